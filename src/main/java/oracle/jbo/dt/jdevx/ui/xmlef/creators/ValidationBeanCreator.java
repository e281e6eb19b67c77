/*
 * Adds a validation rule node to an entity or view document by opening the rules editor and
 * returning the element of the rule it created. For an entity, the node the insert targets chooses
 * what the rule attaches to: the entity itself, the attribute named in an existing bean's
 * OnAttribute, or the attribute named by the target's Name. For a view, the target's Name selects
 * a bind variable instead. Once the editor returns a rule, the owning object is saved and the
 * rule's element is detached and returned. A cancel, a non-named rule or any other object kind
 * yields null.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.jbo.Variable;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbodt.common.BaseValidator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ValidationBeanCreator extends BaseNodeCreator implements NodeCreator {

  public Node createNode(XmlContext context, XmlKey xmlKey, DomPosition position, Node pos) {
    String name = pos.getNodeName();
    JDevXmlContext jdevXmlContext = (JDevXmlContext)context;
    JdvXmlNode jdvXmlNode = (JdvXmlNode)jdevXmlContext.getIdeDocument();
    JboBaseObject obj = jdvXmlNode.getJboObject();
    Node targetNode = position.getTargetNode();
    String attrName = DomUtils.getAttribute(targetNode, "Name");
    // Only prototype names ending in ValidationBean are handled; anything else reaches the final
    // return null.
    if (name.endsWith("ValidationBean")) {
      // Entity/View
      if (obj instanceof JboEntity) {
        // called from target entity
      JboValidationManager mgr=null;
      JboEntity entity = (JboEntity)obj;
      // Inserting on the Entity element attaches the rule to the entity as a whole; for example, a
      // target node whose Name is Salary attaches it to the Salary attribute.
      if (targetNode.getNodeName().equals("Entity")) {
        mgr = entity;
      }
      else if (targetNode.getNodeName().endsWith("ValidationBean")) {
        // we are on a ValidationBean - default to the existing attribute we are adding on to
        attrName = DomUtils.getAttribute(targetNode, "OnAttribute");
        JboAttribute attr = entity.findAttributeByName(attrName); 
        mgr = attr;
      }
      else {
        // called from target attribute
        JboAttribute attr = entity.findAttributeByName(attrName); 
        mgr = attr;
      }
      BaseValidator newvd = RulesPanel.invokeRulesEditPanel( null, 
                                                             entity,
                                                             mgr,
                                                             null, entity.getAttributesList().toArray());
      // A null rule means the editor was closed without creating one, so nothing is saved.
      if (newvd == null)
        return null;
      DtuUtil.saveObject(null, entity, false, false, false, false);
      // find new validator node
      Element docElement = context.getModel().getDocument().getDocumentElement();
      // An entity-level rule is searched for from the document root. Otherwise the search starts
      // at the element of the attribute the rule reports, so only that attribute's children are
      // searched.
      if (targetNode.getNodeName().equals("Entity")) {
        if (newvd instanceof JboNamedObject)
          return getNodeFromModel(docElement, (JboNamedObject)newvd);
        else 
          return null;
      }
      else {
        // called from target node       
        JboAttribute attribute = entity.findAttributeByName(newvd.getAttributeName());       
        Element attrElem = attribute.getXmlElement(docElement);
        if (newvd instanceof JboNamedObject) {
          return getNodeFromModel(attrElem, (JboNamedObject)newvd);
        }
        else 
          return null;
      }
      }
      else if (obj instanceof JboView) {
        // called from target view
      JboView viewObj = (JboView)obj;
      // The target node's Name is taken as the bind variable's name.
      Variable variable = viewObj.getVariableManager().findVariable(attrName);

        // Invoke the rules editor
        try {
          BaseValidator newvd = RulesPanel.invokeRulesEditPanel(null, viewObj,
                                                                      (JboValidationManager)variable, null, viewObj.getVariableManager().getVariables());
          if (newvd == null)
            return null; // user cancel
          DtuUtil.saveObject(null, viewObj, false, false, false, false);
          // find new validator node
          Element docElement = context.getModel().getDocument().getDocumentElement();
          // If no Variable element matches, findVariableElement falls back to the document
          // element, so the rule is then searched for from the root. A rule that is not a named
          // object leaves the try and returns null.
          Element attrElem = findVariableElement(docElement, newvd.getAttributeName());
          if (newvd instanceof JboNamedObject) {
            return getNodeFromModel(attrElem, (JboNamedObject)newvd);
          }
        }
        catch (Exception ex) {
          // Any failure in the editor, save or lookup is shown in an error dialog and ends with
          // null.
          DtuUtil.errorMessageDialog(null,"Not yet implemented", ex);     
          ex.printStackTrace();
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Scans every Variable element under the root and returns the first whose Name equals varName. A
   * null varName never matches, so the document element is returned, just as when no element
   * matches.
   */
  private static Element findVariableElement(Element docElement, String varName) {
    NodeList vars = docElement.getElementsByTagName("Variable");
    for (int i = 0; i < vars.getLength(); i++) {
      Element e = (Element)vars.item(i);
      if (varName != null && varName.equals(e.getAttribute("Name")))
        return e;
    }
    return docElement;
  }

}
