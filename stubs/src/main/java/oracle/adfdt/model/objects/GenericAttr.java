// Working replacement for the ADF design-time model library's GenericAttr.
package oracle.adfdt.model.objects;

public class GenericAttr
{
  public String getName()
  {
    return null;
  }
}
