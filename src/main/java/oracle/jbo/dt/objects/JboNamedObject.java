/*
 * Holds the design-time state shared by named model objects: a name, a display name, a
 * description, several hint maps and a set of custom schema properties. It reads that state from a
 * DefElement and writes it back through a DefWriter. Each mutator calls notifyBeforeSet first and
 * then one of the notifyAfterSet* methods. Those mark the object dirty, flag the owning base
 * object as modified-not-saved and call the setJavaDirty hook. Child lookup, name-uniqueness
 * checks and dirty checks all walk getChildList, which returns null at this level. Ownership runs
 * up through mOwner to getOwningBaseObject, which governs XML element binding, hard/weak element
 * references, forced reloads and transaction manager creation.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.ElementDefElement;

import org.w3c.dom.Element;

/**
 * Base type for named design-time objects. It orders instances by comparing their toString text,
 * and its JboChangeListener callbacks do nothing at this level.
 */
public class JboNamedObject extends JboElementObject implements JboChangeListener, NamedObject, DefPersistable, Comparable
{
  /**
   * Raw object name, assigned by setName, rename and readContents; getFullName, toString and
   * equality all read it at this level.
   */
  protected String          name;
  /**
   * Holds only a display name that differs from the one derived from the name; null means the
   * derived default is shown.
   */
  protected String          displayName;
  protected String          description;
  /**
   * Assigned in readContents from the ResourceProviderId attribute and exposed only through
   * getResourceProviderId.
   */
  protected String          resourceProviderId;

  // Contains UI Hints For This Object
  protected HashMap         uiHints      = new HashMap(2);
  // Contains Resource Keys For Localizable Hints
  protected HashMap         locHints     = new HashMap(2);
  // Contains Expression Hints For This Object
  protected HashMap         exprHints    = new HashMap(2);
  // Any Custom Hashable Set Of Stuff Used For UI Or Internal Use Only
  protected HashMap         userData     = null;

  /**
   * Created lazily by createNewCustomProperties. Entries with a Value attribute are treated as
   * non-translatable, and entries with a ResId attribute as translatable.
   */
  protected JboCustomProperties mCustProps = null;
  /**
   * Own dirty flag, set by every notifyAfterSetProperty and cleared at the end of loadFromXMLFile;
   * isDirty also consults the children.
   */
  protected boolean bDirty       = false;
  /**
   * Set on objects produced by cloneObject; clones do not propagate the modified flag, and they do
   * not trigger a forced reload in notifyBeforeSet.
   */
  protected boolean bCloned      = false;
  /**
   * Set together with the owning base object's flag by setModifiedFlag whenever a change is
   * recorded on a loaded, non-cloned object.
   */
  private   boolean bModifiedNotSaved = false;

  /**
   * Reset to null by notifyAfterSetProperty whenever the Name property changes.
   */
  protected transient String defaultDisplayName = null;

  /**
   * Created on demand by getVariableManager(true), or by readVariables when the XML holds a
   * Variable child.
   */
  protected JboVariableManager mVariableManager = null;
  /**
   * Parent in the ownership chain; getOwningBaseObject recurses upward through it.
   */
  protected JboNamedObject mOwner            = null;

  /**
   * Property names used both as XML attribute names in readContents and writeContents and as the
   * propName passed to the change notifications.
   */
  public static String PNAME_objectID          = "_objectID";
  public static String PNAME_name            = "Name";
  public static String PNAME_displayName     = "_diagramName";
  public static String PNAME_fullName        = "_fullname";
  public static String PNAME_description     = "_description";
  public static String PNAME_resourceProviderId = "ResourceProviderId";

  static final String RES_ID_SUFFIX = NamedObjectImpl.RES_ID_SUFFIX;
  /**
   * Returned by getModelElementName.
   */
  public static String MNAME_modelElement    = "ModelElement";

  /**
   * Closes the children before dropping the UI hints, expression hints, user data and owner.
   * locHints and mCustProps are left as they are, and getUIHint tolerates the null map afterwards.
   */
  @Override
  public void closeObject()
  {
    JboUtil.closeObjects(getChildList());
    uiHints = null;
    exprHints = null;
    userData = null;
    mOwner = null;
    if (mVariableManager != null)
      mVariableManager.closeObject();
  }
  
  /**
   * At this level the full name is just the name; equals and the child matching in
   * setElemetForAllChildren compare full names, so an override changes both.
   */
  public String getFullName()
  {
    return name;
  }

  public String getName()
  {
    return name;
  }

  public String getDiagramDisplayName()
  {
    // A null or empty stored name falls back to the name-derived default; for example, the name
    // "deptName" shows as "Dept Name".
    if ((displayName == null) || (displayName.length() == 0))
    {
      return getDefaultDiagramDisplayName();
    }
    return displayName;
  }

  public void setDiagramDisplayName(String dispName)
  {
    // A null argument always proceeds, even if the displayed name is unchanged, so it always
    // clears the stored value and fires a notification.
    if ((dispName == null) || !dispName.equals(getDiagramDisplayName()))
    {
      // A value equal to the derived default is stored as null, so the display name keeps
      // following the name after a later rename.
      if ((dispName == null) || dispName.equals(getDefaultDiagramDisplayName()))
      {
        displayName = null;
      }
      else
      {
        displayName = dispName;
      }
      // The notification marks no generated Java as dirty, only the object and its owning base
      // object.
      notifyAfterSetProperty(PNAME_displayName, false, false, false, false);
    }
  }

  public void setDiagramDisplayNameXML(String dispName)
  {
    // Unlike setDiagramDisplayName, this writes the design-time XML attribute and the field
    // directly, with no dirty notification, and it stores the value even when it equals the
    // default.
    String origDispName = getDiagramDisplayName();
    if (((dispName == null) && (origDispName != null)) ||
        ((dispName != null) && !dispName.equals(origDispName)))
    {
      setDesignTimeAttr(getDefXMLNameSpace(), PNAME_displayName, dispName);
      displayName = dispName;
    }
  }

  public static char toAsciiUpperCase(char ch)
  {
    // Only a-z are shifted, by 'A' - 'a'; every other character, digits and non-ASCII letters
    // included, comes back unchanged.
    if ((ch >= 'a') && (ch <= 'z'))
    {
      ch = (char)(ch + 'A' - 'a');
    }
    return ch;
  }

  public String getDefaultDiagramDisplayName()
  {
    // A null name gives length 0, so the loop is skipped and the result is the empty string.
    String value = getName();
    int length = ((value != null) ? value.length() : 0);
    // Leaves room for inserted spaces: a 20-character name reserves 22 characters, and anything
    // shorter than 8 reserves 8.
    int estimatedSize = ((length < 8) ? 8 : ((length * 11) / 10));
    StringBuilder result = new StringBuilder(estimatedSize);
    // preCamel means a non-uppercase character was just seen. run means uppercase characters are
    // being gathered into an acronym. underscore and postUnderscore carry the capitalisation of
    // the next character after a separator.
    boolean preCamel = false;
    boolean run = false;
    boolean underscore = false;
    boolean postUnderscore = false;
    for (int i = 0; i < length; ++i)
    {
      char current = value.charAt(i);
      // Uppercase letter: it starts a new word after lowercase text, or it ends an acronym run
      // when the next character is not uppercase.
      if ((current >= 'A') && (current <= 'Z'))
      {
        if (preCamel)
        {
          // Lowercase-to-uppercase boundary: "deptName" becomes "dept Name". run stays false here,
          // so the next uppercase letter starts a fresh run.
          result.append(' ');
          preCamel = false;
        }
        else if (run)
        {
          // Inside a run, the last capital before a lowercase letter begins a new word: "HTMLPage"
          // becomes "HTML Page". A capital at the very end stays in the run.
          if (i < (length - 1))
          {
            char next = value.charAt(i+1);
            if (((next < 'A') || (next > 'Z')))
            {
              run = false;
              result.append(' ');
            }
          }
        }
        else
        {
          run = true;
        }
        underscore = false;
      }
      else if (current == '_')
      {
        // Consecutive underscores collapse, because each underscore followed by another is
        // skipped. For example, "a__b" yields "A B".
        if (i < (length - 1))
        {
          char next = value.charAt(i+1);
          if ((next == '_'))
          {
            continue;
          }
        }
        // An underscore becomes a space, and the following non-uppercase character is capitalised:
        // "emp_no" becomes "Emp No".
        current = ' ';
        underscore = true;
      }
      else
      {
        // Digits and any other non-uppercase, non-underscore character take this branch just like
        // lowercase letters.
        preCamel = true;
        // The first character and the first character after an underscore are capitalised, so
        // "myURLValue" yields "My URL Value".
        postUnderscore = ((i == 0) || underscore);
        underscore = false;
      }
      // postUnderscore is cleared after each append, so the capitalisation applies to exactly one
      // character.
      result.append(postUnderscore ? toAsciiUpperCase(current) : current);
      postUnderscore = false;
    }
    return result.toString();
  }

