/*
 * Builds a tabbed editor for one attribute inside a wizard, with tabs for attribute settings,
 * hints, control hints and dependencies. The panels are created up front, but the tabs are added
 * on the first `enter`. Each later `enter` or `setAttribute` points every panel at the current
 * object. `leave` saves the tabs one after another and stops at the first refusal; the
 * attribute-settings panel is checked last, through `updateCurrentAttr`. Subclasses can swap
 * panels through the `create…` factory methods and react to tab switches through `tabChanged`.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel;
import oracle.jbo.dt.ui.main.misc.ControlHintsPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The basic panel that shows up when you click on an "Entity Attribute"
 */
public class EOAttributeTabPanel extends DtuWizardPanel implements ChangeListener
{
  protected DtuWizard theWizard;
  protected JTabbedPane tabPane = new JTabbedPane();
  protected BaseControlHintsPanel controlHintsPanel = null;
  protected DtuWizardPanel attrPanel = null;
  protected DtuHintsPanel hintsPanel = null;
  protected AttributeDependencyPanel depPanel = null;
  protected JboNamedObject theObject = null;
  protected Component currentPanel = null;
  /**
   * Guards the one-time tab setup in `enter`, so repeated visits to this page do not add duplicate
   * tabs.
   */
  boolean bInit = false;

