// Stand-in for the host IDE's oracle.ide.controls JMultiLineLabel: a plain version of what the project's code uses.
package oracle.ide.controls;

public class JMultiLineLabel extends javax.swing.JTextArea
{
    public void setPreferredAspectRatio(float p0)
    {
    }

    public void setPreferredColumns(int p0)
    {
    }

    public void setPreferredRows(int p0)
    {
    }
}
