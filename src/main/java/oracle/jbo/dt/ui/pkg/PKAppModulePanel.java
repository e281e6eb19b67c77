/*
 * Wizard page that lets the user choose whether to name an application module and, if so, its name
 * and package. The check box drives the enabled state of the name field, browse button and
 * embedded package panel, through stateChanged and enableAppModuleCheck. enter() fills the default
 * name, package and check state only before the panel has been entered; leave() validates the
 * package and name only while the box is checked. The browse button opens a dialog over the
 * application's existing modules and copies the chosen module's name and package into the fields.
 * Most controls live inside the package panel's grid rather than in this panel directly.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuAppModulePanel;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jbo.dt.util.GridConstraints;

public class PKAppModulePanel extends DtuWizardPanel
                              implements ChangeListener, ActionListener {

    /**
     * Holds the package name controls and also hosts the hint, check box, name field and browse
     * button, which are added into it in jbInit.
     */
    protected PKModelPackagePanel pkPanel;

    protected DtiWizard            theWizard;

    protected DtuHintText            hintText                   = new DtuHintText();
    protected JLabel               amNameLabel                = new JLabel();
    protected JTextField           amNameEdit                 = new JTextField();
    protected JLabel               pkPathEdit                 = new JLabel();
    protected JCheckBox            appModuleCheck             = new JCheckBox();
    protected URL                  sourcePathURL              = null;
    protected JButton              amBrowseButton             = new JButton();
    /**
     * Picks between two resource ids for the check box label and the panel name, and makes
     * getHelpUrl build its own help address.
     */
    protected boolean              bEjb               = false;

    /**
     * Starting state of the check box, applied only on the first enter(); setting it after that
     * has no effect on the box.
     */
    protected boolean              bViewsCreated              = false;

    protected static int           PKAppModulePanelId        = 0;

    public PKAppModulePanel(DtiWizard wiz, boolean bEjbPanel) {
        try {
            // theWizard must be set before jbInit, which asks it for the application.
            theWizard = wiz;
            bEjb = bEjbPanel;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public PKAppModulePanel(DtiWizard wiz) {
        this(wiz, false);
    }
    public void jbInit() throws Exception {
        // The package panel is created first because the later add calls place the hint, check box
        // and name row inside it.
        pkPanel = new PKModelPackagePanel(theWizard.getApplication(), "oracle.jbo.AMPackage");
        this.setLayout(new GridBagLayout());

        // The lowercased panel name is formatted into the hint text.
        Object []   args        = { DtuUtil.terms2Lcase(getPanelName()) };       
        hintText.initSize(3);
        hintText.setText(Res.format(Res.AMPANEL_HINT, args));

        ResourceUtils.resLabel(amNameLabel, amNameEdit,Res.getString(Res.AM_NAME_LABEL));
        // The check box label resource id depends on bEjb.
        ResourceUtils.resButton(appModuleCheck,Res.getString(bEjb ? 62 : 61));

        // Button to browse for Application Modules.
        DtuUtil.initNarrowButton(amBrowseButton,Res.getString(Res.BROWSE_BTN2));
        DtuUtil.setComponentAccessibleText(amBrowseButton,Res.getString(Res.ACCESS_AM_BROWSE));
        amBrowseButton.addActionListener(this);

        // Only the package panel and the spacer are added to this panel directly; the spacer at
        // row 15 takes the leftover height.
        this.add(pkPanel, new GridConstraints(0, 6, 1, 1, 1.0f, 0.0f, GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0)); 
        pkPanel.add(hintText, new GridConstraints(0, 0, 5, 1, 1.0f, 0.0f, GridBagConstraints.SOUTH,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 2), 0, 0));
        pkPanel.add(appModuleCheck, new GridConstraints(0, 1, 5, 1, 0.0f, 0.0f, GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE, new Insets(3, 0, 20, 0), 0, 0));
        pkPanel.add(amNameLabel, new GridConstraints(0, 8, 1, 1, 0.0f, 0.0f, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pkPanel.add(amNameEdit, new GridConstraints(1, 8, 2, 1, 1.0f, 0.0f, GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 0), 0, 0));
        pkPanel.add(amBrowseButton, new GridConstraints(3, 8, 1, 1, 0.0f, 0.0f, GridBagConstraints.EAST,
                                                        GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
        DtuUtil.addSpacerPanel(this, 0, 15); 

        // Keep track of changes to the application module check box.
        appModuleCheck.addChangeListener(this);
        doSetNames();
    }
    void doSetNames() {
        // Assign all of the components names this is a common place to set
        // component names, makes it easier to keep consistent.
        hintText.setName("HintText");
        amNameLabel.setName("AMNameLabel");
        amNameEdit.setName("AMNameEdit");
        pkPathEdit.setName("PKPathEdit");
        appModuleCheck.setName("AppModuleCheck");
        amBrowseButton.setName("AMBrowseButton");
    }
    public void setHintText(String text){
        hintText.setText(text);
    }
    public void setViewsCreated(boolean bViews){
        bViewsCreated = bViews;
    }
    /**
     * The defaults below are filled only while bEntered is false, so values the user typed survive
     * going back to this page.
     */
    public void enter(NamedObject object) {
        if (!bEntered){
            JboApplication app = theWizard.getApplication();
            String defaultAMName = PKEntitySelection.getDefaultAppModuleName(app, app.getDefaultBusinessPackage(), null);
            amNameEdit.setText(defaultAMName);

            String pkName = pkPanel.getPackageName();
            // An empty package field falls back to the application's default business package; for
            // example, "" becomes that package's name.
            if (pkName == null || pkName.length() == 0) {
                pkName = theWizard.getApplication().getDefaultBusinessPackage().getPackageName();
            }
            pkPanel.enter(pkName);
            appModuleCheck.setSelected(bViewsCreated);
        }
        // stateChanged ignores events while bEntered is false, and it is false during the
        // setSelected above on first entry, so this call brings the controls in line with the box.
        enableAppModuleCheck();
        super.enter(object);
    }

    public boolean leave(int fromWhere) {
        if (isAppModuleSelected()) {
            // getPackage(false) does not create the package, so pkg may be null here; the three
            // checks run in order and stop at the first failure.
            JboPackage pkg = pkPanel.getPackage(false);
            String pkName = pkPanel.getPackageName();
            JboApplication app = theWizard.getApplication();
            if (!pkPanel.isValidPackage(app, pkg)){
                return false;
            }else if (!DtuUtil.canCreatePackage(app, pkg, pkName)){
                return false;
            }else if (!isValidAppModuleName(this, theWizard.getApplication(), pkg, pkName, appModuleCheck,
                                            amNameEdit)){
                return false;
            }
        }
        // With the box unchecked nothing is validated and only the base class decides.
        return super.leave(fromWhere);
    }
    
    public void setWizard(DtiWizard wiz) {
        theWizard = wiz;
    }

    // Check to make sure that the name of the application is a valid name and doesn't
    // already exist in the application.
    public static boolean isValidAppModuleName(DtuWizardPanel panel, JboApplication app, JboPackage pkg,
                                                String pkName, JCheckBox appModuleCheck,
                                                JTextField appModuleEdit) {
        // An unchecked box always passes, whatever the name field holds.
        if (appModuleCheck.isSelected()) {
            if (pkg != null) { 
                // See if the object already exists and is an Application Module, if so don't worry.
                String appModuleName = pkName + '.' + appModuleEdit.getText();
                JboNamedObject obj = pkg.getApplication().findObjectByName(appModuleName, null);
                // Naming a module that already exists is accepted without the name check, so an
                // existing module can be picked again.
                if (obj != null && obj instanceof JboAppModule){
                    return true;
                }
            }
            // Otherwise the plain name goes through DtuUtil.checkValidName, which also receives
            // the panel for any message it shows.
            if (!DtuUtil.checkValidName(panel, app, pkg, pkName, appModuleEdit.getText(), true))
            {
                return false;
            }
        } 
        return true;
    }
    public void stateChanged(ChangeEvent e) {
        // Before the first enter() check box changes are ignored; enter() syncs the controls
        // itself.
        if (bEntered) {
            if (e != null && e.getSource() == appModuleCheck) {
                enableAppModuleCheck();
            }
        }
    }

    protected void enableAppModuleCheck() {
        // Controls are enabled only if the box is both checked and enabled; a checked but disabled
        // box disables them all.
        boolean bEnable = isAppModuleSelected() && appModuleCheck.isEnabled();
        amNameEdit.setEnabled(bEnable);
        amNameLabel.setEnabled(bEnable);
        amBrowseButton.setEnabled(bEnable);
        pkPanel.setEnabled(bEnable);
        // The package label is set directly, because setEnabled on the package panel does not
        // reach its children.
        pkPanel.pkNameLabel.setEnabled(bEnable);
    }
    protected String getSummaryAppModuleLabel() {
        return getPanelName();
    }

    public JCheckBox getAppModuleCheckBox() {
        return appModuleCheck;
    }
    public JLabel getAppModuleCreateLabel() {
        return null;
    }
    public boolean isAppModuleSelected() {
        return appModuleCheck.isSelected();
    }
    public String getAppModuleName() {
        return amNameEdit.getText();
    }
    public PKModelPackagePanel getPackagePanel() {
        return pkPanel;
    }

    public JboPackage getPackage(boolean bCreate) {
        return pkPanel.getPackage(bCreate);
    }

    public String getPackageName() {
        return pkPanel.getPackageName();
    }

    public void setPackageName(String pkName) {
        pkPanel.setPackageName(pkName);
    }
    
    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
        if (isAppModuleSelected()) {
            // The summary tree gets a node for the module only when the box is checked, showing
            // the typed name.
            summaryTree.addChild(pageNode, new SysStructureNode(getAppModuleName(), "applicationModule.png"));
        }
    }

    public void browseModuleAction() {
        JboApplication app = theWizard.getApplication();
        DtuAppModulePanel panel = new DtuAppModulePanel(null, app);
        panel.setLabelText(Res.getString(Res.SELECT_APPMODULE));
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                                    SysIde.getIdeFrame(),panel, null, true, false);
        // Only a confirmed dialog copies the chosen module's name and package; cancelling leaves
        // both fields unchanged.
        if (aDlg.showSubDialog()) {
            JboAppModule  am = panel.getAppModule();
            amNameEdit.setText(am.getName());
            pkPanel.setPackageName(am.getPackageName());
        }
    }
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // The browse button is the only action source this panel handles.
        if (src == amBrowseButton){
            browseModuleAction(); 
        }
    }
    public Component getDefaultFocusControl(){
        return amNameEdit;
    }
    public Image getLeftPanelImageObject() {
        // The image is loaded once from the left-panel image name registered for AMWizard and then
        // reused from panelImage.
        if (panelImage == null) {
            panelImage = DtuImageLoader.getImage(DtuWizard.getClassLeftPanelImageName(AMWizard.class.getName()),
                AMWizard.class);
        }
        return panelImage;
    }
    protected Class getSimilarWizardClass() {
        return AMWizard.class;
    }
    public String getPanelName() {
        // The panel name resource id depends on bEjb, as with the check box label.
        return Res.getString(bEjb ? 220 : 219);
    }

    public String getHelpUrl() {
        if (bEjb) {
            // The EJB variant builds its help key by prefixing "x" to the name
            // JboUtil.getNameFromClassName returns for this class.
            String className = "x" + JboUtil.getNameFromClassName(getClass().getName());
            return DtuDialog.getClassHelpUrl(className);
        } else {
            return super.getHelpUrl();
        }
    }
}
