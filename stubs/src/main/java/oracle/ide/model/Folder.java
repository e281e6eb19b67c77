// Stand-in for the host IDE's folder: an element that holds child elements.
package oracle.ide.model;

public interface Folder extends Element
{
    default boolean canAdd(Element element)
    {
        return element != null;
    }

    /**
     * Adds nothing and returns false in this stub, unlike the IDE's folders, which add the
     * element.
     */
    default boolean add(Element element)
    {
        return false;
    }

    default boolean canRemove(Element element)
    {
        return containsChild(element);
    }

    default boolean remove(Element element)
    {
        return false;
    }

    default boolean containsChild(Element element)
    {
        for (java.util.Iterator it = getChildren(); it.hasNext(); )
        {
            if (it.next() == element)
            {
                return true;
            }
        }
        return false;
    }

    default int size()
    {
        int n = 0;
        for (java.util.Iterator it = getChildren(); it.hasNext(); it.next())
        {
            n++;
        }
        return n;
    }

    default void removeAll()
    {
    }

    default boolean mayHaveChildren()
    {
        return true;
    }
}
