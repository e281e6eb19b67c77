package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 *  Surrounds a component with a collapsable header panel which can carry
 *  new, edit and delete actions and a static hint text.
 */
public class DtcHeaderPanel extends TransparentPanel
{
  protected HeaderPanel mHeaderPanel;
  protected TransparentPanel mPanel;
  protected JPanel      mLeftIndentPanel = null;
  protected JPanel      mRightIndentPanel = null;
  protected DtcAction   mActionNew;
  protected DtcAction   mActionEdit;
  protected DtcAction   mActionDelete;
  protected JComponent  mComponent;
  protected String      headerText = null;
 
  public DtcHeaderPanel(String heading, Component content)
  {
    try
    {
      // Any failure during construction is only printed, so the panel may be left without a
      // heading or content.
      jbInit(content);
      setHeading(heading);
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
    }
  }
  
  protected void jbInit(Component comp)
  {
    mPanel = new TransparentPanel();
    mPanel.setLayout(new BorderLayout());
    
    // The content goes into the inner panel before HeaderPanel wraps it. Every panel starts
    // collapsed at the sub level.
    if (comp != null)
      setComponent(comp);
    
    mHeaderPanel = new HeaderPanel(mPanel);
    mHeaderPanel.getHeader().setLevel(Header.Level.SUB);
    setCollapsed(true);
    setLayout(new BorderLayout());
    add("Center", mHeaderPanel);
  }
  
  protected void setComponent(Component comp)
  {
    // Content must be a JComponent; another AWT component throws ClassCastException here.
    mComponent = (JComponent) comp;
    if (mComponent != null)
      mPanel.add("Center", mComponent);
  }
  
  public JComponent getComponent()
  {
    return mComponent;
  }
  /**
   * Sets the static help text shown by the header panel.
   * @param text the new hint text
   */
  public void setHintText(String text)
  {
    mHeaderPanel.setStaticHelpText(text);
  }
  
 /**
   * Allows for this section to serve as the header for a page.
   * If the state differs, the header is set to the page level and,
   * if bTop is true, expanded.
   * @param bTop true if this section is to be used as the page header
   */
  public void setPageHeader(boolean bTop)
  {
    // Passing true sets the page level and expands the section.
    if (bTop != isPageHeader())
    {
      mHeaderPanel.getHeader().setLevel(Header.Level.PAGE);
      if (bTop)
        setCollapsed(false);
    }
  }
  
  /**
   * Returns true if this section is used as the page header.
   * @return true if the header is at the page level
   */
  public boolean isPageHeader()
  {
    return (mHeaderPanel.getHeader().getLevel() == Header.Level.PAGE);
  }
  
  /**
   * Allows for this section to be used as a sub-section header.
   * If bSub is true, the component is indented. If bSub is false, nothing changes.
   * @param bSub true if this section is to be used as a subheading.
   */
  public void setSubHeader(boolean bSub)
  {
    // This only turns the sub-sub level on, and only once. Repeated calls at that level add no
    // further indent panels on the west and east sides.
    if (bSub && bSub != isSubHeader())
    {
      mHeaderPanel.getHeader().setLevel(Header.Level.SUBSUB);
      mHeaderPanel.setComponentIndented(true);
      mLeftIndentPanel = new DtcIndentPanel();
      mRightIndentPanel = new DtcIndentPanel();
      add("West", mLeftIndentPanel);
      add("East", mRightIndentPanel);
    }
  }
  
  /**
   * Returns true if this section is used as a sub-section header.
   * @return True if the header is at the sub-sub level.
   */
  public boolean isSubHeader()
  {
    return (mHeaderPanel.getHeader().getLevel() == Header.Level.SUBSUB);
  }
  
  /**
   * This enables the content and all three actions together. The panel's own enabled flag is left
   * unchanged.
   */
  public void setEnabled(boolean bEnable)
  {
    if (mComponent != null)
    {
      DtuUtil.enableContainer(mComponent, bEnable);
    }
    
    setToolbarEnabled(bEnable, bEnable, bEnable);
  }

  /**
   * Allow/disallow collapsable.
   * <ul><li>If not collapsable, expands the section and sets the page level.
   *     <li>If collapsable, sets the sub level.</ul>
   * @param collapsable should this section be collapsable?
   */
  public void setCollapsable(boolean collapsable)
  {
    // Leaving the page level always resets to the sub level, even if the section was previously at
    // the sub-sub level.
    if (collapsable != isCollapsable())
    {
      if (!collapsable)
      {
        setCollapsed(false);
        mHeaderPanel.getHeader().setLevel( Header.Level.PAGE);
      }
      else
      {
        mHeaderPanel.getHeader().setLevel(Header.Level.SUB);
      }
    }
  }

  /**
   * Return true if this is collapsable.
   * @return True if this is collapsable.
   */
  public boolean isCollapsable()
  {
    // Every level other than page counts as collapsable, including sub-sub.
    return mHeaderPanel.getHeader().getLevel( )!= Header.Level.PAGE;
  }

  /**
   * Return true if this is collapsed.
   * @return True if this is collapsed.
   */
  public boolean isCollapsed()
  {
    return !mHeaderPanel.getHeader().isExpanded();
  }

