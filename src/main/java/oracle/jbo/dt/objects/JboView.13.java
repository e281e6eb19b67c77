package oracle.jbo.dt.objects;
import java.util.ArrayList;
import oracle.jbo.common.DependencyGraph;
import oracle.jbo.common.GraphCycleException;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 *   Main class for ViewObject design-time definition.
 *
 *   A JboView holds entity usages, view attributes, view criteria,
 *   view criteria usages and an optional sort criteria collection.
 */
public class JboView extends JboObject implements JboSecuredObject
{
   /**
    *  List of usages.
    */
   protected ArrayList usages = new ArrayList(4);

   protected ArrayList entityImports = new ArrayList(2);

   protected String hintClause;

   /**
    * Starts at 1, which writeContents treats as the default and does not write.
    */
   protected int rangeSize = 1;
   protected String accessMode; // XML attribute name 'AccessMode'
   protected int rangePagingCacheFactor = 1; // multiple of RangeSize for range paging incr

   /**
    * lower-level expert mode query statement
    * stored in def and read in as is to avoid performance hit to parse
    * and to avoid errors during parsing.  If in normal mode this is not written
    * out to the def.
    */
   protected String queryStatement;

   protected JboAttributeList attrs = new JboAttributeList();

   /**
    * a list of key attribute names.
    * When empty on write, it is rebuilt from the key attributes if they
    * differ from the entity primary keys.
    */
   protected ArrayList keyAttrNames = null;

   /**
    * Optional list of view keys.
    */
   protected ArrayList mViewKeys = null;

   protected ArrayList mCriteria = new ArrayList(4);
   protected ArrayList mCriteriaUsage = new ArrayList(4);

   protected JboSortCriteriaCollection mSortCriteria = null;

   /**
    * Query clause of this view object.
    */
   protected JboQueryClause queryClause = new JboQueryClause();

   /**
    * client interface related
    */
   protected JboClientInterface mVOClientInterface = new JboClientInterface();
   private boolean mPublishToBusinessEditor = false;

   protected JboClientInterface mRowClientInterface = new JboClientInterface();

   /**
    * exported VO client interface classes to be based on
    */
   ArrayList mExportedInterfaceBases = new ArrayList(1);

   ArrayList mExportedRowInterfaceBases = new ArrayList(1);

   /**
    * -1 is written as the JDBC binding style.
    */
   private int m_bindingStyle = -1;
   /**
    * -1 maps to no fetch mode string.
    */
   protected int fetchMode = -1;
   protected int fetchSize = 1;
   protected int maxFetchSize = -1;
   protected boolean mUseGlueCode = false;
   protected boolean mSelectAllAttributes = false;

   private boolean mPassivateTransients = false;
   private boolean mPassivatable = true;

   private boolean mIsEffectiveDated=false;

   /** expertMode means that it has user-entered sql
    * or has been updated without userinterface
    * this flag is mostly relavent for the
    * read-in def where it tries to preserve whether is was
    * originally written in expert mode or not
    */

   private boolean bExpertMode = false;
   private boolean bSdoGen = false;
   private String mSdoNameSpace = null;
   private String mSdoName = null;
   private boolean bServiceWarnings = false;

   /**
    * JboView runtime limit property
    */
   private int mMaxRowsPerNode = -1;
   private int mMaxActiveNodes = -1;

   private int mPageIterMode = 1;
   private boolean mViewLinkAccessorRetained = false;

   private JboStaticList mStaticList = null;
   
   private boolean mAutoRefresh = false;

   /**
    * Permission object for view object security
    */
   protected JboPermission permission = null;

   protected JboLOVUIHints mLOVUIHints = null;

   protected JboDeclarativeWhereClause mDeclarativeWhereClause = null;


