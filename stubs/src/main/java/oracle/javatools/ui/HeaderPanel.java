// Stand-in for the host IDE's header panel: a Header above a hosted component that hides when the header collapses.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HeaderPanel extends JPanel
{
  private final Header _header = new Header();
  private final JLabel _help = new JLabel();
  private final JPanel _body = new JPanel(new BorderLayout());
  private Container _hosted;

  public HeaderPanel()
  {
    this(null);
  }

  public HeaderPanel(Container hosted)
  {
    super(new BorderLayout());
    setOpaque(false);
    _body.setOpaque(false);
    _help.setForeground(Colors.HINT_TEXT);
    _help.setVisible(false);
    _body.add(_help, BorderLayout.NORTH);
    add(_header, BorderLayout.NORTH);
    add(_body, BorderLayout.CENTER);
    _hosted = hosted;
    if (hosted != null)
    {
      _body.add(hosted, BorderLayout.CENTER);
    }
    _header.addHeaderListener(new HeaderListener()
    {
      public void headerExpanded(HeaderEvent event)
      {
        _body.setVisible(true);
        revalidate();
      }

      public void headerCollapsed(HeaderEvent event)
      {
        _body.setVisible(false);
        revalidate();
      }
    });
  }

  public Header getHeader()
  {
    return _header;
  }

  public Container getHostedComponent()
  {
    return _hosted;
  }

  public void setStaticHelpText(String text)
  {
    _help.setText(text);
    _help.setVisible(text != null && text.length() > 0);
  }

  public void setComponentIndented(boolean indented)
  {
    _body.setBorder(indented ? BorderFactory.createEmptyBorder(0, 12, 0, 0) : null);
  }
}
