package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.Variable;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOBindVariableTabPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaEditPanel;
import oracle.jbo.dt.ui.view.VOWizard;

import org.w3c.dom.Node;

/**
 * Customizes ViewObject XML nodes.
 */
public class ViewNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public ViewNodeCustomizer() {
  }

  /**
   * Invoked when a customized ViewObject XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing ViewObject, 
   * the appropriate Business Components editor will be opened for the ViewObject.  
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    
    String nodeName = n.getNodeName();
    //Get Utility objects for the dialogs below
    Frame frame = getFrame();
    JboApplication jboApp = getJboApplication();
    // A null view object makes any of the branches below throw; the exception is caught at the
    // end.
    JboView voObj = (JboView)getBaseObject();
    try {    
      if ( "ViewObject".equals(nodeName) ) {
        //here we invoke the method opening the navigator Editor
        SysIde.getInstance().openEditor(voObj);
      }
      else if ("ViewAttribute".equals(nodeName)) {
        //open the editor of the underlying ViewObjectAttribute definition object 
        String nodeXMLname = this.getNameAttr(n);
        JboViewAttr vat = (JboViewAttr)voObj.findAttributeByName(nodeXMLname);
        if (vat != null) {
          SysIde.getInstance().openEditor(vat);
        }
      }
      else if ("ViewCriteria".equals(nodeName)) {
        //open the view criteria edit dialog
        VOWizard wizard;
        VOViewCriteriaEditPanel panel;
        DtuWizardPanelDialog aDlg;
        // Built once before the loop, even if no criteria matches, and used as the owner of the
        // edit panel.
        wizard = new VOWizard(frame, jboApp, voObj, false);
        ArrayList al = voObj.getViewCriteriaList();
        // There is no break, so each criteria with a matching name gets its own dialog.
        for (int i = 0; i < al.size(); i++) {
          JboViewCriteria vcObj = (JboViewCriteria) al.get(i);
          if (vcObj.getName().equals(this.getNameAttr(n) ))  {
            panel = new VOViewCriteriaEditPanel(wizard, vcObj , "viewcriteria");
            aDlg = new DtuWizardPanelDialog(frame, panel, null);
            // The view object is saved only when showDialog returns true; otherwise nothing is
            // persisted.
            if (aDlg.showDialog()) 
            {
              saveObject(voObj);
            }
          }
        }
      }
      else if ("Variable".equals(nodeName)) {
        //open the Bindvariable  dialog
        Variable [] varList = voObj.getVariableManager().getVariables();
        // There is no break, so every variable with a matching name opens a dialog.
        for (int i = 0; i < varList.length; i++) {
           Variable voVar = varList[i];
           if (voVar.getName().equals(this.getNameAttr(n) ))  {
            // The helper wraps the matched variable and is given to the dialog as the object it
            // edits.
            JboVariableHelper helper = new JboVariableHelper(voVar);
                  
            // Created without its constructor arguments; the application and view object are
            // supplied on the next line.
            VOBindVariableTabPanel panel = new VOBindVariableTabPanel(null, null);
            panel.setWizardObject(voObj.getApplication(), voObj);
            DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, panel, helper);
            if (aDlg.showDialog()) 
            {
              //VO was changed so re save it
              saveObject(voObj);
            }
          }
        
         }
      }
    }
    catch (Exception ex) {
    
      // Any failure in the branches is only printed, and true is still returned.
      ex.printStackTrace();
    }
    return true;
  }
  
  /**
   * Save errors are shown in a dialog and printed, not rethrown, so customizeNode still returns
   * true.
   */
  private void saveObject(JboView voObj)  {
    try {
      DtuUtil.saveObject(null, voObj, false, false, false, false);
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(null, null, ex);
      ex.printStackTrace();
    }
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)   {
    return true; 
  }

}
