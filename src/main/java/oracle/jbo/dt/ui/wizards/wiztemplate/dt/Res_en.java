/*
 * An English variant of Res that keeps the single icon entry at index 0, so the shared constant
 * still matches.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  @Override protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents = new Object[]
  {
  // The icon for node in nav tree
    "wzxnode.gif"
  };

  public static final int WIZARD_DEF_NODE_ICON    = 0;
}
