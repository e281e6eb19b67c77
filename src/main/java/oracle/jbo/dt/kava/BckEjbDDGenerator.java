/*
 * Edits EJB deployment descriptors on disk: each public entry point loads ejb-jar.xml, or builds a
 * new document in memory when the file is missing, changes its bean or assembly entries, and
 * writes it back to the same path unless the entry was already there. addDefaultAppModuleBean
 * builds a stateful session entry and, in validated mode, also registers it in a
 * weblogic-ejb-jar.xml in the same folder. No state is held between calls; each call reloads and
 * resaves the file, so edits from separate calls add up only through the file. I/O failures are
 * rethrown as JboException.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.common.ejb.LocalApplicationModule;
import oracle.jbo.common.ejb.LocalApplicationModuleHome;
import oracle.jbo.common.remote.ejb.RemoteApplicationModule;
import oracle.jbo.common.remote.ejb.RemoteApplicationModuleHome;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.server.ejb.DefaultAppModuleSessionBeanImpl;
import oracle.jbo.server.ejb.LocalApplicationModuleImpl;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarIO;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;

/**
 * This class
 *   o Loads/Saves EJB deployment descriptor files.
 *   o Methods to create default deployment descriptor, adding session bean entry etc.
 */
public class BckEjbDDGenerator
{
  /**
   * Shorthand for a remote, non-3.0, non-validated default bean.
   */
  public static void addDefaultAppModuleBean(String descriptorFileName)
  {
    addDefaultAppModuleBean(descriptorFileName, false);
  }

  public static void addDefaultAppModuleBean(String descriptorFileName, boolean isLocal)
  {
    addDefaultAppModuleBean(descriptorFileName, isLocal, false);
  }

  public static void addDefaultAppModuleBean(String descriptorFileName, boolean isLocal, boolean is30)
  {
    addDefaultAppModuleBean(descriptorFileName, isLocal, is30, false);
  }
  
  public static void addDefaultAppModuleBean(String descriptorFileName, boolean isLocal, boolean is30, boolean isValidated)
  {
    // In validated mode the bean is named "_DefaultAppModule"; addWeblogicEjb then gives that name
    // the JNDI name "$DefaultAppModule".
    String defaultName = isValidated ? "_DefaultAppModule" : "$DefaultAppModule";
    // The 3.0 schema location matters only when the file does not exist yet; an existing file is
    // loaded as it is.
    EjbJarIO io = BckEjbDDGenerator.loadOrCreateDescriptor(descriptorFileName, is30 ? "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd" : null);
    EjbJar ejbJar = io.getEjbJar();

    EnterpriseBeans   beans = ejbJar.getOrCreateEnterpriseBeans();
    Session       session = beans.createSession();

    // Bean-managed transactions; addBeanToJar records this as a jbo.ejb.transactiontype env entry
    // of "Bean".
    session.setSessionType("Stateful");
    session.setTransactionType("Bean");
    session.setEjbName(defaultName);
    session.setDisplayName(defaultName);

    if (isLocal)
    {
      session.setLocalHome(LocalApplicationModuleHome.class.getName()); 
      session.setEjbClass(LocalApplicationModuleImpl.class.getName()); 
      session.setLocal(LocalApplicationModule.class.getName());  
    }
    else
    {
      session.setHome(RemoteApplicationModuleHome.class.getName()); 
      session.setEjbClass(DefaultAppModuleSessionBeanImpl.class.getName()); 
      session.setRemote(RemoteApplicationModule.class.getName());
    }
    // addBeanToJar saves the file, or returns without saving if a bean with this ejb-name is
    // already listed, so repeated calls leave a single entry and skip straight to the WebLogic
    // step.
    BckEjbDDGenerator.addBeanToJar(io, session, descriptorFileName);
    if (isValidated)
    {
      // The path must contain "ejb-jar.xml": "META-INF/ejb-jar.xml" gives
      // "META-INF/weblogic-ejb-jar.xml"; if it is absent, lastIndexOf returns -1 and substring
      // throws StringIndexOutOfBoundsException.
      int index = descriptorFileName.lastIndexOf("ejb-jar.xml");
      addWeblogicEjb(descriptorFileName.substring(0, index) + "weblogic-ejb-jar.xml", defaultName);
    }
  }

