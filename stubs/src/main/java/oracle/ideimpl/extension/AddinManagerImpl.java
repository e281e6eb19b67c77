// Stand-in for the host IDE's addin manager implementation.
package oracle.ideimpl.extension;

import oracle.ide.AddinManager;

public class AddinManagerImpl extends AddinManager
{
    public AddinManagerImpl()
    {
    }
}
