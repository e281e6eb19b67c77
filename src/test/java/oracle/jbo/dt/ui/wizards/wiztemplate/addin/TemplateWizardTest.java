/*
 * Drives the template wizard add-in end to end inside a live IDE host built by HostTestProject, so
 * each test is skipped when no display is available. Each test writes wizard definition XML into
 * the project and then reaches the add-in as a user would: through the gallery menu the host
 * window fills, or through the navigator context menu of the definition's node. Preview and Save
 * open modal dialogs, so the clicks that open them are queued with invokeLater. The test thread
 * then polls the window tree with await until the expected tree, field, button or dialog is
 * showing, and presses buttons by their label. Each test has a timeout, and that timeout is what
 * ends a wait that never finds its component.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.WizardZipFileManager;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A wizard definition saved in the templates zip and registered in the gallery file runs from
 * File > New: the template wizard reads it from the zip, its selection's project configurer sets
 * up the web application, and the selection is written to the wizard's Output.xml. The gallery
 * file's entries are listed again at the next start. A form of the standard definitions registered
 * with a definition's Register wizard, its templates saved, generates the form's files from the zip.
 * Preview of a definition without a WelcomePanel opens on its first panel; one with an indented
 * WelcomePanel opens on its welcome page; one that shows a welcome and a finish panel includes both
 * in its dialog.
 */
