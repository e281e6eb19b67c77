// Working replacement for the business components runtime's wizard page: a JPanel the wizard dialog enters, leaves, finishes, cancels and closes.
package oracle.jbo.ui.wizard;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;

public class JboWizardPanel extends JPanel
{
  /** leave() is called for a move by the page tree or a direct selection */
  public static final int LEAVE_SELECT = 0;
  /** leave() is called for Next, Finish or Apply */
  public static final int LEAVE_NEXT = 1;
  /** leave() is called for Back: pages skip their checks */
  public static final int LEAVE_BACK = 2;

  protected boolean bEntered = false;
  protected boolean bLeft = false;
  /** when false, Back moves off the page without calling leave() */
  protected boolean bCallLeaveOnBack = false;
  protected String helpUrl;
  protected Image panelImage;
  protected String accessibleDescription;

  public JboWizardPanel()
  {
  }

  /**
   * Called each time the page is shown.
   */
  public void enter(NamedObject object)
  {
    bEntered = true;
    bLeft = false;
  }

  /**
   * Called when the page is left; false keeps the page shown.
   */
  public boolean leave(int fromWhere)
  {
    bLeft = true;
    return true;
  }

  /**
   * Called on Finish (or Apply) for each page that was entered; false stops the finish.
   */
  public boolean onFinish(NamedObject object)
  {
    return true;
  }

  /**
   * Called on Cancel for each page that was entered.
   */
  public boolean onCancel(NamedObject object)
  {
    return true;
  }

  /**
   * Called once when the wizard dialog closes.
   */
  public void onClose()
  {
    bEntered = false;
  }

  public boolean isEntered()
  {
    return bEntered;
  }

  public boolean isLeft()
  {
    return bLeft;
  }

  public String getPanelName()
  {
    return getName();
  }

  public String getHelpUrl()
  {
    return helpUrl;
  }

  public void setHelpUrl(String url)
  {
    helpUrl = url;
  }

  public String getLeftPanelImageName()
  {
    return null;
  }

  /**
   * The image shown beside the page, loaded once from the classpath by its name.
   */
  public Image getLeftPanelImageObject()
  {
    if (panelImage == null)
    {
      String imageName = getLeftPanelImageName();
      if (imageName != null)
      {
        URL url = getClass().getResource(imageName.startsWith("/") ? imageName : "/" + imageName);
        if (url != null)
          panelImage = new ImageIcon(url).getImage();
      }
    }
    return panelImage;
  }

  /**
   * The label of this page's node in the finish page's summary tree; null adds none.
   */
  protected String getSummaryTreeLabel()
  {
    return null;
  }

  public void setAccessibilityDesc(String desc)
  {
    accessibleDescription = desc;
    getAccessibleContext().setAccessibleDescription(desc);
  }

  /**
   * The wizard that shows this page: the given dialog when it is a wizard, else null.
   */
  public JboWizard getWizard(Object dlg)
  {
    return (dlg instanceof JboWizard) ? (JboWizard) dlg : null;
  }
}
