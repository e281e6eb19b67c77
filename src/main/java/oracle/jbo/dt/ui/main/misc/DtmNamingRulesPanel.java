/*
 * Hosts the naming rules wizard page: a hint, a default button and a tabbed pane with the view
 * object, entity and application module suffix tabs. On first entry each tab loads its current
 * suffixes, and the default button resets all three. Leaving or finishing validates the view
 * object and entity tabs. Only if both pass do all three tabs write into one JBO Properties
 * object, which is saved once before the base class decides the outcome. The static helpers check
 * names, detect duplicate suffixes and write a property only when it differs from the current
 * value; the tabs share them.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class DtmNamingRulesPanel extends DtuWizardPanel implements ActionListener
{
  protected JTabbedPane          mTabPanel                            = new JTabbedPane();

  protected DtmNamingRulesVOPanel mVOPanel                             = new DtmNamingRulesVOPanel();
  protected DtmNamingRulesEOPanel mEOPanel                             = new DtmNamingRulesEOPanel();
  protected DtmNamingRulesAMPanel mAMPanel                             = new DtmNamingRulesAMPanel();

  protected JButton               resetButton                          = new JButton();
  protected DtuHintText hintText                                       = new DtuHintText();

  public DtmNamingRulesPanel(DtiDialog theWiz, JboApplication theApp)
  {
    super(theWiz);
    // Any exception from jbInit is printed and swallowed, leaving a possibly incomplete page.
    try  {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public DtmNamingRulesPanel(DtiDialog theWiz, JboApplication theApp, boolean bEjb)
  {
    // Delegates to the two-argument constructor, so both build the same page.
    this(theWiz,theApp);
  }

  /**
   * Stacks hint, button and tabs in rows 0 to 2. Only the tab pane has weighty 1.0, so it takes
   * all extra height, and the button keeps its size at the top right. Tab titles come from each
   * tab's getPanelName, in VO, EO, AM order.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    DtuUtil.initNarrowButton(resetButton,Res.getString(Res.DEFAULT_BUTTON));
    hintText.setText(Res.getString(Res.NAMING_RULES_HINT),1);

    mTabPanel.addTab(mVOPanel.getPanelName(),mVOPanel);
    mTabPanel.addTab(mEOPanel.getPanelName(),mEOPanel);
    mTabPanel.addTab(mAMPanel.getPanelName(),mAMPanel);

    // General dialog settings
    add(hintText,    new GridConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(10,10,6,10),0,0));
    add(resetButton, new GridConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,new Insets(0,10,6,10),0,0));
    add(mTabPanel,       new GridConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,10,10,10),0,0));

    // The page handles the click itself in actionPerformed, which checks the event source.
    resetButton.addActionListener(this);
  }

  public void enter(NamedObject object)
  {
    // bEntered is inherited from DtuWizardPanel. Values load only while it is false, so returning
    // to the page keeps the user's edits instead of reloading them.
    if (!bEntered) {
      mVOPanel.initValues();
      mEOPanel.initValues();
      mAMPanel.initValues();
    }
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // A failing tab shows its own error dialog, and returning false keeps the user on the page
    // with nothing saved. Because of the short-circuit, the entity tab is not checked when the
    // view object tab fails.
    if (mVOPanel.validateSuffixValues()
        && mEOPanel.validateSuffixValues()
       ) {
      // Every tab writes into this same object, so saveJboProperties runs once for all changes.
      Properties props = JboUtil.getJboProperties();
      mVOPanel.saveValues(props);
      mEOPanel.saveValues(props);
      mAMPanel.saveValues(props);
      JboUtil.saveJboProperties();
      return super.leave(fromWhere);
    }
    return false;
  }

  public boolean onFinish(NamedObject obj)
  {
    // Repeats the validate-and-save sequence of leave before the base class handles finishing.
    if (mVOPanel.validateSuffixValues()
        && mEOPanel.validateSuffixValues()) {
      Properties props = JboUtil.getJboProperties();
      mVOPanel.saveValues(props);
      mEOPanel.saveValues(props);
      mAMPanel.saveValues(props);
      JboUtil.saveJboProperties();
      return super.onFinish(obj);
    }
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == resetButton)  {
      // Reset only rewrites field text in all three tabs; nothing is stored until leave or
      // onFinish.
      mVOPanel.resetAction();
      mEOPanel.resetAction();
      mAMPanel.resetAction();
    }
  }

  /**
   * Compares trimmed text pairwise; edit3 may be null for a two-field check. When several pairs
   * match, the last match sets the message: with A, A, A, errText ends as the second field's text.
   * Equal blank texts count as duplicates. Any match shows one error dialog and returns false.
   */
  protected static boolean duplicateValueCheck(JTextField edit,JTextField edit2,JTextField edit3)
  {
    String text = edit.getText().trim();
    String text2 = edit2.getText().trim();
    String text3 = edit3 != null ? edit3.getText().trim() : null;
    String errText = null;
    if (text.equals(text2)) errText = text;
    if (text3 != null) {
      if (text.equals(text3)) errText = text;
      if (text2.equals(text3)) errText = text2;
    }
    if (errText != null) {
      Object[] args = { errText };
      DtuUtil.errorMessageDialog(null,Res.format(Res.DUP_SUFFIX_ERROR,args),null);
    }
    return (errText == null);
  }
  
  protected static boolean validSuffixCheck(JTextField suffixEdit)
  {
    // Empty text counts as valid and shows no dialog.
    boolean bValid = true;
    String text = suffixEdit.getText().trim();
    if (text.length() > 0 ) {
      // Text must first pass JboNameUtil.isNameValid; only then is the dot test applied, so "a.b"
      // fails even if the name check accepts it. Either failure shows one dialog naming the text.
      bValid = JboNameUtil.isNameValid(text);
      if (bValid) {
        // cannot contain a dot
        bValid = (text.indexOf('.') < 0);
      }
      if (!bValid) {
        Object[] args = {text};
        DtuUtil.errorMessageDialog(null,Res.format(Res.BAD_SUFFIX_ERROR,args),null);
      }
    }
    return bValid;
  }

  // Static members for updating the naming properties
  public static void modifySuffixes(String eoRowSuffix, String eoCollSuffix ,String eoDefSuffix,String voRowSuffix, String voCollSuffix,String voDefSuffix,
                                    String voRowClientSuffix, String voCollClientSuffix, String voRowExportSuffix, String voCollExportSuffix, String voSdoSuffix,
                                    String amSuffix, String amDefSuffix, String amClientSuffix, String amExportSuffix)
  {
    // One Properties object collects the writes from all three tab helpers and is saved once. This
    // method's parameters run entity, then view object, then module, unlike the helper call order.
    Properties props = JboUtil.getJboProperties();
    DtmNamingRulesVOPanel.modifySuffixes(props,voRowSuffix,voCollSuffix,voDefSuffix,voRowClientSuffix,voCollClientSuffix,voRowExportSuffix,voCollExportSuffix, voSdoSuffix);
    DtmNamingRulesEOPanel.modifySuffixes(props,eoRowSuffix,eoCollSuffix, eoDefSuffix);
    DtmNamingRulesAMPanel.modifySuffixes(props,amSuffix,amDefSuffix, amClientSuffix,amExportSuffix);
    JboUtil.saveJboProperties();
  }

  protected static void saveSuffixValue(Properties props, String value, String currentValue, String defaultValue, String keyName)
  {
    // Three outcomes: equal to currentValue leaves props untouched; equal to defaultValue removes
    // the key; anything else is stored. With current "A" and default "B", "A" changes nothing, "B"
    // removes the key and "C" stores "C". value must be non-null, since equals is called on it.
    if (!value.equals(currentValue)) {
      // clear properties value if reset to default
      if (value.equals(defaultValue)) {
        props.remove(keyName);            
      } else {
        props.put(keyName,value);
      }
    }
  }
  
  protected static void saveProjectSuffixValue(JboApplication app, String value, String currentValue, String defaultValue, String keyName)
  {
    // Follows the same three-way rule as saveSuffixValue but writes to the IDE project through
    // SysIde. A null app passes a null project object.
    if (!value.equals(currentValue)) {  
      Object jProject = app != null ? app.getIdeProject() : null;
      // clear project property if reset to default
      if (value.equals(defaultValue)) {
        SysIde.getInstance().setProjectProperty(jProject,keyName,null);
      } else {
        SysIde.getInstance().setProjectProperty(jProject,keyName,value);
      }
    }  
  }

  protected boolean validSubPackageCheck(JTextField pkgEdit)
  {
    String text = pkgEdit.getText().trim();
    // Unlike validSuffixCheck, empty text is rejected. Text starting with a dot skips the name
    // check and passes, so ".common" is accepted while "common" must be a valid name. A failure
    // shows the suffix error with this panel as the dialog parent.
    boolean bValid = (text.length() > 0);
    if (bValid && (text.charAt(0) != '.')) {
      bValid = JboNameUtil.isNameValid(text);
    }
    if (!bValid) {
      Object[] args = {text};
      DtuUtil.errorMessageDialog(this,Res.format(Res.BAD_SUFFIX_ERROR,args),null);
    }
    return bValid;
  }

  public String getPanelName()
  {
    // Returns the page title shared with the static accessor.
    return getWizardPanelName();
  }

  public static String getWizardPanelName()
  {
    // Static so the wizard can list the page title without an instance.
    return Res.getString(Res.NAMING_RULES_PANEL);
  }
}
