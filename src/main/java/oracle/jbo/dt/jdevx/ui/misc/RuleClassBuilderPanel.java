/*
 * Builds one wizard page that places the standard class-creation controls above a rule properties
 * section with a display name field and a description area. The wizard drives it through
 * initializeFromState, which lets the embedded class panel load first and then copies the state's
 * class name into the display name. It also calls validateAndWriteToState, which defers to the
 * class panel before checking the name. initializeFromState always casts the state to
 * ClassBuilderModel, and validateAndWriteToState does so when reporting an error. Callers read the
 * entered values back, trimmed, through getRuleName and getRuleDescription.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.builder.cls.ClassBuilderModel;
import oracle.jdeveloper.builder.cls.ClassBuilderPanel;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class RuleClassBuilderPanel extends JPanel implements BaliWizardPanel
{
  /**
   * Display name input; its trimmed text is the rule name and must be non-empty for validation to
   * pass.
   */
  private JTextField ruleNameTxt = new JTextField();
  /**
   * Description input, wrapped in a scroll pane by jbinit; a blank description is accepted.
   */
  private JTextArea ruleDescTxtArea = new JTextArea();
  
  /**
   * Embedded class panel shown at the top of the page. It receives the same wizard state in both
   * wizard calls and is always handled before the rule fields.
   */
  ClassBuilderPanel classPanel = new ClassBuilderPanel();

  /**
   * Any exception thrown while building is printed and swallowed, so construction still succeeds
   * and the page may hold only the components added before the failure.
   */
  public RuleClassBuilderPanel()
  {
    try
    {
      jbinit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Lays out a GridBag section in five rows: a separator and a hint each spanning both columns,
   * the name label beside its field, the description label, and then the description area spanning
   * both columns.
   */
  private void jbinit()
  {
    JPanel ruleDetailsPanel = new JPanel(new GridBagLayout());
    JMultiLineLabel hintLabel = new JMultiLineLabel();
    hintLabel.setText(Res.getString(Res.RULE_DESC_HINT));
    
    JLabel ruleNameLabel = new JLabel();    
    // resLabel receives both the label and the component it names, together with the resource
    // text, which still carries its ampersand marker.
    ResourceUtils.resLabel(ruleNameLabel, ruleNameTxt,
                           Res.getString(Res.RULE_DISPLAY_NAME));

    JLabel ruleDescLabel = new JLabel();    
    ResourceUtils.resLabel(ruleDescLabel, ruleDescTxtArea,
                           Res.getString(Res.RULE_DESC));
    
    JScrollPane descScrollPane = new JScrollPane();    
    descScrollPane.setViewportView(ruleDescTxtArea);
    descScrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
    
    ruleDetailsPanel.add(
                   DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.RULE_PROPS)),
                   new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(15, 0, 5, 5), 0, 0));
    
    ruleDetailsPanel.add(hintLabel,
                   new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 5, 5), 0, 0));
    
    ruleDetailsPanel.add(ruleNameLabel,
                   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 5, 5, 5), 0, 0));
    // Only the field has horizontal weight 1.0 in row 2, so extra width goes to it while the label
    // keeps its preferred width.
    ruleDetailsPanel.add(ruleNameTxt,
                   new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 5, 5, 5), 0, 0));
    
    ruleDetailsPanel.add(ruleDescLabel,
                   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 5, 5, 5), 0, 0));
    // The only component with vertical weight (1.0) and BOTH fill, so the description area takes
    // all extra height and the rows above keep their preferred heights.
    ruleDetailsPanel.add(descScrollPane,
                   new GridBagConstraints(0, 4, 2, 1, 1.0, 1.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 5, 5, 5), 0, 0));
    
    // BorderLayout gives the class panel its preferred height at the top and hands the remaining
    // space to the rule details section; 400 by 300 is the size this page asks for.
    setLayout(new BorderLayout());
    add(classPanel, BorderLayout.NORTH);    
    add(ruleDetailsPanel, BorderLayout.CENTER);
    setPreferredSize(new Dimension(400,300));

    // Prefixes each input's accessible name with the RULE_PROPS title and a space, as in
    // "Validation Rule Properties " followed by the current name. That name is read after the
    // resLabel calls above, so moving these lines earlier changes the text that gets prefixed.
    DtuUtil.setComponentAccessibleText(ruleNameTxt, Res.getString( Res.RULE_PROPS )+ 
        " " + ruleNameTxt.getAccessibleContext().getAccessibleName() );
    DtuUtil.setComponentAccessibleText(ruleDescTxtArea, Res.getString( Res.RULE_PROPS )+ 
        " " + ruleDescTxtArea.getAccessibleContext().getAccessibleName() );

    
  }
  
  /**
   * Trimmed, so a name of only spaces reads as empty and fails validation.
   */
  public String getRuleName()
  {
    return ruleNameTxt.getText().trim();
  }
  
  /**
   * Trimmed the same way; an empty result is allowed.
   */
  public String getRuleDescription()
  {
    return ruleDescTxtArea.getText().trim();
  }

  public void initializeFromState(BaliWizardState theState)
  {
    // The class panel loads first, so its fields reflect the state before the rule name is copied
    // from the state's class name.
    classPanel.initializeFromState(theState);
    
    // Use the class name as the name of the rule.
    ruleNameTxt.setText(((ClassBuilderModel)theState).getClassName());
  }

  public boolean validateAndWriteToState(BaliWizardState theState)
  {
    boolean retVal = true;
    // The class panel's result decides first. When it fails, the rule name is not checked and no
    // second error is reported.
    retVal = classPanel.validateAndWriteToState(theState);
    // Rule description is optional. So need not check for its length.
    if (retVal && getRuleName().length() == 0)
    {
      ((ClassBuilderModel) theState).reportError(Res.getString(Res.ERR_TITLE),
                                                 Res.getString(Res.ERR_MSG), null);
      
      retVal = false;
    } 
    // True only when the class panel accepted the state and the trimmed rule name is non-empty.
    // For example, a name of "  " reports ERR_TITLE with ERR_MSG and returns false. This method
    // itself writes neither the rule name nor the description into the state.
    return retVal;
  }
}
