/*
 * Draws one tree cell at a time, choosing the color, icon, text and tooltip from the class of the
 * node's user object. getTreeCellRendererComponent sets the foreground from the selection and
 * focus state, or from a color for each object type, then lets initializeFromSelectedUserObject
 * fill the icon and text. If no type matches, it falls back to folder icons and the tree's own
 * text for the node. The selected flag is shared state: each render call records it and paint
 * reads it, so the background follows the cell most recently set up.
 */
package oracle.jbo.dt.common.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
  Renderer to display each node of the ApplicationModuleTree.  The different types
  of nodes in the tree require slightly different rendering, and this renderer
  orchestrates all this.  You can color code each type of nodes as well (
  application module, view object, view link). This renderer uses
  DtuImageLoader to locate image files.
*/
public class ApplicationModuleTreeCellRenderer extends JLabel implements TreeCellRenderer {

    protected JTree aTree;

    /**
     * These defaults are read from UIManager once, when the renderer is built.
     */
    protected Color textSelectionColor = UIManager.getColor("Tree.selectionForeground");
    protected Color textSelectionColorNoFocus = Color.lightGray;
    protected Color textNonSelectionColor = UIManager.getColor("Tree.textForeground");
    protected Color backgroundSelectionColor = UIManager.getColor("Tree.selectionBackground");
    protected Color backgroundNonSelectionColor = UIManager.getColor("Tree.textBackground");
    /**
     * Written by each getTreeCellRendererComponent call and read by paint to choose the background
     * color.
     */
    protected boolean  selected = false;

    /**
     * These colors apply only to unselected cells. The constructor sets the view and view link
     * colors to textNonSelectionColor, but applicationModuleColor stays null until its setter is
     * called.
     */
    protected Color viewColor = null;
    protected Color viewLinkColor = null;
    protected Color applicationModuleColor = null;

    /**
     * Type codes returned by getUserObjectType and used in the color switch of
     * getTreeCellRendererComponent.
     */
    protected final static int VIEW_REFERENCE = 0;
    protected final static int VIEW = 1;
    protected final static int VIEW_LINK = 2;
    protected final static int APP_MODULE = 3;
    protected final static int OBJECT_REFERENCE = 4;
    protected final static int VIEW_ATTRIBUTE = 5;
    protected final static int OTHER = 10;

    public ApplicationModuleTreeCellRenderer(JTree aTree) {
        this.aTree = aTree;

        setViewColor(textNonSelectionColor);
        setViewLinkColor(textNonSelectionColor);
    }

    public boolean isFocusTraversable(){
      return true;
    }

    public void setApplicationModuleColor(Color color)
    {
      applicationModuleColor = color;
    }

    public Color getApplicationModuleColor()
    {
      return applicationModuleColor;
    }

    public void setViewColor(Color color)
    {
      viewColor = color;
    }

    public Color getViewColor()
    {
      return viewColor;
    }

    public void setViewLinkColor(Color color)
    {
      viewLinkColor = color;
    }

    public Color getViewLinkColor()
    {
      return viewLinkColor;
    }

    public void setBackgrounNonSelectionColor(Color c)
    {
      backgroundNonSelectionColor = c;
    }

    public Color getBackgrounNonSelectionColor()
    {
      return backgroundNonSelectionColor;
    }

