/*
 * Checks that PreferencesManager round-trips preferences through jclient.properties in a temporary
 * ide.home. Each test sets values, saves them, reloads by clearing the static cache, and confirms
 * that defaults and blank values drop their overrides. setUp and tearDown save and restore global
 * state, both the system property and the SysIde instance, so other tests see none of it. stored()
 * reads the file directly, so the assertions check what is on disk rather than the in-memory
 * cache.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.system.SysIde;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * JClient preferences are kept in jclient.properties in the user's IDE directory; only
 * values that differ from the defaults are stored.
 */
public class PreferencesManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Saved so that tearDown can write it back into SysIde's static field instance.
   */
  private SysIde previous;
  /**
   * Null when ide.home was unset before the test; tearDown then clears the property rather than
   * setting it.
   */
  private String previousHome;

  @Before
  public void setUp()
  {
    previous = SysIde.getInstance();
    previousHome = System.getProperty("ide.home");
    // stored() looks for jclient.properties at the temporary folder's root, so the preferences
    // must be kept under this directory.
    System.setProperty("ide.home", tmp.getRoot().getAbsolutePath());
    new BckIde();
    // Clearing the static cache makes the next read load from the empty temporary folder instead
    // of reusing an earlier test's values.
    PreferencesManager._props = null;
  }

  @After
  public void tearDown() throws Exception
  {
    PreferencesManager._props = null;
    if (previousHome == null)
      System.clearProperty("ide.home");
    else
      System.setProperty("ide.home", previousHome);
    Field instance = SysIde.class.getDeclaredField("instance");
    // setAccessible lets the test write the field without going through SysIde's own API.
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  private Properties stored() throws Exception
  {
    Properties p = new Properties();
    InputStream in = new FileInputStream(new File(tmp.getRoot(), "jclient.properties"));
    try
    {
      p.load(in);
    }
    finally
    {
      // Closed in finally so the file handle is released even when load throws.
      in.close();
    }
    return p;
  }

  @Test(timeout = 30000)
  public void storesOnlyValuesThatDifferFromDefaults() throws Exception
  {
    assertEquals("JTextField", PreferencesManager.getProperty(PreferencesManager.TEXTFIELD));

    PreferencesManager.setProperty(PreferencesManager.TEXTFIELD, "MyTextField");
    // This value is asserted absent after saving, so it must equal the status bar default.
    PreferencesManager.setProperty(PreferencesManager.STATUSBAR, "JUStatusBar");
    // The leading space is trimmed and the entries are joined with ';' on save, giving
    // "java.util.*;javax.swing.*".
    PreferencesManager.setAdditionalImports(new String[] { " java.util.*", "javax.swing.*" });
    PreferencesManager.saveJClientProperties();

    Properties p = stored();
    assertEquals("MyTextField", p.getProperty(PreferencesManager.TEXTFIELD));
    assertFalse(p.containsKey(PreferencesManager.STATUSBAR));
    assertEquals("java.util.*;javax.swing.*", p.getProperty(PreferencesManager.ADDITIONAL_IMPORTS));

    // Read back from the file by a fresh start.
    PreferencesManager._props = null;
    assertEquals("MyTextField", PreferencesManager.getProperty(PreferencesManager.TEXTFIELD));
    assertArrayEquals(new String[] { "java.util.*", "javax.swing.*" }, PreferencesManager.getAdditionalImports());
    // No libraries were ever set, so the result is an empty array rather than null.
    assertEquals(0, PreferencesManager.getAdditionalLibraries().length);

    // Setting the default or a blank value removes the override.
    PreferencesManager.setProperty(PreferencesManager.TEXTFIELD, "JTextField");
    // A whitespace-only value counts as unset.
    PreferencesManager.setProperty(PreferencesManager.ADDITIONAL_IMPORTS, " ");
    // setProperty writes the file itself, since no save call comes before this read.
    p = stored();
    assertFalse(p.containsKey(PreferencesManager.TEXTFIELD));
    assertFalse(p.containsKey(PreferencesManager.ADDITIONAL_IMPORTS));
    assertEquals("JTextField", PreferencesManager.getProperty(PreferencesManager.TEXTFIELD));
    // An unknown key yields a placeholder starting with "<", not null.
    assertTrue(PreferencesManager.getProperty("NoSuchKey").startsWith("<"));
  }
}
