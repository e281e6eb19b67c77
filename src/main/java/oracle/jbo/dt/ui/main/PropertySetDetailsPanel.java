/*
 * Provides the single page of the property set wizard, where the user enters a name, a package and
 * an optional parent property set. initializeFromState fills the three fields from the shared
 * PropertySetWizardState, or from project defaults when the state holds no value yet.
 * validateAndWriteToState checks the fields in a fixed order and copies them back only when every
 * check passes. Two document listeners keep the dialog's OK button enabled only while both name
 * and package are non-blank. The extends Browse button opens a PropertySetExtendsPanel picker
 * whose selection fills the extends field, and the static checkValidName takes everything it needs
 * as arguments.
 */
package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.controls.PackagePopup;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class PropertySetDetailsPanel extends JPanel implements BaliWizardPanel, ActionListener {
    //  Panel's Layout
    protected GridBagLayout mainLayout = new GridBagLayout();

    // User Input Components
    protected JLabel propSetNameLabel = new JLabel();
    protected JTextField propSetNameField = new JTextField();

    protected JLabel pkgLabel = new JLabel();
    protected PackagePopup pkgPopup = new PackagePopup();
    protected JButton pkgBrowse = new JButton();
    protected ClassPackageBrowserV2 pkgBrowser = new ClassPackageBrowserV2();

    protected JLabel propSetExtendsLabel = new JLabel();
    protected JTextField propSetExtendsField = new JTextField();
    protected JButton extendsBrowse = new JButton();

    //  Wizard state, need for validation
    protected PropertySetWizardState _state;

    /** Creates a new PropertySetDetailsPanel object. */
    public PropertySetDetailsPanel() {
        // A failure in jbInit is only printed, so construction still completes with a partly built
        // panel.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // Add Listeners
        DataFieldDocumentListener propSetNameListener = new DataFieldDocumentListener();
        DataFieldDocumentListener packageNameListener = new DataFieldDocumentListener();
        
        // The two listeners are separate instances but run the same check over both fields, so a
        // change in either field re-evaluates the OK button.
        propSetNameField.getDocument().addDocumentListener(propSetNameListener);
        pkgPopup.getDocument().addDocumentListener(packageNameListener);

        // Only extendsBrowse is handled by this panel's actionPerformed; the package Browse button
        // is wired straight to the PackagePopup.
        pkgBrowse.addActionListener(pkgPopup);
        extendsBrowse.addActionListener(this);

        //  Set Labels
        ResourceUtils.resLabel(propSetNameLabel, propSetNameField, Res.getString(Res.PROPSET_NAME_LABEL));
        ResourceUtils.resLabel(pkgLabel, pkgPopup, Res.getString(Res.PACKAGE_NAME));
        ResourceUtils.resButton(pkgBrowse, Res.getString(Res.BROWSE_PACKAGE));
        ResourceUtils.resLabel(propSetExtendsLabel, propSetExtendsField, Res.getString(Res.PROPSET_EXTENDS_LABEL));
        ResourceUtils.resButton(extendsBrowse, Res.getString(Res.PROPSET_EXTENDS_BROWSE));

        pkgPopup.setToolTipText(Res.getString(Res.PACKAGE_TOOLTIP));
        propSetNameField.setToolTipText(Res.getString(Res.PROPSET_NAME_TOOLTIP));
        propSetExtendsField.setToolTipText(Res.getString(Res.PROPSET_EXTENDS_TOOLTIP));
        
        // Set up component names
        propSetNameLabel.setName("LabelPropertySetName");
        propSetNameField.setName("FieldPanelClassName");
        pkgLabel.setName("LabelPackageName");
        pkgPopup.setName("FieldPackageName");
        pkgBrowse.setName("ButtonPackageNameBrowse");
        propSetExtendsLabel.setName("LabelPropertySetExtendsName");
        propSetExtendsField.setName("FieldPropertySetExtendsField");
        extendsBrowse.setName("ButtonPropertySetExtendsBrowse");
        
        //  Add Components to Panel
        this.setLayout(mainLayout);
        
        // Label and button cells get only a 5-pixel bottom gap; field cells also get 8 pixels on
        // each side, which separates them from the label and button beside them.
        Insets column = new Insets(0, 0, 5, 0);
        Insets centerColumn = new Insets(0, 8, 5, 8);
        //  Add field components
        this.add(propSetNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE, column, 0, 0));
        // Each field spans grid columns 1 to 3 with weightx 1.0, so it takes all extra width, and
        // ipadx 180 widens its minimum by 180 pixels; labels sit in column 0, Browse buttons in
        // column 4, and the name row has no button.
        this.add(propSetNameField, new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));
        this.add(pkgLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                 column, 0, 0));
        this.add(pkgPopup, new GridBagConstraints(1, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));
        this.add(pkgBrowse,
                 new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0,
                                        0));
        this.add(propSetExtendsLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE, column, 0, 0));
        this.add(propSetExtendsField, new GridBagConstraints(1, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));
        this.add(extendsBrowse, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, column, 0, 0));
    }

    /**
     * Relies on _state, so initializeFromState must have run first. The picker gets no wizard and
     * the current application, and the extends field changes only when showSubDialog returns true,
     * taking the chosen object's full name; otherwise the previous text stays.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == extendsBrowse) {
            PropertySetExtendsPanel panel =
                new PropertySetExtendsPanel(null /* wizard */, _state.getApplication());
            panel.setLabelText(Res.getString(Res.SELECT_PARENTOBJ_LABEL));
            
            DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentFrame(this), panel, null, true, false);
            aDlg.setTitle(Res.getString(Res.SELECT_PARENTOBJ_DIALOG_TITLE));
            panel.setDialog(aDlg);
            if (aDlg.showSubDialog()) {
                JboBaseObject bo = panel.getBaseObject();
                propSetExtendsField.setText(bo.getFullName());
            }
        }
    }

    /**
     * _state is null until this runs, and it is assigned before any setText because each setText
     * fires the document listeners, which reach the dialog through _state. Every field prefers a
     * value already held in the state, so returning to the page shows what was last accepted; only
     * a null value falls back to a default.
     */
    public void initializeFromState(BaliWizardState theState) {
        _state = (PropertySetWizardState)theState;
        PropertySetWizardState state = _state;
        JboDomain dom = _state.getDomain();

        pkgPopup.setProject(state.getProject());

        //  Set Up Defaults
        // pick up the default package name from the application
        if (_state.getParentPackageName() == null) {
            // The package default comes from the application's project default package name.
            SysApplication sysApplication = (SysApplication)state.getApplication().getSysObject();
            String defaultPackageName = sysApplication.getProjectDefaultPackageName();
            pkgPopup.setText(defaultPackageName);
        } else {
            pkgPopup.setText(_state.getParentPackageName());
        }

        //  Domain Name Default
        if (_state.getPropSetName() == null) {
            // An existing domain name serves as the default; with no domain the field is cleared.
            if (dom != null) {
                propSetNameField.setText(dom.getName());
            } else {
                propSetNameField.setText("");
            }
        } else {
            propSetNameField.setText(_state.getPropSetName());
        }

        if (_state.getExtendsPropSet() == null) {
            Object ideProject = _state.getApplication().getIdeProject();
            String defaultBasePropSet = null;

            // With no IDE project there is no project property to read, so the extends field ends
            // up empty.
            if (ideProject != null) {
                // pick up the default base property set from the project settings
                defaultBasePropSet =
                        SysIde.getInstance().getProjectProperty(ideProject,
                                                                JboDomain.PROJECT_LEVEL_BASE_PROPERTY_SET_KEY);
            }

            // A property value of only whitespace counts as unset, e.g. "  " trims to length 0 and
            // the field is cleared.
            if (defaultBasePropSet != null && defaultBasePropSet.trim().length() > 0) {
                propSetExtendsField.setText(defaultBasePropSet);
            } else {
                propSetExtendsField.setText("");
            }
        } else {
            propSetExtendsField.setText(_state.getExtendsPropSet());
        }

        _state.getDialog().setInitialFocus(propSetNameField);
    }

    /**
     * Checks stop at the first failure, which shows one error dialog, moves focus to the offending
     * field and returns false without touching the state. The order is: package blank or over 200
     * characters, name blank or over 200 characters, package syntax, name rules via
     * checkValidName, then the parent property set.
     */
    public boolean validateAndWriteToState(BaliWizardState theState) {
        PropertySetWizardState state = (PropertySetWizardState)theState;
        // Both values are trimmed before checking and storing, so " model.sets " is handled as
        // "model.sets".
        String pkgName = pkgPopup.getText();
        if (pkgName != null) {
            pkgName = pkgName.trim();
        }
        String propSetName = propSetNameField.getText();
        if (propSetName != null) {
            propSetName = propSetName.trim();
        }

        //  Valid Package Name
        if (pkgName.length() > 200 || pkgName.length() == 0) {
            if (pkgName.length() == 0) {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                           Res.getString(Res.PROPSET_NO_PACKAGENAME_ERROR), null);
            } else {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                           Res.getString(Res.PROPSET_PACKAGENAME_LENGTH_INVALID), null);
            }
            pkgPopup.requestFocus();
            return false;
            //  Valid PropertySet Name
        } else if (propSetName.length() > 200 || propSetName.length() == 0) {
            if (propSetName.length() == 0) {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                           Res.getString(Res.PROPSET_NO_NAME_ERROR), null);
            } else {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                           Res.getString(Res.PROPSET_NAME_LENGTH_INVALID), null);
            }

            propSetNameField.requestFocus();
            return false;
            //  Valid Package name (only if we didn't find any error yet)
        } else if (!JboPackage.isValidPackageName(pkgName)) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                       Res.getString(Res.PROPSET_PACKAGENAME_INVALID), null);
            pkgPopup.requestFocus();
            return false;
        }

        // when checking for duplicates use the package with the given name & not the default package
        JboPackage thePackage =
            DtuNamePanel.getPackageObject(state.getApplication(), pkgName, false, false, false);

        // validate the new name
        if (!checkValidName(thePackage, pkgName, propSetName, state.getDomain(), false)) {
            // checkValidName has already shown its own error dialog, or the user declined to
            // replace an existing file. Because bRename is false, its case-only shortcut never
            // applies here, and a null package skips its uniqueness and file checks.
            propSetNameField.requestFocus();
            return false;
        }

        // The extends check runs last and shows its own error and sets focus itself on failure.
        if (!validateExtendsValue(state.getApplication())) {
            return false;
        }

        //  Retreive name from UI to put in state
        state.setPropSetName(propSetName);
        // Reached only after every check passed, so the state never holds a partly validated set
        // of values.
        state.setParentPackageName(pkgName);

        // The extends text is stored untrimmed, and an empty field stores "", which
        // PropertySetWizardState treats as no parent.
        state.setExtendsPropSet(propSetExtendsField.getText() == null ? "" :
                                propSetExtendsField.getText());
        return true;
    }

    /**
     * An empty field means no parent and passes. Otherwise the text is looked up with
     * findObjectByName, and the result must be a JboBaseObject whose object type name equals the
     * property set type name. A missing object or any other type fails with an error and focuses
     * the field.
     */
    protected boolean validateExtendsValue(JboApplication app) {
        String xoName = propSetExtendsField.getText();
        JboNamedObject xBo = null;
        if (xoName != null && xoName.length() > 0) {
            xBo = app.findObjectByName(xoName);
            if (xBo == null || !(xBo instanceof JboBaseObject) ||
                !xBo.getObjectTypeName().equals(JboDomain.getPropertySetTypeName())) {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                           Res.getString(Res.PROPSET_INVALID_PARENT_ERROR), null);
                propSetExtendsField.requestFocus();
                return false;
            }
        }
        return true;
    }

    // validate the new name
    public static boolean checkValidName(JboPackage parent, String pkName, String name, NamedObject theObject,
                                         boolean bRename) {
        // When renaming on Windows, a name that differs from the object's current name only in
        // letter case, e.g. Emp to EMP, is accepted at once and skips every later rule.
        if (bRename && JboUtil.isWindows()) {
            if (name.toLowerCase().equals(theObject.getName().toLowerCase())) {
                return true;
            }
        }

        // Any rejection except the user answering No to replacing a file shows the illegal-name
        // error here. This limit is under 150 characters, tighter than the panel's 200, so a
        // 160-character name passes the panel's length test but is rejected here.
        boolean bValid = (name != null && name.length() > 0 && name.length() < 150 && JboNameUtil.isNameValid(name));

        if (bValid) {
            // if name conflicts the package name
            if (pkName != null) {
                // The name may not equal the package's last segment, ignoring case: for package
                // model.sets, shortName is "sets", so "Sets" is rejected; a package without a dot
                // is compared whole.
                String shortName = pkName;
                int index = pkName.lastIndexOf('.');
                if (index > 0) {
                    shortName = pkName.substring((index + 1), pkName.length());
                }
                bValid = !shortName.equalsIgnoreCase(name);
            }

            // also need to check if the name is in use (criteria can vary between components)
            if (bValid && parent != null) {
                // Uniqueness within the package is decided by the package itself; the file system
                // is consulted only after that passes.
                bValid = parent.isUniqueChildName(name);

                if (bValid) {
                    // Builds the URL of the XML file this name would occupy in the package's
                    // source path, and asks before reusing it when such a file already exists.
                    URL testURL = JboFileUtil.getFileURL(parent.getSourcePathURL(), parent.getPackageName(), name, JboFileUtil.XML_SUFFIX);
                    if (SysIde.getInstance().fileExists(testURL)) {
                        Object [] args = new Object[] { testURL.toString()};
                        // ask whether the existing file may be deleted
                        int result = SysIde.getInstance().messageBox(JDevDT.getTopFrame(), 
                                                                     JboDomain.getPropertySetTypeName(),
                                                                     Res.format(Res.EXISTING_FILE, args),
                                                                     3, SysIde.BTN_Yes | SysIde.BTN_No);
                        // Answering No rejects the name without the illegal-name message; any
                        // other answer deletes the existing file and the name is accepted.
                        if (result == SysIde.BTN_No) {
                            return false;
                        }
                        SysIde.getInstance().deleteFile(testURL);
                    }
                }
            }
        }
        // One generic illegal-name message covers every failed rule, so the dialog does not say
        // which rule was broken.
        if (!bValid) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                       JboUtil.getIllegalNameErrorMessage(" "), null);
        }
        return bValid;
    }

    // Create a seperate Listener class for handling entry into the
    // JTextField controls so as to respond optimally for OK button.
    private class DataFieldDocumentListener implements DocumentListener {
        /**
         * All three document events run the same check, so typing, deleting and attribute changes
         * all re-evaluate the OK button.
         */
        public void changedUpdate(DocumentEvent e) {
            enableOK(e);
        }

        public void insertUpdate(DocumentEvent e) {
            enableOK(e);
        }

        public void removeUpdate(DocumentEvent e) {
            enableOK(e);
        }

        private void enableOK(DocumentEvent de) {
            try {
                // OK is enabled only while both trimmed fields are non-empty. Any exception, such
                // as _state still being null, is ignored, and the button then keeps its previous
                // state.
                boolean propSetNameFilled = propSetNameField.getText().trim().length() > 0;
                boolean pkgNameFilled = pkgPopup.getText().trim().length() > 0;
                _state.getDialog().setOKButtonEnabled(propSetNameFilled && pkgNameFilled);
            } catch (Exception ex) {
                // swallow exception
            }
        }
    }
}