  public void setDescription(String desc)
  {
    // Fires the notification only on a real change, null to non-null included; the notification
    // marks no generated Java as dirty.
    String origDesc = getDescription();
    if (((desc == null) && (origDesc != null)) ||
        ((desc != null) && !desc.equals(origDesc)))
    {
      description = desc;
      notifyAfterSetProperty(PNAME_description, false, false, false, false);
    }
  }

  public void setDescriptionXML(String desc)
  {
    // Writes the design-time XML attribute and the field with no dirty notification, unlike
    // setDescription.
    String origDesc = getDescription();
    if (((desc == null) && (origDesc != null)) ||
        ((desc != null) && !desc.equals(origDesc)))
    {
      setDesignTimeAttr(getDefXMLNameSpace(), PNAME_description, desc);
      description = desc;
    }
  }

  public String getResourceProviderId()
  {
    return resourceProviderId;
  } //getResourceProviderId()

  public String getDescription()
  {
    return description;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Named objects compare by getFullName. Unnamed ones compare by getUniqueAttrIdValue, which at
    // this level returns the null name, so equals is false for them unless a subclass supplies a
    // key. Any other type, or a null value on the other side, also gives false.
    if (other instanceof JboNamedObject)
    {
      if (name != null)
      {
        String otherFullName = ((JboNamedObject)other).getFullName();
        if (otherFullName != null)
          return getFullName().equals(otherFullName);
      }
      else
      {
        String myVal = getUniqueAttrIdValue();
        String otherVal = ((JboNamedObject)other).getUniqueAttrIdValue();
        if (myVal != null && otherVal != null)
          return myVal.equals(otherVal);
      }
    }
    return false;
  }

  @Override
  public int compareTo(Object o)
  {
    // Requires both toString results to be non-null, since the comparison is made on the first
    // one.
    String s1 = this.toString();
    String s2 = o.toString();
    return s1.compareTo(s2);
  }
  
  public void setName(String text)
  {
    // Proceeds only when no name is set yet or the new text differs. A null text against an
    // existing name is ignored without error.
    if ((name == null) ||
        ((text != null) && !text.equals(name)))
    {
      // The container check runs before the legality check, so a duplicate name raises the
      // uniqueness error even when it is also syntactically illegal.
      containerNameCheck(text);
      if (isLegalName(text))
      {
        name = text;
        // Renames go through notifyAfterSetProperty with the Java flag set, which also clears
        // defaultDisplayName.
        setNameDirtyState();
      }
      else
      {
        JboException.throwException(JboUtil.getIllegalNameErrorMessage(text),
                               this,
                               null);
      }
    }
  }

  public boolean isLegalName(String text)
  {
    // A null name is accepted here; otherwise JboNameUtil decides validity.
    return (text == null) || JboNameUtil.isNameValid(text);
  }

  protected void setNameDirtyState()
  {
    notifyAfterSetProperty(PNAME_name, true, false, false, false);
  }

  protected void containerNameCheck(String text)
  {
    // Rejects a name that is not unique within the container, unless it only
    // changes the case of this object's own name.
    JboNamedObject nameContainer = getNameContainer();
    if (nameContainer != null)
    {
      // Uniqueness is not enforced while the package or the owning base object is loading, so
      // names read from XML are taken as they are.
      boolean bLoad = false;
      JboBaseObject owningBaseObject = nameContainer.getOwningBaseObject();
      JboPackage pkg =  (nameContainer instanceof JboPackage)
        ? (JboPackage)nameContainer
        : ((owningBaseObject != null)
           ? owningBaseObject.getPackage()
           : null);

      bLoad = (pkg != null) ? pkg.bPkgLoading : false;
      bLoad |= (owningBaseObject != null) ? (owningBaseObject.bLoading) : false;
      if (!bLoad)
      {
        // A name that already matches this object's own name is never rejected.
        if ((name == null || !text.equals(name)) &&
            !nameContainer.isUniqueChildName(text))
        {
           // After a failed uniqueness test, the name is still allowed only when no child with
           // that exact name is found and it differs from the current name only in case; for
           // example, "Dept" renamed to "DEPT".
           if ((nameContainer.findContainedObjectByName(text) != null) ||
                !text.equalsIgnoreCase(getName()))
          {
            JboException.throwException(Res.getString(Res.NAMEERROR),
                                   this,
                                   null);
          }
        }
      }
    }
  }

  public boolean isUniqueChildName(String baseName)
  {
    // JboNameUtil rejects reserved words first, and the children are scanned only when the name
    // passes.
    boolean bRet = !JboNameUtil.isJavaReservedWord(baseName, false);

    //
    //  If the name is OK concerning the rules for Java/XML then check the
    //  children object names and compare them.  If the name of one of the children
    //  equals this name then return that the name is not unique.
    //
    if (bRet)
    {
      // The list from getChildList is cleared in the finally block, so implementations must hand
      // out a list the caller may discard.
      ArrayList objects = getChildList();
      if (objects != null)
      {
        try
        {
          for (int i = 0; i < objects.size(); i++)
          {
            JboNamedObject obj = (JboNamedObject)objects.get(i);
            //
            //  Get the name of this child object - if it has one, then inspect it
            //
            if (obj.getName() != null)
            {
              // Matching is exact and case-sensitive; children without a name are skipped.
              if (obj.getName().equals(baseName))
                return false;
            }
          }
        }
        finally
        {
          objects.clear();
        }
      }
      return true;
    }
    return bRet;
  }

  public boolean isOverridenProperty(String propertyName, String propertyValue)
  {
     // If the object's own named property already equals the value, it is not counted as
     // overridden.
     String val = getNamedProperty(propertyName);
     if ((val != null) && (val.equals(propertyValue)))
       return false;     

     // look in the merged properties
     Map<String, String> props = getMergedProperties();
     boolean bRet = false;
     if ((props == null) || (props.size() == 0))
       return false;

     // Otherwise it counts as overridden only when the merged map holds the key and its trimmed
     // value equals the given one; for example, a merged " 20 " matches "20".
     if (props.containsKey(propertyName))
     {
       val = props.get(propertyName);
       if (val != null)
       {
         val = val.trim();
         bRet = val.equals(propertyValue);
       }
     }
     return bRet;
  }

  protected String getSchemaBasedTranslatblePropertyKey(String elementName,
                                                        String nameSpace,
                                                        String attrName)
  {
    // Returns the named attribute, such as ResId, of the matching custom property, or null when
    // there are no custom properties or no match.
    String key = null;
    if (mCustProps != null)
    {
      JboProperty prop = mCustProps.getProperty(elementName, nameSpace);
      if (prop != null)
        key = prop.getAttribute(attrName);
    }
    return key;
  }
                    
  // Subclasses return the container that scopes their names
  public JboNamedObject getNameContainer()
  {
    // With no container, containerNameCheck skips the uniqueness check entirely.
    return null;
  }

  public void rename(String text) throws Exception
  {
    // With refactoring enabled, the refactoring manager performs the rename and the field is then
    // assigned directly, without setName's checks or notifications.
    if (JdxRefactoringManager.isRefactoringEnabled())
    {
      JdxRefactoringManager.getInstance().rename(this, text, false);
      name = text;
    }
    else
      setName(text);
  }

