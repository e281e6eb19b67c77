/*
 * Creates wizard pages by panel name from a panel-settings node and caches them, so every request
 * for one name gets the same page object. A failed build returns null and is not cached, so a
 * later request tries again. Each new page gets the wizard image; its interactive area is bound to
 * the wizard and page validation when it is a BaseOracleWizardPanel, and is given the context,
 * initialized and used for the page label when it is a WizardUIElement or DataDrivenUIElement.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Image;
import java.util.Hashtable;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;

import org.w3c.dom.Node;

class PanelManager {
  /**
   * Maps panel name to built page; a name shown by two branches shares one page instance.
   */
  Hashtable pages=new Hashtable(10);
  Node panelSettingsNode;
  WizardContext ctx;
  BaseWizard wizard;
  Image wizardImage;
  
  public PanelManager(Node node, BaseWizard wizard, WizardContext ctx, Image im) {
      this.panelSettingsNode=node;
      this.wizard=wizard;
      this.ctx=ctx;
      this.wizardImage=im;
  }
      
  public ImageWizardPage getPageInstance(String name) {
      ImageWizardPage page=(ImageWizardPage)pages.get(name);
      if(page==null) {
        page=createPageInstance(name);
        if(page!=null) {
            pages.put(name,page);
        }
      }
      return page;
  }
  
  private ImageWizardPage createPageInstance(String name) {
        // Reads the collection JEWTWizard stores under this key; it may be null when no bundles
        // were configured.
        ResourceBundleCollection coll=(ResourceBundleCollection) ctx.getProperty("UIResourceBundle");
        ImageWizardPage page=UIWizardPanelBuilder.buildPanel(this.panelSettingsNode,name, coll);
        if(page!=null) {
            initPage(page);
        }
        return page;
  }
  
  void initPage(ImageWizardPage page) {
       page.setImage(wizardImage);
            Object component=page.getInteractiveArea();
            
            if(component instanceof BaseOracleWizardPanel) {
              BaseOracleWizardPanel panel=(BaseOracleWizardPanel)component;
              panel.setWizard(wizard);
              panel.setWizardPage(page);
              // Lets the panel take part in this page's validation.
              page.addWizardValidateListener(panel);
            }
            
            if(component instanceof WizardUIElement) {
             WizardUIElement uiElem=(WizardUIElement)component;
             // The context is set before init so init can read it; the title is read only after
             // init.
             uiElem.setWizardContext(this.ctx,this.panelSettingsNode,null);
             uiElem.init();
             page.setLabel(uiElem.getTitle());
             page.setAccessibleDescription(uiElem.getTitle());
            }

            if(component instanceof DataDrivenUIElement) {
             DataDrivenUIElement uiElem=(DataDrivenUIElement)component;
             uiElem.setWizardContext(this.ctx,this.panelSettingsNode,null);
             uiElem.init();
             page.setLabel(uiElem.getTitle());
             page.setAccessibleDescription(uiElem.getTitle());
            }
  }
  
}
