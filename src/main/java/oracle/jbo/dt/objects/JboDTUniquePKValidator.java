/*
 * Design-time validator that ties an entity to one of its keys by name and carries a flag for
 * entity-level-only checking. The key name and the flag are copied, compared in equals, and
 * written to and read from XML. Listener setup hooks the named key, so that removing that key is
 * vetoed while this validator refers to it. It generates no Java code, is never exposable to the
 * client, and ignores the inverse flag.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class JboDTUniquePKValidator extends JboValidator
{
  String mKeyName = null;
  boolean mEntityLevelOnly = false;
  
  public JboDTUniquePKValidator( ValidationManager  ownerJbo )
  {
    // The same owner serves as both resource owner and validation manager, with no attribute; the
    // cast means ownerJbo must also implement ResourceOwner.
    super( null, (ResourceOwner)ownerJbo, ownerJbo );
  }
  
  public JboDTUniquePKValidator( JboDTUniquePKValidator other )
  {
    super( other );
    mKeyName = other.mKeyName;
    mEntityLevelOnly = other.mEntityLevelOnly;
  }
  
  public JboDTUniquePKValidator()
  {
  }
  /**
   * Always false, and the two setters below do nothing, so client exposure and the inverse flag
   * keep their defaults.
   */
  public boolean isExposableToClient()
  {
    return false;
  }  
  public void setExposedToClient( boolean flag )
  {
    
  }
  public void setInverseFlag(boolean condition)
  {
    
  }
  public boolean isCompletelyDefined()
  throws JboException
  {
    // Counts as defined only with a non-empty key name; a null or "" name goes to throwException,
    // using the attribute as source when it is a named object.
    if( mKeyName != null && mKeyName.length() > 0 )
    {
      return true;
    }
    else
    {
      JboException.throwException( Res.getString( Res.KEY_NOT_SPECIFIED ), 
        mlAttr instanceof JboNamedObject? (JboNamedObject) mlAttr:null,
        null );
    }
    return false;
  }
  public boolean equals(Object other)
  {
    if( other instanceof JboDTUniquePKValidator )
    {
      JboDTUniquePKValidator oVal = (JboDTUniquePKValidator)other;
      // Key names are compared through equateObject and the flags directly; super.equals is
      // consulted only when both match.
      if( equateObject( mKeyName, oVal.mKeyName ) &&
          mEntityLevelOnly == oVal.mEntityLevelOnly )
      {
        return super.equals( other );
      }
    }
    return false;
  }
  public Object clone()
  {
    return new JboDTUniquePKValidator( this );
  }
  public static String getUITypeName()
  {
    return Res.getString( Res.UNIQUE_KEY_VALIDATOR_NAME );
  }
  
  public String getObjectTypeName()
  {
    return getUITypeName();
  }
  public String toString()
  {
    return "UniqueKeyValidationBean(" + getKeyName() +")";
  }
  protected Object genValidatorCode(Object methodBlock, 
                                    Object marker)
  {
    // Returns the marker unchanged, so no statements are added to the method block.
    return marker;
  }
  public void writeContents(DefWriter jos)
  throws DefPersistenceException
  {
    super.writeContents( jos );
    // KeyName is written only when set, and EntityLevelOnly only when true, so a false flag is
    // stored as an absent element.
    if( getKeyName() != null )
    {
      jos.writeString("KeyName", getKeyName());
    }
    if( mEntityLevelOnly )
    {
      jos.writeBoolean( "EntityLevelOnly", mEntityLevelOnly );
    }
  }
  public String getKeyName()
  {
    return mKeyName;
  }
  public void setKeyName(String keyName)
  {
    mKeyName = keyName;
  }
  public boolean isEntityLevelOnly()
  {
    return mEntityLevelOnly;
  }
  public void setEntityLevelOnly( boolean entityLevelOnly )
  {
    mEntityLevelOnly = entityLevelOnly;
  }
  public String getXMLElementTag()
  {
    return "UniqueKeyValidationBean";
  }
  public void loadFromXMLFile( JboBaseObject      ownerJbo,
                               ValidationManager   valMan,
                               DefElement          xmlDoc )
  {                              
    super.loadFromXMLFile( ownerJbo, valMan, xmlDoc);
    String keyStr = xmlDoc.readString("KeyName");
    if( keyStr == null )
    {
      // A file without KeyName falls back to the entity's unique primary-key name; this cast
      // expects the validation manager to be a JboEntity.
      keyStr = ((JboEntity)mValManager).getUniquePKName();
    }
    setKeyName( keyStr );
    boolean entityLevelOnly = xmlDoc.readBoolean("EntityLevelOnly");
    // The flag is only ever set to true here, so reading a file does not clear an already-true
    // flag.
    if( entityLevelOnly )
    {
      setEntityLevelOnly( true );
    }
  }
  protected void addListeners()
  {
    // Key listeners are added after the base listeners, and removeListeners mirrors this order.
    super.addListeners();
    addKeyListeners();
  }
  protected void removeListeners()
  {
    super.removeListeners();
    removeKeyListeners();
  }
  private void addKeyListeners()
  {
    // Nothing is registered when the manager is not an entity or no key has the current name.
    if( mValManager instanceof JboEntity )
    {
      JboKey key = ((JboEntity)mValManager).findKey( mKeyName );
      if( key != null )
      {
        key.addJboChangeListener( this );
      }
    }
  }
  private void removeKeyListeners()
  {
    if( mValManager instanceof JboEntity )
    {
      JboKey key = ((JboEntity)mValManager).findKey( mKeyName );
      if( key != null )
      {
        key.removeJboChangeListener( this );
      }
    }
  }
  public void objectRemoveQuery(JboChangeEvent e)
  throws VetoException
  {
    JboNamedObject obj = (JboNamedObject) e.getSource();
    // Only removing the key whose name equals mKeyName is vetoed; any other source is passed on to
    // the base check.
    if( obj instanceof JboKey && obj.getName().equals(mKeyName))
    {
      throw new VetoException( this, e.getSource(), 
                       JboUtil.getDeleteObjectErrorMessage( (JboNamedObject)e.getSource(), 
                                                          this));
    }
    super.objectRemoveQuery(e);
  }
}
