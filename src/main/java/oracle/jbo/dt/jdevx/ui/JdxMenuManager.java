/*
 * Builds the business-component context menus for IDE navigator nodes and runs the chosen actions,
 * using the item-building code inherited from DtuMenuManager. The constructor registers the
 * manager as a context-menu listener on the workspace navigator, and closeObject removes it again.
 * menuWillShow turns the clicked element into a business-component object, has the inherited code
 * build an item list, and finishMenuWillShow replaces the IDE's existing popup entries with that
 * list. menuWillShow also stores context, invokeObject and app, and the action handlers read them
 * later, so a menu must be shown before its action can run. The static helpers open the wizards
 * and import jar files, with a static bImporting flag that blocks nested imports.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controls.MenuItem;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.navigator.ProjectNavigatorManager;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.resource.IdeArb;
import oracle.ide.resource.IdeIcons;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jbo.dt.jdevx.methods.BcmMethodTest;
import oracle.jbo.dt.jdevx.ui.appnav.APMenuItems;
import oracle.jbo.dt.jdevx.ui.config.ConfigMgrPanel;
import oracle.jbo.dt.jdevx.ui.editors.config.XcfgEditor;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeAltKeys;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeAltKeys;
import oracle.jbo.dt.jdevx.ui.entity.XEOWizard;
import oracle.jbo.dt.jdevx.ui.misc.JxmSubClassesPanel;
import oracle.jbo.dt.jdevx.ui.misc.NewClassDialog;
import oracle.jbo.dt.jdevx.ui.pkg.XPKAppWizard;
import oracle.jbo.dt.jdevx.ui.pkg.XPKComponentWizard;
import oracle.jbo.dt.jdevx.ui.pkg.XPKDiagramPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.jdevx.ui.view.XVOClauseExplainPanel;
import oracle.jbo.dt.jdevx.ui.view.XVOQueryBuilder;
import oracle.jbo.dt.jotx.JtJavaUtil2;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.assoc.ASWizard;
import oracle.jbo.dt.ui.entity.BusLogicUnitWizard;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.entity.EOKeyWizard;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.misc.DtmMovePackagePanel;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaPanel;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.ui.view.ViewAccessorEditPanel;
import oracle.jbo.dt.ui.view.ViewAccessorPanel;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jbo.dt.ui.viewlink.VLWizard;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.refactoring.RefactoringManager;

/**
 * Handles JDeveloper specific menus.
 */
public class JdxMenuManager extends DtuMenuManager implements ContextMenuListener, ActionListener
{
  /**
   * Built lazily by addNewJboItem and kept across popups. doActionPerformed finds it by identity
   * and starts the entity wizard instead of the usual dispatch.
   */
  protected JMenuItem newJboItem = null;  
  /**
   * Set by menuWillShow from the popup and read later by the action handlers, isAppNavigator,
   * isAppNavigatorPackage and invokeMovePackage, so those methods expect a popup to have been
   * shown. closeObject clears it.
   */
  protected Context context = null;
  /**
   * Holds the components this manager put into a popup, so that removeItems can take them out
   * before the next package menu is built.
   */
  protected ArrayList popupItems = new ArrayList();
  protected ArrayList newItems = new ArrayList();
  /**
   * Static, so it is shared by every manager instance. While it is true, importJarFileObjects
   * returns false at once. setupImportLibrary sets it only for the length of the library setup.
   */
  protected static boolean bImporting = false;
  /**
   * Set at the start of each importJarFileObjects call, even one that then fails. importPackage
   * and findImportJarURL use it as the starting location of their choosers, and use the
   * application's source path when it is still null.
   */
  protected static URL lastImportURL = null;  /* remember last import URL */
  /**
   * Command id passed to Deployment.createIdeAction when newJboItem is first built.
   */
  public static String NEW_JBO_ITEM_ACTION = "JdxMenuManager.NewJboItem";

  public JdxMenuManager(DtuFrame theFrame, JboApplication theApp)
  {
    super(theFrame, theApp);
    NavigatorManager wnm = NavigatorManager.getWorkspaceNavigatorManager();
    if (wnm != null)
    {
      // Once registered, the navigator calls menuWillShow, menuWillHide and handleDefaultAction on
      // this object. If no workspace navigator manager exists yet, the manager gets no navigator
      // popups at all.
      wnm.addContextMenuListener(this, null);
    }
  }
  
  public void closeObject()
  {
    // Dropping the context stops later actions from using a stale selection. Unregistering stops
    // the navigator from calling this manager again.
    context = null;
    NavigatorManager wnm = NavigatorManager.getWorkspaceNavigatorManager();
    if (wnm != null)
      wnm.removeContextMenuListener(this);
  }
  
  public void menuWillShow(ContextMenu popup)
  {
    context = (popup != null) ? popup.getContext() : null;
    Element element = (context != null) ? context.getElement() : null;
    // With no element, the popup is left exactly as the IDE built it.
    if (element == null)
      return;
    JboBaseObject object = null;
    if (element instanceof Project)
    {
      // The project itself becomes invokeObject so that doMenuAction can find the project's
      // application for the load-diagnostic command when app is null.
      invokeObject = element;
      projectContextMenu(popup, element);
      return;
    }
    else if (element instanceof JdvNode)
      object = ((JdvNode)element).getJboObject();
    else if (element instanceof JdvXmlNode)
    {
      // Do not load the node when the menu is shown from the structure view.
      if (!JdxExplorer.isInStructureContextMenu())
      {
        ((JdvXmlNode)element).checkForLoad(context != null ? context.getProject() : null);
        // In the structure view object stays null, so invokeObject is cleared below and no items
        // are added.
        object = ((JdvXmlNode)element).getJboObject();  
      }
    }
    else if (element instanceof JdvJpxNode)
      object = ((JdvJpxNode)element).getJboObject();
    else if (isAppNavigatorPackage(popup, element))
    {
      // This branch adds into the existing popup rather than rebuilding it through
      // finishMenuWillShow, so items left from an earlier package popup must be removed first.
      removeItems(popup);
      String pkName = getNodePackageName(element);
      Project project = context.getProject();
      JboPackage pkg = null;
      // The application is looked up from the context's project. It may be null, in which case pkg
      // stays null and the package menu is still built.
      app = JdvApplication.findApplicationInstance(project);
      if (app != null)
        pkg = app.findPackageByName(pkName, false, false);
      // If the package is not found by its label,
      // then use the toolTip/node-path.
      if (pkg == null && app != null)
      {
        // Fallback when the label does not match a package: the tooltip is tried only if it is
        // non-null and differs from the label. For example, a label "model" with the tooltip
        // "a.b.model" retries with "a.b.model".
        String pkName2 = element.getToolTipText();
        if (pkName2 != null && !pkName2.equals(pkName))
          pkg = app.findPackageByName(element.getToolTipText(),
            false, false);
      }      

      // The default package is changed only when a package was found, so a failed lookup leaves
      // the previous default in place.
      if (pkg != null)
        JboBaseObject.setDefaultPackageFromObject(pkg);
      this.appNavigatorPackageContextMenu(app, pkg, popup, element);
      return;
    }
                      
    // This runs even when object is null, so a selection with no business-component object clears
    // the object left by the previous popup.
    invokeObject = (Object)object;
    if (object != null)
    {
      // Any selection of two or more nodes gets the reduced multi-selection menu instead of the
      // single-object menu.
      if (context.getSelection() != null && context.getSelection().length > 1)
      {
        multiSelectMenu(popup, context);
        return;
      }      
      JboBaseObject.setDefaultPackageFromObject(object);
      ArrayList items = new ArrayList();
      app = object.getApplication();

      // The inherited addContextMenus fills items with JMenuItems, separators and other components
      // for the object, in display order.
      addContextMenus(app, object, items, true);
      
      // XML nodes never get delete-from-disk or the refactoring safe-delete entry.
      if (element instanceof JdvXmlNode)
        removeDeleteItem(items);
      
      finishMenuWillShow(object, popup, items);
    }
  }
  