  /**
   * Sets the collapsed status.
   * @param collapsed should this pane be collapsed or expanded?
   */
  public void setCollapsed(boolean collapsed)
  {
    mHeaderPanel.getHeader().setExpanded(!collapsed);
  }

  /**
   * Sets the label text of the section.
   * @param text the heading text to be set
   */
  public void setText(String text)
  {
    mHeaderPanel.getHeader().setText(text);
    // The header is revalidated only when replacing earlier text; the first call from the
    // constructor skips it.
    if (headerText != null)
    {
      mHeaderPanel.getHeader().invalidate();
      mHeaderPanel.getHeader().validate();
    }
    headerText = text;
  }
  /**
   * Sets the label text of the section.
   * @param text the heading text to be set
   */
  public void setHeading(String text)
  {
    setText(text);
  }
  
 /**
   * Not supported by this panel; always returns null.
   * @param text the hint text text string
   */
  protected JPanel createHintPanel(String text)
  {
    return null;
  }

  /**
   * Creates the list of actions which should be displayed by the panel.
   * @param newTooltip If not null a new button is created with this tooltip.
   * @param editTooltip If not null an edit button is created with this tooltip.
   * @param deleteTooltip If not null a delete button is created with this tooltip.
   * @param listener the actionListener which will handle the action events.
   */
  public ArrayList createToolbarActions(String newTooltip, String editTooltip,
                                  String deleteTooltip, DtcActionListener listener)
  {
    // Setup our buttons in a toolbar.
    ArrayList actions = new ArrayList();
    // Each call replaces the stored action fields. The actions use this panel as their component,
    // and their names are cleared because each one has an icon.
    if (newTooltip != null)
    {
      mActionNew = new DtcAction(this, "NEW", Res.getString(Res.NEW), newTooltip, 
                                    "add.png", listener);
      actions.add(mActionNew);
    }
    if (editTooltip != null)
    {
      mActionEdit = new DtcAction(this, "EDIT", Res.getString(Res.EDIT), editTooltip,
                                    "edit16.png", listener);
      actions.add(mActionEdit);
    }
    if (deleteTooltip != null)
    {
      mActionDelete = new DtcAction(this, "DELETE", Res.getString(Res.DELETE), deleteTooltip,
                                    "delete.png", listener);
      actions.add(mActionDelete);
    }
    return actions;
  }
  
  /**
   * Creates a toolbar with the necessary buttons on the header.
   * @param newTooltip If not null a new button is created with this tooltip.
   * @param editTooltip If not null an edit button is created with this tooltip.
   * @param deleteTooltip If not null a delete button is created with this tooltip.
   * @param listener the actionListener which will handle the action events.
   */
  public void initToolbar(String newTooltip, String editTooltip,
                                  String deleteTooltip, DtcActionListener listener)
  {
    ArrayList actions = createToolbarActions(newTooltip, editTooltip, deleteTooltip, listener);
    setActions(actions);
  }


  /**
   * Sets the actions which should be displayed by the panel.
   * @param actions the array of actions which are displayed.
   */
  public void setActions(ArrayList actions)
  {
    // Every element must be a DtcAction. Controls are appended, so setting actions twice shows
    // duplicates.
    for (int i = 0; i < actions.size(); i++)
    {
      DtcAction action = (DtcAction) actions.get(i);
      mHeaderPanel.getHeader().addActionControl(action);
    }
  }

  /**
   * Sets the enabled status of the 3 buttons.
   * @param bNew enable the new button.
   * @param bEdit enable the edit button.
   * @param bDelete enable the delete button.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    if (mActionNew != null)
      mActionNew.setEnabled(bNew);
    if (mActionDelete != null)
      mActionDelete.setEnabled(bDelete);
    if (mActionEdit != null)
      mActionEdit.setEnabled(bEdit);
  }

  /**
   * Retrieves the edit action.
   * @return the edit action.
   */
  public DtcAction getActionEdit()
  {
    return mActionEdit;
  }
  /**
   * Retrieves the delete action.
   * @return the delete action.
   */
  public DtcAction getActionDelete()
  {
    return mActionDelete;
  }
  /**
   * Retrieves the new action.
   * @return the new action.
   */
  public DtcAction getActionNew()
  {
    return mActionNew;
  }

  /**
   * Returns the preferred size of the header panel. Inside a wizard panel the width
   * is limited to the parent viewport width minus the horizontal offset on both sides.
   */
  public Dimension getPreferredSize()
  {
    Dimension d = mHeaderPanel.getPreferredSize();
    Container parent = getParent();
    // The width is capped only inside a wizard panel. For example, with a viewport 500 wide and an
    // x offset of 10, a preferred width of 600 becomes 480.
    if (parent instanceof DtuWizardPanel)
    {
      Dimension parentD = DtuUtil.getParentViewportSize(this);
      Point loc = getLocation();
      if ((parentD.width - 2 * (int)loc.getX()) < d.width)
        d.width = ((parentD.width - 2 * (int)loc.getX()));
    }

    return d;
  }
}
