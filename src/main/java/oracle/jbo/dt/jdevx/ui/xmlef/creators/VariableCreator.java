/*
 * Adds a bind variable to a view document by editing it on a copy of the view and copying the
 * result back only when the edit dialog is confirmed. createNode clones the view and adds a new
 * String variable of kind where to the clone. It then opens the bind-variable panel on the clone,
 * with that variable wrapped in a helper. On confirmation the clone is copied onto the real view,
 * the view is saved, and the helper's element is detached from the document and returned.
 * Entities, other object kinds, a cancel and a failed copy all return null.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.jbo.Variable;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOBindVariableTabPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VariableCreator extends BaseNodeCreator implements NodeCreator {

  public Node createNode(XmlContext context, XmlKey xmlKey, DomPosition position, Node pos) {
    String name = pos.getNodeName();
    JDevXmlContext jdevXmlContext = (JDevXmlContext)context;
    JdvXmlNode jdvXmlNode = (JdvXmlNode)jdevXmlContext.getIdeDocument();
    JboBaseObject obj = jdvXmlNode.getJboObject();
    if ("Variable".equals(name)) {
      // Invoke the Editor of bind variable on a clone of the Vo and then copy changes back
      Variable newVariable = null;
      JboVariableManager varMgr = null;
      if (obj instanceof JboEntity) {
        // Entity - not supported yet.
      }
      else if (obj instanceof JboView) {
        JboView view = (JboView)obj;
        // Working on a clone leaves the real view unchanged if the dialog is cancelled; the clone
        // is simply dropped.
        JboView cloneView = (JboView)DtuUtil.cloneObject(null, view);
        // The clone's unique child name based on Variable becomes the new variable's starting
        // name, and its type starts as String.
        String testName = cloneView.getUniqueChildName("Variable");
        newVariable = new VariableImpl(testName, String.class);
        // Wrap the new variable in a JboVariableHelper
        JboVariableHelper varHelper = new JboVariableHelper(newVariable);
        newVariable.setVariableKind("where");
        varMgr = cloneView.getVariableManager(true);
        // The variable is added to the clone's manager, not the real view's, so it reaches the
        // view only through copyObject.
        varMgr.addVariable(newVariable, false);
        if (invokeEditBindVariable(cloneView, varHelper)) {
          // found changes to Bind variable tab which we now apply to the VO
          try {
            if (!DtuUtil.copyObject(null, cloneView, view)) {
              return null;
            }
            DtuUtil.saveObject(null, view, false, false, false, false);
            // search for new node
            Element docElement = context.getModel().getDocument().getDocumentElement();
            // The helper is passed as the named object whose element is searched for from the
            // document root.
            return getNodeFromModel(docElement, varHelper);
          }
          catch (Exception ex) {
            DtuUtil.errorMessageDialog(null, null, ex);
            ex.printStackTrace();
            return null;
          }
        }
      }
    }
    return null;
  }

  // edits the bind variable in the VO bind variable tab; true if confirmed
  private boolean invokeEditBindVariable(JboView vo, JboVariableHelper varHelper) {
    VOBindVariableTabPanel panel = new VOBindVariableTabPanel( null,
                                                               null);
    panel.setWizardObject (vo.getApplication(), vo);
    DtuWizardPanelDialog dialog = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                                                           panel,
                                                           varHelper);
    // The dialog is told not to save; the view is saved in createNode only after the clone's
    // changes are copied back.
    dialog.doNotSaveObject();
    // createNode treats a true result as confirmation of the edit.
    return dialog.showDialog();
  }

}
