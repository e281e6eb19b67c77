// Stand-in for the host IDE's database model: a database reached through a JDBC connection.
package oracle.javatools.db;

public interface Database extends DBObjectProvider
{
  String getUserName() throws DBException;

  java.sql.Connection getConnection();
}
