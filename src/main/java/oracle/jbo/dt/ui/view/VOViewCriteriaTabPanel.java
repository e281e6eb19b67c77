/*
 * Edits a single view criteria inside the view object wizard, using a name field, a criteria-mode
 * combo and a tab pane that holds an edit panel and a hints panel. The hints panel in turn embeds
 * an item-hints panel built around a criteria tree. The first enter adds the tabs and loads the
 * widgets from the criteria, and later enters only forward to the sub-panels. leave checks the
 * rename first and then asks the edit panel and the hints panel in turn, stopping at the first
 * refusal. Each tab switch calls leave on the old tab and enter on the new one, and the hints
 * panels copy control hints between their widgets and the criteria on enter, on leave and on tree
 * selection changes.
 */
package oracle.jbo.dt.ui.view;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaItem;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.ResourcePickerComponent;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;
import oracle.jbodt.common.ResourceOwner;

/**
 * Tabbed version of the viewCriteria dialog in the Viewo object wizard
 */
public class VOViewCriteriaTabPanel extends DtuWizardPanel
  implements ChangeListener, ActionListener {

  /**
   * Holds the edit panel at index 0 and the hints panel at index 1, but only after the first enter
   * adds them; jbInit leaves it empty.
   */
  protected JTabbedPane  mTabPanel = new JTabbedPane();
  protected VOViewCriteriaEditPanel mEditPanel = null;
  protected VOViewCriteriaHintsPanel mHintsPanel = null;
  /**
   * Tab to select on the first enter. Only openWithTab changes it, and only to 0 or 1.
   */
  protected int mTabIndex = 0;
  /**
   * Panel that tabChanged treats as the one being left. It starts null, so the first selection
   * change enters a tab without leaving any.
   */
  protected Component mCurrentPanel = null;

  // The dialog opened for a criteria that was added
  protected JboViewCriteria mCriteria = null;
  /**
   * Stays null when the three-argument constructor is used, and checkNameChange then skips the
   * object-query rename step.
   */
  protected JboViewCriteria mOrigCriteria = null;

  /**
   * Passed to the super constructor and to both sub-panels, which reach it through this field.
   */
  protected VOWizard mWizard;

  protected JLabel nameLabel = new JLabel();
  protected JTextField nameEdit = new JTextField();
  protected JLabel modeLabel = new JLabel();
  protected JComboBox modeCombo = new JComboBox();

  /**
   * Becomes true only at the end of enter's first pass. Until then actionPerformed ignores
   * modeCombo events, so filling and selecting the combo during setup does not write a mode back
   * into the criteria.
   */
  boolean bInit = false;
  protected String mPanelName = null;

  /**
   * Public and mutable. The item-hints panel reads it as the right inset of its mode combo, while
   * this panel's own layout uses the edit panel's LEFT_OFFSET instead.
   */
  public static int LEFT_OFFSET = 10;


  /**
   * The edit flag only chooses the title that getPanelName returns. A failure in jbInit is printed
   * rather than rethrown, so the panel can end up only partly built.
   */
  public VOViewCriteriaTabPanel(VOWizard theWizard, JboViewCriteria voc, boolean edit) {
    super(theWizard);
    mWizard = theWizard;
    mCriteria = voc;
    if (edit) {
        mPanelName = Res.getString(Res.VIEW_CRITERIA_EDIT_TAB);
    } else {
        mPanelName = Res.getString(Res.VIEW_CRITERIA_ADD_TAB);
    }

    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Also records the criteria whose object query is renamed when the name changes.
   */
  public VOViewCriteriaTabPanel(VOWizard theWizard, JboViewCriteria voc, JboViewCriteria origVoc, boolean edit) {
    this(theWizard, voc, edit);
    mOrigCriteria = origVoc;
  }

  public void jbInit() throws Exception
  {
      setLayout( new GridBagLayout() );

      // Binds each label to the component it describes, using the given resource string for the
      // label text.
      ResourceUtils.resLabel( modeLabel, modeCombo, Res.getString( Res.MODE_LABEL ) );
      ResourceUtils.resLabel( nameLabel, nameEdit, Res.getString( Res.CRITERIA_NAME ) );

      JPanel namePanel = new JPanel();
      namePanel.setLayout(new GridBagLayout());
      add( namePanel, new GridConstraints( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, VOViewCriteriaEditPanel.LEFT_OFFSET, 8, 5 ), 0, 0 ) );

      namePanel.add( nameLabel , new GridConstraints( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, VOViewCriteriaEditPanel.LEFT_OFFSET, 0, 5 ), 0, 0 ) );
      namePanel.add( nameEdit, new GridConstraints( 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, VOViewCriteriaEditPanel.LEFT_OFFSET, 0, 5 ), 0, 0 ) );

      JPanel modePanel = new JPanel();
      modePanel.setLayout(new GridBagLayout());
      // The mode label and combo sit in their own nested panel so that both can be disabled
      // together in the read-only case.
      namePanel.add( modePanel, new GridConstraints( 2, 1, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(  0, 10, 2, 0 ), 0, 0 ) );

      modePanel.add( modeLabel, new GridConstraints( 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
      modePanel.add( modeCombo, new GridConstraints( 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 0 ), 0, 0 ) );

      add(mTabPanel, new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0,0,0,0 ), 0, 0) );

      // Builds both sub-panels before the listeners are attached. The hints panel takes this panel
      // as its owner and reads mWizard from it, so mWizard must already be set, which the
      // constructor does before calling jbInit.
      initEditPanel();
      mHintsPanel = new VOViewCriteriaHintsPanel(this, mCriteria);

      // JTabbedPane fires a change event when its first tab is added, so the addTab in enter runs
      // stateChanged and enters the edit panel with the criteria.
      mTabPanel.addChangeListener(this);

      modeCombo.addActionListener( this );

      // Handle read-only now, make all tabs enabled, but container components disabled
      if (mCriteria.isReadOnly()) {
        mTabPanel.setEnabled(true);
        mHintsPanel.setEnabled(false);
        enableContainer(namePanel, false);
        enableContainer(modePanel, false);
      }

  }

  /**
   * Set the object being edited.
   */
  public void setObjectInfo( JboView object, JboView originalObject, JboPackage  pkg ) {
    // The view object is also used as the resource owner for the hints panel's display-name
    // picker.
    mEditPanel.setObjectInfo(object, originalObject, pkg);
    mHintsPanel.setResourceOwner(object);
  }

  public void enter( NamedObject object  )
  {
      // One-time setup. Adding the first tab already selects index 0, so moveToTab is called only
      // when a different starting tab was requested.
      if ( !bInit ) {
          // Add the pages
          mTabPanel .addTab( mEditPanel.getPanelName(), mEditPanel );
          mTabPanel .addTab( mHintsPanel.getPanelName(), mHintsPanel );
          if (mTabIndex != 0) {
            moveToTab(mTabIndex);
          }

          // The name, combo items and combo selection are loaded before bInit is set, so the
          // action events these calls fire are ignored.
          nameEdit.setText(mCriteria.getName());
          populateModeCombo();
          initCriteriaMode();

          bInit = true;
      }

      // Both sub-panels are entered on every entry, whichever tab is showing, before the base
      // class enter runs.
      mEditPanel.enter(object);
      mHintsPanel.enter(object);
      super.enter( object );
  }

  public boolean leave( int fromWhere )
  {
      // Checks in this order: rename, then edit panel, then hints panel. A false result stops the
      // chain, so later panels do not write back their values.
      if (!checkNameChange()) {
        return false;
      }

      if (!mEditPanel.leave(fromWhere)) {
        return false;
      }

      if (!mHintsPanel.leave(fromWhere)) {
        return false;
      }

      // The base class leave runs only after the rename and both sub-panels have accepted.
      return super.leave( fromWhere );
  }

  public boolean onFinish(NamedObject object)
  {
      // Runs the edit panel and then the hints panel, returning false at the first one that fails,
      // before the base class finish runs.
      if (!mEditPanel.onFinish(object)) {
        return false;
      }

      if (!mHintsPanel.onFinish(object)) {
        return false;
      }

      return super.onFinish(object);
  }

  /**
   * Closes each sub-panel before the base class.
   */
  public void onClose() {
    mEditPanel.onClose();

    mHintsPanel.onClose();
    super.onClose();
  }

  /**
   * Disabling keeps the tab pane enabled so that the tabs can still be browsed, while both
   * sub-panels are disabled. Enabling only goes through to the base class.
   */
  public void setEnabled(boolean enable) {
    // Ultimate read-only case.  Tabs enabled, but all sub-panels disabled.
    if (!enable) {
      mTabPanel.setEnabled(true);
      mEditPanel.setEnabled(enable);
      mHintsPanel.setEnabled(enable);
    }

    super.setEnabled(enable);
  }


  /**
   * Open the dialog on the given tab.
   */
  public void openWithTab(int index) {
    // Any index outside 0..1 is ignored. The value is used only by enter's first pass, so a call
    // made after that has no effect on the selected tab.
    if ((index > -1) && (index < 2)) {
      mTabIndex = index;
    }
  }
  // Open the dialog with the given tab
  private void moveToTab(int index) {
    // If the requested tab is already selected, nothing happens.
    int oldIndex = mTabPanel.getSelectedIndex();

    if (oldIndex != index) {
        // moving to a different tab
        Component oldPanel = mCurrentPanel;

        // setSelectedIndex fires stateChanged synchronously, which updates mCurrentPanel and calls
        // tabChanged. This check calls tabChanged again only if the listener did not run, which
        // avoids a second leave/enter.
        mTabPanel.setSelectedIndex(index);
        if (mCurrentPanel == oldPanel) {
        mCurrentPanel = mTabPanel.getSelectedComponent();

        tabChanged(mCurrentPanel, oldPanel);
        }
    }
  }

  /**
   * ChangeListener for the JTabPanel - invoked when the selected tab changes
   */
  public void stateChanged(ChangeEvent e) {
    // Only events from the tab pane count. The previous current panel is kept so that it can be
    // left before the new one is entered.
    if (e.getSource() == mTabPanel) {
        Component oldPanel = mCurrentPanel;
        mCurrentPanel = mTabPanel.getSelectedComponent();

        tabChanged(mCurrentPanel, oldPanel);
    }
  }

  /**
   * Tabs changed, do the panel enter/leave calls.
   */
  protected void tabChanged(Component newPanel, Component oldPanel) {
      // The result of the old panel's leave is ignored, so the switch goes ahead even if that
      // panel refuses. Panels are cast to DtuWizardPanel, so each tab must be one.
      if (oldPanel != null) {
          if (!((DtuWizardPanel)oldPanel).leave(0)) {
              // Bad things happened leaving the tab, could occur if invalid info exists,
              // or invalid info prevents moving to other tabs.
          }
      }
      // The new tab is always entered with this panel's criteria, not with the object given to the
      // outer enter.
      if (newPanel != null) {
          ((DtuWizardPanel)newPanel).enter(mCriteria);
      }
  }

  // ACTIONLISTENER METHODS
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();

    // Mode changes are saved only after initialization, and only for the mode combo.
    if (bInit) {
      if (src == modeCombo) {
        saveCriteriaMode();
      }
    }
  }

  /**
   * Joins the item names with a trailing space each; for example, items A and B give "A B ". The
   * result is passed as the single argument of message msg in an error dialog. Returns true when a
   * dialog was shown and false for a null or empty list.
   */
  private boolean displayErrorWithAttrsList(final int msg, final ArrayList<? extends JboViewCriteriaItem> attrs) {
      if (attrs != null && !attrs.isEmpty()) {
          StringBuffer argBuffer = new StringBuffer();
          for (JboViewCriteriaItem vci : attrs) {
              argBuffer.append(vci.getName());
              argBuffer.append(" ");
          }
          Object[] args = new Object[] {argBuffer.toString()};
          DtuUtil.errorMessageDialog(VOViewCriteriaTabPanel.this, Res.format(msg, args), null);
          return true;
      }
      return false;
  }
  /**
   * Saves the combo selection as the criteria mode, rejecting a switch into a query mode while the
   * criteria holds non-queriable attributes.
   */
  protected void saveCriteriaMode() {
    boolean criteriaWasForQuery = mCriteria.isCriteriaForQuery();
    int origCriteriaMode = mCriteria.getCriteriaMode();
    // Get selected index and save in object.  Add one, since getCriteriaMode is 1-based.
    int sel = modeCombo.getSelectedIndex() + 1;
    mCriteria.setCriteriaMode(sel);
    //If criteria mode has just been toggled to query criteria
    if (!criteriaWasForQuery && mCriteria.isCriteriaForQuery() &&
        displayErrorWithAttrsList(499, mCriteria.getNonQueriableAttributes())) {
        //and there exist non-queriable attributes in the view criteria, do not allow the change
        //and display error message
        mCriteria.setCriteriaMode(origCriteriaMode);
        initCriteriaMode();
    }
    // The edit panel's where text is refreshed after every mode change, including a rejected one.
    mEditPanel.updateWhereEdit();
  }

  /**
   * Initialize the UI from our cached value in the component item
   */
  protected void initCriteriaMode() {
    // A mode of 0 or less leaves the combo selection untouched. Mode 2, for example, selects index
    // 1.
    int sel = mCriteria.getCriteriaMode();
    if (sel > 0) {
      // Subtract one since the value is 1-based, and the selected index is zero-based.
      modeCombo.setSelectedIndex(sel-1);
    }
  }

  /**
   * Populate the combo box with the dialog-specific values.
   */
  protected void populateModeCombo() {
    // The item order defines the mapping: index i stands for criteria mode i+1 in saveCriteriaMode
    // and initCriteriaMode.
    modeCombo.addItem(Res.getString(Res.MODE_QUERY));
    modeCombo.addItem(Res.getString(Res.MODE_CACHE));
    modeCombo.addItem(Res.getString(Res.MODE_QUERY_CACHE));
  }

  protected boolean checkNameChange() {
    // Runs only when the text differs from the current name, compared case-sensitively. Returns
    // false after showing a dialog whenever a step rejects the change.
    if (!nameEdit.getText().equals(mCriteria.getName())) {
        JboView theObject = mEditPanel.theView;
        JboView theOriginalObject = mEditPanel.theOriginalView;
        try {
          // The original criteria's object query is renamed first. A veto shows its message
          // against the criteria of the same name in the original view and cancels the rename.
          if (mOrigCriteria != null) {
              mOrigCriteria.renameObjectQuery();
          }
        }
        catch( VetoException ex ) {
          JboViewCriteria vc = theOriginalObject.findViewCriteriaByName(mCriteria.getName());
          DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), vc, vc);
          return false;
        }

        String testName = nameEdit.getText();
        // The name syntax is checked before uniqueness, and the invalid name is shown under the
        // message.
        if (!JboNameUtil.isNameValid(testName))
        {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.INVALID_ATTR_NAME) +"\n\n" + testName, null);
            return false;
        }
        // A change of case only, such as "Vc1" to "VC1", skips the uniqueness test, which would
        // otherwise find the criteria's own name.
        if (!nameEdit.getText().equalsIgnoreCase(mCriteria.getName()) && !theObject.isUniqueChildName(testName))
        {
            DtuUtil.errorMessageDialog(this, Res.format( 415, testName ), null);
            return false;
        }
        String oldName = mCriteria.getName();
        try {
            // If the rename throws, its message is shown and the old name is put back with
            // setName.
            mCriteria.rename(testName);
        }
        catch (Exception e) {
            DtuUtil.errorMessageDialog(this, e.getLocalizedMessage(), null);
            mCriteria.setName(oldName);
            return false;
        }

    }
    return true;
  }

