// Stand-in for the host IDE: EntityDeployment, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.ejb;

public class EntityDeployment
{
  public String getName()
  {
    return null;
  }
  public oracle.javatools.xml.bind.ElementList getCmpFieldMappings()
  {
    return null;
  }
}
