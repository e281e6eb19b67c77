/*
 * Shows the data definitions (data controls) of the active project's application in a combo box
 * and the view objects of the chosen one's application module in a tree. Picking a data definition
 * loads its application module through the wizard state into _appModule and the tree, and Next is
 * enabled once a definition, a loaded module and a view are all selected. On leave the panel
 * copies its choices into the wizard state, and savePanelSpecificXML writes them, plus the
 * selected view reference, to the wizard's metadata output. _initDataDefinitions must fill the
 * combo and _configNames before _dataDefActionPerformed reads them; buildUI calls it during
 * construction.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.controls.ViewSelectionTree;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

/**
 *  This is the main class responsible for displaying both data definitions list and viewObjects.
 *
 */
public class DataModelAndViewObjectSelectionPanel extends BaseOracleWizardPanel {

    /**
     * Keys under which this panel stores its values in the wizard state's value map.
     */
    public static final String DATA_DEFINITION_NAME = "DataDefinitionName";

    public static final String NESTED_APPMODULE_NAME = "NestedAppModuleName";
    public static final String NESTED_APPMODULE = "NestedAppModule";
    public static final String VIEW_OBJECT = "ViewObject";

    private JComboBox _choiceDataDefinition = new JComboBox();
    private JButton _newButton = new JButton();
    private ViewSelectionTree _viewObjectTree = new ViewSelectionTree();

