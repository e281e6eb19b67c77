// Stand-in for the host IDE's dialog: shows its content with OK, Cancel and Help buttons (as its button mask says); runDialog tells whether it ended with OK.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;

public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_DEFAULT = BUTTON_OK | BUTTON_CANCEL;

  /** The property whose change OK announces; a listener that vetoes it keeps the dialog open. */
  public static final String PROPERTY_DISMISS = "dialogDismiss";

  private int buttonMask = 7;
  private final List<VetoableChangeListener> _veto = new ArrayList<VetoableChangeListener>();
  private final JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
  private final JButton _ok = new JButton("OK");
  private final JButton _cancel = new JButton("Cancel");
  private final JButton _help = new JButton("Help");
  private Component _content;
  private Component _initialFocus;
  private boolean _result;

  public JEWTDialog(Frame owner, String title, int buttonMask)
  {
    super(owner, title, true);
    init(buttonMask);
  }

  public JEWTDialog(Dialog owner, String title, int buttonMask)
  {
    super(owner, title, true);
    init(buttonMask);
  }

  public JEWTDialog(Window owner, String title, int buttonMask)
  {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    init(buttonMask);
  }

  /** A dialog owned by the window that holds the component. */
  public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
  {
    Window w = parent == null ? null : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    return new JEWTDialog(w, title, buttonMask);
  }

  private void init(int mask)
  {
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dismissDialog(true);
      }

      public void windowOpened(WindowEvent e)
      {
        if (_initialFocus != null)
        {
          _initialFocus.requestFocusInWindow();
        }
      }
    });
    _ok.addActionListener(e -> dismissDialog(false));
    _cancel.addActionListener(e -> dismissDialog(true));
    _help.addActionListener(e -> help());
    _buttons.add(_ok);
    _buttons.add(_cancel);
    _buttons.add(_help);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(_buttons, BorderLayout.SOUTH);
    setButtonMask(mask);
    getRootPane().setDefaultButton(_ok);
  }

  private void help()
  {
    if (_content instanceof JComponent)
    {
      HelpProvider p = HelpUtils.getHelpProvider((JComponent) _content);
      if (p != null)
      {
        p.showHelp(_content);
      }
    }
    if (this instanceof HelpProvider)
    {
      ((HelpProvider) this).showHelp(_content);
    }
  }

  public void setButtonMask(int mask)
  {
    buttonMask = mask;
    _ok.setVisible((mask & BUTTON_OK) != 0);
    _cancel.setVisible((mask & BUTTON_CANCEL) != 0);
    _help.setVisible((mask & BUTTON_HELP) != 0);
  }

  public int getButtonMask()
  {
    return buttonMask;
  }

  /** The buttons' panel, for dialogs that add buttons of their own. */
  protected JPanel getButtonBar()
  {
    return _buttons;
  }

  public void setContent(Component content)
  {
    if (_content != null)
    {
      getContentPane().remove(_content);
    }
    _content = content;
    if (content != null)
    {
      getContentPane().add(content, BorderLayout.CENTER);
    }
  }

  public Component getContent()
  {
    return _content;
  }

  public void setInitialFocus(Component component)
  {
    _initialFocus = component;
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    _ok.setEnabled(enabled);
  }

  public boolean isOKButtonEnabled()
  {
    return _ok.isEnabled();
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
    _veto.add(listener);
  }

  public void removeVetoableChangeListener(VetoableChangeListener listener)
  {
    _veto.remove(listener);
  }

  /**
   * Asks every listener whether the dialog may close with OK; after a veto every listener is told
   * that the change went back (vetoes of that are ignored), and false is returned.
   */
  private boolean mayClose()
  {
    PropertyChangeEvent e = new PropertyChangeEvent(this, PROPERTY_DISMISS, Boolean.FALSE, Boolean.TRUE);
    List<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>(_veto);
    for (VetoableChangeListener l : listeners)
    {
      try
      {
        l.vetoableChange(e);
      }
      catch (PropertyVetoException veto)
      {
        PropertyChangeEvent back = new PropertyChangeEvent(this, PROPERTY_DISMISS, Boolean.TRUE, Boolean.FALSE);
        for (VetoableChangeListener k : listeners)
        {
          try
          {
            k.vetoableChange(back);
          }
          catch (PropertyVetoException ignored)
          {
            // going back cannot be refused
          }
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Ends the dialog: Cancel (cancelled true) always closes it; OK first asks the vetoable change
   * listeners, and a veto keeps it open.
   */
  public void dismissDialog(boolean cancelled)
  {
    if (!cancelled && !mayClose())
    {
      return;
    }
    _result = !cancelled;
    setVisible(false);
  }

  /** Shows the dialog modally; true when it ended with OK. */
  public boolean runDialog()
  {
    _result = false;
    if (getWidth() == 0 || getHeight() == 0)
    {
      pack();
      setLocationRelativeTo(getOwner());
    }
    setVisible(true);
    return _result;
  }
}
