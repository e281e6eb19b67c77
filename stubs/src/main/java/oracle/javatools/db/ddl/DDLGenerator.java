// Stand-in for the host IDE's database model: writes CREATE and DROP statements for database objects.
package oracle.javatools.db.ddl;

import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.datatypes.DataTypeHelper;

public class DDLGenerator
{
  private final DBObjectProvider _provider;

  public DDLGenerator(DBObjectProvider provider)
  {
    _provider = provider;
  }

  private static String qualified(DBObject o)
  {
    if (o instanceof SchemaObject && ((SchemaObject) o).getSchema() != null &&
        ((SchemaObject) o).getSchema().getName() != null)
    {
      return ((SchemaObject) o).getSchema().getName() + "." + o.getName();
    }
    return o.getName();
  }

  public DDL getCreateDDL(DDLOptions options, DBObject[] objects) throws DBException
  {
    DDL ddl = new DDL();
    for (DBObject o : objects)
    {
      if (o instanceof Sequence)
      {
        ddl.addStatement("CREATE SEQUENCE " + qualified(o));
      }
      else if (o instanceof Table && !(o instanceof View))
      {
        StringBuilder sb = new StringBuilder("CREATE TABLE ").append(qualified(o)).append(" (");
        Column[] cols = ((Table) o).getColumns();
        for (int i = 0; i < cols.length; i++)
        {
          Column c = cols[i];
          sb.append(i > 0 ? ", " : "").append(c.getName());
          if (c.getDataTypeUsage() != null)
          {
            sb.append(' ').append(c.getDataTypeUsage().getDataTypeID().getName());
            Long size = DataTypeHelper.getLongAttributeValue(c.getDataTypeUsage(), "size");
            Long scale = DataTypeHelper.getLongAttributeValue(c.getDataTypeUsage(), "scale");
            if (size != null)
            {
              sb.append('(').append(size).append(scale != null && scale > 0 ? "," + scale : "").append(')');
            }
          }
          if (c.isNotNull())
          {
            sb.append(" NOT NULL");
          }
        }
        for (DBObject owned : o.getOwnedObjects())
        {
          if (owned instanceof PKConstraint)
          {
            sb.append(", CONSTRAINT ").append(owned.getName()).append(" PRIMARY KEY (");
            Column[] pk = ((PKConstraint) owned).getColumns();
            for (int i = 0; i < pk.length; i++)
            {
              sb.append(i > 0 ? ", " : "").append(pk[i].getName());
            }
            sb.append(')');
          }
        }
        ddl.addStatement(sb.append(')').toString());
      }
      else
      {
        throw new DBException("no CREATE statement for " + o.getType() + " " + o.getName(), null);
      }
    }
    return ddl;
  }

  public DDL getDeleteDDL(DDLOptions options, DBObject[] objects) throws DBException
  {
    DDL ddl = new DDL();
    for (DBObject o : objects)
    {
      String stmt = "DROP " + o.getType() + " " + qualified(o);
      if (options != null && options.isCascade() && (o instanceof Table && !(o instanceof View)))
      {
        stmt += " CASCADE CONSTRAINTS";
      }
      ddl.addStatement(stmt);
    }
    return ddl;
  }
}
