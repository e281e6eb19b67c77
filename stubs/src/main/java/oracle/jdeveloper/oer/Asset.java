// Stand-in for the host IDE's asset catalog: an asset with its name, type and string properties.
package oracle.jdeveloper.oer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Asset
{
  private String _name;
  private AssetType _type;
  private final Map<String, String> _properties = new LinkedHashMap<String, String>();
  private final Map<String, Table> _tables = new LinkedHashMap<String, Table>();

  public Asset()
  {
  }

  public Asset(AssetType type, String name)
  {
    _type = type;
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String s)
  {
    _name = s;
  }

  public AssetType getType()
  {
    return _type;
  }

  public Map<String, String> getProperties()
  {
    return _properties;
  }

  /** The asset's table of that name, made empty on first use. */
  public Table getTable(String name)
  {
    Table table = _tables.get(name);
    if (table == null)
    {
      table = new Table(name);
      _tables.put(name, table);
    }
    return table;
  }
}
