package oracle.jbo.dt.ui.view;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The alternate key mapping inner panel. This panel displays the
 * properties of the selected alternate key.
 *
 */
public class VOAltKeyPanel extends DtuWizardPanel{  
  
  protected JboView mObject = null;
  protected JboView mOrigObject = null;
  protected JboApplication mApp = null;
  protected JboViewKey mAltKey = null;
  
  protected JLabel altKeyNameLabel = new JLabel();
  protected JTextField altKeyNameEdit = new JTextField();
  // hint text
  protected DtuHintText	hintText = new DtuHintText();
  
  VOAltKeyMappingModel mappingDataModel = new VOAltKeyMappingModel();
  VOAltKeyMappingTable mappingTable = new VOAltKeyMappingTable(mappingDataModel);
  JScrollPane mappingPane = new JScrollPane(mappingTable);
  
  // a reference to the parent VOAltKeysPanel for display updates
  protected VOAltKeysPanel altKeysPanel = null;
  
  protected int initialAttrCount = 0;
  
  public VOAltKeyPanel(DtiDialog theWizard, 
                       JboApplication theApp, JboView vo, VOAltKeysPanel parent) {
    this(theWizard, theApp, vo, parent, null);
  }
  
  /**
   * vo must not be null. setView runs before setViewKey so the model knows the row count. The
   * table and the model both take their usages from getExtendedUsagesList, which keeps editor rows
   * aligned with model rows.
   */
  public VOAltKeyPanel(DtiDialog theWizard,
                       JboApplication app, JboView vo, VOAltKeysPanel parent, JboViewKey key){
    super(theWizard);
    mApp = app;
    mObject = vo;
    altKeysPanel = parent;
    mappingDataModel.setView(vo);
    mappingTable.setUsages(vo.getExtendedUsagesList());
    setViewKey(key);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  public void setViewKey(JboViewKey key)
  {
    mAltKey = key;
    mappingDataModel.setKey(key);
    // A null key leaves the name field showing its previous text.
    if (mAltKey != null)
      altKeyNameEdit.setText(mAltKey.getName());
  }
  
  /**
   * The table's usages are set before the model is reset. The mapping column stays empty until
   * setViewKey is called again.
   */
  public void updateUsages(JboView vo)
  {
    mappingTable.setUsages(vo.getExtendedUsagesList());
    mappingDataModel.setView(vo);
  }
  
  public void jbInit() throws Exception {
    // layout a GUI
    setLayout(new GridBagLayout());
    
    ResourceUtils.resLabel(altKeyNameLabel, altKeyNameEdit, Res.getString(Res.ALTKEY_NAME_LABEL));
    
    hintText.setText(Res.getString(Res.ALTKEY_COLUMN_HINT));
    
    add(altKeyNameLabel,
        new GridConstraints(0,0,1,1,0.0,0.0,GridConstraints.WEST,
                            GridConstraints.NONE,new Insets(5,5,0,0),0,0));
      
    add(altKeyNameEdit,  new 
        GridConstraints(1,0,1,1,1.0,0.0,GridConstraints.WEST,GridConstraints.HORIZONTAL,
                          new Insets(5,12,0,0),0,0));
    
    add(hintText,  new 
        GridConstraints(0,1,2,1,1.0,0.0,GridConstraints.NORTHWEST,GridConstraints.HORIZONTAL,
                          new Insets(5,5,0,0),0,0));
      
    add(mappingPane, 
        new GridConstraints(0,2,2,1,1.0,1.0,GridConstraints.CENTER,
                            GridConstraints.BOTH,new Insets(2,VOWizard.LEFT_OFFSET,2,2),0,0));
                            
    // Leaving the name field validates and applies a rename at once.
    altKeyNameEdit.addFocusListener(new FocusListener() {
                                public void focusGained(FocusEvent e) {}
                                public void focusLost(FocusEvent e) 
                                {
                                  altKeyNameEdit_focusLost(e);
                                }});
  }
  
  /**
   * Called when user selects the alternate key panel.
   */
  public void enter(NamedObject p) {
    super.enter(p);         
  }
  
  /** Set the view object for this custom dialog */
  public void setWizardObject(JboApplication app, JboBaseObject p){
    mObject = (JboView)p;
    mApp = app;
  }
  
  /**
   * Called when user selects the Finish button - if false is returned, then don't finish
   * dialog
   */
  public boolean onFinish(NamedObject oldObj){
    
    if(!checkNameChange())
      return false;
    
    return true;
  }
  
  /** leave the panel */
  public boolean leave(int direction)
  {
    // Check for entity key attributes that are missing on the view.
        ArrayList altKeys = mAltKey.getEntityKeyList();
        ArrayList usages = mObject.getExtendedUsagesList();
        ArrayList badAttrs = new ArrayList();
        int i, j, k, l;
        JboKey eoAltKey;
        String altKeyName;
        JboViewAttr voAttr;
        // collect the entity attribute ids of the view attributes
        ArrayList voAttrs = mObject.getAttributesList();
        ArrayList voAttrIds = new ArrayList();
        // View attributes with no owning entity have no entity id and are skipped.
        for (i=(voAttrs.size() - 1); i>=0; i--) {
          voAttr = (JboViewAttr)voAttrs.get(i);
          if(voAttr.getOwningEntity() != null) {
            String voAttrId = voAttr.getOwningEntity().getName() 
            + "." +voAttr.getEntityAttr().getName();
            voAttrIds.add(voAttrId);
          }
        }
        // Entry i of the key's list belongs to usage i, so the usage list must be at least as
        // long.
        for (i=(altKeys.size() - 1); i>=0; i--) {
          altKeyName = (String)altKeys.get(i);
          // A null or empty name means that usage has no key mapped.
          if ((altKeyName != null) && (altKeyName.length() > 0)) {
            JboEntityUsage usage = (JboEntityUsage)usages.get(i);
            ArrayList eoAltKeys = usage.getEntity().getAltKeys();
            // an altKeyName being specified signifies that
            // we should find the matching EO Alt key
            // and look at the attrs in this key
            for (j=(eoAltKeys.size() - 1); j>=0; j--) {
              eoAltKey = (JboKey)eoAltKeys.get(j);
              if (altKeyName.equals(eoAltKey.getName())) {
                ArrayList attrList = eoAltKey.getAttributesList();
                // check each attribute in Alternate Key exists on View
                JboAttribute attr;
                for (k=(attrList.size() - 1); k>=0; k--) {
                  boolean foundAttr = false;
                  attr = (JboAttribute)attrList.get(k);
                  // The View Attribute is matched to the Alternate Key
                  // Attribute using the entity name plus attribute name
                  // as the match identifier.
                  String attrId = usage.getEntity().getName() + "." +
                                  attr.getName();
                  for (l=(voAttrIds.size() - 1); l>=0; l--) {
                    if (voAttrIds.get(l).equals(attrId)) {
                      foundAttr = true;
                      break;
                    }              
                  }
                  if (!foundAttr) {
                    badAttrs.add(attrId);
                  }
                }
                // Only the first entity key with a matching name is checked.
                break; // out of j loop
              }
            }
          }
        }
        if (badAttrs.size() > 0) {
          StringBuffer altKeyNames = new StringBuffer();
          for (i=0; i<badAttrs.size(); i++)
            // for each bad alt key name add it to an index list
            // in the error string          
            altKeyNames.append(badAttrs.get(i)).append("\n").append("  ");
          DtuUtil.messageBox(this, Res.format(Res.ALTKEY_MISSING_ATTR,
                                              altKeyNames), 
                             4, 
                             SysIde.MSG_Information);
          // the msg is just informational and
          // does not stop navigation
        }       
    return super.leave(direction);
  }
  
  /** update the existing key. returns false if the new name is rejected. */
  public boolean checkNameChange() {
    // no current data.
    if(mAltKey == null)
      return true;
    // check alternate key name
    String newName = altKeyNameEdit.getText();
    String oldName = mAltKey.getName();
    // A null stored name skips all rename checks.
    if(oldName != null && !oldName.equals(newName)) {
      // check name validity
      if (!JboNameUtil.isNameValid(newName)){
        // On rejection the field is reset to the stored name, so the field and the key agree.
        altKeyNameEdit.setText(oldName);
        DtuUtil.errorMessageDialog(this, Res.getString(Res.INVALID_ALTKEY_NAME) + 
                                     "\n\n" + newName, null);
        return false;
      }
      // check alternate key name unique
      if (!mAltKey.isUniqueChildName(newName)){
        altKeyNameEdit.setText(oldName);
        DtuUtil.errorMessageDialog(this, Res.format(415, newName), null);
        return false;
      }
      // update obj
      mAltKey.setName(newName);
      
      // update the display for a rename
      if(altKeysPanel != null) {
        // The renamed key is put back into its own slot so the list shows the new name.
        for(int i = 0; i < altKeysPanel.altKeyListModel.size() ; i++) {
          JboViewKey key = (JboViewKey)(altKeysPanel.altKeyListModel.elementAt(i));
          if(key.getName().equals(newName)) {
            altKeysPanel.altKeyListModel.setElementAt(key, i);
            return true;
          }
        }
      }
    }
    return true;
  }
  
  // listener for Alternate Key Name edit
  private void altKeyNameEdit_focusLost(FocusEvent e) {
    // Only focus loss on the name field triggers the rename check.
    if (e.getSource() == altKeyNameEdit) {
      checkNameChange();
    }
  }
  /**
   * Gets the panel name. Panel name is used in page chooser.
   */
  public String getPanelName() 
    { return Res.getString(Res.ALTKEY_TITLE); }
  
}
