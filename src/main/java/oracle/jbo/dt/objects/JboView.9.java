package oracle.jbo.dt.objects;

import java.util.ArrayList;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.Diagnostic;

public class JboView extends JboObject
  implements JboSecuredObject
{
  protected ArrayList usages = new ArrayList(4);

  protected JboAttributeList attrs = new JboAttributeList();

  /**
   * Stays null until keys are set, so getAltKeys may return null.
   */
  protected ArrayList mViewKeys = null;
  protected ArrayList mCriteria = new ArrayList(4);

  protected boolean bVOExportedMethods = false;
  protected boolean bVOExportLoaded = false;
  protected boolean bJavaVOClientDirty = false;
  protected JboClientInterface mVOClientInterface = new JboClientInterface();
  protected Object jotVOExportIntf = null;

  protected boolean bRowExportClientMethods = false;
  protected boolean bRowExportClientLoaded = false;
  protected boolean bJavaRowClientDirty = false;
  protected JboClientInterface mRowClientInterface = new JboClientInterface();
  protected Object jotRowExportIntf = null;
  protected ArrayList rowClientMethods = new ArrayList(3);
  protected ArrayList deletedRowClientMethods = new ArrayList(2);

  ArrayList mExportedInterfaceBases = new ArrayList(1);
  ArrayList mExportedRowInterfaceBases = new ArrayList(1);

  //-1 means not initialized
  private int m_bindingStyle = -1;
  protected ArrayList masterLinks = new ArrayList(4);
  protected ArrayList detailLinks = new ArrayList(4);

  // property to specify the base of an extended vo
  public static String VIEWDEF_EXTENDS_KEY = "oracle.jbo.extends.viewDef";


  /**
   * Returns the full name of this view's row class. If no generated row class name is resolved,
   * the superclass implementation is returned.
   */
  public String getFullClassName()
  {
    // Names are resolved lazily. The cheap resolver is tried first, and only if it returns null
    // are all class names loaded.
    if( isClassGenerated() )
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mRowClassName, getPackageName() + "." + getViewClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      // The stored name is used only when package-qualified, meaning it has a dot after the first
      // character. Otherwise the superclass builds the name.
      if( mRowClassName != null && mRowClassName.indexOf( '.' ) > 0 )
        return mRowClassName;
    }
    return super.getFullClassName();
  }

  public String getCollClassName()
  {
    return this.getVOClassName();
  }
  public String getFullCollClassName()
  {
    if( isCollClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mCollClassName, getPackageName() + "." + getViewCollClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      if( mCollClassName != null && mCollClassName.indexOf( '.' ) > 0 )
        return mCollClassName;
    }
    return getPackageName() + "." + this.getCollClassName();
  }
  public String getCollSuperClassName()
  {
    return this.getVOSuperClassName();
  }
  
  public String getDefClassName()
  {
    if( isDefClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mDefClassName, getPackageName() + "." + getViewDefClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      // The stored name may be fully qualified, so only the simple class name is returned.
      if( mDefClassName != null )
        return JboUtil.getNameFromClassName( mDefClassName );
    }
    return getViewDefClassName( getApplication(), getName() );
  }
  public String getFullDefClassName()
  {
    if( isDefClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mDefClassName, getPackageName() + "." + getViewDefClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      if( mDefClassName != null && mDefClassName.indexOf( '.' ) > 0 )
        return mDefClassName;
    }

    return getPackageName() + "." + this.getDefClassName();
  }
  /**
   * Returns the superclass name of this view's definition class.
   * @param bRecalc
   * @return java.lang.String
   */
  public String getDefSuperClassName( boolean bRecalc )
  {
    // When bRecalc is false and there is no application, the extends chain is skipped. The name
    // then comes only from the stored or configured value.
    if( bRecalc || getApplication() != null )
    {
      JboView extendedVo = (JboView)getSuperObjectNoException( this );
      if( extendedVo != null )
      {
        // The walk goes up the extended views until one with a generated def class is found, and
        // that class becomes the superclass.
        if( extendedVo.isDefClassGenerated() )
            return extendedVo.getFullDefClassName();
        else
        return extendedVo.getDefSuperClassName( bRecalc );
      }
    }
    
    // Without an extended view, the name falls back through the stored superclass and the
    // VIEWDEF_EXTENDS_KEY property to the runtime default.
    String superClassName = JboBaseObject.getClassName( getApplication(), isDefClassGenerated() ? getFullDefClassName() : null, 
                                                    mDefSuperClassName, 
                                                    VIEWDEF_EXTENDS_KEY,
                                                    JboBaseClasses.VIEW_RUNTIME_DEF.getName() );
    return superClassName;
  }
  public String getDefSuperClassName()
  {
    return getDefSuperClassName( true );
  }
  
  @Override
  public String getSavedMsgBundleClassName()
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getSavedMsgBundleClassName();
  }
  
  @Override
  public String getMsgBundleClassName()
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getMsgBundleClassName();
  }
  @Override
  public String getFullMsgBundleClassName() 
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getFullMsgBundleClassName();
  }
  public String getMsgBundleSuperClassName( boolean bRecalc )
  {
    if( bRecalc || getApplication() != null )
    {
      JboView extended = (JboView)getSuperObjectNoException( this );
      // With no extended view, the runtime message bundle base class is the superclass.
      if( extended == null )
          return JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(); // make sure to get desing time name
      if( extended.isMsgBundleClassGenerated() )
        return extended.getFullMsgBundleClassName();
      else
        return extended.getMsgBundleSuperClassName( bRecalc );
     }
    return JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(); // make sure to get desing time name
  }
  
  @Override
  public boolean hasJavaFiles()
  {
    // Generated SDO sources count as Java files even when no other class is generated.
    return super.hasJavaFiles() || isSDOGenerated();
  }
  
  public boolean isUniqueChildName(final String baseName)
  {
    // A child name must also be free among variables and view criteria, not just regular children.
    return (super.isUniqueChildName(baseName) && JboVariableHelper.isUniqueVariableName(this, baseName, false) 
            && JboUtil.isUniqueName(mCriteria, baseName, null)
           );
  }

  public boolean isUniqueLinkAccessorName(String name, boolean bFullName)
  {
    // Link accessors are loaded first so masterLinks and detailLinks are populated before
    // scanning.
    checkLoadResolveLinkAccessors();
    for ( int i = 0; i < masterLinks.size(); i++ )
    {
      JboNamedObject object = (JboNamedObject)masterLinks.get(i);
      if( object instanceof JboViewLink )
      {
        // For a master link this view sits at the destination end, so the name is checked against
        // that end. Detail links use the source end below. Matching ignores case.
        JboViewLinkEnd end = ((JboViewLink)object).getDstEnd();
        if( !bFullName && name.equalsIgnoreCase(end.getFinderName()) )
          return false;
        if( bFullName && name.equalsIgnoreCase(end.getFullName()) )
          return false;
      }
    }

    for ( int i = 0; i < detailLinks.size(); i++ )
    {
      JboNamedObject object = (JboNamedObject)detailLinks.get(i);
      if( object instanceof JboViewLink )
      {
        JboViewLinkEnd end = ((JboViewLink)object).getSrcEnd();
        if( !bFullName && name.equalsIgnoreCase(end.getFinderName()) )
          return false;
        if( bFullName && name.equalsIgnoreCase(end.getFullName()) )
          return false;
      }
    }
    return true;
  }

  public boolean isAccessorUsed(JboViewAccessor accessor)
  {
    JboAttribute[] attributes = attrs.getAttributes();
    String         accName    = accessor.getName( );

    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);

      // An accessor counts as used only if some LOV names it as its list VO and some attribute
      // refers to that LOV.
      if(accName.equals(listVOValue.getListVOName()))
      {
        for ( int j = 0; j<attributes.length; j++ )
        {
          if(listVOValue.getName().equals(attributes[j].getLOVName()))
            return true;
        }
      }
    }
    return false;
  }

  public void renameAccessor(String oldName, String newName)
  {
    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);

      if(oldName.equals(listVOValue.getListVOName()))
        listVOValue.setListVOName(newName);
    }
  }

  public boolean renameVAEntityUsage( String oldEOUsage, String newEOUsage )
  {
    boolean modified = false;
    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);
      String listVOName = listVOValue.getListVOName();
      int separator = listVOName.indexOf( "." );
      // Only the part before the first dot is replaced. For example, old "Emp" and new "Staff"
      // turn "Emp.Dept" into "Staff.Dept". Names with no dot, or starting with one, are left
      // alone.
      if  (separator > 0 &&
           oldEOUsage.equals(listVOName.substring(0,separator)))
      {
        listVOValue.setListVOName(newEOUsage + listVOName.substring(separator));
        modified = true;
      }
    }
    return modified;
  }
  // Data binding access methods

  /**
   * @return Bindingstyle for this JboView
   */

  public int getBindingStyle()
  {
    // -1 means the style has not been read yet. If the lookup throws, the field stays -1, -1 is
    // returned, and the next call tries again.
    if (m_bindingStyle == -1) {
        try {
            m_bindingStyle = getApplication().getConnection().getSQLBuilder().getDefaultBindingStyle();
        } catch (Exception e) {
            Diagnostic.println("JboEntity couldn't get bindingstyle: defaulting..." +
                               e.getMessage());
        }
    }
    return m_bindingStyle;
  }

  public void setBindingStyle(int bindingStyle)
  {
    // Change notifications fire only when the value actually differs.
    if (m_bindingStyle != bindingStyle) {
        notifyBeforeSet("BindingStyle");
        m_bindingStyle = bindingStyle;
        notifyAfterSetProperty("BindingStyle");
    }
  }

  public ArrayList getAltKeys()
  {
    return mViewKeys;
  }


    /**
     * Lookup order is bind variables first, then entity usage aliases, then the superclass. A bind
     * variable therefore shadows a usage or child with the same name.
     */
    public JboNamedObject findContainedObjectByName( String name )
    {
        JboNamedObject obj = null;
        //using bind vars as a means to access the VariableManager objects
        if( obj == null )
        {
            VariableManager varMgr = getVariableManager();
            if( varMgr != null )
            {
                Variable variable = null;
                try
                {
                    // A failed variable lookup is treated as not found, so the search falls
                    // through to the usages.
                    variable = varMgr.findVariable(name);
                }
                catch( Exception ex )
                {

                }
                // Only bind variables are wrapped and returned; other variables with this name are
                // ignored.
                if( variable != null && JboVariableHelper.isBindVariable(variable) )
                {
                    obj = new JboVariableHelper(variable);
                }
            }
        }
        if( obj == null )
        for ( int i = 0; i < usages.size() && obj == null ; i++ )
        {
          JboEntityUsage usage = (JboEntityUsage)usages.get( i );
          // Alias matching is case-sensitive, unlike the link accessor check above.
          if ( usage.getEntityAlias().equals( name ) )
          {
            obj = usage;
            break;
          }
        }
      if( null == obj )
        obj = super.findContainedObjectByName( name );
    return obj;
  }

  protected JboViewAttr findViewAttrForEntityAttr(JboAttribute eAttr)
  {
    JboViewAttr attr = null;
      for ( int j = 0; j < attrs.size(); j++ ) {
        JboViewAttr qa = (JboViewAttr)attrs.get( j );
        if ( eAttr.equals( qa.getEntityAttr() ) ) {
          return qa;
        }
      }
    // Local attributes take precedence; only if none maps to the entity attribute is the extended
    // view searched, recursively up its chain.
    JboView extendedVo = (JboView)getSuperObjectNoException( this );
    if (extendedVo != null) {
        attr = extendedVo.findViewAttrForEntityAttr(eAttr);
    }
    return attr;
  }

  public JboEntity getPrimaryEntity()
  {
    try
    {
      // The first entity usage is taken as the primary one. Any failure resolving it yields null
      // rather than an exception.
      if ( usages.size() <= 0 )
        return null;
      JboEntityUsage usage = (JboEntityUsage)usages.get( 0 );

      if ( usage == null )
        return null;
      else
        return usage.getEntity( );
    }
    catch ( Exception ex )
    {
      return null;
    }
  }

  public boolean hasVOExportedMethods()
  {
      // True either when methods are flagged but not yet loaded, or when the loaded list is
      // non-empty. This lets callers test without forcing a load.
      return ((isCollClassGenerated() && bVOExportedMethods && !bVOExportLoaded) ||
              (getVOExportedMethodsListNoLoad().size() > 0));
  }
  public void addVOExportedMethod(JboMethod methObject)
  {
    // The list is fetched through the loading getter so a pending lazy load runs first. A later
    // load would replace the list and drop this addition.
    ArrayList voExportedMeths = getVOExportedMethodsList();
    if ( !JboMethod.hasMethodInMethodsList( methObject,voExportedMeths ) ){
        methObject.setObjectOwner(this);
        voExportedMeths.add(methObject);
        bVOExportedMethods = true;
        // A size of 1 means the list just went from empty to non-empty, which changes whether the
        // collection Java needs export code. Later additions only mark the client interface dirty.
        if (voExportedMeths.size() == 1 )
          setJavaDirty(false, true, false, false);
        bJavaVOClientDirty = true;
    }
  }

  public void removeVOExportedMethod(JboMethod methObject)
  {
    ArrayList voExportedMeths = getVOExportedMethodsList();
    if ( JboMethod.hasMethodInMethodsList( methObject,voExportedMeths ) ){
      voExportedMeths.remove(methObject);
      getDeletedVOExportedMethodsList().add(methObject);
      if (voExportedMeths.size() == 0)
        setJavaDirty(false, true, false, false);
      bJavaVOClientDirty = true;
    }
  }

  public ArrayList  getVOExportedMethodsList()
  {
    if (!bVOExportLoaded && hasVOExportedMethods()){
      loadVOExportedMethods();
    }
    return getVOExportedMethodsListNoLoad();
  }
  public ArrayList getVOExportedMethodsListNoLoad()
  {
      return mVOClientInterface.getMethodsList();
  }
  public ArrayList getDeletedVOExportedMethodsList()
  {
      return mVOClientInterface.getDeletedMethodsList();
  }
  public ArrayList getExtendedVOExportedMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedVOExportedMethodsList();
      ArrayList meths = getVOExportedMethodsList();
      // The extended view's methods, gathered recursively up the chain, are merged with this
      // view's own list.
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
      return getVOExportedMethodsList();
  }

  public void setVOExportedMethodsList(ArrayList methods)
  {
    ArrayList voExportedMeths = getVOExportedMethodsList();
    int oldSize = voExportedMeths.size();
    // Methods missing from the new list are recorded as deleted before the old list is discarded.
    for ( int i = 0; i < voExportedMeths.size(); i++ ) {
      JboMethod method = (JboMethod)voExportedMeths.get( i );
      if ( !JboMethod.hasMethodInMethodsList( method,methods ))
      {
        getDeletedVOExportedMethodsList().add(method);
      }
    }

    // This empties the previously stored list instance, so any caller still holding it sees no
    // methods.
    voExportedMeths.clear();
    // The caller's list is cloned so later edits to it do not change the stored list. The clone is
    // shallow, so the JboMethod objects are shared and their owners are set below.
    voExportedMeths = (ArrayList)methods.clone();
    bVOExportedMethods = voExportedMeths.size() > 0;
    mVOClientInterface.setMethodsList(voExportedMeths);
    bJavaVOClientDirty = true;
    int newSize = methods.size();
    // Java is marked dirty only when the list crosses between empty and non-empty. For example, 0
    // to 3 or 2 to 0 triggers it, but 2 to 3 does not.
    if( oldSize != newSize && (oldSize == 0 || newSize == 0) )
      setJavaDirty(false, true, false, false);

    for ( int i = 0; i < methods.size(); i++ ) {
      JboMethod method = (JboMethod)methods.get( i );
      method.setObjectOwner(this);
    }
  }

  protected void loadVOExportedMethods()
  {
    if ( bVOExportedMethods && !bVOExportLoaded )
    {
      // reset ast and classes
      try {
        refreshJotCollFile();
        refreshVOExportIntfClass();
      } catch( Throwable ex ) { // eat in the end or load methods does it
      }

      ArrayList voExportedMeths = null;
      // With no export interface class to read from, a copy of the current list is passed so
      // in-memory methods survive. Otherwise the list is rebuilt from the interface.
      if( jotVOExportIntf == null ) // fill and pass the current list - else new
        voExportedMeths = (ArrayList)getVOExportedMethodsListNoLoad().clone();
      else
        voExportedMeths = new ArrayList();

      JboAppModule.doLoadExportedMethods(getApplication(),this,jotCollClass,
                                         jotVOExportIntf,
                                         getFullCollClassName(),
                                         getFullVOExportIntfClassName(),
                                         voExportedMeths);
      mVOClientInterface.syncMethodsList(voExportedMeths);
      mVOClientInterface.setMethodsList(voExportedMeths);
      bVOExportLoaded = true;
      }
    }


  public boolean hasRowExportedMethods()
  {
      return ((isClassGenerated() && bRowExportClientMethods && !bRowExportClientLoaded) ||
              (getRowExportedMethodsListNoLoad().size() > 0));
  }
  /**
     * @return true if an export interface is needed
     */
  public boolean isExportInterfaceNeeded()
  {
      // An export interface is needed for explicit base interfaces even when no methods are
      // exported.
      return (hasVOExportedMethods() || (mExportedInterfaceBases.size() > 0));
  }

  public boolean isExportRowInterfaceNeeded()
  {
      return (hasRowExportClientMethods() ||
              (mExportedRowInterfaceBases.size() > 0));
  }

  public boolean hasRowClientMethods()
  {
      return ((isClassGenerated() && bRowExportClientMethods && !bRowExportClientLoaded) ||
              (rowClientMethods.size() > 0));
  }

  public boolean hasRowExportClientMethods()
  {
      // The row interface counts attribute client methods and other exported row methods together.
      return hasRowClientMethods() || hasRowExportedMethods();
  }

  public void addRowExportedMethod(JboMethod methObject)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    if ( !JboMethod.hasMethodInMethodsList( methObject,rowExportedMeths ) ){
        methObject.setObjectOwner(this);
        rowExportedMeths.add(methObject);
        bRowExportClientMethods = true;
        // Unlike the collection side, adding here marks the row list as loaded. A later getter
        // call will not reload it and discard the addition.
        bRowExportClientLoaded = true;
        if (rowExportedMeths.size() == 1 )
          setJavaDirty(true, false, false, false);
        bJavaRowClientDirty = true;
    }
  }

  public void removeRowExportedMethod(JboMethod methObject)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    if ( JboMethod.hasMethodInMethodsList( methObject,rowExportedMeths ) ){
      rowExportedMeths.remove(methObject);
      getDeletedRowExportedMethodsList().add(methObject);
      // The flag covers both exported and client row methods, so it stays true while either list
      // is non-empty.
      bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
      bRowExportClientLoaded = true;
      if (rowExportedMeths.size() == 0)
        setJavaDirty(true, false, false, false);
      bJavaRowClientDirty = true;
    }
  }

  public ArrayList  getRowExportedMethodsList()
  {
    if (!bRowExportClientLoaded && hasRowExportClientMethods()){
      loadRowExportClientMethods();
    }
    return getRowExportedMethodsListNoLoad();
    }
    

  protected ArrayList getRowExportedMethodsListNoLoad()
  {
      return mRowClientInterface.getMethodsList();
  }

  public ArrayList getDeletedRowExportedMethodsList()
  {
      return mRowClientInterface.getDeletedMethodsList();
  }
  public ArrayList getExtendedRowExportedMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedRowExportedMethodsList();
      ArrayList meths = getRowExportedMethodsList();
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
    return getRowExportedMethodsList();
  }
  public void setRowExportedMethodsList(ArrayList methods)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    int oldSize = rowExportedMeths.size();
    for ( int i = 0; i < rowExportedMeths.size(); i++ ) {
      JboMethod method = (JboMethod)rowExportedMeths.get( i );
      if ( !JboMethod.hasMethodInMethodsList( method,methods ))
      {
        getDeletedRowExportedMethodsList().add(method);
      }
    }
    rowExportedMeths.clear();
    rowExportedMeths = (ArrayList)methods.clone();
    mRowClientInterface.setMethodsList(rowExportedMeths);
    bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
    bRowExportClientLoaded = true;
    bJavaRowClientDirty = true;
    int newSize = methods.size();
    if( oldSize != newSize && (oldSize == 0 || newSize == 0))
      setJavaDirty(true, false, false, false);

    for ( int i = 0; i < methods.size(); i++ ) {
      JboMethod method = (JboMethod)methods.get( i );
      method.setObjectOwner(this);
    }
  }

  public boolean isAttributeMethod(Object method)
  {
      if( this.isAccessorSignature( method, false ) )
      {
          String methName = getJavaUtil().getMethodName( method );
          // This drops the three-character accessor prefix and looks up the rest as an attribute
          // name. For example, "getSal" becomes "Sal".
          String attrName = methName.substring( 3, methName.length() );
          JboNamedObject subObj = this.findNamedObjectInList( attrs, attrName );
          return (subObj != null);
      }
      return false;
  }
    
    protected void loadRowExportClientMethods()
      {
          if ( bRowExportClientMethods && !bRowExportClientLoaded )
      {
        // reset ast and classes
        try {
            refreshJotFile();
            refreshRowExportIntfClass();
        } catch( Throwable ex ) { // eat in the end or load methods does it
        }

        rowClientMethods.clear();
        ArrayList rowExportedMeths = null;
        // With no export interface class to read from, a copy of the in-memory list is passed so
        // methods already added are kept. Otherwise the list starts empty and is filled from the
        // interface.
        if( jotRowExportIntf == null ) // fill and pass the current list - else new
          rowExportedMeths = (ArrayList)getRowExportedMethodsListNoLoad().clone();
        else
          rowExportedMeths = new ArrayList();

        JboAppModule.doLoadExportedMethods(getApplication(),this,jotClass,
                                           jotRowExportIntf,
                                           getFullClassName(),
                                           getFullRowExportIntfClassName(),
                                           rowExportedMeths);

          // collect client methods
          for (int i = rowExportedMeths.size() - 1; i >= 0; i--) {
              JboMethod     jbom = (JboMethod)rowExportedMeths.get(i);
              Object        jotMeth  = jbom.getMethod();
              if( jotMeth != null && isAttributeMethod( jotMeth ) )
              {
                  rowClientMethods.add( 0, rowExportedMeths.remove( i ) );
            }
        }
          bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
        mRowClientInterface.syncMethodsList(rowExportedMeths);
        mRowClientInterface.setMethodsList(rowExportedMeths);
          bRowExportClientLoaded = true;
        }
      }


    public void addRowClientMethod(JboMethod methObject)
    {
      ArrayList rowClientMeths = getRowClientMethodsList();
      // The check uses the loading getter so an unloaded list is filled before the duplicate test.
      // No Java dirty flag is set for client methods.
      if ( !JboMethod.hasMethodInMethodsList( methObject,rowClientMeths ) ){
          methObject.setObjectOwner(this);
          rowClientMethods.add(methObject);
          bRowExportClientMethods = true;
          bRowExportClientLoaded = true;
      }
    }

    public void removeRowClientMethod(JboMethod methObject)
    {
      ArrayList rowClientMeths = getRowClientMethodsList();
      if ( JboMethod.hasMethodInMethodsList( methObject,rowClientMeths ) ){
          rowClientMethods.remove(methObject);
          deletedRowClientMethods.add(methObject);
          bRowExportClientMethods = (getRowExportedMethodsListNoLoad().size() > 0 || rowClientMethods.size() > 0);
          bRowExportClientLoaded = true;
      }
    }

    public ArrayList  getRowClientMethodsList()
    {
      if (!bRowExportClientLoaded && hasRowClientMethods()){
        loadRowExportClientMethods();
      }
      return rowClientMethods;
      }

    public ArrayList getDeletedRowClientMethodsList()
  {
      return deletedRowClientMethods;
  }

  public ArrayList getExtendedRowClientMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedRowClientMethodsList();
      ArrayList meths = getRowClientMethodsList();
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
    return getRowClientMethodsList();
  }
}
