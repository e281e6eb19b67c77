/*
 * Provides the application module tab of the naming rules wizard page: four labelled text fields
 * holding the suffixes for module, definition, export interface and client names.
 * DtmNamingRulesPanel drives it. It calls initValues on first entry to load the current suffixes,
 * resetAction when the default button is pressed, and saveValues to write edits into the shared
 * JBO Properties before it persists them. validateSuffixValues checks the typed text. The static
 * modifySuffixes runs the same property update from plain strings, without a panel instance.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class DtmNamingRulesAMPanel extends DtuWizardPanel
{
  /**
   * Each label is bound by jbInit to the edit field on its grid row and sits in column 0 beside
   * it.
   */
  protected JLabel        amLabel                        = new JLabel();
  protected JLabel        amDefLabel                     = new JLabel();
  protected JLabel        amExportLabel                  = new JLabel();
  protected JLabel        amClientLabel                  = new JLabel();

  /**
   * Field text is trimmed before it is checked or saved, so surrounding spaces never reach the
   * properties.
   */
  protected JTextField    amSuffixEdit                   = new JTextField();
  protected JTextField    amExportSuffixEdit             = new JTextField();
  protected JTextField    amClientSuffixEdit             = new JTextField();
  protected JTextField    amDefSuffixEdit                = new JTextField();

  public DtmNamingRulesAMPanel()
  {
    // A failure in jbInit is only printed, so the panel is still constructed, possibly with some
    // components missing.
    try  {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Builds a two-column grid with labels in column 0 and fields in column 1. Only the fields have
   * weightx 1.0, so they alone stretch with the tab width. Rows 21 to 24 are used; GridBagLayout
   * only cares about their order, and the spacer at row 25 sits below the last field.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    // Label text comes from resources and is tied to its field, so the label names that field.
    ResourceUtils.resLabel(amLabel,amSuffixEdit,Res.getString(Res.AM_LABEL));
    ResourceUtils.resLabel(amDefLabel,amDefSuffixEdit,Res.getString(Res.AM_DEF_LABEL));
    ResourceUtils.resLabel(amExportLabel,amExportSuffixEdit,Res.getString(Res.AM_EXPORT_LABEL));
    ResourceUtils.resLabel(amClientLabel,amClientSuffixEdit,Res.getString(Res.AM_CLIENT_LABEL));
    // The fields show no text of their own, so each one gets descriptive accessible text from
    // resources.
    DtuUtil.setComponentAccessibleText(amSuffixEdit,Res.getString(Res.AM_OBJECT_ACCESS));
    DtuUtil.setComponentAccessibleText(amDefSuffixEdit,Res.getString(Res.AM_DEFINITION_ACCESS));
    DtuUtil.setComponentAccessibleText(amExportSuffixEdit,Res.getString(Res.AM_EXPORT_ACCESS));
    DtuUtil.setComponentAccessibleText(amClientSuffixEdit,Res.getString(Res.AM_CLIENT_ACCESS));

    // The first row gets a 10-pixel top inset and later rows 6, which gives space under the tab
    // edge and tighter spacing between rows.
    add(amLabel,           new GridConstraints(0,21,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,0),0,0));
    add(amDefLabel,     new GridConstraints(0,22,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,10,0,0),0,0));
    add(amExportLabel,       new GridConstraints(0,23,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,10,0,0),0,0));
    add(amClientLabel,       new GridConstraints(0,24,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,10,0,0),0,0));

    add(amSuffixEdit,      new GridConstraints(1,21,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,8,0,10),0,0));
    add(amDefSuffixEdit,      new GridConstraints(1,22,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,8,0,10),0,0));
    add(amExportSuffixEdit,    new GridConstraints(1,23,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,8,0,10),0,0));
    add(amClientSuffixEdit,    new GridConstraints(1,24,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,8,0,10),0,0));


    DtuUtil.addSpacerPanel(this,0,25);
  }

  /**
   * Puts the built-in default suffixes into the fields, shaped by
   * JboUtil.getDefaultValueWithShaping under the same keys that modifySuffixes writes. Only field
   * text changes; nothing is stored until the owner saves.
   */
  protected void resetAction()
  {
    amSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.AMSuffix",JboAppModule.getAppModuleDefaultSuffix()));
    amClientSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.AMClientSuffix",JboAppModule.getAppModuleDefaultClientSuffix()));
    amExportSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.AMIntfSuffix",JboAppModule.getAppModuleDefaultExportIntfSuffix()));
    amDefSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.AMDefSuffix",JboAppModule.getAppModuleDefaultDefSuffix()));
  }

  /**
   * Loads the suffixes JboAppModule reports now. modifySuffixes compares against these same
   * values, so a field left untouched causes no property write.
   */
  protected void initValues()
  {
    amSuffixEdit.setText(JboAppModule.getAppModuleSuffix(null));
    amClientSuffixEdit.setText(JboAppModule.getAppModuleClientSuffix(null));
    amExportSuffixEdit.setText(JboAppModule.getAppModuleExportIntfSuffix(null));
    amDefSuffixEdit.setText(JboAppModule.getAppModuleDefSuffix(null));
  }

  protected boolean validateSuffixValues()
  {
    // Each field must pass validSuffixCheck: empty text passes, and any other text must be a valid
    // name without a dot. The duplicate check compares the module and definition suffixes. The &&
    // chain stops at the first failure, so at most one error dialog appears per call.
    if (// edit values valid
         DtmNamingRulesPanel.validSuffixCheck(amSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(amDefSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(amClientSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(amExportSuffixEdit) 
          // edit values not equal
         && DtmNamingRulesPanel.duplicateValueCheck(amSuffixEdit,amDefSuffixEdit,null)
         ) {
        return true;  
      }
    return false;
  }

  protected void saveValues(Properties props)
  {
    // Argument order is module, definition, client, export, matching modifySuffixes; a field
    // holding " AM " is passed as "AM".
    modifySuffixes(props,amSuffixEdit.getText().trim(),amDefSuffixEdit.getText().trim(),amClientSuffixEdit.getText().trim(),amExportSuffixEdit.getText().trim());
  }

  protected static void modifySuffixes(Properties props, String amSuffix ,String amDefSuffix, String amClientSuffix,String amExportSuffix)
  {
    // For each suffix, saveSuffixValue skips a value equal to the current one, removes the key for
    // a value equal to the default, and stores anything else. With current "X" and default "Y",
    // passing "Y" removes oracle.jbo.AMSuffix instead of storing it. Only props changes here; the
    // caller must persist it.
    DtmNamingRulesPanel.saveSuffixValue(props,amSuffix,JboAppModule.getAppModuleSuffix(null),
                                        JboAppModule.getAppModuleDefaultSuffix(),"oracle.jbo.AMSuffix");
    DtmNamingRulesPanel.saveSuffixValue(props,amDefSuffix,JboAppModule.getAppModuleDefSuffix(null),
                                        JboAppModule.getAppModuleDefaultDefSuffix(),"oracle.jbo.AMDefSuffix");
    DtmNamingRulesPanel.saveSuffixValue(props,amClientSuffix,JboAppModule.getAppModuleClientSuffix(null),
                                        JboAppModule.getAppModuleDefaultClientSuffix(),"oracle.jbo.AMClientSuffix");
    DtmNamingRulesPanel.saveSuffixValue(props,amExportSuffix,JboAppModule.getAppModuleExportIntfSuffix(null),
                                        JboAppModule.getAppModuleDefaultExportIntfSuffix(),"oracle.jbo.AMIntfSuffix");
  }
  
  public String getPanelName()
  {
    // Delegates to the static title so an instance and the owner's tab label agree.
    return getWizardPanelName();
  }
  
  public static String getWizardPanelName()
  {
    // Static, so the tab title can be read without creating the panel.
    return Res.getString(Res.AM_NAMERULE_TAB);
  }
}
