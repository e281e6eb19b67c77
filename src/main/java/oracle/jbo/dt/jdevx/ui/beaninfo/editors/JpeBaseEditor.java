package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Base class for all of the property editors used by the BC4J extension. The
 * BC4J property editors display some WYSIWYG stuff in the property inspector
 * cell.
 */
public class JpeBaseEditor
        extends PropertyEditorSupport
        implements AncestorListener, PropertyEditorFactory, WindowListener
{
    /**
     * Replaced by every getCustomEditor() call and set to null after a successful finish, so a
     * later panelFinish() returns false until the editor is shown again.
     */
    protected DtuWizardPanel panel = null;
    /**
     * Created lazily by the first addPropertyChangeListener() call and stays null until then.
     */
    protected PropertyChangeSupport changeSupport = null;

    //
    // Set to true while the editor panel is displayed.
    //
    protected boolean guiTrackingValue = false;

    //
    // The object that is being edited, and the working copy that the panel
    // changes. The copy is written back to the original only on finish.
    //
    protected JboNamedObject originalObject = null;
    protected JboNamedObject editObject = null;
    protected JpeCellEditor cellEditor = null;
    protected JpeCellRenderer cellRenderer = null;
    protected JTextField cellEdit = null;
    /**
     * Set in ancestorAdded() and cleared in windowClosed().
     */
    protected boolean bDlgOpen = false;
    /**
     * True only after panelFinish() has succeeded; every panelEnter() resets it.
     */
    protected boolean bOK = false;
    protected String propertyName = "";

    public JpeBaseEditor()
    {
        super();
    }

    public JpeBaseEditor( Object source )
    {
        super( source );
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    public void setPropertyName( String str )
    {
        propertyName = str;
    }

    public String getJavaInitializationString()
    {
        // Return the property value as a quoted string
        return "\"" + getAsText() + "\"";
    }

    public Component getCustomEditor()
    {
        // Wrap the panel in a JpeEditorPanel so that vetoes reach vetoableChange()
        panel = createEditorPanel();

        if ( panel != null )
        {
            JpeEditorPanel edPanel = new JpeEditorPanel( this );
            edPanel.setLayout( new GridBagLayout() );

            edPanel.add( panel, new GridConstraints( 0, 0, 1, 1, 1.0, 1.0,
                                                     GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                     new Insets( 0, 0, 0, 0 ), 0, 0 ) );

            HelpSystem.getHelpSystem().registerTopic( edPanel, panel.getHelpUrl() );
            return edPanel;
        }

        // With no panel from the subclass, null is returned and no help topic is registered.
        return panel;
    }

    public boolean supportsCustomEditor()
    {
        return true;
    }

    protected DtuWizardPanel createEditorPanel()
    {
        return null;
    }

    public Object getValue()
    {
        return getDisplayValue();
    }

    /**
     * Returns null when nothing is selected or when the first element's data is not a
     * JboNamedObject; elements after the first are ignored.
     */
    protected JboNamedObject getInspectorObject()
    {
        // Get the selection of the last active view
        Element[] selection = Ide.getMainWindow().getLastActiveView().getSelection();
        if ( selection.length > 0 )
        {
            // Return the first selected item if it is a named object
            Object obj = selection[0].getData();
            if ( ( obj != null ) && JboUtil.isInstanceOf( obj, JboNamedObject.class ) )
                return (JboNamedObject)obj;
        }
        return null;
    }

    /**
     * Objects are matched by full name, not identity. A different instance with the same full name
     * keeps the current pair, so an open working copy is not replaced. obj must not be null once
     * editObject is set.
     */
    public void setJboObject( JboNamedObject obj )
    {
        if ( ( editObject == null ) || !editObject.getFullName().equals( obj.getFullName() ) )
            originalObject = editObject = obj;
    }

    public void setValue( Object value )
    {
        super.setValue( value );
    }

    protected JboNamedObject getObject()
    {
        // Return the edit object if the property editor is in GUI tracking mode
        if ( guiTrackingValue )
            return editObject;

        return originalObject;
    }

    /**
     * Shows the working copy while the panel is displayed and the original otherwise.
     */
    public String getDisplayValue()
    {
        return getObject().getFullName();
    }

    public void setAsText( String text )
        throws IllegalArgumentException
    {
        super.setAsText( text );
    }

    public void firePropertyChange()
    {
        super.firePropertyChange();
        if ( changeSupport != null )
            changeSupport.firePropertyChange( null, null, null );
    }

    //
    // Implementation of AncestorListener interface
    //

    public void ancestorAdded( AncestorEvent event )
    {
        //
        // The editor is being displayed
        //
        guiTrackingValue = true;

        // The window listener lets windowOpened() size the dialog and windowClosed() clear
        // bDlgOpen.
        Window dlg = DtuUtil.getParentWindow( panel );
        dlg.addWindowListener( this );
        if ( dlg instanceof JEWTDialog )
        {
        }

        bDlgOpen = true;

        // When the dialog opens, everything needs to be initialized
        // the first time the user looks at it
        panelEnter();
    }

    /**
     * Fixed size of 450 x 400, scaled by 5/4 on Solaris with integer division: 5 * 450 / 4 = 562
     * and 5 * 400 / 4 = 500. Does nothing when the panel has no parent window.
     */
    protected void sizeDialog()
    {
        Window dlg = DtuUtil.getParentWindow( panel );
        if ( dlg != null )
        {
            Dimension dlgSize = new Dimension( 0, 0 );
            dlgSize.width = 450;
            dlgSize.height = 400;

            if ( DtuUtil.isSolaris() )
            {
                dlgSize.width = 5 * dlgSize.width / 4;
                dlgSize.height = 5 * dlgSize.height / 4;
            }

            dlg.setSize( dlgSize );
        }
    }

    /**
     * The panel edits a clone, so originalObject stays untouched until panelFinishSaveObject()
     * copies the changes back. When no object was set, the panel enters with null.
     */
    protected void panelEnter()
    {
        bOK = false;

        // If only the working copy is set, it becomes the original before the clone is made.
        if( originalObject == null )
            originalObject = editObject;

        if ( originalObject != null )
            editObject = DtuUtil.cloneObject( panel, originalObject );

        if ( panel != null )
        {
            HelpSystem.getHelpSystem().registerTopic( panel, panel.getHelpUrl() );
            panel.enter( editObject );
        }
    }

    /**
     * Reached through JpeEditorPanel. A failed leave or finish check vetoes the change, with the
     * working copy as the event source and null as the new value.
     */
    protected void vetoableChange( PropertyChangeEvent ev )
        throws PropertyVetoException
    {
        if ( !panelFinish( editObject ) )
        {
            String propName = getPropertyName();
            String dispValue = getDisplayValue();
            throw new PropertyVetoException( "xxx",
                                             new PropertyChangeEvent( editObject, propName, dispValue, null ) );
        }
    }

    /**
     * leave(1) is checked before onFinish(), and onFinish() is skipped when leave fails. Returns
     * false when there is no panel.
     */
    protected boolean panelFinish( JboNamedObject obj )
    {
        // Verify the leave information, then the finish information
        // verify the information for the dialog. If the input is good,
        // then allow the objects to be saved.
        if ( panel != null )
        {
            if ( panel.leave( 1 ) && panel.onFinish( editObject ) )
            {
                panelFinishSaveObject( editObject );
                panel = null;
                bOK = true;
                return true;
            }
        }

        return false;
    }

    protected JboBaseObject getSaveObject()
    {
        // Null means the object doesn't know how to save itself, any other
        // classes that want to save the object will have to do it differently
        if ( JboUtil.isInstanceOf( originalObject, JboBaseObject.class ) )
            return (JboBaseObject)originalObject;

        return null;
    }

    /**
     * Copies the working copy back onto the original, saves it, and then points editObject at the
     * original so both fields name one object again. A save error is shown in a dialog and not
     * rethrown, so the finish still counts as done.
     */
    protected void panelFinishSaveObject( JboNamedObject obj )
    {
        // Skipped when no clone was made, since the two fields are then the same object.
        if ( ( originalObject != null ) && ( originalObject != editObject ) )
            DtuUtil.copyObject( null, editObject, originalObject );

        JboBaseObject saveObject = getSaveObject();
        if ( saveObject != null )
            try
            {
                saveObject.saveObject( false, false );
            }
            catch ( Throwable tx )
            {
                DtuUtil.errorMessageDialog( null, Res.getString( Res.SAVEERROR ) + originalObject.getName(), tx );
            }

        editObject = originalObject;
    }

    public void ancestorRemoved( AncestorEvent event )
    {
        //
        // The editor is no longer displayed
        //
        guiTrackingValue = false;
    }

    public void ancestorMoved( AncestorEvent event )
    {
        //
        // The editor dialog is being moved
        //
    }

    //
    // Implementation of the PropertyEditorFactory interface
    //

    public boolean hasAdvancedEditor()
    {
        return false;
    }

    public boolean hasTearOffEditor()
    {
        return false;
    }

    public Component getTearOffEditor()
    {
        return null;
    }

    public Component getAdvancedEditor()
    {
        return null;
    }

    //
    // Implementation of PropertyEditor interface
    //

    public boolean hasValueRenderer()
    {
        return true;
    }

    /**
     * The renderer and the in-place editor are each created once and reused for every cell.
     */
    public TableCellRenderer getValueRenderer()
    {
        if ( cellRenderer == null )
            cellRenderer = new JpeCellRenderer( this );

        return cellRenderer;
    }

    public TableCellEditor getInPlaceEditor( Locale locale )
    {
        // Create a read-only text field editor on first use
        if ( cellEditor == null )
            cellEditor = new JpeCellEditor( this, new JTextField() );

        return cellEditor;
    }

    public boolean hasInPlaceEditor()
    {
        return true;
    }

    public void addPropertyChangeListener( PropertyChangeListener l )
    {
        if ( changeSupport == null )
            changeSupport = new PropertyChangeSupport( this );

        changeSupport.addPropertyChangeListener( l );
    }

    public void removePropertyChangeListener( PropertyChangeListener l )
    {
        if ( changeSupport != null )
            changeSupport.removePropertyChangeListener( l );
    }

    public Object getEditorValue()
    {
        return getValue();
    }

    public void setEditorValue( Object value )
    {
        setValue( value );
    }

    //
    // Implementation of WindowListener interface
    //

    public void windowActivated( WindowEvent event )
    {
    }

    public void windowDeactivated( WindowEvent event )
    {
    }

    public void windowDeiconified( WindowEvent event )
    {
    }

    public void windowIconified( WindowEvent event )
    {
    }

    public void windowClosing( WindowEvent event )
    {
    }

    /**
     * Pairs with ancestorAdded(), which sets the flag.
     */
    public void windowClosed( WindowEvent event )
    {
        bDlgOpen = false;
    }

    /**
     * The size is applied only once the dialog window has opened.
     */
    public void windowOpened( WindowEvent event )
    {
        sizeDialog();
    }
}
