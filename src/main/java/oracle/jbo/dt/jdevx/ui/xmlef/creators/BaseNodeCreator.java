package oracle.jbo.dt.jdevx.ui.xmlef.creators;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BaseNodeCreator 
{

  // detaches the element of the given object from its parent and returns it
  protected Node getNodeFromModel(Node searchNode, 
                                         JboNamedObject namedObj) {
    // looks the object's element up under searchNode; null when it is not found or has no parent
    Element element = namedObj.getXmlElement((Element)searchNode);
    if (element != null) {
      Node parent = element.getParentNode();
      if (parent != null)
        return parent.removeChild(element);
    }
    return null;
  }


  /**
   * runs the given wizard and returns the node of the object it created
   * @param createWizard
   * @param docElement
   * @return
   */
  protected Node runWizard(DtiWizard createWizard, Element docElement) {
    // any failure while running the wizard is printed and reported as null, meaning nothing was
    // created
    try {
      if (createWizard == null)
        return null;
      createWizard.showDialog();
      NamedObject namedObject = createWizard.getObject();
      if ((namedObject == null) || !(namedObject instanceof JboNamedObject))
          return null;
      return getNodeFromModel(docElement, (JboNamedObject)namedObject);  
    }
    catch (Exception e) {
        e.printStackTrace();
        return null;
    }
  }


}
