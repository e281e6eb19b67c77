package oracle.jbo.dt.jdevx;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.j2ee.ws.wsdl.DefinitionImpl;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaExtension;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.client.svc.Service;
import oracle.jbo.client.svc.ServiceFactory;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.SDOWsdlDocumentHelper;
import oracle.jbo.mom.xml.DefElement;
import oracle.jdeveloper.adrs.AdrsInstance;
import oracle.jdeveloper.adrs.AdrsInstanceFactory;
import oracle.jdeveloper.adrs.AdrsWorkspaceBinding;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbDescriptorManager;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.rescat2.RescatContextRegistry;
import oracle.jdeveloper.rescat2.nodes.RescatContext;
import oracle.jdeveloper.webservices.LocalhostConstants;
import oracle.jdeveloper.webservices.util.PlatformUtils;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.wl.ejb.Pool;
import oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.webservices.ide.WSDLArtifactNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents Service Data Object Service Implementation specific configuration
 * for the design time, backed by a stateless session EJB.
 */
public class JdvSDOServicePlatform extends JdvWebServicePlatform2
{
  // constructor
  public JdvSDOServicePlatform(JboDeployPlatform platform)
  {
    super(platform);
  }
  
  // the contents from DefElement can be interrogated for platform specific settings.
  public void readContents(DefElement xmlDoc)
  {
    // nothing for platform specific settings
  }  

  // adds the server files to the server project
  public void addServerFileNodes()
  {
    createServerNode(true);
    getJdvAppModule().nodeLoadJavaNode(getServerNode(), platform.getServerFileURL());
  }
   
  // adds generated files to client side project that all platforms would need
  public void addCommonFileNodes()
  {
    createCommonNode(true);
    try
    {
      // get the base genereated set of files.
      ArrayList files = platform.getOutputGenFiles(true);
       
      // add the wsdl and xsd
      files.add(((JboSDOServicePlatform)platform).getWSDLFileURL());
      // The WSDL and XSD are appended after the generated files. Null entries are skipped when
      // loading.
      files.add(((JboSDOServicePlatform)platform).getXSDFileURL());
      
      // register all the files
      JdvAppModule amv = getJdvAppModule();
      if (amv != null)
      {
        for (int j = 0; j < files.size(); j++)
        {
          URL curFile = (URL)files.get(j);
          if (null != curFile)
          {
            amv.nodeLoadJavaNode(getCommonNode(), curFile);
          }
        }
      }
    }
    catch (Throwable ex)
    {
      // Any Throwable is printed and not rethrown, so files loaded before the failure stay in the
      // project.
      JboUtil.printStackTrace(ex);
    }
  }
   
  // places the required libraries and copy extensions on the jdeveloper project.
  public void addProjectDeployPath()
  {
    // return if not in the IDE.
    Project project = (Project) getApplication().getIdeProject();
    // In the standalone environment, the project is left without the copy extension and libraries.
    if (JboUtil.isStandAloneEnvironment())
      return; 
      
    // for copied extensions, add .xsd
    JdvApplication.addCompilerCopyExtensionsToConfig(project, ".xsd");
    
    // add the service runtime library
    JdvApplication.addLibraryToProject(project,
      ProjectConfigurer.getBC4JServiceRuntimeLibrary());
      
    // add the JAX-WS library
    JdvApplication.addLibraryToProject(project, ProjectConfigurer.getJAXWSWebServicesLibrary());
  }

  /**
   * Adds the EJB model to the Project EJB node. This in turn adds it to the
   * EJB module and various descriptors.
  */
  public void addProjectEjbNode()
  {
    // Superclass registration runs before generation. Any failure in generation or in the
    // connection entry is printed and rethrown as JboException with an empty message.
    super.addProjectEjbNode();
    try
    {
      doEjbGenerate(this);
      
      // add the connection entry
      addConnectionEntry();
    }
    catch (Exception ex)
    {
      ex.printStackTrace(); 
      throw new JboException("", getWebServicePlatform(), ex);
    }
  }
  
   /**
   * Builds the full URL of the web service.  This will call into the ADRS
   * to retrieve the application server name (host and port).
   */
  public String buildLocalExternalURL(String portName)
  {
    Project project = (Project)getApplication().getIdeProject();
    return buildExternalURL(null, project, portName);
  }
  
