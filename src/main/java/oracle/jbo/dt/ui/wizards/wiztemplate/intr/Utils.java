/*
 * Adds template helpers that work from the wizard user selection. The selection's items are copied
 * into a Hashtable and passed to the inherited processTemplate(Hashtable, Reader).
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

public class Utils extends oracle.jbo.dt.ui.wizards.templatew.intr.Utils {

	/**
	 * The InputStreamReader is built without a charset, so the stream is decoded with the platform
	 * default.
	 */
	public static String processTemplate(WizardUserSelection userSelection, InputStream instream) {
		Hashtable props = copyUserInputToHashtable(userSelection);
		return processTemplate(props, new InputStreamReader(instream));
	}

	public static String processTemplate(WizardUserSelection userSelection, Reader reader) {
		Hashtable props = copyUserInputToHashtable(userSelection);
		return processTemplate(props, reader);
	}
	
	/**
	 * Keys are cast to String. The copy is a point-in-time snapshot, so later changes to the
	 * selection do not affect it.
	 */
	public static Hashtable copyUserInputToHashtable(WizardUserSelection userSelection) {
		Hashtable h = new Hashtable(20);
		Enumeration e = userSelection.propertyNames();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			h.put(o, userSelection.getItem((String)o));
		}
		return h;
	}

	
}
