// Stand-in for the host IDE's help utilities: F1 on a component asks its help provider.
package oracle.bali.ewt.help;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class HelpUtils
{
  private static final String KEY = HelpProvider.class.getName();

  public static void setHelpProvider(final JComponent component, final HelpProvider provider)
  {
    if (component == null)
    {
      return;
    }
    component.putClientProperty(KEY, provider);
    component.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F1"), KEY);
    component.getActionMap().put(KEY, new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        provider.showHelp(component);
      }
    });
  }

  public static HelpProvider getHelpProvider(JComponent component)
  {
    return (HelpProvider) component.getClientProperty(KEY);
  }
}
