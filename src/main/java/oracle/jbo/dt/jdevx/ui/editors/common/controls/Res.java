/*
 * Holds the English UI strings for the custom-properties editor and the Java class labels in a
 * positional array, and exposes static lookups keyed by the int constants declared here. All
 * static accessors and format overloads go through the bundle that BundleLoader returns for this
 * class's name, not through the contents of a caller's instance. Entries containing {0} or {1} are
 * patterns for the format methods, which pass their arguments on to formatImpl.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

//-----------------------------------------------------------------------------
// Res - Class to hold the ResourceBundle for this component
//-----------------------------------------------------------------------------
public final class 
Res 
    extends ArrayResourceBundle 
{
	/**
	 * Loaded once during class initialization with this class's name and class loader, so every
	 * static call shares the same bundle.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance() 
    {
		return resources;
	}

    /**
     * Supplies the string table; the constants below are positions in this array.
     */
    protected Object[] getContents() {
		return contents;
	}

    /**
     * Keys are the int constants below; for example, getString(UNDEFINED) looks up position 31,
     * which holds "Undefined" in this array.
     */
    public static String getString( int key ) {
		return resources.getStringImpl( key );
	}

    /**
     * Same keyed lookup typed as char; none of the entries in this array is a character.
     */
    public static char getChar( int key ) {
		return resources.getCharImpl( key );
	}

    /**
     * Same keyed lookup typed as Integer; every entry in this array is a String.
     */
    public static Integer getInteger( int key ) {
		return resources.getIntegerImpl( key );
	}

	/**
	 * Each constant is an index into contents and must match the entry's position. Inserting or
	 * removing a string shifts every later index, so constants and entries change together, and
	 * Res_en keeps the same numbering.
	 */
	public static final int	CUSTOM_PROPERTIES							=		0;
    public static final int PROPERTY									=		1;
    public static final int	VALUE										=		2;
    public static final int	ADD_PROPERTY								=		3;

	public static final int	EDIT_TRANS_PROPERTY							=		4;

    public static final int	DELETE_PROPERTY								=		5;
    public static final int	CUSTOM_PROPERTIES_HEADING					=		6;
    public static final int CUSTOM_PROPERTIES_HINT						=		7;
    public static final int	ADD_PROPERTY_COMMAND						=		8;
    public static final int	DELETE_PROPERTY_COMMAND						=		9;
    public static final int	SET_PROPERTY_NAME_COMMAND					=		10;
    public static final int SET_PROPERTY_VALUE_COMMAND					=		11;

    public static final int TRANSLATABLE_PROPERTY_MENUITEM				=		12;
    public static final int	NONTRANSLATABLE_PROPERTY_MENUITEM			=		13;
    public static final int CANCEL_MENUITEM								=		14;
    public static final int	PROPERTY_KEY_ERROR_TITLE					=		15;
    public static final int	PROPERTY_KEY_ERROR_MSG						=		16;

    public static final int PROPERTY_VALUE_ERROR_MSG					=		17;
    public static final int TRANSLATABLE_PROPERTY_ERROR_MSG			=		18;
    public static final int PROPERTY_VALUE_ERROR_TITLE					=		19;
    public static final int PROPERTY_RESID_ERROR_MSG					=		20;
    public static final int PROPERTY_RESID_ERROR_TITLE					=		21;
    public static final int PROPERTY_KEY_EMPTY_ERROR					=		22;
    public static final int PROPERTY_RESID_EMPTY_ERROR					=		23;
    public static final int PROPERTY_VALUE_EMPTY_ERROR					=		24;
    public static final int	PROPERTY_KEY_EXISTS_WARNING_MSG				=		25;
    public static final int PROPERTY_KEY_EXISTS_WARNING_TITLE			=		26;

    /**
     * Indices 27 to 31 hold the Java classes section labels and the UNDEFINED text that
     * JecURLHyperLink uses as the tooltip for a null URL.
     */
    public static final int JAVA_CLASSES                                = 27;
    public static final int FILE_NODE_LABEL                             = 28;
    public static final int CLASSES_HINT                                = 29;
    public static final int INDICATE_KEY_ATTR                           = 30;
    public static final int UNDEFINED                                   = 31;

	/**
	 * Thirty-two entries, one per constant from 0 to 31, in constant order; the leading comment on
	 * each entry names the constant it belongs to.
	 */
	private static final Object[] contents = new Object[]
	{
		/*CUSTOM_PROPERTIES               */	"Custom Properties",
		/*PROPERTY                        */	"Property",
		/*VALUE			                  */	"Value",
		/*ADD_PROPERTY                    */	"Add Custom Property",
		
		/*EDIT_TRANS_PROPERTY             */	"Edit Translatable Custom Property",

		/*DELETE_PROPERTY                 */	"Delete Custom Property",
		/*CUSTOM_PROPERTIES_HEADING       */	"Custom Properties: {0}",
		/*CUSTOM_PROPERTIES_HINT          */	"These properties are customized name value pairs which the framework can access at runtime.",
		/*ADD_PROPERTY_COMMAND            */  "Add Custom Property",
		/*DELETE_PROPERTY_COMMAND         */  "Delete Custom Property",
		/*SET_PROPERTY_NAME_COMMAND       */  "Set Custom Property Name",
		/*SET_PROPERTY_VALUE_COMMAND      */  "Set Custom Property Value",
		/*TRANSLATABLE_PROPERTY_MENUITEM  */  "Translatable Property",
		/*NONTRANSLATABLE_PROPERTY_MENUITEM*/ "Non-translatable Property",
		/*CANCEL_MENUITEM                 */  "Cancel",
		/*PROPERTY_KEY_ERROR_TITLE        */  "Property Key Error",
		/*PROPERTY_KEY_ERROR_MSG          */  "Property Key name cannot be null.",

		/*PROPERTY_VALUE_ERROR_MSG        */  "Property Value for property {0} cannot be null.",
		/*TRANSLATABLE_PROPERTY_ERROR_MSG */  "Resource for translatable property \"{0}\" defined in \"{1}\" cannot be null.\n" +
											  "Please verify if the Resource bundle exists and has a resource string defined for the property.",
		/*PROPERTY_VALUE_ERROR_TITLE      */  "Property Value Error",
		/*PROPERTY_RESID_ERROR_MSG        */  "Property Resource Id for translatable property {0} cannot be null.",
		/*PROPERTY_RESID_ERROR_TITLE      */  "Property Resource Id Error",
		/*PROPERTY_KEY_EMPTY_ERROR        */  "Property Key name cannot be an empty String.",
		/*PROPERTY_RESID_EMPTY_ERROR      */  "Property Resource Id for translatable property {0} cannot be empty.",
		/*PROPERTY_VALUE_EMPTY_ERROR      */  "Property Value for property {0} cannot be empty.",
		/*PROPERTY_KEY_EXISTS_WARNING_MSG */  "A Property with this key name already exists. The existing property value will be overwritten",
		/*PROPERTY_KEY_EXISTS_WARNING_TITLE   */	"Property already exists",
        // VO/EO class labels, tooltips etc
        /*JAVA_CLASSES                    */  "Java Classes",
        /*FILE_NODE_LABEL                 */  "{0}:",
        /*CLASSES_HINT*/                    "Click the edit icon to generate and configure java implementation classes for this object.", 
        /*INDICATE_KEY_ATTR*/               "indicates key attribute",
        /*UNDEFINED*/                       "Undefined"
	};

    /**
     * For example, format(CUSTOM_PROPERTIES_HEADING, new Object[]{name}) hands name to formatImpl
     * with pattern 6, "Custom Properties: {0}", whose single placeholder takes it.
     */
    public static String format( int index, Object[] parms ) {
		return resources.formatImpl( index, parms );
	}

    /**
     * Single-argument form for the patterns with only {0}, such as entries 6, 17, 20, 23, 24 and
     * 28.
     */
    public static String format( int index, Object parm1 ) {
		return resources.formatImpl( index, parm1 );
	}

    /**
     * Two-argument form, matching TRANSLATABLE_PROPERTY_ERROR_MSG at index 18, the only entry here
     * with both {0} and {1}.
     */
    public static String format( int index, Object parm1, Object parm2 ) {
		return resources.formatImpl( index, parm1, parm2 );
	}

    /**
     * Three-argument form; no entry in this array has a {2} placeholder.
     */
    public static String format( int index, Object parm1, Object parm2, Object parm3 ) {
		return resources.formatImpl( index, parm1, parm2, parm3 );
	}
}
