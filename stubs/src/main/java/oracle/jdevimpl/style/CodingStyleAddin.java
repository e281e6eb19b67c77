// Stand-in for the host IDE's coding style addin: the stand-in has no coding style settings to load.
package oracle.jdevimpl.style;

import oracle.ide.Addin;

public class CodingStyleAddin implements Addin
{
  public void initialize()
  {
  }
}
