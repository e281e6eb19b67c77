package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecJavaClasses;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.module.AMRemotePanel;
import oracle.jbo.dt.ui.module.JboAppModuleEditor;

/**
 * remote panel for each platform
 */
public class AmeRemote
                extends DtcHeaderPanel
                implements DtcActionListener, JboAppModuleEditor {
   
    /**
     * Parent page; it is passed on to the file list and to the edit and delete commands.
     */
    protected JeoEditorPage          mPage;                  // parent
    
    protected JboAppModule           mObject;                  // Application Module active in this panel
    protected JboAppModule           mObjectOrig;
    protected TransparentPanel       mContents      = new TransparentPanel();        // panel containing the list of remote interfaces
    protected JecJavaClasses         mRemoteFilesHeader;                   // list of remote interfaces in an embedded list
    
    protected int                    mType          = 0;    
    protected ProgressBar mBar;
    
    /**
     * Class Constructor
     * the remote compoent of an EJB based Application Module.
     *
     * @param page         parent page
     */
    public AmeRemote(JeoEditorPage page, int type) {
        // The header title is derived from the platform type given to this panel.
        super(AMRemotePanel.platformToText(type), null);
        try {
            mPage = page;
            mType = type;
            jbInit();
            // Set after jbInit so that mContents already has its layout.
            setComponent(mContents);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Initialize the GUI
     */
    protected void jbInit() throws Exception {
        // create layout and toolbar      
        mContents.setLayout(new VerticalFlowLayout(0, 5, 15, true, false));
        
        // Show header hint. Go through this step even if there is no text to set
        //    allows localization of the text as needed even if it is not initially used
        Object[] args = {AMRemotePanel.platformToText(mType)};
        setHintText(Res.format(Res.EMPTY_REMOTE_HINT, args));
        
        // create contents for web services object list(s)
        mRemoteFilesHeader = new JecJavaClasses(mPage);
        mRemoteFilesHeader.setSubHeader(true);
        mRemoteFilesHeader.setHeading(Res.format(Res.REMOTE_FILE_LIST, args));
        mRemoteFilesHeader.setDisplayClassNames(false);
        // Kept hidden until populate finds the platform selected.
        mRemoteFilesHeader.setVisible(false);
        
        // create toolbar after creating contents for a nice visual order
        initToolbar();        
    }

    /**
     * Create the toolbar
     */
    protected void initToolbar() {
        // create toolbar and add to layout and enable/disable new 
        // button dependent on if an application module is set
        Object[] args = {AMRemotePanel.platformToText(mType)};
        ArrayList actions = createToolbarActions(Res.format(Res.ADD_REMOTE, args),
                                                 Res.format(Res.EDIT_REMOTE, args),
                                                 Res.format(Res.DELETE_REMOTE, args), this);
        setActions(actions);
        // During construction mObject is still null, so all three buttons start disabled.
        setToolbarEnabled(mObject != null, false, false);
    }

   /**
    * Initialize the toolbar, using the specified tooltips for new, edit
    * and remote, and the actionPerformed handler for the page
    */
   public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip,
                           DtcActionListener listener) {
       super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
   }
   
   public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
       boolean bCustomization = SysIde.getInstance().isMDSCustomizationMode();
       // Customization mode overrides all three flags, so no button is enabled there whatever the
       // caller passes.
       super.setToolbarEnabled(bNew && !bCustomization,
                               bEdit && !bCustomization,
                               bDelete && !bCustomization);
   }


    /** 
     * Assign the Application Module object currently being worked on
     * Entries in the panel are closely affected by this value so this
     * should be set first before other entries are set
     */
    public void setObject(JboAppModule am) {
        mObject = am;
    }

    /**
     * Populate the panel.
     * Get information from the passed-in object (should be an Application Module)
     */
    protected void populate(JboAppModule am) {
        // set object and 
        setObject(am);
                        
        // set toolbar button states
        // Enable delete and Edit if the platform is already selected, otherwise only new
        boolean bEnabled = AMRemotePanel.isPlatformSelected(mObject, mType);
        // New is enabled only while the platform is unselected; edit and delete only while it is
        // selected.
        setToolbarEnabled(!bEnabled, bEnabled, bEnabled);
        
        // enable or disable the contents of the panel
        mContents.setVisible(bEnabled);
        mRemoteFilesHeader.setVisible(bEnabled);

        // populate the contents of the panel
        if (bEnabled) {
            setHintText();
            populateRemoteFileList();
        } else {
           Object[] args = {AMRemotePanel.platformToText(mType)};
           setHintText(Res.format(Res.EMPTY_REMOTE_HINT, args));            
        }
    }

    /**
     * Set the edit remote panel hint text
     */
    protected void setHintText() {
        setHintText("Important hint text for " + AMRemotePanel.platformToText(mType));
    }
    
    /**
     * Show the files generated for the platform of this panel
     */
    protected void populateRemoteFileList() {
        // Show list of existing generated classes
        mRemoteFilesHeader.setVisible(true);
        // With no matching platform, the list is left as it was and only the hint is updated.
        JboDeployPlatform platform = platformToPlatform(mObject,mType);
        if(platform!=null) {
            // Temporary root that collects the common file nodes, then the server file nodes; only
            // its children are passed to the list.
            SysStructureNode fileNode = new SysStructureNode("xxx");
            platform.addCommonFileNodes(fileNode);            
            platform.addServerFileNodes(fileNode);
            ArrayList childNodes = fileNode.getChildList();
            // A null child list leaves the current list contents unchanged.
            if(childNodes!=null) {
                mRemoteFilesHeader.populateClassesList(childNodes);    
            }
        }
        Object[] args = {AMRemotePanel.platformToText(mType)};
        String hintText = Res.format(Res.REMOTE_FILES_HEADER, args);
        mRemoteFilesHeader.setHintText(hintText);
    }

    /**
     * Add a new remote interface.
     */
    protected void invokeAddRemote() {
        // do nothing - buttons are all disabled in desired functionality
    }

    /**
     * Invoke the edit Remote Interface command.
     */
    protected void invokeEditRemote() {
        JboDeployPlatform platform = platformToPlatform(mObject,mType);
        if(platform!=null) {
            AmeEditRemoteCommand cmd = new AmeEditRemoteCommand(mObject, platform, mPage);
            cmd.doCmd();
        }
    }
    
    /**
     * Invoke the delete Remote Interface command.
     */
    protected void invokeDeleteRemote() {
       JboDeployPlatform platform = platformToPlatform(mObject,mType);
       if(platform!=null) {       
           // Wrapped in a one-element list because the remove command and doDeleteRemote take a
           // list.
           ArrayList insts = new ArrayList();           
           insts.add(platform);
           AmeRemoveRemoteCommand cmd = new AmeRemoveRemoteCommand(mObject, insts, mPage);
           cmd.invoke();       
       }
    }
      
    /**
     * Maps a panel type to the AM's platform: 2 returns the EJB platform, 3 looks up 1, 4 looks up
     * 4096, and any other type looks up 0. am must not be null.
     */
    protected static JboDeployPlatform platformToPlatform(JboAppModule am, int typ) {
        int typx = 0;
        switch(typ) {
            case 2: return am.getEjbPlatform();
            case 3: typx = 1;    break;
            case 4: typx = 4096;  break;
            default: break;
        }
        return am.getPlatform(typx);    
    }

    /**
     * Handle all the actions
     */
    public void performAction(ActionEvent e) {
      Object src = e.getSource();
      String actionCommand = e.getActionCommand();

      // "new" and "add" both go to invokeAddRemote; matching ignores case, and unknown commands
      // are ignored.
      if (actionCommand.toLowerCase().equals("new") || 
          actionCommand.toLowerCase().equals("add")) {
         invokeAddRemote();
      } else if (actionCommand.toLowerCase().equals("edit") ) {
         invokeEditRemote();
      } else if (actionCommand.toLowerCase().equals("delete")) {
         invokeDeleteRemote();
      }
    }

    /**
     * Remove the specified Remote interface instances from the application module
     * 'amInsts' is an ArrayList of JboDeployPlatform objects
     * The application module is saved afterwards
     */
    protected static void doDeleteRemote(JboAppModule am, ArrayList amInsts) {
       // iterate through the array backwards and delete each object
       for (int i = amInsts.size()-1; i >= 0; i--) {
          JboDeployPlatform platform = (JboDeployPlatform) amInsts.get(i);
          doDeleteRemote(am, platform);
       }
       // The AM is saved once, after all the platforms have been removed.
       DtuUtil.saveObject(null, am, false, false, false);
    }

    /**
     * Remove the specified Remote interface instance from the application module
     * 'platform' is a deploy platform of the JboAppModule
     */
    protected static void doDeleteRemote(JboAppModule am, JboDeployPlatform platform) {
        int types  = am.getRemoteType();
            // XOR clears the platform's bits only if they are currently set: 0b101 ^ 0b001 gives
            // 0b100. The bits must be set beforehand, and removing the same platform twice sets
            // them again.
            types ^= platform.getRemoteType();
        am.setRemoteType(types, true);
    }


    /**
     * Get the Application Module object that is current being worked on
     */
    public JboAppModule getCurrentAppModule() {
       return mObject;
    }

    /**
     * Get the "original" copy of the Application Module object that is current being worked on
     */
    public JboAppModule getOriginalAppModule() {
       return mObjectOrig;
    }

    /**
     * Set up an appropriate clone of the Application Module object being worked on
     * Used by Application Module-related commands to undo or redo edits
     */
    protected void saveClone() {
       // Only the first call makes a clone; later calls keep that snapshot until resetClone.
       if (mObjectOrig == null && mObject != null) {
          mObjectOrig = (JboAppModule)DtuUtil.cloneObject(null, mObject);
       }
    }
    protected void resetClone() {
       // Requires a clone from saveClone; if mObjectOrig is null, this throws
       // NullPointerException.
       mObjectOrig.closeObject();
       mObjectOrig = null;
    }

    /**
     * Invoke the Save Application Module logic
     */
    protected void invokeSaveAM() {
       try {
          // mBar is non-null only while invokeSaveAM2 is running.
          AmeSaveAMCommand cmd = new AmeSaveAMCommand(mObject, this, mBar);
          cmd.invoke();
       } catch (Exception ex) { ex.printStackTrace(); }
    }

    protected void invokeSaveAM2() {
       // The finally block marks the bar done even if the save fails, so waitUntilDone below
       // always returns.
       Runnable runnable = new Runnable(){
          public void run() {
             try {
               invokeSaveAM();
             } finally {
               mBar.setDoneStatus();
             }
          }
       };

       mBar = new ProgressBar(Ide.getMainWindow(), Res.getString(Res.SAVE_PROGRESS_TITLE), runnable, true);
       mBar.setCancelable(false);
       mBar.start(Res.getString(Res.SAVE_PROGRESS_TITLE), null);
       // Blocks until the runnable finishes; mBar is then cleared so later saves start with no
       // bar.
       mBar.waitUntilDone();
       mBar = null;
    }

}
