/*
 * Edits a list of logical roles, held as LogicalRole objects in a list model, with add, edit and
 * remove buttons. The caller loads the roles with setListModel and reads them back with
 * getListModel; edits change only the model and the LogicalRole objects in it. Add and edit open
 * an input dialog whose confirmation is vetoed by an inner validator when the name is empty or
 * taken by another role.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.controls.SortedListModel;
import oracle.ide.dialogs.MessageDialog;

public class EditRolePanel
  extends JPanel
{
  private JLabel label = new JLabel();

  private JScrollPane scrollPane = new JScrollPane();
  private JList list = new JList();
  private SortedListModel model = new SortedListModel();
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_EDIT_REMOVE);
  private JButton addButton = listControlBar.getAddButton();
  private JButton editButton = listControlBar.getEditButton();
  private JButton removeButton = listControlBar.getRemoveButton();
  private GridBagLayout layout = new GridBagLayout();
  
  private Context context;

  /**
   * Builds the components and then keeps the context. If building throws, the exception is printed
   * and the context stays null.
   */
  public EditRolePanel(Context context)
  {
    super();

    try
    {
      jbInit();
      this.context = context;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit()
        throws Exception
  {
    setLayout(layout);

    final ListEditPanel listEditPanel = 
      new ListEditPanel(list, listControlBar, AdfSecurityARB.getString(AdfSecurityARB.ROLES));
    addButton.addActionListener(new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
           {
             addElement(e);
           }
        }
    );
    // Disabled until a role is selected; updateButtons enables them.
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
    list.setModel(model);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
           public void valueChanged(ListSelectionEvent e)
           {
             updateButtons();
           }
        }
    );
    // Asks the layout for at least 250 by 150 pixels for the list area.
    listEditPanel.setMinimumSize(new Dimension(250, 150));
    add(listEditPanel, 
         new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
             GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
             new Insets(5, 0, 0, 0), 0, 0));
  }

  /**
   * Opens an input dialog. On confirmation it wraps the trimmed name in a new LogicalRole, adds it
   * to the model and selects it. Passing no original makes the validator refuse a name used by any
   * listed role.
   */
  private void addElement(ActionEvent e)
  {
    GenericInputPanel panel = new GenericInputPanel(null);
    String role = AdfSecurityARB.getString(AdfSecurityARB.ROLE);
    String title = 
      AdfSecurityARB.format(AdfSecurityARB.ADD_ELEMENT, new String[] { role });
    final VetoableChangeListener listener = 
      new RoleValidator(panel, null);

    try
    {
      JEWTDialog dlg = 
        new JEWTDialog((Dialog) SwingUtilities.getWindowAncestor(this), title, 3);
      dlg.setContent(panel);
      dlg.addVetoableChangeListener(listener);

      if (dlg.runDialog())
      {
        final LogicalRole logical = new LogicalRole(panel.getValue());
        model.addElement(logical);
        list.setSelectedValue(logical, true);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Starts the dialog with the selected role's name; the edit button is enabled only while a role
   * is selected. On confirmation the same LogicalRole object is renamed in place without calling
   * the model, so repaint is what makes the list show the new name.
   */
  private void editElement(ActionEvent e)
  {
    final LogicalRole original = (LogicalRole) list.getSelectedValue();
    final GenericInputPanel panel = new GenericInputPanel(original.getName());
    final VetoableChangeListener listener = new RoleValidator(panel, original);

    try
    {
      String role = AdfSecurityARB.getString(AdfSecurityARB.ROLE);
      JEWTDialog dlg = 
        new JEWTDialog((Dialog) SwingUtilities.getWindowAncestor(this),
                       AdfSecurityARB.format(AdfSecurityARB.EDIT_ELEMENT, 
                                             new String[] { role }), 3);
      dlg.setContent(panel);
      dlg.addVetoableChangeListener(listener);

      if (dlg.runDialog())
      {
        original.setName(panel.getValue());
        list.repaint();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Removes the selected role and selects the row now at that index, or the last row if the
   * removed one was last. Removing the only role leaves nothing selected.
   */
  private void removeElement(ActionEvent e)
  {
    try
    {
      int index = list.getSelectedIndex();

      if (index >= 0)
      {
        model.remove(index);

        if (index < model.size())
        {
          list.setSelectedIndex(index);
        }
        else if (model.size() > 0)
        {
          list.setSelectedIndex(--index);
        }
      }
    }
    catch (Exception x)
    {
      x.printStackTrace();
    }
  }

  private void updateButtons()
  {
    boolean enabled = list.getSelectedIndex() >= 0;
    editButton.setEnabled(enabled);
    removeButton.setEnabled(enabled);
  }

  /**
   * Replaces the model's contents with the array elements in order and reattaches the same model
   * to the list. The array must not be null.
   */
  void setListModel(Object[] model)
  {
    this.model.clear();

    for (int i = 0; i < model.length; i++)
    {
      this.model.addElement(model[i]);
    }

    list.setModel(this.model);
  }

  /**
   * Copies the model's elements into a new array in model order; an empty model gives an empty
   * array.
   */
  Object[] getListModel()
  {
    Object[] result = new Object[model.size()];

    for (int i = 0; i < result.length; i++)
    {
      result[i] = model.get(i);
    }

    return result;
  }

  /**
   * Refuses a dialog confirmation with an error when the trimmed name is empty or matches,
   * case-sensitively, the name of a role other than original. Roles are compared by identity, so
   * the role being edited may keep its own name. After a veto, the next call passes once unchecked
   * and clears the flag.
   */
  private final class RoleValidator
    implements VetoableChangeListener
  {
    private GenericInputPanel panel;
    private Object original;
    private boolean reentry;

    RoleValidator(final GenericInputPanel inputPanel, final Object original)
    {
      super();
      this.panel = inputPanel;
      this.original = original;
    }

    public void vetoableChange(PropertyChangeEvent e)
            throws PropertyVetoException
    {
      if (reentry)
      {
        reentry = false;
        return;
      }

      final String role = ((panel != null) ? panel.getValue() : null);

      if ((role == null) || (role.length() == 0))
      {
        reentry = true;
        MessageDialog.error(EditRolePanel.this, 
                            "Invalid Role", AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null);
        throw new PropertyVetoException(null, e);
      }

      // Example: with roles "a" and "b", renaming "a" to "b" finds "b" as a different object and
      // is vetoed.
      for (int i = model.size() - 1; i >= 0; i--)
      {
        final LogicalRole logical = (LogicalRole) model.get(i);

        if ((logical == original) || !logical.getName().equals(role))
        {
          continue;
        }

        reentry = true;
        MessageDialog.error(EditRolePanel.this, 
                            "Role already exists", AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null);
        throw new PropertyVetoException(null, e);
      }
    }
  }
}
