/*
 * Translates between the action names offered in the inspector list and the action values stored
 * in the model, using two parallel arrays matched by index. getAttributeValueItems builds the
 * selectable items from both arrays, and getAsText turns a stored value back into its display
 * name. Storing a chosen name is inherited from EnumPropertyEditor.setValue, which reads the same
 * two arrays.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

/**
 *  ActionValuesEditor maps the action names shown in the inspector to the
 *  stored action values.
 */
public class ActionValuesEditor extends EnumPropertyEditor
{

    /**
     * Display names, matched by index with valueList. Both arrays hold 24 entries and must stay
     * aligned, since each lookup finds a position in one array and reads the other array at that
     * position.
     */
    private static final String[] displayList = {
        "invokeMethod",
        "commit",
        "rollback",
        "previous",
        "first",
        "next",
        "last",
        "execute",
        "find",
        "removeCurrentRow",
        "createInsert",
        "create", 
        "createInsertWithParams",
        "createWithParams",
        "executeWithParams",
        "setCurrentRowWithKey",
        "setCurrentRowWithKeyValue",
        "removeRowWithKey",
        "nextSet",
        "previousSet",
        "bindingContainerExecute",
        "bindingContainerFind",
        "reset",
        "resetState" };

        
    /**
     * Some strings appear in both arrays at different positions. Display "execute" stores
     * "iteratorExecute", while the stored value "execute" is shown as "bindingContainerExecute".
     * Likewise "createWithParams" is shown for "createTempWithParams", yet it is itself the value
     * behind "createInsertWithParams".
     */
    private static final String[] valueList = {
        "invokeMethod",
        "commitTransaction",
        "rollbackTransaction",
        "previous",
        "first",
        "next",
        "last",
        "iteratorExecute",
        "iteratorFind",
        "removeCurrentRow",
        "createInsertRow",
        "createRow",
        "createWithParams", 
        "createTempWithParams",
        "executeWithParams",
        "setCurrentRowWithKey",
        "setCurrentRowWithKeyValue",
        "removeRowWithKey",
        "nextSet",
        "previousSet",
        "execute",
        "find",
        "reset",
        "resetState" };
        
    protected  String[] getDisplayList()
    {
        return displayList;
    }

    protected  String[] getValueList()
    {
        return valueList;
    }
    
    
    public List getAttributeValueItems() 
    {
        String[] valueList = getValueList();
        String[] displayList = getDisplayList();
        ArrayList fetchList = new ArrayList();
        if (valueList != null) {
            // assumes an equal number of items in valueList as displayList.
            for (int k = valueList.length - 1; k >= 0; k--) {
                fetchList.add(new DefaultAttributeValueItem(displayList[k], null, valueList[k]));
            }
        }
        return fetchList;
    }
    
    /**
     * Unlike the base class, no custom renderer is offered, since each item built above already
     * carries its display name.
     */
    public boolean hasCustomRenderer() 
    {
        return false;
    }
    
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
    {
        return null;
        
    }

    
    /**
     * Returns the human readable action name
     * @return the display name for the stored value, or the value itself
     */
    public String getAsText()
    {
        String text = super.getAsText();
        String[] values = getValueList();
        String[] displays = getDisplayList();
        // maps the stored value to the name shown in the
        // inspector select box
        if (values != null)
        {
            // The first match in values wins, so a stored "execute" returns
            // "bindingContainerExecute" (index 20), not "execute". Text matching no value is
            // returned unchanged.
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
    
    
}
