// Stand-in for the host IDE: Location, with the members the project calls.
package oracle.jdeveloper.audit.model;

public class Location
{
  public Object getModel()
  {
    return null;
  }
}
