/*
 * A WizardTask that does nothing. init passes its arguments to setWizardContext and setConfig, and
 * performTask passes its arguments to applyInputs, but all three have empty bodies, so nothing is
 * stored or written.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.input;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

public class EmptyInput implements WizardTask {
	WizardContext wizContext = null;
	
	public void setConfig(Node configNode, Node wizDataNode) {
	}
	public void setWizardContext(WizardContext wizContext) {
	}
	public void applyInputs(WizardUserSelection userSelection, Object otherData) {
	}
	public void reset() {
	}
	
	public void init(WizardContext wizContext, Node configSection, Node dataSection) {
		setWizardContext(wizContext);
		setConfig(configSection, dataSection);
	}
	
	/**
	 * Always returns true, so a step using this task never stops the wizard.
	 */
	public boolean performTask(WizardUserSelection selection, Hashtable metadata) {
		applyInputs(selection, metadata);
		return true;
	}

}
