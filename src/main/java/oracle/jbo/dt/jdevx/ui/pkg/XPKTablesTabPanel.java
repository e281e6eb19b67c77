/*
 * Hosts the entity and view table panels as two tabs on one wizard page and forwards the wizard
 * lifecycle to both. The constructor builds both panels, and the first call to enter adds the
 * tabs, guarded by bInit. Leaving and finishing ask the entity panel first and then the view
 * panel, stopping at the first veto before the superclass runs. Switching tabs copies the query
 * settings from the hidden panel's shuttle into the one being shown.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKViewPanel;
import oracle.jbo.dt.util.GridConstraints;

public class XPKTablesTabPanel extends DtuWizardPanel implements ChangeListener

{

    // ******************************************************************************
    // PUBLIC INSTANCE METHODS            
    // ******************************************************************************

    public XPKTablesTabPanel(DtuWizard theWizard, JboApplication app)
    {
        super(theWizard);
        
        this.theWizard = theWizard;
        this.app = app;

        try 
        {
            jbInit();
        }
        catch(Exception e) 
        {
              e.printStackTrace();
        }
      

    }

    public void jbInit() throws Exception

    {
        this.setLayout(new GridBagLayout());        
        
        // The tab pane fills the whole single grid cell in both directions.
        this.add(tabPane, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                         GridBagConstraints.WEST, GridBagConstraints.BOTH,
             new Insets(0, 0, 0, 0), 0, 0));  

        
        
        // set defaults for panes

        viewPanel = new XPKViewFromTablePanel(theWizard, app, app.getDefaultBusinessPackage());                
        // Both panels start on the application's default business package.
        entityPanel = new XPKEntityPanel(theWizard, app, app.getDefaultBusinessPackage());                    
        
        // Adding the first tab in enter selects it, and JTabbedPane then fires stateChanged, so
        // both panels must exist before this listener can run.
        tabPane.addChangeListener(this);
        
        
    }
        
    public void enter(NamedObject object)
    
    {
        // The tabs are built only once; later calls just forward enter to both panels and then to
        // the superclass.
        if (!bInit)        
        {
            eoContainerPanel.setLayout(new GridBagLayout());
            voContainerPanel.setLayout(new GridBagLayout());
            
            eoContainerPanel.add(entityPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                             GridBagConstraints.WEST, GridBagConstraints.BOTH,
                 new Insets(3, 3, 0, 0), 0, 0));  
            voContainerPanel.add(viewPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                             GridBagConstraints.WEST, GridBagConstraints.BOTH,
                 new Insets(3, 3, 0, 0), 0, 0));  
    
            tabPane.addTab(Res.getString(Res.ENTITY_TAB), eoContainerPanel);
            tabPane.addTab(Res.getString(Res.VIEW_TAB), voContainerPanel);  
                   
            // The tooltip indexes follow the order in which the tabs were added: 0 is the entity
            // tab and 1 is the view tab.
            tabPane.setToolTipTextAt(0, Res.getString(Res.ENTITY_TAB_HINT));
            tabPane.setToolTipTextAt(1, Res.getString(Res.VIEW_TAB_HINT));
                    
            bInit = true;
        }
        
        entityPanel.enter(object);
        viewPanel.enter(object);
        super.enter(object);  
        
    }

  public boolean leave(int fromWhere)    
  
  {
      if (!entityPanel.leave(fromWhere))
          return false;
          
      // The view panel is always left with 1, whatever fromWhere is.
      if (!viewPanel.leave(1))
          return false;
          
            
      return super.leave(fromWhere);
      
  }
  
  public boolean onFinish( NamedObject theObj )
  
  {
      if (!entityPanel.onFinish(theObj))
          return false;
          
      if (!viewPanel.onFinish(theObj))
          return false;
            
      return super.onFinish(theObj);
      
  }
  
  public void setEnabled(boolean enable)
  
  {
      // Disabling keeps the tab strip enabled while both child panels are disabled. Enabling goes
      // only to the superclass and does not re-enable the child panels here.
      if(!enable)
      {
          tabPane.setEnabled(true);
          entityPanel.setEnabled(enable);
          viewPanel.setEnabled(enable);
      }
      else    
      {  
          super.setEnabled(enable);
      }
  }
  
  public String getHelpUrl()
  {
      JPanel activeContainerPanel = (JPanel)tabPane.getSelectedComponent();
      // Help follows the visible tab: the view panel for the view tab, and the entity panel in any
      // other case.
      DtuWizardPanel activePanel = 
        (activeContainerPanel == voContainerPanel) ? (DtuWizardPanel) viewPanel : 
        (DtuWizardPanel) entityPanel;
        
      return activePanel.getHelpUrl();
      
  }
  
    // ******************************************************************************
    // PROTECTED INSTANCE METHODS            
    // ******************************************************************************

    protected void addSummaryTreeInfo(DtuBaseTree summaryTree,
                          MutableTreeNode pageNode)
    {
        // The view panel's summary nodes are added before the entity panel's.
        viewPanel.createSummaryTreeNode(summaryTree, pageNode);  
        entityPanel.createSummaryTreeNode(summaryTree, pageNode);  
    }  

    public Image getLeftPanelImageObject()
    {
        // The image is loaded once, using PKViewPanel's left-panel image name, and is then served
        // from panelImage.
        if (panelImage == null)
            panelImage = DtuImageLoader.getImage(DtuWizard.getClassLeftPanelImageName(PKViewPanel.class.getName()), PKViewPanel.class);

        return panelImage;
    }
    
    public void stateChanged(ChangeEvent e)

    {
        // The newly shown panel takes its filter, schema and check-box settings from the other
        // tab's shuttle.
        Object panel = tabPane.getSelectedComponent();
        
        if (panel == eoContainerPanel)
        {
            entityPanel.getDBObjectsPanel().resetPanel(viewPanel.getDBObjectsPanel());
        }
        else
        {
            viewPanel.getDBObjectsPanel().resetPanel(entityPanel.getDBObjectsPanel());
        }
        
    }


    // ******************************************************************************
    // PROTECTED INSTANCE VARIABLES               
    // ******************************************************************************

    protected JboApplication app = null;
    protected DtuWizard theWizard;

    protected JTabbedPane tabPane = new JTabbedPane();
    
    protected XPKViewFromTablePanel viewPanel = null;
    protected XPKEntityPanel entityPanel = null;

    protected JPanel eoContainerPanel = new JPanel();
    protected JPanel voContainerPanel= new JPanel();
    
    protected JboAttribute theObject = null;
    
    /**
     * Set by the first enter once the tabs exist.
     */
    boolean bInit = false;    


    public String getPanelName()

    {
        return Res.getString(Res.BC_TABLES_TITLE);
    }
}
