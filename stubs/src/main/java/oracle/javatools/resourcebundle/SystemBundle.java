// Stand-in for the host IDE's system bundle: strings every project may use, such as the one that stands for a null value.
package oracle.javatools.resourcebundle;

import java.util.ListResourceBundle;

public class SystemBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[][] { { "NULL_VALUE_RESID", "" } };
  }
}
