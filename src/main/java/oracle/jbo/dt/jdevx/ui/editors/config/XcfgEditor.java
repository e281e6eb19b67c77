package oracle.jbo.dt.jdevx.ui.editors.config;

import java.awt.Component;
import java.net.URL;
import java.util.HashMap;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.jdev.AbstractXmlVisualEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.editors.Res;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;

/**
 * This class implements the wrapper for the standard XCFG editor
 *
 */
public class XcfgEditor extends AbstractXmlVisualEditor {

  // Our XML Usage object - all of our XMLViews with this usage will use
  // our code
  static final XmlUsage USAGE = new XmlUsage("XcfgEditor");

  protected JboBaseObject    mObject      = null;
  protected JeoBaseEditor    mPanel;
  protected Context          mContext     = null;
  
  /**
   * HashMap to keep track of our editor instances
   */
  protected static HashMap editorInstances = new HashMap(5);

  /**
   * This method initializes the EditorManager's view
   * for XCFG files.
   */
  public static void initEditorView()
  {
    // Registration only happens when the xcfg.editor system property is set
    if(!Boolean.getBoolean("xcfg.editor")) {
      // Boolean.getBoolean is true only when the xcfg.editor property is set to "true", ignoring
      // case; otherwise nothing is registered.
      return;
    }
    XcfgEditorAddin editorAddin = XcfgEditorAddin.getInstance();
    if (editorAddin != null)
    {
      editorAddin.initialize();
      EditorManager em = EditorManager.getEditorManager();
      if (em != null)
      {
        // Register the XCFG node class
        em.register(editorAddin, new Class[] {JdxXcfgNode.class});
        // Register the layout listener
        JeoLayoutListener layoutList = new JeoLayoutListener();
        // The layout listener is tied to XcfgEditor for JdxXcfgNode, with Res.getString(Res.BC4J_OVERVIEW) as its
        // label.
        em.registerPreferredLayoutListener(JdxXcfgNode.class,
                                                       XcfgEditor.class,
                                                       Res.getString(Res.BC4J_OVERVIEW),
                                                       layoutList);
      }
    }
  }

  protected XcfgEditor(XmlUsage usage) {
    super(usage);
  }

  public XcfgEditor() {
    this(USAGE);
  }

  // ------------------------ Implementation of the Editor interface --------------------- //
  public void open() {
  }

  @Override
  public void close() {
    // close the panels
    if (mPanel != null)
      mPanel.onClose();

    // reset our cached object
    if (mObject != null) {
      // The hard reference is released only while the object still belongs to an application.
      if (mObject.getApplication() != null)
        mObject.setHardRefElement(false);
    }
    // This must run before mObject is cleared, because removeEditorInstance reads the URL from
    // mObject.
    super.close();

    // remove our instance
    removeEditorInstance();
    mObject = null;
    mPanel = null;
  }

  /**
   * Adds the current instance to our cache so we can recycle this editor if the object
   * is reopened.
   */
  protected void addEditorInstance() {
    // The URL comes from the cached object first, then from the context node if it is a
    // JdvXmlNode. With neither, nothing is cached.
    URL xmlURL = null;
    // add ourselves to the instance cache
    if (mObject != null) {
      xmlURL = mObject.getXMLFileURL();
    }
    else if (mContext != null) {
      Node node = mContext.getNode();
      if ((node != null) && (node instanceof JdvXmlNode)) {
        xmlURL = ((JdvXmlNode)node).getURL();
      }
    }

    if (xmlURL != null) {
      if (JeoEditor.findEditorInstance(xmlURL) == null) {
        // The cache is keyed by the URL text. Nothing is added while JeoEditor.findEditorInstance
        // already returns an editor for this URL.
        editorInstances.put(xmlURL.toString(), this);
      }
    }
  }

  /**
   * Finds the given XCFG editor instance.
   * @param xmlURL the URL whose editor we are looking for
   */
  public static XcfgEditor findEditorInstance(URL xmlURL) {
    if (xmlURL != null) {
      // Keys are URL strings, so two URL objects with the same text find the same editor.
      return (XcfgEditor)editorInstances.get(xmlURL.toString());
    }

    return null;
  }

  /**
   * Removes the editor instance from our cache.
   */
  protected void removeEditorInstance() {
    // An instance is removed only when mObject is set, because the key comes from its URL.
    if (mObject != null) {
      URL xmlURL = mObject.getXMLFileURL();
      if (xmlURL != null) {
        if (findEditorInstance(xmlURL) == this) {
          editorInstances.remove(xmlURL.toString());
        }
      }
    }
  }