  protected void finishMenuWillShow(JboBaseObject object, ContextMenu popup, ArrayList items)
  {
    // getGUI(true) gives the Swing popup, so the entries already placed by the IDE or by other
    // listeners can be counted and inspected.
    JPopupMenu popMenu = (JPopupMenu)popup.getGUI(true);
    int count = popMenu.getComponentCount();
    
    // if we have existing items from the base libary 
    // then we might need to remove these as well
    if (count > 0)
    {
      Context context = (popup != null) ? popup.getContext() : null;
      Element element = (context != null) ? context.getElement() : null;

      // Existing entries are carried over only in two cases: when the menu is for the application
      // object and at least two entries exist, or when the node is an XML node. The first existing
      // entry is not copied.
      if (((object != null) && (object == app) && (count > 1)) ||
          ((element != null) && (element instanceof JdvXmlNode)))
      {
        addSeparator(0, items);
        // keep the existing items after the first one
        for (int i=1; i<count; i++)
        {
          items.add(popMenu.getComponent(i));
        }
      }
      // remove the remaining items, except for high sections and tester items
      int minItems = 0;
      // The loop walks from the last component backwards. Kept components increase minItems, so
      // the index steps past them. For example, with [a, b, c, H1, H2] where both H entries have
      // section ids above 9.0, minItems reaches 2, then c, b and a are removed, and the loop stops
      // when count equals 2.
      while (count > minItems)
      {
        Component comp = popMenu.getComponent(count - minItems - 1);
        if (comp instanceof JComponent)
        {
          JComponent jcomp = (JComponent)comp;
          Float sectionid = (Float)jcomp.getClientProperty("menu-section-id");
          if ((sectionid != null) && (sectionid.floatValue() > 9.0f))
          {
            ++minItems;
            continue;
          }
        }
        if (TesterStarterFactory.isTesterMenuItem(comp))
        {
          ++minItems;
          continue;
        }
        // Removing a component shifts the ones after it, so count is read again rather than
        // decremented.
        popup.remove(comp);
        count = popMenu.getComponentCount();
      }
    }
    
    // now add the real items
    float menuWeight = 0.1f;
    for (int i=0; i<items.size(); i++)
    {
      if (items.get(i) instanceof JMenuItem)
      {
        JMenuItem item = (JMenuItem)items.get(i);
        // Recorded before the "-" check, so a separator placeholder still ends up in popupItems.
        popupItems.add((Object)item);
        // An item whose text is exactly "-" is never added itself; a plain popup separator is
        // added in its place.
        if (!item.getText().equals("-"))
        {
          // add the ActionListener only for leaf items
          if (JboUtil.isInstanceOf(item, JMenu.class) == false)
            item.addActionListener(this);
          else
          {
            // Only the direct children of a submenu get the listener. JMenu.getItem returns null
            // for children that are not JMenuItems, such as separators, hence the null check.
            for (int j=0; j<((JMenu)item).getItemCount(); j++)
            {
              JMenuItem it = ((JMenu)item).getItem(j);
              if (it != null) it.addActionListener(this);
            }  
          }
          popup.add(item, menuWeight);
        }
        else
          popup.addSeparator();
      }
      else
      {
        popupItems.add(items.get(i));
        popup.add((Component)items.get(i), menuWeight);
        menuWeight += 2.0f;
      }
    }
    // Cleared so the caller's list no longer holds the components after they have been handed to
    // the popup.
    items.clear();
    
  }
  
  protected void removeDeleteItem(ArrayList items)
  {
    // deleteFromDiskItem is the inherited delete-from-disk entry. It is removed by identity, and
    // only if it is in the list.
    if (deleteFromDiskItem != null)
      items.remove(deleteFromDiskItem);
    // Also remove the safe delete item of the refactoring support.
    IdeAction action = IdeAction.find(RefactoringManager.SAFE_DELETE_CMD_ID);
    // Only the first entry bound to the safe-delete action is removed. The search is skipped when
    // that action is not registered.
    if (action != null)
    {
      for (int i=0; i<items.size(); i++)
      {
        Object item = items.get(i);
        if ((item instanceof JMenuItem) && ((JMenuItem)item).getAction() == action)
        {
          items.remove(i);
          break;
        }
      }
    }
  }
  
  public void menuWillHide(ContextMenu popup)
  {
  }
  
  protected void removeItems(ContextMenu popup)
  {
    // newJboItem is removed whenever it exists, whether or not it was added to this popup.
    if (newJboItem != null)
      popup.remove(newJboItem);
    if (popupItems.size() != 0 && popup != null)
    {
      for (int i=0; i<popupItems.size(); i++)
        popup.remove((Component)popupItems.get(i));
      // Both lists are emptied so that the next popup starts with no recorded items.
      popupItems.clear();
    }
    if (newItems.size() != 0)
    {
      newItems.clear();
    }
  }
  
  /**
   * Called for the navigator's default action on a node. It returns true only when the node holds
   * a business-component object and the edit action has run; otherwise it returns false and the
   * IDE handles the action itself.
   */
  public boolean handleDefaultAction(Context context)
  {
    Element element = (context != null) ? context.getElement() : null;
    JboBaseObject object = null;
    if (element != null)
    {
      if (element instanceof JdvNode)
        object = ((JdvNode)element).getJboObject();
      else if (element instanceof JdvJpxNode)
        object = ((JdvJpxNode)element).getJboObject();
      else if (element instanceof JdvXmlNode)
        object = ((JdvXmlNode)element).getJboObject();
      if (object != null)
      {
        invokeObject = object;
        app = object.getApplication();
        if (object instanceof JboBaseObject)
        {
          doFlatEditMenuAction(object);
        }
        else
        {
          doEditMenuAction(object);
        }
        // The edit runs synchronously, so invokeObject can be cleared at once. This keeps it from
        // leaking into a later menu action.
        invokeObject = null;
        return true;
      }
    }
    return false;
  }
  
  protected boolean isAppNavigatorPackage(ContextMenu popup, Element element)
  {
    // Returns true only for a folder that can hold Java sources, whose long label is a valid
    // package name, inside a business-components project, shown in the project navigator.
    if (element instanceof RelativeDirectoryContextFolder)
    {
      String nodeLabel = element.getLongLabel();
      boolean bJava = ((RelativeDirectoryContextFolder)element).canContainJavaSources();
      if (bJava)
      {
        if (!JboPackage.isValidPackageName(nodeLabel))
          return false;

        // Reads the stored context field, so menuWillShow must have set it before this call.
        Project project = context.getProject();
        if (JdvApplication.isJboProject(project))
          return isAppNavigator();           
      }
    }
    return false;
  }
  
