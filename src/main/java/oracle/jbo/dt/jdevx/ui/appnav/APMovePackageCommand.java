/*
 * Undoable command that moves one object between two packages of the project's application,
 * finding it by its dotted full name each time instead of holding a reference. doit looks up
 * oldPkg.objName and moves it into the new package through APRefactoringHandler.doMovePackage;
 * undo looks up newPkg.objName and moves it back, so undo needs doit to have run and both names to
 * still resolve. Both return 1 when the application, object or target package is missing, else the
 * handler's result.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

class APMovePackageCommand extends Command
{
    Project     jpr;
    String      oldPkgName;
    String      newPkgName;
    String      objName;
    
    protected APMovePackageCommand(int id, Project p, String oldPkg, String newPkg, String objname)
    {
        super(id, 3, APMovePackageCommand.class.getName());
        jpr = p;
        oldPkgName = oldPkg;
        newPkgName = newPkg;
        objName = objname;
        setContext(APRefactoringHandler.createCommandContext(p));
    }

    public int doit() throws Exception
    {
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            // Example: oldPkg "a.b" and objname "Dept" look up "a.b.Dept".
            JboBaseObject obj = (JboBaseObject)app.findObjectByName(oldPkgName+'.'+objName);
            JboPackage newPkg = app.findPackageByName(newPkgName);
            if (obj != null && newPkg != null) {
                return APRefactoringHandler.doMovePackage(obj, newPkg);
            }
            else {
                return 1;
            }
        }
        else {
            return 1; 
        }
    }

    public int undo() throws Exception
    {
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            // After doit the object sits under the new package, so undo searches there.
            JboBaseObject obj = (JboBaseObject)app.findObjectByName(newPkgName+'.'+objName);
            JboPackage oldPkg = app.findPackageByName(oldPkgName);
            if (obj != null && oldPkg != null) {
                return APRefactoringHandler.doMovePackage(obj, oldPkg);
            }
            else {
                return 1;
            }
        }
        else {
            return 1; 
        }
    }

    /**
     * Tries the new location first, then the old, so it works before and after doit; null when
     * neither name resolves or there is no application.
     */
    public Node[] getAffectedNodes()
    {
        JboApplication app = JdvApplication.findApplicationInstance(jpr);
        if (app != null) {
            JboBaseObject obj = (JboBaseObject)app.findObjectByName(newPkgName+'.'+objName);
            if (obj == null) {
                obj = (JboBaseObject)app.findObjectByName(oldPkgName+'.'+objName);
            }
            if (obj != null) {
                java.util.ArrayList files = JdvNode.getAssociatedFileNodes(obj);
                return (Node[])files.toArray(new Node[files.size()]);
            }
        }
        return null;
    }
}
