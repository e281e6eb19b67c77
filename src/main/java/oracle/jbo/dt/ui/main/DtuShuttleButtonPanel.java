/*
 * Builds a small panel of shuttle buttons chosen by a bit mask of DtuShuttleButton type flags and
 * lays them out vertically or horizontally with GridBagLayout. Each constructor fixes the
 * direction first and then calls jbInit, which reads it. The forward slot (addButton) and the
 * backward slot (deleteButton) can each hold one of several button kinds, and the getters hand
 * those slots back.
 */
package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.jbo.dt.util.GridConstraints;

public class DtuShuttleButtonPanel extends JPanel
{
  /**
   * These initializers run before any constructor body, so every getter returns a button even when
   * jbInit does not place that kind on the panel.
   */
  protected DtuShuttleButton  addAllButton = new DtuShuttleButton(DtuShuttleButton.ADD_ALL);
  protected DtuShuttleButton  addButton = new DtuShuttleButton(DtuShuttleButton.ADD);
  protected DtuShuttleButton  deleteButton = new DtuShuttleButton(DtuShuttleButton.DELETE);
  protected DtuShuttleButton  deleteAllButton = new DtuShuttleButton(DtuShuttleButton.DELETE_ALL);

  // Constants for buttons direction
  public static final int HORIZONTAL = 0;
  /**
   * Any value other than HORIZONTAL takes the default branches in jbInit and is laid out
   * vertically.
   */
  public static final int VERTICAL = 1;

  // flag for button direction
  private final int direction;

  /**
   * A Vertical Shuttle Button Panel with the specified buttons
   *
   * @param btnFlag bit flags for the buttons to appear on the panel.  Valid
   *                values are ADD_ALL, ADD, UP, NEW, DELETE, DOWN, REMOVE
   *                AND DELETE_ALL
   */
  public DtuShuttleButtonPanel(int btnFlag)
  {
    // Must be set before jbInit, because jbInit chooses placement from it.
    direction = VERTICAL;

    try
    {
      jbInit(btnFlag);
    }
    catch(Exception e)
    {
      // The exception is only printed, so the panel may hold just the buttons added before the
      // failure.
      e.printStackTrace();
    }
  }