   /**
    * XML Element Name and Attribute Name Constants
    */
   public static String PNAME_objectSuperClass="_objectSuperClassName";
   public static String PNAME_rowSuperClass="_rowSuperClassName";
   public static String PNAME_defSuperClass="_defSuperClassName";
   public static String PNAME_componentClass="ComponentClass";
   public static String PNAME_componentInterface="ComponentInterface";
   public static String PNAME_componentInterfaceBase="ComponentInterfaceBase";
   public static String PNAME_rowClass="RowClass";
   public static String PNAME_defClass="DefClass";
   public static String PNAME_rowInterface="RowInterface";
   public static String PNAME_rowInterfaceBase="RowInterfaceBase";
   public static String PNAME_customQuery="CustomQuery";
   public static String PNAME_maxRowsPerNode="MaxRowsPerNode";
   public static String PNAME_maxActiveNodes="MaxActiveNodes";
   public static String PNAME_FetchMode="FetchMode";
   public static String PNAME_FetchSize="FetchSize";
   public static String PNAME_MaxFetchSize="MaxFetchSize";
   public static String PNAME_pageIterMode="PageIterMode";
   public static String PNAME_viewLinkAccessorRetained="ViewLinkAccessorRetained";
   public static String PNAME_UseGlueCode="UseGlueCode";
   public static String PNAME_Passivatable="Passivate";
   public static String PNAME_isExpertMode="_isExpertMode";
   public static String PNAME_QueryStatement="queryStatement";
   public static String PNAME_QueryHint="QueryHint";
   public static String PNAME_RangeSize="RangeSize";
   public static String PNAME_AccessMode="AccessMode";
   public static String PNAME_RangePagingCacheFactor= "RangePagingCacheFactor";
   public static String PNAME_StoredProcedure="StoredProcedure";

   public static String PNAME_IsEffectiveDated="IsEffectiveDated";

   public static String PNAME_SDOGen="SdoGen";
   public static String PNAME_SDOName="SdoName";
   public static String PNAME_SDONameSpace="SdoNameSpace";
   public static String PNAME_ServiceWarnings="ServiceWarnings";
   public static String PNAME_selectAllAttributes="SelectAllAttributes";
   public static String PNAME_autoRefresh="AutoRefresh";

   private static String XML_STR_PASSIVATE_ALL="All";
   private static String XML_STR_PASSIVATE_NONE="None";

   public static String XML_ACCESS_MODE_RANGE_PAGING_INCR = "RANGE_PAGING_INCR";
   public static String ACCESS_MODE_DEFAULT = XML_ACCESS_MODE_SCROLLABLE;

   private String mViewLogicGroupName;
   private String mViewLogicUnitName;

