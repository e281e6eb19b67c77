/*
 * Shows and edits the custom properties of a JboNamedObject in a collapsible two-column table of
 * name and value. Plain hints come from getUIHints and translatable hints from getLocalizableHints
 * together with their resource ids. Each row holds a JecCustomPropertyHelper. setObject must be
 * called first: it binds the object, builds the toolbar on its first call and fills the table.
 * Toolbar actions and finished cell edits change the object, save it through DtuUtil under an undo
 * label and reselect the changed row. Cell edits are applied later on the Swing event queue.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.ResourceOwner;

public class JecCustomProperties extends JecTableHeaderPanel implements ListSelectionListener, 
                                                                 DtcActionListener, CellEditorListener
{
  protected JecTable        mHintTable = new JecTable();
  protected JScrollPane      mHintTableScroller = new JecScrollPane();
  protected JeoEditorPage   mPage;
  protected JboNamedObject   mObject;
  /**
   * The object that is saved after each change, which can differ from mObject, the object whose
   * hints are edited; when it is null, changes are made but nothing is saved.
   */
  protected JboBaseObject   mSaveObject;
  /**
   * Guards valueChanged against re-entry while it is already handling a selection event.
   */
  protected boolean         bInListSelect = false;
  /**
   * Set while populateHintList rebuilds the table, so the selection events caused by clearing and
   * adding rows do not update the page or the toolbar.
   */
  protected boolean         bPopulating = false;
  /**
   * Set only when mObject is a JboObject or AttributeInterface; otherwise the inherited mActionNew
   * is used, so setToolbarEnabled_1 checks both for null.
   */
  protected ToggleAction mToggleActionNew;
  
  /**
   * Stays true until the first setObject call builds the toolbar, so the toolbar is built only
   * once.
   */
  protected boolean         initializeToolBar = true;
  
  public JecCustomProperties(JeoEditorPage page) 
  {
    this(page,true);
  }
 
  // When setHintText is false the hint text is not set here and the calling class
  // will need to supply it
  public JecCustomProperties(JeoEditorPage page,boolean setHintText)
  {
   // Any exception from jbInit is printed and not rethrown, so a failure leaves the panel only
   // partly set up.
   super(Res.getString(Res.CUSTOM_PROPERTIES), null, null);
   try
   {
     mPage = page;
     setTable(mHintTable);
      
     jbInit();
     if (setHintText)
       setHintText(Res.getString(Res.CUSTOM_PROPERTIES_HINT));
   }
   catch (Exception ex)
   {
     ex.printStackTrace();
   }
  }
  
  /**
   * The panel starts collapsed with the scroller hidden, and the table is placed inside a
   * ResizeComponent that becomes the panel's content. The table is sorted and reports its
   * selection changes to valueChanged. It is also made editable with this panel passed in, whose
   * editingStopped applies the edits.
   */
  protected void jbInit() throws Exception 
  {
    String[] hintColumnNames = new String[2];
    hintColumnNames[0] = Res.getString(Res.PROPERTY);
    hintColumnNames[1] = Res.getString(Res.VALUE);
    setColumnNames(hintColumnNames);

    mHintTableScroller.setViewportView(mHintTable);
    mHintTable.setSorted(true);
    mHintTableScroller.setVisible(false);
    mHintTable.getSelectionModel().addListSelectionListener(this);
    mHintTable.setEditable(true,this);
    
    mHintTableScroller.setVisible(false);
    setCollapsed(true);
    
    ResizeComponent resizer = new ResizeComponent(mHintTableScroller);

    setComponent(resizer);
  }
  
  
  private void setColumnNames(String[] colNames)
  {
      // The model starts with one empty row. populateHintList and setObject clear it before adding
      // real rows.
      DefaultTableModel tableModel = new DefaultTableModel(colNames, 1 )
        {
          // Editing is blocked entirely on a read-only page. In customization mode the value cell
          // of a translatable row is also locked, while its name cell stays editable.
          public boolean isCellEditable( int rowIndex, int columnIndex )
          {             
              if (mPage.isReadOnly())
                  return false;  //Don't allow editing at read-only
              
              JecCustomPropertyHelper helperObj = (JecCustomPropertyHelper)mHintTable.getRowObject(rowIndex);
              if( helperObj.isTranslatable() &&
                  columnIndex == 1 && JdvIde.isCustomizationMode())
              {
                  return false; //Don't allow editing of Property Value for translatable column
              }
              return true;
          }
        };
      
      mHintTable.setModel(tableModel);
  }
  
  /**
   * Called on the first setObject, after mObject has been assigned; createToolbarActions checks
   * mObject's type to choose its actions. Only New starts enabled, and only when an object is
   * bound.
   */
  protected void initHintToolbar()
  {
    initToolbar(Res.getString(Res.ADD_PROPERTY),
                Res.getString(Res.EDIT_TRANS_PROPERTY),
                Res.getString(Res.DELETE_PROPERTY),this);
    initializeToolBar = false;
    setToolbarEnabled(mObject != null, false, false);
  }

  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    super.initToolbar(newTooltip,editTooltip,deleteTooltip,listener);
  }
  
  /**
   * For a JboObject or AttributeInterface, New is a ToggleActionPopup that offers a translatable
   * or plain property, and an Edit action is added. For any other object New is a plain DtcAction
   * and no Edit is made. Delete is added whenever its tooltip is given.
   */
  public ArrayList createToolbarActions( String newTooltip, String editTooltip, String deleteTooltip, 
                                         DtcActionListener listener )
  {
      ArrayList actions = new ArrayList();
      if (newTooltip != null)
      { 
         if ((mObject instanceof JboObject)|| (mObject instanceof AttributeInterface)){
          mToggleActionNew=     new ToggleActionPopup(this,"NEW",oracle.jbo.dt.ui.main.controls.Res.getString(oracle.jbo.dt.ui.main.controls.Res.NEW),newTooltip,"add.png");
          actions.add(mToggleActionNew);
         }
         else
         {  mActionNew =   new DtcAction(this, "NEW", oracle.jbo.dt.ui.main.controls.Res.getString(oracle.jbo.dt.ui.main.controls.Res.NEW), newTooltip, "add.png", listener);
           actions.add(mActionNew);
         }
         
      }
  
   
      if (editTooltip != null && ((mObject instanceof JboObject)|| (mObject instanceof AttributeInterface)))
      {
        mActionEdit =     new DtcAction(this, "EDIT", oracle.jbo.dt.ui.main.controls.Res.getString(oracle.jbo.dt.ui.main.controls.Res.EDIT), editTooltip, "edit16.png", listener);
        actions.add(mActionEdit);
      }
      
      if (deleteTooltip != null)  
      {
        mActionDelete =   new DtcAction(this, "DELETE",  oracle.jbo.dt.ui.main.controls.Res.getString(oracle.jbo.dt.ui.main.controls.Res.DELETE), deleteTooltip, "delete.png", listener);
        actions.add(mActionDelete);
      }
      
      return actions;
  }
   /**
    * A ToggleActionPopup becomes a MenuToolButton whose popup holds the translatable item, the
    * non-translatable item, a separator and a cancel item. A DtcAction is added to the header as
    * it is, and any other action is ignored.
    */
   public void setActions(ArrayList actions)
   {
     for (int i = 0; i < actions.size(); i++)
     {
       AbstractAction action = (AbstractAction) actions.get(i);
       if (action instanceof ToggleActionPopup) {
         MenuToolButton btn = new MenuToolButton((ToggleActionPopup) action);
         // The constructor arguments are name, icon, isCancel and isTranslatable, so this item
         // adds a translatable property.
         btn.addPopupItem
           (new ToggleActionTransOrNontransOrCancel(Res.getString(Res.TRANSLATABLE_PROPERTY_MENUITEM),
                                                    null, false, true));
         btn.addPopupItem
           (new ToggleActionTransOrNontransOrCancel(Res.getString(Res.NONTRANSLATABLE_PROPERTY_MENUITEM),
                                                    null, false, false));
         btn.add(new JSeparator());
         // With isCancel set, this item's actionPerformed does nothing.
         btn.addPopupItem
           (new ToggleActionTransOrNontransOrCancel(Res.getString(Res.CANCEL_MENUITEM),
                                                    null, true, false));
         btn.setFocusable(true);
         btn.getPopupMenu().setFocusable(true);
         mHeaderPanel.getHeader().addActionControl(btn);
       }
       else if (action instanceof DtcAction)
       {
         mHeaderPanel.getHeader().addActionControl(action);
       }
     } 
   }
  
  
  protected JeoEditorPage getPage()
  {
    return JeoEditorPage.getOwnerPage(this);
  }
      
  /**
   * The read-only check uses the page found by JeoEditorPage.getOwnerPage, not mPage. If no page
   * is found, the panel is treated as editable. On a read-only page every action is disabled,
   * whatever flags are passed in.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    JeoEditorPage page = getPage();
    boolean bReadOnly = page != null ? page.isReadOnly() : false;
    setToolbarEnabled_1(!bReadOnly && bNew, !bReadOnly && bEdit, !bReadOnly && bDelete);
  }

  protected void setToolbarEnabled_1(boolean bNew, boolean bEdit, boolean bDelete)
  {
    if (mActionNew != null)
      mActionNew.setEnabled(bNew);
    if (mToggleActionNew != null)
         mToggleActionNew.setEnabled(bNew);
    if (mActionDelete != null)
      mActionDelete.setEnabled(bDelete);
    if (mActionEdit != null)
      mActionEdit.setEnabled(bEdit);
  }
  
  /**
   * Binding null clears the table, resets the heading and enables no actions. Binding an object
   * enables only New, because nothing is selected yet, and then rebuilds the rows.
   */
  public void setObject(JboBaseObject saveObject, JboNamedObject object)
  {
   mSaveObject = saveObject;
   mObject = object;
   if (initializeToolBar)
    {
        initHintToolbar();
        initializeToolBar = false;
    }
    if (object != null)
    {
      setToolbarEnabled(true, false, false);
      Object[] args = new Object[1];
      args[0] = object.getName(); 
      // Chooses between two heading formats depending on whether the object is a JboBaseObject,
      // with the object's name as the only argument.
      String text = Res.format(object instanceof JboBaseObject ? 0 : 6, args);
      setHeading(text);
      populateHintList();
    }
    else
    {
      setToolbarEnabled(false, false, false);
      mHintTable.clear();
      setHeading(Res.getString(Res.CUSTOM_PROPERTIES));
      updateTableRowCount();
    }
  }

  /**
   * Rebuilds every row from the object: plain hints first, then translatable ones. An entry with
   * an empty name, value or resource id gets its own error dialog and is left out of the table,
   * and loading goes on with the next entry. The finally block clears bPopulating even if a lookup
   * throws.
   */
  protected void populateHintList()
  {
    try 
    {
      bPopulating = true;
      mHintTable.clear();
      
      // process the non-translatable hint's first
      HashMap nontranslatableHints = mObject.getUIHints();
      if (nontranslatableHints != null && !nontranslatableHints.isEmpty())
      {
        // The key and value iterators walk the same unchanged HashMap, so they stay paired entry
        // by entry.
        Iterator keys = nontranslatableHints.keySet().iterator();
        Iterator values = nontranslatableHints.values().iterator();
        while (keys.hasNext())
        {
          String leftVal = (String)keys.next();
          String rightVal = (String)values.next();
          
          if (leftVal != null && leftVal.length() > 0)
          {
            if (rightVal != null && rightVal.length() > 0)
            {
              JecCustomPropertyHelper obj = new JecCustomPropertyHelper(leftVal, rightVal, false, null);
              mHintTable.addRow(obj, new Object[]{leftVal, rightVal});
            }
            else
            {
              JOptionPane.showMessageDialog(mPage, 
                                            Res.format(Res.PROPERTY_VALUE_ERROR_MSG, leftVal), 
                                            Res.getString(Res.PROPERTY_VALUE_ERROR_TITLE),
                                            JOptionPane.ERROR_MESSAGE);
            }
          }
          else
          {
            JOptionPane.showMessageDialog(mPage, 
                                          Res.getString(Res.PROPERTY_KEY_ERROR_MSG), 
                                          Res.getString(Res.PROPERTY_KEY_ERROR_TITLE),
                                          JOptionPane.ERROR_MESSAGE);
          }
        }
      }
      
      // translatable hint's last
      HashMap translatableHints = mObject.getLocalizableHints();
      if (!translatableHints.isEmpty())
      {
       
        Iterator keys = (translatableHints.keySet()).iterator();
        while (keys.hasNext())
        {
          String leftVal = (String)keys.next();
          // For translatable hints both the resource id and the display value are read from the
          // object by hint name, not from the map's values.
          String resId = mObject.getLocalizableHintId(leftVal);
          String val = mObject.getLocalizableHint(leftVal);
          
          if (leftVal != null && leftVal.length() > 0)
          {
            if (resId != null && resId.length() > 0)
            {
              if (val != null && val.length() > 0)
              {
                Object rightVal = val;
                JecCustomPropertyHelper obj = new JecCustomPropertyHelper(leftVal, val, true, resId);
                mHintTable.addRow(obj, new Object[]{leftVal, rightVal});
              }
              else
              {
                JOptionPane.showMessageDialog(mPage, 
                                              Res.format(Res.TRANSLATABLE_PROPERTY_ERROR_MSG, 
                                                         leftVal, mObject.getFullName()), 
                                              Res.getString(Res.PROPERTY_VALUE_ERROR_TITLE),
                                              JOptionPane.ERROR_MESSAGE);
              }
            }
            else
            {
              JOptionPane.showMessageDialog(mPage, 
                                            Res.format(Res.PROPERTY_RESID_ERROR_MSG, leftVal), 
                                            Res.getString(Res.PROPERTY_RESID_ERROR_TITLE),
                                            JOptionPane.ERROR_MESSAGE);
            }
          }
          else
          {
            JOptionPane.showMessageDialog(mPage, 
                                          Res.getString(Res.PROPERTY_KEY_ERROR_MSG), 
                                          Res.getString(Res.PROPERTY_KEY_ERROR_TITLE),
                                          JOptionPane.ERROR_MESSAGE);
          }
        }
      }
      
      updateTableRowCount();
    }
    finally
    {
      bPopulating = false;
    }
  }
  
  /**
   * Returns the first name not used by a plain hint, a localizable hint value or a localizable
   * hint id, trying the base name and then the base name followed by 1, 2 and so on. For example,
   * if "Property" and "Property1" are taken, the result is "Property2". After 10000 tries the last
   * candidate is returned without being checked.
   */
  protected String getUniqueHintName(String testName)
  {
    String test = testName;
    for (int i = 1; i < 10000; i++)
    {
        if (mObject.getUIHint(test) == null &&
            mObject.getLocalizableHint(test) == null &&
            mObject.getLocalizableHintId(test) == null)
        {
          return test;
        }
        test = testName + i;
    }
    return test;
  }
  
  // Adds a non-translatable property with a generated name and a default value
  protected void invokeAddNonTransHint()
  {
      if (mObject == null)
          return;

      setCollapsed(false);

      String key = getUniqueHintName("Property");
      String value = "Value";

      // "Property" has 8 characters, so the generated name's numeric suffix is copied onto the
      // value: "Property3" gets "Value3", and a plain "Property" gets "Value".
      if (key.length() > 8)
          value += key.substring(8, key.length());

      mObject.addUIHint(key, value);
      saveObject(Res.getString(Res.ADD_PROPERTY_COMMAND));

      // The row is looked up by name after saving, and is selected only if a row with that name is
      // found in the table.
      JecCustomPropertyHelper val = getHelperObject(key);

      if (val != null)
          mHintTable.setSelection(val);
  }


  // This is to add translatable property
  protected void invokeAddTransHint()
  {
    if (mObject == null)
      return;
      
    setCollapsed(false);
      
    String key = getUniqueHintName("Property");
    // Get the res key chooser window
    ResourceOwner resOwner = null;
    // An attribute supplies its resource owner, and an object that is itself a ResourceOwner is
    // used directly. If neither applies, resOwner stays null when it is dereferenced below.
    if( mObject instanceof AttributeInterface )
    {
        AttributeInterface attrIntf = (AttributeInterface)mObject;
        resOwner = attrIntf.getResourceOwner();
    }
    else if (mObject instanceof ResourceOwner)
    {
        resOwner = (ResourceOwner)mObject;
    } 
    ResourceBundleKey resBundleKey = ResourceBundleKeyChooser.showChooserDialog(resOwner.getPropertyStorage(),
      mPage, (NodeResourceBundle)resOwner.getResourceBundleWrapper(), null, ""); 

    // A cancelled chooser adds nothing and saves nothing.
    if( resBundleKey == null )
    {
      return;
    }
    String value = resBundleKey.getText();
    // The stored resource id is built from the chosen bundle key and bundle id by
    // ResourceELResolver, while the value is the text of the chosen entry.
    String resId = ResourceELResolver.getKey( resBundleKey.getKey(), 
                                              resBundleKey.getBundleId(), 
                                              resOwner );

    mObject.addLocalizableHintOnly(key, resId, value);
    saveObject(Res.getString(Res.ADD_PROPERTY_COMMAND));
      
    JecCustomPropertyHelper val = getHelperObject(key);
    if (val != null)
      mHintTable.setSelection(val);
  }

  protected void saveObject(String undoText)
  {
    if (mSaveObject != null)
      DtuUtil.saveObject(null, mSaveObject, false, false, false, false, undoText);
  }

  /**
   * Remembers the first selected row, deletes the selection and then selects a neighbouring row.
   * If the remembered index is now past the end, it moves back one. For example, with 3 rows and
   * the last one (index 2) deleted, 2 rows remain, so index 2 becomes 1 and row 1 is selected.
   */
  protected void invokeDeleteHints()
  {
    ArrayList vals = mPage.getSelectionFromTable(mHintTable, false);
    int selRow = -1;
    if( mHintTable.getSelectedRowCount() > 0 )
    {
      int [] sels = mHintTable.getSelectedRows();
      selRow = sels[0];
    }
    if (vals != null)
    {
      deleteHints(vals);
      if( selRow >= mHintTable.getRowCount() )
      {
        selRow--;
      }
      // The index is out of range when nothing was selected (-1) or when the table is empty. In
      // that case no row is selected, and later, if the table still has focus and no rows, focus
      // moves to the previous component.
      if( selRow >= mHintTable.getRowCount() || selRow < 0 )
      {
        final JecTable table = mHintTable;
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              if( table.hasFocus() && table.getRowCount() <= 0 )
              {
                table.transferFocusBackward();
              }
            }
          });
      }
      else
      {
        mHintTable.getSelectionModel().setSelectionInterval(selRow, selRow);
      }
    }
  }

  /**
   * Works through the list from its last element to its first and removes each hint by its kind. A
   * single save covers the whole batch, so one undo label applies to all deletions. Any exception
   * is printed, and the deletions already made are not saved.
   */
  public void deleteHints(ArrayList vals)
  {
    if (mObject == null || vals == null || vals.size() <= 0)
      return;

    try
    {
      setCollapsed(false);
      // Clearing the selection first means the removed rows are no longer selected while the
      // object changes.
      mHintTable.clearSelection();
        
      for (int i = vals.size() - 1; i >= 0; i--)
      {
        JecCustomPropertyHelper obj = (JecCustomPropertyHelper)vals.get(i);
        String hintName = obj.getName();
        if (obj.isTranslatable())
        {
          // Only bundle creation policy 1 removes the resource bundle entry as well;
          // otherwise only the XML is updated
          SysIde ide = SysIde.getInstance();
          int policy = 
              ide.getResUtil().getResourceBundleCreationPolicy( (PropertyStorage)ide.getIdeActiveProject() );
          if( (policy != 1) )
          {
            mObject.removeLocalizableHintFromXmlOnly(hintName);
          }
          else
          {
            mObject.removeLocalizableHint(hintName, obj.getResourceId()); // Call the Object Delete hint on the ResourceId and key.
          }
        }
        else
          mObject.removeUIHint(hintName);
      }
      saveObject(Res.getString(Res.DELETE_PROPERTY_COMMAND));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * ListSelectionListener
   *
   * @param e ListSelectionEvent
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // Only events from the table's own selection model set the current component and the toolbar
    // state. Any other event still reaches mPage.updateSelection.
    if (bInListSelect || bPopulating)
      return;

    try
    {
      bInListSelect = true;

      Object src = e.getSource();
      if (src == mHintTable.getSelectionModel())
      {
        mPage.setCurrentComponent(mHintTable);
        // New stays enabled, Delete needs at least one selected row, and Edit follows
        // shouldEnableEdit.
        setToolbarEnabled(true, shouldEnableEdit(), mHintTable.getSelectedRowCount() > 0);
      }

      mPage.updateSelection();
    }
    finally
    {
      bInListSelect = false;
    }
  }

  /**
   * Edit applies only to exactly one selected row that is translatable, because editing means
   * choosing a different resource bundle entry.
   */
  private boolean shouldEnableEdit()
  {
      if (mHintTable.getSelectedRowCount() != 1)
          return false;
          
      int row = mHintTable.getSelectedRow();
      JecCustomPropertyHelper helperObj = 
              (JecCustomPropertyHelper)mHintTable.getRowObject(row);
      if (helperObj.isTranslatable())
          return true;
          
      return false;
  }

  /**
   * DtcActionListener
   *
   * @param e ActionEvent
   */
  public  void performAction(ActionEvent e)
  {
    Component src = (Component)e.getSource();
    String actionCommand = e.getActionCommand();
    if (actionCommand.toLowerCase().equals("new") ||
        actionCommand.toLowerCase().equals("add"))
      invokeAddNonTransHint();
    else if (actionCommand.toLowerCase().equals("delete"))
      invokeDeleteHints();
    else if (actionCommand.toLowerCase().equals("edit"))
     invokeEditTransHint();
    
  }
  /**
   * Adds a translatable or a non-translatable property.
   *
   * @param isTranslatable true to add a translatable property
   */
  public void doAction(boolean isTranslatable)
  {
    if (isTranslatable)
      invokeAddTransHint();
    else
      invokeAddNonTransHint();
  }
  
  public void editingCanceled(ChangeEvent e) {
    
  }

  /**
   * Acts only when the table's editor is a DefaultCellEditor and its row has a helper. A changed
   * name in column 0 becomes a rename. A changed value in column 1 becomes a value update. Equal
   * values do nothing.
   */
  public void editingStopped(ChangeEvent e) {
    AbstractCellEditor cellEditor = (AbstractCellEditor)mHintTable.getCellEditor();
    if( cellEditor instanceof DefaultCellEditor )
    {
      int row = mHintTable.getEditingRow();
      int col = mHintTable.getEditingColumn();
      JecCustomPropertyHelper obj = (JecCustomPropertyHelper)mHintTable.getRowObject(row);
      if (obj == null) {
        return;
      } 
      String origKey = obj.getName();
      String origVal = obj.getValue();
      obj.isTranslatable();
      String origResId = obj.getResourceId();
      Object cellValue = ((DefaultCellEditor ) cellEditor).getCellEditorValue();
      if( col == 0 && !cellValue.equals( origKey ) )
      {
        invokeSetPropertyName(origKey, cellValue.toString());
      }
      else if( col == 1 )
      {
        if( !cellValue.equals( origVal )  ){
          // When the current resource id is an EL resource key, a new resource id is worked out.
          // For a JboAttribute it comes from getAttributeResourceName. For a JboDomain it is the
          // short or full name followed by "_" and the property name, for example "D" with
          // property "Hint" gives "D_Hint". For any other type it stays null.
          if (ResourceELResolver.isResKeyEL(origResId)) {
            String key = null;
            if( mObject instanceof JboAttribute )
            {
              key = JboAttribute.getAttributeResourceName((JboAttribute)mObject, origKey);
            }
            else if( mObject instanceof JboDomain){
              if (!((JboObject)mObject).isDefaultBundleForProject())
                key = mObject.getName();
              else
                key = mObject.getFullName();
              
              StringBuffer keyBuf = new StringBuffer(key);
              if (origKey != null)
                keyBuf.append('_').append(origKey);
              key = keyBuf.toString();
              
            }
            origResId = key;
          }
          invokeSetPropertyValue(origKey, origResId, cellValue.toString());
        }
      }
    }
  }

  /**
   * An empty value is refused with an error, and the table is rebuilt from the object so the
   * edited cell shows the stored value again. A translatable property also needs a resource id: an
   * EL resource key goes through addLocalizableHintOnly and any other id through
   * addLocalizableHint. After saving, the helper is updated in place and selected again.
   */
  protected void setPropertyValue(JecCustomProperties propHeader,
                                  JboNamedObject object, String propName, 
                                  String resourceId, String value)
  {
    if (mObject == null)
      return;

    try
    {
      JecCustomPropertyHelper helperObj = propHeader.getHelperObject(propName);
      if (value != null && value.length() > 0)
      {
        if ( helperObj.isTranslatable() )
        {
          if( resourceId != null && resourceId.length() > 0)
          {
            if( ResourceELResolver.isResKeyEL(resourceId)  ){
              object.addLocalizableHintOnly(propName, resourceId, value);
            }else{
              object.addLocalizableHint(propName, resourceId, value); 
            }
          }
          else
          {
            JOptionPane.showMessageDialog(mPage, 
                            Res.format(Res.PROPERTY_RESID_EMPTY_ERROR, new Object[]{propName}), 
                            Res.getString(Res.PROPERTY_RESID_ERROR_TITLE),
                            JOptionPane.ERROR_MESSAGE);
            return;
          }
        }
        else
          object.addUIHint(propName, value);
        propHeader.saveObject(Res.getString(Res.SET_PROPERTY_VALUE_COMMAND));

        if (helperObj != null)
        {
          helperObj.setValue(value);
          helperObj.setResourceId(resourceId);
          propHeader.mHintTable.setSelection(helperObj);
        }
      }
      else
      {
        JOptionPane.showMessageDialog(mPage, 
                                      Res.format(Res.PROPERTY_VALUE_EMPTY_ERROR, new Object[]{propName}),
                                      Res.getString(Res.PROPERTY_VALUE_ERROR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        propHeader.populateHintList();
        if (helperObj != null)
        {
          propHeader.mHintTable.setSelection(helperObj);
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * The object is captured now, so the rename runs on the object being edited even if another
   * object is bound before the queued task runs. The task runs after editingStopped has returned.
   */
  protected void invokeSetPropertyName(final String oldName, final String newName)
  {
    if (mObject == null)
      return;
    final JboNamedObject object = mObject;
    final JecCustomProperties propHeader = this;
    SwingUtilities.invokeLater(
    new Runnable()
    {
      public void run()
      {
        setPropertyName(propHeader,object, oldName, newName);
      }
    }
    );
  }

  /**
   * The value change is applied through setPropertyValue on a later turn of the event queue, using
   * the object that was bound at the time of the call.
   */
  protected void invokeSetPropertyValue(final String propName, 
                                        final String resourceId, 
                                        final String value)
  {
    if (mObject == null)
      return;
    final JboNamedObject object = mObject;
    final JecCustomProperties propHeader = this;
    SwingUtilities.invokeLater(
    new Runnable()
    {
      public void run()
      {
        setPropertyValue(propHeader, object, propName, resourceId, value);
      }
    }
    );
  }
  /**
   * If the new name is already taken, a warning is shown but the rename still happens. A
   * translatable hint removes the old localizable entry and any plain hint with the new name. A
   * plain hint removes any localizable entry with the new name and the old plain hint. Either way
   * the new name ends up with exactly one hint of the original kind, keeping its value and
   * resource id.
   */
  protected void setPropertyName(JecCustomProperties propHeader, JboNamedObject object, 
                                                String oldName, String newName)
  {
    if (object == null)
      return;

    try
    {
      JecCustomPropertyHelper helperObj = propHeader.getHelperObject(oldName);
      if (newName != null && newName.length() > 0)
      {
        String value = null;
        String resId = null;

        if (object.getUIHint(newName) != null ||
            object.getLocalizableHintId(newName) != null ||
            object.getLocalizableHint(newName) != null)
        {
          JOptionPane.showMessageDialog(mPage, 
                                        Res.getString(Res.PROPERTY_KEY_EXISTS_WARNING_MSG), 
                                        Res.getString(Res.PROPERTY_KEY_EXISTS_WARNING_TITLE),
                                        JOptionPane.WARNING_MESSAGE);
        }

        if ( helperObj.isTranslatable() )
        {
          object.removeLocalizableHintFromXmlOnly(oldName);
          object.removeUIHint(newName);
          value = helperObj.getValue();
          resId = helperObj.getResourceId();
          object.addLocalizableHint(newName, resId, value);
        }
        else
        {
          object.removeLocalizableHintFromXmlOnly(newName);
          object.removeUIHint(oldName);
          value = helperObj.getValue();
          resId = null;
          object.addUIHint(newName, value);
        }

        propHeader.saveObject(Res.getString(Res.SET_PROPERTY_NAME_COMMAND));
          
        helperObj.setName(newName);
        helperObj.setValue(value);
        helperObj.setResourceId(resId);
        propHeader.mHintTable.setSelection(helperObj);
      }
      else
      {
        // An empty name is refused, and the table is rebuilt so the cell shows the old name again.
        JOptionPane.showMessageDialog(mPage, 
                                      Res.getString(Res.PROPERTY_KEY_EMPTY_ERROR), 
                                      Res.getString(Res.PROPERTY_KEY_ERROR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        populateHintList();
        if (helperObj != null)
          propHeader.mHintTable.setSelection(helperObj);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Lets a translatable row point to another resource bundle entry. The value is changed only when
   * the chosen resource id or text differs from the row's current one, and the change goes through
   * the same deferred path as a cell edit.
   */
  protected void invokeEditTransHint()
  {  
    int row = mHintTable.getSelectedRow();
    JecCustomPropertyHelper helperObj = (JecCustomPropertyHelper)mHintTable.getRowObject(row);
    if( !helperObj.isTranslatable() )
    {
      return;
    }
    // Get the res key chooser window
    ResourceOwner resOwner = null;
    if( mObject instanceof AttributeInterface )
    {
        AttributeInterface attrIntf = (AttributeInterface)mObject;
        resOwner = attrIntf.getResourceOwner();
    }
    else if (mObject instanceof ResourceOwner)
    {
        resOwner = (ResourceOwner)mObject;
    } 
    ResourceBundleKey resBundleKey = ResourceBundleKeyChooser.showChooserDialog(resOwner.getPropertyStorage(),
      mPage, (NodeResourceBundle)resOwner.getResourceBundleWrapper(), null, ""); 
    if( resBundleKey == null )
    {
      return;
    }
    String key = helperObj.getName();
    String value = resBundleKey.getText();
    String resId = ResourceELResolver.getKey( resBundleKey.getKey(), 
                                              resBundleKey.getBundleId(), 
                                              resOwner );
        
    if (!helperObj.getResourceId().equals(resId) ||
        !helperObj.getValue().equals(value) )
    {
      invokeSetPropertyValue(key,resId,value);
    }
  }

  /**
   * Searches the rows in order by exact name and returns the first match, or null if no row has
   * that name.
   */
  protected JecCustomPropertyHelper getHelperObject(String key)
  {
    JecCustomPropertyHelper val = null;
    for (int i = 0; i < mHintTable.getModel().getRowCount(); i++)
    {
      JecCustomPropertyHelper obj = (JecCustomPropertyHelper)mHintTable.getRowObject(i);
      if (obj.getName().equals(key))
      {
        val = obj;
        break;
      }
    }
    return val;
  } 
  
  /**
   * A popup menu item of the New button. Cancel does nothing, and the other two call doAction with
   * their translatable flag.
   */
  class ToggleActionTransOrNontransOrCancel extends ToggleAction
  {
    private boolean isTranslatable = false;
    private boolean isCancel=false;
    public ToggleActionTransOrNontransOrCancel(String name,
                                               ImageIcon image,
                                               boolean isCancel,boolean isTranslatable)
    {
      super(name, image);
      this.isCancel = isCancel;
      this.isTranslatable = isTranslatable;
    }

    public void actionPerformed(ActionEvent e)
    {
      if(!isCancel)
      doAction(isTranslatable);
    }
  }

}
