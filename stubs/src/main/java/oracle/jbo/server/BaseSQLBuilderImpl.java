// Working replacement for the business components runtime's SQL builder: DDL, literals and catalog queries for one SQL flavor (Oracle, OLite, DB2, SQLServer, SQL92) over JDBC.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.common.JboTypeMap;

public class BaseSQLBuilderImpl extends CriteriaAdapterImpl implements SQLBuilder
{
  public static final String FLAVOR_ORACLE = "Oracle";
  public static final String FLAVOR_OLITE = "OLite";
  public static final String FLAVOR_DB2 = "DB2";
  public static final String FLAVOR_SQLSERVER = "SQLServer";
  public static final String FLAVOR_SQL92 = "SQL92";

  protected final String mFlavor;

  public BaseSQLBuilderImpl(String flavor)
  {
    mFlavor = flavor != null ? flavor : FLAVOR_SQL92;
  }

  public String getSqlFlavor()
  {
    return mFlavor;
  }

  protected boolean isOracle()
  {
    return FLAVOR_ORACLE.equalsIgnoreCase(mFlavor) || FLAVOR_OLITE.equalsIgnoreCase(mFlavor);
  }

  public int getDefaultBindingStyle()
  {
    return isOracle() ? BINDING_STYLE_ORACLE : BINDING_STYLE_JDBC;
  }

  /**
   * Oracle's database (and OLite) parses a statement without values for its bind variables; the
   * other flavors test a statement by running it, with values for its bind variables.
   */
  public boolean isDisplayBindValueUI()
  {
    return !isOracle();
  }

  /**
   * Makes sure a JDBC driver that accepts the connect string is registered.
   */
  public void doRegisterDefaultDriver(String connectString) throws SQLException
  {
    if (connectString != null && connectString.startsWith("jdbc:"))
      DriverManager.getDriver(connectString);
  }

  public String getClauseForDateLiteral(java.util.Date date)
  {
    if (isOracle())
      return "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date) + "', 'YYYY-MM-DD HH24:MI:SS')";
    return super.getClauseForDateLiteral(date);
  }

  public String getDropTableSQL(String dbObjectName)
  {
    String sql = "DROP TABLE " + checkTableNameForQuotes(dbObjectName);
    return isOracle() ? sql + " CASCADE CONSTRAINTS" : sql;
  }

  public String getCreateSequenceSQL(String sequenceName, int seed)
  {
    return "CREATE SEQUENCE " + checkTableNameForQuotes(sequenceName) + " START WITH " + seed + " INCREMENT BY 1";
  }

  public String getDropSequenceSQL(String sequenceName)
  {
    return "DROP SEQUENCE " + checkTableNameForQuotes(sequenceName);
  }

  /**
   * A trigger that fills each column from its sequence when an insert leaves it empty.
   */
  public String getCreateSequenceInsertTriggerSQL(String triggerName, String tableName, ArrayList seqNames, ArrayList colNames)
  {
    StringBuffer buf = new StringBuffer();
    String table = checkTableNameForQuotes(tableName);
    if (isOracle())
    {
      buf.append("CREATE OR REPLACE TRIGGER ").append(triggerName).append("\n");
      buf.append("BEFORE INSERT ON ").append(table).append(" FOR EACH ROW\n");
      buf.append("BEGIN\n");
      for (int i = 0; i < seqNames.size(); i++)
      {
        String col = checkTableNameForQuotes((String) colNames.get(i));
        buf.append("  IF :NEW.").append(col).append(" IS NULL THEN\n");
        buf.append("    SELECT ").append(checkTableNameForQuotes((String) seqNames.get(i)))
           .append(".NEXTVAL INTO :NEW.").append(col).append(" FROM DUAL;\n");
        buf.append("  END IF;\n");
      }
      buf.append("END;");
    }
    else
    {
      buf.append("CREATE TRIGGER ").append(triggerName).append(" BEFORE INSERT ON ").append(table);
      buf.append(" REFERENCING NEW AS N FOR EACH ROW\n");
      for (int i = 0; i < seqNames.size(); i++)
      {
        String col = checkTableNameForQuotes((String) colNames.get(i));
        buf.append("  SET N.").append(col).append(" = COALESCE(N.").append(col)
           .append(", NEXT VALUE FOR ").append(checkTableNameForQuotes((String) seqNames.get(i))).append(")\n");
      }
    }
    return buf.toString();
  }

  public boolean supportsReturningClause()
  {
    return isOracle();
  }

  public boolean isNewLineAllowedInSQL(Connection conn)
  {
    return true;
  }

