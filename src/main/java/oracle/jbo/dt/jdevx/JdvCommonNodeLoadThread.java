/*
 * Carries a JdvCommonNode into doLoad and keeps the result in bRet for the caller.
 */
package oracle.jbo.dt.jdevx;

class JdvCommonNodeLoadThread implements Runnable
{
  JdvCommonNode node;
  boolean bRet;

  public JdvCommonNodeLoadThread(JdvCommonNode cNode)
  {
    node = cNode;
  }

  public void run()
  {
    bRet = node.doLoad();
  }
}
