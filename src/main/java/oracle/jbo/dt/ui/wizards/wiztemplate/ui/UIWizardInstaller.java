/*
 * Drives a data-driven wizard task. First init, or setConfig followed by setWizardContext, loads a
 * banner image and resource bundles from the config XML. It publishes the bundles in the context
 * and builds a modal dialog whose pages UIWizardPanelBuilder creates from the wizard data XML.
 * performTask then optionally swaps in pages for a preselected item, picks the start page and runs
 * the dialog; unless the user cancels, it asks every page component to write its input into the
 * user selection, the metadata or the XML. A selector panel can replace the pages after it,
 * through selectionChanged, whenever its selection changes.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Component;
import java.awt.Image;
import java.io.InputStream;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.help.HelpSystem;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.ide.wizard.WizardWelcomePage;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.OracleWizardFinishPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.jbo.dt.ui.wizards.wiztemplate.panels.WizFinishPanel;

import org.w3c.dom.Node;

public class UIWizardInstaller extends Wizard implements WizPanelSelectionListener,
                                                         WizardTask {

  private static final String IMAGE_FILE_TAG_NAME = "ImageFileName";
  private static final String WIZARD_DIALOG_TITLE_TAG_NAME = "WizardDialogTitle";
  private static final String UI_RESOURCE_BUNDLE_TAG_NAME="UIResourceBundle";


  /**
   * Set by setWizardContext; it supplies resource streams for the bundles and receives the bundle
   * collection as a property.
   */
  private WizardContext wizContext = null;
  /**
   * Wizard data XML from which the page classes and the PanelSettings section are read.
   */
  private Node uiConfig = null;
  /**
   * Config XML holding the image file name, the dialog title and the UIResourceBundle entries.
   */
  private Node configNode = null;
  private TitledWizardDialog dlg = null;
  private Hashtable panelStore = new Hashtable();
  private Vector dynamicPanels = new Vector();

  private Image wizardImage = null;
  private Node panelSettingsNode = null;

  /**
   * Pages built from the wizard data when the dialog is constructed, with the welcome page first
   * if one was configured; the welcome, hidden-page and finish checks scan this array, not the
   * live page list.
   */
  private ImageWizardPage[] wizardPages = null;
  /**
   * Page whose component is a WizPanelSelector; when several such pages are built, the last one
   * wins.
   */
  private ImageWizardPage selectorPage = null;

  private WizardUserSelection userSelection = null;
  private Hashtable metadata = null;

  private boolean bHasWelcomePage = true;

  /**
   * Set once the dialog closes without cancel, so later performTask calls skip the UI.
   */
  private boolean _hasTaskCompleted=false;

  private ResourceBundleCollection _resCollection=null;


  public UIWizardInstaller() {
  }


  public void reset() {
    // no operation
  }

  public void setConfig(Node configNode, Node wizDataNode) {
    this.configNode = configNode;
    this.uiConfig = wizDataNode;
  }

  /**
   * Order matters: the bundles must be stored in the context before the dialog is built, because
   * the title lookup reads them from there and the panel builder uses the collection for
   * translated text.
   */
  public void setWizardContext(WizardContext wizContext) {
    this.wizContext = wizContext;
    loadWizardImage();
    _resCollection = loadResourceBundleCollection();
    if(_resCollection !=null)
        wizContext.setProperty(UI_RESOURCE_BUNDLE_TAG_NAME, _resCollection);
    buildWizardDialog();
  }

  private void loadWizardImage() {
    if (this.configNode == null)
      return;
    String imageFileName = getImageFileName(configNode);
    if (imageFileName == null) {
      return;
    }
    ImageIcon ic = DtuImageLoader.getImageIcon(imageFileName);
    if (ic != null)
      this.wizardImage = ic.getImage();
  }

  /**
   * Returns null when there is no config node or no tag list. Otherwise it returns a collection
   * with one bundle per valid UIResourceBundle entry, which needs a name and at least one of class
   * or properties; invalid entries are reported on standard output and skipped.
   */
  private ResourceBundleCollection loadResourceBundleCollection() {
      ResourceBundleCollection resBundleCollection = new ResourceBundleCollection();
      Node[] uiResourceNodes = null;
      if (this.configNode != null)
          uiResourceNodes = XMLUtils.getTagsByNodeName(this.configNode,
                                                                                      UI_RESOURCE_BUNDLE_TAG_NAME);
      if (uiResourceNodes != null) {
          for (int i = 0; i < uiResourceNodes.length; i++) {
             String name = XMLUtils.getPropertyValue(uiResourceNodes[i], "name");
             String className = XMLUtils.getPropertyValue(uiResourceNodes[i], "class");
             String  properties =  XMLUtils.getPropertyValue(uiResourceNodes[i], "properties");
              if(name ==null) {
                 System.out.println("Error : UIResource should include name attribute");
                 continue;
               }
              // With both attributes absent there is nothing to load the bundle from.
              if(className ==null & properties ==null) {
                   System.out.println("Error : UIResource should include either class or properties attribute");
                   continue;
                 }
               if(className !=null)
               resBundleCollection.addResourceBundleFromClassName(name,className);
               if(properties !=null) {

                   // A properties bundle is loaded for the default locale under its own name; when
                   // the default locale is not US English, a second copy for Locale.US is added
                   // under engres.
                   addResourceBundle(resBundleCollection,name,properties, Locale.getDefault());
                   // Also add the US English bundle under the name engres
                   if(Locale.getDefault()!=Locale.US)
                       addResourceBundle(resBundleCollection,"engres",properties, Locale.US);

               }
                  }

      }else
      return null;
          return resBundleCollection;
      }


    /**
     * Streams the properties file through the wizard context for the given locale. A missing file
     * is silently ignored, and any exception is swallowed after the stream is closed, so one bad
     * bundle never stops the others from loading.
     */
    void addResourceBundle(ResourceBundleCollection rbc, String bundleName, String fname, Locale l)
    {
        InputStream is = null;
        try {
          is = wizContext.getInputStreamRelative(fname, l);
          if(is==null)
            return;
          rbc.addResourceBundleFromStream(bundleName, is);
          is.close();
          return ;
          }  catch (Exception exc)
      {
          // Bundle could not be loaded; ignore it
          if(is!=null)
            try { is.close(); } catch (Exception e) { }
        }
        return ;
    }


  /**
   * Creates the modal dialog centred on the IDE main window, then adds the built pages. The
   * welcome flag comes from those pages, so the dialog only reserves a welcome slot when one was
   * configured; a finish page is always requested.
   */
  private void buildWizardDialog() {
    IdeMainWindow mw = Ide.getMainWindow();
    this.dlg = new TitledWizardDialog(this, mw, true);
    this.dlg.setWizardTitle(getWizardTitleFromXML());
    this.dlg.setCenterOver(mw);
     // Step 1 build the wizard pages
    buildPanels(this.uiConfig);
    addStandardPanels();

    this.bHasWelcomePage = false; // set to true if it does have welcome page
    WizardWelcomePage wl = getWelcomePage();
    if (wl != null) {
      this.bHasWelcomePage = true;
    }
    this.dlg.setWelcomePageIncluded(this.bHasWelcomePage);
    this.dlg.setFinishPageIncluded(true);
  }

    /**
     * Returns the text of the WizardDialogTitle node, or an empty string when that node is absent.
     * When translateable is true, the text is used as a key in the bundle collection that
     * setWizardContext published.
     */
    private String getWizardTitleFromXML(){   // Look for translatable settings.

             String s = null;
             Node n = null;
             if (this.configNode != null){
                       n = XMLUtils.getNodeByName(this.configNode,
                                                                  WIZARD_DIALOG_TITLE_TAG_NAME);
              }
             if (n == null)
               return "";
             s = XMLUtils.getChildNodeValue(n);
      String translateable=XMLUtils.getPropertyValue(n, "translateable");
      if(translateable !=null && translateable.equalsIgnoreCase("true")) {
          ResourceBundleCollection coll=(ResourceBundleCollection)wizContext.getProperty(UI_RESOURCE_BUNDLE_TAG_NAME);
          if(coll!=null)
          s=coll.getString(s);
      }
             return (s == null ? "" : s);
    }

    /**
     * Provide access to the wizard context , in case the wizard tasks needs it.
     * @return the wizard context
     */

    public WizardContext getWizardContext() {
            return wizContext;
    }


    /**
     * Stores the two sections before setting the context, since setWizardContext reads them at
     * once to load the image, bundles and pages.
     */
    public void init(WizardContext wizContext, Node dataSection, Node configSection) {
      setConfig(dataSection, configSection);
      setWizardContext(wizContext);
    }

    /**
     * Returns true at once after a completed run, so the dialog is shown at most once per
     * installer.
     */
    public boolean performTask(WizardUserSelection uiData, Hashtable metadata) {
       if(_hasTaskCompleted)
         return true;
       return launchUI(uiData,metadata,null);
    }
   /**
    * Returns true when there is nothing beyond welcome and finish pages to show, false if the user
    * cancels, and true after the inputs have been extracted.
    */
   private  boolean launchUI( WizardUserSelection uiData, Hashtable metadata,Object config){
        this.userSelection = uiData;
        this.metadata = metadata;
        // A preselected item removes the selector page and inserts the pages configured for that
        // item after the current page.
        String selectedItem = (String) userSelection.getItem("SelectedItem");
        if (selectedItem != null) {
          removeSelectionPage();
          ImageWizardPage[] panelsToAdd;
          panelsToAdd = getPanelsForSelection(selectedItem);
          if (panelsToAdd != null)
            populateDynamicPanels(panelsToAdd);
        }

        if (bHasWelcomePage) {
          Wizard wizard = (Wizard)dlg.getWizard();
          // Index 1 is the first page after the welcome page; it is used when the user chose not
          // to see the welcome page again.
          if (isWelcomePageHidden()) // if the welcome page has the don't-show-again clicked no need to display this
          {
            wizard.setCurrentPageIndex(1);
          } else {
            wizard.setCurrentPageIndex(0);
          }
        }

        if (!shouldDisplayDialog()) {
            return true; //  - do not display the UI if we have noting to show to the user
        }
        dlg.runDialog();
        if(dlg.isCancelled())
          return false;
        // Get values from dialog and apply it
        extractUserInputs();
        _hasTaskCompleted=true;
        return !dlg.isCancelled();
      }

  private void removeSelectionPage() {  // Remove the selection page with the list of items
    if (this.selectorPage == null)
      return;
    Wizard wizard = (Wizard)dlg.getWizard();
    // The listener is detached too, so selection events from the removed page no longer rebuild
    // the pages.
    wizard.removePage(this.selectorPage);
    if (this.selectorPage instanceof WizPanelSelector)
      ((WizPanelSelector)this.selectorPage).removeSelectionListener(this);

  }

  /**
   * Scans the live pages and returns true on the first one that is neither a welcome page, judged
   * by the page or its component, nor a finish panel. For example, a wizard with only welcome and
   * finish pages returns false and the dialog is skipped.
   */
  private boolean shouldDisplayDialog() {
    boolean bDisplay = false;
    for (int i = 0; i < getPageCount(); i++) {
      Component c = ((ImageWizardPage)getPageAt(i)).getInteractiveArea();
      if (!(isWelcomePage(c)) && !(isWelcomePage(getPageAt(i))) && !(isFinishPage(c))) {  // if there is something other then welcome or  finish display dialog
        return true;
      }
    }
    return bDisplay;
  }


    private boolean isWelcomePage(Object c) {     // validate whether the original welcome page
     return (c instanceof WizardWelcomePage);
    }

    private boolean isFinishPage(Component c) {
      return ((c instanceof WizFinishPanel) ||
              (c instanceof OracleWizardFinishPanel));
    }


  /**
   * Keeps the PanelSettings node so that later selection lookups and each panel's context setup
   * can read it.
   */
  protected void buildPanels(Node uiConfig) {
    this.wizardPages = UIWizardPanelBuilder.buildPanels(uiConfig,_resCollection );
    this.panelSettingsNode =
        UIWizardPanelBuilder.getPanelSettingsNode(uiConfig);
    initPanelsWithWizardContext(this.wizardPages);
  }

