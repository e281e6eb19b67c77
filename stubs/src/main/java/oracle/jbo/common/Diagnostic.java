// Working replacement for the business components runtime's diagnostic trace: messages and stack traces on standard error when tracing is on (system property jbo.debugoutput=console).
package oracle.jbo.common;

public class Diagnostic
{
  private static boolean sOn = "console".equalsIgnoreCase(System.getProperty("jbo.debugoutput"));
  private static boolean sQuiet = false;

  public static boolean isOn()
  {
    return sOn && !sQuiet;
  }

  public static void setOn(boolean on)
  {
    sOn = on;
  }

  /**
   * Quiet silences the trace whether it is on or not.
   */
  public static void setQuiet(boolean quiet)
  {
    sQuiet = quiet;
  }

  public static void println(String msg)
  {
    if (isOn())
      System.err.println("[jbo] " + msg);
  }

  public static void println(Object obj)
  {
    println(String.valueOf(obj));
  }

  public static void printStackTrace(Throwable ex)
  {
    if (isOn() && ex != null)
      ex.printStackTrace();
  }
}
