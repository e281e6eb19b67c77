// Stand-in for the host IDE: LibraryArb, with the members the project calls.
package oracle.jdevimpl.library;

public class LibraryArb
{
  public static String getString(int i)
  {
    return null;
  }
  public static javax.swing.Icon getIcon(int i)
  {
    return null;
  }
}
