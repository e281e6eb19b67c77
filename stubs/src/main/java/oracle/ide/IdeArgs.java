// Stand-in for the host IDE's startup arguments.
package oracle.ide;

public class IdeArgs
{
    private boolean _createUI = true;

    public IdeArgs()
    {
    }

    public boolean getCreateUI()
    {
        return _createUI;
    }

    public void setCreateUI(boolean createUI)
    {
        _createUI = createUI;
    }
}
