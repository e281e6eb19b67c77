// Stand-in for the host IDE's oracle.ide.controller IdeAction: a plain version of what the project's code uses.
package oracle.ide.controller;

public class IdeAction extends javax.swing.AbstractAction
{
    public void addController(Object p0)
    {
    }

    public static oracle.ide.controller.IdeAction find(Object p0)
    {
        return null;
    }

    public static oracle.ide.controller.IdeAction get(int p0, Object p1, java.lang.String p2, Object p3, java.lang.Integer p4, javax.swing.Icon p5, Object p6, boolean p7)
    {
        return null;
    }

    public java.lang.String getCommand()
    {
        return null;
    }

    public int getCommandId()
    {
        return 0;
    }

    public void performAction(oracle.ide.Context p0)
    {
    }

    public void performAction()
    {
    }
}
