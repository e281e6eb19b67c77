// Stand-in for the host IDE's toggle action: an action with a selected state, shown as a check item.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction
{
    public ToggleAction(String name, Icon icon)
    {
        super(name, icon);
    }

    public boolean isSelected()
    {
        return Boolean.TRUE.equals(getValue(SELECTED_KEY));
    }

    public void setSelected(boolean selected)
    {
        putValue(SELECTED_KEY, selected);
    }
}
