// Stand-in for the host IDE's oracle.ide.controls JWrappedLabel: a plain version of what the project's code uses.
package oracle.ide.controls;

public class JWrappedLabel extends javax.swing.JTextArea
{
}
