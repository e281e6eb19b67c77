/*
 * Provides a wizard panel with one labeled name field and moves that name between the field and a
 * named design object. The wizard and package are stored at construction, and an edit wizard keeps
 * the field read-only. setObject fills the field. enter proposes a unique default name when the
 * field is editable and blank. leave validates the name before the wizard moves on. onFinish
 * either writes the name with setName or, in rename mode, only checks through renameQuery whether
 * the rename may go ahead. The static helpers renameQuery, renameObject and isValidName work
 * without a panel; renameObject uses a class-wide reentry flag.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

public class DtuBaseNamePanel extends DtuWizardPanel implements KeyListener
{
  protected JLabel nameLabel     = new JLabel();
  /**
   * Object whose name is shown and edited; set by setObject or setObjectInfo and cleared in
   * onClose.
   */
  protected NamedObject theObject    = null;

  private JTextField nameEdit = new JTextField();
  protected DtiWizard theWizard = null;
  protected JboPackage thePackage = null;

  /**
   * Base name handed to the package's getUniqueChildName when the panel is entered with an empty
   * editable field.
   */
  protected String defaultName = null;
  /**
   * When true, onFinish only checks whether the rename is allowed instead of calling setName, and
   * validation skips a change that differs only in letter case on Windows.
   */
  protected boolean bRename    = false;
  /**
   * Set by any key release in the name field; isNameDirty also treats an empty name as dirty.
   */
  protected boolean bNameDirty = false;
  /**
   * Class-wide reentry flag for renameObject, shared by every panel and reset in a finally block
   * after each rename.
   */
  static boolean bInRename = false;

  /**
   * No wizard or package is stored, so the field stays read-only as jbInit leaves it, and enter
   * never proposes a default name.
   */
  public DtuBaseNamePanel()
  {
    initWizard(null, null);
  }

  /**
   * The wizard's container is used as the package, so wizard must not be null here.
   */
  public DtuBaseNamePanel(DtiWizard wizard)
  {
    super(wizard);
    initWizard(wizard, wizard.getContainer());
  }

  public DtuBaseNamePanel(DtiWizard wizard, JboPackage pkg)
  {
    super(wizard);
    initWizard(wizard, pkg);
  }

  public DtuBaseNamePanel(DtiWizard wizard, JboPackage pkg, boolean bBorder)
  {
    super(wizard);

    try
    {
      initWizard(wizard, pkg);
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  /**
   * Drops the object, wizard and package references before the superclass close handling.
   */
  public void onClose()
  {
    theObject = null;
    theWizard = null;
    thePackage = null;

    super.onClose();
  }

  /**
   * Stores the package and wizard before jbInit so later calls can use them. An edit wizard leaves
   * the name read-only, and any other wizard makes it editable. Exceptions are printed and not
   * rethrown, so a failed layout still yields a panel.
   */
  protected void initWizard(DtiWizard wizard, JboPackage pkg)
  {
    this.thePackage = pkg;
    this.theWizard = wizard;

    try
    {
      jbInit();

      if (theWizard != null)
      {
        setEditable(!this.theWizard.isEditWizard());
      }
    }

    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  /**Component initialization*/
  public void jbInit() throws Exception
  {
    // The field starts read-only, and only initWizard with a non-edit wizard or a later
    // setEditable call makes it editable.
    setLayout(new GridBagLayout());

    // Init Name field
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.NAME));

    DtuUtil.editSetEditable(nameEdit, false);
    add(nameLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(nameEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
    // Key releases here mark the name dirty through keyReleased.
    this.nameEdit.addKeyListener(this);
  }

  /**
   * The object kind is checked before the edit mode. An application shows its name and a package
   * shows its package name. Any other object shows its full name when the field is read-only or
   * its short name when it is editable. A null object leaves the text unchanged.
   */
  public void setObject(NamedObject object)
  {
    theObject = object;

    if (object instanceof JboApplication)
    {
      nameEdit.setText(object.getName());
    }
    else if (object instanceof JboPackage)
    {
      nameEdit.setText(((JboPackage)object).getPackageName());
    }
    else if (object != null && !nameEdit.isEditable())
    {
      nameEdit.setText(object.getFullName());
    }
    else if (object != null && nameEdit.isEditable())
    {
      nameEdit.setText(object.getName());
    }
    else if (object != null)
    {
      nameEdit.setText("");
    }
  }

  /**
   * Sets the object and package without changing the field text.
   */
  public void setObjectInfo(JboNamedObject object, JboPackage pkg)
  {
    this.theObject = object;
    this.thePackage = pkg;
  }

  public void setName(String name)
  {
    nameEdit.setText(name);
  }

  public JTextField getNameEdit()
  {
    return this.nameEdit;
  }

  public void setRename(boolean bVal)
  {
    bRename = bVal;
  }

  /**
   * Overrides Component.getName and returns the field text trimmed, so a field holding only spaces
   * reads as empty and fails validation.
   */
  public String getName()
  {
   String nm = nameEdit.getText();

   return nm.trim();
  }

  public void setEditable(boolean bEnable)
  {
   DtuUtil.editSetEditable(nameEdit, bEnable);
  }

  public void setContainerVisible(boolean bEnable)
  {
  }

  public void setLabel(String text)
  {
    nameLabel.setText(text);
  }

  public void setDefaultName(String name)
  {
    defaultName = name;
  }

  /**
   * A default is proposed only when a package and a default name are known and the field is
   * editable and blank, so a name that is already entered is kept when the user returns to this
   * panel.
   */
  public void enter(NamedObject object)
  {
    if (thePackage != null &&
        defaultName != null &&
        nameEdit.isEditable() &&
        getName().length() == 0)
    {
      nameEdit.setText(thePackage.getUniqueChildName(defaultName));
    }

    super.enter(object);
  }

  /**
   * A read-only name is never validated. An invalid editable name returns false before the
   * superclass runs, which keeps the wizard on this panel.
   */
  public boolean leave(int fromWhere)
  {
    if (nameEdit.isEditable())
    {
      if (!checkValidName())
      {
        return false;
      }
    }

    return super.leave(fromWhere);
  }

  /**
   * Nothing is applied when the field is read-only or no object is set. In rename mode the result
   * says whether the rename may proceed, and the name is not changed here. Otherwise the trimmed
   * name is written with setName and true is returned.
   */
  public boolean onFinish(NamedObject obj)
  {
    if (nameEdit.isEditable())
    {
      if (theObject != null)
      {
        if (bRename)
        {
          return renameQuery(this, (JboBaseObject)theObject, getName());
        }
        else
        {
          theObject.setName(getName());
        }
      }
    }

    return true;
  }


  /**
   * Shows an error and returns false if the object vetoes the rename. The source-control check
   * runs only after the veto check passes, and it fails for an object that is source controlled
   * and read-only.
   */
  public static boolean renameQuery(Component comp, JboBaseObject obj, String newName)
  {
    // give the object a chance to veto the rename
    try
    {
      obj.renameQuery();
    }
    catch (VetoException ex)
    {
      DtuUtil.errorMessageDialog(null,
                                 ex.getVetoMessage(),
                                 null);
      return false;
    }

    if (obj.isSourceControlled() && obj.isReadOnly())
    {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.CHECKOUT_ERROR) + "\n\n" +
                                           obj.getFullName(), null);
      return false;
    }

    return true;
  }

  /**
   * A nested call returns false while a rename is running. Without IDE refactoring the rename runs
   * in a DtuRenameThread behind a wait dialog; otherwise it runs directly. Because the flag is
   * cleared in finally, an exception does not block later renames. True means no exception
   * escaped, even if the direct path reported a failure in a dialog.
   */
  public static boolean renameObject(Component comp, JboBaseObject obj, String newName)
  {
    boolean bRet = false;

    if (!bInRename)
    {
      bInRename = true;

      try
      {
        if (! SysIde.getInstance().isUsingIdeRefactor())
        {
          // Arguments for the wait message, in order: the current name, then the new name.
          Object arg1[] = {obj.getName(), newName};
          DtuRenameThread thread = new DtuRenameThread(comp, obj, newName);
          thread.runWithWaitDialog(SysIde.getIdeFrame(), Res.getString(Res.RENAMEWAITTITLE),
                                   Res.format(Res.RENAMEWAIT, arg1), true, false);
        }
        else
        {
          renameObject(obj, newName);
        }

        bRet = true;
      }
      finally
      {
        bInRename = false;
      }
    }

    return bRet;
  }

  /**
   * Any exception from rename is caught and shown with the new name, so the caller cannot tell
   * success from failure.
   */
  protected static void renameObject(JboBaseObject object, String newName)
  {
    try
    {
      object.rename(newName);
    }
    catch (Exception ex)
    {
      Object args1[] = {newName};
      DtuUtil.errorMessageDialog(null,
                                 Res.format(Res.RENAME_ERROR, args1),
                                 ex);
    }
  }

  /**
   * Passes the wizard's application, or null when there is no wizard, and null for pkName.
   */
  public boolean checkValidName()
  {
    String nameText  = getName();
    return isValidName(this,
                       theWizard != null ? theWizard.getApplication() : null,
                              thePackage,
                              null,
                              theObject,
                              nameText,
                              bRename);
  }

  /**
   * Renaming on Windows to a name that differs only in letter case skips all checks; for example,
   * Emp renamed to EMP returns true. In that case theObject must not be null, because its name is
   * read. Otherwise an empty name fails with an error dialog, and then DtuUtil.checkValidName
   * decides.
   */
  public static boolean isValidName(Component comp, JboApplication app,
                                    JboPackage pkg, String pkName, NamedObject theObject,
                                    String nameText, boolean bRename)
  {
    if (!bRename  ||
        !JboUtil.isWindows()  ||
        !nameText.toLowerCase().equals(theObject.getName().toLowerCase()))
    {
      if (nameText.length() == 0)
      {
        DtuUtil.errorMessageDialog(comp, Res.getString(Res.EMPTYNAME_ERROR), null);
        return false;
      }

      if (!DtuUtil.checkValidName(comp, app, pkg, (JboNamedObject)theObject, pkName, nameText, true))
      {
        return false;
      }
    }

    return true;
  }

  public JPanel getBorderPanel()
  {
    return this;
  }

  public Component getDefaultFocusControl()
  {
    return nameEdit;
  }

  public String getPanelName()
  {
    return Res.getString(Res.NAMETAB);
  }

  /**
   * True after any key release in the field, or whenever the trimmed name is empty.
   */
  protected boolean isNameDirty()
  {
    return bNameDirty || getName().length() == 0;
  }

  // KeyListener
  public void keyTyped(KeyEvent e) {}
  public void keyPressed(KeyEvent e) {}
  /**
   * Any released key marks the name dirty, including keys that do not change the text.
   */
  public void keyReleased(KeyEvent e) {
    bNameDirty = true;;
  }
}
