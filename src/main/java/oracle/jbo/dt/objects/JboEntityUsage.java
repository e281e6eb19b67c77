/*
 * Models at design time how one entity is used inside a view definition, and turns that use into
 * SQL join text. It keeps references to the entity, to the source usage it joins from, and to the
 * association and association end that link the two. Constructors and setters fill these
 * references, and refreshAttributeList then finds the linking end, fills the index-paired srcAttrs
 * and dstAttrs lists and picks a join type. getJoinClause and buildIncrementalAnsiJoinClause read
 * those lists to emit either where-clause conditions with (+) markers or ANSI JOIN ... ON text.
 * When loading, readContents and readChildren store names, and the association side is resolved
 * lazily through checkAssocInit; every reference resolves against owningView.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Method;
import java.util.ArrayList;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * JboEntityUsage represents the usage of an Entity Object inside of a Query Object.
 * It defines how an Entity Object is being used within a Query Object.
 */
public class JboEntityUsage extends JboNamedObject
{
  /**
   * Each of the four references gets this usage as its owner through initObjectRefOwners, which
   * every constructor calls, and resolves its target against owningView when read.
   */
  JboObjectReference srcUsageRef = new JboObjectReference();
  JboObjectReference entityRef = new JboObjectReference();
  JboObjectReference assocRef = new JboObjectReference();
  JboObjectReference assocEndRef = new JboObjectReference();
  /**
   * Tri-state cache for the entire-object-table flag: UNINITIALIZED means isEntireObjectTable must
   * still derive it from the entity, while the other two values are explicit, set by
   * setEntireObjectTable or computed once.
   */
  static final int ENTIRE_OBJTAB_UNINITIALIZED = -1;
  static final int ENTIRE_OBJTAB_FALSE         = 0;
  static final int ENTIRE_OBJTAB_TRUE          = 1;
  
  protected boolean bReadOnly = false;
  protected boolean bReference = false;
  /**
   * Inverse of the ReadOnly property: writeContents writes ReadOnly only when this is false, and
   * readContents sets it false if either the ReadOnly or the _ReadOnly key reads true.
   */
  protected boolean bUpdateable = true;
  /**
   * Written through the writeBoolean helper with true as its default and read back by readBoolean
   * with the same default argument.
   */
  protected boolean bIsDeleteParticipant = true;
  protected int entireObjectTable = ENTIRE_OBJTAB_UNINITIALIZED;
  /**
   * Source and destination join attributes, paired by index: element i of srcAttrs is joined to
   * element i of dstAttrs by buildJoinClause and buildAnsiJoinClause. Both lists allow duplicates,
   * so one attribute can sit at several indexes. They are refilled by refreshAttributeList or
   * rebuilt from srcAttrNames and dstAttrNames after loading.
   */
  public JboAttributeList srcAttrs = null;
  public JboAttributeList dstAttrs = null;
  /**
   * Attribute names read by readChildren and kept until loadResolveAssociationInfo turns them into
   * srcAttrs and dstAttrs, after which each is set back to null. refreshAttributeList also clears
   * them, so stale loaded names cannot later replace freshly computed lists.
   */
  protected ArrayList     srcAttrNames = null;
  protected ArrayList     dstAttrNames = null;
  protected JboView owningView = null;
  /**
   * When true, refreshAttributeList empties both attribute lists and stops, so no
   * association-derived join pairs exist; setting a non-null association end clears the flag.
   */
  protected boolean       mCustomJoin = false;
  /**
   * Created on the first call to getSysObject and closed by closeObject.
   */
  protected SysNamedObject sysObject = null;

  /*
    No override means there may be an override of false on a lower usage
    Override of false means the override of false on this usage is applied immediately.
   */
  public static final byte EFFDT_USAGE_NO_OVERRIDE    = 0;
  public static final byte EFFDT_USAGE_OVERRIDE_FALSE = 1;

  /**
   * Holds either EFFDT_USAGE_NO_OVERRIDE or EFFDT_USAGE_OVERRIDE_FALSE; setEffectiveDatedUsage
   * ignores any other byte.
   */
  private byte   mEffectiveDatedUsage = EFFDT_USAGE_NO_OVERRIDE;

   
   // join types
  public static final int NONE_JOIN_TYPE = 0;
  public static final int INNER_JOIN_TYPE = 1;
  public static final int LEFT_OUTER_JOIN_TYPE = 2;
  public static final int RIGHT_OUTER_JOIN_TYPE = 3;
  public static final int FULL_OUTER_JOIN_TYPE = 4;
  
  /**
   * Join type code; it stays NONE_JOIN_TYPE until refreshAttributeList, setJoinType or
   * readContents gives it a value, and while it is NONE getJoinClause never takes the ANSI path.
   */
  protected  int mJoinType = NONE_JOIN_TYPE; // start with auto
  
  //////////////////  Persistent Properties  //////////////////////////
  public static String PNAME_entity = "Entity";
  public static String PNAME_readOnly = "ReadOnly";
  public static String PNAME_reference = "Reference";
  public static String PNAME_deleteParticipant = "DeleteParticipant";
  public static String PNAME_entireObjectTable = "EntireObjectTable";
  public static String PNAME_associationEnd = "AssociationEnd";
  public static String PNAME_association = "Association";
  public static String PNAME_srcUsage = "SourceUsage";

  public static String PNAME_joinType = "JoinType";
  public static String PNAME_srcAttrs = "_srcAttributes";
  public static String PNAME_dstAttrs = "_dstAttributes";
  public static String PNAME_customjoin = "_customjoin";
  public static String PNAME_effectiveDatedUsage = "EffectiveDatedUsage";

  public static String PNAME_query = "_query";


  /**
   * Only creates the two empty pair lists; with no references set there is nothing yet for
   * refreshAttributeList to compute.
   */
  public JboEntityUsage()
  {
    srcAttrs = new JboAttributeList();
    // duplicates are allowed
    srcAttrs.setAllowDuplicates(true);
    dstAttrs = new JboAttributeList();
    dstAttrs.setAllowDuplicates(true);
    initObjectRefOwners();
  }


  /**
   * Names the usage after the entity's alias, which setName validates, and records the association
   * end before refreshing. No source usage is set here, so refreshAttributeList only creates and
   * clears the attribute lists, and the join type stays NONE until a source usage is given.
   */
  public JboEntityUsage(JboEntity srcEntity, JboEntity entity, JboAssociationEnd end)
  {
    entityRef.setReferencedObject(entity);
    if (entity != null)
    {
      setName(entity.getAliasName());
    }
    assocEndRef.setReferencedObject(end);
    refreshAttributeList();
    initObjectRefOwners();
  }

      
  /**
   * Also records the source usage, so refreshAttributeList can find the linking end, fill the
   * paired attribute lists and choose a join type. No view is attached yet, so references resolve
   * without a view and the where-clause reset at the end of refreshAttributeList is skipped.
   */
  public JboEntityUsage(JboEntityUsage srcUsage, JboEntity entity, JboAssociationEnd end)
  {
    srcUsageRef.setReferencedObject(srcUsage);
    entityRef.setReferencedObject(entity);
    if (entity != null)
    {
      setName(entity.getAliasName());
    }
    assocEndRef.setReferencedObject(end);
    refreshAttributeList();
    initObjectRefOwners();
  }


  /**
   * Listeners are removed only for a view that is not a clone, matching loadDoneXML, which adds
   * them only in that case. Only the association and end references are closed here, then the
   * system object, then the superclass.
   */
  public void closeObject()
  {
    if (owningView != null && !owningView.bCloned)
    {
      removeListeners();
    }
    assocRef.closeObject();
    assocEndRef.closeObject();
    if (sysObject != null)
    {
      sysObject.closeObject();
    }
    super.closeObject();
  }

    
  private void initObjectRefOwners()
  {
    entityRef.setObjectOwner(this);
    srcUsageRef.setObjectOwner(this);
    assocRef.setObjectOwner(this);
    assocEndRef.setObjectOwner(this);
  }

    
  public void setOwningView(JboView query)
  {
    owningView = query;
  }


  /**
   * Only a JboView owner is recorded; any other owner type leaves owningView as it was.
   */
  protected void setOwningObject(JboBaseObject object)
  {
    if (object instanceof JboView)
    {
      setOwningView((JboView) object);
    }
  }

    
  /**
   * Returns the owning view
   */
  public JboView getOwningView()
  {
    return owningView;
  }


  public JboBaseObject getOwningBaseObject()
  {
    return getOwningView();
  }
  
  /**
   * Only a true value is pushed to the owning view: any change to the usage dirties its view, but
   * marking the usage clean never marks the view clean.
   */
  public void setDirty(boolean isDirty)
  {
    JboBaseObject obj = getOwningView();
    if (obj != null && isDirty)
    {
      obj.setDirty(isDirty);
    }
    super.setDirty(isDirty);
  }
  
  /**
   * Unlike setDirty, every flag is passed to the owning view unchanged, false values included.
   */
  public void setJavaDirty( boolean bDirty,
                            boolean bColDirty, boolean bDefDirty, 
                            boolean bBundleDirty, boolean bBLUDirty)
  {
    JboBaseObject obj = getOwningView();
    if (obj != null)
    {
      obj.setJavaDirty(bDirty, bColDirty, bDefDirty,bBundleDirty,
                       bBLUDirty);
    }
    super.setJavaDirty(bDirty, bColDirty, bDefDirty,bBundleDirty,
                       bBLUDirty);
  }
  
  /**
   * Returns the owning view
   */
  public JboNamedObject getNameContainer()
  {
    return getOwningView();
  }


