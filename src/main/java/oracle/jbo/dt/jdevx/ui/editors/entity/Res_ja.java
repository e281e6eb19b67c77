/*
 * Holds a fixed table of 128 display strings, all written as Unicode escapes, together with int
 * constants that give each string's position in that table. Each constant's value equals the index
 * of its string in contents, counted from zero with no gaps. The strings are grouped by topic:
 * attributes, validators, authorization, business events, business logic groups, database
 * constraints, undo labels, alternate keys and validator menu items. The order of entries is the
 * only link between a constant and its text. Inserting, removing or moving one entry shifts every
 * later constant onto the wrong string. No compile-time check catches this.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final and holds no instance state, so the whole class is the static constants, the
 * static array and the one accessor below.
 */
public final class Res_ja extends ArrayResourceBundle {

    /**
     * Indexes run from 0 here up to DELETE_VALIDATOR_ITEM at 127, one step at a time. That matches
     * the 128 entries of contents one for one; a skipped or repeated number would misalign every
     * key after it.
     */
    public static final int ATTRIBUTES = 0;

    public static final int NAME = 1;

    /**
     * The escaped text stored at index 2 is identical to the text at VALIDATOR_TYPE (34) and
     * AUTHORIZATION_TYPE (56). Each key still owns its own slot, so editing one of them leaves the
     * other two unchanged.
     */
    public static final int TYPE = 2;

    public static final int COLUMN = 3;

    public static final int ENTITY = 4;

    public static final int EXTEND = 5;

    public static final int INFO = 6;

    public static final int COLUMN_TYPE = 7;

    /**
     * Indexes 8 through 11 are the four attribute tooltips, in the same order as their entries on
     * the second line of the array. ATTR_FROM_TABLE follows at 12 as the first entry on the next
     * line.
     */
    public static final int NEW_ATTR_TOOLTIP = 8;

    public static final int EDIT_ATTR_TOOLTIP = 9;

    public static final int DELETE_ATTR_TOOLTIP = 10;

    public static final int ATTR_FROM_TABLE_TOOLTIP = 11;

    /**
     * The entry at 12 is the only one in the attribute group that ends with "...". The matching
     * tooltip at 11 is a separate, longer string.
     */
    public static final int ATTR_FROM_TABLE = 12;

    public static final int OVERRIDE_ATTR_TOOLTIP = 13;

    public static final int OVERRIDE_ATTR = 14;

    /**
     * The "// Commands" marker inside the array sits just before index 15, where this command
     * block starts. The block runs through OVERRIDE_ATTR_COMMAND at 19.
     */
    public static final int DELETE_ATTRIBUTES_COMMAND = 15;

    public static final int ADD_ATTRIBUTES_COMMAND = 16;

    public static final int ADD_TABLE_ATTRIBUTES_COMMAND = 17;

    public static final int EDIT_ATTRIBUTES_COMMAND = 18;

    public static final int OVERRIDE_ATTR_COMMAND = 19;

    /**
     * The in-array comment "ResId EO_ATTRIBUTES_HINT" only labels the entry at 20. It has no
     * effect on lookup, which depends on position alone, so such labels can drift out of step if
     * entries are moved.
     */
    public static final int EO_ATTRIBUTES_HINT = 20;

    public static final int MOVE_ATTRIBUTES_COMMAND = 21;

    /**
     * EXTENDS shares an array line with MOVE_ATTRIBUTES_COMMAND (21) as the second entry. The
     * "Ids: MOVE_ATTRIBUTES_COMMAND" marker above that line names only the first of the two.
     */
    public static final int EXTENDS = 22;

    public static final int OVERRIDES = 23;

    public static final int ENTITY_HINT = 24;

    public static final int BUSLOGIC_UNIT_HINT = 25;

    /**
     * Indexes 26 through 29 occupy one array line. The label at 26 and the one at 27 both end with
     * a colon, while the edit and tooltip strings at 28 and 29 do not.
     */
    public static final int DBOBJECT_LABEL = 26;

