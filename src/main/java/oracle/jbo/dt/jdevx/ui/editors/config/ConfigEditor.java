/*
 * Hosts one ConfigPage as this editor's content and passes each new context on to it. For
 * AppModuleConfig XML elements, it replaces the default context menu with one built from a
 * temporary filter and listener wired to the page's toolbar action listener. The filter and
 * listener exist only while that menu is shown. Any other object gets the base editor's menu.
 */
package oracle.jbo.dt.jdevx.ui.editors.config;

import java.awt.event.MouseEvent;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.config.ConfigListener;
import oracle.jbo.dt.jdevx.ui.config.ConfigMenuFilter;
import oracle.jbo.dt.jdevx.ui.config.ConfigMenuListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ConfigEditor extends JeoBaseEditor {
  private ConfigPage configPage;
  
  public ConfigEditor(View editor) {
    super(editor);
    jbInit();
  }

  private void jbInit() {
    // The page is created once, from the constructor, because setContext and showMenu both use
    // configPage without a null check.
    configPage = new ConfigPage(this);
    add(configPage);
  }

  @Override
  public void setContext(Context context) {
    super.setContext(context);
    // Super runs first because the page reads the editor's context, not just this argument, when
    // it fills the default-configuration combo.
    configPage.setContext(context);
  }
  
  // Programmatically add a filter and listeners to veto the default configuration context menu on
  // configurations and add our own context menu items
  @Override
  protected void showMenu(Object object, MouseEvent e) {
    // Only a right-click on an AppModuleConfig element gets the custom menu; everything else,
    // including null, falls through to the base menu.
    if (isConfig(object)) {
      ContextMenu contextMenu = getEditorView().getContextMenu();
      if (contextMenu != null) {
        Context context = getContext();
        // context is now reused so we need to update this
        context.setProperty("BC4JConfig", JboConfigFile.getConfiguration((Node)object));
        context.setView(getEditorView());
        context.setEvent(e);
        ConfigMenuFilter filter = new ConfigMenuFilter();  
        DtcActionListener aListener = configPage.getActionListener();
        ConfigListener cListener = null;
        JboAppModule am = null;
        // The menu listener shares the page's toolbar action listener, so its items run the same
        // new, copy and delete handling as the toolbar.
        ContextMenuListener menuListener = new ConfigMenuListener(aListener, cListener, context, am);
        // The finally block removes the filter and listener even if show throws, so later menus on
        // other objects are not vetoed.
        try {
          contextMenu.addContextMenuListener(menuListener);
          contextMenu.addMenuFilter(filter);
          contextMenu.show(context);
        } finally {
          contextMenu.removeMenuFilter(filter);
          contextMenu.removeContextMenuListener(menuListener);
        }
      }
    } else {
      super.showMenu(object, e);
    }
  }
  
  private boolean isConfig(Object object) {
    if (object instanceof XMLElement) {
      return ((XMLElement) object).getNodeName().equals("AppModuleConfig");
    } else {
      return false;
    }
  }
}
