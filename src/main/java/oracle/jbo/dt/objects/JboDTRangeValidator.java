package oracle.jbo.dt.objects;

import java.math.BigDecimal;

import oracle.jbo.domain.TypeFactory;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboRangeValidator;
import oracle.jbodt.common.RangeValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * Range-based Validation
 */
public class JboDTRangeValidator extends JboValidator implements RangeValidatorInterface
{
  /**
   * Bounds are held as given. After loading from XML they are Strings, and the toString() of each
   * is what gets written.
   */
  Object mMin;
  Object mMax;
  /**
   * Create a RangeValidator
   **/
  public JboDTRangeValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager,
                             Object min, Object max) {
    super(lAttr, resOwner, valManager);
    mMin = min;
    mMax = max;
  }

  /**
   * Create a range validator
   **/
  public JboDTRangeValidator(JboDTRangeValidator other) {
    super(other);
    mMin = other.mMin;
    mMax = other.mMax;
  }

  /**
   * Creates a range validator
   */
  public JboDTRangeValidator()
  {
  }

  /**
   * Create a RangeValidator
   **/
  public JboDTRangeValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
    super(lAttr, resOwner, valManager);
  }

  /**
   * Create a range validator based on the
   * runtime variant.
   *
   * @param rtValidator  A RangeValidator implementation
   **/
  public JboDTRangeValidator(JboRangeValidator rtValidator, ResourceOwner rOwner, ValidationManager valManager)
  {
      // A runtime validator is taken with operand type reset to 0.
      super(rtValidator.getValidatingAttributeName(), rOwner, valManager);
      setInverseFlag(rtValidator.getInverse());
      setErrorMessageId(rtValidator.getErrorMsgId());
      setRhsType(0);
      setMin(rtValidator.getMin());
      setMax(rtValidator.getMax());
  }

    public boolean equals(Object other) {
        if (other instanceof JboDTRangeValidator) {
            JboDTRangeValidator oVal = (JboDTRangeValidator) other;
            if (equateObject(mMin,oVal.mMin) &&
                equateObject(mMax,oVal.mMax))   {
                    return super.equals(other);
            }
        }
        return false;
    }
    
    public Object clone() {
        return new JboDTRangeValidator(this);
    }
    
  /**
   * Returns the User readable name for the UI for this object
   */
  public static String getUITypeName() {
    return Res.getString(Res.RANGE_VALIDATOR_NAME);
  }
  /**
   * Returns the User readable name for the UI for this object
   */
  public String getObjectTypeName()  {
    return getUITypeName();
  }

  /**
   * Set the Minimum allowed attribute value.
   **/
  public void setMin(Object minValue) {
     mMin = minValue;
  }

  /**
   * Set the Maximum allowed attribute value.
   **/
  public void setMax(Object maxValue) {
     mMax = maxValue;
  }

  /**
   * Get the Minimum allowed attribute value.
   **/
  public Object getMin() {
     return mMin;
  }

  /**
   * Get the Maximum allowed attribute value.
   **/
  public Object getMax() {
     return mMax;
  }

  /**
   * Define the String Rep. for this validator.
   **/
  public String toString() {
   String str = getAttributeName();
   if (isInverse())
     str+=" not in";
   // For example, "Salary not in Range(1,10)". An unset bound prints as "null".
   str+=" Range("+mMin+","+mMax+")";
   return str;
  }

  /**
   * Generate the code for the Validator construction
   **/
  protected Object genValidatorCode(Object methodBlock,
                                    Object marker)
  {
    // Each bound's text is wrapped in the attribute's data type start and end strings, so mlAttr
    // must be a JboAttribute.
    marker = getJavaUtil().addCodeBlockStatement(methodBlock,
        "   aValidator  = new JboRangeValidator( "+isInverse()+", "
            +((JboAttribute)mlAttr).startDataTypeString()
            +mMin
            +((JboAttribute)mlAttr).endDataTypeString()+", "
            +((JboAttribute)mlAttr).startDataTypeString()
            +mMax
            +((JboAttribute)mlAttr).endDataTypeString()
            +");");

    // Any manager other than the owner is cast to JboAttribute, so other manager types fail here
    // with a ClassCastException.
    if (mValManager == mResOwner)
      marker = getJavaUtil().addCodeBlockStatement(methodBlock,
        "   this.addVetoableChangeListener(aValidator);");
    else
      marker = getJavaUtil().addCodeBlockStatement(methodBlock,
        "   this."+((JboAttribute)mValManager).getName()+".addVetoableChangeListener(aValidator);");
    return marker;
  }

  /**
   * Write the contents of this validator.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
     super.writeContents(jos);
     jos.writeString("OnAttribute", getAttributeName());
     // getRhsType() must be a valid index into mRhsTypeVals.
     jos.writeString("OperandType", mRhsTypeVals[getRhsType()]);
     jos.writeBoolean("Inverse", isInverse());
     // Unset bounds are left out of the XML.
     if (mMin!=null)
      jos.writeString("MinValue", mMin.toString());
     if (mMax!=null)
      jos.writeString("MaxValue", mMax.toString());
  }

  /**
   * Return the XML Element tag to be used when generating the XML Definition
   */
  public  String getXMLElementTag()
  {
    return "RangeValidationBean";
  }

    /**
     * Load the features of this validator from the xml file.
     */
    public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc)
    {
      super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);
      mMin = xmlDoc.readString("MinValue");
      mMax = xmlDoc.readString("MaxValue");
    }


  /**
   * Check if enough info to generate code
   */
  public boolean isCompletelyDefined()
      throws JboException
  {
    String errString = null;
    // A blank or whitespace-only bound counts as missing. When both are missing, only the
    // minimum's message is raised.
    if (mMin==null || mMin.toString().trim().length()==0)
        errString = Res.getString(Res.MIN_VALUE_NOT_SPECIFIED);
    else if (mMax==null || mMax.toString().trim().length()==0)
        errString = Res.getString(Res.MAX_VALUE_NOT_SPECIFIED);
    if (errString!=null)
    {
      JboException.throwException(errString,
                                  (mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,
                                  null);
      // Reached only if throwException returns without throwing.
      return false;
    }

    // verify that these values can be parsed appropriately
    validateValue(mMax);
    validateValue(mMin);

    // make sure that the min is less than the max
    // wrap in a try catch just in case that the type can't be converted to an instance automatically
    try
    {
        // Bounds that do not convert to BigDecimal fall back to a string compare, which is
        // lexicographic: min "b" with max "a" is rejected, and so are equal strings.
        Class cls = BigDecimal.class;
        BigDecimal bMax = (BigDecimal)TypeFactory.getInstance(cls, mMax);
        BigDecimal bMin = (BigDecimal)TypeFactory.getInstance(cls, mMin);
        // compareTo below 1 means the maximum must be strictly greater. Min 5 with max 5, and min
        // 10 with max 9, are both rejected.
        if (bMax.compareTo(bMin)<1)
            errString = Res.getString(Res.INVALID_RANGE);
    } catch (JboException je)
    {
        // A conversion failure already raised as JboException is passed on rather than falling
        // back to the string compare.
        throw je;
    } catch (Exception e)
    {
        // normal string or date, just do a compare
        if (mMax.toString().compareTo(mMin.toString())<1) 
            errString = Res.getString(Res.INVALID_RANGE);
    }
     
      
    if (errString!=null)
    {
      JboException.throwException(errString,
                                  (mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,
                                  null);
      return false;
    }
    
    return true;
  }

}
