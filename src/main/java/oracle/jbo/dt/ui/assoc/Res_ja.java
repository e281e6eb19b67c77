/*
 * Supplies a fixed table of display strings (labels, tips, hints, warnings and error messages) for
 * the ArrayResourceBundle it extends, by returning one static array from getContents. Each public
 * int constant is the position of one string in that array: the constants run from SrcAttrs = 0 to
 * NO_CUSTOM_VIEW_ERROR = 159 with no gaps, and the trailing comment on each array entry names its
 * constant in the same order. Callers pick a string by passing a constant to the lookup the base
 * class provides. The array is filled once, during class initialisation, and nothing in this class
 * changes it afterwards.
 */
package oracle.jbo.dt.ui.assoc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, so it cannot be subclassed. Every constant below is a static final int set
 * from a literal, which makes it a compile-time constant that Java copies into any class that uses
 * it. Changing a number here therefore does nothing for callers until they are recompiled. Values
 * must stay equal to the matching array slot: if a value and its slot drift apart, a lookup
 * returns a neighbouring entry's text.
 */
public final class Res_ja extends ArrayResourceBundle {

    /** The following constants are indices into the resource bundle contents. */

    /**
     * The Label SrcAttrs of text
     */
    public static final int SrcAttrs = 0;

    /**
     * The Label DstAttrs of text
     */
    public static final int DstAttrs = 1;

    /**
     * The Label OtherAttrs of text
     */
    public static final int OtherAttrs = 2;

    /**
     * The EntitiesPanel label
     */
    public static final int EntitiesPanel = 3;

    /**
     * The panel label showing just the name of the Association.
     */
    public static final int NameTab = 4;

    /**
     * The panel label showing the Association properties 
     */
    public static final int PropTab = 5;

    /**
     * Indicates that no choice has been selected.
     */
    public static final int ITEM_NONE = 6;

    /**
     * Label indicating the use of an intersect Entity object
     */
    public static final int SELECT_INTERSECT_ENTITY = 7;

    /**
     * Source attributes label
     */
    public static final int SOURCE_ATTRS = 8;

    /**
     * Destination attributes label
     */
    public static final int DESTN_ATTRS = 9;

    /**
     * Browse button label
     */
    public static final int BROWSE = 10;

    /**
     * Attributes label
     */
    public static final int ATTRIBUTES_ = 11;

    /**
     * Available attributes label
     */
    public static final int AVAILABLE_ATTRS = 12;

    /**
     * The label of the selected attributes box
     */
    public static final int SELECTED_ATTRS = 13;

    /**
     * The label of the available keys box
     */
    public static final int AVAIL_KEYS = 14;

    /**
     * this label is parameterized with the E0 reference
     */
    public static final int ENTITY_ = 15;

    /**
     * Entity object label
     */
    public static final int EO_NAME = 16;

    /**
     * Entity object label with mnemonic
     */
    public static final int EO_NAMEX = 17;

    /**
     * Available attributes prefix
     */
    public static final int AVAIL_ATTR_IN = 18;

    /**
     * Separator
     */
    public static final int PERIOD = 19;

    /**
     * The text associated with AVAILABLE_KEYS
     */
    public static final int AVAILABLE_KEYS = 20;

    /**
     * The string indicating the selection of attributes
     */
    public static final int PICK_ATTRS = 21;

    /**
     * A string message defining the selection of an attributes
     */
    public static final int PICK_1_ATTR = 22;

    /**
     * A string message defining the selection of a given number of attributes
     */
    public static final int PICK_N_ATTRS = 23;

    /**
     * A string message about an error when trying to create the association
     */
    public static final int ASSOC_CREATE_ERROR = 24;

    /**
     * Name label
     */
    public static final int NAME_ = 25;

    /**
     * Cardinality label
     */
    public static final int CARDINALITY = 26;

    /**
     * Name label
     */
    public static final int NAME__ = 27;

    /**
     * Cardinality label
     */
    public static final int CARDINALITY_ = 28;

    /**
     * Cardinality tip text
     */
    public static final int TIP_CARDINALITY = 29;

    /**
     * The assoc name text identifier
     */
    public static final int ASSOC_NAME = 30;

    /**
     * Strings used for cardinality settings
     */
    public static final int A0__1 = 31;
    /**
     * A1___ holds "1". Together with A0__1 ("0..1"), STAR ("*") and A1DOTDOT ("1..*"), these are
     * the four cardinality tokens in plain ASCII. The combined labels from ZERO_TO_MANY through
     * ONE_TO_ONEMANY are built from the same tokens.
     */
    public static final int A1___ = 32;
    /**
     * STAR holds the single character "*". The same literal also appears inside the
     * INVALID_CARDINALITY_PRIMARY_KEY and INVALID_CARDINALITY_ATTRIBUTE_UNIQUE messages, so
     * changing this token's text leaves those messages quoting the old one.
     */
    public static final int STAR = 33;
    /**
     * A1DOTDOT holds "1..*". Among the combined cardinality labels, only ONE_TO_ONEMANY uses this
     * token, as its right-hand side.
     */
    public static final int A1DOTDOT = 34;

    /**
     * SourceEnd DestEnd GUI label text
     */
    public static final int SOURCE_END = 35;
    public static final int DEST_END = 36;

    /**
     * The welcome page main text
     */
    public static final int ASSOC_WELCOME_MAIN = 37;

    /**
     * Welcome dialog step description text
     */
    public static final int ASSOC_WELCOME_STEPS = 38;

    /**
     * String shown when they attempt to convert a many-to-many association 
     */
    public static final int MtoMNotSupported = 39;

    /**
     * The association property hint to help users determine what set of attributes to select
     */
    public static final int HINT_ATTRS = 40;

    /**
     * Label for selecting the association to extend
     */
    public static final int SELECT_EXTENDEDOBJECT = 41;

    /**
     * The error indicating no entity was selected for the intersection
     */
    public static final int ERR_NO_ENTITY = 42;

    /**
     * Entity or source attribute mismatch
     */
    public static final int ERR_SRC_ATTR_MISMATCH = 43;

