/*
 * Builds a wizard page where the user moves entity selections from an available list to a selected
 * list, picks the package they go into, and can rename the view each one becomes. setEntityList
 * records the entities offered and flags a rebuild, and enter then refills the available list,
 * dropping from both lists anything already chosen or no longer offered. The shuttle buttons and
 * list events move items between the two list models and keep the button states in step. List
 * selection changes drive a single-item rename field. Edits to that field set bRenamePending, and
 * renameAction commits the pending name when the selection changes or in leave, which also checks
 * the package before the wizard moves on.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class PKViewPanel2 extends DtuWizardPanel implements ActionListener,
                                                           DocumentListener,
                                                           ListSelectionListener
{
      /**
       * The package panel lists the existing packages for the app and allows the
       * user to select or create a new package.
       */     
  protected PKModelPackagePanel pkPanel;

  protected javax.swing.JLabel     modelLabel = new javax.swing.JLabel();
  protected javax.swing.JLabel     entityLabel = new javax.swing.JLabel();
  protected javax.swing.JLabel     renameLabel = new javax.swing.JLabel();
  protected DtuHintText         helpText = new DtuHintText();
  protected DtuShuttleButtonPanel buttonPanel  = new DtuShuttleButtonPanel();
  /**
   * Set by the rename field's document listeners on any edit, including setText calls made by this
   * class. Cleared after a successful renameAction or when a list selection change reloads the
   * field. Only while it is true does leave try to commit a rename.
   */
  protected boolean             bRenamePending;

  protected DtiWizard           theWizard;

  protected boolean             bDirty    = false;
  /**
   * Set by setEntityList when the offered entities change, so the next enter rebuilds the lists
   * even if the page was entered before; enter clears it again.
   */
  protected boolean             bReInit   = false;

  protected javax.swing.JTextField   renameEdit = new javax.swing.JTextField();

  /**
   * Scrolled list of available names.
   */ 
  protected DtuListXXX          availListScroller = new DtuListXXX();
  protected javax.swing.JList        availList;
  protected DtuListModel        availListModel;

  /**
   * Scrolled list of selected names.
   */ 
  protected DtuListXXX          entityListScroller = new DtuListXXX();
  protected javax.swing.JList        entityList;
  protected DtuListModel        entityListModel;

  /**
   * List of objects available to be selected (selected child objects).
   */ 
  protected ArrayList           entitySels = null;
  /**
   * Entity names of entitySels, by position, so setEntityList can detect a change by comparing
   * names alone.
   */
  protected ArrayList           entityNames = null;

  /**
   * View object that the user has selected to be renamed.
   */ 
  protected PKEntitySelection      renameObject = null;

  public static String          USAGE_SUFFIX = "";

  /**
   * The lists and models are taken from their scrollers before jbInit, because jbInit names these
   * lists and registers listeners on them.
   */
  public PKViewPanel2(DtiWizard wiz)
  {
    super(wiz);
    theWizard = wiz;

    // Create the scrolled name lists with their models.
    availList = availListScroller.getList();
    availListModel = availListScroller.getListModel();
    entityList = entityListScroller.getList();
    entityListModel = entityListScroller.getListModel();

    try  {
      // An exception here is only printed, so construction still completes with whatever controls
      // were set up.
      jbInit();

      // Registers this panel as action listener for each list, with the command strings as given.
      // actionPerformed treats an event from availList like Add and one from entityList like
      // Delete.
      DtuWizardPanel.addEnterListener(this, entityList, "xxx");
      DtuWizardPanel.addEnterListener(this, availList, "yyy");

    }  catch(Exception e)  {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    // theWizard is already assigned before jbInit runs, so the package panel can be bound to the
    // wizard's application here.
    pkPanel = new PKModelPackagePanel(theWizard.getApplication(),
                                      "oracle.jbo.VOPackage");

    /* Initialize the help hint. */
    helpText.initSize(2);
    helpText.setText(Res.getString(Res.MODEL_HINT2), 3);

    /* Set up all labels, including their keys to their associated fields. */
    oracle.ide.util.ResourceUtils.resLabel(entityLabel, availList, Res.getString(Res.ENTITY_TREE_LABEL));
    oracle.ide.util.ResourceUtils.resLabel(modelLabel, entityList, Res.getString(Res.SELECTED_VIEWS_LABEL));
    oracle.ide.util.ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(Res.RENAME_LABEL));

    pkPanel.addCreateObjectsLabel(Res.getString(Res.VIEWS_AND_LINKS));

    // All four shuttle buttons report to actionPerformed, which tells them apart by event source.
    buttonPanel.getAddAllButton().addActionListener(this);
    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);
    buttonPanel.getDeleteAllButton().addActionListener(this);

    this.setLayout(new GridBagLayout());
    this.add(pkPanel,        new GridConstraints(0,1,5,1,1.0,0.0,GridConstraints.NORTHWEST,GridConstraints.HORIZONTAL,new Insets(0,0,10,0),0,0));
    this.add(helpText,       new GridConstraints(0,2,5,1,1.0,0.0,GridConstraints.SOUTH,GridConstraints.HORIZONTAL,new Insets(5,0,5,2),0,0));
    this.add(entityLabel,    new GridConstraints(0,3,2,1,0.0,0.0,GridConstraints.WEST,GridConstraints.NONE,new Insets(0,0,0,0),0,0));
    this.add(modelLabel,     new GridConstraints(3,3,1,1,0.0,0.0,GridConstraints.WEST,GridConstraints.NONE,new Insets(0,0,0,0),0,0));
    this.add(availListScroller,    new GridConstraints(0,4,2,6,0.5,1.0,GridConstraints.WEST,GridConstraints.BOTH,new Insets(0,0,0,0),0,0));
    this.add(buttonPanel,    new GridConstraints(2,4,1,6,0.0,0.0,GridConstraints.CENTER,GridConstraints.NONE,new Insets(0,0,0,0),0,0));
    this.add(entityListScroller,    new GridConstraints(3,4,2,6,0.5,1.0,GridConstraints.EAST,GridConstraints.BOTH,new Insets(2,0,2,2),0,0));

    JPanel p = new JPanel();
    p.setLayout(new GridBagLayout());
    this.add(p, new GridConstraints(3,14,1,1,0.5,0.0,GridConstraints.EAST,GridConstraints.HORIZONTAL,new Insets(0,0,0,2),0,0));
    p.add( renameLabel, new GridConstraints(3,14,1,1,0.0,0.0,GridConstraints.EAST,GridConstraints.NONE,new Insets(0,0,0,0),0,0));
    p.add(     renameEdit, new GridConstraints(4,14,1,1,1.0,0.0,GridConstraints.WEST,GridConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

    this.bCallLeaveOnBack = true;
    entityListScroller.setViewportView(entityList);
    entityList.setModel(entityListModel);

    // Listeners are attached last, after layout and after the lists hold their models; from then
    // on any edit of the rename field marks a rename as pending.
    renameEdit.getDocument().addDocumentListener(this);
    availList.addListSelectionListener(this);
    entityList.addListSelectionListener(this);
    doSetNames();
  }

  //---------------------------------------------------------------------------
  //  Unnamed controls get improper default names when they are created.
  //  This routine supplies proper names so that they can be found in automated
  //  test scripts.
  void doSetNames()
  {
    modelLabel.setName("ModelLabel");
    entityLabel.setName("EntityLabel");
    renameLabel.setName("RenameLabel");
    helpText.setName("HelpText");
    buttonPanel.setName("ButtonPanel");
    renameEdit.setName("RenameEdit");
    availList.setName("AvailList");
    entityList.setName("EntityList");
  }

  //---------------------------------------------------------------------------
  //
  //   Name:       onClose
  //
  //   Descrip:    Called by the wizard when it is about to be destroyed. The
  //               instance variable that is set in the constructor and saves
  //               the dialog is nonsense at this point, so set it to null.
  //
  //   Arguments:  None.
  //
  //---------------------------------------------------------------------------
  public void onClose()
  {
    bRenamePending = false;
    theWizard = null;
    renameObject = null;
    super.onClose();
  }

  //---------------------------------------------------------------------------
  //
  //   Name:       enter
  //
  //   Descrip:    Derived classes should override
  //
  //   Arguments:  See leave at the parent level.
  //
  //---------------------------------------------------------------------------
  public void enter(NamedObject object)
  {
    // bEntered comes from the base panel. The lists are rebuilt only on the first entry or after
    // setEntityList flagged a change, so otherwise returning to the page keeps the user's
    // selections.
    if (bEntered == false || this.bReInit == true)
    {
        bRenamePending = false;
        entityList.clearSelection();
        availList.clearSelection();
        // Because both selections were cleared first, resetRenameControls finds no single selected
        // view and disables and empties the rename field.
        populateAvailableList();
        resetRenameControls();
        // resetRenameControls may call setText, whose document events set bRenamePending again, so
        // the flag is cleared once more here.
        bRenamePending = false;
        String pkName = pkPanel.getPackageName();
        // If no package has been chosen yet, the application's default business package is used.
        if (pkName == null || pkName.length() == 0)
            pkName = theWizard.getApplication().getDefaultBusinessPackage().getPackageName();

        pkPanel.enter(pkName);
        resetModelButtons();
    
       bDirty = false;
       bReInit = false;
    }

    super.enter(object);
  }

  //---------------------------------------------------------------------------
  //
  //   Name:       leave
  //
  //   Descrip:    Called by the wizard when the user clicks on Next/Back.
  //               Perform any validation and return false if there is a problem.
  //
  //   Arguments:  None.
  //
  //---------------------------------------------------------------------------
  public boolean leave(int fromWhere)
  {
    // A pending rename is committed first; if it fails, its error dialog has already been shown
    // and false keeps the wizard on this page.
    if (bRenamePending && renameObject != null && !renameAction(true))
            return false;

    // With nothing selected there is nothing to create, so the package checks are skipped
    // entirely.
    if (entityListModel.getSize() > 0)
    {
        JboPackage pkg = pkPanel.getPackage(false);

        String pkName = pkPanel.getPackageName();
        JboApplication app = theWizard.getApplication();
        // The package must be valid and creatable before the listed items' package names are
        // updated and each view name is checked.
        if (!pkPanel.isValidPackage(app, pkg))
            return false;

        if (!DtuUtil.canCreatePackage(app, pkg, pkName))
            return false;

        resetNameListPackageNames(pkName, pkg);

        // With the four-argument isUniqueName of this class every name passes; an override makes
        // this loop report the first duplicate name and stop.
        for (int i = 0; i < entityListModel.getSize(); ++i)
        {
            PKEntitySelection sel = (PKEntitySelection) entityListModel.getElementAt(i);
            if (!isUniqueName(pkg, pkName, sel.getViewName(), sel))
            {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.PREVIOUSOBJECTNAME) + "\n\n" + sel.getViewName(), null);
                return false;
            }
        }
    }

    return super.leave(fromWhere);
  }

  //------------------------------------------------------------------------
  // setEntityList()
  // Sets up list of EO's to be viewed from.
  public void setEntityList(ArrayList entities)
  {
    // A rebuild is needed on the first call, when the count differs, or when any entity name
    // differs at the same position. For example, [Dept, Emp] followed by [Emp, Dept] triggers one,
    // because order counts.
    boolean bUpdateNeeded = (entitySels == null || entities.size() != entityNames.size());
    if (!bUpdateNeeded)
    {
        for (int i = 0; i < entities.size(); ++i)
        {
            String newName = ((PKEntitySelection)entities.get(i)).getEntityName();
            String oldName = (String) entityNames.get(i);
            if (!newName.equals(oldName))
            {
                bUpdateNeeded=true;
                break;
            }
        }
    }

    if (bUpdateNeeded)
    {
        // The ArrayList is shallow-cloned, so later changes to the caller's list do not change
        // entitySels, though both share the selection objects.
        entitySels = (ArrayList) entities.clone();
        entityNames = new ArrayList();
        for (int i = 0; i < entities.size(); ++i)
            entityNames.add(((PKEntitySelection)entities.get(i)).getEntityName());

        // This only flags the rebuild; the lists themselves change on the next enter.
        bReInit = true;
    }
  }

  public Enumeration getViewNameList()
  {
    return entityListModel.elements();
  }

  //------------------------------------------------------------------------
  // populateAvailableList()
  // Duplicate the entitySels list and set the list control with it.
  protected void populateAvailableList()
  {
    // Does nothing until setEntityList has supplied the offered entities.
    if (entitySels != null)
    {
        ArrayList items = new ArrayList();
        for (int i = 0; i < entitySels.size(); i++)
        {
           Object obj = entitySels.get(i);
           items.add(obj);
        }

        availListModel.clear();
        availListModel.addAll(items);

        // Walks the selected list from the end, so removing an entry does not shift the entries
        // still to be visited. A selected view whose entity is still offered hides that entity
        // from the available list, and one whose entity is no longer offered is dropped. For
        // example, offered [Dept, Emp] with one selected view for Emp leaves available [Dept].
        for (int i = entityListModel.size()-1; i >= 0; --i)
        {
            PKEntitySelection sel = (PKEntitySelection) entityListModel.get(i);
            boolean bFound = false;
            String selEO = sel.getEntityName();
            for (int j = availListModel.size()-1; j >= 0; --j)
            {
                PKEntitySelection avail = (PKEntitySelection) availListModel.get(j);
                String availEO = avail.getEntityName();
                if (availEO.equals(selEO))
                {
                    availListModel.removeElement(avail);
                    bFound=true;
                    break;
                }
            }
            if (!bFound)
                entityListModel.removeElement(sel);

        }

    }
  }

  /**
   * Replaces the wizard used for the application lookups in enter, leave, renaming and unique-name
   * checks.
   */
  public void setWizard(DtiWizard wiz)
  {
    theWizard = wiz;
  }

  public void setPackageName(String pkName)
  {
    pkPanel.setPackageName(pkName);
  }

  public String getPackageName()
  {
    return pkPanel.getPackageName();
  }

  /**
   * Both expose the selected list, whose elements are PKEntitySelection objects.
   */
  public int getSelectedItemsSize() { return entityListModel.getSize(); }
  public Iterator getSelectedItemsIterator() { return entityListModel.iterator(); }

  //---------------------------------------------------------------------------
  //
  //   Name:       actionPerformed
  //
  //   Descrip:    Handles button pushes from the user.
  //
  //   Arguments:  Event object fired from a button.
  //
  //---------------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    // Only the bulk actions reset the buttons here; the single-item add and delete paths do it
    // themselves when they act.
    Object src = e.getSource();
    if (src == buttonPanel.getAddButton() ||
        src == availList)
    {
      addViewAction();
    }
    else if (src == buttonPanel.getDeleteButton() ||
             src == entityList)
    {
        deleteAction();
    }
    else if (src == buttonPanel.getDeleteAllButton())
    {
     	deleteAllAction();
      resetModelButtons();
    }
    else if (src == buttonPanel.getAddAllButton())
    {
     	addAllAction();
      resetModelButtons();
    }
  }

  /**
   * Overridable suffixes; the entity suffix is passed to getBaseEntityName when default view names
   * are derived.
   */
  protected String getDefaultViewSuffix()
  {
    return "View";
  }

  protected String getDefaultEntitySuffix()
  {
    return "Entity";
  }

  //------------------------------------------------------------------------
  // getDefaultViewName()
  // Given an object (either EO or VO), return the name we would expect
  // the View Object to be called if it were built from this entity object.
  protected String getDefaultViewName(JboBaseObject object)
  {
    String eoName = PKEntitySelection.getBaseEntityName(object, getDefaultEntitySuffix());
    return PKEntitySelection.getDefaultViewName(object.getApplication(), null, eoName, null);
  }

  //------------------------------------------------------------------------
  public void addViewAction()
  {
    // Acts only while Add is enabled, which resetModelButtons ties to availList having a
    // selection.
    if (buttonPanel.getAddButton().isEnabled())
    {
        int [] indices = availList.getSelectedIndices();

        entityList.clearSelection();
        if (indices.length > 0)
        {
            // Processes indices from last to first because each call removes its item from
            // availListModel. For example, selection [1, 3] removes index 3, then 1, so index 1
            // still names the same item. A null result means the package was invalid and stops the
            // rest.
            for (int i = indices.length-1; i >= 0; --i)
            {
                PKEntitySelection sel = addViewAction(indices[i]);
                if (sel == null)
                    break;
            }

            resetModelButtons();
        }
    }
  }

  //------------------------------------------------------------------------
  protected PKEntitySelection addViewAction(int index)
  {
    JboPackage pkg=null;
    String pkName;

    pkg = pkPanel.getPackage(false);
    pkName = pkPanel.getPackageName();

    // The package is checked before anything moves, so on failure the item stays in the available
    // list.
    if (pkPanel.isValidPackage(theWizard.getApplication(), pkg) == false)
        return null;

    availList.removeSelectionInterval(index, index);
    PKEntitySelection obj = (PKEntitySelection)availListModel.elementAt(index);
    availListModel.remove(index);

    // The new view selection takes the package panel's current package and name. Its view name
    // comes from getUniqueName with the application's default view suffix.
    PKEntitySelection sel = new PKEntityViewSelectionX(obj.app,pkg,obj.getEntityName());
    sel.setPackageName(pkName);

    sel.setEntityName(obj.getEntityName());
    String voName = getUniqueName(getDefaultViewName(sel), JboView.getDefaultNameSuffix(obj.app));
    sel.setViewName(voName);

    entityListModel.add(sel);
    // addSelectionInterval extends the current selection, so after a multi-item add every new
    // entry is selected; callers clear the selection once beforehand.
    entityList.addSelectionInterval(entityListModel.getSize()-1, entityListModel.getSize()-1);

    return sel;
  }

  //---------------------------------------------------------------------------
  // getDefaultViewName()
  // Given a View Object selection, return the default name for it based on the
  // name of the entity object to which it is based.
  protected String getDefaultViewName(PKEntitySelection sel)
  {
    // Same derivation as for a base object, but starting from the selection's entity name string.
    String eoName = PKEntitySelection.getBaseEntityName(sel.getEntityName(), getDefaultEntitySuffix());
    return PKEntitySelection.getDefaultViewName(sel.app, null, eoName, null);
  }

  //---------------------------------------------------------------------------
  // addAllAction()
  // Add all available objects to the package.
  public void addAllAction()
  {
    PKEntitySelection sel;
    int size = availListModel.size();

    entityList.clearSelection();
    // Runs from the last index down because each addViewAction(i) removes index i, so lower
    // indices stay valid. With three items it takes 2, 1, 0 and leaves the list empty. An invalid
    // package fails on the first item tried, leaving every item in place.
    for (int i = size-1; i >= 0; --i)
    {
        sel = addViewAction(i);
        if (sel == null)
            break;

    }
  }

  //---------------------------------------------------------------------------
  protected void addObjectSelection(PKEntitySelection sel)
  {
    // The index is read before adding, so it equals the list's size before the new entry. The
    // available list's selection is cleared and the selected list's index is set to it.
    int index = entityListModel.getSize();
    entityListScroller.add(sel);
    availList.clearSelection();
    entityList.setSelectedIndex(index);
  }

  //---------------------------------------------------------------------------
  // isUniqueName()
  // Determine if the passed name can be used as a name for an object.
  protected boolean isUniqueName(String testName)
  {
    // Looks the package up by the name currently in the package panel, then defers to the
    // four-argument check with no selection to exclude.
    String pkName = pkPanel.getPackageName();
    JboPackage pkg = theWizard.getApplication().findPackageByName(pkName);
    return isUniqueName(pkg, pkName, testName, null);
  }

  //---------------------------------------------------------------------------
  // isUniqueName()
  // Determine if the passed name can be used as a name for an object.
  protected boolean isUniqueName(JboPackage pkg, String pkName, String testName, PKEntitySelection sel)
  {
    // Accepts every name in this class. getUniqueName, leave and the rename check all go through
    // this method, so an override changes all three.
    return true;
  }

  //---------------------------------------------------------------------------
  // getUniqueName()
  // Given a base name, append an integer to it if necessary so that the
  // result will not be a duplicate.
  protected String getUniqueName(String baseName, String suffix)
  {
    JboPackage pkg=null;
    String pkName = pkPanel.getPackageName();
    pkg = theWizard.getApplication().findPackageByName(pkName);

    // The suffix is stripped first so it is not doubled; a base name already ending in the suffix
    // is reduced to its stem.
    baseName = JboUtil.stripSuffixIfExists(baseName, suffix);
    String testName = baseName + suffix;
    int i = 1;
    // Tries stem+suffix, then stem1+suffix, stem2+suffix and so on; for stem Dept and suffix View
    // that is DeptView, Dept1View, Dept2View. Once stem299+suffix is built the counter reaches
    // 300, and that name is returned without being tested.
    while (true)
    {
        if (isUniqueName(pkg, pkName, testName, null))
            break;

        testName = baseName + i + suffix;
        if (++i >= 300)
            break;

    }

    return testName;
  }

  //------------------------------------------------------------------------
  public boolean renameAction(boolean redraw)
  {
    JboPackage pkg = null;
    String pkName;


    // Nothing pending, or no item chosen for renaming, counts as success.
    if (renameObject != null && bRenamePending)
    {
        String newName = renameEdit.getText();
        pkName = pkPanel.getPackageName();
        pkg = theWizard.getApplication().findPackageByName(pkName);

        // If the package name changed since the item was created, the new package is validated and
        // the listed items' package names are updated before the name check.
        if (!pkName.equals(renameObject.getPackageName()))
        {
            if (!pkPanel.isValidPackage(theWizard.getApplication(), pkg))
                return false;

            resetNameListPackageNames(pkName, pkg);
        }

        // A rejected name shows the old and proposed names and leaves bRenamePending set, so leave
        // will try the commit again.
        if (!isValidRenameName(pkg, pkName, newName, renameObject))
        {
            Object [] args = { renameObject.getViewName(), newName };
            DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, args), null);
            return false;
        }
        try
        {
            // setViewName may throw; the dialog then carries the exception and the pending flag
            // stays set.
            renameObject.setViewName(renameEdit.getText());
        }
        catch (Exception ex)
        {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.RENAME_ERROR_2), ex);
            return false;
        }
        bRenamePending = false;
    }

    return true;
  }

  //------------------------------------------------------------------------
  public void deleteAction()
  {
    // Selected entries are removed from last to first so each removal does not shift those still
    // to come. With no selection the toolkit beeps.
    int [] indices = entityList.getSelectedIndices();
    if (indices.length > 0)
    {
        availList.clearSelection();
        // An unsaved rename is discarded here, not committed.
        bRenamePending = false;
        for (int i = indices.length-1; i >= 0; --i)
            deleteViewAction(indices[i], true);

        resetModelButtons();
    }
    else
    {
        getToolkit().beep();
    }
  }

  //------------------------------------------------------------------------
  public void deleteAllAction()
  {
    int size = entityListModel.size();
    if (size > 0)
    {
        availList.clearSelection();
        bRenamePending = false;
        // deleteViewAction gets bRemove false, so indices stay stable in this forward loop; the
        // selected list is emptied in one step afterwards.
        for (int i = 0; i < size; ++i)
            deleteViewAction(i, false);

        entityList.clearSelection();
        entityListModel.removeAllElements();
    }
  }

  //------------------------------------------------------------------------
  protected void deleteViewAction(int index, boolean bRemove)
  {
    // The item is read before any removal so its entity name can be matched against entitySels.
    PKEntitySelection obj = (PKEntitySelection)entityListModel.elementAt(index);
    if (bRemove)
    {
        entityList.removeSelectionInterval(index, index);
        entityListModel.remove(index);
    }

    // Appends the first offered entity with the same name to the available list and adds it to
    // that list's selection; an entity no longer in entitySels is not restored.
    for (int i = 0; this.entitySels != null && i < entitySels.size(); ++i)
    {
        PKEntitySelection sel = (PKEntitySelection) entitySels.get(i);
        if (sel.getEntityName().equals(obj.getEntityName()))
        {
            availListModel.add(sel);
            availList.addSelectionInterval(availListModel.getSize()-1, availListModel.getSize()-1);
            break;
        }
    }
  }

  //---------------------------------------------------------------------------
  protected void resetModelButtons()
  {
    // Add needs a selection in the available list and Delete one in the selected list; Add All and
    // Delete All need only a non-empty source list.
    boolean view = availList.getSelectedIndex() >= 0;
    boolean delete = entityList.getSelectedIndex() >= 0;
    

    buttonPanel.getAddAllButton().setEnabled(availListModel.getSize() > 0);
    buttonPanel.getAddButton().setEnabled(view);
    buttonPanel.getDeleteButton().setEnabled(delete);
    buttonPanel.getDeleteAllButton().setEnabled(entityListModel.getSize() > 0);
  }

  //---------------------------------------------------------------------------
  protected void resetRenameControls()
  {
    // A pending edit is committed for the current item before renameObject can change; a failed
    // commit has already shown its message and is otherwise ignored.
    if (bRenamePending)
    {
        if (!renameAction(false)) { /* result ignored */ }
    }

    int [] indices = entityList.getSelectedIndices();

    PKEntitySelection obj = (PKEntitySelection) entityList.getSelectedValue();

    // Renaming is offered only when exactly one view is selected; with none or several the field
    // is disabled and emptied, while renameObject keeps its earlier value.
    boolean renameAllowed = obj != null && indices.length == 1;

    if (indices.length == 1 && obj != null)
    {
        // setText fires document events that set bRenamePending, so callers clear the flag after
        // this method.
        renameEdit.setText(obj.getViewName());
        renameObject = obj;
    }

    renameEdit.setEnabled(renameAllowed);
    renameLabel.setEnabled(renameAllowed);

    if (!renameAllowed)
    {
        renameEdit.setText("");
    }
  }

  //---------------------------------------------------------------------------
  //
  //   Name:       getDefaultFocusControl
  //
  //   Descrip:    Sets the first scroll list to be the focus holder.
  //
  //   Arguments:
  //
  //---------------------------------------------------------------------------
  public java.awt.Component getDefaultFocusControl()
  {
    return availList;
  }
  
  //---------------------------------------------------------------------------
  //          
  //   Name:       getLeftPanelImageObject
  //
  //   Descrip:    Returns the image for ViewObject wizard panels.
  //          
  //   Arguments:  None.
  //
  //---------------------------------------------------------------------------
  public java.awt.Image getLeftPanelImageObject()
  {
    // The image is loaded once and cached in panelImage, and it is looked up by PKViewPanel's
    // class name, not this class's.
    if (panelImage == null)
        panelImage = DtuImageLoader.getImage(DtuWizard.getClassLeftPanelImageName(PKViewPanel.class.getName()), PKViewPanel.class);
    
    return panelImage;
  }   
  
  //---------------------------------------------------------------------------
  //
  //   Name:       getPanelName
  //
  //   Descrip:    Returns the the panel's popup menu name
  //
  //   Arguments:
  //
  //---------------------------------------------------------------------------
  public String getPanelName()
  {
    return Res.getString(Res.PK_VIEWPANEL_NAME);
  }
  
  //--------------------------------------------------------------------------
  // insertUpdate(), removeUpdate(), changedUpdate()
  // Called by the Renaming edit control.
  public void insertUpdate(DocumentEvent event)
  {
    // Each of the three document events marks a rename as pending, whether the text was typed or
    // set by resetRenameControls.
    bRenamePending = true;
  }

  public void removeUpdate(DocumentEvent event)
  {
    bRenamePending = true;
  }

  public void changedUpdate(DocumentEvent event)
  {
    bRenamePending = true;
  }

  //------------------------------------------------------------------------
  // resetNameListPackageNames()
  // Hook for subclasses to update the package names of the listed items;
  // does nothing here.
  protected void resetNameListPackageNames(String pkName, JboPackage pkg)
  {
  }

  //---------------------------------------------------------------------------
  // isValidRenameName()
  // Parse the name for illegal characters and disallow dupes.
  protected boolean isValidRenameName(JboPackage pkg, String pkName, String newName, PKEntitySelection renameObject)
  {
    // An empty name fails, then one JboNameUtil rejects. A name equal to the current view name
    // passes without the uniqueness check, so confirming an unchanged name never fails as a
    // duplicate. Any other valid name must pass isUniqueName for the package named in the package
    // panel.
    boolean goodName = (newName.length() > 0);
    if (goodName)
    {
        goodName = JboNameUtil.isNameValid(newName);
        if (goodName && !newName.equals(renameObject.getViewName()))
            return isUniqueName(newName);
    }

    return goodName;
  }

    //------------------------------------------------------------------------
    // addSummaryTreeInfo()
    // Adds the selected view objects to the summary tree.

    @Override
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // Copies the selected list into an ArrayList and adds it under pageNode with the view object
    // icon; nothing is added when the list is empty.
    getSelectedItemsSize();
    ArrayList views = new ArrayList();
    for (Iterator iter=getSelectedItemsIterator(); iter.hasNext(); )
    {
        PKEntitySelection sel = (PKEntitySelection) iter.next();
        views.add((Object)sel);
    }

    if (views.size() > 0)
    {
        addSummaryTreeList(summaryTree, pageNode,
                           views,
                           "viewObject.png");
    }
  }

  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    // A selection change in either list reloads the rename field, clears the pending flag its
    // setText set, then refreshes the buttons through an overridable hook.
    Object src = e.getSource();
    if (src == entityList ||
        src == availList)
    {
        resetRenameControls();
        bRenamePending = false;
        doResetModelButtons();
    }
  }

  /**
   * Hook called from valueChanged; here it just resets the shuttle buttons.
   */
  protected void doResetModelButtons() { resetModelButtons(); }
}
