/*
 * Extends generic object node handling for domains so that a domain's generated Java file, when
 * one exists, is loaded into the node and is deleted with it.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;

public class JdvDomain extends JdvObject
{       
  public JdvDomain(JboBaseObject obj)
  {
    super(obj);
  }



  public void jboNodeLoad()
  {
    super.jboNodeLoad();
    if (((JboDomain)object).isClassGenerated())
    {
      nodeLoadJavaNode(((JboDomain)object).getJavaFileURL());     
    }
    nodeLoadResourceNode();
  }

  public void removeObjectFiles(boolean bFromDisk)
  {
    if (((JboDomain)object).isClassGenerated())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboDomain)object).getJavaFileURL(),bFromDisk);
    }
    // The generated Java file is deleted before the inherited removal runs.
    super.removeObjectFiles(bFromDisk);
  }

  
}
