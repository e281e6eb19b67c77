/*
 * Drives the Business Components preference and project pages the way their dialogs do, with each
 * Swing step on the event thread. For each dialog the test finds the registered root navigable,
 * wraps it in an MDDPanel and enters it with a TraversableContext. It then flips one check box on
 * the page that is shown, exits the panel and fires its apply notifier. Afterwards it reads back
 * what apply wrote: the global properties file for the Java classes option, and the project's
 * Model.jpx for lazy loading. The helpers page and apply serve both halves, and apply must receive
 * the same context that onEntry was given.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.config.IdeSettings;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.pkg.PKOptionPanel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Business Components pages of the host's Preferences and Project Properties dialogs, as the
 * addin registers them: a changed option is applied to the global properties file and the .jpx.
 */
public class IDSSettingsTest
{
  /**
   * TemporaryFolder gives the test a fresh project folder and IDE user folder, and deletes both
   * afterwards.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void preferencesAndProjectPropertiesApplyTheirPages() throws Exception
  {
    // The pages are real Swing components, so the test is skipped rather than failed where no
    // display exists.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // Only the path is computed here; the file is read after the project pages have been applied.
    File jpx = new File(dir, "src/model/Model.jpx");
    // Try-with-resources closes the host even when an assertion fails inside the block.
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // Preferences > Business Components: the Java classes page writes the global properties file.
      IDSOptionSettingsMain main = null;
      // If more than one registered navigable is an IDSOptionSettingsMain, the last one found is
      // kept.
      for (Navigable n : IdeSettings.getRegisteredNavigables())
      {
        if (n instanceof IDSOptionSettingsMain)
          main = (IDSOptionSettingsMain)n;
      }
      assertNotNull("Business Components preferences registered", main);
      final MDDPanel prefs = new MDDPanel(new Navigable[] { main });
      final TraversableContext prefsContext = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
      // invokeAndWait blocks until onEntry has run on the event thread, so page(prefs) sees the
      // panel in its entered state.
      SwingUtilities.invokeAndWait(() -> prefs.onEntry(prefsContext));
      // If no page is showing, page returns null and reading javaPage.panel on the next line
      // throws a NullPointerException.
      IDSOptionJava javaPage = (IDSOptionJava)page(prefs);
      final AbstractButton eoRow = ((IDSJavaOptionPanel)javaPage.panel).eoRowCheck;
      // The current value is recorded and then inverted, so the test checks a real change whatever
      // default the user settings hold.
      final boolean wasSelected = eoRow.isSelected();
      SwingUtilities.invokeAndWait(() -> eoRow.setSelected(!wasSelected));
      apply(prefs, prefsContext);
      Properties global = new Properties();
      try (FileInputStream in = new FileInputStream(JboUtil.getJboPropertiesFileName()))
      {
        global.load(in);
      }
      // Properties holds the flag as text, so the expected value is the inverted boolean as a
      // string; for example, wasSelected false expects "true".
      assertEquals(String.valueOf(!wasSelected), global.getProperty(JboApplication.ENTITY_JAVA_KEY));

      // Project Properties > Business Components > Options: lazy loading is saved in the .jpx.
      Navigable projectRoot = null;
      // Same scan as above, keeping the last IDSProjectSettings among the project dialog's
      // navigables.
      for (Navigable n : ProjectPropertiesDialog.getNavigables())
      {
        if (n instanceof IDSProjectSettings)
          projectRoot = n;
      }
      assertNotNull("Business Components project pages registered", projectRoot);
      final MDDPanel props = new MDDPanel(new Navigable[] { projectRoot });
      Namespace data = new Namespace();
      // The context data carries the host's active project under
      // ProjectPropertiesDialog.PROJECT_KEY for the project pages.
      data.put(ProjectPropertiesDialog.PROJECT_KEY, Ide.getActiveProject());
      final TraversableContext propsContext = new TraversableContext(data, TraversableContext.FORWARD_TRAVERSAL);
      SwingUtilities.invokeAndWait(() -> props.onEntry(propsContext));
      // Row 1 of the panel's tree is taken as the Options page; the next assertion checks that the
      // shown page is an IDSProjectOption.
      SwingUtilities.invokeAndWait(() -> props.setTree1SelectionRow(1));
      assertTrue(page(props) instanceof IDSProjectOption);
      // lazyCheck is private to PKOptionPanel, so it is reached by reflection; renaming that field
      // makes this line throw NoSuchFieldException.
      java.lang.reflect.Field lazyField = PKOptionPanel.class.getDeclaredField("lazyCheck");
      lazyField.setAccessible(true);
      final AbstractButton lazy = (AbstractButton)lazyField.get(((IDSProjectOption)page(props)).panel);
      final boolean wasLazy = lazy.isSelected();
      SwingUtilities.invokeAndWait(() -> lazy.setSelected(!wasLazy));
      apply(props, propsContext);
      String saved = new String(Files.readAllBytes(jpx.toPath()), "UTF-8");
      // The flag is expected as an XML attribute named by PNAME_rtLazyLoading; for example, if
      // wasLazy is true, the file must contain that name followed by ="false".
      assertTrue(saved, saved.contains(JboApplication.PNAME_rtLazyLoading + "=\"" + !wasLazy + "\""));
      // Saving the options must keep the model package entry in the .jpx.
      assertTrue(saved, saved.contains("<Containee Name=\"model\" ObjectType=\"JboPackage\" PackageName=\"model\""));
    }
  }

  /**
   * Returns the page currently in use: the first page that is showing, or whose component already
   * has a parent, and null when no page meets either test. The cast to Component assumes every
   * page is itself an AWT component.
   */
  private static Traversable page(MDDPanel panel)
  {
    for (Traversable t : panel.getPages())
    {
      if (((Component)t).isShowing() || t.getComponent() != null && t.getComponent().getParent() != null)
        return t;
    }
    return null;
  }

  /**
   * Does what the dialog's OK does: onExit on the panel, then fireApply to the apply listeners
   * with the same context, both in one event-thread task. Checked exceptions are wrapped so the
   * lambda can throw them, and invokeAndWait hands them back as an InvocationTargetException.
   */
  private static void apply(final MDDPanel panel, final TraversableContext context) throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
      {
        try
        {
          panel.onExit(context);
          panel.getApplyNotifier().fireApply(context);
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      });
  }

}
