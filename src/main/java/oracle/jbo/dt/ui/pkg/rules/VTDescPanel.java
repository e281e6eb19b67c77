/*
 * Shows a labelled, scrollable, word-wrapping text area holding the description of a validation
 * rule. setValidatorType asks the rule type for its bean instance and, when there is one, fills
 * the area with the bean's description through JboValidatorInterface. Otherwise it shows the
 * default text from Res. The area stays editable, but nothing in this class reads edited text
 * back.
 */
package oracle.jbo.dt.ui.pkg.rules;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.rules.JboValidatorInterface;

public class VTDescPanel extends JPanel {
  Object mBean;
  Frame mFrame;
  JboValidatorType mJvt;
  JTextArea txtDesc = new JTextArea();

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public VTDescPanel(Frame frame) {
    try {

        mFrame = frame;
        jbInit();

        // enable word-wrapping of text
        txtDesc.setLineWrap(true);

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Component initialization.
   *
   * @throws java.lang.Exception
   */
  public void jbInit() throws Exception {

    this.setSize(new Dimension(279, 213));
    this.setPreferredSize(new Dimension(64, 64));
    txtDesc.setEnabled(true);
    txtDesc.setEditable(true);

    // Resource rules description label
    JLabel ruleDescLabel = new JLabel();
    // The label text comes from another package's Res bundle at key 30, and resLabel ties the
    // label to the text area.
    ResourceUtils.resLabel(ruleDescLabel, txtDesc, oracle.jbo.dt.jdevx.ui.misc.Res.getString(30));

    JScrollPane descScrollPane = new JScrollPane();
    descScrollPane.setViewportView(txtDesc);
    descScrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

    this.setLayout(gridBagLayout1);


    this.add(ruleDescLabel,
             new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(5, 0, 5, 0), 0, 0));
    // Only the scroll pane has weights of 1.0, so it fills the space left below the label.
    this.add(descScrollPane,
             new GridConstraints(0, 1, 2, 1, 1.0, 1.0,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.BOTH,
                                 new Insets(0, 0, 5, 0), 0, 0));
  }

  public void setValidatorType(JboValidatorType jvt) {

      mJvt = jvt;

      if (jvt != null) {
          // A rule type may yield no bean, which leads to the default text just as a null type
          // does.
          mBean = jvt.getBeanInstance();
      }
      else {
          mBean = null;
      }

      if (mBean != null) {

          // Set the number of columns
          txtDesc.setColumns(30);
          // The bean must implement JboValidatorInterface, or this cast throws ClassCastException;
          // the 30-column width is set only on this path.
          txtDesc.setText(((JboValidatorInterface) mBean).getDescription());
      }
      else {
          txtDesc.setText(Res.getString(Res.RulesDefaultDescription));
      }
  }
}
