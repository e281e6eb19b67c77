/*
 * Runs on its own thread to refresh the application's app-module and domain name lists for one
 * package, skipping that refresh when headless. It schedules app.doSaveObject without waiting when
 * either list reports a change or a save was requested. No save is scheduled if the application's
 * bInSave flag is already set when the thread checks it.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.JbuUtil;

class JboCheckAppModuleThread extends Thread 
{
  JboApplication mApp;
  JboPackage mPkg;
  boolean mbSaveTypeInfo = false;

  public JboCheckAppModuleThread( JboApplication app, JboPackage pkg, 
      boolean bSaveTypeInfo )
  {
    mApp = app;
    mPkg = pkg;
    mbSaveTypeInfo = bSaveTypeInfo;
    setName( "CheckAppModuleNames" );
  }

  public void run()
  {
    boolean bSave = false;

    // Type name lists are not updated when running headless.
    if (!JbuUtil.isHeadless())
    {
      bSave = mApp.updateAppModuleNamesList( mPkg, false );
      bSave |= mApp.updateDomainNamesList( mPkg, false );
    }

    if( (bSave || mbSaveTypeInfo) && !mApp.bInSave)
    {
      final JboApplication app = mApp;
      JbuUtil.invokeThreadNoWait(new Runnable()
      {
          public void run() 
          {
            app.doSaveObject();  
          }
      });
    }

  }

}