   /**
   * Builds the full URL of the web service on an app server.
   */
  public static String buildExternalURL(String appServer, Project project, String portName)
  {
    // get the host and port
    String host = LocalhostConstants.DEAULT;
    // This host and port are used when no server instance is found or the lookup throws.
    int port = 7101;
    try
    {
      AdrsInstance adrs = null;
      if (appServer != null)
        adrs = AdrsInstanceFactory.getFactory().getAdrsInstance(appServer);
      else
        adrs = AdrsWorkspaceBinding.getBoundInstance(Ide.getActiveWorkspace());
      if (adrs != null)
      {
        host = adrs.getHost();
        port = adrs.getPort();
      }
    }
    catch (Exception ex)
    {
    }
    // convert to a valid host if its localhost
    if ("127.0.0.1".equals(host))
      host = LocalhostConstants.DEAULT;
    
    // build the URL
    StringBuffer sb = new StringBuffer("http://");
    sb.append(host.toLowerCase());
    sb.append(':');
    sb.append(port);
    sb.append('/');
    sb.append(buildRelativeURL(project, portName));
    return sb.toString();
  } 
  
  /**
   * Builds a relative URL of the web service
   */
  public static String buildRelativeURL(Project project, Object portName)
  {
    // build the relative URL
    StringBuffer sb = new StringBuffer();
    sb.append(J2eeSettings.getInstance(project).getJ2eeWebContextRoot(false)); 
    sb.append('/');
    // portName is appended through its string form, so any object can be passed.
    sb.append(portName);
    return sb.toString();
  }
  
   /**
   * Returns the method's publishable status
   * @param method     the method
   * @return the method's publishable status.  The value is returned from a
   *         String[] of { publishableStatus, reason }.
   */
  public String[] getMethodPublishableStatus(Object method)
  {
    // all methods are publishable
    return null;
  }
  
  /**
   * Returns whether the current Web Service project is valid for publishing
   * Web Services against.
   */
  public boolean isValidWebServiceProject()
  {
    Project project = (Project)getApplication().getIdeProject();
    
    // check for a valid platform
    PlatformUtils.Platform serviceVersion = PlatformUtils.getServicePlatform(project);
    // A project passes this check when it has no service platform, is14() is true or it is
    // J2EE_15. Any other platform fails.
    if (serviceVersion != PlatformUtils.Platform.NONE && !serviceVersion.is14() && 
        serviceVersion != PlatformUtils.Platform.J2EE_15)
      return false;
    
    // check for a valid ejb container
    EjbModuleContainer emc = EjbAppManager.getEjbModuleContainer(project);
    if (emc == null)
      return false;
    // Only EJB version ids -1 and 4 are accepted, and a project without an EJB module container
    // fails.
    int ejbVersion = emc.getEjbVersionId();
    if (ejbVersion != -1 && ejbVersion != 4)
      return false;
    
    // valid Web Service project
    return true;
  }

  /**
   * Removes the web service model from the IDE project.
   */
  protected void removeWebServiceModel()
  {
    try
    {
      // remove the EJB from the ejb jar
      removeBean(); 
    }
    finally
    {
      // remove the connection entry, also when removing the EJB failed
      removeConnectionEntry();
    }
  }
  
  /**
   * Notification that the user is renaming the target name space of the
   * wsdl.  This gives the platform a chance to do any preprocessing before
   * renaming.
   */
  public void preRenameTargetNameSpace()
  {
    // The entry is keyed by the current target namespace, so it has to be removed while the old
    // namespace is still in effect; otherwise the old key would stay bound.
    removeConnectionEntry();
  }
  
