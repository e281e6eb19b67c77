/*
 * Reports duplicate Name values among sibling elements. For a Name attribute it counts the direct
 * children of the owner's parent that share the owner's namespace and local name and carry the
 * same Name value. When more than one does, it passes an error to the ErrorHandler.
 * validateDocument and validateElement do nothing, so all checking happens per attribute.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators;

import oracle.bali.xml.validator.ValidationException;
import oracle.bali.xml.validator.ValidatorCallback;
import oracle.jbo.dt.ui.entity.Res;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * Class for validating that the name of an XMLEF element is unique among its siblings
 */
public class NameValidatorCallback implements ValidatorCallback {

  private static final String _NAME = "Name";

  public NameValidatorCallback() {
    super();
  }

  /**
   * Compares namespace URI and local name with null handled on both sides, so two elements without
   * a namespace match.
   */
  private static boolean sameName(Element a, Element b) {
    String ns = a.getNamespaceURI();
    String ln = a.getLocalName();
    return (ns == null ? b.getNamespaceURI() == null : ns.equals(b.getNamespaceURI()))
        && (ln == null ? b.getLocalName() == null : ln.equals(b.getLocalName()));
  }

    public void validateDocument(Document document, ErrorHandler errorHandler) {
    }

    
    public void validateElement(Element element, ErrorHandler errorHandler) {
    
    }

  
  public void validateAttribute(Attr attr, ErrorHandler errorHandler) {
    
    if (attr.getLocalName().equals(_NAME)) {
      String value = attr.getValue();
            
      int count = 0;
      Node dupNode= null;
            
      Element element = attr.getOwnerElement();
      Node parent = element.getParentNode();
                  
      // The root element has the Document as parent, so it is never checked.
      if (parent == null || parent.getNodeType() != Node.ELEMENT_NODE) {
        return;
      }
      
      // Only direct children of the parent with the same namespace and local name are counted.
      // The owner element is itself in this list, hence the test for count > 1.
      NodeList list = parent.getChildNodes();
      
      for (int i=0; i<list.getLength(); i++) {
        if (list.item(i) instanceof Node) {
          Node n = list.item(i);
          if (n.getNodeType() == Node.ELEMENT_NODE) {
            Element elem = (Element)n;
            if (sameName(elem, element) && elem.hasAttribute(_NAME)) {
              String val = elem.getAttributeNS(null, _NAME);
              if (value.equals(val)) {
                // dupNode ends as the Name attribute of the last matching sibling, possibly the
                // one being validated. For siblings Attr Name=A, Attr Name=B, Attr Name=A,
                // validating either A gives count 2 and an error on the third element's attribute.
                count++;
                dupNode = elem.getAttributeNode(_NAME);
              }
            }
          }
        }
      }
          
      if (count > 1) {
        // A SAXException or any other exception from the handler is printed and swallowed, so
        // validation of later attributes goes on.
        try {
          errorHandler.error(new ValidationException(40, Res.getString(Res.ATTR_UNIQUE_ERROR) 
                                                     + " \n\n(" + value + ")", dupNode));
        }
        catch (Exception ex) {
          ex.printStackTrace();
        }      
      }
    }
  }
}
