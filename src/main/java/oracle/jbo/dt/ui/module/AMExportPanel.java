/*
 * Lets the user choose which methods of an application module are exported, using a two-list
 * selector of AMMethodSelection entries, plus a detail area showing the name, type and element
 * type of the selected parameter. On enter, the available list is filled with exportable methods
 * that are not yet exported, and the selected list with the object's exported methods; a method is
 * flagged as extended when the super object exports an equal one. Changing the tree selection goes
 * through handleTreeSelectionChanged, which checks the element type and saves it to the node being
 * left before the new node is shown. On leave, the same check and save run, then the non-extended
 * selected methods are written back to the JboAppModule. The bInit and bExportable fields decide
 * when the lists are rebuilt, and setDirty forces a rebuild on the next enter.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.controls.classpick.ClassPickerFactory;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.java.JavaManager;

/**
 * Wizard panel to select the methods to export.
 */
public class AMExportPanel extends DtuWizardPanel implements ActionListener {
    /**
     * Selector whose selected items are AMMethodSelection entries; getPanelExportedMethods casts
     * every selected item to that type.
     */
    protected AMSelectMethodPanel methodsPanel = new AMSelectMethodPanel(this);
    // extended interfaces to export
    protected DtuSelectPanel extendsPanel = new DtuSelectPanel();

    /**
     * Created on the first enter rather than here, so the hint component is added to the layout
     * only once.
     */
    protected DtuHintText hintLabel = null;
    protected GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * May be null, so the constructor and hasJavaErrors guard every use of it.
     */
    protected DtiWizard theWizard;
    /**
     * Exportable-Java-file state recorded at the last population; enter rebuilds the lists when
     * the current state differs from it. It starts as true.
     */
    protected boolean bExportable = true;
    /**
     * Stays false until enter has populated once; setDirty sets it back to false so the next enter
     * repopulates.
     */
    protected boolean bInit = false;

    /**
     * Opens the interface sub-dialog; its enabled state is set on every enter by
     * enableInterfacesButton.
     */
    protected JButton interfaceBtn = new JButton();
    protected JPanel detailPanel = new JPanel();

    protected JLabel paramNameLbl = new JLabel();
    protected JLabel paramNameText = new JLabel();
    protected JLabel paramTypeLbl = new JLabel();
    protected JLabel paramTypeText = new JLabel();
    protected JLabel elemTypeLbl = new JLabel();
    /**
     * The only editable field in the detail area; a non-empty value must resolve to a class in the
     * project before the page can be left or the tree selection can change.
     */
    protected JTextField elemTypeText = new JTextField(16);
    protected JButton elemTypeBtn = new JButton();

    /**
     * theObject is the object being edited and theOriginalObject is the wizard's original; both
     * must report an exportable Java file before any list is filled.
     */
    protected JboApplication theApp;
    protected JboBaseObject theObject;
    protected JboBaseObject theOriginalObject;

    public AMExportPanel(DtiWizard theWiz) {
        super(theWiz);
        theWizard = theWiz;
        // Without a wizard these fields stay null until setWizardObject supplies them.
        theApp = theWizard != null ? theWizard.getApplication() : null;
        theObject = theWizard != null ? (JboBaseObject) theWizard.getObject() :
                    null;
        theOriginalObject =
            theWizard != null ? (JboBaseObject) theWizard.getOriginalObject() :
            null;

        // A layout failure is shown in an error dialog instead of being thrown, so the panel is
        // still constructed.
        try {
            jbInit();
        } catch (Exception ex) {
            DtuUtil.errorMessageDialog(this, Res.getString(131),
                                       ex);
        }
    }

    /**
     * Only swaps the model references; nothing is repopulated here, and the next enter rebuilds
     * only when bInit is false or the exportable state has changed.
     */
    public void setWizardObject(JboApplication jboApp,
                                JboBaseObject theObject,
                                JboBaseObject theOriginalObject) {
        theApp = jboApp;
        this.theObject = theObject;
        this.theOriginalObject = theOriginalObject;
    }

