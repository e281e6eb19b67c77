/*
 * Builds the first page of the domain wizard, where the user names the domain and can tick a
 * checkbox to base it on a database object type. The type can be picked from a list loaded over
 * the container's connection or typed in. List selection and checkbox changes propose unique
 * domain and type names until the user types into the name field, which bNameApplied tracks. On
 * leave, a changed type name that matches a listed entry or is qualified with a dot loads
 * attributes and inner domains into the DOWizard; an unlisted name instead offers to clear
 * existing attributes. onFinish requires attributes for an object-type domain, and onCancel
 * deletes any inner domains created while loading.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class DONamePanel extends DtuWizardPanel
                         implements ListSelectionListener, ItemListener, KeyListener
{
  /**
   * Last name proposed by enter for a new domain; enter replaces the name only while the field
   * still equals it, so a name the user edited survives re-entry, and the initial empty value
   * matches an empty name field on first entry.
   */
  String           suggestedName = "";
  DtiWizard        theWizard;
  /**
   * Domain being created or edited; may be null, which enter treats like a new domain.
   */
  JboDomain        theObj        = null;
  JCheckBox        objectTypeCheck = new JCheckBox();
  JLabel           label4        = new JLabel();
  GridBagLayout    gridBagLayout1         = new GridBagLayout();
  GridBagLayout    gridBagLayout2         = new GridBagLayout();
  GridBagLayout    gridBagLayout3       = new GridBagLayout();
  DtuNamePanel     namePanel;
  protected JTextField  tableName = new JTextField();
  JLabel    objectsLabel   = new JLabel();
  JLabel    tableLabel     = new JLabel();
  JList     tableList      = new JList();
  DtuListModel        tableListModel = new DtuListModel();
  JScrollPane  tableListScroller = new JScrollPane();
  DtuHintText  hintText       = new DtuHintText();
  JPanel       listPanel      = new JPanel();
  /**
   * True once a key is released in the name field, or from the start when editing an existing
   * domain; while true, list selection and checkbox changes leave the domain name alone.
   */
  protected boolean     bNameApplied = false;
  /**
   * Guards itemStateChanged so the object-type list is loaded from the database only on the first
   * check.
   */
  protected boolean     bInit = false;
  /**
   * Type name last applied to the domain; leave reloads attributes only when the entered type
   * differs from it.
   */
  String       orgTypeName   = "";
  /**
   * Type names read from the connection; stays null until PopulateObjectTypes runs with a
   * connected container.
   */
  private ArrayList objectTypesListFromDB;
  private boolean wasObjectTypeCheckEnabled = true;
  /**
   * Domains returned by populateAttrsFromO8Type; onCancel deletes them, and leave does so before
   * loading a different type.
   */
  ArrayList mInnerDomains     ;
 
  public DONamePanel(DtiWizard theWizard, JboDomain theDomain)
  {
    // jbInit must run before setName because it creates namePanel; exceptions are only printed,
    // which can leave the page partly built.
    super(theWizard);
    this.theWizard = theWizard;
    theObj = theDomain;
    
    try
    {
      jbInit();
 
      if (theObj != null)
      {
        namePanel.setName(theObj.getName());
        // In an edit wizard the existing name counts as applied, so list selections do not rename
        // the domain.
        bNameApplied = theWizard.isEditWizard();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
 
  /**
   * Lays out the name panel, the checkbox and a list panel in rows 0 to 2, with only the list
   * panel growing vertically; the list panel stacks its label, scrolled list, selected-type field
   * and hint text, then listeners are attached.
   */
  public void jbInit() throws Exception
  {
    namePanel = new DtuNamePanel(theWizard, theWizard.getContainer());
    hintText.initSize(1);
    ResourceUtils.resLabel(tableLabel, tableName, Res.getString(Res.SELECTED_OT));
    ResourceUtils.resLabel(objectsLabel, tableList, Res.getString(Res.AVAIL_OBJECT_TYPES));
    ResourceUtils.resButton(objectTypeCheck, Res.getString(Res.OBJECT_TYPE));
    
    hintText.setText(Res.getString(Res.OT_LIST_HINT));
    tableListScroller.setViewportView(tableList);
    tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);     
    listPanel.setLayout(gridBagLayout1);     
    listPanel.setBorder(createComponentBorder());     
    listPanel.add(objectsLabel,    
                  new GridConstraints(0, 1, 2, 1, 0.0, 0.0
                                     ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
                                     ,new Insets(1, 2, 0, 2), 0, 0));              
    listPanel.add(tableListScroller,    
                  new GridConstraints(0, 2, 2, 1, 1.0, 1.0
                                     ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH
                                     ,new Insets(0, 2, 0, 2), 0, 0));              
    listPanel.add(tableLabel,    
                  new GridConstraints(0, 3, 1, 1, 0.0, 0.0
                                     ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
                                     ,new Insets(2, 2, 1, 0), 0, 0));              
    listPanel.add(tableName,    
                  new GridConstraints(1, 3, 1, 1, 1.0, 0.0
                                     ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                                     ,new Insets(2, 4, 1, 2), 0, 0));              
    listPanel.add(hintText,    
                  new GridConstraints(0, 4, 2, 1, 1.0, 0.0
                                     ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                                     ,new Insets(0, 5, 0, 3), 0, 0));              

    this.setLayout(gridBagLayout3);     
    this.add(namePanel,    
             new GridConstraints(0, 0, 1, 1, 1.0, 0.0
                                ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                                ,new Insets(0, 2, 10, 2), 0, 0));              
    this.add(objectTypeCheck,    
             new GridConstraints(0, 1, 1, 1, 1.0, 0.0
                                ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                                ,new Insets(0, 2, 0, 2), 0, 0));              
    this.add(listPanel,    
             new GridConstraints(0, 2, 1, 1, 1.0, 1.0
                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
                                ,new Insets(0, 2, 0, 2), 0, 0));              
    // Setup events
    objectTypeCheck.addItemListener(this);
    tableList.setModel(tableListModel);
    tableList.addListSelectionListener(this);
    namePanel.getNameEdit().addKeyListener(this);
    
    String sqlFlavor = theWizard.getApplication().getSqlFlavor();
    // Object types are offered only for the Oracle and OLite SQL flavors; for others the checkbox
    // is cleared and disabled for good.
    if (!sqlFlavor.equals("Oracle") && !sqlFlavor.equals("OLite"))
    {
      objectTypeCheck.setEnabled(false);
      objectTypeCheck.setSelected(false);
      hintText.setEnabled(false);
      wasObjectTypeCheckEnabled = false;
    }
    // Runs with the checkbox unchecked, so the type controls start disabled and a default domain
    // name is proposed unless one was applied.
    adjustObjectTypes();    
  }

  public void enter(NamedObject obj)
  {
    // The page's own domain is passed to namePanel rather than the obj argument.
    namePanel.enter(theObj);
    // if not continuing (if editing, no ability to change names!).
    if (theObj != null && theObj.getName() != null)
    {
      // update the name
      namePanel.setName(theObj.getName());  
      namePanel.setEditable(false); 
      // Checkbox and type field are primed from the domain only before the page is first entered,
      // so later visits keep the user's choices; setting orgTypeName to the current column type
      // stops leave from reloading attributes for an unchanged type.
      if (theObj != null && !isEntered())
      {
        objectTypeCheck.setSelected(theObj.getAttributeCount() > 0);
        if (objectTypeCheck.isSelected())
        {
          orgTypeName = theObj.getColumnType();
          tableName.setText(orgTypeName);
        }
      }
    }
    else
    {
      // if creating a new domain object use the generated name...
      if (namePanel.getName().equals(suggestedName))
      {
        // Example: on first entry both the field and suggestedName are empty, so the name becomes
        // "Domain" passed through the container's getUniqueChildName when a container exists.
        suggestedName = "Domain";
        if (theWizard.getContainer() != null)
        {
          suggestedName = theWizard.getContainer().getUniqueChildName(suggestedName);
        }
        namePanel.setName(suggestedName);  
      }
      namePanel.setEditable(true); 
      
    }

    // The base class entry runs last, after the name and checkbox state are settled.
    super.enter(obj);
  }

  public boolean leave(int fromWhere)
  {
    // do not validate name if we are editing an existing domain object, since name
    // won't change in this wizard, so no need to to name checking
    if (
        (!theWizard.isEditWizard()) 
        && (!namePanel.leave(fromWhere))
       )
    {
      // Name validation applies only when creating; an edit wizard locks the name in enter, so it
      // cannot change.
      return false;
    }

    // set attribute and type names of the domain
    if (objectTypeCheck.isSelected())
    {
      String typeName = 
        JboNameUtil.fastTrim(tableName.getText());
      // An object-type domain cannot leave the page with a blank type name.
      if ((typeName == null) || (typeName.length() == 0))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_OBJECT_TYPE_NAME), null);
        return false;
      }

      // Selects the list entry equal to the typed name if the list holds it; the selection fires
      // valueChanged, which rewrites tableName and, unless bNameApplied, the domain name.
      tableList.setSelectedValue(typeName, true);
      String selName = (String)tableList.getSelectedValue();
      selName = JboUtil.getCorrectCaseTableName(theWizard.getApplication(), selName);

      // If user selected a different table
      if (!typeName.equals(orgTypeName))
      {
        // If a listed type was selected, or a qualified type name was entered, then load attributes
        if (
            ((selName != null)&&(typeName.equals(selName))) 
            || ((selName == null) && (typeName.indexOf('.') > 0))
            )
        {
          ArrayList vec = new ArrayList();
          JboConnection conn = theWizard.getApplication().getConnection();
          Connection connection = (conn != null) ? conn.getConnection() : null;

          // With a live connection the typed name is case-corrected against the database before
          // loading.
          if (connection != null)
          {
            //If connected to database, figure out correct case of table name
            typeName = JboUtil.getCorrectCaseTableName(conn, typeName);
          }
         //delete inner domains if they are any
          if (mInnerDomains != null)
            onCancel(theObj);
          // Fills vec with the type's attributes and returns the inner domains it creates; vec
          // then becomes the wizard's attribute list.
          mInnerDomains =JboDBUtil.populateAttrsFromO8Type
              (
                theWizard.getApplication(),
                theWizard.getContainer(),
                vec,
                connection,
                typeName
               );

          // Populate Wizard with Attributes from Table
          ((DOWizard)theWizard).setAttributesList(vec);
        }

        // If tableName was manually entered
        else
        {
          // Manual branch: the type is unlisted and unqualified, so no attributes are loaded and
          // any list selection is dropped.
          tableList.clearSelection();
          tableName.setText(typeName);

          // If Attributes of the domain exist
          DOWizard wiz = (DOWizard)theWizard;
          ArrayList al =  wiz.getAttributesList();
          // Existing attributes are cleared only if the user answers Yes; any other answer keeps
          // them under the new type name.
          if (al != null && al.size() > 0)
          {
            // Ask user if they want to delete existing attributes and manually enter 
            if (DtuUtil.messageBox(this, Res.getString(Res.VERIFY_REMOVE_ATTRS), 
                                   12,
                                   3) == SysIde.BTN_Yes)
            {
               ((DOWizard)theWizard).setAttributesList(new ArrayList(5));
            }
          }
        }
      }

      // Applied whether or not attributes were reloaded, and remembered so an unchanged type skips
      // the reload on the next leave.
      theObj.setColumnType(typeName);
      tableName.setText(typeName);
      orgTypeName = typeName;
    }

    ((DOWizard)theWizard).Name = namePanel.getName();

    return super.leave(fromWhere);
  }

  /**
   * An object-type domain must have at least one attribute; when creating with a connection, its
   * column type is rewritten in the database's case. A plain domain gets an empty attribute list,
   * and Java generation is turned on in both cases.
   */
  public boolean onFinish(NamedObject object)
  {
    JboDomain domain = (JboDomain)object;
    if (objectTypeCheck.isSelected())
    {
        // Make sure we have attributes in the domain
      if (domain.getAttributeCount() == 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_ATTR), null); 
        return false;
      }

      if (!theWizard.isEditWizard())
      {
        tableName.getText().trim();
        JboConnection connection = theWizard.getApplication().getConnection();
        if (connection != null)
        {
          domain.setColumnType(JboUtil.getCorrectCaseTableName(connection, JboNameUtil.fastTrim(tableName.getText())));
        }
      }
          
    }
    else
    {
      // Reset attribute and type names to default values
      domain.setAttributesList(new ArrayList(1));
    }
    domain.setJavaGenerated(true);
    return true;
  }

  /**
   * Removes each inner domain from the model and drops its column type from the application's
   * object type map; errors are shown in a dialog, and the method returns true either way.
   */
  public boolean onCancel(NamedObject object)
  {
    try
    {
      JboApplication app = theWizard.getApplication();
      //delete all inner domains if they are any.
      if (mInnerDomains != null)
      {
        for (int i = 0; i < mInnerDomains.size(); i++)
        {
          JboDomain dom = (JboDomain)mInnerDomains.get(i);
          dom.removeObject();
          app.deleteFromObjectTypeMap(dom.getColumnType());
        } 
      }
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_ATTR), ex);
      return true;
    }
    return true;
  }

  public void valueChanged(ListSelectionEvent event)
  {
    // A null event comes from adjustObjectTypes; only real events still adjusting are skipped.
    if (event != null && (event.getValueIsAdjusting()))
    {
      return;
    }
    ArrayList domNames;
    if (tableList.getSelectedIndex() >= 0)
    {
      String name = JboUtil.getCorrectCaseTableName(theWizard.getApplication(), (String)tableList.getSelectedValue());
      tableName.setText(name);

      // Clearing the name field lets names be proposed again after the user typed one.
      if (bNameApplied && namePanel.getName().length() <= 0)
        bNameApplied = false;

      if (!bNameApplied)
      {
        // The domain name is built from the table part of the type name, unquoted and turned into
        // a Java name, then made unique in the container.
        name = 
          JboFileUtil.getJavaName
          (
            theWizard.getApplication()
           ,JboFileUtil.stripQuotes(JboFileUtil.getTable(name))
           ,true, true
           );
        namePanel.setName(DtuUtil.getUniqueChildName(theWizard.getContainer(), name));
        bNameApplied = false;
      }
    }
    else
    {
      // With nothing selected, proposes "ObjectTypeDomain" and derives from it a type name that
      // clashes neither with database types nor with other domains' column types.
      if (!bNameApplied)
      {
        JboPackage pkg = theWizard.getContainer();
        String name = (pkg != null)?
            pkg.getUniqueChildName("ObjectTypeDomain"):"ObjectTypeDomain";
        namePanel.setName(name);

        // Try to stay away from objects already defined in the model
        if (objectTypesListFromDB == null)
        {
          // Loads the database list on demand so clashes with existing types can be avoided;
          // without a connection it stays null and this check is skipped.
          PopulateObjectTypes();
        }

        String suggestedTypeName = JboUtil.getCorrectCaseTableName(theWizard.getApplication(), 
          namePanel.getName());
        String baseName = suggestedTypeName;
        int i = 1;

        if (objectTypesListFromDB != null)
        {
          // Example: base "X" already in the database list becomes "X1", then "X2", until unused;
          // the counter i carries on into the domain check below.
          while (objectTypesListFromDB.contains(suggestedTypeName))
          {
            suggestedTypeName = baseName + i++;
          }
        }
        // now check names of other domains in the current application
        domNames = theWizard.getApplication().getDomainNames();
        boolean searchMore = true;
        // Each bump restarts the scan, because the new candidate may equal the column type of a
        // domain already checked.
        while (searchMore)
        {
          searchMore = false;
          for (int j = 0; j < domNames.size(); j++)
          {
            String domName = (String)domNames.get(j);
            JboDomain dom = (JboDomain)theWizard.getApplication().findObjectByName(domName);
            if (dom != null)
            {
              if (suggestedTypeName.equals(dom.getColumnType()))
              {
                searchMore = true;
                suggestedTypeName = baseName + i++;
                break;
              }
            }
          }
        }
        tableName.setText(suggestedTypeName);
        bNameApplied = false; 
      }
    }
  }

  /**
   * Ticking loads the type list once; unticking a domain that has attributes asks for
   * confirmation, and No re-ticks the box, which re-enters this listener with SELECTED before
   * returning.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      if (!bInit)
      {
        bInit = true;
        PopulateObjectTypes();
      }
    }
    else
    {
      // unchecking drops the attributes of an existing object type domain, after confirmation
      if (theObj != null && theObj.getAttributeCount() > 0)
      {
        if (
            DtuUtil.messageBox(this, Res.getString(Res.REMOVE_ALL_ATTR), 12,
                               3) == SysIde.BTN_No) 
        { 
          objectTypeCheck.setSelected(true);
          return;
        }
        else
          ((DOWizard)theWizard).setAttributesList(new ArrayList(1));
          // Reached for any answer but No, together with the cleared attribute list, so the
          // domain's type falls back to String.
          theObj.resetType("String");
      }
    }
    adjustObjectTypes();
  }

  /**
   * Ticked: enables the type controls and calls valueChanged(null) to propose names. Unticked:
   * clears the selection and, unless a name was applied, empties the type field and proposes a
   * unique "Domain" plus the application's default suffix.
   */
  void adjustObjectTypes()
  {
    // Initially assume that the types list will not be enabled
    boolean bEnable = false;
    // if checkbox is selected
    if (objectTypeCheck.isSelected())
    {
      // Enable object type list
      bEnable = true;
      valueChanged(null);
    }
    // else if checkbox is cleared
    else
    {
      // deselect the table name if necessary
      tableList.clearSelection();
      // and if bNameApplied is false we guess domain name
      if (!bNameApplied)
      {
        // set name to empty string
        tableName.setText("");
        // get unique name and display it !
        JboPackage pkg = theWizard.getContainer();
        namePanel.setName((pkg != null) ? pkg.getUniqueChildName("Domain", true,
          JboDomain.getDefaultNameSuffix(pkg.getApplication()))
          : "Domain" + JboDomain.getDefaultNameSuffix(theWizard.getApplication()));
      }
    }
    // sync enabled state of all the controls
    objectsLabel.setEnabled(bEnable);
    tableLabel.setEnabled(bEnable);
    tableName.setEnabled(bEnable);
    tableListScroller.setEnabled(bEnable);
    tableList.setEnabled(bEnable);
    hintText.setEnabled(bEnable);
 
  }
  
  public void keyTyped(KeyEvent event)
  {
  }
  
  public void keyPressed(KeyEvent event)
  {
  }
  
  public void keyReleased(KeyEvent event)
  {
    // Any key released in the name field, including navigation keys, marks the name as chosen by
    // the user.
    bNameApplied = true;
  }

  /**
   * Reloads the list only when the container has a connection; otherwise the list and
   * objectTypesListFromDB keep their current contents.
   */
  private void PopulateObjectTypes()
  {
    JboConnection connection = null;
    if (theWizard.getContainer() != null)
    {
      connection = theWizard.getContainer().getConnection();
          // if model connects to the database
      if (connection != null)
      {
        // remove all entries in table list
        tableList.removeSelectionInterval(0, tableListModel.size());
        tableListModel.removeAllElements();
        // set cursor to hourglass
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // and load it from DB
        objectTypesListFromDB = DtuUtil.getObjectTypesList(connection);

        tableListModel.addAll(objectTypesListFromDB);
        // set cursor back to default
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }
  
  /**
   * Before the page is first entered, the checkbox is synced from the domain's attribute count, so
   * callers such as the summary see the edit state even if this page was never visited.
   */
  boolean isObjectTypeSelected()
  {
    if (!isEntered() && theObj != null)
    {
      objectTypeCheck.setSelected(theObj.getAttributeCount() > 0);
    }
    
    return objectTypeCheck.isSelected();
  }

  public String getPanelName()
  {
    return Res.getString(Res.PANEL_NAME);
  }

  /**
   * Adds the name panel's nodes, then one node showing the object type when the checkbox is
   * ticked.
   */
  protected void addSummaryTreeInfo(oracle.jbo.dt.ui.main.tree.          DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // add name stuff
    namePanel.addSummaryTreeInfo(summaryTree, pageNode);
    // add object type:
    if (isObjectTypeSelected())
      summaryTree.addChild(pageNode, 
        new SysStructureNode(Res.format(Res.TREE_OBJECT_TYPE, tableName.getText()), 
                             9));
  }
}
