package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Undoable command that removes a package object during refactoring.
 */
class APRemovePackageCommand extends Command 
{
  /**
   * Only the package name is kept, so doit() and undo() look the package up again each time they
   * run.
   */
  Project jpr = null;
  String oldPkgName = null;


  /**
   * This method passes the parameters.
   * @param cmdId the command ID
   * @param jpr the project
   * @param oldPkg the name of the package to remove
   */
  protected APRemovePackageCommand(int cmdId, Project jpr, String oldPkg) 
  {
    super(cmdId, /* data_flags */ 3, 
      APRemovePackageCommand.class.getName());

    this.jpr = jpr;
    this.oldPkgName = oldPkg;
    setContext(APRefactoringHandler.createCommandContext(jpr));
  }

  /**
   * This method recreates the removed package.
   */
  public int undo() throws Exception 
  {
    // Recreates the package only if none of that name exists. Returns 0 whenever the application
    // is found, even if recreation failed, and returns 1 when the project has no application.
    JboApplication appObj = JdvApplication.findApplicationInstance(jpr);
    if (appObj != null) 
    {
      JboPackage oldPkg = appObj.findPackageByName(this.oldPkgName);
      if (oldPkg == null) 
      {
        try 
        {
          APRefactoringHandler.doCreateNewPackage(appObj,this.oldPkgName);
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
      return 0;
    }
    
    return 1;
  }

  /**
   * This method removes the specific package
   */
  public int doit() throws Exception
  {
    // A package that is already gone is not an error. Returns 1 when the project has no
    // application or when the removal fails.
    JboApplication appObj = JdvApplication.findApplicationInstance(jpr);
    if (appObj != null) 
    {
      JboPackage oldPkg = appObj.findPackageByName(this.oldPkgName);
      if (oldPkg != null) 
      {
        try 
        {
          APRefactoringHandler.doRemoveOldPackage(appObj,oldPkg);
        } 
        catch (Exception e) 
        {
          e.printStackTrace();
          return 1;
        }
      }
      return 0;
    }
    
    return 1;
  }

  public Node[] getAffectedNodes() 
  {
    // Returns null when the application or the package cannot be found.
    JboApplication appObj = JdvApplication.findApplicationInstance(jpr);
    if (appObj != null)
    {
      JboPackage obj = appObj.findPackageByName(this.oldPkgName);
      if (obj != null) 
      {
        ArrayList files = JdvNode.getAssociatedFileNodes(obj);
        return (Node[])files.toArray(new Node[files.size()]);
      }
    }
    return null;
  }


}
