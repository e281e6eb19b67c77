/*
 * Adapts a JboView to the JboViewRowProxy interface, so that proxy generation for client row
 * classes can read names, packages and method lists from the view. Most getters forward directly
 * to the view. getClassSource and setClassSource read and write the view's jotClientRowClass
 * field, so the view holds the generated source object. The method-list getters build new lists by
 * merging the view's own lists with the declared methods of each interface named in the view's
 * base-interface collections.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Contains the proxy class creation support for view row proxy classes.
 */
class JboViewRowProxyImpl implements JboViewRowProxy
{
  /**
   * Every method dereferences mView, so the view passed here must be non-null.
   */
  JboViewRowProxyImpl (JboView view)
  {
    mView = view;
  }

  @Override
  public String getMethodDispatcherAccessorName ()
  {
    // Returned as the text of a call expression, parentheses included, rather than a bare method
    // name.
    return "getApplicationModuleProxy()";
  }

  @Override
  public String getProxyInterfaceName ()
  {
    return mView.getRowExportIntfClassName();
  }

  @Override
  public String getProxySuperInterfaceName ()
  {
    return mView.getRowExportIntfSuperClassName();
  }

  @Override
  public java.util.List getProxyClassImportNames ()
  {
    // Returns the view's shared empty list, so the proxy class gets no extra imports.
    return 
      mView.EMPTY_LIST;
  }
  
  
  @Override
  public java.util.List getProxyInterfaceImportNames ()
  {
    return 
      mView.EMPTY_LIST;
  }
  
  @Override
  public java.util.List getProxyClassMethodsList ()
  {
    // Exported row methods are merged first, then the declared methods of each listed base
    // interface, in iteration order.
    ArrayList list = new ArrayList();

    // Exposed Row Method
    JboFileUtil.mergeMethodLists(list, mView.getRowExportedMethodsList());
    
    // Skips looking up the project and Java utility when no base interfaces are listed.
    if (mView.mExportedRowInterfaceBases.size() > 0)
    {
      Object project = mView.getApplication().getIdeProject();
      SysJavaUtil javaUtil = mView.getJavaUtil();
      for (Iterator iter = mView.mExportedRowInterfaceBases.iterator();iter.hasNext();)
      {
        // Each entry is cast to String and resolved as a class name in the IDE project, so a
        // non-String entry throws ClassCastException.
        Object intfClass  = javaUtil.getJavaClassFromProject(project, (String)iter.next());
        JboFileUtil.mergeMethodLists (list, javaUtil.getClassDeclaredMethods(intfClass));
      }
    }
    
    return list;
  }

  @Override
  public java.util.List getProxyClassDeletedMethodsList ()
  {
    // Gathers deleted exported methods, deleted client methods and the methods of removed base
    // interfaces into one new list.
    ArrayList list = new ArrayList();

    // Deleted Exposed Row Method
    JboFileUtil.mergeMethodLists(list, mView.getDeletedRowExportedMethodsList());
    // Deleted Row Client Method
    JboFileUtil.mergeMethodLists(list, mView.getDeletedRowClientMethodsList());
    // Methods of the removed user-defined custom row interfaces
    if (mView.mDeletedExportedRowInterfaceBases.size() > 0)
    {
      Object project = mView.getApplication().getIdeProject();
      SysJavaUtil javaUtil = mView.getJavaUtil();
      for (Iterator iter = mView.mDeletedExportedRowInterfaceBases.iterator(); iter.hasNext();)
      {
        Object intfClass  = javaUtil.getJavaClassFromProject(project, (String)iter.next());
        JboFileUtil.mergeMethodLists (list, javaUtil.getClassDeclaredMethods(intfClass));
      }
    }

    return list;
  }

  @Override
  public Object getClassSource ()
  {
    return mView.jotClientRowClass;
  }

  @Override
  public void setClassSource (Object source)
  {
    mView.jotClientRowClass = source;
  }

  @Override
  public Object getClientProject ()
  {
    return mView.getApplication().getIdeProject();
  }

  @Override
  public String getProxyClassName ()
  {
    return mView.getClientRowClassName();
  }

  @Override
  public String getProxySuperClassName ()
  {
    return mView.getClientRowSuperClassName();
  }

  @Override
  public String getFullProxyInterfaceName ()
  {
    return mView.getFullRowExportIntfClassName();
  }

  @Override
  public JboBaseObject getBaseObject()
  {
    return mView;
  }

  @Override
  public String getProxyClassPackageName ()
  {
    return mView.getClientProxyPackageName();
  }

  @Override
  public java.util.List getAttributeMethodsList ()
  {
    return mView.getRowClientMethodsList();
  }

  /**
   * Package-visible and assigned only in the constructor.
   */
  JboView mView;
}
