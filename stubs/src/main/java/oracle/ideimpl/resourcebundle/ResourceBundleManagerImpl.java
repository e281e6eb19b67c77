// Stand-in for the host IDE's oracle.ideimpl.resourcebundle ResourceBundleManagerImpl: a plain version of what the project's code uses.
package oracle.ideimpl.resourcebundle;

public class ResourceBundleManagerImpl extends oracle.ide.resourcebundle.ResourceBundleManagerDT
{
}
