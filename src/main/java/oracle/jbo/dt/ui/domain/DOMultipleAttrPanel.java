/*
 * A wizard page edits a domain's attributes: a combo box lists them, a nested edit panel shows the
 * selected one, and buttons add or remove them, plus sync them in edit mode. Before the selection
 * changes, and before new, sync and leave, the page writes the edit panel's values back into the
 * current attribute through updateCurrentAttr; if that write fails, the old selection stays. The
 * attribute list is shared with the wizard: it is read at construction and on entry, and written
 * back when the page is left. invokeNewAction and getNewName are static and take the list and
 * domain as arguments.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.SyncPanel;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class DOMultipleAttrPanel extends DtuWizardPanel 
          implements ItemListener, ActionListener {
  DOWizard theWizard;
  JComboBox attrCombo = new JComboBox();
  JButton newAttrBtn = new JButton();
  JButton removeAttrBtn = new JButton();
  JButton syncBtn = new JButton();
  JLabel listLabel = new JLabel();

  /**
   * The list the combo mirrors; populateAttributeList replaces it with either the wizard's list or
   * the list passed in, without copying.
   */
  ArrayList attrs;
  JboApplication mApp;
  /**
   * The attribute the edit panel is showing; null means there is nothing to write back.
   */
  JboAttribute currentAttr;
  JboDomain    theDomain;
  DOEditAttrPanel attrPanel;

  boolean bInit = false;

  public DOMultipleAttrPanel(DOWizard theWizard, JboDomain theObject, JboApplication app) {
    super(theWizard);

    mApp = app;
    this.theWizard = theWizard;
    theDomain = theObject;
    try {
      attrs = theWizard.getAttributesList();
      attrPanel = new DOEditAttrPanel(theWizard, theObject, app);
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    attrCombo.addItemListener(this);

    ResourceUtils.resButton(newAttrBtn, Res.getString(Res.NEW_));
    ResourceUtils.resButton(removeAttrBtn, Res.getString(Res.REMOVE));
    ResourceUtils.resLabel(listLabel, attrCombo, Res.getString(Res.SELECT_ATTR));
    
    setLayout(new GridBagLayout());

    add(listLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

    add(attrCombo, new GridConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    // The edit panel is the only component given nonzero weights, so it absorbs all extra space.
    add(attrPanel, new GridConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    add(newAttrBtn, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));
    add(removeAttrBtn, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 0), 0, 0));

    newAttrBtn.addActionListener(this);
    removeAttrBtn.addActionListener(this);

    // The sync button is only laid out and listened to in the edit wizard, so its branch in
    // actionPerformed is reached only there.
    if(theWizard.isEditWizard()) {
      ResourceUtils.resButton(syncBtn, Res.getString(Res.SYNCBUTTON));
      syncBtn.setToolTipText(Res.getString(Res.SYNCBUTTON_HINT));
      add(syncBtn, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));

      syncBtn.addActionListener(this);
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == newAttrBtn) {
      newAction();
    }
    else if(src == removeAttrBtn) {
      // Only a Yes answer to the confirmation removes the attribute.
      int iMsgValue = DtuUtil.messageBox(this, Res.getString(Res.DELETE_ATTRIBUTE), 
                                    12,
                                    3);

      if(iMsgValue == SysIde.BTN_Yes) {

        // The index is read before repopulating because repopulating clears the combo; reselecting
        // it picks the item that followed the removed one (removing index 1 of 3 selects the
        // former third item). If the last item was removed and others remain, neither branch runs.
        int index = attrCombo.getSelectedIndex();
        attrs.remove(currentAttr);
        // Clearing this stops the removed attribute from being written back by the next selection
        // change.
        currentAttr = null;
        populateAttributeList(attrs);

        if(index < attrs.size())
          attrCombo.setSelectedIndex(index);

        else if(attrs.size() == 0) {
          newAttrBtn.requestFocus();
          // With an empty list this call disables the combo, the remove button and the edit panel.
          attrValueChanged();
        }
      }
    }
  
    else if(src == syncBtn) {
      // Pending edits are saved before syncing; if saving fails, the sync dialog is not shown.
      if(!updateCurrentAttr())
        return;
	    
      SyncPanel panel = SyncPanel.showDialog(theDomain,     
             DtuUtil.getParentDialog(this), 
             theWizard.getIdeFrame());
      if(panel != null && panel.isJboObjectDirty())
    	  populateAttributeList(theDomain.getAttributesList());
    }
  }

  void newAction() {
    // Edits to the current attribute must be saved before the new one replaces it in the panel.
    if(!updateCurrentAttr())
      return;
    JboDomainAttr attr = invokeNewAction(mApp, theDomain, attrs);
    if(attr != null) {
      attrs.add(attr);
      populateAttributeList(attrs);
      attrCombo.setSelectedItem(attr);
      attrPanel.updateControls(attr);
      // When the list was empty the combo is still disabled, so attrValueChanged runs to re-enable
      // the controls and make the new attribute current.
      if(!attrCombo.isEnabled()) 
        attrValueChanged();
    }
  }
  
  /**
   * Shows a modal name dialog prefilled with a unique variant of "NewAttr", and on OK builds a
   * domain attribute owned by dox whose column name is derived from the entered name. It returns
   * null on cancel and never adds the attribute to attrs; the caller does that.
   */
  static public JboDomainAttr 
  invokeNewAction(JboApplication app, JboDomain dox, ArrayList attrs) {
    
    class NameDialog extends DtjDialog {
      JLabel userLabel = new JLabel();
      JTextField userEdit = new JTextField();
      JPanel centerPanel = new JPanel();
      
      public NameDialog(Frame frame) {
        super(frame, Res.getString(Res.NAME_DIALOG));

       ResourceUtils.resLabel(userLabel, userEdit, Res.getString(Res.NAME_));

        centerPanel.setLayout(new GridBagLayout());

        centerPanel.add(userLabel,    new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 8, 10, 0), 15, 0));
        centerPanel.add(userEdit,    new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 11, 10, 8), 0, 0));

	this.setContent(centerPanel);
      }
      
      /**
       * Returning false without calling super refuses the name. A name counts as a duplicate when
       * getNewName would change it.
       */
      public boolean okAction() {
        String name = userEdit.getText();
        String newName = getNewName(attrs, name);

        if(!name.equals(newName)) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.ERROR_DUPLICATE_ATTR_NAME), null);
          return false;
        }

        if(!JboNameUtil.isAttributeNameValid(name)) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_ATTR_NAME), null);
          return false;
        }

        return super.okAction();
      }
      
      public String getHelpUrl() {
        return getClassHelpUrl("NewDomainAttribute");
      }
      protected JComponent getHelpComponent() { 
        return centerPanel; 
      } 
      
    }//innerclass
    
    NameDialog dlg = new NameDialog(SysIde.getInstance().getIdeFrame());

    dlg.userEdit.setText(getNewName(attrs, "NewAttr"));
    
    dlg.setSubDlg(true);
    if(dlg.showDialog()) {
      JboDomainAttr attr = new JboDomainAttr();
      attr.setName(dlg.userEdit.getText());
      try {
        attr.setType(Res.getString(36));
      }catch (Exception e) {
        e.printStackTrace();
      }
      attr.setColumnName(JboUtil.getCorrectCaseTableName(app, dlg.userEdit.getText()));
      attr.setColumnType(Res.getString(Res.VARCHAR2), app);
      attr.setOwningDomain(dox);
      
      return attr;
    }

    return null;
  }
  
 /**
  * Returns name unchanged if it is unique; otherwise it appends the smallest integer from 1 that
  * makes it unique. For example, with NewAttr and NewAttr1 taken it returns NewAttr2. The suffix
  * is added to the original name only on success, so suffixes never pile up.
  */
 static String getNewName(ArrayList attrs, String name) {
    
    if(!JboUtil.isUniqueName(attrs, name, null)) {
      int i = 1;
      
      while(true){
        if(JboUtil.isUniqueName(attrs, name  + i, null)){
          name = name  + i;
          break;
        }
        i++;
      }
    }
    return name;
  }

  public void enter(NamedObject theObject) {
    // Passing null reloads the list from the wizard, so changes made on other pages show up here.
    populateAttributeList(null);
    attrValueChanged();
    super.enter(theObject);
  }

  public boolean leave(int fromWhere) {
    // If writing back fails, the panel is reset to the current attribute's stored values and the
    // page is not left.
    if (!updateCurrentAttr()) {
      // put back to original
      attrPanel.updateControls((JboDomainAttr)currentAttr);
      return false;
    }

    // An empty list blocks leaving in a create wizard unless fromWhere is 2.
    if(attrs.size() == 0
       && !(theWizard.isEditWizard()) && (fromWhere != 2) ) {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_ATTR), null);
      return false;
    }
    // The edited list goes back to the wizard only after every check has passed.
    theWizard.setAttributesList(attrs);
    return super.leave(fromWhere);
  }
  
  public boolean onFinish(NamedObject nObject) {

    // Finishing with no attributes is refused when the wizard reports an object type selected, in
    // edit mode as well.
    if(theWizard.isObjectTypeSelected() && attrs.size() == 0) {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_ATTR), null);
      return false;
    }

    return super.onFinish(nObject);
  }
  
  public void populateAttributeList(ArrayList vec) {
    if(vec == null) {
      attrs = theWizard.getAttributesList();
    }
    else
    {
      attrs = vec;
    }

    DtuUtil.comboRemoveAllItems(attrCombo);
    // Cleared before refilling, so the first selection after a refill writes nothing back into a
    // stale attribute.
    currentAttr = null;
    for(int i = 0; i < attrs.size(); ++i) {
      attrCombo.addItem(attrs.get(i));
    }
  }

  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events are handled, so the DESELECTED event for the old item does not trigger
    // a second write-back.
    if(e.getStateChange() == ItemEvent.SELECTED) {
      attrValueChanged();
    }
  }

  public void valueChanged(ListSelectionEvent event) {
    attrValueChanged();
  }

  public void attrValueChanged() {
    JboAttribute attr = (JboAttribute)attrCombo.getSelectedItem();
    boolean bEnable = (attr != null);
    attrCombo.setEnabled(bEnable);
    removeAttrBtn.setEnabled(bEnable);
    attrPanel.enableControls(bEnable);
    // When the write-back fails, the combo is set back to the old attribute so its invalid edits
    // stay visible. That reselection re-enters here with attr equal to currentAttr and does
    // nothing further.
    if (attr != currentAttr) {
      if (updateCurrentAttr()) {
        currentAttr = attr;
        attrPanel.updateControls((JboDomainAttr)currentAttr);
      } else {
        attrCombo.setSelectedItem(currentAttr);
      }
    }
  }

  /**
   * Returns true when there is no current attribute. On failure it shows an error message naming
   * the attribute.
   */
  protected boolean updateCurrentAttr() {
    if (currentAttr != null) {
      try {
        attrPanel.updateAttribute((JboDomainAttr)currentAttr);
      } catch (Exception ex) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_UPDATE_ERROR) + 
                                   currentAttr.getName(), ex);
        return false;
      }
    }
    return true;
  }

  public String getPanelName() {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    
    // The summary tree lists the page's current attrs.
    addSummaryTreeList(summaryTree, pageNode, attrs);
  }
}
