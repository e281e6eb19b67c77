/*
 * Creates child nodes in an entity's XML document by opening the matching design-time dialog or
 * wizard and handing back the element that the new object produced. createNode reads the entity
 * behind the open document and picks a path by the prototype node's name. Attributes come from the
 * menu handler and are saved before their element is detached. Entity, association accessor and
 * key go through runWizard in the base class. Any other name leaves the wizard null, so runWizard
 * returns null.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.creators;

import java.awt.Frame;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASWizard;
import oracle.jbo.dt.ui.entity.EOKeyWizard;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EntityCreator extends BaseNodeCreator implements NodeCreator {


  public Node createNode(XmlContext context, XmlKey key, DomPosition insertPosition, Node prototypeNode) {
    DtiWizard createWizard = null;
    String name = prototypeNode.getNodeName();
    Frame frame = SysIde.getIdeFrame();
    JDevXmlContext jdevXmlContext = (JDevXmlContext)context;
    JdvXmlNode jdvXmlNode = (JdvXmlNode)jdevXmlContext.getIdeDocument();
    JboEntity entity = (JboEntity)jdvXmlNode.getJboObject();
    JboApplication application = entity.getApplication();
    DtuMenuManager manager = DtuMenuManager.getInstance();
    // The application and entity are set as the menu manager's invoke object before any dialog
    // below is opened.
    manager.setInvokeObject(application, entity);
    Element docElement = context.getModel().getDocument().getDocumentElement();
    if ("Entity".equals(name)) {
      createWizard = new EOWizard(frame, application, null);
    }
    else if ("Attribute".equals(name)) {
      // add via menu handler
      JboAttribute attr = DtuMenuManager.getInstance().invokeNewAttributeDialog(entity);
      if (attr != null) {
        // The entity is saved before the lookup so the attribute's element can be searched for in
        // the document. If the dialog returns null, control falls through to runWizard with a null
        // wizard, which returns null.
        entity.saveToXMLFile();
        return getNodeFromModel(docElement, attr);
      }
    }
    else if ("AssociationAccessor".equals(name)) {
      createWizard = new ASWizard(frame, application, null);
    }
    else if ("Key".equals(name)) {
      createWizard = new EOKeyWizard(frame, application, entity, null);
    }
    return runWizard(createWizard, docElement);
  }

}
