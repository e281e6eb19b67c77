package oracle.jbo.dt.ui.main;

import java.awt.Component;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Save Thread to perform objects save
 */

class DtuSaveThread extends DtuLongOpThread
{
    /**
	 * Save thread constructor. 
	 * 
	 * @param component      	parent component for invoking long-op dialog
	 * @param obj				object to be saved
	 * @param bChild			selects save of children
	 * @param bRelate			selects save of related objects
	 * @param bSaveFiles		selects save of file nodes
	 * @param undoText			undo text for the save
	 * 
	 */
	public DtuSaveThread(Component component, 
						 JboBaseObject obj, 
						 boolean bChild,
						 boolean bRelate, 
						 boolean bSaveFiles,
						 String undoText)
	{
		comp=component;
		object=obj;
		bChildren=bChild;
		bRelated = bRelate;
		bSaveNodes = bSaveFiles;
		mUndoText = undoText;
	}

	public void run()
	{
		// doSaveObject catches Exception, so the wait dialog is removed whether or not the save
		// succeeded; bResult holds the outcome.
		bResult = doSaveObject(comp, object,bChildren, bRelated);
		removeWaitDialog();
	}
	
	protected Component comp;
	protected JboBaseObject object;
	protected boolean bChildren;
	protected boolean bRelated;
	protected boolean bResult = false;
	protected boolean bSaveNodes = false;
	protected String mUndoText = null;


	/**
	 * Save the object and, if requested, its children, related objects and file nodes.
	 * 
	 * @return boolean	true if the save succeeded
	 */
	public boolean doSaveObject(Component comp,JboBaseObject object,boolean bChildren, boolean bRelated) 
	{
		// The parameters shadow the fields; bSaveNodes and mUndoText are still read from the
		// fields.
		boolean bResult = false;
		
		try
		{
			object.saveObject(bChildren, bRelated, mUndoText);
			// File nodes are saved only after saveObject returns; if it throws, they are not
			// attempted.
			if( bSaveNodes )
				object.saveFileNodes();
			bResult = true;
		}
		catch(Exception ex)
		{
			// A failure is reported in a dialog naming the object, and false is returned.
			errorMessageDialog(comp,
							   Res.getString(Res.SAVEERROR) + object.getName(), 
							   ex);
		}

		return bResult;
	}
}
