/*
 * Holds a compare validation rule at design time: an operator code and a right-hand operand, which
 * can be a literal value, SQL text, another attribute, a view accessor attribute or an expression.
 * An attribute operand is kept as a name String until getRhs looks it up through the owner's
 * application, and the name is saved in mRValueName for error messages and persistence.
 * loadFromXMLFile and writeContents/writeChildren read and write the same element names.
 * genValidatorCode emits Java source that builds the runtime validator, and isCompletelyDefined
 * checks that the operand the current kind needs is present.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboCompareValidator;
import oracle.jbodt.common.CompareValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * Adds the operator and operand to the base validator; equals, clone and persistence all depend on
 * the three fields below.
 */
public class JboDTCompareValidator extends JboValidator implements CompareValidatorInterface
{	    

	/**
	 * Operator code; it only changes to one of the six COMP_OP_ constants, and the no-arg
	 * constructor leaves it at the int default of zero.
	 */
	int m_OperType;
	/**
	 * Right-hand operand. For attribute operands it starts as a name String, and getRhs replaces
	 * it with the object it finds (or null). Otherwise it holds the literal, the SQL text or the
	 * expression as loaded.
	 */
	Object mRValue;
	/**
	 * Name saved by getRhs before the lookup, so validation errors and writeContents can still
	 * report the operand when nothing was found.
	 */
	String mRValueName;
				
