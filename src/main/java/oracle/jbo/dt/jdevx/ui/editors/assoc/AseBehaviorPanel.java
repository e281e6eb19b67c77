/*
 * Behavior panel that attaches itself to the flat editor page the first time it is entered, and
 * writes a changed association back on commit.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.assoc.ASBehaviorPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

class AseBehaviorPanel extends ASBehaviorPanel
{
  protected AseBehavior mBehavior = null;
  protected boolean bInit = false;

  public AseBehaviorPanel(AseBehavior tp)
  {
    super(null);
    mBehavior = tp;
  }

  @Override
  public void enter(NamedObject object)
  {
    // bInit stops the listener from being attached again on later calls to enter.
    boolean bFirstTime = (bInit == false);

    super.enter(object);

    if (bFirstTime)
    {
      AseBehaviorListener list = new AseBehaviorListener(this);
      JeoEditorPage.attachPanelToFlatEditor(mBehavior.mPage, this, list, list, null);
      bInit = true;
    }
  }
    /**
   * Applies the panel's changes and saves the association if it changed.
   */
  protected boolean doCommit(String undoText)
  {
    // Returns true and does nothing until the panel is attached and the page is entered. A failed
    // leave(0) aborts with false, and the object is saved only when it is dirty.
    if (bInit && mBehavior != null && mBehavior.mPage != null && mBehavior.mPage.isEntered())
    {
      if (!leave(0))
        return false;

      if (mBehavior.mObject.isXMLDirty() || mBehavior.mObject.isDirty())
      {
        DtuUtil.saveObject(null, mBehavior.mObject, false, true, false, false, undoText);
      }
    }
    return true;
  }
}
