// Stand-in for the host IDE's deployment profiles of a project, kept while the program runs.
package oracle.jdeveloper.deploy.dt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.war.WarProfile;

public class DeploymentProfiles
{
  private static final Map<Project, DeploymentProfiles> _profiles = new WeakHashMap<Project, DeploymentProfiles>();
  private final List<Object> _list = new ArrayList<Object>();

  public static synchronized DeploymentProfiles getInstance(Project project)
  {
    DeploymentProfiles p = _profiles.get(project);
    if (p == null)
    {
      p = new DeploymentProfiles();
      _profiles.put(project, p);
    }
    return p;
  }

  public void addProfile(WarProfile profile)
  {
    if (!_list.contains(profile))
      _list.add(profile);
  }

  public List<Object> getProfiles()
  {
    return _list;
  }

  /** The profile of that name, or null. */
  public WarProfile findWarProfile(String name)
  {
    for (Object o : _list)
      if (o instanceof WarProfile && name.equals(((WarProfile) o).getName()))
        return (WarProfile) o;
    return null;
  }
}
