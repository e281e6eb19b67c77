/*
 * Extends the base node load for a JboComponent: when a node exists and the component exports
 * methods, it also loads the Java node for the export interface file.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboComponent;

public class JdvComponent extends JdvObject
{
  public JdvComponent(JboBaseObject obj)
  {
    super(obj);
  }

  public void jboNodeLoad()
  {
    super.jboNodeLoad();

    if ( jboNode!=null && ((JboComponent)object).hasExportedMethods() )
    {
      nodeLoadJavaNode(((JboComponent)object).getExportIntfFileURL());
    }
  }
}
