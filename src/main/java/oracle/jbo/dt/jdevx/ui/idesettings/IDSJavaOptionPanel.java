/*
 * Builds a Swing page of check boxes that choose which Java classes are generated for entity
 * objects, view objects and application modules, and keeps the choices as JBO properties. jbInit
 * lays the page out and ends by loading each box from its property through initCheckBoxes.
 * onFinish writes every box back under the same key and saves before handing over to the
 * superclass. stateChanged, listening on the view row box, keeps the client accessors box enabled
 * only while the row box is selected.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Option panel for generating Java classes.
 */
class IDSJavaOptionPanel
  extends
    DtuWizardPanel
  implements
    ChangeListener
{

  // hint line
  protected DtuHintText hintText = new DtuHintText();
  /**
   * Group headings sit above their boxes with a left inset of 15, half the inset of the boxes.
   */
  protected JLabel eoLabel = new JLabel();
  protected JLabel voLabel = new JLabel();
  protected JLabel amLabel = new JLabel();
  // entity class properties
  protected JCheckBox eoRowCheck = new JCheckBox();
  protected JCheckBox eoCollCheck = new JCheckBox();
  protected JCheckBox eoDefCheck = new JCheckBox();
  // view class properties
  protected JCheckBox voRowCheck = new JCheckBox();
  protected JCheckBox voCollCheck = new JCheckBox();
  protected JCheckBox voClientAccessorsCheck = new JCheckBox();  // enabled only with the view row class
  protected JCheckBox voDefCheck = new JCheckBox();
  // application module properties
  protected JCheckBox amCheck = new JCheckBox();
  protected JCheckBox amDefCheck = new JCheckBox();

  /**
   * Constructor used when run in wizard.
   */
  public IDSJavaOptionPanel(DtiDialog theWiz) {
    super(theWiz);
    // An exception from jbInit is only printed, so the panel can be left partly laid out and with
    // its boxes never loaded from the properties.
    try {
      jbInit();
    }
    catch ( Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    hintText.setText(Res.getString(Res.JAVA_OPTION_HINT));
    DtuUtil.setComponentAccessibleText(hintText, Res.getString(Res.JAVA_OPTION_HINT));
    eoLabel.setText(Res.getString(Res.EO_JAVA));
    voLabel.setText(Res.getString(Res.VO_JAVA));
    amLabel.setText(Res.getString(Res.AM_JAVA));
    ResourceUtils.resButton(eoRowCheck, Res.getString(Res.EO_ROW_JAVA));
    ResourceUtils.resButton(eoCollCheck, Res.getString(Res.EO_COLL_JAVA));
    ResourceUtils.resButton(eoDefCheck, Res.getString(Res.EO_DEF_JAVA));
    ResourceUtils.resButton(voRowCheck, Res.getString(Res.VO_ROW_JAVA));
    ResourceUtils.resButton(voCollCheck, Res.getString(Res.VO_COLL_JAVA));
    ResourceUtils.resButton(voClientAccessorsCheck, Res.getString(Res.VO_CLIENT_ACCESSORS_JAVA));
    ResourceUtils.resButton(voDefCheck, Res.getString(Res.VO_DEF_JAVA));
    ResourceUtils.resButton(amCheck, Res.getString(Res.AM_CLASS_JAVA));
    ResourceUtils.resButton(amDefCheck, Res.getString(Res.AM_DEF_JAVA));

    DtuUtil.setComponentAccessibleText(eoRowCheck, Res.getString(Res.EO_ROW_JAVA), true);
    DtuUtil.setComponentAccessibleText(eoCollCheck, Res.getString(Res.EO_COLL_JAVA), true);
    DtuUtil.setComponentAccessibleText(eoDefCheck, Res.getString(Res.EO_DEF_JAVA), true);
    DtuUtil.setComponentAccessibleText(voRowCheck, Res.getString(Res.VO_ROW_JAVA), true);
    DtuUtil.setComponentAccessibleText(voCollCheck, Res.getString(Res.VO_COLL_JAVA), true);
    DtuUtil.setComponentAccessibleText(voClientAccessorsCheck, Res.getString(Res.VO_CLIENT_ACCESSORS_JAVA), true);
    DtuUtil.setComponentAccessibleText(voDefCheck, Res.getString(Res.VO_DEF_JAVA), true);
    DtuUtil.setComponentAccessibleText(amCheck, Res.getString(Res.AM_CLASS_JAVA), true);
    DtuUtil.setComponentAccessibleText(amDefCheck, Res.getString(Res.AM_DEF_JAVA), true);

    // ri is the next grid row, and every component goes in column 0. Trace: hint 0, entity heading
    // 1, entity boxes 2 to 4, row 5 skipped, view heading 6, view boxes 7 to 9, then the view def
    // box at 10 when shown.
    int ri = 0;
    add(hintText, new GridConstraints(0, ri++, 1, 1, 1, 0, GridConstraints.WEST,
                                      GridConstraints.HORIZONTAL, new Insets(2, 5, 10, 5), 0, 0));
    add(eoLabel, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                     GridConstraints.NONE, new Insets(0, 15, 0, 5), 0, 0));
    add(eoCollCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                         GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    add(eoRowCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                        GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    add(eoDefCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                        GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    // Row 5 gets no component, so the visible gap before the view heading comes from that
    // heading's top inset of 15.
    ri++;

    add(voLabel, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                     GridConstraints.NONE, new Insets(15, 15, 0, 5), 0, 0));
    add(voCollCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                         GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    add(voRowCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                        GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    // An inset of 45 instead of 30 indents the client accessors box under the view row box it
    // depends on.
    add(voClientAccessorsCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                                    GridConstraints.NONE, new Insets(0, 45, 0, 5), 0, 0));
    // the view def option is shown only when the VO/AM def UI is visible
    if (DtmJavaPanel.isVoAmDefUIVisible()) {
      add(voDefCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                        GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    }
    // application module settings start at a fixed row
    ri = 14;

    add(amLabel, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                     GridConstraints.NONE, new Insets(15, 15, 0, 5), 0, 0));
    add(amCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                     GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    // the application module def option is shown only when the VO/AM def UI is visible
    if (DtmJavaPanel.isVoAmDefUIVisible()) {
      add(amDefCheck, new GridConstraints(0, ri++, 1, 1, 0, 0, GridConstraints.WEST,
                                        GridConstraints.NONE, new Insets(0, 30, 0, 5), 0, 0));
    }

    DtuUtil.addSpacerPanel(this, 0, 25);

    // Only the view row box is listened to, since it alone governs another box's enabled state.
    voRowCheck.addChangeListener(this);
    // initialize check boxes from current properties
    initCheckBoxes();
  }


  /**
   * Each box is paired with one key, and onFinish writes the same pairs, so a key change must be
   * made in both places; the entity row box uses ENTITY_JAVA_KEY and the view collection box uses
   * VIEW_JAVA_KEY.
   */
  protected void initCheckBoxes() {
    JboUtil.getJboProperties();
    // on by default in Kava projects
    initCheckBox(eoRowCheck, JboApplication.ENTITY_JAVA_KEY, JboUtil.isKavaEnvironment());
    initCheckBox(eoCollCheck, JboApplication.ENTITY_COLL_JAVA_KEY, false);
    initCheckBox(eoDefCheck, JboApplication.ENTITY_DEF_JAVA_KEY, false);

    // on by default in Kava projects
    initCheckBox(voCollCheck, JboApplication.VIEW_JAVA_KEY, JboUtil.isKavaEnvironment());
    initCheckBox(voRowCheck, JboApplication.VIEW_ROW_JAVA_KEY, false);
    initCheckBox(voClientAccessorsCheck, JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false);
    initCheckBox(voDefCheck, JboApplication.VIEW_DEF_JAVA_KEY, false);

    // on by default in Kava projects
    initCheckBox(amCheck, JboApplication.APPMODULE_JAVA_KEY, JboUtil.isKavaEnvironment());
    initCheckBox(amDefCheck, JboApplication.APPMODULE_DEF_JAVA_KEY, false);
    // Called directly with a null event because setSelected raises no change when the row box
    // keeps its state; stateChanged never reads its event, so null is accepted.
    stateChanged(null);

  }

  /**
   * Reads key as a boolean through JboUtil with bDefault as the fallback; on the view row box a
   * changed selection also fires stateChanged.
   */
  protected void initCheckBox(JCheckBox check, String key, boolean bDefault) {
    boolean bSelect = JboUtil.getJboPropertyBoolean(key, bDefault);
    check.setSelected(bSelect);
  }

  /**
   * Every box is written as "true" or "false", including the def boxes left off the page and a
   * disabled client accessors box, so those keep their loaded value or last selection. Saving
   * happens before super.onFinish, whatever the superclass returns.
   */
  public boolean onFinish(NamedObject object) {
    Properties props = JboUtil.getJboProperties();
    props.put(JboApplication.ENTITY_JAVA_KEY, eoRowCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.ENTITY_COLL_JAVA_KEY, eoCollCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.ENTITY_DEF_JAVA_KEY, eoDefCheck.isSelected() ? "true" : "false");

    props.put(JboApplication.VIEW_JAVA_KEY, voCollCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.VIEW_ROW_JAVA_KEY, voRowCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, voClientAccessorsCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.VIEW_DEF_JAVA_KEY, voDefCheck.isSelected() ? "true" : "false");

    props.put(JboApplication.APPMODULE_JAVA_KEY, amCheck.isSelected() ? "true" : "false");
    props.put(JboApplication.APPMODULE_DEF_JAVA_KEY, amDefCheck.isSelected() ? "true" : "false");
    JboUtil.saveJboProperties();
    return super.onFinish(object);
  }

  /**
   * The enabled state is recomputed from the row box each time, so clearing the row box greys a
   * selected client accessors box without clearing it.
   */
  public void stateChanged(ChangeEvent e) {
    // enable VO client accessors class option only if VO row class is set
    boolean bEnable = voRowCheck.isSelected();
    voClientAccessorsCheck.setEnabled(bEnable);
  }

  /**
   * Both lookups share one resource label, so instance and static callers get the same title.
   */
  public String getPanelName()       { return getWizardPanelName(); }
  public static String getWizardPanelName() { return Res.getString(Res.JAVA_SETTINGS_LABEL); }

}
