package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.jbo.dt.system.SysIde;

public class JboView extends JboObject implements JboSecuredObject {
    //---------------------------------------------------------------------
    //---------------------Member variables-------------------------------
    //-----------------   private and protected   -------------------------
    //---------------------------------------------------------------------
    protected boolean  bVOExportLoaded   = false;

    protected Object   jotVOExportIntf       = null;

    //-------------------- client row members -----------------------------
    protected boolean     bRowExportClientLoaded   = false;
    protected Object      jotRowExportIntf         = null;
    protected ArrayList   deletedRowClientMethods  = new ArrayList(2);

    ArrayList mExportedInterfaceBases =        new ArrayList(1);
    ArrayList mDeletedExportedInterfaceBases = new ArrayList(1);
    ArrayList mExportedRowInterfaceBases =     new ArrayList(1);
    ArrayList mDeletedExportedRowInterfaceBases =  new ArrayList(1);
    protected Object jotClientVOClass          = null;
    protected Object jotClientRowClass         = null;
    protected String mVOExportIntfClassName  = null;
    protected String mRowExportIntfClassName = null;
    
    public static String VIEWOBJ_INTF_EXTENDS_KEY = "oracle.jbo.extends.viewObjIntf";
    public static String VIEWROW_EXTENDS_KEY = "oracle.jbo.extends.viewRow";
    public static String VIEWROW_INTF_EXTENDS_KEY = "oracle.jbo.extends.viewRowIntf";

    public static String SDO_NAMESPACE_PREFIX_KEY = "oracle.jbo.view.SdoNamespacePrefix";

    
    public static String MNAME_query = "BusinessView";


    /**
     * resetFileNames must run first so the name and URL getters below return the new names. If
     * sysObject.renameJavaFiles returns true, nothing is renamed, including the files handled by
     * super.
     */
    protected void renameJavaFiles() {
        resetFileNames();
        boolean bSuppress = sysObject.renameJavaFiles();
        if ( !bSuppress ) {
            if ( jotVOExportIntf != null ) {
                renameClass( jotVOExportIntf, getVOExportIntfClassName(), getVOExportIntfFileURL() );
                // The loaded flag is cleared so the renamed interface is loaded again on next use.
                bVOExportLoaded = false;
            }
            if ( jotRowExportIntf != null ) {
                renameClass( jotRowExportIntf, getRowExportIntfClassName(), getRowExportIntfFileURL() );
                bRowExportClientLoaded = false;
            }
            if ( jotClientVOClass != null ) {
                renameClass( jotClientVOClass, getClientVOClassName(), getClientVOFileURL() );
            }
            if ( jotClientRowClass != null ) {
                renameClass( jotClientRowClass, getClientRowClassName(), getClientRowFileURL() );
            }
            super.renameJavaFiles();
        }
    } //renameJavaFiles



