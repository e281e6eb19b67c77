/*
 * Supplies Japanese display texts for a set of business-component audit rules, their categories
 * and their corrective actions, as a java.util.ListResourceBundle. Public string constants name
 * the lookup keys, and the static contents table pairs each key with its text. Every key is a rule
 * or category id followed by one of the suffixes label, tip, description or message.
 * ResourceBundle calls getContents when the bundle first needs its lookup table and answers later
 * getString or getObject calls from that table. Message texts hold numbered placeholders such as
 * {0} for values filled in at report time.
 */
package oracle.jbo.dt.jdevx.audit;

import java.util.ListResourceBundle;

/**
 * A key not found in contents falls back to a parent bundle in the locale chain if one is set;
 * without one, getString throws MissingResourceException. ListResourceBundle rejects a null key or
 * value with NullPointerException when it builds its table. A repeated key keeps only the later
 * text.
 */
public class AuditResourceBundle_ja extends ListResourceBundle 
{
  public static final String AUDIT_LABEL = "audit.label";
  public static final String AUDIT_TIP  = "audit.tip";
  public static final String AUDIT_DESCRIPTION = "audit.description";

  /**
   * Keys for the application-module category; its description text speaks of that module's errors
   * and warnings.
   */
  public static final String AM_LABEL = "am.label";
  public static final String AM_TIP  = "am.tip";
  public static final String AM_DESCRIPTION = "am.description";

  public static final String CONFIG_LABEL = "config.label";
  public static final String CONFIG_TIP  = "config.tip";
  public static final String CONFIG_DESCRIPTION = "config.description";

  /**
   * Keys for the SQL92 category, under which the refresh and binding-style checks below are
   * described as SQL92 compliance checks.
   */
  public static final String SQL92_LABEL = "sql92.label";
  public static final String SQL92_TIP  = "sql92.tip";
  public static final String SQL92_DESCRIPTION = "sql92.description";

  public static final String VIEW_LABEL = "view.label";
  public static final String VIEW_TIP  = "view.tip";
  public static final String VIEW_DESCRIPTION = "view.description";

  public static final String LOV_LABEL = "lov.label";
  public static final String LOV_TIP  = "lov.tip";
  public static final String LOV_DESCRIPTION = "lov.description";

  /**
   * Message text takes two arguments: {0} is the class that holds state and {1} is that state,
   * shown in parentheses.
   */
  public static final String JAVA_PASSIVATE_LABEL = "java-passivate.label";
  public static final String JAVA_PASSIVATE_TIP  = "java-passivate.tip";
  public static final String JAVA_PASSIVATE_DESCRIPTION = "java-passivate.description";
  public static final String JAVA_PASSIVATE_MESSAGE = "java-passivate.message";

  /**
   * Rule keys for view criteria items whose string literals are still wrapped in quotes; the
   * message contains no placeholders.
   */
  public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_LABEL = "view-quoted-vcitem-string-literal.label";
  public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_TIP  = "view-quoted-vcitem-string-literal.tip";
  public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION = "view-quoted-vcitem-string-literal.description";
  public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_MESSAGE = "view-quoted-vcitem-string-literal.message";

  /**
   * Keys with no message suffix, like this group, label a corrective action rather than a finding;
   * this one removes the quotes from string literals in in-memory view criteria items.
   */
  public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_LABEL = "view-strip-quoted-vcitem-string-literal.label";
  public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_TIP  = "view-strip-quoted-vcitem-string-literal.tip";
  public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION = "view-strip-quoted-vcitem-string-literal.description";

  /**
   * Rule for a list binding bound to a combo box; the message recommends an LOV control for large
   * row sets and needs no arguments.
   */
  public static final String LOV_RANGESIZE_LABEL = "lov-rangesize.label";
  public static final String LOV_RANGESIZE_TIP  = "lov-rangesize.tip";
  public static final String LOV_RANGESIZE_DESCRIPTION = "lov-rangesize.description";
  public static final String LOV_RANGESIZE_MESSAGE = "lov-rangesize.message";

  /**
   * Message takes one argument, {0}, the derived attribute of the list binding that is read-only.
   */
  public static final String LOV_READONLY_LABEL = "lov-readonly.label";
  public static final String LOV_READONLY_TIP  = "lov-readonly.tip";
  public static final String LOV_READONLY_DESCRIPTION = "lov-readonly.description";
  public static final String LOV_READONLY_MESSAGE = "lov-readonly.message";