    /**
     * Destination attribute mismatch entity attrs
     */
    public static final int ERR_DST_ATTR_MISMATCH = 44;

    /**
     * The string indicating that the assoc violates the many-to-many rule
     */
    public static final int ERR_WHEN_NOT_MANYTOMANY = 45;

    /**
     * The many to many with intersection hint text
     */
    public static final int HINT_INTERSECT_PANEL = 46;

    /**
     * The intersection entity hint text label
     */
    public static final int HINT_INTERSECT_ENTITY = 47;

    /**
     * The hint text label for the intersection attributes
     */
    public static final int HINT_INTERSECT_SRC_ATTRS = 48;
    /**
     * HINT_INTERSECT_DST_ATTRS has the same wording as HINT_INTERSECT_SRC_ATTRS except for its
     * opening escapes. Those are the same two-character prefix that separates DstAttrs from
     * SrcAttrs. Neither string takes a placeholder.
     */
    public static final int HINT_INTERSECT_DST_ATTRS = 49;

    /**
     * Label for generating one-to-many associations to the intersection entity object
     */
    public static final int LABEL_INTERSECT_GEN_ASSOCS = 50;

    /**
     * The label indicating the source one to many obj
     */
    public static final int INTERSECT_SRC_ASSOC = 51;

    /**
     * The label indicating the destination one to many obj
     */
    public static final int INTERSECT_DST_ASSOC = 52;

    /**
     * The source and destination one-to-many GUI labels
     */
    public static final int INTERSECT_SRC_ASSOCX = 53;
    /**
     * INTERSECT_DST_ASSOCX holds exactly the text of INTERSECT_DST_ASSOC without its (&D) mnemonic
     * marker. The same escape sequence also fills ATTR_RIGHT_HEADER and DST_HEADER, and
     * INTERSECT_SRC_ASSOCX mirrors this on the source side. So the X variant here is the one
     * without a key.
     */
    public static final int INTERSECT_DST_ASSOCX = 54;

    /**
     * Tip cards for the source & dest associations
     */
    public static final int TIP_INTERSECT_SRC_ASSOC = 55;
    /**
     * TIP_INTERSECT_DST_ASSOC repeats TIP_INTERSECT_SRC_ASSOC word for word, apart from the
     * source/destination prefix escape. Like every TIP_ and HINT_ string in this table, it carries
     * no mnemonic marker and no placeholder.
     */
    public static final int TIP_INTERSECT_DST_ASSOC = 56;

    /**
     * Describes what generating the one to many intersection object does
     */
    public static final int HINT_INTERSECT_GEN_ASSOCS = 57;

    /**
     * Panel text for the GUI
     */
    public static final int INTERSECT_GEN_ASSOCS_PANEL = 58;

    /**
     * The error indicating we need to define a cardinality
     */
    public static final int NEED_CARDINALITY = 59;

    /**
     * Label indicating an accessor name is required
     */
    public static final int NEED_ACCESSOR_NAME = 60;

    /**
     * The ValidateAssoc error message
     */
    public static final int VALIDATE_ASSOC_ERROR = 61;

    /**
     * "duplicated name" error message, formatting parameters are
     * name{0}, existing entity{1}
     */
    public static final int DUPLICATENAMEERROR = 62;

    /**
     * The error indicating an illegal name has been used
     */
    public static final int ILLEGALNAMEERROR = 63;

    /**
     *  ATTR source formatters
     */
    public static final int SOURCE_FMT = 64;
    /**
     * DESTINATION_FMT is the destination prefix followed directly by {0}, and SOURCE_FMT is the
     * source prefix followed by {0}. No space or colon separates them. For example, if the value
     * Dept is supplied as argument 0, the result is the prefix with Dept appended immediately
     * after it.
     */
    public static final int DESTINATION_FMT = 65;

    /**
     * Cardinality errors
     */
    public static final int INVALID_CARDINALITY_UNIQUE_KEY = 66;
    /**
     * INVALID_CARDINALITY_PRIMARY_KEY has no placeholder and quotes the literal "*" inside its
     * text. INVALID_CARDINALITY_UNIQUE_KEY just above instead takes one argument, {0}, in the
     * middle of its sentence.
     */
    public static final int INVALID_CARDINALITY_PRIMARY_KEY = 67;
    /**
     * INVALID_CARDINALITY_ATTRIBUTE_MANDATORY quotes the literal "0..1" token inside its text and
     * takes no arguments.
     */
    public static final int INVALID_CARDINALITY_ATTRIBUTE_MANDATORY = 68;
    /**
     * INVALID_CARDINALITY_ATTRIBUTE_UNIQUE quotes the literal "*" token, like
     * INVALID_CARDINALITY_PRIMARY_KEY, and also takes no arguments. The two messages differ in the
     * escapes that come before the "*".
     */
    public static final int INVALID_CARDINALITY_ATTRIBUTE_UNIQUE = 69;

    /**
     *  Query panel title
     */
    public static final int SQLPanel = 70;

    /**
     * Labels for the GUI text
     */
    public static final int ASSOC_HINT = 71;

    /**
     * The SOURCE component select label & etc
     */
    public static final int SELECT_CARDINALITY = 72;

    /**
     * SELECT_SOURCE carries the (&S) marker and ends with a colon, in the field-label form also
     * used by SELECT_DEST and SELECT_INTER.
     */
    public static final int SELECT_SOURCE = 73;

    /**
     * SELECT_DEST carries the (&T) marker and ends with a colon.
     */
    public static final int SELECT_DEST = 74;

    /**
     * SELECT_INTER carries the (&I) marker and ends with a colon.
     */
    public static final int SELECT_INTER = 75;

    /**
     * MAIN_HINT has no placeholder and no mnemonic marker, so it can be shown as stored. Part of
     * its wording reappears inside NO_ATTRS_ERROR and SEL_SRC_DEST, but the endings differ, so the
     * three are not interchangeable.
     */
    public static final int MAIN_HINT = 76;

