/*
 * Hosts the view object's sort-criteria (order by) editor inside a collapsible header panel.
 * setObject gives the inner panel the view object and enters it. After that, every add, remove,
 * reorder or sort-order change made through the panel is written back to the view object and saved
 * at once. refreshNeeded tells a caller whether the panel's list no longer matches the view
 * object's own sort criteria, so the panel can be reloaded.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboSortCriteriaType;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.view.VOSortCriteriaPanel;

//===========================================================================
public class VoeSortCriteria extends DtcHeaderPanel
//===========================================================================
{
	// the editor page
	protected JeoEditorPage mPage;

	// the object try to wrap
	protected JboView mObject;
	/**
	 * The inner VoeSortCriteriaPanel subclass, created in jbInit; it is null until jbInit has run.
	 */
	protected VOSortCriteriaPanel mSortPanel;


	//-----------------------------------------------------------
	public VoeSortCriteria(JeoEditorPage page)
	//-----------------------------------------------------------
	{
		// The header starts with no component; jbInit supplies the sort panel through
		// setComponent.
		super(Res.getString(Res.ORDER_BY),null);

		try
		{
			mPage = page;
			// Any failure in jbInit is only printed, so construction still succeeds.
			jbInit();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		} // end of catch

	} // end of constructor()

	//-----------------------------------------------------------
	protected void jbInit() throws Exception
	//-----------------------------------------------------------
	{
		// The subclass is used instead of the base panel so that each list edit also saves the
		// view object.
		mSortPanel = new VoeSortCriteriaPanel();

		setComponent(mSortPanel);
		setCollapsable(true);
		setHintText(Res.getString(Res.SORTCRIT_HINT));
	}
	//-----------------------------------------------------------
	public void setObject(JboView obj)
	//-----------------------------------------------------------
	{
		mObject = obj;
		// The object is set before enter so the panel has its view object when it loads the list.
		mSortPanel.setObject(obj);
		mSortPanel.enter(obj);
	} // end of setObject()
	
	//-----------------------------------------------------------
	boolean refreshNeeded(JboView vo)
	//-----------------------------------------------------------
	{
		// This is an identity check, so a different view object always needs a refresh, even one
		// with equal contents.
		if (vo != mObject)
			return true;

		ArrayList viewList = vo.getSortCriteriaList();
		ArrayList listList = mSortPanel.getSortCriteriaList();

		// When the lengths differ, the lists cannot match, and the element loop is skipped.
		if (viewList.size() != listList.size())
			return true;

		for(int i=0; i<viewList.size(); i++)
		{
			JboSortCriteriaType sortItem1 = (JboSortCriteriaType) viewList.get(i);
			JboSortCriteriaType sortItem2 = (JboSortCriteriaType) listList.get(i);

			// Items are compared in order. Lists [A,B] and [B,A] count as different, because the
			// sort order itself changed.
			if (!sortItem1.equals(sortItem2))
				return true;
		}

		return false;
	}

	//===========================================================================
	class VoeSortCriteriaPanel extends VOSortCriteriaPanel
	//===========================================================================
	{
		//-----------------------------------------------------------
		public VoeSortCriteriaPanel()
		//-----------------------------------------------------------
		{


		}

		//-----------------------------------------------------------
		protected void moveVertical(boolean bDown)
		//-----------------------------------------------------------
		{
			// Each override lets the base panel change its list first and saves afterwards, so the
			// saved state includes the edit.
			super.moveVertical(bDown);
			saveViewObject();
		} // end of moveVertical()

		//-----------------------------------------------------------
		protected void addSelectedItems()
		//-----------------------------------------------------------
		{
			super.addSelectedItems();
			saveViewObject();
		} // end of addSelectedItems()

		//-----------------------------------------------------------
		public void addAllItems()
		//-----------------------------------------------------------
		{
			super.addAllItems();
			saveViewObject();
		} // end of addAllItems()

		//-----------------------------------------------------------
		protected void removeSelectedItems()
		//-----------------------------------------------------------
		{
			super.removeSelectedItems();
			saveViewObject();
		} // end of removeSelectedItems()

		//-----------------------------------------------------------
		public void removeAllItems()
		//-----------------------------------------------------------
		{
			super.removeAllItems();
			saveViewObject();
		} // end of removeAllItems()

		//-----------------------------------------------------------
		protected void setSortOrder()
		//-----------------------------------------------------------
		{
			super.setSortOrder();
			saveViewObject();
		} // end of setSortOrder()

		//-----------------------------------------------------------
		private void saveViewObject()
		//-----------------------------------------------------------
		{
			try
			{
				// don't save if no object has been set yet
				if (theObject != null)
				{
					// saveSettings copies the panel's list into theObject, and saveObject then
					// persists it. Exceptions are printed and not rethrown.
					saveSettings();
					theObject.saveObject(false, false);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	} // end of VoeSortCriteriaPanel

} // end of VoeSortCriteria
