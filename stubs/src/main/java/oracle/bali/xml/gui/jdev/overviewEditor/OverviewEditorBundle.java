// Stand-in for the host IDE's OverviewEditorBundle (oracle.bali.xml.gui.jdev.overviewEditor), as the project's code uses it.
package oracle.bali.xml.gui.jdev.overviewEditor;

public class OverviewEditorBundle
{
  public static Object get(String s)
  {
    return null;
  }
}
