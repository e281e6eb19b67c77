package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuMenuManager;

/**
 * This addin invokes the entity object wizard after the wizard dialog has
 * been initialized.
 */
public class JdxEOAddin extends JdxBaseAddin {
  /**
   * Invoke the addin which brings up the entity object wizard.
   * @param context Execution context for the addin (contains application
   * object and project, for examples).
   * @return True indicates success; false means the addin was not invoked
   * successfully.
   */
  public boolean invoke(Context context) {
    if (initWizardDialog(getShortLabel(), context, isEjbAddin())) {
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      // This requires the project to have an application instance, since app is dereferenced
      // without a check. New entities go into the default business package.
      DtuMenuManager.getInstance().invokeEntityWizard(app.getDefaultBusinessPackage(), null);
      return true;
    } else
      return false;
  }

  /**
   * Get the small image name.
   * @return Small image name.
   */
  protected String getSmallImageName() {
    return "entityObject.png";
  }

  /**
   * Get the image name.
   * @return Image name.
   */
  protected String getImageName() {
    // The small and the large image use the same file.
    return "entityObject.png";
  }

  /**
   * Get the descriptive text.
   * @return Descriptive text.
   */
  protected String getDescriptiveText() {
    // Two resource strings separated by a blank line.
    return Res.getString(Res.ENTITY_DESCRIPTION) + "\n\n" + Res.getString(Res.BC4J_EO_ENABLE_DESCRIPTION);
  }

  /**
   * Get the short label.
   * @return Short label.
   */
  public String getShortLabel() {
    // This label is also passed to initWizardDialog as the dialog title.
    return JboEntity.getTypeName();
  }
}
