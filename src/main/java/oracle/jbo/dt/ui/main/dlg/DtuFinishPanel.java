/*
 * Builds the wizard's last page: a labelled summary tree with one root named after the wizard,
 * under which every other panel adds its own nodes. buildSummaryTree creates the label and tree
 * once and clears and refills the tree on each call. enter then expands every node and scrolls to
 * the top. The help URL comes from helpUrl when set, otherwise from the wizard's class name plus
 * "Finish".
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.ui.wizard.JboFinishPanel;
import oracle.jbo.ui.wizard.JboWizard;

/**
 * Summary panel with tree overview.
 */
public class DtuFinishPanel extends JboFinishPanel {
  /**
   * Created by the first buildSummaryTree call and reused on each later rebuild.
   */
  protected DtuBaseTree summaryTree;

  public DtuFinishPanel(DtiWizard theWizard) {
    this(theWizard, null, null);
  }

  public DtuFinishPanel(DtiWizard theWizard, String titleText, String mainText) {
    super((JboWizard)theWizard, titleText, mainText);
    if (ComponentNameLogger.isNameLoggingEnabled()) {
      ComponentNameLogger.registerNameLogger(this);
    }
  }

  /**
   * Expects buildSummaryTree to have created summaryTree already; expanding all nodes and
   * scrolling up shows the full summary from its first row.
   */
  public void enter(NamedObject object) {
    super.enter(object);
    summaryTree.expandAllNodes();
    summaryTree.scrollToTop();
  }

  protected void buildSummaryTree() {
    // The label and tree are added to mainPanel only on the first build, so repeated builds do not
    // add duplicate components.
    if (summaryTree == null) {
      summaryTree = new DtuBaseTree();
      summaryTree.setComparator(null);
      JLabel treeLabel =  new JLabel();

      treeLabel.setText(Res.getString(Res.SUMMARYLABEL));
      mainPanel.add(treeLabel,
                   new GridConstraints(0, 0, 1, 1, 0.0,
                                       0.0, GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0,20,0,0), 0, 0));

      mainPanel.add(summaryTree,
                    new GridConstraints(0, 1, 1, 1,
                                        1.0, 1.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(0,
                                                   20, 0, 0), 0, 0));
      summaryTree.setName("SummaryTree");
    }
    // Each build drops the old nodes before adding a fresh root, so the summary reflects the
    // panels' current state.
    summaryTree.removeAll();
    MutableTreeNode top = summaryTree.addChild(null,
        new SysStructureNode(theWizard.getWizardName(), getSummaryTreeTopImageLoc()));
    summaryTree.scrollToTop();

    ArrayList panels = theWizard.getPanelList();
    for (int i = 0; i < panels.size(); i++) {
      DtuWizardPanel panel = (DtuWizardPanel)panels.get(i);
      // The finish panel skips itself; every other entry is cast to DtuWizardPanel, so the panel
      // list must hold only that type.
      if (panel != this) {
        panel.createSummaryTreeNode(summaryTree, top);
      }
     }
  }

  public String getPanelName() {
    return Res.getString(Res.FINISHTAB);
  }

  public String getHelpUrl() {
    if (helpUrl != null) {
      return helpUrl;
    }
    // Example: a wizard of class a.b.MyWizard has its help looked up under a.b.MyWizardFinish.
    String name = ((Object)theWizard).getClass().getName() + "Finish";
    return DtuDialog.getClassHelpUrl(name);
  }

}
