// Stand-in for the host IDE's oracle.ide.controls SortedListModel: a plain version of what the project's code uses.
package oracle.ide.controls;

public class SortedListModel extends javax.swing.DefaultListModel
{
}
