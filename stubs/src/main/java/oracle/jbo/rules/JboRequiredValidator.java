// Working replacement for the business components runtime's required rule: the value is set (not null, not empty text).
package oracle.jbo.rules;

public class JboRequiredValidator extends JboAbstractValidator
{
  public JboRequiredValidator()
  {
  }

  public JboRequiredValidator(boolean inverse)
  {
    super(inverse);
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    return value != null && !(value instanceof String && ((String) value).trim().length() == 0);
  }
}
