/*
 * Titled wizard dialog whose preferred size can be pinned to a dimension given at construction,
 * otherwise sized as usual.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Dimension;

import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.IdeMainWindow;
import oracle.ide.wizard.TitledWizardDialog;

class WDlg extends TitledWizardDialog {
    Dimension prefSize = null;

    WDlg(Wizard wizard, IdeMainWindow parent, boolean modal, Dimension pref) {
        super(wizard, parent, modal);
        prefSize = pref;
    }

    public Dimension getPreferredSize() {
        // A null dimension passed to the constructor keeps the superclass sizing.
        if (prefSize == null)
            return super.getPreferredSize();

        return prefSize;
    }
    
}
