/*
 * Holds one event publication: the event definition it raises (DefName), the point it is raised at
 * (EventPoint), whether it is disabled, and the raise conditions attached to it. Its name is not
 * stored; getName builds it from the definition name and the point. equals and checkElement both
 * match on the definition name and point name. Reading loads each RaiseCondition child as an owned
 * condition and appends it to the list. closeObject closes and clears those conditions.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

public class JboBusEventPub extends JboNamedObject {
  private String mDefName = "";
  private boolean mDisabled = false;
  private String mPointName = "";
  private ArrayList mRaiseConditions = new ArrayList();
  /**
   * These point names are offered for selection, but setPointName does not check its argument
   * against them.
   */
  public static String sPoints[] = {"Create", "Update", "Delete"};

  public void closeObject() {
    super.closeObject();
    for (int i = 0; i < mRaiseConditions.size(); i++) {
      JboBusEventRaiseCondition o = (JboBusEventRaiseCondition) mRaiseConditions.get(i);
      o.closeObject();
    }
    mRaiseConditions.clear();
  }

  /*
  *****************************************************************************
  * GETTER/SETTER methods
  *****************************************************************************
  */
  public String getName() {
    // For DefName "OrderEvt" and point "Update", this gives "OrderEvt_Update". With the empty
    // defaults it gives "_".
    return getDefName() + "_" + getPointName();
  }

  public String getDefName() {
    return mDefName;
  }

  public void setDefName(String s) {
    mDefName = s;
  }

  public boolean isDisabled() {
    return mDisabled;
  }

  public void setDisabled(boolean disabled) {
      mDisabled = disabled;
  }

  public ArrayList getRaiseConditions() {
    return mRaiseConditions;
  }

  public void setRaiseConditions(ArrayList v) {
      // The caller's list itself is stored, so a later closeObject clears that same list. This
      // call sets no owner on its items.
      this.mRaiseConditions = v;
  }


  public String getPointName() {
    return mPointName;
  }

  public void setPointName(String s) {
    mPointName = s;
  }

  public String getXMLElementTag() {
      return "EventPub";
  }

  /*
      *****************************************************************************
      * PERSISTENCY METHODS
      *****************************************************************************
      */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    // Name is written as output, but readContents never reads it back; getName recomputes it each
    // time.
    jos.writeString("Name", this.getName());
    jos.writeString("DefName", mDefName);
    jos.writeBoolean("Disabled", mDisabled);
    jos.writeString("EventPoint", mPointName);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    for (int i = 0; i < mRaiseConditions.size(); i++) {
        JboBusEventRaiseCondition o = (JboBusEventRaiseCondition)mRaiseConditions.get(i);
        o.writeObject(jos);
    }
  }

  protected void readContents(DefElement xmlDoc) {
    this.setXmlElement(xmlDoc);

    mDefName = xmlDoc.readString("DefName");
    mDisabled = xmlDoc.readBoolean("Disabled");
    mPointName = xmlDoc.readString("EventPoint");
  }

  protected void readChildren(DefElement xmlDoc) {
    // Conditions are appended without clearing first, so loading into an instance that already has
    // conditions adds to them.
    ArrayList v = xmlDoc.getChildrenList("RaiseCondition");
    if (v != null) {
        for (int i=0; i< v.size(); i++) {
            DefElement elem = (DefElement)v.get(i);
            JboBusEventRaiseCondition o = new JboBusEventRaiseCondition();
            // The owner is set before loading, so the condition already has its owner while its
            // contents are read.
            o.setObjectOwner(this);
            o.loadFromXMLFile(elem);
            mRaiseConditions.add(o);
        }
    }
}

  public boolean checkElement(org.w3c.dom.Element elem) {
      if ( elem.getNodeName().equals("EventPub") ) {
          // The element must carry both DefName and EventPoint. If either is missing, getNodeValue
          // is called on null and throws.
          String defName = elem.getAttributeNodeNS(null, "DefName").getNodeValue();
          String pointName = elem.getAttributeNodeNS(null, "EventPoint").getNodeValue();
          if ( defName.equals(this.mDefName) && pointName.equals(this.mPointName) )
              return true;
      }
      return false;
  }

  /**
 * Finds the raise condition matching the given element.
 */
  public JboNamedObject findContainedXmlElement(org.w3c.dom.Element element, int index, String id) {
    // Only the raise conditions are searched; the index and id arguments are not used.
    return findNamedObjectInList(mRaiseConditions, element);
  }

  public String getDefXMLNameSpace() {
      return "http://xmlns.oracle.com/bc4j";
  }

  public ArrayList getChildList() {
    ArrayList children = super.getChildList();
    children = addItemsToChildList(mRaiseConditions, children);
    return children;
  }

  /**
   * Disabled state and raise conditions play no part in equality, so two publications with the
   * same definition and point are equal.
   */
  public boolean equals(Object other) {
    if (other instanceof JboBusEventPub) {
      JboBusEventPub otherObj = (JboBusEventPub)other;
      if (otherObj.getDefName().equals(this.getDefName()) &&
          otherObj.getPointName().equals(this.getPointName())) {
        return true;
      }
    }
    return false;
  }
}
