/*
 * Writes a legacy adf-config.xml into a temporary Model folder, opens that folder as a host
 * project, and then checks both the file on disk and the active workspace. The assertions read the
 * file as it stands after the host has opened the project, not the text written here. The host is
 * closed when the try block ends.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.HostTestProject;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.ide.Ide;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Opening an application in the host runs the security migration: an old adf-config-child with a
 * JAZN security context comes out as an adf-security-child with the JPS context, and an enforced
 * authorization adds authenticationRequire, readable again from the saved file.
 */
public class AdfSecurityMigratorTest
{
  /**
   * Namespace given to the legacy adf-config-child element written below.
   */
  private static final String SEC = "http://xmlns.oracle.com/adf/security/config";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void openingTheApplicationMigratesTheSecurityConfiguration() throws Exception
  {
    // The host needs a display, so on a headless machine the test is skipped rather than failed.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // Kept under .adf/META-INF of the Model folder and read back from the same path once the host
    // has opened the project.
    File adfConfig = new File(dir, ".adf/META-INF/adf-config.xml");
    HostTestProject.write(adfConfig,
      "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
      + "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\">\n"
      + "  <adf-config-child xmlns=\"" + SEC + "\"><JaasSecurityContext"
      + " initialContextFactoryClass=\"oracle.adf.share.security.JAASInitialContextFactory\""
      + " jaasProviderClass=\"oracle.adf.share.security.providers.jazn.JAZNSecurityContext\""
      + " authorizationEnforce=\"true\"/></adf-config-child>\n"
      + "</adf-config>\n");
    // Constructing the host opens the project, and every check below depends on that having
    // happened first.
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      String text = new String(Files.readAllBytes(adfConfig.toPath()), StandardCharsets.UTF_8);
      assertFalse(text, text.contains("adf-config-child"));
      assertFalse(text, text.contains("JAZNSecurityContext"));
      // The provider class must now be the JPS one in place of the JAZN one that was written.
      assertTrue(text, text.contains("jaasProviderClass=\"oracle.adf.share.security.providers.jps.JpsSecurityContext\""));
      // The old context's authorizationEnforce="true" must come out as authentication being
      // required on the workspace the host opened.
      assertTrue(text, SecurityPolicies.isAuthenticationRequired(Ide.getActiveWorkspace()));
    }
  }
}