    /**
     * MAIN_HINT_MANY is a longer variant of MAIN_HINT. Like MAIN_HINT, it takes no arguments.
     */
    public static final int MAIN_HINT_MANY = 77;

    /**
     * REMOVE_BUTTON and REMOVE_BUTTON_LEFT share the same base escapes. Only their mnemonic
     * letters differ: (&R) here and (&M) there.
     */
    public static final int REMOVE_BUTTON = 78;
    /**
     * ADD_BUTTON uses the (&A) marker. ADD_BUTTON_LEFT has the same base text but uses (&D).
     */
    public static final int ADD_BUTTON = 79;
    /**
     * REMOVE_BUTTON_LEFT uses (&M). This gives it a key letter different from REMOVE_BUTTON's
     * (&R), even though the visible words are the same.
     */
    public static final int REMOVE_BUTTON_LEFT = 80;
    /**
     * ADD_BUTTON_LEFT uses (&D). This gives it a key letter different from ADD_BUTTON's (&A), even
     * though the visible words are the same.
     */
    public static final int ADD_BUTTON_LEFT = 81;
    /**
     * INTER_ATTR_HEADER holds the same escape sequence as INTERSECTION_ENTITY_PANEL and
     * INT_HEADER. That sequence includes an inner part wrapped in plain ASCII parentheses.
     * SELECT_INTERSECTION reuses it with (&I): appended.
     */
    public static final int INTER_ATTR_HEADER = 82;

    /**
     * ATTR_LEFT_HEADER holds the same text as SRC_HEADER and INTERSECT_SRC_ASSOCX. The text has no
     * colon and no marker, so it suits column headers.
     */
    public static final int ATTR_LEFT_HEADER = 83;

    /**
     * ATTR_RIGHT_HEADER holds the same text as DST_HEADER and INTERSECT_DST_ASSOCX, with no colon
     * and no marker.
     */
    public static final int ATTR_RIGHT_HEADER = 84;

    /**
     * The association checking messages
     */
    public static final int NO_ATTRS_ERROR = 85;
    /**
     * NO_ATTRS_WARNING begins with the same escaped word followed by ": " as
     * ASSOC_READONLY_ENTITY, READONLY_ENTITY_KEY_ERROR and MULTIPLE_MASTERS_WARNING. Those four
     * share this leading marker. NO_ATTRS_ERROR and INTER_READONLY_ENTITY do not have it.
     */
    public static final int NO_ATTRS_WARNING = 86;
    /**
     * DUP_ATTRS_ERROR takes no arguments. Because it names no attribute, the duplicate cannot be
     * reported through this string alone.
     */
    public static final int DUP_ATTRS_ERROR = 87;
    /**
     * UNIQUE_ATTRS_ERROR takes no arguments. The digit 1 inside it is literal text, not a {n}
     * placeholder.
     */
    public static final int UNIQUE_ATTRS_ERROR = 88;
    /**
     * ATTR_TYPEMATCH_ERROR is a short message with no placeholders, so the mismatched attribute
     * names are not part of it.
     */
    public static final int ATTR_TYPEMATCH_ERROR = 89;
    /**
     * BAD_ATTRS_ERROR takes no arguments and is a general message that names no attribute.
     */
    public static final int BAD_ATTRS_ERROR = 90;
    /**
     * SEL_SRC_DEST takes no arguments. Its wording matches the second part of NO_ATTRS_ERROR
     * except for the final verb ending.
     */
    public static final int SEL_SRC_DEST = 91;

    /**
     * A warning indicating that one or more selected entities are read only
     */
    public static final int ASSOC_READONLY_ENTITY = 92;

    /**
     * The enums of readable text for the various cardinality settings
     */
    public static final int ZERO_TO_MANY = 93;
    public static final int ONE_TO_MANY = 94;
    public static final int ONE_TO_ONE = 95;
    /**
     * MANY_TO_MANY is "*" on both sides of the separator. In these names, MANY stands for the "*"
     * token.
     */
    public static final int MANY_TO_MANY = 96;
    /**
     * ZERO_TO_ZERO is "0..1" on both sides of the separator. In these names, ZERO stands for the
     * "0..1" token, not for a bare 0.
     */
    public static final int ZERO_TO_ZERO = 97;
    /**
     * ZERO_TO_ONE is "0..1" on the left and "1" on the right.
     */
    public static final int ZERO_TO_ONE = 98;
    /**
     * ONE_TO_ZERO is the mirror of ZERO_TO_ONE: "1" on the left and "0..1" on the right.
     */
    public static final int ONE_TO_ZERO = 99;

    /**
     * MANY_TO_ONE is "*" on the left and "1" on the right, the mirror of ONE_TO_MANY.
     */
    public static final int MANY_TO_ONE = 100;
    /**
     * MANY_TO_ZERO is "*" on the left and "0..1" on the right, the mirror of ZERO_TO_MANY.
     */
    public static final int MANY_TO_ZERO = 101;
    /**
     * ONE_TO_ONEMANY is "1" on the left and "1..*" on the right. It is the only combined label
     * that uses the A1DOTDOT token.
     */
    public static final int ONE_TO_ONEMANY = 102;

    /**
     * Bound label
     */
    public static final int BOUND = 103;

    /**
     * Source and destination entity labels
     */
    public static final int SRC_ENTITY = 104;

    /**
     * DST_ENTITY is the DST_HEADER text followed by a colon, with no mnemonic marker. SRC_ENTITY
     * has the same form with the source prefix.
     */
    public static final int DST_ENTITY = 105;

