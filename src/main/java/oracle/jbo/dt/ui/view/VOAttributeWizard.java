/*
 * Wizard dialog that edits a view attribute on a clone, so the original is unchanged unless the
 * wizard finishes. finishAction copies the clone back onto the original and then saves the owning
 * view. Pages are added in this order: view attribute, read-only entity attribute (only when there
 * is one), custom properties, control hints, validation (only for some transient attributes), and
 * dependencies. onClose closes the clone and drops it.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.entity.AttributeDependencyPanel;
import oracle.jbo.dt.ui.entity.EOAttributePanel;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.ControlHintsPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

/**
 * <code>VOAttributeWizard</code> edits the properties of a
 * view object attribute.
 */
public class VOAttributeWizard extends DtuWizard {
  protected VOAttributePanel aPanel;
  protected EOAttributePanel ePanel;
  protected ControlHintsPanel controlHints;
  protected RulesPanel vPanel;
  protected AttributeDependencyPanel depPanel;
  protected JboViewAttr attr;
  protected JboApplication theApp;
  /**
   * The caller's attribute, which receives the changes only in finishAction; theObject and attr
   * refer to the clone that every page edits.
   */
  private JboViewAttr mOriginal;

  public VOAttributeWizard(Frame parentFrame, JboApplication app,
                           JboViewAttr theObj) {
    super(parentFrame, app, Res.getString(Res.ATTRIBUTE), true);

    // Clone the attribute so changes to the copy do not affect
    // the original until OK is pressed.
    mOriginal = theObj;
    theObject = DtuUtil.cloneObject(getDialog(), theObj);

    theApp = app;
    // Edit mode and attr are set only when cloning returned an object.
    if (theObject != null) {
      setEditWizard(true);
      attr = (JboViewAttr)theObject;
      JboBaseObject obj = attr.getOwningBaseObject();
      if (obj != null)
        checkValidJavaObjects(obj);
    }

    // Add panels to wizard
    addViewAttributePanel();
    addEntityAttributePanel();
    addCustomPropertiesPanel();
    addControlHintsPanel();
    addValidationPanel(parentFrame);
    addDependenciesPanel();
  }

  /**
   * Returns false, keeping the dialog open, when the base finish or the copy back fails. When the
   * control hints page was visited, the view's generated-Java-files display is refreshed before it
   * is saved.
   */
  public boolean finishAction() {
    if (super.finishAction()) {
      // Copy changes from clone to original attribute
      if (!DtuUtil.copyObject(getDialog(), theObject, mOriginal))
        return false;

      JboView view = mOriginal.getOwningView();

      // javafiles generated display update checking
      if (controlHints.isEntered())
        view.updateNodeJavaFilesGenerated();

      return saveWizardObject(view, false, false);
    }
    return false;
  }

    /**
     * Closes the clone and clears theObject, so no page may use it after the dialog closes.
     */
    protected void onClose()
    {
        super.onClose();
        theObject.closeObject();
        theObject = null;
    }

  protected void addViewAttributePanel() {
    aPanel = new VOAttributePanel(this, attr, null, theApp);
    addPanel(aPanel);
    aPanel.setAttrNameDisabled();
  }

  /**
   * The entity attribute page is added only when the attribute maps to an entity attribute, and it
   * is read-only here.
   */
  protected void addEntityAttributePanel() {
    JboAttribute eAttr = attr.getEntityAttr();
    if (eAttr != null) {
      ePanel =
          new EOAttributePanel(this, attr.getEntityAttr(), null, theApp);
      ePanel.setReadOnly(true);
      addPanel(ePanel);
    }

    JboListValue lv = null;
    if (null != attr.getLOVName()) {
      lv = attr.getOwner().getListBindingByName(attr.getLOVName());
    }
  }

  protected void addCustomPropertiesPanel() {
    DtuWizardPanel wizPanel = new DtuHintsPanel();
    addPanel(wizPanel);
  }

  protected void addControlHintsPanel() {
    controlHints = new ControlHintsPanel(attr);
    addPanel(controlHints);
  }

  /**
   * The rules page is added only for a transient attribute whose updateable flag equals 2. The
   * rules are scoped to this single attribute.
   */
  protected void addValidationPanel(Frame parentFrame) {
    if (attr.isTransientAttr(attr) &&
        attr.getUpdateableFlag() == 2)
    {
      vPanel =
          new RulesPanel(parentFrame, attr, attr.getOwningView(),
                         new DtuRulesTree(), new JboViewAttr[] { attr });
      addPanel(vPanel);
    }
  }

  protected void addDependenciesPanel() {
    depPanel = new AttributeDependencyPanel(attr);
    addPanel(depPanel);
  }

}
