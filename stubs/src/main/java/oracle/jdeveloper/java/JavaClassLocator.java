// Stand-in for the host IDE: JavaClassLocator, with the members the project calls.
package oracle.jdeveloper.java;

public class JavaClassLocator
{
  public java.util.Collection getAllClasses()
  {
    return null;
  }
}
