/*
 * Builds the last page of the ADF security wizard: a read-only tree that lists the files and
 * settings the finished wizard will write, or only a message when security is being removed. Each
 * time the page is selected, pageSelected picks a description and, unless in remove mode,
 * buildTree makes a fresh tree model from the AdfSecurityModel and its current project model.
 * Every node except the hidden root carries a NodeInfo that supplies its label, icon, bold flag
 * and optional hyperlink action. NodeInfoTreeCellRenderer paints hyperlink nodes as buttons and
 * other nodes as labels. ButtonNodeEditor turns a mouse click on a hyperlink node into an edit, so
 * that the click reaches the button and runs the node's help action.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.controls.HyperlinkButton;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.RichHintLabel;

///////////////////////////////////////////////////////////////////////////////
// SummaryPanel
///////////////////////////////////////////////////////////////////////////////

/**
 * This wizard panel shows a summary of the actions that will be taken when the
 * configuration session completes.
 *
 */
class SummaryPanel extends AdfSecurityPanel
{
  /////////////////////////////////////////////////////////////////////////////
  // Instance Variables
  /////////////////////////////////////////////////////////////////////////////

  private RichHintLabel _pageDescription = new RichHintLabel();
  /**
   * Its model, renderer and editor are all replaced every time buildTree runs.
   */
  private JTree _tree = new JTree();
  /**
   * Hidden in remove mode, so that only the description is shown.
   */
  private JScrollPane _treeScroll = new JScrollPane(_tree);

  /** The name of the current project. */
  private String _projectName = null;

  /////////////////////////////////////////////////////////////////////////////
  // Constructors
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a panel.
   */
  SummaryPanel(AdfSecurityWizard wizard)
  {
    // The superclass receives the wizard before jbInit lays out the children.
    super(wizard);

    try
    {
      // Any exception is only printed, so the panel is still created, possibly with an incomplete
      // layout.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Other Methods
  /////////////////////////////////////////////////////////////////////////////

  private void jbInit()
  {
    // The description sits above the tree, and the scroll pane takes the remaining space.
    setLayout(new BorderLayout());
    
    _pageDescription.setText("hint text");

    add("North", _pageDescription);
    add("Center", _treeScroll);
  }

  /**
   * This page never reports itself as complete.
   */
  protected boolean isComplete()
  {
    return false;
  }

  /**
   * Can finish on this page.
   */
  protected boolean canFinish()
  {
    return true;
  }

  /**
   * Called by the framework when the wizard page is about to be selected.
   */
  protected void pageSelected(TraversableContext context)
  {
    AdfSecurityModel model = getModel(context);
    // Removing security writes no files, so no tree is built and the scroll pane is hidden.
    if(model.isRemoveADFSecurity())
    {
      _pageDescription.setText(AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_REMOVE_DESCR));
      _treeScroll.setVisible(false);
      // Revalidation is needed after changing visibility so the layout drops or restores the tree
      // area.
      revalidate();
    }
    else
    {
      _pageDescription.setText(AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_DESCR));
      // The tree is rebuilt on every visit so it reflects choices made on earlier pages.
      buildTree(context);
      _treeScroll.setVisible(true);
      revalidate();
    }
    // Runs on both branches, after the description and tree are updated.
    completeValueChanged();
  }

  /**
   * Constructs a tree model summarizing the configuration changes
   * and puts it in the tree.
   */
  private void buildTree(TraversableContext context)
  {
    AdfSecurityModel model = getModel(context);
    SecurityProjectModel prjModel = model.getCurrentProjectModel();

    // The root's empty string label is never shown, because the root is hidden below; its children
    // are the top-level summary sections.
    DefaultMutableTreeNode tn = new DefaultMutableTreeNode("", true);
    tn.add(createAdfSecurityNode(model));

    // Without a project model, only the ADF security section is added.
    if (prjModel != null)
    {
      boolean isJClientProject = SecurityProjectModel.isJClientProject(prjModel.getProject());

      // For JClient projects, the authentication type and welcome page sections are left out, so
      // only the ADF security section remains.
      if(!isJClientProject) tn.add(createAuthenticationTypeNode(prjModel));
      if(!isJClientProject) tn.add(createAuthenticatedWelcomeNode(prjModel));
    }

    DefaultTreeModel tm = new DefaultTreeModel(tn);
    _tree.setModel(tm);
    _tree.setRootVisible(false);
    // With the root hidden, handles are needed so the top-level sections can still be collapsed.
    _tree.setShowsRootHandles(true);
    _tree.setCellRenderer(new NodeInfoTreeCellRenderer(_tree));
    // The editor gets its own renderer instance, so the button it returns is not the button used
    // to paint other rows, and the listeners it attaches stay on the editing component only.
    _tree.setCellEditor(new ButtonNodeEditor(_tree, new NodeInfoTreeCellRenderer(_tree)));
    // Editing must be enabled, or isCellEditable is never consulted and clicks on hyperlink nodes
    // never reach the button.
    _tree.setEditable(true);
    // Called after setModel so every section of the new model starts expanded.
    expandAll(_tree,true);
  }

