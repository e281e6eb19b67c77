/*
 * Sets the text, icon and tooltip for nodes in an application module tree, based on each node's
 * user object. View links and view link usages show either the link itself or the destination
 * view, depending on the view-link style. Application module references show themselves only under
 * the usage style. Every other user object, and module references under the default module style,
 * go to the base renderer. Both styles are plain ints set through the setters and read again on
 * every render call.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class AMTreeCellRenderer extends DtuTreeCellRenderer {

  public static int STYLE_VIEW_LINK_DISPLAY_LINK = 0;
  public static int STYLE_VIEW_LINK_DISPLAY_VIEW = 1;

  public static int STYLE_APPMODULE_USAGE_DIAPLAY_MODULE = 0;
  public static int STYLE_APPMODULE_USAGE_DISPLAY_USAGE = 1;


  /**
   * By default links are drawn as their destination view, using the view icon and the destination
   * view's name.
   */
  private int mStyleViewLink = STYLE_VIEW_LINK_DISPLAY_VIEW;
  private int mStyleAppModuleUsage = STYLE_APPMODULE_USAGE_DIAPLAY_MODULE;


  public AMTreeCellRenderer(DtuBaseTree aTree) {
    super(aTree);
    this.aTree = aTree;
  }


  /**
   * Overridden to render the appropriate text and icon for tree elements.
   */
  public void setTextAndIcon(JTree tree,
                             Object value,
                             boolean selected,
                             boolean expanded,
                             boolean leaf,
                             int row,
                             boolean hasFocus) {
    // The value must be a DefaultMutableTreeNode, or this cast throws ClassCastException.
    Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
    String sValue = "";
    String imageName = null;
    String tooltip = null;

    // Handle view links here.
    if (userObject instanceof JboViewLink) {
      JboViewLink viewLink = (JboViewLink)userObject;
      if (mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_LINK) {
        imageName = viewLink.getImageLoc(expanded);
        sValue = viewLink.getName();
        Object[] args = new Object[2];
        args[0] = viewLink.getObjectTypeName();
        args[1] = viewLink.getFullName();
        // When the full name is null the tooltip is only the type name; otherwise both are
        // formatted with OBJECT_TOOLTIP.
        tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
      } else {
        // In view style the icon is always the generic view image; with no destination view the
        // text stays empty and the tooltip null.
        imageName = JboView.getImageLoc();
        if (viewLink.getDstView() != null) {
          sValue = viewLink.getDstView().getName();
          Object[] args = new Object[2];
          args[0] = viewLink.getDstView().getObjectTypeName();
          args[1] = viewLink.getDstView().getFullName();
          tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
        }
      }
    } else if (userObject instanceof JboViewLinkUsage) {
      JboViewLinkUsage linkUsage = (JboViewLinkUsage)userObject;
      if (mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_LINK) {
        imageName = linkUsage.getImageLoc(expanded);
        sValue = linkUsage.getName();
        Object[] args = new Object[2];
        args[0] = linkUsage.getObjectTypeName();
        args[1] = linkUsage.getFullName();
        tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
      } else {
        if (linkUsage != null) {
          JboViewReference dstViewRef = linkUsage.getDstViewRef();
          // With no destination view reference, the usage falls back to its own name, icon and
          // tooltip, as in link style.
          if (dstViewRef != null) {
            imageName = dstViewRef.getImageLoc(expanded);
            sValue = dstViewRef.getName();
            Object[] args = new Object[2];
            args[0] = dstViewRef.getObjectTypeName();
            args[1] = dstViewRef.getFullName();
            tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
          } else {
            imageName = linkUsage.getImageLoc(expanded);
            sValue = linkUsage.getName();
            Object[] args = new Object[2];
            args[0] = linkUsage.getObjectTypeName();
            args[1] = linkUsage.getFullName();
            tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
          }
        }
      }
    } else if (userObject instanceof JboAppModuleReference) {
      JboAppModuleReference mr = (JboAppModuleReference)userObject;
      if (mStyleAppModuleUsage == STYLE_APPMODULE_USAGE_DISPLAY_USAGE) {
        imageName = mr.getImageLoc(expanded);
        sValue = mr.getName();
        Object[] args = new Object[2];
        args[0] = mr.getObjectTypeName();
        args[1] = mr.getFullName();
        tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
      } else {
        // Delegating returns at once, so the icon, text and tooltip code below never runs for this
        // case.
        super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
        return;
      }
    } else {
      super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
      return;
    }

    // Render the icon
    Image image = DtuImageLoader.getImage(imageName);
    // If no image is found, setIcon is not called and the renderer keeps whatever icon it last
    // held.
    if (image != null) {
      ImageIcon icon = new ImageIcon(image);
      setIcon(icon);
    }

    // Set text and tooltip text
    setText(sValue);
    setToolTipText(tooltip);
  }

  /**
   * Any value but STYLE_VIEW_LINK_DISPLAY_LINK acts as the view style in setTextAndIcon.
   */
  public void setStyleViewLink(int style) {
    mStyleViewLink = style;
  }

  public int getStyleViewLink() {
    return mStyleViewLink;
  }

  /**
   * Only STYLE_APPMODULE_USAGE_DISPLAY_USAGE changes rendering; any other value hands module
   * references to the base renderer.
   */
  public void setStyleAppModuleUsage(int style) {
    mStyleAppModuleUsage = style;
  }

  public int getStyleAppModuleUsage() {
    return mStyleAppModuleUsage;
  }
}
