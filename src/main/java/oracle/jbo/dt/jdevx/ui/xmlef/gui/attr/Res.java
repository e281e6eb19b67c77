package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A utility class to make bundle loading a lot more straightforward,
 * providing a sane, type-safe way to aggregate the messages used
 * by a particular context so that no string literals muck about
 * to unpleasant results downstream under some particular locale.
 */
public final class Res extends ArrayResourceBundle
{

    /**
     * Returns the single bundle loaded once when this class is initialized. All the static getters
     * below read from it.
     */
    public static final ArrayResourceBundle getInstance()
    {
           return resources;
    }

    /**
     * Returns the array itself. The int constants below are positions in this array, so its order
     * defines what every key means.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * key must be one of the constants below, in the range 0 to 52. The value at that position in
     * the loaded bundle is returned as text.
     */
    public static String getString(int key)
    {
           return resources.getStringImpl(key);
    }

    /**
     * Uses the same keys as getString, but asks the bundle for a char value at that position.
     */
    public static char getChar(int key)
    {
           return resources.getCharImpl(key);
    }

    /**
     * Uses the same keys as getString, but asks the bundle for an Integer value at that position.
     */
    public static Integer getInteger(int key)
    {
           return resources.getIntegerImpl(key);
    }

    /** Set Discriminator, if attribute is a discriminator column. **/
    public static final int TIP_DISCR_COLUMN = 0;
    /** Set to derive the attribute value from a SQL expression. **/
    public static final int HINT_ATTR_EXPRESSION = 1;
    /** Select a domain that defines the type of elements for this nested array. **/
    public static final int TIP_ELEMENT_TYPE = 2;
    /** Enter a custom value serializer for this attribute. Class must implement oracle.jbo.domain.ValueSerializer. **/
    public static final int TIP_SERIALIZER_CLASS = 3;
    /** Discriminator **/
    public static final int DISCR_COLUMN = 4;
    /** Derived from SQL Express: **/
    public static final int ATTR_EXPRESSION = 5;
    /** Display Name **/
    public static final int DISPLAY_NAME = 6;
    /** Description **/
    public static final int DESCRIPTION = 7;
    /** Name **/
    public static final int LABEL_ = 8;
    /** Type **/
    public static final int TYPE_ = 9;
    /** Property Set **/
    public static final int PROPERTY_SET = 10;
    /** Element **/
    public static final int ELEMENT_TYPE_ = 11;
    /** Subtype Value **/
    public static final int SUBTYPE_VALUE = 12;
    /** Value Serializer Class **/
    public static final int SERIALIZER_CLASS = 13;
    /** Attribute **/
    public static final int ATTRIBUTE = 14;
    /** Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on. **/
    public static final int ERROR_DOMAIN_REFRESH_ON = 15;
    /** Updatable **/
    public static final int UPDATEABLE = 16;
    /** While New **/
    public static final int WHILE_NEW = 17;
    /** Always **/
    public static final int ALWAYS = 18;
    /** Never **/
    public static final int NEVER = 19;
    /** Mandatory **/
    public static final int MANDATORY = 20;
    /** Set Mandatory, if attribute value can not be null **/
    public static final int TIP_MANDATORY = 21;
    /** Value Type **/
    public static final int VALUE_TYPE = 22;
    /** Default Value Type **/
    public static final int DEFAULT_VALUE_TYPE = 23;
    /** Literal **/
    public static final int VALUE_LITERAL = 24;
    /** Expression **/
    public static final int VALUE_EXPRESSION = 25;
    /** SQL **/
    public static final int VALUE_SQL = 26;
    /** Value **/
    public static final int VALUE = 27;
    /** Default Value **/
    public static final int DEFAULT_VALUE = 28;
    /** Refresh Expression Value **/
    public static final int RECALCULATE = 29;
    /** Enter a default value for this attribute in a new row, either as a literal or an expression.   **/
    public static final int TIP_PERSISTENT_VALUE = 30;
    /** Enter a value for this attribute in a new row, either a liternal, an expression, or a SQL statement. **/
    public static final int TIP_TRANSIENT_VALUE = 31;
    /** Will treat the value below as a literal value. **/
    public static final int TIP_LITERAL = 32;
    /** Will treat the value below as an expression. **/
    public static final int TIP_EXPRESSION = 33;
    /** Will treat the value below as a SQL statement. **/
    public static final int TIP_SQL = 34;
    /** Edit Value **/
    public static final int EDIT = 35;
    /** Edit value **/
    public static final int TIP_EDIT = 36;
    /** Display **/
    public static final int DISPLAYHINT = 37;
    /** Label: **/
    public static final int LABEL_TEXT = 38;
    /** Tooltip: **/
    public static final int TOOLTIP_TEXT = 39;
    /** Component: **/
    public static final int CONTROLTYPE = 40;
    /** Format Type: **/
    public static final int FORMAT_TYPE = 41;
    /** Format: **/
    public static final int FORMAT = 42;
    /** Display Width: **/
    public static final int DISPLAYWIDTH = 43;
    /** Height: **/
    public static final int DISPLAYHEIGHT = 44;
    /** Form Type: **/
    public static final int FORMTYPE = 45;
    /** (Characters) **/
    public static final int WIDTH_HEIGHT_HINT = 46;
    /** ADF Swing clients only. **/
    public static final int FORM_TYPE_HINT = 47;
    /** Field Order: **/
    public static final int FIELD_ORDER = 48;
    /** Category: **/
    public static final int CATEGORY = 49;
    /** Invalid value **/
    public static final int INVALID_VALUE_ERROR_TITLE = 50;
    /** Enter a valid integer value for display width **/
    public static final int DISP_WIDTH_ERROR_MSG = 51;
    /** Enter a valid integer value for display height  **/
    public static final int DISP_HEIGHT_ERROR_MSG = 52;

    
    /**
     * Looked up by this class's own name with this class's own loader, so the lookup does not
     * depend on the caller's class loader.
     */
    private static final ArrayResourceBundle resources =
           (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    /**
     * Entry n is the text for the constant whose value is n. There are 53 entries, indexed 0 to
     * 52. For example, DISCR_COLUMN is 4, so it reads the fifth entry, "Discriminator". Inserting
     * or removing an entry shifts the meaning of every later constant. Constants and entries must
     * therefore change together, and Res_en must change the same way. Each comment above an entry
     * repeats its text, and the comment on the matching constant repeats the same text.
     */
    private static final Object[] contents = {
                    /** Set Discriminator, if attribute is a discriminator column. **/
                    "Set Discriminator, if attribute is a discriminator column.",
                    /** Set to derive the attribute value from a SQL expression. **/
                    "Set to derive the attribute value from a SQL expression.",
                    /** Select a domain that defines the type of elements for this nested array. **/
                    "Select a domain that defines the type of elements for this nested array.",
                    /** Enter a custom value serializer for this attribute. Class must implement oracle.jbo.domain.ValueSerializer. **/
                    "Enter a custom value serializer for this attribute. Class must implement oracle.jbo.domain.ValueSerializer.",
                    /** Discriminator **/
                    "Discriminator",
                    /** Derived from SQL Express: **/
                    "Derived from SQL Express:",
                    /** Display Name **/
                    "Display Name",
                    /** Description **/
                    "Description",
                    /** Name **/
                    "Name",
                    /** Type **/
                    "Type",
                    /** Property Set **/
                    "Property Set",
                    /** Element **/
                    "Element",
                    /** Subtype Value **/
                    "Subtype Value",
                    /** Value Serializer Class **/
                    "Value Serializer Class",
                    /** Attribute **/
                    "Attribute",
                    /** Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on. **/
                    "Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on.",
                    /** Updatable **/
                    "Updatable",
                    /** While New **/
                    "While New",
                    /** Always **/
                    "Always",
                    /** Never **/
                    "Never",
                    /** Mandatory **/
                    "Mandatory",
                    /** Set Mandatory, if attribute value can not be null **/
                    "Set Mandatory, if attribute value can not be null",
                    /** Value Type **/
                    "Value Type",
                    /** Default Value Type **/
                    "Default Value Type",
                    /** Literal **/
                    "Literal",
                    /** Expression **/
                    "Expression",
                    /** SQL **/
                    "SQL",
                    /** Value **/
                    "Value",
                    /** Default Value **/
                    "Default Value",
                    /** Refresh Expression Value **/
                    "Refresh Expression Value",
                    /** Enter a default value for this attribute in a new row, either as a literal or an expression.   **/
                    "Enter a default value for this attribute in a new row, either as a literal or an expression.  ",
                    /** Enter a value for this attribute in a new row, either a liternal, an expression, or a SQL statement. **/
                    "Enter a value for this attribute in a new row, either a liternal, an expression, or a SQL statement.",
                    /** Will treat the value below as a literal value. **/
                    "Will treat the value below as a literal value.",
                    /** Will treat the value below as an expression. **/
                    "Will treat the value below as an expression.",
                    /** Will treat the value below as a SQL statement. **/
                    "Will treat the value below as a SQL statement.",
                    /** Edit Value **/
                    "Edit Value",
                    /** Edit value **/
                    "Edit value",
                    /** Display **/
                    "Display",
                    /** Label: **/
                    "Label:",
                    /** Tooltip: **/
                    "Tooltip:",
                    /** Component: **/
                    "Component:",
                    /** Format Type: **/
                    "Format Type:",
                    /** Format: **/
                    "Format:",
                    /** Display Width: **/
                    "Display Width:",
                    /** Height: **/
                    "Height:",
                    /** Form Type: **/
                    "Form Type:",
                    /** (Characters) **/
                    "(Characters)",
                    /** ADF Swing clients only. **/
                    "ADF Swing clients only.",
                    /** Field Order: **/
                    "Field Order:",
                    /** Category: **/
                    "Category:",
                    /** Invalid value **/
                    "Invalid value",
                    /** Enter a valid integer value for display width **/
                    "Enter a valid integer value for display width",
            /** Enter a valid integer value for display height  **/
            "Enter a valid integer value for display height"};

}
