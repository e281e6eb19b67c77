// Working replacement for the runtime's DefElement over a plain DOM element.
package oracle.jbo.mom.xml;

import org.w3c.dom.Element;

public class ElementDefElement extends DefElementImpl
{
  private final Element mElement;

  public ElementDefElement(Element element)
  {
    super(element);
    mElement = element;
  }

  /**
   * The element this one reads, as it was given.
   */
  public Element getElement()
  {
    return mElement;
  }
}
