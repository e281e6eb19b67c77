/*
 * Design-time model of one attribute inside a component definition. It holds the attribute's type
 * or domain link, its column type split into base name, precision and scale, its flags
 * (updateable, persistent, queriable, unique, not-null and others), its default and transient
 * expressions, validators, comparison operators, LOV settings and UI hints. Ordinary setters
 * compare, call notifyBeforeSet, assign, then call notifyAfterSetProperty, and domain-aware
 * setters refuse to loosen what the domain fixes. The ...XML setters edit the backing element
 * directly without notifications, while readContents/readChildren load from a DefElement and
 * writeContents/writeChildren serialize through a DefWriter, leaving out default values. Listeners
 * on the domain reference and on validators are attached after XML load and detached on close or
 * on a domain change.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import oracle.jbo.AttributeHints;
import oracle.jbo.AttributeList;
import oracle.jbo.LocaleContext;
import oracle.jbo.ViewObject;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboCompOper;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.ListBindingDef;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.format.Formatter;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Subclasses supply getOwner, and getAttributeOwner, getOwningObject, getObjectOwner,
 * getOwningBaseObject and getResourceOwner all resolve through it. It must therefore return the
 * containing object before owner-dependent calls such as setDirty, getDTTypeMap, getAliasName or
 * the resource methods are used.
 */
