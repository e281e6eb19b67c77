package oracle.jbo.dt.objects;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Holds the EJB class names, the JNDI name, the create method and the default finder of an entity,
 * and persists them as entity markup. Further reading and writing is handed to the SysEjbInfo made
 * in the constructor.
 */
public class JboEjbInfo
{

  /** sys object **/
  protected SysEjbInfo sysObject = null;

  /** content declarations **/
  protected String mObjectClassName;
  protected String mHomeClassName;
  protected String mPrimaryKeyClassName;

  protected String mJndiName;

  // Class objects
  protected Class mObjectClass;
  protected Class mHomeClass;

  // Create method name
  protected String mCreateMethodName = null;
  protected String mCreateMethodReturnType = null;
  // Create method params are stored as class names - string array lists
  protected ArrayList mCreateMethodParamTypes = null;
  // Create method attribute names map onto params - ArrayList of JboEntityMethodAttr and JboEntityAttr objects
  protected ArrayList mCreateMethodAttrs = null;

  // Default finder name
  protected String mDefaultFinderName = null;
  protected String mDefaultFinderReturnType = null;
  // Default finder params are stored as class names - string array lists
  protected ArrayList mDefaultFinderParamTypes = null;
  // Default finder attribute names map onto params - ArrayList of JboEntityMethodAttr and JboEntityAttr objects
  protected ArrayList mDefaultFinderAttrs = null;

  /** url to the jpr file that contains the java client classes for this ejb **/
  protected URL mJprURL = null;

  /** static markup ids **/
  public static String PNAME_ejbObjectClassName = "EJBObjectClassName";
  public static String PNAME_ejbHomeClassName = "EJBHomeClassName";
  public static String PNAME_ejbPrimaryKeyClassName = "_ejbPKClassName";
  public static String PNAME_ejbHomeJNDIName = "EJBHomeJNDIName";

  public static String PNAME_ejbCreateMethReturn = "_ejbCreateMethReturn";
  public static String PNAME_ejbCreateMethName = "_ejbCreateMethod";
  public static String PNAME_ejbCreateMethParamTypes = "_ejbCreateMethParamTypes";
  public static String PNAME_ejbCreateMethAttrs = "_ejbCreateMethAttrs";

  public static String PNAME_ejbDefaultFinderReturn = "_ejbFinderReturn";
  public static String PNAME_ejbDefaultFinderName = "_ejbFinderMethod";
  public static String PNAME_ejbDefaultFinderParamTypes = "_ejbFinderParamTypes";
  public static String PNAME_ejbDefaultFinderAttrs = "_ejbFinderAttrs";

  public static String PNAME_ejbJprURL = "_ejbDtProjectURL";

  public JboEjbInfo()
  {
    sysObject = SysIde.getInstance().createSysEjbInfo(this);
  }

  /**
   * A second call does nothing, since the sys object is cleared. readContents, writeContents and
   * loadDoneXML all delegate to it, so they need it present.
   */
  public void closeObject()
  {
    if (sysObject != null)
    {
      sysObject.closeObject();
      sysObject = null;
    }
  }

  public SysEjbInfo getSysObject()
  {
    return sysObject;
  }

  /**
   * getEJBObjectClassName
   *
   * @return Returns the EJB's Object Class Name.
   */
  public String getEJBObjectClassName()
  {
    return mObjectClassName;
  }

  /**
   * setEJBObjectClassName
   *
   * Sets the EJB's Object Class Name.
   *
   * @param String  ejbObjectClassName  EJB's Object Class name
   */
  public void setEJBObjectClassName(String ejbObjectClassName)
  {
    mObjectClassName = ejbObjectClassName;
  }

  /**
   * getEJBHomeClassName
   *
   * Returns the EJB's Home Class Name.
   *
   * @return String mHomeClassName
   */
  public String getEJBHomeClassName()
  {
    return mHomeClassName;
  }

