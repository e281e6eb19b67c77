package oracle.jbo.dt.ui.module;

import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;

/**
 * The page of one remote platform (EJB, web service, SDO service) of an application module,
 * shown in the detail area of AMRemotePanel. AMRemotePanel hands its wizard page calls on to
 * each platform.
 */
public interface PlatformUI
{
  /**
   * Called when the remote page is entered.
   */
  public void enter(NamedObject obj);

  /**
   * Called when the remote page is left.
   * @return true if the page may be left
   */
  public boolean leave(int fromWhere);

  /**
   * Called on Finish.
   * @return true if successful
   */
  public boolean onFinish(NamedObject obj);

  /**
   * Called when the platform is selected or deselected in the remote page.
   */
  public void setSelected(boolean bSelected);

  /**
   * The panel shown for the platform.
   */
  public JPanel getDetailPanel();

  public void setWizard(DtiWizard wiz);

  /**
   * The remote type bits of the platform.
   */
  public int getRemoteType();

  public void setAppModuleEditor(JboAppModuleEditor editor);
}
