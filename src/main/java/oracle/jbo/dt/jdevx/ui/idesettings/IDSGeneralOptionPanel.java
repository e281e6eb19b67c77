/*
 * Edits the designer's general settings: checkboxes and an XML comment field, plus a bordered
 * group of test and diagnostic checkboxes that exists only when debug options are shown. Each time
 * the panel is entered, enter() reloads every control from the stored Jbo properties. onFinish()
 * writes the controls back into the same property set, then persists it once. Each boolean setting
 * has a default, and it is kept in the property set only while it differs from that default. The
 * default used when reading a key must therefore match the one used when writing it.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Version;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class IDSGeneralOptionPanel extends DtuWizardPanel {
	protected DtuHintText hintText = new DtuHintText();

	protected JCheckBox commentCheck = new JCheckBox();

	protected JCheckBox copyPkgXMLCheck = new JCheckBox();

	protected JCheckBox dcImportCheck = new JCheckBox();

	protected JCheckBox appsUICheck = new JCheckBox();

	protected JLabel xmlCommentLabel = new JLabel();
	protected JTextField xmlCommentEdit = new JTextField();

	// debug and junit components, created only when debug options are shown.
	protected JCheckBox enableSecondaryImportObjectsCheck = null;
	/**
	 * These are all created together in addJunitOptions(). A non-null junitCleanCheck therefore
	 * means every one of them exists.
	 */
	protected JCheckBox enableLoadDiagnosticMenuCheck = null;
	protected JCheckBox enablePDefCheck = null;
	protected JCheckBox enableOfflineDBCheck = null;
	protected JCheckBox junitAddTestMethodsCheck = null;
	protected JCheckBox junitCleanCheck = null;
	protected JCheckBox junitResetStagedCheck = null;
	protected JCheckBox junitResetSchemaCheck = null;

	public IDSGeneralOptionPanel(DtiDialog theWiz) {
		super(theWiz);

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lays out the main controls down column 0 in grid rows 2 to 5, with each checkbox spanning
	 * two columns. On row 5 the comment label sits in column 0 and its text field in column 1.
	 */
	public void jbInit() throws Exception {
		this.setLayout(new GridBagLayout());

		ResourceUtils.resButton(commentCheck, Res.getString(Res.COMMENT_CHECK));

		ResourceUtils.resButton(copyPkgXMLCheck, Res.getString(Res.COPY_PKG_XML_CHECK));

		ResourceUtils.resButton(appsUICheck, Res.getString(Res.APPS_UI_CHECK));

		ResourceUtils.resButton(dcImportCheck, Res.getString(Res.DC_IMPORT_CHECK));

		// Binds the label to the text field, and both get the same tooltip so hovering either one
		// explains the field.
		ResourceUtils.resLabel(xmlCommentLabel, xmlCommentEdit, Res.getString(Res.XML_COMMENT_EDIT));
		xmlCommentEdit.setToolTipText(Res.getString(Res.XML_COMMENT_TIP));
		xmlCommentLabel.setToolTipText(Res.getString(Res.XML_COMMENT_TIP));

		this.add(commentCheck, new GridConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(15, 30, 0, 5), 0, 0));

		this.add(copyPkgXMLCheck, new GridConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(15, 30, 0, 5), 0, 0));

		this.add(dcImportCheck, new GridConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(15, 30, 0, 5), 0, 0));

		this.add(xmlCommentLabel, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(15, 30, 0, 0), 0, 0));
		this.add(xmlCommentEdit, new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(15, 30, 0, 5), 0, 0));

		// Adds the debug group only when isShowDebugOptions() is true, so in other runs the debug
		// fields stay null.
		addJunitOptions();

		DtuUtil.addSpacerPanel(this, 0, 25);
	}

	protected boolean isShowDebugOptions() {
		// True when the build's debug flag equals 1 or load-diagnostic support is enabled; either
		// condition is enough.
		return ((Version.DEBUG_BUILD == 1) || (oracle.jbo.dt.objects.JboApplication.isLoadDiagnosticSupport()));
	}

	protected void addJunitOptions() {
		// The junitCleanCheck null test makes this run at most once, so calling it again does not
		// add a second group to the panel.
		if (isShowDebugOptions() && (junitCleanCheck == null)) {
			enableSecondaryImportObjectsCheck = new JCheckBox();
			enableLoadDiagnosticMenuCheck = new JCheckBox();
			enablePDefCheck = new JCheckBox();
			enableOfflineDBCheck = new JCheckBox();
			junitCleanCheck = new JCheckBox();
			junitResetStagedCheck = new JCheckBox();
			junitAddTestMethodsCheck = new JCheckBox();
			junitResetSchemaCheck = new JCheckBox();

			ResourceUtils.resButton(enableSecondaryImportObjectsCheck,
					Res.getString(Res.ENABLE_SECONDARY_IMPORT_OBJECTS));
			ResourceUtils.resButton(enableLoadDiagnosticMenuCheck, Res.getString(Res.LOAD_DIAGNOSTIC_MENU_CHECKBOX));
			ResourceUtils.resButton(enablePDefCheck, Res.getString(Res.PDEF_CHECKBOX));
			ResourceUtils.resButton(enableOfflineDBCheck, Res.getString(Res.OFFLINE_CHECKBOX));

			ResourceUtils.resButton(junitCleanCheck, Res.getString(Res.CLEANUP_CHECKBOX));
			ResourceUtils.resButton(junitResetStagedCheck, Res.getString(Res.RESET_STAGED_CHECKBOX));
			ResourceUtils.resButton(junitAddTestMethodsCheck, Res.getString(Res.ADDTESTMETHODS_CHECKBOX));
			ResourceUtils.resButton(junitResetSchemaCheck, Res.getString(Res.RESET_SCHEMA_CHECKBOX));

			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setBorder(createComponentBorder(Res.getString(Res.JUNIT_TESTS)));

			panel.add(junitCleanCheck, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

			panel.add(junitResetStagedCheck, new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(junitResetSchemaCheck, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(junitAddTestMethodsCheck, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(enableOfflineDBCheck, new GridConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(enablePDefCheck, new GridConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(enableLoadDiagnosticMenuCheck, new GridConstraints(0, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			panel.add(enableSecondaryImportObjectsCheck, new GridConstraints(0, 10, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

			// Row 50 places the group below rows 2 to 5 used above, whatever rows lie in between.
			add(panel, new GridConstraints(0, 50, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 5, 5, 5), 0, 0));

			// The four JUnit options default to true and the four feature options default to
			// false. These defaults must match those passed in saveJunitOptions(), or a setting
			// equal to its default could be written out or dropped by mistake.
			initCheckBox(junitCleanCheck, JboApplication.JUNIT_CLEANUP_KEY, true);
			initCheckBox(junitResetStagedCheck, JboApplication.JUNIT_RESET_STAGED_KEY, true);
			initCheckBox(junitResetSchemaCheck, JboApplication.JUNIT_RESET_SCHEMA_KEY, true);
			initCheckBox(junitAddTestMethodsCheck, JboApplication.ADDTESTMETHODS_KEY, true);
			initCheckBox(enableOfflineDBCheck, JboApplication.OFFLINETEST_KEY, false);
			initCheckBox(enablePDefCheck, JboApplication.PDEFTEST_KEY, false);
			initCheckBox(enableLoadDiagnosticMenuCheck, JboApplication.LOAD_DIAGNOSTIC_MENU_KEY, false);
			initCheckBox(enableSecondaryImportObjectsCheck, JboApplication.SECONDARY_IMPORTS_VISIBLE_KEY, false);

		}
	}

	protected void saveJunitOptions(Properties props) {
		// Nothing is saved unless the debug controls exist and debug options are still shown when
		// the dialog finishes.
		if (isShowDebugOptions() && junitCleanCheck != null) {

			saveCheckBox(props, junitCleanCheck, JboApplication.JUNIT_CLEANUP_KEY, true);
			saveCheckBox(props, junitResetStagedCheck, JboApplication.JUNIT_RESET_STAGED_KEY, true);
			saveCheckBox(props, junitResetSchemaCheck, JboApplication.JUNIT_RESET_SCHEMA_KEY, true);
			saveCheckBox(props, junitAddTestMethodsCheck, JboApplication.ADDTESTMETHODS_KEY, true);
			saveCheckBox(props, enableOfflineDBCheck, JboApplication.OFFLINETEST_KEY, false);
			saveCheckBox(props, enablePDefCheck, JboApplication.PDEFTEST_KEY, false);
			saveCheckBox(props, enableLoadDiagnosticMenuCheck, JboApplication.LOAD_DIAGNOSTIC_MENU_KEY, false);
			saveCheckBox(props, enableSecondaryImportObjectsCheck, JboApplication.SECONDARY_IMPORTS_VISIBLE_KEY, false);

			// Besides the stored properties, these static flags take the new values at once, so
			// the rest of the session sees them without reloading.
			JboApplication.PDEF_SUPPORT = enablePDefCheck.isSelected();
			JboConnection.OFFLINEDB_SUPPORT = enableOfflineDBCheck.isSelected();

		}
	}

	protected void initCheckBoxes() {
		// The returned property set is not used here; the calls below read values through JboUtil
		// directly.
		JboUtil.getJboProperties();

		initCheckBox(commentCheck, JboFileUtil.ENTRYLEVEL_COMMENTS_KEY, JboFileUtil.DEFAULT_ENTRYLEVEL_COMMENT);

		initCheckBox(copyPkgXMLCheck, JboApplication.COPY_PKG_XML_KEY, JboApplication.COPY_PKG_XML_DEFAULT);

		// These two keys are literal strings, so the same literals in onFinish() must stay
		// identical to them.
		initCheckBox(dcImportCheck, "oracle.jbo.dcImports", JboUtil.DC_IMPORTS_DEFAULT);

		initCheckBox(appsUICheck, "oracle.jbo.appsUI", JboUtil.APPS_UI_DEFAULT);

		// The default XML comment uses the empty string when no value is stored, so an unset key
		// shows an empty field.
		initEdit(xmlCommentEdit, JboApplication.DEFAULT_XML_COMMENT);
	}

	/**
	 * Helper function to initialize from a key.
	 */
	protected void initCheckBox(JCheckBox check, String key, boolean bDefault) {
		// A missing key yields bDefault, so an absent property and one equal to the default both
		// appear the same in the checkbox.
		boolean bSelect = JboUtil.getJboPropertyBoolean(key, bDefault);
		check.setSelected(bSelect);
	}

	protected void initEdit(JTextField edit, String key) {
		String val = JboUtil.getJboProperty(key, "");
		edit.setText(val);
	}

	@Override
	public void enter(NamedObject object) {
		// Controls are reloaded before the base class handles entry, so each visit shows the
		// currently stored values, not leftover edits.
		initCheckBoxes();
		super.enter(object);
	}

	@Override
	public boolean onFinish(NamedObject object) {
		// Every control is written into this one property set and persisted by a single save at
		// the end. The debug options are written before that save so they are included.
		Properties props = JboUtil.getJboProperties();

		saveCheckBox(props, commentCheck, JboFileUtil.ENTRYLEVEL_COMMENTS_KEY,
				JboFileUtil.DEFAULT_ENTRYLEVEL_COMMENT);

		saveCheckBox(props, copyPkgXMLCheck, JboApplication.COPY_PKG_XML_KEY, JboApplication.COPY_PKG_XML_DEFAULT);

		saveCheckBox(props, dcImportCheck, "oracle.jbo.dcImports", JboUtil.DC_IMPORTS_DEFAULT);

		saveCheckBox(props, appsUICheck, "oracle.jbo.appsUI", JboUtil.APPS_UI_DEFAULT);

		saveEditProperties(props, xmlCommentEdit, JboApplication.DEFAULT_XML_COMMENT);

		saveJunitOptions(props);

		JboUtil.saveJboProperties();

		return super.onFinish(object);
	}

	protected void saveCheckBox(Properties props, JCheckBox check, String key, boolean bDefault) {
		// Only a changed selection touches props. For example, with default true and nothing
		// stored, unchecking writes "false"; checking it again later matches the default, so the
		// key is removed rather than written as "true".
		boolean bSelected = check.isSelected();
		boolean bOldSelect = JboUtil.getJboPropertyBoolean(key, bDefault);

		if (bSelected != bOldSelect) // Selection changed?
		{
			if (bSelected == bDefault) {
				props.remove(key); // Remove the key so we get the default next
									// time.
			} else {
				props.put(key, bSelected ? "true" : "false");
			}
		}
	}

	protected void saveEditProperties(Properties props, JTextField edit, String key) {
		String newText = edit.getText();
		// If the text matches the stored value, nothing is written. Otherwise an empty field
		// removes the key and any other text is stored as typed.
		String oldText = JboUtil.getJboProperty(key);

		if (!newText.equals(oldText)) // edit changed?
		{
			if (newText.length() == 0) {
				props.remove(key); // Remove the key so we get the default.
			} else {
				props.put(key, newText);
			}
		}
	}

	@Override
	public String getPanelName() {
		// The panel's display name comes from the same resource string that the static
		// getWizardPanelName() returns.
		return getWizardPanelName();
	}

	/**
	 * Returns the panel name.
	 */
	public static String getWizardPanelName() {
		return Res.getString(Res.GENERAL_LABEL);
	}
}
