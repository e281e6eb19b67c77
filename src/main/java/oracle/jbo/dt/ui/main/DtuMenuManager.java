/*
 * Builds the context-menu item lists for design-time business-component objects and routes each
 * chosen menu command back to wizards, dialogs, source editors, rename and delete operations.
 * addContextMenus fills a caller-supplied ArrayList with AWT MenuItem and Menu objects, choosing
 * them by the object's type name or Java class; it also records the target in invokeObject and
 * keeps handles to the edit, delete and dependency items so their enabled state can be set
 * afterwards. When an item is picked, doAction receives its label and doMenuAction rebuilds the
 * same labels, with mnemonics stripped, to decide what to run. A static bInMenuAction flag blocks
 * re-entry and disables items created while an action runs. An optional static
 * RefactoringMenuManager can veto or take over rename and move and can append its own items. The
 * static deleteObject and deleteObjects helpers check vetoes, ask for confirmation and remove
 * objects.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JMenuItem;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboComponent;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboVetoException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.objects.pdef.JboViewPDef;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.entity.EONewAttributeDialog;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.misc.DtmMovePackagePanel;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.ui.pkg.PKDBObjectPanel;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.ui.view.VOAttributesPanel;
import oracle.jbo.dt.ui.view.VOBindVariableTabPanel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOEntityPanel;
import oracle.jbo.dt.ui.view.VONewAttributeDialog;
import oracle.jbo.dt.ui.view.ViewAccessorEditPanel;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.dt.validation.RulesSettings;

/**
 * Business Components menu manager.
 */
public class DtuMenuManager {
  /**
   * Parent component for the dialogs opened here; doMenuAction replaces it with the IDE frame
   * before it dispatches any command.
   */
  protected Frame frame;
  /**
   * Application that menu building and actions work against; addContextMenus,
   * applicationPopupMenu, setInvokeObject and doAction each overwrite it, so it always reflects
   * the most recent call.
   */
  protected JboApplication app;
  /**
   * Object the current menu was built for and that doMenuAction dispatches on; edit actions reset
   * it to null once they are done.
   */
  protected Object invokeObject;
  /**
   * Handle to the last "delete" item built, or null when the object has no package or sits in a
   * dynamic package; setDeleteMenuEnabled only touches it when it is non-null.
   */
  protected Object deleteItem;
  /**
   * Handle to the "dependents" item added by addDependencyMenu after each delete section.
   */
  protected Object dependencyItem;
  /**
   * Handle to the "delete from disk" item; addDeleteMenu and the key branch reset it so that a
   * later enable call never acts on an item from an older menu.
   */
  protected Object deleteFromDiskItem;
  /**
   * Handle to the last edit item; the component branch in addContextMenus and setEditMenuEnabled
   * change its enabled state after the menu has been built.
   */
  protected Object editItem;
  protected Object xmlItem;
  /**
   * First manager constructed; later constructions leave it in place, so getInstance returns null
   * until one exists.
   */
  protected static DtuMenuManager instance = null;
  /**
   * Static and shared by every manager: doAction and doFileAction set it for the duration of an
   * action, and setItemEnabled and the create methods turn items off while it is true.
   */
  protected static boolean bInMenuAction = false;
  protected static boolean bNewJot = false;
  protected static String SQLVIEW_TEST2 = "SQL View Test";

  /**
   * Trailing ellipsis that getActionCommand puts back after it strips a three-character "(x)"
   * marker from in front of it.
   */
  private static final String INVOKED_TOKEN = "...";

  /**
   * Plug-in hooks: when one is registered, canMove and canRename gate the Refactor submenu items,
   * invokeRename and handleRename take over renaming, and addContextMenus lets it append items
   * after the built-in ones.
   */
  public static interface RefactoringMenuManager {
    boolean canMove(JboBaseObject jboObject);
    boolean canRename(JboBaseObject jboObject);
    Boolean invokeRename(JboBaseObject object);
    Boolean handleRename(JboBaseObject jboObject);
    void addContextMenus(JboApplication app, Object object, ArrayList menuitems, boolean bExtraMenus);
  } // interface RefactoringMenuManager

  /**
   * Static for all managers; while it is null, rename, move and attribute delete fall back to the
   * built-in behaviour in this class.
   */
  private static RefactoringMenuManager refactoringMenuManager = null;

  /**
   * Passing null restores the built-in behaviour everywhere the hooks are consulted.
   */
  public static void setRefactoringMenuManager(RefactoringMenuManager mgr) {
    refactoringMenuManager = mgr;
  } // setRefactoringMenuManager

  /**
   * Stores the frame as an AWT Frame for dialog parents; only the first manager created becomes
   * the value that getInstance returns.
   */
  public DtuMenuManager(DtuFrame theFrame, JboApplication theApp) {
    app = theApp;
    frame = (Frame)theFrame;
    if (instance == null) {
      instance = this;
    }
  }
  public static DtuMenuManager getInstance() {
    return instance;
  }
  public static void setInMenuAction(boolean bInAction) {
    bInMenuAction = bInAction;
  }

  /**
   * Resolves the resource id to its text and defers to the String overload, which wraps it in the
   * create-menu format.
   */
  protected Object addCreateMenuItemRes(Object object, int item, String iconName,
                                        boolean bEnable, int index, ArrayList items) {
    return addCreateMenuItemRes(object, Res.getString(item), iconName, bEnable, index, items);
  }

  /**
   * The label is the type name run through the create-menu pattern. Enabling is narrowed twice:
   * named objects that are neither packages nor base objects must be saveable, and the result must
   * be either in base customization mode or out of customization mode entirely. Example: bEnable
   * true while isMDSCustomizationMode is true and base mode is false gives a disabled item. A null
   * object skips the saveable check because instanceof fails.
   */
  protected Object addCreateMenuItemRes(Object object, String item, String iconName,
                                        boolean bEnable, int index, ArrayList items) {
    Object menuitem = addMenuItem(getCreateMenuText(item), index, items);
    if (!(object instanceof JboPackage) && !(object instanceof JboBaseObject) && object instanceof JboNamedObject) {
      bEnable &= ((JboNamedObject)object).isSaveable();
    }
    bEnable &= (SysIde.getInstance().isMDSBaseCustomizationMode() || SysIde.getInstance().isMDSCustomizationMode() == false);
    setItemEnabled(menuitem, bEnable);
    return menuitem;
  }

  /**
   * Looks up the resource text and appends it as a plain item.
   */
  protected Object addMenuItemRes(int item, int index, ArrayList items) {
    return addMenuItem(Res.getString(item), index, items);
  }

  /**
   * A separator is an AWT MenuItem labelled "-"; like every add method here, it ignores index and
   * appends, so list order equals call order. With a null list the item is created but not stored.
   */
  public Object addSeparator(int index, ArrayList items) {
    MenuItem awtItem = null;
    awtItem = new MenuItem("-");
    if (items != null) {
      items.add(awtItem);
    }
    return awtItem;
  }

  /**
   * Creation goes through the three-argument createMenuItem so a subclass can use index or the
   * list; this implementation ignores both and appends.
   */
  public Object addMenuItem(String item, int index, ArrayList items) {
    Object awtItem = createMenuItem(item, index, items);
    if (items != null) {
      items.add(awtItem);
    }
    return awtItem;
  }

  /**
   * The parent is an AWT Menu; addSubMenuItem later attaches children to it.
   */
  public Object addSubMenuParentItem(String item, int index, ArrayList items) {
    Object awtItem = createSubMenuParentItem(item);
    if (items != null) {
      items.add(awtItem);
    }
    return awtItem;
  }

  /**
   * Casts the parent to Menu and the child to MenuItem, so it only works with the AWT items
   * created by this class.
   */
  public Object addSubMenuItem(Object parentItem, String caption) {
    Object item = createMenuItem(caption);
    ((Menu)parentItem).add((MenuItem)item);
    return item;
  }

  /**
   * The mnemonic marker is stripped from the caption, and the submenu starts disabled if an action
   * is already running.
   */
  public Object createSubMenuParentItem(String caption) {
    String text = stripMnemonic(caption);
    Menu awtItem = new Menu(text);
    if (bInMenuAction) {
      awtItem.setEnabled(false);
    }
    return awtItem;
  }

  /**
   * Builds one AWT item from the caption without its mnemonic marker; items built during a running
   * action start disabled so they cannot start a second action.
   */
  public Object createMenuItem(String caption) {
    MenuItem awtItem = null;
    String text = stripMnemonic(caption);
    awtItem = new MenuItem(text);
    if (bInMenuAction) {
      awtItem.setEnabled(false);
    }
    return awtItem;
  }

  /**
   * Hook overload; the base version ignores index and items and returns a new unattached item.
   */
  public Object createMenuItem(String item, int index, ArrayList items) {
    return createMenuItem(item);
  }

  /**
   * Collects the create items in a separate list, appends a separator to that list, then inserts
   * the entries at position 2 from last to first so they keep their order. Example: items [A,B,C]
   * and new [N1,N2,S] give [A,B,N1,N2,S,C]. The target list must already hold at least two
   * entries, or add(2, …) throws IndexOutOfBoundsException.
   */
  public void addNewItems(Object object, ArrayList items) {
    ArrayList newItems = new ArrayList();
    getNewMenuItems(object, newItems);

    if (newItems.size() > 0) {
      addSeparator(0, newItems);
      for (int i = newItems.size()-1; i >= 0; i--) {
        Object item = newItems.get(i);
        items.add(2, item);
      }
    }
  }

  /**
   * Chooses the create-item builder by the object's type-name string; non-base objects and types
   * outside these seven add nothing. The local index is passed but not read afterwards.
   */
  public void getNewMenuItems(Object object,  ArrayList items) {
    int index = 0;
    if (object instanceof JboBaseObject) {
      String objectTypeName = ((JboBaseObject)object).getObjectTypeName();
      if (objectTypeName.equals(JboApplication.getTypeName())) {
        applicationNewPopupMenu((JboApplication)object, index++, items, false);
      } else if (objectTypeName.equals(JboPackage.getTypeName())) {
        packageNewPopupMenu((JboPackage)object, index++, items);
      } else if (objectTypeName.equals(JboEntity.getTypeName())) {
        entityNewPopupMenu((JboEntity)object, index++, items);
      } else if (objectTypeName.equals(JboView.getTypeName())) {
        viewNewPopupMenu((JboView)object, index++, items);
      } else if (objectTypeName.equals(JboAssociation.getTypeName())) {
        assocNewPopupMenu((JboAssociation)object, index++, items);
      } else if (objectTypeName.equals(JboViewLink.getTypeName())) {
        viewLinkNewPopupMenu((JboViewLink)object, index++, items);
      } else if (objectTypeName.equals(JboAppModule.getTypeName())) {
        appModuleNewPopupMenu((JboAppModule)object, index++, items);
      }
    }
  }

