// Stand-in for the host IDE's oracle.ide IdeArgs: a plain version of what the project's code uses.
package oracle.ide;

public class IdeArgs
{
    public void setCreateUI(boolean p0)
    {
    }
}
