/*
 * Holds one condition that governs when an event publication is raised: an operator, an attribute
 * name and an optional value. It has no child elements. checkElement and equals both match on
 * operator and attribute name, then on value, where a missing value matches only a null one.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

public class JboBusEventRaiseCondition extends JboNamedObject {

  private String mOp = null;
  private String mAttrName = null;
  private String mValue = null;

  public JboBusEventRaiseCondition() {
  }

  public JboBusEventRaiseCondition(String op, String attrName, String value) {
    mOp = op;
    mAttrName = attrName;
    mValue = value;
  }

  /**
   * Replaces all three parts together.
   */
  public void setValue(String op, String attrName, String value) {
    mOp = op;
    mAttrName = attrName;
    mValue = value;
  }


  /*
  *****************************************************************************
  * GETTER/SETTER METHODS
  *****************************************************************************
  */
  public String getOperation() {
    return mOp;
  }

  public String getAttrName() {
    return mAttrName;
  }

  public String getValue() {
    return mValue;
  }


  public String getXMLElementTag() {
      return "RaiseCondition";
  }

  /*
  *****************************************************************************
  * PERSISTENCY METHODS
  *****************************************************************************
  */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    jos.writeString("Op", mOp);
    jos.writeString("AttrName", mAttrName);
    jos.writeString("Value", mValue);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {

  }

  protected void readContents(DefElement xmlDoc) {
    this.setXmlElement(xmlDoc);
    mOp = xmlDoc.readString("Op");
    mAttrName = xmlDoc.readString("AttrName");
    mValue = xmlDoc.readString("Value");
  }

  protected void readChildren(DefElement xmlDoc) {
  }

  public boolean checkElement(org.w3c.dom.Element elem) {
    if ( elem.getNodeName().equals("RaiseCondition") ) {
      // The element must carry Op and AttrName. If either is missing, getNodeValue is called on
      // null and throws.
      String op = elem.getAttributeNodeNS(null, "Op").getNodeValue();
      String attrName = elem.getAttributeNodeNS(null, "AttrName").getNodeValue();
      if (op.equals(mOp) && attrName.equals(mAttrName)) {
        // With a Value attribute, the condition matches only an equal mValue. Without one, it
        // matches only when mValue is null. For example, Op "=" and AttrName "Status" with no
        // Value matches a condition whose value is null, but not one whose value is "".
        if ( elem.hasAttribute("Value") ) {
          String value = elem.getAttributeNodeNS(null, "Value").getNodeValue();
          if ( value.equals(mValue) ) {
              return true;
          }
        }
        else if (mValue == null) {
            return true;
        }
      }
    }
    return false;
  }

  public boolean equals(Object other) {
    if (other instanceof JboBusEventRaiseCondition) {
      JboBusEventRaiseCondition otherObj = (JboBusEventRaiseCondition)other;
      // The other object's attribute name and operation must be non-null, or equals throws.
      if (otherObj.getAttrName().equals(this.getAttrName()) &&
          otherObj.getOperation().equals(this.getOperation())) {
        // Two null values count as equal; a null value never equals a non-null one.
        return otherObj.getValue() == null ? this.getValue() == null : otherObj.getValue().equals(this.getValue());
      }
    }
    return false;
  }
}
