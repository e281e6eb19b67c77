/*
 * A variant of the view-from-table panel built on XPKEntityFromTablePanel, where the name shown
 * and renamed is the selection's view name. createEntitySelection binds a PKEntitySelectionYY to
 * the package now named in the package panel. It derives a default view name from the table's
 * default entity name and makes it unique with the suffix that JboView gives for the application.
 * The shuttle is validated after setup, and the chosen names go to the wizard's view-from-table
 * list.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Image;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

public class XPKViewFromTablePanel2 extends XPKEntityFromTablePanel

  {
    public XPKViewFromTablePanel2(DtiDialog theDialog, JboApplication theApp, 
                                 JboPackage cont)
    {
        super( theDialog, theApp, cont);

        try 
        { 
          // Runs after the superclass constructor has built the label and the shuttle; the null
          // check skips the label when there is no shuttle panel.
          this.jbInit2();        
        }
        catch(Exception e)
        {
              e.printStackTrace();
        }
    }

    public void jbInit2() throws Exception
    {
        entityPanelLabel.setText(Res.getString(Res.VIEW_SCHEMA_HINT), 2);
        if (dbObjectsPanel != null)
        {
            dbObjectsPanel.setNameLabel(getDBObjectsLabelText());
        }
    }
    
    protected String getDBObjectsLabelText() 
    {
        return Res.getString(Res.VIEW_NAME_LABEL);
    }
    

  	protected String getPKCreateObjectsLabelText()
  
  	{
  	    return Res.getString(Res.VIEWS_AND_VIEWLINKS);
  	}    

  	/**
  	 * Assumes the parent dialog is an XPKComponentWizard; with any other dialog the cast throws
  	 * ClassCastException.
  	 */
  	protected void saveNameListInWizard()
  
  	{
  	    ((XPKComponentWizard)parentDlg).setViewFromTableList(this.getEntityNameList());
  	}

    public String getPanelName()

    {
        return Res.getString(Res.VIEWFROMTABLE);
    }

    public Image getLeftPanelImageObject()
    {
        if (panelImage == null)
            panelImage = DtuImageLoader.getImage(DtuWizard.getClassLeftPanelImageName(this.getClass().getName()), this.getClass());

        return panelImage;
    }
    
    /**
     * Initializes only when the shuttle panel exists, then validates the shuttle component so its
     * layout is recomputed after superclass setup.
     */
    protected void initDBObjectsPanel()
    
    {
        if (dbObjectsPanel != null)
        {
            super.initDBObjectsPanel();
            dbObjectsPanel.getShuttle().validate();
        }
    }  
    
	protected PKEntityThread createEntityThread()
	
	{
        // Returns null, so this panel supplies no PKEntityThread.
        return null;		
	}
		
  protected PKEntitySelection createEntitySelection(String tableName)
  
  {
      String pkName = pkPanel.getPackageName();
      JboPackage pkg = app.findPackageByName(pkName);
      // The panel's container is switched to the package named in the package panel before the
      // selection and names are built.
      setContainer(pkg);
      
      PKEntitySelection sel = 
          new PKEntitySelectionYY(app, pkg, tableName);
      sel.setPackageName(pkName);
      
      String defEOName = PKEntitySelection.getDefaultEntityName(app, pkg, tableName, null, true);
      String voName = PKEntitySelection.getDefaultViewName(app, pkg, defEOName, null);
      // Unlike XPKViewFromTablePanel, the view suffix is requested with the application rather
      // than null before the name is made unique.
      voName = getUniqueName(voName, JboView.getDefaultNameSuffix(app));
      sel.setViewName(voName);
      
      return sel;
  }


	protected String getSummaryEntityLabel()
	
	{
		return Res.getString(Res.CREATE_ENTITIES);
	}

	protected String getSummaryViewLabel()
	
	{
		return Res.getString(Res.CREATE_VIEWS);
	}

	protected String getSummaryTreeChildIconName()
   
  {
      return "viewObject.png";
  }

	protected String getSelectedObjectName(PKEntitySelection sel)
	
	{
		return sel.getViewName();
	}

	protected void setSelectedObjectName(PKEntitySelection sel, String newName)
	  
	{
		sel.setViewName(newName);
	}


}