    /**
     * Builds the detail grid and the main layout, wires both buttons, and leaves every detail
     * control disabled until a parameter is selected.
     */
    public void jbInit() throws Exception {
        setLayout(gridBagLayout1);
        methodsPanel.setSelectedLabel(Res.getString(Res.EXPORT_METHODS));
        methodsPanel.setAvailableLabel(Res.getString(Res.ALL_METHODS));
        extendsPanel.setSelectedLabel(Res.getString(Res.EXPORT_METHODS));
        extendsPanel.setAvailableLabel(Res.getString(Res.ALL_METHODS));
        // Binds each label to its value component and sets the label text from the resource.
        ResourceUtils.resLabel(elemTypeLbl, elemTypeText,
                               Res.getString(Res.ELEMTYPE));
        ResourceUtils.resLabel(paramNameLbl, paramNameText,
                               Res.getString(Res.PARAMNAME));
        ResourceUtils.resLabel(paramTypeLbl, paramTypeText,
                               Res.getString(Res.JAVATYPE));
        DtuUtil.initNarrowButton(elemTypeBtn, Res.getString(Res.BROWSEBTN));
        DtuUtil.initNarrowButton(interfaceBtn,
                                 Res.getString(Res.INTERFACE_BUTTON));
        detailPanel.setLayout(new GridBagLayout());

        // Labels use NONE fill and zero weight while value fields use HORIZONTAL fill, so only the
        // values stretch when the panel widens.
        detailPanel.add(paramNameLbl,
                        new GridConstraints(1, 2, 1, 1, 0, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.NONE,
                                            new Insets(2, 0, 0, 0), 0, 0));
        detailPanel.add(paramNameText,
                        new GridConstraints(2, 2, 1, 1, 1, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.HORIZONTAL,
                                            new Insets(2, 2, 0, 0), 0, 0));
        detailPanel.add(paramTypeLbl,
                        new GridConstraints(1, 5, 1, 1, 0, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.NONE,
                                            new Insets(2, 0, 0, 0), 0, 0));
        detailPanel.add(paramTypeText,
                        new GridConstraints(2, 5, 1, 1, 1, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.HORIZONTAL,
                                            new Insets(2, 2, 0, 0), 0, 0));
        detailPanel.add(elemTypeLbl,
                        new GridConstraints(1, 10, 1, 1, 0, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.NONE,
                                            new Insets(2, 0, 0, 0), 0, 0));
        detailPanel.add(elemTypeText,
                        new GridConstraints(2, 10, 1, 1, 1, 0,
                                            GridConstraints.WEST,
                                            GridConstraints.HORIZONTAL,
                                            new Insets(2, 2, 0, 0), 0, 0));
        detailPanel.add(elemTypeBtn,
                        new GridConstraints(5, 10, 1, 1, 0, 0,
                                            GridConstraints.EAST,
                                            GridConstraints.HORIZONTAL,
                                            new Insets(2, 2, 0, 0), 0, 0));
        detailPanel.add(interfaceBtn,
                        new GridConstraints(5, 11, 1, 1, 0, 0,
                                            GridConstraints.EAST,
                                            GridConstraints.HORIZONTAL,
                                            new Insets(2, 2, 0, 0), 0, 0));

        // The method selector fills BOTH ways and takes the remaining space; the detail panel
        // below it stretches only horizontally.
        add(methodsPanel,
            new GridConstraints(0, 1, 2, 1, 1, 1, GridConstraints.WEST,
                                GridConstraints.BOTH,
                                new Insets(DtuWizard.TOP_OFFSET,
                                           DtuWizard.LEFT_OFFSET, 0, 0), 0,
                                0));
        add(detailPanel,
            new GridConstraints(1, 3, 1, 1, 1, 0, GridConstraints.WEST,
                                GridConstraints.HORIZONTAL,
                                new Insets(0, 0, 0, 0), 0, 0));
        // Empty label used only as a horizontal filler cell.
        add(new JLabel(),
            new GridConstraints(0, 3, 1, 1, 1, 0, GridConstraints.WEST,
                                GridConstraints.HORIZONTAL,
                                new Insets(0, 0, 0, 0), 0, 0));

        // Both buttons share this panel as listener; actionPerformed tells them apart by the event
        // source.
        interfaceBtn.addActionListener(this);
        elemTypeBtn.addActionListener(this);

        // The detail controls stay disabled until populateDetailsPanel enables them for a selected
        // parameter.
        enableElementType(false);
        paramNameText.setEnabled(false);
        paramNameLbl.setEnabled(false);
        paramTypeText.setEnabled(false);
        paramTypeLbl.setEnabled(false);
    }


    /**
     * False when there is no wizard; otherwise the wizard must be a DtuWizard, because of the
     * cast.
     */
    protected boolean hasJavaErrors() {
        return theWizard != null && ((DtuWizard) theWizard).hasJavaErrors();
    }


