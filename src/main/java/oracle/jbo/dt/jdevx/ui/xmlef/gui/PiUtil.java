package oracle.jbo.dt.jdevx.ui.xmlef.gui;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Sets the controls of a property inspector page from the selected objects, one object at a
 * time: index is the object's position in the selection. The first object sets the value; a
 * later object with another value leaves the control blank (mixed values), and a control is
 * enabled only if it is enabled for every object.
 */
public class PiUtil
{
    private PiUtil()
    {
    }

    public static void setComponentText(int index, JTextComponent comp, String text)
    {
        if (text == null)
            text = "";
        if (index == 0)
            comp.setText(text);
        else if (!text.equals(comp.getText()))
            comp.setText("");
    }

    public static void setComponentEnabled(int index, JComponent comp, boolean bEnabled)
    {
        if (index == 0)
            comp.setEnabled(bEnabled);
        else
            comp.setEnabled(comp.isEnabled() && bEnabled);
    }

    /**
     * @param label the label that goes with the check box
     */
    public static void setCheckboxSelected(int index, JCheckBox checkBox, JLabel label, boolean bSelected)
    {
        if (index == 0)
            checkBox.setSelected(bSelected);
        else if (checkBox.isSelected() != bSelected)
            checkBox.setSelected(false);
    }

    public static void setComboboxSelected(int index, JComboBox combo, Object item)
    {
        if (index == 0)
            combo.setSelectedItem(item);
        else if (item == null ? combo.getSelectedItem() != null : !item.equals(combo.getSelectedItem()))
            combo.setSelectedIndex(-1);
    }

    public static void setSelectedRB(int index, ButtonGroup group, AbstractButton button)
    {
        if (index == 0)
            button.setSelected(true);
        else if (!button.isSelected())
            group.clearSelection();
    }
}
