/*
 * Provides a wizard panel of eight text fields holding the view object naming suffixes, laid out
 * as label and field rows in a two-column grid. initValues fills the fields from the current
 * JboView suffixes. validateSuffixValues checks each field and groups of fields through
 * DtmNamingRulesPanel. saveValues hands the trimmed text to modifySuffixes, which saves or removes
 * one property per suffix in a Properties object the caller supplies and must persist. resetAction
 * only rewrites the field text, so nothing changes in any Properties until saveValues runs.
 */
package oracle.jbo.dt.ui.main.misc;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Naming Rules View Object Panel
 */

class DtmNamingRulesVOPanel extends DtuWizardPanel {
  /**
   * Each label is paired with the suffix field of the same kind by ResourceUtils.resLabel in
   * jbInit, which also gives the label its resource text.
   */
  protected JLabel voRowLabel = new JLabel();
  protected JLabel voCollLabel = new JLabel();
  protected JLabel voRowExportLabel = new JLabel();
  protected JLabel voCollExportLabel = new JLabel();
  protected JLabel voRowClientLabel = new JLabel();
  protected JLabel voCollClientLabel = new JLabel();
  protected JLabel voDefLabel = new JLabel();
  protected JLabel voSdoLabel = new JLabel();
  /**
   * Suffix fields: initValues and resetAction write them, and saveValues reads them, trimming
   * leading and trailing spaces only at save time.
   */
  protected JTextField voRowSuffixEdit = new JTextField();
  protected JTextField voCollSuffixEdit = new JTextField();
  protected JTextField voRowExportSuffixEdit = new JTextField();
  protected JTextField voCollExportSuffixEdit = new JTextField();
  protected JTextField voRowClientSuffixEdit = new JTextField();
  protected JTextField voCollClientSuffixEdit = new JTextField();
  protected JTextField voDefSuffixEdit = new JTextField();
  protected JTextField voSdoSuffixEdit = new JTextField();

