// Working replacement for the ADF shared runtime's logger: a java.util.logging logger with the class-and-method forms the callers use.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger extends Logger
{
  protected ADFLogger(String name)
  {
    super(name, null);
    setParent(Logger.getLogger(""));
  }

  public static ADFLogger createADFLogger(String name)
  {
    return new ADFLogger(name);
  }

  public static ADFLogger createADFLogger(Class cls)
  {
    return createADFLogger(cls.getName());
  }

  public void warning(String sourceClass, String sourceMethod, String msg)
  {
    logp(Level.WARNING, sourceClass, sourceMethod, msg);
  }

  public void fine(Throwable ex)
  {
    log(Level.FINE, ex.getMessage(), ex);
  }
}
