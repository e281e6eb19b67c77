/*
 * Edits the pool settings of a configuration element in a dialog and writes the accepted values
 * back as attributes. Each customizeNode call reads the parameter table from the node's parent
 * into the shared params field, builds or refreshes the panel, and shows the dialog. On the ok
 * command the panel validates and updates params, then updateNodeFromParameters reconciles each
 * schema-allowed attribute of the element with params. An exception in that step is printed and
 * reported as no change.
 */
package oracle.jbo.dt.jdevx.ui.config.editor;

import java.awt.Frame;
import java.util.Hashtable;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.jdevx.ui.config.schema.SchemaReader;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.jbotester.dialog.GenericDialog;
import oracle.jbo.jbotester.panel.PoolParameterPanel;
import oracle.jbo.jbotester.res.Res;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PoolEditor
  implements NodeCustomizer {
    
  private static final String ATTR_NAME = "name";
  private static final String ATTR_DEFAULT = "default";
  
  private GenericDialog dialog = null;
  private PoolParameterPanel panel = null;

  private Frame parent;
  private Hashtable params;

  public PoolEditor() {
    SysIde.getInstance();
    parent = SysIde.getEnvFrame();
  }

  public boolean customizeNode(XmlContext context, Node node, XmlKey key) {
    // params is shared with initDialog, so it must be set before the dialog is built.
    this.params = JboConfigFile.getConfiguration(node.getParentNode());
    
    // lazy load dialog
    if (dialog == null) {      
      // The first call builds the panel from the current params; later calls reuse it and only
      // reload params.
      initDialog();
    }
    else {
      panel.setPoolParameters(params);
    }

    // show dialog
    dialog.setVisible(true);
    
    if (dialog.getExitCommand() == "ok") {
      try { 
        // update the node with any new values
        panel.validateAndUpdateScalabilityParams(params, true);
        // The cast assumes the customized node is an Element.
        updateNodeFromParameters((Element)node, params);
        return true;
      }
      catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }
    else {
      return false;
    }
    
  }

  public boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key) {
    return true;
  }

  private void initDialog() {
    // initialize panel and dialog
    panel = new PoolParameterPanel(parent, params);
    dialog = new GenericDialog(parent, Res.getString(72), panel, 4);
  }
  
  private void updateNodeFromParameters(Element node, Hashtable params) {   
    // get the attributes 
    SchemaReader schemaReader = new SchemaReader();
    // Attribute names and defaults come from the schema for this element's name, not from the
    // element itself.
    NodeList allAttributes = schemaReader.getAllowedAttributes(node.getNodeName());

    // update the new values into the node
    for (int i = 0; i < allAttributes.getLength(); i++) {
      // get the name and default from the schema
      Element attribute = (Element)allAttributes.item(i);

      String attributeName = attribute.getAttribute(ATTR_NAME);
      String attributeDefault = attribute.getAttribute(ATTR_DEFAULT);
      String newValue = (String)params.get(attributeName);
      String oldValue = node.getAttribute(attributeName);  
      // The attribute changes only when a value is present and differs. For example, newValue null
      // with oldValue "" skips, "10" with "10" skips, and null with "5" removes.
      if (((newValue != null) || (oldValue != null)) &&
          ((newValue != null) || (oldValue.length() != 0)) && 
          ((newValue == null) || (!newValue.equals(oldValue)))) {
          // A value equal to the schema default is removed rather than written, so with default
          // "4" and newValue "4" the attribute is dropped.
          if ((newValue == null) || (newValue.equals(attributeDefault))) {
            node.removeAttributeNS(null, attributeName);
          }
          else {
            node.setAttributeNS(null, attributeName, newValue);
          }
      }
    }
  }
    
}
