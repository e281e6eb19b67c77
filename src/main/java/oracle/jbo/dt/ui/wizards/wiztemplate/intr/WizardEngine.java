package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.net.URL;

import org.w3c.dom.Document;

/**
 * Runs a wizard definition: setUp creates the wizard context, setWizardDef builds the tasks from
 * the definition document and launchWizard performs them.
 */
public interface WizardEngine {

	public void setUp(String[] args);
	public void cleanUp(String[] args);
	public void setWizardDef(Document d, URL baseURL);
	public void setWizardChainedPreTask(WizardTask task);
	public void setWizardChainedPostTask(WizardTask task);
	public boolean launchWizard(String selection);
}
