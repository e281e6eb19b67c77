// Stand-in for the host IDE's database model: builds the query model from SQL text.
package oracle.javatools.db.sql;

public interface SQLQueryBuilder
{
  SQLQuery getSQLQuery() throws SQLParseException, SQLQueryException;
}
