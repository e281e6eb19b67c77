/*
 * Lets the user edit one web resource: its name in a text field and its URL patterns in a list
 * with add, edit and remove buttons. Every change is written straight into the held WebResource as
 * well as into the list model, so the two stay in step and getResource returns the edited object
 * itself. Add and edit open an input dialog whose confirmation is vetoed by an inner validator
 * when the pattern is empty or already listed. The add, edit and remove handlers call the held
 * resource without a null check, so setResource must have been given a non-null resource before
 * they run.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.SortedListModel;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.util.ResourceUtils;

class EditResourcePanel
  extends JPanel
{
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel nameLabel = new JLabel();
  private JTextField nameField = new JTextField();
  private JScrollPane scrollPane = new JScrollPane();
  private JList patternsList = new JList();
  private SortedListModel listModel = new SortedListModel();
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_EDIT_REMOVE);
  private JButton addButton = listControlBar.getAddButton();
  private JButton editButton = listControlBar.getEditButton();
  private JButton removeButton = listControlBar.getRemoveButton();


  /**
   * The resource being edited. setResource replaces it, and every edit handler and each name
   * change alters it in place. It stays null until setResource gets a non-null value.
   */
  private WebResource resource;


  /**
   * Builds the panel with no resource, then gives it a fresh WebResource made from the given name.
   */
  public EditResourcePanel(String name)
  {
    this((WebResource) null);
    setResource(new WebResource(name, null));
  }

  /**
   * Builds the components first and then loads the resource, which may be null. If building
   * throws, the exception is printed and setResource is skipped.
   */
  public EditResourcePanel(final WebResource res)
  {
    super();

    try
    {
      jbInit();
      setResource(res);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit()
        throws Exception
  {
    setLayout(gridBagLayout1);

    ResourceUtils.resLabel(nameLabel, nameField, 
                AdfSecurityARB.getString(AdfSecurityARB.NAME));
    // Each edit of the field is copied into the resource's name right away. Edits made while no
    // resource is set are not copied.
    nameField.getDocument().addDocumentListener(new DocumentListener()
        {
           public void insertUpdate(DocumentEvent e)
           {
             nameChanged(e);
           }

           public void removeUpdate(DocumentEvent e)
           {
             nameChanged(e);
           }

           public void changedUpdate(DocumentEvent e)
           {
             nameChanged(e);
           }
        }
    );

    patternsList.setModel(listModel);


    patternsList.setModel(listModel);
    // Single selection keeps the edit and remove handlers working on exactly one pattern.
    patternsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    patternsList.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
           public void valueChanged(ListSelectionEvent e)
           {
             updateButtons();
           }
        }
    );
    scrollPane.getViewport().add(patternsList, null);


    final ListEditPanel listEditPanel = new ListEditPanel(scrollPane, 
                                                          listControlBar, 
                                                          AdfSecurityARB.getString(AdfSecurityARB.URL_PATTERNS));
    addButton.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
             addElement(e);
           }
        }
    );
    // Edit and remove start disabled because nothing is selected yet; updateButtons turns them on
    // once a row is chosen.
    editButton.setEnabled(false);
    editButton.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
             editElement(e);
           }
        }
    );
    removeButton.setEnabled(false);
    removeButton.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
             removeElement(e);
           }
        }
    );
    // One column: the label in row 0, the field in row 1, and the list panel across rows 2 to 4,
    // which is the only part that takes extra height (weighty 1.0).
    add(nameLabel, 
        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, 
                               GridBagConstraints.HORIZONTAL, new Insets(0, 0, 
                                                                         0, 0), 
                               0, 0));
    add(nameField, 
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, 
                               GridBagConstraints.HORIZONTAL, 
                               new Insets(5, 0, 0, 0), 0, 0));
    add(listEditPanel, 
        new GridBagConstraints(0, 2, 1, 3, 1.0, 1.0, GridBagConstraints.CENTER, 
                               GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 
                               0, 0));
  }

  /**
   * Assigns the resource before setting the text, so any document events fired by setText reach
   * nameChanged with the new resource rather than the old one. A null resource leaves the list
   * empty. Otherwise the list is rebuilt from the resource's pattern iterator, and old rows are
   * cleared first so patterns never pile up across calls.
   */
  void setResource(final WebResource res)
  {
    resource = res;
    nameField.setText((res != null) ? res.getName() : null);
    listModel.removeAllElements();

    final Iterator patterns = (res != null) ? res.getPatterns() : null;

    if (patterns != null)
    {
      while (patterns.hasNext())
        listModel.addElement(patterns.next());
    }
  }

  WebResource getResource()
  {
    return resource;
  }

  /**
   * Opens an input dialog with an empty field. Only when runDialog returns true is the trimmed
   * pattern added to the resource and the list, then selected and scrolled into view. The
   * validator gets no original, so a pattern equal to any listed one is refused. The window
   * ancestor must be a Dialog; otherwise the cast throws, the exception is printed and nothing is
   * added.
   */
  private void addElement(ActionEvent e)
  {
    final GenericInputPanel panel = new GenericInputPanel(null);
    String pattern = AdfSecurityARB.getString(AdfSecurityARB.URL_PATTERN);
    final String title = 
      AdfSecurityARB.format(AdfSecurityARB.ADD_ELEMENT, new String[] { pattern });
    final VetoableChangeListener patternsListener = 
      new UrlPatternValidator(panel, null);

    try
    {
      final JEWTDialog dlg = 
        new JEWTDialog((Dialog) SwingUtilities.getWindowAncestor(this), title, 3);
      dlg.setContent(panel);
      dlg.addVetoableChangeListener(patternsListener);

      if (dlg.runDialog())
      {
        pattern = panel.getValue();
        resource.addPattern(pattern);
        listModel.addElement(pattern);
        patternsList.setSelectedValue(pattern, true);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Works like addElement but starts from the selected pattern, and passing it as original lets
   * the user confirm it unchanged. A changed pattern is swapped by removing the old value and
   * adding the new one in both the resource and the list model. For example, editing "/a" to "/c"
   * leaves "/c" selected and no "/a".
   */
  private void editElement(ActionEvent e)
  {
    Object original = patternsList.getSelectedValue();
    GenericInputPanel panel = new GenericInputPanel(original);
    final VetoableChangeListener patternsListener = 
      new UrlPatternValidator(panel, original);

    try
    {
      String pattern = AdfSecurityARB.getString(AdfSecurityARB.URL_PATTERN);
      final JEWTDialog dlg = 
        new JEWTDialog((Dialog) SwingUtilities.getWindowAncestor(this),
                       AdfSecurityARB.format(AdfSecurityARB.EDIT_ELEMENT, 
                                             new String[] { pattern }), 3);
      dlg.setContent(panel);
      dlg.addVetoableChangeListener(patternsListener);

      if (dlg.runDialog())
      {
        pattern = panel.getValue();
        resource.removePattern((String) original);
        resource.addPattern(pattern);
        listModel.removeElement(original);
        listModel.addElement(pattern);
        patternsList.setSelectedValue(pattern, true);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Removes the selected pattern from the resource and the list, then keeps a row selected: the
   * one now at the same index, or the new last row if the last was removed. For example, removing
   * index 2 from three rows leaves two, so index 1 is selected; removing the only row selects
   * nothing.
   */
  private void removeElement(ActionEvent e)
  {
    try
    {
      int index = patternsList.getSelectedIndex();

      if (index >= 0)
      {
        resource.removePattern((String) patternsList.getSelectedValue());
        listModel.remove(index);

        if (index < listModel.size())
        {
          patternsList.setSelectedIndex(index);
        }
        else if (listModel.size() > 0)
        {
          patternsList.setSelectedIndex(--index);
        }
      }
    }
    catch (Exception x)
    {
      x.printStackTrace();
    }
  }

  /**
   * Edit and remove are usable only while a row is selected.
   */
  private void updateButtons()
  {
    final boolean enabled = patternsList.getSelectedIndex() >= 0;
    editButton.setEnabled(enabled);
    removeButton.setEnabled(enabled);
  }

  private void nameChanged(DocumentEvent e)
  {
    if (resource != null)
      resource.setName(nameField.getText());
  }

  /**
   * Vetoes a dialog confirmation and shows an error when the trimmed input is empty or already in
   * the list, unless it equals the pattern being edited.
   */
  private final class UrlPatternValidator
    implements VetoableChangeListener
  {
    private GenericInputPanel panel;
    private Object original;
    private boolean reentry;

    UrlPatternValidator(final GenericInputPanel inputPanel, final Object original)
    {
      super();
      panel = inputPanel;
      this.original = original;
    }

    public void vetoableChange(PropertyChangeEvent e)
            throws PropertyVetoException
    {
      // After a veto, the next call is let through once without checking, and the flag is reset.
      if (reentry)
      {
        reentry = false;
        return;
      }

      final String pattern = (panel != null) ? panel.getValue() : null;

      if ((pattern == null) || (pattern.length() == 0))
      {
        reentry = true;
        MessageDialog.error(EditResourcePanel.this, 
                            "Invalid Pattern", AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null);
        throw new PropertyVetoException(null, e);
      }

      // Example: with "/a" and "/b" listed, editing "/a" to "/b" is vetoed, while keeping "/a"
      // passes because it equals original.
      if (listModel.contains(pattern) && !pattern.equals(original))
      {
        reentry = true;
        MessageDialog.error(EditResourcePanel.this, 
                            "Pattern already exists", AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null);
        throw new PropertyVetoException(null, e);
      }
    }
  }
}
