/*
 * Builds the name tab of the application module editor: construction adds a tuning panel, a
 * custom-properties panel and a property-set selector, and each refresh points both panels at the
 * current object after the parent's refresh.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;

public class AmeNamePage extends JepNamePage
{
    protected JecCustomProperties  mCustomPropsPanel = null;     // Shows custom properties for current object
    protected AmeTuning                 mTuningPanel = null;    // ApplicationModule Tuning Options go here.

	public AmeNamePage(JeoBaseEditor editor)
	{
		super(editor, true);

		try
		{
			// Exceptions from building the sub-panels are only printed, so construction still
			// completes and the panel fields may remain null.
			jbInit2();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setObject(JboBaseObject obj) {
	    super.setObject(obj);
	}

	protected void jbInit2() throws Exception
	{
		mCustomPropsPanel       = new JecCustomProperties(this);
		mTuningPanel            = new AmeTuning(this);
		add(mTuningPanel);
		add(mCustomPropsPanel);

		setHintText(Res.getString(Res.APPMODULE_HINT));

	    addPropertySetSelector(7);
	}

	protected void refreshPanel()
	{
	    super.refreshPanel();
	    // The same object is passed for both arguments.
	    mCustomPropsPanel.setObject(mObject, mObject);
	    // Make sure the Tuning panel is always tuned for the correct AM
	    mTuningPanel.setObject((JboAppModule)mObject);
	}

    protected String getPropertySet()
    {
        // Both property-set accessors cast mObject, so they require the edited object to be a
        // JboAppModule.
        return ((JboAppModule)mObject).getPropertySet();
	}

    protected void setPropertySet(String set)
    {
        ((JboAppModule)mObject).setPropertySet(set);
	}
}
