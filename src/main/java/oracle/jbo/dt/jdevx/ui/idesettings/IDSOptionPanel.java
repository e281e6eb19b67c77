/*
 * Base class for the settings pages: each page wraps one DtuWizardPanel, which is built by the
 * overridable createPanel while the constructor runs, and forwards the IDE's page events to it.
 * Entering a page calls enter on the panel. Leaving calls leave, and a failed leave blocks
 * navigation. Closing calls onClose, and applying calls onFinish through doApply. Every page that
 * receives its dialog container through setUIContainer adds itself to one static apply listener
 * that all pages share. The static initEnvironmentSettings2 builds the child nodes that each point
 * at one page class.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ide.Version;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.ApplyNotifier;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.entity.RegisterIdeValidatorPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Subclasses usually override createPanel plus the static getClassesLabel and initSettings pair
 * that initEnvironmentSettings2 calls for each node.
 */
public class IDSOptionPanel extends ProjectSettingsTraversablePanel {
    /**
     * Set by the constructor from createPanel. Each use checks for null, so a subclass whose
     * createPanel returns null still gets working exit, close and apply calls.
     */
    DtuWizardPanel panel = null;
    ApplyNotifier parent = null;
    boolean bProject = false;
    /**
     * Static, so it outlives any single dialog. In this code it is assigned only once, by the
     * first page that gets a non-null container.
     */
    static IDSIdeSettingsApplyListener applyListener = null;
    DtuHintText blankLabel = null;

    /**
     * createPanel is overridden by subclasses and runs here, before the subclass's own field
     * initializers, so an override must not rely on subclass fields.
     */
    public IDSOptionPanel() {
        // initialize the JboFeatures here before the panel gets created
        JdxJboAddin.getInstance().initJboFeatures();

        panel = createPanel ();
        // With a panel, its help URL serves both as the registered topic and as this page's help
        // ID. Without one, the help ID is derived from the concrete class name.
        if (panel != null) {
            HelpSystem.getHelpSystem().registerTopic(panel, panel.getHelpUrl ());
            this.setHelpID (panel.getHelpUrl ());
        } else {
            this.setHelpID (DtuDialog.getClassHelpUrl (this.getClass().getName()));
        }
    }

    protected void closeObject() {
        if (panel != null) {
            panel.onClose ();
        }
    }

    public boolean isUserOnly() {
        return true;
    }

    /**
     * Adds the child nodes in the order they appear in the settings tree. Each node pairs a label
     * with a page class, and that class's static initSettings fills in the node's short label,
     * tooltip and icon. IDSOptionSettingsMain calls this from initChildNavigables, which
     * IDSOptionSettings runs only on the first request for children.
     */
    public static void initEnvironmentSettings2 (IDSOptionSettings jboNavigable) {
        long startTimeX = JdxJboAddin.startTiming (null);

        // add all the editors that belong here...
        IDSOptionSettings optionClassesNavigable = new IDSOptionSettings (IDSOptionClasses.getClassesLabel(), IDSOptionClasses.class);
        IDSOptionClasses.initSettings (optionClassesNavigable);
        jboNavigable.addChildNavigable(optionClassesNavigable);

        IDSOptionSettings optionNamingRulesNavigable = new IDSOptionSettings (IDSNamingRules.getClassesLabel(), IDSNamingRules.class);
        IDSNamingRules.initSettings (optionNamingRulesNavigable);
        jboNavigable.addChildNavigable(optionNamingRulesNavigable);

        IDSOptionSettings optionObjNamingRulesNavigable = new IDSOptionSettings (IDSObjectNamingRules.getClassesLabel(), IDSObjectNamingRules.class);
        IDSObjectNamingRules.initSettings (optionObjNamingRulesNavigable);
        jboNavigable.addChildNavigable(optionObjNamingRulesNavigable);

        IDSOptionSettings optionPackageRulesNavigable = new IDSOptionSettings (IDSPackageRules.getClassesLabel(), IDSPackageRules.class);
        IDSPackageRules.initSettings (optionPackageRulesNavigable);
        jboNavigable.addChildNavigable(optionPackageRulesNavigable);

        // These four nodes are added only under ADF v2 or in a debug build. Otherwise the tree has
        // five children: classes, the two naming-rule pages, package rules, tester, validators and
        // history types, which is seven. So a non-ADF-v2 release tree has seven nodes and the full
        // tree has eleven.
        if (JboBaseObject.isADFv2() || Version.DEBUG_BUILD == 1) {
            IDSOptionSettings optionGeneralNavigable = new IDSOptionSettings (IDSOptionGeneral.getClassesLabel(), IDSOptionGeneral.class);
            IDSOptionGeneral.initSettings (optionGeneralNavigable);
            jboNavigable.addChildNavigable(optionGeneralNavigable);

            IDSOptionSettings optionEntityTuningNavigable = new IDSOptionSettings (IDSOptionEntityTuning.getClassesLabel(), IDSOptionEntityTuning.class);
            IDSOptionEntityTuning.initSettings (optionEntityTuningNavigable);
            jboNavigable.addChildNavigable(optionEntityTuningNavigable);

            IDSOptionSettings optionViewTuningNavigable = new IDSOptionSettings (IDSOptionViewTuning.getClassesLabel(), IDSOptionViewTuning.class);
            IDSOptionViewTuning.initSettings (optionViewTuningNavigable);
            jboNavigable.addChildNavigable(optionViewTuningNavigable);

            IDSOptionSettings optionAMTuningNavigable = new IDSOptionSettings (IDSOptionAppModuleTuning.getClassesLabel(), IDSOptionAppModuleTuning.class);
            IDSOptionAppModuleTuning.initSettings (optionAMTuningNavigable);
            jboNavigable.addChildNavigable(optionAMTuningNavigable);
        }

        IDSOptionSettings optionTesterNavigable = new IDSOptionSettings (IDSOptionTester.getClassesLabel(), IDSOptionTester.class);
        IDSOptionTester.initSettings (optionTesterNavigable);
        jboNavigable.addChildNavigable(optionTesterNavigable);

        IDSOptionSettings registerRulesNavigable = new IDSOptionSettings (RegisterIdeValidatorPanel.getClassesLabel(), RegisterIdeValidatorPanel.class);
        RegisterIdeValidatorPanel.initSettings (registerRulesNavigable);
        jboNavigable.addChildNavigable(registerRulesNavigable);

        IDSOptionSettings optionHistoryTypesNavigable = new IDSOptionSettings (IDSOptionHistoryTypes.getClassesLabel(), IDSOptionHistoryTypes.class);
        IDSOptionHistoryTypes.initSettings (optionHistoryTypesNavigable);
        jboNavigable.addChildNavigable(optionHistoryTypesNavigable);

        // The timing started above is closed here under the label "IDE Settings", covering all
        // node creation.
        startTimeX = JdxJboAddin.endTiming (startTimeX, "      IDE Settings");
    }

