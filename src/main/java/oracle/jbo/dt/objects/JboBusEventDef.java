/*
 * Holds one business event definition: its event name, event namespace, payload namespace, and two
 * parameter lists it owns, a header and a payload. The setters turn plain attribute-name lists
 * into list items, and the getters return each list's own live ArrayList. Writing emits the three
 * strings as contents, then each non-empty list as a child element. Reading restores the strings
 * and replaces a list only when exactly one matching child element is present. closeObject passes
 * down to both lists.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

public class JboBusEventDef extends JboNamedObject {
    /**
     * Both lists exist from construction, so getHeader and getPayload never see a missing list,
     * even before any read.
     */
    private JboBusEventParamList mHeader = JboBusEventParamList.createHeader();
    private JboBusEventParamList mPayload = JboBusEventParamList.createPayload();
    private String mEventName;
    private String mEventNamespace;
    private String mPayloadNamespace;

    public JboBusEventDef() {
        // The field initializers have already run at this point, so both lists can be given this
        // definition as their owner.
        mHeader.setObjectOwner(this);
        mPayload.setObjectOwner(this);
    }

    public void closeObject() {
        super.closeObject();
        // Each list's own closeObject closes and clears its items.
        mHeader.closeObject();
        mPayload.closeObject();
    }

    public void setHeader(ArrayList v) {
        mHeader.setHeaderList(v);
    }

    /**
     * The three maps are looked up by each name's position in v, not by the name; see
     * JboBusEventParamList.setPayloadList.
     */
    public void setPayload(ArrayList v, HashMap sendOnlyIfChanged, HashMap aliasMap, HashMap valueMap) {
        mPayload.setPayloadList(v, sendOnlyIfChanged, aliasMap, valueMap);
    }

    public void setPayload(ArrayList v, HashMap sendOnlyIfChanged) {
      setPayload(v, sendOnlyIfChanged, null, null);
    }

    /**
     * This is the list's internal ArrayList, so changes to it change the stored items directly.
     */
    public ArrayList getHeader() {
      return mHeader.getParams();
    }

    public ArrayList getPayload() {
      return mPayload.getParams();
    }

    public void setEventName(String name) {
      mEventName = name;
    }

    public void setEventNamespace(String namespace) {
      mEventNamespace = namespace;
    }

    public void setPayloadNamespace(String namespace) {
      mPayloadNamespace = namespace;
    }

    public String getEventName() {
      return mEventName;
    }

    public String getEventNamespace() {
      return mEventNamespace;
    }

    public String getPayloadNamespace() {
      return mPayloadNamespace;
    }

    public String getXMLElementTag() {
        return "EventDef";
    }

    /*
      *****************************************************************************
      * PERSISTENCY METHODS
      *****************************************************************************
      */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        jos.writeString("EventName", mEventName);
        jos.writeString("EventNamespace", mEventNamespace);
        jos.writeString("PayloadNamespace", mPayloadNamespace);
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        // An empty list writes no element. On reading, that field then keeps the empty list it was
        // created with.
        if (mHeader != null && mHeader.getSize() > 0)
          mHeader.writeObject(jos);
        if (mPayload != null && mPayload.getSize() > 0)
          mPayload.writeObject(jos);
    }

    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        mEventName = xmlDoc.readString("EventName");
        mEventNamespace = xmlDoc.readString("EventNamespace");
        mPayloadNamespace = xmlDoc.readString("PayloadNamespace");
    }

    protected void readChildren(DefElement xmlDoc) {
        // Only a single Header child is loaded. Zero children, or more than one, leave the current
        // list unchanged.
        ArrayList v = xmlDoc.getChildrenList("Header");
        if (v.size() == 1) {
            DefElement elem = (DefElement) v.get(0);
            mHeader = JboBusEventParamList._loadFromXMLFile(elem);
            // _loadFromXMLFile sets no owner, so the owner is set here after loading.
            mHeader.setObjectOwner(this);
        } else if (v.size() > 0) {
        }

        v = xmlDoc.getChildrenList("Payload");
        if (v.size() == 1) {
            DefElement elem = (DefElement) v.get(0);
            mPayload = JboBusEventParamList._loadFromXMLFile(elem);
            mPayload.setObjectOwner(this);
        } else if (v.size() > 0) {
        }
    }

    public JboNamedObject findContainedXmlElement(Element element, int index, String id) {
        // Only the superclass lookup is used; neither parameter list is searched from here.
        JboNamedObject o = super.findContainedXmlElement(element, index, id);
        if (o != null) {
            return o;
        } else {
            return null;
        }
    }


    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }
}
