package oracle.jbo.dt.common.wizard;

import java.util.Hashtable;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

/**
 * "Finish Panel for Oracle specific JBO Wizards like BC4J wizards"
 */

public class OracleWizardFinishPanel extends OracleWizardSummaryPanel {

  /* Constructors */
  public OracleWizardFinishPanel () {
    super.setSupportsSelectionSpecificProperty(true);
  }


  public void init() {
      super.init();
  }

  public void enter() {

    WizardPage page = getWizardPage();
    // Help is registered before super.enter. The accessible description is set after it, from the
    // text as it then stands.
    super.registerHelp(getHelpString(), page);
    super.enter();
    page.setAccessibleDescription(super.getText());
  }


  /**
   * Handle OracleWizardPanel specific XML properties like ContentSub and
   * ContentDescr properties to set counterparts on this panel.
   *
   * All properties are also passed up to superclass for handling...
   */
  protected void handleProperty( String name, String value) {

    // Matched without regard to case. Every property, these two included, is still passed to the
    // superclass.
    if (name.equalsIgnoreCase("ContentSub")) {
      super.setTitleText(value);
    }
    else if (name.equalsIgnoreCase("ContentDescr")) {
      super.setText(value);
    }

    super.handleProperty(name, value);
  }

  protected void savePanelSpecificXML (WizardContext wizContext,
                                       Hashtable metadata) {
      MetaDataOutput out = wizContext.getMetaDataOutput();
      // Marker entry with an empty value, written before the superclass's output.
      out.writeString("FinishPanel", "");
      super.savePanelSpecificXML(wizContext, metadata);
  }
} // class OracleWizardFinishPanel
