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
 * Undoable command that creates a package by name in the project's application. Undo removes the
 * package again if this command created it and it still exists.
 */
class APCreatePackageCommand extends Command
{
    Project     jpr;
    String      newPkgName;
    boolean     created;
    
    protected APCreatePackageCommand(int id, Project p, String packageName)
    {
        super(id, 3, APCreatePackageCommand.class.getName());
        jpr = p;
        newPkgName = packageName;
        setContext(APRefactoringHandler.createCommandContext(p));
    }

    /**
     * Returns 1 when the project has no application or the package creation threw. Otherwise it
     * returns 0, even when the package already existed.
     */
    public int doit() throws Exception
    {
        created = false;
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            JboPackage newPkg = app.findPackageByName(newPkgName);
            // A package that already has this name is left alone, so running doit twice creates it
            // once.
            if (newPkg == null) {
                try {
                    APRefactoringHandler.doCreateNewPackage(app,newPkgName);
                    created = true;
                }
                catch (Throwable ex) {
                    // A creation failure is printed and reported as a failed command.
                    ex.printStackTrace();
                    return 1;
                }
            }
            return 0;    
        }
        else {
            return 1; 
        }
    }

    /**
     * The package is looked up by name again instead of keeping a reference from doit.
     */
    public int undo() throws Exception
    {
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            JboPackage newPkg = app.findPackageByName(newPkgName);
                if (created && newPkg != null) {
                    try {
                        APRefactoringHandler.doRemoveOldPackage(app, newPkg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return 0;
            }
        else {
            return 1; 
        }
    }

    /**
     * Returns null when either the application or the package cannot be found.
     */
    public Node[] getAffectedNodes()
    {
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            JboPackage obj = app.findPackageByName(newPkgName);
            if (obj != null) {
                java.util.ArrayList files = JdvNode.getAssociatedFileNodes(obj);
                return (Node[])files.toArray(new Node[files.size()]);
            }
        }
        return null;
    }
}