  /**
   * Records the target and application first, because doAction later relies on them to match
   * labels and dispatch. Base objects get a flat edit item and then type-specific items chosen by
   * type name. Other objects are classified by an instanceof chain whose order decides which
   * branch a multi-interface object takes. A null object gets edit, optional delete and the
   * application menu for the current app. Refactoring items come last, and any Throwable from that
   * hook is swallowed so the built-in menu still shows.
   */
  public void addContextMenus(JboApplication app, Object object, ArrayList items, boolean bNewItems) {
    int index = 0;
    this.invokeObject = object;
    this.app = app;
    if (object instanceof JboBaseObject) {
      index = addEditMenu(object, items, index);
      String objectTypeName = ((JboBaseObject)object).getObjectTypeName();
      if (objectTypeName.equals(JboApplication.getTypeName())) {
        applicationPopupMenu((JboApplication)object, index++, items, bNewItems, false);
      } else if (objectTypeName.equals(JboPackage.getTypeName())) {
        packagePopupMenu((JboPackage)object, index++, items, bNewItems, false);
      } else if (objectTypeName.equals(JboEntity.getTypeName())) {
        entityPopupMenu((JboEntity)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboEntity.getTypeName2())) {
        busLogicUnitPopupMenu((JboEntity)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboView.getTypeName())) {
        viewPopupMenu((JboView)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboAssociation.getTypeName())) {
        // Association create items only appear when new items are requested, followed by the
        // Refactor submenu and, under the same flag, the delete section.
        if (bNewItems) {
          addSeparator(index++, items);
          index = assocNewPopupMenu((JboAssociation)object, index, items);
        }
        index = addRenameMenus(object, items, index);
        if (bNewItems) {
          index = addDeleteMenu(object, items, index);
          setDeleteMenuEnabled(object, true);
        }
      } else if (objectTypeName.equals(JboViewLink.getTypeName())) {
        index = addRenameMenus(object, items, index);
        if (bNewItems) {
          index = addDeleteMenu(object, items, index);
          setDeleteMenuEnabled(object, true);
        }
      } else if (objectTypeName.equals(JboAppModule.getTypeName())) {
        appModulePopupMenu((JboAppModule)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboDomain.getTypeName())) {
        domainPopupMenu((JboDomain)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboDomain.getPropertySetTypeName())) {
        propertySetsPopupMenu((JboDomain)object, index++, items, bNewItems);
      } else if (objectTypeName.equals(JboComponent.getTypeName())) {
        // Components keep the flat edit item that addEditMenu just added, but it is disabled.
        setItemEnabled(editItem, false);
      }
    } else if (object instanceof JboAttribute) {
      // Attributes get an edit item, and a delete section only when no refactoring manager is
      // registered.
      editItem = addMenuItem(getEditMenuText(object), index++, items);
      if (refactoringMenuManager == null) {
        index = addDeleteMenu(object, items, index);
      }
    } else if (object instanceof JboEntityUsage) {
      // This label is not kept as a field; doMenuAction recognises it by text and calls
      // goToDefinition.
      addMenuItem(Res.getString(Res.GOTO_DEFINITION), index, items);
      index = addDeleteMenu(object, items, index);
    } else if (object instanceof JboViewCriteria) {
      editItem = addMenuItem(getEditMenuText(object), index++, items);
    } else if (object instanceof JboKey) {
      editItem = addMenuItem(getEditMenuText(object), index++, items);
      // Alternate keys get only the edit item. Other keys get a bare delete item with no separator
      // or delete-from-disk item, so deleteFromDiskItem is cleared to keep setDeleteMenuEnabled
      // from touching a stale item.
      if (!((JboKey)object).isAltKey()) {
        deleteFromDiskItem = null;
        deleteItem = addMenuItem(getDeleteMenuText(object), index++, items);
        setDeleteMenuEnabled(object, true);
      }
    } else if (object instanceof JboValidator) {
      // Validators get no items, and editItem is cleared so a later setEditMenuEnabled acts on
      // nothing, because setItemEnabled ignores null.
      editItem = null;
    } else if (object instanceof JboViewAccessor) {
      if (((JboViewAccessor)object).isEnabledEditMenu()) {
        editItem = addMenuItem(getEditMenuText(object), index++, items);
      }
    } else if (object instanceof JboViewReference) {
      viewRefPopupMenu((JboViewReference)object, index++, items);
    } else if (object instanceof JboObjectReference) {
      editItem = addMenuItem(getEditMenuText(object), index++, items);
    } else if (object instanceof JboVariableHelper) {
      // Bind variables offer editing only when the helper allows it, and the item is disabled when
      // the owning object is missing or comes from an archive file. The cast assumes the helper is
      // a JboNamedObject.
      if (((JboVariableHelper)object).isEnabledEditMenu()) {
        editItem = addMenuItem(getEditMenuText(object), index++, items);
        JboBaseObject vo = ((JboNamedObject)object).getOwningBaseObject();
        if (vo == null || vo.isArchiveFile()) {
          setItemEnabled(editItem, false);
        }
      }
    } else if (object instanceof URL) {
      // For a URL, the edit label uses the file's short name, and doEditMenuAction opens that file
      // when the item is chosen.
      editItem = addMenuItem(getEditMenuText(object, false), index++, items);
    } else if (object == null) {
      // With no selected object, the menu offers edit, optional delete and the application menu
      // built for the current app field.
      index = addEditMenu(object, items, index);
      if (bNewItems) {
        index = addDeleteMenu(object, items, index);
      }
      applicationPopupMenu(app, index++, items, bNewItems, false);
    }

    // Refactoring extras are appended after every branch; a failure inside the hook must not cost
    // the user the built-in items.
    if (refactoringMenuManager != null) {
      try {
        refactoringMenuManager.addContextMenus(app, object, items, bNewItems);
      } catch (Throwable t) {
      }
    }
  } // addContextMenus

  public String getDeleteMenuText(Object object) {
    return getDeleteMenuText(object, false);
  }
  /**
   * Fills two format arguments: the object name and a container description. For a package the
   * container is the project file name plus its URL suffix when the application has a system
   * object, otherwise the package name. Other base objects use their package name, keys use their
   * owning entity, and everything else uses the generic CONTAINER string.
   */
  public String getDeleteMenuText(Object object, boolean bWinActionFormat) {
    Object args[] = new Object[2];
    args[0] = getEditMenuObjectName(object, bWinActionFormat);
    args[1] = "";
    if (object instanceof JboPackage) {
      JboApplication app = ((JboBaseObject)object).getApplication();
      if (app.getSysObject() != null) {
        URL jprURL = ((SysApplication)app.getSysObject()).getIdeProjectURL();
        args[1] = JboUtil.getObjectNameFromFileURL(null, jprURL)+'.'+SysIde.getInstance().getURLSuffix(jprURL);
      } else {
        args[1] = ((JboBaseObject)object).getPackageName();
      }
    } else if (object instanceof JboBaseObject) {
      args[1] = ((JboBaseObject)object).getPackageName();
    } else if (object instanceof JboKey) {
      args[1] = ((JboKey)object).getOwningEntity();
    } else {
      args[1] = Res.getString(Res.CONTAINER);
    }
    return Res.format(Res.DELETEMENU, args);
  }

  /**
   * Uses the same object name as the delete label but a single-argument format, because the
   * from-disk text names no container.
   */
  public String getDeleteFromDiskMenuText(Object object, boolean bWinActionFormat) {
    Object args[] = new Object[1];
    args[0] = getEditMenuObjectName(object, bWinActionFormat);
    return Res.format(Res.DELETEFROMDISKMENU, args);
  }

  public String getEditMenuText(Object object) {
    return getEditMenuText(object, false);
  }

  /**
   * Wraps a type name in the create-item pattern; doMenuAction regenerates these labels to
   * recognise which create item was picked.
   */
  public String getCreateMenuText(String typeName) {
    Object args[] = new Object[1];
    args[0] = typeName;
    return Res.format(Res.CREATEITEMMENU, args);
  }

  /**
   * Create label without the mnemonic marker, in the form doMenuAction compares against incoming
   * action commands.
   */
  public String getCreateMenuDisplayText(int resId) {
    String text = getCreateMenuText(Res.getString(resId));
    return stripMnemonic(text);
  }

  protected String stripMnemonic(String menuText) {
    return JbuUtil.stripMnemonic(menuText);
  }
  /**
   * Resource text with its mnemonic removed, used for comparison in doMenuAction.
   */
  protected String getMenuDisplayText(int resId) {
    String text = Res.getString(resId);
    return stripMnemonic(text);
  }

  /**
   * doMenuAction rebuilds this text from invokeObject to detect the rename command, so the label
   * must not change between building and dispatch.
   */
  protected String getRenameMenuText(Object object, boolean bWinActionFormat) {
    Object args[] = new Object[1];
    args[0] = getEditMenuObjectName(object, bWinActionFormat);
    return Res.format(Res.RENAMEMENU, args);
  }

  /**
   * Label for the move-package item in the Refactor submenu; doMenuAction rebuilds it the same way
   * to detect the move command.
   */
  protected String getMovePackageMenuText(Object object, boolean bWinActionFormat) {
    Object args[] = new Object[1];
    args[0] = getEditMenuObjectName(object, bWinActionFormat);
    return Res.format(Res.MOVE_PKG_MENU, args);
  }

  /**
   * Derives the display name first and then picks the pattern that matches the object's
   * saveability.
   */
  protected String getEditMenuText(Object object, boolean bWinActionFormat) {
    return getEditMenuText(object, getEditMenuObjectName(object, bWinActionFormat));
  }
  protected String getEditMenuText(Object object, String objectName) {
    Object args[] = new Object[1];
    args[0] = objectName;
    return Res.format(getEditMenuResId(object), args);
  }
  /**
   * Uses resource id 60 by default and switches to 62 for named objects that are not saveable, so
   * read-only objects get different edit wording.
   */
  protected int getEditMenuResId(Object object) {
    int editId = 60;
    if (object instanceof JboNamedObject) {
      if (!((JboNamedObject)object).isSaveable()) {
        editId = 62;
      }
    }
    return editId;
  }

  protected String getFlatEditMenuText(Object object) {
    return getFlatEditMenuText(object, false);
  }
  /**
   * The flat edit label uses one fixed pattern whatever the object's saveability; addEditMenu uses
   * it for base objects.
   */
  protected String getFlatEditMenuText(Object object, boolean bWinActionFormat) {
    return getFlatEditMenuText(object, getEditMenuObjectName(object, bWinActionFormat));
  }
  protected String getFlatEditMenuText(Object object, String objectName) {
    Object args[] = new Object[1];
    args[0] = objectName;
    return Res.format(Res.FLAT_EDITMENU, args);
  }
  /**
   * Packages other than the application show their package name, falling back to the plain name
   * when that is null or empty. References show the referenced object's name, view-link usages
   * show the link's name, and URLs show the short file name. The Windows action format turns
   * package dots into spaces: "a.b.c" becomes "a b c". The result is never null.
   */
  protected String getEditMenuObjectName(Object object, boolean bWinActionFormat) {
    String objName = "";
    if (object instanceof JboPackage && !(object instanceof JboApplication)) {
      objName = ((JboPackage)object).getPackageName();
      if (objName == null || objName.length() == 0) {
        objName = ((JboNamedObject)object).getName();
      }
    } else if (object instanceof JboViewAccessor) {
      objName = ((JboNamedObject)object).getName();
    } else if (object instanceof JboViewReference) {
      objName = ((JboNamedObject)object).getName();
    } else if (object instanceof JboObjectReference) {
      objName = ((JboObjectReference)object).getReferencedObject(app).getName();
    } else if (object instanceof JboViewLinkUsage) {
      objName = ((JboViewLinkUsage)object).getViewLink().getName();
    } else if (object instanceof JboNamedObject) {
      objName = ((JboNamedObject)object).getName();
    } else if (object instanceof URL) {
      objName = JboFileUtil.getShortFileNameFromURL((URL)object);
    }
    if (bWinActionFormat && object instanceof JboPackage) {
      objName = objName.replace('.', ' ');
    }
    return objName != null ? objName : "";
  }

  /**
   * Labels a "view source" item with the short XML file name, with dots turned into spaces in the
   * Windows action format.
   */
  protected String getXmlMenuText(JboBaseObject object, boolean bWinActionFormat) {
    String fileName = JboFileUtil.getShortFileNameFromURL(object.getXMLFileURL());
    if (bWinActionFormat) {
      fileName = fileName.replace('.', ' ');
    }
    Object args[] = new Object[1];
    args[0] = fileName;
    return Res.format(Res.VIEW_SOURCE, args);
  }

