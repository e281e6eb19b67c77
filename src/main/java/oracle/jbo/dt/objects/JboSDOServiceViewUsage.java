package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Represents JboAppModule's Service View Usages.
 * <p>
 * @see JboNamedObject
 */
public class JboSDOServiceViewUsage extends JboNamedObject
{
    // Property names for writing to XML
    private static String PNAME_ViewUsageName = "ViewUsageName";
    private static String PNAME_CanCreate = "CanCreate";
    private static String PNAME_CanUpdate = "CanUpdate";
    private static String PNAME_CanDelete = "CanDelete";
    private static String PNAME_CanMerge = "CanMerge";

    /**
     * Lists the ViewCriteria names that have find operations. Each name's operation name and
     * parameters are written separately under "__" plus that name.
     */
    private static String PNAME_VCFindOps = "_VCFindOps";

    // per operation: default name prefix, UI name, XML property name, support checks
    private static String[][] sOpsArray =
        {
        { "create", "Create", "_CreateOpName", "u" },
        { "update", "Update", "_UpdateOpName", "u" },
        { "delete", "Delete", "_DeleteOpName", "u" },
        { "merge", "Merge", "_MergeOpName", "u" },
        { "get", "GetByKey", "_GetOpName", "k" },
        { "find", "Find", "_FindOpName", "" },
        { "process", "Process", "_ProcessOpName", "u" },
        { "processCS", "ProcessChangeSummary", "_ProcessCSOpName", "u" }, };

    /**
     * Check codes used in the last column of sOpsArray. 'k' means the operation needs SDO key
     * attributes on the view, and 'u' means the view must be updateable. An empty code means the
     * operation is always supported.
     */
    private static char CHK_KEY = 'k';
    private static char CHK_UPDATEABLE = 'u';

    // instance properties
    private String mViewUsageName = null;

    /**
     * Maps a ViewCriteria name to its FindOp. There is at most one entry per name, and its key set
     * drives both getVCNames and what gets persisted.
     */
    private HashMap mVCFindOps = new HashMap(4);

    /**
     * Holds one service operation name per index, in the same order as sOpsArray (0 create, 1
     * update, 2 delete, 3 merge, 4 get, 5 find, 6 process, 7 processCS). A null or empty entry
     * means the operation is disabled.
     */
    private String[] mOpsArray = new String[getOpsCount()];

    private JboAppModule mOwningAM = null;


    // we don't really want a default constructor
    // but we cannot prevent others in the package from using this
    // for instance, in readDef()
    protected JboSDOServiceViewUsage()
    {
    }


    /**
     * Sets the owner both here and in the base object so that getOwningBaseObject and the base
     * class agree.
     */
    public JboSDOServiceViewUsage(JboAppModule am, String name)
    {
        mOwningAM = am;
        setObjectOwner(mOwningAM);
        mViewUsageName = name;
    }

    public String getName()
    {
        return mViewUsageName;
    }

    public String getAliasName()
    {
        // Dots are stripped so the name can be used as a suffix in operation names, for example
        // "a.b.Emp" becomes "abEmp".
        return mViewUsageName.replaceAll("\\.", "");
    }

    /**
     * Only the view usage name is compared, and two usages with null names are equal.
     */
    public boolean equals(Object other)
    {
        if (other instanceof JboSDOServiceViewUsage)
        {
            if (mViewUsageName != null)
            {
                return mViewUsageName.equals(((JboSDOServiceViewUsage)other).mViewUsageName);
            }

            return (mViewUsageName == ((JboSDOServiceViewUsage)other).mViewUsageName);
        }
        return false;
    }

    /**
     * Must equal the number of rows in sOpsArray, because mOpsArray is sized by it and every index
     * loop stops at it.
     */
    public static int getOpsCount()
    {
        return 8;
    }

    /**
     * @return the current service operation name for the given operation index
     * 
     * @param opIndex the index of the operation
     */
    public String getOpName(int opIndex)
    {
        // opIndex must be in 0..getOpsCount()-1, otherwise an ArrayIndexOutOfBoundsException is
        // thrown. setOpName has the same range.
        return mOpsArray[opIndex];
    }