    public static final int PROPERTY_SET = 27;

    public static final int DBOBJECT_EDIT = 28;

    public static final int DBOBJECT_TOOLTIP = 29;

    public static final int EDIT_JAVA_OPTIONS_COMMAND = 30;

    public static final int VALIDATORS = 31;

    public static final int EO_VALIDATORS = 32;

    /**
     * VALIDATORS, EO_VALIDATORS, VALIDATOR and VALIDATOR_TYPE (31 to 34) share one array line
     * after the lone entry at 30.
     */
    public static final int VALIDATOR = 33;

    public static final int VALIDATOR_TYPE = 34;

    public static final int ADD_VALIDATOR = 35;

    public static final int EDIT_VALIDATOR = 36;

    public static final int DELETE_VALIDATOR = 37;

    /**
     * The entry at 38 ends with a {0} placeholder in the java.text.MessageFormat style. Whatever
     * formats it is expected to supply one argument, which lands after the colon.
     */
    public static final int VALIDATOR_HEADING = 38;

    public static final int DELETE_VALIDATORS_COMMAND = 39;

    /**
     * The text at 40 is the same escaped string as ADD_VALIDATOR at 35, and EDIT_VALIDATOR_COMMAND
     * at 41 repeats EDIT_VALIDATOR at 36. They remain separate keys.
     */
    public static final int ADD_VALIDATOR_COMMAND = 40;

    public static final int EDIT_VALIDATOR_COMMAND = 41;

    public static final int MOVE_VALIDATORS_COMMAND = 42;

    public static final int VALIDATORS_HINT = 43;

    public static final int EO_VALIDATORS_HINT = 44;

    public static final int BUSINESS_RULES = 45;

    public static final int RULES_HINT = 46;

    public static final int EXECUTION_ORDER = 47;

    /**
     * The entry at 48 is "{0}" followed by a trailing space inside the literal. Any formatted
     * result keeps that space after the argument.
     */
    public static final int EXECUTION_ORDER_TITLE = 48;

    public static final int EXECUTION_ORDER_TOOL_TIP = 49;

    /**
     * The entry at 50 carries one {0} placeholder after a colon. The plain entry at 51 follows it
     * on the same array line.
     */
    public static final int GROOVY_EXPRESSION = 50;

    public static final int GROOVY_TEST = 51;

    /**
     * The entry at 52 contains an ampersand followed by E in parentheses. The same "(&E)" sequence
     * appears in the edit menu label at 126.
     */
    public static final int GROOVY_TEST_MNEMONIC = 52;

    public static final int GROOVY_TEST_TOOLTIP = 53;

    /**
     * The entries at 54 and 55 hold the same escaped string. AUTHORIZATIONS and AUTHORIZATION
     * therefore show identical text while remaining distinct indexes.
     */
    public static final int AUTHORIZATIONS = 54;

    public static final int AUTHORIZATION = 55;

    public static final int AUTHORIZATION_TYPE = 56;

    public static final int ADD_AUTHORIZATION = 57;

    public static final int EDIT_AUTHORIZATION = 58;

    public static final int DELETE_AUTHORIZATION = 59;

    /**
     * The entry at 60 follows the same one-placeholder heading pattern as VALIDATOR_HEADING at 38
     * and ALTKEY_HEADING at 112.
     */
    public static final int AUTHORIZATION_HEADING = 60;

    public static final int DELETE_AUTHORIZATIONS_COMMAND = 61;

    public static final int ADD_AUTHORIZATION_COMMAND = 62;

    public static final int EDIT_AUTHORIZATION_COMMAND = 63;

    /**
     * The "Hint: AUTHORIZATIONS_HINT" marker labels the entry at 64, the last of the authorization
     * group. The business event strings start at 65.
     */
    public static final int AUTHORIZATIONS_HINT = 64;

    public static final int BUSEVENTS = 65;

