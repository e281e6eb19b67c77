/*
 * Edits the settings of one entity attribute inside a dialog or wizard and writes them back to the
 * attribute. The constructor builds the controls, loads the attribute through updateControls and
 * then registers the listeners. From then on, actionPerformed, itemStateChanged and the document
 * and item listeners from startAutoColumnTypeMapping keep dependent controls consistent: type goes
 * to column type, history to persistence, and SQL-expression mapping to read-only state. leave
 * checks the name, column name, type and history choice before updateAttribute copies the controls
 * into the model. The shared flags bUpdateControls and mColumnTypeManuallyAdjusted separate
 * programmatic changes from user edits. The column area switches between a plain column panel, a
 * column/sequence tab pane and an expression panel.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityMethodAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

public class EOAttributePanel extends AttributeSettingsPanel
                              implements FocusListener,
                                         ActionListener,
                                         ItemListener {

    /**
     * Attribute being edited; null while creating a new one, in which case updateAttribute builds
     * a JboEntityAttr and stores it here. Most methods cast it to JboEntityAttr, so callers are
     * expected to pass entity attributes.
     */
    protected JboAttribute theObject = null;
    /**
     * Only read by showTabPane, where a default sequence name is generated only while this is
     * null.
     */
    JboPackage theParent;
    /**
     * List of other attributes handed in by the constructor or by setAttributesList.
     */
    ArrayList theOtherAttrs = null;
    /**
     * Becomes true on any edit of the column type field's document. While true, a new selection in
     * the type combo no longer recomputes the column type. Cleared by adjustColumnType,
     * enableDomainFilter and the end of updateControls.
     */
    boolean mColumnTypeManuallyAdjusted = false;
    /**
     * Last value passed to setReadOnly; resetUpdateableFlag uses it to keep the updateability
     * radios consistent with the panel's read-only state.
     */
    private boolean mIsReadOnly = false;
    
    /**
     * Type last seen in the type combo. checkColumnTypeField compares it with the new selection to
     * detect a real change and restores it when a domain choice is rejected.
     */
    protected Object mCurrentType;

    /**
     * True while the constructor or updateControls fills the controls;
     * persistentCB_itemStateChanged only auto-fills column name and type when it is false.
     */
    protected boolean bUpdateControls = true; // flag used to differentiate user actions from programmatically clicking checkboxes, etc.
    /**
     * Primary key state captured when a domain type is chosen, so it can be restored after leaving
     * a DBSequence type.
     */
    protected  boolean bWasPK = false;
    /**
     * Guards enterInit so the item listeners on the primary key, mapping and persistent checkboxes
     * are registered only once.
     */
    protected boolean bEnterInit = false;
    
    /**
     * Created lazily by showTabPane and visible only while a DBSequence type is shown; its
     * visibility doubles as the "is a sequence" flag in updateControls, updateAttribute and
     * checkColumnTypeField.
     */
    JTabbedPane tabPane;
    JPanel sequencePanel;
    JTextField txtSeq;
    JTextField txtSeed;
    /**
     * Domain resolved for the current type, set by updateControls and getFieldType;
     * updateAttribute links the attribute to it when its name still matches the selected type.
     */
    JboDomain selectedDomain;
    JLabel colExpressionLabel = new JLabel();
    JTextArea colExpressionEdit = new DtcTextArea();
    JLabel colExpressionTypeLabel = new JLabel();
    JTextField colExpressionTypeEdit = new JTextField();
    JScrollPane colExpressionEditScroller = new JScrollPane();
    
    /**
     * Expression panel built lazily by showQueryPanel and swapped in place of the column panel
     * while SQL-expression mapping is selected.
     */
    JPanel exprPanel = null;

    static final String TITLE_COLUMN = Res.getString(Res.COLUMN);
    static final String TAB_COLUMN =  Res.getString(Res.DATABASE_COLUMN);
    static final String TAB_SEQ = Res.getString(Res.SEQUENCE);
    static final String TITLE_EXPR = Res.getString(Res.EXPRESSION);


    /**
     * String[] tuples from JboApplication.getHistoryTypes, where index 1 is the display text and
     * index 2 the stored type key. Tuple 0 is never put in the combo, so combo index i corresponds
     * to tuple i+1.
     */
    protected ArrayList historyTypes = null;

    /**
     * Type name compared with the selected type to keep the default value fields disabled for this
     * generator class.
     */
    protected static final String GEN_SEQUENCE_IMPL = "oracle.jbo.server.uniqueid.GeneratorSequenceImpl";


    /**
     * The order of steps matters: jbInit must build the controls before updateControls fills them.
     * The action and focus listeners are added after the initial load, so filling the combos does
     * not run actionPerformed. Exceptions are only printed, so a failed init still yields a panel,
     * and bUpdateControls is cleared at the end either way.
     */
    public EOAttributePanel(DtiDialog wiz, JboAttribute attr, ArrayList attrs, JboApplication app) {
        super(wiz);
        theObject = attr;
        theOtherAttrs = attrs;
        mApp = app;

        try {
            jbInit();
            updateControls(attr);
            domainCombo.addActionListener(this);
            domainCombo.getEditor().getEditorComponent().addFocusListener(this);
            colExpressionEdit.addFocusListener(this);
            attrDomainCombo.addActionListener(this);
            effectiveDateCB.addActionListener(this);
            startAutoColumnTypeMapping();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bUpdateControls = false;
    }


    /**
     * false tears down the tab pane and puts the column panel back under the parent with its
     * titled border. true builds the sequence controls on first use, proposes a default sequence
     * name and moves the column panel into a "column" tab next to a "sequence" tab. Both branches
     * do nothing when the pane is already in the requested state.
     */
    void showTabPane(boolean flag) {
        if (!flag) {
            if (tabPane != null && tabPane.isVisible()) {
                tabPane.removeAll();
                tabPane.setVisible(false);
                columnPanelParent.remove(tabPane);
                columnPanelParent.add(columnPanel);
                columnPanel.setBorder(createComponentBorder(TITLE_COLUMN));
                columnPanelParent.paintAll(columnPanelParent.getGraphics());
            }
        } else {
            if (tabPane == null) {
                sequencePanel = new JPanel();
                JLabel lblSeq = new JLabel();
                JLabel lblSeed = new JLabel();
                txtSeq = new JTextField();
                txtSeed = new JTextField();
                ResourceUtils.resLabel(lblSeq, txtSeq, Res.getString(Res.SEQ_NAME_));
                ResourceUtils.resLabel(lblSeed, txtSeed, Res.getString(Res.SEQ_SEED_));

                sequencePanel.setLayout(new GridBagLayout());
                sequencePanel.add(lblSeq, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE, new Insets(0,2,0,0), 0, 0));
                sequencePanel.add(txtSeq, new GridConstraints(1, 0, 1, 1, 1, 1, GridBagConstraints.WEST,
                                                              GridBagConstraints.HORIZONTAL, new Insets(0,12,0,0), 0, 0));
                sequencePanel.add(lblSeed, new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE, new Insets(0,24,0,0), 0, 0));
                sequencePanel.add(txtSeed, new GridConstraints(3, 0, 1, 1, 1, 1, GridBagConstraints.WEST,
                                                              GridBagConstraints.HORIZONTAL, new Insets(0,12,0,2), 0, 0));
                lblSeq.setToolTipText(Res.getString(Res.TIP_SEQ_NAME));
                txtSeq.setToolTipText(Res.getString(Res.TIP_SEQ_NAME));
                lblSeed.setToolTipText(Res.getString(Res.TIP_SEQ_SEED));
                txtSeed.setToolTipText(Res.getString(Res.TIP_SEQ_SEED));

                // Created hidden so that the visibility test below performs the swap on the first
                // call too.
                tabPane = new JTabbedPane();
                tabPane.setVisible(false);
            }
            if (!tabPane.isVisible()) {
                DtiDialog wiz = getParentWindow();
                // Inside a wizard a default name is proposed only when an EOWizard or
                // EOAttributeWizard reports that the table does not exist yet; outside a wizard it
                // is always proposed.
                boolean defaultSeqName = false;
                if (wiz instanceof DtiWizard) {
                    if (wiz instanceof EOWizard) {
                        defaultSeqName = ((EOWizard)wiz).tableDoesNotExist();
                    } else {
                        if (wiz instanceof EOAttributeWizard) {
                            defaultSeqName = ((EOAttributeWizard)wiz).tableDoesNotExist();
                        }
                    }
                } else {
                    defaultSeqName = true;
                }
                // Only an empty sequence field is filled. For entity "Emp" and attribute "Id" the
                // name becomes "Emp_Id_" followed by the SEQ_SUFFIX resource, and the seed becomes
                // "1" even when no name could be built.
                if (defaultSeqName && txtSeq.getText().length() == 0) {
                    if (theObject != null && theParent == null) {
                        JboEntity entity = ((JboEntityAttr)theObject).getOwningEntity();
                        StringBuffer buf = new StringBuffer(entity.getName());
                        buf.append("_");
                        buf.append(theObject.getName());
                        buf.append("_");
                        buf.append(Res.getString(Res.SEQ_SUFFIX));
                        txtSeq.setText(buf.toString());
                    }
                    txtSeed.setText("1");
                }
                // The column panel moves into the first tab and loses its border, since the tab
                // title now labels it; the repaint makes the swap show at once.
                columnPanelParent.remove(columnPanel);
                columnPanelParent.add(tabPane);
                columnPanel.setBorder(null);
                tabPane.setVisible(true);
                tabPane.add(TAB_COLUMN, columnPanel);
                tabPane.add(TAB_SEQ, sequencePanel);
                tabPane.updateUI();
                columnPanelParent.paintAll(columnPanelParent.getGraphics());
            }
        }
    }


    /**
     * Extends the inherited layout with the XML domain type label and combo on PROPERTY_SET_ROW.
     * It leaves precision and the expression controls disabled until a Boolean type or
     * SQL-expression mapping enables them.
     */
    public void jbInit() throws Exception {
        super.jbInit();

        DtuUtil.fillAttrTypes(mApp, domainCombo);
        precisionCB.setEnabled(false);

        // add another entry to the AttrGeneralPanel, after the datapanel
        attributePanel.add(lblxmlDomainType, new GridConstraints(0, PROPERTY_SET_ROW, 1, 1, 0, 0,
                                                                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,5,0,0), 0, 0));
        attributePanel.add(attrDomainCombo, new GridConstraints(1, PROPERTY_SET_ROW, 1, 1, 1, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,12,0,0), 0, 0));
        initXmlDomains(theObject);
        colExpressionTypeEdit.setEnabled(false);
        colExpressionEdit.setEnabled(false);
    }

    /**
     * enterInit runs only on the first entry, judged by the entered state read before super.enter
     * changes it.
     */
    public void enter(NamedObject object) {
        boolean bEntered = isEntered();
        super.enter(object);
        if (!bEntered) enterInit();
    }

    /**
     * Also called from updateControls, so whichever runs first registers the listeners and later
     * calls do nothing.
     */
    protected void enterInit() {
        if (!bEnterInit) {
        primaryKeyCB.addItemListener(this);
        mappingCB.addItemListener(this);
        persistentCB.addItemListener(this);
            bEnterInit = true;
        }
    }


    /**
     * Returns false to keep the user on the panel. Checks run in order: attribute name, column
     * name, type, history type; then updateAttribute writes the controls into the model, the
     * SQL-expression column type is confirmed, and the entity's effective-date transient attribute
     * is added or removed. A rejected name, column or type is reset from the model before the
     * message is shown.
     */
    public boolean leave(int fromWhere) {

        boolean bNameChange, bTypeChange;
        JboAttribute obj = theObject;
        
        // check field label change first
        JboEntity entity = ((JboEntityAttr)theObject).getOwningEntity();
        String newName = getFieldLabel();
        // Compared ignoring case, so a case-only rename skips the name check; updateAttribute
        // still applies it because it compares case-sensitively.
        bNameChange = !newName.equalsIgnoreCase(obj.getName());
        DtiWizard theWiz = getWizard();
        // The original owning entity is only looked up inside a wizard, since
        // getOriginalOwningEntity needs one; the veto dialog falls back to the current entity.
        JboEntity origEO = theWiz != null ? getOriginalOwningEntity() : null;
        if (bNameChange) {
            try {
                attributeNameCheck(newName, entity, origEO, obj);
            } catch (VetoException exx) {
                setFieldLabel(obj.getName());
                DtuUtil.vetoExceptionMessageDialog(exx.getVetoMessage(), origEO != null ? origEO : entity, obj);
                return false;
            } catch (JboException ex) {
                DtuUtil.errorMessageDialog(this, ex.getMessage(), null);
                setFieldLabel(obj.getName());
                return false;
            }
        }

        // check db column name change
        String columnName = getColumnName();
        // Only persistent attributes whose column name differs, ignoring case, are checked. An
        // empty name skips the table-name validity test but still goes through attributeNameCheck.
        if (columnName != null && persistentCB.isSelected() &&
            !columnName.equalsIgnoreCase(((JboEntityAttr)obj).getColumnName())) {

            if (columnName.length() > 0 && !DtuUtil.checkValidTableName(this, mApp, columnName))
                return false;

            try {
                attributeNameCheck(columnName, null, null, obj);
            } catch (VetoException exx) {
                setColumnName(((JboEntityAttr)obj).getColumnName());
                DtuUtil.vetoExceptionMessageDialog(exx.getVetoMessage(), origEO != null ? origEO : entity, obj);
                return false;
            } catch (JboException ex) {
                DtuUtil.errorMessageDialog(this, Res.format(Res.COLUMN_NAME_ERROR, columnName), null);
                setColumnName(((JboEntityAttr)obj).getColumnName());
                return false;
            }
        }

        // check domain change
        Object dom = getFieldType();
        // A null selection compares as "", which differs from any stored type and so counts as a
        // change.
        String newType = dom != null ? dom.toString() : "";
        String orgType = (obj instanceof JboEntityMethodAttr) ? ((JboEntityMethodAttr)obj).getMethodType()
                                                              : ((JboEntityAttr)obj).getType();
        // Example: stored "x.y.Date" and selected "Date" gives no '.' in the new type and a stored
        // type ending in ".Date", so both are treated as the same type and no type check runs.
        bTypeChange = !newType.equals(orgType);
        if (bTypeChange) {
            // An Entity Attribute with Oracle.jbo.domain.Date should be allowed to change to an Entity with Date.
            if (newType.indexOf('.') < 0 && orgType.endsWith("." + newType)) { 
                // treat them identical
                bTypeChange = false;
                }
            if (bTypeChange) {
                try {
                    attributeTypeCheck(newName, entity, origEO, obj);
                } catch (VetoException exx) {
                    setFieldType(((JboEntityAttr)theObject).getType());
                    DtuUtil.errorMessageDialog(this, exx.getVetoMessage(), null);
                    return false;
                } catch (JboException ex) {
                    setFieldType(((JboEntityAttr)theObject).getType());
                    DtuUtil.errorMessageDialog(this, Res.format(Res.TYPE_NAME_ERROR, newType), null);
                    return false;
            }
        }
        }
        // A selected history checkbox needs a chosen history type; index -1 means none.
        if (historyCB.isEnabled() && historyCB.isSelected() &&
            historyCombo.getSelectedIndex() == -1) {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_HISTORY_COLUMN), null);
            return false;
        }
        
        try {

            updateAttribute(theObject);
            // A fromWhere of -1 skips this block. With mapping on and the type combo enabled, a
            // non-empty expression without a usable column type (null, empty or "$none$") prompts
            // with a suggested type: Cancel stays, Yes stores it, any other answer keeps the type.
            // An empty expression asks for confirmation and Cancel stays.
            if (fromWhere != -1 && mappingCB.isSelected() && domainCombo.isEnabled()) {
                String expr = JboNameUtil.fastTrim(colExpressionEdit.getText());
                if (colExpressionEdit.isEnabled() && expr.length() > 0) {
                    String colType = theObject.getColumnTypeValue();
                    if (colType == null || colType.length() == 0 || colType.equals("$none$")) {
                        dom = getFieldType();
                        // A suggestion can only be derived from a plain type name; a domain object
                        // raises an error that the catch below reports.
                        if (!(dom instanceof String))
                            throw new JboException(Res.getString(Res.INVALID_COL_TYPE));
                        // The suggestion comes from the application's type map for the selected
                        // attribute type.
                        String suggestedType = mApp.getDTTypeMap().attrTypeToColumnType((String)dom);
                        int btn = DtuUtil.longMessageBox(Res.format(Res.FIX_SQL_COL_TYPE, suggestedType),
                                                         3,
                                                         14, colExpressionLabel, 200);
                        if (btn == SysIde.BTN_Cancel) return false;
                        if (btn == SysIde.BTN_Yes) {
                            theObject.setColumnType(suggestedType);
                            txtColumnType.setText(suggestedType);
                        }
                    }
                } else {
                    if (DtuUtil.messageBox(this, Res.getString(Res.NO_SQL_COL_EXPR),
                                           3,
                                           3) == SysIde.BTN_Cancel)
                        return false;
                }
            }
            // update the transient effective date attributes based on the requirements of this attribute.
            if (entity != null) {
                // Runs after updateAttribute so the entity's effective-dated state reflects the
                // start and end flags just written.
                if (entity.isEffectiveDated()) {
                    entity.addEffectiveDateTransientAttr();
                } else {
                    entity.removeEffectiveDateTransientAttr();
                }
            }            
            
        } catch (Exception e) {
            String errorMessage = Res.getString(Res.UPDATE_ERROR); 
            errorMessage = errorMessage.concat("\n" + e.getMessage() + "\n");
            DtuUtil.errorMessageDialog(this, errorMessage, null);
            return false;
        }
        return true;
    }

    


    /**
     * Replaces the list of other attributes.
     */
    public void setAttributesList(ArrayList attrs) {
        theOtherAttrs = null;
        theOtherAttrs = attrs;
    }

    /**
     * Pluggable data source entities get no column area at all; other entities get it added at its
     * grid position. Nothing changes when there is no attribute or owning entity.
     */
    protected void setColumnPanelVisible() {
    // in overriding class allow to hide/show columpartPanelParent depending on the type of object we show
        boolean bVisible = true;
        if (theObject != null && ((JboEntityAttr)theObject).getOwningEntity() != null) {
            if (((JboEntityAttr)theObject).getOwningEntity().isPluggableDataSource()) {
                remove(columnPanelParent);
            } else {
                add(columnPanelParent, new GridConstraints(0, 1, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                           new Insets(0, 0, 0, 0), 0, 0));
            }
        }
    }


    /**
     * Copies an attribute into the controls, or defaults for null. bUpdateControls stays true for
     * the whole load and the finally block clears it together with the manual column-type flag, so
     * values set here never count as user edits. The history checkbox listener is removed first
     * and re-added only for entity attributes, before their history state is restored.
     */
    public void updateControls(JboAttribute attr) {
        bUpdateControls = true;
        mandatoryCB.setEnabled(true);
        historyCB.removeItemListener(this);
        historyCB.setSelected(false);
        mappingCB.setEnabled(true);
        mappingCB.setSelected(false);
        enterInit();
        try {
            // Starts from the plain column panel; the sequence tab reappears only if a DBSequence
            // domain is applied below.
            showTabPane(false); 
            selectedDomain = null;
            if (attr == null) {
                setFieldLabel("");
                setColumnName("");
                // A new attribute starts with a blank name and the NUMBER resource as its column
                // type.
                setColumnType(Res.getString(Res.NUMBER));
                txtValue.setText("");
            } else {
                setFieldLabel(attr.getName());
                if (!attr.isApplyPrecisionRule()) precisionCB.setSelected(false);
                // An override attribute shows its super attribute's type and settings; without a
                // super attribute it shows its own type.
                if (attr.isOverrideAttr()) {

                    JboAttribute superAttr = attr.getSuperAttr();
                    if (superAttr != null) {
                        setFieldType(superAttr.getType());
                        enableSuperFilter((JboEntityAttr)superAttr);
                    } else {
                        setFieldType(attr.getType());
                    }
                    
                } else {
                    // With a domain reference whose class equals the attribute's full type name,
                    // the domain itself becomes the type and its settings are applied. Otherwise
                    // the domain is only shown as the XML domain type and the attribute's own type
                    // is selected. The branch for the domain-only reference below works the same
                    // way.
                    if (attr.getDomainRef() != null) {
                        selectedDomain = (JboDomain)attr.getDomainRef().getReferencedObject(mApp);
                        if (selectedDomain != null) {
                            
                            // if java type and db domain type equal then set ptype to java type
                            String typename = null;
                            if (attr.getFullTypeName() != null)
                                typename = attr.getFullTypeName();
                            else
                                typename = attr.getType();
                            if (selectedDomain.getFullClassName().equals(typename)) {
                                setFieldType(selectedDomain.getFullClassName());
                                enableDomainFilter(selectedDomain);
                            }
                            else {
                                setXmlDomainType(selectedDomain.getFullName());
                                setFieldType(attr.getType());
                            }
                        }
                     
                    } else if (attr.getOnlyDomainRef() != null) {
                        selectedDomain = (JboDomain)attr.getOnlyDomainRef().getReferencedObject(mApp);
                        if (selectedDomain != null) {
                           
                            // if java type and db domain type equal then set ptype to java type
                            String typename = null;
                            if (attr.getFullTypeName() != null)
                                typename = attr.getFullTypeName();
                            else
                                typename = attr.getType();
                            if (selectedDomain.getFullClassName().equals(typename)) {
                                setFieldType(selectedDomain.getFullClassName());
                                enableDomainFilter(selectedDomain);                            
                            }
                            else {
                                setXmlDomainType(selectedDomain.getFullName());
                                setFieldType(attr.getType());
                            }
                        }
                    } else {
                        setFieldType(attr.getType());
                        setXmlDomainType(null);
                    }
                }
                
                // Precision may only be toggled for Boolean types; otherwise it stays as jbInit
                // left it. A domain object returned by getFieldType never equals these strings.
                if (getFieldType().equals("Boolean") || getFieldType().equals("java.lang.Boolean")) {
                    precisionCB.setEnabled(true);
                }
                precisionCB.setSelected(attr.isApplyPrecisionRule());
                if (attr instanceof JboEntityAttr) {
                    JboEntityAttr eAttr = (JboEntityAttr)attr;
                    boolean isLiteral = eAttr.isLiteral();
                    rbLiteral.setSelected(isLiteral);
                    rbExpression.setSelected(!isLiteral);
                    txtValue.setText(eAttr.getValue());
                    String colName = eAttr.getColumnName();
                    // Without a stored column name one is derived from the attribute name;
                    // calculated attributes show no column name at all.
                    if (colName == null || colName.length() == 0)
                        colName = DtuUtil.getDbName(mApp, getFieldLabel());
                        
                    if (JboEntityAttr.isCalculatedAttr(eAttr))
                        setColumnName("");
                    else
                    setColumnName(colName);

                    setColumnType(eAttr.getColumnType());
                    primaryKeyCB.setSelected(eAttr.isPrimaryKey());
                    changeIndicatorCB.setSelected(eAttr.isChangeIndicator());
                    retrievedOnUpdateCB.setSelected(eAttr.isRetrievedOnUpdate());
                    retrievedOnInsertCB.setSelected(eAttr.isRetrievedOnInsert());
                    // Support array types.
                    if( attr.getType()!=null && attr.getType().equals("Array") ){
                      setElementTypeVisible(true);
                      selectElementType(attr.getElemTypeName());
                    }
                    else setElementTypeVisible(false);

                    // The tab pane is only visible here when enableDomainFilter just applied a
                    // DBSequence domain, so only sequence attributes load name and seed.
                    if (tabPane != null && tabPane.isVisible()) {
                        txtSeq.setText(eAttr.getSequenceName());
                        txtSeed.setText(String.valueOf(eAttr.getSequenceSeed()));
                    }
                    // Entities with update batching never retrieve on update or insert, whatever
                    // the attribute stores.
                    if(eAttr.getOwningEntity().isUpdateBatching()) {
                        retrievedOnUpdateCB.setSelected(false);
                        retrievedOnInsertCB.setSelected(false);
                    }
                    
                } else {
                    setColumnName("");
                    setColumnType("");
                    primaryKeyCB.setSelected(false);
                    changeIndicatorCB.setSelected(false);
                    retrievedOnUpdateCB.setSelected(false);
                    retrievedOnInsertCB.setSelected(false);
                }
                setUpdateRadioButtonValue(attr.getUpdateableFlag());
                queriableCB.setSelected(attr.isQueriable());
                persistentCB.setSelected(attr.isPersistent());
                uniqueCB.setSelected(attr.isUnique());
                mandatoryCB.setSelected(attr.isNotNull());
                boolean isDiscrCol = attr.isDiscrColumn();
                discrColumnCB.setSelected(isDiscrCol);
                lblDiscrValue.setEnabled(isDiscrCol);
                txtDiscrValue.setEnabled(isDiscrCol);
                // A discriminator column keeps its value in the discriminator field, so the
                // default value field is cleared.
                if (isDiscrCol) {
                    txtDiscrValue.setText(attr.getValue());
                    txtValue.setText(""); // a discriminator column does not have a default value.....
                } else {
                    txtDiscrValue.setText("");
                }
                if (attr instanceof JboEntityAttr) {
                    historyCB.addItemListener(this);
                    fillHistoryCombo();
                    // A primary key cannot be a history column, so both history controls are
                    // disabled. Otherwise the stored flag is restored, and because the listener
                    // was re-added above, this runs itemStateChanged and adjustHistoryCB.
                    if (primaryKeyCB.isSelected()) {
                        historyCB.setEnabled(false);
                        historyCombo.setEnabled(false);
                    } else {
                        if (((JboEntityAttr)attr).isHistoryColumn())
                            historyCB.setSelected(true);
                    }

                    if (((JboEntityAttr)attr).isPrimaryKey())
                        primaryKeySettingsEnabler();
                    
                    // A stored derivation expression turns on SQL-expression mapping. The item
                    // listener registered by enterInit then deselects persistent, applies
                    // setReadOnly and shows the expression panel.
                    String expr = ((JboEntityAttr)attr).getDerivationExpression();
                    if (expr != null && expr.length() > 0) {
                        mappingCB.setSelected(true);
                        colExpressionEdit.setText(expr);
                    }
                    updateColTypeEdit((JboEntityAttr)attr);
                }
                adjustValueFields();
            }
            // true copies the effective start and end flags from the attribute before the enabled
            // states are computed.
            updateEffectiveDateControls(true);
            // Service entities lock the persistent checkbox; business logic units make everything
            // read-only except the value controls.
            if (theObject != null && ((JboEntityAttr)theObject).getOwningEntity() != null) { // for new controls which are enabled/disabled for entity types
                JboEntity entity = ((JboEntityAttr)theObject).getOwningEntity();
                if (entity.isServiceEntity()) {
                    updateControlsForServiceEntity();
                } else  if (entity.isBusLogicUnit()){
                    updateControlsForBusLogicUnit();
                }
            }
        } finally {
            bUpdateControls = false;
            mColumnTypeManuallyAdjusted = false;        
        }        
    }
    
    /**
     * Without a stored column type, one is derived from a plain attribute type through the type
     * map; a domain type leaves the field empty. A null attribute changes nothing.
     */
    protected void updateColTypeEdit(JboEntityAttr attr) {
        if (attr != null) {
            String colType = attr.getColumnType();
            if (colType == null || colType.length() == 0) {
                Object dom = getFieldType();
                if (dom instanceof String) 
                    colType = mApp.getDTTypeMap().attrTypeToColumnType((String)dom);
                else
                    colType = "";
            }
            colExpressionTypeEdit.setText(colType);
        }
    }

    /**
     * Prefers the entity the wizard was opened on and falls back to the attribute's owning entity.
     * A wizard must exist, as leave ensures.
     */
    protected JboEntity getOriginalOwningEntity() {
        NamedObject origObj = getWizard().getOriginalObject();
        if (origObj instanceof JboEntity) return (JboEntity)origObj;
        return ((JboEntityAttr)theObject).getOwningEntity();
    }

    
    /**
     * Writes the controls into attr and throws JboException for an invalid name, type, sequence or
     * column type; leave reports it. With no attribute being edited, a new JboEntityAttr replaces
     * attr. Super attributes are left untouched. Otherwise the result becomes theObject before any
     * field is written.
     */
    public void updateAttribute(JboAttribute attr) throws Exception {

        Object dom = getFieldType();
        if (!JboNameUtil.isAttributeNameValid(getFieldLabel()))
            throw new JboException(Res.getString(Res.INVALID_ATTR_NAME));
        if (theObject == null)

            attr =
                new JboEntityAttr(null, getColumnName(), getColumnType(), getFieldLabel(),
                                  dom.toString(), mApp.getDTTypeMap());

        // if SuperAttr just quit
        if (theObject != null && theObject.isSuperAttr())
            return;

        theObject = attr;

        // The domain is linked only when its text still equals the selected type. Otherwise a
        // valid full type name is stored as a plain type with the XML domain reference. An invalid
        // name is rejected except on method attributes.
        if (selectedDomain != null && selectedDomain.toString().equals(dom.toString())) {
            
            attr.setDomain(selectedDomain);
            attr.setJavaDirty(true, false, false, false);
        } else {
            if (JboNameUtil.isFullNameValid((String)dom)) {
                attr.setDomain(null);
                attr.setType((String)dom);
                updateXmlDomainRef(attr);
            } else {
                if (!(attr instanceof JboEntityMethodAttr))
            throw new JboException(Res.getString(Res.INVALID_ATTR_NAME));
            }
        }
        // sets or retrieves the attributes
        if (attr instanceof JboEntityAttr) {
            JboEntityAttr eAttr = (JboEntityAttr)attr;

            String newName =  getFieldLabel();
            String originalName = eAttr.getName();
            // The comparison is case-sensitive, so the case-only renames that leave let through
            // are applied here.
            if (!originalName.equals(newName)) {
                JboEntity eo = eAttr.getOwningEntity();
                if (eo != null && eo.findContainedObjectByName(originalName) == null)
                    eAttr.setName(newName); // setName in case the owningEntity does not recognize the originalName
                else
                    eAttr.rename(newName);
            }

            String colType = null;

            // Method attributes have no column, sequence or SQL expression, so this whole block is
            // skipped for them.
            if (!(attr instanceof JboEntityMethodAttr )) {

              String colName = getColumnName();
              if (colName == null || colName.length() == 0)
                  colName = DtuUtil.getDbName(mApp, getFieldLabel());

              // Support array types.
              if( dom.equals("Array") ){
                Object selType = elemTypeCombo.getSelectedItem();
                if( selType instanceof JboDomain ){
                  eAttr.setElemTypeName(((JboObjectReference)selType).getReferencedObjectFullName());
                }
                else{
                  eAttr.setElemTypeName(selType.toString());
                }
              }

              eAttr.setColumnName(colName);
              colType = getColumnType().trim();
              eAttr.setColumnType(colType, mApp);
              // Sequence info is reset to the default first, so an attribute whose sequence tab is
              // hidden loses any previous sequence name.
              eAttr.setSequenceInfo(null, JboEntityAttr.DEF_SEQ);
              if (tabPane != null && tabPane.isVisible()) {
                  String txtSeqStr = txtSeq.getText();
                  // A non-blank name must be a valid, non-reserved SQL name. The seed must parse
                  // to a positive int: "1" is accepted, while "0", "-3" or "abc" (which leaves -1)
                  // are rejected.
                  if (txtSeqStr.trim().length() != 0) {
                      // Make sure the sequence is a valid sql name and not a sql reserved word
                      if (JboNameUtil.isSQLReservedWord(txtSeqStr) || !JboNameUtil.isNameValid(txtSeqStr))
                          throw new JboException(Res.getString(Res.INVALID_SEQ_NAME));
                      int seedVal = -1;
                      try {
                          seedVal = Integer.parseInt(txtSeed.getText());
                      } catch (Exception exx) {
                          ;
                      }
                      if (seedVal <= 0)
                          throw new JboException(Res.getString(Res.INVALID_SEQ_SEED));
                      eAttr.setSequenceInfo(txtSeq.getText(), seedVal);
                  }
              }
              // With mapping on, the expression and its type overwrite the column type set above;
              // with mapping off, any stored expression is cleared.
              boolean inSQL = mappingCB.isSelected();
              if (inSQL) {
                  String expr = colExpressionEdit.getText().trim();
                  eAttr.setDerivationExpression(expr);
                  String colTypex = colExpressionTypeEdit.getText().trim();
                  eAttr.setColumnType(colTypex);
              } else {
                  eAttr.setDerivationExpression(null);
              }
            }
            eAttr.setChangeIndicator(changeIndicatorCB.isSelected());
            eAttr.setRetrievedOnUpdate(retrievedOnUpdateCB.isSelected());
            eAttr.setRetrievedOnInsert(retrievedOnInsertCB.isSelected());
            eAttr.setPrimaryKey(primaryKeyCB.isSelected());
            eAttr.setValue(persistentCB.isSelected(), rbLiteral.isSelected(), txtValue.getText());
            eAttr.setHistoryColumn(historyCB.isSelected());
            eAttr.setApplyPrecisionRule(precisionCB.isSelected());
            if (historyCB.isSelected()) {
                eAttr.setHistoryColumnType(getSelectedHistoryColumnType());
            }

            // Persistent non-method attributes need a column type that is neither empty nor
            // "$none$". Mapping deselects persistent, so expression attributes skip this check.
            if (!(attr instanceof JboEntityMethodAttr) && persistentCB.isSelected()) {
                if (colType == null || colType.length() == 0 || colType.equals("$none$"))
                    throw new JboException(Res.getString(Res.INVALID_COL_TYPE));
                if (colType.equals("$none$")) // column type cannot be $none$
                    throw new JboException(Res.getString(Res.INVALID_COL_NAME));
            }
        }
        
        attr.setUpdateableFlag(getUpdateRadioButtonValue());
        attr.setQueriable(queriableCB.isSelected());
        attr.setUnique(uniqueCB.isSelected());
        attr.setNotNull(mandatoryCB.isSelected());
        attr.setDiscrColumn(discrColumnCB.isSelected());
        // For a discriminator column the discriminator text is stored as a literal value,
        // replacing the default written above for entity attributes.
        if (discrColumnCB.isSelected()) {
            attr.setValue(persistentCB.isSelected(), true, txtDiscrValue.getText());
        }
        attr.setEffectiveStartDate(effectiveStartDateRB.isSelected());
        attr.setEffectiveEndDate(effectiveEndDateRB.isSelected());
        
        boolean orgPers = attr.isPersistent(); // store current to avoid override
        if (orgPers != persistentCB.isSelected()) 
            attr.setPersistent(!orgPers);
    
    }


    /**
     * On showing, focus goes to the name field, or to the persistent checkbox when the name cannot
     * be edited.
     */
    public void setVisible(boolean bVis) {
        if (bVis) {
            if (txtAttrName.isEnabled())
                txtAttrName.requestFocus();
            else persistentCB.requestFocus();
        };
        super.setVisible(bVis);
    }

    /**
     * Switches the panel to another attribute and reloads every control from it.
     */
    public void setAttribute(JboAttribute attr) {
        theObject = attr;
        updateControls(attr);
    }

    public JboAttribute getAttribute() {
        return theObject;
    }

    public String getFieldLabel() {
        return txtAttrName.getText();
    }

    public String getColumnName() {
        return txtColumnName.getText();
    }

    /**
     * Resolves the type combo's selection to a type string or domain. An editable combo can report
     * index -1 for typed text, so the text is matched against the items. A JboObjectReference is
     * resolved to its domain and cached in selectedDomain, and text equal to the cached domain's
     * name also returns that domain. Returns null when nothing is selected.
     */
    protected Object getFieldType() {
        int i, count;
        int index = domainCombo.getSelectedIndex();
        Object fieldType = domainCombo.getSelectedItem();

        // When using an editable combo box, the selected index may be -1 even
        // though the selected String matches an item of the combo. Therefore
        // getSelectedItem() is matched against the items directly to ensure that
        // this method returns the correct value. Note that for domains, the
        // returned item will be 'correct' in this combo as the combo editor
        // is not used.
        if (index == -1 && fieldType != null) {
            // for null/none the index will be negative.
            count = domainCombo.getItemCount();
            for (i = 0; i < count; i++) {
                if (fieldType.equals(domainCombo.getItemAt(i).toString())) {
                    index = i;
                    fieldType = domainCombo.getItemAt(i);
                    break;
                }
            }
        }

        if (fieldType instanceof JboObjectReference) {

            fieldType = ((JboObjectReference)fieldType).getReferencedObject(mApp);
            selectedDomain = (JboDomain)fieldType;

        } else {
            if (selectedDomain != null && fieldType.equals(selectedDomain.getName())) {

                fieldType = selectedDomain;
            }
        }

        return fieldType;
    }

    public String getColumnType() {
        return txtColumnType.getText();
    }

    public void setFieldLabel(String newLabel) {
        txtAttrName.setText(newLabel);
    }

    public void setColumnName(String newLabel) {
        txtColumnName.setText(newLabel);
    }

    /**
     * Selects a type, adding it to the combo when no item matches. A qualified string is first
     * replaced by the combo item with the same text; "oracle.jbo.domain.DBSequence" is shortened
     * to "DBSequence" before matching. The value finally selected is remembered in mCurrentType.
     */
    protected void setFieldType(Object newType) {

        // setSelectedItem only works when the String matches an item of the
        // combo - otherwise a new String item is added to the list
        if (newType instanceof String) {
            String type = (String)newType;
            if (type.indexOf('.') > 0) {
                if (type.equals("oracle.jbo.domain.DBSequence"))
                   type = "DBSequence";
                // The loop does not stop at a match, so with duplicate texts the last matching
                // item is used.
                for (int i = 0; i < domainCombo.getItemCount(); i++) {
                    if (domainCombo.getItemAt(i).toString().equals(type))
                        newType = domainCombo.getItemAt(i);
                }
            }
        }


        domainCombo.setSelectedItem(newType);
        if (!newType.equals(domainCombo.getSelectedItem())) {
            domainCombo.addItem(newType); // "add" also makes newType the selected object
            domainCombo.setSelectedItem(newType); // just to be sure
        }
        mCurrentType = domainCombo.getSelectedItem();

        // disable attr domain combo box
        if( newType instanceof JboDomain || newType instanceof JboObjectReference) {            
            attrDomainCombo.setSelectedIndex(0);
            attrDomainCombo.setEnabled(false);
        }
        else
            attrDomainCombo.setEnabled(true);
    }




    public String getPanelName() {
        return Res.getString(8);
    }


    /**
     * Enables controls for readOnly false and disables them for true. Override attributes never
     * enable the name label or type. Mapping keeps the type combo and mapping checkbox usable and
     * turns the expression controls on, since the read-only state is also the mapping state. The
     * non-read-only path reuses persistentCB_itemStateChanged with a null event, so column fields
     * are not auto-filled.
     */
    public void setReadOnly(boolean readOnly) {
        boolean bOverride = theObject != null ? theObject.isOverrideAttr() : false;
        boolean enable = !readOnly;
        boolean bNameEnable = !bOverride && (mappingCB.isSelected() || enable);
        lblAttrName.setEnabled(bNameEnable);
        boolean bDomainEnable = !bOverride && enable;
        domainCombo.setEnabled(bDomainEnable);
        browserDomainBtn.setEnabled(bDomainEnable);
        lblAttrType.setEnabled(bDomainEnable);
        rbLiteral.setEnabled(enable);
        rbExpression.setEnabled(enable);
        txtValue.setEditable(enable);
        txtValue.setEnabled(enable);
        lblValue.setEnabled(enable);
        editExpressionBtn.setEnabled(enable);
        lblisLiteralRBGroup.setEnabled(enable);
        primaryKeyCB.setEnabled(enable);
        persistentCB.setEnabled(enable);
        mandatoryCB.setEnabled(enable);
        discrColumnCB.setEnabled(enable);
        // This second assignment replaces the one above: with mapping selected the type combo
        // stays enabled even for override attributes.
        domainCombo.setEnabled(mappingCB.isSelected() ? true : enable);
        
        browserDomainBtn.setEnabled(domainCombo.isEnabled());
        
        // A primary key can never enable the history checkbox.
        historyCB.setEnabled(primaryKeyCB.isSelected() ? false : enable);
        mappingCB.setEnabled(enable || mappingCB.isSelected());
        lblxmlDomainType.setEnabled(enable);
        attrDomainCombo.setEnabled(enable);
        
        // Mapping keeps the updateability radios usable, history locks them, and otherwise they
        // follow the read-only state.
        if (mappingCB.isSelected()) {
            enableUpdateable(true);
        } else
            if (historyCB.isSelected())
                enableUpdateable(false);
            else
                enableUpdateable(enable);
        if (!readOnly) {
            persistentCB_itemStateChanged(null); // recalculate whether history and some others should be disabled
        } else {
            DtuUtil.editSetEditable(txtColumnName, enable);
            DtuUtil.editSetEditable(txtColumnType, enable);
            changeIndicatorCB.setEnabled(enable);
            uniqueCB.setEnabled(enable);
            queriableCB.setEnabled(enable);
            retrievedOnUpdateCB.setEnabled(enable);
            retrievedOnInsertCB.setEnabled(enable);
            // The expression controls are enabled inversely to the other controls, since read-only
            // here means an expression attribute.
            colExpressionLabel.setEnabled(!enable);
            colExpressionEdit.setEditable(!enable);
            colExpressionEdit.setEnabled(!enable);
            colExpressionTypeLabel.setEnabled(!enable);
            colExpressionTypeEdit.setEditable(!enable);
            colExpressionTypeEdit.setEnabled(!enable);
            precisionCB.setEnabled(enable);
        	
        	// make sure there is a default expression to save
            if (!enable && colExpressionEdit.getText().trim().length() == 0)
                colExpressionEdit.setText("NULL");
        }
        mIsReadOnly = readOnly;
    }


    // FocusListener interface
    public void focusGained(FocusEvent e) {
        // ensure that if non-native type, the current type is known
        mCurrentType = domainCombo.getSelectedItem();
    }

    public void focusLost(FocusEvent e) {
    }  // do nothing for now...

    
    /**
     * Persistence drives the column controls. Turning it off also clears and locks history, and
     * update-batching entities keep the retrieve flags locked. Column type and name are
     * auto-filled only for a real user event, outside updateControls, while persistent and with
     * the column panel visible; setReadOnly passes null to skip this.
     */
    protected void persistentCB_itemStateChanged(ItemEvent e) {
        boolean enable = persistentCB.isSelected();
        columnPanel.setEnabled(enable);
        queriableCB.setEnabled(enable);
        uniqueCB.setEnabled(enable);
        changeIndicatorCB.setEnabled(enable);
        txtColumnType.setEnabled(enable);
        txtColumnName.setEnabled(enable);
        lblColumnType.setEnabled(enable);
        lblColumnName.setEnabled(enable);
        if (!enable) {
            historyCB.setSelected(false);
            historyCombo.setEnabled(false);
        }
        historyCB.setEnabled(primaryKeyCB.isSelected() ? false : enable);
         if (theObject!=null && theObject instanceof JboEntityAttr) {
           if (((JboEntityAttr)theObject).getOwningEntity()!=null) {
             // Update batching rules out retrieve-on-update and retrieve-on-insert whatever the
             // persistence.
             if (((JboEntityAttr)theObject).getOwningEntity().isUpdateBatching()) {
               retrievedOnUpdateCB.setEnabled(false);
               retrievedOnInsertCB.setEnabled(false);               
             }
             else {
               retrievedOnUpdateCB.setEnabled(enable);
               retrievedOnInsertCB.setEnabled(enable);               
             }
           }
           else {
             retrievedOnUpdateCB.setEnabled(enable);
             retrievedOnInsertCB.setEnabled(enable);               
           }
         }
         else {
           retrievedOnUpdateCB.setEnabled(enable);
           retrievedOnInsertCB.setEnabled(enable);               
         }
        if (!bUpdateControls && enable && e != null && columnPanel.isVisible()) {
            if (getColumnType().length() == 0) {
                adjustColumnType();
            }
            if (getColumnName().length() == 0) {
                String columnName = DtuUtil.getDbName(mApp, getFieldLabel());
                txtColumnName.setText(columnName);
            }
        }
        // Effective dating depends on persistence, so its controls are recomputed on each change.
        updateEffectiveDateControls(false);
    }

    /**
     * Applies a domain's settings to the controls. For DBSequence it removes history, shows the
     * sequence tab, clears and locks mandatory and disables mapping. With mapping on, the
     * attribute is made non-persistent and the expression panel shown. Changing the domain makes
     * the column type automatic again.
     */
    public void enableDomainFilter(JboDomain domain) {
        
        // set all values of a new attr with values of domain
        if (domain != null) {
            String def = domain.getDefaultValue();
            txtValue.setText(def);
            if (domain.getName().equals("DBSequence")){
                historyCB.setSelected(false); // a DBSequence domain cannot be a history col
                showTabPane(true);
            }
            if (mappingCB.isSelected()) {
                persistentCB.setSelected(false);
                historyCB.setSelected(false);
                showQueryPanel(true);
            }
            enableFilter(domain.getColumnType(), domain.isPrimaryKey(),

                         domain.isQueriable(), domain.isUnique(),

                         domain.isNotNull(), domain.isPersistent(), domain.isDiscrColumn(),
                         domain.isRetrievedOnUpdate(), domain.isRetrievedOnInsert(),
                         def == null || def.trim().length() <= 0, domain.getUpdateableFlag(),
                         false);
            if (domain.getName().equals("DBSequence")){
                mandatoryCB.setEnabled(false);
                mandatoryCB.setSelected(false);
                historyCB.setEnabled(false);
                mappingCB.setSelected(false);
                mappingCB.setEnabled(false);
            }
            mColumnTypeManuallyAdjusted = false; // a change in the domain should reset the col type
        }
    }


    /**
     * Same as a domain but with the super attribute's settings, and its default value copied to
     * the value field.
     */
    public void enableSuperFilter(JboEntityAttr superAttr) {
        // set all values of a new attr with values of the super attribute
        String defaultValue = superAttr.getValue();
        txtValue.setText(defaultValue);
        enableFilter(superAttr.getColumnType(), superAttr.isPrimaryKey(),
                     superAttr.isQueriable(), superAttr.isUnique(),
                     superAttr.isNotNull(), superAttr.isPersistent(), superAttr.isDiscrColumn(),
                     superAttr.isRetrievedOnUpdate(), superAttr.isRetrievedOnInsert(),
                     true,
                     superAttr.getUpdateableFlag(),
                     false);
    }


    /**
     * Applies the given settings to the controls and disables the
     * controls whose settings are fixed by them.
     */
    public void enableFilter(String colType, boolean primaryKey, boolean queriable,
                             boolean unique, boolean notNull, boolean persistent,
                             boolean discrColumn, boolean retrievedOnUpdate,
                             boolean retrievedOnInsert, boolean def, int updateabilityFlag, boolean bReadOnly) {

        // Every flag the source turns on is selected and locked so it cannot be cleared here,
        // except queriable, which stays enabled only when the source is queriable.
        setColumnType(colType);
        primaryKeyCB.setSelected(primaryKey);
        queriableCB.setSelected(queriable);
        uniqueCB.setSelected(unique);
        mandatoryCB.setSelected(notNull);
        discrColumnCB.setSelected(discrColumn);
        retrievedOnUpdateCB.setSelected(retrievedOnUpdate);
        retrievedOnInsertCB.setSelected(retrievedOnInsert);
        primaryKeyCB.setEnabled(!primaryKey && !bReadOnly);

        queriableCB.setEnabled(queriable && !bReadOnly);

        uniqueCB.setEnabled(!unique && !bReadOnly);
        mandatoryCB.setEnabled(!notNull && !bReadOnly);
        discrColumnCB.setEnabled(!discrColumn && !bReadOnly);
        retrievedOnUpdateCB.setEnabled(!retrievedOnUpdate && !bReadOnly);
    retrievedOnInsertCB.setEnabled(!retrievedOnInsert && !bReadOnly);
        // Value fields are recomputed after the discriminator state changed above.
        adjustValueFields();
         enableUpdateabilityFilter(updateabilityFlag, bReadOnly);
        

        if( bReadOnly) {
            setReadOnly( bReadOnly);
        }

        // Persistence is applied last, after any setReadOnly pass, so its item listener sees the
        // final state of the other controls.
        persistentCB.setSelected(persistent);
        persistentCB.setEnabled(!persistent && !bReadOnly);
    }



    /**
     * 1 selects "while new" and locks "always". 2 selects "always" unless read-only and locks
     * nothing. Any other value selects "never" and locks both "always" and "while new". No radio
     * is re-enabled here.
     */
    private void enableUpdateabilityFilter(int updateabilityFlag, boolean bReadOnly) {
        switch (updateabilityFlag) {

            case 1: {

                rbWhileNew.setSelected(true);
                rbAlways.setEnabled(false);

                break;

            }

            case 2: {

                rbAlways.setSelected(!bReadOnly);

                break;

            }

            default: {

                rbNever.setSelected(true);
                rbAlways.setEnabled(false);

                rbWhileNew.setEnabled(false);

            }
        }
    }

    // implementation of ActionListener interface
    public void actionPerformed(ActionEvent e) {
        // Type combo, effective date checkbox, expression button and discriminator checkbox are
        // handled here; every other source goes to the superclass and returns early. Only the
        // handled sources update mCurrentType at the end.
        if (e.getSource() == domainCombo) {   
            checkColumnTypeField();
        } else if (e.getSource() == effectiveDateCB) {
            updateEffectiveDateControls(false);
        } else if (e.getSource() == editExpressionBtn) { 
            openExpressionEditor(theObject);
        } else if (e.getSource() == discrColumnCB) {   
            super.actionPerformed(e);
            adjustValueFields(); // can disable after they have been enabled
        } else {
            super.actionPerformed(e);
            return;
        }

        if (mCurrentType == null || !mCurrentType.equals(domainCombo.getSelectedItem()))
            mCurrentType = domainCombo.getSelectedItem();
    }


    /**
     * Reacts to a new type selection. The previous state is captured first: whether the element
     * type combo and the sequence tab were showing, whether the stored attribute was a DBSequence,
     * and the saved primary key flag. Domains get their settings applied and plain types get
     * history and value fields recomputed. Finally the sequence tab or expression panel, precision
     * and effective dating are updated.
     */
    protected void checkColumnTypeField() {
        domainCombo.getSelectedIndex();
        Object dom = getFieldType();
        boolean wasArray = elemTypeCombo.isVisible();
        boolean bWasDBSequence = (tabPane != null && tabPane.isVisible()); // flag to indicate DBSequence separate
        // also check if this attr was a DBSequence (and is no longer)
        boolean bWasDBSequenceOrig = (getAttribute() != null && getAttribute().getDomainNoException() != null && getAttribute().getJavaTypeFullName().indexOf("DBSequence") > 0);
        boolean bWasPKSave = bWasPK; // maintain pk if visiting several domains
        
        // This is done before the concerned fields (persistentCB,domainCombo,...)
        // are disabled by setReadOnly. Otherwise,Disabled combo boxes will be
        // recognized as non-selected fields.
        setElementTypeVisible(false);

        setReadOnly(mappingCB.isSelected());
        
        boolean showTab = false;  // set to true if this field is type DBSequence
        if (null == dom)
            return;
        
        // Array gets the element type combo and a column type of the upper-cased attribute name
        // plus a suffix, e.g. "Tags" becomes "TAGS" followed by the ARRAY_TYPE_SUFFIX resource. It
        // is marked as manual so the automatic mapping will not overwrite it.
        if( dom != null && dom.equals("Array") ){
          setElementTypeVisible(true);
          selectElementType(Res.getString(115));
          setColumnType(getFieldLabel().toUpperCase()+Res.getString(Res.ARRAY_TYPE_SUFFIX));
          mColumnTypeManuallyAdjusted = true;
        }
        else{
        // Leaving Array recomputes the column type from the new type, since the array-specific one
        // no longer fits.
        if(wasArray){
          adjustColumnType(); // this also resets the mColumnTypeManuallyAdjusted flag
          mColumnTypeManuallyAdjusted = false; // leaving Array means will reset column Type
        }
        // Settings are only reapplied for an existing attribute whose type really changed since
        // mCurrentType was recorded.
        if (theObject != null &&  // new objects do not need to be enabled settings
            mCurrentType != null && !mCurrentType.equals(domainCombo.getSelectedItem())) {

            if (dom instanceof JboDomain) {
                bWasPK = primaryKeyCB.isSelected();
                // Update-batching entities reject domains that retrieve on update or insert: the
                // previous type is restored, focus returns to the combo and the rest of the method
                // is skipped.
                if (theObject instanceof JboEntityAttr && ((JboEntityAttr)theObject).getOwningEntity().isUpdateBatching()) {
                    JboDomain domObj = (JboDomain)dom;              
                    if(domObj.isRetrievedOnUpdate() || domObj.isRetrievedOnInsert() ) {
                        DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_DOMAIN_REFRESH_ON), null);
                        setFieldType(mCurrentType);
                        domainCombo.grabFocus();
                        attrDomainCombo.setSelectedIndex(0);
                        attrDomainCombo.setEnabled(false);
                        return;
                    }
                }
                showTab = true;
                enableDomainFilter((JboDomain)dom);
                
            } else {
                // A plain type clears a disabled value field and recomputes history, unless the
                // attribute is a primary key.
                if (!txtValue.isEnabled())
                    txtValue.setText("");
                setReadOnly(mappingCB.isSelected());
                if (primaryKeyCB.isSelected()) {
                    historyCB.setEnabled(false);
                    historyCombo.setEnabled(false);
                } else 
                    adjustHistoryCB(getFieldType(), true); // enable history settings only if needed
        
                if (dom.equals(GEN_SEQUENCE_IMPL)) {
                    adjustValueFields();  //disable value for sequence domain
                }
            }

        }
        // if this is a DBSequence, make sure Sequence tab is selected
        dom = getFieldType();
        showTab = (dom instanceof JboDomain && ((JboDomain)dom).getName().equals("DBSequence"));
        // The domain's stored settings overwrite the controls each time, even when the type did
        // not change.
        if (dom instanceof JboDomain) {
            attrDomainCombo.setSelectedIndex(0);
            attrDomainCombo.setEnabled(false);
            retrievedOnUpdateCB.setSelected(((JboDomain)dom).isRetrievedOnUpdate());            
            retrievedOnInsertCB.setSelected(((JboDomain)dom).isRetrievedOnInsert());
            txtValue.setText(((JboDomain)dom).getDefaultValue());
            mandatoryCB.setSelected(((JboDomain)dom).isNotNull());
            queriableCB.setSelected(((JboDomain)dom).isQueriable());
            uniqueCB.setSelected(((JboDomain)dom).isUnique());
            persistentCB.setSelected(((JboDomain)dom).isPersistent());
            setUpdateRadioButtonValue(((JboDomain)dom).getUpdateableFlag());
        } else {
          attrDomainCombo.setEnabled(true);
        }
        // A sequence tab shown during this edit for an attribute that was not stored as a sequence
        // means the DBSequence pick is being left, so the primary key state saved before it is
        // restored.
        if (bWasDBSequence && !bWasDBSequenceOrig) {
          primaryKeyCB.setSelected(bWasPKSave);
        }
        
        String sqlType = getSQLTypeFromFieldType(dom);
        if (sqlType != null) {
            int sqlTypeId = mApp.getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
            if (JboTypeMap.isDateType(sqlTypeId)) {
            }
        }
        }
        // Mapping always shows the expression panel; otherwise the sequence tab follows showTab.
        if (mappingCB.isSelected()) {
            showQueryPanel(true);
        } else {
            showTabPane(showTab); 
        }

        // Non-Boolean types lock precision but keep it selected.
        if (null != getFieldType()) {
            if (getFieldType().toString().equals("Boolean") || getFieldType().toString().equals("java.lang.Boolean")) {
                precisionCB.setEnabled(true);
            } else {
                precisionCB.setEnabled(false);
                precisionCB.setSelected(true); // keep the bit set
            }
        }
        updateEffectiveDateControls(false);
    }

    // helper methods for ItemListener
    public void itemStateChanged(ItemEvent e) {

        // historyCombo selection with history on sets the updateability radio. The history
        // checkbox moves "never" to "always" before recomputing history, then back if no history
        // type ended up selected. The primary key checkbox re-evaluates the PK rules. Persistent
        // fills in a default column type and name. Mapping toggles persistence, read-only state
        // and the expression panel. Every event then also reaches the superclass.
        Object src = e.getSource();

        if (e.getStateChange() == ItemEvent.SELECTED && src.equals(historyCombo)) {
            if (historyCB.isSelected())
                updateHistoryColumnSelection();
        }

        if (src.equals(historyCB)) {
            boolean wasNever = rbNever.isSelected();
            if (historyCB.isSelected() && wasNever)
                rbAlways.setSelected(true);
            adjustHistoryCB(getFieldType(), true);
            if (wasNever && historyCombo.getSelectedIndex() == -1)
                rbNever.setSelected(true);
        } else {
            if (src.equals(primaryKeyCB)) {
                primaryKeySettingsEnabler();
            } else {
                
                if (src.equals(persistentCB)) {
                    // may need to set column stuff
                    if (persistentCB.isSelected()) { // display default col name and col type as soon as user selects persistent
                        String colType = getColumnType().trim();
                        boolean defCol = false;
                        if (colType.length() == 0 || colType.equals("$none$")) {
                            // The user is told about defaulted column info only inside a wizard
                            // and only when something was defaulted.
                            defCol = getWizard() != null;
                            adjustColumnType();
                        }
                        colType = getColumnName().trim();
                        if (colType.length() == 0 || colType.equals("$none$")) {
                            defCol = getWizard() != null;
                            setColumnName(DtuUtil.getDbName(mApp, getFieldLabel()));
                        }
                        if (defCol)
                            DtuUtil.messageBox(this, Res.getString(Res.DEFAULTING_COLUMN_INFO),
                                               SysIde.BTN_OK,
                                               SysIde.MSG_Information);
                    }
                } else
                    if (src.equals(mappingCB)) {
                        boolean enable = mappingCB.isSelected();
                        // An expression attribute and a persistent column exclude each other, so
                        // the checkboxes are kept opposite.
                        persistentCB.setSelected(!enable); // cannot be both persistent and a query column
                        setReadOnly(enable);
                        showQueryPanel(enable);
                        
                    }    
            }
        }
        super.itemStateChanged(e);
    }
    
    
 
    /**
     * A primary key cannot be a history column. Method attributes are also forced mandatory, with
     * mandatory locked while they are keys, and a key set to "always" is moved to "while new" with
     * "always" locked.
     */
    protected void primaryKeySettingsEnabler() {
        boolean enable = primaryKeyCB.isSelected();
        historyCB.setEnabled(!enable);
        if (theObject instanceof JboEntityMethodAttr) {
            mandatoryCB.setEnabled(!enable);
            mandatoryCB.setSelected(true);
            if (enable && rbAlways.isSelected())
                rbWhileNew.setSelected(true);
            rbAlways.setEnabled(!enable);
        }

        
    }

    void enableUpdateable(boolean enable) {
        rbWhileNew.setEnabled(enable);
        rbAlways.setEnabled(enable);
        rbNever.setEnabled(enable);
    }
    
    /**
     * Create-type history entries select "while new"; modify and version entries, and any other
     * entry except the non-history one, select "always".
     */
    void updateHistoryColumnSelection() {
        String history = (String)historyCombo.getSelectedItem();
        if (history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_DATE_CREATE))) {
            rbWhileNew.setSelected(true);
        }
        else if (history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_DATE_MODIFY))) {
            rbAlways.setSelected(true);
        } else if (history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_USER_CREATE))) {
            rbWhileNew.setSelected(true);
        } else if (history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_USER_MODIFY))) {
            rbAlways.setSelected(true);
        } else if (history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_NUMBER_MODIFY))) {
            rbAlways.setSelected(true);
        } else if (!history.equals(oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_NON_HISTORY))) {
            rbAlways.setSelected(true);
        }
    }

    String getSQLTypeFromFieldType(Object fieldType) {
        return getSQLTypeFromFieldType(mApp, fieldType);
    }


    /**
     * Maps a plain type name through the type map to its SQL type. Domains, null types and a
     * missing application give null, and ROWID is excluded on purpose by returning null for it.
     */
    public static String getSQLTypeFromFieldType(JboApplication app, Object fieldType) {
        String sqlType = null;
        if (fieldType != null && fieldType instanceof String && app != null) {
            String attrType = app.getDTTypeMap().javaTypeToAttrType((String)fieldType);
            if (!attrType.equalsIgnoreCase("ROWID"))
                sqlType = app.getDTTypeMap().attrTypeToSQLType(attrType);
        }
        return sqlType;
    }

    /**
     * Does nothing while mapping is on. The combo listeners are detached while the history type is
     * selected, so the selection does not trigger itemStateChanged again, and reattached only when
     * history stays on.
     */
    void adjustHistoryCB(Object fieldType, boolean adjustControls) {
        if (mappingCB.isSelected())
            return;
        historyCombo.removeActionListener(this);
        historyCombo.removeItemListener(this);
        String historyTypeStr = null;
        String xmlHistoryType = null;

        if (theObject != null && theObject instanceof JboEntityAttr) {
            xmlHistoryType = ((JboEntityAttr)theObject).getHistoryColumnType();
        }
        // Without a stored history type, one is derived from the SQL type: a date gives
        // DateHistory, a character type UserHistory, a numeric type VersionHistory. Other types
        // leave none selected.
        if (historyCB.isSelected() && xmlHistoryType == null) {
            String sqlType = getSQLTypeFromFieldType(fieldType);
            if (sqlType != null) {
                int sqlTypeId = mApp.getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
                if (JboTypeMap.isDateType(sqlTypeId)) {
                    historyTypeStr = getHistoryTypeString("DateHistory");
                }
                else if (JboTypeMap.isCharType(sqlTypeId)) {
                    historyTypeStr = getHistoryTypeString("UserHistory");
                }
                else if (JboTypeMap.isNumericType(sqlTypeId)) {
                    historyTypeStr = getHistoryTypeString("VersionHistory");
                }
            }
        } else {
            historyTypeStr = getHistoryTypeString(xmlHistoryType);
        }
        selectHistoryType(historyTypeStr);
        boolean enable = historyCB.isSelected();
        // While history is on, persistence, key, discriminator, unique, mandatory, mapping and
        // updateability are locked and the value is cleared.
        if (adjustControls) {
            persistentCB.setEnabled(!enable);
            primaryKeyCB.setEnabled(!enable);
            adjustValueFields();
            if (enable) // If history column is enabled, the value is cleared
                txtValue.setText("");

            discrColumnCB.setEnabled(!enable);
    
            uniqueCB.setEnabled(!enable);
    
            mandatoryCB.setEnabled(!enable);
            mappingCB.setEnabled(!enable);
            enableUpdateable(!enable);
        }
        if (historyCB.isSelected()) {
            historyCombo.setEnabled(true);
            // History columns must be persistent, so persistence is forced on.
            persistentCB.setSelected(true); // cannot be non-persistent and a history type
            // add back action/item listeners
            historyCombo.addItemListener(this);
            historyCombo.addActionListener(this);
            
        } else {
            historyCombo.setEnabled(false);            
            // Turning history off restores the updateability radios from the super attribute or
            // domain, but only when the checkbox is usable.
            if (historyCB.isEnabled())
                resetUpdateableFlag();
        }
    }
    
    /**
     * Enable or disable the value and expression fields depending on issues
     * such as if the attr is a discriminator column; or is history, has a
     * domain default value or is a sequence.
     * Note also that enabling does not take into account if this is a readOnly
     * display...
     */
    private void adjustValueFields() {
        // Examples: a domain with default "0" disables the fields, a plain String type enables
        // them, and the sequence generator class disables them, as does history or a discriminator
        // column.
        boolean enable = !historyCB.isSelected() && !discrColumnCB.isSelected();
        if (enable) {
            Object dom = getFieldType();
            if (dom instanceof JboDomain) {
                String def = ((JboDomain)dom).getDefaultValue();
                enable = (def == null || def.trim().length()==0);
            } else
                enable = !dom.equals(GEN_SEQUENCE_IMPL);
        }
        rbLiteral.setEnabled(enable);
        rbExpression.setEnabled(enable);
        txtValue.setEnabled(enable);
        editExpressionBtn.setEnabled(enable);
    }
    
    private void resetUpdateableFlag() {
       JboAttribute attr = getAttribute();
       // Defaults to 2 ("always"); an override attribute takes its super attribute's flag and a
       // domain-typed attribute its domain's flag.
       byte updateableFlag = 2;
       if( attr != null ) {
          if(attr.isOverrideAttr()) {
             JboAttribute superAttr = attr.getSuperAttr();
             if( superAttr != null )
                updateableFlag = superAttr.getUpdateableFlag();
          }
          else if(attr.getDomainRef() != null) {
             JboDomain selectedDomain = (JboDomain)attr.getDomainRef().getReferencedObject(mApp);
             if (selectedDomain != null) {
                updateableFlag = selectedDomain.getUpdateableFlag();
             }
          }
          else if (attr.getOnlyDomainRef() != null) {// attr has domainonlyref
             JboDomain selectedDomain = (JboDomain)attr.getOnlyDomainRef().getReferencedObject(mApp);
             if (selectedDomain != null) {
                updateableFlag = selectedDomain.getUpdateableFlag();
             }
          }
       }
       enableUpdateabilityFilter(updateableFlag, mIsReadOnly);
    }

    /**
     * Maps a stored history key to the combo text. Date and user history pick the create or modify
     * text from the "while new" radio, and version history has one text. Any other key is looked
     * up by tuple[2] in historyTypes, which fillHistoryCombo must have loaded. An unknown key
     * gives null.
     */
    String getHistoryTypeString(String historyType) {
        if ( historyType == null )
            return null;
        String str = null;
        if (historyType.equals("DateHistory")) {
            if (rbWhileNew.isSelected()) {
                str = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_DATE_CREATE);
            }
            else {
                str = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_DATE_MODIFY);
            }
        } else if (historyType.equals("UserHistory")) {
            if (rbWhileNew.isSelected()) {
                str = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_USER_CREATE);
            } else {
                str = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_USER_MODIFY);
            }
        } else if (historyType.equals("VersionHistory")) {
            str = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.HISTORY_NUMBER_MODIFY);
        } else {
           for( int i=0; i < historyTypes.size(); i++)
           {
             String[] tuple = (String[]) historyTypes.get(i);
             if( historyType.equals( tuple[2]))
             {
               str = tuple[1];
               break;
             }
           }
        }
        return str;
    }

    /**
     * Reloads the history combo with listeners detached, skipping tuple 0. With four tuples the
     * combo gets three items and index 0 stands for tuple 1. It is left disabled with no
     * selection.
     */
    void fillHistoryCombo() {
        historyCombo.removeActionListener(this);
        historyCombo.removeItemListener(this);
        DtuUtil.comboRemoveAllItems(historyCombo);
        historyTypes = JboApplication.getHistoryTypes();
        for( int i = 1; i < historyTypes.size(); i++ )   {
              String tuple[] = (String[]) historyTypes.get(i);     
                  historyCombo.addItem( tuple[1]);
          }
        
        historyCombo.addItemListener(this);
        historyCombo.setEnabled(false);
        historyCombo.setSelectedIndex(-1);
        historyCombo.addActionListener(this);
    }

    /**
     * null clears the selection; text with no match leaves the current selection unchanged.
     */
    void selectHistoryType(String str) {
        if (str == null) {
            historyCombo.setSelectedIndex(-1);
            return;
        }
        for (int i = 0; i < historyCombo.getItemCount(); i++) {
            if (historyCombo.getItemAt(i).toString().equals(str))
                historyCombo.setSelectedIndex(i);
        }
    }

    public void setExpression(String newType) {
        colExpressionEdit.setText(newType);
    }


    public void ReLayoutContainer() {
        mainLayout.layoutContainer(this);
    }

    /**
     * A domain supplies its own column type; a plain type is mapped through the type map, and a
     * null mapping leaves both the field and the manual flag unchanged. The flag is cleared after
     * the type is set, so later type changes keep being mapped automatically.
     */
    protected void adjustColumnType() {
        Object dom = getFieldType();
        if (dom instanceof JboDomain) {
            setColumnType(((JboDomain)dom).getColumnType());
            mColumnTypeManuallyAdjusted = false;
        }        
        else {
            String typeStr =  mApp.getDTTypeMap().attrTypeToColumnType(dom.toString());
            if (typeStr != null) {
                setColumnType(typeStr);
                mColumnTypeManuallyAdjusted = false;
            }
        }
    }

    /**
     * false hides the expression panel, clears the expression and puts the column panel back. true
     * builds the panel on first use and swaps it in, then always refreshes the expression type
     * field from the attribute.
     */
    void showQueryPanel(boolean flag) {
        if (!flag) {
            if (exprPanel != null && exprPanel.isVisible()) {
                exprPanel.setVisible(false);
                setExpression("");
                columnPanelParent.remove(exprPanel);
                columnPanelParent.add(columnPanel);
                columnPanel.setBorder(createComponentBorder(TITLE_COLUMN));
                columnPanelParent.paintAll(columnPanelParent.getGraphics());
            }
        } else {
            if (exprPanel == null) {
                exprPanel = new JPanel();
                colExpressionEdit.setLineWrap(true);
                colExpressionEdit.setWrapStyleWord(true);
                colExpressionEditScroller.setViewportView(colExpressionEdit);
                ResourceUtils.resLabel(colExpressionLabel, colExpressionEdit, Res.getString(Res.EXPRESSION_));
                ResourceUtils.resLabel(colExpressionTypeLabel, colExpressionTypeEdit, Res.getString(Res.TYPE2_));
                exprPanel.setLayout(new GridBagLayout());
                exprPanel.add(colExpressionTypeLabel, new GridConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                                              GridBagConstraints.NONE, new Insets(0,2,0,0), 0, 0));
                exprPanel.add(colExpressionTypeEdit, new GridConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.HORIZONTAL, new Insets(0,0,0,5), 0, 0));
                exprPanel.add(colExpressionLabel, new GridConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                                              GridBagConstraints.NONE, new Insets(0,2,0,0), 0, 0));
                exprPanel.add(colExpressionEditScroller, new GridConstraints(3, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                                              GridBagConstraints.BOTH, new Insets(0,0,0,2), 0, 0));
                exprPanel.setVisible(false);
            }
            if (!exprPanel.isVisible()) {
                colExpressionTypeEdit.setEditable(true);
                colExpressionEdit.setEditable(true);
                columnPanelParent.remove(columnPanel);
                exprPanel.setBorder(createComponentBorder(TITLE_EXPR));
                columnPanelParent.add(exprPanel);
                columnPanelParent.paintAll(columnPanelParent.getGraphics());
            }
            updateColTypeEdit((JboEntityAttr)theObject);
            exprPanel.setVisible(true);
        }
    }


    String getSelectedHistoryColumnType() {
        int ix = historyCombo.getSelectedIndex();
        if (ix != -1) {
            // The +1 undoes the skipped first tuple: combo index 2 reads the key of tuple 3. No
            // selection gives null.
            return ((String[])historyTypes.get(ix + 1))[2];
        }
        return null;
    }
    
    
    /**
     * Adjusts the database column type when the attribute type changes,
     * unless the column type has been edited manually.
     */
    void startAutoColumnTypeMapping() {
        // Insert, remove and attribute changes all mark the column type as manually set.
        txtColumnType.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent event) {
                mColumnTypeManuallyAdjusted = true;
            }
            public void removeUpdate(DocumentEvent event) {
                insertUpdate(event);
            }
            public void changedUpdate(DocumentEvent event) {
                insertUpdate(event);
            }
        });

        domainCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (!mColumnTypeManuallyAdjusted) {
                    // Only SELECTED events remap, so the matching deselect event of the previous
                    // item is ignored.
                    if (e.getStateChange() == ItemEvent.SELECTED)
                        adjustColumnType();
                }
            }
        });
    }
    
    /**
     * Enables the effective date checkbox only for persistent attributes with a date SQL type, and
     * unchecks it for other known SQL types. true first copies the start and end flags from the
     * attribute. When the checkbox ends up on without a choice, start date is picked unless the
     * owning entity already has one; a missing owner defaults to start.
     */
    protected void updateEffectiveDateControls(boolean bSyncWithAttr) {
        // First determine whether the effective date checkbox is enabled
        effectiveDateCB.setEnabled(false);
        JboAttribute attr = theObject;
        if (mApp != null) {
            String sqlType = getSQLTypeFromFieldType(getFieldType());
            if (sqlType != null) {
                int sqlTypeId = mApp.getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
                if (persistentCB.isSelected() && JboTypeMap.isDateType(sqlTypeId)) {
                    effectiveDateCB.setEnabled(true);
                } else {
                    effectiveDateCB.setSelected(false);                
                }
            }  
        }
        if (bSyncWithAttr && theObject != null) {
            effectiveDateNoneRB.setSelected(true);
            effectiveDateCB.setSelected(attr.isEffectiveStartDate() || attr.isEffectiveEndDate());
            effectiveStartDateRB.setSelected(attr.isEffectiveStartDate());
            effectiveEndDateRB.setSelected(attr.isEffectiveEndDate());
        }           
        if ( effectiveDateCB.isSelected()) {
            effectiveStartDateRB.setEnabled(true);
            effectiveEndDateRB.setEnabled(true);
            if (!effectiveStartDateRB.isSelected() && !effectiveEndDateRB.isSelected()) {
                JboEntity owner = null;
                if (theObject != null) {
                    owner = theObject.getOwningEntity();
                }
                if (owner != null) {
                    if (owner.getEffectiveStartDateAttr() != null) {
                        effectiveEndDateRB.setSelected(true);
                    } else {
                        effectiveStartDateRB.setSelected(true); // This will include the case where owner.getEffectiveEndDateAttr() != null                        
                    }
                } else {
                    effectiveStartDateRB.setSelected(true); // new entity so default to effective start.
                }
            }
        } else {
            effectiveStartDateRB.setEnabled(false);
            effectiveEndDateRB.setEnabled(false);
            effectiveDateNoneRB.setSelected(true);
        }         
    }
    
    /**
     * Service entity attributes cannot change persistence.
     */
    void updateControlsForServiceEntity() {
        persistentCB.setEnabled(false);
    }
    
    /**
     * Everything becomes read-only, then the default value controls are unlocked again.
     */
    void updateControlsForBusLogicUnit() {
        setReadOnly(true);
        txtValue.setEditable(true);
        txtValue.setEnabled(true);
        lblValue.setEnabled(true);
        editExpressionBtn.setEnabled(true);
        lblisLiteralRBGroup.setEnabled(true);
    }
}
