/*
 * Hyperlink whose preferred and minimum sizes keep the inherited height but force the width to 10
 * pixels, so layouts never reserve room for the full link text.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Dimension;
import java.net.URL;

  public
class JecSmallHyperLink
   extends JecURLHyperLink
{
  public 
JecSmallHyperLink()
{
  super();
}

  public 
JecSmallHyperLink(
    String text,
    URL url)
{
  super(text, url);
}

  public Dimension
getPreferredSize()
{
  Dimension dim = super.getPreferredSize();
  dim.width = 10;
  return dim;
}

  public Dimension
getMinimumSize()
{
  Dimension dim = super.getMinimumSize();
  dim.width = 10;
  return dim;
}
} // end JecSmallHyperLink
