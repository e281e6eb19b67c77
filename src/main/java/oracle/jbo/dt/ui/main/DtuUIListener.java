package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.sql.Connection;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;

/**
 *  JboUIListener implementation class.
 */
public class DtuUIListener implements JboUIListener
{
    /**
     * Kept for callers through the accessors. The dialogs below pass a null parent instead.
     */
    protected Component owningComp;

    protected DtuWaitDialog waitDialog = null;

    /**
     * Constructor.
     */
    public DtuUIListener(Component comp)
    {
        owningComp = comp;
    }
    
    public Component getOwningComp()
    {
        return owningComp;
    }

    public void setOwningComp(Component comp)
    {
        owningComp = comp;
    }

    /**
     * JboUIListener method to present a message box.
     *
     * @param message the message to display.
     * @param buttons the type of buttons to present.
     * @param icon the icon to display in the message box.
     * @return the integer value of the button that the user presses.
     */
    public int messageBox(String title, String message, int buttons, int icon)
    {
        // The title argument is not used, and the box has no parent component.
        return DtuUtil.messageBox(null, message, buttons, icon);
    }

    /**
     * JboUIListener method to present an error message box.
     *
     * @param message the error message to display.
     * @param ex the exception that was thrown.
     */
    public void errorMessageBox(String message, Throwable ex)
    {
        DtuUtil.errorMessageDialog2(null, message, ex);
    }

    /**
     * Gets a connection through the menu manager's connection test.
     */
    public Connection getConnection(JboApplication app, String connectName)
    {
        // Returns whatever the menu manager's connection test yields for this application and
        // connection name.
        return DtuMenuManager.getInstance().testConnection(app, connectName);
    }

    /**
     * Attaches the UI listener to a design time application being opened.
     */
    public void createBOM(JboApplication app)
    {
        // Registers the UI listener on the application being opened.
        DtuUtil.addJboAppUIListener(app);
    }

    /**
     * Beep.
     */
    public void beep()
    {
        // Uses the IDE frame's toolkit, so the IDE frame must exist.
        SysIde.getIdeFrame().getToolkit().beep();
    }

    /**
     * Update the UI when user settings or other settings are changed
     * within the BOM that must be reflected in the UI.
     */
    public void updateUI()
    {
        SysIde.getInstance().refresh();
    }

}
