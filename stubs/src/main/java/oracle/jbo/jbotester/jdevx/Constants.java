// Working replacement for the business components tester's host constants: the configuration dialog's mode for choosing the configuration to run.
package oracle.jbo.jbotester.jdevx;

public class Constants
{
  public static final int RUN = 3;
}
