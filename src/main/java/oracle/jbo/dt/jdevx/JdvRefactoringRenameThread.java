/*
 * Runnable that renames a JdvObject's Java files by passing the stored context and name map to
 * doRenameJavaFiles when run.
 */
package oracle.jbo.dt.jdevx;

import java.util.HashMap;

import oracle.ide.Context;

class JdvRefactoringRenameThread implements Runnable
{
  JdvObject object = null;
  Context context = null;
  HashMap map = null;

  public JdvRefactoringRenameThread(JdvObject obj, Context context, HashMap map)
  {
    this.object = obj;
    this.context = context;
    this.map = map;
  }

  public void run()
  {
    object.doRenameJavaFiles(context, map);
  }
}
