/*
 * Exercises the EL resolver for adfBundle expressions and the two resource providers the
 * ResourceFactory hands out by descriptor id, cast to their concrete classes. The first test
 * installs a temporary project as the active project and restores the previous one in finally. The
 * last two install a BckIde when no SysIde instance exists. They then put the earlier instance
 * back by reflection on the static instance field, so later tests see the same global state.
 */
package oracle.jbo.dt.common;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.PathsConfiguration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * ${adfBundle['id']['key']} resolves through the project's bundles, and both resource
 * providers write messages that read back as the same map.
 */
public class ResourceProvidersTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 30000)
  public void resolvesAdfBundleExpressionsInTheActiveProject() throws Exception
  {
    File src = tmp.newFolder("src");
    new File(src, "model").mkdirs();
    // Properties files are read as ISO 8859-1, so the bundle is written in that encoding.
    Files.write(new File(src, "model/ModelBundle.properties").toPath(),
                "Dept_LABEL=Department\n".getBytes(StandardCharsets.ISO_8859_1));
    Project project = new Project(new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
    // With src as the source path, model.ModelBundle maps to src/model/ModelBundle.properties.
    PathsConfiguration.getInstance(project).setProjectSourcePath(Arrays.asList(src.toURI().toURL()));
    Project previous = Ide.getActiveProject();
    // The resolver finds bundles through the active project, so the project is switched here and
    // restored in finally.
    Ide.setActiveProject(project);
    try
    {
      String key = ResourceELResolver.getKey("model.ModelBundle", "Dept_LABEL");
      // The bundle id comes first and the key second; for example, model.ModelBundle with
      // Dept_LABEL gives the expression checked here.
      assertEquals("${adfBundle['model.ModelBundle']['Dept_LABEL']}", key);
      assertTrue(ResourceELResolver.isResKeyEL(key));
      assertFalse(ResourceELResolver.isResKeyEL("Dept_LABEL"));
      assertEquals("Department", ResourceELResolver.resolve(key));

      // A key that is missing from an existing bundle still yields its key, with a null value; a
      // bundle that does not exist resolves to null.
      ResourceELResolver.ResourceInfo info =
        ResourceELResolver.resolveInfo(ResourceELResolver.getKey("model.ModelBundle", "Missing"));
      assertEquals("Missing", info.getResKey());
      assertNull(info.getResValue());
      assertNull(ResourceELResolver.resolve(ResourceELResolver.getKey("model.NoBundle", "Dept_LABEL")));
      // Without an owner the key is left as it is.
      assertEquals("Dept_LABEL", ResourceELResolver.getKey("Dept_LABEL", "model.ModelBundle", null));
    }
    finally
    {
      Ide.setActiveProject(previous);
    }
  }

  @Test(timeout = 30000)
  public void propertiesFileKeepsBackslashesLineBreaksAndAccents() throws Exception
  {
    RegularResourceProvider props = (RegularResourceProvider)
      ResourceFactory.getResourceFactory().getResourceDescriptor(PropertiesResourceDescriptor.RESOURCE_ID).createResourceProvider();
    HashMap msgs = new HashMap();
    // Map keys carry their surrounding quotes. This value holds a backslash and a line break, and
    // the next holds non-ASCII letters; all of them must survive the properties escaping.
    msgs.put("\"Dept_Rule_0\"", "Save to C:\\temp\nthen retry");
    msgs.put("\"Dept_Rule_1\"", "Gr\u00f6\u00dfe");
    props.setAdditionalFileContents(props.generateContentsForAdditionalFile(msgs));
    // Generating the file text and reparsing it must give back an equal map.
    assertEquals(msgs, props.getResourceMap());
  }

  @Test(timeout = 30000)
  public void providersWriteMessagesThatReadBack() throws Exception
  {
    ResourceFactory factory = ResourceFactory.getResourceFactory();

    RegularResourceProvider props = (RegularResourceProvider)
      factory.getResourceDescriptor(PropertiesResourceDescriptor.RESOURCE_ID).createResourceProvider();
    // Package and class name decide the additional file's name, which is the package, the class
    // name with File appended, and .properties.
    props.setMessageBundleClassName("model.common", "DeptMsgBundle");
    assertEquals("model.common.DeptMsgBundleFile.properties", props.getNameForAdditionalFile());
    props.setAdditionalFileContents("Dept_Rule_0=Bad name\n");
    HashMap map = props.getResourceMap();
    // On reading, the key gains quotes; generating from that map drops them again, giving the
    // original line.
    assertEquals("Bad name", map.get("\"Dept_Rule_0\""));
    assertEquals("Dept_Rule_0=Bad name\n", props.generateContentsForAdditionalFile(map));

    SysIde previous = SysIde.getInstance();
    // Constructing a BckIde is relied on to become the SysIde instance when none is set, as
    // getInstance() is used afterwards.
    if (previous == null)
      new BckIde();
    try
    {
      File file = new File(tmp.newFolder("model"), "DeptMsgBundle.java");
      // The bundle class is parsed from the given text rather than read from disk.
      SourceFile source = JpModel.parse(file.toURI().toURL(),
                                        "package model;\n\npublic class DeptMsgBundle extends oracle.jbo.common.JboResourceBundle {\n}\n");
      JotBasedResourceProvider bundle = (JotBasedResourceProvider)
        factory.getResourceDescriptor(MessageBundleResourceDescriptor.RESOURCE_ID).createResourceProvider();
      bundle.setMessageBundleJotClass(source.getSourceClasses().get(0));
      HashMap msgs = new HashMap();
      // These values are Java string literals, with outer quotes and escaped inner quotes, unlike
      // the plain values of the properties provider.
      msgs.put("\"Dept_Rule_0\"", "\"Name is \\\"bad\\\"\"");
      msgs.put("\"Dept_Rule_1\"", "\"Too long\"");
      bundle.generateMessageBundleClass(msgs);
      String text = JpModel.text(source);
      // The generated class merges its own strings with its superclass's contents.
      assertTrue(text, text.contains("getMergedArray(sMessageStrings, super.getContents())"));
      assertEquals(msgs, bundle.getResourceMap());
    }
    finally
    {
      // Restoring by reflection also puts back a null instance, so a BckIde created here does not
      // outlive the test.
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previous);
    }
  }

  @Test(timeout = 30000)
  public void bundleThatCannotBeSavedReportsTheFailure() throws Exception
  {
    SysIde previous = SysIde.getInstance();
    if (previous == null)
      new BckIde();
    try
    {
      // The bundle's folder is a plain file, so its node cannot be written.
      File folder = tmp.newFile("model");
      // The node's URL lies under that plain file, so no folder can be made to hold it.
      TextNode node = new TextNode(new File(folder, "ModelBundle.properties").toURI().toURL());
      node.acquireTextBuffer().insert(0, "Dept_LABEL=Department\n".toCharArray());
      node.releaseTextBuffer();
      NodeResourceBundle bundle = new NodeResourceBundle("model.ModelBundle", node.getURL());
      bundle.setResourceBundleNode(node);
      try
      {
        // A JboException is the expected outcome, and a normal return fails the test.
        SysIde.getInstance().getResUtil().saveResourceBundle(bundle);
        fail("a failed save passed for done");
      }
      catch (JboException expected)
      {
      }
    }
    finally
    {
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previous);
    }
  }
}
