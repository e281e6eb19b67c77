package oracle.jbo.dt.jdevx;

import oracle.ide.model.Node;

/**
 * Saves a node when run.
 */
class JdvSaveNodeThread implements Runnable
{
  Node node = null;
  boolean bShallow = false;
  
  /**
   * Constructor
   */
  public JdvSaveNodeThread(Node node, boolean shallow)
  {
    this.node = node;
    this.bShallow = shallow;
  }
    
  /** 
   * Saves the node
   */
  public void run()
  {
    // The node and shallow flag are fixed at construction, so this can be queued and run later.
    JdvIde.doSaveNode(node, bShallow);
  }
}
