package oracle.jbo.dt.ui.main.bced;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Panel that holds a business component tree and provides context menus
 * and default actions for the objects shown in it.
 */
public class BceTreePanel extends JPanel
  implements ActionListener, MouseListener, KeyListener
{
  /**
   * The component tree this panel wraps. Menus are attached to its inner tree component, and node
   * lookups go through it.
   */
  protected DtuBaseTree                 tree;

  /**
   * The object that actionPerformed applies the next menu command to. It is set on right-click, on
   * Enter, and when file items are added, so it has to be assigned before a menu can fire.
   */
  protected Object menuSelectObject=null;

  /**
   * The AWT popup menu last attached to the inner tree component, detached when the next one is
   * attached.
   */
  private PopupMenu lastAwtMenu = null;

  /**
   * The listeners go on the inner tree component, not on this panel, so clicks and keys on the
   * tree itself reach the handlers below.
   */
  public BceTreePanel(DtuBaseTree myTree)
  {
    tree = myTree;
    setLayout(new BorderLayout());
    add(tree, BorderLayout.CENTER);
    
    // add events
    tree.getTree().addMouseListener(this);
    tree.getTree().addKeyListener(this);
  }

  /**
   * Gets the currently selected object, translated for definition trees.
   * @return the selected object or null if no object is selected
   */
  public Object getSelectedObject()
  {
    // for now translate for definition trees
    // translate to JboBaseObject if possible
    Object obj = tree.getSelectedUserObject();
    MutableTreeNode loc = tree.getSelection();
    // Both the user object and the node are needed because translation compares the node against
    // the root.
    if (obj != null && loc != null)
    {
      return getObjectFromUserObject(obj, loc);
    }
    else
      return null;
  }

  /**
   * Gets the object associated with the passed in tree node.<p>
   * For definition trees, the translation maps a string name in the tree to a JboBaseObject.
   * @param loc the tree node
   * @return the selected object or null if no object is selected
   */
  public Object getObject(MutableTreeNode loc)
  {
    // for now translate for definition trees
    // translate to JboBaseObject if possible
    Object obj = tree.get(loc);
    if (obj != null && loc != null)
    {
      return getObjectFromUserObject(obj, loc);
    }
    else
      return null;
  }
  
  /**
   * Gets the object associated with the passed in mouse event. For definition trees, the translation
   * maps a string name in the tree to a JboBaseObject.
   * @param e the mouse event
   * @return the hit object or null if no object is hit
   */
  protected Object getObjectFromTreeEvent(MouseEvent e)
  {
    // This is null when no node lies under the pointer. The cast below assumes the tree holds
    // DefaultMutableTreeNode nodes.
    MutableTreeNode loc = tree.hitTest(e);
    if (loc != null)
    {
      Object object = ((DefaultMutableTreeNode)loc).getUserObject();
      object = getObjectFromUserObject(object, loc);
      return object;
    }
    else
      return null;
  }
  
  /**
   * Gets the object associated with the passed in user object. For definition trees, the translation
   * maps a string name in the tree to a JboBaseObject.
   * @param object the user object
   * @param loc the tree node holding the user object, may be null
   * @return the translated object or original object if no translation
   */
  public Object getObjectFromUserObject(Object object, MutableTreeNode loc)
  {
    // A structure node becomes its name first. Outside a definition tree, that name string is what
    // gets returned.
    Object retVal = object;
    if (retVal instanceof SysStructureNode)
    {
      retVal = ((SysStructureNode)object).getName();
    }
    if (JboUtil.isInstanceOf(tree, BceDefTree.class))
    {
      // DefTree case
      // translate to a JboBaseObject
      if (retVal instanceof String)
      {
        String text = (String)retVal;
        JboBaseObject treeObject = ((BceDefTree)tree).getJboObject();
        // With a null node, as keyTyped passes, the root is never mapped to the tree's own object
        // and falls through to the lookup by name.
        if (loc != null && loc == tree.getRoot())
        {
          retVal = treeObject;
        }
        else
        {
          // handle the user object being sysstructurenode or just a string
          if (object instanceof SysStructureNode)
          {
            // This can yield null, in which case the qualified-name lookup below is tried.
            retVal = ((SysStructureNode)object).getJboObject(treeObject.getApplication());
          }
          if (retVal == null)
          {
            // The name is qualified by the tree object's name. For example, owner "Dept" and text
            // "Loc" look up "Dept.Loc".
            retVal = treeObject.findObjectByName(treeObject.getName() + "." + text);
          }
        }
      }
    }

    return retVal;
  }
  
  void processTreeMousePress(MouseEvent e)
  {
    SysIde.getInstance().setStatusMessage(" ", " ");
    // did user hit right mouse button?
    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
    {
      Object object = getObjectFromTreeEvent(e);
      // is this an object ?
      if (object != null)
      {
        // Selection and menuSelectObject are set before the menu shows, so the chosen command
        // applies to this object.
        tree.setSelectedObject(object);
        menuSelectObject = object;
        
        if (object instanceof BceFileNode)
        {
          menuSelectObject = ((BceFileNode)object).getFileURL();
          showFileMenu((BceFileNode)object, e);
        }
        else
        {
          // show the menu
          showMenu(object, e);
        }
      }
    }
  }

  protected void showFileMenu(BceFileNode object, MouseEvent e)
  {
    showMenu(object, e);
  }

  protected void showMenu(Object object, MouseEvent e)
  {
    Point p = e.getPoint();
    // A Swing popup is used unless DtuUtil.isJava11 is true, in which case an AWT PopupMenu is
    // used.
    if (!DtuUtil.isJava11())
    {
      JPopupMenu menu = getObjectJMenu(object);
      if (menu != null)
      {
        // attach the menu to the tree for now
        tree.getTree().add(menu);
        menu.show(tree.getTree(), p.x, p.y);
      }
    }
    else
    {
      PopupMenu menu = getObjectMenu(object);
      if (menu != null)
      {
        if (lastAwtMenu != null)
          tree.getTree().remove(lastAwtMenu);
        lastAwtMenu = menu;
        // attach the menu to the tree for now
        tree.getTree().add(menu);
        menu.show(tree.getTree(), p.x, p.y);
      }
    }
  }

  public JPopupMenu getObjectJMenu(Object object)
  {
    return getObjectJMenu(getApplication(object), object, this);
  }

  public static JPopupMenu getObjectJMenu(JboApplication app, Object object, ActionListener listener)
  {
    JPopupMenu menu = null;
    // Attributes are left out of this list on purpose; they are handled separately so that domain
    // attributes get no menu.
    if (object instanceof JboBaseObject ||
        object instanceof JboVariableHelper ||
        object instanceof JboKey ||
        object instanceof JboViewAccessor ||
        object instanceof JboViewCriteria ||
        object instanceof JboViewReference || 
        object instanceof JboEntityUsage || 
        object instanceof JboAppModuleReference)
    {
      // it's an owning object, so pop up the menu
      menu = new JPopupMenu();
      // Every type listed above is cast to JboNamedObject here.
      addObjectItemsToMenu(app, (JboNamedObject)object, menu,null,listener);
    }
    else if (object instanceof JboAttribute)
    {
      // domain attributes get no menu
      if (!(object instanceof JboDomainAttr))
      {
        menu = new JPopupMenu();
        addObjectItemsToMenu(app, (JboNamedObject)object, menu, null, listener);
      }
    }
    else if (object instanceof BceFileNode)
    {
      menu = new JPopupMenu();
        URL url = ((BceFileNode)object).getFileURL();
        addFileItemsToMenu(app, url, menu,null, listener);
    }

    return menu;
  }

  public PopupMenu getObjectMenu(Object object)
  {
    return getObjectMenu(getApplication(object), object, this);
  }

  
  public static PopupMenu getObjectMenu(JboApplication app, Object object, ActionListener listener)
  {
    PopupMenu menu = null;
    // This AWT variant covers a different set of types and has no file-node case, so file nodes
    // get no menu in AWT mode.
    if (object instanceof JboBaseObject  || 
        object instanceof JboValidator  || 
      object instanceof JboValidatorType ||
      object instanceof JboAttribute ||
      object instanceof JboKey ||
      object instanceof JboViewReference || 
      object instanceof JboAppModuleReference)
    {
      // it's an owning object, so pop up the menu
      menu = new PopupMenu();
      addObjectItemsToMenu(app, (JboNamedObject)object, null, menu, listener);
    }

    return menu;
  }
  
  public static ArrayList getObjectMenuItems(JboApplication app, JboNamedObject object)
  {
    ArrayList items = new ArrayList();
    
    DtuMenuManager.getInstance().addContextMenus(app, object, items, false);
    
    return items;
  }
  
  protected void doMenuAction(Object object, String actionCommand)
  {
    JboApplication app = getApplication(object);
    DtuMenuManager.getInstance().doAction(app, object, actionCommand);
  }
  
  /**
   * In a definition tree the application always comes from the tree's own object, and that returns
   * null if the object is missing rather than falling back. Other trees use the tree's
   * application, then the object's own application.
   */
  protected JboApplication getApplication(Object object)
  {
    if (JboUtil.isInstanceOf(tree, BceDefTree.class))
    {
      JboBaseObject jboObject = ((BceDefTree)tree).getJboObject();
      if (jboObject != null)
        return jboObject.getApplication();
    }
    else
    {
      if (JboUtil.isInstanceOf(tree, DtuJboTree.class))
        return ((DtuJboTree)tree).getApplication();
      else
        if (JboUtil.isInstanceOf(object, JboBaseObject.class))
          return ((JboBaseObject)object).getApplication();
    }

    return null;
  }
  
  public void addObjectItemsToMenu(JboNamedObject object, JPopupMenu menu, PopupMenu awtMenu)
  {
    JboApplication app = getApplication(object);
    addObjectItemsToMenu(app, object, menu, awtMenu, this);
  }
  
  public static void addObjectItemsToMenu(JboApplication app,
                                          JboNamedObject object,
                                          JPopupMenu menu, 
                                          PopupMenu awtMenu,
                                          ActionListener listener)
  {
    ArrayList items = getObjectMenuItems(app, object);

    // The "new" items are added after the context items, so the context items keep the first slot
    // that double-click and Enter use.
    DtuMenuManager.getInstance().addNewItems(object, items);
    
    addMenuItemsToMenu(items, menu, null, awtMenu, listener);
  }
  
  public void addFileItemsToMenu(URL fileURL, JPopupMenu menu, PopupMenu awtMenu)
  {
    // File commands act on the URL, not on the file node.
    menuSelectObject = fileURL;
    
    addFileItemsToMenu((JboApplication)null, fileURL, menu, awtMenu, this);
  }
  
  protected static void addFileItemsToMenu(JboApplication app,
                                          URL fileURL,
                                          JPopupMenu menu,
                                          PopupMenu awtMenu,
                                          ActionListener listener)
  {
    ArrayList items = new ArrayList();
    DtuMenuManager.getInstance().addContextMenus(null, fileURL, items, false);
    addMenuItemsToMenu(items, menu, null,awtMenu, listener);    
  }

  /**
   * Items may be AWT MenuItems, Swing JMenuItems, or other components. jMenu takes precedence over
   * menu, and awtMenu is used only when both Swing targets are null.
   */
  public static void addMenuItemsToMenu(ArrayList items,
                                    JPopupMenu menu,
                                      JMenu jMenu, 
                                    PopupMenu awtMenu,
                                    ActionListener listener)
  {
    for (int i = 0; i < items.size(); i++)
    {
      String caption = null;
      MenuItem awtItem = null;
      JMenuItem item = null;

      Object object = items.get(i);
      if (JboUtil.isInstanceOf(object, MenuItem.class))
      {
        awtItem = (MenuItem)object;
        caption = awtItem.getLabel();
      }
      else
      {
        if (JboUtil.isInstanceOf(object, JMenuItem.class))
        {
          item = (JMenuItem)object;
          caption = item.getText();
        }
      }
      // An entry without a caption is added as a plain component. It is dropped when only an AWT
      // menu is given.
      if (caption == null)
      {
        if (menu != null)
          menu.add((Component)object);
        else
        {
          if (jMenu != null)
            jMenu.add((Component)object);
        }
      }
      else
        if ("-".equals(caption))
        {
          if (menu != null)
            menu.addSeparator();
          else
          {
            if (jMenu != null)
              jMenu.addSeparator();
            else
              awtMenu.addSeparator();
          }
        }
        else
        {
          if (menu == null && jMenu == null)
          {
            awtItem.addActionListener(listener);
            awtMenu.add(awtItem);
          }
          else
          {
            // AWT items are converted so that Swing menus can hold them.
            if (item == null)
              item = DtuMenuManager.awtToJMenuItem(awtItem);

            if (!JboUtil.isInstanceOf(item, JMenu.class))
            {
              item.addActionListener(listener);
            }
            else
            {
              // add listener to every submenu item
              for (int j= 0; j < ((JMenu)item).getItemCount(); j++)
              {
                JMenuItem it = ((JMenu)item).getItem(j);
                it.addActionListener(listener);
              }
            }
              
            if (jMenu != null)
              jMenu.add(item);
            else
              menu.add(item);
          }
        }
    }
  }

  // Mouse listener methods
  public void mouseClicked (MouseEvent e)
  {
    SysIde.getInstance().setStatusMessage(" ", " ");

    Object object = getObjectFromTreeEvent(e);
    
    // just take the first item found
    if (e.getClickCount() > 1 && object != null && !(object instanceof JboPackage))
    {
      if (object instanceof BceFileNode)
      {
        mouseFileDoubleClick(e, (BceFileNode)object);
      }
      else
      {
        JPopupMenu menu = getObjectJMenu(object);
        if (menu != null)
        {
          // This assumes the first component of the menu is a JMenuItem.
          JMenuItem item = (JMenuItem)menu.getComponent(0);
          // perform the same action as the menu
          doMenuAction(object, item.getActionCommand());
        }
      }
    }
  }

  public void mousePressed (MouseEvent e)
  {
    Object select = null;
    // did user hit right mouse button?
    processTreeMousePress(e);
  }

  public void mouseReleased (MouseEvent e) {}
  public void mouseEntered (MouseEvent e)  {}
  public void mouseExited (MouseEvent e) {}
  
  protected void mouseFileDoubleClick(MouseEvent e, BceFileNode object)
  {
    JPopupMenu menu = getObjectJMenu(object);
    if (menu != null)
    {
      // The action targets the file URL, which matches what addFileItemsToMenu stores in
      // menuSelectObject.
      Object menuObject = object.getFileURL();
      JMenuItem item = (JMenuItem)menu.getComponent(0);
      // perform the same action as the menu
      doMenuAction(menuObject, item.getActionCommand());
    }
  }

  // Keyboard listener methods
  public void keyTyped(KeyEvent e) 
  {
    // Enter acts like a double-click on the selection, but only when an application can be found
    // for it.
    if (e.getKeyChar() == '\n')
    {
      Object object = tree.getSelectedUserObject();
      if (object != null)
      {
        object = getObjectFromUserObject(object, null);
        if (object != null)
        {
          JboApplication app = getApplication(object);
          if (app != null)
          {
            tree.setSelectedObject(object);
            menuSelectObject = object;
            if (object instanceof JboNamedObject)
            {
              ArrayList items = getObjectMenuItems(app, (JboNamedObject)object);
              if (items != null && items.size() > 0)
              {
                JMenuItem item = (JMenuItem)items.get(0);
                // The command is taken from the caption with its mnemonic stripped, not from
                // getActionCommand.
                String actionCommand = item.getText();
                actionCommand = JbuUtil.stripMnemonic(actionCommand);
                DtuMenuManager.getInstance().doAction(app, object, actionCommand);
              }
            }
            else
            {
              if (object instanceof BceFileNode)
                mouseFileDoubleClick(null, (BceFileNode)object);
            }
          }
        }
      }
    }
  }
  public void keyPressed(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}

  public void actionPerformed(ActionEvent e)
  {
    e.getSource();

    String actionCommand = e.getActionCommand();
    
    // The command applies to menuSelectObject, not to the event source.
    doMenuAction(menuSelectObject, actionCommand);
  }
}
