/*
 * Models a validator bean class registered in a package at design time: the class name, its lazily
 * loaded Class, a descriptor that caches one bean instance, and a map of property settings keyed
 * by property name. setType or setTypeName choose the class, and getBeanInstance builds the bean
 * and applies every stored setting to it. getTypeEditor binds the bean's Customizer to a
 * ChangeListener that records edits; updateEdits turns those edits into JboNamedData entries and
 * drops the cached bean, so the next getBeanInstance rebuilds it. The read and write methods
 * persist either the bean itself or the stored settings, depending on mbPersistable.
 * generateNewClassMethods adds missing validator methods to the bean's source class.
 */
package oracle.jbo.dt.objects;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.ValidationException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboValidatorContext;
import oracle.jbo.rules.JboValidatorInterface;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbodt.common.ValidatorTypeInterface;

/* 
 * Class representing the Validator Class (validation bean) registered in a package. Implements DefPersistable.
 */
public class JboValidatorType extends JboNamedObject implements DefPersistable, ValidatorTypeInterface {
  /**
   * Fully qualified bean class name; when it no longer matches mType's name, getType reloads the
   * class from it.
   */
  private String mTypeName;
  /**
   * Cached class, refreshed by getType whenever its name differs from mTypeName.
   */
  private Class mType;
  /**
   * Set only when getBeanInstance creates an instance, so it stays false until a bean has been
   * built and the named-data paths of writeChildren and readChildren are used.
   */
  private boolean mbPersistable;
  /**
   * Property name to stored value; getBeanInstance casts the values to JboNamedData and
   * writeChildren casts them to DefPersistable. The four-argument constructors store the caller's
   * map itself, not a copy.
   */
  private HashMap mChanges = new HashMap(5);
  /**
   * Carries this validator's name and the cached bean instance; clearing the instance forces
   * getBeanInstance to build a new one.
   */
  protected JboValidatorDescriptor mJvd = new JboValidatorDescriptor();
  private JboPackage mApp;

  /**
   * Non-null only between a successful getTypeEditor and the next updateEdits.
   */
  private transient ChangeListener mEdits = null;
  /**
   * When set, removeFile deletes this file instead of deriving a path from mTypeName.
   */
  private transient String fileName;
  private String mDisplayName;
  private String mDescription;

  protected boolean mIsDirty=true;
  protected boolean mIsNew=true;

  // Project owning this bean validator; used when there is no owning package.
  protected Object mIdeProject = null;


  /** Default constructor. */
  public JboValidatorType() {
    super();
  }

  /**
   * Constructor used by DT User.
   * @param app JboPackage that "this" validator type belongs to
   */
  public JboValidatorType(JboPackage app) {
    mApp = app;
  }

