/*
 * Models one design-time validation rule. The rule is tied to a resource owner (an entity, a view
 * or an attribute) that stores its message strings, and to a validation manager that holds the
 * list of sibling validators. The compared attribute is kept either as an object or as a name.
 * After an owner change or an XML load, the name is resolved against the owner when it is next
 * needed. Rule names and message keys are built from the manager's name or binding id plus
 * "_Rule_" and the first index not already taken in the validator list or the owner's resource
 * strings. The static loadValidators reads each "ValidationBean" child, reuses a matching
 * validator or creates the subclass named by the element, then calls loadFromXMLFile;
 * writeContents and writeChildren write the same properties back out.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleManagerRT;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefNode;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

/**
 * Root class for JBO validator object
 */
public abstract class JboValidator extends JboNamedObject
                                   implements oracle.jbo.mom.xml.DefPersistable,
                                              oracle.jbodt.common.BaseValidator
{
    boolean mbInverse = false;       // inverse condition of this validator flag
    /**
     * Index into mRhsTypeVals; both setRhsType overloads keep it in range by falling back to 0.
     */
    int mRhsType = 0;                // this validator's type (index into mRhsTypeVals)
    final String prefix = "   ";
    /**
     * Holds either an attribute object or, through getAttributeName's cast, a plain String; it is
     * null until set directly or resolved from mlAttrStr.
     */
    public Object mlAttr;            // LHS attribute to be compared on
    /**
     * Name used to find the attribute in the owner again; set by setOwner, setLhsAttrName and
     * loadFromXMLFile whenever mlAttr is cleared or not yet resolved.
     */
    public String mlAttrStr;         // LHS attribute name to be compared on
    public ValidationManager mValManager;  
    public ResourceOwner mResOwner;  //Can be JboEntity or JboView or (view)Attribute

    public Object[]  mOnAttrs;         // the attributes (objects) for when this validator is fired
    /**
     * Only copies of this list are handed out or taken in by the accessors, so outside changes to
     * a caller's list do not reach the validator.
     */
    public ArrayList mOnAttrNames;     // the attributes (names) for when this validator is fired
    String mOnCondition; // the condition under which this validator is fired
    /**
     * Left null until setErrorMessage generates a free key or loadFromXMLFile reads "ResId".
     */
    String mErrorMessageId;  //A required ResId property key used to lookup resBundle
    String mResBundleId;  //An optional bundle id of the error message
    /**
     * Keys of this map are written as "MsgIds"; after an XML load it starts empty and
     * getErrorMessages fills it from the owner.
     */
    Map mErrorMessages;
    /**
     * Maps each expression's "Name" attribute to its text, or to null when the text is empty.
     */
    HashMap/*<String,String>*/ mErrorMessageExpressions;


    /**
     * New validators start dirty and new; callers clear the flags through the setters.
     */
    protected boolean mIsDirty = true;
    protected boolean mIsNew = true;
    protected boolean mIsExposedToClient = false;
    private boolean mIsTransactionLevel = false;
    protected int _objectID = -1;
    /**
     * -1 means no binding style; writeContents writes nothing for any value outside 0 to 2.
     */
    protected int mBindingStyle = -1;
    
    /**
     * Index into mSeverityVals; 0 is the default and is never written to XML.
     */
    protected int mSeverity = 0;
    protected String mViewAccName = null;
    protected String mViewAccAttrName = null;
    /**
     * Message keys read from "MsgIds"; getErrorMessages uses them to fill mErrorMessages from the
     * owner on first request.
     */
    private ArrayList alMessageIds;

    /**
     * 4 is the standard DOM node type for CDATA sections, so readUserObject looks for CDATA
     * children before plain text.
     */
    private static final short[] NODETYPES_CDATA = { 4 };  

  // Creates a new instance of JboValidator
    public JboValidator( Object lAttr, ResourceOwner resOwner, ValidationManager valManager )
    {
        // Owner and manager are assigned before _setUniqueName because naming reads both. Any
        // exception while naming is printed and swallowed, so the object is still built, possibly
        // without a name.
        try 
        {
            mResOwner = resOwner;
            mValManager = valManager;      
            mlAttr = lAttr;
            _setUniqueName();
        }
        catch ( Exception e ){e.printStackTrace();}
    }

    
    /**
     * Copies only the name, flags, type, attribute, owner, manager and binding style; messages,
     * conditions, severity and fired-on attributes start at their defaults.
     */
    public JboValidator( JboValidator other )
    {
        this.name = other.name;
        this.mbInverse = other.mbInverse;
        this.mRhsType = other.mRhsType;
        this.mlAttr = other.mlAttr;
        this.mResOwner = other.mResOwner;
        this.mValManager = other.mValManager;
        this.mBindingStyle = other.mBindingStyle;
    }

    
    /**
     * Used by loadValidators, which fills every field afterwards through loadFromXMLFile.
     */
    public JboValidator() {
    }

    
  // ----------------------------------------------------------------------------------------------
  // ----------------------------------------------------------------------------------------------

    /**
     * Returns the UI type Name
     */
    public static String getUITypeName()
    {
		return Res.getString(Res.VALIDATOR_NAME);
    }
    
    /**
     * Returns the object type Name
     */
    public String getObjectTypeName()
    {
    	return getUITypeName();
    }
    
    /**
     *  The image for this object
     */ 
    public String getImageLoc( boolean bOpen )
    {
          // The same image is used whether the node is open or closed.
          return ("check.png");
                       
    }    
    
    public Icon getIcon()
    {
            return ( new ImageIcon(DtuImageLoader.getImage(getImageLoc(true))) );
    }

    // ----------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------
  
    boolean equateObject( Object obj, Object other )
    {
        // True when both values are null or both are non-null and equal.
        return ((obj != null && other != null && obj.equals( other )) || (obj == null && other == null));
    }

    public boolean equals( Object other )
    {
        if ( other instanceof JboValidator )
        {
            JboValidator oVal = (JboValidator)other;
            // Calls equals on this validator's owner and manager, so both must be set; the name
            // and other base fields are compared by super.equals only after these fields match.
            if ( (mbInverse != oVal.mbInverse) || (mRhsType != oVal.mRhsType) || (mBindingStyle != oVal.mBindingStyle) || !equateObject( this.mlAttr, oVal.mlAttr ) ||
                    !mResOwner.equals( oVal.mResOwner ) || !mValManager.equals( oVal.mValManager ))
                return( false );
            return( super.equals( other ));
        }
        return( false );    
    }   

    /**
     * Subclasses return a full copy; the copy constructor above covers only the shared base
     * fields.
     */
    public abstract Object clone();
  
  // --------------------------------------------------------------------------------------------

    public void validateObject() throws JboValidateObjectException 
    {
    }
    
    protected void validateErrorMissingReference( String msg, String refFullName ) throws JboValidateObjectException
    {
        // Builds a reference record naming the missing object with this validator as its owner,
        // lets JboReferenceException format the message, and wraps it so the method always ends by
        // throwing.
        JboObjectReference objRef = new JboObjectReference();
        objRef.objectName = refFullName;
        objRef.setObjectOwner( this );
        JboReferenceException ex = new JboReferenceException( msg, this.getOwningNamedObject(), refFullName, objRef  );
        throw new JboValidateObjectException( this, ex.getMessage(), ex );
    }
    

    /**
     * the inverse condition of this validator
     */  
    public boolean isInverse()
    { 
        return( mbInverse ); 
    }

    
    /**
     * the LHS attribute
     * resolved from mlAttrStr in the owner if mlAttr is not set yet.
     */
    public Object getComparingAttribute()
    {  
        // Caches the resolved attribute. If the owner is neither an entity nor a view, the result
        // stays null and the lookup is retried on the next call.
        if (mlAttr == null)
            mlAttr = findAttributeInOwner(mlAttrStr);
        return mlAttr; 
    }
    
    /**
     * Find an attribute in the owner object by its name
     */
    private JboAttribute findAttributeInOwner(String attrName) {
        // Only entity and view owners are searched; any other owner type yields null.
        JboAttribute attr = null;
        if (mResOwner instanceof JboEntity) {
            attr = ((JboEntity)mResOwner).findAttributeByName(mlAttrStr);            
        } else if (mResOwner instanceof JboView) {
            attr = ((JboView)mResOwner).findAttributeByName(mlAttrStr);
        }
        return attr;
    }

    /**
     * layers "up" or owner object of validator
     */
    public ValidationManager getManager()   
    { 
        return( mValManager); 
    }

    public ResourceOwner getResourceOwner()
    { 
        return getOwner();
    }
    
    public void setResourceOwner( ResourceOwner own )
    { 
        setOwner( own );
    }

     public ResourceOwner getOwner()
    { 
        return( mResOwner ); 
    }
    
    public void setOwner( ResourceOwner own )
    {
        // Detaches the attribute only when the owner really changes. The attribute object's name
        // is kept in mlAttrStr and mlAttr is cleared, so getComparingAttribute finds the
        // same-named attribute in the new owner instead of holding one from the old owner.
        boolean bChanged = false;
        if ( mResOwner != own ) { mResOwner = own; bChanged = true; }
        // Named owners also become the base-class owner, keeping getObjectOwner and getOwner
        // consistent.
        if ( own instanceof JboNamedObject )
            this.mOwner = (JboNamedObject)own;
        if ( bChanged && mlAttr != null && mlAttr instanceof JboAttribute )
        {
            this.mlAttrStr = this.getAttributeName();
            mlAttr = null;
        }
    }
    
    public JboNamedObject getObjectOwner()
    {
        // The resource owner takes priority over the base-class owner when it is itself a named
        // object.
        if ( mResOwner instanceof JboNamedObject )
           return( (JboNamedObject)mResOwner ); 
        return( super.getObjectOwner());
    }  

    public void setObjectOwner( JboNamedObject own )
    {
        // setResourceOwner leads back to setOwner, so an owner that is both named and a resource
        // owner updates both owner fields in one call.
        super.setObjectOwner( own );
        if ( own instanceof ResourceOwner )
           this.setResourceOwner( (ResourceOwner)own );  
    }

    public JboBaseObject getOwningBaseObject()
    {
        // Returns null when the owner is missing or not a named object.
        if ( mResOwner instanceof JboNamedObject )
           return ( ((JboNamedObject)mResOwner).getOwningBaseObject());
        return( null );         
    }
    
    /**
     * the inverse condition of this validator
     */
    public void setInverseFlag( boolean flag )
    { 
       setInverse( flag );
    }

    /**
     * the inverse condition of this validator
     */
    public void setInverse( boolean flag )
    { 
       mbInverse = flag;
    }

    /**
     * is this validator exposable to client
     */
    public boolean isExposableToClient()
    {
        // Only rules of type 0 can be exposed to the client; every other type returns false.
        int tChk = getRhsType();
        return( (tChk == 0) ? true : false );
    }
    
    
    /**
     * is this object exposed to the client
     */
    public boolean isExposedToClient()
    {
       return (mIsExposedToClient);
    }


    /**
     * set this object to be exposed to the client
     */
    public void setExposedToClient(boolean flag)
    {
        mIsExposedToClient = flag;
    }


    /**
     * set/return the exposed to client transaction level 
     */
    public boolean isTransactionLevel()
    {
        return (mIsTransactionLevel);
    }

    public void setTransactionLevel(boolean flag)
    {
        mIsTransactionLevel = flag;
    }

    
    
    // ----------------------------------------------------------
    
    /**
     *  the view accessor's binding style replicate
     */
    public int getBindingStyle()
    {
        return( mBindingStyle );
    }
    
    /**
     *  the view accessor's binding style replicate
     */
    public void setBindingStyle( int bindingStyle )
    {
        mBindingStyle = bindingStyle;
    }
    
    /**
     *  the view accessor's binding style replicate
     */
    public void setBindingStyle( String bindingStyleStr )
    {
        // Maps the three recognized names to 0, 1 and 2 in the order tested; null or unrecognized
        // text leaves the current style unchanged, which mirrors the switch in writeContents.
        if ( bindingStyleStr != null )
        {
            if ( bindingStyleStr.equals("JDBC"))
                mBindingStyle = 0;
            else if ( bindingStyleStr.equals("Oracle"))
                mBindingStyle = 1;
            else if ( bindingStyleStr.equals("OracleName"))
                mBindingStyle = 2;
        }
    }
    
    /**
     * what kind of rhs/inverse this method is?
     */
    public int getRhsType() { return( mRhsType ); }
  
    // ------------------------------------------------------------------------------------------------
  

    public void setManager( ValidationManager mgr )
    {
        mValManager = mgr;
        // Renames only when the validator still has no name; an existing name is kept even though
        // the manager changed.
        this._setUniqueName();
    }
    
    
    /**
     * get the attributes under which this validator is fired, use ArrayList holding String
     */
    @Override
    public ArrayList/*<String>*/ getOnAttributeNames()
    {
        // ArrayList.clone gives a shallow copy, so callers can reorder or edit the returned list
        // without touching this validator; null stays null.
        return( ((mOnAttrNames != null) ? (ArrayList)mOnAttrNames.clone() : null) );
    }
  
    /**
     * set the attributes under which this validator is fired, use ArrayList holding String.
     */
    @Override
    public void setOnAttributeNames( ArrayList/*<String>*/ al )
    {
        if ( al != null )
        {
            mOnAttrNames = (ArrayList)al.clone();
        }
        else
            mOnAttrNames = null;
    }
  
    /**
     * get the condition under which this validator is fired
     */
    @Override
    public String getOnCondition()
    {
        return( mOnCondition );
    }
    
    /**
     * set the condition under which this validator is fired
     */
    @Override
    public void setOnCondition( String onCondition )
    {
        mOnCondition = onCondition;
    }

  // ----------------------------------------------------------------------------------------------
  
    public void setLhs( Object lAttr, ValidationManager valManager )
    {
        // Sets the attribute object directly, then names the rule if it has no name yet.
        mlAttr = lAttr;
        mValManager = valManager;        
        this._setUniqueName();
    }
    
    public void setLhsAttrName( String lAttrName, ValidationManager valManager )
    {
        // Clearing mlAttr forces the name to be resolved against the owner on next use.
        mlAttrStr = lAttrName;
        mlAttr = null;
        mValManager = valManager;        
        this._setUniqueName();
    }
    
    /**
     * set the validator's type
     */
    public void setRhsType( int type )
    {
        // Out-of-range values reset the type to 0; for example setRhsType(-1) gives 0.
        if ((type >= 0) && (type < mRhsTypeVals.length))
            mRhsType = type; 
        else
            mRhsType = 0;
    }
    
    /**
     * set the validator's type according to the given String
     * @param rhsTypeStr the right hand side RHS String to store to mRhsType
     */
    public void setRhsType( String rhsTypeStr )
    {
        // Starts from 0 so that text matching no entry of mRhsTypeVals leaves type 0; the first
        // equal entry wins.
        mRhsType = 0;
        for ( int j = 0; j < mRhsTypeVals.length; j++ )
        {
            if ( rhsTypeStr.equals( mRhsTypeVals[j] ))
            {
                mRhsType = j;
                break;
            }  
        }      
    }

    /**
     * view instance's view accessor attribute name relating to this RHS rhs
     * if one exists
     */
    @Override
    public String getViewAccessorAttrName()
    {
        return mViewAccAttrName;
    }

    
    /**
     * view instance's view accessor attribute name relating to this RHS rhs
     * if one exists
     */
    public void setViewAccessorAttrName( String viewAccAttrName )
    {
        mViewAccAttrName = viewAccAttrName;
    }


    /**
     * view instance's view accessor relating to this RHS rhs i
     * if one exists
     */
    @Override
    public String getViewAccessorName()
    {
        return mViewAccName;
    }
    
    /**
     * view instance's view accessor relating to this RHS rhs i
     * if one exists
     */
    public void setViewAccessorName( String viewAccName )
    {
        mViewAccName = viewAccName;
    }
    

    // ----------------------------------------------------------------------------------------
    

    public Object genCode( Object methodBlock, Object marker )
    {
        // The subclass emits its own statements first, and the returned marker threads the
        // insertion point into the next step.
        marker = genValidatorCode( methodBlock, marker );
        // if running at the owner's level, set the validating attribute
        if (( mlAttr != null ) && (mValManager == mResOwner) )
            marker = getJavaUtil().addCodeBlockStatement( methodBlock, prefix + "((JboBaseValidator)aValidator).setValidatingAttribute(\"" + ((AttributeInterface)mlAttr).getName() + "\");" );        
        return( marker );
    }

    protected abstract Object genValidatorCode( Object methodBlock, Object marker );

    // ----------------------------------------------------------------------------------------

    public boolean isDirty()
    {
        return( mIsDirty );
    }
    
    public void setDirty( boolean isDirty )
    {
        mIsDirty = isDirty;
    }
 
    public boolean isNew()
    {
        return( mIsNew );
    }
    
    public void setNew( boolean isNew )
    {
        mIsNew = isNew;
    }

    
    
// --- ---------------------------------------------------------------------------------------
// --- ResourceOwner support                                                               ---
// --- --------------------------------------------------------------------------------------- 
    
    //A required ResId property key used to lookup resBundle
    public void setErrorMessageId(String id) {
        this.mErrorMessageId = id;
    }

    public void setResourceBundleId(String bundleId) {
        this.mResBundleId = bundleId;
    }

    public void setErrorMessages( Map msgs )
    { 
        // The owner stores the strings, so messages cannot be set before an owner is attached.
        if (mResOwner == null)
            throw new JboException( "No Owner Jbo yet." );
        this.mErrorMessages = msgs;
        Iterator keys = msgs.keySet().iterator();
        // Don't add the domain values if the bundle is different
        if ((mResBundleId == null) || (mResBundleId.equals(mResOwner.getResourceBundleWrapper().getBundleId())))
        {
            while ( keys.hasNext())
            {
                String key = (String) keys.next();
                // Keys that are resource EL expressions are not stored as plain strings.
                if (!ResourceELResolver.isResKeyEL(key)) {
                    mResOwner.setResourceString( key, (String) msgs.get(key), false );
                }
            }
        }
    }
    
    public void setErrorMessage( String message )
    {
        if (mResOwner == null)
            throw new JboException( "No Owner Jbo yet." );
        
        if (mErrorMessageId == null)
        {
            // The search starts at this validator's position in the manager's list, or at the list
            // size when it is not in the list yet.
            ArrayList al = mValManager.getValidatorsList();
            int idx = al.indexOf( this );
            if (idx < 0) idx = al.size();
            String ownerName;
            // if Default Bundle use the full name, otherwise the binding id or the name
            if (mResOwner.isDefaultBundleForProject())
            {
                ownerName = mValManager.getFullName();
            }
            else
            {
                if (mValManager instanceof ValidationManagerImpl)
                {
                    ownerName = ((ValidationManagerImpl)mValManager).getBindingId();
                }
                else
                    ownerName = mValManager.getName();
            }
            // find the first key not yet used in the resource owner
            while (true)
            {
                // Probes keys until one is free. For example, with owner name "Dept" and start
                // index 2, "Dept_Rule_2" is tried, then "Dept_Rule_3" if that key already has a
                // string.
                mErrorMessageId = new StringBuffer(ownerName).append( "_Rule_" ).append( new Integer( idx ).toString()).toString();
                if ( mResOwner.getResourceString( mErrorMessageId ) == null )
                    break;
                idx++;
            }
        }
        // The message text is stored only when the rule has no separate bundle or its bundle is
        // the owner's bundle; otherwise only the id is kept.
        if ((mResBundleId == null) || (mResBundleId.equals(mResOwner.getResourceBundleWrapper().getBundleId())))
        {
           mResOwner.setResourceString(mErrorMessageId, message, false);
        }
    }

    private void _setUniqueName()
    {
        // Runs only for unnamed validators, so calling it again after the name is set does
        // nothing.
        if ( this.name == null )
        {
            String ownerName;
            if (mValManager instanceof ValidationManagerImpl)
            {
                ownerName = ((ValidationManagerImpl)mValManager).getBindingId();
            }
            else if ((mValManager instanceof JboEntityAttr) && ((JboEntityAttr)mValManager).isOverrideAttr())
            {
                JboEntity entity = ((JboEntityAttr)mValManager).getOwningEntity();
                ownerName = entity.getName()+"_"+mValManager.getName();
            }
            else
                ownerName = mValManager.getName();
            // A null owner name becomes empty, so the name is just "_Rule_" followed by an index.
            if (ownerName == null) ownerName = "";
            // With owner name "Emp" the candidates are "Emp_Rule_0", "Emp_Rule_1" and so on.
            this.name = getUniqueName( mResOwner, mValManager.getValidatorsList(), new StringBuffer(ownerName).append( "_Rule_" ).toString());
        } 
    }

    
    
  protected static String getUniqueName( ResourceOwner mResOwner, ArrayList vars, String testName ) 
  {
     // Tries suffixes 0 to 999. A candidate is free when no validator in the list has that name
     // ignoring case and the owner, if any, has no resource string under it.
     for ( int i = 0; i < 1000; i++ ) {
            String newName = new StringBuffer( testName ).append( i ).toString();
            if ( isUniqueName( vars, newName ) && 
                 ((mResOwner == null) || (mResOwner.getResourceString( newName ) == null)) ) 
                return( newName );        
        }
        // When all 1000 suffixes are taken, the bare prefix is returned without an index.
        return( testName );
    }

    protected static boolean isUniqueName( ArrayList validators, String name )
    {
        // A null list counts as having no names, so any name is unique.
        if ( validators != null )
        {
            for ( int i = 0; i < validators.size(); i++)
            {
                BaseValidator validator = (BaseValidator) validators.get( i );
                // Compared ignoring case, so "Emp_Rule_0" blocks "EMP_RULE_0".
                if ( name.equalsIgnoreCase( validator.getName()))
                    return( false );
            }
        }
        return( true );
    }

    
    // this is for upgrading an existing component.
    public void upgrade()
    {
        // Names the rule only when it has neither a name nor a full name, because _setUniqueName
        // also skips named rules.
        if (this.getFullName() == null)
        {
            _setUniqueName();
        }
    }
    
    public Map getErrorMessageExpressions()
    {
        return( mErrorMessageExpressions );
    }

    public Map getErrorMessages() 
    {
        // Without ids from XML the stored map is returned as is, possibly null.
        if (( alMessageIds == null ) || alMessageIds.isEmpty()) return( mErrorMessages );
        // The map is filled only once: when it is empty and ids exist, each non-null id is looked
        // up in the owner and stored with its string.
        if (( mErrorMessages == null ) || mErrorMessages.isEmpty())
        {
            for ( int i = 0; i < alMessageIds.size(); i++ )
            {
                if ( alMessageIds.get( i ) != null )
                    mErrorMessages.put( (String) alMessageIds.get( i ), mResOwner.getResourceString( (String) alMessageIds.get( i )));
            }
        }
        return( mErrorMessages );
    }
    
    public void setErrorMessageExpressions(Map h)
    {
        // use a HashMap
        if (h instanceof HashMap)
            mErrorMessageExpressions = (HashMap)h;
        else
        {
            HashMap nMap = new HashMap(h.size());
            nMap.putAll(h);
            mErrorMessageExpressions = nMap;
        }
    }
    

    public String getErrorMessageId() {
        return mErrorMessageId;
    }

    public String getResourceBundleId() {
        return mResBundleId;
    }

    public String getErrorMessage()
    {
        // Without an id there is no message.
        if (mErrorMessageId == null)
            return( null );
        if ( mResBundleId != null && mResBundleId.length() > 0 )
        {
          // With a named bundle the message is read from that bundle. If no bundle is found, the
          // owner's own string is used instead.
          ResourceBundleWrapper wrapper = getBundle( mResBundleId );
          if (wrapper == null) return( mResOwner.getResourceString( mErrorMessageId ));
          String tErrorMessage = null;
          try
          {
              tErrorMessage = wrapper.getString( mErrorMessageId );
          }
          catch (Exception ex) {}
        return( tErrorMessage );
        }
        return( mResOwner.getResourceString( mErrorMessageId ));

    }
    
    public int getSeverity()
    {
        return( mSeverity );
    }
    
    public void setSeverity( int severity )
    {
        mSeverity = severity;
    }
    
    public void setSeverity( String severityStr )
    {
        // convert the string to a number
        mSeverity = parseSeverityStr( severityStr );
    }
    

    public void remove(ArrayList arr)
    {
        // Removes the validator from the given list and drops its message and bundle ids; strings
        // already stored in the owner stay in place.
        arr.remove(this);
        if ( mErrorMessageId != null )
        {
            mErrorMessageId = null; 
        }
        mResBundleId = null; 
    }

    // --------------------------------------------------------------------------------------------
    // --- XML Element support                                                              -----
    // --------------------------------------------------------------------------------------------

    /**
     * write out the contents of this class to the xml stream
     * @param jos stream holding xml element
     */
    public void writeObject( oracle.jbo.mom.xml.DefWriter jos ) throws oracle.jbo.mom.xml.DefPersistenceException
    {
        jos.writeObject(this);
    }
    
     public void writeContents( oracle.jbo.mom.xml.DefWriter jos) throws oracle.jbo.mom.xml.DefPersistenceException
    {  
        // Resolves the attribute object first so the written attribute name comes from the owner's
        // current attribute.
        if (mlAttr == null)
        {   // Replace the String value with attr objects, to write correct attribute name.
            if ( mResOwner instanceof JboEntity )
                this.mlAttr = ((JboEntity)mResOwner).findAttributeByName(mlAttrStr);
            else if ( mResOwner instanceof JboView )
                this.mlAttr = ((JboView)mResOwner).findAttributeByName(mlAttrStr);
        }
        if ( mErrorMessageId != null ) jos.writeString( "ResId", mErrorMessageId );
        if ( mResBundleId != null ) jos.writeString( "ResBundleId", mResBundleId );
        // Severity 0 and false flags are left out, so readers get the defaults back when loading.
        if ( getSeverity() > 0 ) jos.writeString( "Severity", mSeverityVals[getSeverity()] );
        if ( this.mIsExposedToClient ) jos.writeBoolean( "Expose", this.mIsExposedToClient );
        if ( this.mIsTransactionLevel ) jos.writeBoolean( "TransactionLevel", this.mIsTransactionLevel );
        
        // write this validator's binding style if one is set
        String bindingStyleStr = null;
        // Styles outside 0 to 2, including the default -1, produce no "BindingStyle" entry.
        switch (this.getBindingStyle())
        {
            case (0) : bindingStyleStr = "JDBC"; break;
            case (1) : bindingStyleStr = "Oracle"; break;
            case (2) : bindingStyleStr = "OracleName"; break;
            default  : break;
        }
        if ( bindingStyleStr != null )
            jos.writeString( "BindingStyle", bindingStyleStr  );

    }
    
    
    public void writeChildren( oracle.jbo.mom.xml.DefWriter jos) throws oracle.jbo.mom.xml.DefPersistenceException
    {
        // Base children are written first, then fired-on attributes only when the list is
        // non-empty, and the condition only when present.
        super.writeChildren(jos);
        if ( mOnAttrNames != null && mOnAttrNames.size() > 0 )
        {
           jos.writeStringArrayElement( "OnAttributes", mOnAttrNames.iterator() );
        }
        if ( mOnCondition != null )
        {
            jos.writeUserObject( "OnCondition", mOnCondition ); 
        }
        
        // Goes through getErrorMessages so ids read from XML are loaded before their keys are
        // written.
        Map errorMesssages = getErrorMessages();
        if (errorMesssages !=null)
            jos.writeStringArrayElement( "MsgIds", errorMesssages.keySet().iterator() );
        
        // Expressions are written only when at least one exists.
        if ( mErrorMessageExpressions != null && mErrorMessageExpressions.size() > 0 )
        {
            jos.writeUserStringElementsMap( this, "ResExpressions", "Expression", mErrorMessageExpressions );
        } 
    }
    
 
    /**
     * is the type name for this class
     */
    public String getXMLElementTag()
    {
        return( null );
    }
    
    public String getFullName()
    {
        // Returns "ownerFullName.name", e.g. "Dept.Dept_Rule_0", when both parts are present and
        // the prefix is not empty; otherwise just the name, which may be null.
        JboNamedObject owner = getOwningNamedObject(); 
        if ( owner != null ) 
        {
            String prefix = owner.getFullName();
            if (( this.name != null ) && (prefix != null) && ( prefix.length() > 0 ))
                return( new StringBuffer().append( prefix ).append( "." ).append( this.name ).toString());  
        }    
        return( name);   
    }
    
    public String getAttributeName()
    {
       // Returns the attribute object's name, the stored value cast to String, or null when
       // nothing is set.
       return ((mlAttr instanceof AttributeInterface) ? ((AttributeInterface)mlAttr).getName() : (String)mlAttr);
    }

    
    /**
     * loads the validators from the xml stream
     * @param xmlDoc the source
     * @return the loaded validators, or null if there are none
     */
    public static ArrayList loadValidators( oracle.jbo.mom.xml.DefElement xmlDoc, JboBaseObject owner, ValidationManager valMan, ArrayList oldList )
    {
        // Returns null only when there are no "ValidationBean" children; otherwise the list may be
        // empty if every element type is skipped.
        ArrayList v = xmlDoc.getSimilarChildrenList( "ValidationBean" );
        if ( v == null ) return( null );
        ArrayList newVals = new ArrayList();
        for( int i = 0; i < v.size(); i++ )
        {
            DefElement elem = (DefElement)v.get( i );
            String type = elem.getElementName( );
            
            // Drops a namespace prefix, e.g. "v:CompareValidationBean" becomes
            // "CompareValidationBean"; a colon at index 0 is left alone.
            if ( type.indexOf(":") > 0 )
                type = type.substring( type.indexOf(":")+1 );

            JboValidator jbv = null;
            // A validator of the same name and type from the old list is reused and reloaded in
            // place.
            if (oldList != null)
            {
                jbv = findValidatorInList(oldList, type, elem );
            }
            if (jbv == null)
            {
                if ( type.equals( "CompareValidationBean" ))
                    jbv = new JboDTCompareValidator();
                else if ( type.equals( "RangeValidationBean" ))
                     jbv = new JboDTRangeValidator();
                else if ( type.equals( "ListValidationBean" ))
                     jbv = new JboDTListValidator();
                else if ( type.equals( "LengthValidationBean" ))
                     jbv = new JboDTLengthValidator();
                else if ( type.equals( "RegExpValidationBean" ))
                     jbv = new JboDTRegExpValidator();
                else if ( type.equals( "RequiredValidationBean" ))
                     jbv = new JboDTRequiredValidator();
                else if ( type.equals( "MethodValidationBean" ))
                     jbv = new JboDTMethodValidator();
                else if ( type.equals( "ValidationBean" ))
                     jbv = new JboValidatorUsage();      
                else if ( type.equals( "UniquePKValidationBean" ) || type.equals( "UniqueKeyValidationBean" ))
                     jbv = new JboDTUniquePKValidator();
                else if ( type.equals( "ExistsValidationBean" ))
                     jbv = new JboDTExistsValidator();
                else if ( type.equals( "CollectionValidationBean" ))
                     jbv = new JboDTCollectionValidator();
                else if ( type.equals( "ExpressionValidationBean" ))
                     jbv = new JboDTExpressionValidator();
                else if ( type.equals( "PreDefinedValidationBean" ))
                     jbv = new PreDefinedValidator();
                else
                    continue;
            }
            // The named owner is the manager when it is a named object, so attribute-level rules
            // hang under the attribute rather than under the entity or view.
            if ( valMan instanceof JboNamedObject )
                jbv.setOwningNamedObject( (JboNamedObject)valMan );
            else
                jbv.setOwningNamedObject( owner );
            
            jbv.loadFromXMLFile( owner, valMan, elem );
            newVals.add( jbv );
        }
        return( newVals );
    }
    
    /**
     * finds an existing validator of the given type with the element's name
     * @return the matching validator, or null if none
     */
    public static JboValidator findValidatorInList(ArrayList objects, String type, oracle.jbo.mom.xml.DefElement elem)
    {
        // Without a "Name" value no validator can match. Otherwise the first validator with that
        // name whose class fits the element type is returned; both unique-key element names fit
        // the same class.
        String objName = elem.readString( "Name" );
        JboValidator jbv = null;
        if (objName != null)
        {
            for( int i = 0; i < objects.size(); i++ )
            {
                JboValidator object = (JboValidator)objects.get(i);
                if (objName.equals(object.getName()))
                {
                    if ((type.equals("CompareValidationBean") && (object instanceof JboDTCompareValidator)) ||
                        (type.equals("RangeValidationBean") && (object instanceof JboDTRangeValidator)) ||
                        (type.equals("ListValidationBean") && (object instanceof JboDTListValidator)) ||
                        (type.equals("LengthValidationBean") && (object instanceof JboDTLengthValidator)) ||
                        (type.equals("RegExpValidationBean") && (object instanceof JboDTRegExpValidator)) ||
                        (type.equals("RequiredValidationBean") && (object instanceof JboDTRequiredValidator)) ||
                        (type.equals("MethodValidationBean") && (object instanceof JboDTMethodValidator)) ||
                        (type.equals("ValidationBean") && (object instanceof JboValidatorUsage)) ||
                        ((type.equals("UniquePKValidationBean") || type.equals( "UniqueKeyValidationBean" ))&& (object instanceof JboDTUniquePKValidator)) ||
                        (type.equals("ExistsValidationBean") && (object instanceof JboDTExistsValidator)) ||
                        (type.equals("CollectionValidationBean") && (object instanceof JboDTCollectionValidator)) ||
                        (type.equals("ExpressionValidationBean") && (object instanceof JboDTExpressionValidator)) ||
                        (type.equals("PreDefinedValidationBean") && (object instanceof PreDefinedValidator)))
                    {
                        jbv = object;
                        break;
                    }
                }
            }
        }
        return(jbv);
    }
    

    /**
     * sets the attributes for this object from the xml stream
     * @param xmlDoc the source
     */
    public void loadFromXMLFile( JboBaseObject ownerJbo, ValidationManager valMan, oracle.jbo.mom.xml.DefElement xmlDoc ) 
    {
        // Base variables are read first, then this class's fields; the attribute is kept only as a
        // name, to be resolved after all objects are loaded.
        super.readVariables( xmlDoc );
        this.name = xmlDoc.readString( PNAME_name );
        String attrName = xmlDoc.readString( "OnAttribute" );
        mlAttrStr = attrName;
        mOnAttrNames = readStringArrayList( xmlDoc, "OnAttributes", "OnAttributes", false );
        alMessageIds = readStringArrayList( xmlDoc, "MsgIds", "MsgIds", false );
        // When message ids exist, an empty map sized to the id count is created and the owner is
        // cast and stored, so getErrorMessages can fill the map later.
        if (alMessageIds != null && alMessageIds.size() > 0)
        {
            mErrorMessages = new HashMap(alMessageIds.size());
            mResOwner = (ResourceOwner)ownerJbo;
        }
        // Entity and view owners are stored whether or not message ids were read.
        if ( ownerJbo instanceof JboEntity )
            mResOwner = (JboEntity)ownerJbo;
        if ( ownerJbo instanceof JboView )
            mResOwner = (JboView)ownerJbo;
        setXmlElement(xmlDoc);
        mOnCondition = readUserObjectTrim( xmlDoc, "OnCondition" );
        mErrorMessageExpressions = readUserStringElementsMap( xmlDoc, "ResExpressions" );
        String oprType = xmlDoc.readString( "OperandType" );
        // The type changes only when "OperandType" is present; otherwise the current type is kept.
        if ( oprType != null ) 
        {
            this.setRhsType( oprType );
        }
        mbInverse = xmlDoc.readBoolean( "Inverse" );
        mValManager = valMan;
        mErrorMessageId = xmlDoc.readString( "ResId" );
        mResBundleId = xmlDoc.readString( "ResBundleId" );
        mIsExposedToClient = xmlDoc.readBoolean( "Expose" );    
        mIsTransactionLevel = xmlDoc.readBoolean( "TransactionLevel" );    
        // An absent or unknown style leaves the current binding style unchanged.
        this.setBindingStyle( xmlDoc.readString("BindingStyle"));
        String severityStr = xmlDoc.readString( "Severity" );
        // A missing severity resets to 0, while unknown text also ends up 0 through
        // parseSeverityStr.
        if ( severityStr == null )
            mSeverity = 0x0;
        else
            mSeverity = parseSeverityStr( severityStr );
    }
    
    
    public HashMap readUserStringElementsMap( oracle.jbo.mom.xml.DefElement rootElem, String elemName )
    {
        // Only the first matching element is read; a missing element yields an empty map rather
        // than null.
        ArrayList al = rootElem.getSimilarChildrenList( elemName );   
        if ( al == null || al.size() <= 0 )
            return (new HashMap(0));
        ArrayList nl = ((DefElement)al.get(0)).getChildrenList();
        int ct = nl.size();
        HashMap items = new HashMap(ct);
        for ( int i= 0; i < ct; i++ )
        {
              String expr = null;
              DefElement childElem = (DefElement)nl.get(i);
              ArrayList list = childElem.getChildrenList( DefElement.NODETYPES_TEXT_CDATA );
              if ( list != null && list.size() > 0 )
              {
                  // The last text or CDATA node of each child supplies its value, and an empty
                  // value is stored as null. For example, a child with Name "e1" and text "x > 1"
                  // maps "e1" to "x > 1".
                  DefNode node = (DefNode)list.get(list.size()-1);
                  expr = node.getNodeValue();
                  if (expr != null && expr.length() == 0)
              	  			expr = null;
              	}
              items.put( childElem.getAttribute( "Name" ), expr );
        }
        return( items );
    }

    
    
    protected ArrayList readStringArrayList( oracle.jbo.mom.xml.DefElement rootElem, String attrName, String arrayName, boolean useNameAttr )
    {
    	// Never returns null: elements are gathered from every array element whose tag (or "Name"
    	// attribute when useNameAttr is set), with any prefix removed, equals attrName ignoring
    	// case.
    	ArrayList items = new ArrayList();
    	ArrayList arrays = items;
    	arrays = rootElem.getSimilarChildrenList( arrayName );
    	if ( arrays != null && arrays.size() > 0 ) 
    	{
    		Iterator en = arrays.iterator();
    		while ( en.hasNext())
    		{
    			oracle.jbo.mom.xml.DefElement elem = (oracle.jbo.mom.xml.DefElement)en.next();
    			String elemName = ((useNameAttr) ? elem.readString( "Name" ) : elem.getTagName());
    			if ( elemName.indexOf(":") > 0 )
    				elemName = elemName.substring( elemName.indexOf(":")+1 );
    			if ( attrName.equalsIgnoreCase( elemName ))
    			{
    				ArrayList tempItems = elem.getSimilarChildrenList( "Item" );
    				Iterator e = tempItems.iterator();
    				while ( e.hasNext() )
    				{
    					oracle.jbo.mom.xml.DefElement values = (oracle.jbo.mom.xml.DefElement)e.next();
    					// Each "Item" child adds its "Value", which may be null.
    					items.add( values.readString( "Value" ));
    				}
    			}
    		}
    	}
    	return( items );
    }

    
    public String readUserObject( oracle.jbo.mom.xml.DefElement rootElem, String attrName )
    {
        String retVal = null;
        ArrayList list = rootElem.getSimilarChildrenList( attrName );
        if ( list != null && list.size() > 0 )
        {
            // Only the first matching element is read; CDATA children are preferred, and text
            // children are used when none exist.
            oracle.jbo.mom.xml.DefElement attrElem = (oracle.jbo.mom.xml.DefElement)list.get(0);  // just get the first similar one
            // could be written with ]]>..
            list = attrElem.getChildrenList( NODETYPES_CDATA );
            if ( list.size() <= 0 )
                list = attrElem.getChildrenList( DefElement.NODETYPES_TEXT_CDATA );          // fall back to text nodes
            if (list.size() > 0)
            {
                // When several nodes exist, the value of the last one is returned; the method
                // returns null when the element or its nodes are absent.
                DefNode node = (DefNode)(list.get( list.size()-1 ));  // just get the last similar onee
                retVal = node.getNodeValue();
            }                                     
        }
        return( retVal );
    }

    
    // trims leading line breaks and surrounding white space of the read value
    public String readUserObjectTrim( oracle.jbo.mom.xml.DefElement rootElem, String attrName )
    {
        String retVal = readUserObject( rootElem, attrName );
        if ( retVal != null )
        {
            int j;
            // Counts leading line feeds and carriage returns.
            for ( j = 0; j < retVal.length(); j++ )
            {
                char ch = retVal.charAt( j );
                if ((ch != 10 ) && (ch != 13))
                    break;
            }
            // Surrounding white space is trimmed only when at least one leading line break was
            // found. For example, "\n  a > b  " becomes "a > b", while "  a" is returned
            // unchanged.
            if ( j > 0 )
            {
                retVal = retVal.substring( j );
                retVal = retVal.trim();
            }
        }
        return( retVal );
    }

    
    public static int parseSeverityStr( String str )
    {
        // Returns the index of the first equal entry in mSeverityVals; null or unknown text gives
        // 0.
        for (int i = 0; i < mSeverityVals.length; i++ )
        {
            if (mSeverityVals[i].equals( str ))
                return( i );
        }
        return( 0 );
    }


    // resolve any references to name source items now that all items in this Ast tree have been loaded.
    public void loadResolveReferencesXML()
    {
             // Resolves the attribute name against entity and view owners once every object is
             // loaded; for other owners, or with no name, mlAttr is left as it is.
             if ( mResOwner instanceof JboEntity && mlAttrStr != null)
                this.mlAttr = ((JboEntity)mResOwner).findAttributeByName( mlAttrStr );
             else if ( mResOwner instanceof JboView && mlAttrStr != null)
                this.mlAttr = ((JboView)mResOwner).findAttributeByName( mlAttrStr );
    }


    /**
     * Empty hooks for subclasses to attach and detach listeners.
     */
    protected void addListeners()
    {
    }

    protected void removeListeners()
    {
    }

    
    protected JboViewAccessor getVAObject( String vaName)
    {
        if ( vaName != null )
        {
            // Searches the owner's own view accessors first and then, only when the owner extends
            // a super object, the extended list.
            JboBaseObject owner = this.getOwningBaseObject();
            // find the view accessor associated with this view accessor attribute name
            if ( owner instanceof JboObject )
            {
                ArrayList vaList = ((JboObject)owner).getViewAccessorList();
                for ( int k = 0; k < vaList.size(); k++ )
                {
                    JboViewAccessor va = (JboViewAccessor)vaList.get( k );
                    if ( va.getName().equals( vaName ))
                        return( va );
                }
                if (owner.getSuperObjectName() != null && owner.getSuperObjectName().length() > 0)
                {
                    vaList = ((JboObject)owner).getExtendedViewAccessorList();
                    for ( int k = 0; k < vaList.size(); k++ )
                    {
                        JboViewAccessor va = (JboViewAccessor)vaList.get( k );
                        if ( va.getName().equals( vaName ))
                            return( va );
                    }                
                }
            }
        }
        // Null when the name is null, the owner is not a JboObject, or no accessor has that name.
        return( null );
    }

    protected boolean isAttributeReferenced( JboAttribute attr )
    {
            // True only when the view behind the named accessor has an attribute named
            // mViewAccAttrName that equals attr; a missing accessor or view gives false.
            JboViewAccessor va = getVAObject( mViewAccName );
            if (va != null)
            {
                JboView vo = va.getViewNoException();
                if ((vo != null) && ( attr.equals( vo.findAttributeByName(  mViewAccAttrName ))))
                   return( true );
            }
            return( false );
    }

            
  /**
   *  tells if the implementation is completely defined
   */
    public boolean isCompletelyDefined()
    {
        // The base rule is always complete; subclasses may override.
        return(true);
    }

  /** 
   *  the XML namespace badge associated with this object
   */
    public String getDefXMLNameSpace()
    {
        return("http://xmlns.oracle.com/adfm/validation");
    }

    // converts the value to the Java type of the LHS attribute
    protected Object validateValue( Object value ) throws JboException
    {
        if (mResOwner instanceof JboBaseObject)
        {
            try {
                // Loads the class for the attribute's Java type in the owner's project and
                // converts the value with TypeFactory; mlAttr must be an AttributeInterface.
                JboApplication app = ((JboBaseObject)mResOwner).getApplication();
                Class clz = getJavaUtil().loadJavaClass( app.getIdeProject(), ((AttributeInterface)mlAttr).getJavaTypeFullName(), true );
                // Returns null when the class cannot be loaded or the owner is not a base object.
                if ( clz == null )
                    return( null );
                return( TypeFactory.getInstance( clz, value )); 
            }
            catch ( Exception e )
            {
                // Any failure, including a failed conversion, is reported as an invalid rule entry
                // against the attribute.
                JboException.throwException( Res.getString( Res.INVALID_RULE_ENTRY ), (JboNamedObject)mlAttr, e );
            }
        }
        return( null );
    }

    // looks up the resource bundle wrapper for the given bundle id in the owner's project
    private ResourceBundleWrapper getBundle( String bundleId )
    {
    	if ( bundleId == null )
    	    return( null );
        // Each missing piece returns null: no id, an owner that is not a base object, no
        // application, or no project storage.
        if ( mResOwner instanceof JboBaseObject )
        {
            JboApplication app = ((JboBaseObject)mResOwner).getApplication();
	        if ( app == null )
	            return( null );
	        Object projObject = app.getIdeProject();
	        PropertyStorage project = null;
	        if (( projObject != null ) && ( projObject instanceof PropertyStorage ))
	            project = (PropertyStorage)projObject;
	        if ( project == null )
	            return( null );
	        @SuppressWarnings("unchecked")
            List<URL> existingURLs = ResourceBundleUtils.findExistingBundles( project, bundleId );
	        URL bundleURL = null;
	        // The first existing bundle URL found for the id is used.
	        if ( existingURLs != null )
	            bundleURL = existingURLs.get( 0 );
	        ResourceBundleManager bundleManager = ResourceBundleManager.getResourceBundleManager();
	   
	        // The design-time manager looks the bundle up by URL and id, and the runtime manager
	        // by id alone; any other manager type yields null.
	        if ( bundleManager instanceof ResourceBundleManagerDT )
	            return( ((ResourceBundleManagerDT)bundleManager).getBundle( bundleURL, bundleId ));
	        else if ( bundleManager instanceof ResourceBundleManagerRT )
	            return( ((ResourceBundleManagerRT)bundleManager).getBundle( bundleId, false ));     
	    }
		return( null );  
    }

    
    /**
     * Hook run after attributes are copied from another validator; it does nothing here.
     */
    protected void postAttrCopyFixup(JboValidator srcObject)
    {
    }
    
}
