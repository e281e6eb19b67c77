/*
 * Upgrades a JboPackage, either directly through the static doUpgradeObject or on a long-operation
 * thread whose run stores the outcome and then removes the wait dialog. While upgrading,
 * batch-mode save is switched on to suppress saves, and the caller's previous setting is restored
 * in finally. Any exception shows an error dialog naming the package and yields false.
 */
package oracle.jbo.dt.ui.main;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

//  DESCRIPTION: Upgrade package thread
//----------------------------------------------------------------------------------------
class DtuUpgradeThread extends DtuLongOpThread
{
  JboBaseObject object;
  boolean bChildren;
  boolean bRelated;
  /**
   * Stays false until run finishes a successful upgrade.
   */
  boolean bResult = false;

  public DtuUpgradeThread(JboBaseObject obj)
  {
    object = obj;
  }

  public void run()
  {
      bResult = doUpgradeObject(object);
      // Runs whether or not the upgrade succeeded, because doUpgradeObject catches every
      // Exception.
      removeWaitDialog();
  }

  public static boolean doUpgradeObject(JboBaseObject object)
  {
      boolean bResult = false;
      SysIde sysIde = SysIde.getInstance();
      // Saved so that finally restores the caller's setting instead of forcing it off.
      boolean bBatch = sysIde.isBatchModeSave();
      try
      {
          //  Suppress saves.
          sysIde.setBatchModeSave(true);
          ((JboPackage)object).upgradeAll();
          bResult = true;
      }
      catch (Exception ex)
      {
             Object[] args = new Object[] { object.getPackageName() };
             DtuUtil.errorMessageDialog(SysIde.getIdeFrame(),
                                          Res.format(Res.ERROR_UPGRADE,
                                                      args),
                                        ex);
      }
      finally
      {
          //  Restore batch mode.
          sysIde.setBatchModeSave(bBatch);
      }
      return bResult;
  }

}
