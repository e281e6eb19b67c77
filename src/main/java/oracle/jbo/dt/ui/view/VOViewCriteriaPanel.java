/*
 * Wizard page that lists a view object's view criteria by name, with buttons to add, edit and
 * delete them. The list model mirrors mViewCriteriaList index for index; that list is cloned from
 * the view's criteria on first access, so any change must keep the model and the list aligned. Add
 * and edit open a modal dialog holding a VOViewCriteriaTabPanel. Edit works on a copy and copies
 * it back only when the dialog returns true, while add appends to the view itself. Delete first
 * runs checkDeleteDependencies, which removes queries (possibly vetoed) and asks before stripping
 * dependencies from the remaining criteria; only then are the criteria removed from the list, the
 * model and the view.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

public class VOViewCriteriaPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener
{
  protected VOWizard theWizard;
  // View criteria list
  protected JLabel criteriaLabel = new JLabel();
  protected JList criteriaList = new JList();
  protected DtuListModel criteriaListModel = new DtuListModel();
  protected JScrollPane criteriaListScroller = new JScrollPane();
  // The three buttons
  protected JButton addButton = new JButton();
  protected JButton editButton = new JButton();
  protected JButton deleteButton = new JButton();
  /**
   * Set by initValues after the first population, so later entries and setObjectInfo calls do not
   * rebuild the list.
   */
  protected boolean bInit = false;
  /**
   * Placeholder text; the constructor replaces it with the resource hint.
   */
  protected DtuHintText hintText = new DtuHintText("x");
  protected JboPackage thePackage = null;
  protected JboView theObject = null;
  protected JboView theOriginalObject = null;
  /*
    theObject holds the "edit copy" of an object or it holds
    a newly created object during "new mode". theOriginalObject
    is either null or the original object if in edit mode.
  */
  protected boolean bAttrChanges = false;
  // Holds the list of view criteria.  Upon first access this is initialized
  // to either a cloned list or a new empty list.
  protected ArrayList mViewCriteriaList = null;

  public VOViewCriteriaPanel(VOWizard theWizard)
  {
    super(theWizard);
    this.theWizard= theWizard;
    // With a null wizard, the package and both views stay null until setObjectInfo is called.
    // populateCriteriaList does nothing without a package.
    if (theWizard!= null)
    {
        thePackage = theWizard.getContainer();
        theObject = (JboView) theWizard.getObject();
        theOriginalObject = (JboView) theWizard.getOriginalObject();
    }
    try
    {
      hintText.setText(Res.getString(Res.VO_CRITERIA_PANEL_HINT));
      jbInit();
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    // BEGIN TRANSLATE

    ResourceUtils.resLabel(criteriaLabel, criteriaList, Res.getString(Res.VIEW_CRITERIA_LABEL));
    ResourceUtils.resButton(addButton, Res.getString(Res.NEW_ATTR));
    ResourceUtils.resButton(editButton, Res.getString(Res.EDIT2_));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETE_ATTR));
    // END TRANSLATE

    addButton.addActionListener(this);
    editButton.addActionListener(this);
    deleteButton.addActionListener(this);
    //
    // Keep the list unsorted by clearing the comparator.
    criteriaListModel.setComparator(null);
    criteriaListScroller.setViewportView(criteriaList);
    criteriaList.setModel(criteriaListModel);
    add(hintText, new GridConstraints(0, 0, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 8, 5), 0, 0));
    add(criteriaLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    add(criteriaListScroller, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
    add(buttonPanel, new GridConstraints(0, 4, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
    JPanel spacerPanel = new JPanel();
    buttonPanel.add(addButton, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(editButton, new GridConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(deleteButton, new GridConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(spacerPanel, new GridConstraints(10, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // To make Buttons a little narrower
    Insets margin = addButton.getMargin();
    // Only the left and right margins shrink to 2; top and bottom come from the add button's own
    // margin, and the result is applied to all three buttons.
    margin.left = 2;
    margin.right = 2;
    addButton.setMargin(margin);
    editButton.setMargin(margin);
    deleteButton.setMargin(margin);
    criteriaList.addListSelectionListener(this);
    // actionPerformed treats an action whose source is criteriaList as an edit request.
    addEnterListener(this, criteriaList,"xxx");
  }

  public boolean leave(int fromWhere)
  {
    return super.leave(fromWhere);
  }

  /**
   * Assigns the object to be edited.
   *
   * @param object "Edit" object.
   * @param originalObject The original object.
   * @param pkg Parent package.
   */
  public void setObjectInfo(JboView object, JboView originalObject,
                            JboPackage pkg)
  {
    theObject = object;
    theOriginalObject = originalObject;
    thePackage = pkg;
    initValues();
  }

  /**
   * Clears the change flag, then refreshes the button states by calling valueChanged with null;
   * that method never reads its event.
   */
  public void enter(NamedObject object)
  {
    bAttrChanges = false;
    initValues();
    valueChanged(null);
    super.enter(object);
  }

  public boolean onFinish(NamedObject object)
  {

    super.onFinish(object);
    
    return ( true);
  }

  protected void initValues()
  {
    if( !bInit )
    {
      populateCriteriaList();

      // Preselects the first criterion so Edit and Delete are usable right away.
      if( criteriaListModel.getSize() > 0 )
          criteriaList.setSelectedIndex(0);

      bInit = true;
    }
  }

  /**
   * Names are added in list order, so model row i always names entry i of getViewCriteriaList. The
   * other methods here rely on that.
   */
  public void populateCriteriaList()
  {
    if ( thePackage != null )
    {
      ArrayList crits = getViewCriteriaList();
      ArrayList critNames = new ArrayList();

      criteriaListModel.removeAllElements();

      for ( int i = 0; i < crits.size(); i++ )
      {
        critNames.add(((JboNamedObject)crits.get(i)).getName());        
      }      

      criteriaListModel.addAll( critNames );
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if ( src == addButton )
    {
      addButtonAction();
    }
    else if ( src == deleteButton )
    {
      deleteButtonAction();
    }
    else if ( src == editButton || src == criteriaList )
    {
      editButtonAction();
    }
  }
  //------------------------------------------------------------------------------------------
  // Member access function to the list of view criteria used by this panel
  public ArrayList getViewCriteriaList()
  {
    // Cached lazily on first access. Because it is a clone, removing entries here does not alter
    // the view's own list; that is why delete also calls removeViewCriteria on the view. Without a
    // view, an empty list is used.
    if ( mViewCriteriaList == null )
        mViewCriteriaList =  (theObject!= null)
                            ?(ArrayList)theObject.getViewCriteriaList().clone()
                            :new ArrayList();
    return mViewCriteriaList;
  }

   /**
    * Depends on model rows and list entries sharing indexes. Returns null when nothing is
    * selected.
    */
   protected JboViewCriteria getSelectedViewCriteria()
  {
    int index = criteriaList.getSelectedIndex();

    if (index >= 0)
    {
      return (JboViewCriteria)getViewCriteriaList().get(index);
    }
    return null;
  }
  
  /**
   * Matches on full name; if several match, the last one is removed. This changes only the panel's
   * list and model, not the view.
   */
  protected void removeViewCriteriaFromList(String vcFullName)
  {  
    // Remove the view criteria from the list
    ArrayList vcList = getViewCriteriaList();
    int index = -1;
    for (int i=0; i < vcList.size(); i++)
    {
       JboViewCriteria vcr = (JboViewCriteria)vcList.get(i);
       if (vcr.getFullName().equals(vcFullName))
          index = i;
    }
    if (index >= 0)
    {
        criteriaListModel.removeElementAt(index);
        vcList.remove(index);
    }
    // After a removal, selection goes back to the first row if any remain.
    if (getViewCriteriaList().size() > 0)
      criteriaList.setSelectedIndex( 0 );
  }

  protected void editButtonAction()
  {
    int index = criteriaList.getSelectedIndex();
    if( index >= 0 )
    {
      JboViewCriteria vc =  ((JboViewCriteria)getViewCriteriaList ().get(index));
      // Edit a copy so a cancelled dialog leaves the criteria unchanged
      JboViewCriteria editObj =new JboViewCriteria( vc.getView());
      // The copy gets the same view as owner, so the dialog edits it in the same context as the
      // original.
      editObj.setOwner( vc.getView() );
      DtuUtil.copyObject(this, vc, editObj );
    
      if(editObj != null && editButtonAction(editObj) )       
      {
        // Copied back only when the dialog returns true; the row text is updated in case the name
        // changed.
        DtuUtil.copyObject(this, editObj , vc );        
        criteriaListModel.set( index, vc.getName());
      }
    }
  }

  /**
   * Opens a modal dialog at 600 by 600 on the given criterion and returns whatever showDialog
   * returns.
   */
  public boolean editButtonAction(JboViewCriteria voc )
  {     
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),null, null , true, false);    
    VOViewCriteriaTabPanel panel = new VOViewCriteriaTabPanel(theWizard, voc, true);
    aDlg.setWizardPanel( panel ) ;
    aDlg.setWizardSize( 600, 600); 

    if ( aDlg.showDialog())    
        return true;    
    return false;
  }

  protected void addButtonAction()
  {
    // Requires theObject. The default name is the view's name plus "Criteria", for example
    // "EmpViewCriteria", made unique against the view's existing criteria.
    JboViewCriteria voc = createViewCriteria(theObject,theObject.getName()+ "Criteria");

    if(editButtonAction(voc ))
    {      
      // Clearing the cache makes the next access re-clone the view's list, now including the new
      // criterion. Its name is appended to the model, so indexes stay aligned.
      mViewCriteriaList = null;      
      theObject.addViewCriteria( voc );

      criteriaListModel.addElement( voc.getName() );
      criteriaList.setSelectedIndex(criteriaListModel.getSize()-1);
    }
    return;
  }

  /**
   * Sets the unique name, the conjunction "AND", and the view as both the view and the owner. It
   * does not add the result to the view.
   */
  public static JboViewCriteria createViewCriteria(JboView vo, String name )
  {
    JboViewCriteria voc = new JboViewCriteria(vo);
    name = JboUtil.getListUniqueName( vo.getViewCriteriaList(), name);

    voc.setName( name );    
    voc.setConjunction( "AND");
    voc.setView( vo );
    voc.setOwner( vo );

    return voc;
  }

  /**
   * Deletion goes ahead only if the dependency check returns true.
   */
  void deleteButtonAction()
  {
    int selIndexes[] = criteriaList.getSelectedIndices();

    if (checkDeleteDependencies(selIndexes))
      doDeletedButtonAction(selIndexes);
  }

  protected void doDeletedButtonAction(int selIndexes[])
  {
    JboView vo = theObject;
    ArrayList crits = getViewCriteriaList();
    // Walks the selected indexes from highest to lowest, so earlier removals do not shift later
    // ones. With rows 1 and 3 selected, 3 is removed before 1. In forward order, the old row 3
    // would already have moved to 2.
    for ( int i = selIndexes.length -1; i >= 0 ; i-- )
    {
      criteriaListModel.removeElementAt(selIndexes[i]);
      vo.removeViewCriteria((JboViewCriteria)crits.get(selIndexes[i]));
      crits.remove(selIndexes[i]);
    }

    deleteButton.setEnabled(false);
    
    // Records that the page changed the view's criteria.
    bAttrChanges = true;

    if( getViewCriteriaList().size() > 0 )
        criteriaList.setSelectedIndex(0);
  }

  // Check if any remaining element is dependent on the items to delete. If there is a dependency,
  // we warn the user and if he/she OK's it we remove the dependencies.
  protected boolean checkDeleteDependencies(int selIndexes[])
  {
    ArrayList crits = getViewCriteriaList();
    ArrayList deletedCrits = new ArrayList();    
    
    for ( int i = 0; i < selIndexes.length ; i++ )
      deletedCrits.add(crits.get(selIndexes[i]));    

    return checkDeleteDependencies(theOriginalObject, crits, deletedCrits, this);
    }

  /**
   * For each criterion being deleted, its query is removed first, then the original view's query
   * for it when that view exists. A veto at either step shows a message and returns false, and
   * criteria handled in earlier iterations stay as processed. Remaining criteria that depend on a
   * deleted one are collected, each only once.
   */
  public static boolean checkDeleteDependencies( JboView theOriginalObject, 
      ArrayList crits,  
      ArrayList deletedCrits, 
      JComponent comp )
    {
    int i,j;
    ArrayList depCrits = new ArrayList();

    for ( i = 0; i < deletedCrits.size(); i++)
    {
      JboViewCriteria delVC = ((JboViewCriteria)deletedCrits.get(i));
      try
      {
        delVC.removeObjectQuery();
      }
      catch(VetoException ex)
      {        
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage() , delVC, delVC);
        return false;
      }
      
      try
      {
        if (theOriginalObject != null)
          theOriginalObject.removeCriteriaQuery(delVC);
      }
      catch(VetoException ex){
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), theOriginalObject, delVC);
        return false;
      }
      
      for ( j = 0 ; j < crits.size(); j++ )
      {
        JboViewCriteria vc  = ((JboViewCriteria)crits.get(j));
        if ( !depCrits.contains(vc))
        {
          if ( !deletedCrits.contains(vc))
          {
            if ( vc.hasDependenceOn(delVC))
              depCrits.add(vc);
          }
        }
      }
    }
    // Each dependent name goes on its own indented line of the warning. Cancel aborts the delete.
    // Otherwise every dependent criterion drops its dependence on every deleted one.
    if ( depCrits.size() > 0 )
    {
      String dependentCriteria = "\n";
      for ( i = 0; i < depCrits.size(); i++ )
      {
        dependentCriteria += "\n   "+ ((JboViewCriteria)depCrits.get(i)).getName();        
      }

      int btn = DtuUtil.longMessageBox(Res.getString(Res.DEPENDENT_CRITERIA) + dependentCriteria, 3, 3, comp , 200);

      if ( btn == SysIde.BTN_Cancel)
        return false;

      for ( i = 0; i < deletedCrits.size(); i++)
      {
        JboViewCriteria delVC  = ((JboViewCriteria)deletedCrits.get(i));
        for ( j = 0 ; j < depCrits.size(); j++ )
        {
          JboViewCriteria vc  = ((JboViewCriteria)depCrits.get(j));
          vc.removeDependenceOn(delVC);
        }
      }
    }
    return true;
  }

  /**
   * Clears the selection, then selects each value found in the model. Values not in the model are
   * skipped.
   */
  protected void highlightItems( JList toList, DtuListModel toModel, Object[] selValues)
  {
    // Clear out the selection and highlight each of the given values
    // that are found in the model
    toList.clearSelection();

    for (int i=0; i <selValues.length; i++)
    {
      int index = toModel.indexOf( selValues[i]);
      if ( index >= 0 )
        toList.addSelectionInterval( index, index );
    }
  }

  /**
   * The event is never read, which is why enter() can pass null.
   */
  public void valueChanged(ListSelectionEvent e)
  {
      enableButtons();
      criteriaList.getSelectedIndex();
  }

  protected void enableButtons()
  {
    int index = criteriaList.getSelectedIndex();
    // Delete and Edit require a selected row; Add is always available.
    deleteButton.setEnabled(index >= 0);
    editButton.setEnabled(index >= 0);
  }
  
  public String getPanelName()
  {
    // BEGIN TRANSLATE
    return Res.getString(Res.VIEW_CRITERIA_TAB);
    // END TRANSLATE
  }

  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // The summary uses the panel's working copy, so it reflects deletions made on this page.
    ArrayList attrs = getViewCriteriaList();    
    addSummaryTreeList(summaryTree, pageNode, attrs );      
  }  
}
