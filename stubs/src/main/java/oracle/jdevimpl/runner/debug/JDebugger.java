// Stand-in for the host IDE: JDebugger, with the members the project calls.
package oracle.jdevimpl.runner.debug;

public class JDebugger
{
  public static int getContextMenuDebugCommandID()
  {
    return oracle.ide.Ide.findOrCreateCmdID("JDebugger.ContextMenuDebug");
  }
  public static JDebugger getInstance()
  {
    return new JDebugger();
  }
  public oracle.ide.runner.DebuggerExtenderCallback addDebuggerExtender(oracle.ide.runner.DebuggerExtender debuggerExtender)
  {
    return null;
  }
}
