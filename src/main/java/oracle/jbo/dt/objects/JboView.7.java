package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;

public class JboView extends JboObject implements JboSecuredObject {

  protected JboAttributeList attrs = new JboAttributeList();
  protected boolean bJavaVOClientDirty = false;
  protected Object jotVOExportIntf = null;
  protected boolean bJavaRowClientDirty = false;

  protected Object jotRowExportIntf = null;
  protected ArrayList rowClientMethods = new ArrayList(3);
  protected Object jotClientVOClass = null;
  protected Object jotClientRowClass = null;

  protected boolean mUseGlueCode = false;
  private URL mSdoSchemaURL = null;

  protected String mVOExportIntfClassName = null;
  protected String mVOClientClassName = null;
  protected String mRowExportIntfClassName = null;
  protected String mRowClientClassName = null;

  protected ArrayList masterLinks = new ArrayList(4);
  protected ArrayList detailLinks = new ArrayList(4);
  protected ArrayList linkAccessors = new ArrayList(1);

  /** 
   * Generate the getter and setter for a view link accessor, or remove them
   * when accessors are not to be generated.
   * @return int
   * @param link JboViewLink
   * @param end JboViewLinkEnd
   * @param bSrc boolean
   * @param bFromAccessor boolean
   * @param constBase int
   * @param fieldMarkers Object[]
   * @param prefixConst StringBuffer
   */
  protected int generateLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc,
                                     boolean bFromAccessor, int constBase, Object[] fieldMarkers,
                                     StringBuffer prefixConst) {
    // Runs for an accessor pass, or when no explicit link accessor covers this end. constBase is
    // always returned unchanged; no constants are allocated here.
    if (bFromAccessor || getLinkAccessor(link, end, bSrc) == null) {
      String name = getViewLinkMemberName(link, bSrc);
      Object methodGet =
        JboFileUtil.findClassMethod(jotClass, getViewLinkMethodName(name, true), null, 0);
      Object methodSet =
        JboFileUtil.findClassMethod(jotClass, getViewLinkMethodName(name, false), null, 1);
      boolean bGenAccessors = getGenerateAccessors();

      // Generation needs three things: accessors switched on, an exposed accessor on this end, and
      // bDeleteAllAccessor clear.
      if (!(bGenAccessors && end.isExposedAccessor()) || bDeleteAllAccessor)
        bGenAccessors = false;
      if (bGenAccessors && end.isExposedAccessor()) {
        // An existing getter is left as it is and not rewritten. Only a missing one is created.
        if (methodGet == null) {
          String retType = getViewLinkAccessorReturnType(link, bSrc);
          methodGet =
              getJavaUtil().addClassMethod(jotClass, "get" + name, retType, Modifier.PUBLIC,
                                           getMethodMarker(fieldMarkers));
          getJavaUtil().addClassComment(jotClass, methodGet,
                                        "Gets the associated <code>" +
                                        JboNameUtil.getLastPartOfName(retType) +
                                        "</code> using master-detail link " + name + '.', true);
          Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
          getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + retType + ") " +
                                           "getAttributeInternal(" + getAttributeAccessorCodeName(name) +
                                           ")");
        }
        // generate the marker
        setMethodMarker(fieldMarkers, methodGet);
        if (methodSet == null) {
          int cardinality = end.getCardinality();
          // A setter is generated only for an end with cardinality 0 or 1. For those,
          // getViewLinkAccessorReturnType returns oracle.jbo.Row, so the setter's parameter is a
          // single row. Any other cardinality yields a RowIterator and gets only a getter.
          if (cardinality == 0 || cardinality == 1) {
            String type = getViewLinkAccessorReturnType(link, bSrc);
            methodSet =
                getJavaUtil().addClassMethod(jotClass, "set" + name, "void", Modifier.PUBLIC,
                                             getMethodMarker(fieldMarkers));
            getJavaUtil().addMethodParameter(methodSet, type, "value");
            getJavaUtil().addClassComment(jotClass, methodSet,
                                          "Sets the master-detail link " + name + " between this object" +
                                          " and " + "<code>value</code>.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(methodSet);
            getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal",
                                                 getAttributeAccessorCodeName(name) + ", value");
          }
        }
        // For an end with any other cardinality and no existing setter, methodSet is still null
        // when it is passed here.
        setMethodMarker(fieldMarkers, methodSet);
      } // case where we need to get rid of the attribute
      else {
        // The get/set pair is removed only when no contained object has the same name. If an
        // attribute of that name exists, its methods stay.
        JboNamedObject obj = findContainedObjectByName(name);
        if (obj == null) {
          JboFileUtil.removeClassMethod(jotClass, methodGet);
          JboFileUtil.removeClassMethod(jotClass, methodSet);
        }
      }
    }
    return constBase;
  }

  /**
   * For example, finderName "Emp" gives "getEmp" when bGet is true and "setEmp" when it is false.
   */
  protected String getViewLinkMethodName(String finderName, boolean bGet) {
    return (bGet ? "get" : "set") + finderName;
  }


  /**
   * The setter body is generated only when the entity attribute has an owning entity. usage is not
   * consulted. qAttr must have an entity attribute here.
   */
  protected void generateAttributeSetBody(Object methodBlock, JboEntityUsage usage,
                                          JboViewAttr qAttr) {
    JboEntityAttr attr = qAttr.getEntityAttr();
    JboEntity entity = attr.getOwningEntity();
    if (entity != null) {
      this.doGenerateAttributeSetCode(methodBlock, qAttr);
    }
  }

  protected void generateCalculatedAttributeGetBody(Object methodBlock, JboViewAttr qAttr) {
    this.doGenerateAttributeGetCode(methodBlock, qAttr, qAttr);
  }

  protected void generateCalculatedAttributeSetBody(Object methodBlock, JboViewAttr qAttr) {
    this.doGenerateAttributeSetCode(methodBlock, qAttr);
  }


  /**
   * Generate getter/setter methods for attributes, removing the accessors of deleted
   * attributes, then generate the view link and view accessors and, unless glue code
   * is used, the attribute internal methods.
   * @param constBase int
   * @param fieldMarkers Object[]
   * @param prefixConst StringBuffer
   */
  protected int generateAttributeMethods(int constBase, Object[] fieldMarkers,
                                         StringBuffer prefixConst) {
    JboViewAttr qAttr = null;
    JboEntityAttr eAttr = null;
    String alias = null;
    String type = null;
    JboView extendedVO = (JboView)getSuperObjectNoException(this);
    boolean bGenAccessors = getGenerateAccessors();
    deleteViewLinkAccessors();

    // remove any attr accessor for deleted attributes
    ArrayList deletedAttrs = this.attrs.getDeletedAttributesList();
    // Deleted attributes are handled before the live ones. Their getters, setters and constant
    // fields are gone before any surviving attribute is matched by name.
    for (int j = 0; j < deletedAttrs.size(); j++) {
      qAttr = (JboViewAttr)deletedAttrs.get(j);
      removeAttributeMethods(qAttr);
    }

    for (int j = 0; j < attrs.size(); j++) {
      qAttr = (JboViewAttr)attrs.get(j);
      eAttr = qAttr.getEntityAttr();
      alias = qAttr.getName();

      // An entity-based attribute takes its type and imports from the entity attribute. A
      // calculated one takes them from the view attribute itself.
      if (eAttr != null) {
        eAttr.generateAttributeImports(jotFile);
        type = eAttr.getType();
      } else {
        qAttr.generateAttributeImports(jotFile);
        type = qAttr.getType();
      }

      Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + alias, null, 0);
      Object methodSet = findSetter(alias, type);
      if (bGenAccessors && !bDeleteAllAccessor) {
        // Existing methods are checked against qAttr.getType(). New methods are declared with
        // type, which for an entity-based attribute is the entity attribute's type.
        String aName = qAttr.getType();
        JboFileUtil.checkGetterMethodReturnType(methodGet, aName);
        JboFileUtil.checkSetterMethodAttrType(methodSet, aName);

        if (methodGet == null) {
          methodGet =
              getJavaUtil().addClassMethod(jotClass, "get" + alias, type, Modifier.PUBLIC,
                                           getMethodMarker(fieldMarkers));
          // An owning usage marks an entity-based attribute. Without one, the attribute is
          // calculated and gets a different comment and body.
          if (qAttr.getOwningUsage() != null) {
            if (eAttr != null) {
              getJavaUtil().addClassComment(jotClass, methodGet,
                                            "Gets the attribute value for " +
                                            eAttr.getAliasName() + " using the alias name " + alias +
                                            ". \n" + "@return the " + eAttr.getAliasName(),
                                            true);
            }
            Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
            this.generateAttributeGetBody(methodBlockGet, qAttr.getOwningUsage(), qAttr);
          } else {
            getJavaUtil().addClassComment(jotClass, methodGet,
                                          "Gets the attribute value for the calculated attribute " +
                                          alias + ". \n" + "@return the " + alias, true);
            Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
            generateCalculatedAttributeGetBody(methodBlockGet, qAttr);
          }
        }
        setMethodMarker(fieldMarkers, methodGet);

        // When no setter is to be generated, an existing setter is neither marked nor removed.
        if (isGenerateAttributeSetter(qAttr)) {
          if (methodSet == null) {
            methodSet =
                getJavaUtil().addClassMethod(jotClass, "set" + alias, "void", Modifier.PUBLIC,
                                             getMethodMarker(fieldMarkers));
            getJavaUtil().addMethodParameter(methodSet, type, "value");
            Object methodBlockSet = getJavaUtil().getMethodCodeBlock(methodSet);
            JboEntityUsage usage = qAttr.getOwningUsage();

            if (usage != null) {
              getJavaUtil().addClassComment(jotClass, methodSet,
                                            "Sets <code>value</code> as attribute value for " +
                                            eAttr.getAliasName() + " using the alias name " + alias +
                                            ". \n" + "@param value value to set the " +
                                            eAttr.getAliasName(), true);
              this.generateAttributeSetBody(methodBlockSet, qAttr.getOwningUsage(), qAttr);
            } else {
              getJavaUtil().addClassComment(jotClass, methodSet,
                                            "Sets <code>value</code> as the attribute value for the calculated attribute " +
                                            alias + ". \n" + "@param value value to set the  " +
                                            alias, true);
              generateCalculatedAttributeSetBody(methodBlockSet, qAttr);
            }
          }
          setMethodMarker(fieldMarkers, methodSet);
        }
      } else {
        // With accessor generation off or bDeleteAllAccessor set, both accessors of every live
        // attribute are removed.
        JboFileUtil.removeClassMethod(jotClass, methodGet);
        JboFileUtil.removeClassMethod(jotClass, methodSet);
      }
    }

    // Link accessors and view accessors run after the attribute loop, with constBase threaded
    // through each. Internal methods come last, and are skipped entirely when glue code is used.
    constBase = generateViewLinkAccessorMethods(constBase, fieldMarkers, prefixConst);
    constBase = genViewAccessors(constBase, fieldMarkers, prefixConst);
    // update the attributeInternalMethods
    if (!mUseGlueCode) {
      generateAttributeInternalMethods(fieldMarkers);
    }
    return constBase;
  }

  @Override
  protected void addAttributeInternalAttribute(JboAttribute attr, String alias, String type,
                                               boolean bCount, Object getBlock, Object setBlock,
                                               Object getSwitch, Object setSwitch, boolean bHasSuper) {
    // Override attributes get no internal get/set entry in this class.
    if (attr != null && attr.isOverrideAttr())
      return;
    super.addAttributeInternalAttribute(attr, alias, type, bCount, getBlock, setBlock, getSwitch,
                                        setSwitch, bHasSuper);
  }

  @Override
  protected void addAttributeInternalAttributes(Object getBlock, Object setBlock, Object getSwitch,
                                                Object setSwitch, boolean bHasSuper) {
    // Entries are added in this order: this view's attributes, then view link members, then
    // whatever the base class adds.
    addAttributeInternalAttributes(getAttributesList(), getBlock, setBlock, getSwitch, setSwitch,
                                   bHasSuper);
    addViewLinkInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    super.addAttributeInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
  }

  protected void addViewLinkInternalAttributes(Object getBlock, Object setBlock, Object getSwitch,
                                               Object setSwitch, boolean bHasSuper) {
    getGenerateAccessors();
    ViewLinkAccessor la;
    JboViewLink link;

    // Explicit link accessors come first. bSource is true when the accessor's end is not the
    // link's destination end. Master links use the destination end and detail links the source
    // end. Each is added only when no explicit accessor covers it.
    for (int i = 0; i < linkAccessors.size(); i++) {
      la = (ViewLinkAccessor)linkAccessors.get(i);
      // skip accessors whose link or link end is missing
      if (la.link != null && la.end != null)
        addViewLinkInternalAttributes(la.link, !la.end.getFullName().equals(la.link.getDstEnd().getFullName()),
                                      getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    }

    for (int i = 0; i < masterLinks.size(); i++) {
      link = (JboViewLink)masterLinks.get(i);
      if (getLinkAccessor(link, link.getDstEnd(), false) == null)
        addViewLinkInternalAttributes(link, false, getBlock, setBlock, getSwitch, setSwitch,
                                      bHasSuper);
    }

    for (int i = 0; i < detailLinks.size(); i++) {
      link = (JboViewLink)detailLinks.get(i);
      if (getLinkAccessor(link, link.getSrcEnd(), true) == null)
        addViewLinkInternalAttributes(link, true, getBlock, setBlock, getSwitch, setSwitch,
                                      bHasSuper);
    }
  }

  protected void addViewLinkInternalAttributes(JboViewLink link, boolean bSource, Object getBlock,
                                               Object setBlock, Object getSwitch, Object setSwitch,
                                               boolean bHasSuper) {
    boolean bGenAccessors = getGenerateAccessors();
    // Nothing is added unless accessors are generated and the chosen end exposes its accessor.
    // This is the same test generateLinkAccessor uses before creating methods.
    boolean bExposed = bSource ? link.getSrcEnd().isExposedAccessor() : link.getDstEnd().isExposedAccessor();
    String memberName = getViewLinkMemberName(link, bSource);
    if (bGenAccessors && bExposed)
      addAttributeInternalAttribute(null, memberName, null, false, getBlock, setBlock, getSwitch,
                                    setSwitch, bHasSuper);
  }
  /**
   * Remove the accessors for this attribute. Both the getter method
   * and the setter have to be removed.
   * @param qAttr JboViewAttr
   */
  protected void removeAttributeMethods(JboViewAttr qAttr) {
    JboEntityAttr eAttr = qAttr.getEntityAttr();
    String alias = qAttr.getName();
    String type = null;

    if (eAttr != null) {
      type = eAttr.getType();
    } else {
      type = qAttr.getType();
    }


    Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + alias, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    Object methodSet = findSetter(alias, type);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);

    // The constant field named after the upper-cased alias is removed as well, e.g. alias "Ename"
    // removes field "ENAME".
    getJavaUtil().removeClassField(jotClass, alias.toUpperCase());
  }

  protected String getViewLinkTypeName() {
    return "oracle.jbo.RowIterator";
  }

  public String getViewLinkAccessorReturnType(JboViewLink vl, boolean isThisVODetail) {
    // the cardinality is read from the view link end on the other side
    JboViewLinkEnd end = isThisVODetail ? vl.getSrcEnd() : vl.getDstEnd();
    int cardinality = end.getCardinality();
    if ((cardinality == 1) || (cardinality == 0)) {
      return "oracle.jbo.Row";
    } else {
      return "oracle.jbo.RowIterator";
    }
  }

  public String getViewLinkMemberName(JboViewLink assoc, boolean isThisVODetail) {
    // The detail side uses the source finder name and the master side the destination finder name.
    return isThisVODetail ? assoc.getSrcFinderName() : assoc.getDstFinderName();
  }

  @Override
  public void updateNodeJavaFilesGenerated() {
    // The file observer is detached while files are removed. It is re-added in the finally block,
    // so it is back in place even when a step throws.
    sysObject.removeFileObserver();
    try {
      super.updateNodeJavaFilesGenerated();
      // Exported method lists are cleared only when the class they belong to is no longer
      // generated.
      if (!isCollClassGenerated()) {
        getVOExportedMethodsListNoLoad().clear();
        getDeletedVOExportedMethodsList().clear();
      }
      if (!isClassGenerated()) {
        rowClientMethods.clear();
        getRowExportedMethodsListNoLoad().clear();
        getDeletedRowExportedMethodsList().clear();
      }

      // The row export interface and the client row proxy are removed together. The cached objects
      // are nulled so nothing refers to the removed files.
      if (!hasRowExportClientMethods()) {
        JboFileUtil.removeFileFromProject(findJavaFile(getRowExportIntfFileURL()), this,
                                          getRowExportIntfFileURL());
        jotRowExportIntf = null;
        SysIde.getInstance().deleteFileNode(getJboNode(), getClientRowFileURL(), true);
        SysIde.getInstance().deleteFileNode(getApplication().getIdeProject(),
                                            getClientRowFileURL(), false);
        jotClientRowClass = null;
      }

      if (!hasVOExportedMethods()) {
        JboFileUtil.removeFileFromProject(findJavaFile(getVOExportIntfFileURL()), this,
                                          getVOExportIntfFileURL());
        jotVOExportIntf = null;
        SysIde.getInstance().deleteFileNode(getJboNode(), getClientVOFileURL(), true);
        SysIde.getInstance().deleteFileNode(getApplication().getIdeProject(), getClientVOFileURL(),
                                            false);
        jotClientVOClass = null;
      }

        // Without SDO, all five SDO files are removed and the cached schema URL is dropped. With
        // SDO on but service warnings off, only the two wrapper files are removed.
        if (!isSDOGenerated()) {
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOJavaFileURL()), this,
                                              getSDOJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOImplJavaFileURL()), this,
                                              getSDOImplJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperJavaFileURL()), this,
                                              getSDOWrapperJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperImplJavaFileURL()), this,
                                              getSDOWrapperImplJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOSchemaFileURL()), this,
                                              getSDOSchemaFileURL());

            mSdoSchemaURL = null;
        } else {
            if (!isServiceWarningsEnabled()) {
                JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperJavaFileURL()), this,
                                                  getSDOWrapperJavaFileURL());
                JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperImplJavaFileURL()),
                                                  this, getSDOWrapperImplJavaFileURL());
            }
        }
    } finally {
      sysObject.addFileObserver();
    }
  } //updateNodeJavaFilesGenerated

  @Override
  public void refreshJavaObjects() {
    super.refreshJavaObjects();
    refreshVOExportIntfClass();
    refreshRowExportIntfClass();
    jotClientVOClass = null;
    jotClientRowClass = null;

    JboApplication app = getApplication();
    jotClientVOClass = JboFileUtil.getJavaClass(app, getClientVOFileURL(), getClientVOClassName());
    jotClientRowClass =
        JboFileUtil.getJavaClass(app, getClientRowFileURL(), getClientRowClassName());
  }

  @Override
  protected void clearJavaObjects() {
    super.clearJavaObjects();
    jotVOExportIntf = null;
    jotRowExportIntf = null;
    jotClientVOClass = null;
    jotClientRowClass = null;
  }

  @Override
  public String checkValidJavaObjects() {
    String errorString = super.checkValidJavaObjects();
    // A read-only view reports no error, even one the base check returned.
    if (isReadOnly())
      return null;
    if (isExportInterfaceNeeded()) {
      // Each check receives the accumulated string, so errors from several files combine into one
      // result.
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getVOExportIntfFileURL(), errorString);
    }
    if (isExportRowInterfaceNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getRowExportIntfFileURL(), errorString);
    }
    if (isClientProxyNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getClientVOFileURL(), errorString);
    }
    if (isClientRowProxyNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getClientRowFileURL(), errorString);
    }
    return errorString;
  }

  protected void refreshVOExportIntfClass() {
    jotVOExportIntf =
        JboFileUtil.getJavaClass(getApplication(), getVOExportIntfFileURL(), getVOExportIntfClassName());
  }

  protected void refreshRowExportIntfClass() {
    jotRowExportIntf =
        JboFileUtil.getJavaClass(getApplication(), getRowExportIntfFileURL(), getRowExportIntfClassName());
  }


  protected void commitVOExportIntfClass() {
    getApplication().commitFileChanges(getJavaUtil().getFileFromClass(jotVOExportIntf));
    refreshRowExportIntfClass();
  }

  protected void commitRowExportIntfClass() {
    getApplication().commitFileChanges(getJavaUtil().getFileFromClass(jotRowExportIntf));
    refreshRowExportIntfClass();
  }

  @Override
  public void preRenameInit() {
    super.preRenameInit();
    // During a move, the export interfaces and client classes are left unchanged.
    if (bInMove)
      return;
    loadVOExportedMethods();
    loadRowExportClientMethods();

    if (jotClass != null && hasRowExportedMethods()) {
      doRenameRemoveClassInterface(jotClass, getFullRowExportIntfClassName());
      refreshJotFile();
    }
    if (jotCollClass != null && hasVOExportedMethods()) {
      doRenameRemoveClassInterface(jotCollClass, getFullVOExportIntfClassName());
      refreshJotCollFile();
    }

    Object jotClientFile;
    // clear off the client interfaces
    if (jotClientVOClass != null) {
      bJavaVOClientDirty = true;
      jotClientFile = getJavaUtil().getFileFromClass(jotClientVOClass);
      if (jotClientFile != null) {
        getApplication().beginFileChanges(jotClientFile);
        try {
          JboFileUtil.removeClassInterface(jotClientVOClass, getFullExportIntfClassName(false));
          getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotClientVOClass),
                                         getFullExportIntfClassName(false));
          clearClientMethods(jotClientVOClass, getVOExportedMethodsList(),
                             getDeletedExportedMethods(false), false);
          jotClientVOClass = doCommitClass(jotClientVOClass);
        } catch (Throwable ex) {
          jotClientVOClass = JboBaseObject.doAbortClassChanges(getApplication(), jotClientVOClass, ex);
        }
      }
    }
    if (jotClientRowClass != null) {
      bJavaRowClientDirty = true;
      jotClientFile = getJavaUtil().getFileFromClass(jotClientRowClass);
      if (jotClientFile != null) {
        getApplication().beginFileChanges(jotClientFile);
        try {
          JboFileUtil.removeClassInterface(jotClientRowClass, getFullExportIntfClassName(true));
          getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotClientRowClass),
                                         getFullExportIntfClassName(true));
          clearClientMethods(jotClientRowClass, getRowExportedMethodsList(),
                             getDeletedExportedMethods(true), true);
          jotClientRowClass = doCommitClass(jotClientRowClass);
        } catch (Throwable ex) {
          jotClientRowClass = JboBaseObject.doAbortClassChanges(getApplication(), jotClientRowClass, ex);
        }
      }
    }

    // clear the cached class names so they are recomputed
    mCollClassName = null;
    mRowClassName = null;
    mVOExportIntfClassName = null;
    mVOClientClassName = null;

    mRowExportIntfClassName = null;
    mRowClientClassName = null;
  }

  @Override
  public void renameObjectFiles(String newName) {
    // remove the export interfaces from the row and collection classes before renaming
    loadVOExportedMethods();
    loadRowExportClientMethods();

    if (hasRowExportClientMethods()) {
      getApplication().beginFileChanges(jotFile);
      try {
        JboFileUtil.removeClassInterface(jotClass, getFullRowExportIntfClassName());
        commitJotFile();
      } catch (Throwable ex) {
        abortJotFileChanges(ex);
      }
    }

    if (hasVOExportedMethods()) {
      getApplication().beginFileChanges(jotCollFile);
      try {
        JboFileUtil.removeClassInterface(jotCollClass, getFullVOExportIntfClassName());
        commitJotCollFile();
      } catch (Throwable ex) {
        abortJotCollFileChanges(ex);
      }
    }
    // let the base class rename the files
    super.renameObjectFiles(newName);
  }


  @Override
  public void resetFileNames() {
    // Unlike preRenameInit, this method also clears mDefClassName and mMsgBundleClassName.
    mCollClassName = null;
    mRowClassName = null;
    mVOExportIntfClassName = null;
    mVOClientClassName = null;

    mRowExportIntfClassName = null;
    mRowClientClassName = null;
    mDefClassName = null;
    mMsgBundleClassName = null;
    super.resetFileNames();
  }


}
