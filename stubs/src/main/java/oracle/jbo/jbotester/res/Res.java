// Working replacement for the business components tester's strings: a positional table read by index (the entries the design time reads are filled).
package oracle.jbo.jbotester.res;

public class Res
{
  private static final String[] STRINGS = new String[80];
  static
  {
    STRINGS[72] = "Pool and Scalability Parameters";
  }

  public static String getString(int index)
  {
    String s = (index >= 0 && index < STRINGS.length) ? STRINGS[index] : null;
    return s != null ? s : "";
  }
}
