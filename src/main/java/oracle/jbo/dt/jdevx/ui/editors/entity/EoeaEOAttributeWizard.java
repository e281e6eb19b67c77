/*
 * Attribute wizard for the entity editor, whose save step passes itself to the attributes page's
 * saveEditAttrObject and always reports success.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;

class EoeaEOAttributeWizard extends EOAttributeWizard 
{
    protected EoeAttributesPage mPage = null;
 
	public EoeaEOAttributeWizard(JboEntity eo, JboEntityAttr eoAttr, EoeAttributesPage pg)
	{
	  // Opened on the IDE frame for the entity's application.
	  super(SysIde.getIdeFrame(), eo.getApplication(), eoAttr); 
	  mPage = pg;
	}
    
    public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll, boolean bWaitDlg)
	{
		mPage.saveEditAttrObject(this);
		return true;
	}
}
