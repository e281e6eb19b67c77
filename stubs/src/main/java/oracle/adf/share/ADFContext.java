// Working replacement for the ADF shared runtime's ADFContext.
package oracle.adf.share;

public class ADFContext
{
  public static Object getCurrent()
  {
    return null;
  }
}
