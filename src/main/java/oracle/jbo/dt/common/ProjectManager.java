/*
 * Static helpers for design-time wizards and IDE actions that configure Business Components client
 * projects and their workspace. The wizard path reads the selected configuration from a
 * BaseWizardState to get the deploy platform and deployment profile paths. It uses them to add a
 * project dependency on the middle tier, create a WAR profile, and add an EJB reference to web.xml
 * for the EjbIas and EjbWls platforms. Other helpers call ADF model manager classes looked up by
 * name through reflection, and render Velocity templates after a one-time engine setup guarded by
 * a shared static flag. The workspace helpers add library and lifecycle entries to
 * weblogic-application.xml and listener classes to web.xml, depending on which ADFComponent files
 * exist. Each descriptor is committed only when something was added and the file can be written.
 */
package oracle.jbo.dt.common;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.ide.Ide;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.common.weblogic.ApplicationXml;
import oracle.jbo.dt.common.weblogic.ApplicationXmlFactory;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBMSBPlatform;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.w3c.dom.Element;

/**
 * Every member is static, so the public constructor builds an instance that holds no state.
 */
public class ProjectManager {
  public static final String ADF_GENERIC_DOMAIN = "adf.generic.domain";
  /**
   * Library reference name that addWeblogicApplicationXML adds to weblogic-application.xml.
   */
  public static final String ADF_ORACLE_DOMAIN = "adf.oracle.domain";
  /**
   * File name looked up under the workspace ADF META-INF URL to decide whether the CONNECTION
   * component is present.
   */
  private static final String CONN_FILENAME = "connections.xml";
  /**
   * The listener class constants become ADFComponent.listenerClass values, which the web.xml
   * helpers split on commas before adding. None of the three shown contains a comma, so each adds
   * a single listener.
   */
  public static final String ADF_CONNECTION_LISTENER =
    "oracle.adf.mbean.share.connection.ADFConnectionLifeCycleCallBack";
  public static final String ADF_CONFIG_LISTENER =
    "oracle.adf.mbean.share.config.ADFConfigLifeCycleCallBack";
  public static final String BC4J_CONFIG_LISTENER =
    "oracle.bc4j.mbean.BC4JConfigLifeCycleCallBack";
  public ProjectManager() {
  }

  /**
   * Only looks the web application node up and never creates it, unlike the findOrCreateIn call
   * used for EJB references.
   */
  public static boolean containsWebXml(Project project) {
    return (WebAppNode.findInElement(project) != null);
  }

  /**
   * Method to be called for adding the necessary Application Module source
   * and components to the project under construction by the Wizard.
   */
  public static void configureBatchAppProject( BaseWizardState state, Project project) {

    // A null state skips the dependency step. Any exception from it is printed and swallowed, so
    // the wizard goes on.
    try {
      if ( state != null ) {
        createMiddleTierDependenciesClientProject(state);
      }
    } catch (Exception ex) {
      //TODO According to details of exception decide what should we do
      ex.printStackTrace();
    }
    // Runs whether dependency creation succeeded, failed or was skipped.
    JdvApplication.addJBOLibrariesToProject(project);
  }

  /**
   * Create a dependency on the middle tier project (For EJB access).
   * @param state
   */
  public static void createMiddleTierDependenciesClientProject(BaseWizardState state) throws Exception {
    Project middleTierProject = state.getConfigurationProject();
    // Return if there's no dependency to be created.
    if (middleTierProject == null)
      return;
    Project clientProject = state.getProject();

    // Deploy platform attribute of the selected configuration, compared with "LOCAL" below.
    String sPlatform = getSelectedPlatform(state);

    Dependable mtDependable = null;
    Node dependableNode = middleTierProject;
    // Picks the dependency target. For a non-embedded, non-LOCAL configuration such as "EjbWls",
    // it is the common deployment profile node named by DtCommonDeploymentProfile, owned by the
    // middle-tier project. For an embedded or "LOCAL" configuration, it is the middle-tier project
    // itself, scoped to the wizard's workspace.
    if (!(isEmbeddedConfig(state) || sPlatform.equals("LOCAL"))) {
      dependableNode = getCommonProfileNode(state);
      mtDependable =
          ProjectDependencyFactory.findOrCreate((Dependable)dependableNode,
                                                (Dependable)middleTierProject);
    }
    else
      mtDependable =
          ProjectDependencyFactory.findOrCreate((Dependable)dependableNode,
                                                state.getContext().getWorkspace());

    // The found or created dependable goes into the client project's dependency configuration. An
    // IllegalStateException is logged at SEVERE instead of being thrown, so callers continue.
    if (mtDependable != null) {
      try {
        DependencyConfiguration.getInstance(clientProject).addDependency(mtDependable);
      } catch (IllegalStateException ex) {
        DependencyConfiguration.getLogger().log(Level.SEVERE,ex.getMessage(), ex);
      }
    }

    // Else nothing to be done.
  }

