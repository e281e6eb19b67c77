package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import javax.swing.JComponent;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.DtuUtil;

class VpeTuningPanelx
  extends VpeTuningPanel
{
  //  The tuning page being wrapped 
  protected VpeTuning mTuning = null;
  
  //  The Listener for GUI widgets
  VpeTuningListener list = new VpeTuningListener(this);
  
  public VpeTuningPanelx(VpeTuning tp){
    // The three nulls go straight to the superclass; this panel takes its page from the wrapped
    // tuning object instead.
    super(null, null, null);
    mTuning = tp;

    // Attach this panel to the Page
    JeoEditorPage.attachPanelToFlatEditor(mTuning.mPage, this,
                                          list, list ,list, list);
    //  Hide the hint text
    hintText.setVisible(false);
  
  }  
  
  /**
   * Commits value in the panel to the mTuning.mPage model. If the model
   * has changed, then this also writes the XML file.
   * 
   * @param comp - the component being committed
   * 
   * @param undoText - the undo name
   * 
   * @return false if the settings could not be saved, true otherwise
   */
  protected boolean doCommit(JComponent comp, String undoText) {

    // Nothing is saved until the panel is initialized and its page is entered. Otherwise the
    // commit is a no-op that still reports success.
    if (bInit && 
        mTuning != null && 
        mTuning.mPage != null && 
        mTuning.mPage.isEntered())
    {
      // If the settings cannot be saved, return before anything is written, so the file never runs
      // ahead of the panel.
      if (!saveSettings(true))
        return(false);
      // The object is written only when it changed, so an unchanged commit leaves the file alone.
      if (theObject != null && (theObject.isXMLDirty() || theObject.isDirty())) {
        DtuUtil.saveObject (null, theObject, false, false, false, false, undoText);
      }
    }
    return(true);
  }
  
  /**
   * Sets the access mode in the UI without notifying the listener.
   * 
   * @param accessMode - the access mode to select
   */
  @Override
  protected void selectAccessMode(String accessMode)
  {
    // Detach the listener while the combo is set programmatically, then re-attach it so later user
    // choices still reach it.
    accessModeCombo.removeActionListener(list);
    super.selectAccessMode(accessMode);
    accessModeCombo.addActionListener(list);
  }
  
}
