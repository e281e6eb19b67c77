// Stand-in for the host IDE's traversal exception: a page refuses to be left, with a message for the user.
package oracle.ide.panels;

import java.awt.Component;

import javax.swing.JOptionPane;

public class TraversalException extends Exception
{
    public TraversalException(String message)
    {
        super(message);
    }

    public TraversalException(String message, String title)
    {
        super(message);
    }

    public void showMessageDialog(Component parent)
    {
        if (getMessage() != null)
        {
            JOptionPane.showMessageDialog(parent, getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }
}
