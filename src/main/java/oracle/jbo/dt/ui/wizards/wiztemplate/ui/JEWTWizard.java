/*
 * Runs a configurable wizard dialog as a WizardTask, taking its title, size, side image, resource
 * bundles and page sequence from DOM nodes. setConfig must come first, then setWizardContext loads
 * the image, bundles, size and builds the dialog in that order, since the dialog reads the size
 * and image and the title lookup reads the bundle property. The dialog's pages come from a
 * PanelManager and a root BranchSelectionListener built on the "ShowPanels" node, which add pages
 * to this wizard. performTask pushes stored state into data-driven panels, runs the dialog and,
 * unless it was cancelled, pulls each panel's inputs back and records the chosen codegen id under
 * "SelectedItem".
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.ide.wizard.WizardWelcomePage;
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

public class JEWTWizard extends Wizard implements WizardTask
{
  /**
   * Element and attribute names read from the config node; the bundle tag name is also the context
   * property key under which the bundle collection is stored, and PanelManager reads that key by
   * its literal.
   */
  private static final String IMAGE_FILE_TAG_NAME = "ImageFileName";
  private static final String WIZARD_DIALOG_TITLE_TAG_NAME = "WizardDialogTitle";
  private static final String WIZARD_SIZE = "WizardSize";
  private static final String WIZARD_WIDTH = "width";
  private static final String WIZARD_HEIGHT = "height";
  private static final String UI_RESOURCE_BUNDLE_TAG_NAME = "UIResourceBundle";


  /**
   * Set by setWizardContext; holds the resource bundle collection as a property for panels and the
   * title lookup.
   */
  WizardContext wizContext = null;
  /**
   * Node holding "ShowPanels" and the panel settings, while configNode holds image, title, size
   * and bundle entries.
   */
  Node uiConfig = null;
  Node configNode=null;
  TitledWizardDialog dlg = null;
  Hashtable panelStore=new Hashtable();
  Vector dynamicPanels=new Vector();

  Image wizardImage = null;
  Node panelSettingsNode = null;
  /**
   * The root listener's page array, scanned to decide whether welcome and finish pages are
   * included.
   */
  ImageWizardPage[] wizardPages=null;
  ImageWizardPage selectorPage=null;
  WizardUserSelection userSelection = null;
  Hashtable metadata = null;
  Dimension wizardSize = null;
  
  boolean bHasWelcomePage=true;

  BranchSelectionListener branchListener=null;
  
  PanelManager panelManager;

  public JEWTWizard() {
    super();
  }
  
  /**
   * Must run before setWizardContext, whose loading steps all read these two nodes.
   */
  public void setConfig( Node configNode,Node wizDataNode)
  {
    this.configNode=configNode;
    this.uiConfig = wizDataNode;
  }

  public void setWizardContext(WizardContext wizContext)
  {
    this.wizContext = wizContext;
    loadWizardImage();
    
    ResourceBundleCollection resCollection = loadResourceBundleCollection();
    // The collection is null only when no bundle elements can be found, and then no property is
    // stored.
    if ( resCollection != null ) {
      wizContext.setProperty( UI_RESOURCE_BUNDLE_TAG_NAME, resCollection );
    }
    loadWizardSize();
    buildWizardDialog();
  }


  /**
   * Load the value of UI_RESOURCE_BUNDLE_TAG_NAME property
   */
  private ResourceBundleCollection loadResourceBundleCollection()
  {
    // An entry lacking a name, or lacking both class and properties, is reported and skipped; an
    // entry may supply both sources.
    ResourceBundleCollection resBundleCollection = new ResourceBundleCollection();
    Node[] uiResourceNodes = XMLUtils.getTagsByNodeName(configNode, UI_RESOURCE_BUNDLE_TAG_NAME);

    if ( uiResourceNodes != null )
    {
      for ( int i = 0; i < uiResourceNodes.length; i++ )
      {
        String name = XMLUtils.getPropertyValue(uiResourceNodes[i], "name");
        String className = XMLUtils.getPropertyValue(uiResourceNodes[i], "class");
        String properties = XMLUtils.getPropertyValue(uiResourceNodes[i],"properties");
        
        if( name == null )
        {
          System.out.println("Error : UIResource should include name attribute");
        }
        else if( className == null & properties == null )
        {
          System.out.println("Error : UIResource should include either class or properties attribute");
        }
        else
        {
          if(className != null) {
            resBundleCollection.addResourceBundleFromClassName(name, className);
          }

          if(properties != null) {
              // The properties file is loaded for the default locale and, unless that is
              // Locale.US, also for US under the name "engres".
              addResourceBundle(resBundleCollection, name, properties, Locale.getDefault());
              if ( Locale.getDefault() != Locale.US)
                  addResourceBundle(resBundleCollection, "engres", properties, Locale.US);
          }
        }
      }
      
      return resBundleCollection;
    }
    return null;
  }

  /**
   * Resolves the file relative to the context for the locale; a missing file or any failure is
   * silently skipped and the stream is closed in every case.
   */
  void addResourceBundle(ResourceBundleCollection rbc, String bundleName, String fname, Locale l) {
      InputStream is=null;
      try {
        is=wizContext.getInputStreamRelative(fname, l);
        if(is==null) return;
        rbc.addResourceBundleFromStream(bundleName, is);
      }
      catch(Exception exc) {
        //ignored
      }
      finally {
        if(is!=null) {
          try {
            is.close();
          }
          catch(Exception exc) {
            //ignored
          }
        }
      }
  } 
  /**
   * Leaves wizardImage null when the loader finds no icon, so pages get a null image.
   */
  private void loadWizardImage()
  {
    String imageFileName = getImageFileName(configNode);
    ImageIcon ic = DtuImageLoader.getImageIcon(imageFileName);
    if(ic!=null) {
     this.wizardImage = ic.getImage();
    }
  }

  /**
   * Pages must be added before the welcome and finish checks, which scan wizardPages set just
   * after the root listener runs.
   */
  private void buildWizardDialog()
  {
    IdeMainWindow mw = Ide.getMainWindow();
    
    dlg = (TitledWizardDialog) new WDlg( this, mw, true, wizardSize );

    dlg.setWizardTitle( getWizardTitleFromXML() );
    dlg.setCenterOver(mw);
    
    panelManager=new PanelManager(getPanelSettingsNode(), this, getWizardContext(), this.wizardImage);
    // Root listener inserts at index 0 and reports "default" as codegen id when the configuration
    // has no branch children.
    branchListener=new BranchSelectionListener(getShowPanelsNode(), 0,"*", "default");
    branchListener.setPanelManager(panelManager);
    
    branchListener.addBranchPages(this);
    // The cast holds because init creates this array as ImageWizardPage[].
    wizardPages=(ImageWizardPage[])branchListener.branchPages;

        WizardWelcomePage wl=getWelcomePage();
        this.bHasWelcomePage=false;
        if(wl!=null) {
            this.bHasWelcomePage=true;
        }
        
    
        dlg.setWelcomePageIncluded(this.bHasWelcomePage);
        dlg.setFinishPageIncluded(hasFinishPage());
    
    // Applied again after construction only when a valid size was configured.
    if ( wizardSize != null )
      dlg.setSize( wizardSize );
  }
  
  
  Node getShowPanelsNode() {
    return XMLUtils.getNodeByName(uiConfig, "ShowPanels");
  }
  
  Node getPanelSettingsNode() {
    return UIWizardPanelBuilder.getPanelSettingsNode(uiConfig);
  }

  /**
   * Both attributes are required: width="600" height="400" gives 600x400, one missing leaves
   * wizardSize null, and a non-numeric value is swallowed with the same result.
   */
  void loadWizardSize()
  {
    Node n = XMLUtils.getNodeByName(configNode, WIZARD_SIZE);
    
    if ( n != null ) {
      String strWidth = XMLUtils.getPropertyValue(n, WIZARD_WIDTH);
      String strHeight = XMLUtils.getPropertyValue(n, WIZARD_HEIGHT);
      
      try {
        int width = -1;
        int height = -1;
        if(strWidth!=null) {
            width = Integer.valueOf( strWidth );
        }
        if(strHeight!=null) {
            height = Integer.valueOf( strHeight );
        }
        if ( width != -1 && height != -1 ) {
          wizardSize = new Dimension( width, height );
        }
      }
      catch ( Exception exc ) {
      }
    }
  }

  
  /**
   * When translateable is "true" the title text is used as a key into the bundle collection; a
   * missing title yields "".
   */
  private String getWizardTitleFromXML()
  {
    String s = null;
    Node n = XMLUtils.getNodeByName( configNode, WIZARD_DIALOG_TITLE_TAG_NAME );
    if ( n != null ) 
    {
      s = XMLUtils.getChildNodeValue( n );
    }
    String translateable=XMLUtils.getPropertyValue(n,"translateable");
    if ( translateable!=null && translateable.equalsIgnoreCase("true") )
    {
      ResourceBundleCollection coll;
      coll =(ResourceBundleCollection) wizContext.getProperty(UI_RESOURCE_BUNDLE_TAG_NAME);
      if (coll!=null)
      {
        s=coll.getString(s);
      }
    }

    return s == null ? "" : s;
  }

  public WizardContext getWizardContext() {
    return this.wizContext;
  }

  public void reset()
  {
  }

  public void init(WizardContext wizContext,Node dataSection,Node configSection)
  {
    this.setConfig(dataSection,configSection);
    this.setWizardContext(wizContext);
  }

  /**
   * Returns true when the user finished the dialog and false when it was cancelled.
   */
  public boolean performTask(WizardUserSelection uiData,Hashtable metadata)
  {
    return launchUI(uiData,metadata,null);
  }


  private boolean launchUI(WizardUserSelection uiData,Hashtable metadata,Object config) {
    userSelection=uiData;
    this.metadata=metadata;
    // Runs before the dialog opens so data-driven panels show values already held in the context.
    populateFromState();
    
    dlg.runDialog();
    if(!dlg.isCancelled())
    {
        extractUserInputs();
    }
    
    return !dlg.isCancelled();
  }

  private boolean isWelcomePage(Object c) {
    return c instanceof WizardWelcomePage;
  }
  
  private boolean isFinishPage(Component c) {
    return c instanceof WizFinishPanel;
  }
  
  protected WizardUserSelection getUserSelection()
  {
    return userSelection;
  }

  protected Hashtable getMetaData()
  {
    return this.metadata;
  }

  protected String getImageFileName(Node node)
  {
    Node n = XMLUtils.getNodeByName(node,
                                    IMAGE_FILE_TAG_NAME
                                    );
    return XMLUtils.getChildNodeValue(n);
    
  }

  /**
   * Walks every page currently in the wizard; a panel implementing both interfaces gets both
   * calls, and "SelectedItem" is written last.
   */
  private void extractUserInputs() {
        Wizard wizard=(Wizard)dlg.getWizard();
        int c=wizard.getPageCount();
        for(int i=0;i<c;i++) {
            WizardPage page=(WizardPage)wizard.getPageAt(i);
            if(page instanceof ImageWizardPage) {
                Object contents=((ImageWizardPage) page).getInteractiveArea();
                if(contents instanceof WizardUIElement) {
                    ((WizardUIElement) contents).populate(getUserSelection(), getMetaData());
                }
                
                if(contents instanceof DataDrivenUIElement) {
                    ((DataDrivenUIElement) contents).saveToXML(wizContext, getMetaData());
                }
                
            }
        }
        
        getUserSelection().setItem("SelectedItem", this.branchListener.getCodegenId());
  }

  private void populateFromState()
  {
        Wizard wizard=(Wizard)dlg.getWizard();
        int c=wizard.getPageCount();
        for(int i=0;i<c;i++) {
            WizardPage page=(WizardPage)wizard.getPageAt(i);
            if(page instanceof ImageWizardPage) {
                Object contents=((ImageWizardPage) page).getInteractiveArea();
                if(contents instanceof DataDrivenUIElement) {
                    ((DataDrivenUIElement) contents).readFromState(wizContext, getMetaData());
                }
            }
        }
  }

  /**
   * Returns the first root page that is itself a WizardWelcomePage, or null when none is.
   */
  protected WizardWelcomePage getWelcomePage() {
      if(wizardPages!=null) {
          for(int i=0;i<wizardPages.length;i++) {
            Object o=wizardPages[i];
            if(o instanceof WizardWelcomePage) return (WizardWelcomePage)o;
          }
      }

      return null;
  }

  /**
   * True when any root page's interactive area is a WizFinishPanel.
   */
  protected boolean hasFinishPage() {
      if(wizardPages!=null) {
          for(int i=0;i<wizardPages.length;i++) {
            Object o=wizardPages[i].getInteractiveArea();
            if(o instanceof WizFinishPanel) return true;
          }
      }

      return false;
  }

  /**
   * Reports the hidden flag of the first welcome panel found among the interactive areas, or false
   * when there is none.
   */
  protected boolean isWelcomePageHidden() {
      if(wizardPages!=null) {
          for(int i=0;i<wizardPages.length;i++) {
            Object o=wizardPages[i].getInteractiveArea();
            if(o instanceof WizardWelcomePage) 
            {
                WizardWelcomePage panel=(WizardWelcomePage) o;
                return panel.isHidden();
            }
          }
      }

      return false;
  }
}
