/*
 * Undoable IDE command that switches an object's selection between a redo list and an undo list.
 * The constructor stores both lists and builds the command context from the object. invoke hands
 * the command to the CommandProcessor. doit and undo go through doCmd, redoCmd and undoCmd to the
 * setSelection hook, which subclasses override.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.util.ArrayList;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboBaseObject;

public class JecCommand extends Command {

   protected JboBaseObject mObject = null;
   protected ArrayList mUndoSelection = null;
   protected ArrayList mRedoSelection = null;
   protected boolean mbFirstTime = true;

   public JecCommand(JboBaseObject obj,
                      String commandName,
                      ArrayList undoSel,
                      ArrayList redoSel) {
      super(Ide.findOrCreateCmdID(JecTableHeaderPanel.class.getName()), 
            3, commandName);
      mObject = obj;
      mUndoSelection = undoSel;
      mRedoSelection = redoSel;
      setContext(JeoIdeCommand.createCommandContext(mObject));
   }

   public void invoke() {
      try {
         CommandProcessor.getInstance().invoke(this);
      } catch (Throwable ex) { 
          ex.printStackTrace();
      }
   }

   public boolean doCmd() {
      setSelection(mRedoSelection);
      return true;
   }
   
   public boolean undoCmd() {
      setSelection(mUndoSelection);
      return true;
   }
   
   public boolean redoCmd() {
      return doCmd();
   }
    
   /**
    * Does nothing here, so the selection is only applied where a subclass overrides this.
    */
   protected void setSelection(ArrayList sel) {}
    
   public int doit() throws Exception {
     boolean bRet = false;
     // The first doit runs doCmd and each later one runs redoCmd; here both set the redo
     // selection.
     if (mbFirstTime) {
        bRet = doCmd();
        mbFirstTime = false;
     } else {
        bRet = redoCmd();
     }
     return (bRet) ? 0 : 1;
   }    
    
   public int undo() throws Exception {
      boolean bRet = undoCmd();
      return (bRet) ? 0 : 1;
   } 
   
   public static ArrayList createSelection(Object obj) {
      ArrayList list = new ArrayList();
      list.add(obj);
      return list;
   }
}