  protected boolean isAppNavigator()
  {
    // True only when the context's view is a NavigatorWindow whose manager is a
    // ProjectNavigatorManager. Other views, such as the structure view, give false.
    View view = (View)context.getView();
    if (view != null && view instanceof NavigatorWindow)
    {
      NavigatorManager navMgr = ((NavigatorWindow)view).getManager();
      if ((Object)navMgr instanceof ProjectNavigatorManager)
        return true;
    }
    return false; 
  }
  
  protected  String getNodePackageName(Element element)
  {
    // The package name is the node's long label. Subclasses can override this to derive it
    // differently.
    return element.getLongLabel();
  }
  
  protected void projectContextMenu(ContextMenu popup, Element element)
  {
    // Extra project items appear only in the project navigator, and only when load-diagnostic
    // support is switched on.
    boolean bAppNav = isAppNavigator();
    if (bAppNav)
    {
      boolean bLoadDiagnostic = JboApplication.isLoadDiagnosticSupport();
      if (bLoadDiagnostic)
      {
        // popupItems is reset here instead of through removeItems, so components from an earlier
        // popup are forgotten without being removed.
        popupItems.clear();
        int index = 0;
        Object item;

        JdvApplication.isJboProjectNoLoad((Project)element);

        item = createMenuItem(Res.getString(Res.APP_LOADING_DIAGNOSTIC), index++,  popupItems);
        // addPopupItemsToExistingMenu starts at index 1, so element 0 of popupItems is never put
        // into the popup.
        popupItems.add((Object)null);
        popupItems.add(item);

        item = createMenuItem(Res.getString(Res.APP_LOADING_DIAGNOSTIC_ALL), index++, popupItems);
        popupItems.add(item);
        
        // The weight just above SECTION_DEBUG_CTXT_MENU places both diagnostic items in the IDE's
        // debug section of the menu.
        addPopupItemsToExistingMenu(popupItems, popup, 2, MenuConstants.SECTION_DEBUG_CTXT_MENU + 0.01f);
      }
    }
  }
  
  protected void addNewJboItem(ContextMenu popup)
  {
    if (newJboItem == null)
    {
      // The action and the menu item are created only on the first call and reused afterwards, so
      // later calls only enable the item and add it again at weight 1.0.
      IdeAction action = Deployment.createIdeAction(NEW_JBO_ITEM_ACTION, Res.getString(Res.NEW_JBO_ITEM), APMenuItems.getInstance());
      newJboItem = Ide.getMenubar().createMenuItem(action, 1.0F);
    }      
    newJboItem.setEnabled(true);
      
    popup.add(newJboItem, 1.0f);
  }

  protected void appNavigatorPackageContextMenu(JboApplication app, JboPackage pkg,
                                                ContextMenu popup, Element element)
  {
    this.app = app;
    // The package, which may be null, becomes the target of later menu actions. packagePopupMenu
    // then fills popupItems with the package entries.
    invokeObject = (Object)pkg;
    packagePopupMenu(pkg, 0, popupItems, true, true);
    addPopupItemsToExistingMenu(popupItems, popup, 1, MenuConstants.SECTION_DYNAMIC_CTXT_MENU);
  }
  
  /**
   * Starts at index 1, so the caller's element 0 is skipped. Each JMenuItem gets this manager as
   * its listener and is added at the current weight. Each other component raises the weight by
   * 0.01, so items after a separator sort after it.
   */
  protected void addPopupItemsToExistingMenu(ArrayList popupItems, ContextMenu popup, int afterSpacerNumber, float menuWeight)
  {
    for (int j=1; j<popupItems.size(); j++)
    {
      Component menuItem = (Component)popupItems.get(j);
      popup.add(menuItem, menuWeight);
      if (menuItem instanceof JMenuItem)
        // This allows us to add the menu items even thought they have
        // been created earlier.
        ((JMenuItem)menuItem).addActionListener(this);
      else
        menuWeight += 0.01f;
    }    
  }
  
  protected void multiSelectMenu(ContextMenu popup, Context context)
  {
    // Every selected element must be a JdvNode from one application. Otherwise the method returns
    // and leaves the popup unchanged, but app and invokeObject keep the values taken from the
    // first object.
    Element[] sels = context.getSelection();
    if (sels.length > 0)
    {
      app = null;
      for (int i=0; i<sels.length; i++)
      {
        if (!(sels[i] instanceof JdvNode))
          return;
        JboBaseObject obj = ((JdvNode)sels[i]).getJboObject();
        if (app == null)
        {
          invokeObject = (Object)obj;
          app = obj.getApplication();
        }
        else if (app != obj.getApplication())
          return; // no mixed multi selections allowed
      }
      int index = 0;
      ArrayList items = new ArrayList();
      JboBaseObject object = ((JdvNode)sels[0]).getJboObject();
      // Rename items are built for the first object, with the whole selection passed along.
      addRenameMenusNoSeparator(object, sels, true, items, index++);
      // When the list holds more than two entries, the first entry is dropped. The entry that
      // moves to index 0 must be a JMenu, and its first child is removed.
      if (items.size() > 2)
      {
        items.remove(0);
        JMenu menu = (JMenu)items.get(0);
        menu.remove(0);
      }
      // A null object means the application branch of finishMenuWillShow never applies here, so
      // existing popup entries are carried over only for XML nodes.
      finishMenuWillShow(null, popup, items);
    }
  }

// ------------ Begin - DtuMenuManager action handling overrides ------------
  /**
   * Adding of standard DtuMenuManager items.
   */
  protected Object addCreateMenuItemRes(Object object, String itemText,
                                        String iconName,
                                        boolean bEnable, int index, ArrayList items)
  {
    // The base class builds and records the item. Here it only gets an icon from DtuImageLoader
    // when an icon name is given.
    Object item = super.addCreateMenuItemRes(object, itemText, iconName, bEnable, index, items);
    if (item != null && iconName != null)
      ((JMenuItem)item).setIcon(DtuImageLoader.getImageIcon(iconName));
    return item;
  }

  /**
   * Adding of file menu items.
   */
  protected Object addFileMenuItem(SysStructureNode fileNode, int index, ArrayList items, boolean bWinActionFormat)
  {
    // File items get JdxFileMenuHandler as their listener, not this manager, so their commands
    // take a separate route from the business-component actions.
    Object object = super.addFileMenuItem(fileNode, index, items, bWinActionFormat);
    if (object != null && object instanceof JMenuItem)
    {
      ((JMenuItem)object).addActionListener(JdxFileMenuHandler.getInstance());
      ((JMenuItem)object).setIcon(OracleIcons.getIcon("javafile.png"));
    }
    return object;
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // The work is queued with SwingUtilities.invokeLater, so it runs on the event thread after
      // this listener call returns. Any Throwable raised while building or queueing the invoker is
      // printed and not passed on.
      JdxMenuInvoker invoker = new JdxMenuInvoker(e);
      SwingUtilities.invokeLater(invoker);
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  }

