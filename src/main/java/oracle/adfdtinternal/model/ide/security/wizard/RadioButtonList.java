/*
 * Builds a vertical, gray-bordered box of radio-button rows, where each row is a panel holding a
 * button, an indented gray hint label and a 300-pixel strut. addRadioButton wraps each button in
 * an Item and appends that Item's panel to the box, so rows appear in the order they are added.
 * Every button joins the one ButtonGroup, so at most one can be selected. Each Item reacts to its
 * own button: selecting it bolds the label and tints the row light blue, and deselecting it
 * restores the base font and a near-white background. Changes to the button's enabled state are
 * copied to its hint.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.layout.FieldLayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;

/**
 * A styled list of radio buttons, where each button has a label and
 * a smaller hint text underneath.
 */
class RadioButtonList
{
    RadioButtonList()
    {
        _box = Box.createVerticalBox();
        _box.setBorder(BorderFactory.createLineBorder(Color.gray));
        _box.setBackground(Color.gray);
    }
    
    void addRadioButton(JRadioButton button, 
                        String buttonText, 
                        String description)
    {
        // Delegates with a null map, so no link actions are registered on the description.
        addRadioButton(button, buttonText, description, null);
    }
    
    /**
     * Adds a radio button the list, along with its label and description.
     *
     * @param button The JRadioButton to add to the list
     * @param buttonText The text to show as the button's label
     * @param description The long description to show below the button.
     *                    Can contain links encoded in the links map.  
     * @param links The Action instances to register on the description,
     *              keyed by the link strings found in the description text.
     */
    void addRadioButton(JRadioButton button, 
                        String buttonText, 
                        String description,
                        Map<String, Action> links)
    {
        Item item = new Item(button, buttonText, description, links);
        _box.add(item.getComponent());
    }
    
    JComponent getComponent()
    {
        return _box;
    }
    
    ButtonGroup getButtonGroup()
    {
        return _buttonGroup;
    }
    
    private class Item
    {
        Item(JRadioButton button,
             String title,
             String description,
             Map<String, Action> actions)
        {
            _button = button;
            _button.setFont(_baseFont);
            _button.setOpaque(false);
            
            _description = new RichHintLabel();
            _description.setText(description);
            _description.setForeground(_descriptionForegroundColor);
            
            // Links are optional; a null map simply skips registration.
            if (actions != null)
            {
                for (Map.Entry<String, Action> me: actions.entrySet())
                    _description.registerAction(me.getKey(), me.getValue());
            }
            
            ResourceUtils.resButton(_button, title);
            
            _itemPanel.setLayout(new VerticalFlowLayout());
            
            FieldLayoutBuilder b = new FieldLayoutBuilder(_itemPanel);
            b.add(b.field().component(_button));
            b.add(b.field().component(_description));
            // The strut sits in its own row and keeps each item at least 300 pixels wide, whatever
            // the label lengths.
            b.addRow(Box.createHorizontalStrut(300));
            
            // Wraps the label's existing border in an 18-pixel left inset, so the hint starts to
            // the right of the button's left edge.
            indent(_description);            
            // White is only the starting color: after the first deselection the row uses the
            // banding color (250,250,250), and while selected it uses (216,236,253).
            _itemPanel.setBackground(Color.white);
            // The top line width is read before the button joins the group at the end of this
            // constructor, so the first item sees a count of 0 and has no top line, and every
            // later item gets a 1-pixel light gray divider. The inner empty border adds 5 pixels
            // of left padding.
            _itemPanel.setBorder(
                BorderFactory.createCompoundBorder(
                    BorderFactory.createMatteBorder(
                        _buttonGroup.getButtonCount() == 0 ? 0 : 1,
                         0, 0, 0,
                        Color.lightGray),
                    BorderFactory.createEmptyBorder(0, 5, 0, 0)));
                        
            _buttonGroup.add(_button);
            
            _button.addItemListener(new ItemListener() {
                    public void itemStateChanged(final ItemEvent evt)
                    {
                        // Item states other than SELECTED and DESELECTED leave the row unchanged.
                        if (evt.getStateChange() == ItemEvent.SELECTED)
                        {
                            _button.setFont(_boldFont);
                            _itemPanel.setBackground(_selectionHighlightColor);
                        }
                        else
                            if (evt.getStateChange() == ItemEvent.DESELECTED)
                            {
                                _button.setFont(_baseFont);
                                _itemPanel.setBackground(_bandingBackgroundColor);
                            }
                    }
                }
            );
            
            _button.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                     public void propertyChange(PropertyChangeEvent evt)
                     {
                         // The hint is enabled only when the new value is Boolean.TRUE. This runs
                         // only when "enabled" changes, so the hint follows later changes to the
                         // button.
                         _description.setEnabled(Boolean.TRUE.equals(evt.getNewValue()));
                     }
            });
        }
        
        private void indent(JComponent component)
        {
            Border indent = BorderFactory.createEmptyBorder(0, 18, 0, 0);
            Border compound = BorderFactory.createCompoundBorder(indent,
                                                             component.getBorder());
            component.setBorder(compound);
        }
        
        JComponent getComponent()
        {
            return _itemPanel;
        }
        
        private JRadioButton _button;
        private RichHintLabel _description;
        private JPanel _itemPanel = new JPanel();  
    }
    
    private final Color _descriptionForegroundColor = new Color(153, 153, 153);
    private final Color _selectionHighlightColor = new Color(216, 236, 253);
    private final Color _bandingBackgroundColor = new Color(250, 250, 250);
    /**
     * The base font is taken from a new JRadioButton when this list is built, so it matches that
     * default at that time. The bold font keeps the same name and size.
     */
    private final Font _baseFont = new JRadioButton().getFont();
    private final Font _boldFont = new Font(_baseFont.getName(), Font.BOLD, _baseFont.getSize());

    /**
     * Every Item adds its button here, which makes the buttons mutually exclusive across the whole
     * list.
     */
    private ButtonGroup _buttonGroup = new ButtonGroup();
    private Box _box;
}
