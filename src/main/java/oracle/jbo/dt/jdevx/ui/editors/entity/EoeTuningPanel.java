package oracle.jbo.dt.jdevx.ui.editors.entity;

import javax.swing.JCheckBox;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityWrapper;
import oracle.jbo.dt.ui.entity.EOTuningPanel;

/**
 * EoeTuningPanel class encapsulates EOTuningPanel
 */
class EoeTuningPanel extends EOTuningPanel
{
  /**
   * EoeTuning instance.
   */
  protected EoeTuning mTuning = null;

  /**
   * Creates a EOTuningPanel instance
   *
   * @param tp oracle.jbo.dt.jdevx.ui.editors.entity.EoeTuning instance
   */
  public EoeTuningPanel(EoeTuning tp)
  {
    // The base panel gets no editor. Events reach the page through attachPanelToFlatEditor in
    // enter.
    super(null); // null editor!

    mTuning = tp;

    // The hint is shown by EoeTuning, not by this panel
    hintLabel.setVisible(false);

  }

  public void enter(NamedObject object)
  {
    // bInit is read before super.enter so the check reflects the state before this call. The
    // listener is attached only while the panel was not yet initialised, which keeps it from being
    // registered twice.
    boolean bFirstTime = !bInit;
    super.enter(object);
    if (bFirstTime)
    {
      EoeTuningListener list = new EoeTuningListener(this);

      // Attach component to editor so that it can receive events correctly
      JeoEditorPage.attachPanelToFlatEditor(mTuning.mPage, this, list, list, null, list);
    }
  }

  protected boolean doCommit(String undoText)
  {
    // Settings are saved only when the panel is initialised and its page is entered. Otherwise the
    // method reports success, so focus is not reset and the commit is not blocked.
    if ((bInit) && (mTuning != null) && (mTuning.mPage != null) && (mTuning.mPage.isEntered()))
    {
      if (!saveSettings())
      {
        return(false);
      }
    }
    return(true);
  }
  
  //-------------------------------------------------------------------------
  //  EO/EO,VO Implementation Details Tuning Settings
  //-------------------------------------------------------------------------
  public void  setThresholdValue(JboEntity eo, int val)
  {
    if (eo!=null)
    {
      JboEntityWrapper eoWrapper = new JboEntityWrapper(eo);
      // A null entity is ignored. The threshold is written through a new wrapper on each call.
      eoWrapper.setBatchThreshold(val);
    }
  }
  
  protected void setAssociationAccessorRetainedValue()
  {
    // theObject is the inherited current object. The checkbox state is written to it through a new
    // wrapper.
    JboEntityWrapper eoWrapper = new JboEntityWrapper(theObject);
    eoWrapper.setAssociationAccessorRetained(asAccessorRetainCB.isSelected());
  }
  protected JCheckBox getBatchCheck()
  {
    return chkBatch;
  }
  
}
