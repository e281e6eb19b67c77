package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

/** This class is for Custom Properties fragments that are named based on schema URI's.
 *  The class is a container for other property tags that are written at the end of the
 *  Application Module definition.  This class acts as a property node that holds other
 *  property items.
 *
 *  For example:
 *    <SchemaBasedProperties>
 *      <lookup:items>
 *      <master>
 *            <ID>DESCRIPTION</ID>
 *            <Return>LOV_DESC</Return>
 *   </lookup:items>
 *   </SchemaBasedProperties>
 *
 */

public class JboSchemaProperties extends JboNamedObject {

   private static final String _SCHEMA_PROPERTIES = "SchemaBasedProperties";
 
  /** This is a full list of the properties associated with this container.
   */
  private ArrayList<JboProperty> mProperties = null;

	public JboSchemaProperties() 
	{
	    mProperties = new ArrayList<JboProperty>();
		name = null;
	}
	
	/**
	 * Attributes are read before children, so the element is recorded before the property items
	 * are built.
	 */
	protected void loadFromXMLFile(DefElement xmlDoc)  
	{
		readContents(xmlDoc);
        readChildren(xmlDoc);
	}

	protected void readContents(DefElement xmlDoc) 
	{
        setXmlElement(xmlDoc);
	}

    protected void readChildren(DefElement xmlDoc) 
    {
        // Clearing first means reloading the same object replaces the items instead of appending
        // duplicates.
        mProperties.clear();
        // Iterate through all children items and adding them to the property list
        ArrayList<DefElement> props = xmlDoc.getChildrenList();
        // Each child element becomes one JboProperty, in document order, whatever its tag.
        for (DefElement elem : props) {
            JboProperty custProp = new JboProperty();
            // The owner is set before loading, so the property is already attached while it reads
            // itself.
            custProp.setObjectOwner(this);
            custProp.loadFromXMLFile(elem);
            mProperties.add(custProp);
        }
	}
  
 
    public String getFullName() 
    {
      // This container has no full name. Callers get null.
      return null;
    }

  public void writeObject(DefWriter jos) throws DefPersistenceException 
  {
	jos.writeObject(this);
  }

    /**
     * The element carries no attributes of its own; only the property children are written.
     */
    public void writeContents(DefWriter jos) 
    {
	    // No contents for this class.
    }
    
    public void writeChildren(DefWriter jos) 
      throws DefPersistenceException
    {
        // Process all properties and add them to the output document.
        for (JboProperty prop : mProperties)
        {
            // Properties are written in list order, which is load order followed by any later
            // additions.
            jos.writeObject(prop);
        }        
    }

	public String getXMLElementTag()  
	{
		return _SCHEMA_PROPERTIES;
	}
    
    public String getDefXMLElementTag()
    {
        return _SCHEMA_PROPERTIES;
    }
    
    public String getDefXMLNameSpace()
    { 
        return "http://xmlns.oracle.com/bc4j";
   }

  	/** Performs a static check to see if this is the correct element.
     * Returns true if the element is a SchemaBasedProperties element.
     * @param elem
     * @return boolean
     */
    public boolean checkElement(Element elem)  
    {
        // This is an exact match on the node name, so a prefixed tag such as
        // "x:SchemaBasedProperties" does not match.
        if (elem.getNodeName().equals(_SCHEMA_PROPERTIES))
            return true;
        return false;
    }

    
    /**
     * Add a new property to the stack of the properties.  This is so that new properties can
     * be added to an existing AM Definition file.
     * @param property
     */
    
    public void addProperty(JboProperty property)
    {
        // The owner is assigned here, as readChildren does, so added and loaded properties are
        // treated alike.
        property.setObjectOwner(this);
        mProperties.add(property);
    }
    
    /**
     * Removes a property from the property list.
     * @param propertyName
     * @param propertyNS
     */
    public void removeProperty(String propertyName, String propertyNS)
    {
        // A null namespace means the bc4j namespace. This is the same default as getProperty.
        if (propertyNS == null)
            propertyNS = "http://xmlns.oracle.com/bc4j";
        if (mProperties != null)
            for (JboProperty prop: mProperties)
            {
                if (prop.getXMLElementTag().equals(propertyName) && prop.getDefXMLNameSpace().equals(propertyNS)) 
                {
                    // Only the first property matching both tag and namespace is removed. The
                    // immediate return means iteration never continues over the list after it has
                    // changed.
                    mProperties.remove(prop);
                    return;
                }
            }        
    }

    
    /**
     * This will return the JboProperty with the speficied element value.
     * @param propertyName
     * @param propertyNS
     * @return JboProperty
     */
    public JboProperty getProperty(String propertyName, String propertyNS)
    {
        // A null namespace means the bc4j namespace. Tag and namespace must both match, and the
        // first match wins.
        if (propertyNS == null)
            propertyNS = "http://xmlns.oracle.com/bc4j";
        if (mProperties != null)
            for (JboProperty prop: getProperties())
            {
                if (prop.getXMLElementTag().equals(propertyName) && prop.getDefXMLNameSpace().equals(propertyNS))
                    return prop;
            }        
        return null;
    }

    public List<JboProperty> getProperties()
    {
      // This returns the live list, so changes made by callers alter what writeChildren writes.
      return mProperties;
    }

} // end of class JboSchemaProperties
