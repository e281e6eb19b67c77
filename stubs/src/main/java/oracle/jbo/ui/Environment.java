// Working replacement for the business components runtime's UI environment: the host's frame, status line and user home directory, with the current environment reachable statically.
package oracle.jbo.ui;

import java.awt.Frame;

public class Environment
{
  private static Environment sCurrent;

  private Frame mFrame;
  private String mStatusMessage;
  private String mStatusDetail;

  protected Environment()
  {
    sCurrent = this;
  }

  /**
   * The environment made last.
   */
  public static Environment getEnvironment()
  {
    return sCurrent;
  }

  /**
   * The frame of the current environment; null before one exists.
   */
  public static Frame getEnvFrame()
  {
    return sCurrent != null ? sCurrent.getFrame() : null;
  }

  /**
   * The frame that dialogs of this environment are parented to.
   */
  public Frame getFrame()
  {
    return mFrame;
  }

  public void setFrame(Frame frame)
  {
    mFrame = frame;
  }

  /**
   * Shows a message and its detail in the status line; hosts with a status bar override this.
   */
  public void setStatusMessage(String message, String detail)
  {
    mStatusMessage = message;
    mStatusDetail = detail;
  }

  public String getStatusMessage()
  {
    return mStatusMessage;
  }

  public String getStatusDetail()
  {
    return mStatusDetail;
  }

  /**
   * The directory of the user's settings: the ide.user.dir system property, else the user's home.
   */
  public String getUserHomeDir()
  {
    String dir = System.getProperty("ide.user.dir");
    return dir != null ? dir : System.getProperty("user.home");
  }
}
