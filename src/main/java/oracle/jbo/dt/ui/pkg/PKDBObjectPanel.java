/*
 * Wizard page that lets the user pick entities and attribute-bearing domains from a package and
 * shuttle them into a list of objects to create in the database. On the first enter it loads
 * candidates from the package tree into the left list. The shuttle buttons, list selection and the
 * lists registered with addEnterListener then move names between the two sorted list models, while
 * savedDBObjects tracks the chosen objects themselves. On finish it asks before overwriting
 * existing tables, then hands the chosen objects to PKDBObjectThread under a wait dialog and shows
 * its summary if the run completed.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKDBObjectPanel extends DtuWizardPanel
  implements ListSelectionListener, ActionListener 
{
 
  /**
   * Package passed to enter; addAction uses its package name and application to resolve displayed
   * names back to objects.
   */
  JboPackage          pkg = null;
  JLabel  allDBObjLabel = new JLabel();
  JScrollPane allDBObjScroller = new JScrollPane();
  JScrollPane savedDBObjScroller = new JScrollPane();
  DtuList allDBObjListDtu = new DtuList();
  JList               allDBObjList = allDBObjListDtu.getList();
  DtuList savedDBObjListDtu = new DtuList();
  JList               savedDBObjList = savedDBObjListDtu.getList();
  JLabel  savedDBObjLabel = new JLabel();
  DtuListModel        allDBObjModel = allDBObjListDtu.getListModel();
  DtuListModel        savedDBObjModel = savedDBObjListDtu.getListModel();

  DtuShuttleButtonPanel  btnPanel = new DtuShuttleButtonPanel(15);
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Every candidate object found in the package tree. It is filled once and never shrinks when
   * names move, so addAllAction may revisit objects already saved. It stays null until the first
   * enter, which is what makes enter load only once.
   */
  Vector allDBObjects = null;
  /**
   * Objects chosen for creation, in the order they were moved. Each one's name also sits in
   * savedDBObjModel, and deleteAllAction relies on both having the same size.
   */
  Vector savedDBObjects = null;
  
  public PKDBObjectPanel()
  {
      try
      {
        jbInit();
        // The lists themselves are registered as action sources, which actionPerformed maps to add
        // and delete.
        DtuWizardPanel.addEnterListener(this, allDBObjListDtu.getList(), "xxx");
        DtuWizardPanel.addEnterListener(this, savedDBObjListDtu.getList(), "yyy");
      }
      catch ( Exception e )
      {
      }
  }
    
  public void jbInit() throws Exception
  {

      allDBObjScroller.setViewportView( allDBObjList );
      savedDBObjScroller.setViewportView( savedDBObjList );
      this.setLayout(gridBagLayout1);
      ResourceUtils.resLabel( allDBObjLabel, allDBObjList,
                                   Res.getString(Res.DBOBJECT) );
      ResourceUtils.resLabel( savedDBObjLabel, savedDBObjList,
                                   Res.getString(Res.OBJECTS_TO_CREATE) );
      this.add(allDBObjLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.add(allDBObjScroller, new GridConstraints(0, 1, 1, 3, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      this.add(btnPanel, new GridConstraints(1, 1, 1, 3, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.add(savedDBObjLabel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.add(savedDBObjScroller, new GridConstraints(2, 1, 1, 3, 1.0, 1.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      allDBObjList.setModel( allDBObjModel );
      savedDBObjList.setModel( savedDBObjModel );
      allDBObjList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
      savedDBObjList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
      allDBObjList.addListSelectionListener   ( this );
      savedDBObjList.addListSelectionListener ( this );

      btnPanel.getAddButton().addActionListener        ( this );
      btnPanel.getDeleteButton().addActionListener     ( this );
      btnPanel.getAddAllButton().addActionListener     ( this );
      btnPanel.getDeleteAllButton().addActionListener  ( this );
  }

  public void enter(NamedObject object)
  {
    // Loading happens only on the first enter, so coming back to this page keeps the user's
    // choices.
    if (allDBObjects == null)
    {
      pkg = (JboPackage)object;
      allDBObjects = new Vector();
      savedDBObjects = new Vector();
      // Shared by both models so names sort the same way on each side. A null name sorts as an
      // empty string: compare(null, "DEPT") becomes "".compareTo("DEPT"), which is negative, so
      // null comes first. The identity check also returns 0 when both are null.
      Comparator<String> comparator = new Comparator<String>() {  //created anonymous comparator
              public int compare(String name1, String name2) {
                  if (name1 == name2)
                     return 0;
                  if (name1 == null)
                     name1 = "";
                  if (name2 == null)
                     name2 = "";

                  return name1.compareTo(name2);
              }
          };
      allDBObjModel.setComparator(comparator);
      savedDBObjModel.setComparator(comparator);
      populateDBObjectsList(pkg);
      enableButtons();
    }
    super.enter(object);
  }

  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed(ActionEvent e)
  {
      Object src = e.getSource();

      // Add All and Delete All are tested first; single add and delete also run when the source is
      // the matching list itself.
      if ( src == btnPanel.getAddAllButton() )
         addAllAction();
      else if ( src == btnPanel.getAddButton() || src == allDBObjListDtu.getList() )
         addAction();
      else if ( src == btnPanel.getDeleteAllButton() )
         deleteAllAction();
      else if ( src == btnPanel.getDeleteButton() || src == savedDBObjListDtu.getList() )
         deleteAction();
  }

  public boolean onFinish(NamedObject object)
  {
    boolean result = true;

    // With nothing chosen the finish succeeds at once without touching the database.
    if (savedDBObjects != null && savedDBObjects.size() > 0)
    {
      // Check table exists or not
      if (((JboPackage)object).tablesExist(savedDBObjects)) {
        // If any chosen table already exists the user is asked first; a result of 8 stops the
        // finish and returns false with nothing created.
        if (DtuUtil.messageBox(this, Res.getString(Res.TABLEOVERWRITE), 
            12, 3) == 8)
          return false;
      }

      // Run the wizard action in a long operation thread.
      PKDBObjectThread thread = new PKDBObjectThread(savedDBObjects);

      // Blocks behind a wait dialog while the thread runs createTable; isFinishComplete stays
      // false if validation failed or the run threw.
      thread.runWithWaitDialog(this, Res.getString(Res.DBOBJECTWAIT), null, true, false);
      // Show the summary if the operation completed
      if (thread.isFinishComplete())
          thread.showSummaryPanel(DtuUtil.getParentDialog(this));
      else
          result = false;
    }
    return result;
  }

  protected void populateDBObjectsList(JboPackage wu)
  {
    // Children that are entities, or domains with at least one attribute, become candidates; the
    // contains checks keep an object from being listed twice.
    Vector dbObjects = wu.getChildVector();
    JboNamedObject object = null;
    
    for (int i = 0; i < dbObjects.size(); i++)
    {
      object = (JboNamedObject)dbObjects.elementAt(i);
      if (object instanceof JboEntity)
      {
        if (!allDBObjects.contains(object))
        {
          allDBObjects.addElement(object);
          allDBObjModel.addElement(object.getName());
        }
      }
      else if (object instanceof JboDomain)
      {
       
        if ( ((JboDomain)object).getAttributeCount() > 0 )
        {
          if (!allDBObjects.contains(object))
          {
            allDBObjects.addElement(object);
            allDBObjModel.addElement(object.getName());
          } //if (!allDBObjects.contains(object))
        }  //if ( ((JboDomain)object).getAttributeCount() > 0 )
        else
        {
          // Only a domain without attributes that is also a package is recursed into, so its
          // nested entities and domains land in the same lists.
          if (object instanceof JboPackage) // subpackage
          {
            populateDBObjectsList((JboPackage)object);
          }
        } //domain without attributes
      } //else if (object instanceof JboDomain)
    }
  }
  
  protected void addListBoxDBObject(JboNamedObject dbObject)
  {
    // Moving an already saved object does nothing, which lets addAllAction call this for every
    // candidate.
    if (!savedDBObjects.contains(dbObject))
    {
      savedDBObjects.addElement(dbObject);
      savedDBObjModel.addElement(dbObject.getName());
      allDBObjModel.removeElement(dbObject.getName());
    }
  }

  protected void deleteListBoxDBObject(String dbObjectName)
  {
    JboNamedObject dbObject = null;
    
    // Only the first object with a matching name is moved back; the break also ends the
    // enumeration right after the Vector is changed.
    for (Enumeration e= savedDBObjects.elements(); e.hasMoreElements(); )
    {
      dbObject = (JboNamedObject)e.nextElement();
      if (dbObject.getName().equals(dbObjectName))
      {
        savedDBObjects.remove(dbObject);
        savedDBObjModel.removeElement(dbObjectName);
        allDBObjModel.addElement(dbObjectName);
        break;
      }
    }
  }

  protected void addAction()
  {
    // Selected indices refer to the left model; each displayed name is qualified with the package
    // name, so "Emp" in package "hr" is looked up as "hr.Emp".
    int [] indices = allDBObjList.getSelectedIndices();
    
    if ( indices.length > 0  )
    {
      int i;
      String objName;
      //first check if the entities are valid 
      JboNamedObject dbObject = null;
      // All selected entities are validated before anything moves, so one invalid entity shows an
      // error and aborts the whole add.
      for (i=0; i<indices.length; i++)
      {         
        objName = pkg.getPackageName() + '.' +
             (String)allDBObjList.getModel().getElementAt(indices[i]);
        dbObject = pkg.getApplication().findObjectByName(objName);
        if (dbObject instanceof JboEntity)
        {
          try
          {
            ((JboEntity)dbObject).validateObject();
          }
          catch (JboValidateObjectException ex)
          {
            DtuUtil.errorMessageDialog(this, Res.format(Res.ENTITY_VALIDATE_ERROR, new Object[]{dbObject.getName(), ex.getMessage()}), null);
            return;
          }
        }
      }
      // Walk the indices from last to first because each move removes a name from the left model.
      // With selection [1, 3], removing index 3 first leaves index 1 on the same name, whereas
      // going forward would shift the old index 3 down to 2.
      for (i = indices.length - 1; i >= 0; --i)
      {
        objName = pkg.getPackageName() + '.' +
             (String)allDBObjList.getModel().getElementAt(indices[i]);
        dbObject = pkg.getApplication().findObjectByName(objName);
        addListBoxDBObject(dbObject);
      }
      allDBObjList.clearSelection();
      savedDBObjList.clearSelection();
      enableButtons();
    }
    else
      getToolkit().beep();
  }

  protected void addAllAction()
  {
    // Unlike addAction, an invalid entity only reports its error and is skipped, while the
    // remaining objects are still moved.
    for (int i = 0; i<allDBObjects.size(); i++)
    {
      JboNamedObject dbObject = (JboNamedObject)allDBObjects.elementAt(i);
      if (dbObject instanceof JboEntity)
      {
        try
        {
          ((JboEntity)dbObject).validateObject();
          addListBoxDBObject(dbObject);
        } catch (JboValidateObjectException ex) {
          DtuUtil.errorMessageDialog(this, Res.format(Res.ENTITY_VALIDATE_ERROR, new Object[]{dbObject.getName(), ex.getMessage()}), ex);
        }

      }
      else
      {
        addListBoxDBObject(dbObject);
      }
    }
    allDBObjList.clearSelection();
    savedDBObjList.clearSelection();
    enableButtons();
  }
  
  protected void deleteAction()
  {
    int [] indices = savedDBObjList.getSelectedIndices();

    if (indices.length > 0 )
    {
      // Reverse order for the same reason as addAction: each delete removes a name from
      // savedDBObjModel and would shift later indices.
      for (int i = indices.length - 1; i >= 0; --i)
      {
        deleteListBoxDBObject((String)savedDBObjModel.get(indices[i]));
      }
      allDBObjList.clearSelection();
      savedDBObjList.clearSelection();
      enableButtons();
    }
    else
      getToolkit().beep();
  }
   
  protected void deleteAllAction()
  {
    // Index i is always the last remaining name, since each pass removes the one above it, so the
    // loop drains the list from the end.
    for (int i = savedDBObjects.size() - 1; i >= 0 ; --i)
    {
      deleteListBoxDBObject((String)savedDBObjModel.get(i));
    }
    allDBObjList.clearSelection();
    savedDBObjList.clearSelection();
    enableButtons();
  }
   
  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }

  protected void enableButtons()
  {
    // Add and Delete need a selection on their own side, while Add All and Delete All only need a
    // non-empty list.
    btnPanel.getAddButton().setEnabled( allDBObjList.getSelectedIndex() >= 0 );
    btnPanel.getAddAllButton().setEnabled( allDBObjList.getModel().getSize() > 0 );
    btnPanel.getDeleteButton().setEnabled( savedDBObjList.getSelectedIndex() >= 0 );
    btnPanel.getDeleteAllButton().setEnabled( savedDBObjList.getModel().getSize() > 0 );
  }

  public String getPanelName()
  {
      return Res.getString(Res.SAVEDDBOBJECTSNAME);
  }
}
