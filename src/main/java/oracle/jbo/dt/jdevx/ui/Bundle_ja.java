/*
 * Holds the Japanese texts for the same keys as Bundle's table. ResourceBundle.getBundle selects
 * it when the default locale's language is Japanese and links the base Bundle as its parent, so a
 * key absent from this table is answered with the English text. It extends ListResourceBundle
 * directly rather than Bundle, so it inherits neither Bundle's static helpers nor its table.
 * Callers still reach it through Bundle.get and the related methods.
 */
package oracle.jbo.dt.jdevx.ui;

import java.util.ListResourceBundle;

/**
 * String resources holders for the extension.
 * (japanese version)
 */
public class Bundle_ja extends ListResourceBundle {
    /**
     * Hands ListResourceBundle this class's own table only; it does not merge in Bundle's rows,
     * because key fallback comes from the parent link set at load time.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Mirrors Bundle's contents row for row, with translated values. Keys must be spelled exactly
     * as in Bundle, because a misspelled key here is never looked up and the English text is shown
     * instead. Rows such as GALLERY_XML and JSP_TECH_NAME keep the same text as the English table.
     */
    static final Object[][] contents =
    {
        {"EXTENSION_NAME",          "ADFビジネス・コンポーネント"},
        {"EXTENSION_OWNER",         "Oracle Corporation"},
        {"AO_CC",                   "キュー・カード"},
        {"AO_TU",                   "チュートリアル"},
        {"AO_SA",                   "サンプル" },
        {"AO_DH",                   "詳細なヘルプ"},
        {"GALLERY_ADFBC",           "ADFビジネス・コンポーネント"},
        {"GALLERY_XML",             "XML"},
        {"GALLERY_SECURITY",        "セキュリティ"},
        {"AO_TITLE",                "ビジネス・コンポーネント"},
        {"AO_DESCR",       
         "ADFビジネス・コンポーネントおよびJDeveloperにより、Java EEプラットフォーム用のビジネス・"+
         "アプリケーションを簡単に開発、配信およびカスタマイズできます。ADFビジネス・コンポーネントでは、"+
         "これらの作業が再利用可能なソフトウェア・コンポーネントのライブラリと、JDeveloperでサポートされている"+
         "デザインタイム機能を介して処理されます。"+          
         "最も重要なことは、JDeveloperデザインタイムにより一般的な開発作業が完全に宣言的になるため、"+
         "開発者がADFビジネス・コンポーネントを使用して時間を節約できることです。", },
        {"AO_AM_LABEL",             "アプリケーション・モジュール"},
        {"AO_AM_DESCR",             
         "アプリケーション・モジュールは、アプリケーションのビュー・オブジェクトおよびビジネス・"+
         "サービスをアセンブル、パッケージおよびデプロイするためのものです。"},
        {"AO_AS_LABEL",             "アソシエーション"},
        {"AO_AS_DESCR",             
         "アソシエーションは、エンティティ・オブジェクトを関連付け、構成し、それらの関係すべてを取得します。"},
        {"AO_DO_LABEL",             "ドメイン"},
        {"AO_DO_DESCR",             
         "ドメインに対して定義された設定が、デフォルトでそのドメインで作成されたビジネス・コンポーネントの"+
         "属性にそのタイプとして適用されます。"+
         "設定はこの属性に制限できます。"},
        {"AO_EO_LABEL",             "エンティティ・オブジェクト"},
        {"AO_EO_DESCR",             
         "エンティティ・オブジェクトは、ビジネス・エンティティのビジネス・ロジックおよびデータベース記憶域の"+
         "詳細をカプセル化するために使用されます。"},
        {"AO_VR_LABEL",             "検証ルール"},
        {"AO_VR_DESCR",             
         "宣言的検証ルールを検証フレームワークとともに使用することで、検証例外の一括処理の複雑さが解決し、開発者が"+
         "各自のアプリケーション固有の検証ルール・ロジックに集中できるようになります。"},
        {"AO_VO_LABEL",             "ビュー・オブジェクト"},
        {"AO_VO_DESCR",             
         "ビュー・オブジェクトは、指定のアプリケーション・タスクの特定のニーズのためにビジネス・データを結合、"+
         "フィルタリング、プロジェクト化およびソートするためのものです。"},  
        {"AO_VL_LABEL",             "ビュー・リンク"},
        {"AO_VL_DESCR",             
         "ビュー・リンクは、マスター/ディテール・ビュー・オブジェクトの階層を連係させるために使用されます。"},
        
        {"TECH_NAME",               "ADFビジネス・コンポーネント"},
        {"TECH_DESCRIPTION",        
         "ADFビジネス・コンポーネントは、Oracle Application Development Framework"+
         "(Oracle ADF)によって提供されるビジネス・サービスAPIです。"+
         "ADFビジネス・コンポーネントは他のアプリケーションとデータソースに格納されたデータ間の相互作用、"+
         "検証の実行、特定のサービスおよび他のビジネス・ロジックを管理します。"},
        {"JSP_TECH_NAME",           "JSP for Business Components"},
        {"JSP_TECH_DESCRIPTION",    
         "JSP for Business Componentsは、標準のJavaServer Pagesおよび"+
         "ADFビジネス・コンポーネントを組み合わせたテクノロジを使用して構築されています。"+
         "Webページのデザイナは、タグベースの操作でADFビジネス・コンポーネント固有のタグを使用して、"+
         "データバインドされたJSPアプリケーションを生成できます。"+
         "このテクノロジの目的は、以前のテクノロジを使用するユーザーのサポートです。"},
    };
    
