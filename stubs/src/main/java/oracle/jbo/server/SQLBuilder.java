// Working replacement for the business components runtime's SQLBuilder: the SQL flavor a connection speaks (DDL, literals, binding style) and its catalog queries.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public interface SQLBuilder
{
  /** positional ("?") binding */
  int BINDING_STYLE_JDBC = 0;
  /** Oracle-style named (":1", ":name") binding */
  int BINDING_STYLE_ORACLE = 1;
  /** Oracle-style binding by name */
  int BINDING_STYLE_ORACLE_NAME = 2;

  int getDefaultBindingStyle();

  boolean isDisplayBindValueUI();

  void doRegisterDefaultDriver(String connectString) throws SQLException;

  String checkTableNameForQuotes(String tableName);

  String getClauseForDateLiteral(java.util.Date date);

  String getDropTableSQL(String dbObjectName);

  String getCreateSequenceSQL(String sequenceName, int seed);

  String getDropSequenceSQL(String sequenceName);

  String getCreateSequenceInsertTriggerSQL(String triggerName, String tableName, ArrayList seqNames, ArrayList colNames);

  boolean supportsReturningClause();

  boolean isNewLineAllowedInSQL(Connection conn);

  boolean isNCharType(Statement statement, int colNo);

  ArrayList getTables(Connection conn, String defaultUserName, String userName, String nameFilter,
                      boolean bTable, boolean bAlias, boolean bView, boolean bSnap, boolean bIncludeNested);

  ArrayList getSchemas(Connection conn) throws Exception;

  ArrayList getConstraintsList(Connection conn, String catalog, String schema, String table);

  String getBaseTable(Connection conn, String synonym, String name);

  ArrayList getDBPackageList(Connection conn, String userName, String packageFilter) throws Exception;

  ArrayList getDBOperationList(Connection conn, String userName, String packageFilter, String operationFilter) throws Exception;

  void populateJboTypeMapEntries();

  void populateCompOpers();
}
