/*
 * Extends the view-object Java generation panel for entity objects, adding three check boxes that
 * control whether create, remove and data-manipulation methods are generated in the row class.
 * initValues sets each box from the existing Java class when it can be re-read, otherwise from the
 * entity's stored flags, and records in an enable flag whether the two sources agree. stateChanged
 * then enables each box only when the row-class box is selected, Java saving is enabled and that
 * box's enable flag holds. saveSettings writes the boxes back, forcing each flag false when no row
 * class is generated.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.view.VOCustomGenerationPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOCustomGenerationPanel extends VOCustomGenerationPanel 
{
  JCheckBox chkDelete = new JCheckBox();
  JCheckBox chkInitialize = new JCheckBox();
  JCheckBox chkDML = new JCheckBox();
  
  /**
   * All four start true and are only lowered by initValues, when the method found in the Java
   * class disagrees with the entity's stored generate flag.
   */
  boolean bEnableDML = true;
  boolean bEnableDelete = true;
  boolean bEnableValidate = true;
  boolean bEnableInitialize = true;
    
  public EOCustomGenerationPanel(DtiWizard wizard, JboApplication app, JboObject theObject)
  {
    super(wizard, app, theObject);
      
    try 
    {
      jbInit2();
      
      // A null object means add mode: the extra boxes start unchecked and the row-class box
      // follows the application property ENTITY_JAVA_KEY.
      if (theObject == null) 
      {
          // initialize the controls to "unchecked" in add mode..
        chkInitialize.setSelected(false);
        chkDelete.setSelected(false);
        chkDML.setSelected(false);
        
        javaRowCheck.setSelected(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY));    
        javaCollCheck.setSelected(false);       
        javaDefCheck.setSelected(false);
      }
    }
    catch( Exception e ) 
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Inits the controls from the current settings..
   */
  protected void initValues() 
  {
    super.initValues();
    
    // Check for remove, DML and Initialize methods..
    Object jc = null;
      
    // this should be false in edit of the wizard until java errors are cleared..
    if ( theWizard == null || 
         (theWizard != null && theWizard.isEditWizard() && !((DtuWizard)theWizard).hasJavaErrors()) )
    {
      jc = theObject.reReadJavaClass();
    }
              
    // Example: if getGenerateCreate is true but the class has no void create method taking one
    // parameter, bGenerate is false, so bEnableInitialize becomes false and the box shows
    // unchecked and stays disabled.
    boolean bGenerate = (jc == null) ? theObject.getGenerateCreate() : JboFileUtil.findClassMethod(jc, "create", "void", 1) != null; 
    bEnableInitialize = bGenerate == theObject.getGenerateCreate();
    chkInitialize.setSelected(bGenerate);

    bGenerate = (jc == null) ? theObject.getGenerateRemove() : JboFileUtil.findClassMethod(jc, "remove", "void", 0) != null; 
    bEnableDelete = bGenerate == theObject.getGenerateRemove();
    chkDelete.setSelected(bGenerate);
        
    bGenerate = (jc == null) ? theObject.getGenerateValidate() : JboFileUtil.findClassMethod(jc, "validateEntity", "void", 0) != null; 
    bEnableValidate = bGenerate == theObject.getGenerateValidate();
    
    // DML counts as present only when both doDML with two parameters and lock with none are found.
    // The enable flag is derived the same way as for the other boxes.
    bGenerate = (jc == null) ? theObject.getGenerateDML() : 
      (JboFileUtil.findClassMethod(jc, "doDML", "void", 2) != null 
       && JboFileUtil.findClassMethod(jc, "lock", "void", 0) != null);        
    bEnableDML = bGenerate == theObject.getGenerateDML();
    chkDML.setSelected(bGenerate);
  }  
  
  public void setObjectInfo(JboEntity object)
  {
    // theApp is taken from the new entity before the border text and values are rebuilt, so the
    // default class names used in the labels come from that entity's application.
    theObject = object;
    theApp = object.getApplication(); 
    
    initPanelBorderText();
    initValues();
  }

  /**
     * Gets the default row super class name of the entity.
     */
  protected String getDefaultRuntimeRowClassName()
  {
      // Casts to JboEntity; this panel expects theObject to be an entity.
      return ((JboEntity)theObject).getRowSuperClassName(true);
  }
  
  protected String getDefaultRuntimeDefClassName()
  {
      return ((JboEntity)theObject).getDefSuperClassName(true);
  }
  
  /**
   * Empty override, so the superclass version does not run for entities.
   */
  protected void initIntfPanel() {}
  
  protected void initDefinitionPanel() 
  {    
    // Delegates to doInitDefinitionPanel rather than calling the superclass initDefinitionPanel.
    doInitDefinitionPanel();
  }
  
  /**
   * Empty override, so the superclass version does not run for entities.
   */
  protected void initSDOPanel(){}

  protected void initCollectionPanel()
  {
    super.initCollectionPanel();
    
    // These two options come from the superclass but are hidden for entities.
    bindVarAccessorsCheck.setVisible(false);
    programmaticObjCheck.setVisible(false);
    
    // An empty panel with horizontal weight 1.0 takes up the spare width in the collection panel.
    collPanel.add(new JPanel(), new GridConstraints(1, 0, 1, 1, 1.0, 0.0,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(0, 0, 0, 0), 0, 0));
  }
  
  protected void initCollClassLabel2(JboObject obj) 
  {
    JboEntity eo = (JboEntity)obj;      
    // Uses the recorded class name once the class has been generated, otherwise the default name
    // built from the application and entity name.
    String javaFileName = eo.isCollClassGenerated() ? 
    eo.getCollClassName() 
    : JboEntity.getEntityCollClassName(theApp, eo.getName());    
    String label = DtuUtil.getJavaClassLabel(javaCollCheck.isSelected(), Res.getString(Res.ENTITY_COLLECTION), javaFileName);
    ResourceUtils.resButton(javaCollCheck, label);
    
    // Runs after resButton so the accessible text matches the label just set.
    DtuUtil.setComponentAccessibleText(javaCollCheck, javaCollCheck.getText());
  }
  
  protected void initRowClassLabel2(JboObject obj) 
  {
    JboEntity eo = (JboEntity)obj;
    String javaFileName = eo.isClassGenerated() ? 
    eo.getClassName() 
    : JboEntity.getEntityClassName(theApp, eo.getName());    
    String label = DtuUtil.getJavaClassLabel(javaRowCheck.isSelected(), Res.getString(Res.ENTITY_OBJECT_CLASS), javaFileName);
    ResourceUtils.resButton(javaRowCheck, label);
    
    DtuUtil.setComponentAccessibleText(javaRowCheck, javaRowCheck.getText());
  }
  
  protected void initDefClassLabel2(JboObject obj)
  {          
    JboEntity eo = (JboEntity)obj;
    String javaFileName = eo.isDefClassGenerated() ? 
    eo.getDefClassName() 
    : JboEntity.getEntityDefClassName(theApp, eo.getName());
    String label = DtuUtil.getJavaClassLabel(javaDefCheck.isSelected(), Res.getString(Res.ENTITY_DEF), javaFileName);
    ResourceUtils.resButton(javaDefCheck, label);
    
    DtuUtil.setComponentAccessibleText(javaDefCheck, javaDefCheck.getText());
  }
  
  protected void initPanelHints() 
  {
      // The hint is formatted with the lower-cased entity term as its only argument.
      Object[] args = new Object[] {DtuUtil.terms2Lcase(Res.getString(Res.ENTITY_NAME))};
      
      hintText.setText(Res.format(Res.JAVA_HINT, args), 1);
  }
  
  /**
   * Initialize options check boxes
   */  
  public void jbInit2() throws Exception 
  {
    DtuUtil.initShortCheckBox(rowAccessorsCheck, Res.getString(Res.GEN_ACCESSORS));  
    DtuUtil.initShortCheckBox(chkDelete, Res.getString(Res.GEN_REMOVE));
    DtuUtil.initShortCheckBox(chkInitialize, Res.getString(Res.GEN_CREATE));    
    DtuUtil.initShortCheckBox(chkDML, Res.getString(Res.GEN_DATAMETHODS));
        
    rowCheckPanel.setBorder(createComponentBorder(Res.getString(Res.GENERATE)));
    
    DtuUtil.setComponentAccessibleText(rowAccessorsCheck, Res.getString(Res.GENERATE) + " " + rowAccessorsCheck.getText());
    DtuUtil.setComponentAccessibleText(chkDelete, Res.getString(Res.GENERATE) + " " + chkDelete.getText());
    DtuUtil.setComponentAccessibleText(chkInitialize, Res.getString(Res.GENERATE) + " " + chkInitialize.getText());
    DtuUtil.setComponentAccessibleText(chkDML, Res.getString(Res.GENERATE) + " " + chkDML.getText());
    
    // Hide the remote accessors option..
    remoteAccessorsCheck.setVisible(false);
    // Removing the box as well as hiding it keeps it from holding a cell in the grid.
    rowCheckPanel.remove(remoteAccessorsCheck);    
    
    // The three new boxes are placed into rowCheckPanel next to the superclass's own boxes.
    rowCheckPanel.add(chkDML, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5, 0, 5, 0), 0, 0));
    
    rowCheckPanel.add(chkInitialize, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0, 0, 0, 0), 0, 0));
    rowCheckPanel.add(chkDelete, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5, 0, 5, 0), 0, 0));    
    
    rowAccessorsCheck.setToolTipText(Res.getString(Res.TOOLTIP_GEN_ACCESSORS));
    chkDelete.setToolTipText(Res.getString(Res.TOOLTIP_GEN_REMOVE));
    chkInitialize.setToolTipText(Res.getString(Res.TOOLTIP_GEN_CREATE));
    chkDML.setToolTipText(Res.getString(Res.TOOLTIP_GEN_DATAMETHODS));    

    // Both panels use the BEFOREPANEL top inset and the wizard's standard left offset.
    this.add(rowPanel,  new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(BEFOREPANEL, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));

    this.add(collPanel, new GridConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(BEFOREPANEL, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
  }        

  protected String getExtendHelpSuffix(Object btn) {
          // The same suffix is returned whatever button is passed.
          return "Entity";
    }
    
  /**
   * Saving the settings in the Generation panel..
   */
  protected void saveSettings(JboObject object)
  {
    super.saveSettings(object);
    
    // Example: with the row-class box unchecked and chkDML checked, setGenerateDML(false) is
    // called; a method flag is true only when the row class is also generated.
    object.setGenerateCreate(javaRowCheck.isSelected() && chkInitialize.isSelected());
    object.setGenerateRemove(javaRowCheck.isSelected() && chkDelete.isSelected());
    object.setGenerateDML(javaRowCheck.isSelected() && chkDML.isSelected());        
  }  
  
  public void stateChanged(ChangeEvent e) 
  {
    super.stateChanged(e);

    // Field initializers run only after the superclass constructor returns, so the check boxes are
    // null before then and this guard skips any call that arrives earlier.
    if (chkDelete != null)
    {
        // if there is some information that the methods should not be generated, then that should be taken care of
        // when the methods are getting generated..
        boolean bEnable = javaRowCheck.isSelected() && isJavaSaveEnabled();
        
        chkDelete.setEnabled(bEnable && bEnableDelete);
        chkInitialize.setEnabled(bEnable && bEnableInitialize);
        chkDML.setEnabled(bEnable && bEnableDML);        
    }
  }  
  
  protected void enableCheckBoxesForEJB()
  {
    // Only the collection and row boxes follow isJavaSaveEnabled here; the definition box is left
    // as it is.
    boolean bEnable = isJavaSaveEnabled();
    
    javaCollCheck.setEnabled(bEnable);
    javaRowCheck.setEnabled(bEnable);    
  }
  
  public void actionPerformed(ActionEvent e) 
  {
    if (e.getSource() == extendsBtn) 
    {
      // The extends button opens a modal sub-dialog holding a DtmJavaPanel loaded from the entity;
      // other event sources go to the superclass.
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                SysIde.getIdeFrame(), null, null, true, false);
      
      DtmJavaPanel panel = new DtmJavaPanel(aDlg, theApp);
      panel.setState(true, false, false);  // Only for Entity Object
      panel.initEntityProperties((JboEntity)theObject);      
      aDlg.setWizardPanel(panel);
      aDlg.setWizardSize(440, 230);
      
      // Entity properties are saved back only when showSubDialog returns true; otherwise the
      // entity is left unchanged.
      if (aDlg.showSubDialog()) 
      {
          panel.saveEntityProperties((JboEntity)theObject);        
      }    
    }
    else super.actionPerformed(e);
  }
  
  /**
   * Adds the configuration information of EO into summary dialog
   */ 
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // The args array is reused; each node's text is formatted before args[0] is overwritten, so
    // each node reflects its own check box.
    Object[] args = new Object[] {" "};
    
      // One of two resource strings is picked by whether the definition box is selected.
      args[0] = Res.getString(javaDefCheck.isSelected() ? 263 : 264);
    
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.GENDEFJAVATREE, args),
                                                   9));
    
      args[0] = Res.getString(javaCollCheck.isSelected() ? 263 : 264);
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.GENCOLLJAVATREE, args),
                                                   9));
    
      args[0] = Res.getString(javaRowCheck.isSelected() ? 263 : 264);
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.GENJAVATREE, args),
                                                   9));


  }
}
