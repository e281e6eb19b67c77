/*
 * A view object editor page that shows the query of a JboView. It has a read-only SQL text area, a
 * declarative where-clause criteria tree, sort criteria, bind variables and a table of view
 * criteria. refreshPanel refills every section from mObject. Toolbar buttons reach performAction,
 * which picks a handler by event source and lower-cased command; each handler opens a dialog,
 * writes the result back into the view and saves it. isSQLIndependenceMode decides which sections
 * are visible: the SQL text, or the where tree and sort criteria. Two static flags keep selection
 * handling from re-entering, and the recalc flag changes how the FROM clause is rebuilt once the
 * SQL dialog has been accepted.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.controller.IdeAction;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeclarativeWhereClause;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaEditPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaTabPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaTree;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.refactoring.RefactoringManager;

import org.w3c.dom.Node;

/**
 * Listens for selection changes on the criteria table and for toolbar actions from the SQL,
 * where-clause and criteria headers, all handled in performAction.
 */
public class VoeSqlPage extends JeoEditorPage implements ListSelectionListener
                                                        ,DtcActionListener
{

  protected DtcHeaderPanel mSqlHeader;
    
  /**
   * Display only: intSqlEdit makes it non-editable, and populateSqlEdit rewrites its text on each
   * refresh.
   */
  protected JTextArea mSqlEdit = new JTextArea();
  protected JScrollPane mSqlEditScroller = new JecScrollPane ();
  protected JPanel mSqlPanel = new TransparentPanel();
    
  /**
   * Both panels stay null until jbInit builds them, so refreshPanel and searchAndSelectElement
   * need jbInit to have run first.
   */
  protected VoeVariables mVariablesPanel = null;
  protected VoeSortCriteria mSortCriteriaPanel = null;

  protected JecTableHeaderPanel mCriteriaTableHeader;
  protected JecTable mCriteriaTable = new JecTable();
  protected JScrollPane mCriteriaTableScroller = new JecScrollPane ();
  protected DtcHeaderPanel mDeclWCHeader;
  protected VOViewCriteriaTree mDeclarativeWhereVCTree = new VOViewCriteriaTree();

  /**
   * These flags are static, so they are shared by every open instance of this page. bInListSelect
   * guards valueChanged and bInListSelect2 guards updateSelection; each is reset in a finally
   * block.
   */
  static boolean bInListSelect = false;
  static boolean bInListSelect2 = false;

  /**
   * Only showEditSqlDialog sets this, and only to true. From then on, getOrigNonExpertSQL asks
   * getFromClause to recalculate instead of first trying without recalculation.
   */
  boolean recalc = false;

  public VoeSqlPage(JeoBaseEditor editor)
  {

    super(editor);

    // Any exception from building the UI is printed and swallowed, which can leave the page only
    // partly built.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {

    setPageLayout();

    // The null check on mSqlHeader means components are created once; a repeated jbInit call only
    // redoes setPageLayout.
    if ( mSqlHeader == null )
    {

      // add Sql editor
      intSqlEdit(mSqlEdit, mSqlEditScroller);

      mSqlPanel.setLayout(new GridBagLayout());
      ResizeComponent resizer = new ResizeComponent(mSqlEditScroller);
      // Placed at column 0, row 0, spanning two columns, with horizontal weight 1.0 and vertical
      // weight 0, so the SQL area stretches in width but not in height.
      mSqlPanel.add(resizer, new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 0, 0), 0, 0));

      // add sql panel
      mSqlHeader = addDynamicPageHeader(Res.getString(Res.SQL_QUERY),
                                        Res.getString(Res.SQL_HINT),
                                        mSqlPanel);
      // add the Declarative Where clause tree
      mDeclarativeWhereVCTree.setPreferredSize(new Dimension(300, 120));
      // The root node is hidden so the tree shows the criteria contents directly.
      mDeclarativeWhereVCTree.getTree().setRootVisible(false);
      mDeclWCHeader = new DtcHeaderPanel(Res.getString(Res.WHERE),
                                         mDeclarativeWhereVCTree);
      mDeclWCHeader.setPageHeader(true);
      mDeclWCHeader.setHintText(Res.getString(Res.DECLWHERE_HINT));
      add(mDeclWCHeader);
      mDeclWCHeader.setCollapsable(true);


      // add sort criteria panel
      mSortCriteriaPanel = new VoeSortCriteria(this);
      add(mSortCriteriaPanel);

      // add variables panel
      mVariablesPanel = initVariablesPanel();
      add(mVariablesPanel);


      // add the view criteria table
      String[] criteriaColumnNames =
      {Res.getString(Res.NAME)};

      mCriteriaTable.setColumnNames(criteriaColumnNames);
      mCriteriaTableScroller.setViewportView(mCriteriaTable);
      ResizeComponent resizer2 = new ResizeComponent(mCriteriaTableScroller);
      mCriteriaTableHeader = new JecTableHeaderPanel(Res.getString(Res.VIEW_CRITERIA),
                                                     resizer2,
                                                     mCriteriaTable );
      mCriteriaTableHeader.setHintText(Res.getString(Res.VIEW_CRITERIA_HINT));
      add(mCriteriaTableHeader);

      // The toolbars are set up only after every header exists, because each init method calls
      // methods on its header.
      initSqlToolbar();
      initDeclarativeWhereToolbar();
      initCriteriaToolbar();

      mSqlHeader.setCollapsed(false);
      mDeclWCHeader.setCollapsed(false);
      mSortCriteriaPanel.setCollapsed(false);
      mCriteriaTableHeader.setCollapsed(false);
      mVariablesPanel.setCollapsed(false);

      // The page registers itself as listener on both tables, so mouse events and criteria
      // selection changes reach this class (valueChanged for selection).
      mVariablesPanel.getTable().addMouseListener(this);
      mCriteriaTable.getSelectionModel().addListSelectionListener( this );
      mCriteriaTable.addMouseListener(this);
    }
  }

  /**
   * Keeps the current style and size but switches to a monospaced family so SQL columns line up.
   * The area is read-only because edits go through the SQL dialog.
   */
  protected void intSqlEdit(JTextArea edit, JScrollPane editScroller)
  {
    Font ft = edit.getFont();

    Font monoFont = new Font("Monospaced", ft.getStyle(), ft.getSize()); //$NON-NLS-1$
    edit.setFont(monoFont);
    edit.setEditable(false);
    edit.setLineWrap(true);
    edit.setWrapStyleWord(true);


    editScroller.setViewportView(edit);
  }

  protected void initSqlToolbar()
  {
    // Only the second tooltip slot gets text and the other two are null; performAction handles
    // only the "edit" command for this header.
    ArrayList actions =
    mSqlHeader.createToolbarActions(null, Res.getString(Res.EDIT_SQL_TOOLTIP),
                                    null, this);
    mSqlHeader.setActions(actions);
  }
  protected void initCriteriaToolbar()
  {
    mCriteriaTableHeader.initToolbar(Res.getString(Res.NEW_CRITERIA_TOOLTIP),
                                     Res.getString(Res.EDIT_CRITERIA_TOOLTIP),
                                     Res.getString(Res.DELETE_CRITERIA_TOOLTIP),
                                     this);
    // At start no criterion is selected, so only New is enabled; enableCriteriaButtons updates the
    // flags later as the selection changes.
    setCriteriaToolbarEnabled(true, false, false);
  }

  protected void initDeclarativeWhereToolbar()
  {
    // No tooltip for creating a new clause: the edit action creates a where clause when the view
    // has none (invokeEditDeclarativeWhereClause).
    mDeclWCHeader.initToolbar(null,
                              Res.getString(Res.EDIT_DECLWHERE_TOOLTIP),
                              Res.getString(Res.DELETE_DECLWHERE_TOOLTIP),
                              this);
  }

  /**
   * In read-only mode all three buttons are disabled, whatever the caller passes.
   */
  public void setCriteriaToolbarEnabled(boolean bNew, boolean
                                        bEdit,
                                        boolean
                                        bDelete)
  {
    if(isReadOnly())
    {
      mCriteriaTableHeader.setToolbarEnabled(false, false, false);
    }
    else
    {
      mCriteriaTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
    }
  }

  public void setSqlToolbarEnabled(boolean bNew, boolean bEdit,
                       boolean bDelete)
  {
    mSqlHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }
  public void setDeclWhereToolbarEnabled(boolean bNew, boolean bEdit,
                       boolean bDelete)
  {
    mDeclWCHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  /**
   * The order matters only in that every step reads mObject. The variables call casts mObject to
   * JboView without a check, while the other populate methods test instanceof first.
   */
  protected void refreshPanel() 
  {
    populateSqlEdit(mObject);
    populateDeclarativeWhere(mObject);
    populateCriteriaList(mObject);
    mVariablesPanel.populateVariableList((JboView)mObject);
    populateSortCriteria(mObject);
  }

  public void populateSqlEdit(JboBaseObject object)
  {
    // Cleared first, so a null object, a non-view, or a view with no query clause leaves the area
    // empty.
    mSqlEdit.setText("");
    if(object != null && object instanceof JboView)
    {
      JboView vo = (JboView)object;
      // In SQL independence mode the SQL text is hidden and a different hint shown; the
      // declarative where tree and sort criteria (populateDeclarativeWhere, populateSortCriteria)
      // become visible instead.
      if(vo.isSQLIndependenceMode())
      {
        mSqlHeader.setHintText(Res.getString(Res.SQL_IND_HINT));
        mSqlPanel.setVisible(false);
        mSqlEditScroller.setVisible(false);
      }
      else
      {
        mSqlPanel.setVisible(true);
        mSqlEditScroller.setVisible(true);
        mSqlHeader.setHintText(Res.getString(Res.SQL_HINT));
        boolean bExpertMode = vo.isExpertMode();
        JboQueryClause clause = vo.getQueryClause();

        // If the plain getter returns null, the clause is requested again for the current
        // expert-mode flag.
        if(clause == null)
        {
          clause = vo.getQueryClause(bExpertMode);
        }

        if(clause != null)
        {
          if(bExpertMode)
          {
            // Expert mode shows the stored full SQL with the ORDER BY text added. Example: full
            // SQL "SELECT * FROM EMP" and order by "ENAME" give the full SQL, then a newline (or a
            // space if the application disallows new lines), then VOClausePanel.getStrORDER(),
            // then "ENAME".
            String fullSql = clause.getFullSql();
            if(fullSql != null)
            {
              StringBuffer sqlText = new StringBuffer(fullSql);
              String orderBy = clause.getOrderByClause();
              if(orderBy != null && orderBy.length() > 0)
              {
                if ( JboUtil.isNewLinesAllowedinSQL(vo.getApplication()))
                    sqlText.append("\n");
                else
                    sqlText.append(" ");
                sqlText.append(VOClausePanel.getStrORDER());
                sqlText.append(orderBy);
              }
              mSqlEdit.setText(sqlText.toString());
            }
            else
            {
              // A null full SQL leaves the area empty.
              mSqlEdit.setText(null);
            }
          }
          else
          {
            // Non-expert views have no stored full SQL, so it is rebuilt from the clause parts.
            mSqlEdit.setText(getOrigNonExpertSQL(vo));
          }
        }
      }
    }
  }

  /**
    * Returns the raw SQL for non-expert mode view objects.
    * The returned SQL comprises the view's select list, fromList, whereClause and orderBy clause.
    * @param vo
    */
   private String getOrigNonExpertSQL(JboView vo)
   {
     // Merges the super view's clause with this view's own parts, then builds each section only
     // when its text is non-empty. Example with new lines allowed and no hint: select "E.ENAME",
     // from "EMP E", where "E.SAL > 0", no order by gives "SELECT E.ENAME\nFROM EMP E\nWHERE E.SAL
     // > 0".
     JboApplication app = vo.getApplication();

     //get vo usages
     ArrayList usages = vo.getExtendedUsagesList();
     JboQueryClause origQueryClause = vo.getQueryClauseObject();
     //get the superclass query clause
     JboQueryClause queryClause = null;
     // For an extending view, a new clause is built from the super view's clause. Each select,
     // where and order-by part this view defines replaces the inherited one. The FROM clause comes
     // from this view's usages when it can be produced without recalculation; otherwise it is
     // recomputed from the merged clause.
     JboView extendedVo = (JboView)vo.getSuperObjectNoException(vo);
     if (extendedVo != null )
     {
       //get it from the superclass
       JboQueryClause superClause = extendedVo.getQueryClause();
       if ( superClause != null )
       {
         JboQueryClause qc = new JboQueryClause(superClause);
         if ( origQueryClause != null )
         {
           if ( origQueryClause.getSelectClause() != null ) qc.setSelectClause(origQueryClause.getSelectClause());
           if ( origQueryClause.getWhereClause()  != null ) qc.setWhereClause(origQueryClause.getWhereClause());
           if ( origQueryClause.getOrderByClause() != null ) qc.setOrderByClause(origQueryClause.getOrderByClause());
           if ( origQueryClause.getFromClause(usages, false) != null)
           {
             qc.setFromClause(origQueryClause.getFromClause(usages, false));
           } else
           {
             qc.setFromClause(qc.getFromClause(usages, true));
           }
         }
         queryClause = qc;
       }
     }

     // Used when there is no super view or it has no clause: a new clause from this view's clause,
     // or an empty clause if it has none.
     if ( queryClause == null )
     {
       queryClause = origQueryClause != null?new JboQueryClause(origQueryClause):new JboQueryClause();
     }

     //get the proper SQL command strings
     boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(app);

     StringBuffer sqlCommand = new StringBuffer(100);

     //append SELECT clause
     String clauseText = null;

     // Any failure while building the select list is swallowed and leaves clauseText null, so the
     // SELECT section is left out entirely rather than stopping the display.
     try
     {
       JboAttributeList attrs = (JboAttributeList)vo.getExtendedAttributesList(false);
       clauseText = queryClause.getSelectListClause(usages, attrs, true, app);
     } catch (Throwable ex)
     {
       
     }
     if (clauseText != null && clauseText.length() > 0 ) {
       sqlCommand.append("SELECT ");
       String hint = vo.getOptimizationHintClause();
       if (hint != null && hint.length() > 0) {
         sqlCommand.append("/*+ ").append(hint);
         sqlCommand.append(isNewLinesAllowed?
                             (" */ \n       "): (" */ "));
       }
       sqlCommand.append(clauseText);
     }

     //append FROM clause
     clauseText = null;
     try
     {
       // Before the SQL dialog is accepted, recalc is false: the stored FROM text is tried first
       // and recomputed only if it is null. After acceptance it is always recomputed.
       clauseText = queryClause.getFromClause(usages, recalc);
       if ( clauseText == null && !recalc ) clauseText = queryClause.getFromClause(usages, true);
     } catch ( Throwable ex )
     {
             
     }
     if (clauseText != null &&
         clauseText.length() > 0) {
       sqlCommand.append(isNewLinesAllowed? "\n" : " ");
       sqlCommand.append("FROM ").append(clauseText);
     }

     //append WHERE clause
     String whereText = queryClause != null ?
                        queryClause.getWhereClause() : null;
     // A null where clause becomes "" so the length test skips the section.
     clauseText = whereText != null ? whereText : "";
     if (clauseText.length() > 0) {
       sqlCommand.append(isNewLinesAllowed? "\n" : " ");
       sqlCommand.append("WHERE ").append(clauseText);
     }

     //append ORDER BY clause
     String orderByText = queryClause != null ? queryClause.getOrderByClause() : null;
     clauseText = orderByText != null ? orderByText : "";
     if (clauseText != null && clauseText.length() > 0) {
       sqlCommand.append(isNewLinesAllowed? "\n" : " ");
       // The ORDER keyword comes from VOClausePanel.getStrORDER(), not from a literal as SELECT,
       // FROM and WHERE do.
       sqlCommand.append(VOClausePanel.getStrORDER()).append(clauseText);
     }


     return sqlCommand.toString();
  }

  public void populateDeclarativeWhere(JboBaseObject object)
  {
    // Non-view objects are ignored and leave the section as it was.
    if(object != null && object instanceof JboView)
    {
      JboView vo = (JboView)object;
      if(vo.isSQLIndependenceMode())
      {
        mDeclWCHeader.setVisible(true);
        mDeclarativeWhereVCTree.setVisible(true);
        // The tree is reset before loading, so a view without a declarative clause shows an empty
        // tree.
        mDeclarativeWhereVCTree.setViewCriteria(null);
        JboDeclarativeWhereClause declWC = vo.getDeclarativeWhereClause();
        if(declWC != null)
        {
          JboViewCriteria crit = declWC.getViewCriteria();
          mDeclarativeWhereVCTree.setViewCriteria(crit);
          // Delete is enabled only when a clause exists; edit is always enabled in this mode
          // because editing creates a clause if needed.
          setDeclWhereToolbarEnabled(false, true, true);
        }
        else
        {
          setDeclWhereToolbarEnabled(false, true, false);
        }
      }
      else
      {
        mDeclWCHeader.setVisible(false);
        setDeclWhereToolbarEnabled(false, false, false);
        mDeclarativeWhereVCTree.setVisible(false);
      }
    }
  }


  public void populateCriteriaList(JboBaseObject object)
  {
    // The selection is saved first, and the listener detached, so clearing and refilling rows does
    // not trigger valueChanged. The finally block restores both even if filling fails.
    ArrayList sels = mCriteriaTable.saveSelection();
    try
    {
      mCriteriaTable.getSelectionModel().removeListSelectionListener( this );
      mCriteriaTable.clear();

      if(object != null && object instanceof JboView)
      {
        JboView vo = (JboView)object;
        ArrayList attrs = vo.getExtendedViewCriteriaList(false);
        for(int i=0; i < attrs.size(); i++)
        {
          JboViewCriteria qAttr = (JboViewCriteria)attrs.get(i);
          // Criteria owned by another view, such as one inherited from a super view, are marked
          // read-only on the criterion object itself. The comparison is with mObject, not the
          // object argument.
          if(qAttr.getOwningView() != mObject)
          {
            qAttr.setReadOnly(true);
          }
          mCriteriaTable.addRow(qAttr,
                               new Object[]
                               {qAttr.getName()});
        }
      }

      mCriteriaTableHeader.updateTableRowCount();
    }
    finally
    {
      mCriteriaTable.restoreSelection(sels);
      mCriteriaTable.getSelectionModel().addListSelectionListener( this );
    }
  }


  public void populateSortCriteria(JboBaseObject object)
  {
    // Sort criteria are shown only in SQL independence mode. The panel is reloaded from mObject
    // only when refreshNeeded reports a change.
    if(object != null && object instanceof JboView)
    {
      JboView vo = (JboView)object;
      if(vo.isSQLIndependenceMode())
      {
        mSortCriteriaPanel.setVisible(true);
        if(mSortCriteriaPanel.refreshNeeded((JboView)mObject))
        {
          mSortCriteriaPanel.setObject((JboView)mObject);
        }
      }
      else
      {
        mSortCriteriaPanel.setVisible(false);
      }
    }
  }


  protected void invokeEditSqlDialog()
  {
    VOWizard voDlg = getQueryEditorFromVOWizard();
    showEditSqlDialog(voDlg);
  }

  protected VOWizard getQueryEditorFromVOWizard()
  {
    // Opens the full view object wizard on this view, then removes seven of its panels so that
    // what remains acts as a query editor with its own title and undo text.
    JboView vo = (JboView)mObject;
    VOWizard voDlg = new VOWizard(SysIde.getIdeFrame(),
                          vo.getApplication(), vo, false);
    // remove all panels except the Query panel
    DtuWizardPanel eoPanel = voDlg.getEntityPanel();
    DtuWizardPanel attrPanel = voDlg.getAttributesPanel();
    DtuWizardPanel javaPanel = voDlg.getJavaPanel();
    DtuWizardPanel tuningPanel = voDlg.getTuningPanel();
    DtuWizardPanel hintsPanel = voDlg.getHintsPanel();
    DtuWizardPanel vaPanel = voDlg.getViewAccessorPanel();
    DtuWizardPanel lovHintsPanel = voDlg.getLOVHintsPanel();
    voDlg.removePanel(eoPanel);
    voDlg.removePanel(attrPanel);
    voDlg.removePanel(javaPanel);
    voDlg.removePanel(tuningPanel);
    voDlg.removePanel(hintsPanel);
    voDlg.removePanel(vaPanel);
    voDlg.removePanel(lovHintsPanel);
    voDlg.setWizardName(Res.getString(Res.SQL_QUERY));
    voDlg.setUndoText(Res.getString(Res.EDIT_SQL_COMMAND));
    return voDlg;
  }

  protected void showEditSqlDialog(VOWizard voDlg)
  {
    // On acceptance, recalc is set and the dialog object's query clause is stored in the edited
    // view before the text is redisplayed. If the dialog object is not a JboView, only the
    // redisplay happens.
    if(voDlg.showDialog())
    {
      recalc = true;
      if(voDlg.getObject() instanceof JboView)
        ((JboView)mObject).setQueryClause(((JboView)voDlg.getObject()).getQueryClauseObject());
      populateSqlEdit(mObject);
    }
  }


  protected void invokeEditDeclarativeWhereClause()
  {
    // A new clause's criteria take the view's name plus "WhereCriteria" (view "EmpView" gives
    // "EmpViewWhereCriteria") and use both query and cache criteria modes. An existing clause is
    // edited through a fresh JboViewCriteria copy, so cancelling leaves the stored criteria
    // untouched.
    if(mObject != null)
    {
      JboView vo = (JboView)mObject;
      JboViewCriteria voc = null;
      JboViewCriteria currentvoc = null;
      JboDeclarativeWhereClause declWC = vo.getDeclarativeWhereClause();
      if(declWC == null)
      {
        declWC = new JboDeclarativeWhereClause();
        voc = VOViewCriteriaPanel.createViewCriteria(vo, vo.getName()+"WhereCriteria");
        voc.setCriteriaMode(ViewCriteria.CRITERIA_MODE_QUERY | ViewCriteria.CRITERIA_MODE_CACHE);
        declWC.setViewCriteria(voc);
      }
      else
      {
        currentvoc = declWC.getViewCriteria();
        voc = new JboViewCriteria(vo);
        voc.setOwner(vo);
        DtuUtil.copyObject(this, currentvoc, voc);
      }


      if(invokeEditDeclarativeWhereClause(vo, vo, voc))
      {
        // When an existing clause was edited, the accepted copy's contents are copied back into
        // the stored criteria; a new clause is attached as created.
        if(currentvoc != null)
        {
          DtuUtil.copyObject(this, voc, currentvoc);
        }
        vo.setDeclarativeWhereClause(declWC);
        // The tree is given voc, which in the edit case is the working copy whose contents were
        // just copied into the stored criteria.
        mDeclarativeWhereVCTree.setViewCriteria(voc);
        setDeclWhereToolbarEnabled(false, true, true);
        try
        {
          // A save failure is printed and ignored; the in-memory change to the view stays in
          // place.
          DtuUtil.saveObject(this, vo, false, false ,false, false);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
  }

  protected boolean invokeEditDeclarativeWhereClause(JboView vo, JboView origVO, JboViewCriteria voc)
  {
    // Shows a modal-style dialog, sized 600 by 600, around a criteria edit panel in "where" mode,
    // and returns whether the user accepted it.
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null,
                                              true, false);
    VOViewCriteriaEditPanel panel = new VOViewCriteriaEditPanel(null, voc, "where"); //$NON-NLS-1$
    panel.setObjectInfo(vo, origVO, vo.getPackage());
    aDlg.setWizardPanel(panel);

    aDlg.setWizardSize(600, 600);
    if (aDlg.showDialog()) 
    {
      return true;

    } 
    else 
    {
      return false;
    }
  }

  protected void invokeDeleteDeclarativeWhereClause()
  {
    // Removes the clause immediately with no confirmation. Edit stays enabled so a new clause can
    // be created, and the save passes null where the edit path passes this page.
    if(mObject == null)
    {
      return;
    }

    JboView vo = (JboView)mObject;
    vo.setDeclarativeWhereClause(null);
    mDeclarativeWhereVCTree.setViewCriteria(null);
    setDeclWhereToolbarEnabled(false, true, false);
    try
    {
      DtuUtil.saveObject(null, vo, false, false ,false, false);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    }

  protected void invokeAddViewCriteria()
  {
    if(mObject != null)
    {
      try
      {
       // The selection before the change is kept as the undo selection for saveObject.
       ArrayList undoSel = mCriteriaTable.saveSelection();
       JboView vo = (JboView)mObject;


       // The view's current variables are kept as a snapshot before the dialog runs.
       Variable[] vars = null;
       VariableManager varMgr = vo.getVariableManager();
       if(varMgr != null)
         vars = varMgr.getVariables();
       // The new criteria take the view's name plus "Criteria", e.g. "EmpViewCriteria".
       JboViewCriteria voc = VOViewCriteriaPanel.createViewCriteria(vo, vo.getName()+"Criteria");
       if (invokeAddViewCriteria(vo, vo, voc)) 
       {
         // On acceptance the criteria join the view, the save records the old selection and the
         // new criteria as the selection after, and the owning VoeEditor (mEditor is cast) is
         // notified.
         vo.addViewCriteria(voc);
         mCriteriaTableHeader.saveObject(vo,
                               Res.getString(Res.ADD_CRITERIA_COMMAND),
                               undoSel, mCriteriaTableHeader.createSelection(voc));

         ((VoeEditor)mEditor).viewCriteriaUpdated();
       } 
       else 
       //if user did not create, we need to reinstate the variables
       if(varMgr != null)
       {
         // On cancel the variable manager is cleared and refilled from the snapshot, undoing
         // variable changes made while the dialog was open.
         varMgr.clearVariables();
         if(vars != null) varMgr.addVariables(vars);
       }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  protected void invokeEditViewCriteria()
  {
    if(mObject != null)
    {
      // The whole view is cloned so the dialog edits the clone. Selected criteria in objs are
      // swapped for their clones, while origObj keeps the original from before the swap. The clone
      // is copied back only if the dialog is accepted, and it is closed in the finally block
      // either way.
      JboView cloneVO = null;
      try
      {
        ArrayList undoSel = mCriteriaTable.saveSelection();
        JboView vo = (JboView)mObject;
        cloneVO = (JboView)DtuUtil.cloneObject(this, vo);
        // Edit is enabled only for exactly one selected row, so index 0 is that row. With nothing
        // selected, get(0) throws, and the catch below prints the exception.
        ArrayList objs = getSelectionFromTable(mCriteriaTable, false);
        JboViewCriteria origObj = (JboViewCriteria)objs.get(0);
        replaceSelectedObjectsWithClones(vo, cloneVO, objs);
        if (invokeEditViewCriteria(cloneVO, vo, (JboViewCriteria)objs.get(0), origObj) )
        {
          if(DtuUtil.copyObject(this, cloneVO, vo))
          {
            // Editing does not change which rows are selected, so the same selection is recorded
            // before and after.
            mCriteriaTableHeader.saveObject(vo,
                              Res.getString(Res.EDIT_CRITERIA_COMMAND),
                              undoSel,
                              undoSel);
          }
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      finally
      {
        if(cloneVO != null)
        {
          cloneVO.closeObject();
        }

      }
    }
  }

  protected boolean invokeAddViewCriteria(JboView vo,
                          JboView origVO, JboViewCriteria voc)
  {
    // Adding and editing share one dialog; adding passes the new criteria as both the working and
    // the original criteria, with bEdit false.
    return invokeEditViewCriteria(vo, origVO, voc, voc, false);
  }

  protected boolean invokeEditViewCriteria(JboView vo, JboView origVO, JboViewCriteria voc,
                                           JboViewCriteria origVoc)
  {
    return invokeEditViewCriteria(vo, origVO, voc, origVoc, true);
  }

  protected boolean invokeEditViewCriteria(JboView vo, JboView origVO, JboViewCriteria voc,
                                           JboViewCriteria origVoc, boolean bEdit)
  {
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null,
                                              true, false);
    // The source-control checkout check runs before the panel is built, because the dialog may
    // change the view.
    vo.checkSourceControlCheckOut();
    VOViewCriteriaTabPanel panel =
      initViewCriteriaPanel(voc, origVoc, bEdit);

    panel.setObjectInfo(vo, origVO, vo.getPackage());

    aDlg.setWizardPanel(panel);

    aDlg.setWizardSize(600, 600);
    if (aDlg.showDialog()) 
    {
      return true;

    } 
    else 
    {
      return false;
    }
  }

  protected void invokeDeleteViewCriteria()
  {
    JboView vo = (JboView)mObject;
    vo.getExtendedViewCriteriaList(false);
    // Deletion goes through the IDE safe-delete command instead of removing criteria here; any
    // failure finding or running that command is ignored.
    ArrayList deletedCrits = getSelectionFromTable(mCriteriaTable, false);
    if ( deletedCrits != null && deletedCrits.size() > 0 )
    {
      try
      {
           (IdeAction.find(RefactoringManager.SAFE_DELETE_CMD_ID)).performAction();
      }
      catch (Exception ex) { }
    }
  }

  /**
   * Removes the given criteria from the view from last to first. It records the deleted list as
   * the undo selection and null as the selection after, and always returns true.
   */
  protected boolean doDeleteViewCriteria
   (ArrayList deletedCrits)
  {


    JboView vo = (JboView)mObject;

    // delete backwards so we don't confuse the delete
    for(int i= deletedCrits.size()-1; i >= 0; i--)
    {
      vo.removeViewCriteria((JboViewCriteria)deletedCrits.get(i));
    }
    mCriteriaTableHeader.saveObject(vo, Res.getString(Res.DELETE_CRITERIA_COMMAND),
                          deletedCrits, null);


    return true;
  }

  public void updateSelection()
  {
    super.updateSelection();
    // Keeps at most one of the two tables selected: selecting in one clears the other.
    // clearSelection can fire selection events that lead back here, so bInListSelect2 blocks that
    // nested call.
    if(mCurrentComp != null && !bInListSelect2)
    {
      bInListSelect2 = true;
      try
      {
        // keep only one of the two tables selected
        if(mCurrentComp == mCriteriaTable)
        {
          mVariablesPanel.getTable().clearSelection();
        }
        else if(mCurrentComp == mVariablesPanel.getTable())
        {
          mCriteriaTable.clearSelection();
        }
      }
      finally
      {
        bInListSelect2 = false;
      }
    }
  }


  public void valueChanged(ListSelectionEvent e)
  {
    // Only events from the criteria table's selection model make it the current component and
    // refresh its buttons; updateSelection runs for every event that is not re-entrant.
    if ( !bInListSelect )
    {
      try
      {
        bInListSelect = true;
        Object src = e.getSource();
        if ( src == mCriteriaTable.getSelectionModel() )
        {
          setCurrentComponent(mCriteriaTable);
          enableCriteriaButtons();
        }
        updateSelection();
      }
      finally
      {
        bInListSelect = false;
      }
    }
  }

  protected void enableCriteriaButtons()
  {
    // Edit needs exactly one selected row; delete needs one or more. Example: two rows selected
    // gives edit off and delete on.
    boolean bEdit = mCriteriaTable.getSelectedRowCount() == 1;
    boolean bDel = mCriteriaTable.getSelectedRowCount() > 0;
    // For a view with a super view, if any selected criterion is not in this view's own list (it
    // is inherited), both edit and delete are disabled.
    if ( bDel && ((JboView)mObject).hasSuperObject())
    {
       ((JboView)mObject).getSuperObject((JboView)mObject);
       ArrayList vals = getSelectionFromTable(mCriteriaTable, false);
       ArrayList crits = ((JboView)mObject).getViewCriteriaList();
       if ( vals != null && vals.size() > 0 )
        {
          for (int i = vals.size() - 1; i >= 0; i--)
          {
            JboViewCriteria attr = (JboViewCriteria)vals.get(i);
            if ( !crits.contains(attr)) {bDel = false; bEdit = false; break;}
          }
        }
     }
    setCriteriaToolbarEnabled(true, bEdit, bDel);
  }

  // DtcActionListener interface
  public void performAction(ActionEvent e)
  {
    // The handler is chosen by which header fired the event, and the command is compared in lower
    // case, so "Edit" and "edit" match.
    String actionCommand = e.getActionCommand();


    JboView vo = (JboView)mObject;
    if( e.getSource() == mSqlHeader)
    {
      if(actionCommand.toLowerCase().equals("edit"))
      {
        invokeEditSqlDialog();
      }
    }
    else if(e.getSource() == mCriteriaTableHeader)
    {
      // The criteria header may send either "new" or "add" for creating criteria.
      if( actionCommand.toLowerCase().equals("new") || 
          actionCommand.toLowerCase().equals("add"))
      {
        invokeAddViewCriteria();
      }
      else if( actionCommand.toLowerCase().equals("edit") )
      {
        invokeEditViewCriteria();
      }
      else if( actionCommand.toLowerCase().equals("delete") )
      {
        invokeDeleteViewCriteria();
      }
    }
    else if(e.getSource() == mDeclWCHeader )
    {
      if(actionCommand.toLowerCase().equals("edit"))
      {
        invokeEditDeclarativeWhereClause();
      }
      else if(actionCommand.toLowerCase().equals("delete"))
      {
        invokeDeleteDeclarativeWhereClause();
      }
    }
  }


  public String getPanelName()
  {
    return Res.getString(Res.SQL);
  }

  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
  {
    // The variables table may not have been filled yet, so it is filled before searching.
    // Variables are searched before criteria, and a match there also expands the variables panel.
    if(mVariablesPanel.getTable().getRowCount() <= 0)
    { // in case no variables were added to the model yet
      mVariablesPanel.populateVariableList((JboView)mObject);
    }
    if(searchAndSelectElement(n, adapter, mVariablesPanel.getTable()))
    {
      mVariablesPanel.setCollapsed(false);
      return true;
    }
    else if(searchAndSelectElement(n, adapter, mCriteriaTable))
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  protected void doMenuAction(Object object, String actionCommand)
  {
    // Menu actions run only for variables or criteria owned by the edited view; inherited items
    // and other object types are ignored silently.
    if(object instanceof JboVariableHelper ||
       object instanceof JboViewCriteria)
    {
      JboBaseObject vo = ((JboNamedObject)object).getOwningBaseObject();
      if(vo == mObject)
      {
        super.doMenuAction(object, actionCommand);
      }
    }
  }

  public void doShowMenu(Object object, MouseEvent e)
  {
    try
    {
      // For a variable owned by another view, the edit menu entry is disabled while the menu is
      // built. The finally block turns it back on for every variable helper, so the flag does not
      // stay off after the menu is shown.
      if(object instanceof JboVariableHelper)
      {
        JboBaseObject vo = ((JboNamedObject)object).getOwningBaseObject();
        if (vo != mObject)
        {
          ((JboVariableHelper)object).setEnabledEditMenu( false );
        }
      }
      super.doShowMenu(object, e);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      if(object instanceof JboVariableHelper)
      {
        ((JboVariableHelper)object).setEnabledEditMenu(true);
      }
    }
  }

  /**
   * Factory hook for the criteria dialog panel, so the panel type can be overridden.
   */
  protected VOViewCriteriaTabPanel initViewCriteriaPanel
    (JboViewCriteria voc, JboViewCriteria origVoc, boolean bEdit)
  {
    return new VOViewCriteriaTabPanel(null, voc, origVoc, bEdit);
  }

  /**
   * Factory hook called from jbInit to build the variables panel.
   */
  protected VoeVariables initVariablesPanel()
  {
    return new VoeVariables(this);
  }
}
