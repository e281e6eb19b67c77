/*
 * Checks that WizardZipFileManager gives back identical bytes after refreshZipFile and
 * expandZipFile, using one binary file and one directory holding a template. It also checks that
 * expandZipFile returns false for a zip whose entry name climbs above the target folder, and that
 * nothing is written there. Source paths are relative to setSourceRootDir, and the zip is written
 * under setZipFileRootDir.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wizard template zip of a file and a directory expands to the same files; an entry
 * that would land outside the target folder stops the expansion.
 */
public class WizardZipFileManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 30000)
  public void zipsAndExpandsTemplateFiles() throws Exception
  {
    File src = tmp.newFolder("src");
    // Byte i holds i cast to byte, so all 256 values recur throughout the 70000 bytes and the
    // content is not valid UTF-8 text. assertArrayEquals therefore catches any charset conversion,
    // truncation or reordering.
    byte[] data = new byte[70000];
    for (int i = 0; i < data.length; i++)
      data[i] = (byte)i;
    Files.write(new File(src, "Output.xml").toPath(), data);
    new File(src, "templates").mkdirs();
    Files.write(new File(src, "templates/t.vm").toPath(), "$name".getBytes(StandardCharsets.UTF_8));

    WizardZipFileManager mgr = new WizardZipFileManager();
    mgr.setSourceRootDir(src.getAbsolutePath());
    mgr.setZipFileRootDir(tmp.getRoot().getAbsolutePath());
    Properties p = new Properties();
    p.setProperty("file0", "Output.xml");
    p.setProperty("dir0", "templates");
    // refreshZipFile is used here, not createZipFile; file0 names a single file and dir0 names a
    // directory whose contents are added.
    assertTrue(mgr.refreshZipFile("wiz.zip", p));

    File out = tmp.newFolder("out");
    assertTrue(mgr.expandZipFile(new File(tmp.getRoot(), "wiz.zip").getAbsolutePath(), out.getAbsolutePath()));
    assertArrayEquals(data, Files.readAllBytes(new File(out, "Output.xml").toPath()));
    assertArrayEquals("$name".getBytes(StandardCharsets.UTF_8),
                      Files.readAllBytes(new File(out, "templates/t.vm").toPath()));

    File evil = new File(tmp.getRoot(), "evil.zip");
    ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(evil));
    zos.putNextEntry(new ZipEntry("../escaped.txt"));
    zos.write(1);
    zos.closeEntry();
    zos.close();
    assertFalse(mgr.expandZipFile(evil.getAbsolutePath(), tmp.newFolder("out2").getAbsolutePath()));
    // The temporary root is where ../escaped.txt would land from out2, so this shows that nothing
    // escaped, not only that false was returned.
    assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
  }
}
