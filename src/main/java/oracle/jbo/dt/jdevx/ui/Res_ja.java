/*
 * Supplies the Japanese texts for the business components design-time screens: menu labels, wizard
 * and gallery names, gallery descriptions, and error, confirmation and progress messages. Each int
 * constant gives the position of its text in the static array that getContents hands to the
 * ArrayResourceBundle base class, so a key is tied to its text only by order. The class holds no
 * other state.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, and getContents returns the same static array on every call. Each constant
 * below must equal the index of its text in that array.
 */
public final class Res_ja extends ArrayResourceBundle
{
    // static keys:
    protected Object[] getContents() { return contents; }

    /**
     * Keys run from 0 upward by one with no gaps, ending at 148. Putting a new key in the middle
     * would shift every later text by one place, so a new key belongs at the end, and its text
     * must be appended as the last array element.
     */
    public static final int JBOOPTION_WIZARDNAME          = 0;
    public static final int JBOOPTION_WIZARDMENU          = 1;
    /**
     * BC4J, IMPORT_BC4J, APPWIZARDPROJECTTYPE and EXPLORER_BC4J_LONGER all map to the same
     * Japanese text for "business components". They stay separate keys, so each screen's wording
     * can change without touching the others.
     */
    public static final int BC4J                          = 2;
    public static final int APPWIZARD_DESCRIPTION         = 3;
    public static final int IMPORT_BC4J                 = 4;
    /**
     * Tooltip text that asks the user to import business components into the selected project.
     */
    public static final int IMPORT_BC4J_TOOLTIP             = 5;
    public static final int TECH_NAME                     = 6;
    /**
     * A long product description of several sentences. It contains no placeholders or line breaks,
     * so it reads as one paragraph.
     */
    public static final int TECH_DESCRIPTION              = 7;
    /**
     * The three *_PROFILE_DISPLAY_NAME keys name the deployment profiles: a simple archive, an EJB
     * session bean and a service interface. The matching *_GALLERY keys follow.
     */
    public static final int ARCHIVE_PROFILE_DISPLAY_NAME  = 8;
    public static final int EJB_PROFILE_DISPLAY_NAME      = 9;
    public static final int SDO_PROFILE_DISPLAY_NAME      = 10;
    /**
     * The three gallery texts each use "\n\n" to split a paragraph on what the profile does from a
     * second paragraph saying that a business components project must be selected in the
     * navigator.
     */
    public static final int EJB_PROFILE_GALLERY           = 11;
    public static final int SDO_PROFILE_GALLERY           = 12;
    public static final int ARCHIVE_PROFILE_GALLERY       = 13;
    /**
     * WELCOME_* and FINISH_* hold the first and last page texts of the project creation wizard.
     * FINISH_DESCRIPTION says that a package wizard opens after this one closes.
     */
    public static final int WELCOME_MAIN                  = 14;
    public static final int WELCOME_DESCRIPTION           = 15;
    public static final int FINISH_LABEL                  = 16;
    public static final int FINISH_DESCRIPTION            = 17;
    /**
     * OPEN_EXISTING asks whether to load the existing business components that belong to {0},
     * which is the owner name passed as the first argument.
     */
    public static final int OPEN_EXISTING                 = 18;
    public static final int BUSINESS_PROJECT              = 19;
    public static final int WIZARD_OPEN_ERROR             = 20;
    public static final int APPWIZARDNAME                 = 21;
    /**
     * JPRWIZARDNAME maps to the same text as BUSINESS_PROJECT. JPRWIZARDNAME2 holds the "create
     * ..." form of that phrase.
     */
    public static final int JPRWIZARDNAME                 = 22;
    public static final int JPRWIZARDNAME2                = 23;
    public static final int APPWIZARDPROJECTTYPE          = 24;
    /**
     * WIZARDERR1 to WIZARDERR3 each offer to create a missing prerequisite first: a project, a
     * package, or an EJB package. Each ends by saying that {0} can be created afterwards.
     */
    public static final int WIZARDERR1                    = 25;
    public static final int WIZARDERR2                    = 26;
    public static final int WIZARDERR3                    = 27;
    /**
     * Holds a {0} for the component that cannot be created because the default package is not an
     * EJB package.
     */
    public static final int NOT_EJB_BUSINESS_PACKAGE      = 28;
    /**
     * The label ends with a parenthesised "&B", the same pattern used by other menu labels such as
     * DEPLOYMENU "(&D)" and CONFIGMENU "(&C)".
     */
    public static final int APPWIZARDMENU                 = 29;
    /**
     * Error text saying that business components cannot be added to a form or servlet project. It
     * has no placeholder.
     */
    public static final int DACPROJECTERROR               = 30;
    public static final int ACTIVEPROJECTERROR            = 31;
    public static final int OPTIONWIZARDNAME              = 32;
    public static final int OPTIONWIZARDMENU              = 33;
    /**
     * Tells the user that the source file belongs to a business component, and that the component
     * must be deleted to remove the file.
     */
    public static final int NO_OWNED_OBJECT_DELETE        = 34;
    /**
     * ENTITYBEAN_ADDIN and ENTITYBEANS2_ADDIN map to identical texts, "EJB entity facade".
     */
    public static final int SESSIONBEAN_ADDIN             = 35;
    public static final int ENTITYBEAN_ADDIN              = 36;
    public static final int ENTITYBEANS2_ADDIN            = 37;
    /**
     * The *TITLE and *MSG keys here pair up as the title and body of the add and delete error
     * dialogs. DELETECONTAINERTITLE titles the component delete dialog.
     */
    public static final int ADDERRORTITLE                 = 38;
    public static final int ADDERRORMSG                   = 39;
    public static final int DELETEERRORTITLE              = 40;
    public static final int DELETEERRORMSG                = 41;
    public static final int DELETECONTAINERTITLE          = 42;
    /**
     * JBOAPP_LOADERROR and OBJECTLOADERROR end with a colon and carry no placeholder.
     * BUSINESSOBJECTLOADERROR is a full sentence.
     */
    public static final int JBOAPP_LOADERROR              = 43;
    public static final int OBJECTLOADERROR               = 44;
    public static final int BUSINESSOBJECTLOADERROR       = 45;
    /**
     * PACKAGENAMEERROR and SOURCEPATHERROR put their {0} on a separate line, indented three spaces
     * after a blank line.
     */
    public static final int PACKAGENAMEERROR              = 46;
    public static final int SOURCEPATHERROR               = 47;
    /**
     * Holds a {0} for the file that was not found on the source path or class path. It is followed
     * by a request to check that the file is present.
     */
    public static final int XML_SOURCEPATH_ERROR          = 48;
    /**
     * The CONFIRM_* keys ask yes-or-no questions. CONFIRM_CLASSPATH_ADDXML wraps its {0} in
     * parentheses, while the others indent it on its own line.
     */
    public static final int CONFIRM_CLASSPATH_ADDXML      = 49;
    public static final int CONFIRM_ADDAPPLICATION        = 50;
    /**
     * Holds a {0} for the file that cannot be added because the project already contains business
     * components. A Japanese full stop follows the placeholder.
     */
    public static final int EXISTING_JPX_ERROR            = 51;
    public static final int XML_ADD_ERROR                 = 52;
    /**
     * ALREADY_DEFINED puts its {0} after a single line break, where neighbouring messages use a
     * blank line.
     */
    public static final int ALREADY_DEFINED               = 53;
    public static final int CONFIRM_ADDPACKAGE            = 54;
    /**
     * CONFIRM_ADDOBJECTTOPACKAGE and OBJECT_ADD_ERROR use two markers in java.text.MessageFormat
     * syntax. Given the arguments "Dept" and "hr", the last line becomes "   Dept -> hr".
     */
    public static final int CONFIRM_ADDOBJECTTOPACKAGE    = 55;
    public static final int OBJECT_ADD_ERROR              = 56;
    /**
     * VETO_CHANGES takes {0} for the item being changed or deleted and {1} for the business
     * component that owns it.
     */
    public static final int VETO_CHANGES                  = 57;
    /**
     * TWO_JPX_VETO states that a project can hold only one business components project file. It
     * has no placeholder.
     */
    public static final int TWO_JPX_VETO                  = 58;
    /**
     * OWNED_JPX_VETO shows "{0} -> {1}" after a blank line, indented by one space.
     */
    public static final int OWNED_JPX_VETO                = 59;
    /**
     * The EJB_*_VETO texts refuse changes to an EJB module or session bean interface because a
     * business components session bean or application module depends on it.
     */
    public static final int EJB_MODULE_VETO               = 60;
    public static final int EJB_MODEL_VETO                = 61;
    /**
     * The menu labels that open a dialog end in "...". The submenu titles DEPLOYSUBMENU,
     * NEWSUBMENU and RTDEPLOYMENU do not.
     */
    public static final int DEPLOYMENU                    = 62;
    public static final int BC_DEPLOYMENU                 = 63;
    public static final int DEPLOYSUBMENU                 = 64;
    public static final int NEWSUBMENU                    = 65;
    public static final int RTDEPLOYMENU                  = 66;
    public static final int MAKEFILEMENU                  = 67;
    public static final int QUICKDEPLOYMENU               = 68;
    /**
     * Ends with a colon and has no placeholder.
     */
    public static final int MENU_ACTION_ERROR             = 69;
    /**
     * LINKEND_LOADERROR and ASSOCEND_LOADERROR say the link or association cannot be edited
     * because one of its ends cannot be found.
     */
    public static final int LINKEND_LOADERROR             = 70;
    public static final int ASSOCEND_LOADERROR            = 71;
    /**
     * This key keeps its mixed-case name. Its text is a dialog title meaning "register rules".
     */
    public static final int RegisterRulesDialogTitle      = 72;
    /**
     * CREATEITEMMENU builds a "new ..." menu label. For example, {0} filled with a component name
     * gives the word for "new", then that name, then "...".
     */
    public static final int CREATEITEMMENU                = 73;
    /**
     * NEW_JBO_ITEM and NEW_JBOBEAN_ITEM are menu labels with the mnemonics "&O" and "&E".
     */
    public static final int NEW_JBO_ITEM                  = 74;
    public static final int NEW_JBOBEAN_ITEM              = 75;
    /**
     * NOT_XML_FILE asks the user to pick a business components XML file. IMPORT_LABEL and
     * XML_FILTER_LABEL title the import dialog and name its file filter.
     */
    public static final int NOT_XML_FILE                  = 76;
    public static final int IMPORT_LABEL                  = 77;
    public static final int XML_FILTER_LABEL              = 78;
    /**
     * The three IMPORT_PACKAGE_ERROR texts give different reasons an import is refused: not a
     * business components XML file, a name clash, or already part of a project. Each ends with the
     * file in {0} after a blank line.
     */
    public static final int IMPORT_PACKAGE_ERROR1         = 79;
    public static final int IMPORT_PACKAGE_ERROR2         = 80;
    public static final int IMPORT_PACKAGE_ERROR3         = 81;
    /**
     * Holds a {0} for the imported package or packages, shown after a blank line.
     */
    public static final int SUCCESSFUL_IMPORT             = 82;
    /**
     * OLD_PKGS_ERROR and EXISTING_PKG_ERROR end in a sentence with no placeholder, so the packages
     * they refer to are not embedded in the text.
     */
    public static final int OLD_PKGS_ERROR                = 83;
    /**
     * Puts {0} between two blank lines, then asks whether to add the JAR file to the project as a
     * library.
     */
    public static final int IMPORT_JAR_QUESTION           = 84;
    /**
     * Reports that the JAR files have no project file to import. It has no placeholder.
     */
    public static final int NO_JPX_ERROR                  = 85;
    /**
     * JAR_FILTER_LABEL holds the same text as ARCHIVE_PROFILE_DISPLAY_NAME, "business components
     * archive".
     */
    public static final int JAR_FILTER_LABEL              = 86;
    /**
     * Takes {0} as the required archive name and {1} as the selected one, each on its own labelled
     * line, after asking whether to use the selected file instead.
     */
    public static final int IMPORT_JAR_MISMATCH_ERROR     = 87;
    /**
     * Takes {0} for the file and {1} for the business components name, each on its own labelled
     * line.
     */
    public static final int IMPORT_JAR_NO_JPX_ERROR       = 88;
    /**
     * FIND_IMPORT_JAR_LABEL is a title of the form "find archive: {0}".
     */
    public static final int FIND_IMPORT_JAR_LABEL         = 89;
    public static final int EXISTING_PKG_ERROR            = 90;
    /**
     * Says the given JAR file cannot be imported because it does not exist. It has no placeholder.
     */
    public static final int NO_JAR_ERROR                  = 91;
    /**
     * The two diagnostic menu labels show project-level and global load statistics, with the
     * mnemonics "&J" and "&T".
     */
    public static final int APP_LOADING_DIAGNOSTIC        = 92;
    public static final int APP_LOADING_DIAGNOSTIC_ALL    = 93;
    /**
     * TESTER_WAIT_TITLE and TESTER_WAIT_TEXT hold the title and body for the wait shown while the
     * business components browser starts.
     */
    public static final int TESTER_WAIT_TITLE             = 94;
    public static final int TESTER_WAIT_TEXT              = 95;
    public static final int CONFIGMENU                    = 96;    
    public static final int CREATEWEBSERVICECLASS         = 97;    
    /**
     * This text ends with a trailing space, which is kept as part of the stored value.
     */
    public static final int CREATEWEBSERVICECLASS_ERROR   = 98;    
    /**
     * Holds a {0} for the existing file name and asks whether to overwrite it. This is the last
     * key before the numbering continues at 100.
     */
    public static final int MSG_OVERWRITE_EXISTING_FILE   = 99;

