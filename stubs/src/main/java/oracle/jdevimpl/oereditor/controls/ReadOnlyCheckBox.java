// Stand-in for the host IDE: ReadOnlyCheckBox, with the members the project calls.
package oracle.jdevimpl.oereditor.controls;

public class ReadOnlyCheckBox extends javax.swing.JCheckBox
{
}
