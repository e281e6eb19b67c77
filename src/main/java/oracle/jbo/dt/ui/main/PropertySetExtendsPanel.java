/*
 * Lets the user pick an existing property set as the parent of a new one, shown through a
 * PropertySetsTree instead of the base object panel's default tree. leave accepts the tree
 * selection and stores it in theBaseObject, which onFinish and getPropertySet then report and
 * which the caller reads after the dialog closes.
 */
package oracle.jbo.dt.ui.main;

import javax.swing.tree.TreePath;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.wizards.util.JDevDT;

class PropertySetExtendsPanel extends DtuBaseObjectPanel {
    /** Creates a new PropertySetExtendsPanel object. */
    public PropertySetExtendsPanel(DtuWizard theWizard, JboApplication app) {
        super(theWizard, app);
    }

    //  UI
    public void jbInit() throws Exception {
        tree = new PropertySetsTree();
    }

    public boolean leave(int fromWhere) // called when the Next or Back or Finish buttons are pressed
    {
        // check that the selected item is a valid property set
        JboBaseObject object = tree.getObjectListSelection();
        
        boolean bValid = false;
        // A selection is accepted when it is a JboDomain not marked Java-generated, or whenever
        // isEmptyOK() is true; the accepted object, possibly null, becomes theBaseObject.
        if ((object != null) && ((object instanceof JboDomain) && !object.isJavaGenerated()) || isEmptyOK()) {
            bValid = true;
            theBaseObject = object;
        }

        if (!bValid) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), JboDomain.getPropertySetTypeName(),
                                       oracle.jbo.dt.ui.main.tree.panel.Res.getString(oracle.jbo.dt.ui.main.tree.panel.Res.OBJECT_SELECTION_ERROR),
                                       null);

            // expand the property sets tree when only the root is selected
            TreePath selectedPath = tree.getTree().getSelectionPath();
            // A path count of 1 means only the root is selected, so the tree is expanded to show
            // the property sets below it.
            if (selectedPath != null && selectedPath.getPathCount() == 1) {
                tree.getTree().expandPath(selectedPath);
            }
        }
        return bValid;
    }

    public boolean onFinish(NamedObject object) {
        // Finishing is allowed only after leave has stored a non-null selection.
        if (theBaseObject != null) {
            return true;
        }
        return false;
    }

    public DtuJboTree getTree() {
        return tree;
    }

    public String getPanelLabel() {
        return Res.getString(Res.PROPSET_EXTENDS_PANEL_LABEL);
    }

    public void setLabelText(String text) {
        label4.setText(text);
    }

    //  Helper Methods
    public JboDomain getPropertySet() {
        return (JboDomain)theBaseObject;
    }
}
