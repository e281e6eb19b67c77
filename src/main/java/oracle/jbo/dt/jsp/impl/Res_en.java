/*
 * English bundle that mirrors Res entry for entry, giving the same three messages at the same
 * indexes.
 */
package oracle.jbo.dt.jsp.impl;

/**
 * Contains messages used by this package.
 */
public final class Res_en extends oracle.ide.util.ArrayResourceBundle
{
  /**
   * Kept identical to the indexes in Res so the same constant selects the same message in every
   * language.
   */
  public final static int ERROR_MESSAGE=0;
  public final static int TECH_NAME=1;
  public final static int TECH_DESCRIPTION=2;

  protected Object[] getContents()
  {
    return contents;
  }
  /**
   * Entry order must stay aligned with Res.
   */
  private final static Object[] contents =
  {
    /* 0 */ "Application Error",
    /* 1 */ "JSP for Business Components",
    /* 2 */ "JSP for Business Components is built using the combined technologies of standard JavaServer Pages and ADF Business Components. Web page designers can use the tag-based approach to generate databound JSP applications with ADF Business Components-specific tags. This technology scope is provided to support users of this older technology.",
  };
}
