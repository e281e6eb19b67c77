/*
 * Shared helper that panels delegate to, holding the wizard context, user selection, settings
 * node, launcher and the context's WizardState. Property lookups read child values inside the
 * settings section named by panelClassName. A panel must call setWizardContext and
 * setPanelClassName before getTitle or getPropertyFromNode. init and populate do nothing.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import java.util.Hashtable;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;

public class WizardUIElementImpl  implements WizardUIElement
{

  // Common wizard panel members
  protected  Node panelSettings = null;
  protected  WizardUserSelection selection = null;
  protected  Object uiLauncher = null;
  protected WizardContext wizContext  = null;
  protected BaseWizardState wizState = null;
  /**
   * Stays "" until setPanelClassName is called; it is the key for finding this panel's section.
   */
  String panelClassName = "";

  public  void setWizardContext(WizardContext theWizContext,
                               Node  theSettings ,
                               Object theUiLauncher )
  {
    wizContext = theWizContext;
    selection = theWizContext.getWizardUserSelection();
    panelSettings = theSettings;
    // Taken from the context's WizardState property and cast to BaseWizardState.
    wizState = (BaseWizardState )theWizContext.getProperty("WizardState");
    uiLauncher = theUiLauncher;

  }

   public void init()
  {}

 public String getTitle()
 {
   return   getPropertyFromNode("PanelTitle");
 }

 public void populate(WizardUserSelection selection,
                       Hashtable metadata)
  {}

  /** Sets the panelClassName */
  protected void setPanelClassName(String p)
  {
     panelClassName = p;
  }


 public  String getPropertyFromNode(String tagname)
  {
    Node panelData = XMLUtils.getPanelData(this.panelSettings, panelClassName );
    Node childNode =  XMLUtils.getNodeByName(panelData, tagname );
     String ret = null;
     if ( childNode != null )
     {
       ret = XMLUtils.getChildNodeValue(childNode);
     }

    // Both a missing tag and a null value come back as "", so getTitle never returns null.
    return ( ret == null )? "" : ret;
  }

}
