/*
 * Base wizard panel that stores an optional title for subclasses to pass in and read back, and
 * exposes the wizard state as a BaseWizardState.
 */
package oracle.jbo.dt.common.wizard;

public class WebObjectsBasePanel extends LabelledOracleWizardPanel {
    
  /**
   * Stays empty unless the titled constructor is used.
   */
  String sTitle = "";

  public WebObjectsBasePanel() {
    try {
      jbInit();
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 
   * Convenience method to get the WizardState as a BaseWizardState 
   */ 
  public BaseWizardState getState() { 
    return getWizardState(); 
  } 
  
  public WebObjectsBasePanel(String sTitle) {
    this.sTitle = sTitle;
    try {
      jbInit();
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getTitle() {
    return sTitle;
  }

  private void jbInit() throws Exception {
  }
}
