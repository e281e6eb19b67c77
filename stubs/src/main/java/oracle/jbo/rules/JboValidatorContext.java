// Working replacement for the business components runtime's validation context: the object being validated, the attribute and its old and new values.
package oracle.jbo.rules;

public class JboValidatorContext
{
  private final Object mSource;
  private final String mAttributeName;
  private final Object mOldValue;
  private final Object mNewValue;

  public JboValidatorContext(Object source, String attributeName, Object oldValue, Object newValue)
  {
    mSource = source;
    mAttributeName = attributeName;
    mOldValue = oldValue;
    mNewValue = newValue;
  }

  public Object getSource()
  {
    return mSource;
  }

  public String getAttributeName()
  {
    return mAttributeName;
  }

  public Object getOldValue()
  {
    return mOldValue;
  }

  public Object getNewValue()
  {
    return mNewValue;
  }
}
