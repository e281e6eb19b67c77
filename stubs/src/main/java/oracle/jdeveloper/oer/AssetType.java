// Stand-in for the host IDE's asset catalog: a kind of asset, by name.
package oracle.jdeveloper.oer;

public class AssetType
{
  private final String _name;

  public AssetType(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