  /**
   * Get the common deployment profile node.
   * @param state
   */
  protected static Node getCommonProfileNode(BaseWizardState state) throws Exception {
    // Resolves the node of the common deployment profile named in the selected configuration, or
    // null when the attribute is absent or the node cannot be found or created.
    Project middleTierProject = state.getConfigurationProject();

    String selectedConfigName = state.getSelectedConfigName();
    JboConfigFile config = null;
    // Configuration source: the wizard's config panel when it has one, otherwise the selected
    // application module's package config file. getSelectedPlatform, isEmbeddedConfig and
    // addEjbReferenceToClientWarFileProject choose it the same way.
    if ( state.getConfigPanel() != null)
      config = state.getConfigPanel().getAppModuleConfig();
    else
      config = state.getSelectedAppModule().getPackage().getConfigFile();

    state.getSelectedAppModule();

    // The attribute holds a path relative to the first entry of the middle-tier project's source
    // path.
    String sCommonDeploymentNode =
      config.getAttributeValue(selectedConfigName, "DtCommonDeploymentProfile");
    if (sCommonDeploymentNode == null)
      return null;

    // The profile URL joins that first source path entry with the attribute value. Other source
    // path entries are not searched.
    URL projDirectory =
      PathsConfiguration.getInstance(middleTierProject).getProjectSourcePath().getFirstEntry();
    Node node = null;
    URL profileUrl = URLFactory.newURL(projDirectory, sCommonDeploymentNode);
    // Any failure to locate or load the node gives null rather than an exception.
    try {
      node = NodeFactory.findOrCreate(profileUrl);
    } catch (Exception ex) {
      node = null;
    }
    return node;
  }
  
  /**
   * Create (or update) the default WAR deployment profile for the client project.
   * @param state
   */
  public static void createorUpdateDefaultWarDeploymentProfile(BaseWizardState state) throws Exception {
    Project clientProject = state.getProject();
    // Builds the profile name from the project's short label, with dots turned into underscores
    // and "_War" appended. For example, a label "Client.View" gives "Client_View_War".
    String sBaseProjectName = clientProject.getShortLabel().replace( '.','_');
    // Find the deployment profile for the project.
    String sWarFileName = sBaseProjectName + "_War";
    createOrUpdateDefaultWarDeploymentProfile(state, sWarFileName);
  }
  
  /**
   * Create the deplyment profile with the given name if it does not already exist.
   */
   public static WarProfile createOrUpdateDefaultWarDeploymentProfile(BaseWizardState state, String sWarFileName) throws Exception
   {
      // This overload always asks for the EJB reference to be added.
      return createOrUpdateDefaultWarDeploymentProfile(state, sWarFileName, true);
   }

  /** 
   * Create the deplyment profile with the given name if it does not already exist.
   */
  public static WarProfile createOrUpdateDefaultWarDeploymentProfile(BaseWizardState state, String sWarFileName, boolean addEJBRef) throws Exception {
    // Creates a WarProfile with the given name in the client project and registers it with the
    // project's deployment profiles before applying settings.
    Project clientProject = state.getProject();
    // Find the deployment profile for the project.
    WarProfile warProfile =
          (WarProfile)Deployment.createDeploymentProfile( clientProject, sWarFileName, WarProfile.class);
    // Add the profile to the deployment profiles.
    DeploymentProfiles.getInstance( clientProject).addProfile( warProfile);
    
    // Now updated the profile with the required settings.
    if ( warProfile != null)
       updateDefaultWarDeploymentProfile(state, warProfile, addEJBRef);       
    // May return null. In that case no settings were applied.
    return warProfile;
  }

  /**
   * Updates the given war profile with the optional dependencies and flushes the
   * deployment profiles.
   */
  public static void updateDefaultWarDeploymentProfile(BaseWizardState state, WarProfile warProfile, boolean addEJBRef) throws Exception {
    Project middleTierProject = state.getConfigurationProject();
    Project clientProject = state.getProject();

    // A null profile returns before any dependency is created or deployment state is processed.
    if ( warProfile == null)
      return;
  
    // Call the project level dependency creations
    createMiddleTierDependenciesClientProject(state);

    // Fix the changes to the deployment and message bundle to flush to disk.
    Deployment.processLoad();
    
    // The EJB reference step needs both the flag and a middle-tier project.
    // addEjbReferenceToClientWarFileProject then filters further by platform.
    if (addEJBRef && middleTierProject != null)
      addEjbReferenceToClientWarFileProject(state, warProfile);
  }

