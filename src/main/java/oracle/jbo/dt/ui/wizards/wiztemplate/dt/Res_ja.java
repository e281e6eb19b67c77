/*
 * A Japanese variant of Res that keeps the icon file name at index 0, the same index that Res
 * uses.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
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
