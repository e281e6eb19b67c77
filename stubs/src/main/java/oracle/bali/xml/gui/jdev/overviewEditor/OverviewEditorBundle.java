// Stand-in for the host IDE's overview editor strings: the text of a key (the key itself in this stand-in).
package oracle.bali.xml.gui.jdev.overviewEditor;

public class OverviewEditorBundle
{
  public static String get(String key)
  {
    return key;
  }
}
