/*
 * Builds the business-object browser panel: a toolbar of create buttons above a split pane whose
 * left side stacks the object list tree over the definition tree, with the file viewer on the
 * right. The panel holds one application at a time, registering as its container change listener
 * and as owning component of its UI listener, and closing it when another application replaces it.
 * A selection in the list tree passes through valueChanged and objectSelected into the definition
 * tree, the viewer and the default business package, and then updates which toolbar buttons are
 * enabled. Toolbar presses and tree menu actions go to the owning frame's doMenuAction.
 */
package oracle.jbo.dt.kava.ui;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.jbo.dt.kava.BckObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.bced.BceDefTree;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.images.DtuImages;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

/**
 * Listens to toolbar presses, list tree selection changes and change events from the loaded
 * application.
 */
public class BcuBomPanel extends JPanel implements ActionListener, TreeSelectionListener, JboContainerChangeListener
{
    BorderLayout borderLayout1 = new BorderLayout();
    JToolBar     buttonBar1    = new JToolBar();

    /**
     * Lower left tree; shows the definition of the selected object, or of the application when
     * nothing is selected.
     */
    BceDefTree              objectDefTree        = new BceDefTree();
    /**
     * Upper left tree listing the application's objects; its selection drives objectSelected, and
     * its potential parent decides which create buttons are enabled.
     */
    DtuJboTree              objectListTree       = new DtuJboTree();
    JSplitPane              splitPanel1          = new JSplitPane();

    JSplitPane              splitPanel2             = new JSplitPane();
    /**
     * Last object passed to objectSelected; compared by identity, so selecting the same object
     * again is ignored.
     */
    Object                  selectedObject          = null;
    JboApplication          theApplication          = null;
    /**
     * Target object for toolbar create actions, set from outside through setMenuSelectObject and
     * cleared when the application closes.
     */
    Object                  menuSelectObject        = null;

    /**
     * Created in jbInit, so it is still null while the constructor's setApplication runs;
     * applicationSelected checks for that.
     */
    BomFileViewer           fileViewer              = null;

    boolean                 bLoading                = false;
    /**
     * Set after jbInit succeeds and again by initBomPanel; it gates enableToolbarButtons and
     * decides whether setApplication shows a new application at once.
     */
    boolean                 bInit                   = false;

    protected BcuBomFrame       frame = null;

    /**
     * Shared counter that gives each panel a distinct component name: bomPanel_0, bomPanel_1 and
     * so on, in creation order.
     */
    static int bomPanelId = 0;

    /**
     * setApplication runs before jbInit, while bInit is still false, so a non-null application is
     * attached and listened to but not shown; initBomPanel must be called afterwards to display
     * it. If jbInit fails, the exception is printed and bInit stays false.
     */
    public BcuBomPanel( BcuBomFrame theFrame, JboApplication app )
    {
        frame = theFrame;
        setApplication(app);

        try {
            jbInit();
            bInit = true;
        } catch ( Exception e ) {
            JboUtil.printStackTrace(e);
        }
    }

    void jbInit() throws Exception
    {
        // The viewer is built first because applicationSelected and objectSelected hand objects to
        // it.
        fileViewer = new BomFileViewer(frame);

        // these items are enabled only when an object is selected in the folders
        // and an application is loaded

        addToolButton(buttonBar1, JboPackage.getTypeName(), "package.png");
        // Together with the package button above, this order fixes the component indices used by
        // enableToolbarButtons: 0 package, 1 entity, 2 view, 3 association, 4 view link, 5 domain,
        // 6 application module. Adding or moving a button means updating those indices.
        addToolButton(buttonBar1, JboEntity.getTypeName(), "entityObject.png");
        addToolButton(buttonBar1, JboView.getTypeName(), "viewObject.png");
        addToolButton(buttonBar1, JboAssociation.getTypeName(), "bc4jassociation.png");
        addToolButton(buttonBar1, JboViewLink.getTypeName(), "viewlink.png");

        addToolButton(buttonBar1, JboDomain.getTypeName(), "domain.png");
        addToolButton(buttonBar1, JboAppModule.getTypeName(), "applicationModule.png");
        
        // Only the list tree reports selections here; clicks on file nodes in either tree reach
        // this panel through BcuTreePanel instead.
        objectListTree.getTree().addTreeSelectionListener(this);

        setLayout(borderLayout1);
        add(buttonBar1, BorderLayout.NORTH);

        // create panels with folder trees
        BcuTreePanel objectDefTreePanel = new BcuTreePanel(this, objectDefTree);
        BcuTreePanel objectListTreePanel = new BcuTreePanel(this, objectListTree);

        // The object list goes on top and the definition tree below; initBomPanel sets the divider
        // positions.
        splitPanel1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPanel1.setBottomComponent(objectDefTreePanel);
        splitPanel1.setTopComponent(objectListTreePanel);

        splitPanel2.setLeftComponent(splitPanel1);
        splitPanel2.setRightComponent(fileViewer);

        add(splitPanel2, BorderLayout.CENTER);

        objectListTree.setName("objectListTree");
        objectDefTree.setName("objectDefTree");

        // The name uses the counter before it is incremented, so the first panel is bomPanel_0.
        setName("bomPanel_" + bomPanelId);
        bomPanelId++;
    }

