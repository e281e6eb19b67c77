/*
 * Base editor panel for repository assets backed by design-time objects, with a tree on the left
 * and overview, taxonomy and documentation tabs on the right. getAnnotationProvider binds the
 * editor to the node's object and registers a listener that flags the asset for refresh. Name
 * edits go through NameEditListener into setDisplayName, and onSave then pushes the name to the
 * repository asset. _overviewTabPanel must be created by getMainAnnotationTabs before any of this
 * runs.
 */
package oracle.jbo.dt.jdevx.oer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.javatools.icons.OracleIcons;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.oer.panels.BaseOverviewTabPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jdevimpl.oereditor.AbstractOerEditorTreePanel;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationPanel;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.AnnotationTreeNode;
import oracle.jdevimpl.oereditor.DocumentationTabPanel;
import oracle.jdevimpl.oereditor.DuplicateException;
import oracle.jdevimpl.oereditor.OERHelper;
import oracle.jdevimpl.oereditor.OerEditor;
import oracle.jdevimpl.oereditor.TaxonomyTabPanel;

// Base Asset Editor. Generic panel consisting of a tree on the left and an annotation panel on the right.
public abstract class BaseAssetEditor extends AbstractOerEditorTreePanel implements ActionListener {
  protected BaseOverviewTabPanel _overviewTabPanel;
  protected transient JboBaseObject _object;

  /**
   * True only while refreshAsset runs, so change events caused by the refresh itself do not
   * request another refresh.
   */
  protected boolean _isRefreshingAsset;

  // Change listener needed to refresh tree when JboBaseObject changes
  private transient ChangeListener _changeListener = new ChangeListener();
  /**
   * Created lazily by either getter, so one instance acts as both the focus listener and the
   * document listener.
   */
  private transient NameEditListener _nameListener;


  protected BaseAssetEditor(OerEditor editor) {
    super(editor);
  }

  // To display the URL to the help content associated with this component
  protected String getHelpUrl() {
    return DtuDialog.getClassHelpUrl(this.getClass().getName());
  }

  @Override
  protected void editorShown() {
    super.editorShown();
    // refreshDisplayName yields the name to show, and setDisplayName copies it to the object
    // unless the editor is read-only.
    String displayName = _overviewTabPanel.refreshDisplayName(_object);
    setDisplayName(displayName);
  }


  /*
   * Common tabs to all asset Types
   */
  protected AnnotationPanel[] getMainAnnotationTabs() {
    // Assigned here so that later calls can reach the overview panel; subclasses swap it by
    // overriding createOverviewTabPanel.
    _overviewTabPanel = createOverviewTabPanel();
    return new AnnotationPanel[] {_overviewTabPanel,
                                  new TaxonomyTabPanel(this),
                                  new DocumentationTabPanel(this)};
  }

  // Overview Tab
  // Display overview info: Type Icon, Display Name Text Editor, Label Selector, Short Description
  protected BaseOverviewTabPanel createOverviewTabPanel() {
    return new BaseOverviewTabPanel(this);
  }

  
  public void actionPerformed(ActionEvent e) {
    // Only the label selector's button changes the name here, and the event is always passed on to
    // the base class afterward.
    if (e.getSource() == _overviewTabPanel.getLabelSelector().getButton()) 
      setDisplayName(_overviewTabPanel.getLabelSelector().getText().trim());

    super.actionPerformed(e);
  }

  protected void refreshAsset() {
    try {
      // The finally block clears the flag even if the refresh throws; otherwise later object
      // changes would be ignored.
      _isRefreshingAsset = true;
      super.refreshAsset();
    } finally {
      _isRefreshingAsset = false;
    }
  }

  // Access to OER API
  protected AnnotationProvider getAnnotationProvider() {

    // Rebinds when nothing is bound yet or when the node now carries a different object. When
    // _object is null, _node must be a JdvXmlNode.
    if (_object == null ||
      (_node instanceof JdvXmlNode && _object != ((JdvXmlNode)_node).getJboObject()))
        setObject(((JdvXmlNode)_node).getJboObject());

    if (_object == null) throw new IllegalStateException();
    return _object.getAnnotationProvider(_node);          
  }


