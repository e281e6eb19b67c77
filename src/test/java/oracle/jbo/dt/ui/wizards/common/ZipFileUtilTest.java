/*
 * Checks that ZipFileUtil gives back the same files after zipping and expanding, and that it
 * refuses a zip whose entry points outside the target folder. createZipFile reads the paths in its
 * Properties relative to setSourceRootDir and writes the named zip under setZipFileRootDir, so
 * both setters run before it. Here the properties name a single file (a.txt), a directory tree
 * (lib), and under the key war a piece of literal text. expandZipFile takes absolute paths for the
 * zip and for the target folder and reports success as a boolean. All files live in a JUnit
 * temporary folder.
 */
package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A zip made from files, a directory and a web.xml text expands to the same files; an
 * entry that would land outside the target folder stops the expansion.
 */
public class ZipFileUtilTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Reads the whole file as UTF-8, the same charset the test writes with, so the assertions
   * compare exact text.
   */
  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  @Test(timeout = 30000)
  public void zipsAndExpandsFilesAndRejectsEntriesOutsideTheTarget() throws Exception
  {
    File src = tmp.newFolder("src");
    Files.write(new File(src, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
    // mkdirs creates lib and lib/sub in one call; the file two levels down shows that the dir1
    // entry brings in nested subdirectories as well as direct children.
    new File(src, "lib/sub").mkdirs();
    Files.write(new File(src, "lib/sub/b.txt").toPath(), "beta".getBytes(StandardCharsets.UTF_8));

    ZipFileUtil util = new ZipFileUtil();
    util.setSourceRootDir(src.getAbsolutePath());
    util.setZipFileRootDir(tmp.getRoot().getAbsolutePath());
    Properties p = new Properties();
    p.setProperty("file1", "a.txt");
    p.setProperty("dir1", "lib");
    p.setProperty("war", "<web-app/>");
    assertTrue(util.createZipFile("out.zip", p, true));

    File out = tmp.newFolder("out");
    assertTrue(util.expandZipFile(new File(tmp.getRoot(), "out.zip").getAbsolutePath(), out.getAbsolutePath()));
    assertEquals("alpha", read(new File(out, "a.txt")));
    assertEquals("beta", read(new File(out, "lib/sub/b.txt")));
    // The war value is not a path. Its text is what comes back out, as WEB-INF/web.xml, so the zip
    // holds that entry even though no such file exists under src.
    assertEquals("<web-app/>", read(new File(out, "WEB-INF/web.xml")));

    File evil = new File(tmp.getRoot(), "evil.zip");
    // The zip is built by hand so the entry name can be any string. Resolved against out2,
    // ../escaped.txt points at the temporary root.
    ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(evil));
    zos.putNextEntry(new ZipEntry("../escaped.txt"));
    zos.write(1);
    zos.closeEntry();
    zos.close();
    File out2 = tmp.newFolder("out2");
    assertFalse(util.expandZipFile(evil.getAbsolutePath(), out2.getAbsolutePath()));
    // Looking in the temporary root, where the ../ entry would land, shows that nothing was
    // written before the expansion stopped, not only that it returned false.
    assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
  }
}
