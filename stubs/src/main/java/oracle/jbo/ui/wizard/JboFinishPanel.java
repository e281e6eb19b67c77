// Working replacement for the business components runtime's wizard finish page: a title, a text and a main panel that subclasses fill with the summary.
package oracle.jbo.ui.wizard;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * A finish page is one of the wizard's pages: the wizards' summary code compares and casts it as
 * a design-time wizard page.
 */
public class JboFinishPanel extends DtuWizardPanel
{
  protected JboWizard theWizard;
  protected JPanel mainPanel = new JPanel(new GridBagLayout());
  protected JLabel titleLabel = new JLabel();
  protected JTextArea mainTextArea = new JTextArea();

  public JboFinishPanel(JboWizard wizard, String titleText, String mainText)
  {
    theWizard = wizard;
    setLayout(new BorderLayout(0, 10));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    if (titleText != null)
    {
      titleLabel.setText(titleText);
      titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
    }
    mainTextArea.setEditable(false);
    mainTextArea.setOpaque(false);
    mainTextArea.setLineWrap(true);
    mainTextArea.setWrapStyleWord(true);
    if (mainText != null)
      mainTextArea.setText(mainText);
    JPanel textPanel = new JPanel(new BorderLayout(0, 5));
    textPanel.add(titleLabel, BorderLayout.NORTH);
    textPanel.add(mainTextArea, BorderLayout.CENTER);
    add(textPanel, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
    setName(titleText != null ? titleText : "Finish");
  }

  /**
   * Rebuilds the summary each time the page is shown.
   */
  public void enter(NamedObject object)
  {
    super.enter(object);
    buildSummaryTree();
    revalidate();
    repaint();
  }

  /**
   * Fills mainPanel with the summary of the other pages; the base page shows only its text.
   */
  protected void buildSummaryTree()
  {
  }

  /**
   * Image index of the summary tree's top node.
   */
  public int getSummaryTreeTopImageLoc()
  {
    return 16;
  }

  public String getPanelName()
  {
    return getName();
  }
}
