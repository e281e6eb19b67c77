package oracle.jbo.dt.objects;

import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaItemValue;
import oracle.jbo.common.ViewCriteriaItemValueImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

/**
<p> A holder for a single value within a View Criteria item that has multiple values
**/
public class JboViewCriteriaItemValue extends JboNamedObject
{
  /**
  Create a new JboViewCriteriaItemValue  with a reference to the item
  and a index.
  **/
  public JboViewCriteriaItemValue(JboViewCriteriaItem vci, int index)
  {
    mItem = vci;
    setObjectOwner(vci);
    // The name is built from the item and the index, e.g. item "X" at index 2 gives "X_vcval2";
    // setIndex rebuilds it when the position changes.
    setName(vci.getMangledName()+"_vcval"+index);
  }
  /**
  Create a new JboViewCriteriaItemValue  with a reference to the item
  and associated value. 
  **/
  public JboViewCriteriaItemValue(JboViewCriteriaItem vci, Object value, boolean isBindVar, boolean isSqlFragment)
  {
    // This constructor sets no name; setIndex supplies one.
    mItem = vci;
    setObjectOwner(vci);
    mValue = value;
    mIsBindVar = isBindVar;
    mIsSqlFragment = isSqlFragment;
  }
  /**
  Set the index of this item within the item
  **/
  public void setIndex(int index)
  { 
    setName(mItem.getMangledName()+"_vcval"+index);
  }
  /**
  Return the value associated with this ViewCriteriaItemValue
   @return Object value
  **/
  public Object getValue()
  {
    return mValue;
  }
  /**
  Sets a value for this ViewCriteriaItemValue
   @param Object value
   */
  public void setValue(Object value)
  {
    mValue = value;
  }
  /**
  Return whether this ViewCriteriaItemValue is a bind variable
   @return true for bind variable
   */
  public boolean isBindVar()
  {
    return mIsBindVar;  
  }
  /**
  Set whether this ViewCriteriaItemValue is a bind variable
   @param boolean
   */
  public void setIsBindVar(boolean value)
  {
     mIsBindVar = value;
  }
  /**
  Return whether this ViewCriteriaItemValue is a SQL fragment
   @return true for SQL fragment
   */
  public boolean isSqlFragment()
  {
    return mIsSqlFragment;
  }
  /**
  Sets whether this ViewCriteriaItemValue is a SQL fragment
   @param boolean
   */
  public void setIsSqlFragment(boolean value)
  {
     mIsSqlFragment = value;
  }
  /**
  Return the ViewCriteriaItemValue Runtime Object
  */
  public ViewCriteriaItemValue getRTObject()
  {
    // The runtime object is built only once, so later setValue or flag changes do not reach an
    // object that already exists.
    setupRTObject();
    return mRTobject;
  }
  public String getFullName()
  {
    // With owner full name "A.B", this gives "A.B.X_vcval0"; with no owner or a null prefix, it
    // gives the plain name.
    String prefix = null;
    if (getObjectOwner() != null)
      prefix = getObjectOwner().getFullName();
    if (prefix == null)
      return getName();
    else
      return prefix+"."+getName();
  }
  protected void checkLoadRT()
  {
    // This loads the owning criteria's runtime only while no runtime object exists and an item is
    // set.
    if ((mRTobject == null) && (mItem != null))
    {
      JboViewCriteria vc = mItem.getOwningViewCriteria();
      vc.checkLoadRT();
    }
  }
  void setupRTObject()
  {
    if (mRTobject == null)
    {
      ViewCriteriaItem vci = mItem != null ? mItem.getViewCriteriaItemRT() : null;
      mRTobject = new ViewCriteriaItemValueImpl(vci, mValue,mIsBindVar,mIsSqlFragment,-1);
    }
  }
  public void writeContents(DefWriter jos)
  {
     checkLoadRT();

    // The value is written with toString and read back as a String, so an Integer 5 returns as
    // "5".
    if (getValue() != null)
      jos.writeString(JboViewCriteriaItem.PNAME_Value, getValue().toString()); 
    // Flags are written only when true; on reading, an absent flag defaults to false.
    if (isBindVar())
     jos.writeBoolean(JboViewCriteriaItem.PNAME_IsBindVarValue, true);
    if (isSqlFragment())
     jos.writeBoolean(JboViewCriteriaItem.PNAME_IsSqlFragment, true);
  }
  public void writeChildren(DefWriter jos)
  {
  }
  public String getXMLElementTag() { return "ViewCriteriaItemValue"; }
  public boolean equals(Object o)
  {
    // Comparing builds the runtime objects of both sides.
    if (o instanceof JboViewCriteriaItemValue)
      return getRTObject().equals(((JboViewCriteriaItemValue)o).getRTObject());
    else
      return false;
  }
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    mValue = xmlDoc.readString(JboViewCriteriaItem.PNAME_Value);
    mIsBindVar = readBoolean(xmlDoc, JboViewCriteriaItem.PNAME_IsBindVarValue, false);
    mIsSqlFragment = readBoolean(xmlDoc, JboViewCriteriaItem.PNAME_IsSqlFragment, false);
  }
  private ViewCriteriaItemValueImpl  mRTobject;
  private Object mValue;
  private boolean mIsBindVar;
  private boolean mIsSqlFragment;
  private JboViewCriteriaItem mItem;
}
