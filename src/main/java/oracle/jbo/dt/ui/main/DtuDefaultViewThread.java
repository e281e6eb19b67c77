/*
 * Builds a default view for an entity on a long-operation thread, then writes the package to its
 * XML file when objects are not saved to separate files. Any failure shows an error dialog, and
 * the wait dialog is removed whether or not it succeeds. After the thread finishes, the caller
 * reads the created view through getView.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class DtuDefaultViewThread extends DtuLongOpThread
{
    Component  comp;
    JboEntity  object;
    String     voName;
    JboPackage pkg;
    JboView    qo;

    public DtuDefaultViewThread(Component component,
                                JboPackage thePackage,
                                JboEntity obj,
                                String viewName)
    {
        this.comp    = component;
        this.object  = obj;
        this.voName  = viewName;
        this.pkg     = thePackage;
    }
 
    public void run()
    {
        try 
        {
            qo = JboView.createDefaultView(pkg,object, voName);
            // save the package unless objects are saved to separate XML files
            if (!pkg.isXMLSeparateObjectSave())
            {
                pkg.saveToXMLFile();
            }
        }
        catch (Exception ex)
        {
             errorMessageDialog(comp, Res.getString(Res.DEFAULTQUERYERROR), ex);
             return;
        } 
        finally 
        {
            removeWaitDialog();
        }
    }

    protected JboView getView()
    {
        // Stays null until run has created the view, which includes the case where creation threw.
        return qo;
    }
}
