// Stand-in for the host IDE's oracle.ide.controls MenuItem: a plain version of what the project's code uses.
package oracle.ide.controls;

public class MenuItem extends javax.swing.JMenuItem
{
}
