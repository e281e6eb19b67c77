/*
 * Shows the attributes of one view object in a sortable table whose columns the user can choose,
 * and points the custom-property, list-of-values and validator sub-panels at the single selected
 * attribute. The first call to enter() builds the table from the column setting stored for that
 * view. refreshPanel() rebuilds it later and keeps the selection and the horizontal scroll.
 * Toolbar commands pass through performAction to the invoke methods, which open dialogs, change
 * the view and record undo through JecTableHeaderPanel.saveObject with a before and an after
 * selection. Column changes set a dirty flag, and leave() and editorHidden() then write the layout
 * through a static helper that every page instance shares.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.RowSorter;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.table.GenericTableModel;
import oracle.javatools.ui.table.ReorderableTableWithTitleBar;
import oracle.javatools.ui.table.TableHelper;
import oracle.javatools.ui.table.TableToolbar;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecPrimaryKeyLegend;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcTableSearchField;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;
import oracle.jbo.dt.ui.main.misc.FormatterListModel;
import oracle.jbo.dt.ui.view.VOAttributesPanel;
import oracle.jbo.dt.ui.view.VOEntityPanel;
import oracle.jbo.dt.ui.view.VONewAttributeDialog;
import oracle.jbo.dt.ui.view.VOSelectColumnsPanel;
import oracle.jbo.dt.ui.view.VOSetAttrOrderPanel;

import org.w3c.dom.Node;

/**
 * Listens to its own table in several ways: row selection drives the sub-panels, toolbar commands
 * arrive through performAction, and column property changes and column model events mark the saved
 * layout as modified.
 */
