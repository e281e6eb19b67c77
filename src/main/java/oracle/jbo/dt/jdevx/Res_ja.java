/*
 * Supplies the Japanese display text for the business-components design-time extension, looked up
 * by integer index rather than by string key. Each public int constant is a position in the
 * contents array, and getContents hands that array to the ArrayResourceBundle base class, which
 * does the lookup. The constants and the array entries must stay in step: constant N names the
 * string at contents[N], and the trailing comment on each entry names its constant. Many entries
 * hold positional placeholders such as {0}, which the caller fills with arguments when it formats
 * the message.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so no subclass can swap in different contents. Keys run from 0 to 72 with no gaps or
 * repeats, which matches the 73 entries in contents; a repeated or skipped value would make two
 * keys share a string or point past the array.
 */
public final class Res_ja extends ArrayResourceBundle {
  // Context Menu Labels:
  public static final int REMOTENODENAME                       = 0;
  public static final int COMMONNODENAME                       = 1;
  public static final int CLIENTNODENAME                       = 2;
  public static final int OBJECT_TOOLTIP                       = 3;
  public static final int XMLNODE_TOOLTIP                      = 4;
  /**
   * XMLTABLABEL (5) and XMLMENULABEL (6) hold the same text. They stay separate keys so the tab
   * label and the menu label can be translated apart without a code change.
   */
  public static final int XMLTABLABEL                          = 5;
  public static final int XMLMENULABEL                         = 6;
  // Loader messages:
  public static final int LOADERRORTITLE                       = 7;
  /**
   * In this translation {1} appears before {0}, so callers must pass the arguments in key order
   * and not in the order they show up in the text. The message still reads correctly after word
   * order changes.
   */
  public static final int LOADFINDERROR                        = 8;
  public static final int LOADING                              = 9;
  public static final int DONELOADING                          = 10;
  public static final int UPGRADEERROR                         = 11;
  public static final int JBO_XMLHINT                          = 12;
  public static final int GENERIC_JPXHINT                      = 13;
  public static final int GENERIC_XMLHINT                      = 14;
  /**
   * The text has a newline and several leading spaces before {0}, so the parsed file name prints
   * indented on its own line in any display that keeps line breaks.
   */
  public static final int PARSE_ERROR                          = 15;
  // Error Messages for Loader:
  public static final int NODE_CREATE_ERROR                    = 16;
  public static final int CPROJECT_CREATE_ERROR                = 17;
  public static final int WXML_NODE_NOT_TEXT                   = 18;
  // Names of libraries:
  public static final int JBORT_LIBRARY                        = 19;
  /**
   * Library display names fill the consecutive range 19 to 34 (JBORT_LIBRARY through
   * JAXRPC_LIBRARY). Entries such as VisiBroker4 and J2EE are left untranslated in contents.
   */
  public static final int JBO_VBRT_LIBRARY                     = 20;
  public static final int JBO_VBCLIENT_LIBRARY                 = 21;
  public static final int JBO_O8RT_LIBRARY                     = 22;
  public static final int JBO_O8CLIENT_LIBRARY                 = 23;
  public static final int JBO_EJBRT_LIBRARY                    = 24;
  public static final int JBO_EJBCLIENT_LIBRARY                = 25;
  public static final int JBO_OASCLIENT_LIBRARY                = 26;
  public static final int JBO_OASRT_LIBRARY                    = 27;
  public static final int VISIBROKER_LIBRARY                   = 28;
  public static final int O9IAS_LIBRARY                        = 29;
  public static final int EJB_LIBRARY                          = 30;
  public static final int JBO_SVCRT_LIBRARY                    = 31;
  public static final int JAXWS_LIBRARY                        = 32;
  public static final int JSR181WS_LIBRARY                     = 33;
  public static final int JAXRPC_LIBRARY                       = 34;
  // Various messages:
  public static final int BUSINESS_COMPONENTS_MSG              = 35;
  public static final int CHECKOUT_OBJECT                      = 36;
  public static final int VERSIONING                           = 37;
  public static final int REMOVED_OBJECT                       = 38;
  public static final int NOT_A_FILE_ERROR                     = 39;
  /**
   * BC4J (40), EXPLORE_STRUCTURE (47) and BUSINESS_COMPONENT (71) all map to identical text. Code
   * that needs one of them should use the key for its own context, not reuse another key because
   * the strings match.
   */
  public static final int BC4J                                 = 40;
  public static final int OVERWRITE_JPX                        = 41;
  // Messages used during renaming and synchronization:
  public static final int UPGRADE_OBJECTS_WARNING              = 42;
  public static final int EJB_GONE                             = 43;
  /**
   * Takes three arguments: {0} is the entity facade, {1} the old entity bean and {2} the new one.
   * EJB_SESSIONBEAN_RENAMED below uses the same three-slot layout.
   */
  public static final int EJB_RENAMED                          = 44;
  public static final int EJB_SESSIONBEAN_GONE                 = 45;
  public static final int EJB_SESSIONBEAN_RENAMED              = 46;
  // Locale-Customization for comp exploring
  public static final int EXPLORE_STRUCTURE                    = 47;
  /**
   * The mnemonic entry is a single Latin letter, so it stays usable on keyboards that cannot type
   * the Japanese label it belongs to.
   */
  public static final int EXPLORE_STRUCTURE_MNEMONIC           = 48;
  public static final int EXPLORE_STRUCTURE_ACCELERATOR        = 49;
  // Connection Details:
  public static final int DB_CONNECT_STRING                    = 50;
  public static final int APP_NAME                             = 51;
  public static final int APP_TYPE                             = 52;
  public static final int JDBC_CONNECTION_NAME                 = 53;
  public static final int IIOP_CONNECTION_NAME                 = 54;
  public static final int HTTP_CONNECTION_NAME                 = 55;
  // Config generation:
  public static final int NO_CONFIG                            = 56;
  public static final int DUP_CONFIG                           = 57;
  /**
   * VAL_ERROR's pattern is only "{0}: {1}" with no fixed words, so the caller supplies both halves
   * of the message.
   */
  public static final int VAL_ERROR                            = 58;
  // Various strings:
  public static final int COPYFILE                             = 59;
  public static final int VALIDATEOBJECT                       = 60;
  // Other exception strings:
  public static final int CORBA_COMPILE_EXCEPTION              = 61;
  public static final int CORBA_EXCEPTION                      = 62;
  public static final int JAVA2IIOP_PROCESS_ERROR              = 63;
  public static final int JAVA2IIOP_FAILURE_ERROR              = 64;
  public static final int JAVA2IIOP_GENERATION_ERROR           = 65;
  public static final int JAVA2IIOP_COULDNT_FIND_VM            = 66;
  public static final int BC4J_GROUP_NAME                      = 67;
  public static final int BC4J_GROUP_DESCRIPTION               = 68;
  /**
   * The entry uses {2} (the project) first, then {0} and {1}, all split by newlines. For example,
   * arguments ("a.xml", "b.xml", "P") produce text that names P before the two file names.
   */
  public static final int RENAME_UNUSED_FILE                   = 69;
  public static final int TRANSACTION_NAME                     = 70;
  public static final int BUSINESS_COMPONENT                   = 71;
  /**
   * INSERT_ELEMENT is the highest index, 72, and is the last entry in contents. A new string needs
   * key 73 and must go after the last entry. Putting it anywhere else shifts every later string
   * onto the wrong key.
   */
  public static final int INSERT_ELEMENT                       = 72;

