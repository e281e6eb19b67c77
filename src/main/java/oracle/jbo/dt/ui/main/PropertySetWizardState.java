/*
 * Holds the values entered in the property set wizard and, on commit, turns the supplied JboDomain
 * into a property set stored in the chosen package. The details panel reads these values to
 * prefill its fields and writes them back after validation; null means not yet set.
 * commitWizardState names and configures the domain, finds or creates the package and adds the
 * domain to it. It then links an optional parent property set, saves the domain and opens it in an
 * editor.
 */
package oracle.jbo.dt.ui.main;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.pkg.PKPackageEdit;
import oracle.jdeveloper.wizard.common.BaliWizardState;

class PropertySetWizardState implements BaliWizardState {
    protected Context _context;
    protected JboDomain _domain; // always the same domain object over wizard state
    protected Project _project;
    /**
     * Set by the wizard's buildDialog; used for error dialogs, saving, OK-button enabling and
     * initial focus.
     */
    protected JEWTDialog _dlg;
    protected JboPackage _theDefaultPackage;
    protected JboApplication _theApp;
    protected String _theParentPackageName = null;
    protected String _thePropSetName = null;
    protected String _extendsPropSet = null;

    public PropertySetWizardState(Context context, JboDomain domain, JboApplication theApp) {
        _context = context;
        _domain = domain;
        _project = _context.getProject();
        _theApp = theApp;
    }

    public void setDialog(JEWTDialog dlg) {
        _dlg = dlg;
    }

    public JEWTDialog getDialog() {
        return _dlg;
    }

    public JboDomain getDomain() {
        return _domain;
    }

    public Project getProject() {
        return _project;
    }

    public JboApplication getApplication() {
        return _theApp;
    }

    public String getParentPackageName() {
        return _theParentPackageName;
    }

    public void setParentPackageName(String parent) {
        _theParentPackageName = parent;
    }

    public String getPropSetName() {
        return _thePropSetName;
    }

    public void setPropSetName(String name) {
        _thePropSetName = name;
    }

    public String getExtendsPropSet() {
        return _extendsPropSet;
    }

    public void setExtendsPropSet(String extendsPropSet) {
        _extendsPropSet = extendsPropSet;
    }

    //------------------------------------------------------------------------------
    //  Implement BaliWizardState interface
    //------------------------------------------------------------------------------
    public void commitWizardState() {
        onOK();
    }

    //------------------------------------------------------------------------------
    //  Create the domain from the wizard data
    //------------------------------------------------------------------------------
    private void onOK() {
        try {
            // The domain becomes a property set rather than a Java-typed domain: it is not Java
            // generated and has no column type, type or native type.
            _domain.setName(_thePropSetName);
            _domain.setJavaGenerated(false);
            _domain.setColumnType(null);
            _domain.unsetTypeAndNativeType();

            //  Get Application
            JboApplication app = getApplication();
            // Get Parent Package: criteria can vary between components
            String pkName = getParentPackageName();

            // handle package creation

            JboPackage theParent = PKPackageEdit.getPackage(app, pkName);
            // When the package is not found, the commit goes on only if canCreatePackage agrees;
            // otherwise it ends with nothing added. After it agrees, the lookup is repeated and
            // its result used.
            if (theParent == null && !DtuUtil.canCreatePackage(app, theParent, pkName)) {
                return;
            }
            if (theParent == null) {
                // a checked-out project can now create the package
                theParent = PKPackageEdit.getPackage(app, pkName);
            }

            theParent.addChild(_domain);

            // A blank value means no parent. A name that finds no JboBaseObject is skipped without
            // any error, leaving the property set without a parent.
            if (_extendsPropSet != null && _extendsPropSet.trim().length() > 0) {
                JboNamedObject superObj = getApplication().findObjectByName(_extendsPropSet);
                if (superObj != null && superObj instanceof JboBaseObject) {
                    try {
                        _domain.setSuperObjectQuery((JboBaseObject)superObj);
                        _domain.setSuperObjectName(_extendsPropSet);
                    } catch (Exception e) {
                        // If linking the parent throws, the error is shown, falling back to the
                        // exception class name when there is no message. The domain's source files
                        // are then removed and the commit stops before saving.
                        DtuUtil.errorMessageDialog(_dlg, JboDomain.getPropertySetTypeName(), 
                                e.getMessage() == null ? e.getClass().getName() : e.getMessage(), null);
                        e.printStackTrace();
                        // rollback the creation of this object
                        _domain.removeObjectSourceFiles(true);
                        return;
                    }
                }
            }
            _domain.removeObjectSourceFiles(true);
            // do a save
            boolean result = DtuUtil.saveObject(_dlg, _domain, false, true, false, true);
            // Only a successful save expands the tree node and opens the editor; a failed save
            // leaves both untouched.
            if (result) {
                _domain.expandJboNode();
                // newly created property set should be opened in the property set editor
                SysIde.getInstance().openEditor(_domain);
            }
        } catch (Exception e) {
            // Any other failure is reported in a message and printed.
            DtuUtil.errorMessageDialog(_dlg, JboDomain.getPropertySetTypeName(), 
                    e.getMessage() == null ? e.getClass().getName() : e.getMessage(), null);
            e.printStackTrace();
        }
    }
}