    /**
     * sets the service operation name for the given operation index
     * 
     * @param opIndex the index of the operation
     * @param opName the new name of the operation
     */
    public void setOpName(int opIndex, String opName)
    {
        mOpsArray[opIndex] = opName;
    }

    /**
     * @return the default name for the given operation index
     * 
     * @param opIndex the index of the operation
     */
    public String getOpDefaultName(int opIndex)
    {
        // The prefix from sOpsArray is joined to the alias, for example index 0 with alias "abEmp"
        // gives "createabEmp".
        return sOpsArray[opIndex][0] + getAliasName();
    }

    /**
     * @return the display name for the given operation index
     * 
     * @param opIndex the index of the operation
     */
    public static String getOpUiName(int opIndex)
    {
        return sOpsArray[opIndex][1];
    }

    /**
     * returns true if the operation at opIndex is enabled
     */
    public boolean isOpEnabled(int opIndex)
    {
        // An operation counts as enabled only when it has a non-null, non-empty name.
        return ((null != mOpsArray[opIndex]) && (!"".equals(mOpsArray[opIndex])));
    }

    /**
     * @param vcName the name of the ViewCriteria
     * @return the default find operation name for the given ViewCriteria
     */
    public String getVCFindOpDefaultName(String vcName)
    {
        // For example, alias "Emp" and vcName "ByDept" give "findEmpByDept".
        return "find" + getAliasName() + vcName;
    }

    /**
     * @return true if the insert operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canInsert()
    {
        // Insert and create share index 0, so canInsert and canCreate always agree.
        return isOpEnabled(0);
    }

    /**
     * @return true if the create operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canCreate()
    {
        return isOpEnabled(0);
    }

    /**
     * @return true if the update operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canUpdate()
    {
        return isOpEnabled(1);
    }

    /**
     * @return true if the delete operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canDelete()
    {
        return isOpEnabled(2);
    }

    /**
     * @return true if the merge operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canMerge()
    {
        return isOpEnabled(3);
    }

    /**
     * @return true if the get operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canGet()
    {
        return isOpEnabled(4);
    }

    /**
     * @return true if the find operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canFind()
    {
        return isOpEnabled(5);
    }

    /**
     * @return true if the process operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canProcess()
    {
        return isOpEnabled(6);
    }

    /**
     * @return true if the processChangeSummary operation is enabled, false otherwise
     * @see isOpEnabled
     */
    public boolean canProcessCS()
    {
        return isOpEnabled(7);
    }

    /**
     * @return the insert service operation name
     * @see getCreateOpName
     */
    public String getInsertOpName()
    {
        return getOpName(0);
    }

    /**
     * @return the create service operation name
     * @see getInsertOpName
     */
    public String getCreateOpName()
    {
        return getOpName(0);
    }

    /**
     * @return the update service operation name
     */
    public String getUpdateOpName()
    {
        return getOpName(1);
    }

    /**
     * @return the delete service operation name
     */
    public String getDeleteOpName()
    {
        return getOpName(2);
    }

    /**
     * @return the merge service operation name
     */
    public String getMergeOpName()
    {
        return getOpName(3);
    }

    /**
     * @return the get service operation name
     */
    public String getGetOpName()
    {
        return getOpName(4);
    }

    /**
     * @return the find service operation name
     */
    public String getFindOpName()
    {
        return getOpName(5);
    }

    /**
     * @return the process service operation name
     */
    public String getProcessOpName()
    {
        return getOpName(6);
    }

    /**
     * @return the processChangeSummary service operation name
     */
    public String getProcessCSOpName()
    {
        return getOpName(7);
    }


    // setters 
    // --------------------------------------------------------------------------
    /**
     * @param opName the new value for the insert service operation name
     * @see setCreateOpName
     */
    public void setInsertOpName(String opName)
    {
        setOpName(0, opName);
    }

    /**
     * @param opName the new value for the create service operation name
     * @see setInsertOpName
     */
    public void setCreateOpName(String opName)
    {
        setOpName(0, opName);
    }

    /**
     * @param opName the new value for the update service operation name
     */
    public void setUpdateOpName(String opName)
    {
        setOpName(1, opName);
    }

    /**
     * @param opName the new value for the delete service operation name
     */
    public void setDeleteOpName(String opName)
    {
        setOpName(2, opName);
    }

