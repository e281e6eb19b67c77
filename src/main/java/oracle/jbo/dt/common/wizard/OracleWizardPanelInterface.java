package oracle.jbo.dt.common.wizard;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;

/**
 * A wizard panel that WizardUtils wires to its wizard, its page and the state the pages of the
 * wizard share.
 */
public interface OracleWizardPanelInterface
{
    public void setWizard(BaseWizard wizard);

    public void setWizardPage(WizardPage page);

    public void setWizardState(BaseWizardState wizardState);
}
