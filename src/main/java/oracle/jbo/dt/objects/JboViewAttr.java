/*
 * Models a design-time view attribute that either maps to an entity attribute through an entity
 * usage or stands alone with its own type, column type and expression. Most getters resolve the
 * backing entity attribute lazily through getEntityAttr and, when one is found, return its type,
 * column type, precision, scale, hints and validators ahead of this attribute's own fields.
 * loadFromXMLFile keeps only the entity attribute name and usage name; loadResolveReferencesXML
 * then finds the usage in the owning view, and loadResolveEntityAttr looks up the attribute once
 * the view has an application. Setters wrap changes in notifyBeforeSet and notifyAfterSetProperty,
 * and writeContents and writeChildren persist the state, skipping values inherited from the entity
 * attribute.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.LocaleContext;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.BaseValidator;
import oracle.ord.im.OrdDomainUtil;

public class JboViewAttr
  extends JboAttribute
{
  /**
   * Explicit alias; when null, getAliasName falls back to the alias of a persistent entity
   * attribute.
   */
  String aliasName;
  /**
   * Cached backing entity attribute, null until resolved or when the attribute is not entity
   * based. Set by setEntityAttr, loadResolveEntityAttr and loadDoneCopyTo.
   */
  JboEntityAttr entityAttr;
  /**
   * Set after a failed lookup so later calls skip the lookup and the status-log message is not
   * repeated; loadResolveReferencesXML clears it.
   */
  boolean bMissingEntityAttr = false;
  /**
   * Own expression; when null, getDerivationExpression falls back to a calculated entity
   * attribute's expression.
   */
  String derivationExpression;
  JboEntityUsage owningUsage;
  /**
   * Usage alias read from XML. loadResolveReferencesXML turns it into owningUsage, and
   * validateObject reports it when it cannot be resolved.
   */
  String owningUsageName =  null;
  JboView owningView;
  /**
   * Short entity attribute name read from XML, with any dotted path stripped; used with
   * owningUsage to resolve entityAttr and written back when resolution fails.
   */
  String attrName = null;
  /**
   * Mapped flag, persisted under PNAME_isPersistent. Resolving the entity attribute can switch it
   * on but never off.
   */
  boolean mMapped = false;
  /**
   * Key flag; isKeyAttr asks the owning view to load and resolve its primary keys before reading
   * it.
   */
  boolean mKeyAttr = false;
  boolean mPassivate = false;
  /**
   * True when the XML had no precision, so getPrecision returns the entity attribute's precision.
   */
  boolean bDefaultPrecision = false;
  /**
   * True when the XML had no scale, so getScale returns the entity attribute's scale.
   */
  boolean bDefaultScale = false;
  /**
   * Changes through setSDOHidden mark the owning view as SDO-dirty.
   */
  private boolean mSDOHidden;
  private boolean bEntityDiscrColumn = false;
  /**
   * Optional XSD type child; null when the attribute has none.
   */
  private JboSDOXSDType mXSDType;

  /**
   * XML attribute names under which properties are read and written; they also name the property
   * in change notifications. PNAME_aliasName_old is only read, as a fallback when the current
   * alias name is absent.
   */
  public static String PNAME_aliasName = "AliasName";
  public static String PNAME_aliasName_old = "_aliasName";
  public static String PNAME_derivationExpression = "Expression";
  public static String PNAME_entityAttrName = "EntityAttrName";
  public static String PNAME_entityDiscrColumn = "EntityDiscrColumn";
  public static String PNAME_entityUsage = "EntityUsage";
  public static String PNAME_scale = "Scale";
  public static String PNAME_precision = "Precision";
  public static String PNAME_passivate = "Passivate";
  public static String PNAME_SDOHidden = "SDOHidden";

  /**
   * Returned by getModelElementName.
   */
  public static String MNAME_queryAttribute = "BusinessViewAttribute";

  /**
   * Starts with no alias and a VARCHAR2 column type.
   */
  public JboViewAttr()
  {
    queryAttrInit();
  }

  /**
   * Creates a new view attribute based upon the EO attribute that is passed in.
   */
  public JboViewAttr(JboEntityAttr attr)
  {
    // Order matters: copyAttributeProperties blanks the column type, default value and transient
    // and recalc expressions for an entity source, and setEntityAttr then takes type, persistence,
    // mapped and key flags from the entity attribute.
    queryAttrInit();
    copyAttributeProperties(attr);
    setEntityAttr(attr);
    setOnlyDomainRef(null);
  }

  public static String getTypeName()
  {
    // Localized display name from the resource bundle.
    return Res.getString(Res.VIEW_ATTRIBUTE_NAME);
  }

  public String getObjectTypeName()
  {
    return JboViewAttr.getTypeName();
  }

  public String getType()
  {
    // A resolved entity attribute's type always wins over the type stored here.
    JboEntityAttr eAttr = getEntityAttrNoException();
    if (eAttr != null)
      return eAttr.getType();
    return super.getType();
  }


  /** 
   * Renames this attribute and removes the previous copy from the
   * owning view's attribute list.
   */
  public void rename(String name) throws Exception
  {
    // A snapshot is taken before the rename so it can be removed from the owning view's attribute
    // list afterwards. If cloneObject throws, the exception is swallowed, the rename still happens
    // and nothing is removed.
    JboViewAttr oldAttr = null;
    try
    {
      oldAttr = (JboViewAttr) cloneObject();
    } 
    catch (Exception ex) {
    }

    super.rename(name);
    if (oldAttr != null)
      getOwningView().getAttributesList().removeElement(oldAttr);
  }


  public void copyAttributeProperties(JboAttribute attr)
  {
    // For an entity source, these four fields are cleared so the values are read through the
    // entity attribute instead of held as copies; getColumnType and getTransientExpression both
    // fall back to it.
    super.copyAttributeProperties(attr);
    if ( attr instanceof JboEntityAttr)
    {
      columnType = null;
      defaultValue = null;
      transientExpression = null;
      recalcExpression = null;
    }    
  }

  public String getAliasName()
  {
    // Example: with no alias here and a persistent entity attribute aliased "E_NAME", this returns
    // "E_NAME"; with a transient entity attribute it returns null.
    if (aliasName != null)
      return aliasName;
    else
    {
      JboEntityAttr eAttr = getEntityAttrNoException();
      if (eAttr != null && eAttr.isPersistent())
          return eAttr.getAliasName();
      else
          return null;
    }
  }


  public void setAliasName(String alias)
  {
    // Null to null is a no-op, and an invalid non-null alias is ignored without any message.
    if (alias == null && aliasName == null)
      return;
    if (alias != null && !isValidAliasName(alias))
      return;
    // The first two clauses catch a change to or from null, so equals is only reached when both
    // values are non-null; notifications fire only on a real change.
    if (aliasName == null && alias != null ||
        aliasName != null && alias == null ||
        !aliasName.equals(alias))
    {
      notifyBeforeSet( PNAME_aliasName);
      aliasName = alias;
      notifyAfterSetProperty( PNAME_aliasName);
    }
  }

  public void setAliasNameInspector(String aliasName)
  {
    // The error box is shown but execution continues; setAliasName then drops the invalid value.
    // Showing it needs an owning view with an application.
    if (!isValidAliasName(aliasName))
    {
      getOwningView().getApplication().errorMessageBox2( 
        Res.getString(Res.ILLEGAL_ALIAS_NAME) + "\n\n" + aliasName, null);
    }
    // Only mapped attributes accept an alias from the inspector.
    if (isMapped())
    {
      setAliasName(aliasName);
    }
  }

  public String getColumnNameForQuery()
  {
    
    // Returns null when the attribute is neither mapped nor selected.
    if (!isMapped() && !isSelected()) // view attribute may not be mapped to entity attribute
      return null;

    String tableAlias = null;
    String colName = null;
    // With a usage the column is qualified by the usage's entity alias, e.g. alias "Emp" and
    // column "ENAME" give "Emp.ENAME"; an unresolved entity attribute falls back to this
    // attribute's name. Without a usage the expression is returned unqualified and may be null.
    if (getOwningUsage() != null)
    {
      tableAlias = getOwningUsage().getEntityAlias();
      JboEntityAttr eAttr = getEntityAttrNoException();
      colName = (eAttr != null ? eAttr.getColumnName() : getName());
    }
    else
    {
      colName = getDerivationExpression();
    }
    return (tableAlias != null) ? (tableAlias + "." + colName) : colName;  
  }


  protected boolean isValidAliasName(String alias)
  {
    // Rejects null, empty, Java reserved words and SQL reserved words.
    return 
      (alias != null && alias.length()>0 && 
        JboNameUtil.isJavaReservedWord(alias, false) == false&& 
       JboNameUtil.isSQLReservedWord(alias) == false);
  }

    public String getDerivationExpression()
    {   
        if (derivationExpression != null)
            return derivationExpression;
        else
    {   JboEntityAttr eAttr = getEntityAttrNoException();
            if (eAttr != null && JboEntityAttr.isCalculatedAttr(eAttr))
              return eAttr.getDerivationExpression();
      else
              return null;
        }
    }

    public void setDerivationExpression(String expression)
    {
        // Notifications fire only when isExpressionValueChanged reports a difference.
        if (isExpressionValueChanged(derivationExpression, expression))
        {
            notifyBeforeSet( PNAME_derivationExpression);
            derivationExpression = expression;
            notifyAfterSetProperty( PNAME_derivationExpression);
        }
    }

    public void setDerivationExpressionXML(String expression)
    {
        // A blank input clears the XML attribute only if an expression was present; a non-blank
        // input is written only when it differs. Both comparisons use the old field value, so the
        // XML step must run before setDerivationExpression.
        if (expression == null || expression.trim().length() == 0)
        {
            if (derivationExpression != null && derivationExpression.length() > 0)
                setXMLAttribute(PNAME_derivationExpression, null);
        }
        else
            if (!expression.equals(derivationExpression))
                setXMLAttribute(PNAME_derivationExpression, expression);
        // The raw argument is stored even when it is whitespace only.
        setDerivationExpression(expression);
    }

    public void setDerivationExpressionInspector(String expression)
    {
        // Mapped attributes take their expression from the entity attribute, so the inspector can
        // only set it on unmapped ones.
        if (isMapped() == false)
            setDerivationExpression(expression);
    }
    
    public String getTransientExpression()
    {
        String expr = super.getTransientExpression();
        // Falls back to the entity attribute only when it reports a transient expression.
        if (expr == null)
        {
      JboEntityAttr eAttr = getEntityAttrNoException();
      if (eAttr != null)
            {
          if (JboEntityAttr.hasTransientExpression(eAttr))
          expr = eAttr.getTransientExpression();
            }
        }
        return expr;
    }

    public boolean isPassivatable()
    {
        return mPassivate;
    }

    public void setPassivatable(boolean mapIt)
    {
        mPassivate = mapIt;
    }

    public boolean isMapped()
    {
    // resolves the entity attribute, which may update mMapped
    getEntityAttrNoException();
        return mMapped;
    }

    public void setMapped(boolean mapIt)
    {    
        // Comparing with isMapped rather than the field makes sure the entity attribute is
        // resolved first. The PNAME_isPersistent notification matches the name the flag is
        // persisted under.
        if (mapIt != isMapped())
        {
            notifyBeforeSet( PNAME_isPersistent);
            mMapped = mapIt;
            notifyAfterSetProperty( PNAME_isPersistent);
        }
    }

    public boolean isMappedToUpdateableEntityKey()
    {
        // True only with a usage and a primary-key entity attribute, and then when either the
        // usage is updateable and this is a view key attribute, or the usage is neither read-only
        // nor a reference.
        boolean retVal = false;
        JboEntityUsage usage = getOwningUsage();        
        if (usage != null)
        {
      JboEntityAttr eAttr = getEntityAttrNoException();
            if (eAttr != null && eAttr.isPrimaryKey())
            {
                // view attr is an entity key attribute
                if ((usage.isUpdateable() && isKeyAttr()) ||
                        (!usage.isReadOnly() && !usage.isReference()))
                    retVal = true;
            }
        }
        
        return retVal;
    }    

    public boolean isMappedToPrimaryEntityKey()
    {
        boolean retVal = false;
        
        JboView owningVO = getOwningView();        
        JboEntityUsage owningUsage = getOwningUsage();
        if (owningUsage != null && owningVO != null)
        {
            JboEntityUsage primaryUsage = owningVO.getPrimaryUsage();            
            JboEntityAttr eAttr = getEntityAttrNoException();
            if (eAttr != null && eAttr.isPrimaryKey())
            {
                // Identity comparison: only the view's primary usage counts.
                if (owningUsage == primaryUsage)
                    retVal = true;
            }
        }
        
        return retVal;
    }

    public boolean isDiscrColumnCalculated()
    {        
        // The own discriminator flag is used when it is set and the entity-discriminator flag is
        // off; otherwise a resolved entity attribute's flag decides. Example: own false gives the
        // entity attribute's value; own true with entity flag off gives true.
        boolean bDiscr = isDiscrColumn();
        boolean bEDiscr = isEntityDiscrColumn(); 
        if (bEDiscr || !bDiscr)
        {
      JboEntityAttr eAttr = getEntityAttrNoException();
            if (eAttr != null)
                bDiscr = eAttr.isDiscrColumn();
        }
        
        return bDiscr;    
    }

    public boolean isEntityDiscrColumn()
    {                
        return bEntityDiscrColumn;    
    }

    public void setEntityDiscrColumn(boolean value)
    {
        if (bEntityDiscrColumn != value)
        {
            notifyBeforeSet( PNAME_entityDiscrColumn);
            // Turning the entity-discriminator flag on clears the own discriminator flag, keeping
            // the two exclusive; this happens inside the notification pair.
            if (value && isDiscrColumn())
                setDiscrColumn(false);
            bEntityDiscrColumn = value;
            notifyAfterSetProperty( PNAME_entityDiscrColumn);
        }
    }

    public void setEntityDiscrColumnXML(boolean value)
    {
        // XML variant of setEntityDiscrColumn: writes through setBooleanDefaultFalse with no
        // change notifications, clearing the own flag through its XML setter first.
        if (bEntityDiscrColumn != value)
        {            
            if (value)  
            {
                 if (isDiscrColumn())
                    setDiscrColumnXML(false);
            }
            setBooleanDefaultFalse( PNAME_entityDiscrColumn, value);
            bEntityDiscrColumn = value;
        }
    }
    
    public void setDiscrColumnXML(boolean value)
    {
        if (bDiscrColumn != value)
        {
            JboView vo = getOwningView();
            // For SDO-generated views the change goes through the in-memory setter and the view is
            // saved at once; any Throwable from the save is swallowed.
            if (vo != null && vo.isSDOGenerated())
            {  
                setDiscrColumn(value);
                try 
                {
                    vo.saveObject(false, false);
                }
                catch(Throwable ex)
                {
                }
            }
            else 
                super.setDiscrColumnXML(value);
        }
    }

    public void setDiscrColumn(boolean value)
    {
        if (bDiscrColumn != value)
        {
            super.setDiscrColumn(value);

            JboView vo = getOwningView();
            // Marks the SDO-generated view dirty directly through its field.
            if (vo != null && vo.isSDOGenerated())
                vo.bSdoDirty = true;
        }
    }

    public boolean isPrimaryKey()
    {
        // Reports the view key flag, not the entity attribute's primary-key flag.
        return isKeyAttr();
    }

    public boolean isKeyAttr()
    {
        
        if (owningView != null)
        {
            // The view's keys are loaded and resolved before mKeyAttr is read.
            owningView.loadResolvePrimaryKeys();
        }
        return mKeyAttr;
    }
    
    public boolean isAltKeyAttr()
    {
        JboView view = getOwningView();
        // Needs an owning view. Returns false when the view has no alternate keys or no usages.
        JboEntityUsage[] entUsages = view.getUsages();
        ArrayList viewAltKeys = view.getAltKeys();
        if (viewAltKeys == null || entUsages == null) return false;

        // loops over all alternate keys
        for (int i=0; i<viewAltKeys.size(); i++)
        {
            JboViewKey viewKey = (JboViewKey) viewAltKeys.get(i);

            // loops through all the view key's attribute and see if 
            // any of those keys' components match with this.            
            for (int j=0; j<viewKey.getEntityKeyCount(); j++)
            {
                // Position j of the view key is paired with usage j, and the named key is looked
                // up in that usage's entity.
                String entKeyName = viewKey.getEntityKey(j);
                JboEntityUsage entUsage = entUsages[j];

                JboEntity ent = entUsage.getEntity();
                ArrayList entAltKeys = ent.getAltKeys();

                // loop over entity keys to see if there are any
                // that matches with the view's composite key attribute
                for (int k=0; k<entAltKeys.size(); k++)
                {
                    JboKey entKey = (JboKey) entAltKeys.get(k);
                    if (!entKey.getName().equals(entKeyName))
                        continue;

                    for (int l=0; l<entKey.getAttributeCount(); l++)
                    {
                        JboAttribute keyAttr = entKey.getAttribute(l);
                        if (keyAttr != null)
                        {
                            // True when any attribute of the matching entity key maps back to this
                            // view attribute.
                            JboViewAttr attr = view.findViewAttrForEntityAttr(keyAttr);
                            if (attr != null && attr.equals(this))
                                return true;
                        }
                    }
                    // Only the first entity key with the matching name is examined.
                    break;
                }
            }
        }

        return false;
    }
    
    public boolean isSinglePartKeyAttr()
    {
        // Only key or alternate-key attributes can qualify; the primary key is tried first, then
        // alternate keys.
        if (isKeyAttr() || isAltKeyAttr())
        {
            JboView view = getOwningView();
            JboEntity ent = view.getPrimaryEntity();
            if (ent != null)
            {
                // first check primary key.
                JboAttribute startDateAttr = null, endDateAttr = null;
                // The effective start and end date attributes are only looked up for
                // effective-dated views, so the three-part case below can only match there.
                if (view.isEffectiveDated())
                {
                    startDateAttr = ent.getEffectiveStartDateAttr();
                    endDateAttr = ent.getEffectiveEndDateAttr();
                }
                JboKey entPK = ent.getPrimaryKey();
                if (entPK != null)
                {
                    JboAttribute keyAttr = null;
                    if (entPK.getAttributeCount() == 1)
                    {
                        keyAttr = entPK.getAttribute(0);
                    }
                    else if (view.isEffectiveDated() && 
                             entPK.getAttributeCount() == 3 && 
                             startDateAttr != null && endDateAttr != null)
                    {
                        // The key must have exactly one part besides the two date attributes.
                        // Example: (Id, StartDate, EndDate) yields Id; (Id, Seq, StartDate) finds
                        // a second non-date part.
                        for (int i=0; i<3; i++)
                        {
                            JboAttribute tmpAttr = entPK.getAttribute(i);
                            if (!tmpAttr.equals(startDateAttr) && !tmpAttr.equals(endDateAttr))
                            {
                                if (keyAttr != null)
                                {
                                    // A second non-date part means a multi-part key, so no single
                                    // attribute is chosen.
                                    keyAttr = null;
                                    break;
                                }
                                keyAttr = tmpAttr;
                            }
                        }
                    }
                    if (keyAttr != null)
                    {
                        JboViewAttr attr = view.findViewAttrForEntityAttr(keyAttr);
                        if (attr != null && attr.equals(this))
                            return true;
                    }
                }

                                
                // next check alternate keys.
                ArrayList entAltKeys = ent.getAltKeys();
                // Each single-entity-key view alternate key is matched by name to an entity key,
                // which then goes through the same one-part or three-part test.
                ArrayList viewAltKeys = view.getAltKeys();
                if (viewAltKeys == null || entAltKeys == null) return false;
                // loops over all alternate keys
                for (int i=0; i<viewAltKeys.size(); i++)
                {
                    JboViewKey viewKey = (JboViewKey) viewAltKeys.get(i);

                    // if this is multi-part key, jump out
                    if (viewKey.getEntityKeyCount() > 1)
                        continue;
                        
                    String entKeyName = viewKey.getEntityKey(0);

                    // loop over entity keys to see if there are any
                    // that matches with the view's key
                    for (int k=0; k<entAltKeys.size(); k++)
                    {
                        JboAttribute keyAttr = null;
                        JboKey entKey = (JboKey) entAltKeys.get(k);
                        if (!entKey.getName().equals(entKeyName))
                            continue;

                        if (entKey.getAttributeCount() == 1)
                        {
                            keyAttr = entKey.getAttribute(0);
                        }
                        else if (view.isEffectiveDated() && 
                                 entKey.getAttributeCount() == 3 &&
                                  startDateAttr != null && endDateAttr != null)
                        {
                            for (int l=0; l<3; l++)
                            {
                                JboAttribute tmpAttr = entKey.getAttribute(l);
                                if (!tmpAttr.equals(startDateAttr) && !tmpAttr.equals(endDateAttr))
                                {
                                    if (keyAttr != null)
                                    {
                                        keyAttr = null;
                                        break;
                                    }
                                    keyAttr = tmpAttr;
                                }
                            }
                        }
                        
                        if (keyAttr != null)
                        {
                            JboViewAttr attr = view.findViewAttrForEntityAttr(keyAttr);
                            if (attr != null && attr.equals(this))
                                return true;
                        }
                        // Only the first entity key whose name matches is tested.
                        break;
                    }
                }
                return false; // no single-part key found
            }
            else
            {
                // there is no base table, use view key.                
                ArrayList keyAttrNames = view.getKeyAttributeNames();
                // Without a primary entity, only a view key of exactly one attribute name counts,
                // compared with this attribute's name.
                if (keyAttrNames != null && keyAttrNames.size() == 1)
                {
                    String attrName = (String) keyAttrNames.get(0);
                    return getName().equals(attrName);
                }
                else
                    return false;
            }
        }
        
        return false;        
    }

    public void setKeyAttr(boolean mapIt)
    {          
        if (mKeyAttr != mapIt)
        {
            // Outside SQL-independence mode a key attribute must be selected. There is no
            // recursion: setSelected only calls setKeyAttr when deselecting, and this only
            // selects.
            if (!isSQLIndependenceMode() && mapIt && !isSelected())
            {
                setSelected(true);
            }
            
            // No change notifications fire here; the view recalculates its custom key attributes
            // instead.
            mKeyAttr = mapIt;            
            // key attr changed, so alt keys etc. need recalculation
            JboView vo = getOwningView();
            if (vo != null)
                vo.reCalcCustomKeyAttrs();
        }
    }

    public void setSelected(boolean value)
    {
        // Deselecting a key attribute outside SQL-independence mode drops its key flag first.
        if (!value && isKeyAttr() && !isSQLIndependenceMode())
            setKeyAttr(false);
        super.setSelected(value);
    }

    public void setType(Object oldType, Object newType)
    {
        super.setType(oldType, newType);
        // Choosing a domain as the new type pulls in the domain's settings.
        if (newType instanceof JboDomain)
        {
            filterDomainSettings2();
        }
    }

    protected void filterDomainSettings2()
    {
        // Copies queriable, updateable flag, column type and default value from the domain.
        // setColumnType reports an error when a persistent entity attribute backs this attribute
        // and the column type differs.
        JboDomain domain = getDomain();
        if (domain != null)
        {
            setQueriable(domain.isQueriable());
            setUpdateableFlag(domain.getUpdateableFlag());        
            setColumnType(domain.getColumnType(), domain.getDTTypeMap());
            setDefaultValue(domain.getDefaultValue());
        }
    }
    
    protected boolean isSQLIndependenceMode()
    {
        // False when there is no owning view.
        return ((owningView != null) && owningView.isSQLIndependenceMode());
    }

    public ArrayList getExposedValidators()
    {
        // Returns null, not an empty list, when no entity attribute is resolved; otherwise only
        // validators exposed to the client, in their original order.
        ArrayList al = null;
    JboEntityAttr eAttr = getEntityAttrNoException();
    if (eAttr != null)
        {
      ArrayList vals = eAttr.getValidatorsList();
      al = new ArrayList(vals.size());
      for (int i = 0; i < vals.size(); i++)
            {
                if (((BaseValidator) vals.get(i)).isExposedToClient())
                {
                    al.add(vals.get(i));
                }
            }
        }
        return al;
    }

    /**
    * Sets the entity attribute that this attribute is based upon. If the passed
    * in attribute is an EO attribute, then this attribute will map to the passed in
    * attribute. If the passed in attribute is a VO attribute, then this attribute will
    * map to that VO attribute's entity attribute.
    */
    public void setEntityAttr(JboAttribute attr)
    {
        JboEntityAttr newAttr = null;
        if (attr instanceof JboEntityAttr)
        {
            newAttr = (JboEntityAttr) attr;
        }
    if (attr instanceof JboViewAttr)
    {
            JboViewAttr vAttr = (JboViewAttr) attr;
            newAttr = vAttr.getEntityAttrNoException();
    }
        // When the argument resolves to no entity attribute, e.g. a view attribute that is not
        // entity based, nothing changes; only a null argument clears the mapping.
        if (newAttr != null)
        {
            notifyBeforeSet( PNAME_entityAttrName);
            entityAttr = newAttr;
            // Uses the persistence of the passed object, which for a view-attribute source is that
            // attribute's own flag.
            mMapped = attr.isPersistent() || JboEntityAttr.isCalculatedAttr(newAttr);
            mKeyAttr = newAttr.isPrimaryKey();
            type = newAttr.getType();
            isPersistent = newAttr.isPersistent();
            // The notification carries the entity attribute's full name.
            notifyAfterSetForObject( PNAME_entityAttrName, entityAttr.getFullName());
        }
        else
          if (attr == null)
          {
              notifyBeforeSet( PNAME_entityAttrName);
              entityAttr = null;
              mMapped = false;
              mKeyAttr = false;
              // Clearing also drops the usage, so the attribute becomes standalone.
              owningUsage = null;
              notifyAfterSetForObject( PNAME_entityAttrName, null);
          }
    }

    public JboEntityAttr getEntityAttr()
    {
        // Lazy: resolution is attempted on each call while the cache is null, until a failure sets
        // bMissingEntityAttr.
        if (entityAttr == null)
            loadResolveEntityAttr();
        return entityAttr;
    }

    public JboEntityAttr getEntityAttrNoException()
    {
        // Delegates to getEntityAttr; a missing attribute is logged by loadResolveEntityAttr, not
        // thrown.
        return getEntityAttr();
    }

    protected void loadResolveEntityAttr()
    {
        if (bMissingEntityAttr)
            return;
        // Needs both a usage and a stored name, and an owning view whenever a usage is set.
        if (owningUsage != null && attrName != null)
        {
            if (null != owningView.getApplication())
            {
                // entities are only resolved once the application is set
                String objName = 
                  (owningUsage.entityRef != null) ?
                  owningUsage.entityRef.getReferencedObjectFullName() : "";
                JboEntity usageEntity = owningUsage.getEntityNoException();
                if (usageEntity != null)
                {
                    entityAttr = (JboEntityAttr) usageEntity.findAttributeByName(attrName);
                    // The log text names the entity's full name plus the attribute, e.g.
                    // "model.Emp" and "Ename" give "model.Emp.Ename".
                    objName = objName + "." + attrName;
                }
                if (entityAttr == null)
                {
                    // On failure the status log gets the message with links to this attribute and
                    // its view, and bMissingEntityAttr stops repeated reports.
                    Object[] args = { objName, getFullName() };
                  String msg = (Res.getString(Res.MISSING_ENTITY_ATTR) + Res.format(Res.MISSING_ENTITY_ATTR_PART2, args));
                    JboView vo = getOwningView();
                    SysIde.getInstance().addStatusLogMessage(msg);
                    JboObjectReference.addObjectReferenceLogLink("    " + Res.getString(Res.MISSING_ENTITY_ATTR_PART3),
                        vo, this);
                    JboObjectReference.addContainerLogLink(vo);
                    bMissingEntityAttr = true;
                }
                else
                {
                    // On success the type and persistence are copied, and mMapped is switched on
                    // for persistent or calculated entity attributes.
                    type = entityAttr.getType();
                    isPersistent = entityAttr.isPersistent();
                    if (!mMapped && (isPersistent || JboEntityAttr.isCalculatedAttr(entityAttr)))
                        mMapped = true;
                }
            }
        }
    }

    public String getEntityAttrName()
    {        
        JboEntityAttr eAttr = getEntityAttrNoException();
        // Falls back to the stored name when the entity attribute is unresolved, so a missing
        // reference keeps its name.
        if (eAttr != null)
            return eAttr.getName();
        if (owningUsage != null && attrName != null)
            return attrName;
        return null;        
    }

    public JboEntity getOwningEntity()
    {
        JboEntityAttr eAttr = getEntityAttrNoException();
        if (eAttr != null)
           return eAttr.getOwningEntity();  
        return null;
    }

    public JboEntityUsage getOwningUsage()
    {
        if (owningUsage != null)
            return owningUsage;
        return null;
    }

    public void setOwningUsage(JboEntityUsage usage)
    {
        owningUsage = usage;
    }

    public JboObject getOwner()
    {
        // Falls back to the usage's view when no owning view is set.
        if (owningView != null)
            return owningView;
        else
         if (owningUsage != null)
            return owningUsage.getOwningView();
        else
            return null;
    }

    public JboView getOwningView()
    {
        if (owningView != null)
            return owningView;
        else
            return null;
    }

    public void setOwningView(JboView query)
    {
        // All three owner references are kept in step: this field, mOwner and the base class's
        // owning object.
        owningView = query;
        mOwner = query;
        super.setOwningObject(query);
    }

    protected void setOwningObject(JboBaseObject object)
    {
        // Owners that are not views are ignored.
        if (object instanceof JboView)
            setOwningView((JboView) object);
    }

    public boolean isReadOnly()
    {
        // Read-only and source-controlled state come from the owning view when there is one.
        if (owningView != null)
            return owningView.isReadOnly();
        else
            return super.isReadOnly();
    }

    public boolean isSourceControlled()
    {
        if (owningView != null)
            return owningView.isSourceControlled();
        else
            return super.isSourceControlled();
    }

    public byte getUpdateableFlag()
    {
        // Starts from this attribute's own flag and only ever narrows it.
        byte updateability = isUpdateable;
    JboEntityAttr eAttr = getEntityAttrNoException();
    if (eAttr != null)
        {
      // History columns are read-only unless they are change indicators of history type
      // "VersionHistory".
      if (eAttr.isHistoryColumn()) 
            {
        String histType = eAttr.getHistoryColumnType();
                if (histType == null)
          histType = entityAttr.getHistoryColumnTypeFromSQLType();
        if (!eAttr.isChangeIndicator() || !histType.equals("VersionHistory"))
                    return READONLY; // History columns are Read Only
            }

      // Entity read-only always wins; other flags not handled below keep the own value.
      switch (eAttr.getUpdateableFlag())
            {
                case READONLY:
                    return READONLY;
                case UPDATEABLE_WHILE_INSERT:
                  // An invisible entity column named "SYS_NC_OID$" is forced read-only.
                  if (!eAttr.isVisible && eAttr.columnName != null && eAttr.columnName.equals("SYS_NC_OID$"))
                        updateability = READONLY;

                    // Example: own UPDATEABLE under an entity UPDATEABLE_WHILE_INSERT becomes
                    // UPDATEABLE_WHILE_INSERT.
                    if (updateability == UPDATEABLE)
                        updateability = UPDATEABLE_WHILE_INSERT;
                    break;
                default:
                    // don't do anything
            }
        }
        else
        {
            if (domainRef != null)
            {
                JboDomain domain = getDomain();
                // Without an entity attribute a domain narrows the flag: domain read-only wins,
                // and domain UPDATEABLE_WHILE_INSERT downgrades anything except READONLY. An
                // unresolvable domain leaves the flag unchanged.
                byte domainUpd = (domain != null ? domain.getUpdateableFlag() : updateability);                
                if (updateability != domainUpd)
                {
                    // If one thinks it is not updateable, turn this thing off
                    if (domainUpd == READONLY)
                      updateability = READONLY;
                    else
                    if (domainUpd == UPDATEABLE_WHILE_INSERT)
                    {
                        updateability =
                            (updateability != READONLY ? UPDATEABLE_WHILE_INSERT : READONLY);
                    }
                }                
            }
        }
        return updateability;        
    }

  public boolean isInterMediaType()
  {
    String typeName = getType();
    // False for a null type name.
    if (typeName != null && OrdDomainUtil.isOrdDomainType(typeName))
    {
      return true;
    }
    return false;
  }
  
  public static boolean isTransientAttr(JboViewAttr viewAttr)
  {
        String derivationExpression = viewAttr.getDerivationExpression();
    // Transient when not persistent and without an expression, or when the entity attribute itself
    // is not persistent. isPersistent resolves the entity attribute first.
    if (!viewAttr.isPersistent() &&
            (derivationExpression == null || derivationExpression.length() == 0))
          return true;
    JboEntityAttr eAttr = viewAttr.getEntityAttrNoException();
    if (eAttr != null && !eAttr.isPersistent())
          return true;
        return false;
    }

    public static boolean isCalculatedAttr(JboViewAttr viewAttr)
    {
        String derivationExpression = viewAttr.getDerivationExpression();        
        // Calculated means not persistent with a non-empty expression, which may be inherited from
        // the entity attribute.
        if (!viewAttr.isPersistent() &&
                derivationExpression != null && derivationExpression.length() > 0)
            return true;
        return false;
    }

    public void setPersistent(boolean value)
    {
        if (isPersistent != value)
        {
            notifyBeforeSet( PNAME_isPersistent);
            isPersistent = value;
      // A non-persistent attribute cannot be unique, so that flag is cleared inside the same
      // notification pair.
      if (!value)
            {
                isUnique = false;
            }
            notifyAfterSetProperty( PNAME_isPersistent);
        }
    }

  public boolean isPersistent()
  {
  // resolves the entity attribute, which may update isPersistent
  getEntityAttrNoException();
    return super.isPersistent();
  }

    protected String getModelElementName()
    {
        return MNAME_queryAttribute;
    }

    public String toString()
    {
        String name = getName();
        // May still return null when there is neither name nor alias.
        if (name == null || name.length() == 0)
            name = getAliasName();
        return name;
    }

    void queryAttrInit()
    {
        aliasName = null;
        columnType = "VARCHAR2";
    }

    public String getFullName()
    {
        // Example: view "model.EmpView" and name "Ename" give "model.EmpView.Ename".
        if (owningView != null)
            return owningView.getFullName() + "." + getName();
        else
            return getName();
    }
  
    public String getColumnType()
    {
  JboEntityAttr eAttr = getEntityAttrNoException();
  // The entity's column type is used only for persistent or calculated entity attributes.
  if (eAttr != null && (eAttr.isPersistent() || JboEntityAttr.isCalculatedAttr(eAttr)))
            return eAttr.getColumnType();
        else
            return super.getColumnType();
    }
  
    public String getColumnTypeValue()
    {
     JboEntityAttr eoAttr = getEntityAttrNoException();
     if (eoAttr != null && (eoAttr.isPersistent() || JboEntityAttr.isCalculatedAttr(eoAttr)))
      return eoAttr.getColumnTypeValue();
     else 
      return super.getColumnTypeValue();
    }
    
    public void setColumnType(String newColumnType, JboDTTypeMap typeMap)
    {
        // Unchanged values are ignored; newColumnType must not be null.
        if (!newColumnType.equals(getColumnType()))
        {
      JboEntityAttr eAttr = getEntityAttrNoException();
      if (eAttr != null && eAttr.isPersistent())
            {
                // A persistent entity attribute owns the column type, so this reports the
                // EODERIVED_VIEW_ATTR_NO_COLCHANGE error through JboException.throwException.
                JboException.throwException(Res.getString(Res.EODERIVED_VIEW_ATTR_NO_COLCHANGE), this, null);
            }
            super.setColumnType(newColumnType, typeMap);
        }
    }

  public int getSQLType()
  {
     JboEntityAttr eoAttr = getEntityAttrNoException();
         if (eoAttr != null)
          return eoAttr.getSQLType();
     else
      return super.getSQLType();
  }
  
  public int getSQLTypeId()
  {
   JboEntityAttr eoAttr = getEntityAttrNoException();
   if (eoAttr != null)
    return eoAttr.getSQLTypeId();
       
   // With no entity attribute, a column type that maps to an SQL type defers to the base class;
   // otherwise the id comes from the Java type, or from the domain's type when the domain
   // reference resolves.
   String columnSqlType = getDTTypeMap().columnTypeToSQLType(getColumnType());
   if (columnSqlType != null)
    return super.getSQLTypeId();
   
   String type = null;
   
    type = getType();   
   
   if (domainRef != null)
   {
     JboDomain dom = (JboDomain)domainRef.getReferencedObjectNoException(getOwningView());
     if (dom != null)
      type = dom.getType();
   }
   
    return getDTTypeMap().sqlTypeToSQLTypeId(type);
  }
  
    public int getScale()
    {
  JboEntityAttr eAttr = getEntityAttrNoException();
  // The entity scale applies for persistent entity attributes or when the XML had no scale.
  if (eAttr != null && (eAttr.isPersistent() 
        || bDefaultScale))
            return eAttr.getScale();
        else
            return scale;
    }

    public void setScale(int scale)
    {
  JboEntityAttr eAttr = getEntityAttrNoException();
  // Ignored when a persistent entity attribute owns the scale, or when unchanged.
  if (((eAttr == null) || !eAttr.isPersistent()) && (this.scale != scale))
        {
            notifyBeforeSet( PNAME_scale);
            this.scale = scale;
            notifyAfterSetProperty( PNAME_scale);
        }
    }

    public int getPrecision()
    {
  JboEntityAttr eAttr = getEntityAttrNoException();
  // The entity precision applies for persistent entity attributes or when the XML had no
  // precision.
  if (eAttr != null && (eAttr.isPersistent() || bDefaultPrecision))
            return eAttr.getPrecision();
    else
            return precision;
    }

    public void setPrecision(int precision)
    {
  JboEntityAttr eAttr = getEntityAttrNoException();
  // Ignored when a persistent entity attribute owns the precision, or when unchanged.
  if (((eAttr == null) || !eAttr.isPersistent()) && (this.precision != precision))
        {
            notifyBeforeSet( PNAME_precision);
            this.precision = precision;
            notifyAfterSetProperty( PNAME_precision);
        }
    }
    
    protected String getStringForNullComumnType()
    {
        // Marker that writeContents writes in place of a null column type.
        return "$none$";
    }

    public boolean isSDOHidden()
    {
        return mSDOHidden;
    }

    public void setSDOHidden(boolean bSDOHidden)
    {
        // The view is marked SDO-dirty only on a real change.
        if (mSDOHidden != bSDOHidden)
        {
            mSDOHidden = bSDOHidden;

            JboView vo = getOwningView();
            if (vo != null)
                vo.setSdoDirty(true);
        }
    }

    public String getXSDTypeName()
    {
        if (mXSDType != null)
            return mXSDType.getName();
        return null;
    }

  public void setXSDTypeName(String xsdTypeName)
  {
        boolean updated = false;
        // A null or empty name drops the XSD type; otherwise one is created on first use and
        // renamed as needed.
        if (xsdTypeName == null || xsdTypeName.length() == 0)
        {
            if (mXSDType != null)
            {
                mXSDType = null;
                updated = true;
            }
        }
        else
        if (mXSDType == null || !xsdTypeName.equals(mXSDType.getName()))
      {
          if (mXSDType == null)
          {
              mXSDType = new JboSDOXSDType();
          }
          mXSDType.setName(xsdTypeName);
          updated = true;
      }

      if (updated)
      {
          JboView vo = getOwningView();
          if (vo != null)
              vo.setSdoDirty(true);          
      }
  }

    public String getXSDViewAttrName(String name)
    {
        // Returns null when there is no XSD type or no attribute map.
        if (mXSDType != null)
        {
            HashMap map = mXSDType.getXSDAttributeMap();
            if (map != null)
                return (String)map.get(name);
        }
          
        return null;
    }

    public void addXSDAttribute(String name, String viewAttrName)
    {
        // Ignored without an XSD type, so setXSDTypeName must be called first.
        if (mXSDType != null)
        {
            mXSDType.addXSDAttribute(name, viewAttrName);

            JboView vo = getOwningView();
            if (vo != null)
                vo.setSdoDirty(true);            
        }
    }

    public ArrayList getChildList()
    {
        ArrayList children = super.getChildList();

        // The XSD type joins the children inherited from the base class.
        children = addItemToChildList(mXSDType, children);

        return children;
    }
    
    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
  // Before the base class writes, isPersistent is recomputed: false for calculated entity
  // attributes, the mapped flag otherwise. This is how mMapped reaches PNAME_isPersistent for
  // loadFromXMLFile to read back.
  JboEntityAttr eAttr = getEntityAttrNoException();
  if (eAttr != null)          
  {
    // Work out if it has an underlying column
    isPersistent =JboEntityAttr.isCalculatedAttr(eAttr) ? false : isMapped();
        }

    super.writeContents(jos);
        
    // Write entity attr name only if this attr is based on an entity attr
        // and also write derivation expression only of entity attr is calculated
        // or view attr is transient or calc (ie not mapped)
    boolean handleExpression = false;
    // Three cases: resolved entity attribute, unresolved with a usage (stored name written back),
    // and standalone (type, element type and column type written). A resolved entity attribute
    // needs a usage for its alias.
    if (eAttr != null)
        {
      jos.writeString( PNAME_entityAttrName, eAttr.getName());
            jos.writeString( PNAME_entityUsage, getOwningUsage().getEntityAlias());
      // The expression is written for a resolved attribute only when the entity attribute is not
      // persistent and this one is mapped.
      handleExpression = !eAttr.isPersistent() && isMapped();
        }
        else
            if (owningUsage != null)
            {                
        jos.writeString( PNAME_entityAttrName, attrName);
                jos.writeString( PNAME_entityUsage, getOwningUsage().getEntityAlias());
                handleExpression = true;
            }
            else
            {
              handleExpression = true;
                jos.writeString( PNAME_type, getJavaTypeFullName());
                // Write out element type for an array.
                String tmpType = getElemTypeName();
                if (tmpType != null)
                  jos.writeString( PNAME_elemType,
            getDTTypeMap().attrTypeToJavaType(tmpType));
                // A null column type is written as the marker from getStringForNullComumnType.
                jos.writeString( PNAME_columnType,
            (columnType == null ? getStringForNullComumnType() : columnType));                
            }

    // For entity based attributes the domain reference is only written
    // when it differs from the entity attribute's type.
    if (domainRef != null)
        {
            boolean shouldWrite = false;
      // For entity-based attributes the domain is written only when its class name differs from
      // the entity attribute's full type name, or its type when that is null; a standalone
      // attribute always writes it.
      if (eAttr != null)
            {
                JboDomain selectedDomain = (JboDomain) domainRef.getReferencedObject(eAttr.getAttributeOwner().getApplication());
                String typename = null;
        if (eAttr.getFullTypeName() != null)
                {
          typename = eAttr.getFullTypeName(); 
                }
                else
                {
          typename = eAttr.getType();
                }
                if (selectedDomain != null && 
          !(selectedDomain.getFullClassName()).equals(typename))
                    shouldWrite = true;
            }
            else
            {
                shouldWrite = true;
            }
            if (shouldWrite)
                domainRef.writeReference(jos, PNAME_domain);
        }
        
    // Writes getAliasName, which may be the alias inherited from the entity attribute.
    jos.writeString( PNAME_aliasName, getAliasName());
    writeBoolean(jos, PNAME_entityDiscrColumn, isEntityDiscrColumn());
    writeBoolean(jos, PNAME_passivate, isPassivatable());
    writeBoolean(jos, PNAME_SDOHidden, isSDOHidden());

    if (handleExpression)
        {
            // Only the own expression field is written, never an inherited one; the SQL type
            // follows when a column type or SQL type id is set.
            if (derivationExpression != null)
        jos.writeString( PNAME_derivationExpression, derivationExpression);
            if (columnType != null || sqlTypeId != 0)             
        writeSqlType(jos, super.getType());   
        }
    }
    
    protected void readChildren(DefElement xmlDoc)
    {
        super.readChildren(xmlDoc);
        // Validators are loaded with the current list passed in, then the list is cleared and
        // refilled through addValidator.
        ArrayList newVals = JboValidator.loadValidators(xmlDoc, owningView, this, mValidators);
        if (mValidators != null)
            mValidators.clear();
      for (int i = 0; i < newVals.size(); i++)
        {
            JboValidator val = (JboValidator) newVals.get(i);
            addValidator(val);                  
    }

        ArrayList v = xmlDoc.getChildrenList("XSDType");
        // Only the first XSDType child is read; without one any existing XSD type is dropped.
        if (v.size() > 0)
        {
            mXSDType = new JboSDOXSDType();
            mXSDType.loadFromXMLFile((DefElement)v.get(0));
        }
        else
            mXSDType = null;
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException
    {
        super.writeChildren(jos);
        // Validators are written in index order, followed by the XSD type.
        int size = getValidatorsCount();
    for (int j = 0; j < size; j++)
    {
        JboValidator val = (JboValidator) getValidator(j);
        val.writeObject(jos);
    }

        if (mXSDType != null)
            mXSDType.writeObject(jos);        
  }

  protected boolean getPrecisionRuleDefault()
  {
    return false;
  }
  /**
   * An absent precision reads as 0 and an absent scale as -127, each flagged as default so the
   * getters use the entity attribute's values.
   */
  protected void readPrecisionScale(DefElement xmlDoc)
  {
        String value = xmlDoc.readString( PNAME_precision);
        bDefaultPrecision = value == null;
        precision = bDefaultPrecision ? 0 : readInt(xmlDoc, PNAME_precision, 0);
    value = xmlDoc.readString( PNAME_scale);
    bDefaultScale = value == null;
    scale = (bDefaultScale ?
      -127 :
      readInt(xmlDoc, PNAME_scale, -127));
  }

  protected void writePrecisionScale(DefWriter jos)
  {
    JboEntityAttr eAttr = getEntityAttrNoException();
    // For entity-based attributes only overrides are written: precision when positive and
    // different, scale when different, precision positive and not -127. Example: entity precision
    // 10 and own 12 writes 12; own 10 writes nothing.
    if (eAttr != null)
    {
      int pc = getPrecision();
      if (pc != eAttr.getPrecision() && pc > 0)
          jos.writeInt( PNAME_precision, pc);

      int sc = getScale();
      if (sc != eAttr.getScale() && pc > 0 && sc != -127)
        jos.writeInt( PNAME_scale, sc);
    }
    else
      super.writePrecisionScale(jos);
  }

    protected String getXMLClassName()
    {
        // The usage's class name is preferred as prefix, then the view's, e.g. "EmpView.Ename".
        if (owningUsage != null)
            return owningUsage.getXMLClassName() + "." + getName();
        else if (owningView != null)
    {        
            return owningView.getXMLClassName() + "." + getName();
    }
        else
            return super.getXMLClassName();
    }

  /** load the XMLattribute */
  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    super.loadFromXMLFile(xmlDoc);
    derivationExpression = xmlDoc.readString( PNAME_derivationExpression);
    attrName = xmlDoc.readString( PNAME_entityAttrName);
    
    // Keep only the attribute name when the EO attr was saved with its full path
  if (attrName != null)
    {
      // Keeps only the last segment, e.g. "model.Emp.Ename" becomes "Ename".
      int lastIndex = attrName.lastIndexOf('.');
      if (lastIndex > -1)
      {
        String tempName = attrName;
        attrName = tempName.substring(lastIndex+1);
      }
    }
    aliasName = xmlDoc.readString( PNAME_aliasName);
    if (aliasName == null)
        aliasName = xmlDoc.readString( PNAME_aliasName_old);    
    owningUsageName = xmlDoc.readString( PNAME_entityUsage);
    bEntityDiscrColumn = readBoolean(xmlDoc, PNAME_entityDiscrColumn);
    // The mapped flag is read from the isPersistent name, with the class's default when absent.
    mMapped = readBoolean(xmlDoc, PNAME_isPersistent, getDefaultIsPersistent());
    mPassivate = readBoolean(xmlDoc, PNAME_passivate);
    mSDOHidden = readBoolean(xmlDoc, PNAME_SDOHidden);

    // Any derivation expression makes the attribute mapped.
    if (!mMapped && derivationExpression != null)
      mMapped = true;

    // SQL type is read only for standalone attributes without a column type.
    if ((owningUsageName == null) && (columnType == null))     
        readSqlType(xmlDoc);

      JboObjectReference ref = new JboObjectReference();
      ref.loadFromXMLFile(xmlDoc, 
      PNAME_domain);  
      // The domain reference is kept only when the XML named a domain.
      domainRef = (ref.getReferencedObjectFullName() == null ? null : ref);
  }
    
    protected void loadResolveReferencesXML()
    {
        // Domain and base references are resolved only when a type is set; if resolving the domain
        // throws, the type is imported and the domain reference dropped.
        if (type != null)
        {
            try
            {
                if (domainRef != null)
                    domainRef.getReferencedObject(getAttributeOwner());
    } 
            catch (Exception e)
    {
                JboUtil.importType(type);
                domainRef = null;
            }            
      super.loadResolveReferencesXML();
  }
    
      // The missing flag and cache are reset so the next access resolves the entity attribute
      // again.
      bMissingEntityAttr = false;
    entityAttr = null;        
        
        if (owningUsageName != null)
  {        
            if (owningView != null)
            {
                JboNamedObject namedObject = owningView.findContainedObjectByName(owningUsageName);
                // A name that finds no usage leaves owningUsage unchanged; no usage name clears
                // it.
                if (namedObject != null && namedObject instanceof JboEntityUsage)
                {
                    setOwningUsage((JboEntityUsage)namedObject);                    
    }
            }
        }
        else
      owningUsage = null;
  }
                
    protected void loadDoneCopyTo(JboNamedObject srcObject)
    {
        // Only references still unset are taken from the source, but the key flag is always
        // copied.
        super.loadDoneCopyTo(srcObject);
        JboViewAttr vAttr = (JboViewAttr)srcObject;
        if (owningView == null)
            owningView = vAttr.owningView;
        if (owningUsage == null)
            owningUsage = vAttr.owningUsage;        
    if (entityAttr == null)
        {
            entityAttr = vAttr.entityAttr;
      if ((entityAttr != null) && (type == null))
                type = entityAttr.getType();
        }
        mKeyAttr = vAttr.mKeyAttr;
    }



  public void validateObject() throws JboValidateObjectException
  {
    // Fails when a usage name is set but the usage or its entity is unresolved, and then when a
    // usage exists but its entity attribute cannot be found; that lookup may also log a status
    // message.
    super.validateObject();
    // check if we can resolve the entity usage references
    if ((owningUsageName != null) && (owningUsageName.length() > 0) &&
        ((owningUsage == null) ||
         owningUsage.getEntityNoException() == null))
      throw new JboValidateObjectException(this, 
                                           Res.getString(Res.MISSING_ENTITY_USAGE) + 
                                           "\n" + getFullName());
    // if this view attribute is based on entity usage, check
    // for the corresponding entity attribute
    JboEntityAttr eAttr = getEntityAttr();
    if ((owningUsage != null) && (eAttr == null))
    {
      throw new JboValidateObjectException(this, 
                                           Res.getString(Res.MISSING_ENTITY_ATTR) + 
                                           "\n" + getFullName());
    }
  }
  
    public String getXMLElementTag()
    {
        return "ViewAttribute";
    }

  public String[][] getCompOpers(LocaleContext locale)
  {
    JboEntityAttr eAttr = null;
    // control type 115 does not use the entity attribute's operators
    int controlType = getControlType(null);
    // For other control types the entity attribute's operators come first, followed by this
    // attribute's own.
    if (controlType != 115)
    {
    eAttr = getEntityAttrNoException();
    }
    if (eAttr != null)
    {
      ArrayList list = new ArrayList(20);
      eAttr.populateCompOperList(list, true);
      populateCompOperList(list, false); 
      // An empty merged list returns null instead of falling back to the base class. Each row
      // holds the locale description and then the operator.
      if (list.size() > 0)
      {
        String[][] operInfo = new String[list.size()][2];
    for (int j = 0; j < list.size(); j++)
      {
        JboDTCompOper compOper = (JboDTCompOper) list.get(j);
        operInfo[j][0] = compOper.getOperDescStr(locale);
        operInfo[j][1] = compOper.getOper();
      }
        return operInfo;
            }
      else
            return null;
        }
    return super.getCompOpers(locale);
  }
  public ArrayList getCompOpers()
  {
    // Same sourcing as the locale variant, but returns runtime operator objects; without an entity
    // attribute only this attribute's operators are collected.
    ArrayList dtlist = new ArrayList(20);
    JboEntityAttr eAttr = null;
    int controlType = getControlType(null);
    if (controlType != 115)
    {
      eAttr = getEntityAttrNoException();
    }
        if (eAttr != null) 
    {
      eAttr.populateCompOperList(dtlist, true);
      populateCompOperList(dtlist, false);
    }
    else
    {
        populateCompOperList(dtlist, true);
    }

        if (dtlist.size() > 0)
    {
            ArrayList list = new ArrayList(dtlist.size());
            for (int j = 0; j < dtlist.size(); j++)
      {
          JboDTCompOper compOper = (JboDTCompOper) dtlist.get(j);
          list.add(compOper.getRTObject());
            }
      return list;
        }
    else
      return null;
  }
  
  public String getMergedUIHint(String hintName, LocaleContext locale)
  {
      // Falls back to the entity attribute's hint when this attribute has none.
      String hint = super.getMergedUIHint(hintName, locale);
      if (hint == null)
      {
          JboEntityAttr eAttr = getEntityAttrNoException();
          if (eAttr != null)
          {
              hint = eAttr.getMergedUIHint(hintName, locale);
          }
      }
      return hint;
  }

  protected String getInspectorResource(String resName, String defaultValue)
  {
    // The own resource is looked up without a default so a miss can fall through to the entity
    // attribute's, and only then to defaultValue.
    String resValue = super.getInspectorResource(resName, null);
    JboEntityAttr eAttr = getEntityAttrNoException();
    if (resValue == null && (eAttr != null))
      resValue = eAttr.getInspectorResource(resName, defaultValue);
    return (resValue != null) ? resValue : defaultValue;
  }
  public String getLOVName()
  {
    // An own LOV name wins over the entity attribute's.
    String lovName = super.getLOVName();
    JboEntityAttr eAttr = getEntityAttrNoException();
      if (null == lovName && eAttr != null)
      {
          lovName = eAttr.getLOVName();
      }
    return lovName;
  }
  public boolean isPrimary(String lovName)
  {
    // False for a null argument or when no LOV name is found.
    String myLOVName = getLOVName();
    if (null != myLOVName && myLOVName.equals(lovName))
    {
      return true;
    }
      return false;
    }
    
    public boolean isEffectiveStartDate()
    {
        // Effective-date roles come only from the entity attribute; false when unresolved.
        JboEntityAttr eAttr = getEntityAttrNoException();
        if (eAttr != null)
            return eAttr.isEffectiveStartDate();        
        return false;
    }
    
    public boolean isEffectiveEndDate()
    {
        JboEntityAttr eAttr = getEntityAttrNoException();
        if (eAttr != null)
            return eAttr.isEffectiveEndDate();        
        return false;
    }

  protected void loadBeginCopyTo(JboNamedObject srcObject)
  {
    // The owner's bundle is reloaded before it becomes this copy's owner; setOwningObject ignores
    // owners that are not views.
    JboObject attrOwner = ((JboViewAttr)srcObject).getAttributeOwner();
    if (attrOwner != null)
      attrOwner.reLoadBundle(); // reload the owner's resource bundle
    setOwningObject(attrOwner);
  }
  
    public HashMap getMergedProperties()
    {
        // Entity properties go in first so this attribute's own values override them for the same
        // key.
        HashMap mergedPropMap = new HashMap();
        JboEntityAttr eAttr = getEntityAttrNoException();
        if (eAttr != null)
        {
            mergedPropMap.putAll(eAttr.getMergedProperties());
        }
        mergedPropMap.putAll(super.getMergedProperties());
        
        return mergedPropMap;
    }
    
    public String getSchemaBasedTranslatblePropertyKey
      (String elementName, 
       String nameSpace,
       String attrName)
    {
        String key = null;
        // Falls back to the entity attribute's key only when this attribute has none.
        key = super.getSchemaBasedTranslatblePropertyKey(elementName,
                                                         nameSpace,
                                                         attrName);
        JboEntityAttr eAttr = getEntityAttrNoException();
        if (key == null && eAttr != null)
        {
            key = eAttr.getSchemaBasedTranslatblePropertyKey(elementName,
                                                             nameSpace,
                                                             attrName);
        }
        return key;
    }

}
