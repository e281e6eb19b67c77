/*
 * Builds a one-label page around an owner fixed at construction; the label text is only filled in
 * by enter, so it stays blank until the page is first entered and is rebuilt on every later entry.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Detail page of a view usage, opened from the view usage page; shows the component that owns
 * the view usage.
 */
public final class VUDetailEditPanel extends DtuWizardPanel
{
    /**
     * May be null; enter then shows an empty label.
     */
    private final JboBaseObject mViewUsageOwner;
    private final JLabel ownerLabel = new JLabel();

    public VUDetailEditPanel(DtiWizard wiz, JboBaseObject owner)
    {
       super(wiz);
       mViewUsageOwner = owner;
       setLayout(new GridBagLayout());
       // One cell at the top-left, stretched across, pushed down by the wizard's standard top
       // offset.
       add(ownerLabel, new GridConstraints(0,0,1,1,1,1,
                                  GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.HORIZONTAL,
                                  new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
                                  0,0));
    }

    public final void enter(NamedObject object)
    {
       super.enter(object);
       // For example, a type name "Application Module" and full name "pkg.AM1" give "Application
       // Module pkg.AM1".
       ownerLabel.setText(mViewUsageOwner != null
                          ? mViewUsageOwner.getObjectTypeName() + " " + mViewUsageOwner.getFullName()
                          : "");
    }

    public String getPanelName()
    {
       // The page name reuses the MORE_BUTTON resource string.
       return Res.getString(Res.MORE_BUTTON);
    }
}
