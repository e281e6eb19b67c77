/*
 * Wraps a tuning panel in a header panel titled from Res.TUNING, collapsed at start and using the
 * panel's hint as its own.
 */
package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.pdef.JboViewPDef;

public class VpeTuning
    extends JecHeaderPanel
{
    protected JeoEditorPage mPage;
    protected JboViewPDef mObject;
    protected JboView mVO;
    protected VpeTuningPanel mTuningPanel;

    public VpeTuning(JeoEditorPage page) {
        super(Res.getString(Res.TUNING), null);
        try {
            mPage = page;
            jbInit();
            setComponent(mTuningPanel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    protected void jbInit() throws Exception {
        mTuningPanel = new VpeTuningPanelx(this);

        setCollapsed(true);

        // Read only after the panel exists, so this must follow its creation.
        String hint = mTuningPanel.getHintText();
        setHintText(hint);

    }

    public void setObject(JboViewPDef object) {

        mObject = object;

        // A null object clears mObject but leaves mVO and the panel showing the previous object.
        if (object != null) {
            mVO = (JboView)object.getDefObject();

            mTuningPanel.setObject(mObject);
            // The panel gets the object through setObject before enter is called on it.
            mTuningPanel.enter(mObject);
        }


    }
}
