// Stand-in for the host IDE's XML grammar: an element: its name, attributes, child elements and substitution group.
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElementDef
{
  private final String _name;
  private final List<ElementDef> _children = new ArrayList<ElementDef>();
  private final Map<String, AttributeDef> _attributes = new LinkedHashMap<String, AttributeDef>();
  private final SubstitutionGroup _group = new SubstitutionGroup();

  public ElementDef(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void addElementDef(ElementDef child)
  {
    if (!_children.contains(child))
    {
      _children.add(child);
    }
  }

  public Collection getElementDefs()
  {
    return _children;
  }

  public void addAttributeDef(AttributeDef attribute)
  {
    _attributes.put(attribute.getName(), attribute);
  }

  public Collection<AttributeDef> getAttributeDefs()
  {
    return _attributes.values();
  }

  public AttributeDef getAttributeDefByName(String name)
  {
    return _attributes.get(name);
  }

  public SubstitutionGroup getSubstitutionGroup()
  {
    return _group;
  }

  public String toString()
  {
    return _name;
  }
}