  protected ArrayList addItemsToChildList(ArrayList attrs, ArrayList children)
  {
    // The list is created lazily, and a null or empty attrs leaves children unchanged, possibly
    // null; callers must keep the returned reference.
    if (attrs != null && attrs.size() > 0)
    {
      if (children == null)
      {
        children = new ArrayList();
      }
      children.addAll(attrs);
    }
    return children;
  }

  protected ArrayList addItemToChildList(JboNamedObject attr, ArrayList children)
  {
    // Same lazy creation for a single item; a null item leaves the list as it was.
    if (attr != null)
    {
      if (children == null)
      {
        children = new ArrayList();
      }
      children.add(attr);
    }
    return children;
  }


  public ArrayList getChildList()
  {
    // No children at this level; every walker here checks for null before iterating.
    return null;
  } //getChildList()

  /**
   * @return Returns the displayable String name pertaining to this object's type in the application.
   * @see #getImageLoc
   */
  public String getObjectTypeName()
  {
    return Res.getString(Res.BASEOBJECT_NAME);
  }

  /**
   * @return Returns the node representation of this JboNamedObject.
   * @see #getJboNode(boolean)
   */
  public Object getJboNode()
  {
    return getJboNode(false);
  }

  /**
   * Returns the node representation of this object; none at this level.
   * @see #getJboNode()
   */
  protected Object getJboNode(boolean bNotModify)
  {
    return null;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public boolean isArchiveFile()
  {
    return false;
  }

  public boolean isSourceControlled()
  {
    return false;
  }

  public boolean isSaveable()
  {
    // True unless the object is read-only and not under source control; with the defaults here it
    // is always true.
    return !isReadOnly() || isSourceControlled();
  }

  public boolean isLoaded()
  {
    return true;
  }

  public String toString()
  {
    // Can return null when no name is set, which compareTo does not accept.
    return getName();
  }


  public String getImageLoc(boolean bOpen)
  {
    // Returns the same icon name whether or not the node is open.
    return "entityObject.png";
  } //getImageLoc()


  protected final SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  public static SysJavaUtil getJavaUtilX()
  {
    return SysIde.getJavaUtil();
  }

  protected String getOwnerRelativeHintName(String key)
  {
    // Identity mapping here; the result is used as the resource-bundle key by addLocalizableHint,
    // removeLocalizaleHint and addTranslatableSchemaProperty.
    return key;
  }

  protected void setResourceString(String key, String value)
  {
    setResourceString(key, value, true);
  }

  protected void setResourceString(String key, String value, boolean showWarning)
  {
    // Unconditionally throws the name error at this level, so every localizable-hint and
    // translatable-property writer, removals with a null value included, fails unless a subclass
    // overrides this.
    JboException.throwException(Res.getString(Res.NAMEERROR), this, null);
  }

  protected String getResourceString(String key)
  {
    // No resource lookup at this level, so getLocalizableHint and the translatable getters return
    // null.
    return null;
  }

  public String getLocalizableHintId(String keyName)
  {
    // Returns the stored resource id for the key, not its text.
    return (String)locHints.get(keyName);
  }

  public String getLocalizableHint(String label)
  {
    // Two-step lookup: the label maps to a resource id in locHints, and the id is resolved through
    // getResourceString.
    String resId = (String)locHints.get(label);
    if (resId != null)
      return getResourceString(resId);

    return null;
  }

  public void addLocalizableHint(String label, String value)
  {
    addLocalizableHint(label, value, true);
  }

  public void addLocalizableHint(String label, String value, boolean showWarning)
  {
    // notifyBeforeSet runs before the comparison, so a possible forced reload happens even when
    // the value turns out unchanged.
    notifyBeforeSet("addUIHint");
    Object uiHint = getLocalizableHint(label);
    if ((uiHint == null) || !uiHint.equals(value))
    {
      String resKey = getOwnerRelativeHintName(label);
      // The map entry is stored before setResourceString, so if that call throws, the new entry
      // remains in locHints.
      locHints.put(label, resKey);
      setResourceString(resKey, value, showWarning);
      notifyAfterSetForHashedObject("addUIHint", label, value);      
    }
  }

  public void addLocalizableHint(String key, String resourceId, String value)
  {
    addLocalizableHint(key, resourceId, value, true);
  }

  public void addLocalizableHint(String key, 
                                 String resourceId, 
                                 String value, 
                                 boolean showWarning)
  {
    String _value = getLocalizableHint(key);    
    String _resId = getLocalizableHintId(key);
    // Compares only when both the current text and id are known. If either is null, the write
    // always proceeds, and only an identical id and text pair skips it.
    if ((_value == null) ||
        (_resId == null))
    {
      // nothing has been set so nothing to compare
    }
    else if (_value.equals(value) && 
        _resId.equals(resourceId))
    {
      return;
    }    

    // Unlike the two-argument form, notifyBeforeSet runs only after the no-change test.
    notifyBeforeSet("addUIHint");
    locHints.put(key, resourceId);
    setResourceString(resourceId, value, showWarning);
    notifyAfterSetForHashedObject("addUIHint", key, value);
  }

  // Updates only the hint entry, not the resource string
  public void addLocalizableHintOnly(String key, String resourceId, String value)
  {
    String _value = getLocalizableHint(key);    
    String _resId = getLocalizableHintId(key);
    // Same skip rule as addLocalizableHint, but the resource text is left alone and only the
    // key-to-id entry and the notification happen.
    if ((_value == null) ||
        (_resId == null))
    {
      // nothing has been set so nothing to compare
    }
    else if (_value.equals(value) && 
        _resId.equals(resourceId))
    {
      return;
    }    
     
    notifyBeforeSet("addUIHint");
    locHints.put(key, resourceId);
    notifyAfterSetForHashedObject("addUIHint", key, value);
  }

  public void addExpressionHint(String label, String value)
  {
    // No change test: every call stores the value and marks the object and all four Java flags
    // dirty.
    notifyBeforeSet("addUIHint");
    exprHints.put(label, value);
    notifyAfterSetForHashedObject("addUIHint", label, value);
  }

  public void removeLocalizaleHint(String label)
  {
    notifyBeforeSet("removeUIHint");
    // The resource key to clear is recomputed from the label with getOwnerRelativeHintName rather
    // than taken from the stored id.
    Object uiHint = getLocalizableHint(label);
    if (uiHint != null)
    {
      String resKey = getOwnerRelativeHintName(label);
      locHints.remove(label);
      setResourceString(resKey, null);
      notifyAfterSetForHashedObject("removeUIHint", label, uiHint);
    }
  }

  public void removeLocalizableHint(String property, String resId)
  {
    notifyBeforeSet("removeLocalizableHint");
    Object uiHint = getLocalizableHint(property);
    // Needs both an existing hint text and an explicit resource id; otherwise nothing is removed.
    if (uiHint != null && resId != null)
    {
      locHints.remove(property);
      setResourceString(resId, null);
      notifyAfterSetForHashedObject("removeUIHint", property, uiHint);
    }
  }

  public void removeLocalizableHintFromXmlOnly(String label)
  {
    notifyBeforeSet("removeUIHint");
    // The entry is removed and the notification fires even when no hint existed; the resource text
    // is not touched.
    Object uiHint = getLocalizableHint(label);
    locHints.remove(label);
    notifyAfterSetForHashedObject("removeUIHint", label, uiHint);
  }

  // returns the label and the associated resource id for that label
  public HashMap getLocalizableHints()
  {
    // Returns the live map of label to resource id, and getAllProperties merges these ids, not
    // their texts.
    return locHints;
  }
 
  public HashMap getUIHints()
  {
    return uiHints;
  }

  public String getUIHint(String property, String defaultValue)
  {
    // A null property gives null rather than the default.
    if (property == null)
      return null;

    String value = getUIHint(property);
    if (value == null)
    {
      value = defaultValue;
    }
    return value;
  }

  public String getUIHint(String label)
  {
    // uiHints is null after closeObject, so this guards against it.
    return uiHints!=null ? (String)uiHints.get(label) : null;
  }

  public void addUIHint(String label, String value)
  {
    notifyBeforeSet("addUIHint");
    Object uiHint = getUIHint(label);

    // Notifies only on a change; a null value for a missing label still stores a null entry and
    // notifies.
    if ((uiHint == null) || !uiHint.equals(value))
    {
      uiHints.put(label, value);
      notifyAfterSetForHashedObject("addUIHint", label, value);    
    }
  }

  public void removeUIHint(String label)
  {

    notifyBeforeSet("removeUIHint");
    Object uiHint = getUIHint(label);
    if (uiHint != null)
    {
      uiHints.remove(label);
      notifyAfterSetForHashedObject("removeUIHint", label, uiHint);
    }
  }

  public void setUIHints(HashMap hints)
  {
    notifyBeforeSet("setUIHints");

    // Precondition: hints is non-null. The map is copied shallowly, so the caller's map is not
    // kept.
    HashMap newHints = (HashMap)hints.clone();
    // The old map is emptied before being replaced, so anyone still holding it through getUIHints
    // sees it become empty.
    uiHints.clear();
    uiHints = null;
    uiHints = newHints;

    // Of the Java flags, only the bundle flag is passed as dirty.
    notifyAfterSetForObject("setUIHints", hints, false, false, false, true, false);
  }

  public String getSchemaProperty(String propertyName, String propertyNS,
                                  String attrName)
  {
    // Returns the requested attribute of the matching custom property, or null when none exists.
    if (mCustProps != null)
    {
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
        return prop.getAttribute(attrName);
    }
    return null;
  }

  public boolean regenerateResourceKey(String propertyName,String key)
  {
    // Returns true only when getSchemaProperty finds no ResId but
    // getSchemaBasedTranslatblePropertyKey finds one equal to key; both lookups can be overridden.
    String existingKey = getSchemaProperty(propertyName, null, "ResId");
    if (existingKey != null)
      return false;

    existingKey = getSchemaBasedTranslatblePropertyKey(propertyName, null, "ResId");
    if ((existingKey != null) && existingKey.equals(key))
      return true;

    return false;
  }

  public String getTranslatableSchemaProperty(String propertyName, String propertyNS,
                                              String attrName)
  {
    if (mCustProps != null)
    {
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
        {
          // The stored ResId is resolved through getResourceString, so the result is the text, or
          // null at this level.
          String resKey = prop.getAttribute(attrName);
          return getResourceString(resKey);
        }
    }
    return null;
  }

  public void addSchemaProperty(String propertyName, String propertyNS,
                                String attrName, String attrValue)
  {
    notifyBeforeSet("");
    if (mCustProps == null)
      mCustProps = createNewCustomProperties();

    // A new property is built and any property with the same name and namespace is removed before
    // it is added, so at most one entry per name and namespace remains.
    JboProperty prop = new JboProperty(propertyName, propertyNS);
    prop.setObjectOwner(this);
    prop.addAttribute(attrName, attrValue);
    // removeSchemaProperty fires its own before and after notifications when something was
    // removed.
    removeSchemaProperty(propertyName, propertyNS);

    mCustProps.addProperty(prop);
    notifyAfterSetForObject(propertyName, attrValue, false, false, false, true, false);
  }

  // Look for translatable first, then the merged properties
  public String getAttributeSchemaResourceWithSuffix(String propertyName)
  {
    // The fallback reads the merged map, where a localizable hint yields its resource id rather
    // than its text.
    String resource = getTranslatableSchemaProperty(propertyName, null, "ResId");
    if (resource == null)
        resource = (String) getMergedProperties().get(propertyName);

    return resource;
  }

  public void addSchemaPropertyXML(String propertyName, String propertyNS,
                            String attrName, String attrValue)
  {
    String propValue = getSchemaProperty(propertyName, propertyNS, attrName);

    // Acts only on a change; null versus absent counts as no change.
    if (((attrValue == null) && (propValue != null)) ||
        ((attrValue != null) && !attrValue.equals(propValue)))
    {
      // The XML element is updated first, then the in-memory model, and no dirty notification
      // fires.
      setSchemaBasedProperty(getDefXMLNameSpace(), propertyName, attrName, attrValue);

      removeSchemaProperty(propertyName, propertyNS);
      // A null or blank value, such as "  ", leaves the property removed instead of storing it.
      if ((attrValue != null) && (attrValue.trim().length() > 0))
      {
        if (mCustProps == null)
          mCustProps = createNewCustomProperties();

        JboProperty prop = new JboProperty(propertyName, propertyNS);
        prop.setObjectOwner(this);
        prop.addAttribute(attrName, attrValue);
        mCustProps.addProperty(prop);
      }
    }
  }


  public void addTranslatableSchemaProperty(String propertyName,
                                            String propertyNS,
                                            String attrName,
                                            String attrValue)
  {
    addTranslatableSchemaProperty(propertyName, propertyNS, attrName, attrValue, true);
  }

  public void addTranslatableSchemaProperty(String propertyName,
                                            String propertyNS,
                                            String attrName,
                                            String attrValue,
                                            boolean showWarning)
  {
    notifyBeforeSet("");

    // The resource key is derived from the property name, and that key, not the text, is what gets
    // stored in the XML attribute.
    String resKey = getOwnerRelativeHintName(propertyName);

    // Remove first the property then set the resource string and then 
    // readd the xml tag/attribute
    removeTranslatableSchemaProperty(propertyName, propertyNS);
    setResourceString(resKey, attrValue, showWarning);
    addSchemaProperty(propertyName, propertyNS, attrName, resKey);
    // Reports the translated text, while addSchemaProperty has already reported the key.
    notifyAfterSetForObject(propertyName, attrValue, false, false, false, true, false);
  }

  public void addTranslatableSchemaProperty(String propertyName,
                                            String propertyNS,
                                            String attrName,
                                            String resKey,
                                            String resValue)
  {
    addTranslatableSchemaProperty(propertyName, propertyNS, attrName, resKey, resValue, true);
  }
  /**
   * Same as the form above, but with a caller-supplied resource key and no opening
   * notifyBeforeSet; addSchemaProperty still calls it.
   */
  public void addTranslatableSchemaProperty(String propertyName,
                                            String propertyNS,
                                            String attrName,
                                            String resKey,
                                            String resValue,
                                            boolean showWarning)
  {
    // Remove first the property then set the resource string and then 
    // readd the xml tag/attribute
    removeTranslatableSchemaProperty(propertyName, propertyNS);
    setResourceString(resKey, resValue, showWarning);
    addSchemaProperty(propertyName, propertyNS, attrName, resKey);
    notifyAfterSetForObject(propertyName, resValue, false, false, false, true, false);
  }

  public void removeSchemaProperty(String propertyName, String propertyNS)
  {
    if (mCustProps != null)
    {
      // Notifies only when the property exists; the resource text is not touched.
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
      {
        notifyBeforeSet("");
        mCustProps.removeProperty(propertyName, propertyNS);
        notifyAfterSetForObject(propertyName, null, false, false, false, true, false);
      }
    }
  }

  public void removeTranslatableSchemaProperty(String propertyName, String propertyNS)
  {
    if (mCustProps != null)
    {
      // notifyBeforeSet fires whenever custom properties exist, even if the property is absent.
      notifyBeforeSet("");
      String resKey = null;
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
      {
        // Clears the resource text stored under the property's ResId before dropping the property.
        resKey = prop.getAttribute("ResId");
        setResourceString(resKey, null);
        mCustProps.removeProperty(propertyName, propertyNS);
        notifyAfterSetForObject(propertyName, null, false, false, false, true, false);
      }
    }
  }

  public void removeOnlyTranslatableSchemaProperty(String propertyName, String propertyNS)
  {
    if (mCustProps != null)
    {
      notifyBeforeSet("");
      String resKey = null;
      // Removes the property entry but leaves its resource text in place.
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
      {
        resKey = prop.getAttribute("ResId");
        mCustProps.removeProperty(propertyName, propertyNS);
        notifyAfterSetForObject(propertyName, null, false, false, false, true, false);
      }
    }
  }


  public void removeSchemaPropertyXML(String propertyName, String propertyNS)
  {
    if (mCustProps != null)
    {
      // Updates the XML element, then the model, with no dirty notification.
      JboProperty prop = mCustProps.getProperty(propertyName, propertyNS);
      if (prop != null)
      {
        setSchemaBasedProperty(getDefXMLNameSpace(), propertyName, null, null);
        mCustProps.removeProperty(propertyName, propertyNS);
      }
    }
  }


  // Only non-translatable
  public List<JboProperty> getNonTranslatableSchemaProperties()
  {
    // Properties are kept only when their Value attribute is non-null.
    ArrayList<JboProperty> props = new ArrayList<JboProperty>();
    if (mCustProps != null)
    {
      List<JboProperty> allProps = getSchemaPropertiesList();
      for (JboProperty prop : allProps)
        if (prop.getAttribute("Value") != null)
          props.add(prop);

      return props;
    }
    // With no custom properties, the immutable empty list is returned, so callers must not add to
    // it.
    return Collections.EMPTY_LIST;
  }

  public Map<String, String> getNonTranslatableSchemaPropertiesMap()
  {
    // Keyed by property name, so two properties with the same name in different namespaces
    // collapse and the later one wins.
    HashMap<String, String> propsMap = new HashMap<String, String>(1);
    List<JboProperty> props = getNonTranslatableSchemaProperties();
    for (JboProperty prop : props)
      propsMap.put(prop.getName(), prop.getAttribute("Value"));

    return propsMap;
  }


  public List<JboProperty> getTranslatableSchemaProperties()
  {
    // Properties are kept only when their ResId attribute is non-null; the same immutable empty
    // list is used when none exist.
    ArrayList<JboProperty> props = new ArrayList<JboProperty>();
    if (mCustProps != null)
    {
      List<JboProperty> allProps = getSchemaPropertiesList();
      for (JboProperty prop : allProps)
        if (prop.getAttribute("ResId") != null)
          props.add(prop);

      return props;
    }
    return Collections.EMPTY_LIST;
  }

  public Map<String, String> getTranslatableSchemaPropertiesMap()
  {
    HashMap<String, String> propsMap = new HashMap<String, String>(1);
    List<JboProperty> props = getTranslatableSchemaProperties();
    // Values are resolved resource texts, which are null at this level.
    for (JboProperty prop : props)
      propsMap.put(prop.getName(), getResourceString(prop.getAttribute("ResId")));

    return propsMap;
  }


  
  public List<JboProperty> getSchemaPropertiesList()
  {
    // Returns whatever list the custom properties provide, or the immutable empty list.
    if (mCustProps != null)
      return mCustProps.getSchemaProperties();

    return Collections.EMPTY_LIST;
  }

  public String getNonTranslatableProperty(String name)
  {
    // A UI hint takes precedence over a schema property's Value attribute.
    String value = getUIHint(name);

    if (value == null)
       value = getSchemaProperty(name, null, "Value");

    return value;
  }

  public String getTranslatableProperty(String name)
  {
    // A localizable hint's text takes precedence over a translatable schema property's text.
    String resValue = getLocalizableHint(name);
    if (resValue == null)
        resValue = getTranslatableSchemaProperty(name, null, "ResId");

    return resValue;
  }

  // Translatable first, then non-translatable
  public String getNamedProperty(String name)
  {
    String val = getTranslatableProperty(name);
    if (val == null)
      val = getNonTranslatableProperty(name);
    return val;
  }

  public JboVariableManager getVariableManager()
  {
    return mVariableManager;
  }

  public JboVariableManager getVariableManager(boolean bCreate)
  {
    // Created only on request; later calls return the same manager.
    if ((mVariableManager == null) && bCreate)
         mVariableManager = new JboVariableManager(this);

    return mVariableManager;
  }

  public HashMap getUserData()
  {
    return userData;
  }

  public Object getUserData(String label)
  {
    return (userData != null) ? userData.get(label) : null;
  }

  public void addUserData(String label, Object value)
  {
    notifyBeforeSet("setUIHints");
    Object userD = getUserData(label);

    // Does nothing when the user-data map is absent, either before a load or after closeObject.
    // notifyBeforeSet still runs first.
    if (((userD == null) || !userD.equals(value)) &&
        (userData != null))
    {
      userData.put(label, value);
      // All Java flags are passed as clean, so only the object's dirty and modified state change.
      notifyAfterSetForObject("setUIHints", userData, false);
    }
  }

  public void removeUserData(String label)
  {
    notifyBeforeSet("setUIHints");
    Object userD = getUserData(label);

    // Removes only an existing entry.
    if ((userD != null) && (userData != null))
    {
        userData.remove(label);
        notifyAfterSetForObject("setUIHints", userData, false);
    }
  }


  public void setUserData(HashMap hints)
  {
    // No notification. Precondition: hints is non-null, since it is copied shallowly.
    if (userData != null)
      userData.clear();
    userData = null;
    userData = (HashMap) hints.clone();
  }

  public void setJavaDirty(boolean bDirty,
                            boolean bColDirty,
                            boolean bDefDirty,
                            boolean bBundleDirty)
  {
    setJavaDirty(bDirty, bColDirty, bDefDirty, bBundleDirty, false);
  }

  /**
   * Hook for subclasses with generated Java; all the notifyAfterSet paths end here.
   */
  public void setJavaDirty(boolean bDirty, 
                            boolean bColDirty,
                            boolean bDefDirty, 
                            boolean bBundleDirty, 
                            boolean bBLUDirty)
  {
    // overridden by subclasses that keep generated java files
  }
  public void notifyBeforeSet(String propName) {
    // if the weakly held element was collected, reload and hold it with a hard reference
    SysXmlUtil sysXmlUtil=SysIde.getInstance().getXmlUtil();
    // Acts only when the granular-update system property is on, the element has been collected,
    // and this object is not a clone.
    if(sysXmlUtil !=null && sysXmlUtil.checkGranularUpdateSystemProperty() &&  getElement()==null && !isClone()){
      JboBaseObject baseObject = getOwningBaseObject();
      // Reloads only an owning base object that is loaded, unmodified, not saving, on weak
      // references, and backed by an XML file URL it can find for loading.
      if (baseObject != null && !baseObject.isModifiedNotSaved() && baseObject.isLoaded() &&
      !baseObject.isSaving() &&
      !baseObject.isHardRefElement() &&
      baseObject.getXMLFileURL() != null &&
      baseObject.findLoadXMLFileURL() != null) {
          JbuUtil.DiagnosticMsg("Reload forced by Weak References cleaned by GC");
          // The base object switches to hard references before reloading, so the reloaded element
          // is held and not collected again.
          baseObject.setHardRefElement(true);
          baseObject.reload();
      }
   }
}


  public void notifyAfterSetProperty(String propName)
  {
    notifyAfterSetProperty(propName, false, false, false, false);
  }

  public void notifyAfterSetProperty(String propName, boolean bJavaDirty,
                                                    boolean bJavaCollDirty,
                                                    boolean bJavaDefDirty,
                                                    boolean bJavaBundleDirty)
  {
     notifyAfterSetProperty(propName, bJavaDirty, bJavaCollDirty, bJavaDefDirty, bJavaBundleDirty, false);
  }

  public void notifyAfterSetProperty(String propName, boolean bJavaDirty,
                                                    boolean bJavaCollDirty,
                                                    boolean bJavaDefDirty,
                                                    boolean bJavaBundleDirty,
                                                    boolean bJavaBLUDirty)
  {
    // Order: clear the default display-name field on a Name change, mark the object dirty, set the
    // modified flag, then call the Java-dirty hook.
    if (PNAME_name.equals(propName))
      defaultDisplayName = null;

    setDirty(true);
    setModifiedFlag();
    setJavaDirty(bJavaDirty, bJavaCollDirty, bJavaDefDirty, bJavaBundleDirty, bJavaBLUDirty);
  }

  private void setModifiedFlag()
  {
    // Clones and objects whose owning base object is missing or not loaded do not record a
    // modification.
    if (!isClone())
    {
      JboBaseObject baseObject = getOwningBaseObject();
      if ((baseObject != null) && baseObject.isLoaded())
      {
        // Both this object and its owning base object are flagged, so the base object knows it has
        // unsaved changes.
        setModifiedNotSaved(true);
        baseObject.setModifiedNotSaved(true);
      }
    }
  }

  // All of these methods can be implemented by
  // subclasses if they want to fire to listeners

  public boolean vetoBeforeSetForString(String propName, String newVal)
  {
    return false;
  }

  public boolean vetoBeforeSetForInt(String propName, int newVal)
  {
    return false;
  }

  public boolean vetoBeforeSetForObject(String propName, Object newVal)
  {
    return false;
  }

  public boolean vetoBeforeSetForHashedObject(String propName, String hashKey, Object newVal)
  {
    return false;
  }

  public void notifyAfterSetForString(String propName, String newVal)
  {
    // Marks the four main Java flags dirty but not the BLU flag.
    notifyAfterSetProperty(propName, true, true, true, true);
  }

  public void notifyAfterSetForInt(String propName, int newVal)
  {
    notifyAfterSetProperty(propName, true, true, true, true);
  }

  public void notifyAfterSetForObject(String propName, Object newVal)
  {
    // Only sets the modified flag
    setModifiedFlag();
  }

  public void notifyAfterSetForObject(String propName, Object newVal, boolean bDirty)
  {
    // One flag stands for the four main Java flags; the BLU flag stays clean.
    notifyAfterSetForObject(propName, newVal, bDirty, bDirty, bDirty, bDirty, false);
  }

  public void notifyAfterSetForObject(String propName, 
                                      Object newVal, 
                                      boolean bJavaDirty,
                                      boolean bJavaCollDirty, 
                                      boolean bJavaDefDirty, 
                                      boolean bJavaBundleDirty,
                                      boolean bJavaBLUDirty)
  {
    // Marks this object dirty and sets the modified flag
    notifyAfterSetProperty(propName, bJavaDirty, bJavaCollDirty, bJavaDefDirty, bJavaBundleDirty, bJavaBLUDirty);
    // The two-argument form runs after the full notification, so subclass overrides of it see the
    // change after the dirty state is set.
    notifyAfterSetForObject(propName, newVal);
  }

  public void notifyAfterSetForHashedObject(String propName, String label, Object newVal)
  {
    // Marks this object dirty and sets the modified flag
    notifyAfterSetProperty(propName, true, true, true, true);
  }

  public JboNamedObject findObjectByName(String objName)
  {
    // Resolves dotted paths. With this object named "Dept", the path "Dept" returns this object,
    // while "Dept.Loc.Name" passes "Loc.Name" on to the children; any other first segment gives
    // null.
    String name = getObjectSubName(objName);
    if ((name != null) && name.equals(getName()))
    {
      if (name.length() != objName.length())
      {
        // Drops the matched segment and the dot that follows it.
        name = objName.substring(name.length() + 1, objName.length());
        return findContainedObjectByName(name);
      }
      return this;
    }
    return null;
  }

  protected String getObjectSubName(String objName)
  {
    String name = objName;
    int index = name.indexOf('.');

    // Returns the first segment before a dot, the whole string when there is no dot, and null when
    // the string starts with a dot.
    if (index > 0)
      name = name.substring(0, index);
    else if (index == 0)
      return null;

    return name;
  }

  protected JboNamedObject findContainedObjectByName(String subName)
  {
    ArrayList objects = getChildList();
    if (objects != null)
    {
      JboNamedObject obj = findNamedObjectInList(objects, subName);
      // The child list is cleared after the search, under the same discardable-list rule as
      // isUniqueChildName.
      objects.clear();
      return obj;
    }
    return null;
  }

  protected JboNamedObject findContainedObjectByIndex(String subName,
                                                  int index)
  {
    // No index-based lookup at this level, so findContainedXmlElement falls back to the name
    // lookup.
    return null;
  }

  protected JboNamedObject findNamedObjectInList(ArrayList objs, String name)
  {
    if (objs != null)
    {
      JboNamedObject object = null;
      JboNamedObject subObject = null;
      // Searches depth-first in list order, each child applying findObjectByName to the path, and
      // the first hit wins.
      for (int i = 0; i < objs.size(); i++)
      {
        object = (JboNamedObject)objs.get(i);
        if (object != null)
        {
          subObject = object.findObjectByName(name);
          if (subObject != null)
            return subObject;
        }
      }
    }
    return null;
  }

  protected JboNamedObject findNamedObjectInList(ArrayList objs, Element elem)
  {
    JboNamedObject object = null;

    // Precondition: objs is non-null. Returns the first object whose checkElement accepts the
    // element.
    for (int i = 0; i < objs.size(); i++)
    {
      object = (JboNamedObject)objs.get(i);
      if ((object != null) &&
          object.checkElement(elem))
      {
        return object;
      }
    }
    return null;
  }

  protected void setOwningNamedObject(JboNamedObject object)
  {
    // Same as setObjectOwner, so base-object owners also reach the setOwningObject hook.
    setObjectOwner(object);
  }

  protected JboNamedObject getOwningNamedObject()
  {
    return mOwner;
  }

  protected void setOwningObject(JboBaseObject object)
  {
    // Overridden by subclasses that need the owning base object
  }


  protected String getModelElementName()
  {
    return MNAME_modelElement;
  }

  protected String getXMLClassName()
  {
    return getName();
  }

  protected JboPackage getXMLContainer()
  {
    return null;
  }

  public JboNamedObject cloneObject() throws Exception
  {
    // The copy is flagged as a clone, which suppresses modified-flag propagation and element
    // binding for it.
    JboNamedObject clone = CloneService.cloneObject(this);
    clone.bCloned = true; // mark this as a "clone" of a previously known object

    return clone;
  }

  public void copyToThis(JboNamedObject fromObj) throws Exception
  {
    // Whatever copyObject leaves in bCloned is replaced by the value held before the copy.
    boolean bOrigClone = bCloned;
    CloneService.copyObject(fromObj, this);
    bCloned = bOrigClone;
  }

  public void setObjectOwner(JboNamedObject owner)
  {
    mOwner = owner;
    // Owners that are base objects are also handed to setOwningObject.
    if (owner instanceof JboBaseObject)
       setOwningObject((JboBaseObject)owner);
  }

  public JboNamedObject getObjectOwner()
  {
    return mOwner;
  }

  public JboBaseObject getOwningBaseObject()
  {
    // Recurses up the owner chain; the result is null once an owner is missing.
    return ((getObjectOwner() != null)
            ? getObjectOwner().getOwningBaseObject()
            : null);
  }

  public void validateObject() throws JboValidateObjectException
  {
  }

  protected boolean checkSecondaryImports(boolean bRepair)
  {
    return false;
  }

  // Load...
  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    // Order matters: readContents binds the XML element and scalar fields before readChildren
    // fills the hints, properties, user data and variables; the loaded state is then marked clean.
    readContents(xmlDoc);
    readChildren(xmlDoc);
    bDirty = false;
  }

