/*
 * Holds the view-layer UI strings as an array resource bundle addressed by the int constants
 * below. The static getters read from one bundle that BundleLoader loads once, by this class's
 * name and class loader, when the class is initialised. Res_en and Res_ja repeat the same keys and
 * positions.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res
extends ArrayResourceBundle {

	private static final ArrayResourceBundle resources = 
  (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
	
	public static final ArrayResourceBundle getInstance() {
		return resources;
	}

	/**
	 * Each constant is a position in contents, so the constants and the array entries must stay in
	 * the same order.
	 */
	public static final int QUERY_BUILDER_ERROR = 0;
	public static final int EDIT_QUERY = 1;
	public static final int WHERE_PANEL_TITLE = 2;
	public static final int ORDER_PANEL_TITLE = 3;
	public static final int UNSUPPORTED_DB_ERROR = 4;
	public static final int SQL_EXPLAINPANE = 5;
	
	protected Object[] getContents() {
		return contents;
	}

	public static String getString(int key) {
		return resources.getStringImpl(key);
	}

	public static char getChar(int key) {
		return resources.getCharImpl(key);
	}

	public static Integer getInteger(int key) {
		return resources.getIntegerImpl(key);
	}

	/**
	 * Default texts, where entry i belongs to key i; for example SQL_EXPLAINPANE = 5 picks the
	 * sixth string.
	 */
	private static final Object[] contents = {
		"Error parsing query.",
		"SQL Statement",
		"Where Clause",
		"Order By",
    "Query Builder not available for non-Oracle databases.",
	  "SQL Explain Plan",
	};

}
