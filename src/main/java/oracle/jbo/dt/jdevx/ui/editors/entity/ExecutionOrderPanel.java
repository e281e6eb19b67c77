/*
 * Lets the user reorder the validators of an entity and its attributes in a rules tree, using up
 * and down buttons. Selecting a tree item records its validation manager and validator, and
 * resetButtons enables each button only when the selected validator can move that way. A button
 * press rewrites the manager's validator list, swaps the matching XML elements in the DOM and
 * moves the tree node to match. All these edits happen inside one XML model transaction, which the
 * constructor opens, onFinish commits and onCancel rolls back.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManager;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * <code>ExecutionOrderPanel</code> to control order amongst validators in a shuttle panel.
 * Changes are made inside an XML model transaction that is committed on finish
 * and rolled back on cancel.
 */
public class ExecutionOrderPanel extends DtuWizardPanel implements ActionListener, TreeSelectionListener
{
  private DtuShuttleButtonPanel mOrderButtonPanel = new DtuShuttleButtonPanel(48);
  private JboBaseObject mObject;
  private JboNamedObject mSelObject;
  private DtuRulesTree mRulesTree = null;   
  /**
   * Validator selected in the tree, or null; moveVertical moves this one within its manager's
   * list.
   */
  private BaseValidator mValidator = null;   
  /**
   * Manager of the current tree selection; moveVertical replaces its validator list, and
   * resetButtons reads the owning object from it.
   */
  private ValidationManager mSelVM = null;
  /**
   * Guards refreshPanel against being re-entered while the tree is being rebuilt.
   */
  private boolean bInRefresh = false;
  /**
   * Becomes true only when onFinish's commit succeeds.
   */
  private boolean isModified = false;

  // The XML Model and its context
  private XmlContext mXmlContext;



  /**
   * Constructs an instance of this class.
   */
  public ExecutionOrderPanel(XmlContext context, JboBaseObject object, JboNamedObject selectedObject) 
  {
    mXmlContext = context;
    mObject = object;
    mSelObject = selectedObject;

    // init opens the transaction, so every later edit made through this panel falls inside it.
    init();
    setupTree();
  }

  private void init()
  {
        // Initialize appearance
        setLayout(new GridBagLayout());
        
        mRulesTree = new DtuRulesTree();
        
        add(mRulesTree,  new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        add(mOrderButtonPanel,  new GridConstraints(1, 2, 1, 1,0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
        mOrderButtonPanel.getUpButton().addActionListener(this);
        mOrderButtonPanel.getDownButton().addActionListener(this);
        
        mRulesTree.addTreeSelectionListener(this);
        
        // Must come before any reorder, because moveVertical changes the model and needs an open
        // transaction to commit or roll back.
        startTransaction();
  }
  
  private synchronized void startTransaction()
  {
    mXmlContext.getModel().startTransaction("ExecutionOrder");
  }
  
  private synchronized void rollbackTransaction()
  {
    mXmlContext.getModel().rollbackTransaction();
  }
  
  private synchronized boolean commitTransaction()
  {
    XmlModel model = mXmlContext.getModel();
    
    // A failed commit is rolled back, reported and answered with false. An Error is
    // rolled back and rethrown.
    try
    {
      model.commitTransaction();
    }
    catch(XmlCommitException xce)
    {
      model.rollbackTransaction();
      DtuUtil.errorMessageDialog(this, null, xce);
      return false;
    }
    catch (Error error)
    {
        model.rollbackTransaction();
        throw error;
    }
    return true;
  }


  public boolean onCancel(NamedObject namedObject)
  {
    // Discards every reorder made since the panel opened.
    rollbackTransaction();
    
    return super.onCancel(namedObject);
  }

  
  public boolean onFinish(NamedObject obj)
  {
    // Set only when the commit succeeded.
    isModified = commitTransaction();
    return super.onFinish(obj);
  }
  
  
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == mOrderButtonPanel.getUpButton()) 
    { moveVertical(false); } 
    else if (src == mOrderButtonPanel.getDownButton()) 
    { moveVertical(true); }

  }


  
  public void valueChanged(TreeSelectionEvent e)
  {
    // Records the manager first, because resetButtons reads mSelVM to find the owning object.
    mSelVM = mRulesTree.getManagerForSelectedItem();
    Object sel = mRulesTree.getSelectedObject();
    mValidator = (sel instanceof BaseValidator) ? (BaseValidator) sel : null;
    resetButtons(mValidator);
  }


  
  private void upDownActionPerformed(boolean bDown)
  {
    JTree tree = mRulesTree.getTree();
    TreePath selectedPath = tree.getSelectionPath();
    // The last selected node is the validator node whose position among its siblings changes.
    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
    if (selectedNode != null)
    {
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)selectedNode.getParent();
      if (parentNode != null)
      {
        int selectedNodeIndex = selectedNode.getParent().getIndex(selectedNode);
        if (selectedNodeIndex >= 0)
        {
          DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
          if (bDown)
          {
            // DefaultMutableTreeNode.insert detaches the node from its parent before inserting it,
            // so the index is taken after removal: with children [A,B,C], moving B (index 1) down
            // removes it to give [A,C], and inserting at 2 gives [A,C,B].
            treeModel.insertNodeInto(selectedNode, parentNode, selectedNodeIndex+1);
          }
          else
          {
            // Moving B in [A,B,C] up removes it to give [A,C], and inserting at 0 gives [B,A,C].
            treeModel.insertNodeInto(selectedNode, parentNode, selectedNodeIndex-1);
          }
          // reload would otherwise collapse the tree, so the expanded nodes are saved before it
          // and restored after it.
          ArrayList expandedNodes = mRulesTree.getExpandedNodes();
          treeModel.reload();
          mRulesTree.refreshExpandedNodes(expandedNodes);
          
          // The saved path holds the same node objects, so the moved node is selected again after
          // the reload.
          tree.setSelectionPath(selectedPath);
        }
      }
    }
  }
  
