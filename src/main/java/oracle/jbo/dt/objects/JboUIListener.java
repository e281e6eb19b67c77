package oracle.jbo.dt.objects;

import java.sql.Connection;

/**
 * The user interface an application asks for messages, connections and refreshes.
 */
public interface JboUIListener
{
  /**
   * Presents a message box.
   *
   * @return the value of the button that the user pressed.
   */
  public int messageBox(String title, String message, int buttons, int icon);

  /**
   * Presents an error message box.
   */
  public void errorMessageBox(String message, Throwable ex);

  /**
   * Returns a connection for the named connection of the application.
   */
  public Connection getConnection(JboApplication app, String connectName);

  /**
   * Updates the UI after settings were changed within the application.
   */
  public void updateUI();
}
