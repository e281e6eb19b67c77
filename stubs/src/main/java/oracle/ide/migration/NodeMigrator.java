// Stand-in for the host IDE's node migrator: the helpers registered for a kind of node (projects, workspaces), run on open.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

public class NodeMigrator
{
    private static final Map<String, NodeMigrator> _migrators = new HashMap<String, NodeMigrator>();

    private final String _name;
    private final List<NodeMigratorHelper> _helpers = new ArrayList<NodeMigratorHelper>();

    private NodeMigrator(String name)
    {
        _name = name;
    }

    public static synchronized NodeMigrator getNodeMigrator(String name)
    {
        NodeMigrator m = _migrators.get(name);
        if (m == null)
        {
            m = new NodeMigrator(name);
            _migrators.put(name, m);
        }
        return m;
    }

    public String getName()
    {
        return _name;
    }

    public synchronized void addHelper(NodeMigratorHelper helper)
    {
        if (helper != null && !_helpers.contains(helper))
        {
            _helpers.add(helper);
        }
    }

    public synchronized List<NodeMigratorHelper> getHelpers()
    {
        return new ArrayList<NodeMigratorHelper>(_helpers);
    }

    /** Runs every helper on the nodes; the infos tell each helper what is still pending. */
    public MigrationInfo[] migrate(Node[] nodes)
    {
        return migrate(nodes, new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL));
    }

    /** Runs every helper on the nodes with the given context (the workspace under "workspace-node-instance"). */
    public MigrationInfo[] migrate(Node[] nodes, TraversableContext tc)
    {
        MigrationInfo[] infos = new MigrationInfo[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            infos[i] = new MigrationInfo(nodes[i]);
        }
        for (NodeMigratorHelper h : getHelpers())
        {
            h.migrate(infos, tc);
        }
        return infos;
    }
}
