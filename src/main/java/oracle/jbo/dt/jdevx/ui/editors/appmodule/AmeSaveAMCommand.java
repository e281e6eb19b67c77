/*
 * Saves an app module inside an IDE transaction, then regenerates its remote code and refreshes
 * the remote page, reporting each step to an optional progress bar. The transaction is finished
 * after the save attempt whether or not it succeeded, and aborted if any step throws.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.ide.dialogs.ProgressBar;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.module.AMRemotePanel;

/**
 * This command saves the app module, regenerates its remote code and
 * repopulates the remote page.
 */
class AmeSaveAMCommand extends JeoIdeCommand
{
  protected JboAppModule      mAM;
  protected JboDeployPlatform mPlatform;
  protected AmeRemote         mRemote;
  protected ProgressBar       mBar;

  public AmeSaveAMCommand( JboAppModule am, AmeRemote pg )
  {
    super( am, pg.mPage, AmeSaveAMCommand.class.getName(), Res.getString( Res.ADD_REMOTE_COMMAND ) );
    mAM = am;
    mbUndoable = false;
    mRemote = pg;
  }

  /**
   * Only this overload sets mBar; with the other constructor it stays null, so updateProgress does
   * nothing.
   */
  AmeSaveAMCommand( JboAppModule am, AmeRemote pg, ProgressBar bar )
  {
    this( am, pg );
    mBar = bar;
  }

  @Override
  public boolean doCmd()
  {
    if ( mAM != null )
    {
      try
      {
        mAM.getSysObject().beginIdeTransaction( Res.getString( Res.ADD_REMOTE_COMMAND ) );
        updateProgress( Res.getString( Res.SAVE_PROGRESS_MSG_1 ) );

        boolean bDone = DtuUtil.saveObject( SysIde.getIdeFrame(), mAM, false, false, false, false, Res.getString( Res.ADD_REMOTE_COMMAND ) );

        // Code generation and repopulation run only after a successful save; a failed save still
        // finishes the transaction and returns false.
        if ( bDone )
        {
          updateProgress( Res.getString( Res.SAVE_PROGRESS_MSG_2 ) );
          AMRemotePanel.generateRemoteCode( SysIde.getIdeFrame(), mAM );
          mRemote.populate( mAM );
        }

        mAM.getSysObject().finishIdeTransaction();
        return bDone;
      }
      catch ( Exception ex )
      {
        // An exception from saving, generation or populate rolls back the transaction, and the
        // command returns false below.
        mAM.getSysObject().abortIdeTransaction();
        ex.printStackTrace();
      }
    }
    // A null app module also returns false without opening a transaction.
    return false;
  }

  private void updateProgress( String progressText )
  {
    if ( mBar != null )
    {
      mBar.updateProgress( progressText, null );
    }
  }
}
