package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/***************************************************************
 * This is the panel that is used in the EO wizard to select
 * the extended attributes (columns not mapped to attributes)
 * of an entity.
 */
public class EOColumnPanel extends DtuWizardPanel implements ListSelectionListener {
  protected JboEntity origEntity = null;
  protected JboEntity entity = null;

  protected EOAttributesPanel attrPanel = null;
  protected JboApplication theApp = null;

  protected JLabel tableLabel = new JLabel();
  protected JLabel tableNameEdit = new JLabel();
  protected DtuHintText hintText = new DtuHintText();
  protected EOAttrSelectPanel listPanel = new EOAttrSelectPanel(this);

  protected JboAttributeList availableAttrs = new JboAttributeList();
  protected JboAttributeList selectedAttrs = new JboAttributeList();
  protected String tableName;
  protected ArrayList exportedKeys = new ArrayList();
  protected ArrayList importedKeys = new ArrayList();
  protected boolean bInit = false;
  protected int initialAttrCount = 0;

  public EOColumnPanel(DtiDialog theWizard, JboApplication theApp, JboEntity eo) {
    super(theWizard);

    origEntity = eo;
    // Edits go to this clone; origEntity changes only when onFinish copies the clone back, so it
    // stays as given until then.
    entity = (JboEntity)DtuUtil.cloneObject(this, eo);

    try {
      jbInit();
      tableName = entity.getDBObjectName();
      this.theApp = theApp;
    }
    catch( Exception e ) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    // Layout components
    this.setLayout(new GridBagLayout());

    // ID translation
    tableLabel.setText(Res.getString(Res.SCHEMA_OBJECT));
    hintText.setText(Res.getString(Res.TABLE_ATTR_HINT));
    tableNameEdit.setBorder(createComponentBorder());

    listPanel.setAvailableLabel(Res.getString(Res.AVAIL_ATTR));
    listPanel.setSelectedLabel(Res.getString(Res.SELECTED_ATTR));

    // Constraints
    this.add(tableLabel, new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0, 5, 5, 5), 0, 0));
    // Table name label
    this.add(tableNameEdit, new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0, 5, 5, 5), 0, 0));
    // list panels
    this.add(listPanel, new GridConstraints(0,2,2,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 5, 5, 5), 0, 0));
    // Hint text
    this.add(hintText, new GridConstraints(0, 3, 2, 1, 1.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0, 5, 5, 5), 0, 0));

    listPanel.getSelectedListBox().addListSelectionListener(this);
  }

  /**********************
   * Called by wizard before the panel is displayed.
   *
   * @param object - NamedObject being defined
   * @return void
   */
  public void enter(NamedObject object) {
    // The table columns are looked up on the first entry only; coming back to the panel keeps the
    // lists already filled.
    if (!bInit) {
      JboConnection connection = theApp.getConnection();
      EOWizard.getJdbcConnection(connection);
      // Needs theApp, which the constructor assigns only after jbInit returns without an
      // exception.
      setAttributesList(null);
      bInit = true;
    }
    listPanel.setEntity(entity);

    super.enter(object);
  }

  /**********************
   * Called by wizard when the finish button is pressed.
   *
   * @param object - NamedObject being defined
   * @return boolean - true if wizard should be completed,
   * false otherwise
   */
  public boolean onFinish(NamedObject object) {

    // clone must have already been called
    try {
      // Copies the edited clone back into the entity the wizard was given.
      origEntity.copyToThis(entity);
    } catch (Exception ex){
      DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ATTRIBUTE_ERROR), ex);

    }

    // Finishing is never blocked: a failed copy is only reported in a dialog.
    return true;
  }

  public void populateAvailableAttrs(){
      JboConnection connection = theApp.getConnection();

      // Without a connection nothing is loaded and the list stays empty. Loads only when the list
      // is empty or no table name is known, so repeated calls do not duplicate columns.
      if ((connection != null) &&
           ((availableAttrs.size() == 0) || (tableName == null))) {
        ArrayList attrs = entity.getExtendedAttributesList(false);
        // Number of extended attributes the entity had when the columns were loaded.
        initialAttrCount = attrs.size();
        tableName = entity.getDBObjectName();
        tableNameEdit.setText(tableName);
        JboUtil.populateAttributeList(theApp, null, availableAttrs,
                                      connection, tableName, true, null);

       // add the attributes already in the entity
        boolean pkInEntity = false;
        // Drops every table column that an existing extended attribute already maps, matched by
        // exact column name; only the first matching column is removed per attribute.
        for (int i=0; i < attrs.size(); i++) {
          JboEntityAttr newAttr = (JboEntityAttr)attrs.get(i);
          // if attribute is in table, delete it

          for (int j=0; j < availableAttrs.size(); j++) {
          JboEntityAttr tblAttr = (JboEntityAttr)availableAttrs.get(j);
            if (tblAttr.getColumnName().equals(newAttr.getColumnName())) {
              availableAttrs.remove(j);
              break;
            }
          }
          // One existing extended attribute marked as primary key is enough to skip both the key
          // search and the ROWID fallback.
          if (!pkInEntity && newAttr.isPrimaryKey())
            pkInEntity = true;
        }

        ArrayList attrNames = new ArrayList();
        for (int i=0; i < availableAttrs.size(); i++) {
          JboEntityAttr newAttr = (JboEntityAttr)availableAttrs.get(i);
          attrNames.add(newAttr.getColumnName());
        }
        // if the eo doesn't have a primary key lets see if we
        // can find some keys
        if (pkInEntity == false) {
          if (tableName != null && tableName.length() > 0) {
            try {
              // These locals hide the fields of the same name, so the fields are not filled by
              // this lookup.
              ArrayList exportedKeys = new ArrayList();
              ArrayList importedKeys = new ArrayList();

              // Only exported keys count below; imported keys found here do not mark the entity as
              // keyed.
              JboEntity.populateKeysAddendum(theApp, true,exportedKeys, importedKeys,
                                                availableAttrs, tableName, null, true);
              // if exported keys were found, treat the entity as keyed
              if (exportedKeys.size() > 0) {
                pkInEntity = true;
              }
            }
            catch(Throwable t){}   // key lookup errors are ignored
          }
        }

        // the entity still doesn't have a primary key lets create a
        // pseudo column for rowID
        if (pkInEntity == false)
        {
          try {
            // Offered as a read-only primary key (updateable flag 0), typed through the
            // application's type map. It is appended to both lists, so attrNames keeps the same
            // order as availableAttrs.
            JboEntityAttr newAttr = new JboEntityAttr();
            newAttr.setName(Res.getString(Res.JROWID));
            newAttr.setColumnName("ROWID");
            JboDTTypeMap tm = theApp.getDTTypeMap();
            newAttr.setColumnType("ROWID", tm);
            newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));
            newAttr.setPrimaryKey(true);
            newAttr.setUpdateableFlag((byte)0);
            availableAttrs.add(newAttr);
            attrNames.add(newAttr.getColumnName());
          }
          catch(Exception ignore) {}
        }

        // The list shows column names, not attribute names.
        listPanel.setAvailableItems(attrNames);
       }
  }

   /**********************
   * Get the attributes for this entity object.
   *
   * @return ArrayList - the JboEntityAttr objects for this
   * entities extended attributes
   */
  public ArrayList getAttributesList() {
    return entity.getExtendedAttributesList(false);
  }

  /**********************
   * Set the attributes for this entity object.
   *
   * @param newAttrs - the new JboEntityAttr objects
   * @return void
   */
  public void setAttributesList(ArrayList newAttrs) {
    // The argument is ignored; the available columns are always cleared and reloaded from the
    // table.
    availableAttrs.clear();
    populateAvailableAttrs();
  }

  /**********************
   * List selection listener method.
   */
  public void valueChanged(ListSelectionEvent event) {
    listPanel.getSelectedListBox();

  }

  /**********************
   * Return the name of the panel
   *
   * @return String - the panel name
   */
  public String getPanelName() {
    return Res.getString(Res.NEW_FROM_TABLE_TITLE);
  }
}