  /**
   * setEJBHomeClassName
   *
   * Sets the EJB Home Class Name.
   *
   * @param String ejbHomeClassName  EJB Home Class Name
   */
  public void setEJBHomeClassName(String ejbHomeClassName)
  {
    mHomeClassName = ejbHomeClassName;
  }

  /**
   * getEJBPrimaryKeyClassName
   *
   * Get the EJB's Primary Key Class Name.
   *
   * @return String Primary Key Class Name
   */
  public String getEJBPrimaryKeyClassName()
  {
    return mPrimaryKeyClassName;
  }

  /**
   * setEJBPrimaryKeyClassName
   *
   *
   * @param  String ejbKeyClassName  Primary Key Class Name
   */
  public void setEJBPrimaryKeyClassName(String ejbKeyClassName)
  {
    mPrimaryKeyClassName = ejbKeyClassName;
  }

  /**
   * getEJBObjectClass
   *
   * Get the EJB's Object class.
   *
   *
   * @return Class Object
   */
  public Class getEJBObjectClass()
  {
    if (mObjectClass == null)
    {
    }
    return mObjectClass;
  }

  /**
   * Returns null when no project URL is set. The class is looked up in that project by its stored
   * name.
   */
  public Object getEJBObjectJavaClass(JboApplication app)
  {
    if (mJprURL != null)
    {
      return SysIde.getJavaUtil().getJavaClassFromProject(app, mJprURL, getEJBObjectClassName());
    }

    return null;
  }

  /**
   * setEJBObjectClass
   *
   * Set the EJB's Object Class.
   *
   * @param ejbObjectClass  Object Class for EJB
   */
  protected void setEJBObjectClass(Class ejbObjectClass)
  {
    mObjectClass = ejbObjectClass;
  }

  /**
   * getEJBHomeClass
   *
   * Get The EJB's Home Class.
   *
   * @return Class Home Class
   */
  public Class getEJBHomeClass()
  {
    if (mHomeClass == null)
    {
    }
    return mHomeClass;
  }

  public Object getEJBHomeJavaClass(JboApplication app)
  {
    if (mJprURL != null)
    {
      return SysIde.getJavaUtil().getJavaClassFromProject(app, mJprURL, getEJBHomeClassName());
    }

    return null;
  }

  /**
   * setEJBHomeClass
   *
   * Set the EJB Home Class.
   *
   * @param ejbHomeClass  Home Class
   */
  protected void setEJBHomeClass(Class ejbHomeClass)
  {
    mHomeClass = ejbHomeClass;
  }

  /**
   * getEJBHomeJNDIName
   *
   * Get The EJB Home JNDI Name.
   *
   * @return String EJB Home JNDI Name
   */
  public String getEJBHomeJNDIName()
  {
    return mJndiName;
  }

  /**
   * setEJBHomeJNDIName
   *
   * Set the EJB Home JNDI Name.
   *
   * @param  String ejbHomeJNDIName  EJB Home JNDI Name
   */
  public void setEJBHomeJNDIName(String ejbHomeJNDIName)
  {
    mJndiName = ejbHomeJNDIName;
  }

  public String getCreateMethodName()
  {
    return mCreateMethodName;
  }

  public String getCreateMethodReturnType()
  {
    return mCreateMethodReturnType;
  }

  public ArrayList getCreateMethodParameterTypes()
  {
    return mCreateMethodParamTypes;
  }

  public ArrayList getCreateMethodAttributes()
  {
    return mCreateMethodAttrs;
  }

  public void setCreateMethod(String retType, String methName, ArrayList attrTypes, ArrayList methAttrs)
  {
    mCreateMethodName = methName;
    mCreateMethodReturnType = retType;
    mCreateMethodParamTypes = attrTypes;
    mCreateMethodAttrs = methAttrs;
  }

  public void setCreateMethodReturnType(String retType)
  {
    mCreateMethodReturnType = retType;
  }

