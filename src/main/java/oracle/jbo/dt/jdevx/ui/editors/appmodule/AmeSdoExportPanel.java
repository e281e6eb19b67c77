package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.jbo.common.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboParameterType;
import oracle.jbo.dt.objects.JboSDOServiceHelper;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.module.AMExportPanel;
import oracle.jbo.dt.ui.module.AMMethodSelection;
import oracle.jbo.dt.util.GridConstraints;

/**
  * Panel to display all exportable methods of app module and their parameter types and,
  * if they are view row or attribute lists, allow the choice of view to be assosiated with them.
  * Also allows what service methods to export from the application module
  * and mapping between JboDataType and and view objects
  */
public class AmeSdoExportPanel extends AMExportPanel
{
  protected JLabel paramVoNameLbl   = new JLabel(); 
  protected JComboBox paramVoNameCombo  = new JComboBox();

  protected JLabel elemVoNameLbl   = new JLabel(); 
  protected JComboBox elemVoNameCombo  = new JComboBox();

  protected JCheckBox sdoServiceWarningsCheck = new JCheckBox();
  
  private ArrayList mExportableMethods;
  
  public AmeSdoExportPanel(DtiWizard theWiz)
  {
    super(theWiz);

    interfaceBtn.setVisible(false);
    methodsPanel.setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);

