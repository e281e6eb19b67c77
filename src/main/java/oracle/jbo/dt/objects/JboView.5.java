package oracle.jbo.dt.objects;
import commonj.sdo.Type;

import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.stream.StreamSource;
import oracle.jbo.Variable;
import oracle.jbo.common.sdo.SDOSchemaResolver;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysView;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.service.helper.SDOSchemaLocationResolver;
import oracle.jbo.service.helper.SDOTypeBuilder;

import org.eclipse.persistence.sdo.helper.CodeWriter;
import org.eclipse.persistence.sdo.helper.SDOClassGenerator;
import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.eclipse.persistence.sdo.helper.SDOXSDHelper;

public class JboView extends JboObject implements JboSecuredObject {
  // for sdo.
  private static final SDOHelperContext _sdoHelperContext =
    new SDOHelperContext(); // A sdo helper context to be used across different projects.
  protected ArrayList deletedUsages = new ArrayList(2);
 
  protected JboAttributeList attrs = new JboAttributeList();


  protected boolean bJavaVOClientDirty = false;
  protected Object jotVOExportIntf = null;
  protected boolean bJavaRowClientDirty = false;
  protected Object jotRowExportIntf = null;
  protected Object jotClientVOClass = null;
  protected Object jotClientRowClass = null;


  // for sdo
  private boolean bSdoGen = false;
  protected boolean bSdoDirty = false;
  private String mSdoName = null; // user specified sdo name; when null the default sdo name is used
  private URL mSdoSchemaURL = null; // xsd file url
  private boolean bServiceWarnings = false;

