// Stand-in for the host IDE's database model: a materialized view.
package oracle.javatools.db.ora;

import oracle.javatools.db.Schema;
import oracle.javatools.db.View;

public class MaterializedView extends View
{
  public MaterializedView(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "MATERIALIZED VIEW";
  }
}
