package oracle.jbo.dt.ui.domain;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Settings page of the domain wizard. It reuses the attribute settings panel, hides the parts a
 * domain has no use for, and listens to domainCombo so the column type follows the chosen domain
 * type.
 */
public class DOSingleAttrPanel extends DOAttrSettingsPanel implements
  java.awt.event.ItemListener
{
  DOWizard myWizard;
  String   currType;
  JboDomain myDomain;  
  JboApplication mApp;
  public DOSingleAttrPanel(DOWizard theWizard, JboDomain theDomain, JboApplication app)
  {
    // The fields below are only set after super() returns, so the superclass constructor runs
    // before myWizard, mApp and myDomain are assigned.
    super(theWizard, theDomain);
    try
    {
      myWizard = theWizard;
      mApp = app;
      myDomain = theDomain;
      currType = (theDomain != null) ? theDomain.getType() : null;
      // jbInit must run before the check boxes are filled in, because it rebuilds the layout and
      // would otherwise act on the default state.
      jbInit(); // need to override some methods

      if (theDomain != null && theDomain.getName() != null)
        { // use existing domain
        theObj = theDomain;
        primaryKeyCB.setSelected(theDomain.isPrimaryKey());
        queriableCB.setSelected(theDomain.isQueriable());
        persistentCB.setSelected(theDomain.isPersistent());    
        uniqueCB.setSelected(theDomain.isUnique());    
        mandatoryCB.setSelected(theDomain.isNotNull());
        discrColumnCB.setSelected(theDomain.isDiscrColumn());
        retrievedOnInsertCB.setSelected(theDomain.isRetrievedOnInsert());
        retrievedOnUpdateCB.setSelected(theDomain.isRetrievedOnUpdate());
        // updateable flag: 1 = while new, 2 = always, otherwise never
        switch (theDomain.getUpdateableFlag())
        {
          case 1:
          {
            rbWhileNew.setSelected(true);
            break;
          }
          case 2:
          {
            rbAlways.setSelected(true);
            break;
          }
          default:
          {
            rbNever.setSelected(true);
          }
        }
        // check for domain initiated from a wizard
        if (theWizard != null && theWizard.isTypeModifiable()) 
        {
          // the type field is modifiable
          lblAttrType.setEnabled(true);
          domainCombo.setEnabled(true);       
          domainCombo.addItemListener(this); // Add the itemListener.
          browserDomainBtn.setEnabled(true);
        }
        else
        {
          // the type field is not modifiable
          domainCombo.setEnabled(false);
          browserDomainBtn.setEnabled(false);
          lblAttrType.setEnabled(false);
        }        
        // This is set last and directly, so no listener-driven column type replaces the domain's
        // own value.
        setColumnType(theDomain.getColumnType());         
      }
      else
      {
        // create a domain with defaults
        setPrimaryKeyDefaulting(); // set the defaults for PrimaryKey.
        queriableCB.setSelected(true);
        persistentCB.setSelected(true);
        uniqueCB.setSelected(false);
        mandatoryCB.setSelected(false);
        discrColumnCB.setSelected(false);      
        // A new domain always gets the listener, so choosing a type fills in the column type.
        domainCombo.addItemListener(this); // Add the itemListener.

      }
      // removing some items from the GUI of the super class
      
      attrCheckPanel.remove(mappingCB);
      attrCheckPanel.remove(effectiveDateCB);
      attrCheckPanel.remove(effDateBtnGrpPanel);
      attrCheckPanel.remove(attrHistoryPanel);
      attrCheckPanel.remove(discrPanel);
    }
    catch(Exception e)
    {
      // Any failure while building the panel is only printed, so the panel can still be shown
      // partly initialised.
      e.printStackTrace();
    }
  }     
 
  protected void jbInit() throws Exception
  {
    super.jbInit();
    attributePanel.setBorder(createComponentBorder(Res.getString(Res.ATTRIBUTE_VALUE)));    
    //remove Domains portion
    lblAttrName.setVisible(false);
    txtAttrName.setVisible(false);
    remove(lblAttrName);
    remove(txtAttrName);
    //remove ColumnName portion
    lblColumnName.setVisible(false);
    txtColumnName.setVisible(false);
    remove(lblColumnName);
    remove(txtColumnName);
    // remove ChangeIndicator Check box
    changeIndicatorCB.setVisible(false);
    remove(changeIndicatorCB);
    // remove change history portion
    historyCB.setVisible(false);
    historyCombo.setVisible(false);
    remove(historyCB);
    // remove precision check box
    precisionCB.setVisible(false);
    remove(precisionCB);   
    // remove fixes lenh/precision/scale field 
    txtColumnType.setVisible(false);
    remove(txtColumnType);
    // instead of the above field make the combo box 
    // editable also
    columnTypeCombo.setEditable(true);  // make it editable 
    // The editable combo takes the grid cell (3,0) of the removed fixed column type field, so
    // typed and picked column types share one control.
    columnPanel.add(columnTypeCombo,  new GridConstraints(3, 0, 1, 1, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              new Insets(0,12,0,24), 0, 0));
    // setting the name/tooltip of the editing field of the combo
    // because of the "labelFor" in the columnType label
    ResourceUtils.resLabel(lblColumnType, columnTypeCombo.getEditor().getEditorComponent(), Res.getString(Res.TYPE2_));
    columnTypeCombo.setToolTipText(Res.getString(Res.TIP_COLUMN_TYPE));
  
    // removing the value/ editExpression portion
    lblValue.setVisible(false);
    remove(lblValue);
    txtValue.setVisible(false);
    remove(txtValue);
    editExpressionBtn.setVisible(false);

    remove(editExpressionBtn);
    //remove the isLiteral Radio Button's group
    lblisLiteralRBGroup.setVisible(false);
    remove(lblisLiteralRBGroup);
    isLiteralGrpPanel.setVisible(false);  
    // remove the mapping button
    mappingCB.setVisible(false);
    // remove the eefective date radiobutton's group
    effectiveDateCB.setVisible(false);
    effDateBtnGrpPanel.setVisible(false);
    // remove the atter. historyu group box
    attrHistoryPanel.setVisible(false);    
    // let's move the checkboxes to the upper side (place of dropped mapping)
    attrCheckPanel.add(discrColumnCB, new GridConstraints(0, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                               new java.awt.Insets(0, 0, 0, 0), 0, 0));   
  }
  
  protected void persistentCB_itemStateChanged(ItemEvent e)
  {
     // enable or disable the type camo based on the itemstate change of the persistentCB
     columnTypeCombo.setEnabled(persistentCB.isSelected());
     // calling the super's corresponding method
     super.persistentCB_itemStateChanged(e);     
  }
  
  /************************************************************************/
  /* Called by the dialog when the panel is about to be displayed */
  public void enter(NamedObject obj)
  {
    //hide the value field
    txtValue.setVisible(false);
    lblValue.setVisible(false);
    String colType = null;
    // This is read before super.enter runs, so the check reflects the state before this entry. The
    // column type is seeded only on the first entry and never overwrites an edited value later.
    boolean isNotEntered = !isEntered();
    super.enter(obj);
    if (isNotEntered) 
    {
      if (myDomain != null)
        setColumnType(myDomain.getColumnType());
      else if (columnTypeCombo.getItemCount() > 0)    
        setColumnType((String) columnTypeCombo.getItemAt(0)); 
    }
  }  
    
  public boolean leave(int iChoice)
  {
      String newType = getSelectedDomainType();
      if( null != newType) newType = newType.trim();

      //Check the domain_name is empty or not
      if (null == newType || newType.length() == 0) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_DOMAIN_TYPE), null);
        return false;
      }
      if (myWizard == null || myWizard.isEditWizard()) 
      {
           // check whether type is changed
           if (! currType.equals(newType) && ! myDomain.getType().equals(newType))
           {
              // A reply of 8 vetoes leaving the page and leaves currType unchanged.
              if(DtuUtil.messageBox(this, Res.getString(Res.VERIFY_MODIFYING_TYPE), 12, 3) == SysIde.BTN_No)
                return false;
              currType = newType;
           }
      }
      return super.leave(iChoice);
  }

  public boolean onFinish(NamedObject object)
  {
    JboDomain domain = (JboDomain)object;
    // copy settings to Attribute
    domain.setType(getSelectedDomainType());
    // This is the reverse of the constructor's switch: never = 0, while new = 1, always = 2.
    if(rbNever.isSelected())
      domain.setUpdateableFlag((byte) 0);
    else if(rbWhileNew.isSelected())
      domain.setUpdateableFlag((byte) 1);
    else
      domain.setUpdateableFlag((byte) 2);     
    domain.setPrimaryKey(primaryKeyCB.isSelected());
    domain.setPersistent(persistentCB.isSelected());
    domain.setNotNull(mandatoryCB.isSelected());
    domain.setDiscrColumn(discrColumnCB.isSelected());
    domain.setRetrievedOnInsert(retrievedOnInsertCB.isSelected());
    domain.setRetrievedOnUpdate(retrievedOnUpdateCB.isSelected());    
    // For a non-persistent domain, queriable, unique and column type are left as they were on the
    // object.
    if (persistentCB.isSelected())
      {
        domain.setQueriable(queriableCB.isSelected());
        domain.setUnique(uniqueCB.isSelected());
        domain.setColumnType((String) columnTypeCombo.getEditor().getItem());
    }   
    return true;
  }
  
  private String getSelectedDomainType()
  {
    Object sel = domainCombo.getSelectedItem();
    return (sel == null) ? null : sel.toString();
  }

  public void setColumnType(String newType)
  {
     // because of editable combox box the setSelectedItem does not work
     Component cmp = columnTypeCombo.getEditor().getEditorComponent();
     // Writing straight to the editor is needed because setSelectedItem has no effect on this
     // editable combo.
     if (cmp instanceof javax.swing.text.JTextComponent)
       ((javax.swing.text.JTextComponent)cmp).setText(newType);
     else
       columnTypeCombo.getEditor().setItem(newType);
  }
  
  public String getFieldLabel()
  {
  	// This reads the hidden name field, so its value comes only from what the superclass put
  	// there.
  	return txtAttrName.getText();
  }
  /************************************************************************/
    protected Object getFieldType()
    {
        Object fieldType = domainCombo.getSelectedItem();
        // Object references are resolved against mApp. Any other item, for example a plain type
        // name string, is returned unchanged.
        if(fieldType instanceof JboObjectReference)
           fieldType = (((oracle.jbo.dt.objects.JboObjectReference)fieldType).getReferencedObject(mApp));
           
        return fieldType;
    }

    /*
     * Required for ItemListener interface to handle changes to the domain 
     * combo box.
     *
     * Checks whether the itemStateChanged event is raised for the
     * domainCombo. Called from Subclasses with both DomainCombo and DatabaseCombo.
     */
    public void itemStateChanged(ItemEvent e) 
    {
      // The column type list is refilled for every event, before the source is checked.
      PopulateColumnTypeCombo();
      if(e.getSource().equals(domainCombo))
      {
          Object dom = getFieldType();
          if(dom instanceof JboDomain)                                       // Set column type to domain-column-type
          {
              setColumnType(((JboDomain)dom).getColumnType());
              DtuUtil.editSetEditable( txtColumnType, false );
          }
          else if(dom.equals(Res.getString(Res.ARRAY)))
              setColumnType(getFieldLabel().toUpperCase() + Res.getString(Res.ARRAY_TYPE_SUFFIX));   //for Array - name_array
          else 
          {
              DtuUtil.editSetEditable( txtColumnType, txtColumnName.isEditable());       // for non-array types
              // Other types map through the application's type map, e.g. the attribute type name
              // to its default column type.
              columnTypeCombo.setSelectedItem(mApp.getDTTypeMap().attrTypeToColumnType((String)dom));
          }
      }
    }
    public String getPanelName()
    {
       return Res.getString(Res.SINGLE_ATTR_SETTINGS);
    }
    
    // Add the default attribute to the tree.
    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
    {
        // Format the text to build the tree, funtion use MessageFormat to finish it.
        summaryTree.addChild(pageNode,
                new SysStructureNode(Res.format(Res.TREE_DOMAIN_TYPE, domainCombo.getSelectedItem()), 9));
    }
    // Domain has no mapping  and usage combo boxes 
    // the combos set skipped
    protected void PopulateAttrTypeCombo()
    {
     // use a flag to remove the itemChange event handler
     // otherwise during the event some elements are not filled
     // in yet
     boolean addListener = domainCombo.isEnabled();
     // The listener is detached only when the combo is enabled, since that is when it may be
     // attached. Refilling with it attached would call itemStateChanged on a half-filled list.
     if (addListener)
     {
        domainCombo.removeItemListener(this); 
     }   
     super.PopulateAttrTypeCombo();
     if (addListener)
     {
        domainCombo.addItemListener(this); 
     }
    }
   
}
