/*
 * Opens a temporary Model folder in the host and takes the Business Components provider from the
 * registry of composite data providers. The entries it lists for the project are compared by short
 * label. createDisplayable and isComposite are then checked on a non-XML file and on the entity
 * file the host project holds in deptXml.
 */
package oracle.jbo.dt.jdevx.appoverview;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import host.HostTestProject;

import oracle.ide.category.CompositeDataProvider;
import oracle.ide.model.Element;
import oracle.ide.net.URLFactory;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The application overview's Business Components category, as the host registers it: the
 * project's component XML files become entries, other files don't.
 */
public class ADFbcCategoryDataProviderTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void overviewListsTheComponentFiles() throws Exception
  {
    // The host needs a display, so on a headless machine the test is skipped.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // A plain XML file and a non-XML file beside the entity are no entries.
    HostTestProject.write(new File(dir, "src/model/notes.txt"), "notes\n");
    // An XML file with an uppercase extension and a root element that is not a component.
    HostTestProject.write(new File(dir, "src/model/Other.XML"), "<other/>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // Looked up by its registered category name, so the check covers the registration as well as
      // the class.
      CompositeDataProvider provider = CompositeDataProvider.getProviders().get("Business Components");
      assertTrue(provider instanceof ADFbcCategoryDataProvider);

      List<Element> entries = provider.getEntries(host.project);
      List<String> labels = new ArrayList<String>();
      for (Element e : entries)
      {
        labels.add(e.getShortLabel());
      }
      // The label may be the component name or the file name, so either is accepted.
      assertTrue(labels.toString(), labels.contains("Dept") || labels.contains("Dept.xml"));
      assertFalse(labels.toString(), labels.contains("notes.txt") || labels.contains("Other.XML"));

      assertFalse(provider.isComposite(host.project, URLFactory.newFileURL(new File(dir, "src/model/notes.txt"))));
      assertNull(provider.createDisplayable(URLFactory.newFileURL(new File(dir, "src/model/notes.txt"))));
      Element dept = provider.createDisplayable(URLFactory.newFileURL(host.deptXml));
      assertNotNull(dept);
      // The element made from the entity's URL must equal the listed entry that has the same
      // label.
      assertEquals(dept, entries.get(labels.indexOf(dept.getShortLabel())));
    }
  }
}