    /**
     * @param opName the new value for the merge service operation name
     */
    public void setMergeOpName(String opName)
    {
        setOpName(3, opName);
    }

    /**
     * @param opName the new value for the get service operation name
     */
    public void setGetOpName(String opName)
    {
        setOpName(4, opName);
    }

    /**
     * @param opName the new value for the find service operation name
     */
    public void setFindOpName(String opName)
    {
        setOpName(5, opName);
    }

    /**
     * @param opName the new value for the process service operation name
     */
    public void setProcessOpName(String opName)
    {
        setOpName(6, opName);
    }

    /**
     * @param opName the new value for the processChangeSummary service operation name
     */
    public void setProcessCSOpName(String opName)
    {
        setOpName(7, opName);
    }

    /**
     * @return an array of ViewCriteria names that are available as finders for the View Usage
     */
    public String[] getVCNames()
    {
        int siz = mVCFindOps.keySet().size();
        // The order follows HashMap iteration, not the order in which the find operations were
        // added.
        return (String[])mVCFindOps.keySet().toArray(new String[siz]);
    }

    /**
     * @param vcName the name of the ViewCriteria
     * @return the name of the find operation for the specified ViewCriteria
     */
    public String getVCFindOpName(String vcName)
    {
        FindOp op = (FindOp)mVCFindOps.get(vcName);
        return (op == null) ? null : op.mOpName;
    }

    /**
     * @return a String[] representing the parameters of the find operation for 
     *         the specified ViewCriteria
     * @param vcName the name of the ViewCriteria
     */
    public String[] getVCFindOpParams(String vcName)
    {
        FindOp op = (FindOp)mVCFindOps.get(vcName);
        return (op == null) ? null : op.mParams;
    }

    /**
     * @return a JboVariableHelper[] representing the Bindvariables for the specified ViewCriteria
     * @param vcName the name of the ViewCriteria
     */
    public JboVariableHelper[] getVCBindVariables(String vcName)
    {
        // Returns null when the view cannot be resolved or has no ViewCriteria with this name.
        // vcName must not be null.
        JboView vo = getView();
        if (vo != null)
        {
            ArrayList vcs = vo.getViewCriteriaList();
            for (int j = 0; j < vcs.size(); j++)
            {
                JboViewCriteria vc = (JboViewCriteria)vcs.get(j);
                if (vcName.equals(vc.getName()))
                {
                    ArrayList bindVars = vc.getBindVariables();
                    return (JboVariableHelper[])bindVars.toArray(new JboVariableHelper[bindVars.size()]);
                }
            }
        }
        return null;
    }

    /**
     * @return a comma separated String of the parameters of the find operation for 
     *         the specified ViewCriteria
     * @param vcName the name of the ViewCriteria
     */
    public String getVCFindOpParams2String(String vcName)
    {
        String[] params = getVCFindOpParams(vcName);
        if (params == null)
        {
            return "";
        }

        // For example {"a","b"} gives "a,b". An unknown vcName gives "".
        String s = "";
        for (int i = 0; i < params.length; i++)
        {
            if (i > 0)
            {
                s += ",";
            }
            s += params[i];
        }

        return s;
    }

    /**
     * @param vcName the name of the ViewCriteria
     * @param opName the new name of the operation for the specified ViewCriteria
     * @param params String[]
     */
    public void guaranteeVCFindOp(String vcName, String opName, String[] params)
    {
        // Replaces any earlier entry for the same name. params must be non-null, and getView()
        // must resolve here because it is not null-checked. The listener lets this usage veto
        // deletion or incompatible changes of the ViewCriteria.
        FindOp op = new FindOp(vcName, opName, params);
        mVCFindOps.put(vcName, op);
        JboViewCriteria vc = getView().findViewCriteriaByName(vcName);
        if (vc != null)
            vc.addJboChangeListener(this);
    }

    /**
     * @param vcName the name of the ViewCriteria
     */
    public void removeVCFindOp(String vcName)
    {
        // Removing an unknown name leaves the map unchanged, but getView() must still resolve.
        mVCFindOps.remove(vcName);
        JboViewCriteria vc = getView().findViewCriteriaByName(vcName);
        if (vc != null)
            vc.removeJboChangeListener(this);
    }

