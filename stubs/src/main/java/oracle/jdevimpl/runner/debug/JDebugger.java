// Stand-in for the host IDE: JDebugger, with the members the project calls.
package oracle.jdevimpl.runner.debug;

public class JDebugger
{
  public static int getContextMenuDebugCommandID()
  {
    return 0;
  }
  public static JDebugger getInstance()
  {
    return null;
  }
  public oracle.ide.runner.DebuggerExtenderCallback addDebuggerExtender(oracle.ide.runner.DebuggerExtender debuggerExtender)
  {
    return null;
  }
}
