/*
 * Design-time list validator that checks an attribute against a source chosen by its rhs type: a
 * static value list (0), a SQL statement (1), a view attribute reference (2) or a view accessor
 * name pair (6). Each setter that picks a source sets the rhs type and clears the fields of the
 * other sources. toString, writeContents, writeChildren, loadFromXMLFile and isCompletelyDefined
 * each switch on that type. loadFromXMLFile reads the type only after the superclass load has run.
 * A view attribute is kept as a reference that is looked up against the resource owner when
 * needed.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboListValidator;
import oracle.jbodt.common.ListValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * This is actually the Design-Time mapping of the JboListValidator class.<p>
 * Use this class to perform a check on the string value of an attribute against a list of valid values.  You can base
 * the list on a dynamic or static set of values.
 */
public class JboDTListValidator extends JboValidator implements ListValidatorInterface {
    
    /**
     * Values for rhs type 0, stored exactly as passed to setList or as built while loading.
     */
    ArrayList mList = null;
    String mSql = null;

    /**
     * Reference for rhs type 2; it holds either the attribute object or only its name, and is
     * looked up against mResOwner on demand.
     */
    JboObjectReference mViewAttrRef = null;
    JboViewAttr mViewAttrObj = null;

    /**
     * Create a list validator with no initial list values.
     * @param lAttr the attribute to validate
     * @param resOwner the rule owner
     * @param valManager the validation collection
     */
    public JboDTListValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
      super(lAttr,resOwner,valManager);
    }

    public JboDTListValidator(JboDTListValidator other) 
    {
      super(other);
      this.mSql = other.mSql;
      // The list and the reference are assigned, not copied, so the copy and the original share
      // the same list and reference objects.
      this.mList = other.mList;
      this.mViewAttrRef = other.mViewAttrRef;
    }

    /**
     * Converts and creates an JboDTListValidator from a JboListValidator
     * @param rtValidator
     * @param rOwner
     * @param valManager
     */
    public JboDTListValidator(JboListValidator rtValidator,
                             ResourceOwner rOwner, ValidationManager valManager) {
        super(rtValidator.getValidatingAttributeName(), rOwner, valManager);
        setInverseFlag(rtValidator.getInverse());
        setErrorMessageId(rtValidator.getErrorMsgId());
        setRhsType(0);
        // The runtime list arrives as a vector and is converted; setList also sets rhs type 0
        // again.
        setList(JboUtil.convertVectorToArrayList(rtValidator.getList()));
    }

  public JboDTListValidator()
  {
  }


  public boolean equals(Object other)
  {
    if (other instanceof JboDTListValidator)
    {
      JboDTListValidator oVal = (JboDTListValidator)other;
      JboNamedObject otherViewAttr = null;
      JboNamedObject viewAttr = null;
      // Each side's view attribute is looked up only when its reference is non-null, so a missing
      // reference compares as null; the superclass comparison runs only when every local field
      // matches.
      if (this.mViewAttrRef != null)
        viewAttr = getViewAttrNoException();
      if (oVal.mViewAttrRef != null)
        otherViewAttr = oVal.getViewAttrNoException();
      if (!equateObject(mList,oVal.mList) ||
          !equateObject(mSql,oVal.mSql) ||
          !equateObject(viewAttr,otherViewAttr) || 
          !equateObject(mViewAccAttrName,oVal.mViewAccAttrName) || 
          !equateObject(mViewAccName,oVal.mViewAccName) )
        return false;
      return super.equals(other);
    }
    return false;
  }

  public Object clone()
  {
    return new JboDTListValidator(this);
  }
    

    public static String getUITypeName(){
        return Res.getString(Res.LIST_VALIDATOR_NAME);
    }

    public String getObjectTypeName() {
        return getUITypeName();
    }

    public void validateObject() throws JboValidateObjectException {
      super.validateObject();
      try {
          // Looking up the view attribute here makes a bad reference fail validation; any
          // Throwable is wrapped with its message and kept as the cause.
          getViewAttr(); //resolve view attr
      }  catch (Throwable ex) {
          throw new JboValidateObjectException(this,ex.getMessage(),ex);
      }
    }
    

  public void setSQL(String str)
  {
      mSql = str;
      setRhsType(1);
      mList = null;
      mViewAccAttrName = null;
      mViewAccName = null;
  }

    public String getSQL(){
        return mSql;
    }

    public JboViewAttr getViewAttr() {
        if (mViewAttrRef != null) {
            // Unlike getViewAttrNoException, this checks for a null reference first and then
            // returns null.
            return (JboViewAttr)mViewAttrRef.getReferencedObject((JboBaseObject)mResOwner);
        }
        return null;
    }

    public JboViewAttr getViewAttrNoException() {
        // mViewAttrRef is dereferenced without a null check, so callers first check that the
        // reference is set or that the rhs type is 2.
        return (JboViewAttr)mViewAttrRef.getReferencedObjectNoException((JboBaseObject)mResOwner);
    }

  /**
   * Set the view attribute of the view object.
   * See {@link #setViewAttr}.
   * @param attr The JboViewAttr
   */
  public void setView(JboViewAttr attr)
  {
      setViewAttr(attr);
  }
  
  public void setViewAttr(JboViewAttr attr)
  {
      mSql = null;
      mList = null;
      mViewAccAttrName = null;
      mViewAccName = null;
      // A new reference holds the attribute object itself, while setView(String) stores only a
      // name to be looked up later.
      this.mViewAttrRef = new JboObjectReference();
      mViewAttrRef.setReferencedObject((JboNamedObject)attr);
      setRhsType(2);
  }

  /**
   * Set the view attribute name of the view object.
   * See {@link #setViewAttr}.
   * @param queryAttrName  The Query Attribute Name.
   */
  public void setView(String queryAttrName)
  {
      mSql = null;
      mList = null;
      mViewAccAttrName = null;
      mViewAccName = null;
      this.mViewAttrRef = new JboObjectReference();
      mViewAttrRef.setObjectName(queryAttrName);
      setRhsType(2);
  }
  
  public void setList(ArrayList vec)
  {
      // The list is stored as given, so later changes the caller makes to it show up in this
      // validator.
      mList = vec;
      setRhsType(0);
      mSql = null;
      mViewAccAttrName = null;
      mViewAccName = null;
 }

    public ArrayList getList(){
        return mList;
    }

    public String toString() {
        String str = getAttributeName();
        if (isInverse())
            str += " not in";
        else
            str += " in";
        switch (this.getRhsType())
        {
          case 1:
              str += " SQL List(" + mSql + ")";
              break;
          case 2:
              str += " View Object(" + mViewAttrRef + ")";
              break;
          case 6:
              str += " View Accessor(" + mViewAccName + "." + mViewAccAttrName + ")"; 
              break;
          default:
              // Any type other than 1, 2 or 6 prints the list, with a space after each element; a
              // null element adds only the space, so [A, null, B] gives "List(A  B )".
              str += " List(";
              if (mList != null) {
                  for (int i = 0; i < mList.size(); i++) {
                      if (mList.get(i) != null)
                          str += mList.get(i).toString();
                      str += " ";
                  }
              }
              str += ")";
              break;
        }
        return str;
    }
    
    protected Object genValidatorCode(Object methodBlock, Object marker)
    {
      return null;
    }
    
    public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      jos.writeString("OnAttribute",this.getAttributeName());
      // The operand type is written as the name that mRhsTypeVals holds at the index of the rhs
      // type.
      jos.writeString("OperandType",mRhsTypeVals[getRhsType()]);
      jos.writeBoolean("Inverse", isInverse());
      String listValue = null;
      switch (this.getRhsType()) {
        case 1:
          listValue = mSql;
          break;
        case 2:
          // For type 2, ListValue is the owner's full name, a dot, then the attribute name;
          // nothing is written when the lookup gives null.
          JboViewAttr attr = getViewAttrNoException();
          if (attr != null) {
              listValue = attr.getAttributeOwner().getFullName() + "." + attr.getName();
          }
          break;
        case 6:
          jos.writeString("ViewAccAttrName",getViewAccessorAttrName());
          jos.writeString("ViewAccName",getViewAccessorName());
          break;
        default: 
      }
      if (listValue !=null)
        jos.writeString("ListValue", listValue);
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
        // Only type 0 writes the values, as a child string array instead of a ListValue entry;
        // mList is iterated directly here.
        if (this.getRhsType()==0){
            jos.writeStringArray( "List",mList.iterator());
        }
    }

    public String getXMLElementTag() {
        return "ListValidationBean";
    }

    public void loadFromXMLFile(JboBaseObject ownerJbo,ValidationManager valMan,DefElement xmlDoc)
    {
      super.loadFromXMLFile(ownerJbo,valMan,xmlDoc);
      switch (this.getRhsType())
      {
        case 0:
          // The child array is preferred; when it is missing or empty, the colon-separated
          // ListValue string is parsed instead.
          ArrayList vec = readStringArrayList(xmlDoc, "List", "AttrArray", true);
          if (vec == null || vec.size() == 0)
          {
              parseListFromString(xmlDoc.readString("ListValue"));
          } 
          else
          {
              mList = vec;
          }
          break;
        case 1:
          mSql = xmlDoc.readString("ListValue");
          break;
        case 2:
          mViewAttrRef = new JboObjectReference();
          // Only the name is restored here; the object is looked up later through getViewAttr.
          mViewAttrRef.setObjectName(xmlDoc.readString("ListValue"));
          break;
        case 6:
          mViewAccAttrName = xmlDoc.readString("ViewAccAttrName");
          mViewAccName = xmlDoc.readString("ViewAccName");
          break;
        default:
      }
    }

    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
      JboNamedObject obj;
      obj = (JboNamedObject)e.getSource();
      // In view mode, deleting the view object that owns the referenced view attribute is vetoed;
      // otherwise the superclass decides.
      if (getRhsType() == 2)
      {
        JboViewAttr viewAttr = getViewAttrNoException();
        if (obj != null && viewAttr != null && obj.equals(viewAttr.getOwner()))
            throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
      }
      super.objectRemoveQuery(e);
    }

    protected boolean isAttributeReferenced(JboAttribute attr)
    {
      if (getRhsType() == 2)
      {
        JboViewAttr viewAttr = getViewAttrNoException();
        if (viewAttr != null && attr.equals(viewAttr))
            return true;
      }
      return super.isAttributeReferenced(attr);
    }


    void parseListFromString(String listVal)
    {
      mList = new ArrayList();
      // Splits on colons: "A:B:C" adds A at index 1 and B at index 3, and then adds C because
      // bIndex 4 is less than length 5; "X" with no colon becomes one entry; "A:" gives only [A],
      // and "A::B" keeps an empty string between.
      int index = listVal.indexOf(":");
      int bIndex = 0;
      if (index == -1){
        mList.add(listVal);
      }
      while(index!=-1){
        mList.add(listVal.substring(bIndex,index));
        bIndex = index + 1;
        index = listVal.indexOf(":", bIndex);
      }
      if (bIndex > 0 && bIndex < listVal.length()){
        mList.add(listVal.substring(bIndex));
      }
    }

    public boolean isCompletelyDefined(){
			// Each missing value goes to JboException.throwException, with the validated attribute
			// when it is a named object; a false return follows only if that call returns. Type 6
			// with both names set falls into default and returns true, as does any type not
			// listed.
			int type = this.getRhsType();
			switch (type) {
				case 0:
					if (mList == null || mList.size()==0){
						 JboException.throwException(Res.getString(Res.LIST_VALUES_NOT_SPECIFIED),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null); 
						 return false;
					}
					for (int i=0; i<mList.size();i++){
						// Every list entry is also checked with validateValue.
						this.validateValue(mList.get(i));
					}
					break;
				case 1:
					if (mSql == null || mSql.length()==0){
						JboException.throwException(Res.getString(Res.SQL_STMT_NOT_SPECIFIED),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null); 
						return false;
					}
					else
						return true;
				case 2:
					if (mViewAttrRef == null){
						 JboException.throwException(Res.getString(Res.VO_ATTR_NOT_SPECIFIED),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null);
						 return false;
					}
					else
						return true;
				case 6:
					if (mViewAccAttrName == null){
					 JboException.throwException(Res.getString(Res.VIEW_ACC_ATTR_NOT_SPECIFIED),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null);
					 return false;
					}
					if (mViewAccName == null){
						 JboException.throwException(Res.getString(Res.VIEW_ACCESSOR_NOT_SPECIFIED),(mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,null);
						 return false;
					}
				default:
					return true;
			}  
			return true;
    }
}
