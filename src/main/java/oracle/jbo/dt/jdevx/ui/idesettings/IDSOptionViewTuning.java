/*
 * A settings page that shows an IDSViewTuningPanel. initSettings gives its node the resource 56
 * label that getClassesLabel also returns, the resource 57 tooltip and the NodeJPX.gif icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class IDSOptionViewTuning extends IDSOptionPanel {
    public DtuWizardPanel createPanel () {
        return new IDSViewTuningPanel ();
    }

    public static String getClassesLabel () {
        return Res.getString (56);
    }

    public static void initSettings (IDSOptionSettings settings) {
        settings.setShortLabel (Res.getString (56));
        settings.setToolTipText (Res.getString (57));
        settings.setIconString ("NodeJPX.gif");
    }
}
