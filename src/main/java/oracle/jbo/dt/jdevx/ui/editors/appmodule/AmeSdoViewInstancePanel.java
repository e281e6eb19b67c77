/*
 * Builds a wizard page where the developer picks which view usages of an application module, and
 * of its directly nested modules, are exposed as service view usages, then edits the operations
 * and view criteria finds of one picked usage. On enter, the selected list is loaded from the
 * module's service support, and the available list gets a new usage for each master view name not
 * yet selected. The shuttle buttons move usages between the two lists. Selecting exactly one usage
 * makes it current in mCurSvu and loads its operation rows and view criteria rows into the two
 * tables; method names typed in the table are written back when the current usage changes, is
 * deselected or the page is left. Leaving validates every selected usage, then rewrites the
 * support's usage list from the selected list in list order.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcTable;
import oracle.jbo.dt.ui.main.controls.DtcToolbarPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel with shuttle of application module view objects. Only non-detail views are shown.
 */
public class AmeSdoViewInstancePanel extends DtuWizardPanel
    implements ActionListener, ListSelectionListener, DtcActionListener {

    /**
     * The module being edited and its service support, set by setWizardObject, or taken from the
     * entered object in enter when still null.
     */
    protected JboAppModule mAM = null;
    protected JboSDOServiceSupport mSupport = null;
    protected JboApplication mApp = null;

    /**
     * Each DtuList scroller owns a JList whose model is a DtuListModel; the constructor pulls both
     * into the fields below. The available list holds unselected usages, and the selected list
     * holds the ones to be saved.
     */
    protected DtuList mAvailInstancesListScroller = new DtuList();
    protected JList mAvailInstancesList = null;
    protected DtuListModel mAvailInstancesListModel;
    protected DtuList mInstancesListScroller = new DtuList();
    protected JList mInstancesList = null;
    protected DtuListModel mInstancesListModel;
    protected DtuShuttleButtonPanel mButtonPanel = new DtuShuttleButtonPanel(15);
    protected DtuHintText mHintText = new DtuHintText();
    protected JPanel mShuttlePanel = new JPanel();
    protected JLabel availableLabel = new JLabel();
    protected JLabel selectedLabel = new JLabel();
    protected JTabbedPane mTabPane = new JTabbedPane();
    /**
     * Operations table with one row per operation index of JboSDOServiceViewUsage: the enabled
     * flag in column 0, the operation UI name in column 1 and the method name in column 2.
     */
    protected AmeCheckTable mOpsTable = new AmeCheckTable();

    /**
     * View criteria table with one row per view criteria find of the current usage, keyed by the
     * view criteria name.
     */
    protected DtcTable mVCTable = new DtcTable();
    protected JScrollPane mOpsTableScroller = new JScrollPane();
    protected JScrollPane mVCTableScroller = new JScrollPane();
    protected DtcToolbarPanel mVCToolbar = null;
    /**
     * The usage shown in the two tables, or null when no usage or several are selected; its
     * operation names are written from the table only by persistVORefSetting.
     */
    protected JboSDOServiceViewUsage mCurSvu = null;

    public AmeSdoViewInstancePanel(DtuWizard theWizard) {
        super(theWizard);
        this.theWizard = theWizard;
        try {
            // Initialize the standard add/remove list panel.
            mInstancesList = mInstancesListScroller.getList();
            // The casts need the lists to be backed by DtuListModel, and the lists and models must
            // exist before jbInit registers labels and listeners on them.
            mInstancesListModel = (DtuListModel) mInstancesList.getModel();
            mAvailInstancesList = mAvailInstancesListScroller.getList();
            mAvailInstancesListModel = (DtuListModel) mAvailInstancesList.getModel();
            // Initialize this wizard panel.
            jbInit();
        } catch (Exception e) {
            // A failure during setup is only printed, so the panel may be left partly built.
            e.printStackTrace();
        }
    }

    public void onClose() {
        super.onClose();
    }

    public void jbInit() throws Exception {
        // Init the buttons and hint text.
        mButtonPanel.getAddButton().setEnabled(false);
        mButtonPanel.getDeleteButton().setEnabled(false);
        mHintText.setText(Res.getString(Res.SDO_VIEW_INSTANCE_HINT));
        ResourceUtils.resLabel(availableLabel, mAvailInstancesList, Res.getString(Res.AVAILABLE_));
        ResourceUtils.resLabel(selectedLabel, mInstancesList, Res.getString(Res.SELECTED_));
        // Construct the layout.
        this.setLayout(new GridBagLayout());
        GridBagLayout layout = new DtmShuttleGridBagLayout();
        ((DtmShuttleGridBagLayout) layout).setControls(mAvailInstancesListScroller, mInstancesListScroller,
                                                       mButtonPanel, null);
        mShuttlePanel.setLayout(layout);
        mShuttlePanel.add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mShuttlePanel.add(mAvailInstancesListScroller,
                          new GridConstraints(0, 2, 1, 1, 2.0, 1.0, GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        mShuttlePanel.add(mButtonPanel, new GridConstraints(1, 2, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                                                            GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mShuttlePanel.add(selectedLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mShuttlePanel.add(mInstancesListScroller, new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                                                      GridBagConstraints.BOTH, new Insets(5, 0, 0, 0),
                                                                      0, 0));
        String[] opsColumnNames =
        { Res.getString(Res.ENABLE), Res.getString(Res.OPERATION), Res.getString(Res.METHOD_NAME) };
        mOpsTable.setColumnNames(opsColumnNames);
        mOpsTableScroller.setViewportView(mOpsTable);
        mOpsTable.setCheckColumn(0);
        // Column 1 shows the fixed operation name and is made read-only; column 0 is the check
        // column and column 2 holds the editable method name.
        mOpsTable.getColumnModel().getColumn(1).setCellEditor(new ReadOnlyCellEditor());

        mOpsTable.setEditable(true, null);
        mOpsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Checking an operation fills in its default name, unchecking clears it.
        TableCellEditor e = mOpsTable.getColumnModel().getColumn(0).getCellEditor();
        e.addCellEditorListener(new CellEditorListener() {
            @Override
            public void editingStopped(ChangeEvent e) {
                // The row comes from the table selection, so this relies on the edited check box
                // being in the selected row; row i holds operation i, so getOpDefaultName(row)
                // gives that operation's default name.
                int row = mOpsTable.getSelectedRow();
                if (row >= 0) {
                    Boolean b = (Boolean) mOpsTable.getValueAt(row, 0);
                    if (b == true) {
                        mOpsTable.setValueAt(mCurSvu.getOpDefaultName(row), row, 2);
                    } else {
                        mOpsTable.setValueAt("", row, 2);
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
            }
        });


        String[] vcColumnNames =
        { Res.getString(Res.VIEW_CRITERIA), Res.getString(Res.METHOD_NAME), Res.getString(Res.PARAMETER_NAMES) };
        mVCTable.setColumnNames(vcColumnNames);
        mVCTableScroller.setViewportView(mVCTable);
        mVCToolbar = new DtcToolbarPanel(mVCTableScroller);
        // Add the layout of the operations and view criteria panels.
        JPanel mOpsPanel = new JPanel();
        mOpsPanel.setLayout(new GridBagLayout());
        mOpsPanel.add(mOpsTableScroller,
                      new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                          new Insets(0, 0, 0, 0), 0, 0));
        JPanel mVCPanel = new JPanel();
        mVCPanel.setLayout(new GridBagLayout());
        mVCPanel.add(mVCToolbar, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Add all panels (tab panels) to tab container.
        mTabPane.addTab(Res.getString(Res.OPS_LABEL), mOpsPanel);
        mTabPane.addTab(Res.getString(Res.VCX_LABEL), mVCPanel);
        // Add the layout of the whole panel.
        this.add(mHintText, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0), 0, 0));
        this.add(mShuttlePanel, new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                    GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        this.add(mTabPane, new GridConstraints(0, 2, 1, 1, 1.0, 2.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                               new Insets(10, 0, 0, 0), 0, 0));
        // Runs after mVCToolbar is created above, since it installs the New, Edit and Delete
        // actions on it.
        initVCToolbar();
        // Set some listeners.
        mButtonPanel.getAddButton().addActionListener(this);
        mButtonPanel.getAddAllButton().addActionListener(this);
        mButtonPanel.getDeleteButton().addActionListener(this);
        mButtonPanel.getDeleteAllButton().addActionListener(this);
        // One listener serves both lists and the view criteria table selection; valueChanged tells
        // them apart by event source.
        mInstancesList.addListSelectionListener(this);
        mAvailInstancesList.addListSelectionListener(this);
        mVCTable.getSelectionModel().addListSelectionListener(this);
        // Register it with generic wizard panel framework for enter key press.
        DtuWizardPanel.addEnterListener(this, mInstancesList, "yyy");
        DtuWizardPanel.addEnterListener(this, mAvailInstancesList, "yyy");
    }

    protected void initVCToolbar() {
        // The toolbar actions report back through performAction, as this panel is passed as the
        // DtcActionListener; only New starts enabled.
        ArrayList actions =
            mVCToolbar.createToolbarActions(Res.getString(Res.NEW_VC_TOOLTIP), Res.getString(Res.EDIT_VC_TOOLTIP), Res.getString(Res.DELETE_VC_TOOLTIP),
                                            this);
        mVCToolbar.setActions(actions);
        setVCToolbarEnabled(true, false, false);
    }

    public void setVCToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
        mVCToolbar.setToolbarEnabled(bNew, bEdit, bDelete);
    }

    /**
     * Sets the application and the application module edited by this panel.
     */
    public void setWizardObject(JboApplication app, JboAppModule am) {
        // Unlike enter, this always replaces the module and reads its support at once, so am must
        // not be null.
        mAM = am;
        mSupport = mAM.getServiceSupport();
        mApp = app;
    }

    public void enter(NamedObject object) {
        super.enter(object);
        // The entered object is used only when setWizardObject has not set a module, and it must
        // then be a JboAppModule.
        if (mAM == null) {
            mAM = (JboAppModule) object;
            mSupport = mAM.getServiceSupport();
        }
        // Populate the available application module views.
        populateViewInstances();
        // Clear the selection in the selected views.
        deselectViewInstance();
        // Reset the check column of the operations table.
        mOpsTable.setCheckColumn(0);
        // Disable the view criteria toolbar.
        setVCToolbarEnabled(false, false, false);
    }

    public boolean leave(int fromWhere) {
        // Commits an operation name still being typed, so persistVORefSetting below reads the new
        // value rather than the old one.
        closeCellEditors(true);
        // Store the edited operation names in the current view usage.
        if (mCurSvu != null) {
            persistVORefSetting(mCurSvu);
        }
        /*
         * Reports an error if an enabled operation name is a reserved SDO word or not a valid java identifier,
         * or if a usage has no view.
         */
        {
            // Validation stops at the first failing usage and returns false, which keeps the
            // wizard on this page with nothing saved.
            int size = mInstancesListModel.getSize();
            for (int i = 0; i < size; i++) {
                JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mInstancesListModel.getElementAt(i);
                int n = JboSDOServiceViewUsage.getOpsCount();
                for (int j = 0; j < n; j++) {
                    if (svu.isOpEnabled(j)) {
                        String name = svu.getOpName(j);
                        // A name must start with a letter or underscore followed by letters,
                        // digits or underscores: create_1 passes, while 1create and my-op fail, as
                        // does any name the SDO platform reserves. Disabled operations are not
                        // checked.
                        if (!name.matches("[a-zA-Z_][a-zA-Z_0-9]*") || JboSDOServicePlatform.isReserved(name)) {
                            DtuUtil.errorMessageDialog(this, Res.format(Res.SDO_OP_NAME_IS_INVALID, new Object[] { name }),
                                                       null);
                            return false;
                        }
                    }
                }
                JboView vo = svu.getView();
                if (vo == null) {
                    DtuUtil.errorMessageDialog(this, Res.format(Res.VO_NOT_FOUND, svu.getName()), null);
                    return false;
                }

                // A view not yet generated for SDO is checked, and the message of any JboException
                // from the check is shown.
                if (vo != null && !vo.isSDOGenerated()) {
                    try {
                        vo.checkSDOGenerated();
                    } catch (JboException ex) {
                        DtuUtil.errorMessageDialog(this, ex.getMessage(), null);
                        return false;
                    }
                }

            }

        }
        // Saving runs only after every selected usage has passed.
        saveServiceViewUsages();
        return super.leave(fromWhere);
    }

    protected void saveServiceViewUsages() {

        if (mSupport != null) {
            // Clearing first and re-adding in list order makes the support's usage list match the
            // selected list exactly, removals and order included.
            mSupport.clearServiceViewUsages();
            int siz = mInstancesListModel.getSize();
            for (int i = 0; i < siz; i++) {
                JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mInstancesListModel.getElementAt(i);
                mSupport.addServiceViewUsage(svu);
            }
        }
    }

    public boolean onFinish(NamedObject object) {
        // Finish is refused while the support reports no service methods; with no support it is
        // allowed.
        if (mSupport != null && !mSupport.hasServiceMethods()) {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_SERVICE_METHODS), null);
            return false;
        }
        return true;
    }

    /**
     * Fills the available list straight from the module's extended view reference list, with no
     * filtering against the selected list.
     */
    public void populateViewInstancesOLD() {
        // Get the non-detail view instances.
        ArrayList list = mAM.getExtendedViewReferenceList();
        mAvailInstancesListModel.clear();
        mAvailInstancesListModel.addAll(list);
    }

    public void populateViewInstances() {
        // Get the list of view usages already selected by the developer.
        ArrayList selectedList = mSupport.getServiceViewUsageList();

        // The selected list is reloaded from the support on every call, so it shows the last saved
        // state.
        mInstancesListModel.clear();
        mInstancesListModel.addAll(selectedList);

        // An empty container name gives top-level names with no prefix.
        ArrayList<String> allList = getAllAvailibleSvuList(mAM, "");
        // Create an instance for each view usage that is not selected yet.
        ArrayList availibleList = new ArrayList(allList.size());
        for (int i = 0; i < allList.size(); i++) {
            String vuName = allList.get(i);
            // Names are compared with each selected usage's toString(); for example, given names
            // DeptView and Sub.EmpView and a selected usage whose toString() is DeptView, only
            // Sub.EmpView gets a new usage.
            if (!isItemSelected(vuName)) {
                JboSDOServiceViewUsage svu = new JboSDOServiceViewUsage(mAM, vuName);
                availibleList.add(svu);
            }
        }
        mAvailInstancesListModel.clear();
        mAvailInstancesListModel.addAll(availibleList);
    }

    /*
     * Collects the names of the master view references of the module, prefixed with the container name.
     */
    private static ArrayList<String> getAvailibleSvuList(JboAppModule am, String containerName) {
        ArrayList qRefs = am.getViewReferenceList();
        // Only the master view references are listed.
        HashMap detailQRefsMap = new HashMap(qRefs.size() * 4);
        HashMap masterQRefsMap = new HashMap(qRefs.size() * 2);
        am.getMasterDetailViewRefs(masterQRefsMap, detailQRefsMap);

        ArrayList<String> svuList = new ArrayList<String>();
        // The order follows HashMap iteration over the master references, not the order of the
        // module's reference list.
        for (Iterator masterIter = masterQRefsMap.values().iterator(); masterIter.hasNext(); ) {
            JboViewReference vr = (JboViewReference) masterIter.next();
            // For example, container name Sub. and reference EmpView give Sub.EmpView.
            String vuName = containerName + vr.getName();
            svuList.add(vuName);
        }
        return svuList;
    }

    static ArrayList<String> getAllAvailibleSvuList(JboAppModule am, String containerName) {
        ArrayList<String> svuList = getAvailibleSvuList(am, containerName);
        // Each nested module reference adds its masters with the reference name and a dot as
        // prefix; modules nested inside a nested module are not visited, because
        // getAvailibleSvuList is called here rather than this method.
        for (Iterator iter = am.getNestedModulesReferenceList().iterator(); iter.hasNext(); ) {
            JboObjectReference ref = (JboObjectReference) iter.next();
            JboAppModule nestedAm = (JboAppModule) ref.getReferencedObject(am);
            svuList.addAll(getAvailibleSvuList(nestedAm, containerName + ref.getName() + "."));
        }
        return svuList;
    }

    /**
     * A String matches by content against toString() of each selected element; any other object
     * matches only by identity.
     */
    private boolean isItemSelected(Object obj) {
        int selCount = mInstancesListModel.size();

        for (int j = 0; j < selCount; j++)
            if (obj instanceof String) {
                if (((String) obj).compareTo(mInstancesListModel.elementAt(j).toString()) == 0)
                    return true;
            } else if (obj == mInstancesListModel.elementAt(j))
                return true;
        return false;
    }



    public void valueChanged(ListSelectionEvent e) {

        Object src = e.getSource();
        // Selection changes in the available list only update the shuttle buttons.
        if (src == mAvailInstancesList) {
            enableShuttleButtons();
        } else if (src == mInstancesList) {
            int[] indicies = mInstancesList.getSelectedIndices();
            // Exactly one selected usage becomes current; none or several deselect and empty the
            // tables.
            if (indicies != null && indicies.length == 1) {
                JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mInstancesList.getSelectedValue();
                /* set the controlls to be enabled */
                enableInstancePanel(true);
                // On a switch the old usage's names are written back before mCurSvu is replaced,
                // then the support is resaved and both tables are reloaded for the new usage;
                // reselecting the current usage reloads nothing.
                if (mCurSvu != svu) {
                    if (mCurSvu != null) {
                        persistVORefSetting(mCurSvu);
                    }
                    mCurSvu = svu;
                    saveServiceViewUsages();
                    populateCRUDTable(svu);
                    populateVCTable(svu);
                }
            } else {
                deselectViewInstance();
            }
            enableShuttleButtons();
            // New needs a current usage, Edit exactly one selected view criteria row, Delete at
            // least one.
            setVCToolbarEnabled(mCurSvu != null, mVCTable.getSelectedRowCount() == 1, mVCTable.getSelectedRowCount() > 0);
        }
        //Dealing with mVCTable
        else if (src == mVCTable.getSelectionModel()) {
            // New is passed as true here, while Edit and Delete follow the selected row count as
            // above.
            setVCToolbarEnabled(true, mVCTable.getSelectedRowCount() == 1, mVCTable.getSelectedRowCount() > 0);
        }
    }

    /**
     * Enabling derives the toolbar state again from the current usage and the table selection;
     * disabling turns all three actions off.
     */
    protected void enableInstancePanel(boolean bEnable) {
        mTabPane.setEnabled(bEnable);
        mOpsTable.setEnabled(bEnable);
        mOpsTable.setFocusable(bEnable);
        mVCTable.setEnabled(bEnable);
        if (bEnable) {
            setVCToolbarEnabled(mCurSvu != null, mVCTable.getSelectedRowCount() == 1, mVCTable.getSelectedRowCount() > 0);
        } else {
            setVCToolbarEnabled(false, false, false);
        }
    }

    protected void deselectViewInstance() {
        // Store the edited operation names in the current view usage.
        if (mCurSvu != null) {
            // Must run before mOpsTable.clear below, because persistVORefSetting reads the method
            // names from the table rows.
            persistVORefSetting(mCurSvu);
        }
        mCurSvu = null;
        enableInstancePanel(false);
        setVCToolbarEnabled(false, false, false);
        mVCTable.clear();
        mOpsTable.clear();
    }

     protected void persistVORefSetting(JboSDOServiceViewUsage svu) {
        // Row i of the table is operation i, as populateCRUDTable builds it, so column 2 of row i
        // becomes the name of operation i; the table must still hold all getOpsCount rows.
        int n = JboSDOServiceViewUsage.getOpsCount();
        for (int i = 0; i < n; i++) {
            svu.setOpName(i, (String) mOpsTable.getValueAt(i, 2));
        }
    }

    protected void populateCRUDTable(JboSDOServiceViewUsage svu) {
        mOpsTable.clear();
        // The usage is handed to the table as well, and each row is keyed by its operation index.
        mOpsTable.setServiceViewUsage(svu);
        int n = JboSDOServiceViewUsage.getOpsCount();
        for (int i = 0; i < n; i++) {
            mOpsTable.addRow(i, new Object[] { svu.isOpEnabled(i), JboSDOServiceViewUsage.getOpUiName(i), svu.getOpName(i) });
        }

    }

    protected void populateVCTable(JboSDOServiceViewUsage svu) {
        mVCTable.clear();
        String[] vcNames = svu.getVCNames();
        for (int i = 0; i < vcNames.length; i++) {
            String vcName = vcNames[i];
            // Each row is keyed by the view criteria name, which invokeDeleteVC reads back through
            // getRowObject.
            mVCTable.addRow(vcName, new Object[] { vcName, svu.getVCFindOpName(vcName), svu.getVCFindOpParams2String(vcName) });
        }
        // Sets the toolbar state again, since the rows were just replaced.
        enableVCToolbar();
    }


    protected void enableVCToolbar() {
        // New is enabled only when the current usage has a view with at least one extended view
        // criteria; a usage with no view, or a view with no criteria, leaves New off.
        boolean bAdd = false;
        if (mCurSvu != null) {
            JboView vo = mCurSvu.getView();
            if (vo != null) {
                ArrayList crits = vo.getExtendedViewCriteriaList(false);
                if (crits != null) {
                    bAdd = crits.size() > 0;
                }
            }
        }
        setVCToolbarEnabled(bAdd, mVCTable.getSelectedRowCount() == 1, mVCTable.getSelectedRowCount() > 0);
    }
    
    protected void clearCRUDTable() {
    }

    protected void enableShuttleButtons() {
        // Add all and remove all depend on list sizes, while add and remove depend on a selection
        // in the matching list.
        mButtonPanel.getAddAllButton().setEnabled(mAvailInstancesList.getModel().getSize() > 0);
        mButtonPanel.getDeleteAllButton().setEnabled(mInstancesList.getModel().getSize() > 0);
        mButtonPanel.getAddButton().setEnabled(mAvailInstancesList.getSelectedIndex() >= 0);
        mButtonPanel.getDeleteButton().setEnabled(mInstancesList.getSelectedIndex() >= 0);
        mOpsTable.setCheckColumn(0);
    }

    public void actionPerformed(ActionEvent e) {

        Object src = e.getSource();

        // A list is the source when Enter is pressed in it, as registered in jbInit: Enter in the
        // available list adds, and Enter in the selected list removes.
        if (src == mButtonPanel.getAddButton() || src == mAvailInstancesList) {
            addAction();
        } else if (src == mButtonPanel.getDeleteButton() || src == mInstancesList) {
            deleteAction();
        } else if (src == mButtonPanel.getAddAllButton()) {
            addAllAction();
        } else if (src == mButtonPanel.getDeleteAllButton()) {
            deleteAllAction();
        }

    }

    protected void deleteAction() {
        int[] indices = mInstancesList.getSelectedIndices();
        deleteAction(indices);
    }

    protected void deleteAction(int[] indices) {

        if (indices != null && indices.length > 0) {
            mAvailInstancesList.clearSelection();
            // Walking the indices from last to first and removing by element keeps the lower
            // indices valid: for indices 1 and 3, element 3 goes first, so element 1 has not
            // moved. This needs the indices in ascending order, as getSelectedIndices returns
            // them.
            for (int i = indices.length - 1; i >= 0; i--) {
                Object svu = mInstancesListModel.getElementAt(indices[i]);
                mInstancesListModel.removeElement(svu);
                // Each moved usage is appended to the other list and selected there.
                mAvailInstancesListModel.addElement(svu);
                int nuval = mAvailInstancesListModel.indexOf(svu);
                if (nuval >= 0)
                    mAvailInstancesList.addSelectionInterval(nuval, nuval);
            }

            // The cleared selection reaches valueChanged, which writes back and drops the current
            // usage.
            mInstancesList.clearSelection();
            enableShuttleButtons();

        } else {
            // An empty index array only beeps.
            getToolkit().beep();
        }

    }

    protected void addAction() {
        int[] indices = mAvailInstancesList.getSelectedIndices();
        addAction(indices);
    }

    protected void addAction(int[] indices) {

        if (indices != null && indices.length > 0) {
            mInstancesList.clearSelection();
            // The same reverse walk as deleteAction, moving usages the other way.
            for (int i = indices.length - 1; i >= 0; i--) {
                Object svu = mAvailInstancesListModel.getElementAt(indices[i]);
                mAvailInstancesListModel.removeElement(svu);
                mInstancesListModel.addElement(svu);
                int nuval = mInstancesListModel.indexOf(svu);
                if (nuval >= 0)
                    mInstancesList.addSelectionInterval(nuval, nuval);
            }

            mAvailInstancesList.clearSelection();
            enableShuttleButtons();

        } else {
            getToolkit().beep();
        }

    }

    protected void deleteAllAction() {
        // An index array covering every row, so 3 rows give 0, 1, 2; an empty list gives an empty
        // array, and deleteAction then beeps.
        int[] indices = new int[mInstancesListModel.size()];
        for (int i = 0; i < indices.length; i++)
            indices[i] = i;
        deleteAction(indices);
    }

    protected void addAllAction() {
        // Covers every available row the same way, so an empty available list makes addAction
        // beep.
        int[] indices = new int[mAvailInstancesListModel.size()];
        for (int i = 0; i < indices.length; i++)
            indices[i] = i;
        addAction(indices);
    }

    protected void invokeEditVC(boolean bOld) {
        String vcName = null;
        // With bOld true the dialog edits the view criteria on the one selected table row; with
        // false it gets a null name and creates one.
        int[] indices = mInstancesList.getSelectedIndices();
        if (indices != null && indices.length == 1) {
            if (bOld) {
                int[] vcIndices = mVCTable.getSelectedRows();
                if (vcIndices == null || vcIndices.length != 1) {
                    getToolkit().beep();
                    return;
                }
                vcName = (String) mVCTable.getValueAt(vcIndices[0], 0);
            }
            JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mInstancesListModel.getElementAt(indices[0]);
            AmeSdoViewCriteriaPanel panel = new AmeSdoViewCriteriaPanel(svu, vcName);

            DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, null);
            // The table is reloaded only when the dialog returns true, and a failure while
            // reloading is both reported and printed.
            if (aDlg.showDialog()) {
                try {
                    populateVCTable(svu);
                } catch (Exception ex) {
                    DtuUtil.errorMessageDialog(null, null, ex);
                    ex.printStackTrace();
                }

            }

        } else {
            getToolkit().beep();
        }

    }

    protected void invokeDeleteVC() {
        int[] selSvuIndices = mInstancesList.getSelectedIndices();
        int[] selVcRows = mVCTable.getSelectedRows();
        // Needs exactly one selected usage and at least one selected view criteria row; each
        // removed row also has its find removed from the usage.
        if (selSvuIndices != null && selSvuIndices.length == 1 && selVcRows != null && selVcRows.length >= 1) {
            JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mInstancesListModel.getElementAt(selSvuIndices[0]);
            // Remove from the last row so the remaining row indices stay valid.
            Arrays.sort(selVcRows);
            for (int i = selVcRows.length - 1; i >= 0; i--) {
                String vcName = (String) mVCTable.getRowObject(selVcRows[i]);
                svu.removeVCFindOp(vcName);
                mVCTable.removeRow(selVcRows[i]);
            }
            mVCTable.clearSelection();

        } else {
            getToolkit().beep();
        }

    }

    public void performAction(ActionEvent e) {
        String actionCommand = e.getActionCommand();
        // Commands are matched without regard to case, new and add both create a view criteria
        // find, and any other command is ignored.
        if (actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add")) {
            invokeEditVC(false);
        } else if (actionCommand.toLowerCase().equals("edit")) {
            invokeEditVC(true);
        } else if (actionCommand.toLowerCase().equals("delete")) {
            invokeDeleteVC();
        }
    }


    public String getPanelName() {
        return Res.getString(Res.SDO_VIEW_INSTANCE_PANEL);
    }

    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
        int size = mInstancesListModel.getSize();
        // An empty selected list adds nothing to the summary tree.
        if (size > 0) {
            ArrayList views = new ArrayList();
            for (int i = 0; i < size; i++)
                views.add((JboSDOServiceViewUsage) mInstancesListModel.getElementAt(i));
            addSummaryTreeList(summaryTree, pageNode, views, "viewObject.png");
        }
    }

    /**
     * With validate true the edit in progress is committed through stopCellEditing, with false it
     * is discarded; only the operations table is checked.
     */
    private void closeCellEditors(boolean validate) {
        TableCellEditor tce = null;
        if (mOpsTable.isEditing()) {
            tce = mOpsTable.getCellEditor();
        }
        if (tce != null) {
            if (validate) {
                tce.stopCellEditing();
            } else {
                tce.cancelCellEditing();
            }
        }
    }
}
