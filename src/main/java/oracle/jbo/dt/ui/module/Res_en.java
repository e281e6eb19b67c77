/*
 * Supplies the English text for the application module and session bean design dialogs as one
 * fixed array of strings. Each public int constant is the position of its string in contents, so a
 * constant names a string by index rather than by a string key. getContents hands that array to
 * the ArrayResourceBundle base class. Nothing in the class checks that a constant and its entry
 * line up; that agreement rests entirely on the order of the array. Several entries carry numbered
 * {n} placeholders that stand for values supplied when the text is shown.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents and swap the text behind an index. The
 * constants run from 0 to 210 without a gap, one for each of the 211 entries in contents.
 */
public final class Res_en extends ArrayResourceBundle {
    /**
     * Indexes start at zero, the first element of contents. To add a string, append it at the end
     * of the array and declare the next number, 211. Inserting it anywhere earlier shifts every
     * following entry and leaves each later constant pointing at its neighbour's text.
     */
    public static final int GEN_JAVA = 0;
    /**
     * Entry 1 is the singular wording of entry 0, and the two place the ampersand before different
     * letters.
     */
    public static final int GEN_JAVA_2 = 1;
    public static final int CUSTOMIZE_MODULE = 2;
    public static final int CUSTOMIZE_DEF_MODULE = 3;
    public static final int TIP_EXTENDS = 4;
    /**
     * Entry 5 is a bare three-dot label, kept apart from BROWSEBTN (13) and BROWSE (83), which
     * both contain the word Browse.
     */
    public static final int ELLIPSES = 5;
    public static final int TIP_BROWSING = 6;
    public static final int EXTENDS = 7;
    public static final int EXTENDS___ = 8;
    public static final int BAD_SUPERCLASS_ERROR = 9;
    public static final int EMPTY_SUPERCLASS = 10;
    public static final int NAMEPANEL_NAME = 11;
    public static final int JAVAPANEL_NAME = 12;
    public static final int BROWSEBTN = 13;
    public static final int JAVA_HINT_TEXT = 14;
    public static final int JAVAEXPORT_HINT_TEXT = 15;
    /**
     * Entry 16 takes one argument, {0}, after its fixed label; formatting it with the value x
     * gives Export Interface: x. GENJAVATREE (19) follows the same one-argument pattern.
     */
    public static final int EXPORT_INTERFACE_BOX = 16;
    /**
     * Entries 17 and 18 hold the words True and False as display text. Like every other element of
     * contents they are String literals, not Boolean values.
     */
    public static final int TRUE = 17;
    public static final int FALSE = 18;
    public static final int GENJAVATREE = 19;
    public static final int VIEWUSAGETREE = 20;
    public static final int EJBVIEWUSAGETREE = 21;
    public static final int VIEWLINKTREE = 22;
    public static final int EJBVIEWLINKTREE = 23;
    public static final int APPMODULE = 24;
    /**
     * Entry 25 has the same text as entry 148 (SESSIONBEAN_WIZNAME). They are separate elements,
     * so editing one leaves the other unchanged.
     */
    public static final int SESSION_FACADE = 25;
    public static final int PROPERTY_SET = 26;
    /**
     * Entry 27 is word for word the same as entry 145 (APPMODULE_WELCOME_MAIN), yet each index
     * must be kept at its own position.
     */
    public static final int APPMODULE_HINT = 27;
    public static final int HINT_LABEL_APPLY = 28;
    public static final int EXTENDS_HINT_LABEL = 29;
    /**
     * Entries 30 to 32 are enclosed in angle brackets, unlike ordinary names, and each describes
     * an empty or absent item.
     */
    public static final int NO_METHODS = 30;
    public static final int NO_EXPORTFILE = 31;
    public static final int NO_INTERFACES = 32;
    /**
     * Entries 33 and 34 read Available: and Selected:, the same text as entries 71 (AVAILABLE) and
     * 70 (SELECTED), and still occupy four distinct slots.
     */
    public static final int ALL_METHODS = 33;
    public static final int EXPORT_METHODS = 34;
    /**
     * Entry 35 takes one argument, the method named in the warning. The sentence then refers to a
     * list of exceptions that the string itself does not contain.
     */
    public static final int JBOEXCEPTION_WARNING = 35;
    public static final int INTERFACE_BUTTON = 36;
    /**
     * Entry 37 takes the class name as {0}; the argument Foo gives Class Foo not found.
     */
    public static final int CLASSNOTFOUND = 37;
    public static final int ELEMTYPE = 38;
    public static final int PARAMNAME = 39;
    public static final int JAVATYPE = 40;
    public static final int EXTENDS_TAB = 41;
    public static final int METHODS_TAB = 42;
    public static final int INTERFACES_PANEL_NAME = 43;
    /**
     * Entries 44 and 45 hold identical text, Application Modules.
     */
    public static final int NESTED_PANEL_NAME = 44;
    public static final int NESTED_PANEL_NAME2 = 45;
    /**
     * Entry 46 writes {0}''s with a doubled apostrophe. In java.text.MessageFormat syntax a single
     * apostrophe starts quoted text, so only the pair yields one apostrophe in the output. With
     * the argument Application Module the sentence begins To reference another Application
     * Module's objects and code.
     */
    public static final int NESTED_HINT_TEXT = 46;
    public static final int AVAILABLE_APPMODULES = 47;
    public static final int APPMODULE_ALIAS = 48;
    public static final int SELECTED_NESTED = 49;
    /**
     * Entry 50 ends with two line breaks, so any text placed after it starts below a blank line.
     */
    public static final int UNIQUE_NAME_ERROR = 50;
    public static final int AVAILABLE_ASSOCS = 51;
    public static final int AVAILABLE_LINK = 52;
    public static final int AVAILABLE_LINK_DEST = 53;
    public static final int SELECTED_VL = 54;
    public static final int LINK_ALIAS = 55;
    public static final int TO_TEXT = 56;
    /**
     * Entry 57 starts in lower case with no subject, so it reads correctly only after a name has
     * been put in front of it. Entry 133 (ViewLinkError) has the same shape.
     */
    public static final int NAME_ERROR = 57;
    public static final int SELECTION_ERROR = 58;
    public static final int VLPANEL_NAME = 59;
    public static final int NESTED_SELF_ERROR = 60;
    public static final int ENTITY_BEAN_VIEW_ERROR = 61;
    public static final int PREV_NESTED_ERROR = 62;
    public static final int NONE = 63;
    public static final int AM_RENAME_LABEL = 64;
    public static final int AVAILABLE_VIEWS = 65;
    public static final int VIEW_ALIAS = 66;
    public static final int SELECTED_VIEWS = 67;
    /**
     * Entry 68 ends with a single line break, unlike the double break of entry 50.
     */
    public static final int REMOVE_VIEW_ERROR = 68;
    public static final int VIEWPANEL_NAME = 69;
    public static final int SELECTED = 70;
    public static final int AVAILABLE = 71;
    public static final int REMOTABLE = 72;
    public static final int PLATFORM_LABEL = 73;
    public static final int TYPE_ = 74;
    public static final int SESSION_BEAN = 75;
    public static final int EDIT_SESSION_BEAN = 76;
    public static final int EJB_CMSB = 77;
    public static final int EJB_BMSB = 78;
    public static final int CM_SERVICE_EJB = 79;
    public static final int BM_SERVICE_EJB = 80;
    /**
     * Entries 81 and 82 share one pattern and differ only by a trailing colon. Given the argument
     * A, they yield A Connection and A Connection: respectively.
     */
    public static final int CONNECTION_TITLE = 81;
    public static final int CONNECTION_LABEL = 82;
    public static final int BROWSE = 83;
    public static final int VISIGENICS = 84;
    public static final int J2EE_WEBSERVICE = 85;
    public static final int SDO_SERVICE = 86;
    public static final int CLIENT_PROJECT = 87;
    public static final int CLIENT_PROJECT_DIR = 88;
    public static final int CLIENT_PROJECT_NAME = 89;
    public static final int CORBA_GENERATION = 90;
    public static final int GENERATING_CORBA = 91;
    public static final int REMOTE_ERROR = 92;
    public static final int SELECT_PROJECT = 93;
    public static final int PROJECT_NAME_ERROR = 94;
    /**
     * Entry 95, Remote, has the same text as entry 165 (REMOTE_INTERFACE) but sits at its own
     * index.
     */
    public static final int REMOTEPANEL_NAME = 95;
    /**
     * Entry 96 ends without a full stop after the word object.
     */
    public static final int CORBA_ERROR = 96;
    public static final int REMOTE_HINT_TEXT = 97;
    public static final int JPR_FILE_DESCRIPTION = 98;
    public static final int SUPER_PLATFORM_ERROR = 99;
    public static final int REMOTE_HINT = 100;
    public static final int SELECT_TARGET = 101;
    public static final int REN_REMOTE = 102;
    public static final int STATELESS = 103;
    public static final int STATEFUL = 104;
    public static final int LOCAL = 105;
    public static final int REMOTE = 106;
    /**
     * Entry 107 quotes the symbol '>' where entry 108 spells out the right arrow, and the two also
     * differ in capitalisation. Because they are separate strings, the instructions drift apart
     * unless both are updated together.
     */
    public static final int ModelHint = 107;
    public static final int ModelHintJAWS = 108;
    /**
     * Entry 109 repeats entry 65 (AVAILABLE_VIEWS), and entry 117 (AVAILABLE_) repeats entry 47
     * (AVAILABLE_APPMODULES).
     */
    public static final int ViewsLabel = 109;
    public static final int RefNameLabel = 110;
    public static final int VLRefNameLabel = 111;
    public static final int RenameLabel = 112;
    public static final int VLRenameLabel = 113;
    public static final int DataModelLabel = 114;
    public static final int RenameButtonLabel = 115;
    public static final int SUBTYPE_BTN = 116;
    public static final int AVAILABLE_ = 117;
    public static final int POLY_HINT = 118;
    public static final int AddInstance = 119;
    public static final int RemoveInstance = 120;
    /**
     * Entries 121 and 122 are identical two-argument patterns. The arguments A and B give A cannot
     * be renamed to B.
     */
    public static final int RENAME_ERROR = 121;
    public static final int RENAME_ERROR_2 = 122;
    public static final int EDIT_VIEW_INSTANCE_TIP = 123;
    public static final int SUBTYPE_TIP = 124;
    public static final int DEF_LABEL = 125;
    public static final int VL_DEF_LABEL = 126;
    /**
     * Entry 127 uses three arguments, and {2} appears twice. The arguments X, Y and Z give You
     * cannot insert an instance of Z as a child of X, then a line break, then the question whether
     * to insert an instance of Z as a child of Y instead.
     */
    public static final int ALTERNATE_INSERT_POSITION_WARNING = 127;
    public static final int MethodsTitle = 128;
    public static final int SaveError = 129;
    /**
     * Entry 130 ends with a colon, so whatever is placed after it completes the message.
     */
    public static final int CorbaSaveError = 130;
    public static final int CorbaError = 131;
    /**
     * Entry 132 begins in lower case, so it reads as the continuation of text placed before it.
     */
    public static final int ExistingMethod = 132;
    public static final int ViewLinkError = 133;
    public static final int ViewLinkSelectError = 134;
    public static final int NeedUsageDetailError = 135;
    /**
     * Entry 136 takes one argument, the name that is reported as not unique.
     */
    public static final int NameUsedError = 136;
    /**
     * Entry 137 takes two arguments and escapes its apostrophe as a doubled '' for the same reason
     * as entry 46. The arguments Q and L give The Q query doesn't work with the L view link.
     */
    public static final int BadDetailViewError = 137;
    /**
     * Entry 138 puts two line breaks before {0}, so the argument appears below a blank line, after
     * the fixed sentence.
     */
    public static final int RecursiveLinkError = 138;
    public static final int BadViewSelectionError = 139;
    public static final int RecursiveAppModuleError = 140;
    /**
     * Entry 141 takes one argument, the view object name, and ends as a yes-or-no question.
     */
    public static final int DUPLICATE_VIEW_USAGE_WARNING = 141;
    public static final int ExportTab = 142;
    public static final int SavedDBObjects = 143;
    public static final int DataModel = 144;
    public static final int APPMODULE_WELCOME_MAIN = 145;
    /**
     * Entry 146 begins with two line breaks, leaving a blank line between it and any text it
     * follows. It then lists the wizard's steps on separate lines, each opened by a dash. Entry
     * 150 (SESSION_WELCOME_STEPS) is built the same way with three steps instead of four.
     */
    public static final int APPMODULE_WELCOME_STEPS = 146;
    public static final int SELECT_EXTENDEDOBJECT = 147;
    public static final int SESSIONBEAN_WIZNAME = 148;
    public static final int SESSION_WELCOME_MAIN = 149;
    public static final int SESSION_WELCOME_STEPS = 150;
    public static final int LOCAL_RB = 151;
    public static final int REMOTE_RB = 152;
    public static final int REMOTE_SESSION_HINT = 153;
    public static final int EJB_NAME = 154;
    public static final int EJBNAME_HINT_TEXT = 155;
    /**
     * Entry 156 is entry 154 with its letters spaced apart and no ampersand.
     */
    public static final int EJB_NAME_JAWS = 156;
    public static final int CONFIG_LABEL = 157;
    public static final int NEW_BUTTON = 158;
    public static final int EDIT_BUTTON = 159;
    public static final int CONFIG_CREATED = 160;
    public static final int TRANSACTION_TYPE = 161;
    public static final int BEAN_MANAGED = 162;
    public static final int CONTAINER_MANAGED = 163;
    public static final int EJB_INTERFACE_TYPE = 164;
    public static final int REMOTE_INTERFACE = 165;
    public static final int LOCAL_INTERFACE = 166;
    public static final int LOCAL_AND_REMOTE_INTERFACE = 167;
    public static final int SESSION_BEAN_TYPE = 168;
    public static final int STATEFUL_SESSION = 169;
    public static final int STATELESS_SESSION = 170;
    public static final int IMPLEMENT_VALUE_MESSENGER = 171;
    public static final int WEB_SERVICE_NAME = 172;
    /**
     * Entry 173 has the same text as entry 198 (SDO_TARGET_NAMESPACE).
     */
    public static final int TARGET_NAMESPACE = 173;
    /**
     * Entries 174 and 175 each take one argument, the web service name.
     */
    public static final int WEBSERVICE_NAME_ERROR = 174;
    public static final int WEBSERVICE_EXISTS_ERROR = 175;
    public static final int WEBSERVICE_UI_HINT = 176;
    public static final int NULL_TARGET_NAMESPACE_NAME = 177;
    public static final int NULL_WEBSERVICE_NAME = 178;
    public static final int INCOMPATIBLE_WEBSERVICE_VERSION = 179;
    public static final int TUNING_PANEL_TITLE = 180;
    public static final int HINT_TUNING_PANEL = 181;
    /**
     * Entry 182 is entry 181 with one more sentence added at the end.
     */
    public static final int HINT_TUNING_PANEL_IDE = 182;
    public static final int RTUNING_DEFAULT = 183;
    public static final int RTUNING_NONLAZY = 184;
    public static final int RTUNING_LAZY = 185;
    /**
     * Despite the shared name, entries 183 and 186 hold different text.
     */
    public static final int RTUNING_DEFAULT2 = 186;
    public static final int SESSION_TAB = 187;
    public static final int APPLICATION_TAB = 188;
    public static final int AM_DEF_LABEL = 189;
    public static final int AMUSAGE_PANEL_NAME = 190;
    /**
     * Entries 191 and 192 differ only in their closing words, application level versus session
     * level.
     */
    public static final int HINT_APPLEVELUSAGE = 191;
    public static final int HINT_SESSIONLEVELUSAGE = 192;
    public static final int LABEL_AVAILABLE_APPMODULE = 193;
    public static final int LABEL_APPMODULE_USAGE = 194;
    public static final int LABEL_DEFAULT_NAME = 195;
    public static final int LABEL_INSTANCE_NAME = 196;
    public static final int SDO_SERVICE_NAME = 197;
    public static final int SDO_TARGET_NAMESPACE = 198;
    public static final int SDO_SERVICE_UI_HINT = 199;
    public static final int SDO_GEN_ASYNC_METHODS = 200;
    public static final int SDO_CTRL_HINTS_TITLE = 201;
    public static final int SDO_CTRL_HINTS_HINT = 202;
    public static final int SDO_GEN_CTRL_HINTS_OP = 203;
    public static final int SDO_GEN_ROW_CTRL_HINTS_OP = 204;
    public static final int SDO_DOC_CATEG_TITLE = 205;
    public static final int SDO_DOC_CATEG_HINT = 206;
    public static final int SDO_NO_DOC_CATEGORIES = 207;
    /**
     * Entry 208 takes one argument, the rejected fetch size; the argument 0 gives 0 is not a valid
     * fetch size value.
     */
    public static final int FetchSizeError = 208;
    public static final int RESET_BUTTON = 209;
    /**
     * Entry 210, the last, is contents.length - 1. It is only a pattern with no fixed words: the
     * arguments A and B yield A - B.
     */
    public static final int OBJECT_TOOLTIP = 210;


