/*
 * Supplies the Swing menu items and the creation and edit dialogs that the shared menu manager
 * asks for. Create-menu popups are built by dispatching on the object's type name, and menu
 * presses go to the inherited doAction with the manager's application and invoke object. Each
 * instance invoke method delegates to a public static counterpart, so other code can open the same
 * wizards with its own frame. The entity, view, view link, association and module wizards return
 * null when showDialog returns false, and otherwise mark the returned object as selected in the
 * browser through setBomSelectedObject.
 */
package oracle.jbo.dt.kava.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeIcons;
import oracle.jbo.dt.jdevx.ui.pkg.XPKAppWizard;
import oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASWizard;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.entity.EOKeyWizard;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.ui.viewlink.VLWizard;
import oracle.jbo.dt.util.JbuUtil;

/**
 * This class provides the menu
 * and dialog creation methods.
 */

public class BcuMenuManager extends  DtuMenuManager implements ActionListener
{
    protected JMenuItem newJboItem = null;
    protected ArrayList popupItems = new ArrayList();
    
    protected ArrayList newItems = new ArrayList();

    // constructor
    public BcuMenuManager( DtuFrame theFrame, JboApplication theApp )
    {
        super( theFrame, theApp );
    }

    public void closeObject()
    {
    }

    /**
     * Perform the action specified
     */
    @Override
    public void actionPerformed( java.awt.event.ActionEvent e )
    {
        Object src = e.getSource();

        // Presses of newJboItem are ignored; every other item runs its action command against the
        // manager's current application and invoke object.
        if (src == newJboItem)
            return;
        String actionCommand = e.getActionCommand();
        doAction(app, invokeObject, actionCommand);
    }
    /**
     * Format the create menu entry
     */
    @Override
    public String getCreateMenuText(String typeName)
    {
        // The type name is the only format argument; BcuBomPanel builds its toolbar commands with
        // this method, so both paths produce the same caption.
        Object[] args = { typeName };
        return Res.format(Res.CREATEITEMMENU, args );
    }

    
       /**
        * Get the create menu for the selected object
        */
       @Override
       public void getNewMenuItems( Object object, ArrayList items )
       {
        // Only one branch can run, so the chosen builder gets index 0; an object of any other
        // type, or one that is not a JboBaseObject, adds nothing to items.
        int index = 0;

        if( object instanceof JboBaseObject ) {
            String objectTypeName = ((JboBaseObject)object).getObjectTypeName();

            // Types are matched by their type name string rather than by instanceof, so an object
            // reporting any other type name falls through every branch.
            if( objectTypeName.equals(JboApplication.getTypeName()) )
                applicationNewPopupMenu((JboApplication)object, index++, items, false);
            else if( objectTypeName.equals(JboPackage.getTypeName()) )
                packageNewPopupMenu((JboPackage)object, index++, items);
            else if( objectTypeName.equals(JboEntity.getTypeName()) )
                entityNewPopupMenu((JboEntity)object, index++, items);
            else if( objectTypeName.equals(JboView.getTypeName()) )
                viewNewPopupMenu((JboView)object, index++, items);
        }
       }
    /**
     * Create a regular menu item with a caption
     */
    @Override
    public Object createMenuItem( String caption )
    {
               int    mnemonic;
               JMenuItem   item;

               // A mnemonic code of 0 means the caption has none, and the item gets no mnemonic;
               // the displayed text has the marker stripped.
               mnemonic = StringUtils.getMnemonicKeyCode(caption);
               String text = JbuUtil.stripMnemonic(caption);

        item = new JMenuItem(text, IdeIcons.getIcon(23));
        if( mnemonic != 0 )
            item.setMnemonic(mnemonic);
        // While a menu action is in progress, new items are created disabled, so they cannot be
        // used to start another action.
        if ( bInMenuAction )
            item.setEnabled(false);

        return item;
    }
    /**
     * Add a sub menu item to the parent's submenu list
     */
    @Override
    public Object addSubMenuItem( Object parentItem, String caption)
    {
        // parentItem must be a JMenu, such as one from createSubMenuParentItem, or the cast fails.
        Object item = createMenuItem(caption);

        ((JMenu)parentItem).add((JMenuItem)item);
        return item;
    }
    /**
     * Create a sub menu item with a caption
     */
    @Override
    public Object createSubMenuParentItem( String caption)
    {
        int    mnemonic;
        JMenu  item;

        mnemonic = StringUtils.getMnemonicKeyCode(caption);
        // Uses the same mnemonic handling as createMenuItem, but builds a JMenu so it can hold sub
        // items, with the icon set after construction.
        String text = stripMnemonic(caption);

        item = new JMenu(text);
        item.setIcon(IdeIcons.getIcon(23));
        if( mnemonic != 0 )
            item.setMnemonic(mnemonic);
        if ( bInMenuAction )
            item.setEnabled(false);

        return item;
    }
    /**
     *  Show an Entity dialog for the selected JboEntity
     */
    @Override
    public JboEntity invokeEntityWizard( JboPackage parent, JboEntity theObj )
    {
        // Delegates to the static form, which uses the IDE frame from SysIde rather than this
        // manager's frame.
        return invokeEOWizard(parent, theObj);
    }