    /**
     * Also overwrites the base owner field so both references stay the same object.
     */
    protected void setOwningObject(JboBaseObject object)
    {
        mOwningAM = (JboAppModule)object;
        mOwner = mOwningAM; // supercede 
    }

    public JboBaseObject getOwningBaseObject()
    {
        return mOwningAM;
    }

    public JboViewReference getViewReference(JboAppModule owningAm)
    {
        // First tries the named view reference lookup, then falls back to any contained object
        // with that name that is a JboViewReference. Returns null if neither matches.
        JboViewReference vr = owningAm.findViewReferenceByName(mViewUsageName, true);

        if (vr == null)
        {
            JboNamedObject obj = owningAm.findContainedObjectByName(mViewUsageName);
            if (obj instanceof JboViewReference)
            {
                vr = (JboViewReference)obj;
            }
        }
        return vr;
    }

    public JboView getView()
    {
        JboViewReference vr = getViewReference(mOwningAM);
        return (vr != null) ? vr.getView() : null;
    }

    public boolean isOpSupported(int i)
    {
        // Operations with no check code, and any operation when the view cannot be resolved, are
        // reported as supported.
        if (sOpsArray[i][3].length() > 0)
        {
            JboView vo = getView();
            if (vo != null)
            {
                if ((sOpsArray[i][3].indexOf(CHK_KEY) != -1) && (vo.getSDOKeyAttributeCount() == 0))
                    return false;
                if ((sOpsArray[i][3].indexOf(CHK_UPDATEABLE) != -1) && (!vo.isUpdateable()))
                    return false;
            }
        }
        return true;
    }


    // Persistance code
    // --------------------------------------------------------------------------
    public String getXMLElementTag()
    {
        return "ServiceViewUsage";
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        // Always call super.writeContents!
        super.writeContents(jos);

        jos.writeString(PNAME_ViewUsageName, mViewUsageName);

        // These flags are derived from the operation names. readContents never reads them back, so
        // the names in mOpsArray are what count.
        writeBoolean(jos, PNAME_CanCreate, canCreate());
        writeBoolean(jos, PNAME_CanUpdate, canUpdate());
        writeBoolean(jos, PNAME_CanDelete, canDelete());
        writeBoolean(jos, PNAME_CanMerge, canMerge());

        // One property per operation, keyed by the XML property name in column 2 of sOpsArray.
        // Null names are handed to writeString as they are.
        for (int i = 0; i < getOpsCount(); i++)
        {
            writeString(jos, sOpsArray[i][2], mOpsArray[i]);
        }

        // The name list is written only when there is at least one find operation. readContents
        // treats a missing list as zero entries.
        Iterator itr = mVCFindOps.keySet().iterator();
        if (itr.hasNext())
            jos.writeStringArray(PNAME_VCFindOps, itr);

        itr = mVCFindOps.keySet().iterator();
        while (itr.hasNext())
        {
            FindOp op = (FindOp)mVCFindOps.get(itr.next());
            // Each entry is stored as the operation name followed by its parameters, for example
            // "__ByDept" = {"findEmpByDept","p1"}.
            jos.writeStringArray("__" + op.mVcName, Arrays.asList(op.mNames).iterator());
        }
    }

    protected void readContents(DefElement xmlDoc)
    {
        // Always call super.readContents first!
        super.readContents(xmlDoc);

        mViewUsageName = xmlDoc.readString(PNAME_ViewUsageName);

        // no view usage name.. just use the object's name instead
        if ((mViewUsageName == null) || (mViewUsageName.length() == 0))
        {
            mViewUsageName = super.name;
            super.name = null;
        }

        for (int i = 0; i < getOpsCount(); i++)
        {
            mOpsArray[i] = xmlDoc.readString(sOpsArray[i][2]);
        }

        // The map is cleared first so that re-reading replaces the find operations instead of
        // merging into them.
        mVCFindOps.clear();
        ArrayList vcNames = xmlDoc.readStringArrayList(PNAME_VCFindOps);
        int siz = (vcNames == null) ? 0 : vcNames.size();
        for (int i = 0; i < siz; i++)
        {
            String vcName = (String)vcNames.get(i);
            // Every listed name is expected to have its "__" array, because v is used without a
            // null check.
            ArrayList v = xmlDoc.readStringArrayList("__" + vcName);
            FindOp op = new FindOp(vcName, (String[])v.toArray(new String[v.size()]));
            mVCFindOps.put(vcName, op);
        }
    }