    /**
     * These constants have the same names and values as the ones in Bundle, so either class's
     * constant can be passed to Bundle.get. Changing one set without the other would leave the two
     * naming different keys.
     */
    public static final String EXTENSION_NAME       = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER      = "EXTENSION_OWNER";

    public static final String AO_CC                = "AO_CC";
    public static final String AO_TU                = "AO_TU";
    public static final String AO_SA                = "AO_SA";
    public static final String AO_DH                = "AO_DH";
    public static final String GALLERY_ADFBC        = "GALLERY_ADFBC";
    public static final String GALLERY_XML          = "GALLERY_XML";
    public static final String GALLERY_SECURITY     = "GALLERY_SECURITY";
    public static final String AO_TITLE             = "AO_TITLE";
    public static final String AO_DESCR             = "AO_DESCR";
    public static final String AO_AM_LABEL          = "AO_AM_LABEL";
    public static final String AO_AM_DESCR          = "AO_AM_DESCR";
    public static final String AO_AS_LABEL          = "AO_AS_LABEL";
    public static final String AO_AS_DESCR          = "AO_AS_DESCR";
    public static final String AO_DO_LABEL          = "AO_DO_LABEL";
    public static final String AO_DO_DESCR          = "AO_DO_DESCR";
    public static final String AO_EO_LABEL          = "AO_EO_LABEL";
    public static final String AO_EO_DESCR          = "AO_EO_DESCR";
    public static final String AO_VR_LABEL          = "AO_VR_LABEL";
    public static final String AO_VR_DESCR          = "AO_VR_DESCR";
    public static final String AO_VO_LABEL          = "AO_VO_LABEL";
    public static final String AO_VO_DESCR          = "AO_VO_DESCR";
    public static final String AO_VL_LABEL          = "AO_VL_LABEL";
    public static final String AO_VL_DESCR          = "AO_VL_DESCR";
    
    /**
     * These name the last four rows of the table above and must stay equal to the matching keys in
     * Bundle.
     */
    public static final String TECH_NAME            = "TECH_NAME";
    public static final String TECH_DESCRIPTION     = "TECH_DESCRIPTION";
    public static final String JSP_TECH_NAME        = "JSP_TECH_NAME";
    public static final String JSP_TECH_DESCRIPTION = "JSP_TECH_DESCRIPTION";
}