    try
    {
      jbInit2();
    }
    catch (RuntimeException ex)
    {
      DtuUtil.errorMessageDialog(this, "", ex);
      throw ex;
    }
  }

  public void jbInit2()
  {
    // set the label texts and mnemonics of the combo boxes and the check box
    ResourceUtils.resLabel(paramVoNameLbl, paramVoNameCombo, Res.getString(Res.VONAME));
    ResourceUtils.resLabel(elemVoNameLbl, elemVoNameCombo, Res.getString(Res.ELEMVONAME));
    ResourceUtils.resButton(sdoServiceWarningsCheck, Res.getString(Res.SDO_SERVICE_WARNINGS));

    // Place the above fields on the detail panel
    int top = 2;
    detailPanel.add(paramVoNameLbl,
                    new GridConstraints(1, 7, 1, 1, 0D, 0D,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                                        new Insets(top, 0, 0, 0), 0, 0));
    detailPanel.add(paramVoNameCombo,
                    new GridConstraints(2, 7, 1, 1, 1D, 1D,
                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                        new Insets(top, 2, 0, 0), 0, 0));

    detailPanel.add(elemVoNameLbl,
                    new GridConstraints(1, 12, 1, 1, 0D, 0D,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                                        new Insets(top, 0, 0, 0), 0, 0));
    detailPanel.add(elemVoNameCombo,
                    new GridConstraints(2, 12, 1, 1, 1D, 1D,
                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                        new Insets(top, 2, 0, 0), 0, 0));
    detailPanel.add(sdoServiceWarningsCheck,
                    new GridConstraints(1, 13, 3, 1, 1D, 1D,
                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                        new Insets(top, 0, 0, 0), 0, 0));
    // Set default state/selection of UI components
    disableVOFields();
    // The check box starts disabled and cleared. populateDetailsPanel enables it again only for
    // method nodes.
    sdoServiceWarningsCheck.setEnabled(false);

    sdoServiceWarningsCheck.setSelected(false);
    // elemTypeText is defined in AMExportPanel
    elemTypeText.addKeyListener (new KeyListener()
    {
      @Override
      public void keyTyped(KeyEvent e) {}
      @Override
      public void keyPressed(KeyEvent e) {}

      @Override
      public void keyReleased(KeyEvent e)
      {
          enableElemVO();
      }
    });
  }

  @Override
  public void enter(NamedObject object)
   { 
    super.enter(object); 

    hintLabel.setText(Res.getString(Res.HINT_SDO_EXPORT)); 

    // Now get a list of all available view usages for the object and add their names as choices
    // to the ParamVoNameCombo and ElemVoNameCombo.
    populateVoNameCombos(object);
  }
  
  /**
   * Both combos get the same list of view usage names, rebuilt on every enter. A non app module
   * object leaves the combos unchanged.
   */
  private void populateVoNameCombos( NamedObject object )
  {
    if (object instanceof JboAppModule)
    {
      final JboAppModule am = (JboAppModule) object;
      ArrayList allList = AmeSdoViewInstancePanel.getAllAvailibleSvuList(am, "");

      paramVoNameCombo.removeAllItems();
      elemVoNameCombo.removeAllItems();
      
      Iterator it = allList.iterator();
      while( it.hasNext() )
      {
        String vuName = (String) it.next();
        paramVoNameCombo.addItem(vuName);
        elemVoNameCombo.addItem(vuName);
      }
    }
  }

  @Override
  public boolean leave(int fromWhere)
  {
    Object obj = methodsPanel.getCurrentSelectedTreeNodeObject();
      
    // All checks run before saveDetailsPanel, so invalid input never reaches the selected node.
    // checkSelectedTree runs after the save so it sees the values just entered.
    if ( !checkElementTypeText() )
      return false;

    // Check that the element type is supported for SDO before saving anything.
    if ( !checkElementTypeTextSDOSupported( obj instanceof JboParameterType ) )
      return false;

    // Now we can check the VoNames
    if ( !checkVOName(paramTypeText.getText(), paramVoNameCombo, true) )
      return false;
      
    if ( !checkVOName(elemTypeText.getText(), elemVoNameCombo, true) ) 
      return false;

    // Save the data in the UI into the currently selected tree node object checked above.
    saveDetailsPanel(obj);
    
    if ( !checkSelectedTree() )
      return false;
      
    return super.leave(fromWhere);
  }

  @Override
  protected boolean isPanelEnabled ( JboBaseObject object )
  {
    return object.isClassGenerated();
  }

  /**
  * Gets the SDO supported exportable methods from object.
  * @param object a JBO BaseObject that can have methods exported.
  */
  @Override
  protected ArrayList getObjectExportableMethods (JboBaseObject object)
  {
    // Overridden method.
    // Get a list of JboMethods from the app module, remove those that we found
    // to not be supported
    ArrayList l = ((JboAppModule) object).getExportableMethods (true, true);
    // Methods whose return or parameter types are unsupported are dropped. The kept list is stored
    // in mExportableMethods, which checkTree later uses to reject methods.
    ArrayList l2 = new ArrayList();
    for  (int i=0;i < l.size(); i++)
    {
      JboMethod jbom = (JboMethod)l.get(i);
      if (isMethodSupported (jbom))
      {
        l2.add(jbom);
      }
    }
    mExportableMethods = l2;
    return mExportableMethods;
  }

  /**
   * Checks that method and its params are SDO supported.
   * Returns true if they are OK, logs messages and returns false
   * if should not display this method.
   */
  private boolean isMethodSupported(JboMethod jbom) 
  {
    // check return type
    JboType retType = jbom.getReturnTypeObject();
    // The return type is checked with isParam false and each parameter with true. The first
    // unsupported type stops the check, so each rejected method logs one message.
    if ( !checkIsTypeSupported(jbom, retType, false) )
      return false;

    // check all parameters
    ArrayList params = jbom.getParameterList();
    int numparams = params.size();
    for ( int i = 0; i < numparams; i++ )
    {
      JboType paramType = (JboType)params.get(i);
      if ( !checkIsTypeSupported(jbom, paramType, true) )
        return false;
    }
    return true;
  }

  /**
   * Returns true if the type is SDO supported, otherwise logs a message to the
   * status log and returns false.
   */
  private boolean checkIsTypeSupported( JboMethod jbom, JboType type, boolean isParam )
  {
    if ( JboSDOServiceHelper.isTypeSupported(theApp, type, isParam ) )
      return true;

    String methodSignature = (new AMMethodSelection(jbom)).getName();

    String message;
    // A collection with a known element type is reported by its element type. Parameter messages
    // add the parameter name, e.g. type "List" and name "rows" give "List rows".
    if ( JboSDOServiceHelper.isSupportedCollType(type, isParam) && type.getElemType() != null )
    {
      // Check the collection element type
      message = (isParam) 
        ? Res.format(Res.METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT, methodSignature, type.getElemTypeName(), type.getTypeName() + " " + type.getName())
        : Res.format(Res.METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT, methodSignature, type.getElemTypeName(), type.getTypeName());
    }
    else
    {
      // Check the non-collection type
      message = (isParam)
        ? Res.format(Res.METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM, methodSignature, type.getTypeName() + " " + type.getName())
        : Res.format(Res.METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN, methodSignature, type.getTypeName());
    }
    
    SysIde.getInstance().addStatusLogMessage(message);
    return false;
  }
  
  /**
  * Gets all exported methods from object.
  * @param object a JBO BaseObject that can have methods exported.
  */
  @Override
  protected ArrayList getObjectExportedMethods (JboBaseObject object)
  {
    // Overridden method.
    // Get the list of service methods from the app module's service support.
    final JboAppModule am = (JboAppModule) object;
    // The exported list comes from the module's service support, not from the panel state.
    final JboSDOServiceSupport support = am.getServiceSupport();
    return support.getServiceMethodList();
  }
  

  // Saves the selected VO names and the service warnings flag after the superclass details
  @Override
  protected void saveDetailsPanel(Object obj)
  {
    super.saveDetailsPanel(obj);
    if (obj != null && (obj instanceof JboType) )
    {
      final JboType type = (JboType)obj;
      final JboType elem = type.getElemType();
            
      final String voName = (String)paramVoNameCombo.getSelectedItem();
      final String elemVoName = (String)elemVoNameCombo.getSelectedItem();

      // The VO name is written even when null. A combo cleared by disabling therefore clears the
      // stored name.
      type.setVoName(voName);
      
      if ( elem != null )
       elem.setVoName(elemVoName);
    }
    
    if (obj != null && (obj instanceof AMMethodSelection) )
    {
      final JboMethod meth = ((AMMethodSelection)obj).getMethod();
      if ( meth != null )
      {
        // The flag is written from the check box state whether or not the box is enabled.
        meth.setServiceWarningsEnabled( sdoServiceWarningsCheck.isSelected() );
      }
    }
  }

  // Populates the VO name combos and the service warnings flag after the superclass details
  @Override
  protected void populateDetailsPanel(AMMethodSelection selectedMethod, Object obj)
  {
    super.populateDetailsPanel(selectedMethod, obj);
    
    if (obj != null && (obj instanceof JboType) )
    {
      final JboType param = (JboType)obj;
      final JboType elem = param.getElemType();

      final String paramVoName = param.getVoName();
      final String elemVoName = elem == null ? "" : elem.getVoName();
      
      // Enable/disable the comboBoxes depending on the content fields in the text boxes ( paramTypeText and elemTypeText )
      enableParamVO();
      enableElemVO();

      // Select the stored VO names in the combos
      paramVoNameCombo.setSelectedItem(paramVoName);
      elemVoNameCombo.setSelectedItem(elemVoName);
    }
    else
    {
      disableVOFields();
    }
    
    // Reset for every node. Only a method node sets the flag again below.
    sdoServiceWarningsCheck.setEnabled(false);
    sdoServiceWarningsCheck.setSelected(false);
    
    if (obj != null && (obj instanceof AMMethodSelection) )
    {
      final JboMethod meth = ((AMMethodSelection)obj).getMethod();
      if ( meth != null )
      {
        // When the return type maps to a view, the box shows the view's flag and stays disabled.
        final JboView vo = getView(meth.getReturnTypeObject());
        if ( vo != null )
        {
          // The return type has an associated View, so the flag is taken from the View
          sdoServiceWarningsCheck.setSelected(vo.isServiceWarningsEnabled());
        }
        else
        {
          // The return type has no associated View, so the flag is taken from the Method
          sdoServiceWarningsCheck.setSelected(meth.isServiceWarningsEnabled());
          // we do not allow the service warnings check box to be selected if for a method
          // defined in an extended object
          sdoServiceWarningsCheck.setEnabled(!((AMMethodSelection)obj).isExtended());
        }
      }
    }
  }

  private void disableVOFields()
  {
    paramVoNameLbl.setEnabled(false);
    paramVoNameCombo.setEnabled(false);
    
    elemVoNameLbl.setEnabled(false);
    elemVoNameCombo.setEnabled(false);
 
    // Clear the selections of the disabled combos
    paramVoNameCombo.setSelectedItem(null);
    elemVoNameCombo.setSelectedItem(null);
  }

  // superclass method
  @Override
  public boolean handleTreeSelectionChanged(AMMethodSelection methodSelection, Object oldObj, Object newObj)
  {   
    // Same input checks as leave, but the chosen view need not be SDO generated. Any failure
    // returns before the superclass handles the selection change.
    if ( !checkElementTypeText() ) 
      return false; // prevents other things from running
   
    if ( !checkElementTypeTextSDOSupported( oldObj instanceof JboParameterType ) )
      return false;

    // Now we can check the VoNames
    if ( !checkVOName(paramTypeText.getText(), paramVoNameCombo, false) )
      return false;

    if ( !checkVOName(elemTypeText.getText(),  elemVoNameCombo, false) )
      return false;
    
    return super.handleTreeSelectionChanged(methodSelection, oldObj, newObj); 
  }

  /**
   * Returns true if type cannot be matched to a VO so no need for VO Name
   * or if it can, and view name is OK (and, if checkVO is set, the view
   * is SDO generated).
   * If returns false, display message box and request focus for the
   * JComboBox if the view name is invalid.
   */
  private boolean checkVOName(String javaTypeName, JComboBox voNameCombo, boolean checkVO)
  {
    // An empty type or no selected VO passes here. A missing VO name for a view row or attribute
    // list type is caught by checkTree.
    if ( javaTypeName == null || javaTypeName.length() == 0 )
      return true;

    final String voName = (String)voNameCombo.getSelectedItem();

    if ( voName == null )
      return true;

    final boolean isViewRowImpl = JboType.isViewRowImpl(theApp, javaTypeName);
    final boolean isAttributeList = JboType.isAttributeList(theApp, javaTypeName);

    if ( isViewRowImpl || isAttributeList )
    {
      // Check that the name refers to a JboViewReference of the appModule

      final JboAppModule am = (JboAppModule)theObject;
      final JboNamedObject obj = am.findContainedObjectByName(voName);

      // The name must resolve to a view reference of the module. Any other contained object with
      // that name is rejected.
      if ( obj == null || !(obj instanceof JboViewReference) )
      {
        voNameCombo.requestFocus();
        DtuUtil.errorMessageDialog( this, Res.format(Res.VRNOTFOUND, voName), null);
        return false;
      }
      
      JboViewReference vr = (JboViewReference)obj;
      JboView vo = vr.getView();
      
      // Only view row types are checked for assignability against the view's row class. Attribute
      // lists skip this check.
      if ( isViewRowImpl )
      {
        // Check the Java type against the row class of the view
        final String fullRowClassName = vo.getFullClassName();
        if ( !JboType.isTypeAssignableFromType( theApp, javaTypeName, fullRowClassName) )
        {
          voNameCombo.requestFocus();
          DtuUtil.errorMessageDialog( this, Res.format(Res.VIEWROWCLASS_DIFFERENT, new Object[]{voName, fullRowClassName, javaTypeName}), null);
          return false;
        }
      }

      if ( checkVO && !vo.isSDOGenerated() )
      {
         // The view passes if checkSDOGenerated returns normally. A JboException shows its message
         // and fails the check.
         try
         {
           vo.checkSDOGenerated(); 
          
         }
         catch ( JboException ex )
         {   
            DtuUtil.errorMessageDialog( this, ex.getMessage(), null);
            return false;
         }
      }
    }
    return true;
  }

  /**
   *  Display an error message if the element type entered for a method parameter or result
   *  is not supported for SDO.
   */
  protected boolean checkElementTypeTextSDOSupported( boolean isParam )
  {
    final String elemTypeName = elemTypeText.getText().trim();

    // A disabled element field or blank text after trimming passes. Only entered text is
    // validated.
    if ( !elemTypeText.isEnabled() )
      return true;

    if ( elemTypeName.equals("") )
      return true;

    if ( JboSDOServiceHelper.isTypeSupported( theApp, elemTypeName, isParam ) )
      return true;
    
    elemTypeText.requestFocus();
    DtuUtil.errorMessageDialog( this, Res.format(Res.ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO, elemTypeName ), null);
    return false;
  }
  
  
  /**
   * Validates every node of the selected tree from the root. A tree without a model passes.
   */
  private boolean checkSelectedTree ()
  {
    final JTree tree = methodsPanel.getSelectedTreeBox();
    final TreeModel model = tree.getModel();
    if (model != null)
    {
      Object root = model.getRoot();
      return checkTree(tree, root, 0);
    }
    return true;
  }

  /**
   * Returns true if subtree OK, else displays message (and selects node) and returns false
   */
  private boolean checkTree (final JTree tree, final Object o, int level)
  {
    final TreeModel model = tree.getModel();
    final int cc = model.getChildCount(o);
    for (int i=0; i<cc; i++)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.getChild(o, i);
      Object obj = node.getUserObject();
      if (model.isLeaf(node))
      {
        if (obj != null && (obj instanceof JboType) )
        {
          JboType type = (JboType) obj;
          // A collection type which is not an array is checked through its element type,
          // which must have been assigned.
          boolean isList = type.isCollection() && !type.getTypeName().endsWith("[]");

          if ( isList )
          {
            // skip over the collection element
            type = type.getElemType();
            if ( type == null )
            {
              elemTypeText.requestFocus();
              TreePath path = new TreePath ( node.getPath() );
              tree.setSelectionPath ( path );
              DtuUtil.errorMessageDialog (this, Res.getString (117), null);
              return false;
            }
          }

          // A view row or attribute list type needs a non-empty VO name. Focus goes to the element
          // combo for lists and to the parameter combo otherwise.
          if ( JboType.isViewRowImpl(theApp, type.getTypeName()) || JboType.isAttributeList(theApp,type.getTypeName()) )
          {
            final String voName = type.getVoName();
            if ( voName == null || voName.equals("") )
            {
              if ( isList )
                elemVoNameCombo.requestFocus();
              else
                paramVoNameCombo.requestFocus();  

              TreePath path = new TreePath ( node.getPath() );
              tree.setSelectionPath ( path );
              DtuUtil.errorMessageDialog (this, Res.getString (118), null);
              return false;
            }
          }
        }
      }
      else
      {
        if (obj instanceof AMMethodSelection)
        {
          AMMethodSelection methodSel = (AMMethodSelection) obj;
          // the selected method must be supported and not reserved, otherwise
          // select it and show an error
          if ( !isMethodInList(methodSel, mExportableMethods) || JboSDOServicePlatform.isReserved(methodSel.getMethod().getName()) )
          {
            TreePath path = new TreePath ( node.getPath() );
            tree.setSelectionPath ( path );
            DtuUtil.errorMessageDialog (this, Res.format (124, methodSel.getName()), null);
            return false;
          }
        }
  
        if (!checkTree(tree, node, level + 1))
        {
          return false;
        }
      }
    }
    return true;
  }

  // update the element VO combo after the element type is selected
  @Override
  protected void selectElementType()
  {
    super.selectElementType();
    enableElemVO();
  }

  private void enableParamVO()
  {
    enableVONameText( paramTypeText.getText(), paramVoNameLbl, paramVoNameCombo);
  }

  private void enableElemVO()
  {
    enableVONameText( elemTypeText.getText(), elemVoNameLbl, elemVoNameCombo);
  }

  // Disable/Enable the appropriate VOName comboBoxes depending on if the JBO type is a
  //  VO impl class or attribute list, enable it, otherwise disable it.
  private void enableVONameText( String javaTypeName, JLabel lbl, JComboBox cmb )
  {
    if ( JboType.isViewRowImpl(theApp, javaTypeName) || JboType.isAttributeList(theApp,javaTypeName) )
    {  
      lbl.setEnabled(true);
      cmb.setEnabled(true); 
    }
    else
    {
      lbl.setEnabled(false);
      cmb.setEnabled(false);
      cmb.setSelectedItem(null);
    }
  }

  
  @Override
  protected void saveExportedMethods()
  {
    ArrayList methods = getPanelExportedMethods();
    // The service method list is written only when the module class is generated, the same test
    // that enables the panel.
    if (theObject instanceof JboAppModule && isPanelEnabled (theObject))
    {
      final JboAppModule am = (JboAppModule) theObject;
      final JboSDOServiceSupport support = am.getServiceSupport();
   
      // set the list of newly exported service methods
      support.setServiceMethodList(methods);
    }
  }
  

  @Override
  protected boolean areMethodsEqual (JboMethod m1, JboMethod m2)
  {
    return JboMethod.areMethodsEqual (m1, m2);
  }


  @Override
  public boolean onFinish (NamedObject object)
  {
    if ( !((JboAppModule)theObject).getServiceSupport().hasServiceMethods() )
    {
     // At least one service method needs to be selected to finish
      DtuUtil.errorMessageDialog (this, Res.getString (148), null);
      return false;
    }
    setDirty(false);
    return super.onFinish (object); 
  }

  @Override
  public String getPanelName()
  {
   return Res.getString(Res.SDO_EXPORT_TAB);
  }

  /**
   * Returns the view for this jbo type (or for its element type if it is a collection).
   * Returns null if no view name is set or the view reference can't be found.
   */
  private JboView getView(JboType jboType)
  {
    if (jboType != null)
    {
      // For a collection with a known element type, the view is looked up through the element's VO
      // name.
      if (jboType.isCollection() && jboType.getElemType() != null)
      {
        jboType = jboType.getElemType();
      }
      String voName = jboType.getVoName();
      if (voName != null && voName.length() > 0)
      {
        JboAppModule am = (JboAppModule) theObject;
        JboViewReference vr = am.findViewReferenceByName(voName);
        if (vr != null)
        {
          return vr.getView();
        }
      }
    }
    return null;
  }

  @Override
  protected void addSummaryTreeInfo (DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // Add service methods to summary tree
    ArrayList methods = getPanelExportedMethods();
    if (methods.size() > 0)
    {
      addSummaryTreeList (summaryTree, pageNode, methods);
    }
  }

  private boolean isMethodInList( AMMethodSelection methodSel, ArrayList methodsList )
  {
    // Methods are matched with areMethodsEqual rather than by identity. A null list matches
    // nothing.
    if ( methodsList != null )
    {
      JboMethod method = methodSel.getMethod();
      int size = methodsList.size();
      for ( int i = 0; i < size; i++ )
      {
        JboMethod jbom = (JboMethod)methodsList.get(i);
        if ( areMethodsEqual( jbom, method ) )
        {
          return true;
        }
      }
    }
    return false;
  }
}
