/*
 * Design-time validator that holds a list of attribute names plus an all flag, and every
 * constructor sets rhs type 2. It can be built from the runtime non-null validator by collecting
 * its attribute def names. It writes the operand type, inverse and IsAll as contents and the names
 * as a child array, reads them back in loadFromXMLFile, and treats an empty name list as an
 * incomplete rule.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.AttributeDef;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboNonNullValidator;

/**
* This design-time object is a mapping for the JboNonNullValidator runtime class.
* Use this class to perform a check on all the values of all or a set of attributes. It checks for is
* null or is not null for one or more attributes.
*/
public class JboDTMandatoryAttributesValidator  extends JboValidator {

  /**
   * Attribute names to check; constructors without names start an empty list with capacity 2,
   * while the setter and the copy constructor share the list they receive.
   */
  private ArrayList mAttributeNames;
  /**
   * Defaults to true, so a new validator covers all attributes until told otherwise; saved as
   * IsAll.
   */
  private boolean mIsAll = true;

  public JboDTMandatoryAttributesValidator() {
    setRhsType(2);
    mAttributeNames = new ArrayList(2);
  }

  public JboDTMandatoryAttributesValidator(JboResourceOwner resOwner, 
                                           JboValidationManager valManager,
                                           ArrayList attributeNames,boolean isAll) {
    // No single validated attribute is passed, since the rule names its attributes in
    // mAttributeNames.
    super(null,resOwner,valManager);
    setRhsType(2);
    mAttributeNames = attributeNames;
    mIsAll = isAll;
  }
     
  public JboDTMandatoryAttributesValidator(JboDTMandatoryAttributesValidator other) 
  {
    super(other);
    this.setRhsType(2);
    mAttributeNames = other.getAttributeNames();
    mIsAll = other.isAll();
  }

  public JboDTMandatoryAttributesValidator(JboResourceOwner resOwner, 
                                           JboValidationManager valManager) {
    super(null,resOwner,valManager);
    setRhsType(2);
    mAttributeNames = new ArrayList(2);
  }


    /**
     * Converts and creates an JboDTMandatoryAttributesValidator from a JboNonNullValidator
     * @param rtValidator
     * @param rOwner
     * @param valManager
     */
    public JboDTMandatoryAttributesValidator(JboNonNullValidator rtValidator,
                             JboResourceOwner rOwner, JboValidationManager valManager) {
      super(null,rOwner, valManager);
      setRhsType(2);
      setInverseFlag(rtValidator.getInverse());
      setErrorMessageId(rtValidator.getErrorMsgId());
      AttributeDef[] attrDefs = rtValidator.getAttributeDefs();
      // A null attribute def array is treated as zero attributes, giving an empty name list.
      int len = attrDefs != null ? attrDefs.length : 0;
      mIsAll = rtValidator.isAll();
      mAttributeNames = new ArrayList(len);
      for(int j=0;j<len;j++) {
        mAttributeNames.add (attrDefs[j].getName());
      }
    }

  public boolean equals(Object other)
  {
    if (other instanceof JboDTMandatoryAttributesValidator)
    {
      JboDTMandatoryAttributesValidator oVal = (JboDTMandatoryAttributesValidator)other;
      // Only the name lists are compared, element by element in order; IsAll, inverse and
      // superclass state do not take part.
      return mAttributeNames.equals(oVal.getAttributeNames());
    }
    return false;
  }

  public Object clone()
  {
    return new JboDTMandatoryAttributesValidator(this);
  }

    
  public boolean isAll() {
    return mIsAll;
  }
  
  public void setIsAll(boolean isAll) {
    mIsAll = isAll;
  }
  public ArrayList getAttributeNames() {
    return mAttributeNames;
  }

  public void setAttributeNames(ArrayList attrNames) {
    mAttributeNames = attrNames;
  }

  public String toString() {
      return "JboDTMandatoryAttributeValidator";
  }
    
  protected Object genValidatorCode(Object methodBlock, Object marker)
  {
    return null;
  }

  public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      jos.writeString("OperandType",mRhsTypeVals[getRhsType()]);
      jos.writeBoolean("Inverse", isInverse());
      jos.writeBoolean("IsAll",isAll());
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
      super.writeChildren(jos);
      // An empty name list writes no Attributes child at all.
      if (mAttributeNames.size()>0){
          jos.writeStringArray( "Attributes",mAttributeNames.iterator());
      }
  }

  public String getXMLElementTag() {
      return "MandatoryValidationBean";
  }

  public void loadFromXMLFile(JboBaseObject ownerJbo,
                              JboValidationManager valMan,
                              DefElement xmlDoc) {
    super.loadFromXMLFile(ownerJbo,valMan,xmlDoc);
    // IsAll and the names both replace the current values with what was read; the list is not
    // merged.
    mIsAll = xmlDoc.readBoolean("IsAll");
    ArrayList vec = readStringArrayList(xmlDoc, "Attributes", "AttrArray", true);
    mAttributeNames = vec;
  }

  public boolean isCompletelyDefined() throws JboException{
      // A rule with at least one attribute name is complete; an empty list raises INCOMPLETE_RULE,
      // and false is returned only if throwException returns.
      if (this.mAttributeNames.size()>0)  
          return true;
      JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null); 
      return false;
  }

}