  /**
   * Picks the association end opposite to this usage's own entity. If this usage's entity equals
   * the owner of the source end, the destination end is returned, otherwise the source end. For an
   * association from Dept to Emp used by an Emp usage, the Dept-owned source end comes back. An
   * unresolvable entity also falls through to the source end.
   */
  protected JboAssociationEnd findSrcEnd(JboAssociation assoc)
  {
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();
    if (srcEnd != null && getEntityNoException() != null)
    {
      if (getEntityNoException().equals(srcEnd.getOwningEntity()))
      {
        return assoc.getDstEnd();
      }
    }
    return assoc.getSrcEnd();
  }

    
  /**
   * Mirror of findSrcEnd: it returns the source end when this usage's entity owns it and the
   * destination end otherwise. For the Dept-to-Emp association used by an Emp usage, the Emp-owned
   * destination end is returned.
   */
  protected JboAssociationEnd findDstEnd(JboAssociation assoc)
  {
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();
    if (srcEnd != null && getEntityNoException() != null)
    {
      if (getEntityNoException().equals(srcEnd.getOwningEntity()))
      {
        return assoc.getSrcEnd();
      }
    }
    return assoc.getDstEnd();
  }

    
  public String getImageLoc(boolean bOpen)
  {
    return "entityObjectInstance.png";
  }


  /**
   * Creates the IDE system object once through SysIde and then reuses it; getJboNode goes through
   * here, so it can also trigger the creation.
   */
  public SysNamedObject getSysObject()
  { 
    if (sysObject == null)
    {
      sysObject = SysIde.getInstance().createSysJboObject(this);
    }
    return sysObject;
  }


  protected Object getJboNode(boolean bNotModify)
  {
    return getSysObject().getJboNode(bNotModify);
  }
   

  /**
   * Returns whether the entity usage is a facade
   */
  public boolean isEntityFacade()
  {
    return false;
  }


  /**
   * Returns the facade EJBInfo when isEntityFacade property is true
   */
  public Object getEJBInfo() 
  { 
    return null; 
  }
    

  /**
   * Sets the EJB finder method
   */
  public void setFinderMethod(String retType, String methName, ArrayList paramTypes, ArrayList attrs)
  {
  }


  /**
   * Sets the EJB finder method
   */
  public void setFinderMethod(Method findMeth, ArrayList attrs)
  {
  }
   
    
  /**
   * Sets the EJB finder method
   */
  public void setFinderMethod(Object finderMeth, ArrayList eoAttrs)
  {
  }
   

  /**
   * Returns the EJB finder method name  
   */
  public String getFinderName() 
  { 
    return null; 
  }
    

  /**
   * Returns the EJB finder method return type
   */
  public String getFinderReturnType() 
  { 
    return null; 
  }

    
  /**
   * Returns the EJB finder method parameter types
   */
  public ArrayList getFinderParameterTypes() 
  { 
    return null; 
  }
   

  /**
   * Returns the EJB finder method attributes
   */
  public ArrayList getFinderAttributes() 
  { 
    return null; 
  }
    

  /**
   * Refresh the srcAttrs and dstAttrs and set them based
   * on the source usage, associationEnd and entity objects.
   */
  protected void refreshAttributeList()
  {
    refreshAttributeList(true);
  }


/**
 * Clears and recomputes the join pairs. Nothing beyond the clearing happens unless the source
 * usage, its entity and this entity all resolve, and a custom join also stops early with both
 * lists empty. The linking end comes from the stored association end if it resolves, otherwise
 * from a search up the source-usage chain. The ends found then supply dstAttrs and srcAttrs, and
 * the join type is chosen from the destination attributes. With overrideWhereClause set, the
 * view's where clause is cleared and its query recalculated.
 */
protected void refreshAttributeList(boolean overrideWhereClause){
  JboAssociationEnd srcEnd = null;
  JboAssociationEnd dstEnd = null;
  JboEntity srcEntity = null;
  boolean bInnerJoin = true;
  if (srcAttrs == null)
  {
    srcAttrs = new JboAttributeList();

    // duplicates are allowed
    srcAttrs.setAllowDuplicates(true);
  }

  if (dstAttrs == null)
  {
    dstAttrs = new JboAttributeList();

    // duplicates are allowed
    dstAttrs.setAllowDuplicates(true);
  }

  // Pending names from XML are dropped together with the lists, so loadResolveAssociationInfo
  // cannot later overwrite the lists computed below.
  srcAttrs.removeAllAttributes();
  dstAttrs.removeAllAttributes();
  srcAttrNames = null;
  dstAttrNames = null;
  
  JboEntity entity = getEntityNoException();
  JboEntityUsage srcUsage = 
  (JboEntityUsage) srcUsageRef.getReferencedObjectNoException(owningView);
  srcEntity = (srcUsage != null)?srcUsage.getEntityNoException():null;

  if (srcUsage != null && srcEntity != null && entity != null)
    {
      // A custom join returns before any end lookup and before the where-clause reset, with both
      // lists already emptied above.
      if (mCustomJoin) return;
      // srcEnd becomes the stored end's partner and dstEnd the partner's partner, which puts the
      // stored end on the destination side.
      srcEnd = getAssociationEndNoException();
      if (srcEnd != null)
        {
          srcEnd = srcEnd.getOtherEnd();
          dstEnd = srcEnd.getOtherEnd();
        }
      else
        {
          // The search returns the end on this usage's entity side. It is therefore flipped to its
          // partner unless the source entity owns it itself, as in a self-association, and dstEnd
          // is then the partner of the result.
          srcEnd = findRelatedAssociationEnd(srcUsage);
          if (srcEnd != null)
            {
              if (srcEnd.getOwningEntity() != srcEntity)
                {
                  srcEnd = srcEnd.getOtherEnd();
                }
              dstEnd = srcEnd.getOtherEnd();
            }
        }
      if (srcEnd != null && dstEnd != null)
        {
          JboEntity srcUsageEntity = srcUsage.getEntityNoException();
          // The end found may belong to an entity other than the direct source usage's, for
          // instance one reached further up the source chain or through a supertype. The view's
          // usages are then scanned for the first one whose entity full name matches the end's
          // owner, and the source usage, end and association references are repointed. If none
          // matches, the original source usage is kept, but the end and association are still
          // replaced.
          if (srcUsageEntity !=  srcEnd.getOwningEntity())
            {
              // change the src usage to match the found end...
              JboEntity newUsageEntity = srcEnd.getOwningEntity();
              if (owningView != null)
                {
                  ArrayList usages = owningView.getExtendedUsagesList();
                  if (usages != null)
                    {
                      for (int i=0; i < usages.size(); i++)
                        {
                          JboEntityUsage testUsage = (JboEntityUsage) usages.get(i);
                          // A failure while checking one usage skips just that usage.
                          try
                            {
                              JboEntity eo = testUsage.getEntityNoException();
                              if (eo != null && eo.getFullName().equals(newUsageEntity.getFullName()))
                                {
                                  srcUsage = testUsage;
                                  break;
                                }
                            }
                          catch (Throwable ex)
                            {
                            }
                        }
                    }
                }
              srcUsageRef.setReferencedObject(srcUsage);
              assocEndRef.setReferencedObject(dstEnd);
              assocRef.setReferencedObject(srcEnd.getOwningAssociation());
            }
          else
            {
              // When the source already matches, only references that are still missing are
              // filled, so an existing end or association is kept.
              if (getAssociationEndNoException() == null)
                {
                  assocEndRef.setReferencedObject(dstEnd);
                }
              if (getAssociationNoException() == null)
                {
                  assocRef.setReferencedObject(srcEnd.getOwningAssociation());
                }
            }
          // Both lists take the ends' attributes in order, which gives the index pairing that the
          // join builders depend on.
          dstAttrs.setAttributesList(dstEnd.getAttributesList());
          srcAttrs.setAttributesList(srcEnd.getAttributesList());
          
          // Unless the application forces inner joins, the join becomes outer when no destination
          // attribute is NOT NULL or derived. With one nullable, non-derived destination attribute
          // the loop ends with bInnerJoin false, giving LEFT OUTER, but the inner-only shapeable
          // setting switches it back to inner. With no destination attributes the default inner
          // choice stands.
          if (dstAttrs.size() > 0 && !isAppInnerJoin())
          {
            bInnerJoin = false;
            for (int i=0; i < dstAttrs.size(); i++)
            {
              if (((JboEntityAttr) dstAttrs.get(i)).isNotNull())
              {
                bInnerJoin = true;
                break;
              }
              if (((JboEntityAttr) dstAttrs.get(i)).getDerivationExpression() != null &&  
                  ((JboEntityAttr) dstAttrs.get(i)).getDerivationExpression().length() > 0 )
              {
                bInnerJoin = true;
                break;  
              }
            }
            if (JboQueryClause.useInnerJoinsOnlyShapeable(getApplication()))
              bInnerJoin = true;
          }
          // An inner choice only replaces NONE, so a join type set earlier, outer ones included,
          // is kept; an outer choice always overwrites the type with LEFT_OUTER_JOIN_TYPE.
          if (!bInnerJoin)
            setJoinType(LEFT_OUTER_JOIN_TYPE);
          else if (mJoinType == NONE_JOIN_TYPE)  
            setJoinType(INNER_JOIN_TYPE);
        }
      JboView vo = getOwningView();
      // This reset runs whenever the three entities resolve and no custom join is set, even when
      // no association end was found.
      if (overrideWhereClause && vo != null && vo.queryClause != null){
        vo.queryClause.setWhereClause((String) null);
        vo.recalculateQuery();
      }
    }

  }
  /**
   * Uses the owning view's application and falls back to the entity's when there is no view; the
   * result is false when neither resolves.
   */
  private boolean isAppInnerJoin()
  {
    boolean bResult = false;
    JboApplication app = getApplication();
    if (app == null)
    {
      JboEntity entity = getEntityNoException();
      if (entity != null)
      {
        app = entity.getApplication();
      }
    }
    if (app != null)
      bResult = app.isUseInnerJoin();
    return bResult;
  }
  /**
   * Acts only on a real change. Turning the flag on while an end resolves swaps in new association
   * references, dropping the association, and the refresh then leaves both lists empty. Turning it
   * off refreshes, so the lists are recomputed from the association. A CustomJoin notification
   * follows in both cases.
   */
  public void setCustomJoin(boolean flag)
  {
    if (mCustomJoin != flag)
    {
      mCustomJoin = flag;
      if (flag && getAssociationEndNoException() != null)
      {
        assocRef = new JboObjectReference();
        assocEndRef = new JboObjectReference();
      }
      refreshAttributeList();
      notifyAfterSetProperty("CustomJoin");
    }
  }