    /**
     * JBO_VERSION_LABEL holds the same text as TECH_NAME.
     */
    public static final int JBO_VERSION_LABEL             = 100;
    /**
     * JBO_ABOUT is the menu form of ABOUT, with "..." added.
     */
    public static final int JBO_ABOUT                     = 101;
    public static final int ABOUT                         = 102;
    /**
     * ABOUT_MNEMONIC holds the single letter "A", not Japanese text.
     */
    public static final int ABOUT_MNEMONIC                = 103;
    /**
     * ABOUT_ICON maps to an image path, "images/about.gif", rather than display text. The path is
     * the same string a lookup of this key returns.
     */
    public static final int ABOUT_ICON                    = 104;
    /**
     * The *_ENABLE_DESCRIPTION texts all start with the same sentence: a project must be selected
     * in the navigator for the option to be enabled. Most then add that a database connection will
     * be requested before the new component is created.
     */
    public static final int BC4J_VO_ENABLE_DESCRIPTION    = 105;
    public static final int BC4J_PROJECT_ENABLE_DESCRIPTION = 106;
    /**
     * BC4J_ENABLE_DESCRIPTION holds only the shared first sentence, with no database connection
     * request.
     */
    public static final int BC4J_ENABLE_DESCRIPTION       = 107;
    public static final int BC4J_DOMAIN_ENABLE_DESCRIPTION = 108;
    public static final int BC4J_PROPERTYSET_ENABLE_DESCRIPTION = 109;
    public static final int BC4J_AM_ENABLE_DESCRIPTION    = 110;
    public static final int BC4J_AS_ENABLE_DESCRIPTION    = 111;
    public static final int BC4J_VL_ENABLE_DESCRIPTION    = 112;
    /**
     * BC4J_PKENTITY_ENABLE_DESCRIPTION and BC4J_PK_ENABLE_DESCRIPTION differ only in whether "new"
     * appears before the word for "component".
     */
    public static final int BC4J_PKENTITY_ENABLE_DESCRIPTION = 113;
    public static final int BC4J_PK_ENABLE_DESCRIPTION    = 114;
    public static final int BC4J_EO_ENABLE_DESCRIPTION    = 115;
    /**
     * The EJB_*_DESCRIPTION texts describe gallery items that launch EJB-related wizards. Each
     * names the wizard and then says what it creates.
     */
    public static final int EJB_BC4J_PACKAGE_DESCRIPTION  = 116;
    public static final int EJB_APP_MODULE_DESCRIPTION    = 117;
    public static final int EJB_ENTITY_DESCRIPTION        = 118;
    public static final int EJB_VIEW_DESCRIPTION          = 119;
    public static final int EJB_VIEWLINK_DESCRIPTION      = 120;
    /**
     * The *_DESCRIPTION keys from here to PKFACADE_DESCRIPTION each say which wizard or dialog the
     * gallery item opens and what its result is used for.
     */
    public static final int BC4J_PROJECT_DESCRIPTION      = 121;
    public static final int BC4J_PACKAGE_DESCRIPTION      = 122;
    public static final int APP_MODULE_DESCRIPTION        = 123;
    public static final int ASSOC_DESCRIPTION             = 124;
    public static final int DOMAIN_DESCRIPTION            = 125;
    public static final int ENTITY_DESCRIPTION            = 126;
    public static final int VIEWLINK_DESCRIPTION          = 127;
    public static final int VIEW_DESCRIPTION              = 128;
    /**
     * PROPERTYSET_DESCRIPTION refers to a dialog, not a wizard, unlike most of its neighbours.
     */
    public static final int PROPERTYSET_DESCRIPTION       = 129;
    /**
     * The three PK*_DESCRIPTION texts describe bulk creation wizards whose short names are held in
     * the PK*WIZARDNAME keys that follow.
     */
    public static final int PKENTITY_DESCRIPTION          = 130;
    public static final int PKDATAMODEL_DESCRIPTION       = 131;
    public static final int PKFACADE_DESCRIPTION          = 132;
    public static final int PKENTITYWIZARDNAME            = 133;
    public static final int PKDATAMODELWIZARDNAME         = 134;
    public static final int PKFACADEWIZARDNAME            = 135;
    /**
     * Formats a structure window title as "{0} - structure".
     */
    public static final int EXPLORER_TREE_STRUCTURE_ADA   = 136;
    public static final int EXPLORER_BC4J_LONGER          = 137;
    /**
     * ENTITYBEANVL_ADDIN shares its wording with the finder view link named in
     * EJB_VIEWLINK_DESCRIPTION.
     */
    public static final int ENTITYBEANVL_ADDIN            = 138;
    /**
     * BUSLOGIC_UNIT names the item, and BUSLOGIC_UNIT_DESCRIPTION explains it in two paragraphs
     * separated by "\n\n". The second paragraph accepts either a project or a file inside one.
     */
    public static final int BUSLOGIC_UNIT                 = 139;
    public static final int BUSLOGIC_UNIT_DESCRIPTION     = 140;
    /**
     * A progress text with {0} set to the business component being validated.
     */
    public static final int VALIDATEOBJECT                = 141;
    /**
     * VAL_ERROR holds nothing but two placeholders. The arguments "Dept" and "bad value" produce
     * "Dept: bad value".
     */
    public static final int VAL_ERROR                     = 142;
    /**
     * VALIDATION_RULE_DESCRIPTION uses the same two-paragraph layout as BUSLOGIC_UNIT_DESCRIPTION.
     */
    public static final int VALIDATION_RULE               = 143;
    public static final int VALIDATION_RULE_DESCRIPTION   = 144;
    /**
     * Takes {0} for the item whose migration stops because a file is read-only.
     */
    public static final int READ_ONLY_FILE_ERROR2         = 145;
    /**
     * RENAME_DISABLED has no placeholder and asks the user to select an instance to edit.
     * RENAME_ENABLED puts the current name in {0}.
     */
    public static final int RENAME_DISABLED               = 146;
    public static final int RENAME_ENABLED                = 147;
    /**
     * The last key. Its text is the final array element, so the array holds 149 entries, indices 0
     * to 148. A key added after this one needs a matching element appended after "XML移行エラー: {0}".
     */
    public static final int MIGRATION_ERROR               = 148;

