// Stand-in for the host IDE's oracle.ide.controller Controller: a plain version of what the project's code uses.
package oracle.ide.controller;

public interface Controller
{
    default boolean handleEvent(oracle.ide.controller.IdeAction p0, oracle.ide.Context p1)
    {
        return false;
    }

    default void registerMenuItemListener(java.lang.String p0)
    {
    }

    default boolean update(oracle.ide.controller.IdeAction p0, oracle.ide.Context p1)
    {
        return false;
    }
}
