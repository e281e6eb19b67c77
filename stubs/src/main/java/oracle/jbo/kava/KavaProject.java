// Stand-in for the runtime's headless (kava) project, looked up by name: whether it keeps one resource bundle for the whole project.
package oracle.jbo.kava;

public class KavaProject
{
  protected boolean mBundleForProject;

  public boolean isBundleForProject()
  {
    return mBundleForProject;
  }
}
