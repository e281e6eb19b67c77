/*
 * A user selection stored directly in a Hashtable, so item names and values cannot be null, and
 * propertyNames returns the keys in no fixed order.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Enumeration;
import java.util.Hashtable;

public class WizardUserSelectionImpl extends Hashtable implements WizardUserSelection {

	public WizardUserSelectionImpl(){};
	
	public Object getItem(String name) {
		return get(name);
	}

	public void setItem(String name, Object value) {
		put(name, value);
	}

	public Enumeration propertyNames() {
		return keys();
	}
	
}
