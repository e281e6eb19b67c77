// Stand-in for the host IDE's oracle.ide.controls Toolbar: a plain version of what the project's code uses.
package oracle.ide.controls;

public class Toolbar extends javax.swing.JToolBar
{
}
