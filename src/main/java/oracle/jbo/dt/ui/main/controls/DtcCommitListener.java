package oracle.jbo.dt.ui.main.controls;

import java.util.EventListener;

import javax.swing.JComponent;

/**
 * Implementations return false to signal that the entered value was rejected.
 */
public interface DtcCommitListener extends EventListener
{
  /**
   * Commits the value entered in this component. Returns FALSE
   * if the commit has failed. The command can be used to provide
   * dynamic validation in a component.
   */
  public boolean commit(JComponent comp);
}
