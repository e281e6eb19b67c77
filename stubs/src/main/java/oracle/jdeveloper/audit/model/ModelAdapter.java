// Stand-in for the host IDE: ModelAdapter, with the members the project calls.
package oracle.jdeveloper.audit.model;

public class ModelAdapter
{
  public Object getNode()
  {
    return null;
  }
}
