package oracle.jbo.dt.objects;
import java.util.ArrayList;

public class JboEntity extends JboObject implements JbiEventSupport, JboSecuredObject
{
  /**
   * Starting value for the generation flags; genBLUSelectedMethods only touches a hook whose bit
   * in mGenFlag differs from the bit here.
   */
  int mOrgGenFlag = JboEntity.GEN_ACCESSOR;
  ArrayList masterAssocs = new ArrayList(2);
  ArrayList detailAssocs = new ArrayList(2);
  ArrayList deletedAssocAccessors = new ArrayList(1);
  ArrayList deletedLinkAccessors = new ArrayList(1);
  ArrayList masterLinks = new ArrayList(2);
  ArrayList detailLinks = new ArrayList(2);
  ArrayList assocAccessors = new ArrayList(1);
  ArrayList linkAccessors = new ArrayList(1);

  /**
   * Runs inside one file-change unit: any Throwable aborts the changes, the write lock is dropped
   * in finally before commit, and refreshJotBLUFile runs whether the commit or the abort happened.
   */
  protected void createEntityBLUFile()
  {
    Object jFile = createJavaFile(getBLUJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try
        {
          getJavaUtil().addFileWriteLock(jFile);
          // Assigned before initBLUFile so that the import and method generation below work on
          // this new file.
          jotBLUFile = jFile;
          initBLUFile();
          // When init leaves no class, the file is still committed, but with no imports or hook
          // methods.
          if (jotBLUClass != null)
          {
            JboFileUtil.guaranteeSuperClassImport(jotBLUFile, getPackageName(), getBLUSuperClassName(), getDefaultBLURuntimeClass().getName());
            genBLUSelectedMethods();
          }
        }
        finally
        {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex)
      {
        getApplication().abortFileChanges(jFile, ex);
      }
      refreshJotBLUFile();
    }
  }