   /**
    * Writes the view object's properties to the def writer.
    */
   public void writeContents(DefWriter jos)
     throws DefPersistenceException
   {
      super.writeContents(jos);

      JboView baseVO = null;
      loadResolvePrimaryKeys();

      JboBaseObject superObj = getSuperObjectNoException(this);
      // baseVO stays null when the super object is not a JboView, so the inherited-value checks
      // below fall back to defaults.
      if (superObj != null && superObj instanceof JboView)
      {
         baseVO = (JboView) superObj;
      }

      // Keeps the effective-date transient attribute in step with the flag before anything is
      // written.
      if ( isEffectiveDated() ) {
            addEffectiveDateTransientAttr(); }
      else {
            removeEffectiveDateTransientAttr();}

      jos.writeString(PNAME_QueryStatement, queryStatement);

      writeCodeGenFlag(jos);


      // The flag written is false when the stored flag is off and the query clause has no SQL;
      // otherwise it is whatever isExpertMode() returns.
      boolean bEx = !bExpertMode;
      if (bEx && !JboQueryClause.hasSql(queryClause))
      {
         bEx = bExpertMode;
      }
      else
      {
         bEx = isExpertMode();
      }

      writeBoolean(jos, PNAME_isExpertMode, bEx);

      // Shadows the field; from here on the query clause, CustomQuery and the SQL checks use
      // isExpertMode(), not the stored flag.
      boolean bExpertMode = isExpertMode();
      JboQueryClause.writeContents(this, getQueryClause(), jos,
                                   "", bExpertMode, getExtendedUsagesList(), (JboAttributeList) getExtendedAttributesList());

      jos.writeUserString(PNAME_QueryHint, hintClause);

      String bindingStyleStr = "JDBC";

      // 1 maps to Oracle and 2 to OracleName; any other value, including the initial -1, is
      // written as JDBC.
      switch(getBindingStyle())
      {
         case 1:
            bindingStyleStr = "Oracle";
            break;
         case 2:
            bindingStyleStr = "OracleName";
            break;
      }
      jos.writeString("BindingStyle", bindingStyleStr);
      jos.writeBoolean(PNAME_customQuery, bExpertMode);
      if (isSQLIndependenceMode())
        jos.writeBoolean(PNAME_selectAllAttributes, mSelectAllAttributes);

      if (mMaxRowsPerNode > 0)
         jos.writeInt(PNAME_maxRowsPerNode, mMaxRowsPerNode);

      if (mMaxActiveNodes > 0)
         jos.writeInt(PNAME_maxActiveNodes, mMaxActiveNodes);

      checkLoadResolveClassNames();
      // True whenever any super object resolves, even one that is not a JboView.
      boolean bExtends = getSuperObjectNoException(this) == null ? false : true;
      String rowClass = writeComponentClass(jos, PNAME_rowClass, mRowClassName,
                            getFullClassName(), getRowSuperClassName(), JboBaseClasses.ViewRowBase, isClassGenerated(), bExtends);

      String collClass = writeComponentClass(jos, PNAME_componentClass, mCollClassName,
                            getFullCollClassName(), getVOSuperClassName(),
                                             getDefaultCollRuntimeClass().getName(), isCollClassGenerated(), bExtends);

      String defClass = writeComponentClass(jos, PNAME_defClass, mDefClassName,
                            getFullDefClassName(), getDefSuperClassName(false), JboBaseClasses.VIEW_RUNTIME_DEF.getName(), isDefClassGenerated(), bExtends);

      String msgClass = writeComponentClass(jos, PNAME_msgBundleClass, mMsgBundleClassName,
                            getFullMsgBundleClassName(), getMsgBundleSuperClassName(false), JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(), getGenerateMsgBundleClass(), bExtends);

      writeString(jos, PNAME_rowSuperClass, mSuperClassName);
      writeString(jos, PNAME_objectSuperClass, mCollSuperClassName);
      writeString(jos, PNAME_defSuperClass, mDefSuperClassName);
      writeString(jos, PNAME_msgBundleSuperClass, mMsgBundleSuperClassName);

      String voExportClass = null;
      String voClientClass = null;
      String rowExportClass = null;
      String rowClientClass = null;

      if (hasVOExportedMethods()) {
         voExportClass = getFullVOExportIntfClassName();
         voClientClass = getFullClientVOClassName();
         jos.writeString(PNAME_componentInterface, voExportClass);
         jos.writeString("ClientProxyName", voClientClass);
      }
      if (hasRowExportClientMethods()) {
         rowExportClass = getFullRowExportIntfClassName();
         rowClientClass = getFullClientRowClassName();
         jos.writeString(PNAME_rowInterface, rowExportClass);
         jos.writeString("ClientRowProxyName", rowClientClass);
      }

      String sFetchMode = getFetchModeString(fetchMode);
      writeString(jos, PNAME_FetchMode,sFetchMode);

      // Fetch size, max fetch size and range size are written only when they differ from their
      // initial values 1, -1 and 1.
      if (fetchSize != 1) 
         jos.writeInt(PNAME_FetchSize, fetchSize);
      if (maxFetchSize != -1) 
         jos.writeInt(PNAME_MaxFetchSize, maxFetchSize);

      if (rangeSize != 1)
         jos.writeInt(PNAME_RangeSize, rangeSize);

      // Written whenever it differs from the default, and that includes a null mode.
      if (!ACCESS_MODE_DEFAULT.equals(accessMode))
         jos.writeString(PNAME_AccessMode, accessMode);

      // The cache factor is written only in incremental range paging mode and only when it differs
      // from 1.
      if (XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(accessMode) &&
              1 != rangePagingCacheFactor )
         jos.writeInt(PNAME_RangePagingCacheFactor, rangePagingCacheFactor);

      writePassivatable(jos, mPassivatable, mPassivateTransients);

      jos.writeString(PNAME_pageIterMode, getPageIterModeString());

      // These writeBoolean calls pass the value, its default, and the base view's value; the
      // default stands in for the base value when there is no base JboView.
      writeBoolean(jos, PNAME_viewLinkAccessorRetained, isViewLinkAccessorRetained(), false, 
                   (baseVO!=null?baseVO.isViewLinkAccessorRetained():false));

      writeBoolean(jos, PNAME_UseGlueCode,  mUseGlueCode, true,
           (baseVO!=null?baseVO.mUseGlueCode:true));

      if (mPublishToBusinessEditor)
      {
         writeBoolean(jos, "publishToBusinessEditor", 
                      mPublishToBusinessEditor);
      }

      writeBoolean(jos, PNAME_IsEffectiveDated,mIsEffectiveDated, false,
                       (baseVO!=null?baseVO.mIsEffectiveDated:false));

      writeBoolean(jos, PNAME_autoRefresh,  mAutoRefresh, false,
           (baseVO!=null?baseVO.mAutoRefresh:false));

      if (null != getDBProcedure())
         jos.writeString(PNAME_StoredProcedure, getDBProcedure());

      // Receives the class names just written; the interface and client names stay null when there
      // are no exported methods.
      loadResolveClassNames(rowClass, collClass, defClass, rowExportClass,
                            voExportClass, rowClientClass, voClientClass, msgClass);

      writeBoolean(jos,PNAME_SDOGen,bSdoGen , false,
                       (baseVO!=null?baseVO.bSdoGen:false));
      // Name and namespace are written only when SDO generation is on.
      if (bSdoGen)
      {
          jos.writeString(PNAME_SDOName, mSdoName);
          jos.writeString(PNAME_SDONameSpace, mSdoNameSpace);
          writeBoolean(jos,PNAME_ServiceWarnings,bServiceWarnings,  false,
                 (baseVO!=null?baseVO.bServiceWarnings:false));
      }
      if (mPropertySet != null)
      {
         jos.writeString(PNAME_propertySet, mPropertySet);
      }

      jos.writeString("ViewLogicGroupName",mViewLogicGroupName);
      jos.writeString("ViewLogicUnitName",mViewLogicUnitName);
      
      
   }

