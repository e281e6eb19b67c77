/*
 * Wizard page that chooses which JAAS login modules belong to the application's JPS context, using
 * a shuttle with every login module in the config as available and the application's current ones
 * as selected. pageSelected takes the config and application name from the wizard model and fills
 * the shuttle through init. pageDeselected writes the shuttle choice into the application's JPS
 * context and stores the config back in the model. The manage button first applies the shuttle
 * choice. It then edits modules in a ManageLoginModulesPanel dialog, takes that panel's config and
 * rebuilds the shuttle from it.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;

public class JaasLoginModulePanel extends AdfSecurityPanel
  implements JaasConfigConstants
{
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JMultiLineLabel pageDescription = new JMultiLineLabel();
  private JButton btnManage = new JButton();

  private JpsConfig  config = null;
  private String     appName = null;
  private ArrayList  deletedModules;

  private ShuttlePanel loginModulesShuttle = 
    new ShuttlePanel(null, 
                     AdfSecurityARB.getString(AdfSecurityARB.AVAILABLE_LMS), 
                     AdfSecurityARB.getString(AdfSecurityARB.SELECTED_LMS), 
                     null, true);

  /**
   * Set by pageSelected and handed to the manage panel, so managing before the page has been
   * selected passes null.
   */
  private TraversableContext ctx = null;
  public JaasLoginModulePanel()
  {
    deletedModules = new ArrayList();
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);

    // -----  Set the resources strings
    // -----

    pageDescription.setText(AdfSecurityARB.getString(AdfSecurityARB.LOGIN_MODULES_DESCR));
    pageDescription.setForeground(Colors.HINT_TEXT);

    ResourceUtils.resButton(btnManage,
                            AdfSecurityARB.getString(AdfSecurityARB.MANAGE_LM));

    // -----  Set the action listeners
    // -----

    btnManage.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent action)
        {
          manageLoginModules();
        }
      });

    // -----  Layout the items
    // -----

    this.add(pageDescription, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0,
                                                    GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(10, 0, 15, 0), 0, 0));
    this.add(loginModulesShuttle, new GridBagConstraints(0, 1, 4, 1, 1.0, 1.0,
                                                         GridBagConstraints.WEST,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(5, 5, 0, 5), 0, 0));
    this.add(btnManage, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(5, 5, 5, 5), 0, 0));
  }

  /**
   * Wraps every login module in the config as an available value and the application's login
   * modules as selected values, replacing the shuttle's whole value.
   */
  private void init()
  {
    final ServiceInstanceType[] instances =
      JaasConfigUtils.getLoginModules(config, appName);
    final ServiceInstanceType[] allLMs =
      JaasConfigUtils.getAllLoginModules(config);

    final LoginModule[] lms = new LoginModule[allLMs.length];
    final LoginModule[] selectedLms = new LoginModule[instances.length];

    for (int i = 0; i < allLMs.length; i++)
    {
      lms[i] = new LoginModule(allLMs[i]);
    }

    for (int i = 0; i < instances.length; i++)
    {
      selectedLms[i] = new LoginModule(instances[i]);
    }

    loginModulesShuttle.setValue(new ShuttleValue(lms, selectedLms));
  }

  public void pageSelected(TraversableContext context)
  {
    ctx = context;
    final AdfSecurityModel adfmodel = getModel(context);
    config = adfmodel.getJpsConfig();
    appName = adfmodel.getAppName();

    init();
  }

  public void pageDeselected(TraversableContext context)
  {
    final AdfSecurityModel adfmodel = getModel(context);

    updateConfigFromShuttle(adfmodel);
    adfmodel.setJpsConfig(config);
  }

  /**
   * Two passes keep the application context equal to the shuttle choice. First, each module in the
   * context but not selected is removed; then the context is re-read and each selected module not
   * in it is added. With A and B in the context and B and C selected, A is removed and C is added.
   * Matching uses equals on the wrapped service instances.
   */
  private void updateConfigFromShuttle(AdfSecurityModel model)
  {
    final ShuttleValue value = loginModulesShuttle.getValue();
    Object[] selected = value.getSelectedValues();
    LoginModule[] selectedLMs = new LoginModule[selected.length];
    for (int i = 0; i < selected.length; i++)
    {
      selectedLMs[i] = (LoginModule)selected[i];
    }
      // A null model skips the flag update; manageLoginModules passes null.
      if(model != null){
         if(selected.length==0)
           model.setLoginModulesExist(false);
         else
           model.setLoginModulesExist(true);
     }

    // -----  Get the existing login modules for the application
    // -----

    ServiceInstanceType[] instances =
      JaasConfigUtils.getLoginModules(config, appName);

      // -----  If it is not in the shuttle, remove it from the application JPS context
      // -----

    for (int i = 0; i < instances.length; i++)
    {
      boolean bFound = false;
      for (int j = 0; j < selectedLMs.length; j++)
      {
        if (selectedLMs[j].getInstance().equals(instances[i]))
        {
          bFound = true;
          break;
        }
      }
      if (!bFound)
      {
        String serviceName = instances[i].getName();
        JpsContextType jpsContext =
          JpsConfigUtils.getJpsContext(config, appName);

        // With no JPS context for the application, the module is skipped without error.
        if (jpsContext != null)
        {
          JpsConfigUtils.removeServiceInstanceFromJpsContext(jpsContext,
                                                    serviceName);

        }
      }
    }

      // -----  Get the exist login modules for the app again
      // -----

    instances =
        JaasConfigUtils.getLoginModules(config, appName);

      // -----  Add any new service instances to the app JPS context
      // -----

    for (int i = 0; i < selectedLMs.length; i++)
    {
      boolean bFound = false;
      for (int j = 0; j < instances.length; j++)
      {
        if (selectedLMs[i].getInstance().equals(instances[j]))
        {
          bFound = true;
          break;
        }
      }
      if (!bFound)
      {
        JpsContextType jpsContext =
          JpsConfigUtils.getJpsContext(config, appName);
        if (jpsContext != null)
        {
          JpsConfigUtils.addServiceInstanceToJpsContext(jpsContext, selectedLMs[i].getInstance());
        }
      }
    }
  }

  /**
   * Returns null, giving no exit transition for this page.
   */
  public Object getExitTransition()
  {
    return null;
  }
  /**
   * Applies the current shuttle choice first so the dialog starts from it, then adopts the config
   * returned by the panel; init rebuilds the shuttle from that config, so the shuttle shows what
   * the dialog left.
   */
  private void manageLoginModules()
  {
    updateConfigFromShuttle(null);
    ManageLoginModulesPanel panel = new ManageLoginModulesPanel(config, ctx);
    JEWTDialog dlg =
      new JEWTDialog((Dialog)SwingUtilities.getWindowAncestor(this),
                     AdfSecurityARB.getString(AdfSecurityARB.MANAGE_LM_TITLE), 16);

    dlg.setResizable(true);
    dlg.setContent(panel);

    // The dialog receives the shuttle's list of all values, which it can update while modules are
    // edited.
    panel.setListModel(loginModulesShuttle.getValue().getAllValues());

    dlg.runDialog();

    config = panel.getConfig();

    init();
  }
}
