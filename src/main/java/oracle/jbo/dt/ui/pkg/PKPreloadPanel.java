/*
 * Wizard page that lets the user move objects from the application's object tree into a preload
 * list and writes that list back to the application. enter() binds the tree to mApp once and
 * rebuilds the list model from getPreloadsList(). Entries found in the full list but not in
 * getPreloadsListLocal() are wrapped as PKExtendedObjectReference: they are shown but cannot be
 * deleted, and leave() leaves them out of what it saves. Add and delete run through
 * actionPerformed, and both selection listeners call enableButtons() to recompute which buttons
 * are enabled. Duplicates are kept out by comparing fully qualified names.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 *  Panel to allow user to choose the Project Preload list objects. 
 *
 */
public class PKPreloadPanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener, TreeSelectionListener
{
    
  /**
   * Set only by the wizard constructor; it stays null when the panel is built from an application
   * alone.
   */
  protected DtuWizard theWizard;
  protected JboApplication    mApp;               /// JboApplication to use for the wizard.

  protected DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(5);
  protected JLabel selectedLabel    = new JLabel();
  protected JLabel availableLabel   = new JLabel();
  protected DtuJboTree mJboTree     = new DtuJboTree();
  protected JPanel mShuttlePanel    = new JPanel();
  protected DtuHintText hintText    = new DtuHintText();

  /**
   * Owns the JList and its model; jbInit() pulls both out of it, so mPreloadsListBox and
   * mPreloadsListModel stay null until jbInit() has run.
   */
  protected DtuList mPreloadsListScroller = new DtuList();
  protected JList mPreloadsListBox = null;
  protected DtuListModel mPreloadsListModel;



  public PKPreloadPanel( DtuWizard theWizard)
  {
    super(theWizard);
    try
    {
      // initialize fields
      this.theWizard = theWizard;
      // With a null wizard, mApp stays null until enter() receives a JboApplication or
      // setApplication() is called.
      mApp = theWizard != null ? theWizard.getApplication() : null;
      jbInit();

    }
    catch (Exception e)
    {
      // Exceptions from jbInit() are only printed, so the panel can end up partly built.
      e.printStackTrace();
    }
  }

