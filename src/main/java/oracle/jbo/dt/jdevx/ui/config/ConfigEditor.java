package oracle.jbo.dt.jdevx.ui.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.model.Node;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.ui.main.tree.DtuTreeNode;

/**
 * Config Editor.
 * 
 */
public class ConfigEditor extends JeoBaseEditor {
  private JboConfig selectedConfig;

  private JboAppModule appModule;
  /**
   * Returns the app module for a config XML node that is open outside an editor. It returns null
   * when the context is null, when the node is not a JdvXmlNode wrapping a JdxXcfgNode, or when
   * the view is an Editor.
   */
  public static JboAppModule getAppModuleFromContext(Context ctx) {
    JboAppModule am = null;
    if (ctx != null) {
      Node node = ctx.getNode();
      if (node instanceof JdvXmlNode) {
        JdvXmlNode cfgNode = (JdvXmlNode) node;
        if (cfgNode.getData() instanceof JdxXcfgNode) {
          View view = ctx.getView();
          if (!(view instanceof Editor)) {
            //Get the node data here to create the AM
            JdxXcfgNode configNode = (JdxXcfgNode) cfgNode.getData();
            URL configFileName = configNode.getURL();
            // Prefer the AM at the root of the explorer tree; fall back to the config file's AM
            try {
              // Any cast or null failure in this chain lands in the catch below. That includes a
              // view that is not an ExplorerWindow and a tree root that is not a DtuTreeNode.
              JdxExplorer e = (JdxExplorer)((ExplorerWindow)ctx.getView()).getExplorer();
              JTree tree = e.getJTree();
              Object root = tree.getModel().getRoot();
              Object userObject = ((DtuTreeNode)root).getUserObject();
              am = (JboAppModule)userObject;
            } catch (Exception ex) {
              am = configNode.getAMForConfigFile(configFileName);
            }
          }
        }
      }
    }

    return am;
  }

  private ConfigMgrPanel configMgrPanel = null;
  private JdxXcfgNode contextNode = null;

  /**
   * Constructor.
   * @param editor The editor.
   */
  public ConfigEditor(Editor editor) {
    super(editor);
  }

  /**
   * Sets the context.
   */
  public void setContext(Context context) {
    super.setContext(context);
    
    if (context.getNode() instanceof JdxXcfgNode){
      contextNode=(JdxXcfgNode)context.getNode();
    }
    
    JboAppModule am = ConfigEditor.getAppModuleFromContext(context);
    // The panel is rebuilt only when a non-null app module differs from the current one. appModule
    // starts as null, so the first module found always builds a panel. The same module keeps the
    // existing panel and its list selection.
    if (am != null && !am.equals(appModule)) {
      appModule = am;
      if (configMgrPanel!=null)
        remove(configMgrPanel);
      // this is the correct place where a AM is available
      // from now on we try to edit its corresponding config file
      URL configFileName = JboConfigFile.getConfigFileURL(appModule);
      configMgrPanel = new ConfigMgrPanel(configFileName, am) {
        public void valueChanged(ListSelectionEvent e) {
          super.valueChanged(e);
          ConfigEditor.this.valueChanged(e, this);
        }

        public void configAdded(EventObject e) {
          super.configAdded(e);
          updateConfigFile();
        }

        public void configRemoved(EventObject e) {
          super.configRemoved(e);
          updateConfigFile();
        }

        public void configModified(EventObject e) {
          super.configModified(e);
          updateConfigFile();
        }

        public void configEdited(EventObject e) {
          super.configEdited(e);
          updateConfigFile();
        }

        private void updateConfigFile() {
          // Each add, remove, modify or edit is written at once through the base editor's
          // onFinish, with no event passed.
          super.onFinish(null);
        }
      };
      add(configMgrPanel);
    }
  }

  public void valueChanged(ListSelectionEvent e,
                           ConfigListener listener) {
    // Events sent while the selection is still adjusting are ignored, so only the final selection
    // builds a JboConfig. An empty selection leaves the previous selectedConfig in place.
    if (e.getValueIsAdjusting() == true) {
      // skip...
    } else {
      JList configList = (JList)e.getSource();
      String selectedConfigName = (String)configList.getSelectedValue();
      if (selectedConfigName != null) {
        selectedConfig =
            new JboConfig(appModule, selectedConfigName, listener);
        mEditor.updateSelection();// Updates the context
      }
    }
  }

  /**
   * Method used by the editor to get the selection of objects
   * from the editor.
   * @return List of selected objects, or null.
   */
  @SuppressWarnings("unchecked")
  public ArrayList getSelectionFromUI() {
    // Returns null, not an empty list, until a config has been selected.
    if (selectedConfig == null)
      return null;
    ArrayList list = new ArrayList();
    list.add(selectedConfig);
    return list;
  }

}
