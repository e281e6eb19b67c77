// Part of the stand-in for the host IDE's named connections: an H2 connection in Oracle mode, whose result set metadata names column types as Oracle's driver does, which takes Oracle-style binds and answers the dbms_sql parse-and-describe block.
package oracle.jdeveloper.db;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        if (target instanceof Connection && method.getName().equals("prepareCall") && isParseBlock((String) args[0]))
        {
          return parseCall((Connection) target);
        }
        // Oracle's driver takes Oracle-style binds (:name, :1) as the parameters of a prepared statement.
        if (target instanceof Connection && method.getName().equals("prepareStatement"))
        {
          args[0] = jdbcBinds((String) args[0]);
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

  /** Oracle's anonymous block that parses and describes a statement through dbms_sql. */
  private static boolean isParseBlock(String sql)
  {
    return sql.contains("dbms_sql.parse") && sql.contains("dbms_sql.describe_columns");
  }

  /**
   * The parse-and-describe block, answered by H2: execute prepares the statement of bind 1 (its
   * Oracle-style binds taken as parameters) without running it; on a parse error out bind 2 holds
   * the error position, where H2's message marks it, else 1, and out bind 3 the message.
   */
  private static CallableStatement parseCall(final Connection connection)
  {
    final Object[] binds = new Object[4];
    return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(), new Class<?>[] { CallableStatement.class }, (proxy, method, args) ->
      {
        switch (method.getName())
        {
          case "setString":
            binds[(Integer) args[0]] = args[1];
            return null;
          case "execute":
            binds[2] = null;
            binds[3] = null;
            try (PreparedStatement statement = connection.prepareStatement(jdbcBinds((String) binds[1])))
            {
            }
            catch (SQLException ex)
            {
              String message = ex.getMessage();
              int mark = message.indexOf("[*]");
              int quote = message.indexOf('"');
              binds[2] = mark > quote && quote >= 0 ? Math.max(1, message.substring(quote + 1, mark).replace("\"\"", "\"").length()) : 1;
              binds[3] = message;
            }
            return false;
          case "getInt":
            return binds[(Integer) args[0]] != null ? binds[(Integer) args[0]] : 0;
          case "getString":
            return binds[(Integer) args[0]];
          case "registerOutParameter":
          case "close":
            return null;
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          default:
            throw new SQLFeatureNotSupportedException(method.getName());
        }
      });
  }

  /** The statement with each Oracle-style bind (:name, :1) outside quotes made a JDBC parameter of the same length. */
  private static String jdbcBinds(String sql)
  {
    Matcher m = Pattern.compile("'[^']*'|\"[^\"]*\"|:\\w+").matcher(sql);
    StringBuffer buf = new StringBuffer();
    while (m.find())
    {
      String bind = m.group();
      m.appendReplacement(buf, Matcher.quoteReplacement(bind.startsWith(":") ? String.format("%-" + bind.length() + "s", "?") : bind));
    }
    return m.appendTail(buf).toString();
  }
}
