/*
 * Holds an ordered list of parameter items, each pairing a variable name with an expression, and
 * looks up expressions by variable name. Items are read from "PIMap" child elements and each item
 * writes itself back. setParameterMapItems merges a new list into the current one by variable
 * name, updating, removing and adding items, while a null or empty list closes the map and clears
 * all items. copyContentFrom builds fresh items from another map and merges them in the same way.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 *  !!! for internal use only
 */
final public class JboParameterMap extends JboNamedObject 
{
  public JboParameterMap() {
    super();
  }
  
  public void closeObject()
  {
    super.closeObject();
    // The item list is emptied after the inherited close, and the map stays usable because the
    // list itself is final.
    mParameterMapItems.clear();
  }
  
  public final String getXMLElementTag()
  {
    return PNAME_OBJECT;
  }
  
  public ArrayList getChildList()
  {
    ArrayList children = super.getChildList();      
    // Parameter items are appended after the inherited children.
    children = addItemsToChildList(mParameterMapItems, children);
    return children;
  }
  
  /**
   * Returns null both when no item has this variable and when the matching item has no expression.
   */
  public final String getExpression(String varName)
  {
    String expr = null;
    JboParameterMapItem parammapitem = 
      getParameterItem(varName);
    if (parammapitem != null)
      expr = parammapitem.getExpression();
    return expr;
  }
  
  protected JboParameterMapItem getParameterItem(String varName)
  {
    // Linear scan by exact variable name; if a name appears twice, the first item wins.
    for (int i = 0; i < mParameterMapItems.size(); i++)
    {
      JboParameterMapItem mi = 
        (JboParameterMapItem)mParameterMapItems.get(i);
      if ((mi.getVariable()).equals(varName))
        return mi;
    }
    return null;
  }
  
  protected final void readChildren(DefElement xmlDoc)
  {
    ArrayList l = 
      JboBaseObject.readChildList(xmlDoc, this, PNAME_ITEM, 
                    "oracle.jbo.dt.objects.JboParameterMapItem", 
                    mParameterMapItems, null);
    
    // Each item that is read is given this map as owner before it is appended to the list.
    for (int i = 0; i < l.size(); i++)
    {
      JboParameterMapItem mi = (JboParameterMapItem)l.get(i);
      mi.setObjectOwner(this);
      this.mParameterMapItems.add(mi);
    }
  }
  
  public final void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    for (int i = 0; i < mParameterMapItems.size(); i++)
    {
      JboParameterMapItem mi = 
        (JboParameterMapItem)mParameterMapItems.get(i);
      mi.writeObject(jos);
    }
  }
  
  public final int size()
  {
    return mParameterMapItems.size();
  }
  
  /**
   * With current {a:1, b:2} and new {b:5, c:7}, a is removed, b is updated to 5 and c is added,
   * giving {b:5, c:7}; surviving items keep their positions and new ones are appended in list
   * order.
   */
  public final void setParameterMapItems(ArrayList l)
  {
    if (l !=null && l.size()>0)
    {// merge the item within the map
      // first lets loop through existing elements, check for existence
      // in the new list if existing replace and update value; if not existing delete.
     
      for (int i=0; i<mParameterMapItems.size(); i++)
      {
        boolean found = false;        
        JboParameterMapItem item = 
          (JboParameterMapItem)mParameterMapItems.get(i);
        for (int j=0; j<l.size(); j++)
        {
          JboParameterMapItem object = (JboParameterMapItem)l.get(j);
          if (object.getVariable().equals(item.getVariable()))
          {
            item.setExpression(object.getExpression());
            found = true;
            break; 
          }
        }
        if (!found) // "item" no longer exists in the list, delete
        {
           mParameterMapItems.remove(item);
           // The removal shifts the next item into slot i, so the index steps back to avoid
           // skipping it.
           i--; // the next item moved into this position
        }
      }               

      for (int i=0; i<l.size(); i++)
      {
        JboParameterMapItem object = (JboParameterMapItem)l.get(i);
        // Items already updated in the first loop are found here and given the same expression
        // again; only unknown variables are added.
        JboParameterMapItem oldItem = getParameterItem(object.getVariable());
        if (oldItem != null)
          oldItem.setExpression(object.getExpression());
        else  // new item; owned by this map, then added
        {
          // The caller's item object is adopted as it is rather than copied, and this map becomes
          // its owner.
          object.setObjectOwner(this);
          mParameterMapItems.add(object);
        }
      }
    }
    else
    {
      // A null or empty list removes every item.
      closeObject(); // delete the existing link.
    }
  }
  
  public void removeParameterMapItem(String varName)
  {
    JboParameterMapItem pItem = getParameterItem(varName);
    if (pItem != null)
      mParameterMapItems.remove(pItem);    
  }

  protected ArrayList getParameterMapItemList()
  {
    return mParameterMapItems;
  }
  
  protected void copyContentFrom(JboParameterMap pm)
  {
    // An empty source leaves this map unchanged, whereas an empty list passed to
    // setParameterMapItems would clear it.
    if (pm.size()<=0)
      return;
    
   ArrayList myItems = new ArrayList();
   ArrayList items = pm.getParameterMapItemList();
   for (int i=0;i<items.size();i++)
   {
    JboParameterMapItem pmi = (JboParameterMapItem)items.get(i);
    // Fresh items are built so that the source's items keep their owner and are not shared between
    // maps.
    JboParameterMapItem myItem =
                          new JboParameterMapItem(pmi.getVariable(), pmi.getExpression());
    myItems.add(myItem);
  }
  setParameterMapItems(myItems);
}
  
  /**
   * The list is final and is changed only in place; getParameterMapItemList hands out this same
   * list.
   */
  private final ArrayList mParameterMapItems = new ArrayList();
  private static final String     PNAME_OBJECT = "ParameterMap";
  private  static final String  PNAME_ITEM = "PIMap";
}