/**
 * Builds pages from the panel list the selector reports for its current choice.
 */
private ImageWizardPage[] getPanelsForSelection(WizPanelSelector curr){
      return UIWizardPanelBuilder.buildPanels(curr.getPanelsForCurrentSelection(),_resCollection);
  }

    /**
     * Finds the panel data keyed by the selector component's class name, then the select entry
     * matching the selection. It prints a message and returns null when the selector, the data or
     * the match is missing.
     */
    private ImageWizardPage[] getPanelsForSelection(String selection){
          if(selectorPage==null) {
              System.out.println("Missing selector panel");
              return null;
          }
          String selectorClassName=selectorPage.getInteractiveArea().getClass().getName();
          Node panelDataNode = UIWizardPanelBuilder.getPanelData(panelSettingsNode,selectorClassName);
          if(panelDataNode !=null){
           Node n = XMLUtils.getSelect(panelDataNode,selection);
          if(n!=null){
               return UIWizardPanelBuilder.buildPanels(n,_resCollection);
            }else
            System.out.println("Error : Datapage - No matching UI panels for "+selection);
          } else
          System.out.println("Error : Datapage - missing  panel data definition for "+selectorClassName);
          return null;
}

    /**
     * Removal runs from the last page down to the one after the current page, so the indices of
     * pages still to remove stay valid. With five pages and current index 1, pages 4, 3 and 2 are
     * removed and the new pages are appended after page 1.
     */
    protected void populateDynamicPanels(
          ImageWizardPage[] panelsToAdd) { // Replace the pages after the current one with the given pages
      for (int j = getPageCount() - 1; j > getCurrentPageIndex(); j--) {
        removePage(getPageAt(j));
      }
      if (panelsToAdd != null) {
        initPanelsWithWizardContext(panelsToAdd);
        for (int i = 0; i < panelsToAdd.length; i++) {
          addPage(panelsToAdd[i]);
        }
      }
    }

    /**
     * Each component is wired by the interfaces it implements, and one component may match
     * several. Oracle panels get this wizard, their page and validation. UI elements get the
     * context, panel settings and dialog before init so that init can use them, and their title
     * becomes the page label.
     */
    private void initPanelsWithWizardContext(ImageWizardPage[] pages) { // Loop through the wizard pages and create the wiz context for each of them
      for (int i = 0; i < pages.length; i++) {
        if (this.wizardImage != null) {
          pages[i].setImage(this.wizardImage);
        }
     Object component = pages[i].getInteractiveArea();
     if (component instanceof BaseOracleWizardPanel) {
        BaseOracleWizardPanel panel = (BaseOracleWizardPanel) component;
        panel.setWizard(this);
        panel.setWizardPage(pages[i]);
       pages[i].addWizardValidateListener(panel);
      }
     if (component instanceof WizardUIElement) {
          WizardUIElement uiElem = (WizardUIElement)component;
          uiElem.setWizardContext(this.wizContext, this.panelSettingsNode,
                                  this.dlg);
          uiElem.init();
          pages[i].setLabel(uiElem.getTitle());
        }
      if (component instanceof DataDrivenUIElement) {
         DataDrivenUIElement uiElem = (DataDrivenUIElement)component;
         uiElem.setWizardContext(this.wizContext, this.panelSettingsNode,
                                 this.dlg);
         uiElem.init();
         pages[i].setLabel(uiElem.getTitle());
         // A non-empty help string is registered as the help topic for the page content; otherwise
         // a message is printed.
         if(uiElem.getHelpString()!=null && !uiElem.getHelpString().equals("")) {
                // UIElement will return the help id, set it if provided
               HelpSystem.getHelpSystem().registerTopic( (JComponent)pages[i].getContent(), uiElem.getHelpString());
               } else
               System.out.println("***No help topic for wizard panel:"+component.getClass().getName());
       }
       // Registering as listener lets selectionChanged rebuild the pages that follow this one.
       if (component instanceof WizPanelSelector) {
          ((WizPanelSelector)component).addSelectionListener(this);
          this.selectorPage = pages[i];
       }
      }
    }

    protected WizardUserSelection getUserSelection() {
      return this.userSelection;
    }

    protected Hashtable getMetaData() {
      return this.metadata;
    }

    protected String getImageFileName(Node node) {
      Node n = XMLUtils.getNodeByName(node, IMAGE_FILE_TAG_NAME);
      if (n == null)
        return null;
      return XMLUtils.getChildNodeValue(n);
    }

    protected void addStandardPanels() {
      if (this.wizardPages != null) {
        for (int i = 0; i < this.wizardPages.length; i++) {
          addPage(this.wizardPages[i]);
        }
      }
    }

  /**
   * Called only after the dialog closed without cancel. It walks all image pages so that each UI
   * element writes its values into the user selection and metadata, and each data-driven element
   * saves into the context XML.
   */
  private void extractUserInputs() {

    Wizard wizard = (Wizard)dlg.getWizard();
    WizardPage page;
    Object contents;
    int c = wizard.getPageCount();
    for (int i = 0; i < c; i++) {
        page = wizard.getPageAt(i);
        if (page instanceof ImageWizardPage){
          contents = ((ImageWizardPage)page).getInteractiveArea();
            if (contents instanceof WizardUIElement) {
              ((WizardUIElement)contents).populate(getUserSelection(), getMetaData());
            }
            if (contents instanceof DataDrivenUIElement){
              ((DataDrivenUIElement)contents).saveToXML(this.wizContext, getMetaData());
                  }

          }
       }

  }

   /**
    * Looks at the built pages, not their components, so only a page object that is itself a
    * welcome page counts.
    */
   protected WizardWelcomePage getWelcomePage() {
      if (this.wizardPages != null) {
        for (int i = 0; i < this.wizardPages.length; i++) {
          Object o = wizardPages[i];
          if (o instanceof WizardWelcomePage) {
            return (WizardWelcomePage)o;
          }
        }
      }
      return null;
    }

    /**
     * True when any built page's component is one of the two finish panel types.
     */
    protected boolean hasFinishPage() {
      if (this.wizardPages != null) {
        for (int i = 0; i < this.wizardPages.length; i++) {
          Object o = this.wizardPages[i].getInteractiveArea();
          if (o instanceof WizFinishPanel) {
            return true;
          } else if (o instanceof OracleWizardFinishPanel) {
            return true;
          }
        }
      }
      return false;
    }


    /**
     * Checks each built page first as a page, then by its component. The first welcome page found
     * decides the answer, and false is returned when there is none.
     */
    protected boolean isWelcomePageHidden() {
      if (this.wizardPages != null) {
        for (int i = 0; i < this.wizardPages.length; i++) {
          Object o = this.wizardPages[i].getInteractiveArea();
          if (wizardPages[i] instanceof WizardWelcomePage) {
            WizardWelcomePage page = (WizardWelcomePage)wizardPages[i];
            return page.isHidden();
          }
          if (o instanceof WizardWelcomePage) {
            WizardWelcomePage panel = (WizardWelcomePage)o;
            return panel.isHidden();
          }

        }
      }
      return false;
    }

    /**
     * Only events from a selector trigger the rebuild of the pages after the current one.
     */
    public void selectionChanged(EventObject evt) {
        Object c = evt.getSource();
        if (c instanceof WizPanelSelector)
          populateDynamicPanels(getPanelsForSelection((WizPanelSelector)c));
      }
}