  /**
   * Adds an EJB reference for the selected application module to the
   * web.xml of the client project.
   */
  protected static void addEjbReferenceToWebXmlFile(BaseWizardState state, WarProfile warProfile) throws Exception
  {

    // Writes an ejb-ref or ejb-local-ref for the selected module's EJB session deployment into the
    // client web.xml, unless a reference with the same name already exists.
    JboAppModule appModule = state.getSelectedAppModule();

    // Check if an EJB declaration is required
    JboDeployPlatform deployInfo = appModule.getPlatform(JboDeployPlatform.EJB_BMSB);
    // No EJB session platform on the module, or a platform of another type, means nothing is
    // written.
    if (deployInfo == null)
    {
      return;
    }
    if (!(deployInfo instanceof JboBMSBPlatform))
    {
      return;
    }
        
    // Get the deployment information for the application module from the
    // configuration file.
    JboBMSBPlatform platform = (JboBMSBPlatform) deployInfo;

    // Reference name is "ejb/" plus the EJB name. For example, an EJB named "HRModule" gives
    // "ejb/HRModule". The type is always "Session".
    String sEjbRefName = "ejb/"+platform.getEJBName();
    String sEjbRefType = "Session";
    String sHome = platform.getFullHomeInterfaceClassName();
    String sRemote = platform.getFullRemoteIntfClassName();
  
    Project clientProject = state.getProject();
    // Finds the client project's web.xml node, creating it if needed, so the reference has a
    // descriptor to go into.
    WebAppNode node = WebAppNode.findOrCreateIn(clientProject, true, false);
    WebApp webApp = node.getWebApp();
    
    // Local EJBs get a local reference and others a remote one. An existing reference with the
    // same name returns early without a commit, so repeated calls leave web.xml unchanged.
    if (platform.isLocalEjb())
    {
        if (webApp.findEjbLocalRef(sEjbRefName)!=null)
            return;
        webApp.addEjbLocalRef( 
            sEjbRefName,
            sEjbRefType,
            sHome,
            sRemote,
            null);
    }
    else
    {  
        if (webApp.findEjbRef(sEjbRefName) != null)
            return;      
        webApp.addEjbRef( 
            sEjbRefName,
            sEjbRefType,
            sHome,
            sRemote,
            null);                    
    }
    
    // Reached only after a reference was added.
    node.commit();
    
  }

  /**
   * True only when the platform attribute is exactly "LOCAL". A missing attribute gives false.
   */
  public static boolean isLocalModeMTProject(BaseWizardState state) {
    return "LOCAL".equals(getSelectedPlatform(state));
  }

  /**
   * Returns the deploy platform attribute of the selected configuration, or whatever
   * getAttributeValue gives when it is unset.
   */
  protected static String getSelectedPlatform(BaseWizardState state) {
    JboConfigFile config = null;
    if (state.getConfigPanel() != null) {
      config = state.getConfigPanel().getAppModuleConfig();
    } else {
      config = state.getSelectedAppModule().getPackage().getConfigFile();
    }
    return config.getAttributeValue(state.getSelectedConfigName(),
                                    PropertyMetadata.DEPLOY_PLATFORM.getName());
  }

  /**
   * Reads the whole property table of the selected configuration and lets
   * Configuration.isEmbeddedConfig decide from it.
   */
  protected static boolean isEmbeddedConfig(BaseWizardState state) {
    JboConfigFile config = null;
    if (state.getConfigPanel() != null)
      config = state.getConfigPanel().getAppModuleConfig();
    else
      config = state.getSelectedAppModule().getPackage().getConfigFile();
    Hashtable ht = config.getConfiguration(state.getSelectedConfigName());
    return Configuration.isEmbeddedConfig(ht);
  }

  /**
   * Add an EJB reference from the web project to the EJB module.
   * @param state
   */
  protected static void addEjbReferenceToClientWarFileProject(BaseWizardState state, WarProfile warProfile) throws Exception {
    // Links the WAR profile to the middle tier's EJB profile and then adds the EJB reference to
    // web.xml.
    JboConfigFile config = null;
    if ( state.getConfigPanel() != null)
      config = state.getConfigPanel().getAppModuleConfig();
    else
      config = state.getSelectedAppModule().getPackage().getConfigFile();
    String sPlatform = config.getAttributeValue( state.getSelectedConfigName(), PropertyMetadata.DEPLOY_PLATFORM.getName());
    // Only the "EjbIas" and "EjbWls" platforms get EJB references. Any other platform returns
    // without changes.
    if ( !(sPlatform.equals( "EjbIas") || 
           sPlatform.equals("EjbWls") ))
      return;

    Project middleTierProject = state.getConfigurationProject();
    // Get the reference to the deployment profile for the EJB module, Assumed to be created by now.
    String sDeploymentNode =
      config.getAttributeValue(state.getSelectedConfigName(), "DtDeploymentProfile");
    if (sDeploymentNode == null)
      return;

    URL projDirectory =
      PathsConfiguration.getInstance( middleTierProject).getProjectSourcePath().getFirstEntry();
      
    URL profileUrl = URLFactory.newURL(projDirectory, sDeploymentNode);
    Node node = null;
    try {
      node = NodeFactory.findOrCreate(profileUrl);
    } catch (Exception ex) {
      node = null;
    }
    // Without a profile node, neither the profile dependency nor the web.xml reference is added.
    if (node == null)
      return;
    EjbProfile profile = (EjbProfile)node.getData();

    // Add a dependency from war profile to ejb profile dependency.
    // Create the dependency only if the profile exists.
    URL profileNodeURL = node.getURL();
    // The WAR-to-EJB profile dependency depends on the node having a URL. The web.xml step below
    // runs either way.
    if (profileNodeURL != null)
      warProfile.addDependency(profile);

    // Add the EJB reference to the web.xml file.
    addEjbReferenceToWebXmlFile(state, warProfile);
  }

