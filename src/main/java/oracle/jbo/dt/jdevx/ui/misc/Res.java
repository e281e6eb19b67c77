/*
 * Supplies the text for the validation rule class wizard and the superclass chooser, looked up by
 * integer key instead of by string name. When the class is initialized it loads one bundle through
 * BundleLoader, using its own fully qualified name and class loader, and every static accessor
 * below forwards to that shared instance. A key is the index of its text in a contents array. The
 * key constants and the array order must therefore stay in step, both here and in the Res_en and
 * Res_ja tables that share this base name.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

final public class Res extends ArrayResourceBundle {

    /**
     * Loaded once during class initialization and shared by all static accessors. The cast
     * requires the bundle found for this base name to be an ArrayResourceBundle, which this class,
     * Res_en and Res_ja all are.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    /**
     * Returns the shared bundle that BundleLoader resolved for this base name, which is not
     * necessarily this class's own table.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    /**
     * Hands the positional table to ArrayResourceBundle; an entry's position in the array is its
     * key.
     */
    protected Object[] getContents() { return contents; }

    //Keys
    public static final int IMPLEMENTING = 0;
    /**
     * Each key is the previous one plus one, so IMPLEMENTING_MULTIPLE is 1, EXTENDING is 2, and so
     * on up to ERR_MSG at 33. Inserting a key in the middle renumbers every key after it, and each
     * locale table must then gain an entry at the same position.
     */
    public static final int IMPLEMENTING_MULTIPLE = IMPLEMENTING+1;
    public static final int EXTENDING = IMPLEMENTING_MULTIPLE+1;
    public static final int CREATE = EXTENDING+1;
    public static final int VALIDATION_RULE_CLASS_TITLE = CREATE+1;
    public static final int MESSAGE_BUNDLE_CLASS_TITLE = VALIDATION_RULE_CLASS_TITLE+1;
    public static final int VALIDATION_RULE_CLASS = MESSAGE_BUNDLE_CLASS_TITLE+1;
    public static final int MESSAGE_BUNDLE_CLASS = VALIDATION_RULE_CLASS+1;
    public static final int VALIDATION_RULE_HEADER_DESC = MESSAGE_BUNDLE_CLASS+1;
    public static final int FSCTITLE = VALIDATION_RULE_HEADER_DESC+1;
    public static final int FSCWAIT = FSCTITLE+1;
    public static final int FSCINVALIDSELECTION = FSCWAIT+1;
    public static final int FSCOTHERPACKAGES = FSCINVALIDSELECTION+1;

    // Framework classes
    public static final int FWK_BASE_CLASSES = FSCOTHERPACKAGES+1;

    // EO, VO, AM implementations
    public static final int EO_DEFINITION = FWK_BASE_CLASSES+1;
    public static final int EO_ROW = EO_DEFINITION+1;
    public static final int VO_OBJECT = EO_ROW+1;
    public static final int VO_INTF = VO_OBJECT+1;
    public static final int VO_ROW = VO_INTF+1;
    public static final int VO_ROW_INTF = VO_ROW+1;
    public static final int AM_OBJECT = VO_ROW_INTF+1;
    public static final int AM_INTF = AM_OBJECT+1;

    public static final int JAVA_HINT = AM_INTF+1;

    // Keys for VAL superclass chooser
    public static final int TIP_BROWSING = JAVA_HINT+1;
    public static final int TIP_EXTENDS = TIP_BROWSING+1;
    public static final int BAD_SUPERCLASS_ERROR = TIP_EXTENDS+1;
    public static final int EMPTY_SUPERCLASS = BAD_SUPERCLASS_ERROR+1;

    public static final int BROWSE_ = EMPTY_SUPERCLASS+1;

    // Keys for validation rule section
    public static final int RULE_DESC_HINT = BROWSE_+1;
    public static final int RULE_DISPLAY_NAME = RULE_DESC_HINT+1;
    public static final int RULE_DESC = RULE_DISPLAY_NAME+1;
    public static final int RULE_PROPS = RULE_DESC+1;
    public static final int ERR_TITLE = RULE_PROPS+1;
    public static final int ERR_MSG = ERR_TITLE+1;

    /**
     * Entry n is the text for key n: 34 strings for keys 0 through 33. For example,
     * RULE_DISPLAY_NAME is 29 and selects "&Rule Display Name:". The same text, such as "Row:",
     * can appear at two slots (15 for EO_ROW and 18 for VO_ROW) because the key, not the text,
     * picks the slot.
     */
    private static final Object[] contents =
        { "Select a Class implementing {0}",
          "Select a Class implementing {0} (or) {1}",
          "Select a Class extending {0} :",
          "Create...",
          "Validation Rule Class",
          "MessageBundle class",
          "ValidationRuleImpl",
          "MessageBundle",
          "Enter the details of your new validation rule class",
          "Find Superclass",
          "Initializing the dialog",
          "Invalid Selection, Select a Class Name",
          "Other Packages",
          "Framework Base Classes",
          "Definition:",
          "Row:",
          "Object:",
          "Interface:",
          "Row:",
          "Row Interface:",
          "Object:",
          "Interface:",
          "Hint: You would usually override the framework base class to add custom functionality to all objects of a given type.",
          // VAL superclass
          "Click to browse for subclasses",
          "Enter class that extends required subclass",
          "Illegal superclass specification.",             // BAD_SUPERCLASS_ERROR
          "One or more of the fields had no superclass entered.  It has been replaced with the default value.",    // EMPTY_SUPERCLASS
          "Browse...",
          "Users see the following values when choosing validation rules.",
          "&Rule Display Name:",
          "Rule &Description:",
          "Validation Rule Properties",
          "Invalid Rule Display Name",
          "The Rule Display Name entered is invalid."
        };

    /**
     * Forwards the key and arguments to the shared bundle's formatImpl. The entries that carry {0}
     * and {1} placeholders are the ones meant for these overloads; for example,
     * IMPLEMENTING_MULTIPLE has two placeholders and so pairs with the two-argument form.
     */
    public static String format(int key, Object[] arg0) { return resources.formatImpl(key, arg0); }
    public static String format(int key, Object arg0) { return resources.formatImpl(key, arg0); }
    public static String format(int key, Object arg0, Object arg1) { return resources.formatImpl(key, arg0, arg1); }
    public static String format(int key, Object arg0, Object arg1, Object arg2) { return resources.formatImpl(key, arg0, arg1, arg2); }
    /**
     * These lookups pass no arguments and delegate to the matching Impl method of the shared
     * bundle, so they see whichever locale table was loaded.
     */
    public static String getString(int key) { return resources.getStringImpl(key); }
    public static char getChar(int key) { return resources.getCharImpl(key); }
    public static Integer getInteger(int key) { return resources.getIntegerImpl(key); }
}
