/*
 * Writes a source file that imports the old collections package, starts the host on its folder
 * through HostTestProject, and runs the migrator on the active project. It then reads the file
 * back. Only the old import is rewritten; the java.io import stays.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The collections-API project migration on a host project: sources that use the old collections
 * package are audited and fixed to java.util.
 */
public class CollectionsAPIProjectMigratorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void oldCollectionsImportsAreMigrated() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File source = new File(dir, "src/model/Lists.java");
    // Written before the host starts on the folder, so the file is part of the project from the
    // start.
    HostTestProject.write(source,
          "package model;\n\n"
          + "import com.sun.java.util.collections.ArrayList;\n"
          + "import java.io.File;\n\n"
          + "public class Lists\n{\n"
          + "  public ArrayList list = new ArrayList();\n"
          + "  public File file;\n"
          + "}\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      new CollectionsAPIProjectMigrator(Ide.getActiveProject(), false).migrate();
      // An empty invokeAndWait returns only after every event queued earlier has run, so any work
      // the migration posted to the event thread is done before the file is read.
      SwingUtilities.invokeAndWait(() -> { });
      String migrated = new String(Files.readAllBytes(source.toPath()), "UTF-8");
      assertTrue(migrated, migrated.contains("import java.util.ArrayList;"));
      assertFalse(migrated, migrated.contains(CollectionsAPIAnalyzer.OLD_PACKAGE));
      assertTrue(migrated, migrated.contains("import java.io.File;"));
    }
  }

}
