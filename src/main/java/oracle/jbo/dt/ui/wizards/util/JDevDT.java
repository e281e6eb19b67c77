/*
 * Small helpers over the IDE model: the main window as a frame, finding or creating the node for a
 * URL and attaching it to a project, and checking whether a URL is already in use.
 */
package oracle.jbo.dt.ui.wizards.util;

import java.awt.Frame;
import java.io.IOException;
import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;

public final class JDevDT
{
    public static Frame getTopFrame()
    {
        return Ide.getMainWindow();
    }

    /**
     * Without a parent project the node is only found or created, with no file created and nothing
     * attached. Any exception is printed and the node obtained so far, possibly null, is returned.
     */
    public static Element createOrFindNode(Project parentNode, URL url)
    {
        Element node = null;

        try {
            node = NodeFactory.findOrCreate(url);

            if ( (node != null) && (parentNode != null))
            {
                // make sure the node's underlying physical file is created
                if (!URLFileSystem.exists(url))
                {
                    // try creating the physical file
                    try
                    {
                        // Opening and closing a stream leaves an empty file; a failure is ignored
                        // so the node is still attached.
                        URLFileSystem.openOutputStream(url).close();
                    }
                    catch (IOException e)
                    {
                    }
                }

                // The containment check keeps a node from being added twice and fires the
                // child-added event only on a real add.
                if (!parentNode.containsChild(node))
                { // Add the node to the parent
                    parentNode.add(node, true);
                    UpdateMessage.fireChildAdded(parentNode, node);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return node;
    }

    public static boolean urlExists(URL url)
    {
        // True when the file exists or the factory already knows a node for the URL, even if
        // nothing is on disk.
        return URLFileSystem.exists(url) || (NodeFactory.find(url) != null);
    }
}
