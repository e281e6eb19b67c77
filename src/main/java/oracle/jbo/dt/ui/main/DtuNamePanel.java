/*
 * Builds the name page of a design-time wizard: a package chooser, an optional display-name
 * selector and an optional field naming an extended (super) object, laid out in one grid panel.
 * Controls are built once in jbInit2, and only when the inherited thePackage is set. enter() fills
 * the fields from the edited object. leave() validates and resolves the package, then checks the
 * extended object and applies it as the object's super object. The static getPackageObject methods
 * validate a package name, look it up, and can create the directory and package after asking the
 * user. The inherited thePackage, theObject and theWizard fields are shared by all of these steps.
 */
package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.ResourceSelectorComponent;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.ui.pkg.PKPackageEdit;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;
import oracle.jbodt.common.ResourceOwner;

/***
 *  This class is the base implementation of the Package name panel
 *
 */
public class DtuNamePanel extends DtuBaseNamePanel implements ActionListener {
    /** The package panel to be used.  */
    protected PKModelPackagePanel pkPanel = null;

    /** The label for the display name of a given jbo class. */
    protected JLabel displayNameLabel;
    /**
     * Both come from labelSelector, so they stay null unless the display name is shown; most
     * callers test displayNameEdit for null before use.
     */
    private JTextField displayNameEdit;
    private JButton displayNameButton;
    protected ResourceSelectorComponent labelSelector;

    /**
     * Set only through the protected constructor, before jbInit2 reads it, so every public
     * constructor leaves the display name hidden.
     */
    private boolean _showDisplayName;
    /**
     * True once the user has typed non-empty display text or pressed the selector button; while
     * false, each edit of the name field regenerates the display name.
     */
    private boolean _displayNameDirty;

    /** The button used to browse for the extended object. */
    protected JButton xoBrowseButton = null;

    /** The label for the extended object name. */
    protected JLabel xoNameLabel = null;

    /** The text field holding the extended object name. */
    protected JTextField xoNameEdit = null;

    /** The hint text shown at the top of the panel. */
    protected DtuHintText hintLabel = null;

    /** Whether or not this panel has the extended option turned on, default:false.  */
    protected boolean bExtends = false;

    /** The extended label text to be used, default: null.  */
    protected String extendsLabelText = null;

    /** the extended panel class to be used default: null.  */
    protected Class extendsPanelClass = null;

    /**
     * Used as the inset between rows; being static and non-final, a change affects every panel
     * laid out afterwards.
     */
    public static int VERTICAL_SPACE = 7;

    /**
     * jbInit2 returns at once here unless the superclass constructor has already set thePackage.
     */
    public DtuNamePanel() {
        super();
        jbInit2(null, null);
    }

    /**
     * The wizard's container is passed as the pkg argument, but jbInit2 ignores it and reads
     * thePackage instead.
     */
    public DtuNamePanel(DtiWizard wizard) {
        super(wizard);
        jbInit2(wizard, theWizard.getContainer());
    }

    public DtuNamePanel(DtiWizard wizard, JboPackage pkg) {
        super(wizard, pkg);
        jbInit2(wizard, pkg);
    }

    public DtuNamePanel(DtiWizard wizard, JboPackage pkg, boolean bBorder,
                        boolean bExtends) {
        // Delegates with the display-name row hidden.
        this(wizard, pkg, bBorder, bExtends, false);
    }


    /**
     * Both flags are assigned before jbInit2 because it reads them to decide which controls to
     * build; any exception is printed and swallowed, which can leave a partly built panel.
     */
    protected DtuNamePanel(DtiWizard wizard, JboPackage pkg, boolean bBorder,
                        boolean bExtends, boolean showDisplayName) {
        super(wizard, pkg, bBorder);
        try {
            this.bExtends = bExtends;
            _showDisplayName = showDisplayName;
            jbInit2(wizard, pkg);
        } catch (Exception e) {
            JboUtil.printStackTrace(e);
        }
    }