  void moveVertical(boolean bDown)
  {
    ArrayList peers = mSelVM.getValidatorsList();
    ArrayList newPeers = new ArrayList();
    int i;
    // Copies the peers that come before the selected validator, leaving i at its index.
    for (i=0; i<peers.size() && !peers.get(i).equals(mValidator); i++)
    {
      newPeers.add(peers.get(i));
    }

    BaseValidator val = mValidator;
    if (bDown)
    {
      // Relies on resetButtons having enabled Down only when a peer follows. With [A,B,C,D] and B
      // selected, A is copied, C and B are appended, and i becomes 3, giving [A,C,B,D].
      JboValidator after = (JboValidator) peers.get(i+1);
      newPeers.add(peers.get(i+1));
      newPeers.add(mValidator);
      i+= 2;
      // Puts the following element in front of the selected one, so the DOM order matches the new
      // list.
      moveNode(after.getElement(), ((JboValidator) mValidator).getElement());
    }
    else
    {
      JboValidator before = (JboValidator) peers.get(i-1);
      // Takes back the predecessor that was already copied. With [A,B,C,D] and B selected, this
      // leaves [], B and A are appended, and i becomes 2, giving [B,A,C,D].
      newPeers.remove(i-1);
      newPeers.add(mValidator);
      newPeers.add(peers.get(i-1));
      i++;
      moveNode(((JboValidator) mValidator).getElement(), before.getElement());
    }
    
    for (; i<peers.size(); i++)
    {
      newPeers.add(peers.get(i));
    }
    
    // The tree node is moved only after the manager's list has been replaced.
    mSelVM.setValidatorsList(newPeers);
    upDownActionPerformed(bDown);
  }

  private void moveNode(Node newChild, Node refChild)
  {
    // DOM insertBefore detaches newChild from its current position first, so this swaps two
    // siblings. If there is no parent, nothing happens.
    Node parent = newChild.getParentNode();
    if (parent != null )
    {
      try 
      { parent.insertBefore(newChild, refChild); } 
      catch(DOMException dom)
      { dom.printStackTrace(); }
    }
  }
  
  /**
   * Select a validator, or the validation manager if no validator is given.
   * @param vm the validation manager to select when <var>val</var> is null
   * @param val the validator to select
   */
   void selectValidator(ValidationManager vm, BaseValidator val)
  {
    // Falls back to selecting the manager when no validator is given.
    Object sel = (val != null) ? (Object) val : (Object) vm;
    mValidator = val;
    mRulesTree.setSelectedObject(sel);
    if (mRulesTree.getTree() != null)
    {
      mRulesTree.getTree().requestFocus();
    }
    resetButtons(mValidator);
  }
 
  
  /**
   * Select the target vm and expand its children
   * @param vm the object to select
   */
  public void selectNode(Object vm)
  {
    if (mRulesTree.getTree() != null)
    {
      mRulesTree.setSelectedObject(vm);
      JTree jTree = mRulesTree.getTree();
      // Expands whatever path the tree selected, so the manager's children are shown.
      jTree.expandPath(jTree.getSelectionPath());
    }
  }
  
