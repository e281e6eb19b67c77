// Stand-in for the host IDE's controller: handles an action and says whether it is enabled.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
    boolean handleEvent(IdeAction action, Context context);

    boolean update(IdeAction action, Context context);
}
