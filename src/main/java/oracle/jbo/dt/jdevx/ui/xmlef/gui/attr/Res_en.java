package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English bundle with the same keys as Res. Its constants must keep the same numbers as Res's
 * constants, and its entries must stay in the same order. Otherwise the same key would show
 * different text depending on which bundle is loaded. It has no static getters of its own; text is
 * read through the bundle API.
 */
public final class Res_en extends ArrayResourceBundle
{
    /**
     * Returns the array itself. Each constant below is a position in this array, exactly as in
     * Res.
     */
    protected Object[] getContents()
    {
        return contents;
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
     * Holds the same 53 entries as Res, in the same order, indexed 0 to 52. Entry n is the text
     * for the constant whose value is n. For example, VALUE_SQL is 26, so it reads "SQL", the
     * twenty-seventh entry. A wording change made only here, or only in Res, makes the two bundles
     * differ for that key. A change in the number or order of entries must be made in both files,
     * together with the constants.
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
