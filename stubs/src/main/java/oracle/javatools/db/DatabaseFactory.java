// Stand-in for the host IDE's database model: the database of a named connection.
package oracle.javatools.db;

import java.sql.Connection;

public class DatabaseFactory
{
  public static synchronized Database findOrCreateDatabase(String name, Connection connection)
  {
    DBObjectProvider p = DBObjectProviderFactory.findProvider(name);
    if (p instanceof Database && ((Database) p).getConnection() == connection)
    {
      return (Database) p;
    }
    Database db = new JdbcDatabase(name, connection);
    DBObjectProviderFactory.registerProvider(name, db);
    return db;
  }
}
