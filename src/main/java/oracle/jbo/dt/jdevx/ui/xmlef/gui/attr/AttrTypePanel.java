/*
 * Builds a Swing form that edits the name, display name, description, type, element type, property
 * set, serializer class and discriminator settings of one or more selected attributes at once.
 * updateObjectControls prepares the combos and read-only flag for the owning object, then
 * updateControls copies each attribute's values into the controls and records each attribute's
 * current type in mCurrentTypes. Edits flow back through the action, focus and key listeners into
 * the update methods, which write the new value to every attribute in _attrs. Most writes are
 * bracketed by _object.setInXMLSave(true/false) and call postUpdate once if anything changed; type
 * changes end in doCommit instead.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.ui.xmlef.gui.PiLabel;
import oracle.jbo.dt.jdevx.ui.xmlef.gui.PiTextField;
import oracle.jbo.dt.jdevx.ui.xmlef.gui.PiUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/************************************************************************** 
 *   * Panel for editing XML based attribute properties
 *   * NOTE:  this class is implemented around multi-select of attributes -
 *   * so, do not delete any multi-select code as it is accessed w/single
 *   * selected objects
 *   **************************************************************************/
public class AttrTypePanel extends BaseAttrPanel implements ActionListener, FocusListener, KeyListener {
    // Name
    protected PiLabel lblAttrName = new PiLabel(true);
    /**
     * Always disabled in jbInit, so the name is shown but never edited here.
     */
    protected PiTextField txtAttrName = new PiTextField();
    // Display Name
    protected PiLabel lblDisplayName = new PiLabel();
    protected PiTextField txtDisplayName = new PiTextField();
    // Description
    protected PiLabel lblDescription = new PiLabel();
    protected PiTextField txtDescription = new PiTextField();


    // Field Type
    protected PiLabel lblAttrType = new PiLabel(true);
    /**
     * Items come from DtuUtil.fillAttrTypes; entries can be plain values or JboObjectReference
     * objects, which getFieldType resolves.
     */
    protected JComboBox attrTypeCombo = new JComboBox();

    // Element Type
    protected PiLabel lblElemType = new PiLabel(true);
    /**
     * Filled lazily by setElementTypeVisible the first time the element-type row is shown.
     */
    protected JComboBox elemTypeCombo = new JComboBox();

    // Property Set
    protected PiLabel lblPropertySet = new PiLabel();
    /**
     * Index 0 is always the DOMAIN_NONE entry added by initXmlDomains, so update code treats index
     * 0 (or -1, nothing selected) as no property set.
     */
    protected JComboBox propertySetCombo = new JComboBox();

    //discriminator
    protected JPanel discrPanel = new JPanel();
    /**
     * Turning this on or off clears the attribute's discriminator value in updateDiscrColumnCB
     * before the flag is written.
     */
    protected JCheckBox discrColumnCB = new JCheckBox();
    protected PiLabel lblDiscriminator = new PiLabel();
    protected PiLabel lblDiscriminator2 = new PiLabel();
    protected JLabel lblDiscriminator3 = new JLabel();
    /**
     * Enabled only when the attribute is a discriminator column and the object is writable; see
     * updateDiscriminatorControl.
     */
    protected PiTextField txtDiscriminator = new PiTextField();

    // Seriailizer
    protected PiLabel lblSerializer = new PiLabel();
    protected PiTextField txtSerializer = new PiTextField();

    /**
     * One entry per attribute, in the same order as the attribute list, holding the type combo
     * selection seen when controls were last filled; updateAttrTypeCombo compares against it by
     * index, so it must be rebuilt whenever the selection changes.
     */
    protected ArrayList mCurrentTypes = new ArrayList();

    // flag indicating if we have a currently selected object that is readonly
    // this will allow us to protect against accidental modification of readonly objs 
    // in a multi-select scenario
    protected boolean isReadOnly = false;
    // Element Type Initialization Flag
    protected boolean isElemTypeInit = false;

    /**
     * First entry of propertySetCombo; its fixed position at index 0 is what the update methods
     * rely on.
     */
    protected static final String DOMAIN_NONE = "<None>"; // NOI18N
    /**
     * Short name that setFieldType uses for the qualified DBSequence class so it matches the combo
     * entry.
     */
    protected static final String DBSEQUENCE = "DBSequence"; // NOI18N
    protected static final String ARRAY_TYPE_SUFFIX = "_TYPE(10)"; // NOI18N
    protected static final String TYP_NUMBER = "Number"; // NOI18N
    /**
     * Right-hand gap, in pixels, between the controls in the discriminator row.
     */
    protected static final int HGAP = 4;


