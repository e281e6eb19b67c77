// Stand-in for the host IDE's Java cache guard: the stand-in keeps no class cache, so using it takes no lock.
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