    public static JboEntity invokeEOWizard( JboPackage parent, JboEntity theObj )
    {
        JboEntity eo = null;
        // parent supplies the application; theObj, the entity to edit, is passed to the wizard as
        // is.
        EOWizard eoDlg = new EOWizard(SysIde.getIdeFrame(), parent.getApplication(), theObj);

        // The object is read only when showDialog returns true; otherwise null is returned and the
        // browser selection is untouched.
        if( eoDlg.showDialog() ) {
            eo = (JboEntity)eoDlg.getObject();
            if( eo != null )
                setBomSelectedObject(eo);
        }
        return eo;
    }
    /**
     *  Show an View dialog for the selected JboView
     */
    @Override
    public JboView invokeViewWizard( JboPackage parent, JboView theObj, boolean bEjb )
    {
        // Delegates with this manager's frame; the static form passes false as the wizard's last
        // argument.
        return invokeVOWizard(frame, parent, theObj);
    }

    public static JboView invokeVOWizard( Frame frame, JboPackage parent, JboView theObj )
    {
        JboView eo = null;
        VOWizard eoDlg = new VOWizard(frame, parent.getApplication(), theObj, false);

        if( eoDlg.showDialog() ) {
            eo = (JboView)eoDlg.getObject();
            if( eo != null )
                setBomSelectedObject(eo);
        }
        return eo;
    }
    /**
     *  Show a ViewLink dialog for the selected JboViewLink
     */
    @Override
    public JboViewLink invokeViewLinkWizard( JboPackage parent, JboViewLink theObj, boolean bEjb )
    {
        return invokeVLWizard(frame, parent, theObj);
    }

    public static JboViewLink invokeVLWizard( Frame frame, JboPackage parent, JboViewLink theObj )
    {
        // An existing link whose owning view is not available gets an error dialog and no wizard.
        // A null theObj fails the instanceof test, so creating a new link skips this check.
        if( (theObj instanceof JboViewLink) && !theObj.isOwningViewAvailable()) {
            DtuUtil.errorMessageDialog(frame, Res.getString(Res.LINKEND_LOADERROR),null);
            return null;
        }
        
        VLWizard qaWiz = new VLWizard(frame, parent.getApplication(), theObj);
        JboViewLink qAssoc = null;

        if ( qaWiz.showDialog() ) {
            qAssoc = (JboViewLink)qaWiz.getObject();
            if( qAssoc != null )
                setBomSelectedObject(qAssoc);
        }
        return qAssoc;
    }
    /**
     *  Show a Association dialog for the selected JboAssociation
     */
    @Override
    public JboAssociation invokeAssociationWizard( JboPackage parent, JboAssociation theObj )
    {
        return invokeASWizard(frame, parent, theObj);
    }

