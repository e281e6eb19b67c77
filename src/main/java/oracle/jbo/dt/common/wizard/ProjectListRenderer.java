/*
 * A list cell renderer that shows a Project by its short label. Any other value goes to
 * DefaultListCellRenderer unchanged.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.ide.model.Project;

/**
 * Renders the projects of a combo box by their short labels.
 */
public class ProjectListRenderer extends DefaultListCellRenderer
{
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        // Null and values that are not Projects, such as an empty combo box selection, are
        // rendered as the default renderer shows them.
        if (value instanceof Project)
        {
            value = ((Project)value).getShortLabel();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
