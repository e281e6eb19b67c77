/*
 * Runnable that runs a node's doLoad and stores the result in bRet.
 */
package oracle.jbo.dt.jdevx;

class JdvNodeLoadThread implements Runnable
{
  JdvNode node;
  boolean bRet;
  public JdvNodeLoadThread(JdvNode cNode)
  {
    node = cNode;
  }

  public void run()
  {
    bRet = node.doLoad();
  }
}
