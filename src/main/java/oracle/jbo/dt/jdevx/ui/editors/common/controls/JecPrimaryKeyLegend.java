package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Colors;

/**
 * Displays a key icon and a legend text.
 * Can be added to page to identify the complete list of primary key columns.
 */
public class JecPrimaryKeyLegend extends JLabel
{
  /**
   * Constructs the legend.
   */
  public JecPrimaryKeyLegend()
  {
    // Text and icon come from static methods because instance methods cannot be called in the
    // arguments to super.
    super
    (
      getHintText(),
      getLegendIcon(),
      SwingConstants.LEFT
    );
    // Leaves a 6 pixel gap between the key icon and the text.
    setIconTextGap(6);
    setForeground(Colors.HINT_TEXT);
    setToolTipText(getHintText());
  }

  /**
   * Returns the text to display in the legend.
   */
  public static String getHintText()
  {
    return Res.getString(Res.INDICATE_KEY_ATTR);
  }

  /**
   * Returns the icon to display in the legend.
   */
  public static Icon getLegendIcon()
  {
    return OracleIcons.getIcon("key.png");
  }

}
