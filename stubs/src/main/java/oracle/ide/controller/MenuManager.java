// Stand-in for the host IDE's oracle.ide.controller MenuManager: a plain version of what the project's code uses.
package oracle.ide.controller;

public class MenuManager
{
    public void add(javax.swing.JMenuItem p0, javax.swing.JMenu p1, float p2)
    {
    }

    public static javax.swing.JMenu getJMenu(java.lang.String p0)
    {
        return null;
    }
}
