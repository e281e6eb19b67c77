package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import java.util.ArrayList;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes ApplicationModule XML nodes.
 */
public class AppModuleNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public AppModuleNodeCustomizer() {
  }

  /**
   * Invoked when a customized ApplicationModule XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing ApplicationModule, 
   * the appropriate Business Components editor will be opened for the ApplicationModule.  
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    JboViewLinkUsage vlUsage;  
    String nodeName = n.getNodeName();
    getFrame();
    getJboApplication(); 
    // Null when the context was not a JDev context, so every branch below is skipped; a non-null
    // object must be an app module or the cast fails.
    JboAppModule appMod = (JboAppModule)getBaseObject();
    if ( appMod != null) {
      if ( "AppModule".equals(nodeName)){ 
        //here we invoke the method opening the navigator Editor
        SysIde.getInstance().openEditor(appMod);
      }  
      else if ("ViewUsage".equals(nodeName)) {
        //open the editor of the underlying ViewObject definition object 
        String nodeXMLname = this.getNameAttr(n);
        // There is no break, so every view reference whose name matches the Name attribute has its
        // view opened.
        ArrayList al = appMod.getViewReferenceList();
        for (int i = 0; i < al.size(); i++) {
          JboViewReference vuOther = (JboViewReference) al.get(i);
          if (vuOther.getName().equals(nodeXMLname)) {
            JboView voOther = vuOther.getView();
            if (voOther != null) {
              SysIde.getInstance().openEditor(voOther);
            }
          }
        }
      }
      else if ("ViewLinkUsage".equals(nodeName)) {
        //open the appropriate viewlink definition 
        String nodeXMLname = this.getNameAttr(n);
        // There is no break here either, so each matching view link usage opens its view link's
        // editor.
        ArrayList al = appMod.getViewLinkUsageList();
        for (int i = 0; i < al.size(); i++) {
          vlUsage = (JboViewLinkUsage) al.get(i);
          if (vlUsage.getName().equals(nodeXMLname)) {
            JboViewLink vlObj = vlUsage.getViewLink();
            if (vlObj != null) {
              SysIde.getInstance().openEditor(vlObj);
            }
          }
        }
      }      
    }
    
    // Returns true whether or not an editor was opened.
    return true;  
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)   { 
    // Every node is reported customizable, whatever its name.
    return true;
  }

}
