/*
 * Provides the entity tab of the naming rules wizard page, with text fields for the row,
 * collection and definition suffixes. DtmNamingRulesPanel calls initValues on first entry and
 * resetAction for defaults. It also calls validateSuffixValues, which gates saving, and then
 * saveValues, which writes changes into the shared JBO Properties that the owner then persists.
 * The static modifySuffixes applies the same update from plain strings.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class DtmNamingRulesEOPanel extends DtuWizardPanel
{
  /**
   * Each label is placed in column 0 of the same grid row as the field it is bound to in jbInit.
   */
  protected JLabel        eoDefLabel                     = new JLabel();
  protected JLabel        eoRowLabel                     = new JLabel();
  protected JLabel        eoCollLabel                    = new JLabel();

  /**
   * Text is trimmed before it is validated or saved.
   */
  protected JTextField    eoDefSuffixEdit                = new JTextField();
  protected JTextField    eoRowSuffixEdit                = new JTextField();
  protected JTextField    eoCollSuffixEdit               = new JTextField();

  public DtmNamingRulesEOPanel()
  {
    // A failure in jbInit is only printed, so construction still completes.
    try  {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Grid rows 0 to 2 show row, collection and definition, in that order, whatever order the fields
   * are declared in. The spacer at row 6 lies below the last used row.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(eoDefLabel,eoDefSuffixEdit,Res.getString(Res.EO_DEF_LABEL));
    ResourceUtils.resLabel(eoRowLabel,eoRowSuffixEdit,Res.getString(Res.EO_ROW_LABEL));
    ResourceUtils.resLabel(eoCollLabel,eoCollSuffixEdit,Res.getString(Res.EO_COLL_LABEL));
    DtuUtil.setComponentAccessibleText(eoDefSuffixEdit,Res.getString(Res.EO_DEFINITION_ACCESS));
    DtuUtil.setComponentAccessibleText(eoRowSuffixEdit,Res.getString(Res.EO_ROW_ACCESS));
    DtuUtil.setComponentAccessibleText(eoCollSuffixEdit,Res.getString(Res.EO_COLLECTION_ACCESS));

    // A 10-pixel top inset on the first row and 6 on later rows.
    add(eoRowLabel,     new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,10,0,0),0,0));
    add(eoCollLabel,       new GridConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,10,0,0),0,0));
    add(eoDefLabel,       new GridConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,10,0,0),0,0));

    add(eoRowSuffixEdit,   new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,8,0,10),0,0));
    add(eoCollSuffixEdit,     new GridConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,8,0,10),0,0));
    add(eoDefSuffixEdit,  new GridConstraints(1,2,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,8,0,10),0,0));

    DtuUtil.addSpacerPanel(this,0,6);
  }

  protected void resetAction()
  {
    // Fills the fields with the built-in defaults, shaped under the property keys that
    // modifySuffixes uses. Nothing is stored until the owner saves.
    eoRowSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.EORowSuffix",JboEntity.getEntityDefaultRowSuffix()));
    eoCollSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.EOCollSuffix",JboEntity.getEntityDefaultCollSuffix()));
    eoDefSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.EODefSuffix",JboEntity.getEntityDefaultDefSuffix()));
  }

  protected void initValues()
  {
    // Loads the current suffixes; modifySuffixes compares against the same values, so unchanged
    // fields write nothing.
    eoRowSuffixEdit.setText(JboEntity.getEntityRowSuffix(null));
    eoCollSuffixEdit.setText(JboEntity.getEntityCollSuffix(null));
    eoDefSuffixEdit.setText(JboEntity.getEntityDefSuffix(null));
  }

  protected boolean validateSuffixValues()
  {
    // Non-empty text must be a valid name without a dot. After that, duplicateValueCheck rejects
    // any two equal suffixes among row, collection and definition; for example, row "Impl" with
    // definition "Impl" fails with an error naming "Impl". Two blank fields also compare equal and
    // fail.
    if (// edit values valid
         DtmNamingRulesPanel.validSuffixCheck(eoRowSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(eoRowSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(eoCollSuffixEdit)
      && DtmNamingRulesPanel.validSuffixCheck(eoDefSuffixEdit)
          // edit values not equal
         && DtmNamingRulesPanel.duplicateValueCheck(eoRowSuffixEdit,eoCollSuffixEdit,eoDefSuffixEdit) 
         ) {
        return true;  
      }
    return false;
  }

  protected void saveValues(Properties props)
  {
   // Argument order row, collection, definition matches modifySuffixes.
   modifySuffixes(props,eoRowSuffixEdit.getText().trim(),eoCollSuffixEdit.getText().trim(),eoDefSuffixEdit.getText().trim());
  }

  protected static void modifySuffixes(Properties props, String eoRowSuffix ,String eoCollSuffix, String eoDefSuffix)
            {
    // Each key is left alone if the value is unchanged, removed if the value equals the built-in
    // default, and set otherwise. props is only modified; the caller saves it.
    DtmNamingRulesPanel.saveSuffixValue(props,eoRowSuffix,JboEntity.getEntityRowSuffix(null),
                                        JboEntity.getEntityDefaultRowSuffix(),"oracle.jbo.EORowSuffix");
    DtmNamingRulesPanel.saveSuffixValue(props,eoCollSuffix,JboEntity.getEntityCollSuffix(null),
                                        JboEntity.getEntityDefaultCollSuffix(),"oracle.jbo.EOCollSuffix");
    DtmNamingRulesPanel.saveSuffixValue(props,eoDefSuffix,JboEntity.getEntityDefSuffix(null),
                                        JboEntity.getEntityDefaultDefSuffix(),"oracle.jbo.EODefSuffix");
  }

  public String getPanelName()
  {
    // Uses the static title so the owner's tab label and this method agree.
    return getWizardPanelName();
  }

  public static String getWizardPanelName()
  {
    // Static so the title is available before a panel exists.
    return Res.getString(Res.EO_NAMERULE_TAB);
  }

}
