// Stand-in for the host IDE: CmpFieldMapping, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.ejb;

public class CmpFieldMapping
{
  public String getName()
  {
    return null;
  }
}
