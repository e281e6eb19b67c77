package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTExistsValidator;
import oracle.jbo.dt.objects.JboDTMethodValidator;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbodt.common.BaseValidator;

/**
 * Panel which comprises of a conditional expression panel, and an option for
 * specifying the transaction level of validation, triggering attributes, and
 * client execution options. The alignment and arrangement of the different
 * components of this panel varies depending on whether this is being used for
 * Entity or Attribute level validation rules
 */
public class ValidationExecutionPanel extends JPanel {
    private ExpressionPanel exprPanel = new ExpressionPanel();
    private JRadioButton entityLevelRB, transLevelRB;
    JMultiLineLabel validationLevelLabel = new JMultiLineLabel();
    private ButtonGroup radioGrp = new ButtonGroup();
    private JCheckBox clntExecCB = new JCheckBox();
    private JCheckBox triggAttrCB = new JCheckBox();
    JPanel validationLevelPanel = null;
    /**
     * This is created with no value. Its lists are filled by setSelectedTriggeringAttributes.
     */
    MyShuttlePanel shuttlePanel = new MyShuttlePanel(null,
                                                     Res.getString(Res.AVL_ATTR),
                                                     Res.getString(Res.SEL_ATTR),
                                                     null);
    private static final String KEY_CLIENT_EXECUTION = "ClientExecutionKey";
    private static final String KEY_TRIGGERING_ATTRIBUTES =
        "TriggeringAttributesKey";
    /**
     * Set to true once the user moves or removes shuttle items. After that,
     * setSelectedTriggeringAttributes leaves the lists alone so the user's edits are kept. No
     * shown code resets it.
     */
    private boolean listModified = false;
    /**
     * This lets the shuttle be enabled while the checkbox is disabled, for example for an exists
     * validator, whose checkbox is locked on.
     */
    private boolean bTriggAttrShuttleEnabled =
        false; // used to explicitly enable or disable the shuttle
    // panel
    private Object[] mAvlAttrs = null, mBaseTriggAttrs = null;
    
