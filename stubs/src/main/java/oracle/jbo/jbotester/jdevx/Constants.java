// Working replacement for the business components runtime's Constants.
package oracle.jbo.jbotester.jdevx;

public class Constants
{
  public static final int RUN = 1;
}
