/*
 * Wizard page that lets the user choose whether the security configuration has a policy store,
 * using two mutually exclusive radio buttons under a description. When the page is entered,
 * pageSelected looks up a policy-store service instance in the model's JpsConfig and selects
 * "enable" if one is found, otherwise "disable". When the page is left, pageDeselected writes the
 * choice to the model and brings the JpsConfig in line with it. Both hooks work on the same model,
 * which they get from the traversal context.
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
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

public class PolicyStorePanel extends AdfSecurityPanel
{
    public PolicyStorePanel()
    {
        super();
        try
        {
            // If layout setup throws, the stack trace is printed and the panel is still
            // constructed, possibly only partly laid out.
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        this.setLayout(mainLayout);
        // Sharing one group makes selecting either button clear the other.
        buttonGroup1.add(rdbEnablePolicyStore);
        buttonGroup1.add(rdbDisablePolicyStore);
        ResourceUtils.resButton(rdbEnablePolicyStore, 
                                AdfSecurityARB.getString(AdfSecurityARB.ENABLE_POLICY_STORE));
        ResourceUtils.resButton(rdbDisablePolicyStore, 
                                AdfSecurityARB.getString(AdfSecurityARB.NO_POLICY_STORE));
        pageDescription.setText(AdfSecurityARB.getString(AdfSecurityARB.POLICY_PAGE_DESCR));
        pageDescription.setForeground(Colors.HINT_TEXT);
        this.add(pageDescription, 
                 new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, 
                                        GridBagConstraints.NORTHWEST, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(10, 0, 15, 0), 0, 0));
        this.add(rdbDisablePolicyStore, 
                 new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, 
                                        GridBagConstraints.CENTER, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(0, 0, 2, 0), 0, 0));
        // Only this last row has non-zero weights, so it takes all leftover space and the
        // description and disable button stay at the top.
        this.add(rdbEnablePolicyStore, 
                 new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0, 
                                        GridBagConstraints.NORTHWEST, 
                                        GridBagConstraints.HORIZONTAL, 
                                        new Insets(0, 0, 2, 0), 0, 0));
    }
    
    @Override
    protected void pageSelected(TraversableContext context)
    {
        AdfSecurityModel model = getModel(context);
        JpsConfig jpsConfig = model.getJpsConfig();
        // A null result means the configuration has no policy-store service instance.
        ServiceInstanceType serviceType = 
            JaasConfigUtils.getServiceOfType(jpsConfig, 
                                             ServiceType.POLICY_STORE);
        if (serviceType != null) {
            rdbEnablePolicyStore.setSelected(true);
        } else {
            rdbDisablePolicyStore.setSelected(true);
        }
    }

    @Override
    protected void pageDeselected(TraversableContext context)
    {
        AdfSecurityModel model = getModel(context);
        JpsConfig jpsConfig = model.getJpsConfig();
        ServiceInstanceType serviceType = 
            JaasConfigUtils.getServiceOfType(jpsConfig, 
                                             ServiceType.POLICY_STORE);
        // The flag depends only on the disable button, so if neither button is selected the model
        // still records that a policy store exists.
        if (this.rdbDisablePolicyStore.isSelected())
        {
            model.setPolicyStoreExists(false);
        }
        else
        {
            model.setPolicyStoreExists(true);
        }
        // The config changes only when the choice differs from its current state: an existing
        // instance with "disable" chosen is removed, a missing one with "enable" chosen is added,
        // and the other two cases leave it unchanged.
        if (serviceType != null && this.rdbDisablePolicyStore.isSelected())
        {
           JpsConfigUtils.removeServiceInstance(jpsConfig, serviceType.getName());
        } 
        else if (serviceType == null && this.rdbEnablePolicyStore.isSelected())
        {
            JpsConfigUtils.addPolicyStore(jpsConfig);
            model.getContext();
            // Saving jazn data is requested only when a policy store has just been added, not when
            // one is removed.
            model.setSaveJaznData(true);
        }

    }

    private GridBagLayout mainLayout = new GridBagLayout();
    private JMultiLineLabel pageDescription = new JMultiLineLabel();
    private JRadioButton rdbEnablePolicyStore = new JRadioButton();
    private JRadioButton rdbDisablePolicyStore = new JRadioButton();
    private ButtonGroup buttonGroup1 = new ButtonGroup();
}
