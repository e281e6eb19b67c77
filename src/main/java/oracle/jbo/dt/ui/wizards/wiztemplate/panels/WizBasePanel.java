/*
 * Abstract base for wizard panels that reads each panel's configuration from an XML settings node.
 * The subclass names its own section through getPanelClassAsString, and every lookup uses that key
 * to find the panel's data under the settings. setWizardContext must run first, because it stores
 * the settings node that init and getPropertyFromNode read later. The title comes from PanelTitle
 * children of the panel's data. Missing property tags give an empty string instead of null.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import java.util.Hashtable;

import javax.swing.JComponent;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class WizBasePanel
  extends LabelledOracleWizardPanel
  implements WizardUIElement
{

  /**
   * Settings root passed to setWizardContext; getPropertyFromNode starts every lookup from it.
   */
  Node panelSettings = null;
  WizardUserSelection userSelection = null;
  /**
   * Stays null unless the launcher passed in was a WizardDialog.
   */
  WizardDialog parent = null;
  String panelTitle = "";
  protected static final String PANEL_TITLE_TAG = "PanelTitle";

  public void setWizardContext(WizardContext wizContext,
                               Node  settings,
                               Object uiLauncher )
  {
      userSelection = wizContext.getWizardUserSelection();
      panelSettings = settings;
      if  ( uiLauncher != null && uiLauncher instanceof WizardDialog )
      {
        parent = (WizardDialog )uiLauncher;
      }
      // Scans only the direct children of this panel's section, with a case-insensitive name
      // match; if several PanelTitle nodes appear, the last one wins, and with none the title
      // stays "".
      Node panelData = XMLUtils.getPanelData(settings,getPanelClassAsString());
      NodeList l = panelData.getChildNodes();
      for ( int i = 0; i < l.getLength(); ++i )
      {
        Node n  = l.item( i );
        if (n.getNodeName().equalsIgnoreCase(PANEL_TITLE_TAG))
        {
          panelTitle = XMLUtils.getChildNodeValue(n);
        }
      }

  }

  /**
   * Key that selects this panel's section in the settings node; setWizardContext and
   * getPropertyFromNode both depend on it.
   */
  protected abstract String getPanelClassAsString();

  public String getTitle()
   {
       return  panelTitle;
   }

  public void init()
  {
    // Becomes "" when the section has no JDeveloperHelpUrl tag; registration is skipped when no
    // wizard page is attached.
    String helpUrl = getPropertyFromNode("JDeveloperHelpUrl");
    WizardPage page = getWizardPage();
    if (page != null)
      HelpSystem.getHelpSystem().registerTopic(
                                               (JComponent)page.getContent(), helpUrl);
  }
  
  public void populate(WizardUserSelection selection, Hashtable metadata)
  {
  }
  
  /**
   * Same scan as in setWizardContext, but over any given node, so a subclass can reload the title
   * from other data.
   */
  protected void retrievePanelTitle(Node panelData)
   {
       NodeList l = panelData.getChildNodes();
       for ( int i = 0; i < l.getLength(); ++i )
       {
         Node n  = l.item( i );
         if (n.getNodeName().equalsIgnoreCase("PanelTitle"))
         {
           panelTitle = XMLUtils.getChildNodeValue(n);
         }
       }
   }
   public  String getPropertyFromNode(String tagname)
   {
     // The panel section is looked up again on every call rather than cached, so it reflects the
     // current panelSettings.
     Node panelData = XMLUtils.getPanelData(this.panelSettings,getPanelClassAsString());
     Node childNode =  XMLUtils.getNodeByName(panelData, tagname );
      String ret = null;
      if ( childNode != null )
      {
        ret = XMLUtils.getChildNodeValue(childNode);
      }
   
     // Returns "" both when the tag is absent and when its value is null, so callers never get
     // null.
     return ( ret == null )? "" : ret;
   }

}