  protected void readContents(DefElement xmlDoc)
  {
    // Every element object will automatically have this
    setXmlElement(xmlDoc);
    // Fields are assigned directly, bypassing setName's checks and all change notifications.
    name = xmlDoc.readString(PNAME_name);
    displayName = xmlDoc.readString(PNAME_displayName);
    description = xmlDoc.readString(PNAME_description);
    resourceProviderId = xmlDoc.readString(PNAME_resourceProviderId);
  }

  protected void setXmlElement(DefElement xmlDoc)
  {
    JboBaseObject obj = getOwningBaseObject();

    // With no owning base object, no element is bound.
    if (obj == null)
    {
      String errorMsg = "WARNING: Unable to find owning base object for =" + getDefXMLElementTag() + " : " + getFullName();
    }
    else if (!obj.isClone())
    {
      Object o = null;
      if (xmlDoc instanceof ElementDefElement)
      {
        ElementDefElement defElement = (ElementDefElement)xmlDoc;
        o = defElement.getElement();
      }
      else if (xmlDoc instanceof DefElementImpl)
      {
        DefElementImpl defElement = (DefElementImpl)xmlDoc;
        // The DefElementImpl itself is bound as the DOM Element; any other DefElement type binds
        // null.
        o = defElement;
      }
      setElement((Element)o);
    }
  }