  private void setObject(JboBaseObject object) {
    // Moving the listener from the old object to the new one leaves exactly one object sending
    // events. Rebinding the same object does nothing.
    if (object != _object) {
      if (_object != null)  _object.removeJboChangeListener(_changeListener);
      _object = object;
      _overviewTabPanel.setObject(_object);
      if (_object != null) _object.addJboChangeListener(_changeListener);
    }
  }

  protected void populateTree() {
    _tree.setRootVisible(false);
    // Drops the nodes of the previous population before a model is built with a new BaseObjectNode
    // as its root.
    if (_treePane.getRoot() != null) _treePane.removeAll();
    _treePane.createTreeModel(new BaseObjectNode(_object, _annotationPanel));

    if (_treePane.getModel() != null) _treePane.getTree().setModel(_treePane.getModel());
    _tree.setRootVisible(true);
  }

  // Save Display Name to Annotation DB 
  protected void onSave() throws AnnotationException {
    super.onSave();

    // The base save runs first. When no asset exists in the repository yet, no name is pushed.
    if (_provider.getAsset() == null) return; // Asset not created yet

    String assetName = _provider.getAsset().getName();
    String objectName = _object.getDisplayName();

    // An empty name is reported using the asset short name, and the field is reverted to the
    // provider's value. The asset keeps its name.
    if (objectName == null || objectName.length() == 0) {
      DtuUtil.errorMessageDialog(this, Res.format(Res.EMPTY_DISPLAY_NAME_ERROR_MSG, _provider.getAssetShortName()), null,
                                 3);
      _overviewTabPanel.revertDisplayName(_provider);

    } else if (!objectName.equals(assetName)) {
      // No need to do anything is old and new name are the same
      try {
        // Throws DuplicateException when another asset of that version already has the name. In
        // that case the rename is skipped and the field is reverted.
        OERHelper.INSTANCE.checkDuplicateAsset(objectName, _provider.getAssetVersion());
        _provider.getAsset().setName(objectName);
      } catch (DuplicateException de) {
        DtuUtil.errorMessageDialog(this, Res.format(Res.DUP_DISPLAY_NAME_ERROR_MSG, objectName), null, 3);
        _overviewTabPanel.revertDisplayName(_provider);
      }
    }
  }

  public FocusListener getNameFocusListener() {
    if (_nameListener == null) _nameListener = new NameEditListener();
    return _nameListener;
  }

  public DocumentListener getNameDocumentListener() {
    if (_nameListener == null) _nameListener = new NameEditListener();
    return _nameListener;
  }

  // Assumes that the node has been resolved
  // Query on the DT object not the node
  public boolean isReadOnly() {
    // With no object, the editor counts as read-only. A source-controlled object stays editable
    // even when it reports itself read-only.
    return _object == null || (!_object.isSourceControlled() && _object.isReadOnly());
  }

  // Set the Asset Display Name both on the JboNode in memory and the AnnotationDB
  private void setDisplayName(String newValue) {
    if (isReadOnly()) return;
    // Callers pass text that is trimmed and not null; an empty string is stored as null.
    if (newValue.length() == 0) newValue = null;

    try {
      _object.setInXMLSave(true);

      String currValue = _object.getDisplayName();
      // Only a real change reaches the overview panel. For example, current null and new "" become
      // null, which is unchanged, so the create button is disabled instead.
      if (JboUtil.isStringValueChanged(currValue, newValue)) {
        _overviewTabPanel.updateDisplayName(newValue);
      } else if (newValue == null) setEnabledCreateButton(false);

      // The editor is marked dirty when an existing asset's name differs from the new value, so
      // that onSave pushes it. A null value also counts as different.
      if (_provider.getAsset() != null && !_provider.getAsset().getName().equals(newValue)) setDirty(true);

    } catch (Exception e) {
      e.printStackTrace();

    } finally {
      _object.setInXMLSave(false);
    }
  }

