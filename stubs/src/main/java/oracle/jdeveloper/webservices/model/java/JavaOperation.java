// Stand-in for the host IDE: JavaOperation, with the members the project calls.
package oracle.jdeveloper.webservices.model.java;

public class JavaOperation
{
  public void getName()
  {
  }
  public boolean matchesJavaMethod(oracle.javatools.parser.java.v2.model.JavaMethod javaMethod)
  {
    return false;
  }
}
