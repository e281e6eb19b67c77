/*
 * A Swing wizard page that lets the user pick view references, view links or plain views from a
 * data source tree and turn them into view accessors of an owner object. Edits happen on a clone
 * of the owner plus a local `accessors` list, while a second tree shows the accessors of that
 * working copy. Selection listeners, the shuttle buttons, the Edit and Override buttons and the
 * rename field all run through `renameAction`, `populateRefName` and the reset methods to keep the
 * controls in step. The expected order is: the constructor, which builds the UI via `jbInit`; then
 * `enter`, which loads accessors and binds the trees; then `leave`, which commits a pending rename
 * and rewrites the original owner's accessor list from the local one; and finally `onClose`.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.AMTreeCellRenderer;
import oracle.jbo.dt.ui.main.tree.DtuTreeNode;
import oracle.jbo.dt.ui.main.tree.DtuViewAccessorTree;
import oracle.jbo.dt.ui.module.AMDataSourceTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The final class is the panel itself; besides its instance state it exposes static helpers
 * (`doInstanceRename`, `isValidRenameName`, `isObjectNameUnique`, `editViewAccessor`) that work on
 * any owner and name list passed in.
 */
public final class ViewAccessorPanel extends DtuWizardPanel {

    public static String USAGE_SUFFIX       = "";

    // View Accessors tree section controls
    private final JLabel                     modelLabel             = new JLabel();
    private final JLabel                     viewLabel              = new JLabel();
    private final JLabel                     refNameLabel           = new JLabel();
    private final JLabel                     renameLabel            = new JLabel();
    private final JLabel                     defLabel               = new JLabel();
    /**
     * Uses `AMSmallLabel`, whose preferred and minimum widths are pinned to 10, so a long view
     * definition name does not force the rename row wider than the space it is given.
     */
    private JLabel              defNameEdit            = new AMSmallLabel();
    private final DtuHintText                helpText               = new DtuHintText();

    private final DtuShuttleButtonPanel      buttonPanel            = new DtuShuttleButtonPanel(5);

    // View Accessors
    private final ArrayList<JboViewAccessor> accessors              = new ArrayList<JboViewAccessor>();

    /**
     * The Edit button and the Override button below it are enabled in complement by
     * `resetEditOverrideButtons`: Edit is on for accessors of the working owner, Override for
     * accessors that belong elsewhere.
     */
    JButton                   editBtn                = new JButton();
    JButton                   overrideBtn            = new JButton();
    /**
     * Created in `jbInit` rather than in a field initializer, so it is null until `jbInit` has
     * run. Its application is attached later, in `enter`.
     */
    private AMDataSourceTree            queryTree;
    private final JTextField                   refNameEdit            = new JTextField();
    private final JTextField                   renameEdit             = new JTextField();
    private final DtuViewAccessorTree                  viewAccessorTree;

    /**
     * The accessor the rename field currently edits. It is set only after a successful selection
     * change in the accessor tree, and is cleared by `onClose`.
     */
    private JboViewAccessor                   mCurrentViewAccessor      = null;
    /**
     * Receives `mCurrentViewAccessor` in `onClose`, so that `getViewAccessor` still returns the
     * last selection after the panel has closed.
     */
    private JboViewAccessor                   mLastViewAccessor         = null;
    /**
     * The owner whose accessor list `leave` rewrites. It is never replaced by the working copy.
     */
    private JboObject                    mOrigViewAccessorOwner    = null;
    private JboObject                    mViewAccessorOwner        = null;     // cloned from the original owner
    /**
     * Used by `removeInstanceQuery` to reach the application. When it is null, that method falls
     * back to the working copy.
     */
    private JboObject                    mOrigObject               = null;
    
    private JboApplication               theApp         = null;
    private DtiWizard               theWizard      = null;