  private class BaseObjectNode extends AnnotationTreeNode {
    JboBaseObject _baseObject;

    public BaseObjectNode(JboBaseObject baseObject, AnnotationPanel panel) {
      super(baseObject.getName(), panel);
      _baseObject = baseObject;
    }

    public Icon getIcon() {
      return OracleIcons.getIcon(_baseObject.getImageLoc(false));
    }
  }

  /**
   * Only objectChangedAction acts; the other callbacks do nothing.
   */
  private class ChangeListener implements JboChangeListener {
    public void instanceChangeQuery(JboChangeEvent e, boolean created) {      
    }

    public void attributeChangeQuery(JboChangeEvent e, boolean deleted) {
    }

    public void setSuperObjectQuery(JboChangeEvent e) {
    }

    // Base Object changed, so we need to refresh the tree display
    public void objectChangedAction(JboChangeEvent e) {
      if (_isRefreshingAsset) return;

      int eventId = e.getEventId();

      // An event with only EVENT_OBJECT_CHANGED set requests a refresh. The same bit combined with
      // EVENT_OBJECT_NODE_LOAD, INVOKE_EDIT or PRE_RELOAD does not.
      if ((eventId & e.EVENT_OBJECT_CHANGED) != 0 && (eventId & e.EVENT_OBJECT_INVOKE_EDIT) == 0 &&
          (eventId & e.EVENT_OBJECT_NODE_LOAD) == 0 && (eventId & e.EVENT_OBJECT_PRE_RELOAD) == 0) {
        // Only sets the inherited flag; no refresh runs inside the listener.
        _refreshAssetNeeded = true;
      }
    }

    public void objectTypeChangeQuery(JboChangeEvent e) {
    }

    public void objectRenameQuery(JboChangeEvent e) {
    }

    public void objectReferencedQuery(JboChangeEvent e) {
    }

    public void objectRemoveQuery(JboChangeEvent e) {
    }

    public void objectRemoved(JboChangeEvent e) {      
    }

    public void expertModeChangeQuery(JboChangeEvent e) {
    }
  }

  private class NameEditListener implements FocusListener, DocumentListener {
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
      // The name is committed on focus loss; typing only toggles the create button.
      if (e.getSource() instanceof JTextField) updateDisplayName((JTextField)e.getSource());
    }

    private void updateDisplayName(JTextField nameEdit) {
      String newValue = JboNameUtil.fastTrim(nameEdit.getText());
      // Clearing the name of an existing asset is refused: the field reverts, an error names the
      // asset, and focus returns to the field. When there is no asset, an empty value goes on to
      // setDisplayName.
      if (newValue.length() == 0 && _provider.getAsset() != null) {
        String shortName = null;
        try {
          shortName = _provider.getAssetShortName();
        } catch (AnnotationException ex) {
        }
        _overviewTabPanel.revertDisplayName(_provider);
        DtuUtil.errorMessageDialog(BaseAssetEditor.this, Res.format(Res.EMPTY_DISPLAY_NAME_ERROR_MSG, shortName), null);
        setError(nameEdit);
      } else setDisplayName(newValue);

    }

    private void setError(final JComponent comp) {
      // Queued on the event thread, so focus is requested after the current focus event handler
      // returns.
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            comp.requestFocus();
          }
        });
    }

    public void insertUpdate(DocumentEvent e) {
      updateEnabledCreateButton(e.getDocument());
    }

    public void removeUpdate(DocumentEvent e) {
      insertUpdate(e);
    }

    public void changedUpdate(DocumentEvent e) {
    }

    private void updateEnabledCreateButton(Document model) {
      try {
        // The create button is enabled only when the trimmed text is not empty. Errors reading the
        // document are ignored and leave the button unchanged.
        String newValue = JboNameUtil.fastTrim(model.getText(0, model.getLength()));
        setEnabledCreateButton(newValue.length() > 0);
      } catch (Exception e) {
      }
    }
  }
}
