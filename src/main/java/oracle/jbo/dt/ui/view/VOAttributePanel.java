/*
 * Provides the settings page for one view object attribute inside a designer dialog or wizard. It
 * reuses the layout of the entity attribute settings panel it extends, rearranges and hides some
 * of its controls, and adds discriminator, passivation, SDO/XSD and query column expression
 * controls. updateControls copies an attribute into the controls. leave validates the edited name,
 * alias, expression and XSD mapping, then calls updateAttribute to write every control back into
 * the attribute and may offer a SQL column type. The change, item, action and focus callbacks keep
 * the enabled and selected states of dependent controls consistent while the user edits. They
 * share the edited attribute in theObject and the last seen type selection in mCurrentType.
 */
package oracle.jbo.dt.ui.view;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.namespace.QName;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.sdo.SDOTypeHandler;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * The panel acts as focus, item and change listener for its own controls. Action events are also
 * routed here through the actionPerformed override, which hands unknown sources to the superclass.
 */
public class VOAttributePanel extends AttributeSettingsPanel implements FocusListener, ItemListener, ChangeListener
{

  /**
   * Stores the attribute, its sibling list and the application before building the UI, because
   * jbInit reads theObject and mApp. Any exception during construction is printed and swallowed,
   * which leaves a panel that may be only partly laid out.
   */
  public VOAttributePanel( DtiDialog theWizard, JboAttribute attr, 
                           ArrayList attrs, JboApplication app ) 
  {
    super(theWizard);
    theObject = attr;
    theOtherAttrs = attrs;
    mApp = app;
    
    try
    {
       jbInit(); 

      // These controls are taken out of the check panel so they can be re-added at view object
      // positions below. The mandatory and mapping boxes are not re-added.
      attrCheckPanel.remove( mandatoryCB); attrCheckPanel.remove( mappingCB ); attrCheckPanel.remove( queriableCB );
      attrCheckPanel.remove( effectiveDateCB);
      attrCheckPanel.remove( effDateBtnGrpPanel );
      // From here on the "mapped" box is the superclass's persistent check box, so mappingCB and
      // persistentCB refer to the same control.
      mappingCB = this.persistentCB;
      mandatoryCB.setVisible( false );
      ResourceUtils.resButton( mappingCB, Res.getString(Res.ATTR_MAPPED) ); 
      mappingCB.setToolTipText( Res.getString(Res.HINT_ATTR_MAPPED) );
      ResourceUtils.resButton( selectedCB, Res.getString(Res.ATTR_SELECTED) ); 
      selectedCB.setToolTipText( Res.getString(Res.HINT_ATTR_SELECTED) );
      ResourceUtils.resButton( primaryKeyCB, Res.getString(Res.ATTR_KEY) );
      primaryKeyCB.setToolTipText( Res.getString(Res.HINT_ATTR_KEY) );
      ResourceUtils.resButton( historyCB, Res.getString(Res.ATTR_HISTORY_COLUMN) );
      historyCB.setToolTipText( Res.getString(Res.HINT_HISTORY_COLUMN) ); 
      // Each accessible name is the same resource string 18 followed by the button's own label
      // text, so it must run after resButton has set that text.
      DtuUtil.setComponentAccessibleText( historyCB, Res.getString(18) + " " + historyCB.getText() ); 
      DtuUtil.setComponentAccessibleText( primaryKeyCB, Res.getString(18) + " " + primaryKeyCB.getText() );
      DtuUtil.setComponentAccessibleText( mappingCB, Res.getString(18) + " " + mappingCB.getText() );
      DtuUtil.setComponentAccessibleText( selectedCB, Res.getString(18) + " " + selectedCB.getText() );
      // Toggling either box runs stateChanged, which recomputes whether the selected box may be
      // edited.
      mappingCB.addChangeListener(this); primaryKeyCB.addChangeListener(this);
      
      // re-add the removed check boxes at their new positions

      attrCheckPanel.add( selectedCB, new GridConstraints( 0,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0), 0, 0) );
      
      // Queriable, effective date and the effective date button panel share the grid column given
      // by the first constraint argument, one cell each.
      attrCheckPanel.add( queriableCB, new GridConstraints( 1,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5), 0,0));
      attrCheckPanel.add( effectiveDateCB, new GridConstraints( 1,2,1,1, 1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,5,0,5),0,0));
      attrCheckPanel.add( effDateBtnGrpPanel, new GridConstraints( 1,3,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
      
      // Called after layout but before the domain combo listeners are attached, so loading the
      // attribute's type does not trigger the domain change handling in actionPerformed. The
      // mapping and key change listeners are already attached, so they do fire during the load.
      updateControls( attr );

      domainCombo.addActionListener( this );  
      // For an editable combo the editor component, not the combo, receives focus, so the focus
      // listener goes on the editor. focusGained then records the type selected before the user
      // edits.
      domainComboFocusObject = domainCombo.getEditor().getEditorComponent();
      domainComboFocusObject.addFocusListener( this );
      attrDomainCombo.addActionListener(this);
      rbDiscrEO.addChangeListener(this);
    }
    catch ( Exception e) {e.printStackTrace();}
  }

  /** overridden */
  public void jbInit() throws Exception
  {
    // The superclass builds the shared attribute layout first. The rest of the method adds or
    // removes view object specific pieces on top of it.
    super.jbInit();

    // The button group makes the VO and EO discriminator choices mutually exclusive.
    discrRBGroup.add( rbDiscrVO ); discrRBGroup.add( rbDiscrEO );
    rbDiscrVO.setToolTipText( Res.getString(Res.TIP_DISCR_VO) );
    rbDiscrEO.setToolTipText( Res.getString(Res.TIP_DISCR_EO) );
    ResourceUtils.resButton( rbDiscrVO, Res.getString(Res.DISCR_VO) );
    ResourceUtils.resButton( rbDiscrEO, Res.getString(Res.DISCR_EO) );
    ResourceUtils.resButton( discrColumnCB, Res.getString(Res.DISCR_COLUMN) );
    DtuUtil.setComponentAccessibleText( rbDiscrVO, Res.getString(Res.DISCR_COLUMN) + " " + rbDiscrVO.getText() );
    DtuUtil.setComponentAccessibleText( rbDiscrEO, Res.getString(Res.DISCR_COLUMN) + " " + rbDiscrEO.getText() );
    
    ResourceUtils.resButton( rbWhileNew, Res.getString(Res.WHILE_NEW) );
        
    
    // Stacks the discriminator check box with its two radio buttons, which are indented 16 pixels
    // to show that they depend on it.
    discrPanel2.setLayout( new GridBagLayout() );    
    discrPanel2.add( discrColumnCB, new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 0, 0, 0),0,0) );
    discrPanel2.add( rbDiscrVO, new GridConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 16, 0, 0),0,0) );
    discrPanel2.add( rbDiscrEO, new GridConstraints(2,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 16, 0, 0),0,0) );

    // add new controls
    // now discr is replaced with disrpanel2, so add to the same location    
    attrCheckPanel.add( discrPanel2, new GridConstraints( 0,2,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0), 0, 0) );
    // discrPanel is placed in the cell next to the new discriminator group.
    attrCheckPanel.add( discrPanel, new GridConstraints( 0,3,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0), 0, 0) );
  
    ResourceUtils.resButton(passivateCB, Res.getString(Res.ATTR_PASSIVATE) );
    passivateCB.setToolTipText( Res.getString(Res.HINT_ATTR_PASSIVATE) );
    // Starts disabled. updateControls enables it only for attributes without an entity attribute
    // in a passivatable view.
    passivateCB.setEnabled(false);
    attrCheckPanel.add( passivateCB, new GridConstraints( 0,4,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0) );
    
    ResourceUtils.resButton( sdoCB, Res.getString(Res.ATTR_SDO) );
    sdoCB.setToolTipText( Res.getString(Res.HINT_ATTR_SDO) );
    // Starts disabled and is later hidden by updateControls. It becomes visible and enabled only
    // for views marked as SDO generated.
    sdoCB.setEnabled( false );
    attrCheckPanel.add( sdoCB, new GridConstraints( 0,5,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 6, 0, 0, 0), 0, 0) );

    ResourceUtils.resLabel( lblXsd, xsdCombo, Res.getString(Res.ATTR_XSD_TYPE) );
    xsdCombo.setToolTipText( Res.getString(Res.HINT_ATTR_XSD_TYPE) );
    // Both combos are filled once here. fillAttrCombo depends on theObject already being set by
    // the constructor.
    fillXsdCombo();
    fillAttrCombo();
    
    sdoPanel.setLayout( new GridBagLayout() );
    sdoPanel.add( lblXsd, new GridConstraints( 0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0) );
    sdoPanel.add( xsdCombo, new GridConstraints( 1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 0, 8, 0, 0), 0, 0) );
    sdoPanel.add( lblAttr, new GridConstraints( 0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets( 5, 0, 0, 0), 0, 0) );
    sdoPanel.add( attrCombo, new GridConstraints( 1,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 5, 8, 0, 0), 0, 0) );

    // The SDO panel holds the XSD type row and the value attribute row, with a 16 pixel left
    // indent under the SDO check box.
    attrCheckPanel.add( sdoPanel, new GridConstraints( 0,6,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 5, 16, 0, 0), 0, 0) );

    // The SDO box is routed to enableSdoPanel through actionPerformed, and an XSD type change is
    // routed to enableAttrCombo through itemStateChanged.
    sdoCB.addActionListener( this );
    xsdCombo.addItemListener( this );
        
    // The XML domain label and combo go on the superclass's property set row of the attribute
    // panel.
    attributePanel.add( lblxmlDomainType, new GridConstraints( 0,AttributeSettingsPanel.PROPERTY_SET_ROW, 1,1, 0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets( 2, 5, 0, 0), 0, 0) );
    attributePanel.add( attrDomainCombo, new GridConstraints( 1,AttributeSettingsPanel.PROPERTY_SET_ROW, 1,1,  1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets( 2, 12, 0, 0), 0, 0) );
    initXmlDomains( theObject );

    // Fills the type combo with the application's attribute types, without a preselected entry.
    DtuUtil.fillAttrTypes( mApp, domainCombo, null, false );

    columnPanel.setBorder( createComponentBorder( Res.getString(Res.QUERYCOLUMN) ) );
    ResourceUtils.resLabel( lblColumnName, txtColumnName, Res.getString(Res.ALIAS_) );
    // The refresh panel, change indicator, unique and precision controls are hidden or removed.
    // uniqueCB stays a field, so updateAttribute still reads its unchanged selection.
    refreshPanel.setVisible( false );
    changeIndicatorCB.setVisible( false );
    columnPropertyPanel.remove(changeIndicatorCB);
    uniqueCB.setVisible( false );
    columnPropertyPanel.remove(uniqueCB);
    enableColumnType( false );
    precisionCB.setEnabled(false);
    attrCheckPanel.remove(precisionCB);
 
    columnExpressionType.setLineWrap( true );
    columnExpressionType.setWrapStyleWord( true );
    columnExpressionTypeScroller.setViewportView(columnExpressionType);
    // The expression is editable only while there is no attribute yet or the attribute is not
    // persistent.
    columnExpressionType.setEditable( theObject == null || !theObject.isPersistent() );
    
    ResourceUtils.resLabel( columnExpressionLabel, columnExpressionType, Res.getString(Res.EXPRESSION_) );    
       
    // The expression label and scroller take over the spot of the removed column property panel.
    // The scroller spans three by three cells and takes all of the vertical weight.
    columnPanel.remove( columnPropertyPanel );    
    columnPanel.add( columnExpressionLabel, new GridConstraints( 0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets( 5, 5, 0, 0), 0, 0) );
    columnPanel.add( columnExpressionTypeScroller, new GridConstraints( 1,1,3,3,0.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(5,12,0,0) ,0, 0) );

    // Records that the panel was built without an existing attribute.
    if ( theObject == null )
       bCreateCalculated = true;
       
    discrColumnCB.addActionListener( this );
  }

  
  /**
   * Item 0 is always null, meaning no XSD type. getSelectedXsdType maps it to null, and
   * setSelectedXsdType falls back to it. Every other item wraps one predefined complex type name.
   */
  private void fillXsdCombo() 
  {
    DtuUtil.comboRemoveAllItems( xsdCombo );
    
    xsdCombo.addItem( null );
        
    Set<String> xsdTypes = SDOTypeHandler.getPredefinedComplexTypes();
    
    for ( String xsdType : xsdTypes )
      xsdCombo.addItem( new XsdComboItem( xsdType ) );
    
    xsdCombo.setSelectedIndex( 0 ); 
  } // end private void fillXsdCombo()

  /**
   * Lists the owning view's character typed attributes as candidate value attributes for the XSD
   * mapping, after a leading null entry. It casts theObject to JboViewAttr, so it assumes a view
   * attribute. With no attribute the combo is left unchanged.
   */
  private void fillAttrCombo()
  {
    if ( theObject != null )
    {
      DtuUtil.comboRemoveAllItems( attrCombo );

      attrCombo.addItem( null );
      
      JboView view = ( (JboViewAttr)theObject).getOwningView();

      // The false argument is passed through to the view's extended attribute lookup. Only entries
      // whose SQL type is a character type are offered.
      ArrayList attrs = view.getExtendedAttributesList( false );
      int size = attrs.size();
      for ( int i = 0; i < size; i++ )
      {
        JboAttribute attr = (JboAttribute)attrs.get( i );
        if ( JboTypeMap.isCharType( attr.getSQLType() ) )
          attrCombo.addItem( attr );
      }
    }    
  }
  
  /** overridden */
  public boolean onFinish( NamedObject object )
  {
    // No view object specific finishing; the superclass decides.
    return super.onFinish( object );    
  }

  /** overridden */
  public boolean leave( int fromWhere )
  {
    // first, do name check
    JboAttribute obj = theObject;
    String newName = getFieldLabel();
    JboView view = ((JboViewAttr)theObject).getOwningView();
    // The comparison ignores case, so renaming "Sal" to "SAL" skips the uniqueness check. When the
    // name is taken, the field is replaced by the view's suggested unique name.
    if ( !(newName.equalsIgnoreCase( obj.getName() )) &&  view != null)
    {
      if (!view.isUniqueChildName(newName))
      {
          DtuUtil.errorMessageDialog( this, Res.getString(Res.ATTR_UNIQUE_ERROR), null);
          setFieldLabel( view.getUniqueChildName(newName) );
          return false; 
      } // end if (!view.isUniqueChildName(newName))
    }
    
    boolean bNameChange = !newName.equalsIgnoreCase( obj.getName() );
    DtiWizard theWiz = getWizard();
    // The original view is looked up only when the panel runs inside a wizard, because
    // getOriginalOwningView reads the wizard's original object.
    JboView origVO = theWiz!=null?getOriginalOwningView():null;
    
    if ( bNameChange )
    {
      try
      {    
        // The superclass check reports a rejected name either as VetoException or as JboException.
        // In both cases the field is reset to the current name and the move is refused.
        super.attributeNameCheck( newName, view, origVO, obj );    
      }
      catch ( VetoException exx )
      {
        setFieldLabel( obj.getName() );

        DtuUtil.vetoExceptionMessageDialog( exx.getVetoMessage(), getOriginalOwningView(), obj );
        
        return false;
      }
      catch ( JboException ex )
      {
        DtuUtil.errorMessageDialog( this, ex.getMessage(), null );
        setFieldLabel( obj.getName() );
        return false;
      }
    }

    // next, do alias name check
    String newAlias = this.getColumnName();
    // The alias is checked only when it differs, ignoring case, from both the stored alias and the
    // new attribute name. An alias equal to the name needs no separate validation.
    boolean bAliasNameChange = !newAlias.equalsIgnoreCase( ((JboViewAttr)obj).getAliasName() ) && !newAlias.equalsIgnoreCase(newName);
    if ( bAliasNameChange )
    {
      try
      {    
        // A null view and null original view turn off duplicate checking, so only the form of the
        // alias is checked.
        super.attributeNameCheck( newAlias, null /* no dup checking */, null, obj );    
      }
      catch ( VetoException exx )
      {
        setColumnName( obj.getAliasName() );

        DtuUtil.vetoExceptionMessageDialog( exx.getVetoMessage(), getOriginalOwningView(), obj );
        
        return false;
      }
      catch ( JboException ex )
      {
        DtuUtil.errorMessageDialog( this, Res.format(Res.ALIAS_ERROR,getColumnName()), null /* used for column only */);
        setColumnName(((JboViewAttr)obj).getAliasName());
        return false;
      }
    }
    
    // Check whether column expression is specified/unspecified when persistent box unchecked/checked
    JboEntityUsage usage = ((JboViewAttr)obj).getOwningUsage();
    // The expression and mapping consistency rule applies only to attributes with no entity usage
    // in a view that is not based on a database procedure.
    JboEntity entity = (usage != null) ? VOEntityPanel.getUsageEntity(usage) : null;
    String dbProcedure = ((JboViewAttr)obj).getOwningView().getDBProcedure();
    if ((entity == null) && (null == dbProcedure))
    {
      int exprTextLength = columnExpressionType.getText().trim().length();
      boolean isSet = mappingCB.isSelected();
      
      // throw an error if expression = null when persistent = true
      // or expression != null when persistent = false
      // don't perform this check if expression is disabled
      if (columnExpressionType.isEnabled() && (exprTextLength > 0) != isSet )
      {
        mappingCB.setSelected( exprTextLength > 0 );
        if (isSet) // throw error if box checked but expr length null
        {
          DtuUtil.errorMessageDialog( this, Res.getString(Res.MAPPING_REMOVED), null /* used for column only */);
          return false;
        } // end (if isSet)
      }
    } // end if no entity and no db procedure
    
    // When SDO controls are active and an XSD type is chosen, a value attribute must be picked.
    // The message names the property label shown next to the attribute combo.
    if ( sdoCB.isEnabled() && getSelectedXsdType() != null && 
         attrCombo.getSelectedItem() == null )
    {
      DtuUtil.errorMessageDialog( this, Res.format( Res.NO_XSD_ATTR_MAP, lblAttr.getText() ), 
                                  null);
      return false;
    }
    
    try
    {
      // The attribute is written before the column type question, so cancelling that question
      // still leaves the attribute updated.
      updateAttribute( theObject );
           
      // now check type
      if ( fromWhere == -1 ||
           !mappingCB.isSelected() || !domainCombo.isEnabled() )
        return true;
    
      String expr = JboNameUtil.fastTrim(columnExpressionType.getText());
      if ( !columnExpressionType.isEnabled() || expr.length() <= 0 )
        return true;

      // Only an unset or empty column type, or the "$none$" marker, leads to the question.
      String colType = theObject.getColumnTypeValue();
      if ( colType != null && colType.length() != 0 && !colType.equals( "$none$" ) )
        return true;
      
      Object dom = getFieldType();

      // A domain cannot be turned into a suggested column type. The exception is reported by the
      // JboException handler below as an update error.
      if (!(dom instanceof String))
        throw new JboException(Res.getString( Res.INVALID_COL_TYPE ));
      
      // The suggestion comes from the application's type map. In the dialog, Yes stores it on the
      // attribute and in the text field, No keeps the type unset and leaves, and Cancel keeps the
      // user on the panel.
      String suggestedType = mApp.getDTTypeMap().attrTypeToColumnType((String) dom);

      int btn = DtuUtil.longMessageBox( Res.format( Res.FIX_SQL_COL_TYPE,suggestedType), 
                                        3, 14, 
                                        columnExpressionLabel, 200 );
                
      if ( btn != SysIde.BTN_Cancel )
      {    
        if ( btn == SysIde.BTN_Yes )
        {
          obj.setColumnType( suggestedType );
          txtColumnType.setText( suggestedType );
        }
      }
      else
        return false;      
    }
    catch ( VetoException ex )
    {
      DtuUtil.vetoExceptionMessageDialog( ex.getVetoMessage(), getOriginalOwningView(), obj );

      return false;
    }
    catch (JboException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) + "\n\n" + e.getMessage(), null);
      return false;
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR), e);
      return false;
    }
   
    return true;
  }

  /** overridden */
  public void stateChanged( ChangeEvent e )
  {
    // The mapping and key boxes drive enableSelectedCheck. The EO discriminator button also keeps
    // the discriminator value in step with the entity attribute's default value, as long as the
    // value field is enabled.
    if ( (e.getSource() == mappingCB) || (e.getSource() == primaryKeyCB))
      enableSelectedCheck();
    else if (e.getSource() == rbDiscrEO && txtDiscrValue.isEnabled() && theObject != null)
    {
      JboEntityAttr eAttr = ((JboViewAttr)theObject).getEntityAttr();
      if (eAttr != null)
      {
        // With an entity value "A", selecting EO fills an empty value field with "A". Switching
        // back clears the field only if it still reads "A", so a value the user typed is kept.
        String val = eAttr.getValue() != null ? eAttr.getValue() : "";
        if (rbDiscrEO.isSelected() && txtDiscrValue.getText().length() == 0)
          txtDiscrValue.setText(val);
        else if (!rbDiscrEO.isSelected() && val.equals(txtDiscrValue.getText()))
         txtDiscrValue.setText("");
      }
    }
  }

  /** called to enable/disable the selected CB */
  protected void enableSelectedCheck()
  {
    // Decides whether the selected box can be edited, from the view's mode and the mapping and key
    // boxes, and then enables the query column to match the mapping.
    JboView vo = (theObject != null) ? ((JboViewAttr)theObject).getOwningView() : null;
    boolean bSQLIndMode = ( vo != null ) ? vo.isSQLIndependenceMode() : false;
    boolean bExpertMode = ( vo != null ) ? vo.isExpertMode() : false;    
    boolean bMapped = mappingCB.isSelected();
    boolean bPrimaryKey = primaryKeyCB.isSelected();
    boolean bEnabled;

    // In SQL independence mode, the selected box follows the mapping only while the key box is
    // editable. A key that cannot be edited forces the attribute to be selected.
    if ( bSQLIndMode )
    {
      // check if primary key
      selectedCB.setEnabled( bMapped && primaryKeyCB.isEnabled() );
      if ( bPrimaryKey && !primaryKeyCB.isEnabled() )
        selectedCB.setSelected(true); 
    }
    else
    {
      // select should be checked and disabled
      // if primary key
      bEnabled = bMapped && !bPrimaryKey && !bExpertMode;
      selectedCB.setEnabled(bEnabled);
      if ( bPrimaryKey )
        selectedCB.setSelected(true);
    }
    enableQueryColumn(bMapped);
  }
  
  // overridden
  public void setEnabled( boolean enable )
  {
    // Enabling the whole panel would otherwise also enable the selected box and the query column
    // against their rules, so they are recomputed afterwards.
    super.setEnabled(enable);
    
    if ( enable )
      enableSelectedCheck();
  }

  /** overidden 
   * hides the column panel for attributes of pluggable data source entities
   */
   protected void setColumnPanelVisible()
   {
      boolean bVisible = true;
      if ( theObject!=null && 
           ((JboViewAttr)theObject).getEntityAttr() !=null && 
           ((JboViewAttr)theObject).getEntityAttr().getOwningEntity()!=null )
      {
        if(((JboViewAttr)theObject).getEntityAttr().getOwningEntity().isPluggableDataSource())
        {
          remove(columnPanelParent);
        }
        else
          add( columnPanelParent, new GridConstraints( 0,1,2,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),0,0) );
       }
   }
  
  /**
   * Prefers the view the wizard was opened on. When the original object is something else, it
   * falls back to the attribute's owning view. It requires a wizard, because getWizard() is used
   * directly.
   */
  protected JboView getOriginalOwningView() 
  {
    NamedObject origObj = getWizard().getOriginalObject();
    if ( origObj instanceof JboView )
      return (JboView)origObj;
    else
      return ((JboViewAttr)theObject).getOwningView();
  }
  
  
  /**
   * Replaces the list of sibling attributes passed to the constructor.
   */
  public void setAttributesList( ArrayList attrs )
  {
    theOtherAttrs = null;
    theOtherAttrs = attrs;
  }

  /**
   * bEntered is cleared while the controls are loaded and restored in the finally block, even when
   * loading throws, so handlers that check it can tell loading from user edits.
   */
  public void updateControls( JboAttribute attr )
  {
    try
    {
      bEntered = false;
      
      // The panel is reused through setAttribute, so every control is first reset to its default
      // before the new attribute is loaded.
      historyCB.setEnabled(false);historyCombo.setEnabled(false);
      // for vos, we don't need this to be visible.
      historyCB.setVisible(false);historyCombo.setVisible(false);
     
      domainCombo.setEnabled(true);browserDomainBtn.setEnabled(true);
      primaryKeyCB.setEnabled( true );txtValue.setText("");
      rbWhileNew.setEnabled(true);rbAlways.setEnabled(true);rbNever.setEnabled(true);
      enableColumnType(false);
      effectiveDateCB.setEnabled(false);
      effectiveStartDateRB.setEnabled(false);
      effectiveEndDateRB.setEnabled(false);
      
      sdoCB.setEnabled( false );
      sdoCB.setVisible( false );
      sdoPanel.setVisible( false );
      
      // A null attribute clears the text fields and check boxes but leaves the type combo as it
      // was.
      if ( attr == null ) 
      { 
        setFieldLabel( "" ); 
        setColumnName( "" ); 
        setExpression( "" );
        mappingCB.setSelected(false);
        selectedCB.setSelected( false );
        discrColumnCB.setSelected( false );
        rbDiscrEO.setSelected(false);
        rbDiscrVO.setSelected( false );
        primaryKeyCB.setSelected(false);
      }
      else
      {
        JboEntityUsage usage = null;
        
        setFieldLabel( attr.getName() );

        if  ( attr instanceof JboViewAttr )  
        {
          JboViewAttr qAttr = (JboViewAttr)attr;
          JboEntityAttr eAttr = qAttr.getEntityAttr();
          if ( eAttr != null ) 
          {
            // Entity based attributes take their type from the attribute and have their type,
            // queriable and update controls locked by enableEntityAttrFilter. The passivation box
            // is hidden for them.
            setFieldType( attr.getType() );
            enableEntityAttrFilter( eAttr );
            
            passivateCB.setVisible(false);
            
            // if it's a persistent attribute it's column type comes from the entity attribute
            if ( eAttr.isPersistent() )
            {
              // A persistent entity attribute's column type comes from the entity and stays read
              // only.
              enableColumnType(false);
              txtColumnType.setText(eAttr.getColumnType());
            }
            else
              txtColumnType.setText(qAttr.getColumnType());
            
            usage = qAttr.getOwningUsage();
            // A usage that is not updateable also disables the update radio buttons. Further down,
            // its update value is forced to 0, meaning never.
            if ( usage != null && !usage.isUpdateable() )
            {
              rbWhileNew.setEnabled(false); rbAlways.setEnabled(false); rbNever.setEnabled(false);
            }
          }
          else
          {
            setFieldType( attr.getType() );
            if ( attr.getDomain() != null )
              enableDomainFilter(attr.getDomain());

            // Passivation for an attribute without an entity attribute: it is checked and disabled
            // when the view passivates all transients. When the view is passivatable it is
            // editable and shows the attribute's own flag. Otherwise it is unchecked and disabled.
            passivateCB.setVisible( true );
            passivateCB.setEnabled(false);            
            passivateCB.setSelected(false);
            if ( qAttr.getOwningView().isPassivateTransients() )
              passivateCB.setSelected(true);
            else if ( qAttr.getOwningView().isPassivatable() )
            {
              passivateCB.setEnabled(true);
              passivateCB.setSelected( qAttr.isPassivatable() );
            }
                        
            txtColumnType.setText(qAttr.getColumnType());
          }
          // An empty alias falls back to a database name derived from the attribute name, and
          // updateAttribute applies the same rule when saving.
          String aliasName=qAttr.getAliasName();
          if (aliasName==null || aliasName.length()==0)
              aliasName=DtuUtil.getDbName( mApp, getFieldLabel());                                     
          setColumnName(aliasName);
          setExpression( qAttr.getDerivationExpression() );
          mappingCB.setSelected( qAttr.isMapped() );
          selectedCB.setSelected( qAttr.isSelected() );

          // Enables the query column from the stored mapping flag. enableSelectedCheck near the
          // end of the load repeats this from the box.
          enableQueryColumn( qAttr.isMapped() );

          // added for VO 
          boolean voDiscr = qAttr.isDiscrColumn();
          boolean eoDiscr = qAttr.isEntityDiscrColumn();
          // Either discriminator flag checks the discriminator box. EO can be chosen only when an
          // entity attribute exists.
          boolean discrSelected = voDiscr || eoDiscr;
          discrColumnCB.setSelected( discrSelected );
          rbDiscrVO.setEnabled( discrSelected );
          rbDiscrEO.setEnabled( discrSelected && eAttr != null );
          rbDiscrVO.setSelected( voDiscr );
          rbDiscrEO.setSelected( eoDiscr );
          
          // While the attribute is a discriminator, the ordinary default value controls are
          // disabled and the stored value is shown in the discriminator value field instead.
          lblDiscrValue.setEnabled( discrSelected ); 
          txtDiscrValue.setEnabled( discrSelected );                          
          lblisLiteralRBGroup.setEnabled( !discrSelected );                          
          rbLiteral.setEnabled( !discrSelected );                          
          rbExpression.setEnabled( !discrSelected );                          
          lblValue.setEnabled( !discrSelected ); 
          txtValue.setEnabled( !discrSelected ); 
          editExpressionBtn.setEnabled( !discrSelected );
          if ( !discrSelected )
          {
            boolean isLiteral = qAttr.isLiteral();
            rbLiteral.setSelected( isLiteral ); rbExpression.setSelected( !isLiteral );
            txtValue.setText( qAttr.getValue() );
          }
          else
            txtDiscrValue.setText( qAttr.getValue() );
          // end VO specific
           
          primaryKeyCB.setSelected(qAttr.isKeyAttr());
          // A history column entity attribute locks the key and update controls. Otherwise the key
          // box is editable unless the attribute maps to an updateable entity key.
          if (eAttr!=null)
          {
            if (eAttr.isHistoryColumn())
            {
              primaryKeyCB.setEnabled(false); rbWhileNew.setEnabled(false);
              rbAlways.setEnabled(false); rbNever.setEnabled(false);
            }
            else
             primaryKeyCB.setEnabled( !qAttr.isMappedToUpdateableEntityKey() );
          }
          // Only the type "Array" shows the element type selector, preselected with the stored
          // element type name.
          if ((attr.getType() != null) && (attr.getType().equals("Array")))
          {
            setElementTypeVisible(true);
            selectElementType(attr.getElemTypeName());
          }
          else
           setElementTypeVisible(false);
           
          // The None button is selected first. The start and end buttons are then set from the
          // attribute's flags.
          effectiveDateCB.setSelected( attr.isEffectiveStartDate() || attr.isEffectiveEndDate() );
          effectiveDateNoneRB.setSelected(true);
          effectiveStartDateRB.setSelected(attr.isEffectiveStartDate());
          effectiveEndDateRB.setSelected(attr.isEffectiveEndDate());
          
          // SDO controls appear only for SDO generated views. The box shows the inverse of the
          // attribute's hidden flag.
          if ( qAttr.getOwningView().isSDOGenerated() )
          {
            sdoCB.setVisible( true );
            sdoCB.setEnabled( true );
            sdoCB.setSelected( !qAttr.isSDOHidden() );
            sdoPanel.setVisible( true );
            enableSdoPanel( qAttr ); 
          }
        } // end if ( attr instanceof JboViewAttr ) 
        else
        {
          // For a non view attribute the view specific fields are cleared instead of loaded.
          setColumnName("");
          changeIndicatorCB.setSelected(false);
          retrievedOnUpdateCB.setSelected(false);
          retrievedOnInsertCB.setSelected(false);
          setExpression( "" );
          mappingCB.setSelected(false);
          selectedCB.setSelected( false );
          discrColumnCB.setSelected( false );
          primaryKeyCB.setSelected(false);
        }
        if (usage!=null && !usage.isUpdateable())
          setUpdateRadioButtonValue( (byte) 0 ); // never updateable
        else
         setUpdateRadioButtonValue( attr.getUpdateableFlag( ) );

        queriableCB.setSelected( attr.isQueriable() );

        // Runs after the mapping and key boxes are loaded, because their final values decide the
        // selected box and the query column.
        enableSelectedCheck();
        
        JboDomain selectedDomain = null;
        boolean domainFlag = false;

        // The domain reference is checked first and the "only domain" reference second. domainFlag
        // records that a reference exists even when it cannot be resolved.
        if(attr.getDomainRef() != null)
        {
          domainFlag = true;
          JboObjectReference objRef = attr.getDomainRef();
          if(objRef != null)
          {
            selectedDomain = (JboDomain)objRef.getReferencedObject(mApp);
          }
        }
        if(!domainFlag && attr.getOnlyDomainRef() !=null)
        {
          domainFlag = true; // to indicate that we have a domain value present else, it's null
          JboObjectReference objRef = attr.getOnlyDomainRef();
          if(objRef != null)
          {
            selectedDomain = (JboDomain)objRef.getReferencedObject(mApp);
          }
        }
        
        if(domainFlag)
        {  
            if(selectedDomain != null)
            {
              String typename = null;
              if(attr.getFullTypeName()!=null)
              {
                  typename = attr.getFullTypeName();
              }
              else
              {
                  typename = attr.getType();
              }
              // When the domain's full class name equals the attribute's full type name, or its
              // type when no full name exists, the domain is the attribute's own type and applies
              // its defaults. Otherwise it is shown as the XML domain type.
              if(selectedDomain.getFullClassName().equals(typename))
              {    //the domain is used for typesubstitution, so we want to select the domain in the domain combo
                  enableDomainFilter(selectedDomain);
              }
              else
              {  // it's for xml domain type
                  setXmlDomainType(selectedDomain.getFullName());
              }
            }
            else
            {
               // An unresolved reference and no reference both clear the XML domain selection.
               setXmlDomainType(null);   
            }
        }
        else
        {
           setXmlDomainType(null);   
        }
      }
    } finally
    {
      bEntered=true;
    }
  }

  /** enables SDO panel */
  private void enableSdoPanel( JboViewAttr qAttr )
  {
     // the xsd type is only selectable for numeric types
     boolean enable = sdoCB.isSelected();
     enable &= JboTypeMap.isNumericType(qAttr.getSQLType());
     xsdCombo.setEnabled( enable );
     String xsdType = null;
     if ( enable )
        xsdType = qAttr.getXSDTypeName();
     setSelectedXsdType( xsdType );
     
     enableAttrCombo( qAttr );
  }
  
  /**
   * Shows the value attribute row only for a chosen XSD type with at least two properties. The
   * second property, at index 1, supplies both the label text and the name used to look up the
   * mapped view attribute.
   */
  private void enableAttrCombo( JboViewAttr qAttr )
  {
     // check whether the xsd type has a value attribute
     Type sdoType = null;
     String xsdType = getSelectedXsdType();
     if ( xsdType != null )
       sdoType = SDOTypeHandler.getComplexType( xsdType );
     
     if ( sdoType != null )
     {
       List properties = sdoType.getProperties();
       int size = properties.size();
       // go no further if not enough properties
       if ( size > 1 )
       {
         // the second property is used as the value property
         String propName = ((Property)properties.get( 1 )).getName();
         lblAttr.setText( propName );
         
         setSelectedAttr( qAttr.getXSDViewAttrName(propName) );
       }
       else
         sdoType = null;
     }
     
     // only show attribute combo if there is an xsd type and a value property
     lblAttr.setVisible( sdoType != null );
     attrCombo.setVisible( sdoType != null );
  }
 
  /**
   * Searches from the last item down to index 1, so the null item at index 0 is never compared. A
   * miss ends the loop at 0, the blank item. For example, with 4 items and a match at index 2, the
   * loop tests 3 and then 2 and selects 2. A null type leaves index at count, which is also mapped
   * to 0.
   */
  private void setSelectedXsdType( String xsdType )
  {
    int count = xsdCombo.getItemCount();
    int index = count;
    // go thru items and try to find item with given type
    if ( xsdType != null )
    {
      index--;
      for ( ;index > 0; index-- )
      {
        XsdComboItem item = (XsdComboItem)xsdCombo.getItemAt( index );
        if ( item.equals( xsdType ) )
          break;
      }
    }
    // no item to select
    
    if ( index == count )
      index = 0;
    
    xsdCombo.setSelectedIndex( index );
  }
  
  private String getSelectedXsdType()
  {
    // The blank first item is null, so it yields null rather than a type name.
    XsdComboItem selected = (XsdComboItem)xsdCombo.getSelectedItem();
    if ( selected == null )
      return null;
    return selected.getValue();
  }
  
  /**
   * Uses the same downward search as setSelectedXsdType, matching view attribute names exactly and
   * falling back to the blank item 0.
   */
  private void setSelectedAttr( String viewAttrName )
  {
    int count = attrCombo.getItemCount();
    int index = count;    
    if ( viewAttrName != null )
    {
      index--;
      for ( ;index > 0; index-- )
      {
        JboAttribute attr = (JboAttribute)attrCombo.getItemAt( index );
        if ( viewAttrName.equals( attr.getName() ) )
          break;
      }
    }
    
    if ( index == count )
      index = 0;
    
    attrCombo.setSelectedIndex( index );
  }
  
  /**
   * With no edited attribute, a new JboViewAttr replaces the argument and becomes theObject. A
   * domain selection sets the domain; any other selection clears the domain and is stored as a
   * type string.
   */
  public void updateAttribute( JboAttribute attr ) throws Exception
  {
    Object dom = getFieldType();
    if ( theObject == null ) 
      attr = new JboViewAttr();
 
    theObject = attr;
    if ( dom instanceof JboDomain )
      attr.setDomain((JboDomain)dom);
    else                                                                       
    {
      attr.setDomain(null);                                                 
      attr.setType((String)dom);
    }    


    // The XML domain reference is written by the superclass from the XML domain combo.
    updateXmlDomainRef( attr );

    if ( attr instanceof JboViewAttr ) 
    {
      JboViewAttr qAttr = (JboViewAttr)attr;
      JboEntityAttr eAttr = qAttr.getEntityAttr();
      String colType = txtColumnType.getText().trim();
      
      // don't set column type for persistent attribute
      if ((eAttr == null) || (!eAttr.isPersistent()))
        qAttr.setColumnType( colType );
      
      String newName = getFieldLabel();
      String originalName = qAttr.getName();
      // Inside a wizard the view's query is updated before the rename. If either step throws, the
      // label is restored and the exception goes back to leave, which reports it. Without a wizard
      // the name is simply set.
      if ( !originalName.equals( newName ) )
      {
        JboView vo  = null;
        DtiWizard theWiz = getWizard();
        if ( theWiz!=null )
          vo = getOriginalOwningView();
        if ( vo != null )
        {
          try
          {  
            vo.changeAttributeNameQuery( qAttr );     
            qAttr.rename( newName );
          }    
          catch ( Exception ex )
          {
            // undo name change
            setFieldLabel( originalName );
            throw ex;
          }
        }
        else
          qAttr.setName( newName );
      }
      String colName = getColumnName();
      // Mirrors updateControls: an empty alias becomes the database name derived from the
      // attribute name.
      if (colName==null || colName.length()==0)
          colName=DtuUtil.getDbName( mApp, getFieldLabel());             
      qAttr.setAliasName(colName);
      
      boolean inSQL = mappingCB.isSelected();
      
      qAttr.setMapped(inSQL);

      // make sure that when the attribute is no part of the SQL query, it's not
      // selected 
      boolean isSelected = selectedCB.isSelected() && inSQL;
      qAttr.setSelected(isSelected);

      if (inSQL) 
      {
        String expr = columnExpressionType.getText().trim();
        qAttr.setDerivationExpression(expr);
        if ( columnExpressionType.isEnabled() && expr.length() > 0 && 
             colType != null && colType.length() != 0 && colType.equals( "$none$" ) )
        {
        }
      } // end if persistent box checked
      else if ( ((eAttr == null) || eAttr.isPersistent()) )
      { 
        qAttr.setDerivationExpression(null);
        qAttr.setEntityAttr( null);
      }
      
      boolean bDiscrSelected = discrColumnCB.isSelected();
      
      // The radio buttons make at most one of the VO and EO discriminator flags true, and neither
      // is set when the box is unchecked.
      qAttr.setDiscrColumn( bDiscrSelected && rbDiscrVO.isSelected() );
      qAttr.setEntityDiscrColumn( bDiscrSelected && rbDiscrEO.isSelected() );
      
      // A discriminator value is always stored as a literal. Otherwise the literal or expression
      // choice comes from the radio buttons. The first argument reads the same box as mappingCB.
      if ( bDiscrSelected )
        attr.setValue( persistentCB.isSelected(), true, txtDiscrValue.getText() );
      else
        attr.setValue( persistentCB.isSelected(), rbLiteral.isSelected(), txtValue.getText() );      

      // The persistent flag follows only the entity attribute's persistence, not the mapping box.
      qAttr.setPersistent((qAttr.getEntityAttr() != null) && 
                          (qAttr.getEntityAttr().isPersistent()));

      // in case we have a VO
      qAttr.setKeyAttr(primaryKeyCB.isSelected());
      // The passivation flag is written only while its box is editable, so a locked or hidden box
      // does not overwrite the attribute.
      if ( passivateCB.isEnabled() )
        qAttr.setPassivatable(passivateCB.isSelected()); 
      
      // For arrays, a domain chosen as element type is stored by its referenced full name (the
      // domain is cast to JboObjectReference). Any other item is stored as its string form.
      if ((dom.equals("Array")))
      {
        Object selType = elemTypeCombo.getSelectedItem();
        if (selType instanceof JboDomain)
          qAttr.setElemTypeName(((JboObjectReference)selType).getReferencedObjectFullName());
        else
          qAttr.setElemTypeName(selType.toString());
      }
      // The value attribute mapping is added under the property name shown in the attribute row's
      // label.
      if ( sdoCB.isEnabled() ) // sdo panel visible
      {                
        qAttr.setSDOHidden( !sdoCB.isSelected() );
        String xsdType = getSelectedXsdType();
        qAttr.setXSDTypeName( xsdType );
        
        JboAttribute selected = (JboAttribute)attrCombo.getSelectedItem();
        if ( selected != null )
            qAttr.addXSDAttribute( lblAttr.getText(), selected.getName() );
      }
    }
    // Update mode, queriable and unique are written for every attribute kind.
    attr.setUpdateableFlag( getUpdateRadioButtonValue( ) );

    attr.setQueriable(queriableCB.isSelected());
    attr.setUnique( uniqueCB.isSelected() );
  }

  /** overridden */
  public void setVisible(boolean bVis)
   {
      // Focus is requested on the name field before the panel is shown.
      if ( bVis )
         txtAttrName.requestFocus();
      super.setVisible(bVis);
   }

  /**
   * Replaces the edited attribute and reloads every control from it.
   */
  public void setAttribute( JboAttribute attr ) 
  { 
    theObject = attr;
    updateControls( attr );
  }
  
  public JboAttribute getAttribute() { return theObject; }
  public String getFieldLabel() { return txtAttrName.getText(); }

  public String getColumnName() { return txtColumnName.getText(); }
  
  /** overridden */
  protected Object getFieldType() 
  { 
    int index = domainCombo.getSelectedIndex();
    Object fieldType = null;
    Object item = null;
    if ( index > -1 ) 
    {
      item = domainCombo.getItemAt(index);
      if (item instanceof JboObjectReference) 
        fieldType = ((JboObjectReference) item).getReferencedObject(mApp);
      else 
        fieldType = item;          
    } else 
    {
      // text may be Domain full name, resolve it; this is the only
      // chance we have to get the JboObjectReference !
      Object obj = domainCombo.getSelectedItem();
      if ( obj != null ) 
      {
        String txt = obj.toString();
        for ( int i=0; i<domainCombo.getItemCount(); i++ ) 
        {
          item = domainCombo.getItemAt(i);
          String itemStr;
          if ( item instanceof JboObjectReference) 
          {
            item = ((JboObjectReference) item).getReferencedObject(mApp);
            itemStr = ((JboDomain)item).getFullName();
          } else
            itemStr = (String)item;
          if ( itemStr.equalsIgnoreCase(txt) ) 
          {
            fieldType = item;
            break;
          }
        }
      } else // default is String
        fieldType = "String";        
    }
    
    // if we couldn't resolve it, use the selected item as it is
    if ( fieldType == null )
      fieldType  = domainCombo.getSelectedItem();
    return fieldType;
  }





  public String getExpression() { return columnExpressionType.getText(); }
  
  public void setFieldLabel( String newLabel ) { txtAttrName.setText( newLabel ); }

  public void setColumnName( String newLabel ) { txtColumnName.setText( newLabel ); }
  
  /**
   * A dotted type name is swapped for the combo item whose text equals it, with the last match
   * winning. A value the combo does not select is appended and selected. A domain type disables
   * the XML domain combo and resets it to its first item.
   */
  protected void setFieldType( Object newType ) 
  {
    if (newType instanceof String)
    {
      String type = (String)newType;
      if (type.indexOf('.') > 0)
      {
        for (int i=0;i< domainCombo.getItemCount();i++)
        {
          if (domainCombo.getItemAt(i).toString().
                    equals(type))
          {
            newType = domainCombo.getItemAt(i);
          }
        }
      }
    }
    domainCombo.setSelectedItem( newType );
    if ( !newType.equals( domainCombo.getSelectedItem() ) ) 
    {
      domainCombo.addItem( newType );
      domainCombo.setSelectedItem( newType );
    }    
    
    // If a domain is selected, we won't be able to select an xml domain.
    if(!(newType instanceof JboDomain) && !(newType instanceof JboObjectReference))
    {
        attrDomainCombo.setEnabled(true);
    }
    else
    {
        attrDomainCombo.setSelectedIndex(0);
        attrDomainCombo.setEnabled(false);
    }
  }

  /**
   * A null expression is shown as an empty area.
   */
  public void setExpression( String newType ) { columnExpressionType.setText(newType!=null?newType:""); }
  
  /** overridden */
  public    String getPanelName() { return Res.getString(5); }

  /**
   * Read-only mode disables editing of the name, query column, update mode, flags, default value
   * and XML domain.
   */
  public void setReadOnly(boolean readOnly)
  {
    boolean enable = !readOnly;
    
    DtuUtil.editSetEditable( txtAttrName, enable );

    enableQueryColumn(enable);
    queriableCB.setEnabled( enable );
    
    rbWhileNew.setEnabled(enable);rbAlways.setEnabled(enable); rbNever.setEnabled( enable );
    
    mappingCB.setEnabled( enable );
    selectedCB.setEnabled( enable );
    discrColumnCB.setEnabled( enable );
    historyCB.setEnabled(enable);
    historyCombo.setEnabled(enable);
    txtValue.setEnabled(enable);
    lblValue.setEnabled(enable);
    
    lblxmlDomainType.setEnabled(enable);
    attrDomainCombo.setEnabled(enable);
  }

  /** overridden */
  public void focusGained( FocusEvent e ) 
  {
    // Records the type shown when the editor gains focus, so actionPerformed can ignore events
    // that do not change it.
    if(e.getSource() == domainComboFocusObject)
      mCurrentType = domainCombo.getSelectedItem();
  }
  
  /** overridden */
  public void focusLost( FocusEvent e ) 
  {
    if(e.getSource() == domainComboFocusObject)
    {

    }  
  }

  /** overridden */
  public void actionPerformed( ActionEvent e ) 
  {
     // Runs only when the selection differs from mCurrentType, and a null mCurrentType always
     // counts as a change. A domain applies its defaults; otherwise an entity attribute reapplies
     // the entity's.
     if ( e.getSource() == domainCombo ) 
     {
        if((mCurrentType == null) || !mCurrentType.equals(domainCombo.getSelectedItem()))
        {
            Object attrType = getFieldType();
            if ( attrType instanceof JboDomain )
                enableDomainFilter((JboDomain)attrType);
            else if ( theObject != null && ((JboViewAttr)theObject).getEntityAttr() != null )
              enableEntityAttrFilter( ((JboViewAttr)theObject).getEntityAttr());
              
            // enable/disable the expression panel
            int index = domainCombo.getSelectedIndex();
            Object dom = getFieldType();
            // The query column stays disabled for a domain type and otherwise follows the mapping
            // box.
            boolean bEnable = (dom instanceof JboDomain) ? false : mappingCB.isSelected();
            
            enableQueryColumn(bEnable);        
    
            // Choosing "Array" shows the element type selector with the number type preselected.
            // Choosing a domain locks the XML domain combo at its first item.
            if ((dom!=null) && (dom.equals("Array")))
            {
              setElementTypeVisible(true);
              selectElementType(Res.getString(Res.NUMBER));                      
              attrDomainCombo.setEnabled(true);
            }
            else
            {
              setElementTypeVisible(false);
              if(dom instanceof JboDomain)
              {
                  attrDomainCombo.setSelectedIndex(0);
                  attrDomainCombo.setEnabled(false);
              }  
              else
              {
                  attrDomainCombo.setEnabled(true);
              }
            }
            
            // For a non persistent attribute whose query column is disabled, a string type
            // immediately sets the column type suggested by the type map.
            if ((theObject != null) && !theObject.isPersistent() && !bEnable && (dom instanceof String))
            {
               String suggestedType = mApp.getDTTypeMap().attrTypeToColumnType((String) dom);
               theObject.setColumnType(suggestedType);
               txtColumnType.setText(suggestedType);                                     
            }
            // Storing the new selection makes repeated events for the same type do nothing.
            mCurrentType = domainCombo.getSelectedItem();
        }
     }
     else if ( e.getSource() == editExpressionBtn ) 
      openExpressionEditor( theObject );
     else if ( e.getSource() == discrColumnCB )
     {
       // After the superclass handles the box, checking it preselects VO and clears EO. EO stays
       // disabled without an entity attribute.
       super.actionPerformed(e);
       JboEntityAttr eAttr = (theObject != null) ? ((JboViewAttr)theObject).getEntityAttr() : null;     
       boolean isDiscr = discrColumnCB.isSelected();
       rbDiscrVO.setEnabled( isDiscr );
       rbDiscrEO.setEnabled( isDiscr && eAttr != null );
       rbDiscrVO.setSelected( isDiscr );
       rbDiscrEO.setSelected( false );             
     }
     else if ( e.getSource() == sdoCB )
         enableSdoPanel( (JboViewAttr)theObject );
     else
       super.actionPerformed(e);
  }
  
  // disables components to display the defaults
  public void enableDomainFilter(JboDomain domain) 
  {
    // The domain's column type and queriable flag are shown, and the queriable box is locked when
    // the domain is queriable.
    txtColumnType.setText(domain.getColumnType());
    queriableCB.setSelected(domain.isQueriable());
    queriableCB.setEnabled(!domain.isQueriable());
    
    // Update flag 1 selects while new and disables always. Flag 2 selects always. Any other value
    // selects never and disables the other two buttons.
    switch(domain.getUpdateableFlag())
    {
      case 1: // while new
        rbWhileNew.setSelected(true);rbAlways.setEnabled(false);
        break;
      case 2: // always
        rbAlways.setSelected(true);
        break;
      default:
        rbNever.setSelected(true);rbAlways.setEnabled(false);rbWhileNew.setEnabled(false);
        break;
    }
  }
  
  public void enableEntityAttrFilter( JboEntityAttr eAttr) 
  {
     // Entity based attributes cannot change type, domain or expression. Their queriable box is
     // editable only when the entity attribute is queriable.
     domainCombo.setEnabled(false);browserDomainBtn.setEnabled(false);
     txtColumnType.setText(eAttr.getColumnType());
     queriableCB.setSelected(eAttr.isQueriable());
     queriableCB.setEnabled(eAttr.isQueriable());
     columnExpressionType.setEnabled(false);
     
     historyCB.setSelected(eAttr.isHistoryColumn()); 
     fillHistoryCombo(historyCB.isSelected(), eAttr.getUpdateableFlag()==1);
     
     // A history column also locks the update buttons, the key box and the discriminator box.
     if (historyCB.isSelected())
     {
        rbWhileNew.setEnabled(false); rbAlways.setEnabled(false); rbNever.setEnabled(false);
        primaryKeyCB.setEnabled(false);discrColumnCB.setEnabled(false);
     }
      
     // Applies the same update flag mapping as enableDomainFilter, using the entity attribute's
     // flag.
     switch(eAttr.getUpdateableFlag())
     {
          case 1: // while new
            rbWhileNew.setSelected(true);rbAlways.setEnabled(false);
            break;
          case 2: // always
            rbAlways.setSelected(true);
            break;
          default:
            rbNever.setSelected(true);rbAlways.setEnabled(false);rbWhileNew.setEnabled(false);
            break;
      }    
  }

  /** persistentCB stateChanged */
  protected void persistentCB_itemStateChanged( ItemEvent e )
  {
    // The query column always follows the mapping box. The column type is then rewritten only for
    // a non entity attribute that is mapped, or for a transient entity attribute whatever the box
    // shows.
    boolean bEnable = mappingCB.isSelected();
    
    enableQueryColumn(bEnable);        

    if ( theObject instanceof JboViewAttr )
    {
      // if it's not an entity attribute, then bEnable applies
      JboEntityAttr eAttr = ((JboViewAttr)theObject).getEntityAttr();
      // if it's an entity attribute, it applies only when not persistent
      bEnable = eAttr != null ? !eAttr.isPersistent() : bEnable;
    }
    
    // only update the column type once the panel has been entered
    if (bEnable && isEntered())
    {
      Object dom = getFieldType();
      if (dom instanceof JboDomain)
        // we can always load a domain from the IDE side
        txtColumnType.setText(((JboDomain)dom).getColumnType());        
      else
      {
        String typeStr = mApp.getDTTypeMap().attrTypeToColumnType( dom.toString() );
        if ( typeStr != null )
          txtColumnType.setText( typeStr );        
      }
    }
  }
  
  /** persistentCB focusLost */
  protected void persistentCB_focusLost( FocusEvent e ) 
  {
  }
  
  /** overridden */
  public void itemStateChanged( ItemEvent e )
  {
    // An XSD type change re-evaluates the value attribute row. For other sources, a newly selected
    // item enables the expression only for mapped non domain types, and the superclass then
    // handles the event.
    if ( e.getSource() == xsdCombo )
       enableAttrCombo( (JboViewAttr)theObject );
    else
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        int index = domainCombo.getSelectedIndex();
        Object dom = getFieldType();
        boolean bEnable = (dom instanceof JboDomain) ? false : mappingCB.isSelected();
        columnExpressionType.setEditable(bEnable);
        columnExpressionType.setEnabled(bEnable);
      }

      super.itemStateChanged( e );
    }
  }

  void fillHistoryCombo( boolean bAdd, boolean bWhileNew )
  {
    // The listener is removed before clearing so that removing items does not call
    // itemStateChanged.
    historyCombo.removeItemListener(this); 
    DtuUtil.comboRemoveAllItems(historyCombo);
    if (bAdd)
    {
      String sqlType = null;
      Object fieldType = getFieldType();  
      // Only string types are looked up; a domain type yields no entries.
      if (fieldType != null && (fieldType instanceof String))
      {
        String attrType = mApp.getDTTypeMap().javaTypeToAttrType((String)fieldType);
        sqlType = mApp.getDTTypeMap().attrTypeToSQLType(attrType);
      }   
      if (sqlType != null)
      {
        int sqlTypeId = mApp.getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
        // Date types offer the creation or modification date entry, and character types the
        // creation or modification user entry, chosen by the while new flag. Other types leave the
        // combo empty.
        if (JboTypeMap.isDateType(sqlTypeId))
          if (bWhileNew)
            historyCombo.addItem(Res.getString(Res.HISTORY_DATE_CREATE));
          else
            historyCombo.addItem(Res.getString(Res.HISTORY_DATE_MODIFY));          
        else if (JboTypeMap.isCharType(sqlTypeId))
          if (bWhileNew)
            historyCombo.addItem(Res.getString(Res.HISTORY_USER_CREATE));
          else
            historyCombo.addItem(Res.getString(Res.HISTORY_USER_MODIFY));             
      }
    }
  }

  /**
   * Enables or disables the expression, column type and alias fields together. enableColumnType
   * may still keep the column type disabled.
   */
  void enableQueryColumn(boolean bEnable)
  {
    columnExpressionLabel.setEnabled(bEnable);
    columnExpressionType.setEnabled(bEnable);
    columnExpressionType.setEditable(bEnable);
    enableColumnType(bEnable);
    txtColumnName.setEnabled(bEnable); 
    lblColumnName.setEnabled(bEnable);   
    DtuUtil.editSetEditable(txtColumnName,bEnable);
  } 
  
  /**
   * An attribute backed by an entity attribute keeps its column type disabled whatever bEnable
   * asks.
   */
  private void enableColumnType(boolean bEnable)
  {
    lblColumnType.setEnabled(bEnable); 
    txtColumnType.setEnabled(bEnable);
    
    JboAttribute attr = theObject;
    if (attr instanceof JboViewAttr)
    {
      JboViewAttr qAttr = (JboViewAttr)attr;
      JboEntityAttr eAttr = qAttr.getEntityAttr();
      if (eAttr != null)
      {
        lblColumnType.setEnabled(false);
        txtColumnType.setEnabled(false);      
      }
    }
  }
  
  /**
   * Set true by jbInit when the panel is built without an attribute.
   */
  boolean bCreateCalculated = false;

  /** intance variables */
  JboAttribute theObject = null;
  JboPackage theParent;
  ArrayList theOtherAttrs = null;
  
  JLabel columnExpressionLabel = new JLabel();
  /**
   * Holds the SQL expression. enableQueryColumn and itemStateChanged toggle both its enabled and
   * editable state.
   */
  JTextArea columnExpressionType = new DtcTextArea();
  JScrollPane columnExpressionTypeScroller = new JScrollPane();
  protected JCheckBox passivateCB = new JCheckBox();
  JCheckBox selectedCB = new JCheckBox();
  
  // added for sdo
  JCheckBox sdoCB = new JCheckBox();
  /**
   * Shown only for SDO generated views, by updateControls.
   */
  JPanel sdoPanel = new JPanel();
  JLabel lblXsd = new JLabel();
  /**
   * Item 0 is null; every other item is an XsdComboItem.
   */
  JComboBox xsdCombo = new JComboBox();
  JLabel lblAttr = new JLabel();
  /**
   * Item 0 is null; every other item is a character typed attribute of the owning view.
   */
  JComboBox attrCombo = new JComboBox();  
  // added for sdo end

  ButtonGroup discrRBGroup = new ButtonGroup();
  /**
   * Both discriminator buttons belong to discrRBGroup, so at most one is selected.
   */
  protected JRadioButton rbDiscrVO = new JRadioButton();
  protected JRadioButton rbDiscrEO = new JRadioButton();
  protected JPanel discrPanel2 = new JPanel();
  
  /**
   * Wraps a qualified type name in the "{namespace}local" form read by QName.valueOf. The combo
   * displays the local part, so "{urn:x}Money" shows as "Money", while getValue returns the full
   * string.
   */
  private class XsdComboItem
  {
    private String _shortName;
    private String _longName;
    
    private XsdComboItem( String qNameAsString )
    {
      _longName = qNameAsString;
      QName qName = QName.valueOf( qNameAsString );
      _shortName = qName.getLocalPart();
    }
    
    public String toString()
    {
      return _shortName;
    }
    
    private String getValue()
    {
      return _longName;
    }
    
    /**
     * Overloads rather than overrides Object.equals. It compares the full qualified name with the
     * given string and is true when isStringValueChanged reports no change.
     */
    private boolean equals( String qNameAsString )
    {
      return !(JboUtil.isStringValueChanged( _longName, qNameAsString ));
    }
    
  } // end private class XsdComboItem

  /**
   * The editor component of domainCombo, used to filter focus events.
   */
  Component domainComboFocusObject;

  /**
   * Type selection last seen by focusGained or actionPerformed, used to detect real type changes.
   */
  Object mCurrentType;

}
