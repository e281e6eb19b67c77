package oracle.adfdtinternal.model.ide.validation.panels;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  /**
   * Override this method in derived classes to return the
   * localizable resources.
   **/
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Must equal Res.OBJECT_TOOLTIP and match the entry's position in contents.
   */
  public static final int OBJECT_TOOLTIP = 0;
  private static final Object[] contents =
    {
    "{0} - {1}"
  };
}
