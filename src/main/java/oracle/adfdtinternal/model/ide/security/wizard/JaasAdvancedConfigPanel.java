/*
 * Shows the authentication-level panel and the role-map panel as two tabs over one configuration.
 * onExit passes the config through the role panel and then the level panel, each taking the result
 * of the one before. Whenever the role tab is selected, it receives the current level names from
 * the level panel.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;

public class JaasAdvancedConfigPanel extends AdfSecurityPanel
  implements ChangeListener
{
  private JTabbedPane jTabbedPane1 = new JTabbedPane();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  JaasAdvancedAuthPanel _auth = null;
  JaasRoleMapPanel _roles = null;
  private JpsConfig _config;
  private String appName;

  public JaasAdvancedConfigPanel(JpsConfig config, String appName)
  {
    this._config = config;
    this.appName = appName;
    try {
      jbInit();
      setHelpID("f1_adf_jaasxs_authconfig_html");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.jTabbedPane1.addChangeListener(this);

    setLayout(this.gridBagLayout1);
    setSize(new Dimension(428, 352));
    add(this.jTabbedPane1, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    this._auth = new JaasAdvancedAuthPanel(this._config, this.appName);
    this._roles = new JaasRoleMapPanel(this._config, this.appName, this);

    this.jTabbedPane1.addTab(AdfSecurityARB.getString(AdfSecurityARB.TYPES), this._auth);
    this.jTabbedPane1.addTab(AdfSecurityARB.getString(AdfSecurityARB.ROLES_TAB), this._roles);
  }

  /**
   * Returns an empty array when the level panel was not built, as happens when jbInit throws
   * before creating it.
   */
  public String[] getLevels() {
    if (this._auth != null)
      return this._auth.getLevels();
    return new String[0];
  }

  public JpsConfig onExit(JpsConfig config) {
    if (this._roles != null)
      config = this._roles.onExit(config);
    if (this._auth != null)
      config = this._auth.onExit(config);
    return config;
  }

  /**
   * Levels are pushed each time the role tab is selected, so names added, renamed or deleted on
   * the other tab reach the role panel.
   */
  public void stateChanged(ChangeEvent event) {
    Component tab = this.jTabbedPane1.getSelectedComponent();
    if (tab instanceof JaasRoleMapPanel) {
      String[] levels = getLevels();
      this._roles.setLevels(levels);
    }
  }
}
