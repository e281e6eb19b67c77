/*
 * Shows the two where clauses of an association or view link, one for source to destination and
 * one for the reverse direction, in read-only monospaced text areas under a header with an edit
 * toolbar. refreshPanel fills both areas from the edited object, preferring its stored query
 * clause and falling back to its join clause. The toolbar's edit action reaches performAction,
 * which opens a clause dialog on a checked-out clone. Only when the dialog is confirmed are the
 * clone's values copied back and the object saved with an undo label.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASClausePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;

public class AseSqlPage extends JeoEditorPage implements DtcActionListener
{

  protected DtcHeaderPanel mSqlHeader;

  protected JLabel mSqlLabel = new JLabel();
  protected JTextArea mSqlEdit = new JTextArea();
  protected JScrollPane mSqlEditScroller = new JecScrollPane();

  protected JLabel mReverseSqlLabel = new JLabel();
  protected JTextArea mReverseSqlEdit = new JTextArea();
  protected JScrollPane mReverseSqlEditScroller = new JecScrollPane();

  protected JPanel mSqlPanel = new JPanel();
  protected JPanel mReverseSqlPanel = new JPanel();

  protected TransparentPanel panel = new TransparentPanel();

  public AseSqlPage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Passing false skips jbInit, so a subclass can build its own layout and call jbInit later, once
   * its own fields are ready.
   */
  public AseSqlPage(JeoBaseEditor editor, boolean bInit)
  {
    super(editor);
    if (bInit)
    {
      try
      {
        jbInit();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Sets up the page layout and, on first call, the header, the clause panels and the toolbar.
   */
  protected void jbInit() throws Exception
  {
    setPageLayout();
    // mSqlHeader is set only by initBaseElement, so on a repeated call only the page layout is
    // reapplied and the header, panels and toolbar are not added a second time.
    if (mSqlHeader == null)
    {
      initBaseElement();
      addAssocSubPanels();
      initSqlToolbar();
    }
  }

  // override if a particular editor sub-class needs more than 2 panels
  protected void addAssocSubPanels()
  {
    panel.add(mSqlPanel);
    panel.add(mReverseSqlPanel);
  }

  protected void initBaseElement()
  {
    // Stacks the clause panels vertically with 5 and 15 pixel gaps.
    panel.setLayout(new VerticalFlowLayout(0, 
          5, 15, true, false));
    Font ft = mSqlEdit.getFont();
    // Keeps the text area's current style and size and changes only the family, so SQL columns
    // line up.
    Font  monoFont = new Font("Monospaced", ft.getStyle(), ft.getSize());
    mSqlEdit.setFont(monoFont);
    mReverseSqlEdit.setFont(monoFont);

    mSqlEdit.setEditable(false);
    mSqlEdit.setLineWrap(true);
    mSqlEdit.setWrapStyleWord(true);
    mSqlEditScroller.setViewportView(mSqlEdit);

    mReverseSqlEdit.setEditable(false);
    mReverseSqlEdit.setLineWrap(true);
    mReverseSqlEdit.setWrapStyleWord(true);
    mReverseSqlEditScroller.setViewportView(mReverseSqlEdit);

    // The header wraps the stacked panel, and initSqlToolbar later needs it to hang the edit
    // action on.
    mSqlHeader = addDynamicPageHeader(Res.getString(Res.SQL_QUERY), 
        Res.getString(Res.SQL_HINT), panel);

    mSqlPanel.setLayout(new BorderLayout());
    mSqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_LABEL)));      
    mSqlPanel.add(mSqlEditScroller, BorderLayout.CENTER);
    mReverseSqlPanel.setLayout(new BorderLayout());
    mReverseSqlPanel.setBorder(createComponentBorder(Res.getString(Res.REVERSE_SQL_LABEL)));      
    mReverseSqlPanel.add(mReverseSqlEditScroller, BorderLayout.CENTER);

    // The titled border on each enclosing panel is the only frame shown, so the scroll panes
    // themselves get an empty border.
    Border border = BorderFactory.createEmptyBorder();
    mSqlEditScroller.setBorder(border);      
    mReverseSqlEditScroller.setBorder(border);      
  }

  protected void initSqlToolbar()
  {
    // Only an edit tooltip is supplied, and this page is the listener, so clicks on that action
    // arrive in performAction.
    ArrayList actions = mSqlHeader.
          createToolbarActions(null, Res.getString(Res.EDIT_SQL_TOOLTIP), 
                                             null, this);

    mSqlHeader.setActions(actions);
  }

  public void setSqlToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    mSqlHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  protected void refreshPanel()
  {
    populateSqlEdit(mObject);
  }

  public void populateSqlEdit(JboBaseObject object)
  {
    // Both areas are cleared first so a clause from a previously shown object never stays visible
    // when the new one has none.
    mSqlEdit.setText("");
    mReverseSqlEdit.setText("");

    JboQueryClause queryClause = getObjectQueryClause();
    JboQueryClause reverseQueryClause = getObjectReverseQueryClause();

    // A stored query clause wins only when it carries a where clause, so an object with no stored
    // where clause shows its join clause instead.
    if (queryClause == null || queryClause.getWhereClause() == null)
    {
      queryClause = getObjectJoinClause();
    }

    if (reverseQueryClause == null || reverseQueryClause.getWhereClause() == null)
    {
      reverseQueryClause = getObjectReverseJoinClause();
    }

    // Either area is left empty when the chosen clause has no where clause.
    String clause = queryClause.getWhereClause();
    if (clause != null)
    {
      mSqlEdit.setText(clause);
    }
    String reverseClause = reverseQueryClause.getWhereClause();
    if (reverseClause != null)
    {
      mReverseSqlEdit.setText(reverseClause);
    }
  }

  /**
   * Returns null for any object that is neither a view link nor an association, which makes
   * populateSqlEdit fall back to the join clause.
   */
  protected JboQueryClause getObjectQueryClause()
  {
    if (mObject instanceof JboViewLink)
    {
      return ((JboViewLink)mObject).getQueryClause();
    }
    else if (mObject instanceof JboAssociation)
    {
      return ((JboAssociation)mObject).getQueryClause();
    }
    return null;
  }

  protected JboQueryClause getObjectReverseQueryClause()
  {
    if (mObject instanceof JboViewLink)
    {
      return ((JboViewLink)mObject).getReverseQueryClause();
    }
    else if (mObject instanceof JboAssociation)
    {
      return ((JboAssociation)mObject).getReverseQueryClause();
    }
    return null;
  }

  protected JboQueryClause getObjectJoinClause()
  {
    if (mObject instanceof JboViewLink)
    {
      // Both join-clause getters pass true.
      return ((JboViewLink)mObject).getJoinClause(true);
    }
    else if (mObject instanceof JboAssociation)
    {
      return ((JboAssociation)mObject).getJoinClause(true);
    }
    return null;
  }

  protected JboQueryClause getObjectReverseJoinClause()
  {
    if (mObject instanceof JboViewLink)
    {
      return ((JboViewLink)mObject).getReverseJoinClause(true);
    }
    else if (mObject instanceof JboAssociation)
    {
      return ((JboAssociation)mObject).getReverseJoinClause(true);
    }
    return null;
  }

  protected void invokeEditSqlDialog()
  {
    JboBaseObject clone = null;
    try
    {
      // Taken before cloning so the same test later picks the panel type and the undo label.
      boolean bViewLink = mObject instanceof JboViewLink;
      // check out the object for edit and clone it
      mObject.checkSourceControlCheckOut();
      // The dialog edits this clone, so cancelling or an exception leaves the original untouched.
      clone = (JboBaseObject) mObject.cloneObject();

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                             null, null, true, false);
      // ASClausePanel is assigned to a VLClausePanel variable, so it must be a subtype of it.
      VLClausePanel panel = bViewLink ? 
          new VLClausePanel(null, (JboViewLink)clone, null) :
          new ASClausePanel(null, (JboAssociation)clone, null);
      panel.setObject(mObject.getApplication(), mObject);
      aDlg.setWizardPanel(panel);
      // The dialog must not save on its own, because the page copies the clone back and saves the
      // original itself below.
      aDlg.doNotSaveObject();

      if (aDlg.showDialog())
      {
        // save the clone object back to the original
        mObject.copyToThis(clone);
        // should to allow undo - don't require immediate save
        DtuUtil.saveObject(null, mObject, false, true, false, false, 
          Res.getString(bViewLink ? Res.VL_CLAUSE_UNDO : Res.AS_CLAUSE_UNDO));
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    // make sure to close the cloned object
    finally
    {
      // Runs whether the dialog was confirmed, cancelled or failed, but only if the clone was
      // created.
      if (clone != null)
        clone.closeObject();
    }
  } 

  public void performAction(java.awt.event.ActionEvent e)
  {
    Object source = e.getSource();
    String actionCommand = e.getActionCommand();
    // Events from any other source are ignored, and the command is matched case-insensitively, so
    // "Edit" also opens the dialog.
    if (e.getSource() == mSqlHeader)
    {
      if (actionCommand.toLowerCase().equals("edit"))
      {
        invokeEditSqlDialog();
      }
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.SQL);
  }
}