  /**
   * Message takes three arguments: {0} the derived attribute that has its own list binding, {1}
   * the attribute that binding derives in turn, and {2} the recursion shown in parentheses.
   */
  public static final String LOV_RECURSIVE_LABEL = "lov-recursive.label";
  public static final String LOV_RECURSIVE_TIP  = "lov-recursive.tip";
  public static final String LOV_RECURSIVE_DESCRIPTION = "lov-recursive.description";
  public static final String LOV_RECURSIVE_MESSAGE = "lov-recursive.message";

  /**
   * Message takes one argument, {0}, the view accessor that is not defined with row-level binding.
   */
  public static final String LOV_SWITCHER_LABEL = "lov-switcher.label";
  public static final String LOV_SWITCHER_TIP  = "lov-switcher.tip";
  public static final String LOV_SWITCHER_DESCRIPTION = "lov-switcher.description";
  public static final String LOV_SWITCHER_MESSAGE = "lov-switcher.message";


  /**
   * Message takes one argument, {0}, the configuration name already in use.
   */
  public static final String CONFIG_NAME_LABEL = "config-name.label";
  public static final String CONFIG_NAME_TIP = "config-name.tip";
  public static final String CONFIG_NAME_DESCRIPTION = "config-name.description";
  public static final String CONFIG_NAME_MESSAGE = "config-name.message";

  /**
   * Pool-size rule: its message says the reference pool size may not exceed the maximum pool size,
   * and it takes no arguments.
   */
  public static final String CONFIG_POOLSIZE_LABEL = "config-poolsize.label";
  public static final String CONFIG_POOLSIZE_TIP = "config-poolsize.tip";
  public static final String CONFIG_POOLSIZE_DESCRIPTION = "config-poolsize.description";
  public static final String CONFIG_POOLSIZE_MESSAGE = "config-poolsize.message";

  /**
   * Corrective action that changes the pool size setting to match the current limit.
   */
  public static final String CONFIG_ADJUSTPOOLSIZE_LABEL = "config-adjustpoolsize.label";
  public static final String CONFIG_ADJUSTPOOLSIZE_TIP = "config-adjustpoolsize.tip";
  public static final String CONFIG_ADJUSTPOOLSIZE_DESCRIPTION = "config-adjustpoolsize.description";

  /**
   * Corrective action that resolves the same conflict from the other side by changing the maximum
   * pool size.
   */
  public static final String CONFIG_LIMITPOOLSIZE_LABEL = "config-limitpoolsize.label";
  public static final String CONFIG_LIMITPOOLSIZE_TIP = "config-limitpoolsize.tip";
  public static final String CONFIG_LIMITPOOLSIZE_DESCRIPTION = "config-limitpoolsize.description";

  /**
   * Lazy-loading rule; its message names the two ways out, copying the package XML or turning lazy
   * loading on, which match the two action groups that follow.
   */
  public static final String CONFIG_LAZYLOADING_LABEL = "config-lazyloading.label";
  public static final String CONFIG_LAZYLOADING_TIP = "config-lazyloading.tip";
  public static final String CONFIG_LAZYLOADING_DESCRIPTION = "config-lazyloading.description";
  public static final String CONFIG_LAZYLOADING_MESSAGE = "config-lazyloading.message";

  /**
   * Corrective action that updates the lazy-loading setting in the configuration.
   */
  public static final String CONFIG_SETLAZYLOADING_LABEL = "config-setlazyloading.label";
  public static final String CONFIG_SETLAZYLOADING_TIP = "config-setlazyloading.tip";
  public static final String CONFIG_SETLAZYLOADING_DESCRIPTION = "config-setlazyloading.description";

  /**
   * Corrective action that changes the project settings so the package XML is copied to the output
   * directory.
   */
  public static final String CONFIG_PACKAGEXML_LABEL = "config-packagexml.label";
  public static final String CONFIG_PACKAGEXML_TIP = "config-packagexml.tip";
  public static final String CONFIG_PACKAGEXML_DESCRIPTION = "config-packagexml.description";

  /**
   * Datasource rule for a configuration that defines a JDBC name while preferences ask for a JDBC
   * datasource.
   */
  public static final String CONFIG_DATASOURCE_LABEL = "config-datasource.label";
  public static final String CONFIG_DATASOURCE_TIP = "config-datasource.tip";
  public static final String CONFIG_DATASOURCE_DESCRIPTION = "config-datasource.description";
  public static final String CONFIG_DATASOURCE_MESSAGE = "config-datasource.message";