    public void onClose() {
        // The package subpanel exists only when jbInit2 got past its early return, hence the null
        // check.
        super.onClose();
        if (pkPanel != null) {
            pkPanel.onClose();
        }
    }

    /**
     * Returns before building anything when thePackage is null, so pkPanel, the display-name
     * controls and the extended controls all stay null; later methods guard against this.
     */
    protected void jbInit2(DtiWizard wizard, JboPackage pkg) {
        JPanel parentPanel = this;

        if (thePackage != null) {
            pkPanel = new PKModelPackagePanel(thePackage.getApplication());
        } else {
            return;
        }

        // Extended controls are created here but added to the layout only after the display-name
        // row.
        if (bExtends) {
            xoBrowseButton = new JButton();
            xoNameLabel = new JLabel();
            xoNameEdit = new JTextField();
            ResourceUtils.resLabel(xoNameLabel, xoNameEdit, Res.getString(Res.EXTENDEDOBJECT_));
            DtuUtil.setComponentAccessibleText(xoBrowseButton, Res.getString(Res.ACCESS_EXT_BROWSE));
            xoBrowseButton.addActionListener(this);
            DtuUtil.initNarrowButton(xoBrowseButton, Res.getString(Res.XOBROWSE_));

            // this is default for extended panel but can be overriden...
            String theHintText = Res.getString(Res.NAMEPANEL_HINT);
            // The default hint doubles as the panel's accessible description.
            setAccessibilityDesc(theHintText);
        }

        // The label, field and button share the same second coordinate, so the three package
        // controls sit on one grid line; only the field has a non-zero weight and stretches
        // horizontally.
        add(pkPanel.getPackageLabel(), new GridConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets( 0, 0, VERTICAL_SPACE, 5), 0, 0));
        add(pkPanel.getPackageEdit(), new GridConstraints(1, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets( 0, 5, VERTICAL_SPACE, 5), 0, 0));
        add(pkPanel.getPackageButton(), new GridConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.EAST,
                                          GridBagConstraints.NONE, new Insets( 0, 0, 0, 5), 0, 0));

        // The display-name controls share a second grid coordinate of 3; the button is added
        // separately even though it belongs to labelSelector.
        if (_showDisplayName) {
            labelSelector = new ResourceSelectorComponent();
            labelSelector.getButton().setToolTipText(Res.getString(Res.CHOOSE_DISPLAY_NAME));
            labelSelector.addSelectorActionListener(this);
            displayNameLabel = new JLabel();
            displayNameEdit = labelSelector.getTextField();
            displayNameButton = labelSelector.getButton();
            ResourceUtils.resLabel(displayNameLabel, displayNameEdit, Res.getString(Res.DISPLAY_NAME_LABEL));

            add(displayNameLabel, new GridConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets( VERTICAL_SPACE, 0, 0, 5), 0, 0));
            add(labelSelector, new GridConstraints(1, 3, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL, new Insets( VERTICAL_SPACE, 5, 0, 5), 0, 0));
            add(displayNameButton, new GridConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets( VERTICAL_SPACE, 0, 0, 5), 0, 0));

            displayNameEdit.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e) {
                }

                public void keyPressed(KeyEvent e) {
                }

                // Clearing the field resets the flag, so the display name is derived from the name
                // again.
                public void keyReleased(KeyEvent e) {
                    _displayNameDirty = displayNameEdit.getText().length() > 0;
                }
            });

            // Insert and remove regenerate the display name; changedUpdate only reports attribute
            // changes, which leave the text alone.
            getNameEdit().getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    updateDisplayName();
                }

                public void removeUpdate(DocumentEvent e) {
                    updateDisplayName();
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
        }

        // Placed on the line after the display name, with the browse button anchored to the east.
        if (bExtends) {
            add(xoNameLabel, new GridConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets( VERTICAL_SPACE, 0, 0, 5), 0, 0));
            add(xoNameEdit, new GridConstraints(1, 4, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets( VERTICAL_SPACE, 5, 0, 5), 0, 0));
            add(xoBrowseButton, new GridConstraints(2, 4, 1, 1, 0, 0, GridBagConstraints.EAST,
                                GridBagConstraints.NONE, new Insets( VERTICAL_SPACE, 0, 0, 5), 0, 0));
            }
    }

    /**
     * Skipped once the user has edited the label or when the resource bundle is read-only, so
     * typing in the name field never overwrites a user-chosen label.
     */
    private void updateDisplayName() {
        if (!_displayNameDirty && !DtuUtil.isResourceBundleReadOnly()) {
            displayNameEdit.setText(JboFileUtil.toTitleCase(getName()));
        }
    }

    /**
     * Binding a resource owner lets the selector work with that object's resource keys. Setting
     * the text here does not touch _displayNameDirty, since only key releases and the selector
     * button change it.
     */
    public void setObject(NamedObject object) {
        super.setObject(object);

        if (displayNameEdit != null && object instanceof JboBaseObject) {
            if (object instanceof ResourceOwner) {
                labelSelector.useResourceOwner((ResourceOwner) object);
            }

            displayNameEdit.setText(((JboBaseObject) object).getDisplayName());
        }
    }


    public void setHintText(String text) {
        // The hint label is created on the first call, spanning four grid cells, and reused on
        // later calls.
        if (hintLabel == null) {
            hintLabel = new DtuHintText();
            add(hintLabel, new GridConstraints(0, 0, 4, 1, 1.0, 0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets( 0, 0, VERTICAL_SPACE, 5), 0, 0));
        }
        hintLabel.setText(text);
    }

    public void addSpacerPanel() {
        DtuUtil.addSpacerPanel(this, 0, 6);
    }

    /**
     * Applies one flag to the name, package, display-name and extended-object sections in turn.
     */
    public void setEditable(boolean bEnable) {
        super.setEditable(bEnable);
        setEditablePackage(bEnable);
        setEditableDisplayName( bEnable);
        setEditableExtendedObject(bEnable);
    }

    protected void setEditablePackage(boolean bEnable) {
        if (pkPanel != null) {
            pkPanel.getPackageEdit().setEnabled(bEnable);
        }
    }

    /**
     * Assumes the display-name field exists; returns the text trimmed by JboNameUtil.fastTrim.
     */
    protected String getDisplayName() {
        String displayName = displayNameEdit.getText();
        return JboNameUtil.fastTrim(displayName);
    }

    protected void setEditableDisplayName(boolean bEnable) {
        if (displayNameEdit != null) {
            // Enabling makes the field editable only outside customization mode and when
            // role-setting bundles are writable; the label is enabled in every case.
            if (bEnable) {
                DtuUtil.editSetEditable(displayNameEdit, !JdvIde.isCustomizationMode() && !JboResourceObject.isRoleSettingBundlesReadOnly());
            } else {
                DtuUtil.editSetEditable(displayNameEdit, bEnable);
            }

            displayNameLabel.setEnabled(true);
        }
    }

    protected void setEditableExtendedObject(boolean bEnable) {
        if (xoNameEdit != null) {
            DtuUtil.editSetEditable(xoNameEdit, bEnable);
        }

        // When disabled, the browse button is removed from the layout rather than just greyed out;
        // enabling adds it back at the same grid position.
        if (xoBrowseButton != null) {
            xoBrowseButton.setEnabled(bEnable);

            if (!bEnable) {
                remove(xoBrowseButton);
            } else {
                add(xoBrowseButton, new GridConstraints(2, 4, 1, 1, 0, 0, GridBagConstraints.EAST,
                                    GridBagConstraints.NONE, new Insets( VERTICAL_SPACE, 0, 0, 5), 0, 0));

            }
        }
    }

    /**
     * Read later by getExtendedObjectLabel and createExtendedObjectActionPanel.
     */
    public void setExtendsInfo(String extendLabel, Class extendPanelClass) {
        extendsLabelText = extendLabel;
        extendsPanelClass = extendPanelClass;
    }

    /**
     * Valid only on panels built with bExtends, since xoNameEdit is null otherwise.
     */
    public void setExtendedName(String name) {
        xoNameEdit.setText(name);
    }

    public String getExtendedName() {
        return xoNameEdit.getText();
    }

    /**
     * Passed as bEjb to getPackageObject; a subclass can override this together with
     * setEjbPackage.
     */
    public boolean isEjbPackage() {
        return false;
    }

    public void setEjbPackage(boolean bEjb) {
    }

    /**
     * Only hides the subcontrols; passing true re-shows nothing here beyond what the superclass
     * does.
     */
    public void setContainerVisible(boolean bEnable) {
        super.setContainerVisible(bEnable);
        if (!bEnable) {
            if (pkPanel != null) {
                pkPanel.setVisible(bEnable);
            }

            if (displayNameLabel != null) {
                displayNameLabel.setVisible(bEnable);
                displayNameEdit.setVisible(bEnable);
            }

            if (xoNameLabel != null) {
                xoBrowseButton.setVisible(bEnable);
                xoNameLabel.setVisible(bEnable);
                xoNameEdit.setVisible(bEnable);
            }
        }
    }

    /**
     * Entered the panel.
     */
    public void enter(NamedObject object) {
        super.enter(object);

        // The package can be changed only when there is no wizard or the wizard creates a new
        // object.
        setEditablePackage((theWizard == null) || (!theWizard.isEditWizard()) );
        setEditableDisplayName(true);
        setEditableExtendedObject(true);

        if (pkPanel != null) {
            pkPanel.enter(thePackage);
        }

        if (object instanceof JboBaseObject) {
            // The display name is copied from the object only when the field is empty, so text
            // entered on an earlier visit survives a return to the page.
            if (displayNameEdit != null && getDisplayName().length() == 0) {
                displayNameEdit.setText(((JboBaseObject) object).getDisplayName());
            }

            if (xoNameEdit != null) {
                // The field gets the super object's full name, or is cleared with null when the
                // object has none.
                JboBaseObject xBo = ((JboBaseObject) object).getSuperObject((JboBaseObject) object);
                String xBoName = null;

                if (xBo != null) {
                    xBoName = xBo.getFullName();
                }

                xoNameEdit.setText(xBoName);
            }
        }
    }

    /**
     * Fails at once when the name field is not editable. Package checks run only when the package
     * panel is visible and enabled, and they run before the superclass check.
     */
    public boolean leave(int fromWhere) {
        if (getNameEdit().isEditable()) {
            if ((pkPanel != null) && (pkPanel.isVisible()) && (pkPanel.isEnabled())) {
                String pkName = getPackageName();
                boolean bEditWizard = (theWizard == null) || (theWizard.isEditWizard());

                // The application comes from the current package, otherwise from the wizard.
                JboApplication app = (thePackage != null) ? thePackage.getApplication() : theWizard.getApplication();
                JboPackage pkg = pkPanel.getPackage(false);
                if (!DtuUtil.canCreatePackage(app, pkg, pkName)) {
                    return (false);
                }

                if (!pkPanel.isValidPackage(app, pkg)) {
                    return (false);
                }

                // thePackage first takes the chooser's package so its canonical name can be
                // written back to the field. pkName was read earlier, so the lookup below still
                // uses the text as typed.
                thePackage = pkg;

                if (thePackage != null) {
                    pkPanel.setPackageName(thePackage.getPackageName());
                }
                // check if sub-package exists
                thePackage = getPackageObject(app, pkName, bEditWizard, isEjbPackage(), false);

                if (theWizard != null) {
                    theWizard.setContainer(thePackage);
                }
            }

            if (super.leave(fromWhere)) {
                // The extended object is checked only after the superclass accepts the page.
                if ((theObject != null) && (theObject instanceof JboBaseObject) && (xoNameEdit != null)) {
                    String xoName = xoNameEdit.getText();
                    JboNamedObject xBo = null;

                    // An empty field leaves xBo null, so setSuperObject below clears any earlier
                    // super object.
                    if ((xoName != null) && (xoName.length() > 0)) {
                        JboApplication app = (thePackage != null) ? thePackage.getApplication()
                                             : theWizard.getApplication();
                        xBo = app.findObjectByName(xoName);

                        // Rejects a name that is not found, is not a JboBaseObject or has a
                        // different object type. With fromWhere equal to 2 no dialog appears, but
                        // the page still fails.
                        if ((xBo == null) ||
                                (!(xBo instanceof JboBaseObject)) ||
                                (!xBo.getObjectTypeName().equals(((JboNamedObject) theObject).getObjectTypeName())) ) {
                            if (fromWhere != 2) {
                                DtuUtil.errorMessageDialog(this,
                                                           Res.getString(Res.ILLEGAL_SUPERCLASS),
                                                           null);
                            }

                            return (false);
                        }

                        // setSuperObjectQuery can veto the choice; its message is shown and
                        // leaving is refused.
                        try {
                            ((JboBaseObject) theObject).setSuperObjectQuery((JboBaseObject) xBo);
                        } catch (VetoException ex) {
                            DtuUtil.errorMessageDialog(this, ex.getMessage(), null);
                            return (false);
                        }
                    }

                    ((JboBaseObject) theObject).setSuperObject((JboBaseObject) xBo);

                    // Copying happens only when a super object was found, never on a cleared
                    // field.
                    if (xBo != null) {
                        ((JboBaseObject) theObject).copyFromSuperObject((JboBaseObject) xBo);
                    }
                }
            } else {
                return (false);
            }
        } else {
            return (false);
        }

        return (true);
    }

    /**
     * Save the display name to the resource bundle.
     */
    public void saveDisplayName() {
        // A blank trimmed name is not saved, so an existing bundle entry is never overwritten with
        // empty text.
        if (displayNameEdit != null && theObject instanceof JboResourceObject) {
            String displayName = getDisplayName();

            if (displayName.length() > 0) {
                ((JboResourceObject) theObject).setDisplayName( labelSelector.getResourceStringKey(), displayName);
            }
        }
    }

    public boolean checkValidName() {
        String nameText = getName();
        // Validates against the package name typed in the chooser, not the name of thePackage.
        return DtuBaseNamePanel.isValidName(this, getApplication(), thePackage, getPackageName(), theObject, nameText, bRename);
    }

    protected JboApplication getApplication() {
        // Returns null when there is neither a package nor a wizard.
        JboApplication app = (thePackage != null) ? thePackage.getApplication()
                             : (theWizard != null) ? theWizard.getApplication() : null;
        return (app);
    }

    public JboPackage createPackage() {
        // Returns null without a wizard; otherwise the lookup is delegated to
        // PKPackageEdit.getPackage.
        if (theWizard != null) {
            return (PKPackageEdit.getPackage(theWizard.getApplication(), pkPanel.getPackageName()));
        }

        return null;
    }

    public String getPackageName() {
        return (pkPanel.getPackageName());
    }

    public PKModelPackagePanel getPackagePanel() {
        return pkPanel;
    }

    /**
     * Uses the creating overload; thePackage is replaced only on success, so a failed lookup keeps
     * the previous package.
     */
    public JboPackage getPackageObject() {
        String pkName = getPackageName();
        boolean bEditWizard = (theWizard == null) || (theWizard.isEditWizard());
        JboApplication app = getApplication();
        JboPackage pkg = DtuNamePanel.getPackageObject(app, pkName, bEditWizard, isEjbPackage());

        if (pkg != null) {
            thePackage = pkg;
        }

        return (pkg);
    }

    /**
     * Always passes bCreate true, so a missing package may be created after confirmation.
     */
    public static JboPackage getPackageObject(JboApplication app,
                                              String pkName, boolean bEditWizard,
                                              boolean bEjb) {
        return (getPackageObject(app, pkName, bEditWizard, bEjb, true));
    }

    /**
     * Errors go to dialogs with no parent. A reserved word found in the name is appended to the
     * message, and the two-deep rule is checked only for a name that is otherwise valid.
     */
    public static boolean checkValidPackageName(JboApplication app, String pkName) {
        if (!JboPackage.isValidPackageName(pkName)) {
            String reservedWord = JboFileUtil.getFullNameReservedWord(pkName);
            String detailMsg = "";
            if (reservedWord != null) detailMsg = "\n" + Res.format(Res.RESERVED_WORD, reservedWord);
            DtuUtil.errorMessageDialog(null, Res.getString(Res.ILLEGAL_PACKAGE_NAME) + detailMsg + "\n\n" + pkName, null);
            return (false);
        }

        if (JboPackage.needsTwoDeepPackage(app, pkName)) {
            DtuUtil.errorMessageDialog(null,
                                       Res.getString(Res.TWO_DEEP_PACKAGE_NEEDED) +
                                       "\n\n" + pkName,
                                       null);
            return (false);
        }

        return (true);
    }

    /**
     * Returns null after any validation or creation failure. Otherwise it returns the found or new
     * package, or null when the user declines creation or a read-only package is picked in a
     * new-object wizard.
     */
    public static JboPackage getPackageObject(JboApplication app,
                                              String pkName, boolean bEditWizard,
                                              boolean bEjb, boolean bCreate) {
        JboPackage obj = null;

        if (!checkValidPackageName(app, pkName)) {
            return null;
        }

        obj = app.findPackageByName(pkName);

        // On Windows, a second lookup runs when the exact name is not found.
        if ((obj == null) && JboUtil.isWindows()) {
            obj = app.findPackageByNameWindows(pkName);
        }

        if ((obj == null) && bCreate) {
            // The directory is resolved under the application's source path from the package name
            // plus a trailing separator.
            URL  fileDir = JboFileUtil.getNewFilePath(app.getSourcePathURL(), pkName + File.separatorChar);
            boolean bExists = SysIde.getInstance().fileExists(fileDir);

            // The prompt is skipped when the directory already exists or under the test driver;
            // any answer other than Yes returns obj, which is null here.
            if (!bExists && !JboApplication.isTestDriver()) {
                String msg = Res.format(Res.CREATE_PKG_MSG, pkName);

                // ask whether the missing package directory should be created
                int rc = SysIde.getInstance().messageBox(msg, 3, SysIde.BTN_Yes | SysIde.BTN_No);

                if(rc != SysIde.BTN_Yes) return obj;
            }

            // The directory is created before the package object and is not removed if a later
            // step fails.
            JboFileUtil.guaranteePath(fileDir);
            bExists = SysIde.getInstance().fileExists(fileDir);
            if(!DtuUtil.canCreatePackage(app, obj, pkName)) { //make sure this is ok
                return null;
            }

            // The new package uses pkName as both its package name and its object name.
            obj = new JboPackage();
            obj.setPackageName(pkName);
            obj.setName(pkName);

            try {
                app.addChild(obj);
            } catch (JboException ex) {
                // A failed addChild shows the exception's message and returns null.
                DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
                return null;
            }
            // The application is saved before the new package.
            DtuUtil.saveObject(null, app, false, false, false);
            DtuUtil.saveObject(null, obj, false, false, false);
        } else if (obj == null) {
            if(bCreate && !JboApplication.isTestDriver()) {
                DtuUtil.errorMessageDialog(null,
                        Res.getString(Res.ILLEGAL_PACKAGE) + "\n\n" + pkName,
                        null);
            }
        } else {
            // checkForLoad runs before the read-only test. Edit wizards accept read-only packages;
            // new-object wizards reject them with a dialog and a null result.
            obj.checkForLoad();

            if ((!bEditWizard) && (obj.isReadOnly())) {
                DtuUtil.errorMessageDialog(null,
                                           Res.getString(Res.READONLY_PACKAGE) +
                                           "\n\n" + pkName,
                                           null);
                obj = null;
            }
        }

        return (obj);
    }

    public String getObjectTypeName() {
        return (Res.getString(Res.BUSINESS_COMPONENT));
    }

    protected int getExtendedHintTextNumLines() {
        // A fixed two-line hint height for the extended layout.
        return (2);
    }

    public String getExtendedObjectLabel() {
        // A label set through setExtendsInfo wins over the resource default.
        if (extendsLabelText != null) {
            return (extendsLabelText);
        }

        return Res.getString(Res.EXTENDEDOBJECT_);
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        // Both checks run on every event, since one listener serves the browse button and the
        // selector.
        if (src == xoBrowseButton) {
            browseExtendedObjectAction();
        }

        if (src == displayNameButton) {
            // Choosing from the selector counts as a user edit, so later name changes keep the
            // chosen label.
            _displayNameDirty = true;
        }
    }

    protected DtuBaseObjectPanel createExtendedObjectActionPanel() {
        DtuBaseObjectPanel panel = null;

        // Reflection needs a public no-arg constructor. Any failure is printed and falls back to
        // the base panel. Both paths read thePackage, so it must be set.
        if (extendsPanelClass != null) {
            try {
                panel = (DtuBaseObjectPanel) extendsPanelClass.newInstance();
                panel.setApplication(thePackage.getApplication());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (panel == null) {
            panel = new DtuBaseObjectPanel(null, thePackage.getApplication());
        }

        panel.setLabelText(Res.getString(Res.SELECT_EXTENDEDOBJECT));
        return panel;
    }

    public void browseExtendedObjectAction() {
        DtuBaseObjectPanel panel = createExtendedObjectActionPanel();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentFrame(this), panel, null, true, false);
        panel.setDialog(aDlg);

        // A true result means the user confirmed the dialog, and getBaseObject supplies the
        // choice.
        if (aDlg.showSubDialog()) {
            JboBaseObject bo = panel.getBaseObject();
            xoNameEdit.setText(bo.getFullName());

            // The default name appends "Ex" to the chosen object's name, so "Dept" becomes
            // "DeptEx", made unique within the wizard's container. Clearing bNameDirty keeps it
            // counted as generated, so a later browse can replace it.
            if (!isNameDirty()) {
                String name = bo.getName() + "Ex";
                if (theWizard.getContainer() != null) {
                    name = theWizard.getContainer().getUniqueChildName(name);
                }
                setName(name);
                // This prevents us from overwriting the name we just generated.
                bNameDirty = false;
            }
        }
    }

    public void addSummaryTreeInfo(DtuBaseTree summaryTree,
                                   MutableTreeNode pageNode) {
        Object[] args = new Object[1];

        // The first node shows the qualified name: package "com.acme" and name "Dept" give
        // "com.acme.Dept", formatted through NAMETREE.
        args[0] = getPackageName() + "." + getName();
        summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.NAMETREE,
                                      args), 9));

        // A second node is added only on extended panels with a non-empty extended name.
        if (bExtends && (xoNameEdit.getText().length() > 0)) {
            args[0] = xoNameEdit.getText();
            summaryTree.addChild(pageNode,
                                 new SysStructureNode(Res.format(Res.EXTENDSTREE,
                                                                 args),
                                                      9));
        }
    }
}
