package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Enumeration;

/**
 * The named values a wizard run collects from its panels and inputs, read back by the code
 * generators.
 */
public interface WizardUserSelection {

	public Object getItem(String name);
	public void setItem(String name, Object value);
	public Enumeration propertyNames();
}
