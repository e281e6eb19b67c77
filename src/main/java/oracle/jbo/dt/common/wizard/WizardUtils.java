package oracle.jbo.dt.common.wizard;

import java.awt.Image;
import java.net.URL;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

public class WizardUtils {

  //--------------------------------------------------------
  //Convenience Methods
  //--------------------------------------------------------
  public static WizardPage addNewPanel(BaseWizard wizard, BaseOracleWizardPanel panel, String sTitle) {

    WizardPage page = null;
    page = new WizardPage(panel, sTitle);
    // The panel is given its page and wizard, and registered for validation, before the page is
    // added to the wizard.
    panel.setWizardPage(page);
    panel.setWizard(wizard);
    page.setAccessibleDescription(sTitle);
    // register the panel as validate listener so it gets the
    // wizard's validation calls for this page
    page.addWizardValidateListener(panel);
    wizard.addPage(page);
    page.setVisible(true);

    return page;
  }

  public static WizardPage addNewPanel(BaseWizard wizard, BaseOracleWizardPanel panel) {

    // Without a title, the page is titled "none". The plain JPanel overload uses "" instead.
    return addNewPanel(wizard, panel, "none");
  }

  public static WizardPage addNewPanel(BaseWizard wizard, JPanel panel,
                                       String sTitle) {
    WizardPage page = null;
    page = new WizardPage(panel, sTitle);
    page.setAccessibleDescription(sTitle);
    wizard.addPage(page);
    page.setVisible(true);

    return page;
  }

  public static WizardPage addNewPanel(BaseWizard wizard, JPanel panel) {
    return addNewPanel(wizard, panel, "");
  }

  public static WizardPage addNewPanel(BaseWizard wizard, WizardPage page) {   
    wizard.addPage(page);
    page.setVisible(true);
    return page;
  }

  public static WizardPage addNewPanel(BaseWizard wizard, 
                           ImageWizardPage page,Image panelImage) {         
    wizard.addPage(page);
    page.setVisible(true);
    // The image is set only after the page has been added and made visible.
    page.setImage(panelImage);
    return page;
  }


  /**
   * Get the complete source path name
   * @param project - the current project
   * @return - the source path.
   */
  public static String getProjectSourcePath(Project project) {
    URL[] entries =
        PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
    // Only the first source path entry is returned. With no entries this throws
    // ArrayIndexOutOfBoundsException.
    return entries[0].getPath();
  }
  
  /**
   * Finds which Project the user has selected.
   * @return The selected Project object.
   */
  public static  Project getJProject(Context context) {
    if (context.getProject() != null) {
      return  context.getProject();
    }
    // Returns null when the context has no project.
    return  null;
  }
    
  public static  Project getJProject(Project node) {
    return  node;
  }

  //-----------------------------------------------------
  // Add a page to the wizard, wiring up the panel when the page
  // is an OracleWizardPanelInterface
  //-----------------------------------------------------
  public static WizardPage addNewPanel(BaseWizardState wizardState, BaseWizard wizard, 
      WizardPage page) { 
    // Only pages implementing OracleWizardPanelInterface get the wizard, the page and the shared
    // state. This happens before addPage.
    if( page instanceof OracleWizardPanelInterface ) {
      OracleWizardPanelInterface panel = (OracleWizardPanelInterface)page;
      panel.setWizard(wizard); 
      panel.setWizardPage(page); 
      panel.setWizardState (wizardState);  
    }
    wizard.addPage(page); 
    
    // Add the wizard validate listeners, if the wizard page or the panel
    // implements the listener
    if( page instanceof WizardValidateListener )
      page.addWizardValidateListener((WizardValidateListener)page);
    page.setVisible(true); 
    return page; 
  }
  
}
