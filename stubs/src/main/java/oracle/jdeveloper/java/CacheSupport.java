// Stand-in for the host IDE: CacheSupport, with the members the project calls.
package oracle.jdeveloper.java;

public class CacheSupport
{
  public void beginCacheUse()
  {
  }
  public void endCacheUse()
  {
  }
}
