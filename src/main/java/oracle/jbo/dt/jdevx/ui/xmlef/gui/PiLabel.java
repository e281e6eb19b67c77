package oracle.jbo.dt.jdevx.ui.xmlef.gui;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Label of a property inspector field. It shows in bold when the property of the selected
 * objects is set to something other than its default; setModified is called once for each
 * selected object (index 0 first), and any modified object marks the label.
 */
public class PiLabel extends JLabel
{
    private final boolean mbPlain;
    private boolean mbModified = false;
    private Font mPlainFont;

    public PiLabel()
    {
        this(false);
    }

    /**
     * @param bPlain true for a label that never shows the modified mark
     */
    public PiLabel(boolean bPlain)
    {
        super();
        mbPlain = bPlain;
    }

    /**
     * Marks the label as modified when value differs from defaultValue; a null value counts
     * as the default.
     */
    public void setModified(int index, Object value, Object defaultValue)
    {
        boolean bModified = value != null && !value.equals(defaultValue);
        setModified(index, bModified);
    }

    public void setModified(int index, boolean bModified)
    {
        if (index > 0)
            bModified = bModified || mbModified;
        mbModified = bModified;
        updateFont();
    }

    /**
     * The space left of the label's text, for lining up controls below it.
     */
    public int getMargin()
    {
        int margin = getInsets().left;
        if (getIcon() != null)
            margin += getIcon().getIconWidth() + getIconTextGap();
        return margin;
    }

    public boolean isModified()
    {
        return mbModified;
    }

    private void updateFont()
    {
        if (mPlainFont == null)
            mPlainFont = getFont();
        if (mPlainFont == null)
            return;
        setFont((mbModified && !mbPlain) ? mPlainFont.deriveFont(Font.BOLD) : mPlainFont);
    }
}
