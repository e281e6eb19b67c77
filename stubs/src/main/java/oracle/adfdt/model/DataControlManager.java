// Working replacement for the ADF design-time model library's data control registry: the data controls of the session, by name.
package oracle.adfdt.model;

import java.util.LinkedHashMap;

import oracle.adfdt.model.objects.DataControl;

public class DataControlManager
{
  private static final DataControlManager sInstance = new DataControlManager();

  private final LinkedHashMap mDataControls = new LinkedHashMap();

  public static DataControlManager getInstance()
  {
    return sInstance;
  }

  public synchronized DataControl findDataControl(String name)
  {
    return (DataControl) mDataControls.get(name);
  }

  public synchronized void addDataControl(DataControl dc)
  {
    mDataControls.put(dc.getName(), dc);
  }

  public synchronized void removeDataControl(DataControl dc)
  {
    mDataControls.values().remove(dc);
  }
}