  /**
   * Builds the parameter type list and a parallel attribute list of the same length, pre-filled
   * with null. The given attributes are stored only when their count equals the parameter count;
   * otherwise every slot stays null. Each stored attribute is also marked not null, which the
   * finder setters do not do.
   */
  public void setCreateMethod(Object createMeth, ArrayList eoAttrs)
  {
    // get the method's return type
    String retType = SysIde.getJavaUtil().getMethodReturnType(createMeth);

    // get a list of the mehtod parms
    ArrayList parms = SysIde.getJavaUtil().getMethodParameters(createMeth);

    mCreateMethodName = SysIde.getJavaUtil().getMethodName(createMeth);

    // store the method's return type
    mCreateMethodReturnType = (retType != null) ? retType : null;

    // get a list of the parm types for the mehtod signature
    mCreateMethodParamTypes = null;
    mCreateMethodParamTypes = new ArrayList();

    // store the associations
    mCreateMethodAttrs = new ArrayList();

    if (parms != null)
    {
      Object parm;
      // collect the parm types and associations
      for (int i = 0; i < parms.size(); i++)
      {
        parm = parms.get(i);
        String parmType = SysIde.getJavaUtil().getTypeName(SysIde.getJavaUtil().getParameterType(parm));
        mCreateMethodParamTypes.add(parmType);
        // init mCreateMethodAttrs to size
        mCreateMethodAttrs.add(null);
      }

      // collect the field associated with the mehtod parm
      if (eoAttrs != null && eoAttrs.size() == parms.size())
      {
        // now collect the attrs
        for (int i = 0; i < eoAttrs.size(); i++)
        {
          mCreateMethodAttrs.set(i, eoAttrs.get(i));
          JboAttribute attr = (JboAttribute)eoAttrs.get(i);
          attr.setNotNull(true);
        }
      }
    }
  }

  public String getDefaultFinderName()
  {
    return mDefaultFinderName;
  }

  public String getDefaultFinderReturnType()
  {
    return mDefaultFinderReturnType;
  }

  public ArrayList getDefaultFinderParameterTypes()
  {
    return mDefaultFinderParamTypes;
  }

  public ArrayList getDefaultFinderAttributes()
  {
    return mDefaultFinderAttrs;
  }

  public void setDefaultFinder(String retType, String methName, ArrayList paramTypes, ArrayList attrs)
  {
    mDefaultFinderName = methName;
    mDefaultFinderReturnType = retType;
    mDefaultFinderParamTypes = paramTypes;
    mDefaultFinderAttrs = attrs;
  }

  /**
   * Same pairing rule as the create method. Parameter types and attributes stay parallel, and
   * attributes are stored only when the counts match. They are not marked not null.
   */
  public void setDefaultFinder(Method finderMeth, ArrayList eoAttrs)
  {
    // get the method's return type
    Class retType = finderMeth.getReturnType();

    // get a list of the mehtod parms
    Class[] parmTypes = finderMeth.getParameterTypes();

    mDefaultFinderName = finderMeth.getName();

    // store the method's return type
    mDefaultFinderReturnType = (retType != null) ? retType.getName() : null;

    // get a list of the parm types for the mehtod signature
    mDefaultFinderParamTypes = null;
    mDefaultFinderParamTypes = new ArrayList();
    // store the associations
    mDefaultFinderAttrs = new ArrayList();

    if (parmTypes != null)
    {
      // collect the parm types and associations
      for (int i = 0; i < parmTypes.length; i++)
      {
        mDefaultFinderParamTypes.add(parmTypes[i].getName());
        // init mDefaultFinderAttrs to size
        mDefaultFinderAttrs.add(null);
      }

      if (eoAttrs != null && eoAttrs.size() == parmTypes.length)
      {
        // now collect the attrs
        for (int i = 0; i < eoAttrs.size(); i++)
        {
          mDefaultFinderAttrs.set(i, eoAttrs.get(i));
        }
      }
    }
  }

