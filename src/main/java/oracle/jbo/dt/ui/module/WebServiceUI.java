/*
 * Edits the web-service name and target namespace of one platform entry of an application module,
 * picked by the int key given to the constructor. enter() fills both fields from the platform's
 * current values, or from its defaults when a value is null, and keeps the values it read. leave()
 * returns false after showing an error dialog for any problem. It writes back only values that are
 * new or differ from those read in enter(). When the module has no platform under the key, enter()
 * shows defaults from a generator created on first use, and leave() checks and writes nothing.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboInvalidNameException;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class WebServiceUI extends DtuWizardPanel implements PlatformUI  {

    protected JboAppModule mAppModule;
    /**
     * Key passed to mAppModule.getPlatform to find the platform this panel edits; getRemoteType
     * returns it unchanged.
     */
    int platform;
    DtuHintText hintText = new DtuHintText();
    protected JLabel serviceNameLabel = new JLabel();
    protected JTextField serviceNameEdit = new JTextField();
    protected JLabel tnsLabel = new JLabel();
    protected JTextField tnsEdit = new JTextField();
    /**
     * Built once, on the first enter() that finds no platform for the key, and reused after that;
     * leave() never reads it.
     */
    private JboWebServicePlatform nameGenerator;
    /**
     * Service name read in enter(); null means the platform had none, so leave() always writes the
     * name typed.
     */
    private String oldServiceName;
    private String oldTnsName;

    public WebServiceUI(JboAppModule am,int plat) {
        mAppModule = am;
        platform = plat;
        try {
            // A failure while building the layout is printed, not rethrown, so the panel may show
            // only part of its controls.
            jbInit();
        }
        catch (Exception e) {
            JboUtil.printStackTrace(e);
        }
    }

    public void jbInit() throws Exception {
        this.setLayout(new GridBagLayout());
        hintText.initSize(3);
        hintText.setText(Res.getString(Res.WEBSERVICE_UI_HINT));
        
        ResourceUtils.resLabel(serviceNameLabel, serviceNameEdit, 
                               Res.getString(Res.WEB_SERVICE_NAME));
        ResourceUtils.resLabel(tnsLabel, tnsEdit, 
                               Res.getString(Res.TARGET_NAMESPACE));
        add(hintText, new GridConstraints(0, 0, 3, 1, 1.0f, 0.0f,
                                          GridBagConstraints.WEST, 
                                          GridBagConstraints.HORIZONTAL, 
                                          new Insets(0, 0, 0, 0), 0, 0)); 

        add(serviceNameLabel, new GridConstraints(0, 3, 1, 1, 0.0f, 0.0f, 
                                                  GridBagConstraints.WEST, 
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 5), 0, 0));
        // The two text fields have horizontal weight 1.0 and fill horizontally, so they take the
        // extra width; the labels keep their natural size.
        add(serviceNameEdit, new GridConstraints(1, 3, 1, 1, 1.0f, 0.0f, 
                                              GridBagConstraints.WEST, 
                                              GridBagConstraints.HORIZONTAL, 
                                              new Insets(0, 5, 0, 5), 0, 0));
        add(tnsLabel, new GridConstraints(0, 4, 1, 1, 0.0f, 0.0f, 
                                                  GridBagConstraints.WEST, 
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 5), 0, 0));
        add(tnsEdit, new GridConstraints(1, 4, 1, 1, 1.0f, 0.0f, 
                                              GridBagConstraints.WEST, 
                                              GridBagConstraints.HORIZONTAL, 
                                              new Insets(0, 5, 0, 5), 0, 0));
    
        // The spacer sits below the field rows so extra height gathers there rather than spreading
        // the fields apart.
        DtuUtil.addSpacerPanel(this, 0, 6); 

    }
    
    /**
     * Selection has no effect on this panel.
     */
    public void setSelected(boolean selection) {}


    /**
     * Checks run in order: project compatibility, empty name, empty namespace, then name conflict.
     * The first failure shows its message and keeps the wizard on this panel.
     */
    public boolean leave(int fromWhere) {
        JboWebServicePlatform plat = getServicePlatform();
        // With no platform registered under the key there is nothing to check, so the panel always
        // lets the user leave.
        if (plat != null) {
            if (!plat.isValidWebServiceProject()) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.INCOMPATIBLE_WEBSERVICE_VERSION), null);
                return false;
            }
            String serviceName = serviceNameEdit.getText();
            String tnsName = tnsEdit.getText();
            if ((serviceName == null) || (serviceName.length() <=0)) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.NULL_WEBSERVICE_NAME), null);
                return false;
            }
            if ((tnsName == null) || (tnsName.length() <=0)) {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.NULL_TARGET_NAMESPACE_NAME), null);
                return false;
            }
            // An unchanged name skips serviceExists so the service does not clash with itself. For
            // example, old "HrService" with text "HrService" is skipped, while text "HrService2"
            // is checked and then stored.
            if ((oldServiceName == null) || !serviceName.equals(oldServiceName)) {
                String errorMessage = null;
                try {
                    if ( plat.serviceExists(serviceName)) {
                        Object[] args = { serviceName };
                        errorMessage = Res.format(Res.WEBSERVICE_EXISTS_ERROR, args);
                    } else {
                        plat.setWebServiceName(serviceName);
                    }
                } catch (JboInvalidNameException ex) {
                    Object[] args = { serviceName };
                    errorMessage = Res.format(Res.WEBSERVICE_NAME_ERROR, args);
                }
                if (errorMessage != null) {
                    DtuUtil.errorMessageDialog(this, errorMessage, null);
                    return false;
                }
            }
            // The namespace has no conflict check; it is written only when it is new or has
            // changed.
            if ((oldTnsName == null) || !tnsName.equals(oldTnsName)) {
                plat.setTargetNameSpace(tnsName);
            }
        }
        return true;
    }

    // This method gets fired when the Finish button gets hit.
    public boolean onFinish(NamedObject obj) {
        // Returns true and does nothing, because leave() has already written both values.
        return true;
    }
    
    /**
     * Subclasses can override this to give enter() a different source of default names.
     */
    protected JboWebServicePlatform createGenerator() {
        return new JboWebServicePlatform(mAppModule);
    }
    
    public void enter(NamedObject obj) {

        JboWebServicePlatform plat = getServicePlatform();
        if (plat == null) {
            if (nameGenerator == null) {
                nameGenerator = createGenerator();
            }
            plat = nameGenerator;
        }

        // These come from the generator when no platform exists, and they then decide which fields
        // show defaults.
        oldServiceName = plat.getWebServiceName();
        oldTnsName = plat.getTargetNameSpace();
        
        // A null value from the platform falls back to its default name, so the field is filled
        // the first time.
        if (oldServiceName != null) {
            serviceNameEdit.setText(oldServiceName);
        } else {
            serviceNameEdit.setText(plat.getDefaultWebServiceName());
        }

        if (oldTnsName != null) {
            tnsEdit.setText(oldTnsName);
        } else {
            tnsEdit.setText(plat.getDefaultTargetNameSpace());
        }
        
    }
    
    public JPanel getDetailPanel() {
        return this;
    }

    public void setWizard(DtiWizard wiz) {
    }

    protected JboWebServicePlatform getServicePlatform() {
        // Returns null when the module has nothing under the key; a platform of another type makes
        // the cast throw ClassCastException.
        return (JboWebServicePlatform) mAppModule.getPlatform(platform);
    }

    public int getRemoteType() {
        return platform;
    }
    
    public void setEnabled(boolean bEnable) {
        // Swing does not pass setEnabled down to child components, so the hint and both text
        // fields are set here as well; the labels keep their state.
        super.setEnabled(bEnable);
        hintText.setEnabled(bEnable);
        serviceNameEdit.setEnabled(bEnable);
        tnsEdit.setEnabled(bEnable);
    }
    
    public void setAppModuleEditor(JboAppModuleEditor editor) {
    }
    
    public String getPanelName() {
        return Res.getString(Res.J2EE_WEBSERVICE);
    }
}