  public boolean isCustomJoin()
  {
    return mCustomJoin;
  }
  
  /**
   * Walks the source-usage chain from the given usage, asking at each step for an association
   * between that usage's entity and this usage's entity. It stops at the first hit or at a usage
   * whose entity does not resolve. The counter is tested before it is incremented, so the loop
   * makes at most 202 lookups, which ends a cyclic source chain.
   */
  private JboAssociationEnd findRelatedAssociationEnd( JboEntityUsage srcUsage)
  {
    JboEntityUsage aUsage = srcUsage;
    JboEntity srcEntity;
    JboAssociationEnd srcEnd  = null;
    int i=0;
    while (srcUsage != null && (srcEntity = srcUsage.getEntityNoException()) != null)
      {
        srcEnd = findRelatedAssociationEnd(srcEntity);
        if (srcEnd != null) break;
        srcUsage = srcUsage.getSrcUsage();
        // reached the end of the line...make sure we don't keep looking
        // we don't want to look more then 200 times
        if (i++ > 200) break; 
      }
    return srcEnd;
  }
  /**
   * Scans associations for one that links srcEntity and entity in either direction, using isa so
   * that ends declared on supertypes also match; associations with an unresolved end owner are
   * skipped. The end returned or collected is the one on entity's side: the source end when entity
   * isa the source end's owner, otherwise the destination end. With al null the first match is
   * returned; with a list every match is added and null is returned. For a self-association both
   * ends qualify, and because the else-if would skip the second orientation, the destination end
   * is added explicitly.
   */
  private JboAssociationEnd findMatchingEnd(ArrayList assocs,
                                            JboEntity entity,
                                            JboEntity srcEntity,
                                            ArrayList al)
    {
      if (assocs != null && assocs.size() > 0)
        {
          for (int i=0; i < assocs.size(); i++)
            {
              JboAssociation assoc = (JboAssociation) assocs.get(i);
              if (assoc != null)
                {
                  JboEntity dstEndEntity = assoc.getDstEnd().getOwningEntityNoException();
                  JboEntity srcEndEntity = assoc.getSrcEnd().getOwningEntityNoException();
                  if (dstEndEntity == null || srcEndEntity == null)
                    {
                      continue;
                    }
                  if (srcEntity.isa(dstEndEntity) && entity.isa(srcEndEntity))
                    {
                      JboAssociationEnd srcEnd = assoc.getSrcEnd();
                      if (al == null)
                        {
                          return srcEnd;
                        }
                      else
                        {
                          al.add((Object)srcEnd);
                          if (srcEntity == entity)
                            {
                              al.add((Object)assoc.getDstEnd());
                            }
                        }
                    }
                  else if (srcEntity.isa(srcEndEntity) && entity.isa(dstEndEntity) )
                    {
                      JboAssociationEnd srcEnd = assoc.getDstEnd();
                      if (al == null)
                        {
                          return srcEnd;
                        }
                      else
                        {
                          al.add((Object)srcEnd);
                        }
                    }
                }
            }
        }
      return null;
    }


  /**
   * Collects every matching end from srcEntity's detail and master associations, then repeats for
   * its superclass entity; the recursion ends when the superclass lookup yields null.
   */
  public void findAllRelatedAssociationEnds(JboEntity srcEntity, ArrayList al)
    { 
      JboEntity entity = getEntityNoException();
      JboAssociationEnd srcEnd = null;
      if (srcEntity != null && entity != null)
        {
          findMatchingEnd(srcEntity.getDetailAssocsList(), entity, srcEntity, al);
          findMatchingEnd(srcEntity.getMasterAssocsList(), entity, srcEntity, al);
          findAllRelatedAssociationEnds((JboEntity)srcEntity.getSuperObjectNoException(srcEntity), al);
        }
    }

  /**
   * Same search, but returning the first match: detail associations are tried before master ones,
   * and the superclass is searched only when both fail, so an end found on srcEntity's own lists
   * wins over an inherited one.
   */
  public JboAssociationEnd findRelatedAssociationEnd(JboEntity srcEntity)
    { 
      JboEntity entity = getEntityNoException();
      JboAssociationEnd srcEnd = null;
      if (srcEntity != null && entity != null)
        {
          JboAssociation assoc= null;
          srcEnd = findMatchingEnd(srcEntity.getDetailAssocsList(), entity, srcEntity, null);
           if (srcEnd == null)
             {
               srcEnd = findMatchingEnd(srcEntity.getMasterAssocsList(), entity, srcEntity, null);
               if (srcEnd == null)
                 {
                   srcEnd = findRelatedAssociationEnd((JboEntity)srcEntity.getSuperObject(srcEntity));
                 }
             }
        }
      return srcEnd;
    }


  /**
   * The before-set notification fires on every call, but the reference, the name and the lists
   * change only when the full names differ or either side is null. An existing usage name is kept;
   * only an unnamed usage takes the entity's alias.
   */
  public void setEntity(JboEntity entity)
  {
    notifyBeforeSet(PNAME_entity);
    JboEntity eo = this.getEntityNoException();
    if (eo == null || entity == null ||
        !eo.getFullName().equals(entity.getFullName()))
    {
      entityRef.setReferencedObject(entity);
      if (getName() == null) setName(entity.getAliasName());
      refreshAttributeList();
      notifyAfterSetForObject(PNAME_entity, entity, true);
    }
  }
   

  /**
   * Returns the root entity object of the Entity Object Usage
   *
   * @throws JboReferenceException if entity not defined.
   */
  public JboEntity getEntity()
  {
    // A cached entity is returned without loading. Otherwise the entity is loaded through the
    // owning view, and a successful load also makes the view resolve its primary keys.
    JboEntity obj = (JboEntity) entityRef.getObjectNoLoad();
    if (obj == null)
    {
      obj = (JboEntity) entityRef.getReferencedObject(owningView);
      if ( obj != null && owningView != null )
      {
        // Resolve the primary keys of the owning view
        owningView.loadResolvePrimaryKeys();
      }
    }
    return obj;
  }


  /**
   * Any Throwable, not only a reference error, becomes null; refreshAttributeList and the join
   * builders use this form and treat null as an unresolved entity.
   */
  public JboEntity getEntityNoException()
  {
    try 
    {
      return getEntity();
    }
    catch (Throwable ex)
    {
      return null;
    }
  }


  public JboEntity getEntityWithSubstitutions()
  {
    return (JboEntity) entityRef.getReferencedObjectWithSubstitutions(owningView);
  }


  public JboObjectReference getEntityRef()
  {
    return entityRef;
  }


  /**
   * Returns the entity alias name.
   */
  public String getEntityAlias()
  {
    return getName();
   }

    
  /**
   * Returns the association which is matched to the 'Association End'
   *
   * @throws JboReferenceException if association end not defined.
   */
  public JboAssociation getAssociation()
  {
    // checkAssocInit runs first, so the association reference and any loaded attribute names are
    // resolved before the lookup.
    checkAssocInit();
    return (JboAssociation) assocRef.getReferencedObject(owningView);
  }


  /**
   * Returns the associationEnd object of the Entity Object Usage
   *
   * @throws JboReferenceException if association end not defined.
   */
  public JboAssociationEnd getAssociationEnd()
  {
    checkAssocInit();
    return (JboAssociationEnd) assocEndRef.getReferencedObject(owningView);
  }


  public JboAssociation getAssociationNoException()
  {
    try 
    {
      return getAssociation();
    }
    catch (Throwable ex)
    {
      return null;
    }
  }


  public JboAssociationEnd getAssociationEndNoException()
  {
    try 
    {
      return getAssociationEnd();
    }
    catch (Throwable ex)
    {
      return null;
    }
  }
 
 
  /**
   * Returns the source attributes of the associated entity matched to this entity usage.
   */
  protected JboAttributeList getSrcAttrs()
  {
    // Returns the list only after lazy association loading has run; any failure there gives null
    // instead of the list.
    try
    {
      checkAssocInit();
      return srcAttrs;
    }
    catch (Throwable ex) 
    {
      return null;
    }
  }


  /**
   * Returns the destination attributes of the associated entity matched to this entity usage.
   */
  protected JboAttributeList getDstAttrs()
  {
    try
    {
      checkAssocInit();
      return dstAttrs;
    }
    catch(Throwable ex) 
    {
      return null;
    }
  }


  /**
   * Check if assoc is init done.
   */
  protected void checkAssocInit()
  {
    // Only assocRef's load state is checked; when it needs loading, the end reference and the
    // pending attribute names are resolved in the same pass.
    if (assocRef.needsLoad())
    {
      loadResolveAssociationInfo();
    }
  }


  /**
   * Sets the associationEnd object of the Entity Object Usage
   */
  public void setAssociationEnd(JboAssociationEnd assocEnd)
  {
    setAssociationEnd(assocEnd, true);
  }
  
  
  /**
   * Sets the associationEnd object of the Entity Object Usage
   */
  public void setAssociationEnd(JboAssociationEnd assocEnd, boolean overrideWhereClause)
  {
    // The new end's name is compared with the previous one, and the lists are refreshed only when
    // it changed. A null end counts as an empty name, so clearing an end that had a name causes a
    // refresh, and a null previous name always causes one. A non-null end switches off the custom
    // join directly, without the CustomJoin notification that setCustomJoin sends.
    String endName = ""; 
    if (assocEnd != null) 
    {
      mCustomJoin = false;
      endName = assocEnd.getFullName();
    }
    String oldEndName = assocEndRef.getReferencedObjectFullName();
    assocEndRef.setReferencedObject(assocEnd);
    assocRef.setReferencedObject((assocEnd == null)?null:assocEnd.getOwningAssociation());
    if (oldEndName == null || !oldEndName.equals(endName))
      refreshAttributeList(overrideWhereClause);
  }


