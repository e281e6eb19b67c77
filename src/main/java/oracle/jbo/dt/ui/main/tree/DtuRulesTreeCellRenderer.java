/*
 * Labels rule nodes in the rules tree. A JboValidator user object gets an icon from its image
 * location and a text formatted from resources; every other node is drawn by DtuTreeCellRenderer.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

class DtuRulesTreeCellRenderer extends DtuTreeCellRenderer
{
    public DtuRulesTreeCellRenderer(DtuBaseTree aTree)
    {
        super(aTree);
    }

    public void setTextAndIcon(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
                               boolean hasFocus)
    {
        Object userObject = ((DefaultMutableTreeNode)value).getUserObject();

        // Non-validator nodes, such as header nodes and managers, keep the base renderer's text,
        // icon, font and tooltip.
        if (!(userObject instanceof JboValidator))
        {
            super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
            return;
        }

        String sValue = "";
        String imageName = null;
        String tooltip = null;
        Object[] args = null;
        Icon icon = null;
        imageName = ((JboValidator)userObject).getImageLoc(expanded);
        sValue = userObject.toString();
        // Generated and stored predefined rules are labelled as database constraints. Other rules
        // show their type name and their own text.
        if (userObject instanceof PreDefinedValidator)
        {
            args = new Object[]{userObject.toString()};
            sValue = Res.format(Res.DATABASE_CONSTRAINT, args);
        }
        else
        {
            args = new Object[]{((JboValidator)userObject).getObjectTypeName(), userObject.toString()};
            sValue = Res.format(Res.RULE_LABEL, args);
        }
        // If no image is found, the default icon set by super.getTreeCellRendererComponent stays
        // in place.
        if (imageName != null)
        {
            Image image = DtuImageLoader.getImage(imageName);
            if (image != null)
            {
                icon = new ImageIcon(image);
                this.setIcon(icon);
            }

        }

        this.setText(sValue);
        this.setFont(getFont(userObject));
    }
}