    /**
     * The UI of the intersection panel
     */
    public static final int SELECT_INTERSECTION = 106;
    /**
     * SRC_ATTR is the SrcAttrs text followed by a colon. SOURCE_ATTRS is the same text with (&S)
     * inserted before the colon. Choosing between them decides whether the label gets a keyboard
     * mnemonic.
     */
    public static final int SRC_ATTR = 107;
    /**
     * DST_ATTR is the DstAttrs text followed by a colon. DESTN_ATTRS is the same text with (&D)
     * inserted before the colon.
     */
    public static final int DST_ATTR = 108;
    /**
     * INTERSECTION_HINT takes no arguments and carries no marker.
     */
    public static final int INTERSECTION_HINT = 109;
    /**
     * INTERSECTION_ENTITY_PANEL holds the same escape sequence as INTER_ATTR_HEADER and
     * INT_HEADER.
     */
    public static final int INTERSECTION_ENTITY_PANEL = 110;
    /**
     * SRC_HEADER holds the same text as ATTR_LEFT_HEADER and INTERSECT_SRC_ASSOCX.
     */
    public static final int SRC_HEADER = 111;
    /**
     * DST_HEADER holds the same text as ATTR_RIGHT_HEADER and INTERSECT_DST_ASSOCX.
     */
    public static final int DST_HEADER = 112;
    /**
     * INT_HEADER holds the same text as INTER_ATTR_HEADER and INTERSECTION_ENTITY_PANEL. The three
     * source, destination and intersection headers therefore read the same as their counterparts
     * elsewhere in the table.
     */
    public static final int INT_HEADER = 113;

    /**
     * The intersection checking messages
     */
    public static final int SEL_INTERSECT_ERROR = 114;

    /**
     * A warning indicating that the intersection entity is read only
     */
    public static final int INTER_READONLY_ENTITY = 115;

    /**
     * INTER_ATTR_ERROR takes no arguments, so it does not name the intersection attribute
     * involved.
     */
    public static final int INTER_ATTR_ERROR = 116;

    /**
     * New accessor names strings
     */
    public static final int SRC_ACCESSOR = 117;
    /**
     * DST_ACCESSOR differs from SRC_ACCESSOR only in its leading source/destination prefix.
     * Neither carries a marker or a colon.
     */
    public static final int DST_ACCESSOR = 118;

    /**
     * TIP_ACCESSOR_SRC_CHECK and TIP_ACCESSOR_DST_CHECK, just below, differ only in their
     * source/destination prefix. Neither takes an argument.
     */
    public static final int TIP_ACCESSOR_SRC_CHECK = 119;
    /**
     * TIP_ACCESSOR_DST_CHECK is the destination counterpart of TIP_ACCESSOR_SRC_CHECK.
     */
    public static final int TIP_ACCESSOR_DST_CHECK = 120;

    /**
     * TIP_ACCESSOR_NAME_SRC_EDIT and TIP_ACCESSOR_NAME_DST_EDIT, just below, share their wording
     * except for the source/destination prefix.
     */
    public static final int TIP_ACCESSOR_NAME_SRC_EDIT = 121;
    /**
     * TIP_ACCESSOR_NAME_DST_EDIT is the destination counterpart of TIP_ACCESSOR_NAME_SRC_EDIT and
     * takes no arguments.
     */
    public static final int TIP_ACCESSOR_NAME_DST_EDIT = 122;

    /**
     * Composition panel text elements
     */
    public static final int HINT_COMPOSITION = 123;

    /**
     * Exposing accessors text labels
     */
    public static final int EXPOSE_ACCESSOR = 124;
    /**
     * EXPOSE_ACCESSOR2 has the same text as EXPOSE_ACCESSOR and the same single {0} after ": ". It
     * uses marker (&P) where EXPOSE_ACCESSOR uses (&X). Both therefore need one argument when
     * formatted.
     */
    public static final int EXPOSE_ACCESSOR2 = 125;
    /**
     * ACCESSOR_ ends with a colon and carries (&S).
     */
    public static final int ACCESSOR_ = 126;
    /**
     * ACCESSOR2_ has the same text as ACCESSOR_ but carries (&R).
     */
    public static final int ACCESSOR2_ = 127;

    /**
     * Cascade update key Text
     */
    public static final int CASCADE_UPDATE = 128;
    /**
     * TIP_CASCADE_UPDATE takes no arguments and no marker. The label it accompanies,
     * CASCADE_UPDATE, carries (&U).
     */
    public static final int TIP_CASCADE_UPDATE = 129;

    /**
     * DB Keys
     */
    public static final int USE_DB_KEY = 130;
    /**
     * TIP_USE_DB_KEY takes no arguments. Its label, USE_DB_KEY, carries (&K).
     */
    public static final int TIP_USE_DB_KEY = 131;

    /**
     * Use db delete
     */
    public static final int DB_CASCADE_DELETE = 132;

    /**
     * Implement cascade delete
     */
    public static final int DELETE_CONTAINEE = 133;

    /**
     * Lock the top-level container
     */
    public static final int LOCK_TOP_MASTER = 134;

    /**
     * Update the history column of the top-level entity
     */
    public static final int UPDATE_HISTORY_COLUMN = 135;

    /**
     * Use database cascade delete
     */
    public static final int HINT_DB_CASCADE_DELETE = 136;

    /**
     * Hint for implementing cascade delete
     */
    public static final int HINT_DELETE_CONTAINEE = 137;

    /**
     * Hint for locking the top-level container
     */
    public static final int HINT_LOCK_TOP_MASTER = 138;

    /**
     * Hint for updating the top-level history column
     */
    public static final int HINT_UPDATE_HISTORY_COLUMN_MASTER = 139;

    /**
     * Cascade validation label
     */
    public static final int CASCADE_VALIDATION = 140;

    /**
     * Enable composition
     */
    public static final int COMPOSITION = 141;

    /**
     * Warning that read-only entities prevent the use of database key constraints
     */
    public static final int READONLY_ENTITY_KEY_ERROR = 142;

    /**
     * MULTIPLE_MASTERS_WARNING starts with the shared warning marker and ": ". It takes exactly
     * one argument, {0}, placed inside the first sentence.
     */
    public static final int MULTIPLE_MASTERS_WARNING = 143;

