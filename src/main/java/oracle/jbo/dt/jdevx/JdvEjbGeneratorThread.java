/*
 * A Runnable that runs the generate-or-refresh bean step for one platform.
 */
package oracle.jbo.dt.jdevx;

class JdvEjbGeneratorThread implements Runnable
{
  JdvEJBPlatform platform;
  public JdvEjbGeneratorThread(JdvEJBPlatform platform)
  {
    this.platform = platform;
  }
  
  public void run()
  {
    JdvEJBPlatform.doEjbGenerate(platform);
  }
}
