// Working replacement for the business components runtime's mandatory attributes rule: all (or at least one) of some attributes of the validated object are set.
package oracle.jbo.rules;

import oracle.jbo.AttributeDef;

public class JboNonNullValidator extends JboAbstractValidator
{
  private AttributeDef[] mAttributeDefs = new AttributeDef[0];
  private boolean mAll = true;

  public JboNonNullValidator()
  {
  }

  public JboNonNullValidator(AttributeDef[] attributeDefs, boolean all)
  {
    mAttributeDefs = attributeDefs != null ? attributeDefs : new AttributeDef[0];
    mAll = all;
  }

  /**
   * The source of the context is a java.util.Map of attribute values by name.
   */
  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (!(ctx.getSource() instanceof java.util.Map))
      return true;
    java.util.Map row = (java.util.Map) ctx.getSource();
    int set = 0;
    for (int i = 0; i < mAttributeDefs.length; i++)
      if (row.get(mAttributeDefs[i].getName()) != null)
        set++;
    return mAll ? set == mAttributeDefs.length : set > 0 || mAttributeDefs.length == 0;
  }

  public AttributeDef[] getAttributeDefs()
  {
    return mAttributeDefs;
  }

  public boolean isAll()
  {
    return mAll;
  }
}
