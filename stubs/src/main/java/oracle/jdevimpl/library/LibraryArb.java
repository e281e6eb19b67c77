// Stand-in for the host IDE's library strings: the host's texts are not at hand, so each is empty.
package oracle.jdevimpl.library;

public class LibraryArb
{
  public static String getString(int i)
  {
    return "";
  }
  public static javax.swing.Icon getIcon(int i)
  {
    return null;
  }
}
