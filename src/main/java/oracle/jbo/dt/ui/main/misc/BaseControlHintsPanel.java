/*
 * Builds an abstract wizard page of attribute display, format and UI hint fields laid out in a
 * grid, and leaves the reading and storing of values to subclass hooks. The JboNamedObject
 * constructor sets the attribute before jbInit, because jbInit picks the optional rows by the
 * attribute's type. enter fills the combo models once and runs the on-enter hooks. leave and
 * onFinish both go through doSaveChanges, which does its work only for the one of them that
 * matches bProcessOnLeave. Helper methods read and write translatable and plain schema properties
 * on either an AttributeInterface or a JboNamedObject.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.ResourceOwner;

/**
 *  BC UI - Supports Formatting and UI Hints at the attribute level
 */
public abstract class BaseControlHintsPanel extends DtuWizardPanel {
  /**
   * The attribute being edited by this page
   */
  protected JboNamedObject attr;
  protected JLabel formatTypeLabel = new JLabel();
  protected FormatterComboBox cmbFormatTypes = new FormatterComboBox();
  /**
   * jbInit places the wrapper in the grid, not the combo itself, so the combo shows with a warning
   * icon to its right; cmbFormatWrapper does the same for cmbFormat.
   */
  protected ComboBoxWarningWrapper cmbFormatTypesWrapper =
    new ComboBoxWarningWrapper(cmbFormatTypes);
  protected JLabel formatLabel = new JLabel();
  protected JComboBox cmbFormat = new JComboBox();
  protected ComboBoxWarningWrapper cmbFormatWrapper =
    new ComboBoxWarningWrapper(cmbFormat);
  protected JLabel promptLabel = new JLabel();
  protected ResourceSelectorComponent labelSelector;
  protected JLabel tooltipLabel = new JLabel();
  protected ResourceSelectorComponent toolTipSelector;
  /**
   * Left and top insets in pixels, used by every row. They are static and not final, so a change
   * affects every instance laid out afterwards.
   */
  protected static int LEFT_OFFSET = 5;
  protected static int TOP_OFFSET = 10;
  protected JComboBox cmbDisplayHint = new JComboBox();
  protected JLabel displayHintLabel = new JLabel();
  protected JLabel controlTypeLabel = new JLabel();
  protected JComboBox cmbControlType = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  protected JLabel labelDisplayWidth = new JLabel();
  protected JTextField txtDisplayWidth = new JTextField();
  protected JLabel lblDisplayHeight = new JLabel();
  protected JTextField txtDisplayHeight = new JTextField();
  JLabel jLabel1 = new JLabel();
  protected JLabel lblFormType = new JLabel();
  protected JComboBox cmbFormType = new JComboBox();
  protected JLabel mLabelFieldOrder = new JLabel();
  protected JTextField mTxtFieldOrder = new JTextField();
  protected JLabel mLabelCategory = new JLabel();
  protected JTextField mTxtCategory = new JTextField();
  /**
   * Stays false until the first enter call. It keeps initializeControlModels from appending its
   * combo items a second time, and it decides whether the on-enter hooks run again.
   */
  protected boolean mInit = false;
  /**
   * Chooses the path that saves: when true only leave stores changes, and when false only onFinish
   * does, because doSaveChanges compares its argument with this flag.
   */
  protected boolean bProcessOnLeave = false;

  protected AttributeInterface jboAttributeInfo;
  /**
   * Set to true only by the JboNamedObject constructor. In that case enter loads values into the
   * controls on the first visit only, so edits survive moving back and forth between pages.
   */
  protected boolean bAttrEditor = false;
  /**
   * Set by initializeResourceSelectors, which keeps the earlier value when a later object has no
   * owner.
   */
  protected ResourceOwner resOwner = null;

  protected JLabel autoSubmitLabel = new JLabel();
  protected JComboBox autoSumbitCombo = new JComboBox();


