package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.dt.common.controls.SectionHeading;
import oracle.jbo.dt.util.GridConstraints;

/**
 *  A HeadingPanel is a class which surrounds any component with a header.
 */
public class DtcHeadingContainer extends SectionHeading
{
  protected JPanel      mPanel;
  protected DtcAction   mActionNew;
  protected DtcAction   mActionEdit;
  protected DtcAction   mActionDelete;
  protected DtcHintText mHintText;
  
  /**
   * Construction failures are swallowed silently, which can leave the container without its
   * content panel.
   */
  public DtcHeadingContainer(String heading, Component content)
  {
    super(heading);
    try
    {
      jbInit(content);
    }
    catch(Throwable ex)
    {
    }
  }
  
  protected void jbInit(Component comp)
  {
    mPanel = new JPanel();
    mPanel.setLayout(new BorderLayout());
    // spacer allows for later insertion of hint text panel in the N position
   JLabel topSpacer = new JLabel(); 
   topSpacer.setText(" "); 
    mPanel.add("North", topSpacer);
    
    if (comp != null)
      setComponent(comp);
  }
  
  protected void setComponent(Component comp)
  {
    // The inner panel becomes the section content only once a component is set, and a null
    // component never installs it.
    mPanel.add("Center", comp);
    setContent(mPanel);
  }
    
  /**
   * Sets the hint text for the heading panel. It will create a hint panel if neccessary.
   * @param text the new hint text
   */
  public void setHintText(String text)
  {
    // The first call builds the hint panel; later calls only change its text.
    if (mHintText == null)
      createHintPanel(text);
    else
      mHintText.setText(text);
  }

 /**
   * Creates the panel to hold the hint text and sets text to value passed in.
   * @param text the hint text text string
   */
  protected JPanel createHintPanel(String text)
  {
    mHintText = new DtcHintText();
    mHintText.setText(text);
    JPanel topPanel = new JPanel();
    topPanel.setLayout(new GridBagLayout());
  
    // The hint spans the width with 15 pixels above and below and 10 at the sides.
    topPanel.add( mHintText, new GridConstraints(0, 0, 1, 1, 1, 0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(15,10,15,10),
                                                 0, 0));
    mPanel.add("North", topPanel);
    return topPanel;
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
    if (newTooltip != null)
    {
      // The actions use this container as their component, so DtcAction finds it and expands the
      // section before the listener runs.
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
   * Sub-headings are not supported by this container, so the call is ignored.
   */
  public void setSubHeader(boolean bSub)
  {
    // do nothing ...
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
}
