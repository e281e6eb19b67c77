/*
 * Holds the English text table for the same integer keys that Res defines, as a locale-suffixed
 * companion of that base name. It only supplies its contents array to ArrayResourceBundle; the
 * shared instance and the static lookup and format helpers live in Res.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

    /**
     * Returns the positional table; ArrayResourceBundle resolves a key by its index in this array.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * These constants repeat Res's numbering exactly, from 0 for IMPLEMENTING to 33 for ERR_MSG,
     * so a key taken from Res indexes the same entry here. Reordering one class without the others
     * makes English lookups return text meant for a different key.
     */
    public static final int IMPLEMENTING = 0;
    public static final int IMPLEMENTING_MULTIPLE = IMPLEMENTING + 1;
    public static final int EXTENDING = IMPLEMENTING_MULTIPLE + 1;
    public static final int CREATE = EXTENDING + 1;
    public static final int VALIDATION_RULE_CLASS_TITLE = CREATE + 1;
    public static final int MESSAGE_BUNDLE_CLASS_TITLE =
        VALIDATION_RULE_CLASS_TITLE + 1;
    public static final int VALIDATION_RULE_CLASS =
        MESSAGE_BUNDLE_CLASS_TITLE + 1;
    public static final int MESSAGE_BUNDLE_CLASS = VALIDATION_RULE_CLASS + 1;
    public static final int VALIDATION_RULE_HEADER_DESC =
        MESSAGE_BUNDLE_CLASS + 1;
    public static final int FSCTITLE = VALIDATION_RULE_HEADER_DESC + 1;
    public static final int FSCWAIT = FSCTITLE + 1;
    public static final int FSCINVALIDSELECTION = FSCWAIT + 1;
    public static final int FSCOTHERPACKAGES = FSCINVALIDSELECTION + 1;

    // Framework classes
    public static final int FWK_BASE_CLASSES = FSCOTHERPACKAGES + 1;

    // EO, VO, AM implementations
    public static final int EO_DEFINITION = FWK_BASE_CLASSES + 1;
    public static final int EO_ROW = EO_DEFINITION + 1;
    public static final int VO_OBJECT = EO_ROW + 1;
    public static final int VO_INTF = VO_OBJECT + 1;
    /**
     * VO_ROW is 18 and carries the same "Row:" text as EO_ROW at 15; only the index tells them
     * apart.
     */
    public static final int VO_ROW = VO_INTF + 1;
    public static final int VO_ROW_INTF = VO_ROW + 1;
    public static final int AM_OBJECT = VO_ROW_INTF + 1;
    public static final int AM_INTF = AM_OBJECT + 1;

    public static final int JAVA_HINT = AM_INTF + 1;

    // Keys for VAL superclass chooser
    public static final int TIP_BROWSING = JAVA_HINT + 1;
    public static final int TIP_EXTENDS = TIP_BROWSING + 1;
    public static final int BAD_SUPERCLASS_ERROR = TIP_EXTENDS + 1;
    public static final int EMPTY_SUPERCLASS = BAD_SUPERCLASS_ERROR + 1;

    public static final int BROWSE_ = EMPTY_SUPERCLASS + 1;

    // Keys for validation rule section
    public static final int RULE_DESC_HINT = BROWSE_ + 1;
    public static final int RULE_DISPLAY_NAME = RULE_DESC_HINT + 1;
    public static final int RULE_DESC = RULE_DISPLAY_NAME + 1;
    public static final int RULE_PROPS = RULE_DESC + 1;
    public static final int ERR_TITLE = RULE_PROPS + 1;
    public static final int ERR_MSG = ERR_TITLE + 1;


    /**
     * Holds 34 entries, one per key, in key order. Several strings share a source line, so find an
     * index by counting entries, not lines: "Create..." sits on the EXTENDING line and is key 3.
     * The wording currently matches Res entry for entry, but the two arrays are separate, so a
     * wording change must be made in both.
     */
    private static final Object[] contents =
    { "Select a Class implementing {0}",
        "Select a Class implementing {0} (or) {1}",
        "Select a Class extending {0} :", "Create...",
        "Validation Rule Class", "MessageBundle class", "ValidationRuleImpl",
        "MessageBundle",
        "Enter the details of your new validation rule class",
        "Find Superclass", "Initializing the dialog",
        "Invalid Selection, Select a Class Name", "Other Packages",
        "Framework Base Classes", "Definition:", "Row:", "Object:",
        "Interface:", "Row:", "Row Interface:", "Object:", "Interface:",
        "Hint: You would usually override the framework base class to add custom functionality to all objects of a given type.",
        // VAL superclass
        "Click to browse for subclasses",
        "Enter class that extends required subclass",
        "Illegal superclass specification.", // BAD_SUPERCLASS_ERROR
        "One or more of the fields had no superclass entered.  It has been replaced with the default value.", // EMPTY_SUPERCLASS
        "Browse...",
        "Users see the following values when choosing validation rules.",
        "&Rule Display Name:", "Rule &Description:",
        "Validation Rule Properties", "Invalid Rule Display Name",
        "The Rule Display Name entered is invalid." };
}
