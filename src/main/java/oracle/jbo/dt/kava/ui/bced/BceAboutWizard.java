package oracle.jbo.dt.kava.ui.bced;

import java.awt.Frame;

import oracle.jbo.Version;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * This class is to display welcome screen for the BC4J editor.
 * It uses layer DtuWelcomePanel.
 */
class BceAboutWizard extends DtuWizard {

  public BceAboutWizard(Frame parentFrame) {
    super(parentFrame, null, "Test Text", true);
    initWizard();
  }

  protected void initWizard() {
    finishEnableIndex = 0;
    String welcomeText = "";
    welcomeText += Version.getAsString() + "\n";
    welcomeText += Res.getString(Res.COPYRIGHT);
    welcomeText += Res.getString(Res.ORACLE_INC) + "\n";
    welcomeText += Res.getString(Res.RIGHTS_RESERVED) + "\n";
    welcomeText += Res.getString(Res.OTHER_ABOUT_TEXT) + "\n";
    Object[] args = {System.getProperty("java.version")};
    welcomeText += "\n" + Res.format(Res.JDKVERSION, args);
    // The one-element args array is reused for the second format call, so its slot now holds the
    // OS name instead of the Java version.
    args[0] = System.getProperty("os.name");
    welcomeText += "\n" + Res.format(Res.OSNAME, args);
    welcomePanel = new DtuWelcomePanel(this, null, welcomeText);
    ((DtuWelcomePanel)welcomePanel).setWelcomeText(Res.getString(Res.BC4J));
    ((DtuWelcomePanel)welcomePanel).setMainText2(welcomeText);
    ((DtuWelcomePanel)welcomePanel).getCheckBox().setVisible(false);
  }
  public boolean showDialog() {
    return super.showDialog();
  }
}
