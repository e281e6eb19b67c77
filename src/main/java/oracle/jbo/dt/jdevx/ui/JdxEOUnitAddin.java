package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuMenuManager;

/**
 * This addin invokes the business logic unit wizard after the wizard dialog
 * has been initialized.
 */
public class JdxEOUnitAddin extends JdxBaseAddin {
  /**
   * Invoke the addin which brings up the business logic unit wizard.
   *
   * @param context Execution context for the addin (contains application
   *      object and project, for examples).
   * @return True indicates success; false means the addin was not invoked
   *      successfully.
   */
  public boolean invoke(Context context) {
    if (initWizardDialog(getShortLabel(), context, isEjbAddin())) {
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      // The wizard receives the application, not a package.
      DtuMenuManager.getInstance().invokeBusLogicUnitWizard(app, null);
      return true;
    } else
      return false;
  }

  /**
   * Get the small image name.
   *
   * @return Small image name.
   */
  protected String getSmallImageName() {
    return "validator.png";
  }

  /**
   * Get the image name.
   *
   * @return Image name.
   */
  protected String getImageName() {
    // The small and the large image use the same file.
    return "validator.png";
  }

  /**
   * Get the descriptive text.
   *
   * @return Descriptive text.
   */
  protected String getDescriptiveText() {
    // A single resource string, unlike the two-part text of the other addins.
    return Res.getString(Res.BUSLOGIC_UNIT_DESCRIPTION);
  }

  /**
   * Get short label.
   *
   * @return Short label.
   */
  public String getShortLabel() {
    // This label is also passed to initWizardDialog as the dialog title.
    return Res.getString(Res.BUSLOGIC_UNIT);
  }
}
