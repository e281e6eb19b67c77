// Stand-in for the host IDE: JProjectTechnologyEvent, with the members the project calls.
package oracle.jdeveloper.model;

public class JProjectTechnologyEvent
{
  public oracle.ide.model.Project getProject()
  {
    return null;
  }
}
