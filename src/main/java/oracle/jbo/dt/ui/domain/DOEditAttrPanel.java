/*
 * A concrete wizard panel that edits one domain attribute. The constructor hides or removes the
 * inherited controls that don't apply. It then refills the type combo from the application's
 * types, without a few kinds and without the domain itself, and then starts listening for type
 * changes. updateControls loads an attribute into the controls, while updateAttribute and onFinish
 * write the controls back. The selectedDomainType field is shared state: it tracks whether the
 * chosen type is another domain. getFieldType sets it, and itemStateChanged, updateAttribute and
 * the element-type list read it. The column type is read and written as the editor text of an
 * editable combo.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.ListModel;
import javax.swing.text.JTextComponent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/**
 * A GUI class to specify attribute details.
 */
public class DOEditAttrPanel extends DOAttrSettingsPanel implements ItemListener
{
  JboApplication mApp;

  public DOEditAttrPanel(DOWizard theWizard, JboDomain theDomain, JboApplication app)
  {
    super(theWizard, theDomain);
    try
    {
      mApp = app;

      jbInit();

      if (theDomain != null)
        theObj = theDomain;

      primaryKeyCB.setVisible(false);
      persistentCB.setVisible(false);
      uniqueCB.setVisible(false);
      mandatoryCB.setVisible(false);
      discrColumnCB.setVisible(false);
      
      attrUpdatePanel.setVisible(false);
      refreshPanel.setVisible(false);
      
      txtValue.setVisible(false);
      editExpressionBtn.setVisible(false);
      lblValue.setVisible(false);
      topRightPanel.setVisible(false);
      browserDomainBtn.setVisible(false);

      effectiveDateCB.setVisible(false);
      effDateBtnGrpPanel.setVisible(false);
      attrHistoryPanel.setVisible(false);
      
      rbLiteral.setVisible(false);
      rbExpression.setVisible(false);
      lblisLiteralRBGroup.setVisible(false);
      
      // Because this prefills the type combo, the inherited enter() sees a non-empty list and
      // skips its fixed list of type names.
      DtuUtil.fillAttrTypes(app, domainCombo, null, false);
      domainCombo.removeItem("RAW");
      domainCombo.removeItem("Raw");
      domainCombo.removeItem("RowID");
      domainCombo.removeItem("Object");
      domainCombo.removeItem("REF");
      if (theDomain != null)
      {
        // Removes the domain being edited, so it can't be chosen as its own type.
        removeThisDomain(domainCombo, theDomain);
      }

      // The listener is registered only after filling, so the addItem and removeItem calls above
      // don't trigger itemStateChanged.
      domainCombo.addItemListener(this);

      attrCheckPanel.remove(effectiveDateCB);
      attrCheckPanel.remove(effDateBtnGrpPanel);
      attrCheckPanel.remove(attrHistoryPanel);
      attrCheckPanel.remove(discrPanel);
      
      final GridConstraints GBCONS_CHECK = new GridConstraints(1, 3, 1, 1, 1.0, 0.0, GridConstraints.WEST,
                                                     GridConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0);
      // The check box is added back with its own constraints after the other check-panel entries
      // are taken out.
      attrCheckPanel.add(queriableCB, GBCONS_CHECK);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void updateControls(JboDomainAttr attr)
  {
    // Reset so that a domain from a previously shown attribute doesn't carry over.
    selectedDomainType = null;

    if (attr == null)
    {
      setFieldLabel("");
      setColumnName("");
      setFieldType(Res.getString(36));      
      setColumnType(Res.getString(Res.VARCHAR2));
      txtValue.setText("");
      queriableCB.setSelected(false);
    }
    else
    {
      setFieldLabel(attr.getName());
      selectedDomainType = attr.getDomain();
      if (selectedDomainType != null)
      {
        setFieldType(selectedDomainType.getFullClassName());
        // The attribute's own column type takes precedence over the domain's.
        String colType = attr.getColumnType();
        if (colType != null)
          setColumnType(colType);
        else
          setColumnType(selectedDomainType.getColumnType());
        // The check box is both checked and enabled from the domain's flag, so a non-queryable
        // domain can't be made queryable here.
        queriableCB.setSelected(selectedDomainType.isQueriable());
        queriableCB.setEnabled(selectedDomainType.isQueriable());
      }
      else
      {
        setFieldType(attr.getType());
        setColumnType(attr.getColumnType());
        queriableCB.setSelected(attr.isQueriable());
        queriableCB.setEnabled(domainCombo.isEnabled());
      }

      String colName = attr.getColumnName();
      // A missing or empty column name is derived from the attribute name, which was placed in the
      // hidden name field above.
      if(null == colName || colName.length() == 0)
      {
        colName = DtuUtil.getDbName(mApp, getFieldLabel());
      }
      setColumnName(colName);

      // If Array, display element type
      if(attr.getType().equals("Array"))
      {
        setElementTypeVisible(true);
        selectElementType(attr.getElemTypeName());
      }
      else
      {
        setElementTypeVisible(false);
      }
    }
  }

  protected void fillElementType(boolean bAdd)
  {
    // The panel is detached as a listener before clearing and refilling, so those changes raise no
    // callbacks from this combo.
    elemTypeCombo.removeItemListener(this);
    DtuUtil.comboRemoveAllItems(elemTypeCombo);
    DtuUtil.fillAttrTypes(mApp, elemTypeCombo, null, false);
    
    if (selectedDomainType != null)
    {
      removeThisDomain(elemTypeCombo, selectedDomainType);
    }
  }
  
  protected void setElementTypeVisible(boolean show)
  {
    if(show)
    {
      fillElementType(false);
      // When there is more than one type, the entry at index 1 is preselected, not the first
      // entry.
      if(elemTypeCombo.getItemCount()>1)
      {
        elemTypeCombo.setSelectedIndex(1);
      }
    }

    lblElemType.setVisible(show);
    elemTypeCombo.setVisible(show);
    browserElemTypeBtn.setVisible(show);
  }
    
  void updateAttribute(JboDomainAttr attr)
  {
    try
    {
      Object dom = getFieldType();
      // The string forms are compared. If the combo still shows the current domain, it is kept.
      // Otherwise the text is treated as a plain type name, which must be a valid full name.
      if(selectedDomainType != null && selectedDomainType.toString().equals(dom.toString()))
      {
        attr.setDomain(selectedDomainType);
      }
      else
      {
        if (!JboNameUtil.isFullNameValid((String)dom))
          throw new JboException(Res.getString(Res.INVALID_ATTR_NAME));

        attr.setDomain(null);
        attr.setType((String)dom);
      }

      if(dom.equals("Array"))
      {
        Object selType = elemTypeCombo.getSelectedItem();
        if(selType instanceof JboObjectReference)
        {
          attr.setElemTypeName(((JboObjectReference)selType).getReferencedObjectFullName());
        }
        else
        {
          attr.setElemTypeName(selType.toString());
        }
      }
    }
    catch (JboException e)
    {
      // A JboException reaches the caller. Other exceptions are only printed, and the column
      // settings below are still written.
      throw e;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // These three writes run even after a non-JboException was caught above.
    attr.setColumnName( getColumnName() );
    attr.setColumnType( getColumnType(), mApp );
    attr.setQueriable( queriableCB.isSelected() );    
  }

  public String getFieldLabel()
  {
    return txtAttrName.getText();
  }

  public String getColumnName()
  {
    return txtColumnName.getText();
  }
  
  protected Object getFieldType()
  {
    Object fieldType = domainCombo.getSelectedItem();
    // Resolving a reference also records it as selectedDomainType, which updateAttribute and
    // itemStateChanged depend on.
    if(fieldType instanceof JboObjectReference)
    {
      fieldType = ((JboObjectReference)fieldType).getReferencedObject(mApp);
      selectedDomainType = (JboDomain)fieldType;
    }
    // Maybe it changed from a domain to the same domain ?
    else if(selectedDomainType != null && fieldType.equals(selectedDomainType.getName()))
    {
      fieldType = selectedDomainType;
    }

    return fieldType;
  }

  public void setFieldLabel(String newLabel)
  {
    txtAttrName.setText(newLabel);
  }

  public void setColumnName(String newLabel)
  {
    txtColumnName.setText(newLabel);
  }

  protected void setFieldType(Object newType)
  {
    if(newType instanceof String)
    {
      String type = (String)newType;
      // A dotted name is matched against each item's string form, so the matching item object
      // itself is selected. For example, "pkg.MyDom" selects the reference item whose toString is
      // "pkg.MyDom".
      if(type.indexOf('.')>0)
      {
        for(int i=0; i<domainCombo.getItemCount(); i++)
          if(domainCombo.getItemAt(i).toString().equals(type))
            newType = domainCombo.getItemAt(i);
      }
    }
    domainCombo.setSelectedItem(newType);
  }

  public String getColumnType()
  {
    // The combo is editable, so the editor text is read. This captures a value that has been typed
    // but not yet committed as the selection.
    Component cmp = columnTypeCombo.getEditor().getEditorComponent();
    if(cmp instanceof JTextComponent)
      return (((JTextComponent)cmp).getText());
    else
      return (String)columnTypeCombo.getEditor().getItem();
  }

  public void setColumnType(String newType)
  {
    // The value goes straight into the editor, so a type that isn't in the list can still be
    // shown.
    Component cmp = columnTypeCombo.getEditor().getEditorComponent();
    if(cmp instanceof JTextComponent)
      ((JTextComponent)cmp).setText(newType);
    else
      columnTypeCombo.getEditor().setItem(newType);
  }

  void enableControls(boolean bEnable)
  {
    columnTypeCombo.setEnabled(bEnable);
    queriableCB.setEnabled(bEnable);
    txtColumnType.setEnabled(bEnable);
    txtColumnName.setEnabled(bEnable);
    lblColumnName.setEnabled(bEnable);
    lblColumnType.setEnabled(bEnable);
    domainCombo.setEnabled(bEnable);
    browserDomainBtn.setEnabled(bEnable);
    lblAttrType.setEnabled(bEnable);
  }

  protected void jbInit() throws Exception
  {      
    // The labels are bound to the editor components before super.jbInit() builds the layout.
    ResourceUtils.resLabel(lblAttrType, domainCombo.getEditor().getEditorComponent(),Res.getString(Res.TYPE_));
    ResourceUtils.resLabel(lblColumnType, columnTypeCombo.getEditor().getEditorComponent(),Res.getString(Res.TYPE2_));
    
    super.jbInit();
    attributePanel.setBorder(createComponentBorder(Res.getString(Res.ATTRIBUTE_SETTINGS)));
    
    lblAttrName.setVisible(false);
    txtAttrName.setVisible(false);
    remove(lblAttrName);
    remove(txtAttrName);

    changeIndicatorCB.setVisible(false);
    remove(changeIndicatorCB);

    precisionCB.setVisible(false);
    remove(precisionCB);

    historyCB.setVisible(false);
    historyCombo.setVisible(false);
    remove(historyCB);

    GridBagConstraints newGBC = new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridConstraints.WEST,
                                                    GridConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0);
                                
    ((GridBagLayout)attrCheckPanel.getLayout()).setConstraints(queriableCB, newGBC);

    txtColumnType.setVisible(false);
    remove(txtColumnType);
    
    // The combo is editable so that the user can type any column type, and it is placed where the
    // hidden text field was.
    columnTypeCombo.setEditable(true);
    columnPanel.add(columnTypeCombo, new GridConstraints(3, 0, 1, 1, 1.0, 1.0, GridConstraints.WEST,
                                                     GridConstraints.HORIZONTAL, new Insets(0, 12, 0, 2), 0, 0));
    columnTypeCombo.setToolTipText(Res.getString(Res.TIP_COLUMN_TYPE)); 
  }

  public boolean onFinish( NamedObject object )
  {
    // The panel's object is used as the attribute being edited.
    JboDomainAttr domain = (JboDomainAttr) object;

    try
    {
      Object selDomain = domainCombo.getSelectedItem();
      String domType = null;
      // A plain string sets the type. A reference sets the domain only if it resolves against the
      // owning object. If it doesn't resolve, neither the type nor the domain changes.
      if(selDomain instanceof String)
        domType = (String)selDomain;
      else if(selDomain instanceof JboObjectReference)
      {
        JboDomain dom = (JboDomain)((JboObjectReference)selDomain).getReferencedObjectNoException(domain.getOwningBaseObject());
        if(dom != null)
        {
          domain.setDomain(dom);
        }
      }

      if(domType != null)
        domain.setType(domType);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    domain.setQueriable( queriableCB.isSelected() );

    String colType = getColumnType();
    String colType2 = (String)columnTypeCombo.getSelectedItem();
    // The column type comes from the editor text, so typed values are kept.
    domain.setColumnType(colType, mApp);
    domain.setColumnName(txtColumnName.getText());
    // Always reports success. Exceptions above are printed, not returned as a failure.
    return true;
  }
  
  public void itemStateChanged(ItemEvent e)
  {
     // This runs for every item event, including deselections and events from other sources, so
     // one type change rebuilds the column types twice.
     PopulateColumnTypeCombo();
     ResourceUtils.resLabel(lblColumnType, columnTypeCombo.getEditor().getEditorComponent(),Res.getString(Res.TYPE2_));
    // Only a new selection in the type combo goes on to adjust the element and column types.
    if(e.getStateChange() == ItemEvent.SELECTED && e.getSource().equals(domainCombo))
    {
      Object dom = getFieldType();
      // Remembers whether an array was shown before, so leaving Array can reset the column type
      // below.
      boolean bArr = elemTypeCombo.isVisible();

      setElementTypeVisible(false);
      if(dom instanceof JboDomain)
      {
        selectedDomainType = (JboDomain)dom;
        // A domain supplies its own column type, and the column text field is made read-only.
        setColumnType( selectedDomainType.getColumnType() );
        DtuUtil.editSetEditable(txtColumnType, false);
      }
      else if(dom.equals("Array"))
      {
        // Add element type field
        setElementTypeVisible(true);
        selectElementType(Res.getString(47));
        // The array column type is the upper-cased attribute name plus a suffix, for example
        // "prices" becomes "PRICES" followed by the suffix.
        setColumnType(getFieldLabel().toUpperCase()+Res.getString(Res.ARRAY_TYPE_SUFFIX));
      }
      else
      {
        selectedDomainType = null;
        DtuUtil.editSetEditable(txtColumnType, txtColumnName.isEditable());
        // When switching away from Array, the array-specific column type is replaced first.
        if(bArr)
        {
          setColumnType(Res.getString(Res.VARCHAR));
        }
        
        // Selects the column type that the application's type map gives for the chosen attribute
        // type.
        columnTypeCombo.setSelectedItem(mApp.getDTTypeMap().attrTypeToColumnType((String)dom));
      }
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.MULTI_ATTR_SETTINGS);
  }
  
  /**
   * The domain chosen as the current attribute's type, or null when a plain type is chosen.
   */
  JboDomain selectedDomainType;

  void removeThisDomain(JComboBox cb, JboDomain dom)
  {
    ListModel model = cb.getModel();
    int size = model.getSize();
    // Only references are resolved, using a null application.
    for(int i=0; i<size; i++)
    {
      Object elem = model.getElementAt(i);
      if(elem instanceof JboObjectReference)
      {
        elem = ((JboObjectReference)elem).getReferencedObject(null);
        if( (elem != null) && (dom.equals(elem)) )
        {
          // Only the first match is removed. Returning right away avoids iterating over a model
          // that has just shrunk.
          cb.removeItem(model.getElementAt(i));
          return;
        }
      }
    }
  }
}
