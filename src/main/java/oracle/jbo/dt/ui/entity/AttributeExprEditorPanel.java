/*
 * Expression editor for an attribute's value that adds transient-recalculation controls and an
 * embedded dependency panel. Three radio buttons stand for a recalc expression of "true", "false"
 * or free text, and the recalc text area is enabled only for the free-text choice. The constructor
 * stores the attribute, builds the dependency panel from it, lays out the controls, then loads
 * their values from the attribute. leave saves the value expression and recalc setting through
 * updateAttribute, then lets the dependency panel save its list. In persistent or literal mode the
 * recalc controls are hidden and their settings are not saved.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.ExprEditorPanel;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.util.GridConstraints;

/**
 *   Panel to edit the value expression of an attribute.
 *
 **/
public class AttributeExprEditorPanel extends ExprEditorPanel implements ActionListener
{
  protected    JboAttribute      theAttr;
  JLabel                         recalcExprDescLabel = new JLabel();
  JLabel                         recalcExprLabel = new JLabel();
  JTextArea                      recalcExprTxtArea    = new DtcTextArea();
  JScrollPane                    recalcExprTxtAreaScroller = new JScrollPane();
  protected   JPanel             recalcGrpPanel  = new JPanel();
  protected   JRadioButton       rbRecalcAlways  = new JRadioButton();
  protected   JRadioButton       rbRecalcNever  = new JRadioButton();
  protected   JRadioButton       rbRecalcUseExpr  = new JRadioButton();
  /**
   * Created in the constructor after setAttribute so it receives the attribute; it must exist
   * before jbInit, which adds it to the layout.
   */
  AttributeDependencyPanel     attrDependencyPanel;

  ButtonGroup                   recalcExprRBGroup        ;
  GridBagLayout    gridBagLayout2      = new GridBagLayout();


  protected DtuHintText  hintText = new DtuHintText();
  /**
   * Set from the constructor before jbInit runs, because jbInit reads this flag and isLiteral to
   * decide whether the recalc controls are visible.
   */
  boolean                isPersistent = false;
  boolean         isLiteral = false;
  /**
   * When true, updateAttribute does nothing, so leave saves only the dependency list.
   */
  boolean                isFlatPanel = false;

  /**
   * The order matters: theAttr must be set before the dependency panel is built from it, and
   * jbInit must lay out the controls before updateControls fills them. Exceptions are printed and
   * swallowed.
   */
  public AttributeExprEditorPanel(JboAttribute attr, boolean isLiteral, boolean persistentMode)
  {
      isPersistent = persistentMode;
      this.isLiteral = isLiteral;
      try
        {
          setAttribute(attr);
          attrDependencyPanel = new AttributeDependencyPanel(theAttr);
          jbInit();
          updateControls();
        }
      catch (Exception e)
        {
          e.printStackTrace();
        }
  }

