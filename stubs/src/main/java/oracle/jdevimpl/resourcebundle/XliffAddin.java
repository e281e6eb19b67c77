// Stand-in for the host IDE's XLIFF resource bundle addin: the stand-in registers no XLIFF support.
package oracle.jdevimpl.resourcebundle;

import oracle.ide.Addin;

public class XliffAddin implements Addin
{
  public void initialize()
  {
  }
}
