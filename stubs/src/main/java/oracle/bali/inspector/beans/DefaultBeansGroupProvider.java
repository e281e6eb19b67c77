// Stand-in for the host IDE's property group provider: the groups added to it, in order.
package oracle.bali.inspector.beans;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyGroup;

public class DefaultBeansGroupProvider implements BeansGroupProvider
{
  private final List<PropertyGroup> _groups = new ArrayList<PropertyGroup>();

  public void addGroup(PropertyGroup group)
  {
    _groups.add(group);
  }

  public List<PropertyGroup> getGroups()
  {
    return _groups;
  }
}
