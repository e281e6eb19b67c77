// Stand-in for the host IDE's sorted combo box model: elements are kept in the order of their text.
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel extends DefaultComboBoxModel
{
    public void addElement(Object element)
    {
        String s = String.valueOf(element);
        int i = 0;
        while (i < getSize() && String.valueOf(getElementAt(i)).compareToIgnoreCase(s) <= 0)
        {
            i++;
        }
        insertElementAt(element, i);
    }
}
