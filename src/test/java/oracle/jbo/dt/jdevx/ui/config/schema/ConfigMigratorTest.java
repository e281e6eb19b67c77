/*
 * Writes bc4j.xcfg files under model/common and registers ConfigMigrator. Each file is opened
 * through JDevXmlContext with a JdxXcfgNode and an unsaved project, which is where migration runs.
 * The first test checks an old file without version or namespace from end to end: namespace and
 * version 11.1, properties moved to attributes or child elements, the bag keyed by application
 * name, connection entries, and the saved file. The other two tests, both through open, check that
 * secure entries and unknown elements survive and that a version 12.0 file is left alone.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A bc4j.xcfg of the old layout is migrated when its XML context is opened: properties
 * become attributes of the configuration or of its pooling/security children, the configuration
 * moves into the bag of its application module, connection entries are carried over.
 */
public class ConfigMigratorTest
{
  private static final String NS = ConfigSchemaConstants.NAME_SPACE_URI;

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 30000)
  public void migratesOldConfigFileOnOpen() throws Exception
  {
    File common = tmp.newFolder("model", "common");
    File xcfg = new File(common, "bc4j.xcfg");
    // The old layout has no namespace or version, and every property is a child element, plus one
    // custom one, my.custom.
    String old = "<?xml version = '1.0' encoding = 'UTF-8'?>\n"
                 + "<BC4JConfig>\n"
                 + "   <AppModuleConfigBag>\n"
                 + "      <AppModuleConfig name=\"AppModuleLocal\">\n"
                 + "         <DeployPlatform>LOCAL</DeployPlatform>\n"
                 + "         <JDBCName>TestConn</JDBCName>\n"
                 + "         <ApplicationName>model.AppModule</ApplicationName>\n"
                 + "         <AppModuleJndiName>model.AppModule</AppModuleJndiName>\n"
                 + "         <jbo.ampool.maxpoolsize>5</jbo.ampool.maxpoolsize>\n"
                 + "         <my.custom>x</my.custom>\n"
                 + "      </AppModuleConfig>\n"
                 + "   </AppModuleConfigBag>\n"
                 + "   <ConnectionDefinition name=\"TestConn\">\n"
                 + "      <ENTRY name=\"JDBC_PORT\" value=\"1521\"/>\n"
                 + "   </ConnectionDefinition>\n"
                 + "</BC4JConfig>\n";
    Files.write(xcfg.toPath(), old.getBytes(StandardCharsets.UTF_8));

    // Registered before the file is opened, since the opening below is what migrates it.
    ConfigMigrator.register();
    JdxXcfgNode node = (JdxXcfgNode)NodeFactory.findOrCreate(JdxXcfgNode.class, xcfg.toURI().toURL());
    // The .jpr file is never written; the Project built from its URL is only passed to the XML
    // context.
    Project project = new Project(new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
    // Getting the XML context loads the document and, with the migrator registered, migrates it.
    Element root = JDevXmlContext.getXmlContext(node, project).getModel().getDocument().getDocumentElement();

    assertTrue(node.isMigrated());
    assertEquals(NS, root.getNamespaceURI());
    assertEquals("11.1", root.getAttribute("version"));
    NodeList bags = root.getElementsByTagNameNS(NS, "AppModuleConfigBag");
    assertEquals(1, bags.getLength());
    // The bag takes its ApplicationName from the old ApplicationName child.
    assertEquals("model.AppModule", ((Element)bags.item(0)).getAttribute("ApplicationName"));
    Element config = (Element)root.getElementsByTagNameNS(NS, "AppModuleConfig").item(0);
    assertEquals("AppModuleLocal", config.getAttribute("name"));
    assertEquals("TestConn", config.getAttribute("JDBCName"));
    // The pool property moves onto an AM-Pooling child and the JNDI name onto Security, while the
    // connection name stays an attribute of the configuration.
    assertEquals("5", ((Element)config.getElementsByTagNameNS(NS, "AM-Pooling").item(0)).getAttribute("jbo.ampool.maxpoolsize"));
    assertEquals("model.AppModule", ((Element)config.getElementsByTagNameNS(NS, "Security").item(0)).getAttribute("AppModuleJndiName"));
    // The custom property becomes a namespaced attribute on a Custom child, hence getAttributeNS.
    assertEquals("x", ((Element)config.getElementsByTagNameNS(NS, "Custom").item(0)).getAttributeNS(NS, "my.custom"));
    // ENTRY becomes Entry and keeps its name and value.
    Element entry = (Element)root.getElementsByTagNameNS(NS, "Entry").item(0);
    assertEquals("JDBC_PORT", entry.getAttribute("name"));
    assertEquals("1521", entry.getAttribute("value"));

    // The migrated document is the one on disk, and a current one is left alone.
    String saved = new String(Files.readAllBytes(xcfg.toPath()), StandardCharsets.UTF_8);
    assertTrue(saved, saved.contains("version=\"11.1\""));
    // A migrated root no longer requires migration, so opening it again does not repeat the steps.
    assertTrue(!new ConfigMigrator().requiresMigration(root));
  }

  @Test(timeout = 30000)
  public void keepsSecureEntryAndOtherElementsOnMigration() throws Exception
  {
    // An ENTRY with a Password child, plus two unrelated elements, A and B.
    String old = "<BC4JConfig>\n"
                 + "   <ConnectionDefinition name=\"TestConn\">\n"
                 + "      <ENTRY name=\"password\">\n"
                 + "         <Password>x</Password>\n"
                 + "      </ENTRY>\n"
                 + "   </ConnectionDefinition>\n"
                 + "   <A/><B/>\n"
                 + "</BC4JConfig>\n";
    Element root = open(old);

    assertEquals("11.1", root.getAttribute("version"));
    Element secure = (Element)root.getElementsByTagNameNS(NS, "SecureEntry").item(0);
    // The Password child moves inside SecureEntry; A and B are looked up by plain tag name,
    // without a namespace.
    assertEquals(1, secure.getElementsByTagName("Password").getLength());
    assertEquals(1, root.getElementsByTagName("A").getLength());
    assertEquals(1, root.getElementsByTagName("B").getLength());
  }

  @Test(timeout = 30000)
  public void leavesNewerConfigFileAlone() throws Exception
  {
    // Already namespaced and at version 12.0.
    String newer = "<BC4JConfig version=\"12.0\" xmlns=\"" + NS + "\">\n"
                   + "   <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
                   + "      <AppModuleConfig name=\"AppModuleLocal\" ApplicationName=\"model.AppModule\"/>\n"
                   + "   </AppModuleConfigBag>\n"
                   + "</BC4JConfig>\n";
    Element root = open(newer);

    // A file of a later version is neither run through the old steps nor stamped with 11.1.
    assertEquals("12.0", root.getAttribute("version"));
    assertEquals(1, root.getElementsByTagNameNS(NS, "AppModuleConfig").getLength());
    assertEquals("AppModuleLocal", ((Element)root.getElementsByTagNameNS(NS, "AppModuleConfig").item(0)).getAttribute("name"));
  }

  /** Writes the text as model/common/bc4j.xcfg and opens it as the IDE does, which migrates it. */
  private Element open(String text) throws Exception
  {
    // newFolder throws if the folder already exists, so open can be called only once per test.
    File xcfg = new File(tmp.newFolder("model", "common"), "bc4j.xcfg");
    Files.write(xcfg.toPath(), text.getBytes(StandardCharsets.UTF_8));
    ConfigMigrator.register();
    JdxXcfgNode node = (JdxXcfgNode)NodeFactory.findOrCreate(JdxXcfgNode.class, xcfg.toURI().toURL());
    Project project = new Project(new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
    // Returns the root after any migration that the opening ran.
    return JDevXmlContext.getXmlContext(node, project).getModel().getDocument().getDocumentElement();
  }
}
