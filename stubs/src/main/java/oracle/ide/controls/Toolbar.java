// Stand-in for the host IDE's toolbar: a non-floating tool bar.
package oracle.ide.controls;

import javax.swing.JToolBar;

public class Toolbar extends JToolBar
{
    public Toolbar()
    {
        setFloatable(false);
    }
}
