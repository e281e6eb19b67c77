/*
 * Builds the general-properties page of an object editor, showing the object's name, an optional
 * display name, its package, an optional "extends" link, an optional property set and a link to
 * the owning application. The constructor lays the rows out once through jbInit, and refreshPanel
 * rebuilds the value-dependent links each time the page is redisplayed or a new object is set.
 * Edit toolbars created by addEditButton send their command names back to performAction, which
 * dispatches to rename, move, extends, property-set, validate or classic-edit handlers.
 * Display-name edits are committed on Enter, focus loss or the selector button, and the object is
 * saved only when its label key or display name actually changed.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.common.controls.FindUrlHyperLinkButton;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeExtends;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecURLHyperLink;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.ResourceSelectorComponent;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuDomainPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.ResourceOwner;

/**
 * Property editor page to display and edit general object properties such as
 * object name, package, and super object. These are typically displayed on the
 * "Name" page of an object property editor.
 *
 * You can create subclasses of these panels to add your own special panels.
 *
 **/
public class JepNamePage extends JeoEditorPage 
  implements ActionListener, DtcActionListener, FocusListener, KeyListener {

    /**
     * Header panel that holds mNamePanel; initToolbar needs it, so it must be created before
     * initToolbar runs.
     */
    protected DtcHeaderPanel     mNameHeader;
    protected JPanel             mNamePanel;
    /**
     * Holds the "Part of application" label and the application hyperlink, which updateJpx adds
     * lazily.
     */
    protected JPanel mJpxPanel   = new JPanel();
    protected JLabel             mJpxLabel = new JLabel();
    protected JLabel             mNameLabel = new JLabel();
    protected JLabel             mDisplayNameLabel;
    protected JLabel             mPackageLabel = new JLabel();
    protected JLabel             mSuperLabel = new JLabel();
    /**
     * Read-only value labels sit in column 1 of their row; their edit toolbars go in column 2.
     */
    protected JLabel mNameEdit = new JLabel();
    private JTextField           mDisplayNameEdit;
    private JButton              mDisplayNameButton; 
    protected ResourceSelectorComponent mLabelSelector;
    protected JLabel mPackageEdit = new JLabel();
    /**
     * Placeholder shown in the Extends row when there is no super object; its grid row is also
     * read back to place the super link.
     */
    protected JLabel mBlankSuperEdit = new JLabel();
    /**
     * Recreated on every updateSuper call that finds a super object name; null when no link is
     * shown.
     */
    protected JecRefHyperLink             mSuperEdit = null;
    protected FindUrlHyperLinkButton mJpxEdit = null;

    protected DtcAction actionClassicEdit;
    protected DtcAction actionValidate;
    /**
     * The action behind the "name" edit button; refreshPanel enables it only when the menu manager
     * allows renaming the current object.
     */
    private DtcAction mRenameAction = null;

    protected JLabel mPropertySetLabel = null;
    protected FindUrlHyperLinkButton mPropertySetEdit = null;
    protected JLabel mBlankPropertySetEdit = null;
    /**
     * Grid row chosen by the first addPropertySetSelector call; updatePropertySet reuses it for
     * the link.
     */
    protected int mPropertySetRowNo = 0;
    /**
     * URL of the currently shown property-set link, cached so the link is rebuilt only when the
     * target file changes.
     */
    protected URL mPropertySetURL = null;

    /**
     * Maps each edit command name to the ControlBar holding its button; a second button with the
     * same command name replaces the earlier entry.
     */
    private HashMap mEditButtons = new HashMap();
    /**
     * Both flags must be set before jbInit runs, because jbInit reads them to decide which rows to
     * build.
     */
    private boolean _showDisplayName;
    private boolean _bSupportExtends;

    /**
     * Dialog identifier passed to MessageDialog.optionalConfirm when a display-name change needs
     * confirmation.
     */
    static final String ATTRIBUTE_RES_LABEL =
        JepNamePage.class.getName() + ".ATTRIBUTE";

    /**
     * Creates a new <code>JepNamePage</code> linked to the specified
     * editor dialog.
     */
    public JepNamePage(JeoBaseEditor editor) {
        // Default page: no display-name row, but with the Extends row.
        this(editor, false);
    }

    protected JepNamePage(JeoBaseEditor editor, boolean showDisplayName) {
        this(editor, showDisplayName, true);
    }

    /**
     * Any exception thrown by jbInit is printed and swallowed, so the page may be left only partly
     * built; a subclass override of jbInit runs before the subclass's own field initializers.
     */
    protected JepNamePage(JeoBaseEditor editor, boolean showDisplayName, boolean bSupportExtends) {
        super(editor);
        try {
            _showDisplayName = showDisplayName;
            _bSupportExtends = bSupportExtends;
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

  
    /**
     * Initializes visual components for this panel.
     * Subclasses should override this to add additional panels.
     */
    protected void jbInit() throws Exception {

        // Rows start at grid row 3: with both optional rows present, name takes row 3, display
        // name row 4, package row 5 and Extends row 6; without the display name, package moves to
        // row 4 and Extends to row 5.
        setPageLayout();
        mNameLabel.setText(Res.getString(Res.NAME_LABEL));         //"Name:"
        mPackageLabel.setText(Res.getString(Res.PACKAGE_LABEL));  //"Package:"
        mSuperLabel.setText(Res.getString(Res.SUPER_LABEL));        //"Extends:"
        mJpxLabel.setText(Res.getString(Res.JPX_LABEL)); //"Part of application:"
        mBlankSuperEdit.setText(Res.getString(Res.BLANK));  //"<None>"

        mNamePanel = new TransparentPanel();
        mNamePanel.setLayout(new GridBagLayout());

        // gridy is the running row counter; each row adds one only after its components are
        // placed.
        int gridy = 3;
        mNamePanel.add(mNameLabel, new GridConstraints(
            0,gridy,1,1,0,0,GridBagConstraints.WEST,
            GridBagConstraints.NONE,new Insets(0, 10, 5, 5),0,0));
  

        addEditButton("name", mNameEdit, Res.getString(Res.NAME_EDIT), Res.getString(Res.NAME_TOOLTIP), gridy);
        gridy++;
        
        // The display-name row reuses the selector's own text field and button; the page listens
        // for key, focus and button events so it can commit edits.
        if (_showDisplayName) {      
          mLabelSelector = new ResourceSelectorComponent();
          mLabelSelector.getButton().setToolTipText(Res.getString(Res.CHOOSE_DISPLAY_NAME));
          mLabelSelector.setWarningVisible(false);
          mLabelSelector.addSelectorActionListener(this);
          mDisplayNameLabel = new JLabel();
          mDisplayNameEdit = mLabelSelector.getTextField();
          mDisplayNameButton = mLabelSelector.getButton();
          mDisplayNameLabel.setText(Res.getString(Res.DISPLAY_NAME_LABEL));   //"Display Name:"
          mNamePanel.add(mDisplayNameLabel, new GridConstraints(
              0,gridy,1,1,0,0,GridBagConstraints.WEST,
              GridBagConstraints.NONE,new Insets(0, 10, 5, 0),0,0));
          // The selector gets weightx 1 and horizontal fill, so it takes the spare width of the
          // row.
          mNamePanel.add(mLabelSelector, new GridConstraints(
                  1,gridy,1,1,1,0,GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL ,new Insets(0, 10, 5, 0),0,0));
          mNamePanel.add(mDisplayNameButton, new GridConstraints(
                  2,gridy,1,1,0,0,GridBagConstraints.WEST,
                  GridBagConstraints.NONE,new Insets(0, 10, 5, 0),0,0));
          gridy++;
          mDisplayNameEdit.addKeyListener(this);
          mDisplayNameEdit.addFocusListener(this);
        }
          
        mNamePanel.add(mPackageLabel, new GridConstraints(
            0,gridy,1,1,0,0,GridBagConstraints.WEST,
            GridBagConstraints.NONE,new Insets(0, 10, 5, 5),0,0));
  

        addEditButton("package", mPackageEdit, Res.getString(Res.PACKAGE_EDIT), Res.getString(Res.PACKAGE_TOOLTIP), gridy);
        gridy++;
        
        // When extends is unsupported the placeholder never gets a parent, and no super row or
        // button is created.
        if (_bSupportExtends) {
          mNamePanel.add(mSuperLabel, new GridConstraints(
            0,gridy,1,1,0,0,GridBagConstraints.WEST,
            GridBagConstraints.NONE,new Insets(0, 10, 5, 5),0,0));

          addEditButton("super", mBlankSuperEdit, Res.getString(Res.SUPER_EDIT), Res.getString(Res.SUPER_TOOLTIP), gridy);
          gridy++;
        }
                    
        mJpxPanel.setLayout(new GridBagLayout());
     
        mJpxPanel.add(mJpxLabel, new GridConstraints(
                  0,10,1,1,0,0,GridBagConstraints.WEST,
                  GridBagConstraints.NONE,new Insets(0,0,5,5),0,0));
        
        mJpxPanel.add(new JPanel(), new GridConstraints(
           8,10,1,1,1,0,GridBagConstraints.WEST,
           GridBagConstraints.HORIZONTAL,new Insets(0,0,5,5),0,0));
        
        // The application panel is placed at row 10 and spans five columns, which keeps it below
        // every property row built above and below rows added later by addPropertySetSelector.
        mNamePanel.add(mJpxPanel, new GridConstraints(
                  0,10,5,1,1,0,GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,new Insets(15,10,5,5),0,0));

        // Empty transparent filler with weightx 1 in column 10 that takes up leftover horizontal
        // space.
        mNamePanel.add(new TransparentPanel(), new GridConstraints(
           10,5,1,1,1,0,GridBagConstraints.WEST,
           GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

      

        // Empty heading and hint; refreshPanel fills in the heading once an object is set.
        mNameHeader = addDynamicPageHeader
         ("", "", mNamePanel); // No hint text
      
        initToolbar();
    }

    /**
     * add buttons to the <code>mNameHeader</code> panel
     */
    protected void initToolbar() {
        // Without the classic-edit system property the list stays empty, and the header receives
        // no extra actions.
        ArrayList actions = new ArrayList();
        // if "Classic Edit" is enabled (system property) add the corresponding buttons
        if (isClassicEditEnabled()) {
          // The command names "VALIDATE" and "CLASSIC_EDIT" reach performAction, which compares
          // them case-insensitively.
          actionValidate = new DtcAction(mNameHeader, "VALIDATE", 
             Res.getString(Res.VALIDATE_OBJ),   //"Validate"
             Res.getString(Res.VALIDATE_OBJ_TOOLTIP),   //"Validate Object"
             null,
             this);
          actionClassicEdit = new DtcAction(mNameHeader, "CLASSIC_EDIT", 
             Res.getString(Res.CLASSIC_EDITOR),  //"Classic Edit"
             Res.getString(Res.CLASSIC_EDITOR_TOOLTIP),  //"Open in classic editor"
             null,
             this);
          actions.add(actionValidate);
          actions.add(actionClassicEdit);
        }
        mNameHeader.setActions(actions);
    }
    /**
     * returns true if the system property to enable classic edit is set
     */
    public static boolean isClassicEditEnabled() {
      // Only the presence of the property is checked; its value is ignored.
      String property = System.getProperty("bc4j.ClassicEditButton");
      return property != null;
    }
    /**
     * Sets the string to display below the panel heading. This is a
     * more general message than the heading.
     */
    protected void setHintText(String text) {
        // Requires jbInit to have created mNameHeader first.
        mNameHeader.setHintText(text);
    }

    /**
     * Updates the display name when the editor is shown.
     */
    public void editorShown()
    {
        setDisplayName();
    }

    /**
     * Refresh the page when it is being redisplayed.
     */
    protected void refreshPanel() {
        // With no object, only the rename action state is updated; canRename then receives null.
        if (mObject != null) {

          // The heading is formatted from the object type name and the object name, for example
          // type "Entity" and name "Dept" filled into the NAME_HEADER_TEXT pattern.
          Object[] args = { mObject.getObjectTypeName(), mObject.getName() };
          String headerText = Res.format(Res.NAME_HEADER_TEXT, args); // {0} - {1}
          if (mNameHeader != null) {
            mNameHeader.setHeading(headerText);
          }

          mNameEdit.setText(mObject.getName());
          setDisplayName();

          // check if I'm a JBO Application
          if (!(mObject instanceof JboApplication)) {
            mPackageEdit.setText(mObject.getPackage().getPackageName());
            updateSuper();

            updatePropertySet();
            updateJpx();
          }
        }
        if (mRenameAction != null) {
          mRenameAction.setEnabled(DtuMenuManager.canRename(mObject));
        }
    }
    
    private void setDisplayName() 
    {
      // The display-name field exists only when the page was built with showDisplayName.
      if (_showDisplayName)
        mDisplayNameEdit.setText(mObject.getDisplayName());
    }
      
    protected void updateJpx(){
      JboApplication app = mObject.getApplication();
      app = null;
      // The owning application is looked up two levels up: the object's package, then that
      // package's container, used only if it is a JboApplication.
      JboPackage pkg = mObject.getContainer();
      if (pkg != null) {
            JboPackage appContainer = pkg.getContainer();
            if (appContainer != null && appContainer instanceof JboApplication) {
                app = (JboApplication)appContainer;
            }
        }
        // The hyperlink is created the first time an application is found and kept afterwards;
        // later calls do not change its name or URL.
        if (app != null && mJpxEdit == null) {
           String  appName = app.getName()  ;
           URL appURL = app.getXMLFileURL();
           mJpxEdit = new JecURLHyperLink(appName, appURL);
           mJpxPanel.add(mJpxEdit,new GridConstraints(
                 1,10,1,1,0,0,GridBagConstraints.WEST,
                 GridBagConstraints.NONE,new Insets(0,10,5,10),0,0));
           mJpxEdit.setText(appName);
        }
    }
    
    protected void updateSuper()
    {
        // The super link is placed in the same parent and grid row as the placeholder, read back
        // from that parent's GridBagLayout.
        JComponent parent = (JComponent)mBlankSuperEdit.getParent();
        String superName = mObject.getSuperObjectName();
        // A null or empty super name counts as no super object.
        if ((superName!= null) && (superName.length()>0)) {
            mBlankSuperEdit.setVisible(false);
            // Any previous link is removed before a new one is built, so repeated refreshes never
            // stack two links in the row.
            if (mSuperEdit!=null) {
                mSuperEdit.setVisible(false);
                parent.remove(mSuperEdit);
                mSuperEdit = null;
            }
            // The link is built from the object's super-object reference, while its text is the
            // super object name.
            mSuperEdit = new JecRefHyperLink(mObject.getSuperObjectRef());
            // The link goes into the grid row of the Extends placeholder.
            int superRow = ((GridBagLayout)parent.getLayout()).getConstraints(mBlankSuperEdit).gridy;
            parent.add(mSuperEdit,new GridConstraints(
                  1,superRow,1,1,1,0,GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,new Insets(0,10,5,10),0,0));
            mSuperEdit.setText(superName);
        }
        else {
            // With no super object the placeholder is shown again and any old link is dropped.
            mBlankSuperEdit.setVisible(true);
            if (mSuperEdit!=null) {
                parent.remove(mSuperEdit);
                mSuperEdit = null;
            }
        }
    }


    /**
     * Set the BO object for this panel.
     * Also sets the page title to the name of the panel.
     */
    public void setObject(JboBaseObject object) {
        super.setObject(object);

        // set the name of the page for the user again
        ((JeoPagedEditor)mEditor).setPageTitle(0, getPanelName());
        
        // use the resource owner before setting the label value
        if (mDisplayNameEdit != null && object instanceof ResourceOwner) {
            // The selector is bound to the object's resource owner before its key or text is set,
            // so the key is resolved against that owner.
            mLabelSelector.useResourceOwner((ResourceOwner)object); 

            String label = 
              object.getAttributeSchemaResourceWithSuffix("LABEL");
            // An overridden label is shown as literal text; otherwise a null label clears both key
            // and text, and a non-null label is shown through its ResId key.
            if (object.isOverridenProperty("LABEL", label))
                mLabelSelector.setText(label);
            else
                if (label == null) {
                    mLabelSelector.setResourceStringKey(null); 
                    mLabelSelector.setText(null);
                }
                else {
                    String sLabelKey = object.getSchemaProperty(
                                      "LABEL", null, "ResId");
                    mLabelSelector.setResourceStringKey(sLabelKey);
                }
            // In customization mode, or when the object's resource bundle is read-only, the
            // display-name field is made read-only.
            if ((JdvIde.isCustomizationMode())||
                 (object instanceof JboResourceObject && 
                  ((JboResourceObject)object).isBundleReadOnly()))
              DtuUtil.editSetEditable(mDisplayNameEdit, false);          
        }
    }

    protected void invokeRefactorName() { 
        // The object is kept in a local so the same reference is reopened in the editor after the
        // rename.
        JboBaseObject object = mObject;
        DtuMenuManager.getInstance().invokeRename(mObject);
        SysIde.getInstance().openEditor(object);
    }
    
    /**
     * Same pattern as invokeRefactorName: the object is kept, moved to another package, then
     * reopened.
     */
    protected void invokeRefactorPackage() {
        JboBaseObject object = mObject;
        DtuMenuManager.getInstance().invokeMovePackage(mObject);
        SysIde.getInstance().openEditor(object);
    }
    
    protected void invokeRefactorSuper()  {
        
        // The extends panel runs inside a modal wizard dialog; showSubDialog returns true only
        // when the user accepts.
        DtuBaseObjectPanel panel = 
            JpeExtends.createExtendsPanel(mObject);
        DtuWizardPanelDialog aDlg = 
            new DtuWizardPanelDialog(null, panel, null,true,false);
        panel.setDialog(aDlg);
        if (aDlg.showSubDialog()) {
            JboBaseObject bo = panel.getBaseObject();
            // A null selection skips the recursion check and clears the super object; a selection
            // that would make the object extend itself shows an error and changes nothing.
            if ((bo != null) && (mObject.checkForRecursiveSuperObject(bo))) {
                // recursive super object structure
                DtuUtil.errorMessageDialog(null,
                       Res.getString(Res.EXTEND_SELF_ERROR),null);
            }
            else {
                mObject.setSuperObject(bo);
                // The object is saved immediately after the super object changes.
                DtuUtil.saveObject(null, mObject, false,false,false);            
            }
        }
    }

    /**
     * conform to interface ActionListener
     */
    public void actionPerformed(ActionEvent e){
      Object src = e.getSource();
      // Only the display-name selector button is handled; events from any other source are
      // ignored.
      if (src == mDisplayNameButton)
         updateDisplayName();
    }

    /**
     * Validates the object and writes the result to the status log.
     */
    protected void validateObj(JboBaseObject obj) {
      // The begin and done messages always frame the log output, whether or not validation throws.
      Object[] nameArgs = { obj.getFullName() } ;
      SysIde.getInstance().addStatusLogMessage(
        Res.format(Res.VALIDATE_BEGIN, nameArgs));
        
      try{
        obj.validateObject();
      }
      catch(Exception ex){
        Object[] args = { obj.getFullName() } ;
        Object[] errArgs = { ex.getMessage() } ;
        //get the correct error id ...
        int id = 20;// validation error
        // A warning raised as a JboValidateObjectException switches the message id from error to
        // warning.
        if (ex instanceof JboValidateObjectException) {
          if ((((JboValidateObjectException)ex).isWarning())) 
            id = 21;// validation warning
        }
        // Two indented lines are logged per failure: one built from the object's full name, one
        // from the exception message.
        SysIde.getInstance().addStatusLogMessage(
                "    " + Res.format(id, args));
        SysIde.getInstance().addStatusLogMessage(
                "    " + Res.format(id, errArgs));
      }
      SysIde.getInstance().addStatusLogMessage(
                Res.format(Res.VALIDATE_DONE, nameArgs));
    }
    
    /**
     * This method provides the tab name.
     */
    public String getPanelName() {
        // The tab title that setObject writes back to page 0.
        return Res.getString(Res.GENERAL);       //"Name"
    }

    /**
     * Add a edit button + the property value to the page panel
     * This method is called by the standard property pages and can
     * be used by concrete subclasses as well.
     */
    protected void addEditButton(
        String commandName, JComponent editComp, String editText, String editTooltip, int rowNo) {
        // Convenience overload that always allows editing, so a toolbar button is always created.
        addEditButton(commandName, editComp, editText, editTooltip, rowNo, true);
    }
    
    protected void addEditButton(
        String commandName, JComponent editComp, String editText, String editTooltip, int rowNo, boolean bEditAllowed) {
          // The instance overloads always place the controls in mNamePanel.
          JPanel parent = mNamePanel;
          addEditButton(this, parent, editComp, commandName, 
                        editText, editTooltip, rowNo, bEditAllowed);
    }
      
    /**
     * Places editComp in column 1 of the row and, when editing is allowed, a ControlBar with an
     * edit action in column 2. The page must implement DtcActionListener, or the cast below throws
     * ClassCastException.
     */
    public static DtcAction addEditButton(JeoEditorPage page, JPanel parent,
        JComponent editComp, String commandName, String editText, String editTooltip, int rowNo, boolean bEditAllowed) {
        
        parent.add(editComp, new GridConstraints(
                      1,rowNo,1,1,0,0,GridBagConstraints.WEST,
                      GridBagConstraints.NONE,new Insets(0, 10, 5, 10),0,0));

        if (bEditAllowed) {
            DtcAction action = 
                new DtcAction(page, commandName, editText, editTooltip, 
                    "edit16.png", (DtcActionListener)page);
            ControlBar toolbar = new ControlBar();
            toolbar.add(action);
            parent.add(toolbar, new GridConstraints(
                     2,rowNo,1,1,1,0,GridBagConstraints.WEST,
                     GridBagConstraints.NONE,new Insets(0, 10, 5, 10),0,0));
            // Only JepNamePage pages record the toolbar, so only those buttons can later be
            // removed through removeEditButton(s).
            if(page instanceof JepNamePage) {
              ((JepNamePage)page).
                  mEditButtons.put(commandName, toolbar);
              // The "name" action is remembered so refreshPanel can enable or disable renaming.
              if ((bEditAllowed) && (commandName.equals("name"))) {            
                  ((JepNamePage)page).
                       mRenameAction = action;
              }
            }
            return action;
        }
        // Returns null when editing is not allowed: the value component is placed, but no button
        // or toolbar.
        return null;
    }

    protected void removeEditButtons() {
        // Each recorded toolbar is removed from mNamePanel, and the map is then cleared so later
        // calls do nothing.
        Iterator it = mEditButtons.keySet().iterator();
        while (it.hasNext()){
            String commandName = (String)it.next();
            mNamePanel.remove((ControlBar)mEditButtons.get(commandName));
        }
        mEditButtons.clear();
    }

    protected void removeEditButton(String commandName) {
        // Unknown command names are ignored.
        if (mEditButtons.containsKey(commandName)) {
            mNamePanel.remove((ControlBar)mEditButtons.get(commandName));
            mEditButtons.remove(commandName);
        }
    }

    /**
     * Perform the UI-side edits on the BO object.
     * Subclasses that create their own buttons must implement
     * this method to carry out the edit. Make sure to honor the
     * <tt>isEditable()</tt> flag. If the text field for your
     * property is read-only or disabled but your button is enabled 
     * because more functionality is available, ensure to check 
     * <tt>isEditable()</tt> before managing edit functionality.
     */
    public void performAction(ActionEvent e) {
        Object src = e.getSource();
        String actionCommand = e.getActionCommand();
        boolean bName = true;
            
        // Commands are compared in lower case, so "propertySet" from addPropertySetSelector
        // matches "propertyset" and "CLASSIC_EDIT" matches "classic_edit"; any other command is
        // ignored.
        if (actionCommand.toLowerCase().equals("name"))  {
            invokeRefactorName();
        }
        else if (actionCommand.toLowerCase().equals("package")) {
            invokeRefactorPackage();
        }
        else if (actionCommand.toLowerCase().equals("super")) {
            invokeRefactorSuper();
        }
        else if (actionCommand.toLowerCase().equals("propertyset")) {
            invokePropertySetSelector();
        }
        else if (actionCommand.toLowerCase().equals("classic_edit")) {
            DtuMenuManager.getInstance().doEditMenuAction(mObject);
        }
        else if (actionCommand.toLowerCase().equals("validate")) {
            validateObj(mObject);
        }
               
    }
    
    /**
     * Subclasses can override this getter/setter pair to keep the property set somewhere other
     * than on the object itself.
     */
    protected String getPropertySet() { return mObject.getPropertySet(); }
    protected void setPropertySet(String set) { mObject.setPropertySet(set); }

    protected void addPropertySetSelector(int rowNo) {
            
        // The row is built only on the first call; later calls are ignored even if they pass a
        // different row number.
        if (mPropertySetLabel == null) {
              mPropertySetRowNo = rowNo;
                mPropertySetLabel = new JLabel();
                mBlankPropertySetEdit = new JLabel();
                mBlankPropertySetEdit.setText(Res.getString(Res.BLANK));  //"<None>"
                mPropertySetLabel.setText(Res.getString(Res.PROPERTY_SET));    //"Property set:";
                mNamePanel.add(mPropertySetLabel, new GridConstraints(
                       0,rowNo,1,1,0,0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE,new Insets(0,10,5,5),0,0));
    
                // Command name "propertySet" is routed to invokePropertySetSelector by
                // performAction.
                addEditButton("propertySet", mBlankPropertySetEdit, Res.getString(Res.PROPERTYSET_EDIT), Res.getString(Res.PROPERTYSET_TOOLTIP), rowNo);
          }
    }
        
    protected void updatePropertySet()
    {
        // Does nothing until addPropertySetSelector has built the row.
        if (mPropertySetLabel != null) {
            JboDomain propSet = null;
            String propSetName = getPropertySet();
            
            JComponent parent = (JComponent)mBlankPropertySetEdit.getParent();
            
            if ((propSetName!= null) && (propSetName.length()>0)) {
                // The stored name is resolved through the application and cast to JboDomain; a
                // name that cannot be found is treated as no property set.
                propSet = (JboDomain)mObject.getApplication().findObjectByName(propSetName);
            }
            if (propSet != null) {
                mBlankPropertySetEdit.setVisible(false);
                URL propSetURL = propSet.getXMLFileURL();
                
                // The link is rebuilt only when the URL text differs from the cached one, so
                // refreshing with the same set keeps the existing link.
                if (mPropertySetURL == null || !mPropertySetURL.toString().equals(propSetURL.toString())) {
                    
                    if (mPropertySetEdit != null) {
                        parent.remove(mPropertySetEdit);
                        mPropertySetEdit = null;
                        mPropertySetURL = null;
                    }
                    mPropertySetEdit = new JecURLHyperLink(propSetName, propSetURL);
                    mPropertySetURL = propSetURL;
                    
                    parent.add(mPropertySetEdit,new GridConstraints(
                          1,mPropertySetRowNo,1,1,0,0,GridBagConstraints.WEST,
                          GridBagConstraints.NONE,new Insets(0,10,5,10),0,0));
                    mPropertySetEdit.setText(propSetName);
                }
            }
            else {
                // With no resolved property set the placeholder is shown and any link and cached
                // URL are cleared.
                mBlankPropertySetEdit.setVisible(true);
                if (mPropertySetEdit != null) {
                    parent.remove(mPropertySetEdit);
                    mPropertySetEdit = null;
                    mPropertySetURL = null;
                }
            }
        }
    }
    
    protected void invokePropertySetSelector() {
        
        JboApplication app = mObject.getApplication();
        // The domain chooser gets a "none" check box, so the user can clear the property set.
        DtuBaseObjectPanel panel = new DtuDomainPanel(app, true); 
        panel.addNoneCheckBox();
        panel.setPanelName(Res.getString(Res.PROPERTY_SET_));    // "Select property set:"
        DtuWizardPanelDialog aDlg = 
            new DtuWizardPanelDialog(null, panel, null,true,false);
        panel.setDialog(aDlg);
        
        String propSetNameOld = getPropertySet();
        JboDomain propSetOld = (propSetNameOld != null && propSetNameOld.length() > 0) ?
                                (JboDomain)app.findObjectByName(propSetNameOld) : null;
        // The chooser starts out with the current property set, or with none when no name is
        // stored or the name is empty.
        panel.setBaseObject(propSetOld);
                                
            if (aDlg.showSubDialog()) {
                
                JboBaseObject bo = panel.getBaseObject();
                // Choosing none while none was set changes nothing.
                if (bo == null && (propSetNameOld == null || propSetNameOld.length() == 0))
                    return;
                // The set is stored by full name; for example, picking the set already stored
                // under that full name skips the update and the save.
                if (propSetNameOld == null || bo == null || !bo.getFullName().equals(propSetNameOld)) {
                    setPropertySet(bo==null ? null : bo.getFullName());
                    DtuUtil.saveObject(null, mObject, false,false,false);
                }
            }

    }

    //KeyListener and FocusListener, used to detect end of edit in the Label
    //control
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        // Losing focus commits the display name, the same as pressing Enter.
        updateTextField(e.getSource());
    }


    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        // Only Enter commits; other keys pass through to the text field.
        if (e.getKeyChar() == '\n')
            updateTextField(e.getSource());
    }

    public void keyReleased(KeyEvent e) {
    }
    
    private void updateTextField(Object source) {
    
      // Only the display-name field is handled, and only when that row exists.
      if (_showDisplayName) {
        if (source == mDisplayNameEdit)
          updateDisplayName();
      }    
    }
    
    /**
     * method called after user has changed the Display value. Do some
     * validation, and then call the specialized set method.
     */ 
    private void updateDisplayName() {

      if (mObject == null) return; 
      
      boolean ret = true;
      ResourceSelectorComponent labelSelector = mLabelSelector;
      
      // The new text is trimmed before comparing, so added surrounding spaces alone do not count
      // as a change.
      String newValue = labelSelector.getText().trim();
      String origValue = mObject.getAttributeSchemaResourceWithSuffix(
                                        "LABEL");

      // Returns early when nothing changed: the same text, or no stored label and an empty field.
      if (origValue != null && origValue.equals(newValue))
        return;
      else if (origValue == null && 
               (newValue == null || newValue.length() == 0))
      {
        return;
      }

      String warningText = labelSelector.getWarningText();
      // Confirmation is asked only when the selector reports a warning, the object has a hint key,
      // the new text is non-empty, and the selector's key differs from the object's key.
      if (warningText != null) {
        // See if we should display a warning...
        String key = mObject.getRelativeHintName("LABEL");
        if (key != null && newValue != null && newValue.length() > 0) {
          String resKey = labelSelector.getResourceStringKey();
          if (resKey != null && !key.equals(resKey)) {
            // When the user declines, the field is reset to the stored label and nothing is
            // written.
            ret = MessageDialog.optionalConfirm(
                  ATTRIBUTE_RES_LABEL, this,
                  warningText, Res.getString(Res.TITLE_WARNING), // Title: "Confirmation"
                  null);
          }
        }
      }
      if (ret) {
        updateDisplayName(labelSelector, newValue);
      }  
      else
        labelSelector.resetText(origValue);
    }
    
    /**
     * Sets the bundle key used for storing the Label value. If the label
     * is empty, the resource mapping of the selector is reset. The object
     * is saved when the label key or the display name changed.
     */
    private void updateDisplayName(ResourceSelectorComponent labelSelector, 
                                   String sLabel)
    {
      // The name and ResId key are read before the update, so they can be compared with the values
      // after it.
      String origName = mObject.getDisplayName();
      String origKey = mObject.getSchemaProperty(
              "LABEL", null, "ResId");

      String newKey = labelSelector.getResourceStringKey();
      mObject.setDisplayName(newKey, sLabel);
      // An empty label drops the selector's resource mapping and warning; otherwise the selector
      // keeps the key it passed in.
      if (sLabel == null || sLabel.length() == 0) {
        labelSelector.resetResource(null, null);
        labelSelector.resetWarning();
      } else
        labelSelector.setResourceStringKey(newKey);

      // Save only if the key or the display name changed
      String newName = mObject.getDisplayName();
      // The key is read back from the object rather than taken from the selector, because
      // setDisplayName may store a different key.
      newKey = mObject.getSchemaProperty(
              "LABEL", null, "ResId");
      
      // The object is saved only if the key or the display name changed, with null compared to
      // non-null counted as a change; the undo entry is labelled from the display-name label.
      if ((newKey == null && origKey != null) || 
          (newKey != null && !newKey.equals(origKey)) ||
          (newName == null && origName != null) || 
          (newName != null && !newName.equals(origName))) 
        DtuUtil.saveObject(null, mObject, false, false, false, 
                           false, DtuUtil.getUndoLabel(mDisplayNameLabel) );
    }
}