  ///////////////////////////////////////
  // NodeInfoTreeCellRenderer
  ///////////////////////////////////////

  class NodeInfoTreeCellRenderer implements TreeCellRenderer
  {
    private JTree      _tree;
    private Font       _baseFont;
    private Font       _boldFont;
    /**
     * Each delegate owns one component that is reconfigured and returned for every row it paints.
     */
    private ButtonBasedRenderer _buttonBasedRenderer = new ButtonBasedRenderer(new HyperlinkButton());
    private LabelBasedRenderer _labelBasedRenderer = new LabelBasedRenderer(new JLabel());

    NodeInfoTreeCellRenderer(JTree tree)
    {
      _tree = tree;
      _baseFont = tree.getFont();
      // The bold font keeps the tree font's name and size, so headings differ from other rows only
      // in weight.
      _boldFont = new Font(_baseFont.getName(), Font.BOLD, _baseFont.getSize());
    }

    /**
     * Hyperlink NodeInfo nodes go to the button delegate; every other node, including one whose
     * user object is not a NodeInfo, goes to the label delegate.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      TreeCellRenderer delegate = _labelBasedRenderer;
      NodeInfo inf = getNodeInfo(value);
      if (inf != null && inf.isHyperlink())
      {
        delegate = _buttonBasedRenderer;
      }
      return delegate.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    }

    NodeInfo getNodeInfo(Object value)
    {
      // Every value must be a DefaultMutableTreeNode, which holds for the models built by
      // buildTree; returns null when the user object is not a NodeInfo, such as the root's string.
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      Object obj = node.getUserObject();
      if (obj instanceof NodeInfo)
      {
        return (NodeInfo) obj;
      }
      return null;
    }

    class ButtonBasedRenderer implements TreeCellRenderer
    {
      private AbstractButton _button;
      private Color _baseForeground;

      ButtonBasedRenderer(AbstractButton button)
      {
        _button = button;
        // Opaque, so the selection and text background colours set below are actually painted.
        _button.setOpaque(true);
        // The button's own foreground is saved so it can be restored when a row is no longer
        // selected.
        _baseForeground = button.getForeground();
      }

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
        NodeInfo inf = getNodeInfo(value);
        _button.setText(inf.toString());
        _button.setIcon(inf.getIcon());

        if (inf.isBold())
        {
          _button.setFont(NodeInfoTreeCellRenderer.this._boldFont);
        }
        else
        {
          _button.setFont(NodeInfoTreeCellRenderer.this._baseFont);
        }

        if (selected)
        {
          // Selection colours come from the look and feel's tree keys, so a selected link matches
          // selected label rows.
          _button.setForeground(UIManager.getColor("Tree.selectionForeground"));
          _button.setBackground(UIManager.getColor("Tree.selectionBackground"));
        }
        else
        {
          // When not selected, the link keeps its original button colour rather than the tree text
          // colour used for labels.
          _button.setForeground(_baseForeground);
          _button.setBackground(UIManager.getColor("Tree.textBackground"));
        }

        return _button;
      }
    }

    class LabelBasedRenderer implements TreeCellRenderer
    {
      private JLabel _label;

      LabelBasedRenderer(JLabel label)
      {
        _label = label;
        _label.setOpaque(true);
      }

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
        NodeInfo inf = getNodeInfo(value);
        if(inf != null)
        {
          _label.setText(inf.toString());
          _label.setIcon(inf.getIcon());

          if (inf.isBold())
          {
            _label.setFont(NodeInfoTreeCellRenderer.this._boldFont);
          }
          else
          {
            _label.setFont(NodeInfoTreeCellRenderer.this._baseFont);
          }
        }
        else
        {
          // For rows without a NodeInfo, the user object's string is shown as the text.
          Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
          _label.setText(userObject.toString());
        }

        if (selected)
        {
          _label.setForeground(UIManager.getColor("Tree.selectionForeground"));
          _label.setBackground(UIManager.getColor("Tree.selectionBackground"));
        }
        else
        {
          // Label rows use the look and feel's tree text colour when not selected.
          _label.setForeground(UIManager.getColor("Tree.textForeground"));
          _label.setBackground(UIManager.getColor("Tree.textBackground"));
        }
        return _label;
      }
    }
  }

  /**
   * The heading is bold and names authentication alone or with authorization, depending on
   * model.isAuthorized(). Children appear in this order: adf-config.xml, then web.xml and
   * weblogic.xml when a project model exists, then the policy store and anonymous provider
   * sections.
   */
  private MutableTreeNode createAdfSecurityNode(AdfSecurityModel model)
  {
    boolean enforceAuthorizations = model.isAuthorized();

    String label = enforceAuthorizations ? AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION)
                                         : AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_ADF_AUTHENTICATION);
    NodeInfo inf = new NodeInfo(label, null);
    inf.setIsBold(true);
    DefaultMutableTreeNode tn = new DefaultMutableTreeNode(inf, true);
    tn.add(createAdfConfigNode());

