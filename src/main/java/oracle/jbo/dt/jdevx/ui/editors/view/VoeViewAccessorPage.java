/*
 * Shows the view accessors of the edited object in a sortable, collapsible table, with toolbar
 * actions to add, edit, delete and override them. populateViewAccessorList rebuilds the rows from
 * the object's extended accessor list and, for a view, from the accessors of its used entities,
 * keeping the selection across the rebuild. setObject registers the page as a change listener on
 * each used entity, so a child added to or removed from one refreshes the table; onClose and the
 * next setObject unregister them. Selection drives the toolbar: accessors owned by the object can
 * be edited and deleted, others only overridden.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTableItem;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.VetoException;

import org.w3c.dom.Node;

public class VoeViewAccessorPage extends JeoEditorPage implements ListSelectionListener, JboChangeListener {

  // View Accessor table.
  protected DtcHeaderPanel mViewAccessorTableHeader;
  protected JecRefTable mViewAccessorTable = new JecRefTable();
  protected JScrollPane mViewAccessorTableScroller = new JecScrollPane();
  protected DtcAction mActionOverride;

  /**
   * Shared by every instance of the page; set while valueChanged runs so that selection events
   * fired by deSelectList or updateSelection are ignored instead of re-entering the handler.
   */
  static boolean bInListSelect = false;

  // Entities this page is registered on as a change listener.
  private ArrayList mListenedEntities = new ArrayList();

  public VoeViewAccessorPage(JeoBaseEditor editor) {
    super(editor);
    // Setup errors are printed, not rethrown, so construction always completes, possibly with an
    // incomplete table.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {

    setPageLayout();
    // The header is only assigned inside this block, so a second call to jbInit leaves the
    // existing table and toolbar untouched.
    if (mViewAccessorTableHeader == null) {
      String[] vaColumnNames =
          new String[] { Res.getString(Res.VIEW_ACCESSOR_NAME), Res.getString(Res.VIEW_DEFINITION_OBJECT),
                         Res.getString(Res.AM_INSTANCE_OBJECT),
                         Res.getString(Res.VIEW_INSTANCE_OBJECT) };
      mViewAccessorTable.setColumnNames(vaColumnNames);
      mViewAccessorTableScroller.setViewportView(mViewAccessorTable);
      // Column index 1, the view definition column, is the reference column;
      // populateViewAccessorList puts a JecRefTableItem there.
      mViewAccessorTable.setRefColumn(1);
      mViewAccessorTable.setCollapsible(true);
      mViewAccessorTable.setSorted(true);
      ResizeComponent resizer = new ResizeComponent(mViewAccessorTableScroller);
      mViewAccessorTableHeader =
          addDynamicPageHeader(Res.getString(Res.VIEW_ACCESSORS),
                               Res.getString(Res.VIEW_ACCESSOR_HINT), resizer);
      mViewAccessorTable.getSelectionModel().addListSelectionListener(this);
      mViewAccessorTable.addMouseListener(this);
      initViewAccessorToolbar();
      mViewAccessorTableHeader.setCollapsed(false);
    }
  }

  protected void initViewAccessorToolbar() {
    VoeAccessorActionListener list = new VoeAccessorActionListener(this);
    ArrayList actions =
        mViewAccessorTableHeader.createToolbarActions(Res.getString(Res.NEW_VA_TOOLTIP),
                                                      Res.getString(Res.EDIT_VA_TOOLTIP),
                                                      Res.getString(Res.DELETE_VA_TOOLTIP),
                                                      list);

    // The override action is appended after the new, edit and delete actions, and the same
    // VoeAccessorActionListener receives all four.
    mActionOverride =
        new DtcAction(mViewAccessorTableHeader, "OVERRIDE_VA", Res.getString(Res.OVERRIDE_VA),
                      Res.getString(Res.OVERRIDE_VA_TOOLTIP), null, list);
    actions.add(mActionOverride);
    mViewAccessorTableHeader.setActions(actions);

    // Nothing is selected yet, so only New starts enabled.
    setViewAccessorToolbarEnabled(true, false, false, false);
  }

  public void setViewAccessorToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete,
                                            boolean bOverride) {
    // Read-only overrides every flag: on a read-only object, a call such as (true, true, false,
    // false) leaves all four actions disabled.
    boolean isReadOnly = isReadOnly();
    mViewAccessorTableHeader.setToolbarEnabled(!isReadOnly && bNew, !isReadOnly && bEdit, !isReadOnly &&
                                               bDelete);
    mActionOverride.setEnabled(!isReadOnly && bOverride);
  }

  /**
   * Refresh the panel.
   * 
   */
  protected void refreshPanel() {
    populateViewAccessorList(mObject);
  }


  /**
   * Repopulate the View Accessor list. Expect the object to be a
   * view or entity object.
   * 
   * @param object
   *  Vo or Eo object.
   */
  public void populateViewAccessorList(JboBaseObject object) {

    //Save the selection before refresh
    ArrayList sels = mViewAccessorTable.saveSelection();
    try {
      // The listener is detached while rows are cleared, added and the selection restored, so
      // valueChanged never sees a half-built table; the finally block reattaches it even if
      // population throws.
      mViewAccessorTable.getSelectionModel().removeListSelectionListener(this);
      mViewAccessorTable.clear();
      if (object != null && object instanceof JboObject) {
        JboObject obj = (JboObject)object;
        JecRefTableItem voRefItem = null;
        JboViewAccessor accessor;
        String colText = "";
        ArrayList accessors = obj.getExtendedViewAccessorList();
        for (int i = 0; i < accessors.size(); i++) {
          accessor = (JboViewAccessor)accessors.get(i);
          // Accessors owned by this object show their bare name; inherited ones are prefixed with
          // the owner, e.g. an accessor "Lookup" owned by "BaseVO" shows as "BaseVO.Lookup".
          if (accessor.getOwner() == obj) {
            colText = accessor.getName();
          } else {
            colText = accessor.getOwner().getName() + "." + accessor.getName();

          }
          voRefItem = new JecRefTableItem(accessor);
          // The accessor is the row key; the four cells are display name, view definition
          // reference, application module usage name and view instance name.
          mViewAccessorTable.addRow(accessor,
                                    new Object[] { colText,
                                                 voRefItem != null ? voRefItem :
                                                 accessor.getViewDefFullName(),
                                                 accessor.getAMUsageName(),
                                                 accessor.getViewInstanceName() });
        }
      }
      //Add the view accessors of the used entities.
      if (object instanceof JboView) {
        JboView vo = (JboView)object;
        JecRefTableItem voRefItem = null;
        JboViewAccessor accessor;
        String colText;
        // Accessors of the used entities always carry the owning entity's name as a prefix, since
        // they never belong to the view itself.
        ArrayList accessors = vo.getExtendedEntityViewAccessorList();
        for (int i = 0; i < accessors.size(); i++) {
          accessor = (JboViewAccessor)accessors.get(i);
          colText = accessor.getOwner().getName() + "." + accessor.getName();
          voRefItem = new JecRefTableItem(accessor);
          mViewAccessorTable.addRow(accessor,
                                    new Object[] { colText,
                                                 voRefItem != null ? voRefItem :
                                                 accessor.getViewDefFullName(),
                                                 accessor.getAMUsageName(),
                                                 accessor.getViewInstanceName() });
        }
      }

      mViewAccessorTable.updateTableRowCount();
    }
    finally {
      // The selection saved before the clear is reapplied to the rebuilt rows.
      mViewAccessorTable.restoreSelection(sels);
      mViewAccessorTable.getSelectionModel().addListSelectionListener(this);
      // For a null object, or one that is not a JboObject, the toolbar keeps its previous state.
      if (object instanceof JboObject) {
        updatedSelectionToolbar();
      }
    }
  }
  

  /**
   * Set the object to be viewed by the editor.
   * 
   * @param object
   */
  public void setObject(JboBaseObject object) {
    // Listeners from the previous object are removed first, so the old object's entities stop
    // refreshing this page and no entity is registered twice.
    removeEntityListeners();
    super.setObject(object);
    //Add eo usage listeners
    if (object instanceof JboView) {
      JboView vo = (JboView)object;
      ArrayList usages = vo.getExtendedUsagesList();
      for (int i = 0; i < usages.size(); i++) {
        JboEntityUsage usage = (JboEntityUsage)usages.get(i);
        // If resolving the entity or registering on it fails, the error is swallowed and that
        // usage is simply not watched.
        try {
          JboEntity eo = usage.getEntity();
          eo.addJboChangeListener(this);
          mListenedEntities.add(eo);
        } catch (Throwable ex) {
        }
      }
    }
  }

  private void removeEntityListeners() {
    for (int i = 0; i < mListenedEntities.size(); i++) {
      ((JboEntity)mListenedEntities.get(i)).removeJboChangeListener(this);
    }
    mListenedEntities.clear();
  }

  /**
   * Returns true only if every accessor in the list is owned by the current object; an empty list
   * returns true.
   */
  private boolean isOwnedByObject(ArrayList vas) {
    for (int i = 0; i < vas.size(); i++) {
      if (((JboViewAccessor)vas.get(i)).getOwner() != mObject) {
        return false;
      }
    }
    return true;
  }

  // Remove listener on close.
  public void onClose(){
     // Unregisters from each entity the view currently uses, then from those tracked at setObject
     // time, before the base class closes the page.
     if (mObject instanceof JboView) {
       JboView vo = (JboView)mObject;
       ArrayList usages = vo.getExtendedUsagesList();
       
       for (int i = 0; i < usages.size(); i++) {
         JboEntityUsage usage = (JboEntityUsage)usages.get(i);
         try {
           JboEntity eo = usage.getEntity();
           eo.removeJboChangeListener(this);
         } catch (Throwable ex) {
         }
       }
     }
     removeEntityListeners();
     super.onClose();
  }

  // Object changed listener
  public void objectChangedAction(JboChangeEvent e) {
    // Refresh the list when a used entity changes.
    int eventId = e.getEventId();
    // The event id is a bit mask: only entity events carrying the child-added or child-removed bit
    // trigger a rebuild, and an event carrying both refreshes once.
    if (e.getJboObject() instanceof JboEntity) {
      if (((eventId & JboChangeEvent.EVENT_CHILD_ADDED) != 0) || ((eventId & JboChangeEvent.EVENT_CHILD_REMOVED) != 0)) {
        refreshPanel();
      }
    }
  }

  /**
   * The remaining listener callbacks need no action on this page.
   */
  public void objectRemoved(JboChangeEvent e) {
  }

  public void objectReferencedQuery(JboChangeEvent e) {
  }

  public void objectRemoveQuery(JboChangeEvent e) {
  }

  public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) {
  }

  public void objectRenameQuery(JboChangeEvent e) {
  }

  public void setSuperObjectQuery(JboChangeEvent e) {
  }

  public void objectTypeChangeQuery(JboChangeEvent e) {
  }

  public void expertModeChangeQuery(JboChangeEvent e) {
  }

  public void instanceChangeQuery(JboChangeEvent e, boolean bDelete) {
  }

  protected void deSelectList() {
    // The table's selection is cleared only when another component is current; after valueChanged
    // makes the table current, its selection is kept.
    if (mViewAccessorTable != mCurrentComp)
      mViewAccessorTable.getSelectionModel().clearSelection();
  }

  /**
   *  Method invocation on accessor
   */
  protected void invokeAddViewAccessor() {
    // The command receives the edited object and this page and does the work in invoke.
    VoeAddViewAccessorCommand cmd = new VoeAddViewAccessorCommand((JboObject)mObject, this);
    cmd.invoke();

  }

  protected void invokeEditViewAccessor() {
    VoeEditViewAccessorCommand cmd = new VoeEditViewAccessorCommand((JboObject)mObject, this);
    cmd.invoke();

  }
  
  /**
   * create new VA that is based on incoming instance of super VA
   */
  protected void invokeOverrideViewAccessor(){
    VoeOverrideViewAccessorCommand cmd = new VoeOverrideViewAccessorCommand((JboObject)mObject, this);
    cmd.invoke();
  }

  protected void invokeDeleteViewAccessor() {
    ArrayList vas = getSelectionFromTable(mViewAccessorTable, false);
    //query delete
    if (vas != null && isOwnedByObject(vas) && !abortDeleteViewAccessor((JboObject)mObject, vas)) {
      VoeRemoveViewAccessorCommand cmd =
        new VoeRemoveViewAccessorCommand((JboObject)mObject, vas, this);
      cmd.invoke();
    }
  }

  /**
   * Removes each accessor, then saves the object once; a null or empty list does nothing, not even
   * the save.
   */
  protected static void doDeleteViewAccessor(JboObject obj, ArrayList attrs) {
    if (attrs != null && attrs.size() > 0) {
      for (int i = 0; i < attrs.size(); i++) {
        JboViewAccessor va = (JboViewAccessor)attrs.get(i);
        obj.removeViewAccessor(va);
      }
      DtuUtil.saveObject(null, obj, false, false, false);
    }
  }

  /**
   * Queries the object for each accessor in turn; the first veto shows its message and aborts the
   * whole delete, leaving later accessors unqueried.
   */
  protected static boolean abortDeleteViewAccessor(JboObject obj, ArrayList vas) {
    for (int i = 0; i < vas.size(); i++) {
      JboViewAccessor va = (JboViewAccessor)vas.get(i);
      try {
        obj.removeViewAccessorQuery(va);
      }
      catch (VetoException ex) {
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), va, va);
        return true;
      }
    }
    return false;
  }

  /**
   *  ListSelectionListener - view accessor selection changed
   */
  public void valueChanged(ListSelectionEvent e) {

    // Guard against re-entry; the finally block clears the flag even when the handler throws.
    if (!bInListSelect) {
      try {

        bInListSelect = true;

        Object src = e.getSource();

        if (src == mViewAccessorTable.getSelectionModel()) {
          setCurrentComponent(mViewAccessorTable);
          updatedSelectionToolbar();
        }
        deSelectList();

        updateSelection();
      }
      finally {
        bInListSelect = false;
      }
    }
  }

  private void updatedSelectionToolbar() {
    ArrayList objs = getSelectionFromTable(mViewAccessorTable, false);
    boolean bEdit = false;
    boolean bOverride = false;

    // Edit and override apply only to a single selection: edit when the accessor belongs to this
    // object, override when it is inherited.
    if (null != objs && objs.size() == 1) {
      JboViewAccessor va = (JboViewAccessor)objs.get(0);
      boolean bViewInstance = va.getViewInstanceName() != null;
      if (va.getOwner() == mObject) {
        bEdit = true;
      } else {
        bOverride = true;
      }
    }
    //can not remove inherited VA
    boolean bDelete = !bOverride && mViewAccessorTable.getSelectedRowCount() > 0 &&
                      objs != null && isOwnedByObject(objs);
    setViewAccessorToolbarEnabled(true, bEdit, bDelete, bOverride);
  }

  public String getPanelName() {
    return Res.getString(Res.VIEW_ACCESSORS);
  }

  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter) {
    // An empty table is populated first so the search has rows to match.
    if (mViewAccessorTable.getRowCount() <= 0) {
      refreshPanel();
    }
    if (searchAndSelectElement(n, adapter, mViewAccessorTable)) {
      return true;
    }

    return false;
  }

  protected void doMenuAction(Object object, String actionCommand) {
    if (object instanceof JboViewAccessor) {
      JboViewAccessor va = (JboViewAccessor)object;
      // Menu actions on accessors not owned by the object are silently ignored.
      if (va.getOwner() == mObject) {
        super.doMenuAction(object, actionCommand);
      }
    }
  }

  public void doShowMenu(Object object, MouseEvent e) {
    try {
      if (object instanceof JboViewAccessor) {
        JboViewAccessor va = (JboViewAccessor)object;
        if (va.getOwner() != mObject) {
          // The edit menu entry is disabled only while the menu for an inherited accessor is
          // shown.
          va.setEnabledEditMenu(false);
        }
      }
      super.doShowMenu(object, e);
    }
    catch (Exception e2) {
      e2.printStackTrace();
    }
    finally{
      // Re-enabled to true afterwards, even if showing the menu failed.
      if (object instanceof JboViewAccessor) {
        ((JboViewAccessor)object).setEnabledEditMenu(true);
      }
    }
  }
}
