/*
 * Settings page that places an entity tuning panel, built with a null argument, above a spacer,
 * and forwards entry and leaving to it. The inner panel's leave result decides whether the page
 * can be left.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.entity.EOTuningPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class IDSEntityTuningPanel extends DtuWizardPanel
{
    protected EOTuningPanel eoTuningPanel = null;
    protected DtuHintText hintText = new DtuHintText();

    /**
     * Constructor
     */
    public IDSEntityTuningPanel(DtiDialog theWiz)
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

      eoTuningPanel = new EOTuningPanel(null);

      add(eoTuningPanel, new GridConstraints(0,3, 1,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,5,10,5), 0,0));
      DtuUtil.addSpacerPanel(this, 0, 25);
    }

    public void enter(NamedObject object)
    {
        // The inner panel receives the object before the base class handles entry.
        eoTuningPanel.enter(object);

      super.enter(object);
    }

    public boolean leave(int fromWhere)
    {
      // The base class's leave runs for its side effects, but its result is not used; only the
      // inner tuning panel's answer is returned.
      super.leave(fromWhere);
      return eoTuningPanel.leave(fromWhere);
    }

    public String getPanelName()
    {
      return getWizardPanelName();
    }

    public static String getWizardPanelName()
    {
      return Res.getString(Res.ENTITY_TUNING_LABEL);
    }
}
