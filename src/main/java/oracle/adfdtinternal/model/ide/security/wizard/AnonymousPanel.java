/*
 * A wizard page with two exclusive radio buttons that decide whether the JPS configuration has an
 * anonymous service. On entry it selects the button that matches whether an anonymous-type service
 * instance exists. On exit it records the choice on the model and edits the configuration to
 * match. If anonymous access is turned off, the existing provider, the "anonymous.loginmodule"
 * instance and the "anonymous" context are removed. If it is turned on, they are added.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

public class AnonymousPanel extends AdfSecurityPanel {
    private JMultiLineLabel pageDescription = new JMultiLineLabel();
    private GridBagLayout mainLayout = new GridBagLayout();
    private JRadioButton rdbEnableAnon = new JRadioButton();
    private JRadioButton rdbDisableAnon = new JRadioButton();
    /**
     * Holding both buttons in one group keeps exactly one selected once pageSelected has run.
     */
    private ButtonGroup buttonGroup1 = new ButtonGroup();

    public AnonymousPanel() {
        super();
        try {
            jbInit();
        }
        catch (Exception e) {
            // A layout failure is only printed, so the panel is still built, possibly with missing
            // controls.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(mainLayout);
        this.pageDescription.setText(AdfSecurityARB.getString(AdfSecurityARB.ANON_PAGE_DESCR));
        this.pageDescription.setForeground(Colors.HINT_TEXT);

        buttonGroup1.add(rdbEnableAnon);
        buttonGroup1.add(rdbDisableAnon);

        ResourceUtils.resButton(rdbEnableAnon,
                                AdfSecurityARB.getString(AdfSecurityARB.ENABLE_ANON_PROVIDER));
        ResourceUtils.resButton(rdbDisableAnon,
                                AdfSecurityARB.getString(AdfSecurityARB.NO_ANON_PROVIDER));

        this.add(pageDescription,
                          new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new java.awt.Insets(10, 0, 15, 0), 0, 0));
        // Disable comes first (row 1) and enable second (row 2); both span three columns under the
        // four-column description.
        this.add(rdbDisableAnon,
                          new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new java.awt.Insets(0, 0, 2, 0), 0, 0));
        // Only this last row has weights of 1.0, so it takes all spare space and keeps the
        // controls packed at the top left.
        this.add(rdbEnableAnon, new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new java.awt.Insets(0, 0, 2, 0), 0, 0));
    }

    @Override
    protected void pageSelected(TraversableContext context) {
        AdfSecurityModel model = getModel(context);
        JpsConfig config = model.getJpsConfig();
        ServiceInstanceType anon = JaasConfigUtils.getServiceOfType(config, ServiceType.ANONYMOUS);
        // The presence of an anonymous service in the config, not any stored model flag, decides
        // the initial choice.
        if (anon != null) {
            rdbEnableAnon.setSelected(true);
        } else {
            rdbDisableAnon.setSelected(true);
        }
    }

    @Override
    protected void pageDeselected(TraversableContext context) {
        AdfSecurityModel model = getModel(context);
        JpsConfig config = model.getJpsConfig();
        // The lookup runs before any edits so the branches below compare the original config state
        // with the user's choice.
        ServiceInstanceType anon = JaasConfigUtils.getServiceOfType(config, ServiceType.ANONYMOUS);
        if (rdbDisableAnon.isSelected()) {
            model.setAnonExists(false);
        } else {
            model.setAnonExists(true);
        }
        // Edits are made only when the choice differs from the config; otherwise the config is
        // left untouched.
        if (anon != null && rdbDisableAnon.isSelected()) { //remove anon stuff
            ServiceProviderType provider = (ServiceProviderType)anon.getProvider();
            JpsConfigUtils.removeServiceProvider(config, provider.getName());
            JpsConfigUtils.removeServiceInstance(config,
                                                 "anonymous.loginmodule");
            JpsConfigUtils.removeJpsContext(config, "anonymous");
        } else if (anon == null && rdbEnableAnon.isSelected()) {
            JpsConfigUtils.addJpsContext(config, "anonymous",
                                                 false);
            JpsConfigUtils.addAnonymousInstance(config);
            JpsConfigUtils.addAnonymousLoginModule(config);
        }
    }
}
