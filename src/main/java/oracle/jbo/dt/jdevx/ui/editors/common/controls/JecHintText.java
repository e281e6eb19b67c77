package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.jbo.dt.ui.main.controls.DtcHintText;

/**
 * Displays a text item that can be used to provide additional information
 * to the user regarding a particular object.
 */
public class JecHintText extends DtcHintText
{
    /**
     * Constructs an empty hint text component.
     */
    public JecHintText()
    {
    }

    /**
     * Constructs a hint text component.
     * @param text  the text to display.
     * @param bBlue true if the text should be italic.
     */
    public JecHintText(String text, boolean bBlue)
    {
        // The style is applied before the text is set.
        this(bBlue);
        setText(text);
    }

    /**
     * Constructs a hint text component.
     * @param bBlue true if the text should be italic.
     */
    public JecHintText(boolean bBlue)
    {
        jbInit2(bBlue);
    }

    protected void jbInit2(boolean bBlue)
    {
        if (bBlue)
        {
            // The flag only turns italic on; false leaves the inherited style unchanged.
            setItalic(true);
        }
    }
}
