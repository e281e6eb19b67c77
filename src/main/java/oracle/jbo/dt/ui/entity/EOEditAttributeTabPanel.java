/*
 * Same attribute-editing page as EOEditAttributePanel, but the selected attribute is shown in an
 * EOAttributeTabPanel, and only that tab panel is placed in the layout. attrCombo still holds the
 * list and the current selection. The bListPopulate flag mutes the selection listeners while the
 * combo is refilled. setAttributeName can request a one-time preselection by name, and after each
 * refill EOAttributesPanel.updateAttributeTabs rebuilds the tabs. A missing primary key is handled
 * by appending a new ROWID attribute each time.
 */
package oracle.jbo.dt.ui.entity;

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
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOEditAttributeTabPanel 
  extends DtuWizardPanel implements ItemListener
{
  private EOWizard theWizard;

  protected JComboBox attrCombo = new JComboBox();
  protected JLabel listLabel = new JLabel();
  protected ArrayList attrs;
  protected JboAttribute currentAttr = null;

  protected EOAttributeTabPanel attrTabPanel = null;
  /**
   * True only while populateAttributeList runs; both listeners ignore events while it is set.
   */
  boolean bListPopulate = false;
  /**
   * Name to preselect on the next refill; it is cleared after one use.
   */
  protected String mAttrName=null;

  public EOEditAttributeTabPanel(EOWizard theWizard)
  {
    super(theWizard);
    this.theWizard = theWizard;
    bCallLeaveOnBack=true;
    try
    {
      attrs = theWizard.getAttributesList();
      attrTabPanel = new EOAttributeTabPanel(theWizard);
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    attrCombo.addItemListener(this);

    ResourceUtils.resLabel(listLabel, attrCombo, Res.getString(Res.SELECT_ATTR)); 

    setLayout(new GridBagLayout());


    // Only the tab panel is added, at column 1 spanning two rows, so it fills the page.
    add(attrTabPanel, 
        new GridConstraints(0, 1, 2, 1, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
              new Insets(0, 0, 0, 0), 0, 0));

  }

  public void enter(NamedObject obj)
  {
    populateAttributeList();
    attrValueChanged();
    // The tab panel receives the selected attribute rather than the wizard object; this is null
    // when the list is empty.
    attrTabPanel.enter(currentAttr);
    startAutoColumnTypeMapping();
    super.enter(obj);
  }

  public boolean leave(int fromWhere)
  {
    if(!updateCurrentAttr(fromWhere != 2)) return false;
    // Unlike the plain page, the edit wizard skips the key check on leave; onFinish still checks
    // it.
    if((!theWizard.isEditWizard() && 
        fromWhere != 2) &&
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
    // The tab panel's attribute panel is cast back to EOAttributePanel for column-type mapping.
    return (EOAttributePanel)attrTabPanel.attrPanel;
  }

  protected void startAutoColumnTypeMapping()
  {
    if(theWizard.tableDoesNotExist())
      getAttributePanel().startAutoColumnTypeMapping();    
  }

  public boolean hasValidPrimaryKeyCheck()
  {
    if(!((JboEntity)theWizard.getObject()).hasPrimaryKey())
    {
      if (!((JboEntity)theWizard.getObject()).supportsRowID(theWizard.theApp.getConnection()) ||
          (DtuUtil.messageBox(this, Res.getString(Res.ROWID_AS_PRIMARY_KEY), 12, 
                              3) != SysIde.BTN_Yes))
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.PRIMARY_KEY_ERROR), null);
        attrTabPanel.updateControls(currentAttr);
        return false;
      }
      try {
        // No lookup is done, and the name comes straight from the resource string, so a second
        // call adds another ROWID attribute.
        JboEntityAttr newAttr = new JboEntityAttr();
        newAttr.setName(Res.getString(Res.JROWID));
        newAttr.setColumnName("ROWID"); 
        JboDTTypeMap tm = theWizard.theApp.getDTTypeMap();
        newAttr.setColumnType("ROWID", tm);
        newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));
        newAttr.setPrimaryKey(true);
        newAttr.setUpdateableFlag((byte)0);
        newAttr.setOwningEntity((JboEntity)theWizard.getObject());
        attrs.add(newAttr);
      } catch(Exception ex) {}
    }

    if(currentAttr instanceof JboEntityAttr)
    {
      JboEntityAttr eAttr = (JboEntityAttr)currentAttr;
      if(eAttr.isPrimaryKey() && !eAttr.isPersistent() && 
         ((JboEntity)theWizard.getObject()).hasPersistentAttributes())
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_PRIMARY_KEY_ERROR), null);
        attrTabPanel.updateControls(currentAttr);
        return false;
      }
    }
    return true;
  }

  public void populateAttributeList()
 {
   currentAttr = null;
   try
   {
     // Set inside try so the finally block always unmutes the listeners, even if filling throws.
     bListPopulate = true;
     attrs = theWizard.getAttributesList();
     DtuUtil.comboRemoveAllItems(attrCombo);
 
     for(int i = 0; i < attrs.size(); i++)
     {
       attrCombo.addItem(attrs.get(i));
     }
     // Runs while the listeners are still muted, so the preselection changes only the combo.
     // Example: with mAttrName "Salary" at index 3, the combo moves to 3, and enter's explicit
     // attrValueChanged then loads attrs[3].
     doSetAttributeName();
    /*
     * populate the tab and select default tab
     */
     EOAttributesPanel.updateAttributeTabs(theWizard,
                               theWizard.attrPanel,
                               attrs,theWizard.editAttrTabPanel);
   }
   finally
   {
     bListPopulate = false;
   }
 }

  public void setEnabled(boolean bEnable)
  {
    // When disabling with a tab panel present, only the tab panel is disabled; this page and its
    // combo keep their state.
    if((!bEnable) && (attrTabPanel!=null))
     attrTabPanel.setEnabled(bEnable);
    else
    {
      super.setEnabled(bEnable);
      if(!bEnable)
      {
        attrCombo.setEnabled(true);
      }
    }
  }

  /**
   * Implementation for ItemListener interface
   */
  public void itemStateChanged(ItemEvent e)
  {
    if((e.getStateChange() == ItemEvent.SELECTED) &&
       (!bListPopulate))
    {
      attrValueChanged();
    }
  }

  /**
   * Handles a list selection change
   */
  public void valueChanged(ListSelectionEvent event)
  {
    if(!bListPopulate)
    {
      attrValueChanged();
    }
  }