  /**
   * Same pairing rule as the Method overload, but names and types come from the IDE's Java
   * utility.
   */
  public void setDefaultFinder(Object finderMeth, ArrayList eoAttrs)
  {
    // get the method's return type
    String retType = SysIde.getJavaUtil().getMethodReturnType(finderMeth);

    // get a list of the mehtod parms
    ArrayList parms = SysIde.getJavaUtil().getMethodParameters(finderMeth);

    mDefaultFinderName = SysIde.getJavaUtil().getMethodName(finderMeth);

    // store the method's return type
    mDefaultFinderReturnType = (retType != null) ? retType : null;

    // get a list of the parm types for the mehtod signature
    mDefaultFinderParamTypes = null;
    mDefaultFinderParamTypes = new ArrayList();

    // store the associations
    mDefaultFinderAttrs = new ArrayList();

    if (parms != null)
    {
      Object parm;
      // collect the parm types and associations
      for (int i = 0; i < parms.size(); i++)
      {
        parm = parms.get(i);
        String parmType = SysIde.getJavaUtil().getTypeName(SysIde.getJavaUtil().getParameterType(parm));
        mDefaultFinderParamTypes.add(parmType);
        // init mDefaultFinderAttrs to size
        mDefaultFinderAttrs.add(null);
      }

      // collect the field associated with the mehtod parm
      if (eoAttrs != null && eoAttrs.size() == parms.size())
      {
        // now collect the attrs
        for (int i = 0; i < eoAttrs.size(); i++)
        {
          mDefaultFinderAttrs.set(i, eoAttrs.get(i));
        }
      }
    }
  }

  public URL getJprURL()
  {
    return mJprURL;
  }

  public void setJprURL(URL url)
  {
    mJprURL = url;
  }

  /**
   * readContents
   *
   *
   * @param  DefElement xmlDoc   xml document
   */
  protected void readContents(JboEntity eo, DefElement xmlDoc)
  {

    String locEJBObjectClassName = xmlDoc.readString(PNAME_ejbObjectClassName);
    String locEJBHomeClassName = xmlDoc.readString(PNAME_ejbHomeClassName);
    String locEJBHomeJNDIName = xmlDoc.readString(PNAME_ejbHomeJNDIName);

    setEJBObjectClassName(locEJBObjectClassName);
    setEJBHomeClassName(locEJBHomeClassName);
    setEJBHomeJNDIName(locEJBHomeJNDIName);

    // read the primary key class name
    mPrimaryKeyClassName = xmlDoc.readString(PNAME_ejbPrimaryKeyClassName);

    mCreateMethodName = xmlDoc.readString(PNAME_ejbCreateMethName);
    mCreateMethodReturnType = xmlDoc.readString(PNAME_ejbCreateMethReturn);

    mDefaultFinderName = xmlDoc.readString(PNAME_ejbDefaultFinderName);
    mDefaultFinderReturnType = xmlDoc.readString(PNAME_ejbDefaultFinderReturn);

    // read url for jpr file (contains ejb client classes)
    mJprURL = SysIde.getInstance().readURL(xmlDoc, PNAME_ejbJprURL, eo.getApplication().getDirectoryURL());

    // Own fields are read first, then the sys object reads its part of the same element.
    sysObject.readContents(eo, xmlDoc);
  }

  /**
   * readChildren
   *
   *
   * @param  DefElement xmlDoc   xml document
   */
  protected void readChildren(JboEntity eo, DefElement xmlDoc)
  {
    // Must run after readContents, because each list is read only when its method name was already
    // loaded. Attribute names are swapped for the entity's contained objects, so those attributes
    // should exist by then.
    if (mCreateMethodName != null)
    {
      // create method params and fields
      mCreateMethodParamTypes = readAttributeList(xmlDoc, PNAME_ejbCreateMethParamTypes);
      mCreateMethodAttrs = readAttributeList(eo, xmlDoc, PNAME_ejbCreateMethAttrs);
    }
    if (mDefaultFinderName != null)
    {
      // default finder params and fields
      mDefaultFinderParamTypes = readAttributeList(xmlDoc, PNAME_ejbDefaultFinderParamTypes);
      mDefaultFinderAttrs = readAttributeList(eo, xmlDoc, PNAME_ejbDefaultFinderAttrs);
    }
  }

