// Stand-in for the host IDE's XML metadata: answers questions about the nodes of a model (names, icons, defaults, what may be created); the *Impl hooks are what subclasses change.
package oracle.bali.xml.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.inspector.PropertyRowOwner;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlMetadataResolver
{
  private final MetadataEvaluator _evaluator;
  private final AbstractModel _model;

  public XmlMetadataResolver(MetadataEvaluator evaluator, AbstractModel model)
  {
    _evaluator = evaluator;
    _model = model;
  }

  public MetadataEvaluator getMetadataEvaluator()
  {
    return _evaluator;
  }

  public XmlContext getContext()
  {
    return _model.getContext();
  }

  public AbstractModel getModel()
  {
    return _model;
  }

  // ----- public questions

  public boolean isHidden(XmlKey key)
  {
    return isHiddenImpl(null, key);
  }

  public boolean isHidden(Node node, XmlKey key)
  {
    return isHiddenImpl(node, key);
  }

  public boolean isDeprecated(XmlKey key)
  {
    return false;
  }

  public boolean isDeletable(XmlKey key, Node node)
  {
    return isDeletableImpl(key, node);
  }

  public boolean isImmutable(XmlKey key, Node node)
  {
    return isImmutableImpl(key, node);
  }

  public String getShortDisplayName(Node node, XmlKey key)
  {
    return getShortDisplayNameImpl(node, key);
  }

  /** The default of an attribute: none unless the metadata gives one. */
  public String getDefaultValue(XmlKey key)
  {
    return getDefaultValueImpl(null, null, key);
  }

  /** The keys of the element's attributes: those the grammar declares and those it has. */
  public List<XmlKey> getAttributeKeys(Element element)
  {
    List<XmlKey> keys = new ArrayList<XmlKey>();
    QualifiedName qn = QualifiedName.getQualifiedName(element.getNamespaceURI(), local(element));
    List<String> names = new ArrayList<String>();
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      names.add(local(attrs.item(i)));
    }
    for (String n : names)
    {
      keys.add(ImmutableXmlKey.createAttributeKey(qn, n));
    }
    return keys;
  }

  /** The attribute keys the grammar declares for the element key. */
  public List<XmlKey> getAttributeKeys(XmlKey elementKey)
  {
    List<XmlKey> keys = new ArrayList<XmlKey>();
    ElementDef def = elementDef(elementKey.getNamespace(), elementKey.getLocalName());
    if (def != null)
    {
      for (oracle.bali.xml.grammar.AttributeDef a : def.getAttributeDefs())
      {
        keys.add(ImmutableXmlKey.createAttributeKey(elementKey.getElementQName(), a.getName()));
      }
    }
    return keys;
  }

  /** The keys of the children that may be created at the position (inside its target element). */
  public Collection<XmlKey> getCreateableChildrenXmlKeys(DomPosition position)
  {
    Node target = position.getTargetNode();
    Node parent = position.getKind() == DomPosition.AFTER ? target.getParentNode() : target;
    XmlKey key = _model instanceof XmlModel ? ((XmlModel) _model).getNodeXmlKey(parent) :
      ImmutableXmlKey.createElementKey(parent.getNamespaceURI(), local(parent));
    return getCreateableChildrenXmlKeys(position, key);
  }

  public Collection getCreateableChildrenXmlKeys(DomPosition position, XmlKey parentKey)
  {
    return getCreateableChildrenXmlKeysImpl(position, parentKey);
  }

  private static String local(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  private ElementDef elementDef(String namespace, String name)
  {
    XmlContext ctx = getContext();
    if (ctx == null)
    {
      return null;
    }
    return ctx.getGrammarResolver().getGrammarForNamespace(namespace).getElementDefByName(name);
  }

  // ----- hooks

  protected boolean isHiddenImpl(Node node, XmlKey key)
  {
    return false;
  }

  protected boolean isDeletableImpl(XmlKey key, Node node)
  {
    return !_model.isReadOnly();
  }

  protected boolean isImmutableImpl(XmlKey key, Node node)
  {
    return _model.isReadOnly();
  }

  protected boolean isTransferableImpl(XmlKey key, Node node)
  {
    return true;
  }

  protected String getShortDisplayNameImpl(Node node, XmlKey key)
  {
    return key != null ? key.getLocalName() : node != null ? local(node) : null;
  }

  protected XmlKey getFavoritePropertyImpl(Node node, XmlKey key)
  {
    return null;
  }

  protected String getSmallIconLocationImpl(Node node, XmlKey key)
  {
    return null;
  }

  protected List<URI> getPropertyFormLayoutImpl(PropertyModel model, XmlKey key, Node node)
  {
    return new ArrayList<URI>();
  }

  protected boolean isValueModifableImpl(XmlKey key, Node node, XmlKey ownerKey, Node ownerNode, XmlKey targetKey,
                                         Node targetNode)
  {
    return !_model.isReadOnly();
  }

  protected String getDefaultValueImpl(PropertyRowOwner owner, Node node, XmlKey key)
  {
    return null;
  }

  protected Object getDisplayValueImpl(Node node, XmlKey key, Object value)
  {
    return value;
  }

  /** The children the grammar lets the parent element have. */
  protected Collection getCreateableChildrenXmlKeysImpl(DomPosition position, XmlKey parentKey)
  {
    List<XmlKey> keys = new ArrayList<XmlKey>();
    if (parentKey == null)
    {
      return keys;
    }
    ElementDef def = elementDef(parentKey.getNamespace(), parentKey.getLocalName());
    if (def != null)
    {
      for (Object o : def.getElementDefs())
      {
        keys.add(ImmutableXmlKey.createElementKey(parentKey,
                                                  QualifiedName.getQualifiedName(parentKey.getNamespace(),
                                                                                 ((ElementDef) o).getName())));
      }
    }
    return keys;
  }
}
