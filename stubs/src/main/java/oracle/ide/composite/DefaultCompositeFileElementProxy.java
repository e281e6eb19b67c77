// Stand-in for the host IDE's composite element proxy: tells which files make up an element of a class.
package oracle.ide.composite;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.model.Element;

public class DefaultCompositeFileElementProxy
{
    private final Class _elementClass;

    public DefaultCompositeFileElementProxy(Class elementClass)
    {
        _elementClass = elementClass;
    }

    public Class getElementClass()
    {
        return _elementClass;
    }

    public boolean handles(Element element)
    {
        return _elementClass.isInstance(element);
    }

    /** The URLs of the files the element is made of; a subclass lists them. */
    protected Collection getContainerFileURLs(Element compositeElement)
    {
        return Collections.EMPTY_LIST;
    }

    public URL[] getFileURLs(Element compositeElement)
    {
        Collection c = getContainerFileURLs(compositeElement);
        return (URL[]) c.toArray(new URL[c.size()]);
    }
}
