package oracle.jbo.dt.objects;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.BaseValidator;

/**
Design-time definition of an Entity.

An Entity represents a collection of Attributes and the business logic for maintaining them.
*/
public class JboEntity extends JboObject
                   implements JbiEventSupport, JboSecuredObject
{

  JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);

  /*
    these are set true because we load them lazily (on first access)
    but its never necessary to resolve them if there are none to start with
    so we go ahead and say they're all resolved from the first;
    that will be switched later if we find ones that actually need loading
  */
  boolean bLoadAssocAccessorsResolved = true;
  boolean bLoadLinkAccessorsResolved = true;
  
  // associations to which we are part
  ArrayList masterAssocs = new ArrayList(2);
  ArrayList detailAssocs = new ArrayList(2);
  // View links to which we are part
  ArrayList masterLinks = new ArrayList(2);
  ArrayList detailLinks = new ArrayList(2);

  // accessor attributes 
  ArrayList assocAccessors = new ArrayList(1);
  ArrayList linkAccessors = new ArrayList(1);
  
  Map<String, DTTrigger> mTriggers;

  public static String ENTITYROW_EXTENDS_KEY = "oracle.jbo.extends.entityRow";
  public static String ENTITYCOLL_EXTENDS_KEY = "oracle.jbo.extends.entityColl";

  public String getXMLElementTag()
  {
    return "Entity";
  }

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  public String getDefaultRuntimeClassKey()
  {
    return ENTITYROW_EXTENDS_KEY;
  }

  public String getDefaultCollRuntimeClassKey()
  {
    return ENTITYCOLL_EXTENDS_KEY;
  }

  /**
   Returns the runtime class for EntityImpl, or its pluggable data source
   variant when this entity uses a pluggable data source.
  */
  public Class getDefaultRuntimeClass()
  {
    if (isPluggableDataSource())
    {
      return JboBaseClasses.ENTITY_RUNTIME_DS;
    }
    else
    {
      return JboBaseClasses.ENTITY_RUNTIME;      
    }
  }

  public Class getDefaultDefRuntimeClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_DEF;
  }

  public Class getDefaultCollRuntimeClass()
  {
    if (isPluggableDataSource())
    {
      return JboBaseClasses.ENTITY_RUNTIME_COLL_DS;      
    }
    else
    {
      return JboBaseClasses.ENTITY_RUNTIME_COLL;      
    }
  }

  /**
   Returns the runtime base class for custom message bundles.
  */
  public Class getDefaultMsgBundleRuntimeClass()
  {
    return JboBaseClasses.RUNTIME_MSGBUNDLE;
  }

  @Override
  public Class getDefaultBLURuntimeClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_BLU;
  }

  private void bringInfoToLife()
  {
    // The definition class is switched on without marking the object dirty.
    if (getGenerateDefinitionClass() == false)
    {
      // Don't set it dirty in this scenario
      setGenerateDefinitionClass(true, false);
    }
  }

  public void genMethodsForEvents(boolean commit) 
  {
    // Event methods are generated only when this entity publishes events, and doing so also turns
    // on the definition class.
    if (mEventSupport.publishesEvents())
    {
      bringInfoToLife();
      mEventSupport.genMethodsForEvents(commit);
    }
  }
  public void genMethodsForSubs(boolean commit) 
  {
    // Subscription methods are generated only when this entity subscribes to events, and doing so
    // also turns on the definition class.
    if (mEventSupport.subscribesEvents())
    {
      bringInfoToLife();
      mEventSupport.genMethodsForSubs(commit);
    }
  }

  /**
   Writes the association and view link accessor attributes of this Entity.
   */
  private void writeAssocAccessors(DefWriter jos)
     throws DefPersistenceException
  {
    // Resolve first, so accessors loaded from XML have their association or link and end set
    // before they are written.
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();

    if (assocAccessors.size() > 0)
    {
      int size = assocAccessors.size();
      for (int i = 0; i < size; i++)
      {
        AssociationAccessor aa = 
          (AssociationAccessor)assocAccessors.get(i);
        writeAssocAccessor( jos, aa );
      }
    }
    if (linkAccessors.size() > 0)
    {
      for (int i=0; i < linkAccessors.size(); i++)
      {
        LinkAccessor la = 
          (LinkAccessor)linkAccessors.get(i);
        writeLinkAccessor(jos, la);        
      }
    }

    // These passes pass bCheckList as true, so accessors already in the lists above are not
    // written twice. Only association and view link ends that have no accessor yet get one created
    // and written here.
    for (int i=0; i < detailAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
      writeAssocAccessor(jos, assoc, assoc.getSrcEnd(), true, true);
    }

    for (int i=0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      writeAssocAccessor(jos, assoc, assoc.getDstEnd(), false, true);
    }

    for (int i=0; i < masterLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)masterLinks.get(i);
      writeLinkAccessor(jos, link, link.getDstEnd(), false, true);
    }

    for (int i=0; i < detailLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      writeLinkAccessor(jos, link, link.getSrcEnd(), true, true);
    }
  }

  private void writeAssocAccessor(DefWriter jos, AssociationAccessor aa)
      throws DefPersistenceException
  {
    // An accessor whose association or end could not be resolved is written back exactly as it was
    // read.
    if (aa.end == null || aa.assoc == null)
    {
      // write out this unresolved accessor property as it is
      jos.writeObject(aa);
      return;
    }

    doWriteAssocAccessor(jos, aa);
  }

  private void writeLinkAccessor(DefWriter jos, LinkAccessor la)
      throws DefPersistenceException
  {
    // An accessor whose link or end could not be resolved is written back exactly as it was read.
    if (la.end == null || la.link == null)
    {
      // write out this unresolved accessor property as it is
      jos.writeObject(la);
      return;
    }

    // bSrc is true when the accessor's end is the link's destination end. bCheckList is false, so
    // a resolved accessor is always written.
    writeLinkAccessor(jos, la.link, la.end,
                      la.link.getDstEnd().getFullName().equals(la.end.getFullName()), false);
                        
  }

  private void writeAssocAccessor(DefWriter jos, JboAssociation assoc,
                                      JboAssociationEnd end, boolean bSrc, 
                                      boolean bCheckList)
     throws DefPersistenceException
  {
    if (end.isExposedAccessor())
    {
      AssociationAccessor aa = getAssocAccessor(assoc, end, bSrc);
      // An accessor already in the list was written by the earlier loop in writeAssocAccessors, so
      // writing it again here would duplicate it.
      if (bCheckList && aa != null)
        return;
      
      if (aa == null)
      {
        // no such accessor exists yet
        aa = getAssocAccessor(assoc, end, bSrc);
        String name = getAssociationMemberName(assoc, bSrc);
        String type = getAssociationEntityTypeName(
                               end.getOwningEntityNoException(), 
                               assoc, !bSrc, false); 
  
        // have to create it
        aa = new AssociationAccessor(this, end, assoc, name, type);

        aa.setObjectOwner(this);
        // Writing changes the model: the new accessor is kept in assocAccessors, so later lookups
        // and later writes find it.
        assocAccessors.add(aa);
      }

      doWriteAssocAccessor(jos, aa);
    }
  }

  private void doWriteAssocAccessor(DefWriter jos, AssociationAccessor aa)
    throws DefPersistenceException
  {
    // A resolved accessor whose end is not exposed is not written at all, even though it stays in
    // the list.
    if (aa.end == null || !aa.end.isExposedAccessor())
      return; // only write out if it's exposed

    // The referenced object is set just before writing, so the written accessor points to its
    // association.
    if (aa.assoc != null)
      aa.setReferencedObject(aa.assoc);
    
    jos.writeObject(aa);                    
  }
    
  private void writeLinkAccessor(DefWriter jos, JboViewLink link,
                           JboViewLinkEnd end,
                           boolean bSrc, boolean bCheckList)
      throws DefPersistenceException
  {
    String name = getLinkMemberName(link, bSrc);

    if (end.isExposedEntityAccessor())
    {
      LinkAccessor la = getLinkAccessor(link, end, bSrc);
      if (bCheckList && la != null)
        return;
      
      if (la == null)
      {
        String type = getLinkTypeName(link, !bSrc); 
        
        la = new LinkAccessor(this, end, link, name, type);
        la.setObjectOwner(this);
        linkAccessors.add(la);
      }
      jos.writeObject(la);
    }
  }


  protected LinkAccessor getLinkAccessor 
    (JboViewLink link, JboViewLinkEnd end, boolean bSrc)
  {
    checkLoadResolveLinkAccessors();

    for (int i=0; i < linkAccessors.size(); i++)
    {
      LinkAccessor la = (LinkAccessor)linkAccessors.get(i);

      // Links and ends are matched by identity, so an equal but different instance does not match.
      if (la.link == link && la.end == end)
      {
        return la;
      }
    }
    return null;
  }

  protected AssociationAccessor getAssocAccessor
    (JboAssociation assoc, JboAssociationEnd end, boolean bSrc)
  {
    checkLoadResolveAssocAccessors();

    for (int i=0; i < assocAccessors.size(); i++)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);

      String assocEndFinderName = end.getFinderName();
      // When the end has no finder name of its own, use the association's source finder name if
      // bSrc is false, and its destination finder name otherwise.
      assocEndFinderName =  
        assocEndFinderName == null ? 
          !bSrc ? 
            assoc.getSrcFinderName() 
              : assoc.getDstFinderName() 
          : assocEndFinderName;
          
      String aaAssocName = aa.getAssociationName();
      // Accessors with no association name are never matched here.
      if (aaAssocName != null && aaAssocName.equals(assoc.getFullName()))
      {
        // we are on the right assoc - see if it is the correct end
        // or a finder name match authorizes it to be considered
        // the correct end, for cases where the full name of the end
        // cannot be known, such as during an XML Read on an error
        // where the association accessor attribute is not resolvable 
        if (aa.getName().equals(assocEndFinderName))
        {
          return aa;
        }
        else if (aa.end != null && end.getFullName().equals(aa.end.getFullName()))
        {
          return aa;
        }
      }
    }
    return null;
  }

  protected LinkAccessor getLinkAccessor
    (String finderName, JboViewLink link, JboViewLinkEnd end)
  {
    checkLoadResolveLinkAccessors();

    for (int i=0; i < linkAccessors.size(); i++)
    {
      LinkAccessor la = (LinkAccessor) linkAccessors.get(i);

      if (la.getName().equals(finderName))
      {
        // finder names match.. see if it is really the same link attribute 
        // or a different accessor
        boolean bSrc = (link.getSrcEnd() == end);
      
        String linkEndFinderName = end.getFinderName();
        linkEndFinderName =  
          linkEndFinderName == null ? 
            !bSrc ? 
                link.getSrcFinderName() 
                : link.getDstFinderName() 
            : linkEndFinderName;      
          
        // an accessor whose link and end could not be resolved
        // is taken as the one we were looking for
        if (la.link == null && la.end == null)
        {
          return la; 
        }
        else if (la.getLinkName().equals(link.getFullName()))
        {
          // finder names match AND link names match;
          // now match the end by finder name or by full name
          if (linkEndFinderName != null && la.getName().equals(linkEndFinderName))
            return la;
          else if (la.end != null && end.getFullName().equals(la.end.getFullName()))
            return la;
        }
      }
    }
    return null;
  }

  protected AssociationAccessor getAssocAccessor
    (String finderName, JboAssociation assoc, JboAssociationEnd end)
  {
    checkLoadResolveAssocAccessors();

    for (int i=0; i < assocAccessors.size(); i++)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);

      if (aa.getName().equals(finderName))
      {
        // finder names match.. see if it is really the same assoc attribute 
        // or a different accessor
        // gotta check if we *didn't* load an assoc, and also *didn't* load
        // an end for this accessor
        // that will happen when the end's entity we're supposed to find as end
        // of the association doesn't exist in the project.  
        //    in this case, we just want to treat the accessor uniquely
        if ((aa.assoc == null && aa.end == null)
          // check to see if the assoc is really the same one 
          // by comparing it and checking if 
          // the end we're looking for is same as the loaded end
          || (assoc != null && end != null && assoc.equals(aa.assoc) && end.equals(aa.end)))
          return aa;
      }
    }
    return null;
  }
  
  protected void readAssocAccessors(DefElement xmlDoc)
  {

    ArrayList v = xmlDoc.getChildrenList("AccessorAttribute");
    // Both lists are replaced, not merged. Each accessor's index records its position in the XML.
    assocAccessors = new ArrayList(v.size());
    for (int i = 0; i < v.size(); i++)
    {
      DefElement elem = (DefElement) v.get(i);
      
      AssociationAccessor tmpAcc = new AssociationAccessor();

      tmpAcc.setObjectOwner(this);
      String accessorName = elem.readString("Name");
      if (name != null && accessorName != null)
        tmpAcc.setName(elem.readString("Name"));

      tmpAcc.setObjectOwner(this);
      // The owner is set before loading, so the load already sees this entity.
      tmpAcc.loadFromXMLFile(elem);
      assocAccessors.add(tmpAcc);
      tmpAcc.index = i;
    }
    v = xmlDoc.getChildrenList("ViewLinkAccessor");
    linkAccessors = new ArrayList(v.size()); 
    for (int i = 0; i < v.size(); i++)
    {
      DefElement elem = (DefElement) v.get(i);
      LinkAccessor tmpLnkAcc = new LinkAccessor(this);
      tmpLnkAcc.setName(elem.readString("Name"));
      tmpLnkAcc.setObjectOwner(this);
      tmpLnkAcc.loadFromXMLFile(elem);
      linkAccessors.add(tmpLnkAcc);
      tmpLnkAcc.index = i;
    }
  }

  protected void checkLoadResolveAssocAccessors()
  {
    if (bLoadAssocAccessorsResolved)
      return;
      
    // The flag is set before resolving starts, so any call that re-enters this method while the
    // loop runs returns at once instead of resolving again.
    bLoadAssocAccessorsResolved = true;

    JboApplication app = getApplication();
    JboPackage cont = getContainer();

    for (int i = assocAccessors.size() - 1; i > -1;i--)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);
        
      if (aa.assocName != null)
        aa.assoc = (JboAssociation) 
          app.findObjectByName(aa.assocName, cont);

      if (aa.assoc != null)
      {
        aa.end = (JboAssociationEnd) 
          app.findObjectByName(aa.fullName, cont);
        // if the end was not found, guess it from the side
        // of the association that this entity owns
        if (aa.assoc.getSrcEnd().getOwningEntityNoException() == this) 
          aa.end = aa.end == null ? aa.assoc.getDstEnd() : aa.end;
        else if (aa.assoc.getDstEnd().getOwningEntityNoException() == this)
          aa.end = aa.end == null ? aa.assoc.getSrcEnd() : aa.end;
          
        if (aa.end != null)
        {
          // The attributes and entity of both ends are resolved, so either side can be used right
          // after this.
          aa.end.checkResolveAttributes();
          aa.end.checkResolveEntity();
          JboAssociationEnd otherEnd = aa.end.getOtherEnd();
          if (otherEnd != null)
          {
            otherEnd.checkResolveAttributes();
            otherEnd.checkResolveEntity();
          }
        }
      }
    }
  }

  protected void checkLoadResolveLinkAccessors()
  {
    if (bLoadLinkAccessorsResolved)
      return;
    bLoadLinkAccessorsResolved = true;

    JboApplication app = getApplication();
    JboPackage cont = getContainer();

    for (int i = linkAccessors.size() - 1; i > -1;i--)
    {
      LinkAccessor la = (LinkAccessor) 
         linkAccessors.get(i);

      // The link is looked up by name for every accessor, so one that is not found leaves la.link
      // null.
      la.link = (JboViewLink) 
          app.findObjectByName(la.linkName, cont);

      if (la.link != null)
      {
        la.end = (JboViewLinkEnd) 
          app.findObjectByName(la.fullName, cont);
        // if the end was not found, guess it from the side
        // of the link that this entity owns
        if (la.end == null)
        {
          JboEntity srcEO = la.link.getSrcEnd().getOwningEntityNoException();
          JboEntity dstEO = la.link.getDstEnd().getOwningEntityNoException();
          if (srcEO == this)
            la.end = la.link.getDstEnd();
          else if (dstEO == this)
            la.end = la.link.getSrcEnd();
        }

        // For a link end only its attributes are resolved.
        if (la.end != null)
          la.end.checkResolveAttributes(); // dont need to resolve link

      }
    }
  }

  /**
   * Returns a message telling why the persistent attributes of this entity
   * do not allow update batching, or null if they do.
   */
  public String meetsBatchingCriterion()
  {
    // The list includes inherited attributes. Only persistent ones are checked, and the first
    // blocking attribute decides which message is returned.
    JboAttributeList allAttrs = (JboAttributeList) getExtendedAttributesList(false);
    
    JboDTTypeMap tm = getDTTypeMap();
    int sqlType = 0;
    
    for (int i = 0; i < allAttrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr) allAttrs.get(i);

      if (attr.isPersistent())
      {
        if (attr.columnType != null)
        {
          // A column type the map cannot resolve falls back to STRUCT, so an unrecognized type
          // also blocks batching, with message 360.
          sqlType = tm.columnTypeToSQLTypeId(attr.columnType, Types.STRUCT);
          switch (sqlType)
          {
            case (Types.LONGVARBINARY):
            case (Types.STRUCT):
            case (Types.BLOB):
            case (Types.CLOB):
              return Res.getString(360);
          }
        }
        if (attr.bRetrievedOnUpdate || attr.bRetrievedOnInsert)
          return Res.getString(359);

        // a ROWID attribute also prevents batching
        if ("ROWID".equalsIgnoreCase(attr.columnType))
          return Res.getString(359);
          
      }
    }
    return null;
  }
  
  /**
   * Upgrades this entity and the validators of the entity and its attributes,
   * then saves it.
   * @throws Exception
   */
  protected void upgradeAll() throws Exception
  {
    try {
      if (!isReadOnly())
      {
        // The entity is marked Java-dirty before the base upgrade runs.
        bJavaDirty = true;
        super.upgradeAll();
        upgradeValidators(getValidators());

        JboAttribute[] attributes = getAttributes();
        if (attributes != null) 
        {
          for (int i = 0; i < attributes.length; i++) 
          {
            JboAttribute jboAttribute = (JboAttribute) attributes[i];
            if (jboAttribute != null)
              upgradeValidators(jboAttribute.getValidators());
          }
        }

        try
        {
          // bInSave is cleared in the finally block even if the save throws.
          bInSave = true;
          saveToXMLFile();
        }
        finally
        {
          bInSave = false;
        }
      }
    } 
    catch (Exception ex) 
    {
      throw ex;
    }
    // This runs only when no exception was thrown, and it also runs for a read-only entity.
    upgradeAllRemoveJotPointers();
  }
  
  private void upgradeValidators(BaseValidator[] jboValidators) 
  {
    if (jboValidators != null) 
    {
      for (int i=0; i<jboValidators.length; i++) 
      {
        BaseValidator validator = jboValidators[i];
        // Only JboValidator instances are upgraded; other validators and a null array are skipped.
        if (validator instanceof JboValidator) 
          ((JboValidator)validator).upgrade();
      }
    }
  }

  /////////////////////////////////////////////// BUSI LOGIC UNITS ////////////////////////////////////////////
  //Business Logic Unit Properties

  private ArrayList<JboBusLogicGroup> mBusLogicGroups = new ArrayList<JboBusLogicGroup>();
  public static String  PNAME_busLogicGroupName = "BusLogicGroupName";

  private String mBusLogicGroupName;
  public static String PNAME_busLogicUnitName = "BusLogicUnitName";

  private String mBusLogicUnitName;

  /** Returns the name of the business logic group
   * @return the name of the business logic group
   */
  public String getBusLogicGroupName()
  {
    return mBusLogicGroupName;
  }

  public void setBusLogicGroupName(String name)
  {
    // Setting the current value again, including null over null, returns without sending any
    // notification.
    if ((name == null && mBusLogicGroupName == null) ||
        (name != null && name.equals(mBusLogicGroupName)))
      return;

    notifyBeforeSet(PNAME_busLogicGroupName);
    
    mBusLogicGroupName = name;
    notifyAfterSetProperty(PNAME_busLogicGroupName);
  }

  public String getBusLogicUnitName()
  {
    return mBusLogicUnitName;
  }

  public void setBusLogicUnitName(String name)
  {
    // Same rule as setBusLogicGroupName: an unchanged value sends no notification.
    if ((name == null && mBusLogicUnitName == null) ||
        (name != null && name.equals(mBusLogicUnitName)))
      return;

    notifyBeforeSet(PNAME_busLogicUnitName);
    
    mBusLogicUnitName = name;
    notifyAfterSetProperty(PNAME_busLogicUnitName);
  }

  public boolean isBusLogicUnit()
  {
    String superObjectName = getSuperObjectName();
    // All three names must be non-null and non-empty.
    return (superObjectName != null && superObjectName.length() > 0 &&
    
            mBusLogicGroupName != null && mBusLogicGroupName.length() > 0 &&
            
            mBusLogicUnitName != null && mBusLogicUnitName.length() > 0);
  }

  public String buildBusLogicUnitName(String groupName, String unitName)
  {
    // This is built from this entity's own name, so "Emp", "Region" and "US" give "Emp_Region_US".
    StringBuilder sb = new StringBuilder(getName());
    sb.append("_").append(groupName);
    sb.append("_").append(unitName);
    return sb.toString();
  }

  public String getBusLogicUnitFullName()
  {
    // Unlike buildBusLogicUnitName, this starts from the super object's name.
    StringBuilder sb = new StringBuilder(getSuperObjectName());
    sb.append("_").append(mBusLogicGroupName);
    sb.append("_").append(mBusLogicUnitName);
    return sb.toString();
  }

  //Business Logic Unit Methods


  public void addBusLogicGroup(JboBusLogicGroup group)
  {
    // Duplicates, as judged by equals, are ignored and send no notification.
    if (!mBusLogicGroups.contains(group))
    {
      notifyBeforeSet("addBusLogicGroup");

      mBusLogicGroups.add(group);

      notifyAfterSetProperty("addBusLogicGroup", true, false, false, false);
    }
  }

  public JboBusLogicGroup findBusLogicGroupByName(String name)
  {
    JboBusLogicGroup group =
      findBusLogicGroupByName(mBusLogicGroups, name);
    if (group == null)
    {
      // When no group matches here, the search goes up the super entity chain, one level at a
      // time.
      JboEntity superEO = (JboEntity)getSuperObjectNoException(this);
      if (superEO != null)
        group = superEO.findBusLogicGroupByName(name);
    }
    return group;
  }

  private JboBusLogicGroup findBusLogicGroupByName(ArrayList groups, String name)
  {
    for (int i = 0; i < groups.size(); i++)
    {
      JboBusLogicGroup group = (JboBusLogicGroup)groups.get(i);
      if (group.getName().equals(name))
        return group;
    }
    return null;
  }

  public int getBusLogicGroupCount()
  {
    // The count includes groups inherited from super entities.
    return getExtendedBusLogicGroupsList(true).size();
  }
  
  public ArrayList getBusLogicGroupsList()
  {
    // This returns the live list, so changes made by the caller bypass notifications.
    return mBusLogicGroups;
  }


  public ArrayList getExtendedBusLogicGroupsList(boolean addSelf)
  {
    ArrayList returnGroups = new ArrayList();
    JboEntity superEO = (JboEntity)getSuperObjectNoException(this);
    // Inherited groups come first, ordered from the top-most super entity down.
    if (superEO != null)
      returnGroups.addAll(superEO.getExtendedBusLogicGroupsList(true));

    // own groups come after the inherited ones
    if (addSelf)
      returnGroups.addAll(mBusLogicGroups);
    return returnGroups;
  }

  public void removeBusLogicGroups(int[] indices)
  {
    // Sort ascending, then remove from the highest index down, so that each removal does not shift
    // the positions still to be removed; for indices {3, 1} this removes 3 and then 1. The
    // caller's array is sorted in place, and each removal sends its own before/after notification.
    Arrays.sort(indices);
    for (int i = indices.length - 1; i >= 0; i--)
    {
      notifyBeforeSet("removeBusLogicGroup");
      mBusLogicGroups.remove(indices[i]);
      notifyAfterSetProperty("removeBusLogicGroup", true, false, false, false);
    }
  }
  
  public void setBusLogicGroupsList(ArrayList groups)
  {
    notifyBeforeSet("setBusLogicGroups");

    // The caller's list is stored as is.
    mBusLogicGroups = groups;

    notifyAfterSetForObject("setBusLogicGroups", groups);
  }

  void readBusLogicGroups(DefElement xmlDoc)
  {
    ArrayList groups = JboBaseObject.readChildList(xmlDoc,
                                     this,
                                     "BusLogicGroup",
                                     JboBusLogicGroup.class.getName(),
                                     mBusLogicGroups, null);

    // The current groups are replaced by the ones read, and each read group gets this entity as
    // its owner.
    mBusLogicGroups.clear();

    int size = groups.size();
    for (int i = 0; i < size; i++)
    {
      JboBusLogicGroup group = (JboBusLogicGroup)groups.get(i);
      group.setObjectOwner(this);
      mBusLogicGroups.add(group);
    }
  }

  void writeBusLogicGroups(DefWriter jos)
  {
    for (JboBusLogicGroup group : mBusLogicGroups)
    {
      group.writeObject(jos);      
    }
  }
  /////////////////////////////////////////////// END BUSI LOGIC UNITS ////////////////////////////////////////////

  ////////////////////////////////////////////////////TRIGGERS //////////////////////////////////////////////////
  class DTTrigger extends JboNamedObject
  {
    List<BaseValidator> valList;
    DTTrigger(String name)
    {
      setName(name);
    }

    void add(BaseValidator v)
    {
      // The list is created only when the first validator is added, so a trigger with no
      // validators writes no children.
      if (valList == null) valList = new ArrayList<BaseValidator>(4);
      valList.add(v);
    }
    public String getXMLElementTag()
    {
      return "Trigger";
    }

    public void writeChildren(DefWriter jos)
      throws DefPersistenceException
    {
      if (valList != null)
      {
        for (int j = 0; j < valList.size();j++)
        {
          // Every validator held by a trigger must be a JboValidator, or this cast fails.
          BaseValidator bVal = (BaseValidator) valList.get(j);
          ((JboValidator)bVal).writeObject(jos);
        }
      }

    }
    
  }
  
  void writeTriggers (DefWriter jos)
  {
    // With no triggers map, nothing is written. Otherwise triggers are written in the map's key
    // order.
    if (mTriggers == null) return;
    Iterator<String> iter = mTriggers.keySet().iterator();
    while (iter.hasNext())
    {
      String typeName = (String) iter.next();
      DTTrigger trig = (DTTrigger) mTriggers.get(typeName);
      jos.writeObject(trig);
    }
  }  
  
  /////////////////////////////////////////////END TRIGGERS /////////////////////
}
