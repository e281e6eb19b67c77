/*
 * Drives the Collections API migration of one project. The constructor builds a profile that holds
 * only CollectionsAPIAnalyzer, plus an auditor whose results feed a DefaultAuditModel. migrate
 * gathers the project's Java source nodes from the index and audits them inside a temporary
 * workspace. If visible issues remain, it queues work on the event thread that applies default
 * transforms, opens the audit log, or does nothing, according to the options dialog or the
 * automatic default.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.ide.log.LogManager;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.SwingUtils;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.service.AuditModel;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;
import oracle.jdeveloper.audit.service.Transformer;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.audit.core.DefaultAuditModel;

/**
 * This is the central class to drive the transformations.
 * It drives Analyzer and uses transformers upon previous migration
 * on selected nodes.
 */
public class CollectionsAPIProjectMigrator {

    /**
     * Option codes; each radio button's action command is one of these as text, parsed back in
     * actionPerformed.
     */
    private static final int OPTION_NOT_DEFINED = -1;
    private static final int MIGRATE_AUTOMATICALLY = 0;
    private static final int MIGRATE_MANUALLY = 1;
    private static final int SKIP_MIGRATION = 2;

    private Project mProject;
    private Profile mProfile;
    private AuditManager mAuditManager;

    private Auditor mAuditor;
    private DefaultAuditModel mAuditModel;
    /**
     * When false, runMigration applies transforms without asking.
     */
    private boolean showOptionsDialogue = true;

    /**
     * Constructs a new instance with showOptionDlg
     * which shows option dialog to the user
     * @param project
     * @param showOptionsDlg
     */
    public CollectionsAPIProjectMigrator(Project project,
                                     boolean showOptionsDlg) {
        super();
        // Fields must be set before initialize, because initProfile reads mProject for the profile
        // name.
        showOptionsDialogue = showOptionsDlg;
        mProject = project;
        initialize();
    }

    public CollectionsAPIProjectMigrator(Project project) {
        this(project, true);
    }

    public void setShowOptionsDialogue(boolean b) {
        showOptionsDialogue = b;
    }

    public boolean getShowOptionsDialogue() {
        return showOptionsDialogue;
    }

    /**
     * Order matters: the manager must exist before the profile and auditor are created from it.
     * Calling this again replaces all three objects and the model.
     */
    public void initialize() {
        // create an Auditor from the AuditManager
        mAuditManager = AuditManager.getAuditManager();
        // initialize profile, auditor and auditModel
        initProfile();
        mAuditModel = new DefaultAuditModel();
        mAuditor = mAuditManager.createAuditor();
        mAuditor.setProfile(mProfile);
        mAuditor.addAuditListener(mAuditModel);
    }

    private void initProfile() {
        // create a Profile from the AuditManager
        String name = "collections-api-migration-profile-" + mProject.getShortLabel();
        // For a project labelled "Model", the profile is named
        // "collections-api-migration-profile-Model".
        mProfile = mAuditManager.createProfile(name, new Class[] { CollectionsAPIAnalyzer.class });
    }

    public void migrate() {

        Workspace wspace = null;
        try {
            ArrayList<Node> nodes = getNodes(mProject);

            wspace = createWorkspace();
            wspace.setActiveProject(mProject);
            
            // run analyzer on each node
            boolean added = false;
            for (Node child : nodes) {
                // The |= means one accepted node is enough to run the audit; with no Java files
                // the list is empty and nothing runs.
                added |= mAuditor.addNode(child, mProject, wspace);
            }
            if (added) {
                mAuditor.run();

                // get Violation reports count
                if (mAuditModel.getCount(mAuditModel.getRoot(), AuditModel.Count.VISIBLE_ISSUES) > 0) {
                    runMigration();
                }
            }
        } catch (Exception exp) {
            // Failures are printed and swallowed; the finally block still removes the temporary
            // workspace.
            exp.printStackTrace();
            return;
        } finally {
            if (wspace != null) {
                // The Runnable queued by runMigration runs only after migrate returns, so this
                // removal precedes it.
                Ide.getWorkspaces().remove(wspace);
            }
        }
    }