  /**
   * Base objects get the flat edit label, which dispatch routes to opening their XML source; all
   * other objects get the dialog-style edit label. Either way the item is kept in editItem.
   */
  public int addEditMenu(Object object, ArrayList items, int index) {
    if (object instanceof JboBaseObject) {
      editItem = addMenuItem(getFlatEditMenuText(object), index++, items);
    } else {
      editItem = addMenuItem(getEditMenuText(object), index++, items);
    }
    return index;
  }

  /**
   * Both handles are cleared first so objects that get no delete section leave nothing from an
   * earlier menu. The package is the object itself for packages and its owning package otherwise;
   * the plain delete item needs a known, non-dynamic package. Delete-from-disk and dependents are
   * always added. The returned index covers the separator, the delete items and dependents.
   */
  public int addDeleteMenu(Object object, ArrayList items, int index) {
    deleteItem = null;
    deleteFromDiskItem = null;  // Make sure it is not a stale value
    
    // No delete menu for the application when running as a business components editor
    
    if (!DtuUtil.isBCEditor() || !(object instanceof JboApplication)) {
    
      addSeparator(index++, items);
      JboPackage pkg = null;
      if (object instanceof JboBaseObject) {
        pkg = ((JboBaseObject)object).getObjectTypeName().equals(JboPackage.getTypeName()) ?
              (JboPackage)object :
              ((JboBaseObject)object).getPackage();
      }
      
      if (pkg != null && !pkg.isDynamicPackage()) {
        deleteItem = addMenuItem(getDeleteMenuText(object), index++, items);
      }
      deleteFromDiskItem = addMenuItem(getDeleteFromDiskMenuText(object, false), index++, items);
      setDeleteMenuEnabled(object, true);
      // Only Swing items can carry the icon; the AWT items that createMenuItem returns skip this
      // unless a subclass builds Swing items.
      if (deleteFromDiskItem instanceof JMenuItem) {
        ((JMenuItem)deleteFromDiskItem).setIcon(DtuImageLoader.getImageIcon("delete.png"));
      }
      addDependencyMenu(object, items, index++);
    }
    return index;
  }
  /**
   * Adds the dependents item, which doMenuAction routes to invokeDependents.
   */
  protected int addDependencyMenu(Object object, ArrayList items, int index) {
    dependencyItem = null;
    dependencyItem = addMenuItem(Res.getString(Res.DEPENDENTS), index++, items);
    return index;
  }

  /**
   * Builds a throwaway structure node, lets the object add its file children, and lists them only
   * when there is more than one file. Each child must be flagged isShowInMenu and have non-XML
   * source to get an item.
   */
  protected int addFileMenus(Object object, ArrayList items, int index) {
    if (object != null && object instanceof JboBaseObject) {
      SysStructureNode node = new SysStructureNode((((JboBaseObject)object).getName()));
      ((JboBaseObject)object).addStructurePaneFileNodes(node);
      ArrayList fileList = node.getChildList();
      if (fileList != null && fileList.size() > 1) {
        addSeparator(index++, items);
        for (int i = 0; i < fileList.size(); i++) {
          SysStructureNode childNode = (SysStructureNode)fileList.get(i);
          if (childNode.isShowInMenu()) {
            addFileMenuItem(childNode, index++, items, false);
          }
        }
      }
    }
    return index;
  }
  /**
   * Returns the new item, or null when getFileMenuItemText yields no label for the node.
   */
  protected Object addFileMenuItem(SysStructureNode fileNode, int index, ArrayList items,
                                   boolean bWinActionFormat) {
    String fileMenuText = getFileMenuItemText(fileNode, bWinActionFormat);
    if (fileMenuText != null) {
      return addMenuItem(fileMenuText, index, items);
    }
    return null;
  }
  /**
   * Returns null for nodes without a URL and for XML files (suffix compared case-insensitively).
   * Otherwise it uses the node hint, or the short file name when the hint is empty, in the
   * view-source pattern.
   */
  protected String getFileMenuItemText(SysStructureNode fileNode, boolean bWinActionFormat) {
    URL fileURL = fileNode.getFileURL();
    if (fileURL != null) {
      String suffix = SysIde.getInstance().getURLSuffix(fileURL);
      if (!suffix.equalsIgnoreCase("xml")) {
        String fileName = fileNode.getHint();
        if (fileName == null || fileName.length() == 0) {
          fileName = JboFileUtil.getShortFileNameFromURL(fileURL);
        }
        if (bWinActionFormat) {
          fileName = fileName.replace('.', ' ');
        }
        Object args[] = new Object[1];
        args[0] = fileName;
        return Res.format(Res.VIEW_SOURCE, args);
      }
    }
    return null;
  }

