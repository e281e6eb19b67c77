/*
 * Keeps an application module's service-facing design-time state: a list of service view usages
 * and one service interface whose custom methods name exportable methods of the owning module.
 * read and write move that state to and from XML. getServiceMethodJOT maps the interface's method
 * metadata onto the owner's real method objects and caches them in mServiceMethods. The private
 * builders create JboMethod signatures for each usage's get, insert, update, delete, merge, find,
 * view-criteria find and process operations. getCustomMethodList rewrites custom method signatures
 * into SDO types. The owner module supplies view lookup, exportable methods and change
 * notifications.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.common.service.types.MethodResult;
import oracle.jbo.common.service.types.ProcessControl;
import oracle.jbo.common.service.types.ProcessData;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 *  Support class holding the service objects (service view usages and the
 *  service interface with its custom methods) of an application module.
 */
public class JboSDOServiceSupport
{
  /**
   * Owner method objects matched to the interface's custom methods, in interface order; rebuilt by
   * loadServiceMethods and cleared by getServiceMethodJOT when the interface lists no custom
   * methods.
   */
  protected ArrayList mServiceMethods = new ArrayList(); 
  /**
   * JboSDOServiceViewUsage entries; read replaces the whole list rather than adding to it.
   */
  private ArrayList mServiceViewUsages = new ArrayList(4);
  /**
   * Source of truth for the custom method metadata; the shared list returned by
   * getServiceMethodList lives here.
   */
  private JboSDOServiceInterface mInterface = new JboSDOServiceInterface();
  JboAppModule mOwner = null;
  
  /**
   * Super object name that marks the owner as a generic service module; see isGenGenericMethods.
   */
  static final String GENERIC_SERVICE_AM = "oracle.adf.businesseditor.model.GenericServiceBase";
  
  public JboSDOServiceSupport(JboAppModule owner)
  {
    mOwner = owner;
    // The interface gets the same owner, so objects it loads resolve against this module.
    mInterface.setObjectOwner(mOwner);
  }

  // XML Persistence
  // ---------------
  void read(DefElement xmlDoc)
  {
    // readChildList also receives the current list; its result then becomes the field.
    ArrayList newSvcVewUsages = JboAppModule.readChildList(xmlDoc, mOwner, "ServiceViewUsage", JboSDOServiceViewUsage.class.getName(), mServiceViewUsages, null);
    mServiceViewUsages = null;
    mServiceViewUsages = newSvcVewUsages;
   
    ArrayList serviceInterfaces = xmlDoc.getChildrenList("ServiceInterface");
    // A single ServiceInterface child is loaded into the existing interface; in any other case the
    // interface keeps its current state.
    if (serviceInterfaces.size() == 1)
    {
      DefElement elem = (DefElement)serviceInterfaces.get(0);
      mInterface.loadFromXMLFile(elem); 
    }
    else if (serviceInterfaces.size() > 0)
    {
    }
  }
  
  void write(DefWriter jos) throws DefPersistenceException
  {
    // Usages are written in list order, before the interface element.
    for(int i=0; i <mServiceViewUsages.size() ; i++)
    { 
      JboSDOServiceViewUsage usage = (JboSDOServiceViewUsage) mServiceViewUsages.get(i);
      usage.writeObject(jos);
    }
    
    // An interface of size zero writes no element, so a module without service methods has no
    // ServiceInterface element in its output.
    if(mInterface.size() > 0)
    {
      mInterface.writeObject(jos);
    } 
  }
  
  // Listeners for the ServiceViewUsages
  // -----------------------------------
  public void addListeners()
  {
    // Each usage registers its own listeners; this class keeps none of its own.
    for(int i=0; i <mServiceViewUsages.size() ; i++)
    { 
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mServiceViewUsages.get(i);
      svu.addListeners();
    } 

  }
  
