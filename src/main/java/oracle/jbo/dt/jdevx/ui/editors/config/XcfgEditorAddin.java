package oracle.jbo.dt.jdevx.ui.editors.config;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.MenuSpec;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.editors.Res;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorMulticaster;

/**
 * This class represents the EditorAddin for XCFG files
 *
 */
public class XcfgEditorAddin extends EditorAddin {

  /**
   * The singleton is whichever instance was constructed last, because the constructor overwrites
   * it.
   */
  protected static XcfgEditorAddin instance = null;
  protected JeoEditorMulticaster editorActionAdapter = new JeoEditorMulticaster();

  /**
   * Creates a default XcfgEditorAddin
   */
  public XcfgEditorAddin() {
    super();
    XcfgEditorAddin.instance = this;
  }

  /**
   * Retrieved the singleton instance of this class
   */
  public static XcfgEditorAddin getInstance() {
    if (instance == null) {
      // The constructor stores itself in instance, so the new object need not be assigned here.
      new XcfgEditorAddin();
    }
    return instance;
  }

  /**
   * @return Class of the EditorType that this Addin is associated with.
   */
  @Override
  public Class getEditorClass() {
    return XcfgEditor.class;
  }

  /**
   * We need to register this class with the editor manager
   */
  public void initialize() {
    // Registers this addin for JdxXcfgNode and installs the hook that supplies the XCFG GUIs.
    EditorManager em = EditorManager.getEditorManager();
    // Register the JdxXcfgNode
    em.register(this, new Class[] {JdxXcfgNode.class});

    // install our XML context setup hook
    XmlContext.registerSetupHook(new XefSetupHook());
  }

  /**
   * @return MenuSpec that will define the menu for this editor
   */
  public MenuSpec getMenuSpecification() {
    return new MenuSpec(Res.getString(Res.UI_MODEL), null, Res.getInstance(),
                        0);
  }

  /**
   * @return true, this is the default editor
   */
  public boolean isDefault() {
    // Returning true makes this the default editor for the registered node class.
    return true;
  }

  /**
   * Adds a specific listener for editor notification
   * @param newListener the listener for editor events
   */
  public synchronized void addEditorListener(JeoEditorListener newListener) {
    // The addin itself is never added to its own multicaster.
    if (newListener != this) { // never register ourselves
      editorActionAdapter.add(newListener);
    }
  }

  /**
   * Removes a specific listener for editor notification
   * @param listener the listener for editor events
   */
  public synchronized void removeEditorListener(JeoEditorListener listener) {
    editorActionAdapter.remove(listener);
  }

  /**
   * @return the editor event multicaster list
   */
  public JeoEditorMulticaster getEventMulticaster() {
    return editorActionAdapter;
  }

  /*
    * This inner class registers a GUI factory for JdxXcfgNode documents
    * that supplies our custom XmlGui class - XcfgEditorGui
    */
  class XefSetupHook implements XmlContextSetupHook {
    public XefSetupHook() {
      super();
    }
    public void setup(XmlContext context) {
      // You should check if the XmlContext has a JDeveloper document
      // and if this document is of the proper type
      if (context instanceof JDevXmlContext) { 
        JDevXmlContext jc = (JDevXmlContext)context;

        // An exact class comparison is used, so subclasses of JdxXcfgNode get no factory from this
        // hook.
        if (jc.getIdeDocument().getClass() == JdxXcfgNode.class) {
          jc.registerGuiFactory(new XmlGuiFactory() {
          public XmlGui createGui(XmlView view, XmlUsage usage) {
            // The layout editor usage gets the plain code editor and XcfgEditor.USAGE gets
            // XcfgEditorGui; any other usage gets null from this factory.
            if (usage == XmlUsage.LAYOUT_EDITOR) {
              return new JDevXmlCodeEditorGui(view);
            }
            if (usage == XcfgEditor.USAGE) {
              return new XcfgEditorGui(view);
            }
            return null;
          }
        });
        }
      }
    }
  }
}
