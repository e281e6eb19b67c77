/*
 * Settings page that shows the application-module tuning panel, built with a null argument, below
 * a hint area and above a spacer. Entry and finish are passed to the inner panel first and then to
 * the base class; the base class's finish result is what the page returns.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.module.AMTuningPanel;
import oracle.jbo.dt.util.GridConstraints;

class IDSAMTuningOptionPanel extends DtuWizardPanel
{
    protected AMTuningPanel amTuningPanel = null;
    protected DtuHintText hintText = new DtuHintText();
    protected JCheckBox commentCheck = new JCheckBox();

    // JUnit
    protected JCheckBox junitCleanCheck = null;
    protected JCheckBox junitFacadeCheck = null;

    /**
     * Constructor
     */
    public IDSAMTuningOptionPanel(DtiDialog theWiz)
    {
      super(theWiz);

      try
      {
        jbInit();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    public void jbInit() throws Exception
    {
      setLayout(new GridBagLayout());

      amTuningPanel = new AMTuningPanel(null);

      // The checkbox is given its resource label here, but only amTuningPanel is added to the
      // layout.
      ResourceUtils.resButton(commentCheck, Res.getString(Res.COMMENT_CHECK));

      add(amTuningPanel, new GridConstraints(0,3, 1,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,5,10,5), 0,0));
      DtuUtil.addSpacerPanel(this, 0, 25);
    }

    public void enter(NamedObject object)
    {
        // The inner panel receives the object before the base class handles entry.
        amTuningPanel.enter(object);

      super.enter(object);
    }

    public boolean onFinish(NamedObject object)
    {
        // The inner panel's finish result is not checked; only the base class's result is
        // returned.
        amTuningPanel.onFinish(object);
      return super.onFinish(object);
    }

    public String getPanelName()
    {
      return getWizardPanelName();
    }

    /**
     * Static, so the page name can be read without building the panel; getPanelName returns the
     * same text.
     */
    public static String getWizardPanelName()
    {
      return Res.getString(Res.AMTUNING_LABEL);
    }
}