public class TemplateWizardTest
{
  /**
   * Each test gets new folders for its project and for the IDE user directory, so gallery files
   * and saved zips never carry over from one test to the next.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void galleryEntryRunsTheSavedDefinition() throws Exception
  {
    // The test works on real Swing windows, so a headless run skips it instead of failing.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // The gallery file as an earlier session left it.
    File ideuser = tmp.newFolder("ideuser");
    // The gallery file is written before the host is built so it is already there at start-up.
    // ZipFileName names the zip, DefFileName names the definition inside it, and selection:webapp
    // matches the select id in the definition below.
    HostTestProject.write(new File(ideuser, "system/oracle.adfm/gallery.xml"),
      "<gallery><item class=\"" + TemplateWizard.class.getName() + "\" folder=\"Wiz\" name=\"Gen\" numParams=\"3\">"
      + "<param>ZipFileName:wiz.zip</param><param>DefFileName:src/wiz/Gen.wzx</param><param>selection:webapp</param></item></gallery>");
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), ideuser))
    {
      // The single select block, webapp, holds only a configureproject element and no file
      // elements; the web.xml checked at the end is expected from its WebProject configurer.
      HostTestProject.write(new File(host.dir, "src/wiz/Gen.wzx"),
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.FileCodeGenerator\">"
        + "<config/>"
        + "<data><select id=\"webapp\">"
        + "<configureproject configurer=\"oracle.jbo.dt.jsp.configurers.WebProject\"/>"
        + "</select></data>"
        + "</WizardTask></WizardDef>");
      // The zip is built from the project directory and written into ExtWizardEngine's zip
      // directory under wiz.zip, the name the gallery item's ZipFileName gives.
      WizardZipFileManager zip = new WizardZipFileManager();
      zip.setSourceRootDir(host.dir.getPath());
      zip.setZipFileRootDir(ExtWizardEngine.getZipFileDir());
      Properties files = new Properties();
      // The entry keeps its path relative to the source root, src/wiz/Gen.wzx, which is the same
      // string the gallery item's DefFileName gives.
      files.setProperty("file.1", "src/wiz/Gen.wzx");
      assertTrue(zip.createZipFile("wiz.zip", files));

      // The label is folder, " > ", then name, as in the gallery file. runGalleryEntry returns
      // only after the click has been handled on the event thread, and the reads below rely on the
      // wizard having finished within that click.
      runGalleryEntry(host, "Wiz > Gen");

      // Output.xml is written under templates/temp in the oracle.adfm extension user home, not
      // inside the project directory.
      File output = new File(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm").getPath(),
                             "templates/temp/Output.xml");
      String xml = new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
      assertTrue(xml, xml.contains("<SelectedItem>webapp</SelectedItem>"));
      assertTrue(new File(host.dir, "public_html/WEB-INF/web.xml").isFile());
    }
  }

  @Test(timeout = 120000)
  public void registeredFormRunsFromTheSavedZip() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Wiz"), tmp.newFolder("ideuser")))
    {
      // Two template files are written into the project; one.txt is the file checked later, after
      // its content has been changed.
      HostTestProject.write(new File(host.dir, "src/tpl/one.txt"), "one\n");
      HostTestProject.write(new File(host.dir, "src/tpl/two.txt"), "two\n");
      File register = new File(host.dir, "src/wiz/Register.wzx");
      // Register.wzx holds two tasks: a UIWizardInstaller with a welcome page, a WizardListPanel
      // and a GalleryInfoPanel, followed by a GalleryModifierTask with empty data.
      HostTestProject.write(register,
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.ui.UIWizardInstaller\"><config/><wizdata>"
        + "<WelcomePanel><BoldText>Register</BoldText></WelcomePanel><UIPanel class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.WizardListPanel\"/>"
        + "<UIPanel class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.GalleryInfoPanel\"/></wizdata></WizardTask>"
        + "<WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.GalleryModifierTask\"><config/><data/></WizardTask></WizardDef>");
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(register));

      // The preview opens on its welcome page, which is why the first press is Next.
      clickContextMenuItem(host, node, "Preview ...");
      press("Next >");
      // await waits until the list panel's tree, whose root prints as DataPages, is showing; the
      // next line selects its last row.
      JTree forms = await(JTree.class, t -> "DataPages".equals(String.valueOf(t.getModel().getRoot())));
      SwingUtilities.invokeAndWait(() -> forms.setSelectionRow(forms.getRowCount() - 1));
      press("Next >");
      // Both fields are found by their default text, so both must be looked up before either text
      // is changed; after the change the predicates would no longer match.
      JTextField name = await(JTextField.class, f -> f.getText().equals("Wizard name"));
      JTextField folder = await(JTextField.class, f -> f.getText().equals("Folder name"));
      // Folder Wiz and name GenWizard give the gallery label Wiz > GenWizard used below. Both
      // fields are set in one event-thread task.
      SwingUtilities.invokeAndWait(() -> { name.setText("GenWizard"); folder.setText("Wiz"); });
      press("Finish");
      // Save Wizard templates... opens a dialog, which OK closes; the saved zip holds the
      // templates as they stood at that moment.
      clickContextMenuItem(host, node, "Save Wizard templates...");
      press("OK");
      // The project's template changes after the save: the entry generates from the zip.
      HostTestProject.write(new File(host.dir, "src/tpl/one.txt"), "changed\n");

      runGalleryEntry(host, "Wiz > GenWizard");
      Node one = NodeFactory.find(URLFactory.newFileURL(new File(host.dir, "public_html/one.txt")));
      assertTrue(String.valueOf(one), one instanceof TextNode);
      // The generated file reads "one", not "changed", which shows that the gallery entry took the
      // template from the saved zip and not from the project's src/tpl.
      assertEquals("one\n", ((TextNode) one).getText());
    }
  }

  @Test(timeout = 120000)
  public void previewOfAnIndentedWelcomePanelOpensOnTheWelcomePage() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Wiz"), tmp.newFolder("ideuser")))
    {
      // The WelcomePanel's content sits on its own indented lines, with line breaks and spaces
      // around BoldText.
      File def = new File(host.dir, "src/wiz/Welcome.wzx");
      HostTestProject.write(def,
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.ui.UIWizardInstaller\"><config/><wizdata>"
        + "<WelcomePanel>\n    <BoldText>Welcome</BoldText>\n  </WelcomePanel>"
        + "<UIPanel class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.GalleryInfoPanel\"/></wizdata></WizardTask></WizardDef>");
      clickContextMenuItem(host, NodeFactory.findOrCreate(URLFactory.newFileURL(def)), "Preview ...");
      // A single Next from the welcome page reaches the GalleryInfoPanel, which is recognised by
      // its Wizard name field.
      press("Next >");
      await(JTextField.class, f -> f.getText().equals("Wizard name"));
      // Cancel closes the preview dialog before the host is closed.
      press("Cancel");
    }
  }

  @Test(timeout = 120000)
  public void previewWithoutWelcomePanelOpensOnTheFirstPanel() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Wiz"), tmp.newFolder("ideuser")))
    {
      File def = new File(host.dir, "src/wiz/Plain.wzx");
      HostTestProject.write(def,
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.ui.UIWizardInstaller\"><config/><wizdata>"
        + "<UIPanel class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.GalleryInfoPanel\"/>"
        + "<UIPanel class=\"oracle.jbo.dt.ui.wizards.wiztemplate.dt.WizardListPanel\"/></wizdata></WizardTask></WizardDef>");
      clickContextMenuItem(host, NodeFactory.findOrCreate(URLFactory.newFileURL(def)), "Preview ...");
      // No Next press comes first: without a WelcomePanel, the first UIPanel, GalleryInfoPanel, is
      // showing as soon as the preview opens.
      await(JTextField.class, f -> f.getText().equals("Wizard name"));
      press("Cancel");
    }
  }

  @Test(timeout = 120000)
  public void previewOfShownWelcomeAndFinishPanelsIncludesThem() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Wiz"), tmp.newFolder("ideuser")))
    {
      File def = new File(host.dir, "src/wiz/Shown.wzx");
      HostTestProject.write(def,
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.ui.JEWTWizard\"><config>"
        + "<ImageFileName>wiz.png</ImageFileName><WizardDialogTitle>Shown</WizardDialogTitle></config><wizdata>"
        + "<ShowPanels><show name=\"welcome\"/><show name=\"done\"/></ShowPanels><PanelSettings>"
        + "<WelcomePanel><BoldText>Welcome</BoldText></WelcomePanel>"
        + "<panel name=\"done\" panelclass=\"oracle.jbo.dt.ui.wizards.wiztemplate.panels.WizFinishPanel\"/>"
        + "</PanelSettings></wizdata></WizardTask></WizardDef>");
      clickContextMenuItem(host, NodeFactory.findOrCreate(URLFactory.newFileURL(def)), "Preview ...");
      // Any showing TitledWizardDialog is taken. ShowPanels names welcome and done, and both pages
      // are expected to report as included.
      TitledWizardDialog dlg = await(TitledWizardDialog.class, d -> true);
      assertTrue(dlg.isWelcomePageIncluded());
      assertTrue(dlg.isFinishPageIncluded());
      press("Cancel");
    }
  }

  /**
   * Fills a detached JMenu from the host window's gallery and clicks every item whose text equals
   * the label exactly. The work runs through invokeAndWait, so the clicks have run when the method
   * returns. If nothing matches, nothing is clicked and the method returns without error.
   */
  private static void runGalleryEntry(HostTestProject host, String label) throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
      {
        JMenu menu = new JMenu();
        host.window.fillGalleryMenu(menu);
        for (Component c : menu.getMenuComponents())
          if (((JMenuItem) c).getText().equals(label))
            ((JMenuItem) c).doClick();
      });
  }

  /** Clicks the node's navigator context menu item later, as the item may show a modal dialog. */
  private static void clickContextMenuItem(HostTestProject host, Node node, String label) throws Exception
  {
    // The context puts the node in the active workspace and the host project, and sets it as both
    // the node and the element.
    Context context = new Context(Ide.getActiveWorkspace(), host.project);
    context.setNode(node);
    context.setElement(node);
    // prepare is called before getGUI so the menu holds the items for this context. Labels are
    // matched exactly, including the space in "Preview ...".
    SwingUtilities.invokeLater(() ->
      {
        ContextMenu menu = NavigatorManager.getWorkspaceNavigatorManager().getContextMenu();
        menu.prepare(context);
        for (Component c : menu.getGUI(true).getComponents())
          if (c instanceof JMenuItem && label.equals(((JMenuItem) c).getText()))
            ((JMenuItem) c).doClick();
      });
  }

  private static void press(String label) throws Exception
  {
    // Only an enabled button counts, so a Next or Finish that is still disabled is waited on. The
    // click is queued with invokeLater so that a modal dialog it opens does not block the test
    // thread.
    JButton button = await(JButton.class, b -> b.getText().equals(label) && b.isEnabled());
    SwingUtilities.invokeLater(() -> button.doClick());
  }

  /** Waits for a showing component of the type that passes the test. */
  private static <T extends Component> T await(Class<T> type, Predicate<T> test) throws Exception
  {
    // Checks every 100 ms, on the event thread so component state is read there. compareAndSet
    // keeps the first match across all windows. There is no limit on the number of rounds, so only
    // the test timeout ends a search that never succeeds.
    AtomicReference<T> found = new AtomicReference<T>();
    while (found.get() == null)
    {
      Thread.sleep(100);
      SwingUtilities.invokeAndWait(() ->
        {
          for (Window w : Window.getWindows())
            found.compareAndSet(null, find(w, type, test));
        });
    }
    return found.get();
  }

  /**
   * Depth-first search: the component itself is tested first, then its children in order, and the
   * first match in that order is returned. A component that is not a Container has no children to
   * search.
   */
  private static <T extends Component> T find(Component c, Class<T> type, Predicate<T> test)
  {
    if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c)))
      return type.cast(c);
    T found = null;
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
      found = found != null ? found : find(child, type, test);
    return found;
  }
}
