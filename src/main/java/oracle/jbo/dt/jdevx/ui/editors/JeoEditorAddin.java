/*
 * Registers the business components overview editor with the IDE and keeps one shared addin
 * instance plus its listener multicaster. initialize() registers the addin as the editor for
 * JdvXmlNode documents and installs an XmlContext setup hook. For each JDevXmlContext whose
 * document class is exactly JdvXmlNode or JdxAppNode, the hook installs a GUI factory that builds
 * the GUI for each XmlUsage. Editor listeners are added to and removed from the multicaster
 * through synchronized methods, and getEventMulticaster hands that multicaster to callers that
 * fire events.
 */
package oracle.jbo.dt.jdevx.ui.editors;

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
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorMulticaster;

public class JeoEditorAddin extends EditorAddin
{  
  /**
   * Set by every constructor call, so it holds the most recently constructed addin rather than the
   * first one.
   */
  protected static JeoEditorAddin instance = null;
  protected JeoEditorMulticaster  editorActionAdapter = new JeoEditorMulticaster();

  public JeoEditorAddin()
  {
    // Publishing here lets getInstance return an addin the IDE itself created instead of building
    // a second one.
    instance = this;
  }

  public static JeoEditorAddin getInstance() {
    // Lazy fallback: the new object stores itself in instance through the constructor, so the
    // result is not assigned here.
    if (instance == null)
      new JeoEditorAddin();

    return instance;
  }

  public Class getEditorClass() 
  {
    return JeoEditor.class;
  }

  public void initialize() 
  {
     // Only nodes of exactly this class are bound to the editor here; JdxAppNode documents are
     // covered only by the setup hook below.
     EditorManager.getEditorManager().register(this, new Class[] { JdvXmlNode.class });

     // Register a setup hook that installs our GUI factory for our XML files
     XmlContext.registerSetupHook(new XefSetupHook());
  }

  /**
   * Menu specification for this editor, owned by the addin.
   */
  public MenuSpec getMenuSpecification()
  {
    return new MenuSpec(Res.getString(Res.UI_MODEL), null, 
                        Res.getInstance(), 0);
  }
  
  /**
   * This editor is the default editor for the registered node types.
   */
  public boolean isDefault()
  {
    return true;
  }

  /**
   * Synchronized together with removeEditorListener so that concurrent add and remove calls do not
   * interleave on the shared multicaster.
   */
  public synchronized void addEditorListener(JeoEditorListener newListener) 
  {
    //Don't allow registration of the addin itself as a listener
    if ( newListener != this )
      editorActionAdapter.add(newListener);
  }

  public synchronized void removeEditorListener(JeoEditorListener listener) 
  {
    editorActionAdapter.remove(listener);
  }

  public JeoEditorMulticaster getEventMulticaster()
  {
    return editorActionAdapter;
  }

  class XefSetupHook implements XmlContextSetupHook 
  {
    public XefSetupHook()
    {
    }

    /**
     * Runs for every XmlContext being set up and leaves any context that is not a JDevXmlContext
     * untouched.
     */
    public void setup(XmlContext context) 
    {
      if ( context instanceof JDevXmlContext )
      {
        JDevXmlContext jc = (JDevXmlContext)context;
        // getClass() is compared with != rather than instanceof, so subclasses of either node type
        // are skipped as well.
        if (jc.getIdeDocument().getClass() != JdvXmlNode.class && 
            jc.getIdeDocument().getClass() != JdxAppNode.class)
        {
          return;
        }
                  
        // A new anonymous factory is registered for each matching context; it answers only the two
        // usages below.
        jc.registerGuiFactory(new XmlGuiFactory() {
          public XmlGui createGui(XmlView view, XmlUsage usage) 
          {
            // LAYOUT_EDITOR gets a plain code editor GUI, JeoEditor.USAGE gets JeoEditorGui, and
            // any other usage yields null.
            if (usage == XmlUsage.LAYOUT_EDITOR) 
              return new JDevXmlCodeEditorGui(view);
            else if (usage == JeoEditor.USAGE) 
              return new JeoEditorGui(view);
            else
              return null;
          }
        });
      }
    }

  }

}
