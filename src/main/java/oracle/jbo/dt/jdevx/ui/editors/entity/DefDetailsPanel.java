/*
 * Shows a label and, beside it, the payload attribute names of one business event definition,
 * joined by commas. setText clears the text for a null definition and otherwise builds the text
 * with paramsToString from the definition's payload list.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboBusEventParam;
import oracle.jbo.dt.ui.main.DtuHintText;

class DefDetailsPanel
  extends TransparentPanel
{
  private JLabel defDetailPayloadLabel;
  private DtuHintText defDetailPayloadText;

  public DefDetailsPanel()
  {
    this.defDetailPayloadLabel = new JLabel();
    this.defDetailPayloadText = new DtuHintText();
    setLayout(new GridBagLayout());
    this.defDetailPayloadLabel.setText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.BUSE_PAYLOAD_ATTRS));
    this.defDetailPayloadText.initSize(2);
    add(this.defDetailPayloadLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    // The text is in column 1 and is the only component with a horizontal weight, so it takes all
    // the extra width and stretches to fill it. The label keeps its preferred size.
    add(this.defDetailPayloadText, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.5D, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
  }

  public void setText(JboBusEventDef def)
  {
    if (def == null)
    {
      this.defDetailPayloadText.setText("");
    }
    else
    {
      this.defDetailPayloadText.setText(paramsToString(def.getPayload()));
    }
  }

  /**
   * Appends each parameter's attribute name and puts ", " before every name except the first. For
   * params A, B, C the result is "A, B, C", and an empty list gives "". Every element must be a
   * JboBusEventParam, or the cast throws.
   */
  private String paramsToString(ArrayList params)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < params.size(); i++)
    {
      JboBusEventParam p = (JboBusEventParam)params.get(i);
      if (sb.length() > 0)
      {
        sb.append(", ");
      }
      sb.append(p.getAttrName());
    }
    return sb.toString();
  }
}
