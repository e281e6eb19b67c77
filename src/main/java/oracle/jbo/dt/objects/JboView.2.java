package oracle.jbo.dt.objects;
import java.sql.Connection;
import java.util.ArrayList;
import oracle.jbo.Variable;
import oracle.jbo.dt.util.VetoException;

/**
 * A view definition class.
 * This class describes view objects structures, relationships and accessories.
 */
public class JboView
       extends    JboObject
       implements JboSecuredObject {
  protected ArrayList          usages          = new ArrayList(4);
  /**
   * This holds usages removed from this view. setUsagesList takes back any that are added again.
   */
  protected ArrayList          deletedUsages   = new ArrayList(2);
  protected ArrayList          entityImports   = new ArrayList(2);
  protected String             hintClause;
  protected int                rangeSize       = 1;
  protected String             accessMode;
  protected int                rangePagingCacheFactor = 1;
  protected JboAttributeList   attrs           = new JboAttributeList();
  /**
   * Null means there are no view keys to shift when usages are added or removed.
   */
  protected ArrayList          mViewKeys       = null;
  protected JboQueryClause     queryClause     = new JboQueryClause();
  private String             dbProcedure;
  private String             mLastDefaultWhereClause;

  /**
   * Initialize this comp as a simple default view definition.
   */
  protected void initAsDefaultForSQL(JboPackage pkg, String sql,
                                     String name) throws Exception {
    if (pkg != null) {
      JboApplication app = pkg.getApplication();
      setName(pkg.getUniqueChildName(name));
      // Expert mode makes getQueryClause return the given SQL as is, instead of regenerating it
      // from usages.
      setExpertMode(true);
      // Populate the view attribute list based on the given sql string.
      JboConnection jboConn     = pkg.getApplication().getConnection();
      Connection    conn        = jboConn.connect();
      // Attributes are derived by running against a live connection, so a failure there throws
      // before the view is added to the package.
      ArrayList     innerDomains = JboUtil.populateViewAttributeList(app, pkg,
                                                                     attrs,
                                                                     conn, sql,
                                                                     true);
      // Put the given sql statement into the query clause of this view.
      JboQueryClause newQuery = new JboQueryClause();
      newQuery.setFullSql(sql);
      setQueryClause(newQuery);
      // Save any inner domains and their file nodes if there is any.
      if (innerDomains != null) {
        for (int i=0; i<innerDomains.size(); i++) {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        }
      }
      // The view is added only after its attributes, query and inner domains are in place.
      pkg.addChild(this);
    }
  }

  public void generateClientAccessorFile() {
    // Do not generate client accessor list for readonly objects.
    if (!isClassGenerated() || isReadOnly()) {
      return;
    }

    generateClientAccessorList();

    try{
      // Any failure while saving is ignored, and the accessor list set above stays in memory.
      saveObject(false, false);
    }
    catch(Throwable ex){
    }
  }

  protected void generateClientAccessorList(){
    if (!isClassGenerated() || isReadOnly()) {
      return;
    }

    ArrayList exportable = getRowExportableMethods(false);

    // The loop walks backwards so that removing entries does not skip any. Only attribute
    // accessors are kept.
    for(int i = exportable.size()-1; i >= 0; i--) {
      if(!isAttributeMethod(exportable.get(i)))
          exportable.remove(i);
    }

    setRowClientMethodsList(exportable);
  }

  public String getAccessMode() {
    return accessMode;
  }

  public void setAccessMode(String accessMode) {
    // Listeners are notified only when the value actually changes.
    if (JboUtil.isStringValueChanged(accessMode, this.accessMode)) {
      notifyBeforeSet("accessMode");
      this.accessMode = accessMode;
      notifyAfterSetProperty("accessMode");
    }
  }

  public int getRangePagingCacheFactor() {
    return rangePagingCacheFactor;
  }

  public void setRangePagingCacheFactor(int factor) {
    if (factor != rangePagingCacheFactor) {
      notifyBeforeSet("rangePagingCacheFactor");
      rangePagingCacheFactor = factor;
      notifyAfterSetProperty("rangePagingCacheFactor");
    }
  }

  public int getRangeSize() {
    return rangeSize;
  }

  public void setRangeSize(int r) {
    if (r != rangeSize) {
      notifyBeforeSet("rangeSize");
      rangeSize = r;
      notifyAfterSetProperty("rangeSize");
    }
  }
  /**
   * Gets the optimization hint clause.
   *
   * @return String
   */
  public String getOptimizationHintClause() {
    return hintClause;
  }
  /**
   * Sets the optimization hint clause.
   *
   * @return void
   * @param hint - the optimization hint
   */
  public void setOptimizationHintClause(String hint) {
    if (JboUtil.isStringValueChanged(hint, hintClause)) {
      notifyBeforeSet("hintClause");
      hintClause = hint;
      notifyAfterSetProperty("hintClause");
    }
  }

  /**
   * Sets the query clause for this view definition.
   *
   * @param clause the query clause content
   */
  public void setQueryClause(JboQueryClause clause) {
    // Unlike the other setters, this fires no change notifications.
    queryClause = clause;
  }

  public void setDBProcedure(JboDBProcedure dbProcedure, JboApplication app) {
      // Nothing is rebuilt when the same procedure, by full name, is set again.
      if (null == this.dbProcedure || !this.dbProcedure.equals(dbProcedure.getFullName())) {
          JboViewAttr attr;
          for (int i = attrs.size() - 1; i >= 0; i--) {
              attr = (JboViewAttr)attrs.get(i);
              // The check uses the previous procedure name, because the field is updated last.
              // Moving that assignment up would leave the old procedure's attributes in place.
              if (isDerivatedFromDBProcedure(attr)) {
                  attrs.remove(attr);
              }
          }
          JboAttributeList attrsFromDBProcedure =
              dbProcedure.createJboAttributeList(this, app);
          for (int i = 0; i < attrsFromDBProcedure.size(); i++) {
              attrs.add(attrsFromDBProcedure.get(i));
          }
          ArrayList vList = dbProcedure.createVariableList(this, app);
          JboVariableManager vm = getVariableManager(true);
          // The variables are replaced as a whole by the new procedure's list, not merged with it.
          vm.clearVariables();
          for (int i = 0; i < vList.size(); i++) {
              vm.addVariable((Variable)vList.get(i), false);
          }
          this.dbProcedure = dbProcedure.getFullName();
      }
  }

  public String getDBProcedure() {
      return dbProcedure;
  }

  public boolean isDerivatedFromDBProcedure(JboViewAttr attr) {
      String derivation = attr.getDerivationExpression();
      if (null != derivation && null != dbProcedure) {
          // The match is a prefix match on the procedure's full name. It is false when either
          // value is null.
          return derivation.startsWith(dbProcedure);
      }
      return false;
  }

  public JboQueryClause getQueryClauseObject() {
      return queryClause;
  }
  /**
   * Get the query clause object of this view definition.
   *
   * @return JboQueryClause the query clause object
   */
  public JboQueryClause getQueryClause() {
      // A view without its own clause takes a copy of the super view's clause, or one generated
      // from the super view's usages. It keeps that copy from then on.
      if (queryClause == null) {
          JboView extendedVo = (JboView)getSuperObjectNoException(this);
          if (extendedVo != null) {
              JboQueryClause superQuery = extendedVo.getQueryClause();
              if (superQuery == null) {
                  superQuery =
                      oracle.jbo.dt.objects.JboView.getQueryClause(extendedVo,
                                                                   null,
                                                                   extendedVo.
                                                                   getExtendedUsagesList());
              }
              queryClause = new JboQueryClause(superQuery);
          }
      }

      if (queryClause != null && !isExpertMode() &&
          !isSQLIndependenceMode()) {
          JboView extendedVo = (JboView)getSuperObjectNoException(this);
          if (extendedVo != null) {
              JboQueryClause superClause = extendedVo.getQueryClause();
              if (superClause != null) {
                  // In normal mode a fresh copy of the super view's clause is returned each time,
                  // overlaid with this view's select, where and order-by parts wherever they are
                  // set. Changes made to the returned object do not reach queryClause.
                  JboQueryClause qc = new JboQueryClause(superClause);
                  if (queryClause.selectClause != null) {
                      qc.selectClause = queryClause.selectClause;
                  }
                  if (queryClause.getWhereClause() != null) {
                      qc.setWhereClause(queryClause.getWhereClause());
                  }
                  if (queryClause.getOrderByClause() != null) {
                      qc.setOrderByClause(queryClause.getOrderByClause());
                  }

                  return qc;
              }
          }
      }
      return queryClause;
  }

  /**
   * Get the query clause object of this view definition.
   *
   * @param bUserQuery If true, then this routine will return query clause object
   *    defined @ current level. If false, this routine will return consolidated query
   *    clause object for this view def. object.
   * @return JboQueryClause the query clause object
   */
  public JboQueryClause getQueryClause(boolean bUserQuery) {
      if (bUserQuery) {
          return queryClause;
      }
      JboQueryClause jboQueryClause =
          getQueryClause(this, queryClause, getExtendedUsagesList());
      return jboQueryClause;
  }


  public static JboQueryClause getQueryClause(JboView qo,
                                              JboQueryClause defaultClause,
                                              ArrayList usages) {

      if (qo != null) {
          JboView superVO = (JboView)qo.getSuperObjectNoException(qo);
          // Expert and SQL-independence views always keep their own clause. So does a view that
          // adds no usages of its own and whose list has as many usages as its super view's, since
          // nothing new needs joining. Every other case is regenerated from the usages.
          if (qo.isSQLIndependenceMode() || qo.isExpertMode() ) {
              return qo.getQueryClause();
          } else if (superVO != null &&
              superVO.getExtendedUsagesList().size() == usages.size() &&
              ((qo.usages == null) || (qo.usages.size() == 0))) {
              return qo.getQueryClause();
          }
      }

      return oracle.jbo.dt.objects.JboView.getDefaultQueryClauseFromUsage(defaultClause,
                                                                          usages);
  }

  /**
   * Generate query clause from a given list of entity usages
   *
   * @param usages An array list of entity usages
   * @return JboQueryClause The query clause from the given list of entity usages
   */
  public static JboQueryClause getDefaultQueryClauseFromUsage(JboQueryClause defaultClause,
                                                              ArrayList usages) {
      return getDefaultQueryClauseFromUsage(defaultClause, usages, null);
  }
  /**
   * Generate query clause from a given list of entity usages
   *
   * @param usages An array list of entity usages
   * @return JboQueryClause The query clause from the given list of entity usages
   */
  public static JboQueryClause getDefaultQueryClauseFromUsage(JboQueryClause defaultClause,
                                                              ArrayList usages,
                                                              Boolean useAnsiStyle) {

    JboQueryClause jboQueryClause = new JboQueryClause();

    if (defaultClause != null) {
      jboQueryClause.setSelectClauseFlags(defaultClause.getSelectClauseFlags());
      jboQueryClause.setFromClauseFlags(defaultClause.getFromClauseFlags());
      jboQueryClause.setWhereClauseFlags(defaultClause.getWhereClauseFlags());
      jboQueryClause.setUserSelectClause(defaultClause.userSelectClause);
      jboQueryClause.setUserFromClause(defaultClause.userFromClause);
      jboQueryClause.setOrderByClause(defaultClause.getOrderByClause());
    }

    boolean isUserQuery = false;
    boolean isUserOrder = false;


    for (int i = 0; i < usages.size(); i++) {
        JboEntityUsage usage = (JboEntityUsage)usages.get(i);

        JboQueryClause clause = usage.getJoinClause(useAnsiStyle);

        // Only the first usage's join clause decides. If it has a non-empty where clause, that
        // clause is used and the later usages' join clauses are not appended. If it has none, each
        // later clause is appended in list order. With no usages, only the flags and clauses
        // copied from defaultClause remain.
        if(i == 0) {
          if(clause != null) {
            isUserQuery = ((clause.getWhereClause() != null) && (clause.getWhereClause().length() > 0));
            isUserOrder = ((clause.getOrderByClause() != null) &&
                           (clause.getOrderByClause().length() > 0));
            if(isUserQuery) {
              jboQueryClause.setWhereClause(clause);
            }
            if(isUserOrder) {
              jboQueryClause.setOrderByClause(clause);
            }
          }
        }
        else {
          if(!isUserQuery) {
            jboQueryClause.appendToWhereClause(clause);
          }
        }
    }

    return jboQueryClause;
  }

  /**
   * Get an view attribute by using an index of this attribute.
   *
   * @param index the index of the retrieved view attribute
   * @return JboViewAttr the requested view attribute or null if index out of range
   */
  public JboViewAttr getViewAttr(int index) {
    int pos = 0;

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    // pos is always 0. An index at or past the end gives null, while a negative index throws from
    // ArrayList.get. With a super view the merged attribute list is indexed.
    if(pos + exAttrs.size() > index) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(index - pos);
      // Inherited attributes are also bound to this view before they are returned.
      qAttr.setOwningView(this);
      return qAttr;
    }

    return null;
  }

  /**
   * Get an view attribute for entityAttr object
   * @param eAttr the entityAttr
   * @return JboViewAttr the view attribute for entityAttr
   */
  public JboViewAttr getViewAttr(JboEntityAttr eAttr) {

    if (eAttr == null) {
      return null;
    }

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    for(int i = 0; i < exAttrs.size(); i++) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(i);

      if (qAttr != null) {
        JboEntityAttr testEAttr = qAttr.getEntityAttr();
	
        if(eAttr.equals(testEAttr)) {
          return qAttr;
        }
      }
    }
    return null;
  }

  /**
   * Get an view attribute with a given name
   * @param name the name of the view attribute
   * @return JboViewAttr the view attribute
   */
  public JboViewAttr getViewAttr(String name) {
    if (name == null) {
      return null;
    }

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    for(int i = 0; i < exAttrs.size(); i++) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(i);

      if((qAttr != null) && name.equals(qAttr.getName())) {
        return qAttr;
      }
    }

    return null;
  }

  /**
   * Get the total number of view attributes of this view.
   * @return int the total number of view attributes of this view
   */
  public int getViewAttrSize() {
    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();
    return exAttrs.size();
  }

  /**
   * The SQL statement for this ViewObject.
   */
  protected String queryStatement;

  public String getQueryStatement() {
    return queryStatement;
  }

  public void setQueryStatement(String statement) {
    // A null on either side always counts as a change, so setting null over null still notifies.
    if (queryStatement == null || statement == null || !queryStatement.equals(statement)) {
      notifyBeforeSet("queryStatement");
      this.queryStatement = statement;
      notifyAfterSetProperty("queryStatement");
    }
  }

  /**
   * Get the primary entity usage of this ViewObject. The first entity usage of
   * a view definition object is defined as the primary entity usage.
   * @return JboEntityUsage the primary entity usage
   */
  public JboEntityUsage getPrimaryUsage() {
    JboView extendedVo =(JboView) getSuperObjectNoException(this);
    if(extendedVo != null) {
        return extendedVo.getPrimaryUsage();
    }
    // For an extended view the super view's primary usage always wins, and this view's own usages
    // are ignored.
    return (usages.size() > 0) ? (JboEntityUsage) usages.get(0) : null;
  }

  /**
   * Get all the entity usages.
   *
   * @return JboEntityUsage[] An array of entity usages for this ViewObject
   */
  public JboEntityUsage[] getUsages() {
    ArrayList usages = getExtendedUsagesList();
    if(usages != null){
        return (JboEntityUsage[])(JboEntityUsage[])usages.toArray(new JboEntityUsage[usages.size()]);
    }
    return null;
  }

  public ArrayList getUsagesList() {
    return getExtendedUsagesList();
  }

  /**
   * Get an arraylist of all the entity usages.
   *
   * @return ArrayList An array list of entity usages for this ViewObject
   */
  public ArrayList getExtendedUsagesList() {
    ArrayList returnUsages = null;
    JboView extendedVo = (JboView) getSuperObjectNoException(this);

    if(extendedVo != null) {
      // The super view's list is cloned so that merging never changes it. A usage of this view
      // with the same name replaces the inherited one at the inherited position, and new names are
      // appended, so the inherited order is kept.
      returnUsages = (ArrayList) extendedVo.getExtendedUsagesList().clone();

      //Order of usages is important.
      for(int i=0; i<usages.size(); i++) {
        JboEntityUsage usage = null;
        try {
          usage = (JboEntityUsage) usages.get(i);
          // Each merge fires addUsage notifications, even though this is reached through getters.
          // A usage that fails to merge is printed and skipped.
          mergeUsage(returnUsages, usage);
        } catch (Exception ex){
          ex.printStackTrace();
        }
      }
      
    } else {
      returnUsages = (ArrayList) usages.clone();
    }

    return returnUsages;
  }


  public void setUsagesList(ArrayList newUsages) {
    int i;
    //Update changeEventId
    for(i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      if(!newUsages.contains(usage)) {
        deletedUsages.add(usage);
        changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      }
    }

    for(i = 0; i < newUsages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) newUsages.get(i);
      if(!usages.contains(usage)) {
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      }
    }

    // A clone is kept, so later edits to the caller's list do not change this view. No property
    // notifications are fired here; only changeEventId records the change.
    ArrayList usagesClone = (ArrayList)newUsages.clone();
    usages.clear();
    usages = null;
    usages = usagesClone;
    //Update the OwningView of a usage
    for(i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      // A usage that was removed earlier and is present again in the new list is taken off
      // deletedUsages, so it is not reported as deleted.
      if(deletedUsages.contains(usage)) {
        deletedUsages.remove(usage);
      }
      usage.setOwningView(this);
    }
  }
  
  public void mergeUsage(ArrayList usages, JboEntityUsage usage) {
    String usageName = usage.getName();
    int index = -1;

    notifyBeforeSet("addUsage");

    for(int i = 0; i < usages.size(); i++) {
      JboEntityUsage testUsage = (JboEntityUsage) usages.get(i);
      if(testUsage.getName().equals(usageName)) {
        index = i;
        break;
      }
    }

    if(index == -1) {
      usages.add(usage);
    }
    else {
      usages.set(index, usage);
    }

    notifyAfterSetForObject("addUsage", usage);
  }

  /**
   * Add a new entity usage at a given position. If the index is out of range,
   * the entity usage will be added at the end of all the existing entity usages.
   * @param usage The entity usage that will be added
   * @param index The position where the new entity usage will be added
   */
  public void addUsage(JboEntityUsage usage, int index) {
    addUsage(usage, index, true);
  }

  public void addUsage(JboEntityUsage usage, int index, boolean overrideWhereClause) {

    // An index below -1 or at or beyond the end becomes -1, which means append. The normalized
    // value is also what the view keys receive below.
    if (index < -1 || index >= usages.size()) {
      index = -1;
    }
    // Only a usage without an owning view is inserted and has the where clause reset. The
    // effective-dated, view key and UI hint steps run either way.
    if (usage.getOwningView() == null) {
      notifyBeforeSet("addUsage");
      if (index == -1) usages.add(usage);
      else usages.add(index, usage);
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      usage.setOwningView(this);
      // reset Where Clause so that it get populated to flatten the entity usages.
      if (queryClause != null && overrideWhereClause) {
        queryClause.setWhereClause((String)null);
        //update the query clause to reflect this change.

        recalculateQuery();

      }
      notifyAfterSetProperty("addUsage", true, false, false, false);
    }

    // If an entity usage is added to a VO and it is effectiveDated, set the VO to be
    // effectiveDated.
    if (usage.isEffectiveDated()) {
        setEffectiveDated(true);
    }

    if (mViewKeys != null) {
        for (int i = 0; i < mViewKeys.size(); i++) {
            JboViewKey viewKey = (JboViewKey)mViewKeys.get(i);
            viewKey.addAndShiftEntityKey("", index);
        }
    }
    
    // For service entity usages, defer the calculation of the estimated row count.
    if (usage.isServiceEntity()) {
      addUIHint("DeferEstimatedRowCountProperty", "true");
    }
  }
  //end addUsage

  /**
   * Remove an existing entity usage.
   *
   * @param usage The entity usage that will be removed
   */
  public void removeUsage(JboEntityUsage usage) {
    removeUsage(usage, false);
  }

  public void removeUsage(JboEntityUsage usage, boolean overrideWhereClause) {
    int index = usages.indexOf(usage);
    if(index >= 0) {
      notifyBeforeSet("removeUsage");

      // The loop walks backwards so that removing an attribute does not shift the ones still to be
      // checked.
      for(int i = attrs.size() - 1; i >= 0; i--) {
        JboViewAttr attr = (JboViewAttr) attrs.get(i);
        if(attr.getOwningUsage() == usage) {
          removeAttribute(attr);
          changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
        }
      }

      usages.remove(usage);
      deletedUsages.add(usage);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;

      // Make sure that update is set correctly.
      if((index == 0) && (usages.size() >= 1)) {
        // If the vo is extended and the removed usage is first, then it is not really a problem! Primary usage of
        // extended VO is coming from its super VO and every entity usage of this extended VO would be secondary usage!
        JboView extendedVo = (JboView)getSuperObjectNoException(this);
        if(extendedVo == null) {
          JboEntityUsage primUsage = (JboEntityUsage) usages.get(0);
          primUsage.setUpdateable(true);
          primUsage.setReference(false);
          primUsage.setSrcUsage(null);
          primUsage.setAssociationEnd(null);
          primUsage.setJoinType(0);
        }
      }

      for(int i = 0; i < usages.size(); i++) {
        JboEntityUsage item = (JboEntityUsage) usages.get(i);
        JboEntityUsage srcUsage = item.getSrcUsageNoException();
        // Usages that were joined to the removed usage are re-pointed to the usage now just before
        // them, or to none if they are first.
        if((srcUsage != null) && usage.equals(srcUsage)) {
          if(i == 0) {
            item.setSrcUsage(null);
          } else {
            item.setSrcUsage((JboEntityUsage)usages.get(i - 1));
          }
        }

        if(i == 0) {
          item.setReference(false);
        }
        // reset Where Clause so that it get populated to flatten the entity usages.
        if (queryClause != null && overrideWhereClause) {
            queryClause.setWhereClause((String)null);
            //update the query clause to reflect this change.

            recalculateQuery();

        }
      }
      if (usage.isEffectiveDated()) {
        removeEffectiveDateTransientAttr();
      }
      notifyAfterSetProperty("removeUsage", true, false, false, false);
    } //end of "if(index >= 0)"
    
     if (mViewKeys != null) {
        for (int i = 0; i < mViewKeys.size(); i++) {
            JboViewKey viewKey = (JboViewKey)mViewKeys.get(i);
            viewKey.removeEntityKey(index);
        }
     }
    
    if (usage.isServiceEntity()) {
      removeUIHint("DeferEstimatedRowCountProperty");
    }
  }

  /**
   * Recalculates the query clause from the entity usages, keeping the user's
   * order by clause and where clause.
   */
  public void recalculateQuery() {
        if (isSQLIndependenceMode() || isExpertMode()) {
            return;
        }

      JboQueryClause qoClause = getQueryClause();
      JboView extendedVo = (JboView)getSuperObjectNoException(this);
      // For a view with a super view and its own usages, the where clause is cleared, so the merge
      // below is skipped and the generated where clause stands as is.
      if ((extendedVo != null) && (usages.size() > 0)) {
        qoClause.setWhereClause((String)null);
      }
      //Get extended usages list, which will have merged usages
      ArrayList usages = getExtendedUsagesList();
      JboQueryClause qc = getQueryClause(this, null, usages);

        String defaultWhereClause = qc.getWhereClause();
        
        //Set the original order by
        if (qoClause != null && qoClause.getOrderByClause() != null) {
            qc.setOrderByClause(qoClause.getOrderByClause());
        }
        //Set we merge the new query where clause with the old ones, if user specified
        if (qoClause != null && qoClause.getWhereClause() != null) {
            String whereClause = qoClause.getWhereClause();
            if (mLastDefaultWhereClause != null) {
                int index = whereClause.indexOf(mLastDefaultWhereClause);
                //If user query contains orginal calculated where clasue, we will replace this with the new default from EO
                if (index >= 0) {
                    StringBuffer newWhere = new StringBuffer();
                    // The where clause of the previous regeneration is looked up in the user's
                    // where clause, and its first occurrence is replaced by the new default. For
                    // example, with user text "A.ID = B.ID AND SAL > 10", an old default of "A.ID
                    // = B.ID" and a new default of "A.ID = B.ID AND B.LOC = C.LOC", the result is
                    // "A.ID = B.ID AND B.LOC = C.LOC AND SAL > 10". A null new default removes the
                    // old text.
                    newWhere.append(whereClause.substring(0, index)).append((defaultWhereClause == null) ? "" : defaultWhereClause).append(whereClause.substring(index + mLastDefaultWhereClause.length()));
                    whereClause = newWhere.toString();
                }
            }
            qc.setWhereClause(whereClause);
        }
        //Save the last default where clause
        mLastDefaultWhereClause = defaultWhereClause;
        setQueryClause(qc);

  }

    /**
     * Check if the mLastDefaultWhereClause was set in build time;
     * if not set it with the default.
     */
    public void checkLastDefaultWhereClause()
    {
        if (mLastDefaultWhereClause == null) {
            // This reads this view's own usages, not the list merged with the super view's.
            JboQueryClause queryClause = getQueryClause(this, null, usages);
            mLastDefaultWhereClause = queryClause.getWhereClause();
        }
    }

  /**
   * This routine should be called right before an existing entity usage
   * is removed from the view. It checks that the related attributes can be
   * removed too.
   * @param usage The entity usage that will be removed
   * @exception VetoException
   */
  public void removeUsageQuery(JboEntityUsage usage) throws VetoException {
    if(usages.contains(usage)) {
      loadApplication();
      // Listeners and removeAttributeQuery may throw VetoException. It propagates and so stops the
      // removal before anything has changed.
      changeActionAdapter.dispatchInstanceRemoveQuery(usage);

      // VetoException is thrown for removing attribute.
      ArrayList attrs = getAttributesList();
      for(int i = 0; i < attrs.size(); i++) {
        JboViewAttr attr = (JboViewAttr) attrs.get(i);
        if (attr.getOwningUsage() == usage){
          removeAttributeQuery(attr);
        }
      }
    }
  }

  public void addEntityImport(JboEntity entity, int index) {
    notifyBeforeSet("addEntityImport");

    // An index that is out of range, including one equal to the size, appends.
    if (index < 0 || index >= entityImports.size()) {
      index = -1;
    }

    JboObjectReference jboObjectReference =
          new JboObjectReference(entity);
    jboObjectReference.setObjectOwner(this);

    if (index == -1) {
      entityImports.add(jboObjectReference);
    }
    else {
      entityImports.add(index, jboObjectReference);
    }

    notifyAfterSetForObject("addEntityImport", entity);
  }

  public void removeEntityImport(JboEntity entity ) {
    int rmvIndx = -1;
    boolean found = false;
    for (int j=0; j < entityImports.size(); j++) {
      JboObjectReference ref = (JboObjectReference)entityImports.get(j);
      String entFullName = entity.getFullName();
      // Only the first import with a matching full name is removed. When none matches, no events
      // are fired.
      if (entFullName != null && entFullName.equals(ref.getReferencedObjectFullName())) {
      found = true;
      rmvIndx = j;
      break;
    }
   }
   if (found) {
     notifyBeforeSet("removeEntityImport");
     entityImports.remove(rmvIndx);
     notifyAfterSetForObject("removeEntityImport", entity);
  }
 }

  public ArrayList getExtendedEntityImports() {
    ArrayList returnImports = null;
    JboView extendedVo = (JboView) getSuperObjectNoException(this);

    if(extendedVo != null) {
      returnImports = extendedVo.getExtendedEntityImports();

      // Inherited imports that this view also imports, matched by full name, are dropped. This
      // view's own imports are then appended at the end. The list comes back fresh from every
      // level, so removing from it leaves the super view's list intact.
      for(int i = returnImports.size() - 1; i >= 0; i--) {
        JboObjectReference ref = (JboObjectReference) returnImports.get(i);
        String eoName = ref.getReferencedObjectFullName();
        for(int j = entityImports.size() - 1; j >= 0; j--) {
          JboObjectReference eoRef = (JboObjectReference) entityImports.get(j);
          String eoRefName = eoRef.getReferencedObjectFullName();
          if(eoName.equals(eoRefName)) {
            returnImports.remove(ref);
            break;
          }
        }
      }

      returnImports.addAll(entityImports);
    } else {
      returnImports = (ArrayList) entityImports.clone();
    }


    return returnImports;
  }

  public ArrayList getEntityImports() {
      return entityImports;
  }

  /*
   * If str is an entity usage name and a view accessor name, eg: "dept.EmployeesView",
   * look the view accessor up in the entity of that usage.
   */
  @Override
  public JboViewAccessor findViewAccessorByName(String str) {

    // If it doesn't contain a dot, then it should be looked for in the view object itself,
    // not among the entity usages of the view object.
    if (str.lastIndexOf('.') < 0) {
      return super.findViewAccessorByName(str);
    }

    // The string is split at the last dot: "dept.EmployeesView" gives usage "dept" and accessor
    // "EmployeesView", and "a.b.c" gives usage "a.b". The first usage with that name wins, and
    // null means no usage matched.
    String eoName = str.substring(0, str.lastIndexOf('.'));
    String vaName = str.substring(str.lastIndexOf('.') + 1);

    ArrayList usages = getExtendedUsagesList();
    for (int i = 0; i < usages.size();i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      JboEntity eo = usage.getEntity();
      if (usage.getName().equals(eoName)) { 
          return eo.findViewAccessorByName(vaName);
      }
    }
    return null;
  }
}
