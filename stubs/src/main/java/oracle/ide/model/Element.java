// Stand-in for the host IDE's model element: an item of the workspace tree with its data, attributes and children.
package oracle.ide.model;

import java.util.Collections;
import java.util.Iterator;

public interface Element extends Displayable
{
    default Object getData()
    {
        return this;
    }

    default Attributes getAttributes()
    {
        return new Attributes();
    }

    default boolean mayHaveChildren()
    {
        return false;
    }

    default Iterator getChildren()
    {
        return Collections.emptyIterator();
    }
}
