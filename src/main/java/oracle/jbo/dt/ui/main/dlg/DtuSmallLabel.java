package oracle.jbo.dt.ui.main.dlg;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Label with a small fixed preferred and minimum width, so that long
 * text does not widen the surrounding dialog.
 */
public class DtuSmallLabel extends JLabel {
    /**
     * Only the width is fixed at 10; the height still follows the text and font.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
       // do not increase the dialog when the length of name exeeds the dialog
       // limit. keep the preferred dimension of name label so that long names can be wrapped automatically
        dim.width=10;
        return dim;
    }
    public Dimension getMinimumSize(){
        Dimension dim= super.getMinimumSize();
        // Matches the preferred width so layouts that use the minimum size also do not grow with
        // the text.
        dim.width=10;
        return dim;
   }
}
