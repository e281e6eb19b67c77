package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.BorderFactory;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.entity.EONamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Property editor used to view and edit the database entity object name
 *
 * <p>
 *
 * @see oracle.jbo.dt.ui.entity.EONamePanel
 */
public class JpeDBObject
    extends JpeBaseEditor
{
    protected EONamePanel tablePanel = null; // Table Panel on the dialog
    protected JboEntity entity = null; // The entity on which we edit the table name
    protected String tableName = null; // table name

    public JpeDBObject()
    {
        super();
    }

    public JpeDBObject( Object source )
    {
        super( source );
    }

    // Get the target Entity if possible
    protected JboEntity getEntity()
    {
        JboNamedObject obj = getInspectorObject();
        if ( ( obj != null ) && JboUtil.isInstanceOf( obj, JboEntity.class ) )
            return (JboEntity)obj;

        return null;
    }

    /**
     * The panel is built once, for the entity selected at that time. setJboObject() and
     * panelEnter() later point it at the current entity through setObjectInfo().
     */
    protected DtuWizardPanel createEditorPanel()
    {
        // Create the panel the first time it is called
        if ( tablePanel == null )
        {
            tablePanel = new EONamePanel( getEntity() );
            tablePanel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
            // Listen for the panel being shown and hidden
            tablePanel.addAncestorListener( this );
        }

        return tablePanel;
    }

    /**
     * Follows the entity selected in the inspector rather than the object passed in. Nothing
     * changes when the selection is not an entity.
     */
    public void setJboObject( JboNamedObject obj )
    {
        // Use the entity selected in the inspector
        JboEntity eo = getEntity();

        if ( eo != null )
        {
            super.setJboObject( eo );

            // Refresh the display text in the cell editor
            if ( cellEditor != null )
                cellEditor.setDisplayText( getDisplayValue() );

            if ( eo != null && ( tablePanel != null ) )
                tablePanel.setObjectInfo( eo );
        }
    }

    /**
     * tablePanel must already exist. With no entity selected, the panel is not entered.
     */
    protected void panelEnter()
    {
        // Clear the OK flag and enter the panel
        super.panelEnter();

        JboEntity eo = getEntity();
        if ( eo != null )
        {
            tablePanel.setObjectInfo( eo );
            tablePanel.enter( eo );
        }
    }

    /**
     * tablePanel must exist while guiTrackingValue is true. A failed leave(1) check keeps the
     * previous tableName.
     */
    public Object getValue()
    {
        // Take the table name from the panel once it validates
        if ( guiTrackingValue && tablePanel.leave( 1 ) )
            tableName = tablePanel.getDBObjectName();

        return tableName;
    }

    /**
     * Read from the current inspector selection, and empty when no entity is selected.
     */
    public String getDisplayValue()
    {
        String name = "";

        // return the database object name of the entity
        JboEntity eo = getEntity();
        if ( eo != null )
            name = eo.getDBObjectName();

        return name;
    }
}