    /**
     * Returns the static array itself rather than a copy, so every call and every instance of the
     * bundle share the same 211 elements. This override is how the base class receives the
     * strings.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Element i is the text for the constant whose value is i, as the Item No markers record. The
     * markers are only comments, so the compiler does not check that they, the constants and the
     * real positions agree.
     */
    private static final Object[] contents =
    {

            //  Item No 0
            "&Generate Java File(s)",

            //  Item No 1
            "Generate &Java File",

            //  Item No 2
            "Generate Application &Module Class",

            //  Item No 3
            "Generate Application Mo&dule Definition Class",

            //  Item No 4
            "Enter class that extends required subclass",

            //  Item No 5
            "...",

            //  Item No 6
            "Click to browse for subclasses",

            //  Item No 7
            "Extends:",

            //  Item No 8
            "Classes &Extend...",

            //  Item No 9
            "Illegal superclass specification.",

            //  Item No 10
            "No superclass entered.  It has been replaced with the default value.",

            //  Item No 11
            "Name",

            //  Item No 12
            "Java",

            //  Item No 13
            "Br&owse...",

            //  Item No 14
            "Optionally generate Java classes to add custom behavior.",

            //  Item No 15
            "Select the methods that will be available for clients using this Application Module.  Available methods are those with simple or serializable attributes and return types.",

            //  Item No 16
            "Export Interface: {0}",

            //  Item No 17
            "True",

            //  Item No 18
            "False",

            //  Item No 19
            "Generate AppModule Class: {0}",

            //  Item No 20
            "View Object Instances:",

            //  Item No 21
            "EJB Entity Facade Instances:",

            //  Item No 22
            "View Link Instances:",

            //  Item No 23
            "EJB Finder View Link Instances:",

            //  Item No 24
            "Application Module",

            //  Item No 25
            "EJB Application Module",

            //  Item No 26
            "&Property Set:",

            //  Item No 27
            "Application modules are for assembling, packaging, and deploying the view objects and business services of an application.",

            //  Item No 28
            "Select methods you want to appear on this component's client interface that can be called by clients.  Available methods are those with simple or serializable attributes and return types.",

            //  Item No 29
            "Select interfaces that you want to extend for this component's client interface.  Available interfaces are those that are implemented by the object's base classes.",

            //  Item No 30
            "<No available methods>",

            //  Item No 31
            "<java file not generated>",

            //  Item No 32
            "<No available interfaces>",

            //  Item No 33
            "Available:",

            //  Item No 34
            "Selected:",

            //  Item No 35
            "Warning: The method {0} throws the following exceptions which do not inherit from JboException.  These exceptions will not be added to the export interface.",

            //  Item No 36
            "Interfaces...",

            //  Item No 37
            "Class {0} not found.",

            //  Item No 38
            "Element Java Type:",

            //  Item No 39
            "Parameter:",

            //  Item No 40
            "Type:",

            //  Item No 41
            "Extends",

            //  Item No 42
            "Methods",

            //  Item No 43
            "Select Interfaces to Extend",

            //  Item No 44
            "Application Modules",

            //  Item No 45
            "Application Modules",

            //  Item No 46
            "To reference another {0}''s objects and code, move it from the Available list to the Selected list.",

            //  Item No 47
            "A&vailable:",

            //  Item No 48
            "New A&pp Module Instance:",

            //  Item No 49
            "&Selected:",

            //  Item No 50
            "Name is either invalid or not unique.\n\n",

            //  Item No 51
            "Available Associations:",

            //  Item No 52
            "Available Link Sources:",

            //  Item No 53
            "Available Link Destinations:",

            //  Item No 54
            "Selected View Links:",

            //  Item No 55
            "Link Alias:",

            //  Item No 56
            "To",

            //  Item No 57
            "is not a valid name. Please enter another one.",

            //  Item No 58
            "Invalid selections to define a view link.",

            //  Item No 59
            "View Links",

            //  Item No 60
            "Unable to include an application module in itself.",

            //  Item No 61
            "Unable to include EJB Finder View Objects in an Application Module.",

            //  Item No 62
            "This Application Module has already been included.",

            //  Item No 63
            "None",

            //  Item No 64
            "App Module Instanc&e:",

            //  Item No 65
            "A&vailable View Objects:",

            //  Item No 66
            "View Object Alias:",

            //  Item No 67
            "Selected View Objects:",

            //  Item No 68
            "Unable to remove view object.  View link depends on it.\n",

            //  Item No 69
            "View Objects",

            //  Item No 70
            "Selected:",

            //  Item No 71
            "Available:",

            //  Item No 72
            "Re&moteable Application Module",

            //  Item No 73
            "Target Platform",

            //  Item No 74
            "Remote Type:",

            //  Item No 75
            "EJB Session Bean",

            //  Item No 76
            "Edit EJB Session Bean",

            //  Item No 77
            "Session Facade (CMT)",

            //  Item No 78
            "Session Facade (BMT)",

            //  Item No 79
            "Service Session Facade (CMT)",

            //  Item No 80
            "Service Session Facade (BMT)",

            //  Item No 81
            "{0} Connection",

            //  Item No 82
            "{0} Connection:",

            //  Item No 83
            "Browse...",

            //  Item No 84
            "CORBA Server for VisiBroker",

            //  Item No 85
            "J2EE Web Service",

            //  Item No 86
            "Service Interface",

            //  Item No 87
            "&Client Project",

            //  Item No 88
            "Directory:",

            //  Item No 89
            "Name:",

            //  Item No 90
            "Remoteable Code Generation",

            //  Item No 91
            "Generating remoteable and client code for {0}",

            //  Item No 92
            "Error creating remote class code.",

            //  Item No 93
            "Select project (*.jpr)",

            //  Item No 94
            "Illegal project name: {0}",

            //  Item No 95
            "Remote",

            //  Item No 96
            "Error generating remoteable code for object",

            //  Item No 97
            "Hint: Client method files will be added to the specified client project(s).  If the project does not exist, it will be created.",

            //  Item No 98
            "JDeveloper Project Files",

            //  Item No 99
            "Not all of the selected platforms are supported by the Application Module this one extends.",

            //  Item No 100
            "Select the configuration(s) you wish to support.",

            //  Item No 101
            "Target Platforms",

            //  Item No 102
            "Generate remote code",

            //  Item No 103
            "S&tateless",

            //  Item No 104
            "State&ful",

            //  Item No 105
            "&Local EJB Interfaces",

            //  Item No 106
            "&Remote",

            //  Item No 107
            "Select a view object from the tree of available view objects, select the instance or application module to be its parent in the data model tree, and click '>' to create a named instance of the view object in the data model.",

            //  Item No 108
            "Select a view object from the tree of available view objects, select the instance or AppModule to be its parent in the data model tree, and click the right arrow to create a named instance of the view object in the Data Model.",

            //  Item No 109
            "A&vailable View Objects:",

            //  Item No 110
            "New View &Instance:",

            //  Item No 111
            "New View &Link Instance:",

            //  Item No 112
            "Vie&w Instance:",

            //  Item No 113
            "View Lin&k Instance:",

            //  Item No 114
            "Da&ta Model:",

            //  Item No 115
            "&Rename",

            //  Item No 116
            "&Subtypes...",

            //  Item No 117
            "A&vailable:",

            //  Item No 118
            "Select View Object subtypes that could be part of polymorphic View Object usages in this Application Module.",

            //  Item No 119
            "Add Instance",

            //  Item No 120
            "Remove Instance",

            //  Item No 121
            "{0} cannot be renamed to {1}.",

            //  Item No 122
            "{0} cannot be renamed to {1}.",

            //  Item No 123
            "Edit the view instance settings.",

            //  Item No 124
            "Configure the list of view object subtypes that could be part of polymorphic view usages.",

            //  Item No 125
            "View Definition:",

            //  Item No 126
            "View Link Definition:",

            //  Item No 127
            "You cannot insert an instance of {2} as a child of {0}.\nDo you wish to insert an instance of {2} as a child of {1} instead?",

            //  Item No 128
            "Client Methods",

            //  Item No 129
            "Error in synchronizing the java code for this object.",

            //  Item No 130
            "Error in saving the CORBA files for object:",

            //  Item No 131
            "CORBA Error.",

            //  Item No 132
            "method already exists in work unit.  Unable to add again.",

            //  Item No 133
            "is not a valid object for the specified view link.",

            //  Item No 134
            "Please make a valid selection to define a view link.",

            //  Item No 135
            "Please select the correct detail View Ref for {0}.",

            //  Item No 136
            "The name {0} is not unique.",

            //  Item No 137
            "The {0} query doesn''t work with the {1} view link.",

            //  Item No 138
            "The view reference has already been defined or is being used recursively.\n\n{0}",

            //  Item No 139
            "Invalid selections to define a view reference.",

            //  Item No 140
            "The application module {0} can not be used recursively.",

            //  Item No 141
            "An instance of a View Object with the name {0} has already been used in the data model.  Would you like to use the same instance?",

            //  Item No 142
            "Edit Client Interface",

            //  Item No 143
            "Create Database Objects",

            //  Item No 144
            "Data Model",

            //  Item No 145
            "Application modules are for assembling, packaging, and deploying the view objects and business services of an application.",

            //  Item No 146
            "\n\nYou will be asked to specify the following information:\n- The application module's name and package.\n- The application module's view objects.\n- Select additional application module's for reference.\n- The Java files you want to generate.",

            //  Item No 147
            "Select Application Module to be extended:",

            //  Item No 148
            "EJB Application Module",

            //  Item No 149
            "EJB Application Modules are for assembling, packaging, and deploying the EJB Entity Facades and business services of an application.",

            //  Item No 150
            "\n\nYou will be asked to specify the following information:\n- The EJB Application Module name and package.\n- The EJB Application Module's EJB Entity Facades.\n- The Java files you want to generate.",

            //  Item No 151
            "Local Session Bean (BMT)",

            //  Item No 152
            "Remote Session Bean (BMT)",

            //  Item No 153
            "Specify whether the generated Session Bean is local or remote and its name.  Also specify the name of the project to add the client objects.",

            //  Item No 154
            "E&JB Name:",

            //  Item No 155
            "Uniquely identifies bean in an ejb.jar deployment descriptor.",

            //  Item No 156
            "E J B Name:",

            //  Item No 157
            "Local &Configurations:",

            //  Item No 158
            "Ne&w",

            //  Item No 159
            "&Edit...",

            //  Item No 160
            "The following configuration has been created.",

            //  Item No 161
            "&Transaction:",

            //  Item No 162
            "Bean Managed",

            //  Item No 163
            "Container Managed",

            //  Item No 164
            "Inter&face:",

            //  Item No 165
            "Remote",

            //  Item No 166
            "Local",

            //  Item No 167
            "Both",

            //  Item No 168
            "Sess&ion Type:",

            //  Item No 169
            "Stateful",

            //  Item No 170
            "Stateless",

            //  Item No 171
            "Enable Client Data Bindin&g",

            //  Item No 172
            "&Web Service Name:",

            //  Item No 173
            "Target Nam&espace:",

            //  Item No 174
            "Web Service name {0} is not valid",

            //  Item No 175
            "Web Service {0} already exists",

            //  Item No 176
            "Web Service Name uniquely identifies this web service in the web application.\nTarget name space is the namespace in which this web service is defined.",

            //  Item No 177
            "Please enter a target name space for web service",

            //  Item No 178
            "Please enter a name for this web service",

            //  Item No 179
            "The project contains a webservice or EJB that is not compatible with J2EE 1.5 style web service, or EJB extension is disabled.",

            //  Item No 180
            "Tuning",

            //  Item No 181
            "By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used.",

            //  Item No 182
            "By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used.  New Application Modules will use this value.",

            //  Item No 183
            "Customize &Runtime Instantiation Behavior",

            //  Item No 184
            "N&on-Lazy Loading",

            //  Item No 185
            "&Lazy Loading",

            //  Item No 186
            "Runtime Instantiation",

            //  Item No 187
            "Session",

            //  Item No 188
            "Application",

            //  Item No 189
            "Definition:",

            //  Item No 190
            "Application Module Instances",

            //  Item No 191
            "Select an application module from the available tree, and click '>' to create a named instance of the shared application module. The instance can be shared in the application level.",

            //  Item No 192
            "Select an application module from the available tree, and click '>' to create a named instance of the shared application module. The instance can be shared in the session level.",

            //  Item No 193
            "&Available Application Modules:",

            //  Item No 194
            "Application Mod&ule Instances:",

            //  Item No 195
            "De&fault Name:",

            //  Item No 196
            "&Instance Name:",

            //  Item No 197
            "&Service Name:",

            //  Item No 198
            "Target Nam&espace:",

            //  Item No 199
            "The Service Interface is a programmatic API used for application integration.",

            //  Item No 200
            "Generate &Asynchronous Web Service Methods",

            //  Item No 201
            "Control Hints Support",

            //  Item No 202
            "Generate a method that returns the static control hints defined on a service view instance.",

            //  Item No 203
            "Generate &Control Hints Operation",

            //  Item No 204
            "Generate &Row-Level Control Hints Operations",

            //  Item No 205
            "Service Categories",

            //  Item No 206
            "Select the classifications that categorize this service.",

            //  Item No 207
            "No Available Categories",

            //  Item No 208
            "{0} is not a valid fetch size value.",

            //  Item No 209
            "&Use Defaults",

             //  Item No 210
            "{0} - {1}",

    };
}