  public EOAttributeTabPanel(DtuWizard theWizard)
  {
    super(theWizard);
    this.theWizard = theWizard;
    // Makes the wizard call `leave` when going back, so edits on these tabs are saved in that
    // direction too.
    this.bCallLeaveOnBack = true;

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    setLayout(new GridBagLayout());

    add(tabPane, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // `createAttrsPanel` is overridable, so a subclass may leave `attrPanel` null; `enter` and
    // `updateCurrentAttr` depend on it being set.
    createAttrsPanel();
    hintsPanel = new DtuHintsPanel();
    controlHintsPanel = createControlHintsPanel();
    depPanel = createDependencyPanel();
    tabPane.addChangeListener(this);
  }

  protected BaseControlHintsPanel createControlHintsPanel()
  {
    BaseControlHintsPanel ctlHintsPanel = new ControlHintsPanel();
    ctlHintsPanel.setProcessOnLeave(true);
    return ctlHintsPanel;
  }

  protected void addControlHintsPanel()
  {
    if(controlHintsPanel != null)
    {
      tabPane.addTab(controlHintsPanel.getPanelName(), controlHintsPanel);
    }
  }
  
  protected AttributeDependencyPanel createDependencyPanel()
  {
    return new AttributeDependencyPanel();
  }
  
  protected void addDependencyPanel()
  {
    if(depPanel != null)
    {
      tabPane.addTab(depPanel.getPanelName(), depPanel);
    }
  }

  /**
   * Runs each time the page is shown. Tabs are added only on the first visit, in this order:
   * attribute settings, hints, control hints, then dependencies.
   */
  public void enter(NamedObject object)
  {
    if(!bInit)
    {
      if(attrPanel != null)
      {
        tabPane.addTab(attrPanel.getPanelName(), attrPanel);
      }
      tabPane.addTab(Res.getString(Res.HINTS_PANEL_NAME), hintsPanel);
      addControlHintsPanel();

      addDependencyPanel();
      bInit = true;
    }

    // Re-layout the attribute panel so its size matches its current contents
    if(attrPanel != null)
    {
      ((AttributeSettingsPanel)attrPanel).mainLayout.layoutContainer(attrPanel);
    }
    // Clearing `theObject` makes `setAttribute` treat the object as new even if it is the same
    // one. The panels are then reloaded without first running `leave` on them for the old object.
    theObject = null;
    setAttribute((JboNamedObject)object);
    super.enter(object);
  } 

  /**
   * Stops at the first tab that refuses to leave and returns false, so later tabs are not saved.
   * The attribute-settings panel is validated last, with feedback suppressed when `fromWhere` is
   * 2.
   */
  public boolean leave(int fromWhere)
  {
    // Always save changes to the attribute using the hints panel
    if(!hintsPanel.leave(fromWhere))
      return false;
    
    if(controlHintsPanel != null)
    {
      if(!controlHintsPanel.leave(1))
      return false;       
    }
     
    if(depPanel != null)
    {
      if(!depPanel.leave(fromWhere))
        return false;
    }
    
    if(!updateCurrentAttr(fromWhere != 2))
        return false;
            
    return super.leave(fromWhere);
  }

  public boolean onFinish(NamedObject object)
  {
    return super.onFinish(object);
  }

  /**
   * Does nothing when given the object already shown. Otherwise it first flushes the hints panels
   * into the previous object, then retargets every panel and loads the new object.
   */
  public void setAttribute(JboNamedObject attr)
  {
    if(theObject != attr)
    {
      if(theObject != null)
      {
        hintsPanel.leave(1);
        if(controlHintsPanel != null)
        {
          controlHintsPanel.leave(1);
        }
      }
    
      theObject = attr;
      if(controlHintsPanel != null)
      {
        ((ControlHintsPanel)controlHintsPanel).setJboAttribute(attr);
      }
    
      // The dependency panel is updated only for `JboAttribute` objects; for any other object it
      // keeps its previous attribute.
      if(attr instanceof JboAttribute && depPanel != null)
      {
        depPanel.setAttribute((JboAttribute)attr);
      }

      updateControls(attr);
      hintsPanel.enter(attr);
      if(controlHintsPanel != null)
      {
        controlHintsPanel.enter(attr);
      }
    }
  }

  public void updateControls(JboNamedObject attr)
  {
    ((EOAttributePanel)attrPanel).setAttribute((JboAttribute)attr);
  }

  protected void createAttrsPanel()
  {
    attrPanel =
        new EOAttributePanel(theWizard, null, null, ((EOWizard)theWizard).theApp);
  }

  /**
   * Returns false if the attribute panel rejects its changes or throws. It also returns false for
   * a primary-key attribute that is not persistent while the owning entity has persistent
   * attributes. That key check blocks only when `bFeedback` is true, so a call with false lets
   * such a key through.
   */
  protected boolean updateCurrentAttr(boolean bFeedback)
  {
    if(theObject != null)
    {
      try
      {
        if(!attrPanel.leave(-1))
            return false;
          
          // If we're changing to SummaryPage, confirm that
          // if we got a primarykey then the entity is OK.
          if(theObject instanceof JboEntityAttr)
          {
            JboEntityAttr eAttr = (JboEntityAttr)theObject;
            if(eAttr.isPrimaryKey() && !eAttr.isPersistent() &&
               ((JboEntity)theWizard.getObject()).hasPersistentAttributes())
            {
                if(bFeedback)
                {
                  DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_PRIMARY_KEY_ERROR), null);
                  return false;
                }
            }
          }
      }
      catch(Exception ex)
      {
        if(bFeedback)
          DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_UPDATE_ERROR) + theObject.getName(), ex);
        return false;
      }
    }
    return true;
  }

  public void setEnabled(boolean enable)
  {
    // Disabling turns off each child panel but leaves the tab pane itself enabled; enabling is
    // passed to the superclass.
    if(!enable)
    {
      tabPane.setEnabled(true);
      attrPanel.setEnabled(enable);
      if(controlHintsPanel != null)
      { 
        controlHintsPanel.setEnabled(enable);
      }
      hintsPanel.setEnabled(enable);
      if(depPanel != null)
      { 
        depPanel.setEnabled(enable);
      }
    }
    else
    {
      super.setEnabled(enable);
    }
  }

  /**
   * Remembers the previously selected tab so `tabChanged` receives both panels. On the first
   * switch, `oldPanel` is null.
   */
  public void stateChanged(ChangeEvent e)
  {
    if (e.getSource() == tabPane)
    {
      Component oldPanel = currentPanel;
      currentPanel = tabPane.getSelectedComponent();
      tabChanged(currentPanel, oldPanel);
    }
  }

  /**
   * Empty hook that subclasses override to react when the user switches tabs.
   */
  protected void tabChanged(Component newPanel, Component oldPanel)
  {
  }

  public DtuWizardPanel getAttrPanel()
  {
    return attrPanel;
  }
  
  protected String getSummaryTreeLabel()
  { 
    return null;
  }

  /**
   * Unwraps a tab held in a scroll pane down to its view. If that view is a wizard panel, its help
   * URL is returned; otherwise the wizard's default is used.
   */
  public String getHelpUrl()
  {
    Component comp = tabPane.getSelectedComponent();
  
    // Search for parent scroll panels first: 
    if(comp instanceof JScrollPane)
    {
      comp = ((JScrollPane)comp).getViewport();      
      comp = ((JViewport)comp).getView();
    }
    // Get help from active panel
    if(comp instanceof DtuWizardPanel)
    {
      DtuWizardPanel activePanel = (DtuWizardPanel)comp;
      if(activePanel != null) 
      {
        return activePanel.getHelpUrl();
      }
    }
    return super.getHelpUrl();
  }
  
  public String getPanelName()
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

}
