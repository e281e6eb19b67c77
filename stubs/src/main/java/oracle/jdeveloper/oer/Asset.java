// Stand-in for the host IDE: Asset, with the members the project calls.
package oracle.jdeveloper.oer;

public class Asset
{
  private String _name;
  public String getName()
  {
    return _name;
  }
  public void setName(String s)
  {
    _name = s;
  }
}
