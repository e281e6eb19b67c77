package oracle.jbo.dt.objects;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This class represents an Entity in an application project.
 */
public class JboEntity extends JboObject
  implements JbiEventSupport, JboSecuredObject
{
  JboAttributeList attrs = new JboAttributeList();
  boolean mUseGlueCode = false;

  /**
   * True if this is a DB table based Entity.
   */
  boolean isDBTable = true;

  ArrayList masterAssocs = new ArrayList(2), detailAssocs = new ArrayList(2),
            deletedAssocAccessors = new ArrayList(1), deletedLinkAccessors = new ArrayList(1),
            masterLinks = new ArrayList(2), detailLinks = new ArrayList(2);

  ArrayList assocAccessors = new ArrayList(1), linkAccessors = new ArrayList(1);

  /**
   * Returns an empty list when the name is empty, the connection is null, or connecting or reading
   * fails. Those failures are printed, not thrown. Java-style names default to true when there is
   * no container.
   */
  public JboAttributeList getAttrsFromDBObject(JboConnection jConn, String dbOName)
  {
    JboAttributeList retVal = new JboAttributeList();
    if (dbOName != null && dbOName.length() != 0 && jConn != null)
    {
      try
      {
        jConn.connect();
        JboPackage pkg = getContainer();
        JboUtil.populateAttributeList(jConn.getApplication(), pkg, retVal, jConn, dbOName,
                                      (pkg!=null?pkg.isUseJavaStyleNames():true), null);
      }
      catch (ClassNotFoundException ex)
      {
        JboUtil.printStackTrace(ex);
      }
      catch (SQLException ex)
      {
        JboUtil.printStackTrace(ex);
      }
    }
    return retVal;
  }

  /**
   * Reports a table as valid when it is the one already mapped, when there is no connection, when
   * connect() yields null, or on SQLException. Otherwise it is valid only if the table has at
   * least as many columns as this entity has counted persistent attributes. For example, 5
   * persistent attributes with one ROWID gives a count of 4, so a 4-column table passes and a
   * 3-column table fails.
   */
  public boolean isValidTable(JboConnection conn, String dbOName)
  {
    ArrayList attrs = null;
    int attrCount = 0;

    if(getDBObjectName().equals(dbOName))
      return true;
    
    // No cloning is needed because the list is only read.
    attrs = getExtendedAttributesList(false);
    if(conn==null)
      return true; // skip validation!

    for(int i = 0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // Attributes of type ROWID and the REF and SYS_NC_OID$ columns are not counted against the
      // table's columns.
      if(!attr.getColumnType().equalsIgnoreCase("ROWID") &&
         !attr.getColumnName().equalsIgnoreCase("REF") &&
         !attr.getColumnName().equalsIgnoreCase("SYS_NC_OID$"))
      {
        if (attr.isPersistent())
          attrCount++;
      }
    }
    ArrayList dbAttrs = null;
    try
    {
      JboAttributeList xattrs = new JboAttributeList();
      Connection jConn = conn.connect();
      if (jConn == null)
        return true;
      JboUtil.fillAttributeListWithException(getApplication(), getContainer(), xattrs, jConn, dbOName,
                                             dbOName, getContainer().isUseJavaStyleNames(), true, false,
                                             (int[])null, null);
      dbAttrs = xattrs;
    }
    catch(SQLException ex)
    {
      return true; // we will let valid pass holding it up to fail later.
    }
    catch(Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }

    // now lets compare the attribute counts.
    if(dbAttrs.size() >= attrCount)
      return true;

    return false;
  }

  /**
   * This overload takes a JboEntity, so it is not used by collections calling equals(Object).
   */
  public boolean equals(JboEntity other)
  {
    if (other != null)
    {
      // if name and object are the same, check DB name too.
      if (((JboNamedObject)this).equals(other) && getDBObjectName()!=null)
        return getDBObjectName().equals(other.getDBObjectName());

      // compare Entities by name.
      if (this.name == other.getName())
        return true;
    }
    return false;
  }

  // ****************** Entity Attributes ***********************
  /**
   * Get all defined Entity Attributes as ArrayList (as reference!)
   */
  public ArrayList getAttributesList()
  {
    // Changes made through this list bypass the change events that addAttribute and
    // removeAttribute fire.
    return attrs;
  }

  /**
   * Get extended Entity Attributes list including parent entities attributes
   */
  public ArrayList getExtendedAttributesList()
  {
    return getExtendedAttributesList(true);
  }

  /**
   * Get extended Entity Attributes list including parent entities attributes
   */
  public ArrayList getExtendedAttributesList(boolean bCloneAttrs)
  {
    JboAttributeList returnAttrs = null;

    // The recursion walks the whole super chain. The base entity returns a clone of its own list,
    // so set() at each level works on a new list rather than attrs.
    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (extendedEo != null)
    {
      returnAttrs = (JboAttributeList)extendedEo.getExtendedAttributesList(bCloneAttrs);

      // flag attribute objects as super attributes
      for (int i = 0; i < returnAttrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)returnAttrs.get(i);
        // some extendend EOs might also have flagged the attributes, so
        // lets clone them to be sure, that the parent EO stays unchanged
        if (!attr.isSuperAttr() && bCloneAttrs)
        {
          try
          {
            attr = (JboAttribute)attr.cloneObject();
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
          attr.setSuperAttr(true);
          // reset attribute
          returnAttrs.set(i, attr);
        }
      }
      // add the attributes defined in this EO
      JboAttributeList attrs = (JboAttributeList)getAttributesList();
      for (int i = 0; i < attrs.size(); i++)
      {
        // Inherited attributes come first, followed by the ones defined in this entity.
        returnAttrs.addExtendedAttribute((JboAttribute)attrs.get(i));
      }
    }
    else
    {
      // no extended EO, simply return a clone of the attribute list
      returnAttrs = (JboAttributeList)getAttributesList().clone();
    }

    return returnAttrs;
  }

  /**
   * Get count of Entity Attributes
   */
   public int getAttributeCount()
   {
     // no extended stuff handled here
     return attrs.size();
   }

  /**
   * Get Entity Attribute at given index
   */
  public Object getAttribute(int index)
  {
    // attrs is a JboAttributeList so return the object, not its name.
    return attrs.get(index);
  }

  /**
   * Find the attribute with the given name.
   */
  public JboAttribute findAttributeByName(String name)
  {
    // Own attributes are searched first, so an overriding attribute shadows the inherited one. The
    // super chain is searched only on a miss.
    JboAttribute foundAttr = (JboAttribute)JboAttributeList.findObjectByName(getAttributesList(), name);

    // could not find requested attribute as standard attribute, lets
    // try to find it as extended attribute
    if (foundAttr == null)
    {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null)
        foundAttr = extendedEo.findAttributeByName(name);
    }
    return foundAttr;
  }

  /**
   * Get Entity Attributes list as Array
   */
  public synchronized JboAttribute[] getAttributes()
  {
    // Returns a snapshot; later changes to attrs do not show up in the array.
    return (JboAttribute[])attrs.toArray(new JboAttribute[attrs.size()]);
  }

  /**
   * Create a new entity attribute depending on whether this Entity is
   * based on a DB table.
   */
   public JboEntityAttr createAttribute()
   {
     // Entities not based on a DB table get method-based attributes.
     if(isDBTable())
       return new JboEntityAttr();
     else
       return new JboEntityMethodAttr();
   }


  /**
   * Add a new attribute definition to the entity attribute list.
   */
  public void addAttribute(JboAttribute attr)
  {
    addAttribute(attr, -1);
  }


  /**
   * Add a new attribute definition to the entity attribute list at the specified index.
   */
  public void addAttribute(JboAttribute attr, int index)
  {
    //  Check to see if we need to add a new Super attribute or override an existing one!
    JboEntity superEo = (JboEntity)getSuperObjectNoException(getApplication());
    JboEntityAttr superEoa = null;
    if (superEo != null)
    {
      // A name found in the super chain turns this into an override. Its properties are copied
      // from the super attribute, and overrides skip the unique-name check below.
      superEoa = (JboEntityAttr)superEo.findAttributeByName(attr.getName());
      if (superEoa != null)
      {
        //  Copy the super attribute's properties and mark this one as override
        attr.copyAttributeProperties(superEoa);
        attr.setOverrideAttr(true);
      }
    }
    // A duplicate name among non-overriding attributes throws, with message 39 followed by the
    // name.
    if (superEoa == null)
    {
      //  A non-overriding attribute needs a unique name
      if (!isUniqueChildName(attr.getName()))
        JboException.throwException(Res.getString(39) + "\n\n" + attr.getName(), this, null);
    }

    // The owner and table name are set even when the attribute is already in the list.
    if(attr instanceof JboEntityAttr)
    {
      ((JboEntityAttr)attr).setOwningEntity(this);
      ((JboEntityAttr)attr).setTableName(getDBObjectName());
    }

    // Adding the same object twice changes nothing and fires no events. The before-set notice
    // precedes the list change, and the change flag is set before the after-set notice.
    if (!attrs.contains(attr))
    {
      notifyBeforeSet("addAttribute");
      attrs.addAttribute(attr, index);
      // we need to notify the designtime that this attribute was added.
      changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
      // set the modified flag and query the designtime to get an DTEdit event
      notifyAfterSetProperty("addAttribute", true, false, false, false);
    }
  }

  /*
  **  An attribute in an extended entity can override the attribute in the base
  **  entity.
  */
  public JboEntityAttr overrideAttribute(JboEntityAttr superAttr)
  {
    // Returns null when the super attribute has no owning base object or this entity does not
    // extend it.
    JboEntity superEO = (JboEntity)superAttr.getOwningBaseObject();
    //  This function should only be used to override attributes in an extended entity
    if (superEO == null)
    {
      return null;
    }
    //  If this is not an extended entity then return
    if (!isa(superEO))
    {
      return null;
    }

    //  Create a new JboAttributeDef and copy the superAttr's propreties to it.
    JboEntityAttr attr = (JboEntityAttr)new JboEntityAttr();
    attr.setName(superAttr.getName());
    attr.copyAttributeProperties(superAttr);
    // addAttribute finds the super attribute by name and marks this one as an override. Validators
    // are copied only after that.
    addAttribute(attr);

    //  Copy the superAttr's validators to the new attribute.
    attr.copyAttributeValidators(superAttr);
    return attr;
  }

  /**
   * Remove a attribute from the entity attribute list.
   */
  public void removeAttribute(JboAttribute attr)
  {
    // call notification for internal update
    if ((attr != null) && (attrs.contains(attr)))
    {
      attrs.remove(attr);
      changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
      notifyAfterSetProperty("removeAttribute", true, false, false, false);
    }
  }

  /**
   * A true result from the super class short-circuits everything here. Otherwise, with accessors
   * generated, any association or link accessor is enough. Failing that, an exposed end without
   * its own accessor is enough; for associations that end must also have an owning entity.
   */
  protected boolean needsAttributesFields()
  {
    // check for basic stuff from the super class first
    boolean bRet = super.needsAttributesFields();

    if (!bRet)
    {
      // The accessor lists must be loaded before their sizes are read.
      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      if (getGenerateAccessors())
      {
        if (assocAccessors.size() > 0 || linkAccessors.size() > 0)
          return true;

        try
        {
          int memberCount = detailAssocs.size();
          for (int i = 0; i < memberCount; i++)
          {
            final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
            final JboAssociationEnd end = assoc.getSrcEnd();
            final JboEntity entity = (JboEntity)end.getOwningEntityNoException();
            // |= lets the loop finish. Each later group is checked only while the result is still
            // false.
            bRet |= needsAssocEnum(assoc, end, true, false) && entity != null && end.isExposedAccessor();
          }
          if (!bRet)
          {
            for (int i = 0; i < masterAssocs.size(); i++)
            {
              final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
              final JboAssociationEnd end = assoc.getDstEnd();
              final JboEntity entity = (JboEntity)end.getOwningEntityNoException();
              bRet |= needsAssocEnum(assoc, end, false, false) && entity != null && end.isExposedAccessor();
            }
            if (!bRet)
            {
              for (int i = 0; i < masterLinks.size(); i++)
              {
                final JboViewLink link = (JboViewLink)masterLinks.get(i);
                final JboViewLinkEnd linkEnd = link.getDstEnd();
                bRet |= needsLinkEnum(link, linkEnd, false, false) && linkEnd.isExposedEntityAccessor();
              }
              if (!bRet)
              {
                for (int i = 0; i < detailLinks.size(); i++)
                {
                  final JboViewLink link = (JboViewLink)detailLinks.get(i);
                  final JboViewLinkEnd linkEnd = link.getSrcEnd();
                  bRet |= needsLinkEnum(link, linkEnd, true, false) &&
                   linkEnd.isExposedEntityAccessor();
                }
              }
            }
          }
        }
        catch (Throwable ex)
        {
          ex.printStackTrace();
        }
      }
    }

    return bRet;
  }

  /**
   * Enum constants are numbered in this order: super class elements, association accessors, detail
   * associations, master associations, link accessors, master links, detail links, then view
   * accessors. Each call returns the next free index, so reordering these loops renumbers the
   * generated constants. On a Throwable, the index reached so far is returned.
   */
  protected int addEnumElements(Object enumClass, Object[] fieldMarkers, String prefixConst, int constBase)
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    constBase = super.addEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    try
    {
      for (int i = 0; i < assocAccessors.size(); i++)
      {
        final AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
        constBase = addAssocEnum(enumClass, aa, fieldMarkers, prefixConst, constBase);
      }
      int memberCount = detailAssocs.size();
      for (int i = 0; i < memberCount; i++)
      {
        final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
        constBase = addAssocEnum(enumClass, assoc, assoc.getSrcEnd(), true, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterAssocs.size(); i++)
      {
        final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
        constBase = addAssocEnum(enumClass, assoc, assoc.getDstEnd(), false, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < linkAccessors.size(); i++)
      {
        final LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
        constBase = addLinkEnum(enumClass, la, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterLinks.size(); i++)
      {
        final JboViewLink link = (JboViewLink)masterLinks.get(i);
        constBase = addLinkEnum(enumClass, link, link.getDstEnd(), false, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < detailLinks.size(); i++)
      {
        final JboViewLink link = (JboViewLink)detailLinks.get(i);
        constBase = addLinkEnum(enumClass, link, link.getSrcEnd(), true, false, fieldMarkers, prefixConst, constBase);
      }
      constBase = addViewAccessorEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
    return constBase;
  }

  /**
   * The names cleared here must match the ones addAssocEnum and addLinkEnum generate. Those pass
   * !bSrc, so detail associations and master links use false for associations and true for links,
   * as below.
   */
  protected void clearAttributeFields()
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    super.clearAttributeFields();
    for (int i = 0; i < assocAccessors.size(); i++)
    {
        final AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
        clearAttributeField(aa.getName());
    }
    for (int i = 0; i < detailAssocs.size(); i++)
    {
        final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
        clearAttributeField(getAssociationMemberName(assoc,false));
    }
    for (int i = 0; i < masterAssocs.size(); i++)
    {
        final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
        clearAttributeField(getAssociationMemberName(assoc,true));
    }
    for (int i = 0; i < linkAccessors.size(); i++)
    {
        final LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
        clearAttributeField(la.getName());
    }
    for (int i = 0; i < masterLinks.size(); i++)
    {
        final JboViewLink link = (JboViewLink)masterLinks.get(i);
        clearAttributeField(getLinkMemberName(link,true));
    }
    for (int i = 0; i < detailLinks.size(); i++)
    {
        final JboViewLink link = (JboViewLink)detailLinks.get(i);
        clearAttributeField(getLinkMemberName(link,false));
    }
  }

  /**
   *  clearDeletedFields is like clearAttributeFields except it handles the list of deleted assoc
   *  accessors and deleted link accessors.
   */
  protected void clearDeletedFields()
  {
    super.clearDeletedFields();
    for (int i = 0; i < deletedAssocAccessors.size(); i++)
    {
        final AssociationAccessor accessor = (AssociationAccessor)deletedAssocAccessors.get(i);
        clearAttributeField(accessor.getName());
    }
    for (int i = 0; i < deletedLinkAccessors.size(); i++)
    {
        final LinkAccessor accessor = (LinkAccessor)deletedLinkAccessors.get(i);
        clearAttributeField(accessor.getName());
    }
  }

  /**
   * An end that has its own accessor gets its constant only through the accessor path, never again
   * from the association lists.
   */
  protected boolean needsAssocEnum(final JboAssociation assoc, final JboAssociationEnd end, final boolean bSrc, final boolean bFromAccessor)
  {
    return bFromAccessor || getAssocAccessor(assoc, end, bSrc) == null;
  }

  protected boolean needsLinkEnum(final JboViewLink vl, final JboViewLinkEnd end, final boolean bSrc, final boolean bFromAccessor)
  {
    return bFromAccessor || getLinkAccessor(vl, end, bSrc) == null;
  }

  protected int addAssocEnum(Object enumClass, AssociationAccessor aa, Object[] fieldMarkers, String prefixConst,
                             int constNum)
  {
    // An unresolved accessor still gets a constant under its own name, with no type, and is
    // generated per getGenerateAccessors().
    if (aa.assoc == null || aa.end == null)
    {
      constNum = addEnumElement(enumClass, aa.getName(), null, fieldMarkers, prefixConst, constNum,
                                getGenerateAccessors());
    }
    else
    {
      // bSrc is true when the accessor's end is the destination end, compared by full name.
      // addAssocEnum then derives the member name from !bSrc.
      constNum = addAssocEnum(enumClass, aa.assoc, aa.end, aa.assoc.getDstEnd().getFullName().equals(aa.end.getFullName()),
                              true, fieldMarkers, prefixConst, constNum);
    }
    return constNum;
  }

  protected int addAssocEnum(Object enumClass, JboAssociation assoc, JboAssociationEnd end, boolean bSrc,
                             boolean bFromAccessor, Object[] fieldMarkers, String prefixConst, int constNum)
  {
    if (needsAssocEnum(assoc, end, bSrc, bFromAccessor))
    {
      final JboEntity entity = (JboEntity)end.getOwningEntityNoException();
      final boolean bGen = (entity != null && end.isExposedAccessor());
      String assocName = getAssociationMemberName(assoc, !bSrc);
      String assocTypeName = null;
      final int cardinality = getAssocCardinality(assoc, !bSrc);
      // A cardinality of 0 or 1 means a single entity, which gets a typed constant; other
      // cardinalities get no type name.
      final boolean singular = cardinality == 1 || cardinality == 0;
      if (singular)
      {
        assocTypeName = getAssociationEntityTypeName(entity, assoc, bSrc, true);
      }

      constNum = addEnumElement(enumClass, assocName, assocTypeName,
                                fieldMarkers, prefixConst, constNum, bGen);
    }
    return constNum;
  }

  protected int addLinkEnum(Object enumClass, LinkAccessor la, Object[] fieldMarkers, String prefixConst,
                            int constNum)
  {
    if (la.link == null || la.end == null)
    {
      constNum = addEnumElement(enumClass, la.getName(), null, fieldMarkers, prefixConst,
                                constNum, getGenerateAccessors());
    }
    else
    {
      // Same end test as for associations: it is true when the accessor sits on the link's
      // destination end.
      final boolean bFromTo = la.link.getDstEnd().getFullName().equals(la.end.getFullName());
      constNum = addLinkEnum(enumClass, la.link, la.end, bFromTo, true, fieldMarkers, prefixConst, constNum);
    }
    return constNum;
  }

  protected int addLinkEnum(Object enumClass, JboViewLink vl, JboViewLinkEnd end, boolean bSrc,
                            boolean bFromAccessor, Object[] fieldMarkers, String prefixConst, int constNum)
  {
    if (needsLinkEnum(vl, end, bSrc, bFromAccessor))
    {
      String assocName = getLinkMemberName(vl, !bSrc);
      constNum = addEnumElement(enumClass, assocName, null, fieldMarkers, prefixConst, constNum,
                                end.isExposedEntityAccessor());
    }
    return constNum;
  }

  /**
   * Returns Java source text that is evaluated in the generated class, not a count computed here.
   */
  protected String getExtendedAttributesEnumFirstIndex()
  {
    // E.g. return EntityDefImpl.findDefObjectNoSub("Employees").getAttributeCount();
    return "EntityDefImpl.findDefObjectNoSub(\"" +
           getSuperObjectName() + "\").getAttributeCount()";
  }

  protected boolean isGenerateAttributeSetter(final JboAttribute attr)
  {
    // Assumes every attribute here is a JboEntityAttr. Setters are left out when the updateable
    // flag is 0 or the attribute is a history column.
    final JboEntityAttr eAttr = (JboEntityAttr)attr;

    // don't generate setter for read-only attributes or history column
    return attr.getUpdateableFlag() != 0 &&
           !eAttr.isHistoryColumn();
  }

  /**
   * Methods of deleted attributes are removed first. Only attributes that are not super attributes
   * get accessors, and constBase is returned unchanged.
   */
  protected int generateAttributeMethods(int constBase, Object[] fieldMarkers, StringBuffer prefixConst)
  {
    JboEntityAttr attr = null;
    int i;

    // First get rid of all the methods for deleted attributes
    ArrayList deletedAttrs = attrs.getDeletedAttributesList();
    for (i = 0; i < deletedAttrs.size(); i++)
    {
      attr = (JboEntityAttr)deletedAttrs.get(i);
      removeAttributeMethods(attr);
    }
    final boolean bGenAccessors = getGenerateAccessors();
    JboAttributeList allAttrs = (JboAttributeList)getExtendedAttributesList(true);

    isBaseClassGenerated();

    for (i = 0; i < allAttrs.size(); i++)
    {
      String alias = null;
      attr = (JboEntityAttr)allAttrs.get(i);
      // first lets generate only the Attributes defined in this EO, without
      // any extended attributes
      if (!attr.isSuperAttr())
      {
        // get attribute name
        alias = attr.getName();
        attr.getTableName();

        Object methodGet = findGetter(alias);
        Object methodSet = findSetter(alias, attr.getType());

        if (bGenAccessors)
        {
          // add the imports of the Attribute classes before setting return types
          // (otherwise only simple types get recognized)
          attr.generateAttributeImports(jotFile);

          String aName = attr.getType();
          
          // Existing methods are aligned with the attribute type before any missing ones are
          // generated.
          JboFileUtil.checkGetterMethodReturnType(methodGet, aName);
          JboFileUtil.checkSetterMethodAttrType(methodSet, aName);

          if (methodGet == null)
          {
            methodGet = generateAttributeGetter(attr, alias, fieldMarkers);
          }
          setMethodMarker( fieldMarkers, methodGet);

          if (methodSet == null)
          {
            if (isGenerateAttributeSetter(attr))
            {
              methodSet = generateAttributeSetter(attr, alias, fieldMarkers);
            }
          }
          else
          {
            // A setter left from before the attribute became read-only is removed.
            if (!isGenerateAttributeSetter(attr))
            {
              // simply remove the setter method, we don't need a setter
              // for immutable attributes
              JboFileUtil.removeClassMethod(jotClass, methodSet);
              methodSet = null;
            }
          }
          setMethodMarker( fieldMarkers, methodSet);
        }
        else
        {
          // With accessor generation off, existing getters and setters for this entity's
          // attributes are removed.
          JboFileUtil.removeClassMethod(jotClass, methodGet);
          JboFileUtil.removeClassMethod(jotClass, methodSet);
        }

        /* EO specific methods */
        generateValidationMethods(jotClass, attr, fieldMarkers);
      }
    }
    // With glue code, the internal attribute methods are not written.
    if (!mUseGlueCode)
    {
      // Write out attribute internal methods.
      generateAttributeInternalMethods(fieldMarkers);
    }
    return constBase;
  }

  protected void addAttributeInternalAttributes(Object getBlock, Object setBlock, Object getSwitch, Object setSwitch, boolean bHasSuper)
  {
    // Internal attributes are added in this order: own attributes, master and detail associations,
    // master and detail links, then the super class's view and method accessors.
    addAttributeInternalAttributes(getAttributesList(), getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    // add internal Attribute definitions for Associations and their Accessors
    addAssociationInternalAttributes(masterAssocs, false, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    addAssociationInternalAttributes(detailAssocs, true, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);

    // add internal Attribute definitions for View Links and their Accessors
    addViewLinkInternalAttributes(masterLinks, false, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    addViewLinkInternalAttributes(detailLinks, true, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);


    // Call EO/VO specific case for view and method accessors
    super.addAttributeInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
  }

  /**
   *  @param bSource - true if this association is being added via the source
   *  (detail) end of the association.
   */
  protected void addAssociationInternalAttributes(ArrayList assocs, boolean bSource,
                                                  Object getBlock, Object setBlock,
                                                  Object getSwitch, Object setSwitch,
                                                  boolean bHasSuper)
  {
    final boolean bGenAccessors = getGenerateAccessors();
    
    for (int i = 0; i < assocs.size(); i++)
    {
      final JboAssociation assoc = (JboAssociation)assocs.get(i);
      final JboEntity entity;
      final boolean bExposed;
      if (bSource)
      {
        entity = (JboEntity)assoc.getSrcEnd().getOwningEntityNoException();
        bExposed = assoc.getSrcEnd().isExposedAccessor();
      }
      else
      {
        entity = (JboEntity)assoc.getDstEnd().getOwningEntityNoException();
        bExposed = assoc.getDstEnd().isExposedAccessor();
      }
      String memberName = getAssociationMemberName(assoc, bSource);
      // For example, "employees" becomes "Employees".
      memberName = JboFileUtil.toUpperFirstChar(memberName);

      // Entries are added only when accessors are generated and the end has an owning entity and
      // is exposed.
      if (bGenAccessors && (entity != null) && bExposed)
      {
        addAttributeInternalAttribute(null, // intern name
                                      memberName, // public name
                                      null, // datatype
                                      false, // key not set on inc!
                                      getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
      }
    }
  }
}
