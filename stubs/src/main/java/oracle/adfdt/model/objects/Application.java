// Working replacement for the ADF design-time model library's binding application (DataBindings.cpx): its id and the data controls it defines.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Application
{
  private final String mId;
  private final LinkedHashMap mDataControls = new LinkedHashMap();

  public Application(String id)
  {
    mId = id;
  }

  public String getId()
  {
    return mId;
  }

  public void addDataControl(DataControl dc)
  {
    mDataControls.put(dc.getName(), dc);
  }

  public DataControl findDataControl(String name)
  {
    return (DataControl) mDataControls.get(name);
  }

  public ArrayList getDataControlNames()
  {
    return new ArrayList(mDataControls.keySet());
  }
}