    /**
     * jbInit builds the components before setContext runs, so the controls exist before any
     * context is applied.
     */
    protected AttrTypePanel(JDevXmlContext xmlContext) {
        jbInit();
        setContext(xmlContext);
    }

    /**
     * Builds nothing: jbInit is not called, so the components have no layout or text-field
     * listeners until something else calls it.
     */
    protected AttrTypePanel() {
    }

    /**
     * Initialize GUI components
     */
    protected void jbInit() {
        // Layout
        setLayout(new GridBagLayout());

        // Tooltip
        discrColumnCB.setToolTipText(Res.getString(Res.TIP_DISCR_COLUMN));
        // Tooltips and the checkbox caption come from the Res bundle; lblDiscriminator3 acts as
        // the checkbox's visible text.
        elemTypeCombo.setToolTipText(Res.getString(Res.TIP_ELEMENT_TYPE));
        lblSerializer.setToolTipText(Res.getString(Res.TIP_SERIALIZER_CLASS));
        lblDiscriminator3.setText(Res.getString(Res.DISCR_COLUMN));
        // Labels
        ResourceUtils.resLabel(lblAttrName, txtAttrName, Res.getString(Res.LABEL_));
        // ResourceUtils.resLabel pairs each label with its control and takes its text from the
        // bundle.
        ResourceUtils.resLabel(lblDisplayName, txtDisplayName, Res.getString(Res.DISPLAY_NAME));
        ResourceUtils.resLabel(lblDescription, txtDescription, Res.getString(Res.DESCRIPTION));
        ResourceUtils.resLabel(lblAttrType, attrTypeCombo,
                               Res.getString(Res.TYPE_));
        ResourceUtils.resLabel(lblPropertySet, propertySetCombo, Res.getString(Res.PROPERTY_SET));
        ResourceUtils.resLabel(lblElemType, elemTypeCombo, Res.getString(Res.ELEMENT_TYPE_));
        ResourceUtils.resLabel(lblDiscriminator, txtDiscriminator, Res.getString(Res.SUBTYPE_VALUE));
        ResourceUtils.resLabel(lblSerializer, txtSerializer, Res.getString(Res.SERIALIZER_CLASS));
        //Accessibility
        DtuUtil.setComponentAccessibleText(attrTypeCombo, Res.getString(Res.ATTRIBUTE) +
                                           " " + lblAttrType.getText());
        // Accessible names are built from the label text, so they must be set after resLabel has
        // filled that text in.
        DtuUtil.setComponentAccessibleText(propertySetCombo, Res.getString(Res.ATTRIBUTE) +
                                           " " + lblPropertySet.getText());
        DtuUtil.setComponentAccessibleText(discrColumnCB, Res.getString(Res.ATTRIBUTE)+ " " + lblDiscriminator3.getText());
        // Layout
        int row = 0;
        // Two-column grid: labels sit in column 0 with weight 0, editors in column 1 with weight
        // 1.0 and horizontal fill, so only the editors stretch when the panel widens.
        add(lblAttrName, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
        add(txtAttrName, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblDisplayName, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
        add(txtDisplayName, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblDescription, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
        add(txtDescription, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblAttrType, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(4, 0, 0, 0), 0, 0));
        add(attrTypeCombo, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblElemType, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(4, 0, 0, 0), 0, 0));
        add(elemTypeCombo, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblPropertySet, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
        // The property-set combo spans three columns, unlike the other single-column editors.
        add(propertySetCombo, new GridConstraints(1, row, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        row++;
        add(lblSerializer, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
        add(txtSerializer, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(4, 8, 0, 0), 0, 0));
        // Discriminator - init a panel containing the controls
        discrPanel.setLayout(new GridBagLayout());
        // The discriminator checkbox row is its own sub-panel so the label, checkbox and caption
        // stay together at natural size.
        discrPanel.add(lblDiscriminator2,
                       new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, HGAP), 0, 0));
        discrPanel.add(discrColumnCB,
                       new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, HGAP), 0, 0));
        discrPanel.add(lblDiscriminator3,
                       new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, HGAP), 0, 0));
        row++;
        // Spans both columns and does not stretch, keeping the checkbox row compact at the left.
        add(discrPanel, new GridConstraints(0, row, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                            new Insets(4, 0, 0, 0), 0, 0));
        // Discriminator - add panel to parent & set indentation
        JPanel discriPanel = new JPanel();
        discriPanel.setLayout(new GridBagLayout());
        discriPanel.add(lblDiscriminator,
                        new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                            new Insets(0, 10 + lblDiscriminator2.getMargin(), 0, 0), 0, 0));
        discriPanel.add(txtDiscriminator, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                              GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0,
                                                              0));
        row++;
        // This second sub-panel stretches horizontally so the subtype text field fills the width
        // like the other editors.
        add(discriPanel, new GridConstraints(0, row, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0));

        // disable the read-only attributes
        txtAttrName.setEnabled(false);
        // Editable TextFields
        txtDisplayName.addKeyListener(this);
        // Text fields commit only through keyPressed (Enter) or focusLost, not on each keystroke.
        txtDescription.addKeyListener(this);
        txtDiscriminator.addKeyListener(this);
        txtSerializer.addKeyListener(this);
        txtDisplayName.addFocusListener(this);
        txtDescription.addFocusListener(this);
        txtDiscriminator.addFocusListener(this);
        txtSerializer.addFocusListener(this);
    }

    /**
     * Combo and checkbox listeners are kept out of jbInit. JComboBox also fires ActionEvents when
     * its selection is changed in code, so these listeners have to be off while controls are
     * filled, or each fill would write back to the attributes.
     */
    protected void addListeners() {
        // Comboboxes
        attrTypeCombo.addActionListener(this);
        propertySetCombo.addActionListener(this);
        elemTypeCombo.addActionListener(this);
        // Discriminator
        discrColumnCB.addActionListener(this);
    }

    protected void removeListeners() {
        // Comboboxes
        attrTypeCombo.removeActionListener(this);
        propertySetCombo.removeActionListener(this);
        elemTypeCombo.removeActionListener(this);
        // Discriminator
        discrColumnCB.removeActionListener(this);
    }

    /** Listen to Comboboxes and Checkboxes */
    public void actionPerformed(ActionEvent e) {
        // Discriminator Column - checked before attrTypeCombo
        if (e.getSource() == discrColumnCB)
            updateDiscrColumnCB();
        // Field type
        else if (e.getSource() == attrTypeCombo)
            updateAttrTypeCombo();
        // Element Type
        else if (e.getSource() == elemTypeCombo)
            updateElemTypeCombo();
        // Property Set
        else if (e.getSource() == propertySetCombo)
            updatePropertySetCombo();
    }

    /** Listen to TextFields */
    public void focusGained(FocusEvent e) {
    }

    /**
     * Losing focus commits whatever is in the field that fired the event.
     */
    public void focusLost(FocusEvent e) {
        updateTextField(e.getSource());
    }

    public void keyPressed(KeyEvent e) {
        // KeyEvent.VK_ENTER equals the newline char, so pressing Enter commits the field without
        // waiting for focus loss.
        if (e.getKeyChar() == KeyEvent.VK_ENTER) {
            updateTextField(e.getSource());
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * The event source is compared with each field's getEditor() rather than the PiTextField
     * itself. A source that matches no editor is ignored.
     */
    private void updateTextField(Object source) {
        // Display Name
        if (source == txtDisplayName.getEditor())
            updateDisplayName();
        // Description
        else if (source == txtDescription.getEditor())
            updateDescription();
        // Discriminator value
        else if (source == txtDiscriminator.getEditor())
            updateDiscriValue();
        // Serializer class
        else if (source == txtSerializer.getEditor())
            updateSerializer();
    }

    /**
     * Writes the display name to every selected attribute. An empty entry, or one equal to that
     * attribute's default, is stored as null. Example: default "Emp Name", old value "Employee",
     * user types "Emp Name", so null is written and updated becomes true.
     */
    private void updateDisplayName() {
        boolean updated = false;
        try {
            // The finally block always resets the save flag, so an exception from any attribute
            // cannot leave _object stuck in save mode.
            _object.setInXMLSave(true);
            String oldValue, tmpNewValue, newValue;
            newValue = txtDisplayName.getText();
            for (JboAttribute attr : _attrs) {
                oldValue = attr.getDiagramDisplayName();
                // tmpNewValue is reset each pass because the default-name test depends on the
                // individual attribute.
                tmpNewValue = newValue;
                // Set diagram display name to null if an empty string is filled in
                // or if the new name matches the default display name
                if ((newValue != null) && (newValue.length() == 0 || newValue.equals(attr.getDefaultDiagramDisplayName()))) {
                    tmpNewValue = null;
                }
                // Null-aware comparison: writes happen only on a real change, so an unchanged
                // value never triggers postUpdate.
                if (((oldValue == null) && (tmpNewValue != null)) ||
                    (oldValue != null && !oldValue.equals(tmpNewValue))) {
                    attr.setDiagramDisplayNameXML(tmpNewValue);
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            // postUpdate runs at most once per edit, after every attribute has been written.
            postUpdate();
        }
    }

    /**
     * Writes the description to each selected attribute when it differs; an empty field becomes
     * null. Follows the same save-flag bracket and single postUpdate pattern as updateDisplayName.
     */
    private void updateDescription() {
        boolean updated = false;
        String oldValue, newValue;
        newValue = txtDescription.getText();
        // Set null if empty string filled in
        if (newValue.length() == 0)
            newValue = null;
        try {
            _object.setInXMLSave(true);
            for (JboAttribute attr : _attrs) {
                oldValue = attr.getDescription();
                // A null old value with a null new value, or equal strings, counts as unchanged.
                if (((oldValue == null) && (newValue != null)) ||
                    ((oldValue != null) && !oldValue.equals(newValue))) {
                    attr.setDescriptionXML(newValue);
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    /**
     * Stores the subtype (discriminator) value through setValueXML(true, ...); an empty field
     * becomes null, and only attributes whose value differs are written.
     */
    private void updateDiscriValue() {
        boolean updated = false;
        String oldValue, newValue;
        newValue = txtDiscriminator.getText();
        // Set null if empty string filled in
        if (newValue.length() == 0)
            newValue = null;
        try {
            _object.setInXMLSave(true);
            for (JboAttribute attr : _attrs) {
                oldValue = attr.getValue();
                if (((oldValue == null) && (newValue != null)) ||
                    ((oldValue != null) && !oldValue.equals(newValue))) {
                    attr.setValueXML(true, newValue);
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    /**
     * Applies the checkbox state to every selected attribute unconditionally, with no change
     * detection. updated becomes true whenever at least one attribute exists; an empty selection
     * posts no update.
     */
    private void updateDiscrColumnCB() {
        boolean updated = false;
        boolean isDiscriCol = discrColumnCB.isSelected();
        try {
            _object.setInXMLSave(true);
            for (JboAttribute attr : _attrs) {
                // Set Discriminator Value
                attr.setValueXML(true, "");
                // Set discriminator column (or not) as per checkbox
                attr.setDiscrColumnXML(isDiscriCol);
                // Each attribute's value is cleared to "" before the flag is written, so switching
                // the column on or off always discards an old subtype value.
                updated = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    // Determine selected type and apply it to every attribute whose current type differs
    private void updateAttrTypeCombo() {
        // getFieldType resolves a reference item to its object; with nothing selected it returns
        // null and nothing is changed.
        Object dom = getFieldType();
        if (null == dom)
            return;
        // Index i addresses both _attrs and mCurrentTypes, so both lists must have the same order
        // and length.
        for (int i = 0; i < _attrs.size(); i++) {
            JboAttribute attr = _attrs.get(i);

            Object currType = mCurrentTypes.get(i);
            // Only attributes whose recorded type differs from the new selection are retyped.
            if (currType == null || !currType.equals(dom)) {

                // check if batching and attribute needs retrieval
                if (dom instanceof JboDomain) {
                    JboDomain domain = (JboDomain)dom;
                    if (attr instanceof JboEntityAttr) {
                        JboEntityAttr eAttr = (JboEntityAttr)attr;
                        // An entity attribute on an update-batching entity cannot take a domain
                        // that is refreshed on insert or update. The combo is then marked with
                        // errorBorder and an error tooltip, and the method returns before
                        // doCommit. Attributes earlier in the loop have already had setType
                        // called.
                        if (eAttr.getOwningEntity().isUpdateBatching() &&
                            (domain.isRetrievedOnUpdate() || domain.isRetrievedOnInsert())) {

                            // ERROR Condition
                            attrTypeCombo.setBorder(errorBorder);
                            attrTypeCombo.setToolTipText(Res.getString(Res.ERROR_DOMAIN_REFRESH_ON));
                            // do not commit - call return here 
                            return;
                        } else {
                            // A valid choice clears any error border and tooltip left by an
                            // earlier rejected selection.
                            attrTypeCombo.setBorder(cbBorder);
                            attrTypeCombo.setToolTipText(null);
                        }
                    }
                }
                // setType receives both the previous and the new type.
                attr.setType(currType, dom);
            }
        }

        // One commit covers all retyped attributes. This path does not use the setInXMLSave
        // bracket.
        doCommit();
    }

    /**
     * Same pattern as updateDescription, but writes through setSerializerClass rather than an
     * ...XML setter; an empty field becomes null.
     */
    private void updateSerializer() {
        boolean updated = false;
        String oldValue, newValue;
        newValue = txtSerializer.getText();
        // Set null if empty string filled in
        if (newValue.length() == 0)
            newValue = null;
        try {
            _object.setInXMLSave(true);
            for (JboAttribute attr : _attrs) {
                oldValue = attr.getSerializerClass();
                if (((oldValue == null) && (newValue != null)) ||
                    ((oldValue != null) && !oldValue.equals(newValue))) {
                    attr.setSerializerClass(newValue);
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    /**
    * 
    * Convert JBO attribute type to a SQL type to fill in the attribute column type. 
    */
    private String getSQLTypeFromFieldType(String fieldType) {
        // Two-step lookup through the application's type map: Java type to attribute type, then
        // attribute type to SQL type. An attribute type of ROWID, in any letter case, returns null
        // instead of a SQL type.
        String attrType = _app.getDTTypeMap().javaTypeToAttrType(fieldType);
        if (!attrType.equalsIgnoreCase("ROWID")) {
            return (_app.getDTTypeMap().attrTypeToSQLType(attrType));

        }
        return null;
    }

    /**
     * Applies the chosen property set to every selected attribute through setOnlyDomainRefXML.
     */
    private void updatePropertySetCombo() {
        boolean updated = false;
        try {
            _object.setInXMLSave(true);
            int index = propertySetCombo.getSelectedIndex();
            // Index 0 (<None>) and -1 (no selection) both clear the reference and always post an
            // update.
            if (index <= 0) {
                for (JboAttribute attr : _attrs) {
                    // Set to null if <None> chosen
                    attr.setOnlyDomainRefXML((JboObjectReference) null);
                }
                // Refresh tables immediately
                updated = true;
            } else {
                // Set new domain
                Object xmlDomainRef = propertySetCombo.getSelectedItem();
                // Only reference items are applied; any other selected item leaves the attributes
                // and updated unchanged.
                if (xmlDomainRef instanceof JboObjectReference) {
                    for (JboAttribute attr : _attrs) {
                        attr.setOnlyDomainRefXML((JboObjectReference) xmlDomainRef);
                    }
                    // Refresh tables immediately
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    /**
     * listens to the update from the elemTypeCB
     */
    private void updateElemTypeCombo() {
        // Sets every selected attribute's element type name. For a JboDomain item this is the
        // referenced object's full name; for anything else it is the item's toString.
        boolean updated = false;
        try {
            try {
                _object.setInXMLSave(true);
                Object selType = elemTypeCombo.getSelectedItem();
                if (selType instanceof JboDomain) {
                    for (JboAttribute attr : _attrs)
                        attr.setElemTypeNameXML(((JboObjectReference) selType).getReferencedObjectFullName());
                } else
                    for (JboAttribute attr : _attrs)
                        attr.setElemTypeNameXML(selType.toString());
                // Set after the loop with no change check, so every selection event posts an
                // update.
                updated = true;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            _object.setInXMLSave(false);
        }
        if (updated) {
            postUpdate();
        }
    }

    /**
     * Called to update controls when a specific object is selected
     * @param object the selected object
     */
    protected void updateObjectControls(JboObject object) {
        // Fill attribute type combobox - using the simple mechanism
        DtuUtil.fillAttrTypes(_app, attrTypeCombo, null, true);

        // We especially check for JboEntity and JboView thereby ignoring subtypes like Assoc, AssocView
        if (object instanceof JboView || object instanceof JboEntity) {
            // Property Set Combobox
            initXmlDomains();
        } else {
            // Property Set
            lblPropertySet.setVisible(false);
            // For objects that are neither views nor entities, the property-set row and the
            // discriminator checkbox and value field are hidden; the checkbox caption and
            // serializer row stay visible.
            propertySetCombo.setVisible(false);
            // Discriminator
            discrColumnCB.setVisible(false);
            // Only the checkbox, subtype label and text field are hidden here; lblDiscriminator2
            // and lblDiscriminator3 stay as they are.
            lblDiscriminator.setVisible(false);
            txtDiscriminator.setVisible(false);
        }
        // determine if object is readonly or not
        isReadOnly = object.isReadOnly();

    }

    /**
     * Fills every control from the given attributes, passing each attribute's position i to the
     * PiUtil and label helpers. Enable states read isReadOnly, so updateObjectControls must run
     * first for them to match the current object.
     */
    protected void updateControls(ArrayList<JboAttribute> attrs) {
        int count = attrs.size();
        JboAttribute attr;
        Object fieldType;
        String desc, type, displayName;
        String serializer;
        boolean elementTypeVisible = true;
        // Cleared first so that entry i corresponds to attrs.get(i) after the loop.
        mCurrentTypes.clear();

        for (int i = 0; i < count; i++) {
            attr = attrs.get(i);
            // --- Name
            String attrName = attr.getName();
            // Name and description labels are compared against "" for their modified state;
            // display name against the attribute's default.
            PiUtil.setComponentText(i, txtAttrName, attrName);
            lblAttrName.setModified(i, attrName, "");
            // --- Display Name
            displayName = attr.getDiagramDisplayName();
            PiUtil.setComponentText(i, txtDisplayName, displayName);
            PiUtil.setComponentEnabled(i, txtDisplayName, !isReadOnly);
            lblDisplayName.setModified(i, displayName, attr.getDefaultDiagramDisplayName());
            // --- Description
            desc = attr.getDescription();
            PiUtil.setComponentText(i, txtDescription, desc);
            PiUtil.setComponentEnabled(i, txtDescription, !isReadOnly);
            lblDescription.setModified(i, desc, "");
            // --- Type
            type = attr.getType();

            // setFieldType may swap the type string for the matching combo item, or add it for the
            // first attribute; the returned object feeds initPropertySetCombo.
            fieldType = setFieldType(i, type);
            lblAttrType.setModified(i, type, "");
            PiUtil.setComponentEnabled(i, attrTypeCombo, !isReadOnly);
            // Records the combo selection after setFieldType, which is the value
            // updateAttrTypeCombo later compares against.
            mCurrentTypes.add(attrTypeCombo.getSelectedItem());

            // --- Element Type - only shown when every attribute is an Array
            boolean bVis = (type != null && type.equals("Array"));
            // Logical AND over all attributes: for types Array, Array, String the element-type row
            // is hidden; for Array, Array it is shown.
            elementTypeVisible = elementTypeVisible && bVis;

            // Property Set, AttributeType
            if (_object instanceof JboView || _object instanceof JboEntity) {
                // Property sets apply only when the owning object is a view or entity, matching
                // the check in updateObjectControls.
                initPropertySetCombo(i, attr, fieldType);
            }
            // Discriminator Column
            updateDiscriminatorControl(i, attr);
            // Serializer
            serializer = attr.getSerializerClass();
            // Serializer text is enabled only for writable objects and is marked modified against
            // "".
            PiUtil.setComponentText(i, txtSerializer, serializer);
            PiUtil.setComponentEnabled(i, txtSerializer, !isReadOnly);
            lblSerializer.setModified(i, serializer, "");

        }

        // Element type visible
        setElementTypeVisible(elementTypeVisible);

        // The selected element type is taken from the first attribute in _attrs only.
        if (elementTypeVisible && _attrs.size() > 0) {
            selectElementType(_attrs.get(0).getElemTypeName());
            lblElemType.setModified(0, true);

        }
    }

    /**
     * Callers must pass a JboEntityAttr; the cast further down throws ClassCastException for any
     * other attribute.
     */
    protected void updateDiscriminatorControl(int i, JboAttribute attr) {
        boolean isDiscrCol = attr.isDiscrColumn();
        // The checkbox and its caption label are set together from the attribute's flag.
        PiUtil.setCheckboxSelected(i, discrColumnCB, lblDiscriminator3, isDiscrCol);
        // disable the rdnly object
        PiUtil.setComponentEnabled(i, discrColumnCB, !isReadOnly);
        lblDiscriminator2.setModified(i, isDiscrCol, false);
        // The subtype value is editable only when the attribute is a discriminator column and the
        // object is writable.
        PiUtil.setComponentEnabled(i, txtDiscriminator, isDiscrCol && !isReadOnly);
        // Non-discriminator attributes show an empty value, and the modified marker is taken from
        // the displayed text.
        PiUtil.setComponentText(i, txtDiscriminator, isDiscrCol ? attr.getValue() : "");
        lblDiscriminator.setModified(i, txtDiscriminator.getText(), "");
        // Also if column is history column - set DiscriminatorColumn as disabled
        JboEntityAttr eAttr = (JboEntityAttr)attr;
        // This second enable call replaces the one above: history columns can never be made
        // discriminators, even on writable objects.
        PiUtil.setComponentEnabled(i, discrColumnCB, !eAttr.isHistoryColumn() && !isReadOnly);
    }


    /**
     * Selects an attribute's type in the type combo and returns the object selected. A qualified
     * string such as "java.lang.String" is swapped for the combo item whose toString matches; a
     * string with no dot, or one starting with '.', is selected as is.
     */
    private Object setFieldType(int index, Object newType) {
        if (newType instanceof String) {
            String type = (String) newType;
            // Maps to a class type
            if (type.indexOf('.') > 0) {
                // The qualified DBSequence class is shown under its short name, so it is renamed
                // before the search.
                if (type.equals("oracle.jbo.domain.DBSequence"))
                    type = DBSEQUENCE;
                // The loop does not stop at a match, so if several items match, the last one wins.
                for (int i = 0; i < attrTypeCombo.getItemCount(); i++) {
                    // Compare using toString of getAt(i)'s object since combobox 
                    // can hold an object not a primitive
                    if (attrTypeCombo.getItemAt(i).toString().equals(type))
                        newType = attrTypeCombo.getItemAt(i);
                }
            }
        }
        PiUtil.setComboboxSelected(index, attrTypeCombo, newType);
        // Only for the first attribute: a type missing from the combo is appended and then
        // selected, so an unfamiliar type still displays. Later attributes never add items.
        if (index == 0) {
            if (newType != null && !newType.equals(attrTypeCombo.getSelectedItem())) {
                attrTypeCombo.addItem(newType);
                PiUtil.setComboboxSelected(index, attrTypeCombo, newType);
            }
        }
        // Returns the combo item when a match was found, otherwise the original value.
        return newType;
    }

    /**
     * Given an element type name, selects it in the combo.  
     *
     * @param elemTypeName String containing name
     */
    protected void selectElementType(String elemTypeName) {
        // Matches by toString because items may be objects. The last match wins, and no match
        // (including a null name) leaves the current selection unchanged.
        for (int j = 0; j < elemTypeCombo.getItemCount(); j++) {
            // Compare using toString of getAt(j)'s object since combobox 
            // can hold an object not a primitive
            if (elemTypeCombo.getItemAt(j).toString().equals(elemTypeName)) {
                elemTypeCombo.setSelectedIndex(j);
            }
        }
    }

    /**
     * Toggles visibility of the "element type" combobox. If setting visible,
     * initializes the values of the combo.
     *
     * @param show boolean indicting whether it should be visible.
     */
    protected void setElementTypeVisible(boolean show) {
        // The combo is emptied and filled only the first time it is shown; isElemTypeInit keeps
        // later calls from rebuilding it and losing the selection.
        if (show && !isElemTypeInit) {
            DtuUtil.comboRemoveAllItems(elemTypeCombo);
            DtuUtil.fillAttrTypes(_app, elemTypeCombo);
            // select the first item in the combo
            if (elemTypeCombo.getItemCount() > 1) {
                // Index 0 is selected only when the combo holds more than one item.
                elemTypeCombo.setSelectedIndex(0);
            }
            isElemTypeInit = true;
        }
        lblElemType.setVisible(show);
        elemTypeCombo.setVisible(show);
    }
    /**
     * A JboObjectReference item is resolved through _app to the object it names; any other item,
     * or null when nothing is selected, is returned unchanged.
     */
    protected Object getFieldType() {
        Object fieldType = null;
        Object item = attrTypeCombo.getSelectedItem();
        if (item instanceof JboObjectReference)
            fieldType = ((JboObjectReference) item).getReferencedObject(_app);
        else
            fieldType = item;
        return fieldType;
    }


    /**
     * Sets the property-set combo for attribute i. If the field type is already a domain or
     * reference, the combo shows <None> and is disabled. Otherwise the attribute's domain
     * reference, or failing that its only-domain reference, decides the selection.
     */
    void initPropertySetCombo(int i, JboAttribute attr, Object fieldType) {
        // Determine if it already has a domain assigned
        if (fieldType instanceof JboDomain || fieldType instanceof JboObjectReference) {
            // if already a domain option - clear selection and disable
            PiUtil.setComboboxSelected(i, propertySetCombo, 0);
            PiUtil.setComponentEnabled(i, propertySetCombo, false);
        } else {
            // Determine whether domain is set
            PiUtil.setComponentEnabled(i, propertySetCombo, !isReadOnly);
            Object newType = null;
            JboObjectReference objRef = null;
            if (attr.getDomainRef() != null)
                objRef = attr.getDomainRef();
            else if (attr.getOnlyDomainRef() != null)
                objRef = attr.getOnlyDomainRef();

            if (objRef != null) {
                // The reference is resolved through _app; an unresolved reference leaves newType
                // null and <None> selected.
                JboDomain selectedDomain = (JboDomain) objRef.getReferencedObject(_app);
                if (selectedDomain != null) {
                    // Save domain name
                    String typename = attr.getFullTypeName();
                    // Full-Java type
                    if (typename == null)
                        typename = attr.getType();
                    // If difference between domain and class name - must be a domain type
                    if (!selectedDomain.getFullClassName().equals(typename)) {
                        // A domain whose class name equals the attribute's full type (or plain
                        // type when no full name exists) is the type itself, not a property set,
                        // so it is not selected.
                        newType = selectedDomain.getFullName();
                    }
                }
            }
            // The label shows modified whenever a property set applies.
            lblPropertySet.setModified(i, newType != null);
            // If no domain
            if (newType == null) {
                PiUtil.setComboboxSelected(i, propertySetCombo, 0);
            } else {
                if (newType instanceof String) {
                    String type = (String) newType;
                    // Maps to a class type
                    if (type.indexOf('.') > 0) {
                        // Same qualified-name lookup as setFieldType; items here are the display
                        // references from initXmlDomains, matched through their toString full
                        // name.
                        if (type.equals("oracle.jbo.domain.DBSequence"))
                            type = "DBSequence";
                        for (int j = 0; j < propertySetCombo.getItemCount(); j++) {
                            // Compare using toString of getAt(j)'s object since combobox 
                            // can hold an object not just a primitive 
                            if (propertySetCombo.getItemAt(j).toString().equals(type))
                                newType = propertySetCombo.getItemAt(j);
                        }
                    }
                }
                PiUtil.setComboboxSelected(i, propertySetCombo, newType);

                // If the value could not be selected because no matching entry exists, the combo
                // falls back to <None>.
                if (!newType.equals(propertySetCombo.getSelectedItem())) {
                    PiUtil.setComboboxSelected(i, propertySetCombo, 0);
                }
            }
        }
    }

    /**
     * Fill combobox with all domains in the XML.
     */
    protected void initXmlDomains() {
        // Adds <None> first, then one display-only reference per property-set name from _app. With
        // no _app, only <None> is added and no default selection is made.
        ArrayList domainMaps = null;
        if (_app != null) {
            // Get all property sets defined for the application
            domainMaps = _app.getPropertySetNames();
        }
        // Add <None> entry for no selection
        propertySetCombo.addItem(DOMAIN_NONE);
        // Add XML domains
        if (domainMaps != null) {
            for (int i = 0; i < domainMaps.size(); i++) {
                String domainName = (String) domainMaps.get(i);
                // Create reference for display only
                JboObjectReference domRef = new JboObjectReference(null) {
                    public String toString() {
                        String objName = getReferencedObjectFullName();
                        if (objName != null)
                            return objName;
                        return super.toString();
                    }

                    public boolean equals(Object obj) {
                        if (obj != null)
                            return toString().equals(obj.toString());
                        return false;
                    }
                };
                // Only the name is set; the reference is used for display and matching, not
                // resolved here.
                domRef.setObjectName(domainName);
                propertySetCombo.addItem(domRef);
            }
            // Selecting <None> by value keeps the combo at index 0 after filling.
            propertySetCombo.setSelectedItem(DOMAIN_NONE);
        }
    }


    /**
     * Sets the property set selected in the combo as the domain reference of the given attribute.
     */
    public void updateXmlDomainRef(JboAttribute attr) {
        // Single-attribute variant of updatePropertySetCombo: it writes through setOnlyDomainRef
        // rather than the ...XML setter and does not call postUpdate. Index 0 or -1 clears the
        // reference; a non-reference selection changes nothing.
        try {
            _object.setInXMLSave(true);
            int index = propertySetCombo.getSelectedIndex();
            if (index <= 0) {
                // Set to null if <None> chosen
                attr.setOnlyDomainRef(null);
            } else {
                // Set new domain
                Object xmlDomainRef = propertySetCombo.getSelectedItem();
                if (xmlDomainRef instanceof JboObjectReference) {
                    attr.setOnlyDomainRef((JboObjectReference) xmlDomainRef);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            _object.setInXMLSave(false);
        }
    }

}
