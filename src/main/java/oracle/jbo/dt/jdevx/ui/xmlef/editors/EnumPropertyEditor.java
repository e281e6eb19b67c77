/*
 * Base editor for properties limited to a fixed set of strings, where subclasses supply parallel
 * value and display arrays matched by index. Stored values are shown through their display names,
 * in getAsText and in the list renderer. setValue turns a chosen display name back into its value.
 * With both arrays null, the default here, every method passes text through unchanged and the item
 * list is empty.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.bali.xml.gui.base.inspector.AttributeValueItemRenderer;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.bali.xml.util.DefaultAttributeValueItem;

public class EnumPropertyEditor extends StringPropertyEditor implements AttributeValueItemProvider
{


    /**
     * Subclasses override both this and getValueList with arrays of equal length; null means no
     * mapping.
     */
    protected String[] getDisplayList()
    {
        return null;
    }

    protected String[] getValueList()
    {
        return null;
    }

    public EnumPropertyEditor() {
        super();
    }

    /**
     * Returns the human readable name for the stored value
     * @return the display name, or the value itself if none matches
     */
    public String getAsText()
    {
        String text = super.getAsText();
        String[] values = getValueList();
        String[] displays = getDisplayList();
        // inspector select box. Note: descendant should implement
        // method getDisplayList and getValueList
        if (values != null)
        {
            // Returns the display name at the first index whose value equals the stored text. Text
            // matching no value comes back as is.
            for (int i = 0; i < values.length; i++)
            {
                if (text.equals(values[i]))
                {
                    return displays[i];
                }
            }
        }
        return text;
    }

    /**
     * Called when inspector is used to modify the property.
     * @param value
     */
    public void setAsText(String value)
    {
        super.setAsText(value);
    }

    /**
     * Called by POM save operation. Maps a display value to the stored value.
     * @param value
     */
    public void setValue(Object value)
    {
        // Only strings are mapped: text equal to displays[i] is stored as values[i], so in
        // ActionValuesEditor "commit" becomes "commitTransaction". Any other value, or text
        // matching no display name, goes to the superclass unchanged.
        if (value instanceof String)
        {
            String[] values = getValueList();
            String[] displays = getDisplayList();
            // inspector select box. Note: descendant should implement
            // method getDisplayList and getValueList
            if (values != null)
            {
                String text = (String)value;
                for (int i = 0; i < displays.length; i++)
                {
                    if (text.equals(displays[i]))
                    {
                        super.setValue(values[i]);
                        return;
                    }
                }
            }
        }
        super.setValue(value);
    }

    public List getAttributeValueItems() 
    {
        String[] valueList = getValueList();
        ArrayList fetchList = new ArrayList();
        if (valueList != null) {
            // Items are built from the stored values alone, from last to first. The renderer below
            // compares each item's display text against getValueList to show the matching display
            // name.
            for (int k = valueList.length - 1; k >= 0; k--) {
                fetchList.add(new DefaultAttributeValueItem(valueList[k]));
            }
        }
        return fetchList;
    }
    
    public boolean hasCustomRenderer() 
    {
        return true;
    }
    
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) 
    {
        return new CustomCellRenderer();
    }

    /**
     * Renderer that replaces an item's text with the display name when that text equals one of the
     * stored values.
     */
    class CustomCellRenderer extends AttributeValueItemRenderer implements ListCellRenderer
    {
        public CustomCellRenderer()
        {
            super();
        }

        public Component getListCellRendererComponent(JList list, 
                                                      Object value, 
                                                      int index, 
                                                      boolean isSelected, 
                                                      boolean cellHasFocus) 
        {
            // let PoM Renderer decorate component                                               
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            
            AttributeValueItem item = null;
            
            if (value instanceof AttributeValueItem) 
            {
                item = (AttributeValueItem)value;
                String displayText = item.getDisplayText();
                if (displayText != null)
                {
                    String[] valueList = getValueList();
                    String[] displayList = getDisplayList();

                    // The mapping is applied only when both arrays exist and have the same length.
                    // Otherwise, or when no value matches, the text set by the superclass renderer
                    // stays.
                    if ((valueList != null) && 
                        (displayList != null) && 
                        valueList.length == displayList.length) 
                    {
                        for (int i = 0; i < valueList.length; i++)
                        {
                            if (displayText.equals(valueList[i])) 
                            {
                                setText(displayList[i]);
                                break;
                            }
                        }
                    }
                }
            }          
            // Returns itself, since the superclass call has already configured this component for
            // the cell.
            return this;
        }
    }
}
