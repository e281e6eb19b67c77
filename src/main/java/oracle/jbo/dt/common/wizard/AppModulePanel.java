/*
 * Wizard page where the user picks a business-components project, then an application module in
 * that project, then a configuration, and optionally the base classes for generated application
 * module and view object test cases. enter() fills the project combo through populateDialog.
 * Selecting a project fires projects_itemStateChanged, which stores the project in the shared
 * project field and calls populateAppModulesFromSelectedProject. That method loads the project's
 * modules and calls appModuleSelectionChanged, which binds the configuration panel and decides
 * whether Next is enabled. leave() validates the choices and copies them into the shared
 * BaseWizardState, and savePanelSpecificXML later reads them back from that state.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Modifier;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.ui.TitledSeparator;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.jdevx.ui.config.SelectConfigPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.wizards.common.Utils;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jdeveloper.controls.ClassPicker;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

public class AppModulePanel extends BaseOracleWizardPanel
{
    JComboBox applications = new JComboBox();
    JComboBox projects = new JComboBox();
    JLabel labelBC4JProject = new JLabel();
    JLabel labelSelectAM = new JLabel();
    JLabel labelVWBaseClass = new JLabel();
    JLabel labelAMBaseClass = new JLabel();
    JLabel labelTestBaseClass = new JLabel();

    JButton _btnBrowseVWBaseClass = new JButton();
    JButton _btnBrowseAMBaseClass = new JButton();
    /**
     * Built in jbInit from the wizard state's project and current values, so they exist even when
     * the base class section is not laid out, and updateWizardState always reads them.
     */
    TestCaseBaseClassPicker _baseViewTestClassList;
    TestCaseBaseClassPicker _baseAMTestClassList;
    
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    SelectConfigPanel selectConfigPanel = new SelectConfigPanel();
    Context context = null;
    /**
     * Set only by projects_itemStateChanged when a project becomes selected, and read by
     * populateAppModulesFromSelectedProject to load modules, so it can lag behind the combo after
     * a deselection.
     */
    Project project = null;
    String errDialogTitle = null;
    /**
     * jbInit reads this flag to decide whether to lay out the base class section, so it must be
     * set before jbInit runs, as the two-argument constructor does; the no-argument constructor
     * keeps the default true.
     */
    boolean showViewBaseClass = true;
	/**
	 * Key under which a failed page entry is recorded in the wizard state with Boolean.TRUE;
	 * enter() writes the same text as a literal rather than through this constant.
	 */
	public static final String WIZARD_INIT_FAILURE="WIZARD_INIT_FAILURE";
	String errMsg = null;
    
    /**
     * Any exception from building the layout or the labels is only printed, leaving a partly built
     * panel instead of a failed construction.
     */
    public AppModulePanel(Context context,boolean showViewBase)
    {
        super(context);
        this.context = context;
        setShowViewBaseClass(showViewBase);
        try
        {
            jbInit();
            initializeLabels();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public AppModulePanel(Context context)
    {
        this(context,true);
    }

    /**
     * No context is passed here, so the context field stays null.
     */
    public AppModulePanel()
    {
        try
        {
            jbInit();
            initializeLabels();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public void setShowViewBaseClass(boolean show) {
        showViewBaseClass=show;
    }
    
    public boolean getShowViewBaseClass() {
        return showViewBaseClass;
    }

    public String getConfigName()
    {
        return selectConfigPanel.getSelectedConfigName();
    }

    public SelectConfigPanel getconfigPanel()
    {
        return selectConfigPanel;
    }
    
    /**
     * Returns an empty string rather than null when the config panel yields no JDBC connection
     * name, so callers can concatenate without a null check.
     */
    public String getJDBCConnectionName() {
        String s = Utils.getJDBCConnectionName(selectConfigPanel);
        return s!=null?s:"";
    }


    public String getIIOPConnectionName() {
        String s = Utils.getIIOPConnectionName(selectConfigPanel);
        return s!=null?s:"";
    }

    public void setErrorDialogTitle(String title)
    {
        errDialogTitle = title;
    }

    public String getErrorDialogTitle()
    {
        return errDialogTitle;
    }
	
	public void setErrorMessage(String msg) {
		errMsg = msg;		
	}
	
	public String getErrorMessage() {
		return errMsg;
	}

    public Project getSelectedBusinessProject()
    {
        return project;
    }

    /**
     * True only after populateDialog has added at least one project; before the first enter() the
     * combo is empty and this returns false.
     */
    public boolean hasBusinessProjectsInWorkspace()
    {
        return projects.getItemCount() > 0;
    }

    protected String getDescriptiveText()
    {
		return Res.getString(Res.APPMODULE_PANEL_DESC_TEXT);
    }

    /**
     * Builds a GridBagLayout with three columns: labels, combos and pickers span columns 0 and 1,
     * and browse buttons sit in column 2. The pickers are seeded from the wizard state, so that
     * state must be reachable while the panel is being constructed.
     */
    private void jbInit() throws Exception
    {
        setLayout(gridBagLayout1);
        labelBC4JProject.setText(Res.getString(Res.LABEL_BC4J_PROJECT));
        labelSelectAM.setText(Res.getString(Res.LABEL_AM_SELECTION));
        labelTestBaseClass.setText(Res.getString(Res.BASECLASS_DETAIL));
        BaseWizardState state = getWizardState();
        _baseAMTestClassList=new TestCaseBaseClassPicker(state.getProject());
        _baseAMTestClassList.setCurrentValue(state.getAMBaseClassName());
        _baseViewTestClassList=new TestCaseBaseClassPicker(state.getProject());
        _baseViewTestClassList.setCurrentValue(state.getBaseClassName());
        // The button registers the picker itself as its listener, so a click is handled by the
        // picker for the application module.
        _btnBrowseAMBaseClass.addActionListener(_baseAMTestClassList);  
        ImageIcon searchIcon = DtuImageLoader.getImageIcon("search_qualifier.png");
        _btnBrowseAMBaseClass.setIcon(searchIcon);
        _btnBrowseAMBaseClass.setToolTipText(Res.getString(Res.CLASS_BROWSE_TXT));
        _btnBrowseVWBaseClass.addActionListener(_baseViewTestClassList);
        _btnBrowseVWBaseClass.setIcon(searchIcon);
        _btnBrowseVWBaseClass.setToolTipText(Res.getString(Res.CLASS_BROWSE_TXT));
        // Main rows span columns 0 and 1, and each browse button sits alone in column 2 beside its
        // picker.
        java.awt.Insets it0=new Insets(6, 10, 6, 10);
        int gridwidth=2;
        add(labelBC4JProject, new GridBagConstraints(0, 0, gridwidth, 1, 0.0D, 0.0D, 
                GridBagConstraints.WEST, GridBagConstraints.NONE, it0, 0, 0));
        java.awt.Insets it1=
                new Insets(0, 10, 6, 10);
        add(projects, new GridBagConstraints(0, 1, gridwidth, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                it1, 0, 0));
        java.awt.Insets it2=
                new Insets(0, 10, 6, 10);
        add(labelSelectAM, new GridBagConstraints(0, 2, gridwidth, 1, 0.0D, 0.0D, 
                GridBagConstraints.WEST, GridBagConstraints.NONE, it2, 0, 0));
        java.awt.Insets it3=
                new Insets(0, 10, 6, 10);
        add(applications, new GridBagConstraints(0, 3, gridwidth, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, it3, 0, 0));
        java.awt.Insets it4=
                new Insets(0, 10, 16, 10);
        add(selectConfigPanel, new GridBagConstraints(0, 4, gridwidth, 1, 1.0D, 0.0D, 
                                                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it4, 0, 0));

        // The separator, the labels and both pickers with their buttons occupy rows 5 to 10 only
        // when this flag is set; otherwise the panel ends at the config panel in row 4.
        if (getShowViewBaseClass())
        {
            // Separator above the test base class pickers
            TitledSeparator ts = new TitledSeparator(Res.getString(Res.BASECLASS_TITLE), TitledSeparator.STYLE.LINE);        
            java.awt.Insets it5 = new Insets(0, 10, 6, 10);        
            add(ts, new GridBagConstraints(0, 5, gridwidth, 1, 0.0D, 0.0D, 
                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it5, 0, 0));
            java.awt.Insets it6 = new Insets(0, 10, 16, 10);
            add(labelTestBaseClass, new GridBagConstraints(0, 6, gridwidth, 1, 0.0D, 0.0D,
                                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it6, 0, 0));
            java.awt.Insets it7 = new Insets(0, 10, 6, 10);
            add(labelAMBaseClass, new GridBagConstraints(0, 7, gridwidth, 1, 0.0D, 0.0D, 
                                                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it7, 0, 0));
            java.awt.Insets it8 = new Insets(0, 10, 6, 6);
            add(_baseAMTestClassList, new GridBagConstraints(0, 8, gridwidth, 1, 0.0D, 0.0D, 
                                                             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it8, 0, 0));
            java.awt.Insets it9 = new Insets(0, 0, 6, 10);
            add(_btnBrowseAMBaseClass, new GridBagConstraints(2, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, it9, 0, 0));
            java.awt.Insets it10 = new Insets(0, 10, 6, 10);
            add( labelVWBaseClass, new GridBagConstraints(0, 9, gridwidth, 1, 0.0D, 0.0D, 
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it10, 0, 0));
            java.awt.Insets it11 = new Insets(0, 10, 6, 6);
            add(_baseViewTestClassList, new GridBagConstraints(0, 10, gridwidth, 1, 0.0D, 0.0D, 
                                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, it11, 0, 0));
            java.awt.Insets it12 = new Insets(0, 0, 6, 10);        
            add(_btnBrowseVWBaseClass, new GridBagConstraints(2, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, it12, 0, 0));
        }
        applications.setName("Applications");
        projects.setName("Projects");
        labelBC4JProject.setName("LabelBC4JProject");
        labelSelectAM.setName("LabelSelectAM");
        selectConfigPanel.setName("SelectConfigPanel");
    }

    /**
     * Must run after jbInit, because it attaches labels and mnemonics to the pickers created
     * there. It also registers the combo listeners that drive the selection cascade, and it sets
     * the default error title and message used when no project is found.
     */
    public void initializeLabels() throws Exception
    {
        labelSelectAM.setText(Res.getString(Res.PROMPT_SEL_AM));
        labelSelectAM.setLabelFor(applications);
        labelSelectAM.setDisplayedMnemonic(Res.getString(Res.PROMPT_SEL_AM_MNEMONIC).charAt(0));
        projects.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                projects_itemStateChanged(e);
            }

        });
        labelBC4JProject.setText(Res.getString(Res.SEL_BUS_PROJ));
        labelBC4JProject.setLabelFor(projects);
        labelBC4JProject.setDisplayedMnemonic(Res.getString(Res.SEL_BUS_PROJ_MNEMONIC).charAt(0));
        applications.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                applications_itemStateChanged(e);
            }
        });
        projects.setRenderer(new ProjectListRenderer());
        applications.setRenderer(new ApplicationListRenderer());
        setErrorDialogTitle(Res.getString(Res.ERR_TITLE));
		// This default text is what errorNoBC4JProject shows unless setErrorMessage replaces it
		// later.
		setErrorMessage(Res.getString(Res.MSG_NO_BC4J_PROJECTS_FOUND));
		labelAMBaseClass.setText(Res.getString(Res.APPMODULE_EXT));
		labelAMBaseClass.setLabelFor(_baseAMTestClassList);
		labelAMBaseClass.setDisplayedMnemonic(Res.getString(Res.PROMPT_SEL_AM_MNEMONIC).charAt(0));
		labelVWBaseClass.setText(Res.getString(Res.VIEWOBJECT_EXT));
		labelVWBaseClass.setLabelFor(_baseViewTestClassList);
		labelVWBaseClass.setDisplayedMnemonic(Res.getString(Res.SEL_VIEW_OBJ_MNEMONIC).charAt(0));
    }
	public String getTitle() {
		return Res.getString(Res.TITLE_AMINFO);
	}

    protected void setAMBaseClassLabel(String label) {
        ResourceUtils.resLabel(labelAMBaseClass, _baseAMTestClassList, label);
    }
    
    protected void setViewBaseClassLabel(String label) {
        ResourceUtils.resLabel(labelVWBaseClass, _baseViewTestClassList, label);
    }
    
    protected String getAMBaseClassName() {
        // The picker's selection is returned as a String; a null selection gives null.
        return (String)_baseAMTestClassList.getSelectedItem();
    }
    
    protected void setAMBaseClassName(String className) {
        _baseAMTestClassList.setSelectedItem(className);
    }
    
    protected void setAMBaseClassForProject(Project project) {
        _baseAMTestClassList.setProject(project);
    }
    
    protected String getViewBaseClassName() {
        return (String)_baseViewTestClassList.getSelectedItem();
    }
    
    protected void setViewBaseClassName(String className) {
        _baseViewTestClassList.setSelectedItem(className);
    }
    
    protected void setViewBaseClassForProject(Project project) {
        _baseViewTestClassList.setProject(project);
    }
    

    /**
     * Class picker whose browse dialog filters candidates through this same object. Packages all
     * pass, and a class passes only if it could serve as a superclass.
     */
    protected class TestCaseBaseClassPicker extends ClassPicker implements ClassPackageBrowserFilterV2 {
        TestCaseBaseClassPicker(Project project) {
            super(project);
        }

        /**
         * The picker's current value is the browser's initial selection, or an empty string when
         * none is set. The result is applied only when exactly one entry comes back, so cancelling
         * (zero entries) or multiple entries leave the value unchanged.
         */
        protected void doBrowse() {
            Object value = getCurrentValue();
            String initialSelection = value != null ? value.toString() : "";
            String[] cls = ClassPackageBrowserV2.browseClassOrPackage(this, getProject(), 
                                                                      2, false, 
                                                                      this, initialSelection);
            if (cls.length == 1) {
                setBrowseResult(cls[0]);
            }
        }

        /**
         * Every package is accepted so the browser can navigate anywhere; filtering happens only
         * in acceptClass.
         */
        public boolean acceptPackage(String pkg) {
            return true;
        }

        /**
         * Rejects private, package-private, interface and final classes. For example, a public
         * final class is refused by the first test, and a public non-final, non-interface class
         * passes both tests.
         */
        public boolean acceptClass(JavaClass cls) {
            if (cls.isPrivate() || cls.isInterface() || Modifier.isFinal(cls.getModifiers())) {
                return false;
            }
            if (cls.isPackagePrivate()) {
                return false;
            }
            return true;
        }
    }    

    /**
     * Copies both picker selections into the wizard state; leave() calls it only after the module
     * and configuration checks succeed.
     */
    public void updateWizardState() {
        BaseWizardState state = getWizardState();
        state.setAMBaseClassName(getAMBaseClassName());
        state.setBaseClassName(getViewBaseClassName());
    }

    /**
     * Clears and refills the project combo from the workspace's business projects. The wizard
     * state's current project is reselected if it is among them, compared by identity, and
     * otherwise the first project is chosen. Adding the first item to the empty combo already
     * selects it and fires projects_itemStateChanged, so modules are loaded during the loop as
     * well as after the final selection.
     */
    public void populateDialog() {
        try
        {
            if(projects.getItemCount() > 0) {
                projects.removeAllItems();
            }
            getWizardState();
            Iterator it = WorkspaceManager.getBusinessProjects().iterator();
            Project currentProject = getWizardState().getProject();
            boolean bSelectCurrentProject = false;
            while (it.hasNext())
            {
                Project project = (Project)it.next();
                projects.addItem(project);
                
                if(currentProject == project)
                    bSelectCurrentProject = true;
            }
            
            if(projects.getItemCount() > 0) {
                if(bSelectCurrentProject)
                    projects.getModel().setSelectedItem(currentProject);
                else
                    projects.setSelectedIndex(0);
            }
        }
        catch(Exception ex)
        {
            // Failures are reported to the user, not rethrown, leaving the combo with whatever
            // items were added.
            JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERR_TITLE), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * The AM base class picker and its button are enabled only when the wizard state reports the
     * selected project and module pair as available; either may be null when nothing is selected.
     */
    private void updateAMBaseClassPickingUI() {
        Project project = (Project)projects.getSelectedItem();
        JboAppModule am =(JboAppModule)applications.getSelectedItem();
        BaseWizardState state = getWizardState();
        if (state.isAMAvailable(project, am)) {
            _baseAMTestClassList.setEnabled(true);
            _btnBrowseAMBaseClass.setEnabled(true);
        }
        else {
            _baseAMTestClassList.setEnabled(false);
            _btnBrowseAMBaseClass.setEnabled(false);
        }
    }

    /**
     * Entering the page first gives the wizard state the config panel, and fills the projects only
     * when the combo is still empty, so returning to the page keeps earlier choices. With no
     * projects, Next is blocked, a message is shown and the failure flag is set in the state.
     * Otherwise saved selections are restored when present.
     */
    public void enter()
    {
        try
        {
            if(getWizardState() == null)
                return;
            getWizardState().setConfigPanel(selectConfigPanel);
            
            if(projects.getItemCount() <= 0)
                populateDialog();
                
            if(!hasBusinessProjectsInWorkspace())
            {
                getWizardPage().setCanAdvance(false);
                errorNoBC4JProject();
                getWizardState().putValue("WIZARD_INIT_FAILURE", Boolean.TRUE);
                return;
            }
            
            // Initialize the "Next" button
            if(applications.getSelectedIndex() != -1)
                getWizardPage().setCanAdvance(true);
            else
                getWizardPage().setCanAdvance(false);

            
            // When leave() has already stored a project and module, they are restored; if either
            // is null, the defaults picked by the selection listeners stay.
            Project jProject = getWizardState().getConfigurationProject();
            JboAppModule selApp = getWizardState().getSelectedAppModule();
            String sConfig = getWizardState().getSelectedConfigName();
            if(jProject == null || selApp == null)
            {
                return;
            }
            
            // Order matters: selecting the project reloads the module list and selects its first
            // entry, and selecting a module clears the config combo, so the saved module and then
            // the saved configuration must be applied afterwards.
            projects.setSelectedItem(jProject);
            applications.setSelectedItem(selApp);
            selectConfigPanel.setSelectedConfigName(sConfig);
            updateAMBaseClassPickingUI();
            return;
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERR_TITLE), JOptionPane.INFORMATION_MESSAGE);
            getWizardState().putValue("WIZARD_INIT_FAILURE", Boolean.TRUE);
        }
    }

    /**
     * Shows the message and title set through setErrorMessage and setErrorDialogTitle, which
     * initializeLabels defaults.
     */
    protected void errorNoBC4JProject() {
        MessageDialog.information(Ide.getMainWindow(), getErrorMessage(), getErrorDialogTitle(),null);
    }

    protected void errorNoApplicationModules() {
        showWarningDialog(getErrorDialogTitle(), Res.getString(Res.ERROR_NO_AM_IN_PROJECT));
    }

    /**
     * Builds a modal-style JEWT dialog with the warning icon on the left and the multi-line
     * message in the center, and registers a help topic on the panel; runDialog returns once the
     * user closes it.
     */
    protected void showWarningDialog(String title, String msg) {
        Component parent = null;
        JPanel panel = new JPanel(new BorderLayout(5, 10));
        JMultiLineLabel msgLabel = new JMultiLineLabel();
        Icon icon = UIManager.getIcon("OptionPane.warningIcon");
        JLabel iconLabel = new JLabel(icon, SwingConstants.CENTER);
        parent = Ide.getMainWindow();
        HelpSystem.getHelpSystem().registerTopic(panel, "f1_adfprojecterror_html");
        JEWTDialog dlg = JEWTDialog.createDialog(parent, title, 5);
        msgLabel.setText(msg);
        msgLabel.setPreferredAspectRatio(0.0F);
        panel.add(msgLabel, BorderLayout.CENTER);
        panel.add(iconLabel, BorderLayout.WEST);
        dlg.setContent(panel);
        dlg.runDialog();

    }

    /**
     * Validation failures are thrown as exceptions with localized text, shown in a dialog, and
     * turned into a false return that keeps the wizard on this page. The project is stored in the
     * state before any check, so it is saved even when validation fails. The module, the
     * configuration name, the connection check and the base classes follow in that order.
     */
    public boolean leave()
    {
        try
        {
            Project jProject = (Project)projects.getSelectedItem();
            getWizardState().setConfigurationProject(jProject);
            int nSelected = applications.getSelectedIndex();
            if(nSelected == -1)
            {
                throw new RuntimeException(Res.getString(Res.ERR_SELAM));
            }
            else
            {
                JboAppModule selApp = (JboAppModule)applications.getSelectedItem();
                getWizardState().setSelectedAppModule(selApp);
                //
                // Verify passed configuration
                //
                String sConfigName = selectConfigPanel.getSelectedConfigName();
                // A null, empty or whitespace-only name such as "  " is rejected.
                if(sConfigName == null || sConfigName.trim().equals(""))
                {
                    throw new RuntimeException(Res.getString(Res.YOU_NEED_A_CONFIG));
                }
                else
                {
                    // Any exception from verifyConnections skips storing the configuration and
                    // base classes and makes leave() return false.
                    selectConfigPanel.verifyConnections();
                    getWizardState().setSelectedConfigName(sConfigName);
                    
                    // Store the selected base classes
                    updateWizardState();

                    return true;
                }
            }
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERR_TITLE), JOptionPane.INFORMATION_MESSAGE);
        }
        return false;
    }

    public boolean help() {
        String sUrl = "ui.chm::\\wJSPAppWizard_appmodinfo.html";
        HelpSystem.getHelpSystem().goTo(sUrl);
        return true;
    }

    /**
     * Loads modules for the project field, not directly for the combo selection, so the field must
     * be set first, as projects_itemStateChanged does. With modules present, the first is selected
     * and appModuleSelectionChanged runs directly, in addition to any run triggered by the
     * selection event. With none, a warning is shown, the config panel and module combo are
     * disabled, and Next is blocked.
     */
    public void populateAppModulesFromSelectedProject()
    {
        try
        {
            Iterator it = ProjectManager.getApplicationModules(project).iterator();
            applications.removeAllItems();
            while(it.hasNext())
            {
                JboAppModule jboApp = (JboAppModule)it.next();
                applications.addItem(jboApp);
            }
            if(applications.getItemCount() > 0)
            {
                selectConfigPanel.setEnabled(true);
                applications.setEnabled(true);
                applications.setSelectedIndex(0);
                appModuleSelectionChanged();
            }
            else {
                this.errorNoApplicationModules();
                selectConfigPanel.setEnabled(false);
                applications.setEnabled(false);
                getWizardPage().setCanAdvance(false);
            }
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERR_TITLE), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * A SELECTED event with a valid index stores the project, clears the configurations and
     * reloads the modules. A DESELECTED event that leaves nothing selected empties the dependent
     * controls and blocks Next. Every event ends by refreshing the AM base class controls.
     */
    protected void projects_itemStateChanged(ItemEvent e)
    {
        if(e.getStateChange() == ItemEvent.SELECTED)
        {
            int nSelected = projects.getSelectedIndex();
            if(nSelected == -1)
            {
                return;
            }
            project = (Project)projects.getSelectedItem();
            // The tooltip shows the path part of the selected project's URL.
            projects.setToolTipText(project.getURL().getPath());
            selectConfigPanel.clearComboBox();
            populateAppModulesFromSelectedProject();
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED) {
            // Deselected with nothing left selected: clear the dependent controls
            if (projects.getSelectedItem() == null) {
                selectConfigPanel.clearComboBox();
                if (applications.getItemCount() > 0) applications.removeAllItems();
                getWizardPage().setCanAdvance(false);
            }
        }
        updateAMBaseClassPickingUI();
    }

    /**
     * Only selection events rebind the configuration; deselections, including those caused by
     * removeAllItems, just refresh the base class controls.
     */
    protected void applications_itemStateChanged(ItemEvent e)
    {
        if(e.getStateChange() == ItemEvent.SELECTED)
            appModuleSelectionChanged();
        updateAMBaseClassPickingUI();
    }

    /**
     * Clears the configuration combo, then binds it to the selected module. Next ends up enabled
     * only when a module is selected and verifyConfigurationAvailability(true) reports a usable
     * configuration.
     */
    protected void appModuleSelectionChanged()
    { 
        int nSelectedIndex = applications.getSelectedIndex();
        selectConfigPanel.clearComboBox();
        if(nSelectedIndex != -1)
        {
            JboAppModule appModule =(JboAppModule)applications.getSelectedItem();
            selectConfigPanel.setConfigBaseObject(appModule);
            applications.setToolTipText(appModule.getFullName());
            getWizardPage().setCanAdvance(true);
            if(selectConfigPanel.verifyConfigurationAvailability(true)) {
                getWizardPage().setCanAdvance(true);
            }
            else
                getWizardPage().setCanAdvance(false);
        } else
        {
            getWizardPage().setCanAdvance(false);
        }
        updateAMBaseClassPickingUI();
    }

    /**
     * Writes the module name and configuration name stored in the wizard state by leave(), then
     * lets the superclass add its own metadata.
     */
    protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata)
    {
        MetaDataOutput out = wizContext.getMetaDataOutput();
        JboAppModule selApp = getWizardState().getSelectedAppModule();
        String sConfigName = getWizardState().getSelectedConfigName();
        out.writeString("AppModuleName", selApp.getName());
        out.writeString("ConfigName", sConfigName);
        super.savePanelSpecificXML(wizContext, metadata);
    }

}