    /**
     * IsEffectiveDated and LockingStrategy settings
     */
    public static final int IS_EFFECTIVE_DATED = 144;
    /**
     * HINT_IS_EFFECTIVE_DATED takes no arguments. Its label, IS_EFFECTIVE_DATED, carries (&E).
     */
    public static final int HINT_IS_EFFECTIVE_DATED = 145;
    /**
     * LOCK_LEVEL ends with a colon and has no mnemonic marker, unlike LOCK_NONE (&O) and
     * LOCK_MASTER (&T) which follow it.
     */
    public static final int LOCK_LEVEL = 146;
    /**
     * LOCK_NONE carries (&O).
     */
    public static final int LOCK_NONE = 147;
    /**
     * LOCK_MASTER is the LOCK_TOP_MASTER text with its first three escapes removed. It carries
     * (&T) instead of LOCK_TOP_MASTER's (&L).
     */
    public static final int LOCK_MASTER = 148;
    public static final int HINT_LOCK_MASTER = 149;

    /**
     * Behavior tab name
     */
    public static final int BEHAVIOR = 150;

    /**
     * Custom view support
     */
    public static final int CUSTOM_VIEW_PANEL = 151;
    /**
     * CUSTOM_VO_HINT takes no arguments and carries no marker.
     */
    public static final int CUSTOM_VO_HINT = 152;

    /**
     * SRC_EO and DST_EO, just below, end with a colon and carry no marker. They differ only in
     * their source/destination prefix.
     */
    public static final int SRC_EO = 153;
    /**
     * DST_EO is the destination counterpart of SRC_EO.
     */
    public static final int DST_EO = 154;
    /**
     * USE_CUSTOM_VO and USE_CUSTOM_VO2 hold the same text. They differ only in marker: (&C) here
     * and (&U) there.
     */
    public static final int USE_CUSTOM_VO = 155;
    /**
     * USE_CUSTOM_VO2 carries (&U), giving it a key letter different from USE_CUSTOM_VO's (&C).
     */
    public static final int USE_CUSTOM_VO2 = 156;
    /**
     * SELECT_SRC_VO ends with a colon and carries (&S).
     */
    public static final int SELECT_SRC_VO = 157;
    /**
     * SELECT_DST_VO ends with a colon and carries (&N).
     */
    public static final int SELECT_DST_VO = 158;
    /**
     * NO_CUSTOM_VIEW_ERROR, at 159, is the highest constant and matches the last array entry. A
     * new string can be appended as slot 160 without renumbering anything else. Inserting one
     * anywhere earlier would shift every later slot, so every later constant would then need a new
     * value.
     */
    public static final int NO_CUSTOM_VIEW_ERROR = 159;

    /**
     * Overrides the base class hook that supplies the bundle's strings. It returns the one static
     * array itself, not a new array per call, so every instance and every lookup reads the same
     * 160 entries.
     */
    protected Object[] getContents() {
        // contents is assigned during class initialisation, which finishes before any instance can
        // exist. This method therefore never sees it unset, even though the field is declared
        // further down.
        return contents;
    }