    public static final int BUSEVENTS_DEFS = 66;

    public static final int BUSEVENTS_PUB = 67;

    public static final int BUSEVENTS_COND = 68;

    public static final int BUSEVENTS_EVENTNAME = 69;

    public static final int BUSEVENTS_EVENT = 70;

    public static final int BUSEVENTS_EVENTPOINT = 71;

    /**
     * BUSEVENTS_CUNDITION at 72 and BUSEVENTS_COND at 68 point to different escaped strings. The
     * two names are not interchangeable.
     */
    public static final int BUSEVENTS_CUNDITION = 72;

    /**
     * The entry at 73 is the same escaped string as ATTRIBUTES at 0 and ALTKEY_ATTRIBUTES at 117.
     */
    public static final int BUSEVENTS_ATTRIBUTE = 73;

    public static final int BUSEVENTS_VALUE = 74;

    public static final int BUSEVENTS_TOPHINT = 75;

    public static final int BUSEVENTS_CONDHINT = 76;

    /**
     * The business event block keeps this order: six tooltips (77 to 82), two hints (83 and 84),
     * then four commands (85 to 88). The bare "// Hints" marker in the array sits between 82 and
     * 83.
     */
    public static final int BUSEVENTS_NEW_DEF_TOOLTIP = 77;

    public static final int BUSEVENTS_EDIT_DEF_TOOLTIP = 78;

    public static final int BUSEVENTS_DELETE_DEF_TOOLTIP = 79;

    public static final int BUSEVENTS_NEW_PUB_TOOLTIP = 80;

    public static final int BUSEVENTS_EDIT_PUB_TOOLTIP = 81;

    public static final int BUSEVENTS_DELETE_PUB_TOOLTIP = 82;

    public static final int BUSEVENTS_DEFS_HINT = 83;

    public static final int BUSEVENTS_PUBS_HINT = 84;

    public static final int BUSEVENTS_DEF_ADD_COMMAND = 85;

    public static final int BUSEVENTS_DEF_EDIT_COMMAND = 86;

    public static final int BUSEVENTS_DEF_DELETE_COMMAND = 87;

    public static final int BUSEVENTS_PUB_EDIT_COMMAND = 88;

    /**
     * Business logic group strings run from 89 to 99 as three labels, three tooltips, one hint at
     * 95 and four commands. The hint at 95 is a single long literal.
     */
    public static final int BUSLOGIC_GROUPS = 89;

    public static final int BUSLOGIC_GROUPNAME = 90;

    public static final int BUSLOGIC_GROUPATTRNAME = 91;

    public static final int BUSLOGIC_NEW_GROUP_TOOLTIP = 92;

    public static final int BUSLOGIC_EDIT_GROUP_TOOLTIP = 93;

    public static final int BUSLOGIC_DELETE_GROUP_TOOLTIP = 94;

    public static final int BUSLOGIC_GROUPS_HINT = 95;

    public static final int BUSLOGIC_GROUP_ADD_COMMAND = 96;

    public static final int BUSLOGIC_GROUP_EDIT_COMMAND = 97;

    public static final int BUSLOGIC_GROUP_DELETE_COMMAND = 98;

    public static final int BUSLOGIC_GROUP_MOVE_COMMAND = 99;

    /**
     * DB_CONSTRAINTS at 100 and VALIDATOR_MANDATORY at 101 share one array line.
     */
    public static final int DB_CONSTRAINTS = 100;

    public static final int VALIDATOR_MANDATORY = 101;

    /**
     * The entry at 102 has two placeholders, {0} and {1}, inside parentheses, while the entry at
     * 103 has only {0}. For example, formatting 102 with the arguments 10 and 2 gives "(10,2)"
     * after the label, and formatting 103 with 10 gives "(10)".
     */
    public static final int VALIDATOR_PRECISION = 102;

    public static final int VALIDATOR_PRECISION_NOSCALE = 103;

    public static final int TUNING = 104;

