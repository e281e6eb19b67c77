/*
 * Japanese texts for the same two indexes; entries keep the English order so that each constant
 * selects the matching message.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import oracle.ide.util.ArrayResourceBundle;

/** This ArrayResourceBundle subclass contains resource data for panel
 */
public final class Res_ja extends ArrayResourceBundle {

  public static final int ERR_TITLE=0;
    public static final int ERR_OVERWRITE=1;
  
  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents =
  {
        "アプリケーション・メッセージ",
        "ファイル{0}がすでに存在しています。上書きしますか。"
  };
}
