// Stand-in for the host IDE's database model: a database read through the JDBC DatabaseMetaData of a connection.
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.javatools.db.datatypes.PredefinedDataTypeUsage;
import oracle.javatools.db.ora.MaterializedView;

public class JdbcDatabase implements Database
{
  private static final String[] TYPES = { "TABLE", "VIEW", "SYNONYM", "SEQUENCE", "MATERIALIZED VIEW" };

  private final String _name;
  private final Connection _connection;
  private final DatabaseDescriptor _descriptor = new DatabaseDescriptor();

  public JdbcDatabase(String name, Connection connection)
  {
    _name = name;
    _connection = connection;
  }

  public String getName()
  {
    return _name;
  }

  public Connection getConnection()
  {
    return _connection;
  }

  public DatabaseDescriptor getDescriptor()
  {
    return _descriptor;
  }

  public String getUserName() throws DBException
  {
    try
    {
      return _connection.getMetaData().getUserName();
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage(), e);
    }
  }

  public Schema getDefaultSchema()
  {
    try
    {
      String s = _connection.getSchema();
      return new Schema(s != null ? s : getUserName());
    }
    catch (Throwable e)
    {
      try
      {
        return new Schema(getUserName());
      }
      catch (DBException dbe)
      {
        return null;
      }
    }
  }

  public Schema getSchema(String name) throws DBException
  {
    for (Schema s : listSchemas(true))
    {
      if (s.getName().equalsIgnoreCase(name))
      {
        return s;
      }
    }
    return null;
  }

  public Schema[] listSchemas(boolean all) throws DBException
  {
    List<Schema> out = new ArrayList<Schema>();
    try (ResultSet rs = _connection.getMetaData().getSchemas())
    {
      while (rs.next())
      {
        out.add(new Schema(rs.getString("TABLE_SCHEM")));
      }
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage(), e);
    }
    return out.toArray(new Schema[out.size()]);
  }

  public String[] listObjectTypes()
  {
    return TYPES.clone();
  }

  /** The name as the database keeps it: unquoted names in upper case, quoted ones as written. */
  public String getInternalName(String name)
  {
    if (name == null)
    {
      return null;
    }
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
    {
      return name.substring(1, name.length() - 1);
    }
    try
    {
      DatabaseMetaData md = _connection.getMetaData();
      if (md.storesLowerCaseIdentifiers())
      {
        return name.toLowerCase(Locale.ROOT);
      }
      if (md.storesMixedCaseIdentifiers())
      {
        return name;
      }
    }
    catch (SQLException e)
    {
      // upper case below
    }
    return name.toUpperCase(Locale.ROOT);
  }

  public SchemaObject[] listObjects(String[] types, Schema schema) throws DBException
  {
    return listObjects(types, schema, null);
  }

  public SchemaObject[] listObjects(String type, Schema schema) throws DBException
  {
    return listObjects(new String[] { type }, schema, null);
  }

  public Collection listObjects(DBObjectCriteria criteria) throws DBException
  {
    return Arrays.asList(listObjects(criteria.getTypes(), criteria.getSchema(), criteria.getNamePattern()));
  }

  /** The objects of those types in the schema whose names match the pattern (SQL LIKE, null for all). */
  public SchemaObject[] listObjects(String[] types, Schema schema, String namePattern) throws DBException
  {
    List<String> wanted = types == null ? Arrays.asList(TYPES) : Arrays.asList(types);
    String schemaName = schema != null ? schema.getName() : null;
    List<SchemaObject> out = new ArrayList<SchemaObject>();
    try
    {
      DatabaseMetaData md = _connection.getMetaData();
      try (ResultSet rs = md.getTables(null, schemaName, namePattern, null))
      {
        while (rs.next())
        {
          String kind = kind(rs.getString("TABLE_TYPE"));
          if (kind == null || !wanted.contains(kind))
          {
            continue;
          }
          Schema s = new Schema(rs.getString("TABLE_SCHEM"));
          String name = rs.getString("TABLE_NAME");
          AbstractSchemaObject obj;
          if ("TABLE".equals(kind))
          {
            obj = new Table(name, s);
          }
          else if ("VIEW".equals(kind))
          {
            obj = new View(name, s);
          }
          else if ("MATERIALIZED VIEW".equals(kind))
          {
            obj = new MaterializedView(name, s);
          }
          else
          {
            obj = new Synonym(name, s);
          }
          out.add(obj);
        }
      }
      for (SchemaObject o : out)
      {
        if (o instanceof Table)
        {
          fill((Table) o, md);
        }
      }
      if (wanted.contains("SEQUENCE"))
      {
        listSequences(schemaName, namePattern, out);
      }
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage(), e);
    }
    return out.toArray(new SchemaObject[out.size()]);
  }

  private static String kind(String tableType)
  {
    if (tableType == null)
    {
      return null;
    }
    String t = tableType.toUpperCase(Locale.ROOT);
    if (t.contains("MATERIALIZED"))
    {
      return "MATERIALIZED VIEW";
    }
    if (t.contains("VIEW"))
    {
      return "VIEW";
    }
    if (t.contains("SYNONYM") || t.contains("ALIAS"))
    {
      return "SYNONYM";
    }
    if (t.equals("TABLE") || t.equals("BASE TABLE"))
    {
      return "TABLE";
    }
    return null;
  }

  /** Sequences, from INFORMATION_SCHEMA where the database has it. */
  private void listSequences(String schemaName, String namePattern, List<SchemaObject> out)
  {
    String sql = "SELECT SEQUENCE_SCHEMA, SEQUENCE_NAME FROM INFORMATION_SCHEMA.SEQUENCES " +
      "WHERE (? IS NULL OR SEQUENCE_SCHEMA = ?) AND (? IS NULL OR SEQUENCE_NAME LIKE ?)";
    try (PreparedStatement ps = _connection.prepareStatement(sql))
    {
      ps.setString(1, schemaName);
      ps.setString(2, schemaName);
      ps.setString(3, namePattern);
      ps.setString(4, namePattern);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          out.add(new Sequence(rs.getString(2), new Schema(rs.getString(1))));
        }
      }
    }
    catch (SQLException e)
    {
      // no sequence catalog here
    }
  }

  /** Reads a table's columns, primary key and foreign keys into it. */
  private void fill(Table table, DatabaseMetaData md) throws SQLException
  {
    String schema = table.getSchema().getName();
    try (ResultSet rs = md.getColumns(null, schema, table.getName(), null))
    {
      while (rs.next())
      {
        Integer size = (Integer) rs.getObject("COLUMN_SIZE");
        Integer scale = (Integer) rs.getObject("DECIMAL_DIGITS");
        String typeName = rs.getString("TYPE_NAME");
        PredefinedDataTypeUsage usage = new PredefinedDataTypeUsage(typeName, rs.getInt("DATA_TYPE"));
        if (size != null)
        {
          usage.putAttributeValue("size", Long.valueOf(size));
          usage.putAttributeValue("precision", Long.valueOf(size));
        }
        if (scale != null)
        {
          usage.putAttributeValue("scale", Long.valueOf(scale));
        }
        boolean notNull = rs.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls;
        table.addOwnedObject(new Column(rs.getString("COLUMN_NAME"), table, usage, notNull));
      }
    }
    if (table instanceof View)
    {
      return;
    }
    Map<String, List<Column>> pk = new LinkedHashMap<String, List<Column>>();
    try (ResultSet rs = md.getPrimaryKeys(null, schema, table.getName()))
    {
      while (rs.next())
      {
        String name = rs.getString("PK_NAME");
        pk.computeIfAbsent(name != null ? name : table.getName() + "_PK", k -> new ArrayList<Column>())
          .add(table.getColumn(rs.getString("COLUMN_NAME")));
      }
    }
    for (Map.Entry<String, List<Column>> e : pk.entrySet())
    {
      table.addOwnedObject(new PKConstraint(e.getKey(), table, e.getValue().toArray(new Column[0])));
    }
    Map<String, List<Column>> fkCols = new LinkedHashMap<String, List<Column>>();
    Map<String, BaseObjectID> fkRefs = new LinkedHashMap<String, BaseObjectID>();
    Map<String, Integer> fkDelete = new LinkedHashMap<String, Integer>();
    try (ResultSet rs = md.getImportedKeys(null, schema, table.getName()))
    {
      while (rs.next())
      {
        String name = rs.getString("FK_NAME");
        if (name == null)
        {
          name = table.getName() + "_FK_" + rs.getString("PKTABLE_NAME");
        }
        fkCols.computeIfAbsent(name, k -> new ArrayList<Column>()).add(table.getColumn(rs.getString("FKCOLUMN_NAME")));
        String refKey = rs.getString("PK_NAME");
        fkRefs.put(name, new BaseObjectID(rs.getString("PKTABLE_SCHEM"), refKey != null ? refKey : rs.getString("PKTABLE_NAME"),
                                          refKey != null ? "CONSTRAINT" : "TABLE"));
        fkDelete.put(name, rs.getInt("DELETE_RULE"));
      }
    }
    for (Map.Entry<String, List<Column>> e : fkCols.entrySet())
    {
      table.addOwnedObject(new FKConstraint(e.getKey(), table, e.getValue().toArray(new Column[0]),
                                            fkRefs.get(e.getKey()), fkDelete.get(e.getKey())));
    }
  }

  public String getType()
  {
    return "DATABASE";
  }

  public DBObject getParent()
  {
    return null;
  }

  public DBObject[] getOwnedObjects()
  {
    try
    {
      return listSchemas(true);
    }
    catch (DBException e)
    {
      return new DBObject[0];
    }
  }
}
