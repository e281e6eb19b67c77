// Stand-in for the host IDE's oracle.ide.wizard TitledWizardDialog: a plain version of what the project's code uses.
package oracle.ide.wizard;

public class TitledWizardDialog
{
    public TitledWizardDialog(oracle.bali.ewt.wizard.Wizard p0, oracle.ide.IdeMainWindow p1, boolean p2)
    {
    }

    public java.awt.Dimension getPreferredSize()
    {
        return null;
    }

    public oracle.bali.ewt.wizard.Wizard getWizard()
    {
        return null;
    }

    public boolean isCancelled()
    {
        return false;
    }

    public void runDialog()
    {
    }

    public void setCenterOver(oracle.ide.IdeMainWindow p0)
    {
    }

    public void setFinishPageIncluded(boolean p0)
    {
    }

    public void setSize(java.awt.Dimension p0)
    {
    }

    public void setWelcomePageIncluded(boolean p0)
    {
    }

    public void setWizardTitle(java.lang.String p0)
    {
    }
}
