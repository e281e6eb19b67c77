/*
 * Edits an attribute's display hint through a two-entry combo. It translates in both directions
 * between the stored strings "Display" and "Hide" and their resource labels.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboAttribute;

/**
 * Property editor used to view and edit the display hint associated with a
 * JboAttribute
 */
public class JpeControlDisplayHint
    extends JpeComboBoxEditor
{
    public JpeControlDisplayHint()
    {
        super();
    }

    public JpeControlDisplayHint( Object source )
    {
        super( source );
    }

    public String getPropertyName()
    {
        return Res.getString( Res.CONTROL_DISPLAY_HINT );
    }

    /**
     * The item-count guard stops a repeated call from adding duplicate entries.
     */
    protected void initComboEntries( JComboBox combo )
    {
        if ( combo.getItemCount() == 0 )
        {
            combo.addItem( Res.getString( Res.DISPLAY ) );
            combo.addItem( Res.getString( Res.HIDE ) );
        }
    }

    /**
     * With no attribute, or any hint other than "Hide", the default resource label is used; only
     * "Hide" selects the other id.
     */
    public String getDisplayValue()
    {
        int resId = 15;
        // Get the attribute
        JboAttribute obj = (JboAttribute)getObject();
        if ( obj != null )
        {
            String val = obj.getControlHintDisplayHint();
            if ( val.equals( "Hide" ) )
                resId = 16;
        }
        return Res.getString( resId );
    }

    /**
     * Any text other than the Hide label, unknown text included, maps to "Display".
     */
    protected Object getValue( String displayValue )
    {
        // Compare against the display value, and return the value
        String value = "Display";
        if ( displayValue.equals( Res.getString( Res.HIDE ) ) )
            value = "Hide";

        return value;
    }
}
