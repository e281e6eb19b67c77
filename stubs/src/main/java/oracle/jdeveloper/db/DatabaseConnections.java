// Stand-in for the host IDE's named database connections: kept in a settings file under the user's home, opened through java.sql.DriverManager.
package oracle.jdeveloper.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
 * Each connection is a set of properties: "customUrl" (the JDBC URL), "user", "password"
 * and, optionally, "driver" (a driver class to load first). The settings file is
 * {user.home}/.bc4j/connections.xml (the "bc4j.connections.file" system property may name
 * another), one entry "name#property" a value.
 */
public class DatabaseConnections
{
  public static final String URL = "customUrl";
  public static final String USER = "user";
  public static final String PASSWORD = "password";
  public static final String DRIVER = "driver";

  private static final char SEP = '#';
  private static DatabaseConnections _instance;

  static
  {
    // The database model opens a named connection through these settings.
    oracle.javatools.db.DBObjectProviderFactory.setConnectionResolver(name ->
      {
        try
        {
          return getInstance().hasConnection(name) ? getInstance().getConnection(name) : null;
        }
        catch (ConnectionException ex)
        {
          throw new IllegalStateException(ex.getMessage(), ex);
        }
      });
  }

  private final File _file;
  private final Map<String, Properties> _connections = new TreeMap<String, Properties>();
  private final List<Object> _listeners = new ArrayList<Object>();

  protected DatabaseConnections(File file)
  {
    _file = file;
    load();
  }

  public static synchronized DatabaseConnections getInstance()
  {
    File file = settingsFile();
    if (_instance == null || !_instance._file.equals(file))
      _instance = new DatabaseConnections(file);
    return _instance;
  }

  static File settingsFile()
  {
    String name = System.getProperty("bc4j.connections.file");
    if (name != null && name.length() > 0)
      return new File(name);
    return new File(new File(System.getProperty("user.home"), ".bc4j"), "connections.xml");
  }

  private void load()
  {
    _connections.clear();
    if (!_file.isFile())
      return;
    Properties all = new Properties();
    try (InputStream in = new FileInputStream(_file))
    {
      all.loadFromXML(in);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      return;
    }
    for (String key : all.stringPropertyNames())
    {
      int i = key.lastIndexOf(SEP);
      if (i <= 0)
        continue;
      String name = key.substring(0, i);
      Properties props = _connections.get(name);
      if (props == null)
      {
        props = new Properties();
        _connections.put(name, props);
      }
      props.setProperty(key.substring(i + 1), all.getProperty(key));
    }
  }

  public synchronized void saveConnections()
  {
    Properties all = new Properties();
    for (Map.Entry<String, Properties> e : _connections.entrySet())
      for (String key : e.getValue().stringPropertyNames())
        all.setProperty(e.getKey() + SEP + key, e.getValue().getProperty(key));
    File dir = _file.getParentFile();
    if (dir != null)
      dir.mkdirs();
    try (OutputStream out = new FileOutputStream(_file))
    {
      all.storeToXML(out, "Named database connections");
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  public synchronized Collection<String> listConnections()
  {
    return new ArrayList<String>(_connections.keySet());
  }

  public synchronized boolean hasConnection(String name)
  {
    return name != null && _connections.containsKey(name);
  }

  public synchronized Properties getProperties(String name)
  {
    Properties props = name == null ? null : _connections.get(name);
    if (props == null)
      return null;
    Properties copy = new Properties();
    copy.putAll(props);
    return copy;
  }

  public synchronized DatabaseProvider getReferenceable(String name)
  {
    Properties props = getProperties(name);
    return props == null ? null : new DatabaseProvider(props);
  }

  public void addConnection(String name, Properties props)
  {
    synchronized (this)
    {
      _connections.put(name, copyOf(props));
    }
    fire(null, name);
  }

  public void updateConnection(String oldName, String newName, Properties props)
  {
    synchronized (this)
    {
      if (oldName != null)
        _connections.remove(oldName);
      _connections.put(newName, copyOf(props));
    }
    fire(oldName, newName);
  }

  public void removeConnection(String name)
  {
    boolean removed;
    synchronized (this)
    {
      removed = _connections.remove(name) != null;
    }
    if (removed)
      fire(name, null);
  }

  /**
   * Opens the named connection through DriverManager with its URL, user and password.
   */
  public Connection getConnection(String name) throws ConnectionException
  {
    Properties props = getProperties(name);
    if (props == null)
      throw new ConnectionException("Unknown connection: " + name);
    String url = props.getProperty(URL);
    if (url == null || url.length() == 0)
      throw new ConnectionException("Connection " + name + " has no URL");
    String driver = props.getProperty(DRIVER);
    try
    {
      if (driver != null && driver.length() > 0)
        Class.forName(driver);
      return OracleFormConnection.wrap(url, DriverManager.getConnection(url, props.getProperty(USER), props.getProperty(PASSWORD)));
    }
    catch (ClassNotFoundException ex)
    {
      throw new ConnectionException("JDBC driver not found: " + driver, ex);
    }
    catch (SQLException ex)
    {
      throw new ConnectionException(ex.getMessage(), ex);
    }
  }

  public void addListener(Object listener)
  {
    synchronized (_listeners)
    {
      if (!_listeners.contains(listener))
        _listeners.add(listener);
    }
  }

  public void removeListener(Object listener)
  {
    synchronized (_listeners)
    {
      _listeners.remove(listener);
    }
  }

  private void fire(String oldName, String newName)
  {
    List<Object> listeners;
    synchronized (_listeners)
    {
      listeners = new ArrayList<Object>(_listeners);
    }
    for (Object o : listeners)
    {
      if (!(o instanceof ConnectionsListener))
        continue;
      ConnectionsListener l = (ConnectionsListener) o;
      if (oldName == null)
        l.connectionAdded(new ConnectionsEvent(this, newName, newName));
      else if (newName == null)
        l.connectionRemoved(new ConnectionsEvent(this, oldName, oldName));
      else
        l.connectionUpdated(new ConnectionsEvent(this, oldName, newName));
    }
  }

  private static Properties copyOf(Properties props)
  {
    Properties copy = new Properties();
    if (props != null)
      for (String key : props.stringPropertyNames())
        copy.setProperty(key, props.getProperty(key));
    return copy;
  }
}
