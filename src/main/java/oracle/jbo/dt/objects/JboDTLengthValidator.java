package oracle.jbo.dt.objects;

import java.math.BigDecimal;

import oracle.jbo.domain.TypeFactory;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboLengthValidator;
import oracle.jbodt.common.LengthValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * This is actually the Design-Time mapping of the JboLengthValidator class.<p>
 * Use this class to perform a check on the length of the string value of an attribute.  It validates that the character
 * string length (if the column is a character-based datatype) or the byte length (if the column is a byte-based
 * datatype, such as RAW) of the string value of an attribute is equal to, less than, greater than, less than or
 * equal to, or greater than or equal to an integer that you supply as a parameter.  Use the validator to check
 * for string length more than 30 characters, for example.
 */
public class JboDTLengthValidator extends JboValidator implements LengthValidatorInterface {

    /**
     * Index into operTypeVals: 0 equals, 1 less than, 2 greater than, 3 less than or equal, 4
     * greater than or equal, 5 between. Only type 5 uses minvalue and maxvalue. Every other type
     * uses rhsValue.
     */
    int operType = 0;
    /**
     * 0 means character length and 1 means byte length. It is also an index into dataTypeVals.
     */
    int dataType = 0;
    Object rhsValue;
		Object minvalue;
		Object maxvalue;

    /**
     * Builds a single-bound validator. minvalue and maxvalue stay null, so operType should not be
     * 5.
     */
    public JboDTLengthValidator(Object lAttr, ResourceOwner rOwner, ValidationManager valManager,
                                int operType, int dataType, Object rhsValue){
        super(lAttr,rOwner,valManager);
        this.setRhsValue(rhsValue);
        this.setOperType(operType);
        this.setDataType(dataType);
    }

    /**
     * Builds a range validator for operType 5. rhsValue stays null.
     */
    public JboDTLengthValidator(Object lAttr, ResourceOwner rOwner, ValidationManager valManager,
                                int operType, int dataType, Object minvalue, Object maxvalue){
        super(lAttr,rOwner,valManager);
        this.setOperType(operType);
        this.setDataType(dataType);
        this.setMinValue(minvalue);
        this.setMaxValue(maxvalue);
    }

