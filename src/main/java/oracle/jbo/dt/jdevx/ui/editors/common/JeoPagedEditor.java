package oracle.jbo.dt.jdevx.ui.editors.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.view.View;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.util.JbuUtil;

import org.w3c.dom.Node;

/**
 * Shows editor pages as tabs. A tab holds either a page or a JScrollPane wrapping one.
 * mCurrentPage follows the tab selection only after the old page agrees to leave.
 */
public class JeoPagedEditor extends JeoBaseEditor implements ChangeListener {

    protected JTabbedPane mTabPane = new JTabbedPane();
    protected JepNamePage mNamePage = null; // General page
    protected JeoEditorPage mCurrentPage = null;
    
    // Holds initial page number for editors
    protected static HashMap initialPages = new HashMap();
    
    // Used by updateSelection to re-select the reference
    // where the user last left off
    private JboNamedObject _selectedObject =  null;
    
    public JeoPagedEditor(View node) {
        super(node);
        try {
            // Exceptions from init are printed and swallowed, so a failing subclass init leaves a
            // partly built editor instead of failing construction.
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JeoPagedEditor(View node, XmlGui gui) {
        super(node, gui);
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the property editor.
     *
     * Override this method if you need to create more elaborate components.
     *
     * The default implementation simply initializes the content pane.
     */
    protected void init() throws Exception {
        setLayout(new BorderLayout());
        // And add the tab panel
        
        mTabPane.setUI(new FlatTabbedPaneUI());
        mTabPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        add(mTabPane, BorderLayout.CENTER);
        
        // Create the name page
        mNamePage = createNamePage();
        // createNamePage may return null. Then no name page is added and tab 0 is the first page a
        // subclass adds.
        if (mNamePage != null) {
            addPage(mNamePage);
        }
    }


    /**
     * Called when the editor is opened.
     *
     * Selects the initial page, starts validating the object in a
     * separate thread and enters the current page.
     */
    public void onOpen() {
        // Listen to the tab pane state
        mTabPane.addChangeListener(this);
        
        // Validate object
        if (mObject != null) {
            // Reopens on the tab last used for this object class. An unset or out-of-range number
            // falls back to 0.
            int pageNo = getInitialEditorPageNumber(mObject.getClass(), getPageCount());
            mTabPane.setSelectedIndex(pageNo);
            mCurrentPage = getPage(pageNo);
            // Validation runs on its own thread, so opening does not wait for it. Its results only
            // reach the status log.
            JeoValidateThread vt = new JeoValidateThread(mObject);
            vt.start();
        }
        else {
            mCurrentPage = getSelectedPage();
        }
        
        // Enter the current page
        if (mCurrentPage != null) {
            mCurrentPage.enter(mObject);
        }
    }

    /**
     * Validate object.
     */
    protected static void validateObject(JboBaseObject obj) {
        // If object is still loading then wait for it
        if (obj.isLoading()) {
            // A still-loading object gets one 200 ms grace period. If it is still loading after
            // that, validation is skipped, not retried.
            try { 
                Thread.sleep(200, 0);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (obj.isLoading()) {
                return;
            }                
        }
        
        // Validate object if required
        try {
            // Verify object
            obj.validateObject();
        }
        catch (JboValidateObjectException ex) {
            Object[] args = {obj.getName()};
            // Warnings and errors use different messages. Both take the object name as {0}.
            int msgId = (ex.isWarning()) ? Res.EDITOR_OBJECT_VALIDATE_INIT_WARNING : Res.EDITOR_OBJECT_VALIDATE_INIT;
            // Show the warning on the status bar
            String msg = Res.format(msgId, args) + "\n";
            SysIde.getIdeFrame();
            SysIde.getInstance().addStatusLogMessage(msg);

            // Also add the exception's messages to the status log
            ex.addStatusLogMessage();        
        }
        catch (Throwable e) {
        }

    }
    

    /**
     * Called by the framework when the node containing this
     * node-property editor is being closed.
     */
    public void onClose() {
        // Every tab must hold a page or a scroll pane around one, or the cast fails. The name page
        // is closed here too.
        for (int i=0; i<mTabPane.getTabCount(); i++) {
            JeoEditorPage page = getPage(i);
            page.onClose();
        }
        // Removed after the pages close, so later tab changes no longer drive leave and enter.
        mTabPane.removeChangeListener(this);
        super.onClose();
    }

    /**
     * Callback that notifies nodes of the editor having been shown.
     */
    public void editorShown() {
        // Only the name page gets this notice, and only while it is the current page.
        if (mCurrentPage == mNamePage) {
            mNamePage.editorShown();
        }
    }

    /**
     * Callback that notifies nodes of the editor having been hidden.
     */
    public void editorHidden() {
    }

    /** Select specified page
     */
    public void selectPage(JeoEditorPage pg) {
       // Pages are matched by identity. A page not shown here leaves the selection unchanged.
       for (int i=0; i<getPageCount(); i++) {
            JeoEditorPage testPage = getPage(i);
            if (testPage == pg) {
                mTabPane.setSelectedIndex(i);
                break;
            }
        }
    }
    
    public void selectPage(int index) {
       mTabPane.setSelectedIndex(index);
    }

    
    /** Get selected tab index from Dialog
     */
    public int getSelectedTabIndex() {
        // Moves the selection to match a single selected XML node before the index is read.
        updateSelectedTabIndex();
       return mTabPane.getSelectedIndex();
    }
    /**
     * Acts only when exactly one node is selected. Attributes of a JboObject are tried first, then
     * the current page, then the other pages. This keeps the current tab whenever it can show the
     * node.
     */
    protected void updateSelectedTabIndex() {
        // If we are looking at a single node,
        // then we want the tab that it belongs to
        // highly selected.
        if ( (_adapter == null) || (mObject == null) )
            return;
        List nodeList = _adapter.getCurrentSelectedNode();
        
        if ( (nodeList == null) || (nodeList.size() != 1) ) {
            return;
        }

      if (mObject instanceof JboObject )
      {
        JboObject obj = (JboObject) mObject;
        List attrList = obj.getAttributesList();
        for (Iterator atts = attrList.iterator(); atts.hasNext(); ) {
          Object att = atts.next();
          JboAttribute attribute = (JboAttribute) att;
          // The first attribute whose element equals the node wins and ends the search.
          if ( (attribute.getElement() != null) && (attribute.getElement().equals(nodeList.get(0))) ) {
            selectObject(attribute);
            return;
          }
        }
      }

      Node node = (Node)nodeList.get(0);
      if ( (mCurrentPage != null) && (mCurrentPage.searchAndSelectElement(node, _adapter) )) { 
        return;
      }

      int numTabs = this.getPageCount();
      JeoEditorPage currentPage;

      for (int i = 0; i < numTabs; i++) {
        currentPage = getPage(i);

        if ( (currentPage != mCurrentPage) && (currentPage.searchAndSelectElement(node, _adapter)) ) {
            selectPage(currentPage);
            return;
        }
      }
    }

    /**
     * Get currently selected page.
     */
    public JeoEditorPage getSelectedPage() {
        // Unwraps a JScrollPane tab so callers always get the page itself. Any other component
        // type fails the cast.
        JComponent c = (JComponent)mTabPane.getSelectedComponent();
        JeoEditorPage page = (c instanceof JScrollPane) ? 
            (JeoEditorPage)((JScrollPane)c).getViewport().getView() : 
            (JeoEditorPage)c;
        return page;
    }

    /**
     * Get number of pages.
     */
    public int getPageCount() {
        return mTabPane.getTabCount();
    }

    /**
     * Get specified editor page.
     */
    public JeoEditorPage getPage(int pageNo) {
        // pageNo must be a valid tab index. Scroll pane tabs are unwrapped as in getSelectedPage.
        JComponent c = (JComponent)mTabPane.getComponentAt(pageNo);
        JeoEditorPage page = (c instanceof JScrollPane) ? 
            (JeoEditorPage)((JScrollPane)c).getViewport().getView() : 
            (JeoEditorPage)c;
        return page;
    }

    /**
     * Set specified page title.
     */
    public void setPageTitle(int pageNo, String t) {
        // Indexes at or beyond the tab count are ignored.
        if (mTabPane.getTabCount() > pageNo) {
            mTabPane.setTitleAt(pageNo, t);
        }
    }

    /**
     * Creates name page.
     *
     * Reimplement this method if you need to change the default name page.
     * You should return null if you don't want to have a name page at all.
     */
    protected JepNamePage createNamePage() {
        return new JepNamePage(this);
    }

    /**
     * Add page to the dialog.
     */
    public void addPage(JeoEditorPage page) {
        // Add it to the page list
        addPage(page, page.getPageName());
    }    

    /**
     * Add page to the dialog.
     */
    public void addPage(JeoEditorPage page, String title) {
        // Add it to the page list
        mTabPane.add(title, page);
    }    

    /**
     * Add page to the dialog.
     */
    public void addPage(int pageNo, JeoEditorPage page) {
        // Add it to the page list 
        mTabPane.add(page, pageNo);
        // The inserted tab is titled from the component's name, so it is retitled with the page
        // name.
        mTabPane.setTitleAt(pageNo, page.getPageName());
    }    


    /**
     * Creates a scrollpane panel to be added to the tabbed pane
     */
    protected JeoPageScrollPane createPageScrollPane(JeoEditorPage page) {
        // The page becomes the viewport view, which is where getPage and getSelectedPage look for
        // it.
        JeoPageScrollPane scrollPane = new JeoPageScrollPane(this);
        
        JeoEditorPage.initBackgroundColor(scrollPane);
    
        // Set viewport view
        scrollPane.setViewportView(page);
        return scrollPane;
    }

    /**
     * Remove specified page from the dialog.
     */
    public void removePage(JeoEditorPage pg) {
        for (int i=0; i<getPageCount(); i++) {
            JeoEditorPage testPage = getPage(i);
            if (testPage == pg) {
                removePage(i);
                break;
            }
        }
    }
    public void removePage(int pageNo) {
        mTabPane.remove(pageNo);
    }

    /**
     * Calls {@link #doRefreshPanel} from the 
     * event thread.
     */
    protected void refreshPanel () {
        // Calls from other threads are passed to the event thread without waiting, so the refresh
        // can happen after this returns.
        if (!SwingUtilities.isEventDispatchThread ()) {
            JbuUtil.invokeThreadNoWait (new Runnable() {
                public void run () {
                    doRefreshPanel ();
                }
            });
        }
        else {
            doRefreshPanel ();
        }
    }
    
	/**
	 * This method should be called from the Swing event thread.
     * <p> 
     * Refresh the panel. Call {@link JeoEditorPage#callRefreshPanel()} 
     * on the current page if any. With this the visibility and 
     * enable state of the contained components is set.
	 */
    protected void doRefreshPanel () {
        // refresh panel on current page if any
        if (mCurrentPage != null && mObject != null) { 
            mCurrentPage.callRefreshPanel ();
        }
    }
    
    /**
     * Called when the state of the source changes.
     */
    public void stateChanged(ChangeEvent e) {
        // If the current page refuses leave(0), its scroll pane is selected again and mCurrentPage
        // stays. The event that reselection fires finds old and new equal and does nothing.
        if (e.getSource() == mTabPane) {
            Component oldPanel = mCurrentPage; 
            Component newPanel = getSelectedPage();
            if (oldPanel != newPanel) {
                if ((mCurrentPage != null) && (!mCurrentPage.leave(0))) {
                    JScrollPane sPane = DtuUtil.getParentScrollPane(mCurrentPage);
                    mTabPane.setSelectedComponent(sPane);
                    return;
                }
                mCurrentPage = (JeoEditorPage)newPanel;
                if (mCurrentPage != null) {
                    mCurrentPage.enter(mObject);
                    if (mObject != null) {
                        // Stored per object class in a static map, so the next editor for that
                        // class opens on this tab.
                        setInitialEditorPageNumber(mObject.getClass(), mTabPane.getSelectedIndex());
                    }
                }
            }
        }
    }
    
    public String getHelpUrl()  {
        JeoEditorPage activePanel = getSelectedPage();
        if (activePanel != null) {
            return activePanel.getHelpUrl();
        }
        else {
            // With no selected page, help falls back to a URL keyed by this editor's class name.
            return DtuDialog.getClassHelpUrl(getClass().getName());
        }
    }

    /**
     * Set jbo object
     */
    public void setObject(JboBaseObject obj) {
        // Passing the current object again returns early, so pages are not reset.
        if (obj == mObject)
            return;
            
        // Propagate set object
        super.setObject(obj);

        // Set object on pages
        for (int i=0; i<mTabPane.getTabCount(); i++) {
            JeoEditorPage page = getPage(i);
            // Pages get mObject as left by super.setObject, not the argument directly.
            page.setObject(mObject);
        }
    }

    /**
     * Refresh the selection from the UI and save (normally not required).
     */
    public void updateSelection() {
        
        // Determine if we have a selected object, select that
        // in the dialog
        if ( _selectedObject != null  )
        {
          // The attribute found by setContext is selected once, then cleared so later calls do not
          // select it again.
          selectObject(_selectedObject);
          //reset selected object
          _selectedObject = null;
        }
        // Save the selection from the current UI
        if (mObject != null) {
            // Passes false, while the no-argument getSelectionFromUI passes true.
            _adapter.setSelectedObjects(getSelectionFromUI(false));
        }
    }

    /**
     * Get the current selection from the UI.
     * Use as defaut implementation the getSelectionFromUI of the current page
     * and return an array containing the current jbo object if no page is active.
     */    
    public ArrayList getSelectionFromUI() {
        return getSelectionFromUI(true);
    }

    /**
     * Get the current selection from the UI.
     * Use as defaut implementation the getSelectionFromUI of the current page
     * and return an array containing the current jbo object if no page is active.
     */    
    public ArrayList getSelectionFromUI(boolean bIdeElement) {
        // Use current page if any
        if (mCurrentPage != null) {
            return mCurrentPage.getSelectionFromUI(bIdeElement);
        }
        else {
            // With no current page, bIdeElement is ignored and the base selection is returned.
            return super.getSelectionFromUI();
        }
    }

    /**
     * Get current page.
     */
    public JeoEditorPage getCurrentPage() {
        return mCurrentPage;
    }
    
  /**
   * Handles only a JboObject with exactly one JdvXmlNode selected. The matching attribute is kept
   * in _selectedObject for updateSelection to select, not selected here.
   */
  public void setContext(Context context) {
    super.setContext(context);
    
    // Select the object that belongs to the selection in XML
    if ( (mObject == null) || !(mObject instanceof JboObject))
    {
      return;
    }
    final JboObject object = (JboObject) mObject;
    Element[] elements = context.getSelection();      
    if ( (elements == null) || (elements.length != 1) || !(elements[0] instanceof JdvXmlNode) )
    {
      return;
    }
    
    XmlModel model = JdvXmlNode.getXmlContext(context).getModel();        
    // The XML selection is read inside a task run against the model rather than directly.
    NonDomMutationTransactionTask task = new NonDomMutationTransactionTask() {
      protected void performTask(AbstractModel absModel)
      {
        
        Selection sel = absModel.getSelection();
        if (sel.getSelectedNodesCount() != 1)
        {
          return;
        }
        Node node = sel.getFirstSelectedNode();
        
        List attrList = object.getAttributesList();
        for (Object att : attrList) {
          JboAttribute attribute = (JboAttribute)att;
          if ( (attribute != null) && (attribute.getElement() != null) && (attribute.getElement().equals(node)) ) 
          {
            _selectedObject = attribute;
            return;
          }
        }
      }
    };
    task.run(model);
    
  }
    


    /**
     * Example: a stored 3 with only 2 pages gives 0, and no stored entry gives -1, then 0.
     */
    public static int getInitialEditorPageNumber(Class editorClass, int defNo) {
        // Get page number
        Integer tpn = (Integer)initialPages.get(editorClass.getName());
        
        // Initialize to default
        int pageNo = (tpn != null) ? tpn.intValue() : -1;
        
        // Verify page
        if (pageNo < 0 || pageNo >= defNo) {
            pageNo = 0;
        }
        
        return pageNo;
    }
    public static void setInitialEditorPageNumber(Class editorClass, int pageNo) {
        // A negative index, as when no tab is selected, is not stored.
        if (pageNo >= 0) {
            initialPages.put(editorClass.getName(), new Integer(pageNo));
        }
    }
}
