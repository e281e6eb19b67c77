package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboAttribute;

/**
 * Property editor used to view and edit the form type associated with a
 * JboAttribute
 */
public class JpeControlFormType
    extends JpeComboBoxEditor
{
    public JpeControlFormType()
    {
        super();
    }

    public JpeControlFormType( Object source )
    {
        super( source );
    }

    public String getPropertyName()
    {
        return Res.getString( Res.CONTROL_FORM_TYPE );
    }

    /**
     * Entries are added only to an empty combo, so repeated calls do not duplicate them.
     */
    protected void initComboEntries( JComboBox combo )
    {
        if ( combo.getItemCount() == 0 )
        {
            combo.addItem( Res.getString( Res.SUMMARY ) );
            combo.addItem( Res.getString( Res.DETAIL ) );
        }
    }

    /**
     * A stored "Detail" shows resource 23. Any other stored value, or no attribute, shows resource
     * 22.
     */
    public String getDisplayValue()
    {
        int resId = 22;
        // Get the attribute
        JboAttribute obj = (JboAttribute)getObject();
        if ( obj != null )
        {
            String val = obj.getControlHintFormType();
            if ( val.equals( "Detail" ) )
                resId = 23;
        }
        return Res.getString( resId );
    }

    /**
     * Inverse of getDisplayValue(): only the text of resource 23 yields "Detail", and anything
     * else becomes "Summary".
     */
    protected Object getValue( String displayValue )
    {
        // Compare against the display value, and return the value
        String value = "Summary";
        if ( displayValue.equals( Res.getString( Res.DETAIL ) ) )
            value = "Detail";

        return value;
    }
}
