/*
 * Wizard panel for editing one EL expression in a wrapping text area, with a Test button that
 * checks its syntax. The expression is kept in mExpr: updateControls loads it into the text area
 * and leave copies the text back. getExpression therefore reflects edits only after leave has run.
 * A document listener enables the Test button only while the text is non-empty.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

//---------------------------------------------------------------------------------------
//  DESCRIPTION: JDeveloper wizard panel class for editing the
//      EL Expression.
//-----------------------------------------------------------------------------------------
public class ExprEditorPanel extends DtuWizardPanel implements ActionListener, DocumentListener
{
  protected JLabel exprLabel = new JLabel();
  protected JTextArea exprTxtArea = new JTextArea();
  protected JScrollPane exprTxtAreaScroller = new JScrollPane();
  protected JPanel expressionPanel = new JPanel();
  protected JButton testBtn = new JButton();
  /**
   * The no-argument constructor leaves this at "" and never calls jbInit, so no controls are laid
   * out.
   */
  String mExpr = "";
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * Creates an empty expression editor panel.
   */
  public ExprEditorPanel(){}
  
  public ExprEditorPanel(String expr)
  {
    try
    {
      mExpr = expr;

      jbInit();
      // Runs after jbInit has registered the document listener, so the setText call enables Test
      // when the initial expression is non-empty.
      updateControls();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void jbInit()
  {
    this.setLayout(new GridBagLayout());
    this.add(expressionPanel, new GridConstraints(0,0,1,1,1.0,1.0
                                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH
                                                    ,new Insets(0,5,0,0),0,0));
    ResourceUtils.resLabel(exprLabel, exprTxtArea, Res.getString(Res.EXPR_TXT_LABEL));
    DtuUtil.initNarrowButton(testBtn, Res.getString(Res.TEST_BUTTON));
    expressionPanel.setLayout(gridBagLayout1);
    exprTxtArea.setLineWrap(true);
    exprTxtArea.setWrapStyleWord(true);
    exprTxtAreaScroller.setViewportView(exprTxtArea);
    exprTxtArea.setEditable(true);
    // Uses a monospaced font at the label's font size.
    exprTxtArea.setFont(new Font("Monospaced", Font.PLAIN, exprLabel.getFont().getSize()));
    expressionPanel.add(exprLabel, new GridConstraints(0,0,1,1,0.0,0.0
                                                    ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE
                                                    ,new Insets(0,0,0,0),0,0));
    // Label, text area and button are stacked in grid rows 0, 1 and 2; only the text area takes
    // the extra space.
    expressionPanel.add(exprTxtAreaScroller, new GridConstraints(0,1,1,1,2.0,2.0 
                                                   ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH
                                                   ,new Insets(0,0,0,0),0,0));
    expressionPanel.add(testBtn, new GridConstraints(0,2,1,1,0.0,0.0 
                                                   ,GridBagConstraints.EAST, GridBagConstraints.NONE
                                                   ,new Insets(2,0,0,0),0,0));
    // Starts disabled; enableTestButton updates it on every document change.
    testBtn.setEnabled(false);
    testBtn.addActionListener(this);
    exprTxtArea.getDocument().addDocumentListener(this);
  }
  
  public void updateControls()
  {
    exprTxtArea.setText(mExpr);
  }
  
  public boolean leave(int fromWhere)
  {
    // Saves the edited text so getExpression returns it. Returning true always allows leaving the
    // panel.
    mExpr = exprTxtArea.getText();
    return true;
  }
  
  public String getExpression()
  {
    return mExpr;
  }
  public String getPanelName()
  {
    return Res.getString(Res.EXPRESSION_EDITOR);
  }

  public void actionPerformed(ActionEvent e)
  {
     Object src = e.getSource();
     if (src == testBtn)
     {
         // Passing true also reports success, not only errors.
         testAction(true);
     }
  }
  
  /* Test action. */
  public boolean testAction(boolean displayValidMessage)
  {
     String message;
     String expr = exprTxtArea.getText();
     // A non-null result is treated as error text and appended to the invalid-expression message;
     // null means the syntax passed.
     expr = JboVariableHelper.testTransientExpression(expr);
     if (expr != null)
     {
       message = oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.EXPRESSION_INVALID) + "\n\n" + expr;
       DtuUtil.messageBox(null,
                    oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.SYNTAX_ERROR),
                    message,
                    4,
                    JOptionPane.ERROR_MESSAGE);
       // Returns false after showing the error box, whatever displayValidMessage is.
       return false;
     }
     else
     {
       if (displayValidMessage)
       {
           DtuUtil.messageBox(this,
                    oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.VALID_SYNTAX),
                    oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.EXPRESSION_VALID),
                    4,
                    JOptionPane.INFORMATION_MESSAGE);
       }
    }
    // Valid expressions return true whether or not the success box was shown.
    return true;
  }
  
  /**
   * @see DocumentListener#changedUpdate(DocumentEvent)
   */
  public void changedUpdate(DocumentEvent e)
  {
      // Attribute changes also re-check the text, so the button state never lags behind the
      // document.
      enableTestButton();
  }

  /**
   * @see DocumentListener#insertUpdate(DocumentEvent)
   */
  public void insertUpdate(DocumentEvent e)
  {
      enableTestButton();
  }

  /**
   * @see DocumentListener#removeUpdate(DocumentEvent)
   */
  public void removeUpdate(DocumentEvent e)
  {
      enableTestButton();
  }

  /* Enable/disable test button based on expression. */
  protected void enableTestButton()
  {
     String expr = exprTxtArea.getText();
     // Any character, including whitespace, enables the button. For example, "  " has length 2 and
     // enables it.
     testBtn.setEnabled(expr.length() > 0);
  }
  
}
