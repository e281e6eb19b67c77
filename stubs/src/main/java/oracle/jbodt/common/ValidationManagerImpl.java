// Working replacement for the business components design-time common library's validation manager: the validators of one attribute of a binding, in order.
package oracle.jbodt.common;

import java.util.ArrayList;

public class ValidationManagerImpl implements ValidationManager
{
  private final String mName;
  private final String mFullName;
  private final String mBindingId;
  private final Object mAttrNames;
  private final boolean mAcceptsValidators;
  private ArrayList mValidators = new ArrayList();

  /**
   * The manager of attribute name of the binding bindingId, within the owner of fullName;
   * attrNames are the binding's attribute names.
   */
  public ValidationManagerImpl(String name, String fullName, String bindingId, Object attrNames,
                               boolean acceptsValidators)
  {
    mName = name;
    mFullName = fullName;
    mBindingId = bindingId;
    mAttrNames = attrNames;
    mAcceptsValidators = acceptsValidators;
  }

  public String getName()
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName != null ? mFullName + "." + mName : mName;
  }

  public String getBindingId()
  {
    return mBindingId;
  }

  public Object getAttributeNames()
  {
    return mAttrNames;
  }

  public boolean canAcceptValidators()
  {
    return mAcceptsValidators;
  }

  public void addValidator(BaseValidator validator)
  {
    mValidators.add(validator);
  }

  public BaseValidator getValidator(int index)
  {
    return (BaseValidator) mValidators.get(index);
  }

  public BaseValidator[] getValidators()
  {
    return (BaseValidator[]) mValidators.toArray(new BaseValidator[mValidators.size()]);
  }

  public int getValidatorsCount()
  {
    return mValidators.size();
  }

  public ArrayList getValidatorsList()
  {
    return mValidators;
  }

  public void setValidatorsList(ArrayList validators)
  {
    mValidators = validators != null ? validators : new ArrayList();
  }

  public void removeValidator(BaseValidator validator)
  {
    mValidators.remove(validator);
  }

  public void replaceValidator(BaseValidator oldVal, BaseValidator newVal)
  {
    int index = mValidators.indexOf(oldVal);
    if (index >= 0)
      mValidators.set(index, newVal);
    else
      mValidators.add(newVal);
  }

  public String toString()
  {
    return mName;
  }
}
