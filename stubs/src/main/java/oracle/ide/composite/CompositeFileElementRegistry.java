// Stand-in for the host IDE's registry of composite element proxies: the files an element is made of.
package oracle.ide.composite;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public class CompositeFileElementRegistry
{
    private static final List<DefaultCompositeFileElementProxy> _proxies = new ArrayList<DefaultCompositeFileElementProxy>();

    public static synchronized void registerCompositeProxy(DefaultCompositeFileElementProxy proxy)
    {
        _proxies.add(proxy);
    }

    /** The files of the element, from the first proxy that handles its class; none when no proxy does. */
    public static synchronized URL[] getCompositeFileURLs(Element element)
    {
        for (DefaultCompositeFileElementProxy p : _proxies)
        {
            if (p.handles(element))
            {
                return p.getFileURLs(element);
            }
        }
        return new URL[0];
    }

    /** Tells the project's observers that its composite elements changed. */
    public static void fireCompositeStateChanged(Element element)
    {
        if (element instanceof Subject)
        {
            UpdateMessage.fireStructureChanged((Subject) element, null);
        }
    }
}
