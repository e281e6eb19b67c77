/*
 * An in-process runner whose constructor and final execute method do nothing, so executing it with
 * any deploy platform has no effect.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.CaffieneRunnerImpl;
import oracle.jbo.dt.objects.JboCorbaPlatform;

public class InProcCaffieneRunner extends CaffieneRunnerImpl
{

  public InProcCaffieneRunner()
  {
  }
  public final void execute(JboCorbaPlatform deployPlatform) throws Exception
  {
  }
}
