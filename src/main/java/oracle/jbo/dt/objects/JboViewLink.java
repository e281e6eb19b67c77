/*
 * Models a design-time master-detail link between two views: a source end, a destination end, an
 * optional reference to an entity association, and several query clauses. The getters create the
 * ends when they are missing, and the finder-name methods name them. setDefaultEndAttrs fills the
 * ends from the association, and the join builders then turn the paired end attributes into
 * where-clause terms. Loading runs readContents and readChildren, then the resolve and loadDone
 * steps, which register listeners on both end views and the association reference.
 * objectChangedAction reacts to renames, removals, SDO changes and saves by re-saving this link or
 * its related views.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
   JboViewLink represents an aggregation relationship between two JboViews
  *
   * A view link may reference a JboAssociation between the
   * underlying entities
  */
public class JboViewLink
  extends JboResourceObject
{
  /**
   * Source (master) end; it is null until it is set, read from XML or created by getSrcEnd.
   * objectChangedAction, isAttributeReferenced, setSDOHidden and saveAssociationRelatedObjects
   * dereference both ends directly, so they expect both to exist.
   */
  protected JboViewLinkEnd srcEnd = null;
  protected JboViewLinkEnd dstEnd = null;

  /**
   * Reference to the underlying entity association, owned by this link. An empty reference means
   * the association comes from the super link, if there is one.
   */
  JboObjectReference entityAssocRef = new JboObjectReference();
  /**
   * True when the link runs from the association's destination end to its source end.
   * setDefaultEndAttrs, getIntersectEntityUsage and the join builders swap the association ends on
   * this flag.
   */
  private boolean bEntityAssocReversed = false;
  private boolean bScanView;

  /**
   * Hand-written clauses in the user* fields take precedence over the generated ones in
   * getJoinClause and getReverseJoinClause.
   */
  private JboQueryClause userSpecifiedQuery = null;
  private JboQueryClause userSpecifiedReverseQuery = null;
  /**
   * Stored clauses; null means the getters fall back to the super link's clause.
   */
  private JboQueryClause queryClause = null;
  private JboQueryClause reverseQueryClause = null;
  /**
   * When non-null, this short-circuits the super-object lookup in both super-link getters.
   */
  private JboViewLink superLink = null;
  private boolean mSDOHidden;
  /**
   * Model element name returned by getModelElementName.
   */
  public static String MNAME_queryAssociation = "MasterDetailLink";
  /**
   * XML property names used by writeContents and readContents for the scan-view and SDO-hidden
   * flags.
   */
  public static String PNAME_ScanView = "ScanView";
  /**
   * File extension for view-link definitions, used by getObjectXMLSuffix unless old extensions are
   * enabled.
   */
  public static String VIEWLINK_XML_SUFFIX = "xvl";
  public static String DOT_VIEWLINK_XML_SUFFIX = "." + VIEWLINK_XML_SUFFIX;

  public static String PNAME_SDOHidden = "SDOHidden";

  public JboViewLink()
  {
     // Ties the reference to this link so that it resolves with this link as its owner.
     entityAssocRef.setObjectOwner(this);
  }

  /**
   * Closes and drops both ends before the base close. Listeners are removed only for non-clones
   * (bCloned false), which matches loadDoneXML adding them only under the same condition.
   */
  public void closeObject()
  {
    if (srcEnd != null)
    {
      srcEnd.closeObject();
      srcEnd = null;
    }
    if (dstEnd != null)
    {
      dstEnd.closeObject();
      dstEnd = null;
    }
    if (!bCloned)
     removeListeners();
    super.closeObject();
  }

  /**
   * Both ends are appended only when both exist, so a link with one end missing shows neither end
   * as a child.
   */
  public ArrayList getChildList()
  {
    ArrayList children = super.getChildList();
    if ((srcEnd != null) &&
        (dstEnd != null))
    {
      children = addItemToChildList(srcEnd, children);
      children = addItemToChildList(dstEnd, children);
    }
    return children;
  }

  /**
   * Matches only the exact names of the two ends and delegates to that end's own lookup; any other
   * name gives null. name must not be null, because equals is called on it.
   */
  public JboNamedObject findContainedObjectByName(String name)
  {
    if (srcEnd != null && name.equals(srcEnd.getName()))
      return srcEnd.findObjectByName(name);
    if (dstEnd != null && name.equals(dstEnd.getName()))
      return dstEnd.findObjectByName(name);
    return null;
  }

  public boolean hasJavaFiles()
  {
    return false;
  }


  /**
   * Uses the cached superLink if set, otherwise the base super-object lookup; the NoException
   * variant below uses the lookup that does not throw.
   */
  public JboViewLink getSuperLink()
  {
    if (superLink != null)
      return superLink;
    return (JboViewLink ) getSuperObject( this );
  }

  public JboViewLink getSuperLinkNoException()
  {
    if (superLink != null)
      return superLink;
    return (JboViewLink ) getSuperObjectNoException( this );
  }

  /**
   * A link not yet placed in a package reports no container instead of asking the base class.
   */
  public JboPackage getContainer()
  {
    if (container != null)
      return super.getContainer();
    return null;
  }

  /**
   * Precondition: srcEnd is non-null, because it is dereferenced at once. The end is pointed back
   * at this link and flagged as the source side.
   */
  public void setSrcEnd(JboViewLinkEnd srcEnd)
  {
    this.srcEnd = srcEnd;
    this.srcEnd.setOwningAssociation(this);
    this.srcEnd.setSourceEnd(true);
  }

  /**
   * Creates the end when it is missing, with the name "sourceEnd", a back-pointer and cardinality
   * 0 written to the field directly. The destination getter does not set a cardinality.
   */
  public JboViewLinkEnd getSrcEnd()
  {
    if (srcEnd == null)
    {
      srcEnd = createNewVLEnd();
      srcEnd.setName("sourceEnd");
      srcEnd.setOwningAssociation(this);
      srcEnd.setSourceEnd(true);
      srcEnd.cardinality = 0;
    }
    return srcEnd;
  }

  /**
   * A stored finder name on the source end wins. Otherwise a name is derived only when both ends
   * exist: the base is the source view name with the default view suffix removed, a self-link
   * prefixes it with the first destination attribute's name, and the result is made unique in the
   * destination view.
   */
  public String getSrcFinderName()
  {
    String finderName = null;
    String entName = "";
    if(srcEnd != null)
      finderName = srcEnd.getFinderName();

    if ((finderName == null) &&
        (srcEnd != null) && (dstEnd != null))
    {
      JboView srcOwner = srcEnd.getOwningView();
      JboView dstOwner = dstEnd.getOwningView();
      boolean singular = false;
      // The first destination attribute drives the self-link naming; with no destination
      // attributes attr is null and the plain base name is used.
      JboViewAttr attr = dstEnd.getAttributes().size() > 0 ? (JboViewAttr) dstEnd.getAttributes().get(0):null;
      // The literal "View" stands in for the base when the source view cannot be found.
      String baseName = srcOwner!=null? srcOwner.getName() : "View";
      // Strip off standard View suffix
      JboApplication app = srcOwner != null ? srcOwner.getApplication() : null;
      // If the suffix were "View", "EmpView" would become "Emp"; a name without that suffix is
      // left unchanged.
      baseName = JboUtil.stripSuffixIfExists(baseName, JboView.getDefaultNameSuffix(app) );

      // Self-link case: both ends sit on the same view and the attribute is not a primary-key
      // entity attribute. With attribute "Mgr" and base "Emp" this gives "MgrEmp".
      if ((srcOwner == dstOwner) && (srcOwner != null) && (attr != null) &&
          ((attr.getEntityAttr() == null) || (! attr.getEntityAttr().isPrimaryKey())))
      {
        finderName = attr.getName() + JboFileUtil.toUpperFirstChar(baseName);
      }
      else if (srcOwner != null)
      {
        finderName = baseName;
      }

      // Uniqueness is checked only in the destination view's namespace; with no destination view
      // the derived name is returned as it is.
      if (dstOwner != null)
      {
        if (finderName == null) {
          // Fallback when the source view is missing: the link name plus "Src", for example
          // "EmpDeptLink" gives "EmpDeptLinkSrc".
          finderName = getName() + "Src";
        }
        boolean bFound = false;

        // If a reference with this name already resolves to this link, the name is kept, so
        // re-deriving it does not rename an existing accessor.
        JboNamedObject obj = dstOwner.findContainedObjectByName(finderName);
        if (obj != null && obj instanceof JboObjectReference)
        {
          JboNamedObject referencedObj = ((JboObjectReference)obj).getReferencedObjectNoException(this);
          if ((referencedObj != null) && (referencedObj == this))
            bFound = true;
        }

        JboEntity eo = null;
        // When the destination end exposes an entity accessor, the owning entity must also hold a
        // reference under that name pointing at this link; otherwise the name is treated as taken.
        // eo is then passed to the uniqueness lookup, and stays null when no accessor is exposed.
        if (dstEnd.isExposedEntityAccessor())
        {
          eo = dstEnd.getOwningEntityNoException();
          if (eo != null)
          {
            JboNamedObject endObj = eo.findContainedObjectByName(finderName);
            if (bFound && endObj != null)
            {
              JboNamedObject referencedObj = ((JboObjectReference)endObj).getReferencedObjectNoException(this);
              if ((referencedObj == null) || (referencedObj != this))
                bFound = false;
            }
          }
        }
        // Only a name not already bound to this link is replaced by the destination view's unique
        // variant.
        if (!bFound)
          finderName = dstOwner.getUniqueExtendedChildName(eo, finderName);
      }

      // In a self-link both finders live on the same view, so a clash with the destination end's
      // stored finder appends "_2": "Emp" becomes "Emp_2".
      String otherFinder = dstEnd.getFinderName();
      if ((otherFinder != null) && (otherFinder.equals(finderName)) &&
          (srcOwner == dstOwner) && (srcOwner != null))
        finderName += "_2";
    }
    return finderName;
  }

  /**
   * Does nothing when the source end has not been created.
   */
  public void setSrcFinderName(String newName)
  {
    if(srcEnd != null)
      srcEnd.setFinderName( newName );
  }

  /**
   * Precondition: dstEnd is non-null. The end is flagged as the non-source side.
   */
  public void setDstEnd(JboViewLinkEnd dstEnd)
  {
    this.dstEnd = dstEnd;
    this.dstEnd.setOwningAssociation(this);
    this.dstEnd.setSourceEnd(false);
  }

  /**
   * Creates the end when it is missing, named "destEnd"; its cardinality is left at the end's
   * default.
   */
  public JboViewLinkEnd getDstEnd()
  {
    if (dstEnd == null)
    {
      dstEnd = createNewVLEnd();
      dstEnd.setName("destEnd");
      dstEnd.setOwningAssociation(this);
      dstEnd.setSourceEnd(false);
    }
    return dstEnd;
  }

  /**
   * Mirror of getSrcFinderName with the roles swapped. It uses the first source attribute, the
   * destination view name as the base, the source view as the namespace, and "Dest" as the
   * fallback suffix.
   */
  public String getDstFinderName()
  {
    String finderName = null;
    String entName = "";
    if(dstEnd != null)
      finderName = dstEnd.getFinderName();

    if ((finderName == null) && (srcEnd != null) && (dstEnd != null))
    {
      JboView srcOwner = srcEnd.getOwningView();
      JboView dstOwner = dstEnd.getOwningView();
      boolean singular = false;
      JboEntityAttr attr = null;
      JboViewAttr qAttr = null;
      // The primary-key test uses the entity attribute behind the first source view attribute; a
      // view attribute without one counts as non-key.
      if (srcEnd.getAttributes().size() > 0)
      {
        qAttr = (JboViewAttr) srcEnd.getAttributes().get(0);
        attr = qAttr.getEntityAttr();
      }
      String baseName = dstOwner!=null? dstOwner.getName() : "View";

      // Strip off standard View suffix
      JboApplication app = dstOwner != null? dstOwner.getApplication() : null;
      baseName = JboUtil.stripSuffixIfExists(baseName, JboView.getDefaultNameSuffix(app) );


      // Unlike the source version, this test does not separately require the view to be non-null,
      // only that both ends share it.
      if ((srcOwner == dstOwner) && (qAttr != null) &&
          ((attr == null) || (! attr.isPrimaryKey())))
      {
        finderName = qAttr.getName() + JboFileUtil.toUpperFirstChar(baseName);
      }
      else if (dstOwner != null)
      {
        finderName = baseName;
      }

      // The name must be unique among the source view's children, where this accessor would
      // appear.
      if (srcOwner != null)
      {
        if (finderName == null)
          finderName = getName() + "Dest";

        boolean bFound = false;

        JboNamedObject obj = srcOwner.findContainedObjectByName(finderName);
        if (obj != null && obj instanceof JboObjectReference)
        {
          JboNamedObject referencedObj = ((JboObjectReference)obj).getReferencedObjectNoException(this);
          if ((referencedObj != null) && (referencedObj == this))
            bFound = true;
        }

        JboEntity eo = null;
        // The accessor check uses the source end's entity, because the destination accessor is
        // exposed on the source side.
        if (srcEnd.isExposedEntityAccessor())
        {
          eo = srcEnd.getOwningEntityNoException();
          if (eo != null)
          {
            JboNamedObject endObj = eo.findContainedObjectByName(finderName);
            if (bFound && endObj != null)
            {
              JboNamedObject referencedObj = ((JboObjectReference)endObj).getReferencedObjectNoException(this);
              if ((referencedObj == null) || (referencedObj != this))
                bFound = false;
            }
          }
        }
        if (!bFound)
          finderName = srcOwner.getUniqueExtendedChildName(eo, finderName);

      }

      // A self-link whose source finder equals the derived name gets "_2", the same as for the
      // source side.
      String otherFinder = srcEnd.getFinderName();
      if ((otherFinder != null) && (otherFinder.equals(finderName)) &&
          (srcOwner == dstOwner) && (srcOwner != null))
        finderName += "_2";
    }
    return finderName;
  }

  public void setDstFinderName(String newName)
  {
    if(dstEnd != null)
      dstEnd.setFinderName( newName );
  }

  /*
   * Name both ends after their default finder names
   */
  public void setDefaultEndNames()
  {
    // Both ends must already exist, because the fields are used directly. Stored finder names take
    // precedence over derived ones.
    srcEnd.setName( getSrcFinderName() );
    dstEnd.setName( getDstFinderName() );
  }

  /*
   * Set default ViewEnd Attributes based on Association Ends
   */
  public void setDefaultEndAttrs( JboAssociation assoc )
  {
    if (assoc == null)
      return;
    JboAssociationEnd srcEoEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEoEnd = assoc.getDstEnd();
    // The view link may run against the direction of the association
    if (bEntityAssocReversed)
    {
      // Reverse the source and dest end pointers
      JboAssociationEnd tempEoEnd = srcEoEnd;
      srcEoEnd = dstEoEnd;
      dstEoEnd = tempEoEnd;
    }

    // Uses the getters so that missing ends are created before they are filled.
    JboViewLinkEnd srcEnd = getSrcEnd();
    JboViewLinkEnd dstEnd = getDstEnd();

    srcEnd.setAttributes( new JboAttributeList() );
    dstEnd.setAttributes( new JboAttributeList() );
    JboView srcQo = srcEnd.getOwningView();
    JboView dstQo = dstEnd.getOwningView();
    if ((srcQo == null) || (dstQo == null))
      return;
    JboEntity srcEO = srcEoEnd.getOwningEntity();
    JboEntity dstEO = dstEoEnd.getOwningEntity();
    // Move attributes over to ViewLinkEnd
    int srcAttrCount = srcEoEnd.getAttributesList().size();
    // First populate Source End attrs with Src Join parameters
    for (int i = 0; i < srcAttrCount; i++)
    {
      JboViewAttr qa =
        srcQo.findViewAttrForEntityAttr((JboAttribute ) srcEoEnd.getAttributesList().get(i));
      if (qa != null)
        srcEnd.getAttributesList().add(qa);
    }
    // Second populate dest end attrs with the "returned" (i.e. correlated) attributes
    int dstAttrCount = dstEoEnd.getAttributesList().size();
    for (int i = 0; i < dstAttrCount; i++)
    {
      JboViewAttr qa =
        dstQo.findViewAttrForEntityAttr((JboAttribute ) dstEoEnd.getAttributesList().get(i));
      if (qa != null)
        dstEnd.getAttributesList().add(qa);
    }

    // Cardinalities are copied from the association ends after any reversal, so a reversed link
    // takes its source cardinality from the association's destination end.
    srcEnd.setCardinality( srcEoEnd.getCardinality() );
    srcEnd.setMinCardinality( srcEoEnd.getMinCardinality() );
    dstEnd.setCardinality( dstEoEnd.getCardinality() );
    dstEnd.setMinCardinality( dstEoEnd.getMinCardinality() );
  }

  /**
   * If the new association equals the super link's association (including both null), the local
   * reference is reset to empty so the value is inherited. Example: the super link uses A; setting
   * A stores nothing locally, and getEntityAssociation still returns A through the super link.
   */
  public void setEntityAssociation(JboAssociation assoc)
  {
    JboAssociation superAssoc = null;
    JboViewLink superLink = getSuperLinkNoException();
    if (superLink != null)
      superAssoc = superLink.getEntityAssociationNoException();
    if (assoc == superAssoc)
    {
      entityAssocRef = new JboObjectReference();
      entityAssocRef.setObjectOwner(this);
    }
    else if (assoc == null)
    {
      entityAssocRef = new JboObjectReference();
      entityAssocRef.setObjectOwner(this);
    }
    else
    {
      entityAssocRef.setReferencedObject(assoc);
    }
    // The ends and the stored clause are recomputed each time. getJoinClause returns the user
    // query instead when one is set.
    setDefaultEndAttrs(assoc);
    setQueryClause( getJoinClause(true) );
  }

  /**
   * Resolves the local reference first, then walks up the super-link chain recursively.
   * getReferencedObject may throw; validateObject relies on this to catch JboReferenceException.
   */
  public JboAssociation getEntityAssociation()
  {
    JboAssociation assoc = (JboAssociation) entityAssocRef.getReferencedObject(this);
    if (assoc != null)
      return assoc;
    JboViewLink superLink = getSuperLinkNoException();
    if (superLink != null)
      return superLink.getEntityAssociation();
    return null;
  }

  /**
   * Any Throwable during resolution, not just a reference failure, yields null.
   */
  public JboAssociation getEntityAssociationNoException()
  {
    try {
      return getEntityAssociation();
    }
  catch (Throwable ex)
  {
  }
    return null;
  }

  /**
   * Decides by the stored full name, not by resolution, so a local reference whose target cannot
   * be found is still returned instead of the super link's.
   */
  public JboObjectReference getEntityAssociationRef()
  {
    String objName = entityAssocRef.getReferencedObjectFullName();
    if (objName != null)
      return entityAssocRef;
    JboViewLink superLink = getSuperLinkNoException();
    if (superLink != null)
      return superLink.getEntityAssociationRef();
    return null;
  }

  public void setEntityAssociationReversed(boolean bReversed)
  {
    bEntityAssocReversed = bReversed;
  }

  public void setScanView(boolean bScanView)
  {
    this.bScanView = bScanView;
  }

  public boolean getScanView()
  {
    return bScanView ;
  }

  public boolean getEntityAssociationReversed()
  {
    return bEntityAssocReversed;
  }

  public void setUserQuery(JboQueryClause userQuery)
  {
    userSpecifiedQuery = userQuery;
  }

  public JboQueryClause getUserQuery()
  {
    return userSpecifiedQuery;
  }

  /**
   * Returns the Join Clause generated from the source and destination ends
   */
  public JboQueryClause getJoinClause(boolean bUseParamsOnSrc)
  {
    return (userSpecifiedQuery != null) ? userSpecifiedQuery :
      getDefaultJoinClause(bUseParamsOnSrc);
  }

  /*
   * Generates the join clauses in the form "x = y AND ..."
   * based on the source and detail end parameters.
   */
  public JboQueryClause getDefaultJoinClause(boolean bUseParamsOnSrc)
  {
     JboViewLinkEnd srcEnd = getSrcEnd();
     JboViewLinkEnd dstEnd = getDstEnd();
     JboView owningView = srcEnd.getOwningView();
     // Retrieve the Master Detail Params
     ArrayList srcAttrs = srcEnd.getAttributes();
     ArrayList dstAttrs = dstEnd.getAttributes();
     ArrayList srcUnboundAttrs = srcEnd.getUnboundAttributes();
     ArrayList dstUnboundAttrs = dstEnd.getUnboundAttributes();
     boolean bDstExpertMode = false;
     if ((dstEnd != null) && (dstEnd.getOwningView() != null))
       bDstExpertMode = dstEnd.getOwningView().isExpertMode();
     JboQueryClause jboQuery=
       getDefaultJoinClause(this, srcAttrs, dstAttrs, srcUnboundAttrs, dstUnboundAttrs, bUseParamsOnSrc, getBindingStyle(), bDstExpertMode
               , srcEnd.isMappedAttributes(), dstEnd.isMappedAttributes(), bEntityAssocReversed);
     return jboQuery;
  }

  /*
   * Generates the join clauses in the form "x = y AND ..."
   * based on the source and detail end parameters.
   */
  protected static JboQueryClause getDefaultJoinClause(JboBaseObject owningAssoc,
      ArrayList srcAttrs, ArrayList dstAttrs, ArrayList srcUnboundAttrs,
      ArrayList dstUnboundAttrs, boolean bUseParamsOnSrc, int bindingStyle,
      boolean bDstExpertMode, boolean bSrcMappedAttributes, boolean bDstMappedAttributes, boolean bEntityAssocReversed)
  {
     // Retrieve the Master Detail Params
     JboAttribute srcAttr = null;
     JboAttribute dstAttr = null;
     JboEntityAttr entityAttr = null;
     // With a view-link owner, the association is resolved without throwing and may be null.
     JboAssociation ea = owningAssoc instanceof JboAssociation?
                         (JboAssociation)owningAssoc: ((JboViewLink)owningAssoc).getEntityAssociationNoException();
     int i;

     String whereClause = "(";
     JboQueryClause jboQuery = new JboQueryClause();
     String srcName = "?";
     String dstName;
     // DB object name of the association end, used for intersect joins
     String intersectTableName = ea!=null? (bEntityAssocReversed?  ea.getDstEnd().getDBObjectName() : ea.getSrcEnd().getDBObjectName()) : null;
     if (bSrcMappedAttributes && bDstMappedAttributes)
     {
       // Example with binding style 1 and parameters on the source: source Deptno at index 0 and
       // destination column DEPTNO under usage alias Emp give the term ":1 = Emp.DEPTNO".
       for (i = 0; ; i++)
       {
         srcAttr = i < srcAttrs.size() ?
            (JboAttribute) srcAttrs.get(i) : null;
         dstAttr = i < dstAttrs.size() ?
            (JboAttribute) dstAttrs.get(i) : null;
         // Stops when both lists run out. It also stops when one runs out and there is no
         // intersect table; with an intersect table, unequal lists keep iterating.
         if ((srcAttr == null) && (dstAttr == null) ||
             (((srcAttr == null) || (dstAttr == null)) && (intersectTableName==null)))
           break;

         // Names in where clause are different for src and dst
         srcName = "";

         //if src attr is marked unbound, then don't include in the join clause
         if (srcAttr != null)
         {
           // Unbound source attributes are dropped only for column-based text. Bind-variable text
           // keeps every position, so numbered variables stay aligned with the indexes.
           if (bUseParamsOnSrc == false)
           {
             if ((srcUnboundAttrs != null) &&
                 srcUnboundAttrs.contains(srcAttr))
               srcAttr = null;
           }
         }

         String attributeName = null;
         if (srcAttr != null)
         {
            if (bUseParamsOnSrc == false ) // Source columns
            {
             entityAttr = srcAttr instanceof JboEntityAttr ?
                   (JboEntityAttr) srcAttr :
                   ((JboViewAttr) srcAttr).getEntityAttr();
             if (entityAttr != null)
             {
                // Object-table references compare the whole row as REF(alias) instead of a column;
                // that sets srcName directly and skips the qualified-name step.
                if (!entityAttr.isObjectTableRef()) 
                    attributeName = entityAttr.getAliasName();
                else
                {
                    srcName = "REF(" + entityAttr.getOwningEntity().getAliasName() + ")";
                }
             }
             else
               attributeName = srcAttr.getAliasName();
             // When srcName is still empty, this builds the qualified name; with no entity
             // attribute, the view attribute's alias is used as the name.
             if (srcName.length() == 0)
               srcName = getAttrJoinClauseName(owningAssoc, srcAttr, attributeName, true);
            }
            else // Bind variables on source
            {
              // bDisplay is false here, so any style other than 1 or 2 yields a bare "?".
              srcName = getBindVariableName(srcAttr, i, bindingStyle, false);
            }
            srcName += " = ";
            // For an intersect join, the source half is paired at once with the intersect's source
            // fragment for position i and appended as its own term.
            if (intersectTableName!=null)
            {
               JboAssociationEnd theOtherEnd = bEntityAssocReversed?  ea.getDstEnd() : ea.getSrcEnd();
               String interText = theOtherEnd.getIntersectWhereFragmentSource(i);
               jboQuery.appendToWhereClause(srcName + interText);
            }

         }

         dstName = "";
         if (dstAttr != null)
         {
           // Unbound destination attributes are dropped regardless of bUseParamsOnSrc.
           if ((dstUnboundAttrs != null) &&
               dstUnboundAttrs.contains(dstAttr))
             dstAttr = null;
         }
         if (dstAttr != null)
         {
           // For an intersect join, the left side of the destination term becomes the intersect's
           // destination fragment, so the second term joins the intersect table to the detail
           // instead of the master.
           if (intersectTableName!=null)
           {
               JboAssociationEnd theOtherEnd = bEntityAssocReversed?  ea.getDstEnd() : ea.getSrcEnd();
               srcName = theOtherEnd.getIntersectWhereFragmentDest(i);
           }
           // The destination attribute is backed by an entity: either an entity attribute, or a
           // view attribute with an owning usage.
           if ((dstAttr instanceof JboEntityAttr) || ((JboViewAttr)dstAttr).getOwningUsage() != null)
           {
             // In expert mode the destination view's SQL is hand-written, so the attribute alias
             // is used instead of a column.
             if (bDstExpertMode)
                dstName = ((JboViewAttr)dstAttr).getAliasName();
             else
             {

                entityAttr = dstAttr instanceof JboEntityAttr ?
                      (JboEntityAttr) dstAttr :
                      ((JboViewAttr) dstAttr).getEntityAttr();
                if (entityAttr != null)
                {
                    if (!entityAttr.isObjectTableRef())
                    {
                      // Persistent or derived entity attributes use a qualified column; transient
                      // view attributes use their own derivation expression in parentheses.
                      if (entityAttr.isPersistent() || entityAttr.getDerivationExpression()!=null)
                        dstName = getAttrJoinClauseName(owningAssoc, dstAttr, entityAttr.getColumnName(), false);
                      else if (dstAttr instanceof JboViewAttr)
                        dstName = "(" + ((JboViewAttr)dstAttr).getDerivationExpression() + ")";
                    }
                    else
                    {
                        dstName = "REF(" + entityAttr.getOwningEntity().getAliasName() + ")";
                    }
                }
                else
                {
                   dstName = "("+((JboViewAttr)dstAttr).getDerivationExpression()+")";
                }
             }
           }
           else if (dstAttr instanceof JboViewAttr)
           {
             dstName = ((JboViewAttr)dstAttr).getDerivationExpression();
             if (dstName!=null && dstName.equals("'See the SQL...'"))
               dstName = dstAttr.getAliasName();
           }

         }

         // A term is added only when both sides are non-empty, which drops unbound or unmapped
         // pairs.
         if (dstName != null && dstName.length()>0)
         {
             if (srcName!=null && srcName.length()>0)
                jboQuery.appendToWhereClause(srcName + dstName);
         }
     }
    }
    // Use an inner join when the keys of both association ends are not null
    if (ea!=null)
    {
      JboKey srcKey= null, dstKey=null;
      JboAssociationEnd end;
      if ((end=ea.getSrcEnd()) != null)
        srcKey = end.getKey();
      if ((end=ea.getDstEnd()) != null)
        dstKey = end.getKey();
      if (srcKey!=null && srcKey.isNotNull() && dstKey!=null && dstKey.isNotNull())
        jboQuery.setInnerJoin(true);
    }
    return jboQuery;
  }

  /**
   * For view attributes, owningAssoc must be a view link. The source side is qualified with the
   * source view name: view "DeptView", usage alias "Dept" and name "Deptno" give
   * "DeptView.Dept.Deptno"; the destination side omits the view. For entity attributes,
   * owningAssoc must be an association; the side is recomputed from membership of its source list,
   * a non-empty derivation expression replaces the qualified name, and a missing owning entity
   * gives the bare name.
   */
  protected static String getAttrJoinClauseName(JboBaseObject owningAssoc, JboAttribute srcAttr, String attributeName, boolean bSrc)
  {
    String srcName = null;
    if (srcAttr instanceof JboViewAttr)
    {
      JboViewLinkEnd end = bSrc ? ((JboViewLink)owningAssoc).getSrcEnd() : ((JboViewLink)owningAssoc).getDstEnd();
      srcName = ((bSrc ? end.getOwningView().getName() + "." : "")+((JboViewAttr)srcAttr).getOwningUsage().getEntityAlias() + "." + attributeName);
    }
    else
    {
      bSrc = ((JboAssociation)owningAssoc).getSrcEnd().getAttributesList().contains(srcAttr);
      JboAssociationEnd end = bSrc? ((JboAssociation)owningAssoc).getSrcEnd() : ((JboAssociation)owningAssoc).getDstEnd();
      JboEntity owningEntity = end.getOwningEntity();
      if (owningEntity == null)
        srcName = attributeName;
      else
      {
        String derivationExpression = ((JboEntityAttr) srcAttr).getDerivationExpression();
        if (derivationExpression!=null && derivationExpression.length()>0)
          srcName = derivationExpression;
        else
          srcName = owningEntity.getAliasName()+"."+attributeName;
      }
    }
    return srcName ;
  }

  /*
   * Binding style 1 uses numbered ":n" variables, 2 uses named variables,
   * anything else uses "?" placeholders
   */
  public static String getBindVariableName(JboAttribute attr, int index, int bindingStyle, boolean bDisplay)
  {
    if (bindingStyle == 1)
      return ":"+(index+1);
    if (bindingStyle == 2)
      return ":"+JboNameUtil.getDefaultBindingName(attr.getName());
    return bDisplay? "?"+(index+1) : "?";
  }

  /**
   * Creates the source end if it is missing, then returns its attribute list.
   */
  public ArrayList getJoinSrcParams()
  {
    return getSrcEnd().getAttributes();
  }

  /**
    Called when an Object being observed has fired an Event.
    @param e the ChangeEvent being fired
    */
  public void objectChangedAction(JboChangeEvent e)
  {
    // A rename of either end view or of the association re-saves this link.
    if((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0 && (e.getSource() == srcEnd.getOwningView() ||
        e.getSource() == dstEnd.getOwningView() || e.getSource()==getEntityAssociationNoException()) )
    {
       try{
            saveObject(false, false);
           } catch ( Exception ex )
           { JboUtil.printStackTrace( ex );}
    }
    // When a child is removed from an end's view, that end's view-criteria usage is checked again.
    if (((e.getEventId() & JboChangeEvent.EVENT_CHILD_REMOVED) != 0) &&
        (e.getSource() == srcEnd.getOwningView()))
        validateEndViewCriteriaUsage(srcEnd);

    if (((e.getEventId() & JboChangeEvent.EVENT_CHILD_REMOVED) != 0) &&
        (e.getSource() == dstEnd.getOwningView()))
        validateEndViewCriteriaUsage(dstEnd);
    // An SDO change on the destination view marks the source view's SDO output dirty, but only
    // when the source view generates SDO and is a different view.
    if (((e.getEventId() & JboChangeEvent.EVENT_SDO_CHANGED) != 0) && (e.getSource() == dstEnd.getOwningView()))
    {
    try {
    // mark the source view dirty if the destination view has changed
        JboView view = srcEnd.getOwningView();
        if (view != e.getSource() && view.isSDOGenerated())
            view.setSdoDirty(true);
        }
        catch ( Exception ex )
        { JboUtil.printStackTrace( ex );}
    }
    // After the destination view saves, a dirty source view is saved in turn. A save of the
    // association instead syncs cardinalities.
    if (((e.getEventId() & JboChangeEvent.EVENT_OBJECT_SAVE) != 0) ) {
        if (e.getSource() == dstEnd.getOwningView()) {
        try {
            // once the destination view is saved, save the source view
            JboView view = srcEnd.getOwningView();
            if (view != null && view != e.getSource() && view.isSdoDirty())
                view.saveObject(false, false);
        }        catch ( Exception ex )
        { JboUtil.printStackTrace( ex );}
        }
        else if (e.getSource() == getEntityAssociationNoException())
        {
            checkAssociationCardinality(); // save only if needed.
        }
    }
    super.objectChangedAction(e);
  }

  /**
   * Compares the four cardinality values with the association's ends. On any mismatch it copies
   * all four from the association and re-saves this link; with no association it does nothing.
   */
  protected boolean checkAssociationCardinality()
  {
    JboAssociation assoc = getEntityAssociationNoException();
    if ((assoc != null)&&
        (assoc.getSrcEnd().getCardinality() != getSrcEnd().getCardinality() ||
        assoc.getDstEnd().getCardinality() != getDstEnd().getCardinality() ||
        assoc.getSrcEnd().getMinCardinality() != getSrcEnd().getMinCardinality() ||
        assoc.getDstEnd().getMinCardinality() != getDstEnd().getMinCardinality()
        ))
    {
     getSrcEnd().setCardinality(assoc.getSrcEnd().getCardinality());
     getDstEnd().setCardinality(assoc.getDstEnd().getCardinality());
     getSrcEnd().setMinCardinality(assoc.getSrcEnd().getMinCardinality());
     getDstEnd().setMinCardinality(assoc.getDstEnd().getMinCardinality());
     try{
          saveObject(false, false);
        }
     catch ( Exception ex ){ JboUtil.printStackTrace( ex );}
     return false;
    }
    return false;
  }

  /**
   * Clears the usage when the criteria it names no longer exists on the end's view. It re-saves
   * whenever a usage was present, even if the usage is still valid.
   */
  protected void validateEndViewCriteriaUsage(JboViewLinkEnd vlEnd)
  {
    JboViewCriteriaUsage vcUsage = vlEnd.getViewCriteriaUsage();
    if (vcUsage != null)
    {
      JboViewCriteria voc =
          vlEnd.getOwningView().findViewCriteriaByName(vcUsage.getName());
      if (voc == null)
        vlEnd.setViewCriteriaUsage(null);
      try{
           saveObject(false, false);
         }
      catch ( Exception ex )
         { JboUtil.printStackTrace( ex );}
    }
  }

  /**
   * Only view attributes can be referenced; both ends must exist.
   */
  protected boolean isAttributeReferenced(JboAttribute attr)
  {
    if (attr instanceof JboViewAttr)
    {
      JboViewAttr eoAttr =  (JboViewAttr) attr;
      return (((srcEnd.isAttributeReferenced(eoAttr)) ||
          (dstEnd.isAttributeReferenced(eoAttr))));
    }
    return false;
  }

  /**
   * Type-change events are ignored. For other view-attribute changes, each end may veto by
   * throwing VetoException; the source end is asked first.
   */
  public void attributeChangeQuery( JboChangeEvent e,boolean bDelete ) throws VetoException
  {
    if (e.getSource() instanceof JboViewAttr &&
        ((e.getEventId() & JboChangeEvent.EVENT_TYPE_CHANGED) == 0))
    {
      JboViewAttr eoAttr =  (JboViewAttr) e.getSource();
      srcEnd.attributeChangeQuery(eoAttr, bDelete);
      dstEnd.attributeChangeQuery(eoAttr, bDelete);
    }
  }


  /**
   * Only the destination end is consulted, matching getDefaultJoinClause, which takes expert mode
   * from the destination view.
   */
  public void expertModeChangeQuery( JboChangeEvent e ) throws VetoException
  {
    if (e.getSource() instanceof JboView)
    {
       JboView vo = (JboView)e.getSource();
       dstEnd.expertModeChangeQuery(vo);
    }
  }

  /**
   * Detaches this link from its views and entity before the base removal.
   */
  public void removeObject(boolean bFromDisk) throws Exception
  {
      deleteAssociation(false);
      super.removeObject(bFromDisk);
  }

  /**
   * On package removal, only objects in other packages are detached (bDiffPkgOnly true).
   */
  protected void packageRemoved(boolean bFromDisk) throws Exception
  {
    deleteAssociation(true /* bDiffPkgOnly - true */);
    super.packageRemoved(bFromDisk);
  }


  /*
   * Delete the corresponding View Links from involved objects
   */
  protected void deleteAssociation(boolean bDiffPkgOnly)
     throws Exception
  {
    JboView srcView = getSrcViewForDelete(bDiffPkgOnly);
    JboView dstView = getDstViewForDelete(bDiffPkgOnly);
    JboEntity srcEntity = getSrcEndEntityForDelete(bDiffPkgOnly);
    if (dstView != null)
      dstView.removeDetailAssoc(this);
    if (srcView != null)
      srcView.removeMasterAssoc(this);

    if (srcEntity != null)
    {
      srcEntity.removeMasterLink(this);
      srcEntity.saveObject(false, false);
    }

    if ((dstEnd != null) && (dstView != null))
      dstView.saveObject(false, false);
    if ((srcEnd != null) && (srcView != null))
      srcView.saveObject(false, false);

    removeListeners();
  }

  /**
   * When bDiffPkgOnly is set, the entity is returned only if it exists and its package differs
   * from this link's.
   */
  protected JboEntity getSrcEndEntityForDelete(boolean bDiffPkgOnly)
  {
    if (srcEnd != null)
    {
      JboEntity srcEntity = srcEnd.getOwningEntity();
      if (! bDiffPkgOnly || ((srcEntity != null) && (!srcEntity.getPackageName().equals(getPackageName()))))
        return srcEntity;
    }
    return null;
  }

  /**
   * When filtering, a missing view or one in the same package gives null; without filtering, the
   * view is returned as it is, possibly null.
   */
  public JboView getSrcViewForDelete( boolean bDiffPkgOnly )
   {
     JboView srcView = getSrcView();
     return ((bDiffPkgOnly) &&
             ((srcView == null) ||
              (srcView.getPackageName().equals(getPackageName()))) ?
             null : srcView);
   }

  public JboView getDstViewForDelete( boolean bDiffPkgOnly )
   {
     JboView dstView = getDstView();
     return ((bDiffPkgOnly) &&
             ((dstView == null) ||
              (dstView.getPackageName().equals(getPackageName()))) ?
             null : dstView);
   }

  /**
   * View links create no separate association file.
   */
  protected void createAssociationFile() { }

  protected String getModelElementName()
  {
    return MNAME_queryAssociation;
  }


  public String getSuperClassName()
  {
    return null;
  }

  public String getInfoSuperClassName()
  { return null; }


  /**
   * A link with no container uses its bare name as its full name.
   */
  public String getFullName()
  {
    if (container != null)
        return super.getFullName();
    return getName();
  }


  /**
   * Both accessor getters resolve the association twice and may throw if its reference cannot be
   * resolved.
   */
  public JboAttribute getSrcAccessor()
  {
    if (getEntityAssociation() == null)
      return null;
    return getEntityAssociation().getSrcAccessor();
   }

   public JboAttribute getDstAccessor()
   {
     if (getEntityAssociation() == null)
      return null;
     return getEntityAssociation().getDstAccessor();
   }


  public JboView getSrcView()
  {
    if (srcEnd != null)
      return srcEnd.getOwningView();
    return null;
  }

  public JboView getSrcViewNoException()
  {
    if (srcEnd != null)
      return srcEnd.getOwningViewNoException();
    return null;
  }


  public JboEntity getSrcEntity()
  {
    JboView srcView = getSrcView();
    if (srcView != null)
      return srcView.getPrimaryEntity();
    return null;
  }


  public JboView getDstView()
  {
    if (dstEnd != null)
      return dstEnd.getOwningView();
    return null;
  }

  public JboView getDstViewNoException()
  {
    if (dstEnd != null)
      return dstEnd.getOwningViewNoException();
    return null;
  }


  public JboEntity getDstEntity()
  {
    JboView dstView = getDstView();
    if (dstView != null)
      return dstView.getPrimaryEntity();
    return null;
  }

  /**
   * A null local clause defers to the super link, recursively; a set clause overrides the
   * inherited one.
   */
  public JboQueryClause getQueryClause()
  {
    if (queryClause == null)
    {
      JboViewLink superLink = getSuperLinkNoException();
      if (superLink != null)
        return superLink.getQueryClause();
    }
    return queryClause;
  }

  public void setQueryClause(JboQueryClause newQuery)
  {
    queryClause = newQuery;
  }


  /*
   * Association classes don't generate java files
   */

  public boolean isJavaSaveEnabled()
  { return false; }

  /*
   * Associations always save both ends
   */
  protected void endSaveObjectTransaction(boolean bChildren, boolean bRelatedObjects)
        throws Exception
  {
    if (bRelatedObjects)
    {
      saveAssociationRelatedObjects();
    }
    super.endSaveObjectTransaction(bChildren, bRelatedObjects);
  }

  /**
   * Listeners are attached again after every save completes.
   */
  protected void endSaveObject(boolean hasErrors)
  {
    super.endSaveObject(hasErrors);
    addListeners();
  }

 /*
    * Add listeners to the end views and the entity association
 */
  public void addListeners()
  {
    if (srcEnd != null)
      srcEnd.addViewListener();
    if (dstEnd != null)
      dstEnd.addViewListener();
    addAssociationListener();
  }

  /*
    * Remove listeners from the end views and the entity association
    */
  public void removeListeners()
  {
    // The whole removal is skipped when canRemoveListeners returns false.
    if (canRemoveListeners())
    {
    if (srcEnd != null)
      srcEnd.removeViewListener();
    if (dstEnd != null)
      dstEnd.removeViewListener();
    removeAssociationListener();
  }
  }

  protected void addAssociationListener()
  {
    try {
      entityAssocRef.addJboChangeListener( this );
      }
      catch (Throwable ex)
      {
      }
  }

  protected void removeAssociationListener()
  {
    try {
      entityAssocRef.removeJboChangeListener( this );
       }
      catch (Throwable ex) {
      }
  }

  /*
   * Association always save both view ends
   */
  protected void saveAssociationRelatedObjects()   throws Exception
  {
    if (srcEnd.deletedView != null)
    {
      if (srcEnd.deletedEntity != null)
        srcEnd.deletedEntity.saveObject(false, false);
      srcEnd.deletedView.saveObject(false, false);
      srcEnd.deletedView = null;
    }
    if (dstEnd.deletedView != null)
    {
      if (dstEnd.deletedEntity != null)
        dstEnd.deletedEntity.saveObject(false, false);
      dstEnd.deletedView.saveObject(false, false);
      dstEnd.deletedView = null;
    }
    JboView testView = srcEnd.getOwningView();
    if (testView != null)
      testView.saveObject(false, false);
    testView = dstEnd.getOwningView();
    if (testView != null)
      testView.saveObject(false, false);
    JboEntity testEntity = srcEnd.getOwningEntity();
    if (testEntity != null)
      testEntity.saveObject(false, false);
    testEntity = dstEnd.getOwningEntity();
    if (testEntity != null)
      testEntity.saveObject(false, false);
  }


  public String getImageLoc(boolean bOpen)
  {
    return "viewlink.png";
  }

  public static String getTypeName()
  {
    return Res.getString( Res.VIEWLINK_NAME );
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  /**
   * Adds nodes only when the link is loaded. Each end gets a node with a child node for its view,
   * or an "unknown" placeholder when the view lookup throws JboException. Attributes go under the
   * view node, or under the end node when the view is null.
   */
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    if (isLoaded())
    {
    JboViewLinkEnd srcEnd = getSrcEnd();
    JboViewLinkEnd dstEnd = getDstEnd();

    SysStructureNode srcNode =
        addChildStructureNode(topNode, Res.getString( Res.SOURCEENDNODE ) +
                              srcEnd.getName(), null, srcEnd.getImageLoc(false), 31, srcEnd.getObjectTypeName());

    SysStructureNode dstNode =
        addChildStructureNode(topNode, Res.getString( Res.DESTENDNODE ) +
                              dstEnd.getName(),
                              null,dstEnd.getImageLoc(false), 31, dstEnd.getObjectTypeName());

    SysStructureNode srcEntityNode = srcNode;
    SysStructureNode dstEntityNode = dstNode;

    try
    {
      JboView owningView = srcEnd.getOwningView();
      if (null != owningView)
      {
        srcEntityNode = addChildStructureNode( srcNode, owningView.getName(), owningView,
                                               owningView.getImageLoc(false),3, owningView.getObjectTypeName() );
      }
    }
    catch(JboException ex)
    {
      srcEntityNode =
          addChildStructureNode(srcNode,Res.getString( Res.UNKNOWN ), null,
                                JboView.getImageLoc(),3, JboView.getTypeName());
    }

    try
    {
      JboView owningView = dstEnd.getOwningView();
      if (null != owningView)
      {
        dstEntityNode = addChildStructureNode( dstNode, owningView.getName(), owningView,
                                               owningView.getImageLoc(false),3, owningView.getObjectTypeName() );
      }
    }
    catch(JboException ex)
    {
      dstEntityNode =
          addChildStructureNode(dstNode,Res.getString( Res.UNKNOWN ), null,
                                JboView.getImageLoc(),3, JboView.getTypeName());    }

    for( int i = 0; i < srcEnd.getAttributesList().size(); i++ )
    {
      JboAttribute attr = (JboAttribute)srcEnd.getAttributesList().get(i);
      addChildStructureNode( srcEntityNode, attr.getName(), attr, attr.getImageLoc(false),3, attr.getObjectTypeName() );
    }

    for( int i = 0; i < dstEnd.getAttributesList().size(); i++ )
    {
      JboAttribute attr = (JboAttribute)dstEnd.getAttributesList().get(i);
      addChildStructureNode( dstEntityNode, attr.getName(), attr, attr.getImageLoc(false), 3, attr.getObjectTypeName() );
    }
    }
    super.addStructurePaneNodes( topNode );
  }

  public String getXMLSuffix()
  {
    return getObjectXMLSuffix();
  }


  /**
   * bUseOldExtensions switches back to the base class's suffix.
   */
  public static String getObjectXMLSuffix()
  {
    // the old extensions are used when enabled
    return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : VIEWLINK_XML_SUFFIX;
  }

  /**
   * Reads the suffix setting for the application; the default is an empty suffix.
   */
  public static String getDefaultNameSuffix(JboApplication app)
  {
    return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjViewLinkSuffix", "");
  }

  /**
   * Acts only on an actual change, marking the source view's SDO output dirty. The source end must
   * exist.
   */
  public void setSDOHidden(boolean bSDOHidden)
  {
    if (mSDOHidden != bSDOHidden)
    {
      mSDOHidden = bSDOHidden;
      JboView vo = srcEnd.getOwningViewNoException();
      if (vo != null)
        vo.setSdoDirty(true);

    }
  }

  public boolean isSDOHidden()
  {
    return mSDOHidden;
  }

  /**
   * The association is written only when the local reference resolves. Stored clauses equal to the
   * generated default are not written and have their where text reset to null in memory.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    JboViewLink baseVL = null;
    JboBaseObject superObj = getSuperObjectNoException(this);
    if (superObj != null && superObj instanceof JboViewLink)
      baseVL = (JboViewLink)superObj;
    JboQueryClause myClause = queryClause;
    // The base link's flag value is passed to writeBoolean next to the default false.
    if (entityAssocRef.getReferencedObjectNoException(this) != null)
    {
      entityAssocRef.writeReference(jos, "EntityAssociation");
      writeBoolean(jos, "EntityAssociationReversed",  getEntityAssociationReversed(), false, baseVL != null?baseVL.getEntityAssociationReversed():false);
    }

    // Check if we want to persist default query
    if (myClause != null)
    {
      // The comparison uses the default clause with parameters on the source, the same form
      // setEntityAssociation stores.
      String defWhere = getDefaultJoinClause(true).getWhereClause();
      if ((defWhere != null) && (myClause != null))
      {
        String where = myClause.getWhereClause();
        if ((where != null) && (defWhere.equals(where)))
        {
          myClause = null;
          queryClause.setWhereClause((String)null); // set to default
        }
      }
    }
   if (userSpecifiedQuery != null)
        JboQueryClause.writeContents(userSpecifiedQuery, jos, "userQuery", true, null, null);
      if (userSpecifiedReverseQuery != null)
        JboQueryClause.writeContents(null,userSpecifiedReverseQuery, jos, "userQuery", "Reverse", true, null, null);
    if (myClause != null)
        JboQueryClause.writeContents(myClause, jos, "", true, null, null);
    // The reverse clause is written only when its text differs from the generated reverse default;
    // otherwise, including when its text is null, its where text is reset.
    if (reverseQueryClause != null)
    {
      String defReverseWhere = getDefaultReverseJoinClause(true).getWhereClause();
      String reverseWhere = reverseQueryClause.getWhereClause();
      if (reverseWhere != null && !reverseWhere.equals(defReverseWhere))
        JboQueryClause.writeContents(null,reverseQueryClause, jos, "", "Reverse", true, null, null);
      else
        reverseQueryClause.setWhereClause((String)null); // set to default
    }
    // The base link's values are passed to writeBoolean together with this link's flags.
    writeBoolean(jos, PNAME_ScanView, bScanView, false, baseVL != null?baseVL.bScanView:false);
    writeBoolean(jos, PNAME_SDOHidden, mSDOHidden, false, baseVL != null?baseVL.mSDOHidden:false);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    // The source end is written before the destination end; readChildren depends on this, taking
    // element 0 as the source and element 1 as the destination.
    super.writeChildren(jos);
    if (srcEnd != null)
      srcEnd.writeObject(jos);
    if (dstEnd != null)
      dstEnd.writeObject(jos);
    writeResourceBundleDef(jos);
  }


  public String getXMLElementTag()
  {
    return "ViewLink";
  }

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }


  /**
    @param xmlDoc
    Read the requested contents from the XML document
   */
  protected void readContents(DefElement xmlDoc )
  {
    super.readContents(xmlDoc);
    removeListeners();
    entityAssocRef.loadFromXMLFile(xmlDoc, "EntityAssociation");
    userSpecifiedQuery = JboQueryClause.loadFromXMLFile(xmlDoc,"userQuery", false, false);
    userSpecifiedReverseQuery = JboQueryClause.loadFromXMLFile(xmlDoc, "userQuery", "Reverse", false, false);
    queryClause = JboQueryClause.loadFromXMLFile(xmlDoc,"",true, false);
    reverseQueryClause = JboQueryClause.loadFromXMLFile(xmlDoc, "", "Reverse", true, false);
    setEntityAssociationReversed(readBoolean(xmlDoc, "EntityAssociationReversed"));
    setScanView(readBoolean(xmlDoc, PNAME_ScanView));
    mSDOHidden = readBoolean(xmlDoc, PNAME_SDOHidden);
  }

   /**
    * The source and destination flags are set again after each end resolves its references.
    */
   public void loadResolveReferencesXML()
   {
       if (srcEnd != null)
       {
         srcEnd.loadResolveReferencesXML();
         srcEnd.setSourceEnd(true);
       }
       if (dstEnd != null)
       {
         dstEnd.loadResolveReferencesXML();
         dstEnd.setSourceEnd(false);
       }
   }

   /**
    * getEntityAssociation is called only to resolve the reference; its result is discarded and it
    * may throw.
    */
   protected void resolveObjectReferences()
   {
       /* make sure that view link ends resolve their attributes */
       if (srcEnd != null)
          srcEnd.resolveObjectReferences();
       if (dstEnd != null)
         dstEnd.resolveObjectReferences();
       getEntityAssociation();
   }

   /**
    * Both ends must exist.
    */
   protected void objectReloaded(JboBaseObject object)
   {
      super.objectReloaded(object);
      srcEnd.objectReloaded(object);
      dstEnd.objectReloaded(object);
   }

   /**
    * A missing element leaves that end as it was, possibly null.
    */
   protected void readChildren(DefElement xmlDoc)
   {
     super.readChildren(xmlDoc);
     ArrayList viewLinkEnds = xmlDoc.getChildrenList("ViewLinkDefEnd");
     srcEnd = readChildrenAssocEnd(viewLinkEnds, 0, srcEnd);
     dstEnd = readChildrenAssocEnd(viewLinkEnds, 1, dstEnd);
   }
   /**
    * An existing end object is reused and filled in place; a new one is created only when none
    * exists.
    */
   protected JboViewLinkEnd readChildrenAssocEnd(ArrayList viewLinkEnds, int elemNo, JboViewLinkEnd end)
   {
     if (elemNo < viewLinkEnds.size())
     {
       if (end == null)
       {
         end = createNewVLEnd();
       }
       end.setOwningAssociation(this);
       DefElement elem = (DefElement)viewLinkEnds.get(elemNo);
       end.loadFromXMLFile(elem);
     }
     return end;
   }

  /**
   * A missing end counts as available; only an existing end whose view cannot be found makes this
   * false.
   */
  public boolean isOwningViewAvailable()
  {
    if (srcEnd != null && !srcEnd.isOwningViewAvailable())
      return false;
    if (dstEnd != null && ! dstEnd.isOwningViewAvailable())
      return false;
    return true;
   }

   /**
    * Follows the destination view's binding style, and falls back to 1 (numbered variables) when
    * that view is missing.
    */
   public int getBindingStyle()
   {
     if (dstEnd != null)
     {
        JboView dstOwner = dstEnd.getOwningView();
        if (dstOwner != null)
        {
          return dstOwner.getBindingStyle();
        }
     }
     return 1;
   }

   /**
    * Builds a new usage on each call, owned by the given view. It returns null when there is no
    * association or the chosen end has no intersect entity.
    */
   public JboEntityUsage getIntersectEntityUsage(JboView  owningView)
   {
     JboEntityUsage intersectEntityUsage = null;
     JboAssociation ea = getEntityAssociationNoException();
     if (ea != null)
     {
       JboAssociationEnd end = bEntityAssocReversed?  ea.getDstEnd() : ea.getSrcEnd();
       JboEntity intersectEO = end.getIntersectEntity();
       if (intersectEO != null)
       {
         intersectEntityUsage = new JboEntityUsage(intersectEO, intersectEO, end);
         intersectEntityUsage.setOwningObject(owningView);
       }
     }
     return intersectEntityUsage;
   }
   /**
    * Takes the where text from the stored clause, falls back to the generated join clause when
    * that text is missing, and returns null.
    */
   public Exception testSQL()
   {
     String whereClause = null;
     JboQueryClause cl = getQueryClause();
     if (cl != null)
       whereClause = cl.getWhereClause();
     if (whereClause == null)
       cl = getJoinClause(true);
     whereClause = cl.getWhereClause();
     return null;
   }

  /**
   * srcObject must be a view link; each existing end copies from the matching end. Listeners are
   * removed first.
   */
  protected void loadBeginCopyTo(JboNamedObject srcObject)
  {
    super.loadBeginCopyTo(srcObject);
    removeListeners();
    if (srcEnd != null)
      srcEnd.loadBeginCopyTo(((JboViewLink)srcObject).srcEnd);
    if (dstEnd != null)
      dstEnd.loadBeginCopyTo(((JboViewLink)srcObject).dstEnd);
  }
  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    super.loadDoneCopyTo(srcObject);
    if (srcEnd != null)
      srcEnd.loadDoneCopyTo(((JboViewLink)srcObject).srcEnd);
    if (dstEnd != null)
      dstEnd.loadDoneCopyTo(((JboViewLink)srcObject).dstEnd);
  }


   /**
    * The ends finish loading before this link; listeners are attached only for non-clones,
    * matching closeObject.
    */
   public void loadDoneXML()
   {
       if (srcEnd != null) srcEnd.loadDoneXML();
       if (dstEnd != null) dstEnd.loadDoneXML();
       if (!bCloned)
         addListeners();
       super.loadDoneXML();
   }

   /**
      Validate the JboViewLink.
   */
   public void validateObject() throws JboValidateObjectException
   {
      if ((srcEnd == null) || (dstEnd == null))
         throw new JboValidateObjectException(this, Res.getString( Res.VALIDATE_ASSOC_END ));
      validateViewLinkEnd(srcEnd);
      validateViewLinkEnd(dstEnd);
      // See if there is a corresponding EO Assoc if not, ensure this VL has filled in attrs
      JboAssociation eoAssoc = null;
      try {
            eoAssoc = getEntityAssociation(); // may throw JboReferenceException
          }
      catch (JboReferenceException ex) {
            // A reference failure is rethrown as a validation error with the same message.
            throw new JboValidateObjectException(this, ex.getMessage());
          }
      if (eoAssoc == null)
         // without an underlying association only the end attributes are validated
         JboAssociation.validateAssociationAttrs(this, srcEnd.getAttributes(), dstEnd.getAttributes());
   }

  /**
   * Uses non-short-circuit |= so that every check runs, and can repair when bRepair is set, even
   * after an earlier check returned true.
   */
  public boolean checkSecondaryImports(boolean bRepair)
  {
    boolean bRet = super.checkSecondaryImports(bRepair);
    bRet |= srcEnd.checkSecondaryImports(bRepair);
    bRet |= dstEnd.checkSecondaryImports(bRepair);
    bRet |= entityAssocRef.checkSecondaryImports(bRepair);
    return bRet;
  }

  /**
   * getOwningView is called only so that a failed reference surfaces as a validation error. An
   * empty end with no association fails, naming the first unresolved attribute if there is one.
   */
  private void validateViewLinkEnd(JboViewLinkEnd end)
    throws JboValidateObjectException
   {
     try
     {
       end.getOwningView();
     }
     catch (JboReferenceException ex)
     {
       throw new JboValidateObjectException(this, ex.getMessage());

     }
     if ((end.getAttributes().size() == 0))
     {
       // for validation if this ViewLink is based on an EO Association
       // then its ok
      JboAssociation eoAssoc = getEntityAssociation();
      if (eoAssoc == null) // if eo assoc doesn't exist, then viewlink must have proper ends
      {
        if (end.attrNames != null && end.attrNames.size() >0)
          throw new JboValidateObjectException(this, Res.getString(Res.VALIDATE_VIEWLINK_END_ATTRNAMES) + "\n" + (String)end.attrNames.get(0));
        throw new JboValidateObjectException(this, Res.getString(Res.VALIDATE_VIEWLINK_END_ATTRS));
      }
     }
   }

   /**
    * Same inheritance rule as getQueryClause, applied to the reverse clause.
    */
   public JboQueryClause getReverseQueryClause()
   {
     if (reverseQueryClause == null)
     {
       JboViewLink superLink = getSuperLinkNoException();
       if (superLink != null)
         return superLink.getReverseQueryClause();
     }
     return reverseQueryClause;
   }

   public void setReverseQueryClause(JboQueryClause newQuery)
   {
     reverseQueryClause = newQuery;
   }

   public JboQueryClause getReverseJoinClause(boolean bUseParamsOnSrc)
   {
     return (userSpecifiedReverseQuery!=null) ? userSpecifiedReverseQuery : getDefaultReverseJoinClause(bUseParamsOnSrc);
   }
   /**
    * Swaps the roles: destination attributes act as the source and source attributes as the
    * destination, and expert mode comes from the source view. The reversal flag is negated so the
    * intersect fragments come from the other association end. The binding style still follows the
    * destination view.
    */
   public JboQueryClause getDefaultReverseJoinClause(boolean bUseParamsOnSrc)
   {
     JboViewLinkEnd srcEnd = getSrcEnd();
     JboViewLinkEnd dstEnd = getDstEnd();
     JboView owningView = srcEnd.getOwningView();
     ArrayList srcAttrs = srcEnd.getAttributes();
     ArrayList dstAttrs = dstEnd.getAttributes();
     ArrayList srcUnboundAttrs = srcEnd.getUnboundAttributes();
     ArrayList dstUnboundAttrs = dstEnd.getUnboundAttributes();
     boolean bSrcExpertMode = false;
     if ((srcEnd != null) && (srcEnd.getOwningView() != null))
       bSrcExpertMode = srcEnd.getOwningView().isExpertMode();
     JboQueryClause jboQuery = getDefaultJoinClause(this, dstAttrs, srcAttrs, dstUnboundAttrs, srcUnboundAttrs,
       bUseParamsOnSrc, getBindingStyle(), bSrcExpertMode, dstEnd.isMappedAttributes(), srcEnd.isMappedAttributes()
                                                      , !bEntityAssocReversed);
     return jboQuery;
   }

   public void setUserReverseQuery(JboQueryClause userQuery)
   {
     userSpecifiedReverseQuery = userQuery;
   }

  public JboQueryClause getUserReverseQuery()
  {
    return userSpecifiedReverseQuery;
  }

  /**
   * Factory for ends; the lazy getters and readChildrenAssocEnd all create ends through it.
   */
  protected JboViewLinkEnd createNewVLEnd()
  {
    return new JboViewLinkEnd();
  }

  protected void doRenameSave() throws Exception
  {
    // With refactoring enabled, a rename is persisted by a plain save; otherwise the base rename
    // save runs.
    if (JdxRefactoringManager.isRefactoringEnabled())
      saveObject(false, false);
    else
      super.doRenameSave();
  }
}
