// Working replacement for the ADF design-time model library's DataControl.
package oracle.adfdt.model.objects;

public class DataControl
{
  public String getPackageName()
  {
    return null;
  }
}
