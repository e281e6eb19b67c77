// Stand-in for the host IDE's web service model: an operation published from a Java method, matched by the method's name.
package oracle.jdeveloper.webservices.model.java;

import oracle.javatools.parser.java.v2.model.JavaMethod;

public class JavaOperation
{
  private final String _name;

  public JavaOperation(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public boolean matchesJavaMethod(JavaMethod method)
  {
    return method != null && method.getName().equals(_name);
  }
}
