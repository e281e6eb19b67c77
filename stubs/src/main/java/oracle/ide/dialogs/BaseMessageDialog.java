// Stand-in for the host IDE's oracle.ide.dialogs BaseMessageDialog: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class BaseMessageDialog
{
    public static oracle.ide.dialogs.BaseMessageDialog createMessageDialog(java.awt.Component p0, java.lang.String p1, int p2)
    {
        return null;
    }

    public boolean runDialog()
    {
        return false;
    }

    public void setButtonMask(int p0)
    {
    }

    public void setCancelButtonText(java.lang.String p0)
    {
    }

    public void setMessage(Object p0)
    {
    }

    public void setOKButtonText(java.lang.String p0)
    {
    }
}