    protected void addListeners()
    {
        // add listeners needed to manage ViewCriteria
        addViewCriteriaListeners();
    }

    protected void removeListeners()
    {
        // remove listeners needed to manage ViewCriteria
        removeViewCriteriaListeners();
    }


    // add listeners on the referenced ViewCriteria
    // missing view or ViewCriteria are skipped
    protected void addViewCriteriaListeners()
    {
        // Listeners are attached only to ViewCriteria that currently have find operations here.
        // Names whose ViewCriteria cannot be found are skipped.
        JboView vo = getView();
        if (vo != null)
        {
            String[] vcNames = getVCNames();
            for (int i = 0; i < vcNames.length; i++)
            {
                JboViewCriteria vc = vo.findViewCriteriaByName(vcNames[i]);
                if (vc != null)
                    vc.addJboChangeListener(this);
            }
        }
    }

    // remove listeners on ViewCriteria added above
    // missing view or ViewCriteria are skipped
    protected void removeViewCriteriaListeners()
    {
        JboView vo = getView();
        if (vo != null)
        {
            String[] vcNames = getVCNames();
            for (int i = 0; i < vcNames.length; i++)
            {
                JboViewCriteria vc = vo.findViewCriteriaByName(vcNames[i]);
                if (vc != null)
                    vc.removeJboChangeListener(this);
            }
        }
    }

    /**
     * Deleting any ViewCriteria that still has a find operation in this usage is vetoed.
     */
    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();
        if (obj instanceof JboViewCriteria)
        {
            // check if the  VC is referenced
            String vcName = obj.getName();
            String[] vcNames = getVCNames();
            for (int i = 0; i < vcNames.length; i++)
            {
                if (vcName.equals(vcNames[i]))
                {
                    throw new VetoException(this, e.getSource(),
                                            JboUtil.getDeleteObjectErrorMessage((JboViewCriteria)e.getSource(), this));
                }
            }
        }
    }

    public void objectTypeChangeQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();
        if (obj instanceof JboViewCriteria)
        {
            // veto if the find operation parameters no longer match the VC's bind variables
            String vcName = obj.getName();
            String[] vcParams = getVCFindOpParams(vcName);
            ArrayList vars = ((JboViewCriteria)obj).getBindVariables();

            // Vetoes when exactly one side is null or when the counts differ, for example 2
            // parameters against 3 bind variables. When both are null the change passes. Only
            // counts are compared, not names.
            if ((vcParams != null || vars != null) &&
                ((vcParams == null && vars != null) || (vars == null && vcParams != null) ||
                 (vars.size() != vcParams.length)))
            {
                throw new VetoException(this, e.getSource(), Res.getString(Res.BINDCHANGEERROR));
            }
        }

        // The base class checks still run after this one.
        super.objectTypeChangeQuery(e);
    }

    //--------------------------------------------------------------


    private class FindOp
    {
        /**
         * mNames is the persisted form: the operation name first, then the parameters. mOpName and
         * mParams are its split form.
         */
        String mVcName;
        String mOpName;
        String[] mParams;

        String[] mNames;


        private FindOp(String vcName, String[] names)
        {
            mVcName = vcName;
            mNames = names;
            // For example {"findX","p1","p2"} gives operation "findX" with parameters {"p1","p2"}.
            // An empty array gives a null operation name and no parameters.
            mOpName = (names.length == 0) ? null : names[0];
            mParams = new String[(names.length == 0) ? 0 : names.length - 1];
            for (int i = 0; i < mParams.length; i++)
            {
                mParams[i] = names[i + 1];
            }
        }


        private FindOp(String vcName, String opName, String[] params)
        {
            mVcName = vcName;
            mOpName = opName;
            mParams = params;

            // params must be non-null and is kept as the same array. For example "findX" with
            // {"p1"} gives mNames {"findX","p1"}.
            mNames = new String[1 + params.length];
            mNames[0] = opName;
            for (int i = 0; i < params.length; i++)
            {
                mNames[i + 1] = params[i];
            }
        }


        public String toString()
        {
            return mVcName;
        }
    }
}
