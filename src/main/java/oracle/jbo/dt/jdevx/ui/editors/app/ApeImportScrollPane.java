/*
 * A scroll pane whose preferred height is fixed at HEIGHT (150) unless a positive userHeight
 * overrides it; the width comes from the superclass.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.Dimension;

import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;

class ApeImportScrollPane extends JecScrollPane {

    public static int HEIGHT = 150;

    public ApeImportScrollPane() {
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.height = HEIGHT;
        if (userHeight > 0) {
            d.height = userHeight;
        }
        return d;
    }
}