public abstract class JboAttribute extends JboNamedObject
    implements JboValidationManager, AttributeHints,
               JboAttributeInterface, JboSecuredObject
{
 
    // $ATTRIBUTE Updateable Values
    public static final byte READONLY = 0;
    /**
     * Updateable values live in isUpdateable and map to the XML strings "false" (READONLY),
     * "while_insert" and "true". UPDATEABLE is the default set by attributeInit and is not written
     * out.
     */
    public static final byte UPDATEABLE_WHILE_INSERT = 1;
    public static final byte UPDATEABLE = 2;
       
  // Attr Load Values
  public static final byte ATTR_LOAD_EACH = 0;
  /**
   * Load values map to the XML strings "Each", "Bulk" and "Skip". ATTR_LOAD_EACH is the default
   * and is left out on write.
   */
  public static final byte ATTR_LOAD_BULK = 1;
  public static final byte ATTR_LOAD_SKIP = 2;

  /**
   * Returned by getImageLoc for both the open and the closed state.
   */
  protected static final String ATTR_IMAGE_URL = "attribute.png";
  /**
   * Written as the SQLType value by writeSqlType when getSqlType resolves no SQL type at all.
   */
  public static final String XML_STR_NONE = "$none$";
  
  /**
   * Leaves type and domain unset. attributeInit supplies the flag defaults and creates the
   * sysObject resource.
   */
  protected JboAttribute()
  {
    attributeInit();
  }
  
  /**
   * The name goes through super.setName, the inherited implementation, so this class's
   * isAttributeNameValid check in setName is not applied to the constructor argument.
   */
  protected JboAttribute(String labelName, String type)
  {
    this.type = type;
    attributeInit();
    super.setName(labelName);
  }
  
  /**
   * Only the domain reference is set here; filterDomainSettings is not called, so the flags keep
   * attributeInit's defaults rather than the domain's settings.
   */
  protected JboAttribute(String labelName, JboDomain domain)
  {
    this.type = null;
    domainRef = new JboObjectReference(domain);
    domainRef.setObjectOwner(this);
    attributeInit();
    super.setName(labelName);
  }
  
  /**
   * Copies definition state field by field, so the individual properties send no change
   * notifications; only setName validates and notifies. Marking dirty first also marks the owner
   * dirty. Validators, comparison operators, permission, dependencies, element type, display size,
   * the precision rule and the super/override flags are not copied here.
   */
  public void copyAttributeProperties(JboAttribute attr)
  {
    setDirty(true);
    this.type = attr.getType();
    // The domain is resolved on the source and re-wrapped in a fresh reference owned by this
    // attribute, so a source with a broken domain reference leaves this attribute with no
    // domainRef.
    JboDomain dom = attr.getDomainNoException();
    this.domainRef = null;
    if (dom != null)
    {
      this.domainRef = new JboObjectReference(dom);
      this.domainRef.setObjectOwner(this);
    }
    // The only-domain reference is resolved against the source attribute's owner, not this one,
    // before it is wrapped again.
    JboObjectReference onlyDomain = attr.getOnlyDomainRef();
    this.onlyDomainRef =
        onlyDomain != null? new JboObjectReference(
                                onlyDomain.getReferencedObject(attr.getAttributeOwner())) :
        null;
    setName(attr.getName());
    this.isUpdateable = attr.getUpdateableFlag();
    this.isSessionScope = attr.isSessionScope();
    this.isSelected = attr.isSelected();
    this.isQueriable = attr.isQueriable();
    this.isVisible = attr.isVisible();
    this.isPersistent = attr.isPersistent();
    this.isUnique = attr.isUnique();
    this.isNotNull = attr.isNotNull();
    this.bDiscrColumn = attr.isDiscrColumn();
    this.attrLoad = attr.getAttrLoad();
    this.columnType = attr.getColumnTypeValue();
    this.precision = attr.getPrecision();
    this.scale = attr.getScale();
    this.defaultValue = attr.getDefaultValue();
    this.transientExpression = attr.getTransientExpression();
    this.recalcExpression = attr.getRecalcTransientExpression();
    this.isEffectiveStartDate = attr.isEffectiveStartDate();
    this.isEffectiveEndDate = attr.isEffectiveEndDate();
    this.mLOVName = attr.getLOVName();
    this.mLOVFinder = attr.getLOVFinder();
    // Read from the field rather than through getSQLTypeId, which would compute and cache a value
    // when the id is still 0.
    this.sqlTypeId = attr.sqlTypeId;

    setSerializerClass(attr.getSerializerClass());
  }

  /**
   * Replaces this attribute's validator list with clones of the source's validators, but only when
   * the source has at least one. With an empty or null source list the existing validators stay as
   * they are.
   */
  public void copyAttributeValidators(JboAttribute attr)
  {
    ArrayList valList = attr.getValidatorsList();
    ArrayList extendedEOvalList = new ArrayList();
    JboValidator val;
    JboValidator val2;
    if ((valList != null) && (valList.size() > 0))
    {
      for (int i = 0; i < valList.size(); i++)
      {
        val = (JboValidator)valList.get(i);
        val2 = null;
        // A validator whose clone fails is reported and left out; the rest are still copied.
        try
        {
          val2 = (JboValidator) val.clone();
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        if (val2 != null)
        {
          // Each clone is re-parented so that this attribute is its object owner and manager, and
          // the owning base object is its owner.
          val2.setObjectOwner(this);
          val2.setOwner((JboObject) getOwningBaseObject());
          val2.setManager(this);
          extendedEOvalList.add(val2);
        }
      }
      // The list is swapped only after all clones are built, so the old list stays in place while
      // cloning runs.
      mValidators = extendedEOvalList;
    }    
  }

  /**
   * Pairs this attribute's validators with the source's by position: index 0 with index 0, and so
   * on. When the flag is false, or either list is null or empty, nothing is copied.
   */
  public void copyTranslatableProperties(JboAttribute fromAttr,
                                         boolean copyValidatorErrorMessage)
  {
    JboValidator fromVal;
    JboDTExpressionValidator fromExpVal;
    String errorMessage;
    if (fromAttr == null)
      return;
    if (copyValidatorErrorMessage)
    {
      ArrayList valList = getValidatorsList();
      ArrayList fromAttrValList = fromAttr.getValidatorsList();
      if ((fromAttrValList == null) || fromAttrValList.size() <= 0 ||
          valList == null || valList.size() <= 0)
        return;
      for (int i = 0; i < valList.size(); i++)
      {
        JboValidator val = (JboValidator)valList.get(i);
        fromVal = (JboValidator)fromAttrValList.get(i);
        if (fromVal == null)
          continue;
        // Expression validators carry a map of messages rather than a single string, so the whole
        // map is copied. An empty map leaves the target's messages untouched.
        if (fromVal instanceof JboDTExpressionValidator)
        {
          fromExpVal = (JboDTExpressionValidator)fromVal;
          
          HashMap expValMessages = (HashMap)fromExpVal.getErrorMessages();
          if ((expValMessages != null) && (expValMessages.size() > 0))
          {
            val.setErrorMessages(expValMessages);
          }
        }
        else
        {
          errorMessage = fromVal.getErrorMessage();
          if ((errorMessage != null) && (errorMessage.length() > 0))
          {
            val.setErrorMessage(errorMessage);
          }
        }
        // Severity is always copied, while messages and message expressions are copied only when
        // non-empty.
        val.setSeverity(fromVal.getSeverity());
        Map exprList = fromVal.getErrorMessageExpressions();
        if ((exprList != null) && exprList.size() > 0)
        {
          val.setErrorMessageExpressions(exprList);
        }
      }
    }    
  }
  
  /**
   * Closes the domain reference and the resource object before the inherited close runs.
   */
  public void closeObject() 
  {
    if (domainRef != null)
    {
      JboBaseObject ownObj = getOwningBaseObject();
      // Listeners are detached only when the owner is absent or is not a clone, so closing an
      // attribute of a cloned owner leaves the registered listeners in place.
      if (ownObj == null || !ownObj.bCloned) 
        removeListeners();
      domainRef.closeObject();
    }

    // close the resource
    if (sysObject != null)
      sysObject.closeObject();
    
    super.closeObject();
  }
  
  /**
   * Validators are appended after the inherited children, so tree views list them last.
   */
  public ArrayList getChildList()
  {
    ArrayList children = super.getChildList();
    children = addItemsToChildList(mValidators, children);
    return children;
  }

  public static String getTypeName()
  {
      return Res.getString(Res.ATTRIBUTE_NAME);
  }
    
  public String getObjectTypeName() 
  {
      return getTypeName();
  }

  public String getImageLoc(boolean bOpen)
  {
    return ATTR_IMAGE_URL;
  }
  
  /**
   * Only a true value is passed up to the owning object. Clearing the flag here leaves the owner
   * dirty.
   */
  public void setDirty(boolean isDirty)
  {
    JboBaseObject obj = getOwningBaseObject();
    if (obj!= null && isDirty) obj.setDirty(isDirty);
    super.setDirty(isDirty);
  }
  
  
  /**
   * Unlike setDirty, every Java-dirty flag, including false values, is forwarded to the owner
   * before being set locally.
   */
  public void setJavaDirty(boolean bDirty, boolean bColDirty, 
                            boolean bDefDirty, boolean bBundleDirty, 
                            boolean bJavaBLUDirty)
  {
    JboBaseObject obj = getOwningBaseObject();
    if (obj!= null) obj.setJavaDirty(bDirty, bColDirty, bDefDirty, bBundleDirty, bJavaBLUDirty);
    super.setJavaDirty(bDirty, bColDirty, bDefDirty, bBundleDirty, bJavaBLUDirty);
  }
  
  /**
   * Names are compared ignoring case and domains by identity; an unresolvable domain counts as
   * null. A null type on this attribute matches any type, so "Empno" with no type is the same as
   * "EMPNO" of type "Number" when both have no domain.
   */
  public boolean isSameAs(JboAttribute attr)
  {
    if (!name.equalsIgnoreCase(attr.getName()))
      return false;
    if (getDomainNoException() != attr.getDomainNoException())
      return false;
    if (this.type != null 
        && !this.type.equalsIgnoreCase(attr.getType()))
      return false;
    return true;
  }
  
  /**
   * A broken domain reference is reported first. Then each validator validates itself, and the
   * first exception stops the loop.
   */
  public void validateObject() throws JboValidateObjectException
  {
    // check for broken references
    try
    {
      getDomain();
    }
    catch (JboReferenceException ex)
    {
      throw new JboValidateObjectException(this, ex.getMessage());
    }

    // validate the validators
    for (int i = 0; i < mValidators.size(); i++)
    {
      JboValidator val = (JboValidator) mValidators.get(i);
      val.validateObject();
    }
  }
  
  protected boolean checkSecondaryImports(boolean bRepair)
  {
    // The bitwise OR makes both the domain reference check and the inherited check run even when
    // the first reports a change.
    boolean bRet = false;
    if (domainRef != null)
      bRet |= domainRef.checkSecondaryImports(bRepair);
    bRet |= super.checkSecondaryImports(bRepair);
    return bRet; 
  }

  /**
   * Invalid names raise an exception through JboException.throwException. An unchanged name sends
   * no notifications.
   */
  public void setName(String text)
  {
    if (JboNameUtil.isAttributeNameValid(text))
    {
      if ((name == null) || (text == null)
                         || !name.equals(text))
      {
        notifyBeforeSet(PNAME_name);
        name = text;
        notifyAfterSetProperty(PNAME_name, true, false, false, false);
      }
    } 
    else 
    {
      JboException.throwException(Res.getString(Res.NAMEERROR) + "  "
              + text, this, null);
    }
  }

  public SysNamedObject getSysObject()
  {
    return sysObject;
  }
  
  /**
   * Delegates to the resource object that attributeInit creates, so this is usable only after
   * construction has finished.
   */
  protected Object getJboNode(boolean bNotModify)
  {
    return sysObject.getJboNode(bNotModify);
  }
  
  /**
   * The database name is derived from the attribute name by JboFileUtil using the owner's
   * application, so this needs a non-null owner.
   */
  public String getAliasName()
  {
    return JboFileUtil.getDbName(getAttributeOwner().getApplication(), getName());
  }

  public String getType()
  {
    return type;
  }

  /**
   * Plain type names only: a domain-based attribute rejects the call, because its type comes from
   * the domain. An empty string and Java primitive names are rejected too. Setting the current
   * value again returns before any check.
   */
  public void setType(String value)
  {
    if (this.type != null && value != null
        && this.type.equals(value))
      return;

    if (this.domainRef != null) 
     JboException.throwException(Res.getString(Res.DOMAINTYPEERROR), this, null);
    if (value.equals(""))
        JboException.throwException(Res.getString(Res.EMPTY_TYPE_FIELD), this, null);
    // Case-sensitive check: "int" is rejected, while "Integer" and "Number" pass.
    if (isTypePrimitive(value)) 
      JboException.throwException(Res.getString(Res.PRIMITIVE_TYPE_ERROR), this, null);

    if ((this.type == null || value == null ||
         !(this.type.equals(value))))
    {
      notifyBeforeSet(PNAME_type);
      this.type = value;
      notifyAfterSetProperty(PNAME_type, true, false, false, false);
    }
  }
  
  /**
   *  Sets the attribute type given both the old and the new value.
   *  Unlike setType(String), the new value may also be a JboDomain.
   *  Dependent properties such as the column type are updated as well.
   */
  public void setType(Object oldType, Object newType)
  {
    notifyBeforeSet(PNAME_type);
    // Leaving a domain reference for anything but another domain drops both the editable and the
    // only-domain reference. When the old domain was DBSequence, the default value and the
    // transient expression are also cleared.
    if ((oldType instanceof JboObjectReference) && !(newType instanceof JboDomain))
    {
      this.domainRef = null;
      this.onlyDomainRef = null;
      JboNamedObject obj =
          ((JboObjectReference)oldType).getReferencedObject(getOwningBaseObject());
      if (JboAttribute.DBSEQUENCE.equals(obj.getName()))
      {
        setDefaultValue("");
        setTransientExpression("");
      }
    }
    // Leaving the Array type clears the element type; the Array branch below sets it again to
    // "Number".
    if ((oldType != null) && oldType.equals("Array") && 
        ((newType == null) || !newType.equals("Array")))
    {
      this.elemType = null;
    }
    
    JboApplication app = getOwner().getApplication();
    // An Array attribute gets a column type built from its upper-cased name. "Tags" becomes
    // "TAGS_TYPE(10)", which doSetColumnType splits into base "TAGS_TYPE", precision 10 and scale
    // -127.
    if (newType.equals("Array")) 
    {
      String colType = this.getName().toUpperCase().trim() + ARRAY_TYPE_SUFFIX ;
      type = (String) newType;
      doSetColumnType(colType, (app != null) ? app.getDTTypeMap() : null);
      this.elemType = "Number" ;
    } 
    else if (newType instanceof JboDomain) 
    {
      // The domain is attached without filtering, so its flag settings are not copied. A
      // DBSequence domain does downgrade a fully updateable attribute to updateable-while-insert.
      JboDomain domain = (JboDomain)newType;
      setDomain(domain, false);
      if ("oracle.jbo.domain.DBSequence".equals(domain.getFullName()) && getUpdateableFlag() == UPDATEABLE) 
          setUpdateableFlag(UPDATEABLE_WHILE_INSERT);
    } 
    else if (JboNameUtil.isFullNameValid((String)newType)) 
    {
      // The column type follows the type only when the type map has a mapping for it; otherwise
      // the previous column type stays. Strings that fail isFullNameValid change nothing, but the
      // notifications are still sent.
      this.type = (String)newType;
      String typeStr = app.getDTTypeMap().attrTypeToColumnType(newType.toString());
      if (typeStr != null) doSetColumnType(typeStr, (app != null) ? app.getDTTypeMap() : null);            

    }
    notifyAfterSetProperty(PNAME_type, true, false, false, false);
  }

  /**
   * Switches on the first character so that at most two string comparisons run. The caller
   * guarantees a non-empty value, because charAt(0) would fail on "".
   */
  private boolean isTypePrimitive(String value)
  {
    boolean primitive = false;
    char first = value.charAt(0);
    switch (first) 
    {
    case 'b':
      primitive = value.equals("byte") || value.equals("boolean");
      break;
    case 'c':
      primitive = value.equals("char");
      break;
    case 'd':
      primitive = value.equals("double");
      break;
    case 'f':
      primitive = value.equals("float");
         break;
    case 'i':
      primitive = value.equals("int");
      break;
    case 'l':
      primitive = value.equals("long");
      break;
    case 's':
      primitive = value.equals("short");
      break;      
    default:
      break;
    }
    return primitive;
  }

  public String getElemTypeName()
  {
    return elemType;
  }

  /**
   * A null on either side counts as a change, so setting null over null still notifies.
   */
  public void setElemTypeName(String value)
  {
    if (this.elemType == null || value == null ||
        !(this.elemType.equals(value)))
    {
      notifyBeforeSet(PNAME_elemType);
      this.elemType = value;
      notifyAfterSetProperty(PNAME_elemType);
    }
  }

  /**
   * Writes the Java type name, mapped from the attribute-level name through the type map, into the
   * element while the field keeps the attribute-level name. No change notifications are sent.
   * Passing null when the element type is already null does nothing.
   */
  public void setElemTypeNameXML(String value)
  {
    String origElemTypeName = getElemTypeName();

    if ((value == null) && (origElemTypeName != null))
    {
      setXMLAttribute(PNAME_elemType, null);
      this.elemType = value;
    }
    else
      if (value != null && !value.equals(origElemTypeName))
      {
        // Write out the Java type and not the base type
        setXMLAttribute(PNAME_elemType,getDTTypeMap().attrTypeToJavaType(value));
        this.elemType = value;
      } 
  }

  /**
   * An explicit SQL type id wins. Otherwise the type goes through the type map to an SQL type name
   * and then to its id, and 0 means it could not be resolved. Unlike getSQLTypeId, the computed
   * value is not cached.
   */
  public int getSQLType()
  {
    if (sqlTypeId != 0)
      return sqlTypeId;
    String typeName = getType();
    if (typeName != null) 
    {
        String sqlType = getDTTypeMap().attrTypeToSQLType(typeName);
        if (sqlType != null)
            return getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
        return 0;
    }
    return 0;
  }

  public void setSQLTypeId(int id)
  {
    sqlTypeId = id;
  }

  /**
   * Computes the id through getSqlType, which also considers the column type and a structured
   * domain, and caches it in sqlTypeId. A result of 0 is recomputed on every call.
   */
  public int getSQLTypeId()
  {
    if (sqlTypeId == 0) 
    {
      String sqlType = getSqlType(getType());
      if (sqlType != null)
        sqlTypeId = getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
    }
    return sqlTypeId;
  }

  public int getDisplaySize()
  {
    return displaySize;
  }

  /**
   * Display size belongs to the domain on domain-based attributes, so the call is rejected while a
   * domain reference exists.
   */
  public void setDisplaySize(int value) throws Exception
  {
      if (domainRef != null)
          JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                                      this, null);
    if (this.displaySize != value)
    {
      notifyBeforeSet(PNAME_displaySize);
      this.displaySize = value;
      notifyAfterSetProperty(PNAME_displaySize);
    }
  }

  public JboObject getAttributeOwner()
  {
    return getOwner();
  }

  public abstract JboObject getOwner();

  public JboBaseObject getOwningBaseObject()
  {
    return getAttributeOwner();
  }
  
  /**
   * Intentionally empty: ownership is always derived from getOwner, so there is nothing to store.
   */
  protected void setOwningObject(JboBaseObject container)
  {
  }
  
  public JboObject getOwningObject()
  {
    return getAttributeOwner();
  }

  public JboNamedObject getObjectOwner()
  {
    return getAttributeOwner();
  }
  
  /**
   * Returns null at this level, which makes getAbsoluteName and getAliasedReference fall back to
   * the bare name unless a subclass supplies an entity.
   */
  public JboEntity getOwningEntity()
  {
    return null;
  }

  public int getValidatorsCount() 
  {
    return mValidators.size();
  }

  /**
   * Stores a shallow copy of validatorVector, taken before the previous list object is cleared, so
   * the list from getValidatorsList may be passed back; any other reference to it is left empty.
   */
  public void setValidatorsList(ArrayList validatorVector)
  {
    notifyBeforeSet("Validators");
    ArrayList newValidators = (ArrayList)validatorVector.clone();
    mValidators.clear();
    mValidators = null;
    mValidators = newValidators;
    notifyAfterSetProperty("Validators", false, false, false, true);
  }

  public ArrayList getValidatorsList() 
  {
    return mValidators;
  }

  /**
   * The index must be within the list, and the element must be a BaseValidator.
   */
  public BaseValidator getValidator(int index)
  {
    return (BaseValidator)mValidators.get(index);
  }

  public BaseValidator[] getValidators() 
  {        
    return (BaseValidator[])
            mValidators.toArray(new BaseValidator[mValidators.size()]);
  }
  
  /**
   * Returns the validators list.
   */
  public ArrayList getExtendedValidatorsList() 
  {
    return getValidatorsList();
  }

  public void addValidator(BaseValidator validator)
  {
      addValidator(validator, -1);
  }
  /**
   * Any index outside 0..size-1, including index == size, becomes -1 and appends. With two
   * validators, index 5 appends at the end while index 0 inserts at the front.
   */
  public void addValidator(BaseValidator validator,int index)
  {
    notifyBeforeSet("Validators");
    if (index < -1 || index >= mValidators.size()) 
    {
      index = -1;
    }
    if (index == -1) 
    {
      mValidators.add(validator);
    }
    else
    {
      mValidators.add(index, validator);
    }
    // The second flag passes on whether the owning object needs a generated method for this
    // validator, as decided by JboDTMethodValidator.isMethodNeeded.
    notifyAfterSetProperty("Validators", 
                             JboDTMethodValidator.isMethodNeeded(getOwningObject(), validator), 
                             false, false, true);
  }
  
  
  /**
   * Swaps in place when the old validator is found. Otherwise newVal is inserted as if it were
   * new. The new validator always gets its listeners attached, and the notifications are sent only
   * when a validator list exists.
   */
  public void replaceValidator(BaseValidator oldVal,BaseValidator newVal)
  {
       if (mValidators != null )
       {
        int nIndex = mValidators.indexOf(oldVal);
        notifyBeforeSet("Validators");
        if (nIndex > -1) 
        {
            if (oldVal instanceof JboValidator)
                ((JboValidator)oldVal).removeListeners();
            if (newVal instanceof JboValidator) 
            {        
                JboValidator validator = (JboValidator)newVal;
                // A replacement that has no XML element yet takes over the old validator's
                // element, so it keeps the old validator's place in the document.
                if (validator.getElement() == null)
                    validator.setElement(((JboValidator)oldVal).getElement());
            }
            mValidators.set(nIndex, newVal);
        }
        else
        {
          // predefined validators go to the front of the list; a precision/scale
          // validator is placed after an existing predefined validator
          if (newVal instanceof PreDefinedValidator)
          {
            int newIndex = 0;
            // With [predefined mandatory, X] in the list, a new PRECISION_SCALE validator goes to
            // index 1; any other predefined validator goes to index 0.
            if (((PreDefinedValidator)newVal).getSubtype().equals("PRECISION_SCALE") &&
                (mValidators.size() > 0) &&
                (mValidators.get(0) instanceof PreDefinedValidator))
            {
              newIndex = 1;
            }
            mValidators.add(newIndex, newVal);
          }
          else
          {
            mValidators.add(newVal);
          }
        }
        if (newVal instanceof JboValidator)
            ((JboValidator)newVal).addListeners();
        notifyAfterSetProperty("Validators", JboDTMethodValidator.isMethodNeeded(getOwningObject(), newVal), false, false, true);
       }
  } 
  

  /**
   * Indexes at or past the list size are ignored.
   */
  public void removeValidatorAt(int index)
  {
      
      if (mValidators != null && index < mValidators.size())
      {         
          removeValidator((BaseValidator)mValidators.get(index));
      }   
  }
  
  /**
   * The list removal itself is delegated to the validator. This attribute then stops listening to
   * it and its own listeners are detached.
   */
  public void removeValidator(BaseValidator val)
  {
    if (mValidators != null)
    {
      notifyBeforeSet("Validators");
      val.remove(mValidators);
      if (val instanceof JboValidator)
      {
          ((JboValidator)val).removeJboChangeListener(this);
          ((JboValidator)val).removeListeners();
      }
      notifyAfterSetProperty("Validators", false, false, false, true);
    }
  }

  /**
   * Opens a Java source expression for a literal value: "new pkg.Domain(" for a resolved domain,
   * "new java.math.BigDecimal(" for BigDecimal, and otherwise a double quote. For BigDecimal, the
   * value 10 becomes new java.math.BigDecimal(10) together with endDataTypeString.
   */
  public String startDataTypeString() 
  {
    if (this.domainRef != null) {
      JboDomain domain = getDomainNoException();
      if (domain != null) 
      {
        return "new " + domain.getPackageName() + "." + domain.getClassName() + "(";
      }
    }
    else if ("BigDecimal".equals(type))
      return "new java.math.BigDecimal(";
    return "\""; 
  }

  /**
   * Closes the expression opened by startDataTypeString: ")" for a domain reference or BigDecimal,
   * otherwise a closing double quote.
   */
  public String endDataTypeString() 
  {
    if ((this.domainRef != null) || "BigDecimal".equals(type))
      return ")";
    return "\"";
  }

  // NOTE on DomainRef:  The user should call getDomainRef if only confirming it exists
  // or they should call getDomain from within a try/catch block to account for possible
  // broken refs in this one attribute only.
  public JboObjectReference getDomainRef()
  {
    return this.domainRef;
  }

  /**
   * The editable domain reference takes precedence over the only-domain reference, and both
   * resolve against the owner. A broken reference throws JboReferenceException, which
   * getDomainNoException turns into null.
   */
  public JboDomain getDomain()
  {
    if (this.domainRef != null)
      return (JboDomain) domainRef.getReferencedObject(getAttributeOwner());
    else if (this.onlyDomainRef != null)
      return (JboDomain) onlyDomainRef.getReferencedObject(getAttributeOwner());
    return null;
  }

  public JboDomain getDomainNoException()
  {
    try
    {
      return getDomain();
    }
    catch (JboReferenceException ex)
    {
      return null;
    }
  }

  /**
   * In addition to setDomain with filtering, the owner is registered as a change listener on the
   * new reference. Nothing is registered when the domain is cleared.
   */
  public void setAndRegisterDomain(JboDomain newDomain)
  {
    setDomain(newDomain, true);
    if (newDomain != null) domainRef.addJboChangeListener(getAttributeOwner());
  }
  
  public void setDomain(JboDomain newDomain)
  {
    setDomain(newDomain, true);
  }
  
  /**
   * Resolved domains are compared by identity, so re-setting the same domain does nothing. The old
   * reference loses its listeners and is closed. A new domain also replaces the type with the
   * domain's full class name, while clearing the domain leaves the type as it was. The only-domain
   * reference is not touched.
   */
  public void setDomain(JboDomain newDomain, boolean filter)
  {
    JboDomain domain = getDomainNoException();
    if (domain != newDomain)
    {
        notifyBeforeSet("domain");
      if (this.domainRef != null)
      {
        removeListeners();
        domainRef.closeObject();
      }
      this.domainRef = null;
      if (newDomain != null)
      {
        this.domainRef = new JboObjectReference(newDomain);
        this.domainRef.setObjectOwner(this);
        this.type = newDomain.getFullClassName();
        if (filter)
        {
          filterDomainSettings();
        }
      }
      notifyAfterSetForObject("domain", domainRef);
    }
  }
  
  /**
   * Each setter checks its value against this same domain, and copying the domain's own values
   * never violates those checks. setPersistent(false) clears unique and queriable, but the calls
   * that follow set them again from the domain.
   */
  protected void filterDomainSettings()
  {
    JboDomain domain = getDomainNoException();
    if (domain != null)
    {
      setNotNull(domain.isNotNull());
      setPersistent(domain.isPersistent());
      setSessionScope(domain.isSessionScope());
      setSelected(domain.isSelected());
      setQueriable(domain.isQueriable());
      setUnique(domain.isUnique());
      setUpdateableFlag(domain.getUpdateableFlag());
    }
  }

  /**
   * A domain can only narrow updateability. READONLY is always accepted. WHILE_INSERT is rejected
   * when the domain is read-only. Every other byte is treated as UPDATEABLE and is rejected unless
   * the domain is fully updateable.
   */
  public void setUpdateableFlag(byte value)
  {
    JboDomain domain = getDomainNoException();
      byte newVal = UPDATEABLE;
    switch (value)
    {
    case READONLY:
        newVal = value;
      break;

    case UPDATEABLE_WHILE_INSERT:
      if (domain != null && (domain.getUpdateableFlag() ==
          READONLY))
          JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
      newVal = value;
      break;

    default: // UPDATEABLE
        if (domain != null && (domain.getUpdateableFlag() != UPDATEABLE))
            JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                                                      this, null);
            newVal = UPDATEABLE;
      break;
    }

    if ((this.isUpdateable != newVal))
    {
      notifyBeforeSet(PNAME_isUpdateable);
      this.isUpdateable = newVal;
      notifyAfterSetProperty(PNAME_isUpdateable, true, false, false, false);
    }
  }

  /**
   * Used while editing the XML directly: UPDATEABLE maps to "true", the default, so the attribute
   * is removed instead of written. There is no domain check and no notification.
   */
  public void setUpdateableFlagXML(byte value)
  {
    if (value != this.isUpdateable)
    {
      String flag = getUpdateableXMLString(value);
      if (flag.equals("true")) {
        setXMLAttribute(PNAME_isUpdateable, null);
      } else {
        setXMLAttribute(PNAME_isUpdateable, flag);
      }
      this.isUpdateable = value;
    }

  }

  public byte getUpdateableFlag()
  {
    return this.isUpdateable;
  }

  /**
   * Values other than BULK and SKIP are normalised to ATTR_LOAD_EACH before the comparison, so an
   * unknown byte can still register as a change.
   */
  public void setAttrLoad(byte value)
  {
    byte newVal = ATTR_LOAD_EACH;

    switch (value)
    {
    case ATTR_LOAD_BULK:
        newVal = value;
      break;

    case ATTR_LOAD_SKIP:
        newVal = value;
        break;

    default: // LOAD_EACH
        newVal = ATTR_LOAD_EACH;
      break;
    }
    if ((this.attrLoad != newVal))
    {
      notifyBeforeSet(PNAME_attrLoad);
      this.attrLoad = newVal;
      notifyAfterSetProperty(PNAME_attrLoad);
    }
  }

  public byte getAttrLoad()
  {
    return attrLoad;
  }

  public int getScale()
  {
      return scale;
  }

  public void setScale(int scale)
  {
      if (this.scale != scale)
      {
          notifyBeforeSet(PNAME_scale);
          this.scale = scale;
          notifyAfterSetProperty(PNAME_scale);
      }
  }

  public int getPrecision()
  {
      return precision;
  }
  
  public void setPrecision(int precision)
  {
      if (this.precision != precision)
      {
          notifyBeforeSet(PNAME_precision);
          this.precision = precision;
          notifyAfterSetProperty(PNAME_precision);
      }
  }
    
  /**
   * The raw base name without size, for example "NUMBER"; getColumnType reattaches precision and
   * scale.
   */
  public String getColumnTypeValue()
  {
      return columnType;
  }
  
  /**
   * Combines the stored base name with precision and scale through JboDBUtil, so this is the form
   * to show or generate. It returns null when there is no base name.
   */
  public String getColumnType()
  {
    if (columnType == null)
        return null;
    return JboDBUtil.adjustColumnTypeForPrecisionScale(columnType, precision, scale, false, 0);
  }
  
  /**
   * Uses the owner's application type map; an attribute without an owner passes null, and
   * doSetColumnType then falls back to the default type map.
   */
  public void setColumnType(String newColumnType)
  {
    setColumnType(newColumnType,
                  (getAttributeOwner() != null)
                      ? getAttributeOwner().getApplication()
                      : null);
  }

  public void setColumnType(String newColumnType, JboApplication app)
  {
    setColumnType(newColumnType,
                  (app != null) ? app.getDTTypeMap() : null);
  }

 /**
  * Loads the column type from XML and mirrors it into the element. The column type is always
  * written. Precision is written only when above 0. Scale is written unless it is -127, which
  * marks it unset and is removed from the element.
  */
 public void setColumnTypeXML(String newColumnType, JboApplication app)
 {
   // Parsing runs first, so the element receives the split base name and the parsed precision and
   // scale rather than the raw string.
   doSetColumnType(newColumnType, (app != null) ? app.getDTTypeMap() : null);
   setXMLAttribute(PNAME_columnType, columnType); // always write
   if (precision > 0)
       setIntAttribute(PNAME_precision, precision);
   else
     setXMLAttribute(PNAME_precision, null); 
   if (scale != -127)
     setIntAttribute(PNAME_scale, scale);
   else
     setXMLAttribute(PNAME_scale, null); 
 }
  
  public void setColumnType(String newColumnType, JboDTTypeMap typeMap)
  {
    doSetColumnType(newColumnType, typeMap);
  }

  /**
   * Splits a declared column type into base name, precision and scale, checks it against the
   * domain's column type, and notifies only if any of the three parts changed. The early return
   * compares against the raw base name, so "NUMBER(10,2)" over a stored "NUMBER" still goes on to
   * parse.
   */
  public void doSetColumnType(String newColumnType, JboDTTypeMap typeMap)
  {
    String oldType = getColumnTypeValue();
    if ((newColumnType != null) && (oldType != null) &&
        newColumnType.equals(oldType))
        return;

    JboDomain domain = getDomainNoException();
    String cType = this.columnType;
    int nPrec = this.precision;
    int nScale = this.scale;
    int paren = (newColumnType != null) ? newColumnType.indexOf("(") : -1;
    if (paren > -1)
    {
      int closeParen = newColumnType.indexOf(")");
      int comma = newColumnType.indexOf(",");
      cType = newColumnType.substring(0, paren);
      // "NUMBER(10,2)": paren 6, comma 9, close 11, which gives base "NUMBER", precision 10 and
      // scale 2. A non-numeric part resets to precision 0 and scale -127.
      if (comma > -1)
      {
        try
        {
          nPrec = Integer.parseInt(newColumnType.substring(paren+1, comma).trim());
          nScale = Integer.parseInt(newColumnType.substring(comma+1, closeParen).trim());
        }
        catch (NumberFormatException ex)
        {
            nPrec = 0;
            nScale = -127;
        }
      }
      else
      {
        // "VARCHAR2(40)" gives base "VARCHAR2", precision 40 and scale -127, the value that marks
        // scale as unset.
        try
        {
            nPrec = Integer.parseInt(newColumnType.substring(paren+1, closeParen).trim());
        }
        catch (NumberFormatException ex)
        {
            nPrec = 0;
        }          
        nScale = -127;
      }
        } 
    else
    {
      // Without parentheses the precision comes from the type map's default length. A default
      // "(20)" yields precision 20. An unparsable default keeps 0.
      cType = newColumnType;

      JboDTTypeMap tm = (typeMap != null) ? typeMap : JboDTTypeMap.getDefaultTypeMap();
        nPrec = 0;
      nScale = -127;
      try
      {
        // retrieve the default size (precision) without the paren
        String defPrec = tm.getDefaultColumnLength(cType);
        if (defPrec != null) 
        {
          nPrec = Integer.parseInt(defPrec.substring(defPrec.indexOf("(")+1, defPrec.indexOf(")")));
        }
      } 
      catch (NumberFormatException ex) 
      {
          // bad default length
      }
    }
    // compare the values to the attribute's domain
    // and throw an exception if the domain is more restrictive
    if (domain != null && domain.getColumnType() != null)
    {
      // Only base names are compared: a schema prefix up to the first dot and any size are
      // stripped from both. Domain "SCHEMA.VARCHAR2(30)" accepts "VARCHAR2(50)" but rejects
      // "NUMBER". The exception is raised before any field changes.
      String domType = domain.getColumnType();
      if (!domType.equals(newColumnType))
        if ((domType != null) && (domType.length() > 0) && (newColumnType != null))
        {
          int idx = domType.indexOf('.');
          if (idx > 0)
            domType = domType.substring(idx + 1);
          idx = domType.indexOf('(');
          if (idx > 0)
            domType = domType.substring(0, idx);

          idx = newColumnType.indexOf('.');
          if (idx > 0)
            newColumnType = newColumnType.substring(idx + 1);
          idx = newColumnType.indexOf('(');
          if (idx > 0)
            newColumnType = newColumnType.substring(0, idx);

          domType = domType.trim();
          newColumnType = newColumnType.trim();

          if (!newColumnType.equals(domType))
          JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
        }
    }

    // A null base name always counts as a change, so clearing the column type notifies even when
    // it was already null.
    if ((cType == null) || 
        (this.columnType == null) || 
        !this.columnType.equals(cType) ||
        (this.precision != nPrec) ||
        (this.scale != nScale))
    {
      notifyBeforeSet(PNAME_columnType);
      this.columnType = cType;
      this.precision = nPrec;
      this.scale = nScale;
      notifyAfterSetProperty(PNAME_columnType);
    }
  }

  public void setSelected(boolean value)
  {
    if (this.isSelected != value)
    {
      notifyBeforeSet(PNAME_isSelected);
      this.isSelected = value;
      notifyAfterSetProperty(PNAME_isSelected);
    }
  }

  /**
   * XML variants write the element attribute and the field directly, without notifications. The
   * DefaultTrue and DefaultFalse helpers match the defaults that readContents applies to each
   * flag.
   */
  public void setSelectedXML(boolean value)
  {
    if (this.isSelected != value)
    {
      setBooleanDefaultTrue(PNAME_isSelected, value);
      this.isSelected = value;
    }
  }
  
  public boolean isSelected()
  {
    return this.isSelected;
  }

  /**
   * A non-queriable domain forbids turning queriable on; turning it off is always allowed.
   */
  public void setQueriable(boolean value)
  {
    JboDomain domain = getDomainNoException();
    if (domain != null)
    {
      if (!domain.isQueriable() && value)
     JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
    }

    if (this.isQueriable != value)
    {
      notifyBeforeSet(PNAME_isQueriable);
      this.isQueriable = value;
      notifyAfterSetProperty(PNAME_isQueriable);
    }
  }

  public void setQueriableXML(boolean value)
  {
    if (this.isQueriable != value)
    {
      setBooleanDefaultTrue(PNAME_isQueriable, value);
      this.isQueriable = value;
    }
  }

  public boolean isQueriable()
  {
   return this.isQueriable;
  }

  public void setSessionScope(boolean value)
  {
    if (this.isSessionScope != value)
    {
      notifyBeforeSet(PNAME_isSessionScope);
      this.isSessionScope = value;
      notifyAfterSetProperty(PNAME_isSessionScope);
    }
  }

  public void setSessionScopeXML(boolean value)
  {
    if (this.isSessionScope != value)
    {
      setBooleanDefaultFalse(PNAME_isSessionScope, value);
      this.isSessionScope = value;
    }
  }
  
  public boolean isSessionScope()
  {
    return this.isSessionScope;
  }
    
  public void setVisible(boolean value)
  {
    if (this.isVisible != value)
    {
      notifyBeforeSet(PNAME_isVisible);
      this.isVisible = value;
      notifyAfterSetProperty(PNAME_isVisible);
    }
  }
      
  public boolean isVisible()
  {
    return this.isVisible;

  }
       
    /* Turns the automatic precision/scale check on or off */
    public void setApplyPrecisionRule(boolean value)
    {
        isPSValApplied = value;
    }
    
    public boolean isApplyPrecisionRule()
    {
        return isPSValApplied;
    }

  /**
   * A persistent domain forbids making the attribute transient. Turning persistence off also
   * clears unique and queriable directly, without their own notifications or domain checks.
   */
  public void setPersistent(boolean value)
  {
    JboDomain domain = getDomainNoException();
    if (domain != null)
    {
      if (domain.isPersistent() && !value)
     JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
    }

    if (this.isPersistent != value)
    {
      notifyBeforeSet(PNAME_isPersistent);
      this.isPersistent = value;
      if (!value)
      {
        this.isUnique = false;
        this.isQueriable = false;
      }
      notifyAfterSetProperty(PNAME_isPersistent);
    }
  }

  /**
   * The cascade goes through the XML variants here so the element drops IsUnique and IsQueriable
   * along with the fields.
   */
  public void setPersistentXML(boolean value)
  {
    if (this.isPersistent != value)
    {
      setBooleanDefaultTrue(PNAME_isPersistent, value);
      this.isPersistent = value;
      if (!value)
      {
        setUniqueXML(false);
        setQueriableXML(false);
      }
    }
  }

  public boolean isPersistent()
  {
    return this.isPersistent;
  }

  /**
   * A unique domain forbids turning unique off; turning it on is always allowed.
   */
  public void setUnique(boolean value)
  {
    JboDomain domain = getDomainNoException();
    if (domain != null)
    {
      if (domain.isUnique() && !value)
     JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
    }

    if (this.isUnique != value)
    {
      notifyBeforeSet(PNAME_isUnique);
      this.isUnique = value;
      notifyAfterSetProperty(PNAME_isUnique);
    }
  }

  public void setUniqueXML(boolean value)
  {
    if (this.isUnique != value)
    {
      setBooleanDefaultFalse(PNAME_isUnique, value);
      this.isUnique = value;
    }
  }

  public boolean isUnique()
  {
    return this.isUnique;
  }

  /**
   * A not-null domain forbids clearing not-null; setting it is always allowed.
   */
  public void setNotNull(boolean value)
  {
    JboDomain domain = getDomainNoException();
    if (domain != null)
    {
      if (domain.isNotNull() && !value)
     JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                this, null);
    }

    if (this.isNotNull != value)
    {
      notifyBeforeSet(PNAME_isNotNull);
      this.isNotNull = value;
      notifyAfterSetProperty(PNAME_isNotNull);
    }
  }

  public void setNotNullXML(boolean value)
  {
    if (this.isNotNull != value)
    {
      setBooleanDefaultFalse(PNAME_isNotNull, value);
      this.isNotNull = value;
    }
  }

  public boolean isNotNull()
  {
    return this.isNotNull;
  }
  
  public boolean isDiscrColumn()
  {
    return this.bDiscrColumn;
  }

  public void setDiscrColumn(boolean value)
  {
    if (this.bDiscrColumn != value)
    {
      notifyBeforeSet(PNAME_discrColumn);
      this.bDiscrColumn = value;
      notifyAfterSetProperty(PNAME_discrColumn);
    }
  }

  public void setDiscrColumnXML(boolean value)
  {
    if (this.bDiscrColumn != value)
    {
      setBooleanDefaultFalse(PNAME_discrColumn, value);
      this.bDiscrColumn = value;
    }
  }

  public void setSuperAttr(boolean value)
  {
    if (isSuperAttr != value)
    {
      notifyBeforeSet(PNAME_isSuperAttr);
      isSuperAttr = value;
      notifyAfterSetProperty(PNAME_isSuperAttr);
    }
  }

  /**
   * Only override attributes have a super attribute: the owner's super object is searched for a
   * contained object with the same name, which is cast to an attribute. Returns null when there is
   * no override, no owner or no super object.
   */
  public JboAttribute getSuperAttr()
  {
    if (isOverrideAttr)
    {
      JboObject attrOwner = getAttributeOwner();
      if (attrOwner != null)
      {
        JboBaseObject superObj = attrOwner.getSuperObjectNoException(attrOwner);
        if (superObj != null)
        {
          return (JboAttribute)superObj.findContainedObjectByName(getName());
        }
      }
    }
    return null;
  }

  public boolean isSuperAttr()
  {
    return isSuperAttr;
  }

  /**
   * Marking an attribute as an override also clears the super-attribute flag, without a separate
   * notification.
   */
  public void setOverrideAttr(boolean value)
  {
    if (isOverrideAttr != value)
    {
      notifyBeforeSet(PNAME_isOverrideAttr);
      isOverrideAttr = value;
      if (value)
        isSuperAttr = false;
      notifyAfterSetProperty(PNAME_isOverrideAttr);
    }
  }

  public boolean isOverrideAttr()
  {
    return isOverrideAttr;
  }

  /**
   * True when there is no transient expression, meaning any value comes from the default value.
   */
  public boolean isLiteral()
  {
    String transExpr = getTransientExpression();
    return (transExpr == null || transExpr.length() <= 0);
  }

    public String getDefaultValue()
  {
    return defaultValue;
  }
  
  /**
   * The default value wins; the transient expression is returned only when the default is null or
   * empty.
   */
  public String getValue()
  {
    String defValue = getDefaultValue();
    if ((defValue == null) || (defValue.length() < 1))
      return transientExpression;
    return defaultValue;
  }

  /**
   * Treats null and "" as equal: null to "" is no change, while "a" to null or null to "a" is a
   * change.
   */
  protected boolean isExpressionValueChanged(String oldVal, String nuVal) 
  {
    boolean bRetVal = JboUtil.isStringValueChanged(oldVal, nuVal);
    // when the string values are actually the same, like when 
    // comparing an empty string to null, we don't want to consider it changed.
    if (bRetVal) 
    {
      if ((oldVal == null && nuVal != null && nuVal.length() == 0) ||
          (nuVal == null && oldVal != null && oldVal.length() == 0))
        bRetVal = false;
    }
    return bRetVal;
  }
  
  public void setDefaultValue(String defaultValue)
  {
    getDomainNoException();
    if (isExpressionValueChanged(this.defaultValue, defaultValue))
    {
      notifyBeforeSet(PNAME_defaultValue);
      this.defaultValue = defaultValue;
      notifyAfterSetProperty(PNAME_defaultValue);
    }
  }

  /**
   * A literal value is stored as the default value, anything else as the
   * transient expression.
   */
  public void setValue(boolean isPersistent,
                       boolean isLiteral, String value)
  {
    if (isLiteral)
    {
      setDefaultValue(value);
      // Clearing the other slot leaves at most one of default value and transient expression
      // non-empty.
      setTransientExpression("");
    }
    else
    {
      setDefaultValue("");
      setTransientExpression(value);
    }
  }

  /**
   * Writes the value to the XML element, either as the default value or as
   * the transient expression.
   */
  public void setValueXML(boolean isLiteral, String value)
  {
    // A blank value clears both slots: the DefaultValue attribute and the TransientExpression
    // child are removed.
    if ((value == null) || (value.trim().length() == 0))
    {
      if ((this.defaultValue != null) && this.defaultValue.length() > 0)
      {
        setXMLAttribute(PNAME_defaultValue, null);
        this.defaultValue = null;
      }
      if ((this.transientExpression != null) && this.transientExpression.length() > 0)
      {
        removeUserObject(getNameSpaceUrl(), PNAME_transientExpression);
        this.transientExpression = null;
      }
      return;
    }
    
    if (isLiteral)
    {
      // DBSequence defaults are written with a leading "@", so 5 is stored as "@5". This matches
      // writeDefaultValue and the stripping in readContents, and this branch writes even when the
      // value is unchanged.
      String typ = getJavaTypeFullName();
      if (typ != null && "oracle.jbo.domain.DBSequence".equals(typ)) 
      {
        setXMLAttribute(PNAME_defaultValue, "@" + value);
        this.defaultValue = value;
      } 
      else 
      {
        if (!value.equals(defaultValue)) 
        {
          setXMLAttribute(PNAME_defaultValue, value);
          this.defaultValue = value;
        }
      }
      if (this.transientExpression != null && this.transientExpression.length() > 0)
      {
        removeUserObject(getNameSpaceUrl(), PNAME_transientExpression);
        this.transientExpression = null;
      }
    }
    else
    {
      if ((defaultValue != null) && defaultValue.length() > 0)
      {
        setXMLAttribute(PNAME_defaultValue, null);
        this.defaultValue = null;
      }
      
      if (!value.equals(transientExpression))
      {
        // An existing expression child is updated in place. Otherwise a new child is created and
        // placed first, or second when the first child is the RecalcCondition element.
        if ((this.transientExpression != null) && this.transientExpression.length() > 0)
        {
          setUserObject(getNameSpaceUrl(),PNAME_transientExpression,value);
        }
        else
        {
          Element expr = createUserObject(getNameSpaceUrl(), PNAME_transientExpression, value);
          // must write after RecalcCond
          Node node = getFirstChild();
          // With children [RecalcCondition, Validation], the new TransientExpression is inserted
          // before Validation.
          if (node != null)
          {
            String nodeName = node.getNodeName();
            if (nodeName.equals("RecalcCondition"))
              node = node.getNextSibling();
          }
          if (node != null)
            insertBefore(expr, node);
          else
            this.appendChild(expr);
        }
        this.transientExpression = value;
      }
    }
  }

  /**
   * For a persistent attribute a quoted literal becomes the default value,
   * anything else is stored as the transient expression.
   */
  public void setValue(boolean isPersistent, String value)
  {
    if (isPersistent)
    {
      // Persistent attributes never keep a recalculation condition, so it is cleared before the
      // value is split.
      setRecalcTransientExpression("");
      if (isExpressionLiteral(value))
      {
        // Strips the enclosing quotes: "\"abc\"" is stored as the default value abc.
        setDefaultValue(value.substring(1, value.length()-1));
        setTransientExpression("");
      }
      else
      {
        setDefaultValue("");
        setTransientExpression(value);
      }
    }
    else
    {
      // This will always be an expression - not Literal setting allowed
      setDefaultValue("");
      setTransientExpression(value);
    }
  }

  /**
   * True only for exactly two double quotes, at the first and the last position. "\"abc\"" is a
   * literal; "\"a\"b\"" has three quotes and "x\"y\"" does not start with one, so both are
   * expressions. The empty string and a lone quote are not literals.
   */
  public boolean isExpressionLiteral(String expression)
  {
    char find = '"';
    int foundIndex, fromIndex = 0;
    int count = 0;
    if (expression.length() < 1)
      return false;
    
    do
    {
      foundIndex = expression.indexOf(find, fromIndex);
      if (foundIndex >= 0)
      {
        count++;
        fromIndex = foundIndex+1;
      }
    } while ((foundIndex >= 0));
    
    char firstChar = expression.charAt(0);
    char lastChar = expression.charAt(expression.length()-1);

    if ((count != 2) || (firstChar != '"') || (lastChar != '"'))
      return false;
    else
      return true;    
  }
  
  public String getRecalcTransientExpression()
  {
    return recalcExpression;
  }

  public void setRecalcTransientExpression(String expression)
  {
    if (isExpressionValueChanged(recalcExpression, expression))
    {
      notifyBeforeSet(PNAME_recalcExpression);
      recalcExpression = expression;
      notifyAfterSetProperty(PNAME_recalcExpression);
    }
  }
  
  /**
   * A new recalculation child is inserted as the first child, ahead of any TransientExpression. A
   * blank value removes an existing child. Unlike the other XML variants, the field is then
   * updated through the notifying setter.
   */
  public void setRecalcTransientExpressionXML(String expression)
  {
    if ((expression == null) || (expression.trim().length() == 0))
    {
      if ((this.recalcExpression != null) && this.recalcExpression.length() > 0)
      {
        removeUserObject(getNameSpaceUrl(), PNAME_recalcExpression);
      }
    }
    else if ((this.recalcExpression != null) && this.recalcExpression.length() > 0)
    {
      setUserObject(getNameSpaceUrl(),PNAME_recalcExpression, expression);
    }
    else if (!expression.equals(recalcExpression))
    {
      Element expr = createUserObject(getNameSpaceUrl(),PNAME_recalcExpression,expression);
      Node node = this.getFirstChild();
      if (node == null)
        appendChild(expr);
      else
        insertBefore(expr, node);
    }
    
    setRecalcTransientExpression(expression);
  }
  
  public String getTransientExpression()
  {
    return transientExpression;
  }

  public void setTransientExpression(String expression)
  {
    if (isExpressionValueChanged(transientExpression, expression))
    {
      notifyBeforeSet(PNAME_transientExpression);
      transientExpression = expression;
      notifyAfterSetProperty(PNAME_transientExpression);
    }
  }

  /**
   * A transient expression counts as a calculated value only on non-persistent attributes;
   * hasDefaultValueExpression applies the same test to persistent ones.
   */
  public static boolean hasTransientExpression(JboAttribute attr)
  {
    if (!attr.isPersistent())
    {
      String transientExpression = attr.getTransientExpression();
      if ((transientExpression != null) && (transientExpression.length() > 0))
        return true;
    }
    return false;
  }

  public static boolean hasDefaultValueExpression(JboAttribute attr)
  {
    if (attr.isPersistent())
    {
      String transientExpression = attr.getTransientExpression();
      if ((transientExpression != null) && (transientExpression.length() > 0))
        return true;
    }
    return false;
  }

  public boolean isEffectiveStartDate()
  {
      return isEffectiveStartDate;
  }

  public void setEffectiveStartDate(boolean flag)
  {
    if (flag != isEffectiveStartDate)
    {
        notifyBeforeSet(PNAME_isEffectiveStartDate);
        isEffectiveStartDate = flag;
        notifyAfterSetProperty(PNAME_isEffectiveStartDate);
    }
  }

  public boolean isEffectiveEndDate()
  {
      return isEffectiveEndDate;
  }

    public void setEffectiveEndDate(boolean flag)
    {
        if (flag != isEffectiveEndDate)
        {
            notifyBeforeSet(PNAME_isEffectiveEndDate);
            isEffectiveEndDate = flag;
            notifyAfterSetProperty(PNAME_isEffectiveEndDate);
        }
    }

  /**
   * Prefixes the owning entity's relative name. At this level there is no entity, so the bare name
   * is returned.
   */
  public String getAbsoluteName(JboApplication app)
  {
    if (getOwningEntity() != null)
        return getOwningEntity().getRelativeName(app) +
        "." + getName();
    else
        return getName();
  }

  /**
   * Qualifies the name with the entity's database object name, for example "EMP.Salary". Without
   * an entity or object name, the bare name is returned.
   */
  public String getAliasedReference()
  {
    if (getOwningEntity() != null)
    {
      String alias = null;
      if (alias == null)
        alias = getOwningEntity().getDBObjectName();
      if (alias != null)
        return alias + "." + getName();
    }
    return getName();
  }

  /**
   * Flag defaults here match the defaults readContents and writeContents use: selected, queriable,
   * visible and persistent true, the others false. The resource object is created through the
   * SysIde singleton before the constructors set the name.
   */
  void attributeInit()
  {
    isUpdateable = UPDATEABLE;
    isSessionScope = false;
    isSelected = true;
    isQueriable = true;
    isVisible = true;
    isPersistent = true;
    isUnique = false;
    isNotNull = false;
    bDiscrColumn = false;
    attrLoad = ATTR_LOAD_EACH;
    // $NOTE - domains set persistent, selected, queriable if attribute becomes domain based!
    sysObject = SysIde.getInstance().createSysJboObject(this);
  }
  
  public String getXMLElementTag() 
  {
    return "Attribute";
  }

  /**
   * Unknown bytes fall back to "true", the same string as UPDATEABLE.
   */
  static String getUpdateableXMLString(byte value)
  {
    switch (value)
    {
      case UPDATEABLE:
        return "true";
      case READONLY:
        return "false";
      case UPDATEABLE_WHILE_INSERT:
        return "while_insert";
    }
    return "true";
  }

  /**
   * Unknown bytes fall back to "Each", the default that writeContents leaves out.
   */
  static String getAttrLoadXMLString(byte value)
  {
    switch (value)
    {
    case ATTR_LOAD_EACH:
      return "Each";
    case ATTR_LOAD_BULK:
      return "Bulk";
    case ATTR_LOAD_SKIP:
      return "Skip";
    }
    return "Each";
  }

  /**
   * Inverse of getUpdateableXMLString. Null, missing or unknown strings give UPDATEABLE.
   */
  static byte getUpdateableFlagFromXML(String str)
  {
    if (str != null) 
    {
      if (str.equals("true"))
        return UPDATEABLE;
      else if (str.equals("false"))
        return READONLY;
      else if (str.equals("while_insert"))
        return UPDATEABLE_WHILE_INSERT;
    }
    return UPDATEABLE;
  }

  /**
   * Inverse of getAttrLoadXMLString. Null or unknown strings give ATTR_LOAD_EACH.
   */
  static byte getAttrLoadEnumFromXML(String str)
  {
    if (str != null)
    {
      if (str.equals("Each"))
          return ATTR_LOAD_EACH;
      else if (str.equals("Bulk"))  
        return ATTR_LOAD_BULK;
      else if (str.equals("Skip"))  
        return ATTR_LOAD_SKIP;
    }
    return ATTR_LOAD_EACH;
  }
  
  /**
   * Child order: recalculation condition, transient expression, comparison operators, permission
   * and dependencies, followed by the inherited children. Empty expressions and an empty
   * dependency list are not written.
   */
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {    
    if ((recalcExpression != null) && recalcExpression.length() > 0)
      jos.writeUserObject(PNAME_recalcExpression, recalcExpression);
    if ((transientExpression != null) && transientExpression.length() > 0)
      jos.writeUserObject(PNAME_transientExpression, transientExpression);
    if (mCompOpers != null)
    {
      for (int j = 0; j < mCompOpers.size(); j++)
      {
          JboDTCompOper oper = (JboDTCompOper)mCompOpers.get(j);
          oper.writeObject(jos);
      }
    }    
    if (null != permission)
       permission.writeObject(jos);
    if (dependencyList != null && dependencyList.size()>0)
      jos.writeStringArrayElement(PNAME_dependencies,dependencyList.iterator());

    super.writeChildren(jos);
  }

  /**
   * After writing, the project libraries needed for media column types are added, except for
   * clones and attributes without an owner.
   */
  public void writeObject(DefWriter jos) throws DefPersistenceException
  {
    super.writeObject(jos);
    // guarantee imports for any libraries that might be used
    // don't check for imports from clone
    if (getOwningObject() != null && !getOwningObject().isClone())
      checkIntermediaLibrary();
  }

  /**
   * Adds the extra libraries through the application's system object when the column type starts
   * with "ORDSYS." or the full type name contains the media package prefix tested below. It needs
   * an owner with an application.
   */
  protected void checkIntermediaLibrary()
  {
    JboApplication app = getAttributeOwner().getApplication();
    String colType = getColumnType();
    if (colType != null && colType.indexOf("ORDSYS.") == 0)
    {
      ((SysApplication)app.getSysObject()).addIntermediaLibrariesToProject();
    }
    else
    {
      String ft = getFullTypeName();
      if (ft != null && ft.contains("oracle.ord.im"))
      {
        ((SysApplication)app.getSysObject()).addIntermediaLibrariesToProject();
      }
    }
  }

  /**
   * These defaults let writeContents leave out flags equal to the default; subclasses may override
   * them to change what gets written.
   */
  protected boolean getDefaultIsSelected()
  {
      return true;
  }

  protected boolean getDefaultIsQueriable()
  {
      return true;
  }

  protected boolean getDefaultIsVisible()
  {
      return true;
  }

  protected boolean getDefaultIsPersistent()
  {
      return true;
  }

  /**
   * Derivation expressions are not supported at this level: the getter returns null and both
   * setters do nothing.
   */
  public String getDerivationExpression()
  {
      return null;
  }

  public void setDerivationExpression(String expression)
  {
  }

  public void setDerivationExpressionXML(String expression)
  {
  }

  /**
   * Defaults are left out: "true" updateable, "Each" load, unset effective dates and a display
   * size of 0. The default value is skipped for array attributes, matching readContents, which
   * reads it only when there is no element type.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    String value = getUpdateableXMLString(getUpdateableFlag());
    if (!value.equals("true"))
      jos.writeString(PNAME_isUpdateable, value);

    String attrload = getAttrLoadXMLString(getAttrLoad());
    if (!attrload.equals("Each"))
      jos.writeString(PNAME_attrLoad, attrload);
    
    jos.writeString(PNAME_LOVName, mLOVName);
    jos.writeString(PNAME_LOVFinder, mLOVFinder);

    writeBoolean(jos, PNAME_isSessionScope, isSessionScope);

    writeBoolean(jos, PNAME_isSelected, isSelected, getDefaultIsSelected());
    writeBoolean(jos, PNAME_isQueriable, isQueriable, getDefaultIsQueriable());
    writeBoolean(jos, PNAME_isVisible, isVisible, getDefaultIsVisible());
    writeBoolean(jos, PNAME_isPersistent, isPersistent, getDefaultIsPersistent());

    writeBoolean(jos, PNAME_isUnique, isUnique);
    writeBoolean(jos, PNAME_isNotNull, isNotNull);
    writePrecisionRule(jos);
    writeBoolean(jos, PNAME_discrColumn, bDiscrColumn);
    writeBoolean(jos, PNAME_isOverrideAttr, isOverrideAttr);
    if (isEffectiveStartDate)
      writeBoolean(jos, PNAME_isEffectiveStartDate, isEffectiveStartDate);
    if (isEffectiveEndDate)
      writeBoolean(jos, PNAME_isEffectiveEndDate, isEffectiveEndDate);

    if (displaySize != 0)
      jos.writeInt(PNAME_displaySize, displaySize);

    if (elemType == null)
    writeDefaultValue(jos);
    writePrecisionScale(jos);
    // The only-domain reference is the one persisted under the Domain key; the editable domain
    // reference is not written here.
    if (onlyDomainRef != null)
    {
      onlyDomainRef.writeReference(jos, PNAME_domain);
    }    
    jos.writeString("SerializerClass", getSerializerClass());
  }
  
  protected void writePrecisionRule(DefWriter jos)
  {
    writeBoolean(jos, PNAME_isPrecisionScaleValApplied, isPSValApplied, getPrecisionRuleDefault());    
  }
  
  protected boolean getPrecisionRuleDefault()
  {
    return true;
  }  
  
  /**
   * Empty defaults are not written. DBSequence defaults get the "@" prefix that readContents
   * strips.
   */
  protected void writeDefaultValue(DefWriter jos)
  {
    String defaultValue = getDefaultValue();
    if ((defaultValue != null) && defaultValue.length() > 0) 
    {
        String typ = getJavaTypeFullName();
        if (typ != null && "oracle.jbo.domain.DBSequence".equals(typ)) 
        {            
          jos.writeString(PNAME_defaultValue, "@" + defaultValue);
        } 
        else 
        {          
          jos.writeString(PNAME_defaultValue, defaultValue);
        }
    }
  }
  /**
   * Scale is written only together with a positive precision. Precision 0 with scale 2 writes
   * nothing, and precision 10 with scale -127 writes only the precision.
   */
  protected void writePrecisionScale(DefWriter jos)
  {
    if (precision > 0)
      jos.writeInt(PNAME_precision, precision);
    if (precision > 0 && scale != -127)
      jos.writeInt(PNAME_scale, scale);
  }
  
  /**
   * A missing precision reads as 0 and a missing scale as -127, the unset marker, so an absent
   * scale is not confused with an explicit scale of 0.
   */
  protected void readPrecisionScale(DefElement xmlDoc)
  {
    // Initialize precision to 0
    precision = readInt(xmlDoc, PNAME_precision, 0);
    // Initialize scale to be -127, that ensure scale is not set to 0.
    scale = readInt(xmlDoc, PNAME_scale, -127);                    
  }

  /**
   * Each operator is given the resource owner so its descriptions resolve from the right bundle.
   * An empty result becomes null, so mCompOpers stays unallocated.
   */
  static protected ArrayList readCompOperList(DefElement xmlDoc,
                                          JboNamedObject obj, JboObject resOwner)
  {
    ArrayList list =
        JboBaseObject.readChildList(xmlDoc, obj, "CompOper",
                 JboDTCompOper.class.getName(),
                 null, null);    
    if ((list != null) && (list.size() > 0))
    {
      for (int j = 0; j < list.size(); j++)
      {
        JboDTCompOper oper = (JboDTCompOper)list.get(j);
        oper.setResOwner(resOwner);
      }
      return list;
    }
    return null;
  }
  
  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    
    mCompOpers = readCompOperList(xmlDoc, this, getAttributeOwner());
    // A permission is loaded only when exactly one Permission child exists; none or several leave
    // it null.
    ArrayList v = xmlDoc.getChildrenList("Permission");    
    if(v.size() == 1) 
    {
      permission = new JboPermission();
      permission.setObjectOwner(this);
      DefElement elem = (DefElement) v.get(0);
      permission.loadFromXMLFile(elem);              
    } 
    else 
    {
      permission = null;
    }

    // Goes through setDependencyList, which copies the list and sends notifications even during
    // load.
    ArrayList depAttrList = (ArrayList)xmlDoc.readStringArrayListElement(PNAME_dependencies);
    setDependencyList(depAttrList);
  }

  /**
   * Reads the flat attributes straight into fields, with no notifications and no domain checks.
   * The full Java type name is kept, and the attribute-level type is derived from it through the
   * type map.
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    fullTypeName = xmlDoc.readString(PNAME_type);
    mLOVName = xmlDoc.readString(PNAME_LOVName);
    mLOVFinder = xmlDoc.readString(PNAME_LOVFinder);
    type = getDTTypeMap().javaTypeToAttrType(fullTypeName);
    elemType = getDTTypeMap().javaTypeToAttrType(xmlDoc.readString(PNAME_elemType));

    // Any existing domain reference is dropped through setDomain, which also removes listeners.
    // Its type is not changed because the new domain is null.
    if (domainRef != null) 
      setDomain(null);

    isUpdateable = getUpdateableFlagFromXML(xmlDoc.readString(PNAME_isUpdateable));

    attrLoad = getAttrLoadEnumFromXML(xmlDoc.readString(PNAME_attrLoad));

    isSessionScope = readBoolean(xmlDoc, PNAME_isSessionScope);

    isSelected = readBoolean(xmlDoc, PNAME_isSelected, true);
    isQueriable = readBoolean(xmlDoc, PNAME_isQueriable, true);
    isVisible = readBoolean(xmlDoc, PNAME_isVisible, true);
    isPersistent = readBoolean(xmlDoc, PNAME_isPersistent, true);

    isUnique = readBoolean(xmlDoc, PNAME_isUnique);
    isNotNull = readBoolean(xmlDoc, PNAME_isNotNull);
    isPSValApplied = readBoolean(xmlDoc, PNAME_isPrecisionScaleValApplied, getPrecisionRuleDefault());
    bDiscrColumn = readBoolean(xmlDoc, PNAME_discrColumn);
    isEffectiveStartDate = readBoolean(xmlDoc, PNAME_isEffectiveStartDate);
    isEffectiveEndDate = readBoolean(xmlDoc, PNAME_isEffectiveEndDate);
    isOverrideAttr = readBoolean(xmlDoc, PNAME_isOverrideAttr);
    // An override flag is dropped when the owning object has no super object, since getSuperAttr
    // could never find anything to override.
    if (isOverrideAttr)
    { 
      JboBaseObject owningObject = getOwningObject();
      if (owningObject != null && !owningObject.hasSuperObject())
        isOverrideAttr = false;
    }

    displaySize = xmlDoc.readInt(PNAME_displaySize);

    if (this.elemType == null)
    {
      defaultValue = xmlDoc.readString(PNAME_defaultValue);
      
      // For DBSequence types, not-null is forced off and the leading "@" written by
      // writeDefaultValue is removed, so "@5" is read back as 5.
      if (fullTypeName != null && fullTypeName.equals("oracle.jbo.domain.DBSequence")) 
      {
                // don't allow sequences to be null
          isNotNull = false;
          if (defaultValue != null && defaultValue.indexOf("@") == 0) 
          {
              defaultValue = defaultValue.substring(1);
          } 
      } 
    }
    columnType = xmlDoc.readString(PNAME_columnType);
    readPrecisionScale(xmlDoc);
    
    // A CDATA expression is preferred and trimmed. Otherwise the plain user object is used as
    // read, untrimmed.
    transientExpression = xmlDoc.readCDataObject(PNAME_transientExpression);
    if (transientExpression == null)
      transientExpression = xmlDoc.readUserObject(PNAME_transientExpression);
    else 
      transientExpression=transientExpression.trim();
    recalcExpression = xmlDoc.readUserObject(PNAME_recalcExpression);
    if (recalcExpression != null)
      recalcExpression = recalcExpression.trim();
    setSerializerClass(xmlDoc.readString("SerializerClass"));
  }

  /**
   * LOV names are kept unchecked when the owner has no super object or is not a JboObject.
   */
  protected void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    // resolve the LOV reference
    if ((this.mLOVName != null) && (this.mLOVName.length() > 0))
    {
      // when the owner has a super object, drop the LOV name if
      // no list binding of that name can be found
      JboBaseObject obj = getOwningBaseObject();
      if (obj != null){
        JboBaseObject superObj = obj.getSuperObjectNoException(obj);
          if (superObj != null && (obj instanceof JboObject))
        {
            JboListValue lov = ((JboObject)obj).getListBindingByName(this.mLOVName);
            if (lov == null)
                this.mLOVName = null;
        }
      }
    }
  }
  
  /**
   * A missing SQLType leaves the current id unchanged.
   */
  protected void readSqlType(DefElement xmlDoc)
  {
    String sqlType = xmlDoc.readString(PNAME_sqltype);
    if (sqlType != null)
      this.sqlTypeId = getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
  }
  
  protected void writeSqlType(DefWriter jos, String type)
  {
    String sqlType = getSqlType(type);
    jos.writeString(PNAME_sqltype,
                    (sqlType == null) ? XML_STR_NONE : sqlType);
  }
  
  /**
   * Resolution order: a ROWID column resets the cached id to 0, then the explicit id, the
   * attribute type mapping, and the column type mapping when the type maps to nothing or to the
   * very same string. A domain with attributes overrides all of this with "STRUCT". Without a
   * column type, the Java type mapping is tried last, and a failure there only logs a diagnostic
   * warning.
   */
  protected String getSqlType(String type)
  {
    String sqlType = null;
    if ((this.columnType != null) && (type != null))
    {
      if (this.columnType.equals("ROWID"))
          sqlTypeId = 0;
      sqlType = (sqlTypeId != 0) ? getDTTypeMap().sqlTypeIdToSQLType(sqlTypeId) :
                null;
      if (sqlType == null)
      {
        sqlType = getDTTypeMap().attrTypeToSQLType(type);
        if ((sqlType == null) || (sqlType == type))
          sqlType = getDTTypeMap().columnTypeToSQLType(this.columnType);
      }
      // check if its StructTemplate
      if (this.domainRef != null) 
      {
        JboDomain domain = getDomainNoException();
        if (domain != null && domain.getAttributeCount() > 0) 
        {
            sqlType = "STRUCT";
        } 
      }
    }
    if (type != null) 
    {
      String tmpType = getJavaTypeFullName();
      if (sqlType == null)
      {
        if (sqlTypeId != 0) 
        {
          sqlType = getDTTypeMap().sqlTypeIdToSQLType(sqlTypeId);
        }
        if (sqlType == null) 
        {
          sqlType = getDTTypeMap().javaTypeToSQLType(tmpType);
          if (sqlType == null || sqlType == tmpType) 
          {
            Diagnostic.println("WARNING: sqlType was null for columnType=" + this.columnType);
          }
        }
      }
    }
    return sqlType;
  }

  /**
   * Blank or missing values give the default. A non-numeric value raises NumberFormatException
   * from Integer.valueOf.
   */
  protected int readInt(DefElement xmlDoc, String pName, int bDef)
  {
        String str = xmlDoc.readString(pName);
        if ((str != null) && (str.length() > 0))
          return Integer.valueOf(str);
        return bDef;
  }
  
  /**
   * A Java-generated domain supplies its class name. Otherwise the stored full name is used only
   * while it still maps back to the current type; once the type changes, for example from String
   * to Number, the stored name is cleared for good and the Java type is derived from the type.
   */
  public String getJavaTypeFullName()
  {
    JboDomain domain = getDomainNoException();
    if (domain != null && domain instanceof JboDomain && domain.isJavaGenerated())
        return domain.getFullClassName();
    if (this.fullTypeName != null)
    {
      String tmpType = getDTTypeMap().javaTypeToAttrType(this.fullTypeName);
      if (tmpType.equals(this.type))
      {
        return this.fullTypeName;
      }
      this.fullTypeName = null;
    }
   
    String typex = getType();
    return (typex != null) ? getDTTypeMap().attrTypeToJavaType(typex) : null; 
  }

  /**
   * Validators are paired with source validators by name, and the first match gets
   * postAttrCopyFixup. Validators with no same-named source are left alone.
   */
  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    JboAttribute srcAttr = (JboAttribute)srcObject;
    super.loadDoneCopyTo(srcObject);

    isSuperAttr = srcAttr.isSuperAttr;

    int valCount = getValidatorsCount();
    for (int i = 0; i < valCount; i++)
    {
      BaseValidator val = getValidator(i);
      if (val instanceof JboValidator)
      {
        int numSrcVals = srcAttr.getValidatorsCount();
        for (int j = 0; j < numSrcVals; j++)
        {
          BaseValidator srcVal = srcAttr.getValidator(j);
          if (srcVal instanceof JboValidator)
          {
            if (srcVal.getName().equals(val.getName()))
            {
              ((JboValidator)val).postAttrCopyFixup((JboValidator)srcVal);
              break;
            }
          }
        }
      }
    }
  }
  
 protected void generateAttributeImports(Object jotFile)
  {
    String str = getJavaTypeFullName();
    generateTypeImport(jotFile, str);
  }
  
  /**
   * Any type name containing "java.lang" is skipped: "java.lang.String" is not imported, while
   * "java.math.BigDecimal" is.
   */
  protected static void generateTypeImport(Object jotFile, String typeStr)
  {
    if (typeStr != null && typeStr.indexOf( "java.lang" ) <= -1)
      JboFileUtil.guaranteeFileImport(jotFile, typeStr);
  }
  
  public String getLocaleName(LocaleContext locale, String sName)
  {
    return JboNameUtil.getLocaleName(locale, sName);
  }

  /**
   * Two entries match only when equal and carrying the same to-do action, so the same operator
   * with different actions is kept as separate entries. A null list gives -1.
   */
  static protected int compOperIndexOf(ArrayList compOpers, JboDTCompOper op)
  {
    JboDTCompOper ent;
    
    if (compOpers != null) {
      for (int i = 0; i < compOpers.size(); i++)
      {
        ent = (JboDTCompOper)compOpers.get(i);
        if (ent.equals(op) && ent.getToDo() == op.getToDo())
          return i;
      }      
    }
    return -1;
  }
  
  /**
   * Each override is merged into the list in order through JboCompOper.mergeEntry, using the
   * override's own to-do action.
   */
  public static void mergeEntries(ArrayList opers, ArrayList list)
  {
    JboDTCompOper ent;
    
    if (opers == null)
      return;
    
    for (int i = 0; i < opers.size(); i++)
    {
      ent = (JboDTCompOper)opers.get(i);
      
      JboCompOper.mergeEntry(list, ent.getToDo(), ent);
    }
  }
  
  /**
   * The list is created lazily on first use. A matching entry is replaced in place instead of
   * being duplicated.
   */
  public void addCompOper(JboDTCompOper op)
  {
    int index = -1;
    
    if (null == mCompOpers)
      mCompOpers = new ArrayList(10);
    else
      index = compOperIndexOf(mCompOpers, op);
    
    if (index >= 0)
      mCompOpers.set(index, op);
    else
      mCompOpers.add(op);
  }

  /**
   * With no operator list, the lookup returns -1 and the method returns false.
   */
  public boolean removeCompOper(JboDTCompOper op)
  {
    int index = compOperIndexOf(mCompOpers, op);
    if (index >= 0)
    {
      mCompOpers.remove(index);
      return true;
    }
    return false;
  }

  // list: filled array list
  void populateCompOperList(ArrayList list, boolean inclBase)
  {
    if (inclBase)
    {
      int controlType = getControlType(null);
      int typeGroup = getDTTypeMap().getTypeGroup(this.getSQLType());
      if (controlType == 115)
          typeGroup = JboTypeMap.DELIDS;
      JboDTCompOper.getCompOperList(typeGroup, list);
    }
    
    // add overrides to list if there are any
    if (mCompOpers != null)
    {
      mergeEntries(mCompOpers, list);
    }
  }

  /**
   * Without a locale, the application's locale is used, so the attribute needs an owner with an
   * application. Each row holds the localized description and the operator; an empty list gives
   * null.
   */
  public String[][] getCompOpers(LocaleContext locale)
  {
    if (locale == null) 
      locale = getAttributeOwner().getApplication().getLocaleContext();
    ArrayList list = new ArrayList(20);
    
    populateCompOperList(list, true);
    return listToOpers(list, locale);
  }
  
    protected static String[][] listToOpers(ArrayList list, LocaleContext locale)
   {
     String [][] operInfo;
    
     if (list.size() > 0)
     {
       operInfo = new String[list.size()][2];
       for (int j = 0; j < list.size(); j++)
       {
         JboDTCompOper ent = (JboDTCompOper)list.get(j);
         operInfo[j][0] = ent.getOperDescStr(locale);
         operInfo[j][1] = ent.getOper();
       }
       return operInfo;
     }
     return ( String [][] ) null;
   }
  
    public static String[][] getBaseCompOpers(LocaleContext locale)
    {
        return JboCompOper.getBaseCompOpers(locale);
    }  

    /**
     * Falls back to the attribute name when no LABEL hint is found anywhere in the merged lookup
     * chain.
     */
    public String getLabel(LocaleContext locale)
  {
      // use hardcoded resource name
    String sLabel = null;

    sLabel = getMergedUIHint("LABEL", locale);
    if (sLabel == null)
        sLabel = getName();
    return sLabel;
  }

    /**
     * Unlike getLabel, there is no fallback: returns null when no plural label is set.
     */
    public String getLabelPlural(LocaleContext locale) 
    {
        return getMergedUIHint("LABEL_PLURAL", locale);
    }

  public String getTooltip(LocaleContext locale)
  {
      // use hardcoded resource name        
    String sTooltip = null;

    sTooltip = getMergedUIHint("TOOLTIP", locale);
    return sTooltip;
  }

  /**
   * A missing hint gives "Display"; isRuntimeVisible checks this result for "Hide".
   */
  public String getDisplayHint(LocaleContext locale)
  {
      String sDisplayHint = getMergedUIHint("DISPLAYHINT", locale);
      if (sDisplayHint == null)
        sDisplayHint ="Display";
      return sDisplayHint;
  }
  
    public int getControlType(LocaleContext locale)
    {
      String sValue = getMergedUIHint("CONTROLTYPE",locale);
      return JboNameUtil.resolveControlType(sValue);        
    }
    
  /**
   * A set hint must be an integer, or Integer.parseInt throws. Without the hint, the display size
   * is used.
   */
  public int getDisplayWidth(LocaleContext locale)
  {
    String sValue = getMergedUIHint("DISPLAYWIDTH", locale);

    if (sValue != null)
        return Integer.parseInt(sValue);
    return getDisplaySize();
  }

  /**
   * Defaults to one line when no height hint is set; a set hint must parse as an integer.
   */
  public int getDisplayHeight(LocaleContext locale)
  {
    String sValue = getMergedUIHint("DISPLAYHEIGHT", locale);

    if (sValue != null)
        return Integer.parseInt(sValue);
    return 1;
  }
    
    public boolean isAutoSubmit(LocaleContext locale)
    {
      String sValue = getMergedUIHint("AUTOSUBMIT", locale);  

      if (sValue != null)
        return Boolean.parseBoolean(sValue);
      return false;
    }

  /**
   * LABEL, TOOLTIP and DISPLAYWIDTH go through their own methods to get their fallbacks. With no
   * width hint and a display size of 20, DISPLAYWIDTH returns "20".
   */
  public String getHint(LocaleContext locale, String sHintName)
  {
    if (sHintName.equals("LABEL"))
        return getLabel(locale);
    else if (sHintName.equals("TOOLTIP"))
        return getTooltip(locale);
    else if (sHintName.equals("DISPLAYWIDTH"))
        return Integer.toString(getDisplayWidth(locale));
    return getMergedUIHint(sHintName, locale);
  }

  /**
   * The hint name is first qualified for the locale by JboNameUtil, and the qualified name is then
   * looked up with no locale.
   */
  public String getHintValue(LocaleContext locale, String sHintName)
  {
    return getMergedUIHint(getLocaleName(locale, sHintName));
  }

  public String getFormat(LocaleContext locale)
  {
    return getMergedUIHint("FMT_FORMAT", locale);
  }

  /**
   * Formatting is not resolved at design time: no formatter object, no formatted value, and
   * parsing returns the input string unchanged.
   */
  public Formatter getFormatter(LocaleContext locale)
  {
    return null;
  }

  public String getFormatterClassName(LocaleContext locale)
  {
    return getMergedUIHint("FMT_FORMATTER", locale);
  }

  /**
   * Only a non-empty FMT_FORMATTER hint counts; a format string alone does not.
   */
  public boolean hasFormatInformation(LocaleContext locale)
  {
    String sFormatter = getMergedUIHint("FMT_FORMATTER", locale);
    if ((sFormatter == null)||sFormatter.equals(""))
    {
      return false;
    }
    return true;
  }

  public String getFormattedAttribute(AttributeList attrList, LocaleContext locale)
  {
    return null;
  }

    public Object parseFormattedAttribute(String sValue, LocaleContext locale)
    {
        return sValue;
    }

  /**
   * Only the exact hint "Summary" selects the short form; a missing hint or any other value gives
   * false.
   */
  public boolean displayInShortForm(LocaleContext locale)
  {
    String sFormType = getMergedUIHint("FORMTYPE", locale);

    if (sFormType == null)
        return false;
    else if (sFormType.equals("Summary"))
        return true;
    else
        return false;
  }

    /**
     * Listeners are attached only after the whole load finishes, when the domain reference and
     * validators exist.
     */
    protected void loadDoneXML() 
  {
    super.loadDoneXML();
    addListeners();
  }

  /**
   * The owner listens to the domain reference when there is one. Validator listeners are attached
   * either way, because the last call runs unconditionally.
   */
  void addListeners()
    {   
      if (this.domainRef != null)
          domainRef.addJboChangeListener(getAttributeOwner());
          addValidatorListeners();
      }

  protected void addValidatorListeners()
  {
    try
    {
    for (int i = 0; i < mValidators.size(); i++)
    {
      BaseValidator val = (BaseValidator) mValidators.get(i);
      if (val != null)
      {
        if (val instanceof JboValidator)
        {
          ((JboValidator) val).addListeners();
        }
      }
    }
    }
    // This catch of Throwable stops initializing the validators on a problem
    // without stopping the parser.
    catch(Throwable ex)
    {
      // Only failures that carry a message are logged, to the diagnostic output and to the IDE
      // status log.
      if(ex.getMessage() != null)
      {
      JbuUtil.DiagnosticMsg(ex.getMessage());
      SysIde.getInstance().addStatusLogMessage(ex.getMessage());
      }
    }
   }

  /**
   * Mirrors addListeners: the owner stops listening to the domain reference if there is one, and
   * validator listeners are always removed.
   */
  void removeListeners()
  {
    if (this.domainRef != null)
          domainRef.removeJboChangeListener(getAttributeOwner());
          removeValidatorListeners();
      }

  protected void removeValidatorListeners()
  {
    for (int i = 0; i < mValidators.size(); i++)
    {
      BaseValidator val = (BaseValidator) mValidators.get(i);
      if (val != null)
      {
        if (val instanceof JboValidator)
        {
          ((JboValidator) val).removeListeners();
        }
      }
    }
  }
  
    /**
     * Lookup order, stopping at the first non-null result: own non-translatable property, own
     * resource, the super attribute's property and resource, the own domain's non-translatable
     * property, then the super attribute's domain's named property. The locale argument is not
     * used in the lookup.
     */
    public String getMergedUIHint(String str, LocaleContext locale)
    {
        String obj = getNonTranslatableProperty(str);

        if (obj == null)
          obj = getAttributeResourceWithSuffix(str);

        JboAttribute superAttr = getSuperAttr();
        if (obj == null && superAttr != null) 
        {
          obj = superAttr.getNonTranslatableProperty(str);
          if (obj == null)
            obj = superAttr.getAttributeResourceWithSuffix(str);
        }

        if ((obj == null) && this.domainRef != null)
        {
          JboDomain dom = getDomainNoException();
          if (dom != null)
            obj = dom.getNonTranslatableProperty(str);
        }

        if (obj == null && superAttr != null && superAttr.getDomainRef() != null)
        {
          JboDomain dom = superAttr.getDomainNoException();
          if (dom != null) 
          {
            obj = dom.getNamedProperty(str);
          }
        }
        return obj;
    }

  public String getMergedUIHint(String str)
  {
     return getMergedUIHint(str,null);
  }
  
  protected void setResourceString(String key, String value)
 {
  setResourceString(key,value,true);
 }
 
 /**
  * Resource strings live in the owner's bundle. Without an owner, writes are ignored and
  * getResourceString returns null.
  */
 protected void setResourceString(String key, String value, boolean showWarning)
 {
    if (getAttributeOwner() != null)
      getAttributeOwner().setResourceString(key, value, showWarning);
 }
  
  protected String getResourceString( String key)
  {
   if (getAttributeOwner() != null)
       return getAttributeOwner().getResourceString(key);
   return null;
  }

  protected String getOwnerRelativeHintName(String key)
  {
   return getAttributeResourceName(this, key);
  }

  /**
   * Own translatable property first, then the domain's, and only when a domain reference exists.
   */
  public final String getAttributeResourceWithSuffix(String str)
 {
  String resValue = getTranslatableProperty(str);
  if ((this.domainRef != null) && (resValue == null))
   {
    JboDomain dom = getDomainNoException();
        if (dom != null)
      resValue = dom.getTranslatableProperty(str);
   }
  return resValue;
 }

  /**
   * Key format is name, underscore, hint: "Salary" and "LABEL" give "Salary_LABEL".
   */
  public final static String getAttributeResourceName(String attrName, String str)
  {
   return new StringBuffer(attrName).append("_").append(str).toString();
  }
  
  /**
   * When the owner's bundle is the project default bundle, the full name is used so keys stay
   * distinct across objects; otherwise the short name is used.
   */
  public final static String getAttributeResourceName(ResourceOwner resOwner, JboNamedObject attr, String str)
  {
   if (resOwner.isDefaultBundleForProject())
   {
    return new StringBuffer(attr.getFullName()).append("_").append(str).toString();
   }
   return new StringBuffer(attr.getName()).append("_").append(str).toString();
  }

  public final static String getAttributeResourceName(JboAttribute attr, String str)
  {
   if (attr.getResourceOwner().isDefaultBundleForProject())
   {
    return new StringBuffer(attr.getFullName()).append("_").append(str).toString();
   }
   return new StringBuffer(attr.getName()).append("_").append(str).toString();
  }

  /**
   * Writes straight to the owner's bundle under the bundle-aware key for the given locale context.
   */
  public final void setAttributeResourceWithSuffix(String str, String value, LocaleContext locCtx)
  {
   getAttributeOwner().setResourceString(getAttributeResourceName(this, str), value, locCtx);
  }

  public final void setAttributeResourceWithSuffix(String str, String value)
  {
    setAttributeResourceWithSuffix(str,value,true);
  }

  /**
   * Null or empty values are ignored. Others are added as localizable hints through
   * addLocalizableHint.
   */
  public final void setAttributeResourceWithSuffix(String str, String value,boolean showWarning)
  {
   if (value == null || value.length() <= 0) 
       return;
     addLocalizableHint(str, value,showWarning);
   }

  /**
   * Static helpers for code that has only an owner and a name. A null owner gives null or does
   * nothing.
   */
  public static String getAttributeResourceWithSuffix(JboObject ownerObject, String attrName, String str)
  {
   if (ownerObject != null)
    return ownerObject.getResourceString(getAttributeResourceName(attrName, str));
   return null;
  }
  
  public static String getAttributeResourceWithSuffix(JboObject ownerObject, JboNamedObject attribute, String str)
  {
   if (ownerObject != null)
    return ownerObject.getResourceString(getAttributeResourceName(ownerObject, attribute, str));
   return null;
  }
  
  public static void setAttributeResourceWithSuffix(JboObject ownerObject, String attrName, String str, String value)
  {
   if (ownerObject != null)
    ownerObject.setResourceString(getAttributeResourceName(attrName, str), value);
  }

  public static void setAttributeResourceWithSuffix(JboObject ownerObject, JboNamedObject attribute, String str, String value)
  {
    setAttributeResourceWithSuffix(ownerObject, attribute, str, value,true);
  }
  
  public static void setAttributeResourceWithSuffix(JboObject ownerObject, JboNamedObject attribute, String str, String value,boolean showWarning)
  {
   if (ownerObject != null)
    ownerObject.setResourceString(getAttributeResourceName(ownerObject, attribute, str), value, showWarning);
  }

  /* These hints get written to the BC4J XML file, so should work regardless of locale */
  public void setControlHintLabelText(String text)
  {
    setInspectorResource("LABEL",  text, getControlHintLabelText(), true);
  }

    public void setControlHintTooltip(String text)
  {
    setInspectorResource("TOOLTIP", text, getControlHintTooltip(), true);
  }

  public void setControlHintDisplayWidth(String text)
  {
    setInspectorResource("DISPLAYWIDTH", text, getControlHintDisplayWidth(), false);
  }

  public void setControlHintDisplayHeight(String text)
  {
    setInspectorResource("DISPLAYHEIGHT", text, getControlHintDisplayHeight(), false);
  }

  public void setControlHintDisplayHint(String text)
  {
      setInspectorResource("DISPLAYHINT", text, getControlHintDisplayHint(), "Display", false);
  }

  public void setControlHintType(String text)
  {
      setInspectorResource("CONTROLTYPE", text, getControlHintType(), "default", false);
  }
    
  /**
   * Unlike setControlHintType, a null text removes the CONTROLTYPE schema property entirely
   * instead of storing a value.
   */
  public void setControlHintType2(String text)
  {
      setInspectorResource2("CONTROLTYPE", text, getControlHintType(), "default", false);
  }
  
  public void setControlHintFormType(String text)
  {
      setInspectorResource("FORMTYPE", text, getControlHintFormType(), "Detail", false);
  }
  
  public String getControlHintLabelText()
  {
    return getInspectorResource("LABEL");
  }
  
  public String getControlHintTooltip()
  {
    return getInspectorResource("TOOLTIP");
  }
  
  public String getControlHintDisplayWidth()
  {
    return getInspectorResource("DISPLAYWIDTH");
  }

  public String getControlHintDisplayHeight()
  {
    return getInspectorResource("DISPLAYHEIGHT");
  }

  public String getControlHintDisplayHint()
  {
      return getInspectorResource("DISPLAYHINT", "Display");
  }

  public String getControlHintType()
  {
      return getInspectorResource("CONTROLTYPE", "default");
  }
  
  public String getControlHintFormType()
  {
      return getInspectorResource("FORMTYPE", "Detail");
  }
    
  /**
   * Null text is treated as "". A new value equal to the default and different from the old one
   * becomes null, which removes the property. With FORMTYPE, old "Summary" and new "Detail" give
   * null, while old "Detail" and new "Detail" store "Detail". Translatable hints are stored as a
   * ResId, the others as a Value.
   */
  protected void setInspectorResource(String propName, String text, String oldText, String defaultValue, boolean isTranslatable)
  {
      text = (text != null) ? text : "";
      // oldText must be non-null; the getControlHint getters always pass a non-null default to
      // getInspectorResource, which guarantees this.
      if (!(oldText.equals(text)) && text.equals(defaultValue))
          text = null;
      if (isTranslatable)
          addTranslatableSchemaProperty(propName, null, "ResId",  text);
      else
          addSchemaProperty(propName, null, "Value",  text);
  }

    protected void setInspectorResource2(String propName, String text, String oldText, String defaultValue, boolean isTranslatable)
  {
      if (text == null)
          removeSchemaProperty(propName, null);
      else
          setInspectorResource(propName, text, oldText, defaultValue, isTranslatable);
  }
    
  protected void setInspectorResource(String propName, String text, String oldText, boolean isTranslatable)
  {
      setInspectorResource(propName, text, oldText, "", isTranslatable);
  }
    
  protected void setInspectorResource(String resName, String text, String oldText)
  {
      setInspectorResource(resName, text, oldText, "");
  }

  /**
   * This resource-bundle variant writes only when the text differs from the old value.
   */
  protected void setInspectorResource(String resName, String text, String oldText, String defaultValue)
  {
   text = (text != null) ? text : "";
   if (!(oldText.equals(text)))
   {
    if (text.equals(defaultValue))
      text = null;
    setAttributeResourceWithSuffix(resName, text);
   }
 }
 
  protected String getInspectorResource(String resName)
  {
      return getInspectorResource(resName, "");
  }

 /**
  * Falls back to the given default, so callers never receive null while the default is non-null.
  */
 protected String getInspectorResource(String resName,String defaultValue)
 {
   String resValue = getNamedProperty(resName);
   return (resValue != null) ? resValue : defaultValue;
 }

 /**
  * Prefers the owner application's type map and falls back to the shared default map for detached
  * attributes.
  */
 public JboDTTypeMap getDTTypeMap()
 {
     JboObject owner = getOwningObject();
     if (owner != null)
     {
         JboApplication app = owner.getApplication();
         if (app != null)
             return app.getDTTypeMap();
     }
     return JboDTTypeMap.getDefaultTypeMap();
 } 
  
 public void clearAttributeResources()
 {
  clearAttributeResources(getAttributeOwner(), this);
 }

 /**
  * Keys here come from the plain name, while the JboNamedObject overload below uses the
  * bundle-aware key. Each hint is set to null on the owner.
  */
 public static void clearAttributeResources(JboObject ownerObject, String attrName)
 {
    setAttributeResourceWithSuffix(ownerObject, attrName, "LABEL", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "TOOLTIP", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "DISPLAYHINT", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "CONTROLTYPE", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "DISPLAYHEIGHT", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "DISPLAYWIDTH", null);
    setAttributeResourceWithSuffix(ownerObject, attrName, "FORMTYPE", null);
 }

 public static void clearAttributeResources(JboObject ownerObject, JboNamedObject attribute)
 {
    setAttributeResourceWithSuffix(ownerObject, attribute, "LABEL", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "TOOLTIP", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYHINT", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "CONTROLTYPE", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYHEIGHT", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYWIDTH", null);
    setAttributeResourceWithSuffix(ownerObject, attribute, "FORMTYPE", null);
 }

 /**
  * LABEL and TOOLTIP are removed through removeOnlyTranslatableSchemaProperty; the other five
  * hints are removed fully.
  */
 public void clearAttributeSchemaResources()
 {
  removeSchemaProperty("DISPLAYHINT", null);
  removeSchemaProperty("CONTROLTYPE", null);
  removeSchemaProperty("DISPLAYHEIGHT", null);
  removeSchemaProperty("DISPLAYWIDTH", null);
    removeSchemaProperty("FORMTYPE", null);
    removeOnlyTranslatableSchemaProperty("LABEL", null);      
    removeOnlyTranslatableSchemaProperty("TOOLTIP", null);   
  }

    /**
     * Hidden when the display hint is "Hide" or the attribute is named ROWID in any letter case. A
     * fresh DefLocaleContext is used instead of the application's locale.
     */
    public boolean isRuntimeVisible() 
    {
      DefLocaleContext ctx = new DefLocaleContext();
      String sDisplay = getDisplayHint(ctx);
      if ((sDisplay != null) && sDisplay.equals("Hide"))
        return false;
      if (getName().equalsIgnoreCase("ROWID"))
          return false;
      return true;
    }
   
  /**
   * Runtime definition methods have no design-time data and return placeholders: -1, null, false
   * or 0.
   */
  public int getElemSQLType()
  {
    return -1;
  }
  
  public Class getElemType()
  {
    return null;
  }
  
  public ViewObject getAccessorVO(ViewObject originVO)
  {
    return null;
  }
  
  public AttributeHints getUIHelper()
  {
    return null;
  }
  
  public boolean isMandatory()
  {
    return isNotNull();
  }
  
  public boolean isPrimaryKey()
  {
    return false;
  }
  
  public Class getJavaType()
  {
    return null;
  }
  
  /**
   * Position index, -1 until setIndex is called.
   */
  int mIndex = -1;
  
  public int getIndex()
  {
    return mIndex;
  }
  
  public void setIndex(int index)
  {
    mIndex = index;
  }
  
  public String getColumnName()
  {
    return null;
  }
    
  public String getColumnNameForQuery()
  {
    return null;
  }
  
  public byte getAttributeKind()
  {
    return 0;
  }
  
  public java.lang.Object getProperty(String name)
  {
    return null;
  }
  public java.lang.Object getProperty(String name, LocaleContext locale)
  {
    return null;
  }  
  public java.lang.Object refreshProperty(String name)
  {
    return null;
  }
  public Hashtable getProperties()
  {
    return null;
  } 
   
  /**
   * Read-only attributes accept no validators.
   */
  public boolean canAcceptValidators() 
  {
    // Don't allow any validators to work on READONLY attributes
    return getUpdateableFlag() != JboAttribute.READONLY;
  }

    /**
     * True only when the given name equals this attribute's own LOV name; inherited LOV names do
     * not count.
     */
    public boolean isPrimary(String lovName) 
    {
        if (null != this.mLOVName && this.mLOVName.equals(lovName)) 
        {
            return true;
        }
        return false;
    }
    
    public String getLOVName() 
    {
      return this.mLOVName;
  }

    /**
     * With getSuper, the chain of super attributes is walked until one has an LOV name; each step
     * needs that attribute to be an override.
     */
    public String getLOVName(boolean getSuper) 
  {
          String name = getLOVName();
          if (name != null)
            return name;
          if (getSuper) 
          {
            for (JboAttribute superAttr = getSuperAttr(); 
                 superAttr != null; 
                 superAttr = superAttr.getSuperAttr()) 
            {
              name = superAttr.getLOVName();
              if (name != null)
                return name;
            }
          }
          return null;
    }

    /**
     * Stores the name without notifications, like setLOV.
     */
    public void setLOVName(String lovName) 
    {
      this.mLOVName = lovName;
    }

    public ListBindingDef getListBindingDef() 
  {
      return null;
  }

    public void setLOV(String lovName) 
    {
        this.mLOVName = lovName;
    } 

    public String getLOVFinder()
    {
      return this.mLOVFinder;
    }
    
    /*
     * Sets the LOV finder; the related view accessors get RowLevelBinds set.
     */
    public void setLOVFinder(String lovFinder)
    {
      // Accessors are updated before the finder is stored. Passing null leaves any RowLevelBinds
      // already set in place.
      if (lovFinder != null)
      {
        this.setRowLevelBindsViewAccessors();
      }
      
      this.mLOVFinder = lovFinder;
    }
    
    /*
     * This returns the view accessors of the list bindings on this attribute
     * whose RowLevelBinds is not set.
     */    
    public ArrayList<JboViewAccessor> getRowLevelBindsViewAccessors()
    {
      // Get the list bindings that reference this attribute
      ArrayList<JboListValue> listbindings = getOwner().findListBindingsByAttrName(getName());
      // Create a list for returning the accessors
      ArrayList<JboViewAccessor> accessors =  new ArrayList<JboViewAccessor>();

      for (JboListValue listBinding : listbindings)
      {
        JboViewAccessor accessor = listBinding.getVAObject();

        // Store the accessor if it is valid and its ViewAccessor.RowLevelBinds is not set to true.
        if (accessor != null && !accessor.getRowLevelBinds())
        {
          accessors.add(accessor);
        }
      }
      
      return accessors;
    }
    
    /*
     * This sets the ViewAccessor.RowLevelBinds to true and always returns true.
     */    
    private boolean setRowLevelBindsViewAccessors() 
    {
      // List of View Accessors that need to have RowLevelBinds set.  
      ArrayList<JboViewAccessor> accessors = getRowLevelBindsViewAccessors();
  
      // Set the RowLevelBinds property of each accessor to true.
      for (JboViewAccessor accessor : accessors)
      {
        accessor.setRowLevelBinds(true);
      }
      
      return true;
    }
    
  /**
   * Replaces the only-domain reference without notifications and without touching the editable
   * domain reference.
   */
  public void setOnlyDomainRef(JboObjectReference newDomainRef)
  {
    if (onlyDomainRef != newDomainRef)
    {
      onlyDomainRef = newDomainRef;
    }
  }
  
  /**
   * Null clears both references and the Domain attribute. A reference is applied only when it
   * resolves to a JboDomain different from the current domain. It then replaces the editable
   * reference, and its name comes from the resolved object or from the stored name.
   */
  public void setOnlyDomainRefXML(JboObjectReference newDomainRef)
  {
    if (newDomainRef == null) 
    {
      // Remove all domain references for this attribute
      setXMLAttribute(PNAME_domain, null);
      domainRef = null;
      onlyDomainRef  = null;
    } 
    else 
    {
      Object obj = newDomainRef.getReferencedObject(getOwningObject());
      if (obj != null && obj instanceof JboDomain) 
      {
        if (obj != getDomainNoException()) 
        {
          String objName = newDomainRef.object != null ? newDomainRef.object.getFullName() : newDomainRef.objectName;
          setXMLAttribute(PNAME_domain, objName);
          domainRef = null;
          onlyDomainRef = newDomainRef;
        } 
      } 
    }
      
  }

  
  /**
   * Raw name from XML, which may be stale after a type change; getJavaTypeFullName applies the
   * check.
   */
  public String getFullTypeName()
  {
    return this.fullTypeName;
  }
      
  public JboObjectReference getOnlyDomainRef()
  {
    return this.onlyDomainRef;
  }

    public JboPermission getPermission()
  {
    return permission;
  }
  
  /**
   * The new permission is owned by this attribute so that it writes as its child.
   */
  public void setPermission(JboPermission perm)
  {
    permission = perm;
    if (null != permission)
      permission.setObjectOwner(this);
  }
  
  /**
   * Validators are searched before the inherited children, so a validator shadows a child with the
   * same name.
   */
  protected JboNamedObject findContainedObjectByName(String subName)
  {
    JboNamedObject subObj;

    subObj = findNamedObjectInList(mValidators, subName);

    if (subObj == null)
      subObj = super.findContainedObjectByName(subName);
    return subObj;
  }
    /**
     * Returns list of dependent attribute names.
     */
  public ArrayList getDependencyList()
  {
      return dependencyList;
    }

    /**
     * Sets list of dependent attribute names.
     */
    public void setDependencyList(ArrayList depList)
  {
      notifyBeforeSet(PNAME_dependencies);
      dependencyList.clear();
        if (depList != null)
        {
          dependencyList = null;
          dependencyList = (ArrayList)depList.clone();
      }
      notifyAfterSetProperty(PNAME_dependencies);
    }
    
    /**
     * Add attribute names to dependency list for this attribute.
     */
  public void addDependencies(ArrayList attrNames)
  {
    if ((attrNames != null) && (attrNames.size() > 0))
    {
      for (int i=0; i < attrNames.size(); i++) 
      {
        addDependency((String)attrNames.get(i));
      }
    } 
  }
  
  /**
   * Add attribute name to dependency list for this attribute.
   */
  public void addDependency(String attrName)
  {
    if (!dependencyList.contains(attrName)) 
    {
      notifyBeforeSet(PNAME_dependencies);
      dependencyList.add(attrName);
      notifyAfterSetProperty(PNAME_dependencies);
    }
  }
    
  public String getDefXMLNameSpace() 
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  public ResourceOwner getResourceOwner() 
  {
      return getAttributeOwner();
  }

  /**
   * The text is stored in the owner's bundle under resourcekey, and the schema property records
   * only the key.
   */
  public void addSchemaBasedTranslatableProperty(String elementName, 
                                                    String nameSpace, 
                                                    String propertyName, 
                                                    String resourcekey, 
                                                    String resourceString)
  {
    addSchemaBasedTranslatableProperty(elementName, nameSpace, propertyName, 
                                       resourcekey, resourceString,true);
  }
  
  public void addSchemaBasedTranslatableProperty(String elementName, 
                                                    String nameSpace, 
                                                    String propertyName, 
                                                    String resourcekey, 
                                                    String resourceString,
                                                    boolean showWarning)
  {
      notifyBeforeSet("");
      setResourceString(resourcekey, resourceString, showWarning);
      addSchemaProperty(elementName, nameSpace, propertyName, resourcekey);
      notifyAfterSetForObject(elementName, resourceString, true); // call validate
  }
  
  /**
   * Falls back to the domain's translatable key only when mCustProps is set and no key is found
   * locally.
   */
  public String getSchemaBasedTranslatblePropertyKey(String elementName, 
                                                    String nameSpace, 
                                                    String attrName)
  {
      String key = super.getSchemaBasedTranslatblePropertyKey(elementName,
                                                            nameSpace, attrName);    
      if (mCustProps != null && key == null && getDomainNoException() != null)
      {
          key = getDomain().getTranslatablePropertyKey(elementName, nameSpace, attrName);
      }
      return key;
  }
    
  public String getNameSpaceUrl() 
  {
      return getDefXMLNameSpace();
  }

  /**
   * Each later putAll overwrites keys from earlier ones, so precedence runs from own properties,
   * to the super attribute, the own domain, then the super attribute's domain.
   */
  public HashMap getMergedProperties() {
      
      // first add in any properties inherited from other objects
      HashMap mergedPropMap = new HashMap();
      
      // add in properties inherited from the super attribute's domain
      JboAttribute superAttr = getSuperAttr();
      if ((superAttr != null) && (superAttr.getDomainNoException() != null)) 
      {
          mergedPropMap.putAll(superAttr.getDomain().getMergedProperties());
      }
      
      // add in properties inherited from domain
      if (getDomainNoException() != null) 
      {
          mergedPropMap.putAll(getDomain().getMergedProperties());
      }
      
      // add in properties inherited from super Attribute
      if (superAttr != null) 
      {
          mergedPropMap.putAll(superAttr.getAllProperties());             
      }
      
      // finally add in own custom properties
      mergedPropMap.putAll(super.getMergedProperties());
      
      return mergedPropMap;
  }

    /**
     * Clears layout hints, including FIELDORDER and CATEGORY, but keeps LABEL and TOOLTIP.
     */
    public static void clearAttributeResourcesSelectively(JboObject ownerObject, JboNamedObject attribute)
    {
          setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYHINT", null);
          setAttributeResourceWithSuffix(ownerObject, attribute, "CONTROLTYPE", null);
          setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYHEIGHT", null);
          setAttributeResourceWithSuffix(ownerObject, attribute, "DISPLAYWIDTH", null);
          setAttributeResourceWithSuffix(ownerObject, attribute, "FORMTYPE", null);           
          setAttributeResourceWithSuffix(ownerObject, attribute, "FIELDORDER", null);           
          setAttributeResourceWithSuffix(ownerObject, attribute, "CATEGORY", null);           
    }

    /**
     * Schema counterpart of the selective clear, which also removes AUTOSUBMIT; LABEL and TOOLTIP
     * stay.
     */
    public void clearAttributeSchemaResourcesSelectively()
    {
        removeSchemaProperty("DISPLAYHINT", null);
        removeSchemaProperty("CONTROLTYPE", null);
        removeSchemaProperty("DISPLAYHEIGHT", null);
        removeSchemaProperty("DISPLAYWIDTH", null); 
        removeSchemaProperty("FORMTYPE", null);
        removeSchemaProperty("FIELDORDER", null);
        removeSchemaProperty("CATEGORY", null);
        removeSchemaProperty("AUTOSUBMIT", null);          
    }

    public void clearAttributeResourcesSelectively()
    {
        clearAttributeResourcesSelectively(getAttributeOwner(), this);
    }

    public void setSerializerClass(String className) 
    {
        mSerializerClass = className;
    }

    public String getSerializerClass() 
    {
        return mSerializerClass;
    }

    /**
     * Java type name as read from XML; getJavaTypeFullName checks it against the current type and
     * clears it on mismatch.
     */
    String fullTypeName = null;
    protected boolean isSessionScope ;
    protected JboPermission permission = null;

    /**
     * domainRef is the editable domain link that carries listeners, and onlyDomainRef is the one
     * written under Domain. getDomain prefers domainRef.
     */
    JboObjectReference domainRef;
    JboObjectReference onlyDomainRef;
    /**
     * Attribute-level type name such as "String"; setDomain replaces it with the domain's full
     * class name.
     */
    protected String type;
    protected String elemType;
    // the underlying SQL type ID
    protected int sqlTypeId = 0;
    protected byte isUpdateable;
    protected byte attrLoad;
    protected boolean isSelected;
    protected boolean isQueriable;
    protected boolean isVisible;
    protected boolean isPersistent;
    protected boolean isUnique;
    protected boolean isNotNull;
    protected boolean isPSValApplied = true;
    protected boolean bDiscrColumn;
    protected boolean isEffectiveStartDate;
    protected boolean isEffectiveEndDate;
    protected int displaySize = 0;
    /**
     * -127 marks scale as unset and precision 0 marks precision as unset; both are left out when
     * writing.
     */
    protected int scale = -127;
    protected int precision = 0;
    /**
     * Base column type without size, for example "NUMBER"; the size lives in precision and scale.
     */
    protected String columnType;
    /**
     * Starts empty. setValidatorsList replaces it with a copy, and copyAttributeValidators with
     * clones.
     */
    ArrayList mValidators = new ArrayList();
    protected String defaultValue;
    /**
     * Both expressions are stored trimmed when read from XML. An empty value counts as absent when
     * writing.
     */
    String transientExpression;
    String recalcExpression;
    protected boolean isSuperAttr = false;
    protected boolean isOverrideAttr = false;
    // BC4J Resource information object
    protected SysNamedObject sysObject = null;
    /**
     * Names of attributes this one depends on, written as the Dependencies string array.
     */
    protected ArrayList dependencyList = new ArrayList();
    /**
     * Stays null until addCompOper or readCompOperList supplies entries.
     */
    ArrayList mCompOpers = null; // created lazily
    /**
     * Compared with the old domain's name in setType(Object, Object) to decide whether to clear
     * the default value and the expression.
     */
    static protected final String DBSEQUENCE = "DBSequence";
    /**
     * Appended to the upper-cased attribute name to form an Array attribute's column type,
     * including its size.
     */
    static protected final String ARRAY_TYPE_SUFFIX =  "_TYPE(10)";
    static protected final String TYP_NUMBER = "Number";
    private String mSerializerClass;
    private String mLOVName = null;
    private String mLOVFinder = null;
    
    /**
     * Each name serves both as the property name in change notifications and as the XML attribute
     * or child name; PNAME_recalcExpression matches the RecalcCondition element checked in
     * setValueXML.
     */
    public static String PNAME_domain = "Domain";
    public static String PNAME_type = "Type";
    public static String PNAME_elemType = "ElemType";
    public static String PNAME_isUpdateable = "IsUpdateable";
    public static String PNAME_isSessionScope = "IsSessionScope";
    public static String PNAME_isSelected = "IsSelected";
    public static String PNAME_isQueriable = "IsQueriable";
    public static String PNAME_isVisible = "IsVisible";
    public static String PNAME_isPersistent = "IsPersistent";
    public static String PNAME_isUnique = "IsUnique";
    public static String PNAME_isNotNull = "IsNotNull";
    public static String PNAME_discrColumn = "DiscrColumn";
    public static String PNAME_attrLoad = "AttrLoad";
    public static String PNAME_displaySize = "_DisplaySize";
    public static String PNAME_isSuperAttr = "_SuperAttr";
    public static String PNAME_isOverrideAttr = "_OverrideAttr";
    public static String PNAME_defaultValue = "DefaultValue";
    public static String PNAME_transientExpression = "TransientExpression";
    public static String PNAME_recalcExpression = "RecalcCondition";
    public static String PNAME_columnType = "ColumnType";
    public static String PNAME_scale = "Scale";
    public static String PNAME_precision = "Precision";
    public static String PNAME_isPrecisionScaleValApplied = "PrecisionRule";
    public static String PNAME_LOVName = "LOVName";
    public static String PNAME_LOVFinder = "LOVFinder";
    public static String PNAME_isEffectiveStartDate =  "IsEffectiveStartDate";
    public static String PNAME_isEffectiveEndDate = "IsEffectiveEndDate";
    public static String PNAME_dependencies = "Dependencies";
    public static String PNAME_sqltype = "SQLType";
}
