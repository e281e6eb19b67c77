package oracle.jbo.dt.ui.module;

import java.awt.Insets;
import java.util.ArrayList;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.DtuViewTree;
import oracle.jbo.dt.ui.view.VOPolyPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * VOPolyPanel variant for an application module's view usages. The superclass gets null as its
 * object, so getObject supplies am instead.
 */
public class AMPolyPanel extends VOPolyPanel {
  protected JboAppModule   am;

  public AMPolyPanel(DtiDialog theWizard, JboApplication app, JboAppModule am, ArrayList usages) {
    super(theWizard, app, null, usages);
    this.am = am;
  }

  protected JboBaseObject getObject() {
    return am;
  }


  /** The initAvailableTree() method handles ensuring that the panel's "available" tree
   *   component is properly initialized.  If the component was previously set as an
   *   entity tree, this method will perform the necessary operations to
   *   swap out the existing tree for a DtuViewTree implementation instead.
   */
  protected void initAvailableTree() {
    // Only an entity tree is replaced. The view tree goes into the same grid cell and gets the
    // selection listener, the application and an expanded default business package.
    if ( objTree instanceof DtuEntityTree ) {
      remove(objTree);
      objTree = new DtuViewTree();
      add(objTree, new GridConstraints(0, 2, 1, 1, 1, 1.0, GridConstraints.WEST,
                                       GridConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      objTree.addTreeSelectionListener(this);
      objTree.setApplication(theApp);
      objTree.expandObject(theApp.getDefaultBusinessPackage(), true);
    }
    // Label and hint are applied on every call, whichever tree is present.
    ResourceUtils.resLabel(availableLabel, objTree.getTree(),
                           Res.getString(Res.AVAILABLE_));
    hintText.setText(Res.getString(Res.POLY_HINT), 2);
  }


  /** The populateImportedList() method handles initializing the imports instance variable
   *   and populating the view usages list with the already declared view usage instances,
   *   as well as populating the associated data model for the contained list display.
   */
  protected void populateImportedList() {
    // Works on a shallow clone, so am's list changes only when saveImportedList runs.
    imports = (ArrayList)am.getExtendedViewImports().clone();
    populateImportedList(imports);
  }


  /** The saveImportedList() method handles saving the imports list into the view usages
   *   list of the owning business component instance (am in this case).
   */
  protected void saveImportedList() {
    // Writes the working list back; until this is called, am keeps its earlier imports.
    am.setViewImports(imports);
  }


  /** The getUsageReferencedObject(JboNamedObject usage) method returns the view
   *   object referenced by the usage instance.
   * @param usage - the JboNamedObject (expected to be a JboViewReference) that is to be
   *   checked for a referenced object.
   * @return the JboBaseObject instance associated with the usage value.
   */
  protected JboBaseObject getUsageReferencedObject(JboNamedObject usage) {
    // usage must be a JboViewReference, or the cast throws ClassCastException.
    return ((JboViewReference)usage).getView();
  }
}
