/*
 * Shows four checkboxes that choose which kinds of database object (tables, views, aliases,
 * snapshots) to list, plus a user combo when a connection is present. The checkbox choice is kept
 * in the JBO properties as a "|"-joined string under SCHEMA_OPTION_KEY. It is read back in the
 * constructor and written by saveCheckBoxes. Checkbox and combo events go through
 * fireStateChanged, which compares the controls with the snapshot last taken by getTableList and
 * forwards to the parent wizard panel only when they differ. The combo is first filled with the
 * default user and the All option. A PKUserComboThread then fetches the real user list and refills
 * it on the Swing event thread.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.accessibility.AccessibleContext;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;

public class PKTableOptionPanel extends JPanel implements
  ChangeListener,
  ItemListener {
  protected JCheckBox tableCheck = new JCheckBox();
  protected JCheckBox viewCheck = new JCheckBox();
  protected JCheckBox aliasCheck = new JCheckBox();
  protected JCheckBox snapCheck = new JCheckBox();
  protected JLabel userLabel = new JLabel();
  protected JPanel checkPanel = new JPanel();
  /**
   * Stays null until createUserCombo runs, which happens only with a connection or on
   * enter(false), so callers check for null.
   */
  protected JComboBox userCombo = null;
  protected DtuWizardPanel thePanel;
  protected JboConnection theConnection;
  /**
   * Picks between two placements of the four checkboxes: a single line of four positions, or a
   * two-by-two arrangement.
   */
  protected boolean bHorizontal;

  /**
   * Snapshot of the checkbox states used for the last table list; only getTableList writes these
   * four flags, and fireStateChanged reads them.
   */
  protected boolean bTableCheck = false;
  protected boolean bAliasCheck = false;
  protected boolean bViewCheck = false;
  protected boolean bSnapCheck = false;
  /**
   * Snapshot of the user name. It is written by getTableList, and by fireStateChanged whenever it
   * detects a change.
   */
  protected String m_userName = null;
  /**
   * Guards the snapshot fields, since getTableList and fireStateChanged may run on different
   * threads.
   */
  private final Object snapshotLock = new Object();

  /**
   * Tokens stored in the schema option value; they are matched later by substring search, not by
   * exact token.
   */
  public static String TABLE_CHECK = "table";
  public static String ALIAS_CHECK = "alias";
  public static String VIEW_CHECK = "view";
  public static String SNAP_CHECK = "snap";
  public static String NONE_CHECK = "none";

  public static String SCHEMA_OPTION_KEY = "oracle.jbo.schemaOption";

  /**
   * Builds the layout and then restores the saved selections; any exception is only printed,
   * leaving the panel as far as it got.
   */
  public PKTableOptionPanel(DtuWizardPanel parentPanel,
                            JboConnection conn,
                            boolean bHoriz) {
    theConnection = conn;
    thePanel = parentPanel;
    bHorizontal = bHoriz;
    try {
      jbInit();
      initCheckBoxes();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    checkPanel.setLayout(new GridBagLayout());

    // userCombo is still null at this point, so the label has no target yet; createUserCombo
    // repeats this call once a combo exists.
    ResourceUtils.resLabel(userLabel, userCombo, Res.getString(Res.SELECT_));

    DtuUtil.initShortCheckBox(tableCheck, Res.getString(Res.TABLES));
    DtuUtil.initShortCheckBox(viewCheck, Res.getString(Res.VIEWS));
    DtuUtil.initShortCheckBox(aliasCheck, Res.getString(Res.ALIASES));
    DtuUtil.initShortCheckBox(snapCheck, Res.getString(Res.SNAPSHOTS));

    add(userLabel,
        new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0),
                            0, 0));

    add(checkPanel,
        new GridConstraints(0, 1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( -1, 0, 0, 0),
                            0, 0));
    // Without a connection the label is hidden; createUserCombo makes it visible again.
    if (theConnection == null) {
      userLabel.setVisible(false);
    }
    if (bHorizontal) {
      checkPanel.add(tableCheck,
                     new GridConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(1, 5, 0, 0), 0, 0));
      checkPanel.add(viewCheck,
                     new GridConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(1, 5, 0, 0), 0, 0));
      checkPanel.add(aliasCheck,
                     new GridConstraints(2, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(1, 5, 0, 0), 0, 0));
      checkPanel.add(snapCheck,
                     new GridConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(1, 5, 0, 0), 0, 0));
    }
    else {
      checkPanel.add(tableCheck,
                     new GridConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 0, 0), 0, 0));
      checkPanel.add(aliasCheck,
                     new GridConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 0, 0), 0, 0));
      checkPanel.add(viewCheck,
                     new GridConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 0, 0), 0, 0));
      checkPanel.add(snapCheck,
                     new GridConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 0, 0), 0, 0));

    }
    // listen to changes to checkboxes
    tableCheck.addChangeListener(this);
    // The listeners are registered before initCheckBoxes runs, so restoring the saved selections
    // already forwards change events to the parent panel.
    viewCheck.addChangeListener(this);
    aliasCheck.addChangeListener(this);
    snapCheck.addChangeListener(this);
  }

  /**
   * When the property is absent or empty, the checkboxes stay unselected.
   */
  protected void initCheckBoxes() {
    Properties props = JboUtil.getJboProperties();
    String flagValue = (String)props.get(SCHEMA_OPTION_KEY);

    initSchemaOptionCheckBoxes(flagValue);
  }

  /**
   * Writes and saves the properties only when the stored value is missing or differs. It passes
   * true so that a table-only choice is stored as "table" rather than null.
   */
  public void saveCheckBoxes() {
    Properties props = JboUtil.getJboProperties();
    String oldFlagValue = (String)props.get(SCHEMA_OPTION_KEY);
    String newFlagValue = getSchemaOptionValue(true);

    if ((null == oldFlagValue) ||
        (!oldFlagValue.equals(newFlagValue))) {
      props.put(SCHEMA_OPTION_KEY, getSchemaOptionValue(true));
      JboUtil.saveJboProperties();
    }
  }

  /**
   * Each box is set by a substring test. For example, "table|snap" selects Tables and Snapshots
   * and clears the other two, and "none" clears all four. A null or empty value leaves the boxes
   * unchanged.
   */
  public void initSchemaOptionCheckBoxes(String flagValue) {
    if (null != flagValue &&
        flagValue.length() > 0) {
      tableCheck.setSelected(flagValue.indexOf(TABLE_CHECK) >= 0);
      viewCheck.setSelected(flagValue.indexOf(VIEW_CHECK) >= 0);
      snapCheck.setSelected(flagValue.indexOf(SNAP_CHECK) >= 0);
      aliasCheck.setSelected(flagValue.indexOf(ALIAS_CHECK) >= 0);

    }
  }

  /**
   * Joins the checked tokens in the order table, view, snap, alias. For example, Tables plus
   * Aliases gives "table|alias", and nothing checked gives "none". With bDefaultAlso false, a
   * table-only choice returns null.
   */
  public String getSchemaOptionValue(boolean bDefaultAlso) {
    String value  = addKeyString(isTableChecked(), "", TABLE_CHECK);
    value = addKeyString(isViewChecked(), value, VIEW_CHECK);
    value = addKeyString(isSnapshotChecked(), value, SNAP_CHECK);
    value = addKeyString(isAliasChecked(), value, ALIAS_CHECK);
    if (value.length() == 0)
      value = NONE_CHECK;
    if (!bDefaultAlso && value.equals(TABLE_CHECK))
      value = null;
    return value;
  }

  /**
   * Appends keyString only when bAdd is set, putting "|" in front unless the string is still
   * empty.
   */
  protected String addKeyString(boolean bAdd,
                                String currentString,
                                String keyString) {
    if (bAdd) {
      if (currentString.length() > 0)
        currentString += "|";
      currentString += keyString;
    }
    return currentString;
  }

  public void stateChanged(ChangeEvent e) {
    fireStateChanged(e);

  }

  /**
   * A checkbox ChangeListener also fires on rollover, press and arm changes, so the comparison
   * with the snapshot filters out events where nothing selectable changed. Only the user name is
   * refreshed here. The parent is notified after the lock is released.
   */
  protected void fireStateChanged(ChangeEvent e) {
    // Only fire event if there has been a change of state.
    String newUserName = getUserName();
    boolean bChanged;
    synchronized (snapshotLock) {
      bChanged = (bTableCheck != isTableChecked()) ||
        (bAliasCheck != isAliasChecked()) ||
        (bViewCheck != isViewChecked()) ||
        (bSnapCheck != isSnapshotChecked()) ||
       (m_userName == null && newUserName != null) ||
                        (m_userName != null && ! m_userName.equals(newUserName));
      if (bChanged) {
        m_userName = newUserName;
      }
    }
    if (bChanged) {
        // reflect the change in thePanel
        ((ChangeListener)thePanel).stateChanged(e);
    }
  }

  /**
   * Combo selection changes arrive here; a null event is forwarded to the parent.
   */
  public void itemStateChanged(ItemEvent e) {
    fireStateChanged(null);
  }

  /**
   * Drops any existing combo and creates a new one. items is null at this point, so the combo
   * first gets only the default user and the All option. With a valid connection, a background
   * thread later replaces these with the full user list.
   */
  protected void populateUserCombo() {
    if (theConnection != null) {
      if (userCombo != null) {
        DtuUtil.comboRemoveAllItems(userCombo);
        remove(userCombo);
      }
      // we have a connection ...
      createUserCombo();

      String defUser = theConnection.getUserName();
      ArrayList items = null;
      if (theConnection.hasValidConnection()) {
        thread = new PKUserComboThread(this,
                                       defUser);
        thread.start();
      }
      populateUserComboItems(items, defUser);

    }
  }

  PKUserComboThread thread = null;

  /**
   * The item listener is detached while items are added, so the intermediate selections raise no
   * events. The default user is matched exactly, then in upper case, then in lower case. For
   * example, "scott" finds "SCOTT". When no match is found, the All option is chosen. Note that
   * items is modified, since the All option is appended to it.
   */
  protected void populateUserComboItems(ArrayList items,
                                        String defUser) {
    userCombo.removeItemListener(this);
    if (userCombo.getItemCount() > 0) {
      DtuUtil.comboRemoveAllItems(userCombo);
    }
    Object selectItem = null;
    if (items != null) {
      // add item for ALL_USERS
      items.add(Res.getString(Res.ALL_OPTION));
      // fill combo
      for (int i = 0; i < items.size(); i++) {
        userCombo.addItem(items.get(i));
      }

      int index = items.indexOf(defUser);
      if (index < 0) {
        index = items.indexOf(defUser.toUpperCase());
        if (index < 0) {
          index = items.indexOf(defUser.toLowerCase());
        }
      }
      if  (index >= 0) {
        selectItem = userCombo.getItemAt(index);
      } else {
         //Use ALL_USERS when we fail to find user
        // name in combo.
        selectItem = Res.getString(Res.ALL_OPTION);
      }
    } else {
      // just add user and ALL_USERS
      userCombo.addItem(defUser);
      userCombo.addItem(Res.getString(Res.ALL_OPTION));
      selectItem = userCombo.getItemAt(0);
    }

    // Clearing the selection before the listener is re-attached makes the following
    // setSelectedItem a real change, so itemStateChanged fires once with the final choice.
    userCombo.setSelectedItem(null);
    userCombo.addItemListener(this);
    userCombo.setSelectedItem(selectItem);
  }

  /**
   * With a valid connection the combo is fully refilled. Otherwise an existing combo is emptied,
   * or an empty one is created so the label and layout show.
   */
  public void enter(boolean bValidConnection) {
    if (bValidConnection)
      // enter with connection.
      enter();
    else {
      if (userCombo != null)
        DtuUtil.comboRemoveAllItems(userCombo);
      else {
        createUserCombo();
      }
    }

  }

  /**
   * Adds a new combo at the grid position below the label on every call, so callers remove any
   * previous one first. The panel's accessible name is set from the label text only when it is
   * still empty.
   */
  protected void createUserCombo() {
    userCombo = new JComboBox();
    userLabel.setVisible(true);
    ResourceUtils.resLabel(userLabel, userCombo, Res.getString(Res.SELECT_));
    add(userCombo,
        new GridConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                            0, 0));
    // Initialize the Accessible Name if it is not yet set.
    AccessibleContext aContext = getAccessibleContext();
    if (aContext != null) {
      String aName = aContext.getAccessibleName();
      if (aName == null ||
          aName.length() == 0) {
        aName = JbuUtil.stripMnemonic(Res.getString(Res.SELECT_));
        aContext.setAccessibleName(aName);
      }
    }
  }

  /**
   * Empties the combo, then populateUserCombo replaces it. Without a connection it stays empty.
   */
  public void enter() {
    if (userCombo != null) {
      DtuUtil.comboRemoveAllItems(userCombo);
    }
    // now repopulate combo
    populateUserCombo();
  }


  public boolean isTableChecked() {
    return tableCheck.isSelected();
  }

  public boolean isViewChecked() {
    return viewCheck.isSelected();
  }

  public boolean isSnapshotChecked() {
    return snapCheck.isSelected();
  }

  public boolean isAliasChecked() {
    return aliasCheck.isSelected();
  }


  /**
   * True only when the last item (the All option) is selected; it is false when there is no combo
   * or the combo has no items.
   */
  public boolean isAllUsers() {
    return (userCombo == null || userCombo.getItemCount() == 0) ? false :
           (userCombo.getSelectedIndex() == userCombo.getItemCount() - 1);
  }

  /**
   * Returns "" when there is no connection or combo, or when All is selected. Otherwise it returns
   * the selected entry.
   */
  public String getUserName() {
    if (theConnection == null ||
        userCombo == null) {
      return "";
    }
    String temp_userName = theConnection.getUserName();
    if (isAllUsers()) {
      temp_userName = "";
    }
    else {
      temp_userName = (String)userCombo.getSelectedItem();
    }
    return temp_userName;
  }

  /**
   * Takes the snapshot under the lock, so fireStateChanged compares against exactly what was
   * queried, then runs the query outside the lock. When every box is unchecked it returns an empty
   * list and leaves m_userName as it was.
   */
  public ArrayList getTableList() {
    boolean bTable, bAlias, bView, bSnap;
    String userName;
    synchronized (snapshotLock) {
      bTableCheck = isTableChecked();
      bAliasCheck = isAliasChecked();
      bViewCheck = isViewChecked();
      bSnapCheck = isSnapshotChecked();
      if ((!bTableCheck && !bViewCheck && !bAliasCheck && !bSnapCheck)) {
        // return nothing if all checkboxes are unchecked.
        return new ArrayList();
      }
      m_userName = getUserName();
      bTable = bTableCheck;
      bAlias = bAliasCheck;
      bView = bViewCheck;
      bSnap = bSnapCheck;
      userName = m_userName;
    }
    // Passes both the connection's own user name and the selected user, where "" means all users.
    return DtuUtil.getTableList(theConnection,
                                theConnection.getUserName(),
                                userName,
                                bTable,
                                bAlias,
                                bView,
                                bSnap);
  }

  /**
   * Enables or disables the checkboxes, and the combo when one exists.
   */
  public void enableControls(boolean bEntity) {
    tableCheck.setEnabled(bEntity);
    viewCheck.setEnabled(bEntity);
    aliasCheck.setEnabled(bEntity);
    snapCheck.setEnabled(bEntity);
    if (userCombo != null)
      userCombo.setEnabled(bEntity);
  }

  /**
   * Only swaps the reference; the combo is rebuilt on the next enter.
   */
  public void setConnection(JboConnection conn) {
    theConnection = conn;
  }

  /**
   * May return null before a combo has been created.
   */
  public Component getFirstControl() {
    return userCombo;
  }

}
