/*
 * Project settings page where the user picks which IDE libraries are searched for predefined
 * regular expressions. On entry it loads the library list from a RegexLibSettings found through
 * the traversal context into a one-column, read-only table whose cells hold the library objects
 * themselves. The Add, Edit and Remove buttons change only the table, and on exit commit writes
 * the rows back to the settings. The add and edit dialogs run with shared static veto listeners
 * that commit the dialog's changes as it closes and veto the close if that fails. A custom
 * renderer draws each library with its name, icon and tooltip.
 */
package oracle.jbo.dt.validation;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.ModelUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryList;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.ListWrapper;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdeveloper.model.JLibraryModel;
import oracle.jdeveloper.resource.ControlsArb;
import oracle.jdevimpl.library.LibrariesPanel;
import oracle.jdevimpl.library.LibraryArb;
import oracle.jdevimpl.library.LibraryEditPanel;
import oracle.jdevimpl.library.LibraryPanel;

public class RegexLibPanel extends ProjectSettingsTraversablePanel implements ActionListener,
                                                                              ListSelectionListener{
  /**
   * Property key reported to the settings framework; it is the same string as
   * RegexLibSettings.LIB_LIST.
   */
  private static final String[] PROPERTY_KEYS = new String[] { "librariesList" };
  private static final String[] COLUMN_NAMES = new String[] { Res.getString(Res.REGEX_TABLE_HEADER) };
  /**
   * Both listeners are static, so every panel instance shares them and their state; each dialog
   * action sets the panel or library they work on just before it opens the dialog.
   */
  private static final LocalChangeListener LISTENER = new LocalChangeListener();
  private static final LocalChangeListener2 LISTENER2 = new LocalChangeListener2();
  /**
   * Settings the table is loaded from and written to; it is reassigned on every entry and exit, so
   * it is null until onProjectPanelEntry has run.
   */
  RegexLibSettings regexLibraries;
    private GridBagLayout mainLayout = new GridBagLayout();
    private JScrollPane libsScrollPane = new JScrollPane();
    private DtuHintText hintLabel = new DtuHintText("x");
    private JLabel libsPrompt = new JLabel();
    private JButton addLibButton = new JButton();
    private JButton editLibButton = new JButton();
    private JButton removeLibButton = new JButton();
    /**
     * Cells cannot be edited in place; rows change only through the buttons. Each row's single
     * cell holds a Library object rather than a string, which the renderer, findRow and commit all
     * rely on.
     */
    private DefaultTableModel tableModel = new DefaultTableModel(COLUMN_NAMES, 0)
    {
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }
    };

    private JTable libTable = new JTable(tableModel);

    /**
     * Puts the library renderer on the table's only column, sets the help topic, then builds the
     * layout.
     */
    public RegexLibPanel() {
        super();
        TableColumnModel model = libTable.getColumnModel();
        TableColumn column = model.getColumn(0);
        column.setCellRenderer(new LibraryCellRenderer());
        setHelpID("f1_bcregexpanel_html");
            jbInit();
    }

    /**
     * Places the hint across both grid columns in row 0, the prompt in row 1, and the scroll pane
     * in column 0 spanning rows 2 to 10 with all the extra space; the three buttons stack in
     * column 1 beside it. Texts and mnemonics come from the resource bundle.
     */
    private void jbInit() {
        this.setLayout(mainLayout);
        libTable.setColumnSelectionAllowed(false);
        libTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        addLibButton.addActionListener(this);
        editLibButton.addActionListener(this);
        removeLibButton.addActionListener(this);
        libTable.getSelectionModel().addListSelectionListener(this);
        libsScrollPane.getViewport().add(libTable, null);
        // Painting the viewport in the table's colour keeps the empty area below the last row the
        // same colour as the rows.
        libsScrollPane.getViewport().setBackground(libTable.getBackground());
    this.add(hintLabel,
             new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
                                    0, 0));
    this.add(libsPrompt,
             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.NONE, new Insets(0, 0, 2, 0),
                                    0, 0));
    this.add(libsScrollPane,
             new GridBagConstraints(0, 2, 1, 9, 1.0, 1.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                                    0, 0));
    this.add(addLibButton,
             new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 12, 5, 0), 0, 0));
    this.add(editLibButton,
             new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 12, 5, 0), 0, 0));
    this.add(removeLibButton,
             new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(0, 12, 10, 0), 0, 0));
    hintLabel.setText(Res.getString(Res.REGEX_HINT));
    ResourceUtils.resLabel(libsPrompt, libTable, Res.getString(Res.REGEX_LIB));
    ResourceUtils.resButton(addLibButton, Res.getString(Res.ADD_REGEX_LIB));
    ResourceUtils.resButton(editLibButton, Res.getString(Res.EDIT_REGEX_LIB));
    ResourceUtils.resButton(removeLibButton, Res.getString(Res.REMOVE_REGEX_LIB));
    }

    public static String getLabel()
    {
      return Res.getString(Res.REGEX_PANEL_LABEL);
    }

  public String[] getPropertyKeys()
  {
    return PROPERTY_KEYS;
  }

  public String getDataKey()
  {
    return RegexLibSettings.DATA_KEY;
  }

  /**
   * Reloads the table from the stored settings, then calls valueChanged with null so the buttons
   * match the selection, which is empty after a reload.
   */
  public void onProjectPanelEntry(TraversableContext tc)
  {
    regexLibraries = getRegexLibraries(tc);
    refreshUI();
    this.valueChanged(null);
  }

  /**
   * The settings are looked up again before committing, so the rows go to whatever settings object
   * the context holds at exit.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
    regexLibraries = getRegexLibraries(tc);
    commit();
  }

  /**
   * Inside a wizard the settings object is taken from the context under DATA_KEY; otherwise it
   * wraps the project's property data, where getInstance finds or creates it.
   */
  private static RegexLibSettings getRegexLibraries(TraversableContext tc)
  {
    if(tc.getWizardCallbacks() != null)
      return (RegexLibSettings) tc.find(RegexLibSettings.DATA_KEY);

    PropertyStorage propertyData = getPropertyData(tc);
    return RegexLibSettings.getInstance(propertyData);
  }

  /**
   * True only when the project URL contains "system" after its first character and
   * "/DefaultWorkspace/" after that; a URL with the two parts in the other order returns false, as
   * does a null project.
   */
  private boolean isDefaultProjPropDialog(Project project)
  {
    if (project != null) {
      URL url = project.getURL();
      String urlString = url.toString();
      int index1 = urlString.indexOf("system");
      int index2 = urlString.indexOf("/DefaultWorkspace/");
      if ((index1 > 0) && (index2 > 0) && (index2 > index1))
          return true;
    }
    return false;
  }

  private void resetFields(boolean reset)
  {
  }

  public boolean isUserOnly()
  {
    return true;
  }

  /**
   * Dispatches by comparing the event source to each button by reference.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == addLibButton)
        addLibraryAction();
    else if (source == editLibButton)
        editLibraryAction();
    else if (source == removeLibButton)
        removeLibAction();
  }

  /**
   * Returns the first row whose library is equivalent to lib, or -1 when lib is null, has a null
   * ID, or is not in the table. Because equivalent is used rather than reference equality, a
   * different object for the same library still matches.
   */
  private int findRow(Library lib)
  {
    Object id = (lib != null ? lib.getID(): null);
    if (id != null) {
      int count = libTable.getRowCount();
      for (int i = 0; i < count; i++)
        if (((Library)(libTable.getValueAt(i, 0))).equivalent(lib))
          return i;
    }

    return -1;
  }

    /**
     * Runs later on the event thread, after the dialog has closed and the rows are in the model;
     * libraries not found in the table are skipped, and the table then takes focus.
     */
    private void selectRows(final Library[] elems) {
      SwingUtilities.invokeLater(new Runnable() {
              public void run()
              {
              if (elems == null)
                  return;

              libTable.clearSelection();
              for (int i = 0; i < elems.length; i++) {
                  int row = findRow(elems[i]);
                  if (row >= 0)
                      libTable.addRowSelectionInterval(row, row);
              }
              libTable.requestFocus();
              }
      });
    }

    /**
     * Deferred with invokeLater so the selection is applied after the current change to the model
     * has been handled.
     */
    private void selectRow(final int row)
    {
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            libTable.setRowSelectionInterval(row, row);
          }
        });
    }

    private void removeLibAction() {
	int[] rows = libTable.getSelectedRows();
	if (rows != null) {
	    // An exchange sort puts the selected indexes in ascending order.
	    for (int i = 0; i < rows.length; i++)
		for (int j = i + 1; j < rows.length; j++)
		    if (rows[j] < rows[i]) {
			int temp = rows[i];
			rows[i] = rows[j];
			rows[j] = temp;
		    }
	    // Removing from the highest index down keeps the lower indexes valid: with rows 1 and 3
	    // selected, deleting row 3 first leaves row 1 in place, whereas deleting row 1 first would
	    // shift the old row 3 to index 2.
	    for (int i = rows.length - 1; i >= 0; i--)
		tableModel.removeRow(rows[i]);
	}

	// Keeps a selection near the last removed row: removing row 1 of five leaves four and selects
	// the new row 1, the row that followed it; removing rows 1 and 3 of five leaves three, and
	// since 3 is not less than 3 the last row, 2, is selected.
	int count = libTable.getRowCount();
	if (count != 0)	{
	    int lastDeletedRow = rows[rows.length - 1];
	    int row = (count > lastDeletedRow) ? lastDeletedRow : count - 1;
	    selectRow(row);
	}
    }

    /**
     * Clears the table and adds one row for each library the settings resolve; stored names that
     * no longer match a library never reach the table.
     */
    private void refreshUI() {
	tableModel.setRowCount(0);
	JLibrary[] libraryArr=regexLibraries.getLibraries();
	if (libraryArr != null) {
	    for (int i = 0; i < libraryArr.length; i++)
		tableModel.addRow(new Object[] {libraryArr[i]});
	}

    }

    /**
     * Writes the rows back in table order; the settings keep only each library's name.
     */
    private void commit() {
        int count = tableModel.getRowCount();
        JLibrary[] libArr = new JLibrary[count];
        for (int i = 0; i < count; i++)
        	libArr[i] = (JLibrary)tableModel.getValueAt(i, 0);
        regexLibraries.setLibraries(libArr);
    }

    /**
     * Searches every library list for the one that holds lib's ID. When that list is a
     * JLibraryList and the ID is a URL, it returns instead the list JLibraryManager.addLibraryList
     * gives for the parent of that URL; otherwise it returns the matching list, or null when no
     * list holds the library.
     */
    private LibraryList findOwningList(JLibrary lib)
    {
      Object id = lib.getID();
      LibraryList[] lists = JLibraryManager.getAllLibraryLists();
      for (int i = 0; i < lists.length; i++)
      {
        if (lists[i].findLibrary(id) != null)
        {
          if ((lists[i] instanceof JLibraryList) && (id instanceof URL)) {
            URL listURL = URLFileSystem.getParent((URL)id);
            return JLibraryManager.addLibraryList(listURL);
          }
          return lists[i];
        }
      }

      return null;
    }

    /**
     * Opens an edit panel for the selected library with the list chooser hidden. When the dialog
     * is accepted, LISTENER2 has already committed the edits, and the row is replaced with the
     * library it returns and then reselected.
     */
    private void editLibraryAction()
    {
      int row = libTable.getSelectedRow();
    JLibrary lib = (row >= 0 ? (JLibrary)libTable.getValueAt(row, 0) : null);
      LibraryEditPanel panel = new LibraryEditPanel(lib);

      LibraryList list = findOwningList(lib);
      panel.setListsVisible(false);

      // The shared listener must be given this panel, library and owning list before the dialog
      // runs, because its vetoableChange works only on those fields.
      LISTENER2.initialize(panel, lib, list);
      if (OnePageWizardDialogFactory.runDialog(this, panel, null, ControlsArb.getString(24), 7, LISTENER2))
      {
        libTable.setValueAt(LISTENER2.getLibrary(), row, 0);

        if (row >= 0)
          selectRow(row);
      }
    }

    /**
     * Offers every library list wrapped in a ListWrapper, and the wrappers are committed only when
     * the dialog is accepted. On acceptance each selected library not already in the table is
     * appended, and the selected libraries are then highlighted.
     */
    private void addLibraryAction()
    {
      LibrariesPanel panel = new LibrariesPanel();
      panel.makeDoubleClickCloseDialog();
      LibraryList[] libLists = JLibraryManager.getAllLibraryLists();
      ListWrapper[] copies = new ListWrapper[libLists.length];
      for (int i = 0; i < copies.length; i++)
          copies[i] = new ListWrapper(libLists[i]);

      panel.setSplit(false);
      panel.initPanel(copies);

      // Gives the shared listener this panel; its vetoableChange commits the panel when the dialog
      // closes.
      LISTENER._panel = panel;
      if (OnePageWizardDialogFactory.runDialog(this, panel, null, ControlsArb.getString(14), 7, LISTENER))
      {
        copies = panel.getLibraryLists();
        for (int i = 0; i < copies.length; i++)
          copies[i].commit(true);

        Library[] libArr = panel.getSelection();
        // findRow skips libraries already listed, so adding one twice still leaves a single row.
        if (libArr != null) {
          for (int i = 0; i < libArr.length; i++) {
            if (findRow(libArr[i]) < 0)
              tableModel.addRow(new Object[] { libArr[i] });
          }
        }

        // This commit repeats the one LISTENER made as the dialog closed; an exception here is
        // ignored and does not undo the rows just added.
        try {
          panel.commitChanges();
        } catch (Exception x) {
          // Do nothing;
        }

        selectRows(libArr);
      }
    }

    /**
     * Edit needs exactly one selected row and Remove at least one. Events fired while the
     * selection is still adjusting are ignored; a null event, as sent on entry, is processed.
     */
    public void valueChanged(ListSelectionEvent e)
    {
      if ((e != null) && (e.getValueIsAdjusting()))
        return;

      int[] rows = libTable.getSelectedRows();
      if ((rows != null) && (rows.length == 1)) {
        editLibButton.setEnabled(true);
        removeLibButton.setEnabled(true);
      } else {
        editLibButton.setEnabled(false);
        removeLibButton.setEnabled((rows != null) && (rows.length > 0));
      }
    }


  /**
   * Commits the library panel when the dialog asks to close, and vetoes the close if the commit
   * reports failure. After a veto, _vetoThrown lets the next event pass once without committing
   * and then resets.
   */
  private static final class LocalChangeListener implements VetoableChangeListener
  {
    private LibraryPanel _panel;
    private boolean _vetoThrown;

    public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
    {
      if (_vetoThrown)
      {
        _vetoThrown = false;
        return;
      }

      if (!(_panel.commitChanges()))
      {
        _vetoThrown = true;
        throw new PropertyVetoException(null, e);
      }
    }
  }

  /**
   * Commits the edit panel's name, paths and deploy flag to the library's owning list when the
   * dialog closes. It does nothing when that list is not mutable, and vetoes the close on any
   * exception, letting the next event pass once just as LocalChangeListener does.
   */
  private static final class LocalChangeListener2 implements VetoableChangeListener
  {
    private boolean _vetoThrown;
    private LibraryEditPanel _newPanel;
    private Library _lib;
    private LibraryList _list;

    public void initialize(LibraryEditPanel panel, Library lib, LibraryList list)
    {
      _newPanel = panel;
      _lib = lib;
      _list = list;
    }

    public Library getLibrary()
    {
      return _lib;
    }

    public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
    {
      if (_vetoThrown)
      {
        _vetoThrown = false;
        return;
      }

      try
      {
        // A null or non-mutable owning list leaves the library unchanged, so getLibrary still
        // returns the library the dialog started with.
        if (!(_list instanceof MutableLibraryList)) {
          return;
        }

        JLibraryModel model = new JLibraryModel((JLibrary)_lib, (MutableLibraryList)_list, _newPanel);
        model.setName(_newPanel.getLibraryName());
        model.setClassPath(_newPanel.getClassPath());
        model.setSourcePath(_newPanel.getSourcePath());
        model.setDocPath(_newPanel.getDocPath());
        model.setDeployedByDefault(_newPanel.isDeployByDefault());

        // _lib is replaced by what commit returns, which editLibraryAction then puts into the
        // table; a ListWrapper list is then committed as well.
        _lib = model.commit();
        if (_list instanceof ListWrapper) {
          ((ListWrapper)_list).commit(true);
        }
      } catch (Exception x) {
        _vetoThrown = true;
        throw new PropertyVetoException(null, e);
      }
    }
  }

  /**
   * Renders library cells with the library's name, icon and tooltip, and treats colours set from
   * outside as the unselected colours. As in DefaultTableCellRenderer, validate, revalidate,
   * repaint and most property-change events are left empty, because the component is only stamped
   * onto the table.
   */
  private static final class LibraryCellRenderer extends DefaultTableCellRenderer {
      private java.awt.Color unselectedForeground;
      private java.awt.Color unselectedBackground;

      /**
       * Only calls from outside reach these overrides, so they record the unselected colours; the
       * renderer's own colour changes go through super and leave them alone.
       */
      public void setForeground(java.awt.Color c) {
          super.setForeground(c);
          unselectedForeground = c;
      }

      public void setBackground(java.awt.Color c) {
          super.setBackground(c);
          unselectedBackground = c;
      }

      /**
       * Resetting to null after a look-and-feel change makes unselected cells fall back to the
       * table's own colours.
       */
      public void updateUI() {
          super.updateUI();
          setForeground(null);
          setBackground(null);
      }

      public java.awt.Component getTableCellRendererComponent(JTable table,
              Object value, boolean isSelected, boolean hasFocus, int row, int col) {
          super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

          if (isSelected) {
              super.setForeground(table.getSelectionForeground());
              super.setBackground(table.getSelectionBackground());
          } else {
              super.setForeground(
                      unselectedForeground != null
                              ? unselectedForeground : table.getForeground());
              super.setBackground(
                      unselectedBackground != null
                              ? unselectedBackground : table.getBackground());
          }

          // getIcon may turn the text red for a library with no paths; it runs after the colours
          // are chosen, so that red wins over the unselected colour.
          setDisabledIcon(null);
          setIcon(getIcon(value));

          // A library with an empty tooltip gets a stock tooltip text; the cell text ends as the
          // library name in either case.
          if (value instanceof Library) {
            String libTooltip = ((Library)value).getToolTipText();
            if (!ModelUtil.hasLength(libTooltip)) {
              libTooltip = LibraryArb.getString(84);
              setText(libTooltip);
            }
            setToolTipText(libTooltip);
            setText(((Library)value).getName());
          }

          return this;
      }

      /**
       * Reports itself as not opaque when the cell colour equals the background of an opaque
       * table, so the table's own painting shows through instead of the cell filling it.
       */
      public boolean isOpaque() {
          java.awt.Color back = getBackground();
          java.awt.Component p = getParent();
          if (p != null)
              p = p.getParent();

          // p should now be the JTable.
          boolean colorMatch = (back != null)
                  && (p != null)
                  && back.equals(p.getBackground())
                  && p.isOpaque();

          return !colorMatch && super.isOpaque();
      }

      public void validate() {
      }

      public void revalidate() {
      }

      public void repaint(long tm, int x, int y, int width, int height) {
      }

      public void repaint(java.awt.Rectangle r) {
      }

      public void firePropertyChange(String propertyName, boolean oldValue,
              boolean newValue) {
      }

      /**
       * Only changes to the text property are forwarded; the name is compared by reference against
       * the literal.
       */
      protected void firePropertyChange(String propertyName, Object oldValue,
              Object newValue) {
          if (propertyName == "text") {
              super.firePropertyChange(propertyName, oldValue, newValue);
          }
      }

      /**
       * Tries the class path, then the source path, then the doc path. A JLibrary with all three
       * empty gets a stock icon and red text, any other JLibrary its own icon, and any other value
       * no icon.
       */
      private Icon getIcon(Object value)
      {
        if (value instanceof JLibrary)
        {
          Library lib = (Library)value;
          URLPath path = lib.getClassPath();
          if (path.size() == 0) {
            path = lib.getSourcePath();
            if (path.size() == 0) {
              path = lib.getDocPath();
              if (path.size() == 0) {
                super.setForeground(java.awt.Color.red);
                return LibraryArb.getIcon(65);
              }
            }
          }
          return lib.getIcon();
        }
        return null;
      }
    }
}
