package oracle.jbo.dt.objects;

import commonj.sdo.DataObject;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.jbo.common.service.types.DataObjectResult;
import oracle.jbo.dt.util.VetoException;

/**  Java class for View objects.  */
public class JboView extends JboObject implements JboSecuredObject
{
    /**
     * the entity usages of this view object
     */
    protected ArrayList usages = new ArrayList(4);

    /*
     * Keep the attributes in a separate, ordered list.
     */
    protected JboAttributeList attrs = new JboAttributeList();
    protected ArrayList mCriteria = new ArrayList(4);

    protected JboQueryClause queryClause = new JboQueryClause();

    /**
     * cached Java classes, looked up lazily
     */
    protected Object jotVOExportIntf = null;
    protected Object jotRowExportIntf = null;
    protected Object jotClientVOClass = null;
    protected Object jotClientRowClass = null;

    /**
     * -1 leaves the fetch mode unset.
     */
    protected int fetchMode = -1;
    protected int fetchSize = 1;
    protected int maxFetchSize = -1;
    protected boolean mUseGlueCode = false;
    protected boolean mSelectAllAttributes = false;
    private boolean mPassivateTransients = false;
    private boolean mPassivatable = true;
    private boolean bExpertMode = false;
    /**
     * -1 means not yet determined; it is reset on every change event handled in
     * objectChangedAction.
     */
    private byte mUpdateable = -1;

    private boolean bSdoGen = false;
    protected boolean bSdoDirty = false;
    // Sdo Namespace of the generated SDO.
    private String mSdoNameSpace = null;
    // Maximum rows to be fetched per node (max rows per query result page)
    private int mMaxRowsPerNode = -1;
    // Maximum active nodes in the View object middle tier cache
    private int mMaxActiveNodes = -1;

    protected JboLOVUIHints mLOVUIHints = null;

    // Property Names when getProperty is called.
    public static String PNAME_maxRowsPerNode = "MaxRowsPerNode";
    public static String PNAME_maxActiveNodes = "MaxActiveNodes";
    public static String PNAME_UseGlueCode = "UseGlueCode";
    public static String PNAME_PassivateTransients = "PassivateTransients";
    public static String PNAME_Passivatable = "Passivate";
    public static String PNAME_isExpertMode = "_isExpertMode";
    public static String PNAME_selectAllAttributes = "SelectAllAttributes";

    /**
     * Set the View in expert mode or not
     * @param bOn true for Expert, false for non-expert
     */
    public void setExpertMode(boolean bOn)
    {
        if (bExpertMode != bOn)
        {
            // The field is updated before SQL independence is changed, so listeners notified by
            // that change already see the new expert mode.
            bExpertMode = bOn;
            // Turning expert mode on switches SQL independence off; turning it off leaves SQL
            // independence as it is.
            if (bOn) // must d/c sql-independence  
                setSQLIndependenceMode(!bOn);
            notifyAfterSetProperty(PNAME_isExpertMode);
        }
    }

    /**
     * Veto an expert mode change of the super view of this view object.
     */
    public void expertModeChangeQuery(JboChangeEvent e) throws VetoException
    {
        if (e.getSource() instanceof JboView)
        {
            JboView vo = (JboView)e.getSource();
            // Vetoes only when the event comes from this view's own super view.
            if (vo.equals(getSuperObjectNoException(this)))
                throw new VetoException(this, e.getSource(), JboUtil.getChangeExpertModeWarningMessage(vo, this));
        }
    }

    /**
     * @return the View object's export interface Java class
     */
    public Object getJavaVOExportIntfClass()
    {
        // Lazy cache. A failed lookup leaves the field null, so the next call tries again. Once
        // found, the class is returned even if the interface is later no longer needed.
        if (isExportInterfaceNeeded() && jotVOExportIntf == null)
        {
            URL exportURL = getVOExportIntfFileURL();
            if (exportURL != null)
            {
                Object jotExportFile = findJavaFile(exportURL);
                if (jotExportFile != null)
                {
                    jotVOExportIntf = getJavaUtil().getClassFromFile(jotExportFile, getVOExportIntfClassName());
                }
            }
        }
        return jotVOExportIntf;
    }

