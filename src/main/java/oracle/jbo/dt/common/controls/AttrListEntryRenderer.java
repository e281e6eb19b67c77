package oracle.jbo.dt.common.controls;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Renders the entries of an attribute list: an attribute by its name, anything else as text.
 */
public class AttrListEntryRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    if (value instanceof JboNamedObject)
    {
      value = ((JboNamedObject)value).getName();
    }
    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
  }
}