  /**
   * jbInit's exceptions are printed and swallowed, so construction always returns, even if the
   * layout stopped partway through.
   */
  public DtmNamingRulesVOPanel() {
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //
  // Initialize the various components on the dialog
  //
  public void jbInit() throws Exception {

    // All components below are added directly to this panel, so it is the panel's own layout that
    // positions them.
    setLayout(new GridBagLayout());

    // Sets each label's visible text from resources and ties it to its field; the collection
    // fields are set up first, matching their order in the grid.
    ResourceUtils.resLabel(voCollLabel, voCollSuffixEdit, Res.getString(Res.VO_COLL_LABEL));
    ResourceUtils.resLabel(voCollExportLabel, voCollExportSuffixEdit, Res.getString(Res.VO_COLL_EXPORT_LABEL));
    ResourceUtils.resLabel(voCollClientLabel, voCollClientSuffixEdit, Res.getString(Res.VO_COLL_CLIENT_LABEL));
    ResourceUtils.resLabel(voRowLabel, voRowSuffixEdit, Res.getString(Res.VO_ROW_LABEL));
    ResourceUtils.resLabel(voRowExportLabel, voRowExportSuffixEdit, Res.getString(Res.VO_ROW_EXPORT_LABEL));
    ResourceUtils.resLabel(voRowClientLabel, voRowClientSuffixEdit, Res.getString(Res.VO_ROW_CLIENT_LABEL));
    ResourceUtils.resLabel(voDefLabel, voDefSuffixEdit, Res.getString(Res.VO_DEF_LABEL));
    ResourceUtils.resLabel(voSdoLabel, voSdoSuffixEdit, Res.getString(Res.VO_SDO_LABEL));

    // Accessible text is set separately from the visible labels, so each field carries its own
    // resource-defined description.
    DtuUtil.setComponentAccessibleText(voRowSuffixEdit, Res.getString(Res.VO_ROW_ACCESS));
    DtuUtil.setComponentAccessibleText(voCollSuffixEdit, Res.getString(Res.VO_OBJECT_ACCESS));
    DtuUtil.setComponentAccessibleText(voDefSuffixEdit, Res.getString(Res.VO_DEFINITION_ACCESS));
    DtuUtil.setComponentAccessibleText(voRowExportSuffixEdit, Res.getString(Res.VO_ROW_EXPORT_ACCESS));
    DtuUtil.setComponentAccessibleText(voCollExportSuffixEdit, Res.getString(Res.VO_COLL_EXPORT_ACCESS));
    DtuUtil.setComponentAccessibleText(voRowClientSuffixEdit, Res.getString(Res.VO_ROW_CLIENT_ACCESS));
    DtuUtil.setComponentAccessibleText(voCollClientSuffixEdit, Res.getString(Res.VO_COLL_CLIENT_ACCESS));
    DtuUtil.setComponentAccessibleText(voSdoSuffixEdit, Res.getString(Res.VO_SDO_ACCESS));

    JPanel main = new JPanel();
    main.setLayout(new GridBagLayout());

    // i is the grid row: each label goes in column 0 at row i, and its field in column 1 at row
    // i++, so the row advances only after the pair is placed. The three collection pairs take rows
    // 0 to 2, the separator row 3, and the five remaining pairs rows 4 to 8, leaving i at 9.
    int i = 0;

    // Labels get weightx 0 and fill NONE while fields get weightx 1 and fill HORIZONTAL, so only
    // the fields stretch as the panel widens; the first row's top inset of 10 is larger than the 6
    // used between later rows.
    this.add( voCollLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
    this.add( voCollSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 8, 0, 10), 0, 0 ) );
    this.add( voCollExportLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voCollExportSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    this.add( voCollClientLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voCollClientSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    // The separator spans both columns (gridwidth 2) and has a larger top inset of 16, visually
    // splitting the three fields above from the row, definition and SDO fields below.
    this.add( DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.VO_VIEW_ROW)), new GridConstraints( 0,i++, 2,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(16, 10, 0, 10), 0, 0));
    this.add( voRowLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voRowSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    this.add( voRowExportLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voRowExportSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    this.add( voRowClientLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voRowClientSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    this.add( voDefLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    this.add( voDefSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 10), 0, 0 ) );
    this.add( voSdoLabel, new GridConstraints( 0,i, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    // Only the last field has a bottom inset of 10, closing the group with the same margin the
    // first row has on top.
    this.add( voSdoSuffixEdit, new GridConstraints( 1,i++, 1,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 10, 10), 0, 0 ) );
    
    // The spacer goes in the first free row, row 9 from the counter above; adding another field
    // pair before this line moves it down automatically.
    DtuUtil.addSpacerPanel( this, 0, i );
  }


  /**
   * Initializes the dialog values.
   */
  protected void initValues() {
    // Each getter is called with null rather than a specific object, and the fields show what
    // comes back; the same getters are passed to modifySuffixes as the current values.
    voCollSuffixEdit.setText(JboView.getViewCollSuffix(null));
    voRowSuffixEdit.setText(JboView.getViewRowSuffix(null));
    voRowClientSuffixEdit.setText(JboView.getViewRowClientSuffix(null));
    voCollClientSuffixEdit.setText(JboView.getViewCollClientSuffix(null));
    voRowExportSuffixEdit.setText(JboView.getViewRowExportIntfSuffix(null));
    voCollExportSuffixEdit.setText(JboView.getViewCollExportIntfSuffix(null));
    voDefSuffixEdit.setText(JboView.getViewDefSuffix(null));
    voSdoSuffixEdit.setText(JboView.getViewSDOSuffix(null));
  }

  /**
   * Validates the suffix values.
   *
   * @return true if no errors, otherwise false.
   */
  protected boolean validateSuffixValues() {
    // The && chain stops at the first failing check, so later checks are not run once one fails.
    // All eight format checks come before any duplicate check. Row, collection and definition
    // suffixes are compared as a triple, while the client and export suffixes are compared as
    // pairs with null as the third argument. The SDO field gets only the format check.
    if ( DtmNamingRulesPanel.validSuffixCheck(voRowSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voCollSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voRowClientSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voCollClientSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voRowExportSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voCollExportSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voDefSuffixEdit) &&
         DtmNamingRulesPanel.validSuffixCheck(voSdoSuffixEdit) &&
         DtmNamingRulesPanel.duplicateValueCheck(voRowSuffixEdit, voCollSuffixEdit, voDefSuffixEdit) &&
         DtmNamingRulesPanel.duplicateValueCheck(voRowClientSuffixEdit, voCollClientSuffixEdit, null) &&
         DtmNamingRulesPanel.duplicateValueCheck(voRowExportSuffixEdit, voCollExportSuffixEdit, null))
      return true;
    else
      return false;
  }

  /**
   * Saves the Properties.
   *
   * @param props The Properties to update.
   */
  protected void saveValues(Properties props) {
     // The arguments must follow modifySuffixes' order (row, coll, def, row client, coll client,
     // row export, coll export, SDO); all are Strings, so a swap would compile and store a value
     // under the wrong key.
     modifySuffixes(props, voRowSuffixEdit.getText().trim(), voCollSuffixEdit.getText().trim(), voDefSuffixEdit.getText().trim(),
                              voRowClientSuffixEdit.getText().trim(), voCollClientSuffixEdit.getText().trim(),
                              voRowExportSuffixEdit.getText().trim(), voCollExportSuffixEdit.getText().trim(),
                              voSdoSuffixEdit.getText().trim());
  }

  /**
   * Modifies the View Object suffixes.
   *
   * @param props The Properties to update.
   * @param voRowSuffix The new View Row naming suffix.
   * @param voCollSuffix The new View Coll naming suffix.
   * @param voDefSuffix The new View Definitions naming suffix.
   * @param voRowClientSuffix The new View Row Client naming suffix.
   * @param voCollClientSuffix The new View Coll Client naming suffix.
   * @param voRowExportSuffix The new View Row Export naming suffix.
   * @param voCollExportSuffix The new View Coll Export naming suffix.
   * @param voSdoSuffix The new View SDO suffix
   *
   */
  protected static void modifySuffixes(Properties props, String voRowSuffix, String voCollSuffix, String voDefSuffix,
                                       String voRowClientSuffix, String voCollClientSuffix,
                                       String voRowExportSuffix, String voCollExportSuffix,
                                       String voSdoSuffix) {

    // Save or remove the View Row suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voRowSuffix, JboView.getViewRowSuffix(null),
                                      JboView.getViewDefaultRowSuffix(), "oracle.jbo.VORowSuffix");

    // Save or remove the View Coll suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voCollSuffix, JboView.getViewCollSuffix(null),
                                      JboView.getViewDefaultCollSuffix(), "oracle.jbo.VOCollSuffix");

    // Save or remove the View Definitions suffix
    DtmNamingRulesPanel.saveSuffixValue(props, voDefSuffix, JboView.getViewDefSuffix(null),
                                      JboView.getViewDefaultDefSuffix(), "oracle.jbo.VODefSuffix");

    // Save or remove the View Row Client suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voRowClientSuffix, JboView.getViewRowClientSuffix(null),
                                      JboView.getViewDefaultRowClientSuffix(), "oracle.jbo.VORowClientSuffix");

    // Save or remove the View Coll Client suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voCollClientSuffix, JboView.getViewCollClientSuffix(null),
                                      JboView.getViewDefaultCollClientSuffix(), "oracle.jbo.VOCollClientSuffix");

