/*
 * Builds and edits an application model made of JboApplication, JboEntity, JboView and
 * JboAppModule objects, putting entity and view objects into one default package and exposing the
 * views through one default application module. A caller first binds the instance to an
 * application with an initApplication method, initApplicationFromProject or setApplication. The
 * create methods and beginTransaction check mApp before doing anything. The create methods share
 * findOrCreateDefaultPackage and addViewUsage, so every view lands in the package named after the
 * application and is registered on the module named by DEFAULT_AM_NAME. commitTransaction saves
 * dirty objects and rollbackTransaction closes and reloads the application, and both require an
 * earlier beginTransaction.
 */
package oracle.adfdtinternal.model.ide.datacontrols.sql;

import java.io.Reader;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.kava.wp.BcwProject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

public class SQLDataControl {
    /**
     * Set only by beginTransaction; commitTransaction and rollbackTransaction check it before
     * acting.
     */
    protected boolean mInTransaction = false;
    protected JboApplication mApp;
    protected JboAppModule mAppMod;
    protected String mConnectionName;
    protected URL mSourcePathURL;
    protected String mAppName;

    /**
     * Name of the module addViewUsage finds or creates; it is public and not final, so changing it
     * sends later views to a differently named module.
     */
    public static String DEFAULT_AM_NAME = "AppModule";


    // ---- constructor
    public SQLDataControl() {
        super();
    }