  /**
   * Lists methodName of beanName under the first container-transaction whose trans-attribute
   * equals transAttribute, creating that element if none matches; if the pair is already listed
   * there, the method returns without saving.
   */
  public static void setMethodTransactionTypeForBean(String beanName, String methodName, String transAttribute, String descriptorFileName)
  {                            
    EjbJarIO            io = BckEjbDDGenerator.loadOrCreateDescriptor(descriptorFileName);
    EjbJar              ejbJar = io.getEjbJar();
    AssemblyDescriptor  ad = ejbJar.getOrCreateAssemblyDescriptor();
    ElementList         cts = ad.getContainerTransactions();
    Iterator            iter = cts.iterator();
    ContainerTransaction ct = null;

    while (iter.hasNext())
    {
      ContainerTransaction curCt = (ContainerTransaction)iter.next();

      if (curCt.getTransAttribute().equals(transAttribute))
      {
        ct = curCt;
        break;
      }
    }

    if (ct == null)
    {
      ct = ad.createContainerTransaction();
      ct.setTransAttribute(transAttribute);
      cts.add(ct);
    }

    ElementList meths = ct.getMethods();
    Iterator    methsIter = meths.iterator();

    while (methsIter.hasNext())
    {
      Method curMeth = (Method)methsIter.next();

      // Only this attribute's element is searched, so listings of the same method under other
      // attributes are left untouched.
      if (curMeth.getEjbName().equals(beanName) &&
          curMeth.getMethodName().equals(methodName))
        return;
    }

    Method beanMethod = ct.createMethod();
    beanMethod.setEjbName(beanName);
    beanMethod.setMethodName(methodName);
    meths.add(beanMethod);
    BckEjbDDGenerator.saveDescriptor(io, descriptorFileName);
  }


  public static void addBeanToJar(Ejb bean, String descriptorFileName)
  {
    EjbJarIO io = BckEjbDDGenerator.loadOrCreateDescriptor(descriptorFileName);    
    addBeanToJar(io, bean, descriptorFileName);
  }

  /**
   * Beans are matched by ejb-name; on a match the given bean is discarded and nothing is saved, so
   * an existing entry is never replaced.
   */
  static void addBeanToJar(EjbJarIO io, Ejb bean, String descriptorFileName)
  {        
    EjbJar ejbJar = io.getEjbJar();
    EnterpriseBeans beans = ejbJar.getOrCreateEnterpriseBeans();
    ElementList ejbs = beans.getEjbs();
    Iterator iter = ejbs.iterator();
                
    while (iter.hasNext())
    {
      Ejb curEjb = (Ejb)iter.next();
                
      if (curEjb.getEjbName().equals(bean.getEjbName()))
        return;   
    }
            
    ejbs.add(bean);
            
    // The env entry is added after the bean is put in the list, and before saving, so it is
    // written with it.
    if (bean instanceof Session)
    {
      Session sess = (Session)bean;
            
      // Any transaction type other than "Container" is recorded as "Bean"; the type must be set,
      // because equals is called on it.
      if (sess.getTransactionType().equals("Container"))
      {
        sess.addEnvEntry("jbo.ejb.transactiontype", "java.lang.String", "Container");    
      }
      else
      {
        sess.addEnvEntry("jbo.ejb.transactiontype", "java.lang.String", "Bean");
      }
    }
    BckEjbDDGenerator.saveDescriptor(io, descriptorFileName);
  }


  static EjbJarIO loadOrCreateDescriptor(String descriptorFileName)
  {
    return loadOrCreateDescriptor(descriptorFileName, null);
  }
    