  /**
   * write the xml definition to the output stream
   * @param jos output stream
   * @throws DefPersistenceException
   */
  public void writeContents(JboEntity eo, DefWriter jos)
    throws DefPersistenceException
  {
    jos.writeString(PNAME_ejbObjectClassName, getEJBObjectClassName());
    jos.writeString(PNAME_ejbHomeClassName, getEJBHomeClassName());
    jos.writeString(PNAME_ejbHomeJNDIName, getEJBHomeJNDIName());

    if (getEJBPrimaryKeyClassName() != null)
    {
      jos.writeString(PNAME_ejbPrimaryKeyClassName, getEJBPrimaryKeyClassName());
    }

    if (mCreateMethodName != null)
    {
      jos.writeString(PNAME_ejbCreateMethName, mCreateMethodName);
    }

    if (mCreateMethodReturnType != null)
    {
      jos.writeString(PNAME_ejbCreateMethReturn, mCreateMethodReturnType);
    }

    // Lists are written whenever they are non-empty, whether or not the method name is set.
    // readChildren reads them back only when the name is present.
    writeAttributeList(jos, PNAME_ejbCreateMethParamTypes, mCreateMethodParamTypes);
    writeAttributeList(jos, PNAME_ejbCreateMethAttrs, mCreateMethodAttrs);

    if (mDefaultFinderName != null)
    {
      jos.writeString(PNAME_ejbDefaultFinderName, mDefaultFinderName);
    }

    if (mDefaultFinderReturnType != null)
    {
      jos.writeString(PNAME_ejbDefaultFinderReturn, mDefaultFinderReturnType);
    }

    writeAttributeList(jos, PNAME_ejbDefaultFinderParamTypes, mDefaultFinderParamTypes);
    writeAttributeList(jos, PNAME_ejbDefaultFinderAttrs, mDefaultFinderAttrs);


    // write url for jpr file (contains ejb client classes)
    if (mJprURL != null)
    {
      SysIde.getInstance().writeURL(jos, PNAME_ejbJprURL, mJprURL, eo.getApplication().getDirectoryURL());
    }

    sysObject.writeContents(eo, jos);
  }

  protected void loadDoneXML(JboEntity eo)
  {
    sysObject.loadDoneXML(eo);
  }

  /**
   * Gets a list of attribute names as a comma delimited string and splits
   * the attributes into an array list.
   *
   * @param attrs comma delimited string of attributes
   *
   * @return a array list of attributes.
   */
  public static ArrayList attributesStringToArray (String attrs)
  {
    return JboUtil.attributesStringToArray(attrs);
  }

  /**
   * Gets a list of attribute names as a comma delimited string from
   * an array list.
   *
   * @param attrList array list of JboAttributes
   *
   * @return a string of comma delimited attributes.
   *
   */
  public static String getAttributeListString(ArrayList attrList)
  {
    return JboUtil.getAttributeListString(attrList);
  }


  /**
   * Get the string list of the method attribute to be used for creating the method
   * signature.
   * @param attrList
   * @param attrNameList
   * @return String signature string
   */
  public static String getAttributeListString(ArrayList attrList, ArrayList attrNameList)
  {
    // Pairs each parameter type with its method attribute's name. Example: types ["int","String"]
    // with names [method attr "id", null] give "int id,". An entry that is not a
    // JboEntityMethodAttr leaves an empty slot between commas. When the two lists differ in
    // length, only the types are joined.
    String attrs = "";
    String attr;

    if (attrList != null && attrList.size() > 0)
    {
      if ( attrNameList != null && attrList.size() == attrNameList.size())
      {
        for (int i = 0; i < attrList.size(); i++)
        {
          attr = "";
          if ( attrNameList.get(i) != null)
          {
            Object obj = attrNameList.get(i);
            if ( obj instanceof JboEntityMethodAttr )
            {
              // pair the parameter type with the method attribute's name
              attr = (String)attrList.get(i) + " " + ((JboNamedObject)attrNameList.get(i)).getName();
            }
          }

          attrs += attr;

          // append a comma if this isn't the last element
          if (i != attrList.size() - 1) {attrs = attrs + ",";}
        }
      }
      else
      {
        // no matching attributes, return just the element list
        return getAttributeListString(attrList);      }
    }

    return attrs;
  }

