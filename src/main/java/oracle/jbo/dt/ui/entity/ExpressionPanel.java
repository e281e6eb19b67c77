/*
 * Provides an expression editor made of a label, a scrolling monospaced text area and a test
 * button, laid out in a grid. getExpression trims the typed text and gives null when it is blank.
 * testExpression sends that value to JboVariableHelper.testTransientExpression, which returns a
 * non-null string as error detail or null for a valid expression. The method then shows an error
 * or confirmation dialog and returns whether the expression passed. Other panels can set the label
 * text and the expression, and can run the test without the success dialog.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;

public class ExpressionPanel extends JPanel {
    private JLabel exprLabel = new JLabel();
    private JTextArea exprText = new DtcTextArea();
    private JScrollPane exprTextScrollPane = new JScrollPane();
    private JButton insertBtn = new JButton();
    private JButton testBtn = new JButton();

    public ExpressionPanel() {
        jbInit();
    }

    public void jbInit() {
        exprTextScrollPane.setViewportView(exprText);
        exprText.setText("");
        // The text area uses the label's current font style and size with a monospaced face, so
        // its size follows the label's look-and-feel font.
        exprText.setFont(new Font("Monospaced", exprLabel.getFont().getStyle(), exprLabel.getFont().getSize()));
        exprText.setToolTipText(Res.getString(Res.ON_CONDITION_TEXT));

        testBtn.setToolTipText(Res.getString(Res.HINT_TEST_BUTTON));

        ResourceUtils.resButton(insertBtn, Res.getString(Res.INSERT_BTN_TEXT));
        ResourceUtils.resButton(testBtn, Res.getString(Res.BUTTON_TEST));
        ResourceUtils.resLabel(exprLabel, exprText, Res.getString(Res.EXPR_LABEL));
        setLayout(new GridBagLayout());
        // Row 0 holds the label. Row 1 holds the text area, which spans both columns and is the
        // only cell with non-zero weights, so it takes all extra space. Row 2 holds the test
        // button in column 1, anchored to the right.
        add(exprLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        add(exprTextScrollPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                       , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(1, 5, 0, 5), 0, 0));
        add(testBtn, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                            , GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        insertBtn.setEnabled(false);

        // Register listeners
        registerListenerForTestBtn();
        setNames();
    }

    void setNames() {
        exprText.setName("ExprTextArea");
        insertBtn.setName("InsertBtn");
        testBtn.setName("TestBtn");

    }

    public void setExpressionLabelText(String str) { 
        exprLabel.setText(str); 
    }


    public void setExpression(String expr) {
        exprText.setText(expr);
    }

    public String getExpression() {
        // Surrounding whitespace is dropped, and whitespace-only text yields null instead of an
        // empty string. For example, "  x > 1 " returns "x > 1", while "   " returns null.
        String exprStr = exprText.getText().trim();
        if (exprStr.length() > 0) {
            return exprStr;
        }
        return null;
    }

    private void registerListenerForTestBtn() {
        testBtn.addActionListener(new ActionListener() {
                @Override
            public void actionPerformed(ActionEvent e) {
                // A button press passes true, so a valid expression also produces a confirmation
                // dialog.
                testExpression(true);
            }
        });
    }

    public boolean testExpression(boolean displayValidMessage) {
        String expr = getExpression();
        // A null expression from an empty editor is passed to the helper as is. A non-null result
        // is taken as the error text to show.
        String result = JboVariableHelper.testTransientExpression(expr);
        if (result != null) {
            // Put up a message dialog that displays a localized
            // message informing the user that the expression
            // entered is invalid.
            DtuUtil.messageBox(null, oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.SYNTAX_ERROR)
                               , oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.EXPRESSION_INVALID) + "\n\n" + result
                               , 4
                               , SysIde.MSG_Error);
            return false;
        } else if (displayValidMessage) {
            // Inform the user that the expression is valid
            DtuUtil.messageBox(this, oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.VALID_SYNTAX)
                               , oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.EXPRESSION_VALID) 
                               , 4, SysIde.MSG_Information);
        }
        return true;
    }
}