    public void enter(NamedObject object) {
        if (hintLabel == null) {
            hintLabel = new DtuHintText();
            add(hintLabel, new GridConstraints(0, 0, 6, 1, 1, 0,
                                               GridConstraints.WEST,
                                               GridConstraints.HORIZONTAL,
                                               new Insets(DtuWizard.TOP_OFFSET,
                        DtuWizard.LEFT_OFFSET, 8, 0), 0, 0));
        }
        // The hint text is reset on every visit, not only the first.
        hintLabel.setText(Res.getString(Res.HINT_LABEL_APPLY));

        // - repopulate the methods list if this is the first time here or if
        // - the exportable state of the object has changed.
        if (!bInit ||
            hasObjectExportableJavaFile((JboBaseObject) object) != bExportable) {

            // - sync the method panel and all its tree nodes et al with the
            // current object
            methodsPanel.enter(theObject);
            // - set up picker for the elementType to point to this project
            // object's workspace
            Project project = (Project) theApp.getIdeProject();
            // Attaches the class picker to the element-type field with a context scoped to the
            // application's IDE project.
            Context ctx = new Context();
            ctx.setProject(project);
            ClassPickerFactory.attach(elemTypeText, ctx, 24);

            // With Java errors the lists are left as they are, but bInit is still set, so they are
            // not rebuilt until setDirty is called or the exportable state changes.
            if (!hasJavaErrors()) {
                // Enables the selector only when Java is generated; populateMethodsList may
                // disable it again when there is no export file or there are no methods.
                boolean bEnable = isPanelEnabled((JboBaseObject) object);
                enableContainer(methodsPanel, bEnable);
                populateMethodsList((JboBaseObject) object);
                populateExportedMethodsList((JboBaseObject) object);
                // Recorded after population so the next enter can spot a change in the exportable
                // state.
                bExportable = hasObjectExportableJavaFile((JboBaseObject) object);
            }
            bInit = true;
        }

        // Runs on every enter, outside the init guard, because the superclass or the error state
        // can change between visits.
        enableInterfacesButton((JboBaseObject) object);

        // - disable whole panel if in MDS customization mode
        if (SysIde.getInstance().isMDSCustomizationMode())
            enableContainer(this, false);

        // Called last so the base class sees the final enabled state.
        super.enter(object);
    }


    /**
     * Returns false to keep the wizard on this page when the element type is invalid. Otherwise it
     * saves the current node's element type first, then the method list, then lets the base class
     * decide.
     */
    public boolean leave(int fromWhere) {
        if (!checkElementTypeText())
            return false;
        // The node that is still selected has never been through handleTreeSelectionChanged, so
        // its edits are saved here.
        Object obj = methodsPanel.getCurrentSelectedTreeNodeObject();
        // - just before leave this page, we have to save to the model
        //   the elemtype information of last selected parameter
        saveDetailsPanel(obj);
        saveExportedMethods();
        return super.leave(fromWhere);
    }


