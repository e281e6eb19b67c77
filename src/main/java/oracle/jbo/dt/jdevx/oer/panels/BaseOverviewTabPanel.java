/*
 * Replaces the overview tab's plain name field with a resource selector, so an asset's label can
 * be either a literal string or a resource-bundle key. setObject loads the object's LABEL property
 * into the selector. updateDisplayName writes an edited value back, asks the user to confirm when
 * the selector reports a warning and the key would change, and saves the object only when its
 * display name actually changed. When the container is a BaseAssetEditor, that editor's name focus
 * and document listeners are attached to the name field, and its read-only flag governs the name
 * controls. getLabelSelector builds the selector on first call. setObject reads the field
 * directly, so the selector must exist first, and updateDisplayName needs mObject already set.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.dt.jdevx.oer.BaseAssetEditor;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.ResourceSelectorComponent;
import oracle.jbodt.common.ResourceOwner;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OerEditorPanel;
import oracle.jdevimpl.oereditor.OverviewTabPanel;
import oracle.jdevimpl.oereditor.UIUtils;

public class BaseOverviewTabPanel extends OverviewTabPanel {
    /**
     * Creates a new <code>BaseOverviewTabPanel</code>
     *
     * @param panel The container for the panel in the user interface
     */
    public BaseOverviewTabPanel(OerEditorPanel panel) {
        // Uses a zero row offset, so no blank rows are reserved for subclasses.
        this(panel, 0);
    }

    /**
     * Creates a new <code>BaseOverviewTabPanel</code>
     *
     * @param panel       The container for the panel in the user interface
     * @param gridyOffset Number of rows to leave blank below in sub classes when
     *                    creating the new JGridBagLayout layout
     */
    protected BaseOverviewTabPanel(OerEditorPanel panel, int gridyOffset) {
        super(panel, gridyOffset);
        // Runs after the superclass constructor, so the inherited fields it reads are assigned by
        // then.
        init();
    }

    private void init() {
        if (_container instanceof BaseAssetEditor) {
            BaseAssetEditor container = (BaseAssetEditor) _container;
            _nameEdit.addFocusListener(container.getNameFocusListener());
            _nameEdit.getDocument().addDocumentListener(
                    container.getNameDocumentListener());
            // When _nameEdit is the selector's text field, this undoes the general listener that
            // getLabelSelector registered. Name edits then reach only the name-specific listener.
            _nameEdit.getDocument().removeDocumentListener(
                    container.getDocumentListener());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the tab re-enables the name field and the chooser button unless the editor is
        // read-only. So a disabled but writable asset keeps its name editable.
        if (!enabled && _container instanceof BaseAssetEditor) {
            boolean readOnly = ((BaseAssetEditor) _container).isReadOnly();
            _nameEdit.setEnabled(!readOnly);
            getLabelSelector().getButton().setEnabled(!readOnly);
        }
    }

    /**
     * Shows the display name of the given object in the name field, if it has one.
     */
    public String refreshDisplayName(JboBaseObject object) {
        String objectName = object != null ? object.getDisplayName() : null;
        String displayName = _nameEdit.getText();

        // For example, with the field showing "Emp" and the object named "Employee", the field
        // becomes "Employee". A null object or an empty name leaves the field untouched. The
        // field's text is returned in all cases.
        if (objectName != null && objectName.length() > 0 && !objectName.equals(displayName)) {
            _nameEdit.setText(objectName);
            displayName = objectName;
        }

        return _nameEdit.getText();
    }

    public void revertDisplayName(AnnotationProvider provider) {
        // Drops any edit and restores the name held by the annotation provider.
        _nameEdit.setText(provider.getAssetName());
    }

    public boolean hasDisplayName() {
        String displayName = _nameEdit.getText();
        return displayName != null && displayName.length() > 0;
    }

    /**
     * Supplies the selector's text field as the name editor, building the selector on first call.
     */
    protected JTextField getNameEdit() {
        return getLabelSelector().getTextField();
    }

    protected JComponent getNameEditToDisplay() {
        // The whole selector, field plus chooser button, is what gets laid out.
        return getLabelSelector();
    }

    ResourceSelectorComponent mLabelSelector;

    public ResourceSelectorComponent getLabelSelector() {
        if (mLabelSelector == null) {
            mLabelSelector = new ResourceSelectorComponent();
            mLabelSelector.getButton().setToolTipText(Res.getString(Res.CHOOSE_DISPLAY_NAME));
            mLabelSelector.setWarningVisible(false);

            // Clicks on the chooser button go to the container only if the container implements
            // ActionListener.
            if (_container instanceof ActionListener) {
                mLabelSelector.addSelectorActionListener((ActionListener) _container);
            }

            mLabelSelector.getTextField().getDocument().addDocumentListener(_container.getDocumentListener());
            UIUtils.initBackgroundColor(mLabelSelector);
        }

        return mLabelSelector;
    }

    JboBaseObject mObject;

    public void setObject(JboBaseObject object) {
        mObject = object;

        // The object must implement ResourceOwner, or this cast fails. The selector is bound to it
        // before any text or key is set.
        mLabelSelector.useResourceOwner((ResourceOwner) object);

        String label = object.getAttributeSchemaResourceWithSuffix("LABEL");

        // There are three cases. An overridden label is shown as literal text. No label clears
        // both key and text. Otherwise the label's ResId schema property is loaded as the resource
        // key.
        if (object.isOverridenProperty("LABEL", label)) {
            // The label must be a custom one, non-NLS enabled.
            mLabelSelector.setText(label);
        } else if (label == null) {
            // No label yet
            mLabelSelector.setResourceStringKey(null);
            mLabelSelector.setText(null);
        } else {
            // Label must be a resource key.
            String sLabelKey = object.getSchemaProperty("LABEL", null, "ResId");
            mLabelSelector.setResourceStringKey(sLabelKey);
        }
    }

    /**
     * Identifier passed to optionalConfirm for the label warning dialog.
     */
    static final String ATTRIBUTE_RES_LABEL = BaseOverviewTabPanel.class.getName() + ".ATTRIBUTE";

    public void updateDisplayName(String newValue) {
        String origValue = mObject.getAttributeSchemaResourceWithSuffix("LABEL");
        // An unchanged string, or a null original with a null or empty new value, returns early. A
        // non-null original such as "" with a null new value still proceeds.
        if ((origValue != null && origValue.equals(newValue)) ||
                (origValue == null && (newValue == null || newValue.length() == 0))) {
            return; // no change
        }

        boolean ret = true;
        String warningText = mLabelSelector.getWarningText();
        if (warningText != null) {
            String key = mObject.getRelativeHintName("LABEL");
            // Confirmation is asked only if the object has a hint key, the new value is non-empty,
            // and the selector holds a different key. Otherwise ret stays true.
            if (key != null && newValue != null && newValue.length() > 0) {
                String resKey = mLabelSelector.getResourceStringKey();
                if (resKey != null && !key.equals(resKey)) {
                    ret = MessageDialog.optionalConfirm(ATTRIBUTE_RES_LABEL, this,
                                                        warningText, Res.getString(Res.TITLE_WARNING), null);
                }
            }
        }
        if (ret) {
            String origName = mObject.getDisplayName();
            updateDisplayName(mLabelSelector, newValue);
            String newName = mObject.getDisplayName();

            // The display name is compared before and after the update, counting a change to or
            // from null. For example, "Emp" becoming "Employee" saves, while an identical name
            // does not.
            if ((newName == null && origName != null) || (newName != null && !newName.equals(origName))) {
                DtuUtil.saveObject(null, mObject, false, false, false, false, DtuUtil.getUndoLabel(_nameLabel));
            }
        } else {
            // A declined confirmation restores the selector text to the original label.
            mLabelSelector.resetText(origValue);
        }
    }

    /**
     * Updates Display Name on passed instance of ResourceSelectorComponent.
     *
     * @param labelSelector The selector is being processed.
     * @param sLabel        The display name to be shown on the component.
     */
    private void updateDisplayName(ResourceSelectorComponent labelSelector,
                                   String sLabel) {
        // The key is read from the selector before the object is updated, so the object and the
        // selector end up with the same key.
        String _newKey = labelSelector.getResourceStringKey();

        // Set (update) the display name.
        mObject.setDisplayName(_newKey, sLabel);

        // An empty label clears the resource and warning. A non-empty one re-applies the key.
        if (sLabel == null || sLabel.length() == 0) {
            // Reset resource and warning.
            labelSelector.resetResource(null, null);
            labelSelector.resetWarning();
        } else {
            // Update resource key in ResourceSelectorComponent.
            labelSelector.setResourceStringKey(_newKey);
        }
    }
}