  /**
   * Constructor
   */
  public BaseControlHintsPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      // A failure here is only printed, and the panel keeps whatever rows were added before the
      // exception.
      e.printStackTrace();
    }
  }

  /**
   * Constructor
   * @param attr 
   */
  public BaseControlHintsPanel(JboNamedObject attr) {
    try {
      this.bAttrEditor = true;
      // Must come before jbInit: it creates the resource selectors and stores attr, and jbInit
      // tests attr to decide whether to add the field order, category and auto-submit rows. A null
      // attr makes initializeResourceSelectors throw before jbInit runs, and the catch below only
      // prints the exception.
      setAttribute(attr);
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public BaseControlHintsPanel(AttributeInterface jboAttrInfo) {
    try {
      // Only jboAttributeInfo is set here and attr stays null, so jbInit adds none of the
      // type-dependent rows.
      this.jboAttributeInfo = jboAttrInfo;
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setJboAttributeIntF(AttributeInterface jboAttrInfo) {
    this.jboAttributeInfo = jboAttrInfo;
  }

  public AttributeInterface getJboAttributeIntF() {
    return this.jboAttributeInfo;
  }

  /**
   * Set the attribute that is being edited by this page
   * @param attr 
   */
  public void setAttribute(JboNamedObject attr) {
    this.attr = attr;
    // Order matters: initializeResourceSelectors calls methods on both selectors, so they must
    // exist first.
    createResourceSelectors();
    initializeResourceSelectors(attr);
  }

  /**
   * Get the attribute that is being edited by this page
   * @return attribute
   */
  public JboNamedObject getAttribute() {
    return this.attr;
  }

  /**
   * addItem appends, so calling this again would duplicate the fixed choices; enter calls it only
   * while mInit is false. The display, form type and auto-submit choices are fixed strings in this
   * order.
   */
  protected void initializeControlModels() {
    cmbFormatTypes.setEnabled(false);
    cmbControlType.setModel(new ControlTypeListModel());
    cmbDisplayHint.addItem("Display");
    cmbDisplayHint.addItem("Hide");
    cmbFormType.addItem("Detail");
    cmbFormType.addItem("Summary");
    autoSumbitCombo.addItem("false");
    autoSumbitCombo.addItem("true");
  }

  protected void initializeControlsFromContext() {
    // On the first enter these hooks run here and then again in enter's second branch, because
    // mInit is still false at that point.
    processFormattingOnEnter();
    processUIHintsOnEnter();
  }

  protected void jbInit() throws Exception {
    // The selectors already exist when the JboNamedObject constructor ran setAttribute first.
    // Otherwise they are made here, because the rows below add them to the grid.
    if (labelSelector == null) {
      createResourceSelectors();
    }
    // An action listener and an item listener both refill cmbFormat from the selected
    // FormatterInfo. One selection change can fire both, but each clears the list before refilling
    // it, so the items do not pile up.
    cmbFormatTypes.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          cmbFormatTypes_actionPerformed(e);
        }
      });
    cmbFormatTypes.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          cmbFormatTypes_itemStateChanged(e);
        }
      });

    // The editable combo's label targets its editor component; the other combo labels target the
    // combo itself.
    ResourceUtils.resLabel(formatTypeLabel, cmbFormatTypes,
                           Res.getString(Res.FORMAT_TYPE_));
    ResourceUtils.resLabel(formatLabel, cmbFormat.getEditor().getEditorComponent(),
                           Res.getString(Res.FORMAT_));
    ResourceUtils.resLabel(displayHintLabel,
                           cmbDisplayHint,
                           Res.getString(Res.DISPLAYHINT_));
    ResourceUtils.resLabel(controlTypeLabel,
                           cmbControlType,
                           Res.getString(Res.CONTROLTYPE_));
    ResourceUtils.resLabel(lblFormType,
                           cmbFormType,
                           Res.getString(Res.FORMTYPE_));


    // Made editable so users can type a format beyond the sample entries.
    cmbFormat.setEditable(true);
    ResourceUtils.resLabel(promptLabel, labelSelector,
                           Res.getString(Res.LABEL_TEXT_));
    ResourceUtils.resLabel(tooltipLabel, toolTipSelector,
                           Res.getString(Res.TOOLTIP_TEXT_));
    ResourceUtils.resLabel(labelDisplayWidth, txtDisplayWidth,
                           Res.getString(Res.DISPLAYWIDTH_));
    ResourceUtils.resLabel(lblDisplayHeight, txtDisplayHeight,
                           Res.getString(Res.DISPLAYHEIGHT_));
    // Grid plan: labels sit in column 0 and editors start in column 3. Rows 0 to 8 are fixed, and
    // rows 9 to 11 are added below according to the attribute's type. Editors with weightx 1.0
    // take the extra width, while the height field and the form type combo keep their preferred
    // width.
    this.setLayout(gridBagLayout1);

    // Begin Row 1
    this.add(displayHintLabel,
             new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(TOP_OFFSET, LEFT_OFFSET, 0, 0),
                                    0, 0));
    this.add(cmbDisplayHint,
             new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(TOP_OFFSET, 3, 0, LEFT_OFFSET),
                                    0, 0));
    // End Row 1

    // Begin Row 2
    this.add(promptLabel,
             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(labelSelector,
                new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET),
                                       0, 0));
    // End Row 2

    // Begin Row 3
    this.add(tooltipLabel,
             new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(toolTipSelector,
                new GridBagConstraints(3, 2, 5, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET),
                                       0, 0));
    // End Row 3

    // Begin Row 4
    this.add(formatTypeLabel,
             new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));

    this.add(cmbFormatTypesWrapper,
             new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                    0));
    // End Row 4

    // Begin Row 5
    this.add(formatLabel,
             new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));

    this.add(cmbFormatWrapper,
             new GridBagConstraints(3, 4, 4, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                    0));
    // End Row 5

    // Begin Row 6
    this.add(controlTypeLabel,
             new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(cmbControlType,
             new GridBagConstraints(3, 5, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                    0));
    // End Row 6

    // Begin Row 7
    this.add(labelDisplayWidth,
             new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(txtDisplayWidth,
                new GridBagConstraints(3, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET),
                                       0, 0));
    // End Row 7

    // Begin Row 8
    this.add(lblDisplayHeight,
             new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(txtDisplayHeight,
                new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET),
                                       0, 0));
    // End Row 8

    // Begin Row 9
    this.add(lblFormType,
             new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(cmbFormType,
             new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                    0));
    // End Row 9

    if (this.attr instanceof JboViewAttr)
      jbInitForDynamicFormHints();

    if (this.attr instanceof JboAttribute &&
        !(this.attr instanceof JboDomainAttr)) { //autoSubmitHint is not applicable to Domain Attributes.

        // View attributes put auto-submit on row 11 so it follows rows 9 and 10. Other non-domain
        // attributes use row 9, which is free for them.
        if (this.attr instanceof JboViewAttr)
          jbInitForAutoSubmitHint(true);
        else
          jbInitForAutoSubmitHint(false);
    }
    
    // Spacer panel
    DtuUtil.addSpacerPanel(this, 0, 20);
  }

  protected void jbInitForDynamicFormHints() throws Exception {
    ResourceUtils.resLabel(mLabelFieldOrder, mTxtFieldOrder,
                           Res.getString(Res.FIELD_ORDER_));
    ResourceUtils.resLabel(mLabelCategory, mTxtCategory,
                           Res.getString(Res.CATEGORY_));

    this.add(mLabelFieldOrder,
             new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0,
                                    0));
    this.add(mTxtFieldOrder,
                new GridBagConstraints(3, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                       0));

    this.add(mLabelCategory,
             new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0,
                                    0));
    this.add(mTxtCategory,
                new GridBagConstraints(3, 10, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                       0));
  }

  /**
   * Get the name of this page
   * @return name of page
   */
  public String getPanelName() {
    return Res.getString(Res.CONTROL_HINTS_PANELNAME);
  }

  protected void cmbFormatTypes_itemStateChanged(ItemEvent e) {
    // Enables cmbFormat only when the iterator yields at least one sample. A non-empty
    // FormatterInfo with no samples leaves the list empty and the enabled state as it was. The
    // action handler below differs: it enables whenever info is non-empty.
    FormatterInfo info = (FormatterInfo)cmbFormatTypes.getSelectedItem();
    cmbFormat.removeAllItems();
    if (info == null || info.isEmpty()) {
      cmbFormat.setEnabled(false);
    } else {
      Iterator formats = info.getSampleFormats();
      if (formats.hasNext()) {
        cmbFormat.setEnabled(true);
      }
      while (formats.hasNext())
        cmbFormat.addItem(formats.next());
    }
  }

  /**
   * Process the attibute in the context of the UI hints 
   * @return false if processing failed
   */
  protected abstract boolean processUIHintsOnFinish();

  /**
   * Process the attibute in the context of the formatting hints
   * @return false if processing failed
   */
  protected abstract boolean processFormattingOnFinish();

  /**
   *  Set context before the Formatting panel is displayed
   */
  protected abstract void processFormattingOnEnter();

  /**
   * Set context before the UI panel is displayed
   */
  protected abstract void processUIHintsOnEnter();

  public void enter(NamedObject object) {
    // Trace: on the first call mInit is false, so the models are filled and, with the base
    // initializeControlsFromContext, the hooks run twice. On later calls with bAttrEditor false
    // the values are reloaded from context each time; with bAttrEditor true loading is skipped and
    // what the user typed is kept.
    if (!mInit) {
      this.initializeControlModels();
      this.initializeControlsFromContext();
    }
    if (!bAttrEditor || !mInit) {
      processFormattingOnEnter();
      processUIHintsOnEnter();
    }
    mInit = true;
    super.enter(object);
  }

  /**
   * Adds the auto submit label and combo; view attributes place them below
   * the dynamic form hint rows.
   */
  protected void jbInitForAutoSubmitHint(boolean isJboViewAttr) {
    ResourceUtils.resLabel(autoSubmitLabel,
                           autoSumbitCombo,
                           Res.getString(Res.AUTOSUBMIT_TEXT_));
    // Both placements use weightx 0.0, so the combo keeps its preferred width.
    if (isJboViewAttr) {
      this.add(autoSubmitLabel,
               new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0,
                                      0));
      this.add(autoSumbitCombo,
               new GridBagConstraints(3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                      0));
    } else {
      this.add(autoSubmitLabel,
               new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(2, LEFT_OFFSET, 0, 0), 0,
                                      0));
      this.add(autoSumbitCombo,
               new GridBagConstraints(3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(2, 3, 0, LEFT_OFFSET), 0,
                                      0));

    }
  }

  protected void cmbFormatTypes_actionPerformed(ActionEvent e) {
    FormatterInfo info = (FormatterInfo)cmbFormatTypes.getSelectedItem();
    cmbFormat.removeAllItems();
    // Unlike the item handler, this enables cmbFormat for any non-empty FormatterInfo, even when
    // getSampleFormats yields nothing, so the user can still type a format.
    if (info == null || info.isEmpty()) {
      cmbFormat.setEnabled(false);
    } else {
      cmbFormat.setEnabled(true);
      Iterator formats = info.getSampleFormats();
      while (formats.hasNext())
        cmbFormat.addItem(formats.next());
    }
  }

  public void setProcessOnLeave(boolean bProcOnLeave) {
    // doSaveChanges reads this on every call, so changing it redirects saving straight away.
    bProcessOnLeave = bProcOnLeave;
  }

  /**
   * Invoked when leaving this page.
   * @param fromWhere 
   * @return true if it is ok to proceed
   */
  public boolean leave(int fromWhere) {
    // Passes true. When bProcessOnLeave is false nothing is saved here and navigation goes on;
    // when saving fails or the warning is cancelled, the page is not left.
    if (!doSaveChanges(true)) {
      return false;
    }

    return super.leave(fromWhere);
  }

  /**
   * This will be invoked when the user pressed the Finish button on the wizard.<br>
   * @param caller 
   * @return true if it is ok to continue
   */
  public boolean onFinish(NamedObject caller) {

    // Passes false, so saving happens here only when bProcessOnLeave is false; when it is true,
    // this goes straight on to the superclass.
    if (!doSaveChanges(false)) {
      return false;
    }

    return super.onFinish(caller);
  }

  /**
   * Does this panel have any warning that hasn't been suppressed.
   */
  public boolean hasWarning() {
    // Always false in this class, so doSaveChanges never prompts unless a subclass overrides this
    // together with resetWarnings.
    return false;
  }

  /**
   * Reset warnings that were suppressed.
   */
  protected void resetWarnings() {
    // default implementation does nothing
  }

  protected static boolean isHeadless() {
    // An unset property parses as false, so the page counts as interactive unless the property is
    // set to true.
    return Boolean.parseBoolean(System.getProperty("java.awt.headless"));
  }

  /**
   * Show warning dialog on EDT, blocking until the user makes a decision.
   * Returns true unless user cancelled processing.
   */
  public boolean showWarningDialog() {
    // A one-element array lets the anonymous Runnable write the answer, since captured locals must
    // be final. It starts as true, so headless mode and a failed invokeAndWait both mean proceed.
    final boolean[] result = { true };
    final Component parentComp = this;
    if (!isHeadless()) { // no prompts in headless mode
      Runnable runnable = new Runnable() {
          public void run() {
            result[0] =
                MessageDialog.optionalConfirm("oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel.warningDialog",
                                              parentComp, Res.getString(Res.DIALOG_CONTAINS_WARNING),
                                              Res.getString(Res.DIALOG_ERROR_TITLE),
                                              null);
          }
        };
      // invokeAndWait may not be called from the event dispatch thread itself, so the dialog runs
      // inline there. From other threads the call blocks until the user answers.
      if (SwingUtilities.isEventDispatchThread()) {
        runnable.run();
      } else {
        try {
          SwingUtilities.invokeAndWait(runnable);
        } catch (Exception ex) {
        }
      }
    }
    return result[0];
  }


  /**
   *  Store changes, asking for confirmation first if there are warnings.
   *  @return boolean if the changes were saved or not.
   */
  protected boolean doSaveChanges(boolean bLeaveMethod) {
    // check if processing required for this method
    if (bLeaveMethod == bProcessOnLeave) {
      // Reached only when the caller's path matches bProcessOnLeave. A cancelled warning stops
      // here, before anything is cleared or stored.
      if (hasWarning()) {
        if (!showWarningDialog()) {
          return false;
        }
      }

      // The steps run in order: clear resources, store formatting, store UI hints. A false from
      // either hook returns at once and skips the rest, including resetWarnings, so suppressed
      // warnings stay as they were.
      clearAttributeResources();
      if (!processFormattingOnFinish()) {
        return false;
      }
      if (!processUIHintsOnFinish()) {
        return false;
      }
      resetWarnings();
    }
    return true;
  }

  protected void clearAttributeResources() {
  }

  /**  Returns true if the given display hint on a view attribute differs
       from the display hint of its entity attribute.
    **/
  protected boolean isOverrideAttributeHint(JboNamedObject attr, String hint) {
    // Example: an entity hint of Display with a view hint of Hide gives true. Equal hints, a
    // missing entity attribute, a null entity hint or a non-view attribute give false. hint must
    // not be null when the entity hint exists, since equals is called on it.
    boolean bOverride = false;
    if (attr instanceof JboViewAttr) {
      JboViewAttr vAttr = (JboViewAttr)attr;
      JboEntityAttr eAttr = vAttr.getEntityAttr();
      if (eAttr != null) {
        String eAttrHint =
          eAttr.getAttributeResourceWithSuffix("DISPLAYHINT");
        if (eAttrHint != null && !hint.equals(eAttrHint))
          bOverride = true;
      }
    }
    return bOverride;
  }

  protected void deleteCurrentAttr() {
  }

  protected void initializeResourceSelectors(JboNamedObject namedObject) {
    namedObject.getSchemaProperty("LABEL", null, "ResId");
    namedObject.getSchemaProperty("TOOLTIP", null, "ResId");

    // The owner is looked up in this order: the attribute's own resource owner, then the object
    // itself if it is an owner, then its owning base object. When none applies, resOwner keeps its
    // earlier value, and the selectors are bound only when that value is non-null.
    if (namedObject instanceof oracle.jbodt.common.AttributeInterface) {
      resOwner = ((AttributeInterface)namedObject).getResourceOwner();
    } else if (namedObject instanceof oracle.jbodt.common.ResourceOwner) {
      resOwner = (ResourceOwner)namedObject;
    } else if (namedObject.getOwningBaseObject() != null &&
               namedObject.getOwningBaseObject() instanceof oracle.jbodt.common.ResourceOwner) {
      resOwner = (ResourceOwner)namedObject.getOwningBaseObject();
    }
    if (resOwner != null) {
      labelSelector.useResourceOwner(resOwner);
      toolTipSelector.useResourceOwner(resOwner);
    }
  }

  protected void createResourceSelectors() {
    // The null checks mean repeat calls change nothing, so setAttribute and jbInit can both call
    // this without replacing selectors that are already bound or placed.
    if (labelSelector == null) {
      labelSelector = new ResourceSelectorComponent();
    }
    if (toolTipSelector == null) {
      toolTipSelector = new ResourceSelectorComponent();
    }
  }

  /**
   * Adds a translatable property with the given resource key and string
   * to the attributeObject.
   *
   * @param attributeObject the object that we are trying to add to.
   * will be of types AttributeInterface or JboNamedObject.
   * @param propertyName the name to associate with the translatable
   * property
   * @param resKey a unique resource key
   * @param resString the string to associate with the resource key
   */
  protected void addTranslatableSchemaProperty(Object attributeObject,
                                               String propertyName,
                                               String resKey,
                                               String resString) {
    // Null is ignored, and so is any type that is neither AttributeInterface nor JboNamedObject,
    // without any error.
    if (attributeObject == null)
      return;

    if (attributeObject instanceof AttributeInterface) {
      AttributeInterface attribute = (AttributeInterface)attributeObject;
      // AttributeInterface properties are stored under the attribute's own namespace URL, while
      // JboNamedObject passes a null namespace; both store the key under the ResId attribute.
      attribute.addSchemaBasedTranslatableProperty(propertyName,
                                attribute.getNameSpaceUrl(),
                                "ResId", resKey, resString,
                                false);
    } else if (attributeObject instanceof JboNamedObject) {
      ((JboNamedObject)attributeObject).addTranslatableSchemaProperty(propertyName,
                                                    null,
                                                    "ResId",
                                                    resKey,
                                                    resString,
                                                    false);
    }
  }

  /**
   * Returns the resource key of a translatable property of the given
   * attributeObject object.
   *
   * @param attributeObject object of the type either AttributeInterface or
   * JboNamedObject.
   * @param propertyName the name of the property
   * @return the resource key, or null
   */
  protected String getTranslatableSchemaKey(Object attributeObject,
                                            String propertyName) {
    AttributeInterface attribute = null;
    // Mirrors addTranslatableSchemaProperty with the same namespace choice and ResId attribute, so
    // a key written there is read back here. Null or any other type gives null.
    if (attributeObject == null)
      return null;

    if (attributeObject instanceof AttributeInterface) {
      attribute = (AttributeInterface)attributeObject;
      return attribute.getSchemaBasedTranslatblePropertyKey(propertyName,
                                                attribute.getNameSpaceUrl(),
                                                "ResId");
    } else if (attributeObject instanceof JboNamedObject) {
      return ((JboNamedObject)attributeObject).getSchemaProperty(propertyName,
                                               null,
                                               "ResId");
    }
    return null;
  }


  public String getAttributeSchemaProperty(String propertyName,
                                           Object attributeObject) {
    AttributeInterface attribute = null;
    // Only an AttributeInterface is read; a JboNamedObject or null gives null. The Value schema
    // property wins, and the merged property map is the fallback when it is absent.
    if (attributeObject instanceof AttributeInterface)
      attribute = (AttributeInterface)attributeObject;
    String property = null;

    if (attribute != null) {
      property = attribute.getSchemaProperty(propertyName, null, "Value");
      if (property == null)
        property =
            (String)attribute.getMergedProperties().get(propertyName);
    }
    return property;
  }

  protected boolean isOverridenProperty(String propertyName,
                                        String propertyValue,
                                        AttributeInterface attribute) {
    // Trace with propertyValue 5: a named value of 5 gives false. Otherwise a merged map without
    // the key gives false, a merged value of " 5 " is trimmed to 5 and gives true, and 6 gives
    // false.
    String val = attribute.getNamedProperty(propertyName);
    if (val != null && val.equals(propertyValue))
      return false;

    Map<String, String> props = attribute.getMergedProperties();
    if (props == null || props.size() == 0 || !props.containsKey(propertyName))
      return false;

    val = props.get(propertyName).trim();
    return val.equals(propertyValue);
  }

  public String getAttributeSchemaResourceWithSuffix(String propertyName,
                                                     Object attributeObject) {

    AttributeInterface attribute = null;
    // Same lookup as getAttributeSchemaProperty, but it reads the translatable ResId property
    // first and falls back to the merged map.
    if (attributeObject instanceof AttributeInterface)
      attribute = (AttributeInterface)attributeObject;
    String resource = null;

    if (attribute != null) {
      resource = attribute.getTranslatableSchemaProperty(propertyName, null, "ResId");
      if (resource == null)
        resource =
            (String)attribute.getMergedProperties().get(propertyName);
    }
    return resource;
  }
}