    /**
     * When bFromDisk is set, each file is removed by its URL even if no class handle is held.
     * Every handle is null afterwards.
     */
    protected void removeJavaFiles(boolean bFromDisk, boolean bConfirm) {
        super.removeJavaFiles(bFromDisk, bConfirm);

        if ( (jotVOExportIntf != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotVOExportIntf ), this, getVOExportIntfFileURL(), bFromDisk, bConfirm);
            jotVOExportIntf = null;
        }
        if ( (jotRowExportIntf != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotRowExportIntf ), this, getRowExportIntfFileURL(), bFromDisk, bConfirm);
            jotRowExportIntf = null;
        }
        if ( (jotClientVOClass != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotClientVOClass ), this, getClientVOFileURL(), bFromDisk, bConfirm);
            jotClientVOClass = null;
        }
        if ( (jotClientRowClass != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotClientRowClass ), this, getClientRowFileURL(), bFromDisk, bConfirm);
            jotClientRowClass = null;
        }

    }

    protected void movePackageObjectFiles( JboPackage newPkg ) throws Exception {
        super.movePackageObjectFiles( newPkg );
    }

    /**
     * Super's nodes are saved even for read-only objects. This class's own files are saved only
     * when the object is writable, and only for the classes it holds.
     */
    public void saveFileNodes() {
        super.saveFileNodes();
        if ( isReadOnly() ) return;

        if (isSDOGenerated()) {
            SysIde.getInstance().saveJavaNode( getSDOJavaFileURL() );
            SysIde.getInstance().saveJavaNode( getSDOImplJavaFileURL() );
            // The SDO wrapper files are saved only when service warnings are enabled.
            if (isServiceWarningsEnabled()) {
                SysIde.getInstance().saveJavaNode( getSDOWrapperJavaFileURL() );
                SysIde.getInstance().saveJavaNode( getSDOWrapperImplJavaFileURL() );
            }
        }
        if ( jotVOExportIntf != null ) {
            SysIde.getInstance().saveJavaNode( getVOExportIntfFileURL() );
        }
        if ( jotRowExportIntf != null ) {
            SysIde.getInstance().saveJavaNode( getRowExportIntfFileURL() );
        }
        if ( jotClientVOClass != null ) {
            SysIde.getInstance().saveJavaNode( getClientVOFileURL() );
        }
        if ( jotClientRowClass != null ) {
            SysIde.getInstance().saveJavaNode( getClientRowFileURL() );
        }
    } //saveFileNodes


    //---------------------------------------------------------------------
    //--------------------------------Methods------------------------------
    //---------------------------------------------------------------------

    public String getVOExportIntfClassName() {
        // Returns the short interface name. While class names are not yet initialized, the stored
        // name is checked against package plus default name, and class names are loaded if it
        // cannot be resolved. Example: for "Emp" with the default empty collection interface
        // suffix, the result is "Emp".
        boolean bCollExportNeeded = isExportInterfaceNeeded();
        if (bCollExportNeeded){
            if (!bInitClassNames) {
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mVOExportIntfClassName,
                                       getPackageName() + "." + getDefaultVOExportIntfClassName(getApplication(),
                                                                                                getName())) == null)
                    checkLoadResolveClassNames();
            }
            if ((mVOExportIntfClassName != null) && (mVOExportIntfClassName.length() >= 0)) {
                return JboUtil.getNameFromClassName(mVOExportIntfClassName);
            }
        }
        return getDefaultVOExportIntfClassName(getApplication(), getName());
    }

    public String getFullVOExportIntfClassName() {
        boolean bCollExportNeeded = isExportInterfaceNeeded();
        if (bCollExportNeeded){
            if (!bInitClassNames) {
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mVOExportIntfClassName,
                                       getPackageName() + "." + getDefaultVOExportIntfClassName(getApplication(),
                                                                                                getName())) == null)
                    checkLoadResolveClassNames();
            }
            if ((mVOExportIntfClassName != null) && (mVOExportIntfClassName.length() >= 0))
                return mVOExportIntfClassName;
        }
        // The fallback is the export interface package plus the short name.
        return getExportIntfPackageName() + "." + getVOExportIntfClassName();
    }

    public URL getVOExportIntfFileURL() {
        return getVOExportIntfFileURL(false);
    }

    /**
     * bClassOK is passed through to JboAppModule.doGetExportIntfFileURL together with the full
     * interface name and the source path.
     */
    public URL getVOExportIntfFileURL(boolean bClassOK) {
        return JboAppModule.doGetExportIntfFileURL(getApplication(), getFullVOExportIntfClassName(), getSourcePathURL(),
                                                   bClassOK);
    }

    /**
     * get(0) cannot fail because the list always holds at least one name.
     */
    public String getVOExportIntfSuperClassName() {
        return (String)getVOExportIntfSuperClassNames().get(0);
    }

    /**
     * Walks up the extends chain. The first ancestor that has exported VO methods supplies its
     * full interface name, which is returned alone. If no ancestor has any, the recursion ends at
     * the root of the chain, so the base list comes from the root's own names and
     * mExportedInterfaceBases, not from this object's.
     */
    public List getVOExportIntfSuperClassNames() {
        ArrayList list = new ArrayList();
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.hasVOExportedMethods()){
                    list.add(extendedVO.getFullVOExportIntfClassName());
                    return list;  // stop iterating past first one with exported methods
                }
                else {
                    return extendedVO.getVOExportIntfSuperClassNames();
                }
            }
        }
        // Reached only when there is no extended VO. The configured VIEWOBJ_INTF_EXTENDS_KEY base
        // comes first, falling back to the runtime VO interface, and the extra bases follow. The
        // list therefore always has at least one entry.
        list.add(JboBaseObject.getClassName(getApplication(),getFullVOExportIntfClassName(),null,VIEWOBJ_INTF_EXTENDS_KEY,JboBaseClasses.VIEW_RUNTIME_VO_INTF.getName()));
        list.addAll(mExportedInterfaceBases);
        return list;
    }

    /**
     * Regenerates the VO export interface, or deletes it when no longer needed. Order matters:
     * changes begin, the write lock is taken, and the class handle is created if absent. Old base
     * interfaces are stripped before the current ones are added, so bases that were dropped do not
     * remain on the class.
     */
    public void createVOExportIntfFile() {
        ArrayList methods = getVOExportedMethodsList();
        if (isExportInterfaceNeeded()) {
            JboApplication theApp = getApplication();
            Object myFile =
                getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getVOExportIntfFileURL());
            if (myFile != null) {
                try {
                    getApplication().beginFileChanges(myFile);
                    try {
                        getJavaUtil().addFileWriteLock(myFile);
                        if (jotVOExportIntf == null) {
                            jotVOExportIntf =
                                    JboAppModule.initFileWithClass(theApp, this, myFile, getVOExportIntfClassName(),
                                                                   null, getExportIntfPackageName(), true);
                        }
                        getJavaUtil().getFileFromClass(jotVOExportIntf);
                        // The default runtime interface is removed unconditionally. It comes back
                        // only if getVOExportIntfSuperClassNames still returns it, which is not
                        // the case when an ancestor's interface takes its place.
                        JboFileUtil.removeClassInterface(jotVOExportIntf,
                                                         JboBaseClasses.VIEW_RUNTIME_VO_INTF.getName());
                        for (Iterator superInterfaces =
                                              mDeletedExportedInterfaceBases.iterator();
                             superInterfaces.hasNext();) {
                            JboFileUtil.removeClassInterface(jotVOExportIntf,(String)superInterfaces.next());
                        } //for
                        for (Iterator superInterfaces =
                                              getVOExportIntfSuperClassNames().iterator();
                             superInterfaces.hasNext();) {
                            String interfaceName = (String)superInterfaces.next();
                            JboFileUtil.guaranteeFileImport( getJavaUtil().getFileFromClass(jotVOExportIntf), interfaceName);
                            JboFileUtil.guaranteeClassInterface(jotVOExportIntf,interfaceName,false);                                
                        } //for
                        // The deleted-methods list is cloned so the generator works on its own
                        // copy.
                        JboAppModule.createExportIntfFile(theApp, jotVOExportIntf, methods,
                                                          (ArrayList)getDeletedVOExportedMethodsList().clone());
                    } finally {
                        // The lock is released in finally, before finishExportIntfFileCreate runs,
                        // so the file is unlocked even when generation throws.
                        getJavaUtil().removeFileWriteLock(myFile);
                    }
                    jotVOExportIntf =
                            JboAppModule.finishExportIntfFileCreate(theApp, myFile, jotVOExportIntf);
                } catch (Throwable ex) {
                    // Any failure aborts the file changes. The handle is then re-read from the
                    // file the abort returns, or set to null if it returns none.
                    myFile = JboBaseObject.doAbortFileChanges(getApplication(), myFile, ex);
                    jotVOExportIntf =
                            myFile != null ? SysIde.getJavaUtil().getClassFromFile(myFile, getFullVOExportIntfClassName()) :
                            null;
                }
            }
        } else {
            // The interface is not needed, so both the interface file and the matching client file
            // are deleted and the handle is dropped.
            if (jotVOExportIntf != null) {
                JboAppModule.deleteIntfAndClientFile(this, getVOExportIntfFileURL(), getClientVOFileURL());
                jotVOExportIntf = null;
            }
        }
    }

    protected void initVOExportIntfFile() {
        this.jotVOExportIntf =
                JboAppModule.initExportIntfFile(getApplication(), this, getVOExportIntfFileURL(),
                                                getVOExportIntfClassName());
    }


    public String getFullRowExportIntfClassName() {
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded){
            if (!bInitClassNames){
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mRowExportIntfClassName,
                                       getPackageName() + "." + getDefaultRowExportIntfClassName(getApplication(),
                                                                                                 getName())) == null)
                    checkLoadResolveClassNames();
            }
        if ((mRowExportIntfClassName != null) && (mRowExportIntfClassName.length() >= 0))
            return mRowExportIntfClassName;
        }
        return getExportIntfPackageName() + "." + getRowExportIntfClassName();
    }

    /**
     * Short row interface name. Example: "Emp" with the default "Row" suffix gives "EmpRow".
     */
    public String getRowExportIntfClassName() {
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded){
            if (!bInitClassNames){
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mRowExportIntfClassName,
                                       getPackageName() + "." + getDefaultRowExportIntfClassName(getApplication(),
                                                                                                 getName())) == null)
                    checkLoadResolveClassNames();
            }
        if ((mRowExportIntfClassName != null) && (mRowExportIntfClassName.length() >= 0))
            return JboUtil.getNameFromClassName(mRowExportIntfClassName);
        }
        return getDefaultRowExportIntfClassName(getApplication(), getName());
    }

    public URL getRowExportIntfFileURL() {
        return getRowExportIntfFileURL(false);
    }

    public URL getRowExportIntfFileURL(boolean bClassOK) {
        return JboAppModule.doGetExportIntfFileURL(getApplication(), getFullRowExportIntfClassName(),
                                                   getSourcePathURL(), bClassOK);
    }


    public String getRowExportIntfSuperClassName() {
        return (String)getRowExportIntfSuperClassNames().get(0);
    }

    /**
     * Same walk as the VO version, but it stops at the first ancestor that needs a row interface,
     * not at one with exported methods.
     */
    public List getRowExportIntfSuperClassNames() {
        ArrayList list = new ArrayList();
        if (getApplication()!=null) {
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null) {
                if (extendedVO.isExportRowInterfaceNeeded()) {
                    list.add(extendedVO.getFullRowExportIntfClassName());
                    return list; // stop at the first super object that needs a row interface
                } else {
                    return extendedVO.getRowExportIntfSuperClassNames();
                }
            }
        }
        list.add(JboBaseObject.getClassName(getApplication(), getFullRowExportIntfClassName(), null,
                                             VIEWROW_INTF_EXTENDS_KEY,
                                             JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName()));
        list.addAll(mExportedRowInterfaceBases);
        return list;
    }


    /**
     * Client methods are loaded first because the check below reads them. The row interface is
     * generated when either client methods exist or a row interface is needed.
     */
    public void createRowExportIntfFile() {
        loadRowExportClientMethods();
        if (hasRowExportClientMethods() || isExportRowInterfaceNeeded()) {
            checkDeletedAttributesForExportMethods();
            JboApplication theApp = getApplication();
            Object myFile = getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getRowExportIntfFileURL());
            if (myFile != null) {
                try {
                    getApplication().beginFileChanges(myFile);
                    try {
                        getJavaUtil().addFileWriteLock(myFile);
                        if (jotRowExportIntf == null)
                        jotRowExportIntf =
                                JboAppModule.initFileWithClass(theApp, this, myFile, getRowExportIntfClassName(), null,
                                                               getExportIntfPackageName(), true);

                        getJavaUtil().getFileFromClass(jotRowExportIntf);
                        
                        JboFileUtil.removeClassInterface(jotRowExportIntf, JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName());
                        for (Iterator superInterfaces = mDeletedExportedRowInterfaceBases.iterator(); superInterfaces.hasNext();) {
                            JboFileUtil.removeClassInterface(jotRowExportIntf, (String)superInterfaces.next());
                        } //for
                        for (Iterator superInterfaces = getRowExportIntfSuperClassNames().iterator(); superInterfaces.hasNext();
                            ) {
                            String interfaceName = (String)superInterfaces.next();
                            JboFileUtil.guaranteeFileImport( getJavaUtil().getFileFromClass(jotRowExportIntf), interfaceName);
                            JboFileUtil.guaranteeClassInterface(jotRowExportIntf, interfaceName, false);
                        } //for

                        // Clones are used so that appending the client methods does not change the
                        // stored exported-methods lists. Example: 2 exported methods and 1 client
                        // method give 3 methods written to the interface.
                        ArrayList meths = (ArrayList)getRowExportedMethodsList().clone();
                        ArrayList clientMeths = getRowClientMethodsList();
                        for (int i = 0; i < clientMeths.size(); i++) 
                            meths.add(clientMeths.get(i));

                        // Deleted row client methods are merged in the same way, so they are
                        // removed from the interface together with deleted exported methods.
                        ArrayList deletedMeths = (ArrayList)getDeletedRowExportedMethodsList().clone();                
                        for (int i = 0; i < deletedRowClientMethods.size(); i++)
                            deletedMeths.add(deletedRowClientMethods.get(i));
                        
                        JboAppModule.createExportIntfFile(theApp, jotRowExportIntf, meths, deletedMeths);


                        // release the temporary method lists
                        meths.clear();
                        JboUtil.closeObjects(deletedMeths);
                        
                    } finally {
                        getJavaUtil().removeFileWriteLock(myFile);
                    }
                    JboAppModule.finishExportIntfFileCreate(theApp, myFile, jotRowExportIntf);
                } catch (Throwable ex) {
                    myFile = JboBaseObject.doAbortFileChanges(getApplication(), myFile, ex);
                    jotRowExportIntf =
                            myFile != null ? SysIde.getJavaUtil().getClassFromFile(myFile,getFullRowExportIntfClassName()) : null;
                }    
            }
        } else {
            if (jotRowExportIntf != null) {
                JboAppModule.deleteIntfAndClientFile(this, getRowExportIntfFileURL(), getClientRowFileURL());
                jotRowExportIntf = null;
            }
        }
    }

    protected void initRowExportIntfFile() {
        jotRowExportIntf = JboAppModule.initExportIntfFile(getApplication(), this, getRowExportIntfFileURL(), getRowExportIntfClassName());
    }

    /**
     *  getModelElementName
     *  @return String name of the model element for view objects
     */
    protected String getModelElementName() {
        return JboView.MNAME_query;
    }


    public static String getDefaultNameSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjVOSuffix", "");
    }

    public static String getViewDefaultRowSuffix() {
        return "RowImpl";
    }

    public static String getViewDefaultCollSuffix() {
        return "Impl";
    }

    public static String getViewDefaultDefSuffix() {
        return "DefImpl";
    }
    
    
    /**
     * The result always ends in "/". When the property is unset, the prefix is "/".
     */
    public static String getViewDefaultSDONSPrefix() {
        String prefix =  JboUtil.getJboProperty(SDO_NAMESPACE_PREFIX_KEY,"/");
        return prefix.endsWith("/")?prefix:prefix+"/";
    }

    public static String getViewDefaultSDOSuffix() {
        return "SDO";
    }

    public static String getViewDefaultSDOWrapperSuffix() {
        return "Result";
    }
    
    /**
     * Example: with the default prefix, package "a.b" gives "/a/b/".
     */
    public static String buildDefaultTargetNameSpace(String packageName) {
        String prefix = getViewDefaultSDONSPrefix();
        StringBuffer sb = new StringBuffer(prefix);
        sb.append(packageName.replace('.','/'));
        sb.append("/");
        return sb.toString();
    } 


    
    /**
     * The default is "RowImplMsgBundle".
     */
    public static String getViewDefaultMsgBundleSuffix() {
        return getViewDefaultRowSuffix() + "MsgBundle";
    }

    public static String getViewDefaultRowExportIntfSuffix() {
        return "Row";
    }

    public static String getViewDefaultCollExportIntfSuffix() {
        return "";
    }

    public static String getViewDefaultRowClientSuffix() {
        return "RowClient";
    }

    public static String getViewDefaultCollClientSuffix() {
        return "Client";
    }


    //---------------------------------------------------------------------
    //------------------------------Static methods   -----------------------
    //---------------------------------------------------------------------

    public static String getViewRowSuffix(JboApplication app) {
        // The lookup is made with a null application, so the app argument does not affect the
        // result. The property value, or else the default, is returned.
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowSuffix", getViewDefaultRowSuffix());
    }

    public static String getViewCollSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCollSuffix", getViewDefaultCollSuffix());
    }

    public static String getViewDefSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VODefSuffix", getViewDefaultDefSuffix());
    }

    public static String getViewSDOSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOSdoSuffix", getViewDefaultSDOSuffix());
    }
    
    
    public static String getViewSDOImplSuffix(JboApplication app) {
        return getViewSDOSuffix(app) + "Impl";
    }

    public static String getViewSDOWrapperSuffix() {
            return getViewDefaultSDOWrapperSuffix();
    }


    public static String getViewMsgBundleSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VoMsgSuffix", getViewDefaultMsgBundleSuffix());
    }

    public static String getViewRowExportIntfSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowIntfSuffix", getViewDefaultRowExportIntfSuffix());
    }

    public static String getViewCollExportIntfSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCOLLIntfSuffix", getViewDefaultCollExportIntfSuffix());
    }

    public static String getViewRowClientSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowClientSuffix", getViewDefaultRowClientSuffix());
    }

    public static String getViewCollClientSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCollClientSuffix", getViewDefaultCollClientSuffix());
    }


    //---------------------------------------------------------------------
    //------------------------------Static methods   -----------------------
    //--------------------------Naming Helper methods----------------------
    //---------------------------------------------------------------------

    public static String getViewClassName(JboApplication app, String name) {
        return name + getViewRowSuffix(app);
    }

    public static String getViewCollClassName(JboApplication app, String name) {
        return name + getViewCollSuffix(app);
    }

    public static String getViewDefClassName(JboApplication app, String name) {
            return name + getViewDefSuffix(app);
    }

    /**
     * The configured default VO name suffix is stripped before the SDO suffix is appended.
     * Example: with the suffix "VO", "EmpVO" becomes "EmpSDO".
     */
    public static String getViewSDOClassName(JboApplication app, String name) {
        String suffix= getDefaultNameSuffix(null);
        if ((suffix!=null)&&(name.endsWith(suffix)))
            name=name.substring(0,name.length()-suffix.length());
        return name + getViewSDOSuffix(app);
    }
    

    public static String getViewMsgBundleClassName(JboApplication app, String name) {
        return name + getViewMsgBundleSuffix(app);
    }

    public static String getDefaultRowExportIntfClassName(JboApplication app, String name) {
        return name + getViewRowExportIntfSuffix(app);
    }

    public static String getDefaultVOExportIntfClassName(JboApplication app, String name) {
        return name + getViewCollExportIntfSuffix(app);
    }

    public static String getClientVOClassName(JboApplication app, String name) {
        return name + getViewCollClientSuffix(app);
    }

    public static String getClientRowClassName(JboApplication app, String name) {
        return name + getViewRowClientSuffix(app);
    }

    /**
     * The nearest ancestor with a generated collection class supplies the super class. A pluggable
     * data source always gets the default runtime class, ignoring mCollSuperClassName.
     */
    public String getVOSuperClassName() {
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.isCollClassGenerated()){
                    return extendedVO.getFullCollClassName();
                }
                else{
                    return extendedVO.getVOSuperClassName();
                }
            }
        }
        if (isPluggableDataSource()) {
            return getDefaultCollRuntimeClass().getName();
        }
        return JboBaseObject.getClassName(getApplication(),isCollClassGenerated()? getFullCollClassName() : null,mCollSuperClassName,
                                          getDefaultCollRuntimeClassKey(),getDefaultCollRuntimeClass().getName());
    }


    /**
     * The stored name is used only when the collection class is generated. Otherwise the name is
     * built from the object name and the collection suffix.
     */
    public String getVOClassName() {
        if (isCollClassGenerated() && mCollClassName != null)
            return JboUtil.getNameFromClassName(mCollClassName);
        return getViewCollClassName(getApplication(),getName());
    }

    /**
     * Uses the nearest ancestor with a generated row class. Otherwise the configured
     * VIEWROW_EXTENDS_KEY value is used, falling back to ViewRowBase.
     */
    public String getRowSuperClassName() {
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.isClassGenerated()) {
                    return extendedVO.getFullClassName();
                }
                else{
                    return extendedVO.getSuperClassName();
                }
            }
        }
        return JboBaseObject.getClassName(getApplication(),isClassGenerated() ? getFullClassName() : null,mSuperClassName,
                                             VIEWROW_EXTENDS_KEY,JboBaseClasses.ViewRowBase);
    }


    /**
     * Example: "Emp" with the default row suffix gives "EmpRowImpl".
     */
    public String getRowClassName() {
        if (isClassGenerated() && mRowClassName != null)
            return JboUtil.getNameFromClassName(mRowClassName);
        return getViewClassName(getApplication(),getName());
    }

    public String getSuperClassName() {
         return getRowSuperClassName();
    }
    public String getClassName() {
         return getRowClassName();
    }
}
