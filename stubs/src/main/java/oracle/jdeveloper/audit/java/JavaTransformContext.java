// Stand-in for the host IDE: JavaTransformContext, with the members the project calls.
package oracle.jdeveloper.audit.java;

public class JavaTransformContext
{
  public Object getParameter(String s)
  {
    return null;
  }
}
