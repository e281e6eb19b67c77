/*
 * Wraps a data-source panel in a titled header panel and writes edits made in it back to a bound
 * JboObject. setObject must run before edits have any effect: it stores the object and loads it
 * into the inner panel. The inner subclass's key and check-box handlers compare the panel's values
 * with the object's data source, write any difference and save the object.
 */
package oracle.jbo.dt.jdevx.ui.editors.datasource;

import java.awt.event.KeyEvent;

import javax.swing.event.ChangeEvent;

import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.entity.DataSourcePanel;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

public class DseDataSourcePanel extends DtcHeaderPanel
{
  /**
   * Inner panel whose handlers read mObject of the enclosing instance, so they act on whatever
   * object setObject last stored.
   */
  protected MyDataSourcePanel mDSPanel = new MyDataSourcePanel();
  protected JboObject mObject;

  public DseDataSourcePanel()
  {
    super(Res.getString(Res.PLUGGABLE_DATASOURCE), null);
    setComponent(mDSPanel);
  }

  public void setObject(JboObject obj)
  {
    mObject = obj;
    mDSPanel.enter(mObject);
  }

  class MyDataSourcePanel extends DataSourcePanel
  {
    protected void keyTyped_dseovoDSImplEdit(KeyEvent e)
    {
      super.keyTyped_dseovoDSImplEdit(e);
      try
      {
        // The name is written and the object saved only when the typed class name differs from the
        // stored one, so keystrokes that leave the name unchanged cause no save.
        if (!DseDataSourcePanel.this.mObject.getDataSource().getFullClassName().equals(getFullClassName()))
        {
          DseDataSourcePanel.this.mObject.getDataSource().setFullClassName(getFullClassName());
          DseDataSourcePanel.this.mObject.saveObject(false, false);
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    protected void stateChanged_dseovoUseCheck(ChangeEvent e)
    {
      super.stateChanged_dseovoUseCheck(e);
      try
      {
        // Acts only when the check box and the object's pluggable flag disagree. When the box is
        // turned on, the new data source also takes the class name currently shown in the panel.
        if (DseDataSourcePanel.this.mObject != null
            && usingDataSource() != DseDataSourcePanel.this.mObject.isPluggableDataSource())
        {
          DseDataSourcePanel.this.mObject.setPluggableDataSource(usingDataSource(),
                                         "oracle.jbo.dt.objects.JboDataSource");
          if (usingDataSource()) {
            DseDataSourcePanel.this.mObject.getDataSource().setFullClassName(getFullClassName());
          }
          DseDataSourcePanel.this.mObject.saveObject(false, false);
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }
}
