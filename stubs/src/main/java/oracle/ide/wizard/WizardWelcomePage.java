// Stand-in for the host IDE's oracle.ide.wizard WizardWelcomePage: a plain version of what the project's code uses.
package oracle.ide.wizard;

public class WizardWelcomePage extends oracle.bali.ewt.wizard.ImageWizardPage
{
    public WizardWelcomePage()
    {
    }

    public WizardWelcomePage(java.lang.String id)
    {
    }

    public static Object _isWelcomeShown(java.lang.String p0)
    {
        return null;
    }

    public boolean isHidden()
    {
        return false;
    }

    public void setDescription(java.lang.String p0)
    {
    }

    public void setHelpID(java.lang.String p0)
    {
    }

    public void setShowNextTime(Object p0)
    {
    }

    public void setTitle(java.lang.String p0)
    {
    }
}
