/*
 * Tree panel used for both trees of BcuBomPanel. A single click on a file node shows that file in
 * the panel's viewer, and file nodes get a one-item View popup whose presses go to this panel's
 * action handling. All other nodes keep the base panel's behaviour, and menu actions are forwarded
 * to the owning frame's doMenuAction.
 */
package oracle.jbo.dt.kava.ui;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;

class BcuTreePanel extends BceTreePanel
    {
    BcuBomPanel bomPanel;

    BcuTreePanel( BcuBomPanel panel, DtuBaseTree myTree )
    {
        super(myTree);

        bomPanel = panel;
    }

    /**
     * Override to invoke 1-mouse click=view for BceFileNode's
     */
    @Override
    public void mouseClicked(MouseEvent e)
    {
        Object object = getObjectFromTreeEvent(e);

        // Only a single click on a file node opens it in the viewer; double clicks, and clicks on
        // other nodes, go to the base handler.
        if ((e.getClickCount() == 1) && (object instanceof BceFileNode))
        {
            bomPanel.setViewSourceFile((BceFileNode)object);
        } else {
            super.mouseClicked(e);
        }
    }

    @Override
    protected void doMenuAction(Object object, String actionCommand)
    {
        // Menu actions run through the frame that owns the panel, the same route BcuBomPanel uses
        // for its toolbar.
        bomPanel.frame.doMenuAction(object, actionCommand);
    }

    /**
     * Get the pop-up JMenu for the specified tree node
     */
    @Override
    public JPopupMenu getObjectJMenu(Object object)
    {
        if (object instanceof BceFileNode)
        {
            // The popup caption is the VIEWMENU text formatted with the node's string form;
            // getObjectMenu builds the same entry for AWT menus.
            JPopupMenu popupMenuItem = new JPopupMenu();
            JMenuItem menuItem;

            Object args[] = new Object[1];

            args[0] = ((BceFileNode)object).toString();
            menuItem = new JMenuItem(Res.format(Res.VIEWMENU, args));
            menuItem.addActionListener(this);
            popupMenuItem.add(menuItem);
            return popupMenuItem;
        }
        return super.getObjectJMenu(object);
    }
    
    @Override
    public PopupMenu getObjectMenu(Object object)
    {
        if (object instanceof BceFileNode)
        {
            PopupMenu popupMenuItem = new PopupMenu();

            MenuItem  menuItem;
            Object args[] = new Object[1];

            args[0] = ((BceFileNode)object).toString();
            menuItem = new MenuItem(Res.format(Res.VIEWMENU, args));
            menuItem.addActionListener(this);
            popupMenuItem.add(menuItem);
            return popupMenuItem;
        }
        return super.getObjectMenu(object);
    }
    
    }
