/*
 * Models a type reference in design-time metadata: a type name, an optional view object name, a
 * generic flag and an element type for collections, persisted as XML through
 * readContents/readChildren and writeContents/writeChildren. A type is built from a platform Java
 * type object, whose name and first type argument are resolved through SysIde's Java utility, or
 * from a plain name. While the Java type object is set it decides genericity; otherwise the stored
 * IsGeneric flag does. getTypeName renders the generic form as name<elem>, and equals compares
 * that rendered form. closeObject drops the Java type objects recursively through the element
 * types.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Map;

import oracle.adf.share.common.ClassUtils;
import oracle.jbo.AttributeList;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.ViewRowImpl;

public class JboType extends JboNamedObject  
{
  private static String PNAME_type = "Type";
  private static String PNAME_voName = "ViewObjectName";
  private static String PNAME_isGeneric = "IsGeneric";

  /**
   * Java type object from the IDE utility; while non-null it overrides mbIsGeneric in isGeneric,
   * and cleanJot resets it to null.
   */
  private Object mJavaType = null;
  
  private String mTypeName;
  private String mVoName;
  private boolean mbIsGeneric  = false;
  
  /**
   * Element type of a collection, e.g. java.lang.String for java.util.List; built by
   * createElemType or read from a single child "Element" node.
   */
  private JboType mElemType = null;
  private ArrayList mElemTypes = null;

  /**
   * Leaves both names null; readChildren uses it before loadFromXMLFile fills the fields.
   */
  protected JboType()
  {
    mTypeName = null;
    mVoName = null;
  }
  
  /**
   * setType derives the name and the element type from the given object.
   */
  public JboType(Object type)
  {
    this();
    setType(type);
  }

  public JboType(String typeName)
  {
    this();
    mTypeName = typeName;
  }
  
  public void closeObject()
  {
    super.closeObject();
    cleanJot();
  }
  
  /**
   * Recurses so nested element types also drop their Java type; mElemType takes priority over
   * mElemTypes.
   */
  protected void cleanJot()
  {
    this.mJavaType = null;
    if(mElemType != null)
      mElemType.cleanJot();
    else if(mElemTypes != null)
    {
      for(int i=0;i<mElemTypes.size();i++)
      {
        JboType typ = (JboType)mElemTypes.get(i);
        typ.cleanJot();
      }
    }
  }
  
  public boolean isGeneric()
  {
    if(mJavaType != null)
      return SysIde.getJavaUtil().hasActualTypeArguments(mJavaType);
    return mbIsGeneric;
  }
  
  /**
   * Returns false only when the name loads as a Map class and an element type is set, e.g.
   * java.util.HashMap with an element; names that fail to load count as exportable.
   */
  boolean isExportable() 
  {
    try 
    {
      Class cls = ClassUtils.forName(mTypeName);
        
      if (Map.class.isAssignableFrom(cls) && (mElemType != null))
        return false;
      else 
        return true;
    }
    catch (ClassNotFoundException e) { 
    }
    return true; // If class not found then maybe exportable?
  }
  
  /**
   * Matches exact names only, so a name carrying type arguments or any unlisted class returns
   * false, as does a null name.
   */
  public boolean isCollection() 
  {
    if(mTypeName != null)
    {
      if(mTypeName.equals("java.util.List"))
        return true;
      if(mTypeName.equals("java.util.Array"))
        return true;
      if(mTypeName.equals("java.util.Collection"))
        return true;
      if(mTypeName.equals("java.util.ArrayList"))
        return true;
      if(mTypeName.equals("java.util.HashMap"))
        return true;
    }
    return false;
  }

  public static boolean isCollection(JboType type)
  {
    return type.isCollection();
  }

  public static boolean isViewRowImpl(JboApplication app, String typeName)
  {
    String viewRowImpl = ViewRowImpl.class.getName();
    return isTypeAssignableFromType(app, viewRowImpl, typeName); 
  }
  
  public static boolean isAttributeList(JboApplication app, String typeName)
  {
    String attributeList = AttributeList.class.getName();
    return isTypeAssignableFromType(app, attributeList, typeName); 
  }
  
  /**
   * Equal names return true without a project lookup; otherwise both names are resolved in the
   * application's project, and a typeName that does not resolve gives false.
   */
  public static boolean isTypeAssignableFromType(JboApplication app, String targetType, String typeName)
  {
    if (targetType.equals(typeName))
      return true;
    
    SysJavaUtil u = SysIde.getJavaUtil();
    Object target = u.getJavaClassFromProject(app, null, targetType);
    Object my = u.getJavaClassFromProject(app, null, typeName);
    
    boolean b = false;
    
    if (my != null )
      b =  u.isClassAssignableFromClass(target, my);

    return b;
  }
  
  /**
   * E.g. java.util.List with element java.lang.String gives java.util.List<java.lang.String>; a
   * generic type with no element type gives java.util.List<>.
   */
  public String getTypeName()
  {
    if(!isGeneric())
      return mTypeName;
    else
      return mTypeName + "<" + getElemTypeName() + ">";
  }

  /**
   * The main part keeps the '<': "java.util.List<java.lang.String>" splits into "java.util.List<"
   * -> "List<" and "java.lang.String>" -> "String>", giving "List<String>". A '<' at index 0 falls
   * through to shortening the whole string.
   */
  public static String getShortenedTypeName(String typeName)
  {
    int index = typeName.indexOf('<');
    if(index > 0)
    {
      String mainType = typeName.substring(0, index+1);
      mainType = getShortenedTypeNameInternal(mainType);
      String genericType = typeName.substring(index+1, typeName.length());
      genericType = getShortenedTypeNameInternal(genericType);
      
      return mainType + genericType;
    }
    
    return getShortenedTypeNameInternal(typeName);
  }
  
  /**
   * Keeps the text after the last dot; a name with no dot or only a leading dot is returned
   * unchanged.
   */
  protected static String getShortenedTypeNameInternal(String typeName)
  {
    int index = typeName.lastIndexOf('.');
    if(index > 0)
    {
      typeName = typeName.substring(index+1, typeName.length());
    }
    return typeName;
  }
  
  public String getVoName()
  {
    return mVoName;
  }

  public void setVoName(String s)
  {
    this.mVoName = s;
  }
  
  public String getElemTypeName()
  {
    return (null == mElemType) ? "" : mElemType.getTypeName();
  }

  /**
   * Null or empty clears both the element type and the list; an unchanged name keeps the existing
   * element object and its state, while a different name replaces it with a fresh JboType.
   */
  public void setElemTypeName(String newTypeName)
  {
    if(null == newTypeName || newTypeName.equals(""))
    {
      mElemType = null;
      if(mElemTypes != null)
      {
        mElemTypes.clear();
        mElemTypes = null;
      }
    }
    else
    {
      if(null == mElemType)
      {
        createElemType(newTypeName);
      }
      else if(!mElemType.getTypeName().equals(newTypeName))
      {
        createElemType(newTypeName);
      }
    }
  }  
  
  /**
   * The new element gets no owner, unlike one read in readChildren.
   */
  protected void createElemType(String elemTypeName)
  {
    JboType elemType = new JboType(elemTypeName);
    mElemType = elemType;    
  }
  
  public JboType getElemType()
  {
    return mElemType;
  }
  
  Object getType()
  {
    return mJavaType;
  }
  
  /**
   * Name lookup failures are printed and swallowed, leaving the earlier mTypeName. The element
   * type comes from the first type argument only for a listed collection name with actual type
   * arguments; otherwise it is cleared.
   */
  protected void setType(Object type)
  {
    this.mJavaType = type;
    try
    {
      if(type != null)
        this.mTypeName = SysIde.getJavaUtil().getTypeName(type);
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
    }
      
    if(isCollection() && isGeneric())
    {
      String elemTypeName = SysIde.getJavaUtil().getActualTypeArgumentNames(type)[0];
      createElemType(elemTypeName); 
    }
    else
      this.mElemType = null;
  }

  public String getXMLElementTag()
  {
    return "Element";
  }
  
  public String  getFullName()
  {
    return super.getFullName();
  }
  
  /**
   * E.g. name "dept" with type java.lang.String gives "dept : java.lang.String"; without a name
   * only the type name remains.
   */
  public String toString()
  {
    String s = getName();
    if( s == null)
      s = "";
    if(!s.equals(""))
      s += " : ";
    s += mTypeName != null ? mTypeName : "";
    return s;
  }  

  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    mTypeName = xmlDoc.readString(PNAME_type);
    mVoName = xmlDoc.readString(PNAME_voName);
    mbIsGeneric = readBoolean(xmlDoc, PNAME_isGeneric, false);
  }

  /**
   * Exactly one "Element" child is loaded as the element type, owned by this object.
   */
  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    ArrayList v = xmlDoc.getChildrenList("Element");
    if(v.size() == 1)
    {
      DefElement elem = (DefElement)v.get(0);
      mElemType = new JboType();
      mElemType.setObjectOwner(this);
      mElemType.loadFromXMLFile(elem);
    }
    if(v.size() > 1)
    {
    }
  }

  public void writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);
    jos.writeString(PNAME_type, mTypeName);
    jos.writeString(PNAME_voName, mVoName);
    // Written from isGeneric(), so a live Java type's arguments override the flag read from XML.
    writeBoolean(jos, PNAME_isGeneric, this.isGeneric(), false);
  }  

  /**
   * Element types are written only for collection names, so an element on any other type is not
   * persisted.
   */
  public void writeChildren(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeChildren(jos);
    if (isCollection()) 
    {
      if (mElemType != null)
        mElemType.writeObject(jos);
      else if (mElemTypes != null)
      {
        for(int i=0;i<mElemTypes.size();i++)
        {
          JboType typ = (JboType)mElemTypes.get(i);
          typ.writeObject(jos);
        }
      }
    }
  }  

  public String getImageLoc(boolean bOpen)
  {
    if(isCollection())
      return "collectiontype.png";
    else
      return "attribute.png";
  }  

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  /**
   * Compares rendered names, so java.util.List<A> and java.util.List<B> differ.
   */
  public boolean equals(Object other)
  {
    if( other instanceof JboType )
    {
      JboType type = (JboType)other;
      if( getTypeName().equals(type.getTypeName()) )
        return true;
    }
    return false;
  }

  public ArrayList getChildList()
  {
    ArrayList children = super.getChildList();
    if(mElemType != null)
      children = addItemToChildList(mElemType, children);
    else if(mElemTypes != null)
      children = addItemsToChildList(mElemTypes, children);
    return children;
  }
}
