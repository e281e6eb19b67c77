// Working replacement for the business components runtime's page-definition view criteria usage: the properties a page sets on a view criteria and on its items, and an override criteria.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.common.ViewCriteriaImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefWriter;

public class PDefViewCriteria implements DefPersistable
{
  private static final String PROPERTIES = "Properties";
  private static final String ITEM_PROPERTIES = "ItemProperties";

  private final HashMap mProperties = new HashMap();
  /** item full name to its properties */
  private final HashMap mItemProperties = new HashMap();
  private ViewCriteriaImpl mOverride;

  public PDefViewCriteria()
  {
  }

  public String getFullName()
  {
    return "PDefViewCriteria";
  }

  public String getDefXMLElementTag()
  {
    return "ViewCriteria";
  }

  public String getXMLElementTag()
  {
    return getDefXMLElementTag();
  }

  public String getDefXMLNameSpace()
  {
    return null;
  }

  /**
   * The usage has no attributes of its own: all it holds is written as children.
   */
  public void writeContents(DefWriter jos)
  {
  }

  public void writeObject(DefWriter jos)
  {
    writeContents(jos);
    writeChildren(jos);
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public void setProperty(String name, String value)
  {
    mProperties.put(name, value);
  }

  public void removeProperty(String name)
  {
    mProperties.remove(name);
  }

  public void setItemPropertiesByItemFullName(String itemFullName, HashMap properties)
  {
    if (properties == null)
      mItemProperties.remove(itemFullName);
    else
      mItemProperties.put(itemFullName, new HashMap(properties));
  }

  public HashMap getItemPropertiesByItemFullName(String itemFullName)
  {
    return (HashMap) mItemProperties.get(itemFullName);
  }

  public void setVCOverride(ViewCriteriaImpl override)
  {
    mOverride = override;
  }

  public ViewCriteriaImpl getVCOverride()
  {
    return mOverride;
  }

  /**
   * Writes the properties, and the item properties as "item|property" names.
   */
  public void writeChildren(DefWriter jos)
  {
    if (!mProperties.isEmpty())
      jos.writeTable(this, PROPERTIES, "Property", "Name", "Value", mProperties);
    if (!mItemProperties.isEmpty())
    {
      HashMap flat = new HashMap();
      for (Iterator it = mItemProperties.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry) it.next();
        for (Iterator p = ((Map) e.getValue()).entrySet().iterator(); p.hasNext(); )
        {
          Map.Entry pe = (Map.Entry) p.next();
          flat.put(e.getKey() + "|" + pe.getKey(), pe.getValue());
        }
      }
      jos.writeTable(this, ITEM_PROPERTIES, "Property", "Name", "Value", flat);
    }
  }

  public void loadXMLContents(DefElement elem)
  {
    mProperties.clear();
    mItemProperties.clear();
    HashMap props = elem.loadTableMap(PROPERTIES, "Property", "Name", "Value");
    if (props != null)
      mProperties.putAll(props);
    HashMap flat = elem.loadTableMap(ITEM_PROPERTIES, "Property", "Name", "Value");
    for (Iterator it = flat != null ? flat.entrySet().iterator() : null; it != null && it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      String key = String.valueOf(e.getKey());
      int bar = key.lastIndexOf('|');
      if (bar < 0)
        continue;
      HashMap item = (HashMap) mItemProperties.get(key.substring(0, bar));
      if (item == null)
        mItemProperties.put(key.substring(0, bar), item = new HashMap());
      item.put(key.substring(bar + 1), e.getValue());
    }
  }
}
