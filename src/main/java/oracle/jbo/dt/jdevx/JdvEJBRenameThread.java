/*
 * A Runnable that performs the platform's EJB rename when run.
 */
package oracle.jbo.dt.jdevx;

class JdvEJBRenameThread implements Runnable
{
  JdvEJBPlatform platform;
  public JdvEJBRenameThread(JdvEJBPlatform plat)
  {
    platform = plat;
  }
  public void run()
  {
    platform.doRenameEJB();
  }
}