  /**
   * A Shuttle Button Panel with the specified buttons and direction
   *
   * @param btnFlag bit flags for the buttons to appear on the panel. Valid
   *                values are ADD_ALL, ADD, UP, NEW, DELETE, DOWN, REMOVE
   *                AND DELETE_ALL
   * @param direction the direction of the button flag
   */
  public DtuShuttleButtonPanel(int btnFlag, int direction)
  {
    this.direction = direction;
    try
    {
      jbInit(btnFlag);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Default Constructor
   */
  public DtuShuttleButtonPanel()
  {
    // The flags combine to 8 | 4 | 1 | 2 = 15, which gives all four shuttle buttons in a vertical
    // column.
    this(DtuShuttleButton.ADD_ALL | DtuShuttleButton.ADD | DtuShuttleButton.DELETE | DtuShuttleButton.DELETE_ALL);
  }

  public DtuShuttleButton getAddButton()
  {
    return addButton;
  }

  /**
   * jbInit puts an UP button in the addButton slot when ADD is not flagged, so this returns that
   * same field.
   */
  public DtuShuttleButton getUpButton()
  {
    return addButton;
  }

   public DtuShuttleButton getAddAllButton()
  {
    return addAllButton;
  }

  public DtuShuttleButton getDeleteButton()
  {
    return deleteButton;
  }

  /**
   * jbInit puts a DOWN button in the deleteButton slot when DELETE is not flagged, so this returns
   * that same field.
   */
  public DtuShuttleButton getDownButton()
  {
    return deleteButton;
  }

  public DtuShuttleButton getDeleteAllButton()
  {
    return deleteAllButton;
  }


  public void jbInit(int btnFlag) throws Exception
  {
    setLayout(new GridBagLayout());

    if ((btnFlag & DtuShuttleButton.ADD) != 0 || (btnFlag & DtuShuttleButton.UP) != 0 || (btnFlag & DtuShuttleButton.NEW) != 0)
    {
      // ADD wins over UP, and UP wins over NEW. For example, flags UP | DOWN (48) make this slot
      // an UP button.
      int nButton = ((btnFlag & DtuShuttleButton.ADD) != 0 ? DtuShuttleButton.ADD : ((btnFlag & DtuShuttleButton.UP) != 0 ? DtuShuttleButton.UP : DtuShuttleButton.NEW));
      addButton = new DtuShuttleButton(nButton);
      addButton.setName("btnSelectOne");
      switch (direction)
      {
      case HORIZONTAL:
        add(addButton,
          new GridConstraints(1, 0, 1, 1, 0.0, 0.0, (btnFlag & DtuShuttleButton.ADD_ALL) != 0 ? GridBagConstraints.CENTER : GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 1), 0, 0));
        break;
      default:
        // A weighty of 1.0 shares the spare height among the buttons. Anchoring SOUTH here and
        // NORTH on the delete side, when no "all" partner exists, pulls a lone pair toward the
        // middle from both sides.
        add(addButton,
          new GridConstraints(0, 1, 1, 1, 0.0, 1.0, (btnFlag & DtuShuttleButton.ADD_ALL) != 0 ? GridBagConstraints.CENTER : GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(1, 3, 0, 3), 0, 0));
      }
    }

    if ((btnFlag & DtuShuttleButton.ADD_ALL) != 0)
    {
      addAllButton = new DtuShuttleButton(DtuShuttleButton.ADD_ALL);
      addAllButton.setName("btnSelectAll");
      switch (direction)
      {
      case HORIZONTAL:
        add(addAllButton,
          new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 1), 0, 0));
        break;
      default:
        add(addAllButton,
          new GridConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(2, 3, 0, 3), 0, 0));
      }
    }

    if ((btnFlag & DtuShuttleButton.DELETE) != 0 || (btnFlag & DtuShuttleButton.DOWN) != 0 || (btnFlag & DtuShuttleButton.REMOVE) != 0)
    {
      // Uses the same priority as the forward slot: DELETE, then DOWN, then REMOVE.
      int nButton = ((btnFlag & DtuShuttleButton.DELETE) != 0 ? DtuShuttleButton.DELETE : ((btnFlag & DtuShuttleButton.DOWN) != 0 ? DtuShuttleButton.DOWN : DtuShuttleButton.REMOVE));
      deleteButton = new DtuShuttleButton(nButton);
      deleteButton.setName("btnDeselectOne");
      switch (direction)
      {
      case HORIZONTAL:
        add(deleteButton,
          new GridConstraints(3, 0, 1, 1, 0.0, 0.0, (btnFlag & DtuShuttleButton.DELETE_ALL) != 0 ?  GridBagConstraints.CENTER : GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 3, 0, 3), 0, 0));
        break;
      default:
        add(deleteButton,
          new GridConstraints(0, 3, 1, 1, 0.0, 1.0, (btnFlag & DtuShuttleButton.DELETE_ALL) != 0 ? GridBagConstraints.CENTER : GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(6, 3, 0, 3), 0, 0));
      }
    }

    if ((btnFlag & DtuShuttleButton.DELETE_ALL) != 0)
    {
      deleteAllButton = new DtuShuttleButton(DtuShuttleButton.DELETE_ALL);
      deleteAllButton.setName("btnDeselectAll");
      switch (direction)
      {
      case HORIZONTAL:
        add(deleteAllButton,
          new GridConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 1, 0, 1), 0, 0));
        break;
      default:
        add(deleteAllButton,
          new GridConstraints(0, 4, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(2, 3, 0, 3), 0, 0));
      }
    }
  }

}
