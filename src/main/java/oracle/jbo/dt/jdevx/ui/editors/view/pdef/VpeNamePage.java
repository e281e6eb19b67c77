/*
 * Extends the personalization name page with a collapsible tuning section and a custom properties
 * section, and on each refresh hands the current object to both.
 */
package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepPDefNamePage;
import oracle.jbo.dt.objects.pdef.JboViewPDef;

public class VpeNamePage extends JepPDefNamePage
    {
    protected JecCustomProperties mCustomPropsPanel;
    protected VpeTuning mTuningPanel;

  public VpeNamePage(JeoBaseEditor editor) {
    super(editor);
    try {
        jbInit3();
    } catch (Exception
        e) {
      e.printStackTrace();
    }
  }

    /**
     * Tuning is added before custom properties, which fixes their order on the page. Only the
     * custom properties section is collapsed here, because VpeTuning collapses itself.
     */
    protected void jbInit3() throws Exception {
        mCustomPropsPanel = new JecCustomProperties(this);

        mTuningPanel = new VpeTuning(this);


        add(mTuningPanel);

        add(mCustomPropsPanel);

        mCustomPropsPanel.setCollapsed(true);

        setHintText("View objects PDefs are for personalizing a business components view object.");
    }



    /**
     * Refresh the custom properties and tuning panels from the current object
     */
    protected void refreshPanel() {
        super.refreshPanel();

        mCustomPropsPanel.setObject(mObject, mObject);
        // The cast requires the edited object to be a JboViewPDef; any other type ends in
        // ClassCastException.
        mTuningPanel.setObject((JboViewPDef)mObject);
    }

    /**
     * Update selection, used when undo or redo changes
     */
    public void updateSelection() {
      super.updateSelection();
    }



}