  /**
   * descriptorVersion is used only when creating a new document, null meaning the library default;
   * the file itself is first written by saveDescriptor.
   */
  static EjbJarIO loadOrCreateDescriptor(String descriptorFileName, String descriptorVersion)
  {
    EjbJarIO      io = new EjbJarIO();
        
    try
    {
      File ddFile = new File(descriptorFileName);

      if (ddFile.exists())
      {
        URL ddURL = BckIde.createURL(descriptorFileName);
  
        io.load(ddURL);
      }
      else
      {
        io.create(descriptorVersion);
        EjbJar ejbJar = io.getEjbJar();
        // A new document gets its assembly-descriptor element at once.
        ejbJar.getOrCreateAssemblyDescriptor();
      }

      return io;
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      throw new JboException("IOException: [" + ex.getMessage() +
                             "] while loading file " + descriptorFileName);
    }
  }
    
  /**
   * Takes BindingIO so both the ejb-jar and the WebLogic IO objects go through it; unlike the
   * loaders, it prints no stack trace before rethrowing.
   */
  static void saveDescriptor(BindingIO io, String descriptorFileName)
  {
    URL ddURL = BckIde.createURL(descriptorFileName);
 
    try
    {
      io.save(ddURL);
    }
    catch (IOException ex)
    {
      throw new JboException("IOException: [" + ex.getMessage() +
                             "] while saving file " + descriptorFileName);
    }
  }


  /**
   * Changes the in-memory EjbJar only and does not save; an unknown bean name is ignored.
   */
  static void addToBeanEnvironment(EjbJar    ejbJar,
                                   String    beanName,
                                   String    propertyType,
                                   String    propertyName,
                                   String    propertyValue)
  {
    Session bean = ejbJar.findSession(beanName);

    if (bean != null)
      bean.addEnvEntry(propertyName, propertyType, propertyValue);
  }
  
  // Adds the bean to the weblogic-ejb-jar.xml descriptor (creating it if needed)
  // with call-by-reference enabled
  static void addWeblogicEjb(String descriptorFileName, String ejbName)
  {            
    WeblogicEjbJarIO io = BckEjbDDGenerator.loadOrCreateWlDescriptor(descriptorFileName);    
    WeblogicEjbJar   weblogicEjbJar = io.getWeblogicEjbJar();
    
    // An existing entry with this ejb-name is kept as is, yet the file is still saved below.
    if (weblogicEjbJar.findWeblogicEnterpriseBean(ejbName) == null)
    {
      WeblogicEnterpriseBean bean = weblogicEjbJar.createWeblogicEnterpriseBean();
      weblogicEjbJar.getWeblogicEnterpriseBeans().add(bean);
      bean.setEjbName(ejbName);
      bean.setEnableCallByReference(true);
      // Example: ejb-name "_DefaultAppModule" gets JNDI name "$DefaultAppModule"; any other bean
      // uses its ejb-name as its JNDI name.
      if ("_DefaultAppModule".equals(ejbName))
        bean.setJndiName("$DefaultAppModule");
      else
        bean.setJndiName(ejbName);
    }
    BckEjbDDGenerator.saveDescriptor(io, descriptorFileName);
  }

  
  /**
   * Same load-or-create pattern as loadOrCreateDescriptor, but without a version argument and
   * without adding any element to a new document.
   */
  static WeblogicEjbJarIO loadOrCreateWlDescriptor(String descriptorFileName)
  {
    WeblogicEjbJarIO      io = new WeblogicEjbJarIO();
        
    try
    {
      File ddFile = new File(descriptorFileName);

      if (ddFile.exists())
      {
        URL ddURL = BckIde.createURL(descriptorFileName);
  
        io.load(ddURL);
      }
      else
      {
        io.create();
      }

      return io;
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      throw new JboException("IOException: [" + ex.getMessage() +
                             "] while loading file " + descriptorFileName);
    }
  }

}
