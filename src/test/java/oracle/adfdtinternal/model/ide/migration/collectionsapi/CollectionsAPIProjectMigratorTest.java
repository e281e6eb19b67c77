package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.IdeHost;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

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
    System.setProperty("ide.user.dir", tmp.newFolder("ideuser").getPath());
    File dir = tmp.newFolder("Model");
    write(new File(dir, "Model.jpr"), "<project>\n</project>\n");
    File source = new File(dir, "src/model/Lists.java");
    write(source,
          "package model;\n\n"
          + "import com.sun.java.util.collections.ArrayList;\n"
          + "import java.io.File;\n\n"
          + "public class Lists\n{\n"
          + "  public ArrayList list = new ArrayList();\n"
          + "  public File file;\n"
          + "}\n");
    final IdeMainWindow window = IdeHost.start(dir);
    try
    {
      // The navigator holds the project's source as a node.
      NodeFactory.findOrCreate(URLFactory.newFileURL(source.getPath()));
      new CollectionsAPIProjectMigrator(Ide.getActiveProject(), false).migrate();
      SwingUtilities.invokeAndWait(() -> { });
      String migrated = new String(Files.readAllBytes(source.toPath()), "UTF-8");
      assertTrue(migrated, migrated.contains("import java.util.ArrayList;"));
      assertFalse(migrated, migrated.contains(CollectionsAPIAnalyzer.OLD_PACKAGE));
      assertTrue(migrated, migrated.contains("import java.io.File;"));
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> window.dispose());
    }
  }

  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
