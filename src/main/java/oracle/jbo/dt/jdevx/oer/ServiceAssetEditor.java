/*
 * Builds the annotation tree for an application module's service interface. The module's custom
 * methods sit directly under the root, and each service view usage gets a node whose children are
 * that usage's CRUD methods. Every method node has child nodes for its parameters and, last, its
 * return type. Each node kind is tied to one annotation panel, created lazily and shared by all
 * nodes of that kind; service view nodes get the empty panel. The static helpers let those panels
 * read the method or type behind the selected node back out of an AnnotationContext.
 */
package oracle.jbo.dt.jdevx.oer;

import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.oer.panels.BaseOverviewTabPanel;
import oracle.jbo.dt.jdevx.oer.panels.ServiceMethodPanel;
import oracle.jbo.dt.jdevx.oer.panels.ServiceOverviewTabPanel;
import oracle.jbo.dt.jdevx.oer.panels.ServiceParameterPanel;
import oracle.jbo.dt.jdevx.oer.panels.ServiceReturnPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboParameterType;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboType;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationPanel;
import oracle.jdevimpl.oereditor.AnnotationTreeNode;
import oracle.jdevimpl.oereditor.OerEditor;

public class ServiceAssetEditor extends BaseAssetEditor
{
  public ServiceAssetEditor(OerEditor slot)
  {
    super(slot);
  }

  protected BaseOverviewTabPanel createOverviewTabPanel()
  {
    return new ServiceOverviewTabPanel(this);
  }

  protected boolean isSearchAllowed()
  {
    return true;
  }
  
  protected String getSearchPrompt()
  {
    return Res.getString(Res.SERVICE_SEARCH_PROMPT);
  }
  
  protected String getDynamicHintText(boolean enabled)
  {
    // Only the enabled state gets the service-specific hint. The disabled state keeps whatever
    // text the base class supplies.
    if (enabled)
    {
      return Res.getString(Res.SERVICE_HEADER_HINT);
    }
    return super.getDynamicHintText(enabled);
  }

  protected String getTreeLabel()
  {
    return Res.getString(Res.SERVICE_TREE_LABEL);
  }