    /**
     * Get the View object's RowInterface Java Class.
     */
    public Object getJavaRowExportIntfClass()
    {
        // Same lazy caching as the view export interface.
        if (isExportInterfaceNeeded() && jotRowExportIntf == null)
        {
            URL exportURL = getRowExportIntfFileURL();
            if (exportURL != null)
            {
                Object jotExportFile = findJavaFile(exportURL);
                if (jotExportFile != null)
                {
                    jotRowExportIntf = getJavaUtil().getClassFromFile(jotExportFile, getRowExportIntfClassName());
                }
            }
        }
        return jotRowExportIntf;
    }

    /**
     * @return the client version of the java class for VO
     */
    public Object getJavaClientVOClass()
    {
        // Same lazy caching; found only when a client proxy is needed.
        if (isClientProxyNeeded() && jotClientVOClass == null)
        {
            URL clientURL = getClientVOFileURL();
            if (clientURL != null)
            {
                Object jotClientFile = findJavaFile(clientURL);
                if (jotClientFile != null)
                {
                    jotClientVOClass = getJavaUtil().getClassFromFile(jotClientFile, getClientVOClassName());
                }
            }
        }

        return jotClientVOClass;
    }

    /**
     * @return the client version of the java class for the VORow
     */
    public Object getJavaClientRowClass()
    {
        // Same lazy caching; found only when a client row proxy is needed.
        if (isClientRowProxyNeeded() && jotClientRowClass == null)
        {
            URL clientURL = getClientRowFileURL();
            if (clientURL != null)
            {
                Object jotClientFile = findJavaFile(clientURL);
                if (jotClientFile != null)
                {
                    jotClientRowClass = getJavaUtil().getClassFromFile(jotClientFile, getClientRowClassName());
                }
            }
        }

        return jotClientRowClass;
    }

    /**   Is this View object passivatable? */
    public boolean isPassivatable()
    {
        return mPassivatable;
    }

    /**
     * Set the View object to be passivatable or not
     * @param val true for passivatable
     */
    public void setPassivatable(boolean val)
    {
        if (mPassivatable != val)
        {
            notifyBeforeSet(PNAME_Passivatable);
            mPassivatable = val;
            if (!val && mPassivateTransients)
                setPassivateTransients(false);
            notifyAfterSetProperty(PNAME_Passivatable);
        }
    }

    /**
     * @return true when the view is configured to passivate the transient attributes
     */
    public boolean isPassivateTransients()
    {
        return mPassivateTransients;
    }

    /**
     * Set passivate transients on view
     * @param val
     */
    public void setPassivateTransients(boolean val)
    {
        // Transient passivation can change only while the view is passivatable.
        if (mPassivatable && (mPassivateTransients != val))
        {
            notifyBeforeSet(PNAME_PassivateTransients);
            mPassivateTransients = val;
            notifyAfterSetProperty(PNAME_PassivateTransients);
        }
    }

    /**
     * @return true if the select, from and where clauses are all generated at runtime
     */
    public boolean isSQLIndependenceMode()
    {
        // Uses the field when set, otherwise asks the getter.
        JboQueryClause query = queryClause != null ? queryClause : getQueryClause();
        // SQL independence holds only when bit 0 is set in all three of the select, from and where
        // flags; a missing clause counts as off.
        return query != null && (query.getSelectClauseFlags() & 1) != 0 && (query.getFromClauseFlags() & 1) != 0
            && (query.getWhereClauseFlags() & 1) != 0;
    }