  protected void readChildren(DefElement xmlDoc)
  {
    //
    //  Read in the UI Hints
    //  All Hints are @<name=propertyName@><value=Value@>
    uiHints = xmlDoc.loadTableMap("Properties", "Property", "Name", "Value");
    // Without a Properties table, the existing custom properties are discarded and rebuilt from
    // scratch, and the UI hints start as an empty map.
    if (uiHints == null)
    {
      mCustProps = null;
      uiHints = new HashMap(2);
    }

    if (mCustProps == null)    
      mCustProps = createNewCustomProperties();

    mCustProps.loadFromXMLFile(xmlDoc);
    // Cleared first so that hints from an earlier load do not remain; loadAllHints then fills both
    // maps from the custom properties.
    locHints.clear();
    mCustProps.loadAllHints(uiHints, locHints);

    //
    //  Read in Data hints
    //
    //  All Hints are @<name=propertyName@><value=Value@>
    HashMap data = xmlDoc.loadTableMap("Data", "Property", "Name", "Value");
    // After a load the user-data map is never null, which addUserData relies on.
    userData = (data != null) ? data : new HashMap(2);

    readVariables(xmlDoc);
  }

  protected void readVariables(DefElement xmlDoc)
  {
    // A manager is created only when a Variable child exists; otherwise any existing manager is
    // kept unchanged.
    if (xmlDoc.findChildElement("Variable") != null)
    {
      mVariableManager = new JboVariableManager(this);
      mVariableManager.loadVariables(xmlDoc);
    }
  }