    // - in case of errors, sets focus to element type text box.
    protected boolean checkElementTypeText() {
        // A disabled field means the selected node is not an editable collection parameter, and an
        // empty field is accepted as is, so only non-empty enabled text is looked up.
        if (!elemTypeText.isEnabled())
            return true;
        // - we only need check non-empty string here, so trim is sufficient.
        if (elemTypeText.getText().trim().equals(""))
            return true;
        Project project = (Project) theApp.getIdeProject();
        String className = elemTypeText.getText().trim();
        // Resolves the name through the project's JavaManager; a null result opens an error dialog
        // and puts focus back on the field.
        JavaManager javaManager = JavaManager.getJavaManager(project);
        Object javaClass = javaManager.getClass(className);
        if (null == javaClass) {
            DtuUtil.errorMessageDialog(this,
                                       Res.format(Res.CLASSNOTFOUND,
                                                  className), null);
            elemTypeText.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Writes only when the object is a JboAppModule with generated Java; the list leaves out
     * extended methods, so the super object's exports are not duplicated.
     */
    protected void saveExportedMethods() {
        ArrayList exportedMethods = getPanelExportedMethods();
        if (theObject instanceof JboAppModule && isPanelEnabled(theObject)) {
            JboAppModule am = (JboAppModule) theObject;
            am.setExportedMethodsList(exportedMethods);
        }
    }

    /**
     * Called from actionPerformed only after the interface sub-dialog reports success, under the
     * same JboAppModule and Java-generated condition as saveExportedMethods.
     */
    protected void saveExportedInterfaces() {
        List interfaces = getPanelExtendedInterfaces();
        if (theObject instanceof JboAppModule && isPanelEnabled(theObject)) {
            JboAppModule am = (JboAppModule) theObject;
            am.setExportedInterfaceBaseNames(interfaces);
        }
    }


    /**
     * Enabled only with an exportable Java file, no Java errors, generated Java and a superclass
     * different from the runtime base. For example, a module whose superclass is AppModuleBase
     * itself leaves the button disabled.
     */
    protected void enableInterfacesButton(JboBaseObject object) {
        boolean bEnable = false;
        if (hasObjectExportableJavaFile(object) && !hasJavaErrors() &&
            isPanelEnabled(object)) {
            String superClass = getObjectSuperClassName(object);
            String rtSuperClass = getRTSuperClassName();
            bEnable = !superClass.equals(rtSuperClass);
        }
        interfaceBtn.setEnabled(bEnable);
    }

    /**
     * Hook for subclasses; supplies the superclass name that is compared with getRTSuperClassName.
     */
    protected String getObjectSuperClassName(JboBaseObject object) {
        return object.getSuperClassName();
    }

    /**
     * Hook for subclasses; the runtime base class that counts as having no custom superclass.
     */
    protected String getRTSuperClassName() {
        return JboBaseClasses.AppModuleBase;
    }

    /**
     * Copies the interface selector's selected items in their displayed order into a new list.
     */
    protected List getPanelExtendedInterfaces() {
        ArrayList extendedInterfaces = new ArrayList();
        for (int i = 0; i < extendsPanel.getSelectedItemsSize(); i++) {
            extendedInterfaces.add(extendsPanel.getSelectedItem(i));
        }
        return extendedInterfaces;
    }


    /**
     * Builds a new list of the underlying JboMethod objects from the selected entries, skipping
     * those flagged as extended.
     */
    protected ArrayList getPanelExportedMethods() {
        ArrayList exportedMethods = new ArrayList();
        for (int i = 0; i < methodsPanel.getSelectedItemsSize(); i++) {
            AMMethodSelection methSel =
                (AMMethodSelection) methodsPanel.getSelectedItem(i);
            if (!methSel.isExtended()) {
                exportedMethods.add(methSel.method);
            }
        }
        return exportedMethods;
    }


    /**
     * Returns Whether or not the wizard contents are valid.
     */
    public boolean onFinish(NamedObject object) {
        return super.onFinish(object);
    }

    /**
     * Returns true if the panel should be enabled otherwise returns false.
     */
    protected boolean isPanelEnabled(JboBaseObject object) {
        // A null object gives false; any other object must be a JboAppModule, because of the cast.
        return object != null && ((JboAppModule) object).isJavaGenerated();
    }


    protected boolean hasObjectExportableJavaFile(JboBaseObject object) {
        // A null object counts as exportable, so a missing original object does not stop the lists
        // from being filled.
        if (object == null)
            return true;
        return object.hasExportableJavaFile();
    }


    /**
     * Hook for subclasses; source of the methods offered in the available list.
     */
    protected ArrayList getObjectExportableMethods(JboBaseObject object) {
        return object.getExportableMethods(true);
    }

    /**
     * Used for the edited object and also for its super object in populateExportList, so the super
     * object must also be a JboAppModule.
     */
    protected ArrayList getObjectExportedMethods(JboBaseObject object) {
        return ((JboAppModule) object).getExtendedExportedMethodsList();
    }

    protected List getObjectExportedInterfaceBases(JboBaseObject object) {
        return ((JboAppModule) object).getExportedInterfaceBaseNames();
    }

    protected List getObjectExportedInterfaceExportableBases(JboBaseObject object) {
        return ((JboAppModule) object).getExportableInterfaceBaseNames();
    }

    /**
     * Dispatches by event source: the interface button opens the sub-dialog and the browse button
     * opens the class browser.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        if (src == interfaceBtn) {
            // Hosts an AMExportInterfacePanel that is given this panel; interface changes are
            // saved only when showSubDialog returns true.
            DtuWizardPanelDialog aDlg =
                new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true,
                                         false);
            AMExportInterfacePanel panel =
                new AMExportInterfacePanel(aDlg, this);
            aDlg.setWizardPanel(panel); // plug in the main panel
            if (aDlg.showSubDialog()) {
                // - apply the interface list changes right away
                saveExportedInterfaces();
            }
        } else if (src == elemTypeBtn) {
            selectElementType();
        }
    }

    /**
     * A null result, as when the browser is cancelled, leaves the field text unchanged.
     */
    protected void selectElementType() {
        String pickedClass = null;
        pickedClass =
            ClassPackageBrowserV2.browseClassOrPackage(this,
                (Project) theApp.getIdeProject(), 2);
        if (null != pickedClass)
            elemTypeText.setText(pickedClass);
    }

    /**
     * Available interfaces are the exportable bases minus the ones already exported; for example,
     * all [A, B, C] with current [B] gives [A, C]. When there are no exportable bases, a
     * placeholder is shown and the selector is disabled.
     */
    protected void populateExportableInterfaceBaseList(JboBaseObject object) {
        if (hasObjectExportableJavaFile(object) &&
            hasObjectExportableJavaFile(getOriginalObject())) {
            // The wait cursor is restored in the finally block, even if a model call throws.
            Object cursor = SysIde.getInstance().enableWaitCursor(this, true, null);

            try {
                List current = getObjectExportedInterfaceBases(object);
                List all = getObjectExportedInterfaceExportableBases(object);
                ArrayList available = new ArrayList();
                Iterator iter = all.iterator();
                while (iter.hasNext()) {
                    String name = (String) iter.next();
                    if (!current.contains(name)) {
                        available.add(name);
                    }
                }
                // The test is on the full list, so when every base is already exported the
                // available list is empty but the selector stays enabled.
                if (all.size() == 0) {
                    available.clear();
                    available.add(Res.getString(Res.NO_INTERFACES));
                    extendsPanel.setAvailableItems(available);
                    enableContainer(extendsPanel, false);
                } else {
                    extendsPanel.setAvailableItems(available);
                }
            } finally {
                SysIde.getInstance().enableWaitCursor(this, false, cursor);
            }

        } else {
            // Without an exportable Java file on both objects, a message placeholder replaces the
            // list and the selector is disabled.
            ArrayList available = new ArrayList();
            available.add(Res.getString(Res.NO_EXPORTFILE));
            extendsPanel.setAvailableItems(available);
            enableContainer(extendsPanel, false);
        }
    }

    /**
     * Copies the exported bases into a new list for the selected side; without an exportable file
     * the selected side is left untouched.
     */
    protected void populateExportedInterfaceBaseList(JboBaseObject object) {
        if (hasObjectExportableJavaFile(object) &&
            hasObjectExportableJavaFile(getOriginalObject())) {
            Object cursor = SysIde.getInstance().enableWaitCursor(this, true, null);

            try {
                ArrayList selected = new ArrayList();
                selected.addAll(getObjectExportedInterfaceBases(object));
                extendsPanel.setSelectedItems(selected);
            } finally {
                SysIde.getInstance().enableWaitCursor(this, false, cursor);
            }
        }
    }

    /**
     * Available methods are the exportable methods not equal to any exported one. For example,
     * exportable [a(), b(int), c()] with exported [b(int)] gives [a(), c()]. When there are no
     * exportable methods, one placeholder entry is shown and the selector is disabled.
     */
    protected void populateMethodsList(JboBaseObject object) {
        ArrayList allMethods = new ArrayList();
        if (hasObjectExportableJavaFile(object) &&
            hasObjectExportableJavaFile(getOriginalObject())) {
            // - get the wait cursor in case the signature parsing takes a second
            Object cursor =
                SysIde.getInstance().enableWaitCursor(this, true, null);

            try {
                // Passed as the exclusion list to addListBoxMethod with no super list, so nothing
                // on the available side is flagged as extended.
                ArrayList exportedMethods = getObjectExportedMethods(object);
                ArrayList methods = getObjectExportableMethods(object);
                for (int i = 0; i < methods.size(); i++) {
                    addListBoxMethod(allMethods, exportedMethods, null,
                                     (JboMethod) methods.get(i));
                }
                // The test is on the source list, not on allMethods, so when every exportable
                // method is already exported the available side is empty and the selector stays
                // enabled.
                if (methods.size() == 0) {
                    methods.clear();
                    methods.add(new AMMethodSelection(Res.getString(Res.NO_METHODS)));
                    methodsPanel.setAvailableItems(methods);
                    enableContainer(methodsPanel, false);
                } else {
                    methodsPanel.setAvailableItems(allMethods);
                }
            } finally {
                SysIde.getInstance().enableWaitCursor(this, false, cursor);
            }
        } else {
            // Without an exportable Java file on both objects, a single message entry replaces the
            // list and the selector is disabled.
            ArrayList methods = new ArrayList();
            methods.add(new AMMethodSelection(Res.getString(Res.NO_EXPORTFILE)));
            methodsPanel.setAvailableItems(methods);
            enableContainer(methodsPanel, false);
        }
    }

    protected JboBaseObject getOriginalObject() {
        return theOriginalObject;
    }

    /**
     * Same guard and wait-cursor handling as populateMethodsList; nothing is changed when the
     * guard fails.
     */
    protected void populateExportedMethodsList(JboBaseObject object) {

        if (hasObjectExportableJavaFile(object) &&
            hasObjectExportableJavaFile(getOriginalObject())) {

            // - see comments for populateMethodsList()
            Object cursor =
                SysIde.getInstance().enableWaitCursor(this, true, null);

            try {
                populateExportList(object);
            } finally {
                SysIde.getInstance().enableWaitCursor(this, false, cursor);
            }
        }
    }

    /**
     * Builds the selected list from this object's exported methods, flagging each one that the
     * super object also exports as extended.
     */
    protected void populateExportList(JboBaseObject object) {
        ArrayList exportedMethods = new ArrayList();
        ArrayList superExportedMethods = null;
        // - don't blow up if we cant load the super object; the
        // - methods are then simply not marked as extended.
        try {
            // Any failure while loading the super object leaves superExportedMethods null, so no
            // method gets flagged as extended.
            JboBaseObject superObj = object.getSuperObject(object);
            if (superObj != null) {
                superExportedMethods = getObjectExportedMethods(superObj);
            }
        } catch (Throwable ex) {
        }
        ArrayList methods = getObjectExportedMethods(object);

        for (int i = 0; i < methods.size(); i++) {
            addListBoxMethod(exportedMethods, null, superExportedMethods,
                             (JboMethod) methods.get(i));
        }

        // Replaces the selector's selected side with the rebuilt entries.
        methodsPanel.setSelectedItems(exportedMethods);
    }

    /* - try to get the right meth into the list box. if the signature is already
    * - in there, update the method object with the new version, just in
    * - case any meta info can still be obtained. if not, add it to the end.
    */
    protected void addListBoxMethod(ArrayList methList,
                                    ArrayList exportedJotMethods,
                                    ArrayList superMethList, JboMethod method) {
        // - first check if it's already in the list
        if (!methList.contains(method)) {
            // Non-exportable methods are dropped without being added.
            if (!method.isExportable())
                return;
            // A method equal to an entry in the exclusion list is left out; populateMethodsList
            // uses this to keep already-exported methods off the available side.
            if (exportedJotMethods != null) {
                for (int i = 0; i < exportedJotMethods.size(); i++) {
                    JboMethod jbom = (JboMethod) exportedJotMethods.get(i);
                    if (areMethodsEqual(jbom, method)) {
                        return;
                    }
                }
            }
            // When an entry with an equal signature exists, it is replaced at the same index,
            // keeping the order; for example, [a, b, c] with an incoming b' equal to b becomes [a,
            // b', c].
            for (int i = 0; i < methList.size(); i++) {
                JboMethod jbom =
                    ((AMMethodSelection) methList.get(i)).method;
                // - check for equality without regard to meta data.  if they are
                // - equal, straight-up assign.
                if (areMethodsEqual(jbom, method)) {
                    methList.remove(i);
                    AMMethodSelection methSel = new AMMethodSelection(method);
                    checkForSuperMethod(methSel, superMethList);
                    methList.add(i, methSel);
                    return;
                }
            }
            // With no equal entry, the new selection goes to the end of the list.
            AMMethodSelection methSel = new AMMethodSelection(method);
            checkForSuperMethod(methSel, superMethList);
            methList.add(methSel);
        }
    }


    /**
     * Flags the selection as extended on the first equal method in the super list and stops; a
     * null list leaves the flag unchanged.
     */
    protected void checkForSuperMethod(AMMethodSelection methSel,
                                       ArrayList superMethList) {
        if (superMethList != null) {
            JboMethod method = methSel.method;
            for (int i = 0; i < superMethList.size(); i++) {
                JboMethod jbom = (JboMethod) superMethList.get(i);
                // - mark as extended if the super exports an equal method
                if (areMethodsEqual(jbom, method)) {
                    methSel.setExtended(true);
                    return;
                }
            }
        }
    }

    /**
     * Hook for subclasses; every duplicate, exclusion and super-method check in this panel goes
     * through it.
     */
    protected boolean areMethodsEqual(JboMethod m1, JboMethod m2) {
        return JboMethod.areMethodsEqual(m1, m2);
    }


    /**
     * A public interface to indicate that the contents of the panel have changed
     */
    public void setDirty(boolean bState) {
        // Clears bInit whatever bState is, so the next enter always repopulates.
        bInit = false;
        methodsPanel.setDirty(bState);
    }

    /**
     * Returns the dirty state of the panel
     */
    public boolean isDirty() {
        // The dirty state is owned by the method selector.
        return methodsPanel.isDirty();
    }

    /**
     * Return the panel's name for display
     */
    public String getPanelName() {
        return Res.getString(142);
    }

    /**
     * Keeps the element-type field, its label and the browse button enabled or disabled together.
     */
    protected void enableElementType(boolean enable) {
        elemTypeText.setEnabled(enable);
        elemTypeBtn.setEnabled(enable);
        elemTypeLbl.setEnabled(enable);
    }

    /**
     * Writes the trimmed text, which may be empty, only to a JboType node and only while the field
     * is enabled, so read-only nodes are never changed.
     */
    protected void saveDetailsPanel(Object obj) {
        if (obj != null && obj instanceof JboType) {
            JboType jboType = (JboType) obj;
            if (elemTypeText.isEnabled()) {
                String newElemTypeName = elemTypeText.getText().trim();
                jboType.setElemTypeName(newElemTypeName);
            }
        }
    }

    /**
     * Shows the parameter details and sets which controls are enabled. For a non-extended method
     * with a named collection parameter, all three rows are enabled; for an extended method, the
     * values are shown but every row is disabled. Any node that is not a JboType clears the fields
     * and disables everything.
     */
    protected void populateDetailsPanel(AMMethodSelection selectedMethod,
                                      Object obj) {
        boolean bParamEnabled=false, 
                bElementEnabled=false,
                bParamTypeEnabled=false;
        if (obj != null && obj instanceof JboType) {
            JboType param = (JboType) obj;
            JboType elem = param.getElemType();
            String paramName = param.getName();
            String paramTypeName = param.getTypeName();
            // A parameter without an element type shows an empty field instead of null.
            String elemTypeName = elem == null ? "" : elem.getTypeName();
            paramNameText.setText(paramName);
            paramTypeText.setText(paramTypeName);
            elemTypeText.setText((elemTypeName != null) ? elemTypeName : "");
            // The name row is enabled only for a non-empty name on a method that is not extended.
            bParamEnabled=(!selectedMethod.isExtended() && paramName != null &&
                           paramName.length()>0);
            bParamTypeEnabled=!selectedMethod.isExtended();
            // The element type can be edited only for collection parameters, which is what lets
            // checkElementTypeText skip every other node.
            bElementEnabled = !selectedMethod.isExtended() && param.isCollection();
        } else {
            paramNameText.setText("");
            paramTypeText.setText("");
            enableElementType(false);
            elemTypeText.setText("");
        }
        paramNameText.setEnabled(bParamEnabled);
        paramNameLbl.setEnabled(bParamEnabled);
        paramTypeText.setEnabled(bParamTypeEnabled);
        paramTypeLbl.setEnabled(bParamTypeEnabled);
        enableElementType(bElementEnabled);
    }

    /**
     * Returns false to veto the selection change when the element type does not resolve. The old
     * node is saved before the new one is shown, so typed text goes to the parameter it was
     * entered for.
     */
    public boolean handleTreeSelectionChanged(AMMethodSelection methodSelection, 
                                              Object oldObj, Object newObj) {
        // - verify that the new Java class name entered in the
        // - element type text box refers to an actual class that can be
        // - resolved.
        if (!checkElementTypeText())
          return false;

        // - save to the model and then populate the details panel
        // - with the selected object's info
        saveDetailsPanel(oldObj);
        // Runs only after the old node is saved, because it overwrites the element-type field with
        // the new node's value.
        populateDetailsPanel(methodSelection, newObj);
        return true;
    }
}
