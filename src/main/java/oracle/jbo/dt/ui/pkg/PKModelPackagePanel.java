/*
 * Wizard panel for choosing a package: a PKPackageEdit field with its label, plus a browse button
 * that is added only when the menu manager offers a package browser. Package lookups, validation
 * and creation are passed through to the edit field. The bInit flag lets either enter method seed
 * the package name only once, so later visits keep what the user typed. addCreateObjectsLabel can
 * add, change or remove a hint label above the field.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKModelPackagePanel
  extends DtuWizardPanel
  implements ActionListener
{
    /**
     * Optional hint label; null until addCreateObjectsLabel is first called.
     */
    protected JLabel pkCreateObjectsLabel = null;
    protected PKPackageEdit pkNameEdit = null;
    protected JLabel 	pkNameLabel = new JLabel();
    protected JButton   pkButton = new JButton();
	protected JboApplication app = null;
    protected String mKeyName = null;
	/**
	 * Set by the first enter call that seeds the name; after that the enter methods leave the
	 * field alone.
	 */
	protected boolean bInit = false;

    public PKModelPackagePanel(JboApplication theApp)
    {
      super();
      // Exceptions from jbInit are swallowed, so a failure leaves the panel without its components
      // and pkNameEdit may be null.
      try
      {
		app = theApp;
        jbInit();
      }
      catch(Exception ex)
      {

      }
    }

    public PKModelPackagePanel(JboApplication theApp, String keyName)
    {
        super();
        try
        {
          app = theApp;
          mKeyName = keyName;
          jbInit();
        }
        catch (Exception ex)
        {

        }
    }

    public void onClose()
    {
        app = null;
        // Releases the application reference before the edit field closes its own object.
        pkNameEdit.closeObject();
    }

	protected void jbInit()
	{
	  setLayout(new GridBagLayout());
	  pkNameEdit = new PKPackageEdit(app, mKeyName);
      ResourceUtils.resLabel(pkNameLabel, pkNameEdit, 
                             Res.getString(Res.PACKAGE_LABEL));
      add(pkNameLabel, 
          new GridConstraints(0, 3, 1, 1, 0.0, 0.0, 
                              GridBagConstraints.WEST,
                              GridBagConstraints.NONE,
                              new Insets(0, 0, 0, 0),
                              0, 0));
      add(pkNameEdit, 
          new GridConstraints(1, 3, 2, 1, 1.0, 0.0, 
                              GridBagConstraints.WEST,
                              GridBagConstraints.HORIZONTAL,
                              new Insets(0, 4, 0, 0),
                              0, 0));
      // The button always exists as a field, but it is added and listened to only when a browser
      // is available; setEnabled still switches it either way.
      if (DtuMenuManager.getInstance().hasPackageBrowser())
      {
          DtuUtil.initNarrowButton(pkButton,
                                   Res.getString(Res.BROWSE_BTN3));
          DtuUtil.setComponentAccessibleText(pkButton, 
                                             Res.getString(Res.ACCESS_PK_BROWSE));
          add(pkButton, 
          new GridConstraints(3, 3, 1, 1, 0.0, 0.0,
                              GridBagConstraints.EAST,
                              GridBagConstraints.NONE,
                              new Insets(0, 4, 0, 0),
                              0, 0));
          pkButton.addActionListener(this);
      }
    }

    public void addCreateObjectsLabel(String objectTypes)
    {
        // The first call creates the label from formatted message 226, with message 227 as the
        // default type text, and re-adds pkNameLabel with its constraints. Later calls either
        // remove the label (null) or set the given text as is, without formatting, adding the
        // label back if it was removed.
        if (pkCreateObjectsLabel == null)
        {
            if (objectTypes == null)
                objectTypes = Res.getString(Res.PACKAGE_HINT_DEFAULT_TARGET);
            pkCreateObjectsLabel = new JLabel();
            Object[] args = new Object[] { DtuUtil.terms2Lcase(objectTypes) };
            pkCreateObjectsLabel.setText(Res.format(Res.PACKAGE_HINT, args));
            add(pkCreateObjectsLabel,
              new GridConstraints(0, 2, 4, 1, 1.0, 0.0,
                                  GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.HORIZONTAL,
                                  new Insets(0, 0, 0, 0),
                                  0, 0));
            // Adding a component that is already in this container removes it first, so this moves
            // pkNameLabel after the new hint label in the child order and keeps its position.
            add(pkNameLabel,
              new GridConstraints(0, 3, 1, 1, 0.0, 0.0,
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.NONE,
                                  new Insets(0, 0, 0, 0),
                                  0, 0));
        }
        else if (objectTypes == null)
            remove(pkCreateObjectsLabel);
        else
        {
            // The label is added back only when an earlier null call removed it from this panel.
            if (pkCreateObjectsLabel.getParent() != this)
                add(pkCreateObjectsLabel,
                  new GridConstraints(0, 2, 4, 1, 1.0, 0.0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(0, 0, 0, 0),
                                      0, 0));
            pkCreateObjectsLabel.setText(objectTypes);
        }
    }

    public void enter(NamedObject object)
    {
		// A null object leaves bInit false, so a later call can still seed the name.
		if ((!bInit) && (object != null))
		{
          // Only an edit wizard copies the package name, and then the object must be a JboPackage.
          // A create wizard marks the panel initialised without changing the field.
          if ((getWizard() != null) && getWizard().isEditWizard())
            setPackageName(((JboPackage)object).getPackageName());
          bInit = true;
        }
    }

    public void enter(String pkName)
    {
      if ((!bInit))
      {
        // Unlike the object form, this one also seeds the name when the panel has no wizard.
        if (null == getWizard() || getWizard().isEditWizard())
          setPackageName(pkName);
        bInit = true;
      }
    }

    public boolean leave(int fromWhere)
    {
        return super.leave(fromWhere);
    }

	public boolean isValidPackage(JboApplication app, JboPackage pkg) 
	{
		return pkNameEdit.isValidPackage(app, pkg);
	}

    public String getPackageName()
    {
      return pkNameEdit.getPackageName();
    }

    public JboPackage getPackage()
    {
	  // Passes true to the edit field's getPackage.
	  return getPackage(true);
    }

    public JboPackage getPackage(boolean bCreate)
    {
	  return pkNameEdit.getPackage(bCreate);
    }

	public void setPackageName(String pkgName)
	{
		pkNameEdit.setPackageName(pkgName);
	}

	/**
	 * Switches the child components only; the panel's own enabled state is not changed.
	 */
	public void setEnabled(boolean bEnable)
	{
		pkNameLabel.setEnabled(bEnable);
		pkNameEdit.setEnabled(bEnable);
		pkButton.setEnabled(bEnable);
        if (pkCreateObjectsLabel != null)
            pkCreateObjectsLabel.setEnabled(bEnable);
	}

    public PKPackageEdit getPackageEdit()
    {
		return pkNameEdit;
    }

    public JLabel getPackageLabel()
    {
		return pkNameLabel;
    }

    public JButton getPackageButton()
    {
		return pkButton;
    }

	public boolean isEjbPackage()
	{
		return false;
	}

	public void setEjbPackage(boolean bEjb)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// The browser check is repeated because the listener is registered only when a browser
		// exists.
		if ((src == pkButton) &&
            DtuMenuManager.getInstance().hasPackageBrowser())
		{
			String pkName = 
              DtuMenuManager.getInstance().invokePackageBrowser(this, app, 
                                                                getPackageName());
			// A null result from the browser leaves the current name unchanged.
			if (pkName != null)
				setPackageName(pkName);
		}
	}

	/**
	 * Gets the name of the panel.
	 * @return The name of the panel to show in the wizards collection panels dropdown.
	 */
	public String getPanelName()
	{
	  return super.getPanelName();
	}
}
