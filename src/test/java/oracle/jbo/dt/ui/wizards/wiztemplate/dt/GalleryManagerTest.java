/*
 * Runs GalleryManager.main against a gallery file that starts as an empty <gallery/> element, then
 * checks the item it added (name TEST, class abc.def, folder folderitis) and the add.properties
 * file written under templates/temp. During the test, ide.user.dir points at the temporary folder
 * and is restored afterwards.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * GalleryManager.main adds its sample item to the gallery file of the extension's user
 * directory.
 */
public class GalleryManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Holds the ide.user.dir value from before the test; null means the property was not set.
   */
  private String previous;

  @Before
  public void setUp()
  {
    previous = System.getProperty("ide.user.dir");
    System.setProperty("ide.user.dir", tmp.getRoot().getAbsolutePath());
  }

  @After
  public void tearDown()
  {
    // The property is cleared instead of set back, because System.setProperty rejects a null
    // value.
    if (previous == null)
      System.clearProperty("ide.user.dir");
    else
      System.setProperty("ide.user.dir", previous);
  }

  @Test(timeout = 30000)
  public void mainAddsItemToGalleryFile() throws Exception
  {
    // system/oracle.adfm under ide.user.dir is where main is expected to find gallery.xml, so the
    // folder is created in advance.
    File dir = new File(tmp.getRoot(), "system/oracle.adfm");
    dir.mkdirs();
    File gallery = new File(dir, "gallery.xml");
    Files.write(gallery.toPath(), "<gallery/>".getBytes(StandardCharsets.UTF_8));

    GalleryManager.main(new String[0]);

    String xml = new String(Files.readAllBytes(gallery.toPath()), StandardCharsets.UTF_8);
    assertTrue(xml, xml.contains("name=\"TEST\""));
    assertTrue(xml, xml.contains("class=\"abc.def\""));
    assertTrue(xml, xml.contains("folder=\"folderitis\""));
    assertTrue(new File(dir, "templates/temp/add.properties").isFile());
  }
}