    SecurityProjectModel prjModel = model.getCurrentProjectModel();
    if (prjModel != null)
    {
      tn.add(createWebInProjectNode(prjModel));
      tn.add(createWebLogicInProjectNode(prjModel));
    }

    tn.add(createPolicyStoreNode());
    tn.add(createAnonymousProviderNode());
    return tn;
  }

  private MutableTreeNode createAuthenticationTypeNode(SecurityProjectModel model)
  {
    String authenticationType = "";
    // Login codes 0 to 3 select basic, digest, form and HTTPS text; any other code leaves the type
    // as an empty string inside the formatted label.
    switch(model.getLogin())
    {
      case 0:
        authenticationType = AdfSecurityARB.getString(AdfSecurityARB.BASIC_LOGIN);
        break;
      case 1:
        authenticationType = AdfSecurityARB.getString(AdfSecurityARB.DIGEST_LOGIN);
        break;
      case 2:
        authenticationType = AdfSecurityARB.getString(AdfSecurityARB.FORM_LOGIN);
        break;
      case 3:
        authenticationType = AdfSecurityARB.getString(AdfSecurityARB.HTTPS_LOGIN);
        break;
    }
    // The mnemonic marker is stripped from the resource string so that only plain text goes into
    // the heading.
    authenticationType = StringUtils.stripMnemonic(authenticationType);
    String label = AdfSecurityARB.format(AdfSecurityARB.SUMMARY_AUTHENTICATION_TYPE, new String[]{authenticationType});
    NodeInfo inf = new NodeInfo(label, null);
    inf.setIsBold(true);
    DefaultMutableTreeNode tn = new DefaultMutableTreeNode(inf, true);
    // Under this heading, the summary shows web.xml as the file that carries the login setting.
    tn.add(createWebInProjectNode(model));
    return tn;
  }

  private MutableTreeNode createAuthenticatedWelcomeNode(SecurityProjectModel model)
  {
    String welcomePage = model.getRedirectPath();
    // A null or empty redirect path is shown as the "none specified" text instead of a blank.
    if(welcomePage == null || welcomePage.length() == 0)
      welcomePage = AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_NONE_SPECIFIED);

    String label = AdfSecurityARB.format(AdfSecurityARB.SUMMARY_AUTHENTICATED_WELCOME, new String[]{welcomePage});
    NodeInfo inf = new NodeInfo(label, null);
    inf.setIsBold(true);
    // Passing false for allowsChildren makes this heading a leaf, so it shows no expand handle.
    return new DefaultMutableTreeNode(inf, false);
  }

  /**
   * Opens the help topic with the given ID when a hyperlink node's button fires.
   */
  private class HelpActionListener implements ActionListener 
  {
    private String _helpID;
    
    HelpActionListener(String helpID)
    {
      _helpID = helpID;
    }
    public void actionPerformed(ActionEvent evt)
    {
      HelpSystem.getHelpSystem().goTo(_helpID);
    }

  }

  /**
   * A hyperlink heading whose click opens the policy store help topic; it lists jazn-data.xml and
   * jps-config.xml.
   */
  private MutableTreeNode createPolicyStoreNode()
  {
    NodeInfo inf = new NodeInfo(AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_POLICY_STORE), null);
    inf.setIsHyperlink(true);
    inf.setActionListener(new HelpActionListener("f1_adfsecurityfinish_policystore"));
    DefaultMutableTreeNode tn = new DefaultMutableTreeNode(inf, true);
    tn.add(createJaznDataNode());
    tn.add(createJpsConfigNode());
    return tn;
  }

  /**
   * A hyperlink heading for the anonymous provider; jps-config.xml appears under it too, as a
   * separate node from the one under the policy store.
   */
  private MutableTreeNode createAnonymousProviderNode()
  {
    NodeInfo inf = new NodeInfo(AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_ANONYMOUS_PROVIDER), null);
    inf.setIsHyperlink(true);
    inf.setActionListener(new HelpActionListener("f1_adfsecurityfinish_anonprovider"));
    DefaultMutableTreeNode tn = new DefaultMutableTreeNode(inf, true);
    tn.add(createJpsConfigNode());
    return tn;
  }

  private MutableTreeNode createAdfConfigNode()
  {
    // The file name is used directly as the node label, with the XML file icon.
    return createXmlFileNode("adf-config.xml");
  }


  private MutableTreeNode createJaznDataNode()
  {
    return createDescriptorFileNode("jazn-data.xml");
  }

  private MutableTreeNode createJpsConfigNode()
  {
    return createDescriptorFileNode("jps-config.xml");
  }

  private MutableTreeNode createCwalletNode()
  {
    return createFileNode("cwallet.sso");
  }

  private MutableTreeNode createWebInProjectNode(SecurityProjectModel model)
  {
    return createDescriptorFileNode(getWebInProjectLabel(model));
  }

  private MutableTreeNode createWebLogicInProjectNode(SecurityProjectModel model)
  {
    return createDescriptorFileNode(getWebLogicInProjectLabel(model));
  }

  private String getWebLogicInProjectLabel(SecurityProjectModel model)
  {
    String projectName = getProjectName(model);
    // Fills the shared "file in project" pattern with the file name and the project's short label,
    // such as weblogic.xml and the current project name.
    return AdfSecurityARB.format(AdfSecurityARB.SUMMARY_NODE_IN_PROJECT, new String[]{"weblogic.xml", projectName});
  }

  private String getWebInProjectLabel(SecurityProjectModel model)
  {
    String projectName = getProjectName(model);
    return AdfSecurityARB.format(AdfSecurityARB.SUMMARY_NODE_IN_PROJECT, new String[]{"web.xml", projectName});
  }

  private String getProjectName(SecurityProjectModel model)
  {
    // Reset on every call, so a model without a project yields an empty name rather than the
    // previous project's name.
    _projectName = "";
    Project project = model.getProject();
    if(project != null) {
      _projectName = project.getShortLabel();
    }
    return _projectName;
  }

  private MutableTreeNode createFileNode(String file)
  {
    // The file-kind helpers differ only in the icon given to the leaf.
    return createLeafNode(file, OracleIcons.getIcon("file.png"));
  }

  private MutableTreeNode createXmlFileNode(String file)
  {
    return createLeafNode(file, OracleIcons.getIcon("xmlfile.png"));
  }

  private MutableTreeNode createDescriptorFileNode(String descriptor)
  {
    return createLeafNode(descriptor, OracleIcons.getIcon("declarativecomponent.png"));
  }

  /**
   * Leaves are created not bold and not hyperlinks, and cannot hold children.
   */
  private MutableTreeNode createLeafNode(String label, Icon icon)
  {
    NodeInfo inf = new NodeInfo(label, icon);
    return new DefaultMutableTreeNode(inf, false);
  }

  /**
   * The user object for every node except the root; toString supplies the row text, and the flags
   * choose the font and the renderer.
   */
  class NodeInfo
  {
    private String _label;
    private Icon   _icon;
    private boolean _isBold;
    private boolean _isHyperlink;
    private ActionListener _actionListener;

    NodeInfo(String label, Icon icon)
    {
      _label = label;
      _icon = icon;
    }

    public String toString()
    {
      return _label;
    }

    public Icon getIcon()
    {
      return _icon;
    }

    void setIsBold(boolean isBold)
    {
      _isBold = isBold;
    }

    boolean isBold()
    {
      return _isBold;
    }

    void setIsHyperlink(boolean isHyperlink)
    {
      _isHyperlink = isHyperlink;
    }

    boolean isHyperlink()
    {
      return _isHyperlink;
    }

    void setActionListener(ActionListener listener)
    {
      _actionListener = listener;
    }

    ActionListener getActionListener()
    {
      return _actionListener;
    }
  }

  private void expandAll(JTree tree, boolean expand)
  {
    TreeNode root = (TreeNode) tree.getModel().getRoot();
    // Starts the recursion from a path that holds only the model's root.
    expandAll(tree, new TreePath(root), expand);
  }

  /**
   * Depth-first and post-order: each child's subtree is handled before this path is expanded or
   * collapsed. Calling expandPath on a leaf has no effect.
   */
  private void expandAll(JTree tree, TreePath parent, boolean expand)
  {
    TreeNode node = (TreeNode) parent.getLastPathComponent();
    if (node.getChildCount() >= 0)
    {
      for (Enumeration e = node.children(); e.hasMoreElements();)
      {
        TreeNode n = (TreeNode) e.nextElement();
        TreePath path = parent.pathByAddingChild(n);
        expandAll(tree, path, expand);
      }
    }

    if (expand)
    {
      tree.expandPath(parent);
    }
    else
    {
      tree.collapsePath(parent);
    }
  }
  /**
   * Editing changes no data here; it exists so a mouse click on a hyperlink row reaches the live
   * button and runs the node's action.
   */
  class ButtonNodeEditor extends AbstractCellEditor
                                implements TreeCellEditor
  {
      JTree _tree;
      TreeCellRenderer _renderer;
      Object _value;
      ArrayList<ActionListener> _actionListeners = new ArrayList<ActionListener>();
      ItemListener _itemListener;

      public ButtonNodeEditor(JTree tree, TreeCellRenderer renderer)
      {
          _tree = tree;
          _renderer = renderer;
      }


      /**
       * Returns the node that was being edited.
       */
      public Object getCellEditorValue()
      {
        return _value;
      }

      /**
       * Only hyperlink nodes clicked with the mouse are editable, so that
       * the click reaches the hyperlink button.
       */
      public boolean isCellEditable(EventObject event)
      {
        // Starts false, so keyboard or programmatic edit requests, and clicks outside any row,
        // never start editing.
        boolean returnValue = false;
        if (event instanceof MouseEvent)
        {
          MouseEvent mouseEvent = (MouseEvent) event;
          TreePath path = _tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
          if (path != null)
          {
            Object node = path.getLastPathComponent();
            if ((node != null) && (node instanceof DefaultMutableTreeNode))
            {
              DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node;
              Object userObject = treeNode.getUserObject();
              if (userObject instanceof NodeInfo)
              {
                // Only nodes whose NodeInfo is flagged as a hyperlink become editable.
                returnValue = ((NodeInfo) userObject).isHyperlink();
              }
            }
          }
        }
        return returnValue;
      }

      public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row)
      {
        _value = value;
        // Painted as selected and focused, so the button looks like the highlighted row while it
        // is active.
        Component editor = _renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
        ItemListener itemListener = new ItemListener()
              {
                public void itemStateChanged(ItemEvent itemEvent)
                {
                  // Any change in the button's item state ends the edit.
                  if (stopCellEditing())
                  {
                      fireEditingStopped();
                  }
                }
              };

        ActionListener actionListener = new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
            // _value is read when the click happens, so the action belongs to the node given to
            // the most recent getTreeCellEditorComponent call.
            if(_value instanceof DefaultMutableTreeNode) {
              Object userObject = ((DefaultMutableTreeNode)_value).getUserObject();
              if(userObject instanceof NodeInfo) {
                NodeInfo inf = (NodeInfo)userObject;
                ActionListener listener = inf.getActionListener();
                if(listener != null) {
                  listener.actionPerformed(evt);
                }
              }

            }
          }
        };

        // Only hyperlink rows produce a button. That single button is reused for every edit, so
        // listeners from earlier edits are removed first; otherwise one click would also run the
        // actions of nodes edited before.
        if (editor instanceof AbstractButton)
        {
          AbstractButton button = (AbstractButton) editor;
          button.removeItemListener(_itemListener);
          for (ActionListener old : _actionListeners)
          {
            button.removeActionListener(old);
          }
          _actionListeners.clear();
          _itemListener = itemListener;
          _actionListeners.add(actionListener);
          button.addItemListener(itemListener);
          button.addActionListener(actionListener);
        }
        return editor;
      }
  }


}
