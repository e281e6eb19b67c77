/*
 * Edits a business logic group's name and its discriminator attribute for an entity. `enter` fills
 * the combo with the names of the entity's String-typed attributes and then loads the group's
 * current values. The name field is editable only for a new group. `onFinish` writes the name and
 * the selected attribute back to the group only after the name check passes. The static
 * `checkDeleteDependencies` asks each group about to be deleted whether it may be removed, and
 * stops at the first veto.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBusLogicGroup;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.VetoException;

public class BusLogicGroupPanel extends DtuWizardPanel
{
  private JboEntity mObject;
  private JboBusLogicGroup mBusLogicGroup;
  /**
   * Decides whether the group name can be changed on this page.
   */
  private boolean mIsNew = false;

  private DtuHintText hintText = new DtuHintText();
  private JLabel groupNameLabel = new JLabel();
  private JTextField groupNameEdit = new JTextField();

  private JLabel discrAttrLabel = new JLabel();
  private JComboBox discrAttrCombo = new JComboBox();

  /**
   * Only stores the entity and group; the combo is filled later, in `enter`. Layout errors are
   * only printed.
   */
  public BusLogicGroupPanel(JboEntity eo, JboBusLogicGroup group, boolean isNew)
  {
    super();
    mBusLogicGroup = group;
    mIsNew = isNew;
    mObject = eo;

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Row 0 holds the hint across three columns; the name and discriminator rows follow, each with a
   * label and a field.
   */
  private void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    hintText.setText(Res.getString(Res.BUSLOGIC_GROUP_HINT));
    ResourceUtils.resLabel(groupNameLabel, groupNameEdit,
                           Res.getString(Res.BUSLOGIC_GROUP_NAME));
    ResourceUtils.resLabel(discrAttrLabel, discrAttrCombo,
                           Res.getString(Res.BUSLOGIC_DISCR_ATTR));
    discrAttrCombo.setModel(new DtcComboModel());

    add(hintText, gbc(0,0, 3,1, 1.0,0.0, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0)));

    add(groupNameLabel, gbc(0,1, 1,1, 0.0,0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(16,0,0,0)));
    add(groupNameEdit, gbc(1,1, 1,1, 1.0,0.0, GridBagConstraints.WEST,
                           GridBagConstraints.HORIZONTAL, new Insets(16,8,0,0)));

    add(discrAttrLabel, gbc(0,2, 1,1, 0.0,0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(6,0,0,0)));
    add(discrAttrCombo, gbc(1,2, 1,1, 1.0,0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(6,8,0,0)));
  }

  /**
   * Shortcut for constraints with no internal padding.
   */
  private GridBagConstraints gbc(int gridx, int gridy, int gridwidth, int gridheight,
                                 double weightx, double weighty,
                                 int anchor, int fill, Insets insets)
  {
    return new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
                                  weightx, weighty, anchor, fill,
                                  insets, 0, 0);
  }

  public void enter(NamedObject obj)
  {
    super.enter(obj);
    // The list is filled before selecting, so `setSelectedItem` can find the group's stored
    // attribute name among the items.
    populateAttributeList();

    groupNameEdit.setEnabled(mIsNew);
    groupNameEdit.setText(mBusLogicGroup.getName());
    if( mBusLogicGroup.getDiscrAttrName() != null )
      discrAttrCombo.setSelectedItem(mBusLogicGroup.getDiscrAttrName());
  }

  public void populateAttributeList()
  {
    // With no entity the combo keeps whatever it held. Otherwise it is cleared first, so repeated
    // `enter` calls do not duplicate the items.
    if( mObject != null)
    {
      ArrayList attrs = mObject.getExtendedAttributesList(false);

      discrAttrCombo.removeAllItems();
      for( int i = 0; i < attrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        // Only attributes whose Java type is `java.lang.String` can be discriminators.
        if( String.class.getName().equals( attr.getJavaTypeFullName() ) )
        {
          discrAttrCombo.addItem(attr.getName());
        }
      }
    }
  }

   public boolean onFinish(NamedObject obj)
   {
     // A rejected name leaves the group untouched and returns false, which keeps the page open.
     String name = groupNameEdit.getText();
     if ( !checkNameChange(name) )
     {
       return false;
     }
     mBusLogicGroup.setName(name);
     // The selection can be null if no String attribute exists; it is stored as it is.
     mBusLogicGroup.setDiscrAttrName( (String)discrAttrCombo.getSelectedItem() );

     return true;
   }

  private boolean checkNameChange(String name)
  {
    String oldName = mBusLogicGroup == null ? null : mBusLogicGroup.getName();
    // `&&` binds tighter, so an unchanged name passes without checks, and any other name must be
    // valid and unique. Keeping "G1" as "G1" passes; renaming to "G2" fails if the entity already
    // has a child named "G2".
    if ((oldName != null && oldName.equals(name)) ||
        JboNameUtil.isNameValid(name) && !dupName(name))
      return true;
    DtuUtil.errorMessageDialog(this, JboUtil.getIllegalNameErrorMessage(name), null);
    return false;
  }

  private boolean dupName(String name)
  {
    // A name counts as a duplicate when the entity does not report it as a unique child name.
    return !(mObject.isUniqueChildName(name));
  }

  public String getPanelName()
  {
    return Res.getString(Res.BUSLOGIC_GROUP_TITLE);
  }

  /**
   * Returns true for an empty list. When a group vetoes, its message is shown and false is
   * returned, but groups before it have already had `removeObjectQuery` called.
   */
  public static boolean checkDeleteDependencies(ArrayList deleted)
  {
    for (int i = 0; i < deleted.size(); i++)
    {
      JboBusLogicGroup group = (JboBusLogicGroup)deleted.get(i);
      try
      {
        group.removeObjectQuery();
      }
      catch(VetoException ex)
      {
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), group, group);
        return false;
      }
    }
    return true;
  }

}