    // Japanese Translations:

    private static final Object[] contents =
        {
            /* JBOOPTION_WIZARDNAME,    */ "ビジネス・プロパティ",
            /* JBOOPTION_WIZARDMENU,    */ "ビジネス・コンポーネント・プロパティ",
            /* BC4J,                    */ "ビジネス・コンポーネント",
            /* APPWIZARD_DESCRIPTION,   */ "ビジネス・コンポーネント・パッケージはビジネス・コンポーネントのコンテナです。このウィザードでは、初期ビジネス・コンポーネントを作成できます",
            /* IMPORT_BC4J,             */ "ビジネス・コンポーネント",
            /* IMPORT_BC4J_TOOLTIP,     */ "選択したプロジェクトにビジネス・コンポーネントをインポートしてください。",
            /* TECH_NAME,               */ "ADFビジネス・コンポーネント",
            /* TECH_DESCRIPTION,        */ "ADFビジネス・コンポーネントは、Oracle Application Development Framework(Oracle ADF)によって提供されるビジネス・サービスAPIです。ADFビジネス・コンポーネントは他のアプリケーションとデータソースに格納されたデータ間の相互作用、検証の実行、特定のサービスおよび他のビジネス・ロジックを管理します。",
            /* ARCHIVE_PROFILE_DISPLAY_NAME,*/ "ビジネス・コンポーネント・アーカイブ",
            /* EJB_PROFILE_DISPLAY_NAME,*/ "ビジネス・コンポーネントのEJBセッションBean",
            /* SDO_PROFILE_DISPLAY_NAME,*/ "ビジネス・コンポーネント・サービス・インタフェース",
            /* EJB_PROFILE_GALLERY,     */ "EJBセッションBeanとしてターゲット・アプリケーション・サーバーにビジネス・コンポーネントをデプロイするためのプロファイルを作成できるウィザードを起動します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでビジネス・コンポーネント・プロジェクトを選択する必要があります。",
            /* SDO_PROFILE_GALLERY,     */ "サービス・インタフェースとしてターゲット・アプリケーション・サーバーにビジネス・コンポーネントをデプロイするためのプロファイルを作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでビジネス・コンポーネント・プロジェクトを選択する必要があります。",
            /* ARCHIVE_PROFILE_GALLERY, */ "シンプル・アーカイブとしてビジネス・コンポーネントをデプロイするためのプロファイルを作成できるダイアログを開きます。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでビジネス・コンポーネント・プロジェクトを選択する必要があります。",
            /* WELCOME_MAIN,            */ "ビジネス・コンポーネント・プロジェクト作成ウィザードへようこそ",
            /* WELCOME_DESCRIPTION,     */ "このウィザードでは、ビジネス・コンポーネントを含むプロジェクトを作成できます。まず、このウィザードでは、プロジェクトの設定を指定するよう要求されます。次に、2番目のウィザードで、作成する初期ビジネス・コンポーネントを指定するよう要求されます。",
            /* FINISH_LABEL,            */ "新規プロジェクトの記述が完了しました。",
            /* FINISH_DESCRIPTION,      */ "「終了」ボタンをクリックすると、ウィザードでは指定した設定を使用して新規プロジェクトが作成されます。\n\nこのウィザードが閉じた後、ビジネス・コンポーネント・パッケージ・ウィザードが表示され、作成する初期ビジネス・コンポーネントを指定できます。",
            /* OPEN_EXISTING,           */ "{0}に属する既存のビジネス・コンポーネントをロードしますか。",
            /* BUSINESS_PROJECT,        */ "ビジネス・コンポーネント・プロジェクト",
            /* WIZARD_OPEN_ERROR,       */ "ウィザードをオープンする際のエラー",
            /* APPWIZARDNAME,           */ "ビジネス・コンポーネント・パッケージ",
            /* JPRWIZARDNAME,           */ "ビジネス・コンポーネント・プロジェクト",
            /* JPRWIZARDNAME2,          */ "ビジネス・コンポーネント・プロジェクトの作成",
            /* APPWIZARDPROJECTTYPE,    */ "ビジネス・コンポーネント",
            /* WIZARDERR1,              */ "これはビジネス・コンポーネント・プロジェクトではありません。最初にビジネス・コンポーネントのプロジェクトを作成しますか。\n\n作成後、{0}を作成できます。",
            /* WIZARDERR2,              */ "ビジネス・コンポーネント・プロジェクトにパッケージがありません。最初にビジネス・コンポーネント・パッケージを作成しますか。\n\n作成後、{0}を作成できます。",
            /* WIZARDERR3,              */ "ビジネス・コンポーネント・プロジェクトにEJBパッケージがありません。最初にビジネス・コンポーネント・パッケージを作成しますか。\n\n作成後、{0}を作成できます。",
            /* NOT_EJB_BUSINESS_PACKAGE,*/ "デフォルトのビジネス・コンポーネント・パッケージがEJBパッケージでないため、{0}を作成できません。",
            /* APPWIZARDMENU,           */ "ビジネス・コンポーネント(&B)...",
            /* DACPROJECTERROR,         */ "ビジネス・コンポーネント・フォームまたはサブレット・プロジェクトに、ビジネス・コンポーネントは追加できません。",
            /* ACTIVEPROJECTERROR,      */ "アクティブなプロジェクトがありません。",
            /* OPTIONWIZARDNAME,        */ "ビジネス・コンポーネント・プリファレンス",
            /* OPTIONWIZARDMENU,        */ "ビジネス・コンポーネント・プリファレンス...",
            /* NO_OWNED_OBJECT_DELETE,  */ "このソース・ファイルはビジネス・コンポーネントに属しています。ファイルを削除するには、ビジネス・コンポーネントを削除してください。",
            /* SESSIONBEAN_ADDIN,       */ "EJBアプリケーション・モジュール",
            /* ENTITYBEAN_ADDIN,        */ "EJBエンティティ・ファサード",
            /* ENTITYBEANS2_ADDIN,      */ "EJBエンティティ・ファサード",
            /* ADDERRORTITLE,           */ "追加のエラー",
            /* ADDERRORMSG,             */ "オブジェクト・ノードにファイルを追加する際のエラーです。かわりにプロジェクトに追加してください。",
            /* DELETEERRORTITLE,        */ "削除エラー",
            /* DELETEERRORMSG,          */ "コンポーネントは、それに依存している関係を先に削除しなければ削除できません。",
            /* DELETECONTAINERTITLE,    */ "コンポーネントの削除",
            /* JBOAPP_LOADERROR,        */ "プロジェクトのビジネス・コンポーネントのロード中のエラーです:",
            /* OBJECTLOADERROR,         */ "ビジネス・コンポーネントのロード中のエラーです:",
            /* BUSINESSOBJECTLOADERROR, */ "ビジネス・コンポーネントをロードできません。",
            /* PACKAGENAMEERROR,        */ "ビジネス・コンポーネントをロードできません。パッケージXMLファイルが適切なパッケージ内にありません。\n\n   {0}",
            /* SOURCEPATHERROR,         */ "ビジネス・コンポーネントをロードできません。ファイルはプロジェクト・ソースパスにあります。\n\n   {0}",
            /* XML_SOURCEPATH_ERROR,    */ "ファイルがソースパスまたはクラスパスで見つかりません。\n\n{0}\n\nファイルがプロジェクト・ソースまたはクラスパスに存在することを確認してください。",
            /* CONFIRM_CLASSPATH_ADDXML,*/ "次のXMLファイルはクラスパス上にあります。プロジェクトにオブジェクトを追加しますか。\n\n   ({0})",
            /* CONFIRM_ADDAPPLICATION,  */ "ビジネス・コンポーネント・プロジェクトとしてこのファイルを追加しますか。\n\n   {0}",
            /* EXISTING_JPX_ERROR,      */ "プロジェクトにはすでにビジネス・コンポーネントが含まれています。次のファイルを追加できません。\n\n   {0}。",
            /* XML_ADD_ERROR,           */ "ビジネス・コンポーネントを追加できません。\n\n   {0}",
            /* ALREADY_DEFINED,         */ "このファイルで表されるコンポーネントはすでに定義されています。\n   {0}",
            /* CONFIRM_ADDPACKAGE,      */ "次のパッケージをビジネス・コンポーネントとして追加しますか。\n\n   {0}",
            /* CONFIRM_ADDOBJECTTOPACKAGE,*/ "パッケージにコンポーネントを追加しますか。\n\n   {0} -> {1}",
            /* OBJECT_ADD_ERROR,        */ "パッケージにコンポーネントを追加できません。\n\n   {0} -> {1}",
            /* VETO_CHANGES,            */ "{0}を変更または削除できません。ビジネス・コンポーネント{1}によって所有されています。",
            /* TWO_JPX_VETO,            */ "プロジェクトはビジネス・コンポーネント・プロジェクト(jpxファイル)を1つしか含めることができません。",
            /* OWNED_JPX_VETO,          */ "ビジネス・コンポーネント・プロジェクトはすでにプロジェクトによって所有されています。\n\n {0} -> {1}",
            /* EJB_MODULE_VETO,         */ "EJBモジュールを削除または名前変更できません。モジュールはビジネス・コンポーネント・セッションBeanに含まれています。",
            /* EJB_MODEL_VETO,          */ "このEJBセッションBeanの追加インタフェースを削除、名前変更または追加できません。ビジネス・コンポーネント・アプリケーション・モジュールに依存します。",
            /* DEPLOYMENU,              */ "デプロイ(&D)...",
            /* BC_DEPLOYMENU,           */ "ビジネス・コンポーネントのデプロイメント(&Y)...",
            /* DEPLOYSUBMENU,           */ "デプロイメント",
            /* NEWSUBMENU,              */ "新規",
            /* RTDEPLOYMENU,            */ "ランタイム・デプロイメント・プロファイル",
            /* MAKEFILEMENU,            */ "デプロイメントMakefile...",
            /* QUICKDEPLOYMENU,         */ "ビジネス・コンポーネントのデプロイ...",
            /* MENU_ACTION_ERROR,       */ "メニュー操作の起動エラー:",
            /* LINKEND_LOADERROR,       */ "Viewlinkは、リンクしたビューの1つがないため編集できません。",
            /* ASSOCEND_LOADERROR,      */ "アソシエーションは、関連付けられたエンティティの1つがないため編集できません。",
            /* RegisterRulesDialogTitle,*/ "ルールの登録",
            /* CREATEITEMMENU,          */ "新規{0}...",
            /* NEW_JBO_ITEM,            */ "新規ビジネス・コンポーネントe(&O)...",
            /* NEW_JBOBEAN_ITEM,        */ "新規ビジネス・コンポーネントEJBパッケージ(&E)...",
            /* NOT_XML_FILE,            */ "インポートするビジネス・コンポーネントXMLファイルを選択する必要があります。",
            /* IMPORT_LABEL,            */ "ビジネス・コンポーネントXMLファイルのインポート",
            /* XML_FILTER_LABEL,        */ "ビジネス・コンポーネント・ファイル",
            /* IMPORT_PACKAGE_ERROR1,   */ "パッケージをインポートできません。このファイルはビジネス・コンポーネントXMLファイルではありません。\n\n{0}",
            /* IMPORT_PACKAGE_ERROR2,   */ "このファイルをビジネス・コンポーネントとして追加できません。プロジェクトには同じ名前のビジネス・コンポーネントがすでに存在しています。\n\n{0}",
            /* IMPORT_PACKAGE_ERROR3,   */ "このファイルをビジネス・コンポーネントとして追加できません。これはすでにビジネス・コンポーネント・プロジェクトの一部です。\n\n{0}",
            /* SUCCESSFUL_IMPORT,       */ "次のパッケージのビジネス・コンポーネントは正常にインポートされました。\n\n{0}",
            /* OLD_PKGS_ERROR,          */ "プロジェクトにすでに定義されていたため、次のパッケージを追加できませんでした。",
            /* IMPORT_JAR_QUESTION,     */ "JARファイルがソースパスまたはクラスパスで見つかりません。\n\n{0}\n\n JARファイルをライブラリとしてプロジェクトに追加しますか。",
            /* NO_JPX_ERROR,            */ "次のJARファイルには、インポートするビジネス・コンポーネント・プロジェクト・ファイル(jpx)が含まれていません。",
            /* JAR_FILTER_LABEL,        */ "ビジネス・コンポーネント・アーカイブ",
            /* IMPORT_JAR_MISMATCH_ERROR,*/ "選択したファイルは、インポートしたビジネス・コンポーネント・アーカイブ名と一致しません。選択したファイルをかわりに使用しますか。\n\n必要: {0}\n選択済: {1}",
            /* IMPORT_JAR_NO_JPX_ERROR, */ "選択したファイルにはビジネス・コンポーネント・プロジェクトが含まれません。\n\nファイル: {0}\nビジネス・コンポーネント: {1}",
            /* FIND_IMPORT_JAR_LABEL,   */ "アーカイブの検索: {0}",
            /* EXISTING_PKG_ERROR,      */ "このプロジェクトは、すでにビジネス・コンポーネントを次のパッケージに含んでいます。パッケージをインポートできません。",
            /* NO_JAR_ERROR,            */ "指定されたJARファイルをインポートできません。このファイルは存在しません。",
            /* APP_LOADING_DIAGNOSTIC,  */ "ADF BCプロジェクト・ロード統計(&J)",
            /* APP_LOADING_DIAGNOSTIC_ALL,*/ "ADF BCグローバル・ロード統計(&T)",
            /* TESTER_WAIT_TITLE,       */ "ビジネス・コンポーネント・テスト",
            /* TESTER_WAIT_TEXT,        */ "ビジネス・コンポーネント・ブラウザの初期化",
            /* CONFIGMENU,              */ "構成(&C)...",
            /* CREATEWEBSERVICECLASS,   */ "Webサービス・クラスの生成(&W)",
            /* CREATEWEBSERVICECLASS_ERROR,  */ "Webサービス・クラスの作成エラー ",
            /* MSG_OVERWRITE_EXISTING_FILE,  */ "{0}は存在しています。上書きしますか。",
            /* JBO_VERSION_LABEL,       */ "ADFビジネス・コンポーネント",
            /* JBO_ABOUT,               */ "バージョン情報...",
            /* ABOUT,                   */ "バージョン情報",
            /* ABOUT_MNEMONIC,          */ "A",
            /* ABOUT_ICON,              */ "images/about.gif",
            /* BC4J_VO_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいビュー・オブジェクトの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_PROJECT_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいプロジェクトの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_ENABLE_DESCRIPTION, */ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。",
            /* BC4J_DOMAIN_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいカスタム・ドメインの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_PROPERTYSET_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいプロパティ・セットの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_AM_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいアプリケーション・モジュールの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_AS_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいアソシエーションの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_VL_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいビュー・リンクの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_PKENTITY_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。コンポーネントの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_PK_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいコンポーネントの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* BC4J_EO_ENABLE_DESCRIPTION,*/ "このオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトを選択する必要があります。新しいエンティティ・オブジェクトの作成を終了する前に、データベース接続を選択(または作成)するように要求されます。",
            /* EJB_BC4J_PACKAGE_DESCRIPTION,*/ "表からのビジネス・コンポーネントの作成ウィザードを起動します。このウィザードでは、エンティティBeanにUIをバインドするJ2EEデザイン・パターンを実装するビジネス・コンポーネントのパッケージを作成できます。",
            /* EJB_APP_MODULE_DESCRIPTION,*/ "EJBアプリケーション・モジュール作成ウィザードを起動します。このウィザードでは、EJBセッションBeanとしてリモートへデプロイ可能なアプリケーション・モジュールを作成できます。これは、ローカルEJBエンティティ・ファサードで構成されるセッションBeanファサードで、ビジネス・サービス・メソッドを提供したい場合に使用します。",
            /* EJB_ENTITY_DESCRIPTION,  */ "EJBエンティティ・ファサード作成ウィザードを起動します。このウィザードでは、EJBエンティティ・ファサードおよびエンティティBeanに基づくデータ転送オブジェクトを作成できます。EJBエンティティ・ファサードは、J2EEの標準的な属性アクセス・パターンを実装し、プレゼンテーション用エンティティBeanをカスタマイズできるようにします。",
            /* EJB_VIEW_DESCRIPTION,    */ "EJBファインダ・ビュー・オブジェクト作成ウィザードを起動します。このウィザードでは、EJBファインダ・ビュー・オブジェクトを作成できます。これはエンティティBeanのfinderメソッドに基づくEJBエンティティ・ファサードのリストを作成するファクトリです。",
            /* EJB_VIEWLINK_DESCRIPTION,*/ "EJBファインダ・ビュー・リンク作成ウィザードを起動します。このウィザードでは、EJBファインダ・ビュー・リンクを作成できます。関連するEJBファインダ・ビュー・オブジェクト間の階層を連係させるには、EJBファインダ・ビュー・リンクを使用してください。",
            /* BC4J_PROJECT_DESCRIPTION,*/ "ビジネス・コンポーネント・プロジェクト作成ウィザードを起動します。このウィザードでは、Java EEデザイン・パターンを実装するビジネス・コンポーネントを含むプロジェクトを作成できます。",
            /* BC4J_PACKAGE_DESCRIPTION,*/ "ビジネス・コンポーネント・パッケージ作成ウィザードを起動します。このウィザードでは、データ・アクセス、ビジネス・ルール、問合せ、トランザクション処理、クライアントとの通信を処理するビジネス・コンポーネントのパッケージを作成できます。",
            /* APP_MODULE_DESCRIPTION,  */ "アプリケーション・モジュール作成ウィザードを起動します。このウィザードでは、アプリケーション・モジュールを作成できます。ビュー・オブジェクトのアセンブルおよび編成、トランザクション処理、ビジネス・サービス・メソッドを指定するには、アプリケーション・モジュールを使用してください。",
            /* ASSOC_DESCRIPTION,       */ "アソシエーション作成ウィザードを起動します。このウィザードでは、アソシエーションを作成できます。エンティティ・オブジェクト間の関係を指定、参照整合性(外部キー)制約を表すには、アソシエーションを使用してください。",
            /* DOMAIN_DESCRIPTION,      */ "ドメイン作成ウィザードを起動します。このウィザードでは、カスタム・ドメインを作成できます。複雑なデータ・タイプ(Oracleオブジェクト型など)を表す、またはタイプ・レベルの検証を実装するには、カスタム・ドメインを使用してください。",
            /* ENTITY_DESCRIPTION,      */ "エンティティ・オブジェクト作成ウィザードを起動します。このウィザードでは、エンティティ・オブジェクトを作成できます。表またはUMLエンティティを表すエンティティ・オブジェクトを使用することで、ビジネス・ルールを実装できます。",
            /* VIEWLINK_DESCRIPTION,    */ "ビュー・リンク作成ウィザードを起動します。このウィザードでは、ビュー・リンクを作成できます。関連ビュー・オブジェクト間の階層を連係させるには、ビュー・リンクを使用してください。",
            /* VIEW_DESCRIPTION,        */ "ビュー・オブジェクト作成ウィザードを起動します。このウィザードでは、ビュー・オブジェクトを作成できます。クライアントへ公開するデータを作成するためにデータソースからデータを取得するにはビュー・オブジェクトを使用してください。",
            /* PROPERTYSET_DESCRIPTION, */ "プロパティ・セットの作成ダイアログを起動します。このダイアログでは、カスタム・プロパティ・セットを作成できます。属性およびバインディングで使用可能な一連のプロパティまたはヒントを定義するには、プロパティ・セットを使用してください。",
            /* PKENTITY_DESCRIPTION,    */ "表からのビジネス・コンポーネント作成ウィザードを起動します。このウィザードでは、データベース表から複数のエンティティ・オブジェクトおよび他のビジネス・コンポーネントを作成できます。表またはUMLエンティティを表すエンティティ・オブジェクトを使用することで、ビジネス・ルールを実装できます。",
            /* PKDATAMODEL_DESCRIPTION, */ "デフォルト・データ・モデル・コンポーネント作成ウィザードを起動します。このウィザードでは、既存のエンティティ・オブジェクトに基づいてデフォルトのデータ・モデル・コンポーネントを作成できます。データ・モデル・コンポーネントは、ビュー・オブジェクト、ビュー・リンクおよびアプリケーション・モジュールです。",
            /* PKFACADE_DESCRIPTION,    */ "EJBエンティティ・ファサード・オブジェクト作成ウィザードを起動します。このウィザードでは、複数のEJBエンティティ・ファサード、EJBエンティティ・ビューおよびEJBアプリケーション・モジュールを作成できます。EJBエンティティ・ファサードは、J2EE汎用属性アクセス・パターンを実装し、プレゼンテーション用のエンティティBeanの形をカスタマイズ可能にします。",
            /* PKENTITYWIZARDNAME,      */ "表からのビジネス・コンポーネント",
            /* PKDATAMODELWIZARDNAME,   */ "デフォルト・データ・モデル・コンポーネント",
            /* PKFACADEWIZARDNAME,      */ "EJBエンティティ・ファサード・オブジェクト",
            /* EXPLORER_TREE_STRUCTURE_ADA,*/ "{0} - 構造",
            /* EXPLORER_BC4J_LONGER,    */ "ビジネス・コンポーネント",
            /* ENTITYBEANVL_ADDIN,      */ "EJBファインダ・ビュー・リンク",
            /* BUSLOGIC_UNIT,           */ "エンティティ・ビジネス・ロジック・ユニット",
            /* BUSLOGIC_UNIT_DESCRIPTION, */ "「ビジネス・ロジック・ユニットの作成」ダイアログを起動し、ビジネス・ロジック・ユニットを作成できます。\n\nこのオプションを有効にするには、ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択する必要があります。",
            /* VALIDATEOBJECT,          */ "ビジネス・コンポーネントを検証中: {0}",
            /* VAL_ERROR,               */ "{0}: {1}",
            /* VALIDATION_RULE,         */ "検証ルール",
            /* VALIDATION_RULE_DESCRIPTION, */ "検証ルール・クラスを作成できる「検証ルールの作成」ダイアログを起動します。\n\nこのオプションを有効にするには、ナビゲータでプロジェクト内のプロジェクトやファイルを選択する必要があります。",
            /* READ_ONLY_FILE_ERROR2,   */ "読取り専用ファイルのため、{0}の移行を続行できません",
            /* RENAME_DISABLED,         */ "編集するインスタンスを選択してください",
            /* RENAME_ENABLED,          */ "{0}の名前の変更",
            /* MIGRATION_ERROR,         */ "XML移行エラー: {0}"
        };
}
