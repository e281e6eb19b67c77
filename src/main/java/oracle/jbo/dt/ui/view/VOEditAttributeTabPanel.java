/*
 * Attribute-editing wizard panel that embeds one of two editors, chosen once in the constructor. A
 * new-object wizard gets a plain attribute panel, and an edit wizard gets a tabbed panel.
 * attrPanel points to whichever was built and is the one committed through leave(-1). Selection is
 * kept in attrCombo and can be set by name with setAttributeName before the next
 * populateAttributeList. The static checkForColumnTypeInVOAttrs, which VOEditAttributePanel also
 * uses, finds derived attributes with no column type and offers to fill it in from the
 * application's type map.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOEditAttributeTabPanel extends DtuWizardPanel
                                     implements ItemListener 
{
    private VOWizard theWizard;

    // Attribute list fields
    protected JComboBox attrCombo = new JComboBox();
    protected JLabel listLabel = new JLabel();


    // Attribute fields
    protected ArrayList attrs;
    protected JboViewAttr currentAttr = null;
    /**
     * Only one of attrTabPanel and attrNoTabPanel is created. The other stays null, and code
     * checks both before use.
     */
    protected VOAttributeTabPanel attrTabPanel = null;
    protected VOAttributePanel attrNoTabPanel = null;
    
    /**
     * Points to the same object as the editor that was created, so commits do not depend on which
     * kind it is.
     */
    protected DtuWizardPanel attrPanel = null;

    /**
     * While this is true, item and list-selection events do not reach attrValueChanged.
     * populateAttributeList sets it back to false when it finishes.
     */
    protected boolean bListPopulate = false;
    /**
     * Name of the attribute to select at the next rebuild. doSetAttributeName uses it once and
     * then clears it.
     */
    protected String mAttrName = null;
    
  protected boolean bInit = false;
  
    /**
     * Creates a new VOEditAttributeTabPanel object.
     *
     */
    public VOEditAttributeTabPanel( VOWizard theWizard ) 
    {
        super(theWizard);

        this.theWizard = theWizard;

        // Create the attributes panel
        try
        {
          attrs = theWizard.getAttributesList();
          
          // Create the attribute panel
          if ( !theWizard.isEditWizard() )
          {
            attrNoTabPanel = new VOAttributePanel( theWizard, null, attrs, theWizard.theApp );
            attrPanel = attrNoTabPanel;
          }
          else
          {
            attrTabPanel = new VOAttributeTabPanel( theWizard );
            attrPanel = attrTabPanel;
          }
            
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
        // The editor fills the whole panel.
        add( attrPanel, new GridConstraints( 0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

    }

    public void enter(NamedObject object)
    {
        // Populate attributes
        populateAttributeList();
        attrValueChanged();


        // Set sub-panel visibility
        getAttributePanel().setColumnPanelVisible();

        // The tab panel is entered only after the selection is settled, so it opens on the chosen
        // attribute.
        if ( attrTabPanel != null )
            attrTabPanel.enter(currentAttr);
        
        super.enter(object);
    }

    public boolean leave(int fromWhere)
    {
        // Ensure attribute changes are made to attributes before next step
        if ( updateCurrentAttr() && checkForColumnTypeInVOAttrs(theWizard.theApp, attrs, listLabel) )
                    return super.leave( fromWhere );

        return false;
    }

    public VOAttributePanel getAttributePanel()
    {
        if ( attrNoTabPanel != null )
        {
            return attrNoTabPanel;
        }

        // In the edit wizard the plain editor lives inside the tab panel and is taken from it. The
        // cast assumes getAttrPanel returns a VOAttributePanel.
        return (VOAttributePanel) attrTabPanel.getAttrPanel();
    }

    /**
     * Collects the attributes that have a derivation expression and a null, empty or "$none$"
     * column type, then asks the user once about all of them. Cancel returns false and blocks the
     * wizard step. Yes sets each attribute's column type from its Java type through the
     * application's type map. Any other answer changes nothing. The method returns true whenever
     * nothing is found or the user does not cancel.
     */
    protected static boolean checkForColumnTypeInVOAttrs( JboApplication app, ArrayList attrs, JComponent comp )
    {
        int size = attrs.size();
        ArrayList al = new ArrayList(size);
        for( int i = 0; i < size; i++ )
        {
            JboViewAttr attr = (JboViewAttr) attrs.get( i );
            String exp = attr.getDerivationExpression();
            // Attributes with no derivation expression, null or empty, are never collected.
            if( exp != null && exp.length() > 0 )
            {
                String colType = attr.getColumnTypeValue();
                if(  colType == null  ||
                     (colType != null && colType.length() == 0 )  ||
                     (colType != null && colType.equals( "$none$" ) ) )
                {  //Put only those derived attributes whose column type is unset
                    // Collected first so that one prompt covers every affected attribute.
                    al.add( attr );
                }
            }
        }
        size = al.size();
        if( size > 0 )
        {
            int btn =    
              DtuUtil.longMessageBox( Res.getString( Res.FIX_SQL_COL_TYPES ), 
                                          3, 
                                           14, 
                                            comp, 200);
            if ( btn == SysIde.BTN_Cancel )
            {
               return false;
            }
            else if( btn == SysIde.BTN_Yes )
            {
              for( int i = 0; i < size; i++ )
              {
                 JboViewAttr attr = (JboViewAttr) al.get( i );
                 // Precision and scale are saved before setColumnType, because setting the type
                 // may reset them.
                 int prec  = attr.getPrecision();
                 int scale = attr.getScale();
                 //get jdbc type and set column type using that
                 attr.setColumnType( 
                       app.getDTTypeMap().attrTypeToColumnType( attr.getType() )  
                                     );
                 //after setting column type the precision and scale may also
                 //be reset to default values. Save off the previous current ones
                 //and reset them after
                 if( prec > 0 && attr.getPrecision() != prec )
                 {
                     attr.setPrecision( prec );
                 }
                 // A previous scale of -127 is never restored. Any other old scale is put back if
                 // the type change altered it.
                 if( scale != -127 && attr.getScale() != scale )
                 {
                     attr.setScale( scale );
                 }
              }
            }
        }
        return true;
    }

    public void populateAttributeList()
    {
        currentAttr = null;
        
        try
        {
            attrs = theWizard.getAttributesList();
            
            // The listener is removed so that refilling and selecting by name do not commit or
            // switch attributes part way through. enter calls attrValueChanged itself afterwards.
            attrCombo.removeItemListener( this );
            
            // Populate attribute list
            if ( attrs != null )
            {
                DtuUtil.comboRemoveAllItems( attrCombo );
                for( int i = 0; i < attrs.size(); i++ )
                    attrCombo.addItem( attrs.get(i) );
            }
            
            // Select the attribute requested by name, if any
            doSetAttributeName();

            // update attribute tabs in case new attribute was added
            EOAttributesPanel.updateAttributeTabs ( theWizard, theWizard.addAttrPanel, attrs, theWizard.editAttrTabPanel );
            
        }
        finally
        {
            // This runs in finally, so the listener comes back and events resume even if the
            // rebuild throws.
            attrCombo.addItemListener( this );
            bListPopulate = false;
        }
    }

    public void itemStateChanged( ItemEvent e )
    {
        if ( e.getStateChange() == ItemEvent.SELECTED && !bListPopulate )
        {
            attrValueChanged();
        }
    }

    public void valueChanged( ListSelectionEvent event )
    {
        if ( !bListPopulate )
            attrValueChanged();
    }
    
    public void setEnabled( boolean enable )
    {
        // When disabling with a tab panel present, only the
        // tab panel is disabled
        
        if (!enable && attrTabPanel != null)
        {
          attrTabPanel.setEnabled(enable);
        }
        else
        {
          super.setEnabled( enable );
          
          if ( !enable )
              attrCombo.setEnabled( true );
        }
    }

    protected void setAttributeName( String attrName )
    {
        mAttrName = attrName;
    }

    protected void doSetAttributeName()
    {
        // Linear search by name; the first match is selected. If nothing matches, the selection
        // stays as it is. The name is cleared either way, so a request applies only once.
        if ( mAttrName != null )
        {
            for( int i = 0; i < attrs.size(); i++ )
            {
                if ( ((JboAttribute)attrs.get( i )).getName().equals( mAttrName ) )
                {
                    attrCombo.setSelectedIndex( i );
                    break;
                }
            }
        }
        
        mAttrName = null;
    }

        
    
    public void attrValueChanged()
    {
        // Unlike VOEditAttributePanel, an index of -1 does nothing, and the enabled state is set
        // before the commit is tried. It depends only on the read-only flag, with no
        // inherited-attribute check.
        int index = attrCombo.getSelectedIndex();

        if ( index >= 0 )
        {
            JboViewAttr attr = null;
            if ( attrs.size() > index )
                attr = (JboViewAttr) attrs.get( index );

            // Ensure selection really has changed
            if ( attr != currentAttr  )
            {
                // Display new attribute
                boolean bEnable = attrs.size() > 0 && index >= 0 && !((JboView) theWizard.getObject()).isReadOnly();
                setEnabled( bEnable );
                
                // Ensure changes are made to current selection
                if ( updateCurrentAttr() )
                {
                    // Both editors are checked for null because only one exists.
                    if ( attrTabPanel != null )
                        attrTabPanel.setAttribute( attr );

                    if ( attrNoTabPanel != null )
                        attrNoTabPanel.setAttribute( attr );
                        
                    currentAttr = attr;
                }
                else
                {
                    // Change to currently entered attribute - if previous
                    // selection fails validation, keep the original selection
                    attrCombo.setSelectedIndex( attrs.indexOf( currentAttr ) );
                }
            }
        }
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
                // The active editor, plain or tabbed, validates and stores the pending changes.
                // Its result decides whether the selection may change.
                return attrPanel.leave( -1 );
            }
            catch( Exception ex )
            {
                // A failure is reported with the attribute's name and counts as a failed commit.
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

    public String getPanelName()
    {
        // Uses the same panel name resource as VOEditAttributePanel.
        return Res.getString( Res.EDIT_ATTR_PANEL );
    }        
}
