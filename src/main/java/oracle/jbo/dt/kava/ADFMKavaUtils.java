/*
 * Static bridge from this model module to IDE-side helper classes that are reached only by name at
 * runtime. Apart from the test flag, each method loads a class with Class.forName, looks up a
 * public static method by name and parameter types, and invokes it with a null receiver. Any
 * exception, such as a missing class or method or an error inside the callee, is printed and
 * turned into a null result or a silent return. The test flag is global, static and one-way, since
 * nothing shown clears it.
 */
package oracle.jbo.dt.kava;

import java.lang.reflect.Method;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;

/** This class hosts static api to be used by model to offer design time<br/>
 *  hooks for components via reflection.*/
public class ADFMKavaUtils
{
  
  /**
   * Process-wide flag; once set it stays true for the rest of the run.
   */
  private static boolean _runningKavaTests = false;
  
  public static void setRunningKavaTests() {
    _runningKavaTests = true;
  }
  
  public static boolean isRunningKava() {
    return _runningKavaTests;
  }
  
  public static XMLSourceNode getApplicationNode(Application application){
    try {
      // Looking the class up by name keeps this code free of a compile-time dependency on the
      // IDE-side utilities.
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {Application.class};
      // The parameter type array must match the target method's declared signature exactly, or the
      // lookup throws and the method returns null.
      Method method = nodeFactory.getMethod("getApplicationNode", paramTypes);
      if (method == null) return null;
      
      // method ok, invoke it.
      Object[] args = {application};
      // The null receiver means the target must be static, and its result is cast to the expected
      // node type.
      return (XMLSourceNode)method.invoke(null, args);
    } catch (Exception e)  {
      // Any reflection or invocation failure is printed and the method falls through to return
      // null.
      e.printStackTrace();
    }
    
    // failed the reflection call.
    return null;
  }
  
  public static XMLSourceNode getBeanStructureNode(BeanStructure juBean) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {BeanStructure.class};
      Method method = nodeFactory.getMethod("getBeanStructureNode", paramTypes);
      if (method == null) return null;
      
      // method ok, invoke it.
      Object[] args = {juBean};
      return (XMLSourceNode)method.invoke(null, args);
      
    } catch (Exception e)  {
      e.printStackTrace();
    }
    
    return null;
  }
  
  public static XMLSourceNode getPageDefinitionNode(PageDefinition juForm) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {PageDefinition.class};
      Method method = nodeFactory.getMethod("getPageDefinitionNode", paramTypes);
      if (method == null) return null;
      
      // method ok, invoke it.
      Object[] args = {juForm};
      return (XMLSourceNode)method.invoke(null, args);
      
    } catch (Exception e)  {
      e.printStackTrace();
    }
    
    return null;
  }
  
  /**
   * Despite the setter name, it returns whatever node the invoked method returns, or null on
   * failure.
   */
  public static XMLSourceNode setPageDefinitionBundleClass(PageDefinition juForm, String bundle) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {PageDefinition.class, String.class};
      Method method = nodeFactory.getMethod("setPageDefinitionBundleClass", paramTypes);
      if (method == null) return null;
      
      // method ok, invoke it.
      Object[] args = {juForm, bundle};
      return (XMLSourceNode)method.invoke(null, args);
      
    } catch (Exception e)  {
      e.printStackTrace();
    }
    
    return null;
    
  }
  
  /**
   * Returns nothing, so callers cannot tell whether the call took effect.
   */
  public static void setApplicationKavaApplication(Application application) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {Application.class};
      Method method = nodeFactory.getMethod("setKavaApplication", paramTypes);
      if (method != null) {
        // method ok, invoke it.
        Object[] args = {application};
        method.invoke(null, args);
      }
    } catch (Exception e)  {
      e.printStackTrace();
    }
  }
  
  public static Application getApplicationKavaApplication() {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Method method = nodeFactory.getMethod("getKavaApplication", null);
      if (method == null) return null;
      
      // method ok, invoke it.
      return (Application)method.invoke(null, null);
    } catch (Exception e)  {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Same pattern as the setter above: failures are printed only.
   */
  public static void saveApplication(Application application) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {Application.class};
      Method method = nodeFactory.getMethod("saveApplication", paramTypes);
      if (method != null) {
        // method ok, invoke it.
        Object[] args = {application};
        method.invoke(null, args);
      }
    } catch (Exception e)  {
      e.printStackTrace();
    }
    
  }
  
  public static void saveBeanStructure(BeanStructure bean) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.jdev.JdevUtils");
      
      // first check the method type.
      Class[] paramTypes = {BeanStructure.class};
      // The target method is named saveBean, not saveBeanStructure.
      Method method = nodeFactory.getMethod("saveBean", paramTypes);
      if (method != null) {
        // method ok, invoke it.
        Object[] args = {bean};
        method.invoke(null, args);
      }
    } catch (Exception e)  {
      e.printStackTrace();
    }
    
  }
  
  public static DefaultBindingFactoryImpl getJClientFactory() {
    try {
      // Reaches a different class from the other methods and calls its static getInstance to
      // obtain the binding factory.
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory");
      
      // first check the method type.
      Method method = nodeFactory.getMethod("getInstance", null);
      if (method == null) return null;
      
      // method ok, invoke it.
      return (DefaultBindingFactoryImpl)method.invoke(null, null);
    } catch (Exception e)  {
      e.printStackTrace();
      return null;
    }
  }
  
  public static PageDefinition createJUForm(Project project, String sPath) {
    try {
      Class nodeFactory = Class.forName("oracle.adfdtinternal.model.ide.objects.jui.JUIDTNodeObjectFactory");
      
      // first check the method type.
      Class[] paramTypes = {Project.class, String.class};
      // Calls findOrCreateJUForm with the project and path, so an existing page definition may be
      // returned instead of a new one.
      Method method = nodeFactory.getMethod("findOrCreateJUForm", paramTypes);
      if (method == null) return null;
      
      // method ok, invoke it.
      Object[] args = {project, sPath};
      return (PageDefinition)method.invoke(null, args);
      
    } catch (Exception e)  {
      e.printStackTrace();
    }
    return null;
  }

  
}
