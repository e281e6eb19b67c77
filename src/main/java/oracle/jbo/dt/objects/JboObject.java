/*
 * Holds the design-time state shared by business objects: a code-generation bitmask, validators,
 * view accessors, list bindings and an optional pluggable data source. It also writes the matching
 * Java source into the object's generated classes. The bitmask is saved to XML as "|"-joined
 * tokens and read back by token, and it decides which classes and accessor methods are generated;
 * the application setting chooses between an AttributesEnum and static int constants for attribute
 * indexes. Generation steps pass a two-slot fieldMarkers array between them: slot 0 marks where
 * the next field goes and slot 1 where the next method goes. Removed view accessors wait in a
 * deleted list until the next generation strips their code, property setters bracket their change
 * with notifyBeforeSet and notifyAfterSetProperty, and several lookups and the extended lists walk
 * the super object chain.
 */
package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.BaseValidator;

public class JboObject extends JboResourceObject
implements JboValidationManager {

    //
    // Internal Names for resource properties
    //
    public static final String ATTRIBUTES_ENUM_NAME = "AttributesEnum";
    /**
     * Name of the generated static int constant used in static-constant mode when a super object
     * exists: it holds the super's first free attribute index, and each attribute constant is then
     * written as "MAXATTRCONST + n". Without a super object the constant is removed from the
     * class. ATTRIBUTES_ENUM_NAME, just above, is the enum type name used in enum mode and is
     * spliced verbatim into generated expressions such as AttributesEnum.firstIndex().
     */
    public static final String MAX_ATTR_CONST = "MAXATTRCONST";

    /**
     * Key under which writeCodeGenFlag stores the code-generation flags as a "|"-joined token
     * string, and from which readCodeGenFlag rebuilds mGenFlag.
     */
    public static String PNAME_codeGenFlag2 = "_codeGenFlag2";
    public static String PNAME_msgBundleClass = "MsgBundleClass";
    public static String PNAME_msgBundleSuperClass = "_msgBundleSuperClass";

    //
    // System Properties keys
    //
    public static String ENTITYMSGBUNDLE_EXTENDS_KEY =
        "oracle.jbo.extends.entityMsgBundle";

    /**
     * Order matters: addValidatorInternal inserts at a position, and getValidator and
     * removeValidatorAt index into the list. The listener loops test each entry for JboValidator,
     * while validateObject and checkSecondaryImports cast every entry to JboValidator.
     */
    ArrayList mValidators = new ArrayList();        // collection of Validator
    /**
     * User-chosen super class names for the row, definition, collection and BLU classes; null
     * means none was chosen. Each is set only by its setter after an assignability check, and goes
     * back to null whenever the check fails or an empty name is given. The *SuperClassName2
     * getters pass the row, definition and collection names to
     * JboFileUtil.updateJavaSuperClassName.
     */
    String mSuperClassName = null;
    String mDefSuperClassName = null;
    String mCollSuperClassName = null;
    String mBLUSuperClassName = null;
    protected boolean bInitClassNames = true;
    /**
     * Cached generated class names. setGenerateDefinitionClass, setGenerateCollectionClass,
     * setGenerateBLUClass and setJavaGenerated each null the matching cache when their flag
     * changes, so the name is worked out again on next use.
     */
    protected String mRowClassName = null;
    protected String mDefClassName = null;
    protected String mCollClassName = null;
    protected String mBLUClassName = null;

    //
    // LOV attributes
    //
    boolean mLBThrowOnMismatch;
    
    //
    // User defined properties
    //
    boolean isEditable;
    /**
     * Changed only through setEditable and setDeletable, which fire change notifications only when
     * the value actually differs.
     */
    boolean isDeletable;
    
    //
    // Code Generation Flag
    //
    static int GEN_INIT = 0x00000001;
    /**
     * Each GEN_* value is a single bit in the inherited mGenFlag mask, so flags combine with | and
     * are tested with &; for example, GEN_INIT | GEN_DML is 0x09. GEN_ACCESSOR and GEN_MSGBUNDLE
     * come from the superclass and share the same mask. The getters test (mGenFlag & bit) > 0,
     * which works because every bit defined here is positive.
     */
    static int GEN_DELETE = 0x00000002;
    static int GEN_DML = 0x00000008;
    static int GEN_DEF = 0x00000010;
    static int GEN_COLL = 0x00000020;
    static int GEN_VALIDATE = 0x00000040;
    static int GEN_PROGRAMMATIC = 0x00000100;
    static int GEN_VARIABLE_ACCESSOR = 0x00000200;
    static int GEN_BLU = 0x00000400;

    /**
     * Bits for the post and commit hook methods. Their setters notify through the five-argument
     * notifyAfterSetProperty form, as the BLU setter does.
     */
    static int GEN_BEFORE_POST = 0x00000800;
    static int GEN_AFTER_POST = 0x00001000;
    static int GEN_BEFORE_COMMIT = 0x00002000;
    static int GEN_AFTER_COMMIT = 0x00004000;
    
    /**
     * Tokens written to and read from _codeGenFlag2. Each GEN_* bit is saved by its token, not by
     * its number, so renaming a token makes files saved under the old token lose that flag when
     * read. GEN_ACCESSOR_TEXT and GEN_MSGBUNDLE_TEXT map to bits defined in the superclass.
     */
    static String GEN_INIT_TEXT = "Init";
    static String GEN_DELETE_TEXT = "Delete";
    static String GEN_ACCESSOR_TEXT = "Access";
    static String GEN_DML_TEXT = "DML";
    static String GEN_DEF_TEXT = "Def";
    static String GEN_COLL_TEXT = "Coll";
    static String GEN_VALIDATE_TEXT = "Val";
    static String GEN_MSGBUNDLE_TEXT = "Msg";
    static String GEN_PROGRAMMATIC_TEXT = "Prog";
    static String GEN_VARIABLE_ACCESSOR_TEXT = "VarAccess";
    static String GEN_BLU_TEXT = "BLU";
    static String GEN_BEFORE_POST_TEXT = "BeforePost";
    static String GEN_AFTER_POST_TEXT = "AfterPost";
    static String GEN_BEFORE_COMMIT_TEXT = "BeforeCommit";
    static String GEN_AFTER_COMMIT_TEXT = "AfterCommit";

    /**
     * Set by setGenerateAccessors when accessors are turned off on an object whose row class is
     * generated. addEnumElements and genViewAccessorMethod then strip all attribute fields and
     * view accessor getters rather than keeping them.
     */
    boolean bDeleteAllAccessor = false;
    boolean bDeleteAllVarAccessor = false;
    /**
     * Raised by setGenerateProgrammaticObjectMethods when that flag changes and cleared by
     * endSaveObject after a save; loadDoneCopyTo copies it from the source object.
     */
    boolean bProgrammaticChanged = false;
    
    ArrayList mViewAccessors = new ArrayList(4); // collection of View Accessor
    /**
     * Filled by removeViewAccessor and drained by genViewAccessors, which removes each entry's get
     * method and then clears the list. clearDeletedFields also reads it to drop the static fields
     * of these accessors.
     */
    ArrayList mDeletedViewAccessors = new ArrayList(4); // collection of deleted View Accessor
    ArrayList mListValues = new ArrayList(4);         // collection of List Binding

    //
    // Data Source
    //
    private JboDataSource mDataSource = null;
    
    public JboObject() { 
        super();
    }

    /**
     * Clones share listeners with their parent, so only a non-clone detaches them. The view
     * accessor and list binding lists are emptied after the superclass has closed the object.
     */
    public void closeObject() {
        // If a clone, the listeners are shared among all parent/clone nodes, 
        // so just get rid of references to them.
        if (!bCloned) {
            removeListeners();
        }

        super.closeObject();

        mViewAccessors.clear();
        mListValues.clear();
    }
    
    /**
     * Extends the inherited child list by appending view accessors and then list bindings, in that
     * order.
     */
    public ArrayList getChildList() {
        ArrayList children = super.getChildList();

        children = addItemsToChildList(mViewAccessors, children);
        children = addItemsToChildList(mListValues, children);

        return children;
    }
    
    //
    // Indicates if this node can be saved to java
    //
    /** @hide
     */
    public boolean isJavaSaveEnabled() {
        // True if any one of the definition, collection, row or message bundle classes is
        // generated. Each of those checks already requires the application-level Java flag, so
        // with no application this returns false. BLU generation alone does not enable saving
        // here.
        return isDefClassGenerated() || isCollClassGenerated() ||
               isClassGenerated() || isMsgBundleClassGenerated();
    }
    

    /**@hide*/
    public ArrayList getExtendedAttributesList() {
        return null;
    }

    /**@hide*/
    public ArrayList getExtendedAttributesList(boolean bCloneAttrs) {
        return null;
    }

    /** @hide
     */
    public ArrayList getAttributesList() {
        // Returns null at this level. clearAttributeFields, clearDeletedFields, addEnumElements
        // and resetPrimaryAttributeOnListBinding iterate the result without a null test, and
        // needsAttributesFields casts it to JboAttributeList, so these rely on a subclass
        // returning a list. changeAttributeNameQuery and changeAttributeTypeQuery do test for
        // null.
        return null;
    }

    //
    // Is enums are generated for attributes?
    //
    /** @hide
     */
    protected boolean isAttributeEnumsGenerated() {
        // Enum versus static-constant generation is an application-wide setting, so
        // getApplication() must not be null when this is called.
        return getApplication().isAttrEnumGeneration();
    }
    
    /** @hide
     */
    public JboAttribute findAttributeByName(String name) {
        return null;
    }

    /** @hide
     */
    public void changeAttributeQuery(JboAttribute attr) throws VetoException {
        // Any attribute change query is reported to clients as a name change.
        changeAttributeNameQuery(attr);
    }
    
    /**
     * Generate Change Name Query event to all clients
     * @param attr The sub AO object whose name is changed
     * @exception VetoException thrown if the name change is vetoed by any client
     */
    public void changeAttributeNameQuery(JboAttribute attr)
        throws VetoException {
        
        // The query is sent only for attributes in this object's own list, so an attribute of
        // another object produces no event and no veto. loadApplication runs before the dispatch.
        // The event mask ORs ATTRIBUTES_CHANGED with NAME_CHANGED, which tells listeners both that
        // attributes changed and how.
        ArrayList attrList = getAttributesList();
        
        if ((attrList != null) && attrList.contains(attr)) {
            loadApplication();
            changeActionAdapter.dispatchAttributeChangeQuery(attr,
                                                             JboChangeEvent.
                                                             EVENT_ATTRIBUTES_CHANGED
                                                             |
                                                             JboChangeEvent.
                                                             EVENT_NAME_CHANGED);
        }
    }

    /**
     * Generate Change Type Query event to all clients
     * @param attr The sub AO object whose type is changed
     * @exception VetoException thrown if the name change is vetoed by any client
     */
    public void changeAttributeTypeQuery(JboAttribute attr)
        throws VetoException {

        ArrayList attrList = getAttributesList();
        
        // As in changeAttributeNameQuery, only attributes this object owns are queried; here the
        // mask carries TYPE_CHANGED.
        if ((attrList != null) && attrList.contains(attr)) {
            loadApplication();
            changeActionAdapter.dispatchAttributeChangeQuery(attr,
                                                             JboChangeEvent.
                                                             EVENT_ATTRIBUTES_CHANGED
                                                             |
                                                             JboChangeEvent.
                                                             EVENT_TYPE_CHANGED);
        }
    }

    /**
     * Generate Remove Query event to all clients
     * @param attr The sub AO object to be removed
     * @exception VetoException thrown if the name change is vetoed by any client
     */
    public void removeAttributeQuery(JboAttribute attr) throws VetoException {
        ArrayList attrList = getAttributesList();
        
        // The remove query is dispatched only for an attribute contained in this object's list. A
        // veto from any client surfaces as a VetoException before anything is removed.
        if (attrList.contains(attr)) {
            loadApplication();
            changeActionAdapter.dispatchAttributeRemoveQuery(attr);
        }

    }

    /**
     * Generate Remove Query event to all clients
     * @param va The JboViewAccessor object to be removed
     * @exception VetoException thrown if the name change is vetoed by any client
     */
    public void removeViewAccessorQuery(JboViewAccessor va) throws VetoException {
        // Only accessors owned by this object are queried. The query goes first through the
        // object's own change adapter and then to the accessor itself, so clients listening on
        // either one can veto the removal.
        if (mViewAccessors.contains(va)) {
            loadApplication();
            // This is for the super class
            changeActionAdapter.dispatchObjectRemoveQuery(va);
            // This is for jbo object itself
            va.dispatchObjectRemoveQuery(va);
        }
    }

    

    /**
     * Objects loaded from an archive get no view accessor or validator listeners.
     */
    protected void addListeners() {
        if (!isArchiveFile()) {
            addViewAccessorListeners();
            addValidatorListeners();
        }
        
    }

    protected void addViewAccessorListeners() {
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
        }
        
    }
    
    /**
     * Plain BaseValidator entries have no listeners here. Only JboValidator instances are hooked
     * up, and null entries are skipped.
     */
    protected void addValidatorListeners() {
        for (int i = 0; i < mValidators.size(); i++) {
            BaseValidator val = (BaseValidator)mValidators.get(i);

            if (val != null && val instanceof JboValidator) {
                ((JboValidator)val).addListeners();
            }
        }
    }
    
    protected void removeListeners() {
        // Detaches listeners only when canRemoveListeners allows it and the object is not from an
        // archive, mirroring the archive test in addListeners.
        if (canRemoveListeners() && !isArchiveFile()) {
            removeViewAccessorListeners();
            removeValidatorListeners();
        }
    }

    protected void removeViewAccessorListeners() {
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
        }
        
    }
    
    protected void removeValidatorListeners() {
        for (int i = 0; i < mValidators.size(); i++) {
            BaseValidator val = (BaseValidator)mValidators.get(i);

            if (val != null && val instanceof JboValidator) {
                ((JboValidator)val).removeListeners();
            }
        }
    }

    //****************************************************************************
    // Loading from XML Interface
    //****************************************************************************
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        // The LBThrowOnMisMatch flag is written only when true, so a missing entry means false.
        super.writeContents(jos);
        
        if (mLBThrowOnMismatch)
            jos.writeBoolean("LBThrowOnMisMatch", mLBThrowOnMismatch);
    }

    /** @hide
     */
    public void setListBindingThrowOnMismatch(boolean flag) {
        mLBThrowOnMismatch = flag;
    }

    /** @hide
     */
    public boolean isListBindingThrowOnMismatch(boolean flag) {
        return mLBThrowOnMismatch;
    }

    /**
     * Builds a "|"-joined list of tokens, one for every set bit, in a fixed order. For example,
     * with only GEN_INIT and GEN_DML set (0x09) the written value is "Init|DML". With no bits set
     * it writes an empty string, which readCodeGenFlag turns back into 0.
     */
    protected void writeCodeGenFlag(DefWriter jos)
        throws DefPersistenceException {
        String value = "";
        value = addKeyString(mGenFlag & GEN_INIT, value, GEN_INIT_TEXT);
        value = addKeyString(mGenFlag & GEN_DELETE, value, GEN_DELETE_TEXT);
        value = addKeyString(mGenFlag & GEN_ACCESSOR, value, GEN_ACCESSOR_TEXT);
        value = addKeyString(mGenFlag & GEN_DML, value, GEN_DML_TEXT);
        value = addKeyString(mGenFlag & GEN_DEF, value, GEN_DEF_TEXT);
        value = addKeyString(mGenFlag & GEN_COLL, value, GEN_COLL_TEXT);
        value = addKeyString(mGenFlag & GEN_VALIDATE, value, GEN_VALIDATE_TEXT);
        value = addKeyString(mGenFlag & GEN_MSGBUNDLE, value,
                             GEN_MSGBUNDLE_TEXT);
        value = addKeyString(mGenFlag & GEN_PROGRAMMATIC, value,
                             GEN_PROGRAMMATIC_TEXT);
        value =
                addKeyString(mGenFlag & GEN_VARIABLE_ACCESSOR, value,
                             GEN_VARIABLE_ACCESSOR_TEXT);
        value = addKeyString(mGenFlag & GEN_BLU, value, GEN_BLU_TEXT);

        value = addKeyString(mGenFlag & GEN_BEFORE_POST, value,
                             GEN_BEFORE_POST_TEXT);
        value = addKeyString(mGenFlag & GEN_AFTER_POST, value,
                             GEN_AFTER_POST_TEXT);
        value = addKeyString(mGenFlag & GEN_BEFORE_COMMIT, value,
                             GEN_BEFORE_COMMIT_TEXT);
        value = addKeyString(mGenFlag & GEN_AFTER_COMMIT, value,
                             GEN_AFTER_COMMIT_TEXT);
        jos.writeString(PNAME_codeGenFlag2, value);

    }

    //
    // Reads the code generation flags
    //
    protected void readCodeGenFlag(DefElement xmlDoc) {
        // When the key is absent, mGenFlag keeps its current value. When it is present, the mask
        // is rebuilt from scratch: any bit whose token is missing is cleared and unknown tokens
        // are ignored.
        String flagValue = xmlDoc.readString(PNAME_codeGenFlag2);

        if (flagValue != null) {
            // Starting from 0, each matched token ORs in its bit; for example, "Init|DML" yields
            // GEN_INIT | GEN_DML = 0x09.
            int flag = 0;

            flag |= getKeyValue(flagValue, GEN_INIT_TEXT, GEN_INIT);
            flag |= getKeyValue(flagValue, GEN_DELETE_TEXT, GEN_DELETE);
            flag |= getKeyValue(flagValue, GEN_ACCESSOR_TEXT, GEN_ACCESSOR);
            flag |= getKeyValue(flagValue, GEN_DML_TEXT, GEN_DML);
            flag |= getKeyValue(flagValue, GEN_DEF_TEXT, GEN_DEF);
            flag |= getKeyValue(flagValue, GEN_COLL_TEXT, GEN_COLL);
            flag |= getKeyValue(flagValue, GEN_VALIDATE_TEXT, GEN_VALIDATE);
            flag |= getKeyValue(flagValue, GEN_MSGBUNDLE_TEXT, GEN_MSGBUNDLE);
            flag |=
                    getKeyValue(flagValue, GEN_PROGRAMMATIC_TEXT,
                                GEN_PROGRAMMATIC);
            flag |=
                    getKeyValue(flagValue, GEN_VARIABLE_ACCESSOR_TEXT,
                                GEN_VARIABLE_ACCESSOR);
            flag |= getKeyValue(flagValue, GEN_BLU_TEXT, GEN_BLU);
            flag |= getKeyValue(flagValue, GEN_BEFORE_POST_TEXT, GEN_BEFORE_POST);
            flag |= getKeyValue(flagValue, GEN_AFTER_POST_TEXT, GEN_AFTER_POST);
            flag |= getKeyValue(flagValue, GEN_BEFORE_COMMIT_TEXT, GEN_BEFORE_COMMIT);
            flag |= getKeyValue(flagValue, GEN_AFTER_COMMIT_TEXT, GEN_AFTER_COMMIT);
            mGenFlag = flag;
        }
    }

    /**
     * Appends keyString only when value, a masked bit, is non-zero, and inserts "|" only between
     * entries. Tracing: (1, "", "Init") returns "Init"; (8, "Init", "DML") returns "Init|DML"; (0,
     * "Init|DML", "Def") returns "Init|DML" unchanged.
     */
    protected String addKeyString(int value, String currentString,
                                  String keyString) {
        if (value != 0) {
            if (currentString.length() > 0)
                currentString += "|";

            currentString += keyString;
        }

        return currentString;
    }

    /**
     * Wrapping both sides in "|" stops partial hits. For the stored string "Init|VarAccess",
     * looking up "Access" searches "|Init|VarAccess|" for "|Access|" and finds nothing, so
     * GEN_ACCESSOR stays clear while "VarAccess" still matches its own bit.
     */
    protected int getKeyValue(String flagValue, String keyString, int keyValue) {
        // Keys are matched as whole "|"-separated entries anywhere in the stored string, so token
        // order in the string does not matter.
        return (("|" + flagValue + "|").indexOf("|" + keyString + "|") >= 0) ? keyValue : 0;
    }

    /** @hide
     */
    public boolean isDefClassGenerated() {
        // The definition class counts as generated only when the application exists, has Java
        // generation on, and GEN_DEF is set. The collection, message bundle, row and BLU checks
        // below follow the same pattern with their own flag.
        JboApplication app = getApplication();
        if (app != null && app.isAppJavaGenerated()) {
            return getGenerateDefinitionClass();
        }
        return false;
    }
    
    /** @hide
     */
    public boolean isCollClassGenerated() {
        JboApplication app = getApplication();
        if (app != null && app.isAppJavaGenerated()) {
            return getGenerateCollectionClass();
        }
        return false;
    }

    /** @hide
     */
    public boolean isMsgBundleClassGenerated() {
        JboApplication app = getApplication();
        if (app != null && app.isAppJavaGenerated()) {
            return getGenerateMsgBundleClass();
        }
        return false;
    }
    
    public boolean isClassGenerated() {
        JboApplication app = getApplication();
        if (app != null && app.isAppJavaGenerated()) {
            return isJavaGenerated();
        }
        return false;
    }
    
    public boolean isBLUClassGenerated() {
        JboApplication app = getApplication();
        if (app != null && app.isAppJavaGenerated()) {
            return getGenerateBLUClass();
        }
        return false;
    }

    /** @hide
     * Gets the class name of the super class
     */
    public String getSuperClassName2() {

        // Starts from getSuperClassName() and hands it, with the generated class and the stored
        // mSuperClassName, to JboFileUtil.updateJavaSuperClassName. A non-null result replaces the
        // name; otherwise the plain name is returned. The definition and collection variants below
        // work the same way on their own class and stored name.
        String sName = getSuperClassName();
        String temp = JboFileUtil.updateJavaSuperClassName(this, jotClass, mSuperClassName,
                     sName);
        
        sName = (temp != null) ? temp : sName;
        return sName;
    }
    
    /** Get the class name of the definition super class
     */
    public String getDefSuperClassName2() {

        String sName = getDefSuperClassName();
        String temp = JboFileUtil.updateJavaSuperClassName(this, jotDefClass, mDefSuperClassName,
                                           sName);

        sName = (temp != null) ? temp : sName;
        return sName;
    }

    /** @hide
     * Gets the class name of the collection super class
     */
    public String getCollSuperClassName2() {

        String sName = getCollSuperClassName();
        String temp = JboFileUtil.updateJavaSuperClassName(this, jotCollClass,mCollSuperClassName,
                                           sName);

        sName = (temp != null) ? temp : sName;
        return sName;
    }

    /**
     * After a save, listeners are reattached and the programmatic-methods change marker is
     * cleared.
     */
    protected void endSaveObject(boolean bReadOnly) {
        super.endSaveObject(bReadOnly);

        addListeners();
        bProgrammaticChanged = false;
    }
    
    //**************************************************************************
    // Source Code Generation 
    //**************************************************************************
    protected void genAttributesFieldsAndEnum(Object[] fieldMarkers) {
        // Chooses between enum and static-constant generation. enumClass is the existing
        // AttributesEnum in the row class, and it is looked up only in enum mode.
        boolean bGenEnums = isAttributeEnumsGenerated();
        String enumName = ATTRIBUTES_ENUM_NAME;
        Object enumClass = bGenEnums ? getJavaUtil().findClassEnum(jotClass, enumName) : null;

        if (needsAttributesFields()) {
            getGenerateAccessors();

            // updateEnum starts as true only when no enum exists yet. It is recomputed below in
            // enum mode, and it is only acted on in enum mode.
            boolean updateEnum = (enumClass == null) ? true : false; // if individual attributes are added, enum usage may have to be updated
            String prefixConst = "";
            
            if (bGenEnums) {
                // Switching to enums: the first attribute's uppercase name tells whether switch
                // statements still use the static constant and must be rewritten to use the enum.
                // The old static fields are cleared before the enum is created at fieldMarkers[0],
                // so the same names can come back as enum-backed fields.
                if (enumClass == null) {
                    //
                    // need an enum, but didn't have one, look for a .<AttributeName> - if found, we may have to update
                    // enum usage on a per attribute basis
                    //
                    ArrayList attrs = getAttributesList();
                    Object firstField = (attrs != null && attrs.size() > 0) ? attrs.get(0) : null;                    
                    updateEnum = (firstField != null) ? 
                                 SysIde.getJavaUtil().isUpdateEnumUsageNeeded(jotClass, ((JboAttribute)firstField).getName().toUpperCase()) :
                                 false;
                    
                    clearAttributeFields();
                    Object fieldMarker = (fieldMarkers != null && fieldMarkers.length > 0) ? fieldMarkers[0] : null;
                    enumClass = getJavaUtil().addClassEnum(jotClass, fieldMarker, enumName, java.lang.reflect.Modifier.PUBLIC);
                    SysIde.getJavaUtil().addClassComment(jotClass, enumClass, enumName + ": generated enum for identifying attributes and accessors. Do not modify.", true);
                }
                
                //
                // add in enum methods. These methods should exist for extended classes as well
                //
                addEnumClassMethods(enumClass);
            }
            else {
                // Static mode with a super object: MAXATTRCONST holds the super's first free
                // index, and each attribute constant is offset from it; for example, the third
                // attribute becomes "MAXATTRCONST + 2". fieldMarkers must be non-null with at
                // least one slot here, and the new constant becomes the insertion point for the
                // constants that follow.
                if (hasSuperObject()) {
                    Object fieldMarker = generateConstant(jotClass, null, getExtendedAttributesEnumFirstIndex(), MAX_ATTR_CONST);
                    fieldMarkers[0] = fieldMarker;
                    prefixConst = MAX_ATTR_CONST + " + ";
                }
                else {
                    // With no super object, constants start from a plain 0. Any leftover
                    // MAXATTRCONST is removed, and the marker is reset so the next constant goes
                    // to the default position.
                    fieldMarkers[0] = null;
                    getJavaUtil().removeClassField(jotClass, MAX_ATTR_CONST);
                }
            }

            // add elements for the main attributes
            addEnumElements(enumClass, fieldMarkers, prefixConst, 0);
            // Once the enum exists and its constants have been added, each attribute's switch
            // usages are rewritten, keyed by the uppercase field name.
            if (updateEnum && bGenEnums) {
                //
                // On a per attribute basis, update switch statements through the use of enums
                //
                ArrayList attrs = getAttributesList();                                
                for (Object attr : attrs) {
                    updateEnumUsageInSwitchStatements(((JboAttribute)attr).getName().toUpperCase());
                }
            }
        }
        else {
            //
            // if enum exists, remove it
            //
            if (enumClass != null) {
                // Accessors are off or there is nothing to expose: the static fields are removed
                // first and then the enum itself, so no field is left referring to a removed enum
                // constant.
                clearAttributeFields();
                getJavaUtil().removeClassEnum(jotClass, enumClass);
            }
        }
    }                                                  

    protected boolean needsAttributesFields() {
        // Fields are needed only when accessor generation is on and there is at least one
        // attribute or view accessor. For an object with a super object, the answer narrows to
        // whether any attribute is not an override. For example, two attributes that both override
        // the super's, plus three view accessors, gives false, because view accessors no longer
        // count.
        boolean bRet = getGenerateAccessors();
        
        if (bRet) {
            JboAttributeList attrs = (JboAttributeList)getAttributesList();
            
            bRet = (attrs.size() > 0) || ((mViewAccessors != null) && (mViewAccessors.size() > 0));
            if (bRet && getSuperObject(this) != null) {
                bRet = false;
                for (int i = 0; i < attrs.size(); i++) {
                    JboAttribute attr = (JboAttribute)attrs.get(i);
                    if (attr.isOverrideAttr() == false) {
                        bRet = true;
                        break;
                    }
                }
            }
        }
        
        return bRet;
    }
    
    //
    // Add in enum class methods; this method assumes that visibility of fields/methods
    // has already been set appropriately for the code generation preference
    //
    protected void addEnumClassMethods(Object enumClass) {
        //
        // check if general methods need to be added; if a superclass has already added some or all, then
        // current should also be generated
        //
        // generates: 
        // public abstract java.lang.Object get(<classname> object);
        // public abstract void put(<classname> object, java.lang.Object value);
        Object meth = JboFileUtil.findClassMethod(enumClass, "get", "java.lang.Object", 1);
        // Each generated member below is added only when findClassMethod does not find it, so
        // running generation again on an existing enum adds nothing twice. get and put are
        // abstract here, and every enum constant body created by addEnumElement implements them.
        if (meth == null) {
            meth = getJavaUtil().addClassAbstractMethodDeclaration(enumClass, "get", "java.lang.Object", java.lang.reflect.Modifier.ABSTRACT | java.lang.reflect.Modifier.PUBLIC);
            getJavaUtil().addMethodParameter(meth, getFullClassName(), "object");
        }
        meth = JboFileUtil.findClassMethod(enumClass, "put", "void", 2);
        if (meth == null) {
            meth = getJavaUtil().addClassAbstractMethodDeclaration(enumClass, "put", "void", java.lang.reflect.Modifier.ABSTRACT | java.lang.reflect.Modifier.PUBLIC);
            getJavaUtil().addMethodParameter(meth, getFullClassName(), "object");
            getJavaUtil().addMethodParameter(meth, "java.lang.Object", "value");
        }

        // generates:
        // public int index() {
        //   return AttributesEnum.firstIndex() + ordinal();
        // }
        meth = JboFileUtil.findClassMethod(enumClass, "index", "int", 0);
        // index() maps a constant to its runtime attribute index; with firstIndex 5, the constant
        // with ordinal 2 returns 7.
        if (meth == null) {
            meth = getJavaUtil().addClassMethod(enumClass, "index", "int", java.lang.reflect.Modifier.PUBLIC);
            Object jcb = getJavaUtil().getMethodCodeBlock(meth);
            getJavaUtil().addCodeBlockReturn(jcb, ATTRIBUTES_ENUM_NAME + ".firstIndex() + ordinal()");
        }

        // generates (if hasSuperObject): 
        // private static int firstIndex = <superclassname>.count() (keep syntax)
        // otherwise:
        // private static int firstIndex = 0;
        // also:
        // private static AttributesEnum[] vals = null;
        if (hasSuperObject()) {
            // firstIndex is initialised from the text given by getExtendedAttributesEnumFirstIndex
            // when there is a super object, or from 0 otherwise. This makes a subclass's indexes
            // continue after the super's, and guaranteeClassField receives that initializer text
            // verbatim.
            getJavaUtil().guaranteeClassField(enumClass, 
                                              null, 
                                              "int", 
                                              "firstIndex", 
                                              getExtendedAttributesEnumFirstIndex(),
                                              java.lang.reflect.Modifier.PRIVATE | java.lang.reflect.Modifier.STATIC);
        } 
        else {
             getJavaUtil().guaranteeClassField(enumClass, 
                                              null, 
                                              "int", 
                                              "firstIndex", 
                                              "0",
                                              java.lang.reflect.Modifier.PRIVATE | java.lang.reflect.Modifier.STATIC);
       }
        // vals starts as null and is filled lazily by the generated staticValues().
        getJavaUtil().guaranteeClassField(enumClass, 
                                          null, 
                                          ATTRIBUTES_ENUM_NAME + "[]", 
                                          "vals", 
                                          "null",
                                          java.lang.reflect.Modifier.PRIVATE | java.lang.reflect.Modifier.STATIC);
        
        // generates:
        // public static int firstIndex() {
        //   return firstIndex;
        // }
        meth = JboFileUtil.findClassMethod(enumClass, "firstIndex", "int", 0);
        if (meth == null) {
            meth = getJavaUtil().addClassMethod(enumClass, "firstIndex", "int", java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC);
            Object jcb = getJavaUtil().getMethodCodeBlock(meth);
            getJavaUtil().addCodeBlockReturn(jcb, "firstIndex");
        }
        
        // generates:
        // public static int count() {
        //   return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        // }
        meth = JboFileUtil.findClassMethod(enumClass, "count", "int", 0);
        // count() is one past the last index owned by this enum. With firstIndex 5 and three
        // constants it returns 8, which is also the value a subclass starts from.
        if (meth == null) {
            meth = getJavaUtil().addClassMethod(enumClass, "count", "int", java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC);
            Object jcb = getJavaUtil().getMethodCodeBlock(meth);
            getJavaUtil().addCodeBlockReturn(jcb, ATTRIBUTES_ENUM_NAME + ".firstIndex() + " +
                                          ATTRIBUTES_ENUM_NAME + ".staticValues().length");
        }

        // generates:
        // public static AttributesEnum[] staticValues() {
        //   if (vals == null) {
        //      vals = AttributesEnum.values();
        //   }
        //   return vals;
        // }
        meth = JboFileUtil.findClassMethod(enumClass, "staticValues", ATTRIBUTES_ENUM_NAME + "[]", 0);
        // staticValues() fills vals on its first call and returns the cached array afterwards. The
        // generated getAttrInvokeAccessor and setAttrInvokeAccessor index into this array.
        if (meth == null) {
            meth = getJavaUtil().addClassMethod(enumClass, "staticValues", ATTRIBUTES_ENUM_NAME  + "[]", java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC);
            Object jcb = getJavaUtil().getMethodCodeBlock(meth);
            Object ifBlock = getJavaUtil().addCodeBlockIfStatement(jcb, "vals == null");
            getJavaUtil().addCodeBlockAssignment(ifBlock, "vals", ATTRIBUTES_ENUM_NAME  + ".values()");
            getJavaUtil().addCodeBlockReturn(jcb, "vals");
        }
    }

    //**************************************************************************
    // Source Code Generation 
    //**************************************************************************
    //
    // Add elements and methods for the attributes in this object to jotClass
    //
    protected int addEnumElements(Object enumClass, Object[] fieldMarkers, String prefixConst, int constBase) {
        try {        
            boolean bGenEnums = isAttributeEnumsGenerated();
            
            // The enum's constants are rebuilt from scratch in attribute order, so ordinals, and
            // therefore index(), follow the current list. The static fields are also cleared in
            // enum mode, or when all accessors are being deleted.
            if (bGenEnums) { 
                getJavaUtil().clearEnumConstants(enumClass);
            }
            
            if (bDeleteAllAccessor || bGenEnums) {
                clearAttributeFields();
            }
            // Fields belonging to deleted attributes and deleted view accessors are removed on
            // every run, whatever the mode.
            clearDeletedFields();

            ArrayList attrs = getAttributesList();
            
            for (int i = 0; i < attrs.size(); i++) {
                JboAttribute attr = (JboAttribute)attrs.get(i);
                //No need for non overridden extended attributes
                if (attr.isOverrideAttr() == false) {
                    // Override attributes belong to the super object and get no constant here. The
                    // type is passed only when a setter is to be generated; with null, the enum's
                    // put falls back to setAttributeInternal. In static mode constBase grows by
                    // one per attribute, so base 0 with three attributes returns 3.
                    constBase = addEnumElement(enumClass, attr.getName(), isGenerateAttributeSetter(attr) ? attr.getType() : null, fieldMarkers, prefixConst, constBase);
                }
            }
        }
        catch (Throwable ex) {
            // Any failure, even a Throwable, is printed and the loop stops at that attribute. The
            // constant index reached so far is still returned, so the caller can go on numbering.
            ex.printStackTrace();
        }
        
        return constBase;
    }

    protected void clearAttributeFields() {
        //clear attribute fields
        ArrayList attrs = getAttributesList();
        // Removes the static int field named by the uppercase form of each attribute name and each
        // view accessor name; for example, "Sal" removes the field SAL.
        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute attr = (JboAttribute)attrs.get(i);
            clearAttributeField(attr.getName());
        }

        // clear view accessor fields
        if (mViewAccessors != null) {
            for (int i = 0; i < mViewAccessors.size(); i++) {
                JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
                clearAttributeField(va.getName());
            }
        }    
    }
    
    protected void clearAttributeField(String attrName) {
        // A null name is ignored, and field names are always the uppercase form of the attribute
        // name.
        if (attrName != null) {
            String fieldName = attrName.toUpperCase();
            getJavaUtil().removeClassField(jotClass, fieldName);
        }
    }

    protected void clearDeletedFields() {
        // clear if the deleted attributes
        JboAttributeList attrs = (JboAttributeList)getAttributesList();
        // Deleted attributes come from the list's own deleted set, which requires
        // getAttributesList to return a JboAttributeList.
        ArrayList deletedAttrs = attrs.getDeletedAttributesList();        
        for (int i = 0; i < deletedAttrs.size(); i++) {
            JboAttribute attr = (JboAttribute)deletedAttrs.get(i);
            clearAttributeField(attr.getName());
        }

        // clear the deleted view accessor fields
        if (mDeletedViewAccessors != null) {
            for (int i = 0; i < mDeletedViewAccessors.size(); i++) {
                JboViewAccessor va =
                    (JboViewAccessor) mDeletedViewAccessors.get(i);
                clearAttributeField(va.getName());
            }
        }
    }
    
    //
    // Add view accessors enums
    //
    protected int addViewAccessorEnumElements(Object enumClass, Object[] fieldMarkers, String prefixConst, int constNum) {
        // Adds one constant per view accessor, threading constNum through. View accessors get no
        // type, so in enum mode their put uses setAttributeInternal, and in static mode each one
        // takes the next number.
        if (mViewAccessors != null) {
            for (int i = 0; i < mViewAccessors.size(); i++) {
                JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
                String vaName = va.getName();
                constNum = addEnumElement(enumClass, vaName, null, fieldMarkers, prefixConst, constNum);
            }
        }
        
        return constNum;
    }

    //
    // Wrapper that will just add the static fields if bAdd is false
    //
    protected int addEnumElement(Object enumClass,
                                 String attrName,
                                 String attrType,
                                 Object[] fieldMarkers,
                                 String prefixConst,
                                 int constNum,
                                 boolean bAdd) {
        // With bAdd false nothing is generated. In enum mode, a static field whose enum constant
        // no longer exists is removed, so a name dropped from the enum does not leave a stray
        // field behind; constNum is returned unchanged.
        if (bAdd) {
            constNum = addEnumElement(enumClass, attrName, attrType, fieldMarkers, prefixConst, constNum);
        }
        else if (isAttributeEnumsGenerated()) {
            Object enumElem = getJavaUtil().getEnumConstant(enumClass, attrName);
            if (enumElem == null) {
                clearAttributeField(attrName);
            }
        }
        
        return constNum;
    }
 
    
    protected int addEnumElement(Object enumClass,
                                 String attrName,
                                 String attrType,
                                 Object[] fieldMarkers,
                                 String prefixConst,
                                 int constNum) {
        boolean bGenEnums = isAttributeEnumsGenerated();
        
        // Enum mode never changes constNum. An existing constant is left alone and returned early,
        // which also prevents a second element with the same name.
        if (bGenEnums) {
            // 
            // add new enum element
            // 
            Object enumConst = getJavaUtil().getEnumConstant(enumClass, attrName);
            if (enumConst != null) {
                return constNum;
            }
            else {
                // Adds a constant that has its own class body. The body gets a concrete get(obj)
                // returning obj.get<Name>(), and a put(obj, value) that calls
                // obj.set<Name>((<Type>)value) when a type is given, or
                // obj.setAttributeInternal(index(), value) otherwise. For an attribute Sal of type
                // Number, put calls obj.setSal((Number)value).
                enumConst = getJavaUtil().addEnumConstant(enumClass, attrName, null);
                
                if (enumConst != null) {
                    //
                    // if attrType is non-null, the setter of the attribute is called - otherwise, the
                    // put method uses setAttributeInternal
                    //
                    Object enumBody = getJavaUtil().createEnumConstantClass(enumConst);
                
                    if (enumBody != null) {
                        //
                        // add get and set methods
                        //
                        Object enumMethGet = getJavaUtil().addClassMethod(enumBody, "get", "java.lang.Object", 1);
                        Object enumMethSet = getJavaUtil().addClassMethod(enumBody, "put", "void", 1);
                        getJavaUtil().addMethodParameter(enumMethGet, getFullClassName(), "obj");
                        getJavaUtil().addMethodParameter(enumMethSet, getFullClassName(), "obj");
                        getJavaUtil().addMethodParameter(enumMethSet, "java.lang.Object", "value");
                         
                        // 
                        // return obj.get<Name>();
                        // 
                        Object enumMethGetBlock = getJavaUtil().getMethodCodeBlock(enumMethGet);
                        Object enumMethSetBlock = getJavaUtil().getMethodCodeBlock(enumMethSet);
                        getJavaUtil().addCodeBlockReturn(enumMethGetBlock, "obj.get" + attrName + "()");
                        if (attrType != null) {
                            getJavaUtil().addCodeBlockMethodCall(enumMethSetBlock, "obj.set" + attrName, 
                                                                 "(" + attrType + ")value");
                        }
                        else {
                            //'use setAttributeInternal(int index, java.lang.Object value);
                            getJavaUtil().addCodeBlockMethodCall(enumMethSetBlock, "obj.setAttributeInternal", "index(), value");
                        }
                    }

                    //
                    // add a field, and reset its value
                    //
                    Object fieldMarker = (fieldMarkers != null && fieldMarkers.length > 0) ? fieldMarkers[0] : null;
                    // Alongside the enum constant, a public static final int field named by the
                    // uppercase name is placed at the field marker and initialised to
                    // AttributesEnum.<Name>.index(); for Sal that is SAL =
                    // AttributesEnum.Sal.index().
                    JboFileUtil.guaranteeClassField(jotClass, fieldMarker, "int", attrName.toUpperCase(), 
                                                    ATTRIBUTES_ENUM_NAME + "." + attrName + ".index()", java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.FINAL);
                }
            }

            return constNum;
        }

        //
        // static fields
        //
        fieldMarkers[0] = generateConstant(jotClass, fieldMarkers[0], calcConstString(prefixConst, constNum), attrName);
        constNum++;
        return constNum;
    }

    //
    // traverses switch statements in attributeInternal generation areas, process if indicator code generated (references the current method signature)
    //
    private void updateEnumUsageInSwitchStatements(String fieldName) {
        // Hands the rewrite to the java utility together with the IDE project, so getApplication()
        // must be non-null.
        getJavaUtil().updateEnumUsageInSwitchStatements(getApplication().getIdeProject(), this, jotClass, fieldName);
    }
    
    protected String getExtendedAttributesEnumFirstIndex() {
        // The returned text is used verbatim as the initializer of the enum's firstIndex field and
        // of MAXATTRCONST when a super object exists. A subclass with a super object therefore has
        // to return a valid int expression; the value returned at this level is empty.
        return "";
    }

    //
    // put a method pointer in the field markers collection - this will generate the attributes enum accessors after
    // the specified method
    //
    protected void setMethodMarker(Object[] fieldMarkers, Object meth) {
        // Slot 1 of fieldMarkers holds the last generated method, so the next method is inserted
        // after it; slot 0 is the field and constant marker. An array shorter than two, or a null
        // method, leaves the slot unchanged, and getMethodMarker then returns null so the java
        // utility chooses the position.
        if ((meth != null) && (fieldMarkers != null) && (fieldMarkers.length > 1)) {
            fieldMarkers[1] = meth;
        }
    }

    protected Object getMethodMarker(Object[] fieldMarkers) {
        if ((fieldMarkers != null) && (fieldMarkers.length > 1)) {
            return fieldMarkers[1];
        }
        else {
            return null;
        }
    }
    
    protected String getAttributeAccessorCodeName(String attrName) {
        // The uppercase name is the static field or enum-backed constant generated for the
        // attribute, and it is used as the index argument in the generated getters.
        return attrName.toUpperCase();
    }


    //
    // the callee will update jotClass
    //
    protected boolean isGenerateAttributeSetter(JboAttribute attr) {
        // Returns true at this level, so every non-override attribute gets the typed setter path
        // in the enum's put.
        return true;
    }

    /**
     * generates accessor methods for all ViewAccessors in mViewAccessors updates the baseConst, and returns it
     */
    protected final int genViewAccessors(int constBase, Object[] fieldMarkers, StringBuffer prefixConst) {
        // Deleted accessors are handled first and the list is cleared afterwards, so each deleted
        // getter is removed only once. A getter is then ensured for every current accessor.
        // constBase passes through unchanged at this level, because genViewAccessorMethod returns
        // it as given.
        for (int i = 0; null != mDeletedViewAccessors && i < mDeletedViewAccessors.size(); i++) {
            removeDeletedViewAccessorMethod((JboViewAccessor)mDeletedViewAccessors.get(i));
        }
        mDeletedViewAccessors.clear(); // so that we don't have to worry about them anymore    
        for (int i = 0; null != mViewAccessors && i < mViewAccessors.size(); i++) {
            constBase = genViewAccessorMethod((JboViewAccessor)mViewAccessors.get(i),
                                               constBase, fieldMarkers, prefixConst);
        }

        return constBase;
    }

    /**
     * remove associated accessor methods for the deleted ViewAccessor vo
     */
    private final void removeDeletedViewAccessorMethod(JboViewAccessor va) {
        // Removes every method named get<Name>, whatever its parameters, because the lookup is by
        // name only.
        ArrayList jms = getJavaUtil().getClassDeclaredMethods(jotClass, "get"+va.getName());
        for (int i = 0; i < jms.size(); i++) {
            JboFileUtil.removeClassMethod(jotClass, jms.get(i));
        }
    }
    
    private final int genViewAccessorMethod(JboViewAccessor va, int constBase, Object[] fieldMarkers, StringBuffer prefixConst) {
        String mth, retType;
        String name = va.getName();

        //       get<name>
        mth =  "get" + name;
        // Looks for a zero-argument get<Name> with any return type.
        Object methodGet = JboFileUtil.findClassMethod(jotClass, getViewAccessorMethodName(va, true), null, 0);

        boolean bGenAccessors = getGenerateAccessors();
        
        // With accessors off, or all accessors being deleted, the getter is removed and nothing
        // else happens; removeClassMethod is given the lookup result even when that result is
        // null.
        if ((!bGenAccessors) || (bDeleteAllAccessor == true)){
            JboFileUtil.removeClassMethod(jotClass, methodGet);
            return constBase;
        }
        if (bGenAccessors) {
            // Only a missing getter is created, and an existing getter is left as it is. For an
            // accessor EmpVA, the generated method is public oracle.jbo.RowSet getEmpVA(),
            // returning (oracle.jbo.RowSet) getAttributeInternal(EMPVA).
            if (methodGet == null) {
                retType = getViewAccessorMethodReturnType();
                methodGet = getJavaUtil().addClassMethod(jotClass, mth, retType, java.lang.reflect.Modifier.PUBLIC, getMethodMarker(fieldMarkers));
                getJavaUtil().addClassComment(jotClass, methodGet, "Gets the view accessor <code>" + JboNameUtil.getLastPartOfName(retType) + "</code> " + name + '.', true);

                Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
                getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + retType + ") getAttributeInternal(" +
                                              getAttributeAccessorCodeName(name) + ")");
            }
            // Whether new or existing, the getter becomes the method marker, so the next generated
            // method is placed after it.
            setMethodMarker(fieldMarkers, methodGet);
        }
        
        return constBase;

    }

    private final String getViewAccessorMemberName(JboViewAccessor va) {
        return va.getName();
    }

    private final String getViewAccessorMethodName(JboViewAccessor va, boolean bGet) {
        return (bGet ? "get" : "set") + va.getName();
    }

    private final String getViewAccessorMethodReturnType() {
        return "oracle.jbo.RowSet";
    }

    //**************************************************************************
    // Updating Node UI
    //**************************************************************************
    /** @hide
     */
    public void updateNodeJavaFilesGenerated() {
        // For each kind of generated class that is now switched off, the published file is removed
        // from the project and the cached file and class handles are set to null.
        if (!isClassGenerated()) {
            // Remove the published java file
            JboFileUtil.removeFileFromProject(jotFile, this, getJavaFileURL());
            jotFile = null;
            jotClass = null;
        }

        if (!isDefClassGenerated()) {
            // Remove the published java file
            JboFileUtil.removeFileFromProject(jotDefFile, this, getDefJavaFileURL());
            jotDefFile = null;
            jotDefClass = null;
        }

        if (!isCollClassGenerated()) {
            // Remove the published java file
            JboFileUtil.removeFileFromProject(jotCollFile, this, getCollJavaFileURL());
            jotCollFile = null;
            jotCollClass = null;

        }

        if (!isMsgBundleClassGenerated()) {
            jotMsgBundleFile = null;
            jotMsgBundleClass = null;
            // Do not remove files that the user is pointing to existing resources for
            if (nodeResourceBundle == null) {
                // Remove the published java file
                JboFileUtil.removeFileFromProject(jotMsgBundleFile, this, getMsgBundleJavaFileURL());
            }
        }
        
        if (!isBLUClassGenerated()) {
            JboFileUtil.removeFileFromProject(jotBLUFile, this, getBLUJavaFileURL());
            jotBLUFile = null;
            jotBLUClass = null;
        }
    }

    /** @hide
     */
    public boolean getGenerateDML() {
        // Each getGenerate* test reads one bit of mGenFlag. With mGenFlag 0x18, for example,
        // GEN_DML (0x08) and GEN_DEF (0x10) report true and GEN_COLL (0x20) reports false.
        return (mGenFlag & GEN_DML) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateAccessors() {
        return (mGenFlag & GEN_ACCESSOR) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateVariableAccessors() {
        return (mGenFlag & GEN_VARIABLE_ACCESSOR) > 0;
    }

    /** @hide
     */
    public boolean getGenerateDefinitionClass() {
        return (mGenFlag & GEN_DEF) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateCollectionClass() {
        return (mGenFlag & GEN_COLL) > 0;
    }

    /** @hide
     */
    public boolean getGenerateCreate() {
        return (mGenFlag & GEN_INIT) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateRemove() {
        return (mGenFlag & GEN_DELETE) > 0;
    }

    /** @hide
     */
    public boolean getGenerateValidate() {
        return (mGenFlag & GEN_VALIDATE) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateProgrammaticObjectMethods() {
        return (mGenFlag & GEN_PROGRAMMATIC) > 0;
    }
    
    /** @hide
     */
    public boolean getGenerateBLUClass() {
        return (mGenFlag & GEN_BLU) > 0;
    }

    /** @hide
     */
    public boolean getGenerateBeforePost() {
        return (mGenFlag & GEN_BEFORE_POST) > 0;
    }

    /** @hide
     */
    public boolean getGenerateAfterPost() {
        return (mGenFlag & GEN_AFTER_POST) > 0;
    }
    

    /** @hide
     */
    public boolean getGenerateBeforeCommit() {
        return (mGenFlag & GEN_BEFORE_COMMIT) > 0;
    }

    /** @hide
     */
    public boolean getGenerateAfterCommit() {
        return (mGenFlag & GEN_AFTER_COMMIT) > 0;
    }



    /** @hide
     */
    public void setGenerateDML(boolean val) {
        // (mGenFlag | bit) ^ bit clears the bit whatever its current state: with mGenFlag 0x18,
        // clearing GEN_DML gives 0x18 ^ 0x08 = 0x10. Notifications fire only when the mask
        // actually changes, and the setGenerate* methods below follow the same pattern.
        int newVal = val ? mGenFlag | GEN_DML : (mGenFlag | GEN_DML) ^
                     GEN_DML;

        if (mGenFlag != newVal) {
            notifyBeforeSet("PROG_OBJ_METHS");
            mGenFlag = newVal;
            notifyAfterSetProperty("PROG_OBJ_METHS", true, false, false, false);
        }
    }
    
    /** @hide
    */
   public void setJavaGenerated(boolean bFiles, boolean bUpdateFiles) {
       // Only a real change is passed on to the superclass, and the cached row class name is
       // dropped so it is worked out again under the new setting.
       if ( bFiles != bJavaFiles )  {
           super.setJavaGenerated(bFiles, bUpdateFiles);
           // Need to reset these caches.
           mRowClassName = null;           
       }
   }

    
    /** @hide
     */
    public void setGenerateDefinitionClass(boolean val) {
        setGenerateDefinitionClass(val, true);
    }
    
    /** @hide
     */
    public void setGenerateDefinitionClass(boolean val, boolean bUpdateFiles) {
        // Acts only when the requested value differs from the GEN_DEF bit. When generation is
        // being turned off, a definition file exists and bUpdateFiles is set, the files are
        // removed before the bit is cleared. The one-argument form always passes true.
        if (val != ((mGenFlag & GEN_DEF) != 0)) {
            notifyBeforeSet(PNAME_javaGenerated);
            
            if (!val && jotDefFile != null && bUpdateFiles) {
                // Remove the published java file
                removeJavaFiles(false, false);
            }
            
            mGenFlag = val ? mGenFlag | GEN_DEF : (mGenFlag | GEN_DEF) ^ GEN_DEF;
            mDefClassName = null;
            notifyAfterSetProperty(PNAME_javaGenerated, true, true, true, false);
        }        
    }
    
    /** @hide
     */
    public void setGenerateCollectionClass(boolean val) {
        setGenerateCollectionClass(val, true);
    }

    /** @hide
     */
    public void setGenerateCollectionClass(boolean val, boolean bUpdateFiles) {
        // Same sequence as setGenerateDefinitionClass, applied to GEN_COLL, the collection file
        // and the collection name cache.
        if (val != ((mGenFlag & GEN_COLL) != 0)) {
            notifyBeforeSet(PNAME_javaGenerated);
            if (!val && jotCollFile != null && bUpdateFiles) {
                // Remove the published java file
                removeJavaFiles(false, false);
            }
            mGenFlag = val ? mGenFlag | GEN_COLL : (mGenFlag | GEN_COLL) ^ GEN_COLL;
            mCollClassName = null;
            notifyAfterSetProperty(PNAME_javaGenerated, true, true, true, false);
        }
    }

    /** @hide
     */
    public void setGenerateAccessors(boolean val) {
        // bDeleteAllAccessor is reset on every change. It is set only when the row class is
        // generated, accessors were on, and they are now being turned off; generation then strips
        // all accessor fields and getters.
        int GenFlag = val ? mGenFlag | GEN_ACCESSOR : (mGenFlag | GEN_ACCESSOR) ^ GEN_ACCESSOR;
        if (mGenFlag != GenFlag) {
            notifyBeforeSet(PNAME_javaGenerated);

            bDeleteAllAccessor = false;
            if ((isClassGenerated()) && (mGenFlag & GEN_ACCESSOR) != 0 && (val == false)) {
                 bDeleteAllAccessor = true;
            }

            mGenFlag = GenFlag;
            notifyAfterSetProperty(PNAME_javaGenerated, true, false, false, false);
        }
    }   
    
    /** @hide
     */
    public void setGenerateVariableAccessors(boolean val) {
        // The delete-all decision goes to the variable manager rather than to a field of this
        // class. It is true only when the bit was set and is being cleared, and a null manager
        // simply skips the call.
        int GenFlag = val ? mGenFlag | GEN_VARIABLE_ACCESSOR : (mGenFlag | GEN_VARIABLE_ACCESSOR) ^ GEN_VARIABLE_ACCESSOR;
        if (mGenFlag != GenFlag) {
            notifyBeforeSet(PNAME_javaGenerated);

            boolean bDeleteAllVarAccessors = false;
            if ((mGenFlag & GEN_VARIABLE_ACCESSOR) != 0 && (val == false)) {
                 bDeleteAllVarAccessors = true;
            }

            mGenFlag = GenFlag;
            
            JboVariableManager varMgr = getVariableManager();
            
            if (varMgr != null) {
                varMgr.setDeleteAllAccessors(bDeleteAllVarAccessors);
            }
            
            notifyAfterSetProperty(PNAME_javaGenerated, false, true, false, false);
        }
    }   

    /** @hide
     */
    public void setGenerateCreate(boolean val) {
        int newVal = val ? mGenFlag | GEN_INIT : (mGenFlag | GEN_INIT) ^ GEN_INIT;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_INIT");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_INIT", true, false, false, false);
        }
    }   

    /** @hide
     */
    public void setGenerateRemove(boolean val) {
        int newVal = val ? mGenFlag | GEN_DELETE : (mGenFlag | GEN_DELETE) ^ GEN_DELETE;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_REMOVE");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_REMOVE", true, false, false, false);
        }
    }

    /** @hide
     */
    public void setGenerateValidate(boolean val) {
        int newVal = val ? mGenFlag | GEN_VALIDATE : 
                     (mGenFlag | GEN_VALIDATE) ^ GEN_VALIDATE;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_REMOVE");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_REMOVE", true, false, false, false);
        }
    }
    
    /** @hide
     */
    public void setGenerateProgrammaticObjectMethods(boolean val) {
        int newVal =  val ? mGenFlag | GEN_PROGRAMMATIC : 
                      (mGenFlag | GEN_PROGRAMMATIC) ^ GEN_PROGRAMMATIC;
        if (mGenFlag != newVal) {
            notifyBeforeSet("PROG_OBJ_METHS");
            mGenFlag = newVal;
            // bProgrammaticChanged records the change until endSaveObject clears it after the next
            // save.
            bProgrammaticChanged = true;
            notifyAfterSetProperty("PROG_OBJ_METHS", false, true, false, false);
        }
    }

    /** @hide
     */
    public void setGenerateBLUClass(boolean val) {
        setGenerateBLUClass(val, true);
    }

    /** @hide
     */
    public void setGenerateBLUClass(boolean val, boolean bUpdateFiles) {
        // Same sequence as the definition class setter, applied to GEN_BLU; the after-notification
        // uses the five-argument form.
        if (val != ((mGenFlag & GEN_BLU) != 0)) {
            notifyBeforeSet(PNAME_javaGenerated);
            if (!val && jotBLUFile != null && bUpdateFiles) {
                // Remove the published java file
                removeJavaFiles(false, false);
            }
            mGenFlag = val ? mGenFlag | GEN_BLU : (mGenFlag | GEN_BLU) ^ GEN_BLU;
            mBLUClassName = null;
            notifyAfterSetProperty(PNAME_javaGenerated, false, false, false, false, true);
        }
    }

    
    /** @hide
     */
    public void setGenerateBeforePost(boolean val) {
        int newVal = val ? mGenFlag | GEN_BEFORE_POST : (mGenFlag | GEN_BEFORE_POST) ^ GEN_BEFORE_POST;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_BEFORE_POST");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_BEFORE_POST", false, false, false, false, true);
        }
    }   

    /** @hide
     */
    public void setGenerateAfterPost(boolean val) {
        int newVal = val ? mGenFlag | GEN_AFTER_POST : (mGenFlag | GEN_AFTER_POST) ^ GEN_AFTER_POST;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_AFTER_POST");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_AFTER_POST", false, false, false, false, true);
        }
    }   
    

    /** @hide
     */
    public void setGenerateBeforeCommit(boolean val) {
        int newVal = val ? mGenFlag | GEN_BEFORE_COMMIT : (mGenFlag | GEN_BEFORE_COMMIT) ^ GEN_BEFORE_COMMIT;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_BEFORE_COMMIT");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_BEFORE_COMMIT", false, false, false, false, true);
        }
    }   


    /** @hide
     */
    public void setGenerateAfterCommit(boolean val) {
        int newVal = val ? mGenFlag | GEN_AFTER_COMMIT : (mGenFlag | GEN_AFTER_COMMIT) ^ GEN_AFTER_COMMIT;
        if (mGenFlag != newVal) {
            notifyBeforeSet("GEN_AFTER_COMMIT");
            mGenFlag = newVal;
            notifyAfterSetProperty("GEN_AFTER_COMMIT", false, false, false, false, true);
        }
    }   


    /** @hide
     */
    public Class getDefaultCollRuntimeClass() {
        // These default runtime classes are null at this level. setCollSuperClassName and
        // setBLUSuperClassName treat null as no check possible and clear any stored name, so those
        // names can be set only when a subclass returns a class.
        return null;
    }

    /** @hide
     */
    public Class getDefaultMsgBundleRuntimeClass() {
        return null;
    }

    /** @hide
     */
    public Class getDefaultBLURuntimeClass() {
        return null;
    }

    /** @hide
     */
    public void setSuperClassName(String superClass) {
        // A name is kept only when it is non-null and non-empty, a default runtime class exists,
        // and either there is no application or the application reports the name as assignable to
        // that class. Every other case, including an exception from the check, falls through and
        // clears any name set earlier; for example, setting a class that is not a subclass clears
        // a previously valid super class.
        if (superClass != null && getDefaultRuntimeClass() != null) {
            notifyBeforeSet("SUPER_CLASSNAME"); 
            if (superClass.length() > 0) {
                // make sure the class is a sub class of defaultRuntimeClass, if there is a JboApplication
                try {
                    JboApplication app = getApplication();
                    if (app == null        // no jbo application
                        || 
                        // check if the user class is assignable from the default runtime
                        app.isClassAssignableFrom(getDefaultRuntimeClass().getName(), superClass)) {
                        
                        // Notification fires only when the stored name actually changes. The early
                        // return skips the clearing below.
                        if (mSuperClassName == null || !mSuperClassName.equals(superClass) ) {
                            mSuperClassName = superClass;
                            notifyAfterSetProperty("SUPER_CLASSNAME", true, false, false, false);
                        }
                        return;
                    }
                }
                catch (Exception e) {}
            }
        }
        
        if (mSuperClassName != null) {
            mSuperClassName = null;
            notifyAfterSetProperty("SUPER_CLASSNAME", true, false, false, false);
        }
    }

    /** @hide
     */
    public void setDefSuperClassName(String superClass) {
        // Same rules as setSuperClassName, applied to the definition super class, but
        // notifyBeforeSet is sent on every call, even when nothing changes.
        notifyBeforeSet("DEF_SUPER_CLASSNAME"); 
        if (superClass != null && getDefaultDefRuntimeClass() != null && superClass.length() > 0) {
            // make sure the class is a sub class of defaultRuntimeClass, if there is a JboApplication
            try {
                JboApplication app = getApplication();
                if (app == null        // no jbo application
                    || 
                    // check if the user class is assignable from the default runtime
                    app.isClassAssignableFrom(getDefaultDefRuntimeClass().getName(), superClass)) {
                    
                    if (mDefSuperClassName == null || !mDefSuperClassName.equals(superClass)) {
                        mDefSuperClassName = superClass;
                        notifyAfterSetProperty("DEF_SUPER_CLASSNAME", false, false, true, false);
                    }
                    return;
                }
            }
            catch (Exception e) {}
        }
        
        if (mDefSuperClassName != null) {
            mDefSuperClassName = null;
            notifyAfterSetProperty("DEF_SUPER_CLASSNAME", false, false, true, false);
        }
    }

    /** @hide
     */
    public void removeAttribute(JboAttribute attr) {
        // to be implemented by subclasses
    }
    
    /** @hide
     * Removes the listeners, then removes the object
     */
    public void removeObject(boolean bFromDisk) throws Exception {
        // Remove listeners from all objects
        removeListeners();
        super.removeObject(bFromDisk);
    }
    
    /** @hide
     */
    public void setCollSuperClassName(String superClass) {
        // Same rules again for the collection super class, checked against
        // getDefaultCollRuntimeClass.
        notifyBeforeSet("COLL_SUPER_CLASSNAME"); 
        if (superClass != null && getDefaultCollRuntimeClass() != null && superClass.length() > 0) {
            // make sure the class is a sub class of defaultRuntimeClass, if there is a JboApplication
            try {
                JboApplication app = getApplication();
                if (app == null        // no jbo application
                    || 
                    // check if the user class is assignable from the default runtime
                    app.isClassAssignableFrom(getDefaultCollRuntimeClass().getName(), superClass)) {
                    
                    if (mCollSuperClassName == null || !mCollSuperClassName.equals(superClass)) {
                        mCollSuperClassName = superClass;
                        notifyAfterSetProperty("COLL_SUPER_CLASSNAME", false, true, false, false);
                    }
                    return;
                }
            }
            catch (Exception e) {}
        }
        
        if (mCollSuperClassName != null) {
            mCollSuperClassName = null;
            notifyAfterSetProperty("COLL_SUPER_CLASSNAME", false, true, false, false);
        }
    }

    public void setBLUSuperClassName(String superClass) {
        notifyBeforeSet("BLU_SUPER_CLASSNAME"); 
        // getDefaultBLURuntimeClass only decides whether a check happens at all; assignability
        // itself is tested against JboBaseClasses.ENTITY_RUNTIME_BLU.
        if (superClass != null && getDefaultBLURuntimeClass() != null && superClass.length() > 0) {
            try {
                JboApplication app = getApplication();
                if (app == null 
                    || 
                    // check if the user class is assignable from the default runtime
                    app.isClassAssignableFrom(JboBaseClasses.ENTITY_RUNTIME_BLU.getName(), superClass)) {
                    
                    if (mBLUSuperClassName == null || !mBLUSuperClassName.equals(superClass)) {
                        mBLUSuperClassName = superClass;
                        notifyAfterSetProperty("BLU_SUPER_CLASSNAME", false, false, false, false, true);
                    }
                    return;
                }
            }
            catch (Exception e) {}
        }
        
        if (mBLUSuperClassName != null) {
            mBLUSuperClassName = null;
            notifyAfterSetProperty("BLU_SUPER_CLASSNAME", false, false, false, false, true);
        }
    }

    /** @hide
     */
    public void loadDoneXML() {
        super.loadDoneXML();
        // A clone shares its parent's listeners, so only the original attaches listeners once
        // loading is done.
        if (!bCloned)
            addListeners();
    }

    /** @hide
     */
    public void loadResolveReferencesXML() {
        super.loadResolveReferencesXML();
    
    }

    /** @hide
     */  
    protected void loadResolveReferencesChildren(ArrayList objects) {
        for (int i = 0; i < objects.size(); i++) {
            Object obj = objects.get(i);
             
            // View accessors resolve their references with this object as context; every other
            // child resolves on its own and must be a JboNamedObject.
            if (obj instanceof JboViewAccessor) {
                ((JboViewAccessor)obj).loadResolveReferencesXML(this);
            } 
            else {
                ((JboNamedObject)obj).loadResolveReferencesXML();
            }
        }
    }
    
    /** @hide
     */   
    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);

        // The message map is replaced by a shallow copy of the source's map, or by null, and the
        // old map is emptied only after the swap. The deleted view accessor list also becomes a
        // shallow copy of the source's list, so later deletions on one object do not appear in the
        // other.
        HashMap oldMap = mMsgMap;
        mMsgMap =  (((JboObject)srcObject).mMsgMap != null ?
                    (HashMap) ((JboObject)srcObject).mMsgMap.clone() : null);
        if (oldMap != null) {
            oldMap.clear();
        }
        JboObject srcObj = (JboObject) srcObject;
        
        mDeletedViewAccessors.clear();
        mDeletedViewAccessors = (ArrayList) srcObj.mDeletedViewAccessors.clone();
        
        bProgrammaticChanged = srcObj.bProgrammaticChanged;
    }


    /**
     * Joins the prefix and the index text: ("MAXATTRCONST + ", 3) gives "MAXATTRCONST + 3", and
     * ("", 0) gives "0".
     */
    static String calcConstString(String prefixConst, int index) {
        return (new StringBuffer(prefixConst)).append(index).toString();
    }

    static Object generateConstant(Object jC, Object marker, String index, String name) {
        // The name goes before its value text in the call to guaranteeClassConstant. The returned
        // constant serves as the next field marker.
        return JboFileUtil.guaranteeClassConstant(jC, marker, name, index);
    }

    //****************************************************************************
    // JboValidationManager interface
    //****************************************************************************
    
    /** @hide
     */
    public int getValidatorsCount() {
        return mValidators.size();
    }
    

    /** @hide
     */
    public void setValidatorsList(ArrayList validatorVector) {
        notifyBeforeSet("Validators"); 
        // The argument list is shallow-copied, before the current list is cleared, so later changes
        // to it do not affect this object. A null argument fails before anything is cleared.
        ArrayList newValidators = (ArrayList)validatorVector.clone(); 
        mValidators.clear();
        mValidators = null;
        mValidators = newValidators;
        notifyAfterSetProperty("Validators", false, false, false, true);
    }                  

    /** @hide
     */
    public ArrayList getValidatorsList() {
        return mValidators;
    }
    
    /** @hide
     */
    public BaseValidator getValidator(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return (BaseValidator) mValidators.get(index);
    }
    
    /** @hide
     */
    public synchronized BaseValidator[] getValidators() {
        // Returns a new array snapshot, so callers can iterate it without seeing later changes to
        // the list.
        return((BaseValidator[]) mValidators.toArray(
                                    new BaseValidator[mValidators.size()]));
    }
    
    /** @hide
     */
    public ArrayList getExtendedValidatorsList() {
        // The recursion ends at the root object, which returns a clone of its own list. Each level
        // below appends its own validators to that copy, so the result runs from the base object's
        // validators to this object's, and no stored list is changed. For a base with [A] and this
        // object with [B, C], the result is [A, B, C].
        ArrayList returnVals = null;
        JboObject extendedObj = (JboObject)getSuperObjectNoException(this);        
        if (extendedObj != null) {
            returnVals = extendedObj.getExtendedValidatorsList();
            ArrayList vals = getValidatorsList();
            returnVals.addAll(vals);
        } else {
            returnVals = (ArrayList)getValidatorsList().clone();
        }
        return returnVals;
    }

    /** @hide
     */
    public void addValidator(BaseValidator validator) {
        addValidator(validator, -1);
    }

    /** @hide
     */
    public void addValidator(BaseValidator validator, int index) {
        notifyBeforeSet("Validators");
        addValidatorInternal(validator, index);
        // JboDTMethodValidator.isMethodNeeded decides, for the new validator, whether the row
        // class must be regenerated; the answer is passed as the first notification flag.
        boolean bUpdate = JboDTMethodValidator.isMethodNeeded(this, validator);
        notifyAfterSetProperty("Validators", bUpdate, false, false, true);
    }
    
    /** @hide
     */
    protected void addValidatorInternal(BaseValidator validator, int index) {
        // Any index outside 0..size-1 means append. With three validators, index 1 inserts at
        // position 1, while index 3 and index -5 both append at the end, even though 3 would be a
        // valid position for add.
        if (index < -1 || index >= mValidators.size()) {
            // reset the index if this index is beyond the bounds
            index = -1; 
        }

        if (index == -1) 
            mValidators.add(validator);
        else
            mValidators.add(index, validator);
    }

    /** @hide
     */
    public void replaceValidator(BaseValidator oldVal, BaseValidator newVal) {
        if (mValidators != null) {
            notifyBeforeSet("Validators");
            // When oldVal is present, its listeners are detached and newVal takes its slot,
            // keeping the order. A JboValidator replacement with no element gets oldVal's element,
            // which casts oldVal to JboValidator. When oldVal is absent, newVal is appended.
            int nIndex = mValidators.indexOf(oldVal);
            if (nIndex > -1) {               
                if (oldVal instanceof JboValidator) {
                    ((JboValidator)oldVal).removeListeners();
                }
                if (newVal instanceof JboValidator) {
                    JboValidator validator = (JboValidator)newVal;
                    if (validator.getElement() == null) 
                        validator.setElement(((JboValidator)oldVal).getElement());
                }
                mValidators.set(nIndex, newVal);
            } else {
                mValidators.add(newVal);
            }
            notifyAfterSetProperty("Validators", 
                                   JboDTMethodValidator.isMethodNeeded(this, 
                                                                       newVal),
                                   false, false, true);
        }
    }

    
    /** @hide
     */
    public void removeValidatorAt(int index) {
        
        // The index is checked only against the upper bound before removeValidator is called with
        // the entry.
        if ( (mValidators!= null) && ( index < mValidators.size())) {
            removeValidator((BaseValidator)mValidators.get(index));
        }

    }    
    
    /** @hide
     */
    public void removeValidator(BaseValidator val) {
        if (mValidators != null) {
            notifyBeforeSet("Validators");    
            // The validator removes itself from the list. A JboValidator also stops listening to
            // this object and drops its own listeners.
            val.remove(mValidators);
            if (val instanceof JboValidator) {
                ((JboValidator)val).removeJboChangeListener(this);
                ((JboValidator)val).removeListeners();
            }
            notifyAfterSetProperty("Validators", false, false, false, true);
        }
    }

   //**************************************************************************
    // Runtime Meta Data Classes
    //**************************************************************************
    
    public void setEditable(boolean isEditable) {
        if (this.isEditable != isEditable) {
            notifyBeforeSet("isEditable"); 
            this.isEditable = isEditable;
            notifyAfterSetProperty("isEditable");                    
        }
    }
    
    public boolean isEditable() {
        return isEditable;
    }
    
    /** @hide
     */
     protected JboDTTypeMap getDTTypeMap() {
         // Falls back to the default type map when there is no application.
         JboApplication app = getApplication();
         if (app != null) {
             return app.getDTTypeMap();
         }
         
         return JboDTTypeMap.getDefaultTypeMap();
    }
    
    /**
     * Set the DeleteableFlag that indicates an attribute in this object
     * can be deleted.
     * @param isDeletable - boolean true indicates that the attribute
     * on this object can be deleted.
     */
    public void setDeletable(boolean isDeletable) {
        if (this.isDeletable != isDeletable) {
            notifyBeforeSet("isDeleteable"); 
            this.isDeletable = isDeletable;
            notifyAfterSetProperty("isDeleteable");
        }
    }
    
    /**
     * Get the DeleteableFlag that indicates an object can be deleted.
     * @return boolean - true if the object
     * can be deleted otherwise false.
     */
    public boolean isDeletable() {
        return isDeletable;
    }
    
    protected boolean verifyGenMethod(Object jc, String mthName, String retType, int argCount, boolean bGenerate) {
        // Returns true only when generation is wanted and the method is missing, which tells the
        // caller to create it. When generation is not wanted, a found method is removed from
        // jotClass and false is returned; an existing method with generation on also gives false.
        // For example, (cls, "create", "void", 0, true) with no matching create() present returns
        // true.
        Object method = JboFileUtil.findClassMethod(jc, mthName, retType, argCount);

        if (bGenerate) {
            if (method == null) return true;
        }
        else {
            if (method != null) JboFileUtil.removeClassMethod(jotClass, method);
        }
        
        return false;
    }
    
    //****************************************************************************
    // methods/fields to identify methods/methods
    //****************************************************************************

    //
    // Find (by name) a setter method for the attribute with name attrName
    // 
    protected Object findSetter(String attrName, String attrType) {
        // Matches set<Name> returning void with one parameter; attrType plays no part in the
        // lookup. The buffer is sized for the name plus the prefix.
        return JboFileUtil.findClassMethod(jotClass, 
                                   new StringBuffer(attrName.length() + 4).append("set").append(attrName).toString(), 
                                   "void", 
                                   1);
    }

    // 
    // Find (by name) a getter method for the attribute with name attrName
    // 
    protected Object findGetter(String attrName) {
        return JboFileUtil.findClassMethod(jotClass, 
                                   new StringBuffer(attrName.length() + 4).append("get").append(attrName).toString(), 
                                   null, 
                                   0);
    }
    
    // 
    // Conveinence method
    // 
    protected Object findChangeIndicator() {
        // Looks for a zero-argument getChangeIndicatorColumn with any return type.
        return findGetter("ChangeIndicatorColumn");
    }
    
    boolean executeSQLCommand(JboConnection connection, String cmd, String errorStr)
                                      throws SQLException {
        Statement stmt = null;
        boolean success = false;

        // A null command or a null connection does nothing and returns false. When connect()
        // returns null, no statement runs and false is returned.
        if (cmd != null) {
            if (connection != null) {
                try {
                    Connection sqlConn = connection.connect();

                    if (sqlConn != null) {
                        stmt = sqlConn.createStatement();
                        stmt.executeUpdate(cmd);
                        success = true;
                    }
                } catch (SQLException ex) {
                    // An SQLException carrying either of the two listed error codes counts as
                    // success, and so does any SQLException when errorStr is null; only whether
                    // errorStr is null matters, not its text. Any other error closes the statement
                    // and is rethrown.
                    if (ex.getErrorCode() == 942 || ex.getErrorCode() == 4043 ||
                        errorStr == null) {
                        success = true;
                    } 
                    else {
                        closeConn(stmt);
                        throw ex;
                    }
                } catch (ClassNotFoundException cnfe) {
                    // A ClassNotFoundException from connecting closes any statement and returns
                    // false instead of throwing.
                    closeConn(stmt);
                    return false;
                }
                closeConn(stmt);
            }
        }

        return success;
    }

    /**
     * Failures on close are printed, not thrown, so they never replace the caller's result or
     * exception.
     */
    private void closeConn(Statement stmt) {
        if (stmt != null) {
            try {
                stmt.close();
            } catch (Throwable ex) {
                JboUtil.printStackTrace(ex);
            }
            stmt = null;
        }
    }    
    
    //
    // generates get/set methods for attributes AND view accessors
    //
    protected void generateAttributeInternalMethods(Object[] fieldMarkers) {
        boolean bGenAccessors = getGenerateAccessors();

        // The generated pair is identified by name and arity: getAttrInvokeAccessor with 2
        // parameters and setAttrInvokeAccessor with 3.
        Object getInternalMethod = JboFileUtil.findClassMethod(jotClass, "getAttrInvokeAccessor", null, 2);
        Object setInternalMethod = JboFileUtil.findClassMethod(jotClass, "setAttrInvokeAccessor", null, 3);

        // With accessors off, or no fields needed, both methods are removed; removeClassMethod is
        // called even for lookups that returned null.
        if (!bGenAccessors || !needsAttributesFields()) {
            JboFileUtil.removeClassMethod(jotClass, getInternalMethod);
            JboFileUtil.removeClassMethod(jotClass, setInternalMethod);
            return;
        }
        
        // Get Attribute by index
        if (getInternalMethod != null) {
            // An existing method keeps its signature and comments and only has its body cleared
            // for regeneration. A new method is created after the method marker, with its
            // parameters, a throws Exception clause and javadoc.
            getJavaUtil().clearClassMethod(jotClass, getInternalMethod);
        }
        else {
            getInternalMethod = getJavaUtil().addClassMethod(jotClass, "getAttrInvokeAccessor", 
                                            "Object", 
                                            java.lang.reflect.Modifier.PROTECTED, 
                                            getMethodMarker(fieldMarkers));
	
            JboFileUtil.addGeneratedMethodComment(jotClass, getInternalMethod);
            getJavaUtil().addMethodParameter(getInternalMethod, "int", "index", "the index identifying the attribute");
            getJavaUtil().addMethodParameter(getInternalMethod, "oracle.jbo.server.AttributeDefImpl", "attrDef", "the attribute");
            getJavaUtil().addMethodThrowSpecifier(getInternalMethod, "Exception");
            getJavaUtil().addClassComment(jotClass, getInternalMethod, "@return the attribute value", true, false);
            getJavaUtil().addClassComment(jotClass, getInternalMethod, "@throws Exception", true, false);

        }
        // Each method becomes the marker in turn, so the set method is placed after the get method
        // and later methods after both.
        setMethodMarker(fieldMarkers, getInternalMethod);
    
        if (setInternalMethod != null) {
            getJavaUtil().clearClassMethod(jotClass, setInternalMethod);
        }
        else {
            setInternalMethod = getJavaUtil().addClassMethod(jotClass, "setAttrInvokeAccessor", 
                                           "void", 
                                           java.lang.reflect.Modifier.PROTECTED, 
                                           getMethodMarker(fieldMarkers));
            JboFileUtil.addGeneratedMethodComment(jotClass, setInternalMethod);
            getJavaUtil().addMethodParameter(setInternalMethod, "int", "index", "the index identifying the attribute");
            getJavaUtil().addMethodParameter(setInternalMethod, "Object", "value", "the value to assign to the attribute");
            getJavaUtil().addMethodParameter(setInternalMethod, "oracle.jbo.server.AttributeDefImpl", "attrDef", "the attribute");
            getJavaUtil().addMethodThrowSpecifier(setInternalMethod, "Exception");
            getJavaUtil().addClassComment(jotClass, setInternalMethod, "@throws Exception", true, false);
        }
        setMethodMarker(fieldMarkers, setInternalMethod);
    
        hasSuperObject();

        Object getBlock = getJavaUtil().getMethodCodeBlock(getInternalMethod);
        Object setBlock = getJavaUtil().getMethodCodeBlock(setInternalMethod);
        // The body style follows the application's enum setting, not which constants happen to
        // exist in the class.
        if (isAttributeEnumsGenerated()) {
            addAttributeInternalMethodCodeForEnums(getBlock, setBlock);
        }
        else {
            addAttributeInternalMethodCodeForStatics(getBlock, setBlock);
        }
    }

    //
    // Generate the enum code for getAttrInvokeAccessor/setAttrInvokeAccessor
    //
    protected void addAttributeInternalMethodCodeForEnums(Object getBlock, Object setBlock) {
        Object getIfBlock, setIfBlock;        
        String ifText;
        
        // Generated range check: an index in [firstIndex, count) belongs to this enum. With
        // firstIndex 5 and count 8, index 6 reads staticValues()[1].get(this), while index 8 fails
        // the test and goes to super.
        ifText = "(" + "index >= " + ATTRIBUTES_ENUM_NAME + ".firstIndex())" + " && (index < " +
                       ATTRIBUTES_ENUM_NAME + ".count())";
        getIfBlock = getJavaUtil().addCodeBlockIfStatement(getBlock, ifText);
        setIfBlock = getJavaUtil().addCodeBlockIfStatement(setBlock, ifText);

        //
        // if block
        //
        getJavaUtil().addCodeBlockReturn(getIfBlock, ATTRIBUTES_ENUM_NAME  + ".staticValues()[" +
                                                      "index" + " - " + ATTRIBUTES_ENUM_NAME + ".firstIndex()]" + ".get(this)");
        getJavaUtil().addCodeBlockMethodCall(setIfBlock, ATTRIBUTES_ENUM_NAME  + ".staticValues()[" +
                                                      "index" + " - " + ATTRIBUTES_ENUM_NAME + ".firstIndex()]" + ".put",
                                     "this, value");

        // The empty return ends the set branch, so the super call after the if runs only for
        // indexes outside this enum.
        getJavaUtil().addCodeBlockReturn(setIfBlock, "");

        //
        // else
        //
        getJavaUtil().addCodeBlockReturn(getBlock, "super.getAttrInvokeAccessor(index, attrDef)");
        getJavaUtil().addCodeBlockMethodCall(setBlock, "super.setAttrInvokeAccessor", "index, value, attrDef");
    }

    //
    // Generate the old code for getAttrInvokeAccessor/setAttrInvokeAccessor
    //
    protected void addAttributeInternalMethodCodeForStatics(Object getBlock, Object setBlock) {
        boolean bHasSuper = hasSuperObject();

        //
        // Generate switch if !bHasSuper, otherwise generate if statements
        //

        Object getSwitch = null;
        Object setSwitch = null;
        // With no super object, a switch on index is generated, with one case per name and a
        // default that delegates to super. With a super object, a chain of if statements is
        // generated instead, and the super calls follow the chain at the end of the method body.
        if (!bHasSuper) {
            getSwitch = getJavaUtil().addCodeBlockSwitch(getBlock,  "index");
            setSwitch = getJavaUtil().addCodeBlockSwitch(setBlock, "index");
        }

        addAttributeInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
        Object getInvokeBlock;
        Object setInvokeBlock;
        
        //
        // generate the get/set method calls to the base
        //
        if (bHasSuper) {
            // Generate default block
            getInvokeBlock = getBlock;
            setInvokeBlock = setBlock;
        }
        else {
            // Generate default block
            getInvokeBlock = getJavaUtil().addCodeBlockCase(getSwitch, null);
            setInvokeBlock = getJavaUtil().addCodeBlockCase(setSwitch, null);
        }

        // In either form the delegating call to super comes last, and the set side ends with an
        // empty return.
        getJavaUtil().addCodeBlockReturn(getInvokeBlock, "super.getAttrInvokeAccessor(index, attrDef)");
        getJavaUtil().addCodeBlockMethodCall(setInvokeBlock, "super.setAttrInvokeAccessor", "index, value, attrDef");
        getJavaUtil().addCodeBlockReturn(setInvokeBlock, "");
    }

    //
    // generate the view accessors
    //
    private void addViewAccessorInternalAttributes(Object getBlock, Object setBlock, Object getSwitch, Object setSwitch, 
                                    boolean bHasSuper) {
        boolean bGenAccessors = getGenerateAccessors();
        
        //    View Accessors
        if (bGenAccessors) {            
            // View accessors get only a get branch, because bSetCode is false and no type is
            // given.
            for (int i = 0; mViewAccessors != null && i < mViewAccessors.size(); i++) {
                String memberName = getViewAccessorMemberName((JboViewAccessor)mViewAccessors.get(i));
                addAttributeInternalAttribute(null, memberName, null, false, getBlock, setBlock,
                                                getSwitch, setSwitch, bHasSuper);
            }
        }
    }
    
    //
    // generate all attributes; base class methods are then called for other indexes
    //
    protected void addAttributeInternalAttributes(Object getBlock, Object setBlock, Object getSwitch, Object setSwitch, 
                              boolean bHasSuper) {
        // At this level only view accessor branches are emitted; attributes go through the
        // overload below that takes a list.
        addViewAccessorInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    }
 
    //
    // generate all attributes from the passed in attss
    //
    protected void addAttributeInternalAttributes(ArrayList attrs, Object getBlock, Object setBlock, Object getSwitch, Object setSwitch, 
                                     boolean bHasSuper) {
        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute attr = (JboAttribute)attrs.get(i);
            boolean bSetBlock = true;
            
            // An attribute whose updateable flag is 0, or an entity history column, gets only a
            // get branch.
            if (attr.getUpdateableFlag() == 0) {
                bSetBlock = false;
            }
            // History columns get no set code.
            if (attr instanceof JboEntityAttr) {
                if (((JboEntityAttr)attr).isHistoryColumn()) {
                    bSetBlock = false;
                }
            }
            addAttributeInternalAttribute(attr, attr.getName(), attr.getType(), bSetBlock, 
                                           getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
        }
    }
    
    protected boolean isBaseClassGenerated() {
        
        // Walks up the super chain and returns true as soon as any ancestor generates Java; with
        // no super object it returns false.
        JboObject superObj = (JboObject)getSuperObjectNoException(this);
         
        while (superObj != null) {
            if (superObj.isJavaGenerated()) return true;
            superObj = (JboObject)superObj.getSuperObjectNoException(this);
        }

        return false;
    }

    //
    // add in a single attribute.
    //
    protected void addAttributeInternalAttribute(JboAttribute attr, 
                                                 String alias, 
                                                 String typeName, 
                                                 boolean bSetCode,
                                                 Object getBlock, 
                                                 Object setBlock,  
                                                 Object getSwitch, 
                                                 Object setSwitch, 
                                                 boolean bHasSuper) {
        Object getInvokeBlock;
        
        // There are three forms for the index test. With no super object the code is case SAL:;
        // with a super chain that includes a generated class it is if (index == SAL); otherwise it
        // is if (index == getAttributeIndexOf("Sal")), which resolves the index by name at
        // runtime. Each get branch then returns get<Alias>().
        if (bHasSuper) {
            if (isBaseClassGenerated()) {
                // Generate if index == ...
                getInvokeBlock = getJavaUtil().addCodeBlockIfStatement(getBlock, "index == " + alias.toUpperCase());
            }
            else {
                // Generate if index == getAttributeIndexOf("...")
                getInvokeBlock = getJavaUtil().addCodeBlockIfStatement(getBlock, "index == getAttributeIndexOf(\"" + 
                                                                       alias + "\")");
            }
        }
        else {
            // Generate case <AttrName>
            getInvokeBlock = getJavaUtil().addCodeBlockCase(getSwitch, alias.toUpperCase());
        }

        // Invoke the getter for the member variable.
        getJavaUtil().addCodeBlockReturn(getInvokeBlock, "get" + alias + "()");
        
        // Code for setting
        if (bSetCode && typeName != null) {
            // For Sal of type Number, the set branch calls setSal((Number)value) and then returns,
            // so no later branch and no super call runs.
            Object setInvokeBlock;
            if (bHasSuper) {
                if (isBaseClassGenerated()) {
                    // Generate if index == ...
                    setInvokeBlock = getJavaUtil().addCodeBlockIfStatement(setBlock, "index == " + alias.toUpperCase());
                }
                else {
                    // Generate if index == getAttributeIndexOf("...")
                    setInvokeBlock = getJavaUtil().addCodeBlockIfStatement(setBlock, "index == getAttributeIndexOf(\"" + 
                                                                                alias + "\")");
                }
            }
            else {
                // Generate case <AttrName>
                setInvokeBlock = getJavaUtil().addCodeBlockCase(setSwitch, alias.toUpperCase());
            }

            // Cast the method argument to the correct type for invocation.
            getJavaUtil().addCodeBlockMethodCall(setInvokeBlock, "set" + alias, "(" + typeName + ")value");
            getJavaUtil().addCodeBlockReturn(setInvokeBlock, "");
        }
    }
    
    /** @hide
    */
    public boolean canAcceptValidators() {
        return true;
    }

    
    /**@hide*/
    public ArrayList getExtendedViewAccessorList() {        
        // Built like getExtendedValidatorsList: the root returns a clone of its own accessors and
        // each descendant appends its own, which gives base-first order without changing any
        // stored list.
        ArrayList returnAccessors = null;
        JboObject extendedOwner = (JboObject)getSuperObjectNoException(this);        
        if (extendedOwner != null) {
            returnAccessors = extendedOwner.getExtendedViewAccessorList();
            for (int i = 0; null != mViewAccessors && i < mViewAccessors.size(); i++) {
                JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
                returnAccessors.add(va);
            }
        } else {
            returnAccessors = (ArrayList)getViewAccessorList().clone();
        }
        return returnAccessors;
    }

    /**@hide*/    
    public ArrayList getViewAccessorList() {
        return mViewAccessors;
    }

    //
    // The children collection can contain valifators, attributes, view accessors
    public String getUniqueChildName(String baseName, boolean bAllowBaseName) {
        return getUniqueChildName(baseName, bAllowBaseName, "");
    }
   
    public String getUniqueChildName(String baseName, boolean bAllowBaseName, ArrayList<String> pendingNames) {
         return getUniqueChildName(baseName, bAllowBaseName, "", pendingNames);
    }
   
    //
    // The children collection can contain valifators, attributes, view accessors
    // NOTE: this method may have to be overridden
    public String getUniqueChildName(String baseName, boolean bAllowBaseName, String suffix) {
        return getUniqueChildName(baseName, bAllowBaseName, suffix, null);
    }
   
    public String getUniqueChildName(String baseName, boolean bAllowBaseName, String suffix, ArrayList<String> pendingNames) {
        String newBaseName;
        int i = 1;
        // When allowed, the base name is tried first, after making sure the suffix appears exactly
        // once: baseName "EmpVA" with suffix "VA" tests "EmpVA", not "EmpVAVA". This first test
        // does not consult pendingNames.
        String testName = JboUtil.stripSuffixIfExists(baseName, suffix) + suffix;
        if (bAllowBaseName && isUniqueChildName(testName))
            return testName;

        // Otherwise numbering starts at 1 from the base returned by JboUtil.getNewBaseName. With a
        // new base "Emp" and suffix "VA", the candidates are "Emp1VA", "Emp2VA", and so on, until
        // one is unique and not pending.
        newBaseName = JboUtil.getNewBaseName(baseName, bAllowBaseName, suffix);
        testName = newBaseName + i + suffix;

        while (!isUniqueChildName(testName, pendingNames)) {
            testName = newBaseName + (++i) + suffix;
        }

        return testName;
    }

    /**
     * A name is unique only if the superclass's children, this object's view accessors and its
     * list bindings all lack it; every comparison is exact and case-sensitive.
     */
    public boolean isUniqueChildName(String baseName) {
        // Check for super class first, it should be less overhead. This way 
        // will cause the checking from base to down derived classes.
        if (super.isUniqueChildName(baseName) &&
            isUniqueViewAccessorName(baseName) && 
            isUniqueListValueName(baseName)) {
            return true;
        }

        return false;
    }

    private boolean isUniqueChildName(String baseName, ArrayList<String> pendingNames) {
       return isUniqueChildName(baseName) && !isPendingName(baseName, pendingNames);
    }
 
    private boolean isPendingName(String baseName, ArrayList<String> pendingNames) {
       // A null name, or a null or empty pending list, never counts as pending; otherwise an exact
       // match in the list does.
       if (baseName != null && pendingNames != null && !pendingNames.isEmpty()) {
           for (String name : pendingNames) {
              if (baseName.equals(name)) return true;
           }
           return false;
       }
       return false;
    }

    /**@hide */
    public boolean isUniqueExtendedChildName(String baseName) {
        // The extended check combines the superclass's extended test with list binding names
        // across the whole super chain; view accessor names are not part of it.
        if (super.isUniqueExtendedChildName(baseName) &&
            isUniqueExtendedListValueName(baseName)) {
            return true;
        }
        return false;
    }
    
    /**@hide */    
    private final boolean isUniqueViewAccessorName(String name) {
        // name must be non-null, because equals is called on it.
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);

            if (name.equals(va.getName())) return false;
        }

        return true;
    }

    /**@hide */
    private final boolean isUniqueListValueName(String name) {
        for (int i = 0; i < mListValues.size(); i++) {
            JboListValue lv = (JboListValue)mListValues.get(i);

            if (name.equals(lv.getName())) return false;
        }

        return true;
    }

    /**@hide*/
    private final boolean isUniqueExtendedListValueName(String name) {        
        JboObject superObj = (JboObject)getSuperObjectNoException(this);
        if (null != superObj) {
            // Recurses up to the root, so a list binding name used by any ancestor makes the name
            // non-unique.
            return (superObj.isUniqueExtendedListValueName(name) && isUniqueListValueName(name));
        } else {
            return isUniqueListValueName(name);
            
        }    
    }

  //****************************************************************************
    // Addtional ChildObjects
    //****************************************************************************

    /** @hide
     */
    public void addViewAccessor(JboViewAccessor va) {
        // Adding an accessor that is already present returns after the before-notification,
        // without any change. A new accessor gets this object as its owner, and the event is
        // marked as a child addition.
        notifyBeforeSet("addViewAccessor"); 
        if (mViewAccessors.contains(va)) {
            return;
        }
        va.setOwningObject(this);
        mViewAccessors.add(va);
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
        notifyAfterSetProperty("addViewAccessor", true, false, false, false);
    }

    /** @hide
     */
    public void removeViewAccessor(JboViewAccessor va) {
        
        if (mViewAccessors.contains(va)) {
            // The accessor is moved to mDeletedViewAccessors so the next code generation removes
            // its getter and static field. It also stops listening to this object and drops its
            // own listeners.
            notifyBeforeSet("removeViewAccessor"); 
            mViewAccessors.remove(va);
            mDeletedViewAccessors.add(va);
            va.removeJboChangeListener(this);
            va.removeListeners();
            
            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("removeViewAccessor",  true, false, false, false);
        }
    }
    
    /** @hide
     */
    protected boolean containViewAccessor(JboView vo) {
        // Matches on the accessor's view and skips null entries; vo must be non-null.
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
            
            if (va != null) {
                if (vo.equals(va.getView())) {
                    return true;
                }
            }
        }
        
        return false;
        
    }
    
    
    /**
     * Validates this object.  This method should be called when the object is modified
     * to update other dependent members.  After validating this object, the 
     * validateObject() will be called for all children including the sub objects and 
     * validators, so that their dependencies can be updated accordingly.
     * @throws JboValidateObjectException if violates certain integrity rules, this
     *         exception is thrown for the caller to handle or rollback.
     */
    public void validateObject() throws JboValidateObjectException {
        super.validateObject();

        // Children are validated after the object itself, in this order: view accessors,
        // validators, list bindings. Every validator entry is cast to JboValidator here.
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
            va.validateObject();
        }
        
        for (int i = 0; i < mValidators.size(); i++) {
            JboValidator val = (JboValidator)mValidators.get(i);
            val.validateObject();
        }

        for (int i = 0; i < mListValues.size(); i++) {
            JboListValue lv = (JboListValue) mListValues.get(i);
            lv.validateObject();
        }
    }
    
    /**@hide*/
    public boolean checkSecondaryImports(boolean bRepair) {
        boolean bRet = super.checkSecondaryImports(bRepair);

        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
            // |= does not short-circuit, so every child is checked, and repaired when bRepair is
            // set, even after one of them reports true.
            bRet |= va.checkSecondaryImports(bRepair);
        }
        
        for (int i = 0; i < mValidators.size(); i++) {
            JboValidator val = (JboValidator)mValidators.get(i);
            bRet |= val.checkSecondaryImports(bRepair);
        }

        for (int i = 0; i < mListValues.size(); i++) {
            JboListValue lv = (JboListValue) mListValues.get(i);
            bRet |= lv.checkSecondaryImports(bRepair);
        }

        return bRet;
    }

   

    //
    // Read other resource objects
    //
    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
        
        // The ViewDef reads the current child before subclasses get called
        // to read the children. So we need to remove the listener here
        // and re add the listener after all the children are read
        removeListeners();

        // The list read from the ViewAccessor elements replaces mViewAccessors, and each accessor
        // is then given this object as its owner.
        ArrayList list = JboBaseObject.readChildList(xmlDoc, this, "ViewAccessor", getViewAccessorClassName(), mViewAccessors, null);

        mViewAccessors = list;
        // set the owning object for the view accessors
        for (int i = 0; null != mViewAccessors && i < mViewAccessors.size(); i++) {
            ((JboViewAccessor)mViewAccessors.get(i)).setOwningObject(this);
        }
     
        // List bindings are read the same way and replace mListValues.
        list = JboBaseObject.readChildList(xmlDoc, this, "ListBinding", getListValueClassName(), mListValues, null);

        mListValues = null;
        mListValues = list;

        list = xmlDoc.getChildrenList("DataSource");
        // Exactly one DataSource element creates, or reuses, a data source of the class chosen by
        // getDataSourceClassName and loads it. No element removes any data source, and more than
        // one leaves the current data source untouched.
        if ( list.size() == 1) {
            DefElement elem = (DefElement)list.get(0);
            setPluggableDataSource(true, getDataSourceClassName(elem));
            mDataSource.loadFromXMLFile(elem);
            mDataSource.setOwningObject(this);
        } else if(list.size() <= 0) {
            setPluggableDataSource(false, null);
        }
    }

    private String getDataSourceClassName(DefElement xmlDoc) {

        // A ServiceInterface child selects JboDataSourceSI. Otherwise the result is null, which
        // setPluggableDataSource treats as the default JboDataSource class.
        String className = null;
        ArrayList si = xmlDoc.getChildrenList("ServiceInterface");
        if(null !=  si && si.size() > 0) {
            className =  "oracle.jbo.dt.objects.JboDataSourceSI";
        }
        return className;
    }

    protected String getViewAccessorClassName() {
        return "oracle.jbo.dt.objects.JboViewAccessor";
    }

    protected String getListValueClassName() {
        return "oracle.jbo.dt.objects.JboListValue";
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
        
        // Children are written in the same order readChildren reads them: view accessors, list
        // bindings, then the data source if there is one. Deleted accessors are not written.
        for (int i = 0; i < mViewAccessors.size(); i++) {
            // Write out only current objects, not the removed objects
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
            va.writeObject(jos);
        }
        
        for(int i = 0; i < mListValues.size(); i++) {
            JboListValue lv = (JboListValue)mListValues.get(i);
            lv.writeObject(jos);
        }

        if(isPluggableDataSource() && mDataSource != null) {
            mDataSource.writeObject(jos);
        }
    }

    final public void addListBinding(JboListValue lv) {
        // Appends without a contains test, so adding the same binding twice stores it twice; the
        // binding is given this object as its owner.
        notifyBeforeSet(""); 
        mListValues.add(lv);
        lv.setOwningObject(this);
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
        notifyAfterSetProperty("", true, false, false, false);
    }

    final public void removeListBinding(JboListValue lv) {
        if (mListValues.contains(lv)) {
            notifyBeforeSet(""); 
            // Attributes that use this binding as their LOV are reset before the binding is
            // unhooked and removed.
            resetPrimaryAttributeOnListBinding(lv.getName());
            lv.removeJboChangeListener(this);
            lv.removeListeners();
            mListValues.remove(lv);

            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("", true, false, false, false);
        }
    }

    //
    // Shape a listbinding so all names in it are resolved against
    // the current state of the object this is a part of.
    //
    final public JboListValue shapeListBinding(JboListValue lv) {
        // Keeps only the pairs whose target attribute still exists as an attribute of this object,
        // in their original order. Source names pair with base names first and then with derived
        // names, so the source array must not be longer than both together. Example: source
        // [DeptId, Dname], base [DeptNo], derived [DeptName]; if DeptName no longer exists, the
        // result is source [DeptId], base [DeptNo], derived [].
        String[] attrsOnSrc = lv.getListAttrNames();
        String[] attrsOnBase = lv.getAttrNames();
        String[] attrsDerOnBase = lv.getDerivedAttrNames();

        ArrayList srcList = new ArrayList();
        ArrayList baseList = new ArrayList();
        ArrayList derList = new ArrayList();

        for (int i = 0; i < attrsOnSrc.length; i++) {
            String srcAttrName = attrsOnSrc[i]; 
            String baseAttrName;
            boolean isDer = false;

            if (i < attrsOnBase.length) 
                baseAttrName = attrsOnBase[i];
            else {
                baseAttrName = attrsDerOnBase[i - attrsOnBase.length];
                isDer = true;
            }

            // findContainedObjectByName searches list bindings first, so a name that belongs to a
            // binding fails the JboAttribute test.
            if (findContainedObjectByName(baseAttrName) != null &&
                findContainedObjectByName(baseAttrName) instanceof JboAttribute) {   
                // Preserve both source and dest
                srcList.add(srcAttrName);
                if (isDer)
                    derList.add(baseAttrName);
                else
                    baseList.add(baseAttrName);
            }
        }
        // All three arrays are replaced on the same binding, which is then returned.
        lv.setListAttrNames((String[])srcList.toArray(new String[srcList.size()]));
        lv.setDerAttrNames((String[])derList.toArray(new String[derList.size()]));
        lv.setAttrNames((String[])baseList.toArray(new String[baseList.size()]));

        return lv;
    }

    final private void resetPrimaryAttributeOnListBinding(String lovName) {
        // A null name leaves the attributes unchanged; otherwise every attribute whose LOV name
        // matches has its LOV cleared.
        if (null == lovName) return;

        ArrayList list = getAttributesList();        
        for (int i = 0; i < list.size(); i++) {
            JboAttribute attr = (JboAttribute) list.get(i);          
            if (lovName.equals(attr.getLOVName())) {
                attr.setLOV(null);
            }
        }
    }

    final protected ArrayList getPrimaryAttributesListOnListBinding(String lovName) {

        // Returns a new list of the attributes that use the named binding; the list is empty for a
        // null name.
        ArrayList list = new ArrayList();
        ArrayList attrs = getAttributesList();

        if (null != lovName) {
          for (int i = 0; i < attrs.size(); i++) {
              JboAttribute attr = (JboAttribute) attrs.get(i);          
              if (lovName.equals(attr.getLOVName())) {
                  list.add(attr);
              }
          }
        }
        return list;
    }

    
    final public void setListBindingList(ArrayList l) {
        notifyBeforeSet(""); 
        // Only bindings owned by this object are kept from the given list, and a null list empties
        // the bindings.
        mListValues.clear();
        for (int i = 0; null != l && i < l.size(); i++) {
            JboListValue lv = (JboListValue)l.get(i);
            if (this == lv.getOwningObject()) {
                mListValues.add(lv);                
            }
        }
        notifyAfterSetProperty("");
    }

    final public ArrayList getListBindingList() {
        return mListValues;
    }

    final public ArrayList getExtendedListBindingList() {
        return getExtendedListBindingList(true);
    }

    final public ArrayList getExtendedListBindingList(boolean bClone) {
        // Base-first, like the other extended lists: the root starts a new list and each level
        // appends its own bindings.
        ArrayList returnLOVs = null;
        JboObject extendedOwner = (JboObject)getSuperObjectNoException(this);        
        if (extendedOwner != null) {
            returnLOVs = extendedOwner.getExtendedListBindingList(bClone);            
        } else {
            returnLOVs = new ArrayList();
        }

        ArrayList LOVs = null;
        // With bClone, each of this object's bindings is cloned and the clone keeps the original's
        // owner; if cloning fails, the error is printed and the original stays in its slot.
        // Without bClone, the live bindings are added.
        if (bClone) {
            LOVs = (ArrayList) getListBindingList().clone();
            for (int i = 0; null != LOVs && i < LOVs.size(); i++) {
                JboListValue lv = (JboListValue) LOVs.get(i);
                
                JboListValue clonedLOV = null;
                try {
                    clonedLOV = (JboListValue) lv.cloneObject();
                    clonedLOV.setObjectOwner(lv.getOwningObject());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                
                if (null != clonedLOV) {
                    LOVs.set(i, clonedLOV);
                }
            }
        } else {
            LOVs = getListBindingList();
        }

        for (int i = 0; null != LOVs && i < LOVs.size(); i++) {
            JboListValue lov = (JboListValue)LOVs.get(i);
            returnLOVs.add(lov);
        }

        return returnLOVs;
    }    

    final public JboListValue getListBindingByName(String name) {
        return getListBindingByName(name, true);
    }
    
    final public JboListValue getListBindingByName(String name, boolean getSuper) {
        // Searching from the end means a later binding wins over an earlier one with the same
        // name. The super lookup uses the one-argument form, so it continues all the way up the
        // chain.
        for (int i = mListValues.size() - 1; i >= 0; i--) {
            JboListValue lv = (JboListValue)mListValues.get(i);
            if (lv.getName().equals(name)) {
                return lv;
            }
        }

        if (getSuper) {
            JboObject superObj = (JboObject)getSuperObjectNoException(this);
            if (null != superObj) {
                return superObj.getListBindingByName(name);
            }
        }
        
        return null;
    }
    
    // Return all LOV's, including those of the super objects, whose first
    // attribute is the attribute with name attrName
    public ArrayList findListBindingsByAttrName(String attrName) {
        
        // Bindings from super objects come first. A binding matches only when its first target
        // attribute name equals attrName, and bindings with no target attributes are skipped.
        ArrayList lovList = new ArrayList();
        JboObject superObj = (JboObject)getSuperObjectNoException(this);
        if (superObj != null) lovList.addAll(superObj.findListBindingsByAttrName(attrName));
        
        for (int i = 0, size = mListValues.size(); i < size; i++) {
            JboListValue lov = (JboListValue)mListValues.get(i);
            // Check main attribute list
            String[] attrNames = lov.getAttrNames();
            if (attrNames.length > 0) {
                if (attrNames[0].equals(attrName)) {
                    lovList.add(lov);
                }
            }
        }

        return lovList;
    }

    public String getUniqueListBindingName(JboAttribute attr) {
        // The counter is appended to the previous attempt, not to the base name: if LOV_Sal and
        // LOV_Sal1 are both taken, the next attempt is LOV_Sal12. A null attribute starts from
        // LOV_Binding, and existing names are checked across the super chain.
        String name = "LOV_" + (attr != null ? attr.getName() : "Binding");
        // If attrName has not been taken then use it
        int i = 1;
        while (getListBindingByName(name) != null) {
            name += i;               
            i++;
        }        
        return name;
    }
    
    public JboViewAccessor findViewAccessorByName(String name) {
        // This object's own accessors are searched first and then the super chain, so an accessor
        // here hides one with the same name in an ancestor.
        for (int i = 0; i < mViewAccessors.size(); i++) {
            JboViewAccessor va = (JboViewAccessor)mViewAccessors.get(i);
            if (va.getName().equals(name)) {
                return va;
            }
        }

        JboObject superObj = (JboObject)getSuperObjectNoException(this);
        if (null != superObj) {
            return superObj.findViewAccessorByName(name);
        }
        
        return null;
    }

    /**
     * Returns DataSource obect
     */
    public JboDataSource getDataSource() {
        return this.mDataSource;
    }

    public boolean isPluggableDataSource() {
        // A data source is pluggable exactly when one is present.
        return mDataSource != null;
    }

    public void setPluggableDataSource(boolean bDataSource, String dsClass) {
        // A new instance is made only when the current data source is not already of the requested
        // class, so reloading keeps the existing object. Any failure, such as an unknown class
        // name, is printed and leaves the previous data source in place. Passing false drops it.
        if (bDataSource) {
            String className = "oracle.jbo.dt.objects.JboDataSource";
            if (dsClass != null) {
                className = dsClass;
            }
            try {
                Class clz = Class.forName(className);
                if (!clz.isInstance(mDataSource)) {
                    JboDataSource ds = (JboDataSource) clz.newInstance();
                    ds.setOwningObject(this);
                    mDataSource = ds;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mDataSource = null;
        }
    }

    /** @hide overridden */
    public JboNamedObject findContainedObjectByName(String subName) {
        // List bindings are searched before the inherited lookup, so a binding hides any other
        // child with the same name.
        JboNamedObject subObj = findNamedObjectInList(mListValues, subName);
        if (subObj == null) {
            return super.findContainedObjectByName(subName);
        }
        else {
            return subObj;
        }
    }
    

}
