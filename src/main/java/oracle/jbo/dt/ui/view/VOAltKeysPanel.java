/*
 * Shows a view object's alternate keys in a wizard page as a list, with New and Delete buttons
 * that change the view object directly. Each time the page is entered, the keys are reloaded from
 * the current view into both the altKeys list and the list model. Adding and deleting keys updates
 * the view object, altKeys and the list model together, so one index refers to the same key in
 * both lists. A new key can only be created after the parent VOAltKeyContainerPanel accepts the
 * key currently being edited. A selection change only toggles the Delete button.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOAltKeysPanel extends DtuWizardPanel implements ActionListener,
                                                              ListSelectionListener {
  /**
   * Holds the same keys in the same order as altKeyListModel, because doDeletedButtonAction
   * removes from both lists by one index. populateAltKeyList replaces it and never leaves it null.
   */
  protected ArrayList altKeys = null;
  protected JLabel altKeyLabel = new JLabel();
  protected JList altKeyList = new JList();
  protected DtuListModel altKeyListModel = new DtuListModel();
  protected JScrollPane altKeyListScroller = new JScrollPane();
  protected JButton newButton = new JButton();
  protected JButton deleteButton = new JButton();
  protected boolean bInit = false;
  protected JboView theObject = null;
  protected JboApplication theApp = null;
  protected String panelName = null;

  /**
   * This java class implements the view object alternate keys panel.
   * @param theWizard
   */
  public VOAltKeysPanel(DtuWizard theWizard) {
    // With a null wizard, theObject and theApp stay null until setWizardObject or enter supplies a
    // view.
    super(theWizard);
    if (theWizard != null) {
      this.theWizard = theWizard;
      theObject = (JboView)theWizard.getObject();
      theApp = theWizard.getApplication();
    }
    try {
      // A layout failure is only printed, so the constructor still returns a panel that may be
      // partly built.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setWizardObject(JboApplication app, JboBaseObject object) {
    theObject = (JboView)object;
    theApp = app;
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    DtuUtil.initNarrowButton(newButton,
                             Res.getString(Res.NEWBUTTON));
    DtuUtil.initNarrowButton(deleteButton,
                             Res.getString(Res.DELETEBUTTON));

    ResourceUtils.resLabel(altKeyLabel, altKeyList,
                           Res.getString(Res.ALTKEYS_LABEL));
    altKeyListScroller.setViewportView(altKeyList);
    altKeyList.setModel(altKeyListModel);

    add(altKeyLabel, new GridConstraints(0, 0, 2, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 0, 0), 0, 0));
    // The list scroller is the only component given weights of 1.0, so it takes any extra space
    // when the page is resized.
    add(altKeyListScroller, new GridConstraints(0, 1, 2, 1, 1.0, 1.0,
                                                GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 5, 0, 0), 0, 0));
    add(newButton, new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE,
                                       new Insets(5, 5, 0,
                                                  0), 0, 0));
    add(deleteButton, new GridConstraints(1, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE,
                                          new Insets(5, 5, 0,
                                                     0), 0, 0));

    // Listeners are attached last, after the model is in place, so building the layout fires no
    // handler.
    altKeyList.addListSelectionListener(this);
    newButton.addActionListener(this);
    deleteButton.addActionListener(this);
  }


  public boolean leave(int fromWhere) {
    return super.leave(fromWhere);
  }

  /**
   * A non-null object replaces the edited view before the reload. valueChanged is called directly
   * with null, which enableButtons ignores, so that the Delete button matches the selection after
   * the list is refilled.
   */
  public void enter(NamedObject object) {
    if (object != null)
      theObject = (JboView)object;
    populateAltKeyList();
    bInit = true;

    valueChanged(null);
    super.enter(object);
  }

  /**
   * Nothing has to be committed here, because addButtonAction and doDeletedButtonAction already
   * change theObject as they run.
   */
  public boolean onFinish(NamedObject object) {
    return true;
  }


  /**
   * Clears the model first so that entering again does not duplicate entries. When the view has no
   * key list, altKeys becomes an empty list so that later add and remove calls work, and the model
   * stays empty.
   */
  private void populateAltKeyList() {
    altKeyListModel.removeAllElements();
    altKeys = theObject.getAltKeys();
    if (altKeys != null)
      altKeyListModel.addAll(altKeys);
    else
      altKeys = new ArrayList();
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == newButton)
      addButtonAction();
    else if (src == deleteButton)
      deleteButtonAction();
  }

  /**
   * The parent must be a VOAltKeyContainerPanel, otherwise the cast fails. updatecurrentKey(true)
   * must accept the key being edited before a new one is made. The new key gets a unique name
   * built from the base "AltKey" and checked against altKeys.
   */
  protected void addButtonAction() {
    VOAltKeyContainerPanel contPanel =
      (VOAltKeyContainerPanel)getParent();
    // Need to validate name like you do with any other
    // VOContainerPanel
    if (contPanel.updatecurrentKey(true)) {
      String proposedName =
        JboKey.getUniqueKeyName(theApp, theObject, altKeys, "AltKey");
      JboViewKey key = new JboViewKey(theObject, proposedName);
      // The key is attached to the view before the try block, so if the list update below fails,
      // the error dialog appears but the view still holds the key.
      theObject.addViewKey(key);
      try {
        altKeys.add(key);
        altKeyListModel.addElement(key);
        // Selecting the new row shows it in the container, and attrValueChanged tells the
        // container that the data changed.
        altKeyList.setSelectedIndex(altKeyListModel.indexOf(key));
        contPanel.attrValueChanged();
      } catch (Exception ex) {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ALTKEY_ERROR),
                                   ex);
        ex.printStackTrace();
      }
    }
  }

  void deleteButtonAction() {
    // JList returns both arrays in ascending index order, so selValues[i] is the value at
    // selIndexes[i].
    int[] selIndexes = altKeyList.getSelectedIndices();
    Object[] selValues = altKeyList.getSelectedValues();
    doDeletedButtonAction(selIndexes, selValues);
  }

  protected void doDeletedButtonAction(int[] selIndexes,
                                       Object[] selValues) {
    // The loop walks backwards so that each removal leaves the lower indexes still to be removed
    // in place. For example, with rows 1 and 3 selected, 3 goes first; going forwards, removing 1
    // first would shift the old row 4 into index 3.
    for (int i = selIndexes.length - 1; i >= 0; i--) {
      theObject.removeViewKey((JboViewKey)selValues[i]);
      altKeyListModel.removeElementAt(selIndexes[i]);
      altKeys.remove(selIndexes[i]);
    }
    deleteButton.setEnabled(false);
    // After the deletion, the row that moved into the first removed position is selected if it
    // exists. With 5 keys and rows 1 and 3 deleted, 3 remain, 3 > 1, so row 1 (formerly row 2) is
    // selected. Deleting the last row leaves nothing selected and Delete disabled.
    if ((selIndexes.length > 0) && (altKeys.size() > selIndexes[0])) {
      altKeyList.setSelectedIndex(selIndexes[0]);
      deleteButton.setEnabled(true);
    }
  }

  /**
   * getSelectedIndex returns -1 when nothing is selected, so Delete is enabled only when at least
   * one row is selected.
   */
  protected void enableButtons() {
    boolean bEnabled = false;
    if (altKeyList.getSelectedIndex() >= 0)
      bEnabled = true;
    deleteButton.setEnabled(bEnabled);
  }

  public void valueChanged(ListSelectionEvent e) {
    enableButtons();
  }

  public void setPanelName(String name) {
    panelName = name;
  }

  /**
   * Uses the resource name unless setPanelName supplied one.
   */
  public String getPanelName() {
    if (panelName == null)
      return Res.getString(Res.ALTKEY_PANEL_NAME);
    else
      return panelName;
  }
}
