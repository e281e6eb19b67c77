/*
 * Project settings page that lists the validation rules registered for a project and lets the user
 * create new rule classes, register existing ones or remove them. On entry it loads the rules once
 * from the project's stored settings into a name-to-rule map, and the button handlers change only
 * that map plus two lists of rules created or removed since the last apply. Apply deletes the
 * files of removed rules, writes the map back through the settings and saves it; cancel deletes
 * the files of rules made with the New button. For the default project of the system workspace
 * every control is disabled and nothing is loaded.
 */
package oracle.jbo.dt.validation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListPanel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.rules.VTNamePanel;
import oracle.jbo.dt.util.GridConstraints;

public class RegisteredRulesPanel extends ProjectSettingsTraversablePanel implements
                                                                            ApplyListener, ActionListener,
                                                                            ListSelectionListener {
  /**
   * Settings for the project, set on the first entry; it stays null when the page was entered for
   * the default project, so apply then saves nothing.
   */
  RulesSettings settings = null;
  /**
   * Working copy of the registered rules, keyed by display name; null means the rules have not
   * been loaded yet.
   */
  HashMap mRules = null;

  /**
   * Rules removed since the last apply, whose files apply deletes; the list is created on the
   * first removal.
   */
  ArrayList mRemovedRules = null;
  /**
   * Rules created with the New button since the last apply, whose files cancel deletes.
   */
  ArrayList mNewRules = null;

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  DtuListPanel vtListpanel = null;
  DtuHintText hintLabel = new DtuHintText("x");
  JLabel listLabel = new JLabel();

  private static final String[] PROPERTY_KEYS = {
      "Rule" // NOI18N
  };


  public RegisteredRulesPanel() {
    // A failure while building the UI is only printed, so the panel is still created, possibly
    // without all of its controls.
    try {
      hintLabel.setText(Res.getString(Res.RULE_HINT));
      vtListpanel =
          new DtuListPanel(null,
                           Res.getString(Res.NEW_BUTTON_STR));
      ResourceUtils.resButton(vtListpanel.btnAdd,
                              Res.getString(Res.ADD_BUTTON_STR));

      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    ResourceUtils.resLabel(this.listLabel, vtListpanel.getFirstControl(),
                           Res.getString(Res.RegisteredRulesTab));
    vtListpanel.setBorder(null);
    setLayout(gridBagLayout1);
    // The three components stack in rows 0 to 2 of one column; only the list panel has weight and
    // fills both ways, so it takes all extra space.
    this.add(hintLabel,
             new GridConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(0, 5, 0, 5), 0, 0));
    this.add(listLabel,
             new GridConstraints(0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE,
                                 new Insets(0, 5, 5, 5), 0, 0));
    this.add(vtListpanel,
             new GridConstraints(0, 2, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(0, 5, 5, 5), 0, 0));

    this.vtListpanel.btnExtra.addActionListener(this);
    vtListpanel.btnAdd.addActionListener(this);
    // Edit and the up and down buttons are hidden, so the list supports only adding and removing.
    this.vtListpanel.btnEdit.setVisible(false);
    this.vtListpanel.btnRemove.addActionListener(this);
    this.vtListpanel.getUpButton().setVisible(false);
    this.vtListpanel.getDownButton().setVisible(false);

    setHelpID("f1_adfm_registeredrulespanel_html");
  }

  public String[] getPropertyKeys() {
    return PROPERTY_KEYS;
  }

  public String getDataKey() {
    return RulesSettings.DATA_KEY;
  }

  public void onProjectPanelEntry(TraversableContext tc) {
    Project jpr = (Project)tc.find("Project");
    // For the default project the controls are disabled and the method returns before loading
    // settings, so mRules stays null and apply writes nothing.
    if (isDefaultProjPropDialog(jpr)) {
      resetFields(false);
      return;
    } else {
      resetFields(true);
    }
    // resetFields(true) has just enabled Remove, so it is turned off again while no list entry is
    // selected.
    if (this.vtListpanel.listElements.getList().getSelectedIndex() == -1)
      vtListpanel.btnRemove.setEnabled(false);

    if (mRules ==
        null) { // don't get the settings a second time, which would reset the rules
      settings = getSettings(tc);
      mRules = settings.getRegisteredRules();
      this.vtListpanel.listElements.removeAll();
      Iterator en = mRules.keySet().iterator();
      while (en.hasNext())
        this.vtListpanel.listElements.add((String)en.next());
      // The selection listener is added inside this block, so entering the page again does not
      // register it twice.
      vtListpanel.listElements.getList().addListSelectionListener(this);
    }
  }

  private boolean isDefaultProjPropDialog(Project project) {
    if (project != null) {
      URL url = project.getURL();
      String urlString = url.toString();
      int index1 = urlString.indexOf("jdev/system");
      int index2 = urlString.indexOf("/DefaultWorkspace/");
      // Both markers must appear after the first character, with the workspace marker after the
      // system path; for example "file:/home/u/jdev/system/DefaultWorkspace/P.jpr" matches, while
      // a URL containing only "/DefaultWorkspace/" does not.
      if ((index1 > 0) && (index2 > 0) && (index2 > index1)) {
        return true;
      }
    }
    return false;
  }

  private void resetFields(boolean enabled) {
    this.vtListpanel.setEnabled(enabled);
    this.hintLabel.setEnabled(enabled);
    this.listLabel.setEnabled(enabled);
    this.vtListpanel.listElements.setEnabled(enabled);
    this.vtListpanel.btnExtra.setEnabled(enabled);
    this.vtListpanel.btnAdd.setEnabled(enabled);
    this.vtListpanel.btnRemove.setEnabled(enabled);
  }

  public void apply(ApplyEvent e) {
    // Removed rules lose their files before the map is saved, and both lists are cleared at the
    // end, so a later cancel does not delete files of rules that were already applied.
    if (mRemovedRules != null) {
      for (int i = 0; i < mRemovedRules.size(); i++)
        ((JboValidatorType)mRemovedRules.get(i)).removeFile();
    }

    if (settings != null) {
      // The settings keep a copy of the map, so later edits on this page reach storage only on the
      // next apply.
      settings.setRegisteredRules(mRules);
      settings.saveRules();
    }
    if (mRules != null &&
        mRules.size() > 0) // only add the library if the user adds rules
      JdvApplication.addLibraryToProject(Ide.getActiveProject(),
                                         "ADF Model Runtime");
    mNewRules = null;
    mRemovedRules = null;
  }

  public void cancel(ApplyEvent e) {
    // Only rules from the New button are tracked here; rules registered with Add keep their files
    // on cancel.
    if (mNewRules != null) {
      for (int i = 0; i < mNewRules.size(); i++)
        ((JboValidatorType)mNewRules.get(i)).removeFile();
    }
  }

  private static RulesSettings getSettings(TraversableContext tc) {
    PropertyStorage propertyData = getPropertyData(tc);
    return RulesSettings.getInstance(propertyData);
  }

  //implement ActionListener

  public void actionPerformed(java.awt.event.ActionEvent e) {
    Object source = e.getSource();
    // The selected list item is the map key; the rule is then dropped from the map and the list by
    // its display name and queued so that apply deletes its file.
    if (source == vtListpanel.btnRemove) {
      JboValidatorType jvt =
        (JboValidatorType)mRules.get(vtListpanel.listElements.getSelectedItem());
      if (jvt != null) {
        String vName = jvt.getDisplayName();
        mRules.remove(vName);
        vtListpanel.listElements.remove(vName);
        if (mRemovedRules == null) // lazy instantiation
          mRemovedRules = new ArrayList(1);
        mRemovedRules.add(jvt);
      }
    } else {
      JboValidatorType jvt = null;
      if (source == vtListpanel.btnExtra) {
        // The New dialog is given the settings and the working map; a rule it returns is also
        // recorded so cancel can delete its file.
        jvt =
            DtuMenuManager.getInstance().invokeNewRuleClassDialog(settings, mRules);
        if (jvt != null) {
          if (mNewRules == null)
            mNewRules = new ArrayList(1);
          mNewRules.add(jvt);
        }
      } else if (source == vtListpanel.btnAdd) {
        // Add registers an existing class through a name dialog shown over the parent frame, which
        // is also given the working map.
        jvt =
            VTNamePanel.invokeAddRule(DtuUtil.getParentFrame(this), settings,
                                      false, mRules);
      }

      // A rule without a display name is ignored; a named one is stored under that name, replacing
      // any entry with the same name, then shown and selected in the list.
      if ((jvt != null) && (jvt.getDisplayName() != null)) {
        String vName = jvt.getDisplayName();
        mRules.put(vName, jvt);
        vtListpanel.listElements.add(vName);
        vtListpanel.listElements.setSelectedIndex(vtListpanel.listElements.find(vName));
      }
    }
  }

  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
    vtListpanel.valueChanged(e);
  }

  public boolean isUserOnly() {
    return true;
  }
}
