// Stand-in for the host IDE's custom breakpoint panel: the page of a breakpoint's own settings.
package oracle.ide.runner;

import javax.swing.JPanel;

public class DebuggerBreakpointPanel extends JPanel
{
}
