package oracle.jbo.dt.objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JboView extends JboObject implements JboSecuredObject{

  protected ArrayList deletedUsages = new ArrayList(2);
  protected ArrayList masterLinks = new ArrayList(4);
  protected ArrayList detailLinks = new ArrayList(4);

  protected ArrayList deletedLinkAccessors = new ArrayList(2);
  protected ArrayList linkAccessors = new ArrayList(1);

  public static String EXECUTE_QUERY_METHOD = "executeQueryForCollection";
  public static String HAS_NEXT_FOR_COLLECTION_METHOD = "hasNextForCollection";
  public static String CREATE_ROW_METHOD = "createRowFromResultSet";
  public static String GET_ESTIMATED_ROW_COUNT_METHOD = "getQueryHitCount";

  /**
   * Each of the four overrides below follows one rule. It is added only when generation is on and
   * no matching method exists. It is removed only when generation is off, a matching method exists
   * and bProgrammaticChanged is set, so an existing method stays while the setting is unchanged.
   * When jotCollClass is null nothing is touched.
   */
  protected void addProgrammaticViewMethods(Object[] fieldMarkers){
    if (jotCollClass != null) {
      boolean bGen = getGenerateProgrammaticObjectMethods();
      // Lookup matches name, return type and parameter count, and the count must equal the
      // parameters added below (3 here). Otherwise a user version with a different signature is
      // not found and a second method is generated.
      Object method = JboFileUtil.findClassMethod(jotCollClass,
                                                  EXECUTE_QUERY_METHOD,
                                                  "void", 3);
      if (bGen && method == null) {
        method =
          getJavaUtil().addClassMethod(jotCollClass, EXECUTE_QUERY_METHOD,
                                       "void", 4, getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        getJavaUtil().addMethodParameter(method, "java.lang.Object[]",
                                         "params");
        getJavaUtil().addMethodParameter(method, "int", "noUserParams");
        getJavaUtil().addClassComment(jotCollClass, method,
                                      EXECUTE_QUERY_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockMethodCall(methodBlock,
                                             "super.executeQueryForCollection",
                                             "qc, params, noUserParams");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to associate relevant data with this query collection.");
        // Records the new method in fieldMarkers, which the next getMethodMarker call reads.
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }
      method =
          JboFileUtil.findClassMethod(jotCollClass, HAS_NEXT_FOR_COLLECTION_METHOD, "boolean", 1);
      if (bGen && method == null) {
        method =
          getJavaUtil().addClassMethod(jotCollClass,
                                       HAS_NEXT_FOR_COLLECTION_METHOD, "boolean",
                                       4, getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        getJavaUtil().addClassComment(jotCollClass, method,
                                      HAS_NEXT_FOR_COLLECTION_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        Object variableD = getJavaUtil().addCodeBlockVariableDeclaration(methodBlock,
                                                                         "boolean",
                                                                         "bRet");
        getJavaUtil().setVariableDeclarationInitializer(variableD,
                                                        "super.hasNextForCollection(qc)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to check against custom list.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "bRet");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }
      method =
          JboFileUtil.findClassMethod(jotCollClass, CREATE_ROW_METHOD, "oracle.jbo.server.ViewRowImpl", 2);
      if (bGen && method == null) {
        // The import is guaranteed before the method whose return type is ViewRowImpl is added.
        JboFileUtil.guaranteeFileImport(jotCollFile,
                                        "oracle.jbo.server.ViewRowImpl");
        method =
          getJavaUtil().addClassMethod(jotCollClass, CREATE_ROW_METHOD,
                                       "oracle.jbo.server.ViewRowImpl", 4,
                                       getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        // AMC objects take a ResultSet from a different package than plain java.sql.
        if (JboUtil.isAMCObject(this)){
          getJavaUtil().addMethodParameter(method, "oracle.adfnmc.java.sql.ResultSet", "resultSet");
        }else{
          getJavaUtil().addMethodParameter(method, "java.sql.ResultSet", "resultSet");
        }
        getJavaUtil().addClassComment(jotCollClass, method,
                                      CREATE_ROW_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockAssignment(methodBlock,
                                             "oracle.jbo.server.ViewRowImpl value",
                                             "super.createRowFromResultSet(qc, resultSet)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to create and populate a new row.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "value");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }

      method =
          JboFileUtil.findClassMethod(jotCollClass, GET_ESTIMATED_ROW_COUNT_METHOD, "long", 1);
      if (bGen && method == null) {
        method =
            getJavaUtil().addClassMethod(jotCollClass, GET_ESTIMATED_ROW_COUNT_METHOD, "long", 1,
                                         getMethodMarker(fieldMarkers));
        getJavaUtil().addClassComment(jotCollClass, method,
                                      GET_ESTIMATED_ROW_COUNT_METHOD + " - overridden for custom java data source support.", true);
        getJavaUtil().addMethodParameter(method, "oracle.jbo.server.ViewRowSetImpl",
                                         "viewRowSet");
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockAssignment(methodBlock,
                                             "long value", "super." +
                                             GET_ESTIMATED_ROW_COUNT_METHOD + "(viewRowSet)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to estimate the query hit count.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "value");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }


    }
  }

  /**
   * Stale getters of removed usages are deleted first; then each current usage gets a getter.
   */
  protected void generateViewEntitySupport(Object[] fieldMarkers) {
    for (int i = 0; i < deletedUsages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) deletedUsages.get(i);
      usage.getEntity();
      Object method =
          JboFileUtil.findClassMethod(jotClass, "get" + usage.getEntityAlias(),
                                      null, 0);
      if (method != null)
        getJavaUtil().removeClassMethod(jotClass, method);
    }
    ArrayList usages = getExtendedUsagesList();
    for (int i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      usage.getEntity();
      // The loop index becomes the getEntity(index) argument, so the order of
      // getExtendedUsagesList fixes which entity each getter returns.
      addViewEntityObject(usage, i, fieldMarkers);
    }
  }

  /**
   * This method creates a getter for a view entity usage.
   * The getter is only created if no method of that name exists yet.
   */
  protected void addViewEntityObject(JboEntityUsage usage,
                                     int index,
                                     Object[] fieldMarkers) {
    JboEntity entity = usage.getEntity();

    Object method = JboFileUtil.findClassMethod(jotClass, "get" + usage.getEntityAlias(), null, 0);
    // Walks to the topmost super entity. The getter's declared type is that root type, while the
    // body casts to the usage's own entity. Example: if usage entity B extends A, the getter
    // returns A and its body is "(B)getEntity(2)".
    JboEntity superEntity = entity;
    if (entity.hasSuperObject()) {
      do {
        superEntity = (JboEntity) superEntity.getSuperObjectNoException(superEntity);
      } while (superEntity.hasSuperObject());
    }
    String entityTypeName = getOtherObjectSourceName(superEntity);
    // An existing getter is never rewritten; only its return type is checked.
    if (method != null) {
      /* check the return type of the existing getter */
      JboFileUtil.checkGetterMethodReturnType(method, entityTypeName);
    }
    if (method == null) {
      method =
          getJavaUtil().addClassMethod(jotClass, "get" + usage.getEntityAlias(),
                                       entityTypeName, 1,
                                       getMethodMarker(fieldMarkers));
      getJavaUtil().addClassComment(jotClass, method,
                                    "Gets " + usage.getEntityAlias() +
                                    " entity object.\n@return the " +
                                    usage.getEntityAlias(), true);
      Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addCodeBlockReturn(methodBlock,
                                       "(" + getOtherObjectSourceName(entity) + ")" +
                                       "getEntity(" + index + ")");
    }
    // The marker is set whether the getter was found or created.
    setMethodMarker(fieldMarkers, method);
  }

  /**
   * Use this method to enumerate all the view links whose source end is this view.
   */
  protected ArrayList getUsedViewLinks() {
    // A null links map yields an empty list. Only links whose source end is owned by a view equal
    // to this one are kept.
    ArrayList qAttrs = new JboAttributeList();
    HashMap allAssocs = container.getAllViewLinksMap();
    if (allAssocs != null) {
      Iterator en = allAssocs.values().iterator();
      if (en != null) {
        while (en.hasNext()) {
          JboNamedObject assoc = (JboNamedObject) en.next();
          if (assoc instanceof JboViewLink) {
            JboViewLink qa = (JboViewLink) assoc;
            JboViewLinkEnd srcEnd = qa.getSrcEnd();
            if (srcEnd != null && equals(srcEnd.getOwningView()))
              qAttrs.add(qa);
          }
        }
      }
    }
    return qAttrs;
  }

  @Override
  protected boolean needsAttributesFields() {
    boolean bRet = super.needsAttributesFields();
    if (!bRet && getGenerateAccessors()) {
      // Any explicit link accessor already requires fields, so the links need not be scanned.
      if (linkAccessors.size() > 0)
        return true;
      checkLoadResolveLinkAccessors();
      // Master links are judged by their destination end and detail links by their source end. A
      // link counts only if no explicit accessor covers that end and the end is exposed.
      for (int i = 0; i < masterLinks.size(); i++) {
        JboViewLink link = (JboViewLink) masterLinks.get(i);
        JboViewLinkEnd linkEnd = link.getDstEnd();
        bRet |=
            needsLinkEnum(link, linkEnd, false, false) && linkEnd.isExposedAccessor();
      }
      if (!bRet) {
        for (int i = 0; i < detailLinks.size(); i++) {
          JboViewLink link = (JboViewLink) detailLinks.get(i);
          JboViewLinkEnd linkEnd = link.getSrcEnd();
          bRet |=
              needsLinkEnum(link, linkEnd, true, false) && linkEnd.isExposedAccessor();
        }
      }
    }
    return bRet;
  }

  @Override
  protected int addEnumElements(Object enumClass, Object[] fieldMarkers,
                                String prefixConst, int constBase) {
    // constBase is threaded through every call, so elements get consecutive indexes. The order is
    // explicit accessors, master links, detail links, then view accessors. Reordering these loops
    // renumbers the generated constants.
    constBase =
        super.addEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    try {
      checkLoadResolveLinkAccessors();
      for (int i = 0; i < linkAccessors.size(); i++) {
        ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
        constBase =
            addLinkEnum(enumClass, la, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterLinks.size(); i++) {
        JboViewLink link = (JboViewLink) masterLinks.get(i);
        constBase =
            addLinkEnum(enumClass, link, link.getDstEnd(), false, false, fieldMarkers,
                        prefixConst, constBase);
      }
      for (int i = 0; i < detailLinks.size(); i++) {
        JboViewLink link = (JboViewLink) detailLinks.get(i);
        constBase =
            addLinkEnum(enumClass, link, link.getSrcEnd(), true, false, fieldMarkers,
                        prefixConst, constBase);
      }
      constBase =
          addViewAccessorEnumElements(enumClass, fieldMarkers, prefixConst,
                                      constBase);
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return constBase;
  }

  /**
   * Also clears the fields of the view link accessors.
   */
  @Override
  protected void clearAttributeFields() {
    super.clearAttributeFields();
    checkLoadResolveLinkAccessors();
    for (int i = 0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
      clearAttributeField(la.getName());
    }
    for (int i = 0; i < masterLinks.size(); i++) {
      JboViewLink link = (JboViewLink) masterLinks.get(i);
      // The boolean must match what addLinkEnum passes (!bSrc) for the same link, or a different
      // field name is cleared. Masters use true and details use false.
      clearAttributeField(getViewLinkMemberName(link, true));
    }
    for (int i = 0; i < detailLinks.size(); i++) {
      JboViewLink link = (JboViewLink) detailLinks.get(i);
      clearAttributeField(getViewLinkMemberName(link, false));
    }
  }

  /**
   * Also clears the fields of any deleted view link accessors.
   */
  @Override
  protected void clearDeletedFields() {
    super.clearDeletedFields();
    for (int i = 0; i < deletedLinkAccessors.size(); i++) {
      ViewLinkAccessor accessor = (ViewLinkAccessor) deletedLinkAccessors.get(i);
      clearAttributeField(accessor.getName());
    }
  }

  /**
   * Add an enum constant element to the view link accessor attribute index enum
   */
  protected int addLinkEnum(Object enumClass, ViewLinkAccessor la,
                            Object[] fieldMarkers, String prefixConst,
                            int constNum) {
    // An accessor without both link and end still gets a plain enum element, which is exposed
    // according to getGenerateAccessors.
    if (la.link != null && la.end != null) {
      constNum =
          addLinkEnum(enumClass, la.link, la.end,
                      la.link.getDstEnd().getFullName().
                      equals(la.end.getFullName()), true, fieldMarkers,
                      prefixConst, constNum);
    } else {
      constNum =
          addEnumElement(enumClass, la.getName(), null, fieldMarkers,
                         prefixConst, constNum, getGenerateAccessors());
    }
    return constNum;
  }

  /**
   * Returns true if the specified enum will need to have an
   * entry generated.  Unless the call comes from an accessor, this
   * only occurs if there is not a specified ViewLinkAccessor that
   * was already setup for the link end.
   */
  protected boolean needsLinkEnum(JboViewLink vl, JboViewLinkEnd end,
                                  boolean bSrc, boolean bFromAccessor) {
    // Calls from an accessor always get an entry. Link loops skip ends already covered by an
    // explicit accessor, so no end is enumerated twice.
    return bFromAccessor || getLinkAccessor(vl, end, bSrc) == null;
  }

  protected int addLinkEnum(Object enumClass, JboViewLink vl,
                            JboViewLinkEnd end, boolean bSrc,
                            boolean bFromAccessor, Object[] fieldMarkers,
                            String prefixConst, int constNum) {
    if (needsLinkEnum(vl, end, bSrc, bFromAccessor)) {
      constNum =
          addEnumElement(enumClass, getViewLinkMemberName(vl, !bSrc), null,
                         fieldMarkers, prefixConst, constNum,
                         end.isExposedAccessor());
    }
    return constNum;
  }

  @Override
  protected String getExtendedAttributesEnumFirstIndex() {
    // Returns a Java expression for the generated source. The extended view's indexes start after
    // the parent's, computed at runtime. Example: super object "p.BaseVO" gives
    // oracle.jbo.server.ViewDefImpl.getMaxAttrConst("p.BaseVO").
    return "oracle.jbo.server.ViewDefImpl.getMaxAttrConst(\"" +
        getSuperObjectName() + "\")";
  }

  protected boolean isAttributeGenerateSetter(JboAttribute attr) {
    JboViewAttr qAttr = (JboViewAttr) attr;
    JboEntityAttr eAttr = qAttr.getEntityAttr();
    // A setter requires the view attribute to be updateable. When an entity attribute backs it,
    // that one must be updateable as well. An attribute with no entity attribute depends on the
    // view flag alone.
    return (eAttr == null || eAttr.getUpdateableFlag() != 0) &&
        qAttr.getUpdateableFlag() != 0;
  }

  protected void generateAttributeGetBody(Object methodBlock,
                                          JboEntityUsage usage,
                                          JboViewAttr qAttr) {
    JboEntityAttr attr = qAttr.getEntityAttr();
    JboEntity entity = attr != null ? attr.getOwningEntity() : null;
    JboFileUtil.addEntryLevelComment(methodBlock, null,
                                     "Add any custom logic you wish to perform in this getter here.");
    // Only entity-backed attributes get a return statement; otherwise the body holds just the
    // comment.
    if (entity != null) {
      doGenerateAttributeGetCode(methodBlock, qAttr, attr);
    }
  }

  void doGenerateAttributeGetCode(Object methodBlock, JboAttribute qAttr,
                                  JboAttribute typeAttr) {

    /* For an overriding attribute, walk up the super attributes looking
     * for an owner that already has a getter to delegate to. */
    String alias;
    // Walks up the super attributes until an owner already has a getter or an attribute no longer
    // overrides. The owner file is refreshed so jotClass and findGetter see the current source.
    if (qAttr.isOverrideAttr()) {
      JboAttribute superAttribute = qAttr;
      boolean foundSuperAccessor = false;
      JboObject attrOwner;
      do {
        superAttribute = superAttribute.getSuperAttr();
        attrOwner = superAttribute.getAttributeOwner();
        attrOwner.refreshJotFile();
        /* Guard against null returns */
        foundSuperAccessor =
            attrOwner.jotClass != null &&
             attrOwner.findGetter(superAttribute.getName()) != null;
      } while (!foundSuperAccessor && superAttribute.isOverrideAttr());
      attrOwner.refreshJotFile();
      // Delegating to super.getX() keeps the parent's getter logic in effect.
      if (foundSuperAccessor) {
        getJavaUtil().addCodeBlockReturn(methodBlock,
                                         new StringBuffer("super.get")
                                         .append(qAttr.getName())
                                         .append("()")
                                         .toString());
        return;
      }
      // An override with no super getter is looked up by its quoted name, e.g.
      // getAttributeInternal("Name"), rather than by an accessor constant.
      alias =
          new StringBuffer("\"").append(qAttr.getName()).append("\"").toString();
    } else {
      alias = getAttributeAccessorCodeName(qAttr.getName());
    }
    // The cast uses typeAttr's type, e.g. "(java.lang.String) getAttributeInternal(alias)".
    getJavaUtil().addCodeBlockReturn(methodBlock,
                                     new StringBuffer()
                                     .append("(").append(typeAttr.getType()).
                                         append(") getAttributeInternal(").append(alias).append(")")
                                     .toString());
  }

  /**
   * Generates the view object specific part of the attribute setter body.
   */
  void doGenerateAttributeSetCode(Object methodBlock, JboAttribute attr) {
    JboFileUtil.addEntryLevelComment(methodBlock, null,
                                     "Add custom validation or business logic for this setter here.");
    String alias;
    /* For an overriding attribute, walk up the super attributes looking
     * for an owner that already has a setter to delegate to. */
    if (attr.isOverrideAttr()) {
      JboAttribute superAttribute = attr;
      boolean foundSuperAccessor = false;
      JboObject attrOwner;
      do {
        superAttribute = superAttribute.getSuperAttr();
        attrOwner = superAttribute.getAttributeOwner();
        attrOwner.refreshJotFile();
        /* Guard against null returns */
        foundSuperAccessor =
            attrOwner.jotClass != null &&
             attrOwner.findSetter(superAttribute.getName(),
                                  attr.getType()) != null;
      } while (!foundSuperAccessor && superAttribute.isOverrideAttr());
      attrOwner.refreshJotFile();
      if (foundSuperAccessor) {
        getJavaUtil().addCodeBlockMethodCall(methodBlock,
                                             new StringBuffer("super.set")
                                             .append(attr.getName())
                                             .toString(),
                                             "value");
        return;
      }
      alias =
          new StringBuffer("\"").append(attr.getName()).append("\"").toString();
    } else {
      alias = getAttributeAccessorCodeName(attr.getName());
    }
    getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal",
                                         new StringBuffer(alias)
                                         .append(", value").toString());
  }

  protected void generateViewLinkGetBody(Object methodBlock,
                                         JboViewLink vl, String accAttrName) {
    // The link accessor value is returned as an oracle.jbo.RowIterator.
    getJavaUtil().addCodeBlockReturn(methodBlock,
                                     "(oracle.jbo.RowIterator)getAttributeInternal(" +
                                     getAttributeAccessorCodeName(accAttrName) +
                                     ")");
  }

  protected void deleteViewLinkAccessors() {
    // Removal is bracketed by the before and after notifications. The accessors are closed only
    // after their methods are gone.
    notifyBeforeSet("");
    for (int i = 0; i < deletedLinkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) deletedLinkAccessors.get(i);
      deleteViewLinkAccessor(la);
    }
    JboUtil.closeObjects(deletedLinkAccessors);
    notifyAfterSetProperty("", true, false, false, false);
  }

  protected void deleteViewLinkAccessor(ViewLinkAccessor la) {
    String finderName = la.getName();
    String getMethodName = getViewLinkMethodName(finderName, true);
    // The getter is matched with 0 parameters and the setter with 1, with any return type.
    Object methodGet =
        JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    String setMethodName = getViewLinkMethodName(finderName, false);
    Object methodSet =
        JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);
  }

  protected int generateViewLinkAccessorMethods(int constBase,
                                                Object[] fieldMarkers,
                                                StringBuffer prefixConst) {
    getGenerateAccessors();
    checkLoadResolveLinkAccessors();
    for (int i = 0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
      constBase =
          generateLinkAccessor(la, constBase, fieldMarkers, prefixConst);
    }
    // Methods are generated for detail links before master links, which is not the enum order in
    // addEnumElements.
    for (int i = 0; i < detailLinks.size(); i++) {
      JboViewLink link = (JboViewLink) detailLinks.get(i);
      constBase =
          generateLinkAccessor(link, link.getSrcEnd(), true, false, constBase,
                               fieldMarkers, prefixConst);
    }
    for (int i = 0; i < masterLinks.size(); i++) {
      JboViewLink link = (JboViewLink) masterLinks.get(i);
      constBase =
          generateLinkAccessor(link, link.getDstEnd(), false, false, constBase,
                               fieldMarkers, prefixConst);
    }
    return constBase;
  }

  protected int generateLinkAccessor(ViewLinkAccessor la, int constBase,
                                     Object[] fieldMarkers,
                                     StringBuffer prefixConst) {
    // Accessors lacking a link or end generate no methods and leave constBase unchanged, although
    // addLinkEnum still gives them an enum element.
    if (la.link != null && la.end != null) {
      constBase =
          generateLinkAccessor(la.link, la.end,
                               !la.link.getDstEnd().getFullName().
                               equals(la.end.getFullName()), true, constBase,
                               fieldMarkers, prefixConst);
    }
    return constBase;
  }
}