/**
  * remembers the attribute to select when the list is next populated
*/
  protected void setAttributeName(String attrName)
  {
    mAttrName=attrName;
  }
 

  protected void doSetAttributeName()
  {
    if (mAttrName!=null)
    {
      for(int i = 0; i < attrs.size(); i++)
      {
        // Names must match exactly; the first match is selected.
        if (((JboAttribute)attrs.get(i)).getName().equals(mAttrName))
        {
          attrCombo.setSelectedIndex(i);
          break;
        }
      }
    }
    mAttrName=null;
  }

  public void attrValueChanged()
  {
    int index = attrCombo.getSelectedIndex();
    // Read-only status is checked through JboBaseObject here.
    boolean bEnable = (attrs.size() > 0 && index >= 0  && !((JboBaseObject)theWizard.getObject()).isReadOnly());
    JboAttribute attr = null;
    if (attrs.size() > 0)
      attr = (JboAttribute)attrs.get(index);
    else
      enableContainer(attrTabPanel,  attrs.size() > 0);
    if (attr != currentAttr)
    {
      enableContainer(attrTabPanel,  bEnable);
      if(updateCurrentAttr(true))
      {
        attrTabPanel.setAttribute(attr);
        currentAttr = attr;
      }
      else
      {
        // Resetting fires SELECTED with bListPopulate false, but attr then equals currentAttr, so
        // the call ends without another commit.
        attrCombo.setSelectedIndex( attrs.indexOf(currentAttr));
      }
    }
  }

  protected boolean updateCurrentAttr(boolean bFeedback)
  {
    if(null != currentAttr)
    {
      try {
        if(!attrTabPanel.leave(-1))return false;
        if(!(currentAttr instanceof JboEntityAttr))return true;
        JboEntityAttr eAttr = (JboEntityAttr)currentAttr;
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
  
  public String getHelpUrl()
  {
    return attrTabPanel.getHelpUrl(); 
  }

  public String getPanelName() 
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

}
