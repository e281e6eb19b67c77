/*
 * Turns wizard XML into wizard pages. The class attribute of each UIPanel element is loaded by
 * reflection, instantiated with its no-argument constructor and wrapped in an ImageWizardPage with
 * a fixed icon, and an optional WelcomePanel element becomes the first page. Single panels can
 * also be built by instance name from a PanelSettings section, and the remaining static helpers
 * pass XML lookups straight to XMLUtils.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Component;

import javax.swing.ImageIcon;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.ide.wizard.WizardWelcomePage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UIWizardPanelBuilder {
    
  protected static final String BOLD_TEXT_TAG_NAME = "BoldText";
  protected static final String SUBJECT_TEXT_TAG_NAME = "SubjectText";

  protected static final String WELCOME_PAGE_ID_NAME = "WelcomePageId";
  protected static final String PANEL_TEXT = "description";
  protected static final String HELP_URL = "JDeveloperHelpUrl";


  /**
   * Only the first WelcomePanel element is used, and null is returned when there is none. Each
   * element child sets one field by its case-insensitive tag name, translated through the bundle
   * collection first when its translateable attribute is true. SubjectText and description both
   * fill the description, so the later of the two wins.
   */
  protected static ImageWizardPage getWizardWelcomePage(Node uiConfig,ResourceBundleCollection coll) 
  {   
        Node[] nl = getTagsByNodeName(uiConfig, "WelcomePanel");
            Node n = null;
            if (nl == null || nl.length == 0) 
              return null;
            n = nl[0]; 
             
             NodeList childNodes = n.getChildNodes();
             String sTitle = null;
             String sDescription = null;
             String sPageId = null;
             String sHelpUrl = null;             
             for (int i = 0; i < childNodes.getLength(); i++) 
            {
                   Node settingNode = childNodes.item(i);
                   if (settingNode.getNodeType() != Node.ELEMENT_NODE)
                     continue;
                   String NodeName = settingNode.getNodeName();
                   String NodeValue = settingNode.getFirstChild().getNodeValue();
                   String sTranslateable = "false";
                   if ( settingNode.getAttributes().getNamedItem("translateable")!=null)
                     sTranslateable =  settingNode.getAttributes().getNamedItem("translateable").getNodeValue();
                   if(sTranslateable.equalsIgnoreCase("true") && coll!=null)                   
                     NodeValue   = coll.getString(NodeValue);
              if (NodeName.equalsIgnoreCase(BOLD_TEXT_TAG_NAME))
                   sTitle = NodeValue;
              else if (NodeName.equalsIgnoreCase(SUBJECT_TEXT_TAG_NAME))
                        sDescription = NodeValue; 
              else if (NodeName.equalsIgnoreCase(PANEL_TEXT))
                        sDescription = NodeValue;
              else if (NodeName.equalsIgnoreCase(WELCOME_PAGE_ID_NAME)) 
                { sPageId = NodeValue;
                 if(sPageId == null)
                   // to avoid NPE if user has not provided this.
                 sPageId = "WizardTemplate";                   
                }
              else  if (NodeName.equalsIgnoreCase(HELP_URL)) 
                  sHelpUrl = NodeValue;  
            }
             WizardWelcomePage welcomePage = new WizardWelcomePage(sPageId);
             if (sDescription != null) 
               welcomePage.setDescription(sDescription);
             if (sTitle != null) 
             {welcomePage.setTitle(sTitle);
                   welcomePage.setAccessibleDescription(sTitle);
             }
             if (sHelpUrl != null)
               welcomePage.setHelpID(sHelpUrl);
             // Without a WelcomePageId element the id stays null and the show-next-time state is
             // left unset; otherwise that state is read from the stored setting for the id.
             if(sPageId != null)
               welcomePage.setShowNextTime(WizardWelcomePage._isWelcomeShown(sPageId));               
    return welcomePage;
  }
  
    /**
     * Returns null when the tag lookup gives null or finds no UIPanel elements, so a welcome panel
     * alone yields no pages. With a welcome panel and three UIPanel elements the array has four
     * slots: the welcome page at 0 and the panels at 1 to 3 in document order.
     */
    protected static ImageWizardPage[] buildPanels(Node uiConfig,ResourceBundleCollection coll) {
          Node[] nl = getTagsByNodeName( uiConfig, "UIPanel");
              Node n = null;
              if (nl == null) {
                return null;
              }
              int i, len = nl.length;
                    if (len > 0) {
                      ImageWizardPage welcomePage = getWizardWelcomePage(uiConfig,coll);
                      ImageWizardPage[] pages = null;
                      int nPageIndex = 0;
                      if (welcomePage != null) {
                        pages = new ImageWizardPage[len + 1];
                        pages[0] = welcomePage;
                        nPageIndex = 1;
                      } else {
                        pages = new ImageWizardPage[len];
                      }
                      for (i = 0; i < len; i++) {
                        Node item = nl[i];
                        Node attrnode =
                            item.getAttributes().getNamedItem("class"); // get attribute from the XML node
                      String classname = attrnode.getNodeValue();    
                      Object o = null;
                      try {
                        Class c = Class.forName(classname);
                        o = c.newInstance();
                        ImageIcon ic = DtuImageLoader.getImageIcon("viewObjectInstance.png");
                        pages[nPageIndex++] =
                            new ImageWizardPage((java.awt.Component)o, ic.getImage(),
                                                "Page");
                      } catch (Exception e) {
                        System.out.println("Error at UIWizardPanelBuilder");
                        e.printStackTrace(System.out);
                      }
                    }
                  return pages;
                }
              return null;
            }

  /**
   * The name welcome, in any case, builds the welcome page from the settings node itself.
   * Otherwise the first child whose name attribute matches case-insensitively is built, and null
   * is returned when none matches.
   */
  protected static ImageWizardPage buildPanel(Node panelSettingsNode,String instanceName,ResourceBundleCollection coll)
  {
    if(instanceName.equalsIgnoreCase("welcome")){
      return getWizardWelcomePage(panelSettingsNode,coll);
    }
    NodeList nl = panelSettingsNode.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      Node child = nl.item(i);
      String iname =  XMLUtils.getPropertyValue(child,"name");
      if(iname!=null && iname.equalsIgnoreCase(instanceName))
            return buildPanel(child);
    }

    return null;
  }

  /**
   * Instantiates the class named by the panelclass attribute, and returns null after printing the
   * stack trace when that fails.
   */
  protected static ImageWizardPage buildPanel(Node panelDataNode) {

          String classname = XMLUtils.getPropertyValue(panelDataNode,"panelclass");
          ImageWizardPage page = null;
          Object o = null;
          try {
              Class c = Class.forName(classname);
            o = c.newInstance();
            ImageIcon ic = DtuImageLoader.getImageIcon("viewObjectInstance.png");
            page = new ImageWizardPage((java.awt.Component)o, ic.getImage(),
                                                "Page");
            } catch (Exception e) {
                  System.out.println("Error at UIWizardPanelBuilder");
                  e.printStackTrace(System.out);
                }
              return page;
            }

  protected static Node[] getTagsByNodeName(Node n,
                  String s) {
                    return XMLUtils.getTagsByNodeName(n, s);
  }
    
  static boolean DEBUG = true;
    
    public static Node getSelect(Node panelDataNode,
                                         String id) {
       return XMLUtils.getSelect(panelDataNode,id);
    }
    
   public static Node getPanelData(Node panelSettingsNode,
                                             String forPanelClass) {
       return XMLUtils.getPanelData(panelSettingsNode,forPanelClass);
  }
  
  /**
   * Finds the PanelSettings section of the wizard data, which is used for selector lookups and
   * panel context setup.
   */
  protected static Node getPanelSettingsNode(Node wizdataNode){
         return getNodeByName(wizdataNode,"PanelSettings");
      }
    
  protected static Node getNodeByName(Node wizdataNode, String nodeName) {
        return XMLUtils.getNodeByName(wizdataNode,nodeName);
    }
    
}