/**
 * Override of getSummaryTreeLabel; this panel contributes no summary tree label.
 */
  protected String getSummaryTreeLabel() {
      // Returns null so that this panel adds no summary tree label.
      return null;
  }

  public String getHelpUrl() {
    // Help comes from the selected tab's panel. Before the tabs are added no tab is selected, and
    // the base class URL is used.
    DtuWizardPanel activePanel = (DtuWizardPanel)mTabPanel.getSelectedComponent();
    if (activePanel != null) {
      return activePanel.getHelpUrl();
    }
    return super.getHelpUrl();
  }

  public String getPanelName()
  {
      return mPanelName;
  }

  protected void initEditPanel() {
    // Overridable hook that builds the edit panel, with "viewcriteria" as its third argument.
    mEditPanel = new VOViewCriteriaEditPanel(mWizard, mCriteria, "viewcriteria");
  }

  // Transient hints class
  protected static class VOViewCriteriaHintsPanel extends DtuWizardPanel {

      /**
       * Hints tab: criteria-level search-region and search-list hints, plus the per-item hints
       * panel. It writes its values into this criteria on leave and onFinish.
       */
      protected JboViewCriteria mCriteria = null;
      /**
       * Owning tab panel, through which this panel and its item panel reach the wizard.
       */
      protected VOViewCriteriaTabPanel mTabPanel = null;

      protected JCheckBox mAutoExecuteCB = new JCheckBox();
      protected JCheckBox mShowInListCB = new JCheckBox();
      protected JCheckBox mShowConjunctionOverrideCB = new JCheckBox();
      protected JComboBox mModeCombo = new JComboBox();
      protected JComboBox mOperatorsCombo = new JComboBox();
      protected JLabel mModeLabel = new JLabel();
      protected JLabel mOperatorsLabel = new JLabel();
      protected ResourcePickerComponent mDisplayNameEdit = new ResourcePickerComponent();
      protected JLabel mDisplayNameLabel = new JLabel();
      protected DtuHintText hintText = new DtuHintText();
      protected VOViewCriteriaItemHintsPanel mItemHintsPanel;
      protected boolean bInit = false;

      /**
       * Set through setResourceOwner, which also hands it to the display-name picker.
       */
      private ResourceOwner mResOwner = null;
      protected DtuHintText searchListHintText = new DtuHintText();

      // Holds the search region mode and operator controls
      private final JPanel searchRegionParamsPanel = new JPanel();

      // Mapping of raw (XML) attribute values to localized combo-box data.

      /**
       * Displayable data for JComboBox construction
       */
      protected String[] mDisplayOperatorsResStrings = { Res.getString(Res.ALWAYS),
                                                         Res.getString(Res.IN_BASIC_MODE),
                                                         Res.getString(Res.IN_ADVANCED_MODE),
                                                         Res.getString(Res.NEVER)
                                                             };
      
      /**
       * Parallel to mDisplayOperatorsResStrings: the entry at index i is stored for combo index i.
       * For example, index 2 saves "InAdvancedMode".
       */
      protected String[] mDisplayOperatorsXmlStrings = {"Always", "InBasicMode", "InAdvancedMode", "Never"};


      /**
       * The base constructor reads owningPanel.mWizard, so the owner must set that field before
       * building this panel.
       */
      public VOViewCriteriaHintsPanel(VOViewCriteriaTabPanel owningPanel, JboViewCriteria voc) {
        super(owningPanel.mWizard);

        mTabPanel = owningPanel;
        mCriteria = voc;

        try {
          jbInit();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      protected void setResourceOwner(ResourceOwner resOwner) {
        mResOwner = resOwner;
        // Lets the display-name picker take its resource strings from the given owner.
        mDisplayNameEdit.useResourceOwner(mResOwner);
      }


      public void jbInit() throws Exception {

        // set the hint text
        hintText.setText(Res.getString(Res.CRITERIA_UIHINT), 1);
        searchListHintText.setText(Res.getString(Res.CRITERIA_SEARCH_LIST_UIHINT), 1);


        ResourceUtils.resButton( mAutoExecuteCB, Res.getString(Res.AUTO_EXECUTE));
        ResourceUtils.resButton( mShowInListCB, Res.getString(Res.SHOW_IN_LIST));
        ResourceUtils.resButton( mShowConjunctionOverrideCB, Res.getString( Res.SHOW_CONJUNCTION_OVERRIDE ) );

        ResourceUtils.resLabel( mModeLabel, mModeCombo, Res.getString(Res.DISPLAY_MODE_LABEL) );

        ResourceUtils.resLabel( mDisplayNameLabel, mDisplayNameEdit, Res.getString( Res.DISPLAY_NAME_LABEL ) );

        ResourceUtils.resLabel( mOperatorsLabel, mOperatorsCombo, Res.getString( Res.DISPLAY_OPERATORS_LABEL ) );

        // Built here because its constructor goes through mTabPanel to reach the wizard, and the
        // constructor sets mTabPanel before jbInit.
        mItemHintsPanel = new VOViewCriteriaItemHintsPanel(this);

        setLayout(new GridBagLayout());
        add( DefaultComponentFactory.getInstance().createSeparator( Res.getString( Res.CRITERIA_SEARCH_REGION) ),
                  new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
        add(hintText, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            new Insets(6, 10, 0, 10), 0, 0));
        searchRegionParamsPanel.setLayout(new GridBagLayout());
        searchRegionParamsPanel.add(mModeLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        searchRegionParamsPanel.add(mModeCombo, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
        searchRegionParamsPanel.add(mAutoExecuteCB, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 26, 0, 0), 0, 0));

        searchRegionParamsPanel.add(mOperatorsLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
        searchRegionParamsPanel.add(mOperatorsCombo, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
        searchRegionParamsPanel.add(mShowConjunctionOverrideCB, new GridConstraints(2, 1, 1, 1, 0.0, 0.0,  GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 6,  26, 0, 0), 0, 0));
        add(searchRegionParamsPanel, new GridConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 8, 0, 0, 0), 0, 0 ) );

        add(mItemHintsPanel, new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                               new Insets(16, 10, 0, 10), 0, 0));
        add( DefaultComponentFactory.getInstance().createSeparator( Res.getString( Res.CRITERIA_SEARCH_LIST) ),
                  new GridConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(16, 10, 0, 10), 0, 0));

        add( searchListHintText, new GridConstraints(0, 5, 2, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            new Insets(6, 10, 0, 10), 0, 0));

        add(mDisplayNameLabel, new GridConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 10, 0, 0), 0, 0));
        add(mDisplayNameEdit, new GridConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 8, 0, 75), 0, 0));
        add( mShowInListCB, new GridConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 10, 0), 0, 0));

        // Index 0 means Basic and index 1 means Advanced, matching how enter and leave map the
        // mode hint.
        mModeCombo.addItem(Res.getString(Res.BASIC_ITEM));
        mModeCombo.addItem(Res.getString(Res.ADVANCED_ITEM));

        // The operator items are added in array order, so the combo index lines up with both
        // string arrays.
        for (int i=0; i < mDisplayOperatorsResStrings.length; i++) {
          mOperatorsCombo.addItem(mDisplayOperatorsResStrings[i]);
        }
      }

      /**
       * Loads the hints from the criteria into the widgets and then enters the item panel. The
       * bInit guard is checked here but never set in the code shown, so the load runs on every
       * enter.
       */
      public void enter(NamedObject object) {
        // Load values the first time in.  Setting the other widgets is not load-order dependent
        if (!bInit) {
          // When selectively required attributes are empty, auto-execute is forced off and
          // disabled, so the next leave stores "false".
          if (mCriteria.hasEmptySelectivelyRequiredAttrs()) {
            mAutoExecuteCB.setEnabled(false);
            mAutoExecuteCB.setSelected(false);
          } else {
            mAutoExecuteCB.setEnabled(true);
            // Hint strings must equal "true" exactly to check a box; any other value leaves it
            // unchecked.
            mAutoExecuteCB.setSelected(mCriteria.getControlHintAutoExecute().equals("true"));
          }

          mShowInListCB.setSelected(mCriteria.getControlHintShowInList().equals("true"));
          mShowConjunctionOverrideCB.setSelected(mCriteria.getControlHintIsConjunctionOverrideAllowed().equals("true"));
          // Only "Advanced" selects index 1. Every other value selects Basic.
          mModeCombo.setSelectedIndex(mCriteria.getControlHintMode().equals("Advanced") ? 1 : 0);
          // The display name and its key are loaded only while the picker shows no text, so text
          // already in the picker is kept.
          if (mDisplayNameEdit.getText() == null || mDisplayNameEdit.getText().isEmpty()) {
              mDisplayNameEdit.setSelectedKey(mCriteria.getDisplayNameResKey());
              mDisplayNameEdit.setText(mCriteria.getControlHintDisplayName());
          }
          // A value that matches no operator string leaves the combo as it was.
          setDisplayOperatorsSelectedForString(mCriteria.getControlHintDisplayOperators());
        }

        mItemHintsPanel.enter(object);
        super.enter(object);
      }

      public boolean leave( int fromWhere) {
        // The item panel leaves first so that the selected item's hints are saved. Its refusal
        // stops the criteria update.
        if (!mItemHintsPanel.leave(fromWhere)) {
          return false;
        }

        // Update the criteria with values from the UI
        mCriteria.setControlHintAutoExecute(getControlHintBooleanValue(mAutoExecuteCB.isSelected()));
        mCriteria.setControlHintShowInList(getControlHintBooleanValue(mShowInListCB.isSelected()));
        mCriteria.setControlHintIsConjunctionOverrideAllowed(getControlHintBooleanValue(mShowConjunctionOverrideCB.isSelected()));
        mCriteria.setControlHintMode(mModeCombo.getSelectedIndex() == 1 ? "Advanced" : "Basic");

        // A name that is blank after trimming clears the display name and leaves the resource key
        // unchanged. Otherwise both the key and the trimmed name are stored.
        String name = mDisplayNameEdit.getText();
        name = (name != null) ? name.trim() : null;

        if (name != null && name.length() > 0) {
          mCriteria.setDisplayNameResKey(mDisplayNameEdit.getResourceStringKey());
          mCriteria.setControlHintDisplayName(name);
        } else
        {
          mCriteria.setControlHintDisplayName(null);
        }

        // The selected combo index picks the XML value from the parallel array.
        mCriteria.setControlHintDisplayOperators(mDisplayOperatorsXmlStrings[mOperatorsCombo.getSelectedIndex()]);
        return super.leave( fromWhere);
      }

      public boolean onFinish(NamedObject obj) {

        // When the picker is enabled, the key is stored if it is new or differs from the stored
        // one, and the untrimmed text is stored as the name. When it is disabled, the name is
        // cleared. The method always returns true and does not call the base class.
        if (mDisplayNameEdit.isEnabled()) {
            String newKey = mDisplayNameEdit.getResourceStringKey();
            String oldKey = mCriteria.getDisplayNameResKey();
            if (oldKey == null || !oldKey.equals(newKey)) {
                //Key has changed, or the key needs to be set for the first time
                mCriteria.setDisplayNameResKey(newKey);
            }
            mCriteria.setControlHintDisplayName(mDisplayNameEdit.getText());
        } else {
            mCriteria.setControlHintDisplayName(null);
        }
        return true;
      }

      /**
       * Helper method to return the string value for a boolean.  The
       * UI uses a check box, and this method wraps the state of that
       * control as boolean, and converts it to strings used by
       * bc4j.
       */
      protected String getControlHintBooleanValue( boolean val )
      {
          // Maps a checkbox state to "true" or "false", the strings compared on load.
          return ( val ) ? "true" : "false";
      }

      public void setEnabled(boolean enable) {
        // Container forces enable interface
        super.setEnabled(enable);
      }

      public String getPanelName() {
        return Res.getString(Res.HINTS);
      }


      private void setDisplayOperatorsSelectedForString(String text)
      {
        // The loop does not stop at a match. With distinct strings, at most one index is selected.
        for (int i=0; i<mDisplayOperatorsXmlStrings.length; i++) {
          if (mDisplayOperatorsXmlStrings[i].equals(text)) {
            mOperatorsCombo.setSelectedIndex(i);
          }
        }
      }

  }  // end class VOViewCriteriaHintsPanel

  /**
   * Shows the criteria in a tree and edits the rendered-mode and allow-multiple-values hints of
   * the selected item. The controls are written back to the previously selected item when the
   * selection changes and when the tab is left.
   */
  protected static class VOViewCriteriaItemHintsPanel extends DtuWizardPanel implements TreeSelectionListener {

          /**
           * Item whose hints the controls currently show. The next selection change or leave saves
           * into this item.
           */
          protected JboViewCriteriaItem mCurrentSelection = null;
          protected VOViewCriteriaHintsPanel mCritHintsPanel;

          protected DtuHintText hintText = new DtuHintText();
          protected VOViewCriteriaTree mCriteriaTree = new VOViewCriteriaTree();
          protected JLabel mItemHintLabel = new JLabel();
          protected JLabel mSelectedItemLabel = new JLabel();
          protected JLabel mSelectedDynItemTextLabel = new JLabel();
          protected JLabel mModeLabel = new JLabel();

          protected JComboBox mModeCombo = new JComboBox();

          protected JCheckBox mAllowMultipleValuesCB = new JCheckBox();

          public VOViewCriteriaItemHintsPanel(VOViewCriteriaHintsPanel mainHintsPanel) {
              // The wizard is reached through the criteria hints panel and its owning tab panel.
              super(mainHintsPanel.mTabPanel.mWizard);

              mCritHintsPanel = mainHintsPanel;

              try {
                  jbInit();
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }

          public void jbInit() throws Exception {
            hintText.setText(Res.getString(Res.CRITERIA_ITEM_HINT), 1);
            ResourceUtils.resLabel( mSelectedItemLabel, mSelectedDynItemTextLabel,
                  Res.getString(Res.CRITERIA_ITEM_SELECTED) );

                ResourceUtils.resLabel( mModeLabel, mModeCombo,
                  Res.getString(Res.ITEM_DISPLAY_MODE_LABEL) );

                  ResourceUtils.resButton( mAllowMultipleValuesCB,
                    Res.getString( Res.ALLOW_MULTIPLE_VALUES_HINT ));

            setLayout(new GridBagLayout());

            add( DefaultComponentFactory.getInstance().createSeparator( Res.getString( Res.CRITERIA_ITEM_HINTS_LABEL) ),
                  new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

            add(hintText, new GridConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));

            add(mCriteriaTree, new GridConstraints(0, 2, 1, 4, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(8,0,0,0), 0, 0));
            add(mModeLabel, new GridConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 26, 0, 0), 0, 0));
            add(mModeCombo, new GridConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  new Insets(6, 8, 0, VOViewCriteriaTabPanel.LEFT_OFFSET), 0, 0));
            add(mAllowMultipleValuesCB, new GridConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 26, 0, 0), 0, 0));

              // Combo order Both, Basic, Advanced, None matches indexes 0..3 in updateControlHints
              // and loadControlHints, where index 3 is stored as "Never".
              mModeCombo.addItem(Res.getString(Res.BOTH_ITEM));
              mModeCombo.addItem(Res.getString(Res.BASIC_ITEM));
              mModeCombo.addItem(Res.getString(Res.ADVANCED_ITEM));
              mModeCombo.addItem(Res.getString(Res.NONE_ITEM));

              // Attach the tree listener
              mCriteriaTree.getTree().addTreeSelectionListener(this);
          }

          public void enter(NamedObject object) {
                      // Ensure the tree contents are setup right
                      mCriteriaTree.setViewCriteria(mCritHintsPanel.mCriteria);
                      mCriteriaTree.populateTree();

                      enableControls();


                      super.enter(object);
                  }

                  public boolean leave(int fromWhere) {
                      // Ensure that the selection is updated with the current control values on leaving the page.
                      updateControlHints(mCurrentSelection);
                      return super.leave(fromWhere);
                  }

          public void setEnabled(boolean enable) {
                // Container forces enable interface
                super.setEnabled(enable);
          }

          protected JboViewCriteriaItem getSelectedItem() {
                Object selObj = mCriteriaTree.getSelectedUserObject();
                if (selObj != null && selObj instanceof JboViewCriteriaItem) {
                    return (JboViewCriteriaItem)selObj;
                }
                return null;
          }

          /**
           * The outgoing item is saved before mCurrentSelection moves on; if the order were
           * reversed, the new item would receive the old item's control values.
           */
          public void valueChanged(TreeSelectionEvent e) {
                // Get the selection
                if (mCurrentSelection != null) {
                    // Save the control values against the existing object first
                    updateControlHints(mCurrentSelection);
                }

                enableControls();

                JboViewCriteriaItem sel = getSelectedItem();
                mCurrentSelection = sel;
                loadControlHints(sel);
                if (sel == null) {
                    mSelectedDynItemTextLabel.setText("");
                }
          }

          /**
           * Save the control values against the current object.
           */
          protected void updateControlHints(JboViewCriteriaItem item) {
            // If no object exists, ignore the combo
            if (item != null) {
              // Store the combo values to the current object
              int index = mModeCombo.getSelectedIndex();
              // Index 0 (or no selection) stores "Both", and indexes 1..3 store "Basic",
              // "Advanced" and "Never".
              String modeVal = "Both";
              // If in basic mode, save value for that
              if (index == 1) {
                modeVal = "Basic";
              } else if (index == 2) {
                modeVal = "Advanced";
              } else if (index == 3) {
                modeVal = "Never";
              }

              item.setControlHintRenderedMode(modeVal);

              // Uses the hints panel's helper so that the stored value is "true" or "false".
              String allowMultipleValuesVal = mCritHintsPanel.getControlHintBooleanValue(mAllowMultipleValuesCB.isSelected());
              item.setControlHintAllowMultipleValues(allowMultipleValuesVal);
            }

         }

          /**
           * Load the current object values to the control
           */
          protected void loadControlHints(JboViewCriteriaItem item) {
              // If there's a selection, pull the right value
            if (item != null) {
              String modeVal = item.getControlHintRenderedMode();
              // Any unknown mode falls back to index 0 (Both); "Never", for example, gives 3.
              int index = modeVal.equals("Advanced") ? 2 :
                          (modeVal.equals("Basic")) ? 1 :
                          (modeVal.equals("Never")) ? 3 : 0;
              mModeCombo.setSelectedIndex(index);
              mSelectedDynItemTextLabel.setText(item.toString());

              String allowMultipleValuesVal = item.getControlHintAllowMultipleValues();
              // Only the exact string "true" checks the box.
              mAllowMultipleValuesCB.setSelected(allowMultipleValuesVal.equals("true"));

            } else
            {
              // Set the mode combo to the "undefined" case
              mModeCombo.setSelectedIndex(0);
              mAllowMultipleValuesCB.setSelected(false);
            }
          }

          protected void enableControls() {
              JboViewCriteriaItem sel = getSelectedItem();
              // The mode controls are enabled only when an item is selected outside a criteria
              // usage. The multiple-values box also needs the item to be an LOV.
              boolean bInsideUsage = mCriteriaTree.isSelectionInsideCriteriaUsage();

              mSelectedDynItemTextLabel.setText((sel != null) ? sel.toString() : "");

              mModeLabel.setEnabled(!bInsideUsage && (sel != null));
              mModeCombo.setEnabled(!bInsideUsage && (sel != null));

              mAllowMultipleValuesCB.setEnabled(!bInsideUsage && (sel != null) && sel.isLOV());
          }
  }

} // end class VOViewCriteriaTabPanel
