/*
 * Lets the user add and remove usages of application modules on an application, at the one scope
 * held in mSharedScope (1 or 2). The left tree offers application modules; choosing one enables
 * Add and proposes a unique instance name. Add builds a JboAppModuleReference from that module,
 * that name and this scope, shows it in the right usage tree and registers it on the application.
 * Delete removes it from both again. Selecting a usage loads its instance name into the rename
 * box. An edited name is saved when the selection moves or the panel is left, and a duplicate name
 * blocks that move.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.AMTreeCellRenderer;
import oracle.jbo.dt.ui.main.tree.DtuAppModuleTree;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * This panel is reused for App Module Usage. Depending on the value of <CODE>mSharedScope</CODE> it behaves
 * differently but with no other difference in user interface.
 */
public final class AMUsagePanel extends DtuWizardPanel {

    /**
     * Application that usages are added to and removed from. It stays null when the first
     * constructor's wizard object is not a JboApplication, and enter replaces it when given a
     * non-null object.
     */
    private JboApplication theObject = null;
    private final DtiWizard theWizard;

    private final DtuHintText helpText = new DtuHintText();

    private final JLabel availableConfigLabel = new JLabel();
    private final DtuAppModuleTree availableConfig = new DtuAppModuleTree();

    private final JLabel nameLabel = new JLabel();
    private final JTextField nameEdit = new JTextField();

    private final DtuShuttleButtonPanel buttonPanel =
        new DtuShuttleButtonPanel(5);

    private final JLabel selectedLabel = new JLabel();
    /**
     * The usage tree gets this panel so it can read mSharedScope and show only the usages of this
     * scope.
     */
    private final AppModuleUsageTree usageTree = new AppModuleUsageTree(this);

    private final JLabel instanceLabel = new JLabel();
    private final JTextField instanceEdit = new JTextField();

    private final JLabel defLabel = new JLabel();
    private final JLabel defEdit = new JLabel();

    /**
     * Scope of panel. It can be session (1) or application (2) level.
     */
    private final int mSharedScope;
    /**
     * Usage whose instance name is in the rename box, and the one checkRenameInstance saves edits
     * into. It is null when the last selection in the usage tree was not a usage.
     */
    private JboAppModuleReference mCurrentAppModuleRef = null;
    /**
     * Inset widths used throughout the layout. RIGHT_OFFSET / 3 is integer division, so most
     * controls get a right inset of 1 and only the usage tree gets the full 3.
     */
    private final int LEFT_OFFSET = 3;
    private final int RIGHT_OFFSET = 3;


