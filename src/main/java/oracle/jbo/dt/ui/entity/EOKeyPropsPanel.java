/*
 * A wizard step that shows and edits the type and constraint settings of a JboKey. The constructor
 * fills the controls from the given key, or with defaults for a new one. enter() then adapts the
 * choices to whether the wizard has attributes, and leave() checks that the entries are complete.
 * onFinish() writes the controls back through updateKey(). actionPerformed() keeps the enabled
 * state of dependent fields in step with the selections, and bHasAttrs is the state shared between
 * enter() and enableEditFields().
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The key properties panel.
 */
public class EOKeyPropsPanel extends DtuWizardPanel implements ActionListener {
    /**
     * Owning wizard, used to get the key attributes, the object being built and the application
     * searched by the key browser.
     */
    EOKeyWizard theWizard;
    /**
     * Set only when the constructor receives an object; onFinish writes back only when this is
     * non-null.
     */
    JboKey theKey = null;

    JLabel referencesLabel = new JLabel();
    JTextField referencesEdit = new JTextField();
    JButton refBrowseBtn = new JButton();
    JLabel checkLabel = new JLabel();
    JTextField checkEdit = new JTextField();
    /**
     * Holds the five key-type radio buttons, so selecting one clears the others; validateGroup
     * below does the same for the three enable/disable choices.
     */
    ButtonGroup typeGroup = new ButtonGroup();
    ButtonGroup validateGroup = new ButtonGroup();
    JRadioButton chkPrimary = new JRadioButton();
    JRadioButton chkUnique = new JRadioButton();
    JRadioButton chkCheck = new JRadioButton();
    JRadioButton chkForeign = new JRadioButton();
    JRadioButton chkAlternate = new JRadioButton();
    JCheckBox chkDeferrable = new JCheckBox();
    JCheckBox chkInitiallyDeferred = new JCheckBox();
    JRadioButton chkEnableValidate = new JRadioButton();
    JRadioButton chkEnableNoValidate = new JRadioButton();
    JRadioButton chkDisable = new JRadioButton();
    JCheckBox chkMandatory = new JCheckBox();
    JCheckBox chkCascadeDelete = new JCheckBox();
    GridBagLayout gridBagLayoutType = new GridBagLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel keyTypePanel = new JPanel();
    JPanel keyConstraintPanel = new JPanel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Set by enter() from the wizard's attributes and read by enableEditFields(); it stays false
     * until the panel has been entered.
     */
    boolean bHasAttrs = false;