  public boolean isNCharType(Statement statement, int colNo)
  {
    try
    {
      if (statement instanceof java.sql.PreparedStatement)
      {
        java.sql.ResultSetMetaData md = ((java.sql.PreparedStatement) statement).getMetaData();
        if (md != null)
        {
          int type = md.getColumnType(colNo);
          return type == java.sql.Types.NCLOB || type == java.sql.Types.NCHAR || type == java.sql.Types.NVARCHAR;
        }
      }
    }
    catch (SQLException ex)
    {
    }
    return false;
  }

  /**
   * Names of the tables, views and synonyms of userName (all schemas for a null userName),
   * matching nameFilter (a SQL LIKE pattern). Objects of another schema than defaultUserName are
   * named schema.object.
   */
  public ArrayList getTables(Connection conn, String defaultUserName, String userName, String nameFilter,
                             boolean bTable, boolean bAlias, boolean bView, boolean bSnap, boolean bIncludeNested)
  {
    ArrayList list = new ArrayList();
    ArrayList types = new ArrayList();
    if (bTable)
    {
      types.add("TABLE");
      types.add("BASE TABLE");
    }
    if (bView)
      types.add("VIEW");
    if (bAlias)
    {
      types.add("SYNONYM");
      types.add("ALIAS");
    }
    if (bSnap)
      types.add("MATERIALIZED VIEW");
    if (types.isEmpty())
      return list;
    try
    {
      DatabaseMetaData md = conn.getMetaData();
      String pattern = (nameFilter == null || nameFilter.length() == 0) ? "%" : nameFilter;
      ResultSet rs = md.getTables(null, userName, pattern, (String[]) types.toArray(new String[types.size()]));
      try
      {
        while (rs.next())
        {
          String schema = rs.getString("TABLE_SCHEM");
          String name = rs.getString("TABLE_NAME");
          boolean bOwn = schema == null || defaultUserName == null || defaultUserName.equalsIgnoreCase(schema);
          list.add(bOwn ? name : schema + "." + name);
        }
      }
      finally
      {
        rs.close();
      }
    }
    catch (SQLException ex)
    {
      oracle.jbo.common.Diagnostic.printStackTrace(ex);
    }
    return list;
  }

  public ArrayList getSchemas(Connection conn) throws Exception
  {
    ArrayList list = new ArrayList();
    ResultSet rs = conn.getMetaData().getSchemas();
    try
    {
      while (rs.next())
        list.add(rs.getString("TABLE_SCHEM"));
    }
    finally
    {
      rs.close();
    }
    return list;
  }

  /**
   * One row a constraint column: owner, name, type (P primary, U unique, R foreign), referenced
   * table, check condition, delete rule (1 cascade), enabled, deferrability, validated,
   * deferrable, column, position, referenced constraint, referenced owner.
   */
  /**
   * The schema that holds a user's objects: the schema of the user's name where the database has
   * one (as each Oracle user has), else the connection's current schema.
   */
  private static String ownerSchema(Connection conn, String schema) throws SQLException
  {
    if (schema == null)
      return null;
    ResultSet rs = conn.getMetaData().getSchemas();
    try
    {
      while (rs.next())
        if (schema.equalsIgnoreCase(rs.getString("TABLE_SCHEM")))
          return rs.getString("TABLE_SCHEM");
    }
    finally
    {
      rs.close();
    }
    return conn.getSchema();
  }

