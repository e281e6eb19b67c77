/*
 * Edits the lists of custom UI hint names kept in the shared Jbo properties, with one list for
 * each of five object types chosen in a combo box. Selecting a type loads that type's list from
 * the properties on first use, caches it in its own field and shows it in nameList; currentHints
 * then points at that cached list. Add, delete and reorder act on currentHints and nameList
 * together and mark the lists dirty. On finish, every list that was loaded is written back as
 * numbered property keys and the properties are saved.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class DtmCustomHintsPanel extends DtuWizardPanel
                                   implements ActionListener, ItemListener, DocumentListener,
                                              ListSelectionListener
{
  protected JLabel           typeLabel = new JLabel();
  protected JComboBox        typeCombo = new JComboBox();

  protected JLabel           hintNameLabel = new JLabel();
  protected JTextField       hintNameEdit = new JTextField();

  protected DtuList          nameList = new DtuList();

  protected JButton          addButton    = new JButton();
  protected JButton          deleteButton = new JButton();
  protected JPanel           buttonPanel  = new JPanel();

  protected DtuHintText      hintText     = new DtuHintText();

  protected DtuShuttleButtonPanel orderButtonPanel = new DtuShuttleButtonPanel(48);

  /**
   * Each per-type list stays null until its type is first selected. Saving skips null lists, so
   * the stored entries of types never opened are left untouched.
   */
  protected ArrayList entityHints  = null;
  protected ArrayList viewHints = null;
  protected ArrayList amHints = null;
  protected ArrayList eoAttrHints    = null;
  protected ArrayList voAttrHints   = null;
  /**
   * Aliases whichever per-type list is showing, so edits through it change the cached list
   * directly. It is null until the first item event, and every edit action returns at once while
   * it is null.
   */
  protected ArrayList currentHints  = null;
  /**
   * Set by add, delete and the two moves. saveCustomHints writes nothing unless it is set, and
   * clears it after saving.
   */
  protected boolean   bListDirty  = false;

  /**
   * Highest number of indices scanned when reading or removing stored hints, so only keys numbered
   * 0 to 99 are looked at.
   */
  protected static int MAX_CUSTOM_HINTS = 100;

  /**
   * Exceptions from jbInit are only printed, so the panel can still be built with part of its
   * layout missing.
   */
  public DtmCustomHintsPanel()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  public void jbInit() throws Exception
  {
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETE));

    ResourceUtils.resLabel(typeLabel, typeCombo, Res.getString(Res.UI_HINT_TYPE));
    ResourceUtils.resLabel(hintNameLabel, hintNameEdit, Res.getString(Res.UI_HINT_NAME));
    hintText.setText(Res.getString(Res.CUSTOM_HINTS_HINT));

    setLayout(new GridBagLayout());
    buttonPanel.setLayout(new GridBagLayout());

    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0,
                                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));

    add(typeLabel,   new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(4, DtuWizard.LEFT_OFFSET, 0, 0),
                                         0, 0));

    add(typeCombo,   new GridConstraints(1, 1, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(4, 2, 0, 0),
                                         0, 0));

    add(hintNameLabel,   new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(20, DtuWizard.LEFT_OFFSET + 20, 0, 0),
                                             0, 0));

    add(hintNameEdit,  new GridConstraints(1, 2, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                           new Insets(20, 2, 0, 0),
                                           0, 0));


    buttonPanel.add(addButton,    new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0),
                                                     0, 0));

    buttonPanel.add(deleteButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                      new Insets(0, 5, 0, 0),
                                                      0, 0));

    add(buttonPanel,  new GridConstraints(0, 4, 3, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                          new Insets(4, DtuWizard.LEFT_OFFSET + 20, 0, 0),
                                          0, 0));

    // add the list and corresponding (up and down) buttons (for ordering).
    JPanel listPanel = new JPanel();
    listPanel.setLayout(new GridBagLayout());
    listPanel.add(nameList, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                new Insets(0, 0, 0, 3),
                                                0, 0));

    listPanel.add(orderButtonPanel, new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                        new Insets(0, 0, 0, 0),
                                                        0, 0));

    add(listPanel, new GridConstraints(0, 6, 3, 1, 1.0, 1.0,
                                       GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                       new Insets(5, DtuWizard.LEFT_OFFSET + 20, 0, 0),
                                       0, 0));

    // The panel handles its own button, combo, text and list events; actionPerformed tells the
    // buttons apart by event source.
    addButton.addActionListener(this);
    deleteButton.addActionListener(this);
    orderButtonPanel.getUpButton().addActionListener(this);
    orderButtonPanel.getDownButton().addActionListener(this);
    typeCombo.addItemListener(this);

    // Every keystroke in the name field calls enableButtons, so Add is enabled only for a
    // non-empty name that is not already in the list.
    hintNameEdit.getDocument().addDocumentListener(this);
    // Delete and the moves use the list's selected index as an index into currentHints, so
    // nameList must keep the same order as that list.
    nameList.getListModel().setComparator(null);
    nameList.getList().addListSelectionListener(this);
    // Single selection means getSelectedIndex names the only row that delete and the moves act on.
    nameList.getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  public void enter(final NamedObject object)
  {
    // The combo is filled only on the first entry. Adding the first item to an empty JComboBox
    // selects it and fires itemStateChanged, which loads and shows the entity hints.
    if(typeCombo.getItemCount() == 0)
      populateComboBox();
         
    enableButtons();
    super.enter(object);
  } // End enter()

  public void populateComboBox()
  {
    DtuUtil.comboRemoveAllItems(typeCombo);
    
    typeCombo.addItem(JboEntity.getTypeName());
    typeCombo.addItem(JboView.getTypeName());
    typeCombo.addItem(JboAppModule.getTypeName());
    typeCombo.addItem(JboEntityAttr.getTypeName());
    typeCombo.addItem(JboViewAttr.getTypeName());
  } // End populateComboBox()

  /**
   * Reads from the properties only when the cached list is null, then refills nameList with the
   * same entries and returns the list for the caller to cache. Later edits must update both the
   * list and nameList, because they hold separate copies.
   */
  protected ArrayList populateHintList(ArrayList hints, String className)
  {
    if (hints == null)
    {
      hints = loadCustomHints(className);
    }

    nameList.getList().clearSelection();
    nameList.removeAll();
    nameList.getListModel().addAll(hints);
    return hints;
  }

  /**
   * Builds keys as CUSTOM_HINTS_KEY plus the type name plus a dot and an index, then reads index
   * 0, 1, 2 and so on. It stops at the first missing or empty value, so if indices 0, 1 and 3 are
   * stored, only two hints are returned. When there are no properties, the list is empty.
   */
  protected ArrayList loadCustomHints(String objTypeName)
  {
    ArrayList hints = new ArrayList();
    Properties props = JboUtil.getJboProperties();
    if (props != null)
    {
      String keyName = DtuHintsPanel.CUSTOM_HINTS_KEY + JboUtil.getNameFromClassName(objTypeName) + '.';
      for (int i=0; i<MAX_CUSTOM_HINTS; ++i)
      {
        String hintName = props.getProperty(keyName + i);
        if (hintName != null && hintName.length() > 0)
        {
          hints.add(hintName);
        }
        else
        {
          break;
        }
      }
    }

    return hints;
  }

  protected void saveCustomHints()
  {
    // Only lists that were loaded are written. saveJboProperties is called even when
    // getJboProperties returned null.
    if (bListDirty)
    {
      Properties props = JboUtil.getJboProperties();
      if (props != null)
      {
        saveCustomHints(props, entityHints,  JboEntity.class.getName());
        saveCustomHints(props, viewHints,   JboView.class.getName());
        saveCustomHints(props, amHints,  JboAppModule.class.getName());
        saveCustomHints(props, eoAttrHints,     JboEntityAttr.class.getName());
        saveCustomHints(props, voAttrHints,    JboViewAttr.class.getName());
      }

      JboUtil.saveJboProperties();
      bListDirty = false;
    }
  }

  /**
   * The old numbered entries are removed before the new ones are written, so a shorter list leaves
   * no stale keys behind. For example, if three hints are stored and the list now has two, index 2
   * is removed and indices 0 and 1 are rewritten. Removal stops at the first gap, just as loading
   * does.
   */
  protected void saveCustomHints(Properties props, ArrayList hints, String objTypeName)
  {
    if (hints != null)
    {
      // first remove all old entries
      String keyName = DtuHintsPanel.CUSTOM_HINTS_KEY + JboUtil.getNameFromClassName(objTypeName) + '.';
      for (int i=0; i<MAX_CUSTOM_HINTS; ++i)
      {
        String hintName = props.getProperty(keyName + i);
        if (hintName != null && hintName.length() > 0)
        {
          props.remove(keyName + i);
        }
        else
        {
          break;
        }
      }

      // add new customhints
      for (int i=0; i<hints.size(); ++i)
      {
        String hintName = (String)hints.get(i);
        props.put(keyName + i, hintName);
      }
    }
  }

  /*=================================================================*/
  /* ActionListener   Interface                                      */
  /*=================================================================*/
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if(src == addButton)
      addAction();
    else if (src == deleteButton)
      deleteAction();
    else if (src == orderButtonPanel.getDownButton())
      moveDown();
    else if (src == orderButtonPanel.getUpButton())
      moveUp();
  }


  public boolean leave(int fromWhere)
  {
    return(super.leave(fromWhere));
  }

  /**
   * Always returns true, so saving never blocks finishing the wizard.
   */
  public boolean onFinish( NamedObject object )
  {
    // persist the edited hint lists
    saveCustomHints();
    return(true);
  }

  /**
   * Ignores the action when no type list is active, when the field is empty or when the name is
   * already listed (matched exactly and case-sensitively). Otherwise the name is appended to both
   * lists and the new last row is selected.
   */
  protected void addAction()
  {
    if(currentHints == null)
      return;

    String nameText = hintNameEdit.getText();
    if(nameText.length() == 0)
      return;

    // make sure it isn't already in list before adding...
    if(listIndexOf(nameText) >= 0)
      return;

    nameList.getList().clearSelection();
    currentHints.add(nameText);
    nameList.add(nameText);
    nameList.setSelectedIndex(nameList.getListModel().size() - 1);
    // Clearing the field fires document events, which call enableButtons and disable Add again.
    hintNameEdit.setText("");
    bListDirty = true;
  }

  /**
   * Linear search over the active list. It returns -1 when the name is absent or when no type has
   * been selected yet.
   */
  protected int listIndexOf(String nameText)
  {
    if(currentHints != null)
    {
      for(int i=0; i<currentHints.size(); i++)
      {
        String val = (String)currentHints.get(i);
        if(val.equals(nameText))
          return(i);
      }
    }

    return(-1);
  }

  /**
   * Removes the same index from nameList and currentHints so that the two stay aligned. With no
   * selection nothing changes, but the buttons are still refreshed.
   */
  protected void deleteAction()
  {
    if(currentHints == null)
      return;

    int index = nameList.getList().getSelectedIndex();
    if(index >= 0)
    {
      nameList.getList().clearSelection();
      nameList.remove(index);
      currentHints.remove(index);
      bListDirty = true;
    }
    enableButtons();
  }

  /**
   * Moves the selected hint up one place by removing it and inserting it again at index-1 in both
   * lists. For example, selecting index 2 of [a,b,c] gives [a,c,b] with index 1 selected. Index 0
   * or no selection leaves the lists unchanged.
   */
  protected void moveUp()
  {
    if(currentHints == null)
      return;

    int index = nameList.getList().getSelectedIndex();

    if (index > 0)
    {
      String nameText = (String)currentHints.get(index);
      nameList.getList().clearSelection();
      nameList.remove(index);
      currentHints.remove(index);
      nameList.add(nameText, index - 1);
      currentHints.add(index - 1, nameText);
      nameList.setSelectedIndex(index - 1);
      bListDirty = true;
    }
    enableButtons();
  }

  /**
   * The mirror of moveUp. For example, selecting index 0 of [a,b,c] gives [b,a,c] with index 1
   * selected. The last row and no selection are both left unchanged.
   */
  protected void moveDown()
  {
    if(currentHints == null)
      return;

    int index = nameList.getList().getSelectedIndex();
    if (index >= 0 && index < nameList.getListModel().size() - 1)
    {
      String nameText = (String)currentHints.get(index);
      nameList.getList().clearSelection();
      nameList.remove(index);
      currentHints.remove(index);

      nameList.add(nameText, index + 1);
      currentHints.add(index + 1, nameText);
      nameList.setSelectedIndex(index + 1);
      bListDirty = true;
    }
    enableButtons();
  }

  /**
   * Enables Add for a non-empty name that is not listed, Delete for any selection, Up for any
   * selection below the first row and Down for any selection above the last row.
   */
  protected void enableButtons()
  {
    String nameText = hintNameEdit.getText();
    int index = nameList.getList().getSelectedIndex();

    boolean bAdd    = (nameText.length() > 0) && (listIndexOf(nameText) < 0);

    boolean bDelete = (index >= 0);

    enableButton(addButton,    bAdd);
    enableButton(deleteButton, bDelete);

    // Enable up/down buttons for ordering list...
    boolean bUpEnable = (index > 0);
    boolean bDownEnable = (index >= 0 && index < nameList.getListModel().size() - 1);
    orderButtonPanel.getUpButton().setEnabled(bUpEnable);
    orderButtonPanel.getDownButton().setEnabled(bDownEnable);
  }

  /**
   * Before a focused or default button is disabled, focus moves to the type combo, so the disabled
   * button does not keep it.
   */
  protected void enableButton(JButton button, boolean bEnabled)
  {
    if(!bEnabled && (button.hasFocus() || button.isDefaultButton()))
      typeCombo.requestFocus();

    button.setEnabled(bEnabled);
  }

  /**
   * Runs on every item event, including deselection. Each call reads the current selection and
   * shows that type's list, loading it only on the first visit. Because the lists are cached,
   * unsaved edits to a type survive switching to another type and back.
   */
  public void itemStateChanged(ItemEvent e)
  {
    String hintName = (String)typeCombo.getSelectedItem();
    if (hintName.equals(JboEntity.getTypeName()))
    {
      entityHints = populateHintList(entityHints, JboEntity.class.getName());
      currentHints = entityHints;
    }
    else if (hintName.equals(JboView.getTypeName()))
    {
      viewHints = populateHintList(viewHints, JboView.class.getName());
      currentHints = viewHints;
    }
    else if (hintName.equals(JboAppModule.getTypeName()))
    {
      amHints = populateHintList(amHints, JboAppModule.class.getName());
      currentHints = amHints;
    }
    else if (hintName.equals(JboEntityAttr.getTypeName()))
    {
      eoAttrHints = populateHintList(eoAttrHints, JboEntityAttr.class.getName());
      currentHints = eoAttrHints;
    }
    else if (hintName.equals(JboViewAttr.getTypeName()))
    {
      voAttrHints = populateHintList(voAttrHints, JboViewAttr.class.getName());
      currentHints = voAttrHints;
    }

    // The name field is cleared on each type change, so a half-typed name never carries over to
    // another type's list.
    hintNameEdit.setText("");
    enableButtons();
  }

  public void changedUpdate(DocumentEvent e)
  {
    enableButtons();
  }

  public void insertUpdate(DocumentEvent e)
  {
    enableButtons();
  }

  public void removeUpdate(DocumentEvent e)
  {
    enableButtons();
  }

  /**
   * Selection changes drive the Delete, Up and Down states.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }


  public String getPanelName()
  {
    return(Res.getString(Res.UIHINTSTAB));
  }
}
