/*
 * Wraps the static JboTypeMap so that several type-map entry sets can be used side by side. Each
 * instance repopulates JboTypeMap from its entries class when built and keeps the map list that
 * results. Every lookup first reinstalls that list and then calls the matching static JboTypeMap
 * method. The static map list is shared state, so the reinstall step is what makes an instance
 * answer from its own entries. A default instance using the "Oracle" entries is created on first
 * request.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.common.JboTypeMap;

/** This class provides services similar to oracle.jbo.common.JboTypeMap
 * but this also supports multiple type map entries files so that 
 * JboTypeMap can be used from the DT Runtime environment.
 */ 
public class JboDTTypeMap
{
  /**
   * Holds the lazily created default instance that getDefaultTypeMap returns.
   */
  static JboDTTypeMap defaultTypeMap = null;
  
  private String m_TypeMapEntriesClass = null;
  private ArrayList m_MapList = null;

  /**
   * Repopulating must come before getMapList so the kept list is the one built from
   * entriesClassName; building an instance also replaces whatever list JboTypeMap held before.
   */
  public JboDTTypeMap( String entriesClassName )
  {
    m_TypeMapEntriesClass = entriesClassName;
    JboTypeMap.repopulateEntries( entriesClassName );
    m_MapList = JboTypeMap.getMapList();
  }
  
  public static JboDTTypeMap getDefaultTypeMap()
  {
    // The instance is built on the first call only; every later call returns that same object.
    if( defaultTypeMap == null )
    {
      defaultTypeMap = new JboDTTypeMap( "Oracle" );
    }
    return defaultTypeMap;
  }

  /**
   * Puts this instance's kept list back into JboTypeMap; without it, a lookup would use the list
   * of whichever instance was built or used last.
   */
  private void initRTTypeMap()
  {
    JboTypeMap.setMapList( m_MapList );
  }
  
  public String toString()
  {
    // Reports the entries class name, for example "Oracle" for the default map.
    return m_TypeMapEntriesClass;
  }
  
  public String columnTypeToAttrType(String coltype)
  {
    initRTTypeMap();
    return JboTypeMap.columnTypeToAttrType( coltype );
  }
 
  public String columnTypeToJavaType(String coltype)
  {
    initRTTypeMap();
    return JboTypeMap.columnTypeToJavaType( coltype );
  }

  public String columnTypeToAttrType( String coltype, int len, int scale )
  {
    initRTTypeMap();
    // The length and scale are passed through unchanged, so any size-dependent choice is left to
    // JboTypeMap.
    return JboTypeMap.columnTypeToAttrType( coltype, len, scale );
  }

  public String columnTypeToJavaType( String coltype, int len, int scale )
  {
    initRTTypeMap();
    return JboTypeMap.columnTypeToJavaType( coltype, len, scale );
  }

  public String columnTypeToSQLType(String coltype)
  {
    initRTTypeMap();
    String type = null;
    // A null column type skips the lookup and yields null, though this instance's list has still
    // been installed.
    if( coltype != null )
    {
      type = JboTypeMap.columnTypeToSQLType( coltype );
    }
    return type;
  }

  public int columnTypeToSQLTypeId(String coltype, int len)
  {
    initRTTypeMap();
    return JboTypeMap.columnTypeToSQLTypeId( coltype, len );  
  }

  public String getDefaultColumnLength( String coltype )
  {
    initRTTypeMap();
    return JboTypeMap.getDefaultColumnLength( coltype );
  }

  public int sqlTypeToSQLTypeId(String sqltype)
  {
    initRTTypeMap();
    return JboTypeMap.sqlTypeToSQLTypeId( sqltype );
  }
  
  public String attrTypeToColumnType( String attrtype )
  {
    initRTTypeMap();
    return JboTypeMap.attrTypeToColumnType( attrtype );
  }

  public String attrTypeToJavaType(String attrType)
  {
    initRTTypeMap();
    return JboTypeMap.attrTypeToJavaType( attrType );
  }

  public String attrTypeToSQLType(String attrtype)
  {
    initRTTypeMap();
    return JboTypeMap.attrTypeToSQLType( attrtype );
  }

  public String javaTypeToColumnType(String jType)
  {
    initRTTypeMap();
    return JboTypeMap.javaTypeToColumnType( jType );
  }

  public String javaTypeToAttrType(String jType)
  {
    initRTTypeMap();
    return JboTypeMap.javaTypeToAttrType( jType );
  }

  public String javaTypeToSQLType(String jType)
  {
    initRTTypeMap();
    return JboTypeMap.javaTypeToSQLType( jType );
  }

  public String[] getAttrTypesForDisplay()
  {
    initRTTypeMap();
    return JboTypeMap.getAttrTypesForDisplay();
  }
  
  public String sqlTypeIdToSQLType(int id)
  {
    initRTTypeMap();
    return JboTypeMap.sqlTypeIdToSQLType( id );
  }

  public JboTypeMap findByColumnType(String coltype)
  {
    initRTTypeMap();
    return JboTypeMap.findByColumnType( coltype );
  }

  public int getTypeGroup(int type)
  {
    initRTTypeMap();
    return JboTypeMap.getTypeGroup( type );
  }
}
