/*
 * Java page of the entity editor. The Edit action on the classes header starts an edit command.
 * doEditJavaOptions holds the editing itself: it shows a generation options dialog on a clone of
 * the entity and copies the result back to the entity only when the dialog is applied.
 * refreshPanel and getSelectionFromUI only call the base page.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.BLUJavaPanel;
import oracle.jbo.dt.ui.entity.EOCustomGenerationPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class EoeJavaPage extends JepJavaPage
{
  public EoeJavaPage(JeoBaseEditor editor)
  {
    super( editor);
  }

    
  
  protected void refreshPanel()
  {
    super.refreshPanel();
  }
  
  public ArrayList getSelectionFromUI ()
  {
    return super.getSelectionFromUI();
  }
 
  static boolean bInListSelect = false;
    /**
     * Assumes the page object is an entity; the edit is wrapped in an EoeEditJavaOptionsCommand
     * built with this page, not run directly.
     */
    protected void invokeEditJavaOptions()
    {
      JboEntity eo = (JboEntity) mObject;
      EoeEditJavaOptionsCommand cmd = new EoeEditJavaOptionsCommand(eo, this);
      cmd.invoke();
    }

    // Edits the Java options on a clone and copies them back to the entity when applied
    protected boolean doEditJavaOptions()
    {
      JboEntity eo = (JboEntity) mObject;
      // Editing a clone leaves the real entity untouched on cancel; the finally block closes the
      // clone on every path.
      JboEntity cloneEO = (JboEntity) DtuUtil.cloneObject(this, eo);
      try
      {
    	EOCustomGenerationPanel panel;
    	
    	// Business logic units get a BLUJavaPanel and all other entities the standard generation
    	// panel; both are handled through the EOCustomGenerationPanel type.
    	if( eo.isBusLogicUnit() )
    	{
          panel = new BLUJavaPanel(null, mObject.getApplication(), cloneEO);
    	}
    	else
    	{
          panel = new EOCustomGenerationPanel(null, mObject.getApplication(), cloneEO);
    	}
        panel.setWizardObject(eo.getApplication(), cloneEO, eo);
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, eo);
        aDlg.setTitle(Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
        // The dialog is told not to save; saving happens below, only after the clone has been
        // copied back.
        aDlg.doNotSaveObject();

        if( !aDlg.showDialog() )
        {
          return false;       // CANCEL clicked
        }
        else
        {
          try
          {
            // The list of generated Java files is refreshed on the clone first, so the copy
            // carries it to the entity.
            cloneEO.updateNodeJavaFilesGenerated();
            // If the copy fails, the method returns false without saving.
            if( !DtuUtil.copyObject(this, cloneEO, eo) )
              return false;
            DtuUtil.saveObject(this, eo, false, false, false, false);
            
            return true;
          }
          catch(Exception ex)
          {
            // Errors are shown to the user and the method falls through to return false.
            DtuUtil.errorMessageDialog(null, null, ex);
            ex.printStackTrace();
          }
        }
      }
      finally
      {
        if( cloneEO != null )
          cloneEO.closeObject();
      }
      return false;
    }

    public void performAction(ActionEvent e)
    {
      Object obj = e.getSource ();
      String actionCommand = e.getActionCommand();
      // Only the classes header's "edit" command, matched without regard to case, is handled;
      // other events are ignored.
      if( e.getSource() == mClassesHeader)
      {
        if(actionCommand.toLowerCase().equals("edit"))
        {
          invokeEditJavaOptions();
        }
      }
  }
}
