package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuMenuManager;

//------------------------------------------------------------------------------
// File:  JdxVOAddin
//------------------------------------------------------------------------------
public class JdxVOAddin extends JdxBaseAddin {

  /**
   * <p/>
   * Creates a new instance of JdxVOAddin.
   */
  public JdxVOAddin() {
    super();
  }

  /**
   * Opens the view object wizard.
   *
   * @param context contains information about the the JDev IDE at the time of invocation.
   * @return true if the addin is successfully invoked.
   */
  public boolean invoke(Context context) {
    // The wizard opens only when initWizardDialog succeeds for this addin's label and EJB flag;
    // otherwise nothing is shown and false is returned.
    if (initWizardDialog(getShortLabel(), context, isEjbAddin())) {
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      // The wizard starts in the project's default business package and gets the same EJB flag
      // that the dialog setup used.
      DtuMenuManager.getInstance().invokeViewWizard(app.getDefaultBusinessPackage(), null, isEjbAddin());
      return true;
    }
    return false;
  }

  protected String getSmallImageName() {
    return "viewObject.png";
  }

  protected String getImageName() {
    return "viewObject.png";
  }

  protected String getDescriptiveText() {
    // Two resource strings, separated by a blank line.
    return Res.getString(Res.VIEW_DESCRIPTION) + "\n\n" +
        Res.getString(Res.BC4J_VO_ENABLE_DESCRIPTION);
  }

  public String getShortLabel() {
    return JboView.getTypeName();
  }
}