    /**
     * Builds the descriptor URL from srcPathURL and appName plus DOTJPR_XML_SUFFIX. It refuses an
     * already bound application with a different descriptor, then loads the application if the
     * file exists or creates and saves a new one otherwise, with an empty MDS source path.
     */
    public JboApplication initApplication(String appName, String connectName, URL srcPathURL) {
        URL jpxURL = JboFileUtil.createFileURL(srcPathURL, appName + JboFileUtil.DOTJPR_XML_SUFFIX);

        // URLs are compared as strings; calling again with the same descriptor is allowed and
        // rebinds mApp to a freshly loaded or created application.
        if (mApp != null && !mApp.getXMLFileURL().toString().equals(jpxURL.toString())) {
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), null, null);
        }

        boolean bExists = SysIde.getInstance().fileExists(jpxURL);

        if (!bExists) {
            mApp = createJboApplication(appName, connectName, jpxURL, srcPathURL, "");
        } else {
            mApp = loadJboApplication(appName, jpxURL, srcPathURL, "");
        }
        return mApp;
    }

    /**
     * The descriptor sits at appRoot/appName plus the suffix under mdsRootURL, and the source path
     * is appRoot under the same root. For example, appName Demo with appRoot model gives
     * model/Demo followed by the suffix. appRoot is also passed on as the MDS source path.
     */
    public JboApplication initApplication(String appName, String connectName, String appRoot, URL mdsRootURL) {
        URL jpxURL = JboFileUtil.createFileURL(mdsRootURL, appRoot + '/' + appName + JboFileUtil.DOTJPR_XML_SUFFIX);
        URL srcPathURL = JboFileUtil.createFileURL(mdsRootURL, appRoot);

        if (mApp != null && !mApp.getXMLFileURL().toString().equals(jpxURL.toString())) {
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), null, null);
        }

        boolean bExists = SysIde.getInstance().fileExists(jpxURL);

        if (!bExists) {
            mApp = createJboApplication(appName, connectName, jpxURL, srcPathURL, appRoot);
        } else {
            mApp = loadJboApplication(appName, jpxURL, srcPathURL, appRoot);
        }
        return mApp;
    }

    /**
     * Creates an application and saves it at once. The project uses srcPathURL for all three of
     * its path arguments, the named connection is bound, Java generation is off, and package XML
     * files are copied only when MDS is enabled. Any failure while setting up or saving is
     * reported as JBOAPPLICATION_NOT_INITIALIZED with a null cause.
     */
    public static JboApplication createJboApplication(String appName, String connectName, URL jpxURL,
                                                      URL srcPathURL, String mdsSrcPath) {
        BcwProject ideProject = new BcwProject(jpxURL, srcPathURL, srcPathURL, srcPathURL);
        // honor MDS source path
        ideProject.setMDSSourcePath(mdsSrcPath);

        JboApplication app = new JboApplication();
        app.assignProjectInfo(ideProject);
        app.setName(appName);
        try {
            app.getConnection().updateNamedConnection(connectName);
            app.getConnection().setName(connectName);
            app.setJavaGenerated(false);

            app.setCopyPackageXMLFiles(SysIde.getInstance().isMDSEnabled());
            app.saveObject(false, false);
        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);
        }
        return app;
    }

    /**
     * Reads an existing descriptor into a new JboApplication marked not loaded. With MDS enabled
     * it calls the no-argument loadFromXMLFile; otherwise it passes jpxURL and a reader obtained
     * from SysIde.
     */
    public static JboApplication loadJboApplication(String appName, URL jpxURL, URL srcPathURL,
                                                    String mdsSrcPath) {
        BcwProject ideProject = new BcwProject(jpxURL, srcPathURL, srcPathURL, srcPathURL);
        // honor MDS source path
        ideProject.setMDSSourcePath(mdsSrcPath);

        JboApplication app = new JboApplication();
        app.assignProjectInfo(ideProject);
        app.setName(appName);
        app.setLoaded(false);
        try {
            if (SysIde.getInstance().isMDSEnabled()) {
                app.loadFromXMLFile();
            } else {
                Reader reader = SysIde.getInstance().getFileReader(jpxURL);
                app.loadFromXMLFile(jpxURL, reader);
            }
        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);
        }
        return app;
    }

    // Get JboApplication that corresponds to the current project
    public JboApplication initApplicationFromProject(Object ideProject, String connectName) {
        // A bound mApp is returned only if it belongs to the very same project object (reference
        // comparison); otherwise JBOAPPLICATION_INITIALIZED is raised.
        if (mApp != null) {
            if (mApp.getIdeProject() != ideProject) {
                JboException.throwException(Res.getString(Res.JBOAPPLICATION_INITIALIZED), null, null);
            }
            return mApp;
        }

        // The cast means ideProject must be a Project. A new application is created, given the
        // connection and saved only when the project has none yet.
        mApp = JdvApplication.findApplicationInstance((Project)ideProject);
        if (mApp == null) {
            //Application does not exist for this project; create
            mApp = new JboApplication(ideProject);
            mApp.getConnection().updateNamedConnection(connectName);
            mApp.setCopyPackageXMLFiles(SysIde.getInstance().isMDSEnabled());
            DtuUtil.saveObject(null, mApp, false, false, true, false);
        }
        return mApp;
    }

    /**
     * Replaces the binding without the mismatch check the init methods perform.
     */
    public void setApplication(JboApplication application) {
        mApp = application;
    }


    public JboApplication getApplication() {
        return mApp;
    }

    /**
     * Creates an entity object from tblName and a default view over it, then adds that view to the
     * default module and returns the module. The package is resolved before the try block, so it
     * stays added to mApp even if creation fails. Errors inside are raised as OBJECT_CREATE_ERROR
     * with the cause attached.
     */
    public JboAppModule createEntityAndViewFromTable(String tblName) {
        if (mApp == null)
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);

        // Get target package
        JboPackage pkg = findOrCreateDefaultPackage();

        // ---- now create EO from table
        try {
            String eoName = PKEntitySelection.getDefaultEntityName(mApp, null, tblName, null, true);
            // The connection is opened before the entity is built from the table over mApp's
            // connection.
            pkg.getApplication().getConnection().connect();

            JboEntity eo = DtuUtil.createEntityFromThread(pkg, eoName, tblName, mApp.getConnection(), false, true, false, null, false);

            // ---- now create view from EO
            String voName = eoName + "View";
            // The view name is the entity name plus View, so the two stay paired.
            JboView vo = JboView.createDefaultView(pkg, eo, voName, false, true, false);

            JboAppModule am = addViewUsage(vo);

            return am;

        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), null, ex);
        }
        return null;
    }


    /**
     * Builds a standalone read-only view straight from the table with no entity object. Its name
     * is the table's default entity name plus View, the same name createEntityAndViewFromTable
     * would give that table's view.
     */
    public JboAppModule createReadOnlyViewFromTable(String tblName) {
        if (mApp == null)
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);
        // Get target package
        JboPackage pkg = findOrCreateDefaultPackage();

        // ---- now create a read-only view
        try {
            String voName = PKEntitySelection.getDefaultEntityName(mApp, null, tblName, null, true) + "View";
            pkg.getApplication().getConnection().connect();

            // ---- create a standalone read-only view
            JboView vo = JboView.createDefaultViewFromTable(pkg, tblName, voName, true, false);

            JboAppModule am = addViewUsage(vo);

            return am;
        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), null, ex);
        }
        return null;
    }


    /**
     * Same flow for any SQL query: the caller names the view, and only connecting, view creation
     * and module registration run inside the try block.
     */
    public JboAppModule createReadOnlyViewFromSQL(String viewName, String sql) {
        if (mApp == null)
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);

        // Get target package
        JboPackage pkg = findOrCreateDefaultPackage();

        // ---- now create a read-only view
        try {
            pkg.getApplication().getConnection().connect();

            // ---- create a standalone read-only view
            JboView vo = JboView.createDefaultViewFromSQL(pkg, sql, viewName, true, false);

            JboAppModule am = addViewUsage(vo);

            return am;
        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.OBJECT_CREATE_ERROR), null, ex);
        }
        return null;
    }

    /**
     * Only sets the flag; nothing is copied here, so rollback depends entirely on closeAndReload.
     */
    public void beginTransaction() {
        if (mApp == null)
            JboException.throwException(Res.getString(Res.JBOAPPLICATION_NOT_INITIALIZED), null, null);

        mInTransaction = true;
    }

    public void commitTransaction() {
        // Either condition yields NOT_IN_TRANSACTION, including when no application is bound.
        if (!mInTransaction || mApp == null)
            JboException.throwException(Res.getString(Res.NOT_IN_TRANSACTION), null, null);

        try {
            // Save failures surface as SAVE_ERROR with the cause attached; mInTransaction stays
            // set afterwards either way.
            mApp.saveAllDirtyObjects();
        } catch (Exception ex) {
            JboException.throwException(Res.getString(Res.SAVE_ERROR), null, ex);
        }
    }

    /**
     * Unlike commit, there is no try block here, so whatever closeAndReload throws passes straight
     * to the caller.
     */
    public void rollbackTransaction() {
        if (!mInTransaction || mApp == null)
            JboException.throwException(Res.getString(Res.NOT_IN_TRANSACTION), null, null);

        mApp.closeAndReload();
    }

    /**
     * Lowercases the application name and appends .adfbc, so MyApp gives myapp.adfbc. mApp must be
     * bound, as there is no null check.
     */
    public String getDefaultPackageName() {
        return mApp.getName().toLowerCase() + ".adfbc";
    }


    /**
     * Repeated calls return the same package: a missing one is created with package name and name
     * both set to pkName and added to mApp.
     */
    protected JboPackage findOrCreateDefaultPackage() {
        String pkName = getDefaultPackageName();
        JboPackage pkg = mApp.findPackageByName(pkName);
        if (pkg == null) {
            // create default package
            pkg = new JboPackage();
            pkg.setPackageName(pkName);
            pkg.setName(pkName);
            mApp.addChild(pkg);
        }
        return pkg;
    }


    protected JboAppModule addViewUsage(JboView vo) {
        // Get target package
        JboPackage pkg = findOrCreateDefaultPackage();

        // Find or create default AppModule
        String appModName = DEFAULT_AM_NAME;
        // Looked up by qualified name, e.g. myapp.adfbc.AppModule. A new module gets no generated
        // Java or definition class and is added to the package before the view usage is attached.
        JboAppModule am = (JboAppModule)mApp.findObjectByName(pkg.getPackageName() + '.' + appModName);
        if (am == null) {
            am = new JboAppModule();
            am.setName(appModName);
            am.setJavaGenerated(false, false);
            am.setGenerateDefinitionClass(false, false);
            pkg.addChild(am);
        }

        // Each call adds one usage of vo to the same module.
        PKEntityThread.addViewUsage(am, vo);

        return am;
    }

}
