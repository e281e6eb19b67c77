// Stand-in for the host IDE: XmlTransformContext, with the members the project calls.
package oracle.jdeveloper.audit.xml;

public class XmlTransformContext
{
  public oracle.ide.model.Project getProject()
  {
    return null;
  }
}
