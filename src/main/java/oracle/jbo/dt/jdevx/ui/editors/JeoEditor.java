/*
 * Opens and hosts the visual overview editor for the design-time XML files. setContext resolves
 * the JboBaseObject that the file declares, registers the editor in a static table keyed by the
 * file's URL, and gives the panel this editor's model adapter. getGUI builds that panel once,
 * letting addin listeners supply it first and otherwise choosing one by object type. Open, update,
 * show, hide and close calls reach the panel, and open, create, init and close are announced
 * through the addin's event multicaster. handleXmlContextChange keeps the adapter listening to the
 * current XML view, and close unregisters the editor and drops its object and panel.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JScrollPane;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.AbstractXmlVisualEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorBundle;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.JarUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.config.ConfigEditor;
import oracle.jbo.dt.jdevx.ui.editors.app.ApeEditor;
import oracle.jbo.dt.jdevx.ui.editors.appmodule.AmeEditor;
import oracle.jbo.dt.jdevx.ui.editors.assoc.AseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.domain.DoeEditor;
import oracle.jbo.dt.jdevx.ui.editors.domain.PropSetEditor;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeEditor;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeEditor;
import oracle.jbo.dt.jdevx.ui.editors.view.pdef.VpeEditor;
import oracle.jbo.dt.jdevx.ui.editors.viewlink.VleEditor;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.pdef.JboViewPDef;

/**
  * Editor for the Jbo* related xml files.
  */