  /**
   * Makes the association end match the current association.
   */
  protected void validateAssociationEnd()
  {
    // If the stored end belongs to an association other than the current one, the end on the same
    // side of the current association is chosen instead. A former source end maps to the new
    // source end, and any other end to the new destination end. setAssociationEnd then refreshes
    // the lists and clears the where clause when the name changed.
    JboAssociation assoc = getAssociationNoException();
    JboAssociationEnd curEnd = getAssociationEndNoException();
    if (curEnd != null)
    {
      JboAssociation oldAssoc = curEnd.getOwningAssociation();
      if (assoc != null && oldAssoc != assoc)
      {
        curEnd =  ((oldAssoc.getSrcEnd() == curEnd)?assoc.getSrcEnd():assoc.getDstEnd());
        setAssociationEnd(curEnd);
      }
    }
  }


  public JboEntityUsage getSrcUsage()
  {
    return (JboEntityUsage) srcUsageRef.getReferencedObject(owningView);
  }


  public JboEntityUsage getSrcUsageNoException()
  {
    return (JboEntityUsage) srcUsageRef.getReferencedObjectNoException(owningView);
  }


  /**
   * Acts only when the full names differ or either side is null, and clearing the usage also
   * clears the reference's name. When a new usage is set and the first current source attribute
   * belongs to an entity other than the new usage's, the end reference is replaced by an empty one
   * and the lists are rebuilt. The association search therefore runs afresh for the new source;
   * only that first attribute is compared.
   */
  public void setSrcUsage(JboEntityUsage srcUsage)
  {
    JboEntityUsage eou = getSrcUsageNoException();
    if (eou == null || srcUsage == null ||
        !eou.getFullName().equals(srcUsage.getFullName()))
    { 
      notifyBeforeSet(PNAME_srcUsage);
      srcUsageRef.setReferencedObject(srcUsage);
      if(srcUsage == null) srcUsageRef.name = null;
      ArrayList srcAttributes = getSrcAttrs();
      if (srcAttributes != null && srcUsage != null)
      {
        int      ct = srcAttributes.size();
        if (ct > 0 && 
            !((JboEntityAttr) srcAttributes.get(0)).getOwningEntity().
                                              equals(
                                                     srcUsage.getEntityNoException()))
        {
          assocEndRef = new JboObjectReference();
          refreshAttributeList();
        }
      }
      notifyAfterSetForObject(PNAME_srcUsage, srcUsage, true);
      }
  }
   
    
  /**
   * Sets the user query clause in the associated query.
   * This clause relates to the root usage of the query.
   */
  public void setUserQuery(JboQueryClause userQuery)
  {
    // Copies only non-empty clauses into the view's query clause, so an empty where or order-by
    // clause leaves the existing one untouched. Nothing is copied without a view or query clause,
    // and userQuery itself must not be null.
    String whereClause = userQuery.getWhereClause();
    if ( whereClause != null && whereClause.length() > 0 &&
         owningView != null && 
         owningView.getQueryClauseObject() != null )
    {
      owningView.getQueryClauseObject().setWhereClause(whereClause);              
    }
    String orderByClause = userQuery.getOrderByClause();
    if ( orderByClause != null && orderByClause.length() > 0 &&
         owningView != null && 
         owningView.getQueryClauseObject() != null )
    {
      owningView.getQueryClauseObject().setOrderByClause(orderByClause);              
    }
  }

    
  /**
   * Gets the user query clause in the associated query.
   * This clause relates to the root usage of the query.
   */
  public JboQueryClause getUserQuery()
  {
    return null;
  }

    
  public void setReference(boolean bReference)
  {
    this.bReference = bReference;
  }


  public boolean isReference()
  {
    return bReference;
  }

  /**
   * Allows user to explicitly set the EntireObjectTable property; by default
   * this comes from the entity object that this usage is based on
   *
   *  @see isEntireObjectTable
   */
  public void setEntireObjectTable(boolean bEntireObjectTable){
    // An explicit value replaces the lazy entity-based default from then on.
    entireObjectTable = bEntireObjectTable ? ENTIRE_OBJTAB_TRUE : 
    ENTIRE_OBJTAB_FALSE;
  }

  
  /**
   * On the first call the value is derived from the entity and cached, so an entity that cannot be
   * resolved at that moment fixes the flag at false for later calls too.
   */
  public boolean isEntireObjectTable(){
    if(entireObjectTable == ENTIRE_OBJTAB_UNINITIALIZED){
      JboEntity entity = getEntityNoException();
      entireObjectTable = ((entity != null && entity.isObjectTable()) ? 
      ENTIRE_OBJTAB_TRUE : ENTIRE_OBJTAB_FALSE);
    }
      
    return (entireObjectTable == ENTIRE_OBJTAB_TRUE);
  }
   
   /**
   * Returns the buffered join clause used by this entity usage.
   */
  public JboQueryClause getJoinClause()
  {
    return getJoinClause(null);
  }
  
  /**
   * The ANSI form is used when a join type is set, the caller passed null or TRUE, and the
   * application allows ANSI joins. Otherwise the clause is built from from-clause entries and
   * where-clause join conditions. An empty clause is returned when the source usage or the source
   * entity does not resolve.
   */
  public JboQueryClause getJoinClause(Boolean useAnsiStyle)
  {
    if(getJoinType() != NONE_JOIN_TYPE && 
       (useAnsiStyle == null || useAnsiStyle == Boolean.TRUE) &&
       JboQueryClause.useAnsiJoinsShapeable(getApplication()))
    {
      return getAnsiJoinClause();
    }      
    JboQueryClause    jboQuery = new JboQueryClause();
    JboEntity         srcEntity = null;
    JboEntityUsage    srcUsage = 
    (JboEntityUsage) srcUsageRef.getReferencedObjectNoException(owningView);

    if (srcUsage == null) return jboQuery;

    srcEntity = srcUsage.getEntityNoException();

    if (srcEntity == null) return jboQuery;

    String          srcAlias = getSrcAlias();
    String          dstAlias;
    JboEntity         entity = getEntityNoException();
             
    // Each from-clause entry is the alias, a dot and the database object name, or just the object
    // name when there is no alias.
    jboQuery.appendToFromClause(
                                 srcAlias != null ? 
                                 srcAlias + "." + srcEntity.getDBObjectName() : 
                                 srcEntity.getDBObjectName());

    dstAlias = getName();
    if (dstAlias == null && entity != null)
    {
      dstAlias = entity.getDBObjectName();
    }

    if (entity != null)
      jboQuery.appendToFromClause(
                                   dstAlias != null ? 
                                   dstAlias + "." + entity.getDBObjectName() : 
                                   entity.getDBObjectName());


    // Traverse association to build where clause.

    JboAssociation assoc = getAssociationNoException();
    JboAssociationEnd thisEnd = getAssociationEndNoException();
    // The other end is whichever end is not this usage's end; it stays null unless both the
    // association and this end resolve.
    JboAssociationEnd theOtherEnd = assoc == null || thisEnd == null ? null:
                               ((assoc.getSrcEnd() == thisEnd)? assoc.getDstEnd():
                                                               assoc.getSrcEnd());
    // attributes for the optional associative entity
    JboAttributeList attrsX;
    JboAttributeList attrsY;

    // Does this association use an Associative Entity in its definition? If yes, 
    // then we need to do a join between the associative entity and the source/dest
    // for both sides of this association.
    boolean bIntersect = false;
    // When the other end has intersection attributes matching the source attribute count, the
    // source side is joined to them under that end's table alias. Likewise, this end's
    // intersection attributes are joined to the destination attributes. A count mismatch skips
    // that side, and if neither side applies, the direct join below is used.
    if(assoc != null && thisEnd != null && theOtherEnd != null)
    {
      attrsY = thisEnd.getIntersectAttributes();
      attrsX = theOtherEnd.getIntersectAttributes();
      if(attrsX != null && attrsX.size() > 0)
      {
        // verify that all of the intersect attributes exist in the src/dst
        // attr. lists before going down this path
        JboAttributeList srcAttributes = getSrcAttrs();
        if(srcAttributes != null && srcAttributes.size() == attrsX.size())
        {
          buildJoinClause(srcAttributes, attrsX, null, null, srcAlias, 
                          theOtherEnd.getTableAlias(), jboQuery);
          bIntersect = true;
        }
      }
      if(attrsY != null && attrsY.size() > 0)
      {
        JboAttributeList dstAttributes = getDstAttrs();
        if(dstAttributes != null && dstAttributes.size() == attrsY.size())
        {
          buildJoinClause(attrsY, dstAttributes, null, null, 
                          thisEnd.getTableAlias(), dstAlias, jboQuery);
          bIntersect = true;
        }
      }
    }

    if(!bIntersect)
    {
      // This association is just a normal src/dstEntity object association.
      // just build the join using the attributes at the ends of the association.
      JboAttributeList srcAttributes = getSrcAttrs();
      JboAttributeList dstAttributes = getDstAttrs();
      // Unbound attributes of each end are left out of the direct join.
      ArrayList srcUnboundAttrs = (assoc == null || theOtherEnd == null) ? null : 
                                   theOtherEnd.getUnboundAttributesList();
      ArrayList dstUnboundAttrs = (assoc == null || thisEnd == null) ? null : 
                                   thisEnd.getUnboundAttributesList();
      buildJoinClause(srcAttributes, dstAttributes, 
                      srcUnboundAttrs, dstUnboundAttrs, srcAlias, dstAlias, 
                      jboQuery);
    }

    // Any type other than INNER marks the clause as not inner, NONE included; the next check sets
    // it back to inner only for NONE with no association information at all.
    if (getJoinType() != INNER_JOIN_TYPE)
    { 
      jboQuery.setInnerJoin(false);
    }

    if (getJoinType() == NONE_JOIN_TYPE && 
        assoc == null && thisEnd == null && theOtherEnd == null)
    {
      jboQuery.setInnerJoin(true);
    }

    return jboQuery;
  }