    /**
     * Turn runtime generation of the select, from and where clauses on or off.
     * @param val true to turn it on
     */
    public void setSQLIndependenceMode(boolean val)
    {
        boolean bVal = isSQLIndependenceMode();
        if (bVal != val)
        {
            notifyBeforeSet("SQLIndependenceMode");
            JboQueryClause clause = getQueryClause();
            if (val)
            {
                // A clause is created only when turning independence on; turning it off with no
                // clause has no bits to clear.
                if (clause == null)
                {
                    clause = new JboQueryClause();
                    setQueryClause(clause);
                }
                // Bit 0 is ORed in, so other flag bits of each clause survive.
                clause.setSelectClauseFlags(clause.getSelectClauseFlags() | 1);
                clause.setFromClauseFlags(clause.getFromClauseFlags() | 1);
                clause.setWhereClauseFlags(clause.getWhereClauseFlags() | 1);
                // Expert mode and SQL independence exclude each other. Turning expert mode off
                // never calls back into this method, so the two setters do not loop.
                setExpertMode(false);
            }
            else if (clause != null)
            {
                // clears the runtime generation bit
                int NOT_CLAUSE_GENERATE_RT = -2;
                clause.setSelectClauseFlags(clause.getSelectClauseFlags() & NOT_CLAUSE_GENERATE_RT);
                clause.setFromClauseFlags(clause.getFromClauseFlags() & NOT_CLAUSE_GENERATE_RT);
                clause.setWhereClauseFlags(clause.getWhereClauseFlags() & NOT_CLAUSE_GENERATE_RT);
            }
            notifyAfterSetProperty("SQLIndependenceMode");
        }
    }

    /**   Are all attributes selected for this viewobject  */
    public boolean isSelectAllAttributes()
    {
        return mSelectAllAttributes;
    }

    /** Set the SelectAllAttributes 
     * @param val boolean value
     */
    public void setSelectAllAttributes(boolean val)
    {
        if (mSelectAllAttributes != val)
        {
            notifyBeforeSet(PNAME_selectAllAttributes);
            mSelectAllAttributes = val;
            notifyAfterSetProperty(PNAME_selectAllAttributes);
        }
    }

    /**
     * @return the current maxRowsPerNode
     */
    public int getMaxRowsPerNode()
    {
        return mMaxRowsPerNode;
    }

    /**
     * Set the initial maxRowsPerNode
     * @param val int value
     */
    public void setMaxRowsPerNode(int val)
    {
        if (mMaxRowsPerNode != val)
        {
            notifyBeforeSet(PNAME_maxRowsPerNode);
            mMaxRowsPerNode = val;
            notifyAfterSetProperty(PNAME_maxRowsPerNode);
        }
    }

    /**
     * @return the current maxActiveNodes setting for the VO
     */
    public int getMaxActiveNodes()
    {
        return mMaxActiveNodes;
    }

    /**
     * Set the initial maxActiveNodes
     * @param val
     */
    public void setMaxActiveNodes(int val)
    {
        if (mMaxActiveNodes != val)
        {
            notifyBeforeSet(PNAME_maxActiveNodes);
            mMaxActiveNodes = val;
            notifyAfterSetProperty(PNAME_maxActiveNodes);
        }
    }

    /**
     * @return the fetchMode
     */
    public int getFetchMode()
    {
        return fetchMode;
    }

    /**
     * Sets the fetchMode
     * @param newFetchMode the new fetchMode
     */
    public void setFetchMode(int newFetchMode)
    {
        if (fetchMode != newFetchMode)
        {
            notifyBeforeSet("fetchMode");
            fetchMode = newFetchMode;
            notifyAfterSetProperty("fetchMode");
        }
    }

    /**
     * @return the fetchSize
     */
    public int getFetchSize()
    {
        return fetchSize;
    }

    /**
     * Sets the fetchSize
     * @param newFetchSize the new fetchSize
     */
    public void setFetchSize(int newFetchSize)
    {
        if (fetchSize != newFetchSize)
        {
            notifyBeforeSet("fetchSize");
            fetchSize = newFetchSize;
            notifyAfterSetProperty("fetchSize");
        }
    }

    /**
     * @return the maxFetchSize
     */
    public int getMaxFetchSize()
    {
        return maxFetchSize;
    }

