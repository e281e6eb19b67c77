/*
 * Gives each tree node its text, icon, font and tooltip according to its user object's type.
 * getTreeCellRendererComponent first lets DefaultTreeCellRenderer apply colours and its default
 * leaf or folder icon, then setTextAndIcon overrides them; subclasses override setTextAndIcon for
 * their own node kinds. Fonts come from the owning DtuBaseTree, and file nodes that SysIde reports
 * as dirty are drawn in italics.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.bced.BceBomFileNode;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.server.JboEventObject;

public class DtuTreeCellRenderer extends DefaultTreeCellRenderer
{
    /**
     * Both fonts are created lazily by getFont and then reused for every cell.
     */
    Font italicFont = null;
    Font regularFont = null;
    protected DtuBaseTree aTree;

    public DtuTreeCellRenderer(DtuBaseTree aTree)
    {
        super();
        this.aTree = aTree;
    }

    //-----------------------------------------------------------------------------------
    //
    //  IMPLEMENTED METHODS
    //
    //-----------------------------------------------------------------------------------

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus)
    {
        this.setEnabled(tree.isEnabled());
        this.selected = selected;
        // Must run first: setTextAndIcon then replaces the text and icon the superclass set, and
        // keeps its colours and selection state.
        Component comp = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
        return comp;

    }

    public void setTextAndIcon(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
                               boolean hasFocus)
    {
        Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
        String sValue = "";
        String imageName = null;
        String tooltip = null;
        Object[] args = null;
        Icon icon = null;
        // The tooltip combines type name and full name, using the package name for packages. When
        // that second value is null, the tooltip is the type name alone.
        if (userObject instanceof JboNamedObject)
        {
            imageName = ((JboNamedObject)userObject).getImageLoc(expanded);
            sValue = userObject.toString();
            args = new Object[]{((JboNamedObject)userObject).getObjectTypeName(),
                                ((JboNamedObject)userObject).getFullName()};
            if (userObject instanceof JboPackage)
            {
                args[1] = ((JboPackage)userObject).getPackageName();
            }
            tooltip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP, args) : (String)args[0];
        }
        else if (userObject instanceof PreDefinedValidator)
        {
            imageName = ((PreDefinedValidator)userObject).getImageLoc(expanded);
            sValue = userObject.toString();
            tooltip = sValue;
        }
        else if (userObject instanceof SysStructureNode)
        {
            SysStructureNode sysNode = (SysStructureNode)userObject;
            imageName = sysNode.getImageLoc();
            // Without an image location the image index picks the image. Any other index leaves
            // the name empty, so NodeJPX.gif is used below.
            if (imageName == null || imageName.length() == 0)
            {
                switch (sysNode.getImageIndex())
                {
                case 9:
                    imageName = DtuImageLoader.EOANODE;
                    break;
                case 16:
                    imageName = "package.png";
                    break;
                case 21:
                    imageName = "folder.png";
                    break;
                case 31:
                    imageName = "folder.png";
                    break;
                }
            }
            sValue = sysNode.getName();
            // Nodes without a full name, such as the rules-tree headers, get no tooltip.
            if (sysNode.getFullName() != null)
            {
                args = new Object[]{sysNode.getHint(), sysNode.getFullName()};
                tooltip = Res.format(Res.OBJECT_TOOLTIP, args);
            }
        }
        else if (userObject instanceof BceBomFileNode)
        {
            sValue = value.toString();
            sValue = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
            // Lowercased names ending in any listed XML or configuration suffix get xml.png.
            // Example: a name ending ".java" gets javanode.png, and a plain "src" gets folder.png.
            if (!sValue.toLowerCase().endsWith(JboFileUtil.DOTXML_SUFFIX) &&
                !(sValue.toLowerCase().endsWith(JboFileUtil.DOTJPR_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboEntity.DOT_ENTITY_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboView.DOT_VIEW_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboAppModule.DOT_APPMODULE_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboDomain.DOT_DOMAIN_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboAssociation.DOT_ASSOCIATION_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboViewLink.DOT_VIEWLINK_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboPackage.DOT_PACKAGE_XML_SUFFIX)) &&
                !(sValue.toLowerCase().endsWith(JboFileUtil.DOTXCFG_SUFFIX))
               )
            {
                if (sValue.toLowerCase().endsWith(".java"))
                    imageName = "javanode.png";
                else
                    imageName = "folder.png";
            }
            else
                imageName = "xml.png";
            args = new Object[]{((BceBomFileNode)userObject).getHint(),
                                ((BceBomFileNode)userObject).getFileURL().toString()};
            tooltip = Res.format(Res.OBJECT_TOOLTIP, args);
        }
        else if (userObject instanceof JboEventObject)
        {
            imageName = "events.png";
            sValue = userObject.toString();
        }
        else if (userObject instanceof String && ((String)userObject).equals(Res.getString(Res.EMPTYNODE)))
        {
            imageName = "warning.png";
            sValue = (String)userObject;
        }
        else
        {
            // The generic branch uses JTree's text conversion and no image name, so the default
            // image applies.
            sValue = value.toString();
            sValue = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
        }

        if (icon == null)
        {
            // A missing or blank image name falls back to NodeJPX.gif. The icon is replaced only
            // when the loader returns an image.
            if (imageName == null || imageName.length() == 0)
            {
                imageName = "NodeJPX.gif";
            }
            Image image = DtuImageLoader.getImage(imageName);
            if (image != null)
            {
                icon = new ImageIcon(image);
                this.setIcon(icon);
            }
        }
        else
        {
            this.setIcon(icon);
        }

        this.setText(sValue);
        this.setFont(getFont(userObject));
        // A null tooltip clears any tooltip left from the previous cell this renderer drew.
        this.setToolTipText(tooltip);
    }

    //-----------------------------------------------------------------------------------
    //
    //  PROTECTED METHODS
    //
    //-----------------------------------------------------------------------------------

    protected Font getFont(Object userObject)
    {
        // The regular font is taken from the owning tree on the first call and reused after that.
        if (regularFont == null)
        {
            regularFont = aTree.getFont();
        }
        // The italic font is derived only once a file node needs it. It is returned only while
        // SysIde reports that node's URL as dirty.
        if ((userObject != null) && (userObject instanceof BceBomFileNode))
        {
            if (italicFont == null)
                italicFont = regularFont.deriveFont(Font.ITALIC);
            if (SysIde.getInstance().isNodeDirty(((BceBomFileNode)userObject).getFileURL()))
                return italicFont;
        }
        return regularFont;
    }
}
