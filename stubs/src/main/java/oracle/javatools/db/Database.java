// Stand-in for the host IDE's database model: a database reached through a JDBC connection.
package oracle.javatools.db;

public interface Database extends DBObjectProvider
{
  String getUserName();

  java.sql.Connection getConnection();
}
