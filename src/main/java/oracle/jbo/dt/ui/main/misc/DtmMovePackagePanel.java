package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel that provides a drop down box with user defined package names to 
 * move an object to a different package.
 */
public class DtmMovePackagePanel extends PKModelPackagePanel {
    
    DtuWizardPanelDialog dlg;
    /**
     * Null means multi-object mode, working on the list given to setObjects.
     */
    JboBaseObject moveObject;
  
  // to be used for multi selection
  ArrayList<JboBaseObject> objects = null;
    

  /**
   * Simpel constructor
   * @param aDlg dialog
   * @param app the current JBO application
   * @param obj the object to move (if 'null' then this panel will handle several
   * application objects at once - see setObjects() method.
   */
    public DtmMovePackagePanel(DtuWizardPanelDialog aDlg, JboApplication app, JboBaseObject obj) {
       super(app);
       dlg = aDlg;
       moveObject = obj;
       jbInit2();
       dlg.setAutoSize(true);
    }
    
    protected void jbInit2() {
      JLabel label = new JLabel();
      Object[] args  = {  (moveObject != null ? moveObject.getName() :
                          Res.getString(Res.MOVE_BC))};
      label.setText(Res.format(Res.SELECT_NEW_PARENT,args));
      add(label, new GridConstraints(0, 2, 3, 1, 0, 0, GridBagConstraints.WEST, 
                                     GridBagConstraints.NONE, new Insets(5, 0, 10, 0), 0, 0));
    }
  
  /**
   * example: a list with app objects to move to the newly selected package.
   * @param moveObjects objects to move
   */
  public void setObjects(ArrayList<JboBaseObject> moveObjects) {
    objects = moveObjects;
  }
  

  @Override
  public void enter(NamedObject object) {
    super.enter(object);
    if(moveObject != null) {
      // Preselects the object's current package so the user starts from it.
      setPackageName(moveObject.getPackageName());
    }
    
  }
  
  /**
   * Here the logic of this panel is managed.
   * @param fromWhere passed on to the super class
   * @return true if successful, false other wise
   */
  public boolean leave(int fromWhere) {
    boolean bValid = super.leave(fromWhere);
                 

    if (bValid) {
      // An application is moved by package name and is rejected when the name is unchanged. It
      // returns early, skipping the package-object path below.
      if(moveObject != null && moveObject instanceof  JboApplication) {
        String pkName = getPackageName();
        if(pkName.equals(((JboApplication) moveObject).getPackageName())) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.SAME_PACKAGE_ERROR) +
                                            "\n\n" + pkName, null);
          return false;
        }            
        try {
          moveApplication(pkName, (JboApplication) moveObject);
        }
        catch (JboException ex) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.MOVE_PACKAGE_ERROR) +
                                           "\n\n" + ex.getMessage(), null);
          bValid = false;          
        }
        catch (Exception exx) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.MOVE_PACKAGE_ERROR), 
                                     exx);
          bValid = false;          
        }
        // The dialog is hidden on success and shown again on failure so the user can choose again.
        setWindowVisible(!bValid);
        return bValid;
      }


      JboPackage cont = getPackage();
      if (cont != null) {
        try {

          if(moveObject != null && cont == moveObject.getPackage()) {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.SAME_PACKAGE_ERROR) +
                                              "\n\n" + cont.getPackageName(), null);
            bValid = false;               
          }
          else if(cont.isReadOnly()) {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.READONLY_MOVE_PACKAGE_ERROR) +
                                             "\n\n" + cont.getPackageName(), null);              
            bValid = false;
          }            
          if (bValid && moveObject != null) {
           moveObject(cont, moveObject);
          }
          else if(bValid && objects != null) {
            int moved = objects.size();
            for (int i = 0; i < objects.size(); i++) {
              JboBaseObject object = objects.get(i);
              // Objects already in the target package are skipped.
              if(object != null && cont == object.getPackage()) {
                moved--;                
                continue;
              }
              moveObject(cont, objects.get(i));
            }
          }

        }
        catch (JboException ex) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.MOVE_PACKAGE_ERROR) + "\n\n" + ex.getMessage(), null);
          bValid = false;                    
        }
        catch (Exception exx) {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.MOVE_PACKAGE_ERROR), exx);
          bValid = false;                                
        }
      } else {
        // No package chosen means leave fails and the dialog stays open.
        bValid = false;
      }
    }
    setWindowVisible(!bValid);
    return bValid;
  }

  /**
   * Move application to another package
   * @param newPackageName target package name
   * @param baseObject the application to move
   * @throws Exception
   */
  private void moveApplication(String newPackageName, JboApplication baseObject) throws
      Exception {
    // The dialog is hidden before moving. leave shows it again if the move throws.
    this.setWindowVisible(false);
    baseObject.movePackage(newPackageName);
  }
  
  /**
   * Move application object between packages
   * @param newPackage target package
   * @param baseObject the object to move
   * @throws Exception
   */
  private void moveObject(JboPackage newPackage, JboBaseObject baseObject) throws 
  Exception {
      this.setWindowVisible(false);
      
      JboApplication app = baseObject.getApplication();

      // node updates are disabled while the object is moved
      setJboNodeUpdateEnable(app, false);
      // The finally block re-enables node updates even when the move throws, so a failed move
      // never leaves them off.
      try {
        baseObject.movePackage(newPackage);
      }
      finally {
        setJboNodeUpdateEnable(app, true);
      }
  }
  
  private void setJboNodeUpdateEnable(JboApplication app, boolean bEnable) {
    app.getSysObject().setJboNodeUpdateEnable(bEnable, false);    
  }
  
  /**
   * assuming that this panel is always inside a dialog:
   * @param visible true to show dialog
   */    
  private void setWindowVisible(boolean visible) {
      // Without a parent window, visibility is left unchanged.
      DtiDialog parent = this.getParentWindow();
      if (parent != null) {
        parent.getDialog().setVisible(visible);
      }      
  }
  
   public String getPanelName() {
      Object [] args = {(moveObject != null ? moveObject.getName() :
                            Res.getString(Res.MOVE_BC))};
       return Res.format(Res.MOVE_PKG_TITLE,args);
   }
  
  /**
   * Simple runnable that executes a task and logs any failure.
   */
  private abstract class ProgressBarTask implements Runnable {

      public ProgressBarTask() {
      }

      public final void run() {

          try {
            executeTask();
          }
          catch (Exception t) {
              JboUtil.addLogMessage(t.getMessage());
          }
      }

      protected abstract void executeTask() throws Exception ;
  }     
  
    
}