  /**
   * Returns the source usage's name, or else its entity's database object name; null when the
   * source usage or its entity does not resolve.
   */
  String getSrcAlias()
  {
    JboEntity srcEntity = null;
    JboEntityUsage srcUsage =
    (JboEntityUsage) srcUsageRef.getReferencedObjectNoException(owningView);

    if (srcUsage == null) return null;

    srcEntity = srcUsage.getEntityNoException();

    if (srcEntity == null) return null;
    String srcAlias = srcUsage.getName();
    if (srcAlias == null)
    {
      srcAlias = srcEntity.getDBObjectName();
    }
    return srcAlias;
  }
  
  /**
   * Starts with the source table entry, then appends this usage's own join text built with a fresh
   * used-name list, so only aliases added during this call count as already used.
   */
  public JboQueryClause getAnsiJoinClause()
  {
    JboQueryClause jboQuery = new JboQueryClause(); 
    JboEntity srcEntity = null;
    JboEntityUsage srcUsage =
      (JboEntityUsage) srcUsageRef.getReferencedObjectNoException(owningView);
    if (srcUsage == null) return jboQuery; 
    srcEntity = srcUsage.getEntityNoException();
    if (srcEntity == null) return jboQuery;
    String srcAlias = srcUsage.getName();
    if (srcAlias == null)
    {
      srcAlias = srcEntity.getDBObjectName();
    }
    jboQuery.appendToAnsiJoinClause(srcAlias != null ?
                                    srcAlias + "." + srcEntity.getDBObjectName() :
                                    srcEntity.getDBObjectName());
    jboQuery.appendToAnsiJoinClause(buildIncrementalAnsiJoinClause(new ArrayList()));
    return jboQuery; 
  }
  
  /**
   * Builds this usage's piece of an ANSI FROM clause: the join keyword, the table with its alias,
   * and an ON list of column equalities. usedNames records each alias added, so an intersection
   * table that is already joined is not joined again. For example, with LEFT_OUTER join type,
   * table EMP aliased Emp, source alias Dept and one pair of DEPTNO columns, the result is a
   * newline or space followed by LEFT OUTER JOIN EMP Emp ON (Dept.DEPTNO = Emp.DEPTNO). The
   * srcEntity local holds the source alias, not an entity.
   */
  String buildIncrementalAnsiJoinClause(ArrayList usedNames)
  {
    JboEntity entity = getEntityNoException();
    String srcEntity = getSrcAlias();
    String dstAlias = getName();
    StringBuffer fromClause = new StringBuffer();
    StringBuffer attrClause = new StringBuffer(); 
    if (dstAlias == null && entity != null) 
    {
      dstAlias = entity.getDBObjectName();
    }
    JboAssociation assoc = getAssociationNoException();
    JboAssociationEnd thisEnd = getAssociationEndNoException();
    // The application setting decides whether a newline or a space separates join entries.
    boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(getApplication());
    // The join keyword is written only when both the association and this end resolve; without
    // them the table is appended with no keyword.
    if (assoc!=null && thisEnd!=null)
    {
      fromClause.append(isNewLinesAllowed ? "\n" : " ");
      fromClause.append(getJoinTypeAsString());
      fromClause.append(" ");
    }    
    if (entity != null)
    {
      if (dstAlias != null) 
      { 
        fromClause.append(entity.getDBObjectName() + " " + dstAlias);
        usedNames.add(dstAlias);
      }
      else 
      {
        fromClause.append(entity.getDBObjectName());
        usedNames.add(entity.getDBObjectName());
      }
    }
    // attributes for the optional associative entity
    JboAttributeList attrsX;
    JboAttributeList attrsY;
    // Does this association use an Associative Entity in its definition? If yes,
    // then we need to do a join between the associative entity and the source/dest
    // for both sides of this association.
    boolean bIntersect = false;
    if(assoc != null && thisEnd != null)
    {
      attrsY = thisEnd.getIntersectAttributes();
      JboAssociationEnd theOtherEnd = (assoc.getSrcEnd() == thisEnd)? 
                                        assoc.getDstEnd(): assoc.getSrcEnd();
      attrsX = theOtherEnd.getIntersectAttributes();
          
      // An intersection table not yet in usedNames gets its own JOIN ... ON (...) entry, built in
      // a separate buffer and placed before this usage's table text. If its alias is already used,
      // only its conditions are added to this usage's ON list.
      if (attrsX != null && attrsX.size() > 0)
      {
        // verify that all of the intersect attributes exist in the src/dst
        // attr. lists before going down this path
        JboAttributeList srcAttributes = getSrcAttrs();
        if(srcAttributes != null && srcAttributes.size() == attrsX.size())
        {
          String intersectAlias = theOtherEnd.getTableAlias();
          if(!usedNames.contains(intersectAlias))
          {
            StringBuffer intersectBuffer = new StringBuffer(); 
            buildAnsiJoinClause(srcAttributes, attrsX, null, null, srcEntity,
                                intersectAlias, intersectBuffer);
            intersectBuffer.insert(0, ((isNewLinesAllowed ? "\n" : " ") +
                                       getJoinTypeAsString() + " " +
                                       theOtherEnd.getIntersectEntity().getDBObjectName()+
                                         " " +
                                       intersectAlias + " ON ("));
            intersectBuffer.append(")");
            fromClause = intersectBuffer.append(fromClause);
            usedNames.add(intersectAlias);
          }
          else // already used 
          {
            // we need to generate just the where clause part
            buildAnsiJoinClause(srcAttributes, attrsX, null, null, srcEntity,
                                intersectAlias, attrClause);
          }
          bIntersect = true;
        }
      }
      // The same is done for this end's intersection table; because it is also prepended, its
      // entry ends up ahead of the other end's intersection entry when both apply.
      if(attrsY != null && attrsY.size() > 0)
      {
        JboAttributeList dstAttributes = getDstAttrs();
        if(dstAttributes != null && dstAttributes.size() == attrsY.size())
        {
          String intersectAlias = thisEnd.getTableAlias();
          if(!usedNames.contains(intersectAlias))
          {
            StringBuffer intersectBuffer = new StringBuffer(); 
            
            buildAnsiJoinClause(attrsY, dstAttributes, null, null, intersectAlias,
                                dstAlias, intersectBuffer);
            intersectBuffer.insert(0, ((isNewLinesAllowed ? "\n" : " ") +
                                       getJoinTypeAsString() + " " +
                                           thisEnd.getIntersectEntity().getDBObjectName() +
                                         " " +
                                         intersectAlias + " ON ("));
            intersectBuffer.append(")");
            fromClause = intersectBuffer.append(fromClause);
            usedNames.add(intersectAlias);
          }
          else // already used 
          {
            // we need to generate just the where clause part
            buildAnsiJoinClause(attrsY, dstAttributes, null, null, intersectAlias,
                                dstAlias, attrClause);
          }
          bIntersect = true;
        }
      }
    }

    if (!bIntersect)
    {
      // This association is just a normal src/dstEntity object association.
      // just build the join using the attributes at the ends of the association.
      JboAttributeList srcAttributes = getSrcAttrs();
      JboAttributeList dstAttributes = getDstAttrs();

      // Here the unbound lists come straight from the association's source and destination ends,
      // not from this end and its partner as in getJoinClause.
      ArrayList srcUnboundAttrs = (assoc == null) ? null : 
                                   assoc.getSrcEnd().getUnboundAttributesList();
      ArrayList dstUnboundAttrs = (assoc == null) ? null :
                                   assoc.getDstEnd().getUnboundAttributesList();

      buildAnsiJoinClause(srcAttributes, dstAttributes, srcUnboundAttrs,
                          dstUnboundAttrs, srcEntity,  dstAlias, attrClause);
    }

    // The ON list is added only when at least one condition was produced; otherwise the join text
    // has no ON part.
    if (attrClause.length() > 0)
    {
      fromClause.append(" ON (");
      fromClause.append(attrClause);
      fromClause.append(")");
    }
    return fromClause.toString();
  }
  
  
  /**
   * Gives the SQL operand for one join attribute. An object table reference becomes REF(alias),
   * and a derived attribute gives its derivation expression as written, not qualified by the
   * alias. Any other attribute gives alias.column, such as Emp.DEPTNO.
   */
  String getAttrColumnWhereFragment(JboEntityAttr attr, String tblAlias)
  {
    if (attr.isObjectTableRef())
    {
      return "REF(" + tblAlias + ")";
    }
    else if (attr.getDerivationExpression()!=null && 
             attr.getDerivationExpression().length()>0)
    {
      return attr.getDerivationExpression();
    }
    return tblAlias + "." + attr.getColumnName();
  }

    
  /**
   * Returns whether the given string is a valid usage name
   */ 
  public static boolean isValidName(String name)
  {
    // A valid name passes the shared name rule, is not an SQL reserved word and has at most 30
    // characters, so a 31-character name is rejected.
    return JboNameUtil.isNameValid(name) && !JboNameUtil.isSQLReservedWord(name) && name.length() <= 30;
  }


  /**
   * A clone is taken before the rename and added to the view's deleted usages afterwards. If
   * cloning fails, the rename still happens but nothing is recorded. When a clone exists, the
   * usage needs an owning view.
   */
  public void rename(String name) throws Exception
  {
    // Keep a copy of the old usage so that it can be recorded in the
    // owning view's deleted usages after the rename.
    JboEntityUsage eUsageOld = null;
    try
    {
      eUsageOld = (JboEntityUsage)this.cloneObject();
    }
    catch (Exception ex) {}   
    super.rename(name);
    if (eUsageOld != null)
      this.getOwningView().deletedUsages.add(eUsageOld);
  }

