// Stand-in for the host IDE's table toolbar: add, edit and delete buttons over a table, each running its default action.
package oracle.javatools.ui.table;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class TableToolbar extends JPanel
{
  private final JButton _add = new JButton();
  private final JButton _edit = new JButton();
  private final JButton _delete = new JButton();
  private Action _addAction;
  private Action _editAction;
  private Action _deleteAction;
  private Action[] _addMenuActions = new Action[0];

  public TableToolbar()
  {
    super(new FlowLayout(FlowLayout.LEADING, 2, 0));
    setOpaque(false);
    add(_add);
    add(_edit);
    add(_delete);
    _add.setVisible(false);
    _edit.setVisible(false);
    _delete.setVisible(false);
    _add.addActionListener(e -> {
      if (_addMenuActions.length > 0)
      {
        JPopupMenu menu = new JPopupMenu();
        if (_addAction != null)
        {
          menu.add(_addAction);
        }
        for (Action a : _addMenuActions)
        {
          menu.add(a);
        }
        menu.show(_add, 0, _add.getHeight());
      }
      else if (_addAction != null)
      {
        _addAction.actionPerformed(e);
      }
    });
  }

  public void setAddVisible(boolean visible)
  {
    _add.setVisible(visible);
  }

  public void setEditVisible(boolean visible)
  {
    _edit.setVisible(visible);
  }

  public void setDeleteVisible(boolean visible)
  {
    _delete.setVisible(visible);
  }

  public void setDefaultAddAction(Action action)
  {
    _addAction = action;
    _add.setText((String) action.getValue(Action.NAME));
    _add.setEnabled(action.isEnabled());
    action.addPropertyChangeListener(e -> _add.setEnabled(action.isEnabled()));
  }

  public void setDefaultEditAction(Action action)
  {
    _editAction = action;
    _edit.setAction(action);
  }

  public void setDefaultDeleteAction(Action action)
  {
    _deleteAction = action;
    _delete.setAction(action);
  }

  public void setAddMenuActions(Action[] actions)
  {
    _addMenuActions = actions == null ? new Action[0] : actions;
  }

  public Action[] getAddMenuActions()
  {
    return _addMenuActions;
  }

  public Action getDefaultAddAction()
  {
    return _addAction;
  }

  public Action getDefaultEditAction()
  {
    return _editAction;
  }

  public Action getDefaultDeleteAction()
  {
    return _deleteAction;
  }
}
