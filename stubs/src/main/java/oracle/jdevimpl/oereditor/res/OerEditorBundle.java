// Stand-in for the host IDE: OerEditorBundle, with the members the project calls.
package oracle.jdevimpl.oereditor.res;

public class OerEditorBundle
{
  public static String get(String s)
  {
    return null;
  }
  public static String format(String s, Object[] objects)
  {
    return null;
  }
}
