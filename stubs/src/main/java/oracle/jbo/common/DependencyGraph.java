// Working replacement for the business components runtime's dependency graph: names and the names each depends on, put in dependency order, with cycles reported.
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DependencyGraph
{
  private final LinkedHashMap mDependencies = new LinkedHashMap();

  public DependencyGraph()
  {
  }

  /**
   * name depends on each name of dependencies (may be null).
   */
  public void addDependencies(String name, List dependencies)
  {
    ArrayList deps = (ArrayList) mDependencies.get(name);
    if (deps == null)
      mDependencies.put(name, deps = new ArrayList());
    if (dependencies != null)
      deps.addAll(dependencies);
  }

  /**
   * The names, each after the names it depends on; a cycle throws GraphCycleException.
   */
  public ArrayList getOrderedList()
  {
    ArrayList ordered = new ArrayList();
    HashMap state = new HashMap();
    for (Object name : mDependencies.keySet())
      visit(name, state, ordered, new ArrayList());
    return ordered;
  }

  private void visit(Object name, HashMap state, ArrayList ordered, ArrayList path)
  {
    Object s = state.get(name);
    if ("done".equals(s))
      return;
    if ("visiting".equals(s))
    {
      path.add(name);
      throw new GraphCycleException("Dependency cycle: " + path);
    }
    state.put(name, "visiting");
    path.add(name);
    ArrayList deps = (ArrayList) mDependencies.get(name);
    for (int i = 0; deps != null && i < deps.size(); i++)
      visit(deps.get(i), state, ordered, path);
    path.remove(path.size() - 1);
    state.put(name, "done");
    ordered.add(name);
  }
}
