/*
 * Editor panel for view objects. It reuses the base tree and tabs, adds one tree child for each
 * SDO property built from the view, and ties every property node to one lazily created attribute
 * panel. The search prompt, header hint and tree label come from the Res bundle.
 */
package oracle.jbo.dt.jdevx.oer;

import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.oer.panels.SDOAttributePanel;
import oracle.jbo.dt.objects.JboSDOViewBuilderSrc;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.service.helper.SDOBuilderSrc;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationTreeNode;
import oracle.jdevimpl.oereditor.OerEditor;

// Service Data Object Asset Editor
// Request using the OerEditorFactory for SDO assets
public class SDOAssetEditor extends BaseAssetEditor {
  private SDOAttributePanel _attributePanel;


  public SDOAssetEditor(OerEditor editor) {
    super(editor);
  }

  protected boolean isSearchAllowed() {
    return true;
  }

  // Translatable String
  protected String getSearchPrompt() {
    return Res.getString(Res.SDO_SEARCH_PROMPT);
  }

  // Translatable String
  protected String getDynamicHintText(boolean enabled) {
    if (enabled) return Res.getString(Res.SDO_HEADER_HINT);
    else return super.getDynamicHintText(enabled);
  }

  // Translatable String
  protected String getTreeLabel() {
    return Res.getString(Res.SDO_TREE_LABEL);
  }

  // populate the tree
  protected void populateTree() {
    // The base call rebuilds the root from _object, so the root exists before children are added
    // to it.
    super.populateTree();
    MutableTreeNode root = _treePane.getRoot();
    // The cast assumes _object is a JboView; the factory picks this editor when the object is a
    // JboView.
    JboView vo = (JboView)_object;
    JboSDOViewBuilderSrc src = new JboSDOViewBuilderSrc(vo);
    List<SDOBuilderSrc> propSrcList = src.getProperties();
    for (SDOBuilderSrc propSrc : propSrcList) {
      addAttributeToTree(root, new AttributeNode(propSrc));
    }
    _treePane.expandNode(root);
  }

  // TreeNode for each SDO attribute
  private void addAttributeToTree(MutableTreeNode parent, AttributeNode attr) {
    _treePane.addChild(parent, attr);
  }

  /**
   * Created on first use, so every attribute node shares one panel instance.
   */
  private SDOAttributePanel getSDOAttributePanel() {
    if (_attributePanel == null) _attributePanel = new SDOAttributePanel(this);
    return _attributePanel;
  }

  /**
   * Expects the context's tree node to be a DefaultMutableTreeNode whose user object is an
   * AttributeNode; any other node causes a ClassCastException.
   */
  public static SDOBuilderSrc getAttribute(AnnotationContext context) {
    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)context.getTreeNode();
    AttributeNode attributeNode = (AttributeNode)selectedNode.getUserObject();
    return attributeNode.getAttribute();
  }


  // TreeNode corresponding to each attribute in the SDO
  private class AttributeNode extends AnnotationTreeNode {
    SDOBuilderSrc _attribute;

    private AttributeNode(SDOBuilderSrc attribute) {
      // The node text is the property's XML name.
      super(attribute.getXMLName(), SDOAssetEditor.this.getSDOAttributePanel());
      _attribute = attribute;
    }

    private SDOBuilderSrc getAttribute() {
      return _attribute;
    }

    public Icon getIcon() {
      return OracleIcons.getIcon("attribute.png");
    }
  }
}
