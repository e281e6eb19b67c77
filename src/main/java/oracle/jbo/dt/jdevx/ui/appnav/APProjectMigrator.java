/*
 * Migrates projects for the IDE's project migrator, which calls this class as a helper. For each
 * pending project it first renames old library references, adds the JAAS-XS library when needed
 * and moves the domain library behind JDBC. Business-components projects then get the MDS
 * libraries and are opened as an application: properties, custom validation rules, collections API
 * usage and resource-bundle grouping are migrated, and every XML file is saved. Other projects
 * instead lose stale client proxy classes, and their collections are migrated only when the
 * runtime library is present. Batch-mode saving is on during the work and restored afterwards, and
 * failures go to the status log rather than to the caller.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.migration.collectionsapi.CollectionsAPIProjectMigrator;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.panels.TraversableContext;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvDeployPlatform;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.migrate.ValidationRulesMigrator;
import oracle.jbo.dt.migration.MigrateProperties;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;

public class APProjectMigrator extends NodeMigratorHelper {
    private static final String OLD_IAS_CLIENT_LIB_NAME = "BC4J Oracle9iAS Client";
    private static final String NEW_IAS_CLIENT_LIB_NAME = "BC4J IAS Client";
    private static final String OLD_ADFDT_LIB_NAME = "ADF Designtime API";
    private static final String NEW_ADFDT_LIB_NAME = "BC4J Extension";

    private static final String LIB_JDBC = "Oracle JDBC";
    private static final String LIB_DOMAIN = "BC4J Oracle Domains";
    private static final String LIB_MDS_RUNTIME = "MDS Runtime";
    private static final String LIB_MDS_RUNTIME_DEPENDENCIES = "MDS Runtime Dependencies";
    private static final String LIB_JAAS_XS = "JAAS-XS";


    /**
     * Adds a new helper to the migrator registered under the project migrator name; if no such
     * migrator exists, the helper is not added.
     */
    public static void initProjectMigrator() {
        APProjectMigrator mig = new APProjectMigrator();
        NodeMigrator jprMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null) {
            jprMigrator.addHelper(mig);
        }
    }

    /**
     * Only infos with pending status are processed, and only when their node is a Project;
     * canceled infos and other node types are skipped with no effect.
     */
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        for (int i = 0; i < infos.length; i++) {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                Node node = infos[i].getNode();
                if (node instanceof Project) {
                    Project project = (Project) node;
                    // migrate libraries first
                    migrateIASClientLibrary(project);
                    migrateADFDesigntimeLibrary(project);
                    migrateJaasXsLibrary(project);
                    // Reordering runs after the renames and the JAAS-XS addition but before the
                    // MDS libraries are added in the branch below.
                    reorderLibraries(project);

                    // migrate collections if it's a JBO project
                    boolean bJboApp = JdvApplication.isJboProjectNoLoad(project);
                    if (bJboApp) {
                        migrateMDSLibrary(project);

                        project.getSharedPropertiesOnly();
                        
                        DtuUIListener listener = new DtuUIListener(SysIde.getIdeFrame());
                        SysIde sysIde = SysIde.getInstance();
                        // The previous batch-mode setting is kept so the outer finally can restore
                        // it whatever happens inside.
                        boolean bBatch = sysIde.isBatchModeSave();
                        try {
                            sysIde.setBatchModeSave(true);
                            // open application
                            JboApplication app = JdvApplication.openProject(project, listener);
                            if (app != null) {
                              // This finally resets and closes the opened application even when
                              // migrating or saving throws; the exception then reaches the outer
                              // catch.
                              try {
                                DtuUtil.addJboAppUIListener(app);
                                DtuUtil.doFixUpVersion(app,true);
                                try {
                                    // The upgrading flag stays set only while rules and properties
                                    // are migrated; the inner finally clears it before the files
                                    // are saved.
                                    app.setUpgrading(true);
                                    
                                    // Registered rules are moved into the project settings before
                                    // migrateProject runs the validation rules migrator.
                                    migrateCustomValidationRules(app, project);
                                    
                                    migrateProject(app, project);
                                } finally {
                                    app.setUpgrading(false);
                                }

                                // save out all XML files first
                                saveFileNodesAndChildren(app);
                              } finally {
                                app.resetObject();
                                app.closeObject();
                              }
                            } else {
                                // application could not be opened, still need to migrate collections
                                if (hasJBOLibrary(project)) {
                                    CollectionsAPIProjectMigrator cxAPIMigrator = new CollectionsAPIProjectMigrator(project, false);
                                    cxAPIMigrator.migrate();                                                                
                                }
                            }
                        } catch (Exception ex) {
                            // Any exception from opening, migrating or saving ends up here; the
                            // message with the exception text is written to the status log, and
                            // earlier changes are not undone.
                            ex.printStackTrace();
                            // The project may be left half migrated: the user is told so.
                            Object[] args = { ex.toString() };
                            sysIde.addStatusLogMessage(oracle.jbo.dt.jdevx.ui.Res.format(oracle.jbo.dt.jdevx.ui.Res.MIGRATION_ERROR, args));
                        } finally {
                            sysIde.setBatchModeSave(bBatch);
                        }
                    } else {
                        // The map is keyed by the object name derived from the project URL; each
                        // class name listed under that key is removed from the project as an old
                        // client proxy.
                        HashMap map = JdvDeployPlatform.getOldClientFileMap();
                        if (map != null) {
                            URL jprURL = project.getURL();
                            String key = JboUtil.getObjectNameFromFileURL(null, jprURL);
                            ArrayList fileList = (ArrayList) map.get(key);
                            if (fileList != null) {
                                for (int j = 0; j < fileList.size(); j++) {
                                    String className = (String) fileList.get(j);
                                    JdvDeployPlatform.removeOldClientProxyClass(project, className);
                                }
                            }
                            // The key is removed even when it had no list, so a later pass with
                            // the same key finds nothing left to do.
                            map.remove(key);
                        }
                        
                        // no application, but have to migrate collections
                        // if it's a plain jbo app
                        if (hasJBOLibrary(project)) {
                            CollectionsAPIProjectMigrator cxAPIMigrator = new CollectionsAPIProjectMigrator(project, false);
                            cxAPIMigrator.migrate();                                                                
                        }
                    }
                } // if (node instanceof Project)
            } else if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_CANCELED) {
            }
        }
    }

    /**
     * Runs properties migration, then validation rules, then collections (only for versions that
     * need it), and finally the resource-bundle grouping fix, in that order.
     */
    private void migrateProject(JboApplication app, Project project) {
        MigrateProperties mp = new MigrateProperties(app, project);
        mp.migrate();
        
        ValidationRulesMigrator rulesMigrator = new ValidationRulesMigrator(app, project);
        rulesMigrator.migrate();

        if (app != null && needCollectionUpgrade(app.getVersion())) {
            // migrate collections using the opened app
            boolean bShowDialog = false;
            CollectionsAPIProjectMigrator cxAPIMigrator =
                new CollectionsAPIProjectMigrator(project, bShowDialog);
            cxAPIMigrator.migrate();                            
        }
        
        fixResBundleMigrationApp(app, project);
    }
    
    protected boolean needCollectionUpgrade(String version) {
        if (version != null) {
            if (version.startsWith("9.0.") ||
                version.startsWith("10.1.2") ||
                version.startsWith("10.1.3") ||
                version.startsWith("5.0.")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Rules are copied into the project rule settings only when the map is non-empty, but the
     * application's registered rules are cleared in every case before it is saved.
     */
    private void migrateCustomValidationRules(JboApplication app, Project project) {
        // move registered rules into the project rule settings
        HashMap rulesMap = app.getRegisteredRules();
        if (rulesMap.size() > 0) {
            RulesSettings rulesSettings = RulesSettings.getInstance(project);
            rulesSettings.setRegisteredRules(rulesMap);
            rulesSettings.saveRules();
        }
        app.setRegisteredRules(null);
        
        // save it out right away
        app.saveToXMLFile();
    }

    private void migrateIASClientLibrary(Project project) {
        migrateLibrary(project, OLD_IAS_CLIENT_LIB_NAME, NEW_IAS_CLIENT_LIB_NAME);
    }

    private void migrateADFDesigntimeLibrary(Project project) {
        migrateLibrary(project, OLD_ADFDT_LIB_NAME, NEW_ADFDT_LIB_NAME);
    }

    /**
     * Only when the new library is known to the library manager are both the exported and the
     * plain library reference lists rewritten; otherwise the project is left as it was.
     */
    private void migrateLibrary(Project project, String oldLibName, String newLibName) {
        JLibrary newLib = JLibraryManager.findLibrary(newLibName);
        if ( newLib != null ) {   
            HashStructure hash = project.getSharedPropertiesOnly();
            if (hash != null) {
                ListStructure exportedReferences = hash.getListStructure("oracle.jdevimpl.config.JProjectLibraries/exportedReferences");
                ListStructure libraryReferences = hash.getListStructure("oracle.jdevimpl.config.JProjectLibraries/libraryReferences");

                updateLibraryReference(exportedReferences, oldLibName, newLibName);
                updateLibraryReference(libraryReferences, oldLibName, newLibName);
            }
        }
    }

    /**
     * Every entry whose id exactly matches the old name (case-sensitive) gets the new name in
     * place; entries that are not hash structures are skipped.
     */
    private void updateLibraryReference(ListStructure libReferences, String oldLibName, String newLibName) {
        if ( libReferences != null ) {
            Iterator itr = libReferences.iterator();
            while ( itr.hasNext() ) {
                Object obj = itr.next();
                if ( obj != null && obj instanceof HashStructure ) {
                    HashStructure libRef = (HashStructure) obj;
                    String libId = libRef.getString("id");
                    if ( oldLibName.equals(libId) ) {
                        libRef.putString("id",newLibName);
                    }
                }
            }
        }
    }

    /**
     * Depth-first: the objects of a package are saved before the package itself, so an application
     * with packages saves every child object first and the application last.
     */
    protected void saveFileNodesAndChildren(JboBaseObject obj) {
        if (obj instanceof JboPackage) {
            ArrayList objs = ((JboPackage)obj).getLocalObjectsList();
            for (int i = 0; i < objs.size(); i++) {
                JboBaseObject subObj = (JboBaseObject)objs.get(i);
                saveFileNodesAndChildren(subObj);
            }
        }
        obj.saveFileNodes();
        JbuUtil.DiagnosticMsg("JBO UPGRADE: save nodes: " + obj.getFullName());
    }

    // make sure Bc4j Oracle Domain is always after Oracle JDBC lib
    private void reorderLibraries(Project project) {
        JProjectLibraries projectLibraries =
            JProjectLibraries.getInstance(project);
        // Both the JDBC and the domain library must resolve for the project; if either is missing,
        // nothing changes.
        JLibrary libJdbc = projectLibraries.resolveLibrary(LIB_JDBC);
        if (libJdbc == null)
            return;
        JLibrary libDomain = projectLibraries.resolveLibrary(LIB_DOMAIN);
        if (libDomain == null)
            return;

        // The scan stops at the JDBC entry, so only a domain entry found before JDBC triggers the
        // move; if JDBC is listed first the list stays unchanged.
        String[] libraries = projectLibraries.getLibraryList();
        for (int i = 0; i < libraries.length && !LIB_JDBC.equals(libraries[i]); i++)
            if (LIB_DOMAIN.equals(libraries[i])) {
                // The domain library's exported state is read before removal so that it is added
                // again with the same export flag.
                boolean export = false;
                JLibrary exports[] = projectLibraries.getExports();
                for (int j = 0; j < exports.length; j++)
                    if (exports[j].equals(libDomain)) {
                        export = true;
                        break;
                    } 
                projectLibraries.removeLibrary(LIB_DOMAIN);
                projectLibraries.addLibrary(LIB_DOMAIN, export);
                break;
            }
    }

    // reset valid grouping for default resource bundle
    private void fixResBundleGrouping(JboObject obj, Project project) {
        // The bundle node is removed from the project only when the wrapper is a
        // NodeResourceBundle with a node, the application owns the file at that URL (loading it if
        // needed), and the object's sys object reports it as the project's default bundle.
        Object resBundleObj = obj.getResourceBundleWrapper(false);
        if (resBundleObj instanceof NodeResourceBundle) {
            NodeResourceBundle resourceBundle =
                (NodeResourceBundle)resBundleObj;
            Node n = resourceBundle.getResourceBundleNode();
            if (n != null && project != null) {
                JboApplication app = obj.getApplication();
                if (app != null &&
                    app.getOwnedFileOwnerWithLoad(n.getURL()) != null) {
                    Object sysObject = obj.getSysObject();
                    if (sysObject instanceof JdvObject &&
                        ((JdvObject)sysObject).isDefaultBundleForProject(resourceBundle)) {
                        project.remove(n);
                    }
                }
            }
        }
    }
    
    private void fixResBundleMigrationApp(JboApplication app, Project project) {
        // Applies only when the application version needs an upgrade under either check; each
        // object in each package is visited, and only JboObject instances get the grouping fix.
        if (app != null && (JboBaseObject.needUpgrade(app.getVersion()) || JboBaseObject.needUpgrade(app.getVersion(),JboUtil.FUSION_DROP4_BUILD))) {
            ArrayList pkgs = app.getLocalObjectsList();
            for (int i=0; i < pkgs.size(); i++) {
                JboPackage pkg = (JboPackage)pkgs.get(i);
                ArrayList objs = pkg.getObjectsList();
                for (int j=0; j < objs.size(); j++) {
                    JboBaseObject jboBaseObject = (JboBaseObject)objs.get(j);
                    if (jboBaseObject instanceof JboObject) 
                        fixResBundleGrouping((JboObject)jboBaseObject, project);
                }
            }
        }
    }

    @Override
    public String getNodeMigratorHelperVersion() {
        // The version string reported for this helper to the migration framework.
        return "11.1.1.0.1.5";
    }

    /**
     * Both MDS libraries are added as exported, each only if it is registered with the library
     * manager; this is called only for business-components projects.
     */
    private void migrateMDSLibrary(Project project) {
        JProjectLibraries projectLibraries = JProjectLibraries.getInstance(project);

        addLibrary(projectLibraries, LIB_MDS_RUNTIME, true);
        addLibrary(projectLibraries, LIB_MDS_RUNTIME_DEPENDENCIES, true);
    };

    private void migrateJaasXsLibrary(Project project) {

        // JAAS-XS is added only when JAAS-plus security is in effect, and only if that library is
        // registered.
        if(JesSecurity.isJaasPlus()) {
            JProjectLibraries projectLibraries = JProjectLibraries.getInstance(project);
            addLibrary(projectLibraries, LIB_JAAS_XS, true);
        }
    };

    /**
     * Does nothing when the library manager does not know the named library, so a missing library
     * does not cause a failure.
     */
    private void addLibrary(JProjectLibraries projectLibraries, String libraryName, boolean export){
        if(JLibraryManager.findLibrary(libraryName)!= null){
            projectLibraries.addLibrary(libraryName, export);
        }
    }

    private boolean hasJBOLibrary(Project project) {
        // The library list is matched case-insensitively against "BC4J Runtime"; a null list
        // counts as having no such library.
        String[] namedLibs = JProjectLibraries.getInstance(project).getLibraryList();
        if (namedLibs != null) {
            for (int i = 0; i < namedLibs.length; i++) {
                if (namedLibs[i].equalsIgnoreCase("BC4J Runtime"))
                    return true;
            }
        }

        return false;
    }
}
