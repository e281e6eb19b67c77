// Stand-in for the host IDE's oracle.ide.resourcebundle NodeResourceBundle: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class NodeResourceBundle extends oracle.javatools.resourcebundle.ResourceBundleWrapper
{
    public boolean allowsCreateResource()
    {
        return false;
    }

    public void close()
    {
    }

    public oracle.ide.model.Node getResourceBundleNode()
    {
        return null;
    }

    public void setResourceBundleNode(oracle.ide.model.Node p0)
    {
    }
}
