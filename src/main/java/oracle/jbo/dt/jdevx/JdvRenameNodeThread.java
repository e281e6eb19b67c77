/*
 * Runnable that defers a node rename: run passes the stored object, node, parent folder and new
 * file URL to JdvObject.doRenameNode.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;

class JdvRenameNodeThread implements Runnable
{
  JdvObject object = null;
  Element node = null;
  Folder parentNode = null;
  URL newFileURL = null;

  public JdvRenameNodeThread(JdvObject obj, Element node,
                               Folder parentNode, URL newFileURL)
  {
    this.object = obj;
    this.node = node;
    this.parentNode = parentNode;
    this.newFileURL = newFileURL;
  }

  public void run()
  {
    JdvObject.doRenameNode(object, node, parentNode, newFileURL);
  }
}
