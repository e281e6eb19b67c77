/*
 * Builds the wizard page where the user picks entities and associations from a tree and collects
 * them as named view and view link entries in a list, bound for one target package. Add, Enter in
 * the tree, Add All and setSelectedObjects all reach doAddViewAction or doAddViewLinkAction. These
 * derive a unique name through getUniqueName and append a PKEntityViewSelection through
 * addObjectSelection. Edits in the rename field set bRenamePending, and renameAction commits the
 * edit to the selected entry. Selection changes reload that field and refresh the shuttle buttons.
 * leave checks the pending rename, the package, name clashes and association completeness before
 * the wizard may move on.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Acts as its own listener for the shuttle buttons, the rename field's document, the tree
 * selection and the list selection. The list model holds the page's result, which
 * getSelectedItemsSize, getSelectedItemsIterator and addSummaryTreeInfo read.
 */
public class PKViewPanel extends DtuWizardPanel implements ActionListener, DocumentListener, TreeSelectionListener,
                                                           ListSelectionListener {
    protected PKModelPackagePanel   pkPanel;
    protected JLabel                modelLabel      = new JLabel();
    protected JLabel                entityLabel     = new JLabel();
    protected JLabel                renameLabel     = new JLabel();
    protected DtuHintText           helpText        = new DtuHintText();
    protected DtuShuttleButtonPanel buttonPanel     = new DtuShuttleButtonPanel();
    /**
     * Set by every document change in renameEdit, including the setText calls in
     * resetRenameControls, so code that reloads the field clears it afterwards.
     */
    protected boolean               bRenamePending = false;
    protected JboNamedObject                   assoc           = null;
    protected DtiWizard             theWizard;
    protected boolean               bDirty         = false;
    protected PKEntityAssocTree     entityTree      = new PKEntityAssocTree();
    protected JTextField            renameEdit      = new JTextField();
    protected DtuList               entityListScroller;
    protected JList                   entityList;
    protected DtuListModel            entityListModel;
    /**
     * The list entry the rename field edits; it is replaced only when a non-null list selection is
     * loaded, so it can outlive that selection.
     */
    protected PKEntityViewSelection       renameObject    = null;
    public static String USAGE_SUFFIX = "";

    
    /**
     * The list and its model are taken from the DtuList, and theWizard is assigned, before jbInit
     * runs, because jbInit wires listeners to the list and reads the application from theWizard.
     * An exception from jbInit is printed and not rethrown.
     */
    public PKViewPanel (DtiWizard wiz) {
        super (wiz);
        entityListScroller = new DtuList();
        entityList = entityListScroller.getList();
        entityListModel = entityListScroller.getListModel();
        theWizard = wiz;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void jbInit() throws Exception {
        // The package chooser is bound to the wizard's application, which is why theWizard must
        // already be set when jbInit runs.
        pkPanel = new PKModelPackagePanel(theWizard.getApplication(), "oracle.jbo.VOPackage");
        helpText.initSize (2);
        helpText.setText (Res.getString (212));
        ResourceUtils.resLabel (entityLabel, entityTree.getTree(), Res.getString (205));
        ResourceUtils.resLabel (modelLabel, entityList, Res.getString (206));
        ResourceUtils.resLabel (renameLabel, renameEdit, Res.getString (208));

        // All four shuttle buttons report to actionPerformed, which picks the action by comparing
        // the event source.
        buttonPanel.getAddAllButton().addActionListener (this);
        buttonPanel.getAddButton().addActionListener (this);
        buttonPanel.getDeleteButton().addActionListener (this);
        buttonPanel.getDeleteAllButton().addActionListener (this);
        pkPanel.addCreateObjectsLabel(Res.getString(Res.VIEWS_AND_LINKS));

        setLayout (new GridBagLayout());
        add (pkPanel, new GridConstraints (0, 1, 5, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets (0, 0, 10, 0), 0, 0));
        add (helpText, new GridConstraints (0, 2, 5, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets (5,0,5,2), 0, 0));
        add (entityLabel, new GridConstraints (0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0,0,0,0), 0, 0));
        add (modelLabel, new GridConstraints (3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0,0,0,0), 0, 0));
        add (entityTree, new GridConstraints (0, 4, 2, 6, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));
        add (buttonPanel, new GridConstraints (2, 4, 1, 6, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
        add (entityListScroller, new GridConstraints (3, 4, 2, 6, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(2,0,0,2),0,0));
        add (renameLabel, new GridConstraints (3, 14, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2,2,0,2),0,0));
        add (renameEdit, new GridConstraints (4, 14, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));
        bCallLeaveOnBack = true;

        entityListScroller.setViewportView (entityList);
        entityList.setModel (entityListModel);
        // Every keystroke in the rename field only marks a rename as pending; validation waits for
        // renameAction.
        renameEdit.getDocument().addDocumentListener (this);
        entityTree.getTree().addTreeSelectionListener (this);
        entityList.addListSelectionListener (this);
        // Single selection keeps the rename field tied to one entry, although deleteAction is
        // written to remove several selected indices.
        entityList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        DtuWizardPanel.addEnterListener (this, entityTree.getTree(), "xxx");
        DtuWizardPanel.addEnterListener (this, entityList, "yyy");
    }

    @Override
    public void onClose() {
        bRenamePending = false;
        entityTree.closeObject();
        assoc = null;
        theWizard = null;
        renameObject = null;
        super.onClose();
    }
    
    /**
     * Setup runs only while the inherited bEntered flag is false, so the list survives a return to
     * this page. The tree gets the application only on the first setup, and the chooser starts at
     * the application's default business package. bRenamePending is cleared after
     * resetRenameControls because its setText call sets the flag again.
     */
    public void enter (NamedObject object) {
        if (!bEntered) {
            if (entityTree.getApplication() == null) {
                entityTree.setApplication(theWizard.getApplication());
            }

            buttonPanel.getAddButton().setEnabled(false);
            buttonPanel.getDeleteButton().setEnabled(false);
            buttonPanel.getDeleteAllButton().setEnabled(false);
            resetRenameControls();
            bRenamePending = false;
            pkPanel.enter (theWizard.getApplication().getDefaultBusinessPackage());
            bDirty = false;
        }
        super.enter (object);
    }
    
    
    /**
     * Steps run in order, and any failure keeps the wizard on this page. A pending rename must
     * commit. An empty list passes with no package check. The package must be valid, and no view
     * name may clash with the package's existing children. Both entities of every link entry must
     * have view entries. Example: a link for an association between Dept and Emp, with only Dept
     * listed, shows the error and adds an Emp view; the next attempt then gets past that check.
     */
    public boolean leave (int fromWhere) {
        if (bRenamePending && renameObject != null) {
            if (!renameAction(true)) {
                return false; // reject move to another page
            }
        }

        // With no entries there is nothing to name, so even an invalid package choice does not
        // block the page.
        if (entityListModel.getSize() == 0) {
            return true;
        }
        JboPackage pkg = pkPanel.getPackage (false);
        String pkName = pkPanel.getPackageName();
        if (!pkPanel.isValidPackage (theWizard.getApplication(), pkg)) {
            return false;
        }

        // make sure all entries in list have valid package and package name
        
        for (int i=0;i<entityListModel.getSize();i++) {
            PKEntityViewSelection sel = (PKEntityViewSelection) entityListModel.getElementAt(i);
            // Every entry gets the package currently chosen, so entries added while another
            // package was shown follow the final choice.
            sel.setPackage(pkg);
            sel.setPackageName(pkName);
            // Only clashes with objects already in the package are checked here; clashes inside
            // the list are blocked when entries are added or renamed, through isUniqueName.
            if (pkg != null && !pkg.isUniqueChildName(sel.getViewName())) {              
                DtuUtil.errorMessageDialog(this, Res.getString(Res.PREVIOUSOBJECTNAME) + "\n\n" + sel.getViewName(), 
                                           null);
                return false; // reject move to another page
            }
        }

        // every association needs views for both of its entities in the list
        for (int i=0;i<entityListModel.getSize();i++) {
            PKEntityViewSelection sel = (PKEntityViewSelection) entityListModel.getElementAt(i);
            if (sel.getAssociation() != null) {
                JboEntity srcEntity = sel.getAssociation().getSrcEnd().getOwningEntity();
                JboEntity dstEntity = sel.getAssociation().getDstEnd().getOwningEntity();
                // The missing end is added as a view entry before returning false, so the user
                // sees the repair and can press Next again.
                if (!isEntityInList(srcEntity)) {
                    Object args[] = { sel.getAssociation().getFullName(), srcEntity.getFullName() };
                    DtuUtil.errorMessageDialog(this, Res.format(Res.ASSOC_MISSING_ENTITY, args), null);
                    doAddViewAction(pkg, pkName, srcEntity);
                    return false; // reject move to another page
                }
                if (!isEntityInList(dstEntity)) {
                    Object args[] = { sel.getAssociation().getFullName(), dstEntity.getFullName() };
                    DtuUtil.errorMessageDialog(this, Res.format(Res.ASSOC_MISSING_ENTITY, args), null);
                    doAddViewAction(pkg, pkName, dstEntity);
                    return false; // reject move to another page
                }
            }
                       
        
        }

        return super.leave(fromWhere);
    }
   
    public void setWizard (DtiWizard wiz) {
        theWizard = wiz;
    }
    
    public int getSelectedItemsSize() {
        return entityListModel.getSize();
    }
    
    /**
     * Iterates the live list model, so entries added or removed while iterating affect the result.
     */
    public Iterator getSelectedItemsIterator() {
        return entityListModel.iterator();
    }
    
    
    /**
     * An event from the tree counts as an add and one from the list as a delete, matching the
     * Enter listeners set in jbInit. Every branch refreshes the buttons afterwards, because the
     * list contents or selection may have changed.
     */
    public void actionPerformed (ActionEvent e) {
        Object src = e.getSource();
        if ((src == this.buttonPanel.getAddButton()) || (src == this.entityTree.getTree())) {
            this.addViewAction();
            resetModelButtons();
        } else if ((src == this.buttonPanel.getDeleteButton()) || (src == this.entityList)) {
            this.deleteAction();
            resetModelButtons();
        } else if (src == this.buttonPanel.getDeleteAllButton()) {
            this.deleteAllAction();
            resetModelButtons();
        } else if (src == this.buttonPanel.getAddAllButton()) {
            this.addAction(theWizard.getApplication());
            resetModelButtons();
        }
    }
    
    /**
     * These suffixes feed the default name builders below; all but the static view link suffix can
     * be overridden by subclasses.
     */
    protected String getDefaultViewSuffix() {
        return "View";
    }
    
    protected String getDefaultEntitySuffix() {
        return "Entity";
    }

    protected String getDefaultAssocSuffix() {
        return "Assoc";
    }
    
    protected static String getDefaultViewLinkSuffix() {
        return "Link";
    }
    
    /**
     * The entity suffix is stripped to get a base entity name, and a default view name is built
     * from it; uniqueness is handled later by getUniqueName.
     */
    protected String getDefaultViewName (JboBaseObject object) {
        String eoName = PKEntitySelection.getBaseEntityName(object,getDefaultEntitySuffix());
        return PKEntitySelection.getDefaultViewName (object.getApplication(), null, eoName, null);
    }

    /**
     * Both the application's association suffix and the Assoc suffix are stripped before Link and
     * the application's view link suffix are added. Example: DeptEmpAssoc, with no application
     * association suffix in its name, becomes DeptEmp, then DeptEmpLink followed by the
     * application's view link suffix.
     */
    protected String getDefaultViewLinkName (JboBaseObject object) {
        String  vlName = JboUtil.stripSuffixIfExists(object.getName(),JboAssociation.getDefaultNameSuffix(object.getApplication()));
        vlName = JboUtil.stripSuffixIfExists(vlName,getDefaultAssocSuffix());
        vlName = vlName + getDefaultViewLinkSuffix() + JboViewLink.getDefaultNameSuffix(object.getApplication());
        return vlName;
    }

     
    /**
     * Uses the chosen package, else the application's default business package; with neither,
     * nothing is added. The package name comes from the package object rather than the chooser's
     * text. Entities go in a first pass so their views already exist when the associations in the
     * second pass check for their end entities.
     */
    public void setSelectedObjects (ArrayList objects) {
        JboPackage pkg = pkPanel.getPackage(false);
        if (pkg == null) {
            JboApplication app = theWizard.getApplication();
            pkg = app.getDefaultBusinessPackage();
        }
        if (pkg == null) {
            return;
        }
        String pkName = pkg.getPackageName();
        for(int i=0;i<objects.size();i++) {
            Object sel = objects.get(i);
            if (sel instanceof JboEntity) {
                JboEntity currSel = (JboEntity) sel;
                doAddViewAction(pkg,pkName,currSel);
            }
        }
        for(int i=0;i<objects.size();i++) {
            Object sel = objects.get(i);
            if (sel instanceof JboAssociation) {
                JboAssociation currSel = (JboAssociation) sel;
                doAddViewLinkAction(pkg,pkName,currSel);
            }
        }

    }
    
    /**
     * Does nothing while Add is disabled, so Enter on a tree node that cannot be added is ignored.
     */
    public void addViewAction() {
        if (buttonPanel.getAddButton().isEnabled()) {
            JboNamedObject obj = entityTree.getObjectListSelection();
            addAction(obj);
        }
    }

    /**
     * Picks the action from the node's type: an entity gives a view, an association gives a link,
     * the application adds every package, and a package adds its contents. Other types are
     * ignored, and an invalid package choice stops before anything is added.
     */
    public void addAction(JboNamedObject obj) {
        if (obj != null) {
            JboPackage pkg = pkPanel.getPackage(false);
            String pkName = pkPanel.getPackageName();
            if (!pkPanel.isValidPackage(theWizard.getApplication(), pkg)) {
                return;
            }
            if (obj instanceof JboEntity) {
                doAddViewAction(pkg, pkName, (JboEntity) obj);
            } else if (obj instanceof JboAssociation) {
                doAddViewLinkAction(pkg, pkName, (JboAssociation) obj);
            } else if (obj instanceof JboApplication) {
                addAllAction(pkg, pkName);
            } else if (obj instanceof JboPackage) {
                addPackageAction(pkg, pkName, (JboPackage) obj);
            }
        }
    }

    /**
     * Casts each child of the application to JboPackage, so every child must be a package.
     */
    public void addAllAction(JboPackage pkg,String pkName) {
        JboApplication app = theWizard.getApplication();
        int childSize = app.getChildrenSize();
        for(int i=0;i<childSize;i++) {
            JboPackage pkgx = (JboPackage)app.getChild(i);
            addPackageAction(pkg,pkName,pkgx);
        }
    }
 
    /**
     * Entities are added before associations, so link ends usually find their views already
     * listed. Objects already in the list are skipped, so adding a package twice adds nothing new.
     */
    public void addPackageAction(JboPackage pkg,String pkName,JboPackage fromPkg) {
        int childSize = fromPkg.getChildrenSize();
        for(int i=0;i<childSize;i++) {
            JboBaseObject obj = fromPkg.getChild(i);
            if (obj instanceof JboEntity && !isEntityInList((JboEntity)obj)) {
                doAddViewAction(pkg,pkName,(JboEntity)obj);            
            }
        }
        childSize = fromPkg.getChildrenSize();
        for(int i=0;i<childSize;i++) {
            JboBaseObject obj = fromPkg.getChild(i);
            if (obj instanceof JboAssociation  && !isAssociationInList((JboAssociation)obj)) {
                doAddViewLinkAction(pkg,pkName,(JboAssociation)obj);            
            }
        }

    }
    
    /**
     * The view name is made unique against the target package and the current list, using the
     * application's view suffix.
     */
    protected void doAddViewAction(JboPackage pkg, String pkName, JboEntity obj) {
        String voName = getUniqueName(getDefaultViewName(obj), JboView.getDefaultNameSuffix(theWizard.getApplication()));
        PKEntityViewSelection sel = new PKEntityViewSelection(theWizard.getApplication(), pkg, obj, voName);
        sel.setPackageName(pkName);
        addObjectSelection (sel);
    }

    /**
     * The size is read before the add, so it is the index of the new entry. Selecting that index
     * fires a list selection event, which loads the new entry into the rename field.
     */
    protected void addObjectSelection (PKEntityViewSelection sel) {
        int index = entityListModel.getSize();
        entityListScroller.add(sel);
        entityTree.setSelectedObject(null);
        entityList.setSelectedIndex(index);
    }
   
    /**
     * The link name is taken first, then views are added for any end entity not yet listed. This
     * keeps the rule that leave checks: every link entry has view entries for both of its
     * entities.
     */
    protected void doAddViewLinkAction(JboPackage pkg,String pkName, JboAssociation obj) {
        String objName = getUniqueName(getDefaultViewLinkName(obj), JboViewLink.getDefaultNameSuffix(obj.getApplication()));
        JboEntity srcEntity = obj.getSrcEnd().getOwningEntity();
        JboEntity dstEntity = obj.getDstEnd().getOwningEntity();
        if (!isEntityInList(srcEntity)) {
            doAddViewAction(pkg,pkName,srcEntity);
        }
        if (!isEntityInList(dstEntity)) {
            doAddViewAction(pkg,pkName,dstEntity);     
        }
        PKEntityViewSelection sel = new PKEntityViewSelection(theWizard.getApplication(), pkg, obj, objName);
        sel.setPackageName(pkName);
        addObjectSelection (sel);
    }
    
    /**
     * The package is looked up by the chooser's name text; if no such package exists yet, only the
     * list is checked for clashes.
     */
    protected boolean isUniqueName(String testName) {
        String pkName = pkPanel.getPackageName();
        JboPackage pkg = theWizard.getApplication().findPackageByName(pkName);
        return isUniqueName(pkg, testName);
    }

    /**
     * Compares with case-sensitive equals against the view name of every entry, link entries
     * included.
     */
    protected boolean isUniqueName(JboPackage pkg, String testName) {
        if (pkg != null && !pkg.isUniqueChildName(testName)) return false;
        for (int i=0;i<entityListModel.getSize();i++) {
            PKEntityViewSelection sel = (PKEntityViewSelection) entityListModel.getElementAt(i);
            if (sel.getViewName().equals(testName)) return  false;
        }
        return true;
    }
    
    /**
     * Matches by object identity, not by name.
     */
    protected boolean isEntityInList (JboEntity entity) {
        for (int i=0;i<entityListModel.getSize();i++) {
            PKEntityViewSelection sel = (PKEntityViewSelection) entityListModel.getElementAt(i);
            if (entity == sel.getEntity()) return true;
        }
        return false;
    }

    protected boolean isAssociationInList (JboAssociation assoc) {
        for (int i=0;i<entityListModel.getSize();i++) {
            PKEntityViewSelection sel = (PKEntityViewSelection) entityListModel.getElementAt(i);
            if (assoc == sel.getAssociation()) return true;
        }
        return false;
    }

    /**
     * Tries baseName+suffix, then baseName+1+suffix, and so on. Example: DeptView with suffix View
     * is stripped to Dept, then DeptView, Dept1View, Dept2View are tried. The loop tests up to
     * Dept298View, and if all are taken it returns Dept299View without testing it.
     */
    protected String getUniqueName (String baseName, String suffix) {
        baseName = JboUtil.stripSuffixIfExists(baseName, suffix);
        String testName = baseName + suffix;
        for (int i=1;i<300;i++) {
            if (isUniqueName (testName)) {
                return testName;
            }
            testName = baseName+i+suffix;
        }
        return testName;
    }

    /**
     * Returns true when no rename is pending. On an invalid name, or when setViewName throws, it
     * shows an error and returns false with the pending flag still set, so leave keeps blocking.
     */
    public boolean renameAction (boolean redraw) {
        if (renameObject != null && bRenamePending) {
            String newName = renameEdit.getText();
            if (!isValidRenameName (newName, renameObject)) {
                Object args[] = { renameObject.getViewName(), newName };
                DtuUtil.errorMessageDialog (this, Res.format (210, args), null);
                return false;
            }
            try {
                renameObject.setViewName(renameEdit.getText());
            } catch (Exception ex) {
                DtuUtil.errorMessageDialog (this, Res.getString (211), ex);
                return false;
            }
            bRenamePending = false;
        }
        return true;
    }

    public void deleteAction() {
        int[] indices = entityList.getSelectedIndices();
        if (indices.length > 0) {
            // Removes from the highest index down so each removal does not shift the indices still
            // to be removed.
            for (int i=indices.length - 1; i >= 0; i--) {
                entityList.removeSelectionInterval(indices[i], indices[i]);
                entityListModel.remove(indices[i]);
            }
        } else {
            // An empty selection only beeps; nothing is removed.
            this.getToolkit().beep();
        }
    }

    /**
     * Selected rows are deselected before the model is emptied, then every entry is removed
     * whether selected or not.
     */
    public void deleteAllAction() {
        int[] indices = entityList.getSelectedIndices();
        if (indices.length > 0) {
            for (int i=indices.length - 1; i >= 0; i--) {
                entityList.removeSelectionInterval(indices[i], indices[i]);
            }
        }

        entityListModel.removeAllElements();
    }

    /**
     * Add is enabled only for entity, association or package nodes, not the application root,
     * which is reached through Add All. Delete needs a list selection, and Delete All needs a
     * non-empty list.
     */
    protected void resetModelButtons () {
        JboNamedObject obj = entityTree.getObjectListSelection();
        boolean   view = (obj instanceof JboEntity || obj instanceof JboAssociation || obj instanceof JboPackage);
        boolean   delete = entityList.getSelectedIndex() >= 0;

        buttonPanel.getAddButton().setEnabled(view);
        buttonPanel.getDeleteButton().setEnabled(delete);
        buttonPanel.getDeleteAllButton().setEnabled(entityListModel.getSize() > 0);
    }

    protected void resetRenameControls() {
        // A pending edit gets the chance to commit before the field is reloaded for a new
        // selection.
        if (bRenamePending) {
            if (!renameAction(false)) {

            }
        }

        PKEntityViewSelection obj = (PKEntityViewSelection) entityList.getSelectedValue();
        if (obj != null) {
            // This setText fires document events that set bRenamePending again; the selection
            // handlers clear the flag after this method returns.
            renameEdit.setText(obj.getViewName());
            renameObject = obj;
        }
        
        // With no selection the field is disabled and emptied, but renameObject keeps its previous
        // entry.
        boolean   renameAllowed = (obj != null);
        renameEdit.setEnabled (renameAllowed);
        if (!renameAllowed) {
            renameEdit.setText ("");
        }
    }

    public Component getDefaultFocusControl() {
        return entityList;
    }


    public java.awt.Image getLeftPanelImageObject() {
        // The image is loaded once and cached in the inherited panelImage field.
        if (panelImage == null) {
            panelImage = DtuImageLoader.getImage (DtuWizard.getClassLeftPanelImageName (PKViewPanel.class.getName()),
                                                              PKViewPanel.class);
        }
        
        return panelImage;
        
    }

    
    protected Class getSimilarWizardClass() {
        return VOWizard.class;
    }


    public String getPanelName() {
        return Res.getString (209);
    }

  
    // Implementation of DocumentListener
    public void insertUpdate (DocumentEvent event) {
        // Insert, remove and attribute changes all just mark the rename as pending; the name is
        // checked only when renameAction runs.
        bRenamePending = true;
    }

  
    public void removeUpdate (DocumentEvent event) {
        bRenamePending = true;
    }


    public void changedUpdate (DocumentEvent event) {
        bRenamePending = true;
    }

    
    private final boolean isValidRenameName (String newName, PKEntityViewSelection renameObject) {
        
        // Checks run in order: an empty name is rejected, then an invalid identifier, then a clash
        // with the package or with any list entry. The entry's own current name is accepted.
        boolean goodName = newName.length() > 0;
        
        if (goodName) {
            goodName = JboNameUtil.isNameValid(newName);
            if (goodName) {
                // Example: keeping an entry's own name DeptView passes. Renaming it to EmpView,
                // when another entry or a package child already has that name, fails in
                // isUniqueName.
                goodName = newName.equals(renameObject.getViewName()) || isUniqueName(newName);
            }
        }
        
        return goodName;
    }

    /**
     * Entries with an association go under the links heading and all others under the views
     * heading. Each heading is added only when it has at least one entry.
     */
    protected void addSummaryTreeInfo (DtuBaseTree summaryTree, MutableTreeNode pageNode) {
        
        getSelectedItemsSize();
        MutableTreeNode  voTreeNode; 
        MutableTreeNode  vlTreeNode;  
        java.util.ArrayList     views = new ArrayList();
        java.util.ArrayList     links = new ArrayList();
        java.util.Iterator      iter = getSelectedItemsIterator();
        // split the selections into view links and views
        while (iter.hasNext()) {
            PKEntityViewSelection  sel = (PKEntityViewSelection) iter.next();
            if (sel.getAssociation() != null) {
                links.add (sel);
            } else {
                views.add(sel);
            }
        }

        if (views.size() > 0) {
           voTreeNode = summaryTree.addChild (pageNode, new SysStructureNode(Res.getString (215), 31));
           addSummaryTreeList(summaryTree,voTreeNode,views,"viewObject.png");
        }

        if (links.size() > 0) {
           vlTreeNode = summaryTree.addChild (pageNode, new SysStructureNode(Res.getString (216), 31));
           addSummaryTreeList(summaryTree,vlTreeNode,links, "viewlink.png");
        }

    }
    

    /**
     * Reloads the rename field for the new list selection, then clears the pending flag set by
     * that reload and refreshes the buttons.
     */
    public void valueChanged (ListSelectionEvent e) {
        Object src = e.getSource();
        if (src == entityList) {
            resetRenameControls();
            bRenamePending = false;
            doResetModelButtons();
        }
    }


    /**
     * Same reload as for the list: a tree selection change also commits or reloads the rename
     * field and updates which buttons apply.
     */
    public void valueChanged (TreeSelectionEvent e) {
        Object src = e.getSource();
        if (src == entityTree.getTree()) {
            resetRenameControls();
            bRenamePending = false;
            doResetModelButtons();
        }
    }

    /**
     * The buttons are recomputed from the current tree selection and list state.
     */
    protected void doResetModelButtons() {
        entityTree.getObjectListSelection();
        resetModelButtons();
    }




}