  /**
   * Notification that the user is renaming target name space of the wsdl.  
   * This gives the platform a chance to do any processing after the name
   * space was renamed.
   */
  public void setWsdlDocument(URL wsdlURL, Object wsdlDef)
  {
    XmlContext xmlContext = null;
    try
    {
      Node wsdlNode = NodeFactory.findOrCreate(WSDLArtifactNode.class, wsdlURL);
      Context context = Context.newIdeContext(wsdlNode);
      xmlContext = XMLSourceNode.getXmlContext(context);
            
      if (xmlContext != null)
      {
        // The read lock is held while the model document is attached to the definition. The
        // finally block releases it only when an XmlContext was obtained.
        xmlContext.getModel().acquireReadLock();
        Document wsdlDoc = xmlContext.getModel().getDocument();
        ((DefinitionImpl)wsdlDef).setDocument(wsdlDoc);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();  
      
      // The cause is wrapped in JboException with an empty message.
      throw new JboException("", getWebServicePlatform(), ex);
    }
    finally
    {
      // release the lock
      if (xmlContext != null)
        xmlContext.getModel().releaseReadLock();
    }
  }

  //
  // private
  //
  
  /**
   * Generates the session EJB for the service if it does not exist yet.
   */
  protected static void doEjbGenerate(JdvSDOServicePlatform jdvPlatform)
  {
      JboSDOServicePlatform platform = (JboSDOServicePlatform)jdvPlatform.platform;
      Project project = (Project) jdvPlatform.getApplication().getIdeProject();

      // determine if the bean already exists
      EjbModuleEngine ejbModuleEngine = JdvEJBPlatform.getEjbModuleEngine(project);
      String ejbName = platform.getEJBName();
      // The bean is generated only when there is no module engine or it has no engine for this EJB
      // name, so calling this again for an existing bean changes nothing.
      if (ejbModuleEngine == null || ejbModuleEngine.getEjbEngine(ejbName) == null)
      {

          // generate the EJB itself
          Context context = new Context();
          context.setProject(project);
          NewEjbState ejbState = new NewEjbState(context);
          ejbState.setEjbType(1); 
          ejbState.setDisplayName(platform.getAppModule().getName());
          ejbState.setEjbName(ejbName);
          ejbState.setMappedName(platform.getEJBMappedName());
          ejbState.setRemote(false);
          ejbState.setLocal(false);
          ejbState.setBeanClass(platform.getFullServerClassName());
          ejbState.setSessionType("Stateless");
          ejbState.setSessionTransactionType("Container");
          ejbState.setSourceDir(JboFileUtil.getFileNameFromURL(jdvPlatform.getApplication().getSourcePathURL()));
          ejbState.setEjbVersion("http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd");
  
          // do the generation into the project
          EjbGenerator gen = new EjbGenerator(context, ejbState);
          gen.saveToParent(project);
          // addBean runs after the generator has saved into the project and is given whichever
          // descriptor nodes exist now. Null nodes are found or created inside.
          jdvPlatform.addBean(project, EjbDescriptorManager.findEjbJarNode(project), EjbDescriptorManager.findWeblogicEjbJarNode(project), ejbName);
          
          // The WebServices technology scope is added only when the bean was generated here.
          JdvApplication.addTechnologyScope(project, "WebServices");
      }
  }

  /**
   * Adds the EJB to the ejb-jar.xml and weblogic-ejb.xml.
   */
  private void addBean(Project project, EjbJarNode ejbJarNode, WeblogicEjbJarNode weblogicEjbJarNode, String ejbName)
  {
    // add the ejb
    addEjb(project, ejbJarNode, ejbName);
   
    // add weblogic ejb
    addWeblogicEjb(project, weblogicEjbJarNode, ejbName);
  }
  
  
  /**
   * Adds the EJB to the project.
   */
  private void addEjb(Project project, EjbJarNode ejbJarNode, String ejbName)
  {
      if (ejbJarNode == null)
      {
        // find or create the node
        ejbJarNode = EjbAppManager.findOrCreateEjbJarNode(project, "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd");
      }
      EjbJar ejbJar;
      try
      {
         ejbJar = ejbJarNode.getEjbJar();
      } 
      catch (IOException ex)
      {
        ex.printStackTrace();
        // If ejb-jar.xml cannot be read, nothing is saved here, but addBean still goes on to the
        // weblogic descriptor.
        return;
      }
      
      // find/create the enterprise beans
      Session session = ejbJar.findSession(ejbName);
      if (session == null)
      {
        EnterpriseBeans enterpriseBeans = ejbJar.getOrCreateEnterpriseBeans();
        session = enterpriseBeans.createSession();
        enterpriseBeans.getEjbs().add(session);
        session.setEjbName(ejbName);
        
        // add the connection to the session
        String name = platform.getApplication().getConnection().getName();
        // The resource reference name is derived from the application connection's name.
        String oc4jDS = JboConnection.getOc4jDataSourceEjbLocationName(name);
        session.addResourceRef(oc4jDS, "javax.sql.DataSource", "Container");
      }
      
      // save the descriptor
      try
      {
        EjbUtils.commitDescriptorNode(ejbJarNode, false, false);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new JboException("", getWebServicePlatform(), ex);
      }
  }
  
  /**
   * Adds the Weblogic EJB to the project.
   */
  private void addWeblogicEjb(Project project, WeblogicEjbJarNode weblogicEjbJarNode, 
    String ejbName)
  {
    if (weblogicEjbJarNode == null)
    {
      // find or create the node
      weblogicEjbJarNode = EjbAppManager.findOrCreateWeblogicEjbJarNode(project);
    }
    
    // find weblogic-ejb.xml
    WeblogicEjbJar weblogicEjbJar = findWeblogicEjbJar(weblogicEjbJarNode);
    // Without a readable weblogic descriptor, nothing is added and nothing is committed.
    if (weblogicEjbJar == null)
      return;
      
    // find/create the enterprise beans
    WeblogicEnterpriseBean weblogicEnterpriseBean = weblogicEjbJar.findWeblogicEnterpriseBean(ejbName);
    // The bean, its call-by-reference setting and a free pool starting with 2 beans are set only
    // on creation. An existing entry is left untouched.
    if (weblogicEnterpriseBean == null)
    {
      weblogicEnterpriseBean = weblogicEjbJar.createWeblogicEnterpriseBean();
      weblogicEjbJar.getWeblogicEnterpriseBeans().add(weblogicEnterpriseBean);
      weblogicEnterpriseBean.setEjbName(ejbName);
      weblogicEnterpriseBean.setEnableCallByReference(true);
      StatelessSessionDescriptor statelessSessionDescriptor = weblogicEnterpriseBean.createStatelessSessionDescriptor();
      weblogicEnterpriseBean.setStatelessSessionDescriptor(statelessSessionDescriptor);
      Pool pool = statelessSessionDescriptor.createPool();
      statelessSessionDescriptor.setPool(pool);
      pool.setInitialBeansInFreePool(2);
    }
    
    // save the descriptor
    try
    {
      EjbUtils.commitDescriptorNode(weblogicEjbJarNode, false, false);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new JboException("", getWebServicePlatform(), ex);
    }
  }

  /**
   * Removes the bean from the ejb-jar.xml and weblogic-ejb-jar.xml.
   */
  private void removeBean()
  {
    Project project = (Project)getApplication().getIdeProject();

    // remove the stateless session from the ejb-jar.xml
    EjbJarNode ejbJarNode = EjbDescriptorManager.findEjbJarNode(project);
    String ejbName = ((JboSDOServicePlatform)platform).getEJBName();
    removeEjb(project, ejbJarNode, ejbName);

    // remove the stateless session from the weblogic-ejb-jar.xml
    WeblogicEjbJarNode weblogicEjbJarNode = EjbDescriptorManager.findWeblogicEjbJarNode(project);
    // Removal from ejb-jar.xml is always attempted; the weblogic descriptor is only touched when
    // its node is found.
    if (weblogicEjbJarNode != null)
      removeWeblogicEjb(weblogicEjbJarNode, ejbName);
  }
  
  /**
   * Removes an EJB from the ejb-jar.xml.  If all EJBs are removed, the 
   * ejb-jar.xml is removed.
   */
  private void removeEjb(Project project, EjbJarNode ejbJarNode, String ejbName)
  {
      // remove the EJB
      EjbJarHelper.removeEjb(ejbJarNode, ejbName);
      
      // remove the ejb-jar.xml if all the EJBs have been removed
      EjbJar ejbJar = EjbJarHelper.findEjbJar(ejbJarNode);
      EnterpriseBeans enterpriseBeans = EjbJarHelper.findEnterpriseBeans(ejbJar);
      if (enterpriseBeans != null)
      {
        ElementList sessions = enterpriseBeans.getEjbs();
        // ejb-jar.xml is removed only when the enterprise-beans element exists and holds no EJBs.
        // If that element is missing, the file stays.
        if (sessions.size() == 0)
        {
          EjbAppManager.removeEjbJarNode(project);
        }
      }
  }

   /**
   * Removes a Weblogic EJB from the weblogic-ejb.xml and commits the node.
  */
  private void removeWeblogicEjb(WeblogicEjbJarNode weblogicEjbJarNode, String ejbName)
  {
      // find weblogic-ejb.xml
      WeblogicEjbJar weblogicEjbJar = findWeblogicEjbJar(weblogicEjbJarNode);
      if (weblogicEjbJar != null)
      {
        Iterator en = weblogicEjbJar.getWeblogicEnterpriseBeans().iterator();
        while (en.hasNext()) 
        {
          WeblogicEnterpriseBean weblogicEnterpriseBean = (WeblogicEnterpriseBean)en.next();
          // Only the first bean with a matching name is removed. The descriptor is committed even
          // when none matched.
          if (ejbName.equals(weblogicEnterpriseBean.getEjbName()))
          {
            en.remove();
            break;
          }
        }
      
        // save the weblogic-ejb.xml
        try 
        { 
          weblogicEjbJarNode.commit(); 
        } 
        catch (Exception ex) 
        { 
          ex.printStackTrace();
          throw new JboException("", getWebServicePlatform(), ex);
        }
      }
  }
  
  /**
   * Returns the weblogic-ejb.xml
   */
  private WeblogicEjbJar findWeblogicEjbJar(WeblogicEjbJarNode weblogicEjbJarNode)
  {
    if (weblogicEjbJarNode != null)
    {
      try
      {
        return weblogicEjbJarNode.getWeblogicEjbJar();
      } 
      catch (IOException ex)
      {
        ex.printStackTrace();
      }
    }
    return null;
  }   

  /**
   * Adds a service entry to the connection context
   */
  private void addConnectionEntry() throws NamingException
  {
    addConnectionEntry((JboSDOServicePlatform)platform, null);
  }

  /**
   * Adds a service entry to the connection context of the given workspace,
   * or of the active workspace if none is given.
   */
  public static void addConnectionEntry(JboSDOServicePlatform platform, Workspace ws) throws NamingException
  {
    // setup the adf context
    AdfJndiContext connCtx = null; 
    // With no workspace, the active workspace context is used, and nothing is added if there is
    // none. With a workspace, it is made current on the AppConnContext instance and stays current
    // after this returns.
    if (ws == null)
    {
      RescatContext rescatCtx = RescatContextRegistry.getInstance().getActiveWorkspaceContext();
      if (rescatCtx == null)
        return;
      connCtx = rescatCtx.getConnectionContext();
    }
    else
    {
      AppConnContext appConnContext = AppConnContext.getInstance();
      appConnContext.setCurrentWorkspace(ws);
      connCtx = appConnContext.getConnectionContext();
    }
  
    // build the Java association info
    QName qname = new QName(platform.getTargetNameSpace(),    
                            platform.getWebServiceName());
    String serviceInterfaceName = platform.getFullRemoteIntfClassName();
    // Mapped name and interface name are joined by '#', e.g. "MySvcBean" and "a.b.MySvc" give
    // "MySvcBean#a.b.MySvc".
    String jndiName = platform.getEJBMappedName() + '#' + serviceInterfaceName;
    String serviceSchemaLocation = platform.getWSDLFileRoot();
    String serviceSchemaName = platform.getXSDFileName();  
      
    // check to see if the connection entry exists
    Object object;
    // The entry is keyed by the QName string of target namespace and service name. A binding that
    // is not a Service raises JboException, and NameNotFoundException leads to a new binding
    // below.
    try
    {
      // lookup the entry
      object = connCtx.lookup(qname.toString());
      
      // the name is already bound to something that is not a service
      if (!(object instanceof Service))
        throw new JboException(qname.toString() + " is already bound");
      
      // entry exists, see if anything changed
      Service service = (Service)object;
      // Rebind and save only when one of the four values differs, so an unchanged entry does not
      // rewrite the connection context.
      if (!serviceInterfaceName.equals(service.getInterfaceName()) ||
          !jndiName.equals(service.getJndiName()) ||
          !serviceSchemaLocation.equals(service.getSchemaLocation()) ||
          !serviceSchemaName.equals(service.getSchemaName()))
      {
        service.setInterfaceName(serviceInterfaceName);
        service.setJndiName(jndiName);
        service.setSchemaLocation(serviceSchemaLocation);
        service.setSchemaName(serviceSchemaName);
        connCtx.rebind(qname.toString(), service);
        connCtx.save();
      }
    }
    catch (NameNotFoundException ne)
    {
      // doesnt exist, create it
      object = new ServiceFactory().createService(serviceInterfaceName, jndiName, 
                                                 serviceSchemaLocation, serviceSchemaName);
      connCtx.bind(qname.toString(), object);
      connCtx.save();
    }
    
  }
  
  /**
   * Removes the service entry from the connection context
   */
  private void removeConnectionEntry()
  {
    JboSDOServicePlatform sdoPlatform = (JboSDOServicePlatform)platform;
    QName qname = new QName(sdoPlatform.getTargetNameSpace(), sdoPlatform.getWebServiceName());      

    // get the connection context
    RescatContext rescatCtx = RescatContextRegistry.getInstance().getActiveWorkspaceContext();
    // Without an active workspace context there is nothing to remove.
    if (rescatCtx == null)
      return;
    AdfJndiContext adfContext = rescatCtx.getConnectionContext();
  
    // lookup the bind
    Object object;
    try
    {
      object = adfContext.lookup(qname.toString());
      // Only a Service binding is unbound and saved. Other bindings under the name are kept, and a
      // missing name is ignored.
      if (object instanceof Service)
      {
        adfContext.unbind(qname.toString());
        adfContext.save();
      }
    }
    catch (NamingException ne)
    {
    }
  }

 /**
   * Inserts the service documentation element into the WSDL document.
   */
  public void updateWsdlDocumentation()
  {
    URL wsdlURL = ((JboSDOServicePlatform)platform).getWSDLFileURL();
    // This uses find rather than findOrCreate, so the WSDL node is expected to be loaded already.
    Node wsdlNode = NodeFactory.find(wsdlURL);
    Context context = Context.newIdeContext(wsdlNode);
    final XmlContext xmlContext = XMLSourceNode.getXmlContext(context);
    FixedNameTransactionTask txnTask = new FixedNameTransactionTask("updateWsdlDocumentation")
    {
      protected void performTask(AbstractModel model)
      {
        try
        {
          // Read the wsdl definition
          Document wsdlDoc = model.getDocument();
          // An exception while parsing or updating stops the task before the insert, so the
          // document is left unchanged.
          Definition wsdlDef = readWsdl(wsdlDoc);
          Element docEl = SDOWsdlDocumentHelper.updateWsdlDocumentation(wsdlDef,
            ((JboSDOServicePlatform)platform));
          if (docEl != null)
          {
            Element root = wsdlDoc.getDocumentElement();
            // Inserting before the first child makes the documentation the root's first child;
            // with a childless root, DOM insertBefore with a null reference appends it.
            root.insertBefore(docEl, root.getFirstChild());
          }
        }
        catch (Exception ex)
        {
        }
      }
    };
    
    // run the task
    boolean didTxn = txnTask.run(xmlContext.getModel());
    
    // mark the wsdl dirty rather than saving it here
    if (didTxn)
       wsdlNode.markDirty(true);
  }
   
  /**
   * The WSDL is parsed from the in-memory DOM with no document base URI.
   */
  private Definition readWsdl(Document wsdlDoc) throws WSDLException
  {
    // Create the factory.
    WSDLFactory factory =
        WSDLFactory.newInstance("oracle.j2ee.ws.wsdl.factory.WSDLFactoryImpl");

    // Create a registry.
    ExtensionRegistry registry = factory.newPopulatedExtensionRegistry();
    // Schema serializers are registered before the registry is given to the reader, so readWSDL
    // parses schema extensions with them.
    SchemaExtension.registerSerializersAndTypes(registry);

    // Create a reader.
    WSDLReader reader = factory.newWSDLReader();
    reader.setExtensionRegistry(registry);

    // Read the document.
    Definition doc = reader.readWSDL(null, wsdlDoc);

    // Return the model.
    return doc;
  }

}
