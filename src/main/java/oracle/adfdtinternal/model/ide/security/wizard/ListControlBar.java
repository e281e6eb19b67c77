package oracle.adfdtinternal.model.ide.security.wizard;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;

/**
 * Control bar with Add, Edit, Remove and Delete buttons for a list component
 */
final class ListControlBar 
{
  /**
   * Constants used to indicate which
   * buttons to display
   */
  public static final int ADD    = 1;
  /**
   * Each constant is a separate bit, so they combine with OR. For example, ADD_DELETE = 1 | 8 = 9.
   */
  public static final int EDIT   = 1<<1;
  public static final int REMOVE = 1<<2;
  public static final int DELETE = 1<<3;
  
  public static final int ADD_EDIT_REMOVE = ADD | EDIT | REMOVE;
  public static final int ADD_EDIT_DELETE = ADD | EDIT | DELETE;
  public static final int ADD_REMOVE = ADD | REMOVE;
  public static final int ADD_DELETE = ADD | DELETE;

  private ControlBar _controlBar = new ControlBar();
  /**
   * Buttons that were not requested stay null, and their getters return null.
   */
  private JButton    _addButton;
  private JButton    _editButton;
  private JButton    _removeButton;
  private JButton    _deleteButton;
  
  /**
   * Creates for the ListControlBar with the specified buttons.
   * @param buttons Bitwise OR of the constants ADD, EDIT, REMOVE
   *                and DELETE to indicate which buttons should be displayed in
   *                the ListControlBar.
   *                Use on of the compound contants like ADD_EDIT_REMOVE 
   *                to specify several buttons at once.
   */
  ListControlBar(int buttons) 
  {
    _controlBar.setAlignment(4);
    _controlBar.setOrientation(0);
    
    // Buttons are always added in the order Add, Edit, Remove, Delete, whatever order the bits
    // were combined in.
    if ((buttons & ADD) != 0) 
    {
      _addButton = createAddButton();
      _controlBar.add(_addButton);
    }
    
    if ((buttons & EDIT) != 0) 
    {
      _editButton = createEditButton();
      _controlBar.add(_editButton);
    }
    
    if ((buttons & REMOVE) != 0) 
    {
      _removeButton = createRemoveButton();
      _controlBar.add(_removeButton);
    }
    
    if ((buttons & DELETE) != 0) 
    {
      _deleteButton = createDeleteButton();
      _controlBar.add(_deleteButton);
    }
  }
  
  /**
   * Returns the ControlBar used by the ListControlBar
   */
  ControlBar getControlBar() 
  {
    return _controlBar;
  }
  
  /**
   * Returns the Add button (maybe null)
   */
  public JButton getAddButton() 
  {
    return _addButton;
  }
  
  /**
   * Returns the Edit button (maybe null)
   */
  public JButton getEditButton() 
  {
    return _editButton;
  }
  
  /**
   * Returns the Remove button (maybe null)
   */
  public JButton getRemoveButton() 
  {
    return _removeButton;
  }
  
  /**
   * Returns the Delete button (maybe null)
   */
  public JButton getDeleteButton() 
  {
    return _deleteButton;
  }
  
  /**
   * Wraps the specified component with a Controlbar
   *
   * @param listComponent The list component to be wrapped
   (JTable, JList or any other JComponent)
   * @param label The JLabel used to display the title. You need to create
   a JLabel that matches you L&F when calling this method, 
   e.g. if calling it from a panel use
   <pre>     
   JPanel panel = new JPanel();
   JLabel label = LabelFactory.createPrimaryLabel(panel);</pre>
   * @param labelText The Text used for the result label
   */
  public JPanel wrapComponent(JComponent listComponent, 
                              JLabel label, String labelText) 
  {
    // Wrap list component in scrollpane for JTable and JList.
    if (listComponent instanceof JTable || listComponent instanceof JList) 
    {
      // Only a JTable or JList is wrapped. Any other component, including a ready-made
      // JScrollPane, is used as given.
      listComponent = new JScrollPane(listComponent);
    }
    
    ResourceUtils.resLabel(label, listComponent, labelText);

    ComponentWithTitlebar<JComponent> cwt = new ComponentWithTitlebar<JComponent>(listComponent, label, _controlBar);
    
    return cwt;
  }
  
  static JButton createAddButton() 
  {
    return createButton(OracleIcons.getIcon("add.png"), 
                        AdfSecurityARB.getString(AdfSecurityARB.ADD_BUTTON_TOOLTIP));
  }
  
  static JButton createEditButton() 
  {
    return createButton(OracleIcons.getIcon("edit.png"), 
                        AdfSecurityARB.getString(AdfSecurityARB.EDIT_BUTTON_TOOLTIP));
  }
  
  /**
   * Remove and Delete share an icon and differ only in their tooltip.
   */
  static JButton createRemoveButton() 
  {
    return createButton(OracleIcons.getIcon("delete.png"), 
                        AdfSecurityARB.getString(AdfSecurityARB.REMOVE_BUTTON_TOOLTIP));
  }
  
  static JButton createDeleteButton() 
  {
    return createButton(OracleIcons.getIcon("delete.png"), 
                        AdfSecurityARB.getString(AdfSecurityARB.DELETE_BUTTON_TOOLTIP));
  }
  
  /**
   * The button shows only an icon, so the tooltip is its only text.
   */
  static JButton createButton(Icon icon, String toolTip) 
  {
    JButton button = new JButton(icon);
    button.setToolTipText(toolTip);
    
    return button;
  }
}
