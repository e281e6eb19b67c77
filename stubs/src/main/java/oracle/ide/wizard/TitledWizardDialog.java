// Stand-in for the host IDE's titled wizard dialog: the wizard dialog with a title and optional welcome and finish pages.
package oracle.ide.wizard;

import java.awt.Component;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardDialog;

public class TitledWizardDialog extends WizardDialog
{
    private boolean _welcomePageIncluded;
    private boolean _finishPageIncluded;

    public TitledWizardDialog(Wizard wizard, Component parent, boolean modal)
    {
        super(wizard, parent, modal);
    }

    public Wizard getWizard()
    {
        return (Wizard) super.getWizard();
    }

    public void setWizardTitle(String title)
    {
        setTitle(title);
    }

    public void setCenterOver(Component c)
    {
        setLocationRelativeTo(c);
    }

    public void setWelcomePageIncluded(boolean included)
    {
        _welcomePageIncluded = included;
    }

    public boolean isWelcomePageIncluded()
    {
        return _welcomePageIncluded;
    }

    public void setFinishPageIncluded(boolean included)
    {
        _finishPageIncluded = included;
    }

    public boolean isFinishPageIncluded()
    {
        return _finishPageIncluded;
    }
}
