/*
 * Hint text whose preferred and maximum sizes both go through the same viewport-width adjustment.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Dimension;

import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;

public class DtcHintText extends DtuHintText
{
  public DtcHintText()
  {
    super();
  }
  
  public DtcHintText(String text)
  {
    // The no-argument constructor runs first, so setText works on a fully built component.
    this();
    setText(text);
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    DtuUtil.adjustDimensionToViewportWidth(this, d, 25);
    return d;
  }

  public Dimension getMaximumSize()
  {
    Dimension d = super.getMaximumSize();
    DtuUtil.adjustDimensionToViewportWidth(this, d, 25);
    return d;
  }
}
