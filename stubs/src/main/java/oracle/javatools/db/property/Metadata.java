// Stand-in for the host IDE's database model: metadata of the object types: which type names are kinds of which classes.
package oracle.javatools.db.property;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.datatypes.ComplexType;
import oracle.javatools.db.ora.MaterializedView;

public class Metadata
{
  private static final Metadata INSTANCE = new Metadata();
  private final Map<String, Class<?>> _types = new HashMap<String, Class<?>>();

  private Metadata()
  {
    _types.put("TABLE", Table.class);
    _types.put("VIEW", View.class);
    _types.put("MATERIALIZED VIEW", MaterializedView.class);
    _types.put("SYNONYM", Synonym.class);
    _types.put("SEQUENCE", Sequence.class);
    _types.put("TYPE", ComplexType.class);
    _types.put("SCHEMA", Schema.class);
  }

  public static Metadata getInstance()
  {
    return INSTANCE;
  }

  /** Whether objects of the type named are instances of the class. */
  public boolean isTypeOf(Class<?> cls, String type)
  {
    Class<?> c = _types.get(type);
    return c != null && cls.isAssignableFrom(c);
  }
}
