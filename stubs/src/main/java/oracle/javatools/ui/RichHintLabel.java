// Stand-in for the host IDE's rich hint label: HTML hint text whose links run registered actions.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;

public class RichHintLabel extends JPanel
{
  private final JEditorPane _pane = new JEditorPane("text/html", "");
  private final Map<String, Action> _actions = new HashMap<String, Action>();

  public RichHintLabel()
  {
    super(new BorderLayout());
    setOpaque(false);
    _pane.setEditable(false);
    _pane.setOpaque(false);
    _pane.setForeground(Colors.HINT_TEXT);
    _pane.addHyperlinkListener(e -> {
      if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
      {
        Action a = _actions.get(e.getDescription());
        if (a != null)
        {
          a.actionPerformed(new ActionEvent(RichHintLabel.this, ActionEvent.ACTION_PERFORMED, e.getDescription()));
        }
      }
    });
    add(_pane, BorderLayout.CENTER);
  }

  public void setHtmlText(String html)
  {
    _pane.setText(html.startsWith("<html") ? html : "<html>" + html + "</html>");
  }

  public void setText(String text)
  {
    _pane.setText("<html>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</html>");
  }

  /** The action that a link whose href is the key runs. */
  public void registerAction(String key, Action action)
  {
    _actions.put(key, action);
  }
}
