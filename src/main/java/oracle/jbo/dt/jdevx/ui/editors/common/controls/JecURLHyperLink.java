/*
 * Hyperlink button that keeps its own URL in mURL and shows it as the tooltip, or shows the
 * localized UNDEFINED text when the URL is null.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.net.URL;

import oracle.jbo.dt.common.controls.FindUrlHyperLinkButton;
import oracle.jbo.dt.jotx.JtURL;

  public
class JecURLHyperLink
  extends FindUrlHyperLinkButton
{

  protected  URL        mURL;

  protected static URL bogusURL = JtURL.createURL("/temp/test.xml");

  public
JecURLHyperLink()
{
  super("", bogusURL);
  // bogusURL goes to the superclass, but mURL is cleared, so getURL returns null and no tooltip is
  // set here.
  mURL = null;
}

  public
JecURLHyperLink(
  String    text,
  URL       url)
{
  super(text, url);
  
  setURL(url);
}

  public URL
getURL()
{
  return mURL;
}

  protected URL
getUrl()
{
  return mURL;
}
  public void
setURL(
  URL url)
{
  mURL = url;

  if (mURL != null)
  {
    setToolTipText(mURL.toString());
  }
  else
  {
    setToolTipText(Res.getString(Res.UNDEFINED));
  }
}

} // end JecURLHyperLink
