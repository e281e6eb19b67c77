/*
 * A tab container for editing variables: it creates a DtmVariablePanel as its attribute panel and
 * links it back through setTabParent, adds a scrollable control hints tab, and has no dependency
 * panel. enter remembers the current variable helper and hands it to the superclass, while
 * updateControls loads it into the variable panel. Tabs are enabled only for variables the base
 * object's manager declares, unless the helper is an override. setWizardObject forwards to
 * varPanel, so the variable panel must already exist.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JScrollPane;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.entity.AttributeDependencyPanel;
import oracle.jbo.dt.ui.entity.EOAttributeTabPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class DtmVariableTabPanel extends EOAttributeTabPanel
{
  /**
   * List panel whose vars and list model are read here and changed by DtmVariablePanel on renames;
   * may be null.
   */
  DtmVariablesPanel varsPanel;
  JboVariableHelper currentVarHelper;
  protected JboBaseObject theBaseObject = null;
  protected JboApplication theApp = null;
  protected DtmVariablePanel varPanel;

  public DtmVariableTabPanel(DtuWizard theWizard, DtmVariablesPanel varsPanel)
  {
    super(theWizard);
    this.varsPanel = varsPanel;
  }
  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theBaseObject = object;
    this.theApp = app;
    varPanel.setWizardObject(app, object);
  }
  /**
   * Objects that are not variable helpers, including null, keep the previous current helper.
   * varPanel.enter(null) lets the variable panel load its type list on first entry.
   */
  public void enter(NamedObject object)
  {
    if (object instanceof JboVariableHelper)
    {
      currentVarHelper = (JboVariableHelper) object;
    }
    varPanel.enter(null);
    super.enter(currentVarHelper);
  }
  /**
   * Casts assume attr is a JboVariableHelper.
   */
  public void updateControls(JboNamedObject attr)
  {
    ((DtmVariablePanel) attrPanel).setVariableHelper((JboVariableHelper) attr);
    if (((JboVariableHelper) attr).getType() != JboVariableHelper.TYPE_OVERRIDE)
    {
      VariableManager varMgr = theBaseObject.getVariableManager();
      boolean bFoundVar = DtmVariablesPanel.isDeclaredVariable(varMgr, ((JboVariableHelper) attr).getVariable());
      DtuWizardPanel.enableContainer(this, bFoundVar);
    }
    else
    {
      DtuWizardPanel.enableContainer(this, true);
    }
  }
  /**
   * With a list panel, the first helper of that name is used; without one, the manager's variable
   * is wrapped in a new helper. No match enters null, which keeps the current helper.
   */
  public void setVariableName(String varName)
  {
    JboNamedObject obj = null;
    if (varsPanel != null)
    {
      java.util.ArrayList vars = varsPanel.vars;
      for (int i = 0; i < vars.size(); i++)
      {
        if (((JboNamedObject)vars.get(i)).getName().equals(varName))
        {
          obj = (JboNamedObject)vars.get(i);
          break;
        }
      }
    }
    else
    {
      VariableManager varMgr = theBaseObject.getVariableManager();
      if (varMgr != null)
      {
        Variable varx = varMgr.findVariable(varName);
        if (varx != null)
          obj = new JboVariableHelper(varx);
      }
    }
    enter(obj);
  }
  protected DtmVariablePanel createVariablePanel()
  {
    varPanel = new DtmVariablePanel( theWizard, null, null, null, null);
    return varPanel;
  }
  protected void createAttrsPanel()
  {
    varPanel = createVariablePanel();
    attrPanel = varPanel;
    ((DtmVariablePanel)attrPanel).setTabParent(this);
  }
  protected BaseControlHintsPanel createControlHintsPanel()
  {
    BaseControlHintsPanel ctlHintsPanel = new DtmVariableControlHintsPanel((DtuWizard)this.parentDlg, theBaseObject);
    ctlHintsPanel.setProcessOnLeave(true);
    return ctlHintsPanel;
  }
  protected AttributeDependencyPanel createDependencyPanel()
  {
    return null;
  }
  protected void addControlHintsPanel()
  {
    if (controlHintsPanel != null)
    {
      JScrollPane hintsScroller = new JScrollPane();
      hintsScroller.setViewportView(controlHintsPanel);
      tabPane.addTab(controlHintsPanel.getPanelName(), hintsScroller);
    }
  }
  /**
   * Commits through the variable panel's leave only when both an object and a base object are set;
   * false means the commit failed.
   */
  protected boolean updateCurrentAttr(boolean bFeedback)
  {
    if (theObject != null && theBaseObject != null)
    {
      if (!attrPanel.leave( -1))
        return false;
    }
    return true;
  }
   protected void deleteCurrentVariable()
  {
    this.controlHintsPanel.deleteCurrentAttr();
  }
  /**
   * Leaving the variable tab commits it, and on failure the old tab is selected again.
   */
  protected void tabChanged(Component newPanel, Component oldPanel)
   {
     if (oldPanel != null && oldPanel instanceof DtmVariablePanel )
     {
       if(!leave(0))
         {
           tabPane.setSelectedComponent(oldPanel);
         }
     }
   }

}
