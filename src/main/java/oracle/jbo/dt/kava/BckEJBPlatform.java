/*
 * EJB deploy platform that records the application module as a session bean in the application's
 * ejb-jar descriptor and in a WebLogic-specific descriptor. The platform settings, accessed
 * through getEjbPlatform, supply every bean attribute.
 */
package oracle.jbo.dt.kava;

import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * Implements a deploy platform for EJB
 */
class BckEJBPlatform extends BckDeployPlatform
{


    public BckEJBPlatform(JboDeployPlatform obj) 
    {
        super(obj);
    }


    /**
     * The cast is unchecked, so the wrapped platform must be a JboEjbPlatform.
     */
    JboEjbPlatform getEjbPlatform() 
    {
        return (JboEjbPlatform)getPlatform();
    }

     /**
     *
     *  Add an EJB descriptor
     *
     */
    public void addProjectEjbNode() 
    {
      // Loads the application's ejb-jar descriptor or creates a new one, then fills in a new
      // Session entry from the platform's stateless flag, transaction type, names and class names.
      String descriptorFileName =JboFileUtil.getFileNameFromURL(JboEjbPlatform.getXMLDescriptorFileURL(getApplication()));
      EjbJarIO io = BckEjbDDGenerator.loadOrCreateDescriptor( descriptorFileName );
      EjbJar ejbJar = io.getEjbJar();
      EnterpriseBeans beans = ejbJar.getOrCreateEnterpriseBeans();
      Session session = beans.createSession();
      session.setSessionType(getEjbPlatform().isStateless() ? "Stateless" : "Stateful");
      session.setTransactionType(getEjbPlatform().getTransactionType());
      session.setEjbName(getEjbPlatform().getEJBName());
      session.setDisplayName(getEjbPlatform().getAppModule().getName());
      session.setEjbClass(getEjbPlatform().getFullServerClassName());
      // Local beans get local-home and local interfaces; otherwise the same class names are
      // registered as home and remote.
      if (getEjbPlatform().isLocalEjb())
      {
        session.setLocalHome(getEjbPlatform().getFullHomeInterfaceClassName()); 
        session.setLocal(getEjbPlatform().getFullRemoteIntfClassName());
      }
      else
      {
        session.setHome(getEjbPlatform().getFullHomeInterfaceClassName()); 
        session.setRemote(getEjbPlatform().getFullRemoteIntfClassName());
      }
      BckEjbDDGenerator.addBeanToJar(io, session, descriptorFileName );
      // For container-managed transactions, every method ("*") of the bean is marked Required,
      // after the bean has been added to the jar.
      if (getEjbPlatform().getTransactionType().equals("Container"))
        BckEjbDDGenerator.setMethodTransactionTypeForBean(session.getEjbName(), "*", "Required", descriptorFileName);

          // Add Weblogic specific stuff
      BckEjbDDGenerator.addWeblogicEjb(JboFileUtil.getFileNameFromURL(JboEjbPlatform.getWlDescriptorFileURL(getApplication())), getEjbPlatform().getEJBName());


    }



  
}
