/*
 * Japanese bundle that parallels Res at the same three indexes, translating the error message and
 * the description but keeping the technology name unchanged.
 */
package oracle.jbo.dt.jsp.impl;

/**
 * Contains messages used by this package.
 */
public final class Res_ja extends oracle.ide.util.ArrayResourceBundle
{
  public final static int ERROR_MESSAGE=0;
  public final static int TECH_NAME=1;
  public final static int TECH_DESCRIPTION=2;

  protected Object[] getContents()
  {
    return contents;
  }
  /**
   * The description is split into concatenated literals, which still form one array entry at index
   * 2.
   */
  private final static Object[] contents =
  {
    /* 0 */ "アプリケーション・エラー",
    /* 1 */ "JSP for Business Components",
    /* 2 */ "JSP for Business Componentsは、標準のJavaServer Pagesおよび" +
             "ADFビジネス・コンポーネントを組み合わせたテクノロジを使用して" +
             "構築されています。Webページのデザイナは、タグベースの操作で" +
             "ADFビジネス・コンポーネント固有のタグを使用して、データバイン" +
             "ドされたJSPアプリケーションを生成できます。このテクノロジの目" +
             "的は、以前のテクノロジを使用するユーザーのサポートです。",
  };
}
