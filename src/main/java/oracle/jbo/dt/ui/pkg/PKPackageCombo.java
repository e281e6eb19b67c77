/*
 * Provides an editable combo box of package names for an application. populatePackageCombo fills a
 * sorted model from the project's default package names, or, when there are none, from the
 * application's child packages. It then reselects the current text, or failing that a default
 * name, appending ".bc4j" when needsTwoDeepPackage requires it. getPackageName prefers the text
 * being edited over the selected item. getPackage resolves or creates the package, repopulates the
 * list if a package was added, and records the result as the application's default business
 * package.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import oracle.ide.controls.SortedComboBoxModel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;

public class PKPackageCombo extends JComboBox
{
    protected JboApplication app = null;
    protected DefaultComboBoxModel model = null;
    
    public PKPackageCombo()
    {
        super();
        // With no application the list stays empty until populatePackageCombo is called with one.
        setEditable(true);
    }
    
    public PKPackageCombo(JboApplication theApp,boolean bEjb)
    {
        super();
        app = theApp;
        setEditable(true);
        populatePackageCombo();
    }
    
    public void closeObject()
    {
        // After this, populatePackageCombo does nothing and getPackage returns null until an
        // application is set again.
        app = null;
    }
    
    public void setEjbPackage(boolean bEjb)
    {
        // no op.
    }
    
    public void populatePackageCombo(JboApplication theApp,boolean bEjb)
    {
        app = theApp;
        populatePackageCombo();
    }
    
    public void populatePackageCombo()
    {
        if (app != null) {
            // The sorted model is created once and reused, so items are kept in sorted order
            // rather than insertion order.
            if (model == null) {
              model = new SortedComboBoxModel();
              setModel(model);
            }
            // The current name is read before the items are cleared so the user's choice survives
            // repopulation.
            String pkName = getPackageName();
            DtuUtil.comboRemoveAllItems(this);
            JboPackage pkg;
            int childSize;
            if (app!=null) {
                ArrayList pkgs = 
                     ((SysApplication)app.getSysObject()).getProjectDefaultPackageNames();
                if (pkgs!=null && pkgs.size()>0) {
                    for (int i=0; i<pkgs.size(); i++) {
                        addItem((String)pkgs.get(i));
                    }
                } else {
                    childSize = app.getChildrenSize();
                    for (int i=0; i<childSize; i++) {
                      pkg = (JboPackage)app.getChild(i);
                      addItem(pkg.getPackageName());
                    }
                    // A new default package name is generated only when the application has no
                    // packages and nothing was typed.
                    if (childSize==0 && (pkName==null||pkName.length()==0)) {
                      pkName = JboPackage.newDefaultPackageName(app);
                    }
                }
            }
            if (pkName==null || pkName.length()==0) {
                pkName = ((SysApplication)app.getSysObject()).getProjectDefaultPackageName();
            }
            if (pkName!=null && pkName.length()>0) {
              // For example, "com.acme" becomes "com.acme.bc4j" when needsTwoDeepPackage returns
              // true.
              if (JboPackage.needsTwoDeepPackage(app,pkName)) {
                  pkName = pkName+".bc4j";
              }
              setSelectedItem(pkName);
            }
        }
    }
    
    public void setPackageName(String pkgName)
    {
        if (pkgName!=null && pkgName.length()>0) {
            setSelectedItem(pkgName);
        }
    }

    public String getPackageName()
    {
        String pkName = (String)getSelectedItem();
        JTextComponent editor = (JTextComponent)getEditor ().getEditorComponent();
        String editorText = editor.getText();
        // Editor text wins whenever it differs from the selected item, so text that was typed but
        // not committed is what gets returned.
        if (pkName == null || pkName.length() == 0 || !editorText.equals (pkName))
            pkName = editorText;
        pkName = pkName.trim();
        return pkName;
    }
    
    public boolean isValidPackage(JboApplication app, JboPackage pkg)
    {
       String pkName = getPackageName();
       // An existing package is always accepted; otherwise the name must not match a package
       // already in the application and must pass isValidPackageName.
       if (pkg != null) return true;
       if (app != null) {
         if (app.findPackageByName(pkName) != null)
            return false;
       }
       if (!JboPackage.isValidPackageName(pkName))
           return false;
        return true;
    }
    
    public JboPackage getPackage()
    {
        return getPackage(true);
    }
    
    public JboPackage getPackage(boolean bCreate)
    {
        if (app != null) {
          String pkName = getPackageName();
          int pkCount = app.getChildrenSize();
          JboPackage obj = DtuNamePanel.getPackageObject(app,pkName,false,false,bCreate);
          // A change in the child count shows that a package was created, so the list is rebuilt
          // to include it.
          if (pkCount!=app.getChildrenSize()) {
              populatePackageCombo();
          }
          if (obj!=null) {
             app.setDefaultBusinessPackage(obj);
          }
          return obj;
        }
        return null;
    }
    
    public static JboPackage getPackage(JboApplication app,String pkName)
    {
        return PKPackageEdit.getPackage(app,pkName);
    }
}
