/*
 * Provides a wizard page that lists the variables of a design-time object, filtered by a variable
 * kind, and lets the user add, edit, delete and reorder them. Each action writes straight to the
 * object's variable manager, while the panel keeps its `vars` list in the same order as the
 * on-screen list model so that index-based deletes and moves stay aligned. `enter` loads the list,
 * and every selection change re-derives which buttons may be used, based on whether the selected
 * variables are declared locally or inherited from a super object. Static helpers build variable
 * lists, optionally merging ancestors and tagging each entry as base, extended or override. They
 * also wrap variables in helpers filtered by kind and test proposed names for uniqueness.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Implements both listener interfaces itself, so one `actionPerformed` dispatches all button
 * clicks by source and `valueChanged` refreshes button states.
 */
public class DtmVariablesPanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener
{

  /**
   * Created in `jbInit` and kept in step with the wizard object by `setWizardObject`.
   */
  protected DtuWizardPanel editAttrTabPanel;

  /**
   * Holds `JboVariableHelper` entries in exactly the order shown in `varListModel`, because delete
   * and reorder use list-model indices on both.
   */
  protected ArrayList vars = null;
  protected JLabel varLabel = new JLabel();
  protected JList varList = new JList();
  protected DtuListModel varListModel = new DtuListModel();
  protected JScrollPane varListScroller = new JScrollPane();
  protected JButton addNewAttrButton = new JButton();
  protected JButton editAttrButton = new JButton();
  protected JButton deleteButton = new JButton();

  protected DtuShuttleButtonPanel buttonPanel =
    new DtuShuttleButtonPanel(48);

  protected boolean bInit = false;
  /**
   * The initial text is replaced by the resource hint in the constructor.
   */
  protected DtuHintText hintText = new DtuHintText("x");
  /**
   * May stay null when the wizard is null, until `setWizardObject` or `enter` supplies an object;
   * most methods dereference it without a check.
   */
  protected JboBaseObject theObject = null;
  protected JboApplication theApp = null;
  /**
   * Set by every add, edit, delete and move and cleared on each `enter`, so it records whether
   * this visit changed anything.
   */
  protected boolean bAttrChanges = false;
  /**
   * Kind used to filter the list; null means only variables that have no kind are shown, and
   * "where" additionally pulls in "viewcriteria" variables.
   */
  protected String varKind = null;
  protected String panelName = null;

  /**
   * Starts as this panel and can be redirected with `setVariableSubPanelParent`.
   */
  protected DtuWizardPanel varSubPanelParent = null;

  public DtmVariablesPanel(DtuWizard theWizard)
  {
    super(theWizard);
    varSubPanelParent = this;
    // A null wizard is allowed; the object and application then come later.
    if (theWizard != null)
    {
      this.theObject = (JboBaseObject)theWizard.getObject();
      this.theApp = theWizard.getApplication();
    }
    // Layout failures are printed rather than thrown, so the panel is still constructed even if
    // `jbInit` fails part way.
    try
    {
      hintText.setText(Res.getString(Res.EO_ATTR_PANEL_HINT));
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theObject = object;
    theApp = app;
    // Passes the new object on to the already built tab panel so both panels edit the same object.
    if (editAttrTabPanel != null)
      ((DtmVariableTabPanel)editAttrTabPanel).setWizardObject(app, object);
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(varLabel, varList, Res.getString(Res.VARS_LABEL));
    ResourceUtils.resButton(addNewAttrButton, Res.getString(Res.NEWBUTTON));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETEBUTTON));
    ResourceUtils.resButton(editAttrButton, Res.getString(Res.EDITBUTTON));

    addNewAttrButton.addActionListener(this);
    deleteButton.addActionListener(this);
    editAttrButton.addActionListener(this);

    varListModel.setComparator(null);
    varListScroller.setViewportView(varList);
    varList.setModel(varListModel);

    // The list scroller is the component given weight in both directions, so it takes up extra
    // space while the buttons keep their size.
    this.add(hintText, new GridConstraints(0, 0, 4, 1, 0.0, 0.0,
      GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(5, 5, 8, 5), 0, 0));

    this.add(varLabel, new GridConstraints(0, 1, 3, 1, 1.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(0, 5, 0, 0), 0, 0));

