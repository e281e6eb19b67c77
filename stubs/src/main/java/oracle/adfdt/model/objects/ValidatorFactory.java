// Working replacement for the ADF design-time model library's ValidatorFactory.
package oracle.adfdt.model.objects;

public class ValidatorFactory
{
  public static Object getInstance()
  {
    return null;
  }
}
