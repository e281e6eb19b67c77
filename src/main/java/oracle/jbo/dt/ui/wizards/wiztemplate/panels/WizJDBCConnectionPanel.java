/*
 * Connection page that hands all of its behaviour to a WizardUIElementImpl helper, taking its
 * title from the PanelTitle of its own settings section. Help opens one fixed topic.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import java.util.Hashtable;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

public class WizJDBCConnectionPanel extends BaseOracleWizardPanel implements WizardUIElement 
{
  WizardUIElementImpl helper = new WizardUIElementImpl();

  
  public  void setWizardContext(WizardContext context, Node  settings ,Object uiLauncher)
  {
    helper.setWizardContext(context, settings,uiLauncher );
    // This name selects the section that getTitle reads from, so it must match the configuration
    // key.
    helper.setPanelClassName("oracle.jbo.dt.ui.wizards.wiztemplate.panels.WizJDBCConnectionPanel");
  }

  public void init()
   {
     helper.init();
   }

  public  String getTitle()
   {
     return  helper.getTitle();
   }

  public boolean help()
  {
    // Opens a fixed topic here, not the JDeveloperHelpUrl setting that other panels use.
    HelpSystem.getHelpSystem().goTo("ui.chm::\\wElementPageWizard_conn.html");
    return true;
  }
  
  public void populate(WizardUserSelection selection, Hashtable metadata)
  {
   helper.populate(selection,metadata);
  }
}
