package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.MenuFilter;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.config.ConfigListener;
import oracle.jbo.dt.jdevx.ui.config.ConfigMenuFilter;
import oracle.jbo.dt.jdevx.ui.config.ConfigMenuListener;
import oracle.jbo.dt.jdevx.ui.config.ConfigUtil;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;

/**
 * Application module editor class.  This is the main editor class for an
 * application module.  It contains all pages that will edit information
 * useful for an application module.
 *
 */
public class AmeEditor
extends JeoPagedEditor
{
  protected AmeJavaPage         mJavaPage;
  protected AmeDataModelPage    mModelPage;
  protected AmeRemotePage       mRemotePage;
  protected AmeSdoServicePage      mSdoServicePage;
  protected AmeConfigPage        mConfigPage;


  /**
   * Constructor.  All pages used by this editor are created during the
   * GUI initialization.
   *
   * @param editor view frame window
   */
  public AmeEditor(View editor)
  {
    super(editor);

    // A failure is only printed; the editor is still built, and pages not yet created stay null.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Perform GUI initialization.  All pages are added in here.
   */
  protected void jbInit()
    throws Exception
  {
    // Pages are added in this order, data model first and configurations last.
    mModelPage = new AmeDataModelPage(this);
    addPage(mModelPage);

    mJavaPage = new AmeJavaPage(this);
    addPage(mJavaPage);

    mRemotePage = new AmeRemotePage(this);
    addPage(mRemotePage);
    
    mSdoServicePage = new AmeSdoServicePage(this);
    addPage(mSdoServicePage);
    
    mConfigPage = new AmeConfigPage(this);
    addPage(mConfigPage);     
  }

  /**
   * Create the name page to be used for this editor.
   */
  protected JepNamePage createNamePage()
  {
    return new AmeNamePage(this);
  }

  /**
   * Selects the given view reference, application module reference or
   * view link usage on the data model page.
   */
  public void selectObject(JboNamedObject object)
  {
    // Other object types are ignored and the current page stays selected.
    if ((object instanceof JboViewReference) ||
        (object instanceof JboAppModuleReference) ||
        (object instanceof JboViewLinkUsage))
    {
      selectPage(mModelPage);
      mModelPage.selectObject(object);
    }
  }

  /**
   * Pops up a menu for a selected configuration in the config table.
   *
   * @param object a selected entity
   */
  protected void showMenu(Object object,
                          MouseEvent e)
  {
    // Hashtable rows come from the configuration table; any other object uses the inherited menu.
    if (object instanceof Hashtable)
    {
      Context context = ConfigUtil.newContext((Hashtable)object);
      context.setEvent(e);

      // mark the selected node in tree
      URL url = JboConfigFile.getConfigFileURL(mObject);
      Node node = NodeFactory.find(url);

      // The tree selection is marked only for a JdxXcfgNode; the node found is set on the context
      // even if it is not one.
      if (node instanceof JdxXcfgNode)
      {
        String amName = mObject.getFullName();
        String configName = (String)((Hashtable)object).get("name");

        ((JdxXcfgNode)node).selectConfig(amName, configName);
      }

      context.setNode(node);
      context.setView(mEditor);

      // get the menu and the menu filter
      ContextMenu contextMenu = mEditor.getContextMenu();
      MenuFilter menuFilter = new ConfigMenuFilter();

      DtcActionListener aListener = mConfigPage.getActionListener();
      ConfigListener cListener = (ConfigListener)mConfigPage;
      JboAppModule am = (JboAppModule)mObject;

      ContextMenuListener menuListener =
          new ConfigMenuListener(aListener, cListener, context, am);

      // The listener and filter are added for this menu only and removed in finally, so they do
      // not pile up on the shared menu even if showing it throws.
      try
      {
        // add the menus according to what is available and what is selected
        contextMenu.addContextMenuListener(menuListener);
        contextMenu.addMenuFilter(menuFilter);
        contextMenu.show(context);
      }
      finally
      {
        // make sure that the listeners are removed
        contextMenu.removeMenuFilter(menuFilter);
        contextMenu.removeContextMenuListener(menuListener);
      }
    }
    else
      super.showMenu(object, e);
  }
}