    /**
     * Creates the panel.
     * 
     * @param entityRule specifies whether this panel is to be used by an
     *        entity level or attribute level rule.
     */
    public ValidationExecutionPanel(boolean entityRule) {
        this.setLayout(new GridBagLayout());
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        validationLevelPanel = new JPanel(new GridBagLayout());

        // Add the validation level panel.
        validationLevelLabel.setText(Res.getString(Res.VALIDATION_LEVEL_HINT));
        validationLevelLabel.setPreferredAspectRatio(0.0f);
        // Entity level starts selected; radioGrp keeps the two options exclusive.
        entityLevelRB = new JRadioButton("", true);
        transLevelRB = new JRadioButton();
        entityLevelRB.setToolTipText(Res.getString(Res.HINT_VALIDATION_EXECUTION_EXECUTE));
        transLevelRB.setToolTipText(Res.getString(Res.HINT_VALIDATION_EXECUTION_DEFER));
        radioGrp.add(entityLevelRB);
        radioGrp.add(transLevelRB);
        ResourceUtils.resButton(entityLevelRB,
                       Res.getString(Res.ENTITY_LEVEL));
        ResourceUtils.resButton(transLevelRB,
                       Res.getString(Res.TRANSACTION_LEVEL));
        validationLevelPanel.add(validationLevelLabel,
                                 new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                        GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(5, 5, 5, 5),
                                                        0, 0));
        validationLevelPanel.add(entityLevelRB,
                                 new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                        GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(5, 5, 5, 5),
                                                        0, 0));
        validationLevelPanel.add(transLevelRB,
                                 new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                        GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(5, 5, 5, 5),
                                                        0, 0));

        // Add condition panel
        JPanel onCondPanel = new JPanel(new BorderLayout(1, 1));
        JMultiLineLabel onCondLabel = new JMultiLineLabel();
        onCondLabel.setText(Res.getString(Res.ON_CONDITION_HINT));
        onCondLabel.setPreferredAspectRatio(0.0f);
        onCondPanel.add(onCondLabel, BorderLayout.NORTH);
        onCondPanel.add(exprPanel, BorderLayout.CENTER);
        exprPanel.setExpressionLabelText(Res.getString(Res.ON_CONDITION_LABEL));

        JPanel bottomPanel = null;
        // The arrangement of the components would be different depending on
        // whether this is for an Entity or Attr definition.
        if (entityRule)
            bottomPanel =
                    createTriggeringAttributesPanel(); // Triggering
        // Attributes panel shown at the
        // bottom, for Entity level
        // case
        else
            bottomPanel =
                    createClientExecutionPanel(); // Client Execution panel
        // shown at the bottom, for Attr
        // level case

        JPanel topPanel = new JPanel(new GridBagLayout());

        // The validation level panel is placed only for entity rules. For attribute rules rows 0
        // and 1 stay empty.
        if (entityRule) {
            topPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.VALIDATION_LEVEL_TITLE)),
                         new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 5, 0, 5), 0, 0));
            topPanel.add(validationLevelPanel,
                         new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(5, 5, 0, 5), 0, 0));
        }
        // The validation level panel is disabled by default
        enableValidationLevelPanel(false);
        topPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.ON_CONDITION_SEPARATOR)),
                     new GridBagConstraints(0, 2,
                                            1, 1, 1.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL,
                                            new Insets(5, 5, 5, 5), 0, 0));
        // Extra height is split 0.2 : 0.4 : 0.4 between the validation level, condition and bottom
        // rows. For attribute rules only the two 0.4 rows exist, so each gets half.
        topPanel.add(onCondPanel,
                     new GridBagConstraints(0, 3, 1, 1, 1.0, 0.4,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
        topPanel.add(bottomPanel,
                     new GridBagConstraints(0, 4, 1, 1, 1.0, 0.4,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(5, 5, 5, 5), 0, 0));
        add(topPanel,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(5, 0, 5, 0), 0, 0));

    }

    //-------------------------------------------------------------------------
    private JPanel createClientExecutionPanel() {
        // This empty panel fills the bottom row for attribute rules.
        return new JPanel();
    }

    //-------------------------------------------------------------------------
    
    /**
     * Creates the triggering attributes panel displaying the shuttle panel
     */
    private JPanel createTriggeringAttributesPanel() {
        JPanel triggAttrPanel = new JPanel(new BorderLayout(1, 1));
        JPanel contentPanel = new JPanel(new BorderLayout(1, 1));
        triggAttrCB.setToolTipText(Res.getString(Res.HINT_TRIGGERING_CHECKBOX));
        ResourceUtils.resButton(triggAttrCB,
                       Res.getString(Res.TRIGG_ATTR_HINT));
        // The shuttle starts disabled. It is enabled only through the checkbox listener,
        // initialize or enableTriggAttrs.
        shuttlePanel.setEnabled(false);
        shuttlePanel.setToListCellRenderer(new AttrListCellRenderer());
        shuttlePanel.setFromListCellRenderer(new AttrListCellRenderer());
        contentPanel.add(triggAttrCB, BorderLayout.NORTH);
        contentPanel.add(shuttlePanel, BorderLayout.CENTER);
        triggAttrPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.TRIGG_ATTR)),
                           BorderLayout.NORTH);
        triggAttrPanel.add(contentPanel, BorderLayout.CENTER);
        triggAttrCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The shuttle is usable only while the checkbox is selected, and only if the
                // checkbox is enabled or the shuttle was explicitly enabled.
                shuttlePanel.setEnabled((triggAttrCB.isEnabled() ||
                                         bTriggAttrShuttleEnabled) &&
                                        triggAttrCB.isSelected());
            }
        });

        return triggAttrPanel;
    }


    /**
     * Initializes the panel with the validator object
     * 
     * @param validator EntityValidator or AttrValidator. Null will be passed
     *        if is required to just initialize the panel
     * @param avlTriggAttrs specifies the list of attributes available for
     *        triggering
     * @param baseTriggAttrs the base set of attributes that will be used to
     *        determine whether a triggering attr can be removed or not, i.e.
     *        if the triggering attr is a base triggering attr, it cannot be removed
     */
    public void initialize(BaseValidator validator, Object[] avlTriggAttrs,
                           Object[] baseTriggAttrs) {
        // Available attributes become a name array, or null when there are none.
        mAvlAttrs = xferToStringArray(avlTriggAttrs);
        // Stored as given. canRemoveAttr reads it without a null check, so it must be set before a
        // "to" list value can be selected.
        mBaseTriggAttrs = baseTriggAttrs;

        Object[] selectedTriggAttr = new Object[0];
        
        if (validator != null) {
            if (validator.getOnAttributeNames() != null)
                selectedTriggAttr = validator.getOnAttributeNames().toArray();
            setExposedToClient(validator.isExposedToClient());
            setTransactionLevel(validator.isTransactionLevel());
            // UniquePK: checkbox and shuttle both disabled. Exists: checkbox disabled but forced
            // selected, shuttle enabled. Any other validator: both enabled.
            enableTriggAttrs(!(validator instanceof JboDTUniquePKValidator) &&
                                !(validator instanceof JboDTExistsValidator),
                                !(validator instanceof JboDTUniquePKValidator));
            // The validation level options are offered only to exists and method validators.
            enableValidationLevelPanel((validator instanceof JboDTExistsValidator) ||
                                        (validator instanceof JboDTMethodValidator));
            exprPanel.setExpression(validator.getOnCondition());
        }

        // set selected attributes in shuttle
        setSelectedTriggeringAttributes(selectedTriggAttr);

        // Enable or disable the attributes shuttle based on the number of
        // selected trig attrs
        if (selectedTriggAttr.length > 0) {
            // This repeats the checkbox sync because setSelectedTriggeringAttributes does nothing
            // once listModified is true.
            triggAttrCB.setSelected(true);
            shuttlePanel.setEnabled(triggAttrCB.isEnabled() ||
                                    bTriggAttrShuttleEnabled);
        } else
            triggAttrCB.setSelected(false);
    }

    /**
     * Returns the condition expression as specified in the expression text
     * area.
     * 
     * @return String
     */
    public String getConditionalExpression() {
        return exprPanel.getExpression();
    }

    /**
     * Enables or disables the triggering attributes checkbox and shuttle
     * based on the parameters.
     */
    public void enableTriggAttrs(boolean cbEnabled, boolean shuttleEnabled) {
        // A locked checkbox is forced on so getSelectedTriggeringAttributes still returns the
        // shuttle contents.
        if (!cbEnabled)
            triggAttrCB.setSelected(true);
        bTriggAttrShuttleEnabled = shuttleEnabled;
        shuttlePanel.setEnabled(shuttleEnabled);
        triggAttrCB.setEnabled(cbEnabled);
    }

    /**
     * Enables or disables the validation level (entity or transaction)
     * options.
     */
    public void enableValidationLevelPanel(boolean enable) {
        validationLevelLabel.setEnabled(enable);
        entityLevelRB.setEnabled(enable);
        transLevelRB.setEnabled(enable);
    }

    /**
     * Returns true if transaction-level validation is to be performed, false
     * otherwise
     * 
     * @return boolean
     */
    public boolean isTransactionLevel() {
        return transLevelRB.isSelected();
    }

    /**
     * @param transLvl when true, the transaction level validation option is
     *        selected.
     */
    public void setTransactionLevel(boolean transLvl) {
        (transLvl ? transLevelRB : entityLevelRB).setSelected(true);
    }

    /**
     * Returns select status of Execute on Client option
     * 
     * @return boolean
     */
    public boolean isExposedToClient() {
        return clntExecCB.isSelected();
    }

    public void setExposedToClient(boolean clntExecMode) {
        clntExecCB.setSelected(clntExecMode);
    }

    /**
     * Returns the selected triggering attributes
     * 
     * @return ArrayList
     */
    public ArrayList getSelectedTriggeringAttributes() {
        // The result is null both when the checkbox is cleared and when the "to" list is empty.
        if (triggAttrCB.isSelected())
            return xferToArrayList(shuttlePanel.getValue().getSelectedValues());
        else
            return null;
    }

    public void setSelectedTriggeringAttributes(Object[] selAttrArr) {
        // Once the user has edited the shuttle, calls here are ignored.
        if (!listModified) {
            shuttlePanel.setValue(new ShuttleValue(mAvlAttrs, selAttrArr));
            // A null or empty selection disables the shuttle and clears the checkbox.
            shuttlePanel.setEnabled((triggAttrCB.isEnabled() ||
                                     bTriggAttrShuttleEnabled) &&
                                    (selAttrArr != null) &&
                                    (selAttrArr.length > 0));
            triggAttrCB.setSelected(selAttrArr != null &&
                                    selAttrArr.length > 0);
        }
    }

    public void setBaseTriggAttrs(Object[] attrs) {
        mBaseTriggAttrs = attrs;
    }

    /**
     * Converts an object array to a string array (transfers the names of the
     * objects to a string array)
     * 
     * @param attrArr Object[]
     * @return String[]
     */
    private String[] xferToStringArray(Object[] attrArr) {
        // Null or empty input gives null, not an empty array. Each element must be a JboAttribute
        // or the cast fails.
        if ((attrArr == null) || (attrArr.length == 0))
            return null;

        String[] retArr = new String[attrArr.length];
        for (int i = 0; i < attrArr.length; i++)
            retArr[i] =
                    ((JboAttribute)attrArr[i]).getName();

        return retArr;
    }

    /**
     * Converts an object array to an ArrayList
     * 
     * @param arr Object[]
     * @return ArrayList
     */
    private ArrayList xferToArrayList(Object[] arr) {
        if ((arr == null) || (arr.length == 0))
            return null;

        ArrayList al = new ArrayList(arr.length);
        // The element is added in the loop's update step; the loop body is empty.
        for (int i = 0; i < arr.length; al.add(arr[i++]));

        return al;
    }

    /**
     * Renderer class that shows each attribute with the entity attribute icon
     */
    class AttrListCellRenderer extends DefaultListCellRenderer {
        public AttrListCellRenderer() {
            super();
        }

        @Override
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            // The superclass sets the text and colours from the value; only the icon is replaced.
            super.getListCellRendererComponent(list, value, index, isSelected,
                                               cellHasFocus);
            setIcon(getEOAttributeIcon());
            return this;
        }

        private Icon getEOAttributeIcon() {
            // A new ImageIcon is built on every call, which means for every rendered cell.
            Image image =
                DtuImageLoader.getImage(DtuImageLoader.EOANODE);
            return new ImageIcon(image);
        }
    }

    /**
     * Returns true if the given attribute can be removed, false otherwise
     * 
     * @param attrName not a jbo.def.JboAttribute, but a String here
     * @return boolean
     */
    public boolean canRemoveAttr(Object attrName) {
        // attrName is a "to" list value. Base attributes are matched with equals, so both must be
        // the same kind of object, such as names.
        for (int i = 0; i < mBaseTriggAttrs.length; i++)
            if (attrName.equals(mBaseTriggAttrs[i]))
                return false;

        return true;
    }

    /**
     * Extends ShuttlePanel so that a listener can be
     * attached for listening to list selection events
     */
    class MyShuttlePanel extends ShuttlePanel implements ListSelectionListener {
        JButton removeButton = null;
        
        /**
         * Constructs the shuttle panel
         * 
         * @param value the shuttle value to initialize the panel
         * @param fromHeader the label for the from list
         * @param toHeader the label for the to list
         * @param topTitle the label for the top title
         */
        public MyShuttlePanel(ShuttleValue value, String fromHeader, String toHeader,
                         String topTitle) {
            super(value, fromHeader, toHeader, topTitle, true);
            // The "to" list keeps items in the order they were added.
            _toPicker.setItemsSorted(false);
            _toList.addListSelectionListener(this);
            // hide the buttons with flags 2 and 8
            _shuttle.setButtonsShown(_shuttle.getButtonsShown() & ~2 & ~8);
            // updateRemoveBtnState uses this button without a null check, so the shuttle must
            // contain a JButton named exactly "Remove".
            removeButton = this.findRemoveButton(_shuttle);
        }

        /**
         * Find the 'Remove' button
         * 
         * @param container
         */
        JButton findRemoveButton(Container container) {
            JButton btn = null;
            Component[] compArr = container.getComponents();

            // The search is depth-first and the first match wins. A JButton is also a Container,
            // so a button with another name is searched into as well.
            for (int i = 0; i < compArr.length; i++) {
                if ((compArr[i] instanceof JButton) &&
                    ("Remove".equals(compArr[i].getName())))
                    btn = (JButton)compArr[i];
                else if (compArr[i] instanceof Container)
                    btn = findRemoveButton((Container)compArr[i]);

                if (btn != null)
                    break;
            }
            return btn;
        }

        /**
         * Updates the remove button state
         * 
         * @param e is invoked when the selection state of the list gets
         *        updated
         */
        @Override
        public void valueChanged(ListSelectionEvent e) {
            updateRemoveBtnState();
        }

        @Override
        protected void _buildShuttleToList() {
            // the to list allows a single selection only
            _toList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            _toPicker = new ListPicker(_toList);
            _shuttle.setToPicker(_toPicker);
            _toPicker.addActionListener(this);
        }

        @Override
        public void shuttleItemsMoved(ShuttleEvent event) {
            super.shuttleItemsMoved(event);
            // Marks the list as user-edited so later programmatic selections do not overwrite it.
            listModified = true;
            updateRemoveBtnState();
        }

        @Override
        public void shuttleItemsRemoved(ShuttleEvent event) {
            super.shuttleItemsRemoved(event);
            listModified = true;
            updateRemoveBtnState();
        }

        void updateRemoveBtnState() {
            Object attr = _toList.getSelectedValue();
            // This only disables Remove and clears the selection for a base attribute. It never
            // re-enables the button.
            if ((attr != null) && !canRemoveAttr(attr)) {
                removeButton.setEnabled(false);
                _toPicker.deselectAll();
            }
        }

    }
}