public class VoeAttributesPage extends JeoEditorPage
    implements ListSelectionListener, DtcActionListener, PropertyChangeListener, TableColumnModelListener {
  protected DtcHeaderPanel mAttrTableHeader;
  protected ReorderableTableWithTitleBar mAttrTableTitleBar;
  protected TableToolbar mAttrTableToolbar;
  /**
   * Uses MyTable, so every call to setColumnNames installs a fresh MyTableModel whose alignment,
   * hiding and column class follow the column helper.
   */
  protected JecTable mAttrTable = new MyTable();
  protected JecScrollPane mAttrTableScroller = new JecScrollPane();
  protected DtcTableSearchField search = null;

  /**
   * The custom-properties and LOV panels are always on the page. The validators panel is added
   * only while a transient attribute is selected.
   */
  protected VoeCustomProperties mCustomPropsPanel;
  protected VoeLOVPanel mLOVPanel;
  protected VoeValidatorsPanel mValidatorsPanel;

  /**
   * Set after the first enter() has filled the table. Until then refreshPanel() does nothing, and
   * enter() repopulates on each call.
   */
  protected boolean bInit = false;
  /**
   * Makes sure initToolBar() builds the actions only once, however many times the page is entered.
   */
  protected boolean bToolbarInit = false;
  /**
   * True while refreshPanel() rebuilds the table, so that valueChanged skips updateSelection for
   * the selection changes the rebuild causes.
   */
  protected boolean bInRefresh = false;

  /**
   * Renderers are held per page and given to the name and LOV columns each time the columns are
   * rebuilt, because setColumnNames creates new TableColumn objects.
   */
  private AttributeColumnRenderer nameColumnRenderer = new AttributeColumnRenderer();
  private LovColumnRenderer lovColumnRenderer = new LovColumnRenderer();

  /**
   * Both actions are created in initToolBar() and stay null until then, which is why enableButtons
   * checks mActionOverrideAttr before using it.
   */
  protected DtcAction mActionSetSourceOrder;
  protected DtcAction mActionOverrideAttr;

  /**
   * Re-entrancy guard for valueChanged. Because it is static, while one page instance handles a
   * selection event, any nested selection event on any instance is ignored.
   */
  static boolean bInListSelect = false;
  /**
   * Set by the column property and column model listeners. Cleared after a save, by
   * resetColumnSetting(), and after the packed system-default layout has been stored.
   */
  boolean bColumnSettingModified = false;
  /**
   * Caches built on their first use and then returned unchanged by later calls on this page.
   */
  ArrayList typeList = null;
  ArrayList propertySetList = null;

  /**
   * The view being edited. It is set by enter() when given a JboView, and most methods use it
   * without a null check, so they rely on enter() having run first.
   */
  protected JboView mVO = null;
  /**
   * Maps each attribute to its 1-based position in the extended attribute list.
   * populateAttributeList fills it and the index column reads it, so the third attribute shows 3.
   */
  private HashMap<Object, Integer> mAttrIndices = new HashMap<Object, Integer>();

  /**
   * Static, so every attributes page reads and writes the same column settings file in the user's
   * home directory. Settings are stored under each view's full name.
   */
  private static VoeAttrColumnHelper columnHelper =
    new VoeAttrColumnHelper(SysIde.getInstance().getUserHomeDir() + File.separatorChar + "jboVoAttrColumn.properties");

  /**
   * Caps the rows shown on first entry. One row is added for the scrollbar, so the table shows at
   * most eleven rows.
   */
  private final int MAX_ROW_SHOWN = 10;

  /**
   * Returned by getPropertySet whenever no property set applies, and also used as the first entry
   * of the property-set list.
   */
  protected static final String DOMAIN_NONE = "<None>";
  /**
   * Short name that replaces the fully qualified DBSequence type before types are compared by
   * name.
   */
  protected static final String DBSEQUENCE = "DBSequence";

  /**
   * Exceptions from building the UI are only printed, so a failure leaves the page partly
   * constructed rather than stopping the editor.
   */
  public VoeAttributesPage(JeoBaseEditor editor) {
    super(editor);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the table, its title bar and toolbar, the search field and the sub-panels. The LOV
   * panel is added last, so it comes after the custom properties.
   */
  protected void jbInit() throws Exception {
    setPageLayout();

    // Backing table
    //  Set up scrolling
    mAttrTableScroller.setMaxHeight(2 * JecScrollPane.MAX_HEIGHT);
    mAttrTableScroller.setViewportView(mAttrTable);

    // Wraps the scroller so the title bar can offer resizing. The title bar supplies the toolbar
    // that initToolBar() fills later.
    ResizeComponent rc = new ResizeComponent(mAttrTableScroller);
    mAttrTableTitleBar = new ReorderableTableWithTitleBar(mAttrTable, rc, false, true);
    mAttrTableToolbar = mAttrTableTitleBar.getTableToolbar();
    TableHelper.installTableTransferHandler(mAttrTable, true); // enable appropriate copy and paste

    // Configure table
    mAttrTable.setCollapsible(true);
    mAttrTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    mAttrTable.setColumnSelectorAvailable(true); // enables column control button and popup menu.
    // With a row sorter, view row numbers can differ from model row numbers. This is why
    // selections are converted with convertSelectedRowsToModel before they are used as indexes
    // into the attribute list.
    mAttrTable.setAutoCreateRowSorter(true);
    // The column selector popup has two entries. The first opens the column-selection dialog. The
    // second stores the current table layout as the default for all views.
    mAttrTable.setColumnSelectorActions(new Action[] { new AbstractAction(Res.getString(Res.SELECTCOLUMN_MENU),
                                                                          OracleIcons.getIcon("table.png")) {
        public void actionPerformed(ActionEvent ae) {
          invokeSelectColumns();
        }
      },
      new AbstractAction(Res.getString(Res.APPLYSETTINGS_MENU)) {
        public void actionPerformed(ActionEvent ae) {
          columnHelper.setColumnPropertyAsDefault(mAttrTable);
        }
      } });

    // The search field works on mAttrTable, and its prompt is the display label of the name
    // column.
    search = new DtcTableSearchField(mAttrTable);
    search.setPrompt(VoeAttrColumnHelper.COL_NAME.name);

    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(search, BorderLayout.NORTH);
    mainPanel.add(mAttrTableTitleBar, BorderLayout.CENTER);

    // The search field and the table go into one collapsible header section, which jbInit expands
    // after it collapses the sub-panels.
    mAttrTableHeader =
        addDynamicPageHeader(Res.getString(Res.ATTRIBUTES), Res.getString(Res.VO_ATTRIBUTES_HINT), mainPanel);


    // Selection events reach valueChanged, and mouse events go to the base editor page's mouse
    // handling for this table and the validators table.
    mAttrTable.getSelectionModel().addListSelectionListener(this);
    mAttrTable.addMouseListener(this);
    // The Delete key is bound by command name to an action that calls invokeDeleteAttributes, the
    // same path the toolbar delete button uses.
    mAttrTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), Res.getString(Res.DELETE_ATTRIBUTES_COMMAND));
    mAttrTable.getActionMap().put(Res.getString(Res.DELETE_ATTRIBUTES_COMMAND),
                                  new AbstractAction(Res.getString(Res.DELETE_ATTRIBUTES_COMMAND)) {
        public void actionPerformed(ActionEvent ae) {
          invokeDeleteAttributes();
        }
      });

    // Only the custom-properties panel is added here. The validators panel is created now but
    // added and removed later by setSubPanelObject.
    mCustomPropsPanel = new VoeCustomProperties(this);
    mValidatorsPanel = new VoeValidatorsPanel(this, Res.getString(Res.VALIDATORS));
    mValidatorsPanel.getTable().addMouseListener(this);

    add(mCustomPropsPanel);

    mValidatorsPanel.setCollapsed(true);
    mCustomPropsPanel.setCollapsed(true);
    mAttrTableHeader.setCollapsed(false);
    
    // register this page with the column helper
    VoeAttrColumnHelper.addVoAttrPageListener(this);

    initLOVPanel();
  }

  /**
   * Creates the LOV panel with no view and no attribute, so it starts empty until a row is
   * selected.
   */
  protected void initLOVPanel() {
    mLOVPanel = new VoeLOVPanel(this);
    mLOVPanel.setCollapsed(true);
    mLOVPanel.setObject(null, null);
    add(mLOVPanel);
  }

  /**
   * Builds the header and table toolbar actions once. mVO must already be set, because the
   * add-from-entity menu entry is offered only for views that are not static. The action command
   * strings here are the ones performAction compares, without regard to case. The final state
   * enables only the add actions. Edit, delete and override stay off until enableButtons responds
   * to a selection.
   */
  protected void initToolBar() {
    if (!bToolbarInit) {
      bToolbarInit = true;
      ArrayList actions = mAttrTableHeader.createToolbarActions(null, null, null, this);
      mActionOverrideAttr =
          new DtcAction(mAttrTableHeader, "OVERRIDE_ATTR", Res.getString(Res.OVERRIDE_ATTR),
                        Res.getString(Res.OVERRIDE_ATTR_TOOLTIP), null, this);
      actions.add(mActionOverrideAttr);
      mActionSetSourceOrder =
          new DtcAction(mAttrTableHeader, "SET_SOURCE_ORDER", Res.getString(Res.SET_SOURCE_ORDER),
                        Res.getString(Res.SET_SOURCE_ORDER_TOOLTIP), null, this);
      actions.add(mActionSetSourceOrder);
      mAttrTableHeader.setActions(actions);
      mActionOverrideAttr.setEnabled(false);
      mAttrTableToolbar.setAddVisible(true);
      mAttrTableToolbar.setDefaultAddAction(new DtcAction(mAttrTableHeader, "ADD_ATTRIBUTES_COMMAND", Res.getString(Res.ADD_ATTRIBUTES_COMMAND),
                                                          Res.getString(Res.NEW_ATTR_TOOLTIP), null, this));
      if (!mVO.isStaticView())
        mAttrTableToolbar.setAddMenuActions(new Action[] { new DtcAction(mAttrTableHeader,
                                                                         "ATTR_FROM_ENTITY",
                                                                         Res.getString(Res.ATTR_FROM_ENTITY),
                                                                         Res.getString(Res.ATTR_FROM_ENTITY_TOOLTIP),
                                                                         null, this) });
      mAttrTableToolbar.setEditVisible(true);
      mAttrTableToolbar.setDefaultEditAction(new DtcAction(mAttrTableHeader, "EDIT_ATTRIBUTES_COMMAND", Res.getString(Res.EDIT_ATTRIBUTES_COMMAND),
                                                           Res.getString(Res.EDIT_ATTR_TOOLTIP), null, this));
      mAttrTableToolbar.setDeleteVisible(true);
      mAttrTableToolbar.setDefaultDeleteAction(new DtcAction(mAttrTableHeader, "DELETE_ATTRIBUTES_COMMAND",
                                                             Res.getString(Res.DELETE_ATTRIBUTES_COMMAND),
                                                             Res.getString(Res.DELETE_ATTR_TOOLTIP), null, this));
      setAttrToolbarEnabled(true, false, false, true);
    }
  }

  /**
   * A read-only editor disables every action whatever flags are passed. The add-menu entries
   * change only when the menu holds exactly two actions. With any other count, only the default
   * add, edit and delete buttons change.
   */
  public void setAttrToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete, boolean bNewFromEntity) {
    if (!mVO.isStaticView()) {
      Action[] addActions = mAttrTableToolbar.getAddMenuActions();
      if (addActions != null && addActions.length == 2) {
        addActions[0].setEnabled(!isReadOnly() && bNew);
        addActions[1].setEnabled(!isReadOnly() && bNewFromEntity);
      }
    }
    mAttrTableToolbar.getDefaultAddAction().setEnabled(!isReadOnly() && bNew);
    mAttrTableToolbar.getDefaultEditAction().setEnabled(!isReadOnly() && bEdit);
    mAttrTableToolbar.getDefaultDeleteAction().setEnabled(!isReadOnly() && bDelete);
  }

  /**
   * The table is populated from the stored setting only while bInit is false, that is, before the
   * first entry completes. On that first entry the visible height is capped: 25 attributes give 10
   * rows plus one, 3 attributes give 4. Row 0 is then selected, which fires valueChanged and fills
   * the sub-panels. The toolbar is built after super.enter, which needs mVO from the start of this
   * method.
   */
  public void enter(NamedObject object) {
    if (object instanceof JboView) {
      mVO = (JboView)object;
    }
    if (!bInit) {
      // set up display columns
      VoeColumnSetting setting = columnHelper.getDisplaySetting(mVO);
      updateTableColumnsAndPopulateAttributes(setting);
    }
    super.enter(object);

    initToolBar();

    if (!bInit) {
      int rowCount = mAttrTable.getRowCount();
      if (rowCount > MAX_ROW_SHOWN) {
        rowCount = MAX_ROW_SHOWN;
      }
      mAttrTable.setVisibleRows(rowCount + 1); // allow room for scrollbar

      // if table present and no row selected, select row 0
      if (rowCount > 0 && mAttrTable.getSelectedRowCount() == 0) {
        mAttrTable.getSelectionModel().setSelectionInterval(0, 0);
      }
      bInit = true;
    }
  }

  /**
   * Calls the superclass first and keeps its result, so saving the column layout never changes
   * whether leaving is allowed.
   */
  public boolean leave(int fromWhere) {
    boolean bRet = super.leave(fromWhere);
    saveColumnSetting();
    return bRet;
  }

  /**
   * Saves the column layout when the editor is hidden as well as when the page is left.
   */
  protected void editorHidden() {
    saveColumnSetting();
  }

  /**
   * Writes only when a column change was seen and a view is known, and clears the flag so the same
   * layout is not written twice.
   */
  private void saveColumnSetting() {
    if (bColumnSettingModified && mVO != null) {
      columnHelper.setColumnProperty(mVO.getFullName(), mAttrTable);
      bColumnSettingModified = false;
    }
  }

  /**
   * Unregisters from the static column helper after the base class has closed the page.
   */
  public void onClose() {
    super.onClose();
    VoeAttrColumnHelper.removeVoAttrPageListener(this);
  }

  /**
   * Does nothing before the first enter(). Otherwise it rebuilds columns and rows from the table's
   * current column setting, so user widths and order survive. It also restores the selected
   * attributes and the horizontal scroll. bInRefresh is reset in finally, even if the rebuild
   * throws.
   */
  protected void refreshPanel() {
    if (bInit) {
      try {
        bInRefresh = true;
        ArrayList attrs = getSelectionFromTable(mAttrTable, false);
        // When the table is scrolled right, its bounds have a negative x. Scrolled 120 pixels, x
        // is -120, so the rectangle below is moved to 120 to scroll back to the same place.
        int x = mAttrTable.getBounds().x;

        VoeColumnSetting settings = columnHelper.getColumnSetting(mAttrTable);
        boolean bUpdated = updateTableColumnsAndPopulateAttributes(settings);

        mAttrTable.restoreSelection(attrs);
        Rectangle bound = mAttrTable.getBounds();
        bound.x = -x;
        mAttrTable.scrollRectToVisible(bound);
        // Sub-panels are updated only for a single selection. A repopulated table only re-points
        // the LOV panel here. Otherwise all sub-panels are reset through setSubPanelObject.
        JboViewAttr attr = (attrs != null && attrs.size() == 1) ? (JboViewAttr)attrs.get(0) : null;
        if (attr != null) {
          if (!bUpdated) {
            setSubPanelObject(attr);
          } else {
            mLOVPanel.setObject(mVO, attr);
          }
        }
      } finally {
        bInRefresh = false;
      }
    }
  }

  /**
   * An extended attribute is one inherited from a super view and not overridden in this view. For
   * any other attribute, and for null, the LOV and custom-properties panels are enabled, and the
   * validators panel is shown only for a transient attribute. For an extended attribute the
   * validators panel is left as it was, and all three panels are pointed at the attribute but
   * disabled, with their toolbars off.
   */
  protected void setSubPanelObject(JboViewAttr attr) {
    boolean bExtendedAttr = (attr != null && isSuperAttr(attr) && !isOverrideAttr(attr));
    if (!bExtendedAttr) { // dynamic attr or reference attr
      DtuWizardPanel.enableContainer(mLOVPanel.getComponent(), true);
      DtuWizardPanel.enableContainer(mCustomPropsPanel.getComponent(), true);
      if (attr != null && JboViewAttr.isTransientAttr(attr)) {
        add(mValidatorsPanel);
        DtuWizardPanel.enableContainer(mValidatorsPanel.getComponent(), true);
        mValidatorsPanel.setObject(mVO, attr);
      } else {
        remove(mValidatorsPanel);
      }
    }
    mCustomPropsPanel.setObject(mVO, attr);
    mLOVPanel.setObject(mVO, attr);
    if (bExtendedAttr) { // extended attr
      mValidatorsPanel.setToolbarEnabled(false, false, false);
      mLOVPanel.setToolbarEnabled(false, false, false);
      mCustomPropsPanel.setToolbarEnabled(false, false, false);
      DtuWizardPanel.enableContainer(mValidatorsPanel.getComponent(), false);
      DtuWizardPanel.enableContainer(mLOVPanel.getComponent(), false);
      DtuWizardPanel.enableContainer(mCustomPropsPanel.getComponent(), false);
    }
  }

  /**
   * Delegates to the shared panel logic, with this page's view as the view being checked.
   */
  protected boolean isSuperAttr(JboViewAttr attr) {
    return VOAttributesPanel.isSuperAttr(mVO, attr);
  }

  /**
   * Counts as an override only if the attribute is flagged as an override and belongs to this view
   * by full name. An override owned by some intermediate super view returns false.
   */
  protected boolean isOverrideAttr(JboViewAttr attr) {
    return attr.isOverrideAttr() && attr.getOwningObject().getFullName().equals(mVO.getFullName());
  }

  /**
   * Rebuilds every row in extended-list order. The selection listener is removed while rows are
   * cleared and added, so no sub-panel updates fire part way through. The selection is restored
   * before the listener is re-added, so restoring triggers no update either. The finally block
   * restores both even if a row fails. Returns true only when the object is a view. For any other
   * object the rows are left alone, but the row count is still updated.
   */
  public boolean populateAttributeList(JboBaseObject object, ArrayList<VoeColumnDisplayer> columns) {

    boolean bUpdated = false;
    ArrayList sels = mAttrTable.saveSelection();
    if (object != null && object instanceof JboView) {
      ArrayList attrs = ((JboView)object).getExtendedAttributesList(false);
      JboView vo = (JboView)object;
      JboApplication app = vo.getApplication();
      try {
        bUpdated = true;
        mAttrTable.getSelectionModel().removeListSelectionListener(this);
        mAttrTable.clear();
        for (int i = 0; i < attrs.size(); i++) {
          JboViewAttr qAttr = (JboViewAttr)attrs.get(i);
          mAttrIndices.put(qAttr, new Integer(i + 1));
          mAttrTable.addRow(qAttr, populateRowValues(app, vo, qAttr, columns));
        }
      } finally {
        mAttrTable.restoreSelection(sels);
        mAttrTable.getSelectionModel().addListSelectionListener(this);
      }
    }
    mAttrTable.updateTableRowCount();
    return bUpdated; // tells the caller whether the table was repopulated
  }

  // overridden methods
  public void selectObject(JboNamedObject object) {
    // only select attribute
    if (object instanceof JboAttribute) {
      mAttrTable.setSelection(object);
    }
  }

  /**
   * Menu actions on an inherited attribute that is not overridden are dropped, because such
   * attributes are read-only on this page.
   */
  protected void doMenuAction(Object object, String actionCommand) {
    if (object instanceof JboViewAttr) {
      boolean bExtendedAttr = (isSuperAttr((JboViewAttr)object) && !isOverrideAttr((JboViewAttr)object));
      if (bExtendedAttr)
        return;
    }
    super.doMenuAction(object, actionCommand);
  }

  /**
   * Creates a default attribute, checks the view out of source control and opens the new-attribute
   * dialog. Only when the dialog is applied is the attribute filled in, given a name unique in the
   * list, added with position -1, added to the static column list and recorded for undo with the
   * new attribute selected afterward. Any exception is printed and the view is not saved.
   */
  protected void invokeAddAttribute() {
    if (mVO != null) {
      try {
        ArrayList undoSel = mAttrTable.saveSelection();
        JboView vo = mVO;

        ArrayList attrs = vo.getAttributesList();
        JboViewAttr qAttr =
          VOAttributesPanel.createNewAttribute(vo, "ViewAttr", "VIEW_ATTR", "String",
                                               attrs);
        vo.checkSourceControlCheckOut();
        SysIde.getInstance();
        VONewAttributeDialog aDialog =
          new VONewAttributeDialog(SysIde.getIdeFrame(), vo.getApplication(), qAttr, attrs, false);
        aDialog.showSubDialog();
        if (aDialog.getApply()) {
          aDialog.updateAttribute(qAttr);
          JboView.ensureAttributeIsUnique(attrs, qAttr, vo);
          vo.addAttribute(qAttr, -1, qAttr.getOwningUsage(), attrs);
          vo.addColumnInStaticList();
          JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.ADD_ATTRIBUTES_COMMAND), undoSel,
                                         JecCommand.createSelection(qAttr));
          ((VoeEditor)mEditor).attributeUpdated();
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * A clone of the view is taken before the wizard runs, so the attributes it adds can be found
   * afterward. Any attribute whose name the clone lacks becomes the redo selection: a view with A
   * and B that ends with A, B and C selects only C. The clone is closed in finally, whether the
   * wizard succeeds, is cancelled or throws.
   */
  protected void invokeAddAttributeFromEntity() {
    if (mVO != null) {
      JboBaseObject origObj = null;
      try {
        ArrayList undoSel = mAttrTable.saveSelection();
        JboView vo = mVO;
        origObj = (JboBaseObject)DtuUtil.cloneObject(null, mVO);
        VoeaVOWizard voDlg = new VoeaVOWizard(vo);
        DtuWizardPanel panel = voDlg.getAttributesPanel();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        aDlg.doNotSaveObject();
        aDlg.setWizardPanel(panel);
        aDlg.setSuperSize();
        if (aDlg.showDialog()) {
          try {
            if (voDlg.finishAction()) {
              ArrayList redoSel = new ArrayList();
              ArrayList newAttrs = vo.getAttributesList();
              for (int i = 0; i < newAttrs.size(); i++) {
                JboViewAttr attr = (JboViewAttr)newAttrs.get(i);
                if (origObj.findContainedObjectByName(attr.getName()) == null)
                  redoSel.add(attr);
              }
              JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.ADD_ENTITY_ATTRIBUTES_COMMAND), undoSel,
                                             redoSel);
              ((VoeEditor)mEditor).attributeUpdated();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        if (origObj != null)
          origObj.closeObject();
      }
    }
  }

  /**
   * Works only with exactly one selected row. The wizard saves through saveEditAttrObject, so
   * nothing happens here after it returns.
   */
  protected void invokeEditAttribute() {
    if (mVO != null) {
      try {
        ArrayList objs = getSelectionFromTable(mAttrTable, false);
        if (objs != null && objs.size() == 1) {
          JboViewAttr attr = (JboViewAttr)objs.get(0);
          VoeaVOAttributeWizard qoDlg;
          qoDlg = new VoeaVOAttributeWizard(mVO, attr, this);
          if (qoDlg.showDialog()) {
            // handled in wizard save /close
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * The edited attribute is both the undo and the redo selection, so undo and redo keep it
   * selected.
   */
  protected void saveEditAttrObject(VoeaVOAttributeWizard wiz) {
    ArrayList sel = JecCommand.createSelection(wiz.getObject());
    JecTableHeaderPanel.saveObject(mVO, null, mAttrTable, Res.getString(Res.EDIT_ATTRIBUTES_COMMAND), sel, sel);
  }


  /**
   * Available only when the view has a super view. Each selected attribute that is not yet
   * overridden is handled by its source. An entity-backed attribute overrides its whole entity
   * usage and selects every attribute of the new usage. An entity usage that does not resolve only
   * logs a message. A plain view attribute is overridden at its position in the list. The change
   * is saved only if something was marked dirty.
   */
  protected void invokeOverrideAttribute() {
    if (mVO != null) {
      boolean bDirty = false;
      JboView vo = mVO;
      boolean bOverrideEnable = (vo.getSuperObjectNoException(vo) != null);
      if (bOverrideEnable) {
        ArrayList undoSel = mAttrTable.saveSelection();
        ArrayList redoSel = new ArrayList();

        // Sorted view rows are converted to model positions, which match positions in the extended
        // attribute list that the table was filled from.
        int[] indices2 = mAttrTable.getSelectedRows();
        int[] indices = JecTable.convertSelectedRowsToModel(mAttrTable, indices2);

        ArrayList attrs = vo.getExtendedAttributesList(false); // include None & dummy
        for (int i = 0; i < indices.length; i++) {
          JboViewAttr attr = (JboViewAttr)attrs.get(indices[i]);
          if (!attr.isOverrideAttr()) {
            if (attr.getOwningUsage() != null) {
              JboEntityUsage usage = attr.getOwningUsage();
              JboEntity eo = usage.getEntityNoException();
              Object[] args = { attr.getName(), usage.getName() };
              if (eo == null)
                SysIde.getInstance().addStatusLogMessage(Res.format(Res.UNRESOLVED_ENTITY_USAGE,
                                                                    args));
              else {
                bDirty = true;
                JboEntityUsage oUsage = VOEntityPanel.overrideUsage(null, vo, eo, usage);
                if (oUsage != null) {
                  // After a usage override the list is fetched again, and the remaining selected
                  // indexes are read from the new list.
                  attrs = vo.getExtendedAttributesList();
                  SysIde.getInstance().addStatusLogMessage(Res.format(Res.OVERRIDE_ENTITY_USAGE_ATTRS, args));
                  for (int j = 0; j < attrs.size(); j++) {
                    JboViewAttr testAttr = (JboViewAttr)attrs.get(j);
                    if (testAttr.getOwningUsage() == oUsage)
                      redoSel.add(testAttr);
                  }
                }
              }
            } else {
              int index = attrs.indexOf(attr);
              JboViewAttr oAttr = VOEntityPanel.overrideViewAttr(null, vo, null, attr, index);
              if (oAttr != null) {
                redoSel.add(oAttr);
                bDirty = true;
              }
            }
          }
        }
        if (bDirty)
          JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.OVERRIDE_ATTR_COMMAND), undoSel,
                                         redoSel);
      }
    }
  }

  /**
   * The static column list is reordered first, while getAttributesList still returns the old
   * order, and only then is the new order set on the view. Reversing these steps would compare the
   * new order with itself. The table is repopulated so the index column shows the new positions.
   */
  protected void invokeSetSourceOrder() {
    if (mVO != null) {
      try {
        ArrayList undoSel = mAttrTable.saveSelection();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        VOSetAttrOrderPanel panel = new VOSetAttrOrderPanel(aDlg, mVO);
        panel.enter(mVO);
        aDlg.setWizardPanel(panel);
        aDlg.doNotSaveObject();
        if (aDlg.showDialog()) {
          mVO.moveColumnInStaticList(mVO.getAttributesList(), panel.getAttributes());
          mVO.setAttributesList(panel.getAttributes());
          ((VoeEditor)mEditor).attributeMoved();
          JecTableHeaderPanel.saveObject(mVO, null, mAttrTable, Res.getString(Res.ADD_ATTRIBUTES_COMMAND), undoSel, undoSel);

          // repopulate the table so the index column reflects the new order
          populateAttributeList(mVO, columnHelper.getColumnSetting(mAttrTable).getColumnNames());

        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * The current setting is read before the dialog opens, and the new setting is built from the
   * chosen columns and that previous setting. The row selection is saved and restored around the
   * rebuild, even if it throws.
   */
  protected void invokeSelectColumns() {
    try {
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
      ArrayList allColumns = columnHelper.getAllColumns();
      VOSelectColumnsPanel panel =
        new VOSelectColumnsPanel(aDlg, allColumns, columnHelper.getColumnSetting(mAttrTable).getColumnNames(),
                                 columnHelper.getFixedColumns());
      aDlg.setWizardPanel(panel);
      aDlg.doNotSaveObject();
      VoeColumnSetting settings = columnHelper.getColumnSetting(mAttrTable);

      if (aDlg.showDialog()) {
        ArrayList sels = mAttrTable.saveSelection();
        try {
          VoeColumnSetting newSettings = new VoeColumnSetting(panel.getSelectedColumns(), settings);
          updateTableColumnsAndPopulateAttributes(newSettings);
        } finally {
          mAttrTable.restoreSelection(sels);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * @Return true if attributes list is updated
   **/
  private boolean updateTableColumnsAndPopulateAttributes(VoeColumnSetting displaySettings) {
    // The check compares identity, not content. Only the helper's own default object counts as the
    // system setting, which is the one that gets packed and saved at once.
    boolean isSystemSetting = (columnHelper.getSystemDefaultSettings() == displaySettings);
    // The properties were updated (so populate the attributes list)
    boolean updated = false;
    // stop listening to column model changes while the columns are rebuilt
    mAttrTable.getColumnModel().removeColumnModelListener(this);

    // remove all property change lisnters
    Enumeration tableColumns = mAttrTable.getColumnModel().getColumns();
    while (tableColumns.hasMoreElements()) {
      TableColumn tableColumn = (TableColumn)tableColumns.nextElement();
      tableColumn.removePropertyChangeListener(this);
    }

    // Names, widths and the sorted column come from the setting. Widths are read by position, so
    // the width list must be at least as long as the column list.
    ArrayList<VoeColumnDisplayer> columnNames = displaySettings.getColumnNames();
    ArrayList<Integer> columnWidths = displaySettings.getColumnWidths();
    VoeColumnDisplayer sortedColumn = displaySettings.getSortedColumn();
    int sortedColumnIndex = -1;

    // update column names
    mAttrTable.setColumnNames(getColumnNames(columnNames));

    // update column renders
    tableColumns = mAttrTable.getColumnModel().getColumns();
    int i = 0;   
    while (tableColumns.hasMoreElements()) {
      TableColumn tableColumn = (TableColumn)tableColumns.nextElement();

      // set width for columns in table
      if (!isSystemSetting){
        Integer width = columnWidths.get(i);
        if (width != null){
          if (width > 0) {
            tableColumn.setPreferredWidth(width);
            tableColumn.setWidth(width);
          }
        }
      }      
      // Columns are identified through their header text, so renderers attach to the name and LOV
      // columns wherever they appear.
      VoeColumnDisplayer column = columnHelper.getColumnDisplayerFromHeader(tableColumn.getHeaderValue());
      if (VoeAttrColumnHelper.COL_NAME.equals(column)) {
        tableColumn.setCellRenderer(nameColumnRenderer);
      } else if (VoeAttrColumnHelper.COL_LOV.equals(column)) {
        tableColumn.setCellRenderer(lovColumnRenderer);
      }
      // Records the view position of the sorted column so the sort key can be restored after the
      // columns are replaced.
      if (sortedColumn != null && sortedColumn.equals(column))
        sortedColumnIndex = i; 
      tableColumn.addPropertyChangeListener(this);
      i++;
    }
    // Any found sort column, including the one at position 0, is reapplied.
    if (sortedColumnIndex >= 0) {
      RowSorter sorter = mAttrTable.getRowSorter();
      if (sorter != null)
        sorter.setSortKeys(Collections.singletonList(new RowSorter.SortKey(sortedColumnIndex,
                                                                     displaySettings.getSortOrder())));
    }
    mAttrTable.getColumnModel().addColumnModelListener(this);
    
    // populate attributes list   
    updated =  populateAttributeList(mVO, displaySettings.getColumnNames());
    
    // always pack column in system default setting
    if (isSystemSetting) {
      // Packs every column to its contents, then adds 50 pixels to the name column and 20 to the
      // others. A name column packed to 80 becomes 130, and a type column at 60 becomes 80.
      mAttrTable.sizeTableToContents();
      // add extra width space, more for the name column
      tableColumns = mAttrTable.getColumnModel().getColumns();
      while (tableColumns.hasMoreElements()) {
        TableColumn tableColumn = (TableColumn)tableColumns.nextElement();
        VoeColumnDisplayer column = columnHelper.getColumnDisplayerFromHeader(tableColumn.getHeaderValue());
        tableColumn.setPreferredWidth(tableColumn.getPreferredWidth() +
                                      (VoeAttrColumnHelper.COL_NAME.equals(column) ? 50 : 20));
      }
      // set and save setting again as changing preferred width might trigger
      // setBounds
      columnHelper.setColumnProperty(mVO.getFullName(), mAttrTable);
      this.bColumnSettingModified = false;
    }
    return updated;
  }

  /**
   * Turns the column displayers into header strings in the same order. An empty list gives an
   * empty array.
   */
  private String[] getColumnNames(ArrayList<VoeColumnDisplayer> columnNames) {
    String[] names = new String[columnNames.size()];
    for (int i = 0; i < columnNames.size(); i++) {
      names[i] = columnNames.get(i).getName();
    }
    return names;
  }

  /**
   * If the refactoring manager allows delete, it performs the deletion for the editor context and
   * this method only clears the selection. Otherwise the selected attributes are deleted here. The
   * model column indexes are captured first, while they still describe the old list. The selection
   * listener is off during the save so no sub-panel update sees a half-changed view. Finally the
   * sub-panels are cleared, which also removes the validators panel.
   */
  protected void invokeDeleteAttributes() {
    JdxRefactoringManager rfm = JdxRefactoringManager.getInstance();
    if (rfm.isDeleteEnabled()) {
      try {
        rfm.delete(mEditor.getContext());
      } catch (Exception e) {

        e.printStackTrace();
      }
      mAttrTable.clearSelection();
      return;
    }

    JboView vo = mVO;
    int[] cols = mAttrTable.getSelectedRows();
    cols = JecTable.convertSelectedRowsToModel(mAttrTable, cols); // unsorted 
    ArrayList attrs = getSelectionFromTable(mAttrTable, false);

    // check if it makes sense to delete attributes in vo
    if (attrs != null && attrs.size() > 0 && !VOAttributesPanel.abortDeleteAttributes(vo, vo, attrs) &&
        checkPrimaryAttributes(vo, attrs)) {
      try {
        ArrayList undoSel = mAttrTable.saveSelection();
        ArrayList redoSels = mAttrTable.nextSelectionAfterDelete();
        boolean bExpertMode = vo.isExpertMode();
        for (int i = 0; i < attrs.size(); i++) {
          JboViewAttr voAttr = (JboViewAttr)attrs.get(i);
          VOAttributesPanel.deleteViewAttribute(vo, voAttr, bExpertMode);
        }
        // now remove relative column settings in bean source
        vo.removeColumnFromStaticList(cols);
        mAttrTable.getSelectionModel().removeListSelectionListener(this);
        JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.DELETE_ATTRIBUTES_COMMAND), undoSel, redoSels);
        ((VoeEditor)mEditor).attributeDeleted();
        setSubPanelObject(null);
      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        mAttrTable.getSelectionModel().addListSelectionListener(this);
      }
    }
  }

  /**
   * For each entity usage, keeps the usage's attributes that are neither being deleted nor mapped
   * to non-key entity attributes. It passes only if at least as many remain as the entity has key
   * attributes, and one of them maps to an entity key. Example: an entity keyed on Id, with a
   * usage holding Id and Name. Deleting Name leaves Id and passes. Deleting Id leaves nothing, so
   * the error names the entity and false is returned. An unresolved entity always fails, and its
   * error carries no entity name.
   */
  protected boolean checkPrimaryAttributes(JboView vo, ArrayList attrs) {
    // We need to check if the view attributes to be deleted are primary attributes.
    // General idea is, if all PK's of entity usage ARE included in the vo,
    // then let it go, and the PK flag during save. All PK's need to be unique (one usage
    // check enough, since order check will be for the usage add/delete)
    // But we cannot allow the PK attributes itself to be deleted!
    ArrayList usages = vo.getExtendedUsagesList();
    for (int i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      ArrayList usagePkAttrs = usage.getAttributesList();
      for (int j = usagePkAttrs.size() - 1; j >= 0; j--) {
        JboViewAttr attr = (JboViewAttr)usagePkAttrs.get(j);
        if ((attr.getEntityAttr() != null) && !attr.getEntityAttr().isPrimaryKey())
          usagePkAttrs.remove(j);
        else if (attrs.contains(attr))
          usagePkAttrs.remove(j);
      }
      boolean bFound = false;
      JboEntity eo = usage.getEntityNoException();
      if (eo != null) {
        ArrayList eoPkAttrs = eo.getExtendedAttributesList(false);
        for (int j = eoPkAttrs.size() - 1; j >= 0; j--) {
          JboEntityAttr attr = (JboEntityAttr)eoPkAttrs.get(j);
          if (!attr.isPrimaryKey())
            eoPkAttrs.remove(j);
        }
        if (usagePkAttrs.size() >= eoPkAttrs.size()) {
          for (int j = 0; j < eoPkAttrs.size(); j++) {
            JboEntityAttr eoAttr = (JboEntityAttr)eoPkAttrs.get(j);
            for (int k = 0; k < usagePkAttrs.size(); k++) {
              JboViewAttr voAttr = (JboViewAttr)usagePkAttrs.get(k);
              if (voAttr.getEntityAttr() == eoAttr) {
                bFound = true;
                break;
              }
            }
          }
        }
      }
      if (!bFound) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.PRIMARY_KEY_DELETE_ERROR) +
                                   ((eo != null) ? ("\n\n" + eo.getFullName()) : ""), null);
        return false;
      }
    }
    return true;
  }

  /**
   * Handles selection only when no other selection handling is running. Events from the table's
   * selection model update the buttons and sub-panels. updateSelection is skipped while
   * refreshPanel rebuilds the table. The flag is reset in finally so an exception does not leave
   * selection handling blocked.
   */
  public void valueChanged(ListSelectionEvent e) {
    if (!bInListSelect) {
      try {
        bInListSelect = true;
        Object src = e.getSource();
        if (src == mAttrTable.getSelectionModel()) {
          enableButtons();
          setCurrentComponent(mAttrTable);
          ArrayList attrs = mAttrTable.saveSelection();
          JboNamedObject selAttr = (attrs != null && attrs.size() == 1) ? (JboNamedObject)attrs.get(0) : null;
          setSubPanelObject((JboViewAttr)selAttr);
        }
        if (!bInRefresh) {
          this.updateSelection();
        }
      } finally {
        bInListSelect = false;
      }
    }
  }
 
  /**
   * Any property change on a table column, such as its width, marks the layout as modified. The
   * listener is attached to each column in updateTableColumnsAndPopulateAttributes.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    bColumnSettingModified = true;
  }

  public void columnAdded(TableColumnModelEvent e) {
    bColumnSettingModified = true;
  }

  public void columnRemoved(TableColumnModelEvent e) {
    bColumnSettingModified = true;
  }

  public void columnMoved(TableColumnModelEvent e) {
    bColumnSettingModified = true;  
  }
  
  /**
   * Selection and margin changes are not part of the saved column layout, so they leave the flag
   * alone.
   */
  public void columnSelectionChanged(ListSelectionEvent e) {
  }

  public void columnMarginChanged(ChangeEvent e) {
  }
  
  /**
   * Drops pending column changes without saving them.
   */
  protected void resetColumnSetting(){
    this.bColumnSettingModified = false;
  }
  
  /**
   * Read-only disables everything. Otherwise add and add-from-entity are always on. Edit needs
   * exactly one row that is not an inherited, non-overridden attribute. Delete follows
   * isDeleteEnabled. Override needs a super view and at least one selected attribute that is
   * neither overridden nor owned by this view.
   */
  protected void enableButtons() {

    int[] indices2 = mAttrTable.getSelectedRows();
    int[] indices = JecTable.convertSelectedRowsToModel(mAttrTable, indices2);
    ArrayList attrs = mVO.getExtendedAttributesList(false);

    if (isReadOnly()) {
      setAttrToolbarEnabled(false, false, false, false);
    } else {
      boolean bDelEnable = isDeleteEnabled(mVO, attrs, indices);
      boolean bEditEnable = (indices != null && indices.length == 1);
      boolean superAttrSelected = false;
      if (bEditEnable) {
        JboViewAttr attr = (JboViewAttr)attrs.get(indices[0]);
        superAttrSelected = isSuperAttr(attr);
        boolean overrideAttrSelected = isOverrideAttr(attr);
        bEditEnable = (!superAttrSelected || overrideAttrSelected);
      }
      boolean bOverrideEnable = (mVO.getSuperObjectNoException(mVO) != null);
      if (bOverrideEnable) {
        boolean bNonOverrideSelected = false;
        for (int i = 0; i < indices.length; i++) {
          JboViewAttr attr = (JboViewAttr)attrs.get(indices[i]);
          if (!attr.isOverrideAttr() && attr.getOwner() != mVO) {
            bNonOverrideSelected = true;
            break;
          }
        }
        bOverrideEnable = bNonOverrideSelected;
      }
      setAttrToolbarEnabled(true, bEditEnable, bDelEnable, true);
      if (mActionOverrideAttr != null)
        mActionOverrideAttr.setEnabled(bOverrideEnable);
    }
  }

  /**
   * Empty selection returns false. Selected rows are checked from last to first, and once one
   * fails the result stays false. A row passes if it is neither inherited nor an override, or if
   * it is an override without an entity usage. Indexes past the end of the list are skipped.
   * Example: rows 2 and 5, where row 5 is a local attribute and row 2 is inherited, return false.
   */
  private static boolean isDeleteEnabled(JboView vo, ArrayList viewAttrs, int[] indices) {
    boolean bDelEnable = false;
    if (indices.length > 0) {
      boolean superAttrSelected = false;
      bDelEnable = true;
      for (int i = indices.length - 1; i >= 0 && !superAttrSelected; i--) {
        if (indices[i] < viewAttrs.size() && bDelEnable) {
          JboViewAttr attr = (JboViewAttr)viewAttrs.get(indices[i]);
          boolean bSuperSel = VOAttributesPanel.isSuperAttr(vo, attr);
          boolean bOverrideSel = attr.isOverrideAttr();
          bDelEnable = ((!bSuperSel && !bOverrideSel) || bOverrideSel && (attr.getOwningUsage() == null));
        }
      }
    }
    return bDelEnable;
  }


  protected void moveUp(boolean bAllTheWay) {
    ArrayList undoSel = mAttrTable.saveSelection();
    // Selected rows are converted to model order and sorted, so they match positions in the
    // extended list even when the table is sorted.
    int[] selValues = JecTable.convertSelectedRowsToModel(mAttrTable, mAttrTable.getSelectedRows());
    if (selValues != null)
      Arrays.sort(selValues);
    // Nothing moves if the topmost selected row is already first.
    if ((selValues != null) && (selValues.length > 0) && (selValues[0] > 0)) {
      // Keeps the original model indexes for the static column list, because the list itself is
      // reordered before they are used.
      int[] cols = selValues.clone();
      JboView vo = mVO;
      ArrayList attrs = vo.getExtendedAttributesList(false); // include None & Dummy
      ArrayList movedAttrs = new ArrayList();
      ArrayList newAttrs = (ArrayList)vo.getAttributesList().clone();
      int nTo = -1;
      // A row moves only when neither it nor the row above it is inherited, and it has an earlier
      // place in the view's own list. nTo is one place above the first movable row.
      for (int i = 0; i < selValues.length; i++) {
        int index = selValues[i];
        if (index > 0) {
          JboViewAttr qa = (JboViewAttr)attrs.get(index);
          JboViewAttr earlier_qa = (JboViewAttr)attrs.get(index - 1);
          if (!qa.isSuperAttr() && !earlier_qa.isSuperAttr()) {
            int idx = newAttrs.indexOf(qa);
            if (idx > 0) {
              if (nTo < 0)
                nTo = idx - 1;
              newAttrs.remove(qa);
              movedAttrs.add(qa);
            }
          }
        }
      }
      if (movedAttrs.size() > 0) {
        if (bAllTheWay) // MOVE TOP
          nTo = 0;

        // Reinserting from last to first at the same place keeps the moved rows in their original
        // order. With own list A, B, C, D and B and D selected, nTo is 0, and the result is B, D,
        // A, C.
        for (int i = movedAttrs.size() - 1; i >= 0; i--) {
          JboViewAttr qa = (JboViewAttr)movedAttrs.get(i);
          newAttrs.add(nTo, qa);
        }
        vo.setAttributesList(newAttrs);
        vo.moveUpColumnInStaticList(cols);
        ((VoeEditor)mEditor).attributeMoved();
        JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.MOVE_ATTRIBUTES_COMMAND), undoSel, movedAttrs);
      }
    }
  }

  protected void moveDown(boolean bAllTheWay) {
    ArrayList undoSel = mAttrTable.saveSelection();
    int[] selValues = JecTable.convertSelectedRowsToModel(mAttrTable, mAttrTable.getSelectedRows());
    if (selValues != null)
      Arrays.sort(selValues);
    if ((selValues != null) && (selValues.length > 0)) {
      int[] cols = selValues.clone();
      JboView vo = mVO;
      ArrayList attrs = vo.getExtendedAttributesList(false); // include none & dummy
      // Nothing moves if the bottom selected row is already the last row.
      if ((selValues[selValues.length - 1] >= (attrs.size() - 1)))
        return;

      ArrayList movedAttrs = new ArrayList();
      ArrayList newAttrs = (ArrayList)vo.getAttributesList().clone();
      int nTo = -1;
      // Rows are taken from bottom to top. nTo starts one past the lowest movable row and drops by
      // one for each removal, and the increment after the loop makes it the insertion place in the
      // shortened list. Inherited rows are skipped.
      for (int i = selValues.length - 1; i >= 0; i--) {
        JboViewAttr qa = (JboViewAttr)attrs.get(selValues[i]);
        if (!qa.isSuperAttr()) {
          int idx = newAttrs.indexOf(qa);
          if (idx >= 0) {
            if (nTo < 0)
              nTo = idx + 1;
            newAttrs.remove(qa);
            movedAttrs.add(qa);
            nTo--;
          }
        }
      }
      nTo++;
      if (movedAttrs.size() > 0) {
        if (bAllTheWay) // MOVE BOTTOM
          nTo = newAttrs.size();

        // Inserting each moved row at the same place pushes earlier inserts down, so original
        // order is kept. A, B, C, D with A and C selected gives nTo 2, then B, D, A, C.
        for (int i = 0; i < movedAttrs.size(); i++) {
          JboViewAttr qa = (JboViewAttr)movedAttrs.get(i);
          newAttrs.add(nTo, qa);
        }
        vo.setAttributesList(newAttrs);
        vo.moveDownColumnInStaticList(cols);
        ((VoeEditor)mEditor).attributeMoved();
        JecTableHeaderPanel.saveObject(vo, null, mAttrTable, Res.getString(Res.MOVE_ATTRIBUTES_COMMAND), undoSel, movedAttrs);
      }
    }
  }

  /**
   * Commands are matched without regard to case, so the mixed-case strings from initToolBar all
   * match. Unknown commands are ignored.
   */
  public void performAction(ActionEvent e) {
    e.getSource();
    String actionCommand = e.getActionCommand();
    if (actionCommand.toLowerCase().equals("override_attr"))
      invokeOverrideAttribute();
    else if (actionCommand.toLowerCase().equals("set_source_order"))
      invokeSetSourceOrder();
    else if ("ADD_ATTRIBUTES_COMMAND".equals(actionCommand.toUpperCase()))
      invokeAddAttribute();
    else if ("ATTR_FROM_ENTITY".equals(actionCommand.toUpperCase()))
      invokeAddAttributeFromEntity();
    else if ("EDIT_ATTRIBUTES_COMMAND".equals(actionCommand.toUpperCase()))
      invokeEditAttribute();
    else if ("DELETE_ATTRIBUTES_COMMAND".equals(actionCommand.toUpperCase()))
      invokeDeleteAttributes();
  }

  public String getPanelName() {
    return Res.getString(Res.ATTRIBUTES);
  }

  /**
   * A help URL set on the page wins. Otherwise one is looked up from this class name and the
   * security setting.
   */
  public String getHelpUrl() {
    if (helpUrl != null)
      return helpUrl;
    return DtuDialog.getClassHelpUrl(this.getClass().getName(), JesSecurity.isJaasPlus());
  }

  /**
   * First looks for the node itself among the attribute rows. If the table is empty it is
   * populated first, and then the node's parent is looked for. When the parent matches an
   * attribute, the node is selected in the validators table and that panel is expanded.
   */
  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter) {
    if (searchAndSelectElement(n, adapter, mAttrTable))
      return true;
    // set columnnames if row count is 0
    if (mAttrTable.getRowCount() <= 0) {
      populateAttributeList(mVO, columnHelper.getColumnSetting(mAttrTable).getColumnNames());
    }
    if (searchAndSelectElement(n.getParentNode(), adapter, mAttrTable)) {
      searchAndSelectElement(n, adapter, mValidatorsPanel.getTable());
      mValidatorsPanel.setCollapsed(false);
      return true;
    }
    return false;
  }

  /**
   * Builds one row in the order of the given columns. Every branch advances col exactly once, so
   * values stay lined up with the columns. A column with no branch here gets an empty string. The
   * array has one slot more than there are columns, and only the first columns.size() slots are
   * filled.
   */
  private Object[] populateRowValues(JboApplication app, JboView vo, JboViewAttr qAttr, ArrayList columns) {
    Object[] values = new Object[columns.size() + 1];
    int col = 0;

    JboEntityUsage usage = qAttr.getOwningUsage();
    JboAttribute eAttr = qAttr.getEntityAttr();


    for (Object column : columns) {     
      if (VoeAttrColumnHelper.COL_NAME.equals(column)) {
        values[col++] = qAttr;
      } else if (VoeAttrColumnHelper.COL_INDEX.equals(column)) {
        values[col++] = mAttrIndices.get(qAttr);
      } else if (VoeAttrColumnHelper.COL_TYPE.equals(column)) {
        values[col++] = qAttr.getType();
      } else if (VoeAttrColumnHelper.COL_ALIASNAME.equals(column)) {
        // The alias falls back first to the entity attribute's column name, then to a database
        // name built from the attribute name, and finally to an empty string.
        String aliasName = qAttr.getAliasName();
        if ((aliasName == null) && (eAttr != null)) {
          aliasName = eAttr.getColumnName();
        }
        if ((aliasName == null) || (aliasName.length() == 0)) {
          aliasName = DtuUtil.getDbName(app, qAttr.getName());
        }
        if (aliasName == null) {
          aliasName = "";
        }
        values[col++] = aliasName;
      } else if (VoeAttrColumnHelper.COL_USAGE.equals(column)) {
        values[col++] = (usage == null) ? "" : usage.getName();
      } else if (VoeAttrColumnHelper.COL_INFO.equals(column)) {
        // For attributes without an entity usage, the no-entity text is shown alone when the
        // general text is empty. Otherwise the two texts are combined through a format string.
        String infoText = VOAttributesPanel.getViewAttributeInfoText(vo, qAttr);
        if (usage == null) {
          String infoText2 = VOAttributesPanel.getViewAttributeInfoTextNoEntity(vo, qAttr);
          if (infoText.length() > 0) {
            Object[] args = { infoText, infoText2 };
            infoText = Res.format(Res.VIEW_INFOTEXT_2, args);
          } else {
            infoText = infoText2;
          }
        }
        values[col++] = infoText;
      } else if (VoeAttrColumnHelper.COL_LOV.equals(column)) {
        // Stores a Boolean, which LovColumnRenderer turns into an icon when a list binding exists
        // for the attribute.
        values[col++] = (vo.findListBindingsByAttrName(qAttr.getName()).size() > 0);
      } else if (VoeAttrColumnHelper.COL_DISPLAY_NAME.equals(column)) {
        values[col++] = qAttr.getDiagramDisplayName();
      } else if (VoeAttrColumnHelper.COL_DESCRIPTION.equals(column)) {
        values[col++] = qAttr.getDescription();
      } else if (VoeAttrColumnHelper.COL_PROPERTY_SET.equals(column)) {
        values[col++] = getPropertySet(app, qAttr);
      } else if (VoeAttrColumnHelper.COL_DISCRIMINATORTYPE.equals(column)) {
        if (qAttr.isEntityDiscrColumn()) {
          values[col++] = VoeAttrColumnHelper.VAL_DISCRIMINATORTYPE_EO;
        } else if (qAttr.isDiscrColumn()) {
          values[col++] = VoeAttrColumnHelper.VAL_DISCRIMINATORTYPE_VO;
        } else {
          values[col++] = "";
        }
      } else if (VoeAttrColumnHelper.COL_DISCRIMINATORVALUE.equals(column)) {
        values[col++] = (qAttr.isDiscrColumn() || qAttr.isEntityDiscrColumn()) ? qAttr.getValue() : "";        
      } else if (VoeAttrColumnHelper.COL_EFFSTARTDATE.equals(column)) {        
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isEffectiveStartDate());
      } else if (VoeAttrColumnHelper.COL_EFFENDDATE.equals(column)) {
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isEffectiveEndDate());
      } else if (VoeAttrColumnHelper.COL_DISCRIMINATOR.equals(column)) {
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isDiscrColumn() || qAttr.isEntityDiscrColumn());        
      } else if (VoeAttrColumnHelper.COL_UPDATABLE.equals(column)) {
        // A usage that is not updatable forces read-only, whatever the attribute's own flag says.
        if ((usage != null) && !usage.isUpdateable()) {
          values[col++] = VoeAttrColumnHelper.getUpdatableFlagValue(JboAttribute.READONLY);
        } else {
          values[col++] = VoeAttrColumnHelper.getUpdatableFlagValue(qAttr.getUpdateableFlag());
        }
      } else if (VoeAttrColumnHelper.COL_VALUETYPE.equals(column)) {        
        // Discriminator attributes show no value type. Otherwise a non-empty derivation expression
        // means SQL, a literal flag means literal, and anything else means expression.
        if (qAttr.isDiscrColumn() || qAttr.isEntityDiscrColumn()) {
          values[col++] = "";
        } else {
          String expr = qAttr.getDerivationExpression();
          if (expr != null && expr.length() > 0) {
            values[col++] = VoeAttrColumnHelper.VAL_VALUETYPE_SQL;
          } else if (qAttr.isLiteral()) {
            values[col++] = VoeAttrColumnHelper.VAL_VALUETYPE_LITERAL;
          } else {
            values[col++] = VoeAttrColumnHelper.VAL_VALUETYPE_EXPRESSION;
          }          
        }
      } else if (VoeAttrColumnHelper.COL_VALUE.equals(column)) {          
        if (qAttr.isDiscrColumn() || qAttr.isEntityDiscrColumn()) {
          values[col++] = "";
        } else {
          String expr = qAttr.getDerivationExpression();
          if (expr != null && expr.length() > 0) {
            values[col++] = expr;
          } else {
            values[col++] = qAttr.getValue();
          }          
        }
      } else if (VoeAttrColumnHelper.COL_MAPPED.equals(column)) {          
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isMapped());
      } else if (VoeAttrColumnHelper.COL_PRIMARYKEY.equals(column)) {          
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isKeyAttr());
      } else if (VoeAttrColumnHelper.COL_SELECTEDINQUERY.equals(column)) {
        // Primary key attributes always show as selected in the query.
        values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isSelected() || qAttr.isPrimaryKey());         
      }else if (VoeAttrColumnHelper.COL_QUERIABLE.equals(column)) {
        // The queriable flag comes from the entity attribute when there is one, and from the view
        // attribute only when there is none.
        values[col++] =
          VoeAttrColumnHelper.getTrueFalseValue((eAttr != null) ? eAttr.isQueriable() : qAttr.isQueriable());        
      } else if (VoeAttrColumnHelper.COL_SQLTYPE.equals(column)) {
        // Persistent entity attributes supply the SQL type. Transient or non-entity attributes use
        // the view attribute's own column type.
        if ((eAttr != null) && eAttr.isPersistent()) {
          values[col++] = eAttr.getColumnType();
        } else {
          values[col++] = qAttr.getColumnType();
        }
      } else if (VoeAttrColumnHelper.COL_ENTITYATTR.equals(column)) {
        values[col++] = qAttr.getEntityAttrName();
      } else if (VoeAttrColumnHelper.COL_SCHEMAOBJECT.equals(column)) {
        if (eAttr != null) {
          JboObject eo = eAttr.getAttributeOwner();
          // Shows the database object name only when the entity attribute belongs to an entity.
          // Other owners show an empty string.
          values[col++] = ((eo != null) && (eo instanceof JboEntity)) ? ((JboEntity)eo).getDBObjectName() : "";
        } else {
          values[col++] = "";
        }
      } else if (VoeAttrColumnHelper.COL_PASSIVATE.equals(column)) {
        // Entity-backed attributes leave this column blank. For the others, a view that passivates
        // transients shows true, a passivatable view shows the attribute's own flag, and any other
        // view shows false.
        if (eAttr != null) {
          values[col++] = "";
        } else {
          if (qAttr.getOwningView().isPassivateTransients()) {
            values[col++] = true;
          } else if (qAttr.getOwningView().isPassivatable()) {
            values[col++] = VoeAttrColumnHelper.getTrueFalseValue(qAttr.isPassivatable());
          } else {
            values[col++] = VoeAttrColumnHelper.getTrueFalseValue(false);
          }         
        }
      } else if (VoeAttrColumnHelper.COL_LABEL.equals(column)) {
          values[col++] = VoeAttrColumnHelper.getAttributeSchemaResourceWithSuffix(qAttr, "LABEL");
      } else if (VoeAttrColumnHelper.COL_TOOPTIP.equals(column)) {
          values[col++] = VoeAttrColumnHelper.getAttributeSchemaResourceWithSuffix(qAttr, "TOOLTIP");
      } else if (VoeAttrColumnHelper.COL_CONTROLTYPE.equals(column)) {
          // A missing control type is looked up as "default" in the UI hint table, so the cell
          // shows that mapping rather than null.
          String sControlType = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "CONTROLTYPE");
          if (sControlType == null) {
            sControlType = "default";
          }
          values[col++] = DTUIHintManager.getValueToTypes().get(sControlType);
      } else if (VoeAttrColumnHelper.COL_DISPLAYHINT.equals(column)) {
          String sDisplayHint = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "DISPLAYHINT");
          values[col++] = (sDisplayHint != null) ? sDisplayHint : "Display";
      } else if (VoeAttrColumnHelper.COL_DISPLAYWIDTH.equals(column)) {
          String value = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "DISPLAYWIDTH");
          // Numeric text such as "20" is stored as an Integer so the numeric column sorts by
          // value. Text that does not parse, including null, is stored as it is in the slot col
          // has already moved past.
          try {
            values[col++] = new Integer(value);
          } catch (Exception e) {
            // col was already advanced before the conversion failed
            values[col - 1] = value;
          }
      } else if (VoeAttrColumnHelper.COL_DISPLAYHEIGHT.equals(column)) {
          String value = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "DISPLAYHEIGHT");
          try {
            values[col++] = new Integer(value);
          } catch (Exception e) {
            // col was already advanced before the conversion failed
            values[col - 1] = value;
          }
      } else if (VoeAttrColumnHelper.COL_FORMATTYPE.equals(column)) {
          // Converts the stored formatter class name into the display name of a matching formatter
          // for the attribute. If the name is empty or nothing matches, null is stored.
          String sFormatter = VoeAttrColumnHelper.getAttributeSchemaResourceWithSuffix(qAttr, "FMT_FORMATTER");
          String formatter = null;
          if (sFormatter != null && sFormatter.length() > 0) {
            FormatterListModel model = new FormatterListModel(qAttr);
            for (int i=0; i < model.getSize(); i++) {
              FormatterInfo info = (FormatterInfo)model.getElementAt(i);
              if (info.getClassName().equals(sFormatter)) {
                formatter = info.getName();
                break;
              }
            }
          }
          values[col++] = formatter;
       } else if (VoeAttrColumnHelper.COL_FORMAT.equals(column)) {
          values[col++] = VoeAttrColumnHelper.getAttributeSchemaResourceWithSuffix(qAttr, "FMT_FORMAT");
      } else if (VoeAttrColumnHelper.COL_FIELDORDER.equals(column)) {
          values[col++] = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "FIELDORDER");
      } else if (VoeAttrColumnHelper.COL_CATEGORY.equals(column)) {
          values[col++] = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "CATEGORY");
      } else if (VoeAttrColumnHelper.COL_FORMTYPE.equals(column)) {
          String sFormType = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "FORMTYPE");
          values[col++] = (sFormType != null) ? sFormType : "Detail";
      } else if (VoeAttrColumnHelper.COL_AUTOSUBMIT.equals(column)) {
          String sAutoSubmit = VoeAttrColumnHelper.getAttributeSchemaProperty(qAttr, "AUTOSUBMIT");
          values[col++] = (sAutoSubmit != null) ? sAutoSubmit : "false";
      } else {
        values[col++] = "";
      }
    }
    return values;
  }

  /**
   * Works in two steps. A qualified type name that matches a domain or object reference in the
   * type list returns DOMAIN_NONE at once. Otherwise the attribute's domain reference is resolved.
   * Only when the domain's class differs from the attribute's full type does its full name become
   * a candidate, and it is returned only if it is qualified and found in the property-set list. An
   * attribute typed with the domain class itself therefore returns DOMAIN_NONE.
   */
  private String getPropertySet(JboApplication app, JboViewAttr qAttr) {
    // check if there is attribute assignment
    String type = qAttr.getType();
    if (type instanceof String) {
      if (type.indexOf('.') > 0) {
        if (type.equals("oracle.jbo.domain.DBSequence")) {
          type = DBSEQUENCE;
        }
        ArrayList typeList = getTypeList(app);
        Object obj;
        for (Object o : typeList) {
          obj = o;
          if (type.equals(obj.toString())) {
            if (obj instanceof JboDomain || obj instanceof JboObjectReference) {
              return DOMAIN_NONE;
            }
          }
        }

      }
    }

    Object newType = null;
    JboObjectReference objRef = null;
    if (qAttr.getDomainRef() != null) {
      objRef = qAttr.getDomainRef();
    } else if (qAttr.getOnlyDomainRef() != null) {
      objRef = qAttr.getOnlyDomainRef();
    }
    if (objRef != null) {
      JboDomain selectedDomain = (JboDomain)objRef.getReferencedObject(app);
      if (selectedDomain != null) {
        String typename = qAttr.getFullTypeName();
        if (typename == null) {
          typename = qAttr.getType();
        }
        if (!selectedDomain.getFullClassName().equals(typename)) {
          newType = selectedDomain.getFullName();
        }
      }
    }
    if (newType == null) {
      return DOMAIN_NONE;
    }
    if (newType instanceof String) {
      type = (String)newType;
      if (type.indexOf('.') > 0) {
        if (type.equals("oracle.jbo.domain.DBSequence")) {
          type = DBSEQUENCE;
        }
        ArrayList domainList = getPropertySetList(app);
        Object obj;
        for (Object o : domainList) {
          obj = o;
          if (obj.toString().equals(type)) {
            return obj.toString();
          }
        }

      }
    }
    return DOMAIN_NONE;
  }

  /**
   * Filled on the first call for whichever application is passed, and reused on later calls.
   */
  private ArrayList getTypeList(JboApplication app) {
    if (typeList == null) {
      typeList = new ArrayList();
      DtuUtil.fillAttrTypes(app, typeList, null, true);
    }
    return typeList;
  }

  /**
   * Starts with DOMAIN_NONE, followed by one reference for each property-set name of the
   * application. A null application gives a list holding only DOMAIN_NONE.
   */
  private ArrayList getPropertySetList(JboApplication app) {
    if (propertySetList != null) {
      return propertySetList;
    }
    propertySetList = new ArrayList();
    ArrayList domainMaps = null;
    if (app != null) {
      domainMaps = app.getPropertySetNames();
    }
    propertySetList.add(DOMAIN_NONE);
    if (domainMaps != null) {
      for (int i = 0; i < domainMaps.size(); i++) {
        String domainName = (String)domainMaps.get(i);
        // These references print as the referenced full name and compare equal to anything with
        // the same string form, which lets getPropertySet match them by toString.
        JboObjectReference domRef = new JboObjectReference(null) {
            @Override
            public String toString() {
              String objName = getReferencedObjectFullName();
              if (objName != null)
                return objName;
              return super.toString();
            }

            @Override
            public boolean equals(Object obj) {
              if (obj != null)
                return toString().equals(obj.toString());
              else
                return false;
            }
          };
        domRef.setObjectName(domainName);

        propertySetList.add(domRef);
      }
    }
    return propertySetList;
  }

  /**
   * The name column stores the attribute object itself, so the default renderer shows its
   * toString. Key attributes get the primary-key icon and hint. The icon and tooltip are reset on
   * every call because one renderer component paints every cell in the column.
   */
  public class AttributeColumnRenderer extends DefaultTableCellRenderer {

    public AttributeColumnRenderer() {
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      String tooltip = null;
      Icon icon = null;
      if (value != null && value instanceof JboViewAttr) {
        JboViewAttr attr = (JboViewAttr)value;
        String attrName = attr.getName();
        setName(attrName);
        if (attr.isKeyAttr()) {
          icon = JecPrimaryKeyLegend.getLegendIcon();
          tooltip = JecPrimaryKeyLegend.getHintText();
        }
      }
      setIcon(icon);
      setToolTipText(tooltip);
      return this;
    }
  }

  /**
   * Hides the Boolean text and shows a centered icon with a hint only when the value is
   * Boolean.TRUE.
   */
  public class LovColumnRenderer extends DefaultTableCellRenderer {
    public LovColumnRenderer() {
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      String tooltip = null;
      Icon icon = null;
      setValue("");
      setHorizontalAlignment(SwingConstants.CENTER);
      if (Boolean.TRUE.equals(value)) {
        icon = OracleIcons.getIcon("lov.png");
        tooltip = Res.getString(Res.LOV_COLUMN_HINT);
      }
      setIcon(icon);
      setToolTipText(tooltip);
      return this;
    }
  }

  /**
   * Each call installs a new model with the given headers. It is created with one row, which is
   * then removed, so the model starts empty for populateAttributeList.
   */
  private class MyTable extends JecTable {
    public void setColumnNames(String[] colNames) {
      DefaultTableModel tableModel = new MyTableModel(colNames, 1);
      setModel(tableModel);
      tableModel.setRowCount(0);
    }
  } // end of inner class MyTable

  /**
   * Looks up each column's displayer from the header text of its table column. Numeric columns
   * align right and report Integer as their class, so the row sorter compares them as numbers.
   * Fixed columns cannot be hidden.
   */
  private class MyTableModel extends DefaultTableModel implements GenericTableModel {

    public MyTableModel(Object[] columnNames, int rowCount) {
      super(convertToVector(columnNames), rowCount);
    }

    public int getColumnAlignment(int column) {
      VoeColumnDisplayer col = getColumnDisplayer(column);
      return columnHelper.getNumericColumns().contains(col) ? SwingConstants.RIGHT : SwingConstants.LEFT;
    }

    public boolean canHide(int column) {
      VoeColumnDisplayer col = getColumnDisplayer(column);
      return !columnHelper.getFixedColumns().contains(col);
    }
    
    public Class<?> getColumnClass(int columnIndex){
      VoeColumnDisplayer col = getColumnDisplayer(columnIndex);
      return columnHelper.getNumericColumns().contains(col)? Integer.class : Object.class;
    } 
    
    /**
     * Maps the model index to the view index to find the shown TableColumn, and returns null when
     * that column is not currently in the view.
     */
    private VoeColumnDisplayer getColumnDisplayer(int column){
      TableColumnModel columnModel = mAttrTable.getColumnModel();
      int viewColumn = mAttrTable.convertColumnIndexToView(column);
      if (viewColumn > -1 && columnModel.getColumnCount() > viewColumn) {
        TableColumn tableColumn = columnModel.getColumn(viewColumn);
        if (tableColumn != null) {
          VoeAttrColumnHelper helper = columnHelper;
          return helper.getColumnDisplayerFromHeader(tableColumn.getHeaderValue());
        }
      } 
      return null;
    }
  }

}
