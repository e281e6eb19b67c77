// Stand-in for the host IDE's offline database: the schema objects of a project's offline database, kept in an H2 database file beside its .offlinedb file.
package oracle.jdeveloper.offlinedb;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectCriteria;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DatabaseDescriptor;
import oracle.javatools.db.JdbcDatabase;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

public class OfflineDBObjectProvider implements DBObjectProvider
{
  static
  {
    oracle.jdeveloper.offlinedb.browser.ProviderNode.register();
  }

  private final String _name;
  private final URL _url;
  private JdbcDatabase _database;

  /** An offline database known by name only: it holds no objects. */
  public OfflineDBObjectProvider(String name)
  {
    this(name, null);
  }

  /** The offline database of the .offlinedb file at the URL. */
  public OfflineDBObjectProvider(String name, URL url)
  {
    _name = name;
    _url = url;
  }

  public String getName()
  {
    return _name;
  }

  public URL getURL()
  {
    return _url;
  }

  /** The H2 database (Oracle mode) named after the offline database, in its folder. */
  private synchronized JdbcDatabase database() throws DBException
  {
    if (_database == null && _url != null)
    {
      File file = URLFileSystem.toFile(_url);
      File db = new File(file.getParentFile(), _name);
      try
      {
        Connection c = DriverManager.getConnection("jdbc:h2:" + db.getAbsolutePath() + ";MODE=Oracle", "sa", "");
        _database = new JdbcDatabase(_name, c);
      }
      catch (SQLException ex)
      {
        throw new DBException(ex.getMessage(), ex);
      }
    }
    return _database;
  }

  public Connection getConnection() throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? null : d.getConnection();
  }

  public Schema getDefaultSchema()
  {
    try
    {
      JdbcDatabase d = database();
      return d == null ? null : d.getDefaultSchema();
    }
    catch (DBException ex)
    {
      return null;
    }
  }

  public DatabaseDescriptor getDescriptor()
  {
    try
    {
      JdbcDatabase d = database();
      return d == null ? new DatabaseDescriptor() : d.getDescriptor();
    }
    catch (DBException ex)
    {
      return new DatabaseDescriptor();
    }
  }

  public Schema[] listSchemas(boolean all) throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? new Schema[0] : d.listSchemas(all);
  }

  public Schema getSchema(String name) throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? null : d.getSchema(name);
  }

  public String[] listObjectTypes()
  {
    return new String[] { "TABLE", "VIEW" };
  }

  public String getInternalName(String name)
  {
    return name == null ? null : name.toUpperCase();
  }

  public SchemaObject[] listObjects(String[] types, Schema schema, String namePattern) throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? new SchemaObject[0] : d.listObjects(types, schema, namePattern);
  }

  public SchemaObject[] listObjects(String[] types, Schema schema) throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? new SchemaObject[0] : d.listObjects(types, schema);
  }

  public SchemaObject[] listObjects(String type, Schema schema) throws DBException
  {
    return listObjects(new String[] { type }, schema);
  }

  public Collection listObjects(DBObjectCriteria criteria) throws DBException
  {
    JdbcDatabase d = database();
    return d == null ? new ArrayList() : d.listObjects(criteria);
  }
}