   public void writePassivatable(DefWriter jos, boolean bPassivatable, boolean bPassivateTransients)
   {
      // Passivatable with transients gives "All", passivatable without gives null, and not
      // passivatable gives "None".
      String passivateStr = (bPassivatable?(bPassivateTransients ? XML_STR_PASSIVATE_ALL : null) : XML_STR_PASSIVATE_NONE);
      writeString(jos, PNAME_Passivatable, passivateStr);
   }

   /**
    * 0 gives FETCH_AS_NEEDED and 1 gives FETCH_ALL; any other value, including the initial -1,
    * gives null.
    */
   protected static String getFetchModeString(int fetchMode)
   {
      String sFetchMode = null;
      if (fetchMode == 0)
         sFetchMode="FETCH_AS_NEEDED";
      else if (fetchMode == 1)
         sFetchMode="FETCH_ALL";
      return sFetchMode;
   }

   public JboViewAttr getDefaultPrimaryKeyAttr() {return null;}

   public void writeChildren(DefWriter jos) throws DefPersistenceException
   {
      super.writeChildren(jos);
      JboQueryClause.writeChildren(this, getQueryClause(bExpertMode), jos, bExpertMode);
      // write usages
      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         usage.writeObject(jos);
      }

      ArrayList entityImportNames = new ArrayList(2);
      for (int i = 0; i < entityImports.size(); i++)
      {
         entityImportNames.add(((JboObjectReference) entityImports.get(i)).getReferencedObjectFullName());
      }

