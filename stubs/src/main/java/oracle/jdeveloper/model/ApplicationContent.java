// Stand-in for the host IDE's application content: the application's META-INF and .adf folders beside its workspace file.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class ApplicationContent
{
  private final Workspace _workspace;

  protected ApplicationContent(Workspace workspace)
  {
    _workspace = workspace;
  }

  public static ApplicationContent getInstance(Workspace workspace)
  {
    return new ApplicationContent(workspace);
  }

  private URL dir()
  {
    return _workspace == null || _workspace.getURL() == null ? null : URLFileSystem.getParent(_workspace.getURL());
  }

  /** {workspace folder}/.adf/ */
  public URL getADFSourceURL()
  {
    URL dir = dir();
    return dir == null ? null : URLFactory.newDirURL(dir, ".adf");
  }

  /** {workspace folder}/.adf/META-INF/ */
  public URL getADFMetaInfURL()
  {
    URL adf = getADFSourceURL();
    return adf == null ? null : URLFactory.newDirURL(adf, "META-INF");
  }

  /** {workspace folder}/src/META-INF/ */
  public URL getApplicationMetaInfURL()
  {
    URL dir = dir();
    return dir == null ? null : URLFactory.newDirURL(URLFactory.newDirURL(dir, "src"), "META-INF");
  }
}
