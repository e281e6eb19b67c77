/*
 * Shows an entity's attributes in a searchable, reorderable table, with collapsible validator,
 * custom-property and security sub-panels below it that follow the single selected attribute.
 * Toolbar, menu, Delete-key and move-button events reach performAction or actionPerformed, which
 * call the invoke*, delete and move methods. Those change the JboEntity and record an undoable
 * command through JecTableHeaderPanel.saveObject, with the table selection before and after.
 * refreshPanel rebuilds rows only when isUpdateAttrsNeeded finds the table out of step with the
 * entity. Inherited attributes that are not overridden here are marked as extended and their
 * sub-panels are disabled.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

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
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.entity.EOColumnPanel;
import oracle.jbo.dt.ui.entity.EONewAttributeDialog;
import oracle.jbo.dt.ui.entity.SIEOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcTableSearchField;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.w3c.dom.Node;

public class EoeAttributesPage
        extends JeoEditorPage
        implements ListSelectionListener, DtcActionListener, ActionListener {

    /**
     * Returned by addDynamicPageHeader in jbInit; its toolbar actions are rebuilt by
     * initAttrToolbar on every setObject.
     */
    protected DtcHeaderPanel mAttrTableHeader;
    /**
     * Each row is keyed by its JboEntityAttr, and column 0 holds the attribute object itself;
     * columns 1 to 3 hold the type, column name and column type strings that isUpdateAttrsNeeded
     * compares.
     */
    protected JecTable mAttrTable = new JecTable();
    protected JecScrollPane mAttrTableScroller = new JecScrollPane();
    /**
     * Wraps the attribute table with move buttons; actionPerformed tells them apart by comparing
     * the event source with this panel's getUp/Down/Top/BottomButton.
     */
    protected EoeaOrderedAttributePanel mOrderedTablePanel;
    protected EoeCustomProperties mCustomPropsPanel;
    protected EoeValidators mValidatorsPanel;
    protected JesSecurity mSecurityPanel;
    protected DtcTableSearchField search = null;
    /**
     * Assigned only when the entity is not a business-logic unit, which is why refreshPanel checks
     * it for null.
     */
    protected DtcAction mActionNewFromTable;
    protected DtcAction mActionOverrideAttr;
    /**
     * Set once the first row has been auto-selected in enter, so later visits to the page keep
     * whatever selection the user left.
     */
    protected boolean bInit = false;
    /**
     * Re-entry guard for valueChanged; being static, it is shared by every instance of this page.
     */
    static boolean bInListSelect = false;
    /**
     * Re-entry guard for updateSelection, so clearing the other tables' selections cannot loop
     * back into it; also static and shared.
     */
    static boolean bInListSelect2 = false;

    /**
     * Any exception from building the controls is printed and the page is left as far as jbInit
     * got.
     */
    public EoeAttributesPage(JeoBaseEditor editor) {
        super(editor);

        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the table, its Delete-key binding and renderer, the ordered panel, the search field
     * and the header, then adds the three sub-panels in vertical order, each starting collapsed.
     */
    protected void jbInit() throws Exception {
        setPageLayout();

        String[] attrColumnNames =
            {Res.getString(Res.NAME), Res.getString(Res.TYPE),
             Res.getString(Res.COLUMN), Res.getString(Res.COLUMN_TYPE),
             Res.getString(Res.EXTEND)};
        mAttrTable.setColumnNames(attrColumnNames);

        // The attribute table may grow to twice the default scroll-pane maximum height.
        mAttrTableScroller.setMaxHeight(2 * JecScrollPane.MAX_HEIGHT);
        mAttrTableScroller.setViewportView(mAttrTable);
        mAttrTable.setCollapsible(true);
        // The same resource string names the action and serves as the delete undo text.
        mAttrTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
                                     Res.getString(Res.DELETE_ATTRIBUTES_COMMAND));
        // The input-map entry resolves to this action, so pressing Delete runs the same
        // deleteAttributes path as the toolbar Delete button.
        mAttrTable.getActionMap().put(Res.getString(Res.DELETE_ATTRIBUTES_COMMAND),
                                      new AbstractAction(Res.getString(Res.DELETE_ATTRIBUTES_COMMAND)) {
            public void actionPerformed(ActionEvent event) {
                deleteAttributes();
            }
        });
        // Column 0's value is the attribute object, which AttributeColumnRenderer casts to
        // JboAttribute.
        TableColumn attrColumn = mAttrTable.getColumnModel().getColumn(0);
        attrColumn.setCellRenderer(new AttributeColumnRenderer());

        // The page is passed in twice; the move buttons of this panel later report their clicks to
        // actionPerformed.
        mOrderedTablePanel = new EoeaOrderedAttributePanel(this, mAttrTable, mAttrTableScroller, this);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());

        search = new DtcTableSearchField(mAttrTable);
        mainPanel.add(search, BorderLayout.NORTH);
        mainPanel.add(mOrderedTablePanel, BorderLayout.CENTER);
        // The search field sits above the ordered table inside the header's body panel.
        mAttrTableHeader = addDynamicPageHeader(Res.getString(Res.ATTRIBUTES),
                                                Res.getString(Res.EO_ATTRIBUTES_HINT),
                                                mainPanel);

        // Selection changes drive the sub-panels through valueChanged; the page itself also
        // listens for mouse events on the table.
        mAttrTable.getSelectionModel().addListSelectionListener(this);
        mAttrTable.addMouseListener(this);

        mCustomPropsPanel = new EoeCustomProperties(this);
        mCustomPropsPanel.setSubHeader(true);
        mValidatorsPanel = new EoeValidators(this, Res.getString(Res.VALIDATORS));
        mValidatorsPanel.setSubHeader(true);
        mValidatorsPanel.getTable().addMouseListener(this);

        mSecurityPanel = new JesSecurity(this);
        mSecurityPanel.setSubHeader(true);
        // The security panel holds no object until an attribute is selected.
        mSecurityPanel.setObject(null, null);

        // Add order fixes the layout: validators, then custom properties, then security.
        add(mValidatorsPanel);
        add(mCustomPropsPanel);
        add(mSecurityPanel);
        mValidatorsPanel.setCollapsed(true);
        mCustomPropsPanel.setCollapsed(true);
        mSecurityPanel.setCollapsed(true);
    }

    /**
     * The toolbar is recreated for each object because its buttons depend on whether the entity is
     * a business-logic unit; removePanels then drops the panels such units do not use.
     */
    public void setObject(JboBaseObject obj) {
        super.setObject(obj);
        initAttrToolbar();
        removePanels();
    }

    /**
     * Every button is disabled on a read-only page, and New is also disabled for business-logic
     * units; for example, a writable business-logic unit with (true, true, false) gets (false,
     * true, false).
     */
    public void setAttrToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
        mAttrTableHeader.setToolbarEnabled(!isReadOnly() && bNew && !isBusLogicUnit(),
                                           !isReadOnly() && bEdit,
                                           !isReadOnly() && bDelete);
    }

    private boolean isBusLogicUnit() {
        return mObject instanceof JboEntity && ((JboEntity) mObject).isBusLogicUnit();
    }

    /**
     * The three standard actions are created with this page as listener, so their commands ("new",
     * "edit", "delete") arrive in performAction; the extra actions use the command strings
     * performAction matches in lower case.
     */
    protected void initAttrToolbar() {
        ArrayList actions =
            mAttrTableHeader.createToolbarActions(Res.getString(Res.NEW_ATTR_TOOLTIP),
                                                  Res.getString(Res.EDIT_ATTR_TOOLTIP),
                                                  Res.getString(Res.DELETE_ATTR_TOOLTIP),
                                                  this);

        if (!isBusLogicUnit()) {
            mActionNewFromTable =
                    new DtcAction(mAttrTableHeader, "ATTR_FROM_TABLE",
                                  Res.getString(Res.ATTR_FROM_TABLE),
                                  Res.getString(Res.ATTR_FROM_TABLE_TOOLTIP), null,
                                  this);
            actions.add(mActionNewFromTable);
        }

        mActionOverrideAttr =
                new DtcAction(mAttrTableHeader, "OVERRIDE_ATTR",
                              Res.getString(Res.OVERRIDE_ATTR),
                              Res.getString(Res.OVERRIDE_ATTR_TOOLTIP), null, this);
        actions.add(mActionOverrideAttr);
        mAttrTableHeader.setActions(actions);
        // Right after a rebuild only New can be enabled, since nothing is selected yet.
        setAttrToolbarEnabled(true, false, false);
        mActionOverrideAttr.setEnabled(false);
    }

    /**
     * For a business-logic unit, the custom-property and security panels are removed and
     * validators are expanded as the only sub-panel left.
     */
    private void removePanels() {
        if (isBusLogicUnit()) {
            remove(mCustomPropsPanel);
            remove(mSecurityPanel);
            mValidatorsPanel.setCollapsed(false);
        }
    }

    /**
     * Selects the first row once per page lifetime, and only if rows exist and none is selected;
     * that selection fires valueChanged, which loads the sub-panels.
     */
    public void enter(NamedObject object) {
        super.enter(object);
        if (!bInit && mAttrTable.getRowCount() > 0 && mAttrTable.getSelectedRowCount() == 0) {
            mAttrTable.getSelectionModel().setSelectionInterval(0, 0);
            bInit = true;
        }
    }

    /**
     * When the table was rebuilt, the selection was restored with listeners detached and the
     * sub-panels are left as they were; otherwise the single selected attribute is pushed to them
     * again so they show its latest state.
     */
    protected void refreshPanel() {
        boolean bUpdated = populateAttributeList(mObject);

        if (!isBusLogicUnit() && mActionNewFromTable != null && mObject != null) {
            // Add-from-table needs a writable entity and a database table that exists, which
            // isTableExist checks with a live query on each refresh.
            mActionNewFromTable.setEnabled(!mObject.isReadOnly() && isTableExist());
        }

        if (!bUpdated) {
            ArrayList attrs = getSelectionFromTable(mAttrTable, false);
            if (attrs != null && attrs.size() == 1) {
                JboEntityAttr attr = (JboEntityAttr) attrs.get(0);
                setSubPanelObject(attr);
            }
        }
    }

    /**
     * An extended attribute is one that is inherited and not overridden here. Its sub-panels are
     * still filled so it can be viewed, but their toolbars and containers are disabled. Containers
     * are re-enabled first so that switching from an extended attribute to a local one does not
     * leave them disabled. A null attribute counts as not extended and clears the panels.
     */
    protected void setSubPanelObject(JboEntityAttr attr) {
        boolean bExtendedAttr = attr != null && isSuperAttr(attr) && !isOverrideAttr(attr);

        if (!bExtendedAttr) {
            DtuWizardPanel.enableContainer(mValidatorsPanel.getComponent(), true);
            DtuWizardPanel.enableContainer(mSecurityPanel.getComponent(), true);
            DtuWizardPanel.enableContainer(mCustomPropsPanel.getComponent(), true);
        }

        mValidatorsPanel.setObject(mObject, attr);

        if (!isBusLogicUnit()) {
            mSecurityPanel.setObject(mObject, attr);
            mCustomPropsPanel.setObject(mObject, attr);
        }
        if (bExtendedAttr) {
            mValidatorsPanel.setToolbarEnabled(false, false, false);

            if (!isBusLogicUnit()) {
                mSecurityPanel.setToolbarEnabled(false, false, false);
                mCustomPropsPanel.setToolbarEnabled(false, false, false);
            }
            DtuWizardPanel.enableContainer(mValidatorsPanel.getComponent(), false);
            DtuWizardPanel.enableContainer(mSecurityPanel.getComponent(), false);
            DtuWizardPanel.enableContainer(mCustomPropsPanel.getComponent(), false);
        }
    }

    /**
     * True when the attribute's owner has a different full name from the edited entity, or when
     * the attribute is flagged as an override; for example, an attribute owned by "pkg.Person"
     * shown in the "pkg.Emp" editor gives true. A null attribute or a null object gives false.
     */
    protected boolean isSuperAttr(JboEntityAttr attr) {
        return attr != null && mObject != null ?
               !attr.getOwningObject().getFullName().equals(mObject.getFullName()) ||
               attr.isOverrideAttr() : false;
    }

    /**
     * Expects a non-null attribute and mObject; true only for an override defined on this entity,
     * so isSuperAttr && !isOverrideAttr selects inherited attributes that are not overridden.
     */
    protected boolean isOverrideAttr(JboEntityAttr attr) {
        return attr.isOverrideAttr() &&
               attr.getOwningObject().getFullName().equals(mObject.getFullName());
    }

    /**
     * Returns true only when the table was cleared and refilled; a null or non-entity object
     * leaves the rows unchanged, but the ordered panel's row count is still updated.
     */
    public boolean populateAttributeList(JboBaseObject object) {
        boolean bUpdated = false;
        // The selection is saved before clearing so the same attribute objects are selected again
        // afterwards; listeners are detached so that clearing and restoring fire neither
        // valueChanged nor the ordered panel's listener, and the finally block reattaches them
        // even if building a row throws.
        ArrayList sels = mAttrTable.saveSelection();
        if (object != null && object instanceof JboEntity) {
            ArrayList attrs = ((JboEntity) object).getExtendedAttributesList(false);
            JboEntity eo = (JboEntity) object;
            if (isUpdateAttrsNeeded(eo, attrs)) {
                try {
                    bUpdated = true;
                    mOrderedTablePanel.removeListListener();
                    mAttrTable.getSelectionModel().removeListSelectionListener(this);
                    mAttrTable.clear();
                    for (int i = 0; i < attrs.size(); i++) {
                        JboEntityAttr eAttr = (JboEntityAttr) attrs.get(i);
                        // A null column name becomes "" here, matching the "" substitution in
                        // isUpdateAttrsNeeded; the column type is stored as is, possibly null, and
                        // compared null-aware there.
                        String colText = eAttr.getColumnName() != null ? eAttr.getColumnName() : "";
                        String infoText = eAttr.getColumnTypeForCreate();
                        String extendsText = "";
                        if (isSuperAttr(eAttr)) {
                            extendsText =
                                    isOverrideAttr(eAttr) ? Res.getString(Res.OVERRIDES) :
                                    Res.getString(Res.EXTENDS);
                        }
                        mAttrTable.addRow(eAttr,
                                          new Object[] {eAttr, eAttr.getType(), colText, infoText,
                                                  extendsText});
                    }
                }
                finally {
                    mAttrTable.restoreSelection(sels);
                    mOrderedTablePanel.addListListener();
                    mAttrTable.getSelectionModel().addListSelectionListener(this);
                }
            }
        }
        mOrderedTablePanel.updateTableRowCount();
        return bUpdated;
    }

    /**
     * Rebuild is needed when the row count differs, a row holds a different attribute object, or
     * the type, column or column-type cell is stale; the extends column is not compared. Example:
     * a column name changing from null to "EMP_ID" compares "" with "EMP_ID" and returns true.
     */
    protected boolean isUpdateAttrsNeeded(JboEntity eo, ArrayList attrs) {
        if (attrs.size() != mAttrTable.getRowCount()) {
            return true;
        }
        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute attr = (JboAttribute) attrs.get(i);
            JboAttribute rowAttr = (JboAttribute) mAttrTable.getRowObject(i);
            // Reference comparison, so the same attributes in a new order also force a rebuild.
            if (attr != rowAttr) {
                return true;
            }
            if (!attr.getType().equals(mAttrTable.getValueAt(i, 1)))
                return true;

            String colName = attr.getColumnName() != null ? attr.getColumnName() : "";
            if (!colName.equals(mAttrTable.getValueAt(i, 2)))
                return true;
            String colType = ((JboEntityAttr) attr).getColumnTypeForCreate();
            if (colType != null ? !colType.equals(mAttrTable.getValueAt(i, 3)) :
                mAttrTable.getValueAt(i, 3) != null)
                return true;
        }
        return false;
    }

    /**
     * Lets only the table that currently has focus keep a selection: choosing in one of the three
     * tables clears the other two, or one other when a sub-panel table is current.
     */
    public void updateSelection() {
        super.updateSelection();
        if (mCurrentComp != null && !bInListSelect2) {
            bInListSelect2 = true;
            try {
                if (mCurrentComp == mAttrTable) {
                    mCustomPropsPanel.getTable().clearSelection();
                    mValidatorsPanel.getTable().clearSelection();
                }
                else if (mCurrentComp == mCustomPropsPanel.getTable()) {
                    mValidatorsPanel.getTable().clearSelection();
                }
                else if (mCurrentComp == mValidatorsPanel.getTable()) {
                    mCustomPropsPanel.getTable().clearSelection();
                }
            }
            finally {
                bInListSelect2 = false;
            }
        }
    }

    /**
     * Only attributes can be selected here; any other object is ignored.
     */
    public void selectObject(JboNamedObject object) {
        if (object instanceof JboAttribute) {
            mAttrTable.setSelection(object);
        }
    }

    /**
     * Menu actions are silently dropped for inherited attributes that are not overridden; local
     * attributes and overrides pass through.
     */
    protected void doMenuAction(Object object, String actionCommand) {
        if (object instanceof JboEntityAttr) {
            boolean bExtendedAttr =
                isSuperAttr((JboEntityAttr) object) && !isOverrideAttr((JboEntityAttr) object);
            if (bExtendedAttr) {
                return;
            }
        }
        super.doMenuAction(object, actionCommand);
    }

    /**
     * Edit acts only when exactly one attribute is selected; zero or several do nothing, and
     * exceptions from the wizard are printed.
     */
    protected void invokeEditAttribute() {
        if (mObject != null) {
            try {
                ArrayList objs = getSelectionFromTable(mAttrTable, false);
                if (objs != null && objs.size() == 1) {
                    JboEntityAttr attr = (JboEntityAttr) objs.get(0);
                    EoeaEOAttributeWizard eoDlg =
                        new EoeaEOAttributeWizard((JboEntity) mObject, attr, this);
                    if (eoDlg.showDialog()) {

                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Records the wizard's edit as an undoable command whose before and after selections are both
     * the edited attribute.
     */
    protected void saveEditAttrObject(final EoeaEOAttributeWizard wiz) {
        final ArrayList sel = JecCommand.createSelection(wiz.getObject());
        JecTableHeaderPanel.saveObject(this.mObject, null, mAttrTable,
                                       Res.getString(Res.EDIT_ATTRIBUTES_COMMAND),
                                       sel, sel);
    }

    /**
     * A default attribute is built from the base name "Attr", using the service-entity factory
     * when needed, and is added to the entity only if the dialog is applied. The undo selection is
     * the previous one and the redo selection is the new attribute.
     */
    protected void invokeAddAttribute() {
        if (mObject != null) {
            try {
                ArrayList undoSel = mAttrTable.saveSelection();
                JboApplication app = mObject.getApplication();
                JboEntity eo = (JboEntity) mObject;

                ArrayList attrs = eo.getAttributesList();
                JboEntityAttr attr = null;
                if (!eo.isServiceEntity())
                    attr =
                            EOAttributesPanel.createNewAttribute(app, eo, eo.getDBObjectName(),
                                                                 "Attr", attrs);
                else
                    attr =
                            SIEOAttributesPanel.createNewAttribute(app, eo, eo.getDBObjectName(),
                                                                   "Attr", attrs);
                // Source-control checkout is requested before the dialog so the entity can be
                // changed when the user applies.
                eo.checkSourceControlCheckOut();
                EONewAttributeDialog aDialog =
                    new EONewAttributeDialog(SysIde.getInstance().getIdeFrame(), attr, attrs, app,
                                             false);
                aDialog.showSubDialog();
                if (aDialog.getApply()) {
                    eo.addAttribute(attr);
                    JecTableHeaderPanel.saveObject(eo, null, mAttrTable,
                                                   Res.getString(Res.ADD_ATTRIBUTES_COMMAND), undoSel,
                                                   JecCommand.createSelection(attr));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens the column-picking wizard for this entity after checkout; saving and selection are
     * handled by executeAddAttrWizardPanelDialog.
     */
    protected void invokeAddAttributeFromTable() {
        if (mObject != null) {
            try {
                DtuWizardPanelDialog aDlg =
                    new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true,
                                             false);
                aDlg.setSuperSize();
                EOColumnPanel panel =
                    new EOColumnPanel(aDlg, mObject.getApplication(), (JboEntity) mObject);
                aDlg.setWizardPanel(panel);
                mObject.checkSourceControlCheckOut();
                executeAddAttrWizardPanelDialog(aDlg, Res.getString(Res.ADD_TABLE_ATTRIBUTES_COMMAND));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The entity is cloned before the dialog so the attributes added can be found afterwards as
     * names missing from the clone. For example, a clone with A,B and a result of A,B,C,D gives a
     * redo selection of C,D. doNotSaveObject leaves the save to this method, and the clone is
     * closed in finally whether or not the dialog was accepted.
     */
    protected void executeAddAttrWizardPanelDialog(DtuWizardPanelDialog aDlg, String undoText) {
        JboBaseObject origObj = (JboBaseObject) DtuUtil.cloneObject(null, this.mObject);
        try {
            ArrayList undoSel = mAttrTable.saveSelection();
            aDlg.doNotSaveObject();
            if (aDlg.showDialog()) {
                // recompute redo
                ArrayList redoSel = new ArrayList();
                ArrayList newAttrs = ((JboEntity) mObject).getAttributesList();
                for (int i = 0; i < newAttrs.size(); i++) {
                    JboEntityAttr attr = (JboEntityAttr) newAttrs.get(i);
                    if (origObj.findContainedObjectByName(attr.getName()) == null) {
                        redoSel.add(attr);
                    }
                }
                JecTableHeaderPanel.saveObject(mObject, null, mAttrTable, undoText, undoSel, redoSel);
            }
        }
        finally {
            if (origObj != null) {
                origObj.closeObject();
            }
        }
    }

    protected void invokeOverrideAttribute() {
        if (mObject != null) {
            JboEntity eo = (JboEntity) mObject;
            // Overriding is possible only when the entity has a super entity.
            boolean bOverrideEnable = eo.getSuperObjectNoException(eo) != null;
            if (bOverrideEnable) {
                ArrayList undoSel = mAttrTable.saveSelection();
                ArrayList redoSel = new ArrayList();
                JboEntityAttr oAttr = null;
                // Row indices are used directly on getExtendedAttributesList because the table
                // rows were built from that same list in the same order.
                int[] indices = mAttrTable.getSelectedRows();
                ArrayList attrs = eo.getExtendedAttributesList(false);
                for (int i = 0; i < indices.length; i++) {
                    JboEntityAttr attr = (JboEntityAttr) attrs.get(indices[i]);
                    // Attributes already overridden here are skipped, so oAttr stays null, and
                    // nothing is saved, unless at least one override was created.
                    if (!isOverrideAttr(attr)) {
                        // Create the override attribute
                        oAttr = eo.overrideAttribute(attr);
                        redoSel.add(oAttr);
                    }
                }
                if (oAttr != null) {
                    JecTableHeaderPanel.saveObject(eo,
                                                   null, mAttrTable,
                                                   Res.getString(Res.OVERRIDE_ATTR_COMMAND),
                                                   undoSel,
                                                   redoSel);
                }
            }
        }
    }

    /**
     * When the refactoring manager allows deletion, the whole delete goes through it and this
     * method only clears the selection. Otherwise the selected attributes are deleted locally,
     * unless abortDeleteAttributes returns true.
     */
    protected void deleteAttributes() {
        JdxRefactoringManager rfm = JdxRefactoringManager.getInstance();
        if (rfm.isDeleteEnabled()) {
            try {
                rfm.delete(mEditor.getContext());
            }
            catch (Exception e) {
               e.printStackTrace();
            }
            mAttrTable.clearSelection();
            return;
        }
        JboEntity eo = (JboEntity) mObject;
        ArrayList attrs = getSelectionFromTable(mAttrTable, false);

        if (attrs != null && attrs.size() > 0) {
            if (!EOAttributesPanel.abortDeleteAttributes(eo, eo, attrs)) {

                try {
                    // The selection listener is detached so selection changes during the delete do
                    // not push removed attributes into the sub-panels; setSubPanelObject(null)
                    // then clears them, and the undo selection is the deleted attributes with no
                    // redo selection.
                    mAttrTable.getSelectionModel().removeListSelectionListener(this);
                    EOAttributesPanel.doDeletedButtonAction(eo, attrs);
                    JecTableHeaderPanel.saveObject((JboEntity) this.mObject, null, mAttrTable,
                                                   Res.getString(Res.DELETE_ATTRIBUTES_COMMAND), attrs,
                                                   null);
                    setSubPanelObject(null);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                finally {
                    mAttrTable.getSelectionModel().addListSelectionListener(this);
                }

            }
        }
    }

    /**
     * A single selected attribute goes to the sub-panels, while none or several clear them;
     * updateSelection runs for events from any selection model this page listens to.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (!bInListSelect) {
            try {
                bInListSelect = true;
                Object src = e.getSource();
                if (src == mAttrTable.getSelectionModel()) {
                    setCurrentComponent(mAttrTable);
                    ArrayList attrs = mAttrTable.saveSelection();
                    JboNamedObject selAttr =
                        attrs != null && attrs.size() == 1 ? (JboNamedObject) attrs.get(0) : null;
                    setSubPanelObject((JboEntityAttr) selAttr);
                }
                updateSelection();
            }
            finally {
                bInListSelect = false;
            }
        }
    }

    /**
     * Commands are matched in lower case, so "ATTR_FROM_TABLE" and "attr_from_table" both match;
     * "new" and "add" both add, and unknown commands are ignored.
     */
    public void performAction(ActionEvent e) {
        String actionCommand = e.getActionCommand();
        if (actionCommand.toLowerCase().equals("new") ||
            (actionCommand.toLowerCase().equals("add"))) {
            invokeAddAttribute();
        }
        else if (actionCommand.toLowerCase().equals("attr_from_table")) {
            invokeAddAttributeFromTable();
        }
        else if (actionCommand.toLowerCase().equals("override_attr")) {
            invokeOverrideAttribute();
        }
        else if (actionCommand.toLowerCase().equals("edit")) {
            invokeEditAttribute();
        }
        else if (actionCommand.toLowerCase().equals("delete")) {
            deleteAttributes();
        }
    }

    /**
     * Top and Bottom reuse the one-step moves with bAllTheWay set.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == mOrderedTablePanel.getUpButton()) {
            moveUp(false);
        }
        else if (src == mOrderedTablePanel.getDownButton()) {
            moveDown(false);
        }
        else if (src == mOrderedTablePanel.getTopButton()) {
            moveUp(true);
        }
        else if (src == mOrderedTablePanel.getBottomButton()) {
            moveDown(true);
        }
    }

    /**
     * Does nothing when the first selected row is 0. Row indices refer to the extended list but
     * the move is applied to a copy of the entity's own list, and a row is skipped when it or the
     * row above is inherited. Example with own list [A,B,C,D] and rows 1 and 3 selected: B gives
     * nTo 0 and is removed, giving [A,C,D]; D is removed, giving [A,C]; inserting D then B at 0
     * gives [B,D,A,C]. Top forces nTo to 0.
     */
    void moveUp(boolean bAllTheWay) {
        ArrayList undoSel = mAttrTable.saveSelection();
        int[] selValues = mAttrTable.getSelectedRows();
        if (selValues != null && selValues.length > 0 && selValues[0] > 0) {
            // get all of the attributes in the EO
            JboEntity eo = (JboEntity) mObject;
            ArrayList attrs = eo.getExtendedAttributesList(false);
            ArrayList movedAttrs = new ArrayList();
            ArrayList newAttrs = (ArrayList) eo.getAttributesList().clone();
            int nTo = -1;

            for (int i = 0; i < selValues.length; i++) {
                int index = selValues[i];
                if (index > 0) {
                    JboAttribute attr = (JboAttribute) attrs.get(index);
                    JboAttribute earlier_attr = (JboAttribute) attrs.get(index - 1);
                    if (!attr.isSuperAttr() && !earlier_attr.isSuperAttr()) {
                        int idx = newAttrs.indexOf(attr);
                        if (idx > 0) {
                            if (nTo < 0) {
                                nTo = idx - 1;
                            }
                            newAttrs.remove(attr);
                            movedAttrs.add(attr);
                        }
                    }

                }
            }

            if (movedAttrs.size() > 0) {
                if (bAllTheWay) {
                    nTo = 0;
                }
                // Reinserting backward at a fixed index keeps the moved attributes in their
                // original relative order.
                for (int i = movedAttrs.size() - 1; i >= 0; i--) {
                    JboAttribute attr = (JboAttribute) movedAttrs.get(i);
                    newAttrs.add(nTo, attr);
                }
                setEntityAttributesList(newAttrs);
                eo.notifyAfterSetProperty(Res.getString(Res.MOVE_ATTRIBUTES_COMMAND), true, false, false, false);
                JecTableHeaderPanel.saveObject(eo,
                                               null,
                                               mAttrTable,
                                               Res.getString(Res.MOVE_ATTRIBUTES_COMMAND),
                                               undoSel, undoSel);
            }

        }
    }

    /**
     * Does nothing when the last selected row is already the last row. Selections are walked
     * bottom-up; nTo starts one past the lowest selected attribute and drops by one per removal,
     * then gains one. Example with [A,B,C,D] and rows 0 and 1: B sets nTo 2, giving [A,C,D] and
     * nTo 1; A gives [C,D] and nTo 0; after the increment nTo is 1, and inserting B then A at 1
     * gives [C,A,B,D]. Bottom appends at the end.
     */
    void moveDown(boolean bAllTheWay) {
        ArrayList undoSel = mAttrTable.saveSelection();
        int[] selValues = mAttrTable.getSelectedRows();
        if (selValues != null && selValues.length > 0) {
            // get all of the attributes in the EO
            JboEntity eo = (JboEntity) mObject;
            ArrayList attrs = eo.getExtendedAttributesList(false);
            if (selValues[selValues.length - 1] < attrs.size() - 1) {
                ArrayList movedAttrs = new ArrayList();
                ArrayList newAttrs = (ArrayList) eo.getAttributesList().clone();
                int nTo = -1;

                for (int i = selValues.length - 1; i >= 0; i--) {
                    JboAttribute attr = (JboAttribute) attrs.get(selValues[i]);
                    if (!attr.isSuperAttr()) {
                        int idx = newAttrs.indexOf(attr);
                        if (idx >= 0) {
                            if (nTo < 0) {
                                nTo = idx + 1;
                            }
                            newAttrs.remove(attr);
                            movedAttrs.add(attr);
                            nTo--;
                        }
                    }
                }
                nTo++;
                if (bAllTheWay) {
                    nTo = newAttrs.size();
                }
                if (movedAttrs.size() > 0) {
                    // movedAttrs is in bottom-up order, so inserting each at the same index
                    // restores the top-down order.
                    for (int i = 0; i < movedAttrs.size(); i++) {
                        JboAttribute attr = (JboAttribute) movedAttrs.get(i);
                        newAttrs.add(nTo, attr);
                    }
                    setEntityAttributesList(newAttrs);
                    eo.notifyAfterSetProperty(Res.getString(Res.MOVE_ATTRIBUTES_COMMAND), true, false, false, false);
                    JecTableHeaderPanel.saveObject(eo,
                                                   null,
                                                   mAttrTable,
                                                   Res.getString(Res.MOVE_ATTRIBUTES_COMMAND),
                                                   undoSel,
                                                   undoSel);
                }

            }
        }
    }

    /**
     * Removes inherited, non-overridden attributes from the given list itself before storing it,
     * because only the entity's own attributes and overrides belong there; the backward loop keeps
     * removals from shifting entries not yet visited.
     */
    protected void setEntityAttributesList(ArrayList newList) {
        for (int i = newList.size() - 1; i >= 0; i--) {
            JboEntityAttr attr = (JboEntityAttr) newList.get(i);
            if (isSuperAttr(attr) && !attr.isOverrideAttr()) {
                newList.remove(attr);
            }
        }
        ((JboEntity) mObject).setAttributesList(newList);
    }

    /**
     * Returns false when the connection has no password or anything throws; otherwise asks the
     * database whether the entity's DB object name exists as a table.
     */
    protected boolean isTableExist() {
        try {
            JboConnection connection = mObject.getApplication().getConnection();
            if (connection.getPassword() == null) {
                return false;
            }
            return JboDBUtil.tableExists(connection, ((JboEntity) mObject).getDBObjectName());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getPanelName() {
        return Res.getString(Res.ATTRIBUTES);
    }

    /**
     * An explicit help URL wins; otherwise one is derived from the class name and the JAAS-plus
     * flag.
     */
    public String getHelpUrl() {
        if (helpUrl != null) {
            return helpUrl;
        }
        else {
            return DtuDialog.getClassHelpUrl(this.getClass().getName(),
                                             JesSecurity.isJaasPlus());
        }
    }

    /**
     * Tries the ordered panel's table first, fills the attribute table if it is empty, then
     * matches the node's parent against the attribute rows. On a match the node itself is looked
     * up among the validators, and that panel is expanded.
     */
    public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter) {

        if (searchAndSelectElement(n, adapter, mOrderedTablePanel.getTable()))
            return true;
        if (mAttrTable.getRowCount() <= 0)
            populateAttributeList(mObject);
        if (searchAndSelectElement(n.getParentNode(), adapter, mAttrTable)) {
            searchAndSelectElement(n, adapter, mValidatorsPanel.getTable());
            mValidatorsPanel.setCollapsed(false);
            return true;
        }
        return false;
    }


    /**
     * Shows the attribute's text from the default renderer, plus the primary-key legend icon and
     * hint for key attributes.
     */
    public class AttributeColumnRenderer
            extends DefaultTableCellRenderer {
        public AttributeColumnRenderer() {
        }


        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {

            // The default renderer supplies text, colours and selection state before the icon and
            // tooltip are set.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            String tooltip = null;
            Icon icon = null;
            if (value != null) {
                JboAttribute attr = (JboAttribute) value;
                // Set the name of the attribute
                setName(attr.getName());

                if (attr.isPrimaryKey()) {
                    icon = JecPrimaryKeyLegend.getLegendIcon();
                    tooltip = JecPrimaryKeyLegend.getHintText();
                }
            }
            // Icon and tooltip are set on every call, even to null, because the one renderer
            // component is reused for all rows and would otherwise keep a previous key row's icon.
            setIcon(icon);
            setToolTipText(tooltip);
            return this;
        }

    }

}