  /**
   * getAttributeListString
   *
   * Get a comma delimited string of the class names.
   *
   * @param parms array of classes
   *
   * @return String class name list string.
   *
   */
  public static String getAttributeListString(Class[] parms)
  {
    // Example: {int.class, String.class} gives "int,java.lang.String"; null or an empty array
    // gives "".
    String parmString = "";

    if (parms != null)
    {
      for (int j = 0; j < parms.length; j++)
      {
         parmString = parmString + parms[j].getName();
        // append a comma if this isn't the last element
        if (j != parms.length -1)
          parmString += ",";
      }
    }

    return parmString;
  }

  /**
   * write List method attribute list to DT
   * @param jos
   * @param tagName
   * @param attrList
   */
  protected static void writeAttributeList (DefWriter jos, String tagName, ArrayList attrList)
  {
    // write the params attrs
    if (attrList != null && attrList.size() > 0)
    {
      // Nothing is written for a null or empty list, so a reader finds the tag absent.
      jos.writeString(tagName, getAttributeListString(attrList));
    }
  }

  /**
   * read in the method attributes from the design tool markup
   * @param xmlDoc
   * @param tagName
   * @return ArrayList of attribute names
   */
  protected static ArrayList readAttributeList (DefElement xmlDoc, String tagName)
  {
    String attrs = xmlDoc.readString(tagName);

    ArrayList attrList = JboUtil.attributesStringToArray(attrs);

    return attrList;
  }

  /**
   * read in the method attributes from the design tool markup
   * @param eo
   * @param xmlDoc
   * @param tagName
   * @return ArrayList of JboEntityAttr that are references for the method params
   */
  protected static ArrayList readAttributeList (JboEntity eo, DefElement xmlDoc, String tagName)
  {
    // first read parms
    ArrayList attrList = readAttributeList(xmlDoc,tagName);

    // replace the field name with the appropriate field objects
    replaceAttrNamesWithAttrs(eo, attrList);

    return attrList;
  }

  protected static void replaceAttrNamesWithAttrs(JboEntity eo, ArrayList attrList)
  {
    // replace the field name with the appropriate field objects for create method
    for (int i = 0; i < attrList.size(); i++)
    {
      // Each name is replaced in place by the entity's contained object of that name, so the list
      // changes from names to objects.
      JboNamedObject attr = eo.findContainedObjectByName((String)attrList.get(i));
      attrList.set(i, attr);
    }
  }

