package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.tree.MutableTreeNode;
import javax.xml.namespace.QName;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ComponentWithHint;
import oracle.javatools.ui.TitledSeparator;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel for configuring a new or existing SDO-based service.
 */
public class SDOServiceUI
  extends WebServiceUI
  implements ItemListener
{
  //*********************************************************************
  //***                     Member Variables                          ***
  //*********************************************************************

  /**
   * Checkbox used to specify whether async methods should be generated
   */
  private JCheckBox mAsyncCheck = new JCheckBox();

  /**
   * Panel used to group Control Hints generation options
   */
  private JPanel mCtrlHintsPanel = new JPanel();

  /**
   * Checkbox used to specify whether Control Hints methods should be generated
   */
  private JCheckBox mCtrlHintsCheck = new JCheckBox();

  /**
   * Checkbox used to specify whether row-specific Control Hints methods should be generated
   *
   * note: This checkbox is only shown when the jbo.sif.ctrlhints.support system property is set to "true"
   */
  private JCheckBox mRowCtrlHintsCheck = new JCheckBox();

  /**
   * Panel used to group DocCategory configuration options
   */
  private JPanel mDocCategPanel = new JPanel();

  /**
   * Component used to select DocCategories to be associated with the SDO service
   */
  private DocCategSelectPanel mCategSelectPanel = new DocCategSelectPanel();

  /**
   * Y grid position used for layout. Incremented with each row component is added
   */
  private int _gridy = 3;

  //*********************************************************************
  //***                     Constructor                               ***
  //*********************************************************************

  /**
   * Constructor
   *
   * @param am AppModule for which this service will be configured
   */
  public SDOServiceUI(JboAppModule am)
  {
    // Each init step below places its rows at _gridy and advances it, so calling them in a
    // different order changes the vertical order of the sections: async option, then Control
    // Hints, then DocCategories.
    super(am,4096);
    jbInit2();
    initCtrlHintsPanel();
    initDocCategPanel();
  }

  public void jbInit()
    throws Exception
  {
    // Each label shares a row with its edit field, and only the field's _gridy ++ advances the
    // row. Starting from 3, the hint goes on row 3, the service name on row 4 and the namespace on
    // row 5, leaving _gridy at 6.
    setLayout(new GridBagLayout());

    hintText.setText(getSDOServiceHint());
    ResourceUtils.resLabel(serviceNameLabel,serviceNameEdit,Res.getString(Res.WEB_SERVICE_NAME));
    ResourceUtils.resLabel(tnsLabel,tnsEdit,Res.getString(Res.TARGET_NAMESPACE));

    // The hint spans all three columns; labels sit in column 0 and the edit fields in column 1.
    add(hintText,
        new GridConstraints(0,_gridy ++,3,1,1,0,GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
    add(serviceNameLabel,
        new GridConstraints(0,_gridy,1,1,0,0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
    add(serviceNameEdit,
        new GridConstraints(1,_gridy ++,1,1,1,0,GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,new Insets(0,8,0,0),0,0));
    add(tnsLabel,
        new GridConstraints(0,_gridy,1,1,0,0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
    add(tnsEdit,
        new GridConstraints(1,_gridy ++,1,1,1,0,GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,new Insets(6,8,0,0),0,0));

    // Add space below to push all the components to the top
    DtuUtil.addSpacerPanel(this,0,6);
  }

  /**
   * Complete initialization after jbInit() has finished
   */
  private void jbInit2()
  {
    // Setup the async checkbox
    ResourceUtils.resButton(mAsyncCheck,Res.getString(Res.SDO_GEN_ASYNC_METHODS));
    // The accessible text is copied from the text that resButton has just set, so this call must
    // follow it.
    DtuUtil.setComponentAccessibleText(mAsyncCheck,mAsyncCheck.getText());
    add(mAsyncCheck,
        new GridConstraints(0,_gridy ++,2,1,1,0,GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,new Insets(8,0,0,0),0,0));
  }

  /**
   * Initialize controls in the Control Hints panel
   */
  private void initCtrlHintsPanel()
  {
    // Control Hints options have a parent component used to group the options under a single heading
    ComponentWithHint separator =
      new ComponentWithHint(new TitledSeparator(Res.getString(Res.SDO_CTRL_HINTS_TITLE)),Res.getString(Res.SDO_CTRL_HINTS_HINT));

    // The labels depend on the current checkbox selection, so they are built before the panel is
    // laid out and rebuilt on each toggle.
    initCtrlHintsLabel();
    initRowCtrlHintsLabel();
    mCtrlHintsPanel.setLayout(new GridBagLayout());

    mCtrlHintsPanel.add(separator,
                        new GridConstraints(0,1,1,1,1,0,GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
    // The panel's rows are 1, 3 and 4. GridBagLayout gives empty rows no space, so the gaps do not
    // show.
    mCtrlHintsPanel.add(mCtrlHintsCheck,
                        new GridConstraints(0,3,1,1,1,0,GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,new Insets(8,0,0,0),0,0));

    // Only add the row-specific option if the corresponding system property is enabled
    if (System.getProperty("jbo.sif.ctrlhints.support","false").equals("true"))
    {
      // The 16 pixel left inset indents the row option under the Control Hints option it depends
      // on.
      mCtrlHintsPanel.add(mRowCtrlHintsCheck,
                          new GridConstraints(0,4,1,1,1,0,GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,new Insets(6,16,0,0),0,0));
    }

    // Add the panel to the panel using its own layout
    add(mCtrlHintsPanel,
        new GridConstraints(0,_gridy ++,3,1,1,1,GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,new Insets(16,0,0,0),0,0));

    // The row checkbox gets a listener even when it is not added to the panel. Its selection is
    // still loaded in enter and saved in leave.
    mCtrlHintsCheck.addItemListener(this);
    mRowCtrlHintsCheck.addItemListener(this);
  }

  /**
   * Update the text of the Control Hints checkbox to include the name of the operation
   */
  private void initCtrlHintsLabel()
  {
    String opName = JboSDOServicePlatform.getCtrlHintsOpName();
    // getJavaClassLabel takes the checked state, which is why the label is recomputed whenever the
    // box is toggled.
    String label = DtuUtil.getJavaClassLabel(mCtrlHintsCheck.isSelected(),Res.getString(Res.SDO_GEN_CTRL_HINTS_OP),opName);
    ResourceUtils.resButton(mCtrlHintsCheck,label);
    DtuUtil.setComponentAccessibleText(mCtrlHintsCheck,mCtrlHintsCheck.getText());
  }

  /**
   * Update the text of the Row Control Hints checkbox to include the names of the operations
   */
  private void initRowCtrlHintsLabel()
  {
    String[] opNames = JboSDOServicePlatform.getRowCtrlHintsOpNames();
    StringBuilder opName = new StringBuilder();
    // The names are joined with ", ". For {"a","b"} this gives "a, b"; an empty array gives an
    // empty string.
    for (int i = 0; i < opNames.length; i++)
    {
      if (i > 0) opName.append(", ");
      opName.append(opNames[i]);
    }
    String label = DtuUtil.getJavaClassLabel(mRowCtrlHintsCheck.isSelected(),Res.getString(Res.SDO_GEN_ROW_CTRL_HINTS_OP), opName.toString());
    ResourceUtils.resButton(mRowCtrlHintsCheck,label);
    DtuUtil.setComponentAccessibleText(mRowCtrlHintsCheck,mRowCtrlHintsCheck.getText());
  }

  /**
   * Initialize controls in the DocCategories panel
   */
  private void initDocCategPanel()
  {
    // Component has a parent component used to group the options under a single heading
    ComponentWithHint separator =
      new ComponentWithHint(new TitledSeparator(Res.getString(Res.SDO_DOC_CATEG_TITLE)),Res.getString(Res.SDO_DOC_CATEG_HINT));

    mDocCategPanel.setLayout(new GridBagLayout());

    mDocCategPanel.add(separator,
                       new GridConstraints(0,0,1,1,1,0,GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
    // Row 0 holds the heading. Row 1 has weighty 1, so the selector takes all the extra height.
    mDocCategPanel.add(mCategSelectPanel,
                       new GridConstraints(0,1,1,1,1,1,GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.BOTH,new Insets(8,0,0,0),0,0));

    // Add the panel to the panel using its own layout
    add(mDocCategPanel,
        new GridConstraints(0,_gridy ++,3,1,1,1,GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,new Insets(16,0,0,0),0,0));
  }

  /**
   * Returns the hint text shown for an SDO service
   *
   * @return String hint text for user
   */
  public static String getSDOServiceHint()
  {
    return Res.getString(Res.SDO_SERVICE_UI_HINT);
  }

  /**
   * Called by super-class to setup this object with the proper subclass of webservice generator
   *
   * @return Returns a JboWebServicePlatform subclass. SDOServiceUI returns an instance of JboSDOServicePlatform.
   */
  protected JboWebServicePlatform createGenerator()
  {
    // enter and leave cast getServicePlatform() to JboSDOServicePlatform, so this must return that
    // type.
    return (new JboSDOServicePlatform(mAppModule));
  }

  /**
   * Called by wizard to initialize service panel
   */
  public void enter(NamedObject obj)
  {
      // The settings below are read from the platform only after super.enter has run.
      super.enter(obj);
      JboSDOServicePlatform plat = (JboSDOServicePlatform)getServicePlatform();
      // A module without an SDO service has no settings to show yet.
      if (plat == null)
        return;

      // Setup the async checkbox
      mAsyncCheck.setSelected(plat.isGenAsyncMethods());

      // Setup the Control Hints panel
      mCtrlHintsCheck.setSelected(plat.isGenCtrlHintsOp());
      // Apply the Control Hints dependency even when no item event fired above.
      mCtrlHintsCheck_itemStateChanged();
      // setSelected on mCtrlHintsCheck fires itemStateChanged only if the state actually changes.
      // That event may clear and disable the row checkbox, and the row value is then set from the
      // platform here, after it.
      mRowCtrlHintsCheck.setSelected(plat.isGenRowCtrlHintsOp());

      // Setup the DocCategories panel
      mCategSelectPanel.setSelectedItems(plat.getDocCategoryList());
      // A null or empty list makes DocCategSelectPanel show the "none available" label instead of
      // the list.
      mCategSelectPanel.setAvailableItems(JboSDOServicePlatform.getAvailableDocCategories());
  }

  /**
   * Called by wizard when service panel is left.
   */
  public boolean leave(int fromWhere)
  {
    // All settings are written to the platform before super.leave runs.
    JboSDOServicePlatform plat = (JboSDOServicePlatform)getServicePlatform();
    if (plat == null)
      return (super.leave(fromWhere));

    // Update the async setting
    plat.setGenAsyncMethods(mAsyncCheck.isSelected());

    // Update the Control Hints panel
    plat.setGenCtrlHintsOp(mCtrlHintsCheck.isSelected());
    // This is saved even when the row checkbox is not displayed. The value is then whatever enter
    // loaded or the Control Hints listener cleared.
    plat.setGenRowCtrlHintsOp(mRowCtrlHintsCheck.isSelected());

    // Update the DocCategories panel
    plat.setDocCategoryList(mCategSelectPanel.getSelectedItemsModel().getItems());

    return (super.leave(fromWhere));
  }

  /**
   * Called by wizard when service panel is finished.
   */
  public boolean onFinish(NamedObject obj)
  {
    return (super.onFinish(obj));
  }

  /**
    * Test utility.
    * Print information about Service View Usages contained in the specified Application Module.
    */
   void test(JboAppModule am)
   {
     // Prints to standard output only; nothing is changed.
     JboSDOServiceSupport support = am.getServiceSupport();
     JboSDOServiceViewUsage[] v = support.getServiceViewUsages();
     for (int i = 0; i < v.length; i++)
     {
       JboSDOServiceViewUsage svu = v[i];
       System.out.println("");
       System.out.println("ServiceViewUsageName  = "+svu.getName());
       System.out.println("    CanCreate         = "+svu.canCreate());
       System.out.println("    CanUpdate         = "+svu.canUpdate());
       System.out.println("    CanDelete         = "+svu.canDelete());
       System.out.println("    CanMerge          = "+svu.canMerge());
       System.out.println("    CreateOpName      = "+svu.getCreateOpName());
       System.out.println("    UpdateOpName      = "+svu.getUpdateOpName());
       System.out.println("    DeleteOpName      = "+svu.getDeleteOpName());
       System.out.println("    MergeOpName       = "+svu.getMergeOpName());
       System.out.println("    GetOpName         = "+svu.getGetOpName());
       System.out.println("    FindOpName        = "+svu.getFindOpName());
       System.out.println("    ProcessOpName     = "+svu.getProcessOpName());
       System.out.println("    ProcessCSOpName   = "+svu.getProcessCSOpName());
       String[] vcnames = svu.getVCNames();
       for (int j = 0; j < vcnames.length; j++)
       {
         String vcname = vcnames[j];
         String[] params = svu.getVCFindOpParams(vcname);
         JboVariableHelper[] bindVars = svu.getVCBindVariables(vcname);
         System.out.println("    VCFindOpName      = "+svu.getVCFindOpName(vcname)+" (ViewCriteriaName = "+vcnames[j]+")");
         // A null bind variable array is reported as the view criteria missing from the view
         // object.
         if (bindVars == null)
         {
           System.out.println("                        "+"OUT OF SYNC : ViewCriteria "+svu.getVCFindOpName(vcname)+" not found in ViewObject "+svu.getView().getName());
         }
         else
         {
           // XML parameter names are paired with bind variables by index. Parameters past the end
           // of bindVars are reported as out of sync.
           for (int k = 0; k < params.length; k++)
           {
             System.out.println("            XMLName   = "+params[k]);
             if (k < bindVars.length)
             {
               JboVariableHelper h = bindVars[k];
               System.out.println("                        BindVarName = "+h.getName());
               System.out.println("                        BindVarType = "+h.getJavaTypeName());
             }
             else
             {
               System.out.println("                        "+"OUT OF SYNC");
             }
           }
         }
       }
       // The view reference or view may be null; these are printed as "-".
       JboViewReference vr = am.findViewReferenceByName(svu.getName());
       JboView vo = svu.getView();
       System.out.println("  -----------------------------------------------------------");
       System.out.println("  VewRef.getFullName()= "+(vr == null ? "-" : vr.getFullName()));
       System.out.println("  VewRef.toString()   = "+(vr == null ? "-" : vr.toString()));
       System.out.println("  VO.getName()        = "+(vo == null ? "-" : vo.getName()));
       System.out.println("  -----------------------------------------------------------");
     }
     ArrayList methods = support.getServiceMethodList();
     for (int i = 0; i < methods.size(); i++)
     {
       JboMethod m = (JboMethod)methods.get(i);
       System.out.println("Method Name          = "+m.getName());
       JboType ret = m.getReturnTypeObject();
       JboType retElem = ret.getElemType();
       System.out.println("      Return Type    = "+ret.getTypeName());
       System.out.println("          VO Name    = "+ret.getVoName());
       System.out.println("          Element    = "+((retElem == null) ? "" : retElem.getTypeName()));
       ArrayList params = m.getParameterList();
       for (int j = 0; j < params.size(); j++)
       {
         JboType p = (JboType)params.get(j);
         JboType pElem = p.getElemType();
         System.out.println("      Parameter      = "+p.getName()+" : "+p.getTypeName());
         System.out.println("          VO Name    = "+p.getVoName());
         System.out.println("          Element    = "+((pElem == null) ? "" : pElem.getTypeName()));
       }
     }
     System.out.println("");
   }

  /**
   * Returns Dialog Title
   *
   * @return Dialog title
   */
  public String getPanelName()
  {
    return Res.getString(Res.SDO_SERVICE);
  }

  /**
   * Updates summary tree with information about the selected platform and service
   *
   * @param summaryTree - Summary tree being updated
   * @param pageNode - node in the tree to which information is added
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree,MutableTreeNode pageNode)
  {
    JboWebServicePlatform plat = getServicePlatform();

    // Without a platform, nothing is added to the summary page.
    if (plat != null)
    {
      ArrayList list = new ArrayList();
      // The service is shown as a qualified name: the target namespace plus the service name as
      // the local part.
      list.add(new QName(plat.getTargetNameSpace(),plat.getWebServiceName()));

      addSummaryTreeList(summaryTree,pageNode,list);
    }
  }

  //*********************************************************************
  //***               ItemListener Implementation                     ***
  //*********************************************************************

  /**
   * Invoked when an item has been selected or deselected.
   * The code written for this method performs the operations
   * that need to occur when an item is selected (or deselected).
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();

    // Sources are compared by identity with the two checkbox fields.
    if (source == mCtrlHintsCheck)
    {
      mCtrlHintsCheck_itemStateChanged();
    }
    else if (source == mRowCtrlHintsCheck)
    {
      mRowCtrlHintsCheck_itemStateChanged();
    }
  }

  /**
   * Called when the Control Hints checkbox is toggled. Enables or disables the row-specific checkbox and
   * refreshes the checkbox label.
   */
  private void mCtrlHintsCheck_itemStateChanged()
  {
    // This listener is detached while the label is rebuilt so that updating mCtrlHintsCheck cannot
    // re-enter this handler. Events from mRowCtrlHintsCheck still arrive, so clearing it below
    // also refreshes its label.
    mCtrlHintsCheck.removeItemListener(this);

    // Ensure that row-based control hints cannot be enabled unless control hints are also enabled
    if (mCtrlHintsCheck.isSelected())
    {
      mRowCtrlHintsCheck.setEnabled(true);
    }
    else
    {
      mRowCtrlHintsCheck.setEnabled(false);
      // A disabled row option must not stay checked, so it is always cleared when Control Hints is
      // turned off.
      mRowCtrlHintsCheck.setSelected(false);
    }

    initCtrlHintsLabel();

    mCtrlHintsCheck.addItemListener(this);
  }

  /**
   * Called when the Row Control Hints checkbox is toggled. Refreshes the checkbox label.
   */
  private void mRowCtrlHintsCheck_itemStateChanged()
  {
    // The listener is detached while the label is rebuilt so this handler cannot re-enter itself.
    mRowCtrlHintsCheck.removeItemListener(this);

    initRowCtrlHintsLabel();

    mRowCtrlHintsCheck.addItemListener(this);
  }

  //*********************************************************************
  //***                   Helper classes                      ***
  //*********************************************************************

  /**
   * The DtuSelectPanel subclass used for editing to selection of DocCategories. This subclass is used to account
   * for the potential lack of any available DocCategories.
   */
  private static class DocCategSelectPanel
    extends DtuSelectPanel
  {
    // Label which is added to the ScrollPane of the available categories instead of the List when
    // no categories are available
    private final JLabel _noCategLabel = new JLabel();

    /*
     * Default Constructor
     */
    private DocCategSelectPanel()
    {
      super();
      jbInit2();
    }

    /*
     * Finish initializing gui components. jbInit() has potentially already run at this point.
     */
    private void jbInit2()
    {
      _noCategLabel.setText(Res.getString(Res.SDO_NO_DOC_CATEGORIES));
      _noCategLabel.setForeground(Colors.HINT_TEXT);
      _noCategLabel.setHorizontalAlignment(SwingConstants.CENTER);
      // Setup the color to match the List
      _noCategLabel.setBackground(availableList.getBackground());
      // JLabel is not opaque by default and would not paint the background set above.
      _noCategLabel.setOpaque(true);
    }

    /**
     * Specifies the list of available DocCategories which can be selected/deselected.  When this list of categories
     * is null or empty, a label is added to this panel indicating there are no available DocCategories
     *
     * @param items ArrayList of DocCategoryType instances
     */
    public void setAvailableItems(ArrayList items)
    {
      super.setAvailableItems(items);

      // The list is shown only when there is at least one category; a null or empty list shows the
      // label instead.
      availableDtuList.getViewport().setView(((items != null) && (items.size() > 0)) ? availableList : _noCategLabel);
    }

  }

}
