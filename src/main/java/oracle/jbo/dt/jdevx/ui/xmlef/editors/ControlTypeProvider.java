/*
 * Lets the inspector pick a control hint from the control types supplied by DTUIHintManager, keyed
 * by display name and mapped to a stored value. The shared item list is built once from those
 * entries, leaving out the "default" value. setAsText turns a chosen name into its value, and
 * getAsText reads the node's Value attribute and maps it back through
 * DTUIHintManager.getValueToTypes. getValue reports "default" as null.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  ControlTypeProvider is a property editor for the DT control hint property.
 */
public class ControlTypeProvider extends StringPropertyEditor 
  implements AttributeValueItemProvider2
{
    /**
     * Read once when the class loads and shared by every instance. Both setAsText and the item
     * list iterate it, so its iteration order decides which entry matches first.
     */
    private static Set<Map.Entry<String, String>> sControlSet = DTUIHintManager.getControlTypes().entrySet();
    private static ArrayList<AttributeValueItem> sList = null;
    
    public ControlTypeProvider() {
      // Built on the first construction only. Every later instance returns this same list from
      // getAttributeValueItems.
      if (sList == null) {
        sList = new ArrayList<AttributeValueItem>();
      
        for (Map.Entry<String, String> entry : sControlSet)
        {
          // Entries whose value is "default" are never offered, consistent with getValue, which
          // reports that value as null.
          if(entry.getValue().equals("default")) 
            continue;
        
          sList.add(
          new DefaultAttributeValueItem(entry.getKey(), null,entry.getValue())
          );
        }
      }
    }  
        
    public List getAttributeValueItems() {
      return sList;
    }

    /**
     * Indicates whether the property supports a custom list cell renderer
     * @return true
     */
    public boolean hasCustomRenderer() {
      return true;
    }        

    /**
     * Returns the custom renderer
     * @param item
     * @return a DefaultListCellRenderer carrying the item's accessible text
     */
    public ListCellRenderer getCustomListCellRenderer(final AttributeValueItem item)
    {
      // A fresh renderer is made on each call, only tagged with the item's display text so a
      // screen reader can announce it.
      DefaultListCellRenderer dlr = new DefaultListCellRenderer();
      // For screen reader to pickup the proper text
      DtuUtil.setComponentAccessibleText(dlr, item.getDisplayText());
      return dlr;
    }

    public boolean isConstrainedToEnumeration()
    {
        return true;
    }

    public Object getValue()
    {
        Object value = super.getValue();
        if ( value != null && value.toString().equals("default") )
        {
            return null;
        }
        return value;
    }

    public String getAsText()
    {
        Node thisNode = getNode();
        String text = null;
        if (thisNode != null)
        {
            // An Attr counts only if it is named Value. For an Element, the Value attribute is
            // read with no namespace.
            if (thisNode.getNodeType() == Node.ATTRIBUTE_NODE)
            {
                Attr attr = (Attr)thisNode;
                if (attr.getName().equals("Value"))
                {
                    text = attr.getValue();
                }
            }
            if (thisNode.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elem = (Element)thisNode;
                text = elem.getAttributeNS(null,"Value");
            }
            if (text != null && text.length() > 0)
            {
                // Maps the stored value back to its control type name; a value absent from that
                // map yields null.
                return (String)DTUIHintManager.getValueToTypes().get(text);                
            }
        }     
        return null;
    }

    public void setAsText(String text) 
    {
        String val = null;

      // The text may be a display name (a key, replaced by its value) or already a stored value
      // (kept as is). Non-blank text matching neither leaves val null, while null or blank text is
      // passed through unchanged.
      if (text != null && text.trim().length() != 0) {
        for (Map.Entry<String, String> entry : sControlSet)
        {
          if(text.equals(entry.getKey()))
          {
            val = entry.getValue();
            break;
          }
          if(text.equals(entry.getValue()))
          {
            val = text;
            break;
          }
        }
      }
      else
        val = text;


        super.setAsText(val);
    }
}
