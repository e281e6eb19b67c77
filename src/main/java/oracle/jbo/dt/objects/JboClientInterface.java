/*
 * Holds the methods exposed by a client interface or a client row interface, plus their
 * permissions keyed by method name, and persists them as XML. The element tag, ClientInterface or
 * ClientRowInterface, records which kind this is. readChildren rebuilds methodList and
 * permissionMap from Method child elements, and writeChildren puts each permission back on its
 * method before writing it. syncMethodsList and syncParamName copy stored metadata onto freshly
 * built method lists, pairing methods through JboMethod.areMethodsEqual. Jot cleanup and refresh
 * are passed on to every method.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboClientInterface extends JboNamedObject
{
   /**
    * These codes are plain static ints, not final. type is compared against them with ==.
    */
   public static int CLIENTINTERFACE = 0;
   public static int CLIENTROWINTERFACE = 1;

   // List or exposed methods
   protected ArrayList methodList = new ArrayList();

   // List of exposed methods that were deleted from BC4J.
   protected ArrayList deletedMethodList = new ArrayList();

   // Used to indicate whether this is a ClientInterface or
   // a ClientRowInterface instance
   protected int type = CLIENTINTERFACE;

   // JboPermission information stored on the clientInterface meta
   // data is indexed by the name of the JboMethod.
   private HashMap permissionMap = new HashMap();

   public JboClientInterface()
   {
   }

   /**
    * Keeps the caller's list object itself, so later changes to that list show up here. type is
    * accepted as any int.
    */
   public JboClientInterface(ArrayList methodList, int type)
   {
      this.methodList = methodList;
      this.type = type;
   }

   public void closeObject()
   {
      super.closeObject();
      // Runs after the superclass close, then clears the jot state of each method in list order.
      cleanJot();
   }

   protected void cleanJot()
   {
      for (int i = 0; i < methodList.size(); i++){
         JboMethod meth = (JboMethod)methodList.get(i);
         meth.cleanJot();
      }
   }

   /**
    * Passes both jot objects unchanged to every method, in list order.
    */
   protected void refreshJot(Object jotClass, Object jotExportIntfClass)
   {
      for (int i = 0; i < methodList.size(); i++){
         JboMethod meth = (JboMethod)methodList.get(i);
         meth.refreshJot(jotClass, jotExportIntfClass);
      }
   }

   public void writeContents(DefWriter jos) throws DefPersistenceException 
   {
      super.writeContents(jos);
   }

   public void writeChildren(DefWriter jos) throws DefPersistenceException 
   {
      super.writeChildren(jos);

      // Handle the methods list
      for (int i = 0; i < methodList.size(); i++){
         JboMethod jbomethod = (JboMethod)methodList.get(i);

         // Permissions are looked up by method name, so overloaded methods share one entry and the
         // last one read wins. The permission is attached before the method is written.
         JboPermission permission = (JboPermission)permissionMap.get(jbomethod.getName());
         if (permission != null) {
           jbomethod.setPermission(permission);
         }

         jbomethod.writeObject(jos);
      }
   }

   /**
    * A type value other than the two codes gives a null tag.
    */
   public String getXMLElementTag() 
   {
      String tag = null;

      if (type == CLIENTINTERFACE){
         tag = new String("ClientInterface");
      }
      else if (type == CLIENTROWINTERFACE){
         tag = new String("ClientRowInterface");
      }
      return tag;
   }

   protected void readChildren(DefElement xmlDoc) 
   {

      super.readChildren(xmlDoc);

      // Cleared so a reload does not duplicate methods or keep permissions that the XML no
      // longer has.
      methodList.clear();
      permissionMap.clear();

      // Methods are rebuilt in document order, which is the order equals and
      // findContainedObjectByIndex rely on.
      ArrayList v = xmlDoc.getChildrenList("Method");

      for (int i = 0; i < v.size(); i++) {
         DefElement elem = (DefElement) v.get(i);
         JboMethod method = new JboMethod();

         // The owner is set before loading, so the method is already linked to this interface
         // while it reads its element.
         method.setObjectOwner(this);
         method.loadFromXMLFile(elem);

         methodList.add(method);

         JboPermission permission = method.getPermission();
         if (permission != null) {
           permissionMap.put(method.getName(), permission);
         }
      }

   }

   protected void readContents(DefElement xmlDoc) 
   {
      super.readContents(xmlDoc);

      // Retrieve the type associated with this element
      if (xmlDoc.getTagName().equals("ClientInterface")){
         type = JboClientInterface.CLIENTINTERFACE;
      }
      else 
      {
         type = JboClientInterface.CLIENTROWINTERFACE;
      }
   }
   protected ArrayList getMethodsList()
   {
      return( methodList );
   }

   protected void setMethodsList(ArrayList meths)
   {
      methodList = meths;
   }

   protected ArrayList getDeletedMethodsList()
   {
      return( deletedMethodList );
   }

   protected void setDeletedMethodsList(ArrayList meths)
   {
      deletedMethodList = meths;
   }

   public int size()
   {
      return( methodList.size() );
   }

   /**
    * For each new method, the first stored method that areMethodsEqual matches supplies its XML
    * element and service-warnings flag. It also supplies the element-type names, elements and VO
    * names of the return type and of each parameter. New methods with no stored match are left as
    * they are.
    */
   public void syncMethodsList(ArrayList jMethodList)
   {
      for (int i = 0; i < jMethodList.size(); i++) {
        JboMethod jMethod = (JboMethod)jMethodList.get(i);

        JboMethod metaMethod = null;
        for (int j = 0; j < methodList.size(); j++) {
          if (JboMethod.areMethodsEqual(jMethod, (JboMethod)methodList.get(j))) {
            metaMethod = (JboMethod)methodList.get(j);
            break;
          }          
        }
        // null check
        if (null != metaMethod) {
          jMethod.setElement(metaMethod.getElement());     
          jMethod.setServiceWarningsEnabled(metaMethod.isServiceWarningsEnabled());     

          // copy over return type
          JboType type = jMethod.getReturnTypeObject();
          JboType myType = metaMethod.getReturnTypeObject();
          type.setElemTypeName(myType.getElemTypeName());
          type.setElement(myType.getElement());

          // Element-type data is copied only when the stored type has an element type. The new
          // type's getElemType() must then be non-null.
          if (myType.getElemType() != null)
          {
            type.getElemType().setVoName(myType.getElemType().getVoName());
            type.getElemType().setElement(myType.getElemType().getElement());
          }

          type.setVoName(myType.getVoName());

          // copy over parameters
          JboType param;
          JboType myParam;
          Iterator myParams = metaMethod.getParameterList().iterator();
          Iterator params = jMethod.getParameterList().iterator();
          // Parameters are paired by position, and the loop runs over the stored list. A new
          // method with fewer parameters would make params.next() throw NoSuchElementException.
          while (myParams.hasNext())
          {
            param = (JboType)params.next();
            myParam = (JboType)myParams.next();

            param.setElemTypeName(myParam.getElemTypeName());
            param.setElement(myParam.getElement());

            if (myParam.getElemType() != null)
            {
              param.getElemType().setVoName(myParam.getElemType().getVoName());
              param.getElemType().setElement(myParam.getElemType().getElement());
            }

            param.setVoName(myParam.getVoName());
          }

          // Preserve the permission from the original metaMethod
          if (metaMethod.getPermission() != null && jMethod.getPermission() == null)
            jMethod.setPermission(metaMethod.getPermission());
        }
      }
   }

   // Copies parameter names from the matching methods in methodList
   // onto parameters of the given methods that still have a temporary name.
   protected void syncParamName(ArrayList<JboMethod> methods) 
   {
     for (int i = 0; i < methods.size(); i++)
     {
       JboMethod meth = methods.get(i);
       ArrayList currParams = null;
       ArrayList params = meth.getParameterList();
       for (int j=0; j < params.size(); j++) 
       {
         JboParameterType param = (JboParameterType) params.get(j);
         // The matching stored method is looked up only once a temporary-named parameter appears,
         // and the result is cached in currParams. The search does not stop at the first match, so
         // the last equal method wins. If none is found, the search repeats for each later
         // temporary parameter.
         if (param.isTempName())
         {
           if (currParams == null)
           {
             for (int k=0; k < methodList.size(); k++) 
             {
                if (JboMethod.areMethodsEqual(meth,(JboMethod)methodList.get(k)))
                {
                  currParams = ((JboMethod) methodList.get(k)).getParameterList();
                }
             }
           }
           // Names are matched by position. A temporary parameter at index 2 takes the stored
           // parameter 2's name, but only when the stored method has at least three parameters and
           // that name is non-empty.
           if (currParams != null && currParams.size() > j)
           {
             String paramName = ((JboParameterType) currParams.get(j)).getName();
             if (paramName != null && paramName.length() > 0)
               param.setName(paramName);
           }
         }
       }
     }
   }

   /**
    * Lookup by name finds nothing here. Methods are found only by index.
    */
   protected JboNamedObject findContainedObjectByName(String name)
   {
     return (null);
   }

   /**
    * The method at index is returned only if its simple or full name equals subName. Otherwise the
    * superclass lookup decides, including for out-of-range indexes.
    */
   protected JboNamedObject findContainedObjectByIndex(String subName, int index)
   {
      if( (methodList != null) && (index < methodList.size()) && (index >= 0) ) {
         JboMethod jboMethod = (JboMethod)methodList.get(index);
         if(jboMethod.getName().equals(subName) || jboMethod.getFullName().equals(subName))
            return jboMethod;
      }
      return super.findContainedObjectByIndex(subName, index);
   }
   public String getDefXMLNameSpace()
   {
     return( "http://xmlns.oracle.com/bc4j" );
   }

  /**
   * Returns a collection of children for this node
   */
   public ArrayList getChildList()
   {
    // Methods come first, then the permissions. The permissions follow HashMap iteration order,
    // which is unspecified.
    ArrayList children = super.getChildList();
    children = addItemsToChildList(methodList, children);        
    if (permissionMap != null)
    {
      Collection values = permissionMap.values();
      children = addItemsToChildList(new ArrayList(values), children);        
    }
    return children;
  }
  
  /**
   * Only the method lists are compared, element by element in order. Type and permissions are
   * ignored, and two interfaces whose lists are null are unequal.
   */
  public boolean equals(Object other) 
  {
    if (other instanceof JboClientInterface)
    {
      ArrayList otherList = ((JboClientInterface)other).getMethodsList();
      ArrayList list = getMethodsList();
      if ((list != null) && (otherList != null) && (list.size() == otherList.size())) 
      {     
        // methods are compared by index
        for (int i = 0; i < list.size(); i++)
        {
          if (!((list.get(i)).equals(otherList.get(i))))
            return false;  
        } 
        return true;       
      } 
    }
    return false;
  }
  
}
