package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ComponentWithTitlebar;

/**
 * Displays a list component with Add , Edit and Remove buttons
 */
public final class ListEditPanel
  extends JPanel
{
  private JLabel         _label;
  private ListControlBar _listControlBar;
  private Component      _listComponent;
  /**
   * Constructor.
   *
   * @param listComponent The list component 
   *                      (JTable, JList or any other JComponent)
   * @param listControlBar The ListControlBar to be used with this ListPanel
   * @param labelText The text to be used for the list label
   */
  public ListEditPanel(JComponent listComponent, ListControlBar listControlBar, String labelText) 
  {
    super(new BorderLayout());
    
    _listControlBar = listControlBar;
    
    // Wrap list component in scrollpane for JTable and JList.
    if (listComponent instanceof JTable || listComponent instanceof JList) 
    {
      // A JScrollPane passed in, as JaasRoleMapPanel does, is not wrapped again. getListComponent
      // then returns that pane.
      listComponent = new JScrollPane(listComponent);
    }
    
    _listComponent = listComponent;
    // With null labelText, _label stays null and getLabel returns null.
    if (labelText != null)
    {
      _label = new JLabel();
      if (listComponent != null)
      {
        ResourceUtils.resLabel(_label, listComponent, labelText);
      }
      else
      {
        // With no list component, the label itself is passed as the target.
        ResourceUtils.resLabel(_label, _label, labelText);
      }
    }
    
    // listControlBar must be non-null, because its ControlBar is placed in the titlebar.
    ComponentWithTitlebar<JComponent> cwt = new ComponentWithTitlebar<JComponent>(listComponent, 
                                                _label, listControlBar.getControlBar());
    add(BorderLayout.CENTER, cwt);
  }
  
  /**
   * Returns the list component associated with this ListEditPanel.
   * In case of a JList and JTable this will be a JScrollPane that wraps the component
   */
  public Component getListComponent()
  {
    return _listComponent;
  }
  
  /**
   * Returns the ListControlBar associated with this ListPanel
   */
  public ListControlBar getListControlBar() 
  {
    return _listControlBar;
  }
  
  public JLabel getLabel()
  {
    return _label;
  }
}
