// Stand-in for the host IDE: EjbLocalRef, with the members the project calls.
package oracle.jdeveloper.xml.j2ee;

public class EjbLocalRef
{
  public String getEjbRefName()
  {
    return null;
  }
}
