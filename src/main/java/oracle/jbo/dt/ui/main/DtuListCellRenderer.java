/*
 * Renders list cells for JboNamedObject values, giving each an icon from DtuImageLoader, its name
 * as text and a formatted tooltip. View link usages are sent to three helpers that read
 * mStyleViewLink on every call and show either the link itself or its destination view reference.
 * Values of any other type keep only the default rendering from DefaultListCellRenderer. Changing
 * the style through setStyleViewLink affects cells painted afterwards.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

//------------------------------------------------------------------------------
public class DtuListCellRenderer extends DefaultListCellRenderer
{
    //is JboViewLinkUsage shown using the name and icon of
    //the view link (STYLE_VIEW_LINK_DISPLAY_LINK), or
    //the icon and name of the JboViewReference (STYLE_VIEW_LINK_DISPLAY_VIEW)?
    public static int  STYLE_VIEW_LINK_DISPLAY_LINK = 0;
    public static int  STYLE_VIEW_LINK_DISPLAY_VIEW = 1;

    /**
     * Starts in link style and changes only through setStyleViewLink; each view link helper
     * compares it against the two style constants.
     */
    private int mStyleViewLink = STYLE_VIEW_LINK_DISPLAY_LINK;


    //---------------------------------------------------------------------------
    public DtuListCellRenderer()
    {
        super();
    }


    //---------------------------------------------------------------------------
    public Component getListCellRendererComponent( JList  list
                                                 , Object value
                                                 , int    index
                                                 , boolean isSelected
                                                 , boolean cellHasFocus)
    {
        // The super call resets colours for the selection state, sets text from toString and
        // clears the icon for non-Icon values. Because one renderer instance paints every cell,
        // this reset stops a previous cell's icon from carrying over when a branch below finds no
        // image.
        super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus);

        Object userObject = value;
        String imageName = null;
        String value1 = "";
        String value2 = null;
        Icon icon = null;

        // Tested before the JboNamedObject branch, so a view link usage never reaches the generic
        // path and always follows the style-dependent helpers.
        if ( userObject instanceof JboViewLinkUsage)
        {
            // isSelected is passed as the expanded flag, so a selected cell can show the alternate
            // image from getImageLoc.
            icon = getViewLinkIcon( (JboViewLinkUsage)userObject, isSelected);

            if ( null != icon)
                setIcon( icon);

            value1 = getViewLinkText( (JboViewLinkUsage) userObject);
            setText( value1);

            value2 = getViewLinkToolTip( (JboViewLinkUsage) userObject);
            setToolTipText( value2);
        }
        else if ( userObject instanceof JboNamedObject)
        {
            // isSelected again picks the image variant, and the icon is replaced only when the
            // loader returns an image.
            imageName = ((JboNamedObject)value).getImageLoc( isSelected);

            Image image = DtuImageLoader.getImage( imageName);

            if ( image != null)
            {
                icon = new ImageIcon( image);
                setIcon( icon);
            }

            value1 = ((JboNamedObject)userObject).getName();
            setText( value1);

            Object[] args = 
            {   ( ( JboNamedObject) userObject).getObjectTypeName ()
            ,   ( ( JboNamedObject) userObject).getFullName ()
            };

            // With a full name present, tooltip entry 5 of the tree resources is formatted with
            // {type name, full name}; when the full name is null, the tooltip is just the type
            // name.
            value2 = ( args[1] != null ? oracle.jbo.dt.ui.main.tree.Res.format ( 5, args) : (String) args[0]);

            setToolTipText ( value2);
        }

        return this;
     }


    //----------------------------------------------------------------------
    private String getViewLinkToolTip( JboViewLinkUsage vlu)
    {
        String sValue = null;
        JboViewLinkUsage qau = vlu;

        // Link style builds the same tooltip as the generic branch. If mStyleViewLink matches
        // neither constant, sValue stays null and the caller sets a null tooltip.
        if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_LINK)
        {
            Object[] args = 
            {   qau.getObjectTypeName ()
            ,   qau.getFullName ()
            };
    
            sValue = ( args[1] != null ? oracle.jbo.dt.ui.main.tree.Res.format ( 5, args) : (String) args[0]);
        }
        else if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_VIEW)
        {
            JboViewReference qRef = qau.getDstViewRef();

            if ( qRef != null)
            {
                // Destination view name first and usage name second, formatted with entry 3;
                // getViewLinkText uses the same pattern, so text and tooltip agree in view style.
                Object[] args = { qRef.getName(), qau.getName() };
                sValue = oracle.jbo.dt.ui.main.tree.Res.format( 3, args);
            }
            else
            {
                sValue = qau.getName();
            }
        }

        return sValue;
    }


    //----------------------------------------------------------------------
    private String getViewLinkText( JboViewLinkUsage vlu)
    {
        String sValue = null;
        JboViewLinkUsage qau = vlu;

        // Link style shows only the usage name; an unknown style returns null, which the caller
        // passes straight to setText.
        if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_LINK)
        {
            sValue = qau.getName();
        }
        else if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_VIEW)
        {
            JboViewReference qRef = qau.getDstViewRef();

            if ( qRef != null)
            {
                Object[] args = { qRef.getName(), qau.getName() };
                sValue = oracle.jbo.dt.ui.main.tree.Res.format( 3, args);
            }
            else
            {
                sValue = qau.getName();
            }
        }

        return sValue;
    }


    //----------------------------------------------------------------------
    private Icon getViewLinkIcon( JboViewLinkUsage vlu, boolean bExpanded)
    {
        Icon                icon = null;
        String              imageName = null;
        JboViewLinkUsage    qau = vlu;

        // The image name follows the style: the usage's own image in link style, the destination
        // view's image in view style, and the usage image again when there is no destination
        // reference.
        if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_LINK)
        {
            imageName = vlu.getImageLoc( bExpanded );
        }
        else if ( mStyleViewLink == STYLE_VIEW_LINK_DISPLAY_VIEW)
        {
            JboViewReference qRef = qau.getDstViewRef();

            if ( qRef != null)
            {
                imageName = qRef.getImageLoc( bExpanded);
            }
            else
            {
                imageName = qau.getImageLoc( bExpanded);
            }
        }

        Image image = DtuImageLoader.getImage( imageName);

        // When no image is found, null is returned and the caller leaves the icon that the super
        // call cleared.
        if ( image != null)
        {
            icon = new ImageIcon( image);
        }

        return icon;
    }


    /* 
     * This is used optionally to change the rendering of a view link 
     * usage cell. You can change the cell to show either icon and 
     * name for the view link ( choice of STYLE_VIEW_LINK_DISPLAY_LINK) or
     * icons and names for the referenced view ( choice of STYLE_VIEW_LINK_DISPLAY_VIEW)
     */ 
    //----------------------------------------------------------------------
    public void setStyleViewLink ( int style)
    {
        // No check is made; any value other than the two constants makes the view link helpers
        // produce null text, tooltip and image name. Cells change only when the list repaints.
        mStyleViewLink = style;
    }

    public int getStyleViewLink ()
    {
        return mStyleViewLink;
    }
}
