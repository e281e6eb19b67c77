/*
 * Models a domain's attribute as a database attribute that cannot be renamed. For Ref-typed
 * attributes it keeps an object reference that resolves the element type name to an entity by its
 * table. getDatumFactoryName looks up once whether the type's Java class has a getORADataFactory()
 * method and caches the answer; setType clears that cache. Read-only and source-control status
 * come from the owning domain when one is set.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;

public class JboDomainAttr	extends JboDatabaseAttr
{

  /**
   * Three states of the cached factory lookup: not yet looked up, factory method found, and looked
   * up but not found.
   */
  static final byte FACTORY_NO_INIT    = 0;
  static final byte FACTORY_CUSTOM     = 1;
  static final byte FACTORY_NOT_FOUND  = 2;

  /**
   * setType resets this to FACTORY_NO_INIT, so the next getDatumFactoryName call repeats the
   * lookup.
   */
  byte mTypeFactoryResolved = FACTORY_NO_INIT;
  /**
   * Created only for attributes whose type equals REF_TYPE; getElemTypeName uses it to resolve
   * elemType to an entity.
   */
  JboObjectReference mRefObject = null;

  public static String MNAME_domain_attribute = "Attribute";
  static final String REF_TYPE = "oracle.jbo.domain.Ref";

  public JboDomainAttr()
  {
    super();
    domainAttrInit();
  }

  public JboDomainAttr(
      String name,
      String type,
      String label,
      String attrClass)
  {
    super(name, type, label, attrClass);
  }

  public JboDomainAttr(
      String name,
      String type,
      String label,
      String attrClass,
      JboDTTypeMap dtTypeMap)
  {
    super(name, type, label, attrClass, dtTypeMap);
  }

  public JboDomainAttr(
      String type,
      String label,
      JboDomain owner)
  {
    super(type, label, owner);
  }

  /**
   * Only the no-argument constructor applies these defaults; the other constructors leave scale
   * and precision to the superclass.
   */
  void domainAttrInit()
  {
    scale     = -127;   // Default.
    precision = 0; // Default.
  }

  /*
   * not allowed to rename this one
   */
  public void rename(String newName)
  {
    JboException.throwException(Res.getString(Res.DOMAIN_RENAME_ERROR),
                              this, null);
  }

  protected String getModelElementName()
  {
    return MNAME_domain_attribute;
  }

  public String getXMLElementTag()
  {
    return "Attribute";
  }

  boolean isRef()
  {
    return (type.equals(REF_TYPE));
  }

  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    // A reference is made only for a Ref-typed attribute that has an element type, and it is named
    // by that element type.
    if( elemType != null )
    {
      if( isRef() )
      {
        mRefObject = new JboObjectReference();
        mRefObject.setObjectName(elemType);
      }
    }
  }

  public String getElemTypeName()
  {
    if( mRefObject != null )
    {
      String lotName = mRefObject.getReferencedObjectFullName();
      // If elemType already equals the referenced object's full name, it was resolved earlier, so
      // no lookup is repeated.
      if ( (elemType == null) || elemType.equals(lotName) )
        return elemType;

      // elemType is treated as a table name. If it maps to an entity whose full name is "pkg.Emp",
      // the reference is bound to that entity and "pkg.Emp" is returned; otherwise elemType comes
      // back unchanged.
      JboEntity en =  JboUtil.getEntityDefFromTable(getOwningDomain().getApplication(),elemType);
      if ( en != null )
      {
        mRefObject.setReferencedObject(en);
        lotName = en.getFullName();
      }
      else
        lotName = elemType;

      return lotName;
    }
    return elemType;
  }

  public void setElemTypeName(String elemType)
  {
    super.setElemTypeName(elemType);
    // For Ref types an existing reference is closed rather than replaced; a new one is created
    // only if none exists.
    if( isRef() )
    {
      if( mRefObject != null )
        mRefObject.closeObject();
      else
        mRefObject = new JboObjectReference();
    }
  }

  public void setType(String type)
  {
    if( ((type != null) && (this.type != null) && this.type.equals(type) ))
    {
      // Same type, nothing to do.
      return;
    }
    // A null type keeps the cached lookup result, but domainRef is still closed below.
    if(type != null)
    {
      // Clear the cached factory lookup.
      if (mTypeFactoryResolved != FACTORY_NO_INIT)
        mTypeFactoryResolved = FACTORY_NO_INIT;
    }
      // Close any STRUCT that referenced the old type.
      if (domainRef != null)
      {
          domainRef.closeObject();
          domainRef = null;
    }
      super.setType(type);
  }

  public JboDomain getOwningDomain()
  {
    return (JboDomain)getAttributeOwner();
  }

  public void setOwningDomain(JboDomain domain)
  {
    notifyBeforeSet("owningDomain");
    super.setOwningObject(domain);
    notifyAfterSetForObject("owningDomain", domain);
  }

  /**
   * Returns the factory expression for this type if its class has a
   * getORADataFactory() method, otherwise "null".
   * The lookup result is cached; the cache is cleared in setType.
   */
  public String getDatumFactoryName()
  {
    if (mTypeFactoryResolved == FACTORY_NO_INIT)
    {
      try
      {
        Object fc = getJavaUtil().getJavaClass( getAttributeOwner().getApplication(),
                                           null,
                                           getJavaTypeFullName() );
        // When the type's class isn't found in the application, the class is taken from the
        // referenced domain, writing its Java file first if it has no class yet.
        if (fc == null && domainRef != null)
        {
          JboDomain dom = getDomain();
          fc = dom.getJavaClass();
          if( fc == null )
        {
          //generate the foJavaClass
          dom.saveToJavaFile(false,false);
            fc = dom.getJavaClass();
          }
        }
        if( (fc != null) &&
            JboFileUtil.findClassMethod(fc, "getORADataFactory", null, 0) != null )
        {
          mTypeFactoryResolved = FACTORY_CUSTOM;
        }
      }
      catch(Exception anyex)
      {
        // We have a problem with the type, but not our responsibility to remove it.
        System.out.println("Remove: Failed to find ORADataFactory");
      }
      // Any outcome other than a found factory, including an exception, is cached as
      // FACTORY_NOT_FOUND, so the lookup is not retried until setType resets it.
      mTypeFactoryResolved = (mTypeFactoryResolved == FACTORY_NO_INIT) ? FACTORY_NOT_FOUND : mTypeFactoryResolved;
    }
    if( mTypeFactoryResolved == FACTORY_CUSTOM )
    {
      return getType() + ".getORADataFactory()";
    }
    return "null";
  }

  /**
   * Returns whether the owning domain is read only.
   */
  public boolean isReadOnly()
  {
    // With no owning domain, the superclass answer is used.
    return ( (getOwningDomain() != null) ? getOwningDomain().isReadOnly() : super.isReadOnly() );
  }

  /**
   * Returns whether the owning domain is source controlled.
   */
  public boolean isSourceControlled()
  {
    return ( (getOwningDomain() != null) ? getOwningDomain().isSourceControlled() : super.isSourceControlled() );
  }

}
