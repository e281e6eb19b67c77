// Stand-in for the host IDE's message dialog: a modal message with OK or OK/Cancel buttons.
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class BaseMessageDialog
{
    public static final int ERROR = 1;
    public static final int INFORMATION = 2;
    public static final int WARNING = 3;
    public static final int QUESTION = 4;

    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;

    private final Component _parent;
    private final String _title;
    private final int _type;
    private Object _message = "";
    private int _buttonMask = OK_BUTTON;
    private String _okText = "OK";
    private String _cancelText = "Cancel";

    protected BaseMessageDialog(Component parent, String title, int type)
    {
        _parent = parent;
        _title = title;
        _type = type;
    }

    public static BaseMessageDialog createMessageDialog(Component parent, String title, int type)
    {
        return new BaseMessageDialog(parent, title, type);
    }

    public void setMessage(Object message)
    {
        _message = message;
    }

    public void setButtonMask(int mask)
    {
        _buttonMask = mask;
    }

    public void setOKButtonText(String text)
    {
        _okText = text;
    }

    public void setCancelButtonText(String text)
    {
        _cancelText = text;
    }

    /** Shows the dialog; true when the user pressed OK. */
    public boolean runDialog()
    {
        int messageType = _type == ERROR ? JOptionPane.ERROR_MESSAGE
            : _type == WARNING ? JOptionPane.WARNING_MESSAGE
            : _type == QUESTION ? JOptionPane.QUESTION_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
        Object[] options = (_buttonMask & CANCEL_BUTTON) != 0 ? new Object[] { _okText, _cancelText } : new Object[] { _okText };
        int r = JOptionPane.showOptionDialog(_parent, _message, _title, JOptionPane.DEFAULT_OPTION, messageType, null,
                                             options, options[0]);
        return r == 0;
    }
}
