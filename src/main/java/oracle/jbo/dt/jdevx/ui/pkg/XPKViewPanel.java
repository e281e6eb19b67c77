package oracle.jbo.dt.jdevx.ui.pkg;

import java.util.Enumeration;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKViewPanel2;
import oracle.jbo.dt.ui.view.VOWizard;

/**
 * The top panel for the <code>XPKComponentWizard</code> used to create a simple
 * named packages of View objects.<p>
 *
 * Responsibilities:<br>
 *	<ul>
 *	<li>Determine if package or view names are valid.</li>
 *	</ul>
 */
public class XPKViewPanel extends PKViewPanel2
{


	/**
	 * Constructor.
	 */
	public XPKViewPanel(DtiWizard theWizard)
	{
		super(theWizard);
	}

	/**
	 * Leaves the panel and update the contained data if necessary
	 *
	 * @param direction The direction the user is traversing through the panel flow
	 * @return <code>true</code> if forward/back traversal is allowed
	 */
	public boolean leave(int direction)
	{
		// The wizard's view list is updated only when the base panel allows leaving, so a refused
		// traversal leaves the wizard's list as it was.
		boolean bRet = super.leave(direction);
		if (bRet)
		  saveNameListInWizard();

		return bRet;
	}
	/**
	 * resets the theWizard package entity list so that it uses the
	 * current viewList.
	 */
	protected void saveNameListInWizard()
	{
		((XPKComponentWizard) parentDlg).setViewList(getViewNameList());
	}

	/**
	 * This method should ONLY be called to indicate that a view object package is really being renamed.
	 * It is not for determining if a view object physical name is really unique.  That must be determined
	 * with a call to isUniqueName().
	 *
	 * @param pkgName The package name the new view object is to be contained in.
	 * @param testName The new view object name to check for readiness.
	 * @param sel The selection of the view object being waited on to be created.
	 * @return True if it was a unique package or view object name.
	 */
	protected boolean isValidRenameName(JboPackage pkg, String pkgName, String testName, PKEntitySelection sel)
	{
		// Delegates to the owning wizard. The cast requires this panel to be hosted by an
		// XPKComponentWizard.
		return (((XPKComponentWizard) theWizard).isValidRenameName(pkg, pkgName, testName, sel));
	}
	
    /**
     * updates the panel's list of views with a new package name
     * @param newPkName is the new package name  to set in the selections.
     * @param newPkg is the new package to set in the selections.
     */
  protected void resetNameListPackageNames(String newPkName, JboPackage newPkg) 
  {
    PKEntitySelection sel;
    for (Enumeration e = getViewNameList(); e.hasMoreElements();)
    {
      sel = (PKEntitySelection)e.nextElement();
      // Null entries in the view list are skipped.
      if (sel == null)
      {
        continue;
      }
      // Selections already in the new package are skipped; every other one is moved to it.
      if(sel.getPackageName().equals(newPkName))
      {
        continue;
      }
      sel.setPackage(newPkg);
      sel.setPackageName(newPkName);
    
    }
  }   
	
	
	/**
	 * This method should ONLY be called to validate a view object package name and view object name pair.
	 * This is called when view objects are being added in a wizard, or when view objects are being
	 * renamed in the wizard.
	 *
	 * @param viewName The view object name to check for uniqueness.
	 * @return True if it was a unique view object name.
	 */
	protected boolean isUniqueName(JboPackage pkg, String newPackage, String viewName, PKEntitySelection sel)
	{
		// Uniqueness is decided by the owning wizard, which must be an XPKComponentWizard.
		return (((XPKComponentWizard) theWizard).isUniqueName(pkg, newPackage, viewName, sel));
	}

  /**
   * Returns VOWizard as the wizard class this panel's flow is likened to.
   */
  protected Class getSimilarWizardClass()
  {
    return  VOWizard.class;
  }




}
