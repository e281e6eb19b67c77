/*
 * Name page of the view link wizard, built on the shared DtuNamePanel. jbInit2 adds the view link
 * hint, a spacer and a package type setting for the package edit; the extends choice uses a
 * DtuViewLinkPanel picker; and leaving the page stores the package name in the owning VLWizard.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.event.ActionListener;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewLinkPanel;

/**
 * Name Panel
 */
public class VLNamePanel extends DtuNamePanel implements ActionListener {
  public VLNamePanel() {
  }
  public VLNamePanel(DtiWizard wizard) {
    super(wizard);
  }
  public VLNamePanel(DtiWizard wizard, JboPackage pkg) {
    super(wizard);
  }
  public VLNamePanel(DtiWizard wizard, JboPackage jboPkg, boolean bEnableCheckBox, boolean bExtendViewLink) {
    super(wizard, jboPkg, bEnableCheckBox, bExtendViewLink, true);
  }

  //make the package edit view-link specific
  public void jbInit2(DtiWizard dtuWizard, JboPackage jboPkg) {
   super.jbInit2(dtuWizard, jboPkg);
   setHintText(Res.getString(Res_en.VIEWLINK_HINT));
   addSpacerPanel();
   // Re-sets the package edit with its current application and the type string
   // "oracle.jbo.VLPackage".
   pkPanel.getPackageEdit().setApplication(pkPanel.getPackageEdit().getApplication(),"oracle.jbo.VLPackage");
  }

  public boolean isEjbViewLink() {
    return false;
  }

  protected int getExtendedHintTextNumLines() {
    return 1;
  }

  protected DtuBaseObjectPanel createExtendedObjectActionPanel() {
    DtuViewLinkPanel nccp = new DtuViewLinkPanel(null, ((DtuWizard)getParentDialog()).getApplication());
    // isEjbViewLink returns false in this class, so the picker is labelled with
    // SELECT_EXTENDEDOBJECT.
    nccp.setLabelText(Res.getString(isEjbViewLink() ? Res_en.EJBSELECT_EXTENDEDOBJECT : Res_en.SELECT_EXTENDEDOBJECT));
    return nccp;
  }

  public String getObjectTypeName() {
    return JboViewLink.getTypeName();
  }

  //additionally, save the package name to the wizard
  public boolean leave(int where) {
    // The package name is passed to the wizard only when the base class allows leaving; the cast
    // requires the wizard to be a VLWizard.
    boolean bLeave = super.leave(where);
    if (bLeave) {
      ((VLWizard)getWizard()).setPackageName(getPackageName());
    }

    return bLeave;

  }
}
