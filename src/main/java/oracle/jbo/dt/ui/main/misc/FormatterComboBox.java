package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box of the formatters (FormatterInfo) that apply to an attribute's type; each shows
 * its name.
 */
public class FormatterComboBox extends JComboBox
{
  public FormatterComboBox()
  {
    super();
    setRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean isSelected, boolean cellHasFocus)
      {
        if (value instanceof FormatterInfo)
          value = ((FormatterInfo)value).getName();
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      }
    });
  }
}
