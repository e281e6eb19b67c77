// Stand-in for the host IDE's oracle.ide.controls SortedComboBoxModel: a plain version of what the project's code uses.
package oracle.ide.controls;

public class SortedComboBoxModel extends javax.swing.DefaultComboBoxModel
{
}
