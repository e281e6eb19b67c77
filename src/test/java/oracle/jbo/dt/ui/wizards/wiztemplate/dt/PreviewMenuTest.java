/*
 * Runs a wizard definition file's Preview in a live IDE host, so each test is skipped when no
 * display is available. Each test writes a one-task definition whose file element copies a
 * template from ExtWizardEngine's standard template folder to an absolute output path and adds the
 * result to the project. One test clicks a PreviewMenu built directly; the other finds the Preview
 * item in the navigator context menu prepared for the definition's node. Both tests then look up
 * the generated file as a TextNode and compare its text. The second test also stores an output
 * name through the SettingsMenu property and checks that the wizard's XML output appears under
 * that name in src.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Preview of a wizard definition file from its navigator context menu: the definition's file task
 * generates its file from the template and the wizard output lands in the test output project; the
 * wizard's XML output is written under the file name that Settings stores.
 */
public class PreviewMenuTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void previewCopiesATemplateEndingInAnOpeningBrace() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      // The file element's in name is looked up in STD_TEMPLATE_FILE_DIR. This template ends with
      // an opening brace and has no newline after it.
      HostTestProject.write(new File(ExtWizardEngine.STD_TEMPLATE_FILE_DIR, "brace.txt"), "class A {");
      // The output path is absolute and outside the project directory.
      File out = new File(tmp.getRoot(), "gen/A.txt");
      File def = new File(host.dir, "src/Brace.wzx");
      writeCopyDefinition(def, "brace.txt", out);
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(def));
      final Context context = new Context(Ide.getActiveWorkspace(), host.project);
      context.setNode(node);
      context.setElement(node);
      // invokeAndWait returns only after the click has been handled, so the generated file is
      // expected to exist when the next lines run.
      SwingUtilities.invokeAndWait(() ->
        {
          PreviewMenu preview = new PreviewMenu();
          preview.setContext(context);
          preview.doClick();
        });

      // The generated file ends with the brace, and nothing after it.
      Node generated = NodeFactory.find(URLFactory.newFileURL(out));
      assertTrue(String.valueOf(generated), generated instanceof TextNode);
      assertEquals("class A {", ((TextNode) generated).getText());
    }
  }

  @Test(timeout = 120000)
  public void previewRunsTheDefinition() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      HostTestProject.write(new File(ExtWizardEngine.STD_TEMPLATE_FILE_DIR, "hello.txt"), "Hello from the template\n");
      File out = new File(tmp.getRoot(), "gen/Hello.txt");
      File def = new File(host.dir, "src/Hello.wzx");
      writeCopyDefinition(def, "hello.txt", out);
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(def));
      assertTrue(String.valueOf(node), node instanceof WizardDefNode);

      // Settings names the wizard output file.
      host.project.setProperty(SettingsMenu.OUTPUT_PROPERTY, "Result.xml");
      final Context context = new Context(Ide.getActiveWorkspace(), host.project);
      context.setNode(node);
      context.setElement(node);
      // The one-element array lets the event-thread lambda hand the menu item it finds back to the
      // test.
      final JMenuItem[] preview = new JMenuItem[1];
      SwingUtilities.invokeAndWait(() ->
        {
          ContextMenu menu = NavigatorManager.getWorkspaceNavigatorManager().getContextMenu();
          menu.prepare(context);
          for (Component c : menu.getGUI(true).getComponents())
          {
            if (c instanceof PreviewMenu)
            {
              // If there is more than one PreviewMenu, the last one found is kept.
              preview[0] = (JMenuItem) c;
            }
          }
          preview[0].doClick();
        });
      assertNotNull(preview[0]);

      Node generated = NodeFactory.find(URLFactory.newFileURL(out));
      assertTrue(String.valueOf(generated), generated instanceof TextNode);
      TextNode text = (TextNode) generated;
      // acquireTextBuffer is called twice on this line, so releaseTextBuffer is called twice below
      // to balance both acquisitions.
      assertEquals("Hello from the template\n",
                   text.acquireTextBuffer().getString(0, text.acquireTextBuffer().getLength()));
      text.releaseTextBuffer();
      text.releaseTextBuffer();
      // Result.xml, the name stored through SettingsMenu.OUTPUT_PROPERTY, is expected in the
      // project's src folder.
      assertTrue(NodeFactory.find(URLFactory.newFileURL(new File(host.dir, "src/Result.xml"))) instanceof TextNode);
    }
  }

  /**
   * Writes the wizard definition def: its file task copies the template (from the standard
   * template folder) to out and adds out to the project.
   */
  private static void writeCopyDefinition(File def, String template, File out) throws Exception
  {
    // template and out.getPath() go into the XML attributes as they are. overwrite="true" lets out
    // be written again if it already exists, and addToProject="true" is what should let
    // NodeFactory.find return the output as a TextNode.
    HostTestProject.write(def,
      "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.FileCodeGenerator\">"
      + "<config><CodeGenHelper action=\"copy\">"
      + "<transform class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.TxPropertiesTable\"/>"
      + "<generator class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.TextSubCodeGenHelper\"/>"
      + "</CodeGenHelper></config>"
      + "<data><select id=\"default\">"
      + "<file in=\"" + template + "\" out=\"" + out.getPath() + "\" action=\"copy\" overwrite=\"true\" addToProject=\"true\"/>"
      + "</select></data>"
      + "</WizardTask></WizardDef>");
  }
}
