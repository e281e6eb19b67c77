/*
 * Specializes the package import panel for the application editor's imports page. It rebuilds the
 * layout as stacked, resizable JPX, package and package-contents lists, and adds hyperlinks to the
 * selected JPX, its parent JPX and the selected object. It saves the application after the base
 * class reports an import added or deleted. The base layout step is left empty, and init2 builds
 * the layout after the super constructor returns. Button creation is switched off, and the delete
 * state is forwarded to the owning page's toolbar instead. The page and the find-object panel
 * drive selection through clearSelection, selectApplication, selectPackage and selectObject.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecSmallHyperLink;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKImportPanel;
import oracle.jbo.dt.util.GridConstraints;

class ApeImportPanel extends PKImportPanel {

    /**
     * Owning page; enableButtons calls its setToolbarEnabled to mirror this panel's delete state
     * onto the page toolbar.
     */
    protected ApeImportsPage  mPage;

    protected JLabel mJpxLabel = new JLabel();
    protected JLabel mJpxParentLabel = new JLabel();
    /**
     * The links are rebuilt on every update, and null means that no link of that kind is currently
     * in jpxLocPanel.
     */
    protected JecSmallHyperLink mJpxEdit = null;
    protected JecSmallHyperLink mJpxParentEdit = null;

    protected JLabel mObjectLabel = new JLabel();
    /**
     * Null when no object link is currently in mObjectPanel; objectSelected replaces it on every
     * call.
     */
    protected JecSmallHyperLink mObjectEdit = null;
    protected JPanel mObjectPanel = new JPanel();
  
    /**
     * Created in getJpxListPanel, so it stays null until initLayout2 has run, and setSearchEnable
     * depends on it.
     */
    protected ApeImportSearchField search;
    
    /**
     * Constructor
     */
    public ApeImportPanel(ApeImportsPage pg, JboApplication app) {
        // The application goes to the base class before mPage is assigned; init2 runs only after
        // mPage is set.
        super(app);
        mPage = pg;
        init2();
    }

    protected void init2() {
        mJpxLabel.setText(Res.getString(Res.JPX_NAME_LABEL));
        mJpxParentLabel.setText(Res.getString(Res.JPX_PARENT_NAME_LABEL));
        mObjectLabel.setText(Res.getString(Res.OBJ_NAME_LABEL));
        initLayout2();

        // The three labels start disabled and are enabled only once updateJpxLoc or objectSelected
        // finds something to link.
        mJpxLabel.setEnabled(false);
        mJpxParentLabel.setEnabled(false);
        mObjectLabel.setEnabled(false);
    }

    /**
     * Left empty so the base layout is not built; this panel's own layout is built by initLayout2
     * from init2.
     */
    @Override
    protected void initLayout() {

    }

    protected void initLayout2() {

        // Row 1 holds the JPX label with its link added later at column 1, row 4 holds the
        // source-path label, field and button, and row 5 holds the parent label, its later link
        // slot and the promote button.
        jpxLocPanel.setLayout(new GridBagLayout());

        jpxLocPanel.add(jpxLocLabel,   new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        jpxLocPanel.add(jpxLocText,    new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jpxLocPanel.add(srcPathButton, new GridConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));

        jpxLocPanel.add(mJpxLabel,      new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 3), 0, 0));
        jpxLocPanel.add(mJpxParentLabel, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 3), 0, 0));
        jpxLocPanel.add(promoteButton, new GridConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 0, 0));

        mObjectPanel.setLayout(new GridBagLayout());

        // The object label, the link slot at column 1 (filled by objectSelected) and the usages
        // button share row 2, and row 3 carries an empty panel spanning three columns.
        mObjectPanel.add(mObjectLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        mObjectPanel.add(usagesButton, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 0, 0));
        mObjectPanel.add(new JPanel(), new GridConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 3), 0, 0));

        // The hint text and the three list panels are stacked top to bottom in the order added
        // below.
        VerticalFlowLayout layout = new VerticalFlowLayout(0, 5, 15, true, false);

        setLayout(layout);

        add(hintText);
        add(getJpxListPanel());
        add(getPkgListPanel());
        add(getPkgContentsListPanel());
    }

    @Override
    protected JComponent getJpxListPanel() {
      // Each call creates a new search field and scroller and reassigns search and
      // jpxListScroller. The search field's constructor also registers another selection listener
      // on jpxList. The search field sits above the resizable JPX list, with jpxLocPanel below it.
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new BorderLayout());
      
      search = new ApeImportSearchField(this, jpxList);
      
      jpxListScroller = new ApeImportScrollPane();
      jpxListScroller.setViewportView(jpxList);
  
      ResizeComponent resizer = 
          new ResizeComponent(jpxListScroller);
  
      mainPanel.add(search, BorderLayout.NORTH);
      mainPanel.add(resizer, BorderLayout.CENTER);
      
      JPanel mainPanel2 = new JPanel();
      mainPanel2.setLayout(new BorderLayout());
      
      mainPanel2.add(jpxLabel, BorderLayout.NORTH);
      mainPanel2.add(mainPanel, BorderLayout.CENTER);     
      mainPanel2.add(jpxLocPanel, BorderLayout.SOUTH);      
      
      return mainPanel2;
    }

    protected JComponent getPkgListPanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new BorderLayout());
      
      // Same resizable wrapper as the JPX list, without a search field.
      pkgListScroller = new ApeImportScrollPane();
      pkgListScroller.setViewportView(pkgList);
  
      ResizeComponent resizer = 
          new ResizeComponent(pkgListScroller);
  
      mainPanel.add(pkgLabel, BorderLayout.NORTH);
      mainPanel.add(resizer, BorderLayout.CENTER);   
      
      return mainPanel;
    }

    protected JComponent getPkgContentsListPanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new BorderLayout());
      
      pkgContentsListScroller = new ApeImportScrollPane();
      pkgContentsListScroller.setViewportView(pkgContentsList);
  
      ResizeComponent resizer = 
          new ResizeComponent(pkgContentsListScroller);
  
      mainPanel.add(pkgContentsLabel, BorderLayout.NORTH);
      mainPanel.add(resizer, BorderLayout.CENTER);   
      // The selected-object link panel sits below the contents list.
      mainPanel.add(mObjectPanel, BorderLayout.SOUTH);      
      
      return mainPanel;
    }
    
    protected void setSearchEnable(boolean bEnable) {
      // Enables or disables the search field together with its child components; search must
      // already have been created.
      DtuWizardPanel.enableContainer(search, bEnable);      
    }

    /**
     * Delete button pressed
     */
    @Override
    protected boolean invokeDelete() {
        // The application is saved only when the base class reports that something was deleted,
        // and the save carries an undo label for removed imports.
        boolean bRet = super.invokeDelete();
        if (bRet) {
            DtuUtil.saveObject(null, theApp, false, false, false, false, Res.getString(Res.UNDO_DELETE_IMPORTS));
        }
        return bRet;
    }

    /**
     * Import button pressed
     */
    @Override
    protected boolean invokeImport() {
        // Same save rule as invokeDelete, with the undo label for added imports.
        boolean bRet = super.invokeImport();
        if (bRet) {
            DtuUtil.saveObject(null, theApp, false, false, false, false, Res.getString(Res.UNDO_ADD_IMPORTS));
        }
        return bRet;
    }

    /**
     * Returns the hint text component
     */
    protected JLabel getHintText() {
        return hintText;
    }

    /**
     * Sets the application shown by this panel
     */
    protected void setApplication(JboApplication app) {
        // Only the reference is replaced; the lists are refilled separately, as the page's
        // refreshPanel does through populateJpxList.
        theApp = app;
    }

    /**
     * Creates the buttons
     */
    @Override
    protected void initButtons() {
        // do nothing (shuts off button creation)
    }

    /**
     * Enables/disables buttons
     */
    @Override
    protected void enableButtons() {
        super.enableButtons();
        // Only the delete flag follows this panel, taken from the base class's delete button; the
        // page then applies its own read-only check.
        mPage.setToolbarEnabled(true, false, deleteButton.isEnabled());
    }

    /**
     * Updates the JPX location fields for the app and its parent app
     */
    @Override
    protected void updateJpxLoc(JboApplication app) {

        // Any previous link is cleared, hidden and removed, so no stale link stays behind when the
        // new application has no source path.
        if (mJpxEdit != null) {
            mJpxEdit.setText("");
            mJpxEdit.setVisible(false);
            jpxLocPanel.remove(mJpxEdit);
            mJpxEdit = null;
        }

        if (mJpxParentEdit != null) {
            mJpxParentEdit.setText("");
            mJpxParentEdit.setVisible(false);
            jpxLocPanel.remove(mJpxParentEdit);
            mJpxParentEdit = null;
        }

        // Labels and the promote button start disabled here and are enabled below only when a
        // source path is found.
        mJpxLabel.setEnabled(false);
        mJpxParentLabel.setEnabled(false);
        promoteButton.setEnabled(false);

        JboApplication parentApp = null;

        if (app != null) {
            URL srcPathURL = app.getSourcePathURL();
            if (srcPathURL != null) {
                mJpxLabel.setEnabled(true);
                // The link, placed at row 1 spanning two columns, shows the full name and targets
                // the application's XML file URL.
                mJpxEdit = new JecSmallHyperLink(app.getFullName(), app.getXMLFileURL());
                jpxLocPanel.add(mJpxEdit,  new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
                mJpxEdit.setText(app.getFullName());
            }

            parentApp = app.getParentApp();
            // The parent is shown only when it differs by full name from the edited application
            // theApp, which must be non-null here. For example, if app's parent is the edited
            // application itself, no parent link or promote button appears.
            if (parentApp != null && !parentApp.getFullName().equals(theApp.getFullName())) {
                URL parentPathURL = parentApp.getSourcePathURL();
                if (parentPathURL != null) {
                    mJpxParentLabel.setEnabled(true);
                    promoteButton.setEnabled(true);
                    mJpxParentEdit = new JecSmallHyperLink(parentApp.getFullName(), parentApp.getXMLFileURL());
                    jpxLocPanel.add(mJpxParentEdit,   new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
                    mJpxParentEdit.setText(parentApp.getFullName());
                }
            }
        }

        // The base update runs after the links have been rebuilt, with the same application.
        super.updateJpxLoc(app);
    }

    /**
     * Populates the package contents list with the contents
     * of the current package and updates the selected object link.
     */
    @Override
    protected void populatePkgContentsList() {
        // The object link is refreshed after each repopulation, so it matches the list's new
        // selection or is removed when nothing is selected.
        super.populatePkgContentsList();
        objectSelected();
    }

    /**
     * Updates the link to the selected object.
     */
    @Override
    protected void objectSelected() {

        super.objectSelected();

        // The cast requires the selected entry in the contents list to be a JboBaseObject; null
        // means no selection.
        JboBaseObject object = (JboBaseObject) pkgContentsList.getSelectedValue();   

        if (mObjectEdit != null) {
            mObjectEdit.setText("");
            mObjectEdit.setVisible(false);
            mObjectPanel.remove(mObjectEdit);
            mObjectEdit = null;
        }       

        if (object != null) {
            mObjectLabel.setEnabled(true);
            // The link shows the short name rather than the full name and targets the object's XML
            // file URL.
            mObjectEdit = new JecSmallHyperLink(object.getName(), object.getXMLFileURL());
            mObjectPanel.add(mObjectEdit,  new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
            mObjectEdit.setText(object.getName());
        }
        else {
            mObjectLabel.setEnabled(false);
        }
    }

    /**
     * Clears any highlighted JPX file
     */
    protected void clearSelection() {
        // Only the JPX list selection is cleared here.
        jpxList.clearSelection();
    }

    /**
     * Selects a JPX file
     */
    protected void selectApplication(JboApplication app) {
        if (app != null) {
            // An application that is not in the JPX list model is ignored, so no selection changes
            // and nothing is reported.
            if (jpxListModel.contains(app)) {
                jpxList.setSelectedValue(app, true);
            }
        }        
    }

    /**
     * Selects a package
     */
    protected void selectPackage(JboPackage pkg) {
        if (pkg != null) {
            // The package must already be in the package list, which is filled from the JPX
            // selection made just before.
            if (pkgListModel.contains(pkg)) {
                pkgList.setSelectedValue(pkg, true);
            }
        }
    }

    /**
     * Selects an object
     */
    @Override
    protected void selectObject(JboBaseObject obj) {
        // Defers entirely to the base class and is exposed here for the page and the find-object
        // panel.
        super.selectObject(obj);
    }
}