  protected void setNameDirtyState()
  {
    notifyAfterSetProperty(PNAME_name, true, true, false, false);
  }


  /**
   * Names that fail isValidName are reported through JboException.throwException before the
   * superclass sees them.
   */
  public void setName(String name)
  {
    if (!isValidName(name))
    {     
        JboException.throwException(JboUtil.getIllegalNameErrorMessage(name), this, null);
    }
    
    super.setName(name);

  }

  /**
   * Qualified by the view's full name when a view is attached: a usage Emp in view p.EmpView gives
   * p.EmpView.Emp. getAttributesList compares usages by this string.
   */
  public String getFullName()
  {
    return (owningView != null) ? owningView.getFullName() +
                                  "." + getName() : getName();
  }


  /**
   * Needs an owning view; the result is the view's XML class name, a dot and this usage's name.
   */
  protected String getXMLClassName()
  {
    return owningView.getXMLClassName() + "." + getName();
  }
  /**
   * True as soon as one view attribute in the list is owned by this usage. Each element must be a
   * JboViewAttr, and an empty list gives false.
   */
  public boolean hasAttributes(ArrayList attrs)
  {
    if (attrs.size() > 0)
    {
      for (int i=0; i < attrs.size(); i++)
      {
        JboViewAttr qAttr = (JboViewAttr) attrs.get(i);
        if(this.equals(qAttr.getOwningUsage()) )
        {
          return true; 
        }
      }
    }
    return false;
  }

