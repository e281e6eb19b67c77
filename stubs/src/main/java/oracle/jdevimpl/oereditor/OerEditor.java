// Stand-in for the host IDE: OerEditor, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class OerEditor
{
  public oracle.ide.Context getContext()
  {
    return null;
  }
}