  /**
   * Adds a method attribute for every getter of the ejb class that has a
   * matching setter.
   *
   * @param app
   * @param pkg
   * @param eo
   * @param attrs
   * @param ejbClass
   * @param useJavaStyleName
   * @param genEntityAttrs
   * @param allowedJavaSqlTypes
   * @return an empty list
   */
  public static ArrayList fillAttributeList(JboApplication app,
                                        JboPackage pkg,
                                        JboEntity eo,
                                        JboAttributeList attrs,
                                        Class ejbClass,
                                        boolean useJavaStyleName,
                                        boolean genEntityAttrs,
                                        int[]   allowedJavaSqlTypes)
  {
    // Nothing is ever added to this list, so the method always returns it empty; the attributes go
    // into attrs instead.
    ArrayList innerDomains = new ArrayList(2);

    app.getDTTypeMap();

    // method get methods.
    Method[] meths = ejbClass.getMethods();

    // only create attrs for the bean is there methods, this is just
    // to proof against invalid bean classes.
    if (meths != null && meths.length > 0)
    {
      for (int i = 0; i < meths.length; i++)
      {
        String attrName = null;

          String methName = meths[i].getName();
        // "getName" gives "Name" and "isActive" gives "Active"; a bare "get" or "is" is skipped.
        // The "get" prefix is checked first.
        if (methName.indexOf("get") == 0 &&
            methName.length() > 3)
          {
            attrName = methName.substring(3, methName.length());
          }
        else if (methName.indexOf("is") == 0 &&
            methName.length() > 2)
          {
            attrName = methName.substring(2, methName.length());
          }

        if ( attrName != null)
        {
            // verify that the method has a setter method to this getter
          Class[] parmTypes = meths[i].getParameterTypes();

            // make sure there are no input parms
          if (parmTypes == null || parmTypes.length == 0)
            {
            // method return type
            Class attrType = meths[i].getReturnType();

            // the return type has to be primitive or serializable
            if (attrType != null && isAttributeType(attrType))
            {
              // get setter for this attribute
                Method setMeth = null;
              for (int j = 0; j < meths.length; j++)
                {
                Method testMeth = meths[j];
                // A setter must be named "set" plus the same suffix, return void and take exactly
                // one parameter of exactly the getter's return type. A boxed or wider parameter
                // type does not match.
                if (testMeth.getName().equals("set"+attrName) &&
                    testMeth.getReturnType().getName().equals("void"))
                  {
                  // now verify the parm has a matching methType
                  Class[] parmTypes2 = testMeth.getParameterTypes();
                  if (parmTypes2 != null && parmTypes2.length == 1 &&
                      parmTypes2[0] == attrType)
                  {
                    setMeth = testMeth;
                  }
                }
              }

              // A getter with no matching setter produces no attribute.
              if (setMeth != null)
              {
                  addMethodAttr(attrs, eo, meths[i], setMeth, attrName, attrType.getName());
                }
              }
            }
          }
        }
      }

    return innerDomains;
  }

  /**
   * Returns true if the type is primitive or serializable.
   *
   * @param attrType
   * @return
   */
  protected static boolean isAttributeType(Class attrType)
  {
    // Types the primitive map knows are accepted directly. Any other type must implement
    // java.io.Serializable, and any failure during that check gives false.
    if (JboPrimitiveTypeMap.isPrimitiveType(attrType.getName()))
    {
        return true;
    }
      else
      {
        try
        {
        Class serClass = Class.forName("java.io.Serializable");

        if( serClass == null )
              return false;

        return serClass.isAssignableFrom(attrType);
      }
      catch( Throwable ignored )
      {
      }
    }
    return false;
  }

  /**
   *
   * @param attrs
   * @param eo
   * @param getMeth
   * @param setMeth
   * @param attrName
   * @param columnType
   */
  protected static void addMethodAttr(ArrayList attrs, JboEntity eo, Method getMeth, Method setMeth, String attrName, String columnType )
  {
    // Any failure while building the attribute is printed and the attribute is not added; the
    // caller is not told.
    try
    {
      String attrTypex = columnType;
        // Only the attribute type is mapped from a primitive to its Java type; the method type
        // keeps the original name, e.g. "int".
        if (JboPrimitiveTypeMap.isPrimitiveType(columnType))
        {
          attrTypex = JboPrimitiveTypeMap.primitiveTypeToJavaType(columnType);
        }
      // now add a new attr to the eo for this method
      JboEntityMethodAttr attr = new JboEntityMethodAttr();

      attr.setName(attrName);
      attr.setGetterName(getMeth.getName());
      // fillAttributeList always passes a setter, but null is accepted here and leaves the setter
      // name unset.
      if ( setMeth != null)
        attr.setSetterName(setMeth.getName());
      attr.setType(attrTypex);
      attr.setMethodType(columnType);
      attr.setOwningEntity(eo);

      attrs.add(attr);
    }
      catch( Throwable ex )
      {
      ex.printStackTrace();
      }
    }
}
