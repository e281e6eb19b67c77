// Stand-in for the host IDE's renderer of attribute value items in a list: a label showing their display text.
package oracle.bali.xml.gui.base.inspector;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;

import oracle.bali.xml.util.AttributeValueItem;

public class AttributeValueItemRenderer extends JLabel
{
  public AttributeValueItemRenderer()
  {
    setOpaque(true);
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                boolean cellHasFocus)
  {
    setText(value instanceof AttributeValueItem ? ((AttributeValueItem) value).getDisplayText() :
            value == null ? "" : value.toString());
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    setFont(list.getFont());
    return this;
  }
}
