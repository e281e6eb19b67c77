/*
 * Shows modal IDE message boxes and returns the pressed button as one of the BTN_ flags.
 * messageBox builds an IDE BaseMessageDialog with localized OK and Cancel labels, relabelled Yes
 * and No when asked, and sends Yes/No/Cancel requests to optionPaneMessageBox, which uses a Swing
 * JOptionPane. Both paths use the resource title when the title is null and the IDE frame when the
 * parent is null. They then map the dialog result back onto the flags the caller asked for.
 */
package oracle.jbo.dt.util;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.dialogs.BaseMessageDialog;
import oracle.jbo.dt.system.SysIde;

/**
 * JbuMessageBox: Provide support for Ide message boxes
 */
public class JbuMessageBox
{
    // Define button types
    static public final int BTN_None = 0;
    /**
     * Button flags are distinct bits so they can be combined; the composites below are ORs, for
     * example BTN_Yes_No_Cancel is 4 | 8 | 2 = 14.
     */
    static public final int BTN_OK = 1;
    static public final int BTN_Cancel = 2;
    static public final int BTN_Yes = 4;
    static public final int BTN_No = 8;
    static public final int BTN_OK_Cancel = BTN_OK | BTN_Cancel;
    static public final int BTN_Yes_No = BTN_Yes | BTN_No;
    static public final int BTN_Yes_No_Cancel = BTN_Yes | BTN_No | BTN_Cancel;

    // Define Message types
    static public final int MSG_Error = JOptionPane.ERROR_MESSAGE;
    static public final int MSG_Information = JOptionPane.INFORMATION_MESSAGE;
    static public final int MSG_Confirmation = JOptionPane.QUESTION_MESSAGE;
    static public final int MSG_Warning = JOptionPane.WARNING_MESSAGE;
    static public final int MSG_Message = JOptionPane.PLAIN_MESSAGE;

    /**
     * Shows a Swing option dialog and returns BTN_Yes, BTN_No, BTN_OK, BTN_Cancel or BTN_None; any
     * btnType other than the three composites gets the default single-button layout.
     */
    static public int optionPaneMessageBox( Component parent,
                                            String title,
                                            Object msg,
                                            int msgType,
                                            int btnType )
    {
        if ( title == null ) title = Res.getString(Res.DEFAULT_MESSAGE_TITLE);

        int bType = 0;
        switch ( btnType )
        {
            case BTN_OK_Cancel:
                bType = JOptionPane.OK_CANCEL_OPTION;
                break;

            case BTN_Yes_No:
                bType = JOptionPane.YES_NO_OPTION;
                break;

            case BTN_Yes_No_Cancel:
                bType = JOptionPane.YES_NO_CANCEL_OPTION;
                break;

            default:
                bType = JOptionPane.DEFAULT_OPTION;
                break;
        }
        
        if (parent == null)
        {
            parent = SysIde.getIdeFrame();
        }
        
        // Starting from CLOSED_OPTION means a dialog that throws is reported as BTN_None, the same
        // as closing the window.
        int result = JOptionPane.CLOSED_OPTION;
        try
        {
            result = JOptionPane.showOptionDialog( parent,
                                                   msg,
                                                   title,
                                                   bType,
                msgType,
                null,
                null,
                null );
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }
        int returnVal;
        switch ( result )
        {
            case JOptionPane.YES_OPTION:
                // Swing returns the same value for Yes and OK, so the requested buttons decide:
                // BTN_Yes_No (12) has the Yes bit and yields BTN_Yes, while BTN_OK_Cancel (3) does
                // not and yields BTN_OK.
                returnVal = ((btnType & BTN_Yes) == BTN_Yes) ? BTN_Yes: BTN_OK;
                break;

            case JOptionPane.NO_OPTION:
                returnVal = BTN_No;
                break;

            case JOptionPane.CANCEL_OPTION:
                returnVal = BTN_Cancel;
                break;

            case JOptionPane.CLOSED_OPTION:
            default:
                returnVal = BTN_None;
                break;
        }
        return returnVal;
    }

