/*
 * Holds an XSD type name, which must parse as a javax.xml QName, and a map from XSD attribute
 * names to view attribute names. It persists as a "Name" property written by writeContents and an
 * "XSDAttributes" table written by writeChildren, which readContents and readChildren load back.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;

import javax.xml.namespace.QName;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Represents the xsd distinct-type, including collection of xsd-attributes.
 * 
 */
class JboSDOXSDType extends JboNamedObject
{
    // instance properties
    private String mName;
    /**
     * Keys are XSD attribute names and values are view attribute names; stays null until
     * addXSDAttribute or readChildren runs.
     */
    private HashMap mXSDAttributeMap;


    public String getName()
    {
        return mName;
    }

    public void setName(String text)
    {
        try
        {
            // If parsing throws, mName keeps its old value and a JboException with the
            // illegal-name message is raised.
            QName.valueOf(text);
            mName = text;
        }
        catch (Exception e)
        {
            JboException.throwException(JboUtil.getIllegalNameErrorMessage(text), this, null);
        }
    }

    HashMap getXSDAttributeMap()
    {
        return mXSDAttributeMap;
    }

    void addXSDAttribute(String name, String viewAttrName)
    {
        if (mXSDAttributeMap == null)
        {
            mXSDAttributeMap = new HashMap();
        }
        // A repeated name replaces its earlier view attribute mapping.
        mXSDAttributeMap.put(name, viewAttrName);
    }

    // Persistance code
    // --------------------------------------------------------------------------

    public String getXMLElementTag()
    {
        return "XSDType";
    }

    protected void readContents(DefElement elem)
    {
        String name = elem.readString("Name");
        // Routing through setName makes a malformed stored name fail the load.
        setName(name);
    }

    protected void readChildren(DefElement elem)
    {
        // Replaces the whole map, discarding entries added before loading.
        mXSDAttributeMap = elem.loadTableMap("XSDAttributes", "XSDAttribute", "Name", "ViewAttrName");
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {

        jos.writeString("Name", getName());
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException
    {

        jos.writeTable(this, "XSDAttributes", "XSDAttribute", "Name", "ViewAttrName", mXSDAttributeMap);
    }
}