  void genBLUSelectedMethods()
  {
    // Only a change in this bit since the original flags makes the hook be added or removed, so an
    // unchanged setting leaves the file alone.
    if ((mOrgGenFlag & GEN_BEFORE_POST) != (mGenFlag & GEN_BEFORE_POST))
    {
      Object method = genSubclassMethod(getGenerateBeforePost(), "beforePost", "Called when a Post operation is occurring.", "row, event", 2, 1, jotBLUClass);
      // Imports and parameters are added only for a method that now exists, in the same row, event
      // order as the argument list passed above.
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_AFTER_POST) != (mGenFlag & GEN_AFTER_POST))
    {
      Object method = genSubclassMethod(getGenerateAfterPost(), "afterPost", "Called when a Post operation has occurred.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_BEFORE_COMMIT) != (mGenFlag & GEN_BEFORE_COMMIT))
    {
      Object method = genSubclassMethod(getGenerateBeforeCommit(), "beforeCommit", "Called when a Commit operation is occurring.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_AFTER_COMMIT) != (mGenFlag & GEN_AFTER_COMMIT))
    {
      Object method = genSubclassMethod(getGenerateAfterCommit(), "afterCommit", "Called when a Commit operation has occurred.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
  }

  public ArrayList getAssociationNames(JboEntity other)
  {
    ArrayList retStr = new ArrayList();
    checkLoadResolveAssocAccessors();
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      // Associations of this entity whose destination end belongs to the other entity.
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity != null && entity.equals(other))
        retStr.add(getAssociationMemberName(assoc, false));
    }
    // other must be non-null. For this entity's associations the destination finder name is
    // returned, and for the other's the source finder name.
    for (int i = 0; i < other.masterAssocs.size(); i++)
    {
      // Associations of the other entity whose destination end belongs to this entity.
      JboAssociation assoc = (JboAssociation)other.masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity != null && entity.equals(this))
        retStr.add(getAssociationMemberName(assoc, true));
    }
    return retStr;
  }

  public JboAssociation findAssociationByMemberName(String name, JboEntity other)
  {
    checkLoadResolveAssocAccessors();
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity == other && getAssociationMemberName(assoc, false).equals(name))
        return assoc;
    }
    for (int i = 0; i < other.masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)other.masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity == this && getAssociationMemberName(assoc, true).equals(name))
        return assoc;
    }
    return null;
  }

  /**
   * The flag is inverted: true returns the owner of the destination end. Returns null when that
   * end is missing.
   */
  protected JboEntity getAssocEntity(JboAssociation assoc, boolean bSource)
  {
    JboAssociationEnd end;
    if (bSource)
      end = assoc.getDstEnd();
    else
      end = assoc.getSrcEnd();
    if (end != null)
      return end.getOwningEntityNoException();
    return null;
  }

  /**
   * Unlike getAssocEntity, true selects the source end here. Cardinality 0 or 1 maps to 1, any
   * other value to -1, and a missing end to 0.
   */
  protected int getAssocCardinality(JboAssociation assoc, boolean bSource)
  {
    JboAssociationEnd end;
    if (bSource)
      end = assoc.getSrcEnd();
    else
      end = assoc.getDstEnd();
    if (end != null)
    {
      int cardinality = end.getCardinality();
      if (cardinality == 1 || cardinality == 0)
        return 1;

      return -1;
    }
    return 0;
  }

  protected int generateAssociationMethods(int constBase, Object[] fieldMarkers, boolean genCode, StringBuffer prefixConst)
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();

    boolean bGenAccessors = getGenerateAccessors();
    // With accessor generation off, nothing is generated, and generateAssocAccessor falls through
    // to deleting existing methods.
    genCode = !bGenAccessors ? (false) : genCode;
    // Clean up the entity methods of association accessors that are no longer in use.
    for (int i = 0; i < deletedAssocAccessors.size(); ++i)
    {
      AssociationAccessor accessor = (AssociationAccessor)deletedAssocAccessors.get(i);
      String assocName = accessor.getName();
      if (assocName != null)
        deleteAssocEntityMethods(assocName);
    }
    deletedAssocAccessors.clear();
    for (int i = 0; i < deletedLinkAccessors.size(); ++i)
    {
      LinkAccessor accessor = (LinkAccessor)deletedLinkAccessors.get(i);
      String assocName = accessor.getName();
      if (assocName != null)
        deleteLinkEntityMethods(assocName);
    }
    deletedLinkAccessors.clear();
    // Generate entity methods for the extra accessors.
    for (int i = 0; i < assocAccessors.size(); ++i)
    {
      AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
      // constBase is threaded through every call and goes up by one for each accessor actually
      // generated.
      constBase = generateAssocAccessor(aa, constBase, fieldMarkers, genCode, prefixConst);
    }
    for (int i = 0; i < linkAccessors.size(); ++i)
    {
      LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
      constBase = generateLinkAccessor(la, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Generate finder and setter access methods for all the linked rows for this entity.
    int memberCount = detailAssocs.size();
    for (int i = 0; i < memberCount; i++)
    {
      JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
      // Detail associations use the source end with bSrc true, and master associations the
      // destination end with bSrc false. The link loops below follow the same pattern.
      constBase = generateAssocAccessor(assoc, assoc.getSrcEnd(), true, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Generate finder and setter methods for the source of all masters of this entity.
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      constBase = generateAssocAccessor(assoc, assoc.getDstEnd(), false, false, constBase, fieldMarkers, genCode, prefixConst);
    }

    // View Level Associations
    // Only finder methods are generated for view links.
    for (int i = 0; i < masterLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)masterLinks.get(i);
      constBase = generateLinkAccessor(link, link.getDstEnd(), false, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Support the master associations to this entity
    for (int i = 0; i < detailLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      constBase = generateLinkAccessor(link, link.getSrcEnd(), true, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }


  protected int generateAssocAccessor(AssociationAccessor aa, int constBase, Object[] fieldMarkers,
                                      boolean genCode, StringBuffer prefixConst)
  {
    // An accessor missing its association or its end is skipped, and constBase stays unchanged.
    if (aa.assoc != null && aa.end != null)
    {
      // bSrc is true when the accessor's end has the same full name as the destination end.
      constBase = generateAssocAccessor(aa.assoc, aa.end,
                                        aa.assoc.getDstEnd().getFullName().equals(aa.end.getFullName()), true,
                                        constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }

  protected int generateAssocAccessor(JboAssociation assoc, JboAssociationEnd end, boolean bSrc, boolean bFromAccessor,
                                      int constBase, Object[] fieldMarkers, boolean genCode, StringBuffer prefixConst)
  {
    // An explicit accessor is always processed. Otherwise the end is skipped when an accessor
    // already covers it, so the same methods are not generated twice.
    if ((bFromAccessor) || (getAssocAccessor(assoc, end, bSrc)) == null)
    {
      JboEntity entity = end.getOwningEntityNoException();
      // Nothing is generated when the owning entity cannot be resolved or the end is not exposed.
      genCode = ((entity == null) || !end.isExposedAccessor()) ? false : genCode;
      if (genCode)
      {
        String assocName = getAssociationMemberName(assoc, !bSrc);
        generateAssociationEntityMethods(entity, assoc, assocName, bSrc, fieldMarkers);
        ++constBase;
      } else
      {
        // Methods are removed only when accessor generation is off overall. An unexposed end with
        // generation on keeps any existing methods.
        if (!getGenerateAccessors())
          deleteAssocEntityMethods(assoc, bSrc);
      }
    }
    return constBase;
  }


  protected int generateLinkAccessor(LinkAccessor la, int constBase, Object[] fieldMarkers,
                                      boolean genCode, StringBuffer prefixConst)
  {
    if (la.link != null && la.end != null)
    {
      constBase = generateLinkAccessor(la.link, la.end,
                                        la.link.getDstEnd().getFullName().equals(la.end.getFullName()), true,
                                        constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }

  protected int generateLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc,
                                      boolean bFromAccessor, int constBase, Object[] fieldMarkers, boolean genCode,
                                      StringBuffer prefixConst)
  {
      if ((bFromAccessor) || (getLinkAccessor(link, end, bSrc)) == null)
      {
        // Unlike associations, links have no delete branch here.
        genCode = ((!end.isExposedEntityAccessor())) ? false : genCode;
        if (genCode)
        {
          String assocName = getLinkMemberName(link, !bSrc);
          generateLinkEntityMethods(link, assocName, bSrc, fieldMarkers);
          ++constBase;
        }
      }
      return constBase;
  }

  protected void generateAssociationEntityMethods(JboEntity entity, JboAssociation assoc, String assocName,
                                                  boolean bMaster, Object[] fieldMarkers)
  {
    String assocTypeName = getAssociationEntityTypeName(entity, assoc, bMaster, true);
    String getMethodName = getAssociationMethodName(assoc, !bMaster, true);
    // Only qualified names are imported; an unqualified name, or one starting with '.', is left
    // alone.
    if (assocTypeName.indexOf('.') > 0)
      JboFileUtil.guaranteeFileImport(jotFile, assocTypeName);
    // !bMaster here selects the same end as bMaster did for the type name, so the type and the
    // setter decision agree.
    int cardinality = getAssocCardinality(assoc, !bMaster);
    // getAssocCardinality returns 0 only when the end is missing, so a missing end is treated as
    // singular.
    boolean singular = (cardinality == 1 || cardinality == 0);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    Object oldMethGet = null;
    // A legacy getter is looked for only when the expected getter is missing and the member name
    // starts lower case. For "dept" the getter name is "getdept" and the legacy name is "getDept".
    // An empty name would throw here.
    if (methodGet == null && Character.isLowerCase(assocName.charAt(0)))
    {
      // Get the old getter method
      String oldGetMethName = "get" + JboFileUtil.toUpperFirstChar(assocName);
      oldMethGet = JboFileUtil.findClassMethod(jotClass, oldGetMethName, null, 0);
      if (oldMethGet != null)
      {
        // If this is an old getter method, then we'll repair its name.
        getJavaUtil().setMethodName(oldMethGet, getMethodName);
        methodGet = oldMethGet;

        // Add the old getter method back, delegating to the renamed one.
        oldMethGet = getJavaUtil().addClassMethod(jotClass, oldGetMethName, assocTypeName, 1,
                                                  getMethodMarker(fieldMarkers));
        Object oldMethGetBlock = getJavaUtil().getMethodCodeBlock(oldMethGet);
        getJavaUtil().addCodeBlockReturn(oldMethGetBlock, getMethodName + "()");
      }
    }
    if (methodGet != null)
       JboFileUtil.checkGetterMethodReturnType(methodGet, assocTypeName);
    if (methodGet == null)
    {
      methodGet = getJavaUtil().addClassMethod(jotClass, getMethodName, assocTypeName,
                                               1, getMethodMarker(fieldMarkers));
      getJavaUtil().addClassComment(jotClass, methodGet, "@return the associated entity " + assocTypeName + ".",true);
      Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
      getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + assocTypeName +
                                       ")getAttributeInternal(" +
                                       getAttributeAccessorCodeName(assocName) + ")");
    }
    setMethodMarker(fieldMarkers, methodGet);

    // Only a singular end gets a setter; a many end is typed as RowIterator and gets a getter
    // only.
    if (singular)
    {
      String setMethodName = getAssociationMethodName(assoc, !bMaster, false);
      Object methodSet = JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
      // A legacy setter is renamed only when the getter was renamed in this same call.
      if (oldMethGet != null && methodSet == null && Character.isLowerCase(assocName.charAt(0)))
      {
        String oldSetMethName = "set" + JboFileUtil.toUpperFirstChar(assocName);
        Object oldMethSet = JboFileUtil.findClassMethod(jotClass, oldSetMethName, null, 1);
        if (oldMethSet != null)
        {
          // If this is an old setter method, then we'll repair its name.
          getJavaUtil().setMethodName(oldMethSet, setMethodName);
          methodSet = oldMethSet;

          // Add the old setter method back, delegating to the renamed one.
          oldMethSet = getJavaUtil().addClassMethod(jotClass, oldSetMethName, "void", 1,
                                                    getMethodMarker(fieldMarkers));
          getJavaUtil().addMethodParameter(oldMethSet, assocTypeName, "value");
          Object oldMethSetBlock = getJavaUtil().getMethodCodeBlock(oldMethSet);
          getJavaUtil().addCodeBlockMethodCall(oldMethSetBlock, setMethodName, "value");
        }
      }
      if (methodSet != null)
         JboFileUtil.checkSetterMethodAttrType(methodSet, assocTypeName);
      if (methodSet == null)
      {
        methodSet = getJavaUtil().addClassMethod(jotClass, setMethodName, "void", 1,
                                                 getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(methodSet, assocTypeName, "value");
        getJavaUtil().addClassComment(jotClass, methodSet, "Sets <code>value</code> as the associated entity " +
                                                           assocTypeName + ".", true);
        Object methodBlockSet = getJavaUtil().getMethodCodeBlock(methodSet);
        // The attribute constant is the upper-cased member name, e.g. "dept" gives
        // setAttributeInternal(DEPT, value).
        getJavaUtil().addCodeBlockMethodCall(methodBlockSet, "setAttributeInternal", assocName.toUpperCase() + ", value");
      }
      setMethodMarker(fieldMarkers, methodSet);
    }
  }

  protected void deleteAssocEntityMethods(JboAssociation assoc, boolean bSource)
  {
    String assocName = getAssociationMemberName(assoc, !bSource);
    if (assocName != null)
      deleteAssocEntityMethods(assocName);
  }

  protected void deleteAssocEntityMethods(String finderName)
  {
    String getMethodName = getAssociationMethodName(finderName, true);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    String setMethodName = getAssociationMethodName(finderName, false);
    Object methodSet = JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);
  }


  // View Level Links
  protected void generateLinkEntityMethods(JboViewLink link, String linkName, boolean bMaster, Object[] fieldMarkers)
  {
    String linkTypeName = getLinkTypeName(link, bMaster);
    String getMethodName = getLinkMethodName(link, !bMaster, true);
    // Requires the link's destination end and its owning view to be present, whichever end bMaster
    // selects.
    String dstViewName = link.getDstEnd().getOwningView().getName();
    if (linkTypeName.indexOf('.') > 0)
      JboFileUtil.guaranteeFileImport(jotFile, linkTypeName);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.checkGetterMethodReturnType(methodGet, linkTypeName);
    if (methodGet == null)
    {
      methodGet = getJavaUtil().addClassMethod(jotClass, getMethodName, linkTypeName,
                                               1, getMethodMarker(fieldMarkers));
      Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
      getJavaUtil().addClassComment(jotClass, methodGet, "Uses the link " + link.getName() + " to return rows of " + dstViewName,true);
      getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + linkTypeName + ")getAttributeInternal(" +
                                       getAttributeAccessorCodeName(linkName) + ")");
    }
    setMethodMarker(fieldMarkers, methodGet);
  }

  protected void deleteLinkEntityMethods(JboViewLink link, boolean bSource)
  {
    String linkName = getLinkMemberName(link, !bSource);
    deleteLinkEntityMethods(linkName);
  }

  /**
   * Only a getter is removed, since links only get finder methods.
   */
  protected void deleteLinkEntityMethods(String finderName)
  {
    String getMethodName = getAssociationMethodName(finderName, true);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
  }

  /**
   * true selects the destination end. Cardinality 0 or 1 gives the entity's source name, or a name
   * derived from the end when no entity is given. Any other value gives oracle.jbo.RowIterator.
   */
  protected String getAssociationEntityTypeName(JboEntity entity, JboAssociation assoc, boolean bMaster, boolean bStripPath)
  {
    JboAssociationEnd end;
    if (bMaster)
      end = assoc.getDstEnd();
    else
      end = assoc.getSrcEnd();
    int cardinality = end.getCardinality();
    if (cardinality == 1 || cardinality == 0)
    {
      if (entity != null)
        return getOtherObjectSourceName(entity, bStripPath);
      return end.getOtherObjectSourceName(this, bStripPath);
    }
    return "oracle.jbo.RowIterator";
  }

  public String getLinkTypeName(JboViewLink link, boolean bMaster)
  {
    JboViewLinkEnd end;
    if (bMaster)
      end = link.getDstEnd();
    else
      end = link.getSrcEnd();
    int cardinality = end.getCardinality();
    if (cardinality == 1 || cardinality == 0)
    {
      JboView view = end.getOwningView();
      if (view != null)
        return getOtherObjectSourceName(view, true);
      return end.getOtherObjectSourceName(this, true);
    }
    return "oracle.jbo.RowIterator";
  }

  public String getAssociationMemberName(JboAssociation assoc, boolean bSource)
  {
    return bSource ? assoc.getSrcFinderName() : assoc.getDstFinderName();
  }

  public String getLinkMemberName(JboViewLink link, boolean bSource)
  {
    return bSource ? link.getSrcFinderName() : link.getDstFinderName();
  }

  public String getAssociationMethodName(JboAssociation assoc, boolean bSource, boolean bGet)
  {
    return getAssociationMethodName(getAssociationMemberName(assoc, bSource), bGet);
  }

  public String getLinkMethodName(JboViewLink link, boolean bSource, boolean bGet)
  {
    return getAssociationMethodName(getLinkMemberName(link, bSource), bGet);
  }

  /**
   * The finder name is appended unchanged, with no capitalisation, e.g. "Emp" gives "getEmp" or
   * "setEmp".
   */
  public String getAssociationMethodName(String finderName, boolean bGet)
  {
    return (bGet ? "get" : "set") + finderName;
  }

}
