// Working replacement for the business components runtime's method rule: a boolean method of the validated object, called with the new value, decides.
package oracle.jbo.rules;

import java.lang.reflect.Method;

public class JboMethodValidator extends JboAbstractValidator
{
  private String mMethodName;

  public JboMethodValidator()
  {
  }

  public JboMethodValidator(String methodName)
  {
    mMethodName = methodName;
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    Object source = ctx.getSource();
    if (source == null || mMethodName == null)
      return true;
    Method[] methods = source.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals(mMethodName) && methods[i].getParameterCount() == 1)
      {
        try
        {
          return Boolean.TRUE.equals(methods[i].invoke(source, value));
        }
        catch (Exception ex)
        {
          return false;
        }
      }
    }
    return false;
  }

  public String getMethodName()
  {
    return mMethodName;
  }

  public void setMethodName(String methodName)
  {
    mMethodName = methodName;
  }
}
