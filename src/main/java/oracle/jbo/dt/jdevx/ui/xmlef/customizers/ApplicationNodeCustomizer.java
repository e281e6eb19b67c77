package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.module.AMUsagePanel;

import org.w3c.dom.Node;

/**
 * Customizes Application XML nodes.
 */
public class ApplicationNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /**
   * Attribute of AppModuleUsage nodes; its integer value is passed to AMUsagePanel as the scope.
   */
  private final static String SHARED_SCOPE = "SharedScope";
  
  /** Constructor. */
  public ApplicationNodeCustomizer() {
  }

  /**
   * Invoked when a customized Application XML node is double-clicked.
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    String nodeName = n.getNodeName();
    
    getFrame();
    JboApplication jboApp = getJboApplication();
    
    //Display the underlying BCObject editor
    if ( "JboProject".equals(nodeName)){ 
      // A failure to open the editor is only printed, and the method still returns true.
      try {
        SysIde.getInstance().openEditor(jboApp);
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }  
    else if ("AppModuleUsage".equals(nodeName)) {
      //open the Add application Module Usage dialog of the Wizard     
      String sharedScopeAttribute =  DomUtils.getAttribute(n, SHARED_SCOPE);
      
      try {
        // A non-numeric value throws NumberFormatException, which is caught below, so no dialog is
        // shown.
        int scopeInt = Integer.parseInt(sharedScopeAttribute);
   
        // Built with no panel; the usage panel is attached before the dialog is shown.
        DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);  
   
        AMUsagePanel panel = new AMUsagePanel(null, jboApp, scopeInt);
        dlg.setWizardPanel(panel);
    
        dlg.showDialog();
      }
      catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
    }
    else if ("RegisteredRule".equals(nodeName)){ 
      //registered rules have no editor to open
    }      
    
    // Returns true also for RegisteredRule and for unmatched node names, where nothing is opened.
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   * Application nodes are not customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)   { 
    // Reports false, unlike the other customizers in this package.
    return false;
  }

}
