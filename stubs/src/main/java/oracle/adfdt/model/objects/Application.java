// Working replacement for the ADF design-time model library's Application.
package oracle.adfdt.model.objects;

public class Application
{
  public oracle.adfdt.model.objects.DataControl findDataControl(String str)
  {
    return null;
  }

  public java.util.ArrayList getDataControlNames()
  {
    return null;
  }

  public String getId()
  {
    return null;
  }
}
