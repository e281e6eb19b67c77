// Stand-in for the host IDE's debugger: one instance that keeps the breakpoints and tells its extenders of changes.
package oracle.jdevimpl.runner.debug;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtender;
import oracle.ide.runner.DebuggerExtenderCallback;

public class JDebugger
{
  private static JDebugger _instance;

  private final List<DebuggerExtender> _extenders = new ArrayList<DebuggerExtender>();
  private final List<DebuggerBreakpoint> _breakpoints = new ArrayList<DebuggerBreakpoint>();

  public static int getContextMenuDebugCommandID()
  {
    return oracle.ide.Ide.findOrCreateCmdID("JDebugger.ContextMenuDebug");
  }

  public static synchronized JDebugger getInstance()
  {
    if (_instance == null)
    {
      _instance = new JDebugger();
    }
    return _instance;
  }

  public oracle.ide.runner.DebuggerExtenderCallback addDebuggerExtender(oracle.ide.runner.DebuggerExtender debuggerExtender)
  {
    synchronized (_extenders)
    {
      _extenders.add(debuggerExtender);
    }
    return new DebuggerExtenderCallback()
    {
      public List<? extends DebuggerBreakpoint> getBreakpoints()
      {
        synchronized (_breakpoints)
        {
          return new ArrayList<DebuggerBreakpoint>(_breakpoints);
        }
      }

      public void addBreakpoint(DebuggerBreakpoint breakpoint)
      {
        synchronized (_breakpoints)
        {
          _breakpoints.add(breakpoint);
        }
        for (DebuggerExtender e : extenders())
        {
          e.breakpointAdded(breakpoint);
        }
      }

      public void deleteBreakpoint(DebuggerBreakpoint breakpoint)
      {
        synchronized (_breakpoints)
        {
          _breakpoints.remove(breakpoint);
        }
      }

      public void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enabled)
      {
        for (DebuggerExtender e : extenders())
        {
          e.breakpointChanged(breakpoint, enabled ? DebuggerBreakpoint.BreakpointState.ENABLED
                                                  : DebuggerBreakpoint.BreakpointState.DISABLED);
        }
      }
    };
  }

  private List<DebuggerExtender> extenders()
  {
    synchronized (_extenders)
    {
      return new ArrayList<DebuggerExtender>(_extenders);
    }
  }
}
