package oracle.jbo.dt.migration;

import java.util.ArrayList;

import oracle.ide.Ide;
import oracle.ide.log.LogManager;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.ProjectVersion;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.VersionNumber;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvSDOServicePlatform;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Project migration helper. In each pending JBO project whose first recorded version is at least
 * 11.1.1.0.0, it migrates view SDO definitions. It also creates remote interfaces for application
 * modules that have the platform with id 4096.
 */
public class ServiceInterfaceMigrator extends NodeMigratorHelper  {
    private static final String EARLIEST_VERSION = "11.1.1.0.0";
    
    public ServiceInterfaceMigrator() {
    }
    
    /**
     * Attaches to the project migrator only if one is registered; otherwise nothing is added.
     */
    public static void register() {
        NodeMigrator migrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (migrator != null) {
            migrator.addHelper(new ServiceInterfaceMigrator());
        }
    }
    
    @Override
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        for (MigrationInfo info : infos) {
            if (info.getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                Node node = info.getNode();
                if (needMigration(node) == true) {
                    // if its JBO project, then open it
                    Project project = (Project)node;

                    // check if it's a JBO project without loading it if possible.
                    boolean bJboApp = JdvApplication.isJboProjectNoLoad(project);
                    if (bJboApp == true) {
                        Workspace workspace = (Workspace)context.get("workspace-node-instance");
                        project.getSharedPropertiesOnly();
                        // now migrate the App Module of this project
                        migrateProject(workspace, project);
                    } else {
                        JbuUtil.DiagnosticMsg("Migration skipped: not JBO project");
                    }
                } else {
                    JbuUtil.DiagnosticMsg("Migration skipped: not 11.1.1.0.0 project");                    
                }
            }
        }
    }

    /**
     * The first entry of the version history is compared as a version number against "11.1.1.0.0". For
     * example, "11.1.2.0.0" compares higher and migrates. An empty history never migrates.
     */
    private boolean needMigration(Node node) {
        if (node instanceof Project) {
            Project project = (Project)node;
            ProjectVersion projectVersion = new ProjectVersion(project.getProperties());
            VersionNumber[] versionNumbers = projectVersion.getVersionHistory();
            if ((versionNumbers.length > 0) &&
                (new VersionNumber(EARLIEST_VERSION).compareTo(versionNumbers[0]) <= 0)) {
                return true;
            }
        }
        return false;
    }

    private void migrateProject(Workspace workspace, Project project) {
        JboApplication app = null;
        try {
            DtuUIListener listener = new DtuUIListener(SysIde.getIdeFrame());
            //need to open Application to access all Objects
            app = JdvApplication.openProject(project, listener);
            if (app != null) {
                // The upgrading flag is set only while objects are migrated. The finally block
                // clears it, then resets and closes the application even after a failure.
                app.setUpgrading(true);
                
                // start migration of all Objects within the App node
                ArrayList pkgs = app.getLocalObjectsList();
                for (int i=0; i < pkgs.size(); i++) {
                    JboPackage pkg = (JboPackage)pkgs.get(i);
                    migratePackage(workspace, pkg);
                }
            }
       } catch (Exception e) {
            // Errors are logged and not rethrown, so the remaining projects still get migrated.
            LogManager.getLogManager().getMsgPage().log(e);
        } finally {
            if (app != null) {
                app.setUpgrading(false);
                app.resetObject();
                app.closeObject();
            }
        }
    }
    
    private void migratePackage(Workspace workspace, JboPackage pkg) {
        JboBaseObject[] objs = pkg.getChildren();
        for (JboBaseObject obj : objs) {
            // skip read-only objects unless they are under source control
            if (obj.isReadOnly() == false || obj.isSourceControlled() == true) {
                if (obj instanceof JboPackage) {
                    migratePackage(workspace, (JboPackage)obj);
                } else if (obj instanceof JboView) {
                    try {
                        ((JboView)obj).migrateSDO();
                    } catch (Exception e) {
                        LogManager.getLogManager().getMsgPage().log(e);
                    }
                } else if (obj instanceof JboAppModule) {
                    try {
                        JboAppModule am = (JboAppModule)obj;
                        
                        // check if the SDO service platform exists
                        JboDeployPlatform platform = am.getPlatform(4096);
                        if (platform != null) {
                            // checkout AppModule in Source Control System, if the project is under it.
                            obj.checkSourceControlCheckOut();
                            
                            // create remote interfaces for each SDO service
                            JboDeployPlatform.createRemoteClass(am);
                                                        
                            // Check whether IDE is running in Command Line Mode.
                            if (Ide.getActiveWorkspace() == null) {
                                // add connection only when running command line.
                                JdvSDOServicePlatform.addConnectionEntry((JboSDOServicePlatform)platform, workspace);
                            }                            
                        }
                    } catch (Throwable e) {     // catch Exception, NoClassDef or everything
                        LogManager.getLogManager().getMsgPage().log(e);
                    }
                }
            }
        }
    }
}
