/*
 * Base Swing panel for one EJB platform of an application module, selected by the integer platform
 * code. The constructor sets the checkbox states from the module's platform for that code. enter
 * fills the name field, and leave writes the name and the stateless and local flags back to the
 * platform. onFinish compares the local flag with the original module's platform and switches the
 * generated files when it differs. onFinish needs setWizard to have been called first, because it
 * reads the wizard without a null check.
 */
package oracle.jbo.dt.ui.module;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;

abstract class EjbBaseUI extends JPanel implements PlatformUI
{
  protected JboAppModule appMod;
  protected int platform;
  protected DtuHintText hintText = new DtuHintText();
  protected JLabel ejbNameLabel = new JLabel();
  protected JTextField ejbNameEdit = new JTextField();
  protected JCheckBox statelessCB = new JCheckBox();
  protected JCheckBox localCB = new JCheckBox();
  private DtiWizard wizard = null;
  protected boolean bOrigLocal = false;
  private JboAppModuleEditor amEditor;
  protected JCheckBox valueMessengerCB = new JCheckBox();

  public EjbBaseUI(JboAppModule am, int plat)
  {
    appMod = am;
    platform = plat;
    initStatelessCB();
    initLocalCB();
    initValueMessengerCB();
  }

  public void setSelected(boolean bSelected)
  {
  } 
  
  public boolean leave(int whichWay)
  {
    // get the platform
    JboEjbPlatform plat = getEjbPlatform();
    if (plat != null)
    {
        String ejbName = ejbNameEdit.getText();
        // An empty field keeps the platform's existing EJB name rather than clearing it.
        if (ejbName != null && ejbName.length() > 0)
        plat.setEJBName(ejbName);    
      
      // set the stateless value of the platform stateless ui.
      if (statelessCB != null)
        plat.setStateless(statelessCB.isSelected());

      // set the local ejb value of the platform EJB ui.
      if (localCB != null)
       plat.setLocalEjb(localCB.isSelected());
    }

    return true;   
  }

  public boolean onFinish(NamedObject newObj)
  {
    JboEjbPlatform plat = getEjbPlatform();
    // With no platform, bLocal falls back to true, but it is only used when a platform exists.
    boolean bLocal = (plat != null)?plat.isLocalEjb(): true;
    JboAppModule origAppMod = (JboAppModule) wizard.getOriginalObject();
    if (origAppMod != null)
    {
      JboEjbPlatform origPlat = (JboEjbPlatform) origAppMod.getPlatform(this.platform);
      // Files are switched only when both platforms exist and their local flags differ. For
      // example, an original platform with local true that is edited to false triggers the switch.
      if (plat != null && origPlat != null && origPlat.isLocalEjb() != bLocal)
        plat.switchFilesBetweenLocalAndRemote();
    }
    return true;
  }

  public void enter(NamedObject enteringObj)
  {
    String ejbName = appMod.getEJBName(this.platform);
    // Falls back to the module's default name when no EJB name is stored for this code.
    if (ejbName == null)
      ejbName = appMod.getDefaultEJBName(this.platform);
    ejbNameEdit.setText(ejbName);
  }

  public JPanel getDetailPanel()
  {
    return this;
  }
  
  protected JboEjbPlatform getEjbPlatform()
  {
    return (JboEjbPlatform)appMod.getPlatform(platform);
  }

  /**
   * Set the state of the stateless check box
   */
  protected void initStatelessCB()
  {
    JboEjbPlatform ejb = getEjbPlatform();
    statelessCB.setEnabled(canChangeStateType());
    // Shown only for platform code 128. Because the constructor runs before setWizard,
    // canChangeStateType sees no wizard at that point, so the box starts enabled exactly when the
    // code is 128.
    statelessCB.setVisible(platform == 128);      
    statelessCB.setSelected(ejb != null ? ejb.isStateless() : false);      
  }
  
  /**
   * Set the state of the local check box
   */  
  protected void initLocalCB()
  {
    localCB.setEnabled(canChangeInterfaceType());
    JboEjbPlatform ejb = getEjbPlatform();
    localCB.setSelected(ejb != null ? ejb.isLocalEjb() : false);
  }
  
  /**
   * Set the state of the ValueMessenger check-box from the platform flags
   */  
  protected void initValueMessengerCB()
  {
    // Treats the code as bit flags. Code 8 or 0x28 selects the box, while 128 leaves it clear.
    boolean selected = ((platform & 8) != 0) || ((platform & 0x20) != 0);
    valueMessengerCB.setSelected(selected);
  }

  protected JboAppModule getAppModule()
  {
    return appMod;
  }
  
  public void setEnabled(boolean bEnable)
  {
    super.setEnabled(bEnable);
    hintText.setEnabled(bEnable);    
    setEjbNameEnabled(bEnable); 
   
    if (bEnable)
    {
      localCB.setEnabled(canChangeInterfaceType());
      statelessCB.setEnabled(canChangeStateType());
    }
    else
    {
      localCB.setEnabled(false);    
      statelessCB.setEnabled(false);
    }
  }  

  protected void setEjbNameEnabled(boolean bEnable)
  {
    boolean bNameEnable = bEnable;
    // Uses the original module of the AMWizard, when a wizard and an original module exist.
    JboAppModule amOrig = (wizard != null) ? (JboAppModule)((AMWizard)wizard).getOriginalObject() : null;
    // A new module has no original object, so the name stays editable. setEjbNameEnabled also
    // needs the wizard to be an AMWizard, because of the cast.
    if (amOrig != null && amOrig.getPlatform(platform) != null)
    {
      // Always disable the name editor when a platform exists.
      bNameEnable = false;
    }

    ejbNameEdit.setEnabled(bNameEnable);    
    ejbNameLabel.setEnabled(bNameEnable);
  }
  
  protected boolean canChangeStateType()
  {
    JboEjbPlatform ejb = null;
    if (getWizard() != null)
    {
      JboAppModule am = (JboAppModule) getWizard().getOriginalObject();
      if (am != null)
        ejb = (JboEjbPlatform) am.getPlatform(platform);
    }
    // True only when the original module has no platform for this code and the code is 128. A
    // module without an original also qualifies.
    return ejb == null && platform == 128;
  }

  protected boolean canChangeInterfaceType()
  {
    // The interface type can change only when the project is not reported as EJB 1.1.
    boolean bIsEjb11 = SysIde.getInstance().isProjectEJB11(appMod.getApplication().getIdeProject());
    return (!bIsEjb11);
  }

  public void setWizard(DtiWizard wiz)
  {
    wizard = wiz;
  }
  
  protected DtiWizard getWizard()
  {
    return wizard;
  }

  public int getRemoteType()
  {
    return platform;
  }
  
  public void setAppModuleEditor(JboAppModuleEditor editor)
  {
    this.amEditor = editor;
  }
  
  protected JboAppModuleEditor getAppModuleEditor()
  {
    return this.amEditor;
  }  
}