  /**
   * Runs at most one action at a time: a second call while the flag is set only beeps. Any
   * Throwable becomes an error dialog, and the finally block always clears the flag.
   */
  public void doFileAction(String actionCommand) {
    if (bInMenuAction) {
      SysIde.getIdeFrame().getToolkit().beep();
      return;
    }

    try {
      bInMenuAction = true;
      doFileMenuAction(actionCommand);
    } catch (Throwable t) {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.MENU_ACTION_ERROR)+actionCommand, t);
    } finally {
      bInMenuAction = false;
    }
  }
  /**
   * Rebuilds the same file list from invokeObject, generates each label in Windows action format
   * and opens every child whose stripped label equals the command. This only works if invokeObject
   * still holds the object the file menu was built for.
   */
  protected void doFileMenuAction(String actionCommand) {
    if (invokeObject != null && invokeObject instanceof JboBaseObject) {
      SysStructureNode node = new SysStructureNode((((JboBaseObject)invokeObject).getName()));
      ((JboBaseObject)invokeObject).addStructurePaneFileNodes(node);
      ArrayList fileList = node.getChildList();
      for (int i = 0; i < fileList.size(); i++) {
        SysStructureNode childNode = (SysStructureNode)fileList.get(i);
        String fileMenuText = getFileMenuItemText(childNode, true);
        if (fileMenuText != null) {
          if (stripMnemonic(fileMenuText).equals(actionCommand)) {
            editSourceFile(childNode.getFileURL());
          }
        }
      }
    }
  }

  /**
   * Convenience form that offers both rename and move for a single object.
   */
  protected final int addRenameMenus(Object object, ArrayList items, int index) {
    index = addRenameMenusNoSeparator(object, null, true, items, index);
    return index;
  }

  /**
   * Always starts with a separator, then a Refactor submenu holding rename (only when elements is
   * null or has one entry) and move (only when bMovePkg is set). The object must be a
   * JboBaseObject. Both items need the object and its container to be saveable, must be outside
   * customization mode, and need the refactoring hook's approval.
   */
  protected final int addRenameMenusNoSeparator(Object object, Object[] elements, boolean bMovePkg,
                                                ArrayList items, int index) {
    JboBaseObject jboObject = (JboBaseObject)object;
    addSeparator(index++, items);
    Object refactorItem = addSubMenuParentItem(Res.getString(Res.REFACTOR), index++, items);
    Object renameItem = (elements == null || elements.length == 1) ?
                         addSubMenuItem(refactorItem, getRenameMenuText(object, false)) :
                         null;

    Object movePkgItem = bMovePkg ?
                              addSubMenuItem(refactorItem, getMovePackageMenuText(object, false)) :
                              null;

    // The object and its container package must both be saveable
    JboPackage parent = ((JboBaseObject)object).getContainer();
    boolean bEnable = ((JboBaseObject)object).isSaveable() && (parent == null || parent.isSaveable());
    bEnable &= !SysIde.getInstance().isMDSCustomizationMode();

    if (renameItem != null) {
      setItemEnabled(renameItem, bEnable && canRename(jboObject));
    } // if
    if (movePkgItem != null) {
      setItemEnabled(movePkgItem, bEnable && canMove(jboObject));
    } // if

    return index;
  }

  /**
   * With no refactoring manager every object may be moved; otherwise the manager decides.
   */
  private boolean canMove(JboBaseObject jboObject) {
    return refactoringMenuManager == null ||
           refactoringMenuManager.canMove(jboObject);

  }

  /**
   * Static so other code can ask without an instance; a Throwable from the manager counts as
   * "cannot rename".
   */
  public static boolean canRename(JboBaseObject jboObject) {
    boolean bRet = refactoringMenuManager == null;
    if (!bRet) {
      try {
        bRet = refactoringMenuManager.canRename(jboObject);
      } catch (Throwable t) {
      }
    } // if
    return bRet;

  }

  // Menu items stay disabled while a menu action is running.
  public void setItemEnabled(Object menuitem, boolean bEnable) {
    // Works for both AWT and Swing items; any other value, including null, is ignored.
    bEnable &= !bInMenuAction;
    if (menuitem instanceof MenuItem) {
      ((MenuItem)menuitem).setEnabled(bEnable);
    } else if (menuitem instanceof JMenuItem) {
      ((JMenuItem)menuitem).setEnabled(bEnable);
    }
  }

  /**
   * Customization mode disables both delete items. The plain delete item is also disabled in
   * dynamic-path projects, which reads the app field, so app must be set whenever deleteItem
   * exists.
   */
  public void setDeleteMenuEnabled(Object object, boolean bEnable) {
    bEnable &= !SysIde.getInstance().isMDSCustomizationMode();
    if (deleteItem != null) {
      setDeleteMenuEnabled(deleteItem, object, bEnable && !SysIde.getInstance().isDynamicPathProject(app.getIdeProject()));
    }
    setDeleteMenuEnabled(deleteFromDiskItem, object, bEnable);
  }

  /**
   * Packages pass through unchanged. Other base objects need a saveable container when the
   * application copies package XML files, and must be saveable themselves inside a dynamic
   * package. Named non-base objects need to be saveable themselves.
   */
  protected void setDeleteMenuEnabled(Object menuItem, Object object, boolean bEnable) {
    if (!(object instanceof JboPackage)) {
      if (object instanceof JboBaseObject) {
        JboPackage pkg = ((JboBaseObject)object).getContainer();
        if (pkg != null) {
          if (pkg.getApplication() != null && pkg.getApplication().isCopyPackageXMLFiles()) {
            bEnable &= ((JboBaseObject)object).getContainer().isSaveable();
          }
          if (pkg.isDynamicPackage()) {
            bEnable &= ((JboBaseObject)object).isSaveable();
          }
        }
      } else if (object instanceof JboNamedObject) {
        bEnable &= ((JboNamedObject)object).isSaveable();
      }
    }
    setItemEnabled(menuItem, bEnable);
  }

  /**
   * Applies to whatever edit item the last menu build stored; a null handle is ignored.
   */
  protected void setEditMenuEnabled(boolean bEnable) {
    setItemEnabled(editItem, bEnable);
  }

  /**
   * Order: Refactor submenu, optional delete section, separator, subclass hook, file items;
   * because items are appended, the hook's items land between the separator and the file items.
   */
  protected void appModulePopupMenu(JboAppModule object, int index, ArrayList items, boolean bNewItems) {
    index = addRenameMenus(object, items, index);
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
    addSeparator(index++, items);
    appModulePopupMenu2(object, index, items);

    index = addFileMenus(object, items, index);
  }
  /**
   * Empty extension point for application-module items.
   */
  protected void appModulePopupMenu2(JboAppModule object, int index, ArrayList items) {
    // override this method
  }

  /**
   * Domains get no Refactor submenu, only an optional delete section and their file items.
   */
  protected void domainPopupMenu(JboDomain object, int index, ArrayList items, boolean bNewItems) {
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
    index = addFileMenus(object, items, index);
  }

  /**
   * Property sets get rename and move through the Refactor submenu, then the optional delete
   * section and the file items.
   */
  protected void propertySetsPopupMenu(JboDomain object, int index, ArrayList items, boolean bNewItems) {
    index = addRenameMenus(object, items, index);
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
    index = addFileMenus(object, items, index);
  }

  /**
   * Entities get optional create items, the Refactor submenu, optional delete, then a separator
   * and item 73, which doMenuAction routes to invokeSynchronize, followed by file items.
   */
  protected void entityPopupMenu(JboEntity object, int index, ArrayList items, boolean bNewItems) {
    if (bNewItems) {
      addSeparator(index++, items);
      index = entityNewPopupMenu(object, index, items);
    }
    index = addRenameMenus(object, items, index);
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
  addSeparator(index++, items);
    addMenuItemRes(73, index++, items);
    index = addFileMenus(object, items, index);
  }

  /**
   * Business-logic units offer only deletion and their files.
   */
  protected void busLogicUnitPopupMenu(JboEntity object, int index, ArrayList items, boolean bNewItems) {
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
    index = addFileMenus(object, items, index);
  }

  /**
   * Item 53 is excluded from the normal dispatch chain, so choosing it falls to
   * invokeDefaultViewCreate for the entity. The extended-object item moves the index only when
   * addExtendedObjectMenu reports it was added. The validator item needs at least one
   * business-logic group.
   */
  protected int entityNewPopupMenu(JboEntity object, int index, ArrayList items) {
    boolean isValid = true;
    addCreateMenuItemRes(object, 53, "viewObject.png", isValid, index++, items);
    boolean bAdded = addExtendedObjectMenu(object, "entityObject.png", isValid, index, items); // incremented below, if needed

    index = (bAdded ? index + 1 : index);
    addCreateMenuItemRes(object, 83, "bc4jassociation.png", true, index++, items);
    addCreateMenuItemRes(object, 85, "key.png", true, index++, items);

    if (object.getBusLogicGroupCount() > 0) {
      addCreateMenuItemRes(object, 97, "validator.png", isValid, index++, items);
    }
    return index;
  }
  /**
   * Always adds item 54 and returns true; callers advance their index only on true, so an override
   * that skips the item must return false.
   */
  protected boolean addExtendedObjectMenu(JboBaseObject object, String iconName,
                                          boolean bEnable, int index, ArrayList items) {

    addCreateMenuItemRes(object, 54, iconName,
                         bEnable, index, items);
    return true;
  }
  /**
   * Adds a fixed group: separator, three resource items, separator, one more item.
   */
  protected void addEntityExtraMenuForTesting(JboEntity object, int index, ArrayList items) {
    addSeparator(index++, items);
    addMenuItemRes(70, index++, items);
    addMenuItemRes(69, index++, items);
    addMenuItemRes(68, index++, items);
    addSeparator(index++, items);
    addMenuItemRes(52, index++, items);
  }

  /**
   * Views follow the entity layout without the synchronize item: optional create items, Refactor
   * submenu, optional delete, file items.
   */
  protected void viewPopupMenu(JboView object, int index, ArrayList items, boolean bNewItems) {
    if (bNewItems) {
      addSeparator(index++, items);
      index = viewNewPopupMenu(object, index, items);
    }
    index = addRenameMenus(object, items, index);
    if (bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, true);
    }
    index = addFileMenus(object, items, index);
  }

  /**
   * Offers view-link and extended-object creation, plus item 56 when PDEF_SUPPORT is on;
   * doMenuAction routes 56 to invokePDefObjectEdit for views.
   */
  protected int viewNewPopupMenu(JboView object, int index, ArrayList items) {
    addCreateMenuItemRes(object, 84, "viewlink.png", true, index++, items);

    boolean bAdded = addExtendedObjectMenu(object, "viewObject.png", true, index, items); // incremented below, if needed
    index = (bAdded ? index + 1 : index);
    if (JboApplication.PDEF_SUPPORT) {
      addMenuItemRes(56, index++, items);
    }
    return index;
  }
  /**
   * View references get only an edit item, which doEditMenuAction sends to invokeViewRefWizard.
   */
  protected int viewRefPopupMenu(JboViewReference object, int index, ArrayList items) {
    editItem = addMenuItem(getEditMenuText(object), index++, items);
    return index;
  }

  /**
   * Extension point that adds nothing and returns index unchanged.
   */
  protected int appModuleNewPopupMenu(JboAppModule object, int index, ArrayList items) {
    return index;
  }
  protected int viewLinkNewPopupMenu(JboViewLink object, int index, ArrayList items) {
    return index;
  }

  /**
   * Associations offer only view-link creation.
   */
  protected int assocNewPopupMenu(JboAssociation object, int index, ArrayList items) {
    addCreateMenuItemRes(object, 84, "viewlink.png", true, index++, items);
    return index;
  }


  /**
   * Adds an attribute create item that doMenuAction sends to invokeNewAttributeDialog.
   */
  protected int attrNewPopupMenu(JboAttribute object, int index, ArrayList items) {
    addCreateMenuItemRes(object, 95, DtuImageLoader.ATTRNODE, true, index++, items);
    return index;
  }

  /**
   * Adds an entity-usage create item that doMenuAction sends to invokeNewEntityUsageDialog.
   */
  protected int entityUsageNewPopupMenu(JboEntityUsage object, int index, ArrayList items) {
    addCreateMenuItemRes(object, 96,
                         "entityObjectInstance.png", true, index++, items);
    return index;
  }

  /**
   * Resets invokeObject and app to this application. The project-menu variant skips the leading
   * separator and adds a project edit item. Item 77, which dispatch sends to importPackage, is
   * enabled only for a saveable application. Dac projects also get the package menu, with the
   * application acting as its own package.
   */
  protected void applicationPopupMenu(JboApplication object, int index, ArrayList items,
                                      boolean bNewItems, boolean bJprMenu) {
    invokeObject = object;
    app = object;
    if (!bJprMenu) {
      addSeparator(index++, items);
    }
    if (bNewItems) {
      index = applicationNewPopupMenu(object, index, items, bJprMenu);
    }
    if (bJprMenu) {
      addMenuItem(getFlatEditMenuText(object, Res.getString(Res.JBO_PROJECT)), index++, items);
    }
    Object item = addMenuItemRes(77, index++, items);
    setItemEnabled(item, app.isSaveable());

    if (object.isDacProject()) {
      packagePopupMenu(object, index, items, bNewItems, false);
    }
  }

  /**
   * Enabling reads the app field, which applicationPopupMenu has just set to object, so calling
   * this directly with a different app field changes the result.
   */
  protected int applicationNewPopupMenu(JboApplication object, int index, ArrayList items, boolean bJprMenu) {
    if (!bJprMenu) {
      addCreateMenuItemRes(null, 117, null, app.isSaveable(), index++, items);
      addCreateMenuItemRes(null, 118, null, app.isSaveable(), index++, items);
      addCreateMenuItemRes(null, 119, null, app.isSaveable(), index++, items);
    } else {
      addCreateMenuItemRes(null, 116, "NodeJPX.gif", app.isSaveable(), index++, items);
    }
    return index;
  }

  /**
   * object may be null, in which case it is not treated as top-level and both database items are
   * disabled. The three create items use a null object, so only the customization check applies to
   * them. Delete is skipped in app navigation and disabled for a top-level package, meaning one
   * with no container.
   */
  protected void packagePopupMenu(JboPackage object, int index, ArrayList items, boolean bNewItems,
                                  boolean bAppNav) {
    if (bNewItems) {
      addSeparator(index++, items);
      index = packageNewPopupMenu(object, index, items);
    }
    boolean bTopPackage = (object != null) ? object.getContainer() == null : false;
    addSeparator(index++, items);
    boolean bEnabled = true;
    addCreateMenuItemRes(null, 117, null, bEnabled, index++, items);
    addCreateMenuItemRes(null, 118, null, bEnabled, index++, items);
    addCreateMenuItemRes(null, 119, null, bEnabled, index++, items);
    addSeparator(index++, items);
    Object item1 = addMenuItemRes(72, index++, items);
    Object item2 = addMenuItemRes(73, index++, items);
    // Database items need an Oracle connection
    if (object == null || !isOracleDB()) {
      setItemEnabled(item1, false);
      setItemEnabled(item2, false);
    } 

    if (!bAppNav && bNewItems) {
      index = addDeleteMenu(object, items, index);
      setDeleteMenuEnabled(object, !bTopPackage);
    }
  } // End of packagePopupMenu

  /**
   * Reads the SQL type map name of the application that owns the app's connection and compares it
   * with a fixed literal. It returns true when app is null, and false when there is no connection
   * or its owner is not an application.
   */
  private boolean isOracleDB() {
    if (app != null) {
      JboConnection conn = app.getConnection();
      JboBaseObject obj = (conn != null) ? conn.getOwningBaseObject() : null;
      String sqlType = (obj != null && obj instanceof JboApplication) ? ((JboApplication) obj).getSqlTypeMapName() : null;
      return "Oracle".equals(sqlType);
    }
    return true;
  }
 
  /**
   * Adds six create items, each enabled subject only to the checks in addCreateMenuItemRes.
   */
  protected int packageNewPopupMenu(JboPackage object, int index, ArrayList items) {
    addCreateMenuItemRes(object, 88, "entityObject.png", true, index++, items);
    addCreateMenuItemRes(object, 91, "domain.png", true, index++, items);
    addCreateMenuItemRes(object, 83, "bc4jassociation.png", true, index++, items);
    addCreateMenuItemRes(object, 92, "viewObject.png", true, index++, items);
    addCreateMenuItemRes(object, 84, "viewlink.png", true, index++, items);
    addCreateMenuItemRes(object, 86, "applicationModule.png", true, index++, items);
    return index;
  }

  /**
   * Copies only the label and enabled state; listeners and shortcuts are not carried over to the
   * Swing item.
   */
  public static JMenuItem awtToJMenuItem(MenuItem awtItem) {
    JMenuItem item = new JMenuItem();
    String caption = awtItem.getLabel();
    item.setText(caption);
    item.setEnabled(awtItem.isEnabled());
    return item;
  }

  /**
   * object must be non-null; the selection is set only when its application's frame is a DtuFrame.
   */
  public static void setBomSelectedObject(JboBaseObject object) {
    JboApplication theApp = object.getApplication();
    if (theApp != null) {
      Frame frame = theApp.getFrame();
      if (frame != null && frame instanceof DtuFrame) {
        ((DtuFrame)theApp.getFrame()).setSelectedObject(object);
      }
    }
  }

  /**
   * Reads the frame from the app field, so app must be set; frames that are not DtuFrame are left
   * alone.
   */
  protected void setAppCursor(int cursorType) {
    Frame frame = app.getFrame();
    if (frame != null && frame instanceof DtuFrame) {
      ((DtuFrame)frame).setAppCursor(cursorType);
    }
  }

  /**
   * Sets the application and target without building a menu, so that a later action or label
   * lookup uses them.
   */
  public void setInvokeObject(JboApplication myApp, Object invokeObject) {
    this.app = myApp;
    this.invokeObject = invokeObject;
  }

  /**
   * Public entry that sets the application and target before dispatch, because doMenuAction
   * matches labels built from invokeObject.
   */
  public void doAction(JboApplication myApp, Object menuSelectObject, String actionCommand) {
    this.app = myApp;
    this.invokeObject = menuSelectObject;
    doAction(actionCommand);
  }

  /**
   * Same guard as doFileAction: a nested call beeps and does nothing, errors become a dialog, and
   * the flag is always cleared.
   */
  protected void doAction(String actionCommand) {
    if (bInMenuAction) {
      SysIde.getIdeFrame().getToolkit().beep();
      return;
    }
    
    try {
      bInMenuAction = true;
      doMenuAction(actionCommand);
    } catch (Throwable t) {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.MENU_ACTION_ERROR)+actionCommand, t);
    } finally {
      bInMenuAction = false;
    }
  }
  protected void doMenuAction(String actionCommand) {
    // Rename and move are checked first. Their labels embed the object's name, so they match only
    // when invokeObject is the object the menu was built for.
    if (invokeObject instanceof JboBaseObject && compareActionCommand(actionCommand, stripMnemonic(getRenameMenuText(invokeObject, false)))) {
      invokeRename((JboBaseObject)invokeObject);
      return;
    } else if (compareActionCommand(actionCommand, stripMnemonic(getMovePackageMenuText(invokeObject, false)))) {
      invokeMovePackage((JboBaseObject)invokeObject);
      return;
    }

    // Creation wizards receive the application's default business package as their container; it
    // is null when no application is set.
    JboPackage parent = (app != null) ? app.getDefaultBusinessPackage() : null;
    frame = SysIde.getIdeFrame();
    // Packages are loaded on demand, so one chosen from the menu is loaded before any action runs
    // on it.
    if (invokeObject != null && invokeObject instanceof JboPackage) {
      ((JboPackage) invokeObject).checkForLoad();
    }
    // Create commands compare the whole label after trimming any "(x)" marker; items 117 to 119
    // below use a prefix match instead.
    if (compareActionCommand(actionCommand, getCreateMenuDisplayText(92))) {
      invokeViewWizard(parent, null, false);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(93))) {
      invokeViewWizard(parent, null, true);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(84))) {
      invokeViewLinkWizard(parent, null, false);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(94))) {
      invokeViewLinkWizard(parent, null, true);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(83))) {
      invokeAssociationWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(88))) {
      invokeEntityWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(89))) {
      invokeEjbEntityWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(90))) {
      invokeEjbSessionBeanWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(85))) {
      invokeKeyWizard((JboEntity)invokeObject, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(91))) {
      DtuUtil.invokeDomainWizard(frame, app, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(86))) {
      invokeAppModuleWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(87))) {
      invokePackageWizard(parent, null);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(116))) {
      invokePKEntityTest(parent, false);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(95))) {
      invokeNewAttributeDialog((JboAttribute)invokeObject);
    } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(96))) {
      invokeNewEntityUsageDialog((JboNamedObject)invokeObject);
    } else if (compareActionCommand2(actionCommand, getCreateMenuDisplayText(117))) {
      invokePKEntityTest(invokeObject, false);
    } else if (compareActionCommand2(actionCommand, getCreateMenuDisplayText(118))) {
      invokePKViewTest(invokeObject, false);
    } else if (compareActionCommand2(actionCommand, getCreateMenuDisplayText(119))) {
      invokePKDiagram(invokeObject, false);
    } else if (compareActionCommand(actionCommand, getMenuDisplayText(72))) {
      // Opens the database-object panel only for packages; the dialog result is not used.
      if (invokeObject instanceof JboPackage) {
        PKDBObjectPanel panel = new PKDBObjectPanel();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, panel, (JboPackage)invokeObject, true, false);
        if (aDlg.showDialog()) {
        }
      }
    } else if (!compareActionCommand(actionCommand, getCreateMenuDisplayText(53)) &&
               !compareActionCommand(actionCommand, getCreateMenuDisplayText(57))) {
      // This chain runs only when the command is neither label 53 nor 57; either of those falls to
      // the last else branch, which creates a default view when invokeObject is an entity.
      if (compareActionCommand(actionCommand, getCreateMenuDisplayText(54))) {
        if (invokeObject instanceof JboBaseObject) {
          invokeExtendedObjectCreate((JboBaseObject)invokeObject);
        }
      } else if (compareActionCommand(actionCommand, getCreateMenuDisplayText(97))) {
        // The validator wizard takes the application from parent, so a default business package
        // must exist.
        JboEntity eo = (invokeObject instanceof JboEntity) ? (JboEntity)invokeObject : null;
        invokeBusLogicUnitWizard(parent.getApplication(), eo);
      } else if (invokeObject instanceof JboView && compareActionCommand(actionCommand, getMenuDisplayText(56))) {
        invokePDefObjectEdit((JboBaseObject)invokeObject);
      } else if (compareActionCommand(actionCommand, stripMnemonic(getEditMenuText(invokeObject))) ||
                 (invokeObject instanceof JboPackage && actionCommand.equals(stripMnemonic(getEditMenuText(invokeObject, true)))) ||
                 (invokeObject instanceof JboApplication && actionCommand.equals(stripMnemonic(getEditMenuText(invokeObject, Res.getString(Res.JBO_PROJECT)))))) {
        // Edit matches three label forms: the plain one, the Windows action format for packages,
        // and the project label for applications. invokeObject is cleared afterwards so the next
        // command cannot act on it again.
        JboNamedObject object = getMenuEditObject();
        doEditMenuAction(object);
        invokeObject = null;
      } else if (compareActionCommand(actionCommand, stripMnemonic(getFlatEditMenuText(invokeObject))) ||
                 (invokeObject instanceof JboPackage && compareActionCommand(actionCommand, stripMnemonic(getFlatEditMenuText(invokeObject, true)))) ||
                 (invokeObject instanceof JboApplication && compareActionCommand(actionCommand, stripMnemonic(getFlatEditMenuText(invokeObject, Res.getString(Res.JBO_PROJECT)))))) {
        // Flat edit opens the XML source for base objects and falls back to the edit dialog for
        // everything else.
        JboNamedObject object = getMenuEditObject();
        if (object instanceof JboBaseObject) {
          doFlatEditMenuAction((JboBaseObject)object);
        } else {
          doEditMenuAction(object);
        }
        invokeObject = null;
      } else if (compareActionCommand(actionCommand, stripMnemonic(getDeleteMenuText(invokeObject))) ||
                 (invokeObject instanceof JboPackage && compareActionCommand(actionCommand, stripMnemonic(getDeleteMenuText(invokeObject, true))))) {
        // The plain delete and delete-from-disk labels differ, and that difference is what selects
        // the bFromDisk flag.
        deleteObject((JboNamedObject)invokeObject, false);
      } else if (compareActionCommand(actionCommand, stripMnemonic(getDeleteFromDiskMenuText(invokeObject, false))) ||
                 (invokeObject instanceof JboPackage && compareActionCommand(actionCommand, stripMnemonic(getDeleteFromDiskMenuText(invokeObject, true))))) {
        deleteObject((JboNamedObject)invokeObject, true);
      } else if (compareActionCommand(actionCommand, getMenuDisplayText(112))) {
        // Item 112 loads every object of the current application.
        if (app != null) {
          app.loadAllObjects();
        }
      } else if (compareActionCommand(actionCommand, getMenuDisplayText(82))) {
        goToDefinition((JboNamedObject)invokeObject);
      }
      else if (compareActionCommand2(actionCommand, getMenuDisplayText(77))) {
        // Item 77 imports a package only when the target is an application; the prefix match also
        // accepts longer labels that start with it.
        if (invokeObject instanceof JboApplication) {
          importPackage((JboApplication)invokeObject);
        }
      }
      else if (compareActionCommand2(actionCommand, getMenuDisplayText(73))) {
        // Item 73 synchronizes the target; the cast assumes a base object was selected.
        invokeSynchronize((JboBaseObject)invokeObject);
      }
      else if (compareActionCommand2(actionCommand, getMenuDisplayText(63))) {
        // Item 63 shows the dependents of the selected object.
        invokeDependents((JboNamedObject)invokeObject);
      }
    } else if (invokeObject instanceof JboEntity) {
      invokeDefaultViewCreate((JboEntity)invokeObject);
    }
  }

  /**
   * Tries an exact match, then the command with its "(x)" marker removed, then both sides
   * normalised. Example: command "Open(O)..." normalises to "Open...", which equals a label
   * "Open...".
   */
  private boolean compareActionCommand(String s1, String s2) {
    if (s1.equals(s2)) {
      return true;
    }
    String actionCommand1 = getActionCommand(s1);
    if (actionCommand1.equals(s2)) {
      return true;
    }
    String actionCommand2 = getActionCommand(s2);

    return actionCommand1.equals(actionCommand2);
  }

  /**
   * Same three steps as compareActionCommand but as a prefix test, so a command matches when it
   * starts with the label.
   */
  private boolean compareActionCommand2(String s1, String s2) {
    if (s1.indexOf(s2) == 0) {
      return true;
    }
    String actionCommand1 = getActionCommand(s1);
    if (actionCommand1.indexOf(s2) == 0) {
      return true;
    }
    String actionCommand2 = getActionCommand(s2);

    return actionCommand1.indexOf(actionCommand2) == 0;
  }

  /**
   * Trims, sets aside a trailing "...", and removes a "(x)" group right before it or at the end,
   * then restores the ellipsis. Example: "Open(O)..." has length 10, reduced to 7; characters 4
   * and 6 are '(' and ')', giving "Open" plus "...". The substring keeps the rest of the
   * ellipsis-free length exactly.
   */
  private String getActionCommand(String s1) {
    String actionCommand = s1.trim();
    int length = actionCommand.length();
    boolean hasInvokedString =false;
    if (actionCommand.trim().endsWith(INVOKED_TOKEN)) {
      hasInvokedString = true;
      length -= INVOKED_TOKEN.length();
    } // if

    if (length >= 3 && actionCommand.charAt(length-3) == '(' &&
      actionCommand.charAt(length-1) == ')') {
      actionCommand = actionCommand.substring(0, length-3);
      if (hasInvokedString) {
        actionCommand += INVOKED_TOKEN;
      }
    }
    return actionCommand;
  }

  /**
   * Named objects are returned as they are; object references are resolved to the object they
   * point at within app.
   */
  protected JboNamedObject getMenuEditObject() {
    JboNamedObject object = null;
    if (invokeObject instanceof JboNamedObject) {
      object = (JboNamedObject)invokeObject;
    } else if (invokeObject instanceof JboViewAccessor) {
      object = (JboNamedObject)invokeObject;
    } else if (invokeObject instanceof JboViewReference) {
      object = (JboNamedObject)invokeObject;
    } else if (invokeObject instanceof JboObjectReference) {
      object = (JboBaseObject)((JboObjectReference)invokeObject).getReferencedObject(app);
    } else if (object instanceof JboViewLinkUsage) {
      object = ((JboViewLinkUsage)object).getViewLink();
    }
    return object;
  }

  /**
   * Sets the application before editing, because some edit paths read the app field.
   */
  public void doEditMenuAction(JboApplication application, JboNamedObject object) {
    app = application;
    doEditMenuAction(object);
  }
  /**
   * Flat edit means opening the object's XML file in the IDE source editor.
   */
  public void doFlatEditMenuAction(JboBaseObject object) {
    URL xmlURL = object.getXMLFileURL();
    SysIde.getInstance().editSourceFile(xmlURL);
  }
  /**
   * For base objects, an edit-invoke event bit is added and the change event is fired; a
   * JboVetoException from a listener cancels the edit. The application's default business package
   * is then set to the object's package so later create wizards start there. Dispatch follows an
   * instanceof chain, so its order decides which editor a multi-type object gets. Anything
   * unmatched beeps.
   */
  public void doEditMenuAction(JboNamedObject object) {
    if (object instanceof JboBaseObject) {
      try {
        ((JboBaseObject)object).setChangeEventId(((JboBaseObject)object).getChangeEventId()|JboChangeEvent.EVENT_OBJECT_INVOKE_EDIT);
        ((JboBaseObject)object).processJboChangeEvent();
      } catch (JboVetoException ve) {
        return;
      }
      // Moving the default business package here means a create wizard opened right after this
      // edit defaults to the edited object's package.
      JboApplication app = ((JboBaseObject)object).getApplication();
      app.setDefaultBusinessPackage(((JboBaseObject)object).getPackage());
    }
    if (object instanceof JboView) {
      invokeViewWizard(((JboBaseObject)object).getContainer(), (JboView)object, false);
    } else if (object instanceof JboViewLink) {
      invokeViewLinkWizard(((JboBaseObject)object).getContainer(), (JboViewLink)object, false);
    } else if (object instanceof JboEntity) {
      invokeEntityWizard(((JboBaseObject)object).getContainer(), (JboEntity)object);
    } else if (object instanceof JboAssociation) {
      invokeAssociationWizard(((JboBaseObject)object).getContainer(), (JboAssociation)object);
    } else if (object instanceof JboAppModule) {
      invokeAppModuleWizard(((JboBaseObject)object).getContainer(), (JboAppModule)object);
    } else if (object instanceof JboAppModuleReference) {
      // An application-module reference edits the module it refers to, inside that module's own
      // container.
      JboAppModuleReference ref = (JboAppModuleReference)object;
      invokeAppModuleWizard(ref.getAppModule().getContainer(), ref.getAppModule());
    } else if (object instanceof JboViewReference) {
      invokeViewRefWizard((JboViewReference)object);
    } else if (object instanceof JboDomain) {
      DtuUtil.invokeDomainWizard(frame, ((JboBaseObject)object).getApplication(), (JboDomain)object);
    } else if (object instanceof JboPackage) {
      invokePackageWizard(((JboBaseObject)object).getContainer(), (JboPackage)object);
    } else if (object instanceof JboAttribute) {
      invokeAttributeDialog((JboAttribute)object);
    } else if (object instanceof JboVariableHelper) {
      invokeBindVariableDialog((JboVariableHelper)object);
    } else if (object instanceof JboViewAccessor) {
      invokeViewAccessorDialog((JboViewAccessor)object);
    } else if (object instanceof JboViewCriteria) {
      invokeViewCriteriaDialog((JboViewCriteria)object);
    } else if (object instanceof JboKey) {
      // Keys that are not alternate keys reuse the key wizard with their owning entity; alternate
      // keys use their own dialog.
      JboKey key = (JboKey)object;
      if (!key.isAltKey()) {
        invokeKeyWizard(key.getOwningEntity(), key);
      } else {
        invokeAltKeyDialog((JboKey)object);
      }
    } else if (object instanceof JboViewKey) {
      invokeViewKeyDialog((JboViewKey)object);

    // A URL menu selection has no edit object
    } else if (object == null && invokeObject instanceof URL) {
      editSourceFile((URL)invokeObject);
    } else {
      frame.getToolkit().beep();
    }
  } // invoke edit

  // Subclasses may override this to intercept source file editing.
  protected void editSourceFile(URL url) {
    SysIde.getInstance().editSourceFile(url);
  }

  /**
   * The dialog is created without a panel because PKJarPanel needs the dialog first. Source
   * control checkout happens before showing it, and the dialog's result is returned.
   */
  public boolean importPackage(JboApplication app) {
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame,null,app,true,false);
    PKJarPanel panel = new PKJarPanel(aDlg,app);
    aDlg.setWizardPanel(panel);
    app.checkSourceControlCheckOut();
    if (aDlg.showDialog()) {
      return true;
    }
    return false;
  }

  /**
   * Default that does not import and reports false.
   */
  public boolean importJarFile(JboApplication app, URL jarURL, boolean bNoDlg) {
    return false;
  } // importJarFile

  /**
   * Default that finds no jar and returns null.
   */
  public URL findImportJarURL(JboApplication app, String jarName, String importAppFullName) {
    return null;
  } // findImportJarURL

  /**
   * Ignores both arguments and opens the entity dialog for the frame and app fields.
   */
  protected void invokePKEntityTest(Object invokeObject, boolean bReenter) {
    PKDataModelWizard.invokePKEntityDialog(frame, app);
  }
  /**
   * Ignores both arguments and opens the view dialog for the frame and app fields.
   */
  protected void invokePKViewTest(Object invokeObject, boolean bReenter) {
    PKDataModelWizard.invokePKViewDialog(frame, app);
  }
  protected void invokePKDiagram(Object invokeObject, boolean bReenter) {
  }
  protected void invokePKFacadeTest(Object invokeObject, boolean bReenter) {
  }
  /**
   * The default versions of most invoke methods from here on only report "to be implemented"
   * through DtuUtil and return null or false.
   */
  public String editConfiguration(JboPackage pkg, String configName) {
    DtuUtil.toBeImplemented(null, "Configuration");
    return null;
  }

  public JboEntity invokeEntityWizard(JboPackage parent, JboEntity theObj) {
    DtuUtil.toBeImplemented(null, "Entity");
    return null;
  }
  public JboAppModule invokeEjbSessionBeanWizard(JboPackage parent, JboAppModule am) {
    DtuUtil.toBeImplemented(null, "EjbSessionBean");
    return null;
  }

  public JboEntity invokeEjbEntityWizard(JboPackage parent, JboEntity theObj) {
    DtuUtil.toBeImplemented(null, "EjbEntity");
    return null;
  }
  public JboEntity invokeBusLogicUnitWizard(JboApplication app, JboEntity theObj) {
    DtuUtil.toBeImplemented(null, "BusLogicUnit");
    return null;
  }

  public JboView invokeViewWizard(JboPackage parent, JboView theObj, boolean bEjb) {
    DtuUtil.toBeImplemented(null, "View");
    return null;
  }
  public JboViewLink invokeViewLinkWizard(JboPackage parent, JboViewLink theObj, boolean bEjb) {
    DtuUtil.toBeImplemented(null, "ViewLink");
    return null;
  }
  public JboAssociation invokeAssociationWizard(JboPackage parent, JboAssociation theObj) {
    DtuUtil.toBeImplemented(null, "Association");
    return null;
  }
  public JboAppModule invokeAppModuleWizard(JboPackage parent, JboAppModule theObj) {
    DtuUtil.toBeImplemented(null, "AppModule");
    return null;
  }
  public void invokeKeyWizard(JboEntity entity, JboKey theObj) {
    DtuUtil.toBeImplemented(null, "Key");
  }
  public void invokeAttributeDialog(JboAttribute theObj) {
    DtuUtil.toBeImplemented(null, "Attribute");
  }
  /**
   * Only view attributes are handled: the owning object is taken as the view and the view overload
   * does the work. Any other sibling returns null.
   */
  public JboAttribute invokeNewAttributeDialog(JboAttribute sibling) {
    if (sibling != null && sibling instanceof JboViewAttr) {
      JboView vo = (JboView)sibling.getOwningObject();
      return invokeNewAttributeDialog((JboBaseObject)vo);
    }
    return null;
  }
  /**
   * For views, a new String attribute with default names is created and shown in a dialog. On
   * apply, the attribute is updated, made unique, appended with its owning usage and the view is
   * saved. Entities work the same way, with the entity's DB object name as the default column.
   * Exceptions are printed but the attribute is still returned; a cancelled dialog returns null.
   */
  public JboAttribute invokeNewAttributeDialog(JboBaseObject obj) {
    if (obj != null) {
      if (obj instanceof JboView) {
        JboView vo = (JboView)obj;

        String defaultAttrName = "ViewAttr";
        String defaultDBAttrName = "VIEW_ATTR";
        String defaultType = "String";
        JboViewAttr qAttr = null;
        ArrayList attrs = vo.getAttributesList();
        qAttr = VOAttributesPanel.createNewAttribute(vo, defaultAttrName, defaultDBAttrName, defaultType, attrs);

        SysIde.getInstance();
        VONewAttributeDialog aDialog = new VONewAttributeDialog(SysIde.getIdeFrame(),
                                                                app,
                                                                qAttr,
                                                                attrs,
                                                                false);
        aDialog.showSubDialog();
        if (aDialog.getApply()) {
          try {
            aDialog.updateAttribute(qAttr);
            // Uniqueness is enforced after the dialog, because the user may have typed a name that
            // already exists.
            JboView.ensureAttributeIsUnique(attrs, qAttr, vo);
            vo.addAttribute(qAttr, -1, qAttr.getOwningUsage(), attrs);
            DtuUtil.saveObject(null, vo, false, false, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
          return qAttr;
        }
        
      } else if (obj instanceof JboEntity) {
        JboEntity eo = (JboEntity)obj;

        String defaultAttrName = "Attr";
        String defaultDBAttrName = eo.getDBObjectName();
        JboEntityAttr attr = null;
        ArrayList attrs = eo.getAttributesList();
        attr = EOAttributesPanel.createNewAttribute(app, eo, defaultDBAttrName, defaultAttrName, attrs);

        SysIde.getInstance();
        EONewAttributeDialog aDialog = new EONewAttributeDialog(SysIde.getIdeFrame(),
                                                                attr, attrs, app,
                                                                false);
        aDialog.showSubDialog();
        if (aDialog.getApply()) {
          try {
            eo.addAttribute(attr);
            DtuUtil.saveObject(null, eo, false, false, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
          return attr;
        }
      }
    }
    return null;
  }

  /**
   * Read-only views return silently. Editing happens on a clone, so cancelling leaves the real
   * view untouched. On OK, a name change is applied to the original first, then the clone's state
   * is copied back, and the view is saved under the edit-variable command label only if the copy
   * succeeded.
   */
  public void invokeBindVariableDialog(JboVariableHelper theObj) {
    JboView vo = (JboView)theObj.getOwningBaseObject();
    if (vo.isReadOnly()) {
      return;
    }
    vo.checkSourceControlCheckOut();
    String oldName = theObj.getName();
    JboView cloneVO = (JboView)DtuUtil.cloneObject(null, vo);
    JboVariableManager varMgr = cloneVO.getVariableManager(true);
    JboVariableHelper cloneVar = varMgr.getJboVariable(oldName, false);
    VOBindVariableTabPanel panel = new VOBindVariableTabPanel(null,null);
    panel.setWizardObject(vo.getApplication(),cloneVO);
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),panel,cloneVar);
    aDlg.doNotSaveObject();
    boolean ret = aDlg.showDialog();
    if (ret) {
      String newName = cloneVar.getName();
      if (!newName.equals(oldName)) {
        vo.renameBindVariable(oldName, newName);
      }
      if (DtuUtil.copyObject(null, cloneVO, vo)) {
        DtuUtil.saveObject(null, vo, false, false, false, false, Res.getString(Res.EDIT_VARIABLE_COMMAND));
      }
    }
  }

  /**
   * Only entity usages are handled, by handing their owning view to the view overload; other
   * objects return false.
   */
  public boolean invokeNewEntityUsageDialog(JboNamedObject invokeObj) {
    if (invokeObj != null && invokeObj instanceof JboEntityUsage) {
      JboView vo = ((JboEntityUsage)invokeObj).getOwningView();
      return invokeNewEntityUsageDialog(vo);
    }
    return false;
  }
  public boolean invokeNewEntityUsageDialog(JboView vo) {
    DtuUtil.toBeImplemented(null, "EntityUsage");
    return false;
  }
  public void invokeViewCriteriaDialog(JboViewCriteria theObj) {
    DtuUtil.toBeImplemented(null, "ViewCriteria");
  }
  public JboPackage invokePackageWizard(JboPackage parent, JboPackage theObj) {
    DtuUtil.toBeImplemented(null, "Package");
    return null;
  }
  public void invokeViewAccessorDialog(JboViewAccessor theObj) {
    DtuUtil.toBeImplemented(null, "ViewAccessor");
  }
  public void invokeAltKeyDialog(JboKey theObj) {
    DtuUtil.toBeImplemented(null, "AltKey");
  }
  public void invokeViewKeyDialog(JboViewKey theObj) {
    DtuUtil.toBeImplemented(null, "ViewKey");
  }
  public JboPackage invokeBeansPackageWizard(JboPackage parent, JboPackage theObj) {
    DtuUtil.toBeImplemented(null, "Beans Package");
    return null;
  }
  public JboValidatorType invokeNewRuleClassDialog(JboApplication app, HashMap hRules) {
    DtuUtil.toBeImplemented(null, "Rule");
    return null;
  }
  public JboValidatorType invokeNewRuleClassDialog(RulesSettings settings, HashMap hRules) {
    DtuUtil.toBeImplemented(null, "Rule");
    return null;
  }
  public String invokeNewMessageBundleClassDialog(JboApplication app) {
    DtuUtil.toBeImplemented(null, "MessageBundle");
    return null;
  }
  /**
   * Opens the data-model editor of the reference's application module focused on that reference.
   */
  public void invokeViewRefWizard(JboViewReference object) {
    AMDataModelPanel.editViewReference(object.getAppModule(), object);
  }

  /**
   * Default reports "to be implemented" and still returns true.
   */
  public boolean invokeQueryBuilder(JboApplication app, JboView vo, String sqlText) {
    DtuUtil.toBeImplemented(null, "QueryBuilder");
    return true;
  }
  public void invokeExplainPlanDialog(DtuWizardPanel sqlPanel, JboApplication app, String sqlText) {
    DtuUtil.toBeImplemented(null, "ExplainPlanDialog");
  }

  /**
   * The view variant does nothing and returns false.
   */
  public boolean invokeOrderClauseEdit(VOClausePanel panel, JboView vo) {
    return false;
  }
  /**
   * The accessor variant delegates to the panel's own order-clause editor.
   */
  public boolean invokeOrderClauseEdit(ViewAccessorEditPanel panel, JboViewAccessor va) {
    return panel.invokeOrderClauseEdit();
  }

  public boolean invokeWhereClauseEdit(VOClausePanel panel, JboView vo) {
    DtuUtil.toBeImplemented(null, "WhereClauseDialog");
    return false;
  }
  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel panel, JboViewLink vl) {
    DtuUtil.toBeImplemented(null, "ViewLinkWhereClauseDialog");
    return false;
  }
  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel panel, JboViewLink vl, boolean bReverseEnd) {
    DtuUtil.toBeImplemented(null, "ViewLinkWhereClauseDialog");
    return false;
  }
  /**
   * No package browser is provided by default.
   */
  public boolean hasPackageBrowser() {
    return false;
  }
  public String invokePackageBrowser(java.awt.Component comp,
                                     JboApplication app, String initPkg) {
    DtuUtil.toBeImplemented(null, "InvokePackageBrowser");
    return null;
  }

  /**
   * A name panel starts in the entity's package with the default view name from PKEntitySelection.
   * On OK, the chosen package is resolved, and nothing happens if it cannot be found.
   * DtuDefaultViewThread then builds the view under a wait dialog, and the editor opens on the
   * view the thread returns.
   */
  public void invokeDefaultViewCreate(JboEntity invokeObject) {
    JboPackage pkg = invokeObject.getPackage();
    DtuNamePanel panel = new DtuNamePanel(null, pkg); // pkg is initial pkg, not parent container
    panel.getPackagePanel().getPackageEdit().setApplication(panel.getPackagePanel().getPackageEdit().getApplication(), "oracle.jbo.VOPackage");
    String voName = PKEntitySelection.getDefaultViewName(invokeObject.getApplication(),
                                                         pkg,
                                                         invokeObject.getName(), 
                                                         null);
    panel.setName(voName);
    panel.setEditable(true);
    panel.setHelpUrl(DtuDialog.getClassHelpUrl("DefaultView"));
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, panel, null, true, false);
    aDlg.setAutoSize(true);
    aDlg.setTitle(Res.getString(Res.NEWDEFAULTVIEW_DIALOG));
    if (aDlg.showDialog()) {
      voName = panel.getName();
      String pkName = panel.getPackageName();
      JboPackage selPkg = DtuNamePanel.getPackageObject(pkg.getApplication(),
                                                           pkName,
                                                           false,
                                                           false);
      if (selPkg != null) {
        DtuDefaultViewThread thread = new DtuDefaultViewThread(frame, selPkg, invokeObject, voName);
        Object args[] = new Object[1];
        args[0] = invokeObject.getName();
        thread.runWithWaitDialog(frame,
                                  Res.getString(Res.JAVAGENERATIONWAIT),
                                  Res.format(Res.DEFAULTVIEWWAIT, args), true, false);
        SysIde.getInstance().openEditor(thread.getView());
      } // if
    } // if
  }
  /**
   * The proposed name is the object's name plus "Ex", made unique in its package; "Dept" becomes
   * "DeptEx" unless that name is taken. The new object is created from the same runtime class
   * through its no-argument constructor; if that fails, the error is printed and nothing is
   * created. Otherwise the name is made unique again in the chosen package, the object is added
   * with the source as its super object, copied, saved and opened.
   */
  public void invokeExtendedObjectCreate(JboBaseObject invokeObject) {
    JboPackage pkg = invokeObject.getPackage();
    DtuNamePanel panel = new DtuNamePanel(null, pkg); // pkg is initial pkg, not parent container
    panel.getPackagePanel().getPackageEdit().setApplication(panel.getPackagePanel().getPackageEdit().getApplication(), "oracle.jbo.VOPackage");
    String exName = pkg.getUniqueChildName(invokeObject.getName()+"Ex");
    panel.setName(exName);
    panel.setEditable(true);
    panel.setHelpUrl(DtuDialog.getClassHelpUrl("ExtendedObject"));
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, panel, null, true, false);
    aDlg.setAutoSize(true);
    aDlg.setTitle(Res.getString(Res.NEWEXTENDEDOBJECT_DIALOG));
    if (aDlg.showDialog()) {
      exName = panel.getName();
      String pkName = panel.getPackageName();
      JboPackage selPkg = DtuNamePanel.getPackageObject(pkg.getApplication(),
                                                           pkName,
                                                           false,
                                                           false);
      if (selPkg != null) {
        JboBaseObject obj = null;
        try {
          Class myClass = invokeObject.getClass();
          if (myClass != null) {
            obj = (JboBaseObject)myClass.newInstance();
          }
        } catch (Throwable t) {
          t.printStackTrace();
        }
        
        if (obj != null) {
          obj.setName(selPkg.getUniqueChildName(exName));
          selPkg.addChild(obj);
          obj.setSuperObject(invokeObject);
          obj.copyFromSuperObject(invokeObject);
          
          DtuUtil.saveObject(null, obj, false, false, false);
          SysIde.getInstance().openEditor(obj);
        }
      } // if
    } // if
  } // invokeExtendedObjectCreate

  /**
   * Only views get a PDef. It is named with the "PDef" suffix and added to the source's package
   * with no uniqueness check, then saved.
   */
  public void invokePDefObjectCreate(JboBaseObject invokeObject) {
    JboPackage pkg = invokeObject.getPackage();
        JboBaseObject obj = null;
        if (invokeObject instanceof JboView) {
          obj = new JboViewPDef();
          ((JboViewPDef)obj).setDefObject(invokeObject);
        }

        if (obj != null) {
          obj.setName(invokeObject.getName()+"PDef");
          invokeObject.getPackage().addChild(obj);
          DtuUtil.saveObject(null, obj, false, false, false);
        }
  }
  /**
   * Looks the PDef up by its full name, "package.NamePDef", creates it if absent and repeats the
   * lookup, then opens the editor. Non-view objects are ignored.
   */
  public void invokePDefObjectEdit(JboBaseObject invokeObject) {
    JboPackage pkg = invokeObject.getPackage();
    if (invokeObject instanceof JboView) {
      String pdefName = invokeObject.getName()+"PDef";
      String pdefFullName = invokeObject.getPackageName()+'.'+pdefName;
      JboViewPDef obj = (JboViewPDef)pkg.findObjectByName(pdefFullName);
      if (obj == null) {
        invokePDefObjectCreate(invokeObject);
        obj = (JboViewPDef)pkg.findObjectByName(pdefFullName);
      }
      SysIde.getInstance().openEditor(obj);
    }
  }

  public Connection testConnection(JboApplication app, String connectName) {
    return null;
  }

  /**
   * This overload and the array overload below pass a null project to their full forms, which
   * return null in this class.
   */
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, String name, String helpName, boolean bInterface) {
    return createSubClassesPanel(app, null, name, helpName, bInterface);
  }
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object ideProject, String name, String helpName, boolean bInterface) {
    return null;
  }
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, String []names, String helpName, boolean bInterface) {
    return createSubClassesPanel(app, null, names, helpName, bInterface);
  }
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object ideProject, String []names, String helpName, boolean bInterface) {
    return null;
  }


  /**
   * Only entity usages have a definition: the entity resolved by VOEntityPanel has its XML file
   * opened, and nothing happens otherwise.
   */
  public void goToDefinition(JboNamedObject invokeObject) {
    JboBaseObject object = null;
    if (invokeObject instanceof JboEntityUsage) {
      object = VOEntityPanel.getUsageEntity((JboEntityUsage)invokeObject);
    }
    if (object != null) {
      SysIde.getInstance().editSourceFile(object.getXMLFileURL());
    }
  }

  /**
   * -1 means no command id, so the refactoring check in the main overload never claims the delete.
   */
  public void deleteObject(JboNamedObject theObj, boolean bFromDisk) {
    deleteObject(theObj, bFromDisk, -1);
  }

  /**
   * refactoringHandlesDelete is false in this class, so the first four branches decide by type.
   * Entity usages are always deleted here whatever the command id. Keys are confirmed, their
   * invalid associations are removed before the key itself, and the entity is marked dirty, saved
   * and re-expanded. View and entity attributes can be vetoed by their panel's abort check before
   * deletion and a save.
   */
  public void deleteObject(JboNamedObject theObj, boolean bFromDisk, int cmdId) {
    if (!refactoringHandlesDelete(cmdId) && theObj instanceof JboBaseObject) {
      deleteObject(frame, (JboBaseObject)theObj, bFromDisk);
    } else if (!refactoringHandlesDelete(cmdId) && theObj instanceof JboKey) {
      JboKey key = (JboKey)theObj;
      JboEntity en = key.getOwningEntity();
      if (en != null) {
        Object args[] = new Object[1];
        args[0] = key.getFullName();
        if (DtuUtil.messageBox(frame,
                               Res.format(Res.DELETEKEYMESSAGE, args),
                               SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes) {
          en.removeInvalidAssociations(key);
          en.removeKey(key);
          en.setDirty(true);
          try {
            en.saveObject(false, true);
            en.expandJboNode();
          } catch (Exception ex) {
            DtuUtil.errorMessageDialog(frame, Res.getString(Res.DELETEERROR)+theObj.getName(), ex);
          }
        }
      }
    } else if (!refactoringHandlesDelete(cmdId) && theObj instanceof JboViewAttr) {
      JboAttribute attr = (JboAttribute)theObj;
      JboObject obj = attr.getOwningObject();
      if (obj != null) {
        JboView view = (JboView)obj;
        ArrayList attrs = new ArrayList();
        attrs.add(attr);
        if (!VOAttributesPanel.abortDeleteAttributes(view, view, attrs)) {
          boolean bExpertMode = view.isExpertMode();
          for (int i = 0; i < attrs.size(); i++) {
            JboViewAttr voAttr = ((JboViewAttr)attrs.get(i));
            VOAttributesPanel.deleteViewAttribute(view , voAttr, bExpertMode);
          }
          DtuUtil.saveObject(null, view, false, false, false);
        }
      }
    } else if (!refactoringHandlesDelete(cmdId) && theObj instanceof JboEntityAttr) {
      JboAttribute attr = (JboAttribute)theObj;
      JboObject obj = attr.getOwningObject();
      if (obj != null) {
        JboEntity eo = (JboEntity)obj;
        ArrayList attrs = new ArrayList();
        attrs.add(attr);
        if (!EOAttributesPanel.abortDeleteAttributes(eo, eo, attrs)) {
          EOAttributesPanel.doDeletedButtonAction(eo, attrs);
          DtuUtil.saveObject(null, eo, false, false, false);
        }
      }
    } else if (theObj instanceof JboEntityUsage) {
      JboView vo = ((JboEntityUsage)theObj).getOwningView();
      JboApplication app = vo.getApplication();
      ArrayList usages = vo.getExtendedUsagesList();
      VOEntityPanel.deleteAction(app, vo, (JboEntityUsage)theObj, usages, vo, -1, null);
      DtuUtil.saveObject(null, vo, false, false, false);
    }
  }

  /**
   * Hook for subclasses to claim a delete command; the base class claims none.
   */
  protected boolean refactoringHandlesDelete(int cmdId) {
    return false;
  }

  /**
   * Skips null objects and objects already being deleted, and refuses in customization mode. A
   * veto from removeObjectQuery is reported against the vetoing object when the event carries a
   * base object. The confirmation text depends on bFromDisk, and only a Yes answer calls
   * doDeleteObject.
   */
  public static boolean deleteObject(Component frame, JboBaseObject theObj, boolean bFromDisk) {
    if (theObj != null && !theObj.isDeleting()) {
      if (SysIde.getInstance().isMDSCustomizationMode()) {
        DtuUtil.errorMessageDialog(frame, Res.getString(Res.DELETE_CUSTOMIZATION_MODE), null);
        return false;
      }
      try {
        theObj.removeObjectQuery();
      } catch (VetoException ex) {
        if (ex.getEventObject() != null && ex.getEventObject() instanceof JboBaseObject) {
          theObj = (JboBaseObject)ex.getEventObject();
        }
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), theObj, null);
        return false;
      }
      if (DtuUtil.messageBox(frame,
                             !bFromDisk ?
                                JboUtil.getDeleteObjectMessage(theObj) :
                                JboUtil.getDeleteObjectFromDiskMessage(theObj),
                             SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes){
        doDeleteObject(frame, theObj, bFromDisk);
      }
    }
    return false;
  }
  /**
   * Shows the wait cursor on the given frame or the IDE frame and restores it in finally even if
   * removal fails. Returns true only when removeObject completes without throwing.
   */
  protected static boolean doDeleteObject(Component frame, JboBaseObject theObj, boolean bFromDisk) {
    Object cursor = null;
    try {
      cursor = SysIde.getInstance().enableWaitCursor(frame != null ? frame : SysIde.getInstance().getFrame(), true, null);
      theObj.removeObject(bFromDisk);
    } catch (Exception ex) {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.DELETEERROR)+theObj.getName(), ex);
      return false;
    } finally {
      SysIde.getInstance().enableWaitCursor(frame != null ? frame : SysIde.getInstance().getFrame(), false, cursor);
    }
    return true;
  }

  /**
  * This method deletes multiple objects, grouped by object type.  Objects
  * that are deleted are removed from the ArrayList passed in.
  */
  public static boolean deleteObjects(ArrayList theObjs) {
    return deleteObjects(theObjs, true);
  }
  /**
   * Runs the veto pass over the whole list before any deletion, then optionally confirms with
   * every full name listed one per line. Deletion runs in a fixed type order: application modules,
   * view links, views, associations, entities, then whatever is left. Deleted entries leave the
   * list, so the final null pass only sees the rest.
   */
  public static boolean deleteObjects(ArrayList theObjs, boolean confirm) {
    if (SysIde.getInstance().isMDSCustomizationMode()) {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.DELETE_CUSTOMIZATION_MODE), null);
      return false;
    }
    if (deleteObjectsQuery(theObjs) == false) {
      return false;
    }
    if (confirm) {
      String objMsg = "";
      for (int i = 0; i < theObjs.size(); i++) {
        JboBaseObject theObj = (JboBaseObject)theObjs.get(i);
        objMsg += theObj.getFullName() + '\n';
      }
      if (DtuUtil.messageBox(SysIde.getIdeFrame(),
                Res.getString(Res.DELETE_OBJECTS)+objMsg,
                12, 3) != 4){
        return false;
      } 
    }
    doDeleteObjects(theObjs, JboAppModule.getTypeName());
    doDeleteObjects(theObjs, JboViewLink.getTypeName());
    doDeleteObjects(theObjs, JboView.getTypeName());
    doDeleteObjects(theObjs, JboAssociation.getTypeName());
    doDeleteObjects(theObjs, JboEntity.getTypeName());
    doDeleteObjects(theObjs, null);  // delete any remaining objects
    return true;
  }
  /**
   * Any veto that cannot be excused stops the whole batch with a message. While walking the
   * dependents, checkObj stays non-null at the first one missing from the list. Example: if A
   * vetoes and its dependents are [B], and B is in the list, checkObj ends null and A passes. An
   * empty dependents list also passes.
   */
  public static boolean deleteObjectsQuery(ArrayList theObjs) {
    for (int i = 0; i < theObjs.size(); i++) {
      JboBaseObject theObj = (JboBaseObject)theObjs.get(i);
      if (theObj != null && !theObj.isDeleting()) {
        try {
          theObj.removeObjectQuery();
        } catch (VetoException ex) {
          boolean bDeleteOK = false;
          // The veto is ignored when all dependent objects are in the delete list too
          if (ex.getEventObject() != null && ex.getEventObject() instanceof JboBaseObject) {
            JboBaseObject checkObj = null;
            ArrayList deps = theObj.getDependentObjects();
            for (int j = 0; j < deps.size(); j++) {
              checkObj = (JboBaseObject)deps.get(j);
              if (!isTestObjectInDeleteList(checkObj, theObjs)) {
                break;
              }
              checkObj = null;
            }
            if (checkObj == null) {
              bDeleteOK = true;
            }
          }
          if (bDeleteOK == false) {
            if (ex.getEventObject() != null && ex.getEventObject() instanceof JboBaseObject) {
              theObj = (JboBaseObject)ex.getEventObject();
            }
            DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), theObj, null);
            return false;
          }
        }
      }
    }
    return true;
  }
  /**
   * Walks backwards so remove(i) never shifts entries that have not been visited yet; failed
   * deletions stay in the list for the caller.
   */
  protected static void doDeleteObjects(ArrayList objects, String typeName) {
    for (int i = objects.size()-1; i >= 0; i--) {
      JboBaseObject theObj = (JboBaseObject)objects.get(i);
      if (typeName == null || typeName.equals(theObj.getObjectTypeName())) {
        if (doDeleteObject(SysIde.getIdeFrame(), theObj, true)) {
          objects.remove(i);
        }
      }
    }
  }
  /**
   * Membership is decided by equal full names, not by object identity.
   */
  protected static boolean isTestObjectInDeleteList(JboBaseObject checkObj, ArrayList theObjs) {
    for (int j = 0; j < theObjs.size(); j++) {
      if (checkObj.getFullName().equals(((JboBaseObject)theObjs.get(j)).getFullName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Base objects and attributes each use their own dependents dialog; an entity usage is shown in
   * the context of its owning view.
   */
  public void invokeDependents(JboNamedObject invokeObject) {
    if (invokeObject instanceof JboBaseObject) {
      DtuUtil.dependentObjectsDialog((JboBaseObject)invokeObject);
    } else if (invokeObject instanceof JboAttribute) {
      DtuUtil.dependentObjectsDialog((JboAttribute)invokeObject);
    } else if (invokeObject instanceof JboEntityUsage) {
      DtuUtil.doDependentObjectsDialog(((JboEntityUsage)invokeObject).getOwningView(), invokeObject);
    }
  }

  /**
   * Lets a registered manager handle the rename, without catching its exceptions; otherwise uses
   * the built-in dialog.
   */
  public Boolean handleRename(JboBaseObject object) {
    if (refactoringMenuManager != null) {
      return refactoringMenuManager.handleRename(object);
    }
    return invokeRename(object);
  }

  /**
   * A registered manager takes over, and any Throwable it raises counts as a failed rename.
   * Without one, domains are refused and the other objects get a name dialog.
   */
  public Boolean invokeRename(JboBaseObject object) {
    if (refactoringMenuManager != null) {
      try {
        return refactoringMenuManager.invokeRename(object);
      } catch (Throwable t) {
        return false;
      }
    }

    if (object instanceof JboDomain) {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.RENAME_DOMAIN_ERROR), null);
      return false;
    }
    // The dialog does not save; after OK, renameObject sets the new name on the object.
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, null, app, true, false);
    DtuBaseNamePanel panel = new DtuBaseNamePanel(null, object.getContainer());
    String oldName = object.getName();
    panel.setObject(object);
    panel.setName(oldName);
    panel.setRename(true);
    panel.setEditable(true);
    panel.setContainerVisible(false);
    aDlg.setWizardPanel(panel);
    aDlg.doNotSaveObject();
    aDlg.setAutoSize(true);
    Object args[] = new Object[1];
    args[0] = object.getObjectTypeName();
    aDlg.getDialog().setTitle(Res.format(Res.RENAME_DLG_TITLE, args));
    if (aDlg.showDialog()) {
      DtuBaseNamePanel.renameObject(null, object, panel.getName()); // Set object name and fixup its dependencies
      return true;
    }
    return false;
  }

  /**
   * Domains are refused only when no refactoring manager is registered. The move panel works on
   * the object's own application, and the dialog's result is returned.
   */
  public boolean invokeMovePackage(JboBaseObject object) {
    if (refactoringMenuManager == null && object instanceof JboDomain) {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.RENAME_DOMAIN_ERROR), null);
      return false;
    }
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame,null, app, true,false);
    DtmMovePackagePanel panel = new DtmMovePackagePanel(aDlg, object.getApplication(), object);
    aDlg.doNotSaveObject();
    aDlg.setWizardPanel(panel);
    if (aDlg.showDialog()) {
      return true;
    }
    return false;
  }

  /**
   * Only entities and packages can be synchronized. The app's connection is opened, printing any
   * failure, and the dialog needs a live JDBC connection. Only entities are saved afterwards, and
   * the structure pane is refreshed. Returns true only when the panel reports changes.
   */
  public boolean invokeSynchronize(JboBaseObject obj) {
    if (obj instanceof JboEntity || obj instanceof JboPackage) {
      JboConnection jboCon = app.getConnection();
      if (jboCon != null) {
        try {
          jboCon.connect();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
      if (jboCon != null && jboCon.getConnection() != null) {
        oracle.jbo.dt.ui.main.SyncPanel panel = oracle.jbo.dt.ui.main.SyncPanel.showDialog(obj, null, frame);
        if (panel != null && panel.isJboObjectDirty()) {
          if (obj instanceof JboEntity) {
            DtuUtil.saveObject(null, obj, false, false, false);
          }
          obj.refreshIdeStructurePane();
          return true;
        }
      }
    }
    return false;
  }
}
