package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

import oracle.jbo.dt.objects.JboBaseObject;

class DtuRenameThread extends DtuLongOpThread
{
   Component comp;
   JboBaseObject object;
   String newName;
   

   public DtuRenameThread(Component component, JboBaseObject obj,
                          String name)
   {
     comp = component;
     object = obj;
     newName = name;

   }

   public void run()
   {
     try
     {
       // Runs on the worker thread started by runWithWaitDialog.
       object.rename(newName);
     }
     catch (Exception ex)
     {
        /* some sort of error, so show error message dialog with nesting - and remove wait dialog
           regardless of outcome */
        Object[] args = { newName};
        errorMessageDialog(null, Res.format(Res.RENAME_ERROR, args), ex);
        return;
     } finally {
       // Runs after the catch's return too, so the wait dialog is removed on success and failure.
       // The error dialog shows first, over the wait dialog.
       removeWaitDialog();
     }
   }

   

}
