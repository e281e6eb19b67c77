package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import java.awt.event.ItemEvent;

import javax.swing.JOptionPane;

import oracle.jbo.dt.ui.viewlink.VLViewCriteriaPanel;

/**
 * Derived class for ViewCriteriaPanel for use with the ViewLink
 * editor. It sets the view URL whenever the controls are enabled
 * and saves the owning ViewLink when an item gets selected.
 */
class VleViewCriteriaPanel extends VLViewCriteriaPanel
{
  VleViewCriteriaPanel()
  {
    super(null);
  }

  // enable/disable control items
  protected void enableControls()
  {
    super.enableControls();

    // set the URL for all the view criteria with current value
    setViewURL();
  }

  // check item state changed event for qualified attribute list
  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);

    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      // save the owning view link explicitly
      if (mLinkEnd != null)
      {
        try
        {
          mLinkEnd.getOwningViewLink().saveObject(false, false);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          JOptionPane.showMessageDialog(null, ex.toString(), null,
                                        JOptionPane.ERROR_MESSAGE);
        }
      }
    }
  }
}
