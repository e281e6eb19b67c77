// Working replacement for the ADF design-time model library's control binding: a control binding element of a page definition (its id, attribute names and child elements) inside its binding container.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Icon;

import oracle.binding.meta.DefinitionContainer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CtrlValue extends BaseElementObject
{
  public static final String CONTROL_BINDING_XML_NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";

  private PageDefinition mBindingContainer;
  private DefinitionContainer mAttributeDefinitions;

  public CtrlValue()
  {
  }

  /**
   * The binding of element in bindingContainer; attributeDefinitions describe the attributes it
   * binds (may be null).
   */
  public CtrlValue(PageDefinition bindingContainer, Element element, DefinitionContainer attributeDefinitions)
  {
    mBindingContainer = bindingContainer;
    mAttributeDefinitions = attributeDefinitions;
    initializeFromElement(bindingContainer != null ? bindingContainer.getTransactionManager() : null, element);
  }

  public PageDefinition getBindingContainer()
  {
    return mBindingContainer;
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    return mAttributeDefinitions;
  }

  public Document getDocument()
  {
    return getElement().getOwnerDocument();
  }

  public String getId()
  {
    return getAttribute("id");
  }

  public String getName()
  {
    return getElement().getLocalName();
  }

  /**
   * The id qualified by the binding container's id.
   */
  public String getFullName()
  {
    String container = mBindingContainer != null ? mBindingContainer.getAttribute("id") : null;
    return container != null ? container + "." + getId() : getId();
  }

  public Icon getIcon()
  {
    return oracle.jbo.ui.main.images.ImageLoader.getImageIcon("validator.png");
  }

  /**
   * The names of the attributes bound: the Item values of the AttrNames child.
   */
  public String[] getAttrNames()
  {
    ArrayList names = new ArrayList();
    Element attrNames = findDirectChild(CONTROL_BINDING_XML_NAMESPACE, "AttrNames");
    for (Node n = attrNames != null ? attrNames.getFirstChild() : null; n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).hasAttributeNS(null, "Value"))
        names.add(((Element) n).getAttributeNS(null, "Value"));
    return (String[]) names.toArray(new String[names.size()]);
  }

  /**
   * The child elements whose name ends with the given one (e.g. all "...ValidationBean").
   */
  public ArrayList getSimilarChildrenList(String name)
  {
    ArrayList list = new ArrayList();
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (n.getLocalName() != null ? n.getLocalName() : n.getNodeName()).endsWith(name))
        list.add(n);
    return list;
  }

  public Element findDirectChild(String namespace, String localName)
  {
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && localName.equals(n.getLocalName()) &&
          (namespace == null || n.getNamespaceURI() == null || namespace.equals(n.getNamespaceURI())))
        return (Element) n;
    return null;
  }

  public Node getFirstChild()
  {
    return getElement().getFirstChild();
  }

  public void appendChild(Element child)
  {
    getElement().appendChild(child);
  }

  public void insertBefore(Element child, Node before)
  {
    getElement().insertBefore(child, before);
  }

  public void removeChild(Node child)
  {
    getElement().removeChild(child);
  }

  public void setApplyValidation(boolean apply)
  {
    setAttribute("ApplyValidation", apply ? "true" : null);
  }

  public ArrayList xferToArrayList(Object[] values)
  {
    return values != null ? new ArrayList(Arrays.asList(values)) : new ArrayList();
  }
}
