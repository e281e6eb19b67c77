/*
 * An IDE options page that lists validator classes from a registered library and saves the user's
 * choice of those classes back as registered validators. The outer class supplies the page label,
 * tooltip and icon, and builds the inner panel. On entry, the inner panel loads the registered
 * library names and drops any that no longer resolve. Choosing a library in the combo refills the
 * table with every class in it whose hierarchy names JbiValidator or JboValidatorInterface.
 * Leaving the page is refused while a checked row has no name, and finishing writes the checked
 * rows under the selected library.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionPanel;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionSettings;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryList;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.LibraryList;

public class RegisterIdeValidatorPanel extends IDSOptionPanel {
  /**
   * Library names read from the registration store by populateLibraryList, pruned there to those
   * that resolve; this list backs the combo model.
   */
  private ArrayList validationLibraries;
  /**
   * Names that did not resolve during the last populateLibraryList; cleared at its start and read
   * later by the deferred task that unregisters them.
   */
  private Vector invalidRegisteredLibraries = new Vector();

  private class RegisterValidatorPanel extends DtuWizardPanel
    implements ActionListener, ItemListener {
    private DtuHintText mHintText = new DtuHintText();
    private JComboBox libraryListBox = new JComboBox();
    private JButton jButton1 = new JButton();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private HashMap mapValidatorClasses = new HashMap();
    /**
     * Column class comes from the value in row 0, so the Boolean in column 0 shows as a check box
     * and the other columns as text.
     */
    private JTable jTable2 = new JTable() {
        public Class getColumnClass(int column) {
          return getValueAt(0, column).getClass();
        }
      };

    /**
     * Headers for the four columns that each row array in getValidatorClass fills in order:
     * checked flag, validator name, class name, description.
     */
    private String messages[] =
    { Res.getString(Res.IDE_VALIDATOR_TABLE_COLUMN1),
              Res.getString(Res.IDE_VALIDATOR_TABLE_COLUMN2),
              Res.getString(Res.IDE_VALIDATOR_TABLE_COLUMN3),
              Res.getString(Res.IDE_VALIDATOR_TABLE_COLUMN4)};
    private DefaultTableModel msgTableModel =
      new DefaultTableModel(messages, 0) {
        // Column 2 holds the class name found in the library and stays read-only; the flag, name
        // and description can be edited.
        public boolean isCellEditable(int rowIndex, int columnIndex) {
          if (columnIndex == 2)
            return false;
          return true;
        }
      };
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    public RegisterValidatorPanel(DtiDialog theWiz) {
      super(theWiz);
      try {
        jbInit();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * Row 0 holds the hint across both columns, row 1 the library combo and the pick button, and
     * row 2 the table, which alone takes vertical weight.
     */
    private void jbInit() throws Exception {
      this.setLayout(gridBagLayout1);
      this.setSize(new Dimension(457, 300));
      mHintText.setText(Res.getString(Res.IDE_VALIDATOR_HINT_TEXT));
      DtuUtil.setComponentAccessibleText(mHintText,
                                         Res.getString(Res.IDE_VALIDATOR_HINT_TEXT));
      ResourceUtils.resButton(jButton1,Res.getString(Res.IDE_VALIDATOR_PICKLIBRARY_TXT) );
      jButton1.addActionListener(this);
      libraryListBox.addItemListener(this);

      jTable2.setModel(msgTableModel);
      jScrollPane1.getViewport().add(jTable2, null);
      addValidators();

      this.add(mHintText,
            new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(6, 10, 0, 10), 0, 0));
      this.add(libraryListBox,
            new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(8, 10, 0, 0), 0, 0));
      this.add(jButton1,
            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(8, 8, 0, 10), 0, 0));
      this.add(jScrollPane1,
            new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, new Insets(6, 10, 10, 10), 0, 0));
    }

    public String getPanelName() {
      return getWizardPanelName();
    }

    public String getWizardPanelName() {
      return Res.getString(Res.IDE_VALIDATOR_PANEL_TEXT);
    }

    /**
     * Opens the library picker; a null result reloads the combo from the store instead. Each
     * picked name not already in the combo is appended and selected, and that selection fires
     * itemStateChanged, which refreshes the table. For example, with the combo holding A and {A,
     * B} picked, A is skipped and B is added and shown.
     */
    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == jButton1) {
        ValidatorLibraryPanel valLibPanel = new ValidatorLibraryPanel();
        String []libraryNames = valLibPanel.showlibrary();
        if (libraryNames == null) {
          populateLibraryList();
          return;
        }
          boolean exists = false;
          for (int libraryNamesCounter = 0; libraryNamesCounter < libraryNames.length; libraryNamesCounter++) {
              exists = false;
              for (int libraryListBoxCounter = 0; libraryListBoxCounter < libraryListBox.getItemCount(); libraryListBoxCounter++) {
                  if (libraryNames[libraryNamesCounter].equals(libraryListBox.getItemAt(libraryListBoxCounter).toString())) {
                      exists = true;
                      break;
                  }
              }
              if (!exists) {
                  libraryListBox.addItem(libraryNames[libraryNamesCounter]);
                  libraryListBox.setSelectedItem(libraryNames[libraryNamesCounter]);
              }
          }
      }
    }

    /**
     * Walks every JLibraryList and looks for "<name>.library" relative to its URL, returning the
     * first library found. A list whose URL or lookup throws is reported and skipped, and null
     * means no list had it.
     */
    private JLibrary findLibraryManuallyInAllLibLists(String libName) {
        LibraryList[] builtInLists = JLibraryManager.getAllLibraryLists();
        JLibrary lib = null;
        for (int i = 0; i < builtInLists.length; i++) {
            if (builtInLists[i] instanceof JLibraryList) {

                try {
                    URL url =
                        URLFactory.newURL(((JLibraryList)builtInLists[i]).getURL(),
                                libName + ".library");

                    lib = JLibraryManager.findLibrary(url);
                    if (lib == null) {
                        continue;
                    }
                    return lib;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

      /* This is the method where the library is validated for being present in M/C */

    private JLibrary getLibrary(String libraryName) {
      JLibrary lib = JLibraryManager.findLibrary(libraryName);
      if (lib == null) {
          // Fall back to a manual search of all library lists
          lib = findLibraryManuallyInAllLibLists(libraryName);
      }
      return lib;
    }

    /**
     * Fills the table for one library and returns without touching the table if the name does not
     * resolve. Classes are enumerated from the library's own paths, but each is resolved against
     * the library path plus the BC4J Runtime class path so that its supertypes from the runtime
     * can be found.
     */
    public void getValidatorClass(String libraryName) {

      JLibrary lib = getLibrary(libraryName);
      if (lib == null) {
        return;
      }
      JavaManager jm =
        JavaManager.getInstance(lib.getSourcePath(),
                                lib.getClassPath());
      JLibrary runtimeLib =
        JLibraryManager.findLibrary("BC4J Runtime");
      URLPath up = new URLPath();
      up.add(lib.getClassPath());
      up.add(runtimeLib.getClassPath());

      JavaManager combinedJm =
        JavaManager.getInstance(up, up);

      JavaClassLocator jcl =
        jm.getJavaClassLocator();
      Collection col = jcl.getAllClasses();
      Iterator iter = col.iterator();
      Iterator itr = null;
      // Old rows are dropped so the table shows only the current library.
      msgTableModel.setRowCount(0);
      while (iter.hasNext()) {
        String str = (String)iter.next();
        JavaClass jc = combinedJm.getClass(str);
        if (jc == null) {
        continue;
        }
        Set set = jc.getHierarchy();
        if (!set.isEmpty()) {
        itr = set.iterator();
        }
        if (itr == null) {
          continue;
        } 
        while (itr.hasNext()) {
          String typeName = ((JavaType)itr.next()).getName();
          // A class qualifies when any type in its hierarchy has one of these two names; the break
          // keeps each class to a single row.
          if ("JbiValidator".equals(typeName) || "JboValidatorInterface".equals(typeName)) { 
            // Classes already in the registered map come back checked with their stored name and
            // description; any other match gets an unchecked row with both left blank.
            if (mapValidatorClasses !=null && mapValidatorClasses.containsKey(str)) {
              IdeValidatorInfo validatorObj = (IdeValidatorInfo)mapValidatorClasses.get(str);
              msgTableModel.insertRow(msgTableModel.getRowCount(), new Object[]{Boolean.TRUE,
                                                                              validatorObj.getValidatorName(),
                                                                              str,
                                                                              validatorObj.getValidatorDesc()}) ;
            }
            else { 
              msgTableModel.insertRow(msgTableModel.getRowCount(), new Object[]{Boolean.FALSE,
                                                                              "",
                                                                              str,
                                                                              ""}) ;                              
            }
            break;
          }
        }
      }

    }
    /**
     * The combo is reloaded on every entry, so libraries registered or removed elsewhere show up
     * before the base entry runs.
     */
    public void enter(NamedObject object) {
      populateLibraryList();
      super.enter(object);
    }

    /**
     * Reads the registered names and moves any that do not resolve into
     * invalidRegisteredLibraries. The counter steps back after a removal so the element shifted
     * into that slot is still checked. For example, with [A, B, C] and B missing, B is removed at
     * index 1, the counter returns to 0 and then advances to 1, which now holds C.
     */
    private void populateLibraryList() {
        ValidatorLibraryXMLUtil validatorLibraryXMLUtil = new ValidatorLibraryXMLUtil();
        invalidRegisteredLibraries.clear();
        validationLibraries = validatorLibraryXMLUtil.getRegisteredLibraryNames();
        if (validationLibraries != null) {
            for (int libraryCounter = 0;
                 libraryCounter < validationLibraries.size(); libraryCounter++) {
                if (getLibrary((String)validationLibraries.get(libraryCounter)) ==
                    null) {
                    invalidRegisteredLibraries.add(validationLibraries.get(libraryCounter));
                    validationLibraries.remove(libraryCounter);
                    libraryCounter--;
                }
            }
            if (invalidRegisteredLibraries != null &&
                invalidRegisteredLibraries.size() > 0) {
                // The unregistering runs later on the event queue and reads the shared vector at
                // that time, not at the time it was posted.
                SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ValidatorLibraryXMLUtil validatorLibraryXMLUtil = new ValidatorLibraryXMLUtil();
                    for (int i = 0;
                         i < invalidRegisteredLibraries.size(); i++) {
                        validatorLibraryXMLUtil.removeLibraryNode((String)invalidRegisteredLibraries.get(i));
                    }
                }
                });

            }
            // The combo gets its own copy of the pruned names.
            DefaultComboBoxModel comboBoxModel =
                new DefaultComboBoxModel(new Vector(validationLibraries));
            libraryListBox.setModel(comboBoxModel);
            // Clearing the selection first makes selecting item 0 a change from null, so the
            // SELECTED item event fires and the table refreshes. With no libraries there is no
            // such event, so the table is cleared directly.
            comboBoxModel.setSelectedItem(null);
            if(validationLibraries.size()>0){
                libraryListBox.setSelectedItem(validationLibraries.get(0));
            }else{
                msgTableModel.setRowCount(0);
            }    
        }
    }

    /**
     * Commits any open cell edit so the typed value is in the model, then checks that every
     * checked row has a name. The first row that has none is selected and focused, an error is
     * shown, and false keeps the user on the page.
     */
    public boolean leave(int fromWhere) {
        closeCellEditors(true);

      for (int row = 0; row < msgTableModel.getRowCount(); row++) {
        if (((Boolean)msgTableModel.getValueAt(row, 0)).booleanValue()) {
          String name = (String)msgTableModel.getValueAt(row, 1);
          if (name == null || name.length() == 0) {
            jTable2.changeSelection(row, 1, false, false);
            jTable2.requestFocusInWindow();
            DtuUtil.errorMessageDialog(this,
                                       Res.getString(Res.IDE_VALIDATOR_NO_NAME),
                                          null);

            return false;
          }
        }
      }
      return super.leave(fromWhere);
    }

    /**
     * Checked rows become IdeValidatorInfo objects in table order, all tied to the library
     * selected in the combo, and are saved as a single library record; unchecked rows are left
     * out.
     */
    public boolean onFinish(NamedObject object) {
        closeCellEditors(true);

        ArrayList ideValidatorList = new ArrayList();
        for(int tableCount=0; tableCount<msgTableModel.getRowCount();tableCount++) {
          if (((Boolean)msgTableModel.getValueAt(tableCount, 0)).booleanValue()) {
          ideValidatorList.add(ideValidatorList.size(), new IdeValidatorInfo(
                                    (String)libraryListBox.getSelectedItem(),
                                    (String)msgTableModel.getValueAt(tableCount, 1),
                                    (String)msgTableModel.getValueAt(tableCount, 2),
                                    (String)msgTableModel.getValueAt(tableCount, 3)
                                    ));
          }
      }
      IdeValidatorLibraryInfo ideValidatorLibraryInfo =
      new IdeValidatorLibraryInfo((String)libraryListBox.getSelectedItem(),ideValidatorList);
        ValidatorLibraryXMLUtil validatorLibraryXMLUtil = new ValidatorLibraryXMLUtil();
        validatorLibraryXMLUtil.saveValidatorLibraries(ideValidatorLibraryInfo);
      return super.onFinish(object);
    }

    /**
     * true commits the active edit and false discards it; nothing happens when no cell is being
     * edited.
     */
    private void closeCellEditors(boolean validate) {
        TableCellEditor tce = null;

        if (jTable2.isEditing())
            tce = jTable2.getCellEditor();

        if (tce != null) {
            if (validate) {
                tce.stopCellEditing();
            } else {
                tce.cancelCellEditing();
            }
        }
    }


    /**
     * Rebuilds the class-name-to-info map for the selected library from the store, then rescans
     * the library. When the store returns null the map stays null, and getValidatorClass's null
     * check then treats every class as unregistered.
     */
    public void refreshLibraryInfo() {
        ValidatorLibraryXMLUtil validatorLibraryXMLUtil = new ValidatorLibraryXMLUtil();
        IdeValidatorInfo []validatorClasses =validatorLibraryXMLUtil.getValidatorClasses((String)libraryListBox.getSelectedItem());
        mapValidatorClasses = null;
        if(validatorClasses != null) {
            mapValidatorClasses = new HashMap();
            for(int validatorClassCounter=0; validatorClassCounter < validatorClasses.length; validatorClassCounter++) {
                mapValidatorClasses.put(validatorClasses[validatorClassCounter].getValidatorClassName(), validatorClasses[validatorClassCounter]);
            }
        }
        getValidatorClass((String)libraryListBox.getSelectedItem());

    }
    /**
     * Only SELECTED events refresh, so the paired DESELECTED event from the same change does not
     * trigger a second scan.
     */
    public void itemStateChanged(ItemEvent e) {
        if(e.getStateChange() == java.awt.event.ItemEvent.SELECTED){
            refreshLibraryInfo();
        }
    }

  }
  public static String getClassesLabel() {
    return Res.getString(Res.IDE_VALIDATOR_PANEL_TEXT);
  }

  public RegisterIdeValidatorPanel() {
  }

  /**
   * The panel is built with no owning dialog.
   */
  public DtuWizardPanel createPanel() {
    return new RegisterValidatorPanel(null);
  }

  /**
   * Short label and tooltip share the same resource text.
   */
  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.IDE_VALIDATOR_PANEL_TEXT));
    settings.setToolTipText(Res.getString(Res.IDE_VALIDATOR_PANEL_TEXT));
    settings.setIconString("NodeJPX.gif");
  }

  private void addValidators() {
  }

}
