// Stand-in for the host IDE's wrapped label: a label whose text wraps to the width it is given.
package oracle.ide.controls;

public class JWrappedLabel extends JMultiLineLabel
{
    public JWrappedLabel()
    {
    }

    public JWrappedLabel(String text)
    {
        super(text);
    }
}
