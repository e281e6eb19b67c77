/*
 * Plugs into the IDE's project migration and adjusts each pending Project's libraries. For every
 * pending Project, migrate first removes the jars of the Struts runtime libraries from the web
 * root and the extra classpath. It then decides whether the workspace needs the application
 * descriptor that ProjectManager.addWeblogicApplicationXML adds. That descriptor is added through
 * a SwingClosure, and failures are funnelled into an IOException and then a logged warning. The
 * ADF Web Runtime library is added to the project only when adding the descriptor succeeds.
 */
package oracle.adfdtinternal.model.ide.migration;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ClosureException;
import oracle.javatools.util.SwingClosure;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.config.JProjectPaths;

public class ProjectMigrator extends NodeMigratorHelper {
  /**
   * Libraries whose classpath jars cleanStrutsProjectLib deletes from WEB-INF/lib and drops from
   * the project's additional classpath.
   */
  static final String[] libToClean =
    new String[] { "BC4J Struts Runtime", "Struts Runtime" };

  /**
   * Checked only when the project has a WebAppNode and neither BC4J HTML nor ADF Web Runtime is
   * listed; the first match requests the descriptor.
   */
  static final String[] librariesRequiringOrionApplication =
    new String[] { "ADF Model Runtime", "BC4J Struts Runtime",
                   "ADF Web Runtime", "BC4J HTML",
                   "ADF Web Runtime", "ADF Controller Runtime",
                   "ADF Page Flow Runtime" };

  /**
   * Checked instead of the web list when no WebAppNode is found; the first match requests the
   * descriptor.
   */
  static final String[] servicelibrariesRequiringOrionApplication =
    new String[] { "BC4J EJB Runtime","BC4J Service Runtime"
                 ,"ADF EJB Runtime" };

  /**
   * A listed libToChange makes addWebRuntimeLib add libToAdd at once and also request the
   * descriptor.
   */
  static final String libToChange = "BC4J HTML";
  static final String libToAdd = "ADF Web Runtime";

  public static final String ADF_GENERIC_DOMAIN = "adf.generic.domain";
  public static final String ADF_ORACLE_DOMAIN = "adf.oracle.domain";

  public ProjectMigrator() {
    super();
  }


