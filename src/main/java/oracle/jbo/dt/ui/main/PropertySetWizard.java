/*
 * Runs a one-page wizard that collects the details of a new property set and creates it in the
 * given application. buildState wraps the supplied domain and application in a
 * PropertySetWizardState. buildDialog stores the dialog in that state, so the page can move focus
 * and enable OK, and buildPanel supplies a single PropertySetDetailsPanel registered under the
 * wizard's help topic.
 */
package oracle.jbo.dt.ui.main;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jdeveloper.wizard.common.BaliWizard;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class PropertySetWizard extends BaliWizard {
    protected Context _context;
    protected JboDomain _domain;
    protected JboApplication _theApp;

    public PropertySetWizard(Context context, JboDomain domain, JboApplication theApp) {
        _context = context;
        _domain = domain;
        _theApp = theApp;
    }

    protected JEWTDialog buildDialog(Context context, BaliWizardState state) {
        JEWTDialog dlg = super.buildDialog(context, state);
        ((PropertySetWizardState)state).setDialog(dlg);

        return dlg;
    }

    protected BaliWizardPanel buildPanel(Context context, BaliWizardState state) {
        PropertySetDetailsPanel panel =
            new PropertySetDetailsPanel();
        HelpSystem.getHelpSystem().registerTopic(panel, _getHelpID());
        return panel;
    }

    protected final BaliWizardState buildState(Context context) {
        return new PropertySetWizardState(context, _domain, _theApp);
    }

    protected String getHeaderDescription() {
        return Res.getString(Res.PROPERTYSET_HEADER_DESC);
    }

    protected String getDialogTitle() {
        return Res.getString(Res.PROPERTYSET_DIALOG_TITLE);
    }

    protected String getHeaderTitle() {
        return JboDomain.getPropertySetTypeName();
    }

    public boolean invoke(Context context) {
        try {
            // Without a project there is nowhere to create the property set, so the wizard is not
            // shown. That case and any failure while running it are reported in an exception
            // dialog, and invoke still returns true.
            if (context.getProject() == null) {
                throw new RuntimeException(" " + Res.getString(Res.MESSAGE_NO_PROJECT));
            }
            _context = context;
            super.invoke(context);
        } catch (Exception ex) {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex, Res.getString(Res.ERR_TITLE));
        }
        return true;
    }

    protected String _getHelpID() {
        return "f1_bcpropertyset_html";
    }
}
