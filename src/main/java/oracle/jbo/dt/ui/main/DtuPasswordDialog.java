/*
 * Collects a database user name and password in a modal-style dialog, with the user name field
 * read-only unless no default name is supplied. Both constructors build the same content through
 * doInit, which labels the two fields, lays them out in a two-row grid, sizes the dialog and
 * installs the panel. Callers preset values with setUserName and setPassword before showing the
 * dialog, then read the entries back with getUserName and getPassword.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.util.GridConstraints;

public class DtuPasswordDialog extends DtjDialog
{
	protected JLabel userLabel = new JLabel();
	protected JLabel passwordLabel = new JLabel();
	protected JTextField userEdit = new JTextField();
	protected JPasswordField passwordEdit = new JPasswordField();
	protected JPanel centerPanel = new JPanel();

	/**
	 * Constructor
	 */
	public DtuPasswordDialog(Frame frame)
	{
		super(frame, Res.getString(Res.PASSWORD_DIALOG));
		doInit();
	}
	
	/**
	 * The parent-dialog form also passes the IDE frame from SysIde, so the dialog has both a
	 * dialog owner and a frame.
	 */
	public DtuPasswordDialog(Dialog parentDlg) 
	{
		super(parentDlg,SysIde.getIdeFrame(), Res.getString(Res.PASSWORD_DIALOG));
		doInit();
	}	

	protected void doInit()
	{
		// Each label is paired with its edit field, so the label text from the resources is tied
		// to the field it describes.
		ResourceUtils.resLabel(userLabel, userEdit, Res.getString(Res.LOGIN_));
		ResourceUtils.resLabel(passwordLabel, passwordEdit,Res.getString(Res.PASSWORD_));

		// disable user edit field
		DtuUtil.editSetEditable(userEdit, false);

		// Labels sit in the first grid column and edit fields in the second, with the user row
		// above the password row. Only the fields have horizontal weight, so they absorb any extra
		// width while the labels keep their size.
		centerPanel.setLayout(new GridBagLayout());

        centerPanel.add(userLabel, new GridConstraints(0, 0, 1, 1, 0.0,0.0
                                                         ,GridBagConstraints.WEST
                                                         ,GridBagConstraints.NONE
                                                         ,new Insets(10, 8, 10, 0)
                                                         ,15, 0));

        centerPanel.add(userEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0
                                                         ,GridBagConstraints.WEST
                                                         ,GridBagConstraints.HORIZONTAL
                                                         ,new Insets(10, 11, 10, 8)
                                                         ,0, 0));

		centerPanel.add(passwordLabel, new GridConstraints(0, 1, 1, 1, 0.0,0.0
														 ,GridBagConstraints.WEST
														 ,GridBagConstraints.NONE
														 ,new Insets(10, 8, 10, 0)
														 ,15, 0));

		centerPanel.add(passwordEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0
														 ,GridBagConstraints.WEST
														 ,GridBagConstraints.HORIZONTAL
														 ,new Insets(10, 11, 10, 8)
														 ,0, 0));

		this.setSize(500,300);
		this.setContent(centerPanel);
	}

	protected JComponent getHelpComponent()
	{
		return centerPanel;
	}

	/**
	 * Retrieves the database user name entered by the user
	 * 
	 * @return String	user name
	 */
	public String getUserName()
	{
		return userEdit.getText();
	}
	
	/**
	 * Retrieves the database user password entered by the user
	 * 
	 * @return String	user password
	 */
	public String getPassword()
	{
		// The characters from the password field become an ordinary String, so the value is
		// returned as immutable text.
		char [] pword = passwordEdit.getPassword();		
		return new String(pword);
	}

	/**
	 * Sets the default user name. If it is null or empty, the user name
	 * field becomes editable.
	 *
	 * @param name	user name
	 */
	public void setUserName(String name)
	{
		// A missing or empty default unlocks the field so the user can type a name. A null is
		// turned into an empty string before it reaches the text field.
		if ((name == null) || (name.length()==0))
		{
			DtuUtil.editSetEditable(userEdit, true);
			name = "";
		}
		userEdit.setText(name);
	}
	
	/**
	 * Sets the default user password.
	 *
	 * @param value	user password
	 */
	public void setPassword(String value)
	{
		passwordEdit.setText(value);
	}
}
