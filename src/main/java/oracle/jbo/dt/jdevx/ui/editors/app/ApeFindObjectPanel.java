/*
 * A wizard panel that asks for an object's full name and, when the panel is left, resolves that
 * name in the application and steers the owning import panel to it. On leave, a blank name lets
 * the panel be left at once. An invalid or unknown name shows an error and keeps the panel open. A
 * found name first clears the import panel's JPX selection. It then either selects the owning
 * application, package and object in that order, or opens an editor when the object belongs to
 * this application.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel for finding an object by its full name
 */
class ApeFindObjectPanel extends DtuWizardPanel {

    protected DtuHintText mHintText = new DtuHintText();

    protected JLabel  mNameLabel = new JLabel();
    protected JTextField mNameEdit = new JTextField();

    protected JboApplication mApp = null;
    protected ApeImportPanel mImportPanel = null;

    /**
     * Both references are stored before jbInit runs, so leave() still has the application and
     * import panel even if building the layout fails and the exception is only printed.
     */
    ApeFindObjectPanel(ApeImportPanel panel, JboApplication app) {
        mApp = app;
        mImportPanel = panel;
        try {
            jbInit();
        }
        catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    protected void jbInit() {
        setLayout(new GridBagLayout());

        ResourceUtils.resLabel(mNameLabel, mNameEdit, Res.getString(Res.OBJECT_NAME));

        mHintText.setText(Res.getString(Res.OBJECT_NAME_HINT));

        // The hint spans both grid columns on row 0, and the label and text field share row 1,
        // where only the field takes extra width.
        add(mHintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        add(mNameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 3, 0), 0, 0));
        add(mNameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 3, 0), 0, 0));
    }

    @Override
    public void enter(NamedObject obj) {
      super.enter(obj);
    }

    @Override
    public boolean leave(int direction) {

        // The text is trimmed so a name of only spaces counts as empty; an empty name returns true
        // without calling super.leave, so nothing is looked up or selected.
        String testName = mNameEdit.getText().trim();
        if (testName.length() == 0) {
            return true;
        }

        // Syntax is checked before the lookup, so a malformed name reports the name error rather
        // than the not-found error.
        if (!JboNameUtil.isFullNameValid(testName)) {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.NAME_ERROR) + "\n\n" + testName, null);
            return false;
        }

        //
        // Object is valid; now check if it is found
        //
        JboNamedObject object = mApp.findObjectByName(testName);
        // An unknown name blocks leaving so the user can correct it.
        if (object == null) {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.NAME_NOT_FOUND) + "\n\n" + testName, null);
            return false;
        }

        //
        // Now we need to find the proper page to bring up.
        //
        mImportPanel.clearSelection();

        // A named object that is not itself a base object is mapped to the base object that owns
        // it, so the lists are steered to a top-level entry.
        JboBaseObject baseObject = (object instanceof JboBaseObject) ? (JboBaseObject) object : object.getOwningBaseObject();
        // A match on this same application only reports an error, because the imports list is not
        // steered to the application being edited; any other application is selected in the JPX
        // list.
        if (baseObject instanceof JboApplication) {

            if (baseObject == mApp) {
                DtuUtil.errorMessageDialog(null, Res.getString(Res.NAME_IS_THIS) + "\n\n" + testName, null);
            }
            else {
                mImportPanel.selectApplication((JboApplication) baseObject);
            }
        }
        else if (baseObject instanceof JboPackage) {
            // A package's container is taken to be its application; a package owned by this
            // application is reported as an error rather than selected.
            JboApplication ownerApp = (JboApplication) baseObject.getContainer();

            if (ownerApp == mApp) {
                DtuUtil.errorMessageDialog(null, Res.getString(Res.PKGNAME_OWNEDBY_THIS) + "\n\n" + testName, null);
            }
            else {
               mImportPanel.selectApplication(ownerApp);
               mImportPanel.selectPackage((JboPackage) baseObject);
            }
        }
        else {

            // Any other base object is taken to sit in a package whose container is an
            // application. Selection goes application, package, object, because selectPackage only
            // acts when the package is already in the package list model filled by the application
            // selection.
            JboPackage pkg = baseObject.getContainer();
            JboApplication ownerApp = (JboApplication) pkg.getContainer();

            // An object of this application is opened in its editor instead of being selected
            // among the imports.
            if (ownerApp == mApp) {
               SysIde.getInstance().openEditor(baseObject);
            }
            else {
                mImportPanel.selectApplication(ownerApp);
                mImportPanel.selectPackage(pkg);
                mImportPanel.selectObject(baseObject);
            }
        }

        //
        // Finally call super leave
        //
        return super.leave(direction);
    }
}