    /**
     * Sets the maxFetchSize
     * @param newMaxFetchSize the new maxFetchSize
     */
    public void setMaxFetchSize(int newMaxFetchSize)
    {
        if (maxFetchSize != newMaxFetchSize)
        {
            notifyBeforeSet("maxFetchSize");
            maxFetchSize = newMaxFetchSize;
            notifyAfterSetProperty("maxFetchSize");
        }
    }

    /**
     * @return the setting the UseGlueCode to boolean
     */
    public boolean isUseGlueCode()
    {
        return mUseGlueCode;
    }

    /**
     * Set the initial useGlueCode
     * @param val boolean value
     */
    public void setUseGlueCode(boolean val)
    {
        if (mUseGlueCode != val)
        {
            notifyBeforeSet(PNAME_UseGlueCode);
            mUseGlueCode = val;
            notifyAfterSetProperty(PNAME_UseGlueCode, true, false, false, false);
        }
    }

    /**
     * Handle a change in a contained object
     * @param e change event
     */
    public void objectChangedAction(JboChangeEvent e)
    {
        // Set mUpdateable to unknown
        mUpdateable = -1;

        // Each branch only records that a save is needed; the object is saved at most once, before
        // the super call.
        boolean bResave = false;

        JboNamedObject evObj = e.getJboObject();

        // check the renaming of usage/queryclause
        if (!bInMove && !isEventType(e, e.EVENT_MOVE_PACKAGE) && (e.getEventId() & e.EVENT_NAME_CHANGED) != 0)
        {
            // Renames made during a package move are skipped. The first affected usage marks the
            // Java source dirty and ends the scan.
            for (int i = 0; i < usages.size(); i++)
            {
                boolean bChanged = ((JboEntityUsage)usages.get(i)).isObjectChanged(e);
   
                if (bChanged)
                {
                    setJavaDirty(true, false, false, false);
                    bResave = true;
                    break;
                }
            }
            // Accessors are checked only when no usage matched, because one resave is enough.
            if (!bResave)
            {
                if (evObj instanceof JboView && containViewAccessor((JboView)evObj))
                {
                    bResave = true;
                }
            }
        }

        // Handled before the entity is renamed, so the import of its old class name can still be
        // found and removed from the generated class.
        if (!bInMove && !isEventType(e, e.EVENT_MOVE_PACKAGE) && (e.getEventId() & e.EVENT_PRE_NAME_CHANGED) != 0)
        {
            // for renaming eo version which imports eo
            if (evObj instanceof JboEntity && isClassGenerated())
            {
                for (int i = 0; i < usages.size(); i++)
                {
                    boolean bChanged = ((JboEntityUsage)usages.get(i)).isObjectChanged(e);

                    if (bChanged)
                    {
                        // The Java file is refreshed before and after each import removal. The
                        // loop does not break, so every matching usage runs the removal against
                        // the latest file.
                        refreshJotFile();
                        doRenameRemoveFileImport(jotFile, ((JboEntity)evObj).getFullClassName());                        
                        refreshJotFile();
                    }                   
                }
            }
        }
        // revalidate usages and attributes after association or entity attribute changes
        if ((e.getEventId() & JboChangeEvent.EVENT_ATTRIBUTES_CHANGED) != 0)
        {
            if (evObj instanceof JboAssociation)
            {
                for (int i = 0; i < usages.size(); i++)
                {
                    JboEntityUsage usage = (JboEntityUsage)usages.get(i);
                    // Matched by identity, so only usages bound to this exact association are
                    // revalidated.
                    if (usage.getAssociationNoException() == evObj)
                    {
                        usage.validateAssociationEnd();
                        setJavaDirty(true, false, false, false);
                        bResave = true;
                    }
                }
            }
            else if (evObj instanceof JboEntityAttr)
            {
                
                JboEntityAttr eAttr = (JboEntityAttr)evObj;
                // Only one direction is propagated: an entity attribute that stops being queriable
                // makes its view attributes non-queriable, but becoming queriable again restores
                // nothing.
                if (!eAttr.isQueriable())
                {
                    for (int i = 0; i < attrs.size(); i++)
                    {
                        JboViewAttr vAttr = (JboViewAttr)attrs.get(i);
                        if (vAttr.isQueriable() && eAttr.equals(vAttr.getEntityAttr()))
                        {
                            vAttr.setQueriable(false);
                            bResave = true;
                        }
                    }
                }
            }
        }
        // take care for the sdo changes
        if ((e.getEventId() & JboChangeEvent.EVENT_SDO_CHANGED) != 0 && evObj instanceof JboView
            && evObj == getSuperObjectNoException(this))
        {
            // A view follows its super view's SDO setting. When it switches on, the default name
            // and namespace are filled in.
            if (((JboView)evObj).isSDOGenerated())
            {
                if (!isSDOGenerated())
                {
                    setSDOGenerated(true);
                    setSDOName(getSDONameDefault());
                    setSDONameSpace(getSDONameSpaceDefault());
                }
                // Marked dirty even when this view already generated an SDO, so the subclass SDO
                // is regenerated after the super view's SDO changes.
                bSdoDirty = true;
            }
            else if (isSDOGenerated())
            {
                 // setSDOGenerated sets bSdoDirty as well, so this branch also leads to a resave.
                 setSDOGenerated(false);
            }            
            if (bSdoDirty)
            {
                bResave = true;
            }
        }

        // a child was removed from a super view: drop LOV names that no longer resolve
        if ((e.getEventId() & e.EVENT_CHILD_REMOVED) != 0 && evObj instanceof JboView
            && getSuperObjectNoException(this) != null && isa((JboView)evObj))
        {
            // ORed so that a resave requested by an earlier branch is kept.
            bResave |= checkAttrLOVChanges();
        }

        if (bResave)
            internalSaveObject();

        super.objectChangedAction(e);
    }

