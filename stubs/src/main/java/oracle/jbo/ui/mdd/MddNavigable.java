// Working replacement for the business components runtime's wizard page-tree node: one wizard page (or sub-page) with its title, user data and child nodes.
package oracle.jbo.ui.mdd;

import java.util.ArrayList;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.jbo.ui.wizard.JboWizard;
import oracle.jbo.ui.wizard.JboWizardPanel;

public class MddNavigable extends Navigable
{
  protected JboWizard mWizard;
  protected JboWizardPanel mPanel;
  protected JboWizardPanel mParentPanel;
  protected String mTitle;
  protected Object mUserData;
  protected Traversable mTrav;
  protected ArrayList mChildren = new ArrayList();

  public MddNavigable(JboWizard wizard, JboWizardPanel panel, String titleText,
                      JboWizardPanel parentPanel, Object userData)
  {
    super(titleOf(titleText, panel));
    mWizard = wizard;
    mPanel = panel;
    mTitle = titleOf(titleText, panel);
    mParentPanel = parentPanel;
    mUserData = userData;
  }

  public MddNavigable(JboWizard wizard, JboWizardPanel panel)
  {
    this(wizard, panel, null, null, null);
  }

  private static String titleOf(String titleText, JboWizardPanel panel)
  {
    return titleText != null ? titleText : (panel != null ? panel.getPanelName() : null);
  }

  public JboWizard getWizard()
  {
    return mWizard;
  }

  public JboWizardPanel getPanel()
  {
    return mPanel;
  }

  public JboWizardPanel getParentPanel()
  {
    return mParentPanel;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public void setTitle(String title)
  {
    mTitle = title;
  }

  public Object getUserData()
  {
    return mUserData;
  }

  public void setUserData(Object userData)
  {
    mUserData = userData;
  }

  public Navigable[] getChildNavigables()
  {
    return (Navigable[]) mChildren.toArray(new Navigable[mChildren.size()]);
  }

  public ArrayList getChildList()
  {
    return mChildren;
  }

  public void addChildNavigable(Navigable child)
  {
    mChildren.add(child);
  }

  public void removeChildNavigable(Navigable child)
  {
    mChildren.remove(child);
  }

  /**
   * The page shown for this node inside a host page dialog; created once.
   */
  protected Traversable newTraversable()
  {
    if (mTrav == null)
      mTrav = new MddTraversable(this);
    return mTrav;
  }

  public String getShortLabel()
  {
    return mTitle;
  }

  public String toString()
  {
    return mTitle != null ? mTitle : "";
  }
}