  public ArrayList getConstraintsList(Connection conn, String catalog, String schema, String table)
  {
    ArrayList list = new ArrayList();
    try
    {
      DatabaseMetaData md = conn.getMetaData();
      schema = ownerSchema(conn, schema);
      ResultSet rs = md.getPrimaryKeys(catalog, schema, table);
      try
      {
        while (rs.next())
          list.add(constraintRow(schema, rs.getString("PK_NAME"), "P", null, 0, rs.getString("COLUMN_NAME"),
                                 rs.getInt("KEY_SEQ"), null, null));
      }
      finally
      {
        rs.close();
      }
      rs = md.getImportedKeys(catalog, schema, table);
      try
      {
        while (rs.next())
          list.add(constraintRow(schema, rs.getString("FK_NAME"), "R", rs.getString("PKTABLE_NAME"),
                                 rs.getInt("DELETE_RULE") == DatabaseMetaData.importedKeyCascade ? 1 : 0,
                                 rs.getString("FKCOLUMN_NAME"), rs.getInt("KEY_SEQ"), rs.getString("PK_NAME"),
                                 rs.getString("PKTABLE_SCHEM")));
      }
      finally
      {
        rs.close();
      }
      // unique indexes other than the primary key's (the same columns) are unique keys
      rs = md.getIndexInfo(catalog, schema, table, true, false);
      java.util.LinkedHashMap indexes = new java.util.LinkedHashMap();
      try
      {
        while (rs.next())
        {
          String indexName = rs.getString("INDEX_NAME");
          String col = rs.getString("COLUMN_NAME");
          if (indexName == null || col == null)
            continue;
          java.util.TreeMap cols = (java.util.TreeMap) indexes.get(indexName);
          if (cols == null)
            indexes.put(indexName, cols = new java.util.TreeMap());
          cols.put(Integer.valueOf(rs.getInt("ORDINAL_POSITION")), col);
        }
      }
      finally
      {
        rs.close();
      }
      java.util.HashSet pkCols = new java.util.HashSet();
      for (int i = 0; i < list.size(); i++)
        if ("P".equals(((Object[]) list.get(i))[2]))
          pkCols.add(((Object[]) list.get(i))[10]);
      for (java.util.Iterator it = indexes.entrySet().iterator(); it.hasNext(); )
      {
        java.util.Map.Entry e = (java.util.Map.Entry) it.next();
        java.util.TreeMap cols = (java.util.TreeMap) e.getValue();
        if (new java.util.HashSet(cols.values()).equals(pkCols))
          continue;
        for (java.util.Iterator c = cols.entrySet().iterator(); c.hasNext(); )
        {
          java.util.Map.Entry ce = (java.util.Map.Entry) c.next();
          list.add(constraintRow(schema, (String) e.getKey(), "U", null, 0, (String) ce.getValue(),
                                 ((Integer) ce.getKey()).intValue(), null, null));
        }
      }
    }
    catch (SQLException ex)
    {
      oracle.jbo.common.Diagnostic.printStackTrace(ex);
    }
    return list;
  }

  private static Object[] constraintRow(String owner, String name, String type, String refTable, int deleteRule,
                                        String column, int position, String refName, String refOwner)
  {
    return new Object[] { owner, name, type, refTable, null, Integer.valueOf(deleteRule), Integer.valueOf(1),
                          Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(0), column,
                          Integer.valueOf(position), refName, refOwner };
  }

  /**
   * The table a synonym stands for, from the Oracle dictionary; null elsewhere or when name is
   * not a synonym.
   */
  public String getBaseTable(Connection conn, String synonym, String name)
  {
    if (!isOracle())
      return null;
    try
    {
      java.sql.PreparedStatement ps = conn.prepareStatement(
        "SELECT TABLE_OWNER, TABLE_NAME FROM ALL_SYNONYMS WHERE OWNER = ? AND SYNONYM_NAME = ?");
      try
      {
        ps.setString(1, synonym);
        ps.setString(2, name);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          return rs.getString(1) + "." + rs.getString(2);
      }
      finally
      {
        ps.close();
      }
    }
    catch (SQLException ex)
    {
    }
    return null;
  }

  /**
   * Names of the PL/SQL packages of userName matching packageFilter.
   */
  public ArrayList getDBPackageList(Connection conn, String userName, String packageFilter) throws Exception
  {
    ArrayList list = new ArrayList();
    if (!isOracle())
      return list;
    java.sql.PreparedStatement ps = conn.prepareStatement(
      "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE OBJECT_TYPE = 'PACKAGE' AND OWNER = ? AND OBJECT_NAME LIKE ? ORDER BY OBJECT_NAME");
    try
    {
      ps.setString(1, userName);
      ps.setString(2, packageFilter == null ? "%" : packageFilter);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        list.add(rs.getString(1));
    }
    finally
    {
      ps.close();
    }
    return list;
  }

  /**
   * Names of the procedures and functions of userName (in the packages matching packageFilter),
   * from the JDBC catalog.
   */
  public ArrayList getDBOperationList(Connection conn, String userName, String packageFilter, String operationFilter) throws Exception
  {
    ArrayList list = new ArrayList();
    ResultSet rs = conn.getMetaData().getProcedures(packageFilter, userName,
                                                    operationFilter == null ? "%" : operationFilter);
    try
    {
      while (rs.next())
        list.add(rs.getString("PROCEDURE_NAME"));
    }
    finally
    {
      rs.close();
    }
    return list;
  }

  /**
   * Loads the type map of this flavor into JboTypeMap.
   */
  public void populateJboTypeMapEntries()
  {
    JboTypeMap.repopulateEntries(isOracle() ? "Oracle" : "Java");
  }

  /**
   * The comparison operators are the same for every flavor and built into JboCompOper, so there
   * is nothing to load.
   */
  public void populateCompOpers()
  {
  }
}
