/*
 * Background task that generates a module's remote classes through AMRemotePanel.doGeneration and
 * removes the wait dialog afterwards, even if generation throws.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Component;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Thread used to generate remote classes
 */
class AMSaveRemoteThread extends DtuLongOpThread 
{
  Component   comp;
  JboAppModule  object;
  
  public AMSaveRemoteThread(Component component, JboAppModule object) 
  {
    comp   = component;
    this.object = object;
  }

  public void run() 
  {
    try {
      doGeneration();
    }
    finally  {
      removeWaitDialog();
    }
  }

  public void doGeneration()  {
    AMRemotePanel.doGeneration(object);
  }
}
