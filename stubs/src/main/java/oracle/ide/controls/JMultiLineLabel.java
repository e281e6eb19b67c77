// Stand-in for the host IDE's multi-line label: a read-only, wrapping text area that looks like a label.
package oracle.ide.controls;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JMultiLineLabel extends JTextArea
{
    private float _aspectRatio;

    public JMultiLineLabel()
    {
        this("");
    }

    public JMultiLineLabel(String text)
    {
        super(text);
        setEditable(false);
        setFocusable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
        setBorder(null);
        setFont(UIManager.getFont("Label.font"));
    }

    public void setPreferredRows(int rows)
    {
        setRows(rows);
    }

    public void setPreferredColumns(int columns)
    {
        setColumns(columns);
    }

    /** Width over height that the preferred size keeps when no columns are set. */
    public void setPreferredAspectRatio(float ratio)
    {
        _aspectRatio = ratio;
        revalidate();
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        if (_aspectRatio > 0 && getColumns() == 0 && d.height > 0)
        {
            int area = d.width * d.height;
            int width = (int) Math.sqrt(area * _aspectRatio);
            if (width > 0 && width < d.width)
            {
                int lineHeight = getFontMetrics(getFont()).getHeight();
                int lines = (int) Math.ceil((double) d.width / width);
                return new Dimension(width, Math.max(d.height, lines * lineHeight));
            }
        }
        return d;
    }
}
