package oracle.jbo.dt.ui.view;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * This panel consists of two children panels: the VOAltKeysPanel and the
 * VOAltKeyPanel. The VOAltKeysPanel displays a list of Alternate Keys.
 * The VOAltKeyPanel provides the user interface for editing the
 * properties of the selected alternate key.
 * 
 */
public class VOAltKeyContainerPanel extends DtuWizardPanel 
implements ListSelectionListener {
  
  /**
   * The key attributes available to be added to this alternate key
   */
  protected ArrayList attrs;
  
  /**
   * The alternate key whose properties are currently displayed in the inner
   * VOAltKeyPanel.
   */
  protected JboViewKey currentKey = null;
  protected VOAltKeysPanel altKeysPanel = null;
  protected VOAltKeyPanel altKeyPanel = null;
  protected JboView theObject = null;
  protected JboApplication theApp = null;
  boolean bInit = false;
  
  public VOAltKeyContainerPanel(DtuWizard theWizard) {
    super(theWizard);
    if (theWizard != null) {
      theObject = (JboView)theWizard.getObject();
      theApp = theWizard.getApplication();
    }
    // Called after theObject and theApp are set, because createPanels hands them to the inner key
    // panel.
    jbInit();
  }
  
  /** Null constructor */
  public VOAltKeyContainerPanel() {
    super(null);
  }
  
  public void jbInit(){
    bCallLeaveOnBack = true;  
    try {
      createPanels();
      
      setLayout(new GridBagLayout());

      // listen to attribute selection changes
      altKeysPanel.altKeyList.addListSelectionListener(this);

      // layout both panels into the container panel
      setLayout(new GridBagLayout());

      add(altKeysPanel,  new 
          GridConstraints(0,0,1,1,1.0,1.0,GridConstraints.NORTHWEST,GridConstraints.BOTH,
                            new Insets(0,0,0,0),0,0));
      // The 10-pixel top inset separates the editor panel from the key list above it.
      add(altKeyPanel,  new 
          GridConstraints(0,1,2,1,1.0,1.0,GridConstraints.NORTHWEST,GridConstraints.BOTH,
                             new Insets(10,0,0,0),0,0));
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /** creates children panels */
  protected void createPanels() {
    // create an empty dialog w/ no keys and empty fields
    altKeysPanel = new VOAltKeysPanel(null);
    altKeyPanel  = new VOAltKeyPanel(null, theApp, theObject, altKeysPanel);
  }
  
  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theObject = (JboView)object;
    theApp = app;
    altKeysPanel.setWizardObject(app, object);
    altKeyPanel.setWizardObject(app, object);
  }
  
  /** enter the panel - called when the panel is entered */
  public void enter(NamedObject p) {
    // Clearing the key first means the current list selection is always loaded into the editor
    // below. It also skips the leave check on a key left over from an earlier visit.
    currentKey = null;
    altKeysPanel.enter(p);
    attrValueChanged();
    super.enter(p);
  }
  
  /** leave the panel */
  public boolean leave(int direction) {
    // check for name changes - if new name unacceptible then stay on panel
    if(!updatecurrentKey(direction != 2))
      return false;
    
    return super.leave(direction);
  }
  
  public void setEnabled(boolean enable) {
    super.setEnabled(enable);
  }
  
  // checks for new attribute selection
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED is handled, so a selection change that also fires a DESELECTED event refreshes
    // the editor once.
    if(e.getStateChange() == ItemEvent.SELECTED)
      attrValueChanged();
  }
  
  public void valueChanged(ListSelectionEvent event) {
    attrValueChanged();
  }
  
  public void attrValueChanged() {
    // The name typed for the previously shown key must be committed before the editor switches to
    // the new selection.
    altKeyPanel.checkNameChange();
    int index = altKeysPanel.altKeyList.getSelectedIndex();
    JboViewKey key = (JboViewKey)altKeysPanel.altKeyList.getSelectedValue();
    // Editing is disabled when the list is empty, nothing is selected, or the view object is
    // read-only.
    boolean bEnable = ((altKeysPanel.altKeyList.getModel().getSize() > 0) && 
                         (index >= 0) && !theObject.isReadOnly());
    if(key == null)
      altKeyPanel.setEnabled(bEnable);
    
    if(key != currentKey){
      DtuWizardPanel.enableContainer(altKeyPanel, bEnable);
      altKeyPanel.setEnabled(bEnable);
      // If the previous key fails its leave check, the editor and currentKey keep the previous
      // key.
      if(updatecurrentKey(true)) {
        // set current key to new selection
        altKeyPanel.setViewKey(key);
        altKeyPanel.enter(theObject);
        currentKey = key;
      }
    }
  }
  
  /**
   * Updates the current key if it has been changed
   */
  protected boolean updatecurrentKey(boolean bFeedback){
    // With no key shown there is nothing to check. An exception thrown by the check is swallowed
    // and counts as accepted.
    if(currentKey != null) {
      try {			
        // check for name changes
        if (!altKeyPanel.leave(-1))
            return (false);
        else
          return true;
      }
      catch(Exception e){};
    }
    return true;
  }
  
 
  /** this is used to display this container panel in the navigation tree */
  protected String getSummaryTreeLabel() 
    { return null; }
  
  /**
   * Gets the panel name. Panel name is used in page chooser.
   */
  public String getPanelName() 
    { return Res.getString(Res.ALTKEY_PANEL_NAME); }
  
  
}
