/*
 * One variable-to-expression pair inside a parameter map. The variable is stored as the "Variable"
 * attribute and serves both as the item's unique id and as its equality key. The expression is
 * written as a user object under the transient-expression name, and is read back from CDATA first,
 * then from a user object.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 *  !!! internal use only
 */
final public class JboParameterMapItem extends JboNamedObject 
{
  public JboParameterMapItem()
  {
    super();    
  }

  /**
   * Either argument may be null; a null expression is simply not written.
   */
  public JboParameterMapItem(String v, String e)
  {
    super();  
    mVariable = v;
    mExpression = e;
  }
  
  public JboParameterMapItem(String v)
  {
    this(v, null);
  }
  
  public void closeObject()
  {
    super.closeObject();
  }
  
  public final String getVariable()
  {
    return mVariable;
  }
  
  public final void setExpression(String e)
  {
    mExpression = e;
  }
  
  public final String getExpression()
  {
    return mExpression;
  }

  public final String getXMLElementTag()
  {
    return PNAME_OBJECT;
  }
  
  protected final void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    mVariable = xmlDoc.readString(PNAME_VariableName);
  }

  protected final void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    
    // The CDATA form is tried first, and the user-object form is read only when it is absent.
    mExpression = 
      (String)xmlDoc.readCDataObject(JboAttribute.PNAME_transientExpression);
    if (mExpression == null)
    {
      // fall back to the expression stored as a user object
      mExpression = 
        (String)xmlDoc.readUserObject(JboAttribute.PNAME_transientExpression);
    }    
  }

  public final void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    jos.writeString(PNAME_VariableName, mVariable);
    
  }
  
  public final void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    super.writeChildren(jos);
    // A null expression writes nothing, so reading the item back gives a null expression.
    if (mExpression != null)
      jos.writeUserObject(JboAttribute.PNAME_transientExpression, mExpression);
  }

  public boolean equals(Object other)
  {// same variables?
    // Only the variable is compared: ("x","1") equals ("x","2"), and the argument is cast without
    // a type check.
    return getVariable().equals(((JboParameterMapItem)other).getVariable());
  }
  
  public String getUniqueAttrIdName()
  {
    // The variable attribute, not the object name, identifies the item.
    return PNAME_VariableName;
  }
  
  public String getUniqueAttrIdValue()
  {
    return getVariable();
  }

  private String mVariable;
  private String mExpression;
  private static final String     PNAME_OBJECT = "PIMap";
  private static final String     PNAME_VariableName = "Variable";
}
