// Stand-in for the host IDE: CmpField, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class CmpField
{
  public String getFieldName()
  {
    return null;
  }
}
