/*
 * Long-running operation thread that runs ApeNamePage.scanPathForPackagesAndAdfLibImports for the
 * given application, passing itself as the thread, and removes the wait dialog once the scan
 * returns.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class ApeScanPathThread extends DtuLongOpThread
{
    JboApplication app;

    public ApeScanPathThread(JboApplication myApp)
    {
        app = myApp;
    }

    public void run()
    {
        ApeNamePage.scanPathForPackagesAndAdfLibImports(app, this);
        removeWaitDialog();
    }
}
