// Part of the stand-in for the host IDE's named connections: an H2 connection in Oracle mode, whose result set metadata names column types as Oracle's driver does.
package oracle.jdeveloper.db;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class OracleFormConnection
{
  private static final List<Class<?>> WRAPPED =
    Arrays.asList(Statement.class, PreparedStatement.class, CallableStatement.class, ResultSet.class, ResultSetMetaData.class);

  /** The connection as opened, or, for an H2 URL in Oracle mode, the same connection in Oracle's form. */
  static Connection wrap(String url, Connection connection)
  {
    if (!url.startsWith("jdbc:h2:") || !url.toUpperCase(Locale.ROOT).contains("MODE=ORACLE"))
    {
      return connection;
    }
    return (Connection) wrap(connection, Connection.class);
  }

  private static Object wrap(final Object target, Class<?> type)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
      {
        if (method.getName().equals("equals") && args != null && args.length == 1)
        {
          return proxy == args[0];
        }
        Object result;
        try
        {
          result = method.invoke(target, args);
        }
        catch (InvocationTargetException ex)
        {
          throw ex.getCause();
        }
        if (target instanceof ResultSetMetaData && args != null && args.length == 1)
        {
          ResultSetMetaData md = (ResultSetMetaData) target;
          int column = (Integer) args[0];
          if (method.getName().equals("getColumnTypeName"))
          {
            return typeName((String) result, md.getScale(column));
          }
          // A NUMBER without precision: Oracle's driver reports precision 0.
          if (method.getName().equals("getPrecision") && "DECFLOAT".equals(md.getColumnTypeName(column)))
          {
            return 0;
          }
        }
        return result != null && WRAPPED.contains(method.getReturnType()) ? wrap(result, method.getReturnType()) : result;
      });
  }

  /** Oracle's name of the type H2 names so in Oracle mode: VARCHAR2, NUMBER, CHAR, DATE, CLOB, BLOB, RAW. */
  static String typeName(String name, int scale)
  {
    switch (name)
    {
      case "CHARACTER VARYING":
        return "VARCHAR2";
      case "CHARACTER":
        return "CHAR";
      case "NUMERIC":
      case "DECFLOAT":
        return "NUMBER";
      case "TIMESTAMP":
        return scale == 0 ? "DATE" : name;
      case "CHARACTER LARGE OBJECT":
        return "CLOB";
      case "BINARY LARGE OBJECT":
        return "BLOB";
      case "BINARY VARYING":
        return "RAW";
      default:
        return name;
    }
  }
}
