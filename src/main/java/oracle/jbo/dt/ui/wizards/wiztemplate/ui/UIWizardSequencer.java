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

/**
 * UIWizardSequencer manages the UI portion for the wizard.
 * It can handle the following
 * 1) It creates the Wizard dialog
 * 2) It determines the welcome page (if any) and finish page (if any)
 * 3) It creates the panel sequence
 * 4) It extracts user selection and meta selection
 *
 * A UI handling sub class is required to manage the overriding process at runtime. The handling class
 * can use one of the following options to override a 'Select-page' and rebuild the remainder of the dialog
 * 1) <Select> tag in XML
 * 2) WizPanelSelectionListener  (event handling)
 * 3) WizPanelSelector interface
 *
 */

public class UIWizardSequencer extends Wizard implements WizPanelSelectionListener,
                                                         WizardTask {
    private static final String IMAGE_FILE_TAG_NAME = "ImageFileName";
    private static final String WIZARD_DIALOG_TITLE_TAG_NAME = "WizardDialogTitle";
    private static final String UI_RESOURCE_BUNDLE_TAG_NAME = "UIResourceBundle";
    private WizardContext wizContext = null;
    private Node uiConfig = null;   // the XML node for the <UI> tag
    private Node configNode = null;  //the XML configuration node
    private TitledWizardDialog dlg = null;

    /**
     * Store the panels
     */
    private Hashtable panelStore = new Hashtable();

    /*
     * for dynamic re-population
     */
    private Vector dynamicPanels = new Vector();
    private Image wizardImage = null;

    private Node panelSettingsNode = null;
    private ImageWizardPage[] wizardPages = null;
    private ImageWizardPage selectorPage = null;
    private WizardUserSelection userSelection = null;
    private Hashtable metadata = null;
    private boolean bHasWelcomePage = true;
    private boolean _hasTaskCompleted = false;

    private ResourceBundleCollection _resCollection = null;

    public UIWizardSequencer() {
        super();
    }

    public void setConfig(Node configNode, Node wizDataNode) {
        this.configNode = configNode;
        this.uiConfig = wizDataNode;
    }

    public void setWizardContext(WizardContext wizContext) {
        this.wizContext = wizContext;
        // The image is loaded first so that initPanelsWithWizardContext, run while the dialog is
        // built, can put it on every page.
        loadWizardImage();

        // The bundles must be loaded and put on the context before the dialog is built. Panel
        // building receives _resCollection, and the title lookup reads the collection back from
        // the context.
        this._resCollection = loadResourceBundleCollection();
        if (this._resCollection != null) {
            wizContext.setProperty(UI_RESOURCE_BUNDLE_TAG_NAME, _resCollection);
        }
        buildWizardDialog();
    }


    private void loadWizardImage() {
        if (configNode == null) {
            return;
        }

        String imageFileName = getImageFileName(configNode);
        if (imageFileName == null) {
            return;
        }

        ImageIcon ic = DtuImageLoader.getImageIcon(imageFileName);

        if (ic != null) {
            wizardImage = ic.getImage();
        }
    }

    private ResourceBundleCollection loadResourceBundleCollection() {

        ResourceBundleCollection resBundleCollection =
            new ResourceBundleCollection();
        Node[] uiResourceNodes = null;

        if (configNode != null) {
            uiResourceNodes =
                    XMLUtils.getTagsByNodeName(configNode, UI_RESOURCE_BUNDLE_TAG_NAME);
        }

        if (uiResourceNodes != null) {
            for (int i = 0; i < uiResourceNodes.length; i++) {
                String name =
                    XMLUtils.getPropertyValue(uiResourceNodes[i], "name");
                String className =
                    XMLUtils.getPropertyValue(uiResourceNodes[i], "class");
                String properties =
                    XMLUtils.getPropertyValue(uiResourceNodes[i], "properties");
                if (name == null) {
                    System.out.println("Error : UIResource should include name attribute");
                    continue;
                }
                // An entry may carry both attributes, in which case the class bundle and the
                // properties bundle are both added under the same name.
                if (className == null & properties == null) {
                    System.out.println("Error : UIResource should include either class or properties attribute");
                    continue;
                }
                if (className != null) {
                    resBundleCollection.addResourceBundleFromClassName(name,
                                                                       className);
                }
                if (properties != null) {
                    // add default resource bundle
                    addResourceBundle(resBundleCollection, name, properties,
                                      Locale.getDefault());

                    // add resource bundle for external resource. 
                    if (Locale.getDefault() != Locale.US) {
                        // When the default locale differs, the same properties file is also loaded
                        // for Locale.US under the fixed name "engres".
                        addResourceBundle(resBundleCollection, "engres",
                                          properties, Locale.US);
                    }
                }
            }
            // A collection is returned whenever the tag lookup gave an array, and it is empty when
            // every entry was skipped. Null means the lookup gave nothing, and then nothing is put
            // on the context.
            return resBundleCollection;
        } else {
            return null;
        }

    }

    void addResourceBundle(ResourceBundleCollection rbc, String bundleName,
                           String fname, Locale l) {
        // A missing stream or any failure while reading just skips this bundle, and the wizard
        // continues without it.
        try {
            InputStream is =
                wizContext.getInputStreamRelative(fname, l);
            if (is == null) {
                return;
            }
            try {
                rbc.addResourceBundleFromStream(bundleName, is);
            } finally {
                is.close();
            }
        } catch (Exception exc) {
            // ignore exception and continue
        }
    }

    private void buildWizardDialog() {

        IdeMainWindow mw = Ide.getMainWindow();

        // The dialog is created before the panels are built, so WizardUIElement and
        // DataDrivenUIElement panels receive it in setWizardContext rather than null.
        this.dlg = new TitledWizardDialog(this, mw, true);
        this.dlg.setWizardTitle(getWizardTitleFromXML());
        this.dlg.setCenterOver(mw);
        buildPanels(this.uiConfig); // this.uiConfig contains the <UI> tag

        // adds the panels built from the configuration
        addStandardPanels();
        // The welcome flag reflects only the pages built from the configuration, not pages added
        // later for a selection.
        bHasWelcomePage = false;
        WizardWelcomePage wl = getWelcomePage();
        if (wl != null) {
            bHasWelcomePage = true;
        }
        this.dlg.setWelcomePageIncluded(bHasWelcomePage);
        this.dlg.setFinishPageIncluded(true);
    }

    private String getWizardTitleFromXML() {
        String s = null;
        Node n = null;
        if (this.configNode != null) {
            n =
                    XMLUtils.getNodeByName(this.configNode, WIZARD_DIALOG_TITLE_TAG_NAME);
        }

        if (n == null) {
            // Without a title element the dialog gets an empty title, not null.
            return "";
        }
        s = XMLUtils.getChildNodeValue(n);
        String translateable = XMLUtils.getPropertyValue(n, "translateable");
        // Only a translateable attribute equal to "true", in any case, makes the element text a
        // key into the bundle collection. A null result yields an empty title.
        if (translateable != null && translateable.equalsIgnoreCase("true")) {
            ResourceBundleCollection coll =
                (ResourceBundleCollection)wizContext.getProperty(UI_RESOURCE_BUNDLE_TAG_NAME);
            if (coll != null) {
                s = coll.getString(s);
            }
        }
        return (s == null ? "" : s);
    }

    public WizardContext getWizardContext() {
        return this.wizContext;
    }

    public void reset() {
        // empty
    }

    public void init(WizardContext wizContext, Node dataSection,
                     Node configSection) {
        // The data section becomes configNode, from which the image, title and bundles are read.
        // The config section becomes uiConfig, which buildPanels reads.
        setConfig(dataSection, // global data section <UI> node
                  configSection);
        // local UIWizardSequencer specific Node
        setWizardContext(wizContext);
    }

    public boolean performTask(WizardUserSelection uiData, Hashtable metadata) {
        // Once a dialog has been accepted, further calls return true without showing anything.
        if (_hasTaskCompleted)
            return true;

        return launchUI(uiData, metadata, null);
    }

    private boolean
        launchUI(WizardUserSelection uiData, Hashtable metadata, Object config) {
        userSelection = uiData;
        this.metadata = metadata;
        /* Handle the selection page (if any) event - can also be defined via the <Select> tag */
        String selectedItem = (String)userSelection.getItem("SelectedItem");
        if (selectedItem != null) {
            // The selector page is taken out and stops notifying this wizard, but the selectorPage
            // field still holds it, so getPanelsForSelection(String) can read its class name to
            // find the matching panel data.
            removeSelectionPage();
            ImageWizardPage[] panelsToAdd =
                getPanelsForSelection(selectedItem);
            if (panelsToAdd != null)
                populateDynamicPanels(panelsToAdd);
        }

        // make the wizard dialog display the welcome page as the first page
        if (bHasWelcomePage) {
            Wizard wizard = (Wizard)dlg.getWizard();
            if (isWelcomePageHidden()) {
                // Both branches go to index 1. Only when the welcome page is shown does the wizard
                // step back to index 0, so the dialog opens on it.
                wizard.setCurrentPageIndex(1); // go directly to the second page
            } else {
                // display the welcome page
                wizard.setCurrentPageIndex(1); // go to the second page
                wizard.setCurrentPageIndex(0); // back to first page
            }
        }

        // When only welcome and finish pages remain, the dialog never opens, no input is extracted
        // and the task is not marked complete, yet true is returned.
        if (!shouldDisplayDialog()) { // no page to display (apart from start /finish)
            return true;
        }
        this.dlg.runDialog(); // now launches the UI
        if (!this.dlg.isCancelled()) {
            extractUserInputs();
            _hasTaskCompleted = true;
        }
        // A cancelled dialog returns false and leaves the task incomplete, so a later performTask
        // runs the dialog again.
        return !this.dlg.isCancelled();
    }

    private void removeSelectionPage() {
        if (selectorPage == null)
            return;

        Wizard wizard = (Wizard)dlg.getWizard();

        wizard.removePage(selectorPage);

        if (selectorPage instanceof WizPanelSelector) {
            ((WizPanelSelector)selectorPage).removeSelectionListener(this);
        }
    }

    private boolean shouldDisplayDialog() {
        boolean bDisplay = false;
        // True as soon as any page is not a welcome page and its content is neither a welcome nor
        // a finish panel. A wizard holding just those two is never shown.
        for (int i = 0; i < getPageCount(); i++) {
            Component c = ((ImageWizardPage)getPageAt(i)).getInteractiveArea();
            if (!isWelcomePage(c) && !isWelcomePage(getPageAt(i)) && !isFinishPage(c)) {
                return true;
            }
        }
        return bDisplay;
    }

    private boolean isWelcomePage(Object c) {
        return (c instanceof WizardWelcomePage);
    }


    private boolean isFinishPage(Component c) {
        return ((c instanceof WizFinishPanel) ||(c instanceof OracleWizardFinishPanel));

    }

    /**
     * buildPanels Creates the panels listed (by Class-Name) in the configuration file.
     * @param uiConfig <UI> XML node
     */
    protected void buildPanels(Node uiConfig) { // <UI> XML node
        this.wizardPages =
                UIWizardPanelBuilder.buildPanels(uiConfig, this._resCollection);
        // panelSettingsNode must be set before initPanelsWithWizardContext, which hands it to
        // every UI element. It is also used later for selection lookups.
        this.panelSettingsNode =
                UIWizardPanelBuilder.getPanelSettingsNode(uiConfig);

        initPanelsWithWizardContext(this.wizardPages);
    }


    private ImageWizardPage[] getPanelsForSelection(WizPanelSelector curr) {
        ImageWizardPage[] panelsToAdd =
            UIWizardPanelBuilder.buildPanels(curr.getPanelsForCurrentSelection(),
                                             this._resCollection);
        return panelsToAdd;
    }

    private ImageWizardPage[] getPanelsForSelection(String selection) {
        if (this.selectorPage == null) {
            System.out.println("Missing selector panel");
            return null;
        }

        String selectorClassName =
            this.selectorPage.getInteractiveArea().getClass().getName();
        Node panelDataNode =
            UIWizardPanelBuilder.getPanelData(this.panelSettingsNode,
                                              selectorClassName);

        if (panelDataNode != null) {
            Node n = XMLUtils.getSelect(panelDataNode, selection);

            if (n != null) {
                ImageWizardPage[] panelsToAdd =
                    UIWizardPanelBuilder.buildPanels(n, this._resCollection);
                return panelsToAdd;
            } else {
                System.out.println("Error : Datapage - No matching UI panels for " +
                                   selection);
            }
        } else {
            System.out.println("Error : Datapage - missing  panel data definition for " +
                               selectorClassName);
        }

        return null;
    }


    /**
     * Removes the old panels and replaces with the new one
     * @param panelsToAdd ImageWizardPage array to replace
     */
    protected void populateDynamicPanels(ImageWizardPage[] panelsToAdd) {
        /**
         * remove all the pages following the current page
         */
        for (int j = getPageCount() - 1; j > getCurrentPageIndex(); j--) {
            // Pages after the current one are removed from the end backwards, so each removal
            // leaves the lower indexes unchanged. With five pages and current index 1, pages 4, 3
            // and 2 go.
            removePage(getPageAt(j));
        }

        // A null array only clears the pages after the current one.
        if (panelsToAdd != null) {
            initPanelsWithWizardContext(panelsToAdd);

            // adds the new selection
            for (int i = 0; i < panelsToAdd.length; i++) {
                addPage(panelsToAdd[i]);
            }
        }
    }

    /**
     * Initializes all the panels with the wizContext and specific attributes via the Node
     * Common initialization goes in this part.
     * @param pages ImageWizardPage ararys
     */
    private void initPanelsWithWizardContext(ImageWizardPage[] pages) {
        for (int i = 0; i < pages.length; i++) {
            if (this.wizardImage != null) {
                pages[i].setImage(this.wizardImage);
            }

            Object component = pages[i].getInteractiveArea();
            if (component instanceof BaseOracleWizardPanel) {
                BaseOracleWizardPanel panel =
                    (BaseOracleWizardPanel)component;
                panel.setWizard(this);
                panel.setWizardPage(pages[i]);
                pages[i].addWizardValidateListener(panel);

            }

            if (component instanceof WizardUIElement) {
                WizardUIElement uiElem = (WizardUIElement)component;
                uiElem.setWizardContext(this.wizContext,
                                        this.panelSettingsNode, this.dlg);
                uiElem.init();
                pages[i].setLabel(uiElem.getTitle());
            }

            if (component instanceof DataDrivenUIElement) {
                DataDrivenUIElement uiElem =
                    (DataDrivenUIElement)component;
                uiElem.setWizardContext(this.wizContext,
                                        this.panelSettingsNode, this.dlg);
                uiElem.init();
                pages[i].setLabel(uiElem.getTitle());
                if (uiElem.getHelpString() != null &&
                    !uiElem.getHelpString().equals("")) {
                    // Help is registered only for a non-empty help string. It goes on the page
                    // content, which must be a JComponent or the cast fails.
                    HelpSystem.getHelpSystem().registerTopic((JComponent)pages[i].getContent(),
                                                             uiElem.getHelpString());
                } else {
                    System.out.println("***No help topic for wizard panel:" +
                                       component.getClass().getName());
                }
            }

            if (component instanceof WizPanelSelector) { // add listener if it is also selector panel
                ((WizPanelSelector)component).addSelectionListener(this);
                // Only one selector page is tracked. If several panels implement WizPanelSelector,
                // the last one initialized wins, though all keep this wizard as a listener.
                selectorPage = pages[i]; // the panels that allow selection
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

        if (n == null) {
            return null;
        }

        return XMLUtils.getChildNodeValue(n);
    }

    /**
     * adds all the generic panels (with welcome page and finish page)
     */
    protected void addStandardPanels() {
        if (this.wizardPages != null) {
            for (int i = 0; i < this.wizardPages.length; i++) {
                // Pages are added in configuration order, which fixes the page indexes used when
                // launching.
                addPage(this.wizardPages[i]);
            }
        }
    }


    /**
     * Reads the user input from the panels, if they implement WizardUIElement
     * Child classes should add other specific user inputs
     */
    private void extractUserInputs() {

        Wizard wizard = (Wizard)this.dlg.getWizard();
        int c = wizard.getPageCount();
        // Pages added for a selection are read too. A panel implementing both interfaces is
        // populated and also saved to XML.
        for (int i = 0; i < c; i++) {
            WizardPage page = wizard.getPageAt(i);
            if (page instanceof ImageWizardPage) {
                Object contents =
                    ((ImageWizardPage)page).getInteractiveArea();
                if (contents instanceof WizardUIElement) {
                    ((WizardUIElement)contents).populate(getUserSelection(),
                                                         getMetaData());
                }
                if (contents instanceof DataDrivenUIElement) {
                    ((DataDrivenUIElement)contents).saveToXML(this.wizContext,
                                                              getMetaData());
                }
            }
        }
    }

    /**
     * Gets the welcome page
     * @return Return a welcome page if there is else return null
     */
    protected WizardWelcomePage getWelcomePage() {
        // Only the page objects are checked, not their interactive areas as in
        // isWelcomePageHidden.
        if (wizardPages != null) {
            for (int i = 0; i < wizardPages.length; i++) {
                Object o = wizardPages[i];
                if (o instanceof WizardWelcomePage) {
                    return (WizardWelcomePage)o;
                }
            }
        }

        return null;
    }

    /**
     * returns true if there is a built-in finish page
     */
    protected boolean hasFinishPage() {

        if (wizardPages != null) {

            for (int i = 0; i < wizardPages.length; i++) {
                Object o = wizardPages[i].getInteractiveArea();
                if (o instanceof WizFinishPanel) {
                    return true;
                }
                if (o instanceof OracleWizardFinishPanel) {
                    return true;
                }
            }
        }

        return false;
    }
    
    protected boolean isWelcomePageHidden(){
        if (wizardPages != null) {
            for (int i = 0; i < wizardPages.length; i++) {
                Object o =  wizardPages[i].getInteractiveArea();
                // The page itself is checked before its content. The first welcome page found
                // decides, and with none the welcome page counts as shown.
                if(wizardPages[i] instanceof WizardWelcomePage){
                     WizardWelcomePage page = (WizardWelcomePage)wizardPages[i];
                     return page.isHidden();
                }
                
                if(o instanceof WizardWelcomePage){
                    WizardWelcomePage panel = (WizardWelcomePage)o;
                    return panel.isHidden();
                   
                }
            }
        }
        
        
        return false;
    }
    
    /**
     * Handle event from WizPanelSelector interface event
     * Child classes can override this to handle the selection listener appropriately
     */
     public void selectionChanged(EventObject evt) {
         Object c = evt.getSource();

         if (c instanceof WizPanelSelector) {
             // The panels for the new selection replace every page after the current one.
             this.populateDynamicPanels(this.getPanelsForSelection((WizPanelSelector)c));
         }
    }
}
