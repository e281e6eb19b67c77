package oracle.jbo.dt.ui.main.dlg;

import java.util.ArrayList;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.ui.mdd.MddNavigable;
import oracle.jbo.ui.mdd.MddTraversable;

/**
 * Base class for mantaining wizard access
 */
public class DtuMddNavigable extends MddNavigable {

  protected DtuWizardPanel mPanel;
  protected DtuWizardPanel mParentPanel;
  protected String mTitle;
  protected Object mUserData;

  /**
   * The sub-pages, in order.
   */
  protected ArrayList mChildren = new ArrayList();

  public DtuMddNavigable(DtuWizard wizard,
                     DtuWizardPanel panel, String titleText, DtuWizardPanel parentPanel,
                     Object userData) {
    super(wizard, panel, titleText, parentPanel, userData);
    mPanel = panel;
    mTitle = titleText;
    mParentPanel = parentPanel;
    mUserData = userData;
  }

  public DtuMddNavigable(DtuWizard wizard, DtuWizardPanel panel) {
    super(wizard, panel);
    mPanel = panel;
    mTitle = panel.getPanelName();
  }

  public DtuWizardPanel getPanel() {
    return mPanel;
  }

  public DtuWizardPanel getParentPanel() {
    return mParentPanel;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public Object getUserData() {
    return mUserData;
  }

  public void setUserData(Object userData) {
    mUserData = userData;
  }

  public Navigable[] getChildNavigables() {
    return (Navigable[])mChildren.toArray(new Navigable[mChildren.size()]);
  }

  public ArrayList getChildList() {
    return mChildren;
  }

  public void addChildNavigable(DtuMddNavigable child) {
    mChildren.add(child);
  }

  public void removeChildNavigable(DtuMddNavigable child) {
    mChildren.remove(child);
  }

  public String toString() {
    return mTitle;
  }

  /**
   * Created once and reused on later calls.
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
      // Traversal errors are shown with no parent component.
      DtuUtil.errorMessageDialog(
              null, Res.getString(23), ex);
    }
  }
}
