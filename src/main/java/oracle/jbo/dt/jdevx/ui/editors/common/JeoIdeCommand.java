package oracle.jbo.dt.jdevx.ui.editors.common;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 *  Command class that supports undo/redo. It records the object on which
 *  the command acts and the editor page from which it was called.
 *  Subclasses implement doCmd() (or callDoCmd(), see JeoIdeTableCommand).
 *  In the implementation, you should do the following in order.
 *  <list>
 *  <li>Call saveClone()
 *  <li>Make changes to the object and save the changes to the XML,
 *  e.g. with DtuUtil.saveObject().
 *  @see #saveClone
 *  </list>
 *  Commands are invoked by calling command.invoke().
 *  @see JeoIdeTableCommand
 */
public class JeoIdeCommand extends Command
{
  protected JeoEditorPage mPage = null;
  protected JboBaseObject mObject = null;
  protected JboBaseObject mOrigObject = null;
  protected JboBaseObject mRedoObject = null;
  protected boolean mbFirstTime = true;
  protected boolean mbUndoable = true;

  public JeoIdeCommand(JboBaseObject obj, JeoEditorPage pg, 
                       String commandClassName, String uiString)
  {
    super(Ide.findOrCreateCmdID(commandClassName),
          3, uiString);
    mObject = obj;
    mPage = pg;
    // The context is built at construction, so the project, node and workspace are fixed from the
    // object at that point.
    setContext(createCommandContext(mObject));
  }

  /**
   *  This method is called when the doit event (i.e. running the
   *  command for the first time) occurs. Return true if the
   *  command was executed successfully. Your implementation of callDoCmd()
   *  should call doCmd().
   */
  protected boolean callDoCmd()
  {
    return doCmd();
  }

  /**
   *  This method is called from callDoCmd().
   *  In the implementation of doCmd, you should call saveClone(), make
   *  changes to the object, and finally write the changes to the XML.
   *  @return true if operation completed successfully.
   *  @see #saveClone
   */
  public boolean doCmd()
  {
    return false;
  }

  /**
   *  Default implementation for redoing the command. This
   *  implementation puts the saved redo clone back into the object.
   *  It is not invoked the first time the command is executed.
   */
  public boolean redoCmd()
  {
    if (mObject != null && mRedoObject != null)
    {
      if (DtuUtil.copyObject(null, mRedoObject, mObject)) // restore the saved stuff
      {
        DtuUtil.saveObject(null, mObject, false, false, false);
        return true;
      }
    }
    return false;
  }

  /**
   *  Default implementation for undoing the command.
   *  This method saves a redo clone of the edited object and then
   *  copies the original clone back into the edited object.
   */
  public boolean undoCmd()
  {
    // The redo snapshot is taken before copying back, because the copy overwrites the edited
    // state.
    if (mObject != null && mOrigObject != null)
    {
      saveRedoClone();
      if (DtuUtil.copyObject(null, mOrigObject, mObject)) // restore the saved stuff
      {
        DtuUtil.saveObject(null, mObject, false, false, false);
        return true;
      }
    }
    return false;
  }

  /**
   * The first run calls callDoCmd and every later run is a redo. On a failed first run both clones
   * are closed and cleared. mbFirstTime is cleared even on failure. Returns 0 on success, 1 on
   * failure.
   */
  public int doit() throws Exception
  {
    boolean bRet = false;
    if (mbFirstTime)
    {
      bRet = callDoCmd();
      if (!bRet)
      {
        if (mRedoObject != null)
        {
          mRedoObject.closeObject();
          mRedoObject = null;
        }
        if (mOrigObject != null)
        {
          mOrigObject.closeObject();
          mOrigObject = null;
        }
      }
      mbFirstTime = false;
    }
    else
    {
      bRet = redoCmd();
    }

    return bRet ? 0 : 1;
  }

  public int undo() throws Exception
  {
    boolean bRet = undoCmd();
    return bRet ? 0 : 1;
  }

  public int getType()
  {
    // Non-undoable commands report type 2; others keep the superclass type.
    if (!mbUndoable)
      return 2;

    return super.getType();
  }

  public Node[] getAffectedNodes()
  {
    // Null when there is no object.
    if (mObject != null)
    {
      ArrayList files = JdvNode.getAssociatedFileNodes(mObject);
      return (Node[])files.toArray(new Node[files.size()]);
    }
    return null;
  }

  /**
   *  Call this method to invoke the command through the command processor.
   */
  public void invoke()
  {
    // Exceptions are printed and not rethrown, so callers cannot detect a failed invoke.
    try
    {
      CommandProcessor.getInstance().invoke(this);
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   *  Records a clone of the object being modified for use in undo/redo.
   *  See the implementations of redoCmd and undoCmd.
   */
  protected void saveClone()
  {
    // Only the first snapshot is kept, so repeated calls still hold the state before the first
    // change.
    if (mOrigObject == null)
    {
      if (mObject != null)
        mOrigObject = (JboBaseObject)DtuUtil.cloneObject(null, mObject);
    }
  }

  /**
   *  Records a clone of the object being modified for use in undo/redo.
   *  See the implementations of redoCmd and undoCmd. Called whenever
   *  undoCmd() is executed by the default implementation.
   */
  protected void saveRedoClone()
  {
    // Taken once, on the first undo. Every later redo restores this same state.
    if (mRedoObject == null)
    {
      if (mObject != null)
        mRedoObject = (JboBaseObject)DtuUtil.cloneObject(null, mObject);
    }
  }

  /**
   *  Creates a command context object and sets the project,
   *  the xml node and the workspace for the command.
   */
  public static Context createCommandContext(JboBaseObject object)
  {
    // With a null object the context gets only the active workspace. The project is set only when
    // the object has an application.
    Context context = Context.newIdeContext((Node)null);
    JboApplication app = object != null ? object.getApplication() : null;
    if (app != null)
    {
      context.setProject((Project)app.getIdeProject());
    }
    if (object != null)
    {
      URL xmlURL = object.getXMLFileURL();
      Node xmlNode = NodeFactory.find(xmlURL);
      context.setNode(xmlNode);
    }
    context.setWorkspace(Ide.getActiveWorkspace());
    return context;
  }
}