    this.add(varListScroller, new GridConstraints(0, 2, 4, 2, 1.0, 1.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
      new Insets(0, 5, 0, 0), 0, 0));

    this.add(buttonPanel, new GridConstraints(4, 2, 1, 2, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.NONE,
      new Insets(0, 0, 0, 0), 0, 0));

    this.add(addNewAttrButton, new GridConstraints(0, 4, 1, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      new Insets(5, 5, 5, 0), 0, 0));

    this.add(editAttrButton, new GridConstraints(1, 4, 1, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      new Insets(5, 5, 5, 0), 0, 0));

    this.add(deleteButton, new GridConstraints(2, 4, 1, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      new Insets(5, 5, 5, 0), 0, 0));


    // Starts from the New button's current margin, narrows left and right to 2 pixels, and applies
    // that margin to all three buttons so they line up.
    Insets margin = addNewAttrButton.getMargin();
    margin.left = 2;
    margin.right = 2;
    addNewAttrButton.setMargin(margin);
    editAttrButton.setMargin(margin);
    deleteButton.setMargin(margin);

    varList.addListSelectionListener(this);
    buttonPanel.getUpButton().addActionListener(this);
    buttonPanel.getDownButton().addActionListener(this);
    
    // Built once here so `setWizardObject` has a panel to forward to; editing itself opens a
    // freshly created tab panel.
    editAttrTabPanel = createVariableTabPanel();
    
  }


  public boolean leave(int fromWhere)
  {
    return super.leave(fromWhere);
  }

  /**
   * Reloads the list on every entry and then calls `valueChanged(null)` so button states match the
   * new contents even if no selection event fires.
   */
  public void enter(NamedObject object)
  {
    bAttrChanges = false;
    if (object != null)
      theObject = (JboBaseObject)object;
    initValues();
    bInit = true;
    valueChanged(null);
    super.enter(object);
  }

  /**
   * Nothing is left to commit here, because every action has already been applied to the variable
   * manager.
   */
  public boolean onFinish(NamedObject object)
  {
    return true;
  }

  protected void initValues()
  {
    populateAttributeList();
  }


  /**
   * Clears and refills both the model and `vars` in the same order; when no variables of this kind
   * exist, `vars` becomes an empty list rather than null.
   */
  public void populateAttributeList()
  {
    varListModel.removeAllElements();
    vars = getVariableHelperList(theObject.getVariableManager(), varKind, true);
    if (vars != null)
      varListModel.addAll(vars);
    else
      vars = new ArrayList();
    // For the "where" kind, "viewcriteria" variables are appended after the where variables to
    // both the model and `vars`, keeping them parallel.
    if ("where".equals(varKind))
    {
      ArrayList vars2 = getVariableHelperList(theObject.getVariableManager(),
                                        "viewcriteria", true);
      if (vars2 != null)
      {
        varListModel.addAll(vars2);
        for (int i = 0; i < vars2.size(); i++)
          vars.add(vars2.get(i));
      }
    }
  }


  // ActionListener  interface
  public void actionPerformed(ActionEvent e)
  {
    // Compares by reference against each known button; clicks from any other source are ignored.
    Object src = e.getSource();

    if (src == addNewAttrButton)
      addButtonAction();
    else if (src == editAttrButton)
      editButtonAction();
    else if (src == deleteButton)
      deleteButtonAction();
    else if (src == buttonPanel.getDownButton())
      moveDown();
    else if (src == buttonPanel.getUpButton())
      moveUp();
  }


  protected DtmVariablePanel createVariablePanel(JboBaseObject theObject,
                                                 JboVariableHelper varHelper)
  {
    // The editor receives the object's manager and the shared `vars` list along with the single
    // helper it edits.
    DtmVariablePanel panel =
      new DtmVariablePanel(null, theObject.getVariableManager(), varHelper, vars, theApp);
    return panel;
  }

  protected void addButtonAction()
  {
    // Requires the parent to be a `DtmVariableContainerPanel`, and it first asks that container to
    // commit the variable currently being edited; if that fails, no variable is added.
    DtmVariableContainerPanel contPanel = (DtmVariableContainerPanel)this.getParent();
    if (contPanel.updatecurrentVar(true))
    {
      // Names are checked against all variables, including inherited ones, so a new variable
      // cannot reuse an ancestor's name. For example, with "Variable" and "Variable1" taken, the
      // proposal becomes "Variable2".
      ArrayList varsx = getVariableList(theObject, true);
      String proposedName = getUniqueVariableName(theApp, theObject, varsx, "Variable");
      Variable varx = new VariableImpl(proposedName, String.class);
      JboVariableHelper varHelper = new JboVariableHelper(varx);
      // The kind is set before the helper is registered, so the new variable passes this panel's
      // kind filter on the next reload.
      if (varKind != null)
        varx.setVariableKind(varKind);
      try
      {
        JboVariableManager varMgr = theObject.getVariableManager(true);
        varMgr.addJboVariable( varHelper, false);
        if (vars == null)
          vars = new ArrayList();
        vars.add(varHelper);
  
        varListModel.addElement(varHelper);
  
        // Select the newly added Variable
        selectVariableHelper(varHelper);
        varListModel.indexOf(varHelper);
        bAttrChanges = true;
      }
      catch(Exception ex)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ATTRIBUTE_ERROR), ex);
        ex.printStackTrace();
      }
    }
  }

  /**
   * Matches by name rather than by identity and selects only the first match, leaving the
   * selection unchanged if no entry has that name.
   */
  protected void selectVariableHelper(JboVariableHelper varHelper)
  {
    for (int index2 = 0; index2 < varListModel.getSize(); index2++)
    {
      Object elem = varListModel.elementAt(index2);
      if (((JboVariableHelper)elem).getName().equals(varHelper.getName()))
      {
        varList.setSelectedIndex(index2);
        break;
      }
    }  
  }

  /**
   * For a view object, the whole delete is refused as soon as any selected variable is still
   * referenced as a bind variable; one error is shown and nothing is removed.
   */
  void deleteButtonAction()
  {
    int selIndexes[] = varList.getSelectedIndices();
    Object selValues[] = varList.getSelectedValues();
    boolean bAbort = false;
    if (theObject instanceof JboView)
    {
      JboView vo = (JboView)theObject;
      for (int i = selIndexes.length - 1; i >= 0; i--)
      {
        if (vo.isBindVariableReferenced(((JboVariableHelper)selValues[i]).getName()))
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.DELETE_BIND_VAR_ERROR), null);
          bAbort = true;
          break;
        }
      }
    }
    if (!bAbort)
      doDeletedButtonAction(selIndexes, selValues);    
  }

  protected void doDeletedButtonAction(int[] selIndexes, Object[] selValues)
  {
    VariableManager varMgr = theObject.getVariableManager();
    // Walks the selection from the highest index down so that removing an entry never shifts the
    // indices still to be processed; the same index is removed from both the model and `vars`.
    for (int i = selIndexes.length - 1; i >= 0; i--)
    {
      varMgr.removeVariable(((JboVariableHelper)selValues[i]).getName());
      varListModel.removeElementAt(selIndexes[i]);
      vars.remove(selIndexes[i]);
    }
    // After a delete nothing is selected, so delete and edit are disabled directly.
    deleteButton.setEnabled(false);
    editAttrButton.setEnabled(false);
    bAttrChanges = true;
  }

  protected DtmVariableTabPanel createVariableTabPanel()
  {
    DtmVariableTabPanel panel =
      new DtmVariableTabPanel(null, this);
    return panel;
  }
  
  void editButtonAction()
  {
    int index = varList.getSelectedIndex();
    JboVariableManager varMgr = theObject.getVariableManager();
    if (index >= 0)
    {
      Object selValue = varList.getSelectedValue();
      JboVariableHelper varHelper = (JboVariableHelper)selValue;
      // A variable not found among this object's declared variables is inherited.
      boolean bFoundVar = isDeclaredVariable(varMgr, varHelper.getVariable());
      if (!bFoundVar)
      {
        // inherited variable: ask before cloning it into this object
        if (SysIde.getInstance().messageBox(Res.getString(Res.OVERRIDE_VAR), SysIde.MSG_Information, SysIde.BTN_Yes | SysIde.BTN_No) == SysIde.BTN_No)
          return;
        // On confirmation, a clone is declared on this object and the helper is repointed to it,
        // so the dialog edits the local copy instead of the ancestor's variable.
        Variable newVar = (Variable)varHelper.getVariable().clone();
        varMgr.addVariable( newVar, false); 
        varHelper.setVariable(newVar);
      }

      DtmVariableTabPanel panel = createVariableTabPanel();
      DtuWizardPanelDialog aDlg = 
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, varHelper);
      if (aDlg.showSubDialog())
      {
      }

    }
    bAttrChanges = true;
  }



  void moveUp()
  {
    // `getSelectedIndex` gives the lowest selected index, so the selection is moved to sit just
    // above it.
    int nIndex = varList.getSelectedIndex();
    Object[] selValues = varList.getSelectedValues();
    if (selValues.length> 0)
    {
      int nTo = nIndex - 1;     
      VariableManager varMgr = theObject.getVariableManager();
      JboBaseObject superObj = theObject.getSuperObjectNoException(theObject);
      VariableManager superVarMgr = (superObj != null)? superObj.getVariableManager() : null;

      ArrayList attrs = vars;
      ArrayList newList = (ArrayList)attrs.clone();
      // Moves the selected items in reverse, inserting each at the same target, which keeps their
      // original order. For example, with [a,b,c,d] and c,d selected, the target is 1: d gives
      // [a,d,b,c], then c gives [a,c,d,b].
      for (int i = selValues.length - 1; i>= 0; i--)
      {
        varListModel.removeElement((JboVariableHelper)selValues[i]);
        newList.remove((JboVariableHelper)selValues[i]);
        
        varListModel.addElementAt((JboVariableHelper)selValues[i], nTo);
        newList.add(nTo, (JboVariableHelper)selValues[i]);
      }
      // The reordered copy replaces the manager's list and becomes the new `vars`, so the model,
      // `vars` and the manager agree on order.
      theObject.getVariableManager().setJboVariables(newList);
      vars = newList;


      // Removing and reinserting entries clears the selection, so the moved items are selected
      // again by value.
      highlightItems(varList, varListModel, selValues);

      bAttrChanges = true;
    }
  }


  void moveDown()
  {
    int[] selIndexes = varList.getSelectedIndices();
    Object[] selValues = varList.getSelectedValues();
    if (selValues.length > 0)
    {
      // The target is one past the last selected index, and the items are processed from the first
      // onward. For example, with [a,b,c,d] and b,c selected, the target is 3: b gives [a,c,d,b],
      // then c gives [a,d,b,c].
      int nTo = selIndexes[selIndexes.length - 1] + 1;
      ArrayList attrs = vars;
      ArrayList newList = (ArrayList)attrs.clone();

      VariableManager varMgr = theObject.getVariableManager();
      JboBaseObject superObj = theObject.getSuperObjectNoException(theObject);
      VariableManager superVarMgr = (superObj != null)? superObj.getVariableManager() : null;

      for (int i = 0; i < selIndexes.length; i++)
      {
        varListModel.removeElement((JboVariableHelper)selValues[i]);
        newList.remove((JboVariableHelper)selValues[i]);

        varListModel.addElementAt((JboVariableHelper)selValues[i], nTo);
        newList.add(nTo, (JboVariableHelper)selValues[i]);
      }
      theObject.getVariableManager().setJboVariables(newList);
      vars = newList;


      highlightItems(varList, varListModel, selValues);
      bAttrChanges = true;
    }
  }

  /**
   * A variable counts as inherited-from-super when the super object's manager declares it; without
   * a super manager, the answer is always false.
   */
  public static boolean isSuperVariable(VariableManager varMgr, VariableManager superVarMgr, 
                                        JboVariableHelper varH)
  {
    if (superVarMgr != null)
      return isDeclaredVariable(superVarMgr, varH.getVariable());
    return false;
  }

  public static boolean enableOrderButtons(JboBaseObject vo, ArrayList attrs, 
                                           JButton upButton, JButton downButton,
                                           int[] indices)
  {
    // Both bounds become -1 for a null or empty selection, which disables delete and up.
    int minIndex =  (indices != null && indices.length > 0)? indices[0] : -1;  
    int maxIndex =  (indices != null && indices.length > 0)? indices[indices.length -1] : -1;  
    boolean validAttr = (minIndex >= 0);
  
    boolean superAttrSelected = false;
    VariableManager varMgr = vo.getVariableManager();
    JboBaseObject superObj = vo.getSuperObjectNoException(vo);
    VariableManager superVarMgr = (superObj != null)? superObj.getVariableManager() : null;
    if (indices.length > 0)
    {
      for (int i = indices.length - 1; i >= 0 && !superAttrSelected; i--)
      {
        // Only indices that fall inside `attrs` are checked for inheritance.
        if (indices[i] < (attrs.size()))
        {
          JboVariableHelper attr = ((JboVariableHelper)attrs.get(indices[i]));
          superAttrSelected |= isSuperVariable(varMgr, superVarMgr, attr);
        }
      }
    }
    // The item directly above the selection matters because nothing may be moved above an
    // inherited variable.
    JboVariableHelper aboveAttr = ( minIndex > 0 ) ? (JboVariableHelper)attrs.get(minIndex - 1): null;
    boolean superAboveSelection = (aboveAttr == null) ? false : isSuperVariable(varMgr, superVarMgr, aboveAttr);
  
    boolean bDelEnable  = (validAttr && !superAttrSelected);
    boolean bUpEnable   = ((minIndex > 0) && !superAttrSelected && !superAboveSelection);
    // Down is refused when the last selected item is already last, or when any selected item is
    // inherited.
    boolean bDownEnable = (indices.length > 0 && (maxIndex < (attrs.size() -1)) && !superAttrSelected);
    
    upButton.setEnabled(bUpEnable);
    downButton.setEnabled(bDownEnable);
    // Only the up and down buttons are set here; the delete decision is returned for the caller to
    // use.
    return bDelEnable;
  }


  protected void highlightItems(JList toList, DtuListModel toModel,  Object[] selValues)
  {
    toList.clearSelection();
    for (int i = 0; i < selValues.length; i++)
    {
      int index = toModel.indexOf(selValues[i]);
      if (index >= 0)
        toList.addSelectionInterval(index, index);
    }
  }


  protected void enableButtons()
  {
    boolean bEnabled = false;
    int[] indices = varList.getSelectedIndices();
    int index = varList.getSelectedIndex();
    VariableManager varMgr = theObject.getVariableManager();
    if (index < 0 || varMgr == null)
      bEnabled = false;
    else
    {
      bEnabled = true;
      JboBaseObject superObj = theObject.getSuperObjectNoException(theObject);
      VariableManager superVarMgr = (superObj != null)? superObj.getVariableManager() : null;
      // Delete stays enabled only if every selected variable is declared on this object and not
      // also declared on the super object; the first failing entry stops the scan.
      for (int i = 0; i < indices.length; i++)
      {
        JboVariableHelper attr = (JboVariableHelper)varListModel.elementAt(indices[i]);
        boolean bFoundVar = isDeclaredVariable(varMgr, attr.getVariable());
        if (!bFoundVar)
        {
          bEnabled = false;
          break;
        }
        if (superVarMgr != null)
        {
          bFoundVar = isDeclaredVariable(superVarMgr, attr.getVariable());
          if (bFoundVar)
          {
            bEnabled = false;
            break;
          }
        }
      } 
    }
    deleteButton.setEnabled(bEnabled);
    // Edit additionally needs exactly one selected entry.
    editAttrButton.setEnabled(bEnabled && indices.length == 1);

    enableOrderButtons(theObject,  vars, buttonPanel.getUpButton(), buttonPanel.getDownButton(), indices);  
  }

  // ListSelectionListener interface
  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }

  public void setPanelName(String name)
  {
    panelName = name;
  }

  public String getPanelName()
  {
    if (panelName == null)
      return Res.getString(Res.VARS_PANEL_NAME);
    else
      return panelName;
  }

  public static boolean isVariableCompatibleKind(Variable varx, String varKind)
  {
    // Two null kinds match, one null kind never matches, and otherwise the kinds must be equal as
    // strings. For example, the kind "where" against an unkinded variable gives false.
    String varxKind = varx.getVariableKind();
    if ((varKind != null && varxKind == null) || 
        (varKind == null && varxKind != null))
      return false;
    else  
      return (varKind == null && varxKind == null) || (varKind.equals(varxKind));
  }

  public static boolean isDeclaredVariable(VariableManager varMgr, Variable varx)
  {
    boolean bFoundVar = false;
    // Any throw from the lookup, of whatever type, is taken to mean the variable is not declared
    // on this manager.
    try
    {
      varMgr.findDeclaredVariable(varx.getName());
      bFoundVar = true;
    }
    catch(Throwable ex){}
    return bFoundVar;
  }

  public void setPanelVariableKind(String kind)
  {
    this.varKind = kind;
  }

  public void setVariableSubPanelParent(DtuWizardPanel panel)
  {
    varSubPanelParent = panel;
  }


  protected static String getUniqueVariableName(JboApplication app, 
        JboBaseObject object, 
        ArrayList vars, String testName)
  {
    // Tries the plain name first, then appends 1 through 999. If every candidate fails, the plain
    // name is returned unchanged even though it is not unique.
    if (!isUniqueVariableName(app, object, vars, testName, null))
    {
      for (int i = 1; i<1000; i++)
      {
        if (isUniqueVariableName(app, object, vars, testName + i, null))
          return (testName + i);
      }
    }
    return testName;
  }

  protected static boolean isUniqueVariableName(JboApplication app, 
         JboBaseObject object, 
         ArrayList vars, String name,
         Variable testVar)
  {
    // Names must first be valid bind-variable names before any clash check.
    if (!JboNameUtil.isBindVarNameValid(name))
      return false;

    if (vars != null)
    {
      // can't have duplicate variable names
      for (int i = 0; i< vars.size(); i++)
      {
        // The comparison ignores case, and `testVar` is skipped by reference so a variable being
        // renamed does not clash with itself; the list must therefore hold `Variable` objects.
        Variable varx = (Variable)vars.get(i);
        if (varx != testVar && name.equalsIgnoreCase(varx.getName()))
          return false;  
      }   
    }
    if (!object.isUniqueChildName(name)) // dups within view (method clash)
      return false;


    // name must not clash with accessor methods of the collection class
    JboPackage pkg = object.getPackage();
    // The full collection class name is passed only when the object has a package other than the
    // application; otherwise only the collection superclass is checked.
    if (JboFileUtil.checkAccessorMethods(app, 
                              ((pkg != null && pkg != app)?object.getFullCollClassName():null), 
                              object.getCollSuperClassName(), name))
      return false;    

    return true;
  }

  ///// HELPER METHODS (all object type)


  protected static ArrayList getVariableList(JboNamedObject obj, boolean bIncludeSuper)
  {
    VariableManager varMgr = obj.getVariableManager();
    return getVariableList(varMgr, bIncludeSuper);
  }

  public static ArrayList getVariableList(VariableManager varMgr, 
                                           boolean bIncludeSuper)
  {
    // The type tags collected here are discarded; this overload only needs the variables.
    ArrayList<Integer> varTypeList = new ArrayList<Integer>();
    return getVariableList(varTypeList, varMgr, bIncludeSuper);
  }

  public static ArrayList getVariableList(ArrayList<Integer> varTypeList, VariableManager varMgr, 
                                           boolean bIncludeSuper)
  {
    ArrayList varList = null;
    // Returns null, not an empty list, when there is no manager or it has no variables; every
    // returned variable is tagged as base.
    if (varMgr != null && varMgr.getVariableCount() > 0)
    {
      Variable[] vars = bIncludeSuper ?
                          varMgr.getVariables() :
                          varMgr.getDeclaredVariables();
      varList = new ArrayList();
      for (int i = 0; i < vars.length; i++)
      {
        varList.add(vars[i]);
        varTypeList.add(JboVariableHelper.TYPE_BASE);
      }
    }
    return varList;
  }  

  private static ArrayList getVariableList(JboBaseObject object, 
                                           boolean bIncludeSuper)
  {
    ArrayList<Integer> varTypeList = new ArrayList<Integer>();
    return getVariableList(varTypeList, object, bIncludeSuper);
  }

  // call to get all variables for an object, including those from ancestors
  private static ArrayList getVariableList(ArrayList<Integer> varTypeList, 
                                           JboBaseObject object, 
                                           boolean bIncludeSuper)
  {  
    // Always returns a list, which is empty when neither the object nor its ancestors declare
    // variables.
    ArrayList varList = new ArrayList();
    ArrayList<String> varNameList = new ArrayList<String>();
    addVariableList(varList, varNameList, varTypeList, object, bIncludeSuper, true);
    return varList;
  }

  private  static void addVariableList(ArrayList varList, ArrayList<String> varNameList, ArrayList<Integer> varTypeList, JboBaseObject object, 
                                       boolean bIncludeSuper, boolean bFirstLevel)
  {
    // Recursing before adding its own variables places ancestors' variables first, with the
    // farthest ancestor at the start of the list.
    if (bIncludeSuper)
    {
      // include variables from ancestors
      JboBaseObject superObj = object.getSuperObjectNoException(object);
      if (superObj != null)
        addVariableList(varList, varNameList, varTypeList, superObj, true, false);
    }
    VariableManager varMgr = object.getVariableManager();
    if (varMgr != null && varMgr.getVariableCount() > 0)
    {
      Variable[] vars = varMgr.getDeclaredVariables();
      for (int i = 0; i < vars.length; i++)
      {
        // A name already taken by an ancestor is not added again, so the list keeps the ancestor's
        // `Variable` at that position.
        int index = varNameList.indexOf(vars[i].getName());
        if (index < 0)
        {
          varList.add(vars[i]);  // add the variable itself
          varNameList.add(vars[i].getName());

          // `varTypeList` stays parallel to `varList`. For example, if the super object declares A
          // and B and the object declares B and C, the tags become [extended, override, base].
          if (bFirstLevel)
            varTypeList.add(JboVariableHelper.TYPE_BASE); // always same for first level vars
          else
            varTypeList.add(JboVariableHelper.TYPE_EXTENDED);
        }
        else // same variable name found in an ancestor
        {
          if (bFirstLevel) // first level variable overrides the ancestor's
            varTypeList.set(index, JboVariableHelper.TYPE_OVERRIDE);
        }
      }
    }
  }


  public static ArrayList getVariableHelperList(VariableManager varMgr, 
                                                String varKind, 
                                                boolean bIncludeSuper)
  {
    ArrayList<Integer> varTypeList = new ArrayList<Integer>();
    ArrayList vars =  getVariableList(varTypeList, varMgr, bIncludeSuper);
    return VariableListToHelperList(varMgr, vars, varKind, null, varTypeList);
  }

  public static ArrayList getVariableHelperList(JboBaseObject object, 
                                                String varKind, 
                                                String varKind2,
                                                boolean bIncludeSuper)
  {
    ArrayList<Integer> varTypeList = new ArrayList<Integer>();
    ArrayList vars =  getVariableList(varTypeList, object, bIncludeSuper);
    return VariableListToHelperList(object.getVariableManager(), vars, varKind, varKind2, 
                                    varTypeList);
  }

  protected static ArrayList VariableListToHelperList(VariableManager varMgr,
                                                      ArrayList vars, 
                                                      String varKind, 
                                                      String varKind2,
                                                      ArrayList<Integer> varTypeList)
  {
    if (vars != null)
    {
      // Works backward so that removing a filtered-out entry does not shift the entries still to
      // be visited, and it removes the matching type tag to keep both lists parallel.
      for (int i = vars.size() - 1; i >= 0; i--)
      {
        Variable varx = (Variable)vars.get(i);
        // A variable is kept when it matches either kind; a null second kind adds nothing beyond
        // the first.
        if (!isVariableCompatibleKind(varx, varKind) &&
            (varKind2 == null || !isVariableCompatibleKind(varx, varKind2)))
        {
          vars.remove(i);
          if (varTypeList != null)
            varTypeList.remove(i);
        }  
        else
        {
          // Each kept `Variable` is replaced in place by the manager's helper, which is created
          // and registered when missing, so the list then holds `JboVariableHelper` objects
          // carrying their tag. This requires the manager to be a `JboVariableManager`.
          JboVariableHelper varHelper = ((JboVariableManager)varMgr).getJboVariable(varx.getName(), true);
          if (varHelper != null)
          {
            if (varTypeList != null)
              varHelper.setType(varTypeList.get(i).intValue());
            vars.set(i, varHelper);
          }
          else
          {
            varHelper = new JboVariableHelper(varx);
            ((JboVariableManager)varMgr).addJboVariable(varHelper, false);
            if (varTypeList != null)
              varHelper.setType(varTypeList.get(i).intValue());
            vars.set(i, varHelper);
          }
        }
      }
    }   
    // Returns the same list it was given, now filtered and converted, or null when given null.
    return vars;
  }


  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // The summary shows only variables declared on this object, not inherited ones.
    ArrayList vars = getVariableList(theObject, false);
    if (vars != null)
    {
      addSummaryTreeList(summaryTree, pageNode, vars);
    }

  }  
}
