/*
 * Edits an attribute's control type through a combo whose entries are the keys of the hint
 * manager's control-type map. Text is shown through the value-to-types map and saved through the
 * control-types map.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboAttribute;

/**
 * Property editor used to view and edit the control type associated with a
 * JboAttribute
 */
public class JpeControlType
    extends JpeComboBoxEditor
{
    public JpeControlType()
    {
        super();
    }

    public JpeControlType( Object source )
    {
        super( source );
    }

    public String getPropertyName()
    {
        return Res.getString( Res.CONTROL_DISPLAY_HINT );
    }

    /**
     * Fills only an empty combo, in the key set's iteration order.
     */
    protected void initComboEntries( JComboBox combo )
    {
        if ( combo.getItemCount() == 0 )
        {
            for( Iterator iter = DTUIHintManager.getControlTypes().keySet().iterator(); iter.hasNext(); )
                combo.addItem( iter.next() );
        }
    }

    /**
     * Without an attribute, a fixed default value is looked up. A value that is absent from the
     * map gives null display text.
     */
    public String getDisplayValue()
    {
        String value = String.valueOf( 100 );
        // Get the attribute
        JboAttribute obj = (JboAttribute)getObject();
        if ( obj != null )
            value = obj.getControlHintType();

        HashMap map = DTUIHintManager.getValueToTypes();
        String displayValue = (String)map.get( value );

        return displayValue;
    }

    /**
     * The key is the selected combo text, the same kind of key used to fill the list. Text that is
     * not a key gives null.
     */
    protected Object getValue( String displayValue )
    {
        // Return the value associated with the display value
        HashMap map = DTUIHintManager.getControlTypes();
        String value = (String)map.get( displayValue );

        return value;
    }
}
