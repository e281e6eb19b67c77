/*
 * Shows the application module editor page that holds two resizable sections: the view object
 * instances tree (data model) and the nested application module instances. setObject, enter and
 * leave go to the page first and then to both panels. The page tracks which panel is current,
 * using focus events and the panels' selection events, so that it can report and clear selections.
 * Each panel's edit actions set the page's bManualRefresh flag while they run and then save the
 * module under an undo label. This keeps refreshPanel from rebuilding the lists halfway through
 * the panel's own edit. When refactoring is enabled, rename fields are shown as a label that
 * mirrors the text, next to an edit action button.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.ui.module.AMNestedPanel;
import oracle.jbo.dt.util.GridConstraints;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AmeDataModelPage extends JeoEditorPage implements FocusListener
{
  protected DtcHeaderPanel mDataModelHeader = null; 
  protected JPanel mModelPanel  = new TransparentPanel();
  protected JPanel mModelPanel2 = new TransparentPanel();
  
  protected DtcHeaderPanel             mAMDataModelHeader;  
  protected AmeAMDataModelPanel        mAMDataModelPanel = null;
  protected DtcHeaderPanel             mAMInstanceHeader;  
  protected AmeAppModuleInstancePanel  mAMInstancePanel = null;
  protected DtcAction                  mActionEditViewInstance;
  boolean bInListSelect=false;
  boolean bInListSelect2=false;  
  /**
   * Set to true by the panels' subtype, add, delete and rename actions, and cleared in their
   * finally blocks; while it is true, refreshPanel does nothing.
   */
  boolean bManualRefresh=false; // expect some refresh events
  
  public AmeDataModelPage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }    
  } /* ctor */

  /**
   * Builds the page only once, because the mAMInstanceHeader null check skips the block on any
   * later call. It runs from the constructor, so an override of getAMDataModelPanel runs before a
   * subclass's own fields are initialized.
   */
  protected void jbInit() throws Exception
  {
    setPageLayout();
    if (mAMInstanceHeader == null) 
    {
      mDataModelHeader = addDynamicPageHeader(Res.getString(Res.AM_DATAMODEL_HEADER), oracle.jbo.dt.ui.module.Res.getString(107),
                                              mModelPanel);
      mAMDataModelPanel = getAMDataModelPanel(this);
      // Each panel is wrapped in a ResizeComponent; the panels' setPreferredSize records a height
      // only when its parent is such a wrapper.
      ResizeComponent resizer = new ResizeComponent(mAMDataModelPanel);
      mAMDataModelHeader = new DtcHeaderPanel(Res.getString(Res.VO_INSTANCES), resizer);
      mAMDataModelHeader.setHintText(Res.getString(Res.DATAMODEL_HINT));
      // The view instances section starts expanded; the nested module section keeps its header's
      // default state.
      mAMDataModelHeader.setCollapsed(false);
      mAMInstancePanel = new AmeAppModuleInstancePanel(this);
      ResizeComponent resizer2 = new ResizeComponent(mAMInstancePanel);
      mAMInstanceHeader = new DtcHeaderPanel(Res.getString(Res.APP_MODULE_INSTANCES), resizer2);
      mAMInstanceHeader.setHintText(Res.getString(Res.NESTED_AM_HINT));
      mModelPanel.setLayout(new BorderLayout());
      mModelPanel2.setLayout(new GridBagLayout());
      // "Last" is the BorderLayout AFTER_LAST_LINE constraint, so the grid panel sits below
      // anything else placed in mModelPanel.
      mModelPanel.add(mModelPanel2, "Last");
      add(mAMDataModelHeader);
      add(mAMInstanceHeader);
    }
  } /* jbInit */


  /**
   * super.setObject runs first so that mObject is set before the panels read it; anything other
   * than a JboAppModule fails the casts with a ClassCastException.
   */
  public void setObject(JboBaseObject object)
  {
    super.setObject(object);
    mAMInstancePanel.setObject((JboAppModule)object);
    mAMDataModelPanel.setObject((JboAppModule)object);
  } /* setObject */

  public void enter(NamedObject object)
  {
    super.enter(object);
    mAMInstancePanel.enter(object);
    mAMDataModelPanel.enter(object);
  } /* enter */
  
  /**
   * Short-circuits: the data model panel is asked before the instance panel, and once one of them
   * refuses, the remaining panel is not asked.
   */
  public boolean leave(int fromWhere)
  {
    boolean bLeavable = super.leave(fromWhere);
    if (bLeavable)
    {
      bLeavable = mAMDataModelPanel.leave(fromWhere);
      if (bLeavable)
        bLeavable = mAMInstancePanel.leave(fromWhere);
    }
    return bLeavable;
  } /* leave */  

  /**
   * Selections are captured before repopulating and restored afterwards, because rebuilding the
   * list and tree would otherwise lose them. getSelectionReal is used so that a selected view link
   * usage is restored as itself, not as its destination view reference.
   */
  protected void refreshPanel()
  {
    if (!bManualRefresh)
    {
      JboNamedObject instSel = mAMInstancePanel.getSelection();
      JboNamedObject dmSel = mAMDataModelPanel.getSelectionReal();
      mAMInstancePanel.populateModuleList((JboAppModule)mObject);    
      mAMDataModelPanel.populateDataModel();
      mAMInstancePanel.setSelection(instSel);
      mAMDataModelPanel.setSelection(dmSel);
    }
  } /* refreshPanel */
  
  /**
   * Routes the object to the panel that lists its type; objects of any other type are ignored.
   */
  public void selectObject(JboNamedObject object)
  {
    if (object instanceof JboAppModuleReference)
      mAMInstancePanel.setSelection((JboAppModuleReference)object);
    else if (object instanceof JboViewReference)      
      mAMDataModelPanel.setSelection((JboViewReference)object);
    else if (object instanceof JboViewLinkUsage)      
      mAMDataModelPanel.setSelection((JboViewLinkUsage)object);    
  } /* selectObject */
  
  /**
   * Returns a one-element list from the current panel's selection, either the explorer element
   * (bIdeElement true) or the model object itself. If there is no current panel or no selection,
   * or the explorer element is null, the superclass result is returned.
   */
  public ArrayList getSelectionFromUI(boolean bIdeElement)
  {
    if (this.mCurrentComp != null)
    {
      Object obj = null; 
      if (this.mCurrentComp == mAMDataModelPanel)
        obj = mAMDataModelPanel.getSelection();
      else if (this.mCurrentComp == mAMInstancePanel)
        obj = mAMInstancePanel.getSelection();
      
      if (obj != null && obj instanceof JboNamedObject)
      {
        ArrayList objs = new ArrayList();
        Object testObj = JdxExplorer.getObjectElement(obj);
        Object e = (bIdeElement) ? testObj : obj;
        if (e != null)
        {
          objs.add(e);
          return objs;
        }
      }
    }
    
    return super.getSelectionFromUI(bIdeElement);
  } /* getSelectionFromUI */  
  
  public void updateSelection()
  {
    super.updateSelection();
  } /* updateSelection */
  

  /**
   * A null panel, or one that is neither of the two panels, clears nothing.
   */
  protected void clearSelection(DtuWizardPanel panel)
  {
    if (panel == mAMDataModelPanel)
      mAMDataModelPanel.clearSelection();
    else if (panel == mAMInstancePanel)
      mAMInstancePanel.clearSelection();
  } /* clearSelection */
  
  /**
   * Walks up the parent chain recursively and returns the nearest DtuWizardPanel, which may be
   * comp itself, or null at the top of the hierarchy.
   */
  protected DtuWizardPanel getParentPanel(Component comp)
  {
    if (comp == null)
      return null;
    
    if (comp instanceof DtuWizardPanel)
      return (DtuWizardPanel)comp;

    return getParentPanel(comp.getParent());
  } /* getParentPanel */
  
  /**
   * Assumes mCurrentComp is always null or a DtuWizardPanel, since it is cast without a check.
   * Passing the current panel again returns early, so a repeated focus event does not clear its
   * selection.
   */
  public void setCurrentComponent(JComponent comp)
  {
    DtuWizardPanel oldSel = (DtuWizardPanel)mCurrentComp;

    if (oldSel == comp)
      return;

    super.setCurrentComponent(comp);
    
    // The order matters: the current component is switched first, then the old panel's selection
    // is cleared so only one panel shows a selection, then the new selection is reported, and
    // finally any rename pending in the old panel is committed.
    clearSelection(oldSel);
    updateSelection();
    if (oldSel == mAMDataModelPanel)
      mAMDataModelPanel.checkRename();
    else if (oldSel == mAMInstancePanel)
      mAMInstancePanel.checkRename();
      
  } /* setCurrentComponent */

  /**
   * Adds nothing when refactoring is disabled. Otherwise it places a label that mirrors the text
   * at gridx, stretching with weight 1.0, and places the edit action button bar at gridx + 1,
   * anchored east. Both callers pass panels that implement JeoEditorPanel, which the cast
   * requires.
   */
  protected static void addEditComponent(DtuWizardPanel panel, JPanel renamePanel, JTextComponent baseComp, int gridx, int gridy) 
  {
    if (JdxRefactoringManager.isRefactoringEnabled()) 
    {
      final Action action = JdxRefactoringManager.getInstance().createEditAction(baseComp, panel, (JeoEditorPanel)panel);
      final ControlBar controlBar = new ControlBar();
      controlBar.add(action);
      final JPanel buttons = new JPanel();
      buttons.add(controlBar);
      controlBar.setMinimumSize(new Dimension(16, 16));
      renamePanel.add(createLabel(baseComp), new GridConstraints(gridx, gridy, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
      renamePanel.add(buttons, new GridConstraints(gridx + 1, gridy, 1, 1, 0.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }
  }

  /**
   * The label starts with the box's current text and follows every document change. If the text
   * cannot be read, the label is set to null text, which shows as empty. The listener is never
   * removed, so it lives as long as the document.
   */
  protected static JLabel createLabel(final JTextComponent textBox) 
  {
    final JLabel label = new JLabel(textBox.getText());
    textBox.getDocument().addDocumentListener(new DocumentListener() {

      public void insertUpdate(final DocumentEvent e) {
        updateLabel(e);
      }

      public void removeUpdate(final DocumentEvent e) {
        updateLabel(e);
      }

      public void changedUpdate(final DocumentEvent e) {
        updateLabel(e);
      }

      private void updateLabel(final DocumentEvent e) {
        final Document document = e.getDocument();
        String text = null;
        try {
          text = document.getText(0, document.getLength());
        } catch (Exception ex) {
          text = null;
        }
        label.setText(text);
      }
    });
    return label;
  }

  protected AmeAMDataModelPanel getAMDataModelPanel(AmeDataModelPage amDataModelPage)
  {
    return new AmeAMDataModelPanel(amDataModelPage);
  }

  /**
   * The data model (view instances) section, which adds editor-page integration, right-click
   * menus, auto-saving actions and a remembered height to AMDataModelPanel.
   */
  protected static class AmeAMDataModelPanel extends AMDataModelPanel implements JeoEditorPanel
  {
    protected AmeDataModelPage  mPage = null;
    protected boolean bInit = false;
    protected JecRefHyperLink   mVOLink = null;
    protected JecRefHyperLink   mVLLink = null;
    protected boolean bInAddView=false;
    /**
     * Zero means the user has not resized the panel, so getPreferredSize falls back to 350 pixels.
     */
    protected int userHeight = 0;  // the last user specified height 
    
    public AmeAMDataModelPanel(AmeDataModelPage tp)
    { 
      super(null); 
      this.mPage = tp;
      jbInit2(); 
    } /* ctor */

    protected void jbInit2()
    {
      renameLabel.setText(Res.getString(Res.VIEW_INSTANCE_LABEL));
      vlRenameLabel.setText(Res.getString(Res.VIEWLINK_INSTANCE_LABEL));
      refNameLabel.setText(Res.getString(Res.NEW_VIEW_INSTANCE_LABEL));
      vlRefNameLabel.setText(Res.getString(Res.NEW_VIEWLINK_INSTANCE_LABEL));
      viewLabel.setText(Res.getString(Res.AVAILABLE_VO));
      modelLabel.setText(Res.getString(Res.DATA_MODEL));
      subTypeBtn.setText(Res.getString(Res.SUBTYPE_BTN));
      editBtn.setText(Res.getString(Res.EDIT_BUTTON));      
      // The help text is hidden in the panel, but getHintText still returns it.
      helpText.setVisible(false);
      MouseListener ml = 
        new MouseAdapter()
        {
          public void mousePressed(MouseEvent e)
          {
            processMousePress(e); 
          }
        };
      // Listens on the model tree's inner JTree so that right-clicks there can show the page's
      // context menu.
      modelTree.getTree().addMouseListener(ml);
    } /* jbInit2 */
    
    /**
     * With refactoring enabled, the shared static builder replaces the superclass's rename
     * control.
     */
    protected void addEditComponent(JPanel renamePanel, JTextComponent baseComp, int gridx, int gridy)
    {
      if (JdxRefactoringManager.isRefactoringEnabled())
      {
        AmeAMDataModelPanel panel = this;
        AmeDataModelPage.addEditComponent(panel, renamePanel, baseComp, gridx, gridy);
      }
      else
        super.addEditComponent(renamePanel, baseComp, gridx, gridy);  
    }  
    
    /**
     * renameAllowed is ignored: the superclass is always told renaming is not allowed, while the
     * selected instances are still passed through.
     */
    protected void enableRenameFields(boolean renameAllowed, JboViewReference renameVOI, JboViewLinkUsage renameVLI)
    {
      super.enableRenameFields(false, renameVOI, renameVLI);
    }
    
    /**
     * With refactoring enabled, a name that does not belong to an object owned by this module is
     * erased from the box. The label is enabled only for non-empty text. For example, a name found
     * but owned by another base object gives an empty box and a disabled label.
     */
    protected void enableLabel(JLabel label, JTextComponent textBox)
    {
      if (JdxRefactoringManager.isRefactoringEnabled()) 
      {
        String txt = textBox.getText();
        if (!isOwnedObject(txt)) 
        {
          txt = null;
          textBox.setText(txt);
        }
        label.setEnabled(txt != null && txt.length() > 0);
      }
      else
        super.enableLabel(label, textBox);
    } /* enableLabel */
    
    /**
     * Null or empty text gives false. Otherwise the name must resolve inside the page's object,
     * and that object must be the match's owning base object.
     */
    private boolean isOwnedObject(String txt)
    {
      if (txt != null && txt.length() > 0) 
      {
        JboBaseObject am = mPage.getObject();
        JboNamedObject o = am.findContainedObjectByName(txt);
        return ((o != null) && (am.equals(o.getOwningBaseObject())));
      }
      return false;    
    } /* isOwnedObject */
  
    protected void processMousePress(MouseEvent e) 
    {
      // The status bar is reset on every mouse press, whichever button is used.
      SysIde.getInstance().setStatusMessage(" "," ");
      if (((e.getModifiers() & (InputEvent.BUTTON3_MASK)) != 0) && (e.getSource() instanceof JTree)) 
      {
        JTree tree = (JTree) e.getSource();
        int selRow = tree.getRowForLocation(e.getX(), e.getY());
        
        // selRow > 0 rejects -1 (no row under the pointer) and also row 0, so the top row never
        // gets a menu.
        if (selRow > 0) 
        {
          // The row under the pointer is selected first so that the menu applies to what the user
          // clicked, not to an earlier selection.
          tree.setSelectionRow(selRow);
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
          if (node != null) 
          {
            Object nodeInfo = node.getUserObject();
            if (nodeInfo instanceof JboViewLinkUsage)
            {
              // A view link usage shows the menu for its destination view reference rather than
              // for the link itself.
              mPage.doShowMenu(((JboViewLinkUsage)nodeInfo).getDstViewRef(), e);
            }
            else if (nodeInfo instanceof JboNamedObject)
            {
              mPage.doShowMenu(nodeInfo, e);
            }
          } /* if node */
        } /* if selRow */
      } /* if button3 */
    } /* processMousePress */
    
    /**
     * Attaches the panel to the flat editor on the first enter only; bInit prevents attaching it
     * twice.
     */
    public void enter(NamedObject object)
    {
      super.enter(object);
      if (!bInit)
      {
        JeoEditorPage.attachPanelToFlatEditor(mPage, this, null, null, null, mPage);
        bInit = true;
      }
    }
    
    protected JComponent getVODefComponent()
    {
      return mVOLink;
    }
    
    protected JComponent getVLDefComponent()
    {
      return mVLLink;
    }
            
    /**
     * Reports the selection again only when this panel is current, so resetting the rename
     * controls does not override the other panel's selection.
     */
    protected void resetRenameControls()
    {
      super.resetRenameControls();
      if (mPage.getCurrentComponent() == this)
      {
        updateSelection();
      }
    }
    
    /**
     * Suppressed while addViewAction is inside the superclass call, so intermediate selection
     * changes are not reported; addViewAction reports once after saving.
     */
    protected void updateSelection()
    {
      if (!bInAddView)
        mPage.updateSelection();
    }
    
    /**
     * Only the two rename edits need validating; leaving any other component always commits
     * successfully.
     */
    public boolean commit(JComponent comp)
    {
      if (comp != this.renameEdit && comp != this.vlRenameEdit)
        return true;
      
      return checkRename();
    }
    
    /**
     * The old hyperlinks are removed from renamePanel before new ones are made, so repeated
     * selections do not pile up links. The view link's hyperlink points at the usage's object
     * reference. Text is set only after addRenameComponents has run.
     */
    protected void updateRenameDefObjectText(JboViewReference renameVOI, JboViewLinkUsage renameVLI)
    {
      if (mVOLink != null)
      {
        mVOLink.setText("");
        mVOLink.setVisible(false);
        renamePanel.remove(mVOLink);
        mVOLink = null;
      }        
      
      if (mVLLink != null)
      {
        mVLLink.setText("");
        mVLLink.setVisible(false);
        renamePanel.remove(mVLLink);
        mVLLink = null;
      }        
      
      if (renameVLI != null)
      {
        mVLLink = new JecRefHyperLink(renameVLI.getObjectReference());
      }
      if (renameVOI != null)
        mVOLink = new JecRefHyperLink(renameVOI);

      addRenameComponents();
      
      if (renameVLI != null)
      {
        mVLLink.setText(renameVLI.getReferencedObjectFullName());
      }
      if (renameVOI != null)
      {
        mVOLink.setText(renameVOI.getReferencedObjectFullName());
      }
    } /* updateRenameDefObjectText */  
    
    protected String getHintText()
    {
      return helpText.getText();
    }
    
    /**
     * Remembers the height set by the user while the panel sits in a ResizeComponent.
     */
    public void setPreferredSize(Dimension d)
    {
      // The superclass is never called, so a size passed here while the panel is outside a
      // ResizeComponent, or the wrapper has no parent, is dropped.
      if (getParent() != null && getParent().getParent() != null 
          && getParent() instanceof ResizeComponent)
      {
        userHeight = d.height;
      }
    }

    /**
     * Width comes from the superclass and height from the user's last resize, or 350 if there was
     * none. For example, after a drag to 500 the height stays 500.
     */
    public Dimension getPreferredSize() 
    {      
      Dimension d = super.getPreferredSize();
      d.height = (userHeight > 0) ? userHeight : 350;
      return d;
    }
    
    /**
     * The refresh flag is raised before the superclass action so that refresh events it causes are
     * skipped. The finally block resets the flag even if the action or the save throws.
     */
    public boolean subTypeAction()
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bSubTypeAction = super.subTypeAction();
        if (bSubTypeAction)
        {
          doCommit(Res.getString(Res.SUBTYPE));            
        }
        return bSubTypeAction;
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    /**
     * The inner finally clears bInAddView even if the superclass throws. After saving,
     * updateSelection is called once so the new instance is reported.
     */
    public boolean addViewAction()
    { 
      boolean bAdded=false;
      try
      {
        mPage.bManualRefresh = true;
        try
        {
          this.bInAddView = true;
          bAdded = super.addViewAction();
        }
        finally
        {
          this.bInAddView = false;
        }
        
        if (bAdded)
        {
          doCommit(Res.getString(Res.ADD_VO_INSTANCE));          
          this.updateSelection();
        }
        return bAdded;          
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    public boolean deleteAction()
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bDeleted = super.deleteAction();
        if (bDeleted)
        {
          doCommit(Res.getString(Res.REMOVE_VO_INSTANCE));          
        }
        return bDeleted;
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    public boolean renameAction(boolean redraw)
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bRenamed = super.renameAction(redraw);
        if (bRenamed)
        {
          doCommit(Res.getString(Res.RENAME_VO_INSTANCE));          
        }
        return bRenamed;
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    /**
     * Saves the whole application module with the given undo label and always returns true; the
     * callers ignore the result.
     */
    protected boolean doCommit(String undoText)
    {
      DtuUtil.saveObject(null, this.am, false, false, false, false, undoText);
      return true;         
    } /* doCommit */
    
    /**
     * A non-null selection in either tree makes this panel current. Only model tree changes are
     * reported to the page, and only while this panel is current, so a cleared selection is
     * reported too. Choices in the query tree are not reported.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      super.valueChanged(e);
      Object src = e.getSource();
      if (src == modelTree.getTree()) 
      {
        Object obj = modelTree.getSelectedUserObject();
        if (obj != null)
        {
          mPage.setCurrentComponent(this);
        }
        if (mPage.getCurrentComponent() == this)
        {
          updateSelection();
        }
      }
      else if (src == queryTree.getTree()) 
      {
        Object obj = queryTree.getSelectedUserObject();
        if (obj != null)
        {
          mPage.setCurrentComponent(this);
        }
      }
    }
    
    protected void clearSelection()
    {
      queryTree.getTree().clearSelection();
      modelTree.getTree().clearSelection();
    }
    
    /**
     * A view link usage is reported as its destination view reference; any other kind of node
     * gives null.
     */
    protected JboNamedObject getSelection()
    {
      Object obj = modelTree.getSelectedUserObject();
      if (obj instanceof JboViewReference)
        return (JboNamedObject)obj;
      else if (obj instanceof JboViewLinkUsage)
        return ((JboViewLinkUsage)obj).getDstViewRef();
      return null;
    } /* getSelection */
  
    /**
     * Casts the raw tree node object without checking its type, so a node holding anything other
     * than a JboNamedObject throws a ClassCastException.
     */
    protected JboNamedObject getSelectionReal()
    {
      Object obj = modelTree.getSelectedUserObject();
      return (JboNamedObject)obj;
    } /* getSelectionReal */
  
    /**
     * Clearing first means that a null argument leaves nothing selected.
     */
    protected void setSelection(JboNamedObject sel)
    {
      modelTree.getTree().clearSelection();
      if (sel != null)
        modelTree.setSelectedObject(sel);
    }    
  
    /**
     * Refreshes the tree before rebuilding the reference list from the page's current module.
     */
    protected void populateDataModel()
    {
      modelTree.refresh();
      populateRefList((JboAppModule)mPage.getObject());
    }
    
    public JeoEditorPage getEditorPage()
    {
      return mPage;
    }
    
  }

  /**
   * The nested application module instances section, which adds editor-page integration,
   * auto-saving actions, a definition hyperlink and a remembered height to AMNestedPanel.
   */
  protected static class AmeAppModuleInstancePanel extends AMNestedPanel implements JeoEditorPanel
  {
    protected AmeDataModelPage  mPage = null;  
    protected JecRefHyperLink       mSelectDefEdit = null;  
    protected JLabel                mSelectDefLabel = new JLabel();
    protected int userHeight = 0;  // the last user specified height 
      
    public AmeAppModuleInstancePanel(AmeDataModelPage tp) 
    {
      super(null);
      mPage = tp;
      jbInit2();
    } /* ctor */
    
    protected void jbInit2() 
    {  
      selectLabel.setText(Res.getString(Res.AVAILABLE_APPMODULES));
      refLabel.setText(Res.getString(Res.SELECTED_NESTED));
      selectAliasLabel.setText(Res.getString(Res.SELECTED_NESTED));
      availAliasLabel.setText(Res.getString(Res.APPMODULE_ALIAS));
      hintText.setVisible(false);
      mSelectDefLabel.setText(Res.getString(Res.AM_DEF_LABEL));
      // The definition label sits at column 3, row 5; setSelectAliasEditEnabled puts the hyperlink
      // beside it at column 4.
      selectAliasPanel.add(mSelectDefLabel, new GridConstraints(3, 5, 1, 1, 
                                                                0.0, 0.0, 
                                                                GridBagConstraints.WEST, 
                                                                GridBagConstraints.NONE, 
                                                                new Insets(0, 0, 5, 0), 
                                                                0, 0));
    }
    
    protected void addEditComponent(JPanel renamePanel, JTextComponent baseComp, int gridx, int gridy)
    {
      if (JdxRefactoringManager.isRefactoringEnabled())
      {
        AmeAppModuleInstancePanel panel = this;
        AmeDataModelPage.addEditComponent(panel, renamePanel, baseComp, gridx, gridy);
      }
      else
        super.addEditComponent(renamePanel, baseComp, gridx, gridy);  
    }  

    
    public JeoEditorPage getEditorPage()
    {
      return mPage;
    }
    
    /**
     * bInit, which is inherited, is read before super.enter, so the attach step uses the value the
     * flag had when enter was called.
     */
    public void enter(NamedObject object)
    {
      boolean bFirstTime = !bInit;
      super.enter(object);
      if (bFirstTime)
        JeoEditorPage.attachPanelToFlatEditor(mPage, this, null, null, null, mPage);
    }
    
    /**
     * Same pattern as the data model actions: refresh is suppressed while the action runs, the
     * module is saved with an undo label on success, and the flag is reset in finally.
     */
    public boolean addAction()
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bAdded = super.addAction();
        if (bAdded)
        {
          doCommit(Res.getString(Res.ADD_AM_INSTANCE));          
        }
        return bAdded;            
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    public boolean deleteAction()
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bDeleted = super.deleteAction();
        if (bDeleted)
        {
          doCommit(Res.getString(Res.REMOVE_AM_INSTANCE));          
        }
        return bDeleted; 
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    public boolean renameAction()
    {
      try
      {
        mPage.bManualRefresh = true;
        boolean bRenamed = super.renameAction();
        if (bRenamed)
        {
          doCommit(Res.getString(Res.RENAME_AM_INSTANCE));          
        }
        return bRenamed; 
      }
      finally
      {
        mPage.bManualRefresh = false;
      }
    }
    
    /**
     * A real selection in the module list makes this panel current and reports it to the page; a
     * cleared list (index -1) is ignored.
     */
    public void valueChanged(ListSelectionEvent e)
    {
      super.valueChanged(e);
  
      Object src = e.getSource();
      if (src == allModuleList) 
      {
        int index = allModuleList.getSelectedIndex();
        if (index >= 0) 
        {
          mPage.setCurrentComponent(this);
          mPage.updateSelection();
        }
      }
    }
  
    
    /**
     * A module tree selection only makes this panel current; unlike the list, nothing is reported
     * to the page here.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      super.valueChanged(e);
    
      Object src = e.getSource();
      if (src == moduleTree) 
      {
        Object obj = moduleTree.getSelectedUserObject();
        if (obj != null)
        {
          mPage.setCurrentComponent(this);
        } 
      }
    }
    
    /**
     * The definition hyperlink is rebuilt on every call: the old one is removed, and a new one is
     * made only when qRef is non-null, which also makes this panel current.
     */
    protected void setSelectAliasEditEnabled(boolean bEnable, String text, JboObjectReference qRef)
    {
      super.setSelectAliasEditEnabled(bEnable, text, qRef);
      this.mSelectDefLabel.setEnabled(bEnable);
      if (this.mSelectDefEdit != null)
      {
        this.mSelectDefEdit.setText("");
        this.mSelectDefEdit.setVisible(false);
        selectAliasPanel.remove(this.mSelectDefEdit);
        this.mSelectDefEdit = null;
      }
      
      if (qRef != null)
      {
        this.mSelectDefEdit = new JecRefHyperLink(qRef);
        selectAliasPanel.add(this.mSelectDefEdit, new GridConstraints(4, 5, 1, 1, 
                                                                 1.0, 0.0, 
                                                                 GridBagConstraints.WEST, 
                                                                 GridBagConstraints.HORIZONTAL, 
                                                                 new Insets(0, 5, 5, 0), 
                                                                 0, 0));
        this.mSelectDefEdit.setText(qRef.getReferencedObjectFullName());                                                           
        this.mSelectDefEdit.setEnabled(bEnable);
        mPage.setCurrentComponent(this);
      }
    }
      
    /**
     * Remembers the height set by the user while the panel sits in a ResizeComponent.
     */
    public void setPreferredSize(Dimension d)
    {
      if (getParent() != null && getParent().getParent() != null 
          && getParent() instanceof ResizeComponent)
      {
        userHeight = d.height;
      }
    }

    public Dimension getPreferredSize() 
    {      
      Dimension d = super.getPreferredSize();
      // Same rule as the data model panel, but with a 220-pixel default height.
      d.height = (userHeight > 0) ? userHeight : 220;
      return d;
    }
    
    /**
     * Saves the nested panel's object with the given undo label and always returns true.
     */
    protected boolean doCommit(String undoText)
    {
      DtuUtil.saveObject(null, this.theObject, false, false, false, false, undoText);
      return true;         
    } /* doCommit */
    
    /**
     * selectionForRename is an index, and a negative value means no selected module reference.
     */
    protected JboNamedObject getSelection()
    {
      if (selectionForRename >= 0)
      {
        return getSelectedAMRef(selectionForRename);
      }
      return null;
    } /* getSelection */
    
    /**
     * Selects the list entry equal to the object's name and scrolls it into view; if no entry
     * matches, the list stays cleared.
     */
    protected void setSelection(JboNamedObject sel)
    {
      allModuleList.clearSelection();
      if (sel != null)
        allModuleList.setSelectedValue(sel.getName(), true);
    }    
    
    protected void clearSelection()
    {
      allModuleList.clearSelection();
      moduleTree.getTree().clearSelection();
    }

    /**
     * Commits a pending rename through renameAction, so it is saved under the rename undo label
     * with refresh suppressed; with no rename pending, the result is true.
     */
    protected boolean checkRename() 
    {
      if (bRenamePending)
        return renameAction();

      return true;
    }
  }
  
  /**
   * Temporary focus changes are ignored. Otherwise the nearest wizard panel above the focused
   * component becomes current, but only if it differs from the current panel.
   */
  public void focusGained(FocusEvent e)
  {
    if (e.isTemporary())
      return;

    JComponent comp = (JComponent) e.getSource();
    DtuWizardPanel panel = getParentPanel(comp);
    if (panel != null && panel != mCurrentComp)
      setCurrentComponent(panel);
  }

  public void focusLost(FocusEvent e)
  {
  } /* focusLost */
  
  public String getPanelName()
  {
    return Res.getString(Res.AM_DATA_MODEL);
  }
  
  /**
   * Finds the contained object for the XML element and selects it in the matching panel. Only
   * module references and view references are handled: view link usages and other objects return
   * false, unlike selectObject.
   */
  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
  {
    JboNamedObject jboNamedObject = mObject.findContainedXmlElement((Element) n, -1, "Name");
    if (jboNamedObject instanceof JboAppModuleReference)
    {
      mAMInstancePanel.setSelection(jboNamedObject);
      return true;
    }
    else if (jboNamedObject instanceof JboViewReference)
    {
      mAMDataModelPanel.setSelection(jboNamedObject);
      return true;
    }  
    return false;
  }

}