    /**
     * Requires value to be a DefaultMutableTreeNode, because it is cast without a check; the same
     * component is returned for every cell.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus){

      Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
      setEnabled(tree.isEnabled());
      this.selected = selected;

      // A selected cell ignores the colors for each type, so after disableAllSelections the gray
      // shows only on unselected rows.
      if (selected) {
        if (hasFocus) {
            setForeground(textSelectionColor);
        } else {
            setForeground(textSelectionColorNoFocus);
        }
      } else
      {
        // For example, a JboViewReference maps to VIEW_REFERENCE and gets viewColor, while
        // OBJECT_REFERENCE, VIEW_ATTRIBUTE and OTHER fall through and keep textNonSelectionColor.
        int t = getUserObjectType(userObject);
        Color foreColor = textNonSelectionColor;
        switch (t)
        {
          case VIEW: case VIEW_REFERENCE:
            foreColor = getViewColor();
            break;

          case VIEW_LINK:
            foreColor = getViewLinkColor();
            break;

          case APP_MODULE:
            foreColor = getApplicationModuleColor();
            break;

          default:
            // nothing
        }

        setForeground(foreColor);
      }

      // Fallback for user objects that match none of the six classes, such as a plain String
      // label. The icon shows an open folder when the node is expanded and a closed one otherwise.
      if (!initializeFromSelectedUserObject(value, userObject, expanded)) {
        if (expanded) {
          setIcon(new ImageIcon(DtuImageLoader.getImage("ofolder.gif", ApplicationModuleTree.class)));
        } else {
          setIcon(new ImageIcon(DtuImageLoader.getImage("folder.gif", ApplicationModuleTree.class)));
        }
        String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
        setText(stringValue);
        setToolTipText(stringValue);
      }

      return this;
    }



    /**
     * Checks run in the same order as getUserObjectType, and the first match wins, so the icon and
     * the color agree for an object that is an instance of more than one of these classes. Returns
     * true only when it has set the icon, text and tooltip.
     */
    protected boolean initializeFromSelectedUserObject(Object value, Object userObject, boolean expanded) {
        boolean bRet = false;

        if ((value != null) && (userObject instanceof JboViewReference)) {
            JboViewReference viewRef = (JboViewReference) userObject;
            String sValue = viewRef.getName();
            // Only view references choose their icon from the object itself, and that icon depends
            // on whether the node is expanded.
            setIcon(DtuImageLoader.getImageIcon(viewRef.getImageLoc(expanded)));
            setText(((JboViewReference) userObject).getName());
            setToolTipText(sValue);
            bRet = true;
        }
        else if ((value != null) && (userObject instanceof JboView)) {
            String sValue = ((JboView) userObject).getName();
            setIcon(DtuImageLoader.getImageIcon("viewObjectInstance.png"));
            setText(((JboView) userObject).getName());
            setToolTipText(sValue);
            bRet = true;
        }
        else if ((value != null) && (userObject instanceof JboViewLinkUsage)) {
            JboViewLinkUsage vlUsage = (JboViewLinkUsage) userObject;
            String sValue = vlUsage.getName();
            setIcon(DtuImageLoader.getImageIcon("viewlink.png"));
            setText(sValue);
            setToolTipText(sValue);
            bRet = true;
        }
        else if ((value != null) && (userObject instanceof JboAppModule)) {
            JboAppModule am = (JboAppModule) userObject;
            setIcon(DtuImageLoader.getImageIcon("applicationModule.png"));
            // The label is the node's own text, such as the title given to TitledTreeNode, while
            // the tooltip shows the module's full name.
            setText(value.toString());
            setToolTipText(am.getFullName());
            bRet = true;
        }
        else if ((value != null) && (userObject instanceof JboObjectReference)) {
            JboObjectReference ref = (JboObjectReference) userObject;
            String sValue = ref.getName();
            setIcon(DtuImageLoader.getImageIcon("applicationModule.png"));
            setText(sValue);
            setToolTipText(ref.getFullName());
            bRet = true;
        }
        else if ((value != null) && (userObject instanceof JboViewAttr)) {
            JboViewAttr attr = (JboViewAttr) userObject;
            String sValue = attr.getName();
            setIcon(DtuImageLoader.getImageIcon(DtuImageLoader.VOANODE));
            setText(sValue);
            setToolTipText(attr.getFullName());
            bRet = true;
        }

        return bRet;
    }

    int getUserObjectType(Object userObject) {
        if (userObject instanceof JboViewReference)
        {
            return VIEW_REFERENCE;
        }

        if (userObject instanceof JboView)
        {
            return VIEW;
        }

        if (userObject instanceof JboViewLinkUsage)
        {
            return VIEW_LINK;
        }

        if (userObject instanceof JboAppModule)
        {
            return APP_MODULE;
        }

        if (userObject instanceof JboObjectReference)
        {
            return OBJECT_REFERENCE;
        }

        if (userObject instanceof JboViewAttr)
        {
            return VIEW_ATTRIBUTE;
        }

        return OTHER;
    }

    /**
     * Gives the x offset where the text starts. For example, with a 16-pixel icon and an icon-text
     * gap of 4 it returns 16 + 3 = 19. It returns 0 when there is no icon or no text.
     */
    private int getLabelStart()
    {
      Icon currentI = getIcon();
      if(currentI != null && getText() != null)
      { 
        return currentI.getIconWidth() + Math.max(0, getIconTextGap() - 1);
      }
      return 0;
    }
    
    /**
     * Fills the background only behind the text, starting at getLabelStart, so the icon area is
     * not painted over. With a width of 100 and an offset of 19, the fill covers 80 pixels
     * starting at x = 19. The -1 default for imageOffset is never used, because no fill happens
     * when bColor is null.
     */
    public void paint(Graphics g)
    {
        Color bColor;
        Icon currentI = getIcon();
  
        if(selected)
        bColor = backgroundSelectionColor;
        else
        {
        bColor = backgroundNonSelectionColor;
        if(bColor == null)
            bColor = getBackground();
        }
        int imageOffset = -1;
        if(bColor != null) {
        imageOffset = getLabelStart();
        g.setColor(bColor);
        g.fillRect(imageOffset, 0, getWidth() - 1 - imageOffset, getHeight());
        }
        super.paint(g);
    }
    

}
