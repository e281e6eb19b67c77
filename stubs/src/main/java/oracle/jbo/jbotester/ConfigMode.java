// Working replacement for the business components runtime's ConfigMode.
package oracle.jbo.jbotester;

public class ConfigMode
{
  public static final int EDIT = 1;

  public static final int NEW = 2;
}
