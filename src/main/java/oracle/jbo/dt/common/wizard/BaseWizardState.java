/*
 * Holds the state that the panels of one wizard share: the client project taken from the IDE
 * context, a key-value map that panels use to pass data to each other, and the selected
 * application module, configuration name, middle-tier project and test base class names. The
 * module selection can be filled from a configuration file. initializeFromConfigInfo scans the
 * workspace's business-component projects for a package's common/bc4j.xcfg and records the owning
 * project and application. It then reads the named configuration and matches its ApplicationName
 * against all application modules. Other methods reach the active project's default package and
 * source path through the context.
 */
package oracle.jbo.dt.common.wizard;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jbo.client.Configuration;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.config.SelectConfigPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 *   The base state holder of the wizard, shared by its panels.
 */
public class BaseWizardState {

    // this hashmap can be used for sharing data between two or more panels
    private HashMap _wizardData = new HashMap();

    /**
     * IDE context given at construction; it may be null, and getActiveProject checks for that
     * before using it.
     */
    private Context _context;
    /**
     * Project the wizard works on; it starts as the IDE's active project, is replaced by the
     * context's project when a context is given, and drives getBasePath and getProject.
     */
    private Project _clientProject;
    private JboApplication _application = null;
    private JboAppModule _selectedApplicationModule = null;
    private String _configName = null;
    private SelectConfigPanel _selectConfigPanel = null;
    /**
     * Project holding the business-component configuration; set by initializeFromConfigInfo or
     * setConfigurationProject, and used by the no-argument isAMAvailable to look up source
     * classes.
     */
    public Project _middleTierProject      = null;
    /**
     * Directory of the client project's file, computed once in the constructor.
     */
    private String _directory                = "";
    private String _viewTestBaseClass     = null;
    private String _amTestClass             = null;
    private String _amTestBaseClass       = null;
    public static final String JAVA_LANG_OBJECT = "java.lang.Object";
    
    public BaseWizardState(Context context) {
        _context = context;
        _clientProject = Ide.getActiveProject();
        // A non-null context overrides the IDE's active project, even when the context's project
        // is null.
        if(context != null) {
           _clientProject = context.getProject();
        }
        // Captured only here, so a later setProject call does not change the stored directory.
        _directory = getBasePath();
    }

    /**
     * Falls back to java.lang.Object when no view test base class was set, so callers get a class
     * name rather than null.
     */
    public String getBaseClassName() {
        if(_viewTestBaseClass == null) {
            return JAVA_LANG_OBJECT;
        } else {
            return _viewTestBaseClass;
        }
    }

    public void setBaseClassName(String baseClass) {
        _viewTestBaseClass = baseClass;
    }

    /**
     * Same fallback as getBaseClassName, applied to the application module test base class.
     */
    public String getAMBaseClassName() {
        if(_amTestBaseClass == null) {
            return JAVA_LANG_OBJECT;
        } else {
            return _amTestBaseClass;
        }
    }
    
    public void setAMTestClassName(String am) {
      _amTestClass = am;
    }

    public String getAMTestClassName() {
      return _amTestClass;
    }
    
    public void setAMBaseClassName(String baseClass) {
        _amTestBaseClass = baseClass;
    }

    public Project getConfigurationProject() {
        return _middleTierProject;
    }

    public void setConfigurationProject(Project project) {
        _middleTierProject = project;
    }


    /**
     * Storing null removes the key instead, so getValue returns null both for an absent key and
     * for one last set to null, and the map never holds null values.
     */
    public void putValue(Object key, Object value) {
        if(value == null) {
            if(_wizardData.containsKey(key)) {
                _wizardData.remove(key);
            }
            return;
        }
        
        
        _wizardData.put(key,value);
    }


    public void removeValue(Object key) {
        if(_wizardData.containsKey(key)) {
            _wizardData.remove(key);
        }
    }

    
    public Object getValue(Object key) {
        return _wizardData.get(key);
    }

    public Collection getValues() {
        return _wizardData.values();
    }

    /**
     * Builds the selected module's export interface name as package plus '.' plus class name, so
     * package a.b and interface Foo give a.b.Foo. Returns true only when the configuration
     * project's JavaManager finds source for that class; no selection or no interface name gives
     * false.
     */
    public boolean isAMAvailable(){
	JboAppModule am = getSelectedAppModule();
        if(am == null) return false;
	      JavaManager jm = JavaManager.getInstance(getConfigurationProject());
	      String AMImplName = am.getExportIntfClassName();
	      if (AMImplName==null) return false;
	      String AMPkg = am.getExportIntfPackageName();
	      return (jm.getSourceClass(AMPkg+"."+AMImplName) != null);
    }

