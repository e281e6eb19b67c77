/*
 * Summary page for a view reference. It shows the reference name, the name of its view and a list
 * of the reference's attributes as supplied by the owning VORefWizard. Labels and list are filled
 * once, on the first enter, from the voRef given to the constructor; later enters skip that step.
 * The same wizard attribute list also feeds the summary tree. onFinish returns true without
 * calling the superclass onFinish.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * View Reference Name Panel.
 */
class VORefAttributesPanel extends DtuWizardPanel 
{
  protected VORefWizard theWizard;
  protected JLabel viewRefLabel = new JLabel();
  protected JLabel viewLabel = new JLabel();
  protected JLabel attrLabel = new JLabel();
  protected JList attrList = new JList();
  protected DtuListModel attrListModel = new DtuListModel();
  protected JScrollPane attrListScroller = new JScrollPane();    

  protected boolean bInit = false;
  protected JboViewReference voRef = null;

  public VORefAttributesPanel(VORefWizard theWizard, JboViewReference ref)
  {
    super(theWizard);
    this.theWizard = theWizard;
    
    this.voRef = ref; 
    
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    ResourceUtils.resLabel(attrLabel, attrList, Res.getString(Res.VOREF_ATTR_LABEL));
    
    attrListScroller.setViewportView(attrList);    
    // The list shows whatever is in attrListModel, which populateAttributeList refills from the
    // wizard.
    attrList.setModel(attrListModel);
    
    add(viewRefLabel, new GridConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 0), 0, 0));           
    add(viewLabel, new GridConstraints(0, 2, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 0), 0, 0));           
    add(attrLabel, new GridConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 0), 0, 0));
    add(attrListScroller, new GridConstraints(0, 4, 4, 2, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
  }


  // Summary Tree Panel ////////////////////////////////////////////////////////////////////////////////////////
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // The summary tree lists the same wizard attributes as the list on the page.
    ArrayList attrs = theWizard.getAttributesList();
    addSummaryTreeList(summaryTree, pageNode, attrs);   
  }


  public void enter(NamedObject object)
  {
    if (!bInit)
    {
      // Runs only on the first enter. To refresh the list later, call populateAttributeList
      // directly.
      initValues();
      bInit = true;
    }

    super.enter(object);
  }

  public boolean onFinish(NamedObject object)
  {    
    return true;
  }
  
  
  protected void initValues() 
  {
    // One args array is reused for both messages: first the reference name, then the view name,
    // each formatted into its own label.
    Object[] args = { voRef.getName()};
    viewRefLabel.setText(Res.format(Res.REF_NAME, args));
    args[0] = voRef.getView().getName();
    viewLabel.setText(Res.format(Res.VO_NAME, args));
      
    populateAttributeList();    
  }


  public void populateAttributeList()
  {
    ArrayList attrs = theWizard.getAttributesList();
    // Clears before adding, so repeated calls replace the list rather than appending duplicates.
    attrListModel.removeAllElements();
    attrListModel.addAll(attrs);    
  }
  
  
  /**
   * Delegates to the wizard, the same source the page displays.
   */
  public ArrayList getAttributesList()
  {
    return theWizard.getAttributesList();
  }


  public String getPanelName()
  {
    return Res.getString(7);
  }
}