    /**
     * Takes the owner from the wizard and builds the accessor tree on a clone, so edits to the
     * working copy stay apart from the owner until `leave`. Exceptions from `jbInit` are only
     * printed, so a failure leaves a partly built panel rather than stopping construction.
     */
    public ViewAccessorPanel(DtiWizard wiz) {

        super(wiz);

        theWizard      = wiz;
        theApp         = wiz.getApplication();
        mOrigViewAccessorOwner   = (JboObject) wiz.getObject();
        mViewAccessorOwner       = (JboObject) DtuUtil.cloneObject(this, mOrigViewAccessorOwner);
        mOrigObject              = (JboObject) wiz.getOriginalObject();

        viewAccessorTree = new DtuViewAccessorTree(mViewAccessorOwner);

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A wizard-less variant: `theWizard` stays null, and the original object is the owner itself
     * rather than a separate original from a wizard.
     */
    public ViewAccessorPanel(JboApplication app, JboObject obj) {

        theApp         = app;
        mOrigViewAccessorOwner   = obj;
        mViewAccessorOwner       = (JboObject) DtuUtil.cloneObject(this, mOrigViewAccessorOwner);
        mOrigObject              = obj;

        viewAccessorTree = new DtuViewAccessorTree(mViewAccessorOwner);

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void jbInit() throws Exception {

        // The application passed is null; `enter` sets `theApp` on this tree the first time it
        // runs.
        queryTree      = new AMDataSourceTree(null);

        helpText.initSize(3);
        helpText.setText(Res.getString(405));
        DtuUtil.setComponentAccessibleText(helpText, Res.getString(406));

        // `resLabel` ties each label to the component it describes, so a label's mnemonic moves
        // focus to that tree or field.
        ResourceUtils.resLabel(viewLabel, queryTree.getTree(), Res.getString(408));
        
        ResourceUtils.resLabel(modelLabel, viewAccessorTree.getTree(), Res.getString(Res.VIEWACCESSORTREE));

        ResourceUtils.resLabel(refNameLabel, refNameEdit, Res.getString(410));
        ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(411));
        ResourceUtils.resLabel(defLabel, defNameEdit, Res.getString(Res.DEF_LABEL));

        DtuUtil.initNarrowButton(editBtn, Res.getString(Res.EDIT__));
        DtuUtil.initNarrowButton(overrideBtn, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.OVERRIDEBUTTON));

        buttonPanel.getAddButton().setToolTipText(buttonPanel.getAddButton().addMnemonicKeyText(Res.getString(412)));
        buttonPanel.getDeleteButton().setToolTipText(buttonPanel.getDeleteButton().addMnemonicKeyText(Res.getString(413)));

        DtuUtil.setComponentAccessibleText(buttonPanel.getAddButton(), Res.getString(412));
        DtuUtil.setComponentAccessibleText(buttonPanel.getDeleteButton(), Res.getString(413));

        DtmShuttleGridBagLayout displayPanelLayout = new DtmShuttleGridBagLayout();

        // The shuttle layout is told which two trees and which button panel form the shuttle; no
        // fourth control is given.
        displayPanelLayout.setControls(queryTree, viewAccessorTree, buttonPanel, null);

        setLayout(displayPanelLayout);

        // help text
        this.add(helpText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET,
                                                                                          DtuWizard.LEFT_OFFSET, 0,
                                                                                          1), 0, 0));

        // data source tree label
        this.add(viewLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(0, DtuWizard.LEFT_OFFSET,
                                                                                    0, 0), 0, 0));

        // data source tree
        this.add(queryTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.BOTH, new Insets(0, DtuWizard.LEFT_OFFSET,
                                                                                       0, 0), 0, 0));

        JPanel refNamePanel = new JPanel();
        refNamePanel.setLayout(new GridBagLayout());

        refNamePanel.add(refNameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE, new Insets(2,
                                                                                                  DtuWizard.LEFT_OFFSET,
                                                                                                  0, 0), 0, 0));

        refNamePanel.add(refNameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                                                          GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 0), 0, 0));
        this.add(refNamePanel, new GridConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        this.add(buttonPanel, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 0, 0));

        JPanel editPanel = new JPanel();
        editPanel.setLayout(new GridBagLayout());

        editPanel.add(modelLabel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(1, 0, 0, 0), 0, 0));

        editPanel.add(editBtn, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        editPanel.add(overrideBtn, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                            GridBagConstraints.NONE, new Insets(0, DtuWizard.LEFT_OFFSET + 5, 0, 0), 0, 0));

        this.add(editPanel, new GridConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(1, 0, 0, 0), 0, 0));

        // view accessor tree
        this.add(viewAccessorTree, new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                                           GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));

        JPanel renamePanel = new JPanel();
        renamePanel.setLayout(new GridBagLayout());

        renamePanel.add(renameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));

        renamePanel.add(renameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

        renamePanel.add(defLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));

        renamePanel.add(defNameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

        this.add(renamePanel, new GridConstraints(2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // The cast assumes the source tree uses an `AMTreeCellRenderer`; any other renderer would
        // raise a ClassCastException here.
        AMTreeCellRenderer renderer = (AMTreeCellRenderer) queryTree.getTree().getCellRenderer();
        renderer.setStyleAppModuleUsage(AMTreeCellRenderer.STYLE_APPMODULE_USAGE_DISPLAY_USAGE);
        bCallLeaveOnBack = true;

        editBtn.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    actionPerformed_editBtn(e);
                }

            });

        overrideBtn.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    actionPerformed_overrideBtn(e);
                }

            });

        buttonPanel.getAddButton().addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_addButton(e);
                }
            });
        buttonPanel.getDeleteButton().addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_deleteButton(e);
                }
            });
        // Both tree listeners route into handlers that first try to commit a pending rename, so a
        // selection change never silently drops text typed in the rename field.
        queryTree.getTree().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
               valueChanged_queryTree(e);
            }
        });
        viewAccessorTree.getTree().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                valueChanged_viewAccessorTree(e);
            }
        });
      
        // Starts with the reference name field disabled and empty, and the rename controls
        // reflecting whatever the accessor tree has selected, which is normally nothing at this
        // point.
        setRefNameEditEnabled(false, "");
        resetRenameControls();
      
        
        // Pressing Enter in the source tree runs the same path as the Add button.
        addEnterListener(new ActionListener() {
            public void actionPerformed(ActionEvent source) {
                actionPerformed_addButton(source);
            }

        }, queryTree.getTree(), "xxx");

        // Leaving the rename field commits the new name through `focusLost_renameEdit`; gaining
        // focus does nothing.
        renameEdit.addFocusListener(new java.awt.event.FocusListener() {
            public void focusGained(FocusEvent e) {

            }

            public void focusLost(FocusEvent e) {
                focusLost_renameEdit(e);
            }

        });

    }


  @Override
  public final void onClose()
  {
    // Closes both trees and drops the references to the application and the working copy. The
    // current accessor is kept in `mLastViewAccessor` before being cleared.
    queryTree.closeObject();
    viewAccessorTree.closeObject();
    theApp         = null;
    mViewAccessorOwner       = null;
    mOrigObject              = null;
    mLastViewAccessor        = mCurrentViewAccessor;
    mCurrentViewAccessor     = null;
    super.onClose();
  }


    // returns the current ViewAccessor, or the last one after the panel was closed
    JboViewAccessor getViewAccessor() {

        // Prefers the live selection; after `onClose` it returns the accessor that was current at
        // close time, which may be null.
        if (mCurrentViewAccessor != null) {
            return mCurrentViewAccessor;
        } else {
            return mLastViewAccessor;
        }
    }


    public final void enter(NamedObject object) {

        // fall back to the edited owner when no object is passed
        object = object != null ? object : mViewAccessorOwner;

        // This merge skips accessors already in the local list, so entering the panel again does
        // not duplicate entries.
        populateViewAccessorList((JboObject) object);

        // The source tree gets its application only once. The accessor tree below is rebound
        // whenever it has none, or when the object passed is not the working copy instance.
        if (queryTree.getApplication() == null) {
            queryTree.setApplication(theApp);
        }

        if (viewAccessorTree.getApplication() == null || mViewAccessorOwner != object) {
            viewAccessorTree.setApplication(theApp);
            viewAccessorTree.setViewAccessorOwner((JboObject) object);
        }

        // Buttons are reset after the trees are bound because both reset methods read the current
        // tree selections.
        resetShuttleButtons();
        
        resetEditOverrideButtons();
      
        super.enter(object);

        // Expansion runs after `super.enter` so that every accessor node is visible when the page
        // is shown.
        viewAccessorTree.expandAllNodes();

    }


    public boolean leave(int fromWhere) {

        // A failed rename blocks leaving: `leave` returns false before anything is written to the
        // original owner.
        if (mCurrentViewAccessor != null && !renameAction()) {
            return false;
        }

        // Empties the original owner's accessor list and refills it in local list order. Accessors
        // deleted in the panel are therefore dropped from the owner, and those added through
        // either add path reach it here.
        mOrigViewAccessorOwner.getViewAccessorList().clear();
        
        for (int i = 0; i < accessors.size(); i++) {
            mOrigViewAccessorOwner.addViewAccessor(accessors.get(i));
        }

      
        return super.leave(fromWhere);

    }


    public boolean onFinish(NamedObject object) {

        return super.onFinish(object);
    }


    /**
     * Copies accessors from the given owner into the local list using `contains`, so an accessor
     * already present is not added again. A null owner leaves the list unchanged.
     */
    protected void populateViewAccessorList(JboObject object) {

        // copy the owner's existing accessors into the local list
        if (object != null) {
          
            ArrayList  oldAccessors    = object.getViewAccessorList();
            JboViewAccessor accessor       = null;

            for (int i = 0; i < oldAccessors.size(); i++) {
                accessor   = (JboViewAccessor) oldAccessors.get(i);
                if (!accessors.contains(accessor)) {
                    accessors.add(accessor);
                }
            }

        }
    }


    /**
     * Opens the accessor editor on the selected accessor against the working copy; whether the
     * dialog is accepted does not matter here.
     */
    private final void actionPerformed_editBtn(ActionEvent e) {

        JboViewAccessor va = viewAccessorTree.getSelectedViewAccessor();

        if (null != va) {
            editViewAccessor(mViewAccessorOwner, va, true);
        }

    }


    /**
     * Override clones an accessor that belongs to another owner, since Override is only enabled
     * for those, and gives the clone a name unique among the working copy's children and the
     * pending accessors. The clone is attached to the working copy before the editor opens. If the
     * dialog is accepted, the clone joins the local list and the tree; otherwise it is removed
     * from the working copy again and never reaches `accessors`, so `leave` does not write it.
     */
    private final void actionPerformed_overrideBtn(ActionEvent e) {

        JboViewAccessor va       = viewAccessorTree.getSelectedViewAccessor();

        if (null != va) {
            
            String    newName       = getDefaultAccessorName(mViewAccessorOwner, va.getName());
            JboViewAccessor vaCopied     = null;

            try { 
                vaCopied           = (JboViewAccessor) va.cloneObject();
                vaCopied.setName(newName);
                vaCopied.setOwner(mViewAccessorOwner);
                mViewAccessorOwner.addViewAccessor(vaCopied);
            } catch (Exception ex) {
                
                // Any failure while cloning, renaming or attaching reports a rename error naming
                // the old and the proposed name, and stops without opening the editor.
                DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, va.getName(), newName), null);
                
                return;
            
            }

            if (editViewAccessor(mViewAccessorOwner, vaCopied, true)) {
                
                accessors.add(vaCopied);
                
                viewAccessorTree.addViewAccessor(vaCopied);
                
                viewAccessorTree.setSelectedObject(vaCopied);
            
            } else {
                mViewAccessorOwner.removeViewAccessor(vaCopied);
            }

        }

    }


    private final void actionPerformed_addButton(ActionEvent e) {
        addViewAccessor();
    }


    private final void actionPerformed_deleteButton(ActionEvent e) {
        deleteAction();
    }


    /**
     * There are two add paths. A selected view reference becomes an accessor qualified by its app
     * module reference; failing that, a selected plain view becomes an accessor by view full name.
     * In both paths the trimmed reference name must be unique among the local accessors and the
     * working owner's children.
     */
    private void addViewAccessor() {

        if (checkLegalViewReferenceSelection()) {

            JboViewReference  vru     = queryTree.getSelectedViewReference();

            // The nearest enclosing app module reference of the selection. Its name becomes the
            // accessor's app module part.
            JboAppModuleReference amu = (JboAppModuleReference)
                                         queryTree.getSelectedObjectAncestorWithClass("oracle.jbo.dt.objects.JboAppModuleReference");

            JboViewAccessor           va = null;
            
            String           name  = refNameEdit.getText().trim();
            
            if (isObjectNameUnique(mViewAccessorOwner, name, accessors)) {

                String amrName = amu.getName();
                String vrName  = vru.getName();

                // nested app module reference: qualify the names with the enclosing references
                if (!(amu.getOwningObject() instanceof JboApplication)) {

                    // find the tree node of the app module reference in the selection
                    DtuTreeNode loc;
                  
                    // The empty-bodied loop climbs from the selected node until it finds the node
                    // whose user object has the same full name as `amu`; `loc` ends null if none
                    // matches.
                    for (loc = (DtuTreeNode) queryTree.getSelection();
                         loc != null &&
                         !((JboNamedObject)loc.getUserObject()).getFullName().equals(amu.getFullName());
                         loc = (DtuTreeNode)loc.getParent());
                  
                    // walk up through the enclosing app module references
                    if (loc !=null) {
                      
                      // Each enclosing app module reference node shifts one level into the view
                      // reference name. Example: with `amu` = Inner under Outer, and view
                      // reference VR, the first pass gives vrName "Inner.VR" and amrName "Outer".
                      // The walk stops at the first parent that is not an app module reference.
                      loc = (DtuTreeNode) loc.getParent();

                      while (loc != null && loc.getUserObject() instanceof JboAppModuleReference) {
                              vrName = amrName + "." + vrName ;
                              amrName = ((JboNamedObject) loc.getUserObject()).getName();
                              loc = (DtuTreeNode) loc.getParent();
                          }
                    }
                }

                JboView vo = vru.getViewNoException();

                // When the view cannot be resolved without an exception, nothing is added and no
                // message is shown.
                if (vo != null) {
                    va  = new JboViewAccessor(amrName, vrName, name);
                    va.setViewDefFullName(vru.getView().getFullName());
                    va.setRowLevelBinds(true);
                    va.setOwner(mViewAccessorOwner);
                    // This path adds the accessor to the local list and the tree only. It reaches
                    // the original owner through `leave`.
                    accessors.add(va);
                    viewAccessorTree.addViewAccessor(va);
                    viewAccessorTree.setSelectedObject(va);
                  
                }

            } else {

                // On a name clash the error names the rejected name, and focus returns to the name
                // field so it can be corrected.
                DtuUtil.errorMessageDialog(this, Res.format(415, name), null);

                refNameEdit.requestFocus();

            }

        }
        else if (checkLegalViewSelection()) {
          // for regular views
          JboViewAccessor   va      = null;
          JboView vo = queryTree.getSelectedView();
          String name = refNameEdit.getText().trim();
          if (isObjectNameUnique(mViewAccessorOwner, name, accessors)) {

            // In this path the accessor refers to the view by full name alone and is also added to
            // the working owner directly.
            va = new JboViewAccessor(vo.getFullName(), name);
            va.setOwner(mViewAccessorOwner);
            va.setRowLevelBinds(true);
            mViewAccessorOwner.addViewAccessor(va);
            accessors.add(va);
            viewAccessorTree.addViewAccessor(va);
            viewAccessorTree.setSelectedObject(va);

          }  else {

              DtuUtil.errorMessageDialog(this, Res.format(415, name), null);

              refNameEdit.requestFocus();

          }
          
        }
        
    }


    public boolean renameAction() {

        // Returns true when no accessor is current or the rename succeeds. On failure the field is
        // reset to the accessor's existing name and false is returned.
        if (mCurrentViewAccessor != null) {

            String  newName = renameEdit.getText();

            if (!doInstanceRename(mViewAccessorOwner, mCurrentViewAccessor, newName, accessors)) {

                renameEdit.setText(mCurrentViewAccessor.getName());

                return false;

            }

        }

        return true;

    }


    public static boolean doInstanceRename(JboObject viewUsageOwner, JboViewAccessor mCurrentViewAccessor, String newName,
                                           ArrayList refs) {

        // An unchanged name counts as success without any validation or dialog.
        if (newName.equals(mCurrentViewAccessor.getName())) {
            return true;
        }

        Object[] args = new Object[] { mCurrentViewAccessor.getName(), newName };

        if (!isValidRenameName(viewUsageOwner, mCurrentViewAccessor, newName, refs)) {

            // The dialog has no parent component because this method is static and used outside
            // the panel.
            DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR, args), null);

            return false;

        }

        try {

          // When the owner is a view, its record of the accessor is renamed first, while
          // `getName()` still returns the old name; renaming the accessor first would lose the old
          // name needed for that lookup.
          JboObject owner = mCurrentViewAccessor.getOwner();
          if (owner instanceof JboView) {            
            ((JboView)owner).renameAccessor(mCurrentViewAccessor.getName(), newName);
          }
          mCurrentViewAccessor.rename(newName);            

            return true;

        } catch (JboException exx) {

            // A JboException's own message is appended after a blank line; any other exception is
            // handed to the dialog as its cause instead.
            DtuUtil.errorMessageDialog(null,
                                       new StringBuffer().append(Res.format(Res.RENAME_ERROR_2, args))
                                                  .append("\n\n")
                                                  .append(exx.getMessage()).toString(),
                                       null);

            return false;

        } catch (Exception ex) {

            DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR_2, args), ex);

            return false;

        }

    }


    /**
     * Linear search by exact, case-sensitive name that returns the first match. A null or empty
     * name, or no match, yields null.
     */
    private JboNamedObject findObjectByName(String name, ArrayList refs) {

        if (name == null || name.length() == 0) {
            return null;
        }

        JboNamedObject obj = null;

        for (int i = 0; i < refs.size(); i++) {

            obj = (JboNamedObject) refs.get(i);

            if (name.equals(obj.getName())) {
                return obj;
            }

        }

        return null;

    }


    // check if a view reference is selected
    private boolean checkLegalViewReferenceSelection() {

        // Only a selected view reference qualifies; a selected view link does not, even though
        // `populateRefName` suggests a name for one.
        if (null == queryTree.getSelectedViewReference()) {
          return false;
        }

        return true;

    }


    private boolean canViewAccessorBeDeleted(JboViewAccessor va) {

        // True when the accessor has no owner, or its owner is the working copy either by identity
        // or by equal full name. Only the Edit/Override choice uses this. With a non-null owner
        // and a null working copy, such as after `onClose`, the result is false.
        JboObject owner = va.getOwner();

        if (owner == null || mViewAccessorOwner == owner) {
          return true;
        }

        // compare by full name
        if (mViewAccessorOwner != null && owner != null) {
          return mViewAccessorOwner.getFullName().equals(owner.getFullName());
        }
  
        return false;

    }

    // check if a view is selected
    private boolean checkLegalViewSelection() {

        // Used as the fallback add path when no view reference is selected.
        if (null == queryTree.getSelectedView()) {
            return false;
        }

        return true;

    }


    private void deleteAction() {

        // The Delete button is enabled only when a new accessor is selected, so this is reached
        // with a non-null selection through that button.
        JboViewAccessor va       = viewAccessorTree.getSelectedViewAccessor();

        deleteViewAccessor(va);
    }

    private void deleteViewAccessor(JboViewAccessor va) {
        JboObject owner     = va.getOwner();
        boolean bDelete = true;
        
        // An accessor that its owning view reports as in use is kept, and an error is shown
        // instead.
        if ((owner instanceof JboView) && ((JboView) owner).isAccessorUsed(va)) {

            bDelete = false;

          DtuUtil.errorMessageDialog(this, Res.getString(Res.DELETEERROR), null);         

        }

        if (bDelete) {

            // Deletion touches only the local list and the tree; `leave` carries it to the
            // original owner when it rewrites the list.
            accessors.remove(va);
            viewAccessorTree.removeObjectFromTree(va);

        }
    }


    private final void valueChanged_queryTree(TreeSelectionEvent e) {

        // The rename result is ignored here: a new source selection still updates the suggested
        // name and the buttons.
        renameAction();
        populateRefName();
        resetShuttleButtons();

    }
    

    private final void valueChanged_viewAccessorTree(TreeSelectionEvent e) {
      Object obj = viewAccessorTree.getSelectedUserObject();
      
      // Reacts only to a change to a different, non-null accessor, so the events fired when this
      // code or `focusLost_renameEdit` reselects the current accessor, or when the selection is
      // cleared, do nothing.
      if (mCurrentViewAccessor!=obj && null != obj) {

          // A failed rename puts the selection back on the old accessor and stops, so
          // `mCurrentViewAccessor` keeps pointing at it.
          if (!renameAction()) {
            viewAccessorTree.setSelectedObject(mCurrentViewAccessor);
            return;
          }
          resetRenameControls();
          populateRefName();
          resetShuttleButtons();
          resetEditOverrideButtons();
          // Assigned last because `renameAction` above must still commit against the previously
          // current accessor.
          mCurrentViewAccessor = viewAccessorTree.getSelectedViewAccessor();
      }

    }

    private final void focusLost_renameEdit(FocusEvent e) {
      // clear the selection before renaming, then reselect the current accessor
      if (null != viewAccessorTree && null != viewAccessorTree.getTree()) {
        // Clearing first fires a selection event with no object, which the handler ignores. The
        // rename then runs, and the reselect restores the tree without switching accessors.
        viewAccessorTree.getTree().clearSelection();
      }
      renameAction();
      if (null != viewAccessorTree) {
        viewAccessorTree.setSelectedObject(mCurrentViewAccessor);
      }
    }

    protected void populateRefName() {

        Object obj = null;

        // The order of checks decides the suggested name base. For a view reference it is the app
        // module reference name plus "_" plus the reference name (module "AM1" with reference
        // "EmpVO1" gives "AM1_EmpVO1"); for a view link it uses the link's destination reference;
        // for a plain view, the view name. The base is then made unique.
        if (null != (obj = queryTree.getSelectedViewReference())) {
          
            JboAppModuleReference mu = (JboAppModuleReference)
                                         queryTree.getSelectedObjectAncestorWithClass("oracle.jbo.dt.objects.JboAppModuleReference");
            String name = getDefaultAccessorName(mViewAccessorOwner, mu.getName() + "_" + ((JboViewReference) obj).getName());
            setRefNameEditEnabled(true, name);
        
        }
        else if (null != (obj = queryTree.getSelectedViewLink())) {

            JboAppModuleReference mu = (JboAppModuleReference)
                                         queryTree.getSelectedObjectAncestorWithClass("oracle.jbo.dt.objects.JboAppModuleReference");

            JboViewReference ur = ((JboViewLinkUsage) obj).getDstViewRef();
            String name = getDefaultAccessorName(mViewAccessorOwner, mu.getName() + "_" + ur.getName());
            setRefNameEditEnabled(true, name);
        }
        
        // for regular view
        else if (null != (obj = queryTree.getSelectedView())) {
          JboView vo = queryTree.getSelectedView();          
          String name = getDefaultAccessorName(mViewAccessorOwner, vo.getName());
          setRefNameEditEnabled(true, name);        
        }
        
        else {      
          // With no usable selection, the name field is emptied and disabled.
          setRefNameEditEnabled(false, "");
        }

    }


    protected void setRefNameEditEnabled(boolean bEnable, String text) {

        refNameEdit.setEnabled(bEnable);
        refNameEdit.setText(text);

    }


    private void resetShuttleButtons() {

        // Add is enabled when either a view reference or a view is selected, matching the two
        // paths in `addViewAccessor`.
        if (!checkLegalViewReferenceSelection() && !checkLegalViewSelection()) {
            buttonPanel.getAddButton().setEnabled(false);
        } else {
            buttonPanel.getAddButton().setEnabled(true);
        }

        JboViewAccessor va = viewAccessorTree.getSelectedViewAccessor();

        // Only accessors reporting `isNew()` may be deleted, so existing ones cannot be removed
        // through this panel.
        if (null != va && va.isNew()) {
            buttonPanel.getDeleteButton().setEnabled(true);
        } else {
            buttonPanel.getDeleteButton().setEnabled(false);
        }

    }
    
    private void resetEditOverrideButtons() {
        // With no selection, both buttons are off.
        if (null != viewAccessorTree.getSelectedViewAccessor()) {
          if (canViewAccessorBeDeleted(viewAccessorTree.getSelectedViewAccessor())) {
            editBtn.setEnabled(true);
            overrideBtn.setEnabled(false);
          }
          else {
            editBtn.setEnabled(false);
            overrideBtn.setEnabled(true);
          }
        }
        else {
          editBtn.setEnabled(false);
          overrideBtn.setEnabled(false);
        }
    }

    /**
     * Shows the selected accessor's name and view definition. The name is editable only for new
     * accessors, and with no selection both fields are emptied and disabled.
     */
    protected void resetRenameControls() {

        JboViewAccessor va = viewAccessorTree.getSelectedViewAccessor();
        if (null != va) {
            renameEdit.setText(va.getName());
            defNameEdit.setText(va.getViewDefFullName());
            if (va.isNew()) {
              renameEdit.setEnabled(true);
            }
            else {
              renameEdit.setEnabled(false);
            }
        } else {
            renameEdit.setText("");
            defNameEdit.setText("");
            renameEdit.setEnabled(false);
        }

    }


    public String getPanelName() {
        return Res.getString(Res.VIEW_ACCESSORS);
    }


    /**
     * Resolves the instance by name in the application of the original object (or the working
     * copy). It returns true whenever the lookup completes and false if it throws, which includes
     * a null application.
     */
    public boolean removeInstanceQuery(JboNamedObject instance) {

        // fall back to the edited owner when there is no original object
        JboObject origOwner = (mOrigObject != null) ? mOrigObject : mViewAccessorOwner;

        try {

            JboNamedObject obj = origOwner.getApplication().findObjectByName(instance.getName());

            if (obj != null) {
                instance = obj;
            }

            if (instance instanceof JboViewReference || instance instanceof JboViewLinkUsage) {
            }

            return true;

        } catch (Exception ex) {
            return false;
        }

    }
    
   /*
    * Builds a unique child name that also takes the accessors
    * already in progress into account.
    */
    private String getDefaultAccessorName( JboObject owner, String baseName)
    {
        // Names of the accessors in the local list are passed as taken, so a suggestion cannot
        // collide with accessors added in this panel but not yet written to any owner.
        ArrayList<String> pendingNames = new ArrayList<String>();
        for( JboViewAccessor accessor : accessors ) {
          pendingNames.add(accessor.getName());
        }
        return owner.getUniqueChildName(baseName, false, pendingNames);
    }


    /**
     * An empty name is always rejected. Otherwise the name must be unique for the owner and list,
     * or differ from the accessor's current name only in letter case; the latter passes even when
     * the uniqueness check fails.
     */
    public static final boolean isValidRenameName(JboObject vuo, JboNamedObject mCurrentViewAccessor,
                                                  String newName, ArrayList refs) {

        if (newName.length() > 0) {

            if (isObjectNameUnique(vuo, newName, refs)) {
                return true;
            }

            if (mCurrentViewAccessor != null && mCurrentViewAccessor.getName().equalsIgnoreCase(newName)) {
                return true;
            }

        }

        return false;

    }


    protected static boolean isObjectNameUnique(JboObject viewUsageOwner, String name, ArrayList refs) {        
        
        // A null list falls back to the owner's own accessor list. The name must pass both the
        // list check and the owner's child-name check.
        if (refs == null) {
            refs = viewUsageOwner.getViewAccessorList();
        }

        if (!JboUtil.isUniqueName(refs, name, null)) {
            return false;
        }

        if (!viewUsageOwner.isUniqueChildName(name)) {
            return false;
        }

        return true;

    }


    public static boolean editViewAccessor(JboObject owner, JboViewAccessor va) {
        return editViewAccessor(owner, va, false);
    }

    /**
     * Opens the accessor wizard over the IDE frame for the given owner and returns true only when
     * the dialog reports acceptance.
     */
    public static boolean editViewAccessor(JboObject owner, JboViewAccessor va, boolean fromNewPanel) {

        ViewAccessorWizard aDlg = new ViewAccessorWizard(SysIde.getIdeFrame(), owner.getApplication(), va, owner, fromNewPanel);

        if (aDlg.showDialog()) {
            return true;
        }

        return false;

    }
    
    /**
     * A non-static inner label that keeps the height Swing computes but fixes the preferred and
     * minimum widths at 10 pixels.
     */
    class AMSmallLabel extends JLabel {
        
        protected AMSmallLabel() {
            super();
        }
    
        public java.awt.Dimension getPreferredSize() {
            java.awt.Dimension dim = super.getPreferredSize(); 
            dim.width =10;
            return dim;
        }
    
        public java.awt.Dimension getMinimumSize() {
            java.awt.Dimension dim = super.getMinimumSize(); 
            dim.width =10;
            return dim;
        }
    }

}
