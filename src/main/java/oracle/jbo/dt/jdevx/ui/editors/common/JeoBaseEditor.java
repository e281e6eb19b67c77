/*
 * A Swing panel base for editors of one business-components object, which it finds from the IDE
 * context and then keeps watching. setContext resolves the object either from a JdvXmlNode or by
 * looking up a name built from the node's file URL info. setObject moves the change-listener
 * registration and calls refreshPanel, a hook for subclasses. Object-changed events queue the same
 * refresh on the Swing event thread. Popup menus come from the navigator's context menu or from
 * BceTreePanel, and a chosen item is run against mMenuSelectObject, which must be set before the
 * item fires. Sizing caps the panel's width to its parent viewport.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.UpdateMessage;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 *  Base panel for editors that work on a business components object;
 *  it tracks the edited object and refreshes itself when the object changes.
 */

public class JeoBaseEditor 
 extends JPanel
 implements ActionListener, JboChangeListener
{

    /**
     * Last context given to setContext; compared by reference to skip repeated resolution.
     */
    protected Context mContext;
    /**
     * While non-null, this panel is registered as its change listener; setObject and onClose keep
     * that pairing.
     */
    protected JboBaseObject mObject;
    protected View mEditor;
    protected JComponent mCurrentComp;
    /**
     * Target of actionPerformed; it is read at action time, not taken from the event.
     */
    protected Object mMenuSelectObject;
    /**
     * Set only through setAdapter; updateSelection reads it directly, so it must be set before
     * that call.
     */
    protected JdvXmlModelAdapter _adapter;
    protected XmlGui  _xmlGui;

    /**
     * Holds the JeoEditorListener instances added through addEditorListener.
     */
    protected JeoEditorMulticaster editorActionAdapter = new JeoEditorMulticaster();
    
    /**
     * mEditor is assigned before initBackgroundColor inside the try, so it is already set if the
     * color setup throws; such a failure is only printed and construction completes.
     */
    public JeoBaseEditor( View editor )
    {
      super();
      mContext    = null;
      mObject     = null;
      mCurrentComp= null;
      mMenuSelectObject = null;
      _adapter   = null;
      _xmlGui    = null;
      try
      {
        mEditor = editor;
        JeoEditorPage.initBackgroundColor( this );
      }
      catch ( Exception e )
      {
        e.printStackTrace();
      }
    }
    
    /**
     * Needed for addXmlModelListener and removeXmlModelListener, which use the gui without a null
     * check.
     */
    public JeoBaseEditor( View editor, XmlGui gui )
    {
        this(editor);
        _xmlGui    = gui;      
    }
    public void onOpen()
    {
    }
    
    /**
     * Unregisters before dropping the reference, so the old object no longer calls back into a
     * closed editor; _adapter and _xmlGui are left as they are.
     */
    public void onClose()
    {
      if ( mObject != null )
      {
        mObject.removeJboChangeListener( this );
        mObject = null;
      }
      mContext = null;
      mEditor = null;
      mCurrentComp = null;
      mMenuSelectObject = null;
    }

    public Context getContext()
    {
      return mContext;
    }

    /**
     * The early return needs both the same context and an already resolved object, so calling
     * again with the same context retries a failed lookup. A null context or project clears the
     * object through setObject(null).
     */
    public void setContext( Context context )
    {
      if ( context == mContext && mObject != null )
      {
        return;
      }
      mContext = context;
      JboBaseObject object = null;
      if ( context != null && context.getProject() != null )
      {
        Node node = context.getNode();
        if ( node != null )
        {
          if ( node instanceof JdvXmlNode )
          {
            JdvXmlNode xmlNode = ( JdvXmlNode ) node;
            // getXmlContext is called for its side effect only; its result is discarded.
            object = xmlNode.getJboObject();
            xmlNode.getXmlContext( context.getProject() );
          }

          if ( object == null )
          {
            JboApplication app =
              JdvApplication.findApplicationInstance( context.getProject() );
            if ( app != null )
            {
              Object[] info = JboUtil.getFileURLInfo( app, node.getURL() );
              if ( info != null )
              {
                // Entries 1 and 2 are joined with a dot, e.g. "a.b" and "C" give "a.b.C", which is
                // then looked up in the application.
                String objName = ( ( String ) info[ 1 ] ) + '.' +
                                 ( ( String ) info[ 2 ] );
                object = ( JboBaseObject ) app.findObjectByName( objName );
              }
            }
          }
        }
      }
      // Called even when nothing was found, which detaches from any previously edited object.
      setObject( object );
    }

    public void setMenuSelectObject( Object obj )
    {
      mMenuSelectObject = obj;
    }

    public void selectObject( JboNamedObject object )
    {
    }

    public JboBaseObject getObject()
    {
      return mObject;
    }

    /**
     * A reference check makes setting the same object a no-op; any real change, including to null,
     * triggers refreshPanel synchronously.
     */
    protected void setObject( JboBaseObject object )
    {
      if ( object != mObject )
      {
        if ( mObject != null )
        {
          mObject.removeJboChangeListener( this );
        }
        mObject = object;
        if ( mObject != null )
        {
          mObject.addJboChangeListener( this );
        }
        refreshPanel();
      }
    }

    public View getEditorView()
    {
      return mEditor;
    }
    
    public XmlGui getEditorXmlGui()
    {
      return _xmlGui;
    }
    
    /**
     * Registering the panel with itself is ignored; any other listener, null included, goes to the
     * multicaster.
     */
    public synchronized void addEditorListener(JeoEditorListener newListener) {
      if (newListener == this)
         ;       // Do nothing
      else 
         editorActionAdapter.add(newListener);
    }

    public synchronized void removeEditorListener(JeoEditorListener listener) {
       editorActionAdapter.remove(listener);
    }

    public JeoEditorMulticaster getEventMulticaster()
    {
      return editorActionAdapter;
    }

    /**
     * Empty hook; subclasses rebuild their UI here, both synchronously from setObject and later
     * from change events.
     */
    protected void refreshPanel()
    {
    }

    public String getHelpUrl()
    {
      return DtuDialog.getClassHelpUrl( getClass().getName() );
    }

    /**
     * Without an XML model the view updates itself; otherwise the adapter gets the list from
     * getSelectionFromUI, which may be null.
     */
    public void updateSelection()
    {
      // Without an XML model the view handles the selection itself.
      if (_adapter.getXmlModel() == null)
        mEditor.updateSelection();
      else
        _adapter.setSelectedObjects( getSelectionFromUI() );
    }

    /**
     * Returns a one-element list holding the explorer element for mObject, or null when there is
     * no object or no element.
     */
    public ArrayList getSelectionFromUI()
    {
      if (mObject != null)
      {
        Element e = JdxExplorer.getObjectElement( mObject );
        if (e != null)
        {
          ArrayList objs = new ArrayList();
          objs.add(e);
          return objs;
        }
      }
      return null;
    }

    /**
     * Accepts a JboBaseObject, or a JboAttribute through its owning object; null and any other
     * type give null.
     */
    protected JboApplication getApplication( Object object )
    {
      if ( object != null )
      {
        JboBaseObject jboObject = null;
        if ( object instanceof JboBaseObject )
        {
          jboObject = ( JboBaseObject ) object;
        }
        else if ( object instanceof JboAttribute )
        {
          jboObject = ( ( JboAttribute ) object ).getOwningObject();
        }

        if ( jboObject != null )
        {
          return jboObject.getApplication();
        }
      }
      return null;
    }

    /**
     * Shows the workspace navigator's context menu for the node with the event attached. showMenu
     * is the fallback only when no navigator window exists, and nothing appears when the node
     * can't be found. Any Throwable is printed, not rethrown.
     */
    protected void showFileMenu( BceFileNode object, MouseEvent e )
    {
      try
      {
        URL fileURL = object.getFileURL();
        Element node = NodeFactory.findOrCreate( fileURL );
        if ( node != null )
        {
          NavigatorWindow navWin = NavigatorManager.getWorkspaceNavigatorManager().getNavigatorWindow();
          if ( navWin != null )
          {
            ContextMenu menu = navWin.getContextMenu();
            if ( menu != null )
            {
              Context context = new Context( node );
              Element[] sel = new Element[ 1 ];
              sel[ 0 ] = node;
              context.setSelection( sel );
              context.setView( navWin );
              context.setEvent( e );
              menu.show( context );
            }
          }
          else
          {
            showMenu( object, e );
          }
        }
      }
      catch ( Throwable ex )
      {
        ex.printStackTrace();
      }
    }

    /**
     * Shows nothing for a null or empty menu. The menu is added to the event's source and shown at
     * the event point, in that component's coordinates; the source is cast, so it must be a
     * JComponent.
     */
    protected void showMenu( Object object, MouseEvent e )
    {
      Point p = e.getPoint();
      JPopupMenu menu = getObjectJMenu( object );
      if ( menu != null )
      {
        int count = menu.getComponentCount();
        if ( count > 0 )
        {
          JComponent comp = ( JComponent ) e.getSource();
          comp.add( menu );
          menu.show( comp, p.x, p.y );
        }
      }
    }

    /**
     * app is null when the object is neither a base object nor an attribute.
     */
    protected void doMenuAction( Object object, String actionCommand )
    {
      JboApplication app = getApplication( object );
      DtuMenuManager.getInstance().doAction( app, object, actionCommand );
    }

    /**
     * Passes this editor, an ActionListener, to the menu builder.
     */
    protected JPopupMenu getObjectJMenu( Object object )
    {
      JPopupMenu menu = null;
      JboApplication app = getApplication( object );

      menu = BceTreePanel.getObjectJMenu( app, object, this );
      return menu;
    }

    public void actionPerformed( ActionEvent e )
    {
      e.getSource();
      String actionCommand = e.getActionCommand();

      // The command is applied to mMenuSelectObject, so a stale or null selection gets the action.
      doMenuAction( mMenuSelectObject, actionCommand );

    }
    
    /**
     * Called when an object has changed.
     * @param e the change event
     */
    public void objectChangedAction(JboChangeEvent e)
    {

      // Refreshes only when the CHANGED bit is set and none of INVOKE_EDIT, NODE_LOAD or
      // PRE_RELOAD are; e.g. CHANGED plus NODE_LOAD queues nothing. Each qualifying event queues
      // its own refreshPanel to run later on the event thread.
      int eventId = e.getEventId();

      if ( ( ( eventId & JboChangeEvent.EVENT_OBJECT_CHANGED ) != 0 ) &&
           ( ( eventId & JboChangeEvent.EVENT_OBJECT_INVOKE_EDIT ) == 0 ) &&
           ( ( eventId & JboChangeEvent.EVENT_OBJECT_NODE_LOAD ) == 0 ) &&
           ( ( eventId & JboChangeEvent.EVENT_OBJECT_PRE_RELOAD ) == 0 ) )
      {
        SwingUtilities.invokeLater( new Runnable()
              {
        public void run()
        {
            refreshPanel();
        }
      } );
      }
    }

    /**
     * The remaining listener callbacks do nothing here; subclasses may override them.
     */
    public void objectRemoved(JboChangeEvent e)
        {
    }

    public void attributeChangeQuery( JboChangeEvent e, boolean bDelete )
    {
    }

    public void objectReferencedQuery( JboChangeEvent e )
    {
    }

    public void objectRemoveQuery( JboChangeEvent e )
    {
    }

    public void objectRenameQuery( JboChangeEvent e )
    {
    }

    public void setSuperObjectQuery( JboChangeEvent e )
    {
    }

    public void objectTypeChangeQuery( JboChangeEvent e )
     {
    }

    public void expertModeChangeQuery( JboChangeEvent e )
    {
    }

    public void instanceChangeQuery( JboChangeEvent e, boolean bDelete )
    {
    }
    
    /**
     *  We set the width of the Jcomponent based on the viewport width.
     *  This is useful for the text components to tell them to use the full
     *  width; also to wrap labels so that the controls in the page don't
     *  over get wide because of one label wide line of text.
     */
     public static void adjustDimensionToViewportWidth(Component comp, Dimension d)
     {
       // Uses a default adjustment of 5.
       adjustDimensionToViewportWidth(comp, d, 5);
     }
     public static void adjustDimensionToViewportWidth(Component comp, Dimension d, int adjustment)
     {
       DtuUtil.adjustDimensionToViewportWidth(comp, d, adjustment);
     }
     
    /**
     * Caps width at the viewport width and raises height to at least the viewport height; a
     * preferred 800x200 in a 600x400 viewport becomes 600x400.
     */
    public Dimension getPreferredSize()
    {
      Dimension viewportSize = DtuUtil.getParentViewportSize(this);
      Dimension d =super.getPreferredSize();
      if ( d.width > viewportSize.width )
        d.width = viewportSize.width;
       if ( d.height < viewportSize.height)
          d.height = viewportSize.height;
      return d;
    }

    /**
     * Only the width is capped; the maximum height is left unchanged.
     */
    public Dimension getMaximumSize()
    {
      Dimension viewportSize = DtuUtil.getParentViewportSize(this);
      Dimension d = super.getMaximumSize();
      if ( d.width > viewportSize.width )
        d.width = viewportSize.width;
      return d;
    }
    
    public JdvXmlModelAdapter getAdapter()
    {
        return _adapter;
    }
    
    /**
     * The reload runs only in MDS customization mode and only if an object is already set, so
     * setContext must come before setAdapter. The node for the object's XML file is cast to
     * JdvXmlNode, and any failure is printed.
     */
    public void setAdapter(JdvXmlModelAdapter adapter)
    {
        _adapter = adapter;
        // In MDS customization mode, reload the node's object from the
        // adapter's XML model.
        if (_adapter != null && SysIde.getInstance().isMDSCustomizationMode() && mObject != null)
        {
            try
            { 
              Element xmlNode = NodeFactory.findOrCreate( mObject.getXMLFileURL() );
              ( ( JdvXmlNode ) xmlNode ).reloadObject(_adapter.getXmlModel()); 
            }
            catch (Throwable ex)
            {
              ex.printStackTrace();
            }
        }

    }
    
    
    public void addXmlModelListener(XmlModelListener listener)
    {
        _xmlGui.addModelListener(listener);
    }

    public void removeXmlModelListener(XmlModelListener listener)
    {
        _xmlGui.removeModelListener(listener);
    }

  /**
   * Update notifications are ignored.
   */
  public void update( Object observed, UpdateMessage change )
  {      
  }
            
}