    /**
     * Maps each listed data definition name to its package name plus "." plus its configuration
     * name; rebuilt from scratch by each _initDataDefinitions call.
     */
    private HashMap _configNames = null;
    /**
     * Set by _dataDefActionPerformed and reset to null when loading fails; leave and
     * _enableButtons depend on it being non-null.
     */
    private JboAppModule _appModule = null;
    /**
     * Lets enter restore the stored data definition only on the first entry, so later entries keep
     * the user's current choice.
     */
    private boolean _firstTime = true;
    private JLabel _promptDataDefinition = new JLabel();
    private JLabel _promptViewObject = new JLabel();
    private JScrollPane _viewObjectTreeScroller = new JScrollPane(_viewObjectTree);
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     *  Setup panel with the right UI, while setting wizardState context.
     */
    public DataModelAndViewObjectSelectionPanel(BaseWizardState state) {
        // The state is set before jbInit so that the listeners jbInit installs can reach it.
        setWizardState(state);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  Setup panel with the right UI. Application context must be supplied by caller before
     * using the panel.
     */
    public DataModelAndViewObjectSelectionPanel() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  Initialize UI and layout here
     */
    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        _newButton.setText("New...");
        _promptDataDefinition.setText("Data Definition");
        _promptViewObject.setText("viewprompt");
        // Grid rows: 0 holds the definition prompt, 1 the combo with the New button in column 3, 2
        // the view prompt and 3 the tree; only the tree takes extra height and only the combo
        // extra width.
        this.add(_viewObjectTreeScroller, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
                                                               GridBagConstraints.CENTER,
                                                               GridBagConstraints.BOTH,
                                                               new Insets(0, 2, 2, 0), 0, 0));
        this.add(_promptViewObject,
                 new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(2, 2, 0, 0), 0, 0));
        this.add(_newButton,
                 new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE, new Insets(0, 2, 0, 5), 0,
                                        0));
        this.add(_choiceDataDefinition,
                 new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 2, 0, 0), 0, 0));
        this.add(_promptDataDefinition,
                 new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(2, 2, 0, 0), 0, 0));
        // buildUI replaces the placeholder texts set above with resource strings and mnemonics,
        // then fills the combo.
        buildUI();
        _choiceDataDefinition.setName("ChoiceDataDefinition");
        _newButton.setName("NewButton");
        _viewObjectTree.setName("ViewObjectTree");
        _promptDataDefinition.setName("PromptDataDefinition");
        _promptViewObject.setName("PromptViewObject");
        _viewObjectTreeScroller.setName("ViewObjectTreeScroller");
    }

    private void buildUI() throws Exception {
        ResourceUtils.resButton(_newButton, Res.getString(Res.NEW_DATADEFINITION));
        ResourceUtils.resLabel(_promptDataDefinition, _choiceDataDefinition,
                               Res.getString(Res.SELECT_DATADEFINITION));
        ResourceUtils.resLabel(_promptViewObject, _viewObjectTree,
                               Res.getString(Res.SELECT_A_VIEWOBJECT));
        // New rereads the active project's data controls and refills the combo, dropping the
        // previous list and selection.
        _newButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getWizardState().getContext();
                    _initDataDefinitions(); // initialize JComboBox contents
                    _enableButtons();
                }
            });

        _choiceDataDefinition.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    _dataDefActionPerformed(e);
                    _enableButtons();
                }
            });

        _viewObjectTree.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) {
                    _enableButtons();
                }
            });

        setHintText(Res.getString(Res.SELECT_DATADEF_AND_VIEWOBJECT_INTRO));
        // The listeners are registered before this call, so any action events it fires reach them;
        // _enableButtons ignores them until the panel has a wizard page.
        _initDataDefinitions();
    }

    /**
     * Called when the panel is entered.
     */
    public void enter() {
        String dataDefName = getDataDefinitionName();
        if (_firstTime) {
            // A stored name is reselected only when it is non-null and non-empty; either way the
            // module for the current selection is then loaded.
            if (dataDefName != null && !dataDefName.equals(""))
                _choiceDataDefinition.setSelectedItem(dataDefName);
            _dataDefActionPerformed(null);
        }

        getNestedAppModuleName();
        _firstTime = false;
        _enableButtons();
    }


    /**
     * This method is called when clicking Previous or Next. If we can proceed, we should return true.
     */
    public boolean leave() {
        // Always returns true, so this panel never blocks navigation in either direction.
        BaseWizardState state = getWizardState();
        if (_appModule != null)
            state.setSelectedAppModule(_appModule);

        if (_choiceDataDefinition.getSelectedIndex() != -1) {
            String name = (String)_choiceDataDefinition.getSelectedItem();
            setDataDefinitionName(name);
        }

        return true;
    }

    /** Loads the application module of the selected data definition and
     *  populates the view object tree with it.
     */
    public void _dataDefActionPerformed(ActionEvent e) {
        if (getWizardState() == null)
            return;
        BaseWizardState state = getWizardState();
        // With an empty combo or no selection, _appModule is left as it was.
        if (_choiceDataDefinition.getItemCount() <= 0 ||
            _choiceDataDefinition.getSelectedIndex() == -1) {
            return;
        }
        else {
            String name = (String)_choiceDataDefinition.getSelectedItem();
            Application app =
                ProjectManager.findOrCreateApplication(Ide.getActiveProject());
            DataControl sessDef = app.findDataControl(name);
            String configName = (String)_configNames.get(name);

            try {
                // Only data controls whose class name ends in JUDTBC4JDataControl reinitialize the
                // state from their configuration; for any other kind, the module already held by
                // the state is used.
                if (sessDef.getClass().getName().endsWith("JUDTBC4JDataControl"))
                    state.initializeFromConfigInfo(sessDef.getPackageName(),
                                                   ProjectManager.getConfiguration(sessDef));
                _appModule = state.getSelectedAppModule();
                _viewObjectTree.populateTreeWithApplicationModule(_appModule);
                _viewObjectTree.selectFirstPossibleView();
            } catch (Exception ex) {
                _appModule = null;
                ex.printStackTrace();
            }
        }
    }

    /**
     * Initialize DataDefinition JComboBox with a list of possible sessions
     */
    private void _initDataDefinitions() {
        Application appDef = ProjectManager.findOrCreateApplication(Ide.getActiveProject());

        // Names of the data controls in appDef
        ArrayList dataDefNames = appDef.getDataControlNames();
        
        _configNames = new HashMap(5);
        _choiceDataDefinition.removeAllItems();
        Iterator it = dataDefNames.iterator();
        while (it.hasNext()) {
            String dataDefName = (String)it.next();
            DataControl sessDef = appDef.findDataControl(dataDefName);
            if (sessDef.getClass().getName().endsWith("JUDTBC4JDataControl")) {
                _configNames.put(dataDefName,
                                 sessDef.getPackageName() + "." + ProjectManager.getConfiguration(sessDef));
                _choiceDataDefinition.addItem(dataDefName);
            }
        }
        // With no qualifying data controls the combo stays empty with index -1, which keeps Next
        // disabled.
        if (_choiceDataDefinition.getItemCount() > 0)
            _choiceDataDefinition.setSelectedIndex(0);
    }


    /**
     * Does nothing until the panel belongs to a wizard page. Next is enabled exactly when a data
     * definition is selected, its app module has loaded and a view is selected.
     */
    private void _enableButtons() {
        if (getWizardPage() == null)
            return;
        if (_choiceDataDefinition == null)
            return;
        // An empty node path from the tree counts as no view being selected.
        setNextButtonEnabled(_choiceDataDefinition.getSelectedIndex() !=
                             -1 && _appModule != null &&
                             _viewObjectTree.getSelectedNodePath().length() > 0);
    }

    /**
     * These values live in the wizard state, not in the panel, so they are read back each time
     * rather than cached.
     */
    protected String getDataDefinitionName() {
        return (String)getWizardState().getValue(DATA_DEFINITION_NAME);
    }

    protected void setDataDefinitionName(String name) {
        getWizardState().putValue(DATA_DEFINITION_NAME, name);
    }

    protected String getNestedAppModuleName() {
        return (String)getWizardState().getValue(NESTED_APPMODULE_NAME);
    }

    protected void setNestedAppModuleName(String name) {
        getWizardState().putValue(NESTED_APPMODULE_NAME, name);
    }

    protected void setNestedAppModule(JboAppModule appModule) {
        getWizardState().putValue(NESTED_APPMODULE, appModule);
    }

    protected JboAppModule getNestedAppModule() {
        return (JboAppModule)getWizardState().getValue(NESTED_APPMODULE);
    }

    /**
     * Save info entered into panel in WizardContext
     */
    protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata) {
        MetaDataOutput out = wizContext.getMetaDataOutput();

        // The name comes from the wizard state, which leave updates from the combo selection.
        out.writeString(DATA_DEFINITION_NAME, getDataDefinitionName());

        if (getNestedAppModuleName() != null)
            out.writeString(NESTED_APPMODULE_NAME, getNestedAppModuleName());

        // The client entries are written only when a definition is selected; ClientModelFullName
        // joins the application id and the name, so id Model and name Dept give Model.Dept.
        if (_choiceDataDefinition.getItemCount() > 0 &&
            _choiceDataDefinition.getSelectedIndex() != -1) {
            String name =
                (String)_choiceDataDefinition.getSelectedItem();
            out.writeString("AppModuleShortName", name);
            Application app =
                ProjectManager.findOrCreateApplication(Ide.getActiveProject());
            DataControl sessDef = app.findDataControl(name);

            out.writeString("ClientPackage", sessDef.getPackageName());
            out.writeString("ClientModelFullName",
                            app.getId() + "." + name);
        }

        StringBuffer appModuleName = new StringBuffer();
        StringBuffer viewName = new StringBuffer();
        String sSource = _viewObjectTree.getSelectedNodePath();
        // The module name is taken from the wizard state, which leave and _dataDefActionPerformed
        // update, not from _appModule.
        appModuleName.append(getWizardState().getSelectedAppModule().getFullName());
        viewName.append(sSource);
        out.writeString("AppModuleName", appModuleName.toString());
        out.writeString("ViewName", viewName.toString());
        // ViewName and QualifiedViewName both receive the same tree node path.
        out.writeString("QualifiedViewName", viewName.toString());
        String filename = _viewObjectTree.getSuggestedFileName();
        out.writeString("ViewFileBaseName", filename.toString());
        // The view reference is written before the superclass writes its own entries.
        writeViewObject(out);
        super.savePanelSpecificXML(wizContext, metadata);
    }


    private void writeViewObject(MetaDataOutput out) {
        Object o = getUserObjectFromAppModuleTree();
        // Only a selected node whose user object is a JboViewReference is recorded; otherwise
        // neither the view nor the encoding in the wizard state is updated.
        if (o != null && (o instanceof JboViewReference)) {
            JboViewReference viewRef = (JboViewReference)o;
            getWizardState().putValue(VIEW_OBJECT, viewRef);

            // Set the encoding here
            if (viewRef.getView().containsIntermediaTypes())
                getWizardState().putValue("enctype", "multipart/form-data");
            else
                getWizardState().putValue("enctype", "application/x-www-form-urlencoded");

            // Full view details are written only to a JboMetaDataOutput; other outputs receive
            // just the wizard-state values set above.
            if (out instanceof JboMetaDataOutput) {
                JboMetaDataOutput jboOut = (JboMetaDataOutput)out;
                jboOut.writeJBOView((JboViewReference)o, "ViewDetails");
            }
        }
    }

    Object getUserObjectFromAppModuleTree() {
        // Returns the user object of the last node on the tree's selection path, or null when
        // nothing is selected or that node is not a DefaultMutableTreeNode.
        TreePath tp = _viewObjectTree.getSelectionPath();
        if (tp != null) {
            Object tnode = tp.getLastPathComponent();
            if (tnode != null && tnode instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode mnode =
                    (DefaultMutableTreeNode)tnode;
                return mnode.getUserObject();
            }
        }
        return null;
    }

}