  /**
   * The operator is set before the operand; an unrecognised operType leaves m_OperType at its
   * default.
   */
  public JboDTCompareValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager, Object rhs, int operType)
  {
  	super(lAttr, resOwner, valManager);
	  setType(operType);
		setRhs(rhs);
  }
	
  public JboDTCompareValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager)
  {
    super(lAttr, resOwner, valManager); 
		setType(CompareValidatorInterface.COMP_OP_EQUALTO);
  }

  public JboDTCompareValidator(ResourceOwner resOwner, ValidationManager valManager)
  { 
    super(null, resOwner, valManager); 
    setType(CompareValidatorInterface.COMP_OP_EQUALTO);
  }
  
  /**
   * Copies the three comparison fields by reference after the base copy; clone relies on this, so
   * a clone shares its operand object with the source.
   */
  public JboDTCompareValidator(JboDTCompareValidator other)
  {
    super(other);
    m_OperType = other.m_OperType;
	mRValue = other.mRValue;
	mRValueName = other.mRValueName;
  }

	/**
	 * Builds from a runtime validator, always as a literal-value operand, carrying over the
	 * inverse flag, message id, operand and operator.
	 */
	public JboDTCompareValidator(JboCompareValidator rtValidator, ResourceOwner rOwner, ValidationManager valManager)
	{
		super(rtValidator.getValidatingAttributeName(),rOwner,valManager);
		setInverseFlag(rtValidator.getInverse());
		setErrorMessageId(rtValidator.getErrorMsgId());
		setRhsType(RHSTYPE_VALUE);
		setRhs(rtValidator.getRhsValue());
		setType(rtValidator.getType());
	}

  public JboDTCompareValidator()
  {
  }


  /**
   * Matches only when operator, operand and both view accessor names agree under equateObject and
   * the base class also reports equality.
   */
  public boolean equals(Object other)
  {
	if (other instanceof JboDTCompareValidator)
	{
		JboDTCompareValidator oVal = (JboDTCompareValidator)other;
		if ( (m_OperType == oVal.m_OperType) &&
		   equateObject(mRValue, oVal.mRValue) &&
		   equateObject(mViewAccAttrName, oVal.mViewAccAttrName) &&
		   equateObject(mViewAccName, oVal.mViewAccName) )
			return super.equals(other);
	}
	return false;
  }

  public Object clone()
  {
  	return new JboDTCompareValidator(this);
  }

  public static String getUITypeName() { return Res.getString(Res.COMPARE_VALIDATOR_NAME); }
  public String getObjectTypeName() { return getUITypeName(); }

  public void setRhs(Object rhs)
  {
	mRValue = rhs;
  }
  
  /**
   * Runs the base checks first. For an attribute operand under a JboBaseObject owner, it calls
   * getRhs, which tries the lookup, and reports a missing reference when a name was saved but
   * nothing was found.
   */
  public void validateObject()  throws JboValidateObjectException
  {
  	  super.validateObject();
	  if (getRhsType() == RHSTYPE_ATTR &&
	  	mResOwner instanceof JboBaseObject)
	  {
	  	JboNamedObject obj = (JboNamedObject)getRhs();
	    	if ( obj == null && mRValueName != null)
		 { 
			Object[] args = { mRValueName , mValManager.getFullName()};
			String msg = Res.format(Res.CUTPOINTERROR,args);
			validateErrorMissingReference(msg,mRValueName);
		 }  	 	
	  }  	  	
  }

  /**
   * For an attribute operand that is still a String under a JboBaseObject owner, looks the name up
   * in the owner's application and container after saving it. Afterwards mRValue is the found
   * object or null, so later calls return it without a new lookup. Other operand kinds return
   * mRValue unchanged.
   */
  public Object getRhs() 
  { 
	if (getRhsType() == RHSTYPE_ATTR &&
	  mRValue != null &&
	  mRValue instanceof String &&
	  mResOwner instanceof JboBaseObject)  // cant resolve name in jbo -> attr if no container
	  {
		  mRValueName = (String)mRValue;
		  mRValue =  ((JboBaseObject)mResOwner).getApplication().findObjectByName((String)mRValue,((JboBaseObject)mResOwner).getContainer());
		  if (mRValue == null)
		  	;
	  }
		return mRValue;
  }  
  
  /**
   * Only the six known operator codes are stored; any other value is ignored and the previous
   * operator stays.
   */
  public void setType(int type)
  {
  	switch (type)
  	{
  	  case COMP_OP_EQUALTO:
  	  case COMP_OP_LESSTHAN:
  	  case COMP_OP_GREATERTHAN:
  	  case COMP_OP_LESSTHANEQUALTO:
  	  case COMP_OP_GREATERTHANEQUALTO:
  	  case COMP_OP_NOTEQUALTO:
  	    m_OperType = type;
  	    break;
  	  default:
    }
  }
  
  public int getType() { return m_OperType; }
  
  /**
   * Joins the attribute name, an optional " not ", the operator words and the operand. E.g. an
   * inverse less-than rule on Salary with literal 100 gives "Salary not  Less than 100" (two
   * spaces). An unknown operator gives an empty string.
   */
  public String toString()
  {
  	String str = getAttributeName();
  	String rhsStr = null;
  	// View accessor operands print as accessor.attribute; other operands go through getRhs, which
  	// may run the attribute lookup as a side effect.
  	if (getRhsType() == RHSTYPE_VIEWACCATTR)
  		rhsStr = getViewAccessorName()+"."+getViewAccessorAttrName();
  	else
  		if (getRhs() != null)
  			rhsStr = getRhs().toString();
  		else
  			rhsStr = "";
  	
  	if (isInverse())
  	  str += " not ";
  	
  	switch(m_OperType)
  	{
  	  case COMP_OP_EQUALTO:
  	    return new String(str + " Equals " + rhsStr);
  	  case COMP_OP_LESSTHAN:
  	    return new String(str + " Less than " + rhsStr);
  	  case COMP_OP_GREATERTHAN:
  	    return new String(str + " Greater than " + rhsStr);
  	  case COMP_OP_LESSTHANEQUALTO:
  	    return new String(str + " Less than or equals " + rhsStr);
  	  case COMP_OP_GREATERTHANEQUALTO:
  	    return new String(str + " Greater than or equals " + rhsStr);
  	  case COMP_OP_NOTEQUALTO:
  	    return new String(str + " Not equals " + rhsStr);
  	  default:
  	    return new String("");
  	}
  }

  /**
   * Appends Java statements to methodBlock that build the runtime validator and register it as a
   * vetoable change listener, and returns the marker from the last statement added.
   */
  protected Object genValidatorCode(Object methodBlock, Object marker)
  {
  	String operString;
  	
  	switch (m_OperType)
  	{
  	  case COMP_OP_EQUALTO:
  	    operString = new String("JboCompareValidator.EQUALTO");
  	    break;
  	  case COMP_OP_LESSTHAN:
  	    operString = new String("JboCompareValidator.LESSTHAN");
  	    break;
  	  case COMP_OP_GREATERTHAN:
  	    operString = new String("JboCompareValidator.GREATERTHAN");
  	    break;
  	  case COMP_OP_LESSTHANEQUALTO:
  	    operString = new String("JboCompareValidator.LESSTHANEQUALTO");
  	    break;
  	  case COMP_OP_GREATERTHANEQUALTO:
  	    operString = new String("JboCompareValidator.GREATERTHANEQUALTO");
  	    break;
  	  case COMP_OP_NOTEQUALTO:
  	    operString = new String("JboCompareValidator.NOTEQUALTO");
  	    break;
  	  default:
  	    operString = new String("");
    }
    
 	// Literal values, and any kind without its own case, are wrapped in the attribute's data type
 	// start and end strings. SQL operands are passed as a quoted string to JboSQLCompareValidator.
 	switch (getRhsType())
 	{
  	  default: 
  	    marker = getJavaUtil().addCodeBlockStatement(methodBlock,
  	                                                 "   aValidator  = new JboCompareValidator(" + isInverse() + ", " +
  	                                                 operString + ", " + ((JboAttribute)mlAttr).startDataTypeString() + getRhs() + ((JboAttribute)mlAttr).endDataTypeString() + ");");
  	    break;
  	  case RHSTYPE_SQL:
  	    marker = getJavaUtil().addCodeBlockStatement(methodBlock,
			                                         "   aValidator  = new JboSQLCompareValidator(" + isInverse() + ", " +
			                                         operString + ", " + "this, " + "\"" + getRhs() + "\"" + ");");
  	    break;
  	  case RHSTYPE_ATTR: 
  	    
  	    // Needs getRhs to return a JboAttribute, and the relative name must contain a dot or
  	    // substring throws. E.g. relative name "pkg.Dept", owner "Dept", attribute "Loc" and
  	    // application "App" give ((App)context.application).getpkg().getDept().getLoc().
  	    JboApplication jboApp = ((JboAttribute)getRhs()).getAttributeOwner().getApplication();
  	    String name = ((JboAttribute)getRhs()).getAttributeOwner().getRelativeName(jboApp);
  	    name = "((" + jboApp.getName() + ")context.application).get" + name.substring(0,name.lastIndexOf('.')) + "().get" + ((JboAttribute)getRhs()).getAttributeOwner().getName() + "().get" + ((JboAttribute)getRhs()).getName() + "()";
  	    marker = getJavaUtil().addCodeBlockStatement(methodBlock,
  	                                                 "   aValidator  = new JboCompareValidator(" + isInverse() + ", " +
  	                                                 operString + ", " + name + ");");
  	    break;
    }
    
	// When the resource owner is not the validation manager, the listener goes on the manager's
	// field, which requires the manager to be a JboAttribute; otherwise it goes on this.
	if (mResOwner != mValManager)
	{
	  marker = getJavaUtil().addCodeBlockStatement(methodBlock, "   this."+ ((JboAttribute)mValManager).getName() + ".addVetoableChangeListener(aValidator);");
	}
	else
	{
	  marker = getJavaUtil().addCodeBlockStatement(methodBlock, "   this.addVetoableChangeListener(aValidator);");
	}
    return marker;
  }
  
	//-- Returns the operator type for the given generated operator text, judged by its length.
	private static int parseOperatorType(String text) {
		switch (text.length()) {
		case 27: return COMP_OP_EQUALTO;
		case 28: return COMP_OP_LESSTHAN;
		case 30: return COMP_OP_NOTEQUALTO;
		case 31: return COMP_OP_GREATERTHAN;
		case 35: return COMP_OP_LESSTHANEQUALTO;
		case 38: return COMP_OP_GREATERTHANEQUALTO;
		}
		// Any length not listed above, including empty text, falls back to equal-to.
		return COMP_OP_EQUALTO;
	}
	
 /**
  * The operator code is the index of the text in mCompOperTypeVals, so the array order must match
  * the COMP_OP_ values; text not found gives equal-to.
  */
 public static int parseOperatorTypeStr(String str)
 {
	for (int i =0; i<mCompOperTypeVals.length;i++)
	{
		if (mCompOperTypeVals[i].equals(str))
			return i;
	}
	return COMP_OP_EQUALTO;
 }

 
 /**
  * Writes the attribute, operand kind, inverse flag and operator text, indexing mRhsTypeVals and
  * mCompOperTypeVals by their codes, then writes the operand in the form its kind needs.
  */
 public void writeContents(DefWriter jos) throws DefPersistenceException  
 {
 	super.writeContents(jos);

	if (mlAttr != null)
	  jos.writeString("OnAttribute", getAttributeName());
	jos.writeString("OperandType", mRhsTypeVals[getRhsType()]);
	jos.writeBoolean("Inverse", isInverse());
	jos.writeString("CompareType", mCompOperTypeVals[m_OperType]);
	// An attribute operand is written as the owner's full name, a dot and the attribute name, or
	// as the saved name when the lookup failed; with neither, no CompareValue is written.
	if (getRhsType() == RHSTYPE_ATTR)
	{
	  if (getRhs() == null)
	  {
	    if (mRValueName != null)
	      jos.writeString("CompareValue", mRValueName);
	  }
	  else
	  jos.writeString("CompareValue", ((JboAttributeInterface)getRhs()).getOwner().getFullName() 
	                  + "."
	                  + ((JboAttributeInterface)getRhs()).getName());
	}
	else
	  if (getRhsType() == RHSTYPE_VIEWACCATTR)
	  {
	  	jos.writeString("ViewAccAttrName",getViewAccessorAttrName());
	  	jos.writeString("ViewAccName",getViewAccessorName());
	  }
	else
	if (getRhsType() != RHSTYPE_EXPR)
		jos.writeString("CompareValue", getRhs().toString());
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
  	super.writeChildren(jos);
  	if (getRhsType() == RHSTYPE_EXPR)
  		jos.writeUserObject("TransientExpression", getRhs().toString());
  }

  public String getXMLElementTag() { return "CompareValidationBean"; }
  
  /**
   * The super call must come first because it loads the operand kind that picks each branch below.
   * Attribute operands load as a name String and are looked up later in getRhs.
   */
  public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc) 
  {
  	super.loadFromXMLFile(ownerJbo,valMan,xmlDoc);
  	if (getRhsType() == RHSTYPE_EXPR)
  	{
  		// An expression comes from the TransientExpression child and falls back to CompareValue
  		// when that child is missing or empty.
  		mRValue = (Object)readUserObject(xmlDoc, "TransientExpression");
  		if (mRValue == null || mRValue.equals(""))
  			mRValue = xmlDoc.readString("CompareValue");
  	}
  	else
  	  mRValue = xmlDoc.readString("CompareValue");
  	
  	String opType = xmlDoc.readString("CompareType");
  	if ( opType == null)
		m_OperType = COMP_OP_EQUALTO;
	else
		m_OperType = parseOperatorTypeStr(opType);
	if (getRhsType() == RHSTYPE_VIEWACCATTR)
	{
		mViewAccAttrName = xmlDoc.readString("ViewAccAttrName");
		mViewAccName = xmlDoc.readString("ViewAccName");					
	}
	
  }

  /**
   * Handle removal of associated attributes or methods when request can be vetoed
   */
  public void objectRemoveQuery(JboChangeEvent e) throws VetoException
  {
    // Vetoes removal of the object that owns the compared attribute, since the rule would lose its
    // operand; anything else goes to the base handler.
    JboNamedObject obj = (JboNamedObject)e.getSource();
    if (getRhsType() == RHSTYPE_ATTR)
    {
  		JboAttributeInterface attr = (JboAttributeInterface)getRhs();
	    if (attr != null && obj.equals(attr.getOwner()))
        {
          throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
	    }
    }
    super.objectRemoveQuery(e);
  }
  
  
  /**
   * An attribute counts as referenced when it is this rule's attribute operand, in addition to
   * what the base class checks.
   */
  protected boolean isAttributeReferenced(JboAttribute attr)
  {
	if (getRhsType() == RHSTYPE_ATTR)
	  if (attr.equals(getRhs()))
	    	return  true;
	return super.isAttributeReferenced(attr);
  }
  
  /**
   * Checks that the operand the current kind needs is present and reports the problem through
   * JboException.throwException, with the rule's attribute as context when it is a named object.
   */
  public boolean isCompletelyDefined() throws JboException
  {
      if (this.getRhsType() == RHSTYPE_VIEWACCATTR)
      {
      	if ( mViewAccName==null)
		{
			JboException.throwException(Res.getString(Res.VIEW_ACCESSOR_NOT_SPECIFIED), mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
			return false;
		}
		else
			if ( mViewAccAttrName==null) 
			{
				JboException.throwException(Res.getString(Res.VIEW_ACC_ATTR_NOT_SPECIFIED), mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
		    }
		return true;
      }
	  // An expression must be non-null and must pass testTransientExpression, which returns an
	  // error text or null.
	  if (this.getRhsType() == RHSTYPE_EXPR)
	  {
		if( mRValue==null )
		{
			JboException.throwException(Res.getString(Res.EXPRESSION_NOT_SECIFIED),  mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null , null);
			return false;
		}
		String result = JboVariableHelper.testTransientExpression(mRValue.toString());
		if (result != null)
		{
			JboException.throwException(result,mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null , null);
			return false;
		}
		return true;
	  }
	else 
	if( mRValue==null || mRValue.toString().length()==0 )
    {
    	String errMsg;
    	switch (getRhsType())
    	{
    	  case RHSTYPE_VALUE:
    	  	errMsg = Res.getString(Res.LITERAL_VALUE_NOT_SPECIFIED);
    	  	break;
    	  case RHSTYPE_SQL:
    	  	errMsg = Res.getString(Res.SQL_STMT_NOT_SPECIFIED);
    	  	break;
   	      case RHSTYPE_ATTR:
    	  	errMsg = Res.getString(Res.VO_ATTR_NOT_SPECIFIED);
    	  	break;
    	  case RHSTYPE_BIND:
    	  	errMsg = Res.getString(Res.EO_ATTR_NOT_SPECIFIED);
    	  	break;
    	  default:
    	    errMsg = Res.getString(Res.INCOMPLETE_RULE);
    	    break;
    	}
		JboException.throwException(errMsg,  mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null , null);
		return false;					
      }
	else
	{
	  // Only literal operands get a further check of their value through validateValue.
	  if(getRhsType() == RHSTYPE_VALUE)
        validateValue(mRValue);
	  return true;
	}
  }
}
