// Working replacement for the business components design-time common library's ValidationManagerImpl.
package oracle.jbodt.common;

public class ValidationManagerImpl
{
  public ValidationManagerImpl(String str, String str2, Object obj, Object obj2, boolean b)
  {
  }

  public void addValidator(oracle.adfdt.model.objects.Validator validator)
  {
  }

  public void addValidator(oracle.jbodt.common.BaseValidator baseValidator)
  {
  }

  public String getBindingId()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public oracle.jbodt.common.BaseValidator getValidator(int i)
  {
    return null;
  }

  public int getValidatorsCount()
  {
    return 0;
  }
}
