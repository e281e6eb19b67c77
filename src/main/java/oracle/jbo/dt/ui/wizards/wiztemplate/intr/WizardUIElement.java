package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * A wizard panel that reads its settings from the panel settings node and, when the wizard
 * finishes, copies what the user entered into the user selection.
 */
public interface WizardUIElement {

	public void setWizardContext(WizardContext wizContext, Node settings, Object uiLauncher);
	public void init();
	public String getTitle();
	public void populate(WizardUserSelection selection, Hashtable metadata);
}
