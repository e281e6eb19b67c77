package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

/**
 * This panel collects additional details to define an XML authentication
 * mechanism for jps config.
 */
public class XMLConfigPanel extends AdfSecurityPanel
{
  private GridBagLayout mainLayout = new GridBagLayout();
  private JLabel lblSubscriberName = new JLabel();
  private JTextField txtSubscriberName = new JTextField();

  public XMLConfigPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit()
    throws Exception
  {
    // Layout Manager
    setLayout(mainLayout);

    ResourceUtils.resLabel(lblSubscriberName, txtSubscriberName, AdfSecurityARB.getString(AdfSecurityARB.REALM));
    
    add(lblSubscriberName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 8, 0, 10), 0, 0));
    // The field spans two columns and takes all extra width and height (weights 1.0), while the
    // label keeps its preferred size.
    add(txtSubscriberName, new GridBagConstraints(1, 1, 2, 1, 1.0, 1.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 0));

  }

  /**
   * Called by the framework when the wizard page is about to be selected.
   */
  protected void pageSelected(TraversableContext context)
  {
    AdfSecurityModel model = getModel(context);

    // get the jps-config from the model
    JpsConfig config = model.getJpsConfig();

    // Find the identity store.
    ServiceInstanceType idStore = JaasConfigUtils.getServiceOfType(config, ServiceType.IDENTITY_STORE);

    PropertyType prop;
    // With an existing identity store, the field shows its subscriber.name. If that property is
    // absent, the field keeps whatever text it already had.
    if (idStore != null)
    {
      prop = JpsConfigUtils.getProperty(idStore, "subscriber.name");

      if (prop != null)
      {
        txtSubscriberName.setText(prop.getValue());
      }
    }
    else // Set default value when first opening this panel.
    {
      // The default is applied only when the configuration has no identity store yet.
      txtSubscriberName.setText("jazn.com");
    }
  }

  /**
   * Called by the framework when the wizard page is about to be deselected.
   */
  protected void pageDeselected(TraversableContext context)
  {
    AdfSecurityModel model = getModel(context);

    // get the jps-config from the model
    JpsConfig config = model.getJpsConfig();


    // Find the identity store.
    ServiceInstanceType idStore = JaasConfigUtils.getServiceOfType(config, ServiceType.IDENTITY_STORE);

    // if idStore is null, create a new XML identity store.
    if (idStore == null)
    {
      // Creates an XML identity store when there is none, so the subscriber name always has a
      // store to live in.
      idStore = JpsConfigUtils.addXMLIDStoreInstance(config);
       // remove the property if it exists
      JpsConfigUtils.removeProperty(idStore, "subscriber.name");
      // add the property from the text box.
      JpsConfigUtils.addProperty(idStore, "subscriber.name", txtSubscriberName.getText());
    }
    else // Provider exists, so next verify that it is the correct type.
    {
      // Assumes the provider is a ServiceProviderType; any other type throws ClassCastException.
      ServiceProviderType provider = (ServiceProviderType) idStore.getProvider();

      // Providers other than the XML and LDAP ones leave the store untouched, but the realm name
      // below is still updated.
      if (provider.getName().equals("idstore.xml.provider"))
      {
        // since the provider is already an xml provider, just replace the subscriber name
        // remove the property if it exists
        JpsConfigUtils.removeProperty(idStore, "subscriber.name");
        // add the property from the text box.
        JpsConfigUtils.addProperty(idStore, "subscriber.name", txtSubscriberName.getText());
      }
      else if (provider.getName().equals("idstore.ldap.provider"))
      {
        // since the provider is not already an XML provider,
        // remove the old idstore instance and replace it with
        // a new idstore xml instance
        JpsConfigUtils.removeServiceInstance(config, idStore.getName());
        // The LDAP instance is removed before the XML one is added, so only one identity store
        // remains.
        idStore = JpsConfigUtils.addXMLIDStoreInstance(config);
         // remove the property if it exists
        JpsConfigUtils.removeProperty(idStore, "subscriber.name");
        // add the property from the text box.
        JpsConfigUtils.addProperty(idStore, "subscriber.name", txtSubscriberName.getText());
      }
    }

   // set realm name
   model.setSaveJaznData(true);
   // The realm name and subscriber.name come from the same field and therefore stay equal.
   model.setRealmName(txtSubscriberName.getText());
  }
}