  protected void doActionPerformed(ActionEvent e)
  {
    try
    {
      ((JdvIde)JdvIde.getInstance()).setCurrentContext(context, invokeObject);
      Object src = e.getSource();
      if (src == newJboItem)
      {
        context.getProject();
        // The new-item command bypasses the text-based dispatch and opens the entity wizard for
        // the stored context.
        JdxPKEntityAddin.invokeWizard(context);
        return;
      }
      String actionCommand = e.getActionCommand();

      // Check for hits on BCM method-test handler actions.
      if (BcmMethodTest.menuActionPerformed(actionCommand, invokeObject))
        return;
      
      // The delete-from-disk caption is compared with its mnemonic stripped, because action
      // commands are compared in that form.
      String itemText = getDeleteFromDiskMenuText(invokeObject, false);
      String delText = stripMnemonic(itemText);
      boolean bIdeMenuItem = (src instanceof MenuItem);

      // The delete from disk action of an IDE menu item is not handled here.
      if (!delText.equals(actionCommand) || !bIdeMenuItem)
      {
        doAction(app, invokeObject, actionCommand);
      }        
    }
    finally
    {
      ((oracle.jbo.dt.jdevx.JdvIde)oracle.jbo.dt.jdevx.JdvIde.getInstance()).setCurrentContext(null, null);
    }
  }

  protected void doFileActionPerformed(ActionEvent e)
  {
    String actionCommand = e.getActionCommand();
    // Only the action command is forwarded, so file actions do not see the stored context or
    // invokeObject.
    doFileAction(actionCommand);
  }

// ------------ End - DtuMenuManager action handling overrides ------------

  public String getCreateMenuText(String typeName)
  {
    Object[] args = { typeName };
    // The type name is the only format argument of the CREATEITEMMENU pattern.
    return Res.format(Res.CREATEITEMMENU, args);
  }

  public Object addSeparator(int index, ArrayList items)
  {
    // The separator is always appended at the end of items, so index is not read. In
    // finishMenuWillShow it counts as a non-JMenuItem and raises the weight of the items after it.
    Component item = new JPopupMenu.Separator();
    if (items != null)
      items.add(item);
    return item;
  }

  /**
   * Creates a menu item, setting the mnemonic given with & in the caption.
   */
  public Object createMenuItem(String caption)
  {
    // The mnemonic comes from the character marked with & in the caption, and the & is removed
    // from the shown text. A key code of 0 means no mnemonic is set.
    int mnemonic = StringUtils.getMnemonicKeyCode(caption);
    String text = JbuUtil.stripMnemonic(caption);
    JMenuItem item = new JMenuItem(text, IdeIcons.getIcon(23));
    if (mnemonic != 0)
    {
      item.setMnemonic(mnemonic);
    }      
    // bInMenuAction is inherited. Items created while a menu action is running start out disabled.
    if (bInMenuAction)
      item.setEnabled(false);
    return item;
  }

  public Object addSubMenuItem(Object parentItem, String caption)
  {
    // parentItem must be a JMenu, since it is cast to one before the child is added.
    Object item = createMenuItem(caption);
    ((JMenu)parentItem).add((JMenuItem)item);
    return item;
  }

  /**
   * Uses the same mnemonic and disabling rules as createMenuItem but sets no icon, because it
   * builds a submenu header.
   */
  public Object createSubMenuParentItem(String caption)
  {
    int mnemonic = StringUtils.getMnemonicKeyCode(caption);
    String text = stripMnemonic(caption);
    JMenu item = new JMenu(text);
    if (mnemonic != 0)
    {
      item.setMnemonic(mnemonic);
    }      
    if (bInMenuAction)
      item.setEnabled(false);
    return item;
  }

  public JMenu addPopupMenuItem(String item, int index, ArrayList items)
  {
    // The caption is used as given, with no mnemonic handling. The index argument is not read, and
    // the submenu is appended to items only when a list is passed.
    JMenu jItem = new JMenu(item);
    jItem.setIcon(IdeIcons.getIcon(23));
    if (bInMenuAction)
      jItem.setEnabled(false);
    if (items != null)
      items.add(jItem);
     return jItem;
  }
  
  public int addDeleteMenu(Object object, ArrayList items, int index)
  {
    // The inherited delete items come first, then the BCM method-test menus. The index returned by
    // each step is passed on to the next.
    index = super.addDeleteMenu(object, items, index);
    index = BcmMethodTest.addMethodsMenus(index, items);

    // Icons from IdeArb are applied only when one is returned, so the items keep their previous
    // icon otherwise.
    if (deleteItem != null)
    {
      Icon delIcon = IdeArb.getIcon(226);
      if (delIcon != null)
        ((JMenuItem)deleteItem).setIcon(delIcon);
    }
    
    if (deleteFromDiskItem != null)
    {
      Icon delIcon = IdeArb.getIcon(230);
      if (delIcon != null)
        ((JMenuItem)deleteFromDiskItem).setIcon(delIcon);
    }
    
    return index;
  }

  protected int applicationNewPopupMenu(JboApplication app, int index,
                                        ArrayList items, boolean bJprMenu)
  {
    // Keeps the inherited behaviour and its returned index unchanged.
    index = super.applicationNewPopupMenu(app, index, items, bJprMenu);
    return index;    
  }

  protected int newPopupDeployItems(JboApplication app, int index, ArrayList items, boolean bJprMenu)
  {
    Object item = createMenuItem(Res.getString(Res.BC_DEPLOYMENU), index++, items);
    // Both branches give items.size(), so the deploy item is placed at the end of the list
    // whatever bJprMenu is.
    int idx = (bJprMenu) ? items.size() : items.size();
    items.add(idx, item);    
    return index;
  }

  protected void applicationPopupMenu(JboApplication object, 
                                      int index, ArrayList items,
                                      boolean bNewItems, boolean bJprItems)
  {
    // The deploy item and the two optional diagnostic items follow the inherited application
    // items. index is a local copy, so the increments are not seen by the caller.
    super.applicationPopupMenu(object, index, items, bNewItems, bJprItems);
    newPopupDeployItems(app, index++, items, bJprItems);

    boolean bLoadDiagnostic = JboApplication.isLoadDiagnosticSupport();
    if (bLoadDiagnostic)
    {
      Object item = createMenuItem(Res.getString(Res.APP_LOADING_DIAGNOSTIC), index++, items);
      items.add(item);
      item = createMenuItem(Res.getString(Res.APP_LOADING_DIAGNOSTIC_ALL), index++, items);
      items.add(item);
    }
  }  
  
  protected void appModulePopupMenu2(JboAppModule object, 
                                      int index, ArrayList items)
  {
    // The configuration item comes before the deploy item. The deploy item is built with a null
    // application.
    addMenuItem(Res.getString(Res.CONFIGMENU), index++, items);
    index = newPopupDeployItems(null, index, items, false);
  }

