package oracle.jbo.dt.kava.wp;

import java.net.URL;

import oracle.jbo.dt.kava.BckProject;

/**
 * A BcwProject simulates a JDev IDE project object.
 * 
 */
public class BcwProject implements BckProject
{
  protected URL mJdevJprName;
  protected URL mSourcePath;
  protected URL mClassPath;
  protected URL mOutputDir;
  /**
   * Not set by the constructor; null until setMDSSourcePath is called.
   */
  protected String mdsSrcPath;

  /**
   * The URLs are stored as given, with no null check.
   */
  public BcwProject(URL fileName, URL sourcePath, URL classPath, URL outputDir)
  {
    mJdevJprName = fileName;
    mSourcePath = sourcePath;
    mClassPath = classPath;
    mOutputDir = outputDir;
  }

  /**
   * Returns the URL of the project's source files.
   */
  public URL getSourcePathURL()
  {
    return mSourcePath;
  }

  public URL getClassPathURL()
  {
    return mClassPath;
  }

  public URL getOutputDirURL()
  {
    return mOutputDir;
  }

  /**
   * No IDE project object is available; always returns null.
   **/
  public Object getIdeProject()
  {
    return null;
  }

  /**
   * No project object is available; always returns null.
   */
  public Object getProject()
  {
    return null;
  }

  public String getMDSSourcePath()
  {
    return mdsSrcPath;
  }

  public void setMDSSourcePath(String path)
  {
    mdsSrcPath = path;

  }
}