  protected void populateTree()
  {
    // The base population runs first. The service nodes are then appended under the root taken
    // from _treePane. _object must be a JboAppModule, or the cast fails.
    super.populateTree();
    MutableTreeNode root = _treePane.getRoot();
    JboAppModule am = (JboAppModule) _object;
    JboSDOServiceSupport support = am.getServiceSupport();
    // Add the custom methods first
    List<JboMethod> custList = support.getCustomMethodList();
    // Custom methods are added before any view usage, so they come first under the root.
    for (JboMethod method : custList)
    {
      addMethodToTree(root, new MethodNode(method));
    }

    // Add the CRUD methods for each view usage that represents a CRUD SDO.
    // For each view usage, find the methods that correspond to that view
    List svuList = support.getServiceViewUsageList();
    // The raw list's elements are cast one by one. A usage whose CRUD list is empty still gets a
    // node, just with no children.
    for (int i = 0; i < svuList.size(); i++)
    {
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) svuList.get(i);
      addServiceViewToTree(root, new ServiceViewNode(svu), 
                           support.getCRUDMethodList(svu));
    }
    // Expansion happens after every child is added, so the whole first level shows at once.
    _treePane.expandNode(root);
  }
  
  private void addMethodToTree(MutableTreeNode parent, MethodNode method)
  {
    // For example, a method taking (id, name) gets the children id, name and then its return node,
    // in that order.
    MutableTreeNode methodNode = _treePane.addChild(parent, method);
    for (Iterator it = method.getMethod().getParameterList().iterator(); 
         it.hasNext();)
    {
      _treePane.addChild(methodNode, new ParameterNode((JboParameterType) it.next()));
    }
    _treePane.addChild(methodNode, new ReturnNode(method.getMethod().getReturnTypeObject()));
  }

  private void addServiceViewToTree(MutableTreeNode parent, 
                                    ServiceViewNode svu, 
                                    List<JboMethod> crudList)
  {
    // The view usage node becomes the parent, so its CRUD methods nest one level below the custom
    // methods.
    MutableTreeNode svuNode = _treePane.addChild(parent, svu);
    for (JboMethod method : crudList)
    {
      addMethodToTree(svuNode, new MethodNode(method));
    }
  }

  /**
   * Created on first use by the first MethodNode constructor. It is then shared by every method
   * node.
   */
  private ServiceMethodPanel _methodPanel;
  private ServiceMethodPanel getServiceMethodPanel()
  {
    if (_methodPanel == null)
    {
      _methodPanel = new ServiceMethodPanel(this);
    }
    return _methodPanel;
  }
  
  private ServiceParameterPanel _parameterPanel;
  private ServiceParameterPanel getServiceParameterPanel()
  {
    if (_parameterPanel == null)
    {
      _parameterPanel = new ServiceParameterPanel(this);
    }
    return _parameterPanel;
  }
  
  private ServiceReturnPanel _returnPanel;
  private ServiceReturnPanel getServiceReturnPanel()
  {
    if (_returnPanel == null)
    {
      _returnPanel = new ServiceReturnPanel(this);
    }
    return _returnPanel;
  }
  
  /**
   * Callers must use this only while a method node is selected. Any other user object fails the
   * MethodNode cast.
   */
  public static JboMethod getJboMethod(AnnotationContext context)
  {
    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) context.getTreeNode();
    MethodNode methodNode = (MethodNode) selectedNode.getUserObject();
    return methodNode.getMethod();
  }

  /**
   * Yields the parameter for a parameter node and the return type for a return node. It yields
   * null for a method or service view node.
   */
  public static JboType getJboType(AnnotationContext context)
  {
    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) context.getTreeNode();
    AnnotationTreeNode typeNode = (AnnotationTreeNode) selectedNode.getUserObject();
    if (typeNode instanceof ParameterNode)
    {
      return ((ParameterNode) typeNode).getParameter();
    }
    else if (typeNode instanceof ReturnNode)
    {
      return ((ReturnNode) typeNode).getReturn();
    }
    return null;
  }

  private class MethodNode extends AnnotationTreeNode
  {
    JboMethod _method;
    private MethodNode(JboMethod method)
    {
      // Calling the outer getter here means constructing the first method node also creates the
      // shared method panel.
      super(method.getName(), getServiceMethodPanel());
      _method = method;
    }
    
    private JboMethod getMethod()
    {
      return _method;
    }
    
    public Icon getIcon()
    {
      return OracleIcons.getIcon("method.png");
    }
  }
  
  private class ParameterNode extends AnnotationTreeNode
  {
    JboParameterType _parameter;
    private ParameterNode(JboParameterType parameter)
    {
      super(parameter.getName(), getServiceParameterPanel());
      _parameter = parameter;
    }
    private JboParameterType getParameter()
    {
      return _parameter;
    }
    public Icon getIcon()
    {
      return OracleIcons.getIcon("parameter.png");
    }
  }

  private class ReturnNode extends AnnotationTreeNode
  {
    JboType _return;
    private ReturnNode(JboType type)
    {
      super(type.getName(), getServiceReturnPanel());
      _return = type;
    }
    private JboType getReturn()
    {
      return _return;
    }
    public Icon getIcon()
    {
      return OracleIcons.getIcon("method_return.png");
    }
  }
    
  private class ServiceViewNode extends AnnotationTreeNode
  {
    JboSDOServiceViewUsage _svu;
    private ServiceViewNode(JboSDOServiceViewUsage svu)
    {
      // View usage nodes carry no annotations of their own, so they show the empty panel.
      super(svu.getName(), AnnotationPanel.EMPTY_ANNOTATION_PANEL);
      _svu = svu;
    }
    public Icon getIcon()
    {
      return OracleIcons.getIcon("viewObjectInstance.png");
    }
  }
}