  protected ArrayList deletedLinkAccessors = new ArrayList(2);
  // for sdo generation
  public URL getSDOWrapperImplJavaFileURL() {

    // Returns null when the view has no application.
    JboApplication app = getApplication();
    return app != null ?
        JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOWrapperImplClassName(), "java") :
        null;
  }
  
  /**
   * package for sdo classes is the same as vo intf package name
   * @return the sdo package name
   */
  public String getSDOPackageName(){
      return getExportIntfPackageName();
  }
  /**
   *  the sdo name is also used for the xsd file name
   * @return sdo name with default to the default sdo name or user customized one
   */
  public String getSDOName() {
      if (mSdoName != null) {
          return mSdoName;
      }
      return getSDONameDefault();
  }

  public void setSDOName(String nm) {
      // Returns early when the name is unchanged, including null to null. When SDO is not
      // generated, only the name is stored: no events fire and nothing is marked dirty.
      if ((nm == null && mSdoName == null) || (nm != null && nm.equals(mSdoName))) {
          return;
      }
      mSdoName = nm;
      if (bSdoGen) {
          notifyBeforeSet("SDO");
          bSdoDirty = true;
          // This flag is what makes saveToJavaFile regenerate the master views.
          changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
          notifyAfterSetProperty("SDO");
        }
  }

  public String getSDOWrapperName() {
    return getSDOName() + getViewSDOWrapperSuffix();
  }

  public String getSDOSchemaFileName() {
    return getSDOName()+ ".xsd";
  }
  public String getSDOSchemaFilePath() {
    return getSDOSchemaFileRoot() + getSDOSchemaFileName();
  }
  /**
   * Views in an archive use a classpath location; other views use the plain relative path.
   */
  public String getSDOSchemaFilePath(boolean checkForArchive) {
      if (checkForArchive && isArchiveFile()) {
          return SDOSchemaLocationResolver.toClasspathLoc(getSDOSchemaFilePath());
      }
      return getSDOSchemaFilePath();
  }
  /**
   * For example, package "a.b" with SDO name "Emp" gives root "a/b/" and path "a/b/Emp.xsd".
   */
  public String getSDOSchemaFileRoot() {
      return getSDOPackageName().replace('.', '/') + "/";
  }

  public URL getSDOSchemaFileURL() {
    return JboFileUtil.createFileURL(getSourcePathURL(), getSDOSchemaFilePath());
  }

  /**
   * Read sdo type from schema file. Define the sdo type from the view definition if the file does not exist.
   * @return sdo type node
   */
  public Type getSDOType() {
      // Returns null when SDO generation is off. Otherwise it returns the type cached in the
      // shared context, or defines it first from the schema file if one exists, else from the view
      // definition. Errors are printed and swallowed, so the final lookup may still return null.
      if (!isSDOGenerated())
          return null;

      // type is cached in sdo helper context, return it if exists.
      Type type = _sdoHelperContext.getTypeHelper().getType(getSDONameSpace(), getSDOName());
      if (type != null)
          return type;

      // sdo definition is missing in helper context.
      Reader r = null;
      try {
          // The URL is computed once and reused until createViewSDOFiles recomputes it.
          if (mSdoSchemaURL == null) {
              mSdoSchemaURL = getSDOSchemaFileURL();
          }
          if (SysIde.getInstance().fileExists(mSdoSchemaURL)) {
              r = SysIde.getInstance().getFileReader(mSdoSchemaURL);
              StreamSource source = new StreamSource(r);
              // add this sdo to helper context to guarantee that reader file has to be valid, otherwise exception will be thrown.
              SDOSchemaResolver resolver = new SDOSchemaResolver();
              // The schema URL is the base location, so imports in the schema resolve relative to
              // it.
              resolver.setBaseSchemaLocation(mSdoSchemaURL.toExternalForm());
              ((SDOXSDHelper)_sdoHelperContext.getXSDHelper()).define(source, resolver);
          } else {
              // no schema file: define sdo type in helper context from the view definition.
              SDOTypeBuilder builder = new SDOTypeBuilder(_sdoHelperContext);
              builder.defineSDOTypes(new JboSDOViewBuilderSrc(this), new HashMap());
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      finally {
          try {
              if (r != null) {
                  r.close();
              }
          }
          catch (Exception ex) {
          }
      }
      return _sdoHelperContext.getTypeHelper().getType(getSDONameSpace(), getSDOName());
  }
  
  public URL getSDOSchemaLocation() {
    if (isArchiveFile()) {
      return SDOSchemaLocationResolver.toClasspathURL(getSDOSchemaFilePath());
    } else  {
      return SDOSchemaLocationResolver.toLocationURL(getSDOSchemaFilePath());
    }
    
  }

  /**
   * This method returns specifies if the Service warnings on new Bindings are enabled or 
   * disabled for this view object.
   * @return true if the warnings are enabled
   */
  public boolean isServiceWarningsEnabled() {
      return bServiceWarnings;
  }

  /**
   * This method will be used to set the value of the warningsEnabled property which specifies
   * Services Warnings on new Bindings is enabled or disabled for this view object
   * @param b true to enable the warnings
   */
  public void setServiceWarningsEnabled(boolean b) {
      // Marks the SDO dirty but does not set EVENT_SDO_CHANGED, so master views are not
      // regenerated for this change.
      if (bServiceWarnings != b) {
          bServiceWarnings = b;
          if (bSdoGen) {
              notifyBeforeSet("SDO");
              bSdoDirty = true;
              notifyAfterSetProperty("SDO");
          }
      }
  }
   
  public void migrateSDO() throws Exception {

    // Migrating returns at once when no SDO is generated.
    if (!isSDOGenerated()) {
        return;
    }
    try {
      setMigrating(true);
  
      // Generic SDOs have no generated classes, so the interface, its Impl, the wrapper and the
      // wrapper Impl files are removed from the project.
      if (isSDOGeneric()) {
    
          URL sourceURL = getSourcePathURL();
          String className = getSDOPackageName() + '.' + getSDOName();
    
          // Remove class ...
          URL fileURL = JboFileUtil.getFileURL(sourceURL, className, "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          fileURL = JboFileUtil.getFileURL(sourceURL, className + "Impl", "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
    
          // Remove wrapper class ...
          className = className + getViewSDOWrapperSuffix();
          fileURL = JboFileUtil.getFileURL(sourceURL, className, "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          fileURL = JboFileUtil.getFileURL(sourceURL, className + "Impl", "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          
      }
      else {
          // The migrating flag makes createViewSDOFiles load the existing schema instead of
          // rewriting it. The finally block clears the flag even if the save fails.
          setSdoDirty(true);
          saveObject(false, false, true, null); // this will generate sdo business schema file as well.
      }
    }
    finally {
      setMigrating(false);
    }
  }
  private boolean _isMigrating;
  private boolean isMigrating() {
    return this._isMigrating;
  }
  private void setMigrating(boolean isMigrating) {
    this._isMigrating = isMigrating;
  }
  
  protected void resetJavaDirty() {
    super.resetJavaDirty();
    bSdoDirty = false;
  }
  
  /**
   * SDO dirtiness counts as Java dirtiness, so an SDO-only change still goes through
   * saveToJavaFile.
   */
  public boolean isJavaDirty() {
    return super.isJavaDirty() | bSdoDirty;
  }
  
  /**
   * A view with SDO generation on counts as saved to Java even without generated classes.
   */
  public boolean isJavaSaved() {
    return super.isJavaSaved() | bSdoGen;
  }

  
  /**
   * Read-only if any loaded generated file is read-only. When an export interface is expected but
   * not loaded, its file on disk decides: an existing, unwritable file counts as read-only, and a
   * missing file does not.
   */
  protected boolean getReadOnlyState() {
    boolean bState = super.getReadOnlyState();
    if (!bState) {
      if (jotVOExportIntf != null) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotVOExportIntf));
      }
      if (!bState && (jotRowExportIntf != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotRowExportIntf));
      }
      if (!bState && (jotClientVOClass != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotClientVOClass));
      }
      if (!bState && (jotClientRowClass != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotClientRowClass));
      }
      if (!bState && (jotVOExportIntf == null) && hasVOExportedMethods()) {
        URL xURL = getVOExportIntfFileURL();
        bState = SysIde.getInstance().fileExists(xURL) && !SysIde.getInstance().isFileWritable(xURL);
      }
      if (!bState && (jotRowExportIntf == null) && hasRowExportedMethods()) {
        URL xURL = getRowExportIntfFileURL();
        bState = SysIde.getInstance().fileExists(xURL) && !SysIde.getInstance().isFileWritable(xURL);
      }
    }
    return bState;
  }


  public void saveToJavaFile(boolean bChildren,
                             boolean bRelatedObjects) throws Exception {
    if (!isReadOnly())
    {
      // The observer stays detached for the whole save and is reattached in finally, even when a
      // step throws.
      sysObject.removeFileObserver();
      try
      {
        refreshJavaObjects();
        checkSuperClassChanges();

        boolean bOldJavaCollDirty = bJavaCollDirty;
        boolean bOldJavaDirty = bJavaDirty;
        if (isClassGenerated())
        {
          refreshRowExportedMethodsJot();
          createRowExportIntfFile();
          URL javaURL = getJavaFileURL();
          if (bJavaDirty || (jotFile == null) ||
              (!SysIde.getInstance().fileExists(javaURL)))
            createViewRowFile();
        }
        if (isCollClassGenerated())
        {
          refreshVOExportedMethodsJot();
          createVOExportIntfFile();
          URL javaURL = getCollJavaFileURL();
          if (bJavaCollDirty || (jotCollFile == null)
              || (!SysIde.getInstance().fileExists(javaURL)))
            createViewObjectFile();
        }

        if (isDefClassGenerated())
        {
          URL javaURL = getDefJavaFileURL();
          if (bJavaDefDirty || (jotDefFile == null)
              || (!SysIde.getInstance().fileExists(javaURL)))
            createViewDefFile();
        }

        // Read before any generation step runs, so the master regeneration at the end depends on
        // the SDO change flag as it stood when the save began.
        boolean regenerateSDO = (changeEventId & JboChangeEvent.EVENT_SDO_CHANGED) != 0;

        // bSdoDirty is cleared before generating, so it stays cleared even if createViewSDOFiles
        // throws.
        if (isSDOGenerated() && (bSdoDirty || bJavaDirty)) {
          bSdoDirty = false;
          createViewSDOFiles();
        }
          
        if (isClientProxyNeeded() && (bJavaVOClientDirty || !SysIde.getInstance().fileExists(getClientVOFileURL())))
          createClientFile();
        if (isClientRowProxyNeeded() && (bJavaRowClientDirty || !SysIde.getInstance().fileExists(getClientRowFileURL())))
          createClientRowFile();
       
          // Resource bundle failures are printed and swallowed so the rest of the save still runs.
          try {
              if (nodeResourceBundle != null) {
                  if (isNodeResourceBundleEmpty()) {
                      deleteNodeResourceBundleNode();
                  } else {
                      saveNodeResourceBundle();
                  }
              }
          }
          catch (Exception e) {
              e.printStackTrace();
          }
        // Deleted accessors, attributes and usages are cleared or closed only after the base save
        // succeeds.
        super.saveToJavaFile(bChildren, bRelatedObjects);

        bDeleteAllAccessor = false;
        attrs.resetDeletedAttrs();
        JboUtil.closeObjects(deletedLinkAccessors);
        JboUtil.closeObjects(deletedUsages);
        
       if (regenerateSDO) {
          regenerateMasters();
        }
      }
      finally
      {
        sysObject.addFileObserver();
      }
    }
  }
  
  /**
   * Regenerates, for each exposed detail link whose destination accessor is exposed, the master
   * (source) view's SDO, skipping this view and masters without SDO. The first failure stops the
   * loop and is rethrown as a JboException. A null link list is treated as empty.
   */
  private void regenerateMasters() {
    List detailLinks = getDetailAssocsList();
    int size = detailLinks == null ? 0 : detailLinks.size();
    for (int i = 0; i < size; i++) {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      // we need to regenerate masters of those linkes which are exposed and from which accessor is exposed on the view.
      if (!link.isSDOHidden() && link.getDstEnd().isExposedAccessor()) {
        JboView view = link.getSrcView();
        if (view != null && view != this && view.isSDOGenerated()) {
          try {
            view.setSdoDirty(true);
            view.saveObject(false,false);
          }
          catch (Exception e) {
            throw new JboException("Cannot regenerate " + view.getName(), this, e);
          }
        };
      }
    }
  }

  /**
   * Superclass changes are checked only when the class exists and is not already dirty, so an
   * existing dirty flag is never cleared here.
   */
  protected void checkSuperClassChanges()
  {
    JboApplication app = getApplication();
    if (isClassGenerated() && !bJavaDirty && jotClass != null)
      bJavaDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotClass,
                                                            mSuperClassName,
                                                            getSuperClassName());
    if (isCollClassGenerated() && !bJavaCollDirty && jotCollClass != null)
      bJavaCollDirty =
          JboFileUtil.checkDefaultSuperClassChange(app, jotCollClass, mCollSuperClassName, getCollSuperClassName());

    if (isDefClassGenerated() && !bJavaDefDirty && jotDefClass != null)
      bJavaDefDirty =
          JboFileUtil.checkDefaultSuperClassChange(app, jotDefClass, mDefSuperClassName, getDefSuperClassName());

  }

  protected void createViewRowFile()
  {
    JboApplication theApp = getApplication();
    String className = getClassName();
    Object jFile =
        getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(),
                                 getJavaFileURL());
    if (jFile != null)
    {
      try
      {
        // The write lock is released in finally. Commit runs only when no Throwable escaped; any
        // Throwable aborts the file changes instead.
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotFile = jFile;
          initFile();
          Object jClass = jotClass;
          if (jClass != null)
          {
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getRowSuperClassName(),
                                                  JboBaseClasses.ViewRowBase);
    
            JboFileUtil.guaranteeFileImport(jFile,
                                            JboBaseClasses.ATTRIBUTE_RT_DEF_CLASS.getName());
            // add implementing interface if RowExportIntf was marked for methods export from view row
            loadRowExportClientMethods();
            if (hasRowExportClientMethods())
              JboFileUtil.guaranteeClassInterface(jClass,
                                                  getFullRowExportIntfClassName(),
                                                  false);
            else
            {
              JboFileUtil.removeClassInterface(jClass,
                                               getFullRowExportIntfClassName());
              getJavaUtil().removeFileImport(jFile,
                                             getFullRowExportIntfClassName());
            }
            
            Object constructor =
                JboFileUtil.getClassConstructor(jClass, className);
            int lastConst = 0;
    
            Object fieldMarker = null;
    
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            boolean bHasSuper = (extendedVO != null);

            StringBuffer prefixConst = new StringBuffer("");
            getJavaUtil().removeClassField(jClass, "MAXATTRCONST");

            Object[] fieldMarkers = { fieldMarker == null ? constructor : fieldMarker,
                                     constructor };

            // Make sure all the destination accessor links are loaded into memory.
            checkLoadResolveLinkAccessors();

            // Add enum and fields for rt defs
            genAttributesFieldsAndEnum(fieldMarkers);
            // Add attribute accessor methods
            generateViewEntitySupport(fieldMarkers);
            lastConst =
                    generateAttributeMethods(lastConst, fieldMarkers, prefixConst);

            // add a sample export method to generate export intf
            JbuUtil.doAddSampleExportMethods(getApplication(), jClass,
                                             getClassName(), "void", null,
                                             fieldMarkers);
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotFile();
      }
      catch (Throwable ex)
      {
        abortJotFileChanges(ex);
      }
    }
  }

  protected void createViewObjectFile()
  {

    Object jFile = createJavaFile(getCollJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try {
          // Exported VO methods are loaded first because hasVOExportedMethods below depends on
          // them.
          loadVOExportedMethods();    
          getJavaUtil().addFileWriteLock(jFile);
          jotCollFile = jFile;
          initCollFile();
          Object jClass = jotCollClass;
          if (jClass != null)
          {
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getVOSuperClassName(),
                                                  JboBaseClasses.ViewObjBase);
            if (hasVOExportedMethods())
              JboFileUtil.guaranteeClassInterface(jClass,
                                                  getFullVOExportIntfClassName(),
                                                  false);
            else
            {
              JboFileUtil.removeClassInterface(jClass,
                                               getFullVOExportIntfClassName());
              getJavaUtil().removeFileImport(jFile,
                                             getFullVOExportIntfClassName());
            }
            JboVariableHelper.addVariableAccessors(this, jClass, jFile);
    
            addProgrammaticViewMethods(null);
            JbuUtil.addSampleExportMethods(getApplication(), jClass,
                                           getCollClassName());
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotCollFile();
      }
      catch (Throwable ex)
      {
        abortJotCollFileChanges(ex);
      }
    }
  }

  protected void createViewDefFile()
  {
    Object jFile = createJavaFile(getDefJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotDefFile = jFile;
          initDefFile();
          if (jotDefClass != null)
          {
            Object jClass = jotDefClass;
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getDefSuperClassName(),
                                                  JboBaseClasses.VIEW_RUNTIME_DEF.getName());
    
            Object method = null;
            ArrayList meths =
                getJavaUtil().getClassDeclaredMethods(jClass, getDefClassName());
            // Looks for an existing one-parameter method whose parameter type name ends with
            // "String", so "String" and "java.lang.String" both match. If none is found, a
            // constructor taking (String name) that calls super(name) is added.
            for (int i = 0; i < meths.size(); i++)
            {
              Object meth = meths.get(i);
              ArrayList parms = getJavaUtil().getMethodParameters(meth);
              if (parms.size() == 1)
              {
                String typeName =
                    getJavaUtil().getParameterTypeName(parms.get(0));
                if (typeName.endsWith("String"))
                {
                  method = meth;
                  break;
                }
              }
            }
            if (method == null)
            {
              method =
                  getJavaUtil().addClassConstructor(jClass, "String", "name",
                                                    1);
              Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
              getJavaUtil().guaranteeCodeBlockMethodCall(methodBlock, "super",
                                                         "name");
            }
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotDefFile();
      }
      catch (Throwable ex)
      {
        abortJotDefFileChanges(ex);
      }
    }
  }

  /**
   * Recomputes the schema URL on every call, so a renamed SDO is written under its new name;
   * getSDOType reuses whatever URL this leaves in mSdoSchemaURL.
   */
  protected void createViewSDOFiles() throws Exception {
    
    mSdoSchemaURL = getSDOSchemaFileURL();
    // skip generation of sdo schema file if in migration mode.
      
    if (isMigrating()) {
      // just populate sdo helper context with sdo defintion from existing schema reader file.
      getSDOType();
    } else {
      OutputStreamWriter osw = null;
      try {
        // The schema is always written as UTF-8.
        osw = new OutputStreamWriter(SysIde.getInstance().getFileOutputStream(mSdoSchemaURL), "UTF-8");
        // Resetting drops every type cached in the static context, which other views share, so
        // each of them re-defines its type on its next getSDOType call.
        _sdoHelperContext.reset();
        SDOTypeBuilder.createSchemaFile(new JboSDOViewBuilderSrc(this), isServiceWarningsEnabled() && !isSDOGeneric(), 
                                        getDisplayName(), osw, _sdoHelperContext);
      } finally {
          if (osw != null) {
              osw.close();
          }
      }
    }
    
    // Generic mode stops after writing the schema. No classes are generated, existing SDO
    // interface and Impl files are removed, and the service library is not added.
    if (isSDOGeneric()) {
       
       // The rest of other steps are skipped if sdo is "Generic".
       // delete wrapper and impl classes if any
       String sdoClassName = getSDOPackageName() + '.' + getSDOName();
       URL sdoURL =JboFileUtil.getFileURL(getSourcePathURL(), sdoClassName, "java");
       URL sdoImplURL =getSDOImplJavaFileURL();
       
       if (sdoURL != null && SysIde.getInstance().fileExists(sdoURL)) {
           JboFileUtil.removeFileFromProject(findJavaFile(sdoURL), this, sdoURL);
       }
       
       if (sdoImplURL != null && SysIde.getInstance().fileExists(sdoImplURL)) {
           JboFileUtil.removeFileFromProject(findJavaFile(sdoImplURL), this, sdoImplURL);
       }
       
       sysObject.jboNodeLoad();
       
       return;
    }
    
    //Generate related sdo classes from the sdo sample schema file
    SDOClassGenerator classGen = new SDOClassGenerator(_sdoHelperContext);
    
    String sourceDir = getApplication().getSourcePathURL().getPath();
    
    Reader r = null;
    
    try {
      // Classes are generated from the schema file just written, not from the in-memory type.
      r = SysIde.getInstance().getFileReader(mSdoSchemaURL);
      CodeWriter codeWriter = ((SysView)sysObject).getCodeWriter(sourceDir);
      SDOSchemaResolver resolver = new SDOSchemaResolver();
      resolver.setBaseSchemaLocation(mSdoSchemaURL.toExternalForm());
      classGen.generate(r, codeWriter, resolver, false);
      sysObject.jboNodeLoad();
      refreshSdoFile();
    } finally {
      if (r != null) {
        r.close();
      }
    }
    ((SysApplication)getApplication().getSysObject()).addBC4JServiceLibraryToProject();
  }
  
  /**
   * If the generated class cannot be found, the file node is closed.
   */
  private void refreshSdoFile() {
    Object cl = JboFileUtil.getJavaClass(getApplication(), getSDOJavaFileURL(), getSDOName());
    if (cl == null) {
      // may be class gen has caused a parse error
      SysIde.getInstance().closeFileNode(getSDOJavaFileURL());
    }    
  }
  
  /**
   * Bind variables are set through the named where-clause parameter methods; other variables use
   * the inherited call.
   */
  protected String getVariableSetValueMethodCall(Variable var) {
    if (JboVariableHelper.isBindVariable(var)) {
      return "setNamedWhereClauseParam";
    }
    return super.getVariableSetValueMethodCall(var);
  }
  
  /**
   * Bind variables are read through the named where-clause parameter methods; other variables use
   * the inherited call.
   */
  protected String getVariableGetValueMethodCall(Variable var) {
    if (JboVariableHelper.isBindVariable(var)) {
      return "getNamedWhereClauseParam";
    }
    return super.getVariableGetValueMethodCall(var);
  }
}
