/*
 * English messages for ERR_TITLE and ERR_OVERWRITE; each constant is the index of its text in
 * contents, and {0} receives an inserted argument.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import oracle.ide.util.ArrayResourceBundle;

/** This ArrayResourceBundle subclass contains resource data for panel
 */
public final class Res_en extends ArrayResourceBundle {

  public static final int ERR_TITLE=0;
    public static final int ERR_OVERWRITE=1;
  
  
  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents =
  {
        "Application Message",
        "File {0} already exists. Overwrite ?"
  };
}
