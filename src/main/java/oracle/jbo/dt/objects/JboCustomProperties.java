/*
 * Holds the custom properties of one design-time object. They are kept as three name-keyed maps
 * (UI hints with plain values, localizable hints holding resource ids, and expression hints) plus
 * a JboSchemaProperties holding schema-based properties. Loading reads the Properties child
 * element: its CustomProperties Property records fill the UI map from Value and the localizable
 * map from ResId, and the SchemaBasedProperties section is handed to the schema object. Writing
 * merges all three maps into one CustomProperties table and then writes the schema object if it
 * has entries. Expression hints arrive only through setExprHints, because loading never reads
 * them.
 */
package oracle.jbo.dt.objects;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 *  JboCustomProperties encapsulates the Custom Properties and Tuning Properties that
 *  can be associated with JboApplication, JboConnection, JboView, JboViewAccessor,
 *  JboViewAttr, JboDomain, JboAssociation, JboAssociationEnd, JboEntity, JboEntityAttr.
 *  The xml record for this object looks like
 *  <Properties>
 *   <CustomProperties>
 *    <Property Name=".." Value=../>
 *   </CustomProperties>
 *   <SchemaBasedProperties>
 *    <Property Name=".." Namespace="http://jakarta.apache/struts/" Value=".."/>
 *   </SchemaBasedProperties>
 *  </Properties>
 */
public class JboCustomProperties extends oracle.jbo.dt.objects.JboNamedObject
{
  // XML element tag used for this object.
  private static final String _PROPERTIES = "Properties";
  /**
   * Created by readChildren on every load, or on demand by addProperty; otherwise null.
   */
  private JboSchemaProperties mSchemaProps = null;
  private HashMap mUIHints = null;
  private HashMap mLocHints = null;
  private HashMap mExprHints = null;

  /** Constructor to create a Custom Properties object */
  public JboCustomProperties()
  {
    // The object has no name of its own, and getFullName likewise returns null.
    name = null;
  }
  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    // With no Properties child, all maps and the schema object stay null.
    final DefElement props = xmlDoc.findChildElement(_PROPERTIES);
    if (props != null)
    {
      // Read its attributes etc. into memory.
      readContents(props);
      // Read its children (if there are any) into memory.
      readChildren(props);
    }

  }

  protected void readContents(DefElement xmlDoc)
  {
    setXmlElement(xmlDoc);
  }
  protected void readChildren(DefElement xmlDoc)
  {
    // First, load the custom props
    mUIHints = xmlDoc.loadTableMap("CustomProperties", "Property", "Name",
                                    "Value");
    mLocHints = xmlDoc.loadTableMap("CustomProperties", "Property", "Name",
                                    "ResId");
    // The schema object is created even when the SchemaBasedProperties section is absent, so after
    // a load it is never null.
    mSchemaProps = createSchemaProperties();
    final DefElement schemaProps =
      xmlDoc.findChildElement("SchemaBasedProperties");
    if (schemaProps != null)
    {
      mSchemaProps.loadFromXMLFile(schemaProps);
    }
  }

  public String getFullName()
  {
    return null;
  }
  public void writeObject(DefWriter jos) throws DefPersistenceException
  {
    jos.writeObject(this);
  }
  @SuppressWarnings("unchecked")
  public void writeContents(DefWriter jos)
  {
  }
  @SuppressWarnings("unchecked")
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    // Maps are merged in the order UI, localizable, expression, and put replaces an existing key.
    // For example, if "label" is in both mUIHints and mLocHints, only the {ResId=...} entry is
    // written for it.
    final HashMap allHints = new HashMap(2);
    HashMap tmap;
    Iterator keys;
    Object hKey = null;
    if (mUIHints != null && mUIHints.size() > 0)
    {
      allHints.putAll(mUIHints);
    }
    if (mLocHints != null && mLocHints.size() > 0)
    {
      keys = mLocHints.keySet().iterator();
      while(keys.hasNext())
      {
        hKey = keys.next();
        tmap = new HashMap(1);
        // Each localizable or expression hint is written as a one-entry map keyed by its attribute
        // name, not as a plain value.
        tmap.put("ResId", (String) mLocHints.get(hKey));
        allHints.put(hKey, tmap);
      }
    }
    if (mExprHints != null && mExprHints.size() > 0)
    {
      keys = mExprHints.keySet().iterator();
      while(keys.hasNext())
      {
        hKey = keys.next();
        tmap = new HashMap(1);
        tmap.put("__MapProp2GrvyExprs__", (String) mExprHints.get(hKey));
        allHints.put(hKey, tmap);
      }
    }
    // Nothing is written for the custom section when all three maps are null or empty.
    if (allHints.size() > 0)
    {
      jos.writeTable(this, "CustomProperties", "Property", "Name", "Value",
                     allHints);
    }
    if (mSchemaProps != null && getSchemaProperties().size() > 0)
    {
      jos.writeObject(mSchemaProps);
    }
  }

  // Return XML element used to save/load this object.
  public String getXMLElementTag()
  {
    return _PROPERTIES;
  }
  public String getDefXMLElementTag()
  {
    return _PROPERTIES;
  }

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  /**
   * Copies into the caller's maps, skipping any null target. Expression hints are not copied.
   */
  void loadAllHints(HashMap uiHints, HashMap localizableHints)
  {
    if(mUIHints != null && mUIHints.size() > 0 && uiHints != null)
    {
      uiHints.putAll(mUIHints);
    }
    if(mLocHints != null && mLocHints.size() > 0 && localizableHints != null)
    {
      localizableHints.putAll(mLocHints);
    }
  }
  public void addProperty(JboProperty property)
  {
    // The schema object is created lazily, so adding a property works before any load.
    if (mSchemaProps == null)
    {
      mSchemaProps = createSchemaProperties();
    }
    mSchemaProps.addProperty(property);
    property.setObjectOwner(this);
  }
  public void removeProperty(String propertyName, String propertyNS)
  {
    // Without a schema object, removal does nothing and getProperty returns null.
    if (mSchemaProps !=  null)
    {
      mSchemaProps.removeProperty(propertyName, propertyNS);
    }
  }
  public JboProperty getProperty(String propertyName, String propertyNS)
  {
    if (mSchemaProps != null)
    {
      return mSchemaProps.getProperty(propertyName, propertyNS);
    }
    return null;
  }
  public HashMap getUIHints()
  {
    // Returns the stored map itself; changes through it alter what writeChildren writes. The
    // setters likewise keep the caller's map.
    return mUIHints;
  }
  public void setUIHints(HashMap uiHints)
  {
    mUIHints = uiHints;
  }
  public HashMap getLocHints()
  {
    return mLocHints;
  }
  public void setLocHints(HashMap locHints)
  {
    mLocHints = locHints;
  }
  public void setExprHints(HashMap hints)
  {
    mExprHints = hints;
  }
  public boolean hasProperties()
  {
    // Expression hints are not counted, so an object holding only expression hints reports false
    // here.
    return ((mUIHints != null && mUIHints.size() > 0) ||
        (mLocHints != null && mLocHints.size() > 0) ||
        (mSchemaProps != null && getSchemaProperties().size() > 0));
  }
  public List<JboProperty> getSchemaProperties()
  {
    if (mSchemaProps != null)
    {
      return mSchemaProps.getProperties();
    }
    // When there is no schema object, the shared immutable empty list is returned.
    return Collections.EMPTY_LIST;
  }
  protected JboSchemaProperties createSchemaProperties()
  {
    JboSchemaProperties sProps = new JboSchemaProperties();
    sProps.setObjectOwner(this);
    return sProps;
  }
}
