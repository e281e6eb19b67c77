/*
 * Wizard page that puts a list of variables (varsPanel) beside a detail panel for the selected
 * variable (varPanel). Selection changes in the list reach attrValueChanged. It first asks
 * varPanel to leave the current variable and only then enters the new one; if varPanel refuses,
 * the old selection is put back in the list. currentVar is the state shared by this flow. enter
 * resets it and resyncs both panels, and leave refuses to move on while varPanel refuses to leave.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.NoDefException;
import oracle.jbo.VariableManager;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class  DtmVariableContainerPanel extends DtuWizardPanel implements ListSelectionListener
{
  protected ArrayList                 attrs;
  protected JboVariableHelper         currentVar = null;
  protected DtmVariablesPanel         varsPanel = null;
  protected DtmVariableTabPanel       varPanel = null;
  protected JboBaseObject             theObject = null;
  protected JboApplication            theApp = null;

  boolean bInit = false;

  public DtmVariableContainerPanel(DtuWizard theWizard)
  {
    super( theWizard );
    if ( theWizard != null)
    {
      theObject = (JboBaseObject)theWizard.getObject();
      theApp  = theWizard.getApplication();
    }
    jbInit();
  }
  /**
   * Builds no sub-panels: varsPanel and varPanel stay null until jbInit runs, and the other
   * methods need them.
   */
  public DtmVariableContainerPanel()
  {
    super(null);
  }

  public void jbInit()
  {
    bCallLeaveOnBack = true;
    try
    {
      createPanels();
      setLayout( new GridBagLayout() );
      // The page listens to list selection itself, so every change goes to attrValueChanged.
      varsPanel.varList.addListSelectionListener( this );
      varsPanel.editAttrButton.setVisible( false );
      varsPanel.hintText.setVisible( false );
      setLayout(new GridBagLayout());
      add( varsPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                   new Insets(0, 0, 0 , 0), 0, 0));
      add( varPanel, new GridConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                   new Insets(10, 0, 0 , 0), 0, 0));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  protected void createPanels()
  {
    varsPanel = new DtmVariablesPanel(null);
    varPanel = new DtmVariableTabPanel( null, varsPanel );
  }
  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theObject = object;
    theApp = app;
    varsPanel.setWizardObject( app, object);
    varPanel.setWizardObject( app, object);
  }

  /**
   * currentVar is cleared before attrValueChanged runs, so the list's selected variable always
   * counts as new and is entered into varPanel without leaving a stale one first.
   */
  public void enter(NamedObject object )
  {
    currentVar = null;
    varsPanel.enter( object );
    attrValueChanged(); // this enters the selected variable in varPanel
    varPanel.enter( object );

    super.enter( object );
  }

  /**
   * Leaving the page fails while varPanel will not leave the current variable.
   */
  public boolean leave( int fromWhere)
  {
    if ( ! updatecurrentVar(fromWhere != 2) )
    {
      return false;
    }
    return super.leave( fromWhere );
  }

  public void setEnabled(boolean enable)
  {

    super.setEnabled(enable);
  }

    public void itemStateChanged( ItemEvent e )
    {
       if ( e.getStateChange() == ItemEvent.SELECTED )
       {
         attrValueChanged();
       }
    }

  public void valueChanged(ListSelectionEvent e)
  {
    attrValueChanged();
  }

  /**
   * Trace for a selected variable that differs from currentVar: varPanel is enabled unless the
   * object is read-only, and varPanel.leave(-1) commits the old variable. If that succeeds, the
   * new one is entered and becomes currentVar. With nothing selected, the variable manager is
   * asked for currentVar by name, and a NoDefException means the variable was deleted, so varPanel
   * drops it and currentVar is cleared. theObject must be set.
   */
  public void attrValueChanged()
  {
     JboVariableHelper varx;
     int index = varsPanel.varList.getSelectedIndex();

    varx = (JboVariableHelper)varsPanel.varList.getSelectedValue();
    boolean bEnable = varsPanel.varList.getModel().getSize() > 0 && index >= 0 && !theObject.isReadOnly();
    if ( varx == null )
    {
      varPanel.setEnabled( bEnable );
    }
    boolean bDeleted = false;
    VariableManager varMgr = theObject.getVariableManager(false);
    if ( null == varx && null != varMgr && null != currentVar)
    {
      // check if the current variable still exists
      try
      {
        varMgr.findVariable( currentVar.getName() );
      }
      catch ( NoDefException ex)
      {
        bDeleted = true;
      }
    }
    if ( bDeleted )
    {
      varPanel.deleteCurrentVariable();
      currentVar = null;
    }
    else if ( varx != currentVar)
    {
      DtuWizardPanel.enableContainer( varPanel, bEnable );
      varPanel.setEnabled( bEnable );

      if ( updatecurrentVar(true) )
      {
        varPanel.enter( varx );
        currentVar = varx;
      }
      else
        varsPanel.selectVariableHelper(currentVar);


    }
  }

  /**
   * Returns the result of varPanel.leave(-1) for the current variable. It returns true when there
   * is no current variable, and also when leaving throws, so an exception never blocks a selection
   * change.
   */
  protected boolean updatecurrentVar( boolean bFeedback )
  {
    if ( currentVar != null )
    {

      try
      {
        if ( varPanel.leave(-1) )
          return true;
        else
          return false;
     }catch (Exception ex) { return true; }
    }
    return true;
  }
  protected String getSummaryTreeLabel()
  {
    return null;
  }
  public String getPanelName()
  {
    return Res.getString(Res.VARS_PANEL_NAME);
  }
}
