// Stand-in for the host IDE: Asset, with the members the project calls.
package oracle.jdeveloper.oer;

public class Asset
{
  public String getName()
  {
    return null;
  }
  public void setName(String s)
  {
  }
}
