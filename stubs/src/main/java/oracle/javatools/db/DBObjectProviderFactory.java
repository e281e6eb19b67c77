// Stand-in for the host IDE's database model: the providers by connection name: registered ones, or made from a connection.
package oracle.javatools.db;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class DBObjectProviderFactory
{
  private static final Map<String, DBObjectProvider> PROVIDERS = new HashMap<String, DBObjectProvider>();
  private static Function<String, Connection> _connections;

  /** How a connection name becomes a JDBC connection; by default the named connections of the IDE. */
  public static synchronized void setConnectionResolver(Function<String, Connection> resolver)
  {
    _connections = resolver;
  }

  public static synchronized void registerProvider(String name, DBObjectProvider provider)
  {
    PROVIDERS.put(name, provider);
  }

  /** The provider already made for that name, or null. */
  public static synchronized DBObjectProvider findProvider(String name)
  {
    return PROVIDERS.get(name);
  }

  /**
   * The provider for a connection name (connected through the resolver, or the IDE's named
   * connections, when needed), or for a JDBC connection.
   */
  public static synchronized DBObjectProvider findOrCreateProvider(Object key) throws DBException
  {
    if (key instanceof Connection)
    {
      return new JdbcDatabase(null, (Connection) key);
    }
    String name = String.valueOf(key);
    DBObjectProvider p = PROVIDERS.get(name);
    if (p == null)
    {
      Connection c;
      try
      {
        c = _connections != null ? _connections.apply(name) :
          oracle.jdeveloper.db.DatabaseConnections.getInstance().getConnection(name);
      }
      catch (Exception e)
      {
        throw new DBException("cannot connect to " + name, e);
      }
      if (c != null)
      {
        p = new JdbcDatabase(name, c);
        PROVIDERS.put(name, p);
      }
    }
    return p;
  }
}
