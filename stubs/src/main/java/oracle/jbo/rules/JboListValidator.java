// Working replacement for the business components runtime's list rule: the value is one of a list of values.
package oracle.jbo.rules;

import java.util.Vector;

public class JboListValidator extends JboAbstractValidator
{
  private Vector mList = new Vector();

  public JboListValidator()
  {
  }

  public JboListValidator(boolean inverse, Vector list)
  {
    super(inverse);
    setList(list);
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    for (int i = 0; i < mList.size(); i++)
      if (value != null && compare(value, mList.get(i)) == 0)
        return true;
    return false;
  }

  public Vector getList()
  {
    return mList;
  }

  public void setList(Vector list)
  {
    mList = list != null ? list : new Vector();
  }
}
