// Working replacement for the business components design-time common library's ExpressionConverterManager.
package oracle.jbodt.common;

public class ExpressionConverterManager
{
  public String convert(String str)
  {
    return null;
  }

  public static oracle.jbodt.common.ExpressionConverterManager getConvertorManager()
  {
    return null;
  }
}
