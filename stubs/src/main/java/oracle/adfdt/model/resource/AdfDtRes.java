// Working replacement for the ADF design-time model library's AdfDtRes.
package oracle.adfdt.model.resource;

public class AdfDtRes
{
  public static Object getString(int i)
  {
    return null;
  }
}