    /**
     * Add tool button to toolbar
     */
    protected void addToolButton( JToolBar toolBar, String tipName, String gifName )
    {
        // tipName serves as the tooltip and, through getCreateMenuText in actionPerformed, as the
        // key that picks the create action, so it must stay the object type name. When no image is
        // found, the button shows tipName as its text.
        Image btnImage = DtuImages.getImage(gifName);
        JButton b = null;

        if ( btnImage != null ) {
            ImageIcon btnIcon = new ImageIcon(btnImage, tipName);
            b = (JButton)toolBar.add (new JButton(btnIcon));
            b.setToolTipText(tipName);
            b.setMargin(new Insets(0, 0, 0, 0));
            b.setFocusPainted(false);
        } else {
            b = (JButton)toolBar.add (new JButton(tipName));
            b.setToolTipText(tipName);
        }

        b.addActionListener(this);
        // Buttons start disabled; enableToolbarButtons turns them on once an application and a
        // parent are available.
        b.setEnabled(false);
    }

    /**
     * Close the application and clear the selection
     */
    protected void bomClosed()
    {
        try {
            if ( theApplication != null ) {
                // The listener is removed before closing, so events raised while the application
                // closes no longer reach this panel.
                theApplication.removeContainerChangeListener( this );
                theApplication.closeApplication();
                theApplication = null;
            }

            // Clearing the selection state lets the next application start with nothing selected,
            // and the next objectSelected call counts as a change.
            selectedObject = null;
            menuSelectObject = null;
        } catch ( Throwable ex ) {
            JboUtil.printStackTrace(ex);
        }
    }

    /**
     * Set up the divider locations and show the current application
     */
    public void initBomPanel()
    {
        // Pixel positions: the list tree gets the top 300 pixels of the left column, and the left
        // column is 190 pixels wide.
        splitPanel1.setDividerLocation(300);
        splitPanel2.setDividerLocation(190);

        // Fills the list tree from the current application, which may be null, and expands that
        // node.
        objectListTree.setApplication(theApplication);
        objectListTree.expandNode(theApplication);
        
        applicationSelected();
        // Repeated calls are allowed; each call reads theApplication again.
        bInit = true;
    }

    public void setApplication(JboApplication app )
    {
        // The old application is closed and its listener removed before the new one is stored.
        // Passing the same application again also closes it first.
        if ( theApplication != null ) {
            bomClosed();
        }

        theApplication = app;

        if ( theApplication != null ) {
            // The cast requires the application's UI listener to be a DtuUIListener; this panel
            // becomes its owning component.
            DtuUIListener uiList = (DtuUIListener)theApplication.getUIListener();
            uiList.setOwningComp(this);

            theApplication.addContainerChangeListener( this );
            // Until jbInit has finished, bInit is false and displaying the application waits for
            // initBomPanel.
            if( bInit ) {
                initBomPanel();
            }
        } else {
            // With no application, both trees are given null; fileViewer may still be null here,
            // and applicationSelected allows for that.
            objectListTree.setApplication(theApplication);
            applicationSelected();
        }
    }
    

    /**
     * The application has been selectd
     */
    protected void applicationSelected()
    {
        // The application itself becomes the default business package and the subject of the
        // definition tree.
        if ( theApplication != null ) {
            theApplication.setDefaultBusinessPackage(theApplication);
            objectDefTree.setJboObject(theApplication);
        } else {
            objectDefTree.setJboObject(null);
        }

        // Skipped while fileViewer is null, as during construction before jbInit; the toolbar
        // update waits with it.
        if ( fileViewer != null ) {
            fileViewer.setObject(theApplication);
            enableToolbarButtons();
        }
    }

    public void setSelectedObject( JboNamedObject object )
    {
        objectListTree.setSelectedObject(object);
    }