    /**
     * Default page: a single hint text over a spacer. Subclasses that override this never assign
     * blankLabel, so it stays null for them.
     */
    public DtuWizardPanel createPanel () {
        DtuWizardPanel panel = new DtuWizardPanel ();

        panel.setLayout (new GridBagLayout ());

        blankLabel = new DtuHintText ();
        panel.add (blankLabel, new GridConstraints (0, 0, 1, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets (10, 5, 10, 5), 0, 0));
        DtuUtil.addSpacerPanel (panel, 0, 10);

        blankLabel.setText (getBlankPanelText ());

        return panel;
    }

    protected String getBlankPanelText () {
        return Res.getString (30);
    }

    /**
     * IDSOptionSettings.newTraversable calls this right after creating the page, so every page
     * built through the settings tree joins the apply listener.
     */
    public void setUIContainer (ApplyNotifier cont) {
        // save it for later...
        parent = cont;

        // and register the apply notifier again...
        addApplyListener ();
    }

    /**
     * Skips enter when the panel already reports being entered, so moving back to a page that was
     * not left does not reload it.
     */
    public void onProjectPanelEntry (TraversableContext dataContext) {
        if (panel != null && !panel.isEntered()) {
            panel.enter (null);
        }
    }
    public Component getComponent () { return panel; }

    /**
     * A false result from doPanelLeave vetoes the move by throwing TraversalException with no
     * message, and the IDE keeps the user on this page.
     */
    public void onExit (TraversableContext dataContext) throws TraversalException {
        if (!doPanelLeave ()) {
            Object [] args = new Object [] { panel.getName () };

            throw new TraversalException (null);
        }
    }
    /**
     * The argument 3 is passed as the leave code. With no panel, leaving is always allowed.
     */
    protected boolean doPanelLeave () {
        if (panel != null) {
            return panel.leave (3); // need a code, but unimportant
        } else {
            return true;
        }
    }

    public Object getExitTransition () { return null; }

    // ApplyListener stuff
    protected void addApplyListener () {
        if (parent != null) {
            // the listener is created and registered with the dialog only once and shared by all panels
            if (applyListener == null) {
                applyListener = createApplyListener ();
                parent.addApplyListener (applyListener);
            }
            applyListener.addPanel(this);
        }
    }

    /**
     * Hook for subclasses that need a different listener. It is only reached while the static
     * listener is still null.
     */
    protected IDSIdeSettingsApplyListener createApplyListener () {
        return new IDSIdeSettingsApplyListener (parent);
    }

    /**
     * Returns false when there is no panel or when the panel's onFinish rejects the apply.
     */
    protected boolean doApply () {
        return panel != null && panel.onFinish(null);
    }
    public String getDataKey () { return null; }
    public String [] getPropertyKeys () { return new String [0]; }
}
