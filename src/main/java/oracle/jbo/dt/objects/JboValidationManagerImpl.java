/*
 * Holds an ordered list of validators for one named attribute or binding, with identifiers fixed
 * at construction. Validators are appended or inserted at an index, replaced in place, or removed
 * through the validator's own remove call on the list.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbodt.common.BaseValidator;

public class JboValidationManagerImpl implements JboValidationManager
{
  JboResourceOwner mResOwner;
  ArrayList mValidators = new ArrayList();
  private String attrName;
  private String bindingId;
  private String fullName;
  private String[] attrNames;
  private boolean acceptsValidators;

  public JboValidationManagerImpl(String attrNameArg, String fullNameArg, String bindingIdArg,
                     String[] attrNamesArg, boolean acceptsVal) {
    attrName = attrNameArg;
    bindingId = bindingIdArg;
    fullName = fullNameArg;
    attrNames = attrNamesArg;
    acceptsValidators = acceptsVal;
  }

  public String getName() {
    return attrName;
  }

  public String getFullName() {
    return fullName;
  }

  public String[] getAttrNames() {
    return attrNames;
  }

  public String getBindingId() {
    return bindingId;
  }

  public boolean canAcceptValidators() {
    return acceptsValidators;
  }

  public int getValidatorsCount()
  {
    return mValidators.size();
  }  

  public void setValidatorsList(ArrayList validatorVector)
  {
    // Stores a shallow clone so later edits to the caller's list do not reach it; the old list is
    // cleared first, so a caller still holding it from getValidatorsList sees it emptied. A null
    // argument throws before anything changes.
    ArrayList copy = (ArrayList)validatorVector.clone();
    mValidators.clear();
    mValidators = null;
    mValidators = copy;
  }

  public ArrayList getValidatorsList()
  {
    // Returns the live list, so edits through it change this manager.
    return mValidators;    
  }

  public BaseValidator getValidator(int index)
  {
    return (BaseValidator) mValidators.get(index);
  }

  public BaseValidator[] getValidators()
  {
    return (BaseValidator[]) mValidators.toArray(new BaseValidator[mValidators.size()]);
  }

  public void addValidator(BaseValidator validator)
  {
    addValidator(validator, -1);
  }

  public void addValidator(BaseValidator validator, int index) {

    // Out-of-range values such as -5 or size() become -1, which appends.
    if((index < -1) || (index >= mValidators.size())) index = -1;

    if(index == -1)
    {
      mValidators.add(validator);
    }
    else
    {
      mValidators.add(index, validator);
    }
  }

  public void replaceValidator(BaseValidator oldVal, BaseValidator newVal)
  {
    if(mValidators != null)
    {
      // Lookup uses equals; when oldVal is absent, newVal is appended instead.
      int nIndex = mValidators.indexOf(oldVal);
      if( nIndex > -1 )
        mValidators.set(nIndex, newVal);
      else
        mValidators.add(newVal);
    }
  }
  
  public void removeValidatorAt(int index)
  {
    // An index at or past size does nothing; a negative index throws from ArrayList.get. Removal
    // is delegated to the validator.
    if( mValidators != null && index < mValidators.size())
    {
      ((BaseValidator)mValidators.get(index)).remove(mValidators);
    }
  }

  public void removeValidator(BaseValidator val)
  {
    if(mValidators != null)
      val.remove(mValidators);
  }

  public String toString()
  {
    return getName();
  }

  public void setResourceOwner(JboResourceOwner owner)
  {
    this.mResOwner = owner;
  }
  
  public JboResourceOwner getResourceOwner()
  {
    return this.mResOwner;
  }
}
