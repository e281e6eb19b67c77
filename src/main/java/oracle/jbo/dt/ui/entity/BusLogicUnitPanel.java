/*
 * Builds the wizard page and its state object for defining a business logic unit, which is chosen
 * by a base entity, a business logic group on that entity, a unit name and a package.
 * initializeFromState copies the nested state into the fields, and the entity browse button can
 * replace the entity and reload the group list. validateAndWriteToState checks the fields in a
 * fixed order, shows an error and focuses the first bad field, and writes to the state only when
 * every check passes. commitWizardState then applies the stored values to the unit object, saves
 * it and, on success, registers it with the application and opens its editor.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusLogicGroup;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;
import oracle.jbo.dt.ui.pkg.PKPackageEdit;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class BusLogicUnitPanel extends JPanel
                         implements BaliWizardPanel, ActionListener {

    // Bali UI components
    private JButton beBrowseButton = new JButton();
    private JLabel beNameLabel = new JLabel();
    private JTextField beNameEdit = new JTextField();
    private JLabel blGroupLabel = new JLabel();
    private JComboBox blGroupCombo = new JComboBox();
    private JLabel unitNameLabel = new JLabel();
    private JTextField unitNameEdit = new JTextField();
    private JLabel pkNameLabel = new JLabel();
    private PKPackageEdit pkNameEdit = new PKPackageEdit();
    private JButton pkNameBrowse = new JButton();

    /**
     * Assigned in both initializeFromState and validateAndWriteToState, and read by the browse
     * handlers for the application, so the browse buttons rely on initializeFromState having run
     * first.
     */
    private BusLogicUnitWizardState mState;

    // Constructor
    BusLogicUnitPanel() {
        try {
            // A failure while building the layout is only printed, so the panel is still
            // constructed, possibly with part of its layout missing.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setLayout(new GridBagLayout());

        // Set Labels
        ResourceUtils.resLabel(beNameLabel, beNameEdit, Res.getString(Res.BUSLOGIC_UNIT_ENTITY_NAME));
        ResourceUtils.resLabel(blGroupLabel, blGroupCombo, Res.getString(Res.BUSLOGIC_UNIT_GROUP_NAME));
        ResourceUtils.resLabel(unitNameLabel, unitNameEdit, Res.getString(Res.BUSLOGIC_UNIT_NAME));
        ResourceUtils.resLabel(pkNameLabel, pkNameEdit, Res.getString(Res.PACKAGE_));

        DtuUtil.initNarrowButton(beBrowseButton, Res.getString(Res.BUSLOGIC_UNIT_ENTITY_BROWSE));
        DtuUtil.initNarrowButton(pkNameBrowse, Res.getString(Res.PKBROWSE_));

        // Make accessible
        DtuUtil.setComponentAccessibleText( beBrowseButton, Res.getString(Res.BUSLOGIC_UNIT_ENTITY_ACCESS_BROWSE) );
        DtuUtil.setComponentAccessibleText( pkNameBrowse, Res.getString(Res.ACCESS_PKG_BROWSE) );

        // Every row gets a 5-pixel bottom gap, and the middle column adds 8 pixels on each side to
        // separate the edit fields from the labels and the browse button.
        Insets column = new Insets(0,0,5,0);
        Insets centerColumn = new Insets(0,8,5,8);

        add(beNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));
        // The field spans grid columns 1 to 3 and has weightx 1.0, so it takes all extra width.
        // The ipadx of 180 widens its minimum size.
        add(beNameEdit, new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));
        add(beBrowseButton, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));

        add(blGroupLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));
        add(blGroupCombo, new GridBagConstraints(1, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));

        add(unitNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));
        add(unitNameEdit, new GridBagConstraints(1, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));

        add(pkNameLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));
        add(pkNameEdit, new GridBagConstraints(1, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, centerColumn, 180, 0));

        // The package browse button is placed in column 4 of row 3 only when the IDE offers a
        // package browser. Its listener is still added at the end, so actionPerformed checks this
        // again.
        if ( DtuMenuManager.getInstance().hasPackageBrowser() )
        {
            add(pkNameBrowse, new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, column, 0, 0));
        }

        // Add listeners
        beBrowseButton.addActionListener(this);
        pkNameBrowse.addActionListener(this);
    }


    // ------------------------------------------------------------------
    // BaliWizardPanel methods
    // ------------------------------------------------------------------

    public void initializeFromState(BaliWizardState state) {
        // The cast requires the state built by BusLogicUnitWizard.buildState.
        mState = (BusLogicUnitWizardState) state;

        // Set Base entity field
        if (mState.getBaseEntity() != null) {
            beNameEdit.setText(mState.getBaseEntity().getFullName());

            // Populate BusLogic Group combo box
            populateGroupList(mState.getBaseEntity());
        }

        // Set BusLogic Group field
        if (mState.getGroupName() != null)
            blGroupCombo.setSelectedItem(mState.getGroupName());

        // Set BusLogic Unit field
        if (mState.getUnitName() != null)
            unitNameEdit.setText(mState.getUnitName());

        // Initialize package name field
        pkNameEdit.setApplication(mState.getApplication(),
                                   "oracle.jbo.EOPackage");

        // Set initial focus on Base entity name field
        mState.getDialog().setInitialFocus(beNameEdit);
    }


    public boolean validateAndWriteToState(BaliWizardState state) {
        mState = (BusLogicUnitWizardState) state;

        // Check that the entity exists
        String beName = beNameEdit.getText();
        // The checks run in the order entity, group, unit name, package, full name. The first
        // failure returns false with the state unchanged.
        JboEntity baseEntity = checkBaseEntity(beName);

        if (baseEntity == null) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                       Res.getString(Res.BUSLOGIC_UNIT_ENTITY_INVALID), null);
            beNameEdit.requestFocus();
            return false;
        }

        // Check the BusLogic Group name
        String groupName = (String) blGroupCombo.getSelectedItem();

        // The name must match a group that the entity resolved above can find, so a group typed
        // for a different entity fails here.
        if (!checkBusLogicGroup(groupName)) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                       Res.getString(Res.BUSLOGIC_UNIT_GROUP_INVALID), null);
            blGroupCombo.requestFocus();
            return false;
        }

        // Check the Business Logic Unit name
        String unitName = unitNameEdit.getText();

        if (!checkUnitName(unitName)) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                       Res.getString(Res.BUSLOGIC_UNIT_NAME_INVALID), null);
            unitNameEdit.requestFocus();
            return false;
        }

        // Check the package name and object name validity
        String pkName = pkNameEdit.getPackageName();
        JboPackage pkg = pkNameEdit.getPackage(true);

        // No message dialog is shown from this method for a bad package, unlike the earlier
        // checks.
        if (!pkNameEdit.isValidPackage(mState.getApplication(), pkg)) {
            return false;
        }

        // The same buildFullName is used in commitWizardState, so the name checked here is the
        // name the unit later receives.
        String name = mState.buildFullName(baseEntity, groupName, unitName);

        if( !DtuUtil.checkValidName(this, mState.getApplication(), 
                                    pkg, pkName, name, true) )
            return false;

        // Set the new Business Logic Unit data
        mState.setBaseEntity(baseEntity);
        mState.setGroupName(groupName);
        mState.setUnitName(unitName);
        mState.setPackage(pkg);

        return true;
    }
    // End BaliWizardPanel methods


    private JboEntity checkBaseEntity(String beName) {

        if (beName != null && beName.length() > 0) {

            // Only a JboEntity is accepted. A name that resolves to another kind of object, or to
            // nothing, gives null.
            JboNamedObject obj = mState.getApplication().findObjectByName(beName);

            if (obj instanceof JboEntity) {
                return ((JboEntity)obj);
            }
        }

        return null;
    }


    private boolean checkBusLogicGroup(String groupName) {

        if (groupName != null && groupName.length() > 0) {
        
            // The group is looked up on the entity named in the entity field, as typed or browsed.
            JboEntity entity = checkBaseEntity(beNameEdit.getText());
            // entity is not null here because validateAndWriteToState calls this only after
            // checkBaseEntity succeeded on the same field text.
            JboBusLogicGroup group = entity.findBusLogicGroupByName(groupName);
            
            if (group != null)
                return true;
        }

        return false;
    }


    // Only a missing UnitName is rejected here; checking that it doesn't
    // already exist is part of the overall package name check that 
    // we need to do.
    private boolean checkUnitName(String unitName) {
        // A null or empty string is rejected here.
        return unitName != null && unitName.length() > 0;
    }


    /**
     * The handler dispatches by comparing the event source with each button instance.
     */
    public void actionPerformed(ActionEvent e) {
        // Find which object was the source.
        Object src = e.getSource();

        if (src == beBrowseButton) 
        {
            browseEntityAction();
        }
        else if (src == pkNameBrowse)
        {
          if ( DtuMenuManager.getInstance().hasPackageBrowser() )
           DtuMenuManager.getInstance().invokePackageBrowser(this, mState.getApplication(),
                                                             pkNameEdit.getPackageName());
        }
    }


    /**
     * Shows a modal entity selector. On confirmation, the text field, the state and the group list
     * are updated together from the chosen entity.
     */
    private void browseEntityAction() 
    {
        // Display Entity Object selector.
        // Open selector panel to pick up the entity object.
        DtuBaseObjectPanel    panel = 
                            new DtuEntityPanel( null, mState.getApplication() );

        panel.setLabelText(Res.getString(Res.BUSLOGIC_UNIT_SELECT_ENTITY_TITLE));

        DtuWizardPanelDialog  aDlg = 
                new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                 SysIde.getIdeFrame(),
                                 panel, null, true, false );

        // The selector panel is given its dialog before the dialog is shown.
        panel.setDialog(aDlg);

        // The fields and state change only when showSubDialog returns true and the chosen object
        // is a JboEntity.
        if (aDlg.showSubDialog() )
        {
            JboBaseObject obj = panel.getBaseObject();

            if (obj instanceof JboEntity) 
            {
                beNameEdit.setText(obj.getFullName());
                mState.setBaseEntity((JboEntity)obj);

                // Add the BusLogic groups of the selected entity to the Group combo box.
                populateGroupList((JboEntity)obj);
            }
        }
    }


    private void populateGroupList(JboEntity entity) {
        // A null entity leaves the combo box as it was.
        if (entity != null) {
            ArrayList groups = entity.getExtendedBusLogicGroupsList(true);
            // The old items are removed first so groups of a previously chosen entity do not
            // remain. Once cleared, the combo has no selection, so the first group added becomes
            // the selected item. For example, groups A and B give the items A, B with A selected.
            blGroupCombo.removeAllItems();

            int size = groups.size();
            for (int i=0; i<size; i++) {
                JboBusLogicGroup group = (JboBusLogicGroup)groups.get(i);
                blGroupCombo.addItem(group.getName());
            }
        }
    }


    // ------------------------------------------------------------------
    // Inner class BusLogicUnitWizardState
    // ------------------------------------------------------------------
    static class BusLogicUnitWizardState
                                  implements BaliWizardState {
        /**
         * Holds the wizard's working values until commitWizardState applies them to mBusLogicUnit.
         */
        private Context       mContext;
        private JboEntity     mBusLogicUnit;
        private JboApplication mApp;
        private JEWTDialog    mDialog;
        
        private JboEntity     mBaseEntity;
        private String        mGroupName;
        private String        mUnitName;
        private JboPackage    mPackage;

        // Constructor
        BusLogicUnitWizardState(Context context, 
                                JboEntity lu, 
                                JboApplication app) {
            mContext = context;
            mBusLogicUnit = lu;
            mApp = app;

            // Initialize fields from the BusLogicUnit
            mBaseEntity = (JboEntity) lu.getSuperObject(lu);
            mGroupName = lu.getBusLogicGroupName();
            mUnitName = lu.getBusLogicUnitName();
        }

        JboApplication getApplication() {
            return mApp;
        }

        JEWTDialog getDialog() {
            return mDialog;
        }

        void setDialog(JEWTDialog dlg) {
            mDialog = dlg;
        }

        JboEntity getBaseEntity() {
            return mBaseEntity;
        }

        void setBaseEntity(JboEntity entity) {
            mBaseEntity = entity;
        }

        public String getGroupName() {
            return mGroupName;
        }

        void setGroupName(String name) {
            mGroupName = name;
        }

        public String getUnitName() {
            return mUnitName;
        }

        void setUnitName(String name) {
            mUnitName = name;
        }

        /**
         * The package is set only by validateAndWriteToState, which commitWizardState needs to
         * have run because it adds the unit to mPackage.
         */
        void setPackage(JboPackage pkg) {
            mPackage = pkg;
        }

        /**
         * Derives the unit's full name from the entity's buildBusLogicUnitName, so the validation
         * and the commit share one naming rule.
         */
        String buildFullName(JboEntity baseEntity, String groupName, String unitName) {
            return baseEntity.buildBusLogicUnitName(groupName, unitName);
        }

        public void commitWizardState() {
            // set up package name before name and other props
            mPackage.addChild(mBusLogicUnit);
            mBusLogicUnit.setSuperObject(mBaseEntity);
            mBusLogicUnit.setBusLogicGroupName(mGroupName);
            mBusLogicUnit.setBusLogicUnitName(mUnitName);

            String name = buildFullName(mBaseEntity, mGroupName, mUnitName);
            mBusLogicUnit.setName(name);

            boolean result;
            // The save result decides whether the rest of the commit happens.
            result = DtuUtil.saveObject(mDialog, mBusLogicUnit, 
                                           false, true, false, true);
            if (result) {
                // Only after a successful save is the unit added to the application and the
                // application saved, its node expanded and its editor opened.
                mApp.addBusLogicUnit(mBusLogicUnit);
                DtuUtil.saveObject(mDialog, mApp, false, false, false, true);

                mBusLogicUnit.expandJboNode();
                SysIde.getInstance().openEditor(mBusLogicUnit);
            }
        }
    }
}