  protected void loadResolveReferencesXML()
  {
  }

  protected void loadDoneXML()
  {
  }

  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    // Shares the source's XML element rather than copying it. When the source is a base object,
    // this object is cast to one too, so both must be of the same kind.
    xmlElement = srcObject.xmlElement;
    if (srcObject instanceof JboBaseObject) {
      ((JboBaseObject)this).setHardRefElement(((JboBaseObject)srcObject).isHardRefElement());
    }
    setElemetForAllChildren(srcObject, this);
    printChidrenWithNoXmlElement();
  }

  private void setElemetForAllChildren(JboNamedObject srcObject, JboNamedObject dstObject) {
      // Pairs children by XML tag and equals (full name, or unique id when unnamed); the first
      // match wins, and the pairing recurses into its children.
      ArrayList srcChildren = srcObject.getChildList();
      ArrayList children = dstObject.getChildList();
      if (srcChildren != null && children != null) {
          for (int i = 0; i < children.size(); i++) {
              JboNamedObject child = (JboNamedObject)children.get(i);
              for (int j = 0; j < srcChildren.size(); j++) {
                  JboNamedObject srcChild = (JboNamedObject)srcChildren.get(j);
                  if (child.getDefXMLElementTag().equals(srcChild.getDefXMLElementTag()) && child.equals(srcChild)) {
                      child.xmlElement = srcChild.xmlElement;
                      setElemetForAllChildren(srcChild, child);
                      break;
                  }
              }
          }
      }
  }


    public void printChidrenWithNoXmlElement() {
        //traverse till bottom in hierarchy and print all children with no XmlElement
        ArrayList children = getChildList();
        // Only reports diagnostics, for the subtree of an object whose owning base object exists
        // and is not a clone.
        if (children != null && getOwningBaseObject() != null && !getOwningBaseObject().isClone()) {
            for (int i = 0; i < children.size(); i++) {
                JboNamedObject child = (JboNamedObject)children.get(i);
                if (child.getElement() == null) {
                    JbuUtil.DiagnosticMsg("Warning XmlElement is null for: "+ getDefXMLElementTag() + "\t:" + getFullName());
                }
                child.printChidrenWithNoXmlElement();
            }
        }
    }

  protected void loadBeginCopyTo(JboNamedObject srcObject)
  {
  }

  public boolean isDirty()
  {
    // Dirty if this object is flagged or any descendant reports dirty; the search stops at the
    // first dirty child.
    boolean bRet = bDirty;
    // If something is dirty down here then we have to be dirty so we can
    // handle both function objects and variables as well as XML stuff
    if (!bDirty)
    {
      // Go thru all the hierarchy now looking for dirty objects
      ArrayList objects = getChildList();
      if (objects != null)
      {
        for (int i = 0; i < objects.size(); i++)
        {
          JboNamedObject obj = (JboNamedObject)objects.get(i);
          bRet = obj.isDirty();
          if (bRet) break;
        }
        objects.clear();
        return bRet;
      }
    }
    return bRet;
  }

  public void resetDirtyFlagOnChildren()
  {
    // Clears every descendant's flag recursively but leaves this object's own flag unchanged.
    ArrayList objects = getChildList();
    if (objects != null)
    {
      for (int i = 0; i < objects.size(); i++)
      {
        JboNamedObject obj = (JboNamedObject)objects.get(i);
        obj.setDirty(false);
        obj.resetDirtyFlagOnChildren();
      }
      objects.clear();
    }
  }

  public boolean isClone()
  {
    return bCloned;
  }

  public void setClone(boolean bClone)
  {
    bCloned = bClone;
  }

  public void setDirty(boolean isDirty)
  {
    bDirty = isDirty;
  }

  public boolean isNew()
  {
    return false;
  }

  public void setNew(boolean isNew)
  {
    // overridden by subclasses
  }

  public DefPersistable getOrigObject()
  {
    return null;
  }

  public void setOrigObject(DefPersistable oldObj)
  {
    // overridden by subclasses
  }

  public Object clone(boolean bDeep) throws Exception
  {
    // Ignores bDeep and does not set the clone flag, unlike cloneObject.
    return CloneService.cloneObject(this);
  }

  // Save..
  public void writeObject(DefWriter jos) throws DefPersistenceException
  {
    // Hands the whole object to the writer.
    jos.writeObject(this);
  }

  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    // name is not written here
    jos.writeString(PNAME_displayName, displayName);
    jos.writeString(PNAME_description, description);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    HashMap hints = getUIHints();
    HashMap locHints = getLocalizableHints();

    // The hint maps are pushed into the custom properties before writing; empty maps are passed as
    // null so hints from a previous save are cleared.
    if (mCustProps == null)    
       mCustProps = createNewCustomProperties();

    if ((hints != null) && (hints.size() > 0))
        mCustProps.setUIHints(hints);
    else
        mCustProps.setUIHints(null);
 
    if ((locHints != null) && (locHints.size() > 0))
    {
      mCustProps.setLocHints(locHints);
    }
    else
        mCustProps.setLocHints(null);

    if ((exprHints != null) && (exprHints.size() > 0))
    {
      if (mCustProps == null) mCustProps = createNewCustomProperties();
      mCustProps.setExprHints(exprHints);
    }
    else if (mCustProps != null)
      mCustProps.setExprHints(null);

    
    // The custom properties are written only when they hold something, then come the variables and
    // then a non-empty user-data table.
    if (mCustProps.hasProperties())
      jos.writeObject(mCustProps);

    JboVariableManager varMgr = getVariableManager();
    if (varMgr != null)
      varMgr.writeVariables(jos);

    // user data
    if ((userData != null) && (userData.size() > 0))
      jos.writeTable(this, "Data", getUserData());
  }

  protected void writeString(DefWriter jos, String pName, String val) throws DefPersistenceException
  {
    // Skips null and empty values, so no empty attribute is written.
    if ((val != null) && (val.length() > 0))
      jos.writeString(pName, val);
  }

  protected void writeBoolean(DefWriter jos,
                              String pName,
                              boolean bVal) throws DefPersistenceException
  {
    writeBoolean(jos, pName, bVal, false);
  }

  // We pass in a superDefault to compare with the default which
  // could be false or true ... differently than the false default
    // normally passed in the 3 param method
  protected void writeBoolean(DefWriter jos, String pName, boolean bVal,
                                  boolean bDefault, boolean superDefault) throws DefPersistenceException
  {
    // When both defaults agree, the value is written only if it differs. When they differ, for
    // example bDefault true and superDefault false, it is always written.
    if (superDefault == bDefault)
    {
      writeBoolean(jos, pName, bVal, bDefault);
    }
    else
    {
      // write it out no matter what
      jos.writeBoolean(pName, bVal);
    }
  }

  protected void writeBoolean(DefWriter jos, String pName, boolean bVal,
                              boolean bDefault) throws DefPersistenceException
  {
    // only written when different from the default
    if (bVal != bDefault)
    {
      jos.writeBoolean(pName, bVal);
    }
  }

  protected boolean readBoolean(DefElement xmlDoc, String pName)
  {
    return readBoolean(xmlDoc, pName, false);
  }

  protected boolean readBoolean(DefElement xmlDoc, String pName, boolean bDef)
  {
    String value = xmlDoc.readString(pName);
    // A missing or empty attribute gives the default. Boolean.valueOf makes any other text except
    // a case-insensitive "true" read as false.
    if (value != null && value.length() > 0)
      return Boolean.valueOf(value).booleanValue();

    return bDef; // false by default... true if bDef is true;
  }

  public String getDefXMLNameSpace()
  {
      return "http://xmlns.oracle.com/bc4j";
  }

  public JboNamedObject findContainedXmlElement(Element element,
                                            int index,
                                            String id)
  {
    // Looks up the child named by the element's id attribute
    JboNamedObject subObj = null;

    // A missing id attribute gives null. Otherwise the index lookup is tried first, then the name
    // lookup.
    if (element.hasAttributeNS(null, id))
    {
      String attrValue = element.getAttributeNS(null, id);
      if (attrValue != null)
      {
        subObj = findContainedObjectByIndex(attrValue, index);
        if (subObj == null)
          subObj = findContainedObjectByName(attrValue);

      }
    }
    return subObj;
  }


  /**
   * Listener registration does nothing at this level.
   */
  public synchronized void addJboChangeListener(JboChangeListener newListener)
  {
  }

  public synchronized void removeJboChangeListener(JboChangeListener listener)
  {
  }

  public void setElement(Element element)
  {
    super.setElement(element);
    // After a non-null element is bound, the owning base object's hard-reference setting is pushed
    // down the whole subtree; binding null does not propagate anything.
    if (element != null)
    {
      JboBaseObject obj = getOwningBaseObject();
      if (obj != null)
        resetHardWeakReference(obj.isHardRefElement());
    }
  }

  protected synchronized void resetHardWeakReference(boolean weak)
  {
    // Passes the flag unchanged to each element's setHardRef, recursing through every child that
    // has a list.
    if (xmlElement != null){
      xmlElement.setHardRef(weak);
    }
    ArrayList children = getChildList();
    if (children != null && children.size() > 0) {
        for ( int i = 0; i < children.size(); i++) {
            JboNamedObject namedObject = (JboNamedObject)children.get(i);
            namedObject.resetHardWeakReference(weak);
        }
    }
  }

  public void cleanContents(DefWriter jos) {
      // These delegate to the IDE's XML utility for cleaning or reordering the writer's output.
      SysIde.getInstance().getXmlUtil().cleanContents(jos);
  }

  public void cleanChildren(DefWriter jos) {
      SysIde.getInstance().getXmlUtil().cleanChildren(jos);
  }
  
    public void reorderChildren(DefWriter jos)  {
        SysIde.getInstance().getXmlUtil().reorderChildren(jos);
    }

  // recursively clears the element of all children
  protected void cleanElementOnChildren() {
      // Only children that are named objects are unbound, recursively; this object's own element
      // stays.
      ArrayList list = getChildList();
      if (list != null && list.size() > 0) {
          for (int i = 0; i < list.size(); i++) {
              Object object = list.get(i);
              if (object instanceof JboNamedObject) {
                  JboNamedObject child = (JboNamedObject)object;
                  child.setElement(null);
                  child.cleanElementOnChildren();
              }
          }
      }
  }

  protected JboCustomProperties createNewCustomProperties() 
  {
    // The owner is set so that properties created here point back to this object.
    JboCustomProperties cProps = new JboCustomProperties();
    cProps.setObjectOwner(this);
    return cProps;  
  }

  // JboChangeListener empty methods for now

 public void objectReferencedQuery(JboChangeEvent e) throws VetoException
  {
    // empty for now
  }

  public void objectRemoveQuery(JboChangeEvent e) throws VetoException
  {
    // empty for now
  }

  public void objectRemoved(JboChangeEvent e)
  {
    // empty for now
  }

  public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException
  {
    // empty for now
  }
  /**
   * This action is called when a new name is set on the object.
   * @param e the event that represents the renaming being done to an object.
   */
  public void objectRenameQuery(JboChangeEvent e) throws VetoException
  {
    // empty for now
  }
  /**
   * This action is called when a new Super Object is set on the object.
   * @param e the event that represents the setting of a new super object.
   */
  public void setSuperObjectQuery(JboChangeEvent e) throws VetoException
  {
  }

   public void objectTypeChangeQuery(JboChangeEvent e) throws VetoException
  {
    // empty for now
  }

  public void expertModeChangeQuery(JboChangeEvent e) throws VetoException
  {
  }

  public void instanceChangeQuery(JboChangeEvent e, boolean bRemove) throws VetoException
  {
    // empty for now
  }

  public void objectChangedAction(JboChangeEvent e)
  {
    // empty for now
  }

  public HashMap getMergedProperties()
  {
    // Identical to getAllProperties at this level.
    return getAllProperties();
  }


  public HashMap getAllProperties()
  {
    // Built fresh on every call, so changing the result does not affect the object.
    HashMap propMap = new HashMap();

    // Keep this order: later entries override earlier ones with the same name

    // 1. Translatable
    propMap.putAll(getTranslatableSchemaPropertiesMap());
    // 2. Non-Translatable
    propMap.putAll(getNonTranslatableSchemaPropertiesMap());
    // 3. UI Hints
    HashMap uiHintsMap = getUIHints();
    if ((uiHintsMap != null) && (uiHintsMap.size() > 0))
       propMap.putAll(uiHintsMap);
    // 4. Loc Hints
    HashMap locHintsMap = getLocalizableHints();
    // Localizable hints go in last, so a label present both here and among the translatable
    // properties ends up mapped to its resource id, for example "Tooltip" to its id rather than
    // its text.
    if ((locHintsMap != null) && (locHintsMap.size() > 0))
       propMap.putAll(locHintsMap);
    return propMap;
  }

  public boolean isModifiedNotSaved()
  {
    return bModifiedNotSaved;
  }

  public void setModifiedNotSaved(boolean bModifiedNotPersisted)
  {
    bModifiedNotSaved = bModifiedNotPersisted;
  }

  public final TransactionManager getTransactionManager()
  {
    // A manager already set is returned as it is.
    TransactionManager manager = super.getTransactionManager();
    if (manager != null)
      return manager;

    JboBaseObject obj = getOwningBaseObject();
    if (obj != null)
    {
      JDevXmlContext context = obj.getXmlContext();
      if (context != null)
      {
        // Built from the owning base object's XML context and stored with setTransactionManager,
        // so later calls return it from the first check. The result is null when there is no owner
        // or no context.
        JDevTransactionManager newManager = new JDevTransactionManager(context);
        setTransactionManager(newManager);
        return newManager;
      }
    }
    return null;
  }

  public String getUniqueAttrIdValue()
  {
    // The name here; equals uses this key only when the object has no name.
    return getName();
  }
}
