// Stand-in for the host IDE's WAR deployment profile: its name, the EJB profiles it depends on and the libraries it deploys.
package oracle.jdeveloper.deploy.war;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.deploy.ejb.EjbProfile;

public class WarProfile
{
  private String _name;
  private final List<EjbProfile> _dependencies = new ArrayList<EjbProfile>();
  private final List<String> _libraries = new ArrayList<String>();

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public void addDependency(EjbProfile profile)
  {
    if (!_dependencies.contains(profile))
      _dependencies.add(profile);
  }

  public List<EjbProfile> getDependencies()
  {
    return _dependencies;
  }

  public void selectLibraryForDeployment(String library)
  {
    if (!_libraries.contains(library))
      _libraries.add(library);
  }

  public List<String> getDeployedLibraries()
  {
    return _libraries;
  }
}
