package oracle.jbo.dt.ui.pkg;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jdeveloper.controls.PackagePopup;

/**
 * Package pop up widget that handles looking up existing packages and creating.
 *
 */
public class PKPackageEdit extends PackagePopup
{
 
  protected JboApplication mApp = null;
  protected String mKeyName = null;

  public PKPackageEdit()
  {
    setEditable(true);
  }

  public PKPackageEdit(JboApplication theApp, String keyName)
  {
    setEditable(true);
    setApplication(theApp, keyName);
  }

  public void closeObject()
  {
    mApp = null;
  }

  public JboApplication getApplication()
  {
    return mApp;
  }

  public void setApplication(JboApplication theApp, String keyName)
  {
    // Only takes effect while the application or the key name is still unset. Once both are set,
    // later calls are ignored, so a null key name leaves the editor open to another call.
    if ((mApp == null) || (mKeyName == null)) // Only sets when application isn't set
    {
      mKeyName = keyName;
      mApp = theApp;
      if (mApp != null)
      {
        setProject((Project)mApp.getIdeProject());
        String pkgName = ((SysApplication)mApp.getSysObject()).getProjectDefaultPackageName();
        // The project default package wins. The application's default business package is used
        // only when that name is empty.
        if (pkgName.length() == 0)
        {
          JboPackage pkg = mApp.getDefaultBusinessPackage();
          if (pkg != null)
            pkgName = pkg.getPackageName();
        }
        // When neither source gives a name, the current text is left unchanged.
        if (pkgName.length() != 0)
        {
          pkgName = JboFileUtil.adjustPackageName(pkgName, mKeyName);
          setText(pkgName);
        }
      }
    }
  }
  
  public void setPackageName(String pkgName)
  {
    // Null or empty names are ignored, so the existing text stays.
    if ((pkgName != null) && (pkgName.length() > 0))
      setText(pkgName);
  }

  public String getPackageName()
  {
    // Surrounding whitespace is never part of the returned name.
    String pkName = getText();
    pkName = pkName.trim();
    return pkName;
  }

  public boolean isValidPackage(JboApplication app, JboPackage pkg)
  {
    String pkName = getPackageName();
    // A package that was already resolved is always accepted. Otherwise a name that already exists
    // in the application is rejected, and so is a name that is not a valid package name.
    if (pkg != null) return true;               /// found package
    if ((app != null) && (app.findPackageByName(pkName) != null))
      return false;
    if (!JboPackage.isValidPackageName(pkName)) // not valid so flag as error
      return false;
    return true;
  }

  public JboPackage getPackage(boolean bCreate)
  {
    if (mApp != null)
    {
      String pkName = getPackageName();
      mApp.getChildrenSize(); // Get number of objects in the application
      JboPackage obj = DtuNamePanel.getPackageObject(mApp, pkName, false, false, bCreate);
      if ( obj != null )
        mApp.setDefaultBusinessPackage( obj );
      return obj;
    }
    return null;
  }
  
  /**
   * A null or empty name returns null. A missing package is created and saved with the application
   * unless the application is read-only, in which case null is returned.
   */
  public static JboPackage getPackage(JboApplication app, String pkName)
  {
    JboPackage pkg = null;
    if ((pkName != null) && (pkName.length() != 0))
    {
      pkg = app.findPackageByName(pkName);

      if ((pkg == null) &&    // if app isn't read-only or pkg was found we're good
        !app.isReadOnly()     // If we're not read only and a pkg wasn't found.
      )
      {
        // No package was found and we're not read-only so create it.
        pkg = PKEntityThread.doPackageCreate(app, pkName);
        // Now save the package with the application.
        PKEntityThread.doPackageAppSave(app, pkg);
      }
    }
    return pkg;
  }

    
}
