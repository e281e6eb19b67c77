package oracle.jbo.dt.common.wizard;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Renders the application modules of a combo box by their names, with the full name as the
 * tool tip.
 */
public class ApplicationListRenderer extends DefaultListCellRenderer
{
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        String fullName = null;
        if (value instanceof JboNamedObject)
        {
            fullName = ((JboNamedObject)value).getFullName();
            value = ((JboNamedObject)value).getName();
        }
        Component comp = super.getListCellRendererComponent(list, value, index, isSelected,
                                                            cellHasFocus);
        setToolTipText(fullName);
        return comp;
    }
}