    /**
     * Same check as the no-argument form, but against the given project and module instead of the
     * stored ones.
     */
    public boolean isAMAvailable(Project project, JboAppModule am){
        if(am == null) return false;
        JavaManager jm = JavaManager.getInstance(project);
        String AMImplName = am.getExportIntfClassName();
        if (AMImplName==null) return false;
        String AMPkg = am.getExportIntfPackageName();
        return (jm.getSourceClass(AMPkg+"."+AMImplName) != null);
    }
    
    public Set getKeys() {
        return _wizardData.keySet();
    }

    /**
     * When more than one panel needs access to this, we should store it here.
     * @param panel
     */
    public void setConfigPanel(SelectConfigPanel panel) {
        _selectConfigPanel = panel;
    }

    /**
     * gets the config panel
     * @return
     */
    public SelectConfigPanel getConfigPanel() {
        return _selectConfigPanel;
    }

    /**
     * Configures the project with the configuration selected in the config panel.
     */
    public void configureProjectWithSelectedConfiguration() {
        // Does nothing until a config panel has been stored with setConfigPanel; otherwise that
        // panel applies its selected configuration to the client project.
        if (_selectConfigPanel == null)
            return;
        _selectConfigPanel.configureProjectWithSelectedConfig(getProject());
    }

    public void setSelectedConfigName(String sName) {
        _configName = sName;
    }

    public String getSelectedConfigName() {
        return _configName;
    }
    /**
     * Sets the application module selected.
     */
    public void setSelectedAppModule(JboAppModule selApp) {
        _selectedApplicationModule = selApp;
    }

    /**
     * Returns the selected application module.
     * @return
     */
    public JboAppModule getSelectedAppModule() {
        return _selectedApplicationModule;
    }

    public Context getContext() {
        return  _context;
    }

    /**
     * Returns the client project's URL path up to, but not including, its last slash, so
     * /work/app/Client.jpr gives /work/app; without a project it returns an empty string.
     */
    public String getBasePath() {
        if(_clientProject == null)
        {
            return "";
        }
      String path = _clientProject.getURL().getPath();
      return path.substring(0, path.lastIndexOf("/"));
    }


    public Project getProject() {
        return  _clientProject;
    }

    public void setProject(Project project) {
        _clientProject = project;
    }
    
    /**
     * Null-tolerant string comparison: two nulls are equal, and one null against a non-null is
     * not.
     */
    private boolean _equals(String left, String right) {
        if(left == null && right == null) return true;
        if(left != null && right != null) {
          return left.equals(right);
        }
        
        return false;
    }

    /**
     * Scans every application module known to the workspace manager and selects the one whose full
     * name equals sAppName. If several match, the last one wins; if none match, the previous
     * selection stays.
     */
    public void initializeFromApplicationName(String sAppName) {
        ArrayList apps = WorkspaceManager.getAllApplicationModules();
        Iterator it = apps.iterator();
        while(it.hasNext()) {
            JboAppModule appMod = (JboAppModule)it.next();
            String sFullName = appMod.getFullName();
            if(sFullName.equals(sAppName))
            {
                _selectedApplicationModule = appMod;
            }
        }
    }

     /**
      * Parses the configuration XML from the reader, reads the named configuration's
      * ApplicationName entry and selects that module. The reader is not closed here; the caller
      * owns it.
      */
     protected void initializeFromConfigReader(Reader reader, String sConfigName) {
        Configuration config = new Configuration();
        config.loadFromReader(reader);
        // determine the application module name associated with this config.
        Hashtable ht = config.getConfiguration(sConfigName);
        String sAppModule = (String)ht.get("ApplicationName");

        initializeFromApplicationName(sAppModule);
     }