  public PKPreloadPanel( JboApplication app)
  {
    // No wizard is passed up, and theWizard is left null.
    super( null );
    try
    {
      // initialize fields
      mApp = app;
      jbInit();

    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /** onClose - called when the dialog is being shutdown. Overridden to
   * close the JboTree panel.
   */
  public void onClose()
  {
    // The tree is closed before the application reference is dropped.
    mJboTree.closeObject();
    mApp = null;
    super.onClose();
  }

  /**
   * Only replaces mApp; enter() binds the tree just once, so a later call does not rebind a tree
   * that already has an application.
   */
  public void setApplication(JboApplication app)
  {
    mApp = app;
  }

  /**
   * Sets up the UI elements, layout and listeners of the panel.
   * @throws Exception
   */
  public void jbInit() throws Exception
  {
    mPreloadsListBox = mPreloadsListScroller.getList();
    // The model is cast to DtuListModel, and every other method reads and writes entries through
    // this reference.
    mPreloadsListModel = (DtuListModel)mPreloadsListBox.getModel();

    // Both buttons start disabled until a selection event runs enableButtons().
    buttonPanel.getAddButton().setEnabled(false);
    buttonPanel.getDeleteButton().setEnabled(false);

    //
    // Global controls 
    //
    ResourceUtils.resLabel( availableLabel, mJboTree.getTree(), Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel( selectedLabel, mPreloadsListBox, Res.getString(Res.SELECTED_));
    hintText.setText( Res.getString(Res.PRELOAD_HINT_TEXT));

    //
    // Layout
    //
    this.setLayout( new GridBagLayout());
    this.add( hintText, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0), 0, 0));
  
    this.add( mShuttlePanel, new GridConstraints(0, 1, 1, 1, 1.0, 5.0, GridBagConstraints.NORTH,
      GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0), 0, 0));
    DtmShuttleGridBagLayout layout = new DtmShuttleGridBagLayout();
    // The shuttle layout is given the tree, the list scroller and the button panel, with null for
    // its fourth control.
    layout.setControls(mJboTree, mPreloadsListScroller, buttonPanel, null );
    mShuttlePanel.setLayout( layout );
    mShuttlePanel.add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mShuttlePanel.add(mJboTree, new GridConstraints(0, 2, 1, 1, 2.0, 1.0, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    mShuttlePanel.add(buttonPanel, new GridConstraints(1, 2, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mShuttlePanel.add(selectedLabel, new GridConstraints(2, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    mShuttlePanel.add(mPreloadsListScroller, new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
      GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // Add listeners
    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);
    mPreloadsListBox.addListSelectionListener(this);
    mJboTree.addTreeSelectionListener(this);        // To handle package/entity expanding/selection listening
    // actionPerformed treats action events from the tree as Add and from the list box as Delete.
    DtuWizardPanel.addEnterListener( this, mJboTree.getTree(), "xxx");
    DtuWizardPanel.addEnterListener( this, mPreloadsListBox, "yyy");

 }

  public void enter( NamedObject object )
  {
    // The NamedObject fills mApp only when no application is set yet.
    if ((mApp == null) && (object instanceof JboApplication))
      mApp = (JboApplication) object;
    // The tree is bound only on the first enter with an application; it opens the default business
    // package and scrolls to the top.
    if ((mJboTree.getApplication() == null) && (mApp != null))
    {
      mJboTree.setApplication(mApp);
      mJboTree.expandObject(mApp.getDefaultBusinessPackage(), true);
      mJboTree.scrollToTop();
    }
    ResourceUtils.resLabel( availableLabel, mJboTree.getTree(), Res.getString(Res.AVAILABLE_));
    // The model is rebuilt from the application on every enter, so entries that leave() did not
    // save are discarded.
    populatePreloadsList();
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // Requires mApp to be non-null. Extended entries are skipped, so only the local entries are
    // stored through setPreloadsList().
    ArrayList refs = new ArrayList();
    for (int numItem = 0; numItem < mPreloadsListModel.size(); numItem++)
    {
      JboObjectReference ref = (JboObjectReference) mPreloadsListModel.elementAt(numItem);
      if (!isExtendedRef(ref))
        refs.add(ref);
    }
    mApp.setPreloadsList(refs);
    return super.leave( fromWhere );
  }


  /**
   * Nothing is saved here; leave() is what writes the list back to the application.
   */
  public boolean onFinish(NamedObject object)
  {
    return true;
  }


  public void populatePreloadsList() {

    mPreloadsListBox.getSelectedIndex();
    mPreloadsListModel.removeAllElements();
    ArrayList refs = mApp.getPreloadsList();           /// get the current preloads list
    ArrayList refsLocal = mApp.getPreloadsListLocal();
    // An entry can only be extended when the full list is longer than the local one. For example,
    // 5 entries against 3 local turns on the per-entry check, while equal sizes wrap nothing.
    boolean bExtended = refs.size() > refsLocal.size();
    for (int numItem = 0; numItem < refs.size(); numItem++)
    {
      JboObjectReference ref = (JboObjectReference) refs.get(numItem);
      if (bExtended && isExtendedRef(ref, refs, refsLocal))
        ref = new PKExtendedObjectReference(ref);
      mPreloadsListModel.addElement(ref);
    }
  }

  public void valueChanged( ListSelectionEvent e)
  {
    Object src = e.getSource();
    // Intermediate list-box selection events are ignored; tree events always reach
    // enableButtons().
    if ((src == mPreloadsListBox) && e.getValueIsAdjusting()) return;       /// adjusting so ignore
    enableButtons();
  }

  public void valueChanged( TreeSelectionEvent e ) { enableButtons();       }

  protected void enableButtons() 
  {
    boolean bDelete = false;
    int[] indices = mPreloadsListBox.getSelectedIndices();
    if (indices != null)
    {
      for (int numItem = 0; numItem < indices.length; numItem++)
      {
        JboObjectReference ref = (JboObjectReference)mPreloadsListModel.elementAt(indices[numItem]);
        // Delete is enabled as soon as one selected entry is not extended; a selection made up
        // only of extended entries keeps it disabled.
        if ((ref != null) && !isExtendedRef(ref))
        {
          bDelete = true;
          break;
        }
      }
    }
    buttonPanel.getDeleteButton().setEnabled(bDelete);
    JboBaseObject object = mJboTree.getObjectListSelection();
    // A package always enables Add, even when all of its contents are already listed; any other
    // object enables it only if its full name is not yet in the list.
    if ((object != null) && !(object instanceof JboPackage))
    {
      if (listContains(object))
          object = null;
    }
    buttonPanel.getAddButton().setEnabled(object != null);
  }
  

  public void actionPerformed( ActionEvent e)
  {
    Object src = e.getSource();
    if ((src == buttonPanel.getAddButton()) ||         /// Add button pushed.
      (src == mJboTree.getTree()))                       /// <enter> in the tree area.
    {
      addAction();
    }
    else if ((src == buttonPanel.getDeleteButton()) ||
      (src == mPreloadsListBox))
    {
      deleteAction();
    }
  }
    
    
  protected boolean addAction()
  {
    boolean bSuccess = false;
    JboBaseObject object = mJboTree.getObjectListSelection(); 
    // Applications are never added; a package adds all of its contents.
    if ( (object != null ) &&
      !(object instanceof JboApplication)
    )
    {
      if (object instanceof JboPackage)
        addPackageContents( (JboPackage) object);
      else if (object instanceof JboBaseObject)
      {
        // The selection is cleared first so that only the newly added entry ends up selected.
        mPreloadsListBox.clearSelection();
        JboObjectReference ref = addPreloadObject(object);
        if (ref != null)
        {
          // The new entry is located again by its full name so it can be selected.
          int index = listIndexOf(ref.getReferencedObjectFullName());
          if (index >= 0)
            mPreloadsListBox.addSelectionInterval(index,index);
          bSuccess = true;
        }
      }
    }
    if (bSuccess)
      enableButtons();
    return bSuccess;
  }
    
  /**
   *  addPackageContents - adds all objects of the package to the preloads
   *  list and selects the newly added ones.
   */
  protected boolean addPackageContents(JboPackage pkg)
  {
    boolean bAdded = false;
    mPreloadsListBox.clearSelection();
    // Each object in the package goes through addPreloadObject, which skips names already listed
    // and selects only the ones it adds.
    ArrayList objects = pkg.getObjectsList();
    for (int j = 0; j < objects.size(); j++) 
    {
      JboBaseObject obj = (JboBaseObject) objects.get(j);
      JboObjectReference ref = addPreloadObject(obj);
      // Set for every object visited, so a package with 3 objects that are all already listed
      // still returns true while adding nothing.
      bAdded = true;
      if (ref != null)
      {
        int index = listIndexOf(obj.getFullName());
        if (index >= 0)
          mPreloadsListBox.addSelectionInterval(index,index);
      }
    }
    return bAdded;
  }

  protected JboObjectReference addPreloadObject(JboBaseObject object)
  {
    // Returns null for a duplicate full name, and the list is left unchanged.
    if (!listContains(object))
    {
      JboObjectReference ref = new JboObjectReference(object);
      mPreloadsListModel.addElement(ref);
      return ref;
    }
    return null;
  }

  /**
   * Finds a matching object with a fully qualified object name, within the
   *  content of the preloads list.
   * Returns true if object is in list, false otherwise.
   */
  protected boolean listContains(JboBaseObject object)
  {
    String fullName = object.getFullName();
    return listContains(fullName);
  }

  /**
   * Finds a matching object with a fully qualified object name, within the
   *  content of the preloads list.
   * Returns true if object is in list, false otherwise.
   */
  protected boolean listContains(JboObjectReference ref)
  {
    String fullName = ref.getReferencedObjectFullName();
    return listContains(fullName);
  }

  /**
   * Finds a matching object with a fully qualified object name, within the
   *  content of the preloads list.
   * Returns true if object is in list, false otherwise.
   */
  protected boolean listContains(String fullName)
  {
    return listIndexOf(fullName) >= 0;
  }

  /**
   * Finds a matching object with a fully qualified object name, within the
   *  content of the preloads list.
   * Returns the index of the object in the list, -1 otherwise.
   */
  protected int listIndexOf(String fullName)
  {
    // Null or empty names never match and give -1; the scan is linear and returns the first match.
    if ((fullName != null) && (fullName.length() > 0))
    {
      for (int numItem = 0; numItem < mPreloadsListModel.size(); numItem++)
      {
        JboObjectReference ref = (JboObjectReference)mPreloadsListModel.elementAt(numItem);
        String testName = ref.getReferencedObjectFullName();
        if ((testName != null) && testName.equals(fullName))
          return numItem;
      }
    }
    return -1;
  }

  /**
   * Extended means present in the full list and absent from the local list. For example, a name in
   * both lists gives false, a name only in the full list gives true, and a name in neither gives
   * false.
   */
  protected boolean isExtendedRef(JboObjectReference ref, ArrayList preLoadsOrig, ArrayList preLoadsLocalOrig)
  { 
    if (ref != null)
    {
      String fullName = ref.getReferencedObjectFullName();
      if (!listContains(fullName, preLoadsOrig))
        return false;
      if (!listContains(fullName, preLoadsLocalOrig))
        return true;
    }
    return false;
  }

  protected boolean isExtendedRef(JboObjectReference ref)
  {
    // instanceof is already false for null, so the null test does not change the result.
    return ((ref != null) && (ref instanceof PKExtendedObjectReference));
  }

  protected boolean listContains(String fullName, ArrayList list)
  {
    if ((fullName != null) && (fullName.length() > 0))
    {
      for (int numItem = 0; numItem < list.size(); numItem++)
      {
        JboObjectReference ref = (JboObjectReference)list.get(numItem);
        String testName = ref.getReferencedObjectFullName();
        if ((testName != null) && testName.equals(fullName))
          return true;
      }
    }
    return false;
  }

  protected void removeObject(JboObjectReference ref)
  {
  }
    
  protected boolean deleteAction()
  {
    boolean bSuccess = false;
    // With no selection nothing is removed, but the buttons are still recomputed.
    int index = mPreloadsListBox.getSelectedIndex();
    if ( index >= 0 )
    {
      int[] indices = mPreloadsListBox.getSelectedIndices(); 
      mPreloadsListBox.clearSelection();
      mJboTree.getTree().clearSelection();
      JboObjectReference ref = null;
      // Removing from the highest index downward keeps the indices still to be processed valid.
      // For indices {1, 3}, entry 3 is removed before entry 1, so entry 1 has not moved.
      for (int numItem = indices.length-1; numItem >= 0; numItem--)
      {
        JboObjectReference refx = (JboObjectReference)mPreloadsListModel.elementAt(indices[numItem]);
        if (!isExtendedRef(refx))
        {
          // Ends up holding the lowest-indexed entry that was removed; extended entries stay in
          // the list.
          ref = refx;
          mPreloadsListModel.removeElementAt(indices[numItem]);
          bSuccess = true;
        }
      }
      if (ref != null)
      {
        try
        {
          // The removed object is selected in the tree so it can be added back at once; any
          // failure to resolve it is ignored.
          JboBaseObject obj = (JboBaseObject)ref.getReferencedObject(mApp);
          if (obj != null)
            mJboTree.setSelectedObject(obj);
        }
        catch (Throwable e) { } // Error while trying to find object, not a big deal
      }
    }
    enableButtons();
    return bSuccess;
  }

  /**
  * getLabel - published static for labeling the description/name of the panel.
  */
  public static String getLabel()
  {
    // Static, so the page title can be read without building a panel.
    return Res.getString( Res.PRELOAD_PAGE );
  }

  public String getPanelName()
  {
    return getLabel();
  }

}
