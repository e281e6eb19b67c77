/*
 * Base panel for one page of a multi-page object editor. It holds the edited object and the owning
 * editor, disables the whole page while the object is read-only, and turns mouse clicks on its
 * tables and lists into context menus, default menu actions or header edit actions. enter() drops
 * a deleting object, works out the read-only state, notifies the add-in's and the editor's event
 * multicasters, then runs the refreshPanel() hook and updateSelection(); leave() sends the
 * matching leave events. Static helpers wire listeners, mnemonics and background colours into
 * nested panels and find a component's enclosing page or header. Selection is reported from the
 * current table when one is set, otherwise from getSelectedObject().
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.ide.model.Element;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditorAddin;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTextFieldHelper;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcTable;
import oracle.jbo.dt.ui.main.controls.DtcTextField;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;

import org.w3c.dom.Node;

public class JeoEditorPage extends DtuWizardPanel implements MouseListener
{
  /**
   * Object being edited; cleared in enter() when it is being deleted and in onClose().
   */
  protected JboBaseObject mObject = null;
  /**
   * Owning editor; leave() and the menu helpers dereference it without a null check.
   */
  protected JeoBaseEditor mEditor = null;
  /**
   * Component whose selection getSelectionFromUI() reports first, when it is a JTable.
   */
  protected JComponent mCurrentComp = null;
  /**
   * True once enter() has disabled the page for a read-only object, so the page is re-enabled only
   * when the object turns writable and callRefreshPanel() can disable it again.
   */
  protected boolean mbReadOnly = false;
  /**
   * Only stored here and reported by canPanelRefresh().
   */
  protected boolean mPanelRefresh = true;

  /**
   * Lower bound in pixels that getPreferredSize() applies to the width.
   */
  protected static int MIN_WIDTH = 380;

  /**
   * This form leaves mEditor null and the background unset; the self-registration lets
   * right-clicks on the page background reach processMousePress().
   */
  public JeoEditorPage()
  {
    this.addMouseListener(this);
  }

  public JeoEditorPage(JeoBaseEditor editor)
  {
    mEditor = editor;
    initBackgroundColor(this);
    this.addMouseListener(this);
  }

  /**
   * With both references dropped, a later enter() treats the page as having no object and makes it
   * read-only.
   */
  public void onClose() 
  {
    mObject = null;
    mEditor = null;
    super.onClose();
  }

  public void setObject(JboBaseObject object)
  {
    mObject = object;
  }

  public JboBaseObject getObject()
  {
    return mObject;
  }

  public JeoBaseEditor getEditor()
  {
    return mEditor;
  }

  /**
   * Disables the page again after the refresh when it is read-only, so controls set up by
   * refreshPanel() don't stay enabled.
   */
  protected void callRefreshPanel()
  {
    refreshPanel();
    if (mbReadOnly)
      setEnabled(false);
  }

  /**
   * Hook for subclasses to reload their controls from mObject; empty here.
   */
  protected void refreshPanel()
  {
  }

  /**
   * Order matters: the read-only state is computed before the superclass enter, the page is
   * re-enabled before refreshPanel() runs, and disabling comes last so controls set by the refresh
   * end up disabled.
   */
  public void enter(NamedObject object)
  {
    // A deleting object is treated as absent, which makes the page read-only below.
    if (mObject != null && mObject.isDeleting())
    {
      mObject = null;
    }
  
    // The page is read-only when there is no object, or when the object
    // is read-only and not under source control.
    boolean bReadOnly = (mObject == null ||
      !mObject.isSourceControlled() && mObject.isReadOnly());

    // If we were read-only but now we're not, then enable the page again.
    if (!bReadOnly && mbReadOnly)
    {
      setEnabled(true);
      mbReadOnly = false;
    }

    super.enter(object);

    // Enter events fire only for a live object, first to the add-in-wide listeners and then to the
    // editor's own.
    if (mObject != null)
    {
      JeoEditorAddin.getInstance().getEventMulticaster().dispatchEnterPage(mObject, mEditor, this);
      mEditor.getEventMulticaster().dispatchEnterPage(mObject, mEditor, this);
    }
    // Failures in refresh or selection update are printed, not propagated, so the read-only step
    // below still runs.
    try
    {
      refreshPanel();
      updateSelection();
    } 
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
    
    // If we're currently read-only, then disable the page.
    if (bReadOnly)
    {
      mbReadOnly = true;
      setEnabled(false);
    }
  }

  /**
   * Returns the superclass result unless a leave listener throws JboException, in which case false
   * is returned.
   */
  public boolean leave(int fromWhere)
  {
    boolean bRet = super.leave(fromWhere);
    
    try
    {
      JeoEditorAddin.getInstance().getEventMulticaster().dispatchLeavePage(mObject, mEditor, this);
      mEditor.getEventMulticaster().dispatchLeavePage(mObject, mEditor, this);
      return bRet;
    } 
    catch (JboException ex)
    {
      return false;
    }
  }

  public static void enableContainer(Container cont, boolean enable)
  {
    DtuUtil.enableContainer(cont, enable);
  }

  public boolean isReadOnly()
  {
	return mbReadOnly;  
  }
  
  public String getPageName()
  {
    return getPanelName();
  }

  public String getPanelName()
  {
    return super.getPanelName();
  }

  /**
   * Defaults to IDE Element objects rather than design-time objects.
   */
  public ArrayList getSelectionFromUI()
  {
    return getSelectionFromUI(true);
  }

  public void selectObject(JboNamedObject object)
  {
  }

  protected JboNamedObject getSelectedObject()
  {
    return mObject;
  }

  /**
   * A non-null table selection wins; a null one falls back to the single selected object, wrapped
   * as an IDE Element when bIdeElement is true. With no selected object the result is an empty
   * list, never null.
   */
  public ArrayList getSelectionFromUI(boolean bIdeElement)
  {
    // First see if we should return the selections from the table
    if (mCurrentComp != null && mCurrentComp instanceof JTable)
    {
      ArrayList objs = getSelectionFromTable((JTable)mCurrentComp, bIdeElement);
      if (objs != null)
        return objs;
    }
    
    // Send back the selected object
    ArrayList objs = new ArrayList();
    JboNamedObject obj = getSelectedObject();
    if (obj != null)
    {
      if (bIdeElement)
      {
        Element e = JdxExplorer.getObjectElement(obj);
        objs.add(e);
      }
      else
      {
        objs.add(obj);
      }
      return objs;
    }
    return objs;
  }

  /**
   * Applies to each direct child: a DtcHeaderPanel through its own setEnabled, a HeaderPanel
   * through its hosted component only, and any other child through enableContainer, so that child
   * must be a JComponent. The page's own enabled property is left unchanged.
   */
  public void setEnabled(boolean enable)
  {
    for (int i = 0; i < this.getComponentCount(); i++)
    {
      Component comp = getComponent(i);
      if (comp instanceof DtcHeaderPanel)
      {
        ((DtcHeaderPanel)comp).setEnabled(enable);
      }
      else if (comp instanceof HeaderPanel)
      {
        enableContainer(((HeaderPanel)comp).getHostedComponent(), enable);
      }
      else
      {
        enableContainer((JComponent)comp, enable);
      }
    }
  }

  /**
   * Uses the look-and-feel "window" colour.
   */
  public static void initBackgroundColor(JComponent panel)
  {
    panel.setBackground(UIManager.getColor("window"));
  }

  public static void initBackgroundColorContainer(JComponent panel)
  {
    initBackgroundColorContainer((Component)panel);
  }

  /**
   * Sets the colour on the component and then, depth-first, on every descendant.
   */
  public static void initBackgroundColorContainer(Component panel)
  {
    panel.setBackground(UIManager.getColor("window"));
    if (panel instanceof Container && ((Container)panel).getComponentCount() > 0)
    {
      Component[] comps = ((Container)panel).getComponents();
      for (int i = 0; i < comps.length; i++)
      {
        initBackgroundColorContainer(comps[i]);
      }
    }
  }

  /**
   * The search starts at the parent, so the component itself is never returned even if it is a
   * page; null when no ancestor is a JeoEditorPage.
   */
  public static JeoEditorPage getOwnerPage(Component compx)
  {
    Component comp = compx;
    while (comp != null)
    {
      comp = comp.getParent();
      if (comp instanceof JeoEditorPage)
        return (JeoEditorPage)comp;
    }
    return null;
  }
  
  /**
   * Same upward search as getOwnerPage, for the nearest enclosing DtcHeaderPanel.
   */
  public static DtcHeaderPanel getOwnerHeader(Component compx)
  {
	    Component comp = compx;
	    while (comp != null)
	    {
	      comp = comp.getParent();
	      if (comp instanceof DtcHeaderPanel)
	        return (DtcHeaderPanel)comp;
	    }
	    return null;
	  }
  

  public static JPanel addSpacerPanel(JPanel panel, int x, int y)
  {
    return DtuUtil.addSpacerPanel(panel, x, y);
  }

  /**
   * Weight x 1.0 and y 0.0 with horizontal fill, so the spacer absorbs only extra width in the
   * grid cell at (x, y).
   */
  public static JPanel addHorizontalSpacerPanel(JPanel panel, int x, int y)
  {
    TransparentPanel spacerPanel = new TransparentPanel();
    panel.add(spacerPanel, new GridConstraints(x, y, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, 
                                               GridBagConstraints.HORIZONTAL, 
                                               new Insets(0, 0, 0, 0), 0, 0));
    return spacerPanel;
  }

  public static void attachPanelToFlatEditor(JeoEditorPage pg, JPanel panel,
                                             ActionListener ckboxList,
                                             DtcCommitListener commitList)
  {
    // Overload with no key or focus listener.
    attachPanelToFlatEditor(pg, panel, ckboxList, commitList, null);
  }

  public static void attachPanelToFlatEditor(JeoEditorPage pg, JPanel panel,
                                             ActionListener ckboxList,
                                             DtcCommitListener commitList,
                                             KeyListener keyList)
  {
    attachPanelToFlatEditor(pg, panel, ckboxList, commitList, keyList, null);
  }

  /**
   * Walks the panel recursively. Toggle buttons and combo boxes get the action listener and the
   * window background, text fields get the key listener and a JecTextFieldHelper bound to this
   * page and the commit listener, and toggle buttons, labels and buttons have their mnemonic
   * underline hidden with index -1. The focus listener goes on every non-label child, nested
   * JPanels included.
   */
  public static void attachPanelToFlatEditor(JeoEditorPage pg, JPanel panel,
                                             ActionListener ckboxList, 
                                             DtcCommitListener commitList, 
                                             KeyListener keyList,
                                             FocusListener focusList)
  {
    for (int i = 0; i < panel.getComponentCount(); i++)
    {
      Component comp = panel.getComponent(i);
      if (comp instanceof JPanel)
      {
        attachPanelToFlatEditor(pg, (JPanel)comp, ckboxList, commitList, keyList, focusList);
      }
      else if (comp instanceof JToggleButton)
      {
        if (ckboxList != null)
          ((JToggleButton)comp).addActionListener(ckboxList);
        initBackgroundColor((JComponent)comp);
        ((JToggleButton)comp).setDisplayedMnemonicIndex(-1);
      }
      else if (comp instanceof JComboBox)
      {
        if (ckboxList != null)
          ((JComboBox)comp).addActionListener(ckboxList);
        initBackgroundColor((JComponent)comp);
      }
      else if (comp instanceof DtcTextField)
      {
        if (keyList != null)
        {
          comp.addKeyListener(keyList);
        }
        new JecTextFieldHelper((DtcTextField)comp, pg, commitList);
      }
      else if (comp instanceof JLabel)
      {
        ((JLabel)comp).setDisplayedMnemonicIndex(-1);
      }
      else if (comp instanceof JButton)
      {
        ((JButton)comp).setDisplayedMnemonicIndex(-1);
      }
      if (focusList != null && !(comp instanceof JLabel))
        comp.addFocusListener(focusList);
    }
  }

  /**
   * Defers the focus request through JbuUtil.invokeThreadNoWait; a DtcTextField also has its
   * previous text reset so the next change is measured from the current value.
   */
  public static void resetFocus(JComponent src)
  {
    final JComponent edit = src;
    JbuUtil.invokeThreadNoWait(new Runnable()
      {
        public void run()
        {
          edit.requestFocus();
          if (edit instanceof DtcTextField)
            ((DtcTextField)edit).resetPreviousText();
        }
      });
  }

  protected void setPageLayout()
  {
    VerticalFlowLayout layout = new VerticalFlowLayout(0, 5, 15, true, false);
    this.setLayout(layout);
  }

  /**
   * Places the header above the dynamic component in a transparent BorderLayout wrapper appended
   * to the page, and returns the header so the caller can configure it further.
   */
  protected DtcHeaderPanel addDynamicPageHeader(String headerTitle, String headerHint, JComponent dynamicComp)
  {
    DtcHeaderPanel header = new DtcHeaderPanel(headerTitle, null);
    header.setPageHeader(true);
    if (headerHint != null)
      header.setHintText(headerHint);
    TransparentPanel container = new TransparentPanel();
    container.setLayout(new BorderLayout());
    container.add(header, BorderLayout.NORTH);
    container.add(dynamicComp, BorderLayout.CENTER);
    this.add(container);
    return header;
  }

  /**
   * Returns null when nothing is selected so the caller can fall back; otherwise the IDE elements
   * of the selected values, skipping values that have none, which may leave the list empty.
   */
  protected ArrayList getSelectionFromList(JList list)
  {
    if (list.getSelectedIndex() >= 0)
    {
      ArrayList objs = new ArrayList();
      Object[] selObjs = list.getSelectedValues();
      for (int i = 0; i < selObjs.length; i++)
      {
        Element e = JdxExplorer.getObjectElement(selObjs[i]);
        if (e != null)
          objs.add(e);
      }
      return objs;
    }
    return null;
  }

  public void setCurrentComponent(JComponent comp)
  {
    if (comp != mCurrentComp)
    {
      mCurrentComp = comp;
    }
  }

  public JComponent getCurrentComponent()
  {
    return mCurrentComp;
  }

  /**
   * Does nothing when the page has no editor.
   */
  public void updateSelection()
  {
    if (mEditor != null)
      mEditor.updateSelection();
  }

  public ArrayList getSelectionFromTable(JTable table)
  {
    return getSelectionFromTable(table, true);
  }

  public ArrayList getSelectionFromTable(JTable table, boolean bElement)
  {
    return DtcTable.getSelectionFromTable(table, bElement);
  }

  /**
   * Replaces, in place, each selected object contained in obj with the same-named object inside
   * cloneObj. Example: obj "p.Emp" and selection "p.Emp.Sal" give the relative name "Sal", looked
   * up in the clone. obj itself (no trailing dot), objects outside it, and names absent from the
   * clone are left as they are. Every entry must be a JboNamedObject.
   */
  public void replaceSelectedObjectsWithClones(JboBaseObject obj, JboBaseObject cloneObj, 
                                               ArrayList objs)
  {
    String objFullName = obj.getFullName();
    for (int i = 0; i < objs.size(); i++)
    {
      JboNamedObject selObj = (JboNamedObject)objs.get(i);
      String selName = selObj.getFullName();
      if (selName.indexOf(objFullName + '.') == 0)
      {
        selName = selName.substring(objFullName.length() + 1, selName.length());
        JboNamedObject cloneSel = cloneObj.findContainedObjectByName(selName);
        if (cloneSel != null)
          objs.set(i, cloneSel);
      }

    }
  }

  /**
   * Sources other than a table or a list yield null.
   */
  protected Object getObjectFromMouseEvent(MouseEvent e)
  {
    Object object = e.getSource();
    if (object instanceof JTable)
      return getObjectFromTableEvent(e);
    if (object instanceof JList)
      return getObjectFromListEvent(e);
    return null;
  }

  protected Object getObjectFromListEvent(MouseEvent e)
  {
    JList list = (JList)e.getSource();
    Point point = e.getPoint();
    // locationToIndex returns the nearest index, so a click below the last item still resolves to
    // the last element.
    int index = list.locationToIndex(point);
    if (index >= 0)
    {
      return list.getModel().getElementAt(index);
    }
    return null;
  }

  /**
   * Maps the view row to the model row so sorted tables give the right object; the table must be a
   * JecTable. Returns null when the point is on no row.
   */
  protected Object getObjectFromTableEvent(MouseEvent e)
  {
    JTable table = (JTable)e.getSource();
    int index = table.rowAtPoint(e.getPoint());
    if (index >= 0)
    {
      Object object =
          ((JecTable)table).getRowObject(table.convertRowIndexToModel(index));
      return object;
    }
    return null;
  }

  protected JPopupMenu getObjectJMenu(Object object)
  {
    return mEditor.getObjectJMenu(object);
  }


  /**
   * Every click clears the status bar; only double or later clicks go on to mouseDoubleClick,
   * which ignores a null object.
   */
  public void mouseClicked(MouseEvent e)
  {
    // Clear the status message
    SysIde.getInstance().setStatusMessage(" ", " ");
    if (e.getClickCount() > 1)
    {
      Object object = getObjectFromMouseEvent(e);
      mouseDoubleClick(object, e);
    }
  }
  
  /**
   * Packages are ignored and file nodes open their source file. For other objects the first item
   * of the object's popup menu acts as the default action, so that menu's first component must be
   * a JMenuItem. With no menu and a table source, the enclosing header's edit action runs, if it
   * is enabled, with its own action command.
   */
  protected void mouseDoubleClick(Object object, MouseEvent e)
  {
    if (object != null && !(object instanceof JboPackage))
    {
      if (object instanceof BceFileNode)
      {
        mouseFileDoubleClick(e, (BceFileNode)object);
        return;
      }
      JPopupMenu menu = getObjectJMenu(object);
      if (menu != null)
      {
        JMenuItem item =  (JMenuItem)menu.getComponent(0);
        doMenuAction(object, item.getActionCommand());
      }
      else
      {
        JComponent src = (JComponent)e.getSource();
        if (src instanceof JTable)
        {
          DtcHeaderPanel header = getOwnerHeader(src);
          if (header != null && header.getActionEdit() != null && header.getActionEdit().isEnabled())
          {
            ActionEvent ae = new ActionEvent(src, e.getID(), (String)header.getActionEdit().getValue(Action.ACTION_COMMAND_KEY));
            header.getActionEdit().actionPerformed(ae);
          }
        }
      }
    }
  }

  public void mousePressed(MouseEvent e)
  {
    Object select = null;
    processMousePress(e);    
  }

  public void mouseReleased(MouseEvent e)
  {
  }
  
  public void mouseEntered(MouseEvent e)
  {
  }
  
  public void mouseExited(MouseEvent e)
  {
  }
  
  /**
   * Only right-button presses open a menu; the list item or table row under the pointer is
   * selected first so the menu applies to it, and a press on the page background uses mObject.
   */
  protected void processMousePress(MouseEvent e)
  {
    // Clear the status message
    SysIde.getInstance().setStatusMessage(" ", " ");
    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
    {
      Object src = e.getSource();
      if (src instanceof JList)
      {
          Object object = getObjectFromListEvent(e);
          if (object != null)
          {
            JList list = (JList)e.getSource();
            list.setSelectedValue(object, true);
            doShowMenu(object, e);
          }
        }
        else
        if (src instanceof JTable)
        {        
          Object object = getObjectFromTableEvent(e);
          if (object != null)
          {
            JTable table = (JTable)e.getSource();
            int index = table.rowAtPoint(e.getPoint());
            table.getSelectionModel().setSelectionInterval(index, index);
            doShowMenu(object, e);
          }        
        }
        else if (src instanceof JeoEditorPage)
        {
          doShowMenu(mObject, e);
        }
    }
  }

  /**
   * Records the object in the editor's mMenuSelectObject before showing the menu; file nodes get
   * the file menu instead. A null object shows nothing.
   */
  public void doShowMenu(Object object, MouseEvent e)
  {
    if (object != null)
    {
      mEditor.mMenuSelectObject = object;
      if (object instanceof BceFileNode)
        mEditor.showFileMenu((BceFileNode)object, e);
      else
        mEditor.showMenu(object, e);
    }
  }

 /**
  * Search for the given model node in the page and select it if matching object is found.
  * @param n XML model node in the document
  * @param adapter adapter used to store the XML document
  * @return <code>true</code> if matching object is found; <code>false</code>
  * otherwise.
  */
  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
  {
    return false;
  }
  
  /**
   * Only a DtcTable is searched. Rows are visited in view order, each mapped to its model row, and
   * the row object's XML node under the document element is compared with n; only the first match
   * is selected, by view index, and true returned.
   */
  protected boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter, JTable table)
  {
    if (n == null || adapter == null || table == null || !(table instanceof DtcTable))
    {
      return false;
    }
    
    DtcTable dtcTable = (DtcTable)table;
    
    // Check each object to see if the corresponding XML node matches the node we're interested in
    int rowCount = dtcTable.getRowCount();
    
    for (int i=0; i<rowCount; i++)
    { 
      Object currentObject = dtcTable.getRowObject(table.convertRowIndexToModel(i));      

      boolean nodeMatches = adapter.compareNodes(adapter.getNodeForObject(currentObject, adapter.getDocumentElement()), n);
      
      if (nodeMatches)
      {
        // set table selection interval
        table.setRowSelectionInterval(i, i);
        
        return nodeMatches;
      }
    }
    
    return false;
  }
  
  protected void mouseFileDoubleClick(MouseEvent e, BceFileNode object)
  {
    SysIde.getInstance().editSourceFile(object.getFileURL());
  }

  protected void doMenuAction(Object object, String actionCommand)
  {
    mEditor.doMenuAction(object, actionCommand);
  }
  
  /**
   * The width is first capped at the parent viewport width, then raised to MIN_WIDTH, so MIN_WIDTH
   * wins when the viewport is narrower. Example: preferred 600 in a 500 viewport gives 500, and in
   * a 300 viewport gives 380. The height is unchanged.
   */
  public Dimension getPreferredSize()
  {
    Dimension d =  super.getPreferredSize();
    Dimension vwD = DtuUtil.getParentViewportSize(this);
    
    if (d.width > vwD.width)
    {
      d.width = vwD.width;
    }
    
    if (d.width < MIN_WIDTH)
    {
      d.width = MIN_WIDTH;
    }
    
    return d;
  }
  
  public void setPanelRefresh(boolean mPageRefresh)
  {
    this.mPanelRefresh = mPageRefresh;
  }
  
  public boolean canPanelRefresh()
  {
    return mPanelRefresh;
  }

  /**
   * Only prints a stack trace so that callers of this deprecated method show up.
   */
  @Deprecated
  public void addHelpAction(ArrayList actions)
  {
      new RuntimeException("deprecated").printStackTrace();
  }
  
  @Deprecated
  public void addHelpButton(DtcHeaderPanel header)
  {
      new RuntimeException("deprecated").printStackTrace();
  }
}
