/*
 * Provides a property editor whose value is chosen from a combo box in the inspector cell rather
 * than from a dialog. Subclasses fill the list through initComboEntries. They convert between list
 * text and stored value with getDisplayValue and getValue(String), which the combo cell editor
 * calls when editing ends.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;

/**
 * Base property editor that edits a value through an in-place combo box.
 */
public class JpeComboBoxEditor
    extends JpeBaseEditor
{
    protected JboNamedObject object = null; // Last object handed to setJboObject
    protected JComboBox combo = null;
    protected JpeComboBoxEditorCellEditor cEditor = null; // in-cell editor

    public JpeComboBoxEditor()
    {
        super();
    }

    public JpeComboBoxEditor( Object source )
    {
        super( source );
    }

    /**
     * Does nothing when obj is the reference already recorded or has the same full name as the
     * current edit object. Otherwise the base class resets both objects, and object records the
     * result.
     */
    public void setJboObject( JboNamedObject obj )
    {
        if ( ( obj != object ) && ( ( editObject == null ) || !editObject.getFullName().equals( obj.getFullName() ) ) )
        {
            super.setJboObject( obj );
            object = editObject;
        }
    }

    protected JboBaseObject getSaveObject()
    {
        // Attributes are saved through their owning object
        if ( JboUtil.isInstanceOf( originalObject, JboAttribute.class ) )
            return ( (JboAttribute)originalObject ).getOwningObject();

        return super.getSaveObject();
    }

    //
    // Implementation of PropertyEditor interface
    //

    public boolean hasInPlaceEditor()
    {
        return true;
    }

    protected void initComboEntries( JComboBox combo )
    {
    }

    /**
     * Builds the combo and its cell editor only once per editor instance, so the list is filled a
     * single time.
     */
    public TableCellEditor getInPlaceEditor( Locale locale )
    {
        if ( cEditor == null )
        {
            combo = new JComboBox();
            initComboEntries( combo );
            cEditor = new JpeComboBoxEditorCellEditor( this, combo );
        }

        return cEditor;
    }

    /**
     * No dialog is offered; editing happens only in the cell.
     */
    public boolean supportsCustomEditor()
    {
        return false;
    }

    public String getDisplayValue()
    {
        return "";
    }

    /**
     * By default the selected combo text is returned unchanged as the new value.
     */
    protected Object getValue( String displayValue )
    {
        return displayValue;
    }
}
