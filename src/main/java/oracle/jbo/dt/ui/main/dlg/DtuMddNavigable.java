/*
 * Ties a DtuWizard and its panels to the MDD navigation base class, supplying a traversable that
 * reports apply errors through the design-time error dialog.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.panels.Traversable;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.ui.mdd.MddNavigable;
import oracle.jbo.ui.mdd.MddTraversable;

/**
 * Base class for mantaining wizard access
 */
public class DtuMddNavigable extends MddNavigable {

  public DtuMddNavigable(DtuWizard wizard,
                     DtuWizardPanel panel, String titleText, DtuWizardPanel parentPanel,
                     Object userData) {
    super(wizard, panel, titleText, parentPanel, userData);
  }

  public DtuMddNavigable(DtuWizard wizard, DtuWizardPanel panel) {
    super(wizard, panel);
  }

  /**
   * Creates the traversable on the first call and returns that same instance afterwards.
   */
  protected Traversable newTraversable() {
    if(mTrav == null)
      mTrav = new DtjMddTraversable(this);
    return mTrav;
  }

  private class DtjMddTraversable extends MddTraversable {
    public DtjMddTraversable(MddNavigable navigable) {
      super(navigable);
    }

    /**
     * By default displays the message and nested exception if there
     * is one.
     * @param ex
     */
    protected void errorMessageDialog(Throwable ex) {
      // Shown with no parent component, under the apply-error message from the resource bundle.
      DtuUtil.errorMessageDialog(
              null, Res.getString(Res.APPLY_ERROR), ex);
    }
  }
}