  /**
   * @return True if the active project uses the ADF Swing runtime, else false.
   */
  public static boolean isJClientProject() {
    // Checks the active project's library names case-insensitively for an exact match.
    Project project = Ide.getActiveProject();

    String[] libList = JProjectLibraries.getInstance(project).getLibraryList();

    for (int i = 0; i < libList.length; i++) {
      if (libList[i].equalsIgnoreCase("ADF Swing Runtime")) {
        return true;
      }
    }

    return false;
  }

  /**
   * @return True if the active project is a Struts project using the
   *         BC4J Struts runtime, else false.
   */
  public static boolean isBC4JStrutsProject() {
    // Only Struts projects qualify.
    if (!isStrutsProject())
      return false;
    // Reached only for Struts projects. The same library scan then looks for the BC4J Struts
    // runtime.
    Project project = Ide.getActiveProject();
    String[] libList = JProjectLibraries.getInstance(project).getLibraryList();
    for (int i = 0; i < libList.length; i++) {
      if (libList[i].equalsIgnoreCase("BC4J Struts Runtime")) {
        return true;
      }
    }

    return false;
  }

  public static boolean isStrutsProject(Project project) {
    return Utils.isStrutsProject(project);
  }

  public static boolean isStrutsProject() {
    return isStrutsProject(Ide.getActiveProject());
  }

  /**
   * Returns every application module in the project's Business Components application, including
   * those nested in packages. The list is empty when the project is null or has no application
   * instance.
   */
  public static ArrayList getApplicationModules(Project project) {
    ArrayList modules = new ArrayList();

    if (project != null) {
      JboApplication application =
        JdvApplication.findApplicationInstance(project);
      if (application != null) {
        // Loads all objects before the object list is read and walked.
        application.loadAllObjects();
        _findObject(application.getObjectsList(), JboAppModule.class, modules);
      }
    }

    return modules;
  }

  public static JboApplication getJboApplicationForProject(Project project) {
    return JdvApplication.findApplicationInstance(project);
  }

  /**
   * Depth-first walk that adds each instance of target in list order, with a package's children
   * following the package. A package that is itself a target instance is both added and descended
   * into. Duplicates are not filtered.
   */
  private static void _findObject(ArrayList source, Class target,
                                  ArrayList destination) {
    int length = source.size();
    Object object;
    for (int i = 0; i < length; i++) {
      object = source.get(i);
      if (target.isInstance(object)) {
        destination.add(object);
      }
      if (object instanceof JboPackage) {
        _findObject(((JboPackage)object).getObjectsList(), target, destination);
      }
    }
  }