    private void runMigration() {
        Runnable migRunnable = new Runnable() {
            public void run() {
                // Automatic is the default when the dialog is suppressed.
                int migrationOption = MIGRATE_AUTOMATICALLY;

                if (showOptionsDialogue) {
                    OptionsDialog dialog = new OptionsDialog(mProject);
                    // The dialog is modal, so this call blocks until OK hides it; closing the
                    // window leaves OPTION_NOT_DEFINED, which reaches the default branch and does
                    // nothing.
                    dialog.setVisible(true);
                    migrationOption = dialog.getMigrationOption();
                    dialog.dispose();
                }
                
                switch (migrationOption) {
                case MIGRATE_AUTOMATICALLY: // apply QuickFixes to all affected nodes at once
                    applyTransforms();
                    break;

                case MIGRATE_MANUALLY: // display the log page
                    showAuditLog();
                    break;

                case SKIP_MIGRATION: // do nothing
                default:
                    break;
                }
            }
        };

        // launch the Runnable on the AWT event thread at a later time
        SwingUtilities.invokeLater(migRunnable);
    }

    private void showAuditLog() {
        AuditManager.getAuditManager().showLogPage(mAuditor, mAuditModel, "Collections API Migration - " + mProject.getShortLabel());
    }

    // Apply the default Transform to the violation nodes in AuditModel
    private void applyTransforms() {
        // Applies default transforms to the violations under the model root gathered by the last
        // audit run.
        Transformer transformer = mAuditManager.createTransformer();
        transformer.applyDefaultTransforms(null, mAuditModel,
                                           new Object[] {mAuditModel.getRoot()},
                                           null);
    }

    /**
     * Creates a directory under the IDE system directory named "collectionsmigration/temporary"
     * followed by the current milliseconds, and places audit.jws in it. findOrCreate reuses an
     * existing node for that URL, and the workspace is added to the IDE list only if it is absent.
     */
    private Workspace createWorkspace() throws Exception {
        // Create a temporary directory to store the workspace
        ExtensionRegistry er = ExtensionRegistry.getExtensionRegistry();
        URL system =
            er.getSystemDirectory("oracle.jdeveloper");
        URL temporaryDirectory =
            URLFactory.newDirURL(system, "collectionsmigration/temporary" + System.currentTimeMillis());
        URLFileSystem.mkdirs(temporaryDirectory);
        URL wspaceURL =
            URLFactory.newURL(temporaryDirectory, "audit.jws");
        // create a workspace and add it to the IDE.
        Workspace workspace =
            NodeFactory.findOrCreate(Workspace.class, wspaceURL);
        if (!Ide.getWorkspaces().containsChild(workspace)) {
            Ide.getWorkspaces().add(workspace);
        }
        return workspace;
    }

    /**
     * Returns the Java source nodes of the project, or the nodes gathered so far if the query
     * fails.
     */
    private ArrayList<Node> getNodes(Project project) {
        ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet();
        Index index =
            IndexManager.getIndexManager().getIndex(project, content);

        ArrayList<Node> nodes = new ArrayList<Node>(1);

        try {
            QueryCriteria _JAVA_FILES_CRITERIA = new QueryCriteria();
            _JAVA_FILES_CRITERIA.put("file.extension", ".java");
            // The lock is paired with unlock and release in the finally block; both run even when
            // the query throws.
            index.lock();
            URL[] results =
                index.blockingQuery(_JAVA_FILES_CRITERIA);
            for (URL url : results) {
                Node node = NodeFactory.find(url);
                // Only URLs that NodeFactory.find resolves to a JavaSourceNode are kept; a null
                // result fails instanceof and is skipped.
                if (node instanceof JavaSourceNode) {
                    nodes.add(node);
                }
            }
        } catch (Exception ex) {
            LogManager.getLogManager().getMsgPage().log(ex);
            return nodes;
        } finally {
            index.unlock();
            index.release();
        }
        return nodes;
    }
    
