package oracle.jbo.dt.ui.entity;

import javax.swing.JList;

import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;

/**
 * Alternate key attribute picker. It mirrors every list move into keyPanel.availableAttrs and
 * keyPanel.selectedAttrs so those lists track the displayed lists.
 */
class EOAltKeyAttrSelectPanel extends DtuSelectPanel
{

    public EOAltKeyAttrSelectPanel(JboEntity eo,
                                   EOAltKeyPanel keyPanel,
                                   JboKey key)
    {
        super();
        this.eo = eo;
        this.keyPanel = keyPanel;
        this.key = key;
        // Not just resort, need move ie accessors to correct position
        selectedListModel.setComparator(null);
    }

    protected void setKey(JboKey key)
    {
        this.key = key;
    }


    //
    // attribute to move in from right
    //
    protected boolean moveItemForward(JList fromList, 
                                      DtuListModel fromModel,
                                      JList toList, 
                                      DtuListModel toModel, 
                                      int index,
                                      int newIndex)
    {
        // Note that no checking is done here.

        // Get name of attribute to move
        String attrName = (String)((fromList.getModel()).getElementAt(index));
        
        // Find the JboEntityAttr corresponding to the name
        JboEntityAttr attr;
        // An unknown name leaves both attribute lists untouched, but the displayed item still
        // moves.
        attr = (JboEntityAttr)JboAttributeList.findObjectByName(keyPanel.availableAttrs,
                                                               attrName);
        if (attr != null) {
            // Remove from availableAttrs
            int testIndex = keyPanel.availableAttrs.indexOf(attr);
            // Removal by the found index drops that exact object. newIndex must be between 0 and
            // selectedAttrs.size(), or add throws IndexOutOfBoundsException.
            keyPanel.availableAttrs.remove(testIndex);

            // Add to selectedAttrs
            keyPanel.selectedAttrs.add(newIndex, attr); 
        }

        return super.moveItemForward(fromList, fromModel, toList, toModel, index, newIndex);
    }

    //
    // fromList and "this" list
    //
    protected void moveItemBackward( JList fromList, 
                                     DtuListModel fromModel, 
                                     JList toList, 
                                     DtuListModel toModel, 
                                     int index,
                                     int newIndex)
    {
        // if selected item is a selected property (not Accessor)
        if (index < keyPanel.selectedAttrs.size()) 
        {
           // Find the JboEntityAttr at the selected index
           JboEntityAttr attr = 
                      (JboEntityAttr)keyPanel.selectedAttrs.get(index);

           // Remove from selected list  
           keyPanel.selectedAttrs.remove(index); 

           // Add correct sorted key index
           keyPanel.availableAttrs.add(newIndex, attr);
        }

        // An index at or past selectedAttrs.size() skips the list update, but the displayed item
        // is still moved.
        super.moveItemBackward(fromList, fromModel, toList, toModel, index, newIndex);
    }

    // Data
    JboEntity eo = null;
    JboKey key = null;
    EOAltKeyPanel keyPanel = null;

}
