// Stand-in for the host IDE's runner: the command of its Run context menu item.
package oracle.jdevimpl.runner.run;

public class JRunner
{
  public static int getContextMenuRunCommandID()
  {
    return oracle.ide.Ide.findOrCreateCmdID("JRunner.ContextMenuRun");
  }
}