    /**
     * Create a length validator for the specified attribute with no initial length value.
     * @param lAttr the attribute to validate
     * @param resOwner the rule owner
     * @param valManager the validation collection
     */
    public JboDTLengthValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
        super(lAttr,resOwner,valManager);
    }

    /**
     * Converts and creates an JboDTLengthValidator from a JboLengthValidator
     * @param rtValidator
     * @param rOwner
     * @param valManager
     */
    public JboDTLengthValidator(JboLengthValidator rtValidator, ResourceOwner rOwner, ValidationManager valManager){
        // Only the single rhs value is carried over from the runtime validator. A range therefore
        // arrives without a min or max.
        super(rtValidator.getValidatingAttributeName(), rOwner, valManager);
        setInverseFlag(rtValidator.getInverse());
        setErrorMessageId(rtValidator.getErrorMsgId());
        setDataType(rtValidator.getDataType());
        setRhsValue(rtValidator.getRhsValue());
        setOperType(rtValidator.getOperType());
    }

    /**
     * Copies field references, so both validators share the same value objects.
     */
    public JboDTLengthValidator(JboDTLengthValidator other) {
        super(other);
        this.operType = other.operType;
        this.dataType = other.dataType;
        this.rhsValue = other.rhsValue;
        this.minvalue = other.minvalue;
        this.maxvalue = other.maxvalue;
    }

    public JboDTLengthValidator() {
    }

    public String getXMLElementTag() {
        return "LengthValidationBean";
    }

    public static String getUITypeName(){
        return Res.getString(Res.LENGTH_VALIDATOR_NAME);
    }

    public String getObjectTypeName() {
        return getUITypeName();
    }

    public Object getRhsValue() {
        return rhsValue;
    }

    public void setRhsValue(Object rhsValueArg) {
        this.rhsValue = rhsValueArg;
    }
		
	public Object getMinValue(){
		return this.minvalue;
	}

	public void setMinValue(Object minValueArg) {
        this.minvalue = minValueArg;
    }
		
	public Object getMaxValue(){
		return this.maxvalue;
	}
	
	public void setMaxValue(Object maxValueArg) {
        this.maxvalue = maxValueArg;
    }

    /**
     * @see JboLengthValidator for operator types
     */
    public void setOperType(int typeArg) {
        this.operType = typeArg;
    }

    public int getOperType() {
        return operType;
    }

    public void setDataType(int typeArg) {
        this.dataType = typeArg;
    }

    public int getDataType() {
        return dataType;
    }

    public String toString() {
        String str = getAttributeName();
        // Any dataType other than 0 prints as Byte.
        if (this.getDataType()==0)
            str+=" Character ";
        else
            str += " Byte ";
        str += "length";
        if (isInverse())
            str += " not ";

        switch (this.operType) {
        case 0:
            return new String(str + " Equals " + getRhsValue());
        case 1:
            return new String(
                str + " Less than " + getRhsValue());
        case 2:
            return new String(str + " Greater than " + getRhsValue());
        case 3:
            return new String(str + " Less than or equals " + getRhsValue());
        case 4:
            return new String(
                str + " Greater than or equals " + getRhsValue());
        case 5:
							return new String(str + " Between " + getMinValue() + " and " + getMaxValue());
		        // An unknown operator type yields an empty description.
		        default:
            return new String("");
        }
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        jos.writeString("OnAttribute",
        this.getAttributeName());
        // operType and dataType are array indexes here, so values outside their arrays throw
        // ArrayIndexOutOfBoundsException.
        jos.writeString("CompareType",
                        this.operTypeVals[this.operType]);
        jos.writeString("DataType",
                        this.dataTypeVals[this.dataType]);
				// The element names must match loadFromXMLFile. rhsValue must be non-null unless
				// the type is 5. For type 5, both min and max must be non-null.
				if (this.getOperType()!=5)
	        jos.writeString("CompareLength", getRhsValue().toString());
				else{
					jos.writeString("MinValue", getMinValue().toString());
					jos.writeString("MaxValue", getMaxValue().toString());
				}
        jos.writeBoolean("Inverse", isInverse());
    }

    public void loadFromXMLFile(JboBaseObject ownerJbo,
                                ValidationManager valMan,
                                DefElement xmlDoc) {
        super.loadFromXMLFile(ownerJbo,valMan,xmlDoc);
        String operTypeStr = xmlDoc.readString("CompareType");
        // A missing CompareType loads as 0, meaning Equals.
        if (operTypeStr==null){
          operType = 0;
        }
        else{
					operType = this.parseOperatorTypeStr(operTypeStr);
				}
				// operType has to be known first, because it decides whether CompareLength or
				// MinValue/MaxValue is read. The values come back as strings.
				if (this.operType!=5)
	     		rhsValue = xmlDoc.readString("CompareLength");
				else{
					minvalue = xmlDoc.readString("MinValue");
					maxvalue = xmlDoc.readString("MaxValue");
				}
        // Only the exact string BYTE selects byte length. Any other value, or a missing one, means
        // character length.
        this.dataType = 0 ;
        String dataTypeStr = xmlDoc.readString("DataType");
        if ((dataTypeStr!=null)&&dataTypeStr.equals("BYTE"))
          this.dataType = 1 ;

				
    }

    /**
     * Returns the position of the matching name. A null or unmatched string gives 0.
     */
    public static int parseOperatorTypeStr(String str) {
        for (int i = 0; i < operTypeVals.length; i++) {
            if (operTypeVals[i].equals(str))
                return i;
        }
        return 0;
    }

    public static int parseDataTypeStr(String str) {
        for (int i = 0; i < dataTypeVals.length; i++) {
            if (dataTypeVals[i].equals(str))
                return i;
        }
        return 0;
    }

    public boolean isCompletelyDefined() throws JboException{
			// Presence is checked first. A value that is blank after trimming counts as missing,
			// and only the first missing value is reported.
			String errString=null;
			if (this.operType==5){
				if (minvalue == null || minvalue.toString().trim().length()==0){
						errString = Res.getString(Res.MIN_VALUE_NOT_SPECIFIED);
				} 
				else if (maxvalue == null || maxvalue.toString().trim().length()==0){
						errString = Res.getString(Res.MAX_VALUE_NOT_SPECIFIED);
				} 
			}
			else {
	      if (rhsValue == null || rhsValue.toString().trim().length()==0) {
	          errString = Res.getString(Res.LENGTH_VALUE_NOT_SPECIFIED);
	      } 
			}
			if (errString!=null){
					JboException.throwException(errString,(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null); 
					return false;
			}
			else{
				try {
				// The parse steps require plain ints without surrounding spaces. " 5" passes the
				// blank check above but fails here. "2147483648" is beyond int range and also
				// fails. Both end in message 385.
				if (this.operType==5) {
					/** Raise an exception if minvalue is not a number or is not less than maxvalue. 
					 * If maxvalue is not a number then a NumberFormat exception is caught below and
					 * the not-a-number message is used.
					 */
					 this.validateValue(minvalue);
					 this.validateValue(maxvalue);
					 int minint = Integer.parseInt(minvalue.toString());
					 int maxint = Integer.parseInt(maxvalue.toString());
			     BigDecimal bMax = (BigDecimal)TypeFactory.getInstance(BigDecimal.class, maxvalue);
			     BigDecimal bMin = (BigDecimal)TypeFactory.getInstance(BigDecimal.class, minvalue);
			     // compareTo below 1 means max is less than or equal to min. Min 5 with max 5 is
			     // rejected; min 3 with max 10 passes.
			     if (bMax.compareTo(bMin) < 1) {
		         errString = Res.getString(Res.INVALID_RANGE);
			     } 
				} else {
					// Parsed only to prove that the length is an integer.
					int check = Integer.parseInt(rhsValue.toString());
				}									
			} catch (NumberFormatException nfe) {
        errString = Res.getString(Res.INVALID_LENGTH);
			} catch(JboException je){
				throw je;
			} catch (Exception e) {
				// Any other failure falls back to comparing the string forms, with the same rule
				// that max must sort after min.
				if (maxvalue.toString().compareTo(minvalue.toString()) < 1) {
					errString = Res.getString(Res.INVALID_RANGE);
				} 
			}
		  if (errString!=null){
				JboException.throwException(errString,(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null); 
				return false;
			}   
			else
				return true;
          
		 }
    }

    /**
     * No code is generated; the marker is handed back unchanged.
     */
    protected Object genValidatorCode(Object methodBlock, Object marker) {
        return marker;
    }
    
    public Object clone(){
        return new JboDTLengthValidator(this);
    }
    
    public boolean equals(Object other) {
        if (other instanceof JboDTLengthValidator){
            JboDTLengthValidator oVal = (JboDTLengthValidator)other;
            // All five value fields must match before the base-class comparison runs.
            if ((this.operType != oVal.operType) 
                || (this.dataType != oVal.dataType) 
                || (!equateObject(this.rhsValue,oVal.rhsValue)) 
								|| (!equateObject(this.minvalue,oVal.minvalue)) 
								|| (!equateObject(this.maxvalue,oVal.maxvalue))) {
                return false;
            }
            else
            return super.equals(other);
        }
        return false;
    }

}