    /**
     * Clear the LOVName of attributes whose list binding no longer exists.
     * @return true if any changes were made, false otherwise
     */
     protected boolean checkAttrLOVChanges()
     {
      boolean bMods = false;
      for (int i=0;i < attrs.size();i++)
      {
          JboAttribute attr = (JboAttribute)attrs.get(i);
          String lovName = attr.getLOVName();
          // Attributes with a null or empty LOV name are skipped. A name that no longer resolves
          // to a list binding is cleared.
          if (lovName != null && lovName.length() > 0)
          {
            JboListValue lov = getListBindingByName(lovName);
            if (lov == null)
              {
                attr.setLOVName(null);
                bMods = true;
              }
          }
      }
      return bMods;
     }

    /**
     * @param e - associate change event
     * @param bDelete -
     * @exception VetoException -
     */
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException
    {
        if (e.getSource() instanceof JboEntityAttr)
        {
            // A type change of an entity attribute matters only when a view class is generated.
            if ((e.getEventId() & e.EVENT_TYPE_CHANGED) != 0 && !isClassGenerated())
                return;

            JboEntityAttr eoAttr = (JboEntityAttr)e.getSource();

            // Any view attribute mapped to the entity attribute vetoes the change or delete.
            for (int k = 0; k < attrs.size(); k++)
            {
                JboViewAttr voAttr = (JboViewAttr)attrs.get(k);
                if (eoAttr.equals(voAttr.getEntityAttr()))
                {
                    throw new VetoException(this, e.getSource(), bDelete ? JboUtil.getDeleteObjectErrorMessage(eoAttr, this) : JboUtil.getChangeObjectErrorMessage(eoAttr, this));
                }
            }
        }
        else if (e.getSource() instanceof JboViewAttr)
        {
            JboViewAttr attr = (JboViewAttr)e.getSource();
            // Changes to this view's own attributes are never vetoed here.
            if (attr.getOwningView() == this)
            {
                return;
            }

            // Another view's attribute is protected while any criteria of this view depend on it.
            // The message names the criteria's owning view.
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn(attr))
                {
                    // The veto message names the view that owns the dependent criteria.
                    throw new VetoException(this, attr, bDelete ? JboUtil.getDeleteObjectErrorMessage(attr, vc.getOwningView()) : JboUtil.getChangeObjectErrorMessage(attr, vc.getOwningView()));
                }
            }

        }
    }

    /**
     * Verify that the super object could be set.
     */
    public void setSuperObjectQuery(JboChangeEvent e) throws VetoException
    {
        JboBaseObject obj = (JboBaseObject)e.getSource();

        // An entity can never become the super object of a view.
        if (obj instanceof JboEntity)
        {
            throw new VetoException(this, e.getSource(), JboUtil.getSetSuperObjectErrorMessage((JboBaseObject)e.getSource(), this));
        }
    }

    /**
     * Veto the removal of an object this View object depends on.
     */
    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();

        // Only criteria owned by other views are checked against this view's criteria.
        if (obj instanceof JboViewCriteria && ((JboViewCriteria)obj).getOwningView() != this)
        {
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn((JboViewCriteria)obj))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }
        else if (obj instanceof JboViewAccessor)
        {
            // An accessor still used by any list binding cannot be removed.
            for (int i = 0; i < mListValues.size(); i++)
            {
                JboListValue listValue = (JboListValue)mListValues.get(i);
                if (obj.equals(listValue.getVAObject()))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }

        // The super class is consulted only after these checks pass.
        super.objectRemoveQuery(e);
    }

    /**
     * Veto the renaming of an object this View object depends on.
     */
    public void objectRenameQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();

        if (obj instanceof JboViewCriteria && ((JboViewCriteria)obj).getOwningView() != this)
        {
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn((JboViewCriteria)obj))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getRenameObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }

        super.objectRenameQuery(e);
    }

    /**
     * Answer if the view criteria of this View object can be removed
     * @param vc view criteria
     * @exception VetoException -
     */
    public void removeCriteriaQuery(JboViewCriteria vc) throws VetoException
    {
        // Only criteria held by this view are dispatched. The application is loaded first, and a
        // VetoException from any listener propagates to the caller.
        if (mCriteria.contains(vc))
        {
            loadApplication();
            changeActionAdapter.dispatchObjectRemoveQuery(vc);
        }
    }

    /**
     * Answer if the view criteria of this View object can be renamed
     * @param vc view criteria
     * @exception VetoException -
     */
    public void renameCriteriaQuery(JboViewCriteria vc) throws VetoException
    {
        // Same as removal: only criteria held by this view are dispatched, after loading the
        // application.
        if (mCriteria.contains(vc))
        {
            loadApplication();
            changeActionAdapter.dispatchObjectRenameQuery(vc);
        }
    }

    /** Listen to details of the view object */
    public void addObjectListeners()
    {
        // Views from an archive file never listen to their usages, criteria, list bindings or LOV
        // hints.
        if (!isArchiveFile())
        {
            addUsageListeners();
            addViewCriteriaListeners();
            addListBindingListeners();
            addLOVUIHintsListener();
        }

        super.addObjectListeners();
    }

    /** Stop listening to details of the view object  */
    public void removeObjectListeners()
    {
        // Detail listeners are removed only when canRemoveListeners allows it; the super class is
        // always called.
        if (canRemoveListeners() && !isArchiveFile())
        {
            removeViewCriteriaListeners();
            removeUsageListeners();
            removeListBindingListeners();
        }

        super.removeObjectListeners();
    }

    /** Add listeners for usages */
    protected void addUsageListeners()
    {
        for (int i = 0; i < usages.size(); i++)
        {
            ((JboEntityUsage)usages.get(i)).addListeners();
        }
    }

    /** Remove listeners for usages */
    protected void removeUsageListeners()
    {
        for (int i = 0; i < usages.size(); i++)
        {
            ((JboEntityUsage)usages.get(i)).removeListeners();
        }
    }

    /** Add listeners for view criteria */
    protected void addViewCriteriaListeners()
    {
        for (int i = 0; i < mCriteria.size(); i++)
        {
            ((JboViewCriteria)mCriteria.get(i)).addListeners();
        }
    }

    /** Remove listeners for view criteria */
    protected void removeViewCriteriaListeners()
    {
        for (int i = 0; i < mCriteria.size(); i++)
        {
            ((JboViewCriteria)mCriteria.get(i)).removeListeners();
        }
    }

    /** Add listeners for list bindings */
    protected void addListBindingListeners()
    {
        for (int i = 0; i < mListValues.size(); i++)
            ((JboListValue)mListValues.get(i)).addListeners();
    }

    /** Remove listeners for list bindings */
    protected void removeListBindingListeners()
    {
        for (int i = 0; i < mListValues.size(); i++)
            ((JboListValue)mListValues.get(i)).removeListeners();
    }

    /** Add listeners for LOV UI hints */
    protected void addLOVUIHintsListener()
    {
        if (mLOVUIHints != null)
            mLOVUIHints.addListeners();
    }

    /** Remove listeners for list bindings */
    protected void removeLOVUIHintsListener()
    {
        for (int i = 0; i < mListValues.size(); i++)
        {
            ((JboListValue)mListValues.get(i)).removeListeners();
        }
    }

    /**
     * Remove this View object; a view logic unit first notifies the application.
     * @param bFromDisk indicate if we remove the physical files on disk
     */
    public void removeObject(boolean bFromDisk) throws Exception
    {
        // A view logic unit tells the application about its removal before the object itself is
        // removed.
        if (isViewLogicUnit())
        {
            JboApplication app = getApplication();
            JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_REMOVE);
            app.objectRemoved(e);
        }
        super.removeObject(bFromDisk);
    }

    /**
     * Check that an SDO can be generated for this View object
     */
    public void checkSDOGenerated() throws JboException
    {
        // SDOs cannot be generated for a view from an archive file.
        if (isArchiveFile())
        {
            throw new JboException(Res.format(395, new Object[] { name }));
        }
        List attrList = getAttributesList();
        Iterator it = attrList.iterator();
        JboViewAttr attr;

        while (it.hasNext())
        {
            attr = (JboViewAttr)it.next();
            // Override attributes are skipped. For the others the returned type name is discarded;
            // the call is made only to resolve the type.
            if (!attr.isOverrideAttr())
            {
                // resolves the Java type of the attribute
                JboSDOViewAttrBuilderSrc.getJavaTypeName(attr);
            }
        }
    }

    /**
     * Answer whether this VO generates an SDO.
     * @return true if this VO generates an SDO
     */
    public boolean isSDOGenerated()
    {
        JboApplication app = getApplication();
        // Reported false while there is no application or the application generates no Java,
        // whatever bSdoGen holds.
        if (app != null && app.isAppJavaGenerated())
            return bSdoGen;
            
        return false;
    }

    /**
     * Set the bit whether the VO generates an SDO or not.
     * @param bVal true if the VO should generate an SDO.
     */
    public void setSDOGenerated(boolean bVal)
    {
        // Same test as bVal != bSdoGen, so nothing is notified unless the value changes.
        if (!bVal == bSdoGen)
        {
            notifyBeforeSet("SDO");
            bSdoGen = bVal;
            bSdoDirty = true;
            // Subclass views react to EVENT_SDO_CHANGED from their super view in
            // objectChangedAction and copy this setting.
            changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
            notifyAfterSetProperty("SDO");
        }
    }
        
    /**
     * @return bit indicating whether the SDO for this VO needs to be generated
     */
    boolean isSdoDirty()
    {
        return bSdoDirty;
    }
    void setSdoDirty(boolean bSdoDirty)
    {
        // ORed in: this method can set the dirty bit but never clear it.
        this.bSdoDirty |= bSdoDirty;
    }

    /**
     * Get the default SDO namespace of the generated SDO. 
     * @return The default SDO namespace
     */
    public String getSDONameSpaceDefault()
    {
        return buildDefaultTargetNameSpace(getSDOPackageName());
    }

    /**
     * Get the SDO namespace of the generated SDO. 
     * @return The SDO namespace, or the default one if none is set
     */
    public String getSDONameSpace()
    {
        // A null namespace means the default, which is recomputed from the SDO package on each
        // call.
        if (mSdoNameSpace != null)
            return mSdoNameSpace;
        return getSDONameSpaceDefault();
    }

    /**
     * Set the namespace of the SDO to be generated for this VO.
     * @param ns Namespace to use for the SDO
     */
    public void setSDONameSpace(String ns)
    {
        // A null-safe equality test: nothing happens if the namespace is unchanged.
        if ((ns == null && mSdoNameSpace == null)
            || (ns != null && ns.equals(mSdoNameSpace)))
            return;
        mSdoNameSpace = ns;
        // The namespace is always stored, but dirtying and notification happen only while an SDO
        // is generated.
        if (bSdoGen)        
        {
            notifyBeforeSet("SDO");
            bSdoDirty = true;
            changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
            notifyAfterSetProperty("SDO");
        }
    }

    /**
     * Get the default SDO name of this VO's SDO.
     * @return The default SDO name of this VO's SDO
     */
    public String getSDONameDefault()
    {
        return getViewSDOClassName(getApplication(), getName());
    }

    /**
     * Answer whether this VO implies a Generic Data Object SDO.
     * @return true if this VO implies a Generic Data Object
     */
    public boolean isSDOGeneric()
    {
        if (!hasDiscriminatorColumn())
            return false;
        else if (getSuperObjectNoException(this) != null)
            return true;
        else 
            return true;                    
    }

    /**
     * Get the SDO fully qualified class name of this VO.
     * @return The fully qualified class name
     */
    public String getFullSDOClassName()
    {
        // A generic SDO uses the SDO DataObject type instead of a generated class.
        if (isSDOGeneric())
            return DataObject.class.getName();
        else
            return getSDOPackageName() + '.' + getSDOName();
    }
    
    /**
     * Get the URL to the SDO Java File
     * @return The filename url to SDO Java File
     */
    public URL getSDOJavaFileURL()
    {
        JboApplication app = getApplication();
        // Returns null when the view has no application.
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOClassName(),
                "java");
            
        return null;
    }

    /**
     * Get the SDO fully qualified impl class name of this VO.
     * @return The fully qualified impl class name
     */
    public String getFullSDOImplClassName()
    {
        // Not generic-aware: package "a.b" and SDO name "Foo" give "a.b.FooImpl".
        return getSDOPackageName() + "." + getSDOName() + "Impl";
    }
    
    /**
     * Get the URL to the SDO Java Impl File
     * @return The filename url to SDO Java Impl File
     */
    public URL getSDOImplJavaFileURL()
    {
        JboApplication app = getApplication();
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOImplClassName(),
                "java");
        return null;        
    }
        
    /**
     * Get the SDO fully qualified wrapper class name of this VO.
     * @return The fully qualified wrapper class name
     */
    public String getFullSDOWrapperClassName()
    {
        // A generic SDO uses DataObjectResult as its wrapper.
        if (isSDOGeneric())
            return DataObjectResult.class.getName();
        else
            return getFullSDOClassName() + getViewSDOWrapperSuffix();
    }
    
    /**
     * Get the URL to the SDO wrapper Java File
     * @return The filename url to SDO wrapper Java File
     */
    public URL getSDOWrapperJavaFileURL()
    {
        JboApplication app = getApplication();
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOWrapperClassName(),
                "java");
        return null;        
    }
        
    /**
     * Get the SDO wrapper impl fully qualified class name of this VO.
     * @return The fully qualified wrapper impl class name
     */
    public String getFullSDOWrapperImplClassName()
    {
        // "Impl" is appended even for a generic wrapper, giving DataObjectResult's name plus
        // "Impl".
        return getFullSDOWrapperClassName() + "Impl";
    }
}