  public void jbInit()
  {
      // The superclass builds expressionPanel and exprTxtArea, which the code below adds to and
      // reads its font from.
      super.jbInit();

      ResourceUtils.resLabel(recalcExprLabel, recalcExprTxtArea, Res.getString(Res.RECALC_EXPR_TXT_LABEL));
      hintText.setText(Res.getString(Res.RECALC_DESCRIPTION));
      rbRecalcAlways   .setToolTipText(Res.getString(Res.TIP_RECALC_ALWAYS));
      rbRecalcNever   .setToolTipText(Res.getString(Res.TIP_RECALC_NEVER));
      rbRecalcUseExpr   .setToolTipText(Res.getString(Res.TIP_RECALC_USE_EXPR));
      ResourceUtils.resButton(rbRecalcAlways   , Res.getString(Res.RECALC_ALWAY));
      ResourceUtils.resButton(rbRecalcNever   , Res.getString(Res.RECALC_NEVER));
      ResourceUtils.resButton(rbRecalcUseExpr   , Res.getString(Res.RECALC_USE_EXPR));

      // The group makes the three choices mutually exclusive, with Always as the default until
      // updateControls reads the stored expression.
      recalcExprRBGroup = new ButtonGroup();
      recalcExprRBGroup     .add(rbRecalcAlways   );
      recalcExprRBGroup     .add(rbRecalcNever   );
      recalcExprRBGroup     .add(rbRecalcUseExpr   );
      rbRecalcAlways   .setSelected(true);

      recalcGrpPanel.setLayout(gridBagLayout2);
      recalcGrpPanel.add( rbRecalcAlways   , new GridConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      recalcGrpPanel.add( rbRecalcNever   , new GridConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      recalcGrpPanel.add( rbRecalcUseExpr   , new GridConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

      recalcExprTxtArea.setLineWrap(true);
      recalcExprTxtArea.setWrapStyleWord(true);
      recalcExprTxtAreaScroller.setViewportView(recalcExprTxtArea);


      // The same test is used for each recalc control: they are shown only when the attribute is
      // neither persistent nor literal.
      recalcExprTxtArea.setVisible( (isPersistent || isLiteral) ? false : true);
      recalcExprTxtArea.setFont(new Font("Monospaced", Font.PLAIN, exprLabel.getFont().getSize()));

      recalcExprLabel.setVisible( (isPersistent || isLiteral) ? false : true);
      recalcExprTxtAreaScroller.setVisible( (isPersistent || isLiteral) ? false : true);

      // Starts disabled to match the default Always choice; only the use-expression choice enables
      // it.
      recalcExprTxtArea.setEnabled(false);
      recalcExprTxtAreaScroller.setEnabled(false);

      rbRecalcAlways   .setVisible( (isPersistent || isLiteral) ? false : true);
      rbRecalcNever   .setVisible( (isPersistent || isLiteral) ? false : true);
      rbRecalcUseExpr   .setVisible( (isPersistent || isLiteral) ? false : true);
      hintText.setVisible( (isPersistent || isLiteral) ? false : true);

      // Hint, radio group and recalc text area go in rows 2, 3 and 4 of the expression panel, and
      // the text area takes the spare space with weight 2.0.
      expressionPanel.add(hintText, new GridConstraints(0, 2, 1, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

      // panel to select ( recalc based upon above value) - only useful for transient values
      expressionPanel.add( recalcGrpPanel
              , new GridConstraints(0, 3, 1, 1, 1, 0.0,
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      expressionPanel.add( recalcExprTxtAreaScroller
              , new GridConstraints(0, 4, 1, 1, 2.0, 2.0,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));


      // dependency panel
      add( attrDependencyPanel
              , new GridConstraints(0, 1, 1, 1, 1, 1,
                             GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));

      // Kept hidden until updateControls sees a view or entity attribute.
      attrDependencyPanel.setEnabled(false);
      attrDependencyPanel.setVisible(false);

      rbRecalcAlways   .addActionListener(this);
      rbRecalcNever   .addActionListener(this);
      rbRecalcUseExpr   .addActionListener(this);
  }


  /**
   * Maps the stored recalc expression onto the radios. "true" selects Always, "false" selects
   * Never, and any other non-empty text selects use-expression, enabling and filling the text
   * area. For example, "Sal > 100" selects use-expression and shows that text. A null or empty
   * expression leaves the Always default from jbInit.
   */
  public void updateControls()
  {
      exprTxtArea.setText(theAttr.getValue());

      String recalcExpr = theAttr.getRecalcTransientExpression();
      if (recalcExpr != null && recalcExpr.length() >= 1)
        {
          // compareTo equal to zero means an exact, case-sensitive match, so "TRUE" is treated as
          // a custom expression.
          if (recalcExpr.compareTo("true") == 0)
            {
            rbRecalcAlways   .setSelected(true);
            rbRecalcNever   .setSelected(false);
            rbRecalcUseExpr   .setSelected(false);
            }
          else if (recalcExpr.compareTo("false") == 0)
            {
            rbRecalcAlways   .setSelected(false);
            rbRecalcNever   .setSelected(true);
            rbRecalcUseExpr   .setSelected(false);
            }
          else
            {
            rbRecalcAlways   .setSelected(false);
            rbRecalcNever   .setSelected(false);
            rbRecalcUseExpr   .setSelected(true);

            recalcExprTxtArea.setEnabled(true);
            recalcExprTxtAreaScroller.setEnabled(true);
            recalcExprTxtArea.setText(theAttr.getRecalcTransientExpression());
            }
        }

      // Both attribute kinds show and enable the dependency panel; any other kind leaves it hidden
      // and disabled.
      if (theAttr instanceof JboViewAttr)
      {
        attrDependencyPanel.setVisible(true);
        attrDependencyPanel.setEnabled(true);
      }
      else if (theAttr instanceof JboEntityAttr)
      {
        attrDependencyPanel.setVisible(true);
        attrDependencyPanel.setEnabled(true);
      }
  }


  /**
   * Only the use-expression button enables the recalc text area; Always and Never disable it.
   * Events from other sources go to the superclass.
   */
  public void actionPerformed(ActionEvent e)
  {
      if (e.getSource() == rbRecalcAlways   )
        {
          if (rbRecalcAlways   .isSelected()) /* when selected disbale the text box for the recalc expr. */
            {
              recalcExprTxtArea.setEnabled(false);
              recalcExprTxtAreaScroller.setEnabled(false);
            }
        }
       else if (e.getSource() == rbRecalcNever   )
        {
          if (rbRecalcNever   .isSelected()) /* when selected disbale the text box for the recalc expr. */
            {
              recalcExprTxtArea.setEnabled(false);
              recalcExprTxtAreaScroller.setEnabled(false);
            }
        }
       else if (e.getSource() == rbRecalcUseExpr   )
        {
          if (rbRecalcUseExpr   .isSelected()) /* when selected enable the text box for the recalc expr. */
            {
              recalcExprTxtArea.setEnabled(true);
              recalcExprTxtAreaScroller.setEnabled(true);
            }
          else
            {
              recalcExprTxtArea.setEnabled(false);
              recalcExprTxtAreaScroller.setEnabled(false);
            }
        }
       else
          super.actionPerformed(e);
  }




  /**
   * Saves the expression settings before the dependencies and never blocks navigation.
   */
  public boolean leave(int fromWhere)
  {
      updateAttribute();
      attrDependencyPanel.leave(fromWhere);
      return true;
  }

  public void setFlatPanel(boolean flatPanel)
  {
      this.isFlatPanel = flatPanel;
  }

  /**
   * Writes the trimmed value expression, then the recalc choice if the attribute is transient and
   * not literal. Always stores "true" and Never stores "false"; use-expression stores the trimmed
   * text, so "  a > b " becomes "a > b". Because the buttons are exclusive, the separate if for
   * Always cannot combine with the Never or use-expression branch.
   */
  public void updateAttribute()
  {
    if (theAttr != null && !isFlatPanel)
      {
          String expr = exprTxtArea.getText().trim();
          // always call setValue to update the local objects property
          if (expr != null)
            {
              // The value is written even when the trimmed text is empty.
              theAttr.setValue(isPersistent, isLiteral, expr);
              if (!isPersistent && !isLiteral)
                {
                  if (rbRecalcAlways.isSelected())
                    {
                      theAttr.setRecalcTransientExpression("true");
                    }
                  if (rbRecalcNever.isSelected())
                    {
                      theAttr.setRecalcTransientExpression("false");
                    }
                  else if (rbRecalcUseExpr.isSelected())
                    {
                      String recalcExpr = recalcExprTxtArea.getText().trim();
                      if (recalcExpr != null)
                        {
                          theAttr.setRecalcTransientExpression(recalcExpr);
                        }
                    }
                }
            }
      }
  }

  /**
   * Returns the value expression with leading and trailing whitespace removed.
   */
  public String getExpression()
  {
    return exprTxtArea.getText().trim();
  }

  public JboAttribute getAttribute()
  {
    return theAttr;
  }

  /**
   * A null attribute or the same instance is ignored. This only stores the reference; the controls
   * and dependency panel are not reloaded here.
   */
  public void setAttribute(JboAttribute attr)
  {
    if (attr != null && theAttr != attr)
    {
      theAttr = attr;
    }
  }
}