    /**
     * The "// Undo strings" marker covers indexes 105 to 107 in this order. TUNING at 104 sits
     * just before it on the precision line.
     */
    public static final int UPDATE_BATCH_UNDO = 105;

    public static final int RETAIN_ASSOC_ACCESSOR_UNDO = 106;

    public static final int BATCH_THRESHOLD_UNDO = 107;

    public static final int ALTKEYS = 108;

    public static final int ADD_ALTKEY = 109;

    public static final int EDIT_ALTKEY = 110;

    public static final int DELETE_ALTKEY = 111;

    /**
     * The entry at 112 is the alternate-key heading with one {0} placeholder. It closes the
     * five-entry line that begins with ALTKEYS at 108.
     */
    public static final int ALTKEY_HEADING = 112;

    /**
     * The text at 113 matches DELETE_ALTKEY at 111. In the same way, 114 matches ADD_ALTKEY at 109
     * and 115 matches EDIT_ALTKEY at 110.
     */
    public static final int DELETE_ALTKEY_COMMAND = 113;

    public static final int ADD_ALTKEY_COMMAND = 114;

    public static final int EDIT_ALTKEY_COMMAND = 115;

    public static final int ALTKEY_NAME = 116;

    public static final int ALTKEY_ATTRIBUTES = 117;

    public static final int ALTKEY_HINT = 118;

    public static final int DATA_SOURCE = 119;

    /**
     * The entry at 120 embeds an HTML anchor whose attribute quotes are escaped with backslashes
     * so they stay inside the Java literal. Any edit to that markup must keep those escapes or the
     * array will not compile.
     */
    public static final int SERVICE_EO_HINT = 120;

    /**
     * Indexes 121 to 123 are the validator tooltips and share one array line. The page hint at 124
     * follows on its own line.
     */
    public static final int NEW_VAL_TOOLTIP = 121;

    public static final int EDIT_VAL_TOOLTIP = 122;

    public static final int DELETE_VAL_TOOLTIP = 123;

    public static final int VALIDATORS_PAGE_HINT = 124;

    /**
     * The last three entries, 125 to 127, come after the "// Menu labels" marker. Each ends with
     * "..." and contains an ampersand-letter pair in parentheses. A new key has to be appended as
     * constant 128 together with a matching entry at the end of contents.
     */
    public static final int NEW_VALIDATOR_ITEM = 125;

    public static final int EDIT_VALIDATOR_ITEM = 126;

    public static final int DELETE_VALIDATOR_ITEM = 127;

