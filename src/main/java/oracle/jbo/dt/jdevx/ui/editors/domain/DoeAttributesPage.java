/*
 * Editor page for a domain's attributes, holding two tables of which only one is shown at a time.
 * The attributes table is shown when the domain has attributes; otherwise a one-row settings table
 * shows the domain's own type and column type. Toolbar actions arrive in performAction and become
 * undoable command objects (add, edit, remove, synchronize) that reach back into this page's
 * tables. Selection changes handled in valueChanged keep the current component and the toolbar
 * enablement in step with the selected rows.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

// ---------------------------------------------------------------------
// ---    File: DoeAttributesPage.java
// ---------------------------------------------------------------------
/**
 *  The attributes page of the ADF Domain editor.
 */
public class DoeAttributesPage extends JeoEditorPage
        implements ListSelectionListener, DtcActionListener
{
  /**
   * Header with the toolbar around the attributes table. jbInit uses its null state as the guard
   * that builds the page only once.
   */
  protected DtcHeaderPanel mAttrTableHeader;
  protected JecTable mAttrTable = new JecTable();
  protected JScrollPane mAttrTableScroller = new JecScrollPane();
  /**
   * Header of the settings table, shown instead of the attributes header when the domain has no
   * attributes.
   */
  protected DtcHeaderPanel mSettingsTableHeader;
  protected JecTable mSettingsTable = new JecTable();
  protected JScrollPane mSettingsTableScroller = new JecScrollPane();
  /**
   * Extra toolbar action added after the standard new, edit and delete actions. Its command string
   * SYNCHRONIZE is matched case-insensitively in performAction.
   */
  protected DtcAction mActionSynchronize = null;

  /**
   *  Constructor
   */
  public DoeAttributesPage(JeoBaseEditor editor)
  {
    super(editor);

    try
    {
      jbInit();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // ---------------------------------------------------------------------
  // ---    jbInit()
  // ---------------------------------------------------------------------
  /**
   *  Builds the GUI
   */
  protected void jbInit() throws Exception
  {
    // The null check that follows makes the rest of this body run once; a later call only repeats
    // setPageLayout.
    setPageLayout();
    // add attributes table list
    if ( mAttrTableHeader == null )
    {
      // Four columns, filled by populateAttributeList in this order: name, type, column name and
      // column create type.
      String[] attrColumnNames =
        new String[]
        {
          Res.getString(Res.NAME),
          Res.getString(Res.TYPE),
          Res.getString(Res.COLUMN),
          Res.getString(Res.COLUMN_TYPE)
        };
      mAttrTable.setColumnNames(attrColumnNames);
  
      mAttrTableScroller.setViewportView(mAttrTable);
      // The header wraps the scroller, not the table, so the table scrolls inside the header.
      mAttrTableHeader = addDynamicPageHeader( Res.getString(Res.ATTRIBUTES),
                                               null, mAttrTableScroller );
  
      // add settings table list
      String[] settingsColumnNames =
        new String[]
        {
          Res.getString(Res.TYPE),
          Res.getString(Res.COLUMN_TYPE)
        };
  
      // Two columns, filled with the domain's own type and column type when it has no attributes.
      mSettingsTable.setColumnNames(settingsColumnNames);
  
      mSettingsTableScroller.setViewportView(mSettingsTable);
      mSettingsTableHeader = addDynamicPageHeader( Res.getString(Res.SETTINGS),
                                               null, mSettingsTableScroller );
  
      // The page listens on both tables' selection models, and valueChanged tells them apart by
      // comparing the event source with each model.
      mAttrTable.getSelectionModel().addListSelectionListener( this);
      mAttrTable.addMouseListener(this);
      initAttrToolbar();
  
      mSettingsTable.getSelectionModel().addListSelectionListener( this);
      mSettingsTable.addMouseListener(this);
      initSettingsToolbar();
  
      JeoEditorPage.initBackgroundColorContainer( mAttrTableHeader);
      JeoEditorPage.initBackgroundColorContainer( mSettingsTableHeader);
    }
  }

  // ---------------------------------------------------------------------
  // ---    initAttrToolbar()
  // ---------------------------------------------------------------------
  /**
   *  Intializes the buttons of the toolbar of the attributes table
   */
  protected void initAttrToolbar()
  {
    // createToolbarActions returns the new, edit and delete actions in a list, which is extended
    // with synchronize before being installed.
    ArrayList actions =
      mAttrTableHeader.createToolbarActions( Res.getString(Res.NEW_ATTR_TOOLTIP),
                                             Res.getString(Res.EDIT_ATTR_TOOLTIP),
                                             Res.getString(Res.DELETE_ATTR_TOOLTIP), this);
    mActionSynchronize = new DtcAction( mAttrTableHeader, "SYNCHRONIZE",
                             Res.getString(Res.SYNCHRONIZE),
                             Res.getString(Res.SYNCHRONIZE_TOOLTIP),
                             null, this);
    actions.add(mActionSynchronize);
    mAttrTableHeader.setActions(actions);
    // At start only New is enabled, since no row is selected.
    setAttrToolbarEnabled( true, false, false );
  }

  // ---------------------------------------------------------------------
  // ---    setAttrToolbarEnabled()
  // ---------------------------------------------------------------------
  /**
   *  Sets the enable property of the buttons of the toolbar of the 
   *  attributes table
   */
  public void setAttrToolbarEnabled(boolean bNew,
                                    boolean bEdit,
                                    boolean bDelete)
  {
    mAttrTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  // ---------------------------------------------------------------------
  // ---    initSettingsToolbar()
  // ---------------------------------------------------------------------
  /**
   *  Intializes the buttons of the toolbar of the settings table
   */
  protected void initSettingsToolbar()
  {
    // Null tooltips are passed for new and delete, so only edit is offered for the settings row;
    // all buttons start disabled.
    ArrayList actions = mSettingsTableHeader.createToolbarActions( null,
                          Res.getString(Res.EDIT_ATTR_TOOLTIP), null, this);
    mSettingsTableHeader.setActions(actions);
    mSettingsTableHeader.setToolbarEnabled( false, false, false);
  }
  
  // ---------------------------------------------------------------------
  // ---    setSettingsToolbarEnabled()
  // ---------------------------------------------------------------------
  /**
   *  Sets the enable property of the buttons of the toolbar of the 
   *  settings table
   */
  public void setSettingsToolbarEnabled(boolean bNew,
                                        boolean bEdit,
                                        boolean bDelete)
  {
    mSettingsTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  // ---------------------------------------------------------------------
  // ---    refreshPanel()
  // ---------------------------------------------------------------------
  protected void refreshPanel()
  {
    // Rebuilds whichever table fits the current domain.
    populateAttributeList(mObject);
  }

  // ---------------------------------------------------------------------
  // ---    populateAttributeList(JboBaseObject object)
  // ---------------------------------------------------------------------
  /**
   *  Fills the attribute table with all attributes of the given ADF Domain.
   */
  public void populateAttributeList( JboBaseObject object)
  {
    // The attribute selection is saved before any table is cleared and is restored in the finally
    // block, even if filling the table throws.
    ArrayList sels = mAttrTable.saveSelection();
    try
    {

      // For a null or non-domain object both tables stay as they are, and only the attribute
      // selection is restored.
      if ( object != null && object instanceof JboDomain )
      {
        JboDomain dox = (JboDomain) object;
  
        // Determine which header to display
        if ( dox.getAttributeCount() > 0)
        {
          // Rows are refilled in the domain's attribute-list order, and each row is added with its
          // attribute object as the first argument of addRow.
          mAttrTable.clear();
          
          ArrayList attrs = dox.getAttributesList();
          for ( int i = 0; i < attrs.size(); i++ )
          {
            JboDomainAttr eAttr = (JboDomainAttr) attrs.get(i);
    
            String colText = eAttr.getColumnName();
            String infoText = eAttr.getColumnTypeForCreate();
    
            mAttrTable.addRow( eAttr, new Object[] {
              eAttr.getName(), eAttr.getType(), colText, infoText
              } );
          }
  
          // This branch shows the attributes header and scroller and hides the settings pair; the
          // else branch does the reverse.
          mAttrTableHeader.setVisible(true);
          mAttrTableScroller.setVisible(true);
          mSettingsTableHeader.setVisible(false);
          mSettingsTableScroller.setVisible(false);
          // New is always enabled, Edit needs exactly one selected row and Delete at least one.
          // For example, two selected rows give (true, false, true).
          setAttrToolbarEnabled( true, mAttrTable.getSelectedRowCount() == 1,
                                 mAttrTable.getSelectedRowCount() > 0 );
          // Makes the attributes table the current component, which deSelectList compares against.
          setCurrentComponent(mAttrTable);
          mAttrTable.updateTableRowCount();
        } else
        {
          // With no attributes, the domain itself becomes the single row, showing its type and
          // column type.
          mSettingsTable.clear();
  
          String colText   = dox.getType();
          String infoText  = dox.getColumnType();
  
          mSettingsTable.addRow( dox, new Object[] { colText, infoText } );
          
          
          mSettingsTableHeader.setVisible(true);
          mSettingsTableScroller.setVisible(true);
          mAttrTableHeader.setVisible(false);
          mAttrTableScroller.setVisible(false);
          // The settings toolbar only ever enables Edit, and only when its one row is selected.
          setSettingsToolbarEnabled( false, mSettingsTable.getSelectedRowCount() == 1, false);
          setCurrentComponent(mSettingsTable);
          mSettingsTable.updateTableRowCount();
          
        }
      }
    }
    finally
    {
      mAttrTable.restoreSelection(sels);
    }
  }

  // ---------------------------------------------------------------------
  // ---    deSelectList()
  // ---------------------------------------------------------------------
  /**
   *  Deselect the selection of a list that is currently not the active
   *  list
   */
  protected void deSelectList()
  {
    // At most one table is cleared per call: if the attributes table is not current it is cleared,
    // and the settings test is then skipped.
    if (mAttrTable != mCurrentComp)
    {
      mAttrTable.getSelectionModel().clearSelection();
    }
    else if (mSettingsTable != mCurrentComp)
    {
      mSettingsTable.getSelectionModel().clearSelection();
    }
  }

  // ---------------------------------------------------------------------
  // ---    invokeSynchronize()
  // ---------------------------------------------------------------------
  /**
   *  Invokes the dialog to synchronize the ADF Domain with the DB.
   */
  protected void invokeSynchronize()
  {
    // mObject is cast to JboDomain. The command also receives this page so that it can reach
    // mAttrTable after it runs.
    DoeSynchronizeCommand cmd =
      new DoeSynchronizeCommand((JboDomain)mObject, this);
    cmd.invoke();
  }

  // ---------------------------------------------------------------------
  // ---    invokeEditAttribute()
  // ---------------------------------------------------------------------
  /**
   *  Invokes the edit attribute command.
   */
  protected void invokeEditAttribute()
  {
    DoeEditAttributeCommand cmd =
      new DoeEditAttributeCommand((JboDomain)mObject, this);
    cmd.invoke();
  }

  // ---------------------------------------------------------------------
  // ---    invokeAddAttribute()
  // ---------------------------------------------------------------------
  /**
   *  Invokes the add attribute command.
   */
  protected void invokeAddAttribute()
  {
    DoeAddAttributeCommand cmd =
      new DoeAddAttributeCommand((JboDomain)mObject, this);
    cmd.invoke();
  }

  // ---------------------------------------------------------------------
  // ---    selectObject()
  // ---------------------------------------------------------------------
  public void selectObject( JboNamedObject object)
  {
    // Attributes are selected in the attributes table, and any other object is passed to the base
    // page.
    if ( object instanceof JboDomainAttr)
    {
      mAttrTable.setSelection(object);
    }
    else
      super.selectObject(object);
  }

  // ---------------------------------------------------------------------
  // ---    deleteAttributes()
  // ---------------------------------------------------------------------
  /**
   *  Deletes the selected attributes of the attributes table.
   */
  protected void deleteAttributes()
  {
    JboDomain dox = (JboDomain)mObject;

    // A null selection creates no command. An empty list still reaches the command, whose doCmd
    // then returns false.
    ArrayList attrs = getSelectionFromTable(mAttrTable,false);
    if (  attrs != null )
    {
      DoeRemoveAttributesCommand cmd =
        new DoeRemoveAttributesCommand(dox, attrs, this);
      cmd.invoke();
    }
  }

  /**
   * Static, so the remove command can call it. It removes each listed attribute from the domain
   * and then saves the domain once, after all the removals.
   */
  static protected void doDeleteAttributes(JboDomain dox, ArrayList attrs)
  {
    for ( int i = 0; i < attrs.size(); i++)
    {
      JboDomainAttr attr = (JboDomainAttr)attrs.get(i);
      dox.removeAttribute(attr);
    }
    DtuUtil.saveObject(null, dox, false, false, false);
  }
  
  // ---------------------------------------------------------------------
  // ---    valueChanged(ListSelectionEvent e)
  // ---------------------------------------------------------------------
  static boolean bInListSelect = false;
  /**
   * Re-entry guard: clearing a selection inside this handler fires further selection events, and
   * these are ignored while the flag is set. The flag is static, so every page instance shares it,
   * and the finally block resets it even if a step throws.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    if (!bInListSelect)
    {
      try
      {
        bInListSelect = true;
        Object src = e.getSource();
        // The source is compared with each table's selection model rather than with the table,
        // because the listeners were registered on the models.
        if (src == mAttrTable.getSelectionModel())
        {
          // Selecting a row makes its table current and recomputes the toolbar state from the new
          // selected-row count.
          setCurrentComponent(mAttrTable);
          setAttrToolbarEnabled( true, mAttrTable.getSelectedRowCount() == 1,
                                 mAttrTable.getSelectedRowCount() > 0 );
          mAttrTable.saveSelection();
        }
        else if (src == mSettingsTable.getSelectionModel())
        {
          setCurrentComponent(mSettingsTable);
          setSettingsToolbarEnabled( false, mSettingsTable.getSelectedRowCount() == 1, false);
          mAttrTable.saveSelection();
        }
        // Runs after the current component is set, so the table that is not current is the one
        // considered for clearing.
        deSelectList();

        updateSelection();
      }
      finally
      {
        bInListSelect = false;
      }
    }
  }

  // ---------------------------------------------------------------------
  // ---    performAction(ActionEvent e)
  // ---------------------------------------------------------------------
  public void performAction(ActionEvent e)
  {
    e.getSource();
    String actionCommand = e.getActionCommand();

    // Commands are compared in lower case, so NEW, Add and SYNCHRONIZE all match, and both "new"
    // and "add" add an attribute. An unknown command does nothing.
    if ( actionCommand.toLowerCase().equals("new") || 
         actionCommand.toLowerCase().equals("add"))
      invokeAddAttribute();
    else
    if ( actionCommand.toLowerCase().equals("edit") )
      invokeEditAttribute();
    else
    if ( actionCommand.toLowerCase().equals("synchronize") )
      invokeSynchronize();
    else
    if ( actionCommand.toLowerCase().equals("delete") )
      deleteAttributes();
  }

  // ---------------------------------------------------------------------
  // ---    getPanelName()
  // ---------------------------------------------------------------------
  public String getPanelName()
  {
    return Res.getString(Res.ATTRIBUTES);
  }
}
