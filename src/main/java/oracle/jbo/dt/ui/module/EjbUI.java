/*
 * Builds the layout for the EJB platform panel, using the name label, name field, stateless and
 * local checkboxes and hint area inherited from the base class. While the name field has focus,
 * the hint area shows a hint about the EJB name. If building the layout throws, the exception is
 * printed and swallowed in the constructor, so the panel may be left only partly built.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.util.GridConstraints;

class EjbUI extends EjbBaseUI
{
  public EjbUI(JboAppModule am, int plat)
  {
    super(am, plat);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());
    hintText.initSize(2);

    ResourceUtils.resLabel(ejbNameLabel, ejbNameEdit, Res.getString(Res.EJB_NAME));
    add(ejbNameLabel,
        new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 0, 0, 5),
                            0, 0));

    // This is the only control with both horizontal weight and horizontal fill, so the name field
    // takes the spare width.
    add(ejbNameEdit,
        new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0, 5, 0, 5), 0, 0));

    ResourceUtils.resButton(statelessCB, Res.getString(Res.STATELESS));
    // Its text comes from the resource bundle. Whether the box is visible or enabled was already
    // decided by the base constructor, which runs before jbInit.
    add(statelessCB,
        new GridConstraints(0, 1, 2, 1, 1.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 0, 0, 5),
                            0, 0));

    ResourceUtils.resButton(localCB, Res.getString(Res.LOCAL));
    add(localCB,
        new GridConstraints(0, 2, 2, 1, 0.0, 0.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            new Insets(0, 15, 0, 5),
                            0, 0));
    add(hintText, new GridConstraints(0,3,2,1, 1.0, 0.0,
                         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                      new Insets(0,0,0,0),0,0));

    // The hint is set on focus gained and replaced with an empty string on focus lost, so it never
    // outlives the field's focus.
    ejbNameEdit.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
        hintText.setText(Res.getString(Res.EJBNAME_HINT_TEXT));
      }
      public void focusLost(FocusEvent e)
      {
        hintText.setText("");
      }
    });
  }
}