  private int getSelectedValidatorIndex(ArrayList objects, BaseValidator val)
  {
    for (int i=0; i<objects.size(); i++)
    {
      if (objects.get(i) instanceof BaseValidator)
      {
        // Compares by identity, unlike the equals test used in moveVertical and resetButtons.
        if (val == (BaseValidator) objects.get(i))
        {
          return i;
        }
      }
    }
    return -1;
  }
  
  private void refreshPanel()
  {
    // A nested call returns at once instead of rebuilding the tree again.
    if (bInRefresh)
    { return; }
    
    try
    {
      bInRefresh = true;
      ArrayList expandedNodes = mRulesTree.getExpandedNodes();
      setupTree();
      mRulesTree.refreshExpandedNodes(expandedNodes);
    }
    catch (Throwable ex)
    { ex.printStackTrace(); }
    finally
    {
      // Cleared in finally, so a failed rebuild does not block later refreshes.
      bInRefresh = false;
    }
  }
  

  private void setupTree()
  {
    // Resetting the root drops the selection, so both buttons are turned off before the stored
    // manager is selected again.
    mRulesTree.setRootObject((JboEntity)mObject);
    resetButtons(null);
    mRulesTree.setSelectedObject(mSelVM);
  }
  
  public String getHelpUrl()
  {
      // Fixed help topic key for this panel.
      return "f1_bceobrexeorderpanel_html";
  }
  
  private ArrayList getValidatorsList(Object sel)
  {
    if (sel instanceof JboObject)
    {
      return ((JboObject) sel).getValidatorsList();
    }
    else if (sel instanceof JboAttribute)
    {
      return ((JboAttribute) sel).getValidatorsList();
    }
    // Any other selection yields an empty list, never null, so callers can read size() without a
    // null check.
    return new ArrayList();
  }

  void resetButtons(Object sel)
  {
    if (sel != null && sel instanceof BaseValidator)
    {
      mValidator = (BaseValidator) sel;
      // mSelVM must already be set and be a JboNamedObject. valueChanged sets it before calling
      // this method.
      JboBaseObject owningObj = ((JboNamedObject ) mSelVM).getOwningBaseObject();
      ValidationManager manager = mValidator.getManager();
      
      // With no manager, the buttons keep whatever state they had.
      if (manager != null)
      {
        boolean bPreDef = (sel instanceof PreDefinedValidator);
        // A validator whose owner is not this entity is inherited, so it stays fixed.
        boolean bExtendsAttr = (owningObj != null && owningObj != mObject);
        boolean bExtendsVal = false;
        int index = -1, index2= -1;
        ArrayList peers = getValidatorsList(manager);
        
        if (!bPreDef && !bExtendsAttr)
        {
          for (int i=0; i< peers.size(); i++)
          {
            if (mValidator.equals(peers.get(i)))
            {
              index = i;
              break;
            }
          }
          // A validator missing from its manager's list is treated as inherited. For predefined or
          // inherited validators index stays -1, which disables both buttons.
          bExtendsVal = (index< 0);
        }
        
        // Skips the predefined validators in front of the selection. With [P,V1,V2], V1 has only P
        // in front, so index2 reaches 1 == index and Up is off, while V2 stops at V1 (1 != 2), so
        // Up is on.
        for (index2=0; index2<index && peers.get(index2) instanceof PreDefinedValidator; index2++);
        mOrderButtonPanel.getUpButton().setEnabled(
                !bExtendsAttr
            && !bExtendsVal
            && index2 != index 
            && index > 0 
            && index < peers.size());

        // Down needs a non-predefined validator somewhere after the selection. With [V1,P], index2
        // runs past P to 2, so Down is off for V1.
        for (index2=index+1; index2<peers.size() && peers.get(index2) instanceof PreDefinedValidator; index2++);
        mOrderButtonPanel.getDownButton().setEnabled(
                !bExtendsAttr
            && !bExtendsVal
            && index >= 0 
            && index<peers.size()-1
            && index2<peers.size());
      }
    }
    else
    {
      mOrderButtonPanel.getUpButton().setEnabled(false);
      mOrderButtonPanel.getDownButton().setEnabled(false);
    }
  }
  
  public String getPanelName()
  {
    // Tab title, read from the resource bundle.
    return Res.getString(Res.VALIDATORS);
  }

  public boolean isModified()
  {
    return isModified;
  }
}
