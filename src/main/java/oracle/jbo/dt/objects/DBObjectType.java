/*
 * Pairs each database object kind with a lowercase Jbo name and an uppercase database name, and
 * maps either name to the other by a linear scan over values().
 */
package oracle.jbo.dt.objects;

public enum DBObjectType {  
  TABLE("table", "TABLE"),
  VIEW("view", "VIEW"),
  SYNONYM("synonym", "SYNONYM"),
  OBJTYP("objtyp", "OBJTYP"),
  OBJTAB("objtab","OBJTAB");

  private String jboName;
  private String dbName;

  private DBObjectType(String jboName, String dbName){
    this.jboName = jboName;
    this.dbName = dbName;
  }
  
  public String getJboName() {
    return jboName;
  }

  public String getDbName() {
      return dbName;
  }
  /**
   * Matching is exact and case-sensitive, so getDbName("view") gives "VIEW" but getDbName("VIEW")
   * gives null.
   */
  public static String getDbName(String jboName) {
    for (DBObjectType type: values())  {
      if (type.getJboName().equals(jboName)){
        return type.getDbName();
      }
    }
    return null;
  }
  /**
   * Returns null when no constant has this database name.
   */
  public static String getJboName(String dbName) {
    for (DBObjectType type: values())  {
      if (type.getDbName().equals(dbName)){
        return type.getJboName();
      }
    }
    return null;
  }
}
