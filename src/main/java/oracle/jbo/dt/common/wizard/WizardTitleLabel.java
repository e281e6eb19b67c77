/*
 * Label whose font keeps the default label font's family in plain style at one and a half times
 * its size.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Font;

import javax.swing.JLabel;

public class WizardTitleLabel extends JLabel {
    
    private static final double SIZE_ADJUST = 1.5;

    public WizardTitleLabel(String label) {
        super(label);
    
        Font f = getFont();
        // The scaled size is truncated to an int; for example, 12 points becomes 18 and 13 points
        // becomes 19.
        setFont(new Font(f.getName(), Font.PLAIN, (int) (f.getSize() * SIZE_ADJUST)));
    }
    
    public WizardTitleLabel() {
        this("");
    }
    
}
