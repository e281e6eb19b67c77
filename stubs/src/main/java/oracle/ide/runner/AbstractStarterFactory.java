// Stand-in for the host IDE's starter factory: says whether a node can be run and makes the starter that runs it.
package oracle.ide.runner;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;

public abstract class AbstractStarterFactory
{
    /** A non-null answer means the node can be run; it is handed back to createStarter. */
    public abstract Object canStart(RunProcess runProcess, Node node, List errors);

    public Object canStart(RunProcess runProcess, Context context, Node node, List errors)
    {
        return canStart(runProcess, node, errors);
    }

    public abstract Starter createStarter(RunProcess runProcess, Node node, Object canStartResult);

    public Starter createStarter(RunProcess runProcess, Context context, Node node, Object canStartResult)
    {
        return createStarter(runProcess, node, canStartResult);
    }

    public boolean enableRunDebugActions(Context context)
    {
        return false;
    }
}
