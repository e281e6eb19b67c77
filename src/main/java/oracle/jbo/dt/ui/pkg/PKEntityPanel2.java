/*
 * A wizard panel that lists tables from a database connection, lets the user move them into a
 * selected list as entity selections and rename them, and on finish creates objects for them in
 * the chosen package on a background thread. enter connects and fills the lists, and it
 * repopulates only when the connection or the filter options change. It caches the filter last
 * used in bTable, bView, bAlias, bSnap and m_userName so that populateTableList can skip redundant
 * reloads. The text listener, the list-selection listener and leave share bRenamePending so that a
 * typed rename is validated and applied before the selection moves or the page is left.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class PKEntityPanel2 extends DtuWizardPanel implements ChangeListener, DocumentListener, ListSelectionListener
{
  protected DtiWizard theWizard = null;
  protected DtuSelectPanel selectPanel = new PKEntitySelectPanel2();
  protected PKTableOptionPanel optionPanel;
  protected JLabel              entityPanelLabel = new JLabel();
  protected PKModelPackagePanel pkPanel;
  protected JCheckBox           nextDlgCheck = new JCheckBox();
  protected JPanel              entityPanel = new JPanel();
  /**
   * The JDBC connection that enter last obtained; it is compared with connection.getConnection()
   * to detect that the wizard's connection changed since the tables were listed.
   */
  protected Connection          conn = null;
  protected boolean             bTable = false;
  protected boolean             bView = false;
  protected boolean             bAlias = false;
  protected boolean             bSnap = false;
  protected ArrayList           newObjects = null;
  protected JboConnection       connection = null;
  protected JboApplication      app = null;
  protected JboPackage          container = null;
  /**
   * True once the lists have been filled for the current connection; while false, the next enter
   * clears and reloads everything.
   */
  protected boolean             bInit = false;
  protected String              m_userName = null;
  protected DtuHintText         hintText = new DtuHintText();
  protected JLabel              renameLabel = new JLabel();
  protected JTextField          renameEdit = new JTextField();
  /**
   * Set by any edit of renameEdit, including programmatic setText, and cleared once the rename is
   * applied or abandoned.
   */
  protected boolean             bRenamePending;
  protected PKEntitySelection   renameObject = null;

  public PKEntityPanel2(DtiWizard theWizard, JboApplication myApp)
  {
    super(theWizard);
    this.theWizard = theWizard;
    app = myApp;
    pkPanel = new PKModelPackagePanel(app);
    setContainer(app.getDefaultBusinessPackage());
    try
    {
      jbInit();
    }
    catch (Exception e) {e.printStackTrace();}
  }

  public PKEntityPanel2(DtiDialog theDialog, JboApplication myApp)
  {
    super(theDialog);
    app = myApp;
    pkPanel = new PKModelPackagePanel(app);
    setContainer(app.getDefaultBusinessPackage());
    try
    {
      jbInit();
    }
    catch (Exception e) {e.printStackTrace();}
  }


  public void jbInit() throws Exception
  {
    ((PKEntitySelectPanel2)selectPanel).setEntityPanel(this);
    optionPanel = new PKTableOptionPanel(this, connection, true);
    entityPanel.setLayout(new GridBagLayout());
    ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(Res.ENTITY_RENAME_LABEL));
    entityPanelLabel.setText(Res.getString(Res.SCHEMA_HINT));
    hintText.setText(Res.getString(Res.ENTITY_HINT), 1);
    ResourceUtils.resButton(nextDlgCheck, Res.getString(Res.NEXT_CREATE_DLG));

    setLayout(new GridBagLayout());
    add(hintText,                 new GridConstraints(0,0, 3,1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(0,0,10,0),  0,0));
    add(pkPanel,                  new GridConstraints(0,1, 3,1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(0,10,10,0),  0,0));
    add(entityPanel,              new GridConstraints(0,2, 3,1, 1.0, 1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, new Insets(0,10,0,0),  0,0));
    entityPanel.add(entityPanelLabel,         new GridConstraints(0,0, 2,1,  0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,0,0,4), 0, 0));
    entityPanel.add(optionPanel,  new GridConstraints(0,1,2,1,   1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,0,0,4),  0, 0));
    entityPanel.add(selectPanel,  new GridConstraints(0,2,2,1,   1.0, 1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),  0, 0));

    JPanel xPanel = new JPanel();
    xPanel.setLayout(new GridBagLayout());

    JPanel yPanel = new JPanel();
    yPanel.setLayout(new GridBagLayout());

    selectPanel.add(xPanel,       new GridConstraints(0,4,1,1,  1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,   0,0,  0),  0, 0));
    selectPanel.add(yPanel,       new GridConstraints(2,4,1,1,  1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,   0,0,  0),  0, 0));
    yPanel.add(renameLabel,       new GridConstraints(3,4,1,1,  0.0, 0.0, GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(2,   2,0,  2),  0, 0));
    yPanel.add(renameEdit,        new GridConstraints(4,4,1,1,  1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,   0,0,  0),  0, 0));
    add(nextDlgCheck,             new GridConstraints(0,7, 1,1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,0,0),  0,0));

    nextDlgCheck.setSelected(true);
    
    selectPanel.setRemoveSelections(true);
    selectPanel.setDuplicatesAllowed(false);
    selectPanel.getSelectedListBox().addListSelectionListener(this);
    selectPanel.getAvailableListBox().addListSelectionListener(this);
    
    renameEdit.getDocument().addDocumentListener(this);
  }

  public void setConnection(JboConnection conn)
  {
    connection = conn;
    optionPanel.setConnection(conn);
  }
  
  public JboConnection getConnection() {return connection;}
  
  public void setContainer(JboPackage conn) 
  {
    container = conn;
  }
  
  public void enter(NamedObject object)
  {
    // The underlying connection was replaced, so force a reload, and invert bTable so that
    // populateTableList sees a changed option and starts a new listing.
    if ((this.connection != null) && (this.conn != null))
    {
      if ((this.connection != null)&& (this.conn != null))
      {
        if ((this.connection.getConnection() != this.conn))
        {
          bInit = false;
          bTable = !optionPanel.isTableChecked();
        }
      }
    }
    else
    {
      // On first entry, or with no JDBC connection yet, start from the application's default
      // connection.
      bInit = false;
      // try the application default
      setConnection(container.getApplication().getConnection());
    }
    pkPanel.enter(container);
    if (!bInit)
    {
      selectPanel.removeAllSelectedItems();
      selectPanel.removeAllAvailableItems();
      boolean bEntity = true;
      boolean bView = true;
      pkPanel.enter(container);
      if (connection.hasValidConnection())
      {
        this.conn = null;
        // A failed connect leaves conn null, which disables the options and skips listing;
        // checkValidConnection below then decides whether to blank the panel.
        try {this.conn = connection.connect();} catch (Exception ex) {ex.printStackTrace();}
        optionPanel.enter(this.conn != null);
        optionPanel.enableControls(bEntity);
        if (this.conn != null)
          populateTableList();
      }
      selectPanel.setSizes();
      checkValidConnection();
      resetRenameControls(false);
      bInit = true;
    }
    super.enter(object);
  }  

  protected String getDefaultEntitySuffix() 
  {
    return "";
  }

  /**
   * Applies a pending rename with a redraw and then refuses to leave when no package is chosen or
   * any selected entity name already exists as a child of that package, reporting the first clash.
   */
  public boolean leave(int fromWhere)
  {
    if (bRenamePending && (renameObject != null))
    {
      if (!renameAction(true)) return false;
    }
    JboPackage pkg = pkPanel.getPackage();
    if (pkg == null) return false;
    if (pkg != null)
    {
      setContainer(pkg);
      for (int i = 0; i < selectPanel.getSelectedListModel().size(); i++)
      {
        PKEntitySelection sel = (PKEntitySelection)selectPanel.getSelectedListModel().get(i);
        if ((sel != null) && (!pkg.isUniqueChildName(sel.getEntityName())))
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.PREVIOUSOBJECTNAME)+"\n\n"+sel.getEntityName(), null);
          return false;
        }
      }
    }
    return super.leave(fromWhere);
  }
  
  public boolean isNextDialogEnabled() 
  {
    return nextDlgCheck.isSelected();
  }

  /**
   * Without a valid connection both lists are emptied and the whole panel is disabled, and the
   * message is shown as the only available item so that the user sees why nothing is listed.
   */
  protected void checkValidConnection()
  {
    if (!connection.hasValidConnection())
    {
      selectPanel.removeAllAvailableItems();
      selectPanel.removeAllSelectedItems();
      DtuWizardPanel.enableContainer(this, false);
      ArrayList items = new ArrayList();
      items.add(Res.getString(Res.NO_VALID_CONNECTION));
      selectPanel.setAvailableItems(items);
    }
  }

  /**
   * Starts a background listing only when a table, view, snapshot or alias checkbox or the user
   * name differs from the cached values. For example, with table checked and bTable false the
   * cache is updated and a thread starts, while a second call without changes does nothing. A null
   * user name is treated as equal only to null.
   */
  private void populateTableList()
  {
    String newUserName =  optionPanel.getUserName();
    if ((optionPanel.isTableChecked() != bTable) ||
        (optionPanel.isViewChecked()  != bView) ||
        (optionPanel.isSnapshotChecked()  != bSnap) ||
        (optionPanel.isAliasChecked() != bAlias) ||
        (((m_userName == null) && (newUserName != null)) ||
         ((m_userName != null) && (!m_userName.equals(newUserName)))))
    {
      bTable = optionPanel.isTableChecked();
      bAlias = optionPanel.isAliasChecked();
      bView  = optionPanel.isViewChecked();
      bSnap  = optionPanel.isSnapshotChecked();
      m_userName = newUserName;
      PKTableListThread2 thread = new PKTableListThread2(this);
      thread.start();
    }
  }

  public String getPanelName() {return Res.getString(Res.ENTITYNAMETAB2);}

  /**
   * Overridable factory that hands the selected entity selections to the creation thread.
   */
  protected PKEntityThread createEntityThread(DtuListModel selected) 
  {
    return new PKEntityThread(app, container, selected.iterator(), false, false, null);
  }
  
  /**
   * Creates objects only when the wizard still uses the JDBC connection the tables were listed
   * from, and only when something is selected.
   */
  public boolean onFinish(NamedObject object)
  {
    if ((this.connection != null)&& (this.conn != null))
    {
      if ((this.connection.getConnection() == this.conn))
      {
        int size = selectPanel.getSelectedItemsSize();
        if (size > 0)
        {
          DtuListModel selected = selectPanel.getSelectedListModel();
          PKEntityThread thread = createEntityThread(selected);
          try
          {
            // Tree node updates are suspended while the thread adds objects and are restored in
            // finally even if it throws.
            container.setJboNodeUpdateEnable(false, false);
            thread.runWithWaitDialog(this, Res.getString(Res.ENTITYOBJECTWAIT), null, true, false);
            if (thread.isFinishComplete())
            {
              selectPanel.removeAllItems();              
              if (newObjects == null) 
                newObjects = new ArrayList();
              // Objects from each completed finish are appended, so newObjects accumulates across
              // repeated finishes.
              for (int i = 0; i < thread.getNewObjects().size(); i++)
                newObjects.add(thread.getNewObjects().get(i));
            }
          }
          finally
          {
            container.setJboNodeUpdateEnable(true, true);
          }
        }
      }
    }
    // Clearing the cached flags makes the next populateTableList reload if any object-type option
    // is checked.
    bTable = false;
    bView  = false;
    bAlias = false;
    bSnap = false;
    return true;
  }

  /**
   * Option changes reload the table list, but only after enter has completed the first fill.
   */
  public void stateChanged(ChangeEvent e)
  {
    if (bInit)
      populateTableList();
  }

  /** Create an entity selection object.
   *  Base implementation returns entity selection object with package specified
   */
  protected PKEntitySelection createEntitySelection(String tableName)
  {
    // Returns null while no package is chosen, so callers must skip the table; otherwise the
    // chosen package also becomes the container.
    JboPackage pkg = pkPanel.getPackage();
    if (pkg == null) return null;
    setContainer(pkg);
    return new PKEntitySelectionX(app, container, tableName);
  }

  /** Creates the panel used to edit the entity name of a selection */
  protected PKEntityNamePanel createEntityNamePanel(PKEntitySelection sel) 
  {
     return new PKEntityNamePanel(container, sel);
  }



  public ArrayList getNewObjects() {return newObjects;}

  protected String getDefaultViewSuffix() {return "View";}

  /** Label shown in the summary for entity definitions */
  protected String getSummaryEntityLabel() {return Res.getString(Res.CREATE_ENTITIES);}

  /** Label shown in the summary for view definitions */
  protected String getSummaryViewLabel() {return Res.getString(Res.CREATE_VIEWS);}

  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {}

  /**
   * Moving the selection in either list first commits any pending rename, applying the redraw only
   * when the available list fired.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    Object src = e.getSource();
    if ((src == selectPanel.getAvailableListBox()) || (src == selectPanel.getSelectedListBox()))
    {
      resetRenameControls(src == selectPanel.getAvailableListBox());
      // Cleared after resetRenameControls because its setText on renameEdit fires document events
      // that set the flag again.
      bRenamePending = false;
    }
  }

  public void insertUpdate(DocumentEvent e) {bRenamePending = true;}
  public void removeUpdate(DocumentEvent e) {bRenamePending = true;}
  public void changedUpdate(DocumentEvent e) {bRenamePending = true;}

  /**
   * An empty name fails, and the entity's current name passes even though it appears in the
   * selected list; any other name must pass isUniqueName.
   */
  private final boolean isValidRenameName(JboPackage pkg, String newName, PKEntitySelection renameObject)
  {
    boolean goodName = (newName.length() > 0);
    if (goodName) 
    {
      goodName = newName.equals(renameObject.getEntityName()) || isUniqueName(pkg, newName);
    }
    return goodName;
  }

  /**
   * Tries baseName, then baseName1 up to baseName298, returning the first that is free. For
   * example, with "Emp" taken and "Emp1" free it returns "Emp1". If all are taken it returns
   * baseName unchanged.
   */
  protected String getUniqueName(String baseName)
  {
    JboPackage pkg = pkPanel.getPackage();
    String testName = baseName;
    for (int i = 1; i < 300; i++)
    {
      if (isUniqueName(pkg, testName))
        return testName;
      testName = baseName+i;
    }
    return baseName;
  }

  /**
   * A name is unique when the package, if one is chosen, has no child by that name and no entity
   * selection in the selected list uses it.
   */
  protected boolean isUniqueName(JboPackage pkg, String testName)
  {
    if (pkg != null)
    {
      if (!pkg.isUniqueChildName(testName))
        return false;
    }
    for (int i = 0; i < selectPanel.getSelectedListModel().size(); i++)
    {
      PKEntitySelection sel = (PKEntitySelection)selectPanel.getSelectedListModel().get(i);
      if ((sel !=null) && (sel.getEntityName().equals(testName)))
        return false;
    }
    return true;
  }

  /**
   * Applies any pending rename, then loads the selected entity's name into the edit field and
   * enables the field only while an entity is selected.
   */
  protected void resetRenameControls(boolean bUpdateSel)
  {
    if (bRenamePending)
    {
      if (!renameAction(bUpdateSel)) ;
    }
    PKEntitySelection obj = (PKEntitySelection)selectPanel.getSelectedListBox().getSelectedValue();
    if (obj != null)
    {
      renameEdit.setText(obj.getEntityName());
      renameObject = obj;
    }
    boolean renameAllowed = obj != null;
    renameEdit.setEnabled(renameAllowed);
    if (!renameAllowed) renameEdit.setText("");
  }

  /**
   * Returns true when there is nothing to rename. Otherwise it shows an error and returns false
   * for an invalid or duplicate name or a failing setEntityName.
   */
  public boolean renameAction(boolean redraw)
  {
    if ((renameObject != null) && (bRenamePending))
    {
      JboPackage pkg = pkPanel.getPackage();
      String newName = renameEdit.getText();
      if (!isValidRenameName(pkg, newName, renameObject))
      {
        Object[] args = {renameObject.getEntityName(), newName};
        DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, args), null);
        return false;
      }
      try 
      {
        renameObject.setEntityName(renameEdit.getText());
        bRenamePending = false;
        if (redraw)
        {
          int index; 
          /* redraw the visible list */
          if ((index = selectPanel.getSelectedListBox().getSelectedIndex()) >= 0)
          {
            // Clearing and restoring the same index makes the list repaint the renamed entry.
            selectPanel.getSelectedListBox().clearSelection();
            selectPanel.getSelectedListBox().setSelectedIndex(index);
          }
        }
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

}
