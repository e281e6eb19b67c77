package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * One step of a wizard definition, created from a WizardTask element by class name. The engine
 * calls init once with the element's first child as config and its last child as data, then
 * performTask in document order; false stops the steps that follow.
 */
public interface WizardTask {

	public void init(WizardContext wizContext, Node configSection, Node dataSection);
	public void setConfig(Node configNode, Node wizDataNode);
	public boolean performTask(WizardUserSelection selection, Hashtable metadata);
	public void reset();
}
