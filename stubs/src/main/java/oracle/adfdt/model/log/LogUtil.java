// Working replacement for the ADF design-time model library's log access: the logger of the design-time model.
package oracle.adfdt.model.log;

import oracle.adf.share.logging.ADFLogger;

public class LogUtil
{
  private static final ADFLogger sLogger = ADFLogger.createADFLogger("oracle.adfdt.model");

  public static ADFLogger getLogger()
  {
    return sLogger;
  }
}
