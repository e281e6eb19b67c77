// Stand-in for the host IDE's field layout builder: adds labelled fields and rows to a panel, one line each.
package oracle.javatools.ui.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FieldLayoutBuilder
{
  private final Container _container;
  private boolean _alignLabelsLeft;

  public FieldLayoutBuilder(Container container)
  {
    _container = container;
  }

  public void setAlignLabelsLeft(boolean alignLabelsLeft)
  {
    _alignLabelsLeft = alignLabelsLeft;
  }

  /** A line: an optional label, the component and an optional button. */
  public class Field
  {
    private final boolean _header;
    private JLabel _label;
    private Component _component;
    private AbstractButton _button;
    private Object _last;

    Field(boolean header)
    {
      _header = header;
    }

    public Field label(JLabel label)
    {
      _label = label;
      _last = label;
      return this;
    }

    public Field component(Component component)
    {
      _component = component;
      _last = component;
      if (_label != null)
      {
        _label.setLabelFor(component);
      }
      return this;
    }

    public Field button(AbstractButton button)
    {
      _button = button;
      _last = button;
      return this;
    }

    /** Sets the text of the part given last. */
    public Field withText(String text)
    {
      if (_last instanceof JLabel)
      {
        ((JLabel) _last).setText(text);
      }
      else if (_last instanceof AbstractButton)
      {
        ((AbstractButton) _last).setText(text);
      }
      return this;
    }

    Component build()
    {
      JPanel line = new JPanel(new BorderLayout(6, 0));
      line.setOpaque(false);
      if (_label != null)
      {
        line.add(_label, _alignLabelsLeft ? BorderLayout.WEST : BorderLayout.NORTH);
      }
      if (_component != null)
      {
        if (_header && _component instanceof JComponent)
        {
          _component.setFont(_component.getFont().deriveFont(Font.BOLD));
        }
        line.add(_component, BorderLayout.CENTER);
      }
      if (_button != null)
      {
        line.add(_button, BorderLayout.EAST);
      }
      return line;
    }
  }

  public Field field()
  {
    return new Field(false);
  }

  public Field headerField()
  {
    return new Field(true);
  }

  public void add(Field field)
  {
    _container.add(field.build());
  }

  public void addRow(Component component)
  {
    _container.add(component);
  }

  public void addVerticalGap()
  {
    _container.add(Box.createRigidArea(new Dimension(0, 6)));
  }

  public void addVerticalSpring()
  {
    _container.add(Box.createVerticalGlue());
  }
}