    // Save or remove the View Row Export suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voRowExportSuffix, JboView.getViewRowExportIntfSuffix(null),
                                      JboView.getViewDefaultRowExportIntfSuffix(), "oracle.jbo.VORowIntfSuffix");

    // Save or remove the View Coll Export suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voCollExportSuffix, JboView.getViewCollExportIntfSuffix(null),
                                      JboView.getViewDefaultCollExportIntfSuffix(), "oracle.jbo.VOCOLLIntfSuffix");

    // Save or remove the View SDO suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voSdoSuffix, JboView.getViewSDOSuffix(null),
                                      JboView.getViewDefaultDefSuffix(), "oracle.jbo.VOSdoSuffix");
  }


  /**
   * Reset to original values
   */
  protected void resetAction() {
   // Each field gets JboUtil.getDefaultValueWithShaping for the same property key that
   // modifySuffixes writes, with JboView's built-in default as the fallback; only the text changes
   // until saveValues is called.
   voCollSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VOCollSuffix", JboView.getViewDefaultCollSuffix()));
   voRowSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VORowSuffix", JboView.getViewDefaultRowSuffix()));
   voRowClientSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VORowClientSuffix", JboView.getViewDefaultRowClientSuffix()));
   voCollClientSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VOCollClientSuffix", JboView.getViewDefaultCollClientSuffix()));
   voRowExportSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VORowIntfSuffix", JboView.getViewDefaultRowExportIntfSuffix()));
   voCollExportSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VOCOLLIntfSuffix", JboView.getViewDefaultCollExportIntfSuffix()));
   voDefSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VODefSuffix", JboView.getViewDefaultDefSuffix()));
   voSdoSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.VOSdoSuffix", JboView.getViewDefaultSDOSuffix()));
  }


  @Override
  public String getPanelName() {
    // Delegates to the static method, so the panel's display name stays the same for every
    // instance.
    return getWizardPanelName();
  }

  /**
   * Static, so callers can get the tab name from resources without building the panel.
   */
  public static String getWizardPanelName() {
    return Res.getString(Res.VO_NAMERULE_TAB);
  }
}