  public void removeListeners()
  {
    for(int i=0; i <mServiceViewUsages.size() ; i++)
    { 
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) mServiceViewUsages.get(i);
      svu.removeListeners();
    }  
  }

  // Access routines
  // ---------------
  JboSDOServiceInterface getServiceInterface()
  {
    return mInterface;
  }
  
  public ArrayList getServiceViewUsageList()
  {
    // Returns the live list, so changes made by callers act on this object directly.
    return mServiceViewUsages;
  }
  
  public JboSDOServiceViewUsage[] getServiceViewUsages()
  {
    // The array is a snapshot; later adds or clears on the list do not show in it.
    return (JboSDOServiceViewUsage[]) 
      mServiceViewUsages.toArray(new JboSDOServiceViewUsage[mServiceViewUsages.size()]);
  }

  public JboSDOServiceViewUsage findServiceViewUsageByName(String name)
  {   
    int size = mServiceViewUsages.size();
    for (int i=0;i<size;i++)
    {
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage)mServiceViewUsages.get(i);
      // Exact, case-sensitive name match; the first usage found is returned, and null if none
      // matches.
      if (svu.getName().equals(name))
        return svu;
    }
    
    return null;
  }
  
  // Add a SVU to the list
  public void addServiceViewUsage( JboSDOServiceViewUsage svu )
  {
    // The notifications bracket the change with an empty property name and fire even when svu is
    // already present and nothing is added.
    mOwner.notifyBeforeSet("");
    if (!mServiceViewUsages.contains(svu))
    {
      mServiceViewUsages.add(svu);
    }
    mOwner.notifyAfterSetProperty("");
  }

  // Clear the lists
  // ---------------
  public void clearServiceViewUsages()
  {
    // Unlike addServiceViewUsage, this sends no owner notifications.
    mServiceViewUsages.clear();
  }
  
  public void clearServiceMethods()
  {
    mInterface.clearServiceMethods();
  }

  // Getter/setter for lists
  // -----------------------
  public ArrayList getServiceMethodList()
  {
    return mInterface.getCustomMethodList();
  }
  
  public ArrayList getServiceMethodJOT()
  {
    ArrayList metaMethodList = mInterface.getCustomMethodList();

    // Example: metadata [a, b] with cache [a, b] only resyncs; metadata [a, b] with cache [a] has
    // a size mismatch and reloads; empty metadata empties the cache.
    if (metaMethodList.size() == 0)
    {
      mServiceMethods.clear();
    }
    else
    {
      // Load up the method objects (if not already done)
      if (!isMethodsLoaded(metaMethodList))
      {
        loadServiceMethods();
      }
      else
      {
        // Resync with the metadata objects
        mInterface.syncMethodsList(mServiceMethods);
      }
    }
    return mServiceMethods;
  }
  
  public void setServiceMethodList(ArrayList l)
  {
    mInterface.setServiceMethodList(l);
    // A null or empty list also drops the interface's XML element.
    if (l == null || l.size() == 0)
      mInterface.setElement(null);
  }
  
  // JOT support methods
  // -------------------
  protected void loadServiceMethods()
  {
    // Candidate methods taken from the owner, against which each custom method is matched.
    ArrayList amMethods = mOwner.getExportableMethods(true, true);
    mServiceMethods.clear();
    Iterator it = mInterface.getCustomMethodList().iterator();

    while (it.hasNext())
    {
      JboMethod svcMethod = (JboMethod) it.next();
      JboMethod amMethod = null;
      
      // Linear search; the first exportable method that areMethodsEqual accepts is used.
      for (int i=0;i<amMethods.size();i++)
      {
         if (JboMethod.areMethodsEqual(svcMethod, (JboMethod)amMethods.get(i)))
         {
           amMethod = (JboMethod) amMethods.get(i);
           break;
         }
      }
      // Custom methods without a match are left out, so the cache can be shorter than the
      // metadata, and the next isMethodsLoaded call then fails on size and reloads.
      if (amMethod != null)
      {
        mServiceMethods.add(amMethod);
        // The matched method is given this module as owner.
        amMethod.setObjectOwner(mOwner);
      }
    }
    // The interface is synced with the resolved methods, in the same order.
    mInterface.syncMethodsList(mServiceMethods);
  }  

  // Helper routines to find View Object in the given AppModule
  // ----------------------------------------------------------
  public JboView findViewInAM (String voName)
  {      
    return findViewInAM(voName, mOwner);
  }

  public static JboView findViewInAM (String voName, JboAppModule am)
  {      
    // Returns null for a null name or when the named object is not a view reference.
    if (voName != null)
    {
      JboNamedObject obj = am.findContainedObjectByName(voName);
      if (obj instanceof JboViewReference)
        return ((JboViewReference)obj).getView();
    }

    return null;   
  }
  
  /**
   * Finds all the subviews of the specified JboView including itself.
   */
  public static ArrayList<JboView> getChildViews(JboView v)
  {  
    // The given view comes first, then its descendants depth first; e.g. B extends A and C extends
    // B gives [A, B, C].
    ArrayList<JboView> views = new ArrayList<JboView>();
    views.add(v);
    addChildVOs(views, v);
    return views;
  }
  
  private static void addChildVOs(ArrayList<JboView> views, JboView v)
  {
    ArrayList objs = v.getDependentObjects();
    for (int i=0; i < objs.size(); i++)
    {
      if (objs.get(i) instanceof JboView)
      {
        JboView childView = (JboView) objs.get(i);
        JboView sup = (JboView)childView.getSuperObject(childView);
        // A dependent view counts as a direct child only when its super object's full name equals
        // v's full name; the recursion then collects that child's own children.
        if (sup != null && sup.getFullName().equals(v.getFullName()))
        {
          views.add(childView);
          addChildVOs(views, childView);
        }
      }
    }     
  }
  
  private boolean isMethodsLoaded(ArrayList metaMethodList)
  {
    // Loaded means same size and the same names position by position; parameters and types are not
    // compared.
    if (mServiceMethods.size() != metaMethodList.size())
      return false;
    
    int size = mServiceMethods.size();
    for (int i=0;i<size;i++)
    {
      JboMethod svcMethod = (JboMethod) mServiceMethods.get(i);
      JboMethod metaMethod = (JboMethod) metaMethodList.get(i);
      
      if (!svcMethod.getName().equals(metaMethod.getName()))
        return false;
    }
    
    return true;
  } 

  protected void loadDoneCopyTo(JboSDOServiceSupport src)
  {
    // Only the list is new; the method objects in it are shared with src.
    ArrayList methods = new ArrayList();
    ArrayList srcMethods = src.getServiceMethodList();
    for (int i=0;i<srcMethods.size();i++)
    {
      methods.add(srcMethods.get(i));
    }
    setServiceMethodList(methods);
  }
  
  public static ArrayList getServiceUsages (JboView vo)
  {
    // Collects dependent application modules whose service support refers to vo through a usage or
    // a custom method type.
    ArrayList depObjects = vo.getDependentObjects();
    ArrayList usages = new ArrayList(depObjects.size());
    
    int size = depObjects.size();
    for (int i=0;i<size;i++)
    {
      if (depObjects.get(i) instanceof JboAppModule)
      {
        JboAppModule am = (JboAppModule) depObjects.get(i);
        if (am.getServiceSupport().isViewReferenced(vo))
          usages.add(am);
      }
    }
    
    return usages;    
  }
  
  boolean isViewReferenced(JboView vo)
  {
    int size = mServiceViewUsages.size();
    for (int i=0;i<size;i++)
    {
      // Reference identity, not name equality, decides whether a usage points at vo.
      if (((JboSDOServiceViewUsage) mServiceViewUsages.get(i)).getView() == vo)
        return true;
    }
    
    // Then each custom method's parameter types and return type are checked.
    size = mInterface.getCustomMethodList().size();
    for (int i=0;i<size;i++)
    {
      JboMethod method = (JboMethod) mInterface.getCustomMethodList().get(i);
      
      // Check parameters
      for (int j=0;j<method.getParameterList().size();j++)
      {
        if (isViewReferenced(vo, (JboType) method.getParameterList().get(j)))
          return true;
      }
      
      // Check return
      if (isViewReferenced(vo, method.getReturnTypeObject()))
        return true;
    }
    
    return false;
  }
  
  private boolean isViewReferenced(JboView vo, JboType type)
  {
    // Collection types are unwrapped first, so a list of rows also counts as referencing the view.
    if (type.getElemType() != null)
      type = type.getElemType();

    String voName = type.getVoName();
    if (voName != null)
    {
      // The voName is resolved through the owner, and the referenced view must be this exact vo
      // instance.
      JboViewReference vr = mOwner.findViewReferenceByName(voName);
      if (vr != null && vr.getView()== vo)
        return true;
    }
    
    return false;
  }
  
  public boolean hasServiceMethods()
  {
    // True when the module extends the generic service base, has any custom method, or has a usage
    // with some operation enabled or at least one view criteria name.
    if (isGenGenericMethods())
      return true;

    if (getServiceMethodList().size() > 0)
      return true;

    ArrayList svuList = getServiceViewUsageList();
    
    int size = svuList.size();
    for (int i=0;i<size;i++)
    {
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) svuList.get(i);
      if (svu.canInsert() ||
          svu.canUpdate() ||
          svu.canDelete() ||
          svu.canMerge() ||
          svu.canGet() ||
          svu.canFind() ||
          svu.canProcess() ||
          svu.canProcessCS() ||
          svu.getVCNames().length > 0)
        return true;
    }
    
    return false;
  }

  // Builds copies of the custom methods using their SDO types
  public List<JboMethod> getCustomMethodList()
  {
    // Builds new method objects, leaving the originals unchanged; the return type is copied first,
    // then each parameter in order.
    ArrayList methodList = getServiceMethodList();
    List<JboMethod> newMethodList = new ArrayList<JboMethod> (methodList.size());
    for (int i=0; i<methodList.size(); i++)
    {
      JboMethod method = (JboMethod) methodList.get(i);      
      JboMethod newMethod = createMethod(method.getName());
      copyType(newMethod, method.getReturnTypeObject(), method);
      ArrayList parameterList = method.getParameterList();
      for (int j=0; j<parameterList.size(); j++)
      {
        JboParameterType parameter = (JboParameterType) parameterList.get(j);
        copyType(newMethod, parameter, method);
      }      
      newMethodList.add(newMethod);
    }
    return newMethodList;
  }

  /**
   * Operations come in a fixed order: get, insert, update, delete, merge, find, one find per view
   * criteria, process, processCS. Example: canGet, canFind and view criteria ["X"] give [get,
   * find, find for X].
   */
  public List<JboMethod> getCRUDMethodList(JboSDOServiceViewUsage svu)
  {
    List<JboMethod> list = new ArrayList<JboMethod>();
    JboView view = svu.getView();

    if (svu.canGet())
    {
      list.add(getServiceGetMethod(svu, view));
    }
    
    if (svu.canInsert())
    {
      list.add(getServiceIUMMethod(svu, view, svu.getInsertOpName()));
    }
    
    if (svu.canUpdate())
    {
      list.add(getServiceIUMMethod(svu, view, svu.getUpdateOpName()));
    }

    if (svu.canDelete())
    {
      list.add(getServiceDeleteMethod(svu, view));
    }
    
    if (svu.canMerge())
    {
      list.add(getServiceIUMMethod(svu, view, svu.getMergeOpName()));
    }

    if (svu.canFind())
    {
      list.add(getServiceFindMethod(svu, view));
    }
    
    String[] vcNames = svu.getVCNames();
    if (vcNames != null)
    {
      for (int i=0;i<vcNames.length;i++)
      {
        list.add(getServiceVCFindMethod(svu, view, vcNames[i]));
      }
    }    

    if (svu.canProcess())
    {
      list.add(getServiceProcessMethod(svu, view));
    }
    
    if (svu.canProcessCS())
    {
      list.add(getServiceProcessCSMethod(svu));
    }  
    
    return list;
  }
  
  private JboMethod getServiceGetMethod(JboSDOServiceViewUsage svu, JboView view)
  {
    JboMethod method = createMethod(svu.getGetOpName());

    // Normal return type
    JboReturnType type = setMethodReturnType(method, getViewTypeName(view, false));
    // The return type carries the usage name as its voName.
    type.setVoName(svu.getName());
    
    // Parameters
    LinkedHashMap<String, String> keyAttrs = view.getSDOKeyAttributeDefs();
    // LinkedHashMap keeps the view's key attribute order, so parameters follow it, each name
    // lowercased by downcase.
    for (String key : keyAttrs.keySet())
    {
      addMethodParameter(method, JboSDOServicePlatform.downcase(key), keyAttrs.get(key));
    }

    return method;
  }
  
  private JboMethod getServiceIUMMethod(JboSDOServiceViewUsage svu, JboView view, String methodName)
  {
    JboMethod method = createMethod(methodName);
    setMethodViewReturnType(method, svu, view, false);
    addMethodViewParameter(method, svu, view, false);    
    return method;
  }
  
  private JboMethod getServiceDeleteMethod(JboSDOServiceViewUsage svu, JboView view)
  {
    JboMethod method = createMethod(svu.getDeleteOpName());
    // Returns MethodResult when the view has service warnings enabled, otherwise void; the single
    // parameter is one row.
    setMethodReturnType(method, view.isServiceWarningsEnabled() ? 
      MethodResult.class.getName() : "void");
    addMethodViewParameter(method, svu, view, false); 
    return method;
  }
  
  private JboMethod getServiceFindMethod(JboSDOServiceViewUsage svu, JboView view)
  {
    JboMethod method = createMethod(svu.getFindOpName());
    setMethodViewReturnType(method, svu, view, true);
    // Standard find signature: criteria first, control second, with a list return.
    addMethodParameter(method, "findCriteria", FindCriteria.class.getName()); 
    addMethodParameter(method, "findControl", FindControl.class.getName()); 
    return method;
  }

  private JboMethod getServiceVCFindMethod(JboSDOServiceViewUsage svu, JboView view, String vcName)
  {
    JboMethod method = createMethod(svu.getVCFindOpName(vcName));
    setMethodViewReturnType(method, svu, view, true);
    
    String[] params = svu.getVCFindOpParams(vcName);
    // findCriteria comes first, the criteria's bind parameters in the middle, and findControl
    // last.
    addMethodParameter(method, "findCriteria", FindCriteria.class.getName()); 

    if (params != null)
    {
      JboVariableHelper[] bindVars = svu.getVCBindVariables(vcName);
      
      for (int i=0;i<params.length;i++)
      {
        // bindVars is read at the same index as params, so it needs at least params.length
        // entries.
        String typeName = bindVars[i].getJavaTypeFullName();
        addMethodParameter(method, params[i], 
          JboSDOServiceHelper.getSDOJavaInstanceClass(typeName, params[i]));
      }  
    }
    
    addMethodParameter(method, "findControl", FindControl.class.getName());
    
    return method;
  } 

  private JboMethod getServiceProcessMethod(JboSDOServiceViewUsage svu, JboView view)
  {
    JboMethod method = createMethod(svu.getProcessOpName());
    setMethodViewReturnType(method, svu, view, true);
    // Parameter order is changeOperation, then the list of rows, then processControl.
    addMethodParameter(method, "changeOperation", String.class.getName());
    addMethodViewParameter(method, svu, view, true);
    addMethodParameter(method, "processControl", ProcessControl.class.getName());
    return method;
  }  

  private JboMethod getServiceProcessCSMethod(JboSDOServiceViewUsage svu)
  {
    JboMethod method = createMethod(svu.getProcessCSOpName());
    // No view type is involved here: ProcessData goes in and comes out.
    setMethodReturnType(method, ProcessData.class.getName());
    addMethodParameter(method, "processData", ProcessData.class.getName());
    addMethodParameter(method, "processControl", ProcessControl.class.getName());
    return method;
  }  

  private JboMethod createMethod(String methodName)
  {
    JboMethod method = new JboMethod();
    method.setObjectOwner(mOwner);
    method.setName(methodName);
    return method;
  }
  
  private JboReturnType setMethodReturnType(JboMethod method, String typeName)
  {
    JboReturnType type = new JboReturnType(typeName); 
    // Every return type built here is named "return".
    type.setName("return");
    method.setReturnTypeObject(type);
    return type;
  }
  
  private void setMethodViewReturnType(JboMethod method, JboSDOServiceViewUsage svu,
    JboView view, boolean isMany)
  {
    // With service warnings enabled this becomes the view's wrapper class instead of the row or
    // list type.
    JboReturnType type = setMethodReturnType(method, getViewReturnTypeName(view, isMany));
    type.setVoName(svu.getName());  
  }
  
  private JboParameterType addMethodParameter(JboMethod method, String paramName, String typeName)
  {
    JboParameterType type = new JboParameterType(typeName);
    type.setName(paramName);
    method.addParameter(type);
    return type;
  }
  
  private void addMethodViewParameter(JboMethod method, JboSDOServiceViewUsage svu, 
    JboView view, boolean isMany)
  {
    // The parameter name is the usage alias passed through downcase; its type is one row or a list
    // of rows.
    String paramName = JboSDOServicePlatform.downcase(svu.getAliasName());
    String typeName = getViewTypeName(view, isMany);
    JboParameterType type = addMethodParameter(method, paramName, typeName);
    type.setVoName(svu.getName());
  }
  
  private JboType copyType(JboMethod newMethod, JboType type, JboMethod method)
  {
    boolean isParam = type instanceof JboParameterType;
    // Only return types are wrapped, and only when the source method has service warnings enabled.
    boolean isWrapped = isParam ? false : method.isServiceWarningsEnabled();
    
    String methodName = method.getName();
    String paramName = type.getName();    
    // For a supported collection the element type decides the mapping below, and isList restores
    // the list form afterwards.
    boolean isList = JboSDOServiceHelper.isSupportedCollType(type, isParam);
    
    if (isList)
      type = type.getElemType();
      
    String typeName = type.getTypeName();
    
    // Row implementation and attribute list types become the SDO class of the view named by the
    // type's voName in this module.
    boolean isView = JboType.isViewRowImpl(mOwner.getApplication(), typeName) ||
      JboType.isAttributeList(mOwner.getApplication(), typeName);
    String voName = null;
    
    if (isView)
    {
      voName = type.getVoName();
      JboView view = findViewInAM(voName);
      
      // Parameters take the plain row or list type; returns go through getViewReturnTypeName,
      // which may pick the wrapper class.
      if (isParam)
      {
        typeName = getViewTypeName(view, isList);
      }
      else
      {
        typeName = getViewReturnTypeName(view, isList);
      }
    }
    else
    {
      // void stays void; any other type is mapped to its SDO Java instance class.
      if (!"void".equals(typeName))
      {
        typeName = JboSDOServiceHelper.getSDOJavaInstanceClass(typeName, methodName);
      }
      
      // Wrapping takes precedence over the list form: a warnings-enabled method returning a list
      // gets the wrapper class, not a list type.
      if (isWrapped)
      {
        typeName = JboSDOServiceHelper.getSDOWrapperClassName(typeName, methodName);
      }
      else if (isList)
      {
        typeName = JboSDOServicePlatform.buildListTypeName(typeName);
      }
    }
    
    JboType newType;
    if (isParam)
    {
      newType = new JboParameterType(typeName);      
      newType.setName(paramName);       
      newMethod.addParameter((JboParameterType)newType);
    }
    else
    {
      newType = new JboReturnType(typeName);
      newType.setName("return");
      newMethod.setReturnTypeObject((JboReturnType)newType);
    }
    
    // voName stays null for non-view types, so only view-based types keep a link to a view.
    newType.setVoName(voName);    
    return newType;
  }
  
  private String getViewReturnTypeName(JboView view, boolean isMany)
  {
    String typeName;
    
    // Service warnings-enabled views use their SDO wrapper class as the return type
    
    if (view.isServiceWarningsEnabled())
    {
      // The wrapper class is used whatever isMany is, so single-row and many-row returns share one
      // type name.
      typeName = view.getFullSDOWrapperClassName();
    }
    else
    {
      typeName = getViewTypeName(view, isMany);
    }
    
    return typeName;
  }
  
  private String getViewTypeName(JboView view, boolean isMany)
  {
    String typeName;
    
    if (isMany)
    {
      // For many rows the view's SDO class is wrapped in the platform's list type name.
      typeName = JboSDOServicePlatform.buildListTypeName(view.getFullSDOClassName());
    }
    else
    {
      typeName = view.getFullSDOClassName();
    }
    
    return typeName;
  }
  
  boolean isGenGenericMethods()
  {    
    String superName = mOwner.getSuperObjectName();    
    // Exact string comparison against the owner's super object name; a null name gives false.
    return GENERIC_SERVICE_AM.equals(superName);
  }
}
