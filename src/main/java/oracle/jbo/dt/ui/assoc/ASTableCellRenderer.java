/*
 * Table cell renderer that shows a JboAttribute as its owner's name, a dot and the attribute's
 * name, and leaves all other values to the default renderer.
 */
package oracle.jbo.dt.ui.assoc;

import javax.swing.table.DefaultTableCellRenderer;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;

public class ASTableCellRenderer extends DefaultTableCellRenderer
{
    protected void setValue(Object value)
    {
        if (value != null && value instanceof JboAttribute) 
        {
            String text = "";
            JboNamedObject owner = ((JboAttribute)value).getOwningObject();

            // An attribute without an owning object shows only its own name.
            if ( owner != null )           
                text = owner.getName() + '.' + ((JboAttribute)value).getName();
            else
                text = ((JboAttribute)value).getName();

            super.setText( text );
        }   
        else
            super.setValue(value);
    }
}
