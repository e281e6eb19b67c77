/*
 * Runnable that holds an explorer, an object and a file-update flag, and passes the object and
 * flag to the explorer's doUpdateObject when run, so the update can be handed off and performed
 * later.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Update the explorer tree [swing util invoke]
 */
class JdxRunnableTreeUpdate
    implements Runnable
{
  JdxExplorer explorer;
  JboBaseObject object;
  boolean bUpdateFiles = false;
  
  public JdxRunnableTreeUpdate( JdxExplorer ex, JboBaseObject obj, boolean bFiles)
  {
    explorer = ex;
    object = obj;
    bUpdateFiles = bFiles;
  }
  
  public void run()
  { explorer.doUpdateObject( object, bUpdateFiles); }
}
