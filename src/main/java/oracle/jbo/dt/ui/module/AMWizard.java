package oracle.jbo.dt.ui.module;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

/**
 * Create or edit wizard for application modules. Editing works on a clone and copies it back on
 * finish. Creating builds a new module and adds name and welcome pages.
 */
public class AMWizard extends DtuWizard implements JboAppModuleEditor
{
  protected JboApplication  theApp = null;
  protected AMDataModelPanel modelPanel = null;
  protected AMNamePanel namePanel = null;
  protected AMRemotePanel remotePanel = null;
  protected AMNestedPanel nestedPanel = null;
  protected AMJavaPanel   javaPanel = null;
  protected AMTuningPanel tuningPanel = null;
    
  public static String DEFAULT_BASE_AM_NAME = "AppModule";

  public AMWizard(Frame parentFrame, JboApplication app, JboAppModule theObj)
  {
    super(parentFrame, app, JboAppModule.getTypeName(), true);
    initWizard(parentFrame, app, theObj);
  }
  
  public AMWizard(Frame parentFrame, JboApplication app, String wizardName, JboAppModule theObj)
  {
    super(parentFrame, app, wizardName, true);
    initWizard(parentFrame, app, theObj);
  }
  
  protected void initWizard(Frame parentFrame, JboApplication app, JboAppModule theObj)
  {    
    theOriginalObject = theObj;
    theObject = theObj;
    theApp = app;
    
    // Default parent for a new module. In edit mode it is replaced by the module's own container.
    theParent = app.getDefaultBusinessPackage();
    
    finishEnableIndex = 1;
    if (theObj != null)
    {
      setEditWizard(true);
      checkValidJavaObjects(theObj);
      // theOriginalObject keeps the original so finishAction can copy the edited clone back onto
      // it.
      setObject(DtuUtil.cloneObject(getDialog(), theObj));
      theParent = ((JboAppModule)theObject).getContainer();
    }
    else
    {      
      setObject(new JboAppModule());
      // Suggests a name that is unique among the container's children.
      String suggestedName = DtuUtil.getUniqueChildName(getContainer(),
                                                     getBaseDefaultName());
      theObject.setName(suggestedName);

      // set the container before creating the name panel
      // so that the uniqueness test will work over this parent.
      ((JboBaseObject)theObject).setContainer(theParent);

      // The name panel exists only in create mode, so namePanel stays null when editing.
      namePanel = new AMNamePanel(this, theParent, false, true);
      namePanel.setObject(theObject);
      addPanel(namePanel);
      welcomePanel = new DtuWelcomePanel(this, null, getWelcomeText());
    }    
    
    modelPanel = new AMDataModelPanel(this);
    addPanel(modelPanel);

    nestedPanel = new AMNestedPanel(this);
    addPanel(nestedPanel);

    javaPanel = new AMJavaPanel(this);
    addPanel(javaPanel);

    // Remote, export (nested under the Java page), tuning and hints pages appear only when
    // editing.
    if (theObj != null)
    {
      remotePanel = new AMRemotePanel(this, (JboAppModule)theObject);
      addPanel(remotePanel);
      
      DtuWizardPanel wizPanel;      
      wizPanel = new AMExportPanel(this);
      addSubPanel(wizPanel, javaPanel, wizPanel.getPanelName(), null);

      tuningPanel = new AMTuningPanel(this);
      addPanel(tuningPanel);

      // Hints panel should appear last
      wizPanel = new DtuHintsPanel();
      addPanel(wizPanel);
    }   
  }

  protected String getBaseDefaultName() { 
    return PKEntitySelection.
           getDefaultUniqueAppModuleName(getApplication(), getContainer(), "Module");
  }
  
  /**
   * Return the long description of the business component project type
   * to display on the welcome page.
   */
  protected String getWelcomeText() 
  {
    // Welcome text: purpose text, a blank line, the descriptive text, then resource text 146.
    String welcomeText = DtuWelcomePanel.getDefaultWizardPurposeText(JboAppModule.getTypeName()) + "\n\n";
    welcomeText += getDescriptiveText();
    welcomeText += Res.getString(Res.APPMODULE_WELCOME_STEPS);
    return welcomeText;
  }

  /**
   * Return the long descriptive string for the business component project type.
   */
  public static String getDescriptiveText()
  {
    return Res.getString(Res.APPMODULE_WELCOME_MAIN);
  }
  
  protected void initMddWizard()
  {
    super.initMddWizard();
    
    // expand the Java Generation panel in the panel tree
    expandPanelTree(javaPanel);
  }

  
  public boolean finishAction()
  {
    JboAppModule theObj = (JboAppModule)theObject;
    boolean bSaveAll = false;
    boolean bRet = false;

    // No original object means a new module is being created.
    if (theOriginalObject == null)
      bSaveAll = true;
    
    bRet = super.finishAction();
    if (bRet)
    {
      if (theParent == null)
      {
        // The package is created through the name panel, which exists only in create mode.
        theParent = namePanel.createPackage();
      }
      
      // for a new object add it to the package after the panel finish
      // which does the name validation.
      if ((theOriginalObject == null) && (theParent != null))
      {
        theParent.addChild(theObj);
      }

      // Change cursor
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    
      // copy the new wizard object contents to the original
      if (theOriginalObject != null)
      {
        // In edit mode the clone is copied back first, and generation settings and saving then
        // apply to the original.
        if (!DtuUtil.copyObject(getDialog(), theObject, theOriginalObject))
          return false;
        theObj = (JboAppModule) theOriginalObject;
      }
      
      // Generation properties are applied only if the Java page was visited.
      if (javaPanel.isEntered())
        javaPanel.applyGenerationProperties(theObj);
      
      if (namePanel != null) 
            namePanel.saveDisplayName();
    
      // do a full save
      boolean bDone = saveWizardObject(theObj, true);
      // Remote code is generated only after a successful save and only in edit mode, where
      // remotePanel exists.
      if (bDone)
      {
        // generate remote AM code
        if (remotePanel != null)
          AMRemotePanel.generateRemoteCode(getDialog(), theObj);

        openFlatEditor(theObj);
        return true;  
      }      
      return false;
    }
    else
      return false;        
  }

  protected static String getUniqueObjectName(DtuWizardPanel panel, JboAppModule am, String name,
                                              ArrayList namePool)
  {
    // Uniqueness is decided by the module's own child names and the pending names in the pool.
    String uniqueName = am.getUniqueChildName(name);
    int i = 1;
    while (namePool != null && namePool.contains(uniqueName))
    {
      uniqueName = am.getUniqueChildName(name + i++);
    }
    return uniqueName;
  }

  /**
   * Method that will return the current AppModule object being modified/created
   */
  public JboAppModule getCurrentAppModule()
  {
    return (JboAppModule)theObject;
  }

  /**
   * Method that will return the original AppModule object being modified or null
   */  
  public JboAppModule getOriginalAppModule()
  {
    return (JboAppModule)theOriginalObject;
  }
}