  /**
   * Adopts the given descriptor itself and takes its name from it; if the descriptor already holds
   * an instance, the type follows that instance's class, and a class that setType rejects is
   * silently ignored.
   */
  public JboValidatorType(JboPackage app, JboValidatorDescriptor jvd) {
    mApp = app;
    if (jvd != null) {
      mJvd = jvd;
      // super.setName is used because the descriptor already carries this name.
      super.setName(mJvd.getName());
      Object inst = jvd.getInstance();
      if (inst != null) {
        try {
          setType(inst.getClass());
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * The class name is only recorded here; it is loaded later by getType.
   */
  public JboValidatorType(JboPackage app, String name, String className, HashMap values) {
    mApp = app;
    setName(name);
    try {
      setTypeName(className);
      if (values != null)
        mChanges = values;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * If setType rejects the class, the exception is printed before the values are stored, so the
   * object keeps an empty settings map.
   */
  public JboValidatorType(JboPackage app, String name, Class claz, HashMap values) {
    mApp = app;
    setName(name);
    try {
      setType(claz);
      if (values != null)
        mChanges = values;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The descriptor is copied and the settings map cloned, but HashMap.clone is shallow, so both
   * objects share the same value objects. mIdeProject, mbPersistable and the dirty and new flags
   * are not copied and start at their defaults.
   */
  public JboValidatorType(JboValidatorType other) {
    if (other != null) {
      mApp = other.mApp;
      mJvd = new JboValidatorDescriptor(other.mJvd);
      super.setName(mJvd.getName());
      mTypeName = other.mTypeName;
      mType = other.mType;
      mDisplayName = other.mDisplayName;
      mDescription = other.mDescription;
      mChanges = (HashMap)other.mChanges.clone();
    }
  }

  /**
   * Equality depends only on the inherited name, and two validator types with null names are
   * equal.
   */
  public boolean equals(Object other) {
    if (other instanceof JboValidatorType) {
      if (name != null) {
        return name.equals(((JboNamedObject)other).getName());
      } else {
        return name == ((JboNamedObject)other).getName();
      }
    }
    return false;
  }

  /**
   * Copies in place; settings are merged into the existing map, so keys present only in this
   * object survive.
   */
  public void copy(JboValidatorType other) {
    mApp = other.mApp;
    mJvd.copy(other.mJvd);
    super.setName(mJvd.getName());
    mTypeName = other.mTypeName;
    mType = other.mType;
    mDisplayName = other.mDisplayName;
    mDescription = other.mDescription;
    setChanges(other.mChanges);
  }

  public Object clone() {
    return new JboValidatorType(this);
  }

  /**
  * Sets the project owning this validator type, used when it has no owning package.
  * @param project Object - the owning project
  */
  public void setIdeProject(Object project) {
    mIdeProject = project;
  }

  /**
  * Returns Value of "this" JboValidatorType's mApp property. This JboValidatorType is defined by owning "this" package.
  * @return JboPackage - package defining the validator type.
  */
  public JboPackage getPackage() {
    return mApp;
  }

  public JboBaseObject getOwningBaseObject() {
    return getPackage();
  }

  /**
   * Keeps the inherited name and the descriptor's name the same.
   */
  public void setName(String name) {
    super.setName(name);
    mJvd.setName(name);
  }

  public String getTypeName() {
    return mTypeName;
  }

  public String getDisplayName() {
    return mDisplayName;
  }

  public void setDisplayName(String dName) {
    mDisplayName = dName;
  }

  public String getDescription() {
    return mDescription;
  }

  public void setDescription(String desc) {
    mDescription = desc;
  }

  /**
  * Returns the project of the owning package's application if there is a package; otherwise mIdeProject,
  * which defaults to the active IDE project.
  * @return Object - A reference to the main project for this JBOT Validator.
  */
  public Object getIdeProject() {
    // With a package, the package's application project is always used. Otherwise the active IDE
    // project is captured on the first call and reused afterwards, even if the active project
    // later changes.
    if (mApp != null)
      return mApp.getApplication().getIdeProject() ;
    if (mIdeProject==null) {
      mIdeProject =
        SysIde.getInstance().getIdeActiveProject(); // Current project
    }
    return mIdeProject;
  } 

  /**
   * Same package-first rule as getIdeProject.
   */
  public URL getSourcePathURL() {
    if (mApp != null)
      return mApp.getSourcePathURL();
    return SysIde.getInstance().getSourcePathURLFromProject(getIdeProject());
  }

  public void deleteProjectFileNode(URL fileURL) {
    SysIde.getInstance().deleteFileNode(getIdeProject(),fileURL,true);
  }

  Class getType() {
    // Reloads when nothing is cached or when the name was changed, e.g. mType is a.A after
    // setTypeName("a.B"). With a null mTypeName, the cached class (possibly null) is returned
    // unchanged.
    if ((mType == null || !mType.getName().equals(mTypeName)) && (mTypeName != null)) {
      try {
        mType = getJavaUtil().loadJavaClass(getIdeProject(), mTypeName);
      } catch (Exception e) {
        // A load failure becomes a JboException reporting that the rule is not on the classpath.
        JboException.throwException(Res.getString(Res.RULE_NOT_IN_CLASSPATH), this, e);
      }
    }
    return mType;
  }

  public HashMap getChanges() {
    // The clone is shallow: adding keys to it does not affect this object, but the value objects
    // are shared.
    return (HashMap)mChanges.clone();
  }

  public Object[] getChangesArray() {
    Iterator en = mChanges.keySet().iterator();
    Object[] arr = new Object[mChanges.size()];
    // Keys come in HashMap iteration order, which is unspecified.
    for (int i =0;en.hasNext() && i<mChanges.size();i++) {
      arr[i] = en.next();
    }
    return arr;
  }

  /**
  * Returns a customizer editor if one exists for this Validator.
  * @return Object - Customized editor dialog box
  */
  public Object getTypeEditor() {
    // The editor session is created once and reused until updateEdits ends it. A null bean returns
    // null without caching anything.
    if (mEdits == null) {
      try {
        Object bean = getBeanInstance();
        if (bean == null)
          return null;
        BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
        if (beanInfo != null) {
          BeanDescriptor bd = beanInfo.getBeanDescriptor();
          if (bd != null) {
            Class cls = bd.getCustomizerClass();
            Customizer editor = null;
            if (cls != null) {
              // The customizer class needs a public no-argument constructor; if construction
              // fails, the empty catch leaves mEdits null, so the next call tries again.
              editor = (Customizer)cls.newInstance();
            }
            if (editor != null) {
              mEdits = new ChangeListener(bean, editor);
            }
          }
        }
      } catch (JboException e) {
        // JboException, e.g. from getType failing to load the class, propagates; all other
        // failures are swallowed.
        throw e;
      } catch (Exception e) {
      }
    }

    return (mEdits != null) ? mEdits.getEditor() : null;
  }

  /**
  * Updates properties of bean from customizer editor.
  */
  public void updateEdits() {
    // Without an open editor session there is nothing to apply.
    if (mEdits == null) {
      return;
    }
    try {
      HashMap ht = mEdits.getChanges();
      BeanInfo bi = Introspector.getBeanInfo(mEdits.getBean().getClass());
      PropertyDescriptor pds[] = bi.getPropertyDescriptors();
      PropertyEditor pe = null;
      for (int i = 0; i < pds.length; i++) {
        pe = null;
        String name = pds[i].getName();
        Object value = ht.get(name);
        // Only properties the customizer actually reported are stored; the others keep their
        // earlier stored values.
        if (value != null) {
          // The property's own editor class is preferred; if it is absent or cannot be
          // instantiated, the default editor registered for the property type is used.
          Class cls = pds[i].getPropertyEditorClass();
          if (cls != null) {
            try {
              pe = (PropertyEditor)cls.newInstance();
            } catch (Exception e) {}
          }
          if (pe == null) {
            pe = PropertyEditorManager.findEditor(pds[i].getPropertyType());
          }
          JboNamedData jnd = null;
          if (pe != null) {
            // The value is stored in the editor's text form, e.g. an int property changed to 5 is
            // stored as the text "5".
            pe.setValue(value);
            jnd = new JboNamedData(name, pds[i].getPropertyType().getName(), pe.getAsText());
          } else {
            // Without an editor the value must already be a String; any other type throws
            // ClassCastException, the outer catch swallows it, and the remaining properties are
            // skipped.
            jnd = new JboNamedData(name, pds[i].getPropertyType().getName(), (String)value);
          }
          mChanges.put(name, jnd);
        }
      }
    } catch (Exception e) {}
    // The session ends even if conversion failed. Clearing the instance makes getBeanInstance
    // build a fresh bean with the updated settings applied.
    mEdits = null;
    mJvd.setInstance(null);
  }

  /**
  * Returns descriptor for this JboValidatorType
  * @return JboValidatorDescriptor - Native Descriptor for this class
  */
  public JboValidatorDescriptor getDescriptor() {
    return mJvd;
  }

  /**
  * Returns the validator bean instance of the descriptor's bean class
  * @return Object - Validator Object
  */
  public Object getBeanInstance() {

    // Rebuilds when there is no instance but a type is known, or when the cached instance's class
    // differs from the current type. With neither an instance nor a type, null is returned.
    // getType may throw a JboException here.
    if (mJvd.getInstance() == null && getType() != null || (getType() != null && !mJvd.getInstance().getClass().getName().equals(getType().getName()))) {
      try {
        // Uses mType, which getType has just refreshed; the bean class needs a no-argument
        // constructor.
        mJvd.setInstance(mType.newInstance());
        Object inst = mJvd.getInstance();
        mbPersistable = inst instanceof DefPersistable;
        BeanInfo beanInfo = Introspector.getBeanInfo(inst.getClass());
        // Every stored setting is applied to the new bean. If one fails, the error is printed and
        // the bean is left partly configured.
        for (Iterator en = mChanges.values().iterator(); en.hasNext();) {
          JboNamedData jnd = (JboNamedData)en.next();
          jnd.setBeanProperty(beanInfo, inst);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return mJvd.getInstance();
  }

  /**
  * Returns number of read/write properties on the validator bean class
  * @return int - number of properties on this validator bean
  */
  public int getPropertyCount() {
    // Counts only properties that have both a getter and a setter. A null bean causes a
    // NullPointerException that is caught, so 0 is returned.
    Object bean = getBeanInstance();
    try {
      BeanInfo bi = Introspector.getBeanInfo(bean.getClass());
      PropertyDescriptor[] pds = bi.getPropertyDescriptors();
      ArrayList vec = new ArrayList();
      for (int i = 0; i < pds.length; i++) {
        if (pds[i].getReadMethod() != null && pds[i].getWriteMethod() != null) {
          vec.add(pds[i]);
        }
      }
      return vec.size();
    } catch (Exception e) {
    }
    return 0;
  }

  /**
  * Resets the property changes to the bean
  */
  public void resetChanges() {
    // A new map replaces the old one rather than clearing it, so holders of the old map keep their
    // entries.
    mChanges = new HashMap(5);
  }

  public void setChanges(HashMap ht) {
    // Merges into the current map: null adds nothing, and existing keys are overwritten.
    if (ht != null) {
      for (Iterator en = ht.keySet().iterator(); en.hasNext();) {
        Object key = en.next();
        mChanges.put(key, ht.get(key));
      }
    }
  }

  /**
  * Sets the Type Name property to String value
  * @param name String - new name value for the validator's bean type
  */
  public void setTypeName(String name) {
    // Ignored when the name matches the class already loaded; otherwise only the name changes, and
    // getType reloads the class on its next call.
    if (mType != null && mType.getName().equals(name)) {
      return;
    }
    mTypeName = name;
  }

  /**
  * Sets the bean type of this validator
  * @param claz Class - new value for the validator's bean type
  */
  public void setType(Class claz) throws Exception {
    // Null clears the type, the name and the cached bean.
    if (claz == null) {
      mJvd.setInstance(null);
      mTypeName = null;
      mType = claz;
      return;
    }
    // The same class keeps the current bean instance.
    if (mType != null && mType == claz) {
      return;
    }
    // A class is accepted if the project sees it as assignable to JboValidatorInterface, or if an
    // instance of it is a JbiValidator or JboValidatorInterface. That second test instantiates the
    // class up to twice; otherwise an "Invalid Class" exception is thrown.
    if (isValidValidatorClass(claz)) {
      mJvd.setInstance(null);
      mTypeName = claz.getName();
      mType = claz;
    } else if (claz.newInstance() instanceof JbiValidator || claz.newInstance() instanceof JboValidatorInterface) {
      mJvd.setInstance(null);
      mTypeName = claz.getName();
      mType = claz;
    } else {
      throw new Exception("Invalid Class");
    }
  }
  /**
   * Return true if this is a valid Bean Validator Class*/
  public boolean isValidValidatorClass(Class claz) throws Exception {
    return JboApplication.isClassAssignableFrom(getIdeProject(), 
                                                "oracle.jbo.rules.JboValidatorInterface",
                                                claz.getName(),
                                                false);
  }

  /**
  * Generates any of the required methods for a the Bean Validator class if they are not found.
  * @param jClass Object - The bean validator class
  * @return Object - decorated class with the method generation
  */
  public Object generateNewClassMethods(final Object jClass) {
    // Inside one project transaction on the class's file, this ensures the needed imports and the
    // description field exist. It adds each validator method only when no method with that name
    // and parameter count is found, so existing code is left alone. It returns the same class
    // object.
    final Object jotClass = jClass;
    Runnable runner = new Runnable() {
        public void run() {
          String className = getJavaUtil().getClassName(jotClass);
          Object constructorMarker = JboFileUtil.getClassConstructorMarker(jotClass, className);
          Object jotFile = getJavaUtil().getFileFromClass(jotClass);
          JboFileUtil.guaranteeFileImport(jotFile,JboValidatorInterface.class.getName());
          JboFileUtil.guaranteeFileImport(jotFile,JboValidatorContext.class.getName());
          JboFileUtil.guaranteeFileImport(jotFile,ValidationException.class.getName());
          // The field's initializer is a Java string literal, hence the escaped description.
          JboFileUtil.guaranteeClassField(jotClass, constructorMarker, "String", DESCFIELD, '"'+getEscapedDescription()+'"',Modifier.PRIVATE);
          Object aMethod = JboFileUtil.findClassMethod(jotClass, VALIDATE_VALUE,className, 1);
          if (aMethod == null) {
            aMethod = getJavaUtil().addClassMethod(jotClass, VALIDATE_VALUE,"boolean", "Object", "value",Modifier.PUBLIC);
            getJavaUtil().addClassComment(jotClass, aMethod, "Return true if value is valid.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(aMethod);
            getJavaUtil().addCodeBlockReturn(methodBlock, "true");
          }
          aMethod = JboFileUtil.findClassMethod(jotClass, VALIDATE,className, 1);
          if (aMethod == null) {
            aMethod = getJavaUtil().addClassMethod(jotClass, VALIDATE,"void", "JboValidatorContext", "ctx",Modifier.PUBLIC);
            getJavaUtil().addClassComment(jotClass, aMethod, "Invoked by framework for validation.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(aMethod);
            // The generated validate throws when validateValue rejects the new value, e.g. with
            // the message "Foo validation failed" for a class named Foo.
            Object jcb = getJavaUtil().addCodeBlockIfStatement(methodBlock,"!validateValue(ctx.getNewValue())");
            getJavaUtil().addCodeBlockThrow(jcb,"new ValidationException(\""+className+" validation failed\")");
          }
          aMethod = JboFileUtil.findClassMethod(jotClass, GET_DESCFIELD,className, 0);
          if (aMethod == null) {
            aMethod = getJavaUtil().addClassMethod(jotClass, GET_DESCFIELD,"String" ,Modifier.PUBLIC);
            getJavaUtil().addClassComment(jotClass, aMethod, "Description of what this class validates.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(aMethod);
            getJavaUtil().addCodeBlockReturn(methodBlock,DESCFIELD);
          }
          aMethod = JboFileUtil.findClassMethod(jotClass, SET_DESCFIELD,className, 1);
          if (aMethod == null) {
            aMethod = getJavaUtil().addClassMethod(jotClass, SET_DESCFIELD,"void", "String", "str",Modifier.PUBLIC);
            getJavaUtil().addClassComment(jotClass, aMethod, "Description of what this class validates.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(aMethod);
            getJavaUtil().addCodeBlockAssignment(methodBlock,DESCFIELD,"str");
          }
        }
      };
    JboBaseObject.runInProjectTransaction(runner,getIdeProject(),getJavaUtil().getFileFromClass(jClass));
    return jClass;
  }

  /**
   * Returns the description escaped for use inside a Java string literal.
   */
  public String getEscapedDescription() {
    // Only double quotes, line feeds and backslashes are escaped; other control characters such as
    // tabs pass through unchanged.
    final char BACKSLASH   = '\\';
    final char QUOT        = '"';
    final char LF          = '\n';

    // When nothing needs escaping, the original string, possibly null, is returned as is.
    if (   mDescription != null
        && (   mDescription.indexOf(QUOT)>=0
            || mDescription.indexOf(LF)>=0
            || mDescription.indexOf(BACKSLASH)>=0) ) {
      int length = mDescription.length();
      StringBuffer val = new StringBuffer(mDescription);
      StringBuffer ret = new StringBuffer(length);

      for (int i = 0; i < length; i++) {
        char c = val.charAt(i);
        if (c == QUOT || c == LF || c == BACKSLASH) {
          ret.append(BACKSLASH);
          // For example, a"b becomes a\"b, and a line feed becomes a backslash followed by n.
          ret.append((c==LF)?'n':c);
        } else {
          ret.append(c);
        }
      }

      return ret.toString();
    }

    return mDescription;
  }

  /**
  * Removes the java file associated to this validator.
  */
  public void removeFile() {
    URL fileURL = null;
    // Derives the source path from the class name: "p.q.Rule" gives package "p.q" and Rule.java
    // under the source path. With no dot, idx stays -1, so the package is empty and substring(0)
    // yields the whole name.
    if (fileName == null && mTypeName != null) {
      int idx = mTypeName.lastIndexOf('.');
      String pkgName = "";
      if (idx > -1)
        pkgName = mTypeName.substring(0, idx);
      else
        idx = -1;
      URL sourcePathUrl = getSourcePathURL();
      fileURL = JboFileUtil.getFileURL(sourcePathUrl,pkgName,
                                       mTypeName.substring(idx + 1),
                                       "java");
    } else {
      fileURL = JboFileUtil.createFileURL(fileName);
    }
    if (fileURL != null) {
      deleteProjectFileNode(fileURL);
    }
  }

  /**
  * This is a flag set to true when something has changed in this object.
  */
  public boolean getIsDirty() {return mIsDirty;}
  /**
  * Sets the dirty flag.  Either to true or false.
  */
  public void setIsDirty(boolean isDirty) {mIsDirty = isDirty;}

  public boolean getIsNew() {return mIsNew;}
  public void setIsNew(boolean isNew) {mIsNew=isNew;}

  //--------------------------------------------------------------------------------------
  // DefPersistable interface methods
  //--------------------------------------------------------------------------------------

  public String getFullName() {
    return null;
  }

  // Creates XML element for object, and calls writeContents() and writeChildren()
  public void writeObject(DefWriter jos) throws DefPersistenceException {
    jos.writeObject(this);
  }

  public void writeContents(DefWriter jos) throws DefPersistenceException {
    // DisplayName is optional; readContents falls back to the name when it is absent.
    if (getDisplayName() != null)
      jos.writeString("DisplayName", getDisplayName());
    jos.writeString("ValidationBeanClass", getTypeName());
  }

  /**
  * Writes out the children of 'this': the persistable bean itself, or its changed properties.
  */
  public void writeChildren(DefWriter jos) throws DefPersistenceException {

    // Writes the bean itself only if getBeanInstance has already built it and it is
    // DefPersistable; otherwise each stored setting is written, and each one must be
    // DefPersistable.
    if (mbPersistable) {
      jos.writeObject((DefPersistable)getBeanInstance());
    } else {
      for (Iterator en = mChanges.values().iterator(); en.hasNext();) {
        DefPersistable jt = (DefPersistable)en.next();
        jos.writeObject(jt);
      }
    }
  }

  protected String getXMLClassName() {
    // Requires an owning package; the name is qualified by the package's XML class name.
    return mApp.getXMLClassName()+"."+getName();
  }

  /**
  * Reads properties/children of 'this' element. Values read from xml file.
  */
  protected void readChildren(DefElement xmlDoc) {
     super.readChildren(xmlDoc);
    if (!mbPersistable) {
      // Child elements carry the same namespace prefix as this node
      String childName = "NamedData";
      String nodeName = xmlDoc.getNodeName();
      // Reuses this node's namespace prefix for the child tag, e.g. node "ns:RegisteredRule" with
      // local name "RegisteredRule" gives index 3 and "ns:NamedData"; an unprefixed node gives 0
      // and keeps "NamedData".
      int index = nodeName.length() - xmlDoc.getLocalName().length();
      if (index > 1)
        childName = nodeName.substring(0, index) + childName;

      // The current settings are passed in as the existing list for the child read.
      ArrayList v =
        JboBaseObject.readChildList(xmlDoc,
                      this,
                      childName,
                      JboNamedData.class.getName(),
                      new ArrayList(mChanges.values()),
                      null);
      if (v != null) {
        for (int i = 0; i < v.size(); i++) {
          JboNamedData jnd = (JboNamedData)v.get(i);
          // Entries with a null value are dropped, and a later entry with the same name replaces
          // an earlier one.
          if (jnd.getValue() != null) {
            mChanges.put(jnd.getName(), jnd);
          }
        }
      }
    }
  }

  /**
   * Sets name, bean class name and display name from xml buffer.
   * @param xmlDoc xml node to read from.
   */
  protected void readContents(DefElement xmlDoc) {
    try {
     // Falls back to the older BeanClass tag and defaults the display name to the name. Any
     // exception is swallowed, which can leave the fields partly set.
     setName(xmlDoc.readString("Name"));
      String beanClass = xmlDoc.readString("ValidationBeanClass");
      if (beanClass == null)
        beanClass = xmlDoc.readString("BeanClass");
      setTypeName(beanClass);
      String displayName = xmlDoc.readString("DisplayName");
      if (displayName == null)
        displayName = getName();
      setDisplayName(displayName);
    } catch (Exception e) {
    }
  }

   public String getXMLElementTag() {
     return "RegisteredRule";
   }

   public String getDefXMLNameSpace() {
       return "http://xmlns.oracle.com/bc4j";
   }

  public String toString() {
    // Prefers the display name over the name.
    return (getDisplayName()!=null)?getDisplayName():getName();
  }

  //----------------------------------------------------------------------------------
  // PropertyChangeListener to retrieve any changes from the bean's Customizer
  //----------------------------------------------------------------------------------
  class ChangeListener implements PropertyChangeListener {
    /**
     * Holds the raw new values reported by the customizer, separate from the outer settings map;
     * the last value reported for a property wins.
     */
    HashMap mChanges = new HashMap(5);
    Object mBean = null;
    Customizer mEditor = null;

    ChangeListener(Object bean, Customizer editor) {
      mBean = bean;
      mEditor = editor;
      // The editor is bound to the bean before this listener registers, so events fired by
      // setObject are not recorded.
      mEditor.setObject(bean);
      mEditor.addPropertyChangeListener(this);
    }

    Object getBean() {
      return mBean;
    }

    HashMap getChanges() {
      return mChanges;
    }

    Customizer getEditor() {
      return mEditor;
    }

    public void propertyChange(PropertyChangeEvent event) {
      // Raw values are stored here; updateEdits later converts them into JboNamedData.
      mChanges.put(event.getPropertyName(), event.getNewValue());
    }
  }

  /**
   * Member names used in generated source; DESCFIELD is both the field name and the expression the
   * generated getter returns.
   */
  static final String DESCFIELD = "description";
  static final String GET_DESCFIELD = "getDescription";
  static final String SET_DESCFIELD = "setDescription";
  static final String VALIDATE_VALUE = "validateValue";
  static final String VALIDATE = "validate";
}
