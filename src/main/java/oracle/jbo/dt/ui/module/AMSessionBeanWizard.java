/*
 * Wizard built on AMWizard for one application and application module, titled with the session
 * bean wizard name from the resource bundle, adding a default base name and a session panel field.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

/**
 * Define Session Bean Wizard
 */
public class AMSessionBeanWizard extends AMWizard
{
  protected static String DEFAULT_BASE_SB_NAME = "SessionBean";
  protected AMSessionPanel sessionPanel = null;

  public AMSessionBeanWizard(
    Frame parentFrame,
    JboApplication app,
    JboAppModule theObj)
  {
    super(parentFrame, app, Res.getString(Res.SESSIONBEAN_WIZNAME), theObj);
  }
}
