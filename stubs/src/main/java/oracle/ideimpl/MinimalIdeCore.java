// Stand-in for the host IDE's minimal core: what Ide.startup needs to start without the full product.
package oracle.ideimpl;

import oracle.ide.IdeArgs;

public class MinimalIdeCore
{
    private final IdeArgs _args;

    public MinimalIdeCore(IdeArgs args)
    {
        _args = args == null ? new IdeArgs() : args;
    }

    public IdeArgs getIdeArgs()
    {
        return _args;
    }
}
