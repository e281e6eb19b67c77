package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.ui.entity.EOAttributeTabPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * View Reference Attribute Tab panel.
 */
public class VORefAttributeTabPanel extends EOAttributeTabPanel 
{
  public VORefAttributeTabPanel(DtuWizard theWizard) 
  {
    super(theWizard );
  }

  protected void createAttrsPanel()
  {
    // view-reference attributes have no specific attribute panel
    attrPanel = null;    
  }

  public void updateControls(JboAttribute attr)
  {    
    //   Don't need to do anything on view-reference attributes
  }

  /**
   * Always returns true, so leaving this page is never blocked; view-reference attributes have
   * nothing to write back.
   */
  protected boolean updateCurrentAttr(boolean bLeave) 
  {
    // Don't need to update anything for viewref attributes
    if (theObject != null)
    {
        
    }
    
    return true;     
  }
}
