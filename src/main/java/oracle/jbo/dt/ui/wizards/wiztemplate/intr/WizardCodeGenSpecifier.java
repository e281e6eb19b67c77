/*
 * Describes a code-generation step that is configured from wizard XML and a context, and that
 * reports the libraries it needs.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import org.w3c.dom.Node;

public interface WizardCodeGenSpecifier {

	public void setConfig(Node configNode, Node wizDataNode);
	public void setWizardContext(WizardContext wizContext);
	
	public String[] getLibraryList();
}
