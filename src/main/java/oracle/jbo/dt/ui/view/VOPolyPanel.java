/*
 * Wizard page that builds the view's list of imported entity objects: those whose super-object
 * chain reaches an entity used by one of the view's entity usages. enter prepares the entity tree
 * and loads the imports list from the view. Add and Delete change the list model and the imports
 * list together, index for index. leave writes the imports back to the view. Entries owned by a
 * different view stay in place, and only entries with no owner or owned by this view can be
 * deleted.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.GridConstraints;

public class VOPolyPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener, TreeSelectionListener
{

  protected DtiDialog theWizard;

  protected DtuList polyListScroller = new DtuList();
  protected JList polyListBox = null;

  protected DtuListModel polyListModel;

  protected JLabel selectedLabel = new JLabel();
  protected JLabel availableLabel = new JLabel();
  protected DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(5);
  protected DtuJboTree objTree = new DtuEntityTree();
  protected DtuHintText hintText = new DtuHintText();
  protected JboApplication theApp;
  protected JboView view;
  /**
   * Each element must be a JboEntityUsage, because getUsageReferencedObject casts to it.
   */
  protected ArrayList usages;   // list of entity usages
  /**
   * The list returned by getExtendedEntityImports, changed in place by Add and Delete; its index i
   * always matches row i of polyListModel.
   */
  protected ArrayList imports;  // list of imported objects (sub class of entity object when poly mode is on)

  public VOPolyPanel(DtiDialog theWizard, JboApplication app, JboView vo, ArrayList usages)
  {
    super(theWizard);

    this.theWizard = theWizard;
    this.theApp = app;
    view = vo;
    this.usages = usages;

    try
    {
      polyListBox = polyListScroller.getList();
      polyListModel = (DtuListModel) polyListBox.getModel();

      jbInit();
      // actionPerformed treats events whose source is the tree as Add and the list as Delete, so
      // these registrations reuse the same paths as the buttons.
      DtuWizardPanel.addEnterListener(this, polyListScroller.getList(), "xxx");
      DtuWizardPanel.addEnterListener(this, objTree.getTree(), "yyy");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    // hint text
    hintText.setText(Res.getString(Res.POLY_HINT), 2);

    // buttons
    buttonPanel.getAddButton().setEnabled(false);
    buttonPanel.getDeleteButton().setEnabled(false);

    // labels
    ResourceUtils.resLabel(availableLabel, objTree.getTree(), Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel, polyListBox, Res.getString(Res.SELECTED_));

    // layout by rows and columns
    this.setLayout(new GridBagLayout());

    /* --------------------------------------------------
     * box title, available tree, selected available list
     * --------------------------------------------------*/
    this.add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 8, 2), 0, 0));
    this.add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(objTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    /* --------------------------------------------------
     * add/delete to polymorphic list button panel
     * --------------------------------------------------*/
     this.add(buttonPanel, new GridConstraints(1, 2, 1, 0, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    /* --------------------------------------------------
     * attribute label, selected attributes list
     * --------------------------------------------------*/
    this.add(selectedLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(polyListScroller, new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));

    // listeners
    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);
    polyListBox.addListSelectionListener(this);
    objTree.addTreeSelectionListener(this);

  }

  /**
   * Releases the tree and drops references before the superclass closes the panel.
   */
  public void onClose()
  {
    objTree.closeObject();
    theApp = null;
    theWizard = null;
    view = null;

    super.onClose();
  }

  public void enter(NamedObject obj)
  {
    // Builds the tree and reloads the list before super.enter, so the page is populated when it is
    // shown.
    initAvailableTree();
    populateImportedList();

    super.enter(obj);
  }

  protected JboBaseObject getObject()
  {
    return view;
  }

  protected void initAvailableTree()
  {
    // The application is assigned and its default business package expanded only the first time.
    if (objTree.getApplication() == null)
    {
      objTree.setApplication(theApp);
      objTree.expandObject(theApp.getDefaultBusinessPackage(), true);
    }
    ResourceUtils.resLabel(availableLabel, objTree.getTree(), Res.getString(Res.AVAILABLE_));
  }

  protected void populateImportedList()
  {
    imports = view.getExtendedEntityImports();
    populateImportedList(imports);
  }

  protected void populateImportedList(ArrayList importObjects)
  {
    // Clears the model and then appends in order, which keeps list rows aligned with imports
    // indices.
    polyListModel.removeAllElements();

    for( int i = 0; i < importObjects.size(); i++ )
    {
      // load up imported objects from object
      JboObjectReference usage = ( JboObjectReference )importObjects.get(i);
      polyListModel.addElement(usage);
    }
  }

  // write imported objects to object
  protected void saveImportedList()
  {
    view.setEntityImports( imports );
  }

  public boolean leave(int iDirection)
  {
    // Saves even when super.leave refuses, so the view always holds the current imports list.
    saveImportedList();
    return super.leave(iDirection);
  }


  public boolean onFinish(NamedObject obj)
  {
    return true;
  }

   /* ------------------------------------------
    * implementation of ListSelectionListener interface
    * ------------------------------------------*/
	public void valueChanged(ListSelectionEvent e)
  {
    Object src = e.getSource();

    // Delete is enabled if any selected entry is deletable. Example: selecting one entry owned by
    // a base view and one with no owner enables it, and deleteAction then removes only the latter.
    if (src == polyListBox)
    {
      // Ignores intermediate events while a selection is still being dragged.
      if (e.getValueIsAdjusting()) return;

      int [] indices = polyListBox.getSelectedIndices();
      boolean bEnabled = false;

      for(int i = 0; i < indices.length; i++)
      {
        JboObjectReference objRef = (JboObjectReference)polyListBox.getModel().getElementAt(indices[i]);
        JboBaseObject refOwner = (JboBaseObject)objRef.getObjectOwner();
        if ( (refOwner == null) || refOwner.getFullName().equals(getObject().getFullName()) )
        {
             bEnabled = true; // ignore extended imports
        }
      }
      buttonPanel.getDeleteButton().setEnabled(bEnabled);
    }
  }

   /* ------------------------------------------
    * implementation of ActionListener interface
    * ------------------------------------------*/

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // Tree events count as Add and list events as Delete, matching the listener registrations in
    // the constructor.
    if (src == buttonPanel.getAddButton() || src == objTree.getTree()) addAction();
    else
    if (src == buttonPanel.getDeleteButton() || src == polyListScroller.getList()) deleteAction();
  }

  /* ------------------------------------------
   * implementation of TreeSelectionListener interface
   * ------------------------------------------*/
	public void valueChanged(TreeSelectionEvent e)
  {
    enableButtons();
  }

  protected void enableButtons()
  {
    // set up enablement of add button
    boolean bEnabled = false;
    JboBaseObject object
      = objTree.getObjectListSelection();

    // can't import an object twice
    boolean bFound = false;
    // An object counts as already imported when some reference resolves to the same instance.
    for( int i = 0; i < imports.size(); i++ )
    {
      JboObjectReference ref = (JboObjectReference)imports.get(i);
      if( ref.getReferencedObject(object) == object )
      {
        bFound = true;
        break;
      }
    }

    // The walk starts at the object's super object, so the entity named by a usage is never
    // offered itself. Example: with usage entity Emp and Manager extending Emp, selecting Manager
    // enables Add, while selecting Emp does not.
    if( bFound == false && object != null )
    {
      // compare super objects to the entity objects,
      // then set enablement:
      for( int i = 0; i < usages.size(); i++ )
      {
        JboNamedObject usage = (JboNamedObject)usages.get(i);

        JboBaseObject superObj = object.getSuperObject(object);
        while( superObj != null )
        {
          // Compares by identity, not by name.
          if( superObj == getUsageReferencedObject(usage) )
          {
            bEnabled = true;
            break;
          }
          superObj = superObj.getSuperObject(object);
        }

        if( bEnabled )
        {
          break;
        }
      }
    }

    buttonPanel.getAddButton().setEnabled( bEnabled );

  }

  protected JboBaseObject getUsageReferencedObject(JboNamedObject usageObj)
  {
    return ((JboEntityUsage)usageObj).getEntity();
  }

  protected void addAction()
  {
    // Repeats the enablement check so that a tree-triggered action obeys the same rules as the
    // button.
    if (buttonPanel.getAddButton().isEnabled())
    {
      JboBaseObject obj = objTree.getObjectListSelection();
      if (obj != null)
      {
        JboObjectReference usage = new JboObjectReference(obj);
        polyListModel.addElement(usage);
        imports.add(usage);

        // Re-runs the checks so that the object just added now disables Add.
        enableButtons();
      }
    }
  }

  protected void deleteAction()
  {
    int [] indices = polyListBox.getSelectedIndices();

    if (indices != null)
    {
      // Walks the selection from the highest index down, so removing a row never shifts rows still
      // waiting. Example: with rows 1 and 3 selected, row 3 goes first and row 1 is still row 1.
      for(int i = indices.length - 1; i >= 0; i--)
      {
        // Entries owned by another view come from an extended view and are kept.
        JboObjectReference objRef = (JboObjectReference)polyListBox.getModel().getElementAt(indices[i]);
        JboBaseObject refOwner = (JboBaseObject)objRef.getObjectOwner();
        if ( (refOwner == null) || refOwner.getFullName().equals(getObject().getFullName()) )
        {
          polyListModel.removeElementAt(indices[i]);
          // Removes the same index from imports, relying on the list and imports staying parallel.
          imports.remove(indices[i]);
        }
      }
    }

    enableButtons();
  }

	public String getPanelName()
  {
    return Res.getString(Res.POLYPANEL_NAME);
  }

  /**
   * Adds nothing to the summary tree for this page.
   */
  protected void addSummaryTreeInfo(DtuBaseTree tree, MutableTreeNode pageNode)
  {
  }
}