    public static JboAssociation invokeASWizard( Frame frame, JboPackage parent, JboAssociation theObj )
    {
        // Same guard as for view links, but based on the owning entity; a null theObj again skips
        // it.
        if( (theObj instanceof JboAssociation) && !theObj.isOwningEntityAvailable()) {
            DtuUtil.errorMessageDialog(frame, Res.getString(Res.ASSOCEND_LOADERROR),null);
            return null;
        }
        
        ASWizard asWiz = new ASWizard(frame, parent.getApplication(), theObj);
        JboAssociation assoc = null;

        if ( asWiz.showDialog() ) {
            assoc = (JboAssociation)asWiz.getObject();
            if( assoc != null )
                setBomSelectedObject(assoc);
        }
        return assoc;
    }
    /**
     *  Show an AppModule dialog for the selected JboAppModule
     */
    @Override
    public JboAppModule invokeAppModuleWizard( JboPackage parent, JboAppModule theObj )
    {
        return invokeAMWizard(frame, parent, theObj);
    }

    public static JboAppModule invokeAMWizard( Frame frame, JboPackage parent, JboAppModule theObj )
    {
        JboAppModule eo = null;
        AMWizard eoDlg = new AMWizard(frame, parent.getApplication(), theObj);

        if( eoDlg.showDialog() ) {
            eo = (JboAppModule)eoDlg.getObject();
            if( eo != null )
                setBomSelectedObject(eo);
        }
        return eo;
    }
    /**
     *  Show a Key dialog for the selected JboKey via the JboEntity parent
     */
    @Override
    public void invokeKeyWizard( JboEntity entity, JboKey theObj )
    {
        // Uses this manager's inherited frame and application; nothing is returned to the caller.
        invokeEOKeyWizard(frame, app, entity, theObj);
    }

    public static void invokeEOKeyWizard( Frame frame, JboApplication app, JboEntity entity, JboKey theObj )
    {
        EOKeyWizard eoDlg = new EOKeyWizard(frame, app, entity, theObj);
        eoDlg.showDialog();
    }
    /**
     *  Show an attribute dialog for the selected JboAttribute
     */
    @Override
    public void invokeAttributeDialog( JboAttribute theObj )
    {
        invokeEOAttributeDialog(frame, app, theObj);
    }

    public static void invokeEOAttributeDialog( Frame frame, JboApplication app, JboAttribute theObj )
    {
        // Entity attributes open the entity attribute wizard and view attributes the view
        // attribute wizard; any other attribute kind, including null, opens nothing.
        if( theObj instanceof JboEntityAttr ) {
            EOAttributeWizard eoDlg = new EOAttributeWizard(frame, app, (JboEntityAttr)theObj);

            if( eoDlg.showDialog() ) {
            }
        } else if( theObj instanceof JboViewAttr ) {
            VOAttributeWizard qoDlg = new VOAttributeWizard(frame, app, (JboViewAttr)theObj);

            if( qoDlg.showDialog() ) {
            }
        }
    }
    /**
     *  Show a Package dialog for the selected JboPackage
     */
    @Override
    public JboPackage invokePackageWizard( JboPackage parent, JboPackage theObj )
    {
        return invokePackageWizard(frame, parent, theObj);
    }

    public static JboPackage invokePackageWizard( Frame parentFrame, JboPackage parent, JboPackage theObj )
    {
        JboPackage wu = null;

        // An application is edited through the application wizard, which needs its IDE project
        // cast to Project. Any other package, including a new one when theObj is null, goes
        // through the name dialog using parent's application.
        if( theObj instanceof JboApplication )
        {
            return XPKAppWizard.invokeApplicationWizard(parentFrame, (Project)((JboApplication)theObj).getIdeProject(), (JboApplication)theObj,false);
        }  else {
           return XPKNamePanel.invokePackageDialog(parentFrame, parent.getApplication(), theObj, false);
        }  
    }

    public Connection getConnection( JboApplication app, String connectName )
    {
        // Opens the connection test for the named connection with the IDE frame as parent and
        // returns the resulting connection; JDBC is passed as the connection type.
        return XPKLoginPanel.testConnection( SysIde.getInstance().getFrame(), app, connectName, "JDBC" );
    }
}