  /**
   * Calls the static findOrCreateApplication on a class looked up by name. Any failure, such as a
   * missing class or method, an exception inside the call or a failed cast, is printed and yields
   * null.
   */
  public static Application findOrCreateApplication(Project project) {
    Application app = null;
    try {
      Class classAppMgr =
        Class.forName("oracle.adfdtinternal.model.ide.managers.ApplicationManager");
      Class[] paramTypes = { Project.class };
      Method method =
        classAppMgr.getMethod("findOrCreateApplication", paramTypes);
      if (method != null) {
        Object[] args = { project };
        app = (Application)method.invoke(null, args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return app;
  }
  
  /**
   * Same reflective lookup as findOrCreateApplication, but calls the find-only method, so no
   * application is created.
   */
  public static Application findApplication(Project project) {
    Application app = null;
    try {
      Class classAppMgr =
        Class.forName("oracle.adfdtinternal.model.ide.managers.ApplicationManager");
      Class[] paramTypes = { Project.class };
      Method method =
        classAppMgr.getMethod("findApplication", paramTypes);
      if (method != null) {
        Object[] args = { project };
        app = (Application)method.invoke(null, args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return app;
  }
  
  /**
   * Acts only when the runtime class name matches exactly, so subclasses and other types give
   * null. Passing null as the argument array makes a no-argument call. A null sessDef throws
   * inside the try, and that exception is printed and gives null.
   */
  public static String getConfiguration(Object sessDef) {
    try {
      if ( !sessDef.getClass().getName().equals("oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl"))
        return null;
      Method method =
        sessDef.getClass().getMethod("getConfiguration");
      if (method == null)
        return null;
      return (String)method.invoke(sessDef, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Reflective call to a static factory method taking the project and a path. Any failure is
   * printed and gives null.
   */
  public static PageDefinition findOrCreateJUForm(Project project,
                                                  String sPath) {
    PageDefinition pagedef = null;
    try {
      Class nodeFactory =
        Class.forName("oracle.adfdtinternal.model.ide.objects.jui.JUIDTNodeObjectFactory");
      Class[] paramTypes = { Project.class, String.class };
      Method method =
        nodeFactory.getMethod("findOrCreateJUForm", paramTypes);
      if (method != null) {
        Object[] args = { project, sPath };
        pagedef = (PageDefinition)method.invoke(null, args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return pagedef;
  }

  /**
   * Returns the ADF model default path string from the settings class reached by reflection, or
   * null on any failure.
   */
  public static String getADFmSourcePath(Project project) {

    try {
      Class nodeFactory =
        Class.forName("oracle.adfdtinternal.model.ide.settings.ADFMSettings");
      Class[] paramTypes = { Project.class };
      Method method =
        nodeFactory.getMethod("getDefaultPathString", paramTypes);
      if (method == null)
        return null;
      Object[] args = { project };
      return (String)method.invoke(null, args);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Reflective call to create a named application for the project. Failures are printed and give
   * null.
   */
  public static Application createKavaApplication(Project project,
                                                  String sName) {
    Application app = null;
    try {
      Class nodeFactory =
        Class.forName("oracle.adfdtinternal.model.ide.managers.ApplicationManager");
      Class[] paramTypes = { Project.class, String.class };
      Method method =
        nodeFactory.getMethod("createKavaApplication", paramTypes);
      if (method != null) {
        Object[] args = { project, sName };
        app = (Application)method.invoke(null, args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return app;
  }

  /**
   * Finds or creates a page definition for the path through the reflectively loaded manager, or
   * returns null on any failure.
   */
  public static PageDefinition findOrCreatePageDefinitionFromPath(Project project,
                                                                  String sPath) {
    PageDefinition pagedef = null;
    try {
      Class nodeFactory =
        Class.forName("oracle.adfdtinternal.model.ide.managers.PageDefinitionManager");
      Class[] paramTypes = { Project.class, String.class };
      Method method =
        nodeFactory.getMethod("findOrCreatePageDefinitionFromPath", paramTypes);
      if (method != null) {
        Object[] args = { project, sPath };
        pagedef = (PageDefinition)method.invoke(null, args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return pagedef;
  }

  /**
   * Finds or creates the bean structure for a class name through the reflectively loaded manager.
   * Failures give null.
   */
  public static BeanStructure findOrCreateBean(Project project, String sClass) {

    try {
      Class nodeFactory =
        Class.forName("oracle.adfdtinternal.model.ide.managers.BeanManager");
      Class[] paramTypes = { Project.class, String.class };
      Method method =
        nodeFactory.getMethod("findOrCreateBean", paramTypes);
      if (method == null)
        return null;
      Object[] args = { project, sClass };
      return (BeanStructure)method.invoke(null, args);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
      
  }

  /**
   * Creates a fresh DOM element in the container's document with the binding's namespace and tag,
   * and initializes the binding from it. The binding is initialized before it gets the container's
   * design-time context.
   */
  public static void initializeElement(PageDefinition container,
                                       BaseElementObject binding) {
    Element element =
      (Element)container.getDocument().createElementNS(binding.getNameSpaceUrl(),
                                                       binding.getXMLElementTag());
    binding.initializeFromElement(container.getTransactionManager(), element);
    binding.setDesigntimeContext(container.getDesigntimeContext());
  }

  /**
   * Initializes Velocity if needed, then evaluates the template under the log tag "ADF_Template".
   * Any exception is shown in a dialog and the result stays false. Output written before the
   * failure remains in writer.
   */
  public static boolean processVelocityTemplate(Reader reader, Writer writer,
                                                Hashtable params) {
    boolean bRes = false;

    initializeVelocity();
    VelocityContext context = new VelocityContext(params);
    try {

      bRes = Velocity.evaluate(context, writer, "ADF_Template", reader);
    } catch (MethodInvocationException mie) {
      // For a MethodInvocationException, the exception thrown by the template-called method is
      // what gets logged and shown, not the wrapper.
      Throwable realCause = mie.getWrappedThrowable();
      _LOGGER.log(Level.SEVERE,
                        "Error calling " + mie.getMethodName() + ", cause: ",
                        realCause);
      reportExceptionToUser(realCause);

    } catch (Exception ex) {
      reportExceptionToUser(ex);
    }
    return bRes;
  }

  /**
   * Drops the success flag, so a failed evaluation returns whatever was written before the error,
   * possibly an empty string.
   */
  public static String processVelocityTemplate(String sTemplate,
                                               Hashtable params) {

    Reader reader = new StringReader(sTemplate);
    CharArrayWriter writer = new CharArrayWriter();

    processVelocityTemplate(reader, writer, params);
    return new String(writer.toCharArray());
  }

  /**
   * The flag is set only after Velocity.init succeeds. A failed init returns silently and leaves
   * the flag false, so the next call tries again.
   */
  public static void initializeVelocity() {
    if (_velocityInitialized) {
      return;
    }

    try {
      Velocity.setProperty("runtime.log.logsystem", new VelocityLogger());
      // Makes the foreach counter in templates start at 0.
      Velocity.setProperty("directive.foreach.counter.initial.value", "0");
      Velocity.init();
    } catch (Exception ex) {
      return;
    }
    _velocityInitialized = true;

  }

  /**
   * Adds the weblogic-application.xml entries and the MBean listeners
   * in web.xml for the given workspace.
   *
   * @param workspace The relevant workspace
   */
  public static void configureModelWebClient(Workspace workspace) {
    // The weblogic-application.xml step runs first. If it throws, the web.xml listeners are
    // skipped and the exception is printed.
    try {
      addWeblogicApplicationXML(workspace);
      addMBeansListenersToWebXml(workspace);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * True when the project's libraries include "BC4J Generic Domains", compared case-insensitively.
   */
  private static boolean isGenericDomainUsed(Project project) {
    String[] libList = JProjectLibraries.getInstance(project).getLibraryList();

    for (int i = 0; i < libList.length; i++) {
      if (libList[i].equalsIgnoreCase("BC4J Generic Domains")) {
        return true;
      }
    }

    return false;
  }

  /**
   * Shows a modal exception dialog on the IDE main window, with the exception's localized message
   * and a title string from the design-time resource bundle.
   */
  public static void reportExceptionToUser(Throwable exception) {
    ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),  exception,
                                        AdfDtRes.getString(2),
                                        exception.getLocalizedMessage(), null);
  }

  /**
   * Static flag that initializeVelocity shares across every caller for the life of the class.
   */
  private static boolean _velocityInitialized = false;
  /** Constant field for generic DT log outputs */
  private final static Logger _LOGGER =
    Logger.getLogger(ProjectManager.class.getName());

  /**
   * Adds the library reference and the <ApplicationLifecycleListener> tags
   * to the weblogic-application.xml file, creating the file if needed.
   * @param  An optional Workspace object or null if this method is to find
   *         the active Workspace.
   * @throws DeployException
   * @throws IOException
   */
  public static void addWeblogicApplicationXML(Workspace workspace) throws DeployException, IOException {

    // Get the current workspace if none given by the caller.
    if (workspace == null) {
      // Falls back to the active workspace. If there is none, nothing is done.
      workspace = Ide.getActiveWorkspace();
    }
    if (workspace == null) {
      return;
    }

    boolean shouldCommit = false;

    // Find the weblogic-application.xml or create one if not found.
    WeblogicApplicationNode node =
      WeblogicApplicationNode.findOrCreateIn(workspace, null, true, false);
    // Get the library reference interface
    ApplicationXml appxml = ApplicationXmlFactory.getApplictionXml(node);

    // shouldCommit becomes true if any of the three add calls returns true. For example, an
    // existing library reference (false) plus one newly added listener (true) still leads to a
    // commit.
    shouldCommit |= appxml.addLibraryReference(ADF_ORACLE_DOMAIN);
    
    shouldCommit |= appxml.addApplicationLifecycleListener("oracle.adf.share.weblogic.listeners.ADFApplicationLifecycleListener");
    // Add MDS LifeCycle Listener
    shouldCommit |= appxml.addApplicationLifecycleListener("oracle.mds.lcm.weblogic.WLLifecycleListener");

    if (shouldCommit) {
      // A read-only file that version control cannot check out is logged and left unsaved. A
      // read-only file that can be checked out proceeds to commit without an explicit check-out
      // here.
      if (node.isReadOnly() &&
          !VCSManager.getVCSManager().canCheckOut(node.getURL())) {
        _LOGGER.log(Level.SEVERE,
                          "Cannot configure read-only file: " + node.getURL().getFile());
        return;
      }
      node.commit();
      node.save();
    }
  }

  public static void addMBeansListenersToWebXml(Workspace workspace) throws DeployException,
                                                           IOException {


    // Get the current workspace to work with.
    if (workspace == null) {
      // Falls back to the active workspace, then uses that workspace's active project. A null
      // project makes addMBeanListenersToWebApp return without changes.
      workspace = Ide.getActiveWorkspace();
    }
    if (workspace == null) {
      return;
    }

    // Get the active project within that workspace.
    Project project = workspace.getActiveProject();
    addMBeanListenersToWebApp(workspace, project);
  }

  public static void addBC4JMBeansListenerToWebXml(Workspace workspace) throws DeployException,
                                                           IOException {
    // Get the current workspace to work with.
    if (workspace == null) {
      // Same workspace and active-project fallback, but only the BC listener is handled.
      workspace = Ide.getActiveWorkspace();
    }
    if (workspace == null) {
      return;
    }

    // Get the active project within that workspace.
    Project project = workspace.getActiveProject();
    addBC4JMBeanListenerToWebApp(workspace, project);
  }
  
  /**
   * Adds the listener classes of every present ADF component except BC to the project's web.xml,
   * skipping classes already listed. A project without web.xml is left untouched.
   */
  public static void addMBeanListenersToWebApp(Workspace workspace, Project project)
    throws DeployException, IOException {
    boolean updated = false;
    
    if (workspace == null || project == null) {
      return;
    }
    
    // found the web.xml so check if we need to add the listeners to web.xml
    // or whether they've already been added.
    WebAppNode node = WebAppNode.findInElement(project);
    if (node == null) {
      return;
    }
    WebApp webApp = node.getWebApp();

    for (ADFComponent comp : ADFComponent.values()) {
      // the BC listener is handled by addBC4JMBeanListenerToWebApp
      if ((comp != ADFComponent.BC) && isComponentPresent(comp, workspace)) {
        // check for 'listener' and add it in case it's not present.
        String[] listClasses = new String[0];
        // check if 'listener' has multiple values (delimiters)
        if (comp.listenerClass.indexOf(",") != -1) {
          // split listener into an array of strings before adding it to web.xml
          StringTokenizer toks = new StringTokenizer(comp.listenerClass, ",");
          // countTokens sizes the array, and the index bound keeps the fill loop within it. For
          // example, "a,b" gives two entries.
          listClasses = new String[toks.countTokens()];
          for (int i = 0; toks.hasMoreTokens() && i < listClasses.length; ++i) {
            listClasses[i] = toks.nextToken();
          }
        } else {
          listClasses = new String[1];
          listClasses[0] = comp.listenerClass;  
        }
        for (String cls : listClasses) {
          if (webApp.findListener(cls) == null) {
            webApp.addListener(cls);
            updated = true;
          }
        }
      }
    }

    // Commits and saves only when a listener was added and web.xml is writable after a check-out
    // attempt. The ADF Common Runtime library is added to the project only in that case.
    if (updated) {
      boolean isReadOnly = isWebXmlReadOnly(node);
      if (!isReadOnly) {
          node.commit();
          node.save();
          // Add ADF Common Runtime library if not present.
          JProjectLibraries jprLibs = JProjectLibraries.getInstance(project);
          if (!jprLibs.hasLibrary("ADF Common Runtime"))
            jprLibs.addLibrary("ADF Common Runtime");
      }
    }
    return;
  }
  
  /**
   * Adds only the BC listener, and only when the workspace has a BC4J configuration and the
   * project already has the BC4J Runtime library. Otherwise web.xml is left as is.
   */
  public static void addBC4JMBeanListenerToWebApp(Workspace workspace, Project project)
    throws DeployException, IOException {
    boolean updated = false;
    
    if (workspace == null || project == null) {
      return;
    }
    
    // found the web.xml so check if we need to add the listeners to web.xml
    // or whether they've already been added.
    WebAppNode node = WebAppNode.findInElement(project);
    if (node == null) {
      return;
    }
    WebApp webApp = node.getWebApp();

    ADFComponent comp = ADFComponent.BC;
    if (isComponentPresent(comp, workspace)) {
        JProjectLibraries jprLibs = JProjectLibraries.getInstance(project);
        if (!jprLibs.hasLibrary("BC4J Runtime"))
          return;
      // check for 'listener' and add it in case it's not present.
      String[] listClasses = new String[0];
      // check if 'listener' has multiple values (delimiters)
      if (comp.listenerClass.indexOf(",") != -1) {
        // split listener into an array of strings before adding it to web.xml
        StringTokenizer toks = new StringTokenizer(comp.listenerClass, ",");
        listClasses = new String[toks.countTokens()];
        for (int i = 0; toks.hasMoreTokens() && i < listClasses.length; ++i) {
          listClasses[i] = toks.nextToken();
        }
      } else {
        listClasses = new String[1];
        listClasses[0] = comp.listenerClass;  
      }
      for (String cls : listClasses) {
        if (webApp.findListener(cls) == null) {
          webApp.addListener(cls);
          updated = true;
        }
      }
    }

    if (updated) {
      boolean isReadOnly = isWebXmlReadOnly(node);
      if (!isReadOnly) {
          node.commit();
          node.save();
      }
    }
    return;
  }

  /**
   * For versioned files, tries a check-out first and ignores its result. Read-only status is then
   * read from the file system, so a successful check-out makes this return false.
   */
  private static boolean isWebXmlReadOnly(WebAppNode webAppNode) {
    // if source control exists, try to check out the web.xml file.
    boolean isSrcControlled = false;

    URL docURL = webAppNode.getURL();
    VCSManager vcsMgr = VCSManager.getVCSManager();
    if (vcsMgr != null)
      isSrcControlled = vcsMgr.isVersioned(docURL);

    if (isSrcControlled) {
      checkOutFile(docURL);
    }

    return URLFileSystem.isReadOnly(docURL);
  }

  /**
   * Returns true only when version control exists, allows check-out, and the check-out call
   * succeeds. A user cancellation counts as failure and is logged like any other.
   */
  private static boolean checkOutFile(URL docURL) {
    boolean canCheckOut = false;
    boolean checkoutSuccessful = false;

    if (VCSManager.getVCSManager() != null)
      canCheckOut = VCSManager.getVCSManager().canCheckOut(docURL);

    if (canCheckOut) {
      try {
        checkoutSuccessful =
            VCSManager.getVCSManager().checkOut(new URL[] { docURL });
      } catch (CancellationException ce) {
        // The user selected not to check out the file.
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (!checkoutSuccessful) {
      String fileName = docURL.getPath();
      if (fileName != null) {
        // The warning joins the path and the text without a separator.
        _LOGGER.warning(fileName + "Check Out Failed");
      }
    }
    return checkoutSuccessful;
  }

  /**
   * Walks the workspace's children and stops at the first project that is a Business Components
   * project (checked without loading), has an application instance, and has a config file URL.
   * Non-project children are skipped.
   */
  private static boolean isBC4JApp(Workspace ws) {
    //search through the projects
    Iterator it = ws.getChildren();
    boolean found = false;

    while (it.hasNext() && !found) {
      Object o = it.next();
      if (!(o instanceof Project))
        continue;

      Project jproject = (Project)o;
      boolean isJboProject = JdvApplication.isJboProjectNoLoad(jproject);
      if (!isJboProject)
        continue;

      JboApplication jboApp =
        JdvApplication.findApplicationInstance(jproject);
      if (jboApp == null)
        continue; // nothing to do..

      URL xcfgURL = JboConfigFile.getConfigFileURL(jboApp);
      if (xcfgURL != null) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * Each component has an MBean descriptor path, a jar location, an MBean object name and the
   * listener class that the web.xml helpers add. CONNECTION and CONFIG share the same descriptor
   * path.
   */
  private static enum ADFComponent {
    CONNECTION("META-INF/adfshare-mbeans.xml", "",
        "oracle.adf.share.connections:type=ADFConnections,name=ADFConnections",
        ADF_CONNECTION_LISTENER), CONFIG("META-INF/adfshare-mbeans.xml", "",
        "oracle.adf.share.config:type=ADFConfig,name=ADFConfig",
        ADF_CONFIG_LISTENER), BC("META-INF/bc4j-mbeans.xml", "$$Instance.oracle_home$$/modules/oracle.adf.model_11.1.1/bc4j-mbeans.jar",
        "adf.bctests:type=oracle.bc4j.mbean.config,name=BC4JConfig",
        BC4J_CONFIG_LISTENER);

    final String mbeanFileName;
    final String listenerClass;
    final String mbeanJarLocation;
    final String objectName;

    private ADFComponent(String mbeanFile, String jarLoc, String objName,
                         String listener) {
      mbeanFileName = mbeanFile;
      mbeanJarLocation = jarLoc;
      objectName = objName;
      listenerClass = listener;
    }
  }

  /**
   * CONNECTION and CONFIG are present when connections.xml or adf-config.xml, respectively, exists
   * under the workspace's ADF META-INF URL. Both give false for a null workspace. BC defers to
   * isBC4JApp.
   */
  private static boolean isComponentPresent(ADFComponent comp, Workspace ws) {

    boolean ret = false;

    switch (comp) {
    case CONNECTION:
      if (ws != null) {
        ApplicationContent content = ApplicationContent.getInstance(ws);
        URL connURL =
            URLFactory.newURL(content.getADFMetaInfURL(), CONN_FILENAME);
        ret = URLFileSystem.exists(connURL);
      }
      break;
    case CONFIG:
      if (ws != null) {
        ApplicationContent content = ApplicationContent.getInstance(ws);
        URL cfgURL =
            URLFactory.newURL(content.getADFMetaInfURL(), "adf-config.xml");
        ret = URLFileSystem.exists(cfgURL);
      }
      break;
    case BC:
      ret = isBC4JApp(ws);
      break;
    default:
      break;
    }
    return ret;
  }
}
