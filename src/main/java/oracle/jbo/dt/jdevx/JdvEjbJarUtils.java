package oracle.jbo.dt.jdevx;

import java.util.Iterator;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

public class JdvEjbJarUtils
{
  /**
   * Reuses the first container-transaction with this attribute, or creates and appends one.
   */
  public static void setMethodTransactionTypeForBean(EjbJar ejbJar, String beanName, String methodName, String transAttribute) 
  {
    AssemblyDescriptor ad =  ejbJar.getOrCreateAssemblyDescriptor();
    ElementList cts = ad.getContainerTransactions();
    
    // check if the transAttribute already has a <container-transactions> element
    ContainerTransaction ct = null;
    Iterator ctsIter = cts.iterator();
    while( ctsIter.hasNext() )
    {
      ContainerTransaction curCt = (ContainerTransaction)ctsIter.next();
      if( curCt.getTransAttribute().equals(transAttribute) )
      {
          ct = curCt;
          break;
      }
    }
    if (ct == null)
    {
      ct = ad.createContainerTransaction(transAttribute);
      cts.add(ct);
    }
    // get the methods associated with the transactions for the given bean and method
    ElementList meths = ct.getMethods();
    Iterator methsIter = meths.iterator();
    while( methsIter.hasNext() ) 
    {
      Method meth = (Method)methsIter.next();
      // The duplicate check covers only the element chosen above, and matches on both bean name
      // and method name.
      if( meth.getEjbName().equals(beanName) && meth.getMethodName().equals(methodName))
      {
          // there already exists a <method> element for a matching method of a matching bean
          // this element cannot be contained in another <container-transaction>
          return;
      }
    }
    Method beanMethod = ct.createMethod();
    beanMethod.setEjbName(beanName);
    beanMethod.setMethodName(methodName);
    
    meths.add(beanMethod); 
  }

  /**
   * The methodName argument is not consulted, so every method entry of the bean goes. A missing
   * assembly descriptor leaves the jar unchanged.
   */
  public static void removeMethodTransactionForBean(EjbJar ejbJar, String beanName, String methodName) 
  {
    AssemblyDescriptor ad =  ejbJar.getAssemblyDescriptor();
    if (ad != null)
    {
      ElementList cts = ad.getContainerTransactions();
      
      // remove every <method> element of the given bean
      Iterator ctsIter = cts.iterator();
      while (ctsIter.hasNext())
      {
        ContainerTransaction ct = (ContainerTransaction)ctsIter.next();
        ElementList meths = ct.getMethods();
        Iterator methsIter = meths.iterator();
        while( methsIter.hasNext() ) 
        {
          Method meth = (Method)methsIter.next();
          if( meth.getEjbName().equals(beanName))
          {
            methsIter.remove();
          }
        }
      }
      // the <container-transaction> elements themselves are left in place
    }
  }

  /**
   * Does nothing when no session bean has this name.
   */
  static void addToBeanEnvironment(EjbJar ejbJar, String beanName, String propertyType, String propertyName, String propertyValue)
  {
    Session bean = ejbJar.findSession(beanName);
    if (bean != null)
    {
      bean.addEnvEntry(propertyName, propertyType, propertyValue);
    }
   
  }
}