  protected void doMenuAction(String actionCommand)
  {
    // The IDE frame becomes the parent frame before any branch runs, so the dialogs opened from
    // here are parented to it.
    frame = SysIde.getIdeFrame();
    // Commands are matched against the resource texts with the mnemonic removed, the same form in
    // which the menu items were created. Commands that match nothing go to the inherited handler.
    if (actionCommand.equals(stripMnemonic(Res.getString(Res.CONFIGMENU))))
    {
      invokeConfigMenu((JboBaseObject)invokeObject);
    }
    else if (actionCommand.equals(stripMnemonic(Res.getString(Res.DEPLOYMENU))) ||
             actionCommand.equals(stripMnemonic(Res.getString(Res.BC_DEPLOYMENU))))
    {
      invokeDeployMenu(app);
    }
    else if (actionCommand.equals(stripMnemonic(Res.getString(Res.APP_LOADING_DIAGNOSTIC))))
    {
      // When no application is known, it is found from the project that the project branch of
      // menuWillShow stored as invokeObject.
      if (app == null && context != null)
      {
        Project jpr = (invokeObject != null && invokeObject instanceof Project) ?
          (Project)invokeObject : null;
        if (jpr != null)
          app = JdvApplication.findApplicationInstance(jpr);
      }
      if (app != null)
        app.appLoadDiagnostic2(true);
    }
    else if (actionCommand.equals(stripMnemonic(Res.getString(Res.APP_LOADING_DIAGNOSTIC_ALL))))
    {
      JboApplication.appLoadDiagnosticAll(false);
    }
    else
      super.doMenuAction(actionCommand);
  }

