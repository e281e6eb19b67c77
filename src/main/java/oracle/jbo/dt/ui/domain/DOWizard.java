/*
 * Builds and runs the wizard that creates a new domain or edits an existing one, choosing its
 * panels from whether the domain is new, whether its type may change and whether it is
 * Java-generated. For an edit, the panels work on a clone, and finishAction copies the clone back
 * onto the original only after the base wizard's finishAction succeeds. On finish the domain is
 * added to a package if it has none, any inner domains built by the name panel are saved, and then
 * the domain itself is saved, expanded and opened in an editor.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.Cursor;
import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 *  JboDomain creator
 */
public class DOWizard extends DtuWizard
{
    protected String tableName;        
    protected String columnType;
    protected String javaType;
    protected JboApplication theApp;
    /**
     * Domain name given to a newly created domain in finishAction; edits keep the name already on
     * the original.
     */
    protected String    Name;  
    /**
     * Read through isTypeModifiable, which DOSingleAttrPanel uses to decide whether its type combo
     * and browse button are enabled.
     */
    protected boolean bTypeModifiable = false;
    /**
     * Stays null when an existing domain is edited without allowTypeChange, so
     * isObjectTypeSelected falls back to the attribute count and finishAction skips the
     * inner-domain save.
     */
    DONamePanel namePanel;
  /**
   * Constructs a DOWizard for an existing schema object.
   * @param parentFrame parent frame
   * @param app Current Application
   * @param theObj object to wrap in
   */
  public DOWizard(Frame parentFrame, JboApplication app, JboDomain theObj)
  {
    this(parentFrame, app, theObj, false);
  }

  /**
   * allowTypeChange controls which panels are added: a new domain always gets the name panel,
   * while an existing one gets it only when this flag is true.
   */
  public DOWizard(Frame parentFrame, JboApplication app, JboDomain theObj, boolean allowTypeChange)
  {
    // A null or Java-generated domain is titled with the domain type name; any other existing
    // domain uses the property-set type name.
    super(parentFrame, app, (theObj==null)?JboDomain.getTypeName():(theObj.isJavaGenerated())?JboDomain.getTypeName():
                    JboDomain.getPropertySetTypeName(),true);
    theApp = app;
    theParent = app.getDefaultBusinessPackage();
    finishEnableIndex = 1;
    bTypeModifiable = allowTypeChange;
    if(theObj == null)
    {
      // A new domain starts with the column type that the application's type map gives for
      // "String".
      setObject(new JboDomain(app.getDTTypeMap().attrTypeToColumnType("String")));
      welcomePanel = new DtuWelcomePanel(this, null, getWelcomeText());
      // Forcing the flag on means the name and properties panels below are always added for a new
      // domain.
      allowTypeChange = true;
    }
    else
    {
      setEditWizard(true);
      checkValidJavaObjects(theObj);   
      theParent = theObj.getContainer();
      theOriginalObject = theObj;
      // Panels edit this clone, so cancelling leaves theOriginalObject untouched; finishAction
      // copies the clone back.
      setObject(DtuUtil.cloneObject(getDialog(), theObj));
    }
  
    if(allowTypeChange)
    {
        namePanel = new DONamePanel(this, (JboDomain)theObject);
        addPanel(namePanel);
    }    
    if(allowTypeChange || ((JboDomain)theObject).isJavaGenerated())
      addPanel(new DOPropertiesPanel(this, (JboDomain)theObject, app));
    // The hints panel is added only when editing an existing Java-generated domain.
    if(theObj != null)
     if(((JboDomain)theObject).isJavaGenerated())
         addPanel(new DtuHintsPanel());
  }
  boolean isEJB() {return false;}

  protected String getWelcomeText()
  {
    String welcomeText =  DtuWelcomePanel.getDefaultWizardPurposeText(JboDomain.getTypeName()) + "\n\n";
    welcomeText += Res.getString(Res.DO_WELCOME_MAIN);
    welcomeText += Res.getString(Res.DO_WELCOME_STEPS);
    return welcomeText;
  }
    
