/*
 * Runs the business logic unit wizard for a given unit and application. buildState creates the
 * panel's nested state from them, and buildPanel returns a single BusLogicUnitPanel registered
 * with a help topic. buildDialog stores the created dialog in that state so the panel can set
 * initial focus and the commit can show its save dialogs.
 */
package oracle.jbo.dt.ui.entity;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jdeveloper.wizard.common.BaliWizard;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class BusLogicUnitWizard extends BaliWizard {

    private JboEntity mBusLogicUnit;
    private JboApplication mApp;

    // Constructor
    public BusLogicUnitWizard(JboEntity lu, JboApplication app) {
        mBusLogicUnit = lu;
        mApp = app;
    }

    // BaliWizard methods
    protected JEWTDialog buildDialog(Context context, BaliWizardState state) {
        // The cast requires the state produced by buildState. Storing the dialog here makes
        // getDialog non-null for the panel and for commitWizardState.
        JEWTDialog dialog = super.buildDialog(context, state);
        ((BusLogicUnitPanel.BusLogicUnitWizardState)state).setDialog(dialog);

        return dialog;
    }


    protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
        BusLogicUnitPanel panel = new BusLogicUnitPanel();
        HelpSystem.getHelpSystem().registerTopic(panel, _getHelpID());

        return panel;
    }


    protected BaliWizardState buildState(Context context) {
        return new BusLogicUnitPanel.BusLogicUnitWizardState(context,
                                                                                             mBusLogicUnit,
                                                                                             mApp);
    }


    protected String getHeaderDescription() {
        return Res.getString(Res.BUSLOGIC_UNIT_HEADER_DESC);
    }

    
    protected String getDialogTitle() {
        return Res.getString(Res.BUSLOGIC_UNIT_DIALOG_TITLE);
    }


    private String _getHelpID() {
        return "f1_bcbuslogicunit_html";
    }
}
