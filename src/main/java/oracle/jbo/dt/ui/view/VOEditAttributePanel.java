/*
 * Edits the attributes of a view object one at a time. A combo box lists the wizard's attributes,
 * and an embedded attribute editor shows the selected one. Before a new selection is shown, the
 * pending edits of the attribute on display are committed through the editor's leave(-1); if that
 * fails, the combo is put back on the old attribute. enter rebuilds the list from the wizard.
 * leave commits the edits and runs VOEditAttributeTabPanel's column-type check before letting the
 * wizard move on. A combo index maps directly into attrs, so the two must hold the same items in
 * the same order.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOEditAttributePanel extends DtuWizardPanel
                                  implements ItemListener
{
    /**
     * Source of the attribute list, the application and the view object being edited, which
     * decides read-only and inherited status.
     */
    private VOWizard theWizard;

    // Attribute list fields
    protected JComboBox attrCombo = new JComboBox();
    protected JLabel listLabel = new JLabel();

    // Attribute fields
    protected ArrayList attrs;
    /**
     * Attribute now shown in attrPanel. When it is null, updateCurrentAttr has nothing to commit
     * and succeeds.
     */
    protected JboViewAttr currentAttr = null;
    protected VOAttributePanel attrPanel = null;

  boolean bInit = false;
  
    /**
     * Creates a new VOEditAttributePanel object.
     *
     */
     
    public VOEditAttributePanel( VOWizard theWizard ) 
    {
        super(theWizard);

        this.theWizard = theWizard;

        // Create the attributes panel
        try
        {
          // attrs must be loaded before initVOAttributePanel, which hands it to the editor. jbInit
          // must come after that call because it lays out attrPanel. Any exception is only
          // printed, which can leave the panel partly built.
          attrs = theWizard.getAttributesList();
          
          // Create the attribute panel
          attrPanel = initVOAttributePanel( theWizard, theWizard.theApp );

          jbInit();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    public void jbInit() throws Exception
    {
        attrCombo.addItemListener( this );


        ResourceUtils.resLabel( listLabel, attrCombo, Res.getString(Res.SELECT_ATTR) );


        setLayout( new GridBagLayout() );
        // The label sits above the combo in column 0, and the combo stretches horizontally. The
        // editor fills column 1 across both rows and takes all extra space.
        add( listLabel, new GridConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
        add( attrCombo, new GridConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
        add( attrPanel, new GridConstraints( 0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
    }
    

    public void enter(NamedObject object)
    {
        // Populate attributes
        populateAttributeList();
        // Adding items may already have fired a selection. A second call does no harm, because an
        // unchanged selection is skipped.
        attrValueChanged();
        
        // Set sub-panel visibility
        attrPanel.setColumnPanelVisible();

        super.enter(object);
    }

    /**
     * Returning false keeps the wizard on this panel when the commit fails or the user cancels the
     * column-type prompt. currentAttr is cleared after a good commit, so a later updateCurrentAttr
     * does not commit again.
     */
    public boolean leave(int fromWhere)
    {
        // Ensure attribute changes are made to attributes before next step
        if ( updateCurrentAttr() )
        {
            currentAttr = null;

            if ( !VOEditAttributeTabPanel.checkForColumnTypeInVOAttrs(theWizard.theApp, attrs, listLabel) )
                return false;

            return super.leave( fromWhere );
        }

        return false;
    }

    public void populateAttributeList()
    {
        // Cleared so the first selection after the rebuild counts as a change and is pushed to the
        // editor.
        currentAttr = null;

        attrs = theWizard.getAttributesList();
        
        // Populate attribute list
        if ( attrs != null )
        {
            // Item events are not blocked here. Adding items can fire itemStateChanged and
            // therefore attrValueChanged while the list is being filled.
            DtuUtil.comboRemoveAllItems( attrCombo );
            for( int i = 0; i < attrs.size(); i++ )
                attrCombo.addItem( attrs.get(i) );
        }
    }

    public void itemStateChanged( ItemEvent e )
    {
        // Each combo change sends a DESELECTED and a SELECTED event. Only SELECTED is handled, so
        // a selection is processed once.
        if ( e.getStateChange() == ItemEvent.SELECTED )
        {
            attrValueChanged();
        }
    }

    public void valueChanged( ListSelectionEvent event )
    {
        attrValueChanged();
    }
    
    public void setEnabled( boolean enable )
    {
        super.setEnabled( enable );
        
        // The combo is always turned back on, so the user can still move to another attribute
        // while editing is disabled.
        attrCombo.setEnabled( true );
    }

    /**
     * Maps the combo index into attrs. An index past the end of attrs gives a null attribute.
     * Index -1, an empty combo, clears the editor through doSetAttribute(null).
     */
    public void attrValueChanged()
    {
        int index = attrCombo.getSelectedIndex();

        if ( index >= 0 )
        {
            JboViewAttr attr = null;
            if ( attrs.size() > index )
                attr = (JboViewAttr) attrs.get( index );

            // Ensure selection really has changed
            if ( attr != currentAttr )
            {
                // Ensure changes are made to current selection
                doSetAttribute( attr );
            }
        }
        else
        {
            doSetAttribute( null );
        }
    }

    /**
     * If the commit succeeds, the new attribute is shown and becomes current. If it fails, the
     * combo is reset to the old attribute. Either way, the panel is disabled at the end when the
     * resulting current attribute is inherited (a super attribute).
     */
    protected void doSetAttribute( JboViewAttr attr )
    {
        // Ensure changes are made to current selection
        if ( updateCurrentAttr() )
        {
            // Display new attribute
            setAttributeEnable( attr );

            attrPanel.setAttribute( attr );
            currentAttr = attr;
        }
        else
        {
            // Change to currently entered attribute - if previous
            // selection fails validation, keep the original selection
            if ( currentAttr != null )
            {
                setAttributeEnable( currentAttr );
                // This reset fires itemStateChanged again, but the selected attribute then equals
                // currentAttr, so no second commit or loop follows.
                attrCombo.setSelectedIndex( attrs.indexOf( currentAttr ) );
            }
        }

        boolean bSuperAttrSelected = ( currentAttr != null && VOAttributesPanel.isSuperAttr( (JboView) theWizard.getObject(), currentAttr ) );
        if ( bSuperAttrSelected )
            setEnabled( false );            
        
    }

    protected void setAttributeEnable( JboViewAttr attr )
    {
        // Editing is enabled only if the list is not empty, the attribute is in attrs, the view is
        // not read-only and the attribute is not inherited. For example, a read-only view, a null
        // attribute (index -1) or an empty list each disables it.
        int index = (attr != null ? attrs.indexOf( attr ) : -1);

        boolean bSuperAttrSelected = ( attr != null && VOAttributesPanel.isSuperAttr( (JboView) theWizard.getObject(), attr ) );
        boolean bEnable = attrs.size() > 0 && index >= 0 && !((JboView) theWizard.getObject()).isReadOnly() && !bSuperAttrSelected;
        
        setEnabled( bEnable );
    }


    /**
     * Applies the pending changes of the current attribute through the
     * attribute panel. Returns false if they could not be applied.
     */
    protected boolean updateCurrentAttr()
    {
        // Ensure changes to current attribute are confirmed
        if ( currentAttr != null )
        {
            try
            {
                // The editor validates its fields and writes them into the attribute. Its false
                // result is passed on unchanged.
                return attrPanel.leave( -1 );
            }
            catch( Exception ex )
            {
                // An exception is shown to the user with the attribute's name and counts as a
                // failed commit.
                DtuUtil.errorMessageDialog( this, Res.getString(Res.ATTR_UPDATE_ERROR) + currentAttr.getName(), ex );
                return false;
            }
        }

        return true;
    }  
    
    /**
     * Returns the label for the "Summary View".
     * 
     */
    protected String getSummaryTreeLabel() 
    {
        return null;
    }
 
    /**
     * Returns the help url of the attribute panel.
     * 
     */
    public String getHelpUrl() 
    {
        // Help comes from the embedded editor.
        return attrPanel.getHelpUrl();    
    }  
    
    public Component getDefaultFocusControl()
    {
        // The combo gets the first focus so the user can pick an attribute right away.
        return attrCombo;
    }

    public String getPanelName()
    {
        return Res.getString( Res.EDIT_ATTR_PANEL );
    }        

    protected VOAttributePanel initVOAttributePanel( VOWizard theWizard, JboApplication app )
    {
        // Subclasses can override this to supply another editor. It reads attrs, so it must run
        // after attrs is loaded.
        return new VOAttributePanel( theWizard, null, attrs, app );
    }
}
