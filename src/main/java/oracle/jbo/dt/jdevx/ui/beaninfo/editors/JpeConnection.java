package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.BorderFactory;

import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Property editor used to update the Connection associated with the connection
 * property of an Application.
 */
public class JpeConnection
    extends JpeBaseEditor
{
    /**
     * Set from the constructor source and later from the inspector selection. setJboObject()
     * ignores this same instance.
     */
    protected JboApplication app = null; // The application
    protected XPKConnectPanel connectPanel = null; // Connections tab on the dialog
    /**
     * Last name taken by getValue(); it keeps that value while the panel fails validation.
     */
    protected String connectionName; // connection name

    public JpeConnection()
    {
        super();
    }

    public JpeConnection( Object source )
    {
        super( source );
        app = (JboApplication)source;
    }

    /**
     * Null unless the first inspector selection is an application.
     */
    protected JboApplication getApplication()
    {
        JboNamedObject obj = getInspectorObject();
        if ( ( obj != null ) && JboUtil.isInstanceOf( obj, JboApplication.class ) )
            return (JboApplication)obj;
        return null;
    }

    /**
     * Returns null when no application is selected, so getCustomEditor() then returns null. The
     * panel is built once, with the connection of the application selected at that time.
     */
    protected DtuWizardPanel createEditorPanel()
    {
        JboApplication app = getApplication();
        if ( app == null )
            return null;

        // Create the panel the first time it is called
        if ( connectPanel == null )
        {
            connectPanel = new XPKConnectPanel( null );
            connectPanel.setConnection( app.getConnection() );
            connectPanel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
            // Listen for the panel being shown and hidden
            connectPanel.addAncestorListener( this );
        }

        return connectPanel;
    }

    /**
     * connectPanel must exist while guiTrackingValue is true. The name is read only after leave(1)
     * passes, so an invalid entry keeps the previous name.
     */
    public Object getValue()
    {
        // Take the connection name from the panel once it validates
        if ( guiTrackingValue && connectPanel.leave( 1 ) )
            connectionName = connectPanel.getConnectionName();

        return connectionName;
    }

    /**
     * Non-applications and the current app instance are ignored.
     */
    public void setJboObject( JboNamedObject obj )
    {
        // The object must always be an application
        if ( !JboUtil.isInstanceOf( obj, JboApplication.class ) || ( obj == app ) )
            return;

        super.setJboObject( obj );

        // Set the objects that we use in case the dialog is not open
        app = getApplication();
        if ( app != null )
        {
        }

        // Refresh the display text in the cell editor
        if ( cellEditor != null )
            cellEditor.setDisplayText( getDisplayValue() );

        if ( ( app != null ) && ( connectPanel != null ) )
            ;
    }

    protected void panelEnter()
    {
        // Clear the OK flag and enter the panel
        super.panelEnter();

        app = getApplication();
        if ( app != null )
        {
        }
        // Runs even with no application selected, in which case the panel enters with null.
        // connectPanel must already exist.
        connectPanel.enter( app );
    }

    protected void panelFinishSaveObject( JboNamedObject obj )
    {
        // Save the connection name
        if ( connectPanel.leave( 0 ) )
            connectionName = connectPanel.getConnectionName();

        super.panelFinishSaveObject( obj );
    }

    public String getDisplayValue()
    {
        String name = "";

        getApplication();

        return name;
    }
}
