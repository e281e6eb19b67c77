/*
 * Wizard page with two checkboxes for an application's view-object joins: ANSI join syntax and
 * inner join. On first entry it copies the application's current settings into the boxes, and on
 * finish it writes the box states back. Both steps act only when the object passed in is a
 * JboApplication; any other object leaves the boxes at their defaults and is left untouched.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKViewObjectOptionsPanel extends DtuWizardPanel implements ChangeListener {

    protected DtiWizard theWizard;
    protected JCheckBox useAnsiJoinsCheckBox = new JCheckBox();
    protected JCheckBox useInnerJoinCheckBox = new JCheckBox();
        protected boolean bInit = false;

    /**
     * Shared by all instances. Each panel's first entry takes the current value for its component
     * name and then increments it, giving pkOptionPanel_0, pkOptionPanel_1, and so on.
     */
    protected static int pkViewObjectOptionsPanelID = 0;

    public PKViewObjectOptionsPanel(DtiWizard theWizard) {
        super();
        this.theWizard = theWizard;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jbInit() throws Exception {
        setLayout(new GridBagLayout());
        ResourceUtils.resButton(useAnsiJoinsCheckBox, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.USE_ANSI_JOINS));
        ResourceUtils.resButton(useInnerJoinCheckBox, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.USE_INNER_JOIN));
        add(useAnsiJoinsCheckBox,
            new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
                                GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
        add(useInnerJoinCheckBox,
            new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
                                GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));
        DtuUtil.addSpacerPanel(this, 0, 5);
    }

    public void enter(NamedObject object) {
        // bInit makes the loading, naming and counter increment happen once per panel; later
        // entries only call the superclass enter.
        if (!bInit) {
            if (object instanceof JboApplication) {
                JboApplication app = (JboApplication)object;
                useAnsiJoinsCheckBox.setSelected(app.isUseAnsiJoinSyntax());
                useInnerJoinCheckBox.setSelected(app.isUseInnerJoin());
            }
            setName("pkOptionPanel_" +
                    pkViewObjectOptionsPanelID);
            pkViewObjectOptionsPanelID++;
            stateChanged(null);
            bInit = true;
        }
        super.enter(object);
    }

    /**
     * Has no body, so the call from enter has no effect unless a subclass overrides it.
     */
    public void stateChanged(ChangeEvent e) {

    }

    public boolean isUseAnsiJoinSyntax() {
        return useAnsiJoinsCheckBox.isSelected();
    }

    public boolean isUseInnerJoin() {
        return useInnerJoinCheckBox.isSelected();
    }

    /**
     * Always returns true, so this page never blocks finishing; the settings are copied only for a
     * JboApplication.
     */
    public boolean onFinish(NamedObject object) {
        boolean bLeavable = true;

        if (object instanceof JboApplication) {
            JboApplication app = (JboApplication)object;
            app.setUseAnsiJoinSyntax(useAnsiJoinsCheckBox.isSelected());
            app.setUseInnerJoin(useInnerJoinCheckBox.isSelected());
        }

        return true;
    }

    public String getPanelName() {
        return getLabel();
    }

    /**
     * Static, so the label can be read without an instance; getPanelName returns the same text.
     */
    public static String getLabel() {
        return (Res.getString(Res.VIEW_OBJECT_OPTIONS_PANEL_LABEL));
    }
}
