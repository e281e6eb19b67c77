// Stand-in for the host IDE's node resource bundle: a bundle file of a project, read and written through its wrapper.
package oracle.ide.resourcebundle;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public class NodeResourceBundle extends ResourceBundleWrapper
{
    private Node _node;

    public NodeResourceBundle()
    {
    }

    public NodeResourceBundle(String bundleId, URL url)
    {
        super(bundleId, url);
    }

    public Node getResourceBundleNode()
    {
        return _node;
    }

    public void setResourceBundleNode(Node node)
    {
        _node = node;
    }

    /** New entries can go in when the file can be written. */
    public boolean allowsCreateResource()
    {
        return getURL() == null || URLFileSystem.canWrite(getURL());
    }

    /** Releases the bundle; the next request reads it again. */
    public void close()
    {
        ResourceBundleManagerDT.getDT().releaseBundle(this);
    }
}
