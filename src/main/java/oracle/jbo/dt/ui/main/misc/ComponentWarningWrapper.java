package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ControlBar;

/**
 * Wraps any swing compoent with a Warning icon on the right. Can be used as the
 * whole component, too.
 */
public class ComponentWarningWrapper extends JPanel {

  private JComponent _mainComponent;
  private ControlBar cb = new ControlBar();
  private MenuToolButton _warningButton;
  private String _warningText;
  private JMultiLineLabel _warningLabel = new JMultiLineLabel();
  private boolean _bWarningVisible = true;

  /**
   * Constructor.
   * 
   * @param component main Component to wrap.
   */
  public ComponentWarningWrapper(JComponent component) {
    super();
    // Null is rejected before jbInit adds the component to the layout.
    if (component == null) {
      throw new RuntimeException("Component is null.");
    }
    _mainComponent = component;
    jbInit();
  }

  public JComponent getComponent() {
    return _mainComponent;
  }
  public boolean isWarningVisible() {
    // Reports the bar itself, not the flag set by setWarningVisible.
    return cb.isVisible();
  }

  /**
   * Sets the text of the warning ToolTip. If null or empty, the warning
   * sign is hidden.
   * 
   * @param text
   */
  public void setWarning(String text) {
    _warningText = text;
    // While hidden by setWarningVisible(false), the text is still stored but the bar stays hidden.
    // setWarningVisible(true) shows it again.
    if (_bWarningVisible) {
      cb.setVisible(hasWarning());
      cb.setToolTipText(text);
    }
    _warningButton.setToolTipText(text);
    _warningLabel.setText(_warningText);
  }

  /**
   * Hides the Warning sign.
   * 
   */
  public void clearWarning() {
    // The button tooltip and the label keep the old text until the next setWarning.
    _warningText = null;
    cb.setVisible(false);
  }

  public void setWarningVisible(boolean visible) {
    _bWarningVisible = visible;
    if (!_bWarningVisible) {
      cb.setVisible(false);
    } else {
      cb.setVisible(hasWarning());
      cb.setToolTipText(_warningText);
    }
  }

  public String getWarningText() {
    return _warningText;
  }

  /**
   * Create UI.
   * 
   */
  private void jbInit() {
    setLayout(new BorderLayout());
    add(_mainComponent, BorderLayout.CENTER);
    add(cb, BorderLayout.EAST);

    _warningButton = new MenuToolButton(new ShowWarningActionPopup());
    _warningButton.setPaintPopUpIndicator(false);
    cb.add(_warningButton);

    _warningLabel.setPreferredColumns(50);
    _warningLabel.setPreferredAspectRatio(0);
    _warningButton.add(_warningLabel);
    _warningButton.setFocusable(true);

    // request actual value for visibility at the end.
    cb.setVisible(hasWarning());
  }

  private boolean hasWarning() {
    // An empty string counts as no warning.
    return (_warningText != null) && (_warningText.length() > 0);
  }

  class ShowWarningActionPopup extends ToggleAction {
    public ShowWarningActionPopup() {
      super("...", OracleIcons.getIcon("warning.png"));
    }

    public void actionPerformed(ActionEvent e) {
    }
  }
}