    static public int messageBox( Component parent,
                                  String title,
                                  Object msg,
                                  int msgType,
                                  int btnType )
    {
        return messageBox( parent,
                           title,
                           msg,
                           null,
                           msgType,
                           btnType );
    }

    /**
     * Shows the IDE message dialog; customOKText, when not null, replaces the OK or Yes label. The
     * dialog reports only success or not, so the returned flag is rebuilt from btnType.
     */
    static public int messageBox( Component parent,
                                  String title,
                                  Object msg,
                                  String customOKText,
                                  int msgType,
                                  int btnType )
    {
        // Check for Yes_No_Cancel, use Swing
        if ( btnType == BTN_Yes_No_Cancel )
        {
            // Yes/No/Cancel needs three answers, which the boolean result of runDialog below
            // cannot express, so it goes to the Swing dialog.
            return optionPaneMessageBox( parent, title, msg, msgType, btnType );
        }
        int mType;
        if ( title == null ) title = Res.getString(Res.DEFAULT_MESSAGE_TITLE);

        // Map button type
        int bType = 0;
        // btnMask chooses which buttons the dialog shows; a btnType not matched below keeps the
        // OK-only mask.
        int btnMask = BTN_OK;
        String okText = Res.getString(Res.OK_BUTTON);
        String cancelText = Res.getString(Res.CANCEL_BUTTON);

        switch ( btnType )
        {
            case BTN_OK:
                bType = 0;
                // in this case, return code is btnMask == BTN_OK
                btnMask = BTN_OK;
                break;

            case BTN_OK_Cancel:
                bType = 2;
                btnMask = BTN_OK_Cancel;
                break;

            case BTN_Yes_No:
                bType = 0;
                // Yes/No reuses the OK/Cancel buttons with Yes and No labels; the returned flag is
                // corrected at the end from btnType.
                btnMask = BTN_OK_Cancel;
                // Note that the '&' is to specify the mnemonic for the button
                okText = Res.getString(Res.YES_BUTTON);
                cancelText = Res.getString(Res.NO_BUTTON);
                break;

            case BTN_Yes_No_Cancel:
                bType = 1;
                btnMask = BTN_OK_Cancel;
                break;

            default:
                bType = -1;
                break;
        }

        // check for customized OK text
        if (customOKText != null)
        {
            okText = customOKText;
        }
        
        // Map message type to the BaseMessageDialog message type
        switch ( msgType )
        {
            case MSG_Error:
                mType = 1;
                break;

            case MSG_Warning:
                mType = 3;
                break;

            case MSG_Confirmation:
                mType = 4;
                break;

            // Information, plain and any unmatched message type all share this dialog type.
            default:
                mType = 2;
                break;
        }
        
        if (parent == null)
        {
            parent = SysIde.getIdeFrame();
        }

        // Display the message box
        BaseMessageDialog bmd = BaseMessageDialog.createMessageDialog( parent,
                                                                       title,
                                                                       mType );
        // A null message is shown as an empty string.
        bmd.setMessage( msg != null ? msg : "" );
        bmd.setButtonMask( btnMask );
        if ( okText != null )
        {
            StringUtils.getMnemonicKeyCode( okText );
            bmd.setOKButtonText( StringUtils.stripMnemonic( okText ) );
        }
        if ( cancelText != null )
        {
            StringUtils.getMnemonicKeyCode( cancelText );
            bmd.setCancelButtonText( StringUtils.stripMnemonic( cancelText ) );
        }
        // Blocks until the modal dialog closes; true is treated below as the OK or Yes answer.
        boolean bSuccess = bmd.runDialog(); // Modal

        int returnVal;
        if ( bSuccess )
        {
            // Handles OK and Yes cases
            returnVal = ((btnType & BTN_Yes) == BTN_Yes) ? BTN_Yes : BTN_OK;
        }
        else
        {
            // Any false result is No when btnType has the No bit and Cancel otherwise; for
            // BTN_Yes_No (12), 12 & 8 = 8 gives BTN_No.
            returnVal = ((btnType & BTN_No) == BTN_No) ? BTN_No : BTN_Cancel;
        }
        return returnVal;
    }

}
