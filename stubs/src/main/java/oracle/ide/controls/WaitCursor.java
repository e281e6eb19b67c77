// Stand-in for the host IDE's oracle.ide.controls WaitCursor: a plain version of what the project's code uses.
package oracle.ide.controls;

public class WaitCursor
{
    public WaitCursor(java.awt.Component p0)
    {
    }

    public void hide()
    {
    }

    public void show()
    {
    }
}
