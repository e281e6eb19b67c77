/*
 * Data source of type "ServiceInterface". Its service name, SDO name, SVI name and six operation
 * names live in an inner ServiceInterface named object. That inner object is read and written as a
 * single child element. The outer getters and setters only delegate to it. Each row of sOpsArray
 * gives an operation its index and the XML element it is stored under.
 * populateFromServiceViewInstace fills every value from a parsed service view instance.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboDataSourceSI extends JboDataSource
{
  /**
   * The row order fixes the index used by the typed accessors: 0 Create, 1 Update, 2 Delete, 3
   * GetByKey, 4 Find, 5 Process. The third column is the XML element name.
   */
  private static String[][] sOpsArray =
    {
        { "", "Create", "CreateOpName" },
        {"", "Update", "UpdateOpName" },
        { "", "Delete", "DeleteOpName" },
        {"", "GetByKey", "GetOpName" },
        {"", "Find", "FindOpName" },
        {"", "Process", "ProcessOpName" }
  };
  
  private static String PNAME_ServiceName = "ServiceName";
  private static String PNAME_SDOName = "SDOName";
  private static String PNAME_SVIName = "SVIName";
  
  
  class ServiceInterface 
    extends JboNamedObject
  {
    private String mServiceName = null;
    private String mSDOName = null;
    private String mSVIName = null;
    /**
     * The array has eight slots, but reading and writing use only the first getOpsCount() of them,
     * which is 6.
     */
    private String[] mOpsArray = new String[8];
  

    public ServiceInterface()
    {
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
      super.writeContents( jos );
      jos.writeString( PNAME_ServiceName, mServiceName );
      jos.writeString( PNAME_SDOName, mSDOName );
      jos.writeString( PNAME_SVIName, mSVIName );
      
      // Operation i is written under the element name in sOpsArray row i, so the index stays
      // paired with the same element on reading.
      for( int i = 0; i < getOpsCount(); i++ )
      {
        writeString( jos, sOpsArray[i][2], mOpsArray[i] );
      }
    }

    protected void readContents(DefElement xmlDoc)
    {
      super.readContents( xmlDoc );
      mServiceName = xmlDoc.readString( PNAME_ServiceName );    
      mSDOName = xmlDoc.readString( PNAME_SDOName );
      mSVIName = xmlDoc.readString( PNAME_SVIName );
      
      int ops = getOpsCount();
      // Each operation name is read back under the same element names the write loop uses.
      for( int i = 0; i < getOpsCount(); i++ )
      {
        mOpsArray[i] = xmlDoc.readString( sOpsArray[i][2] );
      }
    }
  
    public String getXMLElementTag()
    {
      return "ServiceInterface";
    }
    
    String getOpName( int i )
    {
      // The index is not checked; 0 to 7 fit the array, but only 0 to 5 are persisted.
      return mOpsArray[i];
    }
    
    void setOpName( int i, String s )
    {
      mOpsArray[i] = s;
    }
    
    String getCreateOpName()
    {
      return getOpName( 0 );
    }

    String getUpdateOpName()
    {
      return getOpName( 1 );
    }   

    String getDeleteOpName()
    {
      return getOpName( 2 );
    }   
   
    String getGetOpName()
    {
      return getOpName( 3 );
    }   
    
    String getFindOpName()
    {
      return getOpName( 4 );
    }   
    
    String getProcessOpName()
    {
      return getOpName( 5 );
    }   
    
    void setCreateOpName(String s)
    {
      setOpName( 0, s );
    }

    void setUpdateOpName(String s)
    {
      setOpName( 1, s );
    }   

    void setDeleteOpName(String s)
    {
      setOpName( 2, s );
    }   

    void setGetOpName(String s)
    {
      setOpName( 3, s );
    }   

    void setFindOpName(String s)
    {
      setOpName( 4, s );
    }   

    void setProcessOpName(String s)
    {
      setOpName( 5, s );
    }   
    
    String getServiceName()
    {
      return mServiceName;
    }

    String getSDOName()
    {
      return mSDOName;
    }

    String getSVIName()
    {
      return mSVIName;
    }

    void setServiceName(String s)
    {
      mServiceName = s;
    }

    void setSDOName(String s)
    {
      mSDOName = s;
    }

    void setSVIName(String s)
    {
      mSVIName = s;
    }

  
  }
  
  /**
   * Created along with the outer data source and kept for its whole life; it holds all
   * service-interface values.
   */
  private ServiceInterface mServiceInterface = new ServiceInterface();
    
  public JboDataSourceSI()
  {
    super();
    // Type and class name are preset, and the inner object is owned by this data source.
    setType( "ServiceInterface" );
    setFullClassName( "oracle.jbo.datasource.svc.SIEODataSourceImpl" );
    mServiceInterface.setObjectOwner( this );
 }

  @Override
  protected void readChildren( DefElement xmlDoc )
  {
    ArrayList children = xmlDoc.getChildrenList( "ServiceInterface" );
    // The inner values are loaded only when exactly one ServiceInterface child exists; zero
    // children or several leave the current values untouched.
    if( ( children != null ) && ( children.size() == 1 ) )
    {
      DefElement elem = ( DefElement )children.get( 0 );
      mServiceInterface.loadFromXMLFile( elem );
    }
  }

  @Override
  public void writeChildren( DefWriter jos ) throws DefPersistenceException
  {
    // The inner object is written as the data source's only child element.
    mServiceInterface.writeObject( jos );
  }  
  
  public static int getOpsCount()
  {
    // Returns the row count of sOpsArray, which is 6.
    return sOpsArray.length;
  }

  private String getOpName( int i )
  {
    return mServiceInterface.getOpName( i );
  }
  
  private void setOpName( int i, String s )
  {
    mServiceInterface.setOpName( i, s );
  }
  
  public String getCreateOpName()
  {
    return mServiceInterface.getCreateOpName();
  }

  public String getUpdateOpName()
  {
    return mServiceInterface.getUpdateOpName();
  }   

  public String getDeleteOpName()
  {
    return mServiceInterface.getDeleteOpName();
  }   
 
  public String getGetOpName()
  {
    return mServiceInterface.getGetOpName();
  }   
  
  public String getFindOpName()
  {
    return mServiceInterface.getFindOpName();
  }   
  
  public String getProcessOpName()
  {
    return mServiceInterface.getProcessOpName();
  }   
  
  public void setCreateOpName(String s)
  {
    mServiceInterface.setCreateOpName( s );
  }

  public void setUpdateOpName(String s)
  {
    mServiceInterface.setUpdateOpName( s);
  }   

  public void setDeleteOpName(String s)
  {
    mServiceInterface.setDeleteOpName( s );
  }   

  public void setGetOpName(String s)
  {
    mServiceInterface.setGetOpName( s );
  }   

  public void setFindOpName(String s)
  {
    mServiceInterface.setFindOpName( s );
  }

  public void setProcessOpName(String s)
  {
    mServiceInterface.setProcessOpName( s );
  } 

  public String getServiceName()
  {
    return mServiceInterface.getServiceName();
  }

  public String getSDOName()
  {
    return mServiceInterface.getSDOName();
  }

  public String getSVIName()
  {
    return mServiceInterface.getSVIName();
  }
 
  public void setServiceName(String s)
  {
    mServiceInterface.setServiceName( s );
  }

  public void setSDOName(String s)
  {
    mServiceInterface.setSDOName( s );
  }

  public void setSVIName(String s)
  {
    mServiceInterface.setSVIName( s );
  }
  
  
  public void populateFromServiceViewInstace( SDOWsdlDocumentHelper.ServiceViewInstance svi )
  {
    // Qualified names are built in "{namespace}name" form: namespace urn:x and service EmpService
    // give "{urn:x}EmpService". The SVI name is stored unqualified.
    this.setServiceName( "{" + svi.getServiceNamespace() + "}" + svi.getServiceName() );
    this.setSDOName( "{" + svi.getSDONamespace() + "}" + svi.getSDOName() );
    this.setSVIName( svi.getName() );
    this.setCreateOpName( svi.getCreateOpName() );
    this.setDeleteOpName( svi.getDeleteOpName() );
    this.setFindOpName( svi.getFindOpName() );
    this.setGetOpName( svi.getGetOpName() );
    this.setProcessOpName( svi.getProcessOpName() );
    this.setUpdateOpName( svi.getUpdateOpName() );
  
  }

}
