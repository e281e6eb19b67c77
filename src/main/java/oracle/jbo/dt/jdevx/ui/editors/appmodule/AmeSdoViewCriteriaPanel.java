/*
 * Lets the user pick a view criteria of the service view usage's view, name the find operation
 * built from it, and set the XML name of each bind-variable parameter. Each entry rebuilds the
 * combo. A combo selection fills the name field and the parameter table. Leaving checks the
 * operation name and every parameter name. Finishing writes the selection to the view usage
 * through guaranteeVCFindOp. With no criteria name given, only criteria without a find operation
 * are offered; with one given, only that criteria is offered.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTable;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AmeSdoViewCriteriaPanel extends DtuWizardPanel implements ActionListener
{
	protected JboSDOServiceViewUsage mSvu = null;
	protected JboView mVO = null;
	/**
	 * Null when creating a new find operation; otherwise the criteria whose existing operation is
	 * being edited, and the only one the combo will list.
	 */
	protected String mVCName = null;
	protected DtuHintText mHintText = new DtuHintText();
	protected JLabel mVCLabel = new JLabel();
	protected JComboBox<Object> mVCCombo = new JComboBox<Object>();
	protected JLabel mNameLabel = new JLabel();
	protected JTextField mNameEdit = new JTextField();
	protected JLabel mParamLabel = new JLabel();
	protected DtcTable mParamTable = new AmeSdoVCTable();
	protected JScrollPane mParamTableScroller = new JScrollPane();

	public AmeSdoViewCriteriaPanel(JboSDOServiceViewUsage svu, String vcName)
	{
		mSvu = svu;
		mVO = svu.getView();
		mVCName = vcName;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void onClose()
	{
		super.onClose();
	}

	final class MyCellEditorListener implements CellEditorListener
	{
		public void editingStopped(ChangeEvent e)
		{
		}

		public void editingCanceled(ChangeEvent e)
		{
		}
	}

	public void jbInit() throws Exception
	{
		this.setLayout(new GridBagLayout());

		mHintText.setText(Res.getString(Res.SDO_VIEW_CRITERIA_HINT));

		ResourceUtils.resLabel(mVCLabel, mVCCombo, Res.getString(Res.VC_LABEL2));
		ResourceUtils.resLabel(mNameLabel, mNameEdit, Res.getString(Res.OPERATION_NAME_LABEL));
		ResourceUtils.resLabel(mParamLabel, mParamTable, Res.getString(Res.PARAMETERS_LABEL));

		// create columns
		String[] paramColumnNames = new String[3];
		paramColumnNames[0] = Res.getString(Res.BIND_VARIABLE);
		paramColumnNames[1] = Res.getString(Res.PARAM_TYPE);
		paramColumnNames[2] = Res.getString(Res.PARAM_XML_NAME);

		mParamTable.setColumnNames(paramColumnNames);

		mParamTableScroller.setViewportView(mParamTable);

		// Labels sit in grid column 0 and their editors in column 1, while the hint and the
		// parameter table span both columns; the table's scroller alone takes spare vertical
		// space.
		this.add(mHintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(mVCLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
		this.add(mVCCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 0, 0), 0, 0));
		this.add(mNameLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
		this.add(mNameEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 0, 0), 0, 0));
		this.add(mParamLabel, new GridConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		this.add(mParamTableScroller, new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		// Registered last, so that the first item added to the empty combo in enter becomes the
		// selection, which fires actionPerformed and fills the name field and parameter table.
		mVCCombo.addActionListener(this);
	}

	public void enter(NamedObject object)
	{
		super.enter(object);
		// Clears items from any earlier entry so re-entering the panel does not list a criteria
		// twice.
		mVCCombo.removeAllItems();
		populateVCCombo();
	}

	public boolean leave(int fromWhere)
	{
		if (mVCCombo.getSelectedItem() != null) {
			// Only an open edit in the XML-name column is committed, so the value typed there is
			// in the table before it is read below.
			if (mParamTable.isEditing()) {
				if (mParamTable.getEditingColumn() == 2)
					mParamTable.getCellEditor().stopCellEditing();
			}
			String name = mNameEdit.getText();
			// The name must be an identifier not reserved by the platform: "findByDept2" passes,
			// while "2find" or an empty field fails and keeps the user on the panel.
			if (!name.matches("[a-zA-Z_][a-zA-Z_0-9]*") || JboSDOServicePlatform.isReserved(name)) {
				DtuUtil.errorMessageDialog(this, Res.format(Res.SDO_OP_NAME_IS_INVALID, new Object[] { name }), null);
				return false;
			}
			// Each XML name gets the same identifier check, without the reserved-word test.
			for (int i = 0; i < mParamTable.getModel().getRowCount(); i++) {
				name = (String) mParamTable.getValueAt(i, 2);
				if (!name.matches("[a-zA-Z_][a-zA-Z_0-9]*")) {
					DtuUtil.errorMessageDialog(this, Res.format(Res.SDO_PARAM_NAME_IS_INVALID, new Object[] { name }), null);
					return false;
				}
			}
		}
		return super.leave(fromWhere);
	}
	
	public boolean onFinish(NamedObject object)
	{
		// With nothing selected, nothing is written and finishing still succeeds.
		if (mVCCombo.getSelectedItem() != null) {
			int siz = mParamTable.getModel().getRowCount();
			String[] params = new String[siz];
			for (int i = 0; i < siz; i++)
				params[i] = (String) mParamTable.getValueAt(i, 2);
	
			mSvu.guaranteeVCFindOp(mVCCombo.getSelectedItem().toString(), 
					mNameEdit.getText(), params);
		}
		return true;
	}

	protected void populateVCCombo()
	{
		if (mVO != null) {
			ArrayList<?> crits = mVO.getExtendedViewCriteriaList(false);
			if (crits != null) {
				for (int i = 0; i < crits.size(); i++) {
					JboViewCriteria vc = (JboViewCriteria) crits.get(i);
					// In create mode, criteria that already have a find operation are skipped so
					// one cannot get a second.
					if (mVCName == null && mSvu.getVCFindOpName(vc.getName()) == null) {
						mVCCombo.addItem(vc);
					}
					else if (mVCName != null && mVCName.equals(vc.getName())) {
						mVCCombo.addItem(vc);
					}
				}
			}
		}
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == mVCCombo) {
			JboViewCriteria vc = (JboViewCriteria)mVCCombo.getSelectedItem();
			// removeAllItems in enter also fires this listener with no selection, which is ignored
			// here.
			if (vc != null) {
				String name = mSvu.getVCFindOpName(vc.getName());
				if (name != null)
					mNameEdit.setText(name);
				else {
					mNameEdit.setText(mSvu.getVCFindOpDefaultName(vc.getName()));
				}
				populateParamTable(vc);
			}
		}
	}

	protected void populateParamTable(JboViewCriteria vc)
	{
		ArrayList<?> bindVars = vc.getBindVariables();
		mParamTable.clear();

		// Looked up by the edited criteria name; in create mode that name is null.
		String []params = mSvu.getVCFindOpParams(mVCName);
		if (bindVars != null && bindVars.size() > 0) {
			for (int i = 0; i < bindVars.size(); i++) {
				JboVariableHelper varHelper = (JboVariableHelper) bindVars.get(i);
				String param = "";
				// In create mode each XML name starts as the bind variable's own name. In edit
				// mode it comes from the stored parameters by position, so with three variables
				// and two stored names the third shows "?", which fails the check in leave.
				if (mVCName == null)
					param = varHelper.getName();
				else if (params == null)
					param = "?";
				else if (params.length <= i)
					param = "?";
				else
					param = params[i];
				mParamTable.addRow(varHelper,
						new Object[] { varHelper.getName(),
								       varHelper.getJavaTypeName(),
								       param
						              });
			}
		}
	}

	public String getPanelName()
	{
		return Res.getString(Res.SDO_VIEW_CRITERIA_PANEL);
	}
}
