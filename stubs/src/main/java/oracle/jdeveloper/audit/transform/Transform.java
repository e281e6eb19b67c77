// Stand-in for the host IDE: Transform, with the members the project calls.
package oracle.jdeveloper.audit.transform;

public class Transform
{
  public Transform(oracle.jdeveloper.audit.java.JavaTransformAdapter javaTransformAdapter, String s, oracle.jdeveloper.audit.service.Localizer localizer)
  {
  }
  public Transform(oracle.jdeveloper.audit.xml.XmlTransformAdapter xmlTransformAdapter)
  {
  }
  public String id()
  {
    return null;
  }
}
