/*
 * English variant of the palette message table, holding the same two messages at the same indexes
 * as the base bundle.
 */
package oracle.jbo.dt.ui.wizards.palette;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  public static final int NO_BUSINESS_PROJECTS = 0;
  public static final int APPLICATION_ERRROR = 1;

  private static final Object[] contents =
    { "Could not find any BC4J projects in your workspace.",
      "Application Error", 
    };
 }