    /**
     * Reads the application from the wizard only when the wizard's object is a JboApplication.
     * Exceptions from jbInit are printed and not rethrown, so construction always completes, even
     * with a partly built panel.
     */
    public AMUsagePanel(DtiWizard wizard, int scope) {
        theWizard = wizard;
        if (theWizard.getObject() instanceof JboApplication) {
            theObject = theWizard.getApplication();
        }
        mSharedScope = scope;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the first constructor, but the caller supplies the application directly instead of
     * it being read from the wizard.
     */
    public AMUsagePanel(DtiWizard wizard, JboApplication app, int scope) {
        theWizard = wizard;
        theObject = app;
        mSharedScope = scope;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the grid, wires the buttons, tree selections and Enter keys, then fills both trees.
     * resetButtonPanel runs last, so the Add and Delete states match the trees as first filled.
     */
    public final void jbInit() throws Exception {

        helpText.initSize(3);
        // Only scope 2 gets the application-level hint; any other value, including 1, gets the
        // session-level hint.
        if (mSharedScope == 2) {
            helpText.setText(Res.getString(Res.HINT_APPLEVELUSAGE));
        } else {
            helpText.setText(Res.getString(Res.HINT_SESSIONLEVELUSAGE));
        }

        ResourceUtils.resLabel(availableConfigLabel, availableConfig.getTree(),
                               Res.getString(Res.LABEL_AVAILABLE_APPMODULE));
        ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.LABEL_DEFAULT_NAME));
        ResourceUtils.resLabel(selectedLabel, usageTree, Res.getString(Res.LABEL_APPMODULE_USAGE));
        ResourceUtils.resLabel(instanceLabel, instanceEdit, Res.getString(Res.LABEL_INSTANCE_NAME));
        ResourceUtils.resLabel(defLabel, defEdit, Res.getString(Res.AM_DEF_LABEL));

        // Panel layout
        DtmShuttleGridBagLayout displayPanelLayout = new DtmShuttleGridBagLayout();
        // The shuttle layout is given the two trees and the button panel between them.
        displayPanelLayout.setControls(availableConfig, usageTree, buttonPanel, null);
        setLayout(displayPanelLayout);

        // Hint text spans the first row.
        add(helpText,
            new GridConstraints(0, 0, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Heading for left tree.
        add(availableConfigLabel,
            new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Left tree sits below its heading and takes weight in both directions, as the usage tree
        // does, so the two trees share any extra space.
        add(availableConfig,
            new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));


        // Button panel
        add(buttonPanel,
            new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // A label and an edit box for the instance name used when adding an app module.
        JPanel namePanel = new JPanel();
        namePanel.setLayout(new GridBagLayout());
        namePanel.add(nameLabel,
                      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                          new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        namePanel.add(nameEdit,
                      new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                          new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Name box for new usages goes below the left tree, so it lines up under the tree it
        // serves.
        add(namePanel,
            new GridConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Heading for usage tree.
        add(selectedLabel,
            new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Usage tree is the rightmost control, so it alone keeps the full right inset.
        add(usageTree,
            new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET), 0, 0));

        // This panel is to change instance name of selected app module usage
        JPanel renamePanel = new JPanel();
        renamePanel.setLayout(new GridBagLayout());
        renamePanel.add(instanceLabel,
                        new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                            new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        renamePanel.add(instanceEdit,
                        new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                            new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        renamePanel.add(defLabel,
                        new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                            new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        renamePanel.add(defEdit,
                        new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                            new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Rename and definition fields go below the usage tree.
        add(renamePanel,
            new GridConstraints(2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                new Insets(DtuWizard.TOP_OFFSET, LEFT_OFFSET, 0, RIGHT_OFFSET / 3), 0, 0));

        // Usage tree is shown in display-usage style.
        AMTreeCellRenderer renderer = (AMTreeCellRenderer)usageTree.getTree().getCellRenderer();
        renderer.setStyleAppModuleUsage(AMTreeCellRenderer.STYLE_APPMODULE_USAGE_DISPLAY_USAGE);

        // Button action performed events.
        buttonPanel.getAddButton().addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                actionPerformed_addUsage(e);
            }
        });

        buttonPanel.getDeleteButton().addActionListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                actionPerformed_deleteUsage(e);
            }
        });

        availableConfig.getTree().addTreeSelectionListener(new TreeSelectionListener () {
            public void valueChanged(TreeSelectionEvent e) {
                valueChanged_availableConfig(e);
            }
        });

        usageTree.getTree().addTreeSelectionListener(new TreeSelectionListener () {
            public void valueChanged(TreeSelectionEvent e) {
                valueChanged_usageTree(e);
            }
        });

        // Enter is hit on selected available config.
        addEnterListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                actionPerformed_availableConfig(e);
            }
        }, availableConfig.getTree(), "availableConfig");

        // Enter is hit on selected usage tree.
        addEnterListener(new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                actionPerformed_usageTree(e);
            }
        }, usageTree.getTree(), "usageTree");

        // Populate available configuration tree and usage tree.
        availableConfig.setApplication(theObject);
        usageTree.setApplication(theObject);
        resetButtonPanel();
    }

    //"addUsage" action performed event.
    private void actionPerformed_addUsage(ActionEvent e) {
        addAMUsage();
    }

    //"deleteUsage" action performed event.
    private void actionPerformed_deleteUsage(ActionEvent e) {
        removeAMUsage();
    }

    //"availableConfiguration" action performed event.
    private void actionPerformed_availableConfig(ActionEvent e) {
        addAMUsage();
    }

    //Usage tree is hit with enter button.
    private void actionPerformed_usageTree(ActionEvent e) {
        removeAMUsage();
    }

    //Change in the selection of available configuration tree.
    private void valueChanged_availableConfig(TreeSelectionEvent e) {
        // Add enablement and the proposed name both depend on the left selection, so both are
        // refreshed together.
        resetButtonPanel();
        resetNameEdit();
    }

    //Change in the selection of usage tree.
    private void valueChanged_usageTree(TreeSelectionEvent e) {

        Object obj = usageTree.getSelectedUserObject();

        // The guard also stops recursion. When checkRenameInstance rejects a name, it reselects
        // mCurrentAppModuleRef; that fires this listener again, and obj then equals the cached
        // usage. A null selection changes nothing, so the rename box keeps its last contents.
        if (mCurrentAppModuleRef != obj && null != obj) {

            // 1. Verify whether instance name edit box is dirty or not.
            // 2. If dirty, save it if it is valid otherwise dont allow selection change.
            if (!checkRenameInstance()) {
                // The old selection has already been restored, so the cached usage and the rename
                // box stay as they were.
                return;
            }

            // 3.Reset button panel.
            // 4.Reset rename instance name edit box.
            resetButtonPanel();
            // The rename box is reloaded only after the previous usage's edit has been saved.
            // Otherwise the pending text would be overwritten and lost.
            resetRenameEdit();

            // 5.Cache the current selected item.
            if (obj instanceof JboAppModuleReference) {
                mCurrentAppModuleRef = (JboAppModuleReference)obj;
            } else {
                // For example, selecting the application node clears the cache, so a later
                // checkRenameInstance has nothing to save and returns true.
                mCurrentAppModuleRef = null;
            }
        }
    }

    //Add an usage of selected app module in available configuration tree
    //with its unique instance name.
    private final void addAMUsage() {

        // Does nothing unless the left selection is an application module not yet used at this
        // scope. A name that isn't unique keeps focus in the name box and adds nothing.
        Object obj = availableConfig.getSelectedUserObject();

        if (obj instanceof JboAppModule && !(isAppModuleUsed((JboAppModule)obj))) {
            // check validity of instance name.
            if (!checkInstanceName(nameEdit.getText())) {
                nameEdit.requestFocus();
                return;
            }

            JboAppModuleReference mr = new JboAppModuleReference();

            JboConfigFile cf = ((JboAppModule)obj).getPackage().getConfigFile();
            // Configuration name is the module's package name, a dot, and the shared configuration
            // name the package's config file gives for the module. For example, package p and
            // shared configuration C give p.C.
            mr.setConfigName(((JboAppModule)obj).getPackageName() + '.' +
                             cf.getSharedConfigurationName(((JboAppModule)obj).getFullName()));
            mr.setName(nameEdit.getText());
            mr.setReferencedObject((JboAppModule)obj);
            mr.setSharedScope(mSharedScope);

            // Inserting into the usage tree is what makes isAppModuleUsed see the module, because
            // that check reads the tree and not the application. Selecting the new node fires
            // valueChanged_usageTree, which then disables Add for this module.
            usageTree.addAppModuleUsage(mr);
            usageTree.setSelectedObject(mr);
            theObject.addAppModuleReference(mr);
        }
    }

    //Delete selected usage at the cursor in usage tree.
    private final void removeAMUsage() {

        // Removes the node from the tree first and then drops the reference from the application,
        // the reverse of the order in addAMUsage.
        Object obj = usageTree.getSelectedUserObject();

        if (obj instanceof JboAppModuleReference && isAppModuleUsageRemovable((JboAppModuleReference)obj)) {
            usageTree.removeObjectFromTree(obj);
            theObject.removeAppModuleReference((JboAppModuleReference)obj);
        }
    }

    //Reset buttonpanel according to the selected node in available configuration tree
    //and usage tree.
    private final void resetButtonPanel() {

        Object obj = null;

        // Add is enabled only when the left selection is an application module that has no usage
        // at this scope. Packages, the application node and an empty selection all leave it
        // disabled.
        obj = availableConfig.getSelectedUserObject();

        // If cursor is on any app module then its 'Add' button is enabled.
        if (obj instanceof JboAppModule) {
            if (isAppModuleUsed((JboAppModule)obj)) {
                buttonPanel.getAddButton().setEnabled(false);
            } else {
                buttonPanel.getAddButton().setEnabled(true);
            }
        } else {
            buttonPanel.getAddButton().setEnabled(false);
        }

        obj = usageTree.getSelectedUserObject();

        if (obj instanceof JboAppModuleReference) {
            // isAppModuleUsageRemovable returns true for every usage, so in practice Delete
            // follows only whether a usage is selected.
            if (isAppModuleUsageRemovable((JboAppModuleReference)obj)) {
                buttonPanel.getDeleteButton().setEnabled(true);
            } else {
                buttonPanel.getDeleteButton().setEnabled(false);
            }
        } else {
            buttonPanel.getDeleteButton().setEnabled(false);
        }
    }

    //Only unused app modules get a unique instance name, which is enabled here.
    private final void resetNameEdit() {

        Object obj = availableConfig.getSelectedUserObject();

        if (obj instanceof JboAppModule && !(isAppModuleUsed((JboAppModule)obj))) {
            // The proposed name comes from the application, based on the module's name, and is
            // checked again by checkInstanceName when Add runs.
            nameEdit.setText(theObject.getUniqueChildName((((JboAppModule)obj).getName())));
            nameEdit.setEnabled(true);
        } else {
            nameEdit.setText("");
            nameEdit.setEnabled(false);
        }
    }

    //Only usage nodes have an instance name, which is enabled here.
    private final void resetRenameEdit() {

        Object obj = usageTree.getSelectedUserObject();

        // The definition label shows the referenced module's full name next to the editable
        // instance name. Both are cleared when no usage is selected.
        if (obj instanceof JboAppModuleReference) {
            instanceEdit.setText(((JboAppModuleReference)obj).getName());
            instanceEdit.setEnabled(true);
            defEdit.setText(((JboAppModuleReference)obj).getAppModule().getFullName());
        } else {
            instanceEdit.setText("");
            instanceEdit.setEnabled(false);
            defEdit.setText("");
        }
    }

    //Check for the uniqueness of instance name
    private final boolean checkInstanceName(String name) {
        // Uniqueness is judged by the application's child names. On a clash the error dialog is
        // shown here, so callers only need to restore focus or selection.
        if (!theObject.isUniqueChildName(name)) {

            DtuUtil.errorMessageDialog(this,
                                       Res.format(136,
                                                  name), null);
            return false;
        }
        return true;
    }

    //Verify that instance name after any update is unique or not
    //If not then dont allow component to event handling.
    private final boolean checkRenameInstance() {
        // Text is trimmed before it is compared or saved, so " X " and "X" count as the same name.
        String newName = instanceEdit.getText().trim();

        if (null != mCurrentAppModuleRef) {
            // An unchanged name is accepted without the uniqueness check, which would otherwise
            // find the usage's own name and reject it.
            if (newName.equals(mCurrentAppModuleRef.getName())) {
                return true;
            }
            if (checkInstanceName(newName)) {
                mCurrentAppModuleRef.setName(newName);
                return true;
            }
            // On a rejected name the old usage is reselected and the box focused, so the user must
            // fix the name before moving on.
            usageTree.setSelectedObject(mCurrentAppModuleRef);
            instanceEdit.requestFocus();
            return false;
        }
        return true;
    }

    //Verify whether selected app module is in using list or not.
    private final boolean isAppModuleUsed(JboAppModule am) {

        // Looks only at the children of the application node, the root's first child. Each child
        // there is a usage, because only addAppModuleUsage adds under it. Modules are compared by
        // identity and the usage's scope must match this panel's scope.
        TreeNode appNode = usageTree.getRoot().getChildAt(0);
        for (int i = 0; i < appNode.getChildCount(); i++) {
            DefaultMutableTreeNode configNode =
                (DefaultMutableTreeNode)appNode.getChildAt(i);

            JboAppModuleReference mr =
                (JboAppModuleReference)configNode.getUserObject();

            if (mr.getAppModule() == am && mr.getSharedScope() == mSharedScope) {
                return true;
            }
        }
        return false;
    }

    //Any application module usage is removable.
    private final boolean isAppModuleUsageRemovable(JboAppModuleReference amr) {
        // Every usage is accepted, so both resetButtonPanel and removeAMUsage go through this one
        // check.
        return true;
    }

    public final void onClose() {
        super.onClose();
    }

    public final void enter(NamedObject object) {
        super.enter(object);
        // A null object keeps the current application, and the cast assumes a non-null object is a
        // JboApplication. Both trees are then rebuilt from scratch.
        theObject = (object != null ? (JboApplication)object : theObject);
        availableConfig.setApplication(theObject);
        usageTree.setApplication(theObject);
    }

    //Entered into any other panel.
    public boolean leave(int fromWhere) {

        //make sure the rename is saved. otherwise, the renamed string will be lost
        if (!checkRenameInstance()) {
            return false;
        }
        // The base leave runs only once any pending rename has been saved or found unchanged; a
        // refused name keeps the wizard on this panel.
        return super.leave(fromWhere);
    }

    /**
     * Nothing extra is done on finish. Usages were already applied to the application as they were
     * added, removed and renamed.
     */
    public boolean onFinish(NamedObject object) {

        return super.onFinish(object);
    }

    //Panel name.
    public String getPanelName() {
        return Res.getString(Res.AMUSAGE_PANEL_NAME);
    }
    
    /**
     * Read by the inner tree classes to filter modules and usages by this panel's scope.
     */
    protected int getSharedScope(){
    	return mSharedScope;
    }
    
    ///////////////////////////////////////////////////////////////////
    //inner class to display left pane
    ///////////////////////////////////////////////////////////////////

    private class AppModuleTree extends DtuBaseTree {

        /**
         * Application whose modules the tree shows; set on each setApplication call.
         */
        private JboApplication theApp;

        AppModuleTree() {
            super();
        }

        AppModuleTree(JboApplication app) {
            setApplication(app);
        }

        /**
         * Rebuilds from scratch on every call. A null application leaves only a hidden, empty
         * root, so no application node exists to add under.
         */
        protected final void setApplication(JboApplication app) {
            theApp = app;
            removeAll();
            if (null != app) {
                populateTree();
            } else {
                createTreeModel("top");
                if (model != null)
                    getTree().setModel(model);
                setRootVisible(false);
            }
        }

        /**
         * Builds hidden root, then the application node, then one node per package, then that
         * package's app modules. Only displayable modules are shown.
         */
        public final void populateTree() {

            if (top == null) {
                createTreeModel("top");
            } else {
                top.removeAllChildren();
            }
            setRootVisible(false);

            // The application node sits under the hidden root.
            MutableTreeNode appNode = addChild(top, theApp);

            // All app module is fetched.
            Enumeration appModules = theApp.getAllTypedObjects("AppModule").elements();

            // Each displayable app module is added under its package node.
            while (appModules.hasMoreElements()) {
                JboAppModule appModule = (JboAppModule)appModules.nextElement();
                if (appModule.isDisplayable()) {
                    JboConfigFile cf = appModule.getPackage().getConfigFile();

                    // Application-level usages need a shared configuration, so
                    // app modules without one are filtered out here.
                    if (null == cf.getSharedConfiguration(appModule.getFullName()) && (getSharedScope() == 2)) {
                        continue;
                    }
                    JboPackage pkg = appModule.getPackage();
                    // Package nodes are created only by their first shown module, so packages with
                    // no shown module never appear.
                    MutableTreeNode pkgNode = findOrCreatePackageNode(pkg);
                    addChild(pkgNode, appModule);
                }
            }

            // The model is installed only after every node is added, and the application node is
            // then expanded so packages are visible at once.
            setTreeModel();
            expandNode(appNode);
        }

        //Find the package node, creating it if it does not exist.
        private MutableTreeNode findOrCreatePackageNode(JboPackage pkg) {

            // Linear scan of the application node's children, matching packages by identity. A
            // missing package is appended under the application node.
            TreeNode appNode = top.getChildAt(0);
            for (int i = 0; i < appNode.getChildCount(); i++) {
                TreeNode pkgNode = appNode.getChildAt(i);
                if (((DefaultMutableTreeNode)pkgNode).getUserObject() ==
                    pkg) {
                    return (MutableTreeNode)pkgNode;
                }
            }
            return addChild((MutableTreeNode)appNode, pkg);
        }
    }

    ///////////////////////////////////////////////////////////////////
    //inner class to display right panel
    ///////////////////////////////////////////////////////////////////
    private class AppModuleUsageTree extends DtuBaseTree {

        private JboApplication theApp;
        /**
         * Owning panel, read for its scope each time the tree is filled.
         */
        private final AMUsagePanel thePanel;

        AppModuleUsageTree(AMUsagePanel panel1) {
            super();
            thePanel = panel1;
            // This renderer is cast back and styled in jbInit, so it must stay an
            // AMTreeCellRenderer.
            getTree().setCellRenderer(new AMTreeCellRenderer(this));
        }

        public void setApplication(JboApplication app) {
            theApp = app;
            removeAll();
            if (null != app) {
                populateTree();
            } else {
                createTreeModel("top");
                if (model != null)
                    getTree().setModel(model);
                setRootVisible(false);
            }
        }

        /**
         * Builds a flat tree: hidden root, application node, then the application's usages whose
         * scope equals the panel's scope. A null usage list counts as empty. Usages of the other
         * scope are skipped, so each tab shows only its own.
         */
        protected void populateTree() {

            if (null == theApp)
                return;

            if (top == null) {
                createTreeModel("top");
            } else {
                top.removeAllChildren();
            }
            setRootVisible(false);

            MutableTreeNode appNode = addChild(top, theApp);

            ArrayList list = theApp.getAppModuleUsageList();
            for (int i = 0; null != list && i < list.size(); i++) {
                JboAppModuleReference mr = (JboAppModuleReference)list.get(i);

                if (mr.getSharedScope() == thePanel.getSharedScope()) {
                    addAppModuleUsage(mr);
                }
            }

            setTreeModel();
            expandNode(appNode);
        }

        //Usages are added directly under the application node.
        protected void addAppModuleUsage(JboAppModuleReference amr) {
            // Assumes populateTree has already added the application node as the root's first
            // child.
            addChild((MutableTreeNode)(top.getChildAt(0)), amr);
        }


        public void removeObjectFromTree(Object object) {

            // If find returns null for an object not in the tree, removeNodeFromTree does nothing.
            removeNodeFromTree(find(object));
        }

        //Remove tree node from usage tree.
        protected void removeNodeFromTree(MutableTreeNode loc) {

            // A node with no parent is not removed. If the node being removed is selected, the
            // selection moves to the parent's object first, here the application, so the tree
            // never keeps a selection on a detached node.
            if (loc != null) {
                MutableTreeNode parentLoc;
                parentLoc =
                        (MutableTreeNode)loc.getParent();

                if (parentLoc != null) {
                    JboNamedObject obj = null;

                    if (((DefaultMutableTreeNode)parentLoc).getUserObject() instanceof
                        JboNamedObject)
                        obj =
                                (JboNamedObject)((DefaultMutableTreeNode)parentLoc).getUserObject();

                    //if the item being deleted is currently selected, its parent
                    //should be selected
                    TreeNode[] trees = null;
                    trees = ((DefaultMutableTreeNode)loc).getPath();
                    TreePath treePath = new TreePath(trees);
                    if (isPathSelected(treePath)) {
                        removeSelectionPath(treePath);
                        if (obj != null)
                            setSelectedObject(obj);
                    }

                    // Removed through the tree model only after the selection has been moved.
                    model.removeNodeFromParent(loc);
                }
            }
        }
    }
}