  /**
   * True when every primary key attribute of the entity has a view attribute in qryAttrs with the
   * same entity attribute and this usage as owner; the outer loop stops at the first missing key.
   * An unresolvable entity or an entity with no keys also gives true.
   */
  public boolean hasPKAttributes(ArrayList qryAttrs)
  {
    boolean result = true;
    JboEntity entity = getEntityNoException();
    
    if (entity != null)
    {
      ArrayList attrs = entity.getExtendedAttributesList(false);
      /* Check if all the primary key attributes are already in the query attributes list.
       */
      for (int i=0; i < attrs.size() && result==true;i++)
      {
        boolean foundNth = false;
        JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
        if (attr.isPrimaryKey())
        {
          for (int j=0; j < qryAttrs.size() && foundNth==false; j++)
          {
            JboViewAttr qAttr = (JboViewAttr) qryAttrs.get(j);
            JboEntityAttr eAttr = qAttr.getEntityAttr();
            if((eAttr != null) && 
               eAttr.equals(attr) && this.equals(qAttr.getOwningUsage()))
            {
              foundNth = true;
            }
          }          
          if (!foundNth)
          {
            result = false;
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Returns the view's extended attribute list with the attributes of other usages removed,
   * comparing usages by full name; attributes without an owning usage are kept. Removal runs from
   * the end, so removing an element does not shift the ones not yet visited. Without a view, a new
   * empty list is returned.
   */
  public ArrayList getAttributesList()
  {
    JboView vo = getOwningView();
    
    if (vo != null)
    {
      // NOTE local list will get mucked with.
      ArrayList attrs = vo.getExtendedAttributesList();
      for (int i = (attrs.size() - 1); i >= 0; --i)
      {
        JboViewAttr attr = (JboViewAttr) attrs.get(i);
        JboEntityUsage usage = attr.getOwningUsage();
        if( usage != null && !usage.getFullName().equals(this.getFullName()))
        {
          attrs.remove(i);
        }
      }
      return attrs;
    }
    return new ArrayList();
  }
  
  /**
   * For each primary key attribute of the entity that has no matching view attribute for this
   * usage in qryAttrs, a new view attribute is made. It is passed through
   * JboView.ensureAttributeIsUnique against qryAttrs and added to the view at position -1. Returns
   * true if any attribute was added; nothing is added when there is no owning view.
   */
  public boolean addPKAttributes(ArrayList usages, ArrayList qryAttrs)
  {
    boolean result = false;
    JboEntity entity = getEntityNoException();
 
    if (entity != null)
    {
      ArrayList attrs = entity.getExtendedAttributesList();
      
      for (int i=0; i < attrs.size(); i++)
      {
        /* Check if the attributes for this primary key 
         * already exists in the query attributes list.
         */
        boolean foundNth = false;
        JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
        if (attr.isPrimaryKey())
        { 
          for (int j=0; j < qryAttrs.size() && foundNth==false; j++)
          {
            JboViewAttr qAttr = (JboViewAttr) qryAttrs.get(j);
            JboEntityAttr eAttr = qAttr.getEntityAttr();
            if((eAttr != null) && 
               eAttr.equals(attr) && this.equals(qAttr.getOwningUsage()))
            {
              foundNth = true;
              break;
            }
          }
        
          if (!foundNth)
          {
            JboViewAttr newQAttr = new JboViewAttr(attr);
            newQAttr.setOwningUsage(this);
            //addAttribute will take care of handling the duplicates, so instead of 
            //adding to the qryAttrs passed in as a parameter, we add it to the view 
            //directly.
            JboView.ensureAttributeIsUnique(qryAttrs, newQAttr, owningView);

            if (owningView != null) { 
              owningView.addAttribute(newQAttr, -1, this);
              result = true;
            }
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Covers discriminator and change-indicator attributes as well as primary keys, and reads the
   * entity list with getExtendedAttributesList(false). Each new attribute's key flag is then
   * adjusted through checkUsageAttributeKeySetting after it is added.
   */
  public boolean addPKDiscrAttributes(ArrayList usages, ArrayList qryAttrs)
  {
    boolean result = false;
    JboEntity entity = getEntityNoException();
 
    if (entity != null)
    {
      ArrayList attrs = entity.getExtendedAttributesList(false);
      
      for (int i=0; i < attrs.size(); i++)
      {
        /* Check if the attributes for this primary key 
         * already exists in the query attributes list.
         */
        boolean foundNth = false;
        JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
        if (attr.isPrimaryKey() || attr.isDiscrColumn() || attr.isChangeIndicator() )
        { 
          for (int j=0; j < qryAttrs.size() && foundNth==false; j++)
          {
            JboViewAttr qAttr = (JboViewAttr) qryAttrs.get(j);
            JboEntityAttr eAttr = qAttr.getEntityAttr();
            if((eAttr != null) && 
               eAttr.equals(attr) && this.equals(qAttr.getOwningUsage()))
            {
              foundNth = true;
              break;
            }
          }
        
          if (!foundNth)
          {
            JboViewAttr newQAttr = new JboViewAttr(attr);
            newQAttr.setOwningUsage(this);
            //addAttribute will take care of handling the duplicates, so instead of 
            //adding to the qryAttrs passed in as a parameter, we add it to the view 
            //directly.
            JboView.ensureAttributeIsUnique(qryAttrs, newQAttr, owningView);
            
            if (owningView != null)
            {
              owningView.addAttribute(newQAttr, -1, this);
              checkUsageAttributeKeySetting(owningView, newQAttr);
              result = true;
            }
          }
        }
      }
    }
    return result;
  }


  /**
   * For an updateable usage, marks the view attribute as a key when its entity attribute is a
   * primary key. A key flag is never cleared here, and read-only usages are left alone.
   */
  public void checkUpdateableUsageAttributeKeySetting(JboView owningView, 
                                                      JboViewAttr newQAttr)
  {
    if(newQAttr != null && this.isUpdateable()) 
    {
      boolean bKeyVal = newQAttr.isKeyAttr();
      JboEntityAttr eoAttr = newQAttr.getEntityAttrNoException();
      if (eoAttr!=null && 
          eoAttr.isPrimaryKey() && !bKeyVal)
      {
        newQAttr.setKeyAttr(true);
      }
    }
  }
  
    
  /**
   * For non updateable usages, if isKey is set by default, we want
   * to update the key attribute setting for the others
   */
  public void checkUsageAttributeKeySetting(JboView owningView, 
                                            JboViewAttr newQAttr)
  {
    // After the updateable check, a reference usage that is read-only and is not the first usage
    // in the view (index above 0) has a new key attribute un-keyed. This happens when its end, or
    // failing that the other end, has cardinality 1. A usage missing from the list has index -1
    // and is skipped. The owningView parameter shadows the field.
    if(newQAttr != null)
    {

      checkUpdateableUsageAttributeKeySetting(owningView, newQAttr);          
      // If this is a reference attribute, and we have a previous 
      // updatable usage and the cardinality of 1
      // and there were no other usage attributes that were keys...
      // Set the current new key as key. If this is not a reference attr.
      // we should not worry about the keys, since the order of the usage will
      // determine it.
      if  (isReference() && !isUpdateable())
      {
        if(newQAttr.isKeyAttr()) 
        {
          ArrayList usages = owningView.getExtendedUsagesList();
          int index = usages.indexOf(this); 
          if (index > 0)
          {
            JboAssociationEnd end = getAssociationEndNoException(); 
            if (end !=null)
            {
              if (end.getCardinality() == 1)
              {
                newQAttr.setKeyAttr(false);
              }
              else
              {
                JboAssociationEnd otherEnd = end.getOtherEnd();
                if(otherEnd.getCardinality() == 1)
                {
                  newQAttr.setKeyAttr(false);
                }
              }
            }
          } 
        }
      }
    }
  }
   
   
  /**
   * Null when no view is attached; isAppInnerJoin falls back to the entity's application in that
   * case.
   */
  protected JboApplication getApplication()
   {
     if(owningView != null)
     {
       return owningView.getApplication();
     }
     return null;
   }
   

  /**
   * Resolves the entity, association, end and source usage in that order and stops at the first
   * JboReferenceException, which is wrapped in a validation exception; other exceptions pass
   * through unchanged.
   */
  public void validateObject() throws JboValidateObjectException
  {
    try
    {
      getEntity();
      getAssociation();
      getAssociationEnd();
      getSrcUsage();
    }
    catch (JboReferenceException ex)
    {
      throw new JboValidateObjectException(this, ex.getMessage(), ex);
    }
  }


  /**
   * The non-short-circuit |= runs each reference check and the superclass check even after an
   * earlier one returned true; the result is true if any of them did.
   */
  protected boolean checkSecondaryImports(boolean bRepair)
  {
    boolean bRet = false;
    bRet |= entityRef.checkSecondaryImports(bRepair);
    bRet |= assocRef.checkSecondaryImports(bRepair);
    bRet |= assocEndRef.checkSecondaryImports(bRepair);
    bRet |= srcUsageRef.checkSecondaryImports(bRepair);
    bRet |= super.checkSecondaryImports(bRepair);
    return bRet;
  }


  /**
   * Takes the source usage's view only if this copy has none yet.
   */
  protected void loadBeginCopyTo(JboNamedObject srcObject)
  {
    if (owningView == null)
    {
      setOwningView(((JboEntityUsage) srcObject).getOwningView());
    }
  }


  /**
   * Reading the attribute lists first triggers lazy association loading, and
   * validateAssociationEnd realigns the end with the association before both are written. Several
   * flags are written only when they differ from their defaults: ReadOnly when not updateable, and
   * Reference when set, whose value is true only with a source usage. The same holds for
   * EntireObjectTable when true, the join type when not NONE, the custom join when on, and
   * effective dating when overridden. Each attribute list is written only when non-empty.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    JboAssociation assoc = getAssociationNoException();
    JboEntity      srcEntity = getEntityNoException();
    JboAttributeList      srcAttributes = getSrcAttrs();
    JboAttributeList      dstAttributes = getDstAttrs();

    entityRef.writeReference(jos, PNAME_entity);
    validateAssociationEnd();
    assocRef.writeReference(jos, PNAME_association);
    assocEndRef.writeReference(jos, PNAME_associationEnd);
    srcUsageRef.writeReference(jos, PNAME_srcUsage);
    if (!this.bUpdateable)
    {
      jos.writeBoolean(PNAME_readOnly, !this.bUpdateable);
    }    
    if (bReference) 
    {
      jos.writeBoolean(PNAME_reference, (bReference && 
                                         getSrcUsageNoException() != null));
    }
    
    writeBoolean(jos, PNAME_deleteParticipant,bIsDeleteParticipant,true);               
    // isEntireObjectTable may derive and cache the flag from the entity at this point.
    if(isEntireObjectTable())
    {
      jos.writeBoolean(PNAME_entireObjectTable,true);
    }

    if (getJoinType() != NONE_JOIN_TYPE) 
    {
      jos.writeString(PNAME_joinType, getJoinTypeAsString());
    }
    if (mCustomJoin)
    {
      jos.writeBoolean(PNAME_customjoin, mCustomJoin);
    }
    if(getEffectiveDatedUsage() != EFFDT_USAGE_NO_OVERRIDE)
    {
      jos.writeString(PNAME_effectiveDatedUsage,
                      getEffectiveDatedUsageAsString(mEffectiveDatedUsage));
    }
    // Only persist the attributes if there are any.
    if (srcAttributes != null && srcAttrs.size()!=0)
      jos.writeStringArray(PNAME_srcAttrs, srcAttributes.iterator());
    if (dstAttributes != null && dstAttributes.size()!=0)
      jos.writeStringArray(PNAME_dstAttrs, dstAttributes.iterator());
  }

    
  public void writeChildren(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeChildren(jos);
  }


  /**
   * The usage is read-only if either ReadOnly or _ReadOnly is true. Listeners are removed and the
   * cached source usage object cleared before the references are reloaded, and loadDoneXML adds
   * the listeners back. setEntireObjectTable makes the flag explicit here, so the lazy
   * entity-based default no longer applies. A missing or unknown join type reads as NONE.
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    
    bUpdateable = !xmlDoc.readBoolean(PNAME_readOnly);
    
    if(bUpdateable == true)
    {
      bUpdateable = !xmlDoc.readBoolean("_ReadOnly");
    }
    removeListeners();
    srcUsageRef.object = null;
    bReference = xmlDoc.readBoolean(PNAME_reference);
    bIsDeleteParticipant = readBoolean(xmlDoc, PNAME_deleteParticipant, true);
    setEntireObjectTable(xmlDoc.readBoolean(PNAME_entireObjectTable));
    entityRef.loadFromXMLFile(xmlDoc, PNAME_entity);

    srcUsageRef.loadFromXMLFile(xmlDoc, PNAME_srcUsage);
    assocRef.loadFromXMLFile(xmlDoc, PNAME_association);
    assocEndRef.loadFromXMLFile(xmlDoc, PNAME_associationEnd);
    // An end name without a dot is qualified by the association name, so end Dept with association
    // p.DeptEmp becomes p.DeptEmp.Dept; a name that already has a dot is kept.
    String assocEndName = assocEndRef.getObjectName();
    if (assocEndName != null && assocEndName.length() > 0 && 
        assocEndName.lastIndexOf('.') < 0 )
    {
      assocEndRef.setObjectName(assocRef.getObjectName() + '.'+assocEndName);
    }
    mJoinType = 
    getJoinTypeAsInt(xmlDoc.readString(PNAME_joinType));
    mCustomJoin = xmlDoc.readBoolean(PNAME_customjoin);
    mEffectiveDatedUsage = getEffectiveDatedUsageAsByte(xmlDoc.readString(PNAME_effectiveDatedUsage));
  }
  
    
  /**
   * Only names are stored here; they become attribute objects in loadResolveAssociationInfo, which
   * checkAssocInit calls.
   */
  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    srcAttrNames = xmlDoc.readStringArrayList(PNAME_srcAttrs);
    dstAttrNames = xmlDoc.readStringArrayList(PNAME_dstAttrs);
  }
  

  /**
   * Only the source usage is resolved at this stage; the association, its end and the attribute
   * names wait for checkAssocInit.
   */
  protected void loadResolveReferencesXML()
  {
    srcUsageRef.loadResolveReferencesXML(owningView);
  }


  /**
   * Resolves the association and end against the view, then rebuilds each list from its pending
   * names, if any, and clears those names, so a second call leaves the lists alone. With no
   * pending names, the existing lists are kept.
   */
  protected void loadResolveAssociationInfo()
  {
    assocRef.loadResolveReferencesXML(owningView);
    assocEndRef.loadResolveReferencesXML(owningView);
     if (srcAttrNames != null)
     {
       if (srcAttrs != null)
       {
         srcAttrs.clear();
         srcAttrs = null;
       }
      srcAttrs = new JboAttributeList();
      // duplicates are allowed
      srcAttrs.setAllowDuplicates(true);
      JboFileUtil.resolveAttributeNamesXML(owningView, srcAttrNames, srcAttrs);
      srcAttrNames = null;
     }
     if (dstAttrNames != null)
     {
       if (dstAttrs != null)
       {
         dstAttrs.clear();
         dstAttrs = null;
       }
      dstAttrs = new JboAttributeList();
      
      // duplicates are allowed
      dstAttrs.setAllowDuplicates(true);
      JboFileUtil.resolveAttributeNamesXML(owningView, dstAttrNames, dstAttrs);
      dstAttrNames = null;
     }
   }

    
  /**
   * Listeners are attached only for a view that is not a clone, the same condition closeObject
   * uses to remove them.
   */
  protected void loadDoneXML()
  {
    super.loadDoneXML();
    if (owningView != null && owningView.bCloned == false)
    {
      addListeners();
    }
  }
  

  /**
   * Each lookup has its own try block, so a failure in one still lets the others run; failures are
   * only logged.
   */
  protected void resolveObjectReferences()
  {
    try
    {
      getEntity();
    }
    catch(Throwable ex)
    {
      resolveReferenceException(ex);
    }
    try
    {
      getAssociationEnd();
    }
    catch(Throwable ex)
    {
      resolveReferenceException(ex);
    }
    try
    {
      getSrcUsage();
    }
    catch(Throwable ex)
    {
      resolveReferenceException(ex);
    }
  }
  

  /**
   * Resolve Object Reference Exceptions
   */      
  protected void resolveReferenceException(Throwable ex)
  {
    // Errors without a message are dropped silently; the others go to the diagnostic output and to
    // the IDE status log.
    if (ex.getMessage() != null)
    {
      JbuUtil.DiagnosticMsg(ex.getMessage());
      SysIde.getInstance().addStatusLogMessage(ex.getMessage());
    }
  }
  

  /**
   * The owning view listens to the usage's entity, so it hears of the entity's renames and
   * changes (the reference attaches it once the entity is resolved).
   */
  protected void addListeners()
  {
    // Attached only when the entity resolves, so nothing is registered for an unresolved entity.
    if (owningView != null && getEntityNoException() != null)
      entityRef.addJboChangeListener(owningView);
  }
  

  /**
   * Removal checks only for a view, not for a resolved entity.
   */
  protected void removeListeners()
  {
    if (owningView != null)
      entityRef.removeJboChangeListener(owningView);
  }
  

  /**
   * True when the event source is the usage's own entity or the source usage's entity.
   */
  protected boolean isObjectChanged(JboChangeEvent e)
  {
    // Compares the event source by identity with this usage's entity and with the source usage's
    // entity.
    JboBaseObject object = (JboBaseObject) e.getSource();
    boolean bResave = (object == getEntityNoException());
    bResave |= (object == ((getSrcUsageNoException() != null) 
                ? getSrcUsage().getEntityNoException() : null));
    
    return bResave;
  }
    
    
  public String getXMLElementTag()
  {
    return "EntityUsage";
  }

  /**
   * Appends one equality per index pair, joined by AND, for example Dept.DEPTNO = Emp.DEPTNO AND
   * Dept.LOC = Emp.LOC. The loop runs over srcList's size, so dstList must be at least as long.
   * Pairs with a non-persistent or unbound attribute are skipped; unlike buildJoinClause, derived
   * attributes are not admitted here.
   */
  void buildAnsiJoinClause(JboAttributeList srcList, JboAttributeList dstList,
                        ArrayList srcUnboundList, ArrayList dstUnboundList,
                        String srcAlias, String dstAlias, StringBuffer attrClause)
  {
    for (int i=0; i < srcList.size(); i++)
    {
      JboEntityAttr srcAttribute = (JboEntityAttr) srcList.get(i);  
      JboEntityAttr dstAttribute = (JboEntityAttr) dstList.get(i);
      // Only do the join for persistent attributes
      // and attrs that are not unbound
      if (srcAttribute.isPersistent() && dstAttribute.isPersistent() &&
          (srcUnboundList == null || !srcUnboundList.contains(srcAttribute)) &&
          (dstUnboundList == null || !dstUnboundList.contains(dstAttribute)))
      {
        if (attrClause.length() > 0) attrClause.append(" AND ");
        attrClause.append(getAttrColumnWhereFragment(srcAttribute,srcAlias));
        attrClause.append(" = ");
        attrClause.append(getAttrColumnWhereFragment(dstAttribute,dstAlias));        
      }
    }        
  }
  
  /**
   * Emits each join condition in Oracle (+) form: LEFT_OUTER puts (+) on the destination operand
   * and RIGHT_OUTER on the source operand, while INNER, FULL and NONE get none. With a LEFT_OUTER
   * join, the pair Dept.DEPTNO and Emp.DEPTNO gives Dept.DEPTNO = Emp.DEPTNO(+). The loop stops at
   * the shorter list, and each condition is appended to the where clause separately.
   */
  void buildJoinClause(JboAttributeList srcList, JboAttributeList dstList,
                        ArrayList srcUnboundList, ArrayList dstUnboundList,
                        String srcAlias, String dstAlias, JboQueryClause jboQuery)
  {
    String lopSuffix = "";
    String ropSuffix = "";
    int joinType = getJoinType();
    
    if (joinType == RIGHT_OUTER_JOIN_TYPE)
    {
      lopSuffix = "(+)";
    }
    if (joinType == LEFT_OUTER_JOIN_TYPE)
    {
      ropSuffix = "(+)";
    }
    for (int i=0; i < srcList.size() && i < dstList.size(); i++)
    { 
      JboEntityAttr srcAttribute = (JboEntityAttr) srcList.get(i);  
      JboEntityAttr dstAttribute = (JboEntityAttr) dstList.get(i);
      String lopSuffix2 = lopSuffix;
      String ropSuffix2 = ropSuffix;
      // Only do the join for persistent attributes or if there 
      // is a derivation expression
      // and attrs that are not unbound
      boolean bSrcPersistent = srcAttribute.isPersistent();
      boolean bDstPersistent = dstAttribute.isPersistent();
      // A non-persistent attribute with a derivation expression still takes part in the join, but
      // its side loses the (+) marker.
      if (!bSrcPersistent && srcAttribute.getDerivationExpression() != null &&
           srcAttribute.getDerivationExpression().length() > 0 )
      { 
         bSrcPersistent = true;
         lopSuffix2 = "";
      }
      if (!bDstPersistent && dstAttribute.getDerivationExpression() != null &&
           dstAttribute.getDerivationExpression().length() > 0 )
      { 
          bDstPersistent = true;
          ropSuffix2 = "";
      }              
      if (bSrcPersistent && bDstPersistent && 
          (srcUnboundList == null || !srcUnboundList.contains(srcAttribute)) &&
          (dstUnboundList == null || !dstUnboundList.contains(dstAttribute)))
      {
        String clauseFrag = getAttrColumnWhereFragment(srcAttribute,srcAlias);
        clauseFrag += lopSuffix2;
        clauseFrag += " = ";
        clauseFrag += getAttrColumnWhereFragment(dstAttribute,dstAlias);
        clauseFrag += ropSuffix2;    
        jboQuery.appendToWhereClause(clauseFrag);
      }
    }
      
  }
      
 /**
  * Acts only on a change. Becoming updateable re-runs the primary-key check on this usage's view
  * attributes, matched by identity; becoming read-only leaves key flags as they are.
  */
 public void setUpdateable(boolean bUpdateable)
 {
   if (this.bUpdateable != bUpdateable)
   {
     notifyBeforeSet(PNAME_readOnly);
     this.bUpdateable = bUpdateable;
     if (this.bUpdateable)
     {
       JboView vo = getOwningView();
       if (vo != null)
       {
         ArrayList attrList = vo.getAttributesList();
      
         for (int i=0; i < attrList.size(); i++)
         {
           JboViewAttr vAttr = (JboViewAttr) attrList.get(i);
           JboEntityUsage vaUsage = vAttr.getOwningUsage();
           if (vaUsage != null && vaUsage == this )
           {
             checkUpdateableUsageAttributeKeySetting(vo, vAttr);
           }
         }
       }
     }
     notifyAfterSetProperty(PNAME_readOnly);
   }
  }


  public boolean isUpdateable()
  {
    return bUpdateable;
  }


  /**
   * Sets the SQL JoinType for the usage
   */
  public void setJoinType(int type)
  {
    // Any int is accepted without a range check; the notifications fire only on a change.
    if ( mJoinType != type )
    {
      notifyBeforeSet(PNAME_joinType);
      mJoinType = type;
      notifyAfterSetForObject(PNAME_joinType,type, true);
    }
  }
  
  /**
   * Returns the SQL JoinType for the usage
   */
  public int getJoinType()
  {
    return mJoinType;
  }


  /**
   * Text used in the ANSI join output and in the saved JoinType property; NONE or any unknown code
   * gives INNER JOIN. readContents parses the saved text back case-insensitively, so LEFT OUTER
   * JOIN reads back as LEFT_OUTER_JOIN_TYPE.
   */
  private String getJoinTypeAsString()
  {
    switch (getJoinType())
    {
      case INNER_JOIN_TYPE:
        return "INNER JOIN";
      case LEFT_OUTER_JOIN_TYPE:
        return "LEFT OUTER JOIN";
      case RIGHT_OUTER_JOIN_TYPE:
        return "RIGHT OUTER JOIN";
      case FULL_OUTER_JOIN_TYPE:
        return "FULL OUTER JOIN";
    }
    return "INNER JOIN";
  }

  /**
   * All four names match ignoring case. Null or unknown text gives NONE_JOIN_TYPE.
   */
  private int getJoinTypeAsInt(String type)
  {
    if ("inner join".equalsIgnoreCase(type))
    {
      return INNER_JOIN_TYPE;
    }
    else if ("left outer join".equalsIgnoreCase(type))
    {
      return LEFT_OUTER_JOIN_TYPE;
    }
    else if ("right outer join".equalsIgnoreCase(type))
    {
      return RIGHT_OUTER_JOIN_TYPE;
    }
    else if ("full outer join".equalsIgnoreCase(type))
    {
      return FULL_OUTER_JOIN_TYPE;
    }

    return NONE_JOIN_TYPE;
  }

  /**
   * Returns whether the entity object usage is a participant in delete
   * operation.
   *
   */
  public boolean isDeleteParticipant()
  {
    return bIsDeleteParticipant;
  }

  /**
   * Sets whether the entity object usage is a participant in delete
   * operation.
   *
   */
  public void setDeleteParticipant(boolean flag)
  {
    bIsDeleteParticipant = flag;
  }
  
  /**
   * OVERRIDE_FALSE forces false; otherwise the entity decides, and an unresolved entity gives
   * false.
   */
  public boolean isEffectiveDated()
  {
    JboEntity entity = null;
    boolean result  = false;
    
    entity = getEntityNoException();
    if (mEffectiveDatedUsage != EFFDT_USAGE_OVERRIDE_FALSE && entity != null)
    {
      result = entity.isEffectiveDated();    
    }
    return result;
  }
  
  /**
   * Returns the usage name, or else the entity's database object name, or else an empty string.
   */
  public String getAlias()
  {
    String alias = getName();
    JboEntity entity = getEntityNoException();

    if (alias == null)
    {
      alias = (entity != null) ? entity.getDBObjectName() : "";
    }
    return alias;
  }


  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }
  
  public int getEffectiveDatedUsage()
  {
    return mEffectiveDatedUsage;
  }

  
  /**
   * Only the two known codes are stored; any other byte is ignored and the old value stays.
   */
  public void setEffectiveDatedUsage(byte usage)
  {
    if (usage == EFFDT_USAGE_OVERRIDE_FALSE || usage == EFFDT_USAGE_NO_OVERRIDE)
    {
      mEffectiveDatedUsage = usage;
    }
  }

  /**
   * Any text other than exactly OverrideToFalse becomes NO_OVERRIDE, so unknown text resets the
   * override.
   */
  public void setEffectiveDatedUsage(String usage)
  {
    setEffectiveDatedUsage(getEffectiveDatedUsageAsByte(usage));
  }

    
  private static String getEffectiveDatedUsageAsString(byte type)
  {
    if (type == EFFDT_USAGE_OVERRIDE_FALSE)
    {
      return "OverrideToFalse";
    }
    else
    {
      return "NoOverride";
    }
  }
    
  /**
   * Matching is exact and case-sensitive, unlike join type text; null or any other text gives
   * NO_OVERRIDE.
   */
  private static byte getEffectiveDatedUsageAsByte(String type)
  {
    if ("OverrideToFalse".equals(type))
    {
      return EFFDT_USAGE_OVERRIDE_FALSE;
    }

    else
    {
      return EFFDT_USAGE_NO_OVERRIDE;
    }
  }

  /**
   * False when the entity does not resolve.
   */
  boolean isServiceEntity()
  {
    JboEntity entity = getEntityNoException();
    if(entity != null)
    {
      return entity.isServiceEntity();
    }
    return false;
  }
}