  /**
   * Shares its label text with CONFIG_DATASOURCE_LABEL but is a separate key; it is the action
   * that replaces the JDBC name with a datasource.
   */
  public static final String CONFIG_CHANGE_DATASOURCE_LABEL = "config-change-datasource.label";
  public static final String CONFIG_CHANGE_DATASOURCE_TIP = "config-change-datasource.tip";
  public static final String CONFIG_CHANGE_DATASOURCE_DESCRIPTION = "config-change-datasource.description";

  /**
   * Message takes one argument, {0}, the item whose auto-refresh setting SQL92 does not support.
   */
  public static final String REFRESH_LABEL = "refresh.label";
  public static final String REFRESH_TIP = "refresh.tip";
  public static final String REFRESH_DESCRIPTION = "refresh.description";
  public static final String REFRESH_MESSAGE = "refresh.message";

  /**
   * Corrective action whose texts state that the auto-refresh setting is reset to 'false'.
   */
  public static final String RESET_REFRESH_LABEL = "reset-refresh.label";
  public static final String RESET_REFRESH_TIP = "reset-refresh.tip";
  public static final String RESET_REFRESH_DESCRIPTION = "reset-refresh.description";

  /**
   * In the message, the doubled single quotes around {0} become one literal quote each when the
   * text is formatted with java.text.MessageFormat, so an argument X shows as 'X'.
   */
  public static final String BINDINGSTYLE_LABEL = "bindingstyle.label";
  public static final String BINDINGSTYLE_TIP = "bindingstyle.tip";
  public static final String BINDINGSTYLE_DESCRIPTION = "bindingstyle.description";
  public static final String BINDINGSTYLE_MESSAGE = "bindingstyle.message";

  /**
   * Corrective action whose texts state that the binding style is reset to 'JDBC'.
   */
  public static final String RESET_BINDINGSTYLE_LABEL = "reset-bindingstyle.label";
  public static final String RESET_BINDINGSTYLE_TIP = "reset-bindingstyle.tip";
  public static final String RESET_BINDINGSTYLE_DESCRIPTION = "reset-bindingstyle.description";

