/*
 * Draws rules-tree rows by letting the default renderer paint the row, then replacing its icon,
 * text and tooltip. The replacements depend on the node's user object, which may be a control
 * value, an attribute, a validation manager or a validator.
 */
package oracle.adfdtinternal.model.ide.validation.panels;

import java.awt.Component;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.validation.CtrlValueValidationManager;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManagerImpl;

/**
 * Cell renderer for ctrl values, their attributes and validators in the
 * rules tree.
 */
public class RulesTreeCellRenderer
  extends DefaultTreeCellRenderer
{

  public Component getTreeCellRendererComponent(
    JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
    int row, boolean hasFocus)
  {
    Component component =
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
                                         hasFocus);

    // Every node must be a DefaultMutableTreeNode; any other node type throws ClassCastException
    // here.
    DefaultMutableTreeNode deftn = (DefaultMutableTreeNode)value;
    Object userObject = deftn.getUserObject();

    String toolTipText = null;
    String treeNodeName = null;
    Icon treeNodeIcon = null;

    // The first matching branch wins. A user object of none of these types leaves all three values
    // null, and those nulls then clear what the superclass set.
    if (userObject instanceof CtrlValue)
    {
      toolTipText = ((CtrlValue)userObject).getName();
      treeNodeName = ((CtrlValue)userObject).getId();
      treeNodeIcon = ((CtrlValue)userObject).getIcon();
    }
    else if (userObject instanceof GenericAttr)
    {
      toolTipText = ((GenericAttr)userObject).getName();
      treeNodeName = toolTipText;
      treeNodeIcon = OracleIcons.getIcon("beanattribute.png");
    }
    else if (userObject instanceof ValidationManagerImpl)
    {
      toolTipText = ((ValidationManagerImpl)userObject).getName();
      treeNodeName = userObject.toString();
      treeNodeIcon = OracleIcons.getIcon("beanattribute.png");
    }
    else if (userObject instanceof BaseValidator)
    {
      treeNodeName = userObject.toString();
      // The second argument is empty, so a type name T formats as "T - ", keeping the trailing
      // separator.
      Object[] args =
      { ((BaseValidator)userObject).getObjectTypeName(), "" };
      toolTipText = Res.format(Res.OBJECT_TOOLTIP, args);
      // The image location depends on the expanded flag; if the loader returns null, the validator
      // row gets no icon.
      String imageName = ((BaseValidator)userObject).getImageLoc(expanded);
      Image image = DtuImageLoader.getImage(imageName);
      if (image != null)
        treeNodeIcon = new ImageIcon(image);
    }
    else if (userObject instanceof CtrlValueValidationManager)
    {
      CtrlValueValidationManager cvm = 
        (CtrlValueValidationManager)userObject;
      toolTipText = cvm.getName();
      treeNodeName = cvm.getCtrlValueDef().getId();
      treeNodeIcon = cvm.getCtrlValueDef().getIcon();
    }
    // The superclass returns this renderer itself, so these setters change the component returned
    // below.
    setIcon(treeNodeIcon);
    setText(treeNodeName);
    setToolTipText(toolTipText);
    return component;
  }
}
