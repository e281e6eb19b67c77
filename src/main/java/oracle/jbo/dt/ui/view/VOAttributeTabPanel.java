/*
 * Tabbed editor for a view attribute that reuses the entity-attribute tabs and, on the first
 * enter, inserts a list-of-values tab as the second tab. updateControls passes the chosen
 * attribute to both the attribute panel and the LOV panel, and disables the whole panel when the
 * attribute is inherited from the base view. updateCurrentAttr asks both panels to leave before
 * the selection may move.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.entity.EOAttributeTabPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * <code>VOAttributeTabPanel</code> is the tabbed panel for
 * VO attribute information. It adds an LOV tab to the
 * entity attribute tabs.
 */
public class VOAttributeTabPanel extends EOAttributeTabPanel {
  private LOVViewAccessorPanel lovPanel = null;
  /**
   * Keeps later calls to enter from inserting the LOV tab again.
   */
  private boolean bLOVPanelInserted = false;

  /**
   * Constructor
   * @param theWizard 
   */
  public VOAttributeTabPanel(DtuWizard theWizard) {
    super(theWizard);
    lovPanel = new LOVViewAccessorPanel(theWizard);
  }
  public void enter(NamedObject object) {
    super.enter(object);
    if (!bLOVPanelInserted) {
      tabPane.insertTab(lovPanel.getPanelName(), null, lovPanel, "", 1);
      bLOVPanelInserted = true;
    }
    ((VOAttributePanel)attrPanel).enableSelectedCheck();
    // The dependency tab is disabled when the owning view is not in SQL independence mode, and
    // nothing in this class enables it again.
    if (object instanceof JboViewAttr) {
      JboView vo = ((JboViewAttr)object).getOwningView();
      if (!vo.isSQLIndependenceMode() && depPanel != null)
        depPanel.setEnabled(false);
    }
  }

  public void updateControls(JboNamedObject attr) {
    // if bSuperAttrSelected is true, then always disable all controls
    boolean bSuperAttrSelected =
      (attr != null &&
       VOAttributesPanel.isSuperAttr((JboView)theWizard.getObject(), (JboViewAttr)attr));
    boolean bEnable = !bSuperAttrSelected; // disable if super attr
    setEnabled(bEnable);
    ((VOAttributePanel)attrPanel).setAttribute((JboViewAttr)attr);
    ((VOAttributePanel)attrPanel).setEnableAttrDomain((JboAttribute)attr,
                                                      bEnable);
    lovPanel.setAttribute((JboViewAttr)attr);
  }

  protected void createAttrsPanel() {
    attrPanel = new VOAttributePanel(theWizard, null, null,
                                     ((VOWizard)theWizard).theApp);
  }

  /**
   * Returns false, which blocks the change, as soon as either panel refuses to leave; the LOV
   * panel is not asked if the attribute panel refuses. When no attribute is selected, nothing is
   * checked.
   */
  protected boolean updateCurrentAttr(boolean bFeedback) {
    if (theObject != null) { // The attr is not always selected
      if (!attrPanel.leave(-1))
        return false;
      if (!lovPanel.leave(1))
        return false;
    }
    return true;
  }

}