    private static final Object[] contents = { "\u95a2\u9023\u5143\u306e\u5c5e\u6027", // SrcAttrs
            "\u95a2\u9023\u5148\u306e\u5c5e\u6027", // DstAttrs
            "\u30ed\u30fc\u30eb\u5c5e\u6027", // OtherAttrs
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // EntitiesPanel
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d", // NameTab
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3", // PropTab
            "\"\u306a\u3057\"", // ITEM_NONE
            "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&I)", // SELECT_INTERSECT_ENTITY
            "\u95a2\u9023\u5143\u306e\u5c5e\u6027(&S):", // SOURCE_ATTRS
            "\u95a2\u9023\u5148\u306e\u5c5e\u6027(&D):", // DESTN_ATTRS
            "\u53c2\u7167...", // BROWSE
            "\u5c5e\u6027(&T):", // ATTRIBUTES_
            "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):", // AVAILABLE_ATTRS
            "\u9078\u629e\u6e08\u306e\u5c5e\u6027(&S):", // SELECTED_ATTRS
            "\u4f7f\u7528\u53ef\u80fd\u306a\u30ad\u30fc(&K):", // AVAIL_KEYS
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}", // ENTITY_
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // EO_NAME
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E):", // EO_NAMEX
            "\u5c5e\u6027\u306e\u4f7f\u7528\u5148", // AVAIL_ATTR_IN
            ":", // PERIOD
            "\u30ad\u30fc\u306e\u4f7f\u7528\u5148", // AVAILABLE_KEYS
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // PICK_ATTRS
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u3001{0}\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u3053\u306e\u95a2\u9023\u5143\u306e\u5c5e\u6027\u30921\u3064\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // PICK_1_ATTR
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u3001{0}\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u3053\u306e\u95a2\u9023\u5143\u306e\u5c5e\u6027\u3092\u540c\u3058\u6570\u3060\u3051\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // PICK_N_ATTRS
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002", // ASSOC_CREATE_ERROR
            "\u540d\u524d:", // NAME_
            "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&C):", // CARDINALITY
            "\u540d\u524d:", // NAME__
            "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&R):", // CARDINALITY_
            "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u306b\u3088\u308a\u3001\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u6570\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u6570\u306e\u76f8\u95a2\u95a2\u4fc2\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002", // TIP_CARDINALITY
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d:", // ASSOC_NAME
            "0..1", // A0__1
            "1", // A1___
            "*", // STAR
            "1..*", // A1DOTDOT
            "SourceEnd", // SOURCE_END
            "DestEnd", // DEST_END
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u95a2\u9023\u4ed8\u3051\u3001\u69cb\u6210\u3057\u3001\u305d\u308c\u3089\u306e\u95a2\u4fc2\u3059\u3079\u3066\u3092\u53d6\u5f97\u3057\u307e\u3059\u3002", // ASSOC_WELCOME_MAIN
            "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u540d\u524d\u3068\u30d1\u30c3\u30b1\u30fc\u30b8\n- \u95a2\u9023\u5143\u304a\u3088\u3073\u95a2\u9023\u5148\u306e\u30ed\u30fc\u30eb\u5c5e\u6027\n- \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u30d7\u30ed\u30d1\u30c6\u30a3", // ASSOC_WELCOME_STEPS
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306f\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5909\u63db\u3067\u304d\u307e\u305b\u3093\u3002", // MtoMNotSupported
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u4f7f\u7528\u3059\u308b\u5c5e\u6027\u306e\u30ea\u30b9\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ad\u30fc\u306e\u9078\u629e\u306b\u3088\u308a\u3001\u542b\u307e\u308c\u308b\u5217\u306e\u5c5e\u6027\u304c\u3059\u3079\u3066\u81ea\u52d5\u7684\u306b\u9078\u629e\u3055\u308c\u307e\u3059\u3002", // HINT_ATTRS
            "\u62e1\u5f35\u3059\u308b\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e:", // SELECT_EXTENDEDOBJECT
            "m:n\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u306f\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // ERR_NO_ENTITY
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u95a2\u9023\u5143\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306b\u5bfe\u3059\u308b\u95a2\u9023\u5143\u30ed\u30fc\u30eb\u5c5e\u6027\u9593\u3067\u4e0d\u4e00\u81f4\u304c\u3042\u308a\u307e\u3057\u305f\u3002", // ERR_SRC_ATTR_MISMATCH
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u95a2\u9023\u5148\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306b\u5bfe\u3059\u308b\u95a2\u9023\u5148\u30ed\u30fc\u30eb\u5c5e\u6027\u9593\u3067\u4e0d\u4e00\u81f4\u304c\u3042\u308a\u307e\u3057\u305f\u3002", // ERR_DST_ATTR_MISMATCH
            "\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u306e\u307f\u3001\u4ea4\u5dee\u306e\u8a73\u7d30\u3092\u7de8\u96c6\u3067\u304d\u307e\u3059\u3002", // ERR_WHEN_NOT_MANYTOMANY
            "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u306e\u5c5e\u6027\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // HINT_INTERSECT_PANEL
            "\u3053\u306e\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u4ea4\u5dee\u90e8\u8868\u306b\u30de\u30c3\u30d7\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u9078\u629e", // HINT_INTERSECT_ENTITY
            "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e\u7d50\u5408\u3092\u5b9a\u7fa9\u3059\u308b\u5c5e\u6027\u3092\u8ffd\u52a0", // HINT_INTERSECT_SRC_ATTRS
            "\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e\u7d50\u5408\u3092\u5b9a\u7fa9\u3059\u308b\u5c5e\u6027\u3092\u8ffd\u52a0", // HINT_INTERSECT_DST_ATTRS
            "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u95a2\u9023\u3059\u308b1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u751f\u6210", // LABEL_INTERSECT_GEN_ASSOCS
            "\u95a2\u9023\u5143(&S)", // INTERSECT_SRC_ASSOC
            "\u95a2\u9023\u5148(&D)", // INTERSECT_DST_ASSOC
            "\u95a2\u9023\u5143", // INTERSECT_SRC_ASSOCX
            "\u95a2\u9023\u5148", // INTERSECT_DST_ASSOCX
            "\u95a2\u9023\u5143\u30ed\u30fc\u30eb\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_INTERSECT_SRC_ASSOC
            "\u95a2\u9023\u5148\u30ed\u30fc\u30eb\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_INTERSECT_DST_ASSOC
            "\u95a2\u9023\u5143\u307e\u305f\u306f\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e1\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u3001\u95a2\u9023\u5143\u3001\u95a2\u9023\u5148\u307e\u305f\u306f\u305d\u306e\u4e21\u65b9\u304a\u3088\u3073\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // HINT_INTERSECT_GEN_ASSOCS
            "\u95a2\u9023\u3059\u308b\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u751f\u6210", // INTERSECT_GEN_ASSOCS_PANEL
            "\u95a2\u9023\u5143\u3068\u95a2\u9023\u5148\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // NEED_CARDINALITY
            "\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3059\u308b\u5834\u5408\u3001\u5bfe\u5fdc\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", // NEED_ACCESSOR_NAME
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002", // VALIDATE_ASSOC_ERROR
            "{1}\u3067\u540d\u524d: {0}\u304c\u91cd\u8907\u3057\u3066\u3044\u307e\u3059\u3002", // DUPLICATENAMEERROR
            "\u4e0d\u6b63\u306a\u540d\u524d: {0}", // ILLEGALNAMEERROR
            "\u95a2\u9023\u5143{0}", // SOURCE_FMT
            "\u95a2\u9023\u5148{0}", // DESTINATION_FMT
            "\u3053\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u306f\u30ad\u30fc{0}\u3068\u7af6\u5408\u3059\u308b\u306e\u3067\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002", // INVALID_CARDINALITY_UNIQUE_KEY
            "\u4e3b\u30ad\u30fc\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b*\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002", // INVALID_CARDINALITY_PRIMARY_KEY
            "\u5fc5\u9808\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b0..1\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002", // INVALID_CARDINALITY_ATTRIBUTE_MANDATORY
            "\u4e00\u610f\u5c5e\u6027\u3092\u6301\u3064\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u306b\u5bfe\u3059\u308b*\u306e\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3\u3092\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002", // INVALID_CARDINALITY_ATTRIBUTE_UNIQUE
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u554f\u5408\u305b\u306e\u7de8\u96c6", // SQLPanel
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u95a2\u9023\u4ed8\u3051\u3001\u69cb\u6210\u3057\u3001\u305d\u308c\u3089\u306e\u95a2\u4fc2\u3059\u3079\u3066\u3092\u53d6\u5f97\u3057\u307e\u3059\u3002", // ASSOC_HINT
            "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3(&C):", // SELECT_CARDINALITY
            "\u30bd\u30fc\u30b9\u5c5e\u6027\u306e\u9078\u629e(&S):", // SELECT_SOURCE
            "\u95a2\u9023\u5148\u5c5e\u6027\u306e\u9078\u629e(&T):", // SELECT_DEST
            "\u4ea4\u5dee\u5c5e\u6027\u306e\u9078\u629e(&I):", // SELECT_INTER
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u95a2\u9023\u5143\u3068\u95a2\u9023\u5148\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u306e\u5404\u7d44\u5408\u305b\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // MAIN_HINT
            "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3068\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6b21\u306b\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3068\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // MAIN_HINT_MANY
            "\u524a\u9664(&R)", // REMOVE_BUTTON
            "\u8ffd\u52a0(&A)", // ADD_BUTTON
            "\u524a\u9664(&M)", // REMOVE_BUTTON_LEFT
            "\u8ffd\u52a0(&D)", // ADD_BUTTON_LEFT
            "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)", // INTER_ATTR_HEADER
            "\u95a2\u9023\u5143", // ATTR_LEFT_HEADER
            "\u95a2\u9023\u5148", // ATTR_RIGHT_HEADER
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5c5e\u6027\u304c\u73fe\u5728\u3042\u308a\u307e\u305b\u3093\u3002\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // NO_ATTRS_ERROR
            "\u8b66\u544a: \u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304c\u4e0d\u5b8c\u5168\u3067\u3059\u3002\u5c5e\u6027\u306e\u306a\u3044\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002", // NO_ATTRS_WARNING
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u91cd\u8907\u3057\u305f\u5c5e\u6027\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002", // DUP_ATTRS_ERROR
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u5c5e\u6027\u306e\u4e00\u610f\u306e\u30da\u30a2\u304c\u5c11\u306a\u304f\u3068\u30821\u3064\u5fc5\u8981\u3067\u3059\u3002", // UNIQUE_ATTRS_ERROR
            "\u5c5e\u6027\u30bf\u30a4\u30d7\u304c\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002", // ATTR_TYPEMATCH_ERROR
            "\u5c5e\u6027\u5b9a\u7fa9\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", // BAD_ATTRS_ERROR
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002", // SEL_SRC_DEST
            "\u8b66\u544a: \u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e1\u3064\u4ee5\u4e0a\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u3078\u306e\u5909\u66f4\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304c\u8aad\u53d6\u308a\u5c02\u7528\u306e\u5834\u5408\u306f\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002", // ASSOC_READONLY_ENTITY
            "0..1\u5bfe*", // ZERO_TO_MANY
            "1\u5bfe*", // ONE_TO_MANY
            "1\u5bfe1", // ONE_TO_ONE
            "*\u5bfe*", // MANY_TO_MANY
            "0..1\u5bfe0..1", // ZERO_TO_ZERO
            "0..1\u5bfe1", // ZERO_TO_ONE
            "1\u5bfe0..1", // ONE_TO_ZERO
            "*\u5bfe1", // MANY_TO_ONE
            "*\u5bfe0..1", // MANY_TO_ZERO
            "1\u5bfe1..*", // ONE_TO_ONEMANY
            "\u30d0\u30a4\u30f3\u30c9\u6e08", // BOUND
            "\u95a2\u9023\u5143:", // SRC_ENTITY
            "\u95a2\u9023\u5148:", // DST_ENTITY
            "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)(&I):", // SELECT_INTERSECTION
            "\u95a2\u9023\u5143\u306e\u5c5e\u6027:", // SRC_ATTR
            "\u95a2\u9023\u5148\u306e\u5c5e\u6027:", // DST_ATTR
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u5b9a\u7fa9\u3059\u308b\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059\u3002", // INTERSECTION_HINT
            "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)", // INTERSECTION_ENTITY_PANEL
            "\u95a2\u9023\u5143", // SRC_HEADER
            "\u95a2\u9023\u5148", // DST_HEADER
            "\u4ea4\u5dee(\u5171\u901a\u90e8\u5206)", // INT_HEADER
            "\u591a\u5bfe\u591a\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u305f\u3081\u306e\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002", // SEL_INTERSECT_ERROR
            "\u4ea4\u5dee\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\u5909\u66f4\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u8aad\u53d6\u308a\u5c02\u7528\u306e\u5834\u5408\u306f\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002", // INTER_READONLY_ENTITY
            "\u4ea4\u5dee\u5c5e\u6027\u306e1\u3064\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u305d\u306e\u30bf\u30a4\u30d7\u304c\u95a2\u9023\u5143\u307e\u305f\u306f\u95a2\u9023\u5148\u306e\u5c5e\u6027\u30bf\u30a4\u30d7\u3068\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002", // INTER_ATTR_ERROR
            "\u95a2\u9023\u5143\u30a2\u30af\u30bb\u30c3\u30b5", // SRC_ACCESSOR
            "\u95a2\u9023\u5148\u30a2\u30af\u30bb\u30c3\u30b5", // DST_ACCESSOR
            "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_ACCESSOR_SRC_CHECK
            "\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u751f\u6210\u3059\u308b\u306b\u306f\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_ACCESSOR_DST_CHECK
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5143\u3067\u516c\u958b\u3055\u308c\u308b\u5834\u5408\u3001\u6709\u52b9\u306a\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u300d\u3092\u5165\u529b\u3057\u307e\u3059\u3002", // TIP_ACCESSOR_NAME_SRC_EDIT
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u95a2\u9023\u5148\u3067\u516c\u958b\u3055\u308c\u308b\u5834\u5408\u3001\u6709\u52b9\u306a\u300c\u30a2\u30af\u30bb\u30c3\u30b5\u540d\u300d\u3092\u5165\u529b\u3057\u307e\u3059\u3002", // TIP_ACCESSOR_NAME_DST_EDIT
            "2\u3064\u306e\u30a8\u30f3\u30c8\u30ea\u9593\u3067\u30b3\u30f3\u30dd\u30b8\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u53ef\u80fd\u306b\u3057\u307e\u3059\u3002", // HINT_COMPOSITION
            "\u516c\u958b(&X): {0}", // EXPOSE_ACCESSOR
            "\u516c\u958b(&P): {0}", // EXPOSE_ACCESSOR2
            "\u30a2\u30af\u30bb\u30c3\u30b5\u540d(&S):", // ACCESSOR_
            "\u30a2\u30af\u30bb\u30c3\u30b5\u540d(&R):", // ACCESSOR2_
            "\u30ab\u30b9\u30b1\u30fc\u30c9\u66f4\u65b0\u30ad\u30fc\u5c5e\u6027(&U)", // CASCADE_UPDATE
            "\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3067\u5916\u90e8\u30ad\u30fc\u5c5e\u6027\u3092\u5909\u66f4\u3059\u308b\u5834\u5408\u3001\u3053\u308c\u3089\u306e\u5c5e\u6027\u306e\u30ab\u30b9\u30b1\u30fc\u30c9\u66f4\u65b0\u3092\u3059\u3079\u3066\u306e\u5b9b\u5148\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5b9f\u88c5\u3059\u308b\u3088\u3046\u306b\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // TIP_CASCADE_UPDATE
            "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ad\u30fc\u5236\u7d04\u306e\u4f7f\u7528(&K)", // USE_DB_KEY
            "\u3053\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u57fa\u3065\u304f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5236\u7d04\u3092\u751f\u6210\u3057\u307e\u3059\u3002", // TIP_USE_DB_KEY
            "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u7528\u306b\u6700\u9069\u5316(&M)", // DB_CASCADE_DELETE
            "\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u306e\u5b9f\u88c5(&I)", // DELETE_CONTAINEE
            "\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u306e\u30ed\u30c3\u30af(&L)", // LOCK_TOP_MASTER
            "\u30c8\u30c3\u30d7\u30ec\u30d9\u30eb\u306e\u5c65\u6b74\u5217\u306e\u66f4\u65b0(&D)", // UPDATE_HISTORY_COLUMN
            "\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u524a\u9664\u3059\u308b\u5834\u5408\u3001\u5b9b\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u884c\u3092\u524a\u9664\u3059\u308b\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u3092\u4f7f\u7528\u3059\u308b\u305f\u3081\u306b\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9DML\u3092\u6700\u9069\u5316\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // HINT_DB_CASCADE_DELETE
            "\u30e9\u30f3\u30bf\u30a4\u30e0\u304c\u30bd\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u524a\u9664\u3059\u308b\u524d\u306b\u3001\u6700\u521d\u306b\u5b9b\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u3059\u3079\u3066\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001\u300c\u30ab\u30b9\u30b1\u30fc\u30c9\u524a\u9664\u306e\u5b9f\u88c5\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // HINT_DELETE_CONTAINEE
            "\u5b50\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u66f4\u65b0\u3059\u308b\u524d\u306b\u3001\u3053\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u968e\u5c64\u306e\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u30ed\u30c3\u30af\u3057\u307e\u3059\u3002", // HINT_LOCK_TOP_MASTER
            "\u5b50\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u66f4\u65b0\u3059\u308b\u524d\u306b\u3001\u3053\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u968e\u5c64\u306e\u6700\u4e0a\u4f4d\u30b3\u30f3\u30c6\u30ca\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u5c65\u6b74\u5217\u3092\u66f4\u65b0\u3057\u307e\u3059\u3002", // HINT_UPDATE_HISTORY_COLUMN_MASTER
            "\u30ab\u30b9\u30b1\u30fc\u30c9\u691c\u8a3c", // CASCADE_VALIDATION
            "\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&C)", // COMPOSITION
            "\u8b66\u544a: \u6b21\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306f\u8aad\u53d6\u308a\u5c02\u7528\u3067\u4fdd\u5b58\u3067\u304d\u306a\u3044\u305f\u3081\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ad\u30fc\u5236\u7d04\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002", // READONLY_ENTITY_KEY_ERROR
            "\u8b66\u544a: \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3{0}\u304c\u8907\u6570\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u3042\u308a\u307e\u3059\u3002\u3053\u308c\u306b\u306f\u3001\u30bb\u30ab\u30f3\u30c0\u30ea\u30fb\u30de\u30b9\u30bf\u30fc\u7528\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30ab\u30b9\u30bf\u30e0\u30fb\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u7ba1\u7406\u304c\u5fc5\u8981\u3067\u3059\u3002", // MULTIPLE_MASTERS_WARNING
            "\u6709\u52b9\u65e5\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&E)", // IS_EFFECTIVE_DATED
            "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u307e\u305f\u306f\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304c\u3001\u6709\u52b9\u65e5\u306b\u57fa\u3065\u3044\u3066\u30a2\u30af\u30bb\u30b9\u3059\u308b\u3088\u3046\u306b\u6307\u5b9a\u3059\u308b\u306b\u306f\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // HINT_IS_EFFECTIVE_DATED
            "\u30ed\u30c3\u30af\u30fb\u30ec\u30d9\u30eb:", // LOCK_LEVEL
            "\u306a\u3057(&O)", // LOCK_NONE
            "\u30b3\u30f3\u30c6\u30ca\u306e\u30ed\u30c3\u30af(&T)", // LOCK_MASTER
            "\u5b50\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u66f4\u65b0\u3059\u308b\u524d\u306b\u3001\u3053\u306e\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u968e\u5c64\u306e\u30b3\u30f3\u30c6\u30ca\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u30ed\u30c3\u30af\u3057\u307e\u3059\u3002", // HINT_LOCK_MASTER
            "\u52d5\u4f5c", // BEHAVIOR
            "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d3\u30e5\u30fc", // CUSTOM_VIEW_PANEL
            "\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u884c\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u554f\u5408\u305b\u306e\u5fae\u8abf\u6574\u3092\u884c\u3046\u969b\u306b\u4f7f\u7528\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30d9\u30fc\u30b9\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002", // CUSTOM_VO_HINT
            "\u95a2\u9023\u5143\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // SRC_EO
            "\u95a2\u9023\u5148\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // DST_EO
            "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f7f\u7528(&C)", // USE_CUSTOM_VO
            "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f7f\u7528(&U)", // USE_CUSTOM_VO2
            "\u30bd\u30fc\u30b9\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e(&S):", // SELECT_SRC_VO
            "\u95a2\u9023\u5148\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e(&N):", // SELECT_DST_VO
            "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3059\u308b\u304b\u3001\u30ab\u30b9\u30bf\u30e0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f7f\u7528\u306e\u9078\u629e\u3092\u89e3\u9664\u3057\u307e\u3059\u3002", // NO_CUSTOM_VIEW_ERROR
    };

}