public class JeoEditor
  extends AbstractXmlVisualEditor
{
  /**
   * Usage that the default constructor passes to the superclass. handleXmlContextChange looks up
   * the GUI through getXmlUsage.
   */
  static final XmlUsage USAGE = new XmlUsage("JeoEditor");

  protected JboBaseObject mObject = null;
  protected Toolbar mToolbar;
  protected JeoBaseEditor mPanel;
  protected Context mContext = null;
  /**
   * One adapter per editor. It is built with this editor so its queued tasks can call activate and
   * update here.
   */
  private final JdvXmlModelAdapter _listener = new JdvXmlModelAdapter(this);
  /**
   * Shared by all editors: maps the string form of a file URL to the editor registered for it.
   */
  protected static HashMap editorInstances = new HashMap(5);

  protected JeoEditor(XmlUsage usage)
  {
    super(usage);
  }

  public JeoEditor()
  {
    this(USAGE);
  }


  /**
   * Initializes the addin and registers it for JdvXmlNode and JdxAppNode, plus a preferred layout
   * listener for JdvXmlNode under the overview title. Nothing is registered when the addin
   * instance or the editor manager is null.
   */
  public static void initEditorView()
  {
    JeoEditorAddin editorAddin = JeoEditorAddin.getInstance();
    if (editorAddin != null)
    {
      editorAddin.initialize();
      EditorManager em = EditorManager.getEditorManager();
      if (em != null)
      {
        em.register(editorAddin, new Class[] {JdvXmlNode.class, JdxAppNode.class});
        JeoLayoutListener layoutList = new JeoLayoutListener();
        em.registerPreferredLayoutListener(JdvXmlNode.class, JeoEditor.class,
                                           Res.getString(Res.BC4J_OVERVIEW),
                                           layoutList);
      }
    }
  }


  /**
   * Close the editor and free all resources used by it.
   */
  public void close()
  {
    // The selected page is left before close events are dispatched, while the panel still exists.
    if (mPanel instanceof JeoPagedEditor)
    {
      JeoEditorPage pg = ((JeoPagedEditor)mPanel).getSelectedPage();
      if (pg != null)
        pg.leave(0);
    }

    // dispatch close events
    JeoEditorAddin.getInstance().getEventMulticaster().dispatchCloseEditor(mObject, mPanel);

    mPanel.onClose();

    // The hard reference is released only when the object still belongs to an application.
    if (mObject != null && mObject.getApplication() != null)
      mObject.setHardRefElement(false);

    super.close();
    // Must run before mObject is cleared, because removal finds the entry through the object's
    // file URL.
    removeEditorInstance();
    mObject = null;
    mToolbar = null;
    mPanel = null;
  }
  /**
   * Keys on the object's file URL, or else on the context node's URL when the node is a
   * JdvXmlNode. An existing entry for the same URL is kept, so the first editor registered for a
   * file stays in the table.
   */
  protected void addEditorInstance()
  {
    URL xmlURL = null;
    if (mObject != null)
      xmlURL = mObject.getXMLFileURL();
    else if (mContext != null)
    {
      Node node = mContext.getNode();
      if (node != null && node instanceof JdvXmlNode)
        xmlURL = ((JdvXmlNode)node).getURL();
    }
    if (xmlURL != null && findEditorInstance(xmlURL) == null)
      editorInstances.put(xmlURL.toString(), this);
  }

  public static JeoEditor findEditorInstance(URL xmlURL)
  {
    if (xmlURL != null)
      return (JeoEditor)editorInstances.get(xmlURL.toString());

    return null;
  }


  /**
   * Does nothing when mObject is null. It removes the entry only when the entry points at this
   * editor, so closing a second editor for the same file leaves the first editor's entry in place.
   */
  protected void removeEditorInstance()
  {
    if (mObject != null)
    {
      URL xmlURL = mObject.getXMLFileURL();
      if (xmlURL != null && findEditorInstance(xmlURL) == this)
        editorInstances.remove(xmlURL.toString());
    }
  }



  /**
   * Opens JeoEditor in default editor for configured for XML
   * or finds it and activates it if it is already opened.
   * If an object is specified, then the XML file that declares
   * that object is opened, and the object is also selected.
   * @return the JeoEditor, or null if there was an problem
   * @param object is the object whose XML file is opened
   */
  public static Editor openEditor(JboNamedObject object)
  {
    JboBaseObject baseObj = null;
    JboNamedObject namedObj = null;

    // A base object opens directly. Attributes and other named objects open their owning base
    // object's file and are selected once it is open.
    if (object instanceof JboBaseObject)
    {
      baseObj = (JboBaseObject)object;
    }
    else if (object instanceof JboAttribute)
    {
      baseObj = ((JboAttribute)object).getOwningObject();
      namedObj = object;
    }
    else
    {
      baseObj = object.getOwningBaseObject();
      namedObj = object;
    }

    if (baseObj != null)
    {
      try
      {
        // The node comes from the base object's file URL. A null node, or any throwable while
        // opening, gives null.
        Node node = NodeFactory.findOrCreate(baseObj.getXMLFileURL());
        if (node == null)
          return null;

        Editor ed = EditorUtil.openExplicitDefaultEditorInFrame(node);

        if (namedObj != null && ed instanceof JeoEditor)
        {
          JboBaseObject obj = ((JeoEditor)ed).getObject();
          // The object is selected only when the opened editor shows the same base object,
          // compared by full name.
          if (obj.getFullName().equals(baseObj.getFullName()))
          {
            // select the passed in object
            JeoPagedEditor jboEd = (JeoPagedEditor)((JeoEditor)ed).getGUI();
            if (jboEd != null)
              jboEd.selectObject(namedObj);
          }
        }
        return ed;
      }
      catch (Throwable ex)
      {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * The editor implementation calls this method to retrieve
   * the viewing GUI.
   */
  public Component getGUI()
  {
    // Built once and cached. Addin listeners get the first chance to supply the panel, and if none
    // does, the object's type picks it. An app module opened from an xcfg node gets the config
    // editor, and a domain uses DoeEditor only when its Java is generated. Init events are
    // dispatched even when no type matched.
    if (mPanel == null)
    {
       if (mObject != null)
       {
         // dispatch create events
         mPanel = JeoEditorAddin.getInstance().getEventMulticaster().dispatchCreateEditor(this, mObject);

         if (mPanel == null)
         {
         if (mObject instanceof JboView)
           mPanel = new VoeEditor(this);
         else if (mObject instanceof JboEntity)
            mPanel = new EoeEditor(this, getCurrentXmlGui());
         else if (mObject instanceof JboAppModule)
         {
           // if we opened with xml of xcfg file, then show the config editor
           Node node;
           if (mContext != null &&
               (node = mContext.getNode()) != null &&
               node.getData() != null &&
               node.getData() instanceof JdxXcfgNode)
             mPanel  = new ConfigEditor(this);
           else
             mPanel  = new AmeEditor(this);
         }
         else if (mObject instanceof JboViewLink)
            mPanel = new VleEditor(this);
         else if (mObject instanceof JboAssociation)
            mPanel = new AseEditor(this);
         else if (mObject instanceof JboDomain)
         {
            JboDomain dom = (JboDomain)mObject;
            if (dom.isJavaGenerated())
              mPanel = new DoeEditor(this);
            else
              mPanel = new PropSetEditor(this);
         }
         else if (mObject instanceof JboApplication)
            mPanel = new ApeEditor(this);
         else if (mObject instanceof JboViewPDef)
            mPanel = new VpeEditor(this);
         }

        // dispatch init events
        JeoEditorAddin.getInstance().getEventMulticaster().dispatchInitEditor(mObject, mPanel);
      }

       // With still no panel, a JdvXmlNode whose lowercased URL contains /temp/ after its first
       // character gets no GUI. Null is returned and nothing is cached, so the check runs again on
       // the next call. Every other case falls back to the generic paged editor.
       if (mPanel == null)
       {
        // don't show this for trees under /temp
        if (mContext != null && mContext.getNode() != null && mContext.getNode() instanceof JdvXmlNode && ((JdvXmlNode)mContext.getNode()).getURL().toString().toLowerCase().indexOf("/temp/") > 0)
            return null;
          mPanel = new JeoPagedEditor(this);
        }

       // This step, like passing the panel the current context, runs only when the panel is first
       // built.
       if(mObject != null)
          mObject.setHardRefXmlElementOnChildren(true);
        mPanel.setContext(mContext);
    }
    return mPanel;
  }

  public HelpInfo getHelpInfo()
  {
    HelpInfo hInfo = HelpInfo.getDefaultHelpInfo();
    // The help topic comes from the panel, so this call builds the panel if it does not exist yet.
    hInfo.setHelpTopicID(((JeoBaseEditor)getGUI()).getHelpUrl());
    return hInfo;
  }
  public Component getFixedTopMargin()
  {
    return getToolbar();
  }

  public Toolbar getToolbar()
  {
    // Built once: a border-layout toolbar with a single help button at its east edge, which opens
    // this editor's help topic.
    if (mToolbar != null)
      return mToolbar;

    mToolbar = new Toolbar();

    Action helpAction =
      new AbstractAction("", OracleIcons.getIcon("help.png"))
      {
        public void actionPerformed(ActionEvent e)
        {
          HelpSystem.getHelpSystem().showHelp(getHelpInfo());
        }
      };

      helpAction.putValue(Action.SHORT_DESCRIPTION,
                          OverviewEditorBundle.get("HELP"));
      mToolbar.setLayout(new BorderLayout());
      mToolbar.add(new JButton(helpAction),  BorderLayout.EAST);

    return mToolbar;
  }

  public JeoBaseEditor getPanel() {
    return (JeoBaseEditor)getGUI();
  }


  public void open()
  {
    // Expects the panel to exist already; setContext normally builds it through getPanel.
    mPanel.onOpen();
    // dispatch open editor events
    JeoEditorAddin.getInstance().getEventMulticaster().dispatchOpenEditor(mObject, mPanel);
  }


  public void update(Object observed, UpdateMessage change)
  {
    // Updates are dropped until both the object and the panel exist, and again after close clears
    // them.
    if (mObject == null || mPanel == null)
      return;

    mPanel.update(observed, change);
  }


  public JboBaseObject getObject()
  {
    return mObject;
  }


  /**
   * Editor will calls this method to indicate that the gui of the
   * editor will be shown.
   */
  public void editorShown()
  {
    super.editorShown();
    // Shown, hidden and activate calls reach the panel only when it is a paged editor and an
    // object is set.
    if (mObject != null && mPanel instanceof JeoPagedEditor)
      ((JeoPagedEditor)mPanel).editorShown();
  }

  /**
   * Editor will calls this method to indicate that the gui of the
   * editor will be is hidden.
   */
  public void editorHidden()
  {
    super.editorHidden();
    if (mObject != null && mPanel instanceof JeoPagedEditor)
      ((JeoPagedEditor)mPanel).editorHidden();
  }


  /**
   * Activates this EditorListener.
   */
  public void activate()
  {
    super.activate();
    // Remembers the selected tab for this object class, so the next editor for the same class
    // opens on that page.
    if (mObject != null && mPanel instanceof JeoPagedEditor)
      JeoPagedEditor.setInitialEditorPageNumber(mObject.getClass(), ((JeoPagedEditor)mPanel).getSelectedTabIndex());
  }

  /**
   * The previous object's entry is dropped and addEditorInstance runs after mObject is refreshed.
   * So it keys on the current object's URL when there is one, otherwise on the new context node's
   * URL. The adapter gets the model before getPanel, because getPanel may build the panel that
   * receives the adapter.
   */
  public synchronized void setContext(Context context)
  {
    super.setContext(context);
    mContext = context;
    removeEditorInstance();
    mObject = getObjectFromContext(mContext);
    addEditorInstance();

    _listener.setXmlModel(getCurrentXmlModel());
    JeoBaseEditor baseEditor = getPanel();
    // Null when getGUI declines a /temp/ file; the panel then receives neither the context nor the
    // adapter.
    if(baseEditor != null  )
    {
       baseEditor.setContext(context);
       baseEditor.setAdapter(_listener);
    }
  }



  /**
   * Tries each source in order until one gives an object: the object a JdvXmlNode holds, then a
   * lookup by file URL in the project's application, retried in the application found for the URL
   * itself. With no project application, a jar URL is searched through the application descriptors
   * in that jar, and an xcfg file finally maps through ConfigEditor. Returns null when every step
   * fails.
   */
  public static JboBaseObject getObjectFromContext(Context context)
  {
    JboBaseObject object = null;
    if (context != null)
    {
      Node node = context.getNode();
      if (node != null)
      {
        if (node instanceof JdvXmlNode)
          object = ((JdvXmlNode)node).getJboObject();

        if (object == null)
        {
          Project jpr = context.getProject();
          JboApplication app = (jpr != null ? JdvApplication.findApplicationInstance(jpr) : null);
          if (app != null)
          {
            Object info[] = JboUtil.getFileURLInfo(app, node.getURL());
            if (info != null)
            {
              // The name joins the second and third entries of the URL info with a dot, so "pkg"
              // and "Dept" give "pkg.Dept".
              String objName = (String)info[1] + '.' + (String)info[2];
              object = (JboBaseObject)app.findObjectByName(objName);
            }
            else
            {
              app = JdvApplication.findApplicationForURL(node.getURL());
              if (app != null)
              {
                info = JboUtil.getFileURLInfo(app, node.getURL());
                if (info != null)
                {
                  String objName = (String)info[1] + '.' + (String)info[2];
                  object = (JboBaseObject)app.findObjectByName(objName);
                }
              }
            }
          }
          else
          {
            if (node instanceof JdvXmlNode)
            {
              URL xmlURL = ((JdvXmlNode)node).getURL();
              // Reached only when no application was found. Each application descriptor URL listed
              // for the jar is loaded in turn until one of them holds the named object.
              if (JtURL.isJarURL(xmlURL))
              {
                URL jarURL = JarUtil.getJarFileURL(xmlURL);
                if (jarURL != null)
                {
                  jarURL = JboFileUtil.getRealJarURL(jarURL);
                  Object info[] = JboUtil.getFileURLObjectInfo(null, null, xmlURL, false);
                  if (info != null)
                  {
                    String objName = (String)info[1] + '.' + (String)info[2];
                    ArrayList list = JdvApplication.getJarJpxURLs(jarURL);
                    for (int i = 0; i < list.size(); i++)
                    {
                      URL jpxURL = (URL)list.get(i);
                      JboApplication libApp = JboApplication.loadApplicationFromJar(jpxURL);
                      if (libApp != null)
                      {
                        object = (JboBaseObject)libApp.findObjectByName(objName);
                        if (object != null)
                          break;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        if (object == null)
        {
          // xcfg files map to their application module
          String suffix = JtURL.getURLSuffix(node.getURL());

          if (suffix.equals(JboFileUtil.XCFG_SUFFIX))
          {
            object = ConfigEditor.getAppModuleFromContext(context);
          }
        }
      }
    }
    return object;
  }

  public Object getEditorAttribute(String attribute)
  {
    // Both scrollbars are always shown, and scrolling moves 20 per unit and 80 per block. Any
    // other attribute is answered by the superclass.
    if (attribute.equals("vertical_scrollbar_policy"))
      return new Integer(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

    if (attribute.equals("horizontal_scrollbar_policy"))
      return new Integer(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

    if (attribute.equals("vertical_unit_increment"))
      return new Integer(20);

    if (attribute.equals("vertical_block_increment"))
      return new Integer(80);

    return super.getEditorAttribute(attribute);
  }


  /**
   * Moves the adapter from the old view to the new one, so it receives events only from the model
   * of the current XML view.
   */
  protected void handleXmlContextChange(JDevXmlContext oldXmlContext,
                                        JDevXmlContext newXmlContext)
  {
    super.handleXmlContextChange(oldXmlContext, newXmlContext);
    XmlGui oldGui = GuiXmlContextUtils.getGui(oldXmlContext, getXmlUsage());
    XmlGui newGui = GuiXmlContextUtils.getGui(newXmlContext, getXmlUsage());

    if (oldGui != null)
    {
     oldGui.getView().removeModelListener(_listener);
    }
    if (newGui != null)
    {
     newGui.getView().addModelListener(_listener);
    }
  }
}
