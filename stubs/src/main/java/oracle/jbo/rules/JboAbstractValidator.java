// Working replacement for the business components runtime's rule base: description, inverse flag, message id and validated attribute, and validate() over a subclass's value test.
package oracle.jbo.rules;

import oracle.jbo.ValidationException;

public abstract class JboAbstractValidator implements JboValidatorInterface
{
  private String mDescription;
  private boolean mInverse;
  private String mErrorMsgId;
  private String mValidatingAttributeName;

  protected JboAbstractValidator()
  {
  }

  protected JboAbstractValidator(boolean inverse)
  {
    mInverse = inverse;
  }

  /**
   * Whether the value passes the rule (before the inverse flag is applied).
   */
  protected abstract boolean validateValue(Object value, JboValidatorContext ctx);

  public void validate(JboValidatorContext ctx)
  {
    if (validateValue(ctx.getNewValue(), ctx) == mInverse)
    {
      String msg = mErrorMsgId != null ? mErrorMsgId
                                       : getClass().getName() + " failed for " + ctx.getAttributeName() + " = " + ctx.getNewValue();
      throw new ValidationException(msg);
    }
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }

  public boolean getInverse()
  {
    return mInverse;
  }

  public void setInverse(boolean inverse)
  {
    mInverse = inverse;
  }

  public String getErrorMsgId()
  {
    return mErrorMsgId;
  }

  public void setErrorMsgId(String id)
  {
    mErrorMsgId = id;
  }

  public String getValidatingAttributeName()
  {
    return mValidatingAttributeName;
  }

  public void setValidatingAttributeName(String name)
  {
    mValidatingAttributeName = name;
  }

  /**
   * Compares two values: numbers by value, others by their natural order, else by text.
   */
  protected static int compare(Object a, Object b)
  {
    if (a instanceof Number && b instanceof Number)
      return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
    if ((a instanceof Number || b instanceof Number) && a != null && b != null)
    {
      try
      {
        return new java.math.BigDecimal(a.toString().trim()).compareTo(new java.math.BigDecimal(b.toString().trim()));
      }
      catch (NumberFormatException ex)
      {
      }
    }
    if (a instanceof Comparable && b != null && a.getClass().isInstance(b))
      return ((Comparable) a).compareTo(b);
    return String.valueOf(a).compareTo(String.valueOf(b));
  }
}