  /**
   * Opens an editor for the given object
   */
  public static Editor openEditor(JboNamedObject object) {
    // Only JboBaseObject and JboAttribute are handled; any other type, or null, returns null.
    JboBaseObject baseObj = null;
    JboNamedObject namedObj = null;

    // determine the base object we need to open
    if (object instanceof JboBaseObject) {
      baseObj = (JboBaseObject)object;
    }
    else if (object instanceof JboAttribute) {
      // For an attribute, the owning object's file is opened and the attribute is selected in it
      // afterwards.
      baseObj = ((JboAttribute)object).getOwningObject();
      namedObj = object;
    }

    if (baseObj != null) {
      Node node = NodeFactory.find(baseObj.getXMLFileURL());
      if (node != null) {
        // force opening the file
        Editor ed = EditorUtil.openExplicitDefaultEditorInFrame(node);
        if (namedObj != null) {
          // see if we need to focus on the object
          if (ed instanceof XcfgEditor) {
            JboBaseObject obj = ((XcfgEditor)ed).getObject();
            // The object is selected only when the editor shows the same base object, compared by
            // full name.
            if (obj.getFullName().equals(baseObj.getFullName())) {
              JeoPagedEditor jboEd = (JeoPagedEditor)((XcfgEditor)ed).getGUI();
              if (jboEd != null) {
                jboEd.selectObject(namedObj);
              }
            }
          }
        }
        return ed;
      }
    }

    return null;
  }

  /**
   * retrieves the current file's JboBaseObject
   */
  public JboBaseObject getObject() {
    return mObject;
  }

  //   ------------------------ Implementation of the VisualEditor interface --------------------- //
  public Component getGUI() {
    // The panel is created once and reused until close() clears it.
    if (mPanel == null) {
      mPanel = new ConfigEditor(this);
    }

    // Update the context in case the context has changed during our life
    mPanel.setContext(mContext);
    return mPanel;
  }

  public HelpInfo getHelpInfo()
  {
    HelpInfo hInfo =  HelpInfo.getDefaultHelpInfo();
    // getGUI creates the panel if needed, so the help topic always comes from a panel.
    hInfo.setHelpTopicID(((JeoBaseEditor)getGUI()).getHelpUrl());
    return hInfo;
  }

  // ------------------------ Utility interface --------------------- //
  public JeoBaseEditor getPanel() {
    return (JeoBaseEditor)getGUI();
  }

  /**
   * Notification handler: the page shows the file as it is now.
   */
  public void update(Object observed, UpdateMessage change) {
    if (mPanel != null)
      mPanel.setContext(mContext);
  }

  @Override
  public void activate() {
    super.activate();
  }

  /**
   * Overrides setContext to cache the context, register this editor
   * instance and resolve the object for the new context.
   */
  @Override
  public synchronized void setContext(Context context) {
    // The order matters. The previous object's entry is dropped and addEditorInstance runs after
    // mObject is replaced, so it keys on the current object's URL if there is one, and on the new
    // context's node otherwise.
    super.setContext(context); 
    mContext = context;

    removeEditorInstance();
    mObject = getObjectFromContext(mContext);
    addEditorInstance();
  }

  /**
   * Helper method to retrieve the object from the given context
   * @param context the context we are dealing with.
   */
  protected static JboBaseObject getObjectFromContext(Context context) {
    // Lookup order: the object held by a JdvXmlNode, then the project's application, then the
    // application that owns the node URL. The result is null if all of them fail.
    JboBaseObject object = null;

    if (context != null) {
      Node node = context.getNode();
      if (node != null) {
        // see if the node has an object
        if (node instanceof JdvXmlNode) {
          JdvXmlNode xmlNode = (JdvXmlNode)node;
          object = xmlNode.getJboObject();
        }

        if (object == null) {
          // try to look the object from the project if we have that too
          if (context.getProject() != null) {
            JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
            if (app != null) {
              Object[] info = JboUtil.getFileURLInfo(app, node.getURL());
              if (info != null) {
                // The object name joins info[1] and info[2] with a dot, e.g. "model" and
                // "AppModule" give "model.AppModule".
                String objName = (String)info[1] + '.' + (String)info[2];
                object = (JboBaseObject)app.findObjectByName(objName);
              }
              else {
                // otherwise look up the application that owns the URL
                app = JdvApplication.findApplicationForURL(node.getURL());
                if (app != null) {
                  info = JboUtil.getFileURLInfo(app, node.getURL());
                  if (info != null) {
                    String objName = (String)info[1] + '.' + (String)info[2];
                    object = (JboBaseObject)app.findObjectByName(objName);
                  }
                }
              }
            }
          }
        }
        if (object == null) {
          String suffix = JtURL.getURLSuffix(node.getURL());
          if (suffix.equals(JboFileUtil.XCFG_SUFFIX)) {}
        }
      }
    }
    return object;
  }
  
    /**
     * Supplies the scrollbar policies for this editor; other attributes
     * are left to the superclass.
     * @param s the attribute name
     * @return the attribute value
     */
    @Override
    public Object getEditorAttribute(String s)
  {
    // Only these two attribute names are answered here; all others go to the superclass.
    if (s.equals("vertical_scrollbar_policy"))
      return new Integer(21);
    if (s.equals("horizontal_scrollbar_policy"))
      return new Integer(31);
    return super.getEditorAttribute(s);
  }

  /*
 * Looks up the GUIs of our usage for both the old and the new XML context
 */
  @Override
  protected void handleXmlContextChange(JDevXmlContext oldXmlContext,
                                     JDevXmlContext newXmlContext)
  {
    super.handleXmlContextChange(oldXmlContext, newXmlContext);
    GuiXmlContextUtils.getGui(oldXmlContext, getXmlUsage());
    GuiXmlContextUtils.getGui(newXmlContext, getXmlUsage());
  }
}
