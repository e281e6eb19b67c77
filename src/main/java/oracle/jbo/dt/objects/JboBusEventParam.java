/*
 * Holds one header or payload item: an attribute name, an optional alias and value, and a
 * send-only-if-changed flag, plus the element tag it is written under. Both constructors are
 * private, so items come only from the package factories or from _loadFromXMLFile. Items have no
 * child elements. They are identified by their AttrName value.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboBusEventParam extends JboNamedObject {

  /**
   * This is "HeaderItem" or "PayloadItem". It is set by the factories, or by readContents when the
   * item is loaded.
   */
  private String mXMLElementTag = null;
  private String mAttrAlias = null;
  private String mAttrName = null;
  private String mAttrValue = null;
  /**
   * Header items always keep false here. Payload items take it from the map passed to
   * JboBusEventParamList.setPayloadList.
   */
  private boolean mSendOnlyIfChanged = false;

  private JboBusEventParam() {
    super();
  }

  private JboBusEventParam(String xmlElementTag, String attrName, boolean bSendOnlyIfChanged, String attrAlias, String attrValue) {
    mXMLElementTag = xmlElementTag;
    mAttrName = attrName;
    mSendOnlyIfChanged = bSendOnlyIfChanged;
    mAttrAlias = attrAlias;
    mAttrValue = attrValue;
  }

  //package.
  static JboBusEventParam _loadFromXMLFile(DefElement xmlDoc) {
    // The no-argument constructor leaves the tag null, and readContents then sets it from the
    // element being read.
    JboBusEventParam o = new JboBusEventParam();
    o.loadFromXMLFile(xmlDoc);
    return o;
  }

  static JboBusEventParam createHeaderItem(String attrName) {
    // Header items never carry an alias, a value or the flag.
    return new JboBusEventParam("HeaderItem", attrName, false, null, null);
  }

  static JboBusEventParam createPayloadItem(String attrName, boolean bSendOnlyIfChanged, String attrAlias, String attrValue) {
    return new JboBusEventParam("PayloadItem", attrName, bSendOnlyIfChanged, attrAlias, attrValue);
  }

  static JboBusEventParam createPayloadItem(String attrName, boolean bSendOnlyIfChanged) {
    return createPayloadItem(attrName, bSendOnlyIfChanged, null, null);
  }

  /*
  *****************************************************************************
  * GETTER/SETTER METHODS
  *****************************************************************************
  */
  public String getAttrName() {
    return mAttrName;
  }

  /**
   * Returns the send-only-if-changed flag.
   */
  public boolean getOptional() {
    return this.mSendOnlyIfChanged;
  }

  public String getAttrAlias() {
    return this.mAttrAlias;
  }

  public String getAttrValue() {
    return this.mAttrValue;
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
    jos.writeString("AttrName", mAttrName);
    // The flag is written only when it is true, so a false flag adds nothing to the output.
    if ( mSendOnlyIfChanged ) {
      jos.writeBoolean("SendOnlyIfChanged", mSendOnlyIfChanged);
    }
    jos.writeString("AttrAlias", mAttrAlias);
    jos.writeString("AttrValue", mAttrValue);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
  }

  protected void readContents(DefElement xmlDoc) {
    String tag = xmlDoc.getTagName();
    // Any other tag throws JboException, so an item can only be loaded from a HeaderItem or
    // PayloadItem element.
    if (tag.equals("PayloadItem") || tag.equals("HeaderItem")) {
      mXMLElementTag = new String(tag);
    } else {
      // Only PayloadItem or HeaderItem elements are expected here.
      throw new JboException("Wrong tag name");
    }

    mAttrName = xmlDoc.readString("AttrName");
    mSendOnlyIfChanged = xmlDoc.readBoolean("SendOnlyIfChanged");

    mAttrAlias = xmlDoc.readString("AttrAlias");
    mAttrValue = xmlDoc.readString("AttrValue");
  }

  protected void readChildren(DefElement xmlDoc) {
  }

  /**
   * Names AttrName as this item's identifying attribute; getUniqueAttrIdValue supplies its value.
   */
  public String getUniqueAttrIdName() {
      return "AttrName";
  }

  public String getUniqueAttrIdValue() {
      return getAttrName();
  }

  public String getDefXMLNameSpace() {
      return "http://xmlns.oracle.com/bc4j";
  }
}