    /**
     * Constructor.
     *
     *
     * @param theWizard
     * @param theObject
     */
    public EOKeyPropsPanel(EOKeyWizard theWizard, JboNamedObject theObject) {
        super(theWizard);
        try {
            this.theWizard = theWizard;
            // jbInit() must run first, because it puts the radio buttons into their ButtonGroups,
            // and the setSelected calls below rely on that grouping.
            jbInit();

            if (theObject != null) {
                theKey = (JboKey) theObject;
                JboKey key = theKey;
                chkPrimary.setSelected(key.isPrimary());
                // Within typeGroup the last setSelected(true) wins. Guarding unique with
                // !isPrimary() keeps a primary key that also reports unique showing as primary,
                // rather than being switched to unique.
                chkUnique.setSelected(key.isUnique() && !key.isPrimary());
                chkCheck.setSelected(key.isCheck());
                chkForeign.setSelected(key.isForeign());
                chkAlternate.setSelected(key.isAltKey());
                chkAlternate.setSelected(false);
                chkDeferrable.setSelected(key.isDeferrableConstraint());
                chkInitiallyDeferred.setSelected(key.isInitiallyDeferredConstraint());
                // Maps two flags onto three radio buttons. Disabled selects Disable whatever the
                // validate flag is; otherwise validate=true selects Enable-validate and
                // validate=false selects Enable-no-validate.
                chkEnableValidate.setSelected(!key.isDisabledConstraint() && key.isValidateConstraint());
                chkEnableNoValidate.setSelected(!key.isDisabledConstraint() && !key.isValidateConstraint());
                chkDisable.setSelected(key.isDisabledConstraint());
                chkMandatory.setSelected(key.isNotNull());
                chkCascadeDelete.setSelected(key.isCascadeDelete());
                referencesEdit.setText(key.getReferencedKeyName());
                checkEdit.setText(key.getCheckCondition());

            } else {
                // Defaults for a new key: a unique key that is enabled and validated, with empty
                // text fields.
                chkPrimary.setSelected(false);
                chkUnique.setSelected(true);
                chkCheck.setSelected(false);
                chkForeign.setSelected(false);
                chkAlternate.setSelected(false);
                chkDeferrable.setSelected(false);
                chkInitiallyDeferred.setSelected(false);
                chkEnableValidate.setSelected(true);
                chkEnableNoValidate.setSelected(false);
                chkDisable.setSelected(false);
                chkMandatory.setSelected(false);
                chkCascadeDelete.setSelected(false);
                referencesEdit.setText("");
                checkEdit.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DtuWizard enter overriden.
     *
     *
     * @param object
     */
    public void enter(NamedObject object) {
        super.enter(object);
        // A null or empty attribute array both count as having no attributes.
        JboAttribute[] attrs = theWizard.getAttributes();
        bHasAttrs = attrs != null && attrs.length > 0;

        // If there are no attributes, create a check by default.
        if (!bHasAttrs) {
            // Without attributes only a check constraint is possible, so the check flag is set on
            // the wizard's key object itself as well as in the UI.
            JboKey key = (JboKey) theWizard.getObject();
            key.setCheck(true);
            chkCheck.setSelected(true);
        } else if (!chkPrimary.isSelected() && !chkUnique.isSelected() && !chkCheck.isSelected() &&
                   !chkForeign.isSelected() && !chkAlternate.isSelected()) {
            chkUnique.setSelected(true);
        }

        // Primary, unique, foreign and alternate all need attributes and are disabled when there
        // are none; check stays enabled. The cascade-delete setting here is overridden by
        // enableEditFields() just below.
        chkPrimary.setEnabled(bHasAttrs);
        chkUnique.setEnabled(bHasAttrs);
        chkForeign.setEnabled(bHasAttrs);
        chkAlternate.setEnabled(bHasAttrs);
        chkCascadeDelete.setEnabled(bHasAttrs);

        // Must run after bHasAttrs has been updated, because the references fields depend on it.
        enableEditFields();
    }

    /**
     * DtuWizard leave overriden.
     *
     * @param fromWhere
     * @return true to proceed.
     */
    public boolean leave(int fromWhere) {
        // The panel's own checks run only when the base class already allows leaving. The first
        // failing check shows its message and the rest are skipped.
        boolean bProceed = super.leave(fromWhere);

        if (bProceed) {
            // Make sure a check condition is entered for check contraints.
            if (chkCheck.isSelected() && (checkEdit.getText().length() == 0)) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_CHECK_CONDITION), null);
                bProceed = false;
            } // Make sure a reference key is specified for foreign keys.
            else if (chkForeign.isSelected() && (referencesEdit.getText().length() == 0)) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_REFERENCES), null);
                bProceed = false;
            } else if (!chkPrimary.isSelected() && !chkUnique.isSelected() && !chkCheck.isSelected() &&
                       !chkForeign.isSelected() && !chkAlternate.isSelected()) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_KEY_TYPE), null);
                bProceed = false;
            }
        }

        return bProceed;
    }

    /**
     * DtuWizard onFinish overriden.
     *
     * @param object
     * @return true so that the wizard closes when the user clicks the Finish button.
     */
    public boolean onFinish(NamedObject object) {
        // bEntered guards against writing back settings from a page that was never shown, since
        // unvisited controls still hold their initial values.
        if (bEntered) {
            JboKey key = (JboKey) theWizard.getObject();
            if (theKey != null) {
                // Update the existing key.
                updateKey((JboKey) object);
            }
        }
        // Returns true in every case, so this panel never blocks Finish.
        return true;
    }
    /**
              * Implements ActionListener.
              *
              * @param e
              */
    public void actionPerformed(ActionEvent e) {
        // The browse button opens the key selector. Every other registered source, namely the type
        // buttons and Deferrable, only changes which fields are enabled.
        if (e.getSource() == refBrowseBtn) {
            browseKeyReferences();
        } else {
            enableEditFields();
        }
    }

    /**
     * This method calls the key selector dialog and populates the referencesEdit
     * field.
     */
    protected void browseKeyReferences() {
        //   browse for key
        EOKeysPanel panel = new EOKeysPanel(theWizard, theWizard.getApplication());
        // EOKeysPanel.leave() stores the tree selection in its theKey field, which is read after
        // the dialog closes.
        panel.setLabelText(Res.getString(Res.SELECT_REFERENCES));
        DtuWizardPanelDialog dialog =
            new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), panel, null, true, false);
        // The field is filled only when the dialog returns true and a key was picked; otherwise
        // the existing text is kept.
        if (dialog.showSubDialog() && panel.theKey != null) {
            referencesEdit.setText(panel.theKey.getFullName());
        }
    }

    /**
     * Derives the enabled state of the dependent controls from the current selections; it is
     * called from enter() and on every relevant action.
     */
    protected void enableEditFields() {
        // Example: with attributes and foreign selected, the references label, field, browse
        // button and cascade delete are enabled; if either condition is false, all four are
        // disabled.
        boolean bRefEnable = bHasAttrs & chkForeign.isSelected();
        referencesLabel.setEnabled(bRefEnable);
        referencesEdit.setEnabled(bRefEnable);
        refBrowseBtn.setEnabled(bRefEnable);
        chkCascadeDelete.setEnabled(bRefEnable);
        checkLabel.setEnabled(chkCheck.isSelected());
        checkEdit.setEnabled(chkCheck.isSelected());
        // Initially deferred is meaningful only for a deferrable constraint.
        chkInitiallyDeferred.setEnabled(chkDeferrable.isSelected());
    }

    /**
     * This method is called to update the given key.
     */
    public void updateKey(JboKey key) {
        // Mutually exclusive.
        if (chkPrimary.isSelected()) {
            key.setPrimary(true);
        } else if (chkUnique.isSelected()) {
            key.setUnique(true);
        } else if (chkForeign.isSelected()) {
            key.setForeign(true);
        } else if (chkAlternate.isSelected()) {
            key.setAltKey(true);
        } else {
            key.setCheck(true);
        }

        // Cascade delete is stored only for foreign keys, so a box left ticked after switching
        // away from foreign is ignored.
        key.setCascadeDelete(chkCascadeDelete.isSelected() && chkForeign.isSelected());

        key.setDeferrableConstraint(chkDeferrable.isSelected());
        // Initially deferred is stored as false unless Deferrable is also ticked, matching the
        // enablement in enableEditFields().
        key.setInitiallyDeferredConstraint(chkInitiallyDeferred.isSelected() && chkDeferrable.isSelected());
        key.setDisabledConstraint(chkDisable.isSelected());
        key.setNotNull(chkMandatory.isSelected());
        // The validate flag is true only for Enable-validate; both Disable and Enable-no-validate
        // store false, and Disable is recorded separately above.
        key.setValidateConstraint(chkEnableValidate.isSelected());

        // A non-foreign key has its referenced key name cleared to null rather than keeping stale
        // text.
        key.setReferencedKeyName(chkForeign.isSelected() ? referencesEdit.getText() : null);
        // This reads the key's own check flag, not the check button, so a check flag already set
        // on the key, for example by enter() when there are no attributes, also keeps the
        // condition text.
        key.setCheckCondition(key.isCheck() ? checkEdit.getText() : null);
    }

    /**
     * Builds the two bordered sub-panels, one for key type and one for constraint state, labels
     * every control from Res, and then wires up the groups and listeners.
     */
    public void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        keyTypePanel.setLayout(gridBagLayout2);
        keyTypePanel.setBorder(createComponentBorder(Res.getString(Res.KEY_TYPE)));
        keyConstraintPanel.setLayout(gridBagLayout3);
        keyConstraintPanel.setBorder(createComponentBorder(Res.getString(Res.KEY_CONSTRAINT_TYPE)));
        ResourceUtils.resButton(chkPrimary, Res.getString(Res.PRIMARY));
        ResourceUtils.resButton(chkUnique, Res.getString(Res.UNIQUE1));
        ResourceUtils.resButton(chkCheck, Res.getString(Res.CHECK));
        ResourceUtils.resButton(chkForeign, Res.getString(Res.FOREIGN));
        ResourceUtils.resButton(chkAlternate, Res.getString(Res.ALTERNATE));
        ResourceUtils.resButton(chkDeferrable, Res.getString(Res.DEFERRABLE));
        ResourceUtils.resButton(chkInitiallyDeferred, Res.getString(Res.INIT_DEFERRED));
        ResourceUtils.resButton(chkDisable, Res.getString(Res.DISABLE_VAL));
        ResourceUtils.resButton(chkMandatory, Res.getString(Res.MANDATORY1));
        ResourceUtils.resButton(chkEnableNoValidate, Res.getString(Res.ENABLE_VAL));
        ResourceUtils.resButton(chkEnableValidate, Res.getString(Res.ENABLE_VAL2));
        ResourceUtils.resButton(chkCascadeDelete, Res.getString(Res.CASCADE_DEL));
        DtuUtil.initNarrowButton(refBrowseBtn, Res.getString(Res.BROWSE_));
        ResourceUtils.resLabel(referencesLabel, referencesEdit, Res.getString(Res.REFERENCES_));
        ResourceUtils.resLabel(checkLabel, checkEdit, Res.getString(Res.CONDITION_));
        keyTypePanel.add(chkPrimary,
                         new GridConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(2, 15, 0, 0), 0, 0));
        keyTypePanel.add(chkUnique,
                         new GridConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 15, 0, 0), 0, 0));
        keyTypePanel.add(chkAlternate,
                         new GridConstraints(0, 3, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 15, 0, 0), 0, 0));
        keyTypePanel.add(chkCheck,
                         new GridConstraints(0, 4, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 15, 0, 0), 0, 0));
        keyTypePanel.add(checkLabel,
                         new GridConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 5, 0, 0), 0, 0));
        keyTypePanel.add(checkEdit,
                         new GridConstraints(2, 4, 1, 1, 3.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 10, 0, 5), 0, 0));
        keyTypePanel.add(chkForeign,
                         new GridConstraints(0, 5, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 15, 0, 0), 0, 0));
        keyTypePanel.add(referencesLabel,
                         new GridConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 5, 0, 0), 0, 0));
        keyTypePanel.add(referencesEdit,
                         new GridConstraints(2, 5, 1, 1, 3.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 10, 0, 5), 0, 0));
        keyTypePanel.add(refBrowseBtn,
                         new GridConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                             GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        keyTypePanel.add(chkCascadeDelete,
                         new GridConstraints(0, 6, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, 30, 2, 0), 0, 0));
        // The key-type panel is added at row 0 and the constraint panel at row 1 of the outer
        // grid; both have weight 1.0 and so share the extra space.
        add(keyTypePanel,
            new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                new Insets(5, 5, 0, 5), 0, 0));
        add(keyConstraintPanel,
            new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH,
                                new Insets(5, 5, 5, 5), 0, 0));
        keyConstraintPanel.add(chkMandatory,
                               new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(2, 15, 0, 0), 0, 0));
        keyConstraintPanel.add(chkDeferrable,
                               new GridConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(5, 15, 0, 0), 0, 0));
        keyConstraintPanel.add(chkInitiallyDeferred,
                               new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(0, 30, 0, 0), 0, 0));
        keyConstraintPanel.add(chkDisable,
                               new GridConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(5, 15, 0, 0), 0, 0));
        keyConstraintPanel.add(chkEnableValidate,
                               new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(0, 15, 0, 0), 0, 0));

        keyConstraintPanel.add(chkEnableNoValidate,
                               new GridConstraints(0, 5, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(0, 15, 2, 0), 0, 0));

        // The groups are formed only after all buttons exist. The constructor's initial selections
        // depend on this grouping being in place.
        typeGroup.add(chkPrimary);
        typeGroup.add(chkUnique);
        typeGroup.add(chkCheck);
        typeGroup.add(chkForeign);
        typeGroup.add(chkAlternate);

        validateGroup.add(chkDisable);
        validateGroup.add(chkEnableValidate);
        validateGroup.add(chkEnableNoValidate);

        // Only controls that change another control's enabled state get a listener. The validate
        // buttons and Mandatory affect nothing else and have none.
        chkPrimary.addActionListener(this);
        chkUnique.addActionListener(this);
        chkCheck.addActionListener(this);
        chkForeign.addActionListener(this);
        chkAlternate.addActionListener(this);
        refBrowseBtn.addActionListener(this);
        chkDeferrable.addActionListener(this);
    }


    @Override
    protected String getSummaryTreeLabel() {
        // Returns no label for the wizard's summary tree.
        return null;
    }

    public String getPanelName() {
        // Returns the page title, a localized string from Res.
        return Res.getString(18);
    }
}
