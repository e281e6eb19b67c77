/*
 * Registers a business service in the active workspace's connection context and declares its EJB
 * in the deployment descriptors. addProjectEjbNode builds a qualified name from the platform's
 * target namespace and web service name, then looks that name up. If a Service entry is found, it
 * is updated; if the name is unbound, a new entry is created and bound; if anything else is bound
 * there, the method refuses. Only after a successful bind do addEjb and addWeblogicEjb run. Each
 * adds an entry for the EJB name only when its descriptor lacks one, and only then saves the file.
 */
package oracle.jbo.dt.kava;

import javax.naming.NamingException;
import javax.xml.namespace.QName;

import oracle.adf.share.jndi.AdfJndiContext;
import oracle.jbo.client.svc.Service;
import oracle.jbo.client.svc.ServiceFactory;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jdeveloper.rescat2.RescatContextRegistry;
import oracle.jdeveloper.rescat2.nodes.RescatContext;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.wl.ejb.Pool;
import oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarIO;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;

/**
  * Backend service biz facade
  */
class BckSDOServicePlatform
  extends BckWebServicePlatform {
  /**
    * Constructor
    */
  public BckSDOServicePlatform(JboDeployPlatform obj) {
    super(obj);
  }


  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  //  Project's EJB/Web service nodes checking
  //---------------------------------------------------------------------
  //---------------------------------------------------------------------

  @Override
  public void addProjectEjbNode() {
    // Assumes the wrapped platform is a JboSDOServicePlatform; any other type fails here with
    // ClassCastException.
    JboSDOServicePlatform sdoPlatform = (JboSDOServicePlatform)platform;

    // QName.toString gives the {namespace}localPart form, so namespace ns with service HrService
    // is stored under {ns}HrService.
    QName qname =
      new QName(sdoPlatform.getTargetNameSpace(), sdoPlatform.getWebServiceName());

    RescatContext rescatCtx =
      RescatContextRegistry.getInstance().getActiveWorkspaceContext();
    // Without an active workspace context nothing is registered and no descriptor is changed.
    if (rescatCtx == null) {
      return;
    }

    AdfJndiContext adfContext = rescatCtx.getConnectionContext();

    String serviceInterfaceName = sdoPlatform.getFullRemoteIntfClassName();
    // For mapped name HrSvc and interface a.b.HrService this yields HrSvc#a.b.HrService.
    String jndiName =
      sdoPlatform.getEJBMappedName() + '#' + serviceInterfaceName;
    String serviceSchemaLocation = sdoPlatform.getWSDLFileRoot();
    String serviceSchemaName = sdoPlatform.getXSDFileName();

    Object object = null;
    try {
      // A NamingException from the lookup is read as the name being unbound. The JboException
      // raised for a non-Service entry is not a NamingException, so it passes the handler below
      // and ends the method.
      object = adfContext.lookup(qname.toString());
      if (object instanceof Service) {
        Service service = (Service)object;
        service.setInterfaceName(serviceInterfaceName);
        service.setJndiName(jndiName);
        service.setSchemaLocation(serviceSchemaLocation);
        service.setSchemaName(serviceSchemaName);
        // An existing Service entry is updated in place and rebound, so calling this again
        // refreshes the entry rather than adding a second one.
        adfContext.rebind(qname.toString(), service);
        adfContext.save();
      } else {
        // Entry already exists for other reasons
        // Do not overwrite
        throw new JboException(qname.toString()+" is already bound");
      }
    } catch (NamingException ne) {
      // not bound yet: create and bind a new service entry
      object =
          new ServiceFactory().createService(serviceInterfaceName, jndiName,
                                             serviceSchemaLocation,
                                             serviceSchemaName);
      // Errors from bind or save raise JboException, so the EJB descriptors below are not
      // updated.
      try {
        adfContext.bind(qname.toString(), object);
        adfContext.save();
      } catch (Exception e) {
        throw new JboException(qname.toString() + " could not be bound: " + e);
      }
    }
    
    // Reached only when the service was rebound or newly bound.
    String ejbName = sdoPlatform.getEJBName();
    addEjb(ejbName);
    addWeblogicEjb(ejbName);
  }
  
  /**
   * Loads or creates the ejb-jar descriptor named by the application's descriptor URL. If no
   * session named ejbName exists, one is added with a container-managed DataSource resource
   * reference named after the application's connection, which must exist.
   */
  private void addEjb(String ejbName) {
    String descriptorFileName = JboFileUtil.getFileNameFromURL(JboEjbPlatform.getXMLDescriptorFileURL(getApplication()));
    EjbJarIO io = BckEjbDDGenerator.loadOrCreateDescriptor(descriptorFileName);
    EjbJar ejbJar = io.getEjbJar();
    if (ejbJar.findSession(ejbName) == null) {
      EnterpriseBeans enterpriseBeans = ejbJar.getOrCreateEnterpriseBeans();
      Session session = enterpriseBeans.createSession();
      enterpriseBeans.getEjbs().add(session);
      
      session.setEjbName(ejbName);
      String name = platform.getApplication().getConnection().getName();
      session.addResourceRef(JboConnection.getOc4jDataSourceEjbLocationName(name) ,
                           "javax.sql.DataSource", "Container");
      BckEjbDDGenerator.saveDescriptor(io, descriptorFileName);
    }
  }
  
  /**
   * If no WebLogic bean for ejbName exists, one is added with call by reference enabled and a
   * stateless session pool that starts with two beans in the free pool.
   */
  private void addWeblogicEjb(String ejbName) {
    String descriptorFileName = JboFileUtil.getFileNameFromURL(JboEjbPlatform.getWlDescriptorFileURL(getApplication()));
    WeblogicEjbJarIO io = BckEjbDDGenerator.loadOrCreateWlDescriptor(descriptorFileName);
    WeblogicEjbJar weblogicEjbJar = io.getWeblogicEjbJar();
    if (weblogicEjbJar.findWeblogicEnterpriseBean(ejbName) == null) {
      WeblogicEnterpriseBean bean = weblogicEjbJar.createWeblogicEnterpriseBean();
      // The bean joins the list before it is configured. The setters below act on that same
      // object, so the saved descriptor includes them.
      weblogicEjbJar.getWeblogicEnterpriseBeans().add(bean);
    
      bean.setEjbName(ejbName);
      bean.setEnableCallByReference(true);
      StatelessSessionDescriptor descriptor = bean.createStatelessSessionDescriptor();
      bean.setStatelessSessionDescriptor(descriptor);
      Pool pool = descriptor.createPool();
      descriptor.setPool(pool);
      pool.setInitialBeansInFreePool(2);
      
      BckEjbDDGenerator.saveDescriptor(io, descriptorFileName);
    }
  }
}
