// Stand-in for the host IDE: Generator, with the members the project calls.
package oracle.jdeveloper.webservices.model;

public class Generator
{
  public Generator(oracle.jdeveloper.webservices.model.java.JavaWebService javaWebService, java.util.Map map, java.util.Map map2)
  {
  }
  public void run()
  {
  }
}
