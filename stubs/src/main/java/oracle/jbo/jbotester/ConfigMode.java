// Working replacement for the business components tester's dialog modes: editing an existing configuration or making a new one.
package oracle.jbo.jbotester;

public class ConfigMode
{
  public static final int EDIT = 1;

  public static final int NEW = 2;
}
