/*
 * Shows the view references of an application module as a Swing tree, nesting each view link's
 * destination under its source. _populate builds the tree from the current module and expands
 * every node. refresh clears the root and the shared name-to-node map, then rebuilds.
 * resetAppModule rebuilds only when given a different module object. The selection can be read as
 * a node or its label, and set by label through a depth-first search.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class AppModelView
    extends JPanel {
    
    private AppModelView() {
    }

  private JTree _tree = null;
    private JboAppModule          _appModule = null;
    /**
     * Maps the name of each view reference that appears in a view link to its tree node. Entries
     * persist across _getApplicationModel calls until refresh clears them.
     */
    HashMap   _treenodes = new HashMap();
  
  DefaultMutableTreeNode _root;
  
  public AppModelView(JboAppModule appModule) {
    setLayout(new BorderLayout());
    _appModule = appModule;
    _root = new DefaultMutableTreeNode(Res.getString(Res.AVAILABLE_COMPONENTS));
    _tree =  new JTree(_root);
      // The root label is hidden, so the module's view references show as the top-level rows.
      _tree.setRootVisible(false);
    JScrollPane spane = new JScrollPane(_tree);
    add(spane, BorderLayout.CENTER);
    _populate();    
  }

    public Object getSelectedItem()
    {
        if (_tree.getSelectionPath() == null) return null;
        // This returns the tree node itself, not its user object, and callers use toString to get
        // its label.
        return _tree.getSelectionPath().getLastPathComponent();
    }
    public String getSelectedViewReferenceName()
    {
    if (getSelectedItem() == null)
        return null;

        return getSelectedItem().toString();
    }
    
    
    
    public void setSelectedItem(String viewReferenceName)
    {
        if (_tree == null)
            return;
    
    TreeModel model = _tree.getModel();
    TreeNode root = (TreeNode) model.getRoot();
    
    _selectedNode(model, root,viewReferenceName);
        
    }
    
    
    /**
     * Checks each child's label before descending into that child, and selects and scrolls to a
     * node whose label equals the name. The return ends only the current level, so callers above
     * keep scanning the remaining siblings, and a later match replaces the selection. The root is
     * never compared, and a null name matches nothing.
     */
    private void _selectedNode(TreeModel model,
                 TreeNode node, String viewReferenceName)
    {
            int childCount = model.getChildCount(node);
            
            for(int i = 0; i < childCount; i++)
            {
                DefaultMutableTreeNode childNode  =
                (DefaultMutableTreeNode) model.getChild(node, i);
                
                String name  = childNode.toString();
                
                if(name.equals(viewReferenceName))
                {
                TreePath thePath = new TreePath(childNode.getPath());
                _tree.setSelectionPath(thePath);
                _tree.scrollPathToVisible(thePath);
                return;
                }
                
                _selectedNode(model, childNode,viewReferenceName); 
            }
            
    }
    
    
  public void addTreeSelectionListener(TreeSelectionListener tsl) {
    _tree.addTreeSelectionListener(tsl);
  }
  
  public void removeTreeSelectionListener(TreeSelectionListener tsl) {
    _tree.removeTreeSelectionListener(tsl);
  }
  public JTree getTree(){    
      return _tree;
  }
  
  public void resetAppModule(JboAppModule am) {
    // This is an identity comparison, so passing the same module object again does not rebuild the
    // tree; refresh does that.
    if (_appModule != am) {
      _appModule = am;
      refresh();
    }
  }
  
  public void refresh() {
    // Both the nodes and the map must be cleared. Otherwise stale entries, whose parent is now
    // null, would be attached under the root again during _populate.
    _root.removeAllChildren();
    _treenodes.clear();
    ((DefaultTreeModel)_tree.getModel()).reload();
    _populate();
  }
   private void _populate() {
     
     // With no module the tree stays empty. Nodes are added directly to DefaultMutableTreeNode
     // objects, which does not notify the tree, so the model is reloaded afterwards.
     if(_appModule == null)
         return;
     //add information on the current application module
     _getApplicationModel(_root,_appModule);
     ((DefaultTreeModel)_tree.getModel()).reload();
     
     // expand all node
      for(Enumeration e = _root.depthFirstEnumeration(); e.hasMoreElements(); )
      {
        // Calling expandPath on every node opens the whole tree, and the call has no effect on
        // leaves.
        DefaultMutableTreeNode n=(DefaultMutableTreeNode)e.nextElement();
        _tree.expandPath(new TreePath(n.getPath()));
      }
    } 
      
  /**
   * For each nested module reference, builds a node labelled with the module name, fills it with
   * that module's view references and attaches it. It then recurses into the nested module's own
   * modules. The casts assume every entry is a JboAppModuleReference.
   */
  private void _addNestedAppModules(JboAppModule appModule,
                                    DefaultMutableTreeNode node) {
    JboNamedObject[] nestedModules = appModule.getModules();
    if(nestedModules != null) {
      for(int i = 0; i < nestedModules.length; i++) {
        JboAppModule appMod = ((JboAppModuleReference)nestedModules[i]).getAppModule();
        DefaultMutableTreeNode appNode = new DefaultMutableTreeNode(appMod.getName());
        _getApplicationModel(appNode,appMod);
        node.add(appNode);
        _addNestedAppModules(appMod,appNode);
      }
    }
  }
  
    /**
     * Example: links A->B and B->C nest C under B and B under A, so only A attaches to appNode. An
     * unlinked view reference D becomes a sibling of A. A destination with several sources ends up
     * under the last one processed, because add moves a node away from its old parent.
     */
    private void _getApplicationModel(DefaultMutableTreeNode appNode,JboAppModule appModule) {
        JboViewReference destination;
        JboViewReference source;
        
        JboNamedObject[] usages = appModule.getViewReferences();     
        JboNamedObject[] viewlinkusages = appModule.getViewLinkUsages();
        int size = (viewlinkusages == null)? 0 : viewlinkusages.length;
        // create a node for each view reference taking part in a view link
        for(int i = 0 ; i < size ; i++) {   
            source = ((JboViewLinkUsage)viewlinkusages[i]).getSrcViewRef();
            destination = ((JboViewLinkUsage)viewlinkusages[i]).getDstViewRef();
            DefaultMutableTreeNode sourceNode = new DefaultMutableTreeNode(source.getName());
            DefaultMutableTreeNode destinationNode = new DefaultMutableTreeNode(destination.getName());
            // Putting a name again replaces the earlier node, so each name maps to a single node,
            // and the nesting loop below works on those nodes.
            _treenodes.put(source.getName(),sourceNode);
            _treenodes.put(destination.getName(),destinationNode);      
        }
        
        // nest destination nodes under their source nodes
        for(int i = 0 ; i < size ; i++) {   
            source = ((JboViewLinkUsage)viewlinkusages[i]).getSrcViewRef();
            destination = ((JboViewLinkUsage)viewlinkusages[i]).getDstViewRef();
            // lookup source node
            if (_treenodes.get(source.getName()) != null) {
               DefaultMutableTreeNode sourceNode = (DefaultMutableTreeNode)_treenodes.get(source.getName());
                // add destination node to source node
               DefaultMutableTreeNode destinationNode = (DefaultMutableTreeNode)_treenodes.get(destination.getName());
               // Skips the add when the destination is the source itself or one of its ancestors,
               // since add would throw on such a cycle.
               if (!sourceNode.isNodeAncestor(destinationNode))
                   sourceNode.add((MutableTreeNode)destinationNode);
            }
        }
        
        Object[] treenodes = new DefaultMutableTreeNode[_treenodes.values().size()];
        treenodes = _treenodes.values().toArray();
        
        for(int i=0 ; i < treenodes.length ; i++) {
            // Only nodes not nested under another node join appNode, in HashMap order rather than
            // link order. Because the map is shared, this also picks up parentless nodes left from
            // earlier calls.
            if (((DefaultMutableTreeNode)treenodes[i]).getParent() == null) {     
                appNode.add((DefaultMutableTreeNode)treenodes[i]);
            }
        }
        
        size = (usages == null)? 0 : usages.length;        
        // Find independent viewreference nodes
        for(int i = 0 ; i < size ; i++) {      
            // View references already placed through a link are skipped, so only unlinked ones are
            // added, in getViewReferences order.
            if (_treenodes.get(((JboViewReference)usages[i]).getName()) == null) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(((JboViewReference)usages[i]).getName());
                appNode.add(node);      
            }         
        }
    }
    
    /**
     * Returns the first view link usage whose destination has the same name as the given
     * reference. It returns null when none matches or the array is null.
     */
    private JboViewLinkUsage _findViewLinkWithDestination(JboViewReference destination,JboNamedObject[] viewlinkusages){        
        int size = (viewlinkusages == null)? 0 : viewlinkusages.length;
        for(int i = 0 ; i < size ; i++) {  
            JboViewReference dest =((JboViewLinkUsage)viewlinkusages[i]).getDstViewRef();
            if (dest.getName().equals(destination.getName())) 
                return (JboViewLinkUsage)viewlinkusages[i];
        }
        return null;
    }
    
    
}
