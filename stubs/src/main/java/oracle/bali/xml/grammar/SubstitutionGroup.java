// Stand-in for the host IDE's XML grammar: the elements that may stand for a head element.
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SubstitutionGroup
{
  private final List<ElementDef> _members = new ArrayList<ElementDef>();

  public void add(ElementDef member)
  {
    _members.add(member);
  }

  public Collection getElementDefs()
  {
    return _members;
  }
}
