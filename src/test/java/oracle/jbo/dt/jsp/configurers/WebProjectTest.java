package oracle.jbo.dt.jsp.configurers;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.model.TechnologyRegistry;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.impl.DataTagsNodeFactory;
import oracle.jbo.dt.jsp.impl.TagSupportAddin;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The web project configurer, as a wizard template's configureproject step runs it on the host's
 * project: the data tag library lands in WEB-INF/lib and web.xml gets the media servlet, once, with
 * the binding filter's mapping when the application declares that filter.
 */
public class WebProjectTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void configuresTheWebApplication() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File webXml = new File(dir, "public_html/WEB-INF/web.xml");
    HostTestProject.write(webXml,
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<web-app version=\"2.5\" xmlns=\"http://java.sun.com/xml/ns/javaee\">"
      + "<filter><filter-name>ADFBindingFilter</filter-name>"
      + "<filter-class>oracle.adf.model.servlet.ADFBindingFilter</filter-class></filter>"
      + "</web-app>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      assertNotNull("technology scope registered",
                    TechnologyRegistry.getInstance().getTechId(TagSupportAddin.BC4J_JSP_TECH_SCOPE));

      BaseWizardState state = new BaseWizardState(host.window.getNavigatorContext());
      new WebProject().configureProject(state, host.project);
      new WebProject().configureProject(state, host.project);

      // The data tags library the host registered from the extension's tag info, with the node factory it names.
      assertTrue(new File(dir, "public_html/WEB-INF/lib/datatags.jar").isFile());
      assertNotNull(((DataTagsNodeFactory) IdeHost.getTagNodeFactory("jbo")).getNodes());
      String xml = new String(Files.readAllBytes(webXml.toPath()), StandardCharsets.UTF_8);
      assertEquals(xml, 1, count(xml, "<servlet-name>ordDeliverMedia</servlet-name>\n    <servlet-class>"));
      assertTrue(xml, xml.contains("<url-pattern>/ordDeliverMedia</url-pattern>"));
      assertTrue(xml, xml.contains("<param-value>Stateful</param-value>"));
      assertEquals(xml, 1, count(xml, "<filter-mapping>"));
    }
  }

  private static int count(String text, String part)
  {
    int n = 0;
    for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
    {
      n++;
    }
    return n;
  }
}