  public static String getDescriptiveText()
  {
        return Res.getString(Res.DO_DESCRIPTION);
  }
  ArrayList  getAttributesList() 
  {
      return ((JboDomain)theObject).getAttributesList();    
  }
  void setAttributesList(ArrayList vec) 
  { 
     ((JboDomain)theObject).setAttributesList(vec);
  } 
  boolean isTypeModifiable()
  {
    return bTypeModifiable;
  }
  boolean isObjectTypeSelected()
  {
    if (namePanel != null)
    {
      return namePanel.isObjectTypeSelected();
    }
    else
    {
      // Without a name panel, a domain counts as object-type based when it already has at least
      // one attribute.
      return ((JboDomain)theObject).getAttributeCount() > 0;    
    }
  }
  public void setVisible(boolean bVis)
  {
    // The returned connection is discarded; the call only connects early, and a failure shows
    // CONNECT_ERROR without blocking the wizard.
    if(bVis) 
    {
      // connect at the start of the wizard
      getConnection(((JboPackage)getApplication()).getConnection());
    }
    super.setVisible(bVis);
  }
  /**
   * Returns null when no connection is given or connect() throws; in the throwing case an error
   * dialog is shown first.
   */
  public static Connection getConnection(JboConnection connection)
  {
    Connection conn = null;
    if(connection != null)
    {
      try
      {
        conn = connection.connect();
      }
      catch(Exception ex)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.CONNECT_ERROR), ex);
        ex.printStackTrace();
      }
    }
    return conn;
  }
  
  /**
   * Method finishAction
   *
   * @return boolean
   */
  public boolean finishAction()
  {
    boolean bSaveAll = false;
    // Nothing below runs unless the base wizard's finish succeeds; otherwise false is returned.
    boolean bRet = super.finishAction();
    if(bRet)
    {
      JboDomain dom;
      
      if (!isEditWizard())          //  object creation wizard
      {
          dom = (JboDomain)theObject;
          dom.setName(Name);
      }
      else                  // object change - copy Object
      {
          dom = (JboDomain)theOriginalObject;
           // A failed copy aborts the finish before anything is added, registered or saved.
           if (!DtuUtil.copyObject(getDialog(), theObject, dom))
                return false;
      }
      bSaveAll = true;       //saving top obj.  
      // add the dom to parent package
      if (dom.getContainer() == null)
      {
        // With no default business package, the package comes from the name panel's createPackage;
        // this step needs namePanel to be set.
        if (theParent == null)
          theParent = namePanel.namePanel.createPackage(); // inner domain return by namePanel
        if (theParent != null)
          theParent.addChild(dom);
          // add the dom to app's domain map
          if (isObjectTypeSelected())
          {
            // This registration runs whenever the domain had no container and an object type is
            // selected, whether or not a parent package was found.
            theApp.addToObjectTypeMap(dom.getColumnType(), dom.getFullName());
          }
      }
      try 
      {
        // save any created inner domains as well. 
        if (namePanel  != null) 
        {
          ArrayList innerDomains = namePanel.mInnerDomains;
          if (innerDomains != null) 
          {
            for (int i = 0; i < innerDomains.size(); i++) 
            {
              JboDomain innerdom = (JboDomain)innerDomains.get(i);
              // Each inner domain is saved without its file nodes, which are saved by the next
              // call, and is then registered in the object-type map under its column type.
              innerdom.saveObject(false, false); // saveFileNode separately
              innerdom.saveFileNodes();
              theApp.addToObjectTypeMap(innerdom.getColumnType(), innerdom.getFullName());            
            }
          }
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // The domain's own save runs after any inner domains have been saved; if it fails, the
        // node is not expanded and the editor is not opened.
        if(!saveWizardObject(dom, bSaveAll))
            return false;

        dom.expandJboNode();
        
        //Added the following to invoke editor for the domain
        openFlatEditor(dom);              
          
        return true;
      }
      catch(Exception ex)
      {
        // Any exception raised while saving inner domains, saving the domain or opening the editor
        // ends here, and the method returns false.
        DtuUtil.errorMessageDialog(null,Res.getString(Res.ATTR_UPDATE_ERROR), ex);
      }
    }
    return false;
  }
  
}
