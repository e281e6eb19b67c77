// Working replacement for the business components runtime's message bundle base: a list bundle whose entries a subclass puts in sMessageStrings (none by default).
package oracle.jbo.common;

import java.util.ListResourceBundle;

public class JboResourceBundle extends ListResourceBundle
{
  protected Object[][] sMessageStrings = new Object[0][];

  protected Object[][] getContents()
  {
    return sMessageStrings;
  }
}
