/*
 * Adapts the recognizer callbacks to the design-time UI: message and error boxes go to DtuUtil
 * dialogs with no parent window, creating a BOM only attaches the UI listener to the application,
 * both connection requests return null, and beep does nothing.
 */
package oracle.jbo.dt.kava.ui;

import java.sql.Connection;

import oracle.jbo.dt.kava.BckRecognizer;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;

public class BcuRecognizer extends BckRecognizer 
{
    @Override
    public int messageBox(String title, String message, int buttonType, int iconType)
    {
        return DtuUtil.messageBox(null, message, buttonType, iconType);
    }
   
    @Override
    public void errorMessageBox(String message, Throwable ex)
    {
        DtuUtil.errorMessageDialog(null, message, ex);
    }

    @Override
    public void createBOM( JboApplication app )
    {
        DtuUtil.addJboAppUIListener(app);
    }


    public Connection getConnection(JboApplication app, String connectName, String userName, String password, boolean bPrompted) {
       return null;
    }

    @Override
    public Connection getConnection(JboApplication app, String connectName) {
       return null;
    }

    @Override
    public void beep() {
    }

}
