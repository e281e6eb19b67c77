/*
 * Adapts a JboView to the JboViewProxy interface by passing requests for names, class source and
 * client project to the view. The method lists combine the view's exported or deleted exported
 * methods with the declared methods of each extra interface base the view lists. Those interface
 * classes are looked up in the application's IDE project. Both import lists are always the view's
 * shared empty list.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysJavaUtil;

class JboViewProxyImpl implements JboViewProxy {

  JboView mView;

  JboViewProxyImpl(JboView view) {
    super();
    mView = view;
  }
    
  public String getMethodDispatcherAccessorName() {
    return "getApplicationModuleProxy()";
  }

  public String getProxyInterfaceName() {
    return mView.getVOExportIntfClassName();
  }

  public Object getClassSource() {
    return mView.jotClientVOClass;
  }

  public String getProxySuperInterfaceName() {
    return mView.getVOExportIntfSuperClassName();
  }

  public List getProxyClassImportNames() {
    return JboView.EMPTY_LIST;
  }

  public List getProxyInterfaceImportNames() {
    return JboView.EMPTY_LIST;
  }

  /**
   * Starts from the exported methods, then for each name in mExportedInterfaceBases loads that
   * class from the IDE project and merges in its declared methods; how duplicates are merged is up
   * to JboFileUtil.mergeMethodLists.
   */
  public List getProxyClassMethodsList() {
    ArrayList allMethods = new ArrayList();
    JboFileUtil.mergeMethodLists(allMethods, mView.getVOExportedMethodsList());
    if(mView.mExportedInterfaceBases.size() > 0) {
      Object project = mView.getApplication().getIdeProject();
      Iterator iter = mView.mExportedInterfaceBases.iterator();
      SysJavaUtil javaUtil = mView.getJavaUtil();
      while (iter.hasNext()) {
        String currInterface = (String)iter.next();
        Object jotClass = javaUtil.getJavaClassFromProject(project, currInterface);
        JboFileUtil.mergeMethodLists(allMethods, javaUtil.getClassDeclaredMethods(jotClass));
      }
    }
    return allMethods;
  }

  /**
   * Same procedure as getProxyClassMethodsList, but using the deleted exported methods and
   * mDeletedExportedInterfaceBases.
   */
  public List getProxyClassDeletedMethodsList() {
    ArrayList methods = new ArrayList();
    JboFileUtil.mergeMethodLists(methods, mView.getDeletedVOExportedMethodsList());
    
    if(mView.mDeletedExportedInterfaceBases.size() > 0) {
      Object project = mView.getApplication().getIdeProject();
      Iterator iter = mView.mDeletedExportedInterfaceBases.iterator();
      SysJavaUtil javaUitl = mView.getJavaUtil();
      while (iter.hasNext()) {        
        String currInterface = (String)iter.next();
        Object jotClass = javaUitl.getJavaClassFromProject(project, currInterface);
        JboFileUtil.mergeMethodLists(methods, javaUitl.getClassDeclaredMethods(jotClass));
      }
    }
    return methods;
  }

  /**
   * Writes straight into the view's field, so getClassSource returns this value afterwards.
   */
  public void setClassSource(Object classSource) {
    mView.jotClientVOClass = classSource;
  }
 
  public Object getClientProject() {
    return mView.getApplication().getIdeProject();
  }

  public String getProxyClassName() {
      return mView.getClientVOClassName();
  }

  public String getProxySuperClassName() {
      return mView.getClientVOSuperClassName();
  }
    
  public String getFullProxyInterfaceName() {
    return mView.getFullVOExportIntfClassName();
  }

  public JboBaseObject getBaseObject() {
    return mView;
  }
    
  public String getProxyClassPackageName() {
    return mView.getClientProxyPackageName();
  }
}