    // use the first project source path and the filename to find the config node.
    protected TextNode findConfigNode(Project jproject,
                                      String sConfigFileName                                                    
                                      ) throws Exception {
      // Only the first source-path entry is searched, and the relative file name is concatenated
      // straight onto that entry's path before the node is found or created for the resulting URL.
      URL sourcePath =
      PathsConfiguration.getInstance(jproject).getProjectSourcePath().getEntries()[0];
      String sFullName = sourcePath.getPath() + sConfigFileName;
      URL sConfigUrl = URLFactory.newFileURL(sFullName);
      TextNode xcfgNode = (TextNode) NodeFactory
                    .findOrCreate(sConfigUrl);
      return xcfgNode;
    }

    /**
     * This method traverses through the workspace to look for the specific
     * config file.  It then initializes the selected AppModule from it.
     * @param sPackage
     * @param sConfigName
     */
    public void initializeFromConfigInfo(String sPackage, String sConfigName)
           throws Exception {
      // Collects the application of each workspace project that is a business-component project.
      ArrayList jboApps = new ArrayList();
      Workspace ws = _context.getWorkspace();
      Iterator it = ws.getChildren();
      while(it.hasNext()) {
          Object o = it.next();
          if(o instanceof Project && JdvApplication.isJboProject( (Project) o)) {
              jboApps.add(JdvApplication.findApplicationInstance( (Project) o));
          }
      }
      // Builds the relative path of the package's configuration file: package com.acme.model gives
      // com/acme/model/common/bc4j.xcfg where the separator is '/', and a null package gives
      // common/bc4j.xcfg.
      String sConfigFileName = "";
      if(sPackage != null) {
        sConfigFileName = (sPackage.replace('.', File.separatorChar) +
                           File.separatorChar + "common" + File.separatorChar +
                           "bc4j.xcfg");
      }
      else
      {
         sConfigFileName = "common" + File.separatorChar + "bc4j.xcfg";
      }
      // Stops at the first application that contains the package and yields a config node. It
      // records that node's project, application and configuration name before reading the file;
      // if none matches, the state is left unchanged.
      for (int i = 0; i < jboApps.size(); i++) {
        JboApplication application = (JboApplication)jboApps.get(i);
        JboPackage jboPackage = application.findPackageByName(sPackage);
        if (jboPackage != null) {
          Project jproject = (Project)application.getIdeProject();
          TextNode xcfgNode = findConfigNode(jproject,
                                  sConfigFileName);

          if (xcfgNode != null) {
            _middleTierProject = jproject;
            _application = application;
            setSelectedConfigName(sConfigName);
            // The reader is closed in finally, so it is released even when parsing or the module
            // lookup throws.
            Reader rdr = xcfgNode.getReader();
            try {
              initializeFromConfigReader(rdr, sConfigName);
            }
            finally {
              rdr.close();
            }
            return;
          }
        }
      }
    
    }
    /**
     * Unlike getProject, this reads the context on each call and returns null when there is no
     * context.
     */
    public Project getActiveProject() {
        if (getContext() == null)
            return null;
        return getContext().getProject();
    }

    /**
     * This and the other default-package and source-path accessors act on the context's project,
     * not on the client project set by setProject.
     */
    public void setActiveProjectDefaultPackage(String packageName) {
        Project project = getActiveProject();
        JavaProject.getInstance(project).setMostRecentPackage(packageName);
    }


    public URLPath getActiveProjectSourcePath() {
        Project project = getActiveProject();
        return PathsConfiguration.getInstance(project).getProjectSourcePath();
    }

    public String getActiveProjectDefaultPackage() {
        Project project = getActiveProject();
        return JavaProject.getInstance(project).getMostRecentPackage();
    }

    public JboApplication getJboApplication() { return _application;}


    /**
     * Reuses the application found by initializeFromConfigInfo. It takes the package's existing
     * configuration file, or getConfigFile otherwise, reads the configuration named by
     * getSelectedConfigName and selects its ApplicationName module. It does nothing when there is
     * no application or no config file.
     */
    public void initAppModuleFromApplication(String sPackage) {
        JboApplication application = getJboApplication();
        if (application == null)
           return;
        JboPackage jboPackage = application.findPackageByName(sPackage);
        JboConfigFile configFile = jboPackage.getExistingConfigFile();
        if (configFile == null) 
            configFile = jboPackage.getConfigFile();
        if (configFile == null) 
           return;
        
         String configName = this.getSelectedConfigName();
         Hashtable ht = configFile.getConfiguration(configName);
         String sAppModule = (String)ht.get("ApplicationName");
         initializeFromApplicationName(sAppModule);
    }
}