    private static final Object[] contents = { "\u5c5e\u6027", "\u540d\u524d", "\u30bf\u30a4\u30d7", "\u5217", "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3", "\u62e1\u5f35\u5bfe\u8c61",

    "\u60c5\u5831", "\u5217\u30bf\u30a4\u30d7", "\u65b0\u898f\u5c5e\u6027\u306e\u4f5c\u6210", "\u9078\u629e\u3057\u305f\u5c5e\u6027\u306e\u7de8\u96c6", "\u9078\u629e\u3057\u305f\u5c5e\u6027\u306e\u524a\u9664", "\u8868\u306e\u5217\u304b\u3089\u65b0\u898f\u5c5e\u6027\u3092\u4f5c\u6210",

    "\u8868\u304b\u3089\u8ffd\u52a0...", "\u62e1\u5f35\u6e08\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304b\u3089\u7d99\u627f\u3057\u305f\u5c5e\u6027\u306e\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9", "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9",

    // Commands
    "\u5c5e\u6027\u306e\u524a\u9664", "\u5c5e\u6027\u306e\u8ffd\u52a0", "\u8868\u304b\u3089\u306e\u5c5e\u6027\u306e\u8ffd\u52a0",

    "\u5c5e\u6027\u306e\u7de8\u96c6",
            "\u7d99\u627f\u3057\u305f\u5c5e\u6027\u306e\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9",

            // Hints: ResId EO_ATTRIBUTES_HINT
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u5c5e\u6027\u306f\u3001\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5185\u306e\u5217\u306b\u57fa\u3065\u304f\u304b\u4e00\u6642\u7684\u306a\u5024\u306b\u57fa\u3065\u304f\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002",

            // Ids: MOVE_ATTRIBUTES_COMMAND
            "\u5c5e\u6027\u306e\u4e26\u66ff\u3048", "\u62e1\u5f35\u6e08",

            "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u6e08",
    // Hints: ENTITY_HINT
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u304a\u3088\u3073\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a18\u61b6\u57df\u306e\u8a73\u7d30\u3092\u30ab\u30d7\u30bb\u30eb\u5316\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",

    // Hints:BUSLOGIC_UNIT_HINT
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u306f\u3001\u30d9\u30fc\u30b9\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5916\u3067\u4fdd\u6301\u3055\u308c\u308b\u95a2\u9023\u3059\u308b\u691c\u8a3c\u30ed\u30b8\u30c3\u30af\u306e\u30bb\u30c3\u30c8\u3092\u30ab\u30d7\u30bb\u30eb\u5316\u3059\u308b\u3082\u306e\u3067\u3042\u308a\u3001\u52d5\u7684\u306b\u6709\u52b9\u5316\u3067\u304d\u307e\u3059\u3002",

    "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8:", "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u7de8\u96c6", "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u306e\u7de8\u96c6",

    "Java\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u9078\u629e",
            "\u30d0\u30ea\u30c7\u30fc\u30bf", "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u691c\u8a3c\u30eb\u30fc\u30eb", "\u691c\u8a3c\u30eb\u30fc\u30eb", "\u30bf\u30a4\u30d7",

            "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0", "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u7de8\u96c6", "\u30d0\u30ea\u30c7\u30fc\u30bf\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",

            "\u691c\u8a3c\u30eb\u30fc\u30eb: {0}", "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u524a\u9664", "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0", "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u7de8\u96c6",

            // Commands: MOVE_VALIDATORS_COMMAND
            "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u4e26\u66ff\u3048",

            // Hint resources: VALIDATORS_HINT
            "\u65b0\u898f\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u65b0\u3057\u3044\u691c\u8a3c\u30eb\u30fc\u30eb\u3092\u9069\u7528\u3057\u307e\u3059\u3002",

            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ec\u30d9\u30eb\u3067\u5b9f\u884c\u3055\u308c\u308b\u5ba3\u8a00\u7684\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0\u304a\u3088\u3073\u7de8\u96c6\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002\u30eb\u30fc\u30eb\u306f\u3001\u4e8b\u524d\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u3082\u306e\u3067\u3082\u3001\u72ec\u81ea\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30eb\u30fc\u30eb\u3067\u3082\u304b\u307e\u3044\u307e\u305b\u3093",

            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30eb\u30fc\u30eb",

            "\u5c5e\u6027\u306e\u5f0f\u30ce\u30fc\u30c9\u307e\u305f\u306f\u305d\u306e\u30d0\u30ea\u30c7\u30fc\u30bf\u3092\u9078\u629e\u3057\u3001\u5f0f\u3092\u7de8\u96c6\u3057\u3066\u304f\u3060\u3055\u3044",

            "\u5b9f\u884c\u9806\u5e8f\u306e\u8a2d\u5b9a...", "\u5b9f\u884c\u9806\u5e8f: {0} ", "\u30d0\u30ea\u30c7\u30fc\u30bf\u306e\u5b9f\u884c\u9806\u5e8f\u306e\u8a2d\u5b9a",

            "\u30b9\u30af\u30ea\u30d7\u30c8\u5f0f: {0}", "\u30c6\u30b9\u30c8",

            "\u30c6\u30b9\u30c8(&E)",

            "\u30c6\u30b9\u30c8\u5f0f",

            "\u8a8d\u53ef",
            "\u8a8d\u53ef",

            "\u30bf\u30a4\u30d7",

            "\u8a8d\u53ef\u306e\u8ffd\u52a0",

            "\u8a8d\u53ef\u306e\u7de8\u96c6", "\u8a8d\u53ef\u306e\u524a\u9664",

            "\u8a8d\u53ef: {0}",

            "\u8a8d\u53ef\u306e\u524a\u9664", "\u8a8d\u53ef\u306e\u8ffd\u52a0", "\u8a8d\u53ef\u306e\u7de8\u96c6",

            // Hint: AUTHORIZATIONS_HINT
            "\u8aad\u53d6\u308a\u5c02\u7528\u306e\u8ffd\u52a0\u304a\u3088\u3073\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u6a29\u9650\u306e\u66f4\u65b0\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",

            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a4\u30d9\u30f3\u30c8", "\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9", "\u30a4\u30d9\u30f3\u30c8\u516c\u958b", "\u547c\u51fa\u3057\u6761\u4ef6",

            "\u30a4\u30d9\u30f3\u30c8\u540d", "\u30a4\u30d9\u30f3\u30c8", "\u30a4\u30d9\u30f3\u30c8\u30fb\u30dd\u30a4\u30f3\u30c8",

            "\u6761\u4ef6",

            "\u5c5e\u6027",

            "\u5024",

            // Hints: BUSEVENTS_TOPHINT
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a4\u30d9\u30f3\u30c8\u3092\u5b9a\u7fa9\u3057\u3001SOA\u306b\u767a\u884c\u3057\u307e\u3059",

            // Hints: BUSEVENTS_CONDHINT
            "\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u3001\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u3092\u6307\u5b9a\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u30fb\u30dd\u30a4\u30f3\u30c8\u3067\u547c\u3073\u51fa\u3059\u305f\u3081\u306e\u6761\u4ef6\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\u8907\u6570\u306e\u6761\u4ef6\u3092\u5b9a\u7fa9\u3057\u305f\u5834\u5408\u3001\u30a4\u30d9\u30f3\u30c8\u3092\u547c\u3073\u51fa\u3059\u305f\u3081\u306b\u306f\u3044\u305a\u308c\u304b1\u3064\u306e\u6761\u4ef6\u3092\u6e80\u305f\u3059\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",

            // Commands: BUSEVENTS_NEW_DEF_TOOLTIP
            "\u65b0\u898f\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u4f5c\u6210",

            "\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u7de8\u96c6",

            "\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u524a\u9664",

            "\u65b0\u898f\u30a4\u30d9\u30f3\u30c8\u516c\u958b\u306e\u4f5c\u6210",

            "\u30a4\u30d9\u30f3\u30c8\u516c\u958b\u306e\u7de8\u96c6",

            "\u9078\u629e\u3057\u305f\u30a4\u30d9\u30f3\u30c8\u516c\u958b\u306e\u524a\u9664",
            // Hints
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u8ffd\u52a0\u304a\u3088\u3073\u7de8\u96c6\u306b\u4f7f\u7528\u3057\u307e\u3059",

            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a4\u30d9\u30f3\u30c8\u306e\u516c\u958b\u306b\u4f7f\u7528\u3057\u307e\u3059",

            "\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u8ffd\u52a0",

            "\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u7de8\u96c6",

            "\u30a4\u30d9\u30f3\u30c8\u5b9a\u7fa9\u306e\u524a\u9664",

            "\u30a4\u30d9\u30f3\u30c8\u516c\u958b\u306e\u7de8\u96c6",

            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7", "\u30b0\u30eb\u30fc\u30d7\u540d", "\u30b0\u30eb\u30fc\u30d7\u8b58\u5225\u5b50\u5c5e\u6027",

            // Commands: BUSLOGIC_NEW_GROUP_TOOLTIP
            "\u65b0\u898f\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u4f5c\u6210",

            "\u9078\u629e\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u7de8\u96c6",

            "\u9078\u629e\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u524a\u9664",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u8ffd\u52a0\u304a\u3088\u3073\u7de8\u96c6\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002\u5b9f\u884c\u6642\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u53c2\u7167\u3055\u308c\u308b\u8b58\u5225\u5b50\u5c5e\u6027\u306e\u5024\u306b\u5fdc\u3058\u3066\u5404\u30b0\u30eb\u30fc\u30d7\u304b\u3089\u9069\u5207\u306a\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u52d5\u7684\u306b\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002",

            // Commands: BUSLOGIC_GROUP_ADD_COMMAND
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u8ffd\u52a0",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u7de8\u96c6",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u524a\u9664",
            "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u4e26\u66ff\u3048",

            "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5236\u7d04", "\u5fc5\u9808",

            "\u7cbe\u5ea6: ({0},{1})",
            "\u7cbe\u5ea6: ({0})", "\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0",

            // Undo strings
            "\u30d0\u30c3\u30c1\u66f4\u65b0\u306e\u4fdd\u5b58",
            "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u4fdd\u5b58",
            "\u30d0\u30c3\u30c1\u3057\u304d\u3044\u5024\u306e\u4fdd\u5b58",

            // Dialog labels.
            "\u4ee3\u66ff\u30ad\u30fc", "\u4ee3\u66ff\u30ad\u30fc\u306e\u8ffd\u52a0", "\u4ee3\u66ff\u30ad\u30fc\u306e\u7de8\u96c6", "\u4ee3\u66ff\u30ad\u30fc\u306e\u524a\u9664", "\u4ee3\u66ff\u30ad\u30fc: {0}",

            "\u4ee3\u66ff\u30ad\u30fc\u306e\u524a\u9664", "\u4ee3\u66ff\u30ad\u30fc\u306e\u8ffd\u52a0", "\u4ee3\u66ff\u30ad\u30fc\u306e\u7de8\u96c6",

            "\u4ee3\u66ff\u30ad\u30fc\u540d", "\u5c5e\u6027",

            "\u5b9f\u884c\u6642\u306b\u4e3b\u30ad\u30fc\u4ee5\u5916\u306e\u5024\u3092\u4f7f\u7528\u3057\u3066\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u884c\u306e\u691c\u7d22\u306b\u4f7f\u7528\u3059\u308b\u4ee3\u66ff\u30ad\u30fc\u5b9a\u7fa9\u306e\u8ffd\u52a0\u304a\u3088\u3073\u7de8\u96c6\u306b\u4f7f\u7528\u3057\u307e\u3059",

            "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9",
            "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001<a href=\"http:help\">\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9</a>\u306b\u57fa\u3065\u3044\u3066\u3044\u307e\u3059\u3002",

            "\u65b0\u898f\u30d0\u30ea\u30c7\u30fc\u30bf\u306e\u4f5c\u6210", "\u9078\u629e\u3057\u305f\u30d0\u30ea\u30c7\u30fc\u30bf\u306e\u7de8\u96c6", "\u9078\u629e\u3057\u305f\u30d0\u30ea\u30c7\u30fc\u30bf\u306e\u524a\u9664",
            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u307e\u305f\u306f\u305d\u306e\u5c5e\u6027\u306e1\u3064\u3092\u9078\u629e\u3057\u3001\u65b0\u898f\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u65b0\u3057\u3044\u691c\u8a3c\u30eb\u30fc\u30eb\u3092\u9069\u7528\u3057\u307e\u3059\u3002",

            // Menu labels
            "\u65b0\u898f\u30d0\u30ea\u30c7\u30fc\u30bf(&V)...", "\u7de8\u96c6(&E)...", "\u524a\u9664(&D)..."

    };

    /**
     * Returns the static array itself rather than a copy. Any caller that writes into the returned
     * array changes the text every later lookup sees. Callers that index it with the constants
     * above rely on the array length staying at 128.
     */
    protected Object[] getContents() {
        return contents;
    }
}
