/*
 * A transparent panel with a control bar on top and an optional component filling the rest.
 * createToolbarActions builds New, Edit and Delete actions only for the tooltips that are non-null
 * and keeps each one in a field. initToolbar adds them to the bar in that order, and
 * setToolbarEnabled then toggles whichever of the three exist.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JComponent;

import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.TransparentPanel;

public class DtcToolbarPanel extends TransparentPanel
{
  protected JComponent  mComp = null;
  protected ControlBar  mToolbar = null;

  protected DtcAction   mActionNew;
  protected DtcAction   mActionEdit;
  protected DtcAction   mActionDelete;

  public DtcToolbarPanel(JComponent comp)
  {
    mComp = comp;
    jbInit();
  }

  protected void jbInit()
  {
    mToolbar = new ControlBar();
    setLayout(new BorderLayout());
    add("North", mToolbar);
    if (mComp != null)
    {
      add("Center", mComp);
    }
  }

  /**
   * Returns the actions without adding them to the bar; setActions or initToolbar does that. Each
   * action created replaces the one already in its field.
   */
  public ArrayList createToolbarActions(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    ArrayList actions = new ArrayList();
    if (newTooltip != null)
    {
      mActionNew = new DtcAction(this, "NEW", Res.getString(Res.NEW),
                                 newTooltip, "add.png",
                                 listener);
      actions.add(mActionNew);
    }
    if (editTooltip != null)
    {
      mActionEdit = new DtcAction(this, "EDIT", Res.getString(Res.EDIT),
                                     editTooltip, "edit16.png",
                                     listener);
      actions.add(mActionEdit);
    }
    if (deleteTooltip != null)
    {
      mActionDelete = new DtcAction(this, "DELETE", Res.getString(Res.DELETE),
                                     deleteTooltip, "delete.png",
                                     listener);
      actions.add(mActionDelete);
    }
    return actions;
  }

  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    ArrayList actions = createToolbarActions(newTooltip, editTooltip, deleteTooltip, listener);
    setActions(actions);
  }

  /**
   * Every element must be a DtcAction; each is appended to the bar in list order.
   */
  public void setActions(ArrayList actions)
  {
    for (int i=0; i<actions.size(); i++)
    {
      DtcAction action = (DtcAction)actions.get(i);
      mToolbar.add(action);
    }
  }

  /**
   * Flags for actions that were never created are ignored.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    if (mActionNew != null)
    {
      mActionNew.setEnabled(bNew);
    }
    if (mActionDelete != null)
    {
      mActionDelete.setEnabled(bDelete);
    }
    if (mActionEdit != null)
    {
      mActionEdit.setEnabled(bEdit);
    }
  }

  public DtcAction getActionNew()
  {
    return mActionNew;
  }
  public DtcAction getActionEdit()
  {
    return mActionEdit;
  }
  public DtcAction getActionDelete()
  {
    return mActionDelete;
  }
}
