package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.controls.ViewSelectionTree;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

/**
 * Wizard panel for selecting a view object of the selected Application Module.
 */
public class SelectViewObjectPanel extends BaseOracleWizardPanel
{
  ViewSelectionTree _viewObjectTree = new ViewSelectionTree();
  private JboAppModule _appModule = null;
  // This variable indicates whether or not it is the first invocation of this wizard panel.
  private boolean _firstTime = true;
  JLabel _promptViewObject = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * Attaches the wizard state before building the UI. Any layout exception is only printed, and
   * the panel is still constructed.
   */
  public SelectViewObjectPanel(BaseWizardState state)
  {
    setWizardState(state);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * This constructor leaves the wizard state unset. enter and savePanelSpecificXML both call
   * getWizardState, so state must be supplied before the panel is used.
   */
  public SelectViewObjectPanel() 
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    setLayout(gridBagLayout1);
    // Placeholder text; buildUI then passes the SELECT_A_VIEWOBJECT resource string for this
    // label.
    _promptViewObject.setText("viewprompt");
    // The tree sits on row 3, spanning three columns, with weight 1.0 both ways, so it takes all
    // spare space below the label on row 2.
    this.add(_viewObjectTree,   new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0, 
                                              GridBagConstraints.CENTER, 
                                              GridBagConstraints.BOTH, new Insets(0, 2, 2, 0), 0, 0));
    // Zero weights keep the label at its natural height above the tree.
    this.add(_promptViewObject,  new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, 
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
    buildUI();
    _viewObjectTree.setName("ViewObjectTree");
    _promptViewObject.setName("PromptViewObject");
    _viewObjectTree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        _enableButtons();
      }
    });
  }

  private void buildUI
    (
    ) throws Exception
  {
    // Make sure prompt label refers to the appropriate components we wish to label
    ResourceUtils.resLabel(_promptViewObject, _viewObjectTree, Res.getString(Res_en.SELECT_A_VIEWOBJECT));
  }

  /**
   * Fill the tree with the views of the selected Application Module and select the first one.
   */
  public void enter() 
  {
    // The App Module is read from the shared state on every entry, so picking a different module
    // on an earlier page repopulates the tree.
    _appModule = getWizardState().getSelectedAppModule();
    _viewObjectTree.populateTreeWithApplicationModule(_appModule);
    // Preselecting a view lets Next be enabled at once. If the module has no selectable view,
    // nothing is selected and _enableButtons disables Next.
    _viewObjectTree.selectFirstPossibleView();
    _enableButtons();
  }

  /**
   * No check is made here; Next is already disabled when no view is selected.
   */
  public boolean leave() 
  {
    return true;
  }
  
  /**
   * Runs from enter and on every tree selection change, so Next reflects the current selection.
   */
  private void _enableButtons() 
  {
    // Before the panel is placed in a wizard page there is no button to change.
    if(getWizardPage()== null) 
    {
      return;
    }  
    // An empty path means no view node is selected.
    String sSource = _viewObjectTree.getSelectedNodePath();
    if(sSource.length() > 0) 
    {
      setNextButtonEnabled(true);
    } 
    else 
    {
      setNextButtonEnabled(false);
    }
  }

  protected void savePanelSpecificXML(WizardContext wizContext, Hashtable metadata) 
  {
    MetaDataOutput out = wizContext.getMetaDataOutput();

    StringBuffer appModuleName = new StringBuffer();
    StringBuffer viewName = new StringBuffer();

    // Next is enabled only while a view node is selected, so the path is not empty here.
    String sSource = _viewObjectTree.getSelectedNodePath();
    // getSelectedAppModule must not be null here, or getFullName throws NullPointerException.
    appModuleName.append(getWizardState().getSelectedAppModule().getFullName());
    viewName.append(sSource);
    
    out.writeString("AppModuleName", appModuleName.toString());
    out.writeString("ViewName", viewName.toString());
    // QualifiedViewName is written with the same value as ViewName.
    out.writeString("QualifiedViewName", viewName.toString());
    // Write filename based on object name
    String filename = _viewObjectTree.getSuggestedFileName();
    // getSuggestedFileName must not return null, or this call throws NullPointerException.
    out.writeString("ViewFileBaseName", filename.toString());
    
    // The panel-specific entries are written before the base class adds its own output.
    writeViewObject(out);

    super.savePanelSpecificXML(wizContext, metadata);
  }

  private void writeViewObject(MetaDataOutput out) 
  {
    // Write an Object reference for the selected jbo view object.
    Object o = getUserObjectFromAppModuleTree();
    // ViewDetails is written only when the selected node holds a JboViewReference and the output
    // is a JboMetaDataOutput; otherwise it is left out without notice.
    if (o != null && o instanceof JboViewReference && out instanceof JboMetaDataOutput) 
    {
      JboMetaDataOutput jboOut = (JboMetaDataOutput) out;
      jboOut.writeJBOView((JboViewReference)o, "ViewDetails");
    }
  } 

  /**
   * Returns the user object of the last node on the selection path. Returns null when nothing is
   * selected or that node is not a DefaultMutableTreeNode.
   */
  Object getUserObjectFromAppModuleTree() 
  {
    TreePath tp = _viewObjectTree.getSelectionPath();      
    if(tp != null) 
    {
      Object tnode = tp.getLastPathComponent();      
      if(tnode != null && tnode instanceof DefaultMutableTreeNode) 
      {
        DefaultMutableTreeNode mnode = (DefaultMutableTreeNode)tnode;
        return mnode.getUserObject();
      }
    }
    return null;
  }
  
  /**
   * Get the title of the panel
   */
  public String getTitle() 
  {
    return Res.getString(Res_en.SELECT_MODEL_AND_VIEW_OBJECT);
  }  
}
