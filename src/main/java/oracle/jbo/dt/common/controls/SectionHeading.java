package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.ide.controls.Toolbar;
import oracle.javatools.icons.OracleIcons;

/**
 * A collapsible section with a heading label, a toolbar and a content area.
 * Clicking the icon label collapses or expands the content.
 */
public class SectionHeading extends JPanel
{
  
    /**
     * Triggered when the PROPERTY_COLLAPSED property changes
     */
    public static final String PROPERTY_COLLAPSED = "collapsed";
    
    /**
     * Default constructor
     */
    public SectionHeading()
    {
        // Sets no heading, no content and no section icon, and starts expanded.
        this(null);
    }
    
    /**
     *
     * @param heading Heading label
     */
    public SectionHeading(String heading)
    {
        this(heading, null);
    }
    
    /**
     *
     * @param heading Heading label
     * @param content Content of the section
     */
    public SectionHeading(String heading, Component content)
    {
        this(heading, content, false, null);
    }
    
    /**
     * Appends each element to the toolbar without clearing earlier actions. Every element must be
     * an Action, or the cast fails.
     */
    public void setActions(ArrayList actions)
    {
        Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            _toolbar.add((Action)iterator.next());
        }
    }
    
    public Toolbar getToolbar()
    {
        return _toolbar;
    }

    /**
     * Constructor; also allows for the determination of the collapsed state on construction
     *
     * @param heading Heading label
     * @param content Content of the section
     * @param collapsed Initial collapse state
     */
    public SectionHeading(String heading, Component content, boolean collapsed, Icon sectionIcon)
    {
        // Field set-up order matters: _icon, _contentContainer and _toolbar must exist before
        // setCollapsable, setContent and setCollapsed run at the end.
        super();

        setLayout(new BorderLayout());
        setOpaque(false);

        _heading = new JLabel();
        
        Font f = _heading.getFont();
        
        // The font is derived only when the look-and-feel font is not already bold.
        if(!f.isBold())
        {
            f = f.deriveFont(Font.BOLD);
            _heading.setFont(f);
        }

        _icon = new JLabel();
        _icon.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Clicks toggle only while collapsable. A hidden icon gets no clicks anyway.
                if(isCollapsable())
                    setCollapsed(!isCollapsed());
            }
        }
        );

        _contentContainer = new JPanel(new BorderLayout());
        _contentContainer.setOpaque(false);

        TopPanel top = new TopPanel();
        // Only records the panel for getHeadingComponent. The panel is placed by the add calls
        // below.
        setHeadingComponent(top);
        top.setOpaque(false);
        top.add(BorderLayout.WEST, _icon);
        top.add(BorderLayout.SOUTH, new JLabel());
        
        _toolbar = new Toolbar();
        _toolbar.setBackground(UIManager.getColor("window"));
        _toolbar.setBorder(BorderFactory.createEmptyBorder());
        
        if (sectionIcon != null) {
            _heading.setIcon(sectionIcon);
        } 
              
        top.add(BorderLayout.CENTER, _heading);
        top.add(BorderLayout.EAST, _toolbar);

        add(BorderLayout.NORTH, top);
        add(BorderLayout.CENTER, _contentContainer);
        
        // The icon starts visible, so this call changes nothing. isCollapsable already reports
        // true.
        setCollapsable(true);

        setHeading(heading);
        setContent(content);
        // Runs last so the toggle icon and content visibility start in the requested state.
        setCollapsed(collapsed);
    }

    /**
     * Returns the display header of this section
     *
     * @return the display header of this section
     */
    public String getHeading()
    {
        return _heading.getText();
    }

    /**
     * Returns the heading component of this section
     *
     * @return the heading component of this section
     */
    public JPanel getHeadingComponent()
    {
        return _top;
    }

    /**
     * Sets a heading component
     *
     */
    public void setHeadingComponent(JPanel top)
    {
        _top = top;
    }

    /**
     * Sets the display header of this section
     */
    public void setHeading(String heading)
    {
        _heading.setText(heading);
        revalidate();
        repaint();
    }

    /**
     * Determines whether or not the display can be collapsed/expanded
     *
     * @param collapsable true for the user to be able to collapse/expand the panel
     */
    public void setCollapsable(boolean collapsable)
    {
        if(collapsable != isCollapsable())
        {
            _icon.setVisible(collapsable);
            revalidate();
            repaint();
        }
    }

    /**
     * Determines whether or not the display can be collapsed/expanded
     *
     * @return  true if the user is able to collapse/expand the panel
     */
    public boolean isCollapsable()
    {
        // Reports true before _icon exists.
        return _icon == null ? true : _icon.isVisible();
    }

    /**
     * Returns the content component of the heading panel
     *
     * @return the content component of the heading panel
     */
    public Component getContent()
    {
        // setContent keeps at most one child, so index 0 is the content even after
        // moveContentWestFromCenter.
        return _contentContainer.getComponentCount() == 0 ? null : _contentContainer.getComponent(0);
    }

    /**
     * Sets the content component of the heading panel
     *
     * @param content the content component of the heading panel
     */
    public void setContent(Component content)
    {
        // Replaces any earlier content. A null argument leaves the section empty.
        _contentContainer.removeAll();
        if(content != null)
        {
            _contentContainer.add(BorderLayout.CENTER, content);
        }
        revalidate();
        repaint();
    }

    public void moveContentWestFromCenter(Component content)
    {
        if(content != null)
        {
            // Re-adds the same component under WEST. A component not yet in the container is
            // simply added.
            _contentContainer.remove(content);
            _contentContainer.add(BorderLayout.WEST, content);
            
            revalidate();
            repaint();
        }
        
    }

    /**
     * Returns the current collapsed state of the display
     *
     * @return true if the display is collapsed
     */
    public boolean isCollapsed()
    {
        // The collapsed state is held only by the content container's visibility.
        return !_contentContainer.isVisible();
    }

    /**
     * Collapses or expands the display
     *
     * @param collapsed  if true the display is collapsed, if false it is expanded
     */
    public void setCollapsed(boolean collapsed)
    {
        _icon.setIcon(collapsed ? _sCollapsedIcon : _sExpandedIcon);
        _contentContainer.setVisible(!collapsed);
        revalidate();
        repaint();
        // Old and new values always differ, so listeners are notified on every call, even when the
        // state did not change.
        firePropertyChange(PROPERTY_COLLAPSED, !collapsed, collapsed);
    }

    /**
     * Returns the preferred size of the panel
     *
     * @return the preferred size of the panel
     */
    public Dimension getPreferredSize()
    {
        Dimension headingSize = _heading.getPreferredSize();
        Dimension contentSize = _contentContainer.getPreferredSize();
        // The content height counts only while expanded. For example, a heading of 16 and content
        // of 100 give 116 expanded and 16 collapsed, before the toolbar height is added.
        int height = isCollapsed() ? headingSize.height : headingSize.height + contentSize.height;
      
        Dimension d = new Dimension( Math.max(headingSize.width, contentSize.width),   
                                       height + _toolbar.getHeight());
            return d;
    }

    /**
     * The icons are swapped on purpose: an expanded section shows the collapse-all image, which is
     * what a click will do.
     */
    private static final Icon _sExpandedIcon = OracleIcons.getIcon("collapseall.png");
    private static final Icon _sCollapsedIcon = OracleIcons.getIcon("expandall.png");

    private JPanel _contentContainer;
    private JLabel _heading;
    private JLabel _icon;
    private JPanel _top;
    private Toolbar _toolbar;
    
    
    private class TopPanel extends JPanel
    {
        
        public TopPanel()
        {
            super();
            setLayout(new BorderLayout(5, 5));
        }
        
        /**
         * After the children are drawn, paints a one-pixel rule in the activeCaption colour along
         * the bottom edge. The rectangle runs past the panel, and the overflow is clipped.
         */
        public void paint(Graphics g)
        {
            super.paint(g);
            
            Dimension i = getSize();
            
            int left = 0;
            int top = i.height - 1;
            int right = i.width;
            int bottom = i.height;
            
            // Restores the colour so later painting with this Graphics is unaffected.
            Color old = g.getColor();
            g.setColor(UIManager.getColor("activeCaption"));
            g.fillRect(left, top, right, bottom);
            g.setColor(old);
        }
    }
}
