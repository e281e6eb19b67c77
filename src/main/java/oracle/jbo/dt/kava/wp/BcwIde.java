/*
 * Supplies IDE services when no real IDE is present. Most project, file and compile hooks return
 * null, false or an empty string. Application objects are wrapped in BcwApplication, and every
 * other object type is created by the parent factory. Project paths come from the BckProject held
 * by the owning application, or from the passed project when no application is given. Writing data
 * to a URL goes through the SysIde file output stream.
 */
package oracle.jbo.dt.kava.wp;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.BckProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;

public class BcwIde extends BckIde
{
  /**
   * Fills the inherited jotUtil field that getJavaFileUtil returns.
   */
  protected void initJot()
  {
    jotUtil = new BcwJavaUtil();
  }

  protected void closeJot()
  {
  }

  public SysJavaUtil getJavaFileUtil()
  {
    return jotUtil;
  }

  /**
   * Java generation is reported as unsupported, whatever the project.
   */
  public boolean isJavaGenSupported()
  {
    return false;
  }

  public SysJboObject createSysJboObject(
    JboBaseObject object)
  {
    // Only objects whose type name equals the application type name get the BcwApplication
    // wrapper; everything else falls through to the parent class.
    if (object.getObjectTypeName().equals(JboApplication.getTypeName()))
    {
      return new BcwApplication(object);
    }
    return super.createSysJboObject(object);
  }

  public String getIdeRootDir()
  {
    return null;
  }

  public Object createJdevProject(String name, String packagePath,
                                  String classPath, String outputPath)
  {
    return null;  //NYI
  }

  public Object getJavaFile(JboApplication owningApp, URL remotePath,
                                   Object ideProject)
  {
    return null;  //NYI
  }

  public Object getJavaFile(Object ideProject,
  				 URL fileURL,
                                 Object ideDir)
  {
    return null;  //NYI
  }

  public Object createJavaFile(JboBaseObject remoteInterface,
                                      Object ideProject,
                                      Object ideDir,
                                      URL defaultPath)
  {
    return null;
  }

  public boolean compileNode(URL remoteIntfFileURL)
  {
    return false;
  }

  public String getLibraryClassPath(String libName, JboApplication app)
  {
    return "";
  }

  public String getProjectClassPath(JboApplication owningApp)
  {
    // Needs the application's IDE project to be a BckProject with a class path URL; otherwise the
    // cast or the toString call throws.
    URL classPath = ((BckProject)owningApp.getIdeProject()).getClassPathURL();
    return classPath.toString();
  }

  public ArrayList getProjectPathURLs(JboApplication owningApp,
                                      Object kProject,
                                      boolean bClassPath)
  {
    BckProject project = (BckProject)kProject;
    // An owning application overrides the passed project, so kProject is used only when owningApp
    // is null.
    if (owningApp != null)
    {
      project = (BckProject)owningApp.getIdeProject();
    }
    ArrayList projectPath = new ArrayList();
    // With no project the list comes back empty; otherwise it holds exactly one entry, the class
    // path URL when bClassPath is true or the source path URL otherwise, added without a null
    // check.
    if (project != null)
    {
      URL srcPath = null;
      if (bClassPath)
      {
        srcPath = project.getClassPathURL();
      }
      else
      {
        srcPath = project.getSourcePathURL();
      }
      projectPath.add(srcPath);
    }
    return projectPath;
  }

  public String getProjectPath(JboApplication owningApp,
                               Object kProject,
                               boolean bClassPath)
  {
    BckProject project = (BckProject)kProject;
    // Needs a project from either owningApp or kProject, and the chosen path URL must be set,
    // because both are dereferenced directly.
    if (owningApp != null)
    {
      project = (BckProject)owningApp.getIdeProject();
    }
    if (bClassPath)
    {
      return project.getClassPathURL().toString();
    }
    return project.getSourcePathURL().toString();
  }


  public Object createExportIntfFile(JboBaseObject jboObject,
                                       URL fileURL)
  {
    return null;
  }

  public String getJdkBinPath(JboApplication jboApp)
  {
    return "";
  }

  public String getSDKBinDir(JboApplication jboApp)
  {
    return "";
  }

  public void writeDataToURL(URL fileURL, char[] fileData, boolean bSaveEager)
  {
    OutputStream outStream = null;
    // Failures while opening or writing are passed to the caller as unchecked exceptions; the
    // stream is still flushed and closed in the finally block.
    try
    {
      outStream = SysIde.getInstance().getFileOutputStream(fileURL);
      // If SysIde supplies no stream, nothing is written and no error is raised.
      if (outStream != null)
      {
        String writeString = new String(fileData);
        // String.getBytes() with no argument encodes the characters in the platform default
        // charset.
        outStream.write(writeString.getBytes());
      }
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    finally
    {
      try
      {
        if (outStream != null)
        {
          // Flush runs before close so buffered bytes reach the target. Errors here are swallowed
          // so they cannot replace an exception already thrown from the try block.
          outStream.flush();
          outStream.close();
        }
      }
      catch (Throwable rex)
      {
        // Do nothing if close fails.
      }
    }
  }

}
