// Stand-in for the host IDE: MoveClassesCriteria, with the members the project calls.
package oracle.jdeveloper.refactoring.criteria;

public class MoveClassesCriteria extends MoveFilesCriteria
{
  public MoveClassesCriteria(boolean b, boolean b2, String s, String s2)
  {
  }
  public String[] getOldPackageNames()
  {
    return new String[0];
  }
  public java.net.URL[] getOldUrls()
  {
    return new java.net.URL[0];
  }
  public java.net.URL[] getNewUrls()
  {
    return new java.net.URL[0];
  }
}
