// Working replacement for the ADF shared runtime's ADFLogger.
package oracle.adf.share.logging;

public class ADFLogger
{
  public void fine(Exception exception)
  {
  }

  public static oracle.adf.share.logging.ADFLogger createADFLogger(Class classVal)
  {
    return null;
  }
}
