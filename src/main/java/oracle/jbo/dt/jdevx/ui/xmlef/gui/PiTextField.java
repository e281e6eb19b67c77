package oracle.jbo.dt.jdevx.ui.xmlef.gui;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Text field of a property inspector page. Its editor is the component that the user types
 * in, and so the source of its focus and key events.
 */
public class PiTextField extends JTextField
{
    public PiTextField()
    {
        super();
    }

    public JTextComponent getEditor()
    {
        return this;
    }
}