  /**
   * Each row is a two-element pair of key constant and text; the order of rows does not affect
   * lookup, and the trailing comma after the last row is legal in a Java array initializer. The
   * field is package-private, so classes in this package can read the table directly.
   */
  static final Object[][] contents = 
  {
    { AUDIT_LABEL, "ADFbc監査ルール" },
    { AUDIT_TIP, "ビジネス・コンポーネントの監査ルール。" },
    { AUDIT_DESCRIPTION, "このカテゴリには、ビジネス・コンポーネントの監査ルールが含まれます。" },
    
    { AM_LABEL, "アプリケーション・モジュール" },
    { AM_TIP, "アプリケーション・モジュール・ルール" },
    { AM_DESCRIPTION, "アプリケーション・モジュールのエラーおよび警告。" },
  
    { CONFIG_LABEL, "構成" },
    { CONFIG_TIP, "構成ルール" },
    { CONFIG_DESCRIPTION, "構成のエラーと警告。" },
    
    { SQL92_LABEL, "SQL92" },
    { SQL92_TIP, "SQL92ルール" },
    { SQL92_DESCRIPTION, "SQL92エラーと警告。" },
      
    { VIEW_LABEL, "ビュー・オブジェクト" },
    { VIEW_TIP, "ビュー・オブジェクト・ルール" },
    { VIEW_DESCRIPTION, "ビュー・オブジェクトに適用可能な監査ルール。" },
   
    { LOV_LABEL, "値リスト" },
    { LOV_TIP, "値リスト・ルール" },
    { LOV_DESCRIPTION, "ビュー・オブジェクトの値リスト定義に適用可能な監査ルール。" },
    
    { JAVA_PASSIVATE_LABEL, "オブジェクトを受動化できません。" },
    { JAVA_PASSIVATE_TIP, "Javaオブジェクトに状態が含まれているため、ビジネス・オブジェクトを受動化できません。" },
    { JAVA_PASSIVATE_DESCRIPTION, "このルールは、ビジネス・オブジェクトを受動化できるかどうかを検証します。" },
    { JAVA_PASSIVATE_MESSAGE, "クラス{0}に状態({1})が含まれているため、このビジネス・オブジェクトを受動化できません。" },
    
    { VIEW_QUOTED_VCITEM_STRING_LITERAL_LABEL, "ビュー基準の引用符付き文字列リテラル。" },
    { VIEW_QUOTED_VCITEM_STRING_LITERAL_TIP, "ビュー基準アイテムで、文字列リテラルを引用符で囲む必要はなくなりました。" },
    { VIEW_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION, "文字列リテラルを引用符で囲んでいるレガシー・ビュー基準アイテムを確認します。" },
    { VIEW_QUOTED_VCITEM_STRING_LITERAL_MESSAGE, "ビュー基準アイテムで文字列リテラルが引用符で囲まれています。問合せは引用符なしの値と一致しません。" },
    { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_LABEL, "文字列リテラルから引用符を削除します。" },
    { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_TIP, "文字列リテラルから引用符を削除します。" },
    { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION, "メモリー内ビュー基準アイテムの文字列リテラルから引用符を削除します。" },
    
    { LOV_RANGESIZE_LABEL, "コンボボックスの固定レンジ・サイズ" },
    { LOV_RANGESIZE_TIP, "コンボボックスの固定レンジ・サイズは推奨されません。" },
    { LOV_RANGESIZE_DESCRIPTION, "コンボボックスにバインドされたLOVのレンジ・サイズを確認します。" },
    { LOV_RANGESIZE_MESSAGE, "このリスト・バインディングはコンボボックスにバインドされています。大きな行セットにはLOVコントロールを使用することをお薦めします。" },
    
    { LOV_READONLY_LABEL, "リスト・バインディングには読取り専用属性があります" },
    { LOV_READONLY_TIP, "LOV定義には読取り専用の導出属性があります。" },
    { LOV_READONLY_DESCRIPTION, "リスト・バインディングに読取り専用の導出属性が含まれるかどうかを確認します。この属性が実行時に更新可能でない場合、LOVで別の値を選択するとエラーになります。" },
    { LOV_READONLY_MESSAGE, "このリスト・バインディングの導出属性{0}は読取り専用です。 " },
    
    { LOV_RECURSIVE_LABEL, "リスト・バインディングが再帰的です" },
    { LOV_RECURSIVE_TIP, "LOVの定義で再帰が検出されました。" },
    { LOV_RECURSIVE_DESCRIPTION, "LOVの導出属性にLOV定義があるか確認します。導出属性にLOVがある場合は、実行時の競合の原因となる再帰定義があるかどうかを確認してください。" },
    { LOV_RECURSIVE_MESSAGE, "このリスト・バインディングの中の導出属性{0}にはリスト・バインディングがあり、そのリスト・バインディングは属性{1}を導出属性として持っています。(これは再帰的です: {2})" },
    
    { LOV_SWITCHER_LABEL, "LOV切替え" },
    { LOV_SWITCHER_TIP, "LOV切替えで一部のビュー・アクセッサが行の変更時にリフレッシュされません。" },
    { LOV_SWITCHER_DESCRIPTION, "切替え機能を持つLOVのビュー・アクセッサが行変更時にリフレッシュされるかどうかを確認します。" },
    { LOV_SWITCHER_MESSAGE, "このリスト・バインディングのビュー・アクセッサ{0}は行レベル・バインドで定義されていません。" },
    
    { CONFIG_NAME_LABEL, "構成名" },
    { CONFIG_NAME_TIP, "構成名は有効で一意である必要があります。" },
    { CONFIG_NAME_DESCRIPTION, "構成名は有効(スペースや特殊文字がない)で(アプリケーション・モジュールを通じて)一意である必要があります。" },
    { CONFIG_NAME_MESSAGE, "構成名は一意である必要があります。{0}はすでに使用されています。" },
    
    { CONFIG_POOLSIZE_LABEL, "プール・サイズ" },
    { CONFIG_POOLSIZE_TIP, "無効なプール・サイズ" },
    { CONFIG_POOLSIZE_DESCRIPTION, "プール・サイズ設定が最大プール・サイズを超えることはできません" },
    { CONFIG_POOLSIZE_MESSAGE, "参照プール・サイズが最大プール・サイズを超えることはできません。" },
    
    { CONFIG_ADJUSTPOOLSIZE_LABEL, "プール・サイズ設定の調整" },
    { CONFIG_ADJUSTPOOLSIZE_TIP, "プール・サイズ設定を現在のプール・サイズ制限に一致するように変更します。" },
    { CONFIG_ADJUSTPOOLSIZE_DESCRIPTION, "プール・サイズ設定を調整して、プール・サイズ設定と最大プール・サイズとの間の競合を解決します。" },
    
    { CONFIG_LIMITPOOLSIZE_LABEL, "最大プール・サイズの調整" },
    { CONFIG_LIMITPOOLSIZE_TIP, "プール・サイズ制限を現在のサイズに一致するように変更します。" },
    { CONFIG_LIMITPOOLSIZE_DESCRIPTION, "最大プール・サイズを調整して、プール・サイズ設定と最大プール・サイズとの間の競合を解決します。" },
    
    { CONFIG_LAZYLOADING_LABEL, "遅延ロード" },
    { CONFIG_LAZYLOADING_TIP, "遅延ロード設定がパッケージと競合しています" },
    { CONFIG_LAZYLOADING_DESCRIPTION, "パッケージXMLファイルのコピーが無効の場合は、遅延ロードをオフにできません。" },
    { CONFIG_LAZYLOADING_MESSAGE, "現在のプロジェクトの設定では、遅延ロードをオフにできません。パッケージXMLのコピーまたは遅延ロードを有効にしてください。" },
    
    { CONFIG_SETLAZYLOADING_LABEL, "遅延ロードの有効化" },
    { CONFIG_SETLAZYLOADING_TIP, "構成で遅延ロード設定を更新します。" },
    { CONFIG_SETLAZYLOADING_DESCRIPTION, "構成で遅延ロード設定を更新します。" },
    
    { CONFIG_PACKAGEXML_LABEL, "パッケージXMLのコピーを有効化" },
    { CONFIG_PACKAGEXML_TIP, "プロジェクト設定を変更して、パッケージXMLを出力ディレクトリにコピーします。" },
    { CONFIG_PACKAGEXML_DESCRIPTION, "BC4Jオブジェクトの即時ロードは、パッケージXMLが実行時クラスパスに存在する場合のみ実行できます。" },
    
    { CONFIG_DATASOURCE_LABEL, "JDBCデータソースの使用" },
    { CONFIG_DATASOURCE_TIP, "構成はJDBC名を定義し、プリファレンスはJDBCデータソースを使用するように設定されています。" },
    { CONFIG_DATASOURCE_DESCRIPTION, "構成はJDBC名を定義し、プリファレンスはJDBCデータソースを使用するように設定されています。" },
    { CONFIG_DATASOURCE_MESSAGE, "現在のロールは、プリファレンスとしてのJDBCデータソースの使用を定義します。構成は、JDBCデータソースを使用するように変更する必要があります。" },
    
    { CONFIG_CHANGE_DATASOURCE_LABEL, "JDBCデータソースの使用" },
    { CONFIG_CHANGE_DATASOURCE_TIP, "JDBC名をJDBCデータソースと置換します。" },
    { CONFIG_CHANGE_DATASOURCE_DESCRIPTION, "JDBC名をJDBCデータソースと置換します。" },
    
    { REFRESH_LABEL, "リフレッシュの設定がSQL92準拠ではありません。" },
    { REFRESH_TIP, "自動リフレッシュの現在の設定はSQL92準拠ではありません。" },
    { REFRESH_DESCRIPTION, "このルールは、自動リフレッシュの設定がSQL92準拠かどうかを検証します。" },
    { REFRESH_MESSAGE, "{0}に対するこの設定はSQL92でサポートされていません。" },
    
    { RESET_REFRESH_LABEL, "自動リフレッシュの設定をリセットします。" },
    { RESET_REFRESH_TIP, "自動リフレッシュの設定を'false'に設定します" },
    { RESET_REFRESH_DESCRIPTION, "自動リフレッシュの設定はSQL92準拠ではありません。このトランスフォーメーションで'false'にリセットされます。" },
    
    { BINDINGSTYLE_LABEL, "バインディング・スタイルの設定がSQL92準拠ではありません。" },
    { BINDINGSTYLE_TIP, "バインディング・スタイルの現在の設定はSQL92準拠ではありません。" },
    { BINDINGSTYLE_DESCRIPTION, "このルールは、バインディング・スタイルの設定がSQL92準拠かどうかを検証します。" },
    { BINDINGSTYLE_MESSAGE, "バインディング・スタイル''{0}''はSQL92でサポートされていません。" },
    
    { RESET_BINDINGSTYLE_LABEL, "バインディング・スタイルの設定をリセットします。" },
    { RESET_BINDINGSTYLE_TIP, "バインディング・スタイルの設定を'JDBC'に設定します。" },
    { RESET_BINDINGSTYLE_DESCRIPTION, "バインディング・スタイルの設定はSQL92準拠ではありません。このトランスフォーメーションで'JDBC'にリセットされます。" },
  };

  /**
   * Returns the shared static array itself rather than a copy, so any change made through the
   * returned reference would alter the one table every instance uses.
   */
  public Object[][] getContents() { return contents; }

}