  /**
   * The base class calls this method to get its lookup table, and each int key above is used as an
   * index into the returned array.
   */
  protected Object[] getContents() {
    // Returns the same static array on every call rather than building a new one, so each lookup
    // shares the one table created when the class loads.
    return contents;
  }
  
  /**
   * Entries must stay in exact key order, one per constant. The START STRINGS and END STRINGS
   * markers bound the translatable region. Entry positions, not the trailing comments, decide
   * which key a string belongs to.
   */
  private static final Object[] contents = {
    // START STRINGS
    "サーバー", // REMOTENODENAME
    "共通", // COMMONNODENAME
    "クライアント", // CLIENTNODENAME
    "{0} - {1}", // OBJECT_TOOLTIP
    "{0}メタデータ - {1}", // XMLNODE_TOOLTIP
    "XMLソース", // XMLTABLABEL
    "XMLソース", // XMLMENULABEL
    "ロード・エラー", // LOADERRORTITLE
    "プロジェクトURL{1}のビジネス・コンポーネント{0}が見つかりません。", // LOADFINDERROR
    "ロード中", // LOADING
    "ロード完了", // DONELOADING
    "オブジェクトを現在のXMLのバージョンへアップグレードする際、エラーが発生しました。", // UPGRADEERROR
    "{0}のXMLメタデータ", // JBO_XMLHINT
    "ビジネス・コンポーネント・プロジェクトXMLファイル", // GENERIC_JPXHINT
    "XMLファイル", // GENERIC_XMLHINT
    "次のファイルのファイル解析エラー: \n     {0}", // PARSE_ERROR
    "ビジネス・コンポーネント・ノード({0})を作成できません。", // NODE_CREATE_ERROR
    "クライアント・プロジェクト({0})を作成できません。", // CPROJECT_CREATE_ERROR
    "テキスト・ノードではないXML({0})は保存できません", // WXML_NODE_NOT_TEXT
    "BC4Jランタイム", // JBORT_LIBRARY
    "BC4J VBランタイム", // JBO_VBRT_LIBRARY
    "BC4J VBクライアント", // JBO_VBCLIENT_LIBRARY
    "BC4J 8iランタイム", // JBO_O8RT_LIBRARY
    "BC4J 8iクライアント", // JBO_O8CLIENT_LIBRARY
    "BC4J EJBランタイム", // JBO_EJBRT_LIBRARY
    "BC4J EJBクライアント", // JBO_EJBCLIENT_LIBRARY
    "BC4J OASクライアント", // JBO_OASCLIENT_LIBRARY
    "BC4J OASランタイム", // JBO_OASRT_LIBRARY
    "VisiBroker4", // VISIBROKER_LIBRARY
    "Oracle Application Server", // O9IAS_LIBRARY
    "J2EE", // EJB_LIBRARY
    "BC4Jサービス・ランタイム", // JBO_SVCRT_LIBRARY
    "JAX-WS Webサービス", // JAXWS_LIBRARY
    "JSR-181MR2 Webサービス", // JSR181WS_LIBRARY
    "JAX-RPCクライアント", // JAXRPC_LIBRARY
    "ビジネス・コンポーネント:", // BUSINESS_COMPONENTS_MSG
    "チェックアウト: {0}", // CHECKOUT_OBJECT
    "ビジネス・コンポーネントのバージョニング", // VERSIONING
    "警告: パッケージXMLファイルは、プロジェクトが最後に保存された後に更新されました。\n\n次のファイルにはパッケージのオブジェクトはなく、プロジェクトから削除されます。", // REMOVED_OBJECT
    "データベースからビジネス・コンポーネントを開けません。プロジェクトおよびワークスペースからのみ実行可能です。", // NOT_A_FILE_ERROR
    "ビジネス・コンポーネント", // BC4J
    "このオブジェクトのJPXファイルはすでに存在します。上書きしますか。", // OVERWRITE_JPX
    "警告: 次のオブジェクトはプロジェクトのソース・パスに\n存在していますが、パッケージxmlファイルに含まれていません。エラーがあり、\n削除が必要な場合があります。", // UPGRADE_OBJECTS_WARNING
    "エンティティ・ファサード・オブジェクトのエンティティBeanが見つかりません。\n削除または名前が変更されている可能性があります。\n\nエンティティ・ファサード: {0}\nエンティティBean: {1}", // EJB_GONE
    "警告:エンティティ・ファサード・オブジェクトのエンティティBeanは名前が変更されています。エンティティ・ファサードは\n更新されていますが、編集ウィザードで設定を確認できます。\n\nエンティティ・ファサード: {0}\n古いエンティティBean: {1}\n新しいエンティティBean: {2}", // EJB_RENAMED
    "アプリケーション・モジュールのセッションBeanが見つかりません。\n削除または名前が変更されている可能性があります。\n\nアプリケーション・モジュール: {0}\nセッションBean: {1}", // EJB_SESSIONBEAN_GONE
    "エラー: アプリケーション・モジュールのセッションBeanは名前が変更されています。現在、ビジネス・コンポーネントでサポートされていません。 \nセッションBeanの名前を元の名前に戻してください。戻さないとアプリケーションを実行できません。\n\nアプリケーション・モジュール: {0}\n元のセッションBean: {1}\n新しいセッションBean: {2}", // EJB_SESSIONBEAN_RENAMED
    "ビジネス・コンポーネント", // EXPLORE_STRUCTURE
    "B", // EXPLORE_STRUCTURE_MNEMONIC
    "", // EXPLORE_STRUCTURE_ACCELERATOR
    "接続文字列", // DB_CONNECT_STRING
    "アプリケーション名", // APP_NAME
    "アプリケーション・タイプ", // APP_TYPE
    "JDBC接続名", // JDBC_CONNECTION_NAME
    "IIOP接続名", // IIOP_CONNECTION_NAME
    "HTTP接続名", // HTTP_CONNECTION_NAME
    "名前付き構成が見つかりません。", // NO_CONFIG
    "保存できません。構成はすでに存在しています。", // DUP_CONFIG
    "{0}: {1}", // VAL_ERROR
    "{0}を出力パスにコピーしています。", // COPYFILE
    "ビジネス・コンポーネントを検証中: {0}", // VALIDATEOBJECT
    "CORBAオブジェクトをコンパイルできません: {0}", // CORBA_COMPILE_EXCEPTION
    "CORBA生成の例外", // CORBA_EXCEPTION
    "java2iiopコンパイラを起動できません。", // JAVA2IIOP_PROCESS_ERROR
    "java2iiopの生成に失敗しました: {0}", // JAVA2IIOP_FAILURE_ERROR
    "java2iiopは{0}を正しく作成しませんでした。", // JAVA2IIOP_GENERATION_ERROR
    "jav2iiopコンパイラを起動するためのJava VMが見つかりません。", // JAVA2IIOP_COULDNT_FIND_VM
    "ADFビジネス・コンポーネントとデータ・バインディング", // BC4J_GROUP_NAME
    "デザインタイム・ツールおよびOracleデータ・バインディングのAPIを使用して、MVCアプリケーション用のデータ・バインドされたコンポーネントを作成します。また、ビジネス・サービス用のADFビジネス・コンポーネントも作成します。ただし、この拡張機能は、Oracle ADFデータ・バインディング・フレームワークおよびOracle ADFビジネス・コンポーネントの存在を制御します。", // BC4J_GROUP_DESCRIPTION
    "アップグレード中にビジネス・コンポーネントXMLファイルがソースパスに見つかりましたが、元のプロジェクトには含まれていません。\n    プロジェクト{2}で名前を{0}\n     から{1}\n    に変更中", // RENAME_UNUSED_FILE
    "{0}変更", // TRANSACTION_NAME
    "ビジネス・コンポーネント", // BUSINESS_COMPONENT
    "子: {0}の挿入中に親: {1}内でエラーが発生しました", // INSERT_ELEMENT
    // END STRINGS
    };
}
