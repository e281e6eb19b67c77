/*
 * Wizard page that holds a query clause panel and a where-kind bind variable panel as two tabs and
 * passes the page lifecycle on to both. The constructor builds both children through jbInit, but
 * the tabs are added only on the first enter, guarded by bInit. Enter, leave, close, enable and
 * reset calls go to the children before, or instead of, the superclass handling. Leave stops at
 * the first child that refuses, and help lookups follow whichever tab is selected.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOQueryTabPanel extends DtuWizardPanel 
{
  protected DtuWizard theWizard;
  protected JTabbedPane tabPane = new JTabbedPane();

  protected VOClausePanel sqlPanel = null;
  protected VOBindVariablesPanel paramsPanel = null;
  protected JboAttribute theObject = null;
  boolean bInit = false;

  public VOQueryTabPanel(DtuWizard theWizard) 
  {
    super(theWizard);
    this.theWizard = theWizard;
    bCallLeaveOnBack = true;
    try 
    {
      jbInit();
    }
    catch (Exception exception) 
    {
      exception.printStackTrace();
    }
  }
  
  public void onClose() 
  {
    sqlPanel.onClose();
    paramsPanel.onClose();    
    super.onClose();
  }  

  public void jbInit() throws Exception 
  {
    setLayout(new GridBagLayout());
    
    setLayout(new GridBagLayout());
    add(tabPane, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // The clause panel needs the concrete VOWizard. With any other wizard the cast throws, the
    // constructor prints the trace, and sqlPanel stays null.
    sqlPanel = new VOClausePanel((VOWizard)theWizard);
    paramsPanel = new VOBindVariablesPanel(theWizard);
    paramsPanel.setPanelVariableKind("where");

    paramsPanel.setPanelName(Res.getString(Res.BIND_PARAM_NAME));
    paramsPanel.setVariableSubPanelParent(this);
  }

  public void enter(NamedObject object)
  {
    // Tabs are added only once. Later enters just refresh both children with the new object.
    if (!bInit)
    {  
      tabPane.addTab(sqlPanel.getPanelName(),sqlPanel);
      tabPane.addTab(paramsPanel.getPanelName(),paramsPanel);
      
      bInit = true;
    }
    
    sqlPanel.enter(object);
    paramsPanel.enter(object);
    
    theObject = null;
    
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // Order matters here. The clause tab is checked first, and a refusal there keeps the page open
    // without checking the bind variables.
    if (sqlPanel != null && !sqlPanel.leave(fromWhere))
      return false;
    
    if (!paramsPanel.leave(fromWhere))
      return false;
    
    return super.leave(fromWhere);
  }

  public boolean onFinish(NamedObject maybeJboObj)
  {
    return super.onFinish(maybeJboObj);
  }

  void setExpertMode(boolean bExpert)
  {
    sqlPanel.setExpertMode(bExpert);
  }
  
  public void setEnabled(boolean bValue)
  {
    if (!bValue)
    {
      // When disabling, the tab strip itself is left enabled and only the two child panels are
      // disabled. Enabling goes through the superclass instead.
      tabPane.setEnabled(true);
      sqlPanel.setEnabled(bValue);
      paramsPanel.setEnabled(bValue);
    }
    else
      super.setEnabled(bValue);      
  }

  public void resetQuery()
  {
    sqlPanel.resetQuery();
  }

  public VOClausePanel getSqlPanel()
  {
    return sqlPanel;
  }
  
  public DtmVariablesPanel getBindParamsPanel()
  {
    return paramsPanel;
  }


  protected String getSummaryTreeLabel()
  {
    return null;
  }

  
  public String getHelpUrl()
  {
    // With no tab selected, for example before the first enter has added any, the page's own help
    // URL is returned.
    DtuWizardPanel activePanel = (DtuWizardPanel)tabPane.getSelectedComponent();
    if (activePanel != null) 
    {
      return activePanel.getHelpUrl();
    }
    return super.getHelpUrl();
  }

  
  public String getPanelName()
  {
    return Res.getString(Res.SQL_TAB_PANEL);
  }
}
