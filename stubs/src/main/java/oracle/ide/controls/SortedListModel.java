// Stand-in for the host IDE's sorted list model: elements are kept in the order of their text.
package oracle.ide.controls;

import javax.swing.DefaultListModel;

public class SortedListModel extends DefaultListModel
{
    public void addElement(Object element)
    {
        String s = String.valueOf(element);
        int i = 0;
        while (i < size() && String.valueOf(get(i)).compareToIgnoreCase(s) <= 0)
        {
            i++;
        }
        add(i, element);
    }
}
