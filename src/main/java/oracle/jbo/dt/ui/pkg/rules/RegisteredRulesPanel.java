/*
 * Lets a wizard page list, create, register and unregister validation rule classes for a
 * JboApplication, keeping every change local until the wizard ends. enter loads the application's
 * registered rules once into a map keyed by rule name and shows the names in a list, and
 * actionPerformed edits the map and the list together. Removed rules are queued, and their files
 * are deleted only in onFinish, which then writes the map back. Rules created with the
 * new-rule-class dialog are also queued, so onCancel can delete their files.
 */
package oracle.jbo.dt.ui.pkg.rules;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListPanel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class RegisteredRulesPanel
  extends DtuWizardPanel
  implements ActionListener,
             ListSelectionListener {

    JboApplication mApp;
    /**
     * Rules the user removed; their files are deleted only on finish, so cancelling leaves them in
     * place.
     */
    ArrayList mRemovedRules = null;
    /**
     * Rules created through the new-rule-class dialog, kept so cancel can delete their files;
     * rules registered through Add are not recorded here.
     */
    ArrayList mNewRules = null;
    /**
     * Working copy of the registered rules keyed by name; it stays null until the first enter, and
     * that is what makes loading happen once.
     */
    HashMap mRules = null;

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  DtuListPanel vtListpanel = null;
  /**
   * The initial text is replaced by the rule hint in the constructor.
   */
  DtuHintText hintLabel = new DtuHintText("x");
  JLabel listLabel = new JLabel();

  public RegisteredRulesPanel(JboApplication jbo) {

    mApp = jbo;

    try {

      hintLabel.setText(Res.getString(Res.RULE_HINT));
      vtListpanel = new DtuListPanel(this, Res.getString(Res.NEW_BUTTON_STR));
      ResourceUtils.resButton(vtListpanel.btnAdd, Res.getString(Res.ADD_BUTTON_STR));

      jbInit();

    }
    catch (Exception e) {
      // Setup failures are only printed, and the panel is still constructed.
      e.printStackTrace();
    }
  }

  /**
   * Component initialization.
   *
   * @throws java.lang.Exception
   */
  public void jbInit() throws Exception {

      // Resource the name of the list
      ResourceUtils.resLabel(listLabel, vtListpanel.getFirstControl(), Res.getString(Res.RegisteredRulesTab));

      vtListpanel.setBorder(null);
      this.setLayout(gridBagLayout1);

      // Three stacked rows each spanning four columns: hint, list label, list. Only the list row
      // has non-zero weights, so it takes all extra space.
      this.add(hintLabel,
          new GridConstraints(0, 0, 4, 1, 0.0, 0.0,
                              GridBagConstraints.SOUTHWEST,
                              GridBagConstraints.HORIZONTAL,
                              new Insets(0, 5, 0, 5), 0, 0));

      this.add(listLabel,
               new GridConstraints(0, 1, 4, 1, 0.0, 0.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.NONE,
                                   new Insets(0, 5, 5, 5), 0, 0));

      this.add(vtListpanel,
               new GridConstraints(0, 2, 4, 1, 1.0, 1.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 5, 5, 5), 0, 0));

      // Register action listeners
      vtListpanel.btnExtra.addActionListener(this);
      vtListpanel.btnAdd.addActionListener(this);
      // Edit is hidden and has no listener; actionPerformed handles only Extra, Add and Remove.
      vtListpanel.btnEdit.setVisible(false);
      vtListpanel.btnRemove.addActionListener(this);

      // Hide the up and down buttons
      vtListpanel.getUpButton().setVisible(false);
      vtListpanel.getDownButton().setVisible(false);
    }


    public void enter(NamedObject object) {

        // The application reference is refreshed on every entry, but the map is loaded only while
        // still null, so edits survive leaving and re-entering the page.
        mApp = (JboApplication) object;

        // Load the rules only the first time the panel is entered
        if (mRules == null) {

            mRules = mApp.getRegisteredRules();
            vtListpanel.listElements.removeAll();

            // Iteration order of the HashMap decides the list order, so names are not sorted.
            Iterator en = mRules.values().iterator();

            while (en.hasNext()) {
                vtListpanel.listElements.add(((JboValidatorType)en.next()).getName());
            }

            // Registered inside the load block so the listener is added once.
            vtListpanel.listElements.getList().addListSelectionListener(this);
        }

        super.enter(object);
    }

    public boolean onFinish(NamedObject object) {

       // If any rules should be deleted, remove the class
       if (mRemovedRules != null) {

           for (int i = 0; i < mRemovedRules.size(); i++) {
               ((JboValidatorType)mRemovedRules.get(i)).removeFile();
           }
       }

        // Writes back the map with additions and without removals; both queues are cleared, but
        // mRules stays set, so a later enter does not reload it.
        mApp.setRegisteredRules(mRules);
        mNewRules = null;
        mRemovedRules = null;

        return super.onFinish(object);
    }

    public boolean onCancel(NamedObject object) {
        // If any rules were added, remove the class

        if (mNewRules != null) {
            // Only files of rules from the new-rule-class dialog are deleted; map edits are simply
            // never written back.
            for (int i = 0; i < mNewRules.size(); i++) {
                ((JboValidatorType)mNewRules.get(i)).removeFile();
            }
        }

        return super.onCancel(object);
    }



    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if (source == vtListpanel.btnRemove) {


            boolean bProceed = JOptionPane.showConfirmDialog(this, Res.getString(Res.DELETE_VALIDATOR),
                                                             Res.getString(Res.CONFIRM), JOptionPane.OK_CANCEL_OPTION)==JOptionPane.OK_OPTION;

            if (bProceed) {

                // The selected entry is a rule name, which is also the map key; with nothing
                // selected or an unknown name the lookup is null and nothing changes.
                JboValidatorType jvt = (JboValidatorType) mRules.get(vtListpanel.listElements.getSelectedItem());

                if ( jvt != null) {

                    String vName = jvt.getName();
                    // Map and list are both updated under the rule's own name so they stay in
                    // step.
                    mRules.remove(vName);
                    vtListpanel.listElements.remove(vName);

                    if (mRemovedRules == null) {
                        mRemovedRules = new ArrayList(1);
                    }

                    // Add rule to list of removed rules
                    mRemovedRules.add(jvt);
                }

            }
        }
        else {

            JboValidatorType jvt = null;

            if (source == vtListpanel.btnExtra) {

                // Receives the current map along with the application and returns the created
                // rule, or null when none was made.
                jvt = DtuMenuManager.getInstance().invokeNewRuleClassDialog(mApp, mRules);
                if (jvt != null) {

                    if (mNewRules == null) {
                        mNewRules = new ArrayList(1);
                    }

                    mNewRules.add(jvt);
                }
            }
            else if (source == vtListpanel.btnAdd) {

                jvt = VTNamePanel.invokeAddRule(DtuUtil.getParentFrame(this), mApp, false, mRules);
            }

            // Both paths end here: the rule goes into the map under its name, the name goes into
            // the list, and the entry is selected by finding its index.
            if (jvt != null) {

                String vName = jvt.getName();
                mRules.put(vName, jvt);
                vtListpanel.listElements.add(vName);
                vtListpanel.listElements.setSelectedIndex(vtListpanel.listElements.find(vName));
            }
        }
    }


    public void valueChanged(ListSelectionEvent e) {
        vtListpanel.valueChanged(e);

    }

  public String getPanelName() {
    // Same text as the static getLabel, the RULES string.
    return getLabel();
  }

  public static String getLabel() {
    return Res.getString(Res.RULES);
  }

}
