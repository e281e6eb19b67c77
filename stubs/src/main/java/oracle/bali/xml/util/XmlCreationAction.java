// Stand-in for the host IDE's XML utilities: action that creates the node of a key at a position, in one transaction of the model.
package oracle.bali.xml.util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlCreationAction extends AbstractAction
{
  private final XmlModel _model;
  private final DomPosition _position;
  private final XmlKey _key;

  public XmlCreationAction(XmlModel model, DomPosition position, XmlKey key)
  {
    super(key.getLocalName());
    _model = model;
    _position = position;
    _key = key;
  }

  public void actionPerformed(ActionEvent e)
  {
    _model.startTransaction("Create " + _key.getLocalName());
    try
    {
      XmlContext context = _model.getContext();
      NodeCreator creator = MetadataRegistry.getInstance().getNodeCreator(_key);
      Node node = XmlModelUtils.invokeCreator(creator != null ? creator : context.getDefaultNodeCreator(_key), context, _key,
                                              _position, createPrototype());
      if (node != null)
      {
        // The new node is selected, so the views that the commit refreshes show it chosen.
        _model.getSelection().set(node);
      }
      _model.commitTransaction();
    }
    catch (Exception ex)
    {
      _model.rollbackTransaction();
      throw new IllegalStateException(ex);
    }
  }

  /**
   * The new element as the grammar starts it: an attribute it declares takes the value its parent holds for it (a
   * configuration's ApplicationName from its bag), and a required one still missing gets a value no sibling of its
   * kind has, its element name and a number.
   */
  private Element createPrototype()
  {
    Element prototype = _model.getDocument().createElementNS(_key.getNamespace(), _key.getLocalName());
    Node target = _position.getTargetNode();
    Node parent = _position.getKind() == DomPosition.AFTER ? target.getParentNode() : target;
    Object def = _model.getGrammarComponent(_key);
    if (!(def instanceof ElementDef) || !(parent instanceof Element))
    {
      return prototype;
    }
    for (AttributeDef attribute : ((ElementDef) def).getAttributeDefs())
    {
      String name = attribute.getName();
      if (((Element) parent).hasAttributeNS(null, name))
      {
        prototype.setAttributeNS(null, name, ((Element) parent).getAttributeNS(null, name));
      }
      else if (attribute.isRequired())
      {
        int n = 1;
        while (hasSibling((Element) parent, name, _key.getLocalName() + n))
        {
          n++;
        }
        prototype.setAttributeNS(null, name, _key.getLocalName() + n);
      }
    }
    return prototype;
  }

  private boolean hasSibling(Element parent, String attribute, String value)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && _key.getLocalName().equals(n.getLocalName())
          && value.equals(((Element) n).getAttributeNS(null, attribute)))
      {
        return true;
      }
    }
    return false;
  }
}
