package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuAppModulePanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

/**
 * This is the panel where the user specifies the name
 * of an application module
 *
 */
public class AMNamePanel extends DtuNamePanel
{
  /**
     * Constructs an application module name panel.
     *
     * @param  theWiz  the wizard this panel is hosted in.
     */
  public AMNamePanel(DtiWizard theWiz, JboPackage pkg, boolean bBorder, boolean bExtends)
  {
    // Only this constructor adds the property-set row (row 5) and a spacer at row 6. The other
    // constructor leaves the combo unplaced, but enter and leave still use it.
    super(theWiz, pkg, bBorder, bExtends, true);
    setHintText(Res.getString(Res.APPMODULE_HINT));
    initPropertySetUI();
    DtuUtil.addSpacerPanel(this, 0, 6);
  }

  public AMNamePanel(DtiWizard theWiz)
  {
    super(theWiz);
  }

  //-------------------------------------------------------------------------------------------
  // Method:  jbInit2
  // Purpose: Builds the client side user interface and sets the package edit
  //          to use the AM package type.
  // Arguments: theWizard - the wizard that is the parent container for this panel
  //          realPkg - the parent package
  //-------------------------------------------------------------------------------------------
  public void jbInit2(DtiWizard theWizard, JboPackage realPkg)
  {
    super.jbInit2(theWizard, realPkg);

    // Keeps the current application but restricts package choices to the application module
    // package type.
    pkPanel.getPackageEdit().setApplication(pkPanel.getPackageEdit().getApplication(),
                                            "oracle.jbo.AMPackage");
  }

  /**
   * Initialize the panel for a given object.
   *
   * @param  object  the object
   */
  public void enter(NamedObject object)
  {
    super.enter(object);

    // Property sets are loaded once per panel instance, on the first enter. This requires a wizard
    // with an application.
    if (!bInit)
    {
      initPropertySets();
      bInit = true;
    }

    String pSet = ((JboAppModule)object).getPropertySet();
    // A module with no property set shows the "<None>" entry.
    if (pSet != null)
    {
      mPropertySetCmb.setSelectedItem(pSet);
    }
    else
    {
      mPropertySetCmb.setSelectedItem(DOMAIN_NONE);
    }
  }

  /**
   * Called when user exits the panel
   *
   * @param  fromWhere  move direction
   *
   * @return true if ok to leave
   */
  public boolean leave(int fromWhere)
  {
    // Nothing is written back unless the base panel accepts leaving.
    if (super.leave(fromWhere))
    {
      // set selected node container name
      if (theObject != null)
      {
        // Only fields the user could edit are copied to the object.
        if (pkPanel.getPackageEdit().isEditable())
        {
          JboPackage pkg = pkPanel.getPackage(false);

          ((JboAppModule) theObject).setContainer(pkg);
        }

        if (getNameEdit().isEditable())
        {
          String newName = getName();

          theObject.setName(newName);
        }
      }

      // "<None>", matched case-insensitively, clears the property set. A null selection leaves it
      // unchanged.
      String pSet = (String)mPropertySetCmb.getSelectedItem();

      if (pSet != null)
      {
        if (pSet.equalsIgnoreCase(DOMAIN_NONE))
        {
          ((JboAppModule) theObject).setPropertySet(null);
        }
        else
        {
          ((JboAppModule) theObject).setPropertySet(pSet);
        }
      }
    }
    else
    {
      return false;
    }

    return true;
  }

  public String getObjectTypeName()
  {
    return JboAppModule.getTypeName();
  }

  /**
   * Sets the extended object label to a given value.
   *
   * @param label the new label
   */
  public void setExtendedObjectLabel(String label)
  {
    if (xoNameLabel != null)
    {
      ResourceUtils.resLabel(xoNameLabel, xoNameEdit, label);
    }
  }

  /**
   * Create the panel used for selecting the extended application module objects.
   *
   * @return ApplicationModule panel
   */
  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  {
    // The parent dialog must be a DtuWizard, or this cast fails.
    DtuAppModulePanel panel = new DtuAppModulePanel(null, ((DtuWizard)getParentDialog()).getApplication());
    panel.setLabelText(Res.getString(Res.SELECT_EXTENDEDOBJECT));

    return panel;
  }

  public String getPanelName()
  {
    return Res.getString(Res.NAMEPANEL_NAME);
  }

  protected void initPropertySets()
  {
    JboApplication app = theWizard.getApplication();
    // fill in property sets
    DtuUtil.fillPropertySetCombo(app, mPropertySetCmb);
  }

  private void initPropertySetUI()
  {
    ResourceUtils.resLabel(mPropertySetLabel, mPropertySetCmb,
                   Res.getString(Res.PROPERTY_SET));

    add(mPropertySetLabel,
        new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(VERTICAL_SPACE, 0, 2, 0), 0, 0));
    add(mPropertySetCmb,
        new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(VERTICAL_SPACE, 5, 2, 5), 0, 0));

  }

  protected static final String DOMAIN_NONE = "<None>";
  protected boolean bInit = false;
  //Property Sets Related
  private JComboBox mPropertySetCmb = new JComboBox();
  private JLabel mPropertySetLabel = new JLabel();

}
