// Stand-in for the host IDE's PropertyEditorContext (oracle.bali.xml.model.metadata): what a property editor edits: the document's context, the attribute's key, its node, the element that owns it and the inspected node.
package oracle.bali.xml.model.metadata;

public class PropertyEditorContext
{
  private oracle.bali.xml.model.XmlContext _context;
  private oracle.bali.xml.metadata.XmlKey _key;
  private org.w3c.dom.Node _node;
  private org.w3c.dom.Node _owner;
  private org.w3c.dom.Node _target;

  public PropertyEditorContext()
  {
  }

  public PropertyEditorContext(oracle.bali.xml.model.XmlContext context, oracle.bali.xml.metadata.XmlKey key,
                               org.w3c.dom.Node node, org.w3c.dom.Node owner, org.w3c.dom.Node target)
  {
    _context = context;
    _key = key;
    _node = node;
    _owner = owner;
    _target = target;
  }

  public oracle.bali.xml.model.XmlContext getXmlContext()
  {
    return _context;
  }

  public oracle.bali.xml.metadata.XmlKey getKey()
  {
    return _key;
  }

  public org.w3c.dom.Node getNode()
  {
    return _node;
  }

  public org.w3c.dom.Node getOwnerNode()
  {
    return _owner;
  }

  public org.w3c.dom.Node getTargetNode()
  {
    return _target;
  }
}