      if (entityImportNames.size()>0)
      {
          jos.writeStringArray("EntityImports",entityImportNames.iterator());
      }

      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         JboEntityUsage usage = attr.getOwningUsage();

         // only write the attributes where its usage is still part of this view
         if (usage == null || usages.contains(usage))
         { 
             // Owning view is set before each attribute writes itself.
             attr.setOwningView(this);
             attr.writeObject(jos);
         }
      }

      JboViewCriteria crit = null;
      for (int i = 0; i < mCriteria.size(); i++)
      {
         crit = (JboViewCriteria) mCriteria.get(i);
         if (crit != null)
            crit.writeObject(jos);
      }

      JboViewCriteriaUsage critUsage = null;
      for (int i = 0; i < mCriteriaUsage.size(); i++)
      {
         critUsage = (JboViewCriteriaUsage) mCriteriaUsage.get(i);
         if (critUsage != null)
            critUsage.writeObject(jos);
      }

      if (keyAttrNames != null)
      {
          boolean keyAttrsCustomized = false;

        // An empty list means the keys are derived here. The derived names are kept only if they
        // differ from the entity primary keys: some key attribute has no usage or is not an entity
        // primary key, or some entity-backed non-key attribute is one. Example: Id (key, entity
        // PK) and Name (non-key, non-PK) leave the list empty and nothing is written; marking Name
        // as key gives [Id, Name].
        if (keyAttrNames.size() == 0) // rebuild the list when the key attributes differ from the entity primary keys
        {
            ArrayList al = new ArrayList();
            boolean isEntityPK = false;
            for (int i = 0; i < attrs.size(); i++)
            {
                JboViewAttr attr = (JboViewAttr)attrs.get(i);
                JboEntityUsage usage = attr.getOwningUsage();

                if (attr.isKeyAttr())
                {
                    al.add(attr.getName());
                    if (keyAttrsCustomized == false)
                    {
                        JboEntityAttr eAttr = attr.getEntityAttr();
                        isEntityPK = (eAttr != null && eAttr.isPrimaryKey());
                        if (usage == null || (isEntityPK == false))
                            keyAttrsCustomized = true;
                    }
                }
                else if (keyAttrsCustomized == false && usage != null)
                {
                    JboEntityAttr eAttr = attr.getEntityAttr();
                    if (eAttr != null && eAttr.isPrimaryKey())
                        keyAttrsCustomized = true;
                }
            }
            if (keyAttrsCustomized)
            {
                // Replaces the field, so later writes keep this list instead of deriving it again.
                keyAttrNames = al;
            }
        }

        if (keyAttrNames.size() > 0)
        {
             jos.writeStringArray("KeyAttributes", keyAttrNames.iterator());
        }
      }

      if (mViewKeys != null)
      {
         for (int j = 0; j < mViewKeys.size(); j++)
         {
            ((JboViewKey)mViewKeys.get(j)).writeObject(jos);
         }
      }

      writeLinkAccessors(jos);

      if( mExportedInterfaceBases.size() > 0 )
      {
         jos.writeStringArrayElement(PNAME_componentInterfaceBase,
                                     mExportedInterfaceBases.iterator());
      }

      if( mExportedRowInterfaceBases.size() > 0 )
      {
         jos.writeStringArrayElement(PNAME_rowInterfaceBase,
                                     mExportedRowInterfaceBases.iterator());
      }

      ArrayList exportedMeths = getVOExportedMethodsList();
      if (exportedMeths.size() > 0)
      {
         mVOClientInterface.writeObject(jos);
      }
      else
      {
         // Without exported methods the interface element is dropped rather than left as it was.
         mVOClientInterface.setElement(null);
      }

      exportedMeths = getRowExportedMethodsList();
      if (exportedMeths.size() > 0)
      {
         // The row interface type is set before each write.
         mRowClientInterface.type = JboClientInterface.CLIENTROWINTERFACE;
         mRowClientInterface.writeObject(jos);
      }
      else
      {
         mRowClientInterface.setElement(null);
      }

      if (null != permission)
         permission.writeObject(jos);

      // LOV hints are written only when they differ from the defaults.
      if (null != mLOVUIHints && !JboLOVUIHints.isDefault(mLOVUIHints))
         mLOVUIHints.writeObject(jos);

      if (null != mStaticList)
         mStaticList.writeObject(jos);

      writeResourceBundleDef(jos);

      // The declarative where clause is written only in SQL independence mode.
      if (mDeclarativeWhereClause != null && isSQLIndependenceMode())
         mDeclarativeWhereClause.writeObject(jos);
      // An empty sort criteria collection is not written.
      if (mSortCriteria != null && mSortCriteria.getSortCriteriaList().size() > 0) {
          mSortCriteria.writeObject(jos);
      }
      writeViewLogicGroups(jos);
   }

   /**
    * Copies the inherited settings from the super view object.
    */
   public void copyFromSuperObject(JboBaseObject superObj)
   {
      // The settings are copied only from a JboView super object, and before the super class copy
      // runs.
      if (superObj instanceof JboView)
      {
         JboView vo = (JboView) superObj;
         m_bindingStyle = vo.m_bindingStyle;
         mPageIterMode = vo.mPageIterMode;
         mAutoRefresh = vo.mAutoRefresh;
         accessMode = vo.accessMode;
         rangeSize = vo.rangeSize;
         fetchMode = vo.fetchMode;
         fetchSize = vo.fetchSize;
         maxFetchSize = vo.maxFetchSize;
         hintClause = vo.hintClause;
         mViewLinkAccessorRetained = vo.mViewLinkAccessorRetained;
         mPassivatable = vo.mPassivatable;
         mPassivateTransients = vo.mPassivateTransients;
         rangePagingCacheFactor = vo.rangePagingCacheFactor;
         mIsEffectiveDated=vo.mIsEffectiveDated;
      }

      super.copyFromSuperObject(superObj);
   }

   /**
    * Validates the usages, attributes, attribute dependencies, LOV hints
    * and view criteria, and reports usage and view key warnings.
    */
   public void validateObject() throws JboValidateObjectException
   {
      super.validateObject();

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         usage.validateObject();
      }

      DependencyGraph graph = new DependencyGraph();
      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         attr.validateObject();

         ArrayList depList = attr.getDependencyList();
         // An attribute that lists itself as a dependency is rejected here with the same message
         // as a cycle.
         if (depList != null && depList.contains(attr.getName()))
         {
            JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(104));
            throw ex;
         }
         // Every attribute is added to the graph before the cycle check below, so a cycle across
         // several attributes is caught as a whole.
         graph.addDependencies(attr.getName(), depList);
      }

      if (mLOVUIHints != null)
         mLOVUIHints.validateObject();

      try
      {
         graph.getOrderedList(); // assert the dependency is acyclical
      }
      catch (GraphCycleException e)
      {
         JboValidateObjectException ex = new JboValidateObjectException(this,
                                                                        Res.getString(104));
         ex.baseException = e;
         throw ex;
      }

      if (mCriteria != null)
      {
         for (int i = 0; i < mCriteria.size(); i++)
         {
            ((JboViewCriteria) mCriteria.get(i)).validateObject();
         }
      }

      // Warnings are raised last, after all hard errors. Both messages are joined with a newline
      // into one exception whose third argument is true.
      String warning = checkEntityInstanceAttributeWarning();
      String warning2 = checkStaticViewKeyAttributesWarning();
      
      if ((warning != null && warning.length() > 0) || (warning2 != null && warning2.length() > 0)) {
          warning = (warning != null ? warning + "\n" : "") + (warning2 != null ? warning2 : "");
          JboValidateObjectException ex = new JboValidateObjectException
              (this, warning, true);
          throw ex;
        }
   }

   /**
    * for each secondary imports, ensure that we still have the reference
    */
   public boolean checkSecondaryImports(boolean bRepair)
   {
      boolean bRet =  super.checkSecondaryImports(bRepair);

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         // Uses |= rather than || so every usage, attribute and criteria is still checked and
         // repaired after one returns true.
         bRet |= usage.checkSecondaryImports(bRepair);
      }

      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         bRet |= attr.checkSecondaryImports(bRepair);
      }

      if (mCriteria != null)
      {
         for (int i = 0; i < mCriteria.size(); i++)
         {
            bRet |= ((JboViewCriteria) mCriteria.get(i)).checkSecondaryImports(bRepair);
         }
      }

      return bRet;
   }

   /**
    * check if an vo usage does not have a single attribute defined for it
    * and is not referenced in the query
    */
   public String checkEntityInstanceAttributeWarning()
   {
      // Shadows the fields with the extended lists, so the check sees the extended usages and
      // attributes too.
      ArrayList usages = getExtendedUsagesList();
      ArrayList attrs = getExtendedAttributesList(false);

      String warnings = "";

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         boolean bFoundUsage = false;

         for (int j = 0; j < attrs.size(); j++)
         {
            JboViewAttr attr = (JboViewAttr) attrs.get(j);
            JboEntityUsage attrUsage = attr.getOwningUsage();
            if (attrUsage != null && attrUsage.getFullName().equals(usage.getFullName()))
            {
               bFoundUsage = true;
               break;
            }
         }

         if (!bFoundUsage)
         {
            JboEntity entity = usage.getEntity();
            String aliasName = entity.getAliasName();

            if (aliasName == null || aliasName.length() == 0)
            {
               // Falls back to the database object name when the entity has no alias; if both are
               // null the usage stays unfound.
               aliasName = entity.getDBObjectName();
            }

            if (aliasName != null)
            {
               // search for the alias anywhere in the sql
               aliasName = aliasName.toLowerCase() + ".";

               String sql = null;
               // Expert mode searches the full SQL; otherwise only the where clause is searched.
               if (isExpertMode())
               {
                  sql = queryClause.getFullSql();
               }
               else
               {
                  sql = queryClause.getWhereClause();
               }

               int index = -1;
               if (sql != null)
               {
                  sql = sql.toLowerCase(); // ignore case for the search.
                  index = sql.indexOf(aliasName, 0);
               }

               // A match counts only at the start of the SQL or after a non letter-or-digit, so
               // "emp." is not found inside "xemp.". Each retry starts one character past the
               // previous match.
               while (index >= 0)
               {
                  // make sure it's a delimiter and not other character
                  //(ex. ValidEmpIds something )
                  if (index == 0 || !Character.isLetterOrDigit(sql.charAt(index - 1)))
                  {
                     bFoundUsage = true;
                     break;
                  }

                  index = sql.indexOf(aliasName, index + 1);
               }
            }
         }

         if (!bFoundUsage)
         {
            // Each unreferenced usage goes on its own line with a three-space indent; the result
            // is "" when every usage is found.
            warnings += "\n   " + usage.getFullName();
         }
      }

      if (warnings.length() > 0)
      {
         Object[] args = { getFullName() };
         warnings = Res.format(331, args) + warnings;
      }

      return warnings;
   }
}