    public JboBaseObject getSelectedObject()
    {
        return objectListTree.getSelectedObject();
    }
    /**
     * The object has been selected
     */
    protected void objectSelected( Object newObject )
    {
        // Identity comparison: selecting the current object again does nothing, which is why
        // selectionItemChanged passes null first.
        if ( newObject != selectedObject ) {
            selectedObject = newObject;
            
            if( newObject != null ) {
                if( newObject instanceof JboBaseObject ) {
                    // The selected object's container becomes the application's default business
                    // package, so the default follows the selection.
                    JboPackage cont = ((JboBaseObject)newObject).getContainer();

                    theApplication.setDefaultBusinessPackage(cont);
                    objectDefTree.setJboObject((JboBaseObject)newObject);
                    fileViewer.setObject((JboBaseObject)newObject);
                }
            } else {
                // A cleared selection falls back to showing the application.
                applicationSelected();
            }
            enableToolbarButtons();
        }
    }
    /**
     * Enable toolbar buttons
     */
    protected void enableToolbarButtons()
    {
        if( bInit ) {            
            // Example: with an application loaded but getPotentialParent returning null, only
            // button 0 (package) is enabled; once it returns a package, all seven buttons are
            // enabled.
            JboPackage parent = objectListTree.getPotentialParent();
            buttonBar1.getComponent(0).setEnabled(theApplication != null);
            buttonBar1.getComponent(1).setEnabled(parent != null);
            buttonBar1.getComponent(2).setEnabled(parent != null);
            buttonBar1.getComponent(3).setEnabled(parent != null);
            buttonBar1.getComponent(4).setEnabled(parent != null);
            buttonBar1.getComponent(5).setEnabled(parent != null);
            buttonBar1.getComponent(6).setEnabled(parent != null);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void objectChangedAction(JboChangeEvent e)
    {
        // The event id is a bit set; the handler acts whenever the save bit is present, whatever
        // other bits are set.
        if ( (e.getEventId() & JboChangeEvent.EVENT_OBJECT_SAVE) != 0) 
        {
            Object src = e.getSource();
            JboBaseObject object = objectListTree.getObjectListSelection();
            // Only a save of the object currently selected in the list tree is handled; saves of
            // other objects are ignored.
            if ( object == src ) 
            {
                ((BckObject)object.getSysObject()).saveJavaNodes();
                // After the sys object's Java nodes are saved, the selection is reset and read
                // again, so the definition tree and viewer receive the object anew.
                selectionItemChanged();
            }
        }
    }

    /**
     * The specified action has been performed on this child object
     */
    @Override
    public void childAddedAction(JboChangeEvent e) {}
    /**
     * {@inheritDoc}
     */
    @Override
    public void childRemovedAction(JboChangeEvent e) {}
    /**
     * The specified action has been performed on this child object
     */
    @Override
    public void childRenamedAction(JboChangeEvent e) {}
    /**
     * {@inheritDoc}
     */
    @Override
    public void packageLoadedAction(JboChangeEvent e) {}

    public void setMenuSelectObject( Object object )
    {
        menuSelectObject = object;
    }

    /**
     * Button has been pressed
     */
    @Override
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        Object    src = e.getSource();
        String    actionCommand;

        // Toolbar buttons carry their type name only in the tooltip, so the create-menu caption is
        // rebuilt from it; for example, the entity button's tooltip, the entity type name, becomes
        // the same caption the create menu uses. Other sources supply their own action command.
        if( src instanceof JButton )
            actionCommand = DtuMenuManager.getInstance().getCreateMenuText(((JButton)src).getToolTipText());
        else
            actionCommand = e.getActionCommand();

        // Acts on menuSelectObject, not on the tree selection; if that was never set, the frame
        // receives null.
        frame.doMenuAction(menuSelectObject, actionCommand);
    }

    @Override
    public void valueChanged(TreeSelectionEvent e)
    {
        // The event argument is not read, so selectionItemChanged can call this with null; the
        // selection comes from the list tree.
        JboBaseObject object = objectListTree.getObjectListSelection();

        // Nodes other than these five kinds are replaced by the package the list tree offers as
        // parent; a null selection also fails every instanceof test and is replaced the same way.
        if ((!(object instanceof JboObject)) &&
            (!(object instanceof JboPackage)) &&
            (!(object instanceof JboAppModule)) &&
            (!(object instanceof JboAssociation)) &&
            (!(object instanceof JboViewLink)))
        {       // not a selectable leaf, find parent
                object = objectListTree.getPotentialParent();
        }
        objectSelected(object);
    }

    /**
     * An item in an object list has changed
     */
    public void selectionItemChanged()
    {
        // Clearing selectedObject first makes the following valueChanged count as a change even
        // when the same object is still selected, so the definition tree, viewer and buttons are
        // refreshed.
        objectSelected(null);
        valueChanged(null);
    }

    /**
     * Get the JboApplication loaded in this panel
     */
    public JboApplication getApplication()
    {
        return theApplication;
    }

    /**
     * A new file is to be displayed in the viewer
     */
    protected void setViewSourceFile( BceFileNode node )
    {
        // A null node sends null for both the object and the file to the viewer.
        JboBaseObject obj = null;

        if( node != null ) {
            // no current object, use application object
            obj = getSelectedObject();
            if( obj == null )
                obj = theApplication;
        }
        fileViewer.setObject(obj, node);
    }

}
