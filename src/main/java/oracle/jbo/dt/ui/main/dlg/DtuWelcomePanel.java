package oracle.jbo.dt.ui.main.dlg;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.util.GridConstraints;

/**
 * First page of a create wizard: the welcome line, the wizard's purpose text and the
 * "Skip this Page Next Time" check box, which the wizard keeps as its welcome-shown setting.
 */
public class DtuWelcomePanel extends DtuWizardPanel
{
  protected DtiWizard theWizard;
  protected JLabel welcomeLabel = new JLabel();
  protected DtuHintText mainText = new DtuHintText(false);
  protected DtuHintText mainText2 = new DtuHintText(false);
  protected JCheckBox skipCheck = new JCheckBox();

  /**
   * @param wizard the wizard showing this page
   * @param titleText the welcome line, or null for "Welcome to the (wizard name) Wizard."
   * @param text the purpose text
   */
  public DtuWelcomePanel(DtiWizard wizard, String titleText, String text)
  {
    super(wizard);
    theWizard = wizard;
    if (titleText == null)
      titleText = Res.format(Res.WELCOMETO, wizard.getWizardName());
    jbInit(titleText, text);
  }

  /**
   * The default purpose text of a create wizard for the given component type.
   */
  public static String getDefaultWizardPurposeText(String typeName)
  {
    return Res.format(Res.PURPOSE, typeName);
  }

  protected void jbInit(String titleText, String text)
  {
    setLayout(new GridBagLayout());

    welcomeLabel.setText(titleText);
    Font font = welcomeLabel.getFont();
    if (font != null)
      welcomeLabel.setFont(font.deriveFont(Font.BOLD, font.getSize2D() + 2));
    mainText.setText(text == null ? "" : text);
    mainText2.setText(Res.getString(Res.CLICKNEXT));
    ResourceUtils.resButton(skipCheck, Res.getString(Res.DISPLAYNEXT));
    skipCheck.setSelected(!theWizard.isWelcomeShown());

    add(welcomeLabel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
    add(mainText, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 10), 0, 0));
    add(mainText2, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
    add(skipCheck, new GridConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST,
                                       GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
  }

  public void setWelcomeText(String text)
  {
    welcomeLabel.setText(text);
  }

  public void setMainText(String text)
  {
    mainText.setText(text);
  }

  public void setMainText2(String text)
  {
    mainText2.setText(text);
  }

  public JCheckBox getCheckBox()
  {
    return skipCheck;
  }

  public void enter(NamedObject obj)
  {
    skipCheck.setSelected(!theWizard.isWelcomeShown());
  }

  public boolean leave(int whichPanel)
  {
    if (skipCheck.isVisible())
      theWizard.setWelcomeShown(!skipCheck.isSelected());
    return true;
  }

  public String getPanelName()
  {
    return Res.getString(Res.WELCOMETAB);
  }
}
