// Stand-in for the host's customization registry: records the node types and file names registered with it.
package oracle.mds.dt.cust;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomizationRegistry
{
  private final Map mNodeTypes = new HashMap();
  private final Set mReadOnlyExemptions = new HashSet();

  public void registerNodeType(Class nodeType, boolean personalizable)
  {
    mNodeTypes.put(nodeType, Boolean.valueOf(personalizable));
  }

  public void registerReadOnlyExemption(String fileName)
  {
    mReadOnlyExemptions.add(fileName);
  }
}
