package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Export wizard page that shows the parent panel's extends list with a hint above it.
 */
class AMExportInterfacePanel extends DtuWizardPanel {
  protected AMExportPanel parent = null;
  protected boolean bInit = false;
  protected DtuHintText extendsHintLabel = null;

  /** Public constructor */
  public AMExportInterfacePanel(DtiDialog theWiz,
                                AMExportPanel panel) {
    super(theWiz);

    parent = panel;
    // Layout exceptions from jbInit are swallowed here.
    try {
      jbInit();
    } catch (Exception ex) {
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    // A Swing component has only one parent, so adding the shared extendsPanel here takes it out
    // of any container that held it before.
    add(parent.extendsPanel,
        new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH,
                            new Insets(DtuWizard.TOP_OFFSET,
                                       DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    extendsHintLabel = new DtuHintText();
    add(extendsHintLabel,
        new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(DtuWizard.TOP_OFFSET,
                                       DtuWizard.LEFT_OFFSET, 8, 0), 0,
                            0));
    extendsHintLabel.setText(Res.getString(Res.EXTENDS_HINT_LABEL));
  }

  /**
   * Called on every entry into the panel so we can set state information as
   * applicable based on selections which can be made in previous panels
   */
  public void enter(NamedObject object) {
    // The base lists are filled once, on the first entry. bInit is set even when Java errors skip
    // the fill, so later entries never retry it.
    if (!bInit) {
      if (!parent.hasJavaErrors()) {
        // Force the dependent base lists to be filled on first access in really manual fashion
        parent.populateExportableInterfaceBaseList(parent.theObject);
        parent.populateExportedInterfaceBaseList(parent.theObject);
      }
      bInit = true;
    }

    super.enter(object);
  }


  public String getPanelName() {
    return Res.getString(Res.INTERFACES_PANEL_NAME);
  }
}
