// Stand-in for the host IDE: ReadOnlyTextField, with the members the project calls.
package oracle.jdevimpl.oereditor.controls;

public class ReadOnlyTextField extends javax.swing.JTextField
{
}