  /** 
   * With more than one selected node, shows the move package dialog for all
   * selected objects; otherwise uses the default implementation.
   */
  public boolean invokeMovePackage(JboBaseObject object)
  {
    // With several nodes selected, each one is cast to JdvNode, which multiSelectMenu has already
    // checked. All their objects go to a single move-package dialog that does not save an object
    // itself.
    Element[] sels = context != null ? context.getSelection(): null;
    if(sels != null && sels.length > 1)
    {
       ArrayList list = new ArrayList();
       
       for (int i=0; i<sels.length; i++)
       {
         list.add(((JdvNode)sels[i]).getJboObject());
       }
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, null, app, true, false);
      DtmMovePackagePanel panel = new DtmMovePackagePanel(aDlg,  app, null);
      panel.setObjects(list);
      aDlg.doNotSaveObject();
      aDlg.setWizardPanel(panel);
      return aDlg.showDialog();
    }
    return super.invokeMovePackage(object);
  }
  
  protected void invokeConfigMenu(JboBaseObject object)
  {
    // Two routes follow. If the configuration file's preferred editor is the XCFG editor, the
    // object's configuration is selected in it and the editor opens. Otherwise, including when
    // that attempt throws, the configuration-manager dialog is used.
    URL cfgFile = JboConfigFile.getConfigFileURL(object);
    if (cfgFile != null)
    {
      try
      {
        // If the XCFG editor is the editor for the configuration file, then
        // select the configuration and open it there.
        String name = object.getFullName();
        JdxXcfgNode node = (JdxXcfgNode)NodeFactory.findOrCreate(cfgFile);
        Class editorClass = EditorManager.getEditorManager().
          getBestEditorAddin(node).getEditorClass();
        // isAssignableFrom also accepts subclasses of XcfgEditor.
        if (XcfgEditor.class.isAssignableFrom(editorClass))
        {       
          node.selectConfigBag(name);
          EditorUtil.openExplicitDefaultEditorInFrame(node);
          return;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    // Only application modules are passed to the panel.
    if (!(object instanceof JboAppModule))
      object = null;
    // cfgFile may be null here. The dialog is opened at a fixed 586 by 460 size, and its result is
    // ignored.
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
    ConfigMgrPanel panel = new ConfigMgrPanel(cfgFile, (JboAppModule)object);
    aDlg.setWizardPanel(panel);
    aDlg.setWizardSize(586,460);
    if (aDlg.showDialog())
    {
    }
  }    

  public JboEntity invokeEntityWizard(JboPackage parent, JboEntity theObj)
  {
    // Only the application and theObj reach XEOWizard, so the EJB variant below opens the same
    // wizard.
    return invokeEOWizard(parent.getApplication(), parent, theObj, false);
  }

  public JboEntity invokeEjbEntityWizard(JboPackage parent, JboEntity theObj)
  {
    return invokeEOWizard(parent.getApplication(), parent, theObj, true);
  }

  public static JboEntity invokeEOWizard(JboApplication app, JboPackage parent,
                                JboEntity theObj, boolean bEJB)
  {
    JboEntity eo = null;
    EOWizard eoDlg = null;
    eoDlg = new XEOWizard(SysIde.getIdeFrame(), app, theObj);
    // A cancelled dialog, or one with no resulting object, returns null. On success the entity
    // becomes the selected business-component object.
    if (eoDlg.showDialog())
    {
      eo = (JboEntity)eoDlg.getObject();
      if(eo!=null)
        setBomSelectedObject((JboBaseObject)eo);
    }
    return eo;
  }

  public JboEntity invokeBusLogicUnitWizard(JboApplication app, JboEntity theObj)
  {
    // A new entity is created in the application's default business package, with theObj as its
    // super object. It is returned whether or not the wizard completes.
    JboEntity unit = new JboEntity();
    unit.setContainer(app.getDefaultBusinessPackage());
    unit.setSuperObject(theObj);
    BusLogicUnitWizard wizard = new BusLogicUnitWizard(unit, app);
    // The wizard gets a fresh IDE context that carries only the application's project.
    Context context = Context.newIdeContext();
    context.setProject((Project)app.getIdeProject());
    wizard.invoke(context);
    return unit;
  }

  public JboView invokeViewWizard(JboPackage parent, JboView theObj, boolean bEjb)
  {
    // Uses the frame stored by this manager as the dialog parent.
    return invokeVOWizard(frame, parent, theObj, bEjb);
  }
  
  public static JboView invokeVOWizard(Frame frame, JboPackage parent,
                              JboView theObj, boolean bEjb)
  {
    JboView eo = null;
    // As with the entity wizard, null is returned on cancel, and a non-null result becomes the
    // selected object.
    VOWizard eoDlg = new VOWizard(frame, parent.getApplication(), theObj, bEjb);
    if (eoDlg.showDialog())
    {
      eo = (JboView)eoDlg.getObject();
      if(eo!=null)
        setBomSelectedObject((JboBaseObject)eo);
    }
    return eo;
  }

  public boolean invokeNewEntityUsageDialog(JboView vo)
  {
    // Only the entity-usage panel of a VOWizard is shown, inside a standalone dialog. The dialog
    // does not save; finishAction on the wizard saves the changes.
    VOWizard voDlg = new VOWizard(frame, vo.getApplication(), vo, false);
    DtuWizardPanel panel = voDlg.getEntityPanel();
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, null, null, true, false);
    aDlg.doNotSaveObject();
    aDlg.setWizardPanel(panel);
    if (aDlg.showDialog())
    {
      try
      {
        voDlg.finishAction();  // save changes
        return true;
      }
      catch (Exception e)
      {
        // A failed save is printed and reported as false, the same result as a cancelled dialog.
        e.printStackTrace();
        return false;
      }
    }
    return false;
  }

  public JboViewLink invokeViewLinkWizard(JboPackage parent, JboViewLink theObj, boolean bEjb)
  {
    return invokeVLWizard(frame, parent, theObj, bEjb);
  }

  public static JboViewLink invokeVLWizard(Frame frame, JboPackage parent,
                                           JboViewLink theObj)
  {
    // Shorthand for the non-EJB view-link wizard.
    return invokeVLWizard(frame, parent, theObj, false);
  }

  public static JboViewLink invokeVLWizard(Frame frame, JboPackage parent,
                                         JboViewLink theObj, boolean bEjb)
  {
    VLWizard qaWiz = new VLWizard(frame, parent.getApplication(), theObj, bEjb);
    JboViewLink qAssoc = null;
    if (qaWiz.showDialog())
    {
      qAssoc = (JboViewLink)qaWiz.getObject();
      if(qAssoc!=null)
         setBomSelectedObject((JboBaseObject)qAssoc);
    }
    return qAssoc;
  }

  public JboAssociation invokeAssociationWizard(JboPackage parent, JboAssociation theObj)
  {
    return invokeASWizard(frame, parent, theObj);
  }

  public static JboAssociation invokeASWizard(Frame frame, JboPackage parent,
                              JboAssociation theObj)
  {
    JboAssociation assoc = null;
    DtuWizard asWiz = null;
    // The association is taken from the wizard and selected only when the dialog is confirmed and
    // produces a non-null object.
    asWiz = new ASWizard(frame, parent.getApplication(), theObj);
    if (asWiz.showDialog())
    {
      assoc = (JboAssociation)asWiz.getObject();
      if(assoc!=null)
         setBomSelectedObject(assoc);
    }
    return assoc;
  }

  public static boolean invokeASCMRWizard(Frame frame, JboPackage parent,
                              JboAssociation theObj)
  {
    return false;
  }

  public JboAppModule invokeEjbSessionBeanWizard(JboPackage parent, JboAppModule am)
  {
    return invokeSessionBeanWizard(frame, parent, am);
  }

  public static JboAppModule invokeSessionBeanWizard(Frame frame, JboPackage parent,
                                                     JboAppModule theObj)
  {
    return null;
  }

  protected void invokePKEntityTest(Object invokeObject, boolean bReenter)
  {
    // Opens the component wizard for the stored application. Neither argument is read.
    XPKComponentWizard.invokePKComponentWizard(frame, app);
  }

  protected void invokePKDiagram(Object invokeObject, boolean bReenter)
  {
    // The new empty diagram is created for the context stored by the last menuWillShow.
    XPKDiagramPanel.invokeNewEmptyDiagram(context);
  }

  public JboAppModule invokeAppModuleWizard(JboPackage parent, JboAppModule theObj)
  {
    return invokeAMWizard(frame, parent, theObj);
  }

  public static JboAppModule invokeAMWizard(Frame frame, JboPackage parent,
                                      JboAppModule theObj)
  {
    JboAppModule eo = null;
    AMWizard eoDlg = new AMWizard(frame, parent.getApplication(), theObj);
    if (eoDlg.showDialog())
    {
      eo = (JboAppModule)eoDlg.getObject();
      if(eo!=null)
        setBomSelectedObject((JboBaseObject)eo);
    }
    return eo;
  }

  public void invokeKeyWizard(JboEntity entity, JboKey theObj)
  {
    invokeEOKeyWizard(frame, app, entity, theObj);
  }

  public static void invokeEOKeyWizard(Frame frame, JboApplication app,
                                      JboEntity entity, JboKey theObj)
  {
    EOKeyWizard eoDlg = new EOKeyWizard(frame, app, entity, theObj);
    // The dialog result is ignored, so callers learn nothing about whether the key changed.
    eoDlg.showDialog();
  }

  public void invokeAttributeDialog(JboAttribute theObj)
  {
    invokeEOAttributeDialog(frame, app, theObj);
  }

  public static void invokeEOAttributeDialog(Frame frame, JboApplication app,
                                      JboAttribute theObj)
  {
    // Entity attributes and view attributes each get their own wizard. Any other attribute type
    // opens nothing.
    if (theObj instanceof JboEntityAttr)
    {
      EOAttributeWizard eoDlg = new EOAttributeWizard(frame, app, (JboEntityAttr)theObj);
      if (eoDlg.showDialog())
      {}
    }
    else if (theObj instanceof JboViewAttr)
    {
      VOAttributeWizard qoDlg = new VOAttributeWizard(frame, app, (JboViewAttr)theObj);
      if (qoDlg.showDialog())
      {}
    }
  }

  public void invokeViewAccessorDialog(JboViewAccessor theObj)
  {
    JboObject parent = theObj.getOwningObject();
    // Read-only owners are left alone. The owner is saved only when the edit panel reports that
    // the accessor was accepted.
    if (!parent.isReadOnly())
    {
      if (ViewAccessorPanel.editViewAccessor(parent, theObj))
        DtuUtil.saveObject(null, parent, false, false, false);
    }
  }

  public void invokeAltKeyDialog(JboKey theObj)
  {
    JboEntity parent = theObj.getOwningEntity();
    if (!parent.isReadOnly())
    {
      if (EoeAltKeys.editAltKey(parent, theObj))
        DtuUtil.saveObject(null, parent, false, false, false);
    }
  }

  public void invokeViewKeyDialog(JboViewKey theObj)
  {
    JboView parent = theObj.getOwningView();
    // Unlike the accessor and alternate-key dialogs, the view is not checked for read-only here
    // before editing.
    if (VoeAltKeys.editViewKey(parent, theObj))
      DtuUtil.saveObject(null, parent, false, false, false);
  }

  public void invokeViewCriteriaDialog(JboViewCriteria theObj)
  {
    JboView vo = theObj.getView();
    // Edit the view criteria in the copy of a temporary VOWizard object
    // and save that copy if the changes are accepted.
    if (!vo.isReadOnly())
    {
      ArrayList vcList = vo.getViewCriteriaList();
      // The criteria object is found by its position. The same index is then used in the wizard's
      // working copy, which relies on the copy listing criteria in the same order. For example,
      // the third criteria object, at index 2, is edited as editVCList.get(2). A criteria object
      // not in the list stops the edit.
      int index = vcList.indexOf(theObj);
      if (index < 0)
        return;
      VOWizard voWiz = new VOWizard(SysIde.getIdeFrame(),
                                    vo.getApplication(), vo, false);
      VOViewCriteriaPanel criteriaPanel =  voWiz.getViewCriteriaPanel();
      JboView editVO = (JboView)voWiz.getObject();
      ArrayList editVCList = editVO.getViewCriteriaList();
      JboViewCriteria editVC = (JboViewCriteria)editVCList.get(index);
      // The read-only flag is carried over to the copy so that the panel edits it on the same
      // terms as the original.
      if (theObj.isReadOnly())
        editVC.setReadOnly(true);
      criteriaPanel.enter(editVO);  // Always call enter(editVO) for this class
      if (criteriaPanel.editButtonAction(editVC))
      {
        // A null copy from the wizard means nothing is saved.
        JboView saveObject = voWiz.finishActionCopyObject();
        if (saveObject != null)
          voWiz.saveWizardObject(saveObject, false);  // saves from copy
      }
    }
  }

  public boolean importJarFile(JboApplication app, URL jarURL, boolean bNoDlg)
  {
    // Delegates to the static import and forwards the no-dialog flag.
    return importJarFileObjects(app, jarURL, bNoDlg);
  }

  /**
   * Override default class implementation for this IDE to use a URLChooser.
   */
  public boolean importPackage(JboApplication app)
  {
    URL initialSrcURL = (lastImportURL != null) ?
                          lastImportURL : app.getSourcePathURL();
    // The chooser starts at the last import location. The method reports only whether a URL was
    // chosen; the URL itself is not used here.
    URLChooser chooser = new ImportObjectChooser(app, initialSrcURL);
    URL xmlURL = ((JdvIde)SysIde.getInstance()).
                       fileDialog(chooser, Res.getString(Res.IMPORT_LABEL),
                                  null, null,
                                  (String)null,
                                  DtuUtil.FILE_OPEN);
    return xmlURL != null;
  }

  /**
   * Override default class implementation for this IDE to use a URLChooser.
   */
  public URL findImportJarURL(JboApplication app, String jarName,
                              String importAppFullName)
  {
    URL initialSrcURL = (lastImportURL != null) ?
                          lastImportURL : app.getSourcePathURL();
    URLChooser chooser = new JarURLChooser(app, initialSrcURL,
                                           jarName, importAppFullName);
    // The dialog title names the jar when jarName is known and the importing application's full
    // name otherwise.
    Object[] args = { (jarName != null)? jarName : importAppFullName };
    URL jarURL = ((JdvIde)SysIde.getInstance()).
                       fileDialog(chooser, Res.format(Res.FIND_IMPORT_JAR_LABEL, args),
                                  null, null,
                                  (String)null,
                                  DtuUtil.FILE_OPEN);
    return jarURL;
  }

  public boolean hasPackageBrowser()
  {
    return true;
  }

  /**
   * Lets the user browse for a package of the project.
   */
  public String invokePackageBrowser(Component comp, JboApplication app, String initPkg)
  {
    int mode = 1;
    new ClassPackageBrowserV2();
    // The project is taken from the application. The first selected entry is returned, or null
    // when the browser returns an empty array.
    String[] result = ClassPackageBrowserV2.browseClassOrPackage(comp,
                            (Project)app.getIdeProject(), mode,false, null, initPkg);
    if (result.length > 0) return result[0];  
    return null;
  }

  public JboPackage invokePackageWizard(JboPackage parent, JboPackage theObj)
  {
    return invokePackageWizard(frame, parent, theObj);
  }

  public static JboPackage invokePackageWizard(Frame parentFrame, JboPackage parent,
                                         JboPackage theObj)
  {
    // Application objects open the application wizard as an existing application, not a new one.
    // parent is used only for the package dialog below, so it must be non-null there.
    if (theObj instanceof JboApplication)
      return XPKAppWizard.invokeApplicationWizard(parentFrame,
                            (Project)((JboApplication)theObj).getIdeProject(),
                             (JboApplication)theObj, false);  // bNew
    
    return XPKNamePanel.invokePackageDialog(parentFrame, parent.getApplication(), theObj, false);
  }

  public String editConfiguration(JboPackage pkg, String configName)
  {
    // Passes null as the third argument to ConfigMgrPanel.editConfiguration.
    return ConfigMgrPanel.editConfiguration(pkg, configName, null);
  }
  
  public JboValidatorType invokeNewRuleClassDialog(JboApplication app, HashMap hRules)
  {
    // The IDE-specific class dialog is used only when the Java utility is a JtJavaUtil2. Otherwise
    // the inherited dialog is kept; the same rule holds for the two methods below.
    if (SysIde.getJavaUtil() instanceof JtJavaUtil2)
      return NewClassDialog.invokeNewRuleDialog(app, hRules);

    return super.invokeNewRuleClassDialog(app, hRules);
  }
  
  public JboValidatorType invokeNewRuleClassDialog(RulesSettings settings,
                                                   HashMap hRules)
  {
    if (SysIde.getJavaUtil() instanceof JtJavaUtil2)
      return NewClassDialog.invokeNewRuleDialog(settings, hRules);

    return super.invokeNewRuleClassDialog(settings, hRules);
  }

  public String invokeNewMessageBundleClassDialog(JboApplication app)
  {
    if (SysIde.getJavaUtil() instanceof JtJavaUtil2)
      return NewClassDialog.invokeNewMessageBundleDialog(app);

    return super.invokeNewMessageBundleClassDialog(app);
  }
  
  public boolean invokeQueryBuilder(JboApplication app, JboView vo, String sqlText)
  {
    return XVOQueryBuilder.invokeQueryBuilder(app, vo, sqlText);
  }
  
  public void invokeExplainPlanDialog(DtuWizardPanel sqlPanel,
                                      JboApplication app, String sqlText)
  {
    XVOClauseExplainPanel.invokeExplainPlanDialog(sqlPanel, app, sqlText);
  }

  public boolean invokeOrderClauseEdit(VOClausePanel panel, JboView vo)
  {
    return false;
  }
  
  public boolean invokeOrderClauseEdit(ViewAccessorEditPanel panel, JboViewAccessor va)
  {
    return false;
  }

  public boolean invokeWhereClauseEdit(VOClausePanel panel, JboView vo)
  {
    return false;
  }

  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel panel, JboViewLink vl)
  {
    return false;
  }

  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel panel,
                                               JboViewLink vl, boolean bReverseEnd)
  {
    return false;
  }

  public Connection testConnection(JboApplication app, String connectName)
  {
    // The connection test is parented to the IDE frame and uses "JDBC" as its last argument.
    return XPKLoginPanel.testConnection(
                   SysIde.getInstance().getFrame(), app, connectName, "JDBC");
  }

  public void invokeDeployMenu(JboApplication myApp)
  {
  }
  
  public URL invokeDeployProject(JboApplication myApp)
  {
   return null; 
  } 

  /** 
   * Override default class implementation for this IDE.
   */
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app,
                                                 Object ideProject, String name, 
                                                 String helpName, boolean bInterface)
  {
    // The application's IDE project takes precedence, and the ideProject argument is used only
    // when app is null. The overload below follows the same rule with several names.
    return new JxmSubClassesPanel((app != null) ? app.getIdeProject() : ideProject,
            bInterface, name, helpName);
  }
  
  /**
   * Override default class implementation for this IDE.
   */                                           
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app,
                                                 Object ideProject, String[] names, 
                                                 String helpName, boolean bInterface)
  {
    return new JxmSubClassesPanel((app != null) ? app.getIdeProject() : ideProject,
            bInterface, names, helpName);
  }

  /**
   * Imports the business components of a jar file into the application.
   * @param app - application to import into.
   * @param jarURL - file to import.
   * @return true, if any imports are successful
   */ 
  public static boolean importJarFileObjects(JboApplication app, URL jarURL)
  {
    return importJarFileObjects(app, jarURL, false);
  }
  
  public static boolean importJarFileObjects(JboApplication app, URL jarURL, boolean bNoDlg)
  { 
    boolean bRet = false;
    // A call made while an import or library setup is in progress returns false and changes
    // nothing.
    if (bImporting)
      return false;

    lastImportURL = jarURL;
        
    // Two forms of the jar location are checked against the project path, the real jar URL and the
    // jar-file URL. A match on either one skips the library setup below.
    URL realJarURL = JboFileUtil.getRealJarURL(jarURL);
    URL pathURL = JboUtil.getPathEntryFromFileURL(app, app.getIdeProject(),
                                                  realJarURL, true);
    URL jarURL2 = JarUtil.getJarFileURL(jarURL);
    URL pathURL2 = JboUtil.getPathEntryFromFileURL(app, app.getIdeProject(),
                                                  jarURL2, true);

    // Only the jar-file form is checked for existence. When it is missing, the error is shown and
    // nothing is imported.
    boolean bExists = SysIde.getInstance().fileExists(jarURL2);
    if (!bExists)
    {
      importErrorDialog(null, Res.getString(Res.NO_JAR_ERROR) + "\n\n" + jarURL2.toString(), null);
      return false;
    }
    
    // The jar is added as a project library only when neither URL form is found on the project
    // path. With bNoDlg the question is skipped and the library is always set up; otherwise any
    // answer other than Yes cancels the import.
    if ((pathURL == null) && (pathURL2 == null))
    {
      Object[] args = { JboFileUtil.getFileNameFromURL(jarURL2) };
      if (!bNoDlg && SysIde.getInstance().messageBox(Res.format(Res.IMPORT_JAR_QUESTION, args),
                                    3, SysIde.BTN_Yes | SysIde.BTN_No) != SysIde.BTN_Yes)
      {
        return false;  
      }
      
      // The library is set up with the real jar URL, and the result of the setup is not checked.
      setupImportLibrary((Project)app.getIdeProject(), realJarURL);  
    }

    ArrayList oldPkgs = new ArrayList();
    ArrayList pkgs = new ArrayList();
    ArrayList jpxs = new ArrayList();
    // importDirObjects creates an application for each jpx found in the jar and records each one
    // in jpxs.
    bRet = importDirObjects(app, realJarURL, jpxs, pkgs, oldPkgs, bNoDlg);
      
    if (oldPkgs.size() > 0)
    {
      // Any packages left in oldPkgs are listed by name, one per line, in a single error dialog.
      String pkgText = "\n";
      for (int i=0; i<oldPkgs.size(); i++)
        pkgText += "\n" + ((JboPackage)oldPkgs.get(i)).getPackageName();
      importErrorDialog(null, Res.getString(Res.OLD_PKGS_ERROR) + pkgText, null);
    }

    if (pkgs.size() > 0)
    {
      JboPackage pkg;
      for (int i=0; i<pkgs.size(); i++)
      {
        pkg = (JboPackage)pkgs.get(i);
        // Each package is loaded on its own. A failure is reported with that package's name, and
        // the remaining packages are still loaded.
        try 
        {
          pkg.loadFromXMLFile();
        }
        catch (Throwable ex)
        {
          importErrorDialog(null, Res.getString(Res.IMPORT_PACKAGE_ERROR3) + "\n\n" + pkg.getPackageName(), ex);
        }  
      }
      // Once packages are present, the result is true even if some of them failed to load.
      return true;
    }
    
    if (jpxs.size() == 0)
    {
      // This error goes straight to DtuUtil and not through importErrorDialog, so it appears as a
      // dialog even in unit-test mode.
      DtuUtil.errorMessageDialog(null, Res.getString(Res.NO_JPX_ERROR) + "\n\n" + jarURL.toString(), null);
    }    
    return bRet;
  }
  
  public static void setImporting(boolean bVal)
  {
    // Lets other code mark an import as running, so that importJarFileObjects refuses to start
    // another one.
    bImporting = bVal;
  }
  
  public static boolean isImporting()
  {
    return bImporting;
  }

  protected static void importErrorDialog(Component comp, String message, Throwable ex)
  {
    // In unit tests the message goes to the status log instead of a modal dialog.
    if (!JboApplication.isUnitTest())
      DtuUtil.errorMessageDialog(comp, message, ex);
    else
      SysIde.getInstance().addStatusLogMessage(message);
  }
  
  /**
   * Imports the jpx files found for the given URL.
   */
  protected static boolean importDirObjects(JboApplication app, URL dirURL,
                                            ArrayList jpxList,
                                            ArrayList pkgs, ArrayList dirErrors,
                                            boolean bNoDlg)
  {
    boolean bRet = false;
    // The jpx URLs are collected from the given jar location. The result is true when at least one
    // of them was added.
    ArrayList list = JdvApplication.getJarJpxURLs(dirURL);
    URL jpxURL;
    for (int i=0; i<list.size(); i++)
    {
      jpxURL = (URL)list.get(i);
      boolean bSuccess = addJpxObject(app, jpxURL, bNoDlg);
      if (bSuccess)
      {
        jpxList.add(jpxURL);
        bRet = true;
      }   
    }
    return bRet;
  }
  
  /**
   * Creates the application of a jpx file inside a jar.
   */
  protected static boolean addJpxObject(JboApplication app, URL jpxURL, boolean bNoDlg)
  {
    URL jarURL = JarUtil.getJarFileURL(jpxURL);
    // The jar root URL is built from the jar-file URL with an empty entry path and passed to
    // PKJarPanel.createJarApp.
    URL jarURL2 = URLFactory.newJarURL(jarURL, "");
    Object[] objInfo = JboUtil.getFileURLInfo(app, jpxURL);
    
    // An application is created only when the jpx maps to file information for this application;
    // otherwise nothing happens and false is returned.
    if (objInfo != null)
    {
      PKJarPanel.createJarApp(app, jpxURL, jarURL2, true, bNoDlg);
      return true;
    }
    
    return false;
  }
  
  protected static boolean addJarPackage(JboApplication app, URL xmlURL, 
                                        ArrayList pkgs, ArrayList oldPkgs)
  {
    String tagName = null;
    try
    {  
      // Any failure while reading the XML type leaves tagName null, and the file is then treated
      // as not importable.
      tagName = JboUtil.getObjectTypeFromXML(xmlURL);
    }
    catch (Throwable ex)
    {
    }
    if (tagName != null)
    {
      Object[] objInfo = JboUtil.getFileURLInfo(app, xmlURL);
      if (objInfo != null)
      {
        // Index 1 of the file information is used as the package name and index 0 as its URL.
        JboPackage pkg = PKJarPanel.createJarPackage(app,
                                            (String)objInfo[1], (URL)objInfo[0],
                                            true, oldPkgs);                  
        if (pkg != null)
        {
          pkgs.add((Object)pkg);
          ((JdvPackage)pkg.getSysObject()).setChildrenBatchMode(false);
          pkg.getSysObject().setJboNodeParent();
        }
        // True is returned once the file information was found, even when no package was created.
        return true;
      }
    }
    return false;
  }
  
  protected static boolean setupImportLibrary(Project jpr, URL jarURL)
  {
    try
    {
      // Raising the flag makes any importJarFileObjects call made during the library setup return
      // false at once. The finally block clears it even if the setup throws.
      bImporting = true;
      return JdvApplication.setupCustomProjectLibrary(jpr,
        JdvApplication.IMPORT_LIB_NAME, jarURL);
    }
    finally
    {
      bImporting = false;
    }
  }

  protected boolean refactoringHandlesDelete(int cmdId)
  {
    // Whether refactoring handles a delete command depends only on whether JdxRefactoringManager
    // reports that command as enabled.
    return JdxRefactoringManager.getInstance().isDeleteEnabled(cmdId);
  }
}