  /**
   * Registers a new helper with the project NodeMigrator found under MIGRATOR_NAME; if none is
   * registered, nothing is attached.
   */
  public static void initProjectMigrator() {
    ProjectMigrator mig = new ProjectMigrator();
    NodeMigrator jprMigrator =
      NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME);
    if (jprMigrator != null) {
      jprMigrator.addHelper(mig);
    }
  }


  /**
   * Only infos still in MIGRATION_PENDING whose node is a Project are handled; every other status
   * and node type passes through untouched.
   */
  public void migrate(MigrationInfo[] infos, TraversableContext context) {
    for (int i = 0; i < infos.length; i++) {
      if (infos[i].getMigrationStatus() ==
          MigrationInfo.MIGRATION_PENDING) {
        Node node = infos[i].getNode();
        if (node instanceof Project) {
          Project project = (Project)node;
          // The workspace is read from the traversable context under this key and is passed to
          // addWebRuntimeLib for the descriptor step.
          Workspace workspace =
              (Workspace)context.get("workspace-node-instance");
          // Struts cleanup runs before the web runtime step for the same project.
          cleanStrutsProjectLib(project);
          addWebRuntimeLib(workspace, project);
        }
      } else if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_CANCELED) {
      }
    }
  }


  /**
   * Decides whether to request the descriptor. For example, a list holding "Struts Runtime" and
   * "ADF Web Runtime" sets the flag in the first loop, so the WebAppNode and library checks below
   * are skipped.
   */
  protected void addWebRuntimeLib(Workspace workspace, Project project) {
    String[] libraries =
      JProjectLibraries.getInstance(project).getLibraryList();

    boolean updateSharedLibrary = false;

    // - if BC4J HTML library exists in lib list, add ADF Web Runtime to list
    // - else if ADF Web Runtime exists in lib list, the shared library is updated
    // - otherwise look for libraries that need the ADF Orion application setup

    for (int i = 0; i < libraries.length; i++) {
      if (libToChange.equals(libraries[i])) {
        JProjectUtil.addLibraries(project, new String[] { libToAdd });
        updateSharedLibrary = true;
      } else if (libToAdd.equals(libraries[i])) {
        updateSharedLibrary = true;
      }
    }

    // Fallback when neither libToChange nor libToAdd is listed: web projects are tested against
    // the web list, other projects against the service list.
    if (!updateSharedLibrary) {
        WebAppNode appNode = WebAppNode.findInElement(project);
        if (appNode != null) {
          for (int nLib = 0; nLib < librariesRequiringOrionApplication.length; nLib++) {
            if (JProjectLibraries.getInstance(project).hasLibrary(librariesRequiringOrionApplication[nLib])) {
              updateSharedLibrary = true;
              break;
            }
          }
      } else {
          // If EJB or EJB Service library is present in project, add weblogic.xml file
          for (int nLib = 0; nLib < servicelibrariesRequiringOrionApplication.length; nLib++) {
            if (JProjectLibraries.getInstance(project).hasLibrary(servicelibrariesRequiringOrionApplication[nLib])) {
              updateSharedLibrary = true;
              break;
            }
          }
      }
    }

    // Short-circuit: the descriptor is attempted only when requested, and libToAdd is added only
    // if that attempt returns true.
    if (updateSharedLibrary && createOrUpdateSharedLibrary(workspace, project)) {
      JProjectUtil.addLibraries(project, new String[] { libToAdd });
    }
  }


  /**
   * Compares every listed library with every libToClean name and calls removeLibrary once for each
   * match.
   */
  protected void cleanStrutsProjectLib(Project project) {
    String[] libraries =
      JProjectLibraries.getInstance(project).getLibraryList();

    for (int i = 0; i < libraries.length; i++) {
      for (int j = 0; j < libToClean.length; j++) {
        if (libToClean[j].equals(libraries[i]))
          removeLibrary(project, libToClean[j]);
      }

    }
  }


  /**
   * Returns quietly when no library manager exists or the name is unknown.
   */
  protected void removeLibrary(Project project, String libName) {
    // remove the library's jars from the project
    if (JLibraryManager.getInstance() == null)
      return;

    JLibrary jlib = JLibraryManager.findLibrary(libName);

    if (jlib == null)
      return;

    String[] paths = jlib.getClassPath().toStrings();
    for (int i = 0; i < paths.length; i++) {
      String jarName = paths[i];
      if (jarName != null) {

        // Keeps only the file name. For example, "/lib/struts.jar" gives index 4 and "struts.jar";
        // with no separator, lastIndexOf is -1 and substring(0) keeps the whole string.
        int index = jarName.lastIndexOf(File.separator);
        jarName = jarName.substring(index + 1);
        removeJar(project, jarName);
      }
    }
  }


  /**
   * Returns false when adding the application descriptor throws, and true otherwise. The exception
   * is logged and not passed on.
   */
  protected boolean createOrUpdateSharedLibrary(final Workspace workspace,
                                                final Project project) {
      try {

        // The closure body calls immediateRun; anything it throws reaches the catch below as the
        // IOException built in runAddWeblogicApplicationXML.
        runAddWeblogicApplicationXML(new SwingClosure(true) {
          protected void runImpl() throws Exception {
            immediateRun(workspace);
          }
        });
      } catch (Exception e) {
        Logger.getLogger(ProjectMigrator.class.getName()).log(Level.WARNING,
          "Could not add the application descriptor to the workspace", e);
        return false;
      }

    return true;
  }


  /**
   * Rewraps a ClosureException's cause in a new IOException without a message, so callers see a
   * single checked type.
   */
  private void runAddWeblogicApplicationXML(SwingClosure closure)
                                              throws IOException {
    try {
      closure.run();
    } catch (ClosureException e) {
      IOException ioe = new IOException();
      ioe.initCause(e.getCause());
      throw ioe;
    }
  }

  /**
   * Delegates to ProjectManager and lets any exception propagate to the closure.
   */
  void immediateRun(Workspace workspace) throws Exception {
    try {
        ProjectManager.addWeblogicApplicationXML(workspace);
    } catch (Exception ex) {
      throw ex;
    }
  }
  /**
   * Builds the jar path as the HTML root path plus "WEB-INF/lib/" plus the jar name, so root
   * "/app/public_html/" gives "/app/public_html/WEB-INF/lib/struts.jar". The file is deleted if it
   * exists. The plain file URL and its jar: form are then each removed from the additional
   * classpath, and the path is written back after each removal.
   */
  protected void removeJar(Project project, String jarName) {

    String sWebInfDir =
      J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath()+"WEB-INF/";
    URL libFile = URLFactory.newFileURL(sWebInfDir + "lib/" + jarName);

    // Now remove the jar from the web root's WEB-INF/lib directory if it exists.
    if (URLFileSystem.exists(libFile))
      URLFileSystem.delete(libFile);

    JProjectPaths jProjectPaths = JProjectPaths.getInstance(project);
    URLPath classPath = jProjectPaths.getAdditionalClassPath();
    if (classPath != null) {
      if (classPath.contains(libFile)) {
        classPath.remove(libFile);
        jProjectPaths.setAdditionalClassPath(classPath);
      }

      URL libJar = URLFactory.newJarURL(libFile, null);
      if (classPath.contains(libJar)) {
        classPath.remove(libJar);
        jProjectPaths.setAdditionalClassPath(classPath);
      }
    }
  }

  /**
   * Appends ".11.1.1" to the inherited helper version.
   */
  public String getNodeMigratorHelperVersion() {
    return super.getNodeMigratorHelperVersion() + ".11.1.1";
  }
}
