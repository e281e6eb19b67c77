// Stand-in for the host IDE's runner: the starter factories registered for node classes, and running a node with them.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class Runner
{
    private static final Runner _instance = new Runner();

    private final Map<Class, List<AbstractStarterFactory>> _factories = new LinkedHashMap<Class, List<AbstractStarterFactory>>();

    public static Runner getRunner()
    {
        return _instance;
    }

    public synchronized void registerStarterFactory(Class nodeClass, AbstractStarterFactory factory)
    {
        List<AbstractStarterFactory> list = _factories.get(nodeClass);
        if (list == null)
        {
            list = new ArrayList<AbstractStarterFactory>();
            _factories.put(nodeClass, list);
        }
        if (!list.contains(factory))
        {
            list.add(factory);
        }
    }

    public synchronized void unregisterStarterFactory(Class nodeClass, AbstractStarterFactory factory)
    {
        List<AbstractStarterFactory> list = _factories.get(nodeClass);
        if (list != null)
        {
            list.remove(factory);
        }
    }

    /** The factories of the node's class and its superclasses, nearest first. */
    public synchronized List<AbstractStarterFactory> getStarterFactories(Class nodeClass)
    {
        List<AbstractStarterFactory> found = new ArrayList<AbstractStarterFactory>();
        for (Class c = nodeClass; c != null; c = c.getSuperclass())
        {
            List<AbstractStarterFactory> list = _factories.get(c);
            if (list != null)
            {
                found.addAll(list);
            }
        }
        return found;
    }

    /** Runs the context's node with the first factory that can start it; the starter, or null with the reasons in errors. */
    public Starter run(Context context, boolean debug, List errors) throws Exception
    {
        Node node = context.getNode();
        if (node == null)
        {
            return null;
        }
        RunProcess process = new RunProcess(context, debug);
        for (AbstractStarterFactory f : getStarterFactories(node.getClass()))
        {
            Object can = f.canStart(process, context, node, errors);
            if (can != null)
            {
                Starter s = f.createStarter(process, context, node, can);
                if (s != null)
                {
                    s.start();
                    return s;
                }
            }
        }
        return null;
    }
}
