/*
 * Wizard page for editing the entity's attributes one at a time. The user picks an attribute in a
 * combo box, and an embedded EOAttributePanel edits it. A selection change goes through
 * attrValueChanged, which first commits the attribute shown before through updateCurrentAttr; if
 * that commit fails, the combo goes back to the old attribute. The combo, the embedded panel and
 * currentAttr all work from the attrs list taken from the wizard, and enter rebuilds them from
 * that list. leave and onFinish insist on a primary key and offer a ROWID attribute when the
 * entity has none.
 */
package oracle.jbo.dt.ui.entity;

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
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOEditAttributePanel 
  extends DtuWizardPanel implements ItemListener
{
  private EOWizard theWizard;

  protected JComboBox attrCombo = new JComboBox();
  protected JLabel listLabel = new JLabel();
  protected ArrayList attrs;
  protected JboAttribute currentAttr = null;

  protected EOAttributePanel attrPanel = null;
  boolean bInit = false ;

  public EOEditAttributePanel(EOWizard theWizard)
  {
    super(theWizard);
    this.theWizard = theWizard;
    bCallLeaveOnBack=true;
    try
    {
      // The list is read before the embedded panel is built because that panel is constructed with
      // the same list.
      attrs = theWizard.getAttributesList();
      attrPanel = new EOAttributePanel(theWizard, null, attrs, theWizard.theApp);
      jbInit();
    }
    catch(Exception e)
    {
      // A failure here is only printed, so the page may be left without its embedded panel or
      // layout.
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    
    // Registered before any items exist, so the first addItem in populateAttributeList selects
    // item 0 and already runs attrValueChanged through this listener.
    attrCombo.addItemListener(this);

    ResourceUtils.resLabel(listLabel, attrCombo, Res.getString(Res.SELECT_ATTR)); 

    setLayout(new GridBagLayout());
    add(listLabel,  
        new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
              GridBagConstraints.WEST, GridBagConstraints.NONE,
              new Insets(0, 5, 0, 5), 0, 0)); 

    add(attrCombo,  
        new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              new Insets(0, 5, 0, 5), 0, 0)); 

    // The attribute panel sits in column 1 and spans both rows with weights 1.0. It takes all the
    // extra space, while the label and combo keep their natural size in column 0.
    add(attrPanel, 
        new GridConstraints(0, 1, 2, 1, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
              new Insets(0, 0, 0, 0), 0, 0));

  }

  public void enter(NamedObject obj)
  {
    // Lays out the embedded panel's children at once, before any attribute values are loaded into
    // it.
    attrPanel.mainLayout.layoutContainer(attrPanel);
    populateAttributeList();
    attrValueChanged();
    attrPanel.enter(obj);
    if(theWizard.tableDoesNotExist())
      attrPanel.startAutoColumnTypeMapping();
    super.enter(obj);
  }

  public boolean leave(int fromWhere)
  {
    // With fromWhere 2 the commit still has to succeed, but the check for a non-persistent primary
    // key is skipped and no dialog is shown.
    if(!updateCurrentAttr(fromWhere != 2)) return false;
    // The condition reduces to this: the edit wizard always checks, and the create wizard checks
    // unless fromWhere is 2. An empty attribute list never triggers the check.
    if((theWizard.isEditWizard() || (!theWizard.isEditWizard() &&
        fromWhere != 2)) &&
        theWizard.getAttributesList().size() > 0 &&
        !hasValidPrimaryKeyCheck())
        return false;

    return super.leave(fromWhere);
  }

  public boolean onFinish(NamedObject obj)
  {
    if (theWizard.getAttributesList().size() > 0 && !hasValidPrimaryKeyCheck())
      return false;

    return super.onFinish(obj);
  }

  public EOAttributePanel getAttributePanel()
  {
    return attrPanel;
  }

  public boolean hasValidPrimaryKeyCheck()
  {
    // With no primary key, the page fails if the connection has no ROWID support or the user
    // answers anything but Yes. Otherwise it reuses an existing ROWID attribute or creates one.
    if(!((JboEntity)theWizard.getObject()).hasPrimaryKey())
    {
      if (!((JboEntity)theWizard.getObject()).supportsRowID(theWizard.theApp.getConnection()) ||
          (DtuUtil.messageBox(this, Res.getString(Res.ROWID_AS_PRIMARY_KEY), 12, 
                              3) != SysIde.BTN_Yes))
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.PRIMARY_KEY_ERROR), null);
        attrPanel.updateControls(currentAttr);
        return false;
      }
      try {
        // Existing attributes are found through the entity's extended attribute list, not through
        // attrs.
        JboEntityAttr newAttr = findRowId();
        if(newAttr == null)
        {
          newAttr = new JboEntityAttr();
          // getUniqueChildName keeps the generated name from clashing with the entity's existing
          // child names.
          newAttr.setName(((JboEntity)theWizard.getObject()).getUniqueChildName(Res.getString(Res.JROWID)));
          newAttr.setColumnName("ROWID"); 
          JboDTTypeMap tm = theWizard.theApp.getDTTypeMap();
          newAttr.setColumnType("ROWID",tm);
          // The Java type comes from the column type through the same type map that set the column
          // type.
          newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));
          // Added only to attrs; the combo lists it after the next populateAttributeList.
          attrs.add(newAttr);
        }
        newAttr.setPrimaryKey(true);
        newAttr.setUpdateableFlag((byte)0);
        newAttr.setOwningEntity((JboEntity)theWizard.getObject());
      } catch(Exception ex) {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.PRIMARY_KEY_ERROR), ex);
        attrPanel.updateControls(currentAttr);
        return false;
      }
    }

    // An existing key is still rejected when the shown attribute is a primary key that is not
    // persistent and the entity has persistent attributes.
    if(currentAttr instanceof JboEntityAttr)
    {
      JboEntityAttr eAttr = (JboEntityAttr)currentAttr;
      if(eAttr.isPrimaryKey() && !eAttr.isPersistent() && 
         ((JboEntity)theWizard.getObject()).hasPersistentAttributes())
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_PRIMARY_KEY_ERROR), null);
        attrPanel.updateControls(currentAttr);
        return false;
      }
    }
    return true;
  }

  protected JboEntityAttr findRowId()
  {
    ArrayList attrs =  ((JboEntity)theWizard.getObject()).getExtendedAttributesList(false);
    for(int i = 0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // Matches the exact column name "ROWID"; the first match wins, and null means none was
      // found.
      if (attr.getColumnName().equals("ROWID"))  return attr;
    }
    return(null);
  }

  public void populateAttributeList()
  {
    currentAttr = null;
    attrs = theWizard.getAttributesList();
    // Clearing first keeps combo index i equal to attrs index i, which attrValueChanged relies on.
    DtuUtil.comboRemoveAllItems(attrCombo);

    for(int i = 0; i < attrs.size(); i++)
    {
      attrCombo.addItem(attrs.get(i));
    }
  }

  public void setEnabled(boolean bEnable)
  {
    super.setEnabled(bEnable);
    if(!bEnable)
    {
      // Disabling the page leaves the combo usable, so attributes can still be browsed.
      attrCombo.setEnabled(true);
    }
  }

  /**
   * Implementation for ItemListener interface
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() == ItemEvent.SELECTED)
    {
      attrValueChanged();
    }
  }

  /**
   * Handles a list selection change
   */
  public void valueChanged(ListSelectionEvent event)
  {
    attrValueChanged();
  }


  public void attrValueChanged()
  {
    int index = attrCombo.getSelectedIndex();
    // Editing is allowed only when an item is selected and the entity is not read-only.
    boolean bEnable = (attrs.size() > 0 && index >= 0  && !((JboEntity)theWizard.getObject()).isReadOnly());
    JboAttribute attr = null;
    if (attrs.size() > 0)
      attr = (JboAttribute)attrs.get(index);
    else
      enableContainer(attrPanel,  attrs.size() > 0);
    // Only a real change of attribute commits the previous one. Example: when the commit fails,
    // the combo is reset to currentAttr, which fires SELECTED again; attr then equals currentAttr,
    // so nothing repeats.
    if (attr != currentAttr)
    {
      enableContainer(attrPanel,  bEnable);
      if(updateCurrentAttr(true))
      {
        attrPanel.setAttribute(attr);
        currentAttr = attr;
      }
      else
      {
        attrCombo.setSelectedIndex( attrs.indexOf(currentAttr));
      }
    }
  }

  protected boolean updateCurrentAttr(boolean bFeedback)
  {   
    if(null != currentAttr)
    {
      try {
        // leave(-1) writes the embedded panel's controls back into currentAttr and can refuse.
        if(!attrPanel.leave(-1))return false;
        if(!(currentAttr instanceof JboEntityAttr))return true;
        JboEntityAttr eAttr = (JboEntityAttr)currentAttr;
        // Non-entity attributes pass. A non-persistent primary key is rejected only when the
        // entity has persistent attributes and bFeedback is true.
        if(!eAttr.isPrimaryKey() || eAttr.isPersistent() || 
           !((JboEntity)theWizard.getObject()).hasPersistentAttributes() || !bFeedback)
          return true;
        DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_PRIMARY_KEY_ERROR), null);
        return false;
      } catch(Exception ex) { if(bFeedback) DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_UPDATE_ERROR)+currentAttr.getName(), ex); return false; }
    }
    return true;
  }

  protected String getSummaryTreeLabel()
  {
    return null;
  }
  
  public Component getDefaultFocusControl()
  {
    return attrCombo;
  }

  public String getPanelName() 
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

}
