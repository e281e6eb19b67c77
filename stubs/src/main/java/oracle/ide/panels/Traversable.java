// Stand-in for the host IDE's traversable page: a component a dialog enters and leaves.
package oracle.ide.panels;

import java.awt.Component;

public interface Traversable
{
    default void onEntry(TraversableContext dataContext)
    {
    }

    default void onExit(TraversableContext dataContext) throws TraversalException
    {
    }

    default Component getComponent()
    {
        return this instanceof Component ? (Component) this : null;
    }

    default String getHelpID()
    {
        return null;
    }
}
