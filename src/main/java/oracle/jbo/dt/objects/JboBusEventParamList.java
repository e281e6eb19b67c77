/*
 * Holds an ordered list of JboBusEventParam items stored under a Header, Payload or PayloadDef
 * element. In code, createHeader or createPayload builds an empty list, and setHeaderList or
 * setPayloadList then replaces its items with one owned item per attribute name. Loading goes
 * through _loadFromXMLFile, which leaves the tag unset until readContents copies it from the
 * element. readChildren then uses that tag to choose which item elements to load. Writing emits
 * DefName and Name, then each item in list order.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

public class JboBusEventParamList extends JboNamedObject {

  private String mXMLElementTag = null;
  private ArrayList mParams = new ArrayList();

  private String mName = null;

  /**
   * This is only ever filled by readContents. Lists built with createHeader or createPayload write
   * it as null.
   */
  private String mPayloadDefName = null;

  private JboBusEventParamList(String xmlElementTag) {
    super();
    mXMLElementTag = xmlElementTag;
  }


  //package.
  static JboBusEventParamList _loadFromXMLFile(DefElement xmlDoc) {
    // The tag stays null here. readContents must set it before readChildren can use it.
    JboBusEventParamList o = new JboBusEventParamList(null);
    o.loadFromXMLFile(xmlDoc);
    return o;
  }

  public static JboBusEventParamList createHeader() {
    return new JboBusEventParamList("Header");
  }

  public static JboBusEventParamList createPayload() {
    return new JboBusEventParamList("Payload");
  }

  public void closeObject() {
    super.closeObject();
    // Each item is closed before the list is emptied.
    for (int i = 0; i < this.mParams.size(); i++) {
      ((JboBusEventParam) mParams.get(i)).closeObject();
    }
    mParams.clear();
  }

  public void setHeaderList(ArrayList v) {
    // Existing items are replaced, not merged. A null v leaves the list empty.
    mParams.clear();
    if (v != null) {
      for (int i = 0; i < v.size(); i++) {
        String attrName = (String) v.get(i);
        JboBusEventParam o = JboBusEventParam.createHeaderItem(attrName);
        o.setObjectOwner(this);
        mParams.add(o);
      }
    }
  }

  public void setPayloadList(ArrayList v, HashMap sendOnlyIfChanged, HashMap aliasMap, HashMap valueMap) {
    mParams.clear();
    if (v != null) {
      for (int i = 0; i < v.size(); i++) {
        String attrName = (String) v.get(i);
        Boolean bOpt = false;
        String alias = null;
        String value = null;
        // The map keys are positions: get(i) boxes i as an Integer. For v = ["A","B"] and
        // sendOnlyIfChanged {1 -> any non-null value}, A gets false and B gets true. Any non-null
        // value counts, even Boolean.FALSE, and a map keyed by attribute names matches nothing.
        if (sendOnlyIfChanged != null && sendOnlyIfChanged.get(i) != null) {
          bOpt = true;
        }
        if (aliasMap != null) {
          // A position missing from the map gives a null alias; the same holds for value below.
          alias = (String)aliasMap.get(i);
        }
        if (valueMap != null) {
          value = (String)valueMap.get(i);
        }
        JboBusEventParam o = JboBusEventParam.createPayloadItem(attrName, bOpt, alias, value);
        o.setObjectOwner(this);
        mParams.add(o);
      }
    }
  }

  public void setPayloadList(ArrayList v, HashMap sendOnlyIfChanged) {
    this.setPayloadList(v, sendOnlyIfChanged, null, null);
  }

  public ArrayList getParams() {
    return mParams;
  }

  public int getSize() {
    return (mParams == null)? 0 : mParams.size();
  }

  public String getName() {
      return mName;
  }

  public String getXMLElementTag() {
      return mXMLElementTag;
  }


  /*
  *****************************************************************************
  * PERSISTENCY METHODS
  *****************************************************************************
  */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    // Name and DefName come only from a read, so built lists write both as null.
    jos.writeString("DefName", mPayloadDefName);
    jos.writeString("Name", mName);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    for (int i = 0; i < mParams.size(); i++) {
      JboBusEventParam o = (JboBusEventParam) mParams.get(i);
      o.writeObject(jos);
    }
  }

  protected void loadFromXMLFile(DefElement xmlDoc) {
    // This order is required. readChildren reads mXMLElementTag, which only readContents sets on a
    // loaded list.
    this.readContents(xmlDoc);
    this.readChildren(xmlDoc);
  }

  protected void readContents(DefElement xmlDoc) {
    String tag = xmlDoc.getTagName();
    if (tag.equals("Header") || tag.equals("Payload") || tag.equals("PayloadDef")) {
      mXMLElementTag = new String(xmlDoc.getTagName());
    } else {
      // Only PayloadDef, Header or Payload elements are expected here.
      throw new JboException("Wrong tag name");
    }

    mPayloadDefName = xmlDoc.readString("DefName");
    mName = xmlDoc.readString("Name");
  }

  protected void readChildren(DefElement xmlDoc) {
    String itemTagName = "PayloadItem";
    // Header lists load HeaderItem children. Payload and PayloadDef lists load PayloadItem
    // children.
    if ( this.mXMLElementTag.equals("Header") )
      itemTagName = "HeaderItem";

    ArrayList v = xmlDoc.getChildrenList(itemTagName);
    if (v != null) {
      for (int i = 0; i < v.size(); i++) {
        DefElement elem = (DefElement) v.get(i);
        JboBusEventParam o = JboBusEventParam._loadFromXMLFile(elem);
        o.setObjectOwner(this);
        mParams.add(o);
      }
    }
  }

  public boolean checkElement(org.w3c.dom.Element elem) {
    // Only a Payload element matches this check, so a Header list never matches here.
    if ( elem.getNodeName().equals("Payload") )
      return true;
    return false;
  }


  /**
     * Finds the param matching a PayloadItem or HeaderItem element.
     */
    public JboNamedObject findContainedXmlElement(org.w3c.dom.Element element, int index, String id) {
        // Any other element name returns null without searching the items.
        if ( element.getNodeName().equals("PayloadItem") || element.getNodeName().equals("HeaderItem") ) {
            return findNamedObjectInList(mParams, element);
        }
        return null;
    }



  public String getDefXMLNameSpace() {
      return "http://xmlns.oracle.com/bc4j";
  }
}
