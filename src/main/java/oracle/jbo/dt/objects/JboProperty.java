/*
 * Models an arbitrary XML element whose tag is its name, holding its namespace and a flat map of
 * attribute values but no children. readContents captures the local name, the namespace URI and
 * every attribute except the xmlns declaration. writeContents writes the attributes back, and
 * writeObject hands the whole object to the writer. Element matching and equality go by name, and
 * also compare the namespace when this property has one.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class JboProperty extends JboNamedObject {


    private static final String _XMLNS = "xmlns";
    private HashMap<String, String> mAttrs = null;
    /**
     * When null, getDefXMLNameSpace reports the default bc4j namespace instead.
     */
    private String mNameSpace = null;

    public JboProperty(String name, String namespace) {
        this();        
        this.name = name;
        mNameSpace = namespace;
    }

    public JboProperty() {
        mAttrs = new HashMap<String, String>();
    }


    protected void readContents(DefElement elem) {
        setXmlElement(elem);

        // Name and namespace come from the element, replacing any given to the constructor;
        // attributes already in the map are kept unless a same-named attribute overwrites them.
        this.name = elem.getLocalName();
        mNameSpace = elem.getNamespaceURI();
        NamedNodeMap attrs = elem.getAttributes();
        int numAtt = attrs.getLength();
        if (numAtt < 1) {
            return;
        }
        for (int i = 0; i < numAtt; i++) {
            Node attrNode = attrs.item(i);
            if (attrNode instanceof Attr) {
                // An xmlns attribute supplies the namespace only when the element had no namespace
                // URI, and it is never stored as an ordinary attribute.
                if (attrNode.getNodeName().equals(_XMLNS)) {
                    if (mNameSpace == null)
                        mNameSpace = attrNode.getNodeValue();
                    continue;
                }
                this.mAttrs.put(attrNode.getNodeName(), attrNode.getNodeValue());
            }
        }
    }
    
    @Override
    protected void loadFromXMLFile(DefElement xmlDoc) {
        readContents(xmlDoc);
    }

    @Override
    public String getFullName() {       
        return null;
    }
    
    @Override
    public void writeObject(DefWriter jos) throws DefPersistenceException {   
        jos.writeObject(this);
    }
    
    @Override
    public void writeContents(DefWriter jos) {
        // HashMap iteration order is unspecified, so attributes may be written in a different
        // order from the one they were read in.
        Iterator attrs = mAttrs.entrySet().iterator();
        Map.Entry<String, String> attr = null;
        while (attrs.hasNext()) {
            attr = (Map.Entry<String, String>)attrs.next();
            jos.writeString(attr.getKey(), attr.getValue());              
        }        
    }

    @Override
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
    }

    @Override
    public String getXMLElementTag() {        
        return name;
    }

    @Override
    public String getDefXMLElementTag() {
        return getXMLElementTag();
    }

    @Override
    public String getDefXMLNameSpace() {        
        return (mNameSpace != null) ? mNameSpace : "http://xmlns.oracle.com/bc4j";
    }

    @Override
    public boolean checkElement(Element elem) {       
        // Elements created without namespace support return null from getLocalName, so the node
        // name is used in that case.
        String elementName = elem.getLocalName();
        if (elementName == null) {           
            elementName = elem.getNodeName();
        }
        if (elementName.equals(name)) {          
            return true;
        }
        return false;

    }

    
    public void addAttribute(String attrName, String attrVal) {
        mAttrs.put(attrName, attrVal);
    }

    public String getAttribute(String attrName) {
        return mAttrs.get(attrName);
    }

    public void removeAttribute(String attrName) {
        //silently ignored if the key is missed
        if (mAttrs.containsKey(attrName))
            mAttrs.remove(attrName);            
    }

    public boolean equals(Object other) {
        if (other instanceof JboProperty) {
            JboProperty prop = (JboProperty)other;
            if (mNameSpace != null) {
                // Compares against the other's getDefXMLNameSpace, so a same-named property with
                // no namespace matches one whose namespace equals the default; with a null
                // namespace here, only the names are compared.
                return this.name.equals(prop.getName()) && mNameSpace.equals(prop.getDefXMLNameSpace());
            }
            else {
                return this.name.equals(prop.getName());
            }
        }
        else {
            return false;
        }
    }
}
