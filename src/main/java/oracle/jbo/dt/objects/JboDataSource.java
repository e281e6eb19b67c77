/*
 * Named design-time object that records a data source's implementation class name, type and owning
 * object, and persists them as XML. When no class name is set, the name is derived from the
 * owner's full name plus "DataSourceImpl"; when no type is set, the type is "Generic". The owner
 * accessors all route through mOwningObject, which is kept in step with the base owner field.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboDataSource extends JboNamedObject
{
  private String  mClassName = null; // full classname including package name
  private String  mType = null;
  private HashMap mOperations = null;
  private JboObject mOwningObject = null;
  
  public JboDataSource()
  {
  }
  
  public void setFullClassName( String name )
  {
    // A null name is stored as "", so after any call getFullClassName no longer falls back to the
    // derived default.
    mClassName = name != null? name : "";
  }
  
  public String getFullClassName()
  {
    if( null != mClassName )
    {
      return mClassName;
    }
    else
    {
      return getDefaultFullClassClassName();
    }
  }
  
  /**
   * An owner with a data source gives that source's class name; otherwise the name is derived, so
   * an owner named model.Emp gives model.EmpDataSourceImpl.
   */
  public static String getFullClassName( JboObject owner )
  {
    String retVal = null;
    
    if( owner.getDataSource() != null )
    {
      retVal = owner.getDataSource().getFullClassName();
    }
    else
    {
      retVal = owner.getFullName()+"DataSourceImpl" ;
    }
    
    return retVal;
  }
  
  private String getDefaultFullClassClassName()
  {
    // Requires the owning object to be set first, because it is dereferenced here.
    return mOwningObject.getFullName()+"DataSourceImpl" ;
  }

  public void setType( String type )
  {
    mType = type;
  }
  
  public String getType()
  {
    if( null != mType )
    {
      return mType;
    }
    else
    {
      return getDefaultType();
    }
  }
  
  public String getDefaultType()
  {
    return "Generic";
  }
  
  public void setOwningObject( JboObject owner )
  {
    mOwningObject = owner;
    // Also sets the inherited owner field, so both views of the owner agree.
    mOwner = owner;
  }
  public JboObject getOwningObject()
  {
    return mOwningObject;
  }
  
  public void setOwner( JboObject owner )
  {
    setOwningObject( owner );
  }

  public JboObject getOwner()
  {
    return getOwningObject();
  }

  public void setObjectOwner(JboNamedObject owner)
  {
    super.setObjectOwner( owner );
    // Only JboObject owners update mOwningObject; other named owners reach the base class only.
    if( owner instanceof JboObject ) mOwningObject = (JboObject)owner;
  }

  public JboNamedObject getObjectOwner()
  {
    return getOwningObject();
  }
  
  public JboBaseObject getOwningBaseObject()
  {
    return getOwningObject();
  }

  protected void readContents( DefElement xmlDoc )
  {
    super.readContents( xmlDoc );
    String className = xmlDoc.readString( "DataSourceClass" );
    // An absent DataSourceClass leaves the current class name as it is, but Type is always
    // assigned, and a null makes getType fall back to "Generic".
    if( className != null )
    {
      setFullClassName( className );
    }
    setType( xmlDoc.readString( "Type" ) );
  }
  
  public void writeContents( DefWriter jos ) throws DefPersistenceException
  {
    super.writeContents( jos );
    // The raw field is written, not the derived default, while the type is written through
    // getType, so "Generic" is stored when no type is set.
    jos.writeString( "DataSourceClass", mClassName );
    jos.writeString( "Type", getType() );
  }
  
  protected void readChildren( DefElement xmlDoc )
  {
    
  }

  public void writeChildren( DefWriter jos ) throws DefPersistenceException
  {
    
  }
  
  public String getXMLElementTag()
  {
    return "DataSource";
  }
}
