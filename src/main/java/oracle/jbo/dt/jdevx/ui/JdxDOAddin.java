package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * This addin invokes the domain wizard after the wizard dialog has been
 * initialized.
 */
public class JdxDOAddin extends JdxBaseAddin {
  /**
   * Invoke the addin which brings up the domain wizard.
   * @param context Execution context for the addin (contains application
   * object and project, for examples).
   * @return True indicates success; false means the addin was not invoked
   * successfully.
   */
  public boolean invoke(Context context) {
    // If the wizard dialog cannot be initialized, no wizard opens and the addin reports failure.
    if (initWizardDialog(getShortLabel(), context, isEjbAddin())) {
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      // The application is passed without a null check. The domain wizard gets the application
      // itself, not a package.
      DtuUtil.invokeDomainWizard(SysIde.getIdeFrame(), app, null);
      return true;
    } else
      return false;
  }

  /**
   * Get the small image name.
   * @return Small image name.
   */
  protected String getSmallImageName() {
    // The small and the large image use the same file.
    return "domain.png";
  }

  /**
   * Get the image name.
   * @return Image name.
   */
  protected String getImageName() {
    return "domain.png";
  }

  /**
   * Get the descriptive text.
   * @return Descriptive text.
   */
  protected String getDescriptiveText() {
    // Two resource strings separated by a blank line.
    return Res.getString(Res.DOMAIN_DESCRIPTION) + "\n\n" + Res.getString(Res.BC4J_DOMAIN_ENABLE_DESCRIPTION);
  }

  /**
   * Get the short label.
   * @return Short label.
   */
  public String getShortLabel() {
    // This label is also passed to initWizardDialog as the dialog title.
    return JboDomain.getTypeName();
  }

}
