/*
 * Wizard page that shows an application module's view objects in a tree, lets the user pick one,
 * and writes that choice to the wizard's metadata output. The constructor turns default selection
 * on and builds the layout through jbInit(). On entry, enter() fills the tree from the wizard
 * state's selected application module and registers help. If row 0 is then selected, it moves the
 * selection to the first row holding a JboViewReference. When saving, savePanelSpecificXML() reads
 * the selected node back: it writes the module's full name and the node path as strings, and when
 * the node's user object is a view reference it sets the form encoding in wizard state and writes
 * the view's details.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.common.controls.ViewSelectionTree;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

/**
 * Wizard page which will allow users to select a specific view object
 */
public class ViewObjectSelectionPanel extends BaseOracleWizardPanel {

    /**
     * Tree that enter() populates and every later lookup of the selected node reads, through
     * getViewObjectTree().
     */
    ViewSelectionTree _viewSelectionTree = new ViewSelectionTree();
    // Whether the panel should select the first view object by 'default'.
    boolean selectViewOnDefault = false;
  JLabel _promptViewObject = new JLabel();
  JScrollPane _treeScroller = new JScrollPane();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Standard panel constructor.
     * <br>
     * Initialization is handled by jbInit().
     */
    public ViewObjectSelectionPanel() {
        super.setSupportsSelectionSpecificProperty(true);       
        // Default selection is on for every instance, so enter() will move a selection at row 0 to
        // the first view object unless a caller clears this flag afterwards.
        setSelectViewOnDefault(true);
        try {
            jbInit();
        } 
        catch (Exception e) {
            // A layout failure is only printed, so the panel can still be constructed with a
            // partly built layout.
            e.printStackTrace();
        }
    }
    
    /**
     * Returned as a plain JTree, but savePanelSpecificXML() casts it back to ViewSelectionTree, so
     * an override must still return that type.
     */
    protected JTree getViewObjectTree() {
        return _viewSelectionTree;
    }
    
    public void setSelectViewOnDefault(boolean flag) {
        selectViewOnDefault = flag;
    }
    
    public boolean getSelectViewOnDefault() {
        return selectViewOnDefault;
    }
  
    /**
     * Does nothing; the layout is built by jbInit() from the constructor.
     */
    public void buildUI() {
   
  }

  public void enter() {
    // Tell the tree what application module to show
    JboAppModule selApp = getWizardState().getSelectedAppModule();
    _viewSelectionTree.setWizardState(getWizardState());
    _viewSelectionTree.populateTreeWithApplicationModule(selApp);

    WizardPage page = getWizardPage();
    super.registerHelp(getHelpString(), page);

    super.enter();

    JTree tree = getViewObjectTree();
    // getMinSelectionRow() gives -1 when nothing is selected, so the default jump happens only
    // when row 0 itself is selected, not when there is no selection.
    int currTreeSel = tree.getMinSelectionRow();
    if (currTreeSel == 0 && getSelectViewOnDefault()) {
        selectFirstPossibleViewObject();
    }
  }
  
  /**
   * Tries to find and select the first possible view object.
   */
  void selectFirstPossibleViewObject() 
  {
      // Leaves the current selection alone when no view reference is found.
      int row = findFirstViewRef();    
      if(row != -1) 
      {
          getViewObjectTree().setSelectionRow(row);
      }
  }
  
  /**
   * Finds the row index of the first view object
   */
  int findFirstViewRef() 
  {
      JTree  tree = getViewObjectTree();
      // getRowCount() counts only visible rows, so a view reference under a collapsed node is not
      // found; the first match from the top wins.
      for(int i=0;i<tree.getRowCount();i++) {
          TreePath path = tree.getPathForRow(i);
          Object  tnode = path.getLastPathComponent();
          if (tnode != null && tnode instanceof DefaultMutableTreeNode) {
              DefaultMutableTreeNode mnode = (DefaultMutableTreeNode)tnode;
              Object userObject = mnode.getUserObject();
              if(userObject instanceof JboViewReference) {
                  return i ;
              }
          }
      }
      return -1;
  }
  
  protected void savePanelSpecificXML(WizardContext wizContext,Hashtable metadata) {  
    MetaDataOutput out = wizContext.getMetaDataOutput();
    out.writeString("ViewSelectPanel","");
    StringBuffer appModuleName = new StringBuffer();
    StringBuffer viewName = new StringBuffer();
    //Append to the StringName objects
    String sSource = _viewSelectionTree.getSelectedNodePath();
    // Requires the wizard state to hold a selected application module at save time.
    appModuleName.append(getWizardState().getSelectedAppModule().getFullName());
    viewName.append(sSource);          
    out.writeString("AppModuleName",appModuleName.toString());
    out.writeString("ViewName",viewName.toString());
    // ViewName and QualifiedViewName both receive the same selected node path.
    out.writeString("QualifiedViewName",viewName.toString());
    ViewSelectionTree tree = (ViewSelectionTree)getViewObjectTree();
    // getSuggestedFileName() must return non-null here, because toString() is called on the
    // result.
    String filename = tree.getSuggestedFileName();    
    out.writeString("ViewFileBaseName",filename.toString());
    // This panel's entries are written before the superclass's save call runs.
    writeViewObject(out);
    super.savePanelSpecificXML(wizContext,metadata);
  }
  
  /**
   * write the view object reference
   */
  private void writeViewObject(MetaDataOutput out) {
    Object o =  getUserObjectFromAppModuleTree();    
    if (o != null && o instanceof JboViewReference) {
      JboViewReference viewRef = (JboViewReference)o;
      // A view containing intermedia types gets multipart/form-data; any other selected view gets
      // URL encoding, stored under "enctype" in wizard state.
      if (viewRef.getView().containsIntermediaTypes()){
        getWizardState().putValue("enctype", "multipart/form-data");
      } else {
        getWizardState().putValue("enctype", "application/x-www-form-urlencoded");
      }
      // The view details are written only when the output is a JboMetaDataOutput; the enctype
      // value is stored either way.
      if (out instanceof JboMetaDataOutput) {
        JboMetaDataOutput jboOut = (JboMetaDataOutput)out;
        jboOut.writeJBOView((JboViewReference)o, "ViewDetails");
      }
    }
  }
  
  /**
   * return the user object for the currently selected node in the tree
   */
  Object getUserObjectFromAppModuleTree() {
    JTree  tree = getViewObjectTree();
    TreePath tp = tree.getSelectionPath();
    // With no selection this returns null, and so does a selected node that is not a
    // DefaultMutableTreeNode.
    if (tp != null) {
        Object  tnode = tp.getLastPathComponent();
        if (tnode != null && tnode instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode mnode = (DefaultMutableTreeNode)tnode;
            return mnode.getUserObject();
        }
    }
    return null;
  }
  
    /**
     * Build panel layout
     * @throws Exception
     */
    private void jbInit() throws Exception {    
    setLayout(gridBagLayout1);

    _promptViewObject.setText("Select a view object:");
    _treeScroller.getViewport().add(_viewSelectionTree, null);

    add(_treeScroller, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                      GridBagConstraints.CENTER,
                                      GridBagConstraints.BOTH,
                                      new Insets(0, 2, 2, 0), 0, 0));
    add(_promptViewObject, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 2, 0, 2), 279, 14));

    
    _viewSelectionTree.setName("ViewSelectionTree");
    _promptViewObject.setName("PromptViewObject");
    _treeScroller.setName("TreeScroller");
  }
  
}
