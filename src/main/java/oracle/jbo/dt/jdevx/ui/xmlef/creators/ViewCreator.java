/*
 * Creates view attribute and view criteria nodes in a view's XML document from the editor.
 * createNode takes the view behind the open document and sets it as the menu manager's invoke
 * object. A view attribute comes from the new-attribute dialog, and a view criteria from an edit
 * dialog on a freshly created criteria. In both cases the view is saved before the new element is
 * detached from the document and returned. No wizard is ever assigned here, so every other name,
 * and any cancelled dialog, ends in runWizard returning null.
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
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOViewCriteriaPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaTabPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ViewCreator extends BaseNodeCreator implements NodeCreator {


  public Node createNode(XmlContext context, XmlKey key, DomPosition insertPosition, Node prototypeNode) {
    DtiWizard createWizard = null;
    String name = prototypeNode.getNodeName();
    JDevXmlContext jdevXmlContext = (JDevXmlContext)context;
    JdvXmlNode jdvXmlNode = (JdvXmlNode)jdevXmlContext.getIdeDocument();
    JboView view = (JboView)jdvXmlNode.getJboObject();
    JboApplication application = view.getApplication();
    DtuMenuManager manager = DtuMenuManager.getInstance();
    manager.setInvokeObject(application, view);
    Element docElement = context.getModel().getDocument().getDocumentElement();
    if ("ViewAttribute".equals(name)) {
      // add via menu handler
      JboAttribute viewAttr = DtuMenuManager.getInstance().invokeNewAttributeDialog(view);    
      if (viewAttr != null) {
        view.saveToXMLFile();
        return getNodeFromModel(docElement, viewAttr);
      }
    }
    else if ("ViewCriteria".equals(name)) {
      // The new criteria is named after the view plus Criteria, for example EmpView gives
      // EmpViewCriteria. It is added to the view only after the dialog is confirmed.
      JboViewCriteria voc = VOViewCriteriaPanel.createViewCriteria(view, view.getName() + "Criteria");
      if (invokeEditViewCriteria(view, view, voc)) {
        view.addViewCriteria(voc);
        DtuUtil.saveObject(null, view, false, false, false, false);
        return getNodeFromModel(docElement, voc);
      }
    }
    return runWizard(createWizard, docElement);
  }

  /**
   * Opens a 600 by 600 dialog holding the view criteria tab panel for voc and returns true only
   * when showDialog reports confirmation. view is the edited view and origVO the original, and
   * createNode passes the same view for both.
   */
  protected boolean invokeEditViewCriteria(JboView view, JboView origVO, JboViewCriteria voc) {
    Frame frame = SysIde.getIdeFrame();
    DtuWizardPanelDialog dialog = new DtuWizardPanelDialog(frame, null, null, true, false);
    VOViewCriteriaTabPanel panel = new VOViewCriteriaTabPanel( null,
                                                               voc,
                                                               false);
    panel.setObjectInfo (view, origVO, view.getPackage());
    dialog.setWizardPanel(panel);
    dialog.setWizardSize(600, 600);
    if (dialog.showDialog()) {
        return true;
    }
    return false;
  }
}
