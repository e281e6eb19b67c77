/*
 * Builds a wizard panel for editing the sub-package names used for generated business components.
 * It saves them either to the global JBO properties or, when an application is set, to that
 * application's project settings. With mApp null, every field is shown and loaded from
 * JboBaseObject's current sub-package names. With mApp set, only the export, client proxy and
 * service interface sub-package rows stay visible. enter loads the values once. leave and onFinish
 * both run validateSuffixValues and stay on the panel when it fails; leave then warns about
 * changes that affect existing views or application modules, and onFinish saves through
 * modifyPackages.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * DtmPackageRulesPanel.
 * This is the UI controller for displaying and editing package names for objects.
 * It can also be called with an application, in which case only the client, export
 * and service sub packages are visible.
 */
public class DtmPackageRulesPanel extends DtuWizardPanel implements ActionListener
{
  @Override
  public String getPanelName()
  {
    // Delegates to the static getWizardPanelName, so the wizard and other callers can get the same
    // title with or without an instance.
    return getWizardPanelName(); 
  }  

  /**
   * Declared before the constructor, but like every field initializer here it runs before the
   * constructor body, so jbInit always finds the widgets already created.
   */
  protected JButton resetButton = new JButton();

  public DtmPackageRulesPanel(DtiDialog theWiz, JboApplication theApp)
  {
    // The superclass gets the owning dialog before any widget is laid out.
    super(theWiz);
    try
    {
      // jbInit runs before mApp is assigned, so the layout code must not depend on the
      // application. An exception from jbInit is only printed, and it also skips the mApp
      // assignment, leaving the panel in global mode.
      jbInit();
      mApp = theApp;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Null selects global mode, where all object-type package fields are edited and saved to the JBO
   * properties. A non-null application limits the panel to the export, client and service
   * interface sub-packages of that application.
   */
  protected JboApplication mApp = null;

  protected DtuHintText hintText = new DtuHintText();
  protected JLabel pkgLabel = new JLabel();
  protected JLabel clientPkgLabel = new JLabel();
  protected JLabel commonPkgLabel = new JLabel();
  protected JTextField clientPkgEdit = new JTextField();
  protected JTextField commonPkgEdit = new JTextField();
  /**
   * Group heading for the object-type package rows; it is hidden together with those rows in
   * application mode.
   */
  protected JLabel objPkgLabelx = new JLabel();
  protected JLabel objPkgLabel = new JLabel();
  protected JTextField objPkgEdit = new JTextField();
  protected JLabel eoPkgLabel = new JLabel();
  protected JTextField eoPkgEdit = new JTextField();
  protected JLabel voPkgLabel = new JLabel();
  protected JTextField voPkgEdit = new JTextField();
  protected JLabel asPkgLabel = new JLabel();
  protected JTextField asPkgEdit = new JTextField();
  protected JLabel vlPkgLabel = new JLabel();
  protected JTextField vlPkgEdit = new JTextField();
  protected JLabel amPkgLabel = new JLabel();
  protected JTextField amPkgEdit = new JTextField();
  protected JLabel svcPkgLabel = new JLabel();
  protected JLabel svcSubPkgLabel = new JLabel();
  /**
   * Shows the export interface package read-only. It is disabled in jbInit and only receives
   * values copied from commonPkgEdit.
   */
  protected JTextField svcPkgEdit = new JTextField();
  protected JTextField svcSubPkgEdit = new JTextField();
  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());
    // The two group headings get plain text, while each field label is bound to its text field by
    // ResourceUtils.resLabel.
    pkgLabel.setText(Res.getString(Res.PKG_LABEL));
    objPkgLabelx.setText(Res.getString(Res.OBJECT_PKG_LABELX));
    ResourceUtils.resLabel(clientPkgLabel, clientPkgEdit,Res.getString(Res.CLIENT_PKG_LABEL));
    ResourceUtils.resLabel(commonPkgLabel, commonPkgEdit,Res.getString(Res.EXPORT_INTF_PKG_LABEL));
    ResourceUtils.resLabel(objPkgLabel, objPkgEdit,Res.getString(Res.OBJECT_PKG_LABEL));
    ResourceUtils.resLabel(svcPkgLabel, svcPkgEdit,Res.getString(Res.SERVICE_INTERFACE_PKG_LABEL));
    ResourceUtils.resLabel(svcSubPkgLabel, svcSubPkgEdit,Res.getString(Res.SERVICE_INTERFACE_SUBPKG_LABEL));
    ResourceUtils.resLabel(eoPkgLabel, eoPkgEdit,Res.getString(Res.EO_PKG_LABEL));
    ResourceUtils.resLabel(voPkgLabel, voPkgEdit,Res.getString(Res.VO_PKG_LABEL));
    ResourceUtils.resLabel(asPkgLabel, asPkgEdit,Res.getString(Res.AS_PKG_LABEL));
    ResourceUtils.resLabel(vlPkgLabel, vlPkgEdit,Res.getString(Res.VL_PKG_LABEL));
    ResourceUtils.resLabel(amPkgLabel, amPkgEdit,Res.getString(Res.AM_PKG_LABEL));

    DtuUtil.initNarrowButton(resetButton,Res.getString(Res.DEFAULT_BUTTON));
  
    hintText.setText(Res.getString(Res.PACKAGE_RULES_HINT),1);
    // Each label and its text field are added with the same second coordinate, so they share a
    // row. The object-type rows come first, and the application-level rows follow further down.
    add(hintText,
        new GridConstraints(0, 0, 4, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 5, 5), 0, 0));
    add(resetButton,
        new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                            GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                            0));
    add(objPkgLabelx,
        new GridConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(objPkgLabel,
        new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 15, 0, 0),
                            0, 0));
    add(objPkgEdit,
        new GridConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0, 3, 0, 0), 0, 0));
    add(eoPkgLabel,
        new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(4, 15, 0, 0),
                            0, 0));
    add(eoPkgEdit,
        new GridConstraints(1, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(4, 3, 0, 0), 0, 0));
    // associations ...
    add(asPkgLabel,
    new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                        0, 0));    
    add(asPkgEdit,
    new GridConstraints(1, 5, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                                          new Insets(1, 3, 0, 0), 0, 0));
    add(voPkgLabel,
        new GridConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                            0, 0));
    add(voPkgEdit,
        new GridConstraints(1, 6, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(1, 3, 0, 0), 0, 0));
    // view links ...
    add(vlPkgLabel,
        new GridConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                            0, 0));
    add(vlPkgEdit,
        new GridConstraints(1, 7, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                                              new Insets(1, 3, 0, 0), 0, 0));
    // appmodules ...                                          
    add(amPkgLabel,
        new GridConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                            0, 0));
    add(amPkgEdit,
        new GridConstraints(1, 8, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                                          new Insets(1, 3, 0, 0), 0, 0));
                                          
    // The application-level group starts well below the object-type rows. In application mode the
    // object rows are hidden and only this group and the hint remain.
    add(pkgLabel,
        new GridConstraints(0, 18, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(15, 0, 0, 0),
                            0, 0));
                            
    add(commonPkgLabel,
        new GridConstraints(0, 19, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 15, 0, 0),
                            0, 0));
    add(clientPkgLabel,
        new GridConstraints(0, 20, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                            0, 0));
    add(commonPkgEdit,
        new GridConstraints(1, 19, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0, 3, 0, 0), 0, 0));
    add(clientPkgEdit,
        new GridConstraints(1, 20, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(1, 3, 0, 0), 0, 0));
    add(svcPkgLabel,
         new GridConstraints(0, 21, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(4, 15, 0, 0),
                                                     0, 0));
    add(svcSubPkgLabel,
         new GridConstraints(0, 22, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(1, 15, 0, 0),
                                                     0, 0));
    add(svcPkgEdit,
         new GridConstraints(1, 21, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                                         new Insets(4, 3, 0, 0), 0, 0));
    add(svcSubPkgEdit,
         new GridConstraints(1, 22, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                                         new Insets(1, 3, 0, 0), 0, 0));
    // The service package field is read-only because its value always equals the export interface
    // package.
    svcPkgEdit.setEnabled(false);
    // keep the service package field showing the same value
    // as the export package field ...
    commonPkgEdit.addKeyListener(new KeyListener()
    {
    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
      // The copy happens on key release, after the typed character is already in commonPkgEdit, so
      // the mirror holds the updated text rather than the text before the keystroke.
      svcPkgEdit.setText(commonPkgEdit.getText());
    }
    });
    
    // spacer panel below the fields ...
    DtuUtil.addSpacerPanel(this,0,25);

    // Clicks on the default button go through actionPerformed, which dispatches to resetAction.
    resetButton.addActionListener(this);

  }

  public void setApplication(JboApplication app)
  {
  // initValues reads mApp only when enter runs with bEntered false. Calling this after that point
  // changes validation and saving, but not which fields are visible.
  mApp = app;
  }


  public void enter(NamedObject object)
  {
    // Values are loaded only when the panel is not yet entered. Returning to the panel later keeps
    // the user's edits instead of reloading the stored names.
    if (!bEntered)
    {
      initValues();
    }
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // A panel that was never entered has no loaded values, so validation is skipped and the
    // superclass decides.
    if (!isEntered())
    {
      return super.leave(fromWhere);
    }
    // On failure, validateSuffixValues has already shown an error dialog, and returning false
    // keeps the wizard on this panel.
    if (validateSuffixValues())
    {
      // checkAppChanges can only show a warning. Navigation continues afterwards even when the
      // application already has views or application modules.
      checkAppChanges();
      
      return super.leave(fromWhere);
    }
    return false;
  }

  public boolean onFinish(NamedObject obj)
  {
    if (!isEntered())
    {
      return super.onFinish(obj);
    }
    // Values are saved only after they validate. A failing field aborts finish without writing
    // anything.
    if (validateSuffixValues())
    {
      // Saving happens only on finish. Leaving the panel with valid values does not persist them.
      saveValues();
      return super.onFinish(obj);
    }
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    // The only registered source is resetButton; any other source is ignored.
    if (src == resetButton)
    {
      resetAction();
    }
  }
  protected void resetAction()
  {
    // Each field gets the default for its JBO property key. The second argument is the fallback:
    // an empty string for the object-type packages, and the JboAppModule sub-package constants for
    // the client, export and service interface packages.
    objPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjectPackage", ""));
    eoPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.EOPackage", ""));
    voPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VOPackage", ""));
    asPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ASPackage", ""));
    vlPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VLPackage", ""));
    amPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.AMPackage", ""));
    clientPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ClientProxyPackage", JboAppModule.CLIENT_SUBPACKAGE));
    commonPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ExportIntfPackage", JboAppModule.COMMON_SUBPACKAGE));
    svcSubPkgEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ServiceIntfSubPackage", JboAppModule.SERVICE_INTF_SUBPACKAGE));
    // Runs after commonPkgEdit is set so the read-only mirror gets the freshly reset export
    // package instead of the old one.
    svcPkgEdit.setText(commonPkgEdit.getText()); 
  }

  protected void initValues()
  {
    if (mApp != null)
    {
      // In application mode the default button is hidden, so resetAction cannot overwrite the
      // application's values with global defaults.
      resetButton.setVisible(false);
      objPkgLabelx.setVisible(false);
      objPkgEdit.setVisible(false);
      eoPkgEdit.setVisible(false);
      voPkgEdit.setVisible(false);
      asPkgEdit.setVisible(false);
      vlPkgEdit.setVisible(false);
      amPkgEdit.setVisible(false);
      // The read-only service package row is hidden too, leaving the export, client proxy and
      // service interface sub-package fields editable.
      svcPkgEdit.setVisible(false);
      objPkgLabel.setVisible(false);
      eoPkgLabel.setVisible(false);
      voPkgLabel.setVisible(false);
      asPkgLabel.setVisible(false);
      vlPkgLabel.setVisible(false);
      amPkgLabel.setVisible(false);
      svcPkgLabel.setVisible(false);
    }
    else
    {
      // Global mode loads the object-type packages from the current global sub-package names.
      // Application mode leaves these hidden fields untouched, and validation and saving ignore
      // them there.
      objPkgEdit.setText(JboBaseObject.getObjectSubPackageName());
      eoPkgEdit.setText(JboBaseObject.getEntitySubPackageName());
      voPkgEdit.setText(JboBaseObject.getViewSubPackageName());
      asPkgEdit.setText(JboBaseObject.getAssociationSubPackageName());
      vlPkgEdit.setText(JboBaseObject.getViewLinkSubPackageName());
      amPkgEdit.setText(JboBaseObject.getAppModuleSubPackageName());
    }
    // These three getters take mApp, so they return the application's values when one is set and
    // the global values when mApp is null.
    clientPkgEdit.setText(JboBaseObject.getClientProxySubPackageName(mApp));
    commonPkgEdit.setText(JboBaseObject.getExportIntfSubPackageName(mApp));
    // Set after commonPkgEdit so the mirror matches the value just loaded.
    svcPkgEdit.setText(commonPkgEdit.getText());
    svcSubPkgEdit.setText(JboBaseObject.getServiceIntfSubPackageName(mApp));
  }

  protected boolean validateSuffixValues()
  {
    // The && chain stops at the first failing check, so the user sees exactly one error dialog per
    // attempt, for the first bad field in this order. The export, client and service sub-packages
    // accept a leading dot; the object-type packages do not and are skipped in application mode.
    // The last check compares the export and client fields, which
    // DtmNamingRulesPanel.duplicateValueCheck handles.
    if (validSubPackageCheck(commonPkgEdit, true) &&
        validSubPackageCheck(clientPkgEdit, true) &&
        (mApp != null || validSubPackageCheck(objPkgEdit, false)) &&
        (mApp != null || validSubPackageCheck(eoPkgEdit, false)) &&
        (mApp != null || validSubPackageCheck(voPkgEdit, false)) &&
        (mApp != null || validSubPackageCheck(asPkgEdit, false)) &&
        (mApp != null || validSubPackageCheck(vlPkgEdit, false)) &&
        (mApp != null || validSubPackageCheck(amPkgEdit, false)) &&
        validSubPackageCheck(svcSubPkgEdit, true) &&
        (DtmNamingRulesPanel.duplicateValueCheck(commonPkgEdit, clientPkgEdit, null)))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected boolean validSubPackageCheck(JTextField pkgEdit, boolean bAllowDot)
  {
    // Validation uses the trimmed text, but saving and checkAppChanges later read getText()
    // untrimmed.
    String text = pkgEdit.getText().trim();
    boolean bValid = ((text.length() >= 0));
     if (bValid)
     {
       // a leading dot is only accepted when bAllowDot is set
         if ( (text.length() > 0) && (text.charAt(0) == '.'))
         bValid = bAllowDot;           
       else 
        // special case of empty string ...
         bValid = ((text.length()>0) ? JboNameUtil.isFullNameValid(text) : true);
     }
    if (!bValid)
    {
      // The error message quotes the trimmed text that was checked.
      Object[] args = {text };
      DtuUtil.errorMessageDialog(this,
                                 Res.format(Res.BAD_SUFFIX_ERROR, args),
                                 null);
    }
    return bValid;
  }

  /**
   * Determine whether the entered values differ from the application's
   * current package values, and if so warn when the application already
   * contains view objects or application modules.
   */ 
  protected void checkAppChanges()
  {
    if (mApp != null)
    {
      // Each stored value comes from the application, so the comparison is against what the
      // project currently uses. The |= operator evaluates all three comparisons rather than
      // stopping at the first change.
      boolean bChanged = checkAppChange(commonPkgEdit.getText(), JboBaseObject.getExportIntfSubPackageName(mApp));
      bChanged |= checkAppChange(clientPkgEdit.getText(), JboBaseObject.getClientProxySubPackageName(mApp));
      bChanged |= checkAppChange(svcSubPkgEdit.getText(), JboBaseObject.getServiceIntfSubPackageName(mApp));
      if (bChanged)
      {
        // Every element of the application's local object list is cast to JboPackage, so any other
        // element type would throw ClassCastException here.
        ArrayList pkgs = mApp.getLocalObjectsList();
        boolean bFound = false;
        for (int i=0;i<pkgs.size();i++)
        {
            JboPackage pkg = (JboPackage)pkgs.get(i);
            // A package that reports nothing is loaded first. Otherwise an unloaded package could
            // hide existing views or application modules from the check below.
            if (!pkg.hasSomething())
            {
                pkg.checkForLoad();
            }   
            if (pkg.hasViews() || pkg.hasAppModules())   
            {
               bFound = true;
               // One package with views or application modules is enough to show the warning, so
               // the loop stops at the first match.
               break;
            }
        }
        if (bFound)
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.PACKAGE_RULE_CHANGE_WARNING), null);
        }
      }
    }
  }
  
  protected boolean checkAppChange(String newVal, String oldVal)
  {
     boolean bChanged = false;
     // A null oldVal counts as a change, since a non-null newVal never equals null. Leading and
     // trailing spaces also count, because the text is not trimmed.
     if (!newVal.equals(oldVal))
       bChanged =  true;
     return bChanged;  
  }

  protected void saveValues()
  {
    // Passes mApp so one call chooses between the global and the application save path. asPkg goes
    // before voPkg, matching the parameter order of modifyPackages, not the order of the fields on
    // screen.
    modifyPackages(mApp, objPkgEdit.getText(),
             eoPkgEdit.getText(),
             asPkgEdit.getText(),
             voPkgEdit.getText(),
             vlPkgEdit.getText(),
             amPkgEdit.getText(),
             commonPkgEdit.getText(),
             clientPkgEdit.getText(),
             svcSubPkgEdit.getText());

  }
  public static void modifyPackages(String objPkg, String eoPkg, String asPkg,
                                    String voPkg, String vlPkg, String amPkg,
                                    String commonPkg, String clientPkg, String svcSubPkg)
  {
   // Delegates with a null application, which selects the global JBO properties branch.
   modifyPackages(null, objPkg,eoPkg,asPkg,voPkg,vlPkg,amPkg,commonPkg,clientPkg, svcSubPkg);
  }
  public static void modifyPackages(JboApplication app, String objPkg, String eoPkg, String asPkg,
                                    String voPkg, String vlPkg, String amPkg,
                                    String commonPkg, String clientPkg, String svcSubPkg)
  {
    // A null app writes all nine values to the shared JBO properties. A non-null app writes only
    // the three application-level values, and the six object-type arguments are ignored.
    if (app == null)
    {
      // Each saveSuffixValue call gets the new value, the current global value, a default and the
      // property key. All nine calls update the same props instance before a single save at the
      // end.
      Properties props = JboUtil.getJboProperties();
      DtmNamingRulesPanel.saveSuffixValue(props, objPkg,
                             JboBaseObject.getObjectSubPackageName(),
                             JboBaseObject.SUBPACKAGE,
                             "oracle.jbo.ObjectPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, eoPkg,
                             JboBaseObject.getEntitySubPackageName(),
                             JboBaseObject.SUBPACKAGE,
                             "oracle.jbo.EOPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, voPkg,
                             JboBaseObject.getViewSubPackageName(),
                             JboBaseObject.SUBPACKAGE, "oracle.jbo.VOPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, asPkg,
                             JboBaseObject.getAssociationSubPackageName(),
                             JboBaseObject.SUBPACKAGE, "oracle.jbo.ASPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, vlPkg,
                             JboBaseObject.getViewLinkSubPackageName(),
                             JboBaseObject.SUBPACKAGE, "oracle.jbo.VLPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, amPkg,
                             JboBaseObject.getAppModuleSubPackageName(),
                             JboBaseObject.SUBPACKAGE, "oracle.jbo.AMPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, commonPkg,
                             JboBaseObject.getExportIntfSubPackageName(null),
                             JboAppModule.COMMON_SUBPACKAGE,
                             "oracle.jbo.ExportIntfPackage");
      DtmNamingRulesPanel.saveSuffixValue(props,clientPkg,
                             JboBaseObject.getClientProxySubPackageName(null),
                             JboAppModule.CLIENT_SUBPACKAGE,
                             "oracle.jbo.ClientProxyPackage");
      DtmNamingRulesPanel.saveSuffixValue(props, svcSubPkg,
                            JboBaseObject.getServiceIntfSubPackageName(null),
                            JboAppModule.SERVICE_INTF_SUBPACKAGE,
                             "oracle.jbo.ServiceIntfSubPackage");

      // Written once after all nine updates, so the properties are persisted together rather than
      // per field.
      JboUtil.saveJboProperties();
    }
    else
    {
      // for an application, only the export, client and service interface packages ...
      DtmNamingRulesPanel.saveProjectSuffixValue(app, commonPkg,
                               JboBaseObject.getExportIntfSubPackageName(app),
                               JboAppModule.COMMON_SUBPACKAGE,
                               "oracle.jbo.ExportIntfPackage");
      DtmNamingRulesPanel.saveProjectSuffixValue(app,clientPkg,
                               JboBaseObject.getClientProxySubPackageName(app),
                               JboAppModule.CLIENT_SUBPACKAGE,
                               "oracle.jbo.ClientProxyPackage");
      DtmNamingRulesPanel.saveProjectSuffixValue(app, svcSubPkg,
                               JboBaseObject.getServiceIntfSubPackageName(app),
                               JboAppModule.SERVICE_INTF_SUBPACKAGE,
                               "oracle.jbo.ServiceIntfSubPackage");
      // and set it on the app
      app.setExportIntfPackage(commonPkg);  
    }
  }
  
  /**
  * Saves the object, export and client packages to the jbo properties.
  */
 public static void modifyPackages(String objPkg, String commonPkg, String clientPkg)
 {
   // Writes only the object, export and client packages. The other global package properties keep
   // their current values.
   Properties props = JboUtil.getJboProperties();
   DtmNamingRulesPanel.saveSuffixValue(props, objPkg,
                          JboBaseObject.getObjectSubPackageName(),
                          JboBaseObject.SUBPACKAGE,
                          "oracle.jbo.ObjectPackage");
   DtmNamingRulesPanel.saveSuffixValue(props, commonPkg,
                          JboBaseObject.getExportIntfSubPackageName(null),
                          JboAppModule.COMMON_SUBPACKAGE,
                          "oracle.jbo.ExportIntfPackage");
   DtmNamingRulesPanel.saveSuffixValue(props,clientPkg,
                          JboBaseObject.getClientProxySubPackageName(null),
                          JboAppModule.CLIENT_SUBPACKAGE,
                          "oracle.jbo.ClientProxyPackage");

   // One save after the three updates, as in the nine-value variant.
   JboUtil.saveJboProperties();
 }
                                         
  /**
    * return the wizard panel name.
    */
    public static String getWizardPanelName()
    {
      // Static so the panel title is available before a panel instance exists.
      return Res.getString(Res.PACKAGE_RULES_PANEL);
    }
                          
}
