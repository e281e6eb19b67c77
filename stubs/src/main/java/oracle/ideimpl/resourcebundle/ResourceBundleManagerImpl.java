// Stand-in for the host IDE's design-time bundle manager implementation.
package oracle.ideimpl.resourcebundle;

import oracle.ide.resourcebundle.ResourceBundleManagerDT;

public class ResourceBundleManagerImpl extends ResourceBundleManagerDT
{
    public ResourceBundleManagerImpl()
    {
    }
}