    /**
     * Modal chooser whose OK button stores the selected option and hides the dialog; runMigration
     * reads the choice and disposes it.
     */
    class OptionsDialog extends JDialog implements ActionListener {

        private ButtonGroup mButtonGroup = new ButtonGroup();
        private int mMigrationOption = OPTION_NOT_DEFINED;
        
        public OptionsDialog(Project project) {
            super(SwingUtils.getToplevelWindow(), "Collections API Migration - " + project.getShortLabel(), true);

            setContentPane(createMigrationOptionsPanel());
            setLocationRelativeTo(SwingUtils.getToplevelWindow());
            pack();
        }

        /**
         * Returns option number chosen by the user.
         * @return chosen option
         */
        public int getMigrationOption() {
            return mMigrationOption;
        }

        private JPanel createMigrationOptionsPanel() {

            // Automatic
            JRadioButton radioButtonAuto = new JRadioButton("Migrate automatically to the new Collections API");
            // For example, this stores "0", which actionPerformed parses back to
            // MIGRATE_AUTOMATICALLY.
            radioButtonAuto.setActionCommand(String.valueOf(MIGRATE_AUTOMATICALLY));
            radioButtonAuto.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
            mButtonGroup.add(radioButtonAuto);

            // Manual
            JRadioButton radioButtonManual = new JRadioButton("Migrate manually to the new Collections API");
            radioButtonManual.setActionCommand(String.valueOf(MIGRATE_MANUALLY));
            radioButtonManual.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
            mButtonGroup.add(radioButtonManual);

            // Skip
            JRadioButton radioButtonSkip = new JRadioButton("Skip Collections API migration");
            radioButtonSkip.setActionCommand(String.valueOf(SKIP_MIGRATION));
            radioButtonSkip.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
            mButtonGroup.add(radioButtonSkip);

            // Select "Migrate Automatically" by default
            radioButtonAuto.setSelected(true);

            // Place migration options' radio buttons to the panel
            JPanel panelOptionButtons = new JPanel();
            panelOptionButtons.setBorder(BorderFactory.createEmptyBorder(5, 60, 10, 0));
            panelOptionButtons.setLayout(new BoxLayout(panelOptionButtons, BoxLayout.Y_AXIS));
            panelOptionButtons.add(radioButtonAuto);
            panelOptionButtons.add(radioButtonManual);
            panelOptionButtons.add(radioButtonSkip);

            // Create OK button
            JButton buttonOK = new JButton("OK");
            buttonOK.addActionListener(this);

            // Place OK button into panel
            JPanel panelActions = new JPanel();
            panelActions.setLayout(new BorderLayout());
            panelActions.setBorder(BorderFactory.createEmptyBorder(10, 170, 10, 170));
            panelActions.add(buttonOK, BorderLayout.CENTER);
            
            JPanel panelMain = new JPanel();
            panelMain.setLayout(new BorderLayout());
            panelMain.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
            JLabel labelChooseOption = new JLabel("<HTML>References to non-Core Java Collections API "
                    + "(com.sun.java.util.collections) found.<BR>Please select one of the following " + "options "
                    + "to migrate the project to Core Java Collections API " + "(java.util).</HTML>", SwingUtilities.CENTER);
            labelChooseOption.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));

            panelMain.add(labelChooseOption, BorderLayout.NORTH);
            panelMain.add(panelOptionButtons, BorderLayout.CENTER);
            panelMain.add(panelActions, BorderLayout.SOUTH);

            return panelMain;
        }

        public void actionPerformed(ActionEvent event) {
            // Set chosen option
            String command = mButtonGroup.getSelection().getActionCommand();
            mMigrationOption = Integer.parseInt(command);
            // Hiding the dialog ends the blocking setVisible call in runMigration.
            setVisible(false);
        }
    }
}
