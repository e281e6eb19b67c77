/*
 * Supplies Japanese text for the screens that define links between view objects, covering
 * attribute pairing, SQL WHERE clauses, cardinality, accessors, EJB finder variants and error
 * messages. Each public int constant is the position of one string in the private contents array.
 * getContents hands that array to the ArrayResourceBundle base class, so a string is reached by
 * number rather than by key. The array holds 165 entries, at positions 0 through 164, and each
 * constant from SrcAttrs to VO_LABEL matches one position in order. Any change to the order of the
 * array therefore has to be mirrored in the constants.
 */
package oracle.jbo.dt.ui.viewlink;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so no subclass can replace getContents and break the match between the constants and the
 * array positions.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * Indices run from 0 upward by one with no gaps or repeats, so the constant declared n-th,
     * counting from zero, names the n-th string in contents.
     */
    public static final int SrcAttrs=0;
    public static final int DstAttrs=1;
    public static final int OtherAttrs=2;
    public static final int SQLPanel=3;
    public static final int NameTab=4;
    public static final int Select=5;
    public static final int From=6;
    public static final int OrderBy=7;
    public static final int GroupBy=8;
    public static final int Where=9;
    public static final int AVAILABLE_ATTRS=10;
    public static final int SELECTED_ATTRS=11;
    public static final int AVAILABLE_ASSOCS=12;
    public static final int VIEW_NAME=13;
    public static final int SELECT_ATTRS=14;
    public static final int SELECT_ATTRS_MATCH=15;
    /**
     * QUERY_STATEMENT and QUERY_CLAUSES at 16 and 17 both map to the same text, 問合せ句, so the two
     * labels read alike in this bundle.
     */
    public static final int QUERY_STATEMENT=16;
    public static final int QUERY_CLAUSES=17;
    /**
     * SELECT_WHERE at 18 is the literal "Select * from * where *", which is left in SQL form
     * rather than translated.
     */
    public static final int SELECT_WHERE=18;
    public static final int ACCESSOR_=19;
    public static final int GENERATE_ACCESSOR=20;
    /**
     * ACC_NAME_ and ACC_NAME2_ have the same label and differ only in the letter after &, R versus
     * M.
     */
    public static final int ACC_NAME_=21;
    public static final int ACC_NAME2_=22;
    public static final int CREATE_ERROR=23;
    public static final int SELECT_ERROR=24;
    public static final int VL_NAME=25;
    /**
     * rem_SOURCE_ and rem_DESTINATION_ each contain a {0} placeholder, so any caller that formats
     * them has to pass one argument.
     */
    public static final int rem_SOURCE_=26;
    public static final int rem_DESTINATION_=27;
    public static final int SCAN_VIEW=28;
    public static final int VIEW_LINK_PARAMS_ERR=29;
    /**
     * Positions 29 through 32 hold four separate SQL parameter messages: too many ?, too few ?, an
     * invalid number after a colon, and a parameter number out of range.
     */
    public static final int VIEW_LINK_PARAMS_ERR2=30;
    public static final int VIEW_LINK_PARAMS_COLON_ERR=31;
    public static final int VIEW_LINK_PARAMS_COLON_ERR2=32;
    public static final int TEST=33;
    public static final int EXPLAIN=34;
    public static final int DEFAULTSQLERROR=35;
    public static final int DEFAULTSQLVALID=36;
    public static final int CHANGE_USAGE_ERROR=37;
    public static final int ASSOC_READONLY_VIEW=38;
    public static final int ASSOC_READONLY_ENTITY=39;
    public static final int ILLEGAL_FINDER_NAME=40;
    public static final int MtoMNotSupported=41;
    /**
     * A0__1, A1___, STAR and A1DOTDOT at 42 to 45 index the plain end labels "0..1", "1", "*" and
     * "1..*", which appear the same in every language.
     */
    public static final int A0__1=42;
    public static final int A1___=43;
    public static final int STAR=44;
    public static final int A1DOTDOT=45;
    /**
     * SOURCE_END and DEST_END at 46 and 47 are the untranslated words SourceEnd and DestEnd.
     */
    public static final int SOURCE_END=46;
    public static final int DEST_END=47;
    /**
     * CARDINALITY_ and CARDINALITY2_ share the label カーディナリティ but use different letters after &, C
     * and D. SELECT_CARDINALITY at 115 repeats the C form.
     */
    public static final int CARDINALITY_=48;
    public static final int CARDINALITY2_=49;
    public static final int SOURCE_ACCESSOR=50;
    public static final int DESTINATION_ACCESSOR=51;
    public static final int SOURCE_FMT=52;
    public static final int DESTINATION_FMT=53;
    public static final int GENSOURCE_FMT=54;
    public static final int GENDESTINATION_FMT=55;
    /**
     * FINDER_ERROR holds embedded \n line breaks that split the message into a paragraph and two
     * choices.
     */
    public static final int FINDER_ERROR=56;
    public static final int EJBVL_NAME=57;
    public static final int VIEWLINK_WELCOME_MAIN=58;
    /**
     * VIEWLINK_WELCOME_STEPS and EJB_VIEWLINK_WELCOME_STEPS both start with two \n breaks and list
     * each item on its own line after a hyphen.
     */
    public static final int VIEWLINK_WELCOME_STEPS=59;
    public static final int EJB_VIEWLINK_WELCOME_MAIN=60;
    public static final int EJB_VIEWLINK_WELCOME_STEPS=61;
    public static final int ATTR_MISMATCH=62;
    public static final int AMPANEL_HINT=63;
    public static final int EXTENDED_VIEWLINK_=64;
    public static final int EJBEXTENDED_VIEWLINK_=65;
    public static final int SELECT_EXTENDEDOBJECT=66;
    public static final int EJBSELECT_EXTENDEDOBJECT=67;
    /**
     * VIEWLINK_HINT at 68 has the same text as VIEWLINK_WELCOME_MAIN at 58.
     */
    public static final int VIEWLINK_HINT=68;
    public static final int SELECT_SRC_VIEW=69;
    public static final int SELECT_DST_VIEW=70;
    public static final int EJBSELECT_SRC_VIEW=71;
    public static final int EJBSELECT_DST_VIEW=72;
    public static final int ViewPanel=73;
    public static final int EjbViewPanel=74;
    public static final int PropTab=75;
    public static final int EjbPropTab=76;
    public static final int VIEWOBJECT_=77;
    public static final int EJBVIEWOBJECT_=78;
    public static final int EXPOSE_ACCESSOR=79;
    public static final int EXPOSE_ACCESSOR2=80;
    /**
     * EXPOSE_ACCESSOR through EXPOSE_ENTITY_ACCESSOR2 at 79 to 82 each include a {0} placeholder.
     * The paired items in each set differ only in the letter after &, V/W and E/Y.
     */
    public static final int EXPOSE_ENTITY_ACCESSOR=81;
    public static final int EXPOSE_ENTITY_ACCESSOR2=82;
    public static final int EXPOSE_SDO_PROPERTY=83;
    public static final int EJBEXPOSE_ACCESSOR=84;
    public static final int EJBEXPOSE_ACCESSOR2=85;
    public static final int EJBEXPOSE_ENTITY_ACCESSOR=86;
    public static final int EJBEXPOSE_ENTITY_ACCESSOR2=87;
    public static final int SQL_EXPLAINPANE=88;
    public static final int VL_SQL_PARAMETERS=89;
    public static final int VO_SQL_PARAMETERS=90;
    public static final int SQLParametersKey=91;
    public static final int SQLParametersValue=92;
    public static final int VALID_CONNECTION_ERROR=93;
    public static final int SQLQUERYDIRTY=94;
    /**
     * NULLVALUEINPARA at 95 puts the parameter name into {0} and asks whether to continue with an
     * EMPTY value.
     */
    public static final int NULLVALUEINPARA=95;
    public static final int SQL_EMPTYSQLVALUE=96;
    public static final int SQL_QUERY_TEST_PARAMETER=97;
    public static final int SQL_EXP_TEST_PARAMETER=98;
    public static final int SQL_QUERY_TEST_HINT=99;
    public static final int SQL_EXP_TEST_HINT=100;
    public static final int RESTORE_DEFAULT_WHERE=101;
    public static final int SOURCE_ATTRS=102;
    public static final int DEST_ATTRS=103;
    public static final int WHERE_=104;
    public static final int REVERSE_WHERE_=105;
    public static final int ATTRIBUTES_HEADER=106;
    public static final int BINDVAR_HEADER=107;
    public static final int EDIT_BTN=108;
    public static final int REVERSE_EDIT_BTN=109;
    public static final int CUSTOMIZE_CB=110;
    public static final int REVERSE_TEST=111;
    public static final int REVERSE_EXPLAIN=112;
    public static final int ViewsPanel=113;
    public static final int TIP_CARDINALITY=114;
    public static final int SELECT_CARDINALITY=115;
    public static final int SELECT_SOURCE=116;
    public static final int SELECT_DEST=117;
    public static final int SELECT_INTER=118;
    public static final int MAIN_HINT=119;
    public static final int EJB_MAIN_HINT=120;
    public static final int MAIN_HINT_MANY=121;
    public static final int REMOVE_BUTTON=122;
    public static final int ADD_BUTTON=123;
    public static final int REMOVE_BUTTON_LEFT=124;
    public static final int ADD_BUTTON_LEFT=125;
    public static final int INTER_ATTR_HEADER=126;
    public static final int ATTR_LEFT_HEADER=127;
    public static final int ATTR_RIGHT_HEADER=128;
    public static final int NO_ATTRS_ERROR=129;
    public static final int NO_ATTRS_WARNING=130;
    public static final int ILLEGAL_MANY_TO_MANY=131;
    /**
     * ASSOC_CARDINALITY_MISMATCH at 132 ends with two \n breaks before {0}, so whatever text fills
     * the placeholder appears as its own paragraph.
     */
    public static final int ASSOC_CARDINALITY_MISMATCH=132;
    public static final int END_REMOVAL_ERROR=133;
    public static final int UNIQUE_ATTRS_ERROR=134;
    public static final int DUP_ATTRS_ERROR=135;
    public static final int DUP_ASSOCS_ERROR=136;
    public static final int ATTR_TYPEMATCH_ERROR=137;
    public static final int BAD_ATTRS_ERROR=138;
    public static final int SEL_SRC_DEST=139;
    /**
     * Positions 140 to 149 hold "X対Y" cardinality pairs built from the end labels at 42 to 45. For
     * example, ZERO_TO_MANY at 140 reads "0..1対*" and ZERO_TO_ZERO at 144 reads "0..1対0..1", so
     * the visible text follows the strings rather than the constant names.
     */
    public static final int ZERO_TO_MANY=140;
    public static final int ONE_TO_MANY=141;
    public static final int ONE_TO_ONE=142;
    public static final int MANY_TO_MANY=143;
    public static final int ZERO_TO_ZERO=144;
    public static final int ZERO_TO_ONE=145;
    public static final int ONE_TO_ZERO=146;
    public static final int MANY_TO_ONE=147;
    public static final int MANY_TO_ZERO=148;
    public static final int ONE_TO_ONEMANY=149;
    /**
     * VIEW_CRITERIA_NONE at 150 reads なし, the single word for "none".
     */
    public static final int VIEW_CRITERIA_NONE=150;
    public static final int SrcSQLPanel=151;
    public static final int DstSQLPanel=152;
    public static final int SRC_HINT=153;
    public static final int DST_HINT=154;
    public static final int VIEW_CRITERIA_LABEL=155;
    /**
     * SRC_QUERY and DST_QUERY at 156 and 157 hold the identical sentence saying that the WHERE
     * clause is added to the base SQL query.
     */
    public static final int SRC_QUERY=156;
    public static final int DST_QUERY=157;
    /**
     * SQL_IND at 158 is a label, and SQL_IND_YES and SQL_IND_NO at 159 and 160 are its two
     * answers, はい and いいえ.
     */
    public static final int SQL_IND=158;
    public static final int SQL_IND_YES=159;
    public static final int SQL_IND_NO=160;
    public static final int EDIT_SQL_TOOLTIP=161;
    public static final int VL_CLAUSE_UNDO=162;
    public static final int VIEW_CRITERIA_UNDO=163;
    public static final int VO_LABEL=164;

    /**
     * Returns the shared static array itself, the same reference on each call, so a write into it
     * by any holder would change the text for every later lookup.
     */
    protected Object[] getContents()
    {
      return contents;
    }

    /**
     * Position is the only link between a string and its constant. Putting a new entry before
     * index 10, for example, would move 使用可能な属性 to 11, so AVAILABLE_ATTRS and every later constant
     * would then read the wrong text. New entries belong at the end, as index 165 with a matching
     * constant.
     */
    private static final Object[] contents = {
            "リンク元の属性",
            "リンク先の属性",
            "ロール属性",
            "SQL設定",
            "名前",
            "SELECT",
            "FROM",
            "ORDER BY",
            "GROUP BY",
            "WHERE",
            "使用可能な属性(&V):",
            "選択済の属性(&S):",
            "使用可能なアソシエーション(&O):",
            "ビュー名:",
            "ビュー・リンクで使用する属性を選択してください。",
            "ビュー・リンクのリンク元とリンク先には、同数の属性を選択してください。",
            "問合せ句",
            "問合せ句",
            "Select * from * where *",
            "アクセッサ:",
            "アクセッサの生成",
            "アクセッサ名(&R):",
            "アクセッサ名(&M):",
            "アソシエーションを作成できません。",
            "ビュー・リンクのリンク元およびリンク先のビュー・オブジェクトを選択してください。",
            "ビュー・リンク名:",
            "リンク元: {0}",
            "リンク先: {0}",
            "ビュー・オブジェクトのスキャン(&S)",
            "SQL関連で?が多すぎます。",
            "SQL関連で?が少なすぎます。",
            "SQL関連における「:」の後の無効な数",
            "SQL関連でパラメータの数が範囲外です。",
            "テスト(&T)",
            "実行計画(&X)...",
            "問合せでエラーが発生しました。",
            "問合せは有効です。",
            "アプリケーション・モジュールに属しているため、このオブジェクトのリンク元またはリンク先を変更できません。",
            "選択した1つ以上のビューが読取り専用です。アクセッサへの変更は、ビューが読取り専用の場合は保存できません。",
            "選択したエンティティが読取り専用です。アクセッサへの変更は、エンティティが読取り専用の場合は保存できません。",
            "指定したファインダ名{0}が無効です。有効な値に変更しています。",
            "このビュー・リンクは、多対多のビュー・リンクに変換できません。",
            "0..1",
            "1",
            "*",
            "1..*",
            "SourceEnd",
            "DestEnd",
            "カーディナリティ(&C):",
            "カーディナリティ(&D):",
            "リンク元アクセッサ",
            "リンク先アクセッサ",
            "リンク元 {0}",
            "リンク先 {0}",
            "リンク元アクセッサの生成{0}",
            "リンク先アクセッサの生成{0}",
            "選択した属性とEJBファインダ・ビュー・オブジェクトについて選択したファインダが一致しません。\n\n適切なファインダが選択されている別のビュー・オブジェクトを選択するか、\nEJBビュー・オブジェクト・ウィザードに戻り、新規のfinderメソッドを選択できます。",
            "EJBファインダ・ビュー・リンク",
            "ビュー・リンクは、マスター/ディテール・ビュー・オブジェクトの階層を連係させるために使用されます。",
            "\n\n次の情報を指定するよう要求されます。\n- ビュー・リンク名およびパッケージ\n- リンク元およびリンク先のビュー・オブジェクト\n- リンク元およびリンク先のロール属性\n- ビュー・リンクを再定義する関連付けSQL文",
            "EJBファインダ・ビュー・リンクは、マスター/ディテールEJBファインダ・ビュー・オブジェクトの階層を連係させるために使用されます。",
            "\n\n次の情報を指定するよう要求されます:\n- EJBファインダ・ビュー・リンクの名前およびパッケージ\n- リンク元およびリンク先のEJBファインダ・ビュー・オブジェクト\n- リンク元およびリンク先のロール属性",
            "リンク元の属性とリンク先の属性が一致しません。\n属性のパネルを開き、選択内容が正しいことを確認してください。",
            "チェックボックスを選択し、このビュー・リンクのインスタンスをアプリケーション・モジュールに追加します。指定したアプリケーション・モジュールが存在しない場合、作成されます。",
            "拡張ビュー・リンク(&E):",
            "拡張EJBファインダ・ビュー・リンク(&E):",
            "拡張するビュー・リンクの選択:",
            "拡張するEJBファインダ・ビュー・リンクの選択:",
            "ビュー・リンクは、マスター/ディテール・ビュー・オブジェクトの階層を連係させるために使用されます。",
            "ソース・ビュー・オブジェクトの選択(&S):",
            "リンク先ビュー・オブジェクト(&D):",
            "リンク元EJBファインダ・ビュー(&S):",
            "リンク先EJBファインダ・ビュー(&D):",
            "ビュー・オブジェクト",
            "EJBファインダ・ビュー・オブジェクト",
            "ビュー・リンク・プロパティ",
            "EJBファインダ・ビュー・リンクのプロパティ",
            "対象: {0}",
            "EJBエンティティ・ファサード: {0}",
            "ビュー・オブジェクト(&V): {0}",
            "ビュー・オブジェクト(&W): {0}",
            "エンティティ(&E): {0}",
            "エンティティ(&Y): {0}",
            "SDOでプロパティを生成(&G)",
            "ファインダ・ビュー(&E):",
            "ファインダ・ビュー(&V): {0}",
            "エンティティ・ファサード内(&F): {0}",
            "エンティティ・ファサード内(&D): {0}",
            "ビュー・リンクのSQL問合せの説明ペイン",
            "ビュー・リンクのSQL問合せ文",
            "ビュー・オブジェクトのSQL問合せ文",
            "パラメータ",
            "値",
            "ビジネス・コンポーネント・プロジェクトに有効な接続がありません。",
            "SQL問合せの構文が適切かテストしますか。",
            "警告: パラメータ{0}にEMPTYの値があります。EMPTYのパラメータ値で続行しますか。",
            "警告: SQL文が空で、実行時に正しく機能しません。",
            "ビュー・リンクのテスト問合せ: 問合せパラメータ",
            "ビュー・リンクのSQL EXPLAIN PLAN: 問合せパラメータ",
            "問合せパラメータに対し一時値を入力し、「OK」をクリックして問合せをテストしてください。",
            "問合せパラメータに対し一時値を入力し、「OK」をクリックして実行計画を生成してください。",
            "デフォルトのWHERE句をリストアしています。",
            "リンク元",
            "リンク先",
            "関連元から関連先のWHERE句(&W)",
            "関連先から関連元のWHERE句(&C)",
            "属性",
            "バインド変数",
            "クエリー・ビルダー(&Q)...",
            "クエリー・ビルダー(&B)...",
            "宛先ビュー・オブジェクトのWHERE句をカスタマイズ(&U)",
            "テスト(&S)",
            "実行計画(&P)...",
            "ビュー・オブジェクト",
            "カーディナリティにより、ソース・ビュー行数およびターゲット・ビュー行数の相関関係を定義します。",
            "カーディナリティ(&C):",
            "ソース属性の選択(&S):",
            "定義属性の選択(&D):",
            "交差属性の選択(&I):",
            "ビュー・リンクを定義するリンク元とリンク先のビュー・オブジェクト属性の各組合せを選択し、「追加」をクリックしてください。",
            "EJBファインダのビュー・リンクを定義するリンク元とリンク先のEJBファインダ・ビュー・オブジェクトの属性の各組合せを選択し、「追加」をクリックしてください。",
            "リンク元ビュー・オブジェクトおよび交差ビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。その後、交差ビュー・オブジェクトおよびリンク先ビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。",
            "削除(&R)",
            "追加(&A)",
            "削除(&M)",
            "追加(&D)",
            "交差属性",
            "ソース属性",
            "宛先属性",
            "現在、ビュー・リンクに定義されている属性はありません。アソシエーションを定義するビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。",
            "警告: ビュー・リンクが不完全です。属性のないビュー・オブジェクトに対して定義されています。",
            "この多対多ビュー・リンクの定義は許可されていません。多対多アソシエーションに基づいて定義する必要があります。",
            "アソシエーションのカーディナリティが、選択したカーディナリティに一致していません。適切なカーディナリティを選択してください。\n\n{0}",
            "ビュー・リンクの属性は、ビュー・リンクに依存している関係を先に削除しなければ削除できません。",
            "このビュー・リンクに定義された属性の一意のペアが少なくとも1つ必要です。",
            "複製属性はこのビュー・リンクで定義されます。",
            "複製アソシエーションは、このビュー・リンクですでに定義されています。",
            "属性タイプが一致しません。",
            "属性定義でエラーが発生しました。",
            "ビュー・リンクを定義するビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。",
            "0..1対*",
            "1対*",
            "1対1",
            "*対*",
            "0..1対0..1",
            "0..1対1",
            "1対0..1",
            "*対1",
            "*対0..1",
            "1対1..*",
            "なし",
            "ソース問合せの編集",
            "関連先問合せの編集",
            "このビューにナビゲートするときに、リンク元ビューからビュー基準を選択して問合せをさらに絞り込みます。",
            "このビューにナビゲートするときに、リンク先ビューからビュー基準を選択して問合せをさらに絞り込みます。",
            "ビュー基準:",
            "このWHERE句はベースSQL問合せに追加されます。",
            "このWHERE句はベースSQL問合せに追加されます。",
            "SQLを実行時に生成:",
            "はい",
            "いいえ",
            "WHERE句の編集",
            "ビュー・リンクSQL変更",
            "ビュー基準の保存",
            "ビュー・オブジェクト:"
    };
}
