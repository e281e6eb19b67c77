// Stand-in for the host IDE's debugger: one instance that keeps the breakpoints and their enabled state, and tells its extenders of changes.
package oracle.jdevimpl.runner.debug;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtender;
import oracle.ide.runner.DebuggerExtenderCallback;
import oracle.ide.runner.DebuggerFileLineBreakpoint;

/**
 * Keeps one list of breakpoints and a set of disabled ones, both guarded by the breakpoint list's
 * lock, and every extender's callback reads and changes them. A disabled line breakpoint is handed
 * out wrapped so that isEnabled answers false. original unwraps such a wrapper before any lookup,
 * so callers may pass back what they were given. Adding and enabling notify a copy of the extender
 * list taken under its lock.
 */
public class JDebugger
{
  private static JDebugger _instance;

  private final List<DebuggerExtender> _extenders = new ArrayList<DebuggerExtender>();
  private final List<DebuggerBreakpoint> _breakpoints = new ArrayList<DebuggerBreakpoint>();
  private final java.util.Set<DebuggerBreakpoint> _disabled = new java.util.HashSet<DebuggerBreakpoint>();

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
        List<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
        synchronized (_breakpoints)
        {
          for (DebuggerBreakpoint b : _breakpoints)
          {
            list.add(withState(b));
          }
        }
        return list;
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
          _breakpoints.remove(original(breakpoint));
          _disabled.remove(original(breakpoint));
        }
      }

      /** Keeps the breakpoint's state and tells the extenders, with the breakpoint as the debugger now holds it. */
      public void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enabled)
      {
        DebuggerBreakpoint kept = original(breakpoint);
        synchronized (_breakpoints)
        {
          if (enabled)
          {
            _disabled.remove(kept);
          }
          else
          {
            _disabled.add(kept);
          }
        }
        for (DebuggerExtender e : extenders())
        {
          e.breakpointChanged(withState(kept), enabled ? DebuggerBreakpoint.BreakpointState.ENABLED
                                                       : DebuggerBreakpoint.BreakpointState.DISABLED);
        }
      }
    };
  }

  private static DebuggerBreakpoint original(DebuggerBreakpoint breakpoint)
  {
    return breakpoint instanceof DisabledLineBreakpoint ? ((DisabledLineBreakpoint) breakpoint)._breakpoint : breakpoint;
  }

  /** The breakpoint as the debugger holds it: a disabled line breakpoint reports itself disabled. */
  private DebuggerBreakpoint withState(DebuggerBreakpoint breakpoint)
  {
    synchronized (_breakpoints)
    {
      return breakpoint instanceof DebuggerFileLineBreakpoint && _disabled.contains(breakpoint)
        ? new DisabledLineBreakpoint((DebuggerFileLineBreakpoint) breakpoint) : breakpoint;
    }
  }

  /** A line breakpoint the user disabled, otherwise the extension's breakpoint. */
  private static class DisabledLineBreakpoint implements DebuggerFileLineBreakpoint
  {
    private final DebuggerFileLineBreakpoint _breakpoint;

    DisabledLineBreakpoint(DebuggerFileLineBreakpoint breakpoint)
    {
      _breakpoint = breakpoint;
    }

    public BreakpointKind getKind()
    {
      return _breakpoint.getKind();
    }

    public java.util.Map<String, String> getProperties()
    {
      return _breakpoint.getProperties();
    }

    public Object getScope()
    {
      return _breakpoint.getScope();
    }

    public String getFileName()
    {
      return _breakpoint.getFileName();
    }

    public int getLine()
    {
      return _breakpoint.getLine();
    }

    public boolean isEnabled()
    {
      return false;
    }
  }

  private List<DebuggerExtender> extenders()
  {
    synchronized (_extenders)
    {
      return new ArrayList<DebuggerExtender>(_extenders);
    }
  }
}
